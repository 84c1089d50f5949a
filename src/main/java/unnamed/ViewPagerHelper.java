/*
 * Static-only. setCurrentItem runs a ValueAnimator from 0 to the full pixel distance and feeds
 * each frame's increase to ViewPager2's fake drag. The drag begins when the animation starts and
 * ends when it ends, so the pager settles on whatever page the drag reached.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.viewpager2.widget.ViewPager2;

/** ViewPager2 helpers. */
public final class ViewPagerHelper {
  private ViewPagerHelper() {}

  /** Scrolls smoothly to {@code item} over {@code durationMs}, by a fake drag of the pages between. */
  public static void setCurrentItem(ViewPager2 pager, int item, long durationMs) {
    int pages = item - pager.getCurrentItem();
    int width = pager.getWidth();
    // Jumps instantly in three cases: nothing to scroll, the pager not laid out yet (width 0), or
    // another fake drag already holding the pager.
    if (pages == 0 || width == 0 || pager.isFakeDragging()) {
      pager.setCurrentItem(item, false);
      return;
    }
    // Example: from item 1 to item 3 on a 1080-pixel pager the distance is 2160; going back from 3
    // to 1 gives -2160, and the same code drags the other way.
    final int distance = pages * width;
    ValueAnimator animator = ValueAnimator.ofInt(0, distance);
    // A one-element array, because the lambda can only capture effectively final locals. It holds
    // the total dragged so far, so each frame drags only the difference and the drags add up to
    // exactly the distance however uneven the frames are.
    final int[] dragged = {0};
    animator.addUpdateListener(a -> {
      int value = (int) a.getAnimatedValue();
      // A positive drag moves the content right, that is back; moving forward drags negatively.
      pager.fakeDragBy(-(value - dragged[0]));
      dragged[0] = value;
    });
    animator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationStart(Animator animation) {
        pager.beginFakeDrag();
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        pager.endFakeDrag();
      }
    });
    animator.setInterpolator(new AccelerateDecelerateInterpolator());
    animator.setDuration(durationMs);
    animator.start();
  }
}
