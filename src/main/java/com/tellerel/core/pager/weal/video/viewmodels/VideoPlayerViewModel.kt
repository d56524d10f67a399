/*
 * Exposes the playing flag kept in AppConfig as LiveData. The value is read from AppConfig when
 * the LiveData is first accessed, and it changes only when refreshPlaying copies it again.
 */
package com.tellerel.core.pager.weal.video.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elvonex.core.consts.AppConfig

/**
 * 保存播放状态的 ViewModel
 */
class VideoPlayerViewModel : ViewModel() {
    // 使用 AppConfig 中的播放状态作为 LiveData
    @get:JvmName("playingLiveData")
    private val playing: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>().apply { value = AppConfig.isVideoPlaying() }
    }

    fun getPlaying(): MutableLiveData<Boolean> {
        return playing
    }

    /**
     * 刷新播放状态
     */
    fun refreshPlaying() {
        playing.value = AppConfig.isVideoPlaying()
    }
}
