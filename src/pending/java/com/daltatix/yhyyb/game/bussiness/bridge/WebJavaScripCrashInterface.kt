package com.daltatix.yhyyb.game.bussiness.bridge

import android.webkit.JavascriptInterface
import org.json.JSONObject
import unnamed.CoroutineLauncher
import unnamed.DispatcherProvider
import unnamed.Logger
import unnamed.StringDecoder
import unnamed.createScope

class WebJavaScripCrashInterface {
    private val TAG = StringDecoder.decode("")
    private val appScope = createScope(DispatcherProvider.dispatcher())

    @JavascriptInterface
    fun printLog(message: String?) {
        Logger.log(TAG, "$message")
    }

    @JavascriptInterface
    fun reportJSException(message: String?) {
        if (message != null) {
            CoroutineLauncher.launch(appScope) {
                try {
                    // The two fields are read but their values are not used.
                    val json = JSONObject(message)
                    json.optString(StringDecoder.decode(""), "")
                    json.optString(StringDecoder.decode(""), "")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
