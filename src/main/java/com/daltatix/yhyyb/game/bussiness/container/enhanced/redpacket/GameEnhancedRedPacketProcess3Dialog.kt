package com.daltatix.yhyyb.game.bussiness.container.enhanced.redpacket

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessDialogEnhancedRedpacketProcess3Binding
import org.json.JSONObject
import unnamed.ActivityItem
import unnamed.BaseDialogCallback
import unnamed.LoadingIndicator
import unnamed.RewardConfig
import unnamed.SessionRecorderLocator
import unnamed.EventTracker
import unnamed.StringDecoder
import unnamed.UserReward

@SuppressLint("ViewConstructor") internal class GameEnhancedRedPacketProcess3Dialog (
    context: Context,
    internal val gameRequest: ActivityItem,
    internal val curGameTaskReward: RewardConfig,
    internal val callback: DialogCallback
) : FullScreenPopupView(context) {

    private var binding: WanGameBusinessDialogEnhancedRedpacketProcess3Binding? =null

    override fun getImplLayoutId(): Int {
        return R.layout.wan_game_business_dialog_enhanced_redpacket_process_3
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun onCreate() {
        super.onCreate()

        binding =WanGameBusinessDialogEnhancedRedpacketProcess3Binding.bind(contentView)

        binding!!.cashReceiveItem.apply {
            setPicture(StringDecoder.decode(""))
            setTitle("+${curGameTaskReward.redPacket2?.cashReward2?.cashAmount2 ?: 0}元")
            setSubTitle(StringDecoder.decode(""))
            showHighest()
        }

        ClickUtils.applySingleDebouncing(binding!!.ivRequestBtn) {
            loadVideoAd4LuckyReward()
            val clickParams = JSONObject().apply {
                put(StringDecoder.decode(""), StringDecoder.decode(""))
                put(StringDecoder.decode(""), StringDecoder.decode(""))
                put(StringDecoder.decode(""), StringDecoder.decode(""))
                put(StringDecoder.decode(""), if (curGameTaskReward.redPacket2 == null) 0.0 else curGameTaskReward.redPacket2!!.amount2)
                put(StringDecoder.decode(""), curGameTaskReward.coins2)
                put(StringDecoder.decode(""), gameRequest.title)
                put(StringDecoder.decode(""), gameRequest.subtitle)
            }
            EventTracker.sendEvent(StringDecoder.decode(""), clickParams)
        }

        SpanUtils.with(binding!!.tvGiveUp)
            .append(StringDecoder.decode(""))
            .setUnderline()
            .create()
        ClickUtils.applySingleDebouncing(binding!!.tvGiveUp) {
            callback.onCancel()
            dismiss()
        }

        binding!!.ivRequestBtn.visibility = View.INVISIBLE
        binding!!.ivRequestAd.visibility = View.INVISIBLE
        binding!!.tvRequestBtn.visibility = View.INVISIBLE

        binding!!.tvGiveUp.visibility = View.INVISIBLE

        binding!!.lottieAnimView.addValueCallback(KeyPath(StringDecoder.decode("")),
            LottieProperty.TEXT
        ) {
            StringDecoder.decode("")
        }
        binding!!.lottieAnimView.addValueCallback(KeyPath(StringDecoder.decode("")),
            LottieProperty.TEXT
        ) {
            StringDecoder.decode("")
        }
        binding!!.lottieAnimView.addAnimatorListener(object :AnimatorListener{
            override fun onAnimationStart(animation: Animator) {

                binding!!.ivRequestBtn.visibility = View.INVISIBLE
                binding!!.ivRequestAd.visibility = View.INVISIBLE
                binding!!.tvRequestBtn.visibility = View.INVISIBLE
                binding!!.tvGiveUp.visibility = View.INVISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {

                binding!!.ivRequestBtn.visibility = View.VISIBLE
                binding!!.ivRequestAd.visibility = View.VISIBLE
                binding!!.tvRequestBtn.visibility = View.VISIBLE

                binding!!.tvGiveUp.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        binding!!.lottieAnimView.playAnimation()
    }

    override fun doAfterShow() {
        super.doAfterShow()

        SessionRecorderLocator.findSessionRecorder(context.toString())?.stop()

        //弹窗曝光
        val showParams = JSONObject().apply {
            put(StringDecoder.decode(""), StringDecoder.decode(""))
            put(StringDecoder.decode(""), StringDecoder.decode(""))
            put(StringDecoder.decode(""), if (curGameTaskReward.redPacket2 == null) 0.0 else curGameTaskReward.redPacket2!!.amount2)
            put(StringDecoder.decode(""), curGameTaskReward.coins2)
            put(StringDecoder.decode(""), gameRequest.title)
            put(StringDecoder.decode(""), gameRequest.subtitle)
        }
        EventTracker.sendEvent(StringDecoder.decode(""), showParams)
    }

    override fun doAfterDismiss() {
        super.doAfterDismiss()
        callback.onDismiss()
    }

    private fun loadVideoAd4LuckyReward() {

        val activity = context as? Activity ?: return

        val position=StringDecoder.decode("")
        val adListener =
            AdLoadListener(
                activity,
                position,
                this
            )
        LoadingIndicator.show()
        adListener.loadAd(activity,position,gameRequest.title,gameRequest.subtitle)
    }

    companion object {
        fun show(
            context: Context,
            gameRequest: ActivityItem,
            curGameTaskReward: RewardConfig,
            callback: DialogCallback
        ) {

            val dialog = GameEnhancedRedPacketProcess3Dialog(
                context,
                gameRequest,
                curGameTaskReward,
                callback
            )

            // The shadow colour is a hidden string, blank here, which Color.parseColor cannot read: the default shadow is used.
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(dialog)
                .show()
        }
    }

    interface DialogCallback : BaseDialogCallback {
        fun onRewardReceived(goldReward: UserReward.AmountInfo?)
        fun isDismissEnabled(): Boolean
    }
}
