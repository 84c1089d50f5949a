package com.daltatix.yhyyb.embedded_game.widget.welfare

import android.appwidget.AppWidgetManager
import android.content.Context
import com.daltatix.yhyyb.embedded_game.timing.NotificationWidgetsTimingManager
import com.daltatix.yhyyb.embedded_game.widget.AddWidgetRequestCode
import com.daltatix.yhyyb.embedded_game.widget.BaseAppWidgetProvider

class WelfareCenterWidgetProvider : BaseAppWidgetProvider() {

    override fun getRequestCode(): Int = AddWidgetRequestCode.WELFARE_CENTER.code

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // 每次[onUpdate]后，刷新小组件定时定点刷新时间
        NotificationWidgetsTimingManager.requestWelfareCenterWidget()
    }

}
