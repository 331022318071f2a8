/*
 * Runs nose-print recognition for one pet and compares it with that pet's record on the server.
 * The pet arrives as "petdto", and its appCode is used to fetch the merchant appSecret that
 * NoseprintConfigure.init needs. The submit button asks for camera and storage permission and
 * fetches the secret again if it is still empty. It then initialises the engine and, on result 0,
 * opens the recognizer, whose images go to detectOneByCheckPet. On success the screen closes,
 * posting a RecognizeNoseprintEvent only when "type" was 2. On error the button returns so the
 * user can retry.
 */
package com.velvivio.zcbproject.operation.ui.noseprint

import android.Manifest
import android.text.TextUtils
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.valrelin.noseprint.bean.RecognizeResultBean
import com.valrelin.noseprint.manage.NoseprintConfigure
import com.valrelin.noseprint.ui.NoseprintDetectHelper
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.DetectOneToOneDto
import com.velvivio.lbpet.base.dto.InformationDto
import com.velvivio.lbpet.base.event.RecognizeNoseprintEvent
import com.velvivio.lbpet.base.model.DetectOneToOneModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.NosePrintConfigUtils
import com.velvivio.lbpet.base.utils.NoseprintGuideManager
import com.velvivio.lbpet.base.utils.PermissionUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityRecognizeNoseprintHomeBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import de.greenrobot.event.EventBus

/**
 * 鼻纹识别首页：识别宠物的鼻纹，与该宠物的档案做1:1比对
 */
class RecognizeNoseprintHomeActivity : CommBaseActivity() {

    /** 宠物信息 */
    var petInfo: InformationDto? = null

    /**
     * Taken from the pet's paramDTO in initView; an empty string is sent wherever it is still
     * null.
     */
    var appCode: String? = null

    /**
     * Filled asynchronously by the merchant-config fetch and empty until that fetch answers.
     */
    var appSecret: String? = null

    /** 来源类型，2 为网页发起，结果回传网页 */
    private var fromType = -1

    private lateinit var binding: OperationActivityRecognizeNoseprintHomeBinding

    override fun getBindingView(): View {
        binding = OperationActivityRecognizeNoseprintHomeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_recognize_noseprint_home
    }

    override fun initView() {
        // A missing pet shows a toast and closes the screen before the title and button are set
        // up.
        petInfo = intent.getSerializableExtra("petdto") as InformationDto?
        fromType = intent.getIntExtra("type", -1)
        if (petInfo == null) {
            ToastUtils.showToast("宠物信息不能为空")
            finish()
            return
        }
        appCode = petInfo?.paramDTO?.appCode
        binding.titleBar.setTitle("鼻纹识别")
        binding.btnSubmit.clickWithTrigger {
            checkPermissionAndStart()
        }
    }

    override fun initData() {
        // Fetches the secret ahead of time so the first tap can go straight to initEngine; this
        // fetch does not start the engine itself.
        NosePrintConfigUtils().fetchNosePrintMerchantConfig(this, appCode ?: "") {
            appSecret = it
        }
    }

    private fun checkPermissionAndStart() {
        PermissionUtil.requestPermissionAlert(
            this, object : PermissionUtil.IPermissionListener {
                override fun permissionGranted() {
                    showLoading()
                    // If the early fetch has not answered yet, the tap fetches again and starts
                    // the engine from that callback; the loading shown above is stopped in
                    // onApplyInit.
                    if (TextUtils.isEmpty(appSecret)) {
                        NosePrintConfigUtils().fetchNosePrintMerchantConfig(
                            this@RecognizeNoseprintHomeActivity, appCode ?: ""
                        ) {
                            appSecret = it
                            initEngine()
                        }
                        return
                    }
                    initEngine()
                }

                override fun permissionDenied() {
                    ToastUtils.showToast("照相、媒体权限被拒绝,需要您手动开启")
                }
            },
            "鼻纹相关功能需要使用照相、文件存储等权限",
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        )
    }

    private fun initEngine() {
        NoseprintConfigure.init(this, appCode, appSecret, object :
            NoseprintConfigure.OnInitListener {
            override fun onApplyInit(result: Int, info: String?) {
                stopLoading()
                // stopLoading runs first, then the result is handled on the UI thread: 0 opens the
                // recognizer, and any other code is shown in a toast with its info.
                runOnUiThread {
                    if (result == 0) {
                        startRecognizeActivity()
                    } else {
                        ToastUtils.showToast("授权结果：(" + result + "，" + info + ")")
                    }
                }
            }
        })
    }

    private fun startRecognizeActivity() {
        NoseprintDetectHelper.getInstance().startRecognizeActivity(
            this,
            petInfo?.petNo,
            "" + petInfo?.cityId,
            NoseprintGuideManager.getShowCaptureGuide(),
            1
        ) { _, data ->
            val result = data?.getSerializableExtra("key_capture_result") as RecognizeResultBean?
            if (result == null || result.images.isEmpty()) {
                // A missing result or a result with no images ends here with a toast, and the
                // screen stays open.
                ToastUtils.showToast("识别失败！")
            } else {
                detect(result.images)
            }
        }
    }

    private fun detect(images: ArrayList<String>) {
        // Hiding the button blocks a second submit while the request runs; it is shown again only
        // on error.
        binding.btnSubmit.visibility = View.GONE
        binding.tvProgress.text = "识别比对中..."
        val model = DetectOneToOneModel()
        model.petNo = petInfo?.petNo
        model.imageUrlList = images
        RestUtil.getZcbPointApi(this).detectOneByCheckPet(model, object : RestCallback<DetectOneToOneDto?>() {
            override fun success(t: DetectOneToOneDto?) {
                binding.tvProgress.text = ""
                // Only a launch with type 2 posts the result on EventBus; other launches just
                // close.
                if (t != null && fromType == 2) {
                    EventBus.getDefault().post(RecognizeNoseprintEvent(t))
                }
                finish()
            }

            override fun error(code: String?, errorMsg: String?) {
                // Runs the callback's default error handling before the toast and the reset of the
                // button.
                super.error(code, errorMsg)
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils.showToast(errorMsg)
                }
                binding.tvProgress.text = ""
                binding.btnSubmit.visibility = View.VISIBLE
            }
        })
    }
}
