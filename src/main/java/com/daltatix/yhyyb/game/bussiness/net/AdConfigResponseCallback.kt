/*
 * Reads the response text under one decoded key and, if it is not blank, turns it into a
 * SystemConfigResponse with the Gson held by RequestNetData.
 */
package com.daltatix.yhyyb.game.bussiness.net

import com.relax.game.data.bean.SystemConfigResponse
import org.json.JSONObject
import unnamed.ConfigCallback
import unnamed.StringDecoder

fun handleAdConfigResponse(
    requestNetData: RequestNetData,
    jsonObject: JSONObject,
    callback: ConfigCallback
) {
    val adRespStr = jsonObject.optString(StringDecoder.decode("T11USg=="), "")
    if (!adRespStr.isBlank()) {
        val adResponse: SystemConfigResponse? =
            requestNetData.gson.fromJson(adRespStr, SystemConfigResponse::class.java)
        callback.onResult(adResponse)
    } else {
        // A missing or blank field gives the callback null, not an empty config.
        callback.onResult(null)
    }
}
