package unnamed

import com.daltatix.yhyyb.game.bussiness.container.bridge.OutsideGameBridge

/** The default bridge of games outside the ARPU program: the base bridge's page, device, storage and server calls. */
class OutsideGameSyncBridge(item: ActivityItem, callbackName: String, listener: BridgeListener) :
    OutsideGameBridge(item, callbackName, listener)
