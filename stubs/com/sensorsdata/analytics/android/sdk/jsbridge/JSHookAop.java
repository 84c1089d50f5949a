// Stand-in for Sensors Data Analytics SDK (not served): the WebView loadUrl hook the app calls after loadUrl; it does nothing.
package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.view.View;

public final class JSHookAop {
    private JSHookAop() {
    }

    /** The caller has already loaded the URL itself; analytics would only inject its JS bridge here. */
    public static void loadUrl(View webView, String url) {
    }
}
