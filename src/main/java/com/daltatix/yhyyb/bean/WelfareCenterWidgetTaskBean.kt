/*
 * Describes one task's timing, reward and titles; every field has a default, so any can be omitted
 * when constructing.
 */
package com.daltatix.yhyyb.bean

import androidx.annotation.Keep

@Keep
data class WelfareCenterWidgetTaskBean(
    val expireTime: Long = 0,
    val nextReceiveTime: String = "",
    val rewardQuota: Int = 0,
    val taskName: String = "",
    val mainTitle: String = "",
    val subTitle: String = "",
    val tomorrowCanReceive: Boolean = false,
)
