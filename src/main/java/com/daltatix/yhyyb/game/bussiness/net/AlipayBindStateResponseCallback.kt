/*
 * Reads the response text under one decoded key and, if it is not blank, maps it to an
 * AlipayStateResponse with the Gson held by RequestNetData.
 */
package com.daltatix.yhyyb.game.bussiness.net

import com.relax.game.data.bean.AlipayStateResponse
import org.json.JSONObject
import unnamed.ConfigCallback
import unnamed.StringDecoder

fun handleAlipayBindStateResponse(
    requestNetData: RequestNetData,
    jsonObject: JSONObject,
    callback: ConfigCallback
) {
    val respStr = jsonObject.optString(StringDecoder.decode("T11USg=="), "")
    if (!respStr.isBlank()) {
        val response: AlipayStateResponse? =
            requestNetData.gson.fromJson(respStr, AlipayStateResponse::class.java)
        callback.onResult(response)
    } else {
        // A missing or blank field gives the callback null, so callers must handle a missing
        // state.
        callback.onResult(null)
    }
}
