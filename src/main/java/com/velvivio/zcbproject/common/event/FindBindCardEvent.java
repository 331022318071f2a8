/*
 * Reports a pet card found by a Bluetooth scan, bundling its beacon name, signal strength, raw
 * advertisement bytes and the device handle so receivers get the whole scan result in one object.
 */
package com.velvivio.zcbproject.common.event;

import android.bluetooth.BluetoothDevice;

/**
 * 扫描到宠物牌事件
 */

public class FindBindCardEvent {
    private String iBeaconName;
    /**
     * Signal strength reading as passed in from the scan.
     */
    private int rssi;
    /**
     * Stored and returned by reference, so any change a receiver makes to this array is seen by
     * every other holder.
     */
    private byte[] scanRecord;
    private BluetoothDevice device;

    public FindBindCardEvent(String iBeaconName, int rssi, byte[] scanRecord, BluetoothDevice device) {
        this.iBeaconName = iBeaconName;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
        this.device = device;
    }

    public String getiBeaconName() {
        return iBeaconName;
    }

    public int getRssi() {
        return rssi;
    }

    public byte[] getScanRecord() {
        return scanRecord;
    }

    public BluetoothDevice getDevice() {
        return device;
    }
}
