/*
 * LoadSir callback that shows the R.layout.empty layout for empty pages.
 */
package com.tellerel.core.utils.loadstate

import com.kingja.loadsir.callback.Callback
import com.tellerel.core.R

/**
 * 空页面
 */
class EmptyStateCallback : Callback(){
    override fun onCreateView(): Int = R.layout.empty
}
