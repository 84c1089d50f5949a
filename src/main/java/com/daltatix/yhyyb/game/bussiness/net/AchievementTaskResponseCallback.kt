package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject
import unnamed.JsonCallback
import unnamed.StringDecoder

fun handleAchievementTaskResponse(jsonObject: JSONObject, callback: JsonCallback) {
    // optInt gives 0 for a missing or non-numeric status, so such responses take the empty-object
    // branch.
    val respCodeInt = jsonObject.optInt(StringDecoder.decode("Tl1UVg=="))
    val respValue = jsonObject.optString(StringDecoder.decode("T11USg=="), StringDecoder.decode("Vk8="))
    // Only a 2xx status with a non-blank body is parsed; otherwise an empty object is passed on
    if (respCodeInt in 200..299 && !respValue.isBlank()) {
        // A 2xx status with a malformed body throws here instead of falling back.
        val respJson = JSONObject(respValue)
        callback.callback(respJson)
    } else {
        callback.callback(JSONObject())
    }
}
