/*
 * Wraps one BLE device's GATT connection and runs the queued Commands strictly one at a time.
 * sendCommand appends to queue, and next starts the head and keeps it in current. It stays there
 * until finishCurrent matches its write callback, the timeout fires, or a disconnect fails it;
 * each of these paths then calls next again. Every GATT callback is reposted to a main-looper
 * handler before it touches queue, current, notifyTags or connected. Commands need gatt and its
 * discovered services, so they belong after connect and onServicesDiscovered.
 */
package com.velvivio.lbpet.component.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A BLE device reached over GATT. Commands run one at a time in the order they are sent; each
 * ends with its GATT callback, its timeout, or an error when the device disconnects. Results are
 * delivered on the main thread.
 */
public abstract class Peripheral<C extends Peripheral.Callback> {

    private static final String TAG = "Peripheral";

    /** Client characteristic configuration descriptor, written to turn notifications on. */
    public static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Milliseconds a started command may wait for its GATT callback before timeoutRunnable handles
     * it.
     */
    private static final long COMMAND_TIMEOUT = 5000;

    public interface Callback {
        void onConnected(Peripheral peripheral);

        void onDisconnected(Peripheral peripheral);

        void onServicesDiscovered(Peripheral peripheral);

        void onDeviceNotSupported(Peripheral peripheral);
    }

    protected final BluetoothDevice device;
    protected final byte[] advData;
    protected final int rssi;
    protected BluetoothGatt gatt;
    protected C mPeripheralCallback;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LinkedList<Command> queue = new LinkedList<>();
    /**
     * Tag of the ENABLE_NOTIFY command for each characteristic UUID, looked up when a notification
     * arrives. A later ENABLE_NOTIFY on the same UUID replaces it, and the entries are kept
     * through disconnect and close.
     */
    private final Map<UUID, Object> notifyTags = new HashMap<>();
    /**
     * The started command that is waiting for its callback; null means next may start another.
     */
    private Command current;
    private boolean connected;

    private final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            Command command = current;
            if (command == null) {
                return;
            }
            // Cleared first so that next can start either the following command or the retried
            // one.
            current = null;
            // If timeout returns true, the same command is retried at the head of the queue. If it
            // returns false, or there is no callback, the command is dropped without error being
            // called.
            if (command.callback != null && command.callback.timeout(Peripheral.this, command)) {
                queue.addFirst(command);
            }
            next();
        }
    };

    public Peripheral(BluetoothDevice device, byte[] advData, int rssi) {
        this.device = device;
        this.advData = advData;
        this.rssi = rssi;
    }

    public void setCallback(C callback) {
        mPeripheralCallback = callback;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getDeviceName() {
        return device.getName();
    }

    public String getMacAddress() {
        return device.getAddress();
    }

    public byte[] getAdvData() {
        return advData;
    }

    public int getRssi() {
        return rssi;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * A second connect reuses the existing gatt instead of opening another; connectGatt is called
     * with autoConnect false.
     */
    public void connect(Context context) {
        if (gatt != null) {
            gatt.connect();
            return;
        }
        gatt = device.connectGatt(context, false, gattCallback);
    }

    public void disconnect() {
        if (gatt != null) {
            gatt.disconnect();
        }
    }

    /**
     * Drops the running and queued commands without calling their error callbacks or
     * onDisconnected. It also removes the pending timeout so that it cannot fire on a closed
     * peripheral.
     */
    public void close() {
        handler.removeCallbacks(timeoutRunnable);
        queue.clear();
        current = null;
        if (gatt != null) {
            gatt.close();
            gatt = null;
        }
        connected = false;
    }

    protected void onConnected() {
        if (mPeripheralCallback != null) {
            mPeripheralCallback.onConnected(this);
        }
    }

    protected void onDisconnected() {
        if (mPeripheralCallback != null) {
            mPeripheralCallback.onDisconnected(this);
        }
    }

    /**
     * Subclasses check the services they need here and tell their callback.
     */
    protected void onServicesDiscovered(List<BluetoothGattService> services) {
    }

    /**
     * A notification arrived; tag is the one of the command that enabled it.
     */
    protected void onNotify(byte[] data, UUID service, UUID characteristic, Object tag) {
    }

    protected void sendCommand(Command.Callback callback, Command command) {
        command.callback = callback;
        queue.add(command);
        // Starts the queue only when idle; otherwise the command waits until the current one ends.
        if (current == null) {
            next();
        }
    }

    private void next() {
        // Any timeout armed for the previous command is cancelled before a new one can be armed.
        handler.removeCallbacks(timeoutRunnable);
        if (current != null || queue.isEmpty()) {
            return;
        }
        Command command = queue.poll();
        // A missing gatt, service or characteristic fails only this command, and next moves on to
        // the rest; each such failure adds one level of recursion.
        BluetoothGattCharacteristic characteristic = findCharacteristic(command);
        if (characteristic == null) {
            fail(command, "characteristic not found");
            next();
            return;
        }
        boolean started;
        switch (command.type) {
            case ENABLE_NOTIFY:
                gatt.setCharacteristicNotification(characteristic, true);
                // The tag is recorded before the descriptor write, so notifications that arrive
                // during the write already carry it.
                notifyTags.put(characteristic.getUuid(), command.tag);
                BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
                // Without the configuration descriptor, only local notification is enabled and the
                // command succeeds at once with a null value.
                if (descriptor == null) {
                    succeed(command, null);
                    next();
                    return;
                }
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                started = gatt.writeDescriptor(descriptor);
                break;
            case WRITE_NO_RESPONSE:
                characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                characteristic.setValue(command.data);
                started = gatt.writeCharacteristic(characteristic);
                break;
            // WRITE and any other type are sent as acknowledged writes.
            default:
                characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                characteristic.setValue(command.data);
                started = gatt.writeCharacteristic(characteristic);
                break;
        }
        // When the write cannot be started, the command fails now, since no callback or timeout
        // would ever end it.
        if (!started) {
            fail(command, "gatt refused " + command.type);
            next();
            return;
        }
        // Only a command that actually started becomes current and arms the 5 s timeout.
        current = command;
        handler.postDelayed(timeoutRunnable, COMMAND_TIMEOUT);
    }

    private BluetoothGattCharacteristic findCharacteristic(Command command) {
        if (gatt == null) {
            return null;
        }
        BluetoothGattService service = gatt.getService(command.serviceUUID);
        return service == null ? null : service.getCharacteristic(command.characteristicUUID);
    }

    private void succeed(Command command, Object value) {
        if (command.callback != null) {
            command.callback.success(this, command, value);
        }
    }

    private void fail(Command command, String message) {
        Log.d(TAG, "command failed: " + command + " " + message);
        if (command.callback != null) {
            command.callback.error(this, command, message);
        }
    }

    private void finishCurrent(UUID characteristic, int status, Object value) {
        Command command = current;
        // A write callback for a characteristic other than the current command's is ignored;
        // descriptor writes are matched through their characteristic's UUID. GATT_SUCCESS passes
        // value to success, and any other status fails with that status in the message.
        if (command == null || !command.characteristicUUID.equals(characteristic)) {
            return;
        }
        current = null;
        if (status == BluetoothGatt.GATT_SUCCESS) {
            succeed(command, value);
        } else {
            fail(command, "gatt status " + status);
        }
        next();
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(final BluetoothGatt g, final int status, final int newState) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (newState == BluetoothProfile.STATE_CONNECTED) {
                        connected = true;
                        onConnected();
                        if (gatt != null) {
                            // Service discovery is started on every connect, and its result
                            // reaches the subclass hook onServicesDiscovered.
                            gatt.discoverServices();
                        }
                    } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                        connected = false;
                        handler.removeCallbacks(timeoutRunnable);
                        // The current command is failed first, then the queued ones in send order,
                        // each with "disconnected". queue and current are cleared before these
                        // error callbacks run.
                        List<Command> pending = new LinkedList<>(queue);
                        if (current != null) {
                            pending.add(0, current);
                        }
                        queue.clear();
                        current = null;
                        for (Command command : pending) {
                            fail(command, "disconnected");
                        }
                        onDisconnected();
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(final BluetoothGatt g, int status) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (gatt != null) {
                        Peripheral.this.onServicesDiscovered(gatt.getServices());
                    }
                }
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, final BluetoothGattCharacteristic characteristic, final int status) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    finishCurrent(characteristic.getUuid(), status, null);
                }
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, final BluetoothGattDescriptor descriptor, final int status) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    finishCurrent(descriptor.getCharacteristic().getUuid(), status, null);
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, final BluetoothGattCharacteristic characteristic) {
            // The bytes are read on the GATT callback thread before posting, so the Runnable gets
            // this notification's value even if the characteristic changes in the meantime.
            final byte[] value = characteristic.getValue();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    UUID service = characteristic.getService() == null ? null : characteristic.getService().getUuid();
                    // service is null when the characteristic has no parent service, and tag is
                    // null when no ENABLE_NOTIFY recorded one for this UUID.
                    onNotify(value, service, characteristic.getUuid(), notifyTags.get(characteristic.getUuid()));
                }
            });
        }
    };
}
