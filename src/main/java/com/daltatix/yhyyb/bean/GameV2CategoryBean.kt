package com.daltatix.yhyyb.bean

import androidx.annotation.Keep

/** A tab of the "more" pager; type 10 is the outside-jump list. */
@Keep
data class GameV2CategoryBean(
    val id: Int = -1,
    val name: String = "",
    val type: Int = 0,
)
