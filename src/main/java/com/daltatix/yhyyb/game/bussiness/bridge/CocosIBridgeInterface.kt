/*
 * Declares the calls a Cocos game layer makes into the native side, most of them taking their
 * arguments as a JSONObject. Methods with a return type answer synchronously, while ReqUserInfo
 * and requestCalendarPermission deliver their result later through a CocosCompletionHandler.
 * Implementers must supply every method except updateHealthValue, which has an empty default body.
 */
package com.daltatix.yhyyb.game.bussiness.bridge

import org.json.JSONObject

interface CocosIBridgeInterface {

    fun vibrate(param: JSONObject)

    fun executeDownloadTask(param: JSONObject)

    fun downloadNewVersionApk(param: JSONObject)

    fun loadBannerAd(param: JSONObject)

    fun showBannerAdView(param: JSONObject)

    fun hideBannerAdView(param: JSONObject)

    fun showPrivacyPolicy(param: JSONObject)

    fun showUserProtocol(param: JSONObject)

    fun loadBannerAdView(param: JSONObject)

    /**
     * Answers synchronously, so the implementation must have the banner height at hand when the
     * game asks.
     */
    fun getBottomBannerHeight(param: JSONObject): Int

    fun launchSceneSdkPage(param: JSONObject)

    /**
     * One of the few calls with no JSON argument; it returns its string directly.
     */
    fun getAppName(): String

    fun toNewIdiomAnswer(jsonObject: JSONObject)

    fun getLiuHaiHeight(jsonObject: JSONObject): Int

    fun enableOnBackpressed(jsonObject: JSONObject)

    fun exitGame(jsonObject: JSONObject)

    fun showCustomerService(jsonObject: JSONObject)

    fun showWithdrawRule(jsonObject: JSONObject)

    /**
     * The empty default body makes this optional for implementers, and the nullable parameter lets
     * callers pass no arguments.
     */
    fun updateHealthValue(jsonObject: JSONObject?) {}

    fun getAdheadString(): String

    fun notifyConfig(jsonObject: JSONObject)

    fun recordLog(jsonObject: JSONObject)

    fun retryToken(jsonObject: JSONObject)

    fun modifyDataFile(jsonObject: JSONObject)

    fun isTestServer(jsonObject: JSONObject): Boolean

    fun exitGameForOnlineOverHour(jsonObject: JSONObject)

    fun startNotificationSetting(jsonObject: JSONObject)

    fun isNotificationEnabled(jsonObject: JSONObject): Boolean

    fun isPrivacyAgree(jsonObject: JSONObject): Boolean

    fun updateSignInStatus(jsonObject: JSONObject)

    /**
     * The result comes back through cocosCompletionHandler rather than as a return value, and
     * jsonObject may be null.
     */
    fun ReqUserInfo(jsonObject: JSONObject?, cocosCompletionHandler: CocosCompletionHandler)

    fun createRequestHeaderStr(): String

    fun signRequestBody(jsonObject: JSONObject): String

    fun cancelAccount(activity: JSONObject)

    fun isStartClosed(jsonObject: JSONObject): Boolean

    fun showSharePage(jsonObject: JSONObject)

    /**
     * Unlike most checks here, isAppInstall and isAppDownloading accept a null JSONObject, so
     * implementations must handle a missing argument.
     */
    fun isAppInstall(jsonObject: JSONObject?): Boolean

    fun setVibrator(jsonObject: JSONObject)

    fun isAppDownloading(jsonObject: JSONObject?): Boolean

    fun isNetworkConnected(jsonObject: JSONObject): Boolean

    fun setKeyIsEnergyFull(jsonObject: JSONObject)

    /**
     * 检查日历权限是否已授予
     */
    fun isCalendarPermissionGranted(jsonObject: JSONObject): Boolean

    /**
     * 申请日历权限（异步）
     */
    fun requestCalendarPermission(
        jsonObject: JSONObject,
        callback: CocosCompletionHandler
    )

    /**
     * 删除日历提醒
     */
    fun deleteCalendarRemind(jsonObject: JSONObject)

    /**
     * 添加日历提醒
     */
    fun addCalendarRemind(jsonObject: JSONObject)

    /**
     * Also accepts a null argument and answers with an Int rather than a Boolean.
     */
    fun justActivityType(jsonObject: JSONObject?): Int
}
