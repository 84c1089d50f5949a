package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject
import unnamed.JsonCallback
import unnamed.StringDecoder
import com.blankj.utilcode.util.StringUtils

suspend fun withdrawIngoCallback(jsonObject: JSONObject, callback: JsonCallback) {
    var result =
        jsonObject.optString(StringDecoder.decode(""), StringDecoder.decode(""))
    if (StringUtils.isEmpty(result)) {
        result = StringDecoder.decode("")
    }
    callback.callback(JSONObject(result))
}
