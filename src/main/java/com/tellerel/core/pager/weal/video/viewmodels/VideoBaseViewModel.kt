/*
 * Builds a paged feed that mixes videos with ad slots. load() fetches the next page of type 0 from
 * FeedApi and appends its videos to the current list. It inserts an AdContent after every third
 * video, counted across all pages loaded so far. It then publishes a new combined list and passes
 * the indices of the new ad slots to the optional callback.
 */
package com.tellerel.core.pager.weal.video.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elvonex.core.api.FeedApi
import com.elvonex.core.beans.Video
import com.tellerel.core.feed.FeedContent

/**
 * 视频基础列表 ViewModel
 * ✅ 支持混合显示视频和广告（每3个视频后插入一个广告）
 */
class VideoBaseViewModel : ViewModel() {

    /**
     * Holds the next page to request, which is set to the returned page plus one after each
     * response. pages keeps the total from the server.
     */
    var page: Int = 1
    var pages: Int = 1
    
    /**
     * ✅ 混合数据列表：包含视频和广告
     * VideoContent: 视频数据
     * AdContent: 广告位置标记
     */
    private val liveData: MutableLiveData<ArrayList<FeedContent>> by lazy {
        MutableLiveData<ArrayList<FeedContent>>().apply { value = arrayListOf() }
    }

    fun getItems(): MutableLiveData<ArrayList<FeedContent>> {
        return liveData
    }

    fun load(onAdLoaded: ((List<Int>) -> Unit)? = null) {
        FeedApi.getVideos(page, 0) { data: ArrayList<Video>, p, ps ->
            page = p + 1
            pages = ps
            
            // ✅ 获取当前已有的数据
            val currentItems = liveData.value ?: arrayListOf()
            // Only videos are counted, not ads, so the every-third rule continues across pages
            // instead of restarting with each load.
            val currentVideoCount = currentItems.count { it is FeedContent.VideoContent }
            
            // ✅ 构建新的数据列表：每3个视频后插入1个广告
            val adPositions = mutableListOf<Int>()
            val newItems = arrayListOf<FeedContent>()
            data.forEachIndexed { index, video ->
                newItems.add(FeedContent.VideoContent(video))
                
                // 每3个视频后插入广告
                val globalIndex = currentVideoCount + index + 1
                if (globalIndex % 3 == 0) {
                    // For example, with 3 videos and 1 ad already loaded (size 4, videoCount 3)
                    // and a new page of 3 videos, the third has globalIndex 6. newItems holds 3
                    // entries, so adPosition is 7, the ad's index in the merged list.
                    val adPosition = currentItems.size + newItems.size
                    newItems.add(FeedContent.AdContent(adPosition))
                    adPositions.add(adPosition)
                }
            }
            
            // ✅ 合并新旧数据
            val finalItems = ArrayList<FeedContent>().apply {
                addAll(currentItems)
                addAll(newItems)
            }
            
            // ✅ 更新列表
            liveData.value = finalItems
            
            // ✅ 返回广告位置信息
            if (adPositions.isNotEmpty()) {
                onAdLoaded?.invoke(adPositions)
            }
        }
    }
}
