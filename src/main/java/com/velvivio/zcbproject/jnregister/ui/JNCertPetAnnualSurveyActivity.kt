/*
 * Collects a pet's annual-inspection submission and sends it to the police-point API. The
 * submission holds three dog photos, immunity-certificate photos, shoulder height and body length.
 * On start the screen takes petNo from the intent, registers on EventBus, loads hint text for the
 * certificate uploader, and prefills nickname and breed from the pet-info API. Each picked image
 * is Base64-encoded and uploaded, and the returned record is handed to both upload layouts. Their
 * stored image ids later fill the submission model. Submitting validates the form, posts
 * ChangeRecordSubmitSuccess on success and closes; an incoming InfoCommitSuccessEvent also closes
 * the screen.
 */
package com.velvivio.zcbproject.jnregister.ui

import android.content.Intent
import android.util.Base64
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.InformationDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.event.ChangeRecordSubmitSuccess
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.model.InformationModel
import com.velvivio.lbpet.base.model.PetAnnualSurveyAddModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.zcbproject.jnregister.R
import com.velvivio.zcbproject.jnregister.databinding.JnActivityCertPetAnnualSurverLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class JNCertPetAnnualSurveyActivity : CommBaseActivity() {
    /**
     * Assigned in getBindingView, and every other method reaches the views through it, so they can
     * only run after inflation.
     */
    private lateinit var binding:JnActivityCertPetAnnualSurverLayoutBinding

    override fun getBindingView(): View {
        binding = JnActivityCertPetAnnualSurverLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.jn_activity_cert_pet_annual_surver_layout
    }

    // Filled from the "petNo" intent extra by the ARouter syringe
    @JvmField
    var petNo: String? = null

    /**
     * Unregisters before super, balancing the register call made in initView.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Closes this screen on the main thread whenever an InfoCommitSuccessEvent is posted between
     * initView and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    /**
     * Injection comes first, so petNo already holds the intent extra before initData reads it.
     */
    override fun initView() {
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("提交年检申请")
        initListener()

        getDialogHintMsg()

    }
    fun counter(str: String, s: String): Int {
        var n = 0
        var t = 0
        val i = str.length
        while (n < i) {
            if (str[n].toString() == s.toString()) {
                t++
            }
            n++
        }
        return t
    }

    /**
     * Asks for copy text of type 22 for the logged-in user's city and shows it in the certificate
     * uploader's dialog. An empty title becomes "免疫证提示" (immunity certificate hint), and a null
     * response gives an empty title and content.
     */
    private fun getDialogHintMsg() {
        val model = CopywritingModel()
        model.openCityId = LocalData.getLoginUser().cityId
        model.type = 22
        RestUtil.getZcbPointApi(this).copywritingInfo(model, object : RestCallback<CopywritingDto?>() {
            override fun success(t: CopywritingDto?) {
                if (t != null) {
                    if (t.title.length == 0) {
                        t.title = "免疫证提示"
                    }
                    binding.lfiuMyz.setDialogMsg(t.title, t.content, 1)
                } else {
                    binding.lfiuMyz.setDialogMsg("", "", 1)

                }

            }

            // A failure only toasts, so the uploader's dialog message is never set.
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
            }
        })
    }

    /**
     * The certificate layout registers codes 101 and 107, and the photo layout registers 102, 103
     * and 104. putImageMethod passes the same code back with the upload result. A null buffer is
     * dropped without uploading, and compression shows the loading indicator.
     */
    private fun initListener() {
        binding.lfiuMyz.setImageUploadListener(101, 107, null, object : LableFixedImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, code: Int) {
                if (buf != null) {
                    putImageMethod(buf, code)
                }
            }

            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }
        })
        binding.lfiuPetPhoto.setImageUploadListener(102, 103, 104, object : LableFixedImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, code: Int) {
                if (buf != null) {
                    putImageMethod(buf, code)
                }
            }

            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }
        })
        // The breed picker opens for a result, but onActivityResult here forwards results only to
        // the two upload layouts.
        binding.tvDogType.setOnClickListener {
            ZCBRouter.toSelectBreedUIForResult(this)
        }
        binding.btOne.clickWithTrigger {
            submit()
        }

    }

    /**
     * With no petNo nothing is prefilled, and the form starts empty.
     */
    override fun initData() {
        if (petNo != null) {
            getPetInfo(petNo)
        }
    }

    private fun getPetInfo(petNo: String?) {
         if (petNo==null){
             return
         }
        val model = InformationModel()
        model.petNo = petNo
        // Only success is overridden, so on failure the fields keep whatever the user typed.
        RestUtil.getZcbPointApi(this).petInfo(model, object : RestCallback<InformationDto?>() {
            override fun success(t: InformationDto?) {
                if (t != null) {
                    setPetInfo(t)
                }
            }
        })
    }

    private fun setPetInfo(t: InformationDto) {
        binding.etNickname.setText(t.nickname)
        if (t.breed > 0) {
            // 121 marks a breed entered as free text
            if (121 == t.breed) {
                binding.tvDogType.setText(t.breedOther)
            } else {
                // The breed value is used directly as a list index, so breed 5 shows breedList[5].
                // A value of 0 or less leaves the text unchanged.
                binding.tvDogType.setText(PetStrUtils.getInstances().breedList[t.breed])
            }
        }

    }

    /**
     * Checks run in a fixed order, and the first failure toasts and returns, so later problems
     * show only after earlier ones are fixed.
     */
    private fun submit() {
        val model = PetAnnualSurveyAddModel()
        model.petNo = petNo
        // Elvis binds tighter than <, so a null list counts as 0, and fewer than three photos stop
        // here.
        if (binding.lfiuPetPhoto.getImgsDatas()?.size ?: 0 < 3) {
            ToastUtils.toast("请上传犬只照片")
            return
        }
        // Positions 0, 1 and 2 map to left, front and right, and entries past index 2 are ignored.
        // A slot passes if it has an id or a fullPath, but only its id is stored. The return
        // inside the inline forEachIndexed leaves submit itself, not just the lambda.
        binding.lfiuPetPhoto.getImgsDatas()?.forEachIndexed { index, dto ->
            if (index == 0) {
                if (dto.id != null || dto.fullPath != null) {
                    model.photoLeft = dto.id
                } else {
                    ToastUtils.toast("请上传犬只照片")
                    return
                }
            }
            if (index == 1) {
                if (dto.id != null || dto.fullPath != null) {
                    model.photoFront = dto.id
                } else {
                    ToastUtils.toast("请上传犬只照片")
                    return
                }
            }
            if (index == 2) {
                if (dto.id != null || dto.fullPath != null) {
                    model.photoRight = dto.id
                } else {
                    ToastUtils.toast("请上传犬只照片")
                    return
                }
            }

        }
        if (binding.lfiuMyz.getImgsDatas()
                ?.size == 0
        ) {
            ToastUtils.toast("请上传免疫证照片")
            return
        }
        // Rejects empty text or a value of 0. Input " 35 " trims to 35 and passes.
        if (binding.etPetHeight.text.toString().trim().length == 0 || binding.etPetHeight.text.toString().trim().toInt() == 0) {
            ToastUtils.toast("请输入肩高")
            return
        }

        if (binding.etPetLength.text.toString().trim().length == 0 || binding.etPetLength.text.toString().trim()
                .toInt() == 0
        ) {
            ToastUtils.toast("请输入体长")
            return
        }
        model.bodyHeight = binding.etPetHeight.text.toString().trim().toInt()
        model.bodyLength = binding.etPetLength.text.toString().trim().toInt()
        // Starts from empty so the join below builds the value from nothing.
        model.photoQuarantine = ""
        // Each entry with a non-null fullPath adds its id. The ":::" separator is added for every
        // index except 0, so ids 11 and 12 at indexes 0 and 1 give "11:::12".
        binding.lfiuMyz.getImgsDatas()
            ?.forEachIndexed { index, dto ->
                if (dto.fullPath != null) {
                    if (index != 0) {
                        model.photoQuarantine = model.photoQuarantine+(":::") +(dto.id)
                    } else {
                        model.photoQuarantine = model.photoQuarantine+(dto.id)
                    }
                }
            }

        // Logs the whole request as JSON at error level before it is sent.
        LogUtil.e(Gson().toJson(model))
        // start and stop bracket the request with the loading indicator.
        RestUtil.getPolicePointApi(this).petAnnualSurveyAdd(model, object : RestCallback<String?>() {
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            // The response body is ignored. The event posted here is ChangeRecordSubmitSuccess,
            // not the InfoCommitSuccessEvent this screen subscribes to.
            override fun success(t: String?) {
                ToastUtils.toast("信息已提交")
                EventBus.getDefault().post(ChangeRecordSubmitSuccess())
                finish()
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
            }
        })
    }

    /**
     * Both layouts receive every result without filtering by request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.lfiuMyz.onActivityResult(requestCode, resultCode, data)
        binding.lfiuPetPhoto.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * NO_WRAP keeps the Base64 text on a single line, and the suffix is always declared as jpeg. A
     * non-null result goes to both layouts together with the code the upload started with.
     */
    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        val fileBase64 = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val model = PutImageModel()
        model.fileBase64 = fileBase64
        model.suffix = "jpeg"
        RestUtil.getPolicePointApi(this).uploadImg(model, object : RestCallback<PutImageDto?>() {
            override fun success(t: PutImageDto?) {
                if (t != null) {
                    binding.lfiuMyz.onUploadSuccess(t, code)
                    binding.lfiuPetPhoto.onUploadSuccess(t, code)
                }
            }

            // This code parameter shadows the upload code. A null message toasts as empty text
            // before the base handling runs.
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg?:"")
                super.error(code, errorMsg)
            }
        })
    }

}
