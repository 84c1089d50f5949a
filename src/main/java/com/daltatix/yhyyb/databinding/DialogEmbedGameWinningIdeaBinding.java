/*
 * Binds dialog_embed_game_winning_idea, which has just two looked-up children, a picture and a
 * close image. inflate creates the layout and passes its root to bind. bind checks iv1, then
 * ivClose, and throws naming the first one missing.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.R;

import unnamed.StringDecoder;

/** Binding for dialog_embed_game_winning_idea: the game's picture and the close image. */
public final class DialogEmbedGameWinningIdeaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The picture view, found by the id iv1.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivClose;

  private DialogEmbedGameWinningIdeaBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv1, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmbedGameWinningIdeaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmbedGameWinningIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is this layout's own root.
    View root = inflater.inflate(R.layout.dialog_embed_game_winning_idea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmbedGameWinningIdeaBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // A break lands on the throw; the only normal exit from the block is the return.
    missingId: {
      // Checked first, so if both views are missing the error names iv1.
      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The root has to be a FrameLayout, or this cast throws.
      return new DialogEmbedGameWinningIdeaBinding((FrameLayout) rootView, iv1, ivClose);
    }
    // id is left at the lookup that failed, which is the one named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==") .concat(missingId));
  }
}
