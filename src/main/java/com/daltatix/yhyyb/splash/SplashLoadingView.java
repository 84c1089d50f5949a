/*
 * A loading view for the game container that inflates a splash layout with a banner and a progress
 * view, and keeps both hidden. When it is built from a FragmentActivity, it sets up a vertical,
 * auto-advancing banner of three pages. SplashBannerAdapter builds each page's text from the page
 * position, not from the list data. The overridden callbacks only change visibility:
 * showAndLoading hides the banner and the progress view, hide hides the whole view, and
 * onRunningGame does nothing.
 */
package com.daltatix.yhyyb.splash;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.daltatix.yhyyb.R;
import com.daltatix.yhyyb.databinding.LayoutSplashLoadingBinding;
import com.daltatix.yhyyb.game.bussiness.widget.loading.GameContainerLoadingView;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityItem;
import unnamed.StringDecoder;

public class SplashLoadingView extends GameContainerLoadingView {

    /**
     * Set in init, which both constructors call, so it is non-null once construction returns.
     */
    private LayoutSplashLoadingBinding binding;

    public SplashLoadingView(Context context) {
        super(context);
        init(context);
    }

    public SplashLoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Inflating with this as the root adds the layout's children to this view, and bind then finds
     * them here, so the inflate must come first.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_splash_loading, this);
        binding = LayoutSplashLoadingBinding.bind(this);
        // The banner follows a FragmentActivity's lifecycle; with any other context no adapter is
        // set and the banner stays empty.
        if (context instanceof FragmentActivity) {
            // Three empty strings only fix the page count at three; onBindView never reads their
            // text.
            List<String> strings = new ArrayList<>();
            strings.add("");
            strings.add("");
            strings.add("");
            SplashBannerAdapter adapter = new SplashBannerAdapter(strings);
            binding.banner.addBannerLifecycleObserver(((FragmentActivity) context));
            // Orientation 1 equals RecyclerView's VERTICAL constant, and 1000 ms is how long each
            // page stays before the next.
            binding.banner.setAdapter(adapter)
                    .setOrientation(1)
                    .setLoopTime(1000)
                    .setIndicator(new CircleIndicator(getContext()), false);
        }
        // Both views start hidden even after the banner is configured, and nothing in this class
        // makes them visible again.
        binding.banner.setVisibility(GONE);
        binding.laProgress.setVisibility(GONE);
    }

    @Override
    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void showAndLoading() {
        binding.banner.setVisibility(GONE);
        binding.laProgress.setVisibility(GONE);
    }

    @Override
    public void onRunningGame(@NonNull ActivityItem item) {

    }

    public static class SplashBannerAdapter extends BannerAdapter<String, SplashBannerAdapter.BannerViewHolder> {

        public SplashBannerAdapter(List<String> datas) {
            super(datas);
        }

        @Override
        public void onBindView(BannerViewHolder holder, String data, int position, int size) {
            if (position == 0) {
                SpanUtils.with(holder.textView)
                        .append(StringDecoder.decode("yYiK1q6z3pq3042X1b6a")).setForegroundColor(Color.parseColor(StringDecoder.decode("DgdxAQsECA==")))
                        .append(StringDecoder.decode("Hw==")).setForegroundColor(Color.parseColor(StringDecoder.decode("DnQAAgIGDg==")))
                        .append(StringDecoder.decode("yIK/1aSC")).setForegroundColor(Color.parseColor(StringDecoder.decode("DgdxAQsECA==")))
                        .create();
            } else if (position == 1) {
                SpanUtils.with(holder.textView)
                        .append(StringDecoder.decode("yYiK1q6z3pq3042X2oWp")).setForegroundColor(Color.parseColor(StringDecoder.decode("DgdxAQsECA==")))
                        .append(StringDecoder.decode("FBwI")).setForegroundColor(Color.parseColor(StringDecoder.decode("DnQAAgIGDg==")))
                        .append(StringDecoder.decode("yLez")).setForegroundColor(Color.parseColor(StringDecoder.decode("DgdxAQsECA==")))
                        .create();
            } else {
                SpanUtils.with(holder.textView)
                        .append(StringDecoder.decode("yquO14uz")).setForegroundColor(Color.parseColor(StringDecoder.decode("DnQAAgIGDg==")))
                        .append(StringDecoder.decode("yqaY1buD3pib0quF2p+m1LqR3Y2t3r+D")).setForegroundColor(Color.parseColor(StringDecoder.decode("DgdxAQsECA==")))
                        .create();
            }
        }

        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the item view itself; attaching it
            // here would give the view a parent twice.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_splash_banner, parent, false);
            return new BannerViewHolder(view);
        }

        public static class BannerViewHolder extends RecyclerView.ViewHolder {
            public TextView textView;

            public BannerViewHolder(@NonNull View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.tvBanner);
            }

        }
    }
}
