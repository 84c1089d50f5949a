/*
 * Completes the bridge handler with the received JSON object turned into a string, passing every
 * field through untouched.
 */
package com.daltatix.yhyyb.game.bussiness.bridge

import org.json.JSONObject
import unnamed.BridgeHandler
import unnamed.JsonCallback

class BindCallback(private val handler: BridgeHandler) : JsonCallback {
    override fun callback(jsonObject: JSONObject) {
        handler.complete(jsonObject.toString())
    }
}
