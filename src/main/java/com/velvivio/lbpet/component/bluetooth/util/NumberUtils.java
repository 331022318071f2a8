package com.velvivio.lbpet.component.bluetooth.util;

/**
 * Byte conversions used by the card protocols: check sums, integers, doubles and hex text.
 */
public class NumberUtils {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /**
     * Sum of the bytes of data, leaving out the last tailLength bytes (the check and end slots of
     * a frame being built), kept to one byte.
     */
    public static byte getCheck(byte[] data, int tailLength) {
        int sum = 0;
        for (int i = 0; i < data.length - tailLength; i++) {
            sum += data[i] & 0xFF;
        }
        return (byte) (sum & 0xFF);
    }

    /**
     * Four bytes, high byte first.
     */
    public static int byteArray2Int(byte[] bytes) {
        return (bytes[0] & 0xFF) << 24 | (bytes[1] & 0xFF) << 16 | (bytes[2] & 0xFF) << 8 | (bytes[3] & 0xFF);
    }

    /**
     * Four bytes, low byte first.
     */
    public static int byteArray2Int2(byte[] bytes) {
        return (bytes[3] & 0xFF) << 24 | (bytes[2] & 0xFF) << 16 | (bytes[1] & 0xFF) << 8 | (bytes[0] & 0xFF);
    }

    /**
     * The eight bytes of the double's bits, low byte first.
     */
    public static byte[] double2Bytes(double d) {
        long value = Double.doubleToRawLongBits(d);
        byte[] bytes = new byte[8];
        for (int i = 0; i < 8; i++) {
            bytes[i] = (byte) ((value >> (8 * i)) & 0xFF);
        }
        return bytes;
    }

    public static double bytes2Double(byte[] bytes) {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value |= ((long) (bytes[i] & 0xFF)) << (8 * i);
        }
        return Double.longBitsToDouble(value);
    }

    public static String bytes2HexString(byte[] bytes) {
        return bytes2HexString(bytes, "");
    }

    public static String bytes2HexStringWithSpace(byte[] bytes) {
        return bytes2HexString(bytes, " ");
    }

    private static String bytes2HexString(byte[] bytes, String separator) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(HEX[(bytes[i] >> 4) & 0x0F]).append(HEX[bytes[i] & 0x0F]);
        }
        return builder.toString();
    }

    /**
     * Hex text (spaces allowed) to bytes; an odd last digit is dropped.
     */
    public static byte[] hex2Bytes(String hex) {
        String clean = hex.replace(" ", "");
        byte[] bytes = new byte[clean.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(clean.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }
}
