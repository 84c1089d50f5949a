/*
 * Draws a full-screen overlay that clears rounded rectangles at spots given as fractions of the
 * screen size, and puts one animated item over each spot. Setting tipsRateArray rebuilds the child
 * items and invalidates. onDraw then reads the same array and converts the fractions to pixels the
 * same way, so each item lines up with its hole.
 */
package com.daltatix.yhyyb.game.bussiness.widget.props

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.daltatix.yhyyb.game.bussiness.R

class GamePropsHighlightTips @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    // 每项为 [left, top, right, bottom]，取值为屏幕宽高的比例
    var tipsRateArray: Array<Array<Double>> = emptyArray()
        set(value) {
            field = value
            rebuildTipItems()
        }

    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    init {
        // ViewGroups skip onDraw by default, so without this the holes would never be cleared.
        setWillNotDraw(false)
    }

    private fun rebuildTipItems() {
        removeAllViews()
        val screenWidth = ScreenUtils.getScreenWidth()
        val screenHeight = ScreenUtils.getScreenHeight()
        tipsRateArray.forEach {
            val left = it[0] * screenWidth
            val top = it[1] * screenHeight
            val right = it[2] * screenWidth
            val bottom = it[3] * screenHeight
            GamePropsHighlightTipsItem(context).apply {
                // Setting the params here runs the item's setLayoutParams, which sizes its
                // animation, and addView keeps these params. The example entry becomes a 216x96
                // item at margins 108 and 384.
                this.layoutParams = LayoutParams(
                    (right - left).toInt(), (bottom - top).toInt()
                ).apply {
                    leftMargin = left.toInt()
                    topMargin = top.toInt()
                }
            }.also {
                this.addView(it)
            }
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val screenWidth = ScreenUtils.getScreenWidth()
        val screenHeight = ScreenUtils.getScreenHeight()
        tipsRateArray.forEach {
            val left = it[0] * screenWidth
            val top = it[1] * screenHeight
            val right = it[2] * screenWidth
            val bottom = it[3] * screenHeight
            val notRoundRadius = context.resources.getDimension(R.dimen.wan_dp_7)
            // Children are drawn after onDraw, so the items show above the cleared rounded areas.
            canvas?.drawRoundRect(
                left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), notRoundRadius, notRoundRadius, clearPaint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's specs are ignored, so the view is always exactly screen-sized and matches
        // the scale of the fractions.
        val actualWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
            ScreenUtils.getScreenWidth(), MeasureSpec.EXACTLY
        )
        val actualHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
            ScreenUtils.getScreenHeight(), MeasureSpec.EXACTLY
        )
        super.onMeasure(actualWidthMeasureSpec, actualHeightMeasureSpec)
    }
}
