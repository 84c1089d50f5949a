/*
 * Exercises the ad layer on a bare Activity: the registered ad sources, rewarded video through a
 * VideoAdSupport subclass and AdCache, an interstitial that answers a WebView, and banner and feed
 * ads placed in containers. AdNetworkStandIn decides which unit fills, with which type and values,
 * and is cleared after each test; InitializationProvider is started first so the sources register.
 * Each flow calls loadAd, drains the main looper, then calls showAd and drains again. Results are
 * read from heard, the statuses JsonCallback collects, and from closedRewarded.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.startup.InitializationProvider
import com.daltatix.yhyyb.game.bussiness.ad.feed.BannerAdDisplaySupport
import com.daltatix.yhyyb.game.bussiness.ad.feed.FeedAdDisplaySupport
import com.daltatix.yhyyb.game.bussiness.ad.video.VideoAdSupport
import com.talratra.guang.adcore.global.AdSourceType
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdLayerTest {
    /**
     * The activity is built and set up once per test instance, and JUnit makes a new instance for
     * each test.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** The game's side of VideoAdSupport: what its JS callback heard (the statuses share one blank key) and the close. */
    private val heard = mutableListOf<Any?>()
    private var closedRewarded: Boolean? = null
    private val game = JsonCallback { heard += it.opt("") }
    private val cache = AdCache()
    /**
     * Only the close result is kept; the other hooks stay empty because the tests read outcomes
     * through heard and closedRewarded.
     */
    private val videos = object : VideoAdSupport(activity, cache) {
        override fun onAdInfoReady(adInfo: LoadedAdInfo) {}
        override fun getEcpmText(adInfo: LoadedAdInfo) = ""
        override fun reportAdClosed(adRecord: AdRecord?, blackCode: Int, blackCodeName: String, htypeCode: Int, effectiveClick: Boolean?) {}
        override fun onAdClosedWithResult(adRecord: AdRecord?, isRewarded: Boolean, blackCode: Int, blackCodeName: String, htypeCode: Int, effectiveClick: Boolean?) {
            closedRewarded = isRewarded
        }
    }
    private val request = JSONObject().put("", "video")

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
        // The numbers given to fill are passed through; the preload test shows the last one, 30,
        // coming back to the preload callback.
        AdNetworkStandIn.fill("video", AdSourceType.REWARD_VIDEO, 120.0, 30)
        videos.loadAd(request, "game", "Game", game)
        idle()
        videos.showAd(request)
        idle()
        // loaded, showed, video finished, reward, reward confirmed, closed (the close reports the reward flag)
        assertEquals(listOf<Any?>(1, 4, 7, 8, 9, true), heard)
        assertEquals(true, closedRewarded)
    }

    @Test
    fun noFillReachesTheFailurePath() {
        videos.loadAd(request, "game", "Game", game)
        // -1 marks that the callback has not run; null afterwards means it ran and reported no ad.
        var preloaded: Int? = -1
        cache.loadAd("insert", activity, "game", "pos", AdResultCallback { preloaded = it })
        idle()
        videos.showAd(request)
        idle()
        // With nothing filled, only status 2 is heard, and showAd after the failed load adds
        // nothing.
        assertEquals(listOf<Any?>(2), heard)
        assertNull(preloaded)
        assertFalse(cache.isAdReady("insert"))
    }

    @Test
    fun aPreloadedVideoServesTheGamesRequest() {
        AdNetworkStandIn.fill("video", AdSourceType.REWARD_VIDEO, 120.0, 30)
        var preloaded: Int? = -1
        cache.loadAd("video", activity, "game", "pos", AdResultCallback { preloaded = it })
        idle()
        // The preload callback gets back the last value given to fill.
        assertEquals(30, preloaded)

        // the network holds no second ad: the game's request is served from the preload
        videos.loadAd(request, "game", "Game", game)
        idle()
        videos.showAd(request)
        idle()
        // Served from the preload, the list lacks the 9 that a directly loaded video produces
        // before its close.
        assertEquals(listOf<Any?>(1, 4, 7, 8, true), heard)
        assertEquals(true, closedRewarded)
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
        // After one queued task the ad has filled and shows, but the WebView has loaded nothing;
        // draining the rest closes it and loads exactly one URL.
        shadowOf(Looper.getMainLooper()).runOneTask()
        assertEquals("the ad filled and shows: the page waits for its close", 0, loaded.size)
        idle()
        assertEquals(1, loaded.size)
    }

    @Test
    fun filledBannerAndFeedAdsTakeTheirPlaceInTheirContainers() {
        AdNetworkStandIn.fill("banner", AdSourceType.BANNER, 30.0, 0)
        AdNetworkStandIn.fill("300", AdSourceType.FEED, 40.0, 0)
        val bannerBox = FrameLayout(activity)
        val feedBox = FrameLayout(activity)
        // The containers go into the activity's content view so they are attached to a window when
        // the ads are placed.
        activity.setContentView(FrameLayout(activity).apply { addView(bannerBox); addView(feedBox) })
        val shown = mutableListOf<AdSourceType>()
        val banners = object : BannerAdDisplaySupport(activity, bannerBox) {
            override fun resolveAdKey(adSlot: LoadedAdInfo) = adSlot.adKey
            override fun onAdViewReady(adSlot: LoadedAdInfo) { shown += adSlot.sourceType }
            override fun onBannerClosed() {}
        }
        val feeds = object : FeedAdDisplaySupport(activity, feedBox) {
            override fun onAdReady(adSlot: LoadedAdInfo) { shown += adSlot.sourceType }
            override fun onAdRemoved() {}
            override fun ecpmText(adSlot: LoadedAdInfo) = ""
        }
        // the feed request's one blank key carries its unit and its width alike
        val bannerRequest = JSONObject().put("", "banner")
        val feedRequest = JSONObject().put("", "300")
        banners.loadAd(bannerRequest, "game", "Game", JsonCallback { })
        feeds.loadAd(feedRequest, "game", "Game", JsonCallback { })
        idle()
        banners.showAd(bannerRequest)
        feeds.showAd(feedRequest)
        idle()
        assertEquals(listOf(AdSourceType.BANNER, AdSourceType.FEED), shown)
        for (box in listOf(bannerBox, feedBox)) {
            // Each support adds a FrameLayout slot as its container's first child and puts the
            // single ad view inside it, visible.
            val slot = box.getChildAt(0) as FrameLayout
            assertEquals(View.VISIBLE, slot.visibility)
            assertEquals(1, slot.childCount)
        }
    }
}
