package unnamed

import android.app.Activity
import org.json.JSONObject

class AdCache {
    private val tag = AdCache::class.java.simpleName

    private var adViews: MutableMap<String, AdUnitController> = mutableMapOf()
    private var loadedMap: MutableMap<String, Boolean> = mutableMapOf()
    private var readyMap: MutableMap<String, Boolean> = mutableMapOf()
    private var rewardAmounts: MutableMap<String, Int> = mutableMapOf()
    private var listeners: MutableMap<String, AdListener> = mutableMapOf()
    private val callbacks: MutableMap<String, AdResultCallback> = mutableMapOf()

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
        loadedMap.clear()
        readyMap.clear()
        listeners.clear()
    }

    /** Drops the position's entry, once its ad has been used; the caller destroys the loader. */
    fun remove(key: String) {
        adViews.remove(key)
        loadedMap.remove(key)
        readyMap.remove(key)
        rewardAmounts.remove(key)
        listeners.remove(key)
        callbacks.remove(key)
    }

    /** Shows the position's ad when it is ready; otherwise loads one for the next request. */
    fun showAd(key: String, context: Activity, media: String, pos: String) {
        if (isAdReady(key)) {
            adViews[key]?.show(context)
        } else {
            loadAd(key, context, media, pos)
        }
    }

    fun getAdView(key: String): AdUnitController? {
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

    fun loadAd(key: String, context: Activity, media: String, pos: String, callback: AdResultCallback? = null) {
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

        val adView = AdUnitController(context, AdPlacement(key), adRequestConfig, object : AdListener {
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

            override fun onAdError(error: AdError?) {

            }

            override fun onAdClicked() {
                Logger.log(tag, "$key${decodeString("")}")
                listeners[key]?.onAdClicked()
            }

            override fun onAdShowed() {
                Logger.log(tag, "$key${decodeString("")}")
                listeners[key]?.onAdShowed()
            }

            override fun onAdClosed() {
                Logger.log(tag, "$key${decodeString("")}")
                listeners[key]?.onAdClosed()
            }

            override fun onAdEvent(event: AdEvent?) {

            }

            override fun onRewardFinish() {
                Logger.log(tag, "$key${decodeString("")}")
                listeners[key]?.onRewardFinish()
            }

            override fun onVideoFinish() {
                Logger.log(tag, "$key${decodeString("")}")
                listeners[key]?.onVideoFinish()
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
