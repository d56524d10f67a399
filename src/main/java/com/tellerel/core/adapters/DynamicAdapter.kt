/*
 * Binds a list of image URLs into item views that each hold both a SampleCoverVideo player and an
 * ImageView, and shows exactly one of them per row. When a video URL is given, the row at position
 * 0 becomes a looping player whose thumbnail is the first image URL. Every other row shows its own
 * image, sized by how many images the list holds. The list passed to the constructor is both the
 * adapter's data and beans, so the thumbnail and the size choice read the same list that supplies
 * the rows.
 */
package com.tellerel.core.adapters

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.atools.util.ViewUtils
import com.tellerel.core.R
import com.tellerel.core.uis.tabs.util.toPx
import com.tellerel.core.utils.ImageLoader
import com.tellerel.core.utils.SampleCoverVideo
import com.tellerel.core.utils.VideoUtils
import com.tellerel.core.utils.setVisible
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

class DynamicAdapter(
    layout: Int,
    images: ArrayList<String>?,
    video:String?,
    autoPlay:Boolean = false
) : BaseQuickAdapter<String, BaseViewHolder>(layout,images){

    /**
     * Same list as the adapter data; its size picks the image dimensions and its first entry
     * becomes the video thumbnail.
     */
    var beans:ArrayList<String>? = null
    var videoUrl:String? = null
    var autoPlay  = false

    init {
        this.beans = images
        this.videoUrl = video
        this.autoPlay = autoPlay
    }

    override fun convert(helper: BaseViewHolder, item: String) {

        val video = helper.getView<SampleCoverVideo>(R.id.videoPlayer)
        val image = helper.getView<ImageView>(R.id.image)

        // Only position 0 can host the video, and only when videoUrl is non-empty; with no URL
        // every row, the first included, takes the image branch.
        if(!videoUrl.isNullOrEmpty()&&helper.position==0){
            image.setVisible(false)
            video.setVisible(true)

            // A separate ImageView is built for the thumbnail because the row's own image view is
            // hidden in this branch; with an empty or null list no thumbnail is set.
            beans?.takeIf { it.isNotEmpty() }?.let {
                if(it.size>0){
                    val imageView = ImageView(video.context)
                    ImageLoader.load(imageView,it[0],15)
                    video.setThumbImageView(imageView)
                }
            }

            video.setNeedShowWifiTip(false)
            video.isLooping = true
            video.setDismissControlTime(2000)
            video.setIsTouchWiget(true)
            video.isThumbPlay = true

            video.backButton.visibility = View.GONE

            video.backButton.setOnClickListener {
                GSYVideoManager.backFromWindowFull(video.context)
            }
            //增加全屏
            video.fullscreenButton
                .setOnClickListener {
                    video.backButton.visibility = View.VISIBLE
                    video.startWindowFullscreen(video.context, false, false)
                }
            //播放and暂停
            video.startButton.setOnClickListener {
                when (video.currentState) {
                    5 -> {//暂停状态下
                        video.onVideoResume(false)
                    }
                    2 -> {//播放状态下
                        video.onVideoPause()
                    }
                    else->{
                        video.startPlayLogic()
                    }
                }
            }

            video.isLockLand = true
            video.setAutoFullWithSize(false)
            video.isShowFullAnimation = true
            video.backButton.visibility = View.GONE
            //设置全屏按键功能
            video.fullscreenButton.setOnClickListener {
                VideoUtils.orientationUtils?.resolveByClick()
                video.startWindowFullscreen(video.context, true, true)
            }
            video.setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                    super.onEnterFullscreen(url, *objects)
                }

                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                }

                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    // Only a player that is fullscreen when prepared is registered as the
                    // manager's last listener.
                    if (video.isIfCurrentIsFullscreen) {
                        GSYVideoManager.instance().setLastListener(video)
                    }
                }

            })

            // This runs on each bind of position 0, so an autoPlay adapter starts playback
            // whenever the row is rebound, and any other adapter pauses it.
            video.setUp(videoUrl, true, "")
            if(autoPlay){
                video.startPlayLogic()
            }else{
                video.onVideoPause()
            }
        } else {
            // A null list falls to the else branch. Example: with three images each row gets 95
            // wide by 78 high, passed through toPx; with exactly one image it gets 306 wide by 151
            // high.
            when(beans?.size){
                1->{
                    ViewUtils.setHeight(image,151.toPx())
                    ViewUtils.setWidth(image,306.toPx())
                }
                2->{
                    ViewUtils.setWidth(image,148.toPx())
                    ViewUtils.setHeight(image,95.toPx())
                }
                else->{
                    ViewUtils.setWidth(image,95.toPx())
                    ViewUtils.setHeight(image,78.toPx())
                }
            }
            video.setVisible(false)
            image.setVisible(true)
            // An item containing a space is not passed to ImageLoader, though the image view is
            // still made visible.
            if(!item.contains(" ")){
                ImageLoader.load(image,item)
            }
        }
    }

}
