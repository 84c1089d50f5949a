package unnamed

import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import com.daltatix.yhyyb.game.bussiness.container.bridge.LuWanInsideGameBridge

/**
 * The bridge of ARPU-program (type 1) games: their rewarded videos are shown by the host, and the bridge reports when
 * the player's ad revenue passes the program's threshold. The program's bridge is LuWanInsideGameBridge.
 */
abstract class ArpuAdBridge(item: ActivityItem, gameTag: String, val arpuListener: ArpuListener) :
    BaseAdBridge(item, gameTag) {

    interface ArpuListener {
        fun onArpuThresholdReached(arpuCondition: Boolean)
    }

    /** A rewarded video can open while there is a host to show it. */
    protected fun canOpenRewardAd(): Boolean = GameBusinessSdk.adListener != null

    companion object {
        fun create(item: ActivityItem, gameTag: String, listener: ArpuListener): BaseAdBridge =
            LuWanInsideGameBridge(item, gameTag, listener)
    }
}
