/*
 * Models one paged response: a code and message, two config texts, the item list, and the current
 * page p alongside max_p.
 */
package com.elvonex.core.beans

data class RecoverBean(
    val code: String,
    val config: Config,
    val `data`: List<Data>,
    val message: String,
    val p: Int,
    val max_p: Int
) {
    data class Config(
        val content: String,
        val content2: String
    )

    /**
     * check and status are var, so an item's selection and state can change after construction.
     */
    data class Data(
        var check: Boolean,
        var huishoujia: String = "回收价：",
        val gname: String,
        val icon: String,
        val pay: String,
        val paymoney: String,
        val small_uid: String,
        val user_name: String,
        val time: String,
        val note: String,
        var status: Int,
        val id: String
    )
}
