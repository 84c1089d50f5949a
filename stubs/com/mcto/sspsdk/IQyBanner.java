// Stand-in for the iQIYI ad SDK (not served): a loaded banner; none is ever delivered, since ads never fill.
package com.mcto.sspsdk;

import android.view.View;

import java.util.Map;

public interface IQyBanner {
    void setBannerInteractionListener(IAdInteractionListener listener);

    /** "video" for a video banner. */
    String getRenderType();

    View getBannerView();

    Map<String, Object> getAdExtra();

    void destroy();

    interface IAdInteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdStart();

        void onAdComplete();

        void onAdPlayError();

        void onAdStop();

        void onAdClose();

        void onRenderSuccess();
    }
}
