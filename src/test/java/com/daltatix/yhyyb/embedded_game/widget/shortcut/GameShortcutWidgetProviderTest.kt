/*
 * Checks that a game shortcut widget placed first and only then recorded through
 * GameAppWidgetManager shows the recorded name, and that tapping it starts an activity carrying
 * the recorded game id. The widget id from the shadow manager links the placement, the record and
 * the tap. The provider's onDeleted runs for the same id at the end.
 */
package com.daltatix.yhyyb.embedded_game.widget.shortcut

import android.appwidget.AppWidgetManager
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.embedded_game.widget.AddWidgetRequestCode
import com.daltatix.yhyyb.embedded_game.widget.GameAppWidgetManager
import com.daltatix.yhyyb.game.bussiness.container.GameContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ShortcutSettings

@RunWith(RobolectricTestRunner::class)
class GameShortcutWidgetProviderTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun shortcutPlacedBeforeItsPinCallbackShowsAndOpensTheGameTheCallbackRecords() {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // createWidget hands out the id before any settings exist, so the view is first drawn
        // without shortcut data. The name assertion below therefore shows that inserting the
        // record redraws a widget that is already placed.
        val id = widgets.createWidget(GameShortcutWidgetProvider::class.java, R.layout.widget_game_shortcut_11)

        GameAppWidgetManager.insertWidget(
            id, AddWidgetRequestCode.GAME_SHORT_CUT.code, GsonUtils.toJson(ShortcutSettings("p3", "", "Gamma", "")), "Gamma"
        )

        assertEquals("Gamma", widgets.getViewFor(id).findViewById<TextView>(R.id.tvName)!!.text.toString())
        widgets.getViewFor(id).findViewById<View>(R.id.root)!!.performClick()
        // nextStartedActivity takes the intent that the root's click started. Its game id must be
        // the first field of the settings, p3.
        assertEquals("p3", shadowOf(app).nextStartedActivity.getStringExtra(GameContainerActivity.KEY_GAME_ID))
        GameShortcutWidgetProvider().onDeleted(app, intArrayOf(id))
    }
}
