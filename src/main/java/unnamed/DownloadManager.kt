/*
 * Holds a single lazily made instance and one OkHttpClient, which it shares with every
 * DownloadTask it creates.
 */
package unnamed

import okhttp3.OkHttpClient

/** Starts file downloads over one shared HTTP client. */
class DownloadManager private constructor() {
    private val client = OkHttpClient()

    /**
     * Returns the task unstarted; the caller sets the path and listener, then calls start().
     */
    fun load(url: String): DownloadTask = DownloadTask(client, url)

    companion object {
        // Created on the first getInstance() call.
        private val INSTANCE by lazy { DownloadManager() }

        @JvmStatic
        fun getInstance(): DownloadManager = INSTANCE
    }
}
