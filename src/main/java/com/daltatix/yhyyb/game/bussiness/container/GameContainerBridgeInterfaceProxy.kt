package com.daltatix.yhyyb.game.bussiness.container

import android.app.Activity
import android.content.Context

import androidx.annotation.MainThread

import com.daltatix.yhyyb.game.bussiness.bridge.IBridgeCallback
import com.daltatix.yhyyb.game.bussiness.bridge.IBridgeInterface
import com.daltatix.yhyyb.game.bussiness.container.bridge.OutsideGameBridge

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.json.JSONObject

import unnamed.ActivityItem
import unnamed.AdUnitController
import unnamed.ArpuAdBridge
import unnamed.BaseAdBridge
import unnamed.GameApi
import unnamed.JsonCallback
import unnamed.Logger
import unnamed.LoginNavigator
import unnamed.RandomUtil
import unnamed.RankInfo
import unnamed.EventTracker
import unnamed.StringDecoder
import unnamed.SyncTaskBeginEvent
import unnamed.SyncTaskEndEvent
import unnamed.VideoAdReward

class GameContainerBridgeInterfaceProxy(internal val callback: IBridgeCallback) : IBridgeInterface {

    private val scope = CoroutineScope(Dispatchers.Main)
    var gameInfo: ActivityItem? = null
        private set

    private var startTime = 0L

    /** 是否正在请求游戏 */
    private var loadingGame = false

    private val gameProxyControllerLazy = lazy { GameProxyController() }

    private val activity: Activity?
        get() = callback.getActivityInstance()

    private val context: Context?
        get() = callback.getContextInstance()

    /** 小游戏代理控制器 */
    private val gameProxyController: GameProxyController
        get() = gameProxyControllerLazy.value

    private var gameProxy: BaseAdBridge? = null

    private fun createGameProxy(gameInfo: ActivityItem) {// 创建游戏广告接口
        val gameTag = context.toString()
        gameProxy = if (gameInfo.config?.isType1 ?: false) {
            ArpuAdBridge.create(gameInfo, gameTag, object : ArpuAdBridge.ArpuListener {
                override fun onArpuThresholdReached(arpuCondition: Boolean) {
                    if (!callback.isActivityRunning()) return
                    callback.onArpuThresholdReached(arpuCondition)
                }
            })
        } else {
            OutsideGameBridge.create(gameInfo, gameTag, object : OutsideGameBridge.BridgeListener {
                override fun onVideoAdGetReward(videoAdReward: VideoAdReward) {
                    if (!callback.isActivityRunning()) return
                    // 视频广告获得了奖励
                    callback.onVideoAdGetReward(videoAdReward)
                }

                override fun onSyncTaskSuccess(rankInfo: RankInfo) {
                    if (!callback.isActivityRunning()) return
                    callback.onSyncTaskSuccess(rankInfo)
                }

                override fun onSyncTaskEnd(event: SyncTaskEndEvent) {
                    if (!callback.isActivityRunning()) return
                    callback.onSyncTaskEnd(event)
                }

                override fun onSyncTaskBegin(event: SyncTaskBeginEvent) {
                    if (!callback.isActivityRunning()) return
                    callback.onSyncTaskBegin(event)
                }
            })
        }
        Logger.error(
            StringDecoder.decode("") + gameProxy +
                    StringDecoder.decode("") + gameTag
        )
        gameProxy?.attach()
    }

    /** 申请游戏 */
    fun startGame(tag: String, gameInfo: ActivityItem) {
        if (loadingGame || this.gameInfo != null) {
            Logger.info(StringDecoder.decode(""))
            return
        }
        if (gameInfo.title.isEmpty()) {
            if (!callback.isActivityRunning()) return
            callback.onRequestGameFailed(StringDecoder.decode(""))
            return
        }
        Logger.info(
            StringDecoder.decode("") + tag +
                    StringDecoder.decode("") + gameInfo.title +
                    StringDecoder.decode("") + gameInfo.subtitle
        )
        when (tag) {
            GameContainerActivity.TYPE_GAME_NORMAL,
            GameContainerActivity.TYPE_GAME_SPLASH -> {
                requestGame(gameInfo)
            }

            GameContainerActivity.TYPE_GAME_TEST -> {
                applyGame(gameInfo)
            }

            else -> {
                Logger.error(StringDecoder.decode("") + tag)
            }
        }
    }

    /** 构建游戏广告代理 */
    private fun requestGame(gameInfo: ActivityItem) {
        loadingGame = true
        val randomMin = RandomUtil.min()
        val randomMax = RandomUtil.max()
        GameApi.instance.fetchGameConfig(gameInfo.title, randomMin, randomMax, object : GameApi.Callback<ActivityItem.ActivityConfig> {
            override fun onResult(
                success: Boolean, resultData: ActivityItem.ActivityConfig?, errorCode: String?, errorMsg: String?
            ) {
                loadingGame = false
                if (!callback.isActivityRunning()) return
                if (success && resultData != null) {
                    gameInfo.config = resultData
                    this@GameContainerBridgeInterfaceProxy.gameInfo = gameInfo
                    AdUnitController.reportEvent(StringDecoder.decode(""), gameInfo.title)
                    createGameProxy(gameInfo)
                    callback.onRequestGameSuccess(gameInfo)
                    gameProxyController.requestGameSuccess(gameInfo, ProxyControllerCallback(this@GameContainerBridgeInterfaceProxy))

                    GameApi.instance.reportEvent(resultData.label)
                } else {
                    Logger.info(StringDecoder.decode("") + errorMsg)
                    callback.onRequestGameFailed(StringDecoder.decode("") + errorMsg)
                }
            }
        })
    }

    private fun applyGame(gameInfo: ActivityItem) {
        loadingGame = false
        if (!callback.isActivityRunning()) return
        this.gameInfo = gameInfo
        AdUnitController.reportEvent(StringDecoder.decode(""), gameInfo.title)
        createGameProxy(gameInfo)
        callback.onRequestGameSuccess(gameInfo)
        gameProxyController.requestGameSuccess(gameInfo, ProxyControllerCallback(this))
    }

    fun recordStartTime() {
        startTime = System.currentTimeMillis()
    }

    @MainThread
    fun destroy() {
        reportPlayTime()
        gameInfo?.let {
            Logger.info(StringDecoder.decode("") + it.title)
        }
        gameProxy?.destroy()
        gameProxyController.cancel()
        scope.cancel()
    }

    private fun reportPlayTime() {
        if (startTime > 0) { // 如果开启了 ， 那么销毁时需要计算时间，上报一次
            val duration = (System.currentTimeMillis() - startTime) / 60_000f
            val params = JSONObject()
            params.put(StringDecoder.decode(""), StringDecoder.decode(""))
            params.put(StringDecoder.decode(""), duration) // 浮点数
            params.put(StringDecoder.decode(""), StringDecoder.decode(""))
            params.put(StringDecoder.decode(""), gameInfo?.title ?: "")
            params.put(StringDecoder.decode(""), gameInfo?.subtitle ?: "")
            EventTracker.sendEvent(StringDecoder.decode(""), params)
        }
    }

    fun notifyResume() {
        gameProxy?.notifyResume()
    }

    fun notifyPause() {
        gameProxy?.notifyPause()
    }

    fun notifyBackground() {
        gameProxy?.notifyBackground()
    }

    //#region -------------------- 实现js交互的方法 --------------------

    override fun reportAnswer(params: JSONObject) {
        scope.launch(Dispatchers.Main) {
            callback.reportAnswer(params)
        }
    }

    override fun setVideoQuestionListener(params: JSONObject, callback: JsonCallback) {
        this.callback.setVideoQuestionListener(callback)
    }

    override fun handleEvent(params: JSONObject, callback: JsonCallback) {
        // 空实现
    }

    override fun dpToPx(params: JSONObject): Int {
        return gameProxy?.dpToPx(params) ?: 0
    }

    override fun downloadApp(params: JSONObject, callback: JsonCallback) {
        // 空实现
    }

    override fun downloadFile(params: JSONObject, callback: JsonCallback) {
        // 空实现
    }

    override fun launchH5Page(params: JSONObject) {
        // 空实现
    }

    override fun reload(params: JSONObject) {
        scope.launch(Dispatchers.Main) {
            callback.reload()
        }
    }

    override fun isDebug(params: JSONObject): Boolean {
        return gameProxy?.isDebug() ?: false
    }

    override fun isTest(params: JSONObject): Boolean {
        return gameProxy?.isTest() ?: false
    }

    override fun registerPublicProperties(params: JSONObject) {
        gameProxy?.registerPublicProperties(params)
    }

    override fun spToPx(params: JSONObject): Int {
        return gameProxy?.spToPx(params) ?: 0
    }

    override fun track(params: JSONObject) {
        gameProxy?.track(params)
    }

    override fun launchPrivacyPolicy(params: JSONObject) {
        scope.launch(Dispatchers.Main) {
            if (!callback.isActivityRunning()) return@launch
            context?.let { LoginNavigator.openPrivacyPolicy(it) }
        }
    }

    override fun launchSdkSettingPage(params: JSONObject) {
        scope.launch(Dispatchers.Main) {
            if (!callback.isActivityRunning()) return@launch
            context?.let { LoginNavigator.openSdkSetting(it) }
        }
    }

    override fun launchUserProtocol(params: JSONObject) {
        scope.launch(Dispatchers.Main) {
            if (!callback.isActivityRunning()) return@launch
            context?.let { LoginNavigator.openUserProtocol(it) }
        }
    }

    override fun showAd(params: JSONObject) {
        gameProxy?.handleVideoAd(params)
    }

    override fun exitPage(params: JSONObject) {
        scope.launch(Dispatchers.Main) {
            if (!callback.isActivityRunning()) return@launch
            callback.exitPage()
        }
    }

    override fun launchFeedbackPage(params: JSONObject) {
        scope.launch(Dispatchers.Main) {
            if (!callback.isActivityRunning()) return@launch
            context?.let { LoginNavigator.openFeedback(it) }
        }
    }
    //#endregion

    //#region -------------------- Bridge Interface --------------------
    override fun loadBidAd(params: JSONObject, callback: JsonCallback) {
        // 空实现
    }

    override fun preloadBidAd(params: JSONObject) {
        // 空实现
    }

    override fun backupUserData(params: JSONObject) {
        gameProxy?.backupUserData(params)
    }

    override fun checkAntiAddictionPage(
        params: JSONObject, callback: JsonCallback
    ) {
        callback.callback(JSONObject().apply {
            put(StringDecoder.decode(""), 0)
        })
    }

    override fun clearSpData(params: JSONObject) {
        gameProxy?.clearSpData(params)
    }

    override fun configPush(params: JSONObject) {
        // 空实现
    }

    override fun copyToClipboard(params: JSONObject) {
        gameProxy?.copyToClipboard(params)
    }

    override fun getClipboardText(params: JSONObject): String {
        return gameProxy?.getClipboardText(params) ?: ""
    }

    override fun getDeviceId(params: JSONObject): String {
        return gameProxy?.deviceId ?: ""
    }

    override fun getHost(params: JSONObject): String {
        return gameProxy?.getHost(params) ?: ""
    }

    override fun getNetworkState(params: JSONObject): String {
        return gameProxy?.networkState ?: ""
    }

    override fun getNotchHeight(params: JSONObject): Int {
        val activity = activity ?: return 0
        return gameProxy?.getNotchHeight(activity) ?: 0
    }

    override fun getPheadString(params: JSONObject): String {
        val title = gameInfo?.title ?: return StringDecoder.decode("")
        return gameProxy?.getPheadString(title, params) ?: StringDecoder.decode("")
    }

    override fun getScreenResolution(params: JSONObject): String {
        val rootView = callback.getRootView() ?: return StringDecoder.decode("")
        return gameProxy?.getScreenResolution(rootView) ?: StringDecoder.decode("")
    }

    override fun getSpData(params: JSONObject): String {
        return gameProxy?.getSpData(params) ?: ""
    }

    override fun getStatusBarHeight(params: JSONObject): Int {
        return gameProxy?.statusBarHeight ?: 0
    }

    override fun isAdShield(params: JSONObject): Boolean {
        return gameProxy?.isAdShield ?: false
    }

    override fun isAliPayInstall(params: JSONObject): Boolean {
        return gameProxy?.isAliPayInstall ?: false
    }

    override fun isPrivacyAgree(params: JSONObject): Boolean {
        return gameProxy?.isPrivacyAgree(params) ?: false
    }

    override fun isWechatInstall(params: JSONObject): Boolean {
        return gameProxy?.isWechatInstall ?: false
    }

    override fun logcat(params: JSONObject) {
        gameProxy?.logcat(params)
    }

    override fun logout(params: JSONObject) {
        // 空实现
    }

    override fun onGameBegin(params: JSONObject) {
        scope.launch(Dispatchers.Main) {
            callback.gameBegin()
        }
    }

    override fun preloadAd(params: JSONObject) {
        scope.launch(Dispatchers.Main) {
            val activity = activity ?: return@launch
            if (!callback.isActivityRunning()) return@launch
            gameProxy?.preloadAd(activity, params)
        }
    }

    override fun removeSpData(params: JSONObject) {
        gameProxy?.removeSpData(params)
    }

    override fun saveSpData(params: JSONObject) {
        gameProxy?.saveSpData(params)
    }

    override fun setH5Version(params: JSONObject) {
        gameProxy?.setH5Version(params)
    }

    override fun setUserAgeVideoType(params: JSONObject) {
        callback.setUserAgeVideoType(params.optString(StringDecoder.decode("")))
    }

    override fun setUserGenderVideoType(params: JSONObject) {
        callback.setUserGenderVideoType(params.optString(StringDecoder.decode("")))
    }

    override fun showDaoliangPage(params: JSONObject) {
        // 空实现
    }

    override fun triggerBehavior(params: JSONObject) {
        // 空实现
    }

    override fun uploadGameAction(params: JSONObject) {
        gameProxy?.uploadGameAction(params)
    }

    override fun vibrator(params: JSONObject) {
        context?.let { gameProxy?.vibrator(it, params) }
    }
    //#endregion

    //#region -------------------- js方法 --------------------

    override fun getAchievementTask(params: JSONObject, callback: JsonCallback) {
        gameProxy?.getAchievementTask(params, callback)
    }

    override fun getCommonFilter(params: JSONObject, callback: JsonCallback) {
        gameProxy?.getCommonFilter(params, callback)
    }

    override fun getCourtyardBuildInfo(params: JSONObject, callback: JsonCallback) {
        gameProxy?.getCourtyardBuildInfo(params, callback)
    }

    override fun getCpBallAction(params: JSONObject, callback: JsonCallback) {
        gameProxy?.getCpBallAction(params, callback)
    }

    override fun getCpBallIndex(params: JSONObject, callback: JsonCallback) {
        gameProxy?.getCpBallIndex(params, callback)
    }

    override fun getDailyTask(params: JSONObject, callback: JsonCallback) {
        gameProxy?.getDailyTask(params, callback)
    }

    override fun getGameHomeInfo(params: JSONObject, callback: JsonCallback) {
        gameProxy?.getGameHomeInfo(params, callback)
    }

    override fun getHttp(params: JSONObject, callback: JsonCallback) {
        gameProxy?.getHttp(params, callback)
    }

    override fun postHttp(params: JSONObject, callback: JsonCallback) {
        gameProxy?.postHttp(params, callback)
    }

    override fun getIngotWithdrawHomeInfo(params: JSONObject, callback: JsonCallback) {
        gameProxy?.getIngotWithdrawHomeInfo(params, callback)
    }

    override fun getLotteryWithdrawInfo(params: JSONObject, callback: JsonCallback) {
        gameProxy?.getLotteryWithdrawInfo(params, callback)
    }

    override fun getProductConfig(params: JSONObject, callback: JsonCallback) {
        gameProxy?.getProductConfig(params, callback)
    }

    override fun getReward(params: JSONObject, callback: JsonCallback) {
        gameProxy?.getReward(params, callback)
    }

    override fun getSystemConfig(params: JSONObject, callback: JsonCallback) {
        gameProxy?.getSystemConfig(params, callback)
    }

    override fun getUserCoin(params: JSONObject, callback: JsonCallback) {
        gameProxy?.getUserCoin(params, callback)
    }

    override fun getUserInfo(params: JSONObject, callback: JsonCallback) {
        gameProxy?.getUserInfo(params, callback)
    }

    override fun getWithdrawHomeInfo(params: JSONObject, callback: JsonCallback) {
        gameProxy?.getWithdrawHomeInfo(params, callback)
    }

    override fun getWithdrawRecord(params: JSONObject, callback: JsonCallback) {
        gameProxy?.getWithdrawRecord(params, callback)
    }

    override fun isAliPayBind(params: JSONObject, callback: JsonCallback) {
        gameProxy?.isAliPayBind(params, callback)
    }

    override fun isWechatBind(params: JSONObject, callback: JsonCallback) {
        gameProxy?.isWechatBind(params, callback)
    }

    override fun modifyUserCoin(params: JSONObject, callback: JsonCallback) {
        gameProxy?.modifyUserCoin(params, callback)
    }

    override fun queryBackupData(params: JSONObject, callback: JsonCallback) {
        gameProxy?.queryBackupData(params, callback)
    }

    override fun syncStageEnter(params: JSONObject, callback: JsonCallback) {
        gameProxy?.syncStageEnter(params, callback)
    }

    override fun syncStageLeave(params: JSONObject, callback: JsonCallback) {
        gameProxy?.syncStageLeave(params, callback)
    }

    override fun syncTask(params: JSONObject, callback: JsonCallback) {
        gameProxy?.syncTask(params, callback)
    }

    override fun syncTaskBegin(params: JSONObject, callback: JsonCallback) {
        gameProxy?.syncTaskBegin(params, callback)
    }

    override fun ingotWithdraw(params: JSONObject, callback: JsonCallback) {
        gameProxy?.ingotWithdraw(params, callback)
    }

    override fun withdraw(params: JSONObject, callback: JsonCallback) {
        gameProxy?.withdraw(params, callback)
    }

    override fun withdrawAll(params: JSONObject, callback: JsonCallback) {
        gameProxy?.withdrawAll(params, callback)
    }

    override fun bindAliPay(params: JSONObject, callback: JsonCallback) {
        gameProxy?.bindAliPay(params, callback)
    }

    override fun bindWechat(params: JSONObject, callback: JsonCallback) {
        gameProxy?.bindWechat(params, callback)
    }

    override fun preloadAd(params: JSONObject, callback: JsonCallback) {
        scope.launch(Dispatchers.Main) {
            val activity = activity ?: return@launch
            if (!this@GameContainerBridgeInterfaceProxy.callback.isActivityRunning()) return@launch
            gameProxy?.preloadAd(activity, params, callback)
        }
    }

    override fun loadAd(params: JSONObject, callback: JsonCallback) {
        val activity = activity ?: return
        if (!this.callback.isActivityRunning()) return
        gameProxy?.loadVideoAd(activity, params, callback)
    }

    //#endregion

    //#region -------------------- 下面是loadAdView的接口  --------------------
    override fun loadAdView(params: JSONObject, callback: JsonCallback) {
        val activity = activity
        val container = this.callback.getFeedAdContainer()
        if (activity == null || container == null) return
        if (!this.callback.isActivityRunning()) return
        gameProxy?.loadBannerAd(activity, container, params, callback)
    }

    override fun showAdView(params: JSONObject) {
        gameProxy?.showBannerAd(params)
    }

    override fun hideAdView(params: JSONObject) {
        gameProxy?.hideBannerAd(params)
    }

    override fun canFreeVideoAd(params: JSONObject, callback: JsonCallback) {
        gameProxy?.requestFreeVideo(params, callback)
    }

    override fun canFreeBannerAd(params: JSONObject, callback: JsonCallback) {
        gameProxy?.requestFreeBanner(params, callback)
    }

    override fun canFreeInsertAd(params: JSONObject, callback: JsonCallback) {
        gameProxy?.requestFreeInsert(params, callback)
    }

    //#endregion

    //#region -------------------- Activity的

    override fun finishGameLaunch(params: JSONObject) {
        scope.launch(Dispatchers.Main) {
            callback.finishGameLaunch()
            gameProxy?.finishGameLaunch()
        }
    }

    override fun openWanzhuanWithdraw(params: JSONObject) {
        gameProxy?.openWanzhuanWithdraw()
    }

    //#endregion

    //#region -------------------- 下面是视频广告的也是动作  --------------------

    override fun playNextVideo(
        params: JSONObject
    ) {
        scope.launch(Dispatchers.Main) {
            callback.playNextVideo()
        }
    }

    override fun playLastVideo(
        params: JSONObject
    ) {
        scope.launch(Dispatchers.Main) {
            callback.playLastVideo()
        }
    }

    override fun pauseVideo(params: JSONObject) {
        scope.launch(Dispatchers.Main) {
            callback.pauseVideo()
        }
    }

    override fun resumeVideo(params: JSONObject) {
        scope.launch(Dispatchers.Main) {
            callback.resumeVideo()
        }
    }

    override fun toast(params: JSONObject) {
        scope.launch(Dispatchers.Main) {
            if (!callback.isActivityRunning()) return@launch
            gameProxy?.toast(params)
        }
    }

    override fun takeOverBackpressed(params: JSONObject) {
        scope.launch(Dispatchers.Main) {
            if (!callback.isActivityRunning()) return@launch
            callback.takeOverBackPressed(params.optBoolean(StringDecoder.decode(""), false))
        }
    }

    override fun showVideoView(params: JSONObject) {
        scope.launch(Dispatchers.Main) {
            callback.showVideoView()
        }
    }

    override fun hideVideoView(params: JSONObject) {
        scope.launch(Dispatchers.Main) {
            callback.hideVideoView()
        }
    }

    override fun showNoNetworkDialog(params: JSONObject) {
        // 空实现
    }
    //#endregion
}
