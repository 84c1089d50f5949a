package com.daltatix.yhyyb.game.bussiness.bridge

import android.webkit.JavascriptInterface
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.DispatcherProvider
import unnamed.Logger
import unnamed.StringDecoder

class WebJavaScripCrashInterface {
    private val TAG = StringDecoder.decode("")
    private val appScope = CoroutineScope(DispatcherProvider.dispatcher())

    @JavascriptInterface
    fun printLog(message: String?) {
        Logger.log(TAG, "$message")
    }

    @JavascriptInterface
    fun reportJSException(message: String?) {
        if (message != null) {
            appScope.launch {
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
