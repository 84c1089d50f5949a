/*
 * Runs the game container against a local HTTP game server. Each test points the SDK's base URL at
 * the server, opens a game, and waits on the main looper until the WebView has loaded the game's
 * page. It then acts as the page's script by calling the JS bridge object through reflection. The
 * server answers every POST to the base path with a list holding game g2, and serveConfig adds a
 * per-game answer that carries the page URL. Assertions read the shadow WebView's last loaded URL
 * and last evaluated script, the requests the server received, and views in the container.
 */
package com.daltatix.yhyyb.game.bussiness

import android.app.Application
import android.content.Context
import android.os.Looper
import android.webkit.WebView
import com.blankj.utilcode.util.Utils
import com.daltatix.yhyyb.game.bussiness.activity.GameBusinessActivity
import com.daltatix.yhyyb.game.bussiness.activity.GameWebActivity
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import com.daltatix.yhyyb.game.bussiness.container.GameContainerActivity
import com.daltatix.yhyyb.game.bussiness.container.GameContainerFragment
import com.tencent.mmkv.MMKV
import gameserver.StandInGameServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import unnamed.AdOverlayHandler
import unnamed.AppPrefs
import unnamed.AppContextHolder
import unnamed.RandomUtil
import unnamed.UserStateManager
import unnamed.UrlConfig

@RunWith(RobolectricTestRunner::class)
class GameContainerTest {
    private lateinit var app: Application
    private lateinit var server: StandInGameServer

    /** What the host app was asked for. */
    private val widgetGuides = mutableListOf<String>()

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        AppContextHolder.init(app, "")
        MMKV.initialize(app)
        // Port 0 lets the system choose a free port, which baseUrl reports back.
        server = StandInGameServer.start(0)
        // The README's form of the setting, without a trailing "/".
        System.setProperty(UrlConfig.BASE_URL_PROPERTY, server.baseUrl())
        GameBusinessSdk.setApplication(app)
        // Only openWidgetGuide is overridden. It records the trigger so a test can check what the
        // app asked of the host.
        GameBusinessSdk.setAdListener(object : AdOverlayHandler {
            override fun openWidgetGuide(context: Context, trigger: String, view: String, button: String) {
                widgetGuides.add(trigger)
            }
        })
        // Every POST of the game's business and list calls goes to the base URL: one game of the same style, "g2".
        server.answer("/", 200, JSONObject().put("", JSONArray().put(JSONObject().put("", "g2"))).toString())
    }

    @After
    fun tearDown() {
        server.stop()
        // The base URL is a system property, so it is cleared here to keep it from reaching later
        // tests in the same JVM.
        System.clearProperty(UrlConfig.BASE_URL_PROPERTY)
    }

    /**
     * For g1 this gives <base>/games/g1/index.html, the URL the WebView is expected to load.
     */
    private fun pageUrl(game: String) = server.baseUrl() + "/games/$game/index.html"

    /** The game server's config for [game]: every field of it is read under the same (hidden) key. */
    private fun serveConfig(game: String) {
        // The answered path is the game id followed by RandomUtil.min() and RandomUtil.max(). The
        // body carries the page URL that the container then loads.
        server.answer("/$game${RandomUtil.min()}${RandomUtil.max()}", 200, JSONObject().put("", pageUrl(game)).toString())
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        // Waits up to ten seconds of wall time. Each pass runs pending main-looper work and sleeps
        // 20 ms, so background network threads can post their results to the main thread.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // Once the deadline passes, this assertion fails the test and names the step that was
            // awaited.
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Starts the activity the app was last asked to start and waits until its game page has loaded [url]. */
    private fun startedGame(url: String): ActivityController<GameBusinessActivity> {
        // nextStartedActivity removes the intent as it reads it, so each launch can be consumed
        // only once.
        val intent = shadowOf(app).nextStartedActivity
        val controller = Robolectric.buildActivity(GameBusinessActivity::class.java, intent).setup()
        // The load is judged by the shadow's last loaded URL on the platform WebView. It is null
        // while the fragment has no WebView yet, so the wait goes on.
        waitUntil("the game page") { webView(controller.get())?.let { shadowOf(it).lastLoadedUrl } == url }
        return controller
    }

    /** Opens a game the way the feed's tap does (the app's game launcher) and waits for its page to load. */
    private fun openGame(game: String): ActivityController<GameBusinessActivity> {
        serveConfig(game)
        UserStateManager.getInstance().launch(game, "Game $game")
        return startedGame(pageUrl(game))
    }

    /**
     * The !! fails the test at once if the container has no game fragment.
     */
    private fun fragment(activity: GameBusinessActivity): GameContainerFragment = activity.gameFragment!!

    /** The platform WebView under the game's X5 view. */
    private fun webView(activity: GameBusinessActivity): WebView? =
        activity.gameFragment?.getWebView()?.view as? WebView

    /** Calls the bridge as the page's script does; returns the call's immediate answer. */
    private fun callBridge(activity: GameBusinessActivity, method: String, data: JSONObject, callbackStub: String? = null): JSONObject {
        // The shadow hands back the object that the container registered as the _dsbridge
        // JavaScript interface.
        val entry = shadowOf(webView(activity)!!).getJavascriptInterface("_dsbridge")
        // call takes a method name and a JSON string of arguments. It is looked up and made
        // accessible by reflection, just as the page would reach it through the bridge.
        val call = entry.javaClass.getDeclaredMethod("call", String::class.java, String::class.java)
        call.isAccessible = true
        val args = JSONObject().put("data", data)
        // With _dscbstub the call becomes asynchronous. The later answer is evaluated as script on
        // window[stub], which the waits below look for.
        if (callbackStub != null) args.put("_dscbstub", callbackStub)
        // The returned string is the call's immediate answer. For the async calls here, only its
        // code is checked.
        return JSONObject(call.invoke(entry, method, args.toString()) as String)
    }

    @Test
    fun tapOpensTheContainerOnTheGameAndFinishGameLaunchEndsTheLoadingView() {
        val controller = openGame("g1")
        val activity = controller.get()
        assertEquals("g1", fragment(activity).bridgeInterfaceProxy.gameInfo?.title)
        assertEquals(GameContainerActivity.TYPE_GAME_NORMAL, activity.type)
        val loading = activity.findViewById<android.view.View>(R.id.splashAdLoadingView)!!
        // The loading view stays visible until the page calls finishGameLaunch.
        assertEquals(android.view.View.VISIBLE, loading.visibility)

        // Code 0 is the bridge's success answer.
        assertEquals(0, callBridge(activity, "finishGameLaunch", JSONObject()).getInt("code"))
        waitUntil("the loading view to end") { loading.visibility == android.view.View.GONE }
        // The report arrives on a background request, so it is awaited in the server's received
        // list instead of being asserted at once.
        waitUntil("the first launch's report") { server.received().any { it.body == firstLaunchReport } }
    }

    /** What the first launch of game g1 reports to the server. */
    private val firstLaunchReport = JSONObject().put("", "g1").toString()

    @Test
    fun aBaseUrlEndingInSlashLoadsTheGameToo() {
        // This overrides setUp's value for this test only; tearDown clears it.
        System.setProperty(UrlConfig.BASE_URL_PROPERTY, server.baseUrl() + "/")
        assertEquals("g1", fragment(openGame("g1").get()).bridgeInterfaceProxy.gameInfo?.title)
    }

    @Test
    fun syncAndAsyncJsCallsAnswerThroughTheBridge() {
        val activity = openGame("g1").get()

        val deviceId = callBridge(activity, "getDeviceId", JSONObject())
        // getDeviceId answers synchronously. The value is in the immediate answer's data field and
        // must equal RandomUtil.getId for the app.
        assertEquals(RandomUtil.getId(app), deviceId.getString("data"))

        assertEquals(0, callBridge(activity, "getUserCoin", JSONObject(), "cb1").getInt("code"))
        waitUntil("the coins answer") {
            // The async answer is a script naming window["cb1"]. Its presence shows that the coins
            // answer reached the page's callback.
            shadowOf(webView(activity)!!).lastEvaluatedJavascript?.contains("window[\"cb1\"]") == true
        }
        val answer = shadowOf(webView(activity)!!).lastEvaluatedJavascript
        // The server's answer reaches the page's callback as JSON text.
        val served = JSONObject().put("", JSONArray().put(JSONObject().put("", "g2"))).toString()
        // JSONObject.quote escapes the served JSON into a quoted string. A match therefore shows
        // that the page receives the answer as text, not as an object.
        assertTrue(answer, answer.contains(JSONObject.quote(served)))
    }

    /** What the page's callback [stub] heard, once it has heard something. */
    private fun answerTo(activity: GameBusinessActivity, stub: String): String {
        // Each later evaluation replaces lastEvaluatedJavascript, so every async answer is read
        // before the next bridge call.
        waitUntil("the answer to $stub") {
            shadowOf(webView(activity)!!).lastEvaluatedJavascript?.contains("window[\"$stub\"]") == true
        }
        return shadowOf(webView(activity)!!).lastEvaluatedJavascript
    }

    /**
     * The user's info, whose data the app reads under a hidden (blank) key, answers the page's failure and ends
     * none of the game's later server calls; the WeChat bind state answers what the server sends.
     */
    @Test
    fun serverCallsAnswerThePageAndAFailureEndsNoOtherCall() {
        val activity = openGame("g1").get()

        callBridge(activity, "getUserInfo", JSONObject(), "u1")
        // The page's callback is handed the failure object built here, quoted as text.
        assertTrue(answerTo(activity, "u1").contains(JSONObject.quote(JSONObject().put("", -1).toString())))

        // The bind-state call reads this queued body. The coin call after it still gets the list
        // with g2, which shows the earlier failure stopped no later call.
        server.enqueue(200, JSONObject().put("SVNEUg==", JSONObject().put("WkplQFZG", JSONObject())).toString())
        callBridge(activity, "isWechatBind", JSONObject(), "w1")
        assertTrue(answerTo(activity, "w1").contains(JSONObject.quote(JSONObject().put("REFyWl1Q", true).toString())))

        callBridge(activity, "getUserCoin", JSONObject(), "c1")
        assertTrue(answerTo(activity, "c1").contains("g2"))
    }

    /** The page's public properties go with each event it tracks; an event without a name is not sent. */
    @Test
    fun trackedEventsCarryThePublicPropertiesAndNamelessOnesAreDropped() {
        val activity = openGame("g1").get()
        callBridge(activity, "registerPublicProperties", JSONObject().put("channel", "c9"))
        // Sent events are found among the log lines under the EventDispatcher tag, filtered to
        // those carrying the registered channel. The lambda reads the log afresh on each call.
        val sent = { ShadowLog.getLogsForTag("EventDispatcher").map { it.msg }.filter { it.contains("\"channel\":\"c9\"") } }

        callBridge(activity, "track", JSONObject())
        // A track call without event data logs nothing that carries the channel.
        assertTrue(sent().isEmpty())

        // The event's name and properties are read under one hidden (blank) key.
        callBridge(activity, "track", JSONObject().put("", JSONObject().put("level", 3)))
        // single demands exactly one matching log line, so the nameless event above was not sent.
        assertTrue(sent().single().contains("\"level\":3"))
    }

    @Test
    fun backIsForwardedToThePageThatTookItOver() {
        val activity = openGame("g1").get()
        callBridge(activity, "finishGameLaunch", JSONObject())
        // Take-over is requested after the launch has finished. Idling the looper then runs its
        // main-thread work before back is pressed.
        callBridge(activity, "takeOverBackpressed", JSONObject().put("", true))
        shadowOf(Looper.getMainLooper()).idle()

        activity.onBackPressed()

        // The page's back handler script is a hidden string (blank here): it is what was evaluated last.
        assertEquals("", shadowOf(webView(activity)!!).lastEvaluatedJavascript)
        // The activity stays open and no exit dialog (ivExit) was added, so the back press went
        // only to the page.
        assertTrue(!activity.isFinishing)
        assertEquals(null, activity.window.decorView.findViewById<android.view.View>(R.id.ivExit))
    }

    @Test
    fun exitDialogAddsTheGameToHomeAndSwitchesToAnotherGame() {
        val activity = openGame("g1").get()
        callBridge(activity, "finishGameLaunch", JSONObject())
        shadowOf(Looper.getMainLooper()).idle()
        val decor = activity.window.decorView

        // The first back press opens the exit dialog in the decor view. Its shortcut button asks
        // the host for the widget guide, with the game id as the trigger.
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        decor.findViewById<android.view.View>(R.id.ivShortcut)!!.performClick()
        assertEquals(listOf("g1"), widgetGuides)

        // g2's config is served before the switch, because picking g2 from the list loads it
        // through the same config request.
        serveConfig("g2")
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        decor.findViewById<android.view.View>(R.id.ivExit)!!.performClick()
        val games = decor.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvGameList)!!
        // The list is filled from the base-URL answer, which holds the single game g2.
        waitUntil("the games of the same style") { games.adapter?.itemCount == 1 }
        // The RecyclerView is measured and laid out by hand at 1080 by 1920, so that it binds a
        // view holder for position 0 that can be clicked.
        games.measure(1080, 1920)
        games.layout(0, 0, 1080, 1920)
        games.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // The same activity's WebView loads g2; no new activity is involved.
        waitUntil("the other game's page") { webView(activity)?.let { shadowOf(it).lastLoadedUrl } == pageUrl("g2") }
        assertEquals("g2", fragment(activity).bridgeInterfaceProxy.gameInfo?.title)
    }

    @Test
    fun testGameLoadsItsOwnUrlWithoutAskingTheServer() {
        // A resumed activity exists before the SDK is asked to start a game.
        Robolectric.buildActivity(android.app.Activity::class.java).setup()
        val url = server.baseUrl() + "/test/t1.html"

        // Given a URL, reportEventWithParams starts a test-type container on that URL.
        GameBusinessSdk.reportEventWithParams("t1", "Test game", url)

        val activity = startedGame(url).get()
        assertEquals(GameContainerActivity.TYPE_GAME_TEST, activity.type)
        // No GET whose path starts with the game id reached the server, so no config was fetched
        // for the test game.
        assertTrue(server.received().none { it.method == "GET" && it.uri.startsWith("/t1") })
    }

    @Test
    fun webPageShowsItsTitleAndLoadsItsUrl() {
        val url = server.baseUrl() + "/pages/help.html"
        // The title comes from KEY_GAME_NAME and the page from KEY_GAME_TEST_URL.
        val intent = android.content.Intent(app, GameWebActivity::class.java)
            .putExtra(GameContainerActivity.KEY_GAME_NAME, "Help")
            .putExtra(GameContainerActivity.KEY_GAME_TEST_URL, url)
        val activity = Robolectric.buildActivity(GameWebActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Help", activity.findViewById<android.widget.TextView>(R.id.tv_title)!!.text.toString())
        val web = activity.window.decorView.findViewById<android.view.ViewGroup>(R.id.webview_container)!!
        // The container's first child is the X5 WebView. Its view is the platform WebView whose
        // shadow records the load.
        val page = (web.getChildAt(0) as com.tencent.smtt.sdk.WebView).view as WebView
        assertEquals(url, shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun failedPageShowsTheWeakNetworkViewAndRetryReloadsIt() {
        // Read before opening, so the end of the test can show that a launch which failed and then
        // recovered leaves the count unchanged.
        val crashesBefore = AppPrefs.getCrashCount()
        val activity = openGame("g1").get()
        val page = webView(activity)!!
        val client = shadowOf(page).webViewClient
        // A main-frame request for the game's own page, so the client treats the error as a
        // failure of the page itself.
        val request = object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse(pageUrl("g1"))
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }

        // The client's callbacks are called by hand in the order a real load fires them: started,
        // error, finished.
        client.onPageStarted(page, pageUrl("g1"), null)
        client.onReceivedError(page, request, object : android.webkit.WebResourceError() {
            override fun getErrorCode() = android.webkit.WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "offline"
        })
        client.onPageFinished(page, pageUrl("g1"))
        val retry = activity.findViewById<android.view.View>(R.id.ivRetry)!!
        // ivRetry sits three levels below the weak-network view in the layout.
        val weakNetworkView = retry.parent.parent.parent as android.view.View
        assertEquals(android.view.View.VISIBLE, weakNetworkView.visibility)
        // The weak-network page lies over the loading view, which still shows.
        val loadingView = activity.findViewById<android.view.View>(R.id.splashAdLoadingView)!!
        assertEquals(android.view.View.VISIBLE, loadingView.visibility)
        val screen = weakNetworkView.parent as android.view.ViewGroup
        // Later children draw on top, so a higher index means the weak-network view covers the
        // loading view.
        assertTrue(screen.indexOfChild(weakNetworkView) > screen.indexOfChild(loadingView))

        val reloads = shadowOf(page).reloadInvocations
        retry.performClick()
        // Retry reloads the WebView exactly once.
        assertEquals(reloads + 1, shadowOf(page).reloadInvocations)
        client.onPageStarted(page, pageUrl("g1"), null)
        client.onPageFinished(page, pageUrl("g1"))
        // A started and finished pair with no error in between hides the weak-network view again.
        assertEquals(android.view.View.GONE, weakNetworkView.visibility)

        // The launch that failed once still ends as the first: it is reported and the crash counter drops back.
        callBridge(activity, "finishGameLaunch", JSONObject())
        val loading = activity.findViewById<android.view.View>(R.id.splashAdLoadingView)!!
        waitUntil("the loading view to end") { loading.visibility == android.view.View.GONE }
        waitUntil("the first launch's report") { server.received().any { it.body == firstLaunchReport } }
        assertEquals(crashesBefore, AppPrefs.getCrashCount())
    }
}
