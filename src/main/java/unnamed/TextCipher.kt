/*
 * A single stateless function. An empty key or empty text returns at once. Otherwise the text is
 * Base64-decoded, decrypted and read as UTF-8. Any exception on the way (bad Base64, bad padding,
 * wrong key) returns the input unchanged, so a caller cannot tell a failed decryption from plain
 * text.
 */
package unnamed

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Decrypts text the backend sends encrypted in a game's config: Base64 of AES (CBC, PKCS5 padding) with the key's
 * first 16 bytes as key and IV. With no key the text is plain and comes back unchanged, and so does text that does
 * not decrypt.
 */
object TextCipher {
    @JvmStatic
    fun transform(text: String, key: ByteArray): String {
        if (key.isEmpty() || text.isEmpty()) return text
        return try {
            // copyOf(16) gives the 16-byte length AES-128 needs: a 20-byte key is cut to its first
            // 16 bytes, and a 10-byte key gets six zero bytes appended.
            val spec = key.copyOf(16)
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(spec, "AES"), IvParameterSpec(spec))
            String(cipher.doFinal(Base64.decode(text, Base64.DEFAULT)), Charsets.UTF_8)
        } catch (e: Exception) {
            text
        }
    }
}
