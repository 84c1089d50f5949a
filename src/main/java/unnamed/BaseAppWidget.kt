package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

abstract class BaseAppWidget(val appWidgetId: Int) {

    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    fun start() {
        onStart()
    }

    fun stop() {
        scope.cancel()
        onStop()
    }

    open fun onStart() {}

    open fun onStop() {}

    open fun onReceive(context: Context, intent: Intent) {}

    abstract fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        itemData: ItemEntity
    )

    fun updateWidget(
        context: Context,
        remoteViews: RemoteViews
    ) {
        val widgetManager = AppWidgetManager.getInstance(context)
        widgetManager.updateAppWidget(appWidgetId, remoteViews)
    }

    fun createRemoteViews(
        context: Context,
        layoutId: Int
    ): RemoteViews = RemoteViews(context.packageName, layoutId)

    fun dispatchIntent(
        context: Context,
        intent: Intent
    ) {
        onReceive(context, intent)
    }

    fun dispatchUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        itemData: ItemEntity
    ) {
        onUpdate(context, appWidgetManager, itemData)
    }
}
