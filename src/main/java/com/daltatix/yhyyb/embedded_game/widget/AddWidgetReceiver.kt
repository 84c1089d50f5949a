package com.daltatix.yhyyb.embedded_game.widget

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import unnamed.AddWidgetEvent
import org.greenrobot.eventbus.EventBus
import unnamed.EventTracker
import unnamed.Logger
import unnamed.ShortcutSettings
import unnamed.StringDecoder

class AddWidgetReceiver : BroadcastReceiver() {

    companion object AddWidgetCompanion {

        @JvmField
        val EXTRA_WIDGET_TYPE: String = StringDecoder.decode("")

        @JvmField
        val EXTRA_BUNDLE: String = StringDecoder.decode("");

        @JvmField
        val ACTION_ADD_WIDGET: String = StringDecoder.decode("");
    }

    override fun onReceive(context: Context?, intent: Intent?) {

        PushAutoTrackHelper.onBroadcastReceiver(this,context,intent)

        if (context == null) {
            return
        }

        if (intent == null) {
            return
        }

        if (intent.action != ACTION_ADD_WIDGET) {
            return
        }

        val requestCode = intent.getIntExtra(EXTRA_WIDGET_TYPE, 0)

        val widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);

        Logger.log(
            StringDecoder.decode(""),
            StringDecoder.decode("") + requestCode +
                StringDecoder.decode("") + widgetId
        );

        if (requestCode == AddWidgetRequestCode.GAME_ENTRY.code) {
            ToastUtils.showShort(StringDecoder.decode(""))

            GameAppWidgetManager.insertWidget(widgetId, requestCode)

            val bundle = intent.getBundleExtra(EXTRA_BUNDLE)

            if (bundle != null) {

                val tab = bundle.getString(StringDecoder.decode("")) ?: ""
                val event = AddWidgetEvent(true, tab);
                EventBus.getDefault().post(event);
            }

            EventTracker.EventBuilder(StringDecoder.decode(""))
                .property(StringDecoder.decode(""), StringDecoder.decode(""))
                .property(StringDecoder.decode(""), StringDecoder.decode(""))
                .send()

        } else if (requestCode == AddWidgetRequestCode.GAME_SHORT_CUT.code) {

            ToastUtils.showShort(StringDecoder.decode(""));

            val bundle = intent.getBundleExtra(EXTRA_BUNDLE);

            if (bundle != null) {

                val game = bundle.getString(StringDecoder.decode("")) ?: ""
                val appNameText = bundle.getString(StringDecoder.decode("")) ?: ""
                val showType = bundle.getString(StringDecoder.decode("")) ?: ""
                val cacheKey = bundle.getString(StringDecoder.decode("")) ?: ""

                val shortcutSettings = ShortcutSettings(
                    game,
                    showType,
                    appNameText,
                    cacheKey
                );

                val json = GsonUtils.toJson(shortcutSettings)

                GameAppWidgetManager.insertWidget(
                    widgetId,
                    AddWidgetRequestCode.GAME_SHORT_CUT.code,
                    json,
                    appNameText
                );

                EventTracker.builder(StringDecoder.decode(""))
                    .property(StringDecoder.decode(""), appNameText)
                    .property(StringDecoder.decode(""), showType)
                    .property(StringDecoder.decode(""), appNameText)
                    .property(StringDecoder.decode(""), showType)
                    .property(StringDecoder.decode(""), StringDecoder.decode(""))
                    .send()

                EventTracker.EventBuilder(StringDecoder.decode(""))
                    .property(StringDecoder.decode(""), StringDecoder.decode(""))
                    .property(StringDecoder.decode(""), StringDecoder.decode(""))
                    .send()
            }
        } else if (requestCode == AddWidgetRequestCode.WELFARE_CENTER.code) {
            ToastUtils.showShort(StringDecoder.decode(""));
        }
    }
}
