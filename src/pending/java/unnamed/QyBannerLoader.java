/*
 * Requests a banner of style QYBANNER_FULL through QySdk, adds its view to the caller's container
 * when shown, and forwards the SDK's show, click, close and play-error events. The class is its
 * own load listener: loadAd passes this to the SDK, which answers in onBannerAdLoad or onError.
 * onBannerAdLoad stores the banner and its view, which showAd and isVideoAd then rely on, and
 * destroy releases the banner. Forwarded events are posted through MainThreadHandler before they
 * reach adListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mcto.sspsdk.IQYNative;
import com.mcto.sspsdk.IQyBanner;
import com.mcto.sspsdk.QyAdSlot;
import com.mcto.sspsdk.QyBannerStyle;
import com.mcto.sspsdk.QyClient;
import com.mcto.sspsdk.QySdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public final class QyBannerLoader extends QyAdLoader implements IQYNative.BannerAdListener {

    /**
     * Set only by onBannerAdLoad and cleared by destroy, so it is null until a load succeeds.
     */
    private IQyBanner banner;

    private View bannerView; // Banner广告 View

    public QyBannerLoader(Context context, AdMeta adMeta, PositionConfigBean.PositionConfigItem config, AdListener2 adListener2, AdRequestConfig container, String scenesCode) {
        super(context, adMeta, config, adListener2, container, scenesCode);
    }

    @Override
    public void loadAd() {
        QyAdSlot slot = QyAdSlot.newQyBannerAdSlot()
                .codeId(adPositionId) // 广告位id
                .bannerStyle(QyBannerStyle.QYBANNER_FULL) // banner 广告类型
                .supportNegativeFeedback(true) // 是否支持负反馈
                .build();

        // 获取 adClient 对象
        QyClient adClient = QySdk.getAdClient();

        // The request goes out only when QySdk supplies a client; the result comes back to this
        // object's onBannerAdLoad or onError.
        if (adClient != null) {
            adClient.createAdNative(context).loadBannerAd(slot, this);
        }
    }

    @Override
    public void showAd(Activity activity) {
        // Showing needs a loaded view that has no parent yet; an Android view can have only one
        // parent, so a second call after the view is attached does nothing instead of reaching
        // addView.
        if (bannerView != null && bannerView.getParent() == null) {

            // Without a container nothing is attached and no interaction listener is set.
            if (requestConfig != null && requestConfig.getContainer() != null) {
                // The interaction listener is set before the view goes into the container.
                banner.setBannerInteractionListener(new IQyBanner.IAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Logger.debug(tag, "Banner广告展示");
                        // Each forwarded event checks adListener inside the posted task, so a null
                        // listener is skipped there.
                        MainThreadHandler.post(() -> {
                            if (adListener != null) {
                                adListener.onAdShowed();
                            }
                        }, false);
                    }

                    @Override
                    public void onAdClick() {
                        Logger.debug(tag, "Banner广告点击");
                        MainThreadHandler.post(() -> {
                            if (adListener != null) {
                                adListener.onAdClicked();
                            }
                        }, false);
                    }

                    // Start, stop and render success are only logged; nothing is forwarded to
                    // adListener.
                    @Override
                    public void onAdStart() {
                        Logger.debug(tag, "Banner视频类广告开播");
                    }

                    @Override
                    public void onAdComplete() {
                        Logger.debug(tag, "Banner视频类广告播放完成");

                        // Video completion is reported as a close, the same callback that
                        // onAdClose uses.
                        MainThreadHandler.post(() -> {
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        }, false);
                    }

                    @Override
                    public void onAdPlayError() {
                        Logger.debug(tag, "Banner视频类广告播放出错");

                        MainThreadHandler.post(() -> {
                            // Listeners that implement AdShowErrorListener get an AdError with
                            // code -1 and a message from formatErrorMessage; any other listener
                            // gets only onAdShowFailed.
                            if (adListener instanceof AdShowErrorListener) {
                                AdShowErrorListener receiver = (AdShowErrorListener) adListener;

                                receiver.onAdShowError(new AdError(-1, formatErrorMessage(-1, "Banner视频类广告播放出错")));
                            } else {
                                if (adListener != null) {
                                    adListener.onAdShowFailed();
                                }
                            }
                        }, false);
                    }

                    @Override
                    public void onAdStop() {
                        Logger.debug(tag, "Banner视频类广告停止播放");
                    }

                    @Override
                    public void onAdClose() {
                        Logger.debug(tag, "Banner广告关闭");

                        MainThreadHandler.post(() -> {
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }

                            // requestConfig and bannerView are read when the task runs, and the
                            // view is removed only while it is still attached; afterwards it has
                            // no parent, so showAd can attach it again.
                            ViewGroup viewGroup = requestConfig == null ? null : requestConfig.getContainer();

                            if (viewGroup != null && bannerView != null && bannerView.getParent() != null) {
                                viewGroup.removeView(bannerView);
                            }
                        }, false);
                    }

                    @Override
                    public void onRenderSuccess() {
                        Logger.debug(tag, "Banner广告素材渲染成功");
                    }
                });

                requestConfig.getContainer().addView(bannerView);
            }
        }
    }

    @Override
    public boolean isVideoAd() {
        // Compares the SDK's render type with "video", ignoring case; false while no banner is
        // loaded and after destroy.
        return banner != null && "video".equalsIgnoreCase(banner.getRenderType());
    }

    @Override
    public void onBannerAdLoad(IQyBanner banner) {
        // A banner without a view counts as no fill and goes to onError with code -500, so both
        // kinds of failure end in handleLoadError.
        if (banner != null && banner.getBannerView() != null) {
            Logger.debug(tag, "loadBannerAd: 广告请求成功");

            this.banner = banner;

            // Ad extra is read from the stored banner, and only when shouldReadAdExtra allows it.
            if (shouldReadAdExtra()) {
                applyAdExtra(parseAdExtra(this.banner.getAdExtra()));
            }

            // The view is stored before onAdLoaded, so a listener that calls showAd at once finds
            // it.
            this.bannerView = banner.getBannerView();

            if (adListener != null) {
                adListener.onAdLoaded();
            }
        } else {
            onError(-500, "没有广告填充");
        }
    }

    @Override
    public void onError(int code, String s) {
        Logger.debug(tag, "loadBannerAd: 广告请求出错, code: " + code);

        // handleLoadError gets the SDK's code and message unchanged.
        handleLoadError(code, s);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.BANNER;
    }

    @Override
    public void destroy() {
        // The SDK banner is destroyed and dropped before the base class cleans up.
        if (banner != null) {
            banner.destroy();

            banner = null;
        }

        super.destroy();
    }
}
