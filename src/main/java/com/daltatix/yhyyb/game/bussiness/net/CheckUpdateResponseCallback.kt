/*
 * Turns the non-blank response text under one decoded key into CheckUpdateData with the shared
 * Gson, and reports null when that text is blank.
 */
package com.daltatix.yhyyb.game.bussiness.net

import com.relax.game.data.bean.CheckUpdateData
import org.json.JSONObject
import unnamed.ConfigCallback
import unnamed.StringDecoder

fun handleCheckUpdateResponse(
    requestNetData: RequestNetData,
    jsonObject: JSONObject,
    callback: ConfigCallback
) {
    val checkResp = jsonObject.optString(StringDecoder.decode("T11USg=="), "")
    if (!checkResp.isBlank()) {
        val checkUpdateData: CheckUpdateData? =
            requestNetData.gson.fromJson(checkResp, CheckUpdateData::class.java)
        callback.onResult(checkUpdateData)
    } else {
        callback.onResult(null)
    }
}
