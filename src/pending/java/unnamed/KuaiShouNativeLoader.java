/*
 * Loads one native ad through KsAdSDK and keeps it for native rendering. fetchAd hands the request
 * to runAfterInit; the SDK then calls the inner listener, which keeps the first ad of the result,
 * wraps it in a KsNativeAdWrapper and reports onAdLoaded, or records and reports a failure.
 * nativeAd, set by that listener, is the state that getAdInfo reads later.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 快手原生广告加载
 */
public class KuaiShouNativeLoader extends KuaiShouAdLoader {
    /**
     * Both failure paths call recordLoadFailure before notifyLoadFailed.
     */
    private class NativeAdListenerImpl implements KsLoadManager.NativeAdListener {

        @Override
        public void onError(int code, String msg) {
            Logger.error(tag, "KuaiShouLoader3 onError");
            recordLoadFailure();
            // Code and text are joined with a hyphen, so code 1 with message "x" becomes "1-x".
            notifyLoadFailed(code + "-" + msg);
        }

        @Override
        public void onNativeAdLoad(@Nullable List<KsNativeAd> adList) {
            // Only the first ad is used; a null or empty list, or a null first element, counts as
            // a failure.
            if (adList != null && !adList.isEmpty() && adList.get(0) != null) {
                nativeAd = adList.get(0);

                // The media extra info is parsed before the wrapper is built and before onAdLoaded
                // fires.
                parseMediaExtraInfo(nativeAd.getMediaExtraInfo());

                nativeAdData = new KsNativeAdWrapper(nativeAd, adListener);
                // With no adListener the ad is still stored and wrapped, but nobody is told.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            } else {
                recordLoadFailure();
                notifyLoadFailed("获取快手展示对象为空");
            }
        }
    }

    private KsNativeAd nativeAd;

    public KuaiShouNativeLoader(Context context, AdMeta adMeta, PositionConfigBean.PositionConfigItem config, AdListener2 listener, AdRequestConfig container, String scenes) {
        super(context, adMeta, config, listener, container, scenes);
    }

    // 拉取广告
    @Override
    public void fetchAd() {
        runAfterInit(this::loadKsNativeAd);
    }

    private void loadKsNativeAd() {
        KsAdSDK.getLoadManager().loadNativeAd(createSceneBuilder().build(), new NativeAdListenerImpl());
    }


    @Override
    public boolean isNativeRender() {
        return true;
    }


    /**
     * Reads the ad's private mAdInfo field by reflection. getDeclaredField looks only at the
     * runtime class itself and throws NoSuchFieldException if that class does not declare the
     * field; before a successful load, nativeAd is null and the first line throws
     * NullPointerException.
     */
    @Override
    public Object getAdInfo() throws Throwable {
        Class<?> clazz = nativeAd.getClass();

        Field field = clazz.getDeclaredField("mAdInfo");

        field.setAccessible(true);

        return (AdInfo) field.get(nativeAd);
    }

    /**
     * 快手广告，不设置结算价格
     *
     * @param activity 上下文
     */
    @Override
    public void showAd(Activity activity) {
        Logger.debug(tag, "不设置结算价格：" + adPrice);
        performShow();
    }
}
