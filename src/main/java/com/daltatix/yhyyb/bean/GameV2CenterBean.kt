/*
 * Holds one page of game records alongside head-portrait strings, random user info, a switch, a
 * tab type, an amount and a seed.
 */
package com.daltatix.yhyyb.bean

import androidx.annotation.Keep

@Keep
data class GameV2CenterBean(
    val productPage: ProductPage = ProductPage(),
    val randomHeadPortrait: List<String> = emptyList(),
    val userRandomInfo: List<GameV2UserRandomInfo> = emptyList(),
    val viewMoreGameSwitch: Boolean = true,
    val jumpSecondTabType: Int = -1,
    val withdrawCardAmount: Float = 0.0f,
    val randomSeed: String = "",
) {
    /**
     * Paging counters default to zero and records to an empty list.
     */
    @Keep
    data class ProductPage(
        val current: Int = 0,
        val size: Int = 0,
        val total: Int = 0,
        val pages: Int = 0,
        val records: List<GameV2Bean> = emptyList(),
    )
}
