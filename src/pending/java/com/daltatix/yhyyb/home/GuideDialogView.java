/*
 * Overlays a guide that highlights the first game from HomeVm and offers a bottom button. Pressing
 * it records privacy agreement and removes the overlay. setGuideOffset may be called before
 * showIn. showIn positions the highlighted item, checks the context and data, binds the game and
 * only then adds itself to the given root. removeSelf hides the view and detaches it from its
 * parent.
 */
package com.daltatix.yhyyb.home;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentActivity;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.daltatix.yhyyb.databinding.DialogGuideBinding;

import unnamed.AppNavigationUtils;
import unnamed.AuthStateStore;
import unnamed.EventTracker;
import unnamed.GameBean;
import unnamed.GameItemBinder;
import unnamed.StringDecoder;

public class GuideDialogView extends FrameLayout {
    private final DialogGuideBinding binding;
    /**
     * Null keeps the item container's top constraint from the layout; only the second value is
     * read.
     */
    private Pair<Integer, Integer> guideOffset;

    public GuideDialogView(@NonNull Context context) {
        super(context);
        binding = DialogGuideBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Hides the view first, so it is invisible even when it has no ViewGroup parent. A view that
     * was never added is only hidden.
     */
    public void removeSelf() {
        setVisibility(GONE);
        final ViewParent parent = getParent();
        if (parent == null) {
            return;
        }
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
    }

    public GuideDialogView setGuideOffset(Pair<Integer, Integer> offset) {
        guideOffset = offset;
        return this;
    }

    public void showIn(FrameLayout root) {
        // The second value of the offset is the top margin of the highlighted item
        if (guideOffset != null) {
            final int margin = guideOffset.second;
            ConstraintSet ctsSet = new ConstraintSet();
            ctsSet.clone(binding.guideView);
            // Replaces the container's top constraint. For example, a second value of 200 places
            // its top 200 pixels below the guide view's top.
            ctsSet.connect(binding.guideItemContainer.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, margin);
            ctsSet.applyTo(binding.guideView);
        }
        final Context context = getContext();
        // HomeVm needs a FragmentActivity. Without one, the view is hidden and never added to
        // root.
        if (!(context instanceof FragmentActivity)) {
            removeSelf();
            return;
        }
        HomeVm vm = HomeVm.get((FragmentActivity) context);

        final GameBean bean = vm.getFirstGameBean();
        if (bean == null) {
            removeSelf();
            return;
        }
        // Sets the flag on the bean object that HomeVm returned, before binding it into the guide
        // item.
        bean.highlighted = true;

        GameItemBinder.bind(binding.guideItemGame,
                bean,
                AppNavigationUtils.createMediaController(getContext()));

        // The net result is that group A is hidden and group B is shown.
        binding.groupA.setVisibility(View.GONE);
        binding.groupB.setVisibility(View.GONE);
        binding.groupB.setVisibility(View.VISIBLE);
        binding.tvBBtn.setOnClickListener(this::onBottomButtonClick);

        // A click listener makes the root consume taps, so touches do not reach the screen under
        // the overlay.
        binding.getRoot().setOnClickListener(view -> SensorsDataAutoTrackHelper.trackViewOnClick(view));
        // The view is added only after every check has passed, so the early returns never attach
        // it.
        root.addView(this);
        EventTracker.builder(StringDecoder.decode(""))
                .put(StringDecoder.decode(""), StringDecoder.decode(""))
                .send();
    }

    @SensorsDataInstrumented
    private void onBottomButtonClick(View view) {
        // Agreement is stored before the overlay is removed and the click is reported.
        AuthStateStore.getInstance().setPrivacyAgreed();
        removeSelf();
        EventTracker.builder(StringDecoder.decode(""))
                .put(StringDecoder.decode(""), StringDecoder.decode(""))
                .put(StringDecoder.decode(""), StringDecoder.decode(""))
                .send();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
