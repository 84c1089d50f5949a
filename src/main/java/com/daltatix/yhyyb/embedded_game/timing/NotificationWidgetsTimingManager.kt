package com.daltatix.yhyyb.embedded_game.timing

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.blankj.utilcode.util.RomUtils
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.daltatix.yhyyb.bean.GameWidgetBean
import com.daltatix.yhyyb.bean.GameWidgetResBean
import com.daltatix.yhyyb.bean.WelfareCenterNotificationBean
import com.daltatix.yhyyb.bean.WelfareCenterWidgetBean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import unnamed.AppContextHolder
import unnamed.AuthStateStore
import unnamed.DispatcherProvider
import unnamed.EventTracker
import unnamed.GameApiClient
import unnamed.Logger
import unnamed.LoginCallback
import unnamed.PrefsHelper
import unnamed.StringDecoder

object NotificationWidgetsTimingManager {

    private var isWidgetRunning: Boolean = false              //桌面挂件倒计时的状态
    private var isWelfareNotificationRunning: Boolean = false //通知倒计时的状态
    private var isAppWidgetNotificationRunning = false        //APP挂件通知的状态

    private val scope = CoroutineScope(DispatcherProvider.getDispatcher())

    private val widgetFlow = MutableSharedFlow<Boolean>()
    val widgetStateFlow: SharedFlow<Boolean> = widgetFlow.asSharedFlow()

    private val notificationFlow = MutableSharedFlow<Boolean>()
    val notificationStateFlow: SharedFlow<Boolean> = notificationFlow.asSharedFlow()

    private val appWidgetNotificationFlow = MutableSharedFlow<Boolean>()
    val appWidgetNotificationStateFlow: SharedFlow<Boolean> =
        appWidgetNotificationFlow.asSharedFlow()

    init {
        NotificationBarPresenter.follow(notificationStateFlow)
    }

    /**
     * 定时请求桌面挂件和通知接口
     *
     */
    fun requestNotifications() {
        val instance = AuthStateStore.getInstance()
        //    如果已经是VIP了就不再请求
        if (instance.isVip) {
            return
        }
        //开启桌面挂件的倒计时
        requestWelfareCenterWidget()
        val isGrantedNotification =
            PrefsHelper.matches(StringDecoder.decode(""), StringDecoder.decode(""))
        val isGrantedAppWidget =
            PrefsHelper.matches(StringDecoder.decode(""), StringDecoder.decode(""))
        if (!RomUtils.isHuawei() && isGrantedNotification && !isGrantedAppWidget) {
            requestWelfareCenterNotification()
        } else {
            requestAppWidgetNotification()
        }
    }

    /**
     * 获取APP挂件通知数据
     */
    fun requestAppWidgetNotification() {
        scope.launch {
            //判断是否开启了APP挂件通知
            if (isAppWidgetNotificationRunning) {
                Logger.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                return@launch
            }
            //标记为进行中,防止重复开启倒计时
            isAppWidgetNotificationRunning = true
            //请求接口获取描述信息
            val data = suspendCoroutine<List<GameWidgetBean>> { continuation ->
                GameApiClient.fetchGameWidgets(object :
                    LoginCallback<GameWidgetResBean?> {
                    override fun onResult(
                        success: Boolean,
                        result: GameWidgetResBean?,
                        tag: String?,
                        msg: String?
                    ) {
                        //如果请求失败
                        if (!success) {
                            EventTracker.trackEvent(StringDecoder.decode("") + (msg ?: ""))
                            continuation.resume(emptyList())
                            return
                        }
                        val gameWidgets = result?.voList ?: emptyList()
                        //请求成功后返回结果进行下一步操作
                        continuation.resume(gameWidgets)
                    }
                })
            }
            if (data.isNotEmpty()) {
                //保存APP挂件通知内容
                AuthStateStore.getInstance().saveGameWidgets(data)
            }
            notificationFlow.emit(true)
            appWidgetNotificationFlow.emit(true)
            //设定下次请求接口的时间
            setAlarm(OperationType.appWidgetNotification, System.currentTimeMillis() + 1800000L)
            //关闭APP挂件通知倒计时
            isAppWidgetNotificationRunning = false
        }
    }

    /**
     * 获取通知栏数据
     */
    fun requestWelfareCenterNotification() {
        scope.launch {
            //判断是否开启了通知栏
            if (isWelfareNotificationRunning) {
                Logger.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                return@launch
            }
            //标记为进行中,防止重复开启倒计时
            isWelfareNotificationRunning = true
            //请求接口获取描述信息
            val data = suspendCoroutine<WelfareCenterNotificationBean?> { continuation ->
                GameApiClient.fetchWelfareNotifications(object :
                    LoginCallback<WelfareCenterNotificationBean?> {
                    override fun onResult(
                        success: Boolean,
                        result: WelfareCenterNotificationBean?,
                        tag: String?,
                        msg: String?
                    ) {
                        //如果请求失败
                        if (!success || result == null) {
                            EventTracker.trackEvent(StringDecoder.decode("") + (msg ?: ""))
                            continuation.resume(null)
                            return
                        }
                        //请求成功后返回结果进行下一步操作
                        continuation.resume(result)
                    }
                })
            }
            //设定下次请求接口的时间
            val reqTime = System.currentTimeMillis() + 1800000L
            data?.let {
                //保存通知信息
                AuthStateStore.getInstance().saveNotificationBean(it)
            }
            notificationFlow.emit(true)
            //设定下次请求的闹钟
            setAlarm(OperationType.welfareCenterNotification, reqTime)
            //关闭通知倒计时
            isWelfareNotificationRunning = false
        }
    }

    /**
     * 获取桌面挂件数据
     */
    fun requestWelfareCenterWidget() {
        scope.launch {
            //判断是否开启了挂件请求倒计时
            if (isWidgetRunning) {
                Logger.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                return@launch
            }
            //标记为进行中,防止重复开启倒计时
            isWidgetRunning = true
            //请求接口获取描述信息
            val data = suspendCoroutine<WelfareCenterWidgetBean?> { continuation ->
                GameApiClient.fetchWelfareWidget(object :
                    LoginCallback<WelfareCenterWidgetBean?> {
                    override fun onResult(
                        success: Boolean,
                        result: WelfareCenterWidgetBean?,
                        tag: String?,
                        msg: String?
                    ) {
                        //如果请求失败
                        if (!success || result == null) {
                            EventTracker.trackEvent(StringDecoder.decode("") + (msg ?: ""))
                            continuation.resume(null)
                            return
                        }
                        //请求成功后返回结果进行下一步操作
                        continuation.resume(result)
                    }
                })
            }
            //默认设定下次请求接口的时间
            val reqTime = System.currentTimeMillis() + 300000L
            if (data == null) {
                //data为空时
                widgetFlow.emit(true)
                setAlarm(OperationType.welfareCenterWidget, reqTime)
            } else {
                //保存桌面挂件
                AuthStateStore.getInstance().saveWidgetBean(data)
                widgetFlow.emit(true)
                //取最早过期的任务时间(秒)作为下次请求时间,无效时使用默认时间
                val expireTime1 =
                    data.taskList.minByOrNull { it.expireTime }?.expireTime?.let {
                        if (it > 0L) {
                            it * 1000L
                        } else reqTime
                    } ?: reqTime
                setAlarm(OperationType.welfareCenterWidget, expireTime1)
            }
            //关闭桌面挂件倒计时
            isWidgetRunning = false
        }
    }

    /**
     * 取消指定通道的闹钟
     */
    private fun cancelAlarm(operation: OperationType) {
        (AppContextHolder.getApp().getSystemService(Context.ALARM_SERVICE) as AlarmManager)
            .cancel(createPendingIntent(operation))
    }

    /**
     * 设定闹钟触发时间
     */
    private fun setAlarm(operation: OperationType, timeMillis: Long) {
        cancelAlarm(operation)
        (AppContextHolder.getApp().getSystemService(Context.ALARM_SERVICE) as AlarmManager)
            .apply {
                val triggerTime = timeMillis
                val pendingIntent = createPendingIntent(operation)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !canScheduleExactAlarms()) {
                    // Exact alarms need the user's grant from Android 12 on; without it the alarm is inexact
                    setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent)
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setExactAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP,
                        triggerTime,
                        pendingIntent
                    )
                } else {
                    set(
                        AlarmManager.RTC_WAKEUP,
                        triggerTime,
                        pendingIntent
                    )
                }
            }

    }

    /**
     * 创建PendingIntent,用于打开广播接收器
     *
     * @return PendingIntent
     */
    private fun createPendingIntent(operation: OperationType): PendingIntent {
        val context = AppContextHolder.getApp()
        return Intent().apply {
            action = context.packageName + StringDecoder.decode("")
            putExtra(StringDecoder.decode(""), operation.id)
            setClass(context, NotificationWidgetsBroadcast::class.java)
        }.let { intent ->
            val requestCode = operation.requestCode
            PushAutoTrackHelper.hookIntentGetBroadcast(
                context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val broadcast = PendingIntent.getBroadcast(
                context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(
                broadcast, context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            broadcast
        }
    }
}
