/*
 * Parses one response field into a JSONObject for the callback, and uses a decoded fallback string
 * when the field is missing or blank.
 */
package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject
import unnamed.JsonCallback
import unnamed.StringDecoder

fun handleCourtyardBuildResponse(jsonObject: JSONObject, callback: JsonCallback) {
    var jsonStr = jsonObject.optString(StringDecoder.decode("T11USg=="), StringDecoder.decode("Vk8="))
    // optString uses its default only when the key is absent, so a present but blank value needs
    // this second check.
    if (jsonStr.isBlank()) {
        jsonStr = StringDecoder.decode("Vk8=")
    }
    val jsonObj = JSONObject(jsonStr)
    callback.callback(jsonObj)
}
