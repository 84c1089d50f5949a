/*
 * Returns the key's UTF-8 bytes; each non-ASCII character takes several bytes.
 */
package unnamed

/** Turns a [KeyFactory] key into the bytes [TextCipher] works with. */
object KeyEncoder {
    @JvmStatic
    fun encode(key: String): ByteArray = key.toByteArray(Charsets.UTF_8)
}
