/*
 * Wraps utilcode's AppUtils to check, launch and install apps. createDownloadTask builds a target
 * path under the app's external cache, or the internal cache when there is none. It then starts a
 * DownloadManager task and maps the task's callbacks onto the given DownloadListener. The listener
 * must be non-null, since every forwarded callback calls it.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

import java.io.File;

/** Installed apps: whether one is installed, opening it, and downloading and installing an APK. */
public final class AppManager {
  private AppManager() {}

  public static boolean isInstalled(String packageName) {
    return AppUtils.isAppInstalled(packageName);
  }

  public static void launch(String packageName) {
    AppUtils.launchApp(packageName);
  }

  /**
   * Starts downloading {@code url} into the folder {@code dir} of the app's cache, as {@code fileName} (the URL's
   * last segment when blank). Throws when the URL is blank.
   */
  public static DownloadTask createDownloadTask(String url, String dir, String fileName, DownloadListener listener) {
    if (TextUtils.isEmpty(url)) throw new IllegalArgumentException("no download URL");
    Context context = AppContextHolder.getContext();
    // getExternalCacheDir is null when external storage is not available, and the internal cache
    // is used then.
    File folder = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), dir);
    // getLastPathSegment leaves out the query: for ".../game.apk?v=2" with dir "apk" and no name,
    // the file is <cache>/apk/game.apk.
    String name = TextUtils.isEmpty(fileName) ? Uri.parse(url).getLastPathSegment() : fileName;
    return DownloadManager.getInstance().load(url).path(new File(folder, name).getPath())
        .listener(new DownloadTaskListener() {
          @Override
          public void started(DownloadTask task) {
            listener.onStarted(task);
          }

          @Override
          public void connected(DownloadTask task, int soFarBytes, int totalBytes) {
          }

          @Override
          public void progress(DownloadTask task, int soFarBytes, int totalBytes) {
            listener.onProgress(task, soFarBytes, totalBytes);
          }

          @Override
          public void paused(DownloadTask task, int soFarBytes, int totalBytes) {
            listener.onPaused(task, soFarBytes, totalBytes);
          }

          @Override
          public void completed(DownloadTask task) {
            listener.onCompleted(task);
          }

          @Override
          public void error(DownloadTask task, Throwable e) {
            listener.onFailed(task, e);
          }
        }).start();
  }

  /** Hands the APK at {@code path} to the system installer. */
  public static void install(String path) {
    AppUtils.installApp(path);
  }
}
