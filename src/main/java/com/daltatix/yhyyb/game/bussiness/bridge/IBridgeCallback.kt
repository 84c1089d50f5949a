/*
 * Declares the host side that a web game bridge calls back into. Through it the bridge reaches the
 * activity, views and context, sends script to the page, and receives game, ad, sync-task and
 * video events. Every implementation must supply the abstract members. The rest do nothing by
 * default, except handleEvent, launchH5Page and reportAnswer(JSONObject).
 */
package com.daltatix.yhyyb.game.bussiness.bridge

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import org.json.JSONObject
import unnamed.ActivityItem
import unnamed.JsonCallback
import unnamed.PermissionResult
import unnamed.RankInfo
import unnamed.SyncTaskBeginEvent
import unnamed.SyncTaskEndEvent
import unnamed.VideoAdReward
import unnamed.WebRequestInterceptor
import unnamed.obtOrigin

interface IBridgeCallback {

    /**
     * These getters can return null, so callers must handle the case where no activity, view or
     * context is available.
     */
    fun getActivityInstance(): Activity?

    fun getRootView(): View?

    fun getContextInstance(): Context?

    fun getFeedAdContainer(): ViewGroup?

    fun takeOverBackPressed(enable: Boolean)

    /**
     * The permission outcome comes back only through the callback, and the callback may be null.
     */
    fun requestPermission(permissions: Array<String>, callback: PermissionResult?)

    fun isActivityRunning(): Boolean

    fun evaluateJavascript(evaluateValue: String)

    fun reload()

    fun finishGameLaunch()

    fun onLoadingBegin(activityItem: ActivityItem, begin: Boolean) {}

    fun onVideoAdGetReward(videoAdReward: VideoAdReward) {}

    fun onArpuThresholdReached(isReached: Boolean) {}

    /**
     * By default the same JSONObject goes back to the callback unchanged, so an event no one
     * handles is echoed back and not dropped.
     */
    fun handleEvent(jsonObject: JSONObject, callback: JsonCallback) {
        callback.callback(jsonObject)
    }

    fun exitPage()

    fun gameBegin()

    fun handleBackPressed()

    fun onLoadGame(activityItem: ActivityItem) {}

    /**
     * The default of false reports that the page launch was not handled.
     */
    fun launchH5Page(jsonObject: JSONObject): Boolean {
        return false;
    }

    /**
     * 当游戏活动请求接口成功时回调
     */
    fun onRequestGameSuccess(activityItem: ActivityItem) {}

    /**
     * 当游戏活动请求接口失败时回调
     */
    fun onRequestGameFailed(message: String) {}

    fun onCreateWebRequestCall(webRequestInterceptor: WebRequestInterceptor?) {

    }

    fun onSyncTaskSuccess(rankInfo: RankInfo) {

    }

    fun onSyncTaskBegin(beginEvent: SyncTaskBeginEvent) {

    }

    fun onSyncTaskEnd(endEvent: SyncTaskEndEvent) {

    }

    fun showNoNetworkDialog()

    fun onDownloadOfflinePackageProgress(progress: Float) {

    }

    fun setUserGenderVideoType(userGender: String)

    fun setUserAgeVideoType(userAge: String)

    fun reportAnswer(index: Int)

    /** The page's answer as the page sends it: the index it carries goes to [reportAnswer]. */
    fun reportAnswer(jsonObject: JSONObject) {
        // optInt returns 0 when the key is missing or not numeric, so a malformed message reports
        // answer index 0.
        reportAnswer(jsonObject.optInt("RFxUVks=".obtOrigin()))
    }

    fun setVideoQuestionListener(jsonCallback: JsonCallback)

    fun playNextVideo()

    fun playLastVideo()

    fun pauseVideo()

    fun resumeVideo()

    fun showVideoView()

    fun hideVideoView()
}
