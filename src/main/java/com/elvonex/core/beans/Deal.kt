package com.elvonex.core.beans

/** An account for sale: its server (sname), title, price and screenshots; url and oid are its order when bought. */
class Deal(
    var id: String = "",
    var gname: String = "",
    var sname: String = "",
    var title: String = "",
    var money: String = "",
    var imgs: ArrayList<String> = ArrayList(),
    var url: String? = null,
    var oid: String = ""
)
