/*
 * Binds dialog_embed_game_winning_idea_v2: three step containers, the spotlight mask with its
 * arrow, the game container and image, and a close image. inflate creates the layout and passes it
 * to bind. bind looks up all eight ids in field order and builds the binding only if each one is
 * found, so a layout edit that drops or renames one makes bind throw at runtime. The root must be
 * a FrameLayout.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.R;
import com.daltatix.yhyyb.home.EmbedGameWinningIdeaV2DialogFrame2MaskView;

import unnamed.StringDecoder;

/** Binding for dialog_embed_game_winning_idea_v2: the three steps, the spotlight mask with its arrow, the game and the close image. */
public final class DialogEmbedGameWinningIdeaV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * cl1, cl2 and cl3 are the step containers; they are found by id only, and no visibility is set
   * here.
   */
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  /**
   * Typed as the custom mask view, so the view under frame2MaskView has to be that class or the
   * assignment fails.
   */
  @NonNull
  public final EmbedGameWinningIdeaV2DialogFrame2MaskView frame2MaskView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout clGame;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivClose;

  /**
   * Fields are set once here and never reassigned; only bind reaches this constructor.
   */
  private DialogEmbedGameWinningIdeaV2Binding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2, @NonNull EmbedGameWinningIdeaV2DialogFrame2MaskView frame2MaskView, @NonNull ImageView ivArrow, @NonNull ConstraintLayout cl3, @NonNull ConstraintLayout clGame, @NonNull ImageView ivGame, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.frame2MaskView = frame2MaskView;
    this.ivArrow = ivArrow;
    this.cl3 = cl3;
    this.clGame = clGame;
    this.ivGame = ivGame;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmbedGameWinningIdeaV2Binding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmbedGameWinningIdeaV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, whatever the
    // parent is.
    View root = inflater.inflate(R.layout.dialog_embed_game_winning_idea_v2, parent, false);
    // A true flag needs a real parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmbedGameWinningIdeaV2Binding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each missing lookup breaks to the error path below; a complete set returns from inside the
    // block.
    missingId: {
      // Lookups start with cl1; for example, if cl1 and ivClose are both missing, the message
      // names cl1.
      id = R.id.cl1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = rootView.findViewById(id);
      if (cl2 == null) {
        break missingId;
      }

      // The mask is checked third, between cl2 and the arrow, following the field order.
      id = R.id.frame2MaskView;
      EmbedGameWinningIdeaV2DialogFrame2MaskView frame2MaskView = rootView.findViewById(id);
      if (frame2MaskView == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.cl3;
      ConstraintLayout cl3 = rootView.findViewById(id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.clGame;
      ConstraintLayout clGame = rootView.findViewById(id);
      if (clGame == null) {
        break missingId;
      }

      id = R.id.ivGame;
      ImageView ivGame = rootView.findViewById(id);
      if (ivGame == null) {
        break missingId;
      }

      // ivClose comes last, so it is named only when every other view is present.
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root cast still needs a FrameLayout.
      return new DialogEmbedGameWinningIdeaV2Binding((FrameLayout) rootView, cl1, cl2, frame2MaskView, ivArrow, cl3, clGame, ivGame, ivClose);
    }
    // Turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException whose message is the decoded prefix plus that name.
    throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==") .concat(missingId));
  }
}
