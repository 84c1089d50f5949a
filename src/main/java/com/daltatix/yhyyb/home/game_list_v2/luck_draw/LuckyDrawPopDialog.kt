/*
 * Shows a full-screen centred lucky-draw popup through XPopup, with the companion tracking at most
 * one popup by weak reference. show dismisses any popup it still tracks before showing a new one.
 * Each close path inside the popup goes through Companion.dismiss, which clears the reference.
 * While open, one image pulses endlessly until onDismiss cancels it.
 */
package com.daltatix.yhyyb.home.game_list_v2.luck_draw

import android.animation.ValueAnimator
import android.content.Context
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.DialogLuckyDrawPopBinding
import java.lang.ref.WeakReference
import unnamed.AppNavigationUtils
import unnamed.AuthStateStore

/**
 * 幸运抽奖弹窗
 */
class LuckyDrawPopDialog(context: Context) : CenterPopupView(context) {

    companion object {
        private var weakDialog: WeakReference<BasePopupView>? = null
        fun dismiss() {
            if (null == weakDialog) return
            weakDialog?.get()?.dismiss()
            weakDialog = null
        }

        fun show(context: Context) {
            if (null != weakDialog) dismiss()
            // The scrim colour is a hidden string, which parseColor refuses: the popup's own scrim shows.
            val popupView = XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(LuckyDrawPopDialog(context)).show()
            weakDialog = WeakReference(popupView)
        }
    }


    private var pulse: ValueAnimator? = null

    override fun getMaxHeight() = ScreenUtils.getScreenHeight()

    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth()

    override fun onCreate() {
        super.onCreate()
        val binding = DialogLuckyDrawPopBinding.bind(contentView)
        binding.ivClose.setOnClickListener { Companion.dismiss() }
        // Debouncing ignores rapid repeat taps, so one tap opens the URL once; iv2 below leads to
        // the same navigation.
        ClickUtils.applySingleDebouncing(binding.iv1) {
            AppNavigationUtils.openUrlF(context)
            Companion.dismiss()
        }
        ClickUtils.applySingleDebouncing(binding.iv2) {
            AppNavigationUtils.openUrlF(context)
            Companion.dismiss()
        }
        // The pulse scales iv2 between 1 and 1.05, reversing every 500 ms until the dialog is dismissed.
        pulse = ValueAnimator.ofFloat(1f, 1.05f).apply {
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 500
            addUpdateListener {
                // Falls back to 1, the unscaled size, if the animated value is not a Float.
                val scale = it.animatedValue as? Float ?: 1f
                binding.iv2.scaleX = scale
                binding.iv2.scaleY = scale
            }
        }.also { it.start() }

        AuthStateStore.getInstance().setSplashShown()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Cancelling ends the infinite repeat, which would otherwise keep updating iv2 after the
        // popup closes.
        pulse?.cancel()
    }

    override fun getImplLayoutId() = R.layout.dialog_lucky_draw_pop
}
