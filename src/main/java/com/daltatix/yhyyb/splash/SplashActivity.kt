package com.daltatix.yhyyb.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.guide.GuideActivity
import com.daltatix.yhyyb.home.HomeActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AuthStateStore
import unnamed.MainThreadHandler
import unnamed.SplashRouteEvent

/**
 * The launcher screen. It shows for a moment, keeping the home route (tab, trigger, from) it was started with or is
 * sent while it lives, then opens the guide when nobody is signed in, else Home on that route.
 */
class SplashActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_SWITCH_TAB = "switch_tab"
        private const val EXTRA_TRIGGER = "trigger"
        private const val EXTRA_FROM = "from"
        private const val SHOW_MILLIS = 1000L

        /** Starts the app from a home-screen shortcut or widget that wants Home on [switchTab]. */
        @JvmStatic
        fun launchWithHomeShortcut(activity: Activity, switchTab: String, trigger: String, from: String) {
            activity.startActivity(
                Intent(activity, SplashActivity::class.java)
                    .putExtra(EXTRA_SWITCH_TAB, switchTab)
                    .putExtra(EXTRA_TRIGGER, trigger)
                    .putExtra(EXTRA_FROM, from)
            )
        }
    }

    private var switchTab = ""
    private var trigger = ""
    private var from = ""
    private val routeRunnable = Runnable { route() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.page_launch_dispatch)
        switchTab = intent.getStringExtra(EXTRA_SWITCH_TAB) ?: ""
        trigger = intent.getStringExtra(EXTRA_TRIGGER) ?: ""
        from = intent.getStringExtra(EXTRA_FROM) ?: ""
        EventBus.getDefault().register(this)
        MainThreadHandler.postDelayed(routeRunnable, SHOW_MILLIS)
    }

    override fun onDestroy() {
        MainThreadHandler.remove(routeRunnable)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRouteEvent(event: SplashRouteEvent) {
        switchTab = event.switchTab
        trigger = event.trigger
        from = event.from
    }

    private fun route() {
        val store = AuthStateStore.getInstance()
        if (store.wxLogin == null && store.userCache == null) {
            GuideActivity.launch(this)
        } else {
            HomeActivity.launch(this, from, switchTab, trigger)
        }
        finish()
    }
}
