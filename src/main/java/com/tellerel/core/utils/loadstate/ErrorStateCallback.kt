/*
 * LoadSir callback whose view is inflated from R.layout.layout_error for failed loads.
 */
package com.tellerel.core.utils.loadstate

import com.kingja.loadsir.callback.Callback
import com.tellerel.core.R

/**
 * 错误界面
 */
class ErrorStateCallback : Callback(){
    override fun onCreateView(): Int = R.layout.layout_error
}
