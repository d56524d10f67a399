// Stand-in for Ocean Engine's conversion-report SDK (com.bytedance.ads.convert, not served): a plain
// one that keeps its setup and writes the events it is given to the log instead of reporting them.
package com.bytedance.ads.convert

import android.content.Context
import android.util.Log
import com.bytedance.ads.convert.config.BDConvertConfig

object BDConvert {
    var config: BDConvertConfig? = null
        private set

    fun init(context: Context, config: BDConvertConfig) {
        this.config = config
        Log.i("BDConvert", "init")
    }
}
