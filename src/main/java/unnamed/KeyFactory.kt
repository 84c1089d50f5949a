/*
 * Plain concatenation: the parts "ab" and "cd" give "abcd", with no separator.
 */
package unnamed

/** Builds the key of [TextCipher] from its two parts. */
object KeyFactory {
    @JvmStatic
    fun create(first: String, second: String): String = first + second
}
