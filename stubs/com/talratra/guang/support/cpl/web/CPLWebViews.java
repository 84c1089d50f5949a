// Stand-in for the maker's CPL web SDK (not to be had): the WebView every CPL page host uses, with JavaScript and
// DOM storage on, links kept inside it, and the JS objects registered through CPLProxy added.
package com.talratra.guang.support.cpl.web;

import android.annotation.SuppressLint;
import android.content.Context;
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
        for (Map.Entry<String, Object> entry : CPLProxy.getCustomInterfaces().entrySet()) {
            webView.addJavascriptInterface(entry.getValue(), entry.getKey());
        }
        return webView;
    }
}
