/*
 * Single-line text view that scrolls its text as a marquee without needing real focus.
 */
package com.daltatix.yhyyb.game.bussiness.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

// 增强版的跑马TextView,只需要使用setText给它设值，其他的不用管
class MarqueeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        isSelected = true
        // A repeat limit of -1 makes the marquee loop without end.
        marqueeRepeatLimit = -1
    }

    /**
     * Always reporting focus keeps the marquee running after another view takes focus.
     */
    override fun isFocused(): Boolean {
        return true
    }
}
