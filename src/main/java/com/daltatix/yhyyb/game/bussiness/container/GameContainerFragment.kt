package com.daltatix.yhyyb.game.bussiness.container

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.daltatix.yhyyb.game.bussiness.GameContainerController
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import com.daltatix.yhyyb.game.bussiness.bridge.WebBridgeInterfaceImp
import com.daltatix.yhyyb.game.bussiness.container.builder.EnhancedRedPacketOutsideGameUIBuilder
import com.daltatix.yhyyb.game.bussiness.container.builder.RedPacketOutsideGameUIBuilder
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessFragmentGameContainerBinding
import com.daltatix.yhyyb.game.bussiness.fragment.GameWebFragment
import com.daltatix.yhyyb.game.bussiness.widget.GameBusinessSplashAdLoadingView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import unnamed.AppBackEvent
import unnamed.AppFrontEvent
import unnamed.AdTimerEvent
import org.greenrobot.eventbus.EventBus
import unnamed.ExitDialogUIBuilder
import unnamed.GameApi
import unnamed.GameProductInfo
import unnamed.GameUIBuilder
import unnamed.JsonCallback
import unnamed.Logger
import unnamed.PropsSceneManagerProvider
import unnamed.RankInfo
import unnamed.RedPacketPanelUIBuilder
import unnamed.SimpleGameUIBuilder
import unnamed.StatisticianLocator
import unnamed.SyncTaskBeginEvent
import unnamed.SyncTaskEndEvent
import unnamed.ActivityItem
import unnamed.ActivityStackHelper
import unnamed.AppPrefs
import unnamed.EventTracker
import unnamed.SensorsTracker
import unnamed.StringDecoder
import unnamed.VideoAdReward
import unnamed.WebRequestInterceptor

/**
 * 游戏容器父类
 */
abstract class GameContainerFragment : GameWebFragment() {

    /**
     * ViewBinding
     */
    private var binding: WanGameBusinessFragmentGameContainerBinding? = null

    /**
     * 视图：弱网
     */
    private var errorView: View? = null

    /**
     * UI构建器
     */
    var uiBuilder: GameUIBuilder? = null

    /**
     * 首次加载游戏开始时间
     */
    private var firstLoadGameStartTime: Long = 0

    /**
     * 用户视角：首次加载游戏开始时间
     */
    private var firstLoadGameStartTime4User: Long = 0

    /**
     * 首次调用 finishGameLaunch 回调前游戏是否初始化完成
     */
    var isFinishGameLaunch: Boolean = false

    /**
     * 开屏广告是否已过
     */
    var isFinishSplashAd: Boolean = false

    /**
     * Web请求拦截回调
     */
    private var gameWebRequestCall: WebRequestInterceptor? = null

    /**
     * 子类需提供
     */
    abstract fun needSplashAd(): Boolean

    private fun needSplashAdWrapper(): Boolean {
        return this.needSplashAd() && this.uiBuilder?.hasSplashAd() == true
    }

    /**
     * 判断是否为用户首次加载游戏
     */
    var isFirstLoadGame = true

    /**
     * 首次启动完成的处理是否已执行
     */
    private var isFirstLaunchReported = false

    /**
     * 游戏桥对象代理
     */
    val bridgeInterfaceProxy = GameContainerBridgeInterfaceProxy(this)

    /**
     * 应用弹窗通知回调
     */
    private val fromAppDialogNotification by lazy {
        AppDialogNotificationListener(this)
    }

    /**
     * 开屏广告回调
     */
    private val onSplashAdLoadingCallback by lazy {
        object : GameBusinessSplashAdLoadingView.SplashAdCallback {
            override fun onClosed() {

                // 已经触发过
                if (isFinishSplashAd) {
                    return
                }
                isFinishSplashAd = true

                // 检查游戏是否也侦听完毕
                if (isFinishGameLaunch) {
                    Logger.warn(StringDecoder.decode(""))
                    callUIBuilderFinishGameLaunch()
                } else {
                    Logger.warn(StringDecoder.decode(""))
                }
            }
        }
    }

    /**
     * 嵌入式游戏真实地址
     */
    private var realEmbeddedGameUrl: String = ""

    /**
     * 渲染进程崩溃是否已经处理过
     */
    private var isRenderProcessGoneHandled = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        GameBusinessSdk.addListener(fromAppDialogNotification)
        binding?.splashAdLoadingView?.callback = onSplashAdLoadingCallback
        binding?.gameEnvironmentInfo?.visibility = if (GameBusinessSdk.isPrivacyAccepted) View.VISIBLE else View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = WanGameBusinessFragmentGameContainerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onCreateWebRequestCall(gameWebRequestCall: WebRequestInterceptor?) {
        super.onCreateWebRequestCall(gameWebRequestCall)
        this.gameWebRequestCall = gameWebRequestCall
    }

    /**
     * 游戏初始化完毕的回调通知
     */
    override fun finishGameLaunch() {
        super.finishGameLaunch()
        if (isFirstLaunchReported) {
            Logger.warn(StringDecoder.decode(""))
            callUIBuilderFinishGameLaunch()
            return
        }
        isFinishGameLaunch = true
        if (needSplashAdWrapper()) {
            if (isFinishSplashAd) {
                Logger.warn(StringDecoder.decode(""))
                callUIBuilderFinishGameLaunch()
            } else {
                Logger.warn(StringDecoder.decode(""))
            }
        } else {
            Logger.warn(StringDecoder.decode(""))
            callUIBuilderFinishGameLaunch()
        }

        // 首次加载游戏完成后的统计上报
        if (isFirstLaunchReported) {
            return
        }

        isFirstLoadGame = false
        isFirstLaunchReported = true
        val gameModel = bridgeInterfaceProxy.gameInfo
        AppPrefs.incrementCrashCountIn(gameModel?.title ?: "")
        AppPrefs.decrementCrashCount()
        if (gameModel != null) {
            GameApi.reportString(gameModel.title)
        }

        GameBusinessSdk.initSdk(gameModel?.config?.flagA ?: false)

        val time = System.currentTimeMillis() - firstLoadGameStartTime
        val time2 = System.currentTimeMillis() - firstLoadGameStartTime4User
        var showWords = ""
        if (GameBusinessSdk.isPrivacyAccepted) {
            showWords += (gameModel?.title ?: "") + "\n"
            showWords += (gameModel?.subtitle ?: "") + "\n"
            showWords += StringDecoder.decode("") + (gameModel?.config?.flagA ?: false) + "\n"
            showWords += StringDecoder.decode("") + (gameModel?.config?.flagB ?: false) + "\n"
            showWords += StringDecoder.decode("") + time + "\n"
            showWords += StringDecoder.decode("") + time2 + "\n"
            if (this.mWebView?.x5WebViewExtension != null) {
                showWords += StringDecoder.decode("") + QbSdk.getTbsVersion(this.context) + "\n"
            } else {
                showWords += StringDecoder.decode("")
            }
            showWords += StringDecoder.decode("") + realEmbeddedGameUrl + "\n"
            binding?.gameEnvironmentInfo?.text = showWords
        } else {
            binding?.gameEnvironmentInfo?.text = showWords
        }

        val properties = JSONObject()
        properties.put(StringDecoder.decode(""), StringDecoder.decode(""))
        properties.put(StringDecoder.decode(""), gameModel?.subtitle ?: "")
        properties.put(StringDecoder.decode(""), gameModel?.title ?: "")
        properties.put(StringDecoder.decode(""), gameModel?.title ?: "")
        properties.put(StringDecoder.decode(""), gameModel?.subtitle ?: "")
        properties.put(StringDecoder.decode(""), time2 * 1f / 1000)
        properties.put(StringDecoder.decode(""), time * 1f / 1000)
        Logger.debug(StringDecoder.decode("") + time)
        properties.put(StringDecoder.decode(""), gameModel?.config?.flagA ?: false)
        properties.put(StringDecoder.decode(""), gameModel?.config?.flagB ?: false)
        properties.put(StringDecoder.decode(""), AppPrefs.getCounterAlt(gameModel?.title ?: ""))
        properties.put(StringDecoder.decode(""), AppPrefs.getCounterInStore(gameModel?.title ?: ""))
        properties.put(StringDecoder.decode(""), this.mWebView?.x5WebViewExtension != null)
        properties.put(StringDecoder.decode(""), QbSdk.getTbsVersion(this.context))
        properties.put(StringDecoder.decode(""), AppPrefs.consumeFlag())

        // 告诉用户
        if (GameBusinessSdk.isPrivacyAccepted) {
            var internal = ""
            var tbsVersion = ""
            if (this.mWebView?.x5WebViewExtension != null) {
                internal = StringDecoder.decode("")
                tbsVersion = StringDecoder.decode("") + QbSdk.getTbsVersion(this.context)
            } else {
                internal = StringDecoder.decode("")
            }
            val msg = StringDecoder.decode("") + time +
                StringDecoder.decode("") + internal + " " + tbsVersion
            ToastUtils.showLong(msg)
        }

        // 上报
        EventTracker.sendEvent(StringDecoder.decode(""), properties)
    }

    fun callUIBuilderFinishGameLaunch() {
        binding?.splashAdLoadingView?.hide()
        val gameModel = bridgeInterfaceProxy.gameInfo
        if (gameModel == null) {
            return
        }
        uiBuilder?.finishGameLaunch(gameModel)

        val context = context
        if (context == null) {
            return
        }
        val statistician = StatisticianLocator.findStatistician("$context")
        statistician?.startStatistics(context)
    }

    /**
     * 页面返回
     */
    override fun onBackPressed(): Boolean {
        if (super.onBackPressed()) {
            return true
        }
        if (bGameLoaded) {
            var nextTaskReward4Shortcut = -1
            if (uiBuilder is RedPacketOutsideGameUIBuilder) {
                nextTaskReward4Shortcut = (uiBuilder as RedPacketOutsideGameUIBuilder).taskId
            } else if (uiBuilder is EnhancedRedPacketOutsideGameUIBuilder) {
                nextTaskReward4Shortcut = (uiBuilder as EnhancedRedPacketOutsideGameUIBuilder).currentRewardId
            }
            showMoreDialog(currentGameLevel = nextTaskReward4Shortcut)
            return true
        }
        return false
    }

    /**
     * 关闭页面
     */
    override fun exitPage() {
        this.activity?.finish()
    }

    override fun onPause() {
        super.onPause()
        bridgeInterfaceProxy.notifyBackground()

        val context = context
        if (context == null) {
            return
        }
        val statistician = StatisticianLocator.findStatistician("$context")
        statistician?.beginPause(StringDecoder.decode(""))
    }

    override fun onResume() {
        super.onResume()
        bridgeInterfaceProxy.notifyResume()
        val context = context
        if (context == null) {
            return
        }
        val statistician = StatisticianLocator.findStatistician("$context")
        statistician?.endPause(StringDecoder.decode(""))
    }

    /**
     * 创建UI构建器
     */
    private fun createUIBuilder(gameModel: ActivityItem) {
        val context = requireContext()
        val builder = if (gameModel.config?.isType1 == true) {
            ExitDialogUIBuilder(
                requireContext(),
                "$context",
                object : ExitDialogUIBuilder.Listener {
                    override fun onExit() {
                        showMoreDialog()

                        val properties = JSONObject()
                        properties.put(StringDecoder.decode(""), StringDecoder.decode(""))
                        properties.put(StringDecoder.decode(""), StringDecoder.decode(""))
                        properties.put(StringDecoder.decode(""), gameModel.title)
                        properties.put(StringDecoder.decode(""), gameModel.subtitle)
                        EventTracker.sendEvent(StringDecoder.decode(""), properties)
                    }
                }
            )
        } else if (GameBusinessSdk.adListener?.isAvailable() == true) {
            SimpleGameUIBuilder(
                requireContext(),
                "$context",
                object : SimpleGameUIBuilder.Listener {
                    override fun onProcessAction(process: Int) {
                        showMoreDialog("")
                    }
                }
            )
        } else if (gameModel.config?.flagG == true) {
            EnhancedRedPacketOutsideGameUIBuilder(
                requireContext(),
                "$context",
                object : EnhancedRedPacketOutsideGameUIBuilder.BuilderListener {
                    override fun onProcessAction(process: Int) {
                        showMoreDialog("")
                    }

                    override fun onDailyCashGet() {
                        val c = this@GameContainerFragment.context ?: return
                        GameBusinessSdk.adListener?.showOverlay(c, "")
                    }

                    override fun onSidebarReward(game: GameProductInfo) {
                        this@GameContainerFragment.activity?.let {
                            GameContainerViewModel.get(it)
                                .notifyOpenOtherGame(gameModel, game.prdId, game.productName)
                        }
                    }

                    override fun onSidebarOpen() {
                        exitPage()
                    }
                }
            ).apply {
                this.rewardLiveData.observe(this@GameContainerFragment) {
                    val c = this@GameContainerFragment.context ?: return@observe
                    val g = bridgeInterfaceProxy.gameInfo ?: return@observe
                    GameBusinessSdk.adListener?.handleEnhancedReward(
                        c,
                        g.title,
                        g.subtitle,
                        it.isFirstReward,
                        it.fromText,
                        "$context"
                    )
                }
            }
        } else if (gameModel.config?.flagD == true) {
            RedPacketOutsideGameUIBuilder(
                requireContext(),
                "$context",
                object : RedPacketOutsideGameUIBuilder.OutsideGameCallback {
                    override fun onRewardTaskClick(taskName: String, nextTaskReward4Shortcut: Int) {
                        showMoreDialog(taskName, nextTaskReward4Shortcut)
                    }

                    override fun onTaskClosed() {
                        bridgeInterfaceProxy.notifyPause()
                    }
                }
            ).apply {
                this.rewardLiveData.observe(this@GameContainerFragment) {
                    val c = this@GameContainerFragment.context ?: return@observe
                    val g = bridgeInterfaceProxy.gameInfo ?: return@observe
                    GameBusinessSdk.adListener?.handleRedPacketReward(
                        c,
                        g.title,
                        g.subtitle,
                        it.isRewarded,
                        it.rewardAmount,
                        it.from,
                        "$context"
                    )

                    val properties = JSONObject()
                    properties.put(StringDecoder.decode(""), StringDecoder.decode(""))
                    properties.put(StringDecoder.decode(""), StringDecoder.decode(""))
                    properties.put(StringDecoder.decode(""), gameModel.title)
                    properties.put(StringDecoder.decode(""), gameModel.subtitle)
                    EventTracker.sendEvent(StringDecoder.decode(""), properties)
                }
                this.displayLiveData.observe(this@GameContainerFragment) {
                    val c = this@GameContainerFragment.context ?: return@observe
                    val g = bridgeInterfaceProxy.gameInfo ?: return@observe
                    GameBusinessSdk.adListener?.handleLuckyReward(
                        c,
                        g.config?.id ?: -1,
                        g.title,
                        g.subtitle,
                        it.amount,
                        it.source,
                        it.isClaimed,
                        it.isRewarded,
                        it.total,
                        it.count,
                        it.ratio,
                        "$context"
                    )

                    val properties = JSONObject()
                    properties.put(StringDecoder.decode(""), StringDecoder.decode(""))
                    properties.put(StringDecoder.decode(""), StringDecoder.decode(""))
                    properties.put(StringDecoder.decode(""), gameModel.title)
                    properties.put(StringDecoder.decode(""), gameModel.subtitle)
                    EventTracker.sendEvent(StringDecoder.decode(""), properties)
                }
            }
        } else {
            RedPacketPanelUIBuilder(
                requireContext(),
                "$context",
                object : RedPacketPanelUIBuilder.Listener {
                    override fun onMoreClick() {
                        showMoreDialog()
                        val properties = JSONObject()
                        properties.put(StringDecoder.decode(""), StringDecoder.decode(""))
                        properties.put(StringDecoder.decode(""), StringDecoder.decode(""))
                        properties.put(StringDecoder.decode(""), gameModel.title)
                        properties.put(StringDecoder.decode(""), gameModel.subtitle)
                        EventTracker.sendEvent(StringDecoder.decode(""), properties)
                    }
                }
            ).apply {
                this.rewardLiveData.observe(this@GameContainerFragment) {
                    val c = this@GameContainerFragment.context ?: return@observe
                    val g = bridgeInterfaceProxy.gameInfo ?: return@observe
                    GameBusinessSdk.adListener?.handleLuckyReward(
                        c,
                        g.config?.id ?: -1,
                        g.title,
                        g.subtitle,
                        it.amount,
                        it.source,
                        it.isClaimed,
                        it.isRewarded,
                        false,
                        "",
                        "",
                        "$context"
                    )

                    val properties = JSONObject()
                    properties.put(StringDecoder.decode(""), StringDecoder.decode(""))
                    properties.put(StringDecoder.decode(""), StringDecoder.decode(""))
                    properties.put(StringDecoder.decode(""), gameModel.title)
                    properties.put(StringDecoder.decode(""), gameModel.subtitle)
                    EventTracker.sendEvent(StringDecoder.decode(""), properties)
                }
            }
        }

        this.uiBuilder = builder
    }

    /**
     * 显示退出/更多对话框
     */
    private fun showMoreDialog(
        nextTaskReward4Shortcut: String = "",
        currentGameLevel: Int = -1,
    ) {
        val activity = activity ?: return
        val gameModel = bridgeInterfaceProxy.gameInfo ?: return
        GameExitMoreDialog.show(
            activity,
            gameModel,
            nextTaskReward4Shortcut,
            currentGameLevel,
            object : GameExitMoreDialog.ExitCallback {
                override fun onShortcutCreated(shortcutText: String) {
                    context?.let {
                        GameContainerController.instance.addWidgetToHome(
                            it,
                            gameModel.title,
                            gameModel.subtitle,
                            gameModel.config?.extraA ?: "",
                            shortcutText
                        )
                    }
                }

                override fun onExit() {
                    exitPage()
                }

                override fun onGameSelected(game: GameProductInfo) {
                    this@GameContainerFragment.activity?.let {
                        GameContainerViewModel.get(it)
                            .notifyOpenOtherGame(gameModel, game.prdId, game.productName)
                    }
                }
            }
        )
    }

    /**
     * 视频广告播放完毕
     */
    override fun onVideoAdGetReward(result: VideoAdReward) {
        super.onVideoAdGetReward(result)
        uiBuilder?.onVideoAdGetReward(result)
    }

    /**
     * 请求游戏成功的回调
     */
    override fun onRequestGameSuccess(gameModel: ActivityItem) {
        createUIBuilder(gameModel)
        binding?.customModelContainer?.let {
            uiBuilder?.attachTo(it, gameModel)
        }

        val context = context
        if (context != null) {
            PropsSceneManagerProvider.findPropsSceneManager("$context")?.onGameLoaded(gameModel)

            val statistician = StatisticianLocator.findStatistician("$context")
            statistician?.attachSession(gameModel)
        }

        AppPrefs.incrementCrashCount()

        // 显示开屏
        binding?.splashAdLoadingView?.onRunningGame(gameModel, needSplashAdWrapper())
    }

    /**
     * 开始游戏，调用广告开始加载逻辑
     */
    fun startLoading() {
        binding?.splashAdLoadingView?.showAndLoading()
    }

    /**
     * 请求游戏失败的回调
     */
    override fun onRequestGameFailed(message: String) {
        ToastUtils.showShort(message)
    }

    /**
     * 加载游戏
     */
    override fun onLoadGame(gameModel: ActivityItem) {
        super.onLoadGame(gameModel)
        AppPrefs.incrementCounterIn(gameModel.title)

        // 通知开屏广告加载游戏
        binding?.splashAdLoadingView?.loadGame(gameModel)

        realEmbeddedGameUrl = gameModel.config?.desc ?: ""
        this.loadUrl(realEmbeddedGameUrl)

        bridgeInterfaceProxy.recordStartTime()
    }

    /**
     * 加载中
     */
    override fun onLoadingBegin(gameModel: ActivityItem, isLoadLater: Boolean) {
        super.onLoadingBegin(gameModel, isLoadLater)
        binding?.splashAdLoadingView?.loadingBegin(gameModel, isLoadLater)
    }

    /**
     * 同步任务开始
     */
    override fun onSyncTaskBegin(event: SyncTaskBeginEvent) {
        super.onSyncTaskBegin(event)
        val gameModel = bridgeInterfaceProxy.gameInfo ?: return
        uiBuilder?.onSyncTaskBegin(gameModel, event)
    }

    /**
     * 同步任务结束
     */
    override fun onSyncTaskEnd(event: SyncTaskEndEvent) {
        super.onSyncTaskEnd(event)
        val gameModel = bridgeInterfaceProxy.gameInfo ?: return
        uiBuilder?.onSyncTaskEnd(gameModel, event)
    }

    /**
     * 同步任务成功
     */
    override fun onSyncTaskSuccess(info: RankInfo) {
        super.onSyncTaskSuccess(info)
        val gameModel = bridgeInterfaceProxy.gameInfo ?: return
        uiBuilder?.onSyncTaskSuccess(gameModel, info)
    }

    /**
     * ARPU 达到阈值
     */
    override fun onArpuThresholdReached(isReached: Boolean) {
        super.onArpuThresholdReached(isReached)
        uiBuilder?.onArpuThresholdReached(isReached)
    }

    /**
     * 下载离线包回调
     */
    override fun onDownloadOfflinePackageProgress(progress: Float) {
        super.onDownloadOfflinePackageProgress(progress)
        binding?.splashAdLoadingView?.updateDownloadProgress(progress)
    }

    /**
     * 获取根视图
     */
    override fun getRootView(): View? {
        return binding?.root
    }

    /**
     * 获取 Web 容器
     */
    override fun getWebViewContainer(): ViewGroup? {
        return binding?.webviewContainer
    }

    /**
     * 获取信息流视图
     */
    override fun getFeedAdContainer(): ViewGroup? {
        return binding?.feedAdContainer
    }

    /**
     * 初始化桥接接口
     */
    override fun initBridgeInterface() {
        bridgeInterface = WebBridgeInterfaceImp(this, this.bridgeInterfaceProxy)
    }

    /**
     * 显示视频UI（ App 内部调用）
     */
    override fun showVideoView() {
    }

    /**
     * 隐藏视频UI（ App 内部调用）
     */
    override fun hideVideoView() {
    }

    /**
     * 播放下一个视频（App内部调用）
     */
    override fun playNextVideo() {
    }

    /**
     * 播放上一个视频（App内部调用）
     */
    override fun playLastVideo() {
    }

    /**
     * 设置用户性别视频类型（App内部调用）
     */
    override fun setUserGenderVideoType(userGender: String) {
    }

    /**
     * 设置用户年龄视频类型（App内部调用）
     */
    override fun setUserAgeVideoType(userAge: String) {
    }

    /**
     * 暂停视频（App内部调用）
     */
    override fun pauseVideo() {
    }

    /**
     * 继续播放视频（App内部调用）
     */
    override fun resumeVideo() {
    }

    /**
     * 设置视频播放问题回调（App内部调用）
     */
    override fun setVideoQuestionListener(callback: JsonCallback) {
    }

    override fun reportAnswer(index: Int) {
    }

    /**
     * 显示弱网页面
     */
    override fun showErrorView() {
        if (this.errorView == null) {
            this.errorView = view?.findViewById<ViewStub>(R.id.view_stub_error)?.inflate()
        }
        this.errorView?.let { errorView ->
            errorView.findViewById<ImageView>(R.id.ivRetry)?.setOnClickListener { v ->
                this.reload()
            }
            errorView.visibility = View.VISIBLE
        }

        // 从未打开过游戏就打开就出现弱网的情况
        markLoadError()
    }

    /**
     * 隐藏弱网页面
     */
    override fun hideErrorView() {
        this.errorView?.let {
            it.visibility = View.GONE
        }
    }

    /**
     * 显示无网络，重新加载提示
     */
    override fun showNoNetworkDialog() {
    }

    /**
     * 加载失败
     */
    fun markLoadError() {
        if (!isFirstLoadGame) {
            return
        }
        isFirstLoadGame = false

        val gameModel = bridgeInterfaceProxy.gameInfo

        val properties = JSONObject()
        properties.put(StringDecoder.decode(""), StringDecoder.decode(""))
        properties.put(StringDecoder.decode(""), gameModel?.subtitle ?: "")
        properties.put(StringDecoder.decode(""), gameModel?.title ?: "")
        properties.put(StringDecoder.decode(""), gameModel?.title ?: "")
        properties.put(StringDecoder.decode(""), gameModel?.subtitle ?: "")
        properties.put(StringDecoder.decode(""), gameModel?.config?.flagA ?: false)
        properties.put(StringDecoder.decode(""), gameModel?.config?.flagB ?: false)
        EventTracker.sendEvent(StringDecoder.decode(""), properties)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.splashAdLoadingView?.dispose()
        uiBuilder?.onDestroy()
        bridgeInterfaceProxy.destroy()
        ActivityStackHelper.remove(activity)
        GameBusinessSdk.removeListener(fromAppDialogNotification)
        EventBus.getDefault().unregister(this)
    }

    /**
     * 启动加载首次加载游戏记录开始时间
     */
    fun startRecordFirstLoadTime() {
        if (!isFirstLoadGame) {
            return
        }
        firstLoadGameStartTime = System.currentTimeMillis()
        firstLoadGameStartTime4User = System.currentTimeMillis()
    }

    /**
     * 注册打开/切换到后台的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppFrontEvent(frontEvent: AppFrontEvent) {
        Logger.debug(StringDecoder.decode(""))
        if (isFirstLoadGame && !bGameLoaded) {
            Logger.warn(StringDecoder.decode(""))
            firstLoadGameStartTime4User = System.currentTimeMillis()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppBackEvent(backEvent: AppBackEvent) {
        Logger.debug(StringDecoder.decode(""))
        if (isFirstLoadGame && !bGameLoaded) {
            val gameModel = bridgeInterfaceProxy.gameInfo
            val properties = JSONObject()
            properties.put(StringDecoder.decode(""), StringDecoder.decode(""))
            properties.put(StringDecoder.decode(""), gameModel?.subtitle ?: "")
            properties.put(StringDecoder.decode(""), gameModel?.title ?: "")
            properties.put(StringDecoder.decode(""), gameModel?.title ?: "")
            properties.put(StringDecoder.decode(""), gameModel?.subtitle ?: "")
            properties.put(StringDecoder.decode(""), gameModel?.config?.flagA ?: false)
            properties.put(StringDecoder.decode(""), gameModel?.config?.flagB ?: false)
            EventTracker.sendEvent(StringDecoder.decode(""), properties)
        }
    }

    /**
     * 注册广告显示和关闭事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameLifecycleCallback(event: AdTimerEvent) {
        if (event.isVisible) {
            this.mWebView?.u(StringDecoder.decode(""))
        } else {
            this.mWebView?.u(StringDecoder.decode(""))
        }
    }

    /**
     * 是否监听游戏配置
     */
    override fun shouldMonitorGame(): Boolean {
        return this.bridgeInterfaceProxy.gameInfo?.config?.flagC ?: false
    }

    /**
     * 嵌入式游戏，检测到弱网的情况发送云控
     */
    override fun sensorNeedTimeCy(activity_status: String) {
        val gameModel = bridgeInterfaceProxy.gameInfo
        val counter = AppPrefs.getCounterInStore(gameModel?.title ?: "")
        SensorsTracker.trackEvent(
            activity_status,
            gameModel?.title ?: "",
            gameModel?.subtitle ?: "",
            counter
        )
    }

    /**
     * 拦截请求
     */
    override fun shouldInterceptRequest(p0: WebView?, p1: WebResourceRequest?): WebResourceResponse? {
        val proxyResponse = if (this.gameWebRequestCall == null || p1 == null) {
            null
        } else {
            this.gameWebRequestCall?.intercept(p1)
        }
        if (proxyResponse != null) {
            return proxyResponse
        }
        return super.shouldInterceptRequest(p0, p1)
    }

    /**
     * WebView渲染进程崩溃回调
     */
    override fun onRenderProcessGone(
        view: WebView?,
        detail: WebViewClient.RenderProcessGoneDetail?
    ): Boolean {
        if (isRenderProcessGoneHandled) {
            return true
        }
        isRenderProcessGoneHandled = true

        Logger.warn(
            StringDecoder.decode("") +
                (bridgeInterfaceProxy.gameInfo?.title ?: "")
        )

        ThreadUtils.runOnUiThread {
            AlertDialog.Builder(requireContext())
                .setTitle(StringDecoder.decode(""))
                .setMessage(StringDecoder.decode(""))
                .setPositiveButton(StringDecoder.decode("")) { _, _ ->
                    requireActivity().finish()
                }
                .show()
        }

        return true
    }
}
