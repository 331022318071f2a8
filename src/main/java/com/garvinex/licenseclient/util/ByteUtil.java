/*
 * Turns bytes into lower-case hex text, two digits per byte, high half first.
 */
package com.garvinex.licenseclient.util;

public class ByteUtil {

    /** Lower-case hex text of the bytes. */
    public static String encode(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking drops sign extension: byte -1 gives 15 and 15, written as "ff".
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}
