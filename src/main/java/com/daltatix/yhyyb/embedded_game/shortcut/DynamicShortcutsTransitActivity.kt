package com.daltatix.yhyyb.embedded_game.shortcut

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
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

            val target = intent.getStringExtra(StringDecoder.decode("")) ?: ""

            if (target.isEmpty()) {
                EventTracker.trackEvent(StringDecoder.decode(""))
                finish()
                return@post
            }

            if (target == StringDecoder.decode("")) {

                val switchTab = intent.getStringExtra(StringDecoder.decode(""))
                transit2Home(switchTab ?: "")
            }

            finish()

        }
    }

    companion object {

        fun createIntent(application: Application, target: String, switchTab: String): Intent {

            return Intent(
                application, DynamicShortcutsTransitActivity::class.java
            ).apply {

                action = StringDecoder.decode("")
                addCategory(StringDecoder.decode(""))
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(StringDecoder.decode(""), target)
                putExtra(StringDecoder.decode(""), switchTab)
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
