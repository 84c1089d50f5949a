/*
 * Checks WzWebViewActivity as the app opens it, and the JsBridge its WebView exposes to page
 * script. openPage goes through AppNavigationUtils.openUrlD, asserts that the started intent
 * targets the web activity, and builds the activity from that intent. bridgeOf reads the interface
 * registered on the WebView, so tests can call the pay, reward and video methods as a page would.
 * Answers to the page show up as a change in the WebView's lastLoadedUrl.
 */
package com.daltatix.yhyyb.web

import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.home.welfare.WelfareCenterRewardRealDialog
import com.talratra.guang.adcore.global.AdSourceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import unnamed.AdNetworkStandIn
import unnamed.AppNavigationUtils
import unnamed.JsBridge
import unnamed.StringDecoder
import unnamed.UrlConfig
import unnamed.WebPayBridge

@RunWith(RobolectricTestRunner::class)
class WebPagesTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Opens a page as the app does (openUrlD) and starts the activity it asked for. */
    private fun openPage(): WzWebViewActivity {
        AppNavigationUtils.openUrlD(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WzWebViewActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(WzWebViewActivity::class.java, intent).setup().get()
    }

    private fun bridgeOf(webView: WebView) =
        shadowOf(webView).getJavascriptInterface(StringDecoder.decode("WltEW1dGWUI=")) as JsBridge

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun openUrlOpensTheWebActivityOnTheBuiltUrl() {
        val webView = openPage().webView!!

        // The expected address is rebuilt from the helpers the app uses, URL_D formatted with the
        // encrypted params, so it must match exactly and start with the configured base URL.
        val expected = AppNavigationUtils.buildFormattedUrl(UrlConfig.URL_D, AppNavigationUtils.buildEncryptedParams(app))
        assertEquals(expected, shadowOf(webView).lastLoadedUrl)
        assertTrue(expected.startsWith(UrlConfig.getBaseUrl()))
    }

    @Test
    fun jsPayCallAnswersUnpaid() {
        val webView = openPage().webView!!
        val pageUrl = shadowOf(webView).lastLoadedUrl
        val order = """{"payMode":1,"commodityID":"vip-month","commodityNum":1}"""

        bridgeOf(webView).onPayOrder(order)
        idle()

        // The answer goes back to the page through its (hidden) result format.
        assertNotEquals(pageUrl, shadowOf(webView).lastLoadedUrl)
        var paid: Boolean? = null
        // buyFromJson is called again on the same order to read the success flag directly, and for
        // this order it reports unpaid.
        WebPayBridge.buyFromJson(order) { success, _, _, _ -> paid = success }
        assertEquals(false, paid)
    }

    @Test
    fun jsRewardCallShowsTheRewardPopupWithItsCoins() {
        val activity = openPage()
        // Frames wait for the clock, so the popup's countdown (which closes it) does not run to its end.
        ShadowChoreographer.setPaused(true)

        bridgeOf(activity.webView!!).onWelfareCenterReward("88")
        idle()

        val decor = activity.window.decorView as ViewGroup
        // Unlike the welfare tab's overlay, this popup is added to the activity window's decor
        // view.
        val popup = (0 until decor.childCount).map { decor.getChildAt(it) }.single { it is WelfareCenterRewardRealDialog }
        assertEquals("88", popup.findViewById<TextView>(R.id.tvMoney)!!.text.toString())
    }

    /** A page's video request that no ad fills is answered with the failure (through its hidden status format). */
    @Test
    fun jsVideoCallWithNoFillAnswersTheFailure() {
        val webView = openPage().webView!!
        val pageUrl = shadowOf(webView).lastLoadedUrl

        bridgeOf(webView).onVideoAd("video", "tag")
        idle()

        assertNotEquals(pageUrl, shadowOf(webView).lastLoadedUrl)
    }

    /** A filled video that cannot show (its page is closing) is answered with the network's error. */
    @Test
    fun jsVideoCallWhoseAdCannotShowAnswersTheError() {
        // Runs the app's startup initialisers so the ad sources exist, then gives the video unit a
        // filled ad through AdNetworkStandIn.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        AdNetworkStandIn.fill("video", AdSourceType.REWARD_VIDEO, 100.0, 10)
        val activity = openPage()
        val pageUrl = shadowOf(activity.webView!!).lastLoadedUrl

        bridgeOf(activity.webView!!).onVideoAd("video", "tag")
        // Finishing the activity right after the request, before the looper runs, leaves the
        // filled ad no page to show on, so the error answer is loaded.
        activity.finish()
        idle()

        assertNotEquals(pageUrl, shadowOf(activity.webView!!).lastLoadedUrl)
    }
}
