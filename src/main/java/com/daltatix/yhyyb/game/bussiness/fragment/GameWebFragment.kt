package com.daltatix.yhyyb.game.bussiness.fragment

import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.view.ViewGroup

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import com.daltatix.yhyyb.game.bussiness.bridge.WebJavaScripCrashInterface

import unnamed.Logger
import unnamed.StringDecoder

import wendu.dsbridgex5.DWebView

abstract class GameWebFragment : GameBaseFragment() {
    private var mUrl: String? = null
    private var bError = false

    protected var mWebView: DWebView? = null

    private var bHasRegisterJsMonitor = false

    fun getWebView(): DWebView? = mWebView

    private fun initWebSetting() {
        Logger.log(StringDecoder.decode(""), StringDecoder.decode("") +QbSdk.getTbsVersion(context))
        Logger.log(
            StringDecoder.decode(""),  StringDecoder.decode(if (mWebView?.x5WebViewExtension != null) "" else "")
        )
        val webSettings: WebSettings? = mWebView?.settings
        // 设置可以访问文件
        webSettings?.allowFileAccess = true

        webSettings?.allowContentAccess = true

        webSettings?.setAllowFileAccessFromFileURLs(false)
        webSettings?.setAllowUniversalAccessFromFileURLs(false)
        // 允许无需用户手势自动播放媒体
        webSettings?.mediaPlaybackRequiresUserGesture = false

        webSettings?.domStorageEnabled = true

        webSettings?.cacheMode = WebSettings.LOAD_DEFAULT

        mWebView?.setJavascriptInterface(bridgeInterface)

        //开启hybrid调试模式
        WebView.setWebContentsDebuggingEnabled(
            GameBusinessSdk.instance.isPrivacyAccepted() &&
                (requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )

        mWebView?.let{
            it.setWebViewClient(object : WebViewClient(){
                override fun onPageStarted(
                    view: WebView?,
                    url: String?,
                    favicon: Bitmap?
                ) {
                    super.onPageStarted(view, url, favicon)
                    bError = false
                }

                /**
                 * 渲染进程结束时回调，返回值交由外部类的 onRenderProcessGone 决定。
                 * */
                override fun onRenderProcessGone(
                    view: WebView?,
                    detail: RenderProcessGoneDetail?
                ): Boolean {
                    return this@GameWebFragment.onRenderProcessGone(view, detail)
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    if (request?.isForMainFrame == true) {
                        bError = true
                    }
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                }

                override fun shouldInterceptRequest(
                    view: WebView?,
                    request: WebResourceRequest?
                ): WebResourceResponse? {
                    val response = this@GameWebFragment.shouldInterceptRequest(view, request)
                    if (response != null) {
                        return response
                    }
                    return super.shouldInterceptRequest(view, request)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    if(bError){
                        showErrorView()
                    }else {
                        hideErrorView()
                    }
                    sensorNeedTimeCy(StringDecoder.decode(""))
                    if (shouldMonitorGame()) {
                        val js = StringDecoder.decode("")
                        mWebView?.u(js)
                    }
                }
            })

            it.setWebChromeClient(object : WebChromeClient() {
                override fun onReceivedTitle(p0: WebView?, p1: String?) {
                    super.onReceivedTitle(p0, p1)
                }

                override fun onJsAlert(
                    p0: WebView?,
                    p1: String?,
                    p2: String?,
                    p3: JsResult?
                ): Boolean {
                    return if (GameBusinessSdk.instance.isPrivacyAccepted()) {
                        super.onJsAlert(p0, p1, p2, p3)
                    } else true
                }

                // 注册js崩溃上报接口
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    registerJsMonitor()
                    super.onProgressChanged(view, newProgress)
                }
            })

        }
    }

    open fun shouldMonitorGame(): Boolean = false

    open fun onRenderProcessGone(view: WebView?, detail: WebViewClient.RenderProcessGoneDetail?): Boolean = false

    open fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? = null

    private fun registerJsMonitor() {
        if (bHasRegisterJsMonitor) {
            return
        }

        bHasRegisterJsMonitor = true
        mWebView?.addJavascriptInterface(WebJavaScripCrashInterface(), StringDecoder.decode(""))
    }

    override fun initView() {
        initWebView()
    }

    private fun initWebView() {
        mWebView = DWebView(requireContext())
        getWebViewContainer()?.addView(
            mWebView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        initWebSetting()
    }

    private fun loadPageIfNeed() {
        if (!mUrl.isNullOrBlank()) {
            loadUrl(mUrl)
        }
    }

    override fun evaluateJavascript(evaluateValue: String) {
        mWebView?.u(evaluateValue)
    }

    override fun reload() {
        if (mUrl.isNullOrBlank()) {
            return
        }
        mWebView?.reload()
    }

    abstract fun getWebViewContainer(): ViewGroup?

    abstract fun hideErrorView()

    abstract fun showErrorView()

    open fun loadUrl(url: String?) {
        if (url.isNullOrBlank()) {
            return
        }
        mUrl = url
        if (isAdded) {
            mWebView?.let {
                it.loadUrl(mUrl)
                JSHookAop.loadUrl(it, mUrl)
            }
            sensorNeedTimeCy(StringDecoder.decode(""))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        mWebView?.u(
            StringDecoder.decode(
                if (isVisibleToUser) "" else ""
            )
        )
    }


    override fun onPause() {
        super.onPause()
    }

    fun pauseGameMusic() {
        mWebView?.u(StringDecoder.decode(""))
    }

    override fun onResume() {
        super.onResume()
        mWebView?.resumeTimers()
    }

    fun replayGameMusic() {
        mWebView?.u(StringDecoder.decode(""))
    }

    override fun handleBackPressed() {
        evaluateJavascript(StringDecoder.decode(""))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bHasRegisterJsMonitor = false
        mWebView?.apply {
            this.stopLoading()
            this.setWebViewClient(null)
            this.setWebChromeClient(null)
            mWebView?.destroy()
            val parent: ViewGroup? = this.parent as? ViewGroup
            parent?.removeView(this)
        }
        mWebView = null
    }
}
