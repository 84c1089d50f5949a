/*
 * Drives the game search screen under Robolectric against the StandInGameServer that
 * BackendTestSupport starts for each test, and checks both what the user sees and what
 * AuthStateStore keeps as search history. The first test reaches search the way a user does, from
 * the categories page, and builds the search activity from the intent that page started. The
 * second test builds it directly, with a history entry already stored. Each test sets its server
 * answer before any activity is created, because the screens request data while they set up.
 */
package com.daltatix.yhyyb.home.search

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.home.gamePage
import com.daltatix.yhyyb.home.classification.GameClassificationActivity
import gameserver.StandInGameServer
import unnamed.BackendTestSupport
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
import unnamed.AuthStateStore
import unnamed.GameItem

@RunWith(RobolectricTestRunner::class)
class GameSearchActivityTest {
    private lateinit var backend: BackendTestSupport
    private val server get() = backend.server

    @Before
    fun setUp() {
        backend = BackendTestSupport()
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun searchFromTheCategoriesPageShowsResultsAndRecordsHistory() {
        // ANY makes the server give this one body to every request, so the same JSON serves the
        // categories page (categoryList, hotKeywordList) and the search results (the two games
        // gamePage builds).
        server.answer(StandInGameServer.ANY, 200, gamePage("Kart Rush", "Drift King",
            extra = """"categoryList":[{"id":1,"name":"Racing"}],"hotKeywordList":[{"id":1,"keyword":"kart"}],"""))
        val app = RuntimeEnvironment.getApplication()
        val categories = Robolectric.buildActivity(
            GameClassificationActivity::class.java, Intent(app, GameClassificationActivity::class.java)
        ).setup().get()
        categories.requireViewById<View>(R.id.bgSearch).performClick()
        // nextStartedActivity is the intent the search-box click asked for, so building from it
        // checks that the click really routes to search.
        val search = Robolectric.buildActivity(GameSearchActivity::class.java, shadowOf(categories).nextStartedActivity)
            .setup().get()

        search.requireViewById<EditText>(R.id.etSearch).setText("kart")
        search.requireViewById<View>(R.id.tvSearch).performClick()
        val results = search.requireViewById<View>(R.id.statusLayout).requireViewById<RecyclerView>(R.id.rvGameList)
        // Results reach the adapter on the main looper only after the server answers, so the test
        // waits for the list to fill before asserting.
        backend.awaitMain { (results.adapter as GameSearchResultAdapter).data.isNotEmpty() }

        val adapter = results.adapter as GameSearchResultAdapter
        assertEquals(listOf("Kart Rush", "Drift King"), adapter.data.map { (it as GameItem).game.productName })
        assertTrue(results.isShown)
        assertEquals(listOf("kart"), AuthStateStore.getInstance().history)
    }

    @Test
    fun clearingHistoryAsksFirstThenEmptiesIt() {
        server.answer(StandInGameServer.ANY, 200, "{}")
        AuthStateStore.getInstance().addHistory("kart")
        val search = Robolectric.buildActivity(GameSearchActivity::class.java).setup().get()
        val history = search.requireViewById<GameSearchHistoryView>(R.id.searchHistoryView)
        assertTrue(history.isShown)

        search.requireViewById<View>(R.id.ivSwitchEdit).performClick()
        search.requireViewById<View>(R.id.tvEditDeleteAll).performClick()
        // The delete-all click only asks first: history is untouched until confirm is pressed, and
        // once it is empty the history view hides.
        assertEquals(listOf("kart"), AuthStateStore.getInstance().history)

        search.requireViewById<View>(R.id.tvConfirm).performClick()
        assertEquals(emptyList<String>(), AuthStateStore.getInstance().history)
        assertFalse(history.isShown)
    }
}
