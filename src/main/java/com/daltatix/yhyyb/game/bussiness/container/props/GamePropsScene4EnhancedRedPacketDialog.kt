package com.daltatix.yhyyb.game.bussiness.container.props

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.impl.FullScreenPopupView
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessDialogPropsScene4EnhancedRedpacketBinding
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
import unnamed.DialogCallback
import unnamed.GameApi
import unnamed.LoadingIndicator
import unnamed.Logger
import unnamed.RewardAdController
import unnamed.SceneResult
import unnamed.SceneRule
import unnamed.EventTracker
import unnamed.SessionRecorderLocator
import unnamed.StatisticianLocator
import unnamed.StringDecoder
import unnamed.ToastUtil
import unnamed.UserReward

@SuppressLint("ViewConstructor")
abstract class GamePropsScene4EnhancedRedPacketDialog(
    context: Context,
    val sceneType: Int,
    val gameRequest: ActivityItem,
    val currentGameStartLevel: Int,
    val propsSceneParams: SceneRule,
    val sceneParamsRewardResult: SceneResult,
    val callback: RewardCallback
) : FullScreenPopupView(context) {

    private var binding: WanGameBusinessDialogPropsScene4EnhancedRedpacketBinding? = null
    private var shouldLoadFeed: Boolean = false

    override fun getImplLayoutId(): Int {
        return R.layout.wan_game_business_dialog_props_scene_4_enhanced_redpacket
    }

    override fun onCreate() {
        super.onCreate()
        val activity = hostWindow
        if (activity != null) {
            BarUtils.setStatusBarColor(activity, Color.TRANSPARENT)
            BarUtils.setStatusBarLightMode(activity, true)
            BarUtils.setNavBarVisibility(activity, false)
        }
        binding = WanGameBusinessDialogPropsScene4EnhancedRedpacketBinding.bind(contentView)
        switchRequest()
        layoutRequest()
        layoutPropsHighlightTips()
    }

    private fun layoutPropsHighlightTips() {
        val binding = this.binding ?: return
        if (AppPrefs.getSessionCount() >= 3) return
        binding.gamePropsHighlightTips.tipsRateArray = propsSceneParams.rows
    }

    private fun layoutRequest() {
        val binding = this.binding ?: return
        binding.tvTitle.text = sceneParamsRewardResult.title
        val luckyMoneyInfo = sceneParamsRewardResult.redBag
        var isLuckyValid = false
        if (luckyMoneyInfo != null) {
            binding.redBagRequestItem.run {
                isLuckyValid = true
                setPicture(StringDecoder.decode(""))
                setTitle("+" + luckyMoneyInfo.amount + "元")
                setSubTitle(StringDecoder.decode(""))
                showHighest()
            }
        }
        if (!isLuckyValid) {
            binding.redBagRequestItem.visibility = View.GONE
        }
        sceneParamsRewardResult.props?.let { propsInfo ->
            binding.propsRequestItem.run {
                setPicture(StringDecoder.decode(""))
                setTitle(propsInfo.propsName + "*" + propsInfo.propsNum)
            }
        }
        ClickUtils.applySingleDebouncing(binding.ivRequestBtn) {
            loadVideoAd4ReceiveProps()
            onRequestBtnClick()
            val data1 = JSONObject().apply {
                put(StringDecoder.decode(""), StringDecoder.decode(""))
                put(StringDecoder.decode(""), StringDecoder.decode("") + sceneType)
                put(StringDecoder.decode(""), sceneParamsRewardResult.redBag?.amount ?: 0)
                put(StringDecoder.decode(""), currentGameStartLevel)
                put(StringDecoder.decode(""), gameRequest.title)
                put(StringDecoder.decode(""), gameRequest.subtitle)
            }
            EventTracker.sendEvent(StringDecoder.decode(""), data1)
        }
        if (AppPrefs.getDefaultCount() >= 3) {
            SpanUtils
                .with(binding.tvJust)
                .append(StringDecoder.decode(""))
                .setUnderline()
                .create()
            ClickUtils.applySingleDebouncing(binding.tvJust) {
                // 1. 关闭当前弹窗
                hide()
            }
            shouldLoadFeed = true
        } else {
            SpanUtils
                .with(binding.tvJust)
                .append(StringDecoder.decode("") + (sceneParamsRewardResult.justReward?.amount
                    ?: 0) + "元")
                .setUnderline()
                .create()
            ClickUtils.applySingleDebouncing(binding.tvJust) {
                // 直接领取奖励
                justReceiveReward()
                // 埋点
                val data = JSONObject().apply {
                    put(
                        StringDecoder.decode(
                            ""
                        ),
                        StringDecoder.decode(
                            ""
                        )
                    )
                    put(
                        StringDecoder.decode(
                            ""
                        ),
                        StringDecoder.decode(
                            ""
                        ) + sceneType
                    )
                    put(
                        StringDecoder.decode(
                            ""
                        ), sceneParamsRewardResult.justReward?.amount ?: 0
                    )
                    put(
                        StringDecoder.decode(
                            ""
                        ), currentGameStartLevel
                    )
                    put(
                        StringDecoder.decode(
                            ""
                        ), gameRequest.title
                    )
                    put(
                        StringDecoder.decode(
                            ""
                        ), gameRequest.subtitle
                    )
                }
                EventTracker.sendEvent(
                    StringDecoder.decode(
                        ""
                    ), data
                )
            }
        }
        binding.ivRequestBtn.visibility = View.INVISIBLE
        binding.ivRequestAd.visibility = View.INVISIBLE
        binding.tvRequestBtn.visibility = View.INVISIBLE
        binding.tvJust.visibility = View.INVISIBLE
        // 2. play Lottie
        val lottieAnimView: LottieAnimationView = binding.lottieAnimView
        val texts = propsSceneParams.text.split(propsSceneParams.separator)
        lottieAnimView.setFontAssetDelegate(object : FontAssetDelegate() {
            override fun fetchFont(fontFamily: String?): Typeface {
                return try {
                    ResourcesCompat.getFont(context, R.font.mini_jiancu_yuanti)
                        ?: Typeface.SANS_SERIF
                } catch (_: Exception) {
                    Typeface.SANS_SERIF
                }
            }

            override fun fetchFont(
                fontFamily: String?,
                fontStyle: String?,
                fontWeight: String?
            ): Typeface {
                return try {
                    ResourcesCompat.getFont(context, R.font.mini_jiancu_yuanti)
                        ?: Typeface.SANS_SERIF
                } catch (_: Exception) {
                    Typeface.SANS_SERIF
                }
            }
        })
        lottieAnimView.addValueCallback(
            KeyPath(StringDecoder.decode("")),
            LottieProperty.TEXT
        ) {
            texts.getOrElse(0) {
                ""
            }
        }
        lottieAnimView.addValueCallback(
            KeyPath(StringDecoder.decode("")),
            LottieProperty.TEXT
        ) {
            texts.getOrElse(0) {
                ""
            }
        }
        lottieAnimView.addValueCallback(
            KeyPath(StringDecoder.decode("")),
            LottieProperty.TEXT
        ) {
            texts.getOrElse(1) {
                ""
            }
        }
        lottieAnimView.addValueCallback(
            KeyPath(StringDecoder.decode("")),
            LottieProperty.TEXT
        ) {
            texts.getOrElse(1) {
                ""
            }
        }
        val introListener = object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                if (shouldLoadFeed) {
                    loadFeedAdOnJustClickCountOver3()
                }
                binding.ivRequestBtn.visibility = View.VISIBLE
                binding.ivRequestAd.visibility = View.VISIBLE
                binding.tvRequestBtn.visibility = View.VISIBLE
                binding.tvJust.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        }
        lottieAnimView.addAnimatorListener(introListener)
        // The animation is named by a hidden string (blank here): one that cannot load ends the intro at once, so it is
        // set after the failure listener (a load that already failed answers at once).
        lottieAnimView.setFailureListener {
            Logger.log(it.toString())
            introListener.onAnimationEnd(ValueAnimator())
        }
        lottieAnimView.setAnimation(StringDecoder.decode(""))
        lottieAnimView.playAnimation()
    }

    abstract fun onRequestBtnClick()

    abstract fun onRequestUIShow()

    abstract fun onReceiveUIShow()

    abstract fun onReceiveProps()

    abstract fun startLottieAnimName(): String

    private fun loadFeedAdOnJustClickCountOver3() {
        val binding = this.binding ?: return
        val container = binding.bannerContainer ?: return
        val activity = (context as? Activity) ?: return
        val controller =
            AdUnitController(
                context,
                AdPlacement(StringDecoder.decode("")),
                AdRequestConfig().apply { setContainer(container) }
            )
        controller.setAdListener(object : AdCallback() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                Logger.logDebug(StringDecoder.decode(""))
                if (controller.isLoaded()) {
                    controller.show(activity)
                    container.isVisible = true
                }
            }

            override fun onAdFailed(errMsg: String?) {
                super.onAdFailed(errMsg)
                Logger.logDebug(StringDecoder.decode("") + (errMsg ?: ""))
            }

            override fun onAdShowed() {
                super.onAdShowed()
                Logger.logDebug(StringDecoder.decode(""))
            }

            override fun onAdClosed() {
                super.onAdClosed()
                Logger.logDebug(StringDecoder.decode(""))
                container.removeAllViews()
                container.isVisible = false
            }
        })
        controller.load()
    }

    private fun justReceiveReward() {
        GameApi.instance.requestReward(
            gameRequest.title,
            null,
            sceneParamsRewardResult.rewardId,
            object : GameApi.Callback<UserReward> {
                override fun onResult(
                    success: Boolean,
                    reward: UserReward?,
                    errorCode: String?,
                    errorMessage: String?
                ) {
                    if (!success || reward == null) {
                        val msg = StringDecoder.decode(
                            ""
                        ) + sceneType +
                                StringDecoder.decode(
                                    ""
                                )
                        Logger.log(msg)
                        hide()
                        return
                    }
                    AppPrefs.incrementLaunchCount()
                    callback.onRedPacketReceived(reward.luckyMoney)
                    hide()
                    val data = JSONObject().apply {
                        put(
                            StringDecoder.decode(
                                ""
                            ),
                            StringDecoder.decode(
                                ""
                            )
                        )
                        put(
                            StringDecoder.decode(
                                ""
                            ),
                            StringDecoder.decode(
                                ""
                            ) + sceneType
                        )
                        put(
                            StringDecoder.decode(
                                ""
                            ), reward.luckyMoney?.amount ?: 0
                        )
                        put(
                            StringDecoder.decode(
                                ""
                            ), gameRequest.title
                        )
                        put(
                            StringDecoder.decode(
                                ""
                            ), gameRequest.subtitle
                        )
                    }
                    EventTracker.sendEvent(
                        StringDecoder.decode(
                            ""
                        ), data
                    )
                }
            }
        )
    }

    private fun switchRequest() {
        val binding = this.binding
        binding?.clRequest?.isVisible = true
        binding?.clReceive?.isVisible = false
        binding?.gamePropsHighlightTips?.isVisible = false
        onRequestUIShow()
    }

    private fun switchReceive() {
        val binding = this.binding
        binding?.clRequest?.isVisible = false
        binding?.clReceive?.isVisible = true
        binding?.gamePropsHighlightTips?.isVisible = false
        onReceiveUIShow()
    }

    private fun switchPropsHighlightTips() {
        val binding = this.binding
        binding?.clRequest?.isVisible = false
        binding?.clReceive?.isVisible = false
        binding?.gamePropsHighlightTips?.isVisible = true
    }

    private fun layoutReceive(reward: UserReward) {
        val binding = this.binding ?: return
        binding.tvReceiveBtn.text = reward.props?.userPropsContent ?: ""
        binding.redBagReceiveItem.run {
            reward.redBag ?: return@run null
            binding.tvReceiveTips.text =
                StringDecoder.decode(
                    ""
                )
            this
        }?.apply {
            setPicture(StringDecoder.decode(""))
            setTitle(StringDecoder.decode("") + (reward.redBag!!.amount))
            setSubTitle(StringDecoder.decode(""))
        } ?: run {
            binding.redBagReceiveItem.isVisible = false
            binding.tvReceiveTips.isVisible = false
        }
        reward.props?.let {
            binding.propsReceiveItem.run {
                setPicture(StringDecoder.decode(""))
                setTitle(it.propsName + "*" + it.propsNum)
            }
        }
        ClickUtils.applySingleDebouncing(binding.ivReceiveBtn) {
            if (AppPrefs.getSessionCount() >= 3) {
                hide()
            } else {
                AppPrefs.incrementSessionCount()
                showPropsTips()
            }
        }
    }

    private fun showPropsTips() {
        switchPropsHighlightTips()
        binding?.gamePropsHighlightTips?.run {
            postDelayed(
                {
                    hide()
                }, 3000
            )
        }
    }

    abstract fun hide()

    private fun receiveProps(props: UserReward.PropsInfo?) {
        callback.onPropsReceived(props)
        onReceiveProps()
    }

    private fun loadVideoAd4ReceiveProps() {
        val activity = context as? Activity ?: return
        val adCode = StringDecoder.decode("")
        val controller = object : RewardAdController() {
            override fun onVideoLoaded() {
                Logger.log(StringDecoder.decode("") + sceneType + StringDecoder.decode(""))
                showAd(activity, adCode)
            }

            override fun onVideoFailed(errMsg: String?) {
                Logger.log(StringDecoder.decode("") + sceneType + StringDecoder.decode("") + (errMsg ?: ""))
                LoadingIndicator.hide()
                ToastUtil.show(context, StringDecoder.decode(""))
            }

            override fun onAdError(adInfo: LoadedAdInfo?, err: AdError?) {
                super.onAdError(adInfo, err)
                Logger.log(StringDecoder.decode("") + sceneType + StringDecoder.decode("") + err?.code + " " + err?.message)
                LoadingIndicator.hide()
                ToastUtil.show(context, StringDecoder.decode(""))
            }

            override fun onAdPrepared(adInfo: LoadedAdInfo) {
                LoadingIndicator.hide()
            }

            override fun shouldShowVipCover(): Boolean {
                return !callback.canDismiss()
            }

            override fun onVideoClosed(item: AdRecord?, rewarded: Boolean) {
                if (item != null) {
                    if (rewarded) {
                        Logger.log(StringDecoder.decode("") + sceneType + StringDecoder.decode("") + item.adId)
                        videoAdReceiveReward(item)
                    } else {
                        Logger.log(StringDecoder.decode("") + sceneType + StringDecoder.decode("") + item.adId)
                        ToastUtil.show(context, StringDecoder.decode(""))
                    }
                } else {
                    Logger.log(StringDecoder.decode("") + sceneType + StringDecoder.decode(""))
                }
            }
        }
        LoadingIndicator.show()
        controller.loadAd(activity, adCode, gameRequest.title, gameRequest.subtitle)
    }

    private fun videoAdReceiveReward(adItem: AdRecord) {
        GameApi.instance.requestReward(
            gameRequest.title,
            adItem,
            sceneParamsRewardResult.rewardId,
            object : GameApi.Callback<UserReward> {
                override fun onResult(
                    success: Boolean,
                    reward: UserReward?,
                    errorCode: String?,
                    errorMessage: String?
                ) {
                    if (!success || reward == null) {
                        val msg = StringDecoder.decode(
                            ""
                        ) + sceneType +
                                StringDecoder.decode(
                                    ""
                                ) + adItem.adId
                        Logger.log(msg)
                        ToastUtil.show(context, StringDecoder.decode(""))
                        return
                    }
                    AppPrefs.resetDefaultCounter()
                    receiveProps(reward.props)
                    layoutReceive(reward)
                    switchReceive()
                    val data = JSONObject().apply {
                        put(
                            StringDecoder.decode(
                                ""
                            ),
                            StringDecoder.decode(
                                ""
                            )
                        )
                        put(
                            StringDecoder.decode(
                                ""
                            ),
                            StringDecoder.decode(
                                ""
                            ) + sceneType
                        )
                        put(
                            StringDecoder.decode(
                                ""
                            ), reward.redBag?.amount ?: 0
                        )
                        put(
                            StringDecoder.decode(
                                ""
                            ), reward.amountInfo?.amount ?: 0
                        )
                        put(
                            StringDecoder.decode(
                                ""
                            ), gameRequest.title
                        )
                        put(
                            StringDecoder.decode(
                                ""
                            ), gameRequest.subtitle
                        )
                    }
                    EventTracker.sendEvent(
                        StringDecoder.decode(
                            ""
                        ), data
                    )
                }
            }
        )
    }

    override fun doAfterDismiss() {
        super.doAfterDismiss()
        callback.onDismiss()
        StatisticianLocator.findStatistician(context.toString())?.endPause(StringDecoder.decode(""))
    }

    override fun doAfterShow() {
        super.doAfterShow()
        StatisticianLocator.findStatistician(context.toString())?.beginPause(StringDecoder.decode(""))
        val session = SessionRecorderLocator.findSessionRecorder(context.toString())
        if (session != null) {
            session.stop()
        }

        val jsonData = JSONObject().apply {
            put(
                StringDecoder.decode(
                    ""
                ),
                StringDecoder.decode(
                    ""
                )
            )
            put(
                StringDecoder.decode(
                    ""
                ),
                StringDecoder.decode(
                    ""
                ) + sceneType
            )
            put(
                StringDecoder.decode(
                    ""
                ), sceneParamsRewardResult.redBag?.amount ?: 0
            )
            put(
                StringDecoder.decode(
                    ""
                ), sceneParamsRewardResult.justReward?.amount ?: 0
            )
            put(
                StringDecoder.decode(
                    ""
                ), currentGameStartLevel
            )
            put(
                StringDecoder.decode(
                    ""
                ), gameRequest.title
            )
            put(
                StringDecoder.decode(
                    ""
                ), gameRequest.subtitle
            )
        }
        EventTracker.sendEvent(
            StringDecoder.decode(""), jsonData
        )
    }

    interface RewardCallback : DialogCallback {
        fun canDismiss(): Boolean
        fun onRedPacketReceived(luckyMoney: UserReward.LuckyMoneyInfo?)
        fun onPropsReceived(props: UserReward.PropsInfo?)
    }

}
