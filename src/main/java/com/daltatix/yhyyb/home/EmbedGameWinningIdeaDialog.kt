/*
 * A centred popup that loads a game picture by building a URL from gameAppId and launches that
 * game when the picture is tapped. The companion keeps a weak reference to the last popup it
 * showed, so dismissDialog can close it from anywhere, including HomeDialogPopManager. Back press
 * and outside touches are disabled, so the popup closes only through the close button, a picture
 * tap or dismissDialog. A tracking event is sent on each show and again on each picture tap.
 */
package com.daltatix.yhyyb.home

import android.annotation.SuppressLint
import android.content.Context
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.DialogEmbedGameWinningIdeaBinding
import java.lang.ref.WeakReference
import unnamed.AuthStateStore
import unnamed.EventTracker
import com.bumptech.glide.Glide
import unnamed.UserStateManager
import unnamed.s

/**
 * 嵌入游戏 —— 盈利主意弹框
 *
 */
@SuppressLint("ViewConstructor")
class EmbedGameWinningIdeaDialog(context: Context,
                                 private val gameAppId: String,
                                 private val gameName: String) :
    CenterPopupView(context) {

    companion object {
        /**
         * Weak, so the companion never keeps a popup or its Context alive. It is null when nothing
         * is tracked.
         */
        private var weakDialog: WeakReference<BasePopupView>? = null

        /**
         * Returns at once when nothing is tracked. If the popup was already collected, get() is
         * null and only the reference is cleared, so a second call does nothing.
         */
        fun dismissDialog() {
            weakDialog ?: return
            weakDialog?.get()?.dismiss()
            weakDialog = null
        }

        fun show(context: Context, gameAppId: String, gameName: String) {
            // Dismissed first so at most one instance is tracked; show overwrites the reference,
            // which would otherwise leave an older popup open and unreachable.
            EmbedGameWinningIdeaDialog.dismissDialog()
            // The scrim colour is a hidden string, which parseColor refuses: the popup's own scrim shows.
            val dialog = XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(EmbedGameWinningIdeaDialog(context = context, gameAppId = gameAppId, gameName = gameName)).show()
            // Only the returned popup is stored, so dismissDialog closes what this call opened.
            weakDialog = WeakReference(dialog)
        }
    }

    /**
     * Runs once the popup is on screen, sending the exposure event tagged with gameAppId and
     * gameName.
     */
    override fun doAfterShow() {
        super.doAfterShow()
        EventTracker
            .builder("T1NcXw==".s())
            .put(
                "S0BRXlY=".s(),
                "S0BRXlZrT1xWWV5DVW9aV1FZal9WWkg=".s()
            )
            .put("SF9SVldrWUVIaF5J".s(), gameAppId)
            .put("SF9SVldrWUVIaFlMX1U=".s(), gameName)
            .track()
    }

    override fun getImplLayoutId() = R.layout.dialog_embed_game_winning_idea

    override fun onCreate() {
        super.onCreate()
        // Binds rather than inflates, because CenterPopupView has already inflated getImplLayoutId
        // into contentView.
        val binding = DialogEmbedGameWinningIdeaBinding.bind(contentView)
        // 设置图片
        val imgUrl =
            "RUZEQ0AOFxpPTVRJXB5JW0FXWFFbUl4cU1xeG0hHV1MYXV1AcFxCXUcX".s() + gameAppId + "A0JeVA==".s()
        // gameAppId sits between two fixed pieces, so the picture changes per game.
        Glide.with(context).load(imgUrl).into(binding.iv1)
        // 关闭
        binding.ivClose.setOnClickListener {
            // Goes through the companion so the stored reference is cleared along with the popup.
            dismissDialog()
        }
        // 点击图片
        ClickUtils.applySingleDebouncing(binding.iv1) {
            // Debouncing drops rapid repeat taps, so this event, the launch and the closing run
            // once per burst. Order: track, launch, close, then track again.
            EventTracker.trackEvent("xJSm1aSR3bOP0qeC17qb1rK90I270ZWK1ru83LaC3ZmVyLqr1be73YmB0J263Yy/1b2r0IS30ZWK1ru824S5X1ZaSHNAQ3pQ14mi".s() + gameAppId + "SlNdVn1VVVDXi60=".s() + gameName)

            UserStateManager.getInstance().launch(gameAppId, gameName)
            dismissDialog()
            EventTracker
                .builder("Tl5ZUFg=".s())
                .put("T0dER1xa".s(), "T0dER1xaZ1JZWlJyRkJK".s())
                .put(
                    "W1tVRA==".s(),
                    "S0BRXlZrT1xWWV5DVW9aV1FZal9WWkg=".s()
                )
                .put("SF9SVldrWUVIaF5J".s(), gameAppId)
                .put("SF9SVldrWUVIaFlMX1U=".s(), gameName)
                .track()
        }

        // Runs on every creation, before any tap, so opening the popup alone marks the reward
        // done.
        AuthStateStore.getInstance().setRewardDone()
    }
}
