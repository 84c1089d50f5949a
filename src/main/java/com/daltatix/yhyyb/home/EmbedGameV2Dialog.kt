/*
 * Shows the game as a centred XPopup that neither back nor an outside touch closes, so it leaves
 * only through its close, continue and more buttons. The companion keeps a weak reference to the
 * one dialog on screen. show dismisses any earlier dialog first, and every button goes through
 * dismissDialog, which clears the reference. An event is tracked when the dialog has shown, and
 * again when continue launches the game.
 */
package com.daltatix.yhyyb.home

import android.annotation.SuppressLint
import android.content.Context
import com.blankj.utilcode.util.ClickUtils
import com.bumptech.glide.Glide
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.bean.LastGameDetail
import com.daltatix.yhyyb.databinding.DialogEmbedGame2Binding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import java.lang.ref.WeakReference
import unnamed.EventTracker
import unnamed.StringDecoder
import unnamed.UserStateManager

/**
 * 嵌入游戏弹框 v2: the game last played (or, [alt], the game shared from a short video) with "continue", which opens
 * it, and "more", which hands over to [callback].
 */
@SuppressLint("ViewConstructor")
class EmbedGameV2Dialog(
    context: Context,
    private val detail: LastGameDetail,
    private val alt: Boolean,
    private val callback: PlayCallback,
) : CenterPopupView(context) {

    interface PlayCallback {
        fun onPlayMore()
    }

    companion object {
        /**
         * Weak, so a dialog that is gone is not kept alive, with its context, by this static
         * field.
         */
        private var weakDialog: WeakReference<BasePopupView>? = null

        fun show(context: Context, detail: LastGameDetail, alt: Boolean, callback: PlayCallback) {
            dismissDialog()
            val dialog = XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(EmbedGameV2Dialog(context, detail, alt, callback))
                .show()
            weakDialog = WeakReference(dialog)
        }

        fun dismissDialog() {
            // Returns at once when nothing is recorded; otherwise dismisses the dialog if it still
            // exists and forgets it either way.
            weakDialog ?: return
            weakDialog?.get()?.dismiss()
            weakDialog = null
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_embed_game2

    override fun doAfterShow() {
        super.doAfterShow()
        EventTracker.builder(StringDecoder.decode(""))
            .put(StringDecoder.decode(""), StringDecoder.decode(""))
            .put(StringDecoder.decode(""), detail.prdId)
            .put(StringDecoder.decode(""), detail.productName)
            .track()
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogEmbedGame2Binding.bind(contentView)
        // A game shared from a short video shows that video's cover.
        val cover = if (alt && detail.videoCoverUrl.isNotEmpty()) detail.videoCoverUrl else detail.coverUrl
        Glide.with(context).load(cover).into(binding.ivGameIcon)
        binding.tvGameName.text = detail.productName
        binding.tvGameDesc.text = detail.simpleDesc
        binding.ivClose.setOnClickListener { dismissDialog() }
        // Debounced so a double tap launches the game only once; the dialog is dismissed before
        // the launch.
        ClickUtils.applySingleDebouncing(binding.tvContinueGame) {
            dismissDialog()
            UserStateManager.getInstance().launch(detail.prdId, detail.productName)
            EventTracker.builder(StringDecoder.decode(""))
                .put(StringDecoder.decode(""), StringDecoder.decode(""))
                .put(StringDecoder.decode(""), detail.prdId)
                .put(StringDecoder.decode(""), detail.productName)
                .track()
        }
        ClickUtils.applySingleDebouncing(binding.tvPlayMore) {
            dismissDialog()
            callback.onPlayMore()
        }
    }
}
