package com.daltatix.yhyyb.game.bussiness

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Build
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RomUtils
import com.daltatix.yhyyb.game.bussiness.activity.GameBusinessActivity
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import kotlin.LazyThreadSafetyMode
import unnamed.AppContextHolder
import unnamed.StringDecoder

class GameContainerController {

    companion object {

        val instance: GameContainerController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GameContainerController()
        }

    }

    /**
     * 是否支持添加小组件到桌面
     */
    private fun isPinWidgetSupported(): Boolean {
        // 只有确定的手机ROM才允许请求固定小组件到桌面
        return AppWidgetManager.getInstance(AppContextHolder.getContext()).let {
            // [AppWidgetManager.isRequestPinAppWidgetSupported]方法必须在API26上执行
            Build.VERSION.SDK_INT >= 26 && (RomUtils.isHuawei() || RomUtils.isOppo() || StringDecoder.decode("") == RomUtils.getRomInfo().name || StringDecoder.decode("") == RomUtils.getRomInfo().name) && it.isRequestPinAppWidgetSupported
        }
    }

    /**
     * 执行添加小组件到桌面的操作
     */
    fun addWidgetToHome(
        context: Context,
        trigger: String,
        view: String,
        button: String,
        from: String
    ) {
        if (isPinWidgetSupported()) {
            GameBusinessSdk.getAdListener()?.requestPinWidget(context, trigger, view, button, from)
        } else {
            GameBusinessSdk.getAdListener()?.openWidgetGuide(context, trigger, view, button)
        }
    }

    fun openGameActivity(id: String, from: String) {
        val currentActivity: Activity = ActivityUtils.getTopActivity() ?: return
        GameBusinessActivity.startNormalGame(currentActivity, id, from)
    }

    fun openGameActivityWithType(id: String, from: String, type: String) {
        val currentActivity: Activity = ActivityUtils.getTopActivity() ?: return
        GameBusinessActivity.startTestGame(currentActivity, id, from, type)
    }

    fun reportEvent(eventName: String, from: String) {
        GameBusinessSdk.getAdListener()?.trackEvent(eventName, from)
    }

}
