/*
 * Gives typed access to the six views of dialog_embed_game2: icon, name, description, close image
 * and the play-more and continue buttons. inflate creates the layout and always finishes in bind.
 * bind looks each id up under the root and returns a binding only when all six exist. A missing
 * one ends in a NullPointerException naming it, and a root that is not a FrameLayout fails the
 * cast.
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

import unnamed.StringDecoder;

/** Binding for dialog_embed_game2: the game's icon, name and note, the close image and the more / continue buttons. */
public final class DialogEmbedGame2Binding implements ViewBinding {
  /**
   * Returned by getRoot; callers hand this view to a dialog or parent, not the fields.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameDesc;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvPlayMore;

  @NonNull
  public final TextView tvContinueGame;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private DialogEmbedGame2Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivGameIcon, @NonNull TextView tvGameName, @NonNull TextView tvGameDesc, @NonNull ImageView ivClose, @NonNull TextView tvPlayMore, @NonNull TextView tvContinueGame) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
    this.tvGameDesc = tvGameDesc;
    this.ivClose = ivClose;
    this.tvPlayMore = tvPlayMore;
    this.tvContinueGame = tvContinueGame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmbedGame2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmbedGame2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose, so the result is the layout root; attaching, if asked for,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_embed_game2, parent, false);
    // Calling this with attachToParent true and a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmbedGame2Binding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Breaking out of this label skips the return and leads straight to the error path.
    missingId: {
      // The lookup order matches the field order; ivClose is checked fourth here, after the three
      // game views.
      id = R.id.ivGameIcon;
      ImageView ivGameIcon = rootView.findViewById(id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvGameDesc;
      TextView tvGameDesc = rootView.findViewById(id);
      if (tvGameDesc == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvPlayMore;
      TextView tvPlayMore = rootView.findViewById(id);
      if (tvPlayMore == null) {
        break missingId;
      }

      id = R.id.tvContinueGame;
      TextView tvContinueGame = rootView.findViewById(id);
      if (tvContinueGame == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root cast assumes a FrameLayout.
      return new DialogEmbedGame2Binding((FrameLayout) rootView, ivGameIcon, tvGameName, tvGameDesc, ivClose, tvPlayMore, tvContinueGame);
    }
    // id still holds the value that failed, because each lookup sets it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the decoded fixed prefix and the full resource name, then throws.
    throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==") .concat(missingId));
  }
}
