package unnamed

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import androidx.annotation.MainThread
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import com.daltatix.yhyyb.game.bussiness.container.event.GameEventQueue
import org.json.JSONObject

/**
 * 广告相关的 JSBridge 基类
 */
abstract class BaseAdBridge(
    private val host: ActivityItem,
    val gameId: String
) {
    /** 宿主容器 */
    val cache: ActivityItem
        get() = host

    /** 事件队列 */
    val eventQueue: GameEventQueue?
        get() = GameEventQueueProvider.get(gameId)

    /** 回调接口 */
    open val listener: BridgeListener?
        get() = null

    private var flag = false
    private val underReviewEventSet = mutableSetOf<String>()

    interface BridgeListener

    /** 网络状态摘要 */
    val networkInfo: String
        get() {
            val result = JSONObject()
            if (!NetworkUtils.isConnected()) {
                return "{}"
            }

            when(NetworkUtils.getNetworkType()) {
                NetworkUtils.NetworkType.NETWORK_4G -> {
                    result.put(StringDecoder.decode(""), StringDecoder.decode(""))
                }

                NetworkUtils.NetworkType.NETWORK_5G -> {
                    result.put(StringDecoder.decode(""), StringDecoder.decode(""))
                }

                NetworkUtils.NetworkType.NETWORK_3G -> {
                    result.put(StringDecoder.decode(""), StringDecoder.decode(""))
                }

                NetworkUtils.NetworkType.NETWORK_2G -> {
                    result.put(StringDecoder.decode(""), StringDecoder.decode(""))
                }

                NetworkUtils.NetworkType.NETWORK_WIFI -> {
                    result.put(StringDecoder.decode(""), StringDecoder.decode(""))
                }

                NetworkUtils.NetworkType.NETWORK_ETHERNET -> {
                    result.put(StringDecoder.decode(""), StringDecoder.decode(""))
                }

                NetworkUtils.NetworkType.NETWORK_UNKNOWN -> {
                    result.put(StringDecoder.decode(""), StringDecoder.decode(""))
                }

                else -> {
                    result.put(StringDecoder.decode(""), "")
                }
            }
            return result.toString()
        }

    open fun onBeforeRequest(method: JSONObject, callback: JsonCallback) {}
    open fun onAfterRequest(method: JSONObject, handler: JsonCallback) {}
    open fun onRequestFailed(method: JSONObject, callback: JsonCallback) {}

    open fun onCreateBridge() {}
    open fun onWindowFocus() {}
    open fun onClearState() {}

    abstract fun openPage(context: Activity, data: JSONObject)

    abstract fun handleCommand(data: JSONObject)

    abstract fun showInterstitialAd(context: Activity, data: JSONObject, callback: JsonCallback)

    abstract fun preloadAd(data: JSONObject, callback: JsonCallback)

    abstract fun cancelAd(data: JSONObject, result: JsonCallback)

    abstract fun fetchUserInfo(data: JSONObject, callback: JsonCallback)

    abstract fun fetchConfig(data: JSONObject, result: JsonCallback)
    abstract fun showBannerAd(context: Activity, container: ViewGroup, data: JSONObject, callback: JsonCallback)
    abstract fun loadNativeAd(data: JSONObject, callback: JsonCallback)
    abstract fun startTimer(data: JSONObject, callback: JsonCallback)
    abstract fun requestInterstitial(data: JSONObject, callback: JsonCallback)
    abstract fun requestBalance(data: JSONObject, callback: JsonCallback)
    abstract fun requestCoins(data: JSONObject, callback: JsonCallback)
    abstract fun queryLoginState(data: JSONObject, callback: JsonCallback)
    abstract fun login(data: JSONObject, callback: JsonCallback)
    abstract fun logout(data: JSONObject, callback: JsonCallback)
    abstract fun playVideo(data: JSONObject, callback: JsonCallback)
    abstract fun pauseVideo(data: JSONObject, callback: JsonCallback)
    abstract fun shareContent(data: JSONObject, callback: JsonCallback)
    abstract fun requestPermission(data: JSONObject, callback: JsonCallback)
    abstract fun requestSubscribe(data: JSONObject, callback: JsonCallback)
    abstract fun requestUnsubscribe(data: JSONObject, callback: JsonCallback)
    abstract fun requestPayment(data: JSONObject, callback: JsonCallback)
    abstract fun queryOrders(data: JSONObject, callback: JsonCallback)
    abstract fun requestRecord(data: JSONObject, callback: JsonCallback)
    abstract fun requestScore(data: JSONObject, callback: JsonCallback)
    abstract fun requestRank(data: JSONObject, callback: JsonCallback)
    abstract fun requestRewardAd(data: JSONObject, callback: JsonCallback)
    abstract fun reportEvent(data: JSONObject)
    abstract fun getDeviceInfo(data: JSONObject, callback: JsonCallback)
    abstract fun prefetchAd(data: JSONObject)
    abstract fun loadPage(data: JSONObject, callback: JsonCallback)
    abstract fun requestAdLoad(data: JSONObject, callback: JsonCallback)
    abstract fun closeAd(data: JSONObject)
    abstract fun openSettings(data: JSONObject, callback: JsonCallback)
    abstract fun showBanner(data: JSONObject)
    abstract fun hideBanner(data: JSONObject)
    abstract fun requestCloseWindow(data: JSONObject, callback: JsonCallback)
    abstract fun handleEvent(path: String, data: JSONObject): String
    abstract fun resetState(data: JSONObject)
    abstract fun onResumed()
    abstract fun onPaused()
    @MainThread
    abstract fun onShown()
    abstract fun onDestroy()

    abstract fun openPageWithCallback(context: Activity, data: JSONObject, callback: JsonCallback)
    abstract fun getStateJson(data: JSONObject): String
    abstract fun clearCache(data: JSONObject)

    /** 状态栏高度（px） */
    val statusBarHeight: Int
        get() = BarUtils.getStatusBarHeight()

    fun getBottomInset(context: Activity): Int {
        return ActivityInsets.getBottomInset(context)
    }

    /** 获取字段映射值 */
    fun resolveMappedValue(data: JSONObject): JSONObject {
        val key = data.optString(StringDecoder.decode(""), "")
        if (key.length == 0) {
            return data
        }

        data.put(StringDecoder.decode(""), resolveMappedName(key))
        data.put(StringDecoder.decode(""), key)
        return data
    }

    fun resolveMappedName(key: String): String {
        return host.config?.let { gameConfig ->
            gameConfig.positions.find { param ->
                param.cpPosition == key
            }?.let { param ->
                param.platformPosition ?: key
            } ?: key
        } ?: key
    }

    /** 用户唯一标识 */
    val userIdentifier: String
        get() {
            return RandomUtil.getUniqueId(GameBusinessSdk.application)
        }

    fun showToast(data: JSONObject) {
        val content = data.optString(StringDecoder.decode(""), "")
        if (content.length > 0) {
            ToastUtils.showShort(content)
        }
    }

    val isDebugMode: Boolean
        get() = false

    val isTestMode: Boolean
        get() = false

    val isSdkReady: Boolean
        get() = GameBusinessSdk.isPrivacyAccepted()

    val isSdkInitialized: Boolean
        get() = GameBusinessSdk.isInitialized()

    /** [dp] 转 [px] */
    fun dpToPx(data: JSONObject): Int {
        return ConvertUtils.dp2px(data.optInt(StringDecoder.decode("")).toFloat())
    }

    /** [sp] 转 [px] */
    fun spToPx(data: JSONObject): Int {
        return ConvertUtils.sp2px(data.optInt(StringDecoder.decode("")).toFloat())
    }

    /** 获取控件位置键 */
    fun getViewPositionKey(view: View): String {
        return ViewMetrics.getLeft(view) + "*" + ViewMetrics.getTop(view)
    }

    /** 获取 MMKV 持久化值 */
    fun getStorageValue(data: JSONObject): String {
        val key = data.optString(StringDecoder.decode(""))
        return MmkvStore.open(GameBusinessSdk.application, host.title, StringDecoder.decode("")).getString(key, "").orEmpty()
    }

    /** 检测手机是否安装目标应用 */
    fun isAppInstalled(): Boolean {
        return PackageUtils.isInstalled(GameBusinessSdk.application, StringDecoder.decode(""))
    }

    /** 触发震动 */
    fun vibrate(context: Context, data: JSONObject) {
        val vibrator = context.getSystemService(StringDecoder.decode("")) as Vibrator
        val duration = data.optLong(StringDecoder.decode(""))
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createWaveform(longArrayOf(0, duration), -1))
        } else {
            vibrator.vibrate(longArrayOf(0, duration), -1)
        }
    }

    fun replyFalse(data: JSONObject, result: JsonCallback) {
        val response = JSONObject()
        response.put(StringDecoder.decode(""), false)
        result.callback(response)
    }

    fun replyError(data: JSONObject, result: JsonCallback) {
        val response = JSONObject()
        response.put(StringDecoder.decode(""), -1)
        result.callback(response)
    }

    /** 视频是否已准备就绪 */
    fun isVideoReady(data: JSONObject): Boolean {
        return AdManager.getInstance().isReady()
    }

    fun showFloatEntry(context: Context) {
        LoginNavigator.showFloatEntry(context)
    }

    fun openMiniGame(context: Context) {
        LoginNavigator.openMiniGame(context)
    }

    fun hideFloatEntry(context: Context) {
        LoginNavigator.hideFloatEntry(context)
    }

    fun removeFloatEntry(context: Context) {
        LoginNavigator.removeFloatEntry(context)
    }

    /** 清空 MMKV 所有数据 */
    fun clearStorage(data: JSONObject) {
        MmkvStore.open(GameBusinessSdk.application, host.title, StringDecoder.decode("")).clear()
    }

    /** 获取剪贴板文本 */
    fun getClipboardText(data: JSONObject): String {
        return ClipboardUtils.getText().toString()
    }

    /** 复制文本到剪贴板 */
    fun copyText(data: JSONObject) {
        val text = data.optString(StringDecoder.decode(""))
        ClipboardUtils.copyText(text)
    }

    /** 保存启动参数 */
    fun saveLaunchParam(data: JSONObject) {
        val value = data.optString(StringDecoder.decode(""))
        LaunchParamStore.save(StringDecoder.decode(""), value)
    }

    /** 移除 MMKV 持久化数据 */
    fun removeStorageItem(data: JSONObject) {
        val key = data.optString(StringDecoder.decode(""))
        MmkvStore.open(GameBusinessSdk.application, host.title, StringDecoder.decode("")).remove(key)
    }

    /** 保存 MMKV 持久化数据 */
    fun saveStorageItem(data: JSONObject) {
        val key = data.optString(StringDecoder.decode(""))
        val value = data.optString(StringDecoder.decode(""))
        MmkvStore.open(GameBusinessSdk.application, cache.title, StringDecoder.decode("")).putString(key, value)
    }

    @MainThread
    fun notifyShown() {
        this.onShown()
    }

    fun notifyResumed() {
        this.onResumed()
    }

    fun notifyPaused() {
        this.onPaused()
    }

    fun onIgnoredEvent(data: JSONObject) {}

    companion object {
        const val FLAG_BIT_1 = 2
        const val FLAG_BIT_2 = 4
    }
}
