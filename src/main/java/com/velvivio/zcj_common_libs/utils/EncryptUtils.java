/*
 * Hashes strings to hex with MD5 or SHA, makes random strings and nonces, pulls one typed field
 * out of a length-prefixed byte record, and builds a request signature. generateSign sorts the
 * map, joins its string entries, hashes the result through encodeMD5String and passes the digest
 * with the given public key to RSAUtils. A missing digest algorithm or a failed encryption is
 * printed and turns into a null return.
 */
package com.velvivio.zcj_common_libs.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;

public class EncryptUtils {
    private static final String TAG = "EncryptUtils";

    /**
     * Uppercase digits used by bytesToHex; hex() gives lowercase instead, through
     * Integer.toHexString.
     */
    private final static char[] hexArray = "0123456789ABCDEF".toCharArray();

    public static String encodeMD5String(String text) {
        return encode(text, "MD5");
    }

    public static String encodeSHAString(String text) {
        return encode(text, "SHA");
    }


    //随机生成指定长度的字符串
    public static String getRandomString(int length) { //length表示生成字符串的长度
        // Each character is drawn from 36 lowercase letters and digits; a length of zero or less
        // gives an empty string.
        String base = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }

    private static String encode(String text, String algorithm) {
        String ret = null;
        try {
            MessageDigest _md = MessageDigest.getInstance(algorithm);
            // getBytes uses the platform default charset, so non-ASCII text hashes to however that
            // charset encodes it.
            _md.update(text.getBytes());
            byte[] b = _md.digest();
            ret = hex(b);
        } catch(NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String hex(byte[] array) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < array.length; ++i) {
            // Masking with 0xFF turns a negative byte such as -1 into 255 ("ff"). One-digit
            // results such as 0x0a are padded to "0a", so each byte yields two characters.
            String hex = Integer.toHexString(array[i] & 0xFF);

            if (hex.length() == 1) {
                sb.append("0");
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    public static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            // High nibble first, then low nibble: the byte 0x3C becomes '3' then 'C'.
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    public static byte[] adv_report_parse(int type, byte[] p_adv_data) {
        int index = 0;
        int length = p_adv_data.length;
        // Each record is one length byte, one type byte and length-1 data bytes. For [3, 9, a, b,
        // ...] with type 9 the result is {a, b}; for any other type the scan jumps length+1 bytes
        // to the next record.
        while (index < length) {
            int field_length = 0;
            byte field_type = 0;
            try {
                // Reading the type byte past the array end throws, and that is caught and reported
                // as null. A length byte above 127 reads as negative and also ends in null.
                field_length = p_adv_data[index];
                field_type = p_adv_data[index + 1];
            } catch (Exception exception) {
                LogUtils.d(TAG, "There is a exception here.");
                return null;
            }
            if (field_length < 0) {
                return null;
            }
            if (field_type == (byte) type) {
                int origin_nonce_length = field_length - 1;
                // A zero length byte, or a record whose data would run past the array end, gives
                // null rather than a partial copy.
                if (origin_nonce_length < 0 || index + 2 + origin_nonce_length > length) {
                    return null;
                }
                byte[] origin_nonce = new byte[origin_nonce_length];
                for (byte i = 0; i < origin_nonce_length; i++) {
                    origin_nonce[i] = p_adv_data[index + 2 + i];
                }
                return origin_nonce;
            }
            index += field_length + 1;
            if (index >= p_adv_data.length) {
                return null;
            }
        }
        return null;
    }

    //随机生成指定长度的字符串
    public static String generateNonce(int len) {
        // Takes the first len characters of a random UUID string, so len can be at most 36, and
        // any len above 8 includes the hyphen at index 8.
        return UUID.randomUUID().toString().substring(0, len);
    }

    //sign 签名生成的规则
    public static String generateSign(Map<String, Object> maps, String publicKey){
        // TreeMap sorts the keys in natural order, so {b="2", a="1", n=3} becomes "a:1,b:2,".
        // Non-String values are dropped and the trailing comma is kept, and that string is
        // MD5-hashed to lowercase hex before encryption.
        TreeMap<String, Object> map = new TreeMap<>(maps);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (entry.getValue() instanceof String) {
                sb.append(entry.getKey())
                        .append(":")
                        .append((String) entry.getValue())
                        .append(",");
            }
        }
        String json = sb.toString();
        String md5Str = EncryptUtils.encodeMD5String(json);
        LogUtil.e("test: json = " + json);
        LogUtil.e("test: md5Str = " + md5Str);

        String sign = null;
        try {
            sign = RSAUtils.encryptByPublicKey(md5Str, publicKey);
            LogUtil.e("test: sign = " + sign);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sign;
    }
}
