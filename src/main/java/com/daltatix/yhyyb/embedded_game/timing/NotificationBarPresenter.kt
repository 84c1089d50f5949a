/*
 * Keeps one ongoing notification in step with the app's state. follow starts a single main-thread
 * collector on the given flow, and every emission rebuilds the notification and reposts it under
 * NOTIFICATION_ID, replacing the previous one. show takes the welfare tasks from AuthStateStore
 * first and falls back to the game list. With neither it posts nothing and leaves any earlier
 * notification as it was. All PendingIntents come from activity, whose request codes are offsets
 * from NOTIFICATION_ID.
 */
package com.daltatix.yhyyb.embedded_game.timing

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.bean.GameWidgetBean
import com.daltatix.yhyyb.bean.WelfareCenterNotificationTaskBean
import com.daltatix.yhyyb.embedded_game.shortcut.ShortcutsTransitActivity
import com.daltatix.yhyyb.embedded_game.widget.welfare.WelfareCenterWidgetDispatchActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import unnamed.AppContextHolder
import unnamed.AuthStateStore

/**
 * The notification bar the timer refreshes: after each refresh it shows the welfare tasks (a tap opens the welfare
 * tab), or, when there are none, the games of the game-entry widget (a tap opens the game).
 */
object NotificationBarPresenter {

    const val NOTIFICATION_ID = 14001

    private const val CHANNEL_ID = "notification_bar"

    /**
     * The collecting coroutine; it is non-null once follow has run, which turns later follow calls
     * into no-ops.
     */
    private var job: Job? = null

    fun follow(flow: SharedFlow<Boolean>) {
        // Later calls return here, even with another flow, so only the first flow is collected.
        if (job != null) return
        job = CoroutineScope(Dispatchers.Main).launch {
            // The emitted Boolean is ignored; each emission simply triggers a rebuild from the
            // store's current state.
            flow.collect { show(AppContextHolder.getAppContext()) }
        }
    }

    private fun show(context: Context) {
        val store = AuthStateStore.getInstance()
        // A null notification bean or a null list both count as no tasks.
        val tasks = store.notificationBean?.recommendTaskWidgetsListVOList.orEmpty()
        val views: RemoteViews
        val tap: Intent
        if (tasks.isNotEmpty()) {
            views = welfareViews(context, tasks)
            tap = WelfareCenterWidgetDispatchActivity.newIntent(context, "", "", "", "")
        } else {
            val games = store.gameWidgets
            // With no tasks and no games, nothing is posted and nothing is cancelled.
            if (games.isEmpty()) return
            views = gameViews(context, games)
            tap = ShortcutsTransitActivity.dispatch2OpenApp(context, "")
        }
        val manager = NotificationManagerCompat.from(context)
        // Channels exist from API 26 on; the call repeats on every show with the same id and low
        // importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, appName(context), NotificationManager.IMPORTANCE_LOW)
            )
        }
        // The body tap uses request code 0, which gives 14001 and keeps it apart from the game
        // buttons' 14003 to 14005; ongoing keeps the notification from being swiped away, and
        // only-alert-once keeps reposts on the same id silent.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notify_small)
            .setCustomContentView(views)
            .setContentIntent(activity(context, 0, tap))
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }

    private fun welfareViews(context: Context, tasks: List<WelfareCenterNotificationTaskBean>): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_welfare_center)
        views.setTextViewText(R.id.tvAppName, appName(context))
        // Each row lists one slot's container, coin, title, subtitle and tip view ids, in the
        // order the loop indexes them as ids[0] to ids[4].
        val slots = listOf(
            intArrayOf(R.id.cl1, R.id.tv1Coin, R.id.tv1Title, R.id.tv1SubTitle, R.id.v1),
            intArrayOf(R.id.cl2, R.id.tv2Coin, R.id.tv2Title, R.id.tv2SubTitle, R.id.v2),
            intArrayOf(R.id.cl3, R.id.tv3Coin, R.id.tv3Title, R.id.tv3SubTitle, R.id.v3)
        )
        slots.forEachIndexed { index, ids ->
            val task = tasks.getOrNull(index)
            // Slots beyond the task count are hidden, so 2 tasks show cl1 and cl2 and hide cl3;
            // tasks past the third never appear.
            views.setViewVisibility(ids[0], if (task == null) View.GONE else View.VISIBLE)
            task ?: return@forEachIndexed
            views.setTextViewText(ids[1], task.rewardQuota.toString())
            views.setTextViewText(ids[2], task.taskName)
            views.setTextViewText(ids[3], task.subtitle)
            views.setTextViewText(ids[4], task.bottomTips)
        }
        return views
    }

    private fun gameViews(context: Context, games: List<GameWidgetBean>): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_game_entry)
        views.setTextViewText(R.id.tvAppName, appName(context))
        // games[0] exists because show returns early on an empty game list.
        views.setTextViewText(R.id.tvDesc1, Html.fromHtml(games[0].describeContent))
        listOf(R.id.vGame1, R.id.vGame2, R.id.vGame3).forEachIndexed { index, id ->
            val game = games.getOrNull(index)
            views.setViewVisibility(id, if (game == null) View.GONE else View.VISIBLE)
            game ?: return@forEachIndexed
            views.setTextViewText(id, game.productName)
            val intent = ShortcutsTransitActivity.dispatch2Game(context, game.prdId, game.productName, "")
            // index + 2 gives request codes 14003, 14004 and 14005, so FLAG_UPDATE_CURRENT never
            // overwrites another button's game extras.
            views.setOnClickPendingIntent(id, activity(context, index + 2, intent))
        }
        return views
    }

    /**
     * FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same request
     * code; FLAG_IMMUTABLE keeps those extras fixed once sent.
     */
    private fun activity(context: Context, requestCode: Int, intent: Intent): PendingIntent =
        PendingIntent.getActivity(
            context, NOTIFICATION_ID + requestCode, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    /**
     * The app's label from the package manager, used as both the channel name and the header text.
     */
    private fun appName(context: Context): CharSequence = context.applicationInfo.loadLabel(context.packageManager)
}
