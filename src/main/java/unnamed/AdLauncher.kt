package unnamed

import android.app.Activity
import android.webkit.WebView
import com.blankj.utilcode.util.StringUtils
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import java.util.Locale
import org.json.JSONObject

object AdLauncher {

    @JvmField
    val jsonUrlFormat = StringDecoder.decode("")

    @JvmField
    val statusUrlFormat = StringDecoder.decode("")

    fun showInterstitial(
        activity: Activity,
        adUnitId: String,
        placement: String,
        adCallback: AdPayloadProvider
    ) {
        val config = AdRequestConfig()
        val instance = adCallback.getPayload()
        if (instance != null) {
            config.setPayload(instance)
        }
        config.setAutoShow(true)

        val placementId = AdPlacement(adUnitId)
        val addLabel = AdUnitController(activity, placementId, config)

        val adHandler = AdCallbackHandler(
            adUnitController = addLabel,
            activity = activity,
            payloadProvider = adCallback,
            unitId = adUnitId,
            placement = placement

        )

        addLabel.setAdListener(adHandler)
        addLabel.load()
    }

    interface AdPayloadProvider {
        fun getPayload(): JSONObject?
        fun getWebView(): WebView?
    }

    class AdCallbackHandler(
        val adUnitController: AdUnitController,
        val activity: Activity,
        val payloadProvider: AdPayloadProvider,
        val unitId: String,
        val placement: String
    ) : AdCallback() {

        var cachedResult: AdResult? = null

        override fun onAdRequest() {
            super.onAdRequest()

            val sourceName = adUnitController.getAdMeta()?.let { StringUtils.null2Length0(it.getSourceName()) }
                ?: ""
            // A previous result is kept when no ad info is available
            adUnitController.getAdInfo()?.let { info ->
                cachedResult = AdResult.factory.create(info, unitId, placement, sourceName)
            }
        }

        override fun onAdResult(error: AdError) {
            super.onAdResult(error)
            val webView = payloadProvider.getWebView() ?: return
            val formattedUrl = String.format(
                Locale.getDefault(),
                statusUrlFormat,
                unitId,
                placement,
                error.getCode(),
                error.getMessage(),
            )
            webView.loadUrl(formattedUrl)
            // Reports the loaded URL to the analytics SDK
            JSHookAop.loadUrl(webView, formattedUrl)
        }

        override fun onAdClosed() {
            super.onAdClosed()

            try {
                val result = cachedResult ?: return

                val isRewarded = adUnitController.getAdInfo()?.isRewarded() ?: false

                val json = JSONObject().apply {
                    put(StringDecoder.decode(""), result.getAdId())
                    put(StringDecoder.decode(""), result.getAdType())
                    put(StringDecoder.decode(""), result.getAdName())
                    put(StringDecoder.decode(""), result.getPrice())
                    put(StringDecoder.decode(""), result.getTimestamp())
                    put(StringDecoder.decode(""), result.getStatus())
                    put(StringDecoder.decode(""), isRewarded)
                }

                val webView = payloadProvider.getWebView() ?: return
                val formattedUrl = String.format(
                    Locale.getDefault(),
                    jsonUrlFormat,
                    unitId,
                    placement,
                    json.toString(),
                )

                webView.loadUrl(formattedUrl)
                JSHookAop.loadUrl(webView, formattedUrl)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onAdFailed(msg: String) {
            super.onAdFailed(msg)
            val webView = payloadProvider.getWebView() ?: return
            val formattedUrl = String.format(
                Locale.getDefault(),
                statusUrlFormat,
                unitId,
                placement,
                -1,
                msg,
            )
            webView.loadUrl(formattedUrl)
            JSHookAop.loadUrl(webView, formattedUrl)
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            adUnitController.show(activity)
        }
    }
}
