/*
 * Names the timer's three refresh jobs, each with its id and a distinct alarm request code.
 */
package com.daltatix.yhyyb.embedded_game.timing

/** The timer's three refreshes: [id] travels in the alarm's intent, [requestCode] keeps their alarms apart. */
enum class OperationType(val id: Int, val requestCode: Int) {
    welfareCenterWidget(1, 2001),
    welfareCenterNotification(2, 2002),
    appWidgetNotification(3, 2003)
}
