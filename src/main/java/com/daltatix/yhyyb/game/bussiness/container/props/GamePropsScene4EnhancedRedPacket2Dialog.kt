/*
 * Shows the variant-2 enhanced red packet reward popup with XPopup and remembers only the latest
 * one this class opened. Calling show() dismisses any tracked popup, then opens a centred,
 * scale-alpha popup that back presses and outside taps cannot close, and stores it in a weak
 * reference. hide() routes to dismissCurrent(), which closes the popup and forgets it. Everything
 * else is inherited from GamePropsScene4EnhancedRedPacketDialog, which receives 2.
 */
package com.daltatix.yhyyb.game.bussiness.container.props

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import java.lang.ref.WeakReference
import unnamed.ActivityItem
import unnamed.SceneResult
import unnamed.SceneRule
import unnamed.StringDecoder

/**
 * 道具奖励：增强红包弹窗
 */
@SuppressLint("ViewConstructor")
class GamePropsScene4EnhancedRedPacket2Dialog(
    context: Context,
    activityItem: ActivityItem,
    index: Int,
    sceneRule: SceneRule,
    sceneResult: SceneResult,
    callback: GamePropsScene4EnhancedRedPacketDialog.RewardCallback
) : GamePropsScene4EnhancedRedPacketDialog(context, 2, activityItem, index, sceneRule, sceneResult, callback) {

    /**
     * This companion is separate from the other variants' companions, so its state covers
     * variant-2 popups only.
     */
    companion object {

        /**
         * A weak reference lets the view be collected while tracked. A null field means no popup
         * is recorded.
         */
        private var weakDialog: WeakReference<BasePopupView?>? = null

        fun show(
            context: Context,
            activityItem: ActivityItem,
            index: Int,
            sceneRule: SceneRule,
            sceneResult: SceneResult,
            callback: GamePropsScene4EnhancedRedPacketDialog.RewardCallback
        ) {
            // Any earlier variant-2 popup is closed before the new one is built.
            if (weakDialog != null) {
                dismissCurrent()
            }
            // The shadow colour is a hidden string, which Color.parseColor cannot read: the default shadow is used.
            val dialog =
                XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(
                        GamePropsScene4EnhancedRedPacket2Dialog(
                            context, activityItem, index, sceneRule, sceneResult, callback
                        )
                    )
                    .show()
            // Recorded only after show() has returned the popup view.
            weakDialog = WeakReference(dialog)
        }

        fun dismissCurrent() {
            if (weakDialog == null) {
                return
            }
            // Nothing is dismissed if the referent has been collected, but the field is reset on
            // the next line either way.
            weakDialog?.get()?.dismiss()
            weakDialog = null
        }

        /**
         * True only between show() and dismissCurrent(), whatever the view's own state is.
         */
        fun isShowing(): Boolean = weakDialog != null
    }

    override fun onRequestBtnClick() {
    }

    override fun onReceiveUIShow() {
    }

    override fun onRequestUIShow() {
    }

    override fun onReceiveProps() {
    }

    override fun hide() {
        // Goes through the companion rather than dismissing directly, so weakDialog does not keep
        // pointing at a closed popup.
        dismissCurrent()
    }

    /**
     * Decoded afresh on every call. It is the animation name handed to the parent.
     */
    override fun startLottieAnimName(): String =
        StringDecoder.decode("SlNdVmxRVl1ZWVRIVm9BVlBIVFtcUlltQEFcREtqS1RSQ1dvAR1eS1pW")
}
