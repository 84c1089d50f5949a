// Stand-in for SmartRefreshLayout 1.x (not served): a text header ("pull", "release", "refreshing",
// "done") with a small spinner while refreshing.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Unlike the library's ClassicsHeader, there is no arrow image while pulling and no last-update
 * time line; only the spinner and one text are shown.
 */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    private static final String TEXT_PULLING = "下拉可以刷新";
    private static final String TEXT_RELEASE = "释放立即刷新";
    private static final String TEXT_REFRESHING = "正在刷新...";
    private static final String TEXT_FINISH = "刷新完成";

    private final ProgressBar progressView;
    private final TextView titleView;

    public ClassicsHeader(@NonNull Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int height = dp(60);
        setMinimumHeight(height);
        int size = dp(20);
        progressView = new ProgressBar(context);
        progressView.setIndeterminate(true);
        progressView.setVisibility(View.GONE);
        LayoutParams progressParams = new LayoutParams(size, size);
        progressParams.rightMargin = dp(10);
        addView(progressView, progressParams);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleView.setTextColor(Color.parseColor("#666666"));
        titleView.setText(TEXT_PULLING);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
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
        progressView.setVisibility(View.GONE);
        titleView.setText(percent >= 1f ? TEXT_RELEASE : TEXT_PULLING);
    }

    @Override
    public void onRefreshStarted() {
        progressView.setVisibility(View.VISIBLE);
        titleView.setText(TEXT_REFRESHING);
    }

    @Override
    public void onRefreshFinished() {
        progressView.setVisibility(View.GONE);
        // Always the done text; the library's header shows a failure text when the refresh did not
        // succeed.
        titleView.setText(TEXT_FINISH);
    }
}
