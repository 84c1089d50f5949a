package com.daltatix.yhyyb.game.bussiness.net

import com.relax.game.utils.net.GameNetSdk
import org.json.JSONObject
import unnamed.JsonCallback
import unnamed.StringDecoder

/**
 * Wraps code, message and data from the response into a fresh JSON object, and it matches the
 * success path.
 */
internal fun postRequest1OnErrorCallback(
    response: GameNetSdk.Response,
    callback: JsonCallback?
) {
    val jsonObject = JSONObject()
    // Data, code and message go under the keys the response handlers (and the HEAD path) read them from.
    // JSONObject.put with a null value removes the key, so missing data leaves no entry.
    jsonObject.put(StringDecoder.decode("T11USg=="), response.getData())
    jsonObject.put(StringDecoder.decode("Tl1UVg=="), response.getCode())
    jsonObject.put(StringDecoder.decode("QEFX"), response.getMessage())
    callback?.callback(jsonObject)
}
