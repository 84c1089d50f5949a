/*
 * A single routing point for home popups. Every show method first dismisses the four popup kinds
 * and only then opens the requested one, so a new popup does not stack over another one of them.
 */
package com.daltatix.yhyyb.home

import android.content.Context
import com.daltatix.yhyyb.bean.LastGameDetail
import com.daltatix.yhyyb.home.game_list_v2.luck_draw.LuckyDrawPopDialog
import kotlin.LazyThreadSafetyMode

/**
 * 通过管理器弹框，避免多个弹框同时弹出的问题
 */
class HomeDialogPopManager private constructor() {
    // 懒汉式单例模式
    companion object {
        /**
         * Synchronized lazy: the first access creates the one instance, even when several threads
         * race.
         */
        val instance: HomeDialogPopManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            HomeDialogPopManager()
        }
    }

    private fun dismissAllDialogs() {
        // Each popup is closed through its own companion call, so no popup instance is needed
        // here.
        EmbedGameV2Dialog.dismissDialog()
        EmbedGameWinningIdeaDialog.dismissDialog()
        EmbedGameWinningIdeaV2Dialog.dismiss()
        LuckyDrawPopDialog.dismiss()
    }

    // 嵌入游戏弹框
    fun showEmbedGame(context: Context, detail: LastGameDetail, playCallback: EmbedGameV2Dialog.PlayCallback) {
        dismissAllDialogs()
        // This and showEmbedGameAlt differ only in the boolean passed to show.
        EmbedGameV2Dialog.show(context, detail, false, playCallback)
    }

    // 嵌入游戏弹框，另一种显示方式
    fun showEmbedGameAlt(context: Context, detail: LastGameDetail, playCallback: EmbedGameV2Dialog.PlayCallback) {
        dismissAllDialogs()
        EmbedGameV2Dialog.show(context, detail, true, playCallback)
    }


    // 盈利主意弹框
    fun showWinningIdeaDialog(context: Context, gameAppId: String, gameName: String) {
        dismissAllDialogs()
        EmbedGameWinningIdeaDialog.show(context = context, gameAppId = gameAppId, gameName = gameName)
    }

    // 第二版盈利主意弹框
    fun showWinningIdeaV2Dialog(context: Context, gameAppId: String, gameName: String, points: IntArray, width: Int, height: Int) {
        dismissAllDialogs()
        // points, width and height are passed on unchanged.
        EmbedGameWinningIdeaV2Dialog.show(context, gameAppId, gameName, points, width, height)
    }

    fun showLuckyDrawDialog(context: Context) {
        dismissAllDialogs()
        // Like the others, it clears every tracked popup first.
        LuckyDrawPopDialog.show(context)
    }

}
