/*
 * Runs one Bluetooth Low Energy link on behalf of a web page bridge: a caller gives a device name
 * (or address), a service UUID, read and write characteristic UUIDs and a Callback. The manager
 * then either scans or connects directly. After services are discovered it looks up both
 * characteristics and turns on notification or indication for the read one. Connection state lives
 * in static fields shared by the singleton, the broadcast receiver and the GATT callback, so the
 * latest start call's parameters govern later name matches and lookups. nativeBleWrite sends bytes
 * only after processGatt has found the write characteristic, and every Callback event is posted to
 * the main looper.
 */
package com.velvivio.lbpet.component.bluetooth.forjs;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.velvivio.lbpet.component.bluetooth.Peripheral;
import com.velvivio.lbpet.component.bluetooth.util.NumberUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * 与H5交互的 低功耗蓝牙控制类
 */
public class Bluetooth4JsManager {
    static Bluetooth4JsManager instance;
    /**
     * Request code passed to startActivityForResult when the adapter is missing or turned off.
     */
    private int REQUEST_ENABLE_BT = 100001;
    private static final String TAG = "Bluetooth4JsManager";
    /**
     * Registered at most once by a start method and unregistered and cleared by nativeBleStop, so
     * null means no receiver is registered.
     */
    private static SingBroadcastReceiver mSingBroadcastReceiver;
    /**
     * Filled by the constructor, and stays null if no Activity was known when the singleton was
     * built.
     */
    private static BluetoothAdapter mBluetoothAdapter;
    private ArrayList<BluetoothDevice> devices = new ArrayList<>();
    private BluetoothDevice device = null;
    /**
     * Current GATT handle, replaced after closing the old one when a new device is connected;
     * nativeBleStop only disconnects it, so a later start for the same name can reuse it with
     * connect().
     */
    private static BluetoothGatt mBluetoothGatt;

    /**
     * Activity from the first getInstance call, used for the system service, receiver
     * registration, the enable request and connectGatt.
     */
    private static Activity mContext;

    /**
     * Receives scan, connection and data events; the manager always invokes these methods from a
     * Runnable posted to the main looper.
     */
    public interface Callback {
        /**
         * 开启扫描
         */
        void onScanStart();

        /**
         * 停止扫描
         */
        void onScanFinish();

        /**
         * 发现设备
         */
        void onFindDevice(String deviceName);

        /**
         * 设备已连接
         */
        void onConnected(String deviceName);

        /**
         * 设备已断开连接
         */
        void onDisConnected(String deviceName);

        /**
         * 读取到设备发送的数据
         *
         * @param hexString
         */
        void onReadData(String hexString);
    }

    /**
     * 蓝牙收发数据所用到的Characteristic
     */
    private static BluetoothGattCharacteristic mWriteCharacteristic,// 发送
            mReadCharacteristic; // 接收

    /**
     * Overwritten by each start call; the name is matched case-insensitively, and processGatt
     * parses the three UUID strings with UUID.fromString, which throws IllegalArgumentException on
     * a malformed value.
     */
    private static String mDeviceName = "",//指定设备名称
            mReadCharacteristicUUID = "",
            mServiceUUID = "",
            mWriteCharacteristicUUID = "";

    /**
     * Nulled by nativeBleStop so later events are dropped; each handler copies it into a final
     * local first, so a posted Runnable keeps the value seen when the event arrived.
     */
    private static Callback mCallback;

    // 校验指定的服务与读写Characteristic，并开启通知
    private static void processGatt(){
        // processGatt is only reached from onServicesDiscovered, which stores the handle first, so
        // this guard is a fallback.
        if (mBluetoothGatt == null) return;
        BluetoothGattService mgattService = mBluetoothGatt.getService(UUID.fromString(mServiceUUID));
        // Without the requested service the link is dropped, and the disconnect then reaches the
        // caller through onConnectionStateChange as onDisConnected.
        if (mgattService == null) {
            Log.e(TAG,"指定服务 -> "+mServiceUUID+" 不存在，断开设备");
            mBluetoothGatt.disconnect();
            return;
        }
        mWriteCharacteristic = mgattService.getCharacteristic(UUID.fromString(mWriteCharacteristicUUID));
        mReadCharacteristic = mgattService.getCharacteristic(UUID.fromString(mReadCharacteristicUUID));

        // Both characteristics are required; missing either one disconnects, and both fields keep
        // whatever getCharacteristic returned.
        if (mWriteCharacteristic == null || mReadCharacteristic == null) {
            if (mWriteCharacteristic == null) Log.e(TAG,"指定写Characteristic -> "+ mWriteCharacteristicUUID+" 不存在");
            if (mReadCharacteristic == null) Log.e(TAG,"指定读Characteristic -> "+ mReadCharacteristicUUID+" 不存在");
            mBluetoothGatt.disconnect();
            return;
        }
        Log.d(TAG,"发现指定读Characteristic -> "+mReadCharacteristicUUID);
        Log.d(TAG,"发现指定写Characteristic -> "+mWriteCharacteristicUUID);

        // onConnected is posted as soon as both characteristics exist, before the notification
        // descriptor is written.
        final Callback callback = mCallback;
        if (callback != null){
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onConnected(mBluetoothGatt.getDevice().getName());
                }
            });
        }

        // 可以向蓝牙模块发送数据了
        mBluetoothGatt.setCharacteristicNotification(mReadCharacteristic, true);
        // setCharacteristicNotification only enables delivery on this side; the peer sends updates
        // only after its client configuration descriptor is written, which this loop does.
        List<BluetoothGattDescriptor> descriptorList = mReadCharacteristic.getDescriptors();
        for (BluetoothGattDescriptor descriptor : descriptorList){
            if(descriptor != null && descriptor.getUuid().equals(Peripheral.CLIENT_CHARACTERISTIC_CONFIG)){
                int charaProp = mReadCharacteristic.getProperties();
                // When the characteristic supports both, notification wins over indication because
                // it is tested first.
                if ((charaProp & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0){
                    // 启用通知
                    byte[] val = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;
                    descriptor.setValue(val);
                }else if ((charaProp & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0){
                    // 启用指示
                    byte[] val = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE;
                    descriptor.setValue(val);
                }
                // Only the client configuration descriptor of the read characteristic is written.
                mBluetoothGatt.writeDescriptor(descriptor);// 写入描述符
            }
        }
    }

    /**
     * Private so instances come only from getInstance; the adapter is read from the
     * BluetoothManager system service.
     */
    private Bluetooth4JsManager() {
        if (mContext == null) return;
        BluetoothManager mBluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = mBluetoothManager.getAdapter();
    }

    /**
     * Only the first call's Activity is stored; later calls return the existing instance and
     * ignore their argument.
     */
    public static Bluetooth4JsManager getInstance(Activity context) {
        if (instance == null) {
            mContext = context;
            instance = new Bluetooth4JsManager();
        }
        return instance;
    }

    // 设备的Gatt回调
    private static BluetoothGattCallback mBluetoothGattCallback = new BluetoothGattCallback() {
        // The status argument is not checked; only newState decides the branch.
        @Override
        public void onConnectionStateChange(final BluetoothGatt gatt, int status, int newState) { // 连接成功 或者 失败回调
            switch (newState) {
                case BluetoothProfile.STATE_CONNECTED:
                    Log.d(TAG,"已连接 -> "+gatt.getDevice().getName());
                    // Any running scan is stopped once a link is up, then service discovery is
                    // started, which leads to onServicesDiscovered.
                    mBluetoothAdapter.cancelDiscovery();
                    gatt.discoverServices();
                    break;
                case BluetoothProfile.STATE_DISCONNECTED:
                    Log.d(TAG,"断开连接 -> "+gatt.getDevice().getName());
                    final Callback callback = mCallback;
                    if (callback != null){
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onDisConnected(gatt.getDevice().getName());
                            }
                        });
                    }
                    break;
                case BluetoothProfile.STATE_CONNECTING:
                    break;
                case BluetoothProfile.STATE_DISCONNECTING:
                    break;
                default:
                    break;
            }
        }


        // On success the handle is stored and processGatt checks the service and characteristics;
        // on failure the link stays open and only a log entry is written.
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS){
                // The GATT handle whose services were discovered is stored here.
                mBluetoothGatt = gatt;
                processGatt();
            }else {
                Log.e(TAG, "onServicesDiscovered: 服务发现失败 "+gatt.getDevice().getName());
            }
        }


        // Write completion is not reported to the caller; writes use WRITE_TYPE_NO_RESPONSE
        // anyway.
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
        }

        // A successful read is passed to onReadData as a hex string; any other status is only
        // logged.
        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, int status) {
            Log.e(TAG, "读取数据 ->  " + NumberUtils.bytes2HexString(characteristic.getValue()) + " status:" + status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                final Callback callback = mCallback;
                if (callback != null){
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onReadData(NumberUtils.bytes2HexString(characteristic.getValue()));
                        }
                    });
                }
            } else {
                Log.e(TAG, "onCharacteristicRead error ");
            }
        }


        // 数据改变通知的时间
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic) {
            // Called for notifications or indications from the read characteristic once its
            // descriptor has been written; the value is forwarded as a hex string.
            Log.e(TAG, "读取数据 ->  " + NumberUtils.bytes2HexString(characteristic.getValue()));
            final Callback callback = mCallback;
            if (callback != null){
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onReadData(NumberUtils.bytes2HexString(characteristic.getValue()));
                    }
                });
            }
        }
    };


    /**
     * @Route Bridge
     * @Description 开启ble
     */
    public void nativeBleStart(String deviceName, String serviceUUID, String readCharacteristicUUID, String writeCharacteristicUUID, Callback callback) {
        // Flow: ensure Bluetooth is on, stop any scan, register the scan receiver once, store the
        // parameters, then reconnect the known handle or start a scan whose results the receiver
        // matches by name.
        if (mContext == null) return;
        // When the adapter is off the user is asked to enable it and the call ends; the caller
        // must call again afterwards.
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            mContext.startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
            return;
        }
        if (!mBluetoothAdapter.isEnabled()){
            mBluetoothAdapter.enable();
        }
        if (mBluetoothAdapter.isDiscovering()) {
            mBluetoothAdapter.cancelDiscovery();
        }
        // The receiver is registered once and reused across calls until nativeBleStop unregisters
        // it.
        if (mSingBroadcastReceiver == null) {
            mSingBroadcastReceiver = new SingBroadcastReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
            intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED); // 开始扫描
            intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED); // 结束扫描
            mContext.registerReceiver(mSingBroadcastReceiver, intentFilter);
        }

        // Stored before any connect or scan, because the receiver and processGatt read these
        // fields later.
        mDeviceName = deviceName;
        mServiceUUID = serviceUUID;
        mReadCharacteristicUUID = readCharacteristicUUID;
        mWriteCharacteristicUUID = writeCharacteristicUUID;
        mCallback = callback;


        // Example: if the stored handle belongs to "PET-01" and deviceName is "pet-01", connect()
        // reuses it; for "PET-02", or a handle whose device has no name, a scan starts instead.
        if (mBluetoothGatt != null && mBluetoothGatt.getDevice().getName() != null && mBluetoothGatt.getDevice().getName().equalsIgnoreCase(mDeviceName)) {
            mBluetoothGatt.connect();
        } else {
            mBluetoothAdapter.startDiscovery();
        }
    }

    /**
     * @Route Bridge
     * @Description 开启ble
     */
    public void nativeBleStartByAddress(String deviceName, String deviceBTAddress, String serviceUUID, String readCharacteristicUUID, String writeCharacteristicUUID, Callback callback) {
        if (mContext == null) return;
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            mContext.startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
            return;
        }
        if (!mBluetoothAdapter.isEnabled()){
            mBluetoothAdapter.enable();
        }
        if (mBluetoothAdapter.isDiscovering()) {
            mBluetoothAdapter.cancelDiscovery();
        }
        if (mSingBroadcastReceiver == null) {
            mSingBroadcastReceiver = new SingBroadcastReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
            intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED); // 开始扫描
            intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED); // 结束扫描
            mContext.registerReceiver(mSingBroadcastReceiver, intentFilter);
        }

        mDeviceName = deviceName;
        mServiceUUID = serviceUUID;
        mReadCharacteristicUUID = readCharacteristicUUID;
        mWriteCharacteristicUUID = writeCharacteristicUUID;
        mCallback = callback;


        // Same checks as nativeBleStart, but instead of scanning it builds the device from
        // deviceBTAddress and connects to it directly, closing any previous handle first.
        if (mBluetoothGatt == null || mBluetoothGatt.getDevice().getName() == null || !mBluetoothGatt.getDevice().getName().equalsIgnoreCase(mDeviceName)){
            BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(deviceBTAddress);
            if (device != null){
                if (mBluetoothGatt != null) mBluetoothGatt.close();
                mBluetoothGatt = device.connectGatt(mContext, false, mBluetoothGattCallback);
            }else {
                mBluetoothAdapter.startDiscovery();
            }
        } else {
            mBluetoothGatt.connect();
        }
    }

    /**
     * @Route Bridge
     * @Description 写入数据
     */
    public void nativeBleWrite(String hexStr) {
        // Null or empty input is rejected before the hex conversion.
        if (hexStr == null || hexStr.length() == 0) {
            Log.e(TAG, "写入数据失败，hexStr = " + hexStr);
            return;
        }
        if (mBluetoothGatt == null) {
            Log.e(TAG, "写入数据失败，mBluetoothGatt = " + mBluetoothGatt);
            return;
        }

        // Set only after processGatt found it and cleared by nativeBleStop, so writes before the
        // link is ready or after stop are logged and dropped.
        if (mWriteCharacteristic == null) {
            Log.e(TAG, "写入数据失败，mWriteCharacteristic = " + mWriteCharacteristic);
            return;
        }

        Log.e(TAG, "写入数据 -> " + hexStr);
        // The hex text is turned into raw bytes with NumberUtils.hex2Bytes and sent as the
        // characteristic value.
        byte[] bytes = NumberUtils.hex2Bytes(hexStr);

        mWriteCharacteristic.setValue(bytes);
        mWriteCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        mBluetoothGatt.writeCharacteristic(mWriteCharacteristic);
    }

    /**
     * @Route Bridge
     * @Description 蓝牙仪停止
     */
    public void nativeBleStop() {
        // The callback is nulled before disconnecting, so the disconnect that follows is not
        // reported to the caller.
        if (mContext == null) return;
        if (mBluetoothAdapter == null) {
            return;
        }
        mCallback = null;
        mBluetoothAdapter.cancelDiscovery();

        if (mBluetoothGatt != null) mBluetoothGatt.disconnect();

        // Nulling the field after unregistering lets the next start call register a fresh
        // receiver.
        if (mSingBroadcastReceiver != null) mContext.unregisterReceiver(mSingBroadcastReceiver);
        mSingBroadcastReceiver = null;
        // Clearing the characteristics makes nativeBleWrite refuse data until processGatt runs
        // again.
        mWriteCharacteristic = null;
        mReadCharacteristic = null;
    }

    /**
     * 广播接收器
     */
    class SingBroadcastReceiver extends BroadcastReceiver {
        /**
         * Scan start and finish are relayed as they come; found devices are reported and may
         * trigger a connection.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            final Callback callback = mCallback;
            switch (intent.getAction()) {
                case BluetoothAdapter.ACTION_DISCOVERY_STARTED:
                    Log.d(TAG, "scan start");
                    if (callback != null) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onScanStart();
                            }
                        });
                    }
                    break;
                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                    Log.d(TAG, "scan finish");
                    if (callback != null) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onScanFinish();
                            }
                        });
                    }
                    break;
                case BluetoothDevice.ACTION_FOUND:
                    final BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // Devices with no name or an empty name are neither reported nor matched.
                    if (device.getName() == null || device.getName().length() <= 0) break;

                    Log.d(TAG, "find device -> " + device.getName());
                    if (callback != null) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onFindDevice(device.getName());
                            }
                        });
                    }
                    // Example: a found "PET-01" with mDeviceName "pet-01" matches; each matching
                    // broadcast calls connectDevice, and the scan keeps running until
                    // onConnectionStateChange cancels it.
                    if (Objects.equals(device.getName().toLowerCase(), mDeviceName.toLowerCase())) {
                        connectDevice(device);
                    }
                    break;
            }
        }
    }


    /**
     * The returned GATT is kept here, and any earlier one is closed before it is replaced.
     */
    private void connectDevice(BluetoothDevice device) {
        // A null device is ignored and leaves the current handle in place.
        if(device != null){
            if (mBluetoothGatt != null) mBluetoothGatt.close();
            mBluetoothGatt = device.connectGatt(mContext, false, mBluetoothGattCallback);
        }
    }

}
