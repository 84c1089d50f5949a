/*
 * Inflates the rank layout and forwards positioning and click handling to its GameRankTips child
 * with id dragView; each call does nothing if that child is missing.
 */
package com.daltatix.yhyyb.game.bussiness.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.DebouncingUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.daltatix.yhyyb.game.bussiness.R

class GameRankLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.wan_game_business_layout_rank, this)
    }

    fun locateTips() {
        findViewById<GameRankTips>(R.id.dragView)?.locate()
    }

    fun hideTips() {
        findViewById<GameRankTips>(R.id.dragView)?.onClick = null
        this.visibility = View.GONE
    }

    fun setTipsClickListener(listener: OnClickListener) {
        // DebouncingUtils rejects a repeat click on the same view within 800 ms. Both outcomes go
        // to the analytics tracker, but only accepted clicks reach the listener.
        findViewById<GameRankTips>(R.id.dragView)?.onClick = OnClickListener {
            val valid = DebouncingUtils.isValid(it, 800)
            if (!valid) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            } else {
                listener.onClick(it)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        // Setting a listener is also what shows the layout, and hideTips reverses both.
        this.visibility = View.VISIBLE
    }
}
