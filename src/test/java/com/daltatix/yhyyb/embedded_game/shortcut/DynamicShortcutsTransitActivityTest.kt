package com.daltatix.yhyyb.embedded_game.shortcut

import androidx.core.content.pm.ShortcutManagerCompat
import androidx.viewpager2.widget.ViewPager2
import com.daltatix.yhyyb.AppHost
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.home.HomeActivity
import com.daltatix.yhyyb.home.welfare.WelfareCenterFragment
import com.talratra.guang.base.beans.wx.WxLoginResult
import gameserver.StandInGameServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AuthStateStore
import unnamed.BackendTestSupport

@RunWith(RobolectricTestRunner::class)
class DynamicShortcutsTransitActivityTest {
    private val backend = BackendTestSupport()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = backend.close()

    @Test
    fun launcherShortcutTheAppPublishedOpensHomeOnItsTab() {
        backend.server.answer(StandInGameServer.ANY, 200, "{}")
        val host = AppHost()
        AuthStateStore.getInstance().saveWxLogin(WxLoginResult("open-id", null, null, null))
        assertTrue(host.launch() is HomeActivity)
        val shortcut = ShortcutManagerCompat.getDynamicShortcuts(app).single { it.id == HomeActivity.TAB_WELFARE }

        app.startActivity(shortcut.intent)
        assertTrue(host.settle() is HomeActivity)
        val home = host.top as HomeActivity
        val page = home.findViewById<ViewPager2>(R.id.vpHome)!!.currentItem
        assertTrue(home.supportFragmentManager.findFragmentByTag("f$page") is WelfareCenterFragment)
    }
}
