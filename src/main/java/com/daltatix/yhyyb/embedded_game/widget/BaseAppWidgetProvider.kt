package com.daltatix.yhyyb.embedded_game.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import unnamed.Logger
import unnamed.StringDecoder

abstract class BaseAppWidgetProvider : AppWidgetProvider() {

    private val tag = StringDecoder.decode("") + this.javaClass

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        Logger.print(tag, StringDecoder.decode(""))
        Logger.print(
            tag, StringDecoder.decode("") +
                appWidgetIds.joinToString(separator = StringDecoder.decode(""))
        )

        GameAppWidgetManager.removeWidgets(context, appWidgetIds)
    }

    override fun onDisabled(context: Context) {
        Logger.print(tag, StringDecoder.decode(""))
        Logger.print(tag, StringDecoder.decode(""))
    }

    override fun onEnabled(context: Context) {
        Logger.print(tag, StringDecoder.decode(""))
        Logger.print(tag, StringDecoder.decode(""))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        context ?: return
    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        Logger.print(tag, StringDecoder.decode(""))
        Logger.print(tag,
            StringDecoder.decode("") +
                oldWidgetIds?.joinToString(separator = StringDecoder.decode("")) +
                StringDecoder.decode("") +
                newWidgetIds?.joinToString(separator = StringDecoder.decode("")))

        super.onRestored(context, oldWidgetIds, newWidgetIds)
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        Logger.print(tag, StringDecoder.decode(""))
        Logger.print(tag, StringDecoder.decode("") +
            appWidgetIds?.joinToString(separator = StringDecoder.decode("")))

        super.onUpdate(context, appWidgetManager, appWidgetIds)

        context ?: return;

        GameAppWidgetManager.ensureWidgets(context, appWidgetManager, appWidgetIds, getRequestCode())
    }

    abstract fun getRequestCode(): Int
}
