package com.elvonex.core.beans

import com.google.gson.annotations.SerializedName

/**
 * 睡眠规则
 *
 * @property sleep 睡眠规则数值
 * @property sleepStart 开始时间
 * @property sleepEnd 结束时间
 */
data class SleepRuleBean(
    @SerializedName("sleep") val sleep: String = "128",
    @SerializedName("sleep_start") val sleepStart: String = "21", // 开始时间
    @SerializedName("sleep_end") val sleepEnd: String = "7" // 结束时间
)
