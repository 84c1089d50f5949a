package com.daltatix.yhyyb.embedded_game.widget.welfare

import android.content.Context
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
import unnamed.HomeTabEvent
import unnamed.RouteEvent
import unnamed.StringDecoder
import unnamed.SplashRouteEvent

class WelfareCenterWidgetDispatchActivity : AppCompatActivity() {

    companion object {

        fun newIntent(
            context: Context,
            trigger: String,
            view: String,
            button: String,
            from: String
        ): Intent {
            val intent = Intent(context, WelfareCenterWidgetDispatchActivity::class.java)
            intent.action = StringDecoder.decode("")
            intent.addCategory(StringDecoder.decode(""))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(StringDecoder.decode(""), trigger)
            intent.putExtra(StringDecoder.decode(""), view)
            intent.putExtra(StringDecoder.decode(""), button)
            intent.putExtra(StringDecoder.decode(""), from)
            return intent
        }

    }

    /**
     * 执行Intent中的数据
     */
    private fun executeIntentData(intent: Intent?) {
        if (intent == null) {
            finish()
            return
        }
        window.decorView.post {
            EventTracker.trackEvent(StringDecoder.decode(""))
            val trigger = intent.getStringExtra(StringDecoder.decode("")) ?: ""
            val view = intent.getStringExtra(StringDecoder.decode("")) ?: ""
            val button = intent.getStringExtra(StringDecoder.decode("")) ?: ""
            val from = intent.getStringExtra(StringDecoder.decode("")) ?: ""
            transit2Home(trigger, view, button, from)
            finish()
        }
    }

    /**
     * 打点(小组件切换首页Tab)
     */
    private fun markSwitchTabClick(view: String, button: String) {
        EventTracker.builder(StringDecoder.decode(""))
            .param(StringDecoder.decode(""), button)
            .param(StringDecoder.decode(""), view)
            .report()

    }

    /**
     * 跳转至首页
     */
    private fun transit2Home(trigger: String, view: String, button: String, from: String) {
        val routeId = HomeActivity.TAB_WELFARE
        if (ActivityUtils.isActivityExistsInStack(SplashActivity::class.java)) {
            EventTracker.trackEvent(StringDecoder.decode(""))
            EventBus.getDefault().post(SplashRouteEvent(routeId, trigger, from))
            markSwitchTabClick(view, button)
            finish()
            return
        } else if (ActivityUtils.isActivityExistsInStack(GuideActivity::class.java)) {
            EventTracker.trackEvent(StringDecoder.decode(""))
            markSwitchTabClick(view, button)
            finish()
            return
        } else if (ActivityUtils.isActivityExistsInStack(HomeActivity::class.java)) {
            EventTracker.trackEvent(StringDecoder.decode("") + "$routeId $view $button $from")
            EventBus.getDefault().post(RouteEvent(routeId))
            EventBus.getDefault().post(HomeTabEvent(trigger, from))
            ActivityUtils.finishToActivity(HomeActivity::class.java, false)
        } else {
            EventTracker.trackEvent(StringDecoder.decode("") + "$routeId $view $button $from")
            SplashActivity.launchWithHomeShortcut(this, routeId, trigger, from)
        }
        markSwitchTabClick(view, button)
    }

    override fun finish() {
        // 关闭时不使用转场动画
        overridePendingTransition(0, 0)
        super.finish()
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

}
