/*
 * Each annotated method is the page's entry point and posts the call to MainThreadHandler rather
 * than running it, because WebView calls these methods on its own background thread. Null strings
 * from the page arrive at the callback as empty strings.
 */
package unnamed

import android.webkit.JavascriptInterface

/**
 * The one JS object the web hosts register for their pages: each page call goes to the host's callback on the
 * main thread, under the callback's own name.
 */
class JsBridge(private val callback: INativeCallback) {

    /**
     * Only onVideoAd and updateRedPacketAmount must be implemented; the other four do nothing by
     * default.
     */
    interface INativeCallback {
        fun onVideoAd(data: String, showTag: String)

        fun updateRedPacketAmount(amount: Double)

        fun onPayOrder(payArg: String) {}

        fun onVipInfo() {}

        fun onWelfareCenterReward(rewardData: String) {}

        fun onDismiss() {}
    }

    @JavascriptInterface
    fun onVideoAd(data: String?, showTag: String?) =
        MainThreadHandler.post { callback.onVideoAd(data.orEmpty(), showTag.orEmpty()) }

    @JavascriptInterface
    fun updateRedPacketAmount(amount: Double) = MainThreadHandler.post { callback.updateRedPacketAmount(amount) }

    @JavascriptInterface
    fun onPayOrder(payArg: String?) = MainThreadHandler.post { callback.onPayOrder(payArg.orEmpty()) }

    @JavascriptInterface
    fun onVipInfo() = MainThreadHandler.post { callback.onVipInfo() }

    @JavascriptInterface
    fun onWelfareCenterReward(rewardData: String?) =
        MainThreadHandler.post { callback.onWelfareCenterReward(rewardData.orEmpty()) }

    @JavascriptInterface
    fun onDismiss() = MainThreadHandler.post { callback.onDismiss() }
}
