/*
 * The user centre's data. Every field is nullable or has a default, so a partial reply still
 * builds. huiyuan and shengqianka are null when absent, while user defaults to an empty User.
 * Counts such as coin, point and qiandaoDay arrive as text.
 */
package com.elvonex.core.beans

/**
 * The user centre: the user with their counts, the VIP state (huiyuan) and the money card
 * (shengqianka), each with its banner text and background.
 */
data class UserCenterBean(val user: User = User(), val huiyuan: Huiyuan? = null, val shengqianka: Shengqianka? = null) {
    /**
     * isHuiyuan here and isHuiyuan on Huiyuan are separate fields, and nothing in these classes
     * keeps them equal.
     */
    data class User(
        val face: String? = null, val headFrame: String? = null, val huiyuanImg: String? = null,
        val userName: String? = null, val qiandaoDay: String? = null, val isHuiyuan: Boolean = false,
        val coin: String? = null, val point: String? = null, val coupon: String? = null, val yuyue: String? = null
    )

    /** The VIP state: level, growth within the level out of max. */
    data class Huiyuan(
        val text: String? = null, val bg: String? = null, val isHuiyuan: Boolean = false,
        val level: Int = 0, val progress: Int = 0, val max: Int = 0
    )

    /**
     * Holds only a banner's text and background, with none of the money card's state.
     */
    data class Shengqianka(val text: String? = null, val bg: String? = null)
}
