/*
 * Builds every tab page once from the tabs list, and the pager keeps all of them alive. Swiping is
 * off, so pages change only through selectTab, the tab bar and bus events. Each page change marks
 * the matching tab item, then posts a leave event for the old tab and an enter event for the new
 * one. from and trigger come from the start intent or a later HomeTabEvent and are passed to the
 * game and welfare pages when those are built. The bus registration made in onCreate is paired
 * with the unregister in onDestroy.
 */
package com.daltatix.yhyyb.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.ViewHomeTabItemBinding
import com.daltatix.yhyyb.home.classification.GameClassificationFragment
import com.daltatix.yhyyb.home.game_list_v2.GameListV2Fragment
import com.daltatix.yhyyb.home.game_list_v2.GameListV2ViewModel
import com.daltatix.yhyyb.home.tiktok.TiktokFragment
import com.daltatix.yhyyb.home.welfare.WelfareCenterFragment
import com.daltatix.yhyyb.views.ViewPagerFragmentAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AddWidgetEvent
import unnamed.AppNavigationUtils
import unnamed.HomeEvent
import unnamed.HomeForegroundEvent
import unnamed.HomeTabEvent
import unnamed.PageRouteEvent
import unnamed.RouteEvent

/**
 * The home screen, root of its task: the tab pages over a ViewPager2 with a bottom tab bar. Routes (a tab's tag)
 * arrive with the start intent or as events on the bus; a page route opens that page over Home.
 */
class HomeActivity : AppCompatActivity() {

    companion object {
        const val TAB_GAME = "game"
        const val TAB_CLASSIFICATION = "classification"
        const val TAB_TIKTOK = "tiktok"
        const val TAB_WELFARE = "welfare"

        /**
         * Extra keys shared by launch, launchAndClearTask and handleRoute; launch sends tab, while
         * launchAndClearTask sends only route.
         */
        private const val EXTRA_FROM = "from"
        private const val EXTRA_TAB = "tab"
        private const val EXTRA_TRIGGER = "trigger"
        private const val EXTRA_ROUTE = "route"

        /** Opens Home, on [tab] when one is given; [from] names what opened it. */
        @JvmStatic
        @JvmOverloads
        fun launch(activity: Activity, from: String, tab: String = "", trigger: String = "") {
            // An empty tab is passed through as is; selectTab then finds no tab tagged with it and
            // leaves the pager where it is.
            activity.startActivity(
                Intent(activity, HomeActivity::class.java)
                    .putExtra(EXTRA_FROM, from)
                    .putExtra(EXTRA_TAB, tab)
                    .putExtra(EXTRA_TRIGGER, trigger)
            )
        }

        @JvmStatic
        fun launchAndClearTask(activity: Activity) {
            launchAndClearTask(activity, "")
        }

        /** Opens Home in a new task, then the page [route] over it when one is given. */
        @JvmStatic
        fun launchAndClearTask(activity: Activity, route: String) {
            // CLEAR_TASK together with NEW_TASK removes the task's existing activities first, so
            // Home is its only activity before the route is opened over it.
            activity.startActivity(
                Intent(activity, HomeActivity::class.java)
                    .putExtra(EXTRA_ROUTE, route)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }

    /** A bottom tab: its tag (the route that names it), its look and its page. */
    private class HomeTab(
        val tag: String,
        @DrawableRes val icon: Int,
        @StringRes val title: Int,
        val page: () -> Fragment
    )

    private var from = ""
    private var trigger = ""

    /** The tabs in bar order; a tab joins with one line here when its fragment is in the build. */
    private val tabs: List<HomeTab> by lazy {
        // The page lambdas read from and trigger when they run, not when this list is built, so
        // onCreate sets both before calling them.
        listOf(
            HomeTab(TAB_GAME, R.drawable.home_tab_game, R.string.home_tab_game) { GameListV2Fragment.newInstance(false, from, null) },
            HomeTab(TAB_CLASSIFICATION, R.drawable.home_tab_classification, R.string.home_tab_classification) { GameClassificationFragment(true) },
            HomeTab(TAB_TIKTOK, R.drawable.home_tab_tiktok, R.string.home_tab_tiktok) { TiktokFragment() },
            HomeTab(TAB_WELFARE, R.drawable.home_tab_welfare, R.string.home_tab_welfare) { WelfareCenterFragment.newInstance(trigger) },
        )
    }

    private lateinit var viewPager: ViewPager2
    private val tabItems = mutableListOf<ViewHomeTabItemBinding>()
    private var currentTab: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.page_home)
        // Read before the pages are built below, which capture from and trigger as they stand at
        // that moment.
        from = intent.getStringExtra(EXTRA_FROM) ?: ""
        trigger = intent.getStringExtra(EXTRA_TRIGGER) ?: ""
        viewPager = findViewById(R.id.vpHome)!!
        viewPager.isUserInputEnabled = false
        // Every page stays alive off screen; coerceAtLeast(1) keeps the limit valid, since
        // ViewPager2 rejects 0 when tabs is empty.
        viewPager.offscreenPageLimit = tabs.size.coerceAtLeast(1)
        // page() is called once per tab here; only the welfare page is made again, in
        // onHomeTabEvent.
        viewPager.adapter = ViewPagerFragmentAdapter(this).setFragmentList(tabs.map { it.page() })
        val tabBar = findViewById<LinearLayout>(R.id.llHomeTabs)!!
        tabs.forEach { tab ->
            val item = ViewHomeTabItemBinding.inflate(layoutInflater, tabBar, false)
            item.tabImg.setImageResource(tab.icon)
            item.tabText.setText(tab.title)
            item.root.setOnClickListener { selectTab(tab.tag) }
            // Width 0 with weight 1 gives each tab an equal share of the bar.
            tabBar.addView(item.root, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
            tabItems += item
        }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onTabSelected(position)
            }
        })
        HomeVm.get(this).embedGameWinningIdeaLive.observe(this) { idea ->
            // The tutorial's spotlight falls on the game tab's icon.
            val icon = tabItems.getOrNull(tabs.indexOfFirst { it.tag == TAB_GAME })?.tabImg ?: return@observe
            // Window coordinates, not screen ones, are what the dialog receives, along with the
            // icon's width and height.
            val location = IntArray(2)
            icon.getLocationInWindow(location)
            HomeDialogPopManager.instance.showWinningIdeaV2Dialog(this, idea.first, idea.second, location, icon.width, icon.height)
        }
        EventBus.getDefault().register(this)
        handleRoute(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent see this one rather than the intent Home was first
        // started with.
        setIntent(intent)
        handleRoute(intent)
    }

    /** Back on Home (from a game, or from the background): the feed's recent games, lucky draw and ad-free time. */
    override fun onRestart() {
        super.onRestart()
        ViewModelProvider(this).get(GameListV2ViewModel::class.java).refreshRecentPlayOnHomeResume()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back never finishes Home here; it only shows the exit dialog.
        ExitDialogFragment.show(supportFragmentManager)
    }

    private fun handleRoute(intent: Intent) {
        // An intent without a tab extra gives null and is skipped; launchAndClearTask's intent has
        // none, so only its route, if not empty, is opened.
        intent.getStringExtra(EXTRA_TAB)?.let { selectTab(it) }
        intent.getStringExtra(EXTRA_ROUTE)?.takeIf { it.isNotEmpty() }?.let { AppNavigationUtils.openPageUrl(this, it) }
    }

    /** Shows the tab tagged [tag]; an unknown tag changes nothing. */
    private fun selectTab(tag: String) {
        val index = tabs.indexOfFirst { it.tag == tag }
        if (index >= 0) {
            // No animation; the page callback then runs onTabSelected for the new position.
            viewPager.setCurrentItem(index, false)
        }
    }

    private fun onTabSelected(position: Int) {
        // Only the item at the new position is marked selected, so the bar's selector state
        // follows the pager.
        tabItems.forEachIndexed { i, item -> item.root.isSelected = i == position }
        val previous = currentTab
        val selected = tabs[position].tag
        currentTab = selected
        // The first selection has no previous tab, so only an enter event goes out; moving from
        // game to tiktok posts (false, "game") then (true, "tiktok").
        if (previous != null) {
            EventBus.getDefault().post(HomeTabEvent(false, previous))
        }
        EventBus.getDefault().post(HomeTabEvent(true, selected))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRouteEvent(event: RouteEvent) {
        selectTab(event.tab)
    }

    /** Home's own tab events go to its tabs; a welfare widget's trigger goes on to the welfare page. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeTabEvent(event: HomeTabEvent) {
        // from is replaced together with the trigger and falls back to empty when the event
        // carries none.
        if (event.trigger != null) {
            trigger = event.trigger
            from = event.from ?: ""
            // The welfare page reads its trigger when it is made: a new one is made with this trigger.
            val index = tabs.indexOfFirst { it.tag == TAB_WELFARE }
            (viewPager.adapter as ViewPagerFragmentAdapter).replaceItem(index, tabs[index].page())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPageRouteEvent(event: PageRouteEvent) {
        AppNavigationUtils.openPageUrl(this, event.extra)
    }

    /** Back to Home: its first tab. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeEvent(event: HomeEvent) {
        if (tabs.isNotEmpty()) {
            viewPager.setCurrentItem(0, false)
        }
    }

    /** Back in the foreground: the hot-start popups. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeForegroundEvent(event: HomeForegroundEvent) {
        HomeVm.get(this).hotStartBall(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddWidgetEvent(event: AddWidgetEvent) {
        if (event.success) {
            selectTab(event.tab)
        }
    }
}
