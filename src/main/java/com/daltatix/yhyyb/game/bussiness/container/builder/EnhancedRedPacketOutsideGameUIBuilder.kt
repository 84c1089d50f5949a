package com.daltatix.yhyyb.game.bussiness.container.builder

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.ActivityItem
import unnamed.GameProductInfo
import unnamed.GameUIBuilder

/** In-game UI of enhanced red-packet games. (Only the part the container calls is in the build yet.) */
class EnhancedRedPacketOutsideGameUIBuilder(
    val context: Context,
    val holderId: String,
    val listener: BuilderListener
) : GameUIBuilder {
    interface BuilderListener {
        fun onProcessAction(process: Int)

        fun onDailyCashGet()

        fun onSidebarReward(game: GameProductInfo)

        fun onSidebarOpen()
    }

    class RewardState(val isFirstReward: Boolean, val fromText: String)

    var currentRewardId: Int = -1

    val rewardLiveData: LiveData<RewardState> = MutableLiveData()

    fun handleLuckyUser(gameModel: ActivityItem?, autoWithdrawOff: Boolean) {}
}
