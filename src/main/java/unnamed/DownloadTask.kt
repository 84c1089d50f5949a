/*
 * Downloads one URL on its own thread into "path.part" and renames that file to the target path
 * when it is complete. Each step is posted to the listener on the main thread through [post]. Call
 * path() and listener() before start(): the worker thread reads the path when it begins, and
 * events posted while no listener is set are dropped. cancel() may come from any thread; it sets a
 * volatile flag and cancels the OkHttp call, and the worker then reports paused instead of error.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

/** One file download to [path]; built by [DownloadManager.load]. cancel() stops it and reports paused. */
class DownloadTask internal constructor(private val client: OkHttpClient, val url: String) {
    private val main = Handler(Looper.getMainLooper())
    var path: String = ""
        private set
    private var listener: DownloadTaskListener? = null
    /**
     * Written by the worker thread and read by cancel(), hence volatile.
     */
    @Volatile private var call: Call? = null
    @Volatile private var canceled = false
    private var soFar = 0
    /**
     * Stays -1 until the response arrives; after that it holds the body length, which is also -1
     * when the server gives none.
     */
    private var total = -1

    fun path(path: String): DownloadTask {
        this.path = path
        return this
    }

    fun listener(listener: DownloadTaskListener): DownloadTask {
        this.listener = listener
        return this
    }

    fun start(): DownloadTask {
        // started is posted before the thread starts, so it reaches the listener ahead of any
        // later event.
        post { it.started(this) }
        Thread({ run() }, "DownloadTask").start()
        return this
    }

    /** The URL and the target path, for logs. */
    fun describe(): String = "$url -> $path"

    fun cancel() {
        canceled = true
        call?.cancel()
    }

    private fun run() {
        val target = File(path)
        val part = File("$path.part")
        try {
            val newCall = client.newCall(Request.Builder().url(url).build())
            // The call is stored before the canceled check. A cancel() that ran before the store
            // found no call to cancel, and this check catches it instead.
            call = newCall
            if (canceled) throw IOException("Canceled")
            newCall.execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) throw IOException("HTTP ${response.code} for $url")
                // OkHttp's contentLength() is -1 when unknown; toInt() cuts lengths above
                // Int.MAX_VALUE.
                total = body.contentLength().toInt()
                post { it.connected(this, 0, total) }
                target.parentFile?.mkdirs()
                part.outputStream().use { out ->
                    val buffer = ByteArray(8192)
                    val input = body.byteStream()
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        out.write(buffer, 0, read)
                        soFar += read
                        // Copies the count, because the posted lambda runs later, after soFar has
                        // grown.
                        val done = soFar
                        // One progress event is posted per buffer read of up to 8192 bytes.
                        post { it.progress(this, done, total) }
                    }
                }
            }
            // An existing file at the target is removed first, so it does not block the rename.
            if (target.exists()) target.delete()
            if (!part.renameTo(target)) throw IOException("Cannot move the download to $path")
            post { it.completed(this) }
        } catch (e: Exception) {
            // A failed or canceled download leaves no part file. soFar still carries the bytes
            // read, for the paused report.
            part.delete()
            if (canceled) post { it.paused(this, soFar, total) } else post { it.error(this, e) }
        }
    }

    private fun post(action: (DownloadTaskListener) -> Unit) {
        // Takes the listener at post time; with none set, the event is dropped.
        val l = listener ?: return
        main.post { action(l) }
    }
}
