/*
 * Binds dialog_exit: a tip text, a close image, and the cancel and confirm texts. inflate creates
 * the layout and hands its root to bind, which finds the four children in alphabetical field order
 * and builds the binding only when all are present. The root is a LinearLayout, unlike the
 * FrameLayout roots of the other dialog bindings here.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.R;

import unnamed.StringDecoder;

/** Binding for dialog_exit: the tip, the close image and the stay / exit buttons. */
public final class DialogExitBinding implements ViewBinding {
  /**
   * getRoot returns this view typed as LinearLayout, so callers can use it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exitCancelText;

  @NonNull
  public final ImageView exitCloseImg;

  @NonNull
  public final TextView exitConfirmText;

  @NonNull
  public final TextView exitTipText;

  /**
   * Private; every argument comes from a lookup in bind that returned a view.
   */
  private DialogExitBinding(@NonNull LinearLayout rootView, @NonNull TextView exitCancelText,
      @NonNull ImageView exitCloseImg, @NonNull TextView exitConfirmText,
      @NonNull TextView exitTipText) {
    this.rootView = rootView;
    this.exitCancelText = exitCancelText;
    this.exitCloseImg = exitCloseImg;
    this.exitConfirmText = exitConfirmText;
    this.exitTipText = exitTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds afterwards, so the binding keeps the layout root; a null parent
    // with attachToParent true throws.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks here and falls through to the throw.
    missingId: {
      // Checked first; if both exitCancelText and exitTipText are missing, the message names
      // exitCancelText.
      id = R.id.exitCancelText;
      TextView exitCancelText = rootView.findViewById(id);
      if (exitCancelText == null) {
        break missingId;
      }

      id = R.id.exitCloseImg;
      ImageView exitCloseImg = rootView.findViewById(id);
      if (exitCloseImg == null) {
        break missingId;
      }

      id = R.id.exitConfirmText;
      TextView exitConfirmText = rootView.findViewById(id);
      if (exitConfirmText == null) {
        break missingId;
      }

      id = R.id.exitTipText;
      TextView exitTipText = rootView.findViewById(id);
      if (exitTipText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws here, even though all four children were found.
      return new DialogExitBinding((LinearLayout) rootView, exitCancelText, exitCloseImg,
          exitConfirmText, exitTipText);
    }
    // Only reached by a break, so id holds the last id that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the decoded prefix joined to the full resource name.
    throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==") .concat(missingId));
  }
}
