/*
 * Encrypts and decrypts strings with an RSA public key given as Base64 X.509 bytes, splitting data
 * into blocks because RSA handles one modulus-sized block per operation. Both public methods parse
 * the key, run doFinal over the blocks and join the results; text is UTF-8 and ciphertext travels
 * as Base64.
 */
package com.velvivio.zcj_common_libs.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA with a Base64 X.509 public key (PKCS#1 padding, in blocks).
 */
public class RSAUtils {
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /** Encrypts the UTF-8 text and returns it in Base64. */
    public static String encryptByPublicKey(String data, String publicKey) throws Exception {
        RSAPublicKey key = publicKey(publicKey);
        byte[] out = doFinal(Cipher.ENCRYPT_MODE, key, data.getBytes(StandardCharsets.UTF_8),
                key.getModulus().bitLength() / 8 - 11);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    /** Decrypts Base64 text that was encrypted with the matching private key. */
    public static String decrypByPublicKey(String data, String publicKey) throws Exception {
        RSAPublicKey key = publicKey(publicKey);
        byte[] out = doFinal(Cipher.DECRYPT_MODE, key, Base64.decode(data, Base64.DEFAULT),
                key.getModulus().bitLength() / 8);
        return new String(out, StandardCharsets.UTF_8);
    }

    private static RSAPublicKey publicKey(String publicKey) throws Exception {
        byte[] bytes = Base64.decode(publicKey, Base64.DEFAULT);
        return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(bytes));
    }

    private static byte[] doFinal(int mode, Key key, byte[] input, int block) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < input.length; offset += block) {
            // doFinal resets the cipher after each block, so one instance serves them all; empty
            // input yields empty output.
            out.write(cipher.doFinal(input, offset, Math.min(block, input.length - offset)));
        }
        return out.toByteArray();
    }
}
