/*
 * Shows the variant-3 enhanced red packet reward popup via XPopup and keeps track of only the most
 * recent one from this class. show() first dismisses whatever popup is tracked, then opens a
 * centred scale-alpha popup that cannot be closed by back press or an outside tap, and holds it in
 * a weak reference. hide() and dismissCurrent() dismiss it through that reference and then drop
 * the reference. The rest of the behaviour lives in GamePropsScene4EnhancedRedPacketDialog, which
 * is passed 3.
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
class GamePropsScene4EnhancedRedPacket3Dialog(
    context: Context,
    activityItem: ActivityItem,
    index: Int,
    sceneRule: SceneRule,
    sceneResult: SceneResult,
    callback: GamePropsScene4EnhancedRedPacketDialog.RewardCallback
) : GamePropsScene4EnhancedRedPacketDialog(context, 3, activityItem, index, sceneRule, sceneResult, callback) {

    /**
     * Because each variant class owns its own companion, variant-3 state is kept apart from
     * variants 1 and 2.
     */
    companion object {

        /**
         * A weak hold, so the popup and its Context are not kept alive by this static field. Null
         * means no popup is tracked.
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
            // Prevents a second variant-3 popup from opening on top of one that is still tracked.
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
                        GamePropsScene4EnhancedRedPacket3Dialog(
                            context, activityItem, index, sceneRule, sceneResult, callback
                        )
                    )
                    .show()
            // From this point isShowing() reports true.
            weakDialog = WeakReference(dialog)
        }

        fun dismissCurrent() {
            if (weakDialog == null) {
                return
            }
            // If the view was already collected, get() yields null and dismiss is skipped. The
            // reference is still cleared.
            weakDialog?.get()?.dismiss()
            weakDialog = null
        }

        /**
         * Checks the field alone, so it stays true until dismissCurrent() resets it.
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
        // Routes closing through the companion so the static reference is dropped along with the
        // popup.
        dismissCurrent()
    }

    /**
     * Decodes the animation name on each call. This encoded text sets variant 3 apart from the
     * others.
     */
    override fun startLottieAnimName(): String =
        StringDecoder.decode("SlNdVmxRVl1ZWVRIVm9BVlBIVFtcUlltQEFcREtqS1RSQ1dvAB1eS1pW")
}
