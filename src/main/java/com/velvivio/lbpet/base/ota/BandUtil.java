/*
 * Keeps one process-wide helper that starts and stops Bluetooth LE scans and opens a GATT
 * connection to a device by address. Scan results and connection-state changes go to a single
 * static BleCallBack. getBandUtil creates the instance on its first call. setBleCallBack can be
 * called at any time, and events that arrive while no callback is set are dropped. connectDevice
 * closes any earlier GATT before it opens a new one.
 */
package com.velvivio.lbpet.base.ota;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

/**
 * Scans for the band over Bluetooth LE and connects to it, reporting both to the BleCallBack.
 */
@SuppressLint("MissingPermission")
public class BandUtil {
    private static BandUtil bandUtil;
    /**
     * Static and shared by every caller. Setting a new callback replaces the old one, and only the
     * latest receives events.
     */
    private static BleCallBack bleCallBack;
    private final Context context;
    private BluetoothGatt gatt;

    /**
     * One callback instance is kept so that stopScanDevice passes the same object that scanDevice
     * registered, which is how the platform knows which scan to stop.
     */
    private final BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            if (bleCallBack != null) {
                bleCallBack.onScanDevice(device, rssi, scanRecord);
            }
        }
    };

    private BandUtil(Context context) {
        // Keeps the application context, so the singleton does not hold on to an Activity that a
        // caller passed in.
        this.context = context.getApplicationContext();
    }

    public static synchronized BandUtil getBandUtil(Context context) {
        if (bandUtil == null) {
            bandUtil = new BandUtil(context);
        }
        return bandUtil;
    }

    public static void setBleCallBack(BleCallBack callBack) {
        bleCallBack = callBack;
    }

    public void scanDevice() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Scanning starts only when an adapter exists and is switched on. Otherwise the call does
        // nothing and no scan results arrive.
        if (adapter != null && adapter.isEnabled()) {
            adapter.startLeScan(scanCallback);
        }
    }

    public void stopScanDevice() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            adapter.stopLeScan(scanCallback);
        }
    }

    public void connectDevice(String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return;
        }
        // Closes the previous connection first, so repeated calls leave only the newest GATT open.
        if (gatt != null) {
            gatt.close();
        }
        // autoConnect is false, so this is a direct attempt to connect. Connection-state changes
        // come back on the callback below.
        gatt = adapter.getRemoteDevice(address).connectGatt(context, false, new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                if (bleCallBack != null) {
                    // Reports true only for STATE_CONNECTED. Every other new state, such as
                    // disconnected, is reported as false.
                    bleCallBack.onConnectDevice(newState == BluetoothProfile.STATE_CONNECTED);
                }
            }
        });
    }
}
