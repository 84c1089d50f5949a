/*
 * Reads a JSON-encoded string field, uses a fixed default when it is missing or blank, and
 * delivers the parsed object.
 */
package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject
import unnamed.JsonCallback
import unnamed.StringDecoder
import com.blankj.utilcode.util.StringUtils

internal fun getWithdrawCallback(
    jsonObject: JSONObject, callback: JsonCallback?
) {
    var response = jsonObject.optString(StringDecoder.decode("T11USg=="), StringDecoder.decode("Vk8="))
    // A blank field falls back to the default payload
    if (StringUtils.isSpace(response)){
        response = StringDecoder.decode("Vk8=")
    }
    // The safe call skips the arguments when the callback is null, so no parsing happens then.
    callback?.callback(JSONObject(response))
}
