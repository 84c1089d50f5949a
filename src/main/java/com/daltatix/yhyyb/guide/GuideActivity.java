package com.daltatix.yhyyb.guide;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.biz.base.page.AbstractActivity;
import com.biz.base.page.CommonHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.daltatix.yhyyb.R;
import com.daltatix.yhyyb.databinding.PageGuideBinding;
import com.daltatix.yhyyb.databinding.ViewGuideItemBinding;
import com.daltatix.yhyyb.home.HomeActivity;
import com.talratra.guang.pack.bean.GameAccountLoginResponse;

import unnamed.AppNavigationUtils;
import unnamed.EventTracker;
import unnamed.AuthStateStore;
import unnamed.LoginListener;
import unnamed.LoginManager;
import unnamed.LoginNavigator;
import unnamed.Logger;
import unnamed.MainThreadHandler;
import unnamed.PrivacyNavigator;
import unnamed.ServiceLocator;
import unnamed.ViewPagerHelper;

/**
 * des: 引导页活动
 */
public class GuideActivity extends AbstractActivity<PageGuideBinding> {
    private final int viewPagerTotal = 3; // guide图片
    private long enterTime; // 进入时间
    private boolean isAgreeCheck = false; // 是否勾选协议
    private boolean isAutoScrollEnable = true; // 是否允许自动滚动
    private final Runnable autoScrollRunnable = this::autoScrollNext; // 自动滚动

    // 启动引导页
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, GuideActivity.class));
    }

    @Override
    public PageGuideBinding getBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return PageGuideBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void initData() {
        if (AuthStateStore.getInstance().hasCachedUser()) {
            LoginManager.getInstance().setLoginRequired(true);
            LoginManager.getInstance().setListener(new LoginListener() {
                public boolean handled = false;
                @Override
                public void onLoginRequired() {
                    LoginNavigator.openLogin(GuideActivity.this);
                }

                @Override
                public void onLoginSucceeded(GameAccountLoginResponse auth) {
                    Logger.log(unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode(""));
                    if (handled) {
                        return;
                    }
                    handled = true;
                }


                @Override
                public void onLoginCancel() {
                    LoginNavigator.closeLogin(GuideActivity.this);
                }

                @Override
                public void onLoginStart() {
                    Logger.log(unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode(""));
                    if (handled) {
                        return;
                    }
                    handled = true;
                }

                @Override
                public void onLoginFailed(String msg) {
                    Logger.log(unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode(""));
                }

                @Override
                public void onLoginSuccessTrack() {
                    Logger.log(unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode(""));
                }

            });
        }
    }

    @Override
    public void initView() {
        enterTime = System.currentTimeMillis(); // 进入时间
        // 微信登录
        binding.guideWxLogin.setOnClickListener(this::onWxLoginClick);
        // 引导页面
        binding.guideViewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.guideViewPager.setAdapter(new RecyclerView.Adapter<CommonHolder<ViewGuideItemBinding>>() {
            @Override
            public int getItemCount() {
                return Integer.MAX_VALUE; // 超大滚动范围
            }

            @NonNull
            @Override
            public CommonHolder<ViewGuideItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new CommonHolder<>(ViewGuideItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull CommonHolder<ViewGuideItemBinding> holder, int position) {
                position = position % viewPagerTotal;
                holder.binding.guideItemImage0.setImageResource(getGuide0(position));
            }
        });
        binding.guideIndicator.setNumber(viewPagerTotal);
        binding.guideIndicator.setIvSlidingBg(R.drawable.bg_indicator);
        binding.guideIndicator.start(); // 开启
        binding.guideViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                position = position % viewPagerTotal; // 取余
                if (position == 2 && positionOffset >= 0.5) { // 处理最后一张滑动
                    binding.guideIndicator.setScrollPosition(-1, positionOffset);
                } else {
                    binding.guideIndicator.setScrollPosition(position, positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
        RecyclerView recyclerView = (RecyclerView) binding.guideViewPager.getChildAt(0);
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    stopAutoRoll(); // 停止轮播
                }
                return false;
            }
        });
        // 协议隐私
        binding.guideAgreeText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.guideAgreeText.setText(getAgreementPrivacy());
        binding.guideAgreePreText.setOnClickListener(this::onAgreePreClick);
        binding.guideAgreeImg.setOnClickListener(this::onAgreeImgClick);
        // 埋点
        EventTracker.builder(unnamed.StringDecoder.decode("")).param(unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode("")).track();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopAutoRoll(); // 停止轮播
    }

    @Override
    public void onResume() {
        super.onResume();
        startAutoRoll(); // 开启轮播
    }

    // 根据位置获取引导图
    private int getGuide0(int position) {
        switch (position) {
            case 0:
                return R.mipmap.guide_1;
            case 1:
                return R.mipmap.guide_2;
            default:
                return R.mipmap.guide_3;
        }
    }

    // 协议隐私处理
    private SpannableString getAgreementPrivacy() {
        String agreement = unnamed.StringDecoder.decode("");
        String privacy = unnamed.StringDecoder.decode("");
        String content = agreement + unnamed.StringDecoder.decode("") + privacy;
        int startIndex = content.indexOf(privacy);
        SpannableString spannableString = new SpannableString(content);
        // 用户协议
        spannableString.setSpan(new UnderlineSpan(),
                0, 0 + agreement.length(), SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View view) {
                PrivacyNavigator n = ServiceLocator.get(PrivacyNavigator.class);
                if (n != null) n.openUserAgreement(GuideActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(0xff999999);
            }
        }, 0, 0 + agreement.length(), SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
        // 隐私政策
        spannableString.setSpan(new UnderlineSpan(),
                startIndex, startIndex + privacy.length(), SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View view) {
                PrivacyNavigator n = ServiceLocator.get(PrivacyNavigator.class);
                if (n != null) n.openPrivacyPolicy(GuideActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(0xff999999);
            }
        }, startIndex, startIndex + privacy.length(), SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    // 微信登录检查
    @SensorsDataInstrumented
    private void onWxLoginClick(View view) {
        // 当前item
        String event = unnamed.StringDecoder.decode("");
        String page = unnamed.StringDecoder.decode("");
        int item = binding.guideViewPager.getCurrentItem();
        if (item == 1) {
            page = unnamed.StringDecoder.decode("");
            event = unnamed.StringDecoder.decode("");
        }
        if (item == 2) {
            page = unnamed.StringDecoder.decode("");
            event = unnamed.StringDecoder.decode("");
        }
        // 登录按钮点击
        EventTracker.builder(unnamed.StringDecoder.decode(""))
                .param(unnamed.StringDecoder.decode(""), page)
                .param(unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode(""))
                .track();
        if (!isAgreeCheck) {
            // 未勾选协议，提示
            EventTracker.builder(unnamed.StringDecoder.decode("")).
                    param(unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode("")).track();
            Toast.makeText(this, unnamed.StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        EventTracker.builder(unnamed.StringDecoder.decode("")).
                param(unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode("")).
                param(unnamed.StringDecoder.decode(""), event).
                track();
        String finalPage = page;
        AppNavigationUtils.loginWxCheck(getApplicationContext(), (isNewUser, isLoginNativeUser, nickname, token) -> enterHomeAfterLogin(finalPage, isNewUser, isLoginNativeUser, nickname, token));
        EventTracker.builder(unnamed.StringDecoder.decode(""))
                .param(unnamed.StringDecoder.decode(""), page)
                .param(unnamed.StringDecoder.decode(""), String.valueOf(System.currentTimeMillis() - enterTime))
                .track();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // 登录成功后跳转事件
    private void enterHomeAfterLogin(String page, boolean isNewUser, Boolean isLoginNativeUser, String nickname, String token) {
        HomeActivity.launch(this, unnamed.StringDecoder.decode(""));
        finish();
        EventTracker.builder(unnamed.StringDecoder.decode("")).
                param(unnamed.StringDecoder.decode(""), page).
                param(unnamed.StringDecoder.decode(""), isNewUser ? unnamed.StringDecoder.decode("") : unnamed.StringDecoder.decode("")).
                track();
    }

    // 协议前置文字点击
    @SensorsDataInstrumented
    private void onAgreePreClick(View view) {
        checkAgreeStatus(); // 切换勾选状态
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // 协议勾选图标点击
    @SensorsDataInstrumented
    private void onAgreeImgClick(View view) {
        checkAgreeStatus(); // 切换勾选状态
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // 切换协议勾选状态
    private void checkAgreeStatus() {
        isAgreeCheck = !isAgreeCheck;
        binding.guideAgreeImg.setImageResource(isAgreeCheck ? R.mipmap.icon_check_y : R.mipmap.icon_check_n);
        // 协议点击
        String page = unnamed.StringDecoder.decode("");
        int item = binding.guideViewPager.getCurrentItem();
        if (item == 1) {
            page = unnamed.StringDecoder.decode("");
        } else if (item == 2) {
            page = unnamed.StringDecoder.decode("");
        }
        EventTracker.builder(unnamed.StringDecoder.decode("")).
                param(unnamed.StringDecoder.decode(""), page).
                param(unnamed.StringDecoder.decode(""), isAgreeCheck ? unnamed.StringDecoder.decode("") : unnamed.StringDecoder.decode("")).
                track();
    }

    // 自动滚动
    private void autoScrollNext() {
        if (!isAutoScrollEnable) {
            return;
        }
        // 获取当前 item 的下标，并自增
        int index = binding.guideViewPager.getCurrentItem();
        index++;
        ViewPagerHelper.setCurrentItem(binding.guideViewPager, index, 500);
        // 再次启动自动滚动
        startAutoRoll();
    }

    // 开启自动滚动
    private void startAutoRoll() {
        if (!isAutoScrollEnable) {
            isAutoScrollEnable = true;
            MainThreadHandler.remove(autoScrollRunnable);
        }
        MainThreadHandler.postDelayed(autoScrollRunnable, 2500); // 开启轮播
    }

    // 停止自动滚动
    private void stopAutoRoll() {
        isAutoScrollEnable = false;
        MainThreadHandler.remove(autoScrollRunnable);
    }

}
