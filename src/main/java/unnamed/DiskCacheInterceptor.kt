package unnamed

import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import java.io.File
import java.security.MessageDigest
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Keeps a game's static resources (GET requests the [filter] accepts) in [cacheDir]: a cached file answers at once,
 * else the resource is fetched, stored and served. The oldest files go once the folder passes [maxSize] bytes.
 */
class DiskCacheInterceptor(
    private val cacheDir: File,
    private val maxSize: Long,
    private val filter: ResourceFilter
) : WebRequestInterceptor {
    private val client by lazy { OkHttpClient() }

    override fun intercept(request: WebResourceRequest): WebResourceResponse? {
        val uri = request.url ?: return null
        if (!request.method.equals("GET", ignoreCase = true) || !filter.accept(uri.path ?: "")) return null
        val url = uri.toString()
        val name = MessageDigest.getInstance("MD5").digest(url.toByteArray())
            .joinToString("") { "%02x".format(it) } + "." + (uri.lastPathSegment?.substringAfterLast('.', "") ?: "")
        val file = File(cacheDir, name)
        if (!file.isFile && !download(url, file)) return null
        file.setLastModified(System.currentTimeMillis())
        return LocalFileResponse.of(file)
    }

    private fun download(url: String, file: File): Boolean {
        return try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) return false
                cacheDir.mkdirs()
                val part = File(cacheDir, file.name + ".part")
                part.outputStream().use { body.byteStream().copyTo(it) }
                part.renameTo(file).also { trim() }
            }
        } catch (e: Exception) {
            Logger.warn("DiskCacheInterceptor", url, e.message)
            false
        }
    }

    private fun trim() {
        val files = cacheDir.listFiles()?.sortedBy { it.lastModified() } ?: return
        var total = files.sumOf { it.length() }
        for (old in files) {
            if (total <= maxSize) break
            total -= old.length()
            old.delete()
        }
    }
}
