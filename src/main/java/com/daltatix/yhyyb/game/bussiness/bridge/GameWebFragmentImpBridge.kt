/*
 * Satisfies every member of IBridgeInterface without reading its JSONObject argument or touching
 * any state, so this class can stand wherever that interface is expected without other
 * dependencies. The class has no fields and no method depends on another, so calls may come in any
 * order and any number of times with the same outcome. Value-returning members answer with a
 * constant: the empty string for String, false for Boolean and 0 for Int. Methods that take a
 * JsonCallback never invoke it, so a caller that waits for a reply through that callback gets
 * none.
 */
package com.daltatix.yhyyb.game.bussiness.bridge

import org.json.JSONObject
import unnamed.JsonCallback

/** Bridge implementation whose handlers do nothing and return empty defaults. */
public class GameWebFragmentImpBridge : IBridgeInterface {

    /**
     * The argument is never read, so every input yields the same empty string; the return type is
     * non-null, so callers must test for an empty string rather than null.
     */
    override fun getHost(jsonObject: JSONObject): String {
        return ""
    }

    /**
     * The callback is accepted but never called, so no success or failure path on the caller's
     * side runs; every callback-taking override in this class behaves the same way.
     */
    override fun getReward(jsonObject: JSONObject, jsonCallback: JsonCallback) {

    }

    override fun getWithdrawHomeInfo(jsonObject: JSONObject, jsonCallback: JsonCallback) {

    }

    override fun getWithdrawRecord(jsonObject: JSONObject, jsonCallback: JsonCallback) {

    }

    override fun modifyUserCoin(jsonObject: JSONObject, jsonCallback: JsonCallback) {

    }

    override fun getUserInfo(jsonObject: JSONObject, jsonCallback: JsonCallback) {

    }

    override fun getUserCoin(jsonObject: JSONObject, jsonCallback: JsonCallback) {

    }

    /**
     * Handlers with no return value exit at once with no side effect, so missing or malformed keys
     * in the JSONObject cannot raise an exception here.
     */
    override fun launchH5Page(jsonObject: JSONObject) {

    }

    override fun launchPrivacyPolicy(jsonObject: JSONObject) {

    }

    override fun launchUserProtocol(jsonObject: JSONObject) {
    }

    override fun takeOverBackpressed(jsonObject: JSONObject) {
    }

    override fun setUserAgeVideoType(jsonObject: JSONObject) {
    }

    override fun setUserGenderVideoType(jsonObject: JSONObject) {
    }

    override fun preloadAd(jsonObject: JSONObject) {
    }

    /**
     * Both preloadAd overloads are equivalent: neither reads its argument, and this one also
     * leaves its callback uncalled.
     */
    override fun preloadAd(jsonObject: JSONObject, jsonCallback: JsonCallback) {

    }


    override fun preloadBidAd(jsonObject: JSONObject) {
    }

    /**
     * The return type of this expression body is inferred from the literal, so false makes it a
     * Boolean, which the interface member it overrides must accept.
     */
    override fun isWechatInstall(jsonObject: JSONObject) = false

    override fun isWechatBind(jsonObject: JSONObject, jsonCallback: JsonCallback) {

    }

    override fun getNetworkState(jsonObject: JSONObject): String {
        return ""
    }

    override fun bindWechat(jsonObject: JSONObject, jsonCallback: JsonCallback) {

    }

    override fun getPheadString(jsonObject: JSONObject): String {
        return ""
    }

    override fun checkAntiAddictionPage(jsonObject: JSONObject, jsonCallback: JsonCallback) {

    }

    override fun getDeviceId(jsonObject: JSONObject): String {
        return ""
    }

    override fun loadBidAd(jsonObject: JSONObject, jsonCallback: JsonCallback) {

    }

    override fun getIngotWithdrawHomeInfo(jsonObject: JSONObject, jsonCallback: JsonCallback) {

    }

    override fun ingotWithdraw(jsonObject: JSONObject, jsonCallback: JsonCallback) {

    }

    /**
     * Gives false for every input, the same answer isWechatInstall gives.
     */
    override fun isAliPayInstall(jsonObject: JSONObject) = false

    /**
     * Both height queries return 0 instead of a measured value, so layout code that adds them as
     * offsets shifts nothing.
     */
    override fun getStatusBarHeight(jsonObject: JSONObject) = 0

    override fun getNotchHeight(jsonObject: JSONObject) = 0

    override fun getSystemConfig(jsonObject: JSONObject, jsonCallback: JsonCallback) {

    }

    override fun setVideoQuestionListener(jsonObject: JSONObject, jsonCallback: JsonCallback) {

    }

    override fun withdrawAll(jsonObject: JSONObject, jsonCallback: JsonCallback) {

    }

    override fun downloadFile(jsonObject: JSONObject, jsonCallback: JsonCallback) {

    }

    override fun registerPublicProperties(jsonObject: JSONObject) {

    }

    override fun getCommonFilter(jsonObject: JSONObject, jsonCallback: JsonCallback) {

    }

    override fun copyToClipboard(jsonObject: JSONObject) {

    }

    /**
     * copyToClipboard stores nothing, so copying "abc" and then reading the clipboard here yields
     * "" rather than "abc".
     */
    override fun getClipboardText(jsonObject: JSONObject): String {
        return ""
    }

    override fun syncStageEnter(jsonObject: JSONObject, jsonCallback: JsonCallback) {

    }

    override fun getProductConfig(jsonObject: JSONObject, jsonCallback: JsonCallback) {

    }

    override fun getHttp(jsonObject: JSONObject, jsonCallback: JsonCallback) {

    }

    override fun getDailyTask(jsonObject: JSONObject, jsonCallback: JsonCallback) {

    }

    override fun syncTaskBegin(jsonObject: JSONObject, jsonCallback: JsonCallback) {

    }

    override fun queryBackupData(jsonObject: JSONObject, jsonCallback: JsonCallback) {

    }

    override fun syncStageLeave(jsonObject: JSONObject, jsonCallback: JsonCallback) {

    }

    override fun getAchievementTask(jsonObject: JSONObject, jsonCallback: JsonCallback) {

    }

    override fun syncTask(jsonObject: JSONObject, jsonCallback: JsonCallback) {

    }

    override fun postHttp(jsonObject: JSONObject, jsonCallback: JsonCallback) {

    }

    override fun getGameHomeInfo(jsonObject: JSONObject, jsonCallback: JsonCallback) {

    }

    override fun uploadGameAction(jsonObject: JSONObject) {

    }

    override fun openWanzhuanWithdraw(jsonObject: JSONObject) {
    }

    override fun reportAnswer(jsonObject: JSONObject) {

    }

    override fun setH5Version(jsonObject: JSONObject) {

    }

    /**
     * Both conversions return 0 for any input, for example a request to convert 16 dp gives 0
     * pixels rather than a scaled value.
     */
    override fun dpToPx(jsonObject: JSONObject)= 0

    override fun spToPx(jsonObject: JSONObject) = 0

    override fun exitPage(jsonObject: JSONObject) {

    }

    override fun configPush(jsonObject: JSONObject) {

    }

    override fun getCpBallAction(jsonObject: JSONObject, jsonCallback: JsonCallback) {

    }

    override fun getCpBallIndex(jsonObject: JSONObject, jsonCallback: JsonCallback) {

    }

    /**
     * The empty string stands for every screen, so a caller that splits it into width and height
     * finds no numbers to parse.
     */
    override fun getScreenResolution(jsonObject: JSONObject): String {
        return ""
    }

    override fun launchSdkSettingPage(jsonObject: JSONObject) {

    }

    override fun showDaoliangPage(jsonObject: JSONObject) {

    }

    override fun showNoNetworkDialog(jsonObject: JSONObject) {

    }

    override fun launchFeedbackPage(jsonObject: JSONObject) {

    }

    override fun getCourtyardBuildInfo(jsonObject: JSONObject, jsonCallback: JsonCallback) {

    }

    /**
     * saveSpData keeps nothing, so saving a key and then reading it back here returns "", and
     * removeSpData and clearSpData have nothing to remove.
     */
    override fun getSpData(jsonObject: JSONObject): String {
        return ""
    }

    override fun saveSpData(jsonObject: JSONObject) {

    }

    /**
     * Events of every kind are dropped, and the callback is left uncalled whatever the event
     * describes.
     */
    override fun handleEvent(jsonObject: JSONObject, jsonCallback: JsonCallback) {

    }

    override fun triggerBehavior(jsonObject: JSONObject) {

    }

    override fun backupUserData(jsonObject: JSONObject) {

    }

    override fun vibrator(jsonObject: JSONObject) {

    }

    override fun removeSpData(jsonObject: JSONObject) {

    }

    override fun clearSpData(jsonObject: JSONObject) {

    }

    override fun showAd(jsonObject: JSONObject) {

    }

    override fun getLotteryWithdrawInfo(jsonObject: JSONObject, jsonCallback: JsonCallback) {

    }

    override fun withdraw(jsonObject: JSONObject, jsonCallback: JsonCallback) {

    }

    override fun isAliPayBind(jsonObject: JSONObject, jsonCallback: JsonCallback) {

    }

    override fun bindAliPay(jsonObject: JSONObject, jsonCallback: JsonCallback) {

    }

    override fun reload(jsonObject: JSONObject) {

    }

    /**
     * isDebug and isTest both give false for every input, so callers that branch on them always
     * take the path that is neither debug nor test.
     */
    override fun isDebug(jsonObject: JSONObject) = false

    override fun isTest(jsonObject: JSONObject) = false


    /**
     * isPrivacyAgree and isAdShield both report false for every input.
     */
    override fun isPrivacyAgree(jsonObject: JSONObject) = false

    override fun isAdShield(jsonObject: JSONObject)  = false

    override fun toast(jsonObject: JSONObject) {

    }

    override fun track(jsonObject: JSONObject) {

    }

    override fun logout(jsonObject: JSONObject) {

    }

    override fun finishGameLaunch(jsonObject: JSONObject) {

    }

    override fun hideVideoView(jsonObject: JSONObject) {

    }

    override fun logcat(jsonObject: JSONObject) {

    }


    /**
     * loadAd and the three canFree checks never call their callbacks, so a caller that only
     * continues inside the callback does not continue.
     */
    override fun loadAd(jsonObject: JSONObject, jsonCallback: JsonCallback) {

    }

    override fun canFreeVideoAd(jsonObject: JSONObject, jsonCallback: JsonCallback) {

    }

    override fun canFreeBannerAd(jsonObject: JSONObject, jsonCallback: JsonCallback) {

    }

    override fun canFreeInsertAd(jsonObject: JSONObject, jsonCallback: JsonCallback) {

    }

    override fun onGameBegin(jsonObject: JSONObject) {

    }

    override fun showAdView(jsonObject: JSONObject) {
    }
    override fun hideAdView(jsonObject: JSONObject) {
    }

    /**
     * loadAdView leaves its callback uncalled, and showAdView and hideAdView change nothing, so
     * any order of these calls has the same outcome.
     */
    override fun loadAdView(jsonObject: JSONObject, jsonCallback: JsonCallback) {
    }

    override fun showVideoView(jsonObject: JSONObject) {
    }

    override fun downloadApp(jsonObject: JSONObject, jsonCallback: JsonCallback) {
    }

    override fun pauseVideo(jsonObject: JSONObject) {
    }

    override fun resumeVideo(jsonObject: JSONObject) {
    }

    override fun playLastVideo(jsonObject: JSONObject) {
    }

    /**
     * The video controls, from showVideoView to this one, hold no playback state, so pausing,
     * resuming or skipping in either direction changes nothing.
     */
    override fun playNextVideo(jsonObject: JSONObject) {
    }
}
