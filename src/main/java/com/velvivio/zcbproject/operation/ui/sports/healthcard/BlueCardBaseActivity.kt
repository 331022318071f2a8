/*
 * Connects this activity to a Bluetooth flash pet card through UARTService, sends protocol
 * commands to it, and passes the card's replies to a subclass-supplied callback. onCreate reads
 * the card number, pet number and card version from the intent, requests permissions, and, for
 * version-3 cards, registers the UART receiver and the protocol callback. When Bluetooth reports
 * STATE_ON, connect2Device either connects to a cached address or starts a scan filtered by name,
 * and arms a 20 s timeout. Service discovery cancels that timeout and schedules a time sync plus
 * the subclass's fetch command 3 s later. onDestroy undoes the scan, receivers, callback and
 * handler posts.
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
import com.velvivio.lbpet.component.bluetooth.Peripheral
import com.velvivio.lbpet.component.bluetooth.profile.BleProfileService
import com.velvivio.lbpet.component.bluetooth.profile.BleProfileServiceReadyActivity
import com.velvivio.lbpet.component.bluetooth.protocol.FlashPetCardProtocol
import com.velvivio.lbpet.component.bluetooth.protocol.ProtocolCallback
import com.velvivio.lbpet.component.bluetooth.scanner.ScannerManager
import com.velvivio.lbpet.component.bluetooth.uart.UARTService
import com.velvivio.lbpet.component.bluetooth.util.NumberUtils
import com.velvivio.zcj_common_libs.common.interfaces.BaseViewInterface

import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanResult

/**
 * 闪存智能卡蓝牙通讯基类
 * **/
abstract class BlueCardBaseActivity<T : BleProfileService<Peripheral<*>>.LocalBinder>
    : BleProfileServiceReadyActivity<T>() ,BaseViewInterface{
    /** 蓝牙透传 */
    protected var mServiceBinder: T? = null

    /** 待发送命令 */
    protected var cmdToSend: ByteArray? = null

    /**
     * Created in onCreate with the no-argument Handler, so it uses the looper of the thread
     * running onCreate. It carries both the connect timeout and the delayed sync/fetch task, and
     * onDestroy clears every post on it.
     */
    protected var mHandler: Handler? = null

    /** 延时线程 **/
    protected var syncAndFetchRunnable: Runnable? = null

    /** 连接超时时间（毫秒） */
    private val connectDelayTime: Long = 20000
    private val TAG = "FlashPetCard.baseAct"

    /**
     * Request code passed with both permission sets in requestBLEPermission.
     */
    protected val REQUESTCODE = 1

    /** 智能卡卡号 */
    protected var petCardNo: String? = null
    /** 宠物编号 */
    protected var petNo: String? = null

    /**
     * Read from the pet_card_version extra with 0 as the default, so it is not null after
     * onCreate. Only the value 3 enables the permission request, the connection, the UART receiver
     * and the protocol callback.
     */
    protected var cardVersion:Int? = null

    /**
     * Kept as a single instance because Handler.removeCallbacks in onServicesDiscovered matches by
     * reference. A new lambda there would not cancel the timeout posted in connect2Device.
     */
    protected var runnableConnectTimeout: Runnable = Runnable { onConnectTimeout() }

    /**
     * Passing false keeps the status bar font light.
     */
    override fun initImmersionBar() {
        setStatusBarDarkFont(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //布局不为空时
        getBindingView()?.let {
            setContentView(it)
        }?:run{
            //如果是布局ID 进行转换
            setContentView(layoutInflater.inflate(layoutId , null))
        }
        // Registered before the early finish() returns below, which keeps it paired with the
        // unconditional unregisterReceiver in onDestroy.
        registerReceiver(mBluetoothStateBroadcastReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        petNo = intent.getStringExtra("petNo") ?: ""
        if(null == petNo){
            finish()
            return
        }
        // A missing or empty card number ends the activity, so all later code sees a non-empty
        // petCardNo.
        petCardNo = intent.getStringExtra("pet_card") //蓝牙宠物智能卡
        if(TextUtils.isEmpty(petCardNo)){
            finish()
            return
        }
        cardVersion = intent.getIntExtra("pet_card_version",0)

        mHandler = Handler()
        requestBLEPermission()
        initView()
        initData()
        //设备信息
        if(null != petCardNo && cardVersion!= null && cardVersion == 3){
            LocalBroadcastManager.getInstance(this).registerReceiver(mUARTBroadcastReceiver, makeFilter())
            FlashPetCardProtocol.setCallback(protocolCallback)
        }
    }


    /**
     * 如果蓝牙打开 进行扫描
     * */
    protected open fun onBluetoothEnabled() {
        Log.d("BleDebug", "FlashCardBaseActivity onBluetoothEnabled()")
        // Reached when mBluetoothStateBroadcastReceiver sees STATE_ON; bind2ServiceOnResume also
        // calls connect2Device directly when the service is not running.
        connect2Device()
    }


    private fun connect2Device() {
        // Because onCreate guarantees a non-null petCardNo, this returns for every card version
        // except 3.
        if(petCardNo != null && cardVersion != 3){
            return
        }
        // mScanCallback stores the address under the scanned device name, and the scan filters on
        // petCardNo as that name, so the same key finds it here. A read error falls back to
        // scanning.
        val cachedDeviceInfo: String? = try {
            ShareUtil.getInstance().getString(petCardNo, "")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        Log.d(TAG, "cachedDeviceInfo address = $cachedDeviceInfo")
        // An address of 10 or more characters is connected to directly and the scan is skipped. A
        // null, empty or shorter value starts a name-filtered scan instead.
        if (cachedDeviceInfo != null && cachedDeviceInfo != "" && cachedDeviceInfo.length >= 10) {
            stopScan()
            onDeviceSelectedByAddress(cachedDeviceInfo, petCardNo)
        } else {
            initScanner()
            startScan()
        }
        // Armed on both paths. If onServicesDiscovered has not removed it within 20000 ms,
        // onConnectTimeout runs.
        mHandler?.postDelayed(runnableConnectTimeout, connectDelayTime)
    }

    protected fun startScan() {
        ScannerManager.getInstance().startScan()
    }

    /**
     * 停止扫描
     * */
    protected fun stopScan() {
        Log.d(TAG, "stopScan")
        ScannerManager.getInstance().stopScan()
    }

    override fun getServiceClass(): Class<out BleProfileService<*>>? {
        return UARTService::class.java
    }

    /**
     * Sends the one command that send cached while no binder existed, then clears it so it is not
     * sent twice.
     */
    override fun onServiceBinded(binder: T) {
        mServiceBinder = binder
        Log.d(TAG, "onServiceBinded: ")
        if (cmdToSend != null && cmdToSend!!.size > 0) {
            send(cmdToSend!!)
            cmdToSend = null
        }
    }

    override fun onServiceUnbinded() {
        Log.d(TAG, "onServiceUnbinded: ")
        mServiceBinder = null
    }

    /** 命令发送：服务未绑定时先缓存命令 */
    fun send(value: ByteArray) {
        // Only one pending command is held, so a second call before binding overwrites the first.
        // A binder that is not a UARTBinder makes the as? cast yield null, and the command is not
        // sent.
        if (this.mServiceBinder == null) {
            cmdToSend = value
        } else {
            (this.mServiceBinder as? UARTService.UARTBinder)?.send(value)
        }
    }
    /**
     * 同步时间
     * */
    private fun sendSyncTime(){
      send(FlashPetCardProtocol.syncTime())
    }
    /** 获取状态 */
    protected fun sendGetStatus(){
        send(FlashPetCardProtocol.getStatus())
    }
    /** 获取电量 */
    protected fun sendGetBatteryLevel(){
        send(FlashPetCardProtocol.getBatteryLevel())
    }

    /**
     * 改变灯光状态
     * @param openStatus 灯光开启状态
     * @param brightnessStatus 灯光亮度状态
     * @param modeStatus 灯光模式
     * @param colorArray 颜色数组
     * */
    protected fun sendChangeLightColor(
        openStatus: Byte,
        brightnessStatus: Byte,
        modeStatus: Byte,
        colorArray: ByteArray
    ){
        // The arguments go unchanged to FlashPetCardProtocol.changeLightColor, and the resulting
        // bytes follow the same send-or-cache rule as the other commands.
        send(FlashPetCardProtocol.changeLightColor(openStatus,brightnessStatus,modeStatus, colorArray))
    }

    /**
     * 获取运动信息步数
     * */
    protected fun sendGetSteps(){
      send(FlashPetCardProtocol.getSteps())
    }

    /**
     * 请求蓝牙扫描所需权限
     */
    private fun requestBLEPermission(){
        if(petCardNo != null && cardVersion != 3){
            return
        }
        // API 30 and below request BLUETOOTH_ADMIN plus both location permissions. Later releases
        // request BLUETOOTH_SCAN and BLUETOOTH_CONNECT with fine location. No permission result is
        // checked in this class.
        if (Build.VERSION.SDK_INT <= 30) { // 定位权限
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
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
                ), REQUESTCODE
            )
        }

    }

    // 透传
    /**
     * 透传UARTService 注册的状态广播
     * */
    protected val mUARTBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action =
                intent.action
            // Broadcasts for other devices are dropped before any action is compared, using
            // isBroadcastForThisDevice from the parent class.
            if (!isBroadcastForThisDevice(intent)) {
                return
            }

            if ("com.velvivio.lbpet.component.bluetooth.uart.BROADCAST_UART_SENT" == action) {
                intent.getByteArrayExtra("com.velvivio.lbpet.component.bluetooth.uart.EXTRA_DATA")

            } else if ("com.velvivio.lbpet.component.bluetooth.uart.BROADCAST_UART_RECEIVED" == action) { //when device receive data, parse first
                // Incoming bytes are logged as spaced hex and handed to
                // FlashPetCardProtocol.parse. That is the same object on which onCreate installed
                // protocolCallback.
                val data = intent.getByteArrayExtra("com.velvivio.lbpet.component.bluetooth.uart.EXTRA_DATA")
                Log.d(TAG, "-->" +
                        "onReceive: " +
                        "" + NumberUtils.bytes2HexStringWithSpace(data))
                FlashPetCardProtocol.parse(data)
            }

        }
    }

    /**
     *  注册 UART 数据接受广播
     * */
    private fun makeFilter(): IntentFilter {
        // Matches both UART actions; the filter is only used when the card version is 3.
        val mFilter = IntentFilter()
        mFilter.addAction("com.velvivio.lbpet.component.bluetooth.uart.BROADCAST_UART_RECEIVED")
        mFilter.addAction("com.velvivio.lbpet.component.bluetooth.uart.BROADCAST_UART_SENT")
        return mFilter
    }

    /** 初始化扫描**/
    private fun initScanner(){
        val scanFilters: MutableList<ScanFilter> = ArrayList()
        // Only advertisements whose device name equals the card number pass, which is why that
        // name works as the address cache key.
        val scanFilter: ScanFilter = ScanFilter.Builder().setDeviceName(petCardNo).build()
        scanFilters.add(scanFilter)
        // ScannerManager is a shared instance, so its filters and callback are replaced each time
        // this runs.
        ScannerManager.getInstance().init(this)
        ScannerManager.getInstance().setScanFilters(scanFilters)
        ScannerManager.getInstance().setCallback(mScanCallback)
    }

    private val mScanCallback: ScanCallback = object : ScanCallback() {
        override fun onBatchScanResults(results: List<ScanResult>) {
            Log.v(
                TAG,
                "-->onBatchScanResults: thread:" + Thread.currentThread().name + " results: size " + results.size + "===================="
            )
            // Only the first result of a batch is used. If it lacks a device, a name or a scan
            // record, the whole batch is skipped without checking the rest.
            if (results.size > 0) {
                val resultforshow = results[0]
                if (resultforshow == null || resultforshow.device == null || resultforshow.device.name == null || resultforshow.scanRecord == null) {
                    return
                }
                val device = resultforshow.device
                val localName =
                    if (resultforshow.scanRecord != null) resultforshow.scanRecord!!.deviceName else null
                val scanRecord: ByteArray? =
                    if (resultforshow.scanRecord != null) resultforshow.scanRecord!!.bytes else null
                // Saves the address keyed by the advertised name. With a name equal to petCardNo,
                // the next connect2Device reads this address and connects without scanning.
                ShareUtil.getInstance().save(localName, device.address)
                onDeviceSelected(device, localName, scanRecord)
            }
        }

        override fun onScanFailed(errorCode: Int) {
            super.onScanFailed(errorCode)
            Log.d(TAG, "onScanFailed: errorCode:$errorCode")
        }
    }

    override fun onServicesDiscovered(
        device: BluetoothDevice,
        optionalServicesFound: Boolean
    ) {
        // super runs for every version; cancelling the timeout and the sync steps follow only for
        // version 3.
        super.onServicesDiscovered(device, optionalServicesFound)
        if(petCardNo != null && cardVersion != 3){
            return
        }
        Log.d(
            TAG, "-->onServicesDiscovered: " + device
                    + "  remove runnableConnectTimeout"
        )
        // Discovery counts as a successful connection, so the 20 s timeout is cancelled here.
        mHandler?.removeCallbacks(runnableConnectTimeout)
        sendSyncAndFetchData()
    }

    /**
     * 发送同步时间和获取数据
     * */
    private fun sendSyncAndFetchData(){
        syncAndFetchRunnable = object : Runnable {
            override fun run() {
                Log.d(TAG, "runnable")
                sendSyncTime() //sync time
                sendFetchCmd() //get data
            }
        }
        // Time sync and the subclass's sendFetchCmd go out 3000 ms after discovery, with the time
        // sync first. Each call stores a new runnable in syncAndFetchRunnable.
        mHandler?.postDelayed(syncAndFetchRunnable as Runnable, 3000)
    }
    /**
     * Only logs; the work that follows a connection starts in onServicesDiscovered.
     */
    override fun onDeviceConnected(device: BluetoothDevice) {
        Log.d(TAG, "onDeviceConnected: " + " connectionState:" + mServiceBinder?.connectionState)
    }

    /**
     * 重写 BleProfileServiceReadyActivity bind2ServiceOnResume方法  检测服务是否后台运行 没有运行就重新匹配
     * */
    override fun bind2ServiceOnResume() {
        // If the UART service is running, the parent's binding runs. Otherwise onBluetoothDisabled
        // lets the subclass react as if disconnected, and connect2Device starts over with the
        // cached address or a scan.
        val serviceClass = getServiceClass()
        if (serviceClass != null) {
            if (isServiceWorked(this, serviceClass.name)) { // service is running
                Log.d(TAG, "service is running")
                super.bind2ServiceOnResume()
            } else { //service is not working, do sth
                Log.d(TAG, "service is not working connect again")
                onBluetoothDisabled()
                connect2Device()
            }
        }
    }

    /**
     * 蓝牙断开连接
     * */
    protected open fun onBluetoothDisabled() {}
    /** 获取数据 */
    abstract fun sendFetchCmd()

    /** 连接超时 */
    protected open fun onConnectTimeout() {}

    fun isServiceWorked(context: Context, serviceName: String): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // 0x7FFFFFFF is Int.MAX_VALUE, asking for as many entries as the system returns. A match
        // requires the exact class name.
        val runningServices = activityManager.getRunningServices(0x7FFFFFFF)
        for ( runningServiceInfo in runningServices) {
            var className = runningServiceInfo.service.className
            if (className == serviceName) {
                return true
            }
        }
        return false
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the scan, removes the UART receiver, clears the protocol callback so
        // FlashPetCardProtocol no longer points at this activity, drops all pending handler posts,
        // and finally unregisters the Bluetooth state receiver.
        stopScan()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mUARTBroadcastReceiver)
        FlashPetCardProtocol.setCallback(null)
        if (mHandler != null) {
            mHandler!!.removeCallbacksAndMessages(null)
        }
        unregisterReceiver(mBluetoothStateBroadcastReceiver)
    }

    private val mBluetoothStateBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra reads as STATE_OFF, so it is handled as a disable.
            val state =
                intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF)
            val previousState =
                intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, BluetoothAdapter.STATE_OFF)
            when (state) {
                // Turning on is ignored; connecting starts only at STATE_ON.
                BluetoothAdapter.STATE_TURNING_ON -> {}
                BluetoothAdapter.STATE_ON -> {
                    onBluetoothEnabled()
                }
                BluetoothAdapter.STATE_TURNING_OFF, BluetoothAdapter.STATE_OFF -> {
                    onBluetoothDisabled()
                }
            }
        }
    }

    /**
     * Supplied by the subclass and set on FlashPetCardProtocol in onCreate, only for version-3
     * cards.
     */
    abstract val protocolCallback: ProtocolCallback

    /**
     * Returns false for every event.
     */
    override fun isKeyboardTouched(ev: MotionEvent?): Boolean {
        return false
    }

}
