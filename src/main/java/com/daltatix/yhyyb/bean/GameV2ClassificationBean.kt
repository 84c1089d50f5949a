/*
 * Pairs a category id, defaulting to -1, with its name.
 */
package com.daltatix.yhyyb.bean

import androidx.annotation.Keep

@Keep
data class GameV2ClassificationBean(
    val id: Int = -1,
    val name: String = "",
)
