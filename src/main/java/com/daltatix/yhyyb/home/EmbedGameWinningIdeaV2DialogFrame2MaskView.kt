/*
 * A spotlight overlay that clears a 78dp circle in its own background and draws a highlight
 * picture centred on the same point. Callers place the spot with setRect, and the software layer
 * lets XOR clear only this view's pixels.
 */
package com.daltatix.yhyyb.home

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.daltatix.yhyyb.R
import unnamed.ToastUtil

/**
 * 遮罩
 */
class EmbedGameWinningIdeaV2DialogFrame2MaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1,
) :
    View(context, attrs, defStyle) {
    init {
        // Gives the view its own bitmap, so XOR clears the drawn background rather than blending
        // with the window below.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * Only its centre is used, so width and height move the spot without resizing it.
     */
    val rect = RectF()

    private val targetPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // The cut's colour is a hidden string, which parseColor refuses: the paint's own (opaque) colour cuts.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.XOR)
        }
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val highlightBitmap by lazy {
        // Decoded once, on first draw, then reused.
        BitmapFactory.decodeResource(context.resources, R.mipmap.img_embed_game_winning_idea_v2_2)
    }

    fun setRect(left: Int, top: Int, width: Int, height: Int) {
        // Converts size to edges: left 100, top 200, width 60, height 40 gives right 160, bottom
        // 240 and centre (130, 220).
        rect.set(left.toFloat(), top.toFloat(), (left + width).toFloat(), (top + height).toFloat())
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The dim colour is a hidden string, which parseColor refuses: the view's background (layout) is the dim.
        val dp78 = ToastUtil.dimenPx(context, R.dimen.wan_dp_78)
        // Pixels where both the opaque paint and the background are opaque become transparent.
        canvas.drawCircle(rect.centerX(), rect.centerY(), dp78 / 2.0F, targetPaint)

        val dp116 = ToastUtil.dimenPx(context, R.dimen.wan_dp_116)
        // The offset is half of 116dp, so the picture is centred only if it is 116dp square. With
        // centre (130, 220) and 232px, its top-left is (14, 104).
        canvas.drawBitmap(
            highlightBitmap,
            rect.centerX() - dp116 / 2.0F,
            rect.centerY() - dp116 / 2.0F,
            paint
        )
    }
}
