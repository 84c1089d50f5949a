/*
 * Accepts a JSON result and ignores it; no bridge handler is ever completed.
 */
package com.daltatix.yhyyb.game.bussiness.bridge

import org.json.JSONObject
import unnamed.JsonCallback

class HandleEventCallback : JsonCallback {

    override fun callback(jsonObject: JSONObject) {
        //do nothing
    }

}
