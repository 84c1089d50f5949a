/*
 * Opens the real HomeActivity against a local server whose single answer carries every field the
 * start-up calls read. It then waits on the main looper for each popup or dialog and checks what
 * it shows and what its buttons do: the forced and optional updates, the last-game popup, the
 * lucky-draw entry, the real-name check and the exit dialog. setUp resets the shared store and
 * points UrlConfig at the server through a system property. tearDown dismisses any update dialog
 * and destroys the Home that is still alive, since both outlive a test. waitFor, popupView and
 * shown find views that appear late or that share ids with other parts of Home.
 */
package com.daltatix.yhyyb.home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.game.bussiness.activity.GameBusinessActivity
import com.daltatix.yhyyb.game.bussiness.container.GameContainerActivity
import com.daltatix.yhyyb.home.game_list_v2.GameListV2Adapter
import gameserver.StandInGameServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import unnamed.AuthStateStore
import unnamed.LoginConfig
import unnamed.LoginNavigator
import unnamed.UrlConfig

/** Home's start-up popups and dialogs, shown over the real Home and its feed. */
@RunWith(RobolectricTestRunner::class)
class HomePopupsTest {
    private lateinit var server: StandInGameServer
    /**
     * The controller of the Home this test opened, null when none was opened, so tearDown can
     * destroy it.
     */
    private var home: ActivityController<HomeActivity>? = null

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication()) // the utilities' own start-up provider, which Robolectric leaves out
        AuthStateStore.getInstance().clearLogin() // the store's one instance outlives an earlier test's sign-in
        // A user's config that is not in the store-audit (VIP) mode, who gets the start-up popups: without one the store
        // reads its user back from the one blank key all its values share, and a JSON object that another part wrote
        // there first (the welfare widgets' answer) counts as a user in that mode
        AuthStateStore.getInstance().updateChannel(LoginConfig())
        server = StandInGameServer.start(0)
        // Set before any Home opens, so every URL the app builds points at this server. tearDown
        // clears it.
        System.setProperty(UrlConfig.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun tearDown() {
        AppUpdateDialog.dismiss() // a forced update stays up for the process, which the next test does not share
        // An earlier test's Home stays on the process-wide event bus and would take this test's popups
        home?.takeIf { !it.get().isDestroyed }?.pause()?.stop()?.destroy()
        System.clearProperty(UrlConfig.BASE_URL_PROPERTY)
        server.stop()
    }

    /** One answer for every request (the paths are all the same): each parser reads its own keys. */
    private fun answer(extra: String) = server.answer(
        StandInGameServer.ANY, 200,
        """{$extra"records":[{"prdId":"recent","productName":"Recent"}],"productPage":{"current":1,"records":[]}}"""
    )

    /**
     * The controller is stored before setup, so tearDown still destroys this Home if setup or a
     * later assertion fails.
     */
    private fun openHome(): Activity = Robolectric.buildActivity(HomeActivity::class.java).also { home = it }.setup().get()

    /**
     * Polls the condition. Each round moves the main looper's clock 20 ms and sleeps 10 ms of real
     * time, so background replies can arrive. The wait fails with [what] after 30 s of real time.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    private fun Activity.view(id: Int): View? = findViewById(id)

    /** A view of the popup that holds [anchor] (the welfare tab's reward view shares some ids). */
    private fun Activity.popupView(anchor: Int, id: Int): View? =
        generateSequence(view(anchor)) { it.parent as? View }.map { it.findViewById<View>(id) }.firstOrNull { it != null }

    /** The shown view [id] (the feed's hidden continue-game bar shares the last-game popup's ids). */
    private fun View.shown(id: Int): View? = if (this.id == id && isShown) this else
        (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).shown(id) } }

    /**
     * Items in the feed adapter, which stays 0 until the feed has loaded.
     */
    private fun feedItems(home: Activity) = (home.view(R.id.game_recycler_view) as RecyclerView).adapter!!.itemCount

    @Test
    fun aForcedUpdateHasNoWayPastItAndTheFeedWaits() {
        // code 2 gives the forced update: its close view is INVISIBLE rather than GONE, and the
        // optional-update row is GONE.
        answer(""""code":2,"upgradeInfo":{"upgradeContent":"notes","versionCodeStr":"2.0"},""")
        val home = openHome()
        waitFor("the update dialog") { home.view(R.id.tvForceUpdate)?.visibility == View.VISIBLE }

        assertEquals(View.INVISIBLE, home.popupView(R.id.tvForceUpdate, R.id.ivClose)!!.visibility)
        assertEquals(View.GONE, home.popupView(R.id.tvForceUpdate, R.id.flOptionalUpdate)!!.visibility)
        // Two seconds of main-thread time pass with the dialog up, and the feed is still empty, so
        // the feed's load waits behind the update.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(0, feedItems(home))
    }

    @Test
    fun anOptionalUpdateCanBeSkippedAndTheFeedLoads() {
        // code 3 gives the optional update, which has a skip button.
        answer(""""code":3,"upgradeInfo":{"upgradeContent":"notes","versionCodeStr":"2.0"},""")
        val home = openHome()
        waitFor("the update dialog") { home.view(R.id.tvOptionalSkip)?.isShown == true }

        home.view(R.id.tvOptionalSkip)!!.performClick()
        waitFor("the feed") { feedItems(home) > 0 }
        // After the skip, the dialog's views have left the window, so the lookup finds nothing.
        assertNull(home.view(R.id.tvOptionalSkip))
    }

    @Test
    fun continueOnTheLastGamePopupLaunchesIt() {
        // prdId and productName at the top level of the answer are read as the last game played.
        answer(""""prdId":"last","productName":"Last game",""")
        val home = openHome()
        // The cold start may put the lucky draw in the last game's place (it reads values stored under the one blank
        // key); leaving the app and coming back asks for the last game alone.
        waitFor("the feed") { feedItems(home) > 0 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        this.home!!.pause().stop().start().resume()
        waitFor("the last-game popup") { home.window.decorView.shown(R.id.tvContinueGame) != null }

        // The tap starts GameBusinessActivity with the game id under KEY_GAME_ID, and the popup
        // then closes.
        home.window.decorView.shown(R.id.tvContinueGame)!!.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(GameBusinessActivity::class.java.name, started.component!!.className)
        assertEquals("last", started.getStringExtra(GameContainerActivity.KEY_GAME_ID))
        waitFor("the popup to close") { home.window.decorView.shown(R.id.tvContinueGame) == null }
    }

    @Test
    fun theLuckyDrawEntryShowsItsPrizes() {
        // canPickChangeNum and changeList make the lucky-draw entry, item type 10. Each of the
        // three changeList entries adds one child to llChangeContainer, whatever its status.
        answer(""""canPickChangeNum":1,"changeList":[{"changeNumberDesc":"1"},{"changeNumberDesc":"2","status":2},""" +
            """{"changeNumberDesc":"3"}],"winningUserList":[{"giftName":"gift"}],""")
        val home = openHome()
        val list = home.view(R.id.game_recycler_view) as RecyclerView
        waitFor("the lucky-draw entry") { (list.adapter as GameListV2Adapter).data.any { it.itemType == 10 } }
        val position = (list.adapter as GameListV2Adapter).data.indexOfFirst { it.itemType == 10 }
        // The entry's view holder exists only once it is laid out, so the list scrolls to it and
        // the looper runs before the lookup.
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()

        val prizes = list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.view.ViewGroup>(R.id.llChangeContainer)!!
        assertEquals(3, prizes.childCount)
    }

    @Test
    fun theRealNameCheckRefusesAMalformedOrMistypedIdNumber() {
        answer("")
        val home = openHome()
        // Opens the verify dialog over Home, and idling lets it attach.
        LoginNavigator.openVerify(home)
        shadowOf(Looper.getMainLooper()).idle()
        (home.view(R.id.etName) as EditText).setText("Li Lei")

        // The first value has 13 characters and the second 18 digits. Both are refused, so the id
        // field stays on screen.
        for (refused in listOf("1101051949123", "110105194912310021")) {
            (home.view(R.id.etId) as EditText).setText(refused)
            home.popupView(R.id.etId, R.id.tvConfirm)!!.performClick()
            Thread.sleep(1100) // the button takes one tap a second
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertNotNull(refused, home.view(R.id.etId))
        }
        (home.view(R.id.etId) as EditText).setText("11010519491231002X")
        home.popupView(R.id.etId, R.id.tvConfirm)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(home.view(R.id.etId))
    }

    @Test
    fun backOnHomeAsksBeforeExiting() {
        answer("")
        val home = openHome()
        // The first back press only shows ExitDialogFragment, and Home keeps running.
        home.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(home.isFinishing)

        val exit = (home as HomeActivity).supportFragmentManager.fragments.filterIsInstance<ExitDialogFragment>().single()
        // The dialog shows at its layout's width, 280dp, and its two buttons each take half of the content's width.
        val dialogView = exit.requireView()
        assertEquals((280 * home.resources.displayMetrics.density).toInt(), dialogView.width)
        val halfRow = (dialogView.width - dialogView.paddingLeft - dialogView.paddingRight) / 2
        assertEquals(halfRow, dialogView.findViewById<View>(R.id.exitCancelText)!!.width)
        assertEquals(halfRow, dialogView.findViewById<View>(R.id.exitConfirmText)!!.width)
        // Confirming finishes Home.
        dialogView.findViewById<View>(R.id.exitConfirmText)!!.performClick()
        assertTrue(home.isFinishing)
    }
}
