/*
 * Declares the calls a web page can make into the Android host, each taking the page's arguments
 * as a JSONObject. Calls that finish at once return a value directly, as an Int, String or
 * Boolean. Calls whose answer comes later take a JsonCallback and return nothing, so their result
 * reaches the page only through that callback. Several names match members of IBridgeCallback,
 * such as exitPage, reload, finishGameLaunch and the video controls, where the callback side takes
 * plain values instead of JSON.
 */
package com.daltatix.yhyyb.game.bussiness.bridge

import org.json.JSONObject
import unnamed.JsonCallback

/**
 * @des：给 Js 提供通用Android 接口
 */
interface IBridgeInterface {

    fun handleEvent(jsonObject: JSONObject, callback: JsonCallback)

    /**
     * The size to convert comes inside the JSON object, and the result is a pixel count as an Int.
     */
    fun dpToPx(jsonObject: JSONObject): Int

    fun spToPx(jsonObject: JSONObject): Int

    fun toast(jsonObject: JSONObject)

    fun setH5Version(jsonObject: JSONObject)

    /**
     * Getters like this one still take a JSONObject, which keeps one argument shape across the
     * whole interface.
     */
    fun getDeviceId(jsonObject: JSONObject): String

    fun getHost(jsonObject: JSONObject): String

    fun copyToClipboard(jsonObject: JSONObject)

    fun getClipboardText(jsonObject: JSONObject): String

    fun isTest(jsonObject: JSONObject): Boolean

    fun isDebug(jsonObject: JSONObject): Boolean

    fun getScreenResolution(jsonObject: JSONObject): String

    fun getStatusBarHeight(jsonObject: JSONObject): Int

    fun getNotchHeight(jsonObject: JSONObject): Int

    fun isAliPayInstall(jsonObject: JSONObject): Boolean

    fun isWechatInstall(jsonObject: JSONObject): Boolean

    fun launchH5Page(jsonObject: JSONObject)

    fun exitPage(jsonObject: JSONObject)

    fun launchPrivacyPolicy(jsonObject: JSONObject)

    fun launchUserProtocol(jsonObject: JSONObject)

    fun launchFeedbackPage(jsonObject: JSONObject)

    fun logout(jsonObject: JSONObject)

    fun launchSdkSettingPage(jsonObject: JSONObject)

    /**
     * The bind checks and bind actions return nothing, so their result reaches the page only
     * through the callback.
     */
    fun isWechatBind(jsonObject: JSONObject, callback: JsonCallback)

    fun isAliPayBind(jsonObject: JSONObject, callback: JsonCallback)

    fun bindWechat(jsonObject: JSONObject, callback: JsonCallback)

    fun bindAliPay(jsonObject: JSONObject, callback: JsonCallback)

    fun getSystemConfig(jsonObject: JSONObject, callback: JsonCallback)

    fun getCommonFilter(jsonObject: JSONObject, callback: JsonCallback)

    fun getUserInfo(jsonObject: JSONObject, callback: JsonCallback)

    fun getProductConfig(jsonObject: JSONObject, callback: JsonCallback)

    fun getUserCoin(jsonObject: JSONObject, callback: JsonCallback)

    fun modifyUserCoin(jsonObject: JSONObject, callback: JsonCallback)

    fun syncStageEnter(jsonObject: JSONObject, callback: JsonCallback)

    fun syncStageLeave(jsonObject: JSONObject, callback: JsonCallback)

    /**
     * Each of the three canFree checks answers through its callback instead of a return value.
     */
    fun canFreeVideoAd(jsonObject: JSONObject, callback: JsonCallback)

    fun canFreeInsertAd(jsonObject: JSONObject, callback: JsonCallback)

    fun canFreeBannerAd(jsonObject: JSONObject, callback: JsonCallback)

    fun syncTask(jsonObject: JSONObject, callback: JsonCallback)

    fun syncTaskBegin(jsonObject: JSONObject, callback: JsonCallback)

    fun showDaoliangPage(jsonObject: JSONObject)

    /**
     * preloadAd is overloaded: this form returns nothing to the page, while the next one reports
     * back through a JsonCallback.
     */
    fun preloadAd(jsonObject: JSONObject)

    fun preloadAd(jsonObject: JSONObject, callback: JsonCallback)

    fun preloadBidAd(jsonObject: JSONObject)

    fun loadAd(jsonObject: JSONObject, callback: JsonCallback)

    fun showAd(jsonObject: JSONObject)

    fun loadBidAd(jsonObject: JSONObject, callback: JsonCallback)

    fun showAdView(jsonObject: JSONObject)

    fun hideAdView(jsonObject: JSONObject)

    /**
     * The network state is returned synchronously as a String, unlike loadAdView below, which
     * answers through its callback.
     */
    fun getNetworkState(jsonObject: JSONObject): String

    fun loadAdView(jsonObject: JSONObject, callback: JsonCallback)

    fun track(jsonObject: JSONObject)

    fun logcat(jsonObject: JSONObject)

    fun registerPublicProperties(jsonObject: JSONObject)

    fun vibrator(jsonObject: JSONObject)

    fun downloadApp(jsonObject: JSONObject, callback: JsonCallback)

    fun triggerBehavior(jsonObject: JSONObject)

    fun getWithdrawHomeInfo(jsonObject: JSONObject, callback: JsonCallback)

    fun getIngotWithdrawHomeInfo(jsonObject: JSONObject, callback: JsonCallback)

    fun getLotteryWithdrawInfo(jsonObject: JSONObject, callback: JsonCallback)

    fun getAchievementTask(jsonObject: JSONObject, callback: JsonCallback)

    fun getPheadString(jsonObject: JSONObject): String

    fun getGameHomeInfo(jsonObject: JSONObject, callback: JsonCallback)

    fun getWithdrawRecord(jsonObject: JSONObject, callback: JsonCallback)

    fun openWanzhuanWithdraw(jsonObject: JSONObject)

    fun ingotWithdraw(jsonObject: JSONObject, callback: JsonCallback)

    fun getDailyTask(jsonObject: JSONObject, callback: JsonCallback)

    fun uploadGameAction(jsonObject: JSONObject)

    fun getCpBallIndex(jsonObject: JSONObject, callback: JsonCallback)

    fun getCpBallAction(jsonObject: JSONObject, callback: JsonCallback)

    fun getReward(jsonObject: JSONObject, callback: JsonCallback)

    /**
     * The Sp data calls work as a group: getSpData returns a String directly, while save, remove
     * and clear return nothing, so the page gets no result from them.
     */
    fun getSpData(jsonObject: JSONObject): String

    fun saveSpData(jsonObject: JSONObject)

    fun removeSpData(jsonObject: JSONObject)

    fun clearSpData(jsonObject: JSONObject)

    /**
     * HTTP and download results reach the page only through the callback.
     */
    fun getHttp(jsonObject: JSONObject, callback: JsonCallback)

    fun postHttp(jsonObject: JSONObject, callback: JsonCallback)

    fun downloadFile(jsonObject: JSONObject, callback: JsonCallback)

    fun configPush(jsonObject: JSONObject)

    /**
     * The spelling uses a lower-case p, while IBridgeCallback's counterpart is
     * takeOverBackPressed, which takes a Boolean.
     */
    fun takeOverBackpressed(jsonObject: JSONObject)

    fun finishGameLaunch(jsonObject: JSONObject)

    fun getCourtyardBuildInfo(jsonObject: JSONObject, callback: JsonCallback)

    fun withdraw(jsonObject: JSONObject, callback: JsonCallback)

    fun withdrawAll(jsonObject: JSONObject, callback: JsonCallback)

    /**
     * Boolean checks such as this one and isPrivacyAgree answer synchronously.
     */
    fun isAdShield(jsonObject: JSONObject): Boolean

    fun checkAntiAddictionPage(jsonObject: JSONObject, callback: JsonCallback)

    fun backupUserData(jsonObject: JSONObject)

    fun queryBackupData(jsonObject: JSONObject, callback: JsonCallback)

    fun showNoNetworkDialog(jsonObject: JSONObject)

    fun setUserGenderVideoType(jsonObject: JSONObject)

    fun setUserAgeVideoType(jsonObject: JSONObject)

    /**
     * IBridgeCallback also declares reportAnswer(JSONObject), where a default reads an index from
     * the object; here it is abstract.
     */
    fun reportAnswer(jsonObject: JSONObject)

    /**
     * This is the only video-control call that takes a callback; IBridgeCallback's
     * setVideoQuestionListener takes the JsonCallback alone, with no JSON.
     */
    fun setVideoQuestionListener(jsonObject: JSONObject, callback: JsonCallback)

    fun playNextVideo(jsonObject: JSONObject)

    fun playLastVideo(jsonObject: JSONObject)

    fun pauseVideo(jsonObject: JSONObject)

    fun resumeVideo(jsonObject: JSONObject)

    fun showVideoView(jsonObject: JSONObject)

    fun hideVideoView(jsonObject: JSONObject)

    fun reload(jsonObject: JSONObject)

    fun isPrivacyAgree(jsonObject: JSONObject): Boolean

    /**
     * The name differs from IBridgeCallback.gameBegin, which takes no arguments.
     */
    fun onGameBegin(jsonObject: JSONObject)

}
