/*
 * Draws the text twice per frame with the same paint: first as a stroke in strokeColor at
 * strokeWidthPx, then as a fill in the saved text colour, so the fill covers the outline's inner
 * half.
 */
package com.daltatix.yhyyb.game.bussiness.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A TextView whose text is drawn with an outline under its fill. */
class StrokeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    var strokeColor: Int = Color.parseColor("#FF7A2E00")
    var strokeWidthPx: Float = 2 * resources.displayMetrics.density

    override fun onDraw(canvas: Canvas) {
        // The real text colour is saved because setTextColor swaps it for the stroke pass, and it
        // is restored for the fill pass.
        val fill = currentTextColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidthPx
        setTextColor(strokeColor)
        super.onDraw(canvas)
        paint.style = Paint.Style.FILL
        setTextColor(fill)
        super.onDraw(canvas)
    }
}
