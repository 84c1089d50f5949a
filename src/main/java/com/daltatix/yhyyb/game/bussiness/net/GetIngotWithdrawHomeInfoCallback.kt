/*
 * Pulls a string field holding JSON out of the response, swaps a missing or blank value for a
 * fixed default, and parses it for the callback.
 */
package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject
import unnamed.JsonCallback
import unnamed.StringDecoder
import com.blankj.utilcode.util.StringUtils

internal fun getIngotWithdrawHomeInfoCallback(
    jsonObject: JSONObject,
    callback: JsonCallback
) {
    var response = jsonObject.optString(StringDecoder.decode("T11USg=="), StringDecoder.decode("Vk8="))
    // A blank field falls back to the default payload
    if (StringUtils.isSpace(response)){
        response = StringDecoder.decode("Vk8=")
    }
    // JSONObject throws JSONException when the text is not valid JSON.
    callback.callback(JSONObject(response))
}
