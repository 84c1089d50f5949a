package unnamed

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import androidx.annotation.MainThread
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import com.daltatix.yhyyb.game.bussiness.container.event.GameEventQueue
import com.daltatix.yhyyb.game.bussiness.net.RequestNetData
import org.json.JSONArray
import org.json.JSONObject

/**
 * 广告相关的 JSBridge 基类
 */
abstract class BaseAdBridge(
    private val host: ActivityItem,
    val gameId: String
) {
    /** 宿主容器 */
    val activityItem: ActivityItem
        get() = host

    /** 事件队列 */
    val eventQueue: GameEventQueue?
        get() = GameEventQueueProvider.findGameEventQueue(gameId)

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

    open fun onResumed() {}
    open fun onPaused() {}
    @MainThread
    open fun onShown() {}
    open fun onDestroy() {}

    /** 状态栏高度（px） */
    val statusBarHeight: Int
        get() = BarUtils.getStatusBarHeight()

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
                param.wzPosition
            } ?: key
        } ?: key
    }

    /** 用户唯一标识 */
    val userIdentifier: String
        get() {
            return RandomUtil.getId(GameBusinessSdk.application)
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
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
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

    /** 移除 MMKV 持久化数据 */
    fun removeStorageItem(data: JSONObject) {
        val key = data.optString(StringDecoder.decode(""))
        MmkvStore.open(GameBusinessSdk.application, host.title, StringDecoder.decode("")).remove(key)
    }

    /** 保存 MMKV 持久化数据 */
    fun saveStorageItem(data: JSONObject) {
        val key = data.optString(StringDecoder.decode(""))
        val value = data.optString(StringDecoder.decode(""))
        MmkvStore.open(GameBusinessSdk.application, activityItem.title, StringDecoder.decode("")).putString(key, value)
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

    //#region The game container's calls (GameContainerBridgeInterfaceProxy): page, device, storage, server, ads

    private var attached = false
    private var background = false
    private var h5Version = ""
    private val publicProperties = JSONObject()

    /** The game's business-server client: coins, tasks, withdrawals, rewards and the page's own HTTP calls. */
    protected val requestNetData: RequestNetData by lazy {
        RequestNetData("", UrlConfig.getBaseUrl(), host.title, host.config?.tag.orEmpty())
    }

    /** The game page is up: the bridge starts answering for it. */
    open fun attach() {
        attached = true
        onCreateBridge()
    }

    fun destroy() {
        attached = false
        onDestroy()
    }

    fun notifyBackground() {
        background = true
        onPaused()
    }

    fun notifyResume() {
        background = false
        notifyResumed()
    }

    fun notifyPause() = notifyPaused()

    open fun finishGameLaunch() {
        notifyShown()
    }

    open fun openWanzhuanWithdraw() {}

    fun isDebug(): Boolean = isDebugMode

    fun isTest(): Boolean = isTestMode

    val deviceId: String
        get() = userIdentifier

    val networkState: String
        get() = networkInfo

    /** The server the game's own calls go to. */
    open fun getHost(data: JSONObject): String = UrlConfig.getBaseUrl()

    /** The cutout height at the top of the screen, 0 without one. */
    fun getNotchHeight(activity: Activity): Int {
        if (Build.VERSION.SDK_INT < 28) return 0
        return activity.window?.decorView?.rootWindowInsets?.displayCutout?.safeInsetTop ?: 0
    }

    /** The common request parameters of the game's server calls, as JSON text. */
    open fun getPheadString(title: String, data: JSONObject): String = RequestParams.build(title).toString()

    /** Size of the game's view, "width*height" in px. */
    fun getScreenResolution(view: View): String = view.width.toString() + "*" + view.height

    fun getSpData(data: JSONObject): String = getStorageValue(data)

    fun saveSpData(data: JSONObject) = saveStorageItem(data)

    fun removeSpData(data: JSONObject) = removeStorageItem(data)

    fun clearSpData(data: JSONObject) = clearStorage(data)

    fun copyToClipboard(data: JSONObject) = copyText(data)

    fun vibrator(context: Context, data: JSONObject) = vibrate(context, data)

    fun toast(data: JSONObject) = showToast(data)

    /** Ads are shielded while the host runs ad-free. */
    val isAdShield: Boolean
        get() = GameBusinessSdk.adListener?.isEnabled() == true

    val isAliPayInstall: Boolean
        get() = PackageUtils.isInstalled(GameBusinessSdk.application, "com.eg.android.AlipayGphone")

    val isWechatInstall: Boolean
        get() = PackageUtils.isInstalled(GameBusinessSdk.application, "com.tencent.mm")

    fun isPrivacyAgree(data: JSONObject): Boolean = isSdkReady

    fun setH5Version(data: JSONObject) {
        h5Version = data.toString()
    }

    /** Properties sent with every event the page tracks. */
    fun registerPublicProperties(data: JSONObject) {
        data.keys().forEach { publicProperties.put(it, data.opt(it)) }
    }

    /**
     * An event of the page ({event name, properties}, keys hidden): one without a name is dropped; the public
     * properties are added to its properties and the bridge sends it ([trackEvent]).
     */
    fun track(data: JSONObject) {
        if (data.optString(StringDecoder.decode("")).isEmpty()) return
        val properties = JSONObject(publicProperties.toString())
        data.optJSONObject(StringDecoder.decode(""))?.let { p -> p.keys().forEach { properties.put(it, p.opt(it)) } }
        trackEvent(data.put(StringDecoder.decode(""), properties))
    }

    /** Sends an event of the page; the game bridges send it their own way. */
    open fun trackEvent(data: JSONObject) {
        val properties = data.optJSONObject(StringDecoder.decode("")) ?: JSONObject()
        EventTracker.sendEvent(data.optString(StringDecoder.decode("")), properties)
    }

    fun logcat(data: JSONObject) {
        Logger.log(gameId, data)
    }

    fun uploadGameAction(data: JSONObject) {
        requestNetData.uploadGameActions(data.optJSONArray("actions") ?: JSONArray())
    }

    fun backupUserData(data: JSONObject) {
        requestNetData.submitGameArray(data, JsonCallback { })
    }

    fun queryBackupData(data: JSONObject, callback: JsonCallback) {
        requestNetData.queryBackupData(data.optString("key"), callback)
    }

    fun getAchievementTask(data: JSONObject, callback: JsonCallback) = requestNetData.fetchAchievementTask(callback)

    fun getCommonFilter(data: JSONObject, callback: JsonCallback) =
        requestNetData.queryByPair(data.optString("first"), data.optString("second"), callback)

    fun getCourtyardBuildInfo(data: JSONObject, callback: JsonCallback) = requestNetData.buildCourtyard(callback)

    fun getCpBallAction(data: JSONObject, callback: JsonCallback) = requestNetData.fetchCpBallAction(data, callback)

    fun getCpBallIndex(data: JSONObject, callback: JsonCallback) = requestNetData.fetchCpBallIndex(callback)

    fun getDailyTask(data: JSONObject, callback: JsonCallback) = requestNetData.fetchDailyTask(callback)

    fun getGameHomeInfo(data: JSONObject, callback: JsonCallback) = requestNetData.fetchGameHomeInfo(callback)

    /** The page's own server call, made by the app: {"path": ..., "params": {...}}. */
    open fun getHttp(data: JSONObject, callback: JsonCallback) = requestNetData.sendRequestWithParams(data, callback)

    open fun postHttp(data: JSONObject, callback: JsonCallback) = requestNetData.sendRequestWithParams(data, callback)

    fun getIngotWithdrawHomeInfo(data: JSONObject, callback: JsonCallback) =
        requestNetData.fetchIngotWithdrawHomeInfo(callback)

    fun getLotteryWithdrawInfo(data: JSONObject, callback: JsonCallback) =
        requestNetData.fetchLotteryWithdrawInfo(callback)

    fun getProductConfig(data: JSONObject, callback: JsonCallback) =
        requestNetData.fetchProductConfig(data.optString("codeId"), callback)

    fun getReward(data: JSONObject, callback: JsonCallback) = requestNetData.fetchReward(data, callback)

    fun getSystemConfig(data: JSONObject, callback: JsonCallback) = requestNetData.fetchAppConfig(callback)

    fun getUserCoin(data: JSONObject, callback: JsonCallback) = requestNetData.fetchCoinInfo(callback)

    fun getUserInfo(data: JSONObject, callback: JsonCallback) = requestNetData.fetchUserInfo(callback)

    fun getWithdrawHomeInfo(data: JSONObject, callback: JsonCallback) = requestNetData.fetchWithdrawHomeInfo(callback)

    fun getWithdrawRecord(data: JSONObject, callback: JsonCallback) = requestNetData.fetchWithdrawRecord(callback)

    fun isAliPayBind(data: JSONObject, callback: JsonCallback) =
        requestNetData.checkAlipayBindState(ConfigCallback { result ->
            callback.callback(JSONObject().put("bind", result != null))
        })

    fun isWechatBind(data: JSONObject, callback: JsonCallback) = requestNetData.checkWechatBindState(callback)

    fun modifyUserCoin(data: JSONObject, callback: JsonCallback) =
        requestNetData.modifyCoin(data.optInt("price"), data.optInt("count"), callback)

    fun ingotWithdraw(data: JSONObject, callback: JsonCallback) =
        requestNetData.withdrawIngot(data.optInt("money"), callback)

    fun withdraw(data: JSONObject, callback: JsonCallback) = requestNetData.fetchWithdraw(data.optInt("money"), callback)

    fun withdrawAll(data: JSONObject, callback: JsonCallback) = requestNetData.withdrawAll(data, callback)

    /** Binds the user's Alipay through the app's own Alipay sign-in; the page hears whether it is bound. */
    open fun bindAliPay(data: JSONObject, callback: JsonCallback) =
        AppNavigationUtils.loginAli(ActivityUtils.getTopActivity()) { success, _, _, _ ->
            callback.callback(JSONObject().put(StringDecoder.decode(""), success))
        }

    /** Binds the user's WeChat through the app's own WeChat sign-in; the page hears whether it is bound. */
    open fun bindWechat(data: JSONObject, callback: JsonCallback) =
        AppNavigationUtils.loginWx(GameBusinessSdk.application) { success, _, _, _ ->
            callback.callback(JSONObject().put(StringDecoder.decode(""), success))
        }

    /** Sync tasks belong to the red-packet games' bridges; other games have none to sync. */
    open fun syncStageEnter(data: JSONObject, callback: JsonCallback) = replyError(data, callback)

    open fun syncStageLeave(data: JSONObject, callback: JsonCallback) = replyError(data, callback)

    open fun syncTask(data: JSONObject, callback: JsonCallback) = replyError(data, callback)

    open fun syncTaskBegin(data: JSONObject, callback: JsonCallback) = replyError(data, callback)

    // Ads: the game's ad bridges answer these; without one there is no ad to load or show.

    open fun loadVideoAd(activity: Activity, data: JSONObject, callback: JsonCallback) = replyError(data, callback)

    open fun handleVideoAd(data: JSONObject) {}

    open fun showInteractionAd(activity: Activity, data: JSONObject) {}

    open fun loadInteractionAd(activity: Activity, data: JSONObject, callback: JsonCallback) = replyError(data, callback)

    /** The page's preload of an interstitial: with a callback it is loaded and the page hears; without, the loaded one shows. */
    fun preloadAd(activity: Activity, data: JSONObject, callback: JsonCallback) = loadInteractionAd(activity, data, callback)

    fun preloadAd(activity: Activity, data: JSONObject) = showInteractionAd(activity, data)

    open fun loadBannerAd(activity: Activity, container: ViewGroup, data: JSONObject, callback: JsonCallback) =
        replyError(data, callback)

    open fun showBannerAd(data: JSONObject) {}

    open fun hideBannerAd(data: JSONObject) {}

    open fun requestFreeVideo(data: JSONObject, callback: JsonCallback) = replyFalse(data, callback)

    open fun requestFreeBanner(data: JSONObject, callback: JsonCallback) = replyFalse(data, callback)

    open fun requestFreeInsert(data: JSONObject, callback: JsonCallback) = replyFalse(data, callback)

    //#endregion

    fun onIgnoredEvent(data: JSONObject) {}

    companion object {
        const val FLAG_BIT_1 = 2
        const val FLAG_BIT_2 = 4
    }
}
