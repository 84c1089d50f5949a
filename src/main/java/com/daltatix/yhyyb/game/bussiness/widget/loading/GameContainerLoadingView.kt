/*
 * Defines the loading screen contract that callers drive: show it with a looping indicator, start
 * progress for a given game, and hide it.
 */
package com.daltatix.yhyyb.game.bussiness.widget.loading

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import unnamed.ActivityItem

abstract class GameContainerLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    abstract fun hide()

    abstract fun onRunningGame(activityItem: ActivityItem)

    abstract fun showAndLoading()
}
