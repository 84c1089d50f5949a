/*
 * Exposes native operations to a game's script layer and sends almost all of them on to the
 * injected bridgeInterfaceProxy, which does the real work. Script can reach only the members
 * marked @JavascriptInterface. Most of these log their JSON argument under TAG and forward it
 * unchanged. Asynchronous calls come in pairs: a script-facing overload takes a JsCallback, wraps
 * it in a per-method adapter, and calls the JsonCallback overload of the same name, which logs and
 * hands both to the proxy. A few calls are answered here from platform services or
 * AppContextHolder, old names remain as deprecated aliases, and the block at the end returns fixed
 * results; the only state is the two constructor references, and the Activity is fetched again on
 * every use.
 */
package com.daltatix.yhyyb.game.bussiness.bridge

import android.app.Activity
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import android.net.ConnectivityManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.ConvertUtils
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import org.json.JSONObject
import unnamed.AppContextHolder
import unnamed.JsCallback
import unnamed.JsonCallback
import unnamed.Logger
import unnamed.PackageUtils
import unnamed.RandomUtil
import unnamed.StringDecoder

/**
 * One instance satisfies both IBridgeInterface and CocosIBridgeInterface. bridgeInterfaceProxy is
 * itself an IBridgeInterface, so every forwarded call has a matching target. iBridgeCallback is
 * used only to obtain the current Activity and Context.
 */
class WebBridgeInterfaceImp (
    private val iBridgeCallback: IBridgeCallback,
    private val bridgeInterfaceProxy: IBridgeInterface
) : IBridgeInterface, CocosIBridgeInterface {
    /**
     * Computed once per instance and used as the tag for every Logger.log call in this class.
     */
    private val TAG = StringDecoder.decode("")

    @JavascriptInterface
    @Deprecated(
        "this method is deprecated",
        ReplaceWith("isAdShield(jsonObject)")
    )
    /**
     * Old name kept for script. It returns exactly what isAdShield returns, including that
     * method's logging.
     */
    fun advertShield(jsonObject: JSONObject) = isAdShield(jsonObject)

    @JavascriptInterface
    override fun backupUserData(jsonObject: JSONObject) {
        // Forwarded without a log line, unlike most one-way calls here, so this class never writes
        // the backup payload to the log.
        bridgeInterfaceProxy.backupUserData(jsonObject)
    }

    @JavascriptInterface
    @Deprecated(
        "this method is deprecated",
        ReplaceWith("bindWechat(jsonObject,handler)")
    )
    /**
     * Deprecated route into the same bindWechat JsonCallback overload. It wraps the handler in
     * BindCallback instead of BindWechatCallback, so that adapter decides the shape of the reply
     * script receives.
     */
    fun bind(`object`: JSONObject, handler: JsCallback) {
        bindWechat(`object`, BindCallback(handler))
    }

    @JavascriptInterface
    fun bindAliPay(`object`: JSONObject, handler: JsCallback) {
        // The adapter, not the raw JsCallback, is passed, so the call resolves to the JsonCallback
        // overload further down. Passing handler itself would select this method again and
        // recurse.
        bindAliPay(`object`, BindAliPayCallback(handler))
    }

    @JavascriptInterface
    fun bindWechat(`object`: JSONObject, handler: JsCallback) {
        // Same pairing as bindAliPay: the BindWechatCallback adapter makes the call land on the
        // logging JsonCallback overload.
        bindWechat(`object`, BindWechatCallback(handler))
    }

    @JavascriptInterface
    @Deprecated(
        "this method is deprecated",
        ReplaceWith("preloadAd(jsonObject)")
    )
    fun cacheAd(jsonObject: JSONObject) {
        // Deprecated alias. It takes the fire-and-forget preloadAd path, which logs and forwards
        // without any reply.
        preloadAd(jsonObject)
    }

    @JavascriptInterface
    fun canFreeBannerAd(`object`: JSONObject, handler: JsCallback) {
        // The three canFree*Ad entries share one shape. Each wraps the handler in its own adapter
        // and calls the JsonCallback overload, which logs and lets the proxy complete the
        // callback.
        canFreeBannerAd(`object`, CanFreeBannerAdCallback(handler))
    }

    @JavascriptInterface
    fun canFreeInsertAd(`object`: JSONObject, handler: JsCallback) {
        canFreeInsertAd(`object`, CanFreeInsertAdCallback(handler))
    }

    @JavascriptInterface
    fun canFreeVideoAd(`object`: JSONObject, handler: JsCallback) {
        canFreeVideoAd(`object`, CanFreeVideoAdCallback(handler))
    }

    @JavascriptInterface
    override fun cancelAccount(jsonObject: JSONObject) {
        // activity is a property with a custom getter, which Kotlin cannot smart-cast, so it is
        // copied to a local. The copy also keeps the null check and the use on the same instance.
        val activity = activity
        if (activity != null) {
            // When there is no Activity, nothing happens and nothing is reported back.
            AppContextHolder.cancelAccount(activity)
        }
    }

    @JavascriptInterface
    fun checkAntiAddictionPage(`object`: JSONObject, handler: JsCallback) {
        // Adapter pattern again. The proxy receives the wrapped handler and is the only place
        // where a reply to script is produced.
        checkAntiAddictionPage(`object`, CheckAntiAddictionPageCallback(handler))
    }

    @JavascriptInterface
    override fun clearSpData(jsonObject: JSONObject) {
        // The payload is logged before the proxy runs, so the request is recorded even if
        // forwarding throws.
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        bridgeInterfaceProxy.clearSpData(jsonObject)
    }

    @JavascriptInterface
    @Deprecated(
        "this method is deprecated",
        ReplaceWith("exitPage(jsonObject)")
    )
    fun close(jsonObject: JSONObject) {
        // Deprecated alias. It goes through exitPage, so the payload is logged and then forwarded.
        exitPage(jsonObject)
    }

    @JavascriptInterface
    override fun configPush(jsonObject: JSONObject) {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        bridgeInterfaceProxy.configPush(jsonObject)
    }

    @JavascriptInterface
    override fun copyToClipboard(jsonObject: JSONObject) {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        bridgeInterfaceProxy.copyToClipboard(jsonObject)
    }

    /**
     * Ignores any argument and builds the header from the application context rather than the
     * Activity, so it still works when no Activity is attached. getAdheadString returns the same
     * value.
     */
    @JavascriptInterface
    override fun createRequestHeaderStr() =
        AppContextHolder.requestHeader(GameBusinessSdk.instance.application)

    @JavascriptInterface
    fun downloadApp(`object`: JSONObject, handler: JsCallback) {
        // downloadApp and downloadFile follow the adapter pattern. Their JsonCallback halves near
        // the bottom log and forward.
        downloadApp(`object`, DownloadAppCallback(handler))
    }

    @JavascriptInterface
    fun downloadFile(`object`: JSONObject, handler: JsCallback) {
        downloadFile(`object`, DownloadFileCallback(handler))
    }

    @JavascriptInterface
    override fun dpToPx(jsonObject: JSONObject) = bridgeInterfaceProxy.dpToPx(jsonObject)

    @JavascriptInterface
    @Deprecated(
        "this method is deprecated",
        ReplaceWith("takeOverBackpressed(jsonObject)")
    )
    /**
     * Deprecated alias whose result is whatever takeOverBackpressed returns.
     */
    override fun enableOnBackpressed(jsonObject: JSONObject) = takeOverBackpressed(jsonObject)


    @JavascriptInterface
    @Deprecated("this method is deprecated")
    fun enableOnResumeOnPause(jsonObject: JSONObject) {
        // Only writes the payload to the log; it has no other effect.
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
    }

    @JavascriptInterface
    override fun executeDownloadTask(jsonObject: JSONObject) {
        // Records the request and nothing more. No download is started here.
        Logger.log(
            TAG,
            StringDecoder.decode("") + jsonObject
        )
    }

    @JavascriptInterface
    override fun exitGame(jsonObject: JSONObject) {
        // Closes the current Activity when there is one. exitGameForOnlineOverHour below does
        // exactly the same thing.
        val activity = activity
        if (activity != null) {
            activity.finish()
        }
    }

    @JavascriptInterface
    override fun exitGameForOnlineOverHour(jsonObject: JSONObject) {
        // Identical to exitGame. The Activity is finished, and if none is available the call does
        // nothing.
        val activity = activity
        if (activity != null) {
            activity.finish()
        }
    }

    @JavascriptInterface
    override fun exitPage(jsonObject: JSONObject) {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        // Logging comes first so that the request is recorded even if the proxy throws.
        bridgeInterfaceProxy.exitPage(jsonObject)
    }

    @JavascriptInterface
    @Deprecated(
        "this method is deprecated",
        ReplaceWith("finishGameLaunch(jsonObject)")
    )
    fun finishCocosLaunch(jsonObject: JSONObject) {
        // Deprecated alias that runs through finishGameLaunch's logging and forwarding.
        finishGameLaunch(jsonObject)
    }

    @JavascriptInterface
    override fun finishGameLaunch(jsonObject: JSONObject) {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        bridgeInterfaceProxy.finishGameLaunch(jsonObject)
    }

    @JavascriptInterface
    @Deprecated(
        "this method is deprecated",
        ReplaceWith("onGameBegin(jsonObject)")
    )
    /**
     * Deprecated alias of onGameBegin.
     */
    fun gameBegin(jsonObject: JSONObject) = onGameBegin(jsonObject)

    override fun getAchievementTask(param: JSONObject, jsonCallback: JsonCallback) {
        bridgeInterfaceProxy.getAchievementTask(param, jsonCallback)
    }

    /**
     * The annotation sits on the getter, so script sees this as getActivity(). Every read asks
     * iBridgeCallback again, so the value can differ or turn null between two reads.
     */
    @get:JavascriptInterface
    val activity: Activity?
        get() = iBridgeCallback.getActivityInstance()

    @JavascriptInterface
    override fun getAdheadString() =
        AppContextHolder.requestHeader(GameBusinessSdk.instance.application)

    @JavascriptInterface
    override fun getAppName() = GameBusinessSdk.instance.appName

    @JavascriptInterface
    override fun getBottomBannerHeight(jsonObject: JSONObject) =
        ConvertUtils.dp2px(45f)

    @JavascriptInterface
    override fun getClipboardText(jsonObject: JSONObject): String {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        // The returned text comes straight from the proxy. This class does not touch the platform
        // clipboard.
        return bridgeInterfaceProxy.getClipboardText(jsonObject)
    }

    @JavascriptInterface
    fun getCommonFilter(`object`: JSONObject, handler: JsCallback) {
        // Adapter pattern. The JsonCallback getCommonFilter overload below logs the request and
        // forwards it.
        getCommonFilter(`object`, GetCommonFilterCallback(handler))
    }

    /**
     * The JsonCallback overloads in this run forward without logging and are reached only from
     * their script-facing twins further down.
     */
    override fun getCourtyardBuildInfo(param: JSONObject, jsonCallback: JsonCallback) {
        bridgeInterfaceProxy.getCourtyardBuildInfo(param, jsonCallback)
    }

    override fun getCpBallAction(param: JSONObject, jsonCallback: JsonCallback) {
        bridgeInterfaceProxy.getCpBallAction(param, jsonCallback)
    }

    override fun getCpBallIndex(param: JSONObject, jsonCallback: JsonCallback) {
        bridgeInterfaceProxy.getCpBallIndex(param, jsonCallback)
    }

    override fun getDailyTask(param: JSONObject, jsonCallback: JsonCallback) {
        bridgeInterfaceProxy.getDailyTask(param, jsonCallback)
    }

    @JavascriptInterface
    override fun getDeviceId(jsonObject: JSONObject): String {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        return bridgeInterfaceProxy.getDeviceId(jsonObject)
    }

    @JavascriptInterface
    @Deprecated("this method is deprecated")
    fun getEightUserType(jsonObject: JSONObject): Int {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        // Uses the Context from iBridgeCallback when it is non-null and falls back to the
        // application Context otherwise.
        return RandomUtil.userType((iBridgeCallback.getContextInstance()) ?: GameBusinessSdk.instance.application)
    }

    override fun getGameHomeInfo(param: JSONObject, jsonCallback: JsonCallback) {
        bridgeInterfaceProxy.getGameHomeInfo(param, jsonCallback)
    }

    @JavascriptInterface
    override fun getHost(jsonObject: JSONObject): String {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        return bridgeInterfaceProxy.getHost(jsonObject)
    }

    @JavascriptInterface
    fun getHttp(`object`: JSONObject, handler: JsCallback) {
        getHttp(`object`, GetHttpCallback(handler))
    }

    override fun getIngotWithdrawHomeInfo(param: JSONObject, jsonCallback: JsonCallback) {
        bridgeInterfaceProxy.getIngotWithdrawHomeInfo(param, jsonCallback)
    }

    @JavascriptInterface
    override fun getLiuHaiHeight(jsonObject: JSONObject) =
        getNotchHeight(jsonObject)

    override fun getLotteryWithdrawInfo(param: JSONObject, jsonCallback: JsonCallback) {
        bridgeInterfaceProxy.getLotteryWithdrawInfo(param, jsonCallback)
    }

    @JavascriptInterface
    override fun getNetworkState(jsonObject: JSONObject): String {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        // The state string is produced entirely by the proxy. The deprecated callback variant near
        // the end wraps this same value.
        return bridgeInterfaceProxy.getNetworkState(jsonObject)
    }

    @JavascriptInterface
    override fun getNotchHeight(jsonObject: JSONObject): Int {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        // getLiuHaiHeight and notchHeight both route through here, so all three names share one
        // source.
        return bridgeInterfaceProxy.getNotchHeight(jsonObject)
    }

    @JavascriptInterface
    override fun getPheadString(jsonObject: JSONObject): String {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        return bridgeInterfaceProxy.getPheadString(jsonObject)
    }

    @JavascriptInterface
    @Deprecated(
        "this method is deprecated",
        ReplaceWith("getDeviceId(jsonObject)")
    )
    /**
     * Deprecated alias. It logs through getDeviceId and returns the proxy's id.
     */
    fun getPhoneId(jsonObject: JSONObject) =
        getDeviceId(jsonObject)

    override fun getProductConfig(param: JSONObject, jsonCallback: JsonCallback) {
        bridgeInterfaceProxy.getProductConfig(param, jsonCallback)
    }

    override fun getReward(param: JSONObject, jsonCallback: JsonCallback) {
        bridgeInterfaceProxy.getReward(param, jsonCallback)
    }

    @JavascriptInterface
    override fun getScreenResolution(jsonObject: JSONObject) =
        bridgeInterfaceProxy.getScreenResolution(jsonObject)

    @JavascriptInterface
    override fun getSpData(jsonObject: JSONObject): String {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        return bridgeInterfaceProxy.getSpData(jsonObject)
    }

    @JavascriptInterface
    override fun getStatusBarHeight(jsonObject: JSONObject): Int {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        return bridgeInterfaceProxy.getStatusBarHeight(jsonObject)
    }

    @JavascriptInterface
    fun getSystemConfig(`object`: JSONObject, handler: JsCallback) {
        // Adapter pattern. The logging JsonCallback overload is further down.
        getSystemConfig(`object`, GetSystemConfigCallback(handler))
    }

    override fun getUserCoin(param: JSONObject, jsonCallback: JsonCallback) {
        bridgeInterfaceProxy.getUserCoin(param, jsonCallback)
    }

    override fun getUserInfo(param: JSONObject, jsonCallback: JsonCallback) {
        bridgeInterfaceProxy.getUserInfo(param, jsonCallback)
    }

    override fun getWithdrawHomeInfo(param: JSONObject, jsonCallback: JsonCallback) {
        bridgeInterfaceProxy.getWithdrawHomeInfo(param, jsonCallback)
    }

    override fun getWithdrawRecord(param: JSONObject, jsonCallback: JsonCallback) {
        bridgeInterfaceProxy.getWithdrawRecord(param, jsonCallback)
    }

    @JavascriptInterface
    fun handleEvent(jsonObject: JSONObject)  = handleEvent(jsonObject, HandleEventCallback())

    @JavascriptInterface
    override fun hideAdView(jsonObject: JSONObject) {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        bridgeInterfaceProxy.hideAdView(jsonObject)
    }

    @JavascriptInterface
    override fun hideVideoView(jsonObject: JSONObject) {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        bridgeInterfaceProxy.hideVideoView(jsonObject)
    }

    override fun ingotWithdraw(param: JSONObject, jsonCallback: JsonCallback) {
        bridgeInterfaceProxy.ingotWithdraw(param, jsonCallback)
    }

    @JavascriptInterface
    override fun isAdShield(jsonObject: JSONObject): Boolean {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        // isCloseAd and advertShield both end here, so all three names share the proxy's answer
        // and one log line per call.
        return bridgeInterfaceProxy.isAdShield(jsonObject)
    }

    @JavascriptInterface
    fun isAliPayBind(`object`: JSONObject, handler: JsCallback) {
        isAliPayBind(`object`, IsAliPayBindCallback(handler))
    }

    @JavascriptInterface
    override fun isAliPayInstall(jsonObject: JSONObject): Boolean {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        return bridgeInterfaceProxy.isAliPayInstall(jsonObject)
    }

    @JavascriptInterface
    override fun isAppDownloading(jsonObject: JSONObject?): Boolean {
        Logger.log(
            TAG,
            StringDecoder.decode("") + jsonObject
        )
        return false
    }

    @JavascriptInterface
    override fun isAppInstall(jsonObject: JSONObject?): Boolean {
        // A null argument or a missing field gives an empty package name, which is still passed to
        // PackageUtils.isInstalled rather than rejected.
        val packageName = jsonObject?.optString(StringDecoder.decode("")) ?: ""
        return PackageUtils.isInstalled(GameBusinessSdk.instance.application,packageName)
    }

    @JavascriptInterface
    fun isCloseAd(jsonObject: JSONObject) = isAdShield(jsonObject)

    @JavascriptInterface
    override fun isDebug(jsonObject: JSONObject): Boolean {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        return bridgeInterfaceProxy.isDebug(jsonObject)
    }

    @JavascriptInterface
    override fun isNetworkConnected(jsonObject: JSONObject): Boolean {
        // Throws NullPointerException if the system returns no connectivity service.
        val connectivityManager = GameBusinessSdk.instance.application.getSystemService(Context.CONNECTIVITY_SERVICE) ?: throw NullPointerException(StringDecoder.decode(""))
        // activeNetworkInfo is null when there is no default network, and that case is reported as
        // false. Otherwise the answer is isAvailable, not isConnected.
        val networkInfo = (connectivityManager as ConnectivityManager).activeNetworkInfo
        return if (networkInfo == null) false else networkInfo.isAvailable
    }

    @JavascriptInterface
    override fun isNotificationEnabled(jsonObject: JSONObject): Boolean {
        // Notification permission is app-wide but is read through the Activity's application
        // context. With no Activity the answer is false rather than a lookup through the
        // application.
        val activityInstance = activity
        if (activityInstance != null) {
            val applicationContext = activityInstance.applicationContext
            return NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()
        }
        return false
    }

    @JavascriptInterface
    override fun isPrivacyAgree(jsonObject: JSONObject) =
        bridgeInterfaceProxy.isPrivacyAgree(jsonObject)

    @JavascriptInterface
    override fun isTest(jsonObject: JSONObject): Boolean {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        return bridgeInterfaceProxy.isTest(jsonObject)
    }

    @JavascriptInterface
    override fun isTestServer(jsonObject: JSONObject) = AppContextHolder.isTestMode()

    @JavascriptInterface
    fun isWechatBind(`object`: JSONObject, handler: JsCallback) {
        isWechatBind(`object`, IsWechatBindCallback(handler))
    }

    @JavascriptInterface
    override fun isWechatInstall(jsonObject: JSONObject): Boolean {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        return bridgeInterfaceProxy.isWechatInstall(jsonObject)
    }

    @JavascriptInterface
    override fun launchFeedbackPage(jsonObject: JSONObject) {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        bridgeInterfaceProxy.launchFeedbackPage(jsonObject)
    }

    @JavascriptInterface
    override fun launchH5Page(jsonObject: JSONObject) {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        bridgeInterfaceProxy.launchH5Page(jsonObject)
    }

    @JavascriptInterface
    override fun launchPrivacyPolicy(jsonObject: JSONObject) {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        bridgeInterfaceProxy.launchPrivacyPolicy(jsonObject)
    }

    @JavascriptInterface
    override fun launchSceneSdkPage(jsonObject: JSONObject) {
        val activity = activity
        if (activity != null) {
            // The whole JSON argument is serialized to a string and handed over. Nothing happens
            // when no Activity is available.
            AppContextHolder.launchSceneSdk(activity, jsonObject.toString())
        }
    }

    @JavascriptInterface
    override fun launchSdkSettingPage(jsonObject: JSONObject) {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        bridgeInterfaceProxy.launchSdkSettingPage(jsonObject)
    }

    @JavascriptInterface
    override fun launchUserProtocol(jsonObject: JSONObject) {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        bridgeInterfaceProxy.launchUserProtocol(jsonObject)
    }

    @JavascriptInterface
    fun loadAd(`object`: JSONObject, handler: JsCallback) {
        // Adapter pattern. The loadAd JsonCallback overload logs the request and forwards it.
        loadAd(`object`, LoadAdCallback(handler))
    }

    @JavascriptInterface
    @Deprecated(
        "this method is deprecated",
        ReplaceWith("loadAd(jsonObject,handler)")
    )
    /**
     * Deprecated route into the same loadAd JsonCallback overload as loadAd. The only difference
     * is that the handler is wrapped in LoadAdSdkCallback.
     */
    fun loadAdSdk(`object`: JSONObject, handler: JsCallback) {
        loadAd(`object`, LoadAdSdkCallback(handler))
    }

    @JavascriptInterface
    fun loadAdView(`object`: JSONObject, handler: JsCallback) {
        // The two-argument form is the working one. The one-argument loadAdView near the end does
        // nothing.
        loadAdView(`object`, LoadAdViewCallback(handler))
    }

    @JavascriptInterface
    override fun logcat(jsonObject: JSONObject) {
        // Forwarded without this class's own log line, so each script log call produces only what
        // the proxy writes.
        bridgeInterfaceProxy.logcat(jsonObject)
    }

    @JavascriptInterface
    override fun logout(jsonObject: JSONObject) {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        bridgeInterfaceProxy.logout(jsonObject)
    }

    override fun modifyUserCoin(param: JSONObject, jsonCallback: JsonCallback) {
        bridgeInterfaceProxy.modifyUserCoin(param, jsonCallback)
    }

    @JavascriptInterface
    fun notchHeight(jsonObject: JSONObject) =
        getNotchHeight(jsonObject).toDouble()

    @JavascriptInterface
    override fun onGameBegin(jsonObject: JSONObject) {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        bridgeInterfaceProxy.onGameBegin(jsonObject)
    }

    @JavascriptInterface
    override fun openWanzhuanWithdraw(jsonObject: JSONObject) {
        // Logs the fixed message only. The payload is not included, unlike the neighbouring calls.
        Logger.log(TAG, StringDecoder.decode(""))
        bridgeInterfaceProxy.openWanzhuanWithdraw(jsonObject)
    }

    @JavascriptInterface
    override fun pauseVideo(jsonObject: JSONObject) {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        bridgeInterfaceProxy.pauseVideo(jsonObject)
    }

    @JavascriptInterface
    override fun playLastVideo(jsonObject: JSONObject) {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        bridgeInterfaceProxy.playLastVideo(jsonObject)
    }

    @JavascriptInterface
    override fun playNextVideo(jsonObject: JSONObject) {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        bridgeInterfaceProxy.playNextVideo(jsonObject)
    }

    @JavascriptInterface
    fun postHttp(`object`: JSONObject, handler: JsCallback) {
        postHttp(`object`, PostHttpCallback(handler))
    }

    /**
     * This is one of three preloadAd overloads. This one logs and forwards with no reply, the
     * JsonCallback one below forwards without logging, and the JsCallback one near the end wraps
     * the handler and calls the JsonCallback one.
     */
    @JavascriptInterface
    override fun preloadAd(jsonObject: JSONObject) {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        bridgeInterfaceProxy.preloadAd(jsonObject)
    }

    override fun preloadAd(param: JSONObject, jsonCallback: JsonCallback) {
        // Reached from preloadAd(param, handler) with a PreloadAdCallback. Unlike most paired
        // calls, it forwards without logging.
        bridgeInterfaceProxy.preloadAd(param, jsonCallback)
    }

    override fun queryBackupData(param: JSONObject, jsonCallback: JsonCallback) {
        bridgeInterfaceProxy.queryBackupData(param, jsonCallback)
    }

    @JavascriptInterface
    override fun registerPublicProperties(jsonObject: JSONObject) {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        bridgeInterfaceProxy.registerPublicProperties(jsonObject)
    }

    @JavascriptInterface
    override fun reload(jsonObject: JSONObject) {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        // Reload handling belongs entirely to the proxy. This class only logs the request.
        bridgeInterfaceProxy.reload(jsonObject)
    }

    @JavascriptInterface
    override fun removeSpData(jsonObject: JSONObject) {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        // saveSpData, getSpData, removeSpData and clearSpData all delegate storage to the proxy.
        // None of them keeps a local copy.
        bridgeInterfaceProxy.removeSpData(jsonObject)
    }

    @JavascriptInterface
    override fun reportAnswer(jsonObject: JSONObject) {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        bridgeInterfaceProxy.reportAnswer(jsonObject)
    }

    @JavascriptInterface
    override fun resumeVideo(jsonObject: JSONObject) {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        bridgeInterfaceProxy.resumeVideo(jsonObject)
    }

    @JavascriptInterface
    override fun saveSpData(jsonObject: JSONObject) {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        bridgeInterfaceProxy.saveSpData(jsonObject)
    }

    @JavascriptInterface
    override fun setH5Version(jsonObject: JSONObject) {
        // Forwarded without logging.
        bridgeInterfaceProxy.setH5Version(jsonObject)
    }

    @JavascriptInterface
    override fun setUserAgeVideoType(jsonObject: JSONObject) {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        bridgeInterfaceProxy.setUserAgeVideoType(jsonObject)
    }

    @JavascriptInterface
    override fun setUserGenderVideoType(jsonObject: JSONObject) {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        bridgeInterfaceProxy.setUserGenderVideoType(jsonObject)
    }

    @JavascriptInterface
    override fun setVibrator(jsonObject: JSONObject) {
        // Runs only while an Activity is available and uses that Activity's vibrator service. If
        // the service is null, it throws NullPointerException.
        activity?.let {
            val system = it.getSystemService(Context.VIBRATOR_SERVICE)
                ?: throw NullPointerException(StringDecoder.decode(""))
            val vibrator = (system as Vibrator)
            // The check is strictly greater than O, so a device on API 26 itself takes the older
            // long-array path below. Both branches use the same pattern.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                // The pattern {0, n} means no delay, then vibrate for n ms, and repeat index -1
                // plays it once. A missing field reads as 0 and gives a zero-length pulse; a value
                // of 200 gives one 200 ms pulse.
                vibrator.vibrate(
                    VibrationEffect.createWaveform(
                        longArrayOf(
                            0L, jsonObject.optInt(
                                StringDecoder.decode("")
                            ).toLong()
                        ), -1
                    )
                )
            } else {
                vibrator.vibrate(
                    longArrayOf(
                        0L, jsonObject.optInt(
                            StringDecoder.decode("")
                        ).toLong()
                    ), -1
                )
            }
        }
    }

    @JavascriptInterface
    fun setVideoQuestionListener(`object`: JSONObject, handler: JsCallback) {
        // Adapter pattern. The JsonCallback overload below logs and registers the wrapped handler
        // with the proxy.
        setVideoQuestionListener(
            `object`,
            SetVideoQuestionListenerCallback(
                handler
            )
        )
    }

    @JavascriptInterface
    override fun showAd(jsonObject: JSONObject) {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        bridgeInterfaceProxy.showAd(jsonObject)
    }

    @JavascriptInterface
    override fun showAdView(jsonObject: JSONObject) {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        bridgeInterfaceProxy.showAdView(jsonObject)
    }

    @JavascriptInterface
    @Deprecated(
        "this method is deprecated",
        ReplaceWith("showDaoliangPage(jsonObject)")
    )
    /**
     * Deprecated alias. It goes through showDaoliangPage's logging and forwarding.
     */
    fun showAppDownloadTask(jsonObject: JSONObject) {
        showDaoliangPage(jsonObject)
    }

    @JavascriptInterface
    override fun showDaoliangPage(jsonObject: JSONObject) {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        bridgeInterfaceProxy.showDaoliangPage(jsonObject)
    }

    @JavascriptInterface
    override fun showNoNetworkDialog(jsonObject: JSONObject) {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        bridgeInterfaceProxy.showNoNetworkDialog(jsonObject)
    }

    @JavascriptInterface
    override fun showVideoView(jsonObject: JSONObject) {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        bridgeInterfaceProxy.showVideoView(jsonObject)
    }

    @JavascriptInterface
    override fun signRequestBody(jsonObject: JSONObject) =
        AppContextHolder.signBody(jsonObject.optString(StringDecoder.decode("")))

    @JavascriptInterface
    override fun spToPx(jsonObject: JSONObject) = bridgeInterfaceProxy.spToPx(jsonObject)

    @JavascriptInterface
    fun syncStageEnter(`object`: JSONObject, handler: JsCallback) {
        // The four sync* entries follow the adapter pattern, and each JsonCallback half logs and
        // forwards.
        syncStageEnter(`object`, SyncStageEnterCallback(handler))
    }

    @JavascriptInterface
    fun syncStageLeave(`object`: JSONObject, handler: JsCallback) {
        syncStageLeave(`object`, SyncStageLeaveCallback(handler))
    }

    @JavascriptInterface
    fun syncTask(`object`: JSONObject, handler: JsCallback) {
        syncTask(`object`, SyncTaskCallback(handler))
    }

    @JavascriptInterface
    fun syncTaskBegin(`object`: JSONObject, handler: JsCallback) {
        syncTaskBegin(`object`, SyncTaskBeginCallback(handler))
    }

    @JavascriptInterface
    override fun takeOverBackpressed(jsonObject: JSONObject) {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        // enableOnBackpressed ends up here as well, so both names produce the same log line and
        // proxy call.
        bridgeInterfaceProxy.takeOverBackpressed(jsonObject)
    }

    @JavascriptInterface
    override fun toast(jsonObject: JSONObject) {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        bridgeInterfaceProxy.toast(jsonObject)
    }

    @JavascriptInterface
    override fun track(jsonObject: JSONObject) {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        bridgeInterfaceProxy.track(jsonObject)
    }

    @JavascriptInterface
    override fun triggerBehavior(jsonObject: JSONObject) {
        Logger.log(TAG, StringDecoder.decode("") + jsonObject)
        bridgeInterfaceProxy.triggerBehavior(jsonObject)
    }

    @JavascriptInterface
    override fun uploadGameAction(jsonObject: JSONObject) {
        // Forwarded without logging.
        bridgeInterfaceProxy.uploadGameAction(jsonObject)
    }

    @JavascriptInterface
    override fun vibrate(jsonObject: JSONObject) {
        // Duration defaults to 500 ms when the field is absent. Amplitude defaults to -1, which
        // VibrationEffect treats as the device's default strength.
        val milliseconds = jsonObject.optLong(StringDecoder.decode(""), 500)
        val amplitude = jsonObject.optInt(StringDecoder.decode(""), -1)
        // Uses the application's vibrator service, so unlike setVibrator it works without an
        // Activity. A null service throws NullPointerException.
        val system = GameBusinessSdk.instance.application.getSystemService(Context.VIBRATOR_SERVICE)
            ?: throw NullPointerException(StringDecoder.decode(""))
        val vibrator = (system as Vibrator)
        // Devices without a vibrator are skipped silently, and no error is reported.
        if (vibrator.hasVibrator()) {
            if (Build.VERSION.SDK_INT >= 26) {
                // createOneShot needs a positive duration and an amplitude of -1 or from 1 to 255.
                // Other values sent from script make it throw IllegalArgumentException.
                vibrator.vibrate(
                    VibrationEffect.createOneShot(
                        milliseconds,
                        amplitude
                    )
                )
            } else {
                // Before API 26 the amplitude cannot be set, so only the duration is used.
                vibrator.vibrate(milliseconds)
            }
        }
    }

    @JavascriptInterface
    override fun vibrator(jsonObject: JSONObject) {
        // Unlike vibrate and setVibrator, this name is handled entirely by the proxy.
        bridgeInterfaceProxy.vibrator(jsonObject)
    }

    override fun withdraw(param: JSONObject, jsonCallback: JsonCallback) {
        // withdraw and withdrawAll are not script-visible. Their annotated twins further down wrap
        // the handler first.
        bridgeInterfaceProxy.withdraw(param, jsonCallback)
    }

    override fun withdrawAll(param: JSONObject, jsonCallback: JsonCallback) {
        bridgeInterfaceProxy.withdrawAll(param, jsonCallback)
    }

    /**
     * This run of JsonCallback overloads is the second half of the script-facing pairs. Each one
     * logs the request and hands param and the adapter to the proxy, which alone completes the
     * callback.
     */
    override fun bindAliPay(param: JSONObject, jsonCallback: JsonCallback) {
        Logger.log(TAG, StringDecoder.decode("") + param)
        bridgeInterfaceProxy.bindAliPay(param, jsonCallback)
    }

    override fun bindWechat(param: JSONObject, jsonCallback: JsonCallback) {
        Logger.log(TAG, StringDecoder.decode("") + param)
        bridgeInterfaceProxy.bindWechat(param, jsonCallback)
    }

    override fun canFreeBannerAd(param: JSONObject, jsonCallback: JsonCallback) {
        Logger.log(TAG, StringDecoder.decode("") + param)
        bridgeInterfaceProxy.canFreeBannerAd(param, jsonCallback)
    }

    override fun canFreeInsertAd(param: JSONObject, jsonCallback: JsonCallback) {
        Logger.log(TAG, StringDecoder.decode("") + param)
        bridgeInterfaceProxy.canFreeInsertAd(param, jsonCallback)
    }

    override fun canFreeVideoAd(param: JSONObject, jsonCallback: JsonCallback) {
        Logger.log(TAG, StringDecoder.decode("") + param)
        bridgeInterfaceProxy.canFreeVideoAd(param, jsonCallback)
    }

    override fun checkAntiAddictionPage(param: JSONObject, jsonCallback: JsonCallback) {
        Logger.log(TAG, StringDecoder.decode("") + param)
        bridgeInterfaceProxy.checkAntiAddictionPage(param, jsonCallback)
    }

    override fun downloadApp(param: JSONObject, jsonCallback: JsonCallback) {
        Logger.log(TAG, StringDecoder.decode("") + param)
        bridgeInterfaceProxy.downloadApp(param, jsonCallback)
    }

    override fun downloadFile(param: JSONObject, jsonCallback: JsonCallback) {
        Logger.log(TAG, StringDecoder.decode("") + param)
        bridgeInterfaceProxy.downloadFile(param, jsonCallback)
    }

    @JavascriptInterface
    fun getAchievementTask(param: JSONObject, handler: JsCallback) {
        // Its JsonCallback target, declared earlier, forwards without logging, as do the other
        // pairs added in this run down to getReward.
        getAchievementTask(param, GetAchievementTaskCallback(handler))
    }

    override fun getCommonFilter(param: JSONObject, jsonCallback: JsonCallback) {
        Logger.log(TAG, StringDecoder.decode("") + param)
        bridgeInterfaceProxy.getCommonFilter(param, jsonCallback)
    }

    @JavascriptInterface
    fun getCourtyardBuildInfo(param: JSONObject, handler: JsCallback) {
        // Adapter pattern; the unlogged JsonCallback target is earlier in the class.
        getCourtyardBuildInfo(param, GetCourtyardBuildInfoCallback(handler))
    }

    @JavascriptInterface
    fun getCpBallAction(param: JSONObject, handler: JsCallback) {
        getCpBallAction(param, GetCpBallActionCallback(handler))
    }

    @JavascriptInterface
    fun getCpBallIndex(param: JSONObject, handler: JsCallback) {
        getCpBallIndex(param, GetCpBallIndexCallback(handler))
    }

    @JavascriptInterface
    fun getDailyTask(param: JSONObject, handler: JsCallback) {
        getDailyTask(param, GetDailyTaskCallback(handler))
    }

    @JavascriptInterface
    fun getGameHomeInfo(param: JSONObject, handler: JsCallback) {
        getGameHomeInfo(param, GetGameHomeInfoCallback(handler))
    }

    override fun getHttp(param: JSONObject, jsonCallback: JsonCallback) {
        Logger.log(TAG, StringDecoder.decode("") + param)
        // Reached from the script-facing getHttp with a GetHttpCallback. The proxy performs the
        // request and answers through that adapter.
        bridgeInterfaceProxy.getHttp(param, jsonCallback)
    }

    @JavascriptInterface
    fun getIngotWithdrawHomeInfo(param: JSONObject, handler: JsCallback) {
        getIngotWithdrawHomeInfo(param, GetIngotWithdrawHomeInfoCallback(handler))
    }

    @JavascriptInterface
    fun getLotteryWithdrawInfo(param: JSONObject, handler: JsCallback) {
        getLotteryWithdrawInfo(param, GetLotteryWithdrawInfoCallback(handler))
    }

    @JavascriptInterface
    fun getProductConfig(param: JSONObject, handler: JsCallback) {
        getProductConfig(param, GetProductConfigCallback(handler))
    }

    @JavascriptInterface
    fun getReward(param: JSONObject, handler: JsCallback) {
        // Adapter pattern. The JsonCallback getReward forwards to the proxy without logging.
        getReward(param, GetRewardCallback(handler))
    }

    override fun getSystemConfig(param: JSONObject, jsonCallback: JsonCallback) {
        Logger.log(TAG, StringDecoder.decode("") + param)
        bridgeInterfaceProxy.getSystemConfig(param, jsonCallback)
    }

    @JavascriptInterface
    fun getUserCoin(param: JSONObject, handler: JsCallback) {
        getUserCoin(param, GetUserCoinCallback(handler))
    }

    @JavascriptInterface
    fun getUserInfo(param: JSONObject, handler: JsCallback) {
        getUserInfo(param, GetUserInfoCallback(handler))
    }

    @JavascriptInterface
    fun getWithdrawHomeInfo(param: JSONObject, handler: JsCallback) {
        getWithdrawHomeInfo(param, GetWithdrawHomeInfoCallback(handler))
    }

    @JavascriptInterface
    fun getWithdrawRecord(param: JSONObject, handler: JsCallback) {
        getWithdrawRecord(param, GetWithdrawRecordCallback(handler))
    }

    override fun handleEvent(param: JSONObject, jsonCallback: JsonCallback) {
        // Also reached from the handler-less script entry, whose HandleEventCallback carries no
        // JsCallback. Forwarded without logging.
        bridgeInterfaceProxy.handleEvent(param, jsonCallback)
    }

    @JavascriptInterface
    fun ingotWithdraw(param: JSONObject, handler: JsCallback) {
        // Adapter pattern. The unlogged ingotWithdraw JsonCallback overload is earlier.
        ingotWithdraw(param, IngotWithdrawCallback(handler))
    }

    override fun isAliPayBind(param: JSONObject, jsonCallback: JsonCallback) {
        Logger.log(TAG, StringDecoder.decode("") + param)
        bridgeInterfaceProxy.isAliPayBind(param, jsonCallback)
    }

    override fun isWechatBind(param: JSONObject, jsonCallback: JsonCallback) {
        Logger.log(TAG, StringDecoder.decode("") + param)
        bridgeInterfaceProxy.isWechatBind(param, jsonCallback)
    }

    override fun loadAd(param: JSONObject, jsonCallback: JsonCallback) {
        Logger.log(TAG, StringDecoder.decode("") + param)
        // Both loadAd and the deprecated loadAdSdk reach this overload. Only the adapter type
        // tells them apart.
        bridgeInterfaceProxy.loadAd(param, jsonCallback)
    }

    override fun loadAdView(param: JSONObject, jsonCallback: JsonCallback) {
        Logger.log(TAG, StringDecoder.decode("") + param)
        bridgeInterfaceProxy.loadAdView(param, jsonCallback)
    }

    @JavascriptInterface
    fun modifyUserCoin(param: JSONObject, handler: JsCallback) {
        // Adapter pattern. The JsonCallback modifyUserCoin forwards to the proxy without logging.
        modifyUserCoin(param, ModifyUserCoinCallback(handler))
    }

    override fun postHttp(param: JSONObject, jsonCallback: JsonCallback) {
        Logger.log(TAG, StringDecoder.decode("") + param)
        // The counterpart of getHttp: it is reached with a PostHttpCallback and logs before
        // forwarding.
        bridgeInterfaceProxy.postHttp(param, jsonCallback)
    }

    @JavascriptInterface
    fun queryBackupData(param: JSONObject, handler: JsCallback) {
        // Adapter pattern. The unlogged queryBackupData JsonCallback overload is earlier.
        queryBackupData(param, QueryBackupDataCallback(handler))
    }

    override fun setVideoQuestionListener(param: JSONObject, jsonCallback: JsonCallback) {
        Logger.log(TAG, StringDecoder.decode("") + param)
        bridgeInterfaceProxy.setVideoQuestionListener(param, jsonCallback)
    }

    override fun syncStageEnter(param: JSONObject, jsonCallback: JsonCallback) {
        Logger.log(TAG, StringDecoder.decode("") + param)
        bridgeInterfaceProxy.syncStageEnter(param, jsonCallback)
    }

    override fun syncStageLeave(param: JSONObject, jsonCallback: JsonCallback) {
        Logger.log(TAG, StringDecoder.decode("") + param)
        bridgeInterfaceProxy.syncStageLeave(param, jsonCallback)
    }

    override fun syncTask(param: JSONObject, jsonCallback: JsonCallback) {
        Logger.log(TAG, StringDecoder.decode("") + param)
        bridgeInterfaceProxy.syncTask(param, jsonCallback)
    }

    override fun syncTaskBegin(param: JSONObject, jsonCallback: JsonCallback) {
        Logger.log(TAG, StringDecoder.decode("") + param)
        bridgeInterfaceProxy.syncTaskBegin(param, jsonCallback)
    }

    @JavascriptInterface
    fun withdraw(param: JSONObject, handler: JsCallback) {
        // withdraw and withdrawAll are the script entries. Each wraps the handler in its own
        // adapter before reaching the unlogged JsonCallback overloads.
        withdraw(param, WithdrawCallback(handler))
    }

    @JavascriptInterface
    fun withdrawAll(param: JSONObject, handler: JsCallback) {
        withdrawAll(param, WithdrawAllCallback(handler))
    }

    @JavascriptInterface
    @Deprecated("this method is deprecated")
    fun getNetworkState(jsonObject: JSONObject, handler: JsCallback) {
        // The deprecated callback form of getNetworkState calls the synchronous version, which
        // logs. It puts that string into a new JSON object under a single key and completes the
        // handler at once, before returning.
        val jsonRet = JSONObject()
        jsonRet.put(StringDecoder.decode(""), getNetworkState(jsonObject))
        handler.complete(jsonRet.toString())
    }

    @JavascriptInterface
    fun preloadAd(param: JSONObject, handler: JsCallback) {
        // Script-facing preloadAd that expects a reply. PreloadAdCallback makes the call resolve
        // to the JsonCallback overload.
        preloadAd(param, PreloadAdCallback(handler))
    }

    /**
     * Required by CocosIBridgeInterface but empty. The completion handler is never invoked, so a
     * caller waiting on it gets no answer.
     */
    @JavascriptInterface
    override fun ReqUserInfo(jsonObject: JSONObject?, cocosCompletionHandler: CocosCompletionHandler) {
    }

    /**
     * From here to the end of the class, members accept calls and do nothing, or return a fixed
     * value whatever the input.
     */
    @JavascriptInterface
    override fun addCalendarRemind(jsonObject: JSONObject) {
    }

    @JavascriptInterface
    override fun deleteCalendarRemind(jsonObject: JSONObject) {
    }

    @JavascriptInterface
    override fun downloadNewVersionApk(jsonObject: JSONObject) {
    }

    @JavascriptInterface
    fun enableUploadAdSdkStatistic(jsonObject: JSONObject) {
    }

    /**
     * Always returns an empty string, whatever key is asked for.
     */
    @JavascriptInterface
    fun getItem(jsonObject: JSONObject): String = ""

    /**
     * The handler is never completed.
     */
    @JavascriptInterface
    fun getLaunchStatus(`object`: JSONObject, handler: JsCallback) {
    }

    @JavascriptInterface
    override fun hideBannerAdView(jsonObject: JSONObject) {
    }

    @JavascriptInterface
    fun hideCoverPageLoading(jsonObject: JSONObject) {
    }

    @JavascriptInterface
    fun hideLoadingPage(jsonObject: JSONObject) {
    }

    /**
     * Always reports false. No permission check is made.
     */
    @JavascriptInterface
    override fun isCalendarPermissionGranted(jsonObject: JSONObject): Boolean = false

    /**
     * Always false.
     */
    @JavascriptInterface
    override fun isStartClosed(jsonObject: JSONObject): Boolean = false

    /**
     * Always -1, for any argument including null.
     */
    @JavascriptInterface
    override fun justActivityType(jsonObject: JSONObject?): Int = -1

    /**
     * This one-argument overload does nothing. Only loadAdView(object, handler) reaches the proxy.
     */
    @JavascriptInterface
    fun loadAdView(jsonObject: JSONObject) {
    }

    @JavascriptInterface
    override fun loadBannerAd(params: JSONObject) {
    }

    @JavascriptInterface
    override fun loadBannerAdView(jsonObject: JSONObject) {
    }

    /**
     * The script-facing loadBidAd does not call the JsonCallback loadBidAd below, and that one is
     * empty too, so no reply is ever produced.
     */
    @JavascriptInterface
    fun loadBidAd(`object`: JSONObject, handler: JsCallback) {
    }

    override fun loadBidAd(param: JSONObject, jsonCallback: JsonCallback) {
    }

    @JavascriptInterface
    override fun modifyDataFile(jsonObject: JSONObject) {
    }

    @JavascriptInterface
    override fun notifyConfig(jsonObject: JSONObject) {
    }

    @JavascriptInterface
    override fun preloadBidAd(jsonObject: JSONObject) {
    }

    @JavascriptInterface
    override fun recordLog(jsonObject: JSONObject) {
    }

    /**
     * The completion handler is never invoked, so no permission answer is returned.
     */
    @JavascriptInterface
    override fun requestCalendarPermission(
        jsonObject: JSONObject,
        cocosCompletionHandler: CocosCompletionHandler
    ) {
    }

    @JavascriptInterface
    override fun retryToken(jsonObject: JSONObject) {
    }

    /**
     * Always false, and nothing is stored.
     */
    @JavascriptInterface
    fun setItem(jsonObject: JSONObject): Boolean = false

    @JavascriptInterface
    override fun setKeyIsEnergyFull(jsonObject: JSONObject) {
    }

    @JavascriptInterface
    override fun showBannerAdView(jsonObject: JSONObject) {
    }

    @JavascriptInterface
    fun showCoverPageLoading(jsonObject: JSONObject) {
    }

    /**
     * Ignored, like the other show* stubs in this block.
     */
    @JavascriptInterface
    override fun showCustomerService(jsonObject: JSONObject) {
    }

    @JavascriptInterface
    override fun showPrivacyPolicy(jsonObject: JSONObject) {
    }

    @JavascriptInterface
    override fun showSharePage(jsonObject: JSONObject) {
    }

    @JavascriptInterface
    override fun showUserProtocol(jsonObject: JSONObject) {
    }

    @JavascriptInterface
    override fun showWithdrawRule(jsonObject: JSONObject) {
    }

    @JavascriptInterface
    override fun startNotificationSetting(jsonObject: JSONObject) {
    }

    @JavascriptInterface
    override fun toNewIdiomAnswer(jsonObject: JSONObject) {
    }

    @JavascriptInterface
    override fun updateSignInStatus(jsonObject: JSONObject) {
    }

    /**
     * No-op. It ends the block of fixed-result members.
     */
    @JavascriptInterface
    fun updateUserProperties(jsonObject: JSONObject) {
    }
}
