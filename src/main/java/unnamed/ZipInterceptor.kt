/*
 * Keeps no state between requests. The URL loses its query and fragment and must start with the
 * prefix. The rest of the URL is resolved against the canonical unpack folder, and the file found
 * there is served through LocalFileResponse. Every miss returns null, so the web view fetches from
 * the network.
 */
package unnamed

import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import java.io.File

/**
 * Serves a game's requests from its unpacked offline package: a URL under [urlPrefix] maps to the same relative path
 * under [unzipDirPath] (a folder answers with its index.html). Files the package lacks go to the network.
 */
class ZipInterceptor(private val urlPrefix: String, private val unzipDirPath: String) : WebRequestInterceptor {
    override fun intercept(request: WebResourceRequest): WebResourceResponse? {
        val url = request.url?.buildUpon()?.clearQuery()?.fragment(null)?.build()?.toString() ?: return null
        // An empty prefix turns interception off entirely.
        if (urlPrefix.isEmpty() || !url.startsWith(urlPrefix)) return null
        val root = File(unzipDirPath).canonicalFile
        var file = File(root, url.substring(urlPrefix.length).trimStart('/')).canonicalFile
        // canonicalFile resolves ".." segments, so a request that climbs out of the unpack folder
        // lands outside root and goes to the network.
        if (!file.path.startsWith(root.path)) return null
        if (file.isDirectory) file = File(file, "index.html")
        return if (file.isFile) LocalFileResponse.of(file) else null
    }
}
