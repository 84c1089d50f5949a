/*
 * Exercises the video tab, whose fragment shows server-listed clips in a ViewPager2, both alone in
 * a bare FragmentActivity and inside HomeActivity's tab bar. openTab is the common path: it
 * answers every request with a two-item list, adds the fragment, and waits until page 0's view
 * holder exists, because the list arrives only after the server answers. The tests then click the
 * page's like, play and share controls and read the counter, the requests received, the started
 * intent and the toast. The last test records every MediaPlayer created, to follow playback across
 * tab switches and a swipe.
 */
package com.daltatix.yhyyb.home.tiktok

import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.home.HomeActivity
import com.tencent.mmkv.MMKV
import gameserver.StandInGameServer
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import com.daltatix.yhyyb.game.bussiness.activity.GameBusinessActivity
import unnamed.AuthStateStore
import unnamed.BackendTestSupport
import unnamed.StringDecoder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TiktokFragmentTest {
    private lateinit var backend: BackendTestSupport

    @Before
    fun setUp() {
        // MMKV cannot be read or written until initialize has run, so it is set up before the
        // backend and any activity.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        backend = BackendTestSupport()
    }

    @After
    fun tearDown() = backend.close()

    /** Opens the tab over a server that answers the video list, and waits for its pages. */
    private fun openTab(): RecyclerView {
        // The first item has a game and a like count of 5 and the second has neither, so the tests
        // read item 11's name and counter from page 0.
        backend.server.answer(
            StandInGameServer.ANY,
            200,
            """{"items":[
                {"itemId":11,"likeCount":5,"gameBean":{"prdId":"p1","productName":"Fruit"}},
                {"itemId":12,"likeCount":0}]}"""
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, TiktokFragment())
            .commitNow()
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child, which gives
        // access to adapter positions and view holders.
        val pages = activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vpTiktok)!!
            .getChildAt(0) as RecyclerView
        backend.awaitMain { pages.findViewHolderForAdapterPosition(0) != null }
        return pages
    }

    @Test
    fun tabShowsTheServersVideos() {
        val pages = openTab()

        assertEquals(2, pages.adapter!!.itemCount)
        val first = pages.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Fruit", first.findViewById<TextView>(R.id.tvGameName)!!.text.toString())
        assertEquals("5", first.findViewById<TextView>(R.id.tvLike)!!.text.toString())
    }

    @Test
    fun likeAndUnlikeMoveTheCountAndAreReported() {
        val page = openTab().findViewHolderForAdapterPosition(0)!!.itemView
        val like = page.findViewById<android.view.View>(R.id.ivLike)!!
        val count = page.findViewById<TextView>(R.id.tvLike)!!
        // Counting from here leaves out the list request openTab already made, so each like or
        // unlike should add exactly one.
        val requestsBefore = backend.server.received().size

        like.performClick()
        assertEquals("6", count.text.toString())
        backend.awaitMain { backend.server.received().size == requestsBefore + 1 }
        // The like report carries the clicked item's id, 11, in its body.
        assertEquals(true, backend.server.received().last().body.contains("11"))

        // The clock moves two seconds before the second click, which takes the count from 6 back
        // to 5 and sends a second request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        like.performClick()
        assertEquals("5", count.text.toString())
        backend.awaitMain { backend.server.received().size == requestsBefore + 2 }
    }

    @Test
    fun playGameOpensTheVideosGame() {
        val page = openTab().findViewHolderForAdapterPosition(0)!!.itemView

        page.findViewById<android.view.View>(R.id.tvGamePlay)!!.performClick()

        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(GameBusinessActivity::class.java.name, started.component!!.className)
        // The first item's prdId, p1, must be among the intent's extras, under whatever key.
        assertEquals(true, started.extras!!.keySet().any { started.extras!!.get(it) == "p1" })
    }

    @Test
    fun shareWithoutALinkShowsTheFailureToast() {
        val page = openTab().findViewHolderForAdapterPosition(0)!!.itemView
        page.findViewById<android.view.View>(R.id.ivShare)!!.performClick()
        // The share click opens a panel whose buttons are found from the page's root view, not the
        // page itself.
        page.rootView.findViewById<android.view.View>(R.id.ivWx)!!.performClick()

        backend.awaitMain { ShadowToast.getLatestToast() != null }
        assertEquals(
            StringDecoder.decode("yqav1buk36qV3qST1L6W1pCJ3YyS2JG+2JyE05C43ae5yLS925yh"),
            ShadowToast.getTextOfLatestToast()
        )
    }

    @Test
    fun videosTabPlaysWhileShownPausesOnAnotherTabAndPagesToTheNextClip() {
        AuthStateStore.getInstance().clearLogin() // an earlier test's sign-in would put the login page over Home
        backend.server.answer(
            StandInGameServer.ANY, 200,
            """{"items":[{"itemId":11,"videoUrl":"http://127.0.0.1/1.mp4"},{"itemId":12,"videoUrl":"http://127.0.0.1/2.mp4"}]}"""
        )
        // Every clip reports a 60-second duration and no preparation delay, so a player can reach
        // STARTED as soon as the main looper runs.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        val players = mutableListOf<ShadowMediaPlayer>()
        // Players are recorded in creation order, so players[0] belongs to the first clip and
        // players[1] to the next.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        val pager = home.supportFragmentManager.fragments.filterIsInstance<TiktokFragment>().single()
            .requireView().findViewById<ViewPager2>(R.id.vpTiktok)!!
        backend.awaitMain { pager.adapter!!.itemCount == 2 }
        assertTrue(players.isEmpty()) // Home shows the Games tab: no clip loads

        val tabs = home.findViewById<LinearLayout>(R.id.llHomeTabs)!! // Games, Categories, Videos, Welfare
        tabs.getChildAt(2).performClick()
        backend.awaitMain { players.singleOrNull()?.state == State.STARTED }
        assertEquals(DataSource.toDataSource("http://127.0.0.1/1.mp4"), players.single().dataSource)

        tabs.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(State.PAUSED, players.single().state)
        tabs.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(State.STARTED, players.single().state)

        // The user swipes up to the next clip.
        pager.beginFakeDrag()
        // A negative drag of 60% of the pager's height moves toward the next page, where the test
        // expects it to settle.
        pager.fakeDragBy(-pager.height * 0.6f)
        pager.endFakeDrag()
        backend.awaitMain { players.size == 2 && players[1].state == State.STARTED }
        assertEquals(DataSource.toDataSource("http://127.0.0.1/2.mp4"), players[1].dataSource)
        // Moving on releases the first clip's player, which leaves it in the END state.
        assertEquals(State.END, players[0].state)
        controller.pause().stop().destroy() // off the process-wide event bus before the next test
    }
}
