/*
 * Adapts a Baidu NativeResponse to the shared BaseAdWrapper contract by reading its title,
 * description, icon, image, brand and logo values and by binding host views to it for interaction.
 * After views are registered, the SDK exposure callback records an impression and reports the ad
 * as shown, and the click callback reports a click. The image list is built on its first request
 * and then reused.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd extends BaseAdWrapper<NativeResponse> {

    public BaiduNativeAd(NativeResponse nativeResponse, AdListener2 listener) {
        super(nativeResponse, listener);
    }

    /**
     * Static accessor so the anonymous listener below can reach the wrapped response through the
     * outer instance.
     */
    public static Object getNativeResponse(BaiduNativeAd ad) {
        return ad.nativeAd;
    }

    @Override
    public void registerClickView(@NonNull ViewGroup containerView, @NonNull View clickView) {
        boolean hasMethod = false;
        try {
            BaseAdWrapper.class.getDeclaredMethod("I", new Class[]{ViewGroup.class, List.class});
            hasMethod = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        if (!hasMethod) {
            Logger.log(null, "该版本主SDK，不支持仅素材可点击");
            // Wraps the one view in a list so the multi-view path handles registration.
            List<View> clickViews = new ArrayList<>();
            clickViews.add(clickView);
            registerClickViews(containerView, clickViews);
        }
    }

    @Override
    public void registerClickViews(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        // Nothing is registered without a response or at least one click view.
        if (nativeAd == null || clickViews == null || clickViews.size() <= 0) {
            return;
        }
        final View containerView;
        if (container != null) {
            containerView = container;
        } else {
            // With no container given, the first click view serves as the container if it is a
            // ViewGroup, otherwise its parent, otherwise null.
            View clickView = clickViews.get(0);
            if (clickView instanceof ViewGroup) {
                containerView = (ViewGroup)clickView;
                container = (ViewGroup)clickView;
            } else if (clickView.getParent() != null) {
                container = (ViewGroup)clickView.getParent();
                containerView = container;
            } else {
                container = null;
                containerView = null;
            }
        }
        ((NativeResponse)nativeAd).registerViewForInteraction(container, clickViews, clickViews, new NativeResponse.AdInteractionListener() {
            @Override
            public void onADExposed() {
                Logger.log(null, "onADExposed");
                ((NativeResponse)getNativeResponse(BaiduNativeAd.this)).recordImpression(containerView);
                BaiduNativeAd.this.notifyAdShown();
            }

            @Override
            public void onADExposureFailed(int failedCode) {
            }

            @Override
            public void onAdUnionClick() {
            }

            @Override
            public void onAdClick() {
                Logger.log(null, "handleClick");
                BaiduNativeAd.this.notifyAdClicked();
            }

            @Override
            public void onADStatusChanged() {
            }
        });
    }

    @Override
    public View getPrivacyView() {
        return null;
    }

    @Override
    public int getLogoResId() {
        return R.mipmap.ygsdk_baidu_ad_logo;
    }

    @Override
    public String getLogoUrl() {
        return nativeAd.getBaiduLogoUrl();
    }

    @Override
    public String getButtonText() {
        // Download ads get the download label, all others the detail label, read from app
        // resources through the global context.
        int buttonTextResId = isDownloadAd() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        return AppContextHolder.getContext().getResources().getString(buttonTextResId);
    }

    @Override
    public String getDescription() {
        return nativeAd.getDesc();
    }

    @Override
    public String getIconUrl() {
        return nativeAd.getIconUrl();
    }

    @Override
    public List<String> getImageUrls() {
        // Built once: a single image URL wins, otherwise every multi-picture URL is copied, e.g.
        // an empty single URL and three pictures yields three entries.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            if (!TextUtils.isEmpty(nativeAd.getImageUrl())) {
                imageUrls.add(nativeAd.getImageUrl());
            } else if (((NativeResponse) nativeAd).getMultiPicUrls() != null && ((NativeResponse) nativeAd).getMultiPicUrls().size() > 0) {
                imageUrls.addAll(((NativeResponse) nativeAd).getMultiPicUrls());
            }
        }
        return imageUrls;
    }

    @Override
    public String getBrandName() {
        return nativeAd.getBrandName();
    }

    @Override
    public String getTitle() {
        return nativeAd.getTitle();
    }

    @Override
    public boolean isDownloadAd() {
        // Only action type 2 counts as a download ad, which in turn selects the download button
        // text.
        return nativeAd.getAdActionType() == 2;
    }

    @Override
    public void release() {

    }

    @Override
    public String getSourceName() {
        return "baidu";
    }
}
