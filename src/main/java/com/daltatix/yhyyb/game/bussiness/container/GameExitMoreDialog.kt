/*
 * Chains two dialogs for leaving a game: the more sheet first, then, on its exit choice, the
 * dialog of other games, which gets the caller's callback directly. A shortcut choice in the first
 * sheet reports to the callback with the reward text.
 */
package com.daltatix.yhyyb.game.bussiness.container

import android.app.Activity
import unnamed.ActivityItem
import unnamed.GameProductInfo

/**
 * The dialog Back opens in a game: the "more" sheet ([GameMoreDialog]: add to home, exit); exit first offers games
 * of the same style ([MoreGameTipsDialog]), where the player can switch game, add to home or really exit.
 */
object GameExitMoreDialog {

    interface ExitCallback {
        fun onShortcutCreated(shortcutText: String)

        fun onExit()

        fun onGameSelected(game: GameProductInfo)
    }

    @Suppress("UNUSED_PARAMETER")
    fun show(
        activity: Activity,
        gameModel: ActivityItem,
        nextTaskReward4Shortcut: String,
        currentGameLevel: Int,
        callback: ExitCallback
    ) {
        GameMoreDialog.show(activity, gameModel, nextTaskReward4Shortcut, object : GameMoreDialog.Callback {
            override fun onShortcut(nextTaskReward4Shortcut: String) {
                callback.onShortcutCreated(nextTaskReward4Shortcut)
            }

            // Exit does not reach callback.onExit here; the next dialog decides between really
            // exiting, switching game and adding a shortcut.
            override fun onExit() {
                MoreGameTipsDialog.show(activity, gameModel, nextTaskReward4Shortcut, callback)
            }
        })
    }
}
