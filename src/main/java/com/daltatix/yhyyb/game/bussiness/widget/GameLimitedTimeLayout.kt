package com.daltatix.yhyyb.game.bussiness.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.daltatix.yhyyb.game.bussiness.R

class GameLimitedTimeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun locateTips() {
        findViewById<GameLimitedTimeTips>(R.id.dragView)?.locate()
    }

    fun dismiss() {
        findViewById<GameLimitedTimeTips>(R.id.dragView)?.callback = null
        findViewById<GameLimitedTimeTips>(R.id.dragView)?.cancel()
        visibility = View.GONE
    }

    fun show(
        time: Double,
        fancy: Int,
        countdownFinishListener: GameLimitedTimeTips.CountdownFinishListener
    ) {

        findViewById<GameLimitedTimeTips>(R.id.dragView)?.callback = countdownFinishListener
        findViewById<GameLimitedTimeTips>(R.id.dragView)?.start(time, fancy)
        visibility = View.VISIBLE
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.wan_game_business_layout_limited_time, this)
    }

}
