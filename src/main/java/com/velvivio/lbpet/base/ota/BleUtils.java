/*
 * Derives an address from a MAC string by adding one to its last hex byte.
 */
package com.velvivio.lbpet.base.ota;

public class BleUtils {

    /**
     * 根据设备的mac地址获取OTA地址
     * mac地址最后一个字节需要+1 的方式获取OTA模式的地址
     */
    public static String getOTAMac(String mac) {
        String endMac;
        String startMac;
        int v = 1;
        startMac = mac.substring(0, 15);
        endMac = mac.substring(15);
        v = Integer.valueOf(v + Integer.valueOf(endMac, 16));
        // The byte wraps on its own, e.g. last byte FF gives 0x100, which masks to 00, and no
        // carry reaches the earlier bytes.
        v = v & 0xFF;
        endMac = String.format("%02X", v);
        return startMac + endMac;
    }


}
