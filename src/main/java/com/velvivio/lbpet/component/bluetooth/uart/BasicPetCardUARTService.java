/*
 * Android service that ties one BasicPetCard to the generic BLE profile service and turns its data
 * events into local broadcasts. initializeManager builds the card and keeps it in bleManager. It
 * also installs a callback that forwards connection events to the base class and data events to
 * the two broadcast methods. Clients bound through UARTBinder send bytes and ask whether the
 * card's characteristics were found.
 */
package com.velvivio.lbpet.component.bluetooth.uart;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velvivio.lbpet.component.bluetooth.Peripheral;
import com.velvivio.lbpet.component.bluetooth.profile.BleProfileService;
import com.velvivio.lbpet.component.bluetooth.util.Arrays;

public class BasicPetCardUARTService extends BleProfileService<BasicPetCard> {
    private static final String TAG = BasicPetCardUARTService.class.getSimpleName();

    /**
     * Received and sent bytes use different actions but share EXTRA_DATA; the device travels under
     * a separate extra key.
     */
    public final static String BROADCAST_UART_RECEIVED = "com.velvivio.lbpet.component.bluetooth.uart.BROADCAST_UART_RECEIVED.BASIC_CARD";
    public final static String BROADCAST_UART_SENT = "com.velvivio.lbpet.component.bluetooth.uart.BROADCAST_UART_SENT.BASIC_CARD";
    public final static String EXTRA_DATA = "com.velvivio.lbpet.component.bluetooth.uart.EXTRA_DATA.BASIC_CARD";

    /**
     * Null until initializeManager runs, then replaced on each call.
     */
    BasicPetCard bleManager;

    @Override
    public void onCreate() {
        super.onCreate();
    }


    @Override
    protected BasicPetCard initializeManager(BluetoothDevice device) {
        // No advertising data or signal strength is known here, so null and 0 are passed.
        bleManager = new BasicPetCard(device,null,0);
        // The card checks for a null callback and skips the event if there is none, so this must
        // be set before events arrive.
        bleManager.setCallback(new BasicPetCard.BasicUARTCallback() {
            @Override
            public void onDataReceived(BasicPetCard peripheral, byte[] data) {
                Log.d(TAG, "-->onDataReceived: " + Arrays.bytesToHexString(data, "-"));
                BasicPetCardUARTService.this.onDataReceived(peripheral, data);
            }

            @Override
            public void onDataSent(BasicPetCard peripheral, byte[] data) {
                Log.d(TAG, "-->onDataSent: " + Arrays.bytesToHexString(data, "-"));
                BasicPetCardUARTService.this.onDataSent(peripheral, data);
            }

            @Override
            public void onConnected(Peripheral peripheral) {
                BasicPetCardUARTService.this.onConnected(peripheral);
            }

            @Override
            public void onDisconnected(Peripheral peripheral) {
                BasicPetCardUARTService.this.onDisconnected(peripheral);
            }

            @Override
            public void onServicesDiscovered(Peripheral peripheral) {
                BasicPetCardUARTService.this.onServicesDiscovered(peripheral);
            }

            @Override
            public void onDeviceNotSupported(Peripheral peripheral) {
                BasicPetCardUARTService.this.onDeviceNotSupported(peripheral);
            }
        });

        return bleManager;
    }

    /**
     * Packs the BluetoothDevice and the raw bytes into a LocalBroadcastManager broadcast, which
     * only reaches receivers in this app process.
     */
    private void onDataReceived(BasicPetCard peripheral, byte[] data) {
        final Intent broadcast = new Intent(BROADCAST_UART_RECEIVED);
        broadcast.putExtra("com.velvivio.lbpet.component.bluetooth.EXTRA_DEVICE", peripheral.getDevice());
        broadcast.putExtra(EXTRA_DATA, data);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);
    }

    public void onDataSent(BasicPetCard peripheral, byte[] data) {
        final Intent broadcast = new Intent(BROADCAST_UART_SENT);
        broadcast.putExtra("com.velvivio.lbpet.component.bluetooth.EXTRA_DEVICE", peripheral.getDevice());
        broadcast.putExtra(EXTRA_DATA, data);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);
    }


    @Override
    protected BasicPetCardUARTService.UARTBinder getBinder() {
        return new BasicPetCardUARTService.UARTBinder();
    }

    public class UARTBinder extends BleProfileService<BasicPetCard>.LocalBinder {
        public void send(byte[] data) {
            // Uses bleManager directly, so it requires initializeManager to have run.
            BasicPetCardUARTService.this.bleManager.sendReqCommand(data);
        }

        @Override
        public void disconnect() {
            // Requests the disconnect, then reports onDisconnected to the base service right away
            // instead of waiting for a callback from the card.
            BasicPetCardUARTService.this.bleManager.disconnect();
            BasicPetCardUARTService.this.onDisconnected(BasicPetCardUARTService.this.bleManager);
        }

        /**
         * Returns false while no card has been created.
         */
        public boolean hasSevices() {
            if (BasicPetCardUARTService.this.bleManager != null) {
                return BasicPetCardUARTService.this.bleManager.hasSevices();
            }
            return false;
        }
    }
}
