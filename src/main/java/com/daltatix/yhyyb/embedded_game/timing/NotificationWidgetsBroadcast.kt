package com.daltatix.yhyyb.embedded_game.timing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import unnamed.EventTracker
import unnamed.StringDecoder

class NotificationWidgetsBroadcast : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        PushAutoTrackHelper.onBroadcastReceiver(this,context,intent);

        val opType = intent.getIntExtra(StringDecoder.decode(""), -1);

        when (opType) {
            OperationType.welfareCenterWidget.id -> {
                EventTracker.trackEvent(StringDecoder.decode(""))

                NotificationWidgetsTimingManager.requestWelfareCenterWidget()
            }
            OperationType.welfareCenterNotification.id -> {
                EventTracker.trackEvent(StringDecoder.decode(""))

                NotificationWidgetsTimingManager.requestWelfareCenterNotification()
            }
            OperationType.appWidgetNotification.id -> {
                EventTracker.trackEvent(StringDecoder.decode(""))

                NotificationWidgetsTimingManager.requestAppWidgetNotification()
            }
        }
    }
}
