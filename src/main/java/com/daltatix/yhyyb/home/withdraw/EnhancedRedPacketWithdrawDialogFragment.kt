package com.daltatix.yhyyb.home.withdraw

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.talratra.guang.support.cpl.web.WebDialogFragment
import org.json.JSONObject
import java.net.URLEncoder
import unnamed.AdLauncher
import unnamed.AppNavigationUtils
import unnamed.JsBridge
import unnamed.StringDecoder
import unnamed.UrlConfig
import unnamed.UserStateManager

/**
 * 增强红包提现弹窗，不处理红包金额更新回调。
 */
class EnhancedRedPacketWithdrawDialogFragment : WebDialogFragment() {

    private var dismissListener: DialogInterface.OnDismissListener? = null

    override fun initWebViewInterfaceCustomWithChild() {
        super.initWebViewInterfaceCustomWithChild()
        val wv = webView ?: return
        wv.addJavascriptInterface(
            JsBridge(object : JsBridge.INativeCallback {
                override fun onVideoAd(page: String, by: String) {
                    displayVideoAd(page, by)
                }

                override fun updateRedPacketAmount(amount: Double) {}
            }),
            StringDecoder.decode("")
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val args = arguments ?: return
        val withdrawSuccess = args.getBoolean(StringDecoder.decode(""), false)
        val orderId = args.getString(StringDecoder.decode(""), "")
        UserStateManager.getInstance().onEnhancedDismissed(withdrawSuccess, orderId)
        dismissListener?.onDismiss(dialog)
    }

    private fun displayVideoAd(position: String, showTag: String) {
        val act = activity ?: return
        AdLauncher.showInterstitial(act, position, showTag, object : AdLauncher.AdPayloadProvider {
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
                return this@EnhancedRedPacketWithdrawDialogFragment.webView
            }
        })
    }

    companion object {
        fun show(context: Context, page: String, by: String, isWithdrawSuccess: Boolean, step: String, orderStatus: String, orderId: String, listener: DialogInterface.OnDismissListener? = null) {
            if (context !is FragmentActivity) return

            val dialog = EnhancedRedPacketWithdrawDialogFragment()
            var url = AppNavigationUtils.buildFormattedUrl(
                UrlConfig.WITHDRAW_URL, AppNavigationUtils.buildEncryptedParams(context), by, page
            )

            var encodedOrderId = orderId
            try {
                encodedOrderId = URLEncoder.encode(orderId, StringDecoder.decode(""))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val urlBuilder = StringBuilder(url)
                .append(StringDecoder.decode(""))
                .append(encodedOrderId)
            if (step.isNotEmpty()) {
                urlBuilder.append(StringDecoder.decode("")).append(step)
            }
            if (orderStatus.isNotEmpty()) {
                urlBuilder.append(StringDecoder.decode("")).append(orderStatus)
            }
            url = urlBuilder.toString()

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
                context.getSupportFragmentManager(),
                EnhancedRedPacketWithdrawDialogFragment::class.java.simpleName
            )
        }
    }
}
