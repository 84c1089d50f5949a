/*
 * Single-method contract that ZipInterceptor implements. A null return is the signal to fall
 * through to the network, not an error.
 */
package unnamed

import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse

/** Answers a game page's request from this device, or returns null to let the network answer it. */
interface WebRequestInterceptor {
    fun intercept(request: WebResourceRequest): WebResourceResponse?
}
