/*
 * LoadSir callback that inflates R.layout.layout_loading as the in-progress view of a load-state
 * page, alongside the empty and error callbacks.
 */
package com.tellerel.core.utils.loadstate

import android.content.Context
import android.view.View
import com.kingja.loadsir.callback.Callback
import com.tellerel.core.R

/**
 * 加载中界面
 */
class LoadingStateCallback : Callback(){
    override fun onCreateView(): Int = R.layout.layout_loading

    /** 加载中不响应重新加载点击 */
    override fun onReloadEvent(context: Context?, view: View?): Boolean = true
}
