/*
 * Receives BLE scan results and connection outcomes from the scanning helper.
 */
package com.velvivio.lbpet.base.ota;

import android.bluetooth.BluetoothDevice;

public interface BleCallBack {
    void onScanDevice(BluetoothDevice device, int rssi, byte[] scanRecord);

    void onConnectDevice(boolean isConnect);
}
