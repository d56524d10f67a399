/*
 * Forwards each ConvertTracker call unchanged to BdConvertTracker so callers see only the
 * interface; reportAppLaunch is not forwarded and needs BdConvertTracker directly.
 */
package com.tellerel.core.utils.analytics

import android.content.Context

/**
 * 转化追踪门面，统一入口，屏蔽底层 SDK
 */
object ConvertTrackerFacade : ConvertTracker() {
    override fun initSdk(context: Context) = BdConvertTracker.initSdk(context)
    override fun reportPayment(money: Double) = BdConvertTracker.reportPayment(money)
    override fun reportRegistration(channel: String) = BdConvertTracker.reportRegistration(channel)
    override fun release() = BdConvertTracker.release()
}
