package unnamed

import com.daltatix.yhyyb.game.bussiness.container.bridge.OutsideGameBridge
import org.json.JSONObject

/** The bridge of games while the host runs ad-free (adListener.isEnabled()): every free-ad query is answered yes. */
class OutsideGameLoginBridge(
    activityItem: ActivityItem,
    key: String,
    listener: OutsideGameBridge.BridgeListener
) : OutsideGameBridge(activityItem, key, listener) {

    private fun respondFreeStatus(result: Boolean, callback: JsonCallback) {
        val response = JSONObject()
        response.put(StringDecoder.decode(""), result)
        callback.callback(response)
    }

    override fun canFreeBannerAd(data: JSONObject, callback: JsonCallback) = respondFreeStatus(true, callback)

    override fun canFreeInsertAd(data: JSONObject, callback: JsonCallback) = respondFreeStatus(true, callback)

    override fun canFreeVideoAd(data: JSONObject, callback: JsonCallback) = respondFreeStatus(true, callback)
}
