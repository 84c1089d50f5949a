/*
 * Extends a CPL web activity so page script can call native code for interstitial ads, pay orders,
 * VIP status and a welfare reward dialog. After the base setup, one JsBridge is registered on the
 * WebView under a name produced by StringDecoder, and each bridge callback forwards to a private
 * helper here. The pay, VIP and ad helpers pass providers that read the activity's webView only
 * when asked, so they see the view as it is at that moment.
 */
package com.daltatix.yhyyb.web

import android.webkit.WebView
import com.daltatix.yhyyb.home.welfare.WelfareCenterRewardRealDialog
import com.talratra.guang.support.cpl.web.CPLWebViewActivity
import org.json.JSONObject
import unnamed.AdLauncher
import unnamed.JsBridge
import unnamed.StringDecoder
import unnamed.WebPayBridge

open class WzWebViewActivity : CPLWebViewActivity() {
    override fun initWebViewInterfaceCustomWithChild() {
        super.initWebViewInterfaceCustomWithChild()
        // Without a WebView there is nothing to register the bridge on, but the base setup above
        // has still run.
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

            // Red-packet amounts sent by the page are not acted on by this bridge.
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
        // The getter reads webView on each access, so it yields null if the activity's view has
        // since become null.
        WebPayBridge.buyAndLoad(payArg, object : WebPayBridge.WebViewProvider {
            override val webView: WebView?
                get() = this@WzWebViewActivity.webView
        })
    }

    private fun vipInfo() {
        WebPayBridge.requestUserStatus(object : WebPayBridge.WebViewProvider {
            override val webView: WebView?
                get() = this@WzWebViewActivity.webView
        })
    }

    private fun displayVideoAd(position: String, showTag: String) {
        AdLauncher.showInterstitial(
            this,
            position,
            showTag,
            object : AdLauncher.AdPayloadProvider {
                override fun getWebView(): WebView? {
                    return this@WzWebViewActivity.webView
                }

                // No extra payload goes with the interstitial request, only position and showTag.
                override fun getPayload(): JSONObject? {
                    return null
                }
            })
    }

    /**
     * Open so subclasses can show a different dialog; the page's reward string is passed through
     * unchanged as the coin value.
     */
    open fun showWelfareCenterRewardDialog(coin: String) {
        WelfareCenterRewardRealDialog.showDialog(this, 0, coin)
    }

    open fun updateRedPacketAmount(amount: Double) {}
}
