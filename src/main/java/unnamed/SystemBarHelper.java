/*
 * A small builder. with() creates it, darkFont() only records the wanted flag, and apply() reads
 * the decor view's current system-UI flags, sets or clears the light-status-bar bit and writes
 * them back. Every other bit is left as it was, so apply() can run after other code has set its
 * own flags.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/** Styles an activity's status bar: dark (light-background) icons or not, then {@link #apply()}. */
public final class SystemBarHelper {
  private final Activity activity;
  private boolean darkFont;

  private SystemBarHelper(Activity activity) {
    this.activity = activity;
  }

  public static SystemBarHelper with(Activity activity) {
    return new SystemBarHelper(activity);
  }

  /** Dark status-bar icons; {@code alpha} is the dimming used where dark icons are unsupported (none here). */
  public SystemBarHelper darkFont(boolean dark, float alpha) {
    // alpha is not stored; only the boolean reaches apply().
    darkFont = dark;
    return this;
  }

  public void apply() {
    View decor = activity.getWindow().getDecorView();
    int flags = decor.getSystemUiVisibility();
    // Example: with darkFont true, flags that hold only a layout bit gain the light-status-bar
    // bit; with false, that one bit is cleared and the layout bit survives.
    flags = darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    decor.setSystemUiVisibility(flags);
  }
}
