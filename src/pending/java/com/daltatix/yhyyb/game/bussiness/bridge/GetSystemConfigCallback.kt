package com.daltatix.yhyyb.game.bussiness.bridge

import org.json.JSONObject
import unnamed.JsonCallback

/**
 * Ignores the response; holds no handler, so no completion is ever sent.
 */
class GetSystemConfigCallback : JsonCallback {
    override fun callback(jsonObject: JSONObject) {
    }
}
