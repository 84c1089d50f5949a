/*
 * inflate must be called with the view that will host the splash content. It attaches the layout's
 * children there and returns a binding over that host. bind checks banner before laProgress, so
 * when both are missing the exception names banner.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.daltatix.yhyyb.R;
import com.youth.banner.Banner;

import unnamed.StringDecoder;

/**
 * Typed view references for layout_splash_loading, a merge layout: its views live in the parent it
 * is inflated into, which is also the root here; both views are required.
 */
public final class LayoutSplashLoadingBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final LottieAnimationView laProgress;

    private LayoutSplashLoadingBinding(@NonNull View rootView, @NonNull Banner banner,
            @NonNull LottieAnimationView laProgress) {
        this.rootView = rootView;
        this.banner = banner;
        this.laProgress = laProgress;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSplashLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Attaches the children to parent. Calling inflate twice on one parent adds a second
        // Banner and animation, and bind then takes whichever one findViewById reaches first.
        inflater.inflate(R.layout.layout_splash_loading, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutSplashLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so the failure path can name the view that was absent.
            id = R.id.banner;
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.laProgress;
            LottieAnimationView laProgress = rootView.findViewById(id);
            if (laProgress == null) {
                break missingId;
            }

            return new LayoutSplashLoadingBinding(rootView, banner, laProgress);
        }
        // Only a break reaches here, so id is the lookup that failed, and its resource name is
        // appended to the decoded prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
    }
}
