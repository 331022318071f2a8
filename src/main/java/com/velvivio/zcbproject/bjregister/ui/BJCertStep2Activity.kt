/*
 * Drives the pet-owner information step of registration. It fills a form from the server's
 * register detail or from the locally stored RegisterSubmitModel, and lets the user pick birth
 * date, sex and card type. Card photos are uploaded for recognition, and the result can pre-fill
 * the form. Every edit goes into one shared RegisterSubmitModel, which is saved back to LocalData
 * only after checkCard accepts the card number; after that the next step opens. The page finishes
 * itself when an InfoCommitSuccessEvent arrives, so the EventBus registration made in initView is
 * undone in onDestroy.
 */
package com.velvivio.zcbproject.bjregister.ui

import com.velvivio.lbpet.base.router.bj.BJRouter
import android.content.Intent
import android.util.Base64
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.dto.PetRegisterDetailDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.dto.UploadRecognitionImgDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.FileRecognitionBase64Model
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.rest.entity.CheckCardDto
import com.velvivio.lbpet.base.rest.entity.CheckCardModel
import com.velvivio.lbpet.base.rest.entity.PetOwnerRegisterModel
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitModel
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.zcbproject.bjregister.R
import com.velvivio.zcj_common_libs.utils.DateUtils
import com.velvivio.zcj_common_libs.utils.KeyboardUtils
import com.velvivio.zcj_common_libs.utils.AdjustUtil
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.PickerHelper
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import kotlinx.android.synthetic.main.bj_activity_cert_step2_layout.*
import java.text.ParseException
import java.util.ArrayList
import java.util.Date

/**
 * 犬主信息页面，包含：
 * - 证件拍照识别区域 [LableFixedImageUploadLayout]
 * - 基本信息：姓名/出生日期/性别/证件类型/证件号码/手机号
 * - 证件号码校验通过后跳转 [BJRouter.toCertStep2MiddleUI]
 */
@Route(path = "/bj/cert/step2")
class BJCertStep2Activity : CommBaseActivity() {

    /**
     * Filled by the generated injector from the "petNo" extra. It may stay null; a null value is
     * passed on as an empty string when navigating to the next step.
     */
    @Autowired(name = "petNo")
    @JvmField var petNo: String? = null

    /**
     * Stays false unless the launching intent carries "KEY_IS_UNIT". It is forwarded unchanged to
     * the next step.
     */
    @Autowired(name = "KEY_IS_UNIT")
    @JvmField var isUnit: Boolean = false

    /**
     * 0 means the user has not picked a sex on this page. Picks store index + 1, so 1 is the first
     * option and 2 the second. submitForm writes sex into the model only when this is above 0, so
     * a sex loaded from the model is kept otherwise.
     */
    private var sexIndex = 0
    /**
     * Holds the 1-based card type. It is 0 until fillFormFromModel sets it from the model, falling
     * back to 1, or the user picks one.
     */
    private var cardType = 0
    /**
     * Read once when the activity is created, then changed in place by every step below. It is
     * written back to LocalData only after the card check succeeds.
     */
    private val registerSubmitModel: RegisterSubmitModel = LocalData.getRegisterSubmitModel()
    /**
     * Carries the offset returned by AdjustUtil from one layout pass to the next.
     */
    private var softKeyboardOffset = 0

    override fun getLayoutId() = R.layout.bj_activity_cert_step2_layout

    override fun initView() {
        // Must run before anything reads petNo or isUnit.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        titbar.setTitle("犬主信息")
        initListeners()
        // Fires on every layout pass, including when the soft keyboard opens or closes, so the
        // offset is recomputed each time.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener { adjustKeyboardOffset() }
    }

    override fun initData() {
        loadRegisterDetail()
    }

    private fun initListeners() {
        btOne.clickWithTrigger { submitForm() }
        tvBirth.setOnClickListener { onBirthClick(it) }
        tvSex.setOnClickListener { onSexClick(it) }
        tvCardType.setOnClickListener { onCardTypeClick(it) }
        // 101 and 102 are the side codes handed back in upload(); uploadRecognitionImage maps 101
        // to face 1 and any other side to face 2.
        lfiuCard.setImageUploadListener(
            101,
            102,
            0,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun startCompress() { showLoading() }
                override fun endCompress() { stopLoading() }
                override fun upload(bs: ByteArray?, side: Int) {
                    // A null image is ignored, so no recognition request is sent for it.
                    if (bs != null) uploadRecognitionImage(bs, side)
                }
            },
        )
    }

    private fun loadRegisterDetail() {
        // Only users with a positive cityId fetch the detail from the server; all others fill the
        // form from the local model directly.
        if (LocalData.getLoginUser().cityId > 0) {
            AuthInfoModel()
            RestUtil.getPolicePointApi(this).petOwnerRegisterDetail(BaseReq(), object :
                RestCallback<PetRegisterDetailDto>() {
                override fun success(response: PetRegisterDetailDto?) {
                    if (response != null) applyRegisterDetailToModel(response)
                }

                override fun error(errorCode: String?, errMsg: String?) {
                    // Error code 3211 falls back to the locally stored model quietly; any other
                    // error shows its message and also falls back.
                    if (errorCode != "3211") {
                        ToastUtils.toast(errMsg)
                    }
                    fillFormFromModel()
                }
            })
        } else {
            fillFormFromModel()
        }
    }

    private fun onBirthClick(view: View) {
        KeyboardUtils.hideKeyboard(etRealname)
        if (tvBirth.getText().isNotBlank()) {
            // The current text is trimmed and parsed so the picker opens on the date already
            // shown; an empty field opens on today.
            PickerHelper.getInstance().showDatePicker(this, DateUtils.parseDate(tvBirth.getText().trim { it <= ' ' }))
        } else {
            PickerHelper.getInstance().showDatePicker(this, Date())
        }
        // PickerHelper is a shared instance, so each click sets the listener again and the result
        // goes to the handler for the field that opened the picker.
        PickerHelper.getInstance().setOnPickListener { s, index -> onBirthPicked(s, index) }
    }

    private fun onBirthPicked(s: String, index: Int) {
        try {
            // A picked date later than now gives a positive difference, so it is rejected with a
            // toast and the field keeps its old text. A ParseException is swallowed, which also
            // leaves the field unchanged.
            val delTime = DateUtils.parseToMillis(s) - DateUtils.currentMillis()
            if (delTime > 0) {
                ToastUtils.showToast("请选择正确的出生日期")
                return
            }
            tvBirth.setText(s)
        } catch (e: ParseException) {
        }
    }

    private fun onSexClick(view: View) {
        KeyboardUtils.hideKeyboard(etRealname)
        PickerHelper.getInstance().showOptionPicker(sexIndex, this, PetStrUtils.getInstances().userSex)
        PickerHelper.getInstance().setOnPickListener { s, index -> onSexPicked(s, index) }
    }

    private fun onSexPicked(s: String?, index: Int) {
        // The picker index is 0-based, so index 0 is stored as 1 and index 1 as 2.
        sexIndex = index + 1
        tvSex.setText(s)
    }

    private fun onCardTypeClick(view: View) {
        KeyboardUtils.hideKeyboard(etRealname)
        PickerHelper.getInstance().showOptionPicker(cardType, this, PetStrUtils.getInstances().authType)
        PickerHelper.getInstance().setOnPickListener { s, index -> onCardTypePicked(s, index) }
    }

    private fun onCardTypePicked(s: String?, index: Int) {
        tvCardType.setText(s)
        // The label is always updated. Picking the same type again returns early and keeps the
        // card number and photos; a different type clears them first. resetCardFields runs before
        // cardType changes, so the upload layout is reset with the previous type.
        if (cardType == index + 1) return
        resetCardFields()
        cardType = index + 1
        lfiuCard.setCardType(cardType)
    }

    private fun resetCardFields() {
        etCardNum.setText("")
        lfiuCard.resetCardUploadLayout(cardType)
        // Two empty slots keep the order that submitForm relies on: index 0 is the front and index
        // 1 is the back.
        val imgDatas = ArrayList<PutImageDto>()
        imgDatas.add(PutImageDto())
        imgDatas.add(PutImageDto())
        lfiuCard.setImgsDatas(imgDatas)
        registerSubmitModel.petOwnerRegisterModel.cardNo = ""
        registerSubmitModel.petOwnerRegisterModel.cardFront = ""
        registerSubmitModel.petOwnerRegisterModel.cardFrontFull = ""
        registerSubmitModel.petOwnerRegisterModel.cardReverse = ""
        registerSubmitModel.petOwnerRegisterModel.cardReverSeFull = ""
        // A fresh recognition bean stops fillFromRecognition from reusing words recognised for the
        // old card type.
        registerSubmitModel.fileCertificateDTOBean = UploadRecognitionImgDto.FileCertificateDTOBean()
    }

    private fun adjustKeyboardOffset() {
        // While the card number or mobile field has focus, the previous offset is passed in and
        // the new one kept. Otherwise the stored offset is reset to 0.
        if (etCardNum.hasFocus() || etMobile.hasFocus()) {
            softKeyboardOffset = AdjustUtil.keyBoardShowAdjust(this, llContainer, btOne, softKeyboardOffset)
        } else {
            softKeyboardOffset = 0
            AdjustUtil.keyBoardShowAdjust(this, llContainer, btOne, 10000)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so that images picked or taken for the upload widget reach it.
        lfiuCard.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 上传证件照片并识别证件信息
     */
    private fun uploadRecognitionImage(bs: ByteArray, side: Int) {
        // NO_WRAP produces one continuous Base64 string with no line breaks.
        val encode = Base64.encodeToString(bs, Base64.NO_WRAP)
        val baseReq = FileRecognitionBase64Model()
        baseReq.fileBase64 = encode
        baseReq.suffix = "jpeg"
        baseReq.face = if (side == 101) {
            1
        } else {
            2
        }
        // Sends the currently selected card type, so recognition follows the user's choice.
        baseReq.type = cardType
        RestUtil.getPolicePointApi(this).uploadRecognitionImgForJN(baseReq, object : RestCallback<UploadRecognitionImgDto>() {
            override fun success(response: UploadRecognitionImgDto?) {
                val cardNum = response?.fileCertificateDTO?.wordsResult?.cardNum ?: ""
                // 识别出证件号码时才保存识别结果
                if (cardNum.length > 10) {
                    registerSubmitModel.fileCertificateDTOBean = response?.fileCertificateDTO ?: UploadRecognitionImgDto.FileCertificateDTOBean()
                }
                // Runs whatever the recognition found, so the widget still records the uploaded
                // side.
                lfiuCard.onUploadSuccess(response, side)
                // Does nothing until both sides are uploaded.
                fillFromRecognition()
            }

            override fun error(errorCode: String?, errMsg: String?) {
                ToastUtils.showToast(errMsg ?: "")
                super.error(errorCode, errMsg)
            }
        })
    }

    private fun fillFormFromModel() {
        if (registerSubmitModel != null) {
            etRealname.setText(registerSubmitModel.petOwnerRegisterModel.realname)
            tvBirth.setText(registerSubmitModel.petOwnerRegisterModel.birthday ?: "")
            val sex = registerSubmitModel.petOwnerRegisterModel.sex
            // Only sex == 1 shows "男". Null, 2 or any other value shows "女".
            tvSex.setText(if (sex == null || sex != 1) "女" else "男")
            // A null card type becomes 1. A type outside 1–3 shows an empty label, which
            // submitForm then rejects as unselected.
            cardType = registerSubmitModel.petOwnerRegisterModel.cardType ?: 1
            tvCardType.setText(when (cardType) {
                1 -> "身份证"
                2 -> "港澳台居民身份证"
                3 -> "护照"
                else -> ""
            })
            etCardNum.setText(registerSubmitModel.petOwnerRegisterModel.cardNo ?: "")
            // The mobile number always comes from the logged-in user, not from the model.
            etMobile.setText(LocalData.getLoginUser().phone ?: "")
            lfiuCard.setCardType(cardType)
            val imgDatas = ArrayList<PutImageDto>()
            // The stored full path serves as both id and fullPath. An empty path gets a
            // placeholder, so the list always has two slots in front-then-back order.
            if (registerSubmitModel.petOwnerRegisterModel.cardFrontFull.isNullOrEmpty()) {
                imgDatas.add(PutImageDto())
            } else {
                val frontImage = PutImageDto()
                frontImage.id = registerSubmitModel.petOwnerRegisterModel.cardFrontFull
                frontImage.fullPath = registerSubmitModel.petOwnerRegisterModel.cardFrontFull
                imgDatas.add(frontImage)
            }
            if (registerSubmitModel.petOwnerRegisterModel.cardReverSeFull.isNullOrEmpty()) {
                imgDatas.add(PutImageDto())
            } else {
                val backImage = PutImageDto()
                backImage.id = registerSubmitModel.petOwnerRegisterModel.cardReverSeFull
                backImage.fullPath = registerSubmitModel.petOwnerRegisterModel.cardReverSeFull
                imgDatas.add(backImage)
            }
            lfiuCard.setImgsDatas(imgDatas)
            // The info section opens only when the widget reports both sides as uploaded.
            if (lfiuCard.isUploadOne && lfiuCard.isUploadTwo) {
                llInfo.visibility = View.VISIBLE
            }
        }
    }

    private fun applyRegisterDetailToModel(dto: PetRegisterDetailDto) {
        // The owner model is replaced by a fresh instance, so only the five fields below come from
        // the server. Card image fields held locally are not copied over.
        registerSubmitModel.petOwnerRegisterModel = PetOwnerRegisterModel()
        registerSubmitModel.petOwnerRegisterModel.realname = dto.realname
        // A missing birthday is passed to formatDate as 0L.
        registerSubmitModel.petOwnerRegisterModel.birthday = DateUtils.formatDate(dto.birthday ?: 0L)
        registerSubmitModel.petOwnerRegisterModel.sex = dto.sex
        registerSubmitModel.petOwnerRegisterModel.cardType = dto.cardType
        registerSubmitModel.petOwnerRegisterModel.cardNo = dto.cardNo
        fillFormFromModel()
    }

    private fun fillFromRecognition() {
        if (lfiuCard.isUploadOne && lfiuCard.isUploadTwo) {
            llInfo.visibility = View.VISIBLE
            // Reads the stored bean. If the last recognition found no card number longer than 10
            // characters, that is the earlier or an empty bean.
            etRealname.setText(registerSubmitModel.fileCertificateDTOBean.wordsResult?.nameChn)
            tvBirth.setText(registerSubmitModel.fileCertificateDTOBean.wordsResult?.birthday)
            tvSex.setText(
                if (registerSubmitModel?.fileCertificateDTOBean?.wordsResult?.sex?:"1" == "1")
                    "男" else "女"
            )
            sexIndex = if (registerSubmitModel?.fileCertificateDTOBean?.wordsResult?.sex?:"1" == "1") 1 else 2
            etCardNum.setText(registerSubmitModel.fileCertificateDTOBean.wordsResult?.cardNum)
            etMobile.setText(LocalData.getLoginUser().phone ?: "")
        }
    }

    /**
     * Checks run in form order, and the first failure shows a toast and returns. Fields that
     * passed are already written into the in-memory model, but nothing is saved until checkCard
     * succeeds.
     */
    private fun submitForm() {
        if (etRealname.getText().isBlank()) {
            ToastUtils.showToast("请输入姓名")
            return
        }
        // The length counts the raw text, including spaces; for example, 21 characters are
        // rejected.
        if (etRealname.getText().length > 20) {
            ToastUtils.showToast("名字输入不能超过20个字符")
            return
        }
        registerSubmitModel.petOwnerRegisterModel.realname = etRealname.getText().toString()
        if (tvBirth.getText().isBlank()) {
            ToastUtils.showToast("请填写出生日期")
            return
        }
        registerSubmitModel.petOwnerRegisterModel.birthday = tvBirth.getText().toString()
        // A sex picked on this page overrides the model's value; otherwise the loaded value stays.
        if (sexIndex > 0) registerSubmitModel.petOwnerRegisterModel.sex = sexIndex
        if (tvCardType.getText().isBlank()) {
            ToastUtils.showToast("请选择证件类型")
            return
        }
        registerSubmitModel.petOwnerRegisterModel.cardType = cardType
        if (etCardNum.getText().isBlank()) {
            ToastUtils.showToast("请输入证件号码")
            return
        }
        registerSubmitModel.petOwnerRegisterModel.cardNo = etCardNum.getText().toString()
        val imgDatas = lfiuCard.getImgsDatas()
        if (imgDatas != null) {
            // Index 0 is taken as the front and index 1 as the back. A null slot at either index
            // throws on the !! dereference.
            for (i in imgDatas.indices) {
                val datum = imgDatas[i] as PutImageDto?
                if (i == 0) {
                    registerSubmitModel.petOwnerRegisterModel.cardFront = datum!!.id
                    registerSubmitModel.petOwnerRegisterModel.cardFrontFull = datum.fullPath
                }
                if (i == 1) {
                    registerSubmitModel.petOwnerRegisterModel.cardReverse = datum!!.id
                    registerSubmitModel.petOwnerRegisterModel.cardReverSeFull = datum.fullPath
                }
            }
        }
        // An id that is null, empty or only whitespace on either side blocks submission.
        if (registerSubmitModel.petOwnerRegisterModel.cardFront.orEmpty().trim().isEmpty()
            || registerSubmitModel.petOwnerRegisterModel.cardReverse.orEmpty().trim().isEmpty()) {
            ToastUtils.showToast("请上传证件照")
            return
        }
        val baseReq = CheckCardModel()
        baseReq.cardNo = registerSubmitModel.petOwnerRegisterModel.cardNo
        baseReq.cardType = registerSubmitModel.petOwnerRegisterModel.cardType ?: 1
        baseReq.firstRegister = 1
        RestUtil.getPolicePointApi(this).checkCard(baseReq, object : RestCallback<CheckCardDto>() {
            override fun success(response: CheckCardDto?) {
                // Only a non-null response with status true saves the model and moves on; a false
                // status shows the invalid-number toast.
                if (response != null && response.status) {
                    LocalData.setRegisterSubmitModel(registerSubmitModel)
                    // isUnit and petNo, with null turned into an empty string, are handed on to
                    // the next step.
                    BJRouter.toCertStep2MiddleUI(this@BJCertStep2Activity, petNo ?: "", isUnit)
                } else {
                    ToastUtils.showToast("证件号码不合法")
                }
            }

            override fun error(errorCode: String?, errMsg: String?) {
                ToastUtils.showToast(errMsg ?: "")
                super.error(errorCode, errMsg)
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        // Delivered on the main thread. It closes this step once a later step reports a successful
        // commit.
        finish()
    }

    override fun onDestroy() {
        // Balances the register call in initView so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
