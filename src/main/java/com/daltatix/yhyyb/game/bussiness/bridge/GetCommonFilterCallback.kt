/*
 * Reads a JSON string from the result, parses it, digs out a nested object and completes the
 * bridge handler with one boolean from it as text; any missing level completes with no value.
 */
package com.daltatix.yhyyb.game.bussiness.bridge

import org.json.JSONObject
import unnamed.BridgeHandler
import unnamed.JsonCallback
import unnamed.StringDecoder

class GetCommonFilterCallback(private val handler: BridgeHandler) : JsonCallback {
    override fun callback(jsonObject: JSONObject) {
        val dataStr = jsonObject.optString(StringDecoder.decode("T11USg=="))
        if (dataStr == null || dataStr.isBlank()) {
            handler.complete()
            return
        }
        // Throws JSONException if dataStr is not valid JSON, since nothing here catches it.
        val dataJson = JSONObject(dataStr)
        val jsonData = dataJson.optJSONObject(StringDecoder.decode("SVNEUg=="))
        if (jsonData == null) {
            handler.complete()
            return
        }
        // Defaults to false, so the handler receives "true" or "false".
        val result = jsonData.optBoolean(StringDecoder.decode("S1tcR1ZG"), false)
        handler.complete(result.toString())
    }
}
