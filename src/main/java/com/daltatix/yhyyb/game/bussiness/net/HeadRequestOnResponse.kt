/*
 * Copies an OkHttp response's headers, status code and message into a new JSONObject under three
 * decoded keys, then passes it to the callback if one is given.
 */
package com.daltatix.yhyyb.game.bussiness.net

import okhttp3.Response
import org.json.JSONObject
import unnamed.JsonCallback
import unnamed.StringDecoder

fun handleHeadResponse(response: Response, callback: JsonCallback?) {
    val respJson = JSONObject()
    val headers = response.headers
    respJson.put(StringDecoder.decode("RVdRVw=="), headers)
    respJson.put(StringDecoder.decode("Tl1UVg=="), response.code)
    respJson.put(StringDecoder.decode("QEFX"), response.message)

    callback?.callback(respJson)
}
