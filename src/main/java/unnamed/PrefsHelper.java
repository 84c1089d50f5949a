/*
 * Reads the package-named SharedPreferences file through the app context and compares one string
 * there with an expected value.
 */
package unnamed;

import android.content.Context;

/** The app's plain preferences: whether a stored string equals a given value (a permission or a widget flag). */
public final class PrefsHelper {
  private PrefsHelper() {}

  public static boolean matches(String key, String value) {
    String stored = AppContextHolder.getContext()
        .getSharedPreferences(AppContextHolder.getContext().getPackageName(), Context.MODE_PRIVATE)
        .getString(key, null);
    // A missing key reads null and gives false, even when value is null too.
    return stored != null && stored.equals(value);
  }
}
