package com.daltatix.yhyyb.game.bussiness.container.enhanced.redpacket

import org.json.JSONObject
import unnamed.AdRecord
import unnamed.GameApi
import unnamed.Logger
import unnamed.EventTracker
import unnamed.StringDecoder
import unnamed.UserReward

internal class RewardRequestCallback(private val adItem: AdRecord, private val dialog: GameEnhancedRedPacketProcess3Dialog) : GameApi.Callback<UserReward>{
    override fun onResult(success: Boolean, result: UserReward?, message: String?, code: String?) {
        if (success && result != null) {
            dialog.callback.onRewardReceived(result.amountInfo)

            dialog.dismiss()

            val rewardParams = JSONObject().apply {
                put(StringDecoder.decode(""), StringDecoder.decode(""))
                put(StringDecoder.decode(""), StringDecoder.decode(""))
                put(StringDecoder.decode(""), result.amountInfo?.amount ?: 0)
                put(StringDecoder.decode(""), dialog.gameRequest.title)
                put(StringDecoder.decode(""), dialog.gameRequest.subtitle)
            }
            EventTracker.sendEvent(StringDecoder.decode(""), rewardParams)
        } else {

            Logger.log(StringDecoder.decode("")+adItem.adId)

            dialog.dismiss()
        }
    }
}
