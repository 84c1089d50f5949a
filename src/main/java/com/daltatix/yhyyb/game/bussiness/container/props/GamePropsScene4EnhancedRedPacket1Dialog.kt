/*
 * Shows the variant-1 enhanced red packet reward popup through XPopup and tracks only the latest
 * one opened by this class. show() closes any popup still tracked, builds a centred scale-alpha
 * popup that ignores back presses and outside taps, and keeps a weak reference to it. hide() and
 * dismissCurrent() close the popup through that reference and clear it. All other behaviour comes
 * from GamePropsScene4EnhancedRedPacketDialog, which gets the number 1.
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
class GamePropsScene4EnhancedRedPacket1Dialog(
    context: Context,
    activityItem: ActivityItem,
    index: Int,
    sceneRule: SceneRule,
    sceneResult: SceneResult,
    callback: GamePropsScene4EnhancedRedPacketDialog.RewardCallback
) : GamePropsScene4EnhancedRedPacketDialog(context, 1, activityItem, index, sceneRule, sceneResult, callback) {

    /**
     * Each variant class has its own companion, so a variant-1 popup and a variant-2 popup are
     * tracked apart and can be open together.
     */
    companion object {

        /**
         * Held weakly so this static field does not keep the view or its Context alive. Null means
         * nothing is tracked.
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
            // Closes the popup left by an earlier call, so two variant-1 popups are never stacked.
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
                        GamePropsScene4EnhancedRedPacket1Dialog(
                            context, activityItem, index, sceneRule, sceneResult, callback
                        )
                    )
                    .show()
            // isShowing() returns true from here on.
            weakDialog = WeakReference(dialog)
        }

        fun dismissCurrent() {
            if (weakDialog == null) {
                return
            }
            // get() returns null once the view has been collected. Then nothing is dismissed, but
            // the field is still cleared.
            weakDialog?.get()?.dismiss()
            weakDialog = null
        }

        /**
         * Reads only the field, not the view. It stays true from show() until dismissCurrent()
         * runs.
         */
        fun isShowing(): Boolean = weakDialog != null
    }

    override fun onCreate() {
        super.onCreate()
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
        // Sends the base class's hide requests through the companion, so the tracked reference is
        // cleared along with the popup.
        dismissCurrent()
    }

    /**
     * The animation name is decoded at each call. Its encoded text is the only part that differs
     * from the other variants.
     */
    override fun startLottieAnimName(): String =
        StringDecoder.decode("SlNdVmxRVl1ZWVRIVm9BVlBIVFtcUlltQEFcREtqS1RSQ1dvAh1eS1pW")
}
