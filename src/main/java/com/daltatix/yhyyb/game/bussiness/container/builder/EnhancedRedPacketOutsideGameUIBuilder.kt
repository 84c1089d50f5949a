/*
 * Drives the piggy-bank overlay of enhanced red-packet games from attach to destroy. attachTo
 * inflates the overlay into the container, reads the reward config and wires the sidebar and more
 * buttons. onSyncTaskSuccess takes each server answer; when the answer pays a red packet, the
 * piggy bank plays its finish and then opens the cash or red-packet dialog. Either dialog's
 * credited amounts go through settle, which plays the fly dialog and then posts a RewardState.
 * binding is null before attach and after onDestroy, and the callbacks skip their view work then.
 */
package com.daltatix.yhyyb.game.bussiness.container.builder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltatix.yhyyb.game.bussiness.container.enhanced.redpacket.GameEnhancedRedPacketProcess3Dialog
import com.daltatix.yhyyb.game.bussiness.container.enhanced.redpacket.GameEnhancedRedPacketProcess4Dialog
import com.daltatix.yhyyb.game.bussiness.container.enhanced.redpacket.GameEnhancedRedPacketProcess5Dialog
import com.daltatix.yhyyb.game.bussiness.container.enhanced.redpacket.GameEnhancedRedPacketProcess5Dialog.ItemType
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameCustomOutsideEnhancedRedpacketBinding
import unnamed.ActivityItem
import unnamed.AuthStateStore
import unnamed.FlyEffectFactory
import unnamed.GameProductInfo
import unnamed.GameUIBuilder
import unnamed.RankInfo
import unnamed.RewardConfig
import unnamed.StringDecoder
import unnamed.UserReward

/**
 * In-game UI of enhanced red-packet games (config flagG): the overlay wan_game_custom_outside_enhanced_redpacket
 * with the piggy bank of the task's red packet and the sidebar entry. A synced task's answer moves the piggy bank's
 * task on; a task that pays a red packet breaks the piggy bank and its popup offers the red packet: with a cash reward
 * in it, the lucky-cash popup (process 3: a rewarded video for the cash); else the red-packet popup (process 4: a
 * rewarded video for the red bag and gold, or the cash at once). What the game server credits flies to the sidebar
 * entry (process 5), and then the host hears of the reward ([rewardLiveData]).
 * For a lucky user the sidebar entry shows the daily-cash tip, and its tap then asks for the daily cash.
 */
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

    /**
     * Id of the red packet now on offer; -1 when the config has none.
     */
    var currentRewardId: Int = -1

    private val rewardData = MutableLiveData<RewardState>()
    val rewardLiveData: LiveData<RewardState> = rewardData

    private var binding: WanGameCustomOutsideEnhancedRedpacketBinding? = null
    private var reward = RewardConfig()
    /**
     * Turns true after the first settled reward, so only the first RewardState carries
     * isFirstReward true.
     */
    private var rewarded = false
    private var gameModel: ActivityItem? = null

    override fun attachTo(container: ViewGroup, gameModel: ActivityItem) {
        this.gameModel = gameModel
        // A game without a config or reward info starts from a default RewardConfig.
        reward = gameModel.config?.rewardInfo ?: RewardConfig()
        currentRewardId = reward.redPacket2?.id2?.toInt() ?: -1
        // Inflated attached to the container, so the overlay sits above the game view.
        val binding = WanGameCustomOutsideEnhancedRedpacketBinding.inflate(LayoutInflater.from(context), container, true)
        this.binding = binding
        binding.adFreeTimeTips.visibility = View.GONE
        binding.piggyView.initial(gameModel, reward)
        binding.piggyView.show()
        binding.piggyView.locate()
        binding.sidebarEnter.locate()
        binding.sidebarEnter.onClick = View.OnClickListener {
            // Decided at tap time: once handleLuckyUser has set the tips, taps ask for the daily
            // cash instead of opening the sidebar.
            if (binding.sidebarEnter.showDailyCashTips) listener.onDailyCashGet() else listener.onSidebarOpen()
        }
        binding.ivMore.setOnClickListener { listener.onProcessAction(0) }
        // Registered under holderId and removed in onDestroy; a finished fly effect puts a red dot
        // on the sidebar entry.
        FlyEffectFactory.register(holderId) { binding.sidebarEnter.showRedPoint = true }
    }

    override fun onSyncTaskSuccess(gameModel: ActivityItem, info: RankInfo) {
        val binding = binding ?: return
        // The answer's settings replace the whole reward config.
        reward = info.settings
        val redPacket = reward.redPacket2
        // No red packet in the answer: the piggy bank only shows the new task reward and no dialog
        // opens.
        if (redPacket == null) {
            binding.piggyView.updateTaskReward(reward)
            return
        }
        currentRewardId = redPacket.id2.toInt()
        // Prefers the item stored by attachTo over the one passed in.
        val game = this.gameModel ?: gameModel
        // Captured so the dialog opened after the animation uses this answer's config even if a
        // later answer replaces reward in the meantime.
        val paid = reward
        binding.piggyView.updateTaskRewardOnFinishTask(paid) {
            // A cash reward inside the red packet picks the lucky-cash dialog; otherwise the
            // red-packet dialog opens.
            if (redPacket.cashReward2 != null) showLuckyCash(game, paid) else showRedPacket(game, paid)
        }
    }

    private fun showLuckyCash(game: ActivityItem, paid: RewardConfig) {
        GameEnhancedRedPacketProcess3Dialog.show(context, game, paid, object : GameEnhancedRedPacketProcess3Dialog.DialogCallback {
            override fun onRewardReceived(goldReward: UserReward.AmountInfo?) {
                // A null gold amount settles an empty list, and the fly dialog is still shown.
                settle(listOfNotNull(goldReward?.let { ItemType.DoubleItemType(it.amount) }))
            }

            // Dismissing is offered only to users whose VIP status is valid.
            override fun isDismissEnabled() = isAdFree()

            override fun onCancel() {}

            override fun onDismiss() {}
        })
    }

    private fun showRedPacket(game: ActivityItem, paid: RewardConfig) {
        GameEnhancedRedPacketProcess4Dialog.show(context, game, paid, object : GameEnhancedRedPacketProcess4Dialog.Callback {
            override fun onCashSettled(luckyMoney: UserReward.LuckyMoneyInfo?) {
                settle(listOfNotNull(luckyMoney?.let { ItemType.IntItemType(it.amount) }))
            }

            override fun onVideoRewardSettled(redBag: UserReward.RedBagInfo?, gold: UserReward.AmountInfo?) {
                // The red bag and the gold each become an item only when present, with the red bag
                // first.
                settle(listOfNotNull(redBag?.let { ItemType.IntItemType(it.amount) },
                    gold?.let { ItemType.DoubleItemType(it.amount) }))
            }

            override fun isBusy() = isAdFree()

            override fun onDismiss() {}
        })
    }

    /** The credited reward flies to the sidebar entry; then the host hears of it. */
    private fun settle(items: List<ItemType>) {
        val binding = binding ?: return
        GameEnhancedRedPacketProcess5Dialog.show(context, items, binding.sidebarEnter.getDialogTranslateData()) {
            // isFirstReward reads !rewarded before the flag is set: true for the first settled
            // reward, false for all later ones.
            rewardData.value = RewardState(!rewarded, StringDecoder.decode(""))
            rewarded = true
        }
    }

    /** A VIP user plays without ads: the VIP offer is not shown over the reward video. */
    private fun isAdFree() = AuthStateStore.getInstance().userCache?.isVipValid() == true

    fun handleLuckyUser(gameModel: ActivityItem?, autoWithdrawOff: Boolean) {
        // Only the tip flag changes here, which changes what the next sidebar tap does.
        binding?.sidebarEnter?.showDailyCashTips = true
    }

    override fun onDestroy() {
        // Hides the piggy bank and drops the fly-effect listener before clearing the binding, so
        // later callbacks find no views.
        binding?.piggyView?.hide()
        FlyEffectFactory.unregister(holderId)
        binding = null
    }
}
