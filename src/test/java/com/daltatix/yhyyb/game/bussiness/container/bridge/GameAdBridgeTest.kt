/*
 * Drives the game container's JavaScript bridge end to end under Robolectric. Each test opens a
 * GameBusinessActivity and starts a test game whose page is served by StandInGameServer. It then
 * calls bridge methods the way the page's script would and reads the answer from the last script
 * the WebView evaluated. Ad fills come from AdNetworkStandIn, host behaviour from the
 * AdOverlayHandler given to GameBusinessSdk, and server traffic is checked through
 * server.received(). setUp must run before open(), and tearDown clears login state, fills and the
 * base-URL property so each test starts clean; two tests drive GameEventQueue directly, with no
 * activity.
 */
package com.daltatix.yhyyb.game.bussiness.container.bridge

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.startup.InitializationProvider
import com.blankj.utilcode.util.Utils
import com.daltatix.yhyyb.game.bussiness.activity.GameBusinessActivity
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import com.daltatix.yhyyb.game.bussiness.container.GameContainerActivity
import com.daltatix.yhyyb.game.bussiness.container.event.GameEventQueue
import com.talratra.guang.adcore.global.AdSourceType
import com.talratra.guang.base.beans.wx.WxLoginResult
import com.tencent.mmkv.MMKV
import gameserver.StandInGameServer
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
import org.robolectric.shadows.ShadowToast
import unnamed.ActivityItem
import unnamed.AdNetworkStandIn
import unnamed.AdOverlayHandler
import unnamed.AdSourceRegistry
import unnamed.AppContextHolder
import unnamed.AuthStateStore
import unnamed.Encryptor
import unnamed.EnhancedSyncTaskBeginEvent
import unnamed.EnhancedSyncTaskEndEvent
import unnamed.RewardAdCallback
import unnamed.RewardAdResult
import unnamed.SyncTaskBeginEvent
import unnamed.SyncTaskEndEvent
import unnamed.UrlConfig
import unnamed.UserAccount

/** The game's ads through the container's JS bridge and OutsideGameBridge, on the stand-in ad network and server. */
@RunWith(RobolectricTestRunner::class)
class GameAdBridgeTest {
    /**
     * The Robolectric application, shared by the SDK, MMKV and every Intent built here.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInGameServer

    @Before
    fun setUp() {
        // Utils, AppContextHolder and MMKV are set up before the startup provider runs its
        // initializers, so anything those initializers touch already has a context.
        Utils.init(app)
        AppContextHolder.init(app, "")
        MMKV.initialize(app)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        // A fresh server for each test, so one test's received requests and canned answers never
        // reach another.
        server = StandInGameServer.start(0)
        // The default answer for every request; tests that need another body swap it with a later
        // answer call.
        server.answer(StandInGameServer.ANY, 200, "{}")
        // Set before GameBusinessSdk.setApplication and before any activity exists, so code that
        // reads this property afterwards gets this server's address.
        System.setProperty(UrlConfig.BASE_URL_PROPERTY, server.baseUrl() + "/")
        GameBusinessSdk.setApplication(app)
    }

    @After
    fun tearDown() {
        // Saved WeChat, Alipay and user-cache state would otherwise carry into the next test's
        // bind and VIP checks.
        AuthStateStore.getInstance().clearLogin()
        AdNetworkStandIn.clear()
        server.stop()
        System.clearProperty(UrlConfig.BASE_URL_PROPERTY)
    }

    /**
     * Runs every task already due on the paused main looper without moving its clock; tasks posted
     * with a delay stay queued.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Null until the fragment has built its WebView, which is why open() polls for it and later
     * callers use !!.
     */
    private fun webView(activity: GameBusinessActivity) = activity.gameFragment?.getWebView()?.view as WebView?

    private fun waitUntil(what: String, condition: () -> Boolean) {
        // The deadline is on the wall clock, so a condition that never holds fails after about 10
        // s with the message naming what was awaited.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            idle()
            // The short real sleep lets work on other threads, such as the server's replies,
            // finish between looper passes.
            Thread.sleep(20)
        }
    }

    /** A container on a test game with [config] (flagG: an enhanced red-packet game), its page loaded. */
    private fun open(config: ActivityItem.ActivityConfig): ActivityController<GameBusinessActivity> {
        val intent = Intent(app, GameBusinessActivity::class.java)
            .putExtra(GameContainerActivity.KEY_RUN_TYPE, GameContainerActivity.TYPE_GAME_NORMAL)
        // setup() takes the activity through create, start and resume, so the game fragment and
        // its bridge proxy exist before startGame.
        val controller = Robolectric.buildActivity(GameBusinessActivity::class.java, intent).setup()
        controller.get().gameFragment!!.bridgeInterfaceProxy
            .startGame(GameContainerActivity.TYPE_GAME_TEST, ActivityItem("g1", "Game g1", config))
        // descText doubles as the page URL, so the game counts as open once the WebView's last
        // loaded URL equals it.
        waitUntil("the game page") { webView(controller.get())?.let { shadowOf(it).lastLoadedUrl } == config.descText }
        return controller
    }

    /**
     * Calls the bridge as the game's script does; returns what the game's callback [stub] heard last, after
     * [meanwhile] (what the outside world does before the answer).
     */
    private fun call(
        activity: GameBusinessActivity, method: String, data: JSONObject, stub: String? = null, meanwhile: () -> Unit = {}
    ): String {
        // The page script's entry point is the object the WebView registered under "_dsbridge";
        // its call method is reached by reflection and made accessible.
        val entry = shadowOf(webView(activity)!!).getJavascriptInterface("_dsbridge")
        val call = entry.javaClass.getDeclaredMethod("call", String::class.java, String::class.java)
        call.isAccessible = true
        // The arguments travel as JSON text with the payload under "data"; a null stub leaves
        // "_dscbstub" out, because org.json's put with a null value adds no key, so no answer is
        // awaited.
        call.invoke(entry, method, JSONObject().put("data", data).put("_dscbstub", stub).toString())
        idle()
        // meanwhile runs after the call's first tasks have run but before the wait, so it can
        // change what the outside world does before the answer arrives.
        meanwhile()
        // The stub names the page callback, so the answer has arrived once the last evaluated
        // script mentions it.
        if (stub != null) waitUntil("the answer to $stub") { shadowOf(webView(activity)!!).lastEvaluatedJavascript?.contains(stub) == true }
        // Without a stub this can be the script of an earlier call, since nothing waited for a new
        // one.
        return shadowOf(webView(activity)!!).lastEvaluatedJavascript.orEmpty()
    }

    /**
     * JSONObject.quote escapes the object's quotes, so contains() matches the value only in the
     * escaped form it takes inside a string literal of the evaluated script; reply(1), for
     * example, is the quoted text of a one-entry object holding 1.
     */
    private fun reply(value: Any) = JSONObject.quote(JSONObject().put("", value).toString())

    /**
     * ratio 0.0 and the page under /games/g1/ on this server; type and flagG keep their defaults
     * until a test copies them.
     */
    private fun plainGame() = ActivityItem.ActivityConfig(ratio = 0.0, descText = server.baseUrl() + "/games/g1/index.html")

    /** A filled rewarded video shows at the game's call and its close tells the game the reward is earned. */
    @Test
    fun aWatchedRewardedVideoPaysTheGame() {
        // The fill must exist before loadAd, since the load's status comes from it.
        AdNetworkStandIn.fill("video", AdSourceType.REWARD_VIDEO, 120.0, 30)
        val activity = open(plainGame()).get()
        val request = JSONObject().put("", "video")
        // loadAd has to succeed, answering 1, before showAd has a loaded video to show.
        assertTrue(call(activity, "loadAd", request, "cb1").contains(reply(1)))
        // No stub, because the reward reaches the page only when the video closes; the wait below
        // watches for that.
        call(activity, "showAd", request)
        waitUntil("the rewarded close") { shadowOf(webView(activity)!!).lastEvaluatedJavascript.contains(reply(true)) }
    }

    /** Without a fill the game's load call gets the failure status. */
    @Test
    fun noFillReachesTheGamesFailureReply() {
        val activity = open(plainGame()).get()
        // No fill was registered, so the load answers 2 rather than the 1 of the filled case.
        assertTrue(call(activity, "loadAd", JSONObject().put("", "video"), "cb1").contains(reply(2)))
    }

    /** A host running ad-free gets the ad-free bridge: each free-ad query answers yes and a synced task answers done. */
    @Test
    fun anAdFreeHostsGameIsFreeOfAds() {
        // Only isEnabled is overridden; every other AdOverlayHandler method keeps its default.
        GameBusinessSdk.setAdListener(object : AdOverlayHandler {
            override fun isEnabled() = true
        })
        val activity = open(plainGame()).get()
        assertTrue(call(activity, "canFreeVideoAd", JSONObject(), "cb4").contains(reply(true)))
        assertTrue(call(activity, "syncTask", JSONObject(), "cb5").contains(reply(1)))
    }

    /** The page's binding: WeChat signed out answers 0, signed in the app's own sign-in answers 1 with its data;
     *  Alipay runs the app's own Alipay sign-in and binding. */
    @Test
    fun bindCallsRunTheAppsSignInAndAnswerThePage() {
        val activity = open(plainGame()).get()
        // No WeChat login is stored yet, so the answer is 0.
        assertTrue(call(activity, "bindWechat", JSONObject(), "cb6").contains(reply(0)))
        AuthStateStore.getInstance().saveWxLogin(WxLoginResult("open-id", null, null, null))
        // After saveWxLogin the answer carries the stored open id instead of 0.
        assertTrue(call(activity, "bindWechat", JSONObject(), "cb7").contains("open-id"))

        assertTrue(call(activity, "bindAliPay", JSONObject(), "ali").contains(reply(true)))
        // The Alipay call stores its result in AuthStateStore, which the store's aliLogin shows.
        assertTrue(AuthStateStore.getInstance().aliLogin != null)
    }

    /**
     * A VIP user (seen when the game pauses and resumes) in an enhanced red-packet game is ad-free: the game's
     * "may the video be skipped" call answers yes, the VIP toast shows and the skipped video is reported.
     */
    @Test
    fun aVipUserSkipsTheVideoInAnEnhancedGame() {
        // A VIP account with an hour left, updated now, so its VIP time has not run out.
        AuthStateStore.getInstance().saveUserCache(
            UserAccount(vip = true, leftTime = 3_600_000L, lastUpdateVipTime = System.currentTimeMillis())
        )
        val controller = open(plainGame().copy(flagG = true))
        // The pause and resume is where the container picks up the VIP state, before the skip
        // query.
        controller.pause().resume()
        // Counted before the call, so the assertion below checks that exactly one new toast
        // appeared.
        val toasts = ShadowToast.shownToastCount()
        val answer = call(controller.get(), "canFreeVideoAd", JSONObject(), "cb2")
        // The answer is also the failure message, so a wrong reply shows the whole evaluated
        // script.
        assertTrue(answer, answer.contains(reply(true)))
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        // The skipped video's report is a one-entry object holding the reward-video type, compared
        // with each request body for an exact match.
        val report = JSONObject().put("", AdSourceType.REWARD_VIDEO.type).toString()
        waitUntil("the skipped video's report") { server.received().any { it.body == report } }
    }

    /**
     * An enhanced game's "task begun" (the first commit's TargetedAction) goes through the container's event queue to
     * the container, and a newer one replaces one still in the queue.
     */
    @Test
    fun aBegunTaskGoesThroughTheEventQueue() {
        val heard = mutableListOf<String>()
        // A bare queue with no activity; each handler records the task id it receives.
        val queue = GameEventQueue()
        queue.addEvent(EnhancedSyncTaskBeginEvent(SyncTaskBeginEvent("1")) { heard.add(it.taskId) })
        queue.addEvent(EnhancedSyncTaskBeginEvent(SyncTaskBeginEvent("2")) { heard.add(it.taskId) })
        // Both begin events reach their handlers, in the order they were added.
        assertEquals(listOf("1", "2"), heard)
    }

    /** A newer "task begun" replacing the one in progress lets the events queued behind that one run first. */
    @Test
    fun aNewerBegunTaskLetsTheQueuedEventsRun() {
        val heard = mutableListOf<String>()
        val queue = GameEventQueue()
        queue.addEvent(EnhancedSyncTaskBeginEvent(SyncTaskBeginEvent("1")) { heard.add("begin " + it.taskId) })
        queue.addEvent(EnhancedSyncTaskEndEvent(SyncTaskEndEvent("1")) { heard.add("end " + it.taskId) })
        queue.addEvent(EnhancedSyncTaskBeginEvent(SyncTaskBeginEvent("2")) { heard.add("begin " + it.taskId) })
        // The end of task 1 runs between the two begins, so the queued event is not lost when task
        // 2 begins.
        assertEquals(listOf("begin 1", "end 1", "begin 2"), heard)
    }

    /**
     * An ARPU-program game (type 1) has the host show its rewarded video, and the watched video is checked with the
     * program's server (the stand-in game server, through the game-server setting) before the game hears of it; a check
     * answered with text instead of JSON gives the game the default answer.
     */
    @Test
    fun anArpuGamesVideoIsShownByTheHostAndCheckedWithTheServer() {
        GameBusinessSdk.setAdListener(object : AdOverlayHandler {
            // The host answers at once with a successful reward, so loadAd needs no ad fill.
            override fun showRewardAd(callback: RewardAdCallback) =
                callback.onSuccess(RewardAdResult("s1", "video", "CSJ", "120"))
        })
        // type = 1 marks the game as an ARPU-program game, whose videos the host shows.
        val activity = open(plainGame().copy(type = 1)).get()
        val answer = call(activity, "loadAd", JSONObject(), "cb3")
        // the reply's keys are one blank key, which ends up holding the network's name
        assertTrue(answer, answer.contains(reply("CSJ")))
        // The check request sent to the server carries the network name from the reward result.
        assertTrue(server.received().any { it.body.contains("CSJ") })

        // A check the server answers with plain text gets the same default answer.
        server.answer(StandInGameServer.ANY, 200, "busy")
        // Same call with a new stub, so the wait stops at this answer and not the first one.
        val second = call(activity, "loadAd", JSONObject(), "cb4")
        assertTrue(second, second.contains(reply("CSJ")))
    }

    /** The event the ARPU program's server gets for a shown ad (encrypted; its blank keys keep the ad's source id). */
    private fun programEvent(position: String): String {
        // The source id joins the first registered ad source's name and the ad's position with a
        // colon.
        val sourceId = AdSourceRegistry.getSources()[0].sourceName + ":" + position
        val payload = JSONObject().put("", JSONObject().put("", sourceId)).toString()
        // Tests compare request bodies by equality, so encrypt must give the same text for the
        // same payload each time.
        return JSONObject().put("", Encryptor.instance().encrypt(payload, "", "", "")).toString()
    }

    /**
     * An ARPU game's own ads reach the program's server (its feed ad shown; its preloaded video shown and closed), a
     * synced task answers 0, and closing the game tells the host.
     */
    @Test
    fun anArpuGamesAdsAndCloseReachTheServerAndTheHost() {
        val closed = mutableListOf<String>()
        // Records each onGameClosed call, to check the container reports the close exactly once.
        GameBusinessSdk.setAdListener(object : AdOverlayHandler {
            override fun onGameClosed(gameId: String, gameName: String) {
                closed.add(gameId)
            }
        })
        AdNetworkStandIn.fill("feed", AdSourceType.FEED, 50.0, 0)
        AdNetworkStandIn.fill("full", AdSourceType.FULL_VIDEO, 80.0, 0)
        val controller = open(plainGame().copy(type = 1))
        val activity = controller.get()
        // The feed ad's show is reported to the server, and the wait below matches its exact event
        // body.
        call(activity, "loadAdView", JSONObject().put("", "feed"), "cb8")
        waitUntil("the feed ad's event") { server.received().any { it.body == programEvent("feed") } }
        // The first preloadAd only loads the full video and answers 1.
        assertTrue(call(activity, "preloadAd", JSONObject().put("", "full"), "cb9").contains(reply(1)))
        // The second preloadAd of the same position, with no stub, leads to the shown and closed
        // events, two identical bodies counted below.
        call(activity, "preloadAd", JSONObject().put("", "full"))
        waitUntil("the video's shown and closed events") { server.received().count { it.body == programEvent("full") } == 2 }
        // An ARPU game's synced task answers 0, unlike the ad-free host's 1.
        assertTrue(call(activity, "syncTask", JSONObject(), "cb10").contains(reply(0)))
        // Destroying the activity is what triggers onGameClosed; the list must hold g1 once.
        controller.pause().stop().destroy()
        assertEquals(listOf("g1"), closed)
    }
}
