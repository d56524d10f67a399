/*
 * Launch ad screen: it lets AdManager show an ad inside the flContent container, and when
 * AdManager calls back it returns RESULT_OK and closes.
 */
package com.tellerel.core.pager.ad

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.elvonex.core.base.activity.BaseVmDbActivity
import com.elvonex.core.base.viewmodel.BaseViewModel
import com.tellerel.core.R
import com.tellerel.core.databinding.ActivityAdLaunchBinding
import com.tellerel.core.utils.AdManager
import kotlin.jvm.JvmStatic

class LaunchADActivity :
    BaseVmDbActivity<BaseViewModel, ActivityAdLaunchBinding>(R.layout.activity_ad_launch) {

    private fun hideSystemUi() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    override fun initView(savedInstanceState: Bundle?) {
        hideSystemUi()

        AdManager.showAd(this, binding.flContent) {
            setResult(Activity.RESULT_OK)

            finish()
        }
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            // The caller gets the result under request code 100 in its onActivityResult, so it has
            // to check for that code.
            activity.startActivityForResult(Intent(activity, LaunchADActivity::class.java), 100)
        }
    }
}
