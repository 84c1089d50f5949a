package com.daltatix.yhyyb.home;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.biz.base.page.AbstractActivity;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.daltatix.yhyyb.R;
import com.daltatix.yhyyb.databinding.PageTestBinding;
import com.daltatix.yhyyb.game.bussiness.utils.webview_delegate.debug.GameOfflinePackageListActivity;
import com.talratra.guang.base.beans.ali.AliLoginResult;
import com.talratra.guang.support.cpl.CPLProxy;

import unnamed.AppContextHolder;
import unnamed.AppNavigationUtils;
import unnamed.AuthStateStore;
import unnamed.LoginCallback;
import unnamed.NotificationPermissionHelper;
import unnamed.StringDecoder;
import unnamed.SystemBarHelper;

public class TestFragment extends AbstractActivity<PageTestBinding> {
    @Override
    public void initView() {
        SystemBarHelper.with(this).darkFont(true, 0.0F).apply();

        binding.testUserType.setText(String.format(StringDecoder.decode(""), StringDecoder.decode(AuthStateStore.getInstance().isFirstLaunch() ? "" : ""),
                AuthStateStore.getInstance().getUserId()));
        binding.testWxSkip.setOnClickListener(this::onWxSkipClick);
        binding.testDebug.setOnClickListener(this::onDebugClick);
        binding.testNullPointExecption.setOnClickListener(TestFragment::onNullPointerClick);
        binding.testNotificationPermission.setOnClickListener(view -> {
            boolean granted = NotificationPermissionHelper.INSTANCE.isNotificationEnabled();
            ToastUtils.showShort(StringDecoder.decode("") + granted);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.testNotificationSetting.setOnClickListener(this::onNotificationSettingClick);
        binding.testAlipayAuth.setOnClickListener(this::onAlipayAuthClick);
        binding.testH5.setText(StringDecoder.decode(""), TextView.BufferType.NORMAL);
        binding.testH5Skip.setOnClickListener(this::onH5SkipClick);
        binding.testStoreSkip.setOnClickListener(this::onStoreSkipClick);
        binding.testStoreSearch.setOnClickListener(this::onStoreSearchClick);
        binding.testWithdraw.setOnClickListener(this::onWithdrawClick);
        binding.testClip.setOnClickListener(this::onClipClick);
        boolean test = AppContextHolder.isTestHost();
        binding.testHostTest.setChecked(test);
        binding.testHostOfficial.setChecked(!test);
        binding.testHostRg.setOnCheckedChangeListener(this::onHostChanged);
        binding.testGameOffline.setOnClickListener(this::onGameOfflineClick);
    }

    @SensorsDataInstrumented
    private void onWxSkipClick(View v) {
        String id = binding.testWxSourceId.getText().toString();
        AppNavigationUtils.saveStringPref(id, StringDecoder.decode(""));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onDebugClick(View v) {
        AppContextHolder.openDebugPage(this);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // Deliberately crashes to test crash reporting.
    @SensorsDataInstrumented
    public static void onNullPointerClick(View v) {
        NullPointerException e = new NullPointerException();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        throw e;
    }

    @SensorsDataInstrumented
    private void onNotificationSettingClick(View v) {
        boolean granted = NotificationPermissionHelper.INSTANCE.openNotificationSettings(this);
        if (!granted) {
            ToastUtils.showShort(StringDecoder.decode(""));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onAlipayAuthClick(View v) {
        AppNavigationUtils.loginAli(this, new LoginCallback<AliLoginResult>() {
            @Override
            public void onResult(boolean success, AliLoginResult data, String debug, String msg) {
                if (success) {
                    ToastUtils.showLong(GsonUtils.toJson(data));
                } else {
                    ToastUtils.showLong(StringDecoder.decode("") + msg);
                }
            }
        });
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onH5SkipClick(View v) {
        String url = binding.testH5.getText().toString();
        if (!TextUtils.isEmpty(url)) {
            CPLProxy.launchUrl(this, null, url, false, null, false, false, -1);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onStoreSkipClick(View v) {
        String marketPkg = binding.testStore.getText().toString();
        AppNavigationUtils.openAppStore("", marketPkg);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onStoreSearchClick(View v) {
        String searchKeyWord = binding.testStoreKey.getText().toString();
        Uri uri = Uri.parse(StringDecoder.decode("") + searchKeyWord);
        final Intent intent = new Intent(StringDecoder.decode(""), uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            AppContextHolder.getAppContext().startActivity(intent);
        } catch (Exception ignore){}
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @SensorsDataInstrumented
    private void onWithdrawClick(View v) {
        AppNavigationUtils.openUrlW(this, StringDecoder.decode(""));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onClipClick(View v) {
        final String clipText = AppNavigationUtils.getClipboardText(getApplicationContext());
        Toast.makeText(getApplicationContext(), StringDecoder.decode("") + clipText, Toast.LENGTH_LONG).show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onHostChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.test_host_test) {
            AuthStateStore.getInstance().setTestHost(true);
        } else if (checkedId == R.id.test_host_official) {
            AuthStateStore.getInstance().setTestHost(false);
        }
        Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    @SensorsDataInstrumented
    private void onGameOfflineClick(View v) {
        startActivity(new Intent(this, GameOfflinePackageListActivity.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void initData() {
    }

    @Override
    public PageTestBinding getBinding(LayoutInflater layoutInflater, ViewGroup container) {
        return PageTestBinding.inflate(layoutInflater, container, false);
    }
}
