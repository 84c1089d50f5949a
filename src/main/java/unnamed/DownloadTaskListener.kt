/*
 * Declares the main-thread callbacks of a [DownloadTask]: started, connected with the total,
 * progress, then completed, paused after a cancel, or error.
 */
package unnamed

/** What a [DownloadTask] reports, on the main thread; byte counts are -1 while unknown. */
abstract class DownloadTaskListener {
    abstract fun started(downloadTask: DownloadTask?)

    abstract fun connected(downloadTask: DownloadTask?, soFarBytes: Int, totalBytes: Int)

    abstract fun progress(downloadTask: DownloadTask?, soFarBytes: Int, totalBytes: Int)

    abstract fun paused(downloadTask: DownloadTask?, soFarBytes: Int, totalBytes: Int)

    abstract fun completed(downloadTask: DownloadTask?)

    abstract fun error(downloadTask: DownloadTask?, e: Throwable?)
}
