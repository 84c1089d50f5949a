package com.daltatix.yhyyb.game.bussiness.container.builder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameCustomOutsideEnhancedRedpacketBinding
import unnamed.ActivityItem
import unnamed.FlyEffectFactory
import unnamed.GameProductInfo
import unnamed.GameUIBuilder
import unnamed.RankInfo
import unnamed.RewardConfig
import unnamed.StringDecoder

/**
 * In-game UI of enhanced red-packet games (config flagG): the overlay wan_game_custom_outside_enhanced_redpacket
 * with the piggy bank of the task's red packet and the sidebar entry. A synced task's answer moves the piggy bank's
 * task on; a task that pays a red packet breaks the piggy bank and the reward goes to the host ([rewardLiveData]).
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

    var currentRewardId: Int = -1

    private val rewardData = MutableLiveData<RewardState>()
    val rewardLiveData: LiveData<RewardState> = rewardData

    private var binding: WanGameCustomOutsideEnhancedRedpacketBinding? = null
    private var reward = RewardConfig()
    private var rewarded = false

    override fun attachTo(container: ViewGroup, gameModel: ActivityItem) {
        reward = gameModel.config?.rewardInfo ?: RewardConfig()
        currentRewardId = reward.redPacket2?.id2?.toInt() ?: -1
        val binding = WanGameCustomOutsideEnhancedRedpacketBinding.inflate(LayoutInflater.from(context), container, true)
        this.binding = binding
        binding.adFreeTimeTips.visibility = View.GONE
        binding.piggyView.initial(gameModel, reward)
        binding.piggyView.show()
        binding.piggyView.locate()
        binding.sidebarEnter.locate()
        binding.sidebarEnter.onClick = View.OnClickListener {
            if (binding.sidebarEnter.showDailyCashTips) listener.onDailyCashGet() else listener.onSidebarOpen()
        }
        binding.ivMore.setOnClickListener { listener.onProcessAction(0) }
        FlyEffectFactory.register(holderId) { binding.sidebarEnter.showRedPoint = true }
    }

    override fun onSyncTaskSuccess(gameModel: ActivityItem, info: RankInfo) {
        val binding = binding ?: return
        reward = info.settings
        val redPacket = reward.redPacket2
        if (redPacket == null) {
            binding.piggyView.updateTaskReward(reward)
            return
        }
        currentRewardId = redPacket.id2.toInt()
        binding.piggyView.updateTaskRewardOnFinishTask(reward) {
            rewardData.value = RewardState(!rewarded, StringDecoder.decode(""))
            rewarded = true
        }
    }

    fun handleLuckyUser(gameModel: ActivityItem?, autoWithdrawOff: Boolean) {
        binding?.sidebarEnter?.showDailyCashTips = true
    }

    override fun onDestroy() {
        binding?.piggyView?.hide()
        FlyEffectFactory.unregister(holderId)
        binding = null
    }
}
