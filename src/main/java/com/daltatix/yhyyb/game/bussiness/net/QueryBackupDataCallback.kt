package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject
import unnamed.JsonCallback
import unnamed.StringDecoder
import com.blankj.utilcode.util.StringUtils

suspend fun queryBackupDataCallback(jsonObject: JSONObject, callback: JsonCallback) {
    val result =
        jsonObject.optString(StringDecoder.decode(""), StringDecoder.decode(""))
    val jsonObj = JSONObject()
    if (!StringUtils.isEmpty(result)) {
        val dataObj = JSONObject(result)
        val nestedObj = dataObj.optJSONObject(StringDecoder.decode(""))
        nestedObj?.let {
            val backupObj = it.optJSONObject(StringDecoder.decode(""))
            backupObj?.let {
                callback.callback(backupObj)
            } ?: run {
                callback.callback(jsonObj)
            }
        } ?: run {
            callback.callback(jsonObj)
        }

    } else {
        callback.callback(jsonObj)
    }
}
