/*
 * Lets the user watch the capture and notice videos, then runs the noseprint capture and uploads
 * its result as a pet archive. initView reads the pet from the intent, wires the buttons,
 * autoplays the notice video and preloads both videos, while initData fetches appSecret in the
 * background. Tapping submit, or returning RESULT_OK from the video screen, runs
 * checkPermissionAndStart, which leads to initEngine, then startCaptureActivity, then submit.
 * submit either shows success or restores the submit button. appCode, appSecret, petInfo and
 * loadingAnimator are shared across these steps and their callbacks.
 */
package com.velvivio.zcbproject.operation.ui.noseprint

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import cn.zalritra.restlib.RestCallback
import com.valrelin.noseprint.bean.CaptureResultBean
import com.valrelin.noseprint.manage.NoseprintConfigure
import com.valrelin.noseprint.ui.NoseprintDetectHelper
import com.valrelin.noseprint.ui.dialog.HelpDialog
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.InformationDto
import com.velvivio.lbpet.base.dto.PetArchivesDto
import com.velvivio.lbpet.base.event.CaptureNoseprintEvent
import com.velvivio.lbpet.base.model.CreatePetArchivesModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.NosePrintConfigUtils
import com.velvivio.lbpet.base.utils.NoseprintGuideManager
import com.velvivio.lbpet.base.utils.NoseprintShowCaptureNoticeVideoManager
import com.velvivio.lbpet.base.utils.PermissionUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.component.shortvideo.cache.PreloadManager
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityCaptureNoseprintHomeBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import de.greenrobot.event.EventBus

/**
 * 鼻纹采集首页
 */
class CaptureNoseprintHomeActivity : CommBaseActivity() {

    /** 宠物信息 */
    var petInfo: InformationDto? = null

    /** 档案信息 */
    var petArchivesDto: PetArchivesDto? = null

    /** appCode */
    var appCode: String? = null

    /** appSecret */
    var appSecret: String? = null

    /** 来源类型 */
    private var fromType = -1

    /** 视频 */
    private val REQUEST_CODE_VIDEO = 10000

    /** loading 动画 */
    var loadingAnimator: ValueAnimator? = null

    /**
     * Indexed by the loading animator's value 0..3, so the dots cycle through one, two and three
     * and then none before restarting.
     */
    val pointArray = arrayListOf(".", "..", "...", "")

    /**
     * Assigned only in getBindingView; every other method reads it, so any access before that call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: OperationActivityCaptureNoseprintHomeBinding

    override fun getBindingView(): View {
        binding = OperationActivityCaptureNoseprintHomeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_capture_noseprint_home
    }

    /** 帮助弹框 */
    var mHelpDialog: HelpDialog? = null

    /**
     * A missing "petdto" extra finishes the screen at once, and the early return keeps any button
     * from being wired.
     */
    override fun initView() {
        petInfo = intent.getSerializableExtra("petdto") as InformationDto?
        fromType = intent.getIntExtra("type", -1)
        if (petInfo == null) {
            ToastUtils.showToast("宠物信息不能为空")
            finish()
            return
        }
        appCode = petInfo?.paramDTO?.appCode
        binding.titleBar.setTitle("鼻纹采集")
        binding.btnSubmit.clickWithTrigger {
            checkPermissionAndStart()
        }
        binding.btnBack.clickWithTrigger {
            // historyId is only filled in by a successful submit, so when fromType is 2 the event
            // is posted only after an archive was created; otherwise back just closes.
            if (fromType == 2) {
                petInfo?.paramDTO?.historyId?.let {
                    EventBus.getDefault().post(CaptureNoseprintEvent(it))
                }
            }
            finish()
        }

        binding.tvShowCaptureVideo.clickWithTrigger {
            showVideo(
                LocalData.appConfig.noseCollectProcessOperationVideo,
                LocalData.appConfig.noseCollectProcessCover
            )
        }
        binding.tvShowCaptureNotice.clickWithTrigger {
            // Only the manual tap counts toward the notice show count; the autoplay in initView
            // does not call addCaptureNoticeShowCount.
            NoseprintShowCaptureNoticeVideoManager.addCaptureNoticeShowCount()
            showVideo(
                LocalData.appConfig.noseAttentionItemsVideo,
                LocalData.appConfig.noseAttentionItemsCover
            )
        }
        binding.tvShowExample.clickWithTrigger {
            // Created lazily on first tap and reused afterwards; onDestroy dismisses it.
            if (mHelpDialog == null) {
                mHelpDialog = HelpDialog(this)
            }
            mHelpDialog?.show()
        }

        // 自动播放注意事项视频
        showVideo(
            LocalData.appConfig.noseAttentionItemsVideo,
            LocalData.appConfig.noseAttentionItemsCover
        )
        // 预加载
        PreloadManager.getInstance(this)
            .addPreloadTask(
                LocalData.appConfig.noseCollectProcessOperationVideo,
                0
            )
        // Both videos are queued with the same second argument, 0, right after the notice video is
        // launched.
        PreloadManager.getInstance(this)
            .addPreloadTask(
                LocalData.appConfig.noseAttentionItemsVideo,
                0
            )
    }

    /**
     * 授权以及获取权限
     */
    private fun checkPermissionAndStart() {
        // Asks for camera, phone state and read/write storage together; only when all are granted
        // does the capture chain continue in permissionGranted.
        PermissionUtil.requestPermissionAlert(
            this, object : PermissionUtil.IPermissionListener {
                override fun permissionGranted() {
                    // On Android 11 and above, all-files access is also required; without it a
                    // settings dialog is shown and nothing else runs, not even showLoading.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                        DialogUtils.showCommConfirmDialogNew(
                            this@CaptureNoseprintHomeActivity,
                            "权限申请",
                            "需要获取非媒体文件目录访问权限,手动开启",
                            "去设置", "放弃", GrantedSettingsListener(this@CaptureNoseprintHomeActivity)
                        )
                        return
                    }
                    showLoading()
                    // If the early fetch from initData has not yet delivered a secret (null or
                    // empty), it is fetched again and handled by MerchantConfigCallback;
                    // initEngine is not called on this path. A null appCode is sent as an empty
                    // string.
                    if (TextUtils.isEmpty(appSecret)) {
                        NosePrintConfigUtils().fetchNosePrintMerchantConfig(
                            this@CaptureNoseprintHomeActivity,
                            appCode ?: "",
                            MerchantConfigCallback(this@CaptureNoseprintHomeActivity)
                        )
                        return
                    }
                    initEngine()
                }

                // Denial only shows a dialog pointing to settings; the user must tap submit again
                // afterwards.
                override fun permissionDenied() {
                    DialogUtils.showCommConfirmDialogNew(
                        this@CaptureNoseprintHomeActivity,
                        "权限申请",
                        "照相、媒体权限被拒绝,需要您手动开启",
                        "去设置", "放弃", DeniedSettingsListener(this@CaptureNoseprintHomeActivity)
                    )
                }
            },
            "鼻纹相关功能需要使用照相、文件存储等权限",
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        )
    }

    /**
     * Launched with REQUEST_CODE_VIDEO so that onActivityResult can start the capture chain when
     * the video screen ends with RESULT_OK. Null URLs are passed through unchanged.
     */
    private fun showVideo(videoUrl: String?, thumb: String?) {
        val intent = Intent(this, NoseprintVideoActivity::class.java)
        intent.putExtra("url", videoUrl)
        intent.putExtra("key_data", thumb)
        startActivityForResult(intent, REQUEST_CODE_VIDEO)
    }

    /**
     * stopLoading runs before either branch, so the loading shown in permissionGranted ends
     * whether init succeeds or not. Only result 0 proceeds to capture. Any other code is shown as
     * a toast, e.g. result 3 with info "x" gives "授权结果：(3，x)".
     */
    internal fun initEngine() {
        NoseprintConfigure.setLogEnabled(true)
        NoseprintConfigure.init(this, appCode, appSecret, object :
            NoseprintConfigure.OnInitListener {
            override fun onApplyInit(result: Int, info: String?) {
                stopLoading()
                if (result == 0) {
                    startCaptureActivity()
                } else {
                    // The toast is posted through runOnUiThread so that it shows on the main
                    // thread whichever thread the listener runs on.
                    runOnUiThread {
                        ToastUtils.showToast("授权结果：(" + result + "，" + info + ")")
                    }
                }
            }
        })
    }

    /**
     * cityId is passed as a string, e.g. 310100 becomes "310100", and a null cityId becomes
     * "null". If the returned Intent is null nothing happens. If it carries no capture result, the
     * failure toast is shown.
     */
    private fun startCaptureActivity() {
        runOnUiThread {
            NoseprintDetectHelper.getInstance()
                .startCaptureActivity(
                    this,
                    petInfo?.petNo,
                    "" + (petInfo?.cityId),
                    NoseprintGuideManager.getShowCaptureGuide()
                ) { _, data ->
                    data?.apply {
                        val captureResultBean =
                            data.getSerializableExtra("key_capture_result") as CaptureResultBean?
                        captureResultBean?.let {
                            submit(it)
                        } ?: run {
                            ToastUtils.showToast("采集失败！")
                        }
                    }
                }
        }
    }

    /**
     * Starts fetching the secret as soon as the screen loads, so a later submit can usually skip
     * straight to initEngine.
     */
    override fun initData() {
        fetchNosePrintMerchantConfig()
    }

    private fun fetchNosePrintMerchantConfig() {
        // The lambda only stores the secret; it does not start the engine.
        NosePrintConfigUtils().fetchNosePrintMerchantConfig(this, appCode ?: "") {
            appSecret = it
        }
    }

    /**
     * Builds the archive request from the pet and the SDK result. A missing breed defaults to 0,
     * and a missing pet type defaults to 1 for the breed name. Coordinates are turned into
     * strings, e.g. 31.2 becomes "31.2". generateSign runs only after every field is set.
     */
    private fun submit(captureResult: CaptureResultBean) {
        showLoadingLayout()
        val model = CreatePetArchivesModel()
        model.cityCode = "" + petInfo?.cityId
        model.petNo = petInfo?.petNo
        model.sdkPetNo = captureResult.petNo
        model.imageUrls = captureResult.images
        model.breed = petInfo?.breed ?: 0
        model.breedOther = petInfo?.breedOther
        model.breedName = PetStrUtils.getInstances().getBreedName(
            petInfo?.petType ?: 1,
            petInfo?.breed ?: 0,
            petInfo?.breedOther
        )
        model.latitude = "" + LocationUtils.getInstances().latitude
        model.longitude = "" + LocationUtils.getInstances().longitude
        model.imageSource = captureResult.picType
        model.appCode = petInfo?.paramDTO?.appCode
        model.generateSign()
        RestUtil.getZcbPointApi(this).petCreateArchives(
            model,
            object : RestCallback<PetArchivesDto?>() {
                // Copying historyId into petInfo is what lets the back button post
                // CaptureNoseprintEvent when fromType is 2.
                override fun success(t: PetArchivesDto?) {
                    petArchivesDto = t
                    petInfo?.paramDTO?.historyId = t?.historyId
                    stopLoadingLayout()
                    showSuccess()
                }

                // Shows the server message only when it is non-empty, then brings back the submit
                // button and re-enables back so the user can retry.
                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    if (!TextUtils.isEmpty(errorMsg)) {
                        ToastUtils.showToast(errorMsg)
                    }
                    stopLoadingLayout()
                    binding.btnSubmit.visibility = View.VISIBLE
                    binding.btnBack.isEnabled = true
                }
            })
    }

    /**
     * The submit button stays hidden after showLoadingLayout, so a second archive cannot be
     * submitted from this screen.
     */
    private fun showSuccess() {
        binding.tvProgress.text = "采集成功"
        binding.tvProgress.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.my_color_25B105
            )
        )
        binding.btnBack.isEnabled = true
    }

    /**
     * Hides submit and shows a disabled back button, then replaces any running animator with a new
     * one.
     */
    private fun showLoadingLayout() {
        binding.btnSubmit.visibility = View.GONE
        // Back stays disabled during submission and is enabled again in showSuccess, or with the
        // submit button when the request fails.
        binding.btnBack.isEnabled = false//提交的时候，按钮不可点击
        binding.btnBack.visibility = View.VISIBLE
        if (loadingAnimator != null) {
            loadingAnimator?.cancel()
        }
        binding.tvProgress.text = "采集提交中..."
        binding.tvProgress.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.my_color_FF812D
            )
        )

        if (loadingAnimator != null) {
            loadingAnimator?.cancel()
        }
        // ObjectAnimator.ofInt with no target acts as a plain ValueAnimator. It emits 0 to 3 every
        // 1500 ms and repeats until cancelled, and each value picks a suffix from pointArray.
        loadingAnimator = ObjectAnimator.ofInt(0, 1, 2, 3)
        loadingAnimator?.duration = 1500
        loadingAnimator?.repeatMode = ValueAnimator.RESTART
        loadingAnimator?.repeatCount = ValueAnimator.INFINITE
        loadingAnimator?.addUpdateListener {
            binding.tvProgress.text = "采集提交中" + pointArray[it.animatedValue as Int]
        }
        loadingAnimator?.start()
    }

    /**
     * Pausing the animator and resuming it in onResume keep the dot cycle from running while the
     * screen is in the background.
     */
    override fun onPause() {
        super.onPause()
        loadingAnimator?.pause()
    }

    override fun onResume() {
        super.onResume()
        loadingAnimator?.resume()
    }

    /**
     * Cancelling the infinite animator stops it from updating the text after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        loadingAnimator?.cancel()
        if (mHelpDialog != null) {
            mHelpDialog?.dismiss()
        }
    }

    /**
     * Clears the progress text; on success, showSuccess then sets its own text right after this.
     */
    private fun stopLoadingLayout() {
        loadingAnimator?.cancel()
        binding.tvProgress.text = ""
    }

    // 处理onActivityResult回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return from the video screen restarts the permission and capture chain;
        // other results leave the screen idle.
        if (requestCode == REQUEST_CODE_VIDEO && resultCode == RESULT_OK) {
            checkPermissionAndStart()
        }
    }

}
