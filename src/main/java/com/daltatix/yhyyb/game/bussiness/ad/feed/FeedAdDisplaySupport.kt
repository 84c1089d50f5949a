package com.daltatix.yhyyb.game.bussiness.ad.feed

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.annotation.MainThread
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import com.daltatix.yhyyb.game.bussiness.widget.EcpmTipsView
import com.talratra.guang.adcore.global.AdSourceType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import unnamed.AdError
import unnamed.AdEvent
import unnamed.LoadedAdInfo
import unnamed.AdRecord
import unnamed.AdListener
import unnamed.AdPlacement
import unnamed.AdRequestConfig
import unnamed.AdUnitController
import unnamed.JsonCallback
import unnamed.Logger
import unnamed.StringDecoder

/**
 * 信息流广告展示支持。负责在容器里加载/展示/移除多个信息流广告位。
 * 子类必须实现 [onAdReady]、[onAdRemoved] 与 [ecpmText]；
 * [onRecordReady] 默认空实现。
 */
abstract class FeedAdDisplaySupport(context: Activity?, root: ViewGroup?) {
    private val activity: Activity? = context
    private val container: ViewGroup? = root

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    private val adUnits: MutableMap<String, AdUnitController> = mutableMapOf()

    // 广告位 -> 是否已填充
    private val loadedFlags: MutableMap<String, Boolean> = mutableMapOf()

    //eCPM 提示面板
    private var tipsView: EcpmTipsView? = null

    private var destroyed: Boolean = false

    /**
     * 加载广告，结果通过 [callback] 回调：填充成功为状态 1，失败为状态 2，
     * 展示时为状态 4，测量出尺寸后为状态 9。
     */
    fun loadAd(params: JSONObject, gameAppId: String, gameAppName: String, callback: JsonCallback) {
        scope.launch { loadAdInternal(params, gameAppId, gameAppName, callback) }
    }

    /** 在 scope 中展示广告。 */
    fun showAd(params: JSONObject) {
        scope.launch { showAdInternal(params) }
    }

    /** 在 scope 中移除并销毁广告。 */
    fun hideAd(params: JSONObject) {
        scope.launch { removeAd(params) }
    }

    /** 销毁整个容器内所有广告，并取消后台协程。 */
    fun destroy() {
        destroyed = true
        container?.removeAllViews()
        adUnits.clear()
        scope.cancel()
    }

    /** 广告展示时回调。 */
    @MainThread
    abstract fun onAdReady(adSlot: LoadedAdInfo)

    /** 广告关闭后回调。 */
    @MainThread
    abstract fun onAdRemoved()

    /** 返回 eCPM 提示文案。 */
    @MainThread
    abstract fun ecpmText(adSlot: LoadedAdInfo): String

    /**
     * 广告展示后拿到的广告信息，默认空实现。
     */
    @MainThread
    open fun onRecordReady(item: AdRecord) {
    }

    @MainThread
    open fun onAdClick(item: AdRecord?) {
    }


    private fun loadAdInternal(
        params: JSONObject,
        gameAppId: String,
        gameAppName: String,
        callback: JsonCallback
    ) {
        val act = activity ?: return
        val root = container ?: return

        val adUnitId = params.optString(StringDecoder.decode(""))
        val adId = params.optString(StringDecoder.decode(""), "")
        val index = params.optInt(StringDecoder.decode(""))
        val result = JSONObject()
        result.put(StringDecoder.decode(""), adId)
        Logger.log(StringDecoder.decode("") + adUnitId)
        var adLoader = adUnits[adUnitId]
        loadedFlags[adUnitId] = false
        if (adLoader == null) {
            val layout = FrameLayout(act)
            layout.visibility = View.INVISIBLE
            root.addView(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val options = AdRequestConfig()
            options.setContainer(layout)
            val extras = JSONObject()
            extras.put(StringDecoder.decode(""), gameAppId)
            extras.put(StringDecoder.decode(""), gameAppName)
            options.setExtras(extras)
            options.setAutoShow(true)
            adLoader = AdUnitController(act, AdPlacement(adUnitId), options)
            adUnits[adUnitId] = adLoader
        }
        var adItem: AdRecord? = null
        adLoader.setAdListener(object : AdListener {
            override fun onAdLoaded() {
                if (destroyed) return
                Logger.log(StringDecoder.decode("") + adUnitId + StringDecoder.decode(""))
                val controller = adUnits[adUnitId]
                if (loadedFlags.containsKey(adUnitId) && loadedFlags[adUnitId]!!) {
                    //广告已填充成功
                    return
                }
                loadedFlags[adUnitId] = true
                try {
                    result.put(StringDecoder.decode(""), 1)
                    val metaInfo = controller?.adInfo
                    if (metaInfo != null) {
                        result.put(StringDecoder.decode(""), metaInfo.ecpm)
                    }
                } catch (_: JSONException) {
                }
                callback.callback(result)

                // 等视图布局完成后再测量大小
                val group = controller?.params?.container ?: return
                controller.show(activity)
                group.post { tryMeasureAndNotify(result, index, group, adUnitId, callback) }
            }

            override fun onAdEvent(ml: AdEvent?) {
            }

            /**
             * 尝试测量广告视图高度。
             */
            private fun tryMeasureAndNotify(
                result: JSONObject,
                index: Int,
                group: ViewGroup,
                adUnitId: String?,
                callback: JsonCallback
            ) {
                try {
                    result.put(StringDecoder.decode(""), 9)
                    result.put(StringDecoder.decode(""), index)
                    val height = group.height
                    val width = group.width
                    if (height <= 0) {
                        Logger.log(StringDecoder.decode(""))
                        // 检查是否已经有同类型的 Listener，避免重复添加
                        val tag = group.tag
                        if (tag is ViewTreeObserver.OnGlobalLayoutListener) {
                            group.viewTreeObserver.removeOnGlobalLayoutListener(tag)
                        }
                        val listener = ViewTreeObserver.OnGlobalLayoutListener {
                            onGlobalLayout(group, result, adUnitId, callback)
                        }
                        group.tag = listener
                        group.viewTreeObserver.addOnGlobalLayoutListener(listener)
                    } else {
                        result.put(StringDecoder.decode(""), width)
                        result.put(StringDecoder.decode(""), height)
                        Logger.log(
                            StringDecoder.decode("") + adUnitId +
                                StringDecoder.decode("") + width +
                                StringDecoder.decode("") + height
                        )
                        callback.callback(result)
                    }
                } catch (_: JSONException) {
                }
            }

            private fun onGlobalLayout(
                group: ViewGroup,
                result: JSONObject,
                adUnitId: String?,
                callback: JsonCallback
            ) {
                val width = group.width
                val height = group.height
                if (height > 10) {
                    try {
                        result.put(StringDecoder.decode(""), width)
                        result.put(StringDecoder.decode(""), height)
                        Logger.log(
                            StringDecoder.decode("") + adUnitId +
                                StringDecoder.decode("") + width +
                                StringDecoder.decode("") + height
                        )
                        callback.callback(result)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // 移除监听
                    val tag = group.tag
                    if (tag is ViewTreeObserver.OnGlobalLayoutListener) {
                        group.viewTreeObserver.removeOnGlobalLayoutListener(tag)
                        group.tag = null
                    }
                }
            }

            override fun onAdError(ql: AdError?) {
            }

            override fun onAdFailed(msg: String?) {
                if (destroyed) return
                try {
                    result.put(StringDecoder.decode(""), 2)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                callback.callback(result)
                adLoader?.destroy()
                adUnits.remove(adUnitId)
                Logger.log(StringDecoder.decode("") + adUnitId + StringDecoder.decode("") + msg)
            }

            override fun onAdShowed() {
                try {
                    result.put(StringDecoder.decode(""), 4)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                callback.callback(result)
                val metaInfo = adLoader.adInfo
                if (metaInfo != null) {
                    adItem = AdRecord.create(metaInfo, adUnitId, adId, metaInfo.sourceId.orEmpty())
                    onAdReady(metaInfo)
                    adItem?.let { onRecordReady(it) }
                }
                if (GameBusinessSdk.instance.isPrivacyAccepted()) {
                    //显示一些信息
                    adLoader.adInfo?.let {
                        if (tipsView == null) {
                            tipsView = EcpmTipsView(activity)
                        }
                        val ecpmText = ecpmText(it)
                        tipsView?.show(ecpmText)
                    }
                }
                Logger.log(StringDecoder.decode("") + adUnitId + StringDecoder.decode(""))
            }

            override fun onAdClicked() {
                Logger.log(StringDecoder.decode("") + adUnitId + StringDecoder.decode(""))
                onAdClick(adItem)
            }

            override fun onAdClosed() {
                if (GameBusinessSdk.instance.isPrivacyAccepted()) {
                    tipsView?.hide()
                }
                adLoader?.destroy()
                adUnits.remove(adUnitId)
                onAdRemoved()
                Logger.log(StringDecoder.decode("") + adUnitId + StringDecoder.decode(""))
            }
        })
        adLoader.load()
    }

    private fun showAdInternal(params: JSONObject) {
        val adUnitId = params.optString(StringDecoder.decode(""))
        Logger.log(StringDecoder.decode("") + adUnitId)
        val adController = adUnits[adUnitId] ?: return
        if (!loadedFlags[adUnitId]!!) return
        if (destroyed) return
        val group = adController.params?.container ?: return
        // 横幅广告设置白色背景
        if (adController.adInfo?.sourceType == AdSourceType.BANNER) {
            group.setBackgroundColor(Color.WHITE)
        }
        val expectHeight = params.optInt(StringDecoder.decode(""))
        val currentHeight = group.height
        val currentWidth = group.width
        var targetX = params.optInt(StringDecoder.decode(""))
        var targetY = params.optInt(StringDecoder.decode(""))
        val isBottom = params.optBoolean(StringDecoder.decode(""))
        val isCenter = params.optBoolean(StringDecoder.decode(""))
        val ca = container
        if (ca != null) {
            if (isCenter) {
                targetX = (ca.width - currentWidth) / 2
            }
            if (isBottom) {
                targetY = ca.height - currentHeight
            }
        }
        if (expectHeight in 1..<currentHeight) {
            val scale = expectHeight * 1.0f / currentHeight
            group.scaleX = scale
            group.scaleY = scale
            if (isBottom) {
                targetY += (currentHeight - expectHeight) / 2
            } else {
                targetY -= (currentHeight - expectHeight) / 2
            }
        }
        group.animate().setDuration(0).x(targetX.toFloat()).y(targetY.toFloat()).start()
        group.visibility = View.VISIBLE
    }

    private fun removeAd(params: JSONObject) {
        if (destroyed) return
        val adUnitId = params.optString(StringDecoder.decode(""))
        Logger.log(StringDecoder.decode("") + adUnitId)
        val adController = adUnits[adUnitId] ?: return
        //移除广告，隐藏提示语
        if (GameBusinessSdk.instance.isPrivacyAccepted()) {
            tipsView?.hide()
        }
        val vg = adController.params.container
        if (vg != null) {
            vg.removeAllViews()
            container?.removeView(vg)
        }
        adController.destroy()
        adUnits.remove(adUnitId)
    }
}
