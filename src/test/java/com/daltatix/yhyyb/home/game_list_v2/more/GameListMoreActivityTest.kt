/*
 * Starts GameListMoreActivity the way the app does, through GameListMoreActivity.start from
 * another activity, and checks its outside-jump list. The checks cover the tabs, the withdraw
 * amount in the list header, a tap on a game opening its task plan, and the header's withdraw
 * button opening the withdraw page. Closing that page makes the list ask the server again. One
 * answer built with gamePage carries the fields of every call, and backend.awaitMain runs the main
 * thread until the views show the expected values.
 */
package com.daltatix.yhyyb.home.game_list_v2.more

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.home.gamePage
import com.daltatix.yhyyb.home.withdraw.RedPacketWithdrawDialogFragment
import com.google.android.material.tabs.TabLayout
import gameserver.StandInGameServer
import unnamed.AppNavigationUtils
import unnamed.BackendTestSupport
import unnamed.UrlConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GameListMoreActivityTest {
    private lateinit var backend: BackendTestSupport
    /**
     * A getter, so it always reads the server of the backend made in setUp.
     */
    private val server get() = backend.server

    @Before
    fun setUp() {
        backend = BackendTestSupport()
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun outsideJumpTabListsGamesAndTheDetailListsTheTaskPlan() {
        // Every call reads its own fields of one answer: the tabs, the list page with the withdraw amount, one game.
        val plan = listOf("Install and open", "Reach level 5").mapIndexed { i, key ->
            """{"cplTaskPlanId":1,"id":$i,"isComplete":${1 - i},"isNewUserTask":0,"isReceive":0,"productId":1,""" +
                """"taskCode":$i,"taskKey":"$key","taskNumber":1,"taskSchedule":"","taskTypeCode":1,"taskValue":"0.3"}"""
        }
        server.answer(StandInGameServer.ANY, 200, gamePage("Coin Farm",
            extra = """"tabList":[{"id":3,"name":"Hot","type":1},{"id":4,"name":"Quick buck","type":10}],""" +
                """"withdrawCardAmount":12.5,"productName":"Coin Farm","taskPlanList":[${plan.joinToString(",")}],"""))
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // 10 matches the type of the answer's second tab, and the test then expects that tab,
        // position 1, to be selected.
        GameListMoreActivity.start(caller, 10, "", "")
        // The intent that start built is the one the activity is created with, so it gets the same
        // extras as in the app.
        val activity = Robolectric.buildActivity(GameListMoreActivity::class.java, shadowOf(caller).nextStartedActivity)
            .setup().get()

        val tabs = activity.requireViewById<TabLayout>(R.id.tbCategory)
        // Waits for both the two tabs and the header's amount, which is shown with a 元 suffix.
        backend.awaitMain { tabs.tabCount == 2 && activity.findViewById<TextView>(R.id.tvMoney)?.text == "12.5元" }
        assertEquals(1, tabs.selectedTabPosition)
        // tvMoney sits in the list's header, so climbing its parents finds the list itself.
        val list = activity.requireViewById<TextView>(R.id.tvMoney).parentRecyclerView()
        val adapter = list.adapter as GameListMoreOutsideJumpAdapter
        assertEquals(listOf("Coin Farm"), adapter.data.map { it.productName })

        // headerLayoutCount skips the header, so this position holds the first game, Coin Farm.
        list.findViewHolderForAdapterPosition(adapter.headerLayoutCount)!!.itemView.performClick()
        backend.awaitMain { activity.findViewById<RecyclerView>(R.id.rvTaskPlan) != null }
        val taskPlan = activity.requireViewById<RecyclerView>(R.id.rvTaskPlan).adapter as OutsideJumpDetailAdapter
        // The task-plan list keeps the order of the answer's taskPlanList.
        assertEquals(listOf("Install and open", "Reach level 5"), taskPlan.data.map { it.taskKey })
    }

    @Test
    fun headerWithdrawOpensTheWithdrawPageWhoseCloseReloadsTheList() {
        server.answer(StandInGameServer.ANY, 200, gamePage("Coin Farm",
            extra = """"tabList":[{"id":4,"name":"Quick buck","type":10}],"withdrawCardAmount":12.5,"""))
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        GameListMoreActivity.start(caller, 10, "", "")
        val activity = Robolectric.buildActivity(GameListMoreActivity::class.java, shadowOf(caller).nextStartedActivity)
            .setup().get()
        backend.awaitMain { activity.findViewById<TextView>(R.id.tvMoney)?.text == "12.5元" }

        // The withdraw button adds RedPacketWithdrawDialogFragment, and idling lets that
        // transaction run.
        activity.requireViewById<TextView>(R.id.tvWithdraw).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<RedPacketWithdrawDialogFragment>().single()
        // The page's web view loads WITHDRAW_URL, formatted with the activity's encrypted params
        // and two empty values.
        assertEquals(
            AppNavigationUtils.buildFormattedUrl(UrlConfig.WITHDRAW_URL, AppNavigationUtils.buildEncryptedParams(activity), "", ""),
            shadowOf(page.webView!!).lastLoadedUrl
        )

        // Counts the requests so far. The wait below passes only when closing the page sends a new
        // one, the list's reload.
        val asked = server.received().size
        page.dismiss()
        backend.awaitMain { server.received().size > asked }
    }

    /**
     * Climbs the parents until one is a RecyclerView. A view with no such ancestor ends in a
     * failed cast at the top of the tree.
     */
    private fun android.view.View.parentRecyclerView(): RecyclerView =
        parent as? RecyclerView ?: (parent as android.view.View).parentRecyclerView()
}
