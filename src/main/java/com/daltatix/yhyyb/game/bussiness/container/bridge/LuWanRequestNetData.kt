/*
 * Sends JSON requests to a game business server through GameNetSdk and hands each reply back to a
 * JsonCallback on the main thread, as a new JSONObject holding the response code, message and
 * data. Every request carries a common parameter object built from gameAppId and dataKey. Relative
 * paths are joined onto a base URL, and absolute network URLs are used unchanged. The fixed-path
 * helpers all go through sendRequest, while getLuwanRequest, postLuwanRequest and postRequest take
 * their path and params from the caller's JSON. checkAndRequest chains requestByKey with either
 * sendPair or sendExtended, and the event methods wrap their payloads before posting them with no
 * callback.
 */
package com.daltatix.yhyyb.game.bussiness.container.bridge

import android.webkit.URLUtil
import com.relax.game.utils.net.GameNetSdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.ApiEndpoints
import unnamed.Encryptor
import unnamed.JsonCallback
import unnamed.RequestParams
import unnamed.StringDecoder
import unnamed.UrlConfig

/**
 * gameAppId and dataKey go to RequestParams.build on every request, and dataKey is also passed as
 * both key arguments to the encryptor in sendEvent.
 */
class LuWanRequestNetData(
    private val gameAppId: String,
    private val dataKey: String,
) {

    /**
     * The listeners below launch on this scope with Dispatchers.Main, so callers always receive
     * their result on the main thread, whichever thread GameNetSdk reports on.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /** The program's business server: a game server, found through the game-server setting. */
    private val businessDomain: String by lazy { UrlConfig.getBaseUrl() }

    /**
     * A path that starts with the decoded prefix is appended as is; any other path gets a "/"
     * inserted between base and path. The base is never checked for a trailing separator.
     */
    private fun joinUrl(base: String, path: String): String {
        return if (path.startsWith(StringDecoder.decode(""))) {
            base + path
        } else {
            base + "/" + path
        }
    }

    /**
     * The shared POST route for every fixed-path helper. The callback is nullable, and passing
     * null makes the request fire-and-forget.
     */
    private fun sendRequest(
        path: String,
        json: JSONObject,
        callback: JsonCallback?,
    ) {
        val common = RequestParams.build(gameAppId, dataKey)
        val base = businessDomain
        // URLUtil.isNetworkUrl accepts http and https URLs, so a full URL bypasses businessDomain
        // entirely. Anything else, including an empty path, is joined onto the base.
        val url = if (!URLUtil.isNetworkUrl(path)) "${joinUrl(base,path)}" else  path
        GameNetSdk.post(
            url,
            json,
            common,
            object : GameNetSdk.Listener {
                // onError and onResponse build the same three-field object, so a receiver can tell
                // failure from success only through the code field, not through which method ran.
                override fun onError(response: GameNetSdk.Response) {
                    scope.launch(Dispatchers.Main) {
                        val json = JSONObject()
                        json.put(StringDecoder.decode(""), response.code)
                        json.put(StringDecoder.decode(""), response.message)
                        json.put(StringDecoder.decode(""), response.data)
                        callback?.callback(json)
                    }
                }

                override fun onResponse(response: GameNetSdk.Response) {
                    scope.launch(Dispatchers.Main) {
                        val json =  JSONObject()
                        json.put(StringDecoder.decode(""), response.code)
                        json.put(StringDecoder.decode(""), response.message)
                        json.put(StringDecoder.decode(""), response.data)
                        callback?.callback(json)
                    }
                }
            },
        )
    }

    /**
     * The callback defaults to null, which is how sendEvent posts without waiting for a reply.
     */
    private fun postLuwan(
        json: JSONObject,
        callback: JsonCallback? = null,
    ) {
        sendRequest(StringDecoder.decode(""), json, callback)
    }

    /**
     * Routed through sendRequest, so this is a POST just like postLuwan, only to a different
     * decoded path.
     */
    private fun getLuwan(
        json: JSONObject,
        callback: JsonCallback? = null,
    ) {
        val payload = json
        sendRequest(StringDecoder.decode(""), payload, callback)
    }

    /**
     * Reads the path and params from the caller's JSON. A missing path becomes "" from optString
     * and is joined onto the base, and missing params become an empty object. Sent with
     * GameNetSdk.get, with the params passed beside the common object.
     */
    fun getLuwanRequest(
        json: JSONObject,
        callback: JsonCallback,
    ) {
        val path = json.optString(StringDecoder.decode(""))
        val params = json.optJSONObject(StringDecoder.decode("")) ?: JSONObject()
        val common = RequestParams.build(gameAppId, dataKey)
        val base = businessDomain
        val url = if (!URLUtil.isNetworkUrl(path)) "${joinUrl(base,path)}" else  path
        GameNetSdk.get(
            url,
            params,
            common,
            object : GameNetSdk.Listener {
                override fun onError(response: GameNetSdk.Response) {
                    scope.launch(Dispatchers.Main) {
                        val json = JSONObject()
                        json.put(StringDecoder.decode(""), response.code)
                        json.put(StringDecoder.decode(""), response.message)
                        json.put(StringDecoder.decode(""), response.data)
                        callback.callback(json)
                    }
                }

                override fun onResponse(response: GameNetSdk.Response) {
                    scope.launch(Dispatchers.Main) {
                        val json = JSONObject()
                        json.put(StringDecoder.decode(""), response.code)
                        json.put(StringDecoder.decode(""), response.message)
                        json.put(StringDecoder.decode(""), response.data)
                        callback.callback(json)
                    }
                }
            },
        )
    }

    /**
     * Posts an empty body to its fixed path, and the callback may be null.
     */
    fun postWithoutParams(callback: JsonCallback? = null) {
        sendRequest(StringDecoder.decode(""), JSONObject(), callback)
    }

    /**
     * A two-step exchange. requestByKey(returnKey) is sent first, and its reply goes to
     * secondStep, which calls callback exactly once on every path that returns normally.
     * defaultJson (0, val1, returnValue) is returned when the reply's data is blank, not valid
     * JSON, or lacks the nested object. Otherwise the nested flag chooses the second request: 1
     * sends sendPair, and any other value sends sendExtended with val2 in the pinkStar slot.
     */
    fun checkAndRequest(
        val2: String,
        val1: String,
        returnKey: String,
        returnValue: String,
        callback: JsonCallback,
    ) {
        // This same object is handed to ResultCallback or FallbackCallback, which add one field to
        // it before passing it on. The final result is therefore the default fields plus that
        // field.
        var defaultJson = JSONObject()
        defaultJson.put(StringDecoder.decode(""), 0)
        defaultJson.put(StringDecoder.decode(""), val1)
        defaultJson.put(StringDecoder.decode(""), returnValue)
        val secondStep =
            object : JsonCallback {
                override fun callback(jsonObject: JSONObject) {
                    val json = jsonObject.optString(StringDecoder.decode("")) ?: ""
                    if (json.isBlank()) {
                        callback.callback(defaultJson)
                        return
                    }
                    val info =
                        try {
                            JSONObject(json)
                        } catch (e: JSONException) {
                            callback.callback(defaultJson)
                            return
                        }
                    val all = info.optJSONObject(StringDecoder.decode(""))
                    if (all != null) {
                        // optInt defaults to 0, so a missing or non-numeric flag takes the
                        // sendExtended branch.
                        val single = all.optInt(StringDecoder.decode(""), 0)
                        if (single == 1) {
                            // Requires the array to exist and hold at least one object: `!!` and
                            // getJSONObject(0) throw inside this callback otherwise. Only the
                            // first element's field is used.
                            val key =
                                all
                                    .optJSONArray(StringDecoder.decode(""))!!
                                    .getJSONObject(0)
                                    .optString(StringDecoder.decode(""))
                            sendPair(key, returnKey, ResultCallback(defaultJson, callback))
                        } else {
                            sendExtended(returnValue, val1, returnKey, val2, FallbackCallback(defaultJson, callback))
                        }
                    }else{
                        callback.callback(defaultJson)
                    }
                }
            }
        // Only the first request is sent here. The rest runs later, when the reply reaches
        // secondStep.
        requestByKey(returnKey, secondStep)
    }

    /**
     * The body is a single field holding returnKey, and the reply goes straight to callback in the
     * common three-field shape.
     */
    fun requestByKey(
        returnKey: String,
        callback: JsonCallback,
    ) {
        val json =
            JSONObject().apply {
                put(StringDecoder.decode(""), returnKey)
            }
        sendRequest(StringDecoder.decode(""), json, callback)
    }

    /**
     * Builds a five-field body whose first field is fixed to 1. checkAndRequest passes its
     * arguments in the order (returnValue, val1, returnKey, val2), so pinkStar receives val2.
     */
    fun sendExtended(
        returnValue: String,
        val1: String,
        returnKey: String,
        pinkStar: String,
        callback: JsonCallback,
    ) {
        val json =
            JSONObject().apply {
                put(StringDecoder.decode(""), 1)
                put(StringDecoder.decode(""), returnValue)
                put(StringDecoder.decode(""), val1)
                put(StringDecoder.decode(""), returnKey)
                put(StringDecoder.decode(""), pinkStar)
            }
        sendRequest(StringDecoder.decode(""), json, callback)
    }

    /**
     * Same as getLuwanRequest but sent as a POST, with params as the body and the common object
     * passed separately.
     */
    fun postLuwanRequest(
        json: JSONObject,
        callback: JsonCallback,
    ) {
        var path = json.optString(StringDecoder.decode(""))
        val params = json.optJSONObject(StringDecoder.decode("")) ?: JSONObject()
        val common = RequestParams.build(gameAppId, dataKey)
        val base = businessDomain
        val url = if (!URLUtil.isNetworkUrl(path)) "${joinUrl(base,path)}" else  path
        GameNetSdk.post(
            url,
            params,
            common,
            object : GameNetSdk.Listener {
                override fun onError(response: GameNetSdk.Response) {
                    scope.launch(Dispatchers.Main) {
                        val json = JSONObject()
                        json.put(StringDecoder.decode(""), response.code)
                        json.put(StringDecoder.decode(""), response.message)
                        json.put(StringDecoder.decode(""), response.data)
                        callback.callback(json)
                    }
                }

                override fun onResponse(response: GameNetSdk.Response) {
                    scope.launch(Dispatchers.Main) {
                        val json = JSONObject()
                        json.put(StringDecoder.decode(""), response.code)
                        json.put(StringDecoder.decode(""), response.message)
                        json.put(StringDecoder.decode(""), response.data)
                        callback.callback(json)
                    }
                }
            },
        )
    }

    /**
     * Unlike postLuwanRequest, params are merged into the common object and sent through the
     * two-argument post, with no separate body. The base comes from ApiEndpoints.baseUrl() instead
     * of businessDomain.
     */
    fun postRequest(
        json: JSONObject,
        callback: JsonCallback,
    ) {
        var path = json.optString(StringDecoder.decode(""))
        val params = json.optJSONObject(StringDecoder.decode(""))
        val common = RequestParams.build(gameAppId, dataKey)
        params?.let { jsonObject ->
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val value = jsonObject.get(key)
                // JSONObject.put replaces existing keys, so a caller key that matches a common key
                // wins. For example, if common has k=1 and params has k=2, then k=2 is sent.
                common.put(key,value)
            }
        }
        val base = ApiEndpoints.baseUrl()
        val url = if (!URLUtil.isNetworkUrl(path)) "${joinUrl(base,path)}" else  path
        GameNetSdk.post(
            url,
            common,
            object : GameNetSdk.Listener {
                override fun onError(response: GameNetSdk.Response) {
                    scope.launch(Dispatchers.Main) {
                        val json =JSONObject()
                        json.put(StringDecoder.decode(""), response.code)
                        json.put(StringDecoder.decode(""), response.message)
                        json.put(StringDecoder.decode(""), response.data)
                        callback.callback(json)
                    }
                }

                override fun onResponse(response: GameNetSdk.Response) {
                    scope.launch(Dispatchers.Main) {
                        val json = JSONObject()
                        json.put(StringDecoder.decode(""), response.code)
                        json.put(StringDecoder.decode(""), response.message)
                        json.put(StringDecoder.decode(""), response.data)
                        callback.callback(json)
                    }
                }
            },
        )
    }

    /**
     * In checkAndRequest, white is the field taken from the first array entry and darkWhite is
     * returnKey.
     */
    fun sendPair(
        white: String,
        darkWhite: String,
        callback: JsonCallback,
    ) {
        val json =
            JSONObject().apply {
                put(StringDecoder.decode(""), white)
                put(StringDecoder.decode(""), darkWhite)
            }
        sendRequest(StringDecoder.decode(""), json, callback)
    }

    /**
     * Same as postWithoutParams, except that it posts to a different decoded path.
     */
    fun postEmpty(callback: JsonCallback? = null) {
        sendRequest(StringDecoder.decode(""), JSONObject(), callback)
    }

    /**
     * Wraps the name and data, serializes the wrapper to a string, and encrypts it with dataKey as
     * both key arguments. The ciphertext is then posted as a single field through postLuwan with
     * no callback, so the reply is dropped.
     */
    fun sendEvent(
        luwanIOS: String,
        json: JSONObject,
    ) {
        val payload =
            JSONObject().apply {
                put(StringDecoder.decode(""), luwanIOS)
                put(StringDecoder.decode(""), json)
            }
        val encrypted = Encryptor.instance().encrypt(payload.toString(), StringDecoder.decode(""), dataKey, dataKey)
        val wrapper =
            JSONObject().apply {
                put(StringDecoder.decode(""), encrypted)
            }
        postLuwan(wrapper)
    }

    /**
     * Wraps one event, stamped with the current time in milliseconds, in a one-element array under
     * a single key. It is sent through getLuwan with no callback.
     */
    fun reportEvent(
        luwanIOS: String,
        json: JSONObject,
    ) {
        val event =
            JSONObject().apply {
                put(StringDecoder.decode(""), luwanIOS)
                put(StringDecoder.decode(""), json)
                put(StringDecoder.decode(""), System.currentTimeMillis())
            }
        val array =
            JSONArray().apply {
                put(event)
            }
        val payload =
            JSONObject().apply {
                put(StringDecoder.decode(""), array)
            }
        getLuwan(payload)
    }

    /**
     * The false flag is put first and every caller key is copied after it, so a caller key with
     * the same name overwrites the flag. The result is reported under a fixed decoded name.
     */
    fun reportEvents(json: JSONObject) {
        val encoded =
            JSONObject().apply {
                put(StringDecoder.decode(""), false)
                json.keys().forEach { key ->
                    put(key, json.get(key))
                }
            }
        reportEvent(StringDecoder.decode(""), encoded)
    }

    /**
     * Parses the reply's data string. When the nested object is present, its int (default 0) is
     * written into result. next is always called with result, so blank data still yields the
     * defaults from checkAndRequest.
     */
    private class ResultCallback(
        private val result: JSONObject,
        private val next: JsonCallback,
    ) : JsonCallback {
        override fun callback(jsonObject: JSONObject) {
            val json = jsonObject.optString(StringDecoder.decode("")) ?: ""
            if (json.isNotBlank()) {
                val info = JSONObject(json)
                val single = info.optJSONObject(StringDecoder.decode(""))
                if (single != null) {
                    result.put(StringDecoder.decode(""), single.optInt(StringDecoder.decode(""), 0))
                }
            }
            next.callback(result)
        }
    }

    /**
     * Runs the same steps as ResultCallback and is used as the receiver after sendExtended, so
     * both branches of checkAndRequest return the same shape.
     */
    private class FallbackCallback(
        private val result: JSONObject,
        private val next: JsonCallback,
    ) : JsonCallback {
        override fun callback(jsonObject: JSONObject) {
            val json = jsonObject.optString(StringDecoder.decode("")) ?: ""
            if (json.isNotBlank()) {
                val info = JSONObject(json)
                val single = info.optJSONObject(StringDecoder.decode(""))
                if (single != null) {
                    result.put(StringDecoder.decode(""), single.optInt(StringDecoder.decode(""), 0))
                }
            }
            next.callback(result)
        }
    }
}
