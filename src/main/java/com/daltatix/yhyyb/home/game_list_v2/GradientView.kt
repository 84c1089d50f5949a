/*
 * Fills the whole view with a top-to-bottom gradient from startColor to the same colour at zero
 * alpha. The shader depends on both the colour and the height, so it is rebuilt on setStartColor
 * and on resize.
 */
package com.daltatix.yhyyb.home.game_list_v2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/**
 * The feed's backdrop under the banner: a vertical gradient from the selected banner's colour at
 * the top to transparent at the bottom.
 */
class GradientView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var startColor = Color.WHITE

    fun setStartColor(color: Int) {
        startColor = color
        updateShader()
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateShader()
    }

    private fun updateShader() {
        // Masking with 0x00FFFFFF keeps the RGB and clears alpha, so 0xFFFF8800 fades to
        // 0x00FF8800. Before layout the height is 0, and onSizeChanged replaces that shader.
        paint.shader = LinearGradient(
            0f, 0f, 0f, height.toFloat(),
            startColor, startColor and 0x00FFFFFF, Shader.TileMode.CLAMP
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }
}
