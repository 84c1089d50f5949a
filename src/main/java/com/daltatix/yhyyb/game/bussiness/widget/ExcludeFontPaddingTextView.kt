/*
 * Turns off includeFontPadding once, in init, so every constructor path sizes the text box to the
 * glyphs rather than the font's wider top and bottom.
 */
package com.daltatix.yhyyb.game.bussiness.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A TextView without the font's extra top and bottom padding, so large numbers sit tight in their box. */
class ExcludeFontPaddingTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        includeFontPadding = false
    }
}
