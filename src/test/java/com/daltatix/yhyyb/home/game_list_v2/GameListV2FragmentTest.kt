package com.daltatix.yhyyb.home.game_list_v2

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.game.bussiness.activity.GameBusinessActivity
import com.daltatix.yhyyb.game.bussiness.container.GameContainerActivity
import com.daltatix.yhyyb.home.HomeActivity
import com.talratra.guang.support.cpl.web.CPLWebViewActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import gameserver.StandInGameServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import unnamed.AppContextHolder
import unnamed.AppNavigationUtils
import unnamed.AuthStateStore
import unnamed.LoginConfig
import unnamed.LoginManager
import unnamed.SingleGameItem
import unnamed.UrlConfig

@RunWith(RobolectricTestRunner::class)
class GameListV2FragmentTest {
    private lateinit var server: StandInGameServer
    private var home: ActivityController<HomeActivity>? = null

    @Before
    fun setUp() {
        // A config out of the store-audit (VIP) feed: without one the store reads its user back from the one blank key
        // all its values share, and whatever JSON another part wrote there counts as a user in that mode
        AuthStateStore.getInstance().clearLogin()
        AuthStateStore.getInstance().updateChannel(LoginConfig())
        server = StandInGameServer.start(0)
        System.setProperty(UrlConfig.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun tearDown() {
        AuthStateStore.getInstance().config.appStoreAuditSwitch = false // the store outlives this test
        // A Home left on the process-wide event bus would take a later test's popups
        home?.takeIf { !it.get().isDestroyed }?.pause()?.stop()?.destroy()
        System.clearProperty(UrlConfig.BASE_URL_PROPERTY)
        server.stop()
    }

    private fun game(id: String) = JSONObject().put("prdId", id).put("productName", "Game $id")
        .put("rotatingColor", "#FF6A00")

    private fun games(vararg ids: String) = JSONArray().apply { ids.forEach { put(game(it)) } }

    /** One answer for every request: each of the feed's parsers reads its own keys from it. */
    private fun feedAnswer(page: Int, vararg recommended: String) = JSONObject()
        .put("records", games("recent"))
        .put("rotatingAreaList", games("banner"))
        .put("canPickChangeNum", 1)
        .put("categoryList", JSONArray().put(JSONObject().put("id", 3).put("name", "Area")
            .put("productList", games("area"))))
        .put("productPage", JSONObject().put("current", page).put("records", games(*recommended)))
        .toString()

    /** Opens Home, whose first tab is the feed. */
    private fun openFeed(): Pair<Activity, RecyclerView> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).also { this.home = it }.setup().get()
        waitFor("the feed tab") { home.findViewById<RecyclerView>(R.id.game_recycler_view) != null }
        return home to home.findViewById<RecyclerView>(R.id.game_recycler_view)!!
    }

    /**
     * Polls on the test thread for up to 30 seconds. Each round advances the paused main looper by
     * 20 ms so posted and delayed work runs, then sleeps 10 ms so background threads carrying the
     * server's answers can finish. A timeout fails the test with the awaited thing's name.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    private fun adapter(list: RecyclerView) = list.adapter as GameListV2Adapter

    private fun recommended(list: RecyclerView) =
        adapter(list).data.filterIsInstance<SingleGameItem>().map { it.gameBean.prdId }

    /**
     * Always returns false so it can follow || in a waitFor condition: until the awaited state
     * holds, each poll scrolls to the last item, so the list binds its later segments.
     */
    private fun scrollToEnd(list: RecyclerView): Boolean {
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        return false
    }

    /** Scrolls to the end until the recommendations (the last segment) have come in. */
    private fun scrollUntilRecommended(list: RecyclerView) {
        waitFor("the recommendations") {
            recommended(list).isNotEmpty() || scrollToEnd(list)
        }
    }

    @Test
    fun feedShowsTheServersSectionsAndATapLaunchesTheGame() {
        server.answer(StandInGameServer.ANY, 200, feedAnswer(1, "g1", "g2", "g3", "g4", "g5", "g6", "g7", "g8"))
        val (_, list) = openFeed()

        scrollUntilRecommended(list)
        // The first nine distinct item types, in order of first appearance, fix the order of the
        // feed's sections.
        assertEquals(listOf(0, 1, 10, 2, 3, 4, 5, 8, 7), adapter(list).data.map { it.itemType }.distinct().take(9))
        assertEquals(listOf("g1", "g2", "g3", "g4", "g5", "g6", "g7", "g8"), recommended(list))

        val first = adapter(list).data.indexOfFirst { it is SingleGameItem }
        list.scrollToPosition(first)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(first)!!.itemView.performClick()
        // generateSequence stops at the first null from nextStartedActivity, so this drains every
        // queued start and keeps the last one, the game launch; with no start at all, last()
        // throws.
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.last()
        assertEquals(GameBusinessActivity::class.java.name, started.component?.className)
        assertEquals("g1", started.getStringExtra(GameContainerActivity.KEY_GAME_ID))
    }

    @Test
    fun loadMoreAppendsAPageUntilAnEmptyOne() {
        server.answer(StandInGameServer.ANY, 200, feedAnswer(1, "g1", "g2", "g3", "g4", "g5", "g6", "g7", "g8"))
        val (_, list) = openFeed()
        scrollUntilRecommended(list)

        // The standing answer becomes an empty page 3, with a page 2 of g9 and g10 queued; the
        // assertion expects that page to be appended once before the empty one sets the status to
        // End.
        server.answer(StandInGameServer.ANY, 200, feedAnswer(3))
        server.enqueue(200, feedAnswer(2, "g9", "g10"))
        waitFor("the end of the list") {
            adapter(list).loadMoreModule.loadMoreStatus == LoadMoreStatus.End || scrollToEnd(list)
        }
        assertEquals(listOf("g1", "g2", "g3", "g4", "g5", "g6", "g7", "g8", "g9", "g10"), recommended(list))
    }

    @Test
    fun inTheStoreAuditModeTheFeedAsksForASignInAndLoadsWhenItCompletes() {
        server.answer(StandInGameServer.ANY, 200, feedAnswer(1, "g1"))
        AuthStateStore.getInstance().config.appStoreAuditSwitch = true
        val (home, list) = openFeed()
        // In audit mode with no stored user, the first start is the sign-in web page built by
        // buildLoginUrl, and the feed stays empty until sign-in completes.
        val login = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AppNavigationUtils.buildLoginUrl(home, ""), login.getStringExtra(CPLWebViewActivity.EXTRA_URL))
        assertEquals(0, adapter(list).data.size)

        // The user signs in with WeChat, whose answer goes on to the backend to bind the account.
        AppNavigationUtils.loginWxCheck(home, null)
        AppContextHolder.onWxResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; openId = "me" })
        waitFor("the feed") { adapter(list).data.isNotEmpty() }
    }

    @Test
    fun aClosedFeedInTheStoreAuditModeOpensNoMoreSignIns() {
        server.answer(StandInGameServer.ANY, 200, feedAnswer(1, "g1"))
        AuthStateStore.getInstance().config.appStoreAuditSwitch = true
        openFeed()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Checks that the sign-in page was started and also takes it off the queue, so the null
        // check below sees only starts made after Home is destroyed.
        assertNotNull(app.nextStartedActivity)
        home!!.pause().stop().destroy()

        // The guide, for a cached user, tells every listener that a sign-in is required
        LoginManager.getInstance().setLoginRequired(true)
        // setLoginRequired(true) calls onLoginRequired on every registered listener, so the null
        // below shows the destroyed feed neither stays listening nor opens a page. Resetting to
        // false matters because LoginManager outlives the test, and setListener tells a new
        // listener at once while a login is required.
        LoginManager.getInstance().setLoginRequired(false)
        assertNull(app.nextStartedActivity)
    }

    @Test
    fun aFailedAnswerShowsTheEmptyStateAndRetryLoads() {
        // A 500 with an empty body must leave the adapter empty and show the empty state, whose
        // container is the retry button's parent.
        server.answer(StandInGameServer.ANY, 500, "")
        val (activity, list) = openFeed()
        val retry = activity.findViewById<View>(R.id.status_empty_retry)!!
        waitFor("the empty state") { (retry.parent as View).visibility == View.VISIBLE }
        assertEquals(0, adapter(list).data.size)

        server.answer(StandInGameServer.ANY, 200, feedAnswer(1, "g1"))
        retry.performClick()
        waitFor("the feed") { adapter(list).data.isNotEmpty() }
        assertEquals(View.GONE, (retry.parent as View).visibility)
    }
}
