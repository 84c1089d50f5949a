package com.daltatix.yhyyb.home.withdraw

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.talratra.guang.support.cpl.web.WebDialogFragment
import org.json.JSONObject
import unnamed.AdLauncher
import unnamed.AppNavigationUtils
import unnamed.JsBridge
import unnamed.StringDecoder
import unnamed.UrlConfig
import unnamed.UserStateManager

class RedPacketWithdrawDialogFragment : WebDialogFragment() {
    private var dismissListener: DialogInterface.OnDismissListener? = null

    override fun initWebViewInterfaceCustomWithChild() {
        super.initWebViewInterfaceCustomWithChild()
        val webView = webView ?: return
        webView.addJavascriptInterface(
            JsBridge(object : JsBridge.INativeCallback {
                override fun updateRedPacketAmount(amount: Double) {
                    this@RedPacketWithdrawDialogFragment.updateRedPacketAmount(amount)
                }

                override fun onVideoAd(data: String, showTag: String) {
                    displayVideoAd(data, showTag)
                }
            }),
            StringDecoder.decode("")
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val args = arguments ?: return
        val isWithdrawSuccess = args.getBoolean(StringDecoder.decode(""), false)
        val orderId = args.getString(StringDecoder.decode(""), "")
        UserStateManager.getInstance().onDismissed(isWithdrawSuccess, orderId)
        dismissListener?.onDismiss(dialog)
    }

    private fun updateRedPacketAmount(amount: Double) {
        val args = arguments ?: return
        val orderId = args.getString(StringDecoder.decode(""), "")
        UserStateManager.getInstance().updateAmount(amount, orderId)
    }

    private fun displayVideoAd(position: String, showTag: String) {
        val act = activity ?: return
        AdLauncher
            .showInterstitial(act, position, showTag, object : AdLauncher.AdPayloadProvider {
                override fun getPayload(): JSONObject? {
                    val arg = arguments ?: return null
                    val rewardId = arg.getString(StringDecoder.decode(""), "")
                    val packIds = arg.getString(StringDecoder.decode(""), "")
                    if (rewardId.isNotEmpty() && packIds.isNotEmpty()) {
                        val json = JSONObject()
                        json.put(StringDecoder.decode(""), rewardId)
                        json.put(StringDecoder.decode(""), packIds)
                        return json
                    }
                    return null
                }

                override fun getWebView(): WebView? {
                    return this@RedPacketWithdrawDialogFragment.webView
                }
            })
    }

    companion object {
        fun show(
            context: Context,
            page: String,
            by: String,
            isWithdrawSuccess: Boolean,
            redPacketWithdrawAmount: Double,
            step: String,
            orderStatus: String,
            orderId: String,
            listener: DialogInterface.OnDismissListener? = null
        ) {
            if (context !is FragmentActivity) return
            val dialog = RedPacketWithdrawDialogFragment()
            var url = AppNavigationUtils.buildFormattedUrl(
                UrlConfig.WITHDRAW_URL, AppNavigationUtils.buildEncryptedParams(context), by, page
            )
            if (isWithdrawSuccess) {
                url += StringDecoder.decode("") + redPacketWithdrawAmount
            }
            if (step.isNotEmpty()) {
                url += StringDecoder.decode("") + step
            }
            if (orderStatus.isNotEmpty()) {
                url += StringDecoder.decode("") + orderStatus
            }
            val args = Bundle()
            args.putString(WebDialogFragment.KEY_URL, url)
            args.putInt(WebDialogFragment.KEY_WIDTH, 0)
            args.putInt(WebDialogFragment.KEY_HEIGHT, 0)
            args.putBoolean(WebDialogFragment.KEY_TRANSPARENT, true)
            args.putString(StringDecoder.decode(""), page)
            args.putString(StringDecoder.decode(""), by)
            args.putBoolean(StringDecoder.decode(""), isWithdrawSuccess)
            args.putString(StringDecoder.decode(""), orderId)
            dialog.arguments = args
            dialog.dismissListener = listener
            dialog.show(
                context.supportFragmentManager,
                RedPacketWithdrawDialogFragment::class.java.simpleName
            )
        }
    }
}
