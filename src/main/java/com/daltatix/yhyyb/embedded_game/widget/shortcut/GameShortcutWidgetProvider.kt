/*
 * Provider for the one-game shortcut widget; its only role here is to report GAME_SHORT_CUT's code
 * to the shared base provider.
 */
package com.daltatix.yhyyb.embedded_game.widget.shortcut

import com.daltatix.yhyyb.embedded_game.widget.AddWidgetRequestCode
import com.daltatix.yhyyb.embedded_game.widget.BaseAppWidgetProvider

/** The 1x1 widget that opens one game. */
class GameShortcutWidgetProvider : BaseAppWidgetProvider() {

    override fun getRequestCode(): Int = AddWidgetRequestCode.GAME_SHORT_CUT.code
}
