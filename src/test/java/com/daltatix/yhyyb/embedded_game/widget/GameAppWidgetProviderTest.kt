package com.daltatix.yhyyb.embedded_game.widget

import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.widget.ImageView
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.LayoutWidgetGameEntry42Binding
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.BackendTestSupport
import unnamed.ViewBitmapHelper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GameAppWidgetProviderTest {
    private val backend = BackendTestSupport()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = backend.close()

    @Test
    fun placedWidgetShowsTheThreeGamesTheTimerFetchedAndSetsTheNextAlarm() {
        MMKV.initialize(app)
        backend.server.enqueue(200, """{"voList":[{"prdId":"p1","productName":"Alpha"},
            {"prdId":"p2","productName":"Beta"},{"prdId":"p3","productName":"Gamma"}]}""")
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val expected = expectedGames("Alpha", "Beta", "Gamma")

        val id = widgets.createWidget(GameAppWidgetProvider::class.java, R.layout.widget_game_entry_42)

        fun shown(): Bitmap? =
            (widgets.getViewFor(id).findViewById<ImageView>(R.id.ivGame)!!.drawable as? BitmapDrawable)?.bitmap
        backend.awaitMain { shown()?.sameAs(expected) == true }
        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).peekNextScheduledAlarm()!!
        assertTrue(alarm.triggerAtTime - System.currentTimeMillis() in 1_700_000L..1_800_000L)
        // The widget leaves as the launcher removes it, so that later tests start without it
        GameAppWidgetProvider().onDeleted(app, intArrayOf(id))
    }

    private fun expectedGames(vararg names: String): Bitmap {
        val view = LayoutInflater.from(app).inflate(R.layout.layout_widget_game_entry_42, null)
        val binding = LayoutWidgetGameEntry42Binding.bind(view)
        binding.tvGameName1.text = names[0]
        binding.tvGameName2.text = names[1]
        binding.tvGameName3.text = names[2]
        listOf(binding.ivGameLogo1, binding.ivGameLogo2, binding.ivGameLogo3).forEach { it.setImageResource(R.color.color_bg) }
        val res = app.resources
        return ViewBitmapHelper.createBitmap(
            view, res.getDimensionPixelSize(R.dimen.wan_dp_220), res.getDimensionPixelSize(R.dimen.wan_dp_128)
        )
    }
}
