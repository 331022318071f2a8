package com.velvivio.lbpet.base;

import android.bluetooth.BluetoothDevice;

/**
 * Reads an iBeacon advertisement: name, address, uuid, major, minor, measured power, the signal
 * strength and the battery byte that follows the frame.
 */
public class iBeaconClass {

    public static class iBeacon {
        public String name;
        public String bluetoothAddress;
        public String proximityUuid;
        public int major;
        public int minor;
        public int txPower;
        public int rssi;
        public int power;
    }

    /**
     * The frame starts with 0x02 0x15 after the manufacturer id; a record without it gives a
     * beacon with only name, address and rssi set.
     */
    public static iBeacon fromScanData(BluetoothDevice device, int rssi, byte[] scanData) {
        iBeacon beacon = new iBeacon();
        beacon.rssi = rssi;
        if (device != null) {
            beacon.name = device.getName();
            beacon.bluetoothAddress = device.getAddress();
        }
        if (scanData == null) {
            return beacon;
        }
        int start = -1;
        for (int i = 0; i + 22 < scanData.length; i++) {
            if ((scanData[i] & 0xff) == 0x02 && (scanData[i + 1] & 0xff) == 0x15) {
                start = i + 2;
                break;
            }
        }
        if (start < 0) {
            return beacon;
        }
        StringBuilder uuid = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            if (i == 4 || i == 6 || i == 8 || i == 10) {
                uuid.append('-');
            }
            uuid.append(String.format("%02x", scanData[start + i] & 0xff));
        }
        beacon.proximityUuid = uuid.toString();
        beacon.major = ((scanData[start + 16] & 0xff) << 8) | (scanData[start + 17] & 0xff);
        beacon.minor = ((scanData[start + 18] & 0xff) << 8) | (scanData[start + 19] & 0xff);
        beacon.txPower = scanData[start + 20];
        if (start + 21 < scanData.length) {
            beacon.power = scanData[start + 21] & 0xff;
        }
        return beacon;
    }

    /**
     * Distance in metres from the measured power at 1 m and the received signal strength.
     */
    public static double calculateAccuracy(int txPower, double rssi) {
        if (rssi == 0 || txPower == 0) {
            return -1.0;
        }
        double ratio = rssi / txPower;
        if (ratio < 1.0) {
            return Math.pow(ratio, 10);
        }
        return 0.89976 * Math.pow(ratio, 7.7095) + 0.111;
    }
}
