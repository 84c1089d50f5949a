/*
 * Reports a bind state as one boolean under a decoded key. It starts as false and becomes true
 * only when the parsed response text has a nested object under one decoded key, and that object
 * has another object under a second decoded key.
 */
package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject
import unnamed.JsonCallback
import unnamed.StringDecoder

fun handleWechatBindStateResponse(jsonObject: JSONObject, callback: JsonCallback?) {
    val respJson = JSONObject()
    // The flag is set before any parsing, so blank text or a missing nested object still reaches
    // the callback with the key present.
    respJson.put(StringDecoder.decode("REFyWl1Q"), false)
    val jsonStr = jsonObject.optString(StringDecoder.decode("T11USg=="), StringDecoder.decode("Vk8="))
    if (!jsonStr.isBlank()) {
        // Malformed non-blank text throws a JSONException here; the page then hears its failure
        // (RequestNetData.failureAnswer).
        val jsonObj = JSONObject(jsonStr)
        val optJSONObject = jsonObj.optJSONObject(StringDecoder.decode("SVNEUg=="))
        if (optJSONObject != null) {
            if (optJSONObject.optJSONObject(StringDecoder.decode("WkplQFZG")) != null) {
                respJson.put(StringDecoder.decode("REFyWl1Q"), true)
            }
        }
    }
    callback?.callback(respJson)
}
