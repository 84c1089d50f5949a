/*
 * A fun interface, so Kotlin callers may pass a lambda that takes the JSONObject.
 */
package unnamed

import org.json.JSONObject

/** Receives the JSON answer of a game-business request or JS bridge call. */
fun interface JsonCallback {
    fun callback(json: JSONObject)
}
