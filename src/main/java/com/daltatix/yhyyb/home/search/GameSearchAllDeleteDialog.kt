/*
 * A centred confirmation popup built fresh on each show() and destroyed on dismiss. Cancel only
 * closes it; confirm closes it and then calls ConfirmCallback.onConfirm.
 */
package com.daltatix.yhyyb.home.search

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.DialogGameSearchAllDeleteBinding

/**
 * 清空搜索历史确认弹窗：确认后才回调，取消只关闭。
 */
class GameSearchAllDeleteDialog(context: Context, private val callback: ConfirmCallback) :
    CenterPopupView(context) {

    /**
     * isDestroyOnDismiss frees the popup once it closes, so each show() builds a new instance.
     */
    companion object {
        fun show(context: Context, callback: ConfirmCallback) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(GameSearchAllDeleteDialog(context, callback))
                .show()
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_game_search_all_delete

    override fun onCreate() {
        super.onCreate()
        val binding = DialogGameSearchAllDeleteBinding.bind(contentView)
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            // The popup is closed before the callback runs, so work started in onConfirm does not
            // appear behind it.
            dismiss()
            callback.onConfirm()
        }
    }

    interface ConfirmCallback {
        fun onConfirm()
    }
}
