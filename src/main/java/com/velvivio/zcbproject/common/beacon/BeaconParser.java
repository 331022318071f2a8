/*
 * Reads a tag's name, address, signal strength, transmit power and battery level from one scan
 * result, and estimates distance from power and signal. parse walks the raw advertising record one
 * structure at a time and keeps the defaults for any field that is absent. calculateDistance takes
 * the txPower that parse returns and a signal strength.
 */
package com.velvivio.zcbproject.common.beacon;

import android.bluetooth.BluetoothDevice;

/**
 * 解析犬牌广播：电量取自电池服务数据（0x180F），发射功率取自 Tx Power 字段
 */
public class BeaconParser {
    /**
     * Transmit power used when the record carries no Tx Power field.
     */
    private static final int DEFAULT_TX_POWER = -59;

    public static class BeaconInfo {
        private final String deviceNo;
        private final String deviceId;
        private final int rssi;
        private final int txPower;
        private final int battery;

        BeaconInfo(String deviceNo, String deviceId, int rssi, int txPower, int battery) {
            this.deviceNo = deviceNo;
            this.deviceId = deviceId;
            this.rssi = rssi;
            this.txPower = txPower;
            this.battery = battery;
        }

        /** 犬牌编号（广播名） */
        public String getDeviceNo() {
            return deviceNo;
        }

        /** 蓝牙地址 */
        public String getDeviceId() {
            return deviceId;
        }

        public int getRssi() {
            return rssi;
        }

        public int getTxPower() {
            return txPower;
        }

        /** 电量百分比，未广播时为 100 */
        public int getBattery() {
            return battery;
        }
    }

    public static BeaconInfo parse(BluetoothDevice device, int rssi, byte[] scanRecord) {
        int txPower = DEFAULT_TX_POWER;
        int battery = 100;
        int i = 0;
        // Each structure is a length byte, then a type byte and length-1 data bytes. A zero
        // length, or one that would run past the array, ends the walk. A null record keeps both
        // defaults.
        while (scanRecord != null && i < scanRecord.length) {
            int length = scanRecord[i] & 0xFF;
            if (length == 0 || i + length >= scanRecord.length) {
                break;
            }
            int type = scanRecord[i + 1] & 0xFF;
            if (type == 0x0A && length >= 2) {
                // The value is kept as a signed byte, so 0xC5 gives -59.
                txPower = scanRecord[i + 2];
            } else if (type == 0x16 && length >= 4
                    && (scanRecord[i + 2] & 0xFF) == 0x0F && (scanRecord[i + 3] & 0xFF) == 0x18) {
                // Service data starts with the 16-bit UUID in little-endian order, so bytes 0F 18
                // mean 0x180F. For example, 04 16 0F 18 55 sets battery to 0x55 = 85, read
                // unsigned.
                battery = scanRecord[i + 4] & 0xFF;
            }
            // Skips the length byte plus the structure's length to land on the next length byte.
            i += length + 1;
        }
        return new BeaconInfo(device.getName(), device.getAddress(), rssi, txPower, battery);
    }

    /** 由发射功率与信号强度估算距离（米） */
    public static double calculateDistance(int txPower, int rssi) {
        // An rssi of 0 means no reading, which is signalled by returning -1.0.
        if (rssi == 0) {
            return -1.0;
        }
        // Both values are normally negative, so the ratio is positive. rssi -59 with txPower -59
        // gives 1.0, which takes the second formula: 0.89976 + 0.111 = 1.01076. rssi -50 gives
        // about 0.85, and 0.85^10 is about 0.19.
        double ratio = rssi * 1.0 / txPower;
        if (ratio < 1.0) {
            return Math.pow(ratio, 10);
        }
        return 0.89976 * Math.pow(ratio, 7.7095) + 0.111;
    }
}
