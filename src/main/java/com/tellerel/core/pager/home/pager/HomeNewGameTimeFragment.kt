/*
 * Shows a horizontal strip of dates and, below it, the games tied to the selected date, each with
 * a reservation button. loadData asks the view model for the dates and marks the entry at the
 * server-given selectIndex as selected. It then calls loadGamesByDate, which tapping another date
 * also does after moving the selection. loadGamesByDate rebuilds the shared gameList, gives each
 * game a row type and adds a footer row when there are more than four games. initView must run
 * before any load, since it wires both adapters and creates loadSirGame. Button taps either open
 * the game detail page or toggle the reservation through GameDataLoader and redraw that row.
 */
package com.tellerel.core.pager.home.pager

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.atools.util.ViewUtils
import com.elvonex.core.api.GameDataLoader
import com.elvonex.core.base.fragment.BaseVmDbFragment
import com.elvonex.core.beans.GameNew
import com.elvonex.core.beans.HomeNewGameTimeBean
import com.kingja.loadsir.core.LoadService
import com.tellerel.core.R
import com.tellerel.core.databinding.FragHomeNewgameBinding
import com.tellerel.core.databinding.ItemHomeNewgameTimeBinding
import com.tellerel.core.databinding.ItemHomeyuyuegame1Binding
import com.tellerel.core.databinding.ItemHomeyuyuegameBinding
import com.tellerel.core.utils.AppUtils
import com.tellerel.core.utils.AdManager
import com.tellerel.core.utils.setupLoadSir
import com.tellerel.core.utils.showEmpty
import com.tellerel.core.utils.showError
import com.tellerel.core.utils.showLoading
import com.tellerel.core.utils.bindGameTags
import com.tellerel.core.utils.setVisible
import org.jetbrains.anko.backgroundResource

class HomeNewGameTimeFragment : BaseVmDbFragment<HomeViewModel, FragHomeNewgameBinding>(R.layout.frag_home_newgame) {

    /**
     * Holds the loading, error and empty states of the game list only; it is assigned at the end
     * of initView, so loadGamesByDate must not run before then.
     */
    lateinit var loadSirGame: LoadService<Any?>
    var nativeAd: TTNativeExpressAd? = null  // 用于持有广告实例

    /**
     * Value of the most recently selected date entry, set both by loadData and by taps in the
     * strip; it stays empty until the first dates arrive.
     */
    var selectedDate: String = ""

    // 日期时间轴适配器
    inner class TimeAdapter : BaseQuickAdapter<HomeNewGameTimeBean.Data.NewGameTime, BaseDataBindingHolder<ItemHomeNewgameTimeBinding>>(
            R.layout.item_home_newgame_time
        ) {
        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseDataBindingHolder<ItemHomeNewgameTimeBinding>, item: HomeNewGameTimeBean.Data.NewGameTime) {
            // Draws the selection from item.select alone, so callers change that flag and then
            // notify the row; the else branch resets the background because the RecyclerView
            // reuses rows.
            holder.dataBinding?.run {
                setItem(item)
                circle.setVisible(item.select)   // 选中状态
                if (item.select){
                    ivBackground.setImageResource(R.drawable.bg_newgame_select)
                } else {
                    ivBackground.setImageResource(R.color.white)
                }
            }
        }

    }
    val timeAdapter = TimeAdapter()

    // 预约游戏列表适时器
    class YuYueGameAdapter(val mode: Int) : BaseMultiItemQuickAdapter<GameNew, BaseDataBindingHolder<ViewDataBinding>>(
        null
    ) {
        // Type 0 is the large-image row, type 1 the compact row and type 2 the footer;
        // loadGamesByDate sets the type on each GameNew before setList. Only the yuyue button is
        // registered, so it is the only child view that reaches the child-click listener.
        init {
            addItemType(0, R.layout.item_homeyuyuegame1)
            addItemType(1, R.layout.item_homeyuyuegame)
            addItemType(2, R.layout.item_footer_layout)
            // 添加列表子控件 ID
            addChildClickViewIds(R.id.yuyue)
        }

        // Sets the image height to 0.56 of its current width, truncated to Int; for example, a
        // width of 1000 px gives 560 px. It reads the width, so it only works after layout.
        private fun setImageRatio(binding: ItemHomeyuyuegame1Binding) {
            binding.run {
                val imageWidth = image.width
                val imageRatioHeight = (imageWidth * 0.56).toInt()
                ViewUtils.setHeight(image, imageRatioHeight)
            }

        }

        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: GameNew) {
            // Type 2 footer rows get no binding here and show their layout unchanged.
            when (item.itemType) {
                0 -> {
                    (holder.dataBinding as ItemHomeyuyuegame1Binding).run{
                        setItem(item)
                        name2.setVisible(!(item.name2.isNullOrEmpty()))   // 副标题
                        point.setVisible(!(item.point.isNullOrEmpty()))   // 评分

                        // Posted to the view's queue so the width has been measured when the ratio
                        // is applied; run inline on a freshly bound view, the width can still be
                        // 0.
                        image.post { setImageRatio(this) }// 动态计算图片的高度

                        // 预约按钮状态
                        if (item.is_shangjia && mode == 0){
                            // The first style applies only when mode is 0; with any other mode a
                            // listed game falls through to the reserved or not-reserved style.
                            // is_shangjia is checked before is_yuyue, so a listed game that is
                            // also reserved takes the first style.
                            yuyue.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFA436"))
                            yuyue.text = "\u4E0B\u8F7D"
                            yuyue.setTextColor(Color.WHITE)
                        } else if (item.is_yuyue){
                            yuyue.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#1aA4A4A4"))
                            yuyue.text = "\u5DF2\u9884\u7EA6"
                            yuyue.setTextColor(Color.parseColor("#AAAAAA"))
                        } else {
                            yuyue.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#F3FFF9"))
                            yuyue.text = "\u9884\u7EA6"
                            yuyue.setTextColor(Color.parseColor("#1CD67E"))
                        }
                        // Replaces the background drawable after the tint is set; the tint list
                        // assigned above stays on the view and is applied to this drawable.
                        yuyue.backgroundResource = R.drawable.bg_16dp    // 预约样式

                        // Joins the type and the listing text, separated by two spaces.
                        tvType.text = "${item.type}  ${item.shangjia}"
                        bindGameTags(context, item.zhekou,tvZhekou,llZhekou,item.tuijian,tvTuiJian,item.biaoqian,rev)    // 动态填充折扣、推荐、标签
                    }
                }
                // The compact row follows the same button rules as type 0 but has no image
                // resizing, rating toggle or type line.
                1 -> {
                    (holder.dataBinding as ItemHomeyuyuegameBinding).run{
                        setItem(item)
                        name2.setVisible(!(item.name2.isNullOrEmpty()))   // 副标题
                        // 预约按钮状态
                        if (item.is_shangjia && mode == 0){
                            yuyue.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFA436"))
                            yuyue.text = "\u4E0B\u8F7D"
                            yuyue.setTextColor(Color.WHITE)
                        } else if (item.is_yuyue){
                            yuyue.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#1aA4A4A4"))
                            yuyue.text = "\u5DF2\u9884\u7EA6"
                            yuyue.setTextColor(Color.parseColor("#AAAAAA"))
                        } else {
                            yuyue.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#F3FFF9"))
                            yuyue.text = "\u9884\u7EA6"
                            yuyue.setTextColor(Color.parseColor("#1CD67E"))
                        }
                        yuyue.backgroundResource = R.drawable.bg_16dp    // 预约样式

                        bindGameTags(context, item.zhekou,tvZhekou,llZhekou,item.tuijian,tvTuiJian,item.biaoqian,rev)    // 动态填充折扣、推荐、标签
                    }
                }
                else -> {
                    return
                }
            }


        }

    }
    val yuYueAdapter = YuYueGameAdapter(0)

    // 游戏列表
    val gameList = ArrayList<GameNew>()

    /**
     * Wires both lists, the banner and the listeners, and creates loadSirGame last; its retry
     * lambda calls loadData, which reloads the dates as well as the games.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            // 初始化
            revTime.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            revTime.adapter = timeAdapter
            revNewGame.adapter = yuYueAdapter

            (revTime.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false // 列表局部刷新闪烁问题
            revNewGame.isNestedScrollingEnabled = false  // 预约列表适时器嵌套滚动禁用

            // 广告横幅展示
            AdManager.showBanner(requireActivity(), bannerContainer)
        }

        // 适时器内的子控件监听事件传递
        timeAdapter.setOnItemClickListener { adapter, _, position ->
            val itemList = adapter.data as ArrayList<HomeNewGameTimeBean.Data.NewGameTime>
            // 遍历我们的数据，找到所有之前被选中的项
            for (i in itemList.indices) {
                // Clears every selected entry, not just the first, so the strip ends with exactly
                // one selected row even if the data held several. Tapping the date that is already
                // selected clears it and sets it again.
                if (itemList[i].select) {
                    // 1. 更新数据源
                    itemList[i].select = false // 取消旧的选中状态
                    // 2. 只刷新这一个被取消的 item
                    adapter.notifyItemChanged(i)
                }
            }

            // 设置新的选择状态
            itemList[position].select = true    // 设置新的选中状态
            // 刷新新被选中的 item
            adapter.notifyItemChanged(position)

            // 额外操作

            selectedDate = itemList[position].value // 记录选中项日期

            // Runs on every tap, including a tap on the date that is already selected.
            loadGamesByDate(itemList[position].value)   // 根据日期请求数据
        }

        yuYueAdapter.setOnItemClickListener { adapter, _, position ->
            // The footer row (type 2) is no game.
            if ((adapter.data[position] as GameNew).itemType == 2) return@setOnItemClickListener
            // Opens the detail page by the tapped game's id.
            AppUtils.startGameDetail(requireContext(), (adapter.data[position] as GameNew).id)
        }
        yuYueAdapter.setOnItemChildClickListener { adapter, view, position ->
            val games = adapter.data as ArrayList<GameNew>
            if (view.id == R.id.yuyue) {
                // A listed game opens its detail page instead of toggling a reservation; otherwise
                // the toggle runs only when checkLogin passes.
                if (games[position].is_shangjia){
                    AppUtils.startGameDetail(requireContext(), games[position].id)
                } else {
                    if (AppUtils.checkLogin(requireContext())){
                        if (games[position].is_yuyue){
                            // Both branches make the same GameDataLoader.yuyue call and differ
                            // only in the callback, which flips is_yuyue and redraws the row so
                            // convert picks the matching button style. The row keeps its old style
                            // until the callback runs.
                            GameDataLoader.yuyue(games[position].id.toString()){
                                games[position].is_yuyue = false
                                adapter.notifyItemChanged(position)
                            }
                        } else {
                            GameDataLoader.yuyue(games[position].id.toString()){
                                games[position].is_yuyue = true
                                adapter.notifyItemChanged(position)
                            }
                        }
                    }
                }
            }
        }

        // Wraps revNewGame so only the game list shows loading, error and empty states.
        loadSirGame = (setupLoadSir(binding.revNewGame) { loadData() })
    }

    companion object Factory {
        fun create(): HomeNewGameTimeFragment =
            HomeNewGameTimeFragment()
    }

    override fun loadData() {
        viewModel.loadGameTimer {
            // A code of 0 is handled as failure and shown on the fragment's loadService; any other
            // code is success.
            if (code == 0) {
                loadService.showError(message)
            } else { // 数据接收成功
                loadService.showSuccess()

                // 适时器数据同步处理
                val layoutManager = binding.revTime.layoutManager!!
                // selectIndex must be a valid index into data.list, or these lookups throw. The
                // entry is marked selected before setNewInstance, so the first bind already draws
                // it as selected.
                layoutManager.scrollToPosition(data.selectIndex)    // 使用索引加载适时器滚动位置
                data.list[data.selectIndex].select = true // 使用索引记录适时器选中项
                selectedDate = data.list[data.selectIndex].value // 使用索引记录选中项日期

                // Starts the game request for the default date before the strip is filled.
                loadGamesByDate(data.list[data.selectIndex].value)   // 使用索引根据日期请求数据

                timeAdapter.setNewInstance(data.list)
            }
        }
    }

    fun loadGamesByDate(date: String) {
        loadSirGame.showLoading()
        // gameList is cleared in every callback, on error as well, before the result is checked.
        viewModel.loadAppointment(date) {
            gameList.clear()   // 清除之前的游戏列表
            // As in loadData, code 0 means failure.
            if (code == 0){
                loadSirGame.showError(message)
            } else {
                loadSirGame.showSuccess()
                // Success with a null or empty list switches to the empty state; yuYueAdapter gets
                // no setList call in this branch.
                if (data.isNullOrEmpty()) {
                    loadSirGame.showEmpty()
                } else {
                    // 修改游戏数组数据
                    data.forEachIndexed { index, gameNew ->
                        if (index == 0){
                            // Only the first game can use the large-image row, and only when it
                            // has an image. For example, an image on the first game gives types 0,
                            // 1, 1, while no image gives all 1.
                            gameNew.itemType = if (gameNew.image.isNullOrEmpty()) 1 else 0
                            gameList.add(gameNew)
                        } else {
                            gameNew.itemType = 1
                            gameList.add(gameNew)
                        }
                    }

                    // 超过4条时追加底部项
                    if (gameList.size>4){
                        // With five games the list becomes five game rows plus one footer; with
                        // four or fewer games there is no footer.
                        gameList.add(GameNew(itemType = 2))
                    }

                    // gameList is the same ArrayList for every load, cleared and refilled before
                    // each setList.
                    yuYueAdapter.setList(gameList)

                }
            }
        }
    }

    /**
     * Retry reloads the dates, which then loads the games for the server's selectIndex, not
     * necessarily for selectedDate.
     */
    override fun onRetry() = loadData()

    override fun onEmpty() {
    }

    override fun onDestroy() {
        // The base class cleanup runs first, then the native ad is released.
        super.onDestroy()
        // 销毁广告实例，释放内存
        nativeAd?.destroy()
    }
}
