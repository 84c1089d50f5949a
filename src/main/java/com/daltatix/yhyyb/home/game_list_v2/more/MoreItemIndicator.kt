/*
 * Custom view that draws a stroked arc with round caps along the bottom of a circle sized from the
 * view's width. The paint is built once at construction and reused on every draw.
 */
package com.daltatix.yhyyb.home.game_list_v2.more

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.daltatix.yhyyb.R

import unnamed.StringDecoder

class MoreItemIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = context.resources.getDimension(R.dimen.wan_dp_3)
        color = Color.parseColor(StringDecoder.decode("DnR2d3EGfg=="))
        strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Lower arc inside a square of the view's width, inset by 9% on each side
        val inset = width * 0.09f
        val arcLeft = inset
        val arcTop = inset
        // Height is ignored, so a view 100 px wide gets an oval from 9 to 91 on both axes even if
        // the view is shorter.
        val arcRight = width * 1f - inset
        val arcBottom = width * 1f - inset
        val arcSweepAngle = 90f
        // Android measures angles clockwise from three o'clock, so 45 plus a 90 sweep spans 45 to
        // 135, centred straight down.
        val startAngle = 45f
        canvas?.drawArc(
            arcLeft,
            arcTop,
            arcRight,
            arcBottom,
            startAngle,
            arcSweepAngle,
            false,
            paint
        )
    }

}
