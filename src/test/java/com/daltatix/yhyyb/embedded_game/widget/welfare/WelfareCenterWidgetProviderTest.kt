/*
 * Drives the welfare-center widget end to end. A logged-in host app reaches home, the local server
 * answers every request with one task, and the placed widget must draw that task as a bitmap equal
 * to a reference rendered from the same layout. Tapping the widget must then bring home to its
 * welfare page and make that page show its desk-reward dialog. The backend helper is closed after
 * each test.
 */
package com.daltatix.yhyyb.embedded_game.widget.welfare

import android.appwidget.AppWidgetManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.daltatix.yhyyb.AppHost
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.LayoutWidgetWelfareCenter222Binding
import com.daltatix.yhyyb.home.HomeActivity
import com.daltatix.yhyyb.home.welfare.WelfareCenterFragment
import com.daltatix.yhyyb.home.welfare.WelfareCenterRewardDialog
import com.talratra.guang.base.beans.wx.WxLoginResult
import gameserver.StandInGameServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.AuthStateStore
import unnamed.BackendTestSupport
import unnamed.ViewBitmapHelper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WelfareCenterWidgetProviderTest {
    private val backend = BackendTestSupport()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = backend.close()

    @Test
    fun placedWidgetShowsItsTaskAndItsTapHandsItsTriggerToTheWelfareTab() {
        val host = AppHost()
        // The login is saved before launch, so the app starts as a signed-in user.
        AuthStateStore.getInstance().saveWxLogin(WxLoginResult("open-id", null, null, null))
        // Home opens while the server answers nothing, so the welfare page's start-up desk reward does not come.
        assertTrue(host.launch() is HomeActivity)
        // From here on, every request gets this one-task list, which the widget turns into its
        // image.
        backend.server.answer(StandInGameServer.ANY, 200, """{"type":1,"taskList":[{"taskName":"Watch","rewardQuota":30}]}""")
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val expected = expectedTask("Watch")

        val id = widgets.createWidget(WelfareCenterWidgetProvider::class.java, R.layout.widget_welfare_center_22_2)

        fun shown(): Bitmap? =
            (widgets.getViewFor(id).findViewById<ImageView>(R.id.ivBg)!!.drawable as? BitmapDrawable)?.bitmap
        // awaitMain keeps running the main thread until the drawn bitmap equals the reference
        // pixel for pixel (sameAs). The widget only draws after its server call returns.
        backend.awaitMain { shown()?.sameAs(expected) == true }
        widgets.getViewFor(id).findViewById<View>(R.id.root)!!.performClick()
        assertTrue(host.settle() is HomeActivity)
        val home = host.top as HomeActivity
        // Index 3 of the home pager is the welfare tab.
        assertEquals(3, home.findViewById<ViewPager2>(R.id.vpHome)!!.currentItem)
        // The widget's trigger (blank here, as the desk-reward one is) reached the welfare page: it showed the desk
        // reward (its countdown may have closed it since).
        val page = home.supportFragmentManager.fragments.filterIsInstance<WelfareCenterFragment>().single().view as ViewGroup
        // The reward dialog is a child view of the page's root rather than a separate window, so
        // it is searched for among the children. single fails if there are none or more than one.
        val reward = (0 until page.childCount).map { page.getChildAt(it) }.single { it is WelfareCenterRewardDialog }
        val shown = reward.findViewById<ImageView>(R.id.ivBg)!!.drawable
        assertEquals(R.mipmap.img_welfare_center_reward_1, shown?.let { shadowOf(it).createdFromResId })
        WelfareCenterWidgetProvider().onDeleted(app, intArrayOf(id))
    }

    /**
     * Renders the widget's inner layout off-screen with the task name, in a square 140 dp on each
     * side. This size must match the widget's drawn image for sameAs to hold.
     */
    private fun expectedTask(name: String): Bitmap {
        val view = LayoutInflater.from(app).inflate(R.layout.layout_widget_welfare_center_22_2, null)
        LayoutWidgetWelfareCenter222Binding.bind(view).tvTitle.text = name
        // applyDimension converts 140 dp to pixels for the test density: 140 at density 1.0, 280
        // at 2.0.
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 140f, app.resources.displayMetrics).toInt()
        return ViewBitmapHelper.createBitmap(view, size, size)
    }
}
