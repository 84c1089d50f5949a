/*
 * Opens HomeActivity on its welfare tab and checks WelfareCenterFragment's web page and the
 * JsBridge calls that page can make into the app. The first test reads the URL the fragment's
 * WebView loaded and takes the bridge registered on it. It then calls the bridge's pay and reward
 * methods directly, as page script would. The second test detaches and re-attaches the fragment so
 * its view is built twice, then counts the reward overlays in the new view.
 */
package com.daltatix.yhyyb.home.welfare

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.home.HomeActivity
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import unnamed.AppNavigationUtils
import unnamed.BackendTestSupport
import unnamed.JsBridge
import unnamed.StringDecoder

@RunWith(RobolectricTestRunner::class)
class WelfareCenterFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendTestSupport

    @Before
    fun setUp() {
        MMKV.initialize(app)
        // The server answers nothing, so the start-up desk-reward request fails and shows no reward of its own.
        backend = BackendTestSupport()
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun welfareTabLoadsItsPageAndAnswersThePayAndRewardCalls() {
        val home = Robolectric.buildActivity(
            HomeActivity::class.java,
            Intent(app, HomeActivity::class.java).putExtra("tab", HomeActivity.TAB_WELFARE)
        ).setup().get()
        val welfare = home.supportFragmentManager.fragments.filterIsInstance<WelfareCenterFragment>().single()
        val webView = welfare.webView!!
        assertEquals(AppNavigationUtils.buildPayUrl(app, ""), shadowOf(webView).lastLoadedUrl)
        val bridge = shadowOf(webView).getJavascriptInterface(StringDecoder.decode("WltEW1dGWUI=")) as JsBridge

        // A pay call is answered to the page in its (hidden, here blank) result format: unpaid.
        webView.loadUrl("about:page")
        bridge.onPayOrder("""{"payMode":1,"commodityID":"vip-month","commodityNum":1}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", shadowOf(webView).lastLoadedUrl)

        // Frames wait for the clock, so the overlay's countdown (which closes it) does not run to its end.
        ShadowChoreographer.setPaused(true)
        bridge.onWelfareCenterReward("66")
        shadowOf(Looper.getMainLooper()).idle()

        val root = welfare.requireView() as ViewGroup
        // The overlay is a direct child of the fragment's root view, and single fails if there is
        // none or more than one.
        val overlay = (0 until root.childCount).map { root.getChildAt(it) }.single { it is WelfareCenterRewardDialog }
        assertEquals(View.VISIBLE, overlay.visibility)
        assertEquals("66", overlay.findViewById<TextView>(R.id.tvMoney)!!.text.toString())
    }

    /** The welfare page's view made again for the same fragment (detached, then attached) holds its reward overlay. */
    @Test
    fun welfarePageMadeAgainHoldsItsRewardOverlayAgain() {
        val home = Robolectric.buildActivity(
            HomeActivity::class.java,
            Intent(app, HomeActivity::class.java).putExtra("tab", HomeActivity.TAB_WELFARE)
        ).setup().get()
        val welfare = home.supportFragmentManager.fragments.filterIsInstance<WelfareCenterFragment>().single()

        // Detaching destroys the fragment's view and attaching builds a new one, while the same
        // fragment instance is kept.
        home.supportFragmentManager.beginTransaction().detach(welfare).commitNow()
        home.supportFragmentManager.beginTransaction().attach(welfare).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val root = welfare.requireView() as ViewGroup
        // The rebuilt view holds the overlay again, exactly once, with no second copy.
        assertEquals(1, (0 until root.childCount).count { root.getChildAt(it) is WelfareCenterRewardDialog })
    }
}
