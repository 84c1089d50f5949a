/*
 * A fun interface, so callers can pass a lambda; they must cast the result to the bean they
 * expect.
 */
package unnamed

/** Receives a parsed config bean of a game-business request, or null when the answer carried none. */
fun interface ConfigCallback {
    fun onResult(result: Any?)
}
