/*
 * Exercises the game container's reward and scene overlays against a local game server, while the
 * host's red-packet callback records each credited amount. Most tests start an empty container,
 * apply a test game whose ActivityItem config sets the flags and data under test, wait for the
 * page, and call the JS bridge as the page would. Others go through startNormalGame with a served
 * config, or show the redeem-code dialog on a plain activity. Animations and timers advance
 * through the main looper's clock, while network answers are awaited with a wall-clock loop.
 */
package com.daltatix.yhyyb.game.bussiness.container

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.activity.GameBusinessActivity
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import com.daltatix.yhyyb.game.bussiness.container.enhanced.redpacket.GameEnhancedRedPacketRedeemCodeDialog
import com.daltatix.yhyyb.game.bussiness.widget.GameRankLayout
import com.daltatix.yhyyb.game.bussiness.widget.GameRankTips
import com.daltatix.yhyyb.game.bussiness.widget.RedPacketProcessFloatEnter
import com.daltatix.yhyyb.game.bussiness.widget.SimpleSectorProgressBar
import com.tencent.mmkv.MMKV
import gameserver.StandInGameServer
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import unnamed.ActivityItem
import unnamed.AdOverlayHandler
import unnamed.AppContextHolder
import unnamed.ExtraConfig
import unnamed.UrlConfig

@RunWith(RobolectricTestRunner::class)
class GameRewardsTest {
    private lateinit var app: Application
    private lateinit var server: StandInGameServer

    /** The red-packet rewards the host was handed. */
    private val credited = mutableListOf<Double>()

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        AppContextHolder.init(app, "")
        MMKV.initialize(app)
        server = StandInGameServer.start(0)
        // Here the base URL is set with a trailing slash.
        System.setProperty(UrlConfig.BASE_URL_PROPERTY, server.baseUrl() + "/")
        GameBusinessSdk.setApplication(app)
        GameBusinessSdk.setAdListener(object : AdOverlayHandler {
            override fun handleRedPacketReward(
                context: Context, gameId: String, gameName: String, isRewarded: Boolean, amount: Double,
                source: String, from: String
            ) {
                // Only the amount is kept. The test compares the whole list, so a second credit
                // would fail it.
                credited.add(amount)
            }
        })
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(UrlConfig.BASE_URL_PROPERTY)
    }

    private val pageUrl get() = server.baseUrl() + "/games/g1/index.html"

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * By default, step runs pending main-looper work. A test can instead pass a step that advances
     * the looper's clock.
     */
    private fun waitUntil(what: String, step: () -> Unit = ::idle, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            step()
            Thread.sleep(20)
        }
    }

    private fun webView(activity: GameBusinessActivity) = activity.gameFragment?.getWebView()?.view as? WebView

    /**
     * Calls the bridge entry by reflection, as the page does, and discards the immediate answer;
     * async answers arrive as evaluated script.
     */
    private fun callBridge(activity: GameBusinessActivity, method: String, data: JSONObject, stub: String? = null) {
        val entry = shadowOf(webView(activity)!!).getJavascriptInterface("_dsbridge")
        val call = entry.javaClass.getDeclaredMethod("call", String::class.java, String::class.java)
        call.isAccessible = true
        val args = JSONObject().put("data", data)
        if (stub != null) args.put("_dscbstub", stub)
        call.invoke(entry, method, args.toString())
    }

    /** A container on [game] (its config as given, the way a test game is applied) with the page loaded. */
    private fun open(game: ActivityItem): GameBusinessActivity {
        // A container started without a game, as a launch with no game id leaves it; the test game is applied to it.
        val intent = Intent(app, GameBusinessActivity::class.java)
            .putExtra(GameContainerActivity.KEY_RUN_TYPE, GameContainerActivity.TYPE_GAME_NORMAL)
        val activity = Robolectric.buildActivity(GameBusinessActivity::class.java, intent).setup().get()
        // startGame with the test type applies the given item directly, so config fields set in
        // code reach the container without a server round trip.
        activity.gameFragment!!.bridgeInterfaceProxy.startGame(GameContainerActivity.TYPE_GAME_TEST, game)
        waitUntil("the game page") { webView(activity)?.let { shadowOf(it).lastLoadedUrl } == pageUrl }
        return activity
    }

    /**
     * A red-packet game (config flagD; the server's config keys are one hidden key, so a served config cannot set
     * flagD alone): its overlay shows the stage's float with the level progress, a synced task goes to the server,
     * and the red packet the server's answer pays is credited to the host once its popup closes.
     */
    @Test
    fun redPacketSceneShowsItsProgressAndCreditsTheServersReward() {
        // Stage 1 at level 1 of 4. The float shows the title as its money text and a progress of 1
        // of 4 levels, which is 25.
        val stage = ExtraConfig(title = "0.3", stage = 1, currentLevel = 1, totalLevels = 4)
        val config = ActivityItem.ActivityConfig(ratio = 0.0, descText = pageUrl, flagD = true, extraInfo = stage)
        val activity = open(ActivityItem("g1", "Game g1", config))
        callBridge(activity, "finishGameLaunch", JSONObject())
        idle()

        val float = activity.findViewById<RedPacketProcessFloatEnter>(R.id.vRedPacketFloat)!!
        assertEquals(View.VISIBLE, float.visibility)
        assertEquals("0.3", float.findViewById<TextView>(R.id.tvMoney)!!.text.toString())
        assertEquals(25f, float.findViewById<SimpleSectorProgressBar>(R.id.pbLevel)!!.progress)

        // Every request from here on, the task sync included, gets this answer. Its nested 8.8 is
        // the amount the popup pays and the host is credited.
        server.answer(StandInGameServer.ANY, 200, JSONObject().put("", JSONObject().put("", "8.8")).toString())
        callBridge(activity, "syncTask", JSONObject(), "cb1")
        val decor = activity.window.decorView
        // The popup appears in the decor view only after the server answers, so the test waits for
        // its confirm button.
        waitUntil("the red-packet popup") { decor.findViewById<View>(R.id.ivConfirm) != null }
        decor.findViewById<View>(R.id.ivConfirm)!!.performClick()
        // idleFor moves the looper's clock two seconds ahead, running the delayed work of closing
        // the popup before the credit is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(listOf(8.8), credited)
    }

    /**
     * A running rank challenge (from the config) shows its tips; a tap opens the invitation with the config's players,
     * and joining asks the server, whose yes removes the tips. The invitation animates without end while it shows, so
     * frames wait for the clock (a running frame would move it on) and the looper only runs for set times then.
     */
    @Test
    fun rankChallengeInvitationJoinsThroughTheServer() {
        val players = listOf(ActivityItem.RankInfo.RankEntry(nickName = "p1"))
        // activeStatus 2 with one ranked player is the config under which the rank tips are
        // expected to show.
        val config = ActivityItem.ActivityConfig(ratio = 0.0, descText = pageUrl, flagD = true,
            rankInfo = ActivityItem.RankInfo(activeStatus = 2, rankListRespList = players))
        val activity = open(ActivityItem("g1", "Game g1", config))
        callBridge(activity, "finishGameLaunch", JSONObject())
        idle()
        val tips = activity.findViewById<GameRankLayout>(R.id.gameRankTips)!!
        assertEquals(View.VISIBLE, tips.visibility)

        server.answer(StandInGameServer.ANY, 200, "{}")
        val entry = tips.findViewById<GameRankTips>(R.id.dragView)!!
        // From here on, frames run only as the looper's clock is advanced.
        ShadowChoreographer.setPaused(true)
        // The finger's tap moves a pixel between down and up.
        val down = SystemClock.uptimeMillis()
        for ((i, action) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex()) {
            // All three events share the down time and are 60 ms apart. Their x values are 50, 51
            // and 51, which gives a down, a one-pixel move and an up.
            entry.dispatchTouchEvent(MotionEvent.obtain(down, down + 60L * i, action, 50f + minOf(i, 1), 50f, 0))
        }
        // Each step advances the looper by 200 ms of clock time instead of draining it.
        val step = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
        step()
        val decor = activity.window.decorView
        // The invitation lists the config's single player, p1.
        assertEquals("p1", decor.findViewById<TextView>(R.id.tvName)!!.text.toString())
        decor.findViewById<View>(R.id.tvConfirm)!!.performClick()
        // The wait also steps by clock time, so the join's server answer is handled and the tips
        // hide.
        waitUntil("the tips to go", step) { tips.visibility == View.GONE }
    }

    /** The statistician of a game whose config turns duration reports on reports the play time once per interval. */
    @Test
    fun playTimeIsReportedAfterTheConfiguredInterval() {
        // timeoutMs of 1500 sets the report interval, so a single report with a play time of 1500
        // is expected.
        val config = ActivityItem.ActivityConfig(ratio = 0.0, descText = pageUrl, flagF = true, timeoutMs = 1_500L)
        val activity = open(ActivityItem("g1", "Game g1", config))
        server.answer(StandInGameServer.ANY, 200, "{}")
        callBridge(activity, "finishGameLaunch", JSONObject())
        val report = JSONObject().put("", 1_500L).toString()

        // The timer ticks each second; play time is measured on the wall clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(200)
        assertTrue(server.received().none { it.body == report })
        // Each pass adds a second of looper time until the timer's tick finds that the interval
        // has passed.
        waitUntil("the play-time report") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            server.received().any { it.body == report }
        }
    }

    /** A served config (every field under the one hidden key, so flagG is set) shows the enhanced scene's overlay. */
    @Test
    fun enhancedSceneShowsItsOverlay() {
        // Every request gets this body, which the container reads as the game's config.
        server.answer(StandInGameServer.ANY, 200, JSONObject().put("", true).toString())
        GameBusinessActivity.startNormalGame(app, "g2", "Game g2")
        // startNormalGame only asks for an activity start; the activity is built here from the
        // intent that call left.
        val activity = Robolectric.buildActivity(GameBusinessActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        // The overlay is added once the config arrives, so the test waits for its piggy view.
        waitUntil("the overlay") { activity.findViewById<View>(R.id.piggyView) != null }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.sidebarEnter)!!.visibility)
    }

    /** The redeem-code popup sends the code as typed: an empty one is refused by the server, whose message shows. */
    @Test
    fun anEmptyRedeemCodeIsRefusedWithTheServersMessage() {
        // The dialog only needs an activity to attach to.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var redeemed = false
        // The server's answer carries the message 7, which the toast must show.
        server.answer(StandInGameServer.ANY, 200, JSONObject().put("", "7").toString())
        GameEnhancedRedPacketRedeemCodeDialog.show(activity, "", object : GameEnhancedRedPacketRedeemCodeDialog.RedeemCallback {
            override fun onRedeemSuccess() {
                redeemed = true
            }
        })
        idle()
        val decor = activity.window.decorView
        decor.findViewById<View>(R.id.tvConfirm)!!.performClick()
        waitUntil("the server's answer") { ShadowToast.getTextOfLatestToast() == "7" }
        // The last request's body is compared as a whole with the code wrapped the same way, which
        // shows the code is sent exactly as typed.
        assertEquals(JSONObject().put("", "").toString(), server.received().last().body)
        // After the refusal, the success callback has not run and the redeem panel is still shown.
        assertFalse(redeemed)
        assertEquals(View.VISIBLE, decor.findViewById<View>(R.id.clRedeem)!!.visibility)
    }
}
