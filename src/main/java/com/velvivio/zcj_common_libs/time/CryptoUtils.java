/*
 * Request-signing helpers: random text drawn with SecureRandom from 62 letters and digits, Base64
 * of the UTF-8 bytes without line breaks, and a digest delegated to Md5Util.
 */
package com.velvivio.zcj_common_libs.time;

import android.util.Base64;

import cn.zalritra.restlib.core.Md5Util;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

/**
 * 请求加签：随机串、编码与摘要
 */
public class CryptoUtils {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Length 0 gives an empty string, and a negative length throws in the StringBuilder
     * constructor.
     */
    public static String randomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    /** Base64（不换行） */
    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** md5 摘要（小写十六进制） */
    public static String sign(String text) {
        return Md5Util.MD5Encode(text);
    }
}
