package unnamed

import com.daltatix.yhyyb.game.bussiness.container.bridge.OutsideGameBridge
import org.json.JSONObject

/** The bridge of games while the host runs ad-free (adListener.isEnabled()): every free-ad query is answered yes. */
class OutsideGameLoginBridge(
    activityItem: ActivityItem,
    key: String,
    listener: OutsideGameBridge.BridgeListener
) : OutsideGameBridge(activityItem, key, listener) {

    override fun requestFreeBanner(data: JSONObject, callback: JsonCallback) = respondFreeStatus(true, callback)

    override fun requestFreeInsert(data: JSONObject, callback: JsonCallback) = respondFreeStatus(true, callback)

    override fun requestFreeVideo(data: JSONObject, callback: JsonCallback) = respondFreeStatus(true, callback)
}
