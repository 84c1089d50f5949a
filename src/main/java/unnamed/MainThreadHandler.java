/*
 * Static helpers that queue Runnables on one Handler bound to the main Looper, so any thread can
 * hand work to the UI thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread, now or after a delay. */
public final class MainThreadHandler {
  private static final Handler HANDLER = new Handler(Looper.getMainLooper());

  private MainThreadHandler() {}

  public static void post(Runnable runnable) {
    HANDLER.post(runnable);
  }

  public static void postDelayed(Runnable runnable, long delayMillis) {
    HANDLER.postDelayed(runnable, delayMillis);
  }

  /**
   * Matching is by instance, so pass the very Runnable object that was posted.
   */
  public static void remove(Runnable runnable) {
    HANDLER.removeCallbacks(runnable);
  }
}
