package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle18Holder extends MarqueeAdViewHolder {
    public NativeAdStyle18Holder(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public @NonNull View getRootView() {
        return rootView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_18;
    }

    @Override
    public TextView getTitleView() {
        return findTitleView();
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.fl_ad_img);
    }

    @Override
    public TextView getIconNameView() {
        return rootView.findViewById(R.id.tv_ad_icon_name);
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public ImageView getDownloadIconView() {
        return null;
    }

    @Override
    public View getCloseView() {
        return null;
    }

    @Override
    public ImageView getTagView() {
        return rootView.findViewById(R.id.iv_tag);
    }

    @Override
    public TextView findTitleView() {
        return rootView.findViewById(R.id.tv_ad_title);
    }

    @Override
    public void bindBannerAd() {
        bindAdView(new BannerContainerView(getBannerContainer()));
    }
}
