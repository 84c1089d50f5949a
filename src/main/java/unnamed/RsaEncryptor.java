package unnamed;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaEncryptor {
    private static final String ALGORITHM = "RSA";

    public static byte[] encryptWithPublicKey(String content, String publicKey) {
        ByteArrayOutputStream writer = null;
        try {
            PublicKey key = buildPublicKey(ALGORITHM, publicKey);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] data = content.getBytes("UTF-8");
            int blockSize = cipher.getBlockSize();
            int offset = 0;
            writer = new ByteArrayOutputStream();
            while (offset < data.length) {
                final int remainLength = data.length - offset;
                final int len = remainLength < blockSize ? remainLength : blockSize;
                writer.write(cipher.doFinal(data, offset, len));
                offset += len;
            }

            return writer.toByteArray();
        } catch (Exception e) {
            Logger.logError(e);
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    Logger.logError(e);
                }
            }
        }
        return null;
    }

    private static PublicKey buildPublicKey(String algorithm, String publicKey) throws NoSuchAlgorithmException, Exception {
        byte[] decodedKey = Base64.decode(publicKey, Base64.DEFAULT);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(decodedKey);
        KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
        return keyFactory.generatePublic(keySpec);
    }
}
