package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject
import unnamed.JsonCallback
import unnamed.StringDecoder
import unnamed.StringUtils2

suspend fun uploadGameActionCallback(jsonObject: JSONObject, callback: JsonCallback?) {
    var result =
        jsonObject.optString(StringDecoder.decode(""), StringDecoder.decode(""))
    if (StringUtils2.isEmpty(result)) {
        result = StringDecoder.decode("")
    }
    callback?.callback(JSONObject(result))

}
