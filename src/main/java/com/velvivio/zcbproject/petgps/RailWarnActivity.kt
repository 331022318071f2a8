/*
 * Shows a screen that watches for one pet's Bluetooth beacon and warns when it stops being seen.
 * initViews builds the dialogs, a four-cell grid and a sound pool, asks for location and then
 * Bluetooth permission, and loads the pet list; the first pet's bluetoothLabel becomes petLabel.
 * Turning the switch on runs a two-dialog notice before scanning starts, and turning it off either
 * stops scanning or, once the pet has been seen, asks for confirmation first. Beacon callbacks
 * keep the timing and loss state in shared fields and post numbered messages to mHandler, which
 * shows the battery level and the dialogs and plays the loss sound.
 */
package com.velvivio.zcbproject.petgps

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Handler
import android.os.Message
import androidx.recyclerview.widget.GridLayoutManager
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.kyleduo.switchbutton.SwitchButton
import com.velvivio.lbpet.R
import com.velvivio.zcbproject.adapter.RailWarnAdapter
import com.velvivio.zcbproject.base.BaseActivity
import com.velvivio.zcbproject.bean.RailWarnBean
import com.velvivio.lbpet.base.bean.SelectPetBean
import com.velvivio.zcbproject.common.event.FindBindCardEvent
import com.velvivio.zcbproject.common.beacon.BeaconParser
import com.velvivio.zcbproject.common.utils.BeaconManager
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.zcbproject.common.utils.LogUtils2
import com.velvivio.zcbproject.common.utils.LoginUtils
import com.velvivio.zcbproject.common.utils.ToastUtils
import com.velvivio.zcbproject.common.widgets.ConfirmDialog
import com.velvivio.zcbproject.loginui.LoginNewActivity
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.zcj_common_libs.dialog.DialogCallbacks

import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions

import cn.zalritra.restlib.RestCallback

import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action

import kotlinx.android.synthetic.main.activity_railwarn_layout.*

import java.text.DecimalFormat

/**
 * 电子围栏
 */
@Route(path = "/pet/railwarn")
class RailWarnActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_railwarn_layout
    }

    /**
     * Shared dialog for the switch-on notices and for the messages from mHandler; what its buttons
     * do depends on warnStep and warned.
     */
    lateinit var dialog: ConfirmDialog
    /**
     * Time of the last window restart, refreshed by each callback while timeoutFlag is false; the
     * 30000 ms loss checks measure from here.
     */
    private var lastScanTime: Long = 0
    lateinit var railWarnAdapter: RailWarnAdapter
    /**
     * Holds four empty beans added in initViews, one per cell of the four-column grid.
     */
    val railWarnBeans: MutableList<RailWarnBean> = ArrayList()
    lateinit var soundPool: SoundPool
    lateinit var stopdialog: ConfirmDialog

    /**
     * True once a beacon whose id contains petLabel has been seen; it decides whether a timeout
     * means "never found" (message 2) or "lost" (message 3), and whether switching off needs
     * stopdialog.
     */
    var scanned: Boolean = false
    var soundPoolReady = false

    /**
     * Id of the stream last started for the loss sound, or 0 if none; it is stopped before a new
     * one starts.
     */
    var streamId = 0


    /**
     * Counts elapsed 30-second windows without a match; the loss alarm needs it above 1, so about
     * two windows.
     */
    var lostCount = 0

    /**
     * False means the next callback restarts the window by setting lastScanTime; each callback
     * inside the window sets it true, which freezes lastScanTime until a match or an elapsed
     * window clears it.
     */
    var timeoutFlag = false
    /**
     * Set by message 2 so that either button of the next dialog also turns the switch off.
     */
    var warned = false
    var warnStep = 0
    /**
     * Set only by the stopdialog cancel path and cleared by the next switch-on.
     */
    var stopRequested = false
    private var emptyScanCount = 0
    /**
     * Beacon ids seen since the last reset, compared by exact equality with petLabel, while a
     * match uses substring containment.
     */
    val scannedDevices: MutableList<String> = ArrayList()
    var loseSoundId = 0
        private set

    /**
     * Limits the low-battery check to the first match after the activity starts.
     */
    private var firstScan = true
    /**
     * Stays empty until the pet list loads; while empty no beacon can match.
     */
    var petLabel = ""


    override fun initViews() {
        dialog = ConfirmDialog(this)
        dialog.setYesText("确定")
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        stopdialog = ConfirmDialog(this)
        stopdialog.setTip("温馨提示：关闭蓝牙后,预警功能将不可用")
        stopdialog.setYesText("确定")
        stopdialog.setCanceledOnTouchOutside(false)
        stopdialog.setCancelable(false)
        // The scan is stopped before finishing, so callbacks do not keep posting to this activity
        // while it closes.
        clickThrottle(iv_back, object : Action {
            override fun run() {
                BeaconManager.getInstance().stopScan()
                finish()
            }
        })
        // Four columns with four beans gives one row of four cells.
        val mgr = GridLayoutManager(this, 4)
        gridview!!.layoutManager = mgr
        railWarnBeans.add(RailWarnBean())
        railWarnBeans.add(RailWarnBean())
        railWarnBeans.add(RailWarnBean())
        railWarnBeans.add(RailWarnBean())
        railWarnAdapter = RailWarnAdapter(this, railWarnBeans)
        gridview!!.adapter = railWarnAdapter

        initBleSdk()
        val audioAttributes = AudioAttributes.Builder()
                .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                .build()
        // Up to 16 streams may play at once; STREAM_MUSIC ties the alarm to media volume.
        soundPool = SoundPool.Builder()
                .setMaxStreams(16)
                .setAudioAttributes(audioAttributes)
                .build()

        loseSoundId = soundPool.load(this, R.raw.lose, 1)
        // Any completed load sets the ready flag, whatever its status; message 3 skips the sound
        // until then.
        soundPool.setOnLoadCompleteListener(object : SoundPool.OnLoadCompleteListener {
            override fun onLoadComplete(soundPool: SoundPool, sampleId: Int, status: Int) {
                soundPoolReady = true
            }
        })

        // warnStep 1: bluetooth notice, 2: battery notice, then scanning starts
        dialog.setYesOnclickListener(object : DialogCallbacks.ConfirmListener {
            // Step 1 confirmed leads to the battery notice as step 2, and step 2 confirmed starts
            // scanning from a cleared state; at step 0 the dialog is showing an alert, and after a
            // "not found" alert confirming also stops the scan and turns the switch off.
            override fun onYesClick() {
                if (warnStep == 0) {
                    if (warned) {
                        BeaconManager.getInstance().stopScan()
                        val switchButton: SwitchButton = findViewById(R.id.sb_ios) as SwitchButton
                        switchButton.isChecked = false
                    }
                    dialog.dismiss()
                } else if (warnStep == 1) {
                    warned = false
                    warnStep++
                    dialog.dismiss()
                    dialog.setMessage("温馨提示:使用该功能耗电,请注意电量")
                    dialog.show()
                } else if (warnStep == 2) {
                    dialog.dismiss()
                    this@RailWarnActivity.resetWarnState()
                    BeaconManager.getInstance().startScan()
                    warnStep = 0
                    warned = false
                }
            }
        })
        // Cancelling a notice, or a dialog after a "not found" alert, turns the switch off, which
        // runs the switch listener and stops or confirms stopping the scan.
        dialog.setNoOnclickListener(object : DialogCallbacks.CancelListener {
            override fun onNoClick() {
                if (warnStep > 0 || warned) {
                    val switchButton: SwitchButton = findViewById(R.id.sb_ios) as SwitchButton
                    switchButton.isChecked = false
                    warnStep = 0
                }
            }

        })

        // Cancelling the confirmation keeps scanning; stopRequested must be set before isChecked
        // changes, because the switch listener runs immediately and reads it.
        stopdialog.setNoOnclickListener(object : DialogCallbacks.CancelListener {
            override fun onNoClick() {
                stopRequested = true
                BeaconManager.getInstance().startScan()
                val switchButton: SwitchButton = findViewById(R.id.sb_ios) as SwitchButton
                switchButton.isChecked = true
            }

        })
        // Confirming hides the battery row and clears scanned, so a later switch-off stops
        // scanning without asking again.
        stopdialog.setYesOnclickListener(object : DialogCallbacks.ConfirmListener {
            override fun onYesClick() {
                relatLectricity.visibility = View.GONE
                scanned = false
                stopRequested = false
                BeaconManager.getInstance().stopScan()
                stopdialog.dismiss()
            }
        })

        checkLocationPermission()
        loadSelectedPet()
    }

    /**
     * Clears the data used for loss detection; clearing timeoutFlag makes the next callback
     * restart the 30-second window.
     */
    fun resetWarnState() {
        scannedDevices.clear()
        lostCount = 0
        timeoutFlag = false
    }

    override fun initEvents() {

        // Selecting a cell marks only that bean selected; a click on a cell that is already
        // selected changes nothing and skips the refresh.
        railWarnAdapter.setOnItemClickListener { view, viewType, realPosition ->
            if (!railWarnBeans[realPosition].isSelect()) {
                for (i in railWarnBeans.indices) {
                    railWarnBeans[i].setSelect(i == realPosition)
                }
                railWarnAdapter.notifyDataSetChanged()
            }
        }

        // Switching on without stopRequested starts at step 1 with the Bluetooth notice and scans
        // only after both notices are confirmed; switching off asks for confirmation only when the
        // pet has been seen.
        findViewById<SwitchButton>(R.id.sb_ios)
                .setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        // After stopdialog is cancelled, stopRequested is set just before the
                        // switch goes back on, so that switch-on skips the notices and clears the
                        // flag.
                        if (stopRequested) {
                            stopRequested = false
                        } else {
                            warnStep = 0
                            warnStep++
                            try {
                                dialog.setMessage("围栏预警功能将开启手机蓝牙，请保持开启状态")
                            } catch (e: Exception) {
                                dialog.setTip("围栏预警功能将开启手机蓝牙，请保持开启状态")
                            }

                            dialog.show()
                        }
                    } else {
                        if (scanned) {
                            stopdialog.show()
                        } else {
                            BeaconManager.getInstance().stopScan()
                        }
                    }
                }
    }


    // what: 1 battery level, 2 no beacon found, 3 pet lost, 4 low battery
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        // The Handler was built with no Looper argument while the activity was being constructed,
        // so these messages run on the main thread and can touch views and dialogs.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            when (msg.what) {
                1 -> {
                    // arg1 carries the battery percent, for example 85 is shown as "85%".
                    val relatLectricity: RelativeLayout = findViewById(R.id.relatLectricity) as RelativeLayout
                    relatLectricity.visibility = View.VISIBLE
                    val tveLectricity: TextView = findViewById(R.id.tveLectricity) as TextView
                    tveLectricity.setText(msg.arg1.toString() + "%")
                }
                2 -> {
                    // Stops the scan and clears scanned, and setting warned makes either dialog
                    // button turn the switch off.
                    warned = true
                    timeoutFlag = false
                    scanned = false
                    BeaconManager.getInstance().stopScan()
                    dialog.setMessage("未检测到周围有犬只信息，请确认犬只是否走远或者检查设备使用情况")
                    warnStep = 0
                    dialog.show()
                }
                3 -> {
                    warnStep = 0
                    dialog.setMessage("未检测到周围有犬只信息，请确认犬只是否走远")
                    dialog.show()
                    // Any earlier alarm stream is stopped first so sounds do not overlap; play
                    // uses full volume on both channels, priority 0, no loop and normal rate. The
                    // loss state is reset only when the sound is ready.
                    if (soundPoolReady) {
                        if (streamId != 0) {
                            soundPool!!.stop(streamId)
                        }
                        streamId = soundPool!!.play(loseSoundId, 1f, 1f, 0, 0, 1f)
                        this@RailWarnActivity.resetWarnState()
                    }
                }
                4 -> {
                    dialog.setMessage("温馨提示，犬牌电量不足，请及时充电或更换电池")
                    dialog.show()
                }
            }
        }
    }


    fun initBleSdk() {
        LocationUtils.getInstance().initLocation(this, null)
    }

    /**
     * When logged in, asks for both location permissions and, once granted, for BLUETOOTH_ADMIN,
     * then starts the beacon manager and registers the callbacks. When not logged in, it opens the
     * login screen and asks for nothing.
     */
    fun checkLocationPermission() {
        if (LoginUtils.isLogin()) {
            // requestEach emits one Permission per requested permission, so this handler, and the
            // nested Bluetooth request, can run once for each of the two location permissions.
            RxPermissions(this).requestEach(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: Any) {
                    val permission = t as Permission
                    // A permission that may still be explained gets a rationale toast; a denial
                    // without it points the user to permission settings.
                    if (permission.shouldShowRequestPermissionRationale) {
                        ToastUtils.showToast("开启电子围栏需要获取定位，请授予权限")
                    } else {
                        if (permission.granted) {
                            RxPermissions(this@RailWarnActivity)
                                    .requestEach(Manifest.permission.BLUETOOTH_ADMIN)
                                    .subscribe(object : Observer<Any> {
                                        override fun onSubscribe(d: Disposable) {}

                                        override fun onNext(t: Any) {
                                            val permission = t as Permission
                                            if (permission.shouldShowRequestPermissionRationale) {
                                                ToastUtils.showToast("开启雷达需要打开蓝牙，请授予权限")
                                            } else {
                                                if (permission.granted) {
                                                    BeaconManager.getInstance().init(this@RailWarnActivity)
                                                    startBeaconScan()
                                                } else {
                                                    ToastUtils.showToast("开启雷达需要打开蓝牙，请前往权限管理中授予权限")
                                                }
                                            }
                                        }

                                        override fun onError(e: Throwable) {}

                                        override fun onComplete() {}
                                    })
                        } else {
                            ToastUtils.showToast("开启电子围栏需要获取定位，请前往权限管理中授予权限")
                        }
                    }
                }

                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
        } else {
            gotoActivity(LoginNewActivity::class.java)
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: FindBindCardEvent) {

    }

    /**
     * Registers the callbacks only; scanning itself is started by the dialog and switch handlers.
     */
    fun startBeaconScan() {
        BeaconManager.getInstance().setOnIBeaconInfo(object : BeaconManager.BeaconCallback{
            override fun onScanStart() {
                if (isFinishing) {
                    return
                }
            }
            @SuppressLint("SetTextI18n")
            override fun onBeaconFound(beaconId: String, rssi: Int, scanRecord: ByteArray, device: BluetoothDevice) {
                if (!timeoutFlag) {
                    lastScanTime = System.currentTimeMillis()
                }
                LogUtils2.debug("$beaconId...$rssi")
                if (TextUtils.isEmpty(beaconId)) {
                    // Only counted here; an empty id still joins scannedDevices below.
                    emptyScanCount++
                }
                if (System.currentTimeMillis() - lastScanTime >= 30000) {
                    if (!scanned) {
                        val message = Message.obtain()
                        message!!.what = 2
                        mHandler.sendMessage(message)
                        return
                    }
                } else {
                    timeoutFlag = true
                }
                if (System.currentTimeMillis() - lastScanTime >= 30000) {
                    lostCount++
                    if (lostCount > 1 && !scannedDevices.contains(petLabel)) {
                        LogUtils2.debug("宠物已丢失")
                        val message = Message()
                        message.what = 3

                        mHandler.sendMessage(message)
                        return
                    }

                    timeoutFlag = false
                } else {
                    timeoutFlag = true
                }

                scannedDevices.add(beaconId)
                // Case-sensitive substring match against the label; a match resets the loss state
                // before the battery and distance are read.
                if (petLabel.isNotEmpty() && beaconId.contains(petLabel,false)) {
                    resetWarnState()
                    scanned = true
                    val beaconInfo = BeaconParser.parse(device, rssi, scanRecord)

                    val df = DecimalFormat("0.##")
                    if (firstScan) {
                        // Warns when the battery value is below 20, for example 15, and only on
                        // the first match.
                        if (beaconInfo.battery < 20) {
                            LogUtils2.debug("电量不足,请及时充电")
                            val message = Message()
                            message.what = 4

                            mHandler.sendMessage(message)
                        }
                        firstScan = false
                    }
                    // Distance is estimated from txPower and rssi and printed with at most two
                    // decimals, such as 1.5.
                    LogUtils2.info("扫描设备号：" + beaconInfo.deviceId + "---设备距离："
                            + df.format(BeaconParser.calculateDistance(beaconInfo.txPower, beaconInfo.rssi))
                            + "米  -----电量值：" + beaconInfo.battery + "%----信号强度：" + beaconInfo.rssi)
                    val message = Message.obtain()
                    message.what = 1
                    message.arg1 = beaconInfo.battery
                    mHandler.sendMessage(message)
                }
            }

            // Turning the switch off here also runs the switch listener, which stops the scan or
            // shows stopdialog.
            override fun onBluetoothOff() {
                ToastUtils.showError("蓝牙已关闭,请重新打开蓝牙")
                val switchButton = findViewById<SwitchButton>(R.id.sb_ios)
                switchButton!!.isChecked = false
            }
        })
    }


    /**
     * Only the first pet in the returned list is watched; a null or empty list leaves petLabel
     * unchanged, so no beacon matches.
     */
    fun loadSelectedPet() {

        RestUtil.getZcbPointApi(this).petList(BaseReq(), object: RestCallback<List<SelectPetBean>>(){
            override fun success(data: List<SelectPetBean>?) {
                handlePets(data)
            }

            private fun handlePets(list: List<SelectPetBean>?) {
                if (list != null && !list!!.isEmpty()) {
                    petLabel = list[0].bluetoothLabel
                }
            }
            override fun error(errorCode: String, errorMsg: String) {
                super.error(errorCode, errorMsg)
            }
        })
    }



    /**
     * Stops scanning and frees the sound pool; after release the pool cannot be used again.
     */
    override fun onDestroy() {
        super.onDestroy()
        BeaconManager.getInstance().stopScan()
        soundPool!!.release()
    }
}
