/*
 * Answers the task calls that a red-packet game page makes through the container. Task begin and
 * stage enter send a begin event with the task id, and stage leave sends an end event; each is
 * answered with 1 at once. syncTask works out the ad counts since the previous sync, stores new
 * baselines and submits the task to the server. It answers the page with 1 or 0 once the server
 * replies, and a successful result also reaches the listener.
 */
package com.daltatix.yhyyb.game.bussiness.container.bridge

import org.json.JSONObject
import unnamed.ActivityItem
import unnamed.AppPrefs
import unnamed.GameApi
import unnamed.JsonCallback
import unnamed.Logger
import unnamed.RandomUtil
import unnamed.RankInfo
import unnamed.StringDecoder
import unnamed.SyncTaskBeginEvent
import unnamed.SyncTaskEndEvent

/**
 * The bridge of red-packet task games: the page's task begin / end / sync calls become the container's task events,
 * and a synced task is submitted to the game server, whose answer (progress and reward of the task) goes to the
 * container's red-packet UI. (Sibling of EnhancedRedPacketOutsideBridge, without its event queue and props scenes.)
 */
class RedPacketOutsideBridge(
    activityItem: ActivityItem,
    callbackName: String,
    listener: BridgeListener
) : OutsideGameBridge(activityItem, callbackName, listener) {

    override fun syncTaskBegin(data: JSONObject, callback: JsonCallback) {
        listener.onSyncTaskBegin(SyncTaskBeginEvent(data.optString(StringDecoder.decode(""), "")))
        callback.callback(JSONObject().put(StringDecoder.decode(""), 1))
    }

    /**
     * Entering a stage is handled exactly like a task begin.
     */
    override fun syncStageEnter(data: JSONObject, callback: JsonCallback) = syncTaskBegin(data, callback)

    override fun syncStageLeave(data: JSONObject, callback: JsonCallback) {
        listener.onSyncTaskEnd(SyncTaskEndEvent(data.optString(StringDecoder.decode(""), "")))
        callback.callback(JSONObject().put(StringDecoder.decode(""), 1))
    }

    /** Submits the task with the ad counts since the last sync; the page gets 1 or 0, the UI the server's answer. */
    override fun syncTask(data: JSONObject, callback: JsonCallback) {
        val taskId = data.optString(StringDecoder.decode(""), "")
        val sceneName = activityItem.title
        val rawShowCount = AppPrefs.getShowCount(sceneName)
        // Delta since the last sync: 12 shows now against a stored 9 gives 3, and a raw count of 0
        // gives 0 without reading the stored value.
        val firstCount = if (rawShowCount == 0) 0 else rawShowCount - AppPrefs.getAltCount(sceneName)
        // The current raw count becomes the next baseline before the submit, so a failed submit
        // still moves it on.
        AppPrefs.setOtherIntInStore(rawShowCount, sceneName)
        val rawLaunchCount = AppPrefs.getLaunchCount(sceneName)
        val secondCount = if (rawLaunchCount == 0) 0 else rawLaunchCount - AppPrefs.getOtherCount(sceneName)
        AppPrefs.setIntInStore(rawLaunchCount, sceneName)
        // Records this sync's time under the same scene.
        AppPrefs.setLongInStore(System.currentTimeMillis(), sceneName)

        GameApi.submitRankExtended(
            sceneName,
            taskId,
            0f,
            firstCount,
            secondCount,
            RandomUtil.min(),
            RandomUtil.max()
        ) { success, result: RankInfo?, errorCode, errorMessage ->
            callback.callback(JSONObject().put(StringDecoder.decode(""), if (success) 1 else 0))
            // Only a success with a result reaches the listener; anything else is logged with the
            // error code and message.
            if (success && result != null) {
                listener.onSyncTaskSuccess(result)
            } else {
                Logger.log(StringDecoder.decode("") + errorCode + StringDecoder.decode("") + errorMessage)
            }
        }
    }
}
