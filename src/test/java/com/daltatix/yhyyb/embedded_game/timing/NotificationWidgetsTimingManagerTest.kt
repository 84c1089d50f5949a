/*
 * Drives NotificationWidgetsTimingManager against BackendTestSupport's server, which serves its
 * queued answers in order. MMKV is initialised before each test and the backend is closed after.
 * The first test follows the widget refresh through an alarm at the earliest task expiry and a
 * second refresh when that alarm fires. The second test checks the notification built from fetched
 * welfare tasks.
 */
package com.daltatix.yhyyb.embedded_game.timing

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.embedded_game.widget.welfare.WelfareCenterWidgetDispatchActivity
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AuthStateStore
import unnamed.BackendTestSupport

@RunWith(RobolectricTestRunner::class)
class NotificationWidgetsTimingManagerTest {
    private val backend = BackendTestSupport()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        MMKV.initialize(app)
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun widgetAlarmRunsTheWidgetRefreshWhichSetsTheNextAlarmAtTheEarliestTaskExpiry() {
        // Expiry times are in seconds while alarm times are in milliseconds, hence the * 1000 in
        // the checks below.
        val now = System.currentTimeMillis() / 1000
        backend.server.enqueue(200, """{"taskList":[{"taskName":"a","expireTime":${now + 600}},
            {"taskName":"b","expireTime":${now + 300}}]}""")
        backend.server.enqueue(200, """{"taskList":[{"taskName":"c","expireTime":${now + 900}}]}""")
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

        NotificationWidgetsTimingManager.requestWelfareCenterWidget()
        backend.awaitMain { alarms.peekNextScheduledAlarm()?.triggerAtTime == (now + 300) * 1000 }
        // send() fires the alarm's PendingIntent as the system would at trigger time; that runs
        // the refresh, which takes the second queued answer.
        alarms.peekNextScheduledAlarm()!!.operation!!.send()

        backend.awaitMain { alarms.peekNextScheduledAlarm()?.triggerAtTime == (now + 900) * 1000 }
        // Exactly one alarm is left: the new one for task c replaced the one that fired.
        assertEquals(1, alarms.scheduledAlarms.size)
        // The stored widget data now holds only the second answer's task.
        assertEquals("c", AuthStateStore.getInstance().widgetBean!!.taskList.single().taskName)
    }

    @Test
    fun notificationBarShowsTheFetchedWelfareTasksAndOpensTheWelfareTab() {
        backend.server.enqueue(200, """{"recommendTaskWidgetsListVOList":[
            {"taskName":"Sign in","subtitle":"daily","rewardQuota":50}]}""")
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        NotificationWidgetsTimingManager.requestWelfareCenterNotification()

        backend.awaitMain { notifications.getNotification(NotificationBarPresenter.NOTIFICATION_ID) != null }
        val notification = notifications.getNotification(NotificationBarPresenter.NOTIFICATION_ID)
        // apply inflates the RemoteViews into a real view so its texts and visibility can be read.
        val shown = notification.contentView.apply(app, FrameLayout(app))
        assertEquals("Sign in", shown.findViewById<TextView>(R.id.tv1Title)!!.text.toString())
        assertEquals("50", shown.findViewById<TextView>(R.id.tv1Coin)!!.text.toString())
        assertEquals(View.GONE, shown.findViewById<View>(R.id.cl2)!!.visibility)
        assertEquals(
            WelfareCenterWidgetDispatchActivity::class.java.name,
            shadowOf(notification.contentIntent).savedIntent.component!!.className
        )
    }
}
