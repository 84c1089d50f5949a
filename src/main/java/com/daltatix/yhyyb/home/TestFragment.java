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
        binding.testWxSkip.setOnClickListener(this::k);
        binding.testDebug.setOnClickListener(this::m);
        binding.testNullPointExecption.setOnClickListener(TestFragment::u);
        binding.testNotificationPermission.setOnClickListener(view -> {
            boolean granted = NotificationPermissionHelper.INSTANCE.isNotificationEnabled();
            ToastUtils.showShort(StringDecoder.decode("") + granted);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.testNotificationSetting.setOnClickListener(this::w);
        binding.testAlipayAuth.setOnClickListener(this::y);
        binding.testH5.setText(StringDecoder.decode(""), TextView.BufferType.NORMAL);
        binding.testH5Skip.setOnClickListener(this::A);
        binding.testStoreSkip.setOnClickListener(this::C);
        binding.testStoreSearch.setOnClickListener(this::E);
        binding.testWithdraw.setOnClickListener(this::G);
        binding.testClip.setOnClickListener(this::o);
        boolean test = AppContextHolder.isTestHost();
        binding.testHostTest.setChecked(test);
        binding.testHostOfficial.setChecked(!test);
        binding.testHostRg.setOnCheckedChangeListener(this::q);
        binding.testGameOffline.setOnClickListener(this::s);
    }

    @SensorsDataInstrumented
    private void k(View v) {
        String id = binding.testWxSourceId.getText().toString();
        AppNavigationUtils.saveStringPref(id, StringDecoder.decode(""));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void m(View v) {
        AppContextHolder.openDebugPage(this);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // Deliberately crashes to test crash reporting.
    @SensorsDataInstrumented
    public static void u(View v) {
        NullPointerException e = new NullPointerException();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        throw e;
    }

    @SensorsDataInstrumented
    private void w(View v) {
        boolean granted = NotificationPermissionHelper.INSTANCE.openNotificationSettings(this);
        if (!granted) {
            ToastUtils.showShort(StringDecoder.decode(""));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void y(View v) {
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
    private void A(View v) {
        String url = binding.testH5.getText().toString();
        if (!TextUtils.isEmpty(url)) {
            CPLProxy.launchUrl(this, null, url, false, null, false, false, -1);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void C(View v) {
        String marketPkg = binding.testStore.getText().toString();
        AppNavigationUtils.openAppStore("", marketPkg);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void E(View v) {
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
    private void G(View v) {
        AppNavigationUtils.openUrlW(this, StringDecoder.decode(""));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void o(View v) {
        final String clipText = AppNavigationUtils.getClipboardText(getApplicationContext());
        Toast.makeText(getApplicationContext(), StringDecoder.decode("") + clipText, Toast.LENGTH_LONG).show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void q(RadioGroup group, int checkedId) {
        if (checkedId == R.id.test_host_test) {
            AuthStateStore.getInstance().setTestHost(true);
        } else if (checkedId == R.id.test_host_official) {
            AuthStateStore.getInstance().setTestHost(false);
        }
        Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    @SensorsDataInstrumented
    private void s(View v) {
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
