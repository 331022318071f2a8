/*
 * Owns one Peripheral for the device address given in the start intent and reports its state as
 * local broadcasts. onStartCommand resolves the address and replaces any previous peripheral,
 * unless it is the same device still connecting or connected. It then marks the new one connecting
 * and calls connect. The protected onConnected, onDisconnected, onServicesDiscovered and
 * onDeviceNotSupported hooks update connectionState or broadcast, but nothing in this class calls
 * them; they take effect only when called from outside, such as from the peripheral's callbacks.
 * LocalBinder gives bound clients read access to the same fields and a way to disconnect.
 */
package com.velvivio.lbpet.component.bluetooth.profile;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velvivio.lbpet.component.bluetooth.Peripheral;

/**
 * Service that keeps the connection to one BLE peripheral. Started with the device address, it
 * creates the peripheral through initializeManager, connects it and reports the connection
 * through local broadcasts carrying the device.
 */
public abstract class BleProfileService<T extends Peripheral> extends Service {

    public static final String BROADCAST_CONNECTION_STATE = "com.velvivio.lbpet.component.bluetooth.BROADCAST_CONNECTION_STATE";
    public static final String BROADCAST_SERVICES_DISCOVERED = "com.velvivio.lbpet.component.bluetooth.BROADCAST_SERVICES_DISCOVERED";
    public static final String BROADCAST_DEVICE_NOT_SUPPORTED = "com.velvivio.lbpet.component.bluetooth.BROADCAST_DEVICE_NOT_SUPPORTED";

    public static final String EXTRA_DEVICE_ADDRESS = "com.velvivio.lbpet.component.bluetooth.EXTRA_DEVICE_ADDRESS";
    public static final String EXTRA_DEVICE_NAME = "com.velvivio.lbpet.component.bluetooth.EXTRA_DEVICE_NAME";
    public static final String EXTRA_DEVICE = "com.velvivio.lbpet.component.bluetooth.EXTRA_DEVICE";
    public static final String EXTRA_CONNECTION_STATE = "com.velvivio.lbpet.component.bluetooth.EXTRA_CONNECTION_STATE";

    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTED = 1;
    public static final int STATE_CONNECTING = 2;

    private T manager;
    private BluetoothDevice bluetoothDevice;
    private String deviceName;
    /**
     * Goes from DISCONNECTED to CONNECTING in onStartCommand, and changes after that only through
     * onConnected and onDisconnected.
     */
    private int connectionState = STATE_DISCONNECTED;

    public class LocalBinder extends Binder {

        public void disconnect() {
            if (manager != null) {
                manager.disconnect();
            }
        }

        public String getDeviceAddress() {
            return bluetoothDevice == null ? null : bluetoothDevice.getAddress();
        }

        public String getDeviceName() {
            return deviceName;
        }

        public BluetoothDevice getBluetoothDevice() {
            return bluetoothDevice;
        }

        public int getConnectionState() {
            return connectionState;
        }

        public boolean isConnected() {
            return connectionState == STATE_CONNECTED;
        }
    }

    protected abstract T initializeManager(BluetoothDevice device);

    /**
     * Each bind returns a new LocalBinder, and every one of them reads this service's fields.
     */
    protected LocalBinder getBinder() {
        return new LocalBinder();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return getBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a start without an address stops only this start request.
        if (intent == null || !intent.hasExtra(EXTRA_DEVICE_ADDRESS)) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        String address = intent.getStringExtra(EXTRA_DEVICE_ADDRESS);
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = bluetoothManager == null ? null : bluetoothManager.getAdapter();
        if (adapter == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        BluetoothDevice device = adapter.getRemoteDevice(address);
        // For the same address while connecting or connected, the existing peripheral is kept and
        // nothing is broadcast again.
        if (manager != null && bluetoothDevice != null && bluetoothDevice.getAddress().equals(address)
                && connectionState != STATE_DISCONNECTED) {
            return START_REDELIVER_INTENT;
        }
        // The previous peripheral is closed before it is replaced, which drops its queued commands
        // without error callbacks.
        if (manager != null) {
            manager.close();
        }
        bluetoothDevice = device;
        deviceName = intent.getStringExtra(EXTRA_DEVICE_NAME);
        manager = initializeManager(device);
        // CONNECTING is broadcast before connect is called, so receivers hear it before any
        // connected state.
        connectionState = STATE_CONNECTING;
        sendConnectionState();
        manager.connect(this);
        // Asks the system to redeliver this intent if the service is killed, so it restarts with
        // the same address.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        // No disconnected state is broadcast here, because close does not call onDisconnected.
        if (manager != null) {
            manager.close();
        }
        manager = null;
        super.onDestroy();
    }

    protected void onConnected(Peripheral peripheral) {
        connectionState = STATE_CONNECTED;
        sendConnectionState();
    }

    protected void onDisconnected(Peripheral peripheral) {
        connectionState = STATE_DISCONNECTED;
        sendConnectionState();
    }

    protected void onServicesDiscovered(Peripheral peripheral) {
        broadcast(new Intent(BROADCAST_SERVICES_DISCOVERED));
    }

    protected void onDeviceNotSupported(Peripheral peripheral) {
        broadcast(new Intent(BROADCAST_DEVICE_NOT_SUPPORTED));
    }

    private void sendConnectionState() {
        broadcast(new Intent(BROADCAST_CONNECTION_STATE).putExtra(EXTRA_CONNECTION_STATE, connectionState));
    }

    private void broadcast(Intent broadcast) {
        // Every broadcast carries the current device so that receivers can filter by it; the
        // device is null before the first start.
        broadcast.putExtra(EXTRA_DEVICE, bluetoothDevice);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);
    }

    protected T getManager() {
        return manager;
    }
}
