/*
 * Paints this view with a white background whose corners are each either rounded by the wan_dp_12
 * dimension or left square, as chosen by the caller.
 */
package com.daltatix.yhyyb.home.classification

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import com.daltatix.yhyyb.R

//自定义游戏分类背景：右+左方角圆角
class ClassificationBgView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = -1
) : View(context, attrs, defStyle) {

    fun applyCornerRadii(
        topRight: Boolean,
        bottomRight: Boolean,
        topLeft: Boolean = false,
        bottomLeft: Boolean = false
    ) {
        val radiusPx = context.resources.getDimension(R.dimen.wan_dp_12)
        val shape = GradientDrawable().apply {
            setColor(Color.WHITE)
            // GradientDrawable takes an x and a y radius per corner, in the order top-left,
            // top-right, bottom-right, bottom-left; topRight alone gives [0, 0, r, r, 0, 0, 0, 0].
            cornerRadii = floatArrayOf(
                if (topLeft) radiusPx else 0f, if (topLeft) radiusPx else 0f,     // 左上
                if (topRight) radiusPx else 0f, if (topRight) radiusPx else 0f,     // 右上
                if (bottomRight) radiusPx else 0f, if (bottomRight) radiusPx else 0f,  // 右下
                if (bottomLeft) radiusPx else 0f, if (bottomLeft) radiusPx else 0f   // 左下
            )
        }
        // Each call sets a new drawable, so corners from an earlier call do not carry over.
        this.background = shape
    }
}
