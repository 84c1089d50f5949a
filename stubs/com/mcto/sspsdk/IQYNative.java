// Stand-in for the iQIYI ad SDK (not served): the ad loader and its banner listener.
package com.mcto.sspsdk;

public interface IQYNative {
    void loadBannerAd(QyAdSlot slot, BannerAdListener listener);

    interface BannerAdListener {
        void onBannerAdLoad(IQyBanner banner);

        void onError(int code, String message);
    }
}
