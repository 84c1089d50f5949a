/*
 * Turns a string into Base64 text with AES. Key and IV strings are each cut or padded to 16 bytes,
 * and errors come back as an empty string, not as an exception. Callers use the static
 * encrypt(key, json) for the default mode, or the instance method to choose the transformation and
 * a separate IV.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the fields of game-business requests that travel encrypted: AES (CBC, PKCS5 padding unless the caller
 * names another transformation), key and IV taken as 16 UTF-8 bytes, the result Base64 without line breaks.
 */
public final class Encryptor {
    private static final String DEFAULT_TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final Encryptor INSTANCE = new Encryptor();

    private Encryptor() {}

    public static Encryptor instance() {
        return INSTANCE;
    }

    /** Encrypts {@code json} with {@code key} as key and IV. */
    public static String encrypt(String key, String json) {
        // The same string serves as both key and IV.
        return INSTANCE.encrypt(json, DEFAULT_TRANSFORMATION, key, key);
    }

    public String encrypt(String payload, String transformation, String key, String iv) {
        try {
            // An empty or null transformation falls back to CBC with PKCS5 padding.
            Cipher cipher = Cipher.getInstance(TextUtils.isEmpty(transformation) ? DEFAULT_TRANSFORMATION : transformation);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(bytes16(key), "AES"), new IvParameterSpec(bytes16(iv)));
            byte[] encrypted = cipher.doFinal(payload.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the output on one line, with no line breaks inserted.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, from an unknown transformation to a null payload, is logged and gives
            // "". Callers must treat "" as a failure.
            Logger.error(e.getMessage());
            return "";
        }
    }

    private static byte[] bytes16(String value) {
        // Arrays.copyOf cuts longer input to its first 16 bytes and pads shorter input with zero
        // bytes. For example, a 20-byte key keeps bytes 0 to 15. The result is always 16 bytes,
        // which makes a 128-bit AES key.
        return Arrays.copyOf((value == null ? "" : value).getBytes(StandardCharsets.UTF_8), 16);
    }
}
