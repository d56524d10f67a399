/*
 * Shows one video page: a looping player for a Video passed through arguments, like, follow, share
 * and comment actions, and a danmaku overlay fed from the video's discussions. newInstance stores
 * the Video, onCreate reads it back, onCreateView binds it, and onViewCreated configures the
 * player and then calls initViews to wire everything else. The video field is the shared state:
 * the like and follow callbacks change it and then reassign binding.item so the layout redraws.
 * onResume starts playback when allowed, while onPause and onDestroyView stop the danmaku
 * coroutine.
 */
package com.tellerel.core.pager.weal.video

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvonex.atools.util.ViewUtils
import com.elvonex.core.api.Api
import com.elvonex.core.base.fragment.BaseFragment
import com.elvonex.core.beans.Video
import com.elvonex.core.beans.VideoDiscuss
import com.elvonex.core.consts.AppConfig
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.R
import com.tellerel.core.adapters.BqSoildAdapter
import com.tellerel.core.databinding.FragmentVideoPlayBinding
import com.tellerel.core.uis.DialogUtils
import com.tellerel.core.pager.weal.video.viewmodels.VideoPlayerViewModel
import com.tellerel.core.uis.VideoView
import com.tellerel.core.utils.AppUtils
import com.tellerel.core.utils.ImageLoader
import com.tellerel.core.utils.setVisible
import com.shuyu.gsyvideoplayer.GSYVideoManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageView
import org.jetbrains.anko.sp
import org.jetbrains.anko.support.v4.UI
import top.littlefogcat.danmakulib.danmaku.Danmaku
import top.littlefogcat.danmakulib.danmaku.DanmakuManager
import tv.danmaku.ijk.media.player.IMediaPlayer

class VideoPlayerFragment : BaseFragment() {

    private lateinit var binding: FragmentVideoPlayBinding
    /**
     * Coroutine that sends danmaku; it is set when the discussion list arrives and cancelled in
     * onPause and onDestroyView.
     */
    private var discussJob: Job? = null
    /**
     * Placeholder until onCreate replaces it with the Video from arguments.
     */
    private var video = Video()

    private val viewModel by viewModels<VideoPlayerViewModel>()
    /**
     * Read by onResume to decide whether to start playback; written through isAutoPlay and by
     * "canPlay" events.
     */
    private var autoPlay = true

    var isAutoPlay: Boolean
    get() = autoPlay
    set(value) {
        autoPlay = value
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment VideoPlayerFragment.
         */
        @JvmStatic
        fun newInstance(video: Video): VideoPlayerFragment {
            val fragment = VideoPlayerFragment()
            // The whole Video goes under the key "url", not its URL string; onCreate reads the
            // same key with getSerializable.
            fragment.arguments = bundleOf("url" to video)
            return fragment
        }
    }

    private fun onMediaEvent(mediaPlayer: IMediaPlayer, obj: Any) {
        // Runs each time the player initialises, so the mute state always follows
        // AppConfig.cacheWithPlay at that moment.
        GSYVideoManager.instance().setNeedMute(AppConfig.cacheWithPlay)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The unchecked cast throws when arguments or the key are missing, so pages must be
        // created through newInstance.
        video = arguments?.getSerializable("url") as Video

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_video_play,
                container,
                false
            )
        // The layout's data-bound fields read from item; later changes to video only show after
        // item is reassigned.
        binding.item = video
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The danmaku feed ends with the page's view, also for a page that was never in front (never paused).
        discussJob?.cancel()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Configures the player before setUp below, so looping and the thumbnail are in place when
        // the source is attached.
        requireView().findViewById<VideoView>(R.id.videoPlayer)?.apply {
            setNeedShowWifiTip(false) //不显示wifi播放提示
            isLooping = true
            dismissControlTime = 0
            // The thumbnail is an ImageView built with Anko that loads video.image.
            thumbImageView = UI {
                imageView {
                    ImageLoader.load(
                        this, video.image
                    )
                }
            }.view
            GSYVideoManager.instance().setPlayerInitSuccessListener { player, model ->
                onMediaEvent(player, model)
            }

            setThumbPlay(true)
        }

        requireView().findViewById<VideoView>(R.id.videoPlayer).setUp(video.url, true, "")

        initViews()
    }

    /**
     * 初始化view
     */
    @SuppressLint("SetTextI18n")
    private fun initViews() {
        val canPlayObserver = Observer<Boolean> {
            autoPlay = it
        }

        // Each "canPlay" event overwrites autoPlay; it only takes effect the next time onResume
        // runs.
        LiveEventBus.get<Boolean>("canPlay").observe(this, canPlayObserver)

        //是否为平板
        val isTablet = AppUtils.isTablet(requireActivity())


        // Tablets hide both the toggle and the barrage container whatever the setting; phones
        // reflect AppConfig.danmakuEnabled.
        if (isTablet) {
            requireView().findViewById<ImageView>(R.id.ivDanmuku).visibility = View.GONE
            requireView().findViewById<FrameLayout>(R.id.barrage).visibility = View.GONE
        } else {
            if (AppConfig.danmakuEnabled) {
                requireView().findViewById<ImageView>(R.id.ivDanmuku)
                    .setImageResource(R.drawable.ic_danmuku_start)
                requireView().findViewById<FrameLayout>(R.id.barrage).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ImageView>(R.id.ivDanmuku)
                    .setImageResource(R.drawable.ic_danmuku_close)
                requireView().findViewById<FrameLayout>(R.id.barrage).visibility = View.GONE
            }

        }

        // Puts the icon below the status bar: the top margin equals the status bar height and the
        // right margin is 20dp.
        requireView().findViewById<View>(R.id.ivVoice).apply {
            ViewUtils.setMargins(
                this,
                0,
                ViewUtils.getStatusBarHeight(requireActivity()),
                requireActivity().dip(20),
                0
            )
        }

        requireView().findViewById<View>(R.id.ivDanmuku).apply {
            ViewUtils.setMargins(
                this,
                0,
                ViewUtils.getStatusBarHeight(requireActivity()),
                requireActivity().dip(20),
                0
            )
        }





        // Flips the global flag, so the choice carries over to other pages; it only shows or hides
        // the container, and sending goes on.
        requireView().findViewById<ImageView>(R.id.ivDanmuku).setOnClickListener {
            AppConfig.danmakuEnabled = !AppConfig.danmakuEnabled
            if (AppConfig.danmakuEnabled) {
                requireView().findViewById<ImageView>(R.id.ivDanmuku)
                    .setImageResource(R.drawable.ic_danmuku_start)
                requireView().findViewById<FrameLayout>(R.id.barrage).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ImageView>(R.id.ivDanmuku)
                    .setImageResource(R.drawable.ic_danmuku_close)
                requireView().findViewById<FrameLayout>(R.id.barrage).visibility = View.GONE
            }

        }

        //弹幕
        Api.videoDiscuss(video.id) {

            // The manager is a shared instance, initialised here with this page's barrage
            // container once the discussion list arrives.
            val danmakuManager = DanmakuManager.getInstance()
            danmakuManager.init(
                requireActivity(),
                requireView().findViewById<FrameLayout>(R.id.barrage)
            )
            danmakuManager.getConfig().apply {
                setDurationScroll(5000)
                setMaxScrollLine(12)
                setLineHeight(requireActivity().dip(18))
            }

            // Sends one item every 500 ms and restarts the list, for up to 20000 passes; a 10-item
            // list repeats every 5 seconds, and an empty list ends without sending. GlobalScope
            // runs off the main thread, so each send goes through runOnUiThread.
            discussJob = GlobalScope.launch {
                for (i in 0 until 20000) {
                    for (item: VideoDiscuss in this@videoDiscuss) {
                        delay(500)
                        requireActivity().runOnUiThread {
                            danmakuManager.send(Danmaku().apply {
                                text = item.content
                                this.size = requireActivity().sp(16)
                            })
                        }
                    }

                }
            }
            discussJob?.start()

        }

        //评论按钮
        requireView().findViewById<View>(R.id.tvDiscuss).apply {
            // The comment button is shown only on phones, matching the danmaku controls.
            setVisible(!AppUtils.isTablet(requireActivity()))
        }

        requireView().findViewById<RecyclerView>(R.id.bq).apply {
            layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            // Tags from video.biaoqian, shown in a horizontal row.
            adapter = BqSoildAdapter(R.layout.bq_item, video.biaoqian)
        }

        requireView().findViewById<TextView>(R.id.tvDetail).setOnClickListener {
            // Opens the game detail for video.gid.
            AppUtils.startGameDetail(this, video.gid)
        }

        //点赞
        requireView().findViewById<View>(R.id.tvZan).apply {
            setOnClickListener {
                // Without login the tap does nothing and no request is sent.
                if (!AppUtils.checkLogin(requireActivity())) return@setOnClickListener
                Api.likeVideo(video.id) {
                    with(video) {
                        // The count changes locally only when it has no "w"; "12" becomes "13" on
                        // a like and "11" on an unlike, an empty count becomes "0", and "1.2w"
                        // stays as it is while is_zan still flips.
                        if (!zan.contains("w")) {
                            if (is_zan) {
                                zan = if (zan.isNullOrEmpty()) {
                                    "0"
                                } else {
                                    (zan.toInt() - 1).toString()
                                }
                            } else {
                                zan = if (zan.isNullOrEmpty()) {
                                    "0"
                                } else {
                                    (zan.toInt() + 1).toString()
                                }
                            }
                        }
                        is_zan = !is_zan
                        // Reassigns the same object; the refresh comes from resetting binding.item
                        // below.
                        video = this
                    }

                    binding.item = video
                }
            }
        }
        requireView().findViewById<View>(R.id.ivGuanzhu).apply {
            setOnClickListener {
                if (!AppUtils.checkLogin(requireActivity())) return@setOnClickListener
                // After the request returns, the follow state flips locally and the layout is
                // rebound.
                Api.doAction(Api.ActionType.GUANZHU, video.id) {
                    with(video) {
                        is_guanzhu = !is_guanzhu
                        video = this
                    }
                    binding.item = video
                }
            }
        }

        requireView().findViewById<TextView>(R.id.tvDiscuss).setOnClickListener {
            // Opens the discussion dialog for this video's id.
            DialogUtils.showDiscussDialog(
                requireContext(),
                video.id
            )
        }

        requireView().findViewById<TextView>(R.id.tvShare).setOnClickListener {
            shareVideo()
        }


    }


    private fun shareVideo() {
        with(video) {
            // Shares with the video's fenxiang, name, summary and icon fields.
            AppUtils.share(
                requireActivity(), fenxiang, name, summary,
                icon, 0
            )
        }

    }


    override fun onPause() {
        super.onPause()
        // view may already be gone, so both calls are null-safe; the danmaku feed is not restarted
        // in onResume, only when initViews runs again.
        view?.findViewById<VideoView>(R.id.videoPlayer)?.onVideoPause()
        discussJob?.cancel()
    }


    fun startPlayback() {
        // Needs the view to exist; requireView throws if it has not been created yet or has been
        // destroyed.
        requireView().findViewById<VideoView>(R.id.videoPlayer).startPlayLogic()
    }

    override fun onResume() {
        super.onResume()
        // Playback starts only when the global disableAutoPlay is off and this page's autoPlay is
        // true.
        if (!AppConfig.disableAutoPlay) {

            if (autoPlay) {
                view?.findViewById<VideoView>(R.id.videoPlayer)?.startPlayLogic()
            }
        }
    }


}
