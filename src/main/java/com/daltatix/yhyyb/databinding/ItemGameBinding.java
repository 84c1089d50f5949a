/*
 * Binds the item_game layout, whose root is a CardView, to nineteen typed child fields. These
 * include AppCompat image and text views, a VideoView, two LinearLayouts and a plain View. Either
 * inflate overload hands the inflated root to bind. bind looks each id up in turn and builds the
 * object through the private constructor only when all nineteen are found. The first absent id
 * makes bind throw a NullPointerException carrying that id's resource name, so a returned binding
 * has no null fields.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.R;

import unnamed.StringDecoder;

public final class ItemGameBinding implements ViewBinding {
    /**
     * bind casts the root to CardView. An item_game layout with any other top element throws
     * ClassCastException instead of the NullPointerException used for missing children.
     */
    @NonNull
    private final CardView rootView;

    /**
     * The image fields are typed AppCompatImageView. The view under each of these ids must be that
     * class or a subclass, otherwise the assignment from findViewById in bind throws
     * ClassCastException.
     */
    @NonNull
    public final AppCompatImageView itemAmountImg;

    /**
     * Text fields are typed AppCompatTextView. A plain TextView under one of these ids would fail
     * the assignment in bind with ClassCastException.
     */
    @NonNull
    public final AppCompatTextView itemAmountText;

    @NonNull
    public final AppCompatTextView itemColumnText;

    @NonNull
    public final AppCompatTextView itemCommentText;

    @NonNull
    public final AppCompatImageView itemGameImg;

    /**
     * This is a platform VideoView. The binding keeps a strong reference to it for as long as the
     * binding itself is kept.
     */
    @NonNull
    public final VideoView itemGameVideo;

    @NonNull
    public final AppCompatImageView itemGameVideoVoice;

    /**
     * The four head images are looked up separately and each is required. A layout defining only
     * item_head_img1 to item_head_img3 fails at item_head_img4.
     */
    @NonNull
    public final AppCompatImageView itemHeadImg1;

    @NonNull
    public final AppCompatImageView itemHeadImg2;

    @NonNull
    public final AppCompatImageView itemHeadImg3;

    @NonNull
    public final AppCompatImageView itemHeadImg4;

    @NonNull
    public final LinearLayout itemNameLayout;

    @NonNull
    public final AppCompatTextView itemNameText;

    @NonNull
    public final AppCompatTextView itemPersonText;

    /**
     * Typed as plain View, so any view class under item_player_mask satisfies bind.
     */
    @NonNull
    public final View itemPlayerMask;

    @NonNull
    public final AppCompatTextView itemTagEmbedGame;

    @NonNull
    public final LinearLayout itemTagLayout;

    @NonNull
    public final AppCompatTextView itemTagNoInstall;

    /**
     * The only camelCase id among this layout's snake_case ids. Because it is typed ImageView, any
     * ImageView subclass, including AppCompatImageView, passes.
     */
    @NonNull
    public final ImageView ivEmbeddedGameTag;

    /**
     * The constructor is private, so bind is the only way to create an instance, and that keeps
     * the rule that every field is non-null.
     */
    private ItemGameBinding(@NonNull CardView rootView,
            @NonNull AppCompatImageView itemAmountImg,
            @NonNull AppCompatTextView itemAmountText, @NonNull AppCompatTextView itemColumnText,
            @NonNull AppCompatTextView itemCommentText, @NonNull AppCompatImageView itemGameImg,
            @NonNull VideoView itemGameVideo,
            @NonNull AppCompatImageView itemGameVideoVoice,
            @NonNull AppCompatImageView itemHeadImg1, @NonNull AppCompatImageView itemHeadImg2,
            @NonNull AppCompatImageView itemHeadImg3, @NonNull AppCompatImageView itemHeadImg4,
            @NonNull LinearLayout itemNameLayout, @NonNull AppCompatTextView itemNameText,
            @NonNull AppCompatTextView itemPersonText, @NonNull View itemPlayerMask,
            @NonNull AppCompatTextView itemTagEmbedGame, @NonNull LinearLayout itemTagLayout,
            @NonNull AppCompatTextView itemTagNoInstall, @NonNull ImageView ivEmbeddedGameTag) {
        this.rootView = rootView;
        this.itemAmountImg = itemAmountImg;
        this.itemAmountText = itemAmountText;
        this.itemColumnText = itemColumnText;
        this.itemCommentText = itemCommentText;
        this.itemGameImg = itemGameImg;
        this.itemGameVideo = itemGameVideo;
        this.itemGameVideoVoice = itemGameVideoVoice;
        this.itemHeadImg1 = itemHeadImg1;
        this.itemHeadImg2 = itemHeadImg2;
        this.itemHeadImg3 = itemHeadImg3;
        this.itemHeadImg4 = itemHeadImg4;
        this.itemNameLayout = itemNameLayout;
        this.itemNameText = itemNameText;
        this.itemPersonText = itemPersonText;
        this.itemPlayerMask = itemPlayerMask;
        this.itemTagEmbedGame = itemTagEmbedGame;
        this.itemTagLayout = itemTagLayout;
        this.itemTagNoInstall = itemTagNoInstall;
        this.ivEmbeddedGameTag = ivEmbeddedGameTag;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the card gets no layout params from a parent and is not attached.
        // The caller is responsible for any params and for adding it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the card the parent's layout params
        // without adding it. addView below attaches it only when asked, and then parent must be
        // non-null.
        View root = inflater.inflate(R.layout.item_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing one is reported by its resource name.
        int id;
        // Each of the nineteen checks sets id before its lookup, so a break leaves id on the
        // failing entry. For example, if the first eleven views exist but item_name_layout does
        // not, the break happens with id = R.id.item_name_layout. The remaining seven lookups are
        // skipped and the message names that id.
        missingId: {
            id = R.id.item_amount_img;
            AppCompatImageView itemAmountImg = rootView.findViewById(id);
            if (itemAmountImg == null) {
                break missingId;
            }

            id = R.id.item_amount_text;
            AppCompatTextView itemAmountText = rootView.findViewById(id);
            if (itemAmountText == null) {
                break missingId;
            }

            id = R.id.item_column_text;
            AppCompatTextView itemColumnText = rootView.findViewById(id);
            if (itemColumnText == null) {
                break missingId;
            }

            id = R.id.item_comment_text;
            AppCompatTextView itemCommentText = rootView.findViewById(id);
            if (itemCommentText == null) {
                break missingId;
            }

            id = R.id.item_game_img;
            AppCompatImageView itemGameImg = rootView.findViewById(id);
            if (itemGameImg == null) {
                break missingId;
            }

            id = R.id.item_game_video;
            VideoView itemGameVideo = rootView.findViewById(id);
            if (itemGameVideo == null) {
                break missingId;
            }

            id = R.id.item_game_video_voice;
            AppCompatImageView itemGameVideoVoice = rootView.findViewById(id);
            if (itemGameVideoVoice == null) {
                break missingId;
            }

            id = R.id.item_head_img1;
            AppCompatImageView itemHeadImg1 = rootView.findViewById(id);
            if (itemHeadImg1 == null) {
                break missingId;
            }

            id = R.id.item_head_img2;
            AppCompatImageView itemHeadImg2 = rootView.findViewById(id);
            if (itemHeadImg2 == null) {
                break missingId;
            }

            id = R.id.item_head_img3;
            AppCompatImageView itemHeadImg3 = rootView.findViewById(id);
            if (itemHeadImg3 == null) {
                break missingId;
            }

            id = R.id.item_head_img4;
            AppCompatImageView itemHeadImg4 = rootView.findViewById(id);
            if (itemHeadImg4 == null) {
                break missingId;
            }

            id = R.id.item_name_layout;
            LinearLayout itemNameLayout = rootView.findViewById(id);
            if (itemNameLayout == null) {
                break missingId;
            }

            id = R.id.item_name_text;
            AppCompatTextView itemNameText = rootView.findViewById(id);
            if (itemNameText == null) {
                break missingId;
            }

            id = R.id.item_person_text;
            AppCompatTextView itemPersonText = rootView.findViewById(id);
            if (itemPersonText == null) {
                break missingId;
            }

            id = R.id.item_player_mask;
            View itemPlayerMask = rootView.findViewById(id);
            if (itemPlayerMask == null) {
                break missingId;
            }

            id = R.id.item_tag_embed_game;
            AppCompatTextView itemTagEmbedGame = rootView.findViewById(id);
            if (itemTagEmbedGame == null) {
                break missingId;
            }

            id = R.id.item_tag_layout;
            LinearLayout itemTagLayout = rootView.findViewById(id);
            if (itemTagLayout == null) {
                break missingId;
            }

            id = R.id.item_tag_no_install;
            AppCompatTextView itemTagNoInstall = rootView.findViewById(id);
            if (itemTagNoInstall == null) {
                break missingId;
            }

            // This is the last check. Reaching the return means all nineteen lookups found a view.
            id = R.id.ivEmbeddedGameTag;
            ImageView ivEmbeddedGameTag = rootView.findViewById(id);
            if (ivEmbeddedGameTag == null) {
                break missingId;
            }

            // The root is cast only after every child has been found. A wrong root type is
            // therefore reported only for a layout that has all its children.
            return new ItemGameBinding((CardView) rootView, itemAmountImg, itemAmountText,
                    itemColumnText, itemCommentText, itemGameImg, itemGameVideo,
                    itemGameVideoVoice, itemHeadImg1, itemHeadImg2, itemHeadImg3, itemHeadImg4,
                    itemNameLayout, itemNameText, itemPersonText, itemPlayerMask, itemTagEmbedGame,
                    itemTagLayout, itemTagNoInstall, ivEmbeddedGameTag);
        }
        // Reached only through a break. getResourceName turns the failed id into its
        // package:type/entry name, which is appended to the StringDecoder text in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
    }
}
