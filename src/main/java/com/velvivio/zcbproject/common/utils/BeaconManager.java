package com.velvivio.zcbproject.common.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

/**
 * 宠物蓝牙标签的扫描：扫到的标签交给 BeaconCallback，标签名即卡号
 */
public class BeaconManager {
    private static final BeaconManager instance = new BeaconManager();
    private BeaconCallback callback;
    private boolean scanning;

    public interface BeaconCallback {
        void onBeaconFound(String uid, int rssi, byte[] advertisedData, BluetoothDevice bluetoothDevice);
    }

    private final BluetoothAdapter.LeScanCallback scanCallback = (device, rssi, scanRecord) -> {
        if (callback != null) {
            callback.onBeaconFound(device.getName(), rssi, scanRecord, device);
        }
    };

    public static BeaconManager getInstance() {
        return instance;
    }

    public void setOnIBeaconInfo(BeaconCallback callback) {
        this.callback = callback;
    }

    /** 蓝牙已打开时开始扫描 */
    public void startScan() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled() || scanning) {
            return;
        }
        scanning = adapter.startLeScan(scanCallback);
    }

    public void stopScan() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && scanning) {
            adapter.stopLeScan(scanCallback);
        }
        scanning = false;
    }
}
