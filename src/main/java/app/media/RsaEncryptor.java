/*
 * Encrypts a UTF-8 string with an RSA private key given as Base64 PKCS#8 text and returns the
 * ciphertext as Base64.
 */
package app.media;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RsaEncryptor {

  public static String rsaEncrypt(String data, String privateKey)
      throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
    byte[] decoded = data.getBytes("utf-8");
    // The key string must be Base64 of a PKCS#8 encoded RSA private key, or generatePrivate throws
    // InvalidKeySpecException.
    byte[] keyBytes = Base64.decode(privateKey.getBytes(), Base64.DEFAULT);
    PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(keyBytes);
    KeyFactory kf = KeyFactory.getInstance("RSA");
    PrivateKey keyPrivate = kf.generatePrivate(spec);
    // PKCS#1 v1.5 padding costs 11 bytes per block, so a 2048-bit key accepts at most 256 - 11 =
    // 245 bytes of input; longer data makes doFinal throw.
    Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
    cipher.init(Cipher.ENCRYPT_MODE, keyPrivate);
    byte[] encode = cipher.doFinal(decoded);
    // Base64.DEFAULT inserts line breaks, so the result may contain newline characters.
    return new String(Base64.encode(encode, Base64.DEFAULT), "utf-8");
  }

}
