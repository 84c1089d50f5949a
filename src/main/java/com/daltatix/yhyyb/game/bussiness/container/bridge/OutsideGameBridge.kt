package com.daltatix.yhyyb.game.bussiness.container.bridge

import unnamed.ActivityItem
import unnamed.BaseAdBridge
import unnamed.OutsideGameSyncBridge
import unnamed.RankInfo
import unnamed.SyncTaskBeginEvent
import unnamed.SyncTaskEndEvent
import unnamed.VideoAdReward

/**
 * The bridge of games outside the ARPU program: what the game container needs of it. (Only this part is in the
 * build yet: the ad, red-packet and sync-task variants are not, so every game gets the plain sync bridge.)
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
            return OutsideGameSyncBridge(item, callbackName, listener)
        }
    }
}
