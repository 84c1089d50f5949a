package com.daltatix.yhyyb.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.daltatix.yhyyb.R

class CornerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1,
) : RelativeLayout(context, attrs, defStyle) {

    private var radius = 0
    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeWidth = context.resources.getDimension(R.dimen.wan_dp_4)
    }

    init {
        attrs?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.CornerLayout)
            radius = array.getDimensionPixelOffset(0, 0)
            array.recycle()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
        if (isSelected) {
            canvas.drawPath(path, paint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        path.reset()
        path.addRoundRect(
            RectF(0f, 0f, 1f * measuredWidth, 1f * measuredHeight),
            radius.toFloat(),
            radius.toFloat(),
            Path.Direction.CW
        )
    }

    fun setRadius(radius: Int) {
        this.radius = radius
        path.reset()
        path.addRoundRect(
            RectF(0f, 0f, 1f * measuredWidth, 1f * measuredHeight),
            this.radius.toFloat(),
            this.radius.toFloat(),
            Path.Direction.CW
        )
    }
}
