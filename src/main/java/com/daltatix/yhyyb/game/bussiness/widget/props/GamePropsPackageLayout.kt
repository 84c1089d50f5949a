/*
 * Floating container that inflates a layout holding a GamePropsPackageView with id dragView. Its
 * show, hide, red point and position calls are passed on to that view. Each call looks the view up
 * again and does nothing if the layout lacks it.
 */
package com.daltatix.yhyyb.game.bussiness.widget.props

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.DebouncingUtils
import com.daltatix.yhyyb.game.bussiness.R

class GamePropsPackageLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.wan_game_business_layout_game_props_package_float, this)
    }

    fun hideRedPoint() {
        findViewById<GamePropsPackageView>(R.id.dragView)?.hideRedPoint()
    }

    fun resetDragPosition() {
        findViewById<GamePropsPackageView>(R.id.dragView)?.schedulePinToLeftEdge()
    }

    fun showRedPoint() {
        findViewById<GamePropsPackageView>(R.id.dragView)?.showRedPoint()
    }

    fun hide() {
        // Clearing the handler stops taps on the hidden view from reaching the old listener.
        findViewById<GamePropsPackageView>(R.id.dragView)?.onClick = null
        this.visibility = View.GONE
    }

    fun show(listener: OnClickListener) {
        findViewById<GamePropsPackageView>(R.id.dragView)?.onClick = OnClickListener {
            // 防止短时间内重复点击
            if (DebouncingUtils.isValid(it, 800L)) {
                listener.onClick(it)
            }
        }
        this.visibility = View.VISIBLE
    }
}
