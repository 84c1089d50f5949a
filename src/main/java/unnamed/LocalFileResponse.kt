/*
 * Opens the file as the response body; a missing or unreadable file throws here instead of
 * returning a response.
 */
package unnamed

import android.webkit.MimeTypeMap
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import java.io.File
import java.io.FileInputStream

/** A web response that streams a file of this device, typed by its extension. */
internal object LocalFileResponse {
    fun of(file: File): WebResourceResponse {
        val extension = file.extension.lowercase()
        // The platform map comes first. The fallback covers common web types the map may lack, and
        // any other extension is sent as binary, still labeled UTF-8.
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            ?: when (extension) {
                "js" -> "application/javascript"
                "json" -> "application/json"
                "html", "htm" -> "text/html"
                "css" -> "text/css"
                else -> "application/octet-stream"
            }
        return WebResourceResponse(mimeType, "UTF-8", FileInputStream(file))
    }
}
