// Stand-in for Ocean Engine's conversion-report SDK (not served): the purchase and register events,
// written to the log instead of being reported.
package com.bytedance.ads.convert.event

import android.util.Log

object ConvertReportHelper {
    @JvmStatic
    fun onEventPurchase(type: String, name: String, id: String, num: Int, channel: String, currency: String, isSuccess: Boolean, amount: Int) {
        Log.i("BDConvert", "purchase $type $name $id $num $channel $currency $isSuccess $amount")
    }

    @JvmStatic
    fun onEventRegister(method: String, isSuccess: Boolean) {
        Log.i("BDConvert", "register $method $isSuccess")
    }
}
