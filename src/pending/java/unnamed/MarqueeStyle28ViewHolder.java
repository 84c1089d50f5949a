package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.AdMarqueeView;

public class MarqueeStyle28ViewHolder extends MarqueeAdViewHolder {
    private final View adMarqueeView;

    public MarqueeStyle28ViewHolder(Context context, ViewGroup container) {
        super(context, container);
        adMarqueeView = rootView.findViewById(R.id.adMarqueeView);
        if (adMarqueeView != null) {
            ((AdMarqueeView)adMarqueeView).setAdMarqueeViewStyle(3);
            ((AdMarqueeView)adMarqueeView).setMultiColors(
                    new int[] {-12919553, -569857, -11927743},
                    new int[] {-42663, -786638, -11796484}
            );
        }
    }

    @NonNull
    @Override
    public View getClickView() {
        return rootView.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_28;
    }

    @Override
    public TextView getActionButton() {
        return rootView.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public ImageView getBannerImage() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.fl_ad_img);
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getIconImage() {
        return rootView.findViewById(R.id.tv_ad_icon);
    }

    @Override
    public TextView getTitleText() {
        return rootView.findViewById(R.id.tv_ad_title);
    }

    @Override
    public ImageView getAdTagImage() {
        return rootView.findViewById(R.id.iv_tag);
    }

    @Override
    public TextView getDescText() {
        return rootView.findViewById(R.id.tv_ad_desc);
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onExposureChanged(boolean isShow) {
        super.onExposureChanged(isShow);
        ViewUtils2.hideView(adMarqueeView);
    }
}
