package com.daltatix.yhyyb.home.tiktok

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.daltatix.yhyyb.R
import com.tencent.mmkv.MMKV
import gameserver.StandInGameServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.daltatix.yhyyb.game.bussiness.activity.GameBusinessActivity
import unnamed.BackendTestSupport
import unnamed.StringDecoder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TiktokFragmentTest {
    private lateinit var backend: BackendTestSupport

    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        backend = BackendTestSupport()
    }

    @After
    fun tearDown() = backend.close()

    /** Opens the tab over a server that answers the video list, and waits for its pages. */
    private fun openTab(): RecyclerView {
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
        val requestsBefore = backend.server.received().size

        like.performClick()
        assertEquals("6", count.text.toString())
        backend.awaitMain { backend.server.received().size == requestsBefore + 1 }
        assertEquals(true, backend.server.received().last().body.contains("11"))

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
        assertEquals(true, started.extras!!.keySet().any { started.extras!!.get(it) == "p1" })
    }

    @Test
    fun shareWithoutALinkShowsTheFailureToast() {
        val page = openTab().findViewHolderForAdapterPosition(0)!!.itemView
        page.findViewById<android.view.View>(R.id.ivShare)!!.performClick()
        page.rootView.findViewById<android.view.View>(R.id.ivWx)!!.performClick()

        backend.awaitMain { ShadowToast.getLatestToast() != null }
        assertEquals(
            StringDecoder.decode("yqav1buk36qV3qST1L6W1pCJ3YyS2JG+2JyE05C43ae5yLS925yh"),
            ShadowToast.getTextOfLatestToast()
        )
    }
}
