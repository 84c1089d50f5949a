package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

/**
 * 原生广告样式1持有者
 * 实现带有广告标签、标题和折扣标签的原生广告样式
 */
public class NativeAdStyle1Holder extends MarqueeAdViewHolder {

    /**
     * 构造函数
     *
     * @param context  上下文
     * @param parent   父容器
     */
    public NativeAdStyle1Holder(Context context, ViewGroup parent) {
        super(context, parent);
    }

    /**
     * 获取布局资源ID
     *
     * @return 布局资源ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_1;
    }

    @NonNull
    @Override
    public View getClickView() {
        return getDefaultButton();
    }

    @Override
    public TextView getDefaultButton() {
        return rootView.findViewById(R.id.default_btn);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.advanced_view_container);
    }

    @Override
    public void bindBannerContainer() {
        setBannerView(new BannerContainerView(getBannerContainer()));
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getAdIconView() {
        return rootView.findViewById(R.id.ad_icon);
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.sceneadsdk_default_ad_title);
    }

    @Override
    public ImageView getAdTagView() {
        return rootView.findViewById(R.id.ad_tag);
    }

    @Override
    public TextView getSubtitleView() {
        return rootView.findViewById(R.id.ad_subtitle);
    }

    @Override
    public TextView getDiscountTagView() {
        return rootView.findViewById(R.id.discount_tag);
    }

    @Override
    public ImageView getAdImageView() {
        return null;
    }

    @Nullable
    @Override
    public ViewGroup getShakeGroup() {
        return rootView.findViewById(R.id.fl_shake_group);
    }
}
