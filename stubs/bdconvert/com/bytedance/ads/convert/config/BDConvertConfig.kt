// Stand-in for Ocean Engine's conversion-report SDK (not served): its settings.
package com.bytedance.ads.convert.config

class BDConvertConfig {
    var autoSendLaunchEvent = true
    var enableLog = false
    var playSessionEnable = true
    var enableOAID = true
}
