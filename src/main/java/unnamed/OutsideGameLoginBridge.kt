/*
 * Game bridge that answers the game's calls itself instead of doing the work: stage enter and
 * leave are only logged, a task sync is logged and answered with a one-field reply set to 1, and
 * each free-ad request runs the base handling and then answers with free status true. Interaction
 * ads, task begin and video-ad reports do nothing, reward skipping is reported as never happening,
 * and free ads as always allowed.
 */
package unnamed

import android.app.Activity
import androidx.annotation.MainThread
import com.daltatix.yhyyb.game.bussiness.container.bridge.OutsideGameBridge
import org.json.JSONObject

class OutsideGameLoginBridge(
    activityItem: ActivityItem,
    key: String,
    listener: OutsideGameBridge.BridgeListener
) : OutsideGameBridge(activityItem, key, listener) {
    /**
     * Only logs the request; the callback is left uncalled.
     */
    override fun syncStageEnter(json: JSONObject, callback: JsonCallback) {
        Logger.log(StringDecoder.decode("") + json)
    }

    override fun syncStageLeave(json: JSONObject, callback: JsonCallback) {
        Logger.log(StringDecoder.decode("") + json)
    }

    override fun syncTask(json: JSONObject, callback: JsonCallback) {
        Logger.log(StringDecoder.decode("") + json)
        // Every task gets the same reply, one field set to 1, whatever the request held.
        val response = JSONObject()
        response.put(StringDecoder.decode(""), 1)
        callback.callback(response)
    }

    override fun onFreeBannerRequest(json: JSONObject, callback: JsonCallback) {
        // Base handling runs first, then the callback is answered with free status true; insert
        // and video requests below follow the same order.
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

    override fun syncTaskBegin(json: JSONObject, callback: JsonCallback) {}

    override fun showInteractionAd(activity: Activity, json: JSONObject) {}

    override fun loadInteractionAd(
        activity: Activity,
        json: JSONObject,
        callback: JsonCallback
    ) {}

    override fun reportVideoAd(success: Boolean, adItem: AdRecord) {}

    override fun isVideoRewardSkipped(): Boolean {
        return false
    }

    /**
     * Always true, so free ads are allowed for every game this bridge serves.
     */
    override fun canUseFreeAd(): Boolean {
        return true
    }

    override fun onClearState() {
        super.onClearState()
    }
}
