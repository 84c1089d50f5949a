package com.daltatix.yhyyb.home;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.daltatix.yhyyb.databinding.DialogExitBinding;

import unnamed.EventTracker;
import unnamed.StringDecoder;

public class ExitDialogFragment extends DialogFragment {
    private DialogExitBinding binding;

    public static void show(FragmentManager fragmentManager) {
        ExitDialogFragment dialog = new ExitDialogFragment();
        dialog.show(fragmentManager, StringDecoder.decode(""));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogExitBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // 设置背景透明
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        EventTracker
                .builder(StringDecoder.decode(""))
                .put(StringDecoder.decode(""), StringDecoder.decode(""))
                .send();

        binding.exitTipText.setText(Html.fromHtml(StringDecoder.decode("")));

        binding.exitCloseImg.setOnClickListener(this::onCloseClick);
        binding.exitCancelText.setOnClickListener(this::onCancelClick);
        binding.exitConfirmText.setOnClickListener(this::onConfirmClick);
    }

    private void onCloseClick(View v) {
        dismissAllowingStateLoss();

        EventTracker
                .builder(StringDecoder.decode(""))
                .put(StringDecoder.decode(""), StringDecoder.decode(""))
                .put(StringDecoder.decode(""), StringDecoder.decode(""))
                .send();
    }

    private void onCancelClick(View v) {
        dismissAllowingStateLoss();

        EventTracker
                .builder(StringDecoder.decode(""))
                .put(StringDecoder.decode(""), StringDecoder.decode(""))
                .put(StringDecoder.decode(""), StringDecoder.decode(""))
                .send();
    }

    private void onConfirmClick(View v) {
        dismissAllowingStateLoss();
        ActivityUtils.finishAllActivities();
    }
}
