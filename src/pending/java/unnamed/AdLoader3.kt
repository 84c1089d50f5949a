package unnamed

import android.app.Activity
import org.json.JSONObject

class AdLoader3 {
    private val tag = AdLoader3::class.java.simpleName

    private var adViews: MutableMap<String, AdLoader2> = mutableMapOf()
    private var loadedMap: MutableMap<String, Boolean> = mutableMapOf()
    private var readyMap: MutableMap<String, Boolean> = mutableMapOf()
    private var rewardAmounts: MutableMap<String, Int> = mutableMapOf()
    private var listeners: MutableMap<String, AdListener> = mutableMapOf()
    private val callbacks: MutableMap<String, AdCallback> = mutableMapOf()

    fun addListener(key: String, listener: AdListener) {
        listeners[key] = listener
    }

    fun removeListener(key: String) {
        listeners.remove(key)
    }

    fun destroyAll() {
        adViews.keys.forEach { key ->
            adViews[key]?.destroy()
        }

        adViews.clear()
        readyMap.clear()
        listeners.clear()
    }

    fun getAdView(key: String): AdLoader2? {
        return adViews[key]
    }

    fun isAdReady(key: String): Boolean {
        var ready = false
        val adView = adViews[key]

        if (adView != null && adView.isValid()) {
            ready = readyMap.containsKey(key) && readyMap[key] == true
        } else {
            readyMap.remove(key)
            adViews.remove(key)
        }

        return ready
    }

    fun isLoaded(key: String): Boolean {
        return loadedMap.containsKey(key) && loadedMap[key] == true
    }

    fun loadAd(key: String, context: Activity, media: String, pos: String, callback: AdCallback? = null) {
        if (isLoaded(key)) {
            return
        }

        if (isAdReady(key)) {
            listeners[key]?.onAdLoaded()
            val rewardAmount = rewardAmounts[key]

            if (callback != null) {
                callback.onResult(rewardAmount)
            }

            return
        }

        readyMap.remove(key)
        rewardAmounts.remove(key)

        if (callback != null) {
            callbacks[key] = callback
        }

        val adRequestConfig = AdRequestConfig().apply {
            extras = JSONObject().apply {
                put(decodeString(""), media)
                put(decodeString(""), pos)
            }
            autoFetch = true
        }

        val adView = AdLoader2(context, AdUnit(key), adRequestConfig, object : AdListener {
            override fun onAdNotReady() {
                Logger.log(tag, "$key${decodeString("")}")
                loadedMap[key] = false
                readyMap[key] = false
                listeners[key]?.onAdNotReady()
            }

            override fun onAdShowFailed() {
                Logger.log(tag, "$key${decodeString("")}")
                readyMap[key] = false
                listeners[key]?.onAdShowFailed()
            }

            override fun onAdLoaded() {
                Logger.log(tag, "$key${decodeString("")}")
                loadedMap[key] = false
                readyMap[key] = true
                listeners[key]?.onAdLoaded()
                val rewardAmount = getAdView(key)?.getAdInfo()?.rewardAmount?.toInt() ?: 0
                rewardAmounts[key] = rewardAmount

                val cb = callbacks[key]

                if (cb != null) {
                    cb.onResult(rewardAmount)
                }

                callbacks.remove(key)
            }

            override fun onAdFailed(msg: String?) {
                Logger.log(tag, "$key${decodeString("")}")
                loadedMap[key] = false
                readyMap[key] = false
                listeners[key]?.onAdFailed(msg)

                val cb = callbacks[key]

                if (cb != null) {
                    cb.onResult(null)
                }

                callbacks.remove(key)
            }

            override fun onError(error: AdError?) {

            }

            override fun onAdClicked() {
                Logger.log(tag, "$key${decodeString("")}")
                listeners[key]?.onAdClicked()
            }

            override fun onAdOpened() {
                Logger.log(tag, "$key${decodeString("")}")
                listeners[key]?.onAdOpened()
            }

            override fun onAdClosed() {
                Logger.log(tag, "$key${decodeString("")}")
                listeners[key]?.onAdClosed()
            }

            override fun onEvent(event: AdEvent?) {

            }

            override fun onAdRewarded() {
                Logger.log(tag, "$key${decodeString("")}")
                listeners[key]?.onAdRewarded()
            }

            override fun onAdCompleted() {
                Logger.log(tag, "$key${decodeString("")}")
                listeners[key]?.onAdCompleted()
            }

            override fun onSkippedVideo() {
                Logger.log(tag, "$key${decodeString("")}")
                listeners[key]?.onSkippedVideo()
            }
        })

        adViews[key] = adView
        loadedMap[key] = true
        adView.load()
        Logger.log(tag, "${decodeString("")}$key")
    }
}
