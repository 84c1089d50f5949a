/*
 * Fragment form of the same JavaScript bridge: after base setup it registers a JsBridge whose
 * callbacks start interstitial ads, pay orders and VIP status requests through providers that read
 * the fragment's current webView. It differs from the activity form in two ways. Ads need the
 * fragment to be attached to an activity. The welfare reward hook does nothing unless a subclass
 * overrides it.
 */
package com.daltatix.yhyyb.web

import android.webkit.WebView
import com.talratra.guang.support.cpl.web.WebViewFragment
import org.json.JSONObject
import unnamed.AdLauncher
import unnamed.JsBridge
import unnamed.StringDecoder
import unnamed.WebPayBridge

open class WzWebViewFragment : WebViewFragment() {
    override fun initWebViewInterfaceCustomWithChild() {
        super.initWebViewInterfaceCustomWithChild()
        // No WebView means no bridge is added for this fragment.
        webView?:return
        webView?.addJavascriptInterface(JsBridge(object : JsBridge.INativeCallback {
            override fun onVideoAd(data: String, showTag: String) {
                displayVideoAd(data, showTag)
            }

            override fun onPayOrder(payArg: String) {
                super.onPayOrder(payArg)
                payOrderWithCommodity(payArg)
            }

            override fun onVipInfo() {
                super.onVipInfo()
                vipInfo()
            }

            override fun onWelfareCenterReward(rewardData: String) {
                super.onWelfareCenterReward(rewardData)
                showWelfareCenterRewardDialog(rewardData)
            }

            override fun updateRedPacketAmount(amount: Double) {
            }

            override fun onDismiss() {
                super.onDismiss()
            }
        }), StringDecoder.decode("WltEW1dGWUI="));
    }

    /**
     * 支付调用
     */
    private fun payOrderWithCommodity(payArg: String) {
        WebPayBridge.buyAndLoad(payArg, object : WebPayBridge.WebViewProvider {
            override val webView: WebView?
                get() = this@WzWebViewFragment.webView
        })
    }

    private fun vipInfo() {
        WebPayBridge.requestUserStatus(object : WebPayBridge.WebViewProvider {
            override val webView: WebView?
                get() = this@WzWebViewFragment.webView
        })
    }

    private fun displayVideoAd(position: String, showTag: String) {
        AdLauncher.showInterstitial(
            activity?:return,
            position,
            showTag,
            object : AdLauncher.AdPayloadProvider {
                override fun getWebView(): WebView? {
                    return this@WzWebViewFragment.webView
                }

                override fun getPayload(): JSONObject? {
                    return null
                }
            })
    }

    /**
     * Empty by default, so reward data from the page is dropped unless a subclass supplies a
     * dialog.
     */
    open fun showWelfareCenterRewardDialog(coin: String) {
    }

    open fun updateRedPacketAmount(amount: Double) {}
}
