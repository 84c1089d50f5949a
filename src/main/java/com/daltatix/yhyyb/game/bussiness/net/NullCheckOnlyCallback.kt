package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject

import unnamed.JsonCallback

internal class NullCheckOnlyCallback : JsonCallback {

    override fun callback(jsonObject: JSONObject) {
    }
}
