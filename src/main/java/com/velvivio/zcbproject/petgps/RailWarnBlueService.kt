/*
 * Background service that watches beacon scan results for one pet tag and raises dialogs when the
 * tag stays unseen or reports low battery. startBeaconScan registers a callback with the
 * BeaconManager singleton. Its onBeaconFound runs once per result, updates the shared flags and
 * counters, and posts numbered messages to messageHandler, which shows ConfirmDialog text, stops
 * sounds or stops scanning. Timing uses a 30-second window that starts at lastSeenTime and
 * restarts whenever seenRecently is false. onDestroy stops the scan and clears the callback.
 */
package com.velvivio.zcbproject.petgps

import android.annotation.SuppressLint
import android.app.Service
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.media.SoundPool
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.text.TextUtils
import com.velvivio.zcbproject.bean.RailWarnBean
import com.velvivio.zcbproject.common.beacon.BeaconParser
import com.velvivio.zcbproject.common.utils.BeaconManager
import com.velvivio.zcbproject.common.utils.LogUtils2
import com.velvivio.zcbproject.common.utils.ToastUtils
import com.velvivio.zcbproject.common.widgets.ConfirmDialog
import java.text.DecimalFormat

/**
 *
 * 电子围栏后台服务
 *
 */
class RailWarnBlueService : Service() {
    lateinit var dialog: ConfirmDialog
    lateinit var soundPool: SoundPool
    /**
     * Start of the current 30-second window. Only a callback that finds seenRecently false sets
     * it, so it stays fixed while seenRecently is true.
     */
    private var lastSeenTime: Long = 0L
    var petFound = false//是否找到目标犬牌
    var alarmEnabled = false//是否支持报警
    var soundStreamId = 0
    /**
     * Counts windows that ran out after the tag had been found. The lost warning needs more than
     * one.
     */
    var lostCount = 0//狗走丢
    /**
     * True inside a running window. When it is false, the next callback restarts the window at its
     * own time.
     */
    var seenRecently = false//时间差
    var timeoutHandled = false
    var pendingWarn = 0
    private var emptyScanCount = 0//设备号为空的扫描次数
    private var warnBeans: MutableList<RailWarnBean> = mutableListOf()
    private var batteryWarnEnabled = true//低电量报警
    /**
     * Matched as a substring of each scanned address. While it is empty, no result counts as the
     * target.
     */
    var targetPetId = ""//目标犬牌编号
    /**
     * Every non-null scanned address is appended, duplicates included. resetScanState empties it
     * on a target match or a lost warning.
     */
    var scannedDevices: MutableList<String> = mutableListOf()//扫描设备集合

    /**
     * Handler() binds to the Looper of the thread that creates it, which for a Service is the main
     * thread, so handleMessage runs there.
     */
    @SuppressLint("HandlerLeak")
    private val messageHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                //超时未找到犬牌
                2 -> {
                    timeoutHandled = true
                    seenRecently = false
                    petFound = false
                    BeaconManager.getInstance().stopScan()
                    pendingWarn = 0
                }
                //犬只走远
                3 -> {
                    pendingWarn = 0
                    dialog.setContentText("未检测到周围有犬只信息，请确认犬只是否走远")
                    dialog.show()
                    if (alarmEnabled) {
                        if (soundStreamId != 0) {
                            soundPool.stop(soundStreamId)
                        }
                    }
                    // Clearing the list and lostCount means the next lost warning again needs two
                    // expired windows.
                    resetScanState()
                }
                //低电量提醒
                4 -> {
                    dialog.setContentText("温馨提示，犬牌电量不足，请及时充电或更换电池")
                    dialog.show()
                }
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startBeaconScan()
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        BeaconManager.getInstance().stopScan()
        // Clearing the callback after stopping keeps late results away from this service's fields.
        BeaconManager.getInstance().setOnIBeaconInfo(null)
        super.onDestroy()
    }

    /**
     * Leaves petFound and lastSeenTime unchanged.
     */
    fun resetScanState() {
        scannedDevices.clear()
        lostCount = 0
        seenRecently = false
    }

    fun startBeaconScan() {
        BeaconManager.getInstance().setOnIBeaconInfo(object : BeaconManager.BeaconCallback {
            override fun onScanStart() {

            }

            @SuppressLint("SetTextI18n")
            override fun onBeaconFound(
                macAddress: String?,
                rawSignalStrength: Int,
                scanRecord: ByteArray,
                device: BluetoothDevice
            ) {
                // Example: the first result at t=0 sets lastSeenTime to 0. Later results leave it
                // alone until one arrives at t>=30000 ms.
                if (!seenRecently) {
                    lastSeenTime = System.currentTimeMillis()
                }
                LogUtils2.d(macAddress + "..." + rawSignalStrength)
                //统计设备号为空的扫描
                if (TextUtils.isEmpty(macAddress)) {
                    emptyScanCount += 1
                }
                //30秒内未找到犬牌则停止扫描
                if ((System.currentTimeMillis() - lastSeenTime) >= 30000) {
                    // If the tag was never found in the window, post message 2, stop scanning and
                    // drop this result.
                    if (!petFound) {
                        var msg2 = Message.obtain()
                        msg2.what = 2
                        messageHandler.sendMessage(msg2)
                        timeoutHandled = true
                        seenRecently = false
                        petFound = false
                        BeaconManager.getInstance().stopScan()
                        return
                    }
                } else {
                    seenRecently = true
                }
                //大于30秒
                if ((System.currentTimeMillis() - lastSeenTime) >= 30000) {
                    // Reached only after a target match. Example: if windows run out at 30 s and
                    // 61 s, lostCount goes 1 then 2, and at 2 the warning fires unless the list
                    // holds targetPetId.
                    lostCount += 1
                    // This contains needs a list entry exactly equal to targetPetId, while the
                    // target test below matches a substring of the address.
                    if (lostCount > 1 && !scannedDevices.contains(targetPetId)) {
                        LogUtils2.d("宠物已丢失")
                        var warnMsg = Message()
                        warnMsg.what = 3
                        messageHandler.sendMessage(warnMsg)
                        return
                    }
                    // Ending the window makes the next result restart it at its own time.
                    seenRecently = false
                } else {
                    seenRecently = true
                }
                //添加到列表
                if (macAddress == null) {
                    // A null address is not stored in the list.
                    return
                }
                scannedDevices.add(macAddress)
                //扫描到目标犬牌
                if (targetPetId.isNotEmpty() && macAddress.contains(targetPetId)) {
                    // A match clears the list and lostCount, so a lost warning needs two fresh
                    // expired windows after the last sighting.
                    resetScanState()
                    petFound = true
                    //解析
                    var beacon = BeaconParser.parse(
                        device,
                        rawSignalStrength,
                        scanRecord
                    )
                    // Shows at most two decimals, e.g. 1.456 becomes 1.46 and 2.0 becomes 2.
                    var df = DecimalFormat("0.##")
                    //低电量提醒
                    if (batteryWarnEnabled) {
                        if (beacon.battery < 20) {
                            LogUtils2.d("电量不足,请及时充电")
                            var downWarnMsg = Message()
                            downWarnMsg.what = 4
                            messageHandler.sendMessage(downWarnMsg)
                        }
                        // Switched off after the first target match whatever the level. A battery
                        // of 15 posts message 4 once; a battery of 50 posts nothing and is never
                        // checked again.
                        batteryWarnEnabled = false
                    }
                    LogUtils2.info(
                        "扫描设备号：${beacon.deviceNo}---" +
                                "设备距离：${df.format(
                                    BeaconParser.calculateDistance(
                                        beacon.txPower,
                                        beacon.rssi
                                    )
                                )}米  " +
                                "-----电量值：${beacon.battery}%" +
                                "----信号强度：${beacon.rssi}"
                    )
                    var beaconMsg = Message.obtain()
                    beaconMsg.what = 1
                    beaconMsg.arg1 = beacon.battery
                    messageHandler.sendMessage(beaconMsg)
                }
            }

            // Only shows a toast. The scan flags and counters are left as they are.
            override fun onBluetoothOff() {
                ToastUtils.showToast("蓝牙已关闭,请重新打开蓝牙")
            }
        })
    }

}
