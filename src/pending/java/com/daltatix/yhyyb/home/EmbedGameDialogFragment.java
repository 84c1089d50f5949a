/*
 * Shows a full-screen, non-cancelable dialog that offers to continue an embedded game or to browse
 * more games. A static show() call parks the game in a static field, which onCreate moves into the
 * new instance and clears. onViewCreated then binds the game to the item view, marks it shown,
 * notifies the embed game manager and logs a display event. A static weak reference tracks the
 * latest dialog, so show() replaces any open one and dissmiss() can close it from anywhere.
 * Lifecycle callbacks also report to the analytics tracker.
 */
package com.daltatix.yhyyb.home;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ClickUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.daltatix.yhyyb.databinding.DialogEmbedGameBinding;

import java.lang.ref.WeakReference;

import unnamed.AnalyticsLog;
import unnamed.DisplayUtils;
import unnamed.GameBean;
import unnamed.GuideItemBinder;
import unnamed.EmbedGameManager;
import unnamed.GameLauncher;

public class EmbedGameDialogFragment extends DialogFragment {

    // 游戏实体
    private GameBean gameBean = null;

    // 临时游戏实体
    private static GameBean tempGameBean;
    // 持有dialog
    private static WeakReference<EmbedGameDialogFragment> dialog;
    // viewbinding
    private DialogEmbedGameBinding binding;

    /**
     * 销毁对话框
     */
    public static void dissmiss() {
        if (dialog == null) return;
        DialogFragment frag = dialog.get();
        if (frag != null) {
            // Allowing state loss lets the dialog close even after the host has saved its state.
            frag.dismissAllowingStateLoss();
        }
        // Cleared even when the referenced fragment was already collected, so a repeated call does
        // nothing.
        dialog = null;
    }

    /**
     * 展示对话框
     */
    public static void show(FragmentManager manager, GameBean tempBean) {
        if (dialog != null) {
            // Closes the previous dialog first, so at most one dialog is tracked at a time.
            dissmiss();
        }
        EmbedGameDialogFragment frag = new EmbedGameDialogFragment();
        // The bean goes through a static field rather than fragment arguments, so it must be set
        // before the fragment's onCreate runs.
        tempGameBean = tempBean;
        frag.show(manager, EmbedGameDialogFragment.class.getSimpleName());
        // Held weakly so the static field does not keep a closed fragment alive.
        dialog = new WeakReference<>(frag);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first onCreate after show() receives the bean. A fragment the system recreates
        // later finds null here, and onViewCreated then dismisses it.
        if (tempGameBean!=null) {
            gameBean = tempGameBean;
            tempGameBean = null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogEmbedGameBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window fills the screen with a transparent background, so the layout draws the
            // whole dialog. Back presses and outside touches cannot close it, which leaves the two
            // buttons as the only way out.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (gameBean == null) {
            // With no game the dialog closes at once, but view creation is still reported so
            // tracking stays paired.
            dismissAllowingStateLoss();
            FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
            return;
        }
        binding.tvPlayMore.setOnClickListener(v -> {
            EmbedGameDialogFragment.dissmiss();
            // 更多精彩~ [二次启动]【埋点】
            AnalyticsLog.event("click").put("view",
                    "frame_continue_game").put("button",
                    "button_more_game").track();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // A 500 ms debounce keeps a double tap from launching the game twice.
        ClickUtils.applySingleDebouncing(binding.tvContinueGame, 500, this::onContinueGameClick);
        // This is the same object passed to show(), so the caller's bean sees the flag.
        gameBean.shown = true;
        GuideItemBinder.bind(-1, binding.guideItemGame, gameBean, DisplayUtils.getScreenWidth(getContext()));
        EmbedGameManager.getInstance().onDialogShown();
        // 界面展示[二次启动]【埋点】
        AnalyticsLog.event("ball").put("frame",
                "frame_continue_game").put("embed_app_id", gameBean.appId).put("embed_app_name", gameBean.appName).track();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * 继续游戏
     * 开启内嵌游戏
     */
    @SensorsDataInstrumented
    private void onContinueGameClick(View view) {
        if (gameBean == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        String gameAppId = gameBean.appId;
        String gameName = gameBean.appName;
        AnalyticsLog.log("二次启动内嵌游戏弹窗，打开内嵌游戏，gameAppId："+gameAppId+"gameName："+gameName);

        GameLauncher.getInstance().launch(gameAppId,gameName);
        // dissmiss() only closes the dialog and leaves gameBean set, so the event below can still
        // read it.
        dissmiss();
        // 继续游戏 [二次启动]【埋点】
        AnalyticsLog.event("click").put("view",
                "frame_continue_game").put("button",
                "button_game_continue").put("embed_app_id",
                gameBean.appId).put("embed_app_name", gameBean.appName).track();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each of these lifecycle overrides calls super first and then reports the same event to
        // the analytics tracker.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
