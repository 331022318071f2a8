/*
 * Shows a pet's walking statistics and starts a Bluetooth search for the pet's tag before handing
 * off to the walk screen. On creation it fetches day totals over REST and fills a circular
 * progress view for the overall total plus seven vertical day bars; tapping a bar redraws the
 * circle with that day's figures. The start button checks scan permissions and the Bluetooth
 * adapter, then starts a scan filtered by the card number and a once-per-second UpdateDataHandler
 * that polls a timestamp written by the scan callback. When that timestamp is set, the walk screen
 * opens; after 40 ticks the search ends without navigating. A StopWalkDogEvent from EventBus
 * reloads the statistics.
 */
package com.velvivio.zcbproject.operation.ui.sports

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.core.content.ContextCompat
import cn.zalritra.restlib.RestCallback
import com.ypx.imagepicker.utils.PPermissionUtils
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.PetCardParamBean
import com.velvivio.lbpet.base.dto.SportDotDataDto
import com.velvivio.lbpet.base.event.StopWalkDogEvent
import com.velvivio.lbpet.base.model.SportDotDataModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.PermissionUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.component.bluetooth.scanner.ScannerManager
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivitySportdogDataBinding
import com.velvivio.zcbproject.operation.widget.dialog.LoadingDialog
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.view.CommonSportVerticalProgressLayout
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanResult
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date

/**
 * [遛狗]
 */
class SportDogDataActivity : CommBaseActivity() {

    /**
     * The binding field is assigned only here, so this must run before initView, setUI or any
     * click listener reads the lateinit binding.
     */
    override fun getBindingView(): View {

        binding = OperationActivitySportdogDataBinding.inflate(layoutInflater)

        return binding.root
    }

    /**
     * Set to this activity in initView and used for system services, dialogs and routing.
     */
    lateinit var mContext: Context
    /**
     * Read from the intent extra "petdto" and may stay null; then the request's petNo is null and
     * the scan filter gets the elvis fallback instead of a card number.
     */
    var petdto: PetCardParamBean? = null
    private lateinit var binding: OperationActivitySportdogDataBinding

    override fun getLayoutId(): Int = R.layout.operation_activity_sportdog_data
    /**
     * Shown by the request's start callback and dismissed on both success and error.
     */
    private var loaddialog: LoadingDialog? = null
    override fun initView() {

        mContext = this
        // This registration pairs with unregister in onDestroy; onStopWalkDogEvent only receives
        // events between the two.
        EventBus.getDefault().register(this)
        // The handler is a nested, not inner, class that reaches the activity only through this
        // weak reference, so a pending tick cannot keep a destroyed activity alive; after
        // collection get() returns null and the callbacks are skipped.
        updateDataHandler.activity = WeakReference(this)
        loaddialog = LoadingDialog(mContext)
        initLoadingAndRetryManager(binding.llRoot)
        // The loading state stays until initNet's callback switches to content, empty or retry.
        loadingAndRetryManager.showLoading()
        binding.custom.setTitle("遛狗")
        binding.custom.setTitleBold()
        petdto = intent.getSerializableExtra("petdto") as PetCardParamBean?

        binding.custom.setBack { finish() }
        initNet()

        // The seven bars map to mData indices 0 to 6, the last being today; each listener checks
        // the size first, so tapping a bar whose day was not returned does nothing.
        binding.sportProOne.setOnClickListener {
            if (mData.size > 0 && mData.get(0) != null) {
                setCommonCicleProgressLayoutData(mData.get(0))
            }
        }
        binding.sportProTwo.setOnClickListener {
            if (mData.size > 1 && mData.get(1) != null) {
                setCommonCicleProgressLayoutData(mData.get(1))
            }
        }
        binding.sportProThird.setOnClickListener {
            if (mData.size > 2 && mData.get(2) != null) {
                setCommonCicleProgressLayoutData(mData.get(2))
            }
        }
        binding.sportProFour.setOnClickListener {
            if (mData.size > 3 && mData.get(3) != null) {
                setCommonCicleProgressLayoutData(mData.get(3))
            }
        }
        binding.sportProFive.setOnClickListener {
            if (mData.size > 4 && mData.get(4) != null) {
                setCommonCicleProgressLayoutData(mData.get(4))
            }
        }
        binding.sportProSix.setOnClickListener {
            if (mData.size > 5 && mData.get(5) != null) {
                setCommonCicleProgressLayoutData(mData.get(5))
            }
        }
        binding.sportProToday.setOnClickListener {
            if (mData.size > 6 && mData.get(6) != null) {
                setCommonCicleProgressLayoutData(mData.get(6))
            }
        }

        // Either asks for permissions or, once they are granted and Bluetooth is on, starts the
        // tag search; the permission branch scans nothing.
        binding.startSPort.clickWithTrigger {
            if (!ScannerManager.getInstance().checkPermission(this@SportDogDataActivity)) {
                getPermissions()
            } else {
                val manager =
                    mContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                val mBluetoothAdapter = manager.adapter
                // When the adapter is off, enable() is requested and the click ends here, so the
                // user must tap again once Bluetooth is on.
                if (!mBluetoothAdapter.isEnabled) {
                    mBluetoothAdapter.enable()
                    ToastUtils.showToast("请打开手机蓝牙功能")
                    return@clickWithTrigger
                }
                checkCardBluetooth()
            }
        }
    }

    /**
     * The requested set depends on the API level: coarse and fine location up to API 30, and
     * BLUETOOTH_SCAN, BLUETOOTH_CONNECT and fine location from API 31.
     */
    private fun getPermissions() {


        val permissionStr: Array<String> =
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                arrayOf<String>(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                )
            } else {
                arrayOf<String>(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH_CONNECT,
                )
            }
        PermissionUtil.requestPermission(this, object :
            PermissionUtil.IPermissionListener {
            override fun permissionGranted() {

            }
            // On denial a confirm dialog offers to open permission settings through
            // PPermissionUtils; choosing the cancel button does nothing.
            override fun permissionDenied() {

                DialogUtils.showCommConfirmDialogNew(this@SportDogDataActivity,
                    "权限申请",
                    "您拒绝了本功能需要的蓝牙相关权限",
                    "去设置", "放弃",
                    object :
                        DialogUtils.OnCommConfirmListener {
                        override fun onSure() {
                            PPermissionUtils(this@SportDogDataActivity).gotoPermissionSet()

                        }

                        override fun onCancle() {

                        }


                    })
            }

        },
            "蓝牙相关权限被拒绝",
            permissionStr)

    }


    /**
     * Only batch results mark the tag as seen; single results are logged and leave the handler's
     * timestamp untouched.
     */
    private val scanCallback: ScanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            //扫描到一个结果
            LogUtil.d(
                "onScanResult 扫描到设备: " + result + " " + SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss S"
                ).format(
                    Date()
                ) + " time:" + System.currentTimeMillis()
            )
        }

        override fun onBatchScanResults(results: List<ScanResult>) {
            //扫描到的设备集合
            LogUtil.d(
                "扫描到设备: " + results + " " + SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss SSS"
                ).format(Date())
            )
            // Any non-empty batch counts as a find; the handler reads this field on its next tick
            // and opens the walk screen.
            if (results.size > 0) {
                updateDataHandler.lastScanBluetoothTime = System.currentTimeMillis()
            }
        }

        override fun onScanFailed(errorCode: Int) {
            LogUtil.d("onScanFailed:errorCode " + errorCode + " ")
        }
    }

    /**
     * Init, callback and name filter are set before startScan so the first results already reach
     * scanCallback; the one-second polling then starts and the non-cancelable dialog appears.
     */
    private fun checkCardBluetooth() {
        //蓝牙服务
        ScannerManager.getInstance().init(this@SportDogDataActivity)
        ScannerManager.getInstance().setCallback(scanCallback)
        // The pet bean's card number is the device-name filter for the scan.
        ScannerManager.getInstance().setFilterName(petdto?.cardNo ?: "")
        ScannerManager.getInstance().startScan()
        updateDataHandler.start()
        showScanHintDialog()

    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result is re-read from the current permission state, whatever requestCode was:
        // BLUETOOTH_ADMIN and coarse location up to API 30, BLUETOOTH_SCAN and BLUETOOTH_CONNECT
        // from API 31. The scan starts only when both are held and the adapter is already on.
        if (ContextCompat.checkSelfPermission(
                this,
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) Manifest.permission.BLUETOOTH_ADMIN
                else Manifest.permission.BLUETOOTH_SCAN
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ToastUtils.showToast("请打开手机蓝牙功能")
            return
        } else if (ContextCompat.checkSelfPermission(
                this,
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) Manifest.permission.ACCESS_COARSE_LOCATION
                else Manifest.permission.BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ToastUtils.showToast("请打开手机定位功能")
            return
        } else {
            val manager =
                mContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            val mBluetoothAdapter = manager.adapter
            if (!mBluetoothAdapter.isEnabled) {
                mBluetoothAdapter.enable()
                ToastUtils.showToast("请打开手机蓝牙功能")
                return
            }
            checkCardBluetooth()
        }
    }

    var scanHintDialog: LoadingDialog? = null
    /**
     * The dialog is built once, made non-cancelable and reused on later searches; it stays up
     * until stopGetCard or onDestroy dismisses it.
     */
    private fun showScanHintDialog() {
        if (this.scanHintDialog == null) {
            this.scanHintDialog = LoadingDialog(this)
            this.scanHintDialog?.setContent("犬牌信号识别中...")
            this.scanHintDialog?.setCancelable(false)
        }
        scanHintDialog?.show()
    }

    private fun stopScanHintDialog() {
        scanHintDialog?.dismiss()
    }

    private fun toWalkDogActivity() {
        // Called from the handler once a tag has been seen, passing the same pet bean on.
        OperationRouter.toWalkDogActivity(mContext, petdto)

    }


    /**
     * start shows the loading dialog; success with a null body shows the empty state, while a body
     * shows content and fills the views; error shows the retry view, whose retry calls this again
     * through retryRefresh.
     */
    private fun initNet() {
        val dto = SportDotDataModel()
        dto.petNo = petdto?.petNo
        RestUtil.getZcbPointApi(this)
            .getSportDotData(dto, object : RestCallback<SportDotDataDto?>() {
                override fun success(t: SportDotDataDto?) {
                    loaddialog?.dismiss()
                    if (t == null) {
                        loadingAndRetryManager.showEmpty()

                    } else {
                        loadingAndRetryManager.showContent()
                        setUI(t)

                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    loaddialog?.dismiss()
                    loadingAndRetryManager.showRetry()
                }

                override fun start() {
                    loaddialog?.show()
                }
            })
    }

    /**
     * Day entries in display order, where index 0 feeds the first bar and index 6 the today bar;
     * they are cleared and refilled on each setUI.
     */
    var mData: MutableList<SportDotDataDto.MotionStatisticsDayListBean> = mutableListOf()
    /**
     * The no-argument Handler binds to the looper of the constructing thread, here the main thread
     * because the field is initialised with the activity, so handleMessage runs on the UI thread.
     */
    var updateDataHandler = UpdateDataHandler()
    /**
     * A null t leaves everything as it was; otherwise the previous day list is cleared before
     * refilling.
     */
    private fun setUI(t: SportDotDataDto?) {
        if (t != null) {
            mData.clear()
            GlideUtils.getInstances()
                .loadPetRoundImg(this@SportDogDataActivity, binding.ivPet, t.petHeadId)
            binding.tvPetName.text = t.petNickname
            binding.tvDescribe.text = "小贴士:  ${t.tips}"
            binding.tvPetAge.text = PetStrUtils.getInstances()
                .getBreedName(t.breed, t.breedOther) + " ·  " + DateUtil.getAge(t.birthday.toLong())

            // The circle takes the fraction of the target reached, e.g. 1,800,000 ms of a
            // 3,600,000 ms target gives 0.5; a target of 0 or less draws 0 instead of dividing by
            // it.
            if (t.achieveMotionMillisecond > 0) {
                binding.cicleProgress.setData(
                    (t.motionMillisecond.toFloat() / t.achieveMotionMillisecond.toFloat()),
                    DateUtil.setMinDataSeond(t.motionMillisecond.toLong())
                )
            } else {
                binding.cicleProgress.setData(
                    0f,
                    DateUtil.setMinDataSeond(t.motionMillisecond.toLong())
                )
            }
            mData.reverse()
            if (t.motionStatisticsDayList != null) {
                if (t.motionStatisticsDayList!!.size > 0) {
                    // The server list is reversed before it enters mData, so its last entry lands
                    // at index 0. Entries past the seventh are stored but never drawn, and with
                    // fewer than seven the remaining bars keep whatever they showed before.
                    var motionStatisticsDayList = t.motionStatisticsDayList!!.reversed()
                    mData.addAll(motionStatisticsDayList)
                    var density = 0f

                    for (it in 0 until motionStatisticsDayList.size) {
                        when (it) {
                            0 -> setCommonSportVerticalProgressLayoutData(
                                mData.get(0),
                                binding.sportProOne
                            )
                            1 -> setCommonSportVerticalProgressLayoutData(
                                mData.get(1),
                                binding.sportProTwo
                            )
                            2 -> setCommonSportVerticalProgressLayoutData(
                                mData.get(2),
                                binding.sportProThird
                            )
                            3 -> setCommonSportVerticalProgressLayoutData(
                                mData.get(3),
                                binding.sportProFour
                            )
                            4 -> setCommonSportVerticalProgressLayoutData(
                                mData.get(4),
                                binding.sportProFive
                            )
                            5 -> setCommonSportVerticalProgressLayoutData(
                                mData.get(5),
                                binding.sportProSix
                            )
                            6 -> {
                                // The today bar uses a setData overload with fixed text and a
                                // colour resource instead of a weekday name, with the same ratio
                                // and zero-target rule.
                                if (mData[6].achieveMotionMillisecond > 0) {
                                    density =
                                        (mData[6].motionMillisecond.toFloat() / mData[6].achieveMotionMillisecond.toFloat())
                                    binding.sportProToday.setData(
                                        density,
                                        "今天",
                                        R.color.my_color_333333
                                    )
                                } else {
                                    binding.sportProToday.setData(
                                        0f,
                                        "今天",
                                        R.color.my_color_333333
                                    )
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Bar height is the same reached-to-target ratio as the circle, labelled with the weekday from
     * the entry's date; a target of 0 or less draws an empty bar but keeps the label.
     */
    fun setCommonSportVerticalProgressLayoutData(
        bean: SportDotDataDto.MotionStatisticsDayListBean,
        commonSportVerticalProgressLayout: CommonSportVerticalProgressLayout,
    ) {
        if (bean.achieveMotionMillisecond > 0) {
            var density =
                (bean.motionMillisecond.toFloat() / bean.achieveMotionMillisecond.toFloat())
            var dayofWeek = DateUtil.getDayofWeek(bean.date)
            commonSportVerticalProgressLayout.setData(density, dayofWeek)

        } else {
            var dayofWeek = DateUtil.getDayofWeek(bean.date)
            commonSportVerticalProgressLayout.setData(0f, dayofWeek)
        }

    }

    /**
     * Replaces the tip and the circle with the chosen day's figures; name, age and avatar stay as
     * the last setUI left them.
     */
    fun setCommonCicleProgressLayoutData(bean: SportDotDataDto.MotionStatisticsDayListBean) {
        binding.tvDescribe.text = "小贴士: ${bean.tips}"
        if (bean.achieveMotionMillisecond > 0) {
            binding.cicleProgress.setData(
                (bean.motionMillisecond.toFloat() / bean.achieveMotionMillisecond.toFloat()),
                DateUtil.setMinDataSeond(bean.motionMillisecond.toLong())
            )
        } else {
            binding.cicleProgress.setData(
                0f,
                DateUtil.setMinDataSeond(bean.motionMillisecond.toLong())
            )
        }

    }

    /**
     * The retry view's action re-sends the same request.
     */
    override fun retryRefresh() {
        initNet()
    }

    override fun initData() {

    }

    /**
     * Handler 40秒没收到广播就关闭蓝牙搜索
     */
    class UpdateDataHandler : Handler() {
        var activity: WeakReference<SportDogDataActivity>? = null

        /**
         * 上次蓝牙扫描到硬件的时间
         */
        var lastScanBluetoothTime: Long = 0
        /**
         * Milliseconds counted by ticks, not by the clock; only stopGetCard resets it, so start
         * alone does not zero it.
         */
        var time: Long = 0

        /**
         * 每1秒执行依次
         */
        val DELAY_TIME: Long = 1000

        /**
         * 扫描蓝牙
         */
        val MSG_UPDATE = 10001

        /**
         * 启动刷新
         */
        fun start() {
            // Removing pending ticks first keeps a second start from running two loops at once.
            removeMessages(MSG_UPDATE)
            sendEmptyMessage(MSG_UPDATE)
        }

        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_UPDATE) {
                LogUtil.d(
                    "lastScanBluetoothTime:" + lastScanBluetoothTime + " time:" + time
                )
                // The first tick runs at once and already adds 1000, so the 40th tick, about 39
                // seconds after start, reaches 40,000 and ends the search.
                time += DELAY_TIME
                // The find check comes before the timeout, so a tag seen by the last tick still
                // opens the walk screen.
                if (lastScanBluetoothTime > 0) {
                    //扫到过
                    stopGetCard()
                    //扫到硬件 回调结果
                    activity?.get()?.toWalkDogActivity();
                    return
                }
                if (time >= 40 * 1000) {
                    stopGetCard()
                    return
                }

                //1秒后 再次执行
                sendEmptyMessageDelayed(MSG_UPDATE, DELAY_TIME)
            }
        }

        /**
         * 停止获取
         */
        private fun stopGetCard() {
            // Both counters return to 0 so the next start gets a fresh 40-second window and an old
            // find is not reused.
            lastScanBluetoothTime = 0
            time = 0
            //停止蓝牙扫描
            ScannerManager.getInstance().stopScan()
            stop()
            //loading框消失

            activity?.get()?.stopScanHintDialog();
        }

        /**
         * 停止刷新
         */
        fun stop() {
            // Dropping the queued tick ends the loop, since each tick schedules the next one
            // itself.
            removeMessages(MSG_UPDATE)

        }
    }

    /**
     * Stopping the handler here keeps a queued tick from opening the walk screen after the
     * activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        updateDataHandler.stop()
        // The scanner is shared with the walk service, so only this screen's own scan is stopped
        // and its callback released.
        if (ScannerManager.getInstance().callback === scanCallback) {
            ScannerManager.getInstance().stopScan()
            ScannerManager.getInstance().callback = null
        }
        stopScanHintDialog()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so initNet and the later view updates run on the UI thread;
     * the statistics are fetched again after a walk stops.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onStopWalkDogEvent(event: StopWalkDogEvent) {
        LogUtil.d("onStopWalkDogEvent:$this")
        initNet()
    }


}
