/*
 * Opens GameClassificationActivity and checks that its tabs come from the answer's category list
 * and that selecting a tab loads and shows that category's games. The server sends one answer to
 * every path, so the test swaps the answer before selecting the second tab. shownGames reads the
 * adapter of the page the pager currently shows, and backend.awaitMain runs the main thread until
 * the expected names appear.
 */
package com.daltatix.yhyyb.home.classification

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.home.gamePage
import com.daltatix.yhyyb.home.search.GameSearchResultAdapter
import com.google.android.material.tabs.TabLayout
import gameserver.StandInGameServer
import unnamed.BackendTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.GameItem

@RunWith(RobolectricTestRunner::class)
class GameClassificationActivityTest {
    /**
     * Created in setUp and closed in tearDown, so each test gets its own server.
     */
    private lateinit var backend: BackendTestSupport
    /**
     * A getter, so it always reads the server of the current backend.
     */
    private val server get() = backend.server

    @Before
    fun setUp() {
        backend = BackendTestSupport()
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun choosingACategoryShowsItsGames() {
        // One answer serves both calls (the categories, then the shown category's page); it changes between pages.
        val categories = """"categoryList":[{"id":1,"name":"Puzzle"},{"id":2,"name":"Racing"}],"""
        server.answer(StandInGameServer.ANY, 200, gamePage("Block Fit", extra = categories))
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(
            GameClassificationActivity::class.java, Intent(app, GameClassificationActivity::class.java)
        ).setup().get()
        val tabs = activity.requireViewById<TabLayout>(R.id.tbClassification)

        // The first category's page is shown without any tap.
        backend.awaitMain { shownGames(activity) == listOf("Block Fit") }
        assertEquals(listOf("Puzzle", "Racing"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })

        // Replaced before the tap, so the request for the second tab's page gets the two new
        // games.
        server.answer(StandInGameServer.ANY, 200, gamePage("Kart Rush", "Drift King", extra = categories))
        tabs.getTabAt(1)!!.select()
        backend.awaitMain { shownGames(activity) == listOf("Kart Rush", "Drift King") }
    }

    /** Names in the list of the page the category pager shows. */
    private fun shownGames(activity: FragmentActivity): List<String> {
        val pager = activity.requireViewById<ViewPager2>(R.id.vp2Classification)
        // ViewPager2's fragment adapter tags each page "f" plus its item id, which is the position
        // under default ids. The lookup therefore finds the shown page, or yields an empty list
        // while that page has no view yet.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<GameClassificationFragment>().first().childFragmentManager
            .findFragmentByTag("f${pager.currentItem}")?.view ?: return emptyList()
        val adapter = page.requireViewById<RecyclerView>(R.id.rvGameList).adapter as GameSearchResultAdapter
        // Every item is cast to GameItem, so an item of any other type would throw here.
        return adapter.data.map { (it as GameItem).game.productName }
    }
}
