// Stand-in for the maker's CPL web SDK (not to be had): a full-screen activity showing the page CPLProxy.launchUrl
// gave it. Subclasses add their own JS objects in initWebViewInterfaceCustomWithChild, which runs after the
// registered ones are in and before the page loads. Back goes back in the page's history first.
package com.talratra.guang.support.cpl.web;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class CPLWebViewActivity extends AppCompatActivity {
    public static final String EXTRA_URL = "cpl_url";
    public static final String EXTRA_TITLE = "cpl_title";
    public static final String EXTRA_BG_COLOR = "cpl_bg_color";

    private WebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = CPLWebViews.create(this, getIntent().getIntExtra(EXTRA_BG_COLOR, Color.WHITE));
        setContentView(webView);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        initWebViewInterfaceCustomWithChild();
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Nullable
    public WebView getWebView() {
        return webView;
    }

    public void initWebViewInterfaceCustomWithChild() {}

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
