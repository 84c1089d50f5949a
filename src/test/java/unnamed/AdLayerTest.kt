package unnamed

import android.app.Activity
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.startup.InitializationProvider
import com.daltatix.yhyyb.game.bussiness.ad.feed.BannerAdDisplaySupport
import com.talratra.guang.adcore.global.AdSourceType
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdLayerTest {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val heard = mutableListOf<String>()
    private val listener = object : AdListener {
        override fun onAdLoaded() { heard += "loaded" }
        override fun onAdFailed(msg: String?) { heard += "failed" }
        override fun onAdShowed() { heard += "showed" }
        override fun onRewardFinish() { heard += "reward" }
        override fun onAdClosed() { heard += "closed" }
    }

    /** The system starts the app's InitializationProvider with the app; Robolectric leaves that to the test. */
    @Before
    fun startAdSources() {
        Robolectric.setupContentProvider(InitializationProvider::class.java)
    }

    @After
    fun clearNetworks() = AdNetworkStandIn.clear()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theSixAdSourcesRegisterAtStart() {
        assertEquals(
            setOf("baidu", "CSJ", "GDT", "IQIYI", "KuaiShou", "Sigmob"),
            AdSourceRegistry.getSources().map { it.sourceName }.toSet()
        )
    }

    @Test
    fun aFilledRewardedVideoPaysItsReward() {
        AdNetworkStandIn.fill("reward", AdSourceType.REWARD_VIDEO, 120.0, 30)
        val cache = AdLoader3()
        var amount: Int? = -1
        cache.addListener("reward", listener)
        cache.loadAd("reward", activity, "game", "pos", AdResultCallback { amount = it })
        idle()
        assertEquals(30, amount)
        assertTrue(cache.isAdReady("reward"))

        cache.showAd("reward", activity, "game", "pos")
        idle()
        assertEquals(listOf("loaded", "showed", "reward", "closed"), heard)
        assertTrue(cache.getAdView("reward")!!.adInfo.isRewarded)
    }

    @Test
    fun noFillReachesTheFailurePath() {
        val cache = AdLoader3()
        var amount: Int? = -1
        cache.addListener("reward", listener)
        cache.loadAd("reward", activity, "game", "pos", AdResultCallback { amount = it })
        idle()
        assertNull(amount)
        assertEquals(listOf("failed"), heard)
        assertTrue(!cache.isAdReady("reward"))
    }

    @Test
    fun aWebPageAdShowsAndCallsThePageBackWhenItCloses() {
        AdNetworkStandIn.fill("page", AdSourceType.REWARD_VIDEO, 80.0, 10)
        val loaded = mutableListOf<String>()
        val webView = object : WebView(activity) {
            override fun loadUrl(url: String) { loaded += url }
        }
        AdLauncher.showInterstitial(activity, "page", "tag", object : AdLauncher.AdPayloadProvider {
            override fun getPayload(): JSONObject? = null
            override fun getWebView(): WebView = webView
        })
        shadowOf(Looper.getMainLooper()).runOneTask()
        assertEquals("the ad filled and shows: the page waits for its close", 0, loaded.size)
        idle()
        assertEquals(1, loaded.size)
    }

    @Test
    fun aFilledBannerTakesItsPlaceInTheContainer() {
        AdNetworkStandIn.fill("banner", AdSourceType.BANNER, 30.0, 0)
        val container = FrameLayout(activity)
        activity.setContentView(container)
        var shown: AdInfo2? = null
        val banners = object : BannerAdDisplaySupport(activity, container) {
            override fun resolveAdKey(adSlot: AdInfo2) = adSlot.adKey
            override fun onAdViewReady(adSlot: AdInfo2) { shown = adSlot }
            override fun onBannerClosed() {}
        }
        val request = JSONObject().put("", "banner")
        banners.loadAd(request, "game", "Game", JsonCallback { })
        idle()
        banners.showAd(request)
        idle()
        val slot = container.getChildAt(0) as FrameLayout
        assertEquals(View.VISIBLE, slot.visibility)
        assertEquals(1, slot.childCount)
        assertEquals(AdSourceType.BANNER, shown!!.sourceType)
    }
}
