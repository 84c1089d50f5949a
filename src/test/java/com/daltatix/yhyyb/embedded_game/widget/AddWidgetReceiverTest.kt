/*
 * Exercises the pinned-widget record. Robolectric's AppWidgetManager grants a pin request for the
 * game-entry code, and running the main looper lets the pin callback store the new widget id with
 * that code through the DAO. A delete broadcast for the same id then removes the record.
 */
package com.daltatix.yhyyb.embedded_game.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import com.daltatix.yhyyb.db.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppContextHolder

@RunWith(RobolectricTestRunner::class)
class AddWidgetReceiverTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun pinSuccessRecordsTheWidgetAndItsRemovalDeletesTheRecord() {
        AppContextHolder.init(app, "")
        val manager = AppWidgetManager.getInstance(app)
        // Without this flag the shadow manager reports that pinning is unsupported.
        shadowOf(manager).setRequestPinAppWidgetSupported(true)

        assertTrue(GameAppWidgetManager.requestPinWidget(app, AddWidgetRequestCode.GAME_ENTRY.code, null))
        // idle runs the callback that the pin request posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle()

        // single() also proves that exactly one widget was created.
        val id = manager.getAppWidgetIds(ComponentName(app, GameAppWidgetProvider::class.java)).single()
        val dao = AppDatabase.INSTANCE.desktopAppWidgetDao
        assertEquals(AddWidgetRequestCode.GAME_ENTRY.code, dao.getByKey(id)!!.value)

        GameAppWidgetProvider().onReceive(
            app, Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        )
        assertNull(dao.getByKey(id))
    }
}
