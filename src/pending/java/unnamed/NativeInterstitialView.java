package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeInterstitialView extends NativeAdViewHolder {

    private TextView ad_btn;

    public NativeInterstitialView(Context context, ViewGroup nativeView) {
        super(context, nativeView);
        View light_bg = rootView.findViewById(R.id.light_bg);
        if (light_bg!=null){
            RotateAnimation rotateAnimation= new RotateAnimation(0,360, Animation.RELATIVE_TO_SELF,0.5f,
                    Animation.RELATIVE_TO_SELF,0.5f);
            rotateAnimation.setDuration(3000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            light_bg.startAnimation(rotateAnimation);
        }
        ad_btn = rootView.findViewById(R.id.ad_btn);
        if (ad_btn!=null){
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.7f, 1.05f, 0.7f, 1.05f, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // 动画反转且无限重复
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleAnimation.setDuration(200);
            ad_btn.setAnimation(scaleAnimation);
            // 启动动画
            scaleAnimation.start();// 放大缩小动画
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_5;
    }

    @Override
    public TextView getDescriptionView() {
        return rootView.findViewById(R.id.ad_des);
    }

    @Override
    public int getStyleType() {
        return 1;
    }

    @Override
    public TextView getButtonView() {
        return ad_btn;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.banner_container);
    }

    @Override
    public ImageView getAdTagView() {
        return rootView.findViewById(R.id.native_interction_ad_tag);
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public View getCloseView() {
        return rootView.findViewById(R.id.close_btn);
    }

    @NonNull
    @Override
    public View getClickView() {
        return ad_btn;
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public void initCountdown() {
        setCountdown(new CountdownTextUpdater(getCountdownView()));
    }

    @Override
    public TextView getCountdownView() {
        return rootView.findViewById(R.id.countdown_tv);
    }

    @Override
    public void setNativeDate(BaseAdWrapper<?> adDataObject) {
        super.setNativeDate(adDataObject);
        String str = adDataObject.getButtonText();//提取btn
        if (ad_btn == null||str == null||str.length()<=2) {
            return;
        }
        str = adDataObject.getButtonText().replaceAll("(.{2})", "$1\n");//处理换行
        if (str.lastIndexOf("\n")==str.length()-1){
            str = str.substring(0,str.length()-1);
        }
        ad_btn.setText(str);
    }

    public static class CountdownTextUpdater extends BaseCountdownView {

        public CountdownTextUpdater(TextView countdownView) {
            super(countdownView);
        }

        @Override
        public void onCountdown(int second) {
            TextView tv = getTextView();
            if (tv != null) {
                tv.setText(Html.fromHtml(String.format("限时<font color=\"#FFF700\">%d秒</font>领取", second)));
            }
            if (second < 0) {
                ViewUtils2.hideView(tv);
            }
        }
    }
}
