package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.game.bussiness.R;
import com.daltatix.yhyyb.game.bussiness.widget.ExcludeFontPaddingTextView;
import com.daltatix.yhyyb.game.bussiness.widget.StrokeTextView;
import com.daltatix.yhyyb.game.bussiness.widget.props.GamePropsHighlightTips;

import unnamed.StringDecoder;

public final class WanGameBusinessDialogPropsScene1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clReceive;

  @NonNull
  public final ConstraintLayout clRequest;

  @NonNull
  public final GamePropsHighlightTips gamePropsHighlightTips;

  @NonNull
  public final ImageView ivReceive;

  @NonNull
  public final ImageView ivReceiveBtn;

  @NonNull
  public final ImageView ivRequestAd;

  @NonNull
  public final ImageView ivRequestBtn;

  @NonNull
  public final ImageView ivRequestClose;

  @NonNull
  public final WanGameBusinessLayoutPropsItem2Binding propsReceiveItem;

  @NonNull
  public final WanGameBusinessLayoutPropsItemBinding propsRequestItem;

  @NonNull
  public final WanGameBusinessLayoutPropsItem2Binding redBagReceiveItem;

  @NonNull
  public final WanGameBusinessLayoutPropsItemBinding redBagRequestItem;

  @NonNull
  public final StrokeTextView tvReceiveBtn;

  @NonNull
  public final ExcludeFontPaddingTextView tvReceiveTips;

  @NonNull
  public final StrokeTextView tvRequestBtn;

  @NonNull
  public final ExcludeFontPaddingTextView tvRequestTitle;

  @NonNull
  public final View vRequest;

  private WanGameBusinessDialogPropsScene1Binding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clReceive, @NonNull ConstraintLayout clRequest,
      @NonNull GamePropsHighlightTips gamePropsHighlightTips, @NonNull ImageView ivReceive,
      @NonNull ImageView ivReceiveBtn, @NonNull ImageView ivRequestAd,
      @NonNull ImageView ivRequestBtn, @NonNull ImageView ivRequestClose,
      @NonNull WanGameBusinessLayoutPropsItem2Binding propsReceiveItem,
      @NonNull WanGameBusinessLayoutPropsItemBinding propsRequestItem,
      @NonNull WanGameBusinessLayoutPropsItem2Binding redBagReceiveItem,
      @NonNull WanGameBusinessLayoutPropsItemBinding redBagRequestItem,
      @NonNull StrokeTextView tvReceiveBtn, @NonNull ExcludeFontPaddingTextView tvReceiveTips,
      @NonNull StrokeTextView tvRequestBtn, @NonNull ExcludeFontPaddingTextView tvRequestTitle,
      @NonNull View vRequest) {
    this.rootView = rootView;
    this.clReceive = clReceive;
    this.clRequest = clRequest;
    this.gamePropsHighlightTips = gamePropsHighlightTips;
    this.ivReceive = ivReceive;
    this.ivReceiveBtn = ivReceiveBtn;
    this.ivRequestAd = ivRequestAd;
    this.ivRequestBtn = ivRequestBtn;
    this.ivRequestClose = ivRequestClose;
    this.propsReceiveItem = propsReceiveItem;
    this.propsRequestItem = propsRequestItem;
    this.redBagReceiveItem = redBagReceiveItem;
    this.redBagRequestItem = redBagRequestItem;
    this.tvReceiveBtn = tvReceiveBtn;
    this.tvReceiveTips = tvReceiveTips;
    this.tvRequestBtn = tvRequestBtn;
    this.tvRequestTitle = tvRequestTitle;
    this.vRequest = vRequest;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessDialogPropsScene1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessDialogPropsScene1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wan_game_business_dialog_props_scene_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessDialogPropsScene1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clReceive;
      ConstraintLayout clReceive = (ConstraintLayout) rootView.findViewById(id);
      if (clReceive == null) {
        break missingId;
      }

      id = R.id.clRequest;
      ConstraintLayout clRequest = (ConstraintLayout) rootView.findViewById(id);
      if (clRequest == null) {
        break missingId;
      }

      id = R.id.gamePropsHighlightTips;
      GamePropsHighlightTips gamePropsHighlightTips = (GamePropsHighlightTips) rootView.findViewById(id);
      if (gamePropsHighlightTips == null) {
        break missingId;
      }

      id = R.id.ivReceive;
      ImageView ivReceive = (ImageView) rootView.findViewById(id);
      if (ivReceive == null) {
        break missingId;
      }

      id = R.id.ivReceiveBtn;
      ImageView ivReceiveBtn = (ImageView) rootView.findViewById(id);
      if (ivReceiveBtn == null) {
        break missingId;
      }

      id = R.id.ivRequestAd;
      ImageView ivRequestAd = (ImageView) rootView.findViewById(id);
      if (ivRequestAd == null) {
        break missingId;
      }

      id = R.id.ivRequestBtn;
      ImageView ivRequestBtn = (ImageView) rootView.findViewById(id);
      if (ivRequestBtn == null) {
        break missingId;
      }

      id = R.id.ivRequestClose;
      ImageView ivRequestClose = (ImageView) rootView.findViewById(id);
      if (ivRequestClose == null) {
        break missingId;
      }

      id = R.id.propsReceiveItem;
      View propsReceiveItem = rootView.findViewById(id);
      if (propsReceiveItem == null) {
        break missingId;
      }
      WanGameBusinessLayoutPropsItem2Binding binding_propsReceiveItem = WanGameBusinessLayoutPropsItem2Binding.bind(propsReceiveItem);

      id = R.id.propsRequestItem;
      View propsRequestItem = rootView.findViewById(id);
      if (propsRequestItem == null) {
        break missingId;
      }
      WanGameBusinessLayoutPropsItemBinding binding_propsRequestItem = WanGameBusinessLayoutPropsItemBinding.bind(propsRequestItem);

      id = R.id.redBagReceiveItem;
      View redBagReceiveItem = rootView.findViewById(id);
      if (redBagReceiveItem == null) {
        break missingId;
      }
      WanGameBusinessLayoutPropsItem2Binding binding_redBagReceiveItem = WanGameBusinessLayoutPropsItem2Binding.bind(redBagReceiveItem);

      id = R.id.redBagRequestItem;
      View redBagRequestItem = rootView.findViewById(id);
      if (redBagRequestItem == null) {
        break missingId;
      }
      WanGameBusinessLayoutPropsItemBinding binding_redBagRequestItem = WanGameBusinessLayoutPropsItemBinding.bind(redBagRequestItem);

      id = R.id.tvReceiveBtn;
      StrokeTextView tvReceiveBtn = (StrokeTextView) rootView.findViewById(id);
      if (tvReceiveBtn == null) {
        break missingId;
      }

      id = R.id.tvReceiveTips;
      ExcludeFontPaddingTextView tvReceiveTips = (ExcludeFontPaddingTextView) rootView.findViewById(id);
      if (tvReceiveTips == null) {
        break missingId;
      }

      id = R.id.tvRequestBtn;
      StrokeTextView tvRequestBtn = (StrokeTextView) rootView.findViewById(id);
      if (tvRequestBtn == null) {
        break missingId;
      }

      id = R.id.tvRequestTitle;
      ExcludeFontPaddingTextView tvRequestTitle = (ExcludeFontPaddingTextView) rootView.findViewById(id);
      if (tvRequestTitle == null) {
        break missingId;
      }

      id = R.id.vRequest;
      View vRequest = rootView.findViewById(id);
      if (vRequest == null) {
        break missingId;
      }

      return new WanGameBusinessDialogPropsScene1Binding((FrameLayout) rootView, clReceive,
          clRequest, gamePropsHighlightTips, ivReceive, ivReceiveBtn, ivRequestAd, ivRequestBtn,
          ivRequestClose, binding_propsReceiveItem, binding_propsRequestItem,
          binding_redBagReceiveItem, binding_redBagRequestItem, tvReceiveBtn, tvReceiveTips,
          tvRequestBtn, tvRequestTitle, vRequest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
