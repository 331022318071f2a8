/*
 * Computes MD5 digests of UTF-8 text or of a file's bytes and renders each 16-byte digest as 32
 * lowercase hex characters. The public methods share no state and can be called in any order.
 * Their failures differ: MD5Encode and getMD5 fall back to an empty string, while fileMD5 returns
 * null if MD5 is unavailable and lets read errors propagate.
 */
package cn.zalritra.restlib.core;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    public static String b ="";
    public static String h ="";
    public static String s ="";


    public static String MD5Encode(String info) {
        String encodeStr = "";
        try {
            //对指定内容进行加密处理
            //1.获得MessageDigest
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");   //传入MD5
            //2.还需要将指定内容进行转换为byte
            byte[] digest = messageDigest.digest(info.getBytes("UTF-8"));
            StringBuilder hexString = new StringBuilder(2 * digest.length);
            for (byte b : digest) {
                // Masking with 0xFF turns the signed byte into 0..255, so byte -1 becomes 255 and
                // is written "ff". Byte 10 becomes "a" and is padded to "0a" by the next line, so
                // every byte yields exactly two digits.
                int i = b & 0xFF;
                if (i < 0x10) hexString.append("0");
                hexString.append(Integer.toHexString(i));
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encodeStr;
    }

    /**
     * 计算文件的 MD5值
     *
     * @param file 需要计算MD5值的文件
     * @return 返回小写的 md5文本
     * @throws IOException
     */
    public static String fileMD5(String file) throws IOException {
        MessageDigest messageDigest = null;
        FileInputStream fis = null;
        DigestInputStream digestInputStream = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            fis = new FileInputStream(file);
            digestInputStream = new DigestInputStream(fis, messageDigest);
            //每次给256k
            byte[] buffer = new byte[1024 * 256];
            while (true) {
                // read returns -1 at end of stream. Every byte the DigestInputStream reads is fed
                // into the digest, so this loop only has to drain the file.
                if (digestInputStream.read(buffer) > 0) continue;
                else break;
            }
            // digest() finalizes and resets the digest, so it must be called once, after the whole
            // file has been read.
            byte[] digest = digestInputStream.getMessageDigest().digest();
            StringBuilder hexString = new StringBuilder(2 * digest.length);
            for (byte b : digest) {
                int i = b & 0xFF;
                if (i < 0x10) hexString.append("0");
                hexString.append(Integer.toHexString(i));
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } finally {
            //数据流关闭
            try {
                digestInputStream.close();
                fis.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return null;
    }

    public static String getMD5(String content) throws NoSuchAlgorithmException{
        try {
            java.security.MessageDigest md = java.security.MessageDigest
                    .getInstance("MD5");
            md.update(content.getBytes("UTF-8"));
            byte[] byteDigest = md.digest();

            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < byteDigest.length; i++) {
                // This uses the same padding rule as MD5Encode: a one-digit hex value such as "7"
                // gets a leading "0".
                if (Integer.toHexString(0xFF & byteDigest[i]).length() == 1) {
                    stringBuffer.append("0").append(
                            Integer.toHexString(0xFF & byteDigest[i]));
                } else {
                    stringBuffer.append(Integer.toHexString(0xFF & byteDigest[i]));
                }
            }
            return stringBuffer.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * Concatenates each byte's signed decimal value without separators, so {1, -2} gives "1-2" and
     * the length varies.
     */
    private static String getString(byte[] b) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            sb.append(b[i]);
        }
        return sb.toString();

    }
}
