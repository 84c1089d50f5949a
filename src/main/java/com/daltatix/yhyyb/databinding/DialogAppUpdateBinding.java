/*
 * Maps the views of dialog_app_update onto typed fields, so callers reach them without lookups of
 * their own. Both inflate forms build the layout and pass its root to bind. bind finds each child
 * by id in a fixed order and builds the binding only when all eight are found; otherwise it
 * throws, naming the first id it could not find. The root has to be a FrameLayout, because bind
 * casts it to one.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.R;
import com.daltatix.yhyyb.views.DownloadProgressView;

import unnamed.StringDecoder;

/** Binding for dialog_app_update: the notes, the version, the download progress and the forced / optional buttons. */
public final class DialogAppUpdateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the FrameLayout the layout's root has to
   * be.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView tvUpdateInfo;

  /**
   * Typed as DownloadProgressView, so the view under this id in the layout has to be that class,
   * or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final DownloadProgressView pbDownload;

  @NonNull
  public final TextView tvForceUpdate;

  @NonNull
  public final FrameLayout flOptionalUpdate;

  @NonNull
  public final TextView tvOptionalSkip;

  @NonNull
  public final TextView tvOptionalUpdate;

  /**
   * Private, so bind is the only way to create an instance, and bind passes non-null views only.
   */
  private DialogAppUpdateBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvVersionName, @NonNull TextView tvUpdateInfo, @NonNull DownloadProgressView pbDownload, @NonNull TextView tvForceUpdate, @NonNull FrameLayout flOptionalUpdate, @NonNull TextView tvOptionalSkip, @NonNull TextView tvOptionalUpdate) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvVersionName = tvVersionName;
    this.tvUpdateInfo = tvUpdateInfo;
    this.pbDownload = pbDownload;
    this.tvForceUpdate = tvForceUpdate;
    this.flOptionalUpdate = flOptionalUpdate;
    this.tvOptionalSkip = tvOptionalSkip;
    this.tvOptionalUpdate = tvOptionalUpdate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build LayoutParams from, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so inflate returns the layout root rather than the
    // parent, while a non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    // Attaching needs a non-null parent; the view is added only after inflation has finished.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Any failed lookup jumps to the throw below; if every lookup succeeds, the block returns and
    // the throw is never reached.
    missingId: {
      // Lookups run in field order, so if tvForceUpdate and tvOptionalSkip are both missing, the
      // message names tvForceUpdate, which is checked first.
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.tvUpdateInfo;
      TextView tvUpdateInfo = rootView.findViewById(id);
      if (tvUpdateInfo == null) {
        break missingId;
      }

      id = R.id.pbDownload;
      DownloadProgressView pbDownload = rootView.findViewById(id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.tvForceUpdate;
      TextView tvForceUpdate = rootView.findViewById(id);
      if (tvForceUpdate == null) {
        break missingId;
      }

      id = R.id.flOptionalUpdate;
      FrameLayout flOptionalUpdate = rootView.findViewById(id);
      if (flOptionalUpdate == null) {
        break missingId;
      }

      id = R.id.tvOptionalSkip;
      TextView tvOptionalSkip = rootView.findViewById(id);
      if (tvOptionalSkip == null) {
        break missingId;
      }

      id = R.id.tvOptionalUpdate;
      TextView tvOptionalUpdate = rootView.findViewById(id);
      if (tvOptionalUpdate == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a FrameLayout
      // fails here with a ClassCastException.
      return new DialogAppUpdateBinding((FrameLayout) rootView, ivClose, tvVersionName, tvUpdateInfo, pbDownload, tvForceUpdate, flOptionalUpdate, tvOptionalSkip, tvOptionalUpdate);
    }
    // getResourceName returns the full package:id/entry name, so the message says exactly which id
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded fixed prefix followed by that resource name.
    throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==") .concat(missingId));
  }
}
