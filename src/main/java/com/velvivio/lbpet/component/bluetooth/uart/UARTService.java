/*
 * Android service that ties one FlashPetCard to the generic BLE profile service and rebroadcasts
 * its data locally. initializeManager creates the card, stores it in bleManager and registers a
 * callback. That callback forwards connection events to the base class and data events to
 * broadcast methods. UARTBinder lets bound clients send bytes and ask whether the card's
 * characteristics were found.
 */
package com.velvivio.lbpet.component.bluetooth.uart;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velvivio.lbpet.component.bluetooth.Peripheral;
import com.velvivio.lbpet.component.bluetooth.profile.BleProfileService;
import com.velvivio.lbpet.component.bluetooth.util.Arrays;

public class UARTService extends BleProfileService<FlashPetCard> {
    private static final String TAG = UARTService.class.getSimpleName();

    /**
     * These actions lack the BASIC_CARD suffix used by BasicPetCardUARTService, so receivers of
     * one service do not get the other's broadcasts.
     */
    public final static String BROADCAST_UART_RECEIVED = "com.velvivio.lbpet.component.bluetooth.uart.BROADCAST_UART_RECEIVED";
    public final static String BROADCAST_UART_SENT = "com.velvivio.lbpet.component.bluetooth.uart.BROADCAST_UART_SENT";
    public final static String EXTRA_DATA = "com.velvivio.lbpet.component.bluetooth.uart.EXTRA_DATA";

    /**
     * Null until initializeManager runs; each call replaces it.
     */
    FlashPetCard bleManager;

    @Override
    public void onCreate() {
        super.onCreate();
    }


    @Override
    protected FlashPetCard initializeManager(BluetoothDevice device) {
        // Null advertising data and rssi 0 are passed because only the device is known here.
        bleManager = new FlashPetCard(device,null,0);
        // Registered right after construction; the card skips events while its callback is null.
        bleManager.setCallback(new FlashPetCard.UARTCallback() {
            @Override
            public void onDataReceived(FlashPetCard peripheral, byte[] data) {
                Log.d(TAG, "-->onDataReceived: " + Arrays.bytesToHexString(data, "-"));
                UARTService.this.onDataReceived(peripheral, data);
            }

            @Override
            public void onDataSent(FlashPetCard peripheral, byte[] data) {
                Log.d(TAG, "-->onDataSent: " + Arrays.bytesToHexString(data, "-"));
                UARTService.this.onDataSent(peripheral, data);
            }

            @Override
            public void onConnected(Peripheral peripheral) {
                UARTService.this.onConnected(peripheral);
            }

            @Override
            public void onDisconnected(Peripheral peripheral) {
                UARTService.this.onDisconnected(peripheral);
            }

            @Override
            public void onServicesDiscovered(Peripheral peripheral) {
                UARTService.this.onServicesDiscovered(peripheral);
            }

            @Override
            public void onDeviceNotSupported(Peripheral peripheral) {
                UARTService.this.onDeviceNotSupported(peripheral);
            }
        });

        return bleManager;
    }

    /**
     * Sends the device and the received bytes as a LocalBroadcastManager broadcast, visible only
     * inside this app process.
     */
    private void onDataReceived(FlashPetCard peripheral, byte[] data) {
        final Intent broadcast = new Intent(BROADCAST_UART_RECEIVED);
        broadcast.putExtra("com.velvivio.lbpet.component.bluetooth.EXTRA_DEVICE", peripheral.getDevice());
        broadcast.putExtra(EXTRA_DATA, data);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);
    }

    /**
     * Same extras as onDataSent's counterpart for received data, under the sent action.
     */
    public void onDataSent(FlashPetCard peripheral, byte[] data) {
        final Intent broadcast = new Intent(BROADCAST_UART_SENT);
        broadcast.putExtra("com.velvivio.lbpet.component.bluetooth.EXTRA_DEVICE", peripheral.getDevice());
        broadcast.putExtra(EXTRA_DATA, data);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);
    }


    @Override
    protected UARTService.UARTBinder getBinder() {
        return new UARTService.UARTBinder();
    }

    public class UARTBinder extends BleProfileService<FlashPetCard>.LocalBinder {
        public void send(byte[] data) {
            // When no card exists yet the bytes are dropped without any error.
            if (UARTService.this.bleManager!=null){
                UARTService.this.bleManager.sendReqCommand(data);
            }

        }

        /**
         * False until a card has been created; after that it returns the card's own check.
         */
        public boolean hasSevices(){
            if (UARTService.this.bleManager != null) {
                return UARTService.this.bleManager.hasSevices();
            }
            return false;
        }
    }
}
