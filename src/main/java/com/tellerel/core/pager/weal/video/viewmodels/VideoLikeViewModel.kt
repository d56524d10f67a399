/*
 * Shows one page of type-1 videos from FeedApi at a time. Both loadLikes and reload replace the
 * list with the response instead of appending to it, and both store the page and total that come
 * back.
 */
package com.tellerel.core.pager.weal.video.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elvonex.core.api.FeedApi
import com.elvonex.core.beans.Video

class VideoLikeViewModel : ViewModel() {

    var page: Int = 1
    var pages: Int = 1
    private val liveData: MutableLiveData<ArrayList<Video>> by lazy {
        MutableLiveData<ArrayList<Video>>().apply { value = arrayListOf() }
    }

    fun getItems(): MutableLiveData<ArrayList<Video>> {
        return liveData
    }

    fun loadLikes() {
        FeedApi.getVideos(page, 1) { data, p, ps ->
            page = p
            pages = ps
            liveData.value = data
        }
    }

    fun reload() {
        FeedApi.getVideos(1, 1) { data, p, ps ->
            page = p
            pages = ps
            liveData.value = data
        }
    }

}
