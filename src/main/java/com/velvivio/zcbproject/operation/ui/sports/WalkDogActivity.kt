package com.velvivio.zcbproject.operation.ui.sports

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.text.TextUtils
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.PetCardParamBean
import com.velvivio.lbpet.base.dto.WalkPetLogDto
import com.velvivio.lbpet.base.event.StopWalkDogEvent
import com.velvivio.lbpet.base.model.WalkPetAddModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.component.bluetooth.scanner.ScannerManager
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityWalkDogBinding
import com.velvivio.zcbproject.operation.ui.util.WalkDogCacheManager
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import java.io.Serializable
import java.lang.ref.WeakReference

/**
 * 遛狗
 */
class WalkDogActivity : CommBaseActivity() {
    /**
     * Request code for the share screen; onActivityResult finishes this screen when that screen
     * returns, whatever its result code.
     */
    val REQUEST_CODE_SHARE = 1000

    private lateinit var binding: OperationActivityWalkDogBinding
    lateinit var mContext: Context
    var cardNo: String = ""
    private var petNo: String? = null
    private var petDto: PetCardParamBean? = null // 宠物
    /**
     * Stays null until onServiceConnected receives a binder that implements IWalkDog, so every use
     * of it is null-safe.
     */
    var walkdog: IWalkDog? = null


    val STATUS_WALKING = 1
    var STATUS_STOP = 0
        private set
    /**
     * Starts as STOP and becomes WALKING in initData, which is set before the service has
     * connected.
     */
    var walkStatus = STATUS_STOP


    override fun getBindingView(): View {
        binding = OperationActivityWalkDogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_walk_dog
    }

    override fun initView() {
        LogUtil.d("initView:${this}")
        (EventBus.getDefault()).register(this)
        setSwipeBackEnable(false)
        mContext = this
        // The handler holds only a weak reference, so queued tick messages do not keep a closed
        // activity strongly reachable.
        updateDataHandler.activity = WeakReference(this)
        updateDataHandler.start()

        // A missing or wrongly typed "petdto" extra, or one with an empty cardNo, sends control to
        // the run branch, which finishes the screen.
        petDto = intent.getSerializableExtra("petdto") as? PetCardParamBean
        petDto?.takeIf { !TextUtils.isEmpty(it.cardNo) }?.let {
            cardNo = petDto?.cardNo.orEmpty()
            petNo = petDto?.petNo
            binding.ivControl.clickWithTrigger {
                // Only the first tap while walking, once the service has connected, stops the
                // service and the ticks. After that,
                // walkStatus is STOP, so a later tap, for example after a failed upload, only
                // resends the record.
                if (STATUS_WALKING == walkStatus && walkdog != null) {
                    walkStatus = STATUS_STOP
                    walkdog?.stopWalkDog()
                    updateDataHandler.stop()
                    val data = walkdog?.getWalkPetModel()
                    data?.let { addToServer(it) }
                } else {
                    val data = walkdog?.getWalkPetModel()
                    data?.let { addToServer(it) }
                }
            }
        } ?: kotlin.run {
            LogUtil.d(" WalkDogActivity 宠物参数有误")
            finish()
        }
    }

    /**
     * Sends the walk record; only a non-null response opens the share screen, clears the walk
     * cache and closes this screen. On an error the toast is shown and the screen stays open, so
     * tapping the control again resends the record.
     */
    private fun addToServer(model: WalkPetAddModel) {
        RestUtil.getZcbPointApi(mContext).walkPetAdd(model, object : RestCallback<WalkPetLogDto>() {
            override fun success(t: WalkPetLogDto?) {
                LogUtil.d("t:${t}")

                t?.let {
                    OperationRouter.toShareWalkDogActivity(this@WalkDogActivity, REQUEST_CODE_SHARE, it)
                    WalkDogCacheManager.clearWalkDogCache()
                    finish()
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                ToastUtils.showToast(errorMsg)
            }
        })
    }

    override fun initData() {
        walkStatus = STATUS_WALKING

        // Both startService and bindService are used, so the service keeps running as a started
        // service after onDestroy unbinds it.
        ScannerManager.getInstance().checkPermission(this)
        val intent = Intent(this, WalkDogService::class.java)
        intent.putExtra("petdto", petDto as Serializable?)
        try {
            startService(intent)
            bindService(intent, connection, Context.BIND_AUTO_CREATE)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Lets code elsewhere close this screen by posting a StopWalkDogEvent, delivered on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onStopWalkDogEvent(event: StopWalkDogEvent) {
        LogUtil.d("onStopWalkDogEvent:${this}")
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the one-second tick chain so handleMessage stops reposting once the screen is gone.
        updateDataHandler.stop()

        unbindService(connection)
        (EventBus.getDefault()).unregister(this)
    }

    private val connection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName) {

        }

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            LogUtil.d("name:${name} service:${service}")
            // Any other binder type is ignored, which leaves walkdog null so the time and the hint
            // never update and taps do nothing.
            if (service is IWalkDog) walkdog = service
        }
    }

    /**
     * Runs once per second from the handler and does nothing before the service connects.
     */
    private fun updateWalkTime() {
        walkdog?.let { showTime(it.getWalkTime()) }
    }

    private fun checkCardHint() {
        // Shows the card hint while the service reports the dog as far away and hides it
        // otherwise, re-checked each tick.
        walkdog?.let { if (it.isDogFarAway()) showCardHint() else hideCardHint() }
    }

    private fun showTime(time: Long) {
        binding.tvTime.text = DateUtil.formatTime(time)
    }

    private fun showCardHint() {
        binding.tvCardHint.visibility = View.VISIBLE
    }

    private fun hideCardHint() {
        binding.tvCardHint.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SHARE) {
            finish()
        }
    }

    /**
     * Back presses are swallowed. The screen closes only through a successful upload, a
     * StopWalkDogEvent, a missing pet parameter or the share screen's result.
     */
    override fun onBackPressed() {
    }

    var updateDataHandler: UpdateDataHandler = UpdateDataHandler()

    /**
     * The no-argument Handler binds to the looper of the thread that builds it, here the main
     * thread during activity construction, so the UI updates in handleMessage run on that thread.
     */
    class UpdateDataHandler : Handler() {
        val MSG_UPDATE = 10001
        val DELAY_TIME = 1000L
        var activity: WeakReference<WalkDogActivity>? = null

        fun start() {
            // Clearing pending ticks first means calling start twice still leaves a single
            // one-second chain.
            removeMessages(MSG_UPDATE)
            sendEmptyMessage(MSG_UPDATE)
        }

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_UPDATE -> {
                    activity?.get()?.updateWalkTime()
                    activity?.get()?.checkCardHint()
                    // Each tick schedules the next one, giving an update every 1000 ms until stop
                    // removes the pending message.
                    sendEmptyMessageDelayed(MSG_UPDATE, DELAY_TIME)
                }
            }
        }

        fun stop() {
            removeMessages(MSG_UPDATE)
        }
    }
}
