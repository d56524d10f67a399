/*
 * Because it extends LitePalSupport, a download record can be saved, queried and deleted through
 * LitePal, with its properties as the stored columns.
 */
package com.elvonex.core.beans

import org.litepal.crud.LitePalSupport

/** A game's download, kept in LitePal: state 0 not started, 1 downloading, 2 waiting, 3 done (to install); process in percent; path the file. */
class DownTaskBean : LitePalSupport() {
    var url: String = ""
    var packageName: String = ""
    var state: Int = 0
    var process: Float = 0f
    var icon: String = ""
    var name: String = ""
    var size: String = ""
    var path: String = ""
}
