/*
 * Gives the callback a JSONObject parsed from one response field, or from a decoded fallback
 * string when that field is blank.
 */
package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject
import unnamed.JsonCallback
import unnamed.StringDecoder

fun handleCoinInfoResponse(jsonObject: JSONObject, callback: JsonCallback?) {
    var data = jsonObject.optString(StringDecoder.decode("T11USg=="), StringDecoder.decode("Vk8="))
    if (data.isBlank()) {
        data = StringDecoder.decode("Vk8=")
    }
    // The safe call skips both the parse and the call when the callback is null.
    callback?.callback(JSONObject(data))
}
