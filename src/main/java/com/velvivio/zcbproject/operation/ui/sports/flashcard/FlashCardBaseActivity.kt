/*
 * Runs the Bluetooth connection and data exchange for a pet card screen, with subclasses supplying
 * the layout, the fetch command and the callback that receives parsed results. onCreate reads the
 * pet number, card name and card version from the intent. connect2Device either connects straight
 * to a cached address or scans for a device whose name equals the card name. Once services are
 * discovered, a 3 s delayed task syncs the time and then calls sendFetchCmd. Outgoing commands and
 * incoming bytes go to FlashPetCardProtocol for version 3 or ColorfulCardProtocol for version 9;
 * the connect timeout and the sync task share mHandler.
 */
package com.velvivio.zcbproject.operation.ui.sports.flashcard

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
import com.velvivio.lbpet.component.bluetooth.protocol.ColorfulCardProtocol
import com.velvivio.lbpet.component.bluetooth.protocol.FlashPetCardProtocol
import com.velvivio.lbpet.component.bluetooth.protocol.ProtocolCallback
import com.velvivio.lbpet.component.bluetooth.scanner.ScannerManager
import com.velvivio.lbpet.component.bluetooth.uart.UARTService
import com.velvivio.lbpet.component.bluetooth.util.NumberUtils
import com.velvivio.zcbproject.operation.widget.dialog.LoadingDialog
import com.velvivio.zcj_common_libs.common.interfaces.BaseViewInterface
import com.velvivio.zcj_common_libs.utils.LogUtil

import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanResult

abstract class FlashCardBaseActivity :
    BleProfileServiceReadyActivity<UARTService.UARTBinder>(),
    BaseViewInterface {
    /**
     * Milliseconds (30 s) from each connect2Device call until onConnectTimeout runs, unless the
     * timeout is cancelled first.
     */
    private val connectDelayTime = 30000L
    var loadDialog: LoadingDialog? = null
    /**
     * Set in onServiceBinded and cleared in onServiceUnbinded; while it is null, send queues the
     * command instead of sending it.
     */
    protected var mServiceBinder: UARTService.UARTBinder? = null

    /**
     * Holds only one pending command: a second send before binding overwrites the first.
     * onServiceBinded sends it only if it is non-empty.
     */
    protected var cmdToSend: ByteArray? = null
    /**
     * Created in onCreate; every use goes through ?., so a post made before then is skipped.
     */
    protected var mHandler: Handler? = null

    /**
     * Recreated on each services-discovered event; onDestroy removes every handler callback,
     * including any pending instance.
     */
    protected var syncAndFetchRunnable: Runnable? = null

    /**
     * 宠物编号
     */
    protected var petNo: String? = null

    /**
     * 迷你卡或者双显卡的蓝牙名称
     */
    protected var petCardNo: String? = null

    /**
     * 设备的版本 3（双显卡），9（迷你卡）等
     */
    protected var cardVersion: Int? = null

    private val TAG = "FlashPetCard.baseAct"

    /**
     * Same request code for both permission sets in requestBLEPermission.
     */
    protected val REQUESTCODE = 1


    /**
     * Posted by connect2Device and removed by onServicesDiscovered or a same-device
     * onDeviceConnected, so it fires only if neither happens within connectDelayTime.
     */
    protected var runnableConnectTimeout: Runnable = Runnable {
        onConnectTimeout()
    }


    /**
     * Creates the dialog on first use and reuses it afterwards; null text is shown as an empty
     * string.
     */
    override fun showLoading(str: String?) {
        if (loadDialog == null) {
            loadDialog = LoadingDialog(this)
        }

        loadDialog?.setContent(str ?: "")

        loadDialog?.show()
    }

    protected fun hideLoading() {
        loadDialog?.dismiss()
    }

    /**
     * Always reports no keyboard touch.
     */
    override fun isKeyboardTouched(ev: MotionEvent?): Boolean {
        return false
    }

    /**
     * Default does nothing, so a timeout has no effect unless a subclass overrides this.
     */
    protected open fun onConnectTimeout() {

    }

    /**
     * Called when the adapter turns off and by bind2ServiceOnResume before it reconnects.
     */
    protected open fun onBluetoothDisabled() {
    }

    /**
     * The default reconnects when the adapter reports STATE_ON; an override that skips super loses
     * that reconnect.
     */
    protected open fun onBluetoothEnabled() {
        Log.d("leon", "FlashCardBaseActivity onBluetoothEnabled()")
        connect2Device()
    }

    override fun initImmersionBar() {
        setStatusBarDarkFont(false)
    }

    /**
     * The Bluetooth state receiver is registered before the intent checks, so it is registered
     * even when finish() returns early; onDestroy unregisters it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bindingView ?: layoutInflater.inflate(getLayoutId(), null))
        registerReceiver(
            mBluetoothStateBroadcastReceiver,
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        )

        petNo = intent.getStringExtra("petNo") ?: ""
        if (petNo == null) {
            finish()
            return
        }
        // The card's Bluetooth name, used both as the ShareUtil key for the cached address and as
        // the name matched during scanning; missing or empty ends the screen.
        petCardNo = intent.getStringExtra("pet_card")
        if (TextUtils.isEmpty(petCardNo)) {
            finish()
            return
        }

        // A missing extra gives 0. Because petCardNo is non-null at this point, any version other
        // than 3 or 9 makes connect2Device and requestBLEPermission return at once, and no UART
        // receiver or protocol callback is registered.
        cardVersion = intent.getIntExtra("pet_card_version", 0)

        // Created on the thread running onCreate, so posted timeouts and sync tasks run on that
        // thread's looper.
        mHandler = Handler()
        requestBLEPermission()
        initView()
        initData()
        // Only the protocol object that matches cardVersion gets protocolCallback; onDestroy
        // clears the same one.
        petCardNo?.let {
            if (cardVersion == 3) {
                LocalBroadcastManager.getInstance(this)
                    .registerReceiver(mUARTBroadcastReceiver, makeFilter())
                FlashPetCardProtocol.setCallback(protocolCallback)
            }
            if (cardVersion == 9) {
                LocalBroadcastManager.getInstance(this)
                    .registerReceiver(mUARTBroadcastReceiver, makeFilter())
                ColorfulCardProtocol.setCallback(protocolCallback)
            }
        }

    }

    /**
     * Receives the results that the matching protocol parses from UART bytes.
     */
    abstract val protocolCallback: ProtocolCallback

    /**
     * A cached value shorter than 10 characters counts as absent and starts a scan; a stored
     * address such as "00:11:22:33:44:55" has 17 characters, so it connects directly. The timeout
     * is posted on both paths, so each call restarts the 30 s window, and removeCallbacks cancels
     * every queued copy.
     */
    private fun connect2Device() {
        if (petCardNo != null && cardVersion != 3 && cardVersion != 9) {
            return
        }
        var cachedDeviceInfo: String? = null
        try {
            // If ShareUtil throws, cachedDeviceInfo stays null and the scan path is taken.
            cachedDeviceInfo = ShareUtil.getInstance().getString(petCardNo, "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.d(TAG, "cachedDeviceInfo address = $cachedDeviceInfo")
        if (cachedDeviceInfo == null || cachedDeviceInfo == "" || cachedDeviceInfo.length < 10) {
            initScanner()
            startScan()
        } else {
            stopScan()
            onDeviceSelectedByAddress(cachedDeviceInfo, petCardNo)
        }
        mHandler?.postDelayed(runnableConnectTimeout, connectDelayTime)
    }


    protected fun startScan() {
        ScannerManager.getInstance().startScan()
    }

    protected fun stopScan() {
        Log.d(TAG, "stopScan")
        ScannerManager.getInstance().stopScan()
    }


    /**
     * Flushes the command queued by send while no binder was available.
     */
    override fun onServiceBinded(binder: UARTService.UARTBinder?) {
        mServiceBinder = binder
        Log.d(TAG, "onServiceBinded: ")
        cmdToSend?.let {
            if (it.isNotEmpty()) {
                send(it)
                cmdToSend = null
            }
        }
    }

    /**
     * Disconnects through the old binder before dropping it.
     */
    override fun onServiceUnbinded() {
        Log.d(TAG, "onServiceUnbinded: ")
        mServiceBinder?.disconnect()
        mServiceBinder = null
    }


    /**
     * Sends at once when bound; otherwise stores value, which replaces any earlier queued command.
     */
    fun send(value: ByteArray?) {
        mServiceBinder?.let {
            it.send(value)
        } ?: let {
            cmdToSend = value
        }
    }

    /**
     * Versions other than 3 and 9 send nothing here; the same holds for sendGetStatus,
     * sendGetBatteryLevel and sendGetSteps.
     */
    private fun sendSyncTime() {
        if (cardVersion == 3) {
            send(FlashPetCardProtocol.syncTime())
        }
        if (cardVersion == 9) {
            send(ColorfulCardProtocol.syncTime())
        }
    }

    abstract fun sendFetchCmd()

    /**
     * For version 9, the light and audio setting request serves as the status query.
     */
    protected fun sendGetStatus() {
        if (cardVersion == 3) {
            send(FlashPetCardProtocol.getStatus())
        }
        if (cardVersion == 9) {
            send(ColorfulCardProtocol.getLightAudioSetting())
        }
    }

    protected fun sendGetBatteryLevel() {
        if (cardVersion == 3) {
            send(FlashPetCardProtocol.getBatteryLevel())
        }
        if (cardVersion == 9) {
            send(ColorfulCardProtocol.getBatteryLevel())
        }
    }

    /**
     * Builds the command with FlashPetCardProtocol whatever cardVersion is.
     */
    protected fun sendChangeLightColor(
        openStatus: Byte,
        brightnessStatus: Byte,
        modeStatus: Byte,
        colorArray: ByteArray,
    ) {
        send(
            FlashPetCardProtocol.changeLightColor(
                openStatus,
                brightnessStatus,
                modeStatus,
                colorArray
            )
        )
    }

    protected fun sendGetSteps() {
        if (cardVersion == 3) {
            send(FlashPetCardProtocol.getSteps())
        }
        if (cardVersion == 9) {
            send(ColorfulCardProtocol.getSteps())
        }
    }

    /**
     * Uses the same version guard as connect2Device. Up to Android 11 (R) it asks for admin and
     * coarse location; later versions ask for scan, connect and fine location. The result is not
     * checked here.
     */
    private fun requestBLEPermission() {
        if (petCardNo != null && cardVersion != 3 && cardVersion != 9) {
            return
        }
        //android 12.0 要加定位权限
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                REQUESTCODE
            )
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH_CONNECT
                ),
                REQUESTCODE
            )
        }
    }

    /**
     * Intents for other devices are dropped first by isBroadcastForThisDevice; the sent branch
     * reads the data without acting on it.
     */
    protected val mUARTBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (!isBroadcastForThisDevice(intent)) {
                return
            }
            val action = intent.action
            if ("com.velvivio.lbpet.component.bluetooth.uart.BROADCAST_UART_SENT" == action) {
                intent.getByteArrayExtra("com.velvivio.lbpet.component.bluetooth.uart.EXTRA_DATA")
                // 发送的值
            } else if ("com.velvivio.lbpet.component.bluetooth.uart.BROADCAST_UART_RECEIVED" == action) {
                // 接收的值
                val receivedData = intent.getByteArrayExtra("com.velvivio.lbpet.component.bluetooth.uart.EXTRA_DATA")
                Log.d(TAG, "-->onReceive: ${NumberUtils.bytes2HexStringWithSpace(receivedData)}")
                // Received bytes go to the parser for this card's version, and parsed results are
                // reported through protocolCallback.
                if (cardVersion == 3) {
                    FlashPetCardProtocol.parse(receivedData)
                }
                if (cardVersion == 9) {
                    ColorfulCardProtocol.parse(receivedData)
                }
            }
        }
    }

    /**
     * Registers the two UART actions that mUARTBroadcastReceiver handles.
     */
    private fun makeFilter(): IntentFilter {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.velvivio.lbpet.component.bluetooth.uart.BROADCAST_UART_RECEIVED")
        intentFilter.addAction("com.velvivio.lbpet.component.bluetooth.uart.BROADCAST_UART_SENT")
        return intentFilter
    }


    override fun getServiceClass(): Class<out BleProfileService<*>> {
        return UARTService::class.java
    }

    /**
     * Only batch results are handled. Entries without a device or name are skipped. The first
     * device whose name equals petCardNo (case-sensitive) is used, and later entries in the batch
     * are ignored.
     */
    private val scanCallback: ScanCallback = object : ScanCallback() {
        override fun onBatchScanResults(results: MutableList<ScanResult>) {
            Log.v(
                TAG, "-->onBatchScanResults: thread:${Thread.currentThread().name} results: size " +
                        "${results.size}====================")
            if (results.size > 0) {
                for (result in results) {
                    LogUtil.e("device -> ${result?.device?.name}" +
                            " ${result?.scanRecord?.deviceName} ${petCardNo}")
                    if (result?.device == null || petCardNo == null || result?.device?.name == null) {
                        continue
                    }
                    if (petCardNo.equals(result?.device?.name, false)) {
                        val device = result.device
                        val name = result?.device?.name
                        val advertisedData = result?.scanRecord?.bytes
                        // Caches the address under the card name, so the next connect2Device
                        // connects directly instead of scanning.
                        ShareUtil.getInstance().save(name, device.address)
                        onDeviceSelected(device, name, advertisedData)
                        return
                    }
                }
            }
        }

        // A failure is only logged; the connect timeout still runs.
        override fun onScanFailed(errorCode: Int) {
            super.onScanFailed(errorCode)
            Log.d(TAG, "onScanFailed: errorCode:$errorCode")
        }
    }


    /**
     * Cancels the connect timeout and schedules the time sync and data fetch.
     */
    override fun onServicesDiscovered(device: BluetoothDevice, optionalServicesFound: Boolean) {
        super.onServicesDiscovered(device, optionalServicesFound)
        if (petCardNo != null && cardVersion != 3 && cardVersion != 9) {
            return
        }
        Log.d(TAG, "-->onServicesDiscovered: $device  remove runnableConnectTimeout")
        mHandler?.removeCallbacks(runnableConnectTimeout)
        sendSyncAndFetchData()
    }

    /**
     * Each call replaces the stored runnable and posts it with a 3000 ms delay. Both commands go
     * through send, so they are queued if no binder exists yet.
     */
    private fun sendSyncAndFetchData() {
        syncAndFetchRunnable = object : Runnable {
            override fun run() {
                Log.d(TAG, "runnable")
                sendSyncTime()
                sendFetchCmd()
            }
        }
        // 先同步一次时间 再请求其他数据
        mHandler?.postDelayed(syncAndFetchRunnable!!, 3000)
    }

    /**
     * If the binder already has services and its device name equals petCardNo, the fetch is sent
     * at once without a time sync. A different device is disconnected and the connect flow
     * restarts. Without services it only stops scanning and waits for onServicesDiscovered.
     */
    override fun onDeviceConnected(device: BluetoothDevice) {
        Log.d(TAG, "onDeviceConnected:  connectionState:${mServiceBinder?.connectionState}")
        if (mServiceBinder?.hasSevices() == true) {
            // 有连接的蓝牙 要判断是不是同一块蓝牙
            Log.d(TAG, "has service send data")
            if (petCardNo != null && petCardNo.equals(mServiceBinder?.deviceName)) {
                // 是同一个蓝牙 直接发送指令
                mHandler?.removeCallbacks(runnableConnectTimeout)
                sendFetchCmd()
                stopScan()
            } else {
                // 有服务 有分配空间APP 断开蓝牙
                Log.d(TAG, "has service but other device ")
                mServiceBinder?.disconnect()
                connect2Device()
            }
        } else {
            stopScan()
        }
    }

    /**
     * Binds through super only when the UART service is running. If the service is missing, or
     * running with no device, it calls onBluetoothDisabled and then connect2Device.
     */
    override fun bind2ServiceOnResume() {
        getServiceClass()?.let {
            if (isServiceWorked(this, it.name)) {
                Log.d(TAG, "service is running")
                super.bind2ServiceOnResume()
                if (mBluetoothDevice == null) {
                    Log.w(TAG, "service is running but device is null")
                    onBluetoothDisabled()
                    connect2Device()
                }
            } else {
                Log.d(TAG, "service is not working connect again")
                onBluetoothDisabled()
                connect2Device()
            }
        }
    }

    /**
     * Compares the exact class name against every running service that ActivityManager reports.
     */
    fun isServiceWorked(context: Context, serviceName: String): Boolean {
        val myManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningService = myManager.getRunningServices(Int.MAX_VALUE)
        for (i in runningService.indices) {
            if (runningService[i].service.className == serviceName) return true
        }
        return false
    }

    /**
     * The scanner callback is cleared only while it is still this activity's callback, so a
     * callback set by another screen stays in place. removeCallbacksAndMessages stops the timeout
     * and the sync task from running after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopScan()
        if (ScannerManager.getInstance().callback === scanCallback) {
            ScannerManager.getInstance().callback = null
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mUARTBroadcastReceiver)
        if (cardVersion == 3) {
            FlashPetCardProtocol.setCallback(null)
        }
        if (cardVersion == 9) {
            ColorfulCardProtocol.setCallback(null)
        }
        mHandler?.removeCallbacksAndMessages(null)
        unregisterReceiver(mBluetoothStateBroadcastReceiver)
        hideLoading()
    }

    /**
     * The filter list is empty, so every device is reported and the name match happens in
     * scanCallback.
     */
    private fun initScanner() {
        val filters: MutableList<ScanFilter> = ArrayList()
        ScannerManager.getInstance().init(this)
        ScannerManager.getInstance().setScanFilters(filters)
        ScannerManager.getInstance().callback = scanCallback
    }

    /**
     * A missing state extra counts as STATE_OFF. STATE_TURNING_ON is ignored, so the reconnect
     * waits for STATE_ON.
     */
    private val mBluetoothStateBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val state = intent.getIntExtra(
                BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF
            )
            val previousState = intent.getIntExtra(
                BluetoothAdapter.EXTRA_PREVIOUS_STATE,
                BluetoothAdapter.STATE_OFF
            )
            @Suppress("CascadeIf")
            if (state == BluetoothAdapter.STATE_ON) {
                onBluetoothEnabled()
            } else if (state == BluetoothAdapter.STATE_TURNING_OFF || state == BluetoothAdapter.STATE_OFF) {
                onBluetoothDisabled()
            }
        }
    }
}
