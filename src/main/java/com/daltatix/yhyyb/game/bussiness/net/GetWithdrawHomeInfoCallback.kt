/*
 * Takes a string field holding JSON from the response, replaces a missing or blank value with a
 * fixed default, and parses it.
 */
package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject
import unnamed.JsonCallback
import unnamed.StringDecoder
import com.blankj.utilcode.util.StringUtils

internal fun getWithdrawHomeInfoCallback(
    jsonObject:JSONObject, callback: JsonCallback?
) {
    var response = jsonObject.optString(StringDecoder.decode("T11USg=="), StringDecoder.decode("Vk8="))
    // A blank field falls back to the default payload
    if (StringUtils.isSpace(response)){
        response = StringDecoder.decode("Vk8=")
    }
    // With a null callback the text is never parsed, so bad JSON cannot throw.
    callback?.callback(JSONObject(response))
}
