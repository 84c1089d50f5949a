package com.daltatix.yhyyb

import android.app.AlarmManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.daltatix.yhyyb.guide.GuideActivity
import com.daltatix.yhyyb.home.HomeActivity
import com.daltatix.yhyyb.home.gamePage
import com.daltatix.yhyyb.home.game_list_v2.GameListV2Adapter
import com.daltatix.yhyyb.web.WzWebViewActivity
import com.talratra.guang.base.beans.wx.WxLoginResult
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import gameserver.StandInGameServer
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowToast
import unnamed.AppContextHolder
import unnamed.AuthStateStore
import unnamed.CenterCardItem
import unnamed.RouteEvent
import unnamed.UrlConfig

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private lateinit var server: StandInGameServer

    @Before
    fun startServer() {
        AuthStateStore.getInstance().clearLogin() // the store's one instance outlives an earlier test's sign-in
        server = StandInGameServer.start(0).answer(StandInGameServer.ANY, 200, "{}")
        System.setProperty(UrlConfig.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        // Activities are destroyed first. Then the base-URL property is cleared, so a later test
        // cannot inherit this server's address, and only then does the server stop.
        AppHost.closeAll()
        System.clearProperty(UrlConfig.BASE_URL_PROPERTY)
        server.stop()
    }

    private fun click(activity: android.app.Activity, id: Int) {
        // The !! fails the test with a NullPointerException when the layout has no view with that
        // id.
        activity.findViewById<View>(id)!!.performClick()
    }

    @Test
    fun signedOutLauncherShowsGuideWhoseWeChatLoginOpensHomeWithTheFeed() {
        // Replaces the default answer, so every request, whatever its path, gets the two-game
        // page.
        server.answer(StandInGameServer.ANY, 200, gamePage("First", "Second"))
        val host = AppHost()
        val guide = host.launch()
        assertTrue(guide is GuideActivity)

        // The guide sends nothing on its own; the first request only comes after the sign-in.
        assertTrue(server.received().isEmpty())

        click(guide!!, R.id.guideAgreeImg)
        click(guide, R.id.guideWxLogin)

        // WeChat's answer went on to the backend, which the app asked to bind the account, and Home opened
        // with the server's games in its feed and its start-up popup (the lucky draw).
        val home = host.settle()
        assertTrue(home is HomeActivity)
        // first() is the earliest request received, so the bind call must come before any feed
        // request.
        assertEquals("POST", server.received().first().method)
        val feed = (home!!.findViewById<RecyclerView>(R.id.game_recycler_view)!!.adapter as GameListV2Adapter).data
        // single() also fails when the feed holds no center card or more than one.
        val card = feed.filterIsInstance<CenterCardItem>().single()
        assertEquals(listOf("g0", "g1"), card.centerMessage.productPage.records.map { it.prdId })
        assertNotNull(home.findViewById<View>(R.id.iv2))
    }

    @Test
    fun signedInLauncherShowsHome() {
        // A sign-in stored before launch is what sends the launcher straight to Home.
        AuthStateStore.getInstance().saveWxLogin(WxLoginResult("open-id", null, null, null))

        assertTrue(AppHost().launch() is HomeActivity)
    }

    @Test
    fun untickedAgreementRefusesLogin() {
        val host = AppHost()
        val guide = host.launch()!!

        click(guide, R.id.guideWxLogin)

        // peek leaves the queue as it is; null means the tap started nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        assertNotNull(ShadowToast.getLatestToast())
        // settle confirms that no later start replaces the guide.
        assertTrue(host.settle() is GuideActivity)
    }

    @Test
    fun agreementLinksOpenTheAgreementPages() {
        val guide = AppHost().launch()!!
        val text = guide.findViewById<TextView>(R.id.guideAgreeText)!!
        val links = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java)
        // Exactly two links. Each is clicked once, and each click queues one start.
        assertEquals(2, links.size)

        links.forEach { it.onClick(text) }

        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Each nextStartedActivity call takes the next queued intent, so both clicks are checked
        // in order.
        repeat(2) { assertEquals(WzWebViewActivity::class.java.name, app.nextStartedActivity.component!!.className) }
    }

    @Test
    fun cancelledWeChatLoginOpensHomeSignedOut() {
        val host = AppHost()
        val guide = host.launch()!!
        click(guide, R.id.guideAgreeImg)
        click(guide, R.id.guideWxLogin)

        // The user backs out in WeChat: its answer is a cancel instead of the stand-in's sign-in. The guide hands
        // every answer on to Home; no WeChat user is stored.
        assertEquals("com.tencent.mm", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.packageName)
        // onWxResp hands the cancel to the app the way WeChat's callback would; reading the queued
        // start just before took WeChat's intent off the queue ahead of settle.
        AppContextHolder.onWxResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })

        assertTrue(host.settle() is HomeActivity)
        // The ?. lets the check pass whether no sign-in is stored at all or a stored one has no
        // openId.
        assertNull(AuthStateStore.getInstance().wxLogin?.openId)
    }

    @Test
    fun backInTheAppAfterSignInTheWidgetAndNotificationRefreshSetsItsAlarms() {
        val host = AppHost()
        val guide = host.launch()!!
        click(guide, R.id.guideAgreeImg)
        click(guide, R.id.guideWxLogin)
        assertTrue(host.settle() is HomeActivity)
        val alarmManager = RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java)!!
        val alarms = shadowOf(alarmManager)
        // Alarms set during sign-in are cancelled, so the check below sees only alarms set on the
        // return.
        alarms.scheduledAlarms.forEach { alarmManager.cancel(it.operation!!) }

        host.leaveAndReturn()

        assertTrue(alarms.scheduledAlarms.isNotEmpty())
    }

    @Test
    fun routeEventSelectsItsTab() {
        // Built without AppHost, so the test destroys it by hand at the end.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val pager = controller.get().findViewById<ViewPager2>(R.id.vpHome)!!
        assertEquals(0, pager.currentItem)

        EventBus.getDefault().post(RouteEvent(HomeActivity.TAB_TIKTOK))
        // Asserted right after post, so the tab must switch before post returns; TAB_TIKTOK maps
        // to page index 2.
        assertEquals(2, pager.currentItem)

        EventBus.getDefault().post(RouteEvent("no such tab"))
        // An unknown tab name leaves the current page where it was.
        assertEquals(2, pager.currentItem)
        controller.pause().stop().destroy()
    }
}
