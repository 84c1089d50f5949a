/*
 * Wraps a FrameLayout root and its single Lottie view. inflate builds the tree and hands it to
 * bind, which finds the child by id and throws if it is absent, so a returned binding never holds
 * a null view.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.daltatix.yhyyb.game.bussiness.R;

/**
 * Binds the enhanced red-packet process 1 popup layout.
 */
public final class WanGameBusinessDialogEnhancedRedpacketProcess1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimView;

  private WanGameBusinessDialogEnhancedRedpacketProcess1Binding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView lottieAnimView) {
    this.rootView = rootView;
    this.lottieAnimView = lottieAnimView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessDialogEnhancedRedpacketProcess1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the call returns the layout root, not the parent; the parent only
    // lends its layout params.
    View root = inflater.inflate(R.layout.wan_game_business_dialog_enhanced_redpacket_process_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessDialogEnhancedRedpacketProcess1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break reports the view that was missing.
    missingId: {
      id = R.id.lottieAnimView;
      LottieAnimationView lottieAnimView = rootView.findViewById(id);
      if (lottieAnimView == null) {
        break missingId;
      }

      // The cast fails if the given root is not a FrameLayout.
      return new WanGameBusinessDialogEnhancedRedpacketProcess1Binding((FrameLayout) rootView, lottieAnimView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
