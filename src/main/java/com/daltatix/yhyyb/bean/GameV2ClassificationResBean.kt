/*
 * Wraps a list of categories, defaulting to empty when none are given.
 */
package com.daltatix.yhyyb.bean

import androidx.annotation.Keep

@Keep
data class GameV2ClassificationResBean(
    val categoryList: List<GameV2ClassificationBean> = emptyList(),
)
