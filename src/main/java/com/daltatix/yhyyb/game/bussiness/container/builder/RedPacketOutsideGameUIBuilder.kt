/*
 * Runs the red-packet overlay of a task game through attach, launch, sync answers and destroy.
 * attachTo reads the first stage and task from the config, inflates the overlay and hides all its
 * parts. finishGameLaunch then shows the rank tips while a challenge is active, along with the
 * progress float, whose tap posts a DisplayState. Each sync answer replaces the stage and task and
 * animates the float from the previous stage. When the stage pays an amount, a reward dialog opens
 * and its dismissal posts a RewardState; setProgress, refreshTaskState and refreshAndAdvance
 * redraw the float without animation from the stored stage and balance.
 */
package com.daltatix.yhyyb.game.bussiness.container.builder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltatix.yhyyb.game.bussiness.container.GameLimitedTimeProcess1Dialog
import com.daltatix.yhyyb.game.bussiness.container.GameRank1Dialog
import com.daltatix.yhyyb.game.bussiness.container.GameRedPacketProcess3Dialog
import com.daltatix.yhyyb.game.bussiness.container.GameRedPacketProcess5Dialog
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameCustomOutsideRedpacketBinding
import com.daltatix.yhyyb.game.bussiness.widget.GameLimitedTimeTips
import com.daltatix.yhyyb.game.bussiness.widget.RedPacketProcessProgressView
import unnamed.ActivityItem
import unnamed.ExtraConfig
import unnamed.GameUIBuilder
import unnamed.RankDialogCallback
import unnamed.RankInfo
import unnamed.RankTableActivityWindows
import unnamed.StringDecoder

/**
 * In-game UI of red-packet task games (config flagD): the overlay wan_game_custom_outside_redpacket over the game,
 * with the floating red-packet progress of the current stage. A synced task's answer from the game server moves the
 * progress on; when it pays a red packet the reward popup shows and, once closed, the reward goes to the host
 * ([rewardLiveData]). A tap on the float asks the host for the red-packet detail ([displayLiveData]); a limited-time
 * offer in the answer shows its popup and, accepted, its countdown. While the config's rank challenge runs, its tips
 * invite the player (GameRank1Dialog); once joined the tips go.
 */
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

    /**
     * Id of the current task, -1 until a config or a sync answer supplies one; it goes out as
     * onRewardTaskClick's second argument.
     */
    var taskId: Int = -1

    private val rewardData = MutableLiveData<RewardState>()
    val rewardLiveData: LiveData<RewardState> = rewardData

    private val displayData = MutableLiveData<DisplayState>()
    val displayLiveData: LiveData<DisplayState> = displayData

    private var binding: WanGameCustomOutsideRedpacketBinding? = null
    private var gameModel: ActivityItem? = null

    /** The current stage of the red packet, from the game's config and then from each synced task. */
    private var stage = ExtraConfig()
    private var taskName = ""

    /** The red-bag balance the host reports (setProgress). */
    private var balance = 0.0

    override fun attachTo(container: ViewGroup, gameModel: ActivityItem) {
        this.gameModel = gameModel
        gameModel.config?.let { config ->
            stage = config.extraInfo
            // A config without user info leaves the id at -1 and the name empty.
            taskId = config.userInfo?.id ?: -1
            taskName = config.userInfo?.taskValue ?: ""
        }
        val binding = WanGameCustomOutsideRedpacketBinding.inflate(LayoutInflater.from(context), container, true)
        this.binding = binding
        // Every part starts hidden; finishGameLaunch and later answers bring them out.
        binding.gameRankTips.hideTips()
        binding.gameLimitedTimeTips.dismiss()
        binding.gamePropsPackage.hide()
        binding.vRedPacketFloat.visibility = View.GONE
        binding.adFreeTimeTips.visibility = View.GONE
        binding.ivMore.setOnClickListener {
            listener.onRewardTaskClick(taskName, taskId)
        }
    }

    override fun finishGameLaunch(gameModel: ActivityItem) {
        val game = this.gameModel ?: gameModel
        // Prefers the item stored by attachTo over the one passed in.
        val rank = game.config?.rankInfo
        if (rank != null && rank.isActive) {
            binding?.gameRankTips?.let { tips ->
                tips.setTipsClickListener {
                    // A config without an id sends -1 as the challenge's id.
                    val challenge = RankTableActivityWindows(game.config?.id ?: -1, rank.rankListRespList)
                    GameRank1Dialog.show(context, game, challenge, taskName,
                        object : RankDialogCallback {
                            override fun onConfirm() = tips.hideTips()

                            override fun onDismiss() {}
                        })
                }
                tips.locateTips()
            }
        }
        // The tap handler reads stage and balance when the float is tapped, not when it is shown.
        binding?.vRedPacketFloat?.show(stage, balance) {
            // Posted on each tap: count is the levels left, clamped at 0 (10 total, current 4 and
            // passed 3 give 3), and ratio reads current over total, such as 4/10.
            displayData.value = DisplayState(
                balance,
                StringDecoder.decode(""),
                false,
                false,
                stage.isAllTasksFinished,
                (stage.totalLevels - stage.currentLevel - stage.passedLevels).coerceAtLeast(0).toString(),
                "${stage.currentLevel}/${stage.totalLevels}"
            )
        }
    }

    override fun onSyncTaskSuccess(gameModel: ActivityItem, info: RankInfo) {
        val binding = binding ?: return
        // The previous stage is kept so the float can animate from it and the dialog choice can
        // spot the answer that first finishes all tasks.
        val last = stage
        stage = info.config
        // Falls back to the main task when the answer names no next one.
        val next = info.nextTask ?: info.mainTask
        taskId = next.id
        taskName = next.taskValue
        // A missing or unparseable amount counts as 0, which opens no dialog and posts no reward.
        val reward = stage.amount.toDoubleOrNull() ?: 0.0
        binding.vRedPacketFloat.update(
            stage,
            last,
            RedPacketProcessProgressView.UpgradeState(
                shouldAddReward = reward > 0,
                rewardAmount = reward,
                realRedBagBalance = balance
            )
        )
        val game = this.gameModel ?: gameModel
        if (reward > 0) {
            // Shared by both dialogs, so the reward is posted only once the dialog closes.
            val closed = {
                rewardData.value = RewardState(true, reward, StringDecoder.decode(""))
            }
            // The completion dialog shows only on the answer that first finishes all tasks; any
            // later paying answer gets the ordinary reward dialog.
            if (stage.isAllTasksFinished && !last.isAllTasksFinished) {
                GameRedPacketProcess5Dialog.show(context, binding.vRedPacketFloat.translateData(), stage,
                    object : GameRedPacketProcess5Dialog.DismissCallback {
                        override fun onDismiss() = closed()
                    })
            } else {
                GameRedPacketProcess3Dialog.show(context, game, stage, binding.vRedPacketFloat.translateData(),
                    info.mainTask, object : GameRedPacketProcess3Dialog.DismissCallback {
                        override fun onDismiss() = closed()
                    })
            }
        }
        // A limited-time offer opens its popup regardless of the reward dialog; accepting it shows
        // the countdown tips, which dismiss themselves when the countdown ends.
        info.extra?.let { offer ->
            GameLimitedTimeProcess1Dialog.show(context, game, offer, object : GameLimitedTimeProcess1Dialog.Callback {
                override fun onConfirm() {
                    // An unparseable offer amount shows as 0.
                    binding.gameLimitedTimeTips.show(offer.rewardAmount.toDoubleOrNull() ?: 0.0, info.count,
                        object : GameLimitedTimeTips.CountdownFinishListener {
                            override fun onCountdownFinished() {
                                binding.gameLimitedTimeTips.dismiss()
                            }
                        })
                }

                override fun onCancel() {}

                override fun onDismiss() {}
            })
        }
    }

    /** The host's withdrawal became ready (or not): the float shows again, and a ready one shows its popup. */
    fun refreshTaskState(gameModel: ActivityItem?, available: Boolean) {
        val binding = binding ?: return
        // Redraws without animation and with null as the previous stage, since nothing has
        // advanced.
        binding.vRedPacketFloat.update(stage, null,
            RedPacketProcessProgressView.UpgradeState(needAnim = false, realRedBagBalance = balance))
        // Only a ready withdrawal opens the completion dialog, and closing that dialog tells the
        // listener the task has closed.
        if (available) {
            GameRedPacketProcess5Dialog.show(context, binding.vRedPacketFloat.translateData(), stage,
                object : GameRedPacketProcess5Dialog.DismissCallback {
                    override fun onDismiss() = listener.onTaskClosed()
                })
        }
    }

    fun setProgress(progress: Double) {
        // Stored before the redraw, so later float taps and sync answers use this balance.
        balance = progress
        binding?.vRedPacketFloat?.update(stage, null,
            RedPacketProcessProgressView.UpgradeState(needAnim = false, realRedBagBalance = balance))
    }

    /** The host's red-packet detail closed: the float shows the stage as it stands now. */
    fun refreshAndAdvance() {
        binding?.vRedPacketFloat?.update(stage, null,
            RedPacketProcessProgressView.UpgradeState(needAnim = false, realRedBagBalance = balance))
    }

    override fun onDestroy() {
        // Hides the float and the countdown before clearing the binding; after that, every method
        // skips its view work.
        binding?.vRedPacketFloat?.hide()
        binding?.gameLimitedTimeTips?.dismiss()
        binding = null
    }
}
