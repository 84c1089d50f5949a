package com.daltatix.yhyyb.game.bussiness.container.bridge

import android.app.Activity
import androidx.annotation.MainThread
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import com.talratra.guang.adcore.global.AdSourceType
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.ActivityItem
import unnamed.AdRecord
import unnamed.AppPrefs
import unnamed.EnhancedSyncTaskBeginEvent
import unnamed.EnhancedSyncTaskEndEvent
import unnamed.EnhancedSyncTaskSuccessEvent
import unnamed.GameApi
import unnamed.JsonCallback
import unnamed.Logger
import unnamed.PropsSceneManagerProvider
import unnamed.RandomUtil
import unnamed.RankInfo
import unnamed.StringDecoder
import unnamed.SyncTaskBeginEvent
import unnamed.SyncTaskEndEvent
import unnamed.UserReward
import unnamed.VideoAdReward
import unnamed.VipFreeAdToast

/**
 * 增强版红包外部游戏桥接
 */
class EnhancedRedPacketOutsideBridge(
    activityItem: ActivityItem,
    gameCode: String,
    listener: OutsideGameBridge.BridgeListener
) : OutsideGameBridge(activityItem, gameCode, listener) {

    /**
     * 进入关卡
     * 按场景类型通知游戏任务开始，或把关卡结果交给道具场景管理器
     */
    override fun syncStageEnter(data: JSONObject, callback: JsonCallback) {
        val level = data.optInt(StringDecoder.decode(""), -1)
        if (level < 0) return

        val sceneType = data.optString(StringDecoder.decode(""), "")

        if (sceneType == StringDecoder.decode("")) {
            scope.launch {
                val taskId = level.toString()
                val beginEvent = SyncTaskBeginEvent(taskId)
                val event = EnhancedSyncTaskBeginEvent(beginEvent) { listener.onSyncTaskBegin(it) }
                Logger.log(StringDecoder.decode(""))
                eventQueue?.addEvent(event)
                PropsSceneManagerProvider.findPropsSceneManager(gameId)?.enterStage(level)
            }
        } else if (sceneType == StringDecoder.decode("")) {
            val success = data.optBoolean(StringDecoder.decode(""), false)
            scope.launch {
                PropsSceneManagerProvider.findPropsSceneManager(gameId)?.enterStageWithResult(level, success)
            }
        }
    }

    /**
     * 离开关卡
     * 按场景类型通知游戏任务结束，或把关卡结果交给道具场景管理器
     */
    override fun syncStageLeave(data: JSONObject, callback: JsonCallback) {
        val level = data.optInt(StringDecoder.decode(""), -1)
        if (level < 0) return

        val sceneType = data.optString(StringDecoder.decode(""), "")

        if (sceneType == StringDecoder.decode("")) {
            scope.launch {
                val taskId = level.toString()
                val endEvent = SyncTaskEndEvent(taskId)
                val event = EnhancedSyncTaskEndEvent(endEvent) { listener.onSyncTaskEnd(it) }
                Logger.log(StringDecoder.decode(""))
                eventQueue?.addEvent(event)
                PropsSceneManagerProvider.findPropsSceneManager(gameId)?.leaveStage(level)
            }
        } else if (sceneType == StringDecoder.decode("")) {
            val success = data.optBoolean(StringDecoder.decode(""), false)
            scope.launch {
                PropsSceneManagerProvider.findPropsSceneManager(gameId)?.leaveStageWithResult(level, success)
            }
        }
    }

    /**
     * 同步任务请求
     * 提交任务及广告计数，把结果回传给游戏，成功时再发出任务成功事件
     */
    override fun syncTask(data: JSONObject, callback: JsonCallback) {
        val accumulatedEcpm = loadAccumulatedEcpm()
        val taskId = data.optString(StringDecoder.decode(""), "")
        
        // 计算自上次记录以来的增量，并记下本次的值
        val config = AppPrefs
        val sceneName = activityItem.title
        val rawShowCount = config.getShowCount(sceneName)
        val firstCount = if (rawShowCount == 0) {
            0
        } else {
            rawShowCount - config.getAltCount(sceneName)
        }
        config.setOtherIntInStore(rawShowCount, sceneName)
        
        val rawLaunchCount = config.getLaunchCount(sceneName)
        val secondCount = if (rawLaunchCount == 0) {
            0
        } else {
            rawLaunchCount - config.getOtherCount(sceneName)
        }
        config.setIntInStore(rawLaunchCount, sceneName)
        
        val thirdCount = RandomUtil.min()
        val fourthCount = RandomUtil.max()
        config.setLongInStore(System.currentTimeMillis(), sceneName)
        
        GameApi.submitSyncTask(
            sceneName,
            taskId,
            accumulatedEcpm,
            firstCount,
            secondCount,
            thirdCount,
            fourthCount,
            object : GameApi.Callback<RankInfo> {
                override fun onResult(
                    success: Boolean,
                    result: RankInfo?,
                    errorCode: String?,
                    errorMessage: String?
                ) {
                    callback.callback(JSONObject().apply {
                        put(StringDecoder.decode(""), if (success) 1 else 0)
                    })
                    
                    if (success && result != null) {
                        val event = EnhancedSyncTaskSuccessEvent(result) { listener.onSyncTaskSuccess(it) }
                        Logger.log(StringDecoder.decode(""))
                        eventQueue?.addEvent(event)
                    } else {
                        Logger.log(
                            StringDecoder.decode("") + errorCode +
                                StringDecoder.decode("") + errorMessage
                        )
                    }
                }
            }
        )
    }

    /**
     * 上报广告
     * 未看完的激励视频不上报；激励视频上报成功且带奖励时通知游戏
     */
    override fun reportVideoAd(isComplete: Boolean, ad: AdRecord) {
        if (ad.type == AdSourceType.REWARD_VIDEO.type && !isComplete) {
            Logger.log(StringDecoder.decode("") + ad.adId)
            return
        }
        
        GameApi.reportAd(
            activityItem.title,
            ad,
            object : GameApi.Callback<UserReward> {
                override fun onResult(
                    success: Boolean,
                    data: UserReward?,
                    errorCode: String?,
                    errorMessage: String?
                ) {
                    if (success && data != null && ad.type == AdSourceType.REWARD_VIDEO.type) {
                        if (data.redBag != null || data.amountInfo != null) {
                            listener.onVideoAdGetReward(
                                VideoAdReward(
                                    gold = data.amountInfo?.amount ?: 0.0,
                                    redMoney = data.redBag?.amount ?: 0
                                )
                            )
                        }
                    }
                }
            }
        )
    }

    // ========== 增强版免广告特性 ==========

    /**
     * 当前用户是否免广告
     */
    private var adFree: Boolean = false

    /**
     * 免广告banner请求
     * 覆盖基类，按免广告状态返回结果
     */
    override fun onFreeBannerRequest(data: JSONObject, callback: JsonCallback) {
        super.onFreeBannerRequest(data, callback)
        if (adFree) {
            respondFreeStatus(true, callback)
            return
        }
        respondFreeStatus(false, callback)
    }

    /**
     * 免广告插屏请求
     * 覆盖基类，按免广告状态返回结果，免广告时上报插屏类型
     */
    @MainThread
    override fun onFreeInsertRequest(data: JSONObject, callback: JsonCallback) {
        super.onFreeInsertRequest(data, callback)
        if (adFree) {
            respondFreeStatus(true, callback)
            Logger.logError(StringDecoder.decode(""))
            GameApi.reportCode(AdSourceType.INTERACTION.type)
            return
        }
        respondFreeStatus(false, callback)
    }

    /**
     * 免广告视频请求
     * 覆盖基类，支持免广告状态和场景内一定时间间隔内免视频
     */
    @MainThread
    override fun onFreeVideoRequest(data: JSONObject, callback: JsonCallback) {
        super.onFreeVideoRequest(data, callback)
        if (adFree) {
            respondFreeStatus(true, callback)
            Logger.logError(StringDecoder.decode(""))
            VipFreeAdToast(GameBusinessSdk.application).show()
            GameApi.reportCode(AdSourceType.REWARD_VIDEO.type)
            return
        }
        val now = System.currentTimeMillis()
        val showInterval = activityItem.config?.intervalMs ?: 0L
        if (now - startTime <= showInterval) {
            // 距开始时间未超过配置的间隔，本次视频免看
            respondFreeStatus(true, callback)
            Logger.logError(StringDecoder.decode(""))
            VipFreeAdToast(GameBusinessSdk.application).show()
            return

        }
        PropsSceneManagerProvider.findPropsSceneManager(gameId)?.requestVideo(callback)
            ?: respondFreeStatus(false, callback)
    }

    /**
     * 视频奖励流程是否越过
     * 覆盖基类，非免广告时返回 true
     */
    override fun isVideoRewardSkipped() = adFree.not()

    /**
     * 游戏暂停时检查用户状态，必要时切换为免广告模式
     */
    override fun onPaused() {
        super.onPaused()
        val userInfo = GameBusinessSdk.adListener?.userInfo ?: return
        if (adFree.not() && userInfo.isVipValid()) {
            Logger.log(StringDecoder.decode(""))
            adFree = true
            bannerAdSupport?.hideAllAd()
            PropsSceneManagerProvider.findPropsSceneManager(gameId)?.setAdEnabled(false)
        }
    }

    /**
     * 游戏恢复时同步免广告状态
     */
    override fun onResumed() {
        super.onResumed()
        val userInfo = GameBusinessSdk.adListener?.userInfo
        adFree = userInfo != null && userInfo.isVipValid()
        if (adFree) {
            PropsSceneManagerProvider.findPropsSceneManager(gameId)?.setAdEnabled(false)
        }
    }

    /**
     * 页面开始 - 免广告时跳过基类逻辑
     */
    override fun showInteractionAd(activity: Activity, data: JSONObject) {
        if (adFree.not()) {
            super.showInteractionAd(activity, data)
        }
    }

    /**
     * 带回调的页面开始 - 免广告时跳过基类逻辑
     */
    override fun loadInteractionAd(activity: Activity, data: JSONObject, callback: JsonCallback) {
        if (adFree.not()) {
            super.loadInteractionAd(activity, data, callback)
        }
    }

    /**
     * 自定义请求，不做处理
     */
    override fun syncTaskBegin(data: JSONObject, callback: JsonCallback) {
    }

    /**
     * 是否使用免广告特性
     */
    override fun canUseFreeAd(): Boolean = true
}
