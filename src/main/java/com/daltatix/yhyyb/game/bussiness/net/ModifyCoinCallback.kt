/*
 * Parses a JSON string field of the response, defaulting it when missing or blank, and passes the
 * object to the callback.
 */
package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject
import unnamed.JsonCallback
import unnamed.StringDecoder
import com.blankj.utilcode.util.StringUtils

internal fun modifyCoinCallback(jsonObject: JSONObject, callback: JsonCallback?) {
    var data = jsonObject.optString(StringDecoder.decode("T11USg=="), StringDecoder.decode("Vk8="))
    // A blank field falls back to the default payload
    if (StringUtils.isSpace(data)){
        data = StringDecoder.decode("Vk8=")
    }
    // Parsing is skipped entirely when the callback is null.
    callback?.callback(JSONObject(data))
}
