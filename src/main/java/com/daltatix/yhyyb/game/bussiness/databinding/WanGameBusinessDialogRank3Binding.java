/*
 * Binds the third ranking dialog layout, whose FrameLayout root holds the one LottieAnimationView
 * this binding exposes. Inflating through either overload leads to bind, which looks up that
 * single child by id. bind returns a binding when the child is found and otherwise throws a
 * NullPointerException naming the id.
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

import unnamed.StringDecoder;

public final class WanGameBusinessDialogRank3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView laRemain;

  private WanGameBusinessDialogRank3Binding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView laRemain) {
    this.rootView = rootView;
    this.laRemain = laRemain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessDialogRank3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessDialogRank3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back detached even when attachToParent is true, because it is added to the
    // parent manually. A null parent in that case cannot be attached.
    View root = inflater.inflate(R.layout.wan_game_business_dialog_rank_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessDialogRank3Binding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the labelled block either returns at once or breaks with id still set
    // to laRemain.
    missingId: {
      id = R.id.laRemain;
      LottieAnimationView laRemain = rootView.findViewById(id);
      if (laRemain == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout, which is the root type this binding
      // declares.
      return new WanGameBusinessDialogRank3Binding((FrameLayout) rootView, laRemain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==")+missingId);
  }
}
