/*
 * Wraps one private SharedPreferences file, opened by name through the application context so the
 * helper never holds an activity. Reads return the stored value or the default. Writes go through
 * apply(), which updates the in-memory copy at once and writes to disk later.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** A named SharedPreferences file with string and boolean get/put. */
public final class SpHelper {
  private final SharedPreferences prefs;

  public SpHelper(Context context, String name) {
    prefs = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
  }

  public String getString(String key) {
    return prefs.getString(key, "");
  }

  public void putString(String key, String value) {
    prefs.edit().putString(key, value).apply();
  }

  public boolean getBoolean(String key, boolean defValue) {
    return prefs.getBoolean(key, defValue);
  }

  public void putBoolean(String key, boolean value) {
    prefs.edit().putBoolean(key, value).apply();
  }
}
