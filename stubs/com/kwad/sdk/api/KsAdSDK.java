// Stand-in for the Kuaishou ad SDK (not served): ads never fill; loads report an error through the caller's listener.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

public final class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager() {
        @Override
        public void loadNativeAd(Object scene, NativeAdListener listener) {
            if (listener == null) {
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_FILL, "no ad: Kuaishou SDK stand-in"));
        }
    };

    private KsAdSDK() {
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
