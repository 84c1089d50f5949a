package com.daltatix.yhyyb.game.bussiness.container.bridge

import android.app.Activity
import android.view.ViewGroup
import androidx.annotation.MainThread
import com.daltatix.yhyyb.game.bussiness.ad.feed.BannerAdDisplaySupport
import com.daltatix.yhyyb.game.bussiness.ad.video.VideoAdSupport
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import com.talratra.guang.adcore.global.AdSourceType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.ActivityItem
import unnamed.AdResultCallback
import unnamed.LoadedAdInfo
import unnamed.AdRecord
import unnamed.AdCache
import unnamed.AdVisibilityEvent
import unnamed.AppPrefs
import unnamed.BaseAdBridge
import unnamed.GameApi
import unnamed.HostLoginCallback
import unnamed.JsonCallback
import unnamed.Logger
import unnamed.LoginResult
import unnamed.MmkvStore
import unnamed.OutsideGameLoginBridge
import unnamed.OutsideGameSyncBridge
import unnamed.PropsSceneManagerProvider
import unnamed.RankInfo
import unnamed.SensorsTracker
import unnamed.StringDecoder
import unnamed.SyncTaskBeginEvent
import unnamed.SyncTaskEndEvent
import unnamed.TrackHelper
import unnamed.VideoAdReward
import org.greenrobot.eventbus.EventBus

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

    open fun canUseFreeAd(): Boolean = false
    open fun isVideoRewardSkipped(): Boolean {
        return false
    }

    var videoAdSupport: VideoAdSupport? = null
    var bannerAdSupport: BannerAdDisplaySupport? = null
    val gameQueue = AdCache()
    var startTime: Long = 0
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    private val isLoggedIn: Boolean
        get() = GameBusinessSdk.isLoggedIn

    private fun reportResult(result: Boolean, errMsg: String = ""){
        val propper = JSONObject()
        propper.put(
            StringDecoder.decode(""),
            StringDecoder.decode(if (result) "" else "")
        )
        if (!result) {
            propper.put(StringDecoder.decode(""), errMsg)
        }
        SensorsTracker.trackCustomEvent(StringDecoder.decode(""), propper)
    }

    @MainThread
    open fun onFreeVideoRequest(params: JSONObject, callback: JsonCallback) {
    }

    @MainThread
    open fun onFreeBannerRequest(params: JSONObject, callback: JsonCallback) {
    }

    @MainThread
    open fun onFreeInsertRequest(params: JSONObject, callback: JsonCallback) {
    }

    fun respondFreeStatus(result: Boolean, callback: JsonCallback) {
        val response = JSONObject()
        response.put(StringDecoder.decode(""), result)
        callback.callback(response)
    }

    override fun requestFreeBanner(params: JSONObject, callback: JsonCallback) {
        scope.launch {
            if (canUseFreeAd()) {
                onFreeBannerRequest(params, callback)
            } else {
                respondFreeStatus(false, callback)
            }
        }
    }

    override fun requestFreeVideo(params: JSONObject, callback: JsonCallback) {
        scope.launch {
            if (canUseFreeAd()) {
                onFreeVideoRequest(params, callback)
            } else {
                respondFreeStatus(false, callback)
            }
        }
    }

    override fun requestFreeInsert(params: JSONObject, callback: JsonCallback) {
        scope.launch {
            if (canUseFreeAd()) {
                onFreeInsertRequest(params, callback)
            } else {
                respondFreeStatus(false, callback)
            }
        }
    }

    override fun loadVideoAd(activity: Activity, params: JSONObject, callback: JsonCallback) {
        if (videoAdSupport == null) {
            videoAdSupport = object : VideoAdSupport(activity,gameQueue) {
                override fun onAdClosedWithResult(
                    item: AdRecord?,
                    readyToReward: Boolean,
                    rewardType1: Int,
                    rewardType2: String,
                    reward: Int,
                    hasReward: Boolean?
                ) {
                    super.onAdClosedWithResult(
                        item,
                        readyToReward,
                        rewardType1,
                        rewardType2,
                        reward,
                        hasReward
                    )
                    if (item == null) return
                    if (item.type == AdSourceType.INTERACTION.type) {
                        eventQueue?.eventCompleted()
                    } else if (item.type == AdSourceType.REWARD_VIDEO.type) {
                        val manager = PropsSceneManagerProvider.findPropsSceneManager(gameId)
                        manager?.onRewardClosed()
                    }
                    this@OutsideGameBridge.reportVideoAd(readyToReward, item)
                }

                override fun onAdReset(item: LoadedAdInfo?) {
                    super.onAdReset(item)
                    if (item == null) return
                    if (item.sourceType == AdSourceType.INTERACTION) {
                        eventQueue?.eventCompleted()
                    }

                }

                override fun onAdClick(item: AdRecord?) {
                    super.onAdClick(item)
                }

                override fun isVipCoverEnabled(): Boolean {
                    return this@OutsideGameBridge.isVideoRewardSkipped()
                }

                override fun getEcpmText(item: LoadedAdInfo): String {
                    val share = this@OutsideGameBridge.loadAccumulatedEcpm()
                    val ecpm = item.ecpm
                    return StringDecoder.decode("") +
                            ecpm +
                            StringDecoder.decode("") +
                            share
                }

                override fun reportAdClosed(
                    rewardItem: AdRecord?,
                    rewardType1: Int,
                    rewardType2: String,
                    reward: Int,
                    hasReward: Boolean?
                ) {
                    Logger.info(
                        StringDecoder.decode("") + (rewardItem?.adId ?: "") + StringDecoder.decode(
                            ""
                        ) + rewardItem
                    )

                    EventBus.getDefault().post(AdVisibilityEvent(false))
                }

                override fun onAdInfoReady(item: LoadedAdInfo) {
                    EventBus.getDefault().post(AdVisibilityEvent(true))
                    this@OutsideGameBridge.saveEcpmTotal(item)
                    if (item.sourceType == AdSourceType.REWARD_VIDEO) {
                        AppPrefs.incrementShowCountIn(activityItem.title)
                    } else if (item.sourceType == AdSourceType.INTERACTION) {
                        AppPrefs.incrementLaunchCountIn(activityItem.title)
                    }
                }

            }
        }
        val adParams = resolveMappedValue(params)
        videoAdSupport?.loadAd(
            adParams,
            activityItem.title,
            activityItem.subtitle,
            callback
        )
    }

    override fun loadBannerAd(
        activity: Activity,
        bannerContainer: ViewGroup,
        params: JSONObject,
        callback: JsonCallback
    ) {
        if (bannerAdSupport == null) {
            bannerAdSupport = object : BannerAdDisplaySupport(activity,bannerContainer) {

                override fun resolveAdKey(item: LoadedAdInfo): String {
                    val share = this@OutsideGameBridge.loadAccumulatedEcpm()
                    val ecpm = item.ecpm
                    return StringDecoder.decode("") +
                            ecpm +
                            StringDecoder.decode("") +
                            share
                }

                override fun onAdViewReady(item: LoadedAdInfo) {
                    this@OutsideGameBridge.saveEcpmTotal(item)
                }

                override fun onBannerClosed() {
                }

            }
        }
        val adParams = resolveMappedValue(params)
        bannerAdSupport?.loadAd(adParams, activityItem.title, activityItem.subtitle, callback)
    }

    override fun loadInteractionAd(
        activity: Activity,
        params: JSONObject,
        callback: JsonCallback
    ) {
        var adKey = params.optString(StringDecoder.decode(""))
        adKey = resolveMappedName(adKey)
        if (adKey.isEmpty()) return
        gameQueue.loadAd(
            adKey,
            activity,
            activityItem.title,
            activityItem.subtitle,
            ResultCallback(callback)
        )
    }

    override fun showInteractionAd(activity: Activity, params: JSONObject) {
        var adKey = params.optString(StringDecoder.decode(""))
        adKey = resolveMappedName(adKey)
        if (adKey.isEmpty()) return
        gameQueue.showAd(
            adKey,
            activity,
            activityItem.title,
            activityItem.subtitle
        )
    }

    override fun showBannerAd(params: JSONObject) {
        val adParams = resolveMappedValue(params)
        bannerAdSupport?.showAd(adParams)
    }

    override fun hideBannerAd(params: JSONObject) {
        val adParams = resolveMappedValue(params)
        bannerAdSupport?.hideAd(adParams)
    }

    override fun handleVideoAd(params: JSONObject) {
        val adParams = resolveMappedValue(params)
        val scene = eventQueue
        if (scene != null && videoAdSupport != null) {
            videoAdSupport?.showAd(adParams, scene)
        } else {
            videoAdSupport?.showAd(adParams)
        }
    }

    class ResultCallback(private val callback: JsonCallback) : AdResultCallback {
        override fun onResult(result: Int?) {
            val response = JSONObject()
            response.put(StringDecoder.decode(""), result ?: -1)
            callback.callback(response)
        }
    }

    // Adds this ad's ecpm (per mille) to the total stored for the current game
    fun saveEcpmTotal(item: LoadedAdInfo) {
        val appId = activityItem.title
        if (appId.isEmpty()) return
        val key = SCORE_KEY_PREFIX + appId
        val sharedPreferences = MmkvStore.getStore(
            GameBusinessSdk.application,
            activityItem.title
        )
        val ecpm = sharedPreferences.getFloat(key, 0f)
        val newEcpm = item.ecpm.toFloat() / 1000 + ecpm
        Logger.debug(
            StringDecoder.decode("") +
                    appId + StringDecoder.decode("") + ecpm +
                    StringDecoder.decode("") + newEcpm
        )
        MmkvStore.getStore(
            GameBusinessSdk.application,
            activityItem.title
        ).putFloat(key, newEcpm)
    }

    fun loadAccumulatedEcpm(): Float {
        val appId = activityItem.title
        if (appId.isEmpty()) return 0f
        val key = SCORE_KEY_PREFIX + appId
        val sharedPreferences = MmkvStore.getStore(
            GameBusinessSdk.application,
            activityItem.title
        )
        val ecpm = sharedPreferences.getFloat(key, 0f)
        Logger.debug(StringDecoder.decode("") + appId + StringDecoder.decode("") + ecpm)
        return ecpm
    }

    override fun onShown() {
        startTime = System.currentTimeMillis()
    }

    override fun onDestroy() {
        bannerAdSupport?.destroy()
        videoAdSupport?.destroy()
        gameQueue.destroyAll()
        scope.cancel()
    }


    open fun reportVideoAd(readyToReward: Boolean, item: AdRecord) {
        GameApi.uploadUserInfo(item)
        GameApi.reportAction(activityItem.title, item)
    }

    override fun trackEvent(params: JSONObject) {
        val event = params.optString(StringDecoder.decode(""))
        val propper = params.optJSONObject(StringDecoder.decode(""))
        if (!event.isNullOrBlank() && null != propper) {
            TrackHelper.trackEvent(
                event,
                propper,
                activityItem.title,
                activityItem.subtitle
            )
        }
    }

    override fun bindWechat(params: JSONObject, callback: JsonCallback) {
        SensorsTracker.trackSimpleEvent(
            StringDecoder.decode(""),
            activityItem.title,
            activityItem.subtitle
        )
        if (!isLoggedIn) {
            val response = JSONObject()
            response.put(StringDecoder.decode(""), 0)
            callback.callback(response)
            SensorsTracker.trackSimpleEvent(
                StringDecoder.decode(""),
                activityItem.title,
                activityItem.subtitle
            )
            reportResult(false, StringDecoder.decode(""))
            return
        }
        val handler = GameBusinessSdk.adListener
        handler?.requestLogin(BannerPrepareCallback(callback, this))
    }

    override fun syncTaskBegin(params: JSONObject, callback: JsonCallback) {
    }

    class BannerPrepareCallback(
        private val callback: JsonCallback,
        private val gameDelegate: OutsideGameBridge
    ) :
        HostLoginCallback {
        override fun onSuccess(response: LoginResult) {
            val data = response.data()
            data.put(StringDecoder.decode(""), 1)
            callback.callback(data)
            SensorsTracker.trackSimpleEvent(
                StringDecoder.decode(""),
                gameDelegate.activityItem.title,
                gameDelegate.activityItem.subtitle
            )
            gameDelegate.reportResult(true)
        }

        override fun onFailed(message: String) {
            val response = JSONObject()
            response.put(StringDecoder.decode(""), 0)
            callback.callback(response)
            SensorsTracker.trackSimpleEvent(
                StringDecoder.decode("") +
                        message + "）",
                gameDelegate.activityItem.title,
                gameDelegate.activityItem.subtitle
            )
            gameDelegate.reportResult(false, message)
        }
    }

    companion object Factory {
        private val SCORE_KEY_PREFIX = StringDecoder.decode("")

        // Picks the bridge variant from the SDK listener and the activity's config
        fun create(
            item: ActivityItem,
            callbackName: String,
            listener: BridgeListener
        ): OutsideGameBridge {
            return when {
                GameBusinessSdk.adListener?.isEnabled() == true -> OutsideGameLoginBridge(
                    item,
                    callbackName,
                    listener
                )
                item.config?.flagG == true -> EnhancedRedPacketOutsideBridge(
                    item,
                    callbackName,
                    listener
                )
                item.config?.flagD == true -> RedPacketOutsideBridge(
                    item,
                    callbackName,
                    listener
                )
                else -> OutsideGameSyncBridge(item, callbackName, listener)
            }
        }
    }


}
