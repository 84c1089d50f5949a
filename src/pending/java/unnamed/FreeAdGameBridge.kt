package unnamed

import android.app.Activity
import androidx.annotation.MainThread
import com.daltatix.yhyyb.game.bussiness.container.bridge.OutsideGameBridge
import org.json.JSONObject

class FreeAdGameBridge(
    activityItem: ActivityItem,
    key: String,
    listener: OutsideGameBridge.BridgeListener
) : OutsideGameBridge(activityItem, key, listener) {
    override fun onPreloadRequest(json: JSONObject, callback: JsonCallback) {
        Logger.log(StringDecoder.decode("") + json)
    }

    override fun onPreviewRequest(json: JSONObject, callback: JsonCallback) {
        Logger.log(StringDecoder.decode("") + json)
    }

    override fun onSettingsRequest(json: JSONObject, callback: JsonCallback) {
        Logger.log(StringDecoder.decode("") + json)
        val response = JSONObject()
        response.put(StringDecoder.decode(""), 1)
        callback.callback(response)
    }

    override fun onFreeBannerRequest(json: JSONObject, callback: JsonCallback) {
        super.onFreeBannerRequest(json, callback)
        respondFreeStatus(true, callback)
    }

    @MainThread
    override fun onFreeInsertRequest(json: JSONObject, callback: JsonCallback) {
        super.onFreeInsertRequest(json, callback)
        respondFreeStatus(true, callback)
    }

    @MainThread
    override fun onFreeVideoRequest(json: JSONObject, callback: JsonCallback) {
        super.onFreeVideoRequest(json, callback)
        respondFreeStatus(true, callback)
    }

    override fun onCloseRequest(json: JSONObject, callback: JsonCallback) {}

    override fun onInitActivity(activity: Activity, json: JSONObject) {}

    override fun onInitActivityWithCallback(
        activity: Activity,
        json: JSONObject,
        callback: JsonCallback
    ) {}

    override fun reportVideoAd(success: Boolean, adItem: AdItem2) {}

    override fun isVideoRewardSkipped(): Boolean {
        return false
    }

    override fun canUseFreeAd(): Boolean {
        return true
    }

    override fun onClearState() {
        super.onClearState()
    }
}
