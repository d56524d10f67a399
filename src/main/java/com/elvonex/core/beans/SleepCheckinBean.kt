package com.elvonex.core.beans

import com.google.gson.annotations.SerializedName

/**
 * 睡眠打卡数据
 *
 * @property userId 用户id
 * @property coin 金币数量
 * @property checkinType 打卡类型
 * @property isContinuous 是否连续打卡
 * @property continuousDays 连续打卡的天数
 */
data class SleepCheckinBean(
    @SerializedName("userId") val userId: Int, // 用户id
    @SerializedName("coin") val coin: Int, // 金币数量
    @SerializedName("checkin_type") val checkinType: String, // 打卡类型
    @SerializedName("is_continuous") val isContinuous: Int, // 是否连续打卡
    @SerializedName("continuous_days") val continuousDays: Int // 连续打卡的天数
)
