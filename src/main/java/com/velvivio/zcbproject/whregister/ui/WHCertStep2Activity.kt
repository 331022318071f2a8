/*
 * This screen collects the dog owner's identity: name, birthday, sex, ID type, ID number and the
 * front and back photos of the ID. On start it asks the server for owner info when the logged-in
 * user has a city; otherwise, or when that request fails, it fills the form from the locally
 * stored register model, and both paths end in putModelForCache. Each photo is sent as Base64 to a
 * recognition endpoint, and once both sides are uploaded the recognized fields overwrite the form.
 * Submit validates the fields, copies them into the shared model, checks the card number with the
 * server, and only then stores the model and routes onward. EventBus is registered in initView and
 * unregistered in onDestroy, and an InfoCommitSuccessEvent closes the screen.
 */
package com.velvivio.zcbproject.whregister.ui

import android.content.Intent
import android.util.Base64
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.dto.UploadRecognitionImgDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.FileRecognitionBase64Model
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.CheckCardDto
import com.velvivio.lbpet.base.rest.entity.CheckCardModel
import com.velvivio.lbpet.base.rest.entity.PetOwnerRegisterModel
import com.velvivio.lbpet.base.router.wh.WHRouter
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.zcbproject.whregister.R
import com.velvivio.zcbproject.whregister.databinding.WhActivityCertStep2LayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.AdjustUtil
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.InputTools
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import java.text.ParseException
import java.util.Date

class WHCertStep2Activity : CommBaseActivity() {
    /**
     * Filled by ARouter.inject in initView and passed unchanged to the next screen, as an empty
     * string when null.
     */
    @Autowired
    @JvmField var petNo : String? = null
    private lateinit var binding: WhActivityCertStep2LayoutBinding
    /**
     * The shared registration draft. Methods here write into it freely, but it is saved back to
     * LocalData only after a successful card check in submit.
     */
    private val model = LocalData.getRegisterSubmitModel()
    /**
     * Current ID type code: 1 ID card, 2 Hong Kong/Macau/Taiwan resident card, 3 passport, as
     * mapped in putModelForCache. Picker choices store index + 1.
     */
    private var authNum = 0
    override fun getBindingView(): View {
        binding = WhActivityCertStep2LayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int = R.layout.wh_activity_cert_step2_layout


    override fun initView() {
        // inject must run before petNo is read, and the EventBus registration here is paired with
        // the unregister in onDestroy.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("犬主信息")
        initListener()
        //设置键盘监听滑动
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            // Only the card number and mobile fields drive the adjustment. For any other focus the
            // helper gets a fixed value and scrollHeight returns to 0, so the next adjustment
            // starts fresh.
            if (binding.etCardNum.hasFocus() || binding.etMobile.hasFocus()) {
                // The helper's result is fed back on each layout pass, so every call sees the
                // previous offset.
                scrollHeight = AdjustUtil.keyBoardShowAdjust(
                    this,
                    binding.llContainer,
                    binding.btOne,
                    scrollHeight
                )
            } else {
                AdjustUtil.keyBoardShowAdjust(this, binding.llContainer, binding.btOne, 10000)
                scrollHeight = 0
            }
        }
    }
    /**
     * Holds the last offset returned by AdjustUtil.keyBoardShowAdjust.
     */
    private var scrollHeight = 0
    override fun initData() {
        getPowerRegisterData()
    }

    /**
     * Sex code chosen in the picker (index + 1), also passed back to the picker as its current
     * selection.
     */
    private var sex = 0


    /**
     * Replaces the whole owner model with a fresh one, so only these five fields come from the
     * server. The birthday arrives as a timestamp and is converted to a date string.
     */
    private fun putModelForOnline(t: SeeAuthInfoDto) {
        model.petOwnerRegisterModel = PetOwnerRegisterModel()
        model.petOwnerRegisterModel.realname = t.realname
        model.petOwnerRegisterModel.birthday = DateUtil.times2Date(t.birthday)
        model.petOwnerRegisterModel.sex = t.sex
        model.petOwnerRegisterModel.cardType = t.cardType
        model.petOwnerRegisterModel.cardNo = t.cardNo
        putModelForCache()
    }

    private fun putModelForCache() {
        if (model != null) {
            binding.etRealname.setText(model.petOwnerRegisterModel.realname)
            binding.tvBirth.text = model.petOwnerRegisterModel.birthday ?: ""
            // Only 1 shows 男; any other value, including null, shows 女.
            binding.tvSex.text = if (model.petOwnerRegisterModel.sex == 1) "男" else "女"
            // A missing card type falls back to 1, which shows 身份证. Code 0 or an unknown code
            // leaves the text blank, which submit rejects with 请选择证件类型.
            authNum = model.petOwnerRegisterModel.cardType ?: 1
            binding.tvCardType.text = when (authNum) {
                0 -> ""
                1 -> "身份证"
                2 -> "港澳台居民身份证"
                3 -> "护照"
                else -> ""
            }
            binding.etCardNum.setText(model.petOwnerRegisterModel.cardNo ?: "")
            binding.etMobile.setText(LocalData.getLoginUser().phone ?: "")
            binding.lfiuCard.setCardType(authNum)
            // The list always holds two entries, front at index 0 and back at index 1. An empty
            // PutImageDto keeps a slot's position, and submit reads the slots by these indices.
            val arr = ArrayList<PutImageDto>()
            if (!model.petOwnerRegisterModel.cardFrontFull.isNullOrEmpty()) {
                val dto = PutImageDto()
                dto.id = model.petOwnerRegisterModel.cardFrontFull
                dto.fullPath = model.petOwnerRegisterModel.cardFrontFull
                arr.add(dto)
            } else {
                arr.add(PutImageDto())
            }
            if (!model.petOwnerRegisterModel.cardReverSeFull.isNullOrEmpty()) {
                val dto = PutImageDto()
                dto.id = model.petOwnerRegisterModel.cardReverSeFull
                dto.fullPath = model.petOwnerRegisterModel.cardReverSeFull
                arr.add(dto)
            } else {
                arr.add(PutImageDto())
            }
            binding.lfiuCard.setImgsDatas(arr)
            // The detail section is shown only when both sides count as uploaded.
            if (binding.lfiuCard.isUploadOne) {
                if (binding.lfiuCard.isUploadTwo) {
                    binding.llInfo.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initListener() {
        binding.btOne.clickWithTrigger {
            submit()
        }
        binding.tvBirth.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            // The date picker opens on the current birthday, or on today when it is blank.
            if (!binding.tvBirth.text.isBlank()) {
                ChooseDialogHelper.getInstances()
                    .showTimes(this, DateUtil.strToData(binding.tvBirth.text.toString().trim { it <= ' ' }))
            } else {
                ChooseDialogHelper.getInstances().showTimes(this, Date())
            }
            ChooseDialogHelper.getInstances().getResult { result, _ ->
                try {
                    // A positive difference means a future date. For example, picking tomorrow
                    // gives a positive value, so the toast shows and the old text stays. A
                    // ParseException also leaves the text unchanged.
                    val timeDiff =
                        (DateUtil.dateToStamp2(result) - DateUtil.getCurrentdate())
                    if (timeDiff > 0) {
                        ToastUtils.showToast("请选择正确的出生日期")
                        return@getResult
                    }
                    binding.tvBirth.text = result
                } catch (e: ParseException) {
                }
            }
        }
        binding.tvSex.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            ChooseDialogHelper.getInstances()
                .singleChoose(sex, this, PetStrUtils.getInstances().getUserSex())
            ChooseDialogHelper.getInstances().getResult { result, index ->
                sex = index + 1
                model.petOwnerRegisterModel.sex = sex
                binding.tvSex.text = result
            }
        }
        binding.tvCardType.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            ChooseDialogHelper.getInstances()
                .singleChoose(authNum, this, PetStrUtils.getInstances().getAuthType())
            ChooseDialogHelper.getInstances().getResult { result, index ->
                binding.tvCardType.text = result
                // Picking the same type again keeps the number and photos. A different type first
                // clears them, and resetCardUploadLayout still receives the previous authNum
                // before it is updated.
                if (authNum == index + 1) {
                    return@getResult
                }
                clearByCartChange()
                authNum = index + 1
                binding.lfiuCard.setCardType(authNum)
            }
        }
        // 101 and 102 come back as the code in upload(), where 101 is sent as face 1 and any other
        // code as face 2.
        binding.lfiuCard.setImageUploadListener(101,
            102,0,object :LableFixedImageUploadLayout.ImageUploadListener{
                override fun upload(buf: ByteArray?, code: Int) {
                    // A null buffer is ignored, so no request is made.
                    buf?.let {
                        putImageMethodForAI(buf, code)
                    }
                }

                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }

            })
    }

    /**
     * Clears the number, both photo ids and paths, and the recognition result, so nothing from the
     * previous ID type reaches submit or setMoreInfoUi.
     */
    private fun clearByCartChange() {
        binding.etCardNum.setText("")
        binding.lfiuCard.resetCardUploadLayout(authNum)
        model.petOwnerRegisterModel.cardNo = ""
        model.petOwnerRegisterModel.cardFront = ""
        model.petOwnerRegisterModel.cardFrontFull = ""
        model.petOwnerRegisterModel.cardReverse = ""
        model.petOwnerRegisterModel.cardReverSeFull = ""
        model.fileCertificateDTOBean = UploadRecognitionImgDto.FileCertificateDTOBean()
    }


    private fun getPowerRegisterData() {
        // With no city id above 0, no request is made and the cache alone fills the form.
        if (LocalData.getLoginUser().cityId > 0) {
            // This local request model shadows the draft field of the same name inside this block.
            val model = AuthInfoModel()
            model.openCityId = LocalData.getLoginUser().cityId.toString()
            RestUtil.getPolicePointApi(this)
                .petOwnerRegisterInfo(model, object : RestCallback<SeeAuthInfoDto>() {
                    override fun success(t: SeeAuthInfoDto?) {
                        t?.let { putModelForOnline(it) }
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        // Error code 3211 falls back to the cached model quietly. Any other error
                        // shows its message and also falls back.
                        if (code != "3211") {
                            ToastUtils.toast(errorMsg)
                        }
                        putModelForCache()
                    }
                })
        } else {
            putModelForCache()
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.lfiuCard.onActivityResult(requestCode,resultCode,data)
    }
    /**
     * 调用ai识别以及上传图片文件
     * */
    private fun putImageMethodForAI(
        bitmapByte: ByteArray, requestCode: Int
    ) {
        // NO_WRAP keeps the encoded image on a single line with no line breaks.
        val imageData = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val recognitionModel = FileRecognitionBase64Model()
        recognitionModel.fileBase64 = imageData
        recognitionModel.suffix = "jpeg"
        recognitionModel.face = if (requestCode == 101) {
            1
        } else {
            2
        }
        recognitionModel.type = authNum
        RestUtil.getPolicePointApi(this).uploadRecognitionImgForWH(recognitionModel, object : RestCallback<UploadRecognitionImgDto>() {
            override fun success(t: UploadRecognitionImgDto?) {
                val cartNo = t?.fileCertificateDTO?.wordsResult?.cardNum ?: ""
                // The recognition result is kept only when its card number is longer than 10
                // characters. An 18-character number replaces the stored bean, while a short or
                // missing one keeps the previous bean. The upload layout receives the response
                // either way.
                if (cartNo.length > 10) {
                    model.fileCertificateDTOBean = t?.fileCertificateDTO ?: UploadRecognitionImgDto.FileCertificateDTOBean()
                }
                binding.lfiuCard.onUploadSuccess(t, requestCode)
                // This runs after every upload, but it fills the form only once both sides are in
                // place.
                setMoreInfoUi()
            }
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
                super.error(code, errorMsg)
            }

        })
    }

    private fun setMoreInfoUi() {
        if (binding.lfiuCard.isUploadOne) {
            if (binding.lfiuCard.isUploadTwo) {
                binding.llInfo.visibility = View.VISIBLE
                // Recognized values overwrite whatever the user typed or the cache supplied.
                binding.etRealname.setText(model.fileCertificateDTOBean.wordsResult?.nameChn)
                binding.tvBirth.text = model.fileCertificateDTOBean.wordsResult?.birthday ?: ""
                binding.tvSex.text =
                    if (model.fileCertificateDTOBean?.wordsResult?.sex ?: "1" == "1") "男" else "女"
                model.petOwnerRegisterModel.sex = if (model.fileCertificateDTOBean?.wordsResult?.sex ?: "1" == "1") 1 else 2
                binding.etCardNum.setText(model.fileCertificateDTOBean.wordsResult?.cardNum)
                binding.etMobile.setText(LocalData.getLoginUser().phone ?: "")
            }
        }
    }
    /**
     * Checks run in order, and the first failure shows a toast and returns. Values that already
     * passed are written into the in-memory model even when a later check fails.
     */
    private fun submit() {
        if (binding.etRealname.text.isBlank()) {
            ToastUtils.toast("请输入姓名")
            return
        }
        // Names longer than 20 characters are rejected.
        if (binding.etRealname.text.length > 20) {
            ToastUtils.toast("名字输入不能超过20个字符")
            return
        }
        model.petOwnerRegisterModel.realname = binding.etRealname.text
        if (binding.tvBirth.text.isBlank()) {
            ToastUtils.toast("请填写出生日期")
            return
        }
        model.petOwnerRegisterModel.birthday = binding.tvBirth.text
        if (binding.tvCardType.text.isBlank()) {
            ToastUtils.toast("请选择证件类型")
            return
        }
        model.petOwnerRegisterModel.cardType = authNum
        if (binding.etCardNum.text.isBlank()) {
            ToastUtils.toast("请输入证件号码")
            return
        }
        model.petOwnerRegisterModel.cardNo = binding.etCardNum.text
        // Only indices 0 and 1 are read. A null list leaves the model's previous photo values in
        // place.
        binding.lfiuCard.getImgsDatas()?.forEachIndexed { index, putImageDto ->
            if (index == 0) {
                model.petOwnerRegisterModel.cardFront = putImageDto.id
                model.petOwnerRegisterModel.cardFrontFull = putImageDto.fullPath
            }
            if (index == 1) {
                model.petOwnerRegisterModel.cardReverse = putImageDto.id
                model.petOwnerRegisterModel.cardReverSeFull = putImageDto.fullPath

            }
        }
        // Both photo ids must be non-empty; paths alone are not enough.
        if (model.petOwnerRegisterModel.cardFront.isNullOrEmpty()) {
            ToastUtils.toast("请上传证件照")
            return
        }
        if (model.petOwnerRegisterModel.cardReverse.isNullOrEmpty()) {
            ToastUtils.toast("请上传证件照")
            return
        }
        val cardModel = CheckCardModel()
        cardModel.cardNo = model.petOwnerRegisterModel.cardNo
        cardModel.cardType = model.petOwnerRegisterModel.cardType ?: 1
        // The card check is sent as a first registration.
        cardModel.firstRegister = 1
        RestUtil.getPolicePointApi(this).checkCard(cardModel, object : RestCallback<CheckCardDto>() {
            override fun success(t: CheckCardDto?) {
                // The draft is stored and the route continues only on a non-null response with
                // status true. Every other response counts as an invalid number.
                if (t != null && t.status) {
                    LocalData.setRegisterSubmitModel(model)
                    // petNo is forwarded so the next step can use the same pet.
                    WHRouter.toCertStep2MiddleUI(this@WHCertStep2Activity,petNo?:"")
                } else {
                    ToastUtils.toast("证件号码不合法")
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
                super.error(code, errorMsg)
            }
        })
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
    /**
     * Delivered on the main thread. When a later step posts this event, the screen finishes and
     * leaves the back stack.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }
}
