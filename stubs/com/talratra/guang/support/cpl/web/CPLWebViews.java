// Stand-in for the maker's CPL web SDK (not to be had): the WebView every CPL page host uses, with JavaScript and
// DOM storage on, links kept inside it, and the JS objects registered through CPLProxy added. Pages call the app
// with cpl.call(func, data): the registered callback's handleWebCall gets the page's url and title with them, on
// the main thread.
package com.talratra.guang.support.cpl.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talratra.guang.support.cpl.CPLProxy;

import java.util.Map;

final class CPLWebViews {
    private CPLWebViews() {}

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    static WebView create(Context context, int bgColor) {
        WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setBackgroundColor(bgColor);
        webView.addJavascriptInterface(new WebCalls(webView), "cpl");
        for (Map.Entry<String, Object> entry : CPLProxy.getCustomInterfaces().entrySet()) {
            webView.addJavascriptInterface(entry.getValue(), entry.getKey());
        }
        return webView;
    }

    /** The SDK's own JS object. */
    static final class WebCalls {
        private final WebView webView;
        private final Handler main = new Handler(Looper.getMainLooper());

        WebCalls(WebView webView) {
            this.webView = webView;
        }

        @JavascriptInterface
        public void call(final String func, final String data) {
            main.post(() -> {
                CPLProxy.Callback callback = CPLProxy.getCallback();
                if (callback != null) {
                    callback.handleWebCall(webView.getUrl(), webView.getTitle(), func, data);
                }
            });
        }
    }
}
