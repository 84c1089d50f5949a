package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeInteractionStyle4ViewHolder extends NativeAdViewHolder {

    public NativeInteractionStyle4ViewHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @NonNull
    @Override
    public View getClickView() {
        return rootView.findViewById(R.id.btn);
    }

    @Override
    public TextView getCountdownText() {
        return rootView.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_4;
    }

    @Override
    public TextView getActionButton() {
        return rootView.findViewById(R.id.btn);
    }

    @Override
    public ImageView getBannerImage() {
        return rootView.findViewById(R.id.banner_2);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.banner_container);
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.naive_interction_ad_close_btn);
    }

    @Override
    public ImageView getIconImage() {
        return rootView.findViewById(R.id.little_icon);
    }

    @Override
    public TextView getTitleText() {
        return rootView.findViewById(R.id.title);
    }

    @Override
    public ImageView getAdTagImage() {
        return rootView.findViewById(R.id.native_interction_ad_tag);
    }

    @Override
    public TextView getDescText() {
        return rootView.findViewById(R.id.des);
    }

    @Override
    public int getStyleType() {
        return 1;
    }

    @Override
    public void setNativeDate(BaseAdWrapper<?> adWrapper) {
        super.setNativeDate(adWrapper);
        ImageView bannerView = getBannerImage();
        if (bannerView != null) {
            new ImageLoader(bannerView).display(adWrapper);
        }
    }
}
