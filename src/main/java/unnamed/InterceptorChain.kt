/*
 * Composite WebRequestInterceptor. The list's order is the priority, and an interceptor that
 * returns null passes the request on. When every interceptor returns null, or the list is empty,
 * the chain returns null too.
 */
package unnamed

import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse

/** Asks each interceptor in order; the first answer wins. */
class InterceptorChain(private val interceptors: List<WebRequestInterceptor>) : WebRequestInterceptor {
    override fun intercept(request: WebResourceRequest): WebResourceResponse? {
        for (interceptor in interceptors) {
            interceptor.intercept(request)?.let { return it }
        }
        return null
    }
}
