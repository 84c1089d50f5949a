// Stand-in for the maker's CPL web SDK (not to be had): a dialog showing the page named in its arguments
// (KEY_URL; KEY_WIDTH and KEY_HEIGHT in px, 0 or less for the whole screen; KEY_TRANSPARENT for a see-through
// window). Subclasses add their own JS objects in initWebViewInterfaceCustomWithChild, which runs after the
// registered ones are in and before the page loads.
package com.talratra.guang.support.cpl.web;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public class WebDialogFragment extends DialogFragment {
    public static final String KEY_URL = "cpl_url";
    public static final String KEY_WIDTH = "cpl_width";
    public static final String KEY_HEIGHT = "cpl_height";
    public static final String KEY_TRANSPARENT = "cpl_transparent";

    private WebView webView;

    private Bundle args() {
        return getArguments() != null ? getArguments() : Bundle.EMPTY;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        webView = CPLWebViews.create(inflater.getContext(),
                args().getBoolean(KEY_TRANSPARENT) ? Color.TRANSPARENT : Color.WHITE);
        return webView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initWebViewInterfaceCustomWithChild();
        String url = args().getString(KEY_URL);
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window == null) {
            return;
        }
        int width = args().getInt(KEY_WIDTH);
        int height = args().getInt(KEY_HEIGHT);
        window.setLayout(width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? height : ViewGroup.LayoutParams.MATCH_PARENT);
        if (args().getBoolean(KEY_TRANSPARENT)) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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
