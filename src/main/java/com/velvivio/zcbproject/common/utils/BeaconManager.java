/*
 * Scans for Bluetooth LE devices through one shared instance and hands each result to a single
 * BeaconCallback, with the device name as uid. init looks up the adapter, but startScan and
 * stopScan fall back to the default adapter when init was skipped or found none. startScan reports
 * a missing or switched-off adapter through onBluetoothOff, and the scanning flag stops a second
 * startScan from starting another scan until stopScan clears it.
 */
package com.velvivio.zcbproject.common.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;

/**
 * 宠物蓝牙标签的扫描：扫到的标签交给 BeaconCallback，标签名即卡号
 */
public class BeaconManager {
    private static final BeaconManager instance = new BeaconManager();
    private BeaconCallback callback;
    private boolean scanning;
    private BluetoothAdapter bluetoothAdapter;

    public interface BeaconCallback {
        void onBeaconFound(String uid, int rssi, byte[] advertisedData, BluetoothDevice bluetoothDevice);

        default void onScanStart() {
        }

        default void onBluetoothOff() {
        }
    }

    /**
     * The callback field is read on every result, so a callback swapped in by setOnIBeaconInfo
     * during a scan gets the next results, and a null callback drops them.
     */
    private final BluetoothAdapter.LeScanCallback scanCallback = (device, rssi, scanRecord) -> {
        if (callback != null) {
            callback.onBeaconFound(device.getName(), rssi, scanRecord, device);
        }
    };

    public static BeaconManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = manager == null ? null : manager.getAdapter();
    }

    private BluetoothAdapter adapter() {
        return bluetoothAdapter != null ? bluetoothAdapter : BluetoothAdapter.getDefaultAdapter();
    }

    public void setOnIBeaconInfo(BeaconCallback callback) {
        this.callback = callback;
    }

    /** 蓝牙已打开时开始扫描 */
    public void startScan() {
        BluetoothAdapter adapter = adapter();
        if (adapter == null || !adapter.isEnabled()) {
            if (callback != null) {
                callback.onBluetoothOff();
            }
            return;
        }
        if (scanning) {
            return;
        }
        // startLeScan returns false when the scan did not start; the flag then stays false and
        // onScanStart is not called.
        scanning = adapter.startLeScan(scanCallback);
        if (scanning && callback != null) {
            callback.onScanStart();
        }
    }

    public void stopScan() {
        BluetoothAdapter adapter = adapter();
        if (adapter != null && scanning) {
            adapter.stopLeScan(scanCallback);
        }
        scanning = false;
    }
}
