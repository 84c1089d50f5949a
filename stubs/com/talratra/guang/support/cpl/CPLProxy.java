// Stand-in for the maker's CPL web SDK (not to be had): keeps what the app registers and opens an H5 page in the
// web activity the app's callback names (CPLWebViewActivity when none is registered). Pages see every registered
// custom JS object under its name, and calls the app through the SDK's own JS object (see web/CPLWebViews), which
// hands them to the callback's handleWebCall. The SDK's own pages and their sign-in and tracking calls are not
// rebuilt: the user, the auth providers and the install-tracking flag are taken and not kept, and the callback's
// onTrackEvent is not called by this stand-in.
package com.talratra.guang.support.cpl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.talratra.guang.support.cpl.web.CPLWebViewActivity;

import org.json.JSONObject;

import unnamed.AlipayAuthProvider;
import unnamed.WxAuthProvider;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CPLProxy {
    public interface Callback {
        void handleWebCall(String url, String title, String func, String data);

        Class<?> getWebViewActivityClass();

        void onTrackEvent(JSONObject obj);
    }

    private static final Map<String, Object> customInterfaces = new LinkedHashMap<>();
    private static Callback callback;

    private CPLProxy() {}

    /** Starts the SDK for the signed-in user. */
    public static void init(Context context, String user) {
    }

    public static void registerCustomInterface(String name, Object jsObject) {
        customInterfaces.put(name, jsObject);
    }

    /** JS objects every CPL web page gets, by name. */
    public static Map<String, Object> getCustomInterfaces() {
        return customInterfaces;
    }

    public static void registerCallback(Callback cb) {
        callback = cb;
    }

    public static Callback getCallback() {
        return callback;
    }

    public static void registerWxAuth(WxAuthProvider provider) {
    }

    public static void registerAlipayAuth(AlipayAuthProvider provider) {
    }

    public static void isTrackAppInstallWithHost(boolean withHost) {
    }

    /**
     * Opens url in the registered web activity. bgColor is the page background (-1 white, 0 transparent). No page
     * host reads args, and this stand-in draws no title bar, so args and the three flags change nothing.
     */
    public static void launchUrl(Context context, String title, String url, boolean flag1, String args,
            boolean flag2, boolean flag3, int bgColor) {
        Class<?> activityClass = callback != null && callback.getWebViewActivityClass() != null
                ? callback.getWebViewActivityClass() : CPLWebViewActivity.class;
        Intent intent = new Intent(context, activityClass)
                .putExtra(CPLWebViewActivity.EXTRA_URL, url)
                .putExtra(CPLWebViewActivity.EXTRA_TITLE, title)
                .putExtra(CPLWebViewActivity.EXTRA_BG_COLOR, bgColor);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
