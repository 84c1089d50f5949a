package com.daltatix.yhyyb.game.bussiness.container.bridge

import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import unnamed.ActivityItem
import unnamed.BaseAdBridge
import unnamed.OutsideGameLoginBridge
import unnamed.OutsideGameSyncBridge
import unnamed.RankInfo
import unnamed.SyncTaskBeginEvent
import unnamed.SyncTaskEndEvent
import unnamed.VideoAdReward

/**
 * The bridge of games outside the ARPU program: what the game container needs of it. (The ad-showing and
 * enhanced red-packet variants are not in the build yet: those games get the plain sync bridge.)
 */
abstract class OutsideGameBridge(
    item: ActivityItem,
    callbackName: String,
    override val listener: BridgeListener
) : BaseAdBridge(item, callbackName) {
    interface BridgeListener : BaseAdBridge.BridgeListener {
        fun onSyncTaskBegin(event: SyncTaskBeginEvent)
        fun onSyncTaskSuccess(rankInfo: RankInfo)
        fun onSyncTaskEnd(event: SyncTaskEndEvent)
        fun onVideoAdGetReward(rewardEvent: VideoAdReward)
    }

    companion object Factory {
        fun create(
            item: ActivityItem,
            callbackName: String,
            listener: BridgeListener
        ): OutsideGameBridge {
            return when {
                GameBusinessSdk.adListener?.isEnabled() == true -> OutsideGameLoginBridge(item, callbackName, listener)
                item.config?.flagD == true || item.config?.flagG == true -> RedPacketOutsideBridge(item, callbackName, listener)
                else -> OutsideGameSyncBridge(item, callbackName, listener)
            }
        }
    }
}
