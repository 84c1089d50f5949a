/*
 * Holds one welfare-center task entry; type defaults to TaskType.ONE and taskStatus defaults to 1.
 */
package com.daltatix.yhyyb.bean

import androidx.annotation.Keep

@Keep
data class WelfareCenterNotificationTaskBean(
    val bottomTips: String = "",
    val rewardQuota: Int = 0,
    val taskName: String = "",
    val subtitle: String = "",
    val taskStatus: Int = 1,
    val type: Int = TaskType.ONE
) {
    /**
     * Compile-time Int constants for type, inlined wherever they are used.
     */
    object TaskType {
        const val ONE = 1
        const val TWO = 2
        const val THREE = 3
        const val FOUR = 4
        const val FIVE = 5
    }
}
