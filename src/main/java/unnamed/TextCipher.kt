package unnamed

import android.util.Base64

/**
 * The symmetric cipher of text the backend sends in a game's config: Base64 text XOR-ed with the key, byte by byte.
 * With no key the text is plain and comes back unchanged; text that is not Base64 comes back unchanged too.
 */
object TextCipher {
    @JvmStatic
    fun transform(text: String, key: ByteArray): String {
        if (key.isEmpty() || text.isEmpty()) return text
        val bytes = try {
            Base64.decode(text, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            return text
        }
        for (i in bytes.indices) {
            bytes[i] = (bytes[i].toInt() xor key[i % key.size].toInt()).toByte()
        }
        return String(bytes, Charsets.UTF_8)
    }
}
