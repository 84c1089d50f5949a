// Stand-in for SmartRefreshLayout 1.x (not served): a round spinner header that grows as the content
// is pulled down and spins while refreshing.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * The library's MaterialHeader draws its own progress ring with an arrow and can take a colour
 * scheme; this stub shows a plain indeterminate ProgressBar on a white circle and takes no
 * colours.
 */
public class MaterialHeader extends FrameLayout implements RefreshHeader {
    private final ProgressBar spinner;

    public MaterialHeader(@NonNull Context context) {
        super(context);
        int height = dp(60);
        setMinimumHeight(height);
        spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        int pad = dp(6);
        spinner.setPadding(pad, pad, pad, pad);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.WHITE);
        spinner.setBackground(circle);
        spinner.setElevation(dp(2));
        spinner.setScaleX(0f);
        spinner.setScaleY(0f);
        int size = dp(40);
        addView(spinner, new LayoutParams(size, size, Gravity.CENTER));
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPulling(float percent) {
        float scale = Math.max(0f, Math.min(1f, percent));
        spinner.setScaleX(scale);
        spinner.setScaleY(scale);
        spinner.setRotation(percent * 270f);
    }

    @Override
    public void onRefreshStarted() {
        spinner.animate().cancel();
        spinner.setScaleX(1f);
        spinner.setScaleY(1f);
    }

    @Override
    public void onRefreshFinished() {
        spinner.animate().scaleX(0f).scaleY(0f).setDuration(250).start();
    }
}
