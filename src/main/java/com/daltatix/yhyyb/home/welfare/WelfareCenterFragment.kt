package com.daltatix.yhyyb.home.welfare

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.embedded_game.timing.NotificationWidgetsTimingManager
import com.daltatix.yhyyb.home.HomeActivity
import com.daltatix.yhyyb.web.WzWebViewFragment
import com.talratra.guang.support.cpl.web.WebViewFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppContextHolder
import unnamed.AppNavigationUtils
import org.greenrobot.eventbus.EventBus
import unnamed.GameApiClient
import unnamed.HomeTabEvent
import unnamed.JsNotifyEvent
import unnamed.StringDecoder
import java.util.Locale

class WelfareCenterFragment : WzWebViewFragment() {

    private val TAG = StringDecoder.decode("") + WelfareCenterFragment::class.java.simpleName

    companion object {
        @JvmField
        val JS_ACTIVITY_ON_HOME_TAB_SWITCH: String =
            StringDecoder.decode("")
        @JvmField
        val JS_WELFARE_CENTER_GAME_WIDGET: String =
                StringDecoder.decode("")

        fun newInstance(args: String): WelfareCenterFragment {
            val fragment = WelfareCenterFragment()
            val webUrl = AppNavigationUtils.buildPayUrl(AppContextHolder.getAppContext(), args)
            fragment.arguments = Bundle().also {
                it.putString(WebViewFragment.KEY_URL, webUrl)
                it.putInt(WebViewFragment.KEY_BG_COLOR,
                    AppContextHolder.getAppContext()
                        .resources
                        .getColor(
                            R.color.color_bg))
                it.putString(WebViewFragment.KEY_ARGS, args)
            }
            return fragment
        }
    }

    private val rewardDialog: WelfareCenterRewardDialog by lazy {
        WelfareCenterRewardDialog(requireContext())
    }

    private fun clickDeskReward() {
        GameApiClient.fetchStringValue { isSuccess, data, _, _ ->
            if (isSuccess) {
                val desktopUrl = AppNavigationUtils.buildPageUrl(StringDecoder.decode(""))
                Log.i(TAG, StringDecoder.decode("") + desktopUrl)
                NotificationWidgetsTimingManager.requestNotifications()
                webView?.also {
                    it.loadUrl(desktopUrl)
                    JSHookAop.loadUrl(it, desktopUrl)
                }
                welfareCenterRewardDialog(1, data, true)
            }
        }
    }

    private fun welfareCenterRewardDialog(type: Int, coin: String, isDesktopReward: Boolean = false) {
        rewardDialog.show(type, coin, isDesktopReward)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 首页Tab切换时通知页面
     */
    fun onHomeTabSwitch(preTab: String?) {
        val webView = this.getWebView() ?: return
        val js = String.format(
            Locale.getDefault(),
            JS_ACTIVITY_ON_HOME_TAB_SWITCH,
            preTab,
            StringDecoder.decode("")
        )
        Log.i(TAG, StringDecoder.decode("") + js)
        webView.loadUrl(js)
        JSHookAop.loadUrl(webView, js)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: HomeTabEvent) {
        if (event.isSelected && event.tabTag == HomeActivity.TAB_WELFARE) {
            GameApiClient.reportProgressCount(3) { isSuccess, _, _, _ ->
                if (isSuccess) {
                    val js = String.format(
                        Locale.getDefault(),
                        JS_WELFARE_CENTER_GAME_WIDGET,
                        true
                    )
                    Log.i(TAG, StringDecoder.decode("") + js)
                    val webView = this.getWebView() ?: return@reportProgressCount
                    webView.loadUrl(js)
                    JSHookAop.loadUrl(webView, js)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (rewardDialog.parent as? ViewGroup)?.removeView(rewardDialog)
        (view as? ViewGroup)?.addView(rewardDialog, ViewGroup.LayoutParams(-1, -1))
        rewardDialog.loadBannerAd()
        arguments?.also {
            val args = it.getString(WebViewFragment.KEY_ARGS).orEmpty()
            if (args == StringDecoder.decode("")) {
                clickDeskReward()
            }
        }
    }

    override fun showWelfareCenterRewardDialog(coin: String) {
        super.showWelfareCenterRewardDialog(coin)
        welfareCenterRewardDialog(0, coin)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: JsNotifyEvent) {
        Log.i(TAG, StringDecoder.decode("") + event.eventName)
        when (event.eventName) {
            StringDecoder.decode(""),
            StringDecoder.decode("") -> {
                webView?.also {
                    val targetUrl = AppNavigationUtils.buildPageUrl(event.eventName)
                    it.loadUrl(targetUrl)
                    JSHookAop.loadUrl(it, targetUrl)
                }
            }
            StringDecoder.decode("") -> {
                clickDeskReward()
            }
            StringDecoder.decode("") -> {
                val context = this.context ?: return
                AppNavigationUtils.openUrlD(context)
            }
        }
    }

}
