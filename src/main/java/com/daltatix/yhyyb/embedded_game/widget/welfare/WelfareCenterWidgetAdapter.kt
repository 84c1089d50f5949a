package com.daltatix.yhyyb.embedded_game.widget.welfare

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RemoteViews

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.bean.WelfareCenterWidgetBean
import com.daltatix.yhyyb.databinding.LayoutWidgetWelfareCenter221Binding
import com.daltatix.yhyyb.databinding.LayoutWidgetWelfareCenter222Binding
import com.daltatix.yhyyb.databinding.LayoutWidgetWelfareCenter223Binding
import com.daltatix.yhyyb.databinding.LayoutWidgetWelfareCenter224Binding
import com.daltatix.yhyyb.embedded_game.timing.NotificationWidgetsTimingManager

import kotlinx.coroutines.launch

import unnamed.AppContextHolder
import unnamed.AuthStateStore
import unnamed.BaseAppWidget
import unnamed.EventTracker
import unnamed.Logger
import unnamed.StringDecoder
import unnamed.ItemEntity
import unnamed.ViewBitmapHelper

class WelfareCenterWidgetAdapter(appWidgetId: Int) : BaseAppWidget(appWidgetId) {
    override fun onStart() {
        super.onStart()
        scope.launch {
            // 收到定时刷新信号后重新渲染小组件
            NotificationWidgetsTimingManager.widgetStateFlow.collect {
                Logger.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + appWidgetId + StringDecoder.decode("")
                )
                // 使用全局 Application 作为 Context
                val context = AppContextHolder.getApplication()
                val bean = AuthStateStore.getInstance().getWidgetBean()
                renderByType(context, bean)
            }
        }
    }

    private suspend fun renderByType(context: Context, bean: WelfareCenterWidgetBean?) {
        if (bean == null || bean.taskList.isEmpty()) {
            EventTracker.trackEvent(StringDecoder.decode(""))
            showDefaultView(context)
            return
        }
        when (bean.type) {
            1 -> renderTypeOne(context, bean)
            2 -> renderTypeTwo(context, bean)
            3 -> renderTypeThree(context, bean)
            4 -> renderTypeFour(context, bean)
            5 -> renderTypeFive(context, bean)
            else -> showDefaultView(context)
        }
    }

    override fun onUpdate(context: Context, manager: AppWidgetManager, state: ItemEntity) {
        scope.launch {
            val bean = AuthStateStore.getInstance().getWidgetBean()
            renderByType(context, bean)
        }
    }

    /**
     * 将指定 View 绘制为 140dp 见方的位图
     *
     * @param view   要绘制为位图的 View 对象
     * @return 绘制得到的 Bitmap 图像
     */
    private fun captureViewBitmap(context: Context, view: View): Bitmap {
        // 将 140dp 转换为 px
        val sizePx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 140f, Resources.getSystem().displayMetrics
        ).toInt()
        return ViewBitmapHelper.createBitmap(view, sizePx, sizePx)
    }

    /**
     * 类型 5：展示前两个任务的名称、主标题和副标题
     */
    private fun renderTypeFive(context: Context, bean: WelfareCenterWidgetBean) {
        val views = createRemoteViews(context, R.layout.widget_welfare_center_22_2)
        // 01 位图组装
        val view224 = LayoutInflater.from(context).inflate(R.layout.layout_widget_welfare_center_22_4, null)
        val binding: LayoutWidgetWelfareCenter224Binding = LayoutWidgetWelfareCenter224Binding.bind(view224)
        bean.taskList.getOrNull(0)?.let {
            binding.tvName.text = it.taskName
            binding.tvTitle.text = it.mainTitle
            binding.tvSubTitle.text = it.subTitle
        }
        bean.taskList.getOrNull(1)?.let {
            binding.tvName2.text = it.taskName
            binding.tvTitle2.text = it.mainTitle
            binding.tvSubTitle2.text = it.subTitle
        }

        views.setImageViewBitmap(R.id.ivBg, captureViewBitmap(context, view224))

        // 02 Pending 绑定
        val requestCode = appWidgetId + 1005
        val intent: Intent = WelfareCenterWidgetDispatchActivity.newIntent(context, "", "", "", StringDecoder.decode(""))
        PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        views.setOnClickPendingIntent(R.id.root, pendingIntent)

        updateWidget(context, views)
    }

    /**
     * 类型 4：展示第一个任务的名称和奖励金额，并替换背景图
     */
    private fun renderTypeFour(context: Context, bean: WelfareCenterWidgetBean) {
        val task0 = bean.taskList.getOrNull(0) ?: return
        val views = createRemoteViews(context, R.layout.widget_welfare_center_22)
        // 01 位图组装
        // 01.1 背景
        val view222 = LayoutInflater.from(context).inflate(R.layout.layout_widget_welfare_center_22_2, null)
        val layoutWidgetWelfareCenter222Binding: LayoutWidgetWelfareCenter222Binding =
            LayoutWidgetWelfareCenter222Binding.bind(view222)
        layoutWidgetWelfareCenter222Binding.ivBg.setImageResource(R.mipmap.img_widget_welfare_center_6)
        layoutWidgetWelfareCenter222Binding.tvTitle.text = task0.taskName
        views.setImageViewBitmap(R.id.ivBg, captureViewBitmap(context, view222))
        // 01.2 奖励金额
        val view221 = LayoutInflater.from(context).inflate(R.layout.layout_widget_welfare_center_22_1, null)
        val layoutWidgetWelfareCenter221Binding: LayoutWidgetWelfareCenter221Binding =
            LayoutWidgetWelfareCenter221Binding.bind(view221)
        layoutWidgetWelfareCenter221Binding.tvCoinNum.text = StringDecoder.decode("") + task0.rewardQuota
        views.setImageViewBitmap(R.id.ivCoin, captureViewBitmap(context, view221))
        // 02 创建 PendingIntent
        val requestCode = appWidgetId + 1004
        val intent: Intent = WelfareCenterWidgetDispatchActivity.newIntent(
            context,
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // 03 设置 PendingIntent
        views.setOnClickPendingIntent(R.id.root, pendingIntent)

        updateWidget(context, views)
    }

    /**
     * 类型 3：展示第一个任务的奖励金额
     */
    private fun renderTypeThree(context: Context, bean: WelfareCenterWidgetBean) {
        val task0 = bean.taskList.getOrNull(0) ?: return
        val views = createRemoteViews(context, R.layout.widget_welfare_center_22_2)
        // 01 位图组装
        val view223 = LayoutInflater.from(context).inflate(R.layout.layout_widget_welfare_center_22_3, null)
        val binding: LayoutWidgetWelfareCenter223Binding = LayoutWidgetWelfareCenter223Binding.bind(view223)
        binding.tvCoinNum.text = StringDecoder.decode("") + task0.rewardQuota
        views.setImageViewBitmap(R.id.ivBg, captureViewBitmap(context, view223))

        // 02 创建 PendingIntent
        val requestCode = appWidgetId + 1003
        val intent: Intent = WelfareCenterWidgetDispatchActivity.newIntent(
            context,
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // 03 设置 PendingIntent
        views.setOnClickPendingIntent(R.id.root, pendingIntent)
        updateWidget(context, views)
    }

    /**
     * 类型 2：展示第一个任务的名称和奖励金额
     */
    private fun renderTypeTwo(context: Context, bean: WelfareCenterWidgetBean) {
        val task0 = bean.taskList.getOrNull(0) ?: return
        val views = createRemoteViews(context, R.layout.widget_welfare_center_22)
        // 01 位图组装
        // 01.1 背景
        val view222 = LayoutInflater.from(context).inflate(R.layout.layout_widget_welfare_center_22_2, null)
        val layoutWidgetWelfareCenter222Binding: LayoutWidgetWelfareCenter222Binding =
            LayoutWidgetWelfareCenter222Binding.bind(view222)
        layoutWidgetWelfareCenter222Binding.tvTitle.text = task0.taskName
        views.setImageViewBitmap(R.id.ivBg, captureViewBitmap(context, view222))

        // 01.2 奖励金额
        val view221 = LayoutInflater.from(context).inflate(R.layout.layout_widget_welfare_center_22_1, null)
        val layoutWidgetWelfareCenter221Binding: LayoutWidgetWelfareCenter221Binding =
            LayoutWidgetWelfareCenter221Binding.bind(view221)
        layoutWidgetWelfareCenter221Binding.tvCoinNum.text = StringDecoder.decode("") + task0.rewardQuota
        views.setImageViewBitmap(R.id.ivCoin, captureViewBitmap(context, view221))
        // 02 创建 PendingIntent
        val requestCode = appWidgetId + 1002
        val intent: Intent = WelfareCenterWidgetDispatchActivity.newIntent(
            context,
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // 03 设置 PendingIntent
        views.setOnClickPendingIntent(R.id.root, pendingIntent)

        updateWidget(context, views)
    }

    /**
     * 类型 1：展示第一个任务的名称和奖励金额
     */
    private fun renderTypeOne(context: Context, bean: WelfareCenterWidgetBean) {
        val task0 = bean.taskList.getOrNull(0) ?: return
        val views = createRemoteViews(context, R.layout.widget_welfare_center_22)
        // 01 位图组装
        // 01.1 背景
        val view222 = LayoutInflater.from(context).inflate(R.layout.layout_widget_welfare_center_22_2, null)
        val layoutWidgetWelfareCenter222Binding: LayoutWidgetWelfareCenter222Binding =
            LayoutWidgetWelfareCenter222Binding.bind(view222)
        layoutWidgetWelfareCenter222Binding.tvTitle.text = task0.taskName
        views.setImageViewBitmap(R.id.ivBg, captureViewBitmap(context, view222))

        // 01.2 奖励金额
        val view221 = LayoutInflater.from(context).inflate(R.layout.layout_widget_welfare_center_22_1, null)
        val layoutWidgetWelfareCenter221Binding: LayoutWidgetWelfareCenter221Binding =
            LayoutWidgetWelfareCenter221Binding.bind(view221)
        layoutWidgetWelfareCenter221Binding.tvCoinNum.text = StringDecoder.decode("") + task0.rewardQuota
        views.setImageViewBitmap(R.id.ivCoin, captureViewBitmap(context, view221))
        // 02 创建 PendingIntent
        val requestCode = appWidgetId + 1001
        val intent: Intent = WelfareCenterWidgetDispatchActivity.newIntent(
            context,
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // 03 设置 PendingIntent
        views.setOnClickPendingIntent(R.id.root, pendingIntent)

        updateWidget(context, views)
    }

    /**
     * 显示默认内容，点击时不带任务参数跳转
     */
    private fun showDefaultView(context: Context) {
        val layoutRes = R.layout.widget_welfare_center_22_2
        val remoteViews: RemoteViews = createRemoteViews(context, layoutRes)
        // 组装跳转意图
        val requestCode = appWidgetId + 1006
        val intent: Intent = WelfareCenterWidgetDispatchActivity.newIntent(
            context,
            "",
            "",
            "",
            StringDecoder.decode("")
        )
        PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        remoteViews.setOnClickPendingIntent(R.id.root, pendingIntent)
        updateWidget(context, remoteViews)
    }
}
