/*
 * Wraps one pet card that is used like a serial link over BLE. When services are discovered it
 * logs the whole GATT table and looks up a fixed service with a read and a write characteristic.
 * If both are found it queues a notify-enable command and reports success; otherwise it reports
 * the device as unsupported and disconnects. Outgoing bytes go out through sendReqCommand as
 * acknowledged writes, and incoming notifications go to the BasicUARTCallback as received data.
 * Both commands share one UARTCommandCallback, which tells them apart by their integer tag and
 * reports finished writes back as sent data.
 */
package com.velvivio.lbpet.component.bluetooth.uart;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import com.velvivio.lbpet.component.bluetooth.Command;
import com.velvivio.lbpet.component.bluetooth.Peripheral;
import com.velvivio.lbpet.component.bluetooth.util.Arrays;

import java.util.List;
import java.util.UUID;

/**
 * 基础宠物卡 UART 蓝牙外设
 * 发现服务后解析服务，并开启读特征的通知
 */

public class BasicPetCard extends Peripheral<BasicPetCard.BasicUARTCallback> {

    public static final String TAG = BasicPetCard.class.getSimpleName();


    /**
     * Fixed UUIDs of the card's serial service. The read characteristic delivers notifications and
     * the write characteristic takes outgoing bytes.
     */
    public final static UUID
            SERVICE_UUID = UUID.fromString("550EFFF0-E29B-11D4-A716-446655440000"),
            READ_CHARACTERISTIC_UUID = UUID.fromString("550EFF03-E29B-11D4-A716-446655440000"),
            WRITE_CHARACTERISTIC_UUID = UUID.fromString("550EFF02-E29B-11D4-A716-446655440000");


    // 读写数据用到的 Characteristic
    private BluetoothGattCharacteristic mReadCharacteristic, mWriteCharacteristic;
    /**
     * Tags stored on each Command so the shared callback can tell a data write (1) from the notify
     * enable (2). They are boxed to Integer when stored, and success compares them with equals.
     */
    private static final int TAG_UART_WRITE = 1;
    private static final int TAG_UART_ENABLE_NOTIFICATION = 2;

    /**
     * advData and rssi go straight to Peripheral; the services in this document pass null and 0.
     */
    public BasicPetCard(BluetoothDevice device, byte[] advData, int rssi) {
        super(device, advData,rssi);
    }


    @Override
    protected void onServicesDiscovered(List<BluetoothGattService> services) {
        // The superclass handling runs before this class inspects the inherited gatt.
        super.onServicesDiscovered(services);
        // Only logs; it sets no state.
        parseService(services);

        // On success the notify enable is queued before the callback is told, so it is already
        // pending when listeners react.
        if (isRequiredServiceSupported(gatt)) {
            enableUARTNotification();
            if (mPeripheralCallback != null)
                mPeripheralCallback.onServicesDiscovered(this);
        } else {
            if (mPeripheralCallback != null)
                mPeripheralCallback.onDeviceNotSupported(this);
            Log.d(TAG, "onServicesDiscovered: not support service");
            // The not-supported callback fires before the disconnect is requested.
            disconnect();
        }
    }

    /**
     * Fills both characteristic fields from the service with SERVICE_UUID. When that service is
     * absent the fields are left as they were. The result is whether both fields are non-null.
     */
    private boolean isRequiredServiceSupported(BluetoothGatt gatt) {
        BluetoothGattService service = gatt.getService(SERVICE_UUID);
        if (service != null) {
            mReadCharacteristic = service.getCharacteristic(READ_CHARACTERISTIC_UUID);
            mWriteCharacteristic = service.getCharacteristic(WRITE_CHARACTERISTIC_UUID);
        }
        return mReadCharacteristic != null && mWriteCharacteristic != null;
    }


    @Override
    protected void onNotify(byte[] data, UUID service, UUID characteristic, Object tag) {
        // Neither the service nor the characteristic UUID is checked here, so every notification
        // that reaches this method is passed on as received data.
        super.onNotify(data, service, characteristic, tag);
        Log.d(TAG, " onNotify ==> " + Arrays.bytesToHexString(data, "-"));
        if (this.mPeripheralCallback != null) {
            mPeripheralCallback.onDataReceived(this, data);
        }
    }


    /**
     * Walks every service, characteristic and descriptor in the discovered list and logs their
     * UUIDs and property bits. Nothing is stored, so the lookup that matters is
     * isRequiredServiceSupported.
     */
    private void parseService(List<BluetoothGattService> services) {

        Log.d(TAG, "----- start parseServie -----");

        for (int i = 0; i < services.size(); i++) {
            BluetoothGattService service = services.get(i);
            UUID serviceUuid = service.getUuid();
            Log.d(TAG, "parseService, service uuid = " + serviceUuid);

            List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
            for (int j = 0; j < characteristics.size(); j++) {
                BluetoothGattCharacteristic gattCharacteristic = characteristics.get(j);

                // The properties value is a bit mask and each test below checks one flag. For
                // example, a value of 18 (READ 0x02 plus NOTIFY 0x10) logs the read line and the
                // notify line.
                int property = gattCharacteristic.getProperties();
                gattCharacteristic.getPermissions();
                Log.d(TAG, "gattCharacteristic, characteristic uuid = " + gattCharacteristic.getUuid() + " properties = " + property);

                if ((property & BluetoothGattCharacteristic.PROPERTY_READ) != 0) {
                    Log.d(TAG, "gattCharacteristic, characteristic uuid = " + gattCharacteristic.getUuid() + " support read");
                }
                if ((property & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
                    Log.d(TAG, "gattCharacteristic, characteristic uuid = " + gattCharacteristic.getUuid() + " support indicate");
                }

                if ((property & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                    Log.d(TAG, "gattCharacteristic, characteristic uuid = " + gattCharacteristic.getUuid() + " support notify");
                }

                if ((property & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0) {
                    Log.d(TAG, "gattCharacteristic, characteristic uuid = " + gattCharacteristic.getUuid() + " support sendGetStatus");
                }

                if ((property & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0) {
                    Log.d(TAG, "gattCharacteristic, characteristic uuid = " + gattCharacteristic.getUuid() + " support sendGetStatus no response");
                }


                List<BluetoothGattDescriptor> descriptors = gattCharacteristic.getDescriptors();
                for (int k = 0; k < descriptors.size(); k++) {
                    BluetoothGattDescriptor gattDescriptor = descriptors.get(k);
                    Log.d(TAG, "gattDescriptors, descriptor uuid = " + gattDescriptor.getUuid());

                }

            }
        }

        Log.d(TAG, "----- parseServie end -----");

    }


    /**
     * True when both characteristic fields are non-null; they are set only in
     * isRequiredServiceSupported.
     */
    public boolean hasSevices() {
        return mReadCharacteristic != null && mWriteCharacteristic != null;
    }


    /**
     * Queues req as an acknowledged WRITE to the write characteristic, addressed by UUID rather
     * than through the cached fields. The result arrives in UARTCommandCallback.success, which
     * reports the bytes as sent.
     */
    public void sendReqCommand(byte[] req) {
        Command command = Command.newInstance();
        command.serviceUUID = SERVICE_UUID;
        command.characteristicUUID = WRITE_CHARACTERISTIC_UUID;
        command.type = Command.CommandType.WRITE;
        command.tag = (Integer) TAG_UART_WRITE;
        command.data = req;
        sendCommand(this.mUARTCallback, command);
    }

    /**
     * Card data arrives as notifications on the read characteristic, and this command asks
     * Peripheral to turn them on.
     */
    private void enableUARTNotification() {
        Command command = Command.newInstance();
        command.serviceUUID = SERVICE_UUID;
        command.characteristicUUID = READ_CHARACTERISTIC_UUID;
        command.type = Command.CommandType.ENABLE_NOTIFY;
        command.tag = (Integer) TAG_UART_ENABLE_NOTIFICATION;
        sendCommand(mUARTCallback, command);
    }

    /**
     * One shared instance receives the results of both command kinds.
     */
    UARTCommandCallback mUARTCallback = new UARTCommandCallback();

    public final class UARTCommandCallback implements Command.Callback {


        @Override
        public void success(Peripheral peripheral, Command command, Object value) {
            // The int constant is autoboxed, so equals matches the Integer stored in command.tag.
            if (command.tag.equals(TAG_UART_WRITE)) {
                Log.d(TAG, "--> write success: cmd:" + command + " data:" + Arrays.bytesToHexString(command.data, "-"));
                if (mPeripheralCallback != null) {
                    // Reports the bytes taken from the command that was queued, not an echo from
                    // the device.
                    mPeripheralCallback.onDataSent(BasicPetCard.this, command.data);
                }

            } else if (command.tag.equals(TAG_UART_ENABLE_NOTIFICATION)) {
                Log.d(TAG, "--> enable notification success: cmd:" + command);
            } else {
                Log.d(TAG, "-->  success: cmd:" + command + " obj:" + value);
            }
        }

        @Override
        public void error(Peripheral peripheral, Command command, String message) {
            // Errors are only logged and no callback is told, so a failed write never reaches
            // onDataSent.
            Log.d(TAG, "-->error: cmd:" + command + " errorMsg:" + message);
        }

        @Override
        public boolean timeout(Peripheral peripheral, Command command) {
            // Logs the timeout and returns false for every command.
            Log.d(TAG, "-->timeout: cmd:" + command);
            return false;
        }

    }

    @Override
    public String toString() {
        return getDeviceName() + "-" + getMacAddress();
    }

    /**
     * Adds data events to the general peripheral callback: onDataReceived carries notification
     * bytes and onDataSent carries the bytes of a successful write.
     */
    public interface BasicUARTCallback extends Peripheral.Callback {
        void onDataReceived(BasicPetCard peripheral, byte[] data);

        void onDataSent(BasicPetCard peripheral, byte[] data);
    }


}
