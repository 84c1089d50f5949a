package com.daltatix.yhyyb.embedded_game.shortcut

import androidx.core.content.pm.ShortcutManagerCompat
import com.daltatix.yhyyb.AppHost
import com.daltatix.yhyyb.home.HomeActivity
import com.talratra.guang.base.beans.wx.WxLoginResult
import gameserver.StandInGameServer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AuthStateStore
import unnamed.BackendTestSupport
import unnamed.RouteEvent

@RunWith(RobolectricTestRunner::class)
class DynamicShortcutsTransitActivityTest {
    private val backend = BackendTestSupport()
    private val app = RuntimeEnvironment.getApplication()

    class Routes {
        val tabs = mutableListOf<String>()

        @Subscribe
        fun onRoute(event: RouteEvent) {
            tabs += event.tab
        }
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun launcherShortcutTheAppPublishedOpensHomeOnItsTab() {
        backend.server.answer(StandInGameServer.ANY, 200, "{}")
        val host = AppHost()
        AuthStateStore.getInstance().saveWxLogin(WxLoginResult("open-id", null, null, null))
        assertTrue(host.launch() is HomeActivity)
        val shortcut = ShortcutManagerCompat.getDynamicShortcuts(app).single { it.id == HomeActivity.TAB_WELFARE }

        val routes = Routes().also { EventBus.getDefault().register(it) }
        app.startActivity(shortcut.intent)
        assertTrue(host.settle() is HomeActivity)
        EventBus.getDefault().unregister(routes)
        assertEquals(listOf(HomeActivity.TAB_WELFARE), routes.tabs)
    }
}
