package com.velvivio.lbpet.component.bluetooth.util;

/**
 * Array text for the BLE logs.
 */
public class Arrays {

    /**
     * Upper-case hex of each byte joined by separator, e.g. "42-01-00"; null gives "".
     */
    public static String bytesToHexString(byte[] data, String separator) {
        if (data == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(String.format("%02X", data[i] & 0xFF));
        }
        return builder.toString();
    }
}
