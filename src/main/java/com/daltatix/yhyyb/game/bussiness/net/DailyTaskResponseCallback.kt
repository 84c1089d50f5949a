package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject
import unnamed.JsonCallback
import unnamed.StringDecoder

fun handleDailyTaskResponse(jsonObject: JSONObject, callback: JsonCallback) {
    // A missing status reads as 0 and yields an empty object; a malformed 2xx body throws instead.
    val status = jsonObject.optInt(StringDecoder.decode("Tl1UVg=="))
    val respData = jsonObject.optString(StringDecoder.decode("T11USg=="), StringDecoder.decode("Vk8="))
    // Only a 2xx status with a non-blank body is parsed; otherwise an empty object is passed on
    if (status in 200..299 && !respData.isBlank()) {
        callback.callback(JSONObject(respData))
    } else {
        callback.callback(JSONObject())
    }
}
