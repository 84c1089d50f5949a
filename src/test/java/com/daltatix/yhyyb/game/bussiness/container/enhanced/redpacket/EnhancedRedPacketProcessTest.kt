/*
 * Checks the enhanced red-packet scene: a flagG game syncs a task, the server's answer picks which
 * reward popup opens, and clicking its button plays a rewarded video and shows the credited
 * amounts. Answers from StandInGameServer are one-key objects nested to a chosen depth, and the
 * depth picks the popup. creditedTitles catches the credit popup's titles on its first layout, and
 * the host's handleEnhancedReward records whether each credit was the first. Each test swaps the
 * server's answer just before the request that should get it, so the order of answer and click
 * matters. A last test pauses the activity while two tasks pay and expects both popups on resume.
 */
package com.daltatix.yhyyb.game.bussiness.container.enhanced.redpacket

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.blankj.utilcode.util.Utils
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.activity.GameBusinessActivity
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import com.daltatix.yhyyb.game.bussiness.container.GameContainerActivity
import com.talratra.guang.adcore.global.AdSourceType
import com.tencent.mmkv.MMKV
import gameserver.StandInGameServer
import java.time.Duration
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
import unnamed.ActivityItem
import unnamed.AdNetworkStandIn
import unnamed.AdOverlayHandler
import unnamed.AppContextHolder
import unnamed.UrlConfig

/** The enhanced red-packet scene's reward popups, from a task paying a red packet to the credit. */
@RunWith(RobolectricTestRunner::class)
class EnhancedRedPacketProcessTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Started while the test instance is built; JUnit makes a new instance for each test, so each
     * test has its own server.
     */
    private val server = StandInGameServer.start(0)
    /**
     * One entry per handleEnhancedReward call, in call order.
     */
    private val firstRewards = mutableListOf<Boolean>()

    @Before
    fun setUp() {
        Utils.init(app)
        AppContextHolder.init(app, "")
        MMKV.initialize(app)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        System.setProperty(UrlConfig.BASE_URL_PROPERTY, server.baseUrl() + "/")
        GameBusinessSdk.setApplication(app)
        // The listener is set before any game opens, so every credit reaches it.
        GameBusinessSdk.setAdListener(object : AdOverlayHandler {
            override fun handleEnhancedReward(
                context: Context, gameId: String, gameName: String, isFirstReward: Boolean, fromText: String, from: String
            ) {
                firstRewards += isFirstReward
            }
        })
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(UrlConfig.BASE_URL_PROPERTY)
        // Drops the ad fills so one test's video does not serve the next.
        AdNetworkStandIn.clear()
    }

    /**
     * Unlike a plain idle, this moves the looper clock 100 ms each pass, so delayed popup steps
     * come due while waiting.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun waitUntil(what: String, condition: () -> Boolean) {
        // Real-time deadline of 10 s; each pass also advances the looper 100 ms and sleeps 20 ms
        // for other threads.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            idle()
            Thread.sleep(20)
        }
    }

    /** An enhanced red-packet game (flagG) with its page loaded. */
    private fun enhancedGame(): ActivityController<GameBusinessActivity> {
        val page = server.baseUrl() + "/games/g1/index.html"
        val intent = Intent(app, GameBusinessActivity::class.java)
            .putExtra(GameContainerActivity.KEY_RUN_TYPE, GameContainerActivity.TYPE_GAME_NORMAL)
        val controller = Robolectric.buildActivity(GameBusinessActivity::class.java, intent).setup()
        // flagG turns on the enhanced red-packet scene; the page URL is also the load condition
        // waited on below.
        val config = ActivityItem.ActivityConfig(ratio = 0.0, descText = page, flagG = true)
        controller.get().gameFragment!!.bridgeInterfaceProxy.startGame(GameContainerActivity.TYPE_GAME_TEST, ActivityItem("g1", "Game g1", config))
        waitUntil("the game page") { webView(controller.get())?.let { shadowOf(it).lastLoadedUrl } == page }
        return controller
    }

    /**
     * A safe cast: null while the fragment has no WebView, never a cast failure.
     */
    private fun webView(activity: GameBusinessActivity) = activity.gameFragment?.getWebView()?.view as? WebView

    /** Calls the bridge as the game's script does, its answer going to the page's callback [stub]. */
    private fun callBridge(activity: GameBusinessActivity, method: String, stub: String = "cb") {
        val entry = shadowOf(webView(activity)!!).getJavascriptInterface("_dsbridge")
        val call = entry.javaClass.getDeclaredMethod("call", String::class.java, String::class.java)
        call.isAccessible = true
        // Calls the "_dsbridge" entry by reflection with an empty data object; it does not idle,
        // so callers wait for what they need.
        call.invoke(entry, method, JSONObject().put("data", JSONObject()).put("_dscbstub", stub).toString())
    }

    /** An enhanced red-packet game (flagG) whose page synced a task the server answered with [answer]. */
    private fun syncedGame(answer: JSONObject): View {
        val activity = enhancedGame().get()
        // The answer is set before syncTask, so the task's own request gets it.
        server.answer(StandInGameServer.ANY, 200, answer.toString())
        callBridge(activity, "syncTask")
        // Popups attach under the window's decor view, which is where the tests look for them.
        return activity.window.decorView
    }

    /** [value] under the one hidden key, [depth] objects deep. */
    private fun nested(depth: Int, value: Any): JSONObject =
        (1 until depth).fold(JSONObject().put("", value)) { inner, _ -> JSONObject().put("", inner) }

    /** The titles of the credited reward's popup (process 5), which flies to the sidebar. */
    private fun creditedTitles(decor: View, click: () -> Unit): List<String> {
        val titles = mutableListOf<String>()
        // The listener runs on every layout but fills titles only once, on the first layout where
        // either receive item exists.
        decor.viewTreeObserver.addOnGlobalLayoutListener {
            val items = listOf(R.id.receiveItem1, R.id.receiveItem2).mapNotNull { decor.findViewById<View>(it) }
            if (titles.isEmpty() && items.isNotEmpty()) titles += items.map {
                // A hidden item is recorded as an empty string, so its position in the list is
                // kept.
                if (it.visibility == View.VISIBLE) it.findViewById<TextView>(R.id.tvName1)!!.text.toString() else ""
            }
        }
        // Registered before the click, so the popup's first layout cannot be missed.
        click()
        waitUntil("the credited reward") { titles.isNotEmpty() }
        return titles
    }

    /** A red packet opens its popup (process 4); after its video the server's red bag and gold fly, then the host hears. */
    @Test
    fun redPacketPopupsVideoCreditsTheServersRedBagAndGold() {
        AdNetworkStandIn.fill("", AdSourceType.REWARD_VIDEO, 100.0, 10)
        // Depth 3 holding 5 opens the red-packet popup, recognised by tvJust.
        val decor = syncedGame(nested(3, 5))
        waitUntil("the red-packet popup") { decor.findViewById<View>(R.id.tvJust) != null }
        // Swapped after the popup is up, so only the credit request after the video gets the
        // two-level 3.
        server.answer(StandInGameServer.ANY, 200, nested(2, 3).toString())
        val titles = creditedTitles(decor) { decor.findViewById<View>(R.id.ivRequestBtn)!!.performClick() }
        // Both items show: the server's 3 as "3元" and again as "3.0元".
        assertEquals(listOf("3元", "3.0元"), titles)
        waitUntil("the host's credit") { firstRewards.isNotEmpty() }
        // One credit, reported to the host as the first.
        assertEquals(listOf(true), firstRewards)
    }

    /** A red packet with a cash reward opens the lucky-cash popup (process 3); its video gets the server's gold. */
    @Test
    fun luckyCashPopupsVideoCreditsTheServersGold() {
        AdNetworkStandIn.fill("", AdSourceType.REWARD_VIDEO, 100.0, 10)
        // Depth 4 holding 7 opens the lucky-cash popup instead, recognised by tvGiveUp.
        val decor = syncedGame(nested(4, 7))
        waitUntil("the lucky-cash popup") { decor.findViewById<View>(R.id.tvGiveUp) != null }
        server.answer(StandInGameServer.ANY, 200, nested(2, 2.5).toString())
        val titles = creditedTitles(decor) { decor.findViewById<View>(R.id.ivRequestBtn)!!.performClick() }
        // Only the first item shows 2.5; the second is hidden, hence the empty string.
        assertEquals(listOf("2.5元", ""), titles)
    }

    /**
     * Two tasks paying a red packet while the game is away (the app in the background) break the piggy bank in turn
     * once it is back: each opens its red-packet popup.
     */
    @Test
    fun redPacketsPaidWhileTheGameIsAwayEachOpenTheirPopupOnItsReturn() {
        val controller = enhancedGame()
        val activity = controller.get()
        // The page reports its launch finished before the pause, so the syncs below happen in a
        // running game.
        callBridge(activity, "finishGameLaunch")
        idle()
        // Paused before both syncs, so both rewards are paid while the game is away.
        controller.pause()
        server.answer(StandInGameServer.ANY, 200, nested(3, 5).toString())
        for (stub in listOf("cb1", "cb2")) {
            callBridge(activity, "syncTask", stub)
            // Each stub is awaited before the next call, so the two syncs don't overlap.
            waitUntil("the answer to $stub") { shadowOf(webView(activity)!!).lastEvaluatedJavascript?.contains(stub) == true }
        }
        idle()

        controller.resume()
        // Both popups must be in the view tree at once, so two tvJust views are counted.
        waitUntil("both red-packet popups") { countViews(activity.window.decorView, R.id.tvJust) == 2 }
    }

    /** How many views under [root] (itself included) have [id]. */
    private fun countViews(root: View, id: Int): Int =
        (if (root.id == id) 1 else 0) +
            ((root as? ViewGroup)?.let { group -> (0 until group.childCount).sumOf { countViews(group.getChildAt(it), id) } } ?: 0)
}
