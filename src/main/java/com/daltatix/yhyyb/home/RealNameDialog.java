/*
 * Collects a name and an ID number in a centered popup and checks them with IdCardValidator. On
 * success it marks the splash as done, reports true to the caller's callback and closes. show
 * keeps at most one instance on screen through a static weak reference that hide dismisses and
 * clears.
 */
package com.daltatix.yhyyb.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.daltatix.yhyyb.R;
import com.daltatix.yhyyb.databinding.DialogRealNameBinding;

import java.lang.ref.WeakReference;

import unnamed.AuthStateStore;
import unnamed.IdCardValidator;
import unnamed.LoginCallback;
import unnamed.StringDecoder;

@SuppressLint("ViewConstructor")
public class RealNameDialog extends CenterPopupView {
    /**
     * Weak, so a dismissed popup and its Context can still be collected; only hide clears it, not
     * the dismiss that follows a confirm.
     */
    private static WeakReference<BasePopupView> weakDialog;
    private DialogRealNameBinding binding;

    private final LoginCallback<Boolean> callback;

    private RealNameDialog(@NonNull Context context, @NonNull LoginCallback<Boolean> callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_real_name;
    }

    public static void hide() {
        if (weakDialog != null && weakDialog.get() != null) {
            weakDialog.get().dismiss();
            weakDialog = null;
        }
    }

    public static void show(final Context context, LoginCallback<Boolean> callback) {
        if (weakDialog != null) hide();

        // Back presses and outside touches cannot close the popup, so it stays until the input
        // passes or hide is called.
        BasePopupView popupView = new XPopup.Builder(context).dismissOnBackPressed(Boolean.FALSE)
                .dismissOnTouchOutside(Boolean.FALSE).asCustom(new RealNameDialog(context, callback)).show();

        weakDialog = new WeakReference<>(popupView);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        this.binding = DialogRealNameBinding.bind(contentView);
        // Debounced so that repeated taps do not fire several confirms.
        ClickUtils.applySingleDebouncing(binding.tvConfirm, this::onConfirmClicked);
    }

    @SensorsDataInstrumented
    private void onConfirmClicked(View view) {
        // Checks run in order (name, ID, ID format, ID validity); the first failure shows a toast
        // and returns with the popup still open. Every exit calls trackViewOnClick for the
        // analytics SDK.
        String name = binding.etName.getText().toString();
        String id = binding.etId.getText().toString();

        if (StringUtils.isEmpty(name)) {
            ToastUtils.showShort(StringDecoder.decode(""));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        if (StringUtils.isEmpty(id)) {
            ToastUtils.showShort(StringDecoder.decode(""));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        if (!IdCardValidator.isWellFormed(id)) {
            ToastUtils.showShort(StringDecoder.decode(""));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        if (!IdCardValidator.isValid(id)) {
            ToastUtils.showShort(StringDecoder.decode(""));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        ToastUtils.showShort(StringDecoder.decode(""));
        // The callback is invoked only here, always with true, before the popup is dismissed.
        AuthStateStore.getInstance().setSplashDone();
        callback.onResult(true, true, "", "");
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
