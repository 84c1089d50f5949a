/*
 * Turns a JSON string field of the response into a ShieldConfigResponse with Gson, reporting null
 * when the field is missing or blank.
 */
package com.daltatix.yhyyb.game.bussiness.net

import com.google.gson.Gson
import com.relax.game.data.bean.ShieldConfigResponse
import org.json.JSONObject
import unnamed.ConfigCallback
import unnamed.StringDecoder
import com.blankj.utilcode.util.StringUtils

internal fun shieldConfigCallback(
    jsonObject: JSONObject, mGson: Gson, callback: ConfigCallback
) {
    val data = jsonObject.optString(StringDecoder.decode("T11USg=="), "")
    if (StringUtils.isSpace(data)) {
        callback.onResult(null)
    } else {
        // Gson throws on malformed text, and onResult is then never called.
        val response = mGson.fromJson(data, ShieldConfigResponse::class.java)
        callback.onResult(response)
    }
}
