/*
 * Holds a widget's task list and an Int type; both fields have defaults.
 */
package com.daltatix.yhyyb.bean

import androidx.annotation.Keep

@Keep
data class WelfareCenterWidgetBean(
    val taskList: List<WelfareCenterWidgetTaskBean> = emptyList(),
    val type: Int = TaskType.TYPE_1,
) {
    /**
     * These are plain Int constants, so type is not limited to these five values.
     */
    object TaskType {
        const val TYPE_1 = 1

        const val TYPE_2 = 2

        const val TYPE_3 = 3

        const val TYPE_4 = 4

        const val TYPE_5 = 5
    }
}
