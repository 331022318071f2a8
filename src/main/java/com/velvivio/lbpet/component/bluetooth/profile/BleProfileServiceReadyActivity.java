/*
 * Binds a screen to a BleProfileService and turns the service's broadcasts into the overridable
 * onDevice hooks. onDeviceSelected records the device, starts the service with its address and
 * binds to it. onResume rebinds to a running service and onPause unbinds, while the broadcast
 * receiver stays registered from onCreate to onDestroy. Broadcasts are passed on only when their
 * device equals the one this screen selected. Subclasses receive the binder through
 * onServiceBinded and are told they lost it through onServiceUnbinded.
 */
package com.velvivio.lbpet.component.bluetooth.profile;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velvivio.lbpet.base.CommBaseActivity;

/**
 * Screen that talks to a BLE peripheral through a BleProfileService. Selecting a device starts the
 * service for it and binds to it; while resumed the screen stays bound to a running service and
 * hears of the connection through the service's broadcasts.
 */
public abstract class BleProfileServiceReadyActivity<E extends BleProfileService.LocalBinder> extends CommBaseActivity {

    protected BluetoothDevice mBluetoothDevice;
    protected String mDeviceName;
    private E mService;
    private boolean mBound;

    private final BroadcastReceiver mCommonBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts for other devices are dropped, and so is every broadcast that arrives
            // before a device is known.
            if (!isBroadcastForThisDevice(intent)) {
                return;
            }
            BluetoothDevice device = intent.getParcelableExtra(BleProfileService.EXTRA_DEVICE);
            String action = intent.getAction();
            if (BleProfileService.BROADCAST_CONNECTION_STATE.equals(action)) {
                // STATE_CONNECTING matches neither branch and is ignored; a missing state counts
                // as disconnected.
                int state = intent.getIntExtra(BleProfileService.EXTRA_CONNECTION_STATE, BleProfileService.STATE_DISCONNECTED);
                if (state == BleProfileService.STATE_CONNECTED) {
                    onDeviceConnected(device);
                } else if (state == BleProfileService.STATE_DISCONNECTED) {
                    onDeviceDisconnected(device);
                }
            } else if (BleProfileService.BROADCAST_SERVICES_DISCOVERED.equals(action)) {
                // optionalServicesFound is always false when it comes from this receiver.
                onServicesDiscovered(device, false);
            } else if (BleProfileService.BROADCAST_DEVICE_NOT_SUPPORTED.equals(action)) {
                onDeviceNotSupported(device);
            }
        }
    };

    @SuppressWarnings("unchecked")
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            E binder = (E) service;
            mService = binder;
            // A service started earlier, for example before the screen was recreated, supplies the
            // device and its name; this also lets later broadcasts pass the device filter.
            if (binder.getBluetoothDevice() != null) {
                mBluetoothDevice = binder.getBluetoothDevice();
                mDeviceName = binder.getDeviceName();
            }
            onServiceBinded(binder);
            // The connected broadcast may have gone out before this bind, so the current state is
            // replayed from the binder.
            if (binder.isConnected()) {
                onDeviceConnected(mBluetoothDevice);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
            // Android calls this only when the service's process goes away unexpectedly, so the
            // flag is reset to allow a later bind.
            mBound = false;
            onServiceUnbinded();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction(BleProfileService.BROADCAST_CONNECTION_STATE);
        filter.addAction(BleProfileService.BROADCAST_SERVICES_DISCOVERED);
        filter.addAction(BleProfileService.BROADCAST_DEVICE_NOT_SUPPORTED);
        // Registered for the whole lifetime rather than only while resumed, so broadcasts still
        // arrive while the screen is paused and unbound.
        LocalBroadcastManager.getInstance(this).registerReceiver(mCommonBroadcastReceiver, filter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        bind2ServiceOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unbinding while paused leaves a started service running.
        unbind();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mCommonBroadcastReceiver);
    }

    /**
     * Binds to the service if it is running; a service that is not running is not started.
     */
    protected void bind2ServiceOnResume() {
        Class<? extends BleProfileService> serviceClass = getServiceClass();
        if (serviceClass != null && !mBound) {
            mBound = bindService(new Intent(this, serviceClass), mServiceConnection, 0);
        }
    }

    private void unbind() {
        if (mBound) {
            unbindService(mServiceConnection);
            mBound = false;
            mService = null;
            // An explicit unbind does not trigger onServiceDisconnected, so the subclass is told
            // here instead.
            onServiceUnbinded();
        }
    }

    /**
     * Starts the service for the device and binds to it.
     */
    public void onDeviceSelected(BluetoothDevice device, String name, byte[] advData) {
        Class<? extends BleProfileService> serviceClass = getServiceClass();
        if (serviceClass == null || device == null) {
            return;
        }
        // Set before the service is started so that the broadcasts it sends pass
        // isBroadcastForThisDevice.
        mBluetoothDevice = device;
        mDeviceName = name;
        Intent service = new Intent(this, serviceClass)
                .putExtra(BleProfileService.EXTRA_DEVICE_ADDRESS, device.getAddress())
                .putExtra(BleProfileService.EXTRA_DEVICE_NAME, name);
        // The service is started as well as bound, so it keeps running after onPause unbinds; a
        // new device reaches an already running service through this intent.
        startService(service);
        if (!mBound) {
            // When already bound, only the start intent is sent.
            mBound = bindService(service, mServiceConnection, BIND_AUTO_CREATE);
        }
    }

    /**
     * Connects to a device known by its address, as saved from an earlier scan.
     */
    public void onDeviceSelectedByAddress(String address, String name) {
        BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        // With an invalid address or no adapter the method returns silently, so getRemoteDevice
        // never receives a malformed address.
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return;
        }
        onDeviceSelected(adapter.getRemoteDevice(address), name, null);
    }

    /**
     * True when the broadcast is about the device this screen selected.
     */
    protected boolean isBroadcastForThisDevice(Intent intent) {
        BluetoothDevice device = intent.getParcelableExtra(BleProfileService.EXTRA_DEVICE);
        // BluetoothDevice equality compares addresses, so the device from a broadcast matches the
        // selected one whenever their addresses are the same.
        return mBluetoothDevice != null && mBluetoothDevice.equals(device);
    }

    protected abstract Class<? extends BleProfileService> getServiceClass();

    protected abstract void onServiceBinded(E binder);

    protected abstract void onServiceUnbinded();

    public void onDeviceConnected(BluetoothDevice device) {
    }

    public void onDeviceDisconnected(BluetoothDevice device) {
    }

    public void onServicesDiscovered(BluetoothDevice device, boolean optionalServicesFound) {
    }

    public void onDeviceNotSupported(BluetoothDevice device) {
    }
}
