/*
 * Extracts a JSON-encoded string field, falls back to a fixed default when it is missing or blank,
 * and hands the parsed result on.
 */
package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject
import unnamed.JsonCallback
import unnamed.StringDecoder
import com.blankj.utilcode.util.StringUtils

internal fun getWithdrawRecordCallback(
    jsonObject: JSONObject, callback: JsonCallback?
) {
    var response = jsonObject.optString(StringDecoder.decode("T11USg=="), StringDecoder.decode("Vk8="))
    // A blank field falls back to the default payload
    if (StringUtils.isSpace(response)){
        response = StringDecoder.decode("Vk8=")
    }
    // The argument is evaluated only for a non-null callback, so malformed text throws only when
    // there is one.
    callback?.callback(JSONObject(response))
}
