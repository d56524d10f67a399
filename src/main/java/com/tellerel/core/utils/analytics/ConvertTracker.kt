package com.tellerel.core.utils.analytics

import android.content.Context

/**
 * 转化追踪统一接口
 */
abstract class ConvertTracker{
    /** 初始化追踪 SDK */
    abstract fun initSdk(context: Context)
    /** 上报支付/充值 */
    abstract fun reportPayment(money: Double)
    /** 上报注册/登录 */
    abstract fun reportRegistration(channel: String)
    /** 释放资源 */
    abstract fun release()
}
