/*
 * Shows a full-screen dialog that offers one recommended game at a time, with confirm, switch and
 * a delayed close button. The static show() passes the list through tempGameList, which onCreate
 * consumes. It also keeps a weak reference so that dissmiss() can close the current dialog from
 * anywhere, and it closes any earlier dialog first. Switch cycles through the list, and confirm
 * launches or opens the current game and then dismisses. Each action sends a tracking event. The
 * lifecycle overrides forward to the Sensors fragment tracking helper.
 */
package com.daltatix.yhyyb.home;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.daltatix.yhyyb.databinding.DialogGameRecommendBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppNavigationUtils;
import unnamed.EventTracker;
import unnamed.GameBean;
import unnamed.GameItemBinder;
import unnamed.GameLauncher;
import unnamed.GameRecommendManager;
import unnamed.StringDecoder;

public class GameRecommendDialogFragment extends DialogFragment {

    private DialogGameRecommendBinding binding;
    /**
     * The fragment's own copy of the games. It is filled once in onCreate and never changed after
     * that.
     */
    private List<GameBean> gameList = new ArrayList<>();
    /**
     * An index into gameList that is reset to 0 when the view is created and wraps in
     * onSwitchClick.
     */
    private int currentIndex = 0;

    /**
     * Posted on the main thread after view creation. The checks make it do nothing if the view is
     * already gone or the binding was never set.
     */
    private final Runnable closeVisiableRunnable = new Runnable() {
        @Override
        public void run() {
            if (getView() == null) {
                return;
            }
            if (binding == null) {
                return;
            }
            binding.ivClose.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Held weakly so this static field does not keep a dismissed fragment alive. It tracks only
     * the most recent dialog.
     */
    private static WeakReference<GameRecommendDialogFragment> dialog;
    // Handed over from show() to the new instance in onCreate()
    private static List<GameBean> tempGameList;

    /**
     * tempGameList is set before f.show so that onCreate, which runs when the transaction
     * executes, finds it.
     */
    public static void show(FragmentManager manager, List<GameBean> gameBeans) {
        if (dialog != null) {
            dissmiss();
        }
        GameRecommendDialogFragment f = new GameRecommendDialogFragment();
        tempGameList = gameBeans;
        f.show(manager, GameRecommendDialogFragment.class.getSimpleName());
        dialog = new WeakReference<GameRecommendDialogFragment>(f);
    }

    /**
     * Clears the static reference even when the fragment has already been garbage-collected, so
     * the next show() starts fresh.
     */
    public static void dissmiss() {
        if (dialog == null) {
            return;
        }
        final GameRecommendDialogFragment f = dialog.get();
        if (f != null) {
            f.dismissAllowingStateLoss();
        }
        dialog = null;
    }

    /**
     * Also cancels the pending close-button task on the main handler, so it cannot run after
     * dismissal.
     */
    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        ThreadUtils.getMainHandler().removeCallbacks(closeVisiableRunnable);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After the copy, the list passed to show() is emptied and the static is dropped, so no
        // later instance can reuse it. Callers must not rely on that list's contents afterwards.
        if (tempGameList != null) {
            gameList.clear();
            gameList.addAll(tempGameList);
            tempGameList.clear();
            tempGameList = null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogGameRecommendBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes the window fill the screen with a transparent background. It also blocks
        // back-press and outside-touch cancelling, so only the dialog's own buttons close it.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // An instance that got no games, for example one created without show(), closes itself. It
        // still reports the view creation to the tracking helper before returning.
        if (gameList.isEmpty()) {
            dissmiss();
            FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
            return;
        }
        binding.tvSwitch.setText(Html.fromHtml(StringDecoder.decode("")));
        // Confirm and switch ignore taps within 500 ms of the previous one; close uses a plain
        // listener.
        ClickUtils.applySingleDebouncing(binding.tvConfirm, 500, this::onConfirmClick);
        ClickUtils.applySingleDebouncing(binding.tvSwitch, 500, this::onSwitchClick);
        binding.ivClose.setOnClickListener(this::onCloseClick);
        // The close button only appears after a delay
        ThreadUtils.runOnUiThreadDelayed(closeVisiableRunnable, 3000);

        // Passing true sends the exposure event for the first game; later switches pass false and
        // send their own event instead.
        currentIndex = 0;
        showOneGame(true);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        // Dismissing first does not affect getCurrent, which reads only the fragment's own list
        // and index.
        dissmiss();
        final GameBean current = getCurrent();
        if (current == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        EventTracker.builder(StringDecoder.decode(""))
                .put(StringDecoder.decode(""), StringDecoder.decode(""))
                .put(StringDecoder.decode(""), StringDecoder.decode(""))
                .put(StringDecoder.decode(""), current.name)
                .put(StringDecoder.decode(""), current.sourceType)
                .send();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        final GameBean current = getCurrent();
        if (current == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Embedded games launch in place. Other games open through a URL and notify
        // GameRecommendManager, which the embedded path does not do.
        if (current.isEmbedded()) {
            EventTracker.trackEvent(StringDecoder.decode("") + current.embeddedGameId + StringDecoder.decode("") + current.name);
            GameLauncher.getInstance()
                    .launch(current.embeddedGameId, current.name);
        } else {
            AppNavigationUtils.openUrlY(getContext(), current.id + "", StringDecoder.decode(""));
            GameRecommendManager.getInstance().onGameOpened();
        }
        // Dismisses only after the launch or open call, whichever branch ran.
        dissmiss();

        EventTracker.builder(StringDecoder.decode(""))
                .put(StringDecoder.decode(""), StringDecoder.decode(""))
                .put(StringDecoder.decode(""), StringDecoder.decode(""))
                .put(StringDecoder.decode(""), current.name)
                .put(StringDecoder.decode(""), current.sourceType)
                .send();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSwitchClick(View view) {
        // Wraps to the start: with three games, index 2 becomes 3 and then 0. With one game it
        // stays 0 and the same game is rebound.
        currentIndex++;
        if (currentIndex >= gameList.size()) {
            currentIndex = 0;
        }
        showOneGame(false);
        final GameBean current = getCurrent();
        if (current == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        EventTracker.builder(StringDecoder.decode(""))
                .put(StringDecoder.decode(""), StringDecoder.decode(""))
                .put(StringDecoder.decode(""), StringDecoder.decode(""))
                .put(StringDecoder.decode(""), current.name)
                .put(StringDecoder.decode(""), current.sourceType)
                .send();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Returns null only when the index is past the end, which for an index reset to 0 means the
     * list is empty.
     */
    private GameBean getCurrent() {
        if (currentIndex >= gameList.size()) {
            return null;
        }
        return gameList.get(currentIndex);
    }

    private void showOneGame(boolean track) {
        GameBean g = getCurrent();
        if (g == null) {
            return;
        }
        // Sets the flag on the shared GameBean object itself before binding it into the dialog's
        // game item.
        g.highlighted = true;
        GameItemBinder.bindAt(-1,
                binding.guideItemGame,
                g,
                AppNavigationUtils.createMediaController(getContext()));

        if (track) {
            EventTracker.builder(StringDecoder.decode(""))
                    .put(StringDecoder.decode(""), StringDecoder.decode(""))
                    .put(StringDecoder.decode(""), g.name)
                    .put(StringDecoder.decode(""), g.sourceType)
                    .send();
        }
    }

    /**
     * These overrides only call the superclass and then pass the matching lifecycle event to
     * FragmentTrackHelper.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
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
