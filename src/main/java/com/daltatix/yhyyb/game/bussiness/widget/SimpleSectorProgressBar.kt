/*
 * Draws a translucent full oval as the track inside the padding. Over it goes a filled pie slice
 * whose sweep is progress × 3.6 degrees, starting at −90°, the top.
 */
package com.daltatix.yhyyb.game.bussiness.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A round progress indicator: a sector that fills clockwise from the top as [progress] goes from 0 to 100. */
class SimpleSectorProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#33000000") }
    private val sectorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFFF5A3C") }
    private val bounds = RectF()

    var progress: Float = 0f
        set(value) {
            // Out-of-range values are clamped, e.g. 150 becomes 100 and −5 becomes 0;
            // postInvalidate lets the setter be called off the main thread.
            field = value.coerceIn(0f, 100f)
            postInvalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bounds.set(paddingLeft.toFloat(), paddingTop.toFloat(), (width - paddingRight).toFloat(),
            (height - paddingBottom).toFloat())
        canvas.drawOval(bounds, trackPaint)
        // Example: progress 25 gives a 90° sweep, a quarter from twelve to three o'clock;
        // useCenter true closes the arc into a wedge.
        canvas.drawArc(bounds, -90f, progress * 3.6f, true, sectorPaint)
    }
}
