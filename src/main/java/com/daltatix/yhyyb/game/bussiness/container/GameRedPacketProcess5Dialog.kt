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
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessDialogRedpacketProcess5Binding
import unnamed.DialogTranslateData
import unnamed.ExtraConfig
import unnamed.StringDecoder

@SuppressLint("ViewConstructor")
internal class GameRedPacketProcess5Dialog(
    context: Context,
    private val redBagResponse: ExtraConfig,
    private val dialogTranslateData: DialogTranslateData,
    private val callback: DismissCallback
) : CenterPopupView(context) {

    private var binding: WanGameBusinessDialogRedpacketProcess5Binding? = null

    companion object {
        fun show(
            context: Context,
            dialogTranslateData: DialogTranslateData,
            redBagResponse: ExtraConfig,
            callback: DismissCallback
        ) {
            val dialog = GameRedPacketProcess5Dialog(
                context,
                redBagResponse,
                dialogTranslateData,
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
    }

    override fun getImplLayoutId(): Int {
        return R.layout.wan_game_business_dialog_redpacket_process_5
    }

    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()
        val binding = WanGameBusinessDialogRedpacketProcess5Binding.bind(contentView)
        this.binding = binding


        binding?.ivClose?.setOnClickListener {
            dismiss()
        }

        this.binding?.ivConfirm?.setOnClickListener {
            dismiss()
        }

        this.binding?.tvMoney?.text = redBagResponse.amount.toString()
        this.binding?.tvTitle?.text = redBagResponse.amount.toString() + StringDecoder.decode("")
        this.binding?.tvSubTitle?.text = if (GameBusinessSdk.isPrivacyAccepted()) {
            redBagResponse.text.toString() + StringDecoder.decode("")
        } else {
            redBagResponse.text.toString() + StringDecoder.decode("")
        }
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
