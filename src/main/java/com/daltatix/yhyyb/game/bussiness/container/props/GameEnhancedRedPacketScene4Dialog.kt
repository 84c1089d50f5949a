package com.daltatix.yhyyb.game.bussiness.container.props

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessDialogEnhancedRedpacketScene4Binding
import java.lang.ref.WeakReference
import org.json.JSONObject
import unnamed.AdCallback
import unnamed.AdError
import unnamed.LoadedAdInfo
import unnamed.AdRecord
import unnamed.AdPlacement
import unnamed.AdRequestConfig
import unnamed.AdUnitController
import unnamed.ActivityItem
import unnamed.AppPrefs
import unnamed.DismissCallback
import unnamed.GameApi
import unnamed.Logger
import unnamed.RewardAdController
import unnamed.SceneResult
import unnamed.SceneRule
import unnamed.EventTracker
import unnamed.LoadingIndicator
import unnamed.SessionRecorderLocator
import unnamed.StatisticianLocator
import unnamed.StringDecoder
import unnamed.ToastUtil
import unnamed.UserReward

@SuppressLint("ViewConstructor")
class GameEnhancedRedPacketScene4Dialog(
    context: Context,
    val gameRequest: ActivityItem,
    val currentGameStartLevel: Int,
    val propsSceneParams: SceneRule,
    val sceneParamsRewardResult: SceneResult,
    val callback: RewardCallback,
) : FullScreenPopupView(context) {

    private var binding: WanGameBusinessDialogEnhancedRedpacketScene4Binding? = null

    interface RewardCallback : DismissCallback {
        fun isAdAvailable(): Boolean
        fun onRewardReceived(redBagInfo: UserReward.RedBagInfo?, goldInfo: UserReward.AmountInfo?)
        fun onLuckyMoneyReceived(luckyMoney: UserReward.LuckyMoneyInfo?)
    }

    private fun layoutRequest() {
        val bindingNotNull = binding ?: return

        bindingNotNull.tvTitle.text = sceneParamsRewardResult.title

        sceneParamsRewardResult.redBag?.let {
            bindingNotNull.redBagReceiveItem.apply {
                setPicture(StringDecoder.decode(""))
                setTitle("+${it.amount}元")
                setSubTitle(StringDecoder.decode(""))
                showHighest()
            }
        } ?: run {
            bindingNotNull.redBagReceiveItem.visibility = View.GONE
        }

        sceneParamsRewardResult.gold?.let {
            bindingNotNull.cashReceiveItem.apply {
                setPicture(StringDecoder.decode(""))
                setTitle("+${it.amount}元")
                setSubTitle(StringDecoder.decode(""))
            }
        } ?: run {
            bindingNotNull.cashReceiveItem.visibility = View.GONE
        }

        ClickUtils.applySingleDebouncing(bindingNotNull.ivRequestBtn) {
            loadVideoAd4ReceiveProps()
            JSONObject().apply {
                put(StringDecoder.decode(""), StringDecoder.decode(""))
                put(StringDecoder.decode(""), StringDecoder.decode(""))
                put(StringDecoder.decode(""), sceneParamsRewardResult.redBag?.amount ?: 0)
                put(StringDecoder.decode(""), sceneParamsRewardResult.gold?.amount ?: 0.0)
                put(StringDecoder.decode(""), currentGameStartLevel)
                put(StringDecoder.decode(""), gameRequest.title)
                put(StringDecoder.decode(""), gameRequest.subtitle)
                EventTracker.sendEvent(StringDecoder.decode(""), this)
            }
        }

        // From the third direct claim on, the link only closes the dialog and a feed ad is shown
        if (AppPrefs.getDefaultCount() >= 3) {
            SpanUtils.with(bindingNotNull.tvJust)
                .append(StringDecoder.decode(""))
                .setUnderline()
                .create()
            ClickUtils.applySingleDebouncing(bindingNotNull.tvJust) {
                Companion.dismiss()
            }
            bindingNotNull.tvJust.post {
                loadFeedAdOnJustClickCountOver3()
            }
        } else {
            bindingNotNull.tvJust.visibility = View.VISIBLE
            SpanUtils.with(bindingNotNull.tvJust)
                .append(StringDecoder.decode("") + (sceneParamsRewardResult.luckyMoney?.amount
                    ?: 0) + '元')
                .setUnderline()
                .create()
            ClickUtils.applySingleDebouncing(bindingNotNull.tvJust) {
                justReceiveReward()

                JSONObject().apply {
                    put(StringDecoder.decode(""), StringDecoder.decode(""))
                    put(StringDecoder.decode(""), StringDecoder.decode(""))
                    put(StringDecoder.decode(""), sceneParamsRewardResult.luckyMoney?.amount ?: 0)
                    put(StringDecoder.decode(""), currentGameStartLevel)
                    put(StringDecoder.decode(""), gameRequest.title)
                    put(StringDecoder.decode(""), gameRequest.subtitle)
                    EventTracker.sendEvent(StringDecoder.decode(""), this)
                }
            }
        }
    }

    private fun loadFeedAdOnJustClickCountOver3() {
        val bindingNotNull = binding ?: return
        val adContainer = bindingNotNull.bannerContainer ?: return
        (context as? Activity)?.let {
            val adConfig = AdRequestConfig()
            adConfig.container = adContainer
            val adUnitController = AdUnitController(
                context, AdPlacement(StringDecoder.decode("")), adConfig
            )
            adUnitController.setAdListener(object : AdCallback() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Logger.debug(StringDecoder.decode(""))
                    if (!adUnitController.isLoaded()) {
                        return
                    }
                    adUnitController.show(it)
                    adContainer.visibility = View.VISIBLE
                }

                override fun onAdShowed() {
                    super.onAdShowed()
                    Logger.debug(StringDecoder.decode(""))
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    Logger.debug(StringDecoder.decode(""))
                    adContainer.removeAllViews()
                    adContainer.visibility = View.GONE
                }

                override fun onAdFailed(errorMsg: String?) {
                    super.onAdFailed(errorMsg)
                    Logger.debug(StringDecoder.decode("") + (errorMsg ?: ""))
                }
            })
            adUnitController.load()
        }
    }

    private fun loadVideoAd4ReceiveProps() {
        (context as? Activity ?: return).let {
            val controller = object : RewardAdController() {
                override fun onVideoLoaded() {
                    Logger.info(StringDecoder.decode(""))
                    showAd(it, StringDecoder.decode(""))
                }

                override fun onVideoFailed(errorMsg: String?) {
                    Logger.info(
                        StringDecoder.decode("") + (errorMsg ?: "")
                    )
                    LoadingIndicator.hide()
                    ToastUtil.showToast(
                        context, StringDecoder.decode("")
                    )
                }

                override fun onAdError(adItem: LoadedAdInfo?, error: AdError?) {
                    super.onAdError(adItem, error)
                    Logger.info(
                        StringDecoder.decode("")
                                + error?.code + ' ' + error?.message
                    )
                    LoadingIndicator.hide()
                    ToastUtil.showToast(
                        context, StringDecoder.decode("")
                    )
                }

                override fun onAdPrepared(adItem: LoadedAdInfo) {
                    LoadingIndicator.hide()
                }

                override fun shouldShowVipCover(): Boolean {
                    return !callback.isAdAvailable()
                }

                override fun onVideoClosed(adItem: AdRecord?, isRewarded: Boolean) {
                    adItem?.let {
                        if (isRewarded) {
                            Logger.info(StringDecoder.decode("") + adItem.adId)
                            videoAdReceiveReward(adItem)
                        } else {
                            Logger.info(StringDecoder.decode("") + adItem.adId)
                            ToastUtil.showToast(
                                context, StringDecoder.decode("")
                            )
                        }
                    } ?: Logger.info(StringDecoder.decode(""))

                }
            }
            LoadingIndicator.show()
            controller.loadAd(
                it, StringDecoder.decode(""), gameRequest.title, gameRequest.subtitle
            )
        }
    }

    private fun videoAdReceiveReward(adInfo: AdRecord) {
        GameApi.instance.requestReward(
            gameRequest.title, adInfo,
            sceneParamsRewardResult.rewardId, object : GameApi.Callback<UserReward> {
                override fun onResult(
                    isSuccess: Boolean, rewardVo: UserReward?,
                    reason: String?, invCode: String?
                ) {
                    if (!isSuccess || rewardVo == null) {
                        Logger.info(StringDecoder.decode("") + adInfo.adId)
                        ToastUtil.showToast(
                            context, StringDecoder.decode("")
                        )
                        return
                    }

                    AppPrefs.resetDefaultCounter()

                    callback.onRewardReceived(rewardVo.redBag, rewardVo.amountInfo)
                    Companion.dismiss()

                    JSONObject().apply {
                        put(StringDecoder.decode(""), StringDecoder.decode(""))
                        put(StringDecoder.decode(""), StringDecoder.decode(""))
                        put(StringDecoder.decode(""), rewardVo.redBag?.amount ?: 0)
                        put(StringDecoder.decode(""), rewardVo.amountInfo?.amount ?: 0)
                        put(StringDecoder.decode(""), gameRequest.title)
                        put(StringDecoder.decode(""), gameRequest.subtitle)
                        EventTracker.sendEvent(StringDecoder.decode(""), this)
                    }
                }
            })
    }

    private fun justReceiveReward() {
        GameApi.instance.requestReward(
            gameRequest.title,
            null,
            sceneParamsRewardResult.rewardId,
            object : GameApi.Callback<UserReward> {
                override fun onResult(
                    isSuccess: Boolean,
                    rewardVo: UserReward?,
                    reason: String?,
                    invCode: String?
                ) {
                    if (!isSuccess || rewardVo == null) {
                        Logger.info(StringDecoder.decode(""))
                        Companion.dismiss()
                        return
                    }

                    AppPrefs.incrementLaunchCount()

                    callback.onLuckyMoneyReceived(rewardVo.luckyMoney)
                    Companion.dismiss()

                    JSONObject().apply {
                        put(StringDecoder.decode(""), StringDecoder.decode(""))
                        put(StringDecoder.decode(""), StringDecoder.decode(""))
                        put(StringDecoder.decode(""), rewardVo.luckyMoney?.amount ?: 0)
                        put(StringDecoder.decode(""), gameRequest.title)
                        put(StringDecoder.decode(""), gameRequest.subtitle)
                        EventTracker.sendEvent(StringDecoder.decode(""), this)
                    }
                }
            })
    }

    override fun doAfterDismiss() {
        super.doAfterDismiss()
        callback.onDismiss()

        StatisticianLocator.findStatistician(context.toString())?.endPause(StringDecoder.decode(""))
    }

    override fun doAfterShow() {
        super.doAfterShow()

        StatisticianLocator.findStatistician(context.toString())?.beginPause(StringDecoder.decode(""))

        SessionRecorderLocator.findSessionRecorder(context.toString())?.stop()

        JSONObject().apply {
            put(StringDecoder.decode(""), StringDecoder.decode(""))
            put(StringDecoder.decode(""), StringDecoder.decode(""))
            put(StringDecoder.decode(""), sceneParamsRewardResult.redBag?.amount ?: 0)
            put(StringDecoder.decode(""), sceneParamsRewardResult.gold?.amount ?: 0.0)
            put(StringDecoder.decode(""), sceneParamsRewardResult.luckyMoney?.amount ?: 0)
            put(StringDecoder.decode(""), currentGameStartLevel)
            put(StringDecoder.decode(""), gameRequest.title)
            put(StringDecoder.decode(""), gameRequest.subtitle)
            EventTracker.sendEvent(StringDecoder.decode(""), this)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.wan_game_business_dialog_enhanced_redpacket_scene_4
    }

    override fun onCreate() {
        super.onCreate()

        hostWindow?.let {
            BarUtils.setStatusBarColor(it, Color.TRANSPARENT)
            BarUtils.setStatusBarLightMode(it, true)
            BarUtils.setNavBarVisibility(it, false)
        }

        binding = WanGameBusinessDialogEnhancedRedpacketScene4Binding.bind(contentView)
        layoutRequest()
    }

    companion object {
        private var weakDialog: WeakReference<BasePopupView>? = null

        fun show(
            context: Context,
            gameRequest: ActivityItem,
            currentGameStartLevel: Int,
            propsSceneParams: SceneRule,
            sceneParamsRewardResult: SceneResult,
            callback: RewardCallback
        ) {
            if (isShowing()) {
                dismiss()
            }
            // The shadow colour is a hidden string, blank here, which Color.parseColor cannot read: the default shadow is used.
            val targetPopup = XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(
                    GameEnhancedRedPacketScene4Dialog(
                        context,
                        gameRequest,
                        currentGameStartLevel,
                        propsSceneParams,
                        sceneParamsRewardResult,
                        callback
                    )
                ).show()
            weakDialog = WeakReference(targetPopup)
        }

        fun dismiss() {
            if (!isShowing()) return
            weakDialog?.get()?.dismiss()
            weakDialog = null
        }

        fun isShowing(): Boolean {
            return weakDialog != null
        }
    }
}
