package com.daltatix.yhyyb.game.bussiness.container.bridge

import android.app.Activity
import com.google.gson.Gson
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import org.json.JSONException
import org.json.JSONObject
import unnamed.ActivityItem
import unnamed.AdRecord
import unnamed.AppPrefs
import unnamed.ArpuAdBridge
import unnamed.JsonCallback
import unnamed.Logger
import unnamed.RequestParams
import unnamed.RewardAdCallback
import unnamed.RewardAdResult
import unnamed.EventTracker
import unnamed.StringDecoder
import unnamed.TrackHelper

/**
 * 内嵌游戏桥接：处理激励视频、埋点上报与网络请求转发
 */
class LuWanInsideGameBridge(gameRequest: ActivityItem, key: String, listener: ArpuAdBridge.ArpuListener) :
    ArpuAdBridge(gameRequest, key, listener) {

    private val publicProperties: JSONObject by lazy {
        JSONObject().apply {
            try {
                put(StringDecoder.decode(""), gameRequest.title)
                put(StringDecoder.decode(""), GameBusinessSdk.instance.code)
                put(StringDecoder.decode(""), GameBusinessSdk.instance.deviceName)
                put(
                    StringDecoder.decode(""),
                    GameBusinessSdk.instance.channel
                )
                put(StringDecoder.decode(""), GameBusinessSdk.instance.gameApplication.packageName)
                put(StringDecoder.decode(""), 30902)
                put(StringDecoder.decode(""), StringDecoder.decode(""))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    private val requestData =
        LuWanRequestNetData(activityItem.title, activityItem.config?.tag.orEmpty())

    private fun reportGameEvent(eventName: String, adItem: AdRecord) {
        requestData.sendEvent(eventName, JSONObject().apply {
            put(StringDecoder.decode(""), adItem.type.toInt())
            put(StringDecoder.decode(""), adItem.code)
            put(StringDecoder.decode(""), adItem.positionId.toIntOrNull() ?: 0)
            put(StringDecoder.decode(""), adItem.adId)
            put(StringDecoder.decode(""), adItem.sceneId)
            put(StringDecoder.decode(""), adItem.sourceId)
        })
    }

    /**
     * 上报激励视频的回调结果
     * @param success 是否成功
     * @param msg 失败原因，成功时为空
     */
    private fun sendResult(success: Boolean, msg: String = "") {
        EventTracker.sendEvent(StringDecoder.decode(""), JSONObject().apply {
            put(
                StringDecoder.decode(""),
                StringDecoder.decode(if (success) "" else "")
            )
            if (!success) {
                put(StringDecoder.decode(""), msg)
            }
        })
    }

    override fun getPheadString(
        eventName: String,
        params: JSONObject
    ): String {
        if (params.optString(StringDecoder.decode("")) == StringDecoder.decode("")) {
            val tag = (activityItem.config?.tag.orEmpty())
            return Gson().toJson(RequestParams.build(activityItem.title, tag))
        }
        return Gson().toJson(RequestParams.build(activityItem.title))
    }

    override fun getHttp(params: JSONObject, callback: JsonCallback) {
        requestData.getLuwanRequest(params, callback)
    }

    override fun syncTask(params: JSONObject, callback: JsonCallback) {
        callback.callback(JSONObject().apply {
            put(StringDecoder.decode(""), 0)
        })
    }

    override fun loadVideoAd(activity: Activity, params: JSONObject, callback: JsonCallback) {
        // 当前不允许打开激励视频时直接回调失败
        val callbackParams = JSONObject()
        if (!canOpenRewardAd()) {
            callbackParams.put(StringDecoder.decode(""), 0)
            callback.callback(callbackParams)
            sendResult(false, StringDecoder.decode(""))
            return
        }
        GameBusinessSdk.instance.adListener?.run {
            showRewardAd(object : RewardAdCallback {
                override fun onSuccess(adItem: RewardAdResult) {
                    requestData.checkAndRequest(
                        adItem.sessionId,
                        adItem.unitId,
                        adItem.platform,
                        adItem.price,
                        object : JsonCallback {
                            override fun callback(jsonObject: JSONObject) {
                                val rewardResult = jsonObject.optInt(StringDecoder.decode(""), 0)
                                callbackParams.put(StringDecoder.decode(""), rewardResult)
                                callbackParams.put(StringDecoder.decode(""), adItem.unitId)
                                callbackParams.put(StringDecoder.decode(""), adItem.price)
                                callbackParams.put(StringDecoder.decode(""), adItem.platform)
                                callback.callback(callbackParams)
                                if (rewardResult == 1) {
                                    sendResult(true)
                                } else {
                                    sendResult(false, StringDecoder.decode(""))
                                }
                            }
                        })
                }

                override fun onFailed(msg: String) {
                    callbackParams.put(StringDecoder.decode(""), 0)
                    callback.callback(callbackParams)
                    sendResult(false, msg)
                }
            })
        }
    }

    override fun onVideoAdLoaded(adItem: AdRecord) {
        super.onVideoAdLoaded(adItem)
        reportGameEvent(StringDecoder.decode(""), adItem)
    }

    override fun onVideoAdClosed(adItem: AdRecord?) {
        super.onVideoAdClosed(adItem)
        adItem?.let {
            reportGameEvent(StringDecoder.decode(""), adItem)
        }
    }

    override fun onCloseGame() {
        GameBusinessSdk.instance.adListener?.run {
            onGameClosed(activityItem.title, activityItem.subtitle)
        }
    }

    override fun handleVideoAd(params: JSONObject) {
    }

    override fun onFeedAdClick(adItem: AdRecord) {
        super.onFeedAdClick(adItem)
        reportGameEvent(StringDecoder.decode(""), adItem)
    }

    override fun onFeedAdLoaded(adItem: AdRecord?) {
        super.onFeedAdLoaded(adItem)
        adItem?.let {
            reportGameEvent(StringDecoder.decode(""), adItem)
        }
    }

    override fun trackEvent(params: JSONObject) {
        val eventName = params.optString(StringDecoder.decode(""))
        val originEventParams = params.optJSONObject(StringDecoder.decode(""))
        if (eventName.isNullOrBlank() || originEventParams == null) {
            return
        }
        val eventParams = originEventParams
        publicProperties.keys().forEach {
            originEventParams.put(it, publicProperties.get(it))
        }
        val oldEventJsonObj = JSONObject(originEventParams.toString())
        requestData.reportEvent(eventName, eventParams)
        TrackHelper.trackEvent(
            eventName, oldEventJsonObj,
            activityItem.title,
            activityItem.subtitle
        )
    }

    override fun onResumed() {
        super.onResumed()
        requestData.reportEvents(publicProperties)
        if (AppPrefs.isChannelChanged(activityItem.title)) {
            Logger.e(
                StringDecoder.decode("") + activityItem.title
            )
            requestData.postEmpty(object : JsonCallback {
                override fun callback(jsonObject: JSONObject) {
                    try {
                        val code = jsonObject.optInt(StringDecoder.decode(""))
                        val response = jsonObject.optString(StringDecoder.decode(""))
                        if (code in 200..299 && !response.isNullOrBlank()) {
                            val responseJson = JSONObject(response)
                            val resultJson = responseJson.optJSONObject(StringDecoder.decode(""))
                            if ((resultJson?.optInt(StringDecoder.decode(""), 0) ?: 0) == 1) {
                                AppPrefs.saveAppVersionIn(activityItem.title)
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                }
            })
        }
        Logger.e(
            StringDecoder.decode("") + activityItem.title
        )
        requestData.postWithoutParams()

    }

    override fun getHost(params: JSONObject): String {
        return StringDecoder.decode(
            if (GameBusinessSdk.instance.isLoggedIn) "" else
                ""
        )
    }

    override fun postHttp(params: JSONObject, callback: JsonCallback) {
        if (params.optString(StringDecoder.decode("")) == StringDecoder.decode("")) {
            requestData.postRequest(params, callback)
        } else {
            requestData.postLuwanRequest(params, callback)
        }
    }
}
