/*
 * A game's detail page, which can also be stored through LitePal because it extends
 * LitePalSupport. Most of its flags are text compared with "0", "1", "2" or "3", while shoucang
 * and couponOpen are Ints. code defaults to 1, unlike the 0 of the other response beans. servers
 * is null when absent; a Servers that is present always holds a list, even if it is empty.
 */
package com.elvonex.core.beans

import org.litepal.crud.LitePalSupport

/**
 * A game's detail page. systemType "1" is downloaded from aurl ("2": an H5 game, landscape when
 * isHeng is "1"); system "3" also runs on iOS; shoucang is 1 when the user has it among favourites
 * (shoucangId names that favourite); servers is its next server opening.
 */
class GameNewBean(
    var code: Int = 1,
    var message: String = "",
    var gid: String = "",
    var name: String = "",
    var name2: String? = null,
    var icon: String = "",
    var point: String = "",
    var number: String = "",
    var zhekou: String = "",
    var tuijian: String? = null,
    var biaoqian: ArrayList<String>? = null,
    var system: String = "1",
    var systemType: String = "1",
    var aurl: String = "",
    var androidPackage: String = "",
    var size: String = "",
    var isHeng: String = "0",
    var smallCoupon: String? = null,
    var maxCoupon: String? = null,
    var couponOpen: Int = 0,
    var couponNum: String? = null,
    var lbNum: String? = null,
    var alert: ArrayList<GameAlert> = ArrayList(),
    var fenxiang: String = "",
    var summary: String = "",
    var shoucang: Int = 0,
    var shoucangId: String = "",
    var servers: Servers? = null
) : LitePalSupport() {
    /** The next server opening, or the server's message (code 0) when none is planned. */
    class Servers(var code: Int = 0, var message: String = "", var data: ArrayList<Kaifu> = ArrayList())

    /**
     * A single opening: when the server opens and its name, both held as text as sent.
     */
    class Kaifu(var createTime: String = "", var serverName: String = "")
}
