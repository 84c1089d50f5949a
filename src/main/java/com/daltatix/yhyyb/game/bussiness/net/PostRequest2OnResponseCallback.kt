/*
 * Wraps the response's data, code and message in a fresh JSON object under three fixed keys and
 * hands it to the required callback.
 */
package com.daltatix.yhyyb.game.bussiness.net

import com.relax.game.utils.net.GameNetSdk
import org.json.JSONObject
import unnamed.JsonCallback
import unnamed.StringDecoder

internal fun postRequest2OnResponseCallback(
    response: GameNetSdk.Response,
    callback: JsonCallback
) {
    val jsonObject = JSONObject()
    jsonObject.put(StringDecoder.decode("T11USg=="), response.getData())
    jsonObject.put(StringDecoder.decode("Tl1UVg=="), response.getCode())
    jsonObject.put(StringDecoder.decode("QEFX"), response.getMessage())
    callback.callback(jsonObject)
}
