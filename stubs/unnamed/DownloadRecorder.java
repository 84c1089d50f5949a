// Stand-in for the maker's CPL SDK install tracking (its server is not to be had): it keeps, per downloaded apk's
// name, who asked for it (the page's "from"), in the app's preferences, for the install report the SDK would send.
package unnamed;

import android.content.Context;

public final class DownloadRecorder {
  private DownloadRecorder() {}

  public static void record(String name, String from) {
    AppContextHolder.getApplication().getSharedPreferences("cpl_downloads", Context.MODE_PRIVATE)
        .edit().putString(name, from).apply();
  }
}
