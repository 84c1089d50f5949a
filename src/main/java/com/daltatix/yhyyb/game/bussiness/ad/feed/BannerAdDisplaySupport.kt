package com.daltatix.yhyyb.game.bussiness.ad.feed

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.FrameLayout
import androidx.annotation.MainThread
import com.blankj.utilcode.util.ScreenUtils
import com.daltatix.yhyyb.game.bussiness.R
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
import unnamed.Logger
import unnamed.JsonCallback
import unnamed.StringDecoder

/**
 * 针对于游戏的 banner 维护的类，负责 banner 的加载、显示和隐藏
 *
 * [mContext]  activity
 * [mAdsContainer] 放置广告 View 的容器
 */
abstract class BannerAdDisplaySupport(
    private val mContext: Activity?,
    private val mAdsContainer: ViewGroup?
) {

    private val scope = CoroutineScope(Dispatchers.Main)
    private val adViews = LinkedHashMap<String, AdUnitController>()
    private val adLoadedFlags = LinkedHashMap<String, Boolean>()

    private var dis = false

    /**
     * 销毁时调用
     */
    fun destroy() {
        dis = true
        mAdsContainer?.removeAllViews()
        adViews.values.forEach { it.destroy() }
        adViews.clear()
        scope.cancel()
    }

    /**
     * 隐藏广告
     */
    fun hideAd(jsonObject: JSONObject) {
        scope.launch {
            hideAd0(jsonObject)
        }
    }

    /**
     * 隐藏所有广告
     */
    fun hideAllAd() {
        scope.launch {
            hideAllAds0()
        }
    }

    /**
     * 加载广告
     */
    fun loadAd(jsonObject: JSONObject, gameAppId: String, gameAppName: String, handler: JsonCallback) {
        scope.launch {
            loadAd0(jsonObject, gameAppId, gameAppName, handler)
        }
    }

    /**
     * 显示广告
     */
    fun showAd(jsonObject: JSONObject) {
        scope.launch {
            showAd0(jsonObject)
        }
    }

    @MainThread
    abstract fun resolveAdKey(adSlot: LoadedAdInfo): String

    @MainThread
    open fun onAdInfoReady(adItem: AdRecord) {
    }

    /**
     * 广告展示时回调，[adSlot] 为当前展示的广告
     */
    @MainThread
    abstract fun onAdViewReady(adSlot: LoadedAdInfo)

    @MainThread
    open fun onBannerClicked(adItem: AdRecord?) {
    }

    @MainThread
    abstract fun onBannerClosed()

    private fun removeAdViewByKey(key: String) {
        adViews[key]?.apply {
            params.container?.apply {
                removeAllViews()
                mAdsContainer?.removeView(this)
            }
            destroy()
            adViews.remove(key)
        }
    }

    private fun hideAd0(data: JSONObject) {
        if (dis) return
        var adType = data.optString(StringDecoder.decode(""))
        Logger.log(StringDecoder.decode("") + adType)
        removeAdViewByKey(adType)
    }

    private fun hideAllAds0() {
        if (dis) return
        // 遍历副本，hideAd0 会从 adViews 中移除
        adViews.keys.toList().forEach {
            val data = JSONObject()
            data.put(StringDecoder.decode(""), it)
            hideAd0(data)
        }
    }

    private fun loadAd0(
        data: JSONObject,
        appId: String,
        appName: String,
        handler: JsonCallback,
    ) {
        val activity = mContext
        val container = mAdsContainer
        if (activity == null || container == null) return
        val adKey = data.optString(StringDecoder.decode(""))
        val adStyle = data.optString(StringDecoder.decode(""), "")
        val templateType = data.optInt(StringDecoder.decode(""), 0)
        val screenWidth = ScreenUtils.getScreenWidth()
        val defHeight = when (templateType) {
            2 -> activity.resources.getDimensionPixelSize(R.dimen.wan_dp_130)
            1 -> activity.resources.getDimensionPixelSize(R.dimen.wan_dp_75)
            else -> activity.resources.getDimensionPixelSize(R.dimen.wan_dp_50)
        }

        val retData = JSONObject()
        retData.put(StringDecoder.decode(""), adStyle)

        Logger.log(StringDecoder.decode("") + adKey)

        val loader = adViews[adKey] ?: run {
            val adView = FrameLayout(activity)
            adView.visibility = View.INVISIBLE
            container.addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, defHeight)
            val reqOptions = AdRequestConfig().apply {
                this.container = adView
                val extra = JSONObject()
                extra.put(StringDecoder.decode(""), appId)
                extra.put(StringDecoder.decode(""), appName)
                this.extras = extra
                this.autoShow = true
            }

            AdUnitController(activity, AdPlacement(adKey), reqOptions).apply {
                adViews[adKey] = this
            }
        }

        adLoadedFlags[adKey] = false

        loader.adListener = object : AdListener {
            override fun onAdLoaded() {
                if (dis) {
                    return
                }
                Logger.log(
                    StringDecoder.decode("") + adKey + StringDecoder.decode("")
                )
                val adLoader = adViews[adKey]
                if (adLoadedFlags[adKey] == true) {
                    return
                }
                adLoadedFlags[adKey] = true
                try {
                    retData.put(StringDecoder.decode(""), 1)
                    val adKey = adLoader?.adInfo
                    if (adKey != null) {
                        retData.put(StringDecoder.decode(""), adKey.adKey)
                    }
                } catch (e: JSONException) {
                }
                handler.callback(retData)
                adLoader?.params?.container?.apply {
                    adLoader.show(activity)
                    post {
                        notifyWhenLaidOut(retData, screenWidth, this, adKey, handler)
                    }
                }
            }

            var adItem: AdRecord? = null

            override fun onAdFailed(msg: String?) {
                if (dis) {
                    return
                }
                try {
                    retData.put(StringDecoder.decode(""), 2)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                handler.callback(retData)
                loader.destroy()
                adViews.remove(adKey)
                Logger.log(
                    StringDecoder.decode("") + adKey + StringDecoder.decode("") + msg
                )
            }

            override fun onAdError(response: AdError?) {
            }

            override fun onAdClicked() {
                Logger.log(
                    StringDecoder.decode("") + adKey + StringDecoder.decode("")
                )
                this@BannerAdDisplaySupport.onBannerClicked(adItem)
            }

            override fun onAdShowed() {
                try {
                    retData.put(StringDecoder.decode(""), 4)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                handler.callback(retData)
                loader.adInfo?.apply {
                    val sourceId = loader.adInfo?.sourceId ?: ""
                    adItem = AdRecord.create(this, adKey, adStyle, sourceId)
                    this@BannerAdDisplaySupport.onAdViewReady(this)
                    adItem?.apply {
                        this@BannerAdDisplaySupport.onAdInfoReady(this)
                    }
                }
                Logger.log(
                    StringDecoder.decode("") + adKey + StringDecoder.decode("")
                )
            }

            override fun onAdClosed() {
                removeAdViewByKey(adKey)
                this@BannerAdDisplaySupport.onBannerClosed()
                Logger.log(
                    StringDecoder.decode("") + adKey + StringDecoder.decode("")
                )
            }

            override fun onAdEvent(event: AdEvent?) {
            }
        }
        loader.load()
    }

    private fun showAd0(data: JSONObject) {
        val adKey = data.optString(StringDecoder.decode(""))
        Logger.log(StringDecoder.decode("") + adKey)
        val loader = adViews[adKey]
        if (loader != null && adLoadedFlags[adKey]!!) {
            if (dis) return
            loader.params?.container?.apply container@{
                if (loader.adInfo?.sourceType == AdSourceType.BANNER) {
                    this@container.setBackgroundColor(Color.WHITE)
                }
                val height = this.height
                val width = this.width
                val autoFix = data.optBoolean(StringDecoder.decode(""))
                val actualY = if (autoFix && mAdsContainer != null) {
                    mAdsContainer.height - height -
                            (mContext?.resources?.getDimensionPixelSize(R.dimen.wan_dp_2) ?: 0)
                } else 0
                this@container.animate().setDuration(0).x(0f).y(actualY.toFloat()).start()
                this@container.visibility = View.VISIBLE
            }
        }
    }

    private fun notifyWhenLaidOut(
        retData: JSONObject,
        screenWidth: Int,
        container: ViewGroup,
        adKey: String,
        handler: JsonCallback
    ) {
        try {
            retData.put(StringDecoder.decode(""), 9)
            retData.put(StringDecoder.decode(""), screenWidth)
            val height = container.height
            val width = container.width
            if (height <= 0) {
                Logger.log(StringDecoder.decode(""))
                val layoutListener = OnGlobalLayoutListener {
                    reportSizeOnLayout(container, retData, adKey, handler)
                }
                // 通过 tag 记录当前的布局监听，以便替换或移除
                val oldTag = container.tag
                if (oldTag is OnGlobalLayoutListener) {
                    container.viewTreeObserver.removeOnGlobalLayoutListener(oldTag)
                }
                container.tag = layoutListener
                container.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            } else {
                retData.put(StringDecoder.decode(""), width)
                retData.put(StringDecoder.decode(""), height)
                Logger.log(
                    StringDecoder.decode("") + adKey +
                            StringDecoder.decode("") + width +
                            StringDecoder.decode("") + height
                )
                handler.callback(retData)
            }
        } catch (e: JSONException) {
        }
    }

    private fun reportSizeOnLayout(
        container: ViewGroup,
        retData: JSONObject,
        adKey: String,
        handler: JsonCallback
    ) {
        val width = container.width
        val height = container.height
        if (height > 10) {
            try {
                retData.put(StringDecoder.decode(""), width)
                retData.put(StringDecoder.decode(""), height)
                Logger.log(
                    StringDecoder.decode("") + adKey +
                            StringDecoder.decode("") + width +
                            StringDecoder.decode("") + height
                )
                handler.callback(retData)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // remove
            val oldTag = container.tag
            if (oldTag is OnGlobalLayoutListener) {
                container.viewTreeObserver.removeOnGlobalLayoutListener(oldTag)
                container.tag = null
            }
        }
    }
}
