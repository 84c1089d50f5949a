// Stand-in for the Shuzilm device-ID SDK (not served): a third-party ID service that is not rebuilt; every query
// answers "no ID" (null) through the caller's listener, on the main thread.
package cn.shuzilm.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class Main {
    private Main() {
    }

    public interface Listener {
        void handler(String value);
    }

    public static void init(Context context, String appKey) {
    }

    public static void setConfig(String key, String value) {
    }

    public static void getQueryID(Context context, String channel, String message, int type, Listener listener) {
        answer(listener);
    }

    public static void getDeviceLabel(int type, Listener listener) {
        answer(listener);
    }

    private static void answer(Listener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.handler(null));
        }
    }
}
