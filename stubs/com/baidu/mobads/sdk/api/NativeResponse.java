// Stand-in for the Baidu Mobads SDK (not served): a native ad's data and its interaction listener, as the app's
// wrapper reads them; no SDK here delivers one, since ads never fill.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface NativeResponse {
    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImageUrl();

    List<String> getMultiPicUrls();

    String getBrandName();

    String getBaiduLogoUrl();

    /** 2 means a download ad. */
    int getAdActionType();

    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                    AdInteractionListener listener);

    void recordImpression(View view);

    interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int failedCode);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }
}
