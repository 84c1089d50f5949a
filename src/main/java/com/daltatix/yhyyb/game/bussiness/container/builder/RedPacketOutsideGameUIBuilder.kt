package com.daltatix.yhyyb.game.bussiness.container.builder

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.ActivityItem
import unnamed.GameUIBuilder

/** In-game UI of red-packet task games. (Only the part the container calls is in the build yet.) */
class RedPacketOutsideGameUIBuilder(
    val context: Context,
    val holderId: String,
    val listener: OutsideGameCallback
) : GameUIBuilder {
    interface OutsideGameCallback {
        fun onRewardTaskClick(taskName: String, nextTaskReward4Shortcut: Int)

        fun onTaskClosed()
    }

    class RewardState(val isRewarded: Boolean, val rewardAmount: Double, val from: String)

    class DisplayState(
        val amount: Double,
        val source: String,
        val isClaimed: Boolean,
        val isRewarded: Boolean,
        val total: Boolean,
        val count: String,
        val ratio: String
    )

    var taskId: Int = -1

    val rewardLiveData: LiveData<RewardState> = MutableLiveData()

    val displayLiveData: LiveData<DisplayState> = MutableLiveData()

    fun refreshTaskState(gameModel: ActivityItem?, available: Boolean) {}

    fun setProgress(progress: Double) {}

    fun refreshAndAdvance() {}
}
