package com.daltatix.yhyyb.embedded_game.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.Html
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.bean.GameWidgetBean
import com.daltatix.yhyyb.databinding.LayoutWidgetGameEntry42Binding
import com.daltatix.yhyyb.embedded_game.shortcut.ShortcutsTransitActivity
import com.daltatix.yhyyb.embedded_game.timing.NotificationWidgetsTimingManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import unnamed.AppContextHolder
import unnamed.AuthStateStore
import unnamed.BaseAppWidget
import unnamed.EventTracker
import unnamed.ItemEntity
import unnamed.Logger
import unnamed.StringDecoder
import unnamed.ViewBitmapHelper

class GameAppWidgetAdapter(
    appWidgetId: Int
) : BaseAppWidget(appWidgetId) {

    override fun onStart() {
        super.onStart()
        scope.launch {
            NotificationWidgetsTimingManager.appWidgetNotificationStateFlow.collect {
                Logger.i(StringDecoder.decode(""),
                    StringDecoder.decode("") + appWidgetId +
                        StringDecoder.decode("")
                )
                val context = AppContextHolder.getApplication()
                val listWidgets = AuthStateStore.getInstance().gameWidgets
                refreshRemoteView(context, listWidgets)
            }
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, widgetState: ItemEntity) {
        scope.launch {
            val listWidgets = AuthStateStore.getInstance().gameWidgets
            refreshRemoteView(context, listWidgets)
        }
    }

    private suspend fun refreshRemoteView(context: Context, listWidgets: List<GameWidgetBean>) {
        val t = StringDecoder.decode("")
        val names = listWidgets.joinToString(StringDecoder.decode("")) { game -> game.productName }
        EventTracker.trackEvent("${t}$names")
        val remoteViews = this.createRemoteViews(context, R.layout.widget_game_entry_42)
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.layout_widget_game_entry_42, null)
        val binding = LayoutWidgetGameEntry42Binding.bind(contentView)
        for ((index, game) in listWidgets.withIndex()) {
            val gameName = game.productName
            val gameDesc = Html.fromHtml(game.describeContent)
            val gameIcon = loadBitmap(context, game.iconUrl)
            when (index) {
                0 -> {
                    binding.tvGameName1.text = gameName
                    binding.tvGameDesc1.text = gameDesc
                    gameIcon?.let {
                        binding.ivGameLogo1.setImageBitmap(it)
                    } ?: binding.ivGameLogo1.setImageResource(R.color.color_bg)
                }

                1 -> {
                    binding.tvGameName2.text = gameName
                    binding.tvGameDesc2.text = gameDesc
                    gameIcon?.let {
                        binding.ivGameLogo2.setImageBitmap(it)
                    } ?: binding.ivGameLogo2.setImageResource(R.color.color_bg)
                }

                2 -> {
                    binding.tvGameName3.text = gameName
                    binding.tvGameDesc3.text = gameDesc
                    gameIcon?.let {
                        binding.ivGameLogo3.setImageBitmap(it)
                    } ?: binding.ivGameLogo3.setImageResource(R.color.color_bg)
                }
            }
        }

        val listSize = listWidgets.size
        if (listSize < 3) {
            for (index in listSize until 3) {
                val nameEmpty = StringDecoder.decode("")
                val descEmpty = ""
                val logoEmpty = R.color.color_bg
                when (index) {
                    0 -> {
                        binding.tvGameName1.text = nameEmpty
                        binding.tvGameDesc1.text = descEmpty
                        binding.ivGameLogo1.setImageResource(logoEmpty)
                    }

                    1 -> {
                        binding.tvGameName2.text = nameEmpty
                        binding.tvGameDesc2.text = descEmpty
                        binding.ivGameLogo2.setImageResource(logoEmpty)
                    }

                    2 -> {
                        binding.tvGameName3.text = nameEmpty
                        binding.tvGameDesc3.text = descEmpty
                        binding.ivGameLogo3.setImageResource(logoEmpty)
                    }
                }
            }
        }

        remoteViews.setTextViewText(R.id.tvAppName, StringDecoder.decode(""))

        val contentWidth = context.resources.getDimensionPixelSize(R.dimen.wan_dp_220)
        val contentHeight = context.resources.getDimensionPixelSize(R.dimen.wan_dp_128)
        remoteViews.setImageViewBitmap(
            R.id.ivGame,
            ViewBitmapHelper.createBitmap(contentView, contentWidth, contentHeight),
        )

        val todayView = LayoutInflater.from(context)
            .inflate(R.layout.layout_widget_game_entry_42_2, null)
        val todayWidth = context.resources.getDimensionPixelSize(R.dimen.wan_dp_72)
        val todayHeight = context.resources.getDimensionPixelSize(R.dimen.wan_dp_26)
        remoteViews.setImageViewBitmap(
            R.id.ivToday,
            ViewBitmapHelper.createBitmap(todayView, todayWidth, todayHeight),
        )

        // widget事件绑定处理--------
        // 根布局--点击-事件
        val intentTitle = ShortcutsTransitActivity.dispatch2OpenApp(context, StringDecoder.decode(""))
        val requestCodeTitle = appWidgetId + 1005
        PushAutoTrackHelper.hookIntentGetActivity(context, requestCodeTitle, intentTitle,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val pendingIntent = PendingIntent.getActivity(context, requestCodeTitle, intentTitle,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent,
            context, requestCodeTitle, intentTitle, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        remoteViews.setOnClickPendingIntent(R.id.root, pendingIntent)

        // 小部件-游戏项--1--事件绑定处理
        val game1 = listWidgets.getOrNull(0)
        game1?.let {
            val requestCode = appWidgetId + 1002
            val intent = Intent(context, ShortcutsTransitActivity::class.java).apply {
                action = StringDecoder.decode("")
                addCategory(StringDecoder.decode(""))
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(StringDecoder.decode(""), it.prdId) // 游戏 ID
                putExtra(StringDecoder.decode(""), it.productName) // 游戏名称
                putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
            }
            PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val pendingIntent1 = PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent1,
                context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            remoteViews.setOnClickPendingIntent(R.id.vGame1, pendingIntent1)
        } ?: run {
            // 未获取到 item数据
            // 跳转到 APP
            val requestCode = appWidgetId + 1012
            val intent = ShortcutsTransitActivity.dispatch2OpenApp(context, StringDecoder.decode(""))
            PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val pendingIntent1 = PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent1,
                context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            remoteViews.setOnClickPendingIntent(R.id.vGame1, pendingIntent1)
        }

        // 小部件-游戏项--2--事件绑定处理
        val game2 = listWidgets.getOrNull(1)
        game2?.let {
            val requestCode = appWidgetId + 1003
            val intent = Intent(context, ShortcutsTransitActivity::class.java).apply {
                action = StringDecoder.decode("")
                addCategory(StringDecoder.decode(""))
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(StringDecoder.decode(""), it.prdId) // 游戏 ID
                putExtra(StringDecoder.decode(""), it.productName) // 游戏名称
                putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
            }
            PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val pendingIntent1 = PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent1,
                context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            remoteViews.setOnClickPendingIntent(R.id.vGame2, pendingIntent1)
        } ?: run {
            // 未获取到 item 数据
            // 跳转到 APP
            val requestCode = appWidgetId + 1013
            val intent = ShortcutsTransitActivity.dispatch2OpenApp(context, StringDecoder.decode(""))
            PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val pendingIntent1 = PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent1,
                context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            remoteViews.setOnClickPendingIntent(R.id.vGame2, pendingIntent1)
        }

        // 小部件-游戏项--3--事件绑定处理
        val game3 = listWidgets.getOrNull(2)
        game3?.let {
            val requestCode = appWidgetId + 1004
            val intent = Intent(context, ShortcutsTransitActivity::class.java).apply {
                action = StringDecoder.decode("")
                addCategory(StringDecoder.decode(""))
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(StringDecoder.decode(""), it.prdId) // 游戏 ID
                putExtra(StringDecoder.decode(""), it.productName) // 游戏名称
                putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
            }
            PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val pendingIntent1 = PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent1,
                context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            remoteViews.setOnClickPendingIntent(R.id.vGame3, pendingIntent1)
        } ?: run {
            // 未获取到 item 数据
            // 跳转到 APP
            val requestCode = appWidgetId + 1014
            val intent = ShortcutsTransitActivity.dispatch2OpenApp(context, StringDecoder.decode(""))
            PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val pendingIntent1 = PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent1,
                context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            remoteViews.setOnClickPendingIntent(R.id.vGame3, pendingIntent1)
        }

        updateWidget(context, remoteViews)

        listWidgets.forEach { game ->
            EventTracker.builder(StringDecoder.decode(""))
                .property(StringDecoder.decode(""), game.productName)
                .property(StringDecoder.decode(""), game.prdId)
                .property(StringDecoder.decode(""), game.productName)
                .property(StringDecoder.decode(""), StringDecoder.decode(""))
                .report()
        }
    }

    private suspend fun loadBitmap(context: Context, url: String): Bitmap? = suspendCoroutine { continuation ->
        Glide.with(context)
            .asBitmap()
            .load(url).into(IconTarget(continuation))
    }

    // Resumes the waiting coroutine only once, with null when no bitmap is delivered
    private class IconTarget(val continuation: Continuation<Bitmap?>) : CustomTarget<Bitmap>() {
        private var resumed = false

        private fun resumeOnce(bitmap: Bitmap?) {
            if (!this.resumed) {
                this.resumed = true
                continuation.resume(bitmap)
            }
        }

        @Override
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            resumeOnce(resource)
        }

        @Override
        override fun onLoadCleared(drawable: Drawable?) {
            resumeOnce(null)
        }

        @Override
        override fun onLoadFailed(drawable: Drawable?) {
            super.onLoadFailed(drawable)
            resumeOnce(null)
        }
    }
}
