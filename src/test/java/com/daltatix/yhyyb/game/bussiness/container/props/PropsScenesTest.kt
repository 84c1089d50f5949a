/*
 * Checks the props scene of an enhanced red-packet game from rule fetch to use. The server's scene
 * rules arrive first; entering stage 1 must not open the scene, while stage 2 opens the props
 * dialog after the rule's idle time. Taking the props with a rewarded video fills them from the
 * server's answer, and the scene manager's requestVideo then offers them once. The play timer
 * measures wall time, so waits both advance the main looper and sleep for real. The server's
 * answer is swapped before each request that should receive it.
 */
package com.daltatix.yhyyb.game.bussiness.container.props

import android.content.Intent
import android.os.Looper
import android.view.View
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
import unnamed.ActivityItem
import unnamed.AdNetworkStandIn
import unnamed.AppContextHolder
import unnamed.PropsSceneManagerProvider
import unnamed.UrlConfig

@RunWith(RobolectricTestRunner::class)
class PropsScenesTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInGameServer

    @Before
    fun setUp() {
        Utils.init(app)
        AppContextHolder.init(app, "")
        MMKV.initialize(app)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        // One server per test, its address published before the SDK starts.
        server = StandInGameServer.start(0)
        System.setProperty(UrlConfig.BASE_URL_PROPERTY, server.baseUrl() + "/")
        GameBusinessSdk.setApplication(app)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(UrlConfig.BASE_URL_PROPERTY)
        // Clears the rewarded-video fill set during the test.
        AdNetworkStandIn.clear()
    }

    /** Runs the play timer a second at a time (it measures on the wall clock) until [condition] holds. */
    private fun tickUntil(what: String, condition: () -> Boolean) {
        // Fails after 10 s of real time; each pass moves the looper clock a second and sleeps 50
        // ms of wall time.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(50)
        }
    }

    /**
     * Text of a one-key object holding value, the shape of both the server's answers and the
     * requests the test expects.
     */
    private fun json(value: Any) = JSONObject().put("", value).toString()

    /**
     * An enhanced red-packet game's served scene rule (every field under the one hidden key: kind 2, from stage 2 on,
     * after 2 s without a touch) opens its props dialog in stage 2 only; the props taken there with a video are the
     * server's, and are offered when the game next asks to skip a video.
     */
    @Test
    fun aSceneOpensAtItsRulePointAndItsPropsSkipAVideo() {
        // The scene rules: an array holding one object whose field is 2, answered to the rule
        // request.
        server.answer(StandInGameServer.ANY, 200, json(JSONArray().put(JSONObject().put("", 2))))
        val intent = Intent(app, GameBusinessActivity::class.java)
            .putExtra(GameContainerActivity.KEY_RUN_TYPE, GameContainerActivity.TYPE_GAME_NORMAL)
        val activity = Robolectric.buildActivity(GameBusinessActivity::class.java, intent).setup().get()
        val config = ActivityItem.ActivityConfig(ratio = 0.0, descText = server.baseUrl() + "/g1.html", flagG = true)
        activity.gameFragment!!.bridgeInterfaceProxy.startGame(GameContainerActivity.TYPE_GAME_TEST, ActivityItem("g1", "G", config))
        // The rule request's body carries the game id g1.
        tickUntil("the scene rules") { server.received().any { it.body == json("g1") } }
        // Gives the rules' answer time to be taken in before the server's answer changes for later
        // requests.
        Thread.sleep(200)
        // The answer for the scene's own request; its inner object becomes the dialog title
        // checked below.
        server.answer(StandInGameServer.ANY, 200, json(JSONObject().put("", 5)))
        val web = activity.gameFragment?.getWebView()?.view as WebView
        val entry = shadowOf(web).getJavascriptInterface("_dsbridge")
        entry.javaClass.getDeclaredMethod("call", String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(entry, "finishGameLaunch", "{\"data\":{}}")
        // Managers are looked up by the activity's string form; !! fails the test if none was made
        // for it.
        val manager = PropsSceneManagerProvider.findPropsSceneManager("$activity")!!
        val decor = activity.window.decorView

        manager.enterStage(1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        Thread.sleep(2_100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Over 2 s passed on both clocks in stage 1, yet no request carried stage 1, since the
        // rule starts at stage 2.
        assertTrue(server.received().none { it.body == json(1) })

        manager.enterStage(2)
        tickUntil("the scene") { decor.findViewById<View>(R.id.clRequest) != null }
        // The last request the scene sent carries the stage number, 2.
        assertEquals(json(2), server.received().last().body)
        // The title shows the inner object of the answer set earlier, compared here as text.
        assertEquals(json(5), decor.findViewById<TextView>(R.id.tvTitle)!!.text.toString())

        AdNetworkStandIn.fill("", AdSourceType.REWARD_VIDEO, 100.0, 10)
        // Set before the click, so the props request after the video gets 7.
        server.answer(StandInGameServer.ANY, 200, json(JSONObject().put("", 7)))
        decor.findViewById<View>(R.id.ivRequestBtn)!!.performClick()
        tickUntil("the props") { decor.findViewById<View>(R.id.clReceive)?.visibility == View.VISIBLE }
        // The receive button shows the server's 7.
        assertEquals("7", decor.findViewById<TextView>(R.id.tvReceiveBtn)!!.text.toString())

        val answers = mutableListOf<String>()
        // The first request finds props and opens the props-use dialog; confirming it answers
        // true.
        manager.requestVideo { answers += it.toString() }
        tickUntil("the props-use dialog") { decor.findViewById<View>(R.id.ivConfirmBtn) != null }
        decor.findViewById<View>(R.id.ivConfirmBtn)!!.performClick()
        manager.requestVideo { answers += it.toString() }
        // No idling comes between the second request and this assertion, so its false answer, with
        // the props used up, arrives at once.
        assertEquals(listOf(json(true), json(false)), answers)
    }
}
