package com.daltatix.yhyyb.game.bussiness.container.enhanced.redpacket

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessDialogEnhancedRedpacketProcess4Binding
import org.json.JSONObject
import unnamed.ActivityItem
import unnamed.AdError
import unnamed.LoadedAdInfo
import unnamed.AdRecord
import unnamed.DismissCallback
import unnamed.GameApi
import unnamed.LoadingIndicator
import unnamed.Logger
import unnamed.RewardAdController
import unnamed.RewardConfig
import unnamed.SessionRecorderLocator
import unnamed.EventTracker
import unnamed.StringDecoder
import unnamed.ToastUtil
import unnamed.UserReward

@SuppressLint("ViewConstructor")
class GameEnhancedRedPacketProcess4Dialog(
    context: Context,
    private val gameRequest: ActivityItem,
    private val curGameTaskReward: RewardConfig,
    private val callback: Callback,
) : FullScreenPopupView(context) {

    private var binding: WanGameBusinessDialogEnhancedRedpacketProcess4Binding? =
        null


    // Claims the reward directly, without watching a video ad.
    private fun just2Callback() {
        GameApi.requestTaskReward(
            gameRequest.title, null, curGameTaskReward.redPacket2?.id2 ?: -1L,
            object :
                GameApi.Callback<UserReward> {
                override fun onResult(
                    success: Boolean,
                    data: UserReward?,
                    errorCode: String?,
                    errorMsg: String?,
                ) {
                    if (success && data != null) {
                        callback.onCashSettled(data.luckyMoney)
                        dismiss()

                        val json = JSONObject().apply {
                            put(StringDecoder.decode(""), StringDecoder.decode(""))
                            put(
                                StringDecoder.decode(""),
                                StringDecoder.decode("")
                            )
                            put(StringDecoder.decode(""), data.luckyMoney?.amount ?: 0)
                            put(StringDecoder.decode(""), gameRequest.title)
                            put(
                                StringDecoder.decode(""),
                                gameRequest.subtitle
                            )
                        }
                        EventTracker.sendEvent(StringDecoder.decode(""), json)
                    } else {
                        Logger.log(StringDecoder.decode(""))
                        dismiss()
                    }
                }
            }
        )
    }

    companion object {

        fun show(
            context: Context,
            gameRequest: ActivityItem,
            curGameTaskReward: RewardConfig,
            callback: Callback,
        ) {
            val dialog =
                GameEnhancedRedPacketProcess4Dialog(context, gameRequest, curGameTaskReward, callback)
            // The shadow colour is a hidden string, blank here, which Color.parseColor cannot read: the default shadow is used.
            XPopup.Builder(context)
                .dismissOnBackPressed(false).dismissOnTouchOutside(
                    false
                ).isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter).asCustom(
                    dialog
                )
                .show()
        }
    }

    override fun doAfterDismiss() {
        super.doAfterDismiss()
        callback.onDismiss()
    }


    // Loads a rewarded video; once it has been watched the reward is claimed with the ad attached.
    private fun loadVideoAd() {
        val activity = context as? Activity ?: return
        val adId = StringDecoder.decode("")
        val yg = object : RewardAdController() {

            override fun onVideoLoaded() {
                Logger.log(StringDecoder.decode(""))
                showAd(activity, adId)
            }


            override fun onVideoFailed(message: String?) {
                Logger.log(StringDecoder.decode("") + (message
                    ?: ""))
                LoadingIndicator.hide()
                ToastUtil.show(
                    context,
                    StringDecoder.decode("")
                )
            }

            override fun onAdError(adInfo: LoadedAdInfo?, error: AdError?) {
                super.onAdError(adInfo, error)
                Logger.log(
                    StringDecoder.decode("") + error?.code + " " + error?.message
                )
                LoadingIndicator.hide()
                ToastUtil.show(
                    context,
                    StringDecoder.decode("")
                )
            }

            override fun onAdPrepared(adInfo: LoadedAdInfo) {
                LoadingIndicator.hide()
            }

            override fun shouldShowVipCover(): Boolean {
                return !callback.isBusy()
            }


            override fun onVideoClosed(adInfo: AdRecord?, isAdTrue: Boolean) {
                if (adInfo == null) {
                    Logger.log(StringDecoder.decode(""))
                    return
                }
                if (isAdTrue) {
                    Logger.log(StringDecoder.decode("") + adInfo.adId)
                    GameApi.requestTaskReward(
                        gameRequest.title, adInfo,
                        curGameTaskReward.redPacket2?.id2 ?: -1L,
                        object :
                            GameApi.Callback<UserReward> {
                            override fun onResult(
                                success: Boolean, data: UserReward?,
                                errorCode: String?, errorMsg: String?
                            ) {
                                if (success && data != null) {
                                    callback.onVideoRewardSettled(data.redBag, data.amountInfo)
                                    dismiss()

                                    val json = JSONObject().apply {
                                        put(
                                            StringDecoder.decode(""),
                                            StringDecoder.decode("")
                                        )
                                        put(
                                            StringDecoder.decode(""),
                                            StringDecoder.decode("")
                                        )
                                        put(StringDecoder.decode(""), data.redBag?.amount ?: 0)
                                        put(StringDecoder.decode(""), data.amountInfo?.amount ?: 0)
                                        put(StringDecoder.decode(""), gameRequest.title)
                                        put(
                                            StringDecoder.decode(""),
                                            gameRequest.subtitle
                                        )
                                    }
                                    EventTracker.sendEvent(
                                        StringDecoder.decode(""),
                                        json
                                    )
                                } else {
                                    Logger.log(StringDecoder.decode("") + adInfo.adId)

                                    dismiss()
                                }
                            }
                        }
                    )
                } else {
                    Logger.log(StringDecoder.decode("") + adInfo.adId)
                    ToastUtil.show(context, StringDecoder.decode(""))
                }
            }
        }
        LoadingIndicator.show()
        yg.loadAd(
            activity, adId, gameRequest.title,
            gameRequest.subtitle
        )
    }


    override fun getImplLayoutId(): Int {
        return R.layout.wan_game_business_dialog_enhanced_redpacket_process_4
    }

    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun doAfterShow() {
        super.doAfterShow()
        SessionRecorderLocator.findSessionRecorder(this.context.toString())?.stop()


        JSONObject().apply {
            put(StringDecoder.decode(""), StringDecoder.decode(""))
            put(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            put(StringDecoder.decode(""), curGameTaskReward.redPacket2?.duration2 ?: 0)
            put(StringDecoder.decode(""), curGameTaskReward.redPacket2?.amount2 ?: 0.0)
            put(StringDecoder.decode(""), curGameTaskReward.coins2)
            put(StringDecoder.decode(""), gameRequest.title)
            put(StringDecoder.decode(""), gameRequest.subtitle)
            EventTracker.sendEvent(StringDecoder.decode(""), this)
        }

    }

    override fun onCreate() {
        super.onCreate()

        binding = WanGameBusinessDialogEnhancedRedpacketProcess4Binding.bind(contentView)
        binding?.run {
            redBagReceiveItem.apply {
                setPicture(StringDecoder.decode(""))
                setTitle("+" + "${curGameTaskReward.redPacket2?.duration2 ?: 0}元")
                setSubTitle(StringDecoder.decode(""))
                showHighest()
            }
            cashReceiveItem.apply {
                setPicture(StringDecoder.decode(""))
                setTitle("+" + "${curGameTaskReward.redPacket2?.amount2 ?: 0}元")
                setSubTitle(StringDecoder.decode(""))
            }

            ClickUtils.applySingleDebouncing(ivRequestBtn) {
                loadVideoAd()

                JSONObject().apply {
                    put(StringDecoder.decode(""), StringDecoder.decode(""))
                    put(StringDecoder.decode(""), StringDecoder.decode(""))
                    put(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                    put(
                        StringDecoder.decode(""), curGameTaskReward.redPacket2?.duration2
                            ?: 0
                    )
                    put(
                        StringDecoder.decode(""), curGameTaskReward.redPacket2?.amount2
                            ?: 0.0
                    )
                    put(StringDecoder.decode(""), curGameTaskReward.coins2)
                    put(StringDecoder.decode(""), gameRequest.title)
                    put(StringDecoder.decode(""), gameRequest.subtitle)
                    EventTracker.sendEvent(StringDecoder.decode(""), this)
                }
            }



            SpanUtils.with(tvJust).append(
                StringDecoder.decode("") + "${curGameTaskReward.redPacket2?.limit2 ?: 0}" + "元"
            ).setUnderline().create()
            ClickUtils.applySingleDebouncing(tvJust) {
                just2Callback()

                JSONObject().apply {
                    put(StringDecoder.decode(""), StringDecoder.decode(""))
                    put(StringDecoder.decode(""), StringDecoder.decode(""))
                    put(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                    put(StringDecoder.decode(""), curGameTaskReward.redPacket2?.limit2 ?: 0)
                    put(StringDecoder.decode(""), curGameTaskReward.coins2)
                    put(StringDecoder.decode(""), gameRequest.title)
                    put(StringDecoder.decode(""), gameRequest.subtitle)
                    EventTracker.sendEvent(StringDecoder.decode(""), this)
                }
            }
        }
    }

    interface Callback : DismissCallback {
        fun onCashSettled(luckyMoney: UserReward.LuckyMoneyInfo?)
        fun onVideoRewardSettled(redBag: UserReward.RedBagInfo?, gold: UserReward.AmountInfo?)
        fun isBusy(): Boolean
    }
}
