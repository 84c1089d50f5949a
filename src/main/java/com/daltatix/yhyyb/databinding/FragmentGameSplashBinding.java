/*
 * Binds the fragment_game_splash layout, whose root is a ConstraintLayout, to nine typed fields.
 * These include a Banner, a LottieAnimationView, a ViewStub and a custom WanzhuanFloatEnter.
 * inflate always routes through bind. bind requires every child to exist before the private
 * constructor runs, otherwise it throws a NullPointerException naming the first absent id. Because
 * a ViewStub leaves the hierarchy once it is inflated, bind only succeeds on a tree where that
 * stub has not yet been inflated.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.daltatix.yhyyb.R;
import com.daltatix.yhyyb.game.bussiness.widget.WanzhuanFloatEnter;
import com.youth.banner.Banner;

import unnamed.StringDecoder;

public final class FragmentGameSplashBinding implements ViewBinding {
    /**
     * getRoot returns this field. bind fills it by casting the given view, so the layout's top
     * element must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final ConstraintLayout clSplash;

    @NonNull
    public final FrameLayout feedAdContainer;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final LottieAnimationView laProgress;

    @NonNull
    public final WanzhuanFloatEnter vGo2Wanzhuan;

    /**
     * This holds the stub itself. After the stub's own inflate call, it is no longer in the view
     * tree, but this final field still refers to it.
     */
    @NonNull
    public final ViewStub viewStubError;

    @NonNull
    public final FrameLayout webviewContainer;

    private FragmentGameSplashBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
            @NonNull ConstraintLayout clSplash, @NonNull FrameLayout feedAdContainer,
            @NonNull ImageView img, @NonNull ImageView ivMore,
            @NonNull LottieAnimationView laProgress, @NonNull WanzhuanFloatEnter vGo2Wanzhuan,
            @NonNull ViewStub viewStubError, @NonNull FrameLayout webviewContainer) {
        this.rootView = rootView;
        this.banner = banner;
        this.clSplash = clSplash;
        this.feedAdContainer = feedAdContainer;
        this.img = img;
        this.ivMore = ivMore;
        this.laProgress = laProgress;
        this.vGo2Wanzhuan = vGo2Wanzhuan;
        this.viewStubError = viewStubError;
        this.webviewContainer = webviewContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGameSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGameSplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used here only to build layout params. Attaching is left to the addView
        // below, so bind always receives this layout's root. attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_game_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGameSplashBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing one is reported by its resource name.
        int id;
        // A missing view breaks to the error path with id set to the failed lookup. For example,
        // if the Banner is present but clSplash is absent, id is R.id.clSplash at the break, and
        // none of the later seven lookups run.
        missingId: {
            id = R.id.banner;
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.clSplash;
            ConstraintLayout clSplash = rootView.findViewById(id);
            if (clSplash == null) {
                break missingId;
            }

            // The resource ids mix snake_case and camelCase, while the fields are all camelCase.
            // Here feed_ad_container maps to feedAdContainer, and view_stub_error and
            // webview_container map the same way.
            id = R.id.feed_ad_container;
            FrameLayout feedAdContainer = rootView.findViewById(id);
            if (feedAdContainer == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.ivMore;
            ImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.laProgress;
            LottieAnimationView laProgress = rootView.findViewById(id);
            if (laProgress == null) {
                break missingId;
            }

            id = R.id.vGo2Wanzhuan;
            WanzhuanFloatEnter vGo2Wanzhuan = rootView.findViewById(id);
            if (vGo2Wanzhuan == null) {
                break missingId;
            }

            // After the stub is inflated it is replaced in its parent, so a later bind on the same
            // root fails at this id.
            id = R.id.view_stub_error;
            ViewStub viewStubError = rootView.findViewById(id);
            if (viewStubError == null) {
                break missingId;
            }

            id = R.id.webview_container;
            FrameLayout webviewContainer = rootView.findViewById(id);
            if (webviewContainer == null) {
                break missingId;
            }

            return new FragmentGameSplashBinding((ConstraintLayout) rootView, banner, clSplash,
                    feedAdContainer, img, ivMore, laProgress, vGo2Wanzhuan, viewStubError,
                    webviewContainer);
        }
        // Only reached after a break, so id names the missing view. The thrown message is the
        // StringDecoder text followed by this resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
    }
}
