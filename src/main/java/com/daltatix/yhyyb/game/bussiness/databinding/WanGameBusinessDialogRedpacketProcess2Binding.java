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

public final class WanGameBusinessDialogRedpacketProcess2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView laRemain;

  private WanGameBusinessDialogRedpacketProcess2Binding(@NonNull FrameLayout rootView,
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
  public static WanGameBusinessDialogRedpacketProcess2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessDialogRedpacketProcess2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wan_game_business_dialog_redpacket_process_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessDialogRedpacketProcess2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.laRemain;
      LottieAnimationView laRemain = (LottieAnimationView) rootView.findViewById(id);
      if (laRemain == null) {
        break missingId;
      }

      return new WanGameBusinessDialogRedpacketProcess2Binding((FrameLayout) rootView, laRemain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
