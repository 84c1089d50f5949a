package com.daltatix.yhyyb.game.bussiness.ad.video

import android.app.Activity
import android.view.View
import androidx.annotation.MainThread
import com.blankj.utilcode.util.ToastUtils
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import com.daltatix.yhyyb.game.bussiness.container.event.GameEventQueue
import com.daltatix.yhyyb.game.bussiness.container.event.ShowInteractionAdEvent
import com.daltatix.yhyyb.game.bussiness.widget.AdBigTipsView
import com.daltatix.yhyyb.game.bussiness.widget.AdTipsView
import com.daltatix.yhyyb.game.bussiness.widget.AdVipCover
import com.daltatix.yhyyb.game.bussiness.widget.EcpmTipsView
import com.talratra.guang.adcore.global.AdSourceType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import unnamed.AdError
import unnamed.AdEvent
import unnamed.LoadedAdInfo
import unnamed.AdRecord
import unnamed.AdListener
import unnamed.AdCache
import unnamed.AdPlacement
import unnamed.AdRequestConfig
import unnamed.AdUnitController
import unnamed.GameEventQueueProvider
import unnamed.JsonCallback
import unnamed.Logger
import unnamed.StringDecoder

/**
 * 视频广告支持类。
 *
 * 负责广告加载、显示和销毁的核心逻辑，子类通过重写回调方法处理业务相关操作。
 *
 * @param activity 当前活动，用于广告加载和显示的上下文
 * @param adCache 广告缓存，用于广告的预加载和复用
 */
abstract class VideoAdSupport(

    // 广告显示的活动上下文
    private val activity: Activity,

    // 广告预加载缓存管理器
    private val adCache: AdCache
) {
    // 日志标签，使用当前类名标记
    private val tag = VideoAdSupport::class.java.simpleName

    // 协程作用域，用于处理广告加载和显示的异步操作
    private val scope = CoroutineScope(Dispatchers.Main)

    // 广告映射表，存储以位置ID为key的广告加载器
    private val adMap: MutableMap<String, AdUnitController> = mutableMapOf()

    // 广告加载完成标记映射表，记录每个位置的广告是否加载完成
    private val loadedMap: MutableMap<String, Boolean> = mutableMapOf()

    // 广告加载中标记映射表，记录每个位置的广告是否正在加载
    private val loadingMap: MutableMap<String, Boolean> = mutableMapOf()

    // ECPM提示视图
    private var ecpmTipsView: EcpmTipsView? = null

    // 广告提示视图
    private var tipsView: AdTipsView? = null

    // 广告大提示视图
    private var bigTipsView: AdBigTipsView? = null

    // VIP遮罩视图
    private var vipCover: AdVipCover? = null

    /**
     * 标记对象是否已销毁。
     */
    private var destroyed = false

    /**
     * 显示广告。
     *
     * 通过广告位置显示广告，如果有事件队列，则使用事件队列处理。
     *
     * @param jsonObject 广告参数，包含广告位置等信息
     * @param gameEventQueue 事件队列，用于处理广告显示
     */
    fun showAd(jsonObject: JSONObject, gameEventQueue: GameEventQueue? = null) {
        // 获取广告位置
        val position = jsonObject.optString(StringDecoder.decode(""))

        scope.launch {
            // 有事件队列时，使用事件队列处理广告显示
            if (gameEventQueue != null) showAdViewWithQueue(activity, position, gameEventQueue)
            // 无事件队列时，直接显示广告
            else showAdView(activity, position)
        }
    }

    /**
     * 移除指定广告位置的广告。
     *
     * 销毁指定位置的广告加载器，释放资源。
     *
     * @param position 广告位置标识
     */
    fun removeAd(position: String) {
        adMap[position]?.destroy()   // 销毁广告加载器
        adMap.remove(position) // 从映射表中移除
    }

    /**
     * 销毁所有广告资源。
     *
     * 遍历所有广告加载器并销毁，清空所有映射表。
     */
    fun destroy() {
        destroyed = true
        adMap.keys.forEach { key ->
            val adLoader = adMap[key] ?: return@forEach
            adLoader.destroy() // 销毁广告加载器
        }
        adMap.clear()     // 清空广告映射表
        loadingMap.clear() // 清空加载状态映射表
        loadedMap.clear()  // 清空加载完成状态映射表

        scope.cancel()
    }

    /**
     * 检查指定位置的广告是否已准备就绪。
     *
     * 该方法通过检查广告加载器是否存在、广告是否已加载完成来确定广告是否准备就绪。
     *
     * @param position 广告位置标识
     * @return 如果广告已准备就绪返回 true，否则返回 false
     */
    fun isAdReady(position: String): Boolean {
        var isReady = false
        val currentAdLoader = adMap[position]
        if (currentAdLoader != null && currentAdLoader.isLoaded()) {
            isReady = loadedMap.containsKey(position) && loadedMap[position] == true
        } else if (!isAdLoading(position)) {
            loadedMap.remove(position) // 广告未准备就绪
            adMap.remove(position)     // 广告未准备就绪
        }
        return isReady
    }

    /**
     * 检查指定位置的广告是否正在加载中。
     *
     * @param position 广告位置标识
     * @return 如果广告正在加载中返回 true，否则返回 false
     */
    fun isAdLoading(position: String): Boolean {
        return loadingMap.containsKey(position) && loadingMap[position] == true
    }

    /**
     * 加载广告。
     *
     * 通过广告位置和游戏信息加载广告，结果通过回调返回。
     *
     * @param jsonObject 广告参数，包含广告位置等信息
     * @param gameAppId 游戏应用ID
     * @param gameAppName 游戏应用名称
     * @param handler 广告加载结果回调
     */
    fun loadAd(
        jsonObject: JSONObject,
        gameAppId: String,
        gameAppName: String,
        handler: JsonCallback,
    ) {
        scope.launch {
            val position = jsonObject.optString(StringDecoder.decode(""))
            val adId = jsonObject.optString(StringDecoder.decode(""), "")
            loadAdInternal(activity, position, adId, gameAppId, gameAppName, handler)
        }
    }

    /**
     * 判断是否强制启用事件队列处理。
     */
    private val isInsertShowForceQueueB: Boolean by lazy {
        GameBusinessSdk.instance.getAdListener()?.isExperimentGroup(StringDecoder.decode(""), StringDecoder.decode("")) ?: false
    }

    /**
     * 显示广告视图。
     *
     * 处理广告检查、队列超时检测和实际的广告显示。
     *
     * @param mContext 活动上下文
     * @param position 广告位置标识
     * @param failureCallback 广告显示失败的回调函数
     */
    private fun showAdView(mContext: Activity, position: String, failureCallback: (() -> Unit)? = null) {
        Logger.holder.debug(position + StringDecoder.decode(""))

        if (adMap.isEmpty()) {
            Logger.instance.log(StringDecoder.decode(""))
            failureCallback?.invoke()
        } else {
            val currentAdLoader = adMap[position]
            if (currentAdLoader != null && isAdReady(position)) {
                // 强制启用事件队列的情况下，需要检测广告是否超时
                if (isInsertShowForceQueueB) {
                    scope.launch {
                        delay(10 * 1000)
                        GameEventQueueProvider.findGameEventQueue(mContext.toString())?.checkShowInteractionTimeout()
                    }
                }
                currentAdLoader.show(mContext)
            } else {
                Logger.instance.log(StringDecoder.decode(""))
                failureCallback?.invoke()
            }
        }
    }

    /**
     * 通过事件队列显示广告。
     *
     * 插屏广告先将显示事件添加到事件队列中，由事件队列统一处理；其他广告直接显示。
     *
     * @param activity 活动上下文
     * @param position 广告位置标识
     * @param eventQueue 事件队列
     */
    private fun showAdViewWithQueue(activity: Activity, position: String, eventQueue: GameEventQueue) {
        if (adMap.isEmpty()) Logger.instance.log(StringDecoder.decode(""))
        else {
            val currentAdLoader = adMap[position]
            if (currentAdLoader == null || !isAdReady(position)) {
                Logger.instance.log(StringDecoder.decode(""))
            } else {
                if (currentAdLoader.getAdInfo()?.getSourceType() == AdSourceType.INTERACTION)  {
                    val event = ShowInteractionAdEvent(activity, position, showAction = { activity, adId, failureCallback ->
                        showAdView(activity, adId, failureCallback)
                    })
                    Logger.holder.info(StringDecoder.decode(""))
                    eventQueue.addEvent(event)
                } else showAdView(activity, position)
            }
        }
    }

    /**
     * 内部加载广告实现。
     *
     * 处理广告加载的核心逻辑，包括缓存检查、广告请求和状态管理。
     *
     * @param activity 活动上下文
     * @param position 广告位置标识
     * @param adId 广告ID
     * @param appId 游戏应用ID
     * @param appName 游戏应用名称
     * @param callback 广告加载结果回调函数
     */
    private fun loadAdInternal(
        activity: Activity,
        position: String,
        adId: String,
        appId: String,
        appName: String,
        callback: JsonCallback,
    ) {
        var adLoader: AdUnitController? = adMap[position]
        val jsonObject = JSONObject()
        jsonObject.put(StringDecoder.decode(""), adId)

        if (isAdLoading(position)) {
            // 广告正在加载中，避免重复加载
            return
        } else if (isAdReady(position)) {
            // 广告已经加载完成，直接返回广告回调
            try {
                val level = adLoader?.getAdInfo()?.getEcpm()?.toInt() ?: 0
                jsonObject.put(StringDecoder.decode(""), 1)
                jsonObject.put(StringDecoder.decode(""), level)
                Logger.instance.log(StringDecoder.decode("") + level)
                callback.callback(jsonObject)
                adLoader?.notifyRequested()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return
        }

        Logger.instance.log(StringDecoder.decode("") + position)

        // 设置广告的加载状态 : 加载中和未加载完成
        loadingMap[position] = true
        loadedMap[position] = false

        /**
         * 广告回调监听器。
         *
         * 该监听器处理广告的各个生命周期事件，包括加载、显示、点击、关闭等。
         */
        val listener = object : AdListener {
            /**
             * 广告记录对象，在广告展示时创建。
             */
            private var adRecord: AdRecord? = null

            override fun onAdShowFailed() {
                onAdReset(adMap[position]?.getAdInfo())

                loadedMap[position] = false
                loadingMap[position] = false

                removeAd(position)

                jsonObject.put(StringDecoder.decode(""), 5)
                callback.callback(jsonObject)
                adCache.remove(position)
                Logger.instance.log(position + StringDecoder.decode(""))
            }

            override fun onAdLoaded() {
                loadedMap[position] = true
                loadingMap[position] = false

                val adLoader = adMap[position]
                val adInfo = adLoader?.getAdInfo()

                if (adLoader != null && adInfo != null) {
                    val level = adInfo.getEcpm().toInt()
                    val source = adInfo.getSource() ?: StringDecoder.decode("")
                    val outerAdType = adInfo.getSourceType()?.getType() ?: -1

                    jsonObject.put(StringDecoder.decode(""), source)
                    jsonObject.put(StringDecoder.decode(""), outerAdType)
                    jsonObject.put(StringDecoder.decode(""), level)

                    Logger.instance.log(StringDecoder.decode("") + level)
                }
                jsonObject.put(StringDecoder.decode(""), 1)
                callback.callback(jsonObject)
                Logger.instance.log(position + StringDecoder.decode(""))
            }

            override fun onAdFailed(msg: String?) {
                loadedMap[position] = false
                loadingMap[position] = false

                removeAd(position)

                jsonObject.put(StringDecoder.decode(""), 2)
                callback.callback(jsonObject)
                Logger.instance.log(position + StringDecoder.decode(""))
            }

            override fun onRewardFinish() {
                jsonObject.put(StringDecoder.decode(""), 8)
                callback.callback(jsonObject)
                Logger.instance.log(position + StringDecoder.decode(""))
            }

            override fun onVideoFinish() {
                jsonObject.put(StringDecoder.decode(""), 7)
                callback.callback(jsonObject)
            }

            override fun onStimulateSuccess() {
                jsonObject.put(StringDecoder.decode(""), 9)
                callback.callback(jsonObject)
                Logger.instance.log(position + StringDecoder.decode(""))
            }

            override fun onAdClicked() {
                jsonObject.put(StringDecoder.decode(""), 3)
                callback.callback(jsonObject)

                onAdClick(adRecord)
                Logger.instance.log(position + StringDecoder.decode(""))
            }

            override fun onAdClosed() {
                loadedMap[position] = false
                loadingMap[position] = false

                jsonObject.put(StringDecoder.decode(""), 6)

                val blackCode = jsonObject.optInt(StringDecoder.decode(""), 0)
                val blackCodeName = jsonObject.optString(StringDecoder.decode(""))
                val htypeCode = jsonObject.optInt(StringDecoder.decode(""))
                var effectiveClick: Boolean? = null
                if (jsonObject.has(StringDecoder.decode(""))) effectiveClick = jsonObject.optBoolean(StringDecoder.decode(""))

                // 是否激励
                var isRewarded = adMap[position]?.getAdInfo()?.isRewarded() ?: true
                jsonObject.put(StringDecoder.decode(""), isRewarded)

                // 广告关闭回调
                onAdClosedWithResult(adRecord, isRewarded, blackCode, blackCodeName, htypeCode, effectiveClick)

                // 广告关闭回调，通知外部
                callback.callback(jsonObject)

                // 上报关键信息
                reportAdClosed(adRecord, blackCode, blackCodeName, htypeCode, effectiveClick)

                removeAd(position)

                tipsView?.hide()
                bigTipsView?.hide()
                vipCover?.hide()

                // 关闭广告的同时提示ecpm信息
                if (GameBusinessSdk.instance.isPrivacyAccepted()) {
                    ecpmTipsView?.hide()

                    val type = adLoader?.getAdInfo()?.getSourceType()
                    if (type == AdSourceType.REWARD_VIDEO) {
                        val isPass = if (isRewarded) "yIWC272D3bqu0Yit17qC" else "y66a272D3bqu0Yit17qC"
                        ToastUtils.showLong(StringDecoder.decode("") + StringDecoder.decode(isPass))
                    }
                }

                adCache.remove(position)
                Logger.instance.log(position + StringDecoder.decode(""))
            }

            override fun onAdEvent(event: AdEvent?) {
            }

            override fun onAdError(error: AdError?) {
            }

            override fun onAdShowed() {
                loadingMap[position] = false

                Logger.instance.log(position + StringDecoder.decode(""))

                adMap[position]?.getAdInfo()?.isEffectiveClick()?.let {
                    jsonObject.put(StringDecoder.decode(""), it)
                }
                jsonObject.put(StringDecoder.decode(""), 4)
                callback.callback(jsonObject)

                val adVideoType = adLoader?.getAdInfo()?.getSourceType()
                if (adVideoType == AdSourceType.REWARD_VIDEO) {
                    if (tipsView == null) tipsView = AdTipsView(this@VideoAdSupport.activity)
                    tipsView?.showDefault()

                    if (bigTipsView == null) bigTipsView = AdBigTipsView(this@VideoAdSupport.activity)
                    bigTipsView?.show()

                    if (isVipCoverEnabled()) {
                        if (vipCover == null) vipCover = AdVipCover(this@VideoAdSupport.activity)
                        vipCover?.show(enterClickListener = View.OnClickListener {
                            GameBusinessSdk.instance.getAdListener()?.onVipCoverClicked(this@VideoAdSupport.activity)
                        })
                    }
                }

                val adInfo = adLoader?.getAdInfo()
                if (adInfo != null) {
                    val cachePositionId = adInfo.getSourceId() ?: ""
                    adRecord = AdRecord.create(adInfo, position, adId, cachePositionId)

                    onAdInfoReady(adInfo)

                    adRecord?.let { onAdCreated(it) }
                }

                if (GameBusinessSdk.instance.isPrivacyAccepted()) {
                    val adInfo = adLoader?.getAdInfo()
                    if (adInfo != null) {
                        if (ecpmTipsView == null) ecpmTipsView = EcpmTipsView(this@VideoAdSupport.activity)
                        ecpmTipsView?.show(getEcpmText(adInfo), adInfo.getSourceType())
                    }
                }
            }

            override fun onSkippedVideo() {
                Logger.instance.log(position + StringDecoder.decode(""))
            }
        }

        if (adCache.isAdReady(position)) {
            adLoader = adCache.getAdView(position)!!
            adMap[position] = adLoader
            adCache.addListener(position, listener) // 重置回调监听器对象
            adCache.loadAd(position, activity, appId, appName)
        } else {
            val builder = AdRequestConfig().apply {
                setExtras(JSONObject().apply {
                    put(StringDecoder.decode(""), appId)
                    put(StringDecoder.decode(""), appName)
                })
                setManualLoad(true)
            }

            adLoader = AdUnitController(
                activity,
                AdPlacement(position),
                builder,
                listener
            )

            adMap[position] = adLoader
            adLoader.load()
        }

        adLoader?.notifyRequested()
    }

    /**
     * 广告点击事件回调函数。
     *
     * 子类可以重写此方法来处理广告点击事件。
     *
     * @param adRecord 广告记录对象
     */
    @MainThread
    open fun onAdClick(adRecord: AdRecord?) {
    }

    /**
     * 广告创建事件回调函数。
     *
     * 子类可以重写此方法来处理广告记录创建事件。
     *
     * @param adRecord 广告记录对象
     */
    @MainThread
    open fun onAdCreated(adRecord: AdRecord) {
    }

    /**
     * 广告信息就绪事件回调函数。
     *
     * @param adInfo 广告信息对象
     */
    @MainThread
    abstract fun onAdInfoReady(adInfo: LoadedAdInfo)

    /**
     * 是否显示VIP遮罩，默认不显示。
     */
    @MainThread
    open fun isVipCoverEnabled(): Boolean {
        return false
    }

    /**
     * 广告重置事件回调函数。
     *
     * 子类可以重写此方法来处理广告展示失败后的重置。
     *
     * @param adInfo 广告信息对象
     */
    @MainThread
    open fun onAdReset(adInfo: LoadedAdInfo?) {
    }

    /**
     * 广告关闭事件回调函数。
     *
     * 子类可以重写此方法来处理广告关闭事件。`isRewarded`参数表示是否激励
     *
     * @param adRecord 广告记录对象
     * @param isRewarded 是否激励
     * @param blackCode 广告黑码
     * @param blackCodeName 广告黑码名称
     * @param htypeCode 广告htypeCode
     * @param effectiveClick 广告点击是否有效
     */
    @MainThread
    open fun onAdClosedWithResult(adRecord: AdRecord?, isRewarded: Boolean, blackCode: Int, blackCodeName: String, htypeCode: Int, effectiveClick: Boolean?) {
    }

    /**
     * 获取ECPM文本描述。
     *
     * @param adInfo 广告信息对象
     */
    @MainThread
    abstract fun getEcpmText(adInfo: LoadedAdInfo): String

    /**
     * 上报广告关闭事件。
     *
     * @param adRecord 广告记录对象
     * @param blackCode 广告黑码
     * @param blackCodeName 广告黑码名称
     * @param htypeCode 广告htypeCode
     * @param effectiveClick 广告点击是否有效
     */
    @MainThread
    abstract fun reportAdClosed(adRecord: AdRecord?, blackCode: Int, blackCodeName: String, htypeCode: Int, effectiveClick: Boolean?)
}
