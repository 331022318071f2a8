/*
 * Base screen for one pet card that it reaches over a Bluetooth UART service; subclasses supply
 * the fetch command, the protocol callback and a timeout hook. onCreate reads the card number and
 * version from the intent, listens for adapter on/off changes and, for version 6 cards only,
 * routes received UART bytes into BasicPetCardProtocol. connect2Device either connects straight to
 * a cached address or scans by card name, and arms a 20 s timeout that onServicesDiscovered or a
 * matching onDeviceConnected cancels. Once services are discovered, a sync-time command followed
 * by the subclass fetch command is sent 3 s later through send(), which holds back one command
 * until the service binder arrives.
 */
package com.velvivio.zcbproject.operation.ui.sports.healthcard

import android.Manifest
import android.app.ActivityManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import androidx.core.app.ActivityCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.component.bluetooth.profile.BleProfileService
import com.velvivio.lbpet.component.bluetooth.profile.BleProfileServiceReadyActivity
import com.velvivio.lbpet.component.bluetooth.protocol.BasicPetCardProtocol
import com.velvivio.lbpet.component.bluetooth.protocol.ProtocolCallback
import com.velvivio.lbpet.component.bluetooth.scanner.ScannerManager
import com.velvivio.lbpet.component.bluetooth.uart.BasicPetCardUARTService
import com.velvivio.lbpet.component.bluetooth.util.NumberUtils
import com.velvivio.zcj_common_libs.common.interfaces.BaseViewInterface
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanResult

abstract class HealthCardBaseActivity : BleProfileServiceReadyActivity<BasicPetCardUARTService.UARTBinder>(),
    BaseViewInterface {
    protected var petNo: String? = null
    protected var petCardNo: String? = null
    protected var cardVersion: Int? = null
    protected var syncAndFetchRunnable: Runnable? = null
    protected var mHandler: Handler? = null
    /**
     * Milliseconds before runnableConnectTimeout fires, i.e. 20000 ms = 20 s after connect2Device
     * posts it.
     */
    private val connectDelayTime: Long = 20000 //20s
    protected var mServiceBinder: BasicPetCardUARTService.UARTBinder? = null
    private val TAG: String = "health.baseAct"
    protected val REQUESTCODE = 1

    /**
     * Hook run by runnableConnectTimeout on mHandler when neither service discovery nor a matching
     * connection removed it in time.
     */
    protected open fun onConnectTimeout() {}

    // 蓝牙扫描连接超时
    protected var runnableConnectTimeout: Runnable = Runnable {
        onConnectTimeout()
    }

    override fun initImmersionBar() {
        setStatusBarDarkFont(false)
    }

    /**
     * 蓝牙开启
     */
    protected open fun onBluetoothEnabled() {
        Log.d("dev", "FlashCardBaseActivity onBluetoothEnabled()")
        // Each time the adapter turns on (via mBluetoothStateBroadcastReceiver), a new
        // cached-address connect or scan is started.
        connect2Device()
    }

    /**
     * 蓝牙关闭
     */
    protected open fun onBluetoothDisabled() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the subclass binding view if one exists, otherwise inflates layoutId.
        setContentView(bindingView ?: layoutInflater.inflate(layoutId, null))
        // Registered before the early finish() checks, so onDestroy can always unregister it.
        registerReceiver(
            mBluetoothStateBroadcastReceiver,
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        )
        petNo = intent.getStringExtra("petNo") ?: ""
        if (petNo == null) {
            finish()
            return
        }

        //芯片编号
        petCardNo = intent.getStringExtra("pet_card")
        // Finishes for both a missing and an empty card number, so later code can treat petCardNo
        // as non-empty.
        if (TextUtils.isEmpty(petCardNo)) {
            finish()
            return
        }

        //芯片版本
        cardVersion = intent.getIntExtra("pet_card_version", 0)
        // Created on the thread running onCreate; the timeout and sync runnables run on that
        // thread.
        mHandler = Handler()
        //请求权限
        requestBLEPermission()
        initView()
        initData()

        // Only version 6 cards get UART parsing; the callback is global on BasicPetCardProtocol
        // and is cleared again in onDestroy.
        if (petCardNo != null && cardVersion != null && cardVersion == 6) {
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(mUARTBroadcastReceiver, makeFilter())
            BasicPetCardProtocol.setCallback(protocolCallback)
        }
    }

    /**
     * Since petCardNo is non-null after onCreate, only version 6 cards go past the first check.
     */
    private fun connect2Device() {
        // 卡类型
        if (petCardNo != null && cardVersion != 6) {
            return
        }
        var deviceAddress: String? = null

        try {
            // The cache is keyed by card number; the scan callback saves under the advertised
            // name, which the scan filter requires to equal petCardNo.
            deviceAddress = ShareUtil.getInstance().getString(petCardNo, "")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Log.d(TAG, "cachedDeviceInfo address = $deviceAddress")
        // 没有缓存的设备地址则扫描，否则直接连接
        if (deviceAddress == null || deviceAddress == "" || deviceAddress.length < 10) {
            initScanner()
            startScan()
        } else {
            // Stops any scan still running before connecting by address.
            stopScan()
            onDeviceSelectedByAddress(deviceAddress, petCardNo)
        }
        // Armed in both branches; removed in onServicesDiscovered, in onDeviceConnected for the
        // matching card, or in onDestroy.
        mHandler?.postDelayed(runnableConnectTimeout, connectDelayTime)
    }

    protected fun startScan() {
        ScannerManager.getInstance().startScan()
    }

    protected fun stopScan() {
        Log.d(TAG, "stopScan")
        ScannerManager.getInstance().stopScan()
    }

    private val scanCallback: ScanCallback = object : ScanCallback() {
        override fun onBatchScanResults(results: List<ScanResult>) {
            Log.v(
                TAG,
                "-->onBatchScanResults: thread:" + Thread.currentThread().name + " results: size " + results.size + "===================="
            )
            // Only the first result of a batch is used, and it is dropped if it lacks a device
            // name or scan record.
            if (results.isNotEmpty()) { // 只取第一个
                val aResult = results[0]
                if (aResult.device.name == null) return
                if (aResult.scanRecord == null) {
                    return
                }
                val device = aResult.device
                val scanRecord = aResult.scanRecord
                val deviceName = scanRecord?.deviceName
                val b = scanRecord?.bytes
                // Caches the address so the next connect2Device skips scanning.
                ShareUtil.getInstance().save(deviceName, device.address)
                onDeviceSelected(device, deviceName, b)
            }
        }

        override fun onScanFailed(errorCode: Int) {
            super.onScanFailed(errorCode)
            Log.d(TAG, "onScanFailed: errorCode:$errorCode")
        }
    }

    override fun onServiceBinded(binder: BasicPetCardUARTService.UARTBinder) {
        mServiceBinder = binder
        Log.d(TAG, "onServiceBinded: ")
        // Flushes the one command send() held back while no binder was bound.
        if (cmdToSend != null && cmdToSend!!.size > 0) {
            send(cmdToSend!!)
            cmdToSend = null
        }
    }

    override fun onServiceUnbinded() {
        Log.d(TAG, "onServiceUnbinded: ")
        mServiceBinder = null
    }

    /**
     * Holds a single pending command: a second send before binding replaces the first.
     */
    protected var cmdToSend: ByteArray? = null

    /**
     * Sends immediately when the binder is bound, otherwise parks value in cmdToSend for
     * onServiceBinded.
     */
    fun send(value: ByteArray) {

        mServiceBinder.let {
            if (it == null) {
                cmdToSend = value
                return
            }

            it.send(value)
        }
    }

    private fun sendSyncTime() {
        send(BasicPetCardProtocol.syncTime())
    }

    abstract fun sendFetchCmd()
    protected fun sendGetBatteryLevel() {
        send(BasicPetCardProtocol.getBatteryLevel())
    }

    protected fun sendGetSteps() {
        send(BasicPetCardProtocol.getSteps())
    }

    override fun isKeyboardTouched(ev: MotionEvent?): Boolean {
        return false
    }

    override fun getServiceClass(): Class<out BleProfileService<*>> {
        return BasicPetCardUARTService::class.java
    }

    private fun requestBLEPermission() {
        if (petCardNo != null && cardVersion != 6) {
            return
        }
        // API 30 and below use the legacy admin and coarse location permissions; 31+ needs the
        // scan, connect and fine location runtime permissions.
        if (Build.VERSION.SDK_INT <= 30) {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), REQUESTCODE
            )
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.BLUETOOTH_SCAN,  //蓝牙扫描权限
                    Manifest.permission.ACCESS_FINE_LOCATION,  //定位权限
                    Manifest.permission.BLUETOOTH_CONNECT //蓝牙连接权限
                ), REQUESTCODE
            )
        }
    }

    /**
     * Both actions match the strings compared in mUARTBroadcastReceiver.onReceive.
     */
    private fun makeFilter(): IntentFilter {
        val filter = IntentFilter()
        filter.addAction("com.velvivio.lbpet.component.bluetooth.uart.BROADCAST_UART_RECEIVED.BASIC_CARD")
        filter.addAction("com.velvivio.lbpet.component.bluetooth.uart.BROADCAST_UART_SENT.BASIC_CARD")
        return filter
    }

    protected val mUARTBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Drops broadcasts that the inherited isBroadcastForThisDevice check rejects.
            if (!isBroadcastForThisDevice(intent)) {
                return
            }
            val action: String? = intent.action
            if (action == "com.velvivio.lbpet.component.bluetooth.uart.BROADCAST_UART_SENT.BASIC_CARD") { //发送数据时
                intent.getByteArrayExtra("com.velvivio.lbpet.component.bluetooth.uart.EXTRA_DATA.BASIC_CARD")
            } else if (action == "com.velvivio.lbpet.component.bluetooth.uart.BROADCAST_UART_RECEIVED.BASIC_CARD") { //接收数据时
                // Received bytes are hex-logged and then parsed; parse results reach the subclass
                // through protocolCallback.
                val data = intent.getByteArrayExtra("com.velvivio.lbpet.component.bluetooth.uart.EXTRA_DATA.BASIC_CARD")
                Log.d(
                    TAG,
                    "-->onReceive: " + NumberUtils.bytes2HexStringWithSpace(data)
                )
                BasicPetCardProtocol.parse(data)
            }
        }
    }

    abstract val protocolCallback: ProtocolCallback

    private fun initScanner() {
        // Single filter matching the advertised device name to the card number, so only this card
        // is reported.
        val filters: MutableList<ScanFilter> = ArrayList<ScanFilter>()
        val builder = ScanFilter.Builder()
            .setDeviceName(petCardNo)
        val filter = builder.build()
        filters.add(filter)
        ScannerManager.getInstance().init(this)
        ScannerManager.getInstance().scanFilters = filters
        ScannerManager.getInstance().setCallback(scanCallback)
    }

    /**
     * Service discovery counts as a successful connection: the timeout is cancelled and data
     * exchange begins.
     */
    override fun onServicesDiscovered(device: BluetoothDevice, optionalServicesFound: Boolean) {
        super.onServicesDiscovered(device, optionalServicesFound)
        if (petCardNo != null && cardVersion != 6) {
            return
        }
        Log.d(TAG, "-->onServicesDiscovered: $device  remove runnableConnectTimeout")
        mHandler?.removeCallbacks(runnableConnectTimeout)
        sendSyncAndFetchData()
    }

    private fun sendSyncAndFetchData() {
        // A new runnable replaces the field on each call; it sends the time sync first, then the
        // subclass fetch command.
        syncAndFetchRunnable = object : Runnable {
            override fun run() {
                Log.d(TAG, "runnable")
                sendSyncTime()
                sendFetchCmd()
            }
        }
        // Runs 3000 ms after discovery; a pending run is dropped by removeCallbacksAndMessages in
        // onDestroy.
        mHandler?.postDelayed(syncAndFetchRunnable!!, 3000)
    }

    override fun onDeviceConnected(device: BluetoothDevice) {
        Log.d(TAG, "onDeviceConnected:  connectionState:" + mServiceBinder?.connectionState)
        // 已经获取了服务就直接发数据
        if (mServiceBinder?.hasSevices() == true) {
            //已经有服务的数据
            Log.d(TAG, "has service send data")
            // Name match is case-sensitive; on a match the fetch is sent without the time sync
            // that sendSyncAndFetchData adds.
            if (petCardNo != null && petCardNo.equals(
                    mServiceBinder?.deviceName,
                    ignoreCase = false
                )
            ) {
                mHandler?.removeCallbacks(runnableConnectTimeout)
                sendFetchCmd()
                stopScan()

            } else {
                Log.d(TAG, "has service but other device ")
                // A different card is connected: drop it and connect to this card by cached
                // address or scan.
                mServiceBinder?.disconnect()
                // 连接当前的设备
                connect2Device()
            }
        } else {
            // Without services yet, only the scan stops; onServicesDiscovered then starts the
            // exchange.
            stopScan()
        }

    }

    override fun bind2ServiceOnResume() {

        // 服务未运行时重新连接
        val serviceClass = getServiceClass()
        if (serviceClass != null) {
            // Binds only to a running service; otherwise the disabled hook runs first and a fresh
            // connection is started.
            if (isServiceWorked(this, serviceClass.name)) {
                Log.d(TAG, "service is running")
                super.bind2ServiceOnResume()
            } else {
                Log.d(TAG, "service is not working connect again")
                onBluetoothDisabled()
                connect2Device()
            }
        }

    }

    /**
     * Matches the fully qualified class name against every running service the ActivityManager
     * returns, with no limit on the count.
     */
    fun isServiceWorked(context: Context, serviceName: String): Boolean {
        // 创建集合存储服务的信息
        var serviceList: MutableList<ActivityManager.RunningServiceInfo>? = null

        // 获取activity通信管理
        val activityManager = context
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        // 获取设备上运行的所有服务
        serviceList = activityManager.getRunningServices(Int.MAX_VALUE)
        for (serviceInfo in serviceList) {
            if (serviceInfo.service.className == serviceName) {
                return true
            }
        }
        return false
    }

    override fun onDestroy() {
        // Tears down what onCreate and connect2Device set up: scan, UART receiver, global protocol
        // callback, all pending handler runnables and the adapter state receiver.
        super.onDestroy()
        stopScan()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mUARTBroadcastReceiver)
        BasicPetCardProtocol.setCallback(null)
        mHandler?.removeCallbacksAndMessages(null)
        unregisterReceiver(mBluetoothStateBroadcastReceiver)
    }

    private val mBluetoothStateBroadcastReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A missing state extra is read as STATE_OFF; STATE_TURNING_ON matches no branch
                // and is ignored.
                val state =
                    intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF)
                intent.getIntExtra(
                    BluetoothAdapter.EXTRA_PREVIOUS_STATE, BluetoothAdapter.STATE_OFF
                )
                when (state) {
                    BluetoothAdapter.STATE_ON -> onBluetoothEnabled()
                    BluetoothAdapter.STATE_OFF, BluetoothAdapter.STATE_TURNING_OFF -> onBluetoothDisabled()
                }
            }
        }
}
