package com.daltatix.yhyyb.game.bussiness.container.enhanced.redpacket

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessDialogEnhancedRedpacketProcess1Binding
import org.json.JSONObject
import unnamed.ActivityItem
import unnamed.DialogCallback
import unnamed.RewardConfig
import unnamed.StringDecoder
import unnamed.EventTracker

@SuppressLint("ViewConstructor")
class GameEnhancedRedPacketProcess1Dialog(
    context: Context,
    private val gameRequest: ActivityItem,
    private val popType: PopType,
    private val embeddedGameTaskReward: RewardConfig,
    private val callback: DialogCallback
) : CenterPopupView(context) {

    private var binding: WanGameBusinessDialogEnhancedRedpacketProcess1Binding? = null

    sealed class PopType(val insteadLayerNames: List<String>, val lottieJsonName: String) {
        object PopTypeOne: PopType(
            listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
            StringDecoder.decode(""))
        object PopTypeTwo: PopType(
            listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
            StringDecoder.decode(""))
    }

    companion object {
        fun show(context: Context,
                 gameRequest: ActivityItem,
                 popType: PopType,
                 embeddedGameTaskReward: RewardConfig,
                 callback: DialogCallback
        ) {
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .shadowBgColor(Color.parseColor(StringDecoder.decode("")))
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(GameEnhancedRedPacketProcess1Dialog(context, gameRequest, popType, embeddedGameTaskReward, callback))
                .show()
        }
    }

    override fun doAfterDismiss() {
        super.doAfterDismiss()
        callback.onDismiss()
    }

    override fun doAfterShow() {
        super.doAfterShow()
        if (popType is PopType.PopTypeTwo) {
            val properties = JSONObject()
            properties.put(StringDecoder.decode(""), StringDecoder.decode(""))
            properties.put(StringDecoder.decode(""), (embeddedGameTaskReward.task2?.checkpoint2 ?: 0) - embeddedGameTaskReward.level2)
            properties.put(StringDecoder.decode(""), embeddedGameTaskReward.coins2)
            properties.put(StringDecoder.decode(""), gameRequest.title)
            properties.put(StringDecoder.decode(""), gameRequest.subtitle)
            EventTracker.sendEvent(StringDecoder.decode(""), properties)
        }
    }

    override fun getImplLayoutId() = R.layout.wan_game_business_dialog_enhanced_redpacket_process_1

    override fun getMaxHeight() = ScreenUtils.getScreenHeight()

    override fun getMaxWidth() = ScreenUtils.getScreenWidth()

    override fun onCreate() {
        super.onCreate()
        binding = WanGameBusinessDialogEnhancedRedpacketProcess1Binding.bind(contentView)
        binding?.lottieAnimView?.apply {
            layoutParams = FrameLayout.LayoutParams(
                ScreenUtils.getScreenWidth(),
                ScreenUtils.getScreenHeight())
            // Layers 0..1 carry the number text, layers 2..3 the reward text
            when (popType) {
                is PopType.PopTypeTwo -> {
                    setAnimation(popType.lottieJsonName)
                    popType.insteadLayerNames.forEachIndexed { index, layerName ->
                        when(index) {
                            in 0..1 -> {
                                addValueCallback(KeyPath(layerName), LottieProperty.TEXT) {
                                    (embeddedGameTaskReward.task2?.checkpoint2 ?: 0).toString()
                                }
                            }
                            in 2..3 -> {
                                addValueCallback(KeyPath(layerName), LottieProperty.TEXT) {
                                    (embeddedGameTaskReward.task2?.taskRewardStr2
                                        ?: "") + StringDecoder.decode("")
                                }
                            }
                        }
                    }
                }
                is PopType.PopTypeOne -> {
                    setAnimation(popType.lottieJsonName)
                    popType.insteadLayerNames.forEachIndexed { index, layerName ->
                        when(index) {
                            in 0..1 -> {
                                addValueCallback(KeyPath(layerName), LottieProperty.TEXT) {
                                    StringDecoder.decode("")
                                }
                            }
                            in 2..3 -> {
                                addValueCallback(KeyPath(layerName), LottieProperty.TEXT) {
                                    (embeddedGameTaskReward.task2?.taskRewardStr2
                                        ?: "") + StringDecoder.decode("")
                                }
                            }
                        }
                    }
                }
            }
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    dismiss()
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            playAnimation()
        }
    }
}
