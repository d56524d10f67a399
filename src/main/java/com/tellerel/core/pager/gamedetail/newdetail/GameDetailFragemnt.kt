/*
 * Shows one game's detail page. initData fetches the top-level game bean through the view model,
 * stores it in gameTopDetail and calls bindGameDetail. bindGameDetail fills the header, then
 * requests the description and media, badges, server news and up to three comments. After a 300 ms
 * delay the loading indicator is hidden and the "liked games" grid loads. Each resume reloads the
 * group-chat card, whose name and URL feed onWebClick. The layout's click bindings call
 * ActionHandler, which mostly checks login and then opens pages built from gid and signed query
 * strings.
 */
package com.tellerel.core.pager.gamedetail.newdetail

import com.elvonex.core.NetUtils
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elvonex.core.api.GameDataLoader
import com.elvonex.core.base.fragment.BaseVmDbFragment
import com.elvonex.core.beans.DownTaskBean
import com.elvonex.core.beans.GameNewBean
import com.elvonex.core.beans.Pinglun
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.constants.ExtraKeyConstants
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.repository.CommentRepository
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.activities.CommentDetailActivity
import com.tellerel.core.adapters.GameDetailLikeAdapter
import com.tellerel.core.databinding.FragmentGameDetailnewBinding
import com.tellerel.core.databinding.HeaderVideoGameBinding
import com.tellerel.core.pager.gamedetail.GameCommentActivity
import com.tellerel.core.pager.weal.gift.GiftOCouponRecordActivity
import com.tellerel.core.uis.BannerLinearSnapHelper
import com.tellerel.core.utils.AppUtils
import com.tellerel.core.utils.ImageLoader
import com.tellerel.core.utils.ToastUtil
import com.tellerel.core.utils.VideoUtils
import com.tellerel.core.utils.bindGameTags
import com.tellerel.core.utils.setVisible
import com.shuyu.gsyvideoplayer.GSYVideoManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.jetbrains.anko.startActivity
import org.litepal.LitePal

class GameDetailFragemnt :
    BaseVmDbFragment<GameViewModel, FragmentGameDetailnewBinding>(R.layout.fragment_game_detailnew) {

    var isLoaded = false
    /**
     * Holds at most three comments, filled by bindGameDetail; initView sets it on the comment list
     * and gives it an empty view.
     */
    val commentAdapter = GamePLAdapter()

    /**
     * Read from the "gid" argument in initView, or empty when absent; every request and URL below
     * uses it.
     */
    var gid: String = ""
    /**
     * Horizontal screenshot gallery; bindGameDetail may add a single video header to it.
     */
    val gameAdapter = GameAdapter()
    /**
     * A default bean until initData replaces it with the fetched one, so handlers fired before
     * that read default fields.
     */
    var gameTopDetail = GameNewBean()
    /**
     * qunName and qunUrl stay empty until loadQunInfo's callback sets them, so onWebClick opens
     * the browser with empty values before then.
     */
    var qunName = ""
    var qunUrl = ""
    companion object {
        /**
         * Stores gid under "gid", the key initView reads back.
         */
        fun newInstance(gid: String): GameDetailFragemnt {
            val args = Bundle()
            args.putString("gid", gid)
            val fragment = GameDetailFragemnt()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Runs with gameTopDetail as receiver, so unqualified names such as zhekou, system and number
     * are that bean's fields. The bean is posted on the "game_gameTopDetail" bus first, so other
     * observers get the same data.
     */
    fun bindGameDetail() = gameTopDetail.run {
        LiveEventBus.get<GameNewBean>("game_gameTopDetail").post(this)
        /**
         * 加载头部信息
         */
        bindGameTags(
            requireContext(),
            zhekou,
            binding.tvZhekou,
            binding.linZhekou,
            tuijian,
            binding.tvTuiJian,
            biaoqian,
            binding.rev
        )
        // The iOS badge appears only when system is "3"; the Android badge is always shown.
        binding.iviOS.setVisible(system == "3")
        binding.ivAndroid.setVisible(true)

        binding.tvNumber.text = number

        // name2 is only ever hidden here, never made visible again.
        if (name2.isNullOrEmpty()){
            binding.name2.setVisible(false)
        }else{
            binding.name2.text = name2
        }

        ImageLoader.load(binding.icon, icon)

        binding.name.text = name//名称

        //评分
        binding.tvPoint.text = gameTopDetail.point

        // The coupon label uses a range only when both bounds are non-empty and not the literal
        // text "null", e.g. smallCoupon "5" and maxCoupon "100" give "领取5～100优惠券"; otherwise it
        // reads "领取优惠券".
        viewModel.fetchGameContent(this@GameDetailFragemnt.gid) {
            if (gameTopDetail.smallCoupon.isNullOrEmpty() || gameTopDetail.maxCoupon.isNullOrEmpty()
                || gameTopDetail.smallCoupon == "null" || gameTopDetail.maxCoupon == "null"
            ) binding.tvCoupon.text = "领取优惠券" else binding.tvCoupon.text =
                "领取" + gameTopDetail.smallCoupon + "～" + gameTopDetail.maxCoupon + "优惠券"


            //详情
            if (code == 1) {
                binding.tvContent.text = content
                binding.tvContent.setExpandable(true)
                // The gallery is hidden only when there is neither a video URL nor any image.
                if (imgs.video.video_url.isNullOrEmpty() && imgs.imgs.isNullOrEmpty()) {
                    binding.revImg.setVisible(false)
                }

                if (imgs.video.video_url.isNotEmpty()) {
                    // Clearing headers first keeps repeated calls from stacking several video
                    // headers.
                    gameAdapter.removeAllHeaderView()
                    with(HeaderVideoGameBinding.inflate(layoutInflater)) {
                        // post defers player setup until the view's message queue runs, after the
                        // header has been added below.
                        videoPlayer.post {
                            VideoUtils.setUpVideo(videoPlayer,
                                imgs.video.video_url,
                                imgs.video.video_pic, 0)
                            videoPlayer.startPlayLogic()
                        }

                        gameAdapter.addHeaderView(this.root)
                    }
                }

                // With no welfare text, both its label and its body are hidden.
                if (fuli.isNullOrEmpty()) {
                    binding.tvFL.setVisible(false)
                    binding.tvFuLI.setVisible(false)
                } else {
                    AppUtils.setFuliText(requireActivity(), binding.tvFuLI, fuli)
                }

                // Replaces the gallery data with the fetched image list.
                gameAdapter.setNewInstance(imgs.imgs)
            }
        }

        //角标
        gameTopDetail.couponOpen = 0
        // couponOpen is set to 0 on the line above, so this condition is always true and conGL is
        // always visible.
        binding.conGL.setVisible(gameTopDetail.couponOpen != 1)
        // A badge is hidden when its count is null, empty or "0"; otherwise it shows the count.
        // lbNum follows the same rule below.
        if (gameTopDetail.couponNum.isNullOrEmpty() || gameTopDetail.couponNum == "0") {
            binding.tvFanLiL.setVisible(false)
        } else {
            binding.tvFanLiL.setVisible(true)
            binding.tvFanLiL.text = gameTopDetail.couponNum.toString() + ""
        }
        if (gameTopDetail.lbNum.isNullOrEmpty() || gameTopDetail.lbNum == "0") {
            binding.tvlbL.setVisible(false)
        } else {
            binding.tvlbL.setVisible(true)
            binding.tvlbL.text = gameTopDetail.lbNum.toString() + ""
        }
        // A null servers object hides the whole server row. Code 0 shows the message; otherwise it
        // shows the first entry's time and name. An empty list throws, the error is swallowed, and
        // the old text stays.
        gameTopDetail.servers?.apply {
            if (code == 0) {
                binding.tvKaifu.text = message
            } else {
                try {
                    binding.tvKaifu.text = "开服动态:  ${data[0].createTime}  ${data[0].serverName}"
                } catch (e: Throwable) {
                }
            }
        } ?: binding.kaifu.setVisible(false)

        // onAlertClick uses the same non-empty check on alert.
        binding.ivGameMore.setVisible(!gameTopDetail.alert.isNullOrEmpty())

        //评论
        if (!AppUtils.isReviewMode(requireContext())) {
            // Outside review mode, more than three comments shows the first three plus the "all"
            // link. For example, 5 comments show 3 with plAll visible, while 2 show both with
            // plAll hidden. A null list reaches the adapter as null, so its empty view appears.
            CommentRepository.getComments {
                val shown = if (it != null && it.size > 3) {
                    binding.plAll.setVisible(true)
                    it.take(3)
                } else {
                    binding.plAll.setVisible(false)
                    it
                }
                commentAdapter.setNewInstance(shown?.toMutableList())
            }
        } else {
            binding.plAll.setVisible(false)
        }
    }


    /**
     * Wires both lists and the click handler. In review mode it also hides the comment and
     * liked-games sections.
     */
    override fun initView(savedInstanceState: Bundle?) {
        gid = arguments?.getString("gid") ?: ""
        // Snaps the horizontal gallery so items settle one at a time.
        BannerLinearSnapHelper().attachToRecyclerView(binding.revImg)
        binding.pinglun.layoutManager = LinearLayoutManager(requireContext())
        binding.pinglun.adapter = commentAdapter
        commentAdapter.setEmptyView(
            LayoutInflater.from(requireContext()).inflate(R.layout.empty, null).apply {
                findViewById<TextView>(R.id.tv1).setText("暂无评论")
            }
        )
        // The layout's data binding routes clicks to this handler.
        binding.click = ActionHandler()
        binding.revImg.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.revImg.adapter = gameAdapter
        commentAdapter.setOnItemClickListener { adapter, view, position ->
            CommentDetailActivity.start(requireContext(), adapter.data[position] as Pinglun)
        }
        if (AppUtils.isReviewMode(requireContext())) {
            binding.relaPL.setVisible(false)
            binding.pinglun.setVisible(false)
            binding.rela.setVisible(false)
            binding.like.setVisible(false)
        }

        // Opens a preview of the whole image list starting at the tapped position; this cast
        // requires the data to be an ArrayList<String>.
        gameAdapter.setOnItemClickListener { adapter, view, position ->
            AppUtils.previewImages(requireContext(), adapter.data as ArrayList<String>, position)
        }
    }

    /**
     * On code 0 it shows the message and stops, so hideLoading and loadLikeGames run only on the
     * success path.
     */
    override fun initData() {
        viewModel.fetchGameTop(gid) {
            if (code == 0) {
                ToastUtil.showToast(hostActivity, message)
                return@fetchGameTop
            }
            gameTopDetail = this
            // Stores the game name in the global app config for other screens.
            AppConfig.setGameName(gameTopDetail.name)
            bindGameDetail()
            // Runs on the main dispatcher, but in GlobalScope, so this job is not cancelled with
            // the fragment.
            GlobalScope.launch(Dispatchers.Main) {
                kotlinx.coroutines.delay(300)
                hostActivity.hideLoading()
                loadLikeGames()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the shared player so the header video stops while the fragment is not visible.
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the join status refreshes after returning from the group
        // page.
        loadQunInfo()
    }

    override fun lazyLoad() {
        initData()
    }


    /**
     * Most actions require login first; share, back, alert and liked-games actions do not.
     */
    inner class ActionHandler {
        //优惠券点击
        fun onCouponClick() {
            if (AppUtils.checkLogin(this@GameDetailFragemnt)) {
                // The request is signed with the current time and a signature of uid. Type 2 opens
                // the coupon record, and type 1 (below) opens the gift-pack record.
                val t = NetUtils.time
                val sign = NetUtils.httpSign(AppConfig.uid)
                val url =
                    "${ApiConfig.baseUrl}/?ct=app2021&ac=coupon1&uid=${AppConfig.uid}&t=$t&sign=$sign&gid=${gid}&member_id=${AppConfig.sub}"
                GiftOCouponRecordActivity.start(requireContext(), 2, url, gid)
            }
        }

        //礼包点击
        fun onGiftRecordClick() {
            if (AppUtils.checkLogin(this@GameDetailFragemnt)) {
                val t = NetUtils.time
                val sign = NetUtils.httpSign(AppConfig.uid)
                val url =
                    "${ApiConfig.baseUrl}/?ct=app2021&ac=lb_list&uid=${AppConfig.uid}&t=$t&sign=$sign&gid=${gid}&member_id=${AppConfig.sub}"
                GiftOCouponRecordActivity.start(requireContext(), 1, url, gid)
            }
        }

        fun onWebClick() {
            if (AppUtils.checkLogin(this@GameDetailFragemnt)) {
                requireContext().startActivity<BrowserActivity>(
                    ExtraKeyConstants.titleKey() to qunName,
                    ExtraKeyConstants.urlKey() to qunUrl
                )
            }
        }

        fun onCommentClick() {
            if (AppUtils.checkLogin(this@GameDetailFragemnt)) {
                GameCommentActivity.start(
                    requireActivity(),
                    gid,
                    null,
                    null,
                    0,
                    null,
                    gameTopDetail.name,
                    gameTopDetail.icon
                )
            }
        }

        /**
         * This URL uses ct=app and the parameter name member instead of member_id.
         */
        fun onRebateApply() {
            if (AppUtils.checkLogin(this@GameDetailFragemnt)) {
                requireContext().startActivity<BrowserActivity>(
                    ExtraKeyConstants.titleKey() to "返利申请",
                    ExtraKeyConstants.urlKey() to
                            ApiConfig.baseUrl + "/?ct=app&ac=shenqing&gid=" + gid +
                            "&member=${AppConfig.sub}&uid=${AppConfig.uid}" +
                            "&t=${NetUtils.time}&sign=${NetUtils.httpSign(AppConfig.uid)}"
                )
            }
        }

        fun onShareClick() {
            AppUtils.share(
                requireActivity(),
                gameTopDetail.fenxiang,
                gameTopDetail.name,
                gameTopDetail.summary,
                gameTopDetail.icon
            )
        }

        /**
         * 加载喜欢的游戏
         */
        fun onLikeGamesClick() {
            loadLikeGames()
        }

        /**
         * Requires the host to be GameDetailNewActivity, or the cast throws.
         */
        fun onBackClick() {
            (requireActivity() as GameDetailNewActivity).selectSecondTab()
        }

        /**
         * 加载提示
         */
        fun onAlertClick() {
            if (gameTopDetail.alert.isNullOrEmpty()) return
            requireContext().showGameInfo(gameTopDetail.alert)
        }
    }

    /**
     * A non-empty androidPackage is looked up directly. Otherwise the LitePal download record
     * matching aurl supplies the package name. A failed query falls back to a new DownTaskBean,
     * whose isSaved is false, so the result is false.
     */
    fun isGameInstalled(): Boolean {
        if (gameTopDetail.androidPackage?.isNotEmpty() == true) {
            try {
                requireActivity().packageManager.getApplicationInfo(
                    gameTopDetail.androidPackage,
                    PackageManager.GET_UNINSTALLED_PACKAGES
                )
            } catch (e: PackageManager.NameNotFoundException) {
                return false
            }
            return true
        } else {
            val task = kotlin.runCatching<DownTaskBean> {
                LitePal.where("url = ?", gameTopDetail.aurl).findFirst(DownTaskBean::class.java)
            }.getOrDefault(DownTaskBean())
            if (task.isSaved) {
                try {
                    requireActivity().packageManager.getApplicationInfo(
                        task.packageName,
                        PackageManager.GET_UNINSTALLED_PACKAGES
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    return false
                }
                return true
            } else {
                //不存在
                return false
            }
        }
    }

    fun loadQunInfo() {
        GameDataLoader.getQunInfo(gid) {
            // A null result leaves the card as it is.
            it ?: return@getQunInfo
            // The group card becomes visible only outside review mode, but its texts are filled
            // either way.
            if (!AppUtils.isReviewMode(requireContext()))
                binding.conQun.setVisible(true)
            binding.tvQunName.text = it.name
            // is_join "0" shows the join label; any other value shows "查看消息".
            binding.tvQunJoin.text = if (it.is_join == "0") "加入群聊" else "查看消息"
            binding.tvQunMsg.text = it.new_xiaoxi
            val msg = "已有" + it.num + "人加入"
            val spannable = SpannableStringBuilder(msg)
            // The colour spans only the count, because "已有" is two characters. For example, num
            // "128" gives "已有128人加入" with indices 2 to 5 coloured.
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#FC944F")),
                2,
                it.num.length + 2,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.tvQunNum.text = spannable
            qunName = it.name
            qunUrl = it.url
        }
    }

    /**
     * On code 1 it builds a four-column grid with a new adapter on each call, and a tap opens that
     * item's detail by id. Otherwise it hides the section and its list.
     */
    fun loadLikeGames() {
        viewModel.fetchLikes {
            if (code == 1) {
                binding.like.layoutManager = GridLayoutManager(requireContext(), 4)
                val likeAdapter =
                    GameDetailLikeAdapter(R.layout.game_detail_like_item, data)
                requireView().findViewById<RecyclerView>(R.id.like).adapter =
                    likeAdapter
                likeAdapter.setOnItemClickListener { adapter, view, position ->
                    AppUtils.startGameDetail(
                        this@GameDetailFragemnt,
                        data[position].id.toString()
                    )
                }
            } else {
                binding.rela.setVisible(false)
                binding.like.setVisible(false)
            }
        }
    }
}
