// Stand-in for the iQIYI ad SDK (not served): hands out ad loaders whose requests end in onError (no fill).
package com.mcto.sspsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class QyClient {
    /** Code passed to onError when no ad fills (always, in this stand-in). */
    public static final int NO_FILL = -1;

    QyClient() {
    }

    public IQYNative createAdNative(Context context) {
        return (slot, listener) -> {
            if (listener == null) {
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_FILL, "no ad: iQIYI SDK stand-in"));
        };
    }
}
