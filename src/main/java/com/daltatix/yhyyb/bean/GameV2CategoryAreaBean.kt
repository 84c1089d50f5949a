/*
 * One category area of games; title() returns name, which defaults to empty.
 */
package com.daltatix.yhyyb.bean

import androidx.annotation.Keep

@Keep
data class GameV2CategoryAreaBean(
    val id: Int = -1,
    val name: String = "",
    val productList: List<GameV2Bean> = emptyList(),
    val viewMoreGameSwitch: Boolean = true,
) {
    fun title(): String = name
}
