package com.daltatix.yhyyb.embedded_game.shortcut

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import com.blankj.utilcode.util.ActivityUtils
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.guide.GuideActivity
import com.daltatix.yhyyb.home.HomeActivity
import com.daltatix.yhyyb.splash.SplashActivity
import org.greenrobot.eventbus.EventBus
import unnamed.EventTracker
import unnamed.RouteEvent
import unnamed.SplashRouteEvent
import unnamed.StringDecoder

class DynamicShortcutsTransitActivity : AppCompatActivity() {

    private fun executeIntentData(intent: Intent?) {

        if (intent == null) {
            finish()
            return
        }

        window.decorView.post {

            EventTracker.trackEvent(StringDecoder.decode(""))

            val target = intent.getStringExtra(EXTRA_TARGET) ?: ""

            if (target.isEmpty()) {
                EventTracker.trackEvent(StringDecoder.decode(""))
                finish()
                return@post
            }

            if (target == TARGET_HOME) {

                val switchTab = intent.getStringExtra(EXTRA_SWITCH_TAB)
                transit2Home(switchTab ?: "")
            }

            finish()

        }
    }

    companion object {

        // The target's and the tab's extra keys and the home target are hidden strings, blank in this copy: the two
        // keys were one and a blank target reads as none, so these go by name
        private const val EXTRA_TARGET = "target"
        private const val EXTRA_SWITCH_TAB = "switch_tab"
        const val TARGET_HOME = "home"

        /** Publishes the launcher's long-press shortcuts: each opens Home on its tab. */
        fun publishShortcuts(application: Application) {
            val shortcuts = listOf(
                HomeActivity.TAB_GAME to R.string.home_tab_game,
                HomeActivity.TAB_WELFARE to R.string.home_tab_welfare
            ).map { (tab, label) ->
                ShortcutInfoCompat.Builder(application, tab)
                    .setShortLabel(application.getString(label))
                    .setIntent(createIntent(application, TARGET_HOME, tab))
                    .build()
            }
            ShortcutManagerCompat.setDynamicShortcuts(application, shortcuts)
        }

        fun createIntent(application: Application, target: String, switchTab: String): Intent {

            return Intent(
                application, DynamicShortcutsTransitActivity::class.java
            ).apply {

                // A launcher shortcut's intent must name an action; the hidden one is blank in this copy
                action = StringDecoder.decode("").ifEmpty { Intent.ACTION_VIEW }
                addCategory(StringDecoder.decode(""))
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(EXTRA_TARGET, target)
                putExtra(EXTRA_SWITCH_TAB, switchTab)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.page_launch_dispatch)

        executeIntentData(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        executeIntentData(intent)
    }

    private fun markSwitchTabClick(switchTab: String) {

        val clickTabBy = when (switchTab) {
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            else -> ""
        }

        EventTracker.builder(StringDecoder.decode(""))
            .property(StringDecoder.decode(""), clickTabBy)
            .send()
    }

    // Picks the way to the home tab depending on which screens are already in the stack.
    private fun transit2Home(switchTab: String) {

        when {
            ActivityUtils.isActivityExistsInStack(SplashActivity::class.java) -> {

                EventTracker.trackEvent(StringDecoder.decode(""))

                EventBus.getDefault().post(SplashRouteEvent(switchTab, "", ""))

                markSwitchTabClick(switchTab)

                finish()
                return
            }
            ActivityUtils.isActivityExistsInStack(GuideActivity::class.java) -> {

                EventTracker.trackEvent(StringDecoder.decode(""))

                markSwitchTabClick(switchTab)

                finish()
                return
            }
            ActivityUtils.isActivityExistsInStack(HomeActivity::class.java) -> {

                EventTracker.trackEvent(StringDecoder.decode("") + switchTab)

                EventBus.getDefault().post(RouteEvent(switchTab))

                ActivityUtils.finishToActivity(HomeActivity::class.java, false)
            }
            else -> {

                EventTracker.trackEvent(StringDecoder.decode("") + switchTab)

                SplashActivity.launchWithHomeShortcut(this, switchTab, "", "")
            }
        }

        markSwitchTabClick(switchTab)
    }

    override fun finish() {
        overridePendingTransition(0, 0)
        super.finish()
    }
}
