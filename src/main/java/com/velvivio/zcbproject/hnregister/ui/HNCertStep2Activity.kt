/*
 * Runs the owner-information step of a dog registration: it collects the owner's name, birth date,
 * sex, card type, card number and photos of both card sides, then checks the card number with the
 * server. Details are prefilled from the server record or the cached submit model, and are later
 * overwritten by text recognised from the uploaded card photos. Control runs from initView and
 * initData to getPowerRegisterData, then to putModelForOnline and putModelForCache. A photo upload
 * goes through putImageMethodForAI to setMoreInfoUi, and submit goes through checkCard to the next
 * screen. The field model is taken from LocalData when the activity is built, and submit stores it
 * back there. The activity finishes when an InfoCommitSuccessEvent is posted.
 */
package com.velvivio.zcbproject.hnregister.ui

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
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitModel
import com.velvivio.lbpet.base.router.hn.HNRouter
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.zcbproject.hnregister.R
import com.velvivio.zcbproject.hnregister.databinding.HnActivityCertStep2LayoutBinding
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

class HNCertStep2Activity : CommBaseActivity() {

    private lateinit var binding: HnActivityCertStep2LayoutBinding
    /**
     * Card type code: 1 is an ID card, 2 is a Hong Kong/Macau/Taiwan resident card and 3 is a
     * passport, as mapped in putModelForCache. It stays 0 until cached or server data is shown,
     * and it feeds the recognition upload and checkCard.
     */
    private var authNum = 0
    private val model: RegisterSubmitModel
    /**
     * Offset returned by AdjustUtil while the card number or mobile field has focus; it is reset
     * to 0 when neither does.
     */
    private var scrollHeight = 0
    /**
     * One-based sex choice from the dialog; it starts at 0 and is passed back as the preselected
     * index.
     */
    private var sex = 0
    
    /**
     * Filled by ARouter.inject in initView and passed to the next screen, with "" used when null.
     */
    @Autowired
    @JvmField
    var petNo: String? = null

    @Autowired(name = "KEY_IS_UNIT")
    @JvmField
    var isUnit = false

    /**
     * Read once when the activity is built, before any data arrives; every later fill and
     * validation writes into this object.
     */
    init {
        model = LocalData.registerSubmitModel
    }

    /**
     * binding is only assigned here, so every member that touches the views depends on this having
     * run first.
     */
    override fun getBindingView(): View {
            binding = HnActivityCertStep2LayoutBinding.inflate(layoutInflater)
            return binding.root
        }
    override fun getLayoutId(): Int = R.layout.hn_activity_cert_step2_layout


    override fun initView() {
        // Injection has to happen before isUnit is read below; otherwise the unit label would
        // never be applied.
        ARouter.getInstance().inject(this)
        // Paired with unregister in onDestroy; onDataSynEvent relies on this registration.
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("犬主信息")
        initListener()
        // Runs on every layout pass. While either keyboard-bound field has focus, the previous
        // offset goes into AdjustUtil and its result is kept. Otherwise a fixed value is passed
        // and the offset is cleared.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            if (binding.etCardNum.hasFocus() || binding.etMobile.hasFocus()) {
                scrollHeight =
                    AdjustUtil.keyBoardShowAdjust(this, binding.llContainer, binding.btOne, scrollHeight)
            } else {
                AdjustUtil.keyBoardShowAdjust(this, binding.llContainer, binding.btOne, 10000)
                scrollHeight = 0
            }

        }
        if (isUnit) {
            binding.etRealname.setLable("单位养犬人姓名")
        }
    }

    override fun initData() {
        getPowerRegisterData()
    }

    /**
     * Replaces the owner model with a fresh one built from the server record and leaves the photo
     * fields empty. putModelForCache then shows two blank upload slots; birthday goes through
     * DateUtil.getTime2Str.
     */
    private fun putModelForOnline(t: SeeAuthInfoDto) {
        model.petOwnerRegisterModel = PetOwnerRegisterModel()
        model.petOwnerRegisterModel.apply {
            realname = t.realname
            birthday = DateUtil.getTime2Str(t.birthday)
            sex = t.sex
            cardType = t.cardType
            cardNo = t.cardNo
        }
        putModelForCache()
    }

    /**
     * Copies the owner model into the form. Sex shows 男 only for 1, and anything else, including
     * null, shows 女. A null card type becomes 1. The mobile number comes from the logged-in user,
     * not from the model.
     */
    private fun putModelForCache() {
        if (model != null) {
            binding.etRealname.setText(model.petOwnerRegisterModel.realname)
            binding.tvBirth.text = model.petOwnerRegisterModel.birthday ?: ""
            binding.tvSex.text = if (model.petOwnerRegisterModel.sex != null && model.petOwnerRegisterModel.sex == 1) "男" else "女"
            authNum = model.petOwnerRegisterModel.cardType ?: 1
            binding.tvCardType.text = when (authNum) {
                1 -> "身份证"
                2 -> "港澳台居民身份证"
                3 -> "护照"
                else -> ""
            }
            binding.etCardNum.setText(model.petOwnerRegisterModel.cardNo ?: "")
            binding.etMobile.setText(LocalData.loginUser.phone ?: "")
            binding.lfiuCard.setCardType(authNum)
            // The upload layout always gets exactly two entries, front then reverse. A stored full
            // path is used as both id and fullPath, and a missing one gives an empty PutImageDto.
            // For example, a front path with no reverse path gives [front, blank].
            val imgDatas = mutableListOf<PutImageDto>()
            if (!model.petOwnerRegisterModel.cardFrontFull.isNullOrEmpty()) {
                imgDatas.add(PutImageDto().apply {
                    id = model.petOwnerRegisterModel.cardFrontFull
                    fullPath = model.petOwnerRegisterModel.cardFrontFull
                })
            } else imgDatas.add(PutImageDto())
            if (!model.petOwnerRegisterModel.cardReverSeFull.isNullOrEmpty()) {
                imgDatas.add(PutImageDto().apply {
                    id = model.petOwnerRegisterModel.cardReverSeFull
                    fullPath = model.petOwnerRegisterModel.cardReverSeFull
                })
            } else imgDatas.add(PutImageDto())
            binding.lfiuCard.setImgsDatas(imgDatas)
            // The details block appears only when both sides count as uploaded.
            if (binding.lfiuCard.isUploadOne) {
                if (binding.lfiuCard.isUploadTwo) {
                    binding.llInfo.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initListener() {
        binding.btOne.clickWithTrigger { submit() }
        // The picker opens on the date already shown, or on today when the field is blank.
        binding.tvBirth.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            if (binding.tvBirth.text.isNotBlank()) {
                ChooseDialogHelper.getInstances().showTimes(this, DateUtil.strToData(binding.tvBirth.text.trim().toString()));
            } else {
                ChooseDialogHelper.getInstances().showTimes(this, Date())
            }
            ChooseDialogHelper.getInstances().getResult { s, data ->
                try {
                    // A positive difference means the chosen date lies after now, so it is
                    // rejected with a toast. A ParseException leaves the field unchanged.
                    if (DateUtil.dateToStamp2(s) - DateUtil.getCurrentdate() > 0) {
                        ToastUtils.showToast("请选择正确的出生日期")
                        return@getResult
                    }
                    binding.tvBirth.text = s
                } catch (e: ParseException) {
                }

            }
        }
        binding.tvSex.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            ChooseDialogHelper.getInstances().singleChoose(
                sex, this,
                PetStrUtils.getInstances().userSex
            )
            // Converts the zero-based dialog index to the stored one-based code, so the second
            // option becomes 2.
            ChooseDialogHelper.getInstances().getResult { s, index ->
                sex = index + 1
                model.petOwnerRegisterModel.sex = sex
                binding.tvSex.text = s
            }
        }
        binding.tvCardType.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            ChooseDialogHelper.getInstances().singleChoose(
                authNum, this,
                PetStrUtils.getInstances().authType
            )
            // The label changes even when the same type is chosen again; in that case the early
            // return keeps the entered number and photos. Otherwise the clear runs while authNum
            // still holds the old type, and only then is the new type applied.
            ChooseDialogHelper.getInstances().getResult { s, index ->
                binding.tvCardType.text = s
                if (authNum == index + 1) return@getResult
                clearByCartChange()
                authNum = index + 1
                binding.lfiuCard.setCardType(authNum)
            }
        }
        // 101: front side of the card, 102: reverse side
        binding.lfiuCard.setImageUploadListener(
            101,
            102, 0,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                // A null buffer is ignored. Other buffers are sent for recognition with the slot
                // code 101 or 102.
                override fun upload(buf: ByteArray?, out_type: Int) {
                    buf?.let {
                        putImageMethodForAI(it, out_type)
                    }
                }

                // The loading indicator started here is stopped in the recognition callback's
                // stop.
                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                }
            }
        )
    }

    /**
     * Wipes everything tied to the old card type: the number field, both upload slots (reset to
     * two blanks so the two-slot layout holds), the model's card fields and the recognition
     * result.
     */
    private fun clearByCartChange() {
        binding.etCardNum.setText("")
        binding.lfiuCard.resetCardUploadLayout(authNum)
        val imgDatas = java.util.ArrayList<PutImageDto>()
        imgDatas.add(PutImageDto())
        imgDatas.add(PutImageDto())
        binding.lfiuCard.setImgsDatas(imgDatas)
        model?.petOwnerRegisterModel?.cardNo = ""
        model?.petOwnerRegisterModel?.cardFront = ""
        model?.petOwnerRegisterModel?.cardFrontFull = ""
        model?.petOwnerRegisterModel?.cardReverse = ""
        model?.petOwnerRegisterModel?.cardReverSeFull = ""
        model?.fileCertificateDTOBean = UploadRecognitionImgDto.FileCertificateDTOBean()
    }


    private fun getPowerRegisterData() {
        // With no city id the server is skipped and cached values are shown. On error code
        // "3211" falls back to the cache quietly; any other error shows its message and also
        // falls back.
        if (LocalData.loginUser.cityId > 0) {
            // A local request object that shadows the model field inside this block.
            val model = AuthInfoModel()
            model.openCityId = LocalData.loginUser.cityId.toString()
            RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(model,
                object : RestCallback<SeeAuthInfoDto>() {
                    override fun success(t: SeeAuthInfoDto?) {
                        t?.let {
                            putModelForOnline(it)
                        }
                    }

                    override fun error(code: String?, errorMsg: String?) {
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

    /**
     * Passes picker and camera results on so the upload layout receives the chosen image.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.lfiuCard.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Encodes the image as single-line Base64 (NO_WRAP). face is 1 for the front slot 101 and 2
     * for anything else, and the current card type goes along.
     */
    private fun putImageMethodForAI(bitmapByte: ByteArray, out_type: Int) {
        val base64 = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val imgModel = FileRecognitionBase64Model()
        imgModel.fileBase64 = base64
        imgModel.suffix = "jpeg"
        imgModel.face = if (out_type == 101) 1 else 2
        imgModel.type = authNum

        RestUtil.getPolicePointApi(this).uploadRecognitionImgForJN(imgModel,
            object : RestCallback<UploadRecognitionImgDto>() {
                public override fun success(t: UploadRecognitionImgDto?) {
                    val cardNo = t?.fileCertificateDTO?.wordsResult?.cardNum ?: ""
                    // A result is kept only when the recognised number is longer than 10
                    // characters; an 18-character ID number passes, while an empty one leaves the
                    // previous result in place for setMoreInfoUi.
                    if (cardNo.length > 10) {
                        model!!.fileCertificateDTOBean =
                            t?.fileCertificateDTO ?: UploadRecognitionImgDto.FileCertificateDTOBean()
                    }
                    // The slot is marked uploaded whatever the recognition yielded.
                    binding!!.lfiuCard.onUploadSuccess(t, out_type)
                    setMoreInfoUi()
                }

                public override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg ?: "")
                    super.error(code, errorMsg)
                }

                // Ends the loading that startCompress began.
                public override fun stop() {
                    stopLoading()
                }
            })
    }

    /**
     * Once both sides are uploaded, the form is overwritten with the recognised values. A sex of
     * "1" or a missing sex shows 男, and anything else shows 女; the model's sex is then set to 1 or
     * 2 from that label.
     */
    private fun setMoreInfoUi() {
        if (binding.lfiuCard.isUploadOne) {
            if (binding.lfiuCard.isUploadTwo) {
                binding.llInfo.visibility = View.VISIBLE
                binding.etRealname.setText(model.fileCertificateDTOBean.wordsResult?.nameChn)
                binding.tvBirth.text = (model.fileCertificateDTOBean.wordsResult?.birthday) ?: ""
                binding.tvSex.text = if ((model.fileCertificateDTOBean?.wordsResult?.sex
                        ?: "1") == "1"
                ) "男" else "女"
                model.petOwnerRegisterModel.sex = if (binding.tvSex.text == "男") 1 else 2
                binding.etCardNum.setText(model.fileCertificateDTOBean.wordsResult?.cardNum)
                binding.etMobile.setText(LocalData.loginUser.phone ?: "")
            }
        }
    }

    /**
     * Checks run in order, and the first failure shows a toast and returns. Each passing value is
     * written to the model straight away, so earlier fields stay updated even if a later check
     * fails. Names longer than 20 characters are refused.
     */
    private fun submit() {
        if (binding.etRealname.text.isBlank()) {
            ToastUtils.toast("请输入姓名")
            return
        }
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
        model.petOwnerRegisterModel.cardNo = binding.etCardNum.text.toString()
        // Index 0 holds the front image and index 1 the reverse, matching the slot order built in
        // putModelForCache.
        binding.lfiuCard.imgsDatas?.forEachIndexed { index, putImageDto ->
            if (index == 0) {
                model.petOwnerRegisterModel.cardFront = putImageDto.id
                model.petOwnerRegisterModel.cardFrontFull = putImageDto.fullPath
            }
            if (index == 1) {
                model.petOwnerRegisterModel.cardReverse = putImageDto.id
                model.petOwnerRegisterModel.cardReverSeFull = putImageDto.fullPath
            }
        }
        if (model.petOwnerRegisterModel.cardFront.isNullOrBlank()
            || model.petOwnerRegisterModel.cardReverse.isNullOrBlank()
        ) {
            ToastUtils.toast("请上传证件照")
            return
        }
        // The local request shadows the field, which is why the field is reached through
        // this.model here.
        val model = CheckCardModel()
        model.cardNo = this.model.petOwnerRegisterModel.cardNo
        model.cardType = this.model.petOwnerRegisterModel.cardType ?: 1
        model.firstRegister = 1
        RestUtil.getPolicePointApi(this).checkCard(model,
            object : RestCallback<CheckCardDto>() {
                override fun success(t: CheckCardDto?) {
                    // Only a non-null result with status true moves on, saving the model to
                    // LocalData and opening the next screen. Anything else reports an invalid
                    // number.
                    if (t != null && t.status) {
                        LocalData.registerSubmitModel = this@HNCertStep2Activity.model
                        HNRouter.toCertStep2MiddleUI(this@HNCertStep2Activity, petNo ?: "",isUnit)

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
     * Closes this step when a later step posts InfoCommitSuccessEvent, delivered on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }
}
