package unnamed

import android.webkit.WebView
import com.blankj.utilcode.util.ActivityUtils
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.daltatix.yhyyb.utils.KotlinxSerializationUtils
import com.talratra.guang.base.services.function.BuyError
import com.talratra.guang.base.services.function.FunctionInnerBuy
import java.util.Locale
import kotlinx.serialization.Serializable
import org.json.JSONObject

object WebPayBridge {

    /** loadResultPage 拼接 loadUrl 时使用的格式串 */
    @JvmField
    val jsLoadUrlFormat = StringDecoder.decode("")
    @JvmField
    val fallbackText = StringDecoder.decode("")

    interface WebViewProvider {
        val webView: WebView?
    }

    /** 下单请求 DTO */
    @Serializable
    data class PayRequest(
        val payMode: Int = 0,
        val commodityID: String = "",
        val commodityNum: Int = 0,
        val extra: String = "",
    ) {
        fun toFunctionBuyInfo(): FunctionInnerBuy.b {
            return FunctionInnerBuy.b().apply {
                e(commodityID)
                f(commodityNum)
                if (extra.isNotEmpty()) {
                    g(extra)
                }
            }
        }
    }

    @Serializable
    data class OrderResult(val orderId: String)

    /** 执行下单，结果通过 callback 回调；无法下单时 onResult(false, null, ...)。 */
    fun buyProduct(request: PayRequest, callback: LoginCallback<OrderResult>) {
        val activity = ActivityUtils.getTopActivity() ?: run {
            callback.onResult(false, null, StringDecoder.decode(""), StringDecoder.decode(""))
            return
        }
        val functionInnerBuy = AppContextHolder.getFunctionInnerBuy() ?: run {
            callback.onResult(false, null, StringDecoder.decode(""), StringDecoder.decode(""))
            return
        }
        functionInnerBuy.x(activity, request.payMode, request.toFunctionBuyInfo(),
            { result -> onBuySuccess(callback, result) },
            { error -> onBuyFailure(callback, error) })
    }

    /** 支付回调：成功返回 OrderResult，失败返回 BuyError 的错误码与信息 */
    private fun onBuySuccess(callback: LoginCallback<OrderResult>, result: FunctionInnerBuy.c) {
        val orderId = result.b()
        callback.onResult(true, OrderResult(orderId), StringDecoder.decode(""), "")
    }

    private fun onBuyFailure(callback: LoginCallback<OrderResult>, error: BuyError) {
        callback.onResult(false, null, error.code.toString(), error.message)
    }

    private fun loadResultPage(
        webViewProvider: WebViewProvider,
        success: Boolean,
        data: String?,
        msg: String?,
        error: String?
    ) {
        // 无论成功与否，都以 jsLoadUrlFormat 格式把结果数据加载到 WebView
        val webView = webViewProvider.webView ?: return
        val js = String.format(Locale.getDefault(), jsLoadUrlFormat, data)
        webView.loadUrl(js)
        JSHookAop.loadUrl(webView, js)
    }

    /**
     * 下单并加载结果页：解析 paramJson → 下单 → 结果加载到 WebView。
     * paramJson 格式同 buyFromJson。
     */
    fun buyAndLoad(paramJson: String, webViewProvider: WebViewProvider) {
        buyFromJson(paramJson) { success, payloadJson, msg, error ->
            loadResultPage(webViewProvider, success, payloadJson, msg, error)
        }
    }

    /** 获取用户会员状态，更新本地状态后以格式化 JSON 回传到前端 */
    fun requestUserStatus(webViewProvider: WebViewProvider) {
        GameApiClient.fetchRawConfig(object : LoginCallback<JSONObject?> {
            override fun onResult(
                success: Boolean,
                payload: JSONObject?,
                msg: String?,
                error: String?
            ) {
                val vip = payload?.optBoolean(StringDecoder.decode(""), false) ?: false
                val vipExpiredTs = payload?.optLong(StringDecoder.decode(""), 0) ?: 0

                // 更新 vip 状态
                AuthStateStore.getInstance().updateVipInfo(vip, vipExpiredTs)

                val webView = webViewProvider.webView ?: return
                val payloadJson = JSONObject().apply {
                    payload?.let { put(StringDecoder.decode(""), it) }
                        put(StringDecoder.decode(""), msg?:"")
                        put(StringDecoder.decode(""), error?:"")
                }

                val js = String.format(Locale.getDefault(), StringDecoder.decode(""), payloadJson.toString())
                webView.loadUrl(js)
                JSHookAop.loadUrl(webView, js)
            }
        })
    }


    /**
     * 入参：JSON 字符串，PayRequest 格式。
     * 结果以 JSON 字符串回调；解析失败时直接回调失败。
     */
    fun buyFromJson(paramJson: String, callback: LoginCallback<String>) {
        val payRequest = try {
            KotlinxSerializationUtils.json
                .decodeFromString(PayRequest.serializer(), paramJson)
        } catch (e: Exception) {
            e.printStackTrace()
            val payloadJson = JSONObject().apply {
                put(StringDecoder.decode(""), StringDecoder.decode(""))
                put(StringDecoder.decode(""), StringDecoder.decode(""))
            }
            callback.onResult(false, payloadJson.toString(), StringDecoder.decode(""), StringDecoder.decode(""))
            return
        }

        buyProduct(payRequest, object : LoginCallback<OrderResult> {
            override fun onResult(
                success: Boolean,
                result: OrderResult?,
                msg: String?,
                error: String?
            ) {
                try {
                    val payloadJson = JSONObject().apply {
                            put(StringDecoder.decode(""), msg ?: StringDecoder.decode(""))
                        put(StringDecoder.decode(""), error ?: "")

                        if (success && result != null) {
                            val resultJson = KotlinxSerializationUtils.json
                                .encodeToString(OrderResult.serializer(), result)
                            put(StringDecoder.decode(""), JSONObject(resultJson))
                        }
                    }
                    val payloadJsonString = payloadJson.toString()
                    callback.onResult(success, payloadJsonString, msg ?: StringDecoder.decode(""), error ?: "")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

}
