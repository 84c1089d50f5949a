package com.daltatix.yhyyb.game.bussiness.bridge

import org.json.JSONObject
import unnamed.JsonCallback

/**
 * Ignores the response entirely; no handler is held, so nothing is answered.
 */
class DownloadAppCallback : JsonCallback {
    override fun callback(jsonObject: JSONObject) {
    }
}
