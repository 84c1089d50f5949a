package com.daltatix.yhyyb.game.bussiness.container

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessDialogGameLimitedTime1Binding
import org.json.JSONObject
import unnamed.ActivityItem
import unnamed.LimitTimePassReward
import unnamed.MoneyFormatter
import unnamed.EventTracker
import unnamed.StringDecoder

@SuppressLint("ViewConstructor")
class GameLimitedTimeProcess1Dialog(
    context: Context,
    private val gameRequest: ActivityItem,
    private val limitTimePassReward: LimitTimePassReward,
    private val callback: Callback
) : CenterPopupView(
    context
) {
    private var binding: WanGameBusinessDialogGameLimitedTime1Binding? = null
    private var pulseAnim: ValueAnimator? = null
    override fun getImplLayoutId(): Int {
        return R.layout.wan_game_business_dialog_game_limited_time_1
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun doAfterDismiss() {
        super.doAfterDismiss()
        pulseAnim?.cancel()
        pulseAnim = null
        callback.onDismiss()
    }

    override fun doAfterShow() {
        super.doAfterShow()
        EventTracker.sendEvent(StringDecoder.decode(""), JSONObject().apply {
            put(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            put(StringDecoder.decode(""), gameRequest.title)
            put(StringDecoder.decode(""), gameRequest.subtitle)
        })
    }

    override fun onCreate() {
        super.onCreate()
        binding = WanGameBusinessDialogGameLimitedTime1Binding.bind(contentView)
        binding?.tvConfirm?.let {
            ClickUtils.applySingleDebouncing(it) {
                callback.onConfirm()
                dismiss()
                EventTracker.sendEvent(StringDecoder.decode(""), JSONObject().apply {
                    put(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                    put(StringDecoder.decode(""), StringDecoder.decode(""))
                    put(StringDecoder.decode(""), gameRequest.title)
                    put(StringDecoder.decode(""), gameRequest.subtitle)
                })
            }
            // Endless pulsing scale on the confirm button
            val anim = ValueAnimator.ofFloat(1f, 1.05f)
            anim.setRepeatMode(ValueAnimator.REVERSE)
            anim.setRepeatCount(ValueAnimator.INFINITE)
            anim.setDuration(500)
            anim.addUpdateListener { animation ->
                val scale = animation.animatedValue as? Float
                it.setScaleX(scale ?: 1f)
                it.setScaleY(scale ?: 1f)
            }
            anim.start()
            pulseAnim = anim
        }
        binding?.ivClose?.setOnClickListener {
            callback.onCancel()
            dismiss()
        }
        binding?.tvMoney?.text = MoneyFormatter.format(
            limitTimePassReward.rewardAmount
        )
    }

    interface Callback {
        fun onConfirm()
        fun onCancel()
        fun onDismiss()
    }

    companion object {
        fun show(
            context: Context,
            gameRequest: ActivityItem,
            limitTimePassReward: LimitTimePassReward,
            callback: Callback
        ) {
            val popup = GameLimitedTimeProcess1Dialog(context, gameRequest, limitTimePassReward, callback)
            // The shadow colour is a hidden string, blank here, which Color.parseColor cannot read: the default shadow is used.
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(popup)
                .show()
        }
    }
}
