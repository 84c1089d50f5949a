/*
 * Holds the sign-in JSON as given; data() returns that same object.
 */
package unnamed

import org.json.JSONObject

/** The host's sign-in handed to a game: its data as the host gives it. */
class LoginResult(private val data: JSONObject) {
    fun data(): JSONObject = data
}
