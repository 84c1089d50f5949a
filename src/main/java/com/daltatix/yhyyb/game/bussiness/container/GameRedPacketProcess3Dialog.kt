package com.daltatix.yhyyb.game.bussiness.container

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessDialogRedpacketProcess3Binding
import org.json.JSONObject
import unnamed.ActivityItem
import unnamed.DialogTranslateData
import unnamed.ExtraConfig
import unnamed.RankInfo
import unnamed.EventTracker
import unnamed.StringDecoder

@SuppressLint("ViewConstructor")
internal class GameRedPacketProcess3Dialog(
    context: Context,
    private val gameRequest: ActivityItem,
    private val redBagResponse: ExtraConfig,
    private val dialogTranslateData: DialogTranslateData,
    private val thisTaskPlanResponse: RankInfo.TaskRef?,
    private val callback: DismissCallback
) : CenterPopupView(context) {

    private var binding: WanGameBusinessDialogRedpacketProcess3Binding? = null

    companion object {
        fun show(
            context: Context,
            gameRequest: ActivityItem,
            redBagResponse: ExtraConfig,
            dialogTranslateData: DialogTranslateData,
            thisTaskPlanResponse: RankInfo.TaskRef?,
            callback: DismissCallback
        ) {
            val dialog = GameRedPacketProcess3Dialog(
                context,
                gameRequest,
                redBagResponse,
                dialogTranslateData,
                thisTaskPlanResponse,
                callback
            )
            // The shadow colour is a hidden string, blank here, which Color.parseColor cannot read: the default shadow is used.
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(dialog)
                .show()
        }
    }

    override fun doAfterDismiss() {
        super.doAfterDismiss()
        callback.onDismiss()
    }

    override fun doAfterShow() {
        super.doAfterShow()
        val properties = JSONObject()
        properties.put(
            StringDecoder.decode(""), StringDecoder.decode("")
        )
        properties.put(StringDecoder.decode(""), thisTaskPlanResponse?.id ?: -1)

        properties.put(StringDecoder.decode(""), thisTaskPlanResponse?.taskKey ?: "")

        properties.put(StringDecoder.decode(""), gameRequest.title)

        properties.put(
            StringDecoder.decode(""),
            gameRequest.subtitle
        )

        EventTracker.sendEvent(StringDecoder.decode(""), properties)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.wan_game_business_dialog_redpacket_process_3
    }

    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()
        val binding = WanGameBusinessDialogRedpacketProcess3Binding.bind(contentView)
        this.binding = binding

        binding?.ivClose?.setOnClickListener {
            dismiss()
        }

        this.binding?.ivConfirm?.setOnClickListener {
            dismiss()
            val properties = JSONObject()
            properties.put(
                StringDecoder.decode(""), StringDecoder.decode("")
            )
            properties.put(
                StringDecoder.decode(""), StringDecoder.decode("")
            )
            EventTracker.sendEvent(StringDecoder.decode(""), properties)
        }

        this.binding?.tvMoney?.text = redBagResponse.amount.toString()
        this.binding?.tvTitle?.text = redBagResponse.text.toString() + StringDecoder.decode("")
    }

    override fun getPopupAnimator(): ScaleAlphaPopupAnimator {
        return ScaleAlphaPopupAnimator(
            popupContentView,
            animationDuration,
            PopupAnimation.ScaleAlphaFromCenter,
            dialogTranslateData
        )
    }

    class ScaleAlphaPopupAnimator(
        view: View,
        duration: Int,
        animation: PopupAnimation,
        private val dialogData: DialogTranslateData
    ) : ScaleAlphaAnimator(view, duration, animation) {

        // Shrinks and fades the popup while moving it toward the centre of the area in dialogData.
        override fun animateDismiss() {
            val dialogCenterX = dialogData.x + dialogData.width / 2
            val dialogCenterY = dialogData.y + dialogData.height / 2
            val targetViewCenterX = targetView.x + targetView.width / 2
            val targetViewCenterY = targetView.y + targetView.height / 2
            val translateX = dialogCenterX - targetViewCenterX
            val translateY = dialogCenterY - targetViewCenterY

            val animator = targetView.animate()
                .scaleX(0f)
                .scaleY(0f)
                .translationX(translateX)
                .translationY(translateY)
                .alpha(0f)
                .setDuration(1000L)
            observeAnimator(animator).start()
        }
    }

    interface DismissCallback {
        fun onDismiss()
    }

}
