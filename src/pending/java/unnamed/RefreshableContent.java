package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

public interface RefreshableContent {

    void initComponents(RefreshLayoutController refreshKernel, View fixedHeader, View fixedFooter);

    @NonNull
    View getView();

    @NonNull View getScrollableView();

    void moveContent(int income, int offset, int extendAmount);

    boolean canRefresh();

    boolean canLoadMore();

    void handleTouchEvent(MotionEvent e);

    void setScrollBoundaryDecider(ScrollBoundaryChecker boundary);

    ValueAnimator.AnimatorUpdateListener createScrollAnimator(int end);

    void setEnableLoadMoreWhenContentNotFull(boolean enable);
}
