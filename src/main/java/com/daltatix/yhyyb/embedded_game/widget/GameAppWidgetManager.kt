/*
 * Keeps each placed widget's database row and its live renderer in step. ensureWidgets runs on a
 * widget update: it makes sure a row and a started adapter exist for each id, then renders the
 * widget. insertWidget records or replaces a row when a pin request reports back, and re-renders
 * an adapter that already exists. removeWidgets stops the adapter and deletes the row. The widgets
 * map is read and written only inside synchronized blocks, while requestPinWidget starts the whole
 * flow by asking the launcher for a widget.
 */
package com.daltatix.yhyyb.embedded_game.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.daltatix.yhyyb.db.AppDatabase
import com.daltatix.yhyyb.embedded_game.widget.shortcut.GameShortcutWidgetAdapter
import com.daltatix.yhyyb.embedded_game.widget.shortcut.GameShortcutWidgetProvider
import com.daltatix.yhyyb.embedded_game.widget.welfare.WelfareCenterWidgetAdapter
import com.daltatix.yhyyb.embedded_game.widget.welfare.WelfareCenterWidgetProvider
import unnamed.AppContextHolder
import unnamed.BaseAppWidget
import unnamed.ItemEntity

/**
 * The placed home-screen widgets: one row each in the database (id, kind, name, settings) and, while the process
 * lives, one adapter each that renders it.
 */
object GameAppWidgetManager {

    /**
     * Adapters by widget id, filled lazily by ensureWidgets; it lives in memory only, so a new
     * process starts empty while the rows remain.
     */
    private val widgets = HashMap<Int, BaseAppWidget>()

    /**
     * A getter, so the dao is fetched from the database singleton on every use.
     */
    private val dao get() = AppDatabase.INSTANCE.desktopAppWidgetDao

    fun insertWidget(widgetId: Int, requestCode: Int) {
        insertWidget(widgetId, requestCode, "", "")
    }

    fun insertWidget(widgetId: Int, requestCode: Int, json: String, name: String) {
        val item = ItemEntity(widgetId, requestCode, name, json)
        // Upsert by widget id: a second call for the same id overwrites the kind, name and
        // settings.
        if (dao.getByKey(widgetId) == null) dao.insert(item) else dao.update(item)
        // A widget that was placed before its pin callback came shows what the callback brought
        val context = AppContextHolder.getAppContext()
        // Re-renders only an adapter that already exists; creating one is left to ensureWidgets.
        synchronized(widgets) { widgets[widgetId] }
            ?.dispatchUpdate(context, AppWidgetManager.getInstance(context), item)
    }

    fun removeWidgets(context: Context, ids: IntArray) {
        ids.forEach { id ->
            synchronized(widgets) { widgets.remove(id) }?.stop()
            dao.getByKey(id)?.let { dao.delete(it) }
        }
    }

    fun ensureWidgets(context: Context, manager: AppWidgetManager?, ids: IntArray?, requestCode: Int) {
        // A null id array means there is nothing to update.
        ids ?: return
        val appWidgetManager = manager ?: AppWidgetManager.getInstance(context)
        ids.forEach { id ->
            // The update can come before the pin callback, and the welfare callback records nothing
            val item = dao.getByKey(id) ?: ItemEntity(id, requestCode).also { dao.insert(it) }
            val widget = synchronized(widgets) {
                // Created and started once per id inside the lock, so two overlapping updates
                // cannot start two adapters for one widget; an unknown code yields null and
                // nothing is stored.
                widgets[id] ?: createWidget(id, requestCode)?.also {
                    widgets[id] = it
                    it.start()
                }
            }
            // Renders outside the lock from the stored row, or from the bare row just inserted.
            widget?.dispatchUpdate(context, appWidgetManager, item)
        }
    }

    /**
     * Any code other than the three kinds, such as 0 or 4, yields null.
     */
    private fun createWidget(id: Int, requestCode: Int): BaseAppWidget? = when (requestCode) {
        AddWidgetRequestCode.GAME_ENTRY.code -> GameAppWidgetAdapter(id)
        AddWidgetRequestCode.GAME_SHORT_CUT.code -> GameShortcutWidgetAdapter(id)
        AddWidgetRequestCode.WELFARE_CENTER.code -> WelfareCenterWidgetAdapter(id)
        else -> null
    }

    /**
     * Asks the launcher to pin a widget of the kind [requestCode]; its success callback reaches [AddWidgetReceiver].
     * Answers false where the launcher cannot pin widgets.
     */
    fun requestPinWidget(context: Context, requestCode: Int, bundle: Bundle?): Boolean {
        val manager = AppWidgetManager.getInstance(context)
        // Pinning exists only from API 26, and the launcher must also report that it supports it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !manager.isRequestPinAppWidgetSupported) {
            return false
        }
        val provider = when (requestCode) {
            AddWidgetRequestCode.GAME_ENTRY.code -> GameAppWidgetProvider::class.java
            AddWidgetRequestCode.GAME_SHORT_CUT.code -> GameShortcutWidgetProvider::class.java
            else -> WelfareCenterWidgetProvider::class.java
        }
        val intent = Intent(context, AddWidgetReceiver::class.java).apply {
            action = AddWidgetReceiver.ACTION_ADD_WIDGET
            // The two extra keys are hidden strings and may be one key: the kind goes last so it always arrives
            bundle?.let { putExtra(AddWidgetReceiver.EXTRA_BUNDLE, it) }
            putExtra(AddWidgetReceiver.EXTRA_WIDGET_TYPE, requestCode)
        }
        // Mutable, so that the launcher can add the new widget's id
        val mutable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        // The request code is the widget kind, so there is one pending callback per kind; a later
        // request of the same kind replaces the earlier extras through FLAG_UPDATE_CURRENT.
        val callback = PendingIntent.getBroadcast(
            context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or mutable
        )
        // True means the request reached the launcher, not that the user placed the widget.
        return manager.requestPinAppWidget(ComponentName(context, provider), null, callback)
    }
}
