/*
 * Static helpers. show() skips a null context and a null or empty message, then shows a short
 * toast through the application context. getDimensionPixelSize converts a dimension resource to
 * whole pixels. The other methods are aliases that forward to these two.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/** Short toasts, and dimension resources in pixels. */
public final class ToastUtil {
  private ToastUtil() {}

  public static void show(Context context, CharSequence message) {
    if (context != null && message != null && message.length() > 0) {
      // The application context is used so the queued toast keeps no reference to an activity.
      Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
  }

  public static void showToast(Context context, CharSequence message) {
    show(context, message);
  }

  public static int getDimensionPixelSize(Context context, int dimenId) {
    // An unknown resource id makes Resources throw NotFoundException; nothing here catches it.
    return context.getResources().getDimensionPixelSize(dimenId);
  }

  public static int dimenPx(Context context, int dimenId) {
    return getDimensionPixelSize(context, dimenId);
  }

  public static int getDimenPx(Context context, int dimenId) {
    return getDimensionPixelSize(context, dimenId);
  }
}
