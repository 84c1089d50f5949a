/*
 * Forwards download controller events to the page callback held by the proxy. Each event is
 * dropped while isActivityRunning() is false, so nothing reaches a page that is no longer running.
 */
package com.daltatix.yhyyb.game.bussiness.container

import unnamed.WebRequestInterceptor

/**
 * 将控制器的回调转发给页面回调，页面未运行时忽略
 */
internal class ProxyControllerCallback(private val proxy: GameContainerBridgeInterfaceProxy) : GameProxyController.DownloadListener {

    override fun onFinish() {
        if (!proxy.callback.isActivityRunning()){
            return
        }

        // Load events also need gameInfo. When it is null, the event is dropped without any
        // callback.
        val info = proxy.gameInfo ?: return
        proxy.callback.onLoadGame(info)
    }

    override fun onCheckResult(isLoading: Boolean) {
        if (!proxy.callback.isActivityRunning()){
            return
        }

        val info = proxy.gameInfo ?: return
        proxy.callback.onLoadingBegin(info,isLoading)
    }

    /**
     * The interceptor is passed through as is, null included.
     */
    override fun onCreateWebRequestCall(interceptor: WebRequestInterceptor?) {
        if (!proxy.callback.isActivityRunning()){
            return
        }

        proxy.callback.onCreateWebRequestCall(interceptor)
    }

    /**
     * Progress is forwarded unchanged, with no range check here.
     */
    override fun onDownloadOfflinePackageProgress(progress: Float) {
        if (!proxy.callback.isActivityRunning()){
            return
        }

        proxy.callback.onDownloadOfflinePackageProgress(progress)
    }
}
