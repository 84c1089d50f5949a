/*
 * Declares the callbacks of one download, from start through progress, retries and pause to
 * success or failure. Progress arguments give the current and total amounts.
 */
package unnamed;

/** What a download started by {@link AppManager#createDownloadTask} reports, on the main thread. */
public interface DownloadListener {
  void onStarted(DownloadTask task);

  void onProgress(DownloadTask task, int current, int total);

  void onRetry(DownloadTask task, int current, int total);

  void onPaused(DownloadTask task, int current, int total);

  void onCompleted(DownloadTask task);

  void onFailed(DownloadTask task, Throwable e);
}
