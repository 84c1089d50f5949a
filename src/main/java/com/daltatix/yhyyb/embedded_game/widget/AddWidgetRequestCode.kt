/*
 * Maps each widget kind to the integer code that its row stores and that adapter creation matches
 * on.
 */
package com.daltatix.yhyyb.embedded_game.widget

/** The kinds of home-screen widget; [code] is the request code a pin request and a widget row carry. */
enum class AddWidgetRequestCode(val code: Int) {
    GAME_ENTRY(1),
    GAME_SHORT_CUT(2),
    WELFARE_CENTER(3)
}
