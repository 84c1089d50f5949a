// Stand-in for the maker's ad SDK indicator upload (its SDK core and server are not to be had): it posts the
// device's indicator report to the app's backend (UrlConfig.getBaseUrl()) as JSON {"deviceId", "ipChanged"}.
// The report is fire-and-forget: the answer is only logged.
package unnamed

import android.content.Context
import com.android.volley.Request
import org.json.JSONObject

class UploadIndicatorNetController(private val context: Context) {

    fun uploadIndicator(ipChanged: Boolean) {
        val body = JSONObject()
            .put("deviceId", RandomUtil.getId(context))
            .put("ipChanged", ipChanged)
        HttpRequestBuilder.create(context)
            .url(UrlConfig.getBaseUrl())
            .method(Request.Method.POST)
            .params(body)
            .onSuccess { Logger.log("UploadIndicatorNetController", "indicator uploaded") }
            .onError { Logger.log("UploadIndicatorNetController", "indicator upload failed", it?.message) }
            .build()
            .send()
    }
}
