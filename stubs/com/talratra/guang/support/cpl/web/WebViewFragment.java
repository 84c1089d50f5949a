// Stand-in for the maker's CPL web SDK (not to be had): a fragment showing the page named in its arguments
// (KEY_URL, KEY_BG_COLOR, KEY_ARGS) in a WebView inside a FrameLayout. Subclasses add their own JS objects in
// initWebViewInterfaceCustomWithChild, which runs after the registered ones are in and before the page loads.
package com.talratra.guang.support.cpl.web;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class WebViewFragment extends Fragment {
    public static final String KEY_URL = "cpl_url";
    public static final String KEY_BG_COLOR = "cpl_bg_color";
    public static final String KEY_ARGS = "cpl_args";

    private WebView webView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        int bgColor = args != null ? args.getInt(KEY_BG_COLOR, Color.WHITE) : Color.WHITE;
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(bgColor);
        webView = CPLWebViews.create(inflater.getContext(), bgColor);
        root.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initWebViewInterfaceCustomWithChild();
        String url = getArguments() != null ? getArguments().getString(KEY_URL) : null;
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Nullable
    public WebView getWebView() {
        return webView;
    }

    public void initWebViewInterfaceCustomWithChild() {}

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
