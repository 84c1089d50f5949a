package com.daltatix.yhyyb.game.bussiness.net

import com.relax.game.utils.net.GameNetSdk
import org.json.JSONObject
import unnamed.JsonCallback
import unnamed.StringDecoder

/**
 * Builds the same three-key object as the error path so callers read both results alike.
 */
internal fun postRequest1OnResponseCallback(
    response: GameNetSdk.Response,
    callback: JsonCallback?
) {

    val jsonObject = JSONObject()
    // Data, code and message go under the keys the response handlers (and the HEAD path) read them from.
    jsonObject.put(StringDecoder.decode("T11USg=="), response.getData())
    jsonObject.put(StringDecoder.decode("Tl1UVg=="), response.getCode())
    jsonObject.put(StringDecoder.decode("QEFX"), response.getMessage())
    callback?.callback(jsonObject)
}
