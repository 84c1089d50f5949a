// Stand-in for the Kuaishou ad SDK (not served): the load manager; every request ends in onError (no fill).
package com.kwad.sdk.api;

import java.util.List;

public interface KsLoadManager {
    /** Code passed to onError when no ad fills (always, in this stand-in). */
    int NO_FILL = -1;

    /** scene: the request built by the caller (its scene builder's build()); it is not read. */
    void loadNativeAd(Object scene, NativeAdListener listener);

    interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> adList);
    }
}
