/*
 * Renders one game shortcut widget from the JSON settings stored in its row. It shows the game's
 * name and points a tap at ShortcutsTransitActivity with the game's id and name.
 */
package com.daltatix.yhyyb.embedded_game.widget.shortcut

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.embedded_game.shortcut.ShortcutsTransitActivity
import unnamed.BaseAppWidget
import unnamed.ItemEntity
import unnamed.ShortcutSettings

/** Renders a 1x1 game shortcut from the settings its pin request recorded: the game's name; a tap opens the game. */
class GameShortcutWidgetAdapter(appWidgetId: Int) : BaseAppWidget(appWidgetId) {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, itemData: ItemEntity) {
        // A null parse result falls back to default settings, so the widget still renders.
        val settings = GsonUtils.fromJson(itemData.data, ShortcutSettings::class.java) ?: ShortcutSettings()
        val remoteViews = createRemoteViews(context, R.layout.widget_game_shortcut_11)
        remoteViews.setTextViewText(R.id.tvName, settings.appName)
        val intent = ShortcutsTransitActivity.dispatch2Game(context, settings.game, settings.appName, "")
        // appWidgetId + 1001 keeps each widget's PendingIntent distinct; for example, widget 5
        // uses 1006.
        val pendingIntent = PendingIntent.getActivity(
            context, appWidgetId + 1001, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        remoteViews.setOnClickPendingIntent(R.id.root, pendingIntent)
        updateWidget(context, remoteViews)
    }
}
