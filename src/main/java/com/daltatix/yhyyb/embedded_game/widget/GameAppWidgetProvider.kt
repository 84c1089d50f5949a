package com.daltatix.yhyyb.embedded_game.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import com.daltatix.yhyyb.embedded_game.timing.NotificationWidgetsTimingManager
import unnamed.EventTracker
import unnamed.StringDecoder

class GameAppWidgetProvider : BaseAppWidgetProvider() {

    override fun getRequestCode(): Int = AddWidgetRequestCode.GAME_ENTRY.code

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)

        NotificationWidgetsTimingManager.requestAppWidgetNotification();

        EventTracker.builder(StringDecoder.decode(""))
            .property(StringDecoder.decode(""), StringDecoder.decode(""))
            .send()
    }
}
