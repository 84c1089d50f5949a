package com.daltatix.yhyyb.embedded_game.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import unnamed.Logger3
import unnamed.StringDecoder

abstract class BaseAppWidgetProvider : AppWidgetProvider() {

    private val tag = StringDecoder.decode("") + this.javaClass

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        Logger3.print(tag, StringDecoder.decode(""))
        Logger3.print(
            tag, StringDecoder.decode("") +
                appWidgetIds.joinToString(separator = StringDecoder.decode(""))
        )

        GameAppWidgetManager.removeWidgets(context, appWidgetIds)
    }

    override fun onDisabled(context: Context) {
        Logger3.print(tag, StringDecoder.decode(""))
        Logger3.print(tag, StringDecoder.decode(""))
    }

    override fun onEnabled(context: Context) {
        Logger3.print(tag, StringDecoder.decode(""))
        Logger3.print(tag, StringDecoder.decode(""))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        context ?: return
    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        Logger3.print(tag, StringDecoder.decode(""))
        Logger3.print(tag,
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
        Logger3.print(tag, StringDecoder.decode(""))
        Logger3.print(tag, StringDecoder.decode("") +
            appWidgetIds?.joinToString(separator = StringDecoder.decode("")))

        super.onUpdate(context, appWidgetManager, appWidgetIds)

        context ?: return;

        GameAppWidgetManager.ensureWidgets(context, appWidgetManager, appWidgetIds, getRequestCode())
    }

    abstract fun getRequestCode(): Int
}
