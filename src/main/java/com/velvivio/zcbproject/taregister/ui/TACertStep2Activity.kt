/*
 * Collects a pet owner's details for a registration flow and moves on to the next step once the
 * card number passes a server check. On start the form is filled either from the server's record,
 * when the login user has a positive cityId, or from the locally stored RegisterSubmitModel. Card
 * photos go from the upload layout through recognizeCardImage to a recognition service, and once
 * both sides are uploaded the recognized name, birthday, sex and number overwrite the fields. The
 * shared registerModel, together with the sex and cardType fields, holds the state that
 * fillFormFromModel, the pickers and submitForm read and write. The activity closes itself when an
 * InfoCommitSuccessEvent arrives on the EventBus, which it joins in initView and leaves in
 * onDestroy.
 */
package com.velvivio.zcbproject.taregister.ui

import com.velvivio.lbpet.base.router.jn.TARouter
import android.content.Intent
import android.util.Base64
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.LinearLayout
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.dto.UploadRecognitionImgDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.FileRecognitionBase64Model
import com.velvivio.lbpet.base.rest.entity.CheckCardDto
import com.velvivio.lbpet.base.rest.entity.CheckCardModel
import com.velvivio.lbpet.base.rest.entity.PetOwnerRegisterModel
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitModel
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableValueLayout
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcbproject.taregister.R
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.PickerHelper
import com.velvivio.zcj_common_libs.utils.DateUtils
import com.velvivio.zcj_common_libs.utils.KeyboardUtils
import com.velvivio.zcj_common_libs.utils.AdjustUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import java.text.ParseException
import java.util.Date

/**
 * 犬主信息填写
 */
@Route(path = "/ta/cert/step2" )
class TACertStep2Activity : CommBaseActivity() {

    /**
     * Read only when routing to the next screen after a passed card check, where null is sent as
     * an empty string.
     */
    @JvmField @Autowired(name = "petNo") var petNo: String? = null

    /**
     * Fetched once when the activity is constructed; every step below edits this object, and it is
     * written back through LocalData.setRegisterSubmitModel only on a successful card check in
     * submitForm.
     */
    private val registerModel: RegisterSubmitModel = LocalData.getRegisterSubmitModel()

    /**
     * Picker position plus one, so 1 is the first entry of userSex; it stays 0 until the sex
     * picker is used and is passed back to that picker as its preselection.
     */
    private var sex = 0
    /**
     * Card type as 1, 2 or 3, matching the labels in fillFormFromModel, or 0 before it is set; it
     * is also sent as the type of each recognition request.
     */
    private var cardType = 0

    /**
     * The value AdjustUtil.keyBoardShowAdjust returned on the previous layout pass, fed back in
     * while the card number or mobile field has focus.
     */
    private var keyboardOffset = 0

    override fun getLayoutId(): Int = R.layout.ta_activity_cert_step2_layout

    override fun initView() {
        // This fills petNo from the "petNo" route extra.
        ARouter.getInstance().inject(this)
        // Needed so that onDataSynEvent receives events; onDestroy undoes this registration.
        EventBus.getDefault().register(this)

        findViewById<CustomTitleBar>(R.id.titbar).setTitle("犬主信息")

        setupListeners()

        // Runs on every layout pass of the window, including the ones caused by the keyboard
        // opening or closing, so the container is readjusted each time focus or the keyboard
        // changes.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            keyboardOffset = if (!findViewById<LableValueLayout>(R.id.etCardNum).hasFocus() && !findViewById<LableValueLayout>(R.id.etMobile).hasFocus()) {
                // no input below the fold is focused: the offset is reset
                AdjustUtil.keyBoardShowAdjust(this@TACertStep2Activity,
                    findViewById<LinearLayout>(R.id.llContainer), findViewById<Button>(R.id.btOne), 10000)
                // Stores 0 so that the next time a lower field gains focus the adjustment starts
                // again from zero.
                0
            } else {
                // The returned value becomes the new keyboardOffset, so each pass builds on the
                // previous one.
                AdjustUtil.keyBoardShowAdjust(this@TACertStep2Activity,
                    findViewById<LinearLayout>(R.id.llContainer), findViewById<Button>(R.id.btOne), keyboardOffset)
            }
        })
    }

    override fun initData() {
        // Either branch of loadAuthInfo ends in fillFormFromModel unless the server returns a null
        // success result.
        loadAuthInfo()
    }

    private fun setupListeners() {
        // Runs the field checks of submitForm, then the server card check.
        findViewById<Button>(R.id.btOne).clickWithTrigger { submitForm() }

        // Opens the date picker at the field's current date, parsed by DateUtils.toDate after
        // trimming, or at today when the field is blank.
        findViewById<LableValueLayout>(R.id.tvBirth).setOnClickListener(View.OnClickListener {
            KeyboardUtils.hideKeyboard(findViewById<LableValueLayout>(R.id.etRealname))
            if (!findViewById<LableValueLayout>(R.id.tvBirth).getText().isBlank()) {
                PickerHelper.getInstance().showDatePicker(this,
                    DateUtils.toDate(findViewById<LableValueLayout>(R.id.tvBirth).getText().trim { it <= ' ' }.toString()))
            } else {
                PickerHelper.getInstance().showDatePicker(this, Date())
            }
            // PickerHelper is one shared instance, so each of the three pickers sets its listener
            // again after opening; a selection therefore reaches only the field whose click opened
            // the picker.
            PickerHelper.getInstance().setOnSelectListener { value, position ->
                try {
                    // A date whose millis are greater than todayMillis is refused with a toast. An
                    // unparseable value throws ParseException, which is swallowed, leaving the
                    // field unchanged.
                    if (DateUtils.toMillis(value) - DateUtils.todayMillis() > 0) {
                        ToastUtils.showToast("请选择正确的出生日期")
                    } else {
                        findViewById<LableValueLayout>(R.id.tvBirth).setText(value)
                    }
                } catch (e: ParseException) {
                }
            }
        })

        findViewById<LableValueLayout>(R.id.tvSex).setOnClickListener(View.OnClickListener {
            KeyboardUtils.hideKeyboard(findViewById<LableValueLayout>(R.id.etRealname))
            // Opens with sex as the selected index; choosing position 0 then stores sex 1.
            PickerHelper.getInstance().showOptionPicker(sex, this, PetStrUtils.getInstances().userSex)
            PickerHelper.getInstance().setOnSelectListener { value, position ->
                sex = position + 1
                findViewById<LableValueLayout>(R.id.tvSex).setText(value)
            }
        })

        findViewById<LableValueLayout>(R.id.tvCardType).setOnClickListener(View.OnClickListener {
            KeyboardUtils.hideKeyboard(findViewById<LableValueLayout>(R.id.etRealname))
            // Picking the type already held returns early and keeps the entered number and images.
            // Any other type clears them, then stores position + 1 and passes the new type to the
            // upload layout.
            PickerHelper.getInstance().showOptionPicker(cardType, this, PetStrUtils.getInstances().authType)
            PickerHelper.getInstance().setOnSelectListener { value, position ->
                findViewById<LableValueLayout>(R.id.tvCardType).setText(value)
                if (cardType != position + 1) {
                    clearCardFields()
                } else {
                    return@setOnSelectListener
                }
                cardType = position + 1
                findViewById<LableFixedImageUploadLayout>(R.id.lfiuCard).setCardType(cardType)
            }
        })

        // Side values from the layout are later turned into a face number in recognizeCardImage:
        // 101 becomes face 1 and any other value becomes face 2.
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuCard).setImageUploadListener(101, 102, 0,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                // The loading indicator covers only the compression step; the upload that follows
                // has no loading indicator of its own.
                override fun startCompress() { showLoading() }
                override fun endCompress() { stopLoading() }
                override fun upload(bytes: ByteArray?, side: Int) {
                    if (bytes != null) {
                        // Null bytes are ignored, so nothing is sent for recognition.
                        recognizeCardImage(bytes, side)
                    }
                }
            })
    }

    private fun fillFormFromModel() {
        if (registerModel == null) return

        findViewById<LableValueLayout>(R.id.etRealname).setText(registerModel.petOwnerRegisterModel.realname)
        findViewById<LableValueLayout>(R.id.tvBirth).setText(
            if (registerModel.petOwnerRegisterModel.birthday != null) registerModel.petOwnerRegisterModel.birthday else "")
        // Only sex 1 shows 男; null or any other value shows 女.
        findViewById<LableValueLayout>(R.id.tvSex).setText(
            if (registerModel.petOwnerRegisterModel.sex != null && registerModel.petOwnerRegisterModel.sex == 1) "男" else "女")

        // A missing card type falls back to 1, and a type outside 1 to 3 leaves the label empty.
        cardType = registerModel.petOwnerRegisterModel.cardType ?: 1

        findViewById<LableValueLayout>(R.id.tvCardType).setText(when (cardType) {
            1 -> "身份证"
            2 -> "港澳台居民身份证"
            3 -> "护照"
            else -> ""
        })
        findViewById<LableValueLayout>(R.id.etCardNum).setText(registerModel.petOwnerRegisterModel.cardNo ?: "")

        // The mobile number always comes from the login user, not from the stored owner model.
        findViewById<LableValueLayout>(R.id.etMobile).setText(
            if (LocalData.getLoginUser().phone != null) LocalData.getLoginUser().phone else "")

        findViewById<LableFixedImageUploadLayout>(R.id.lfiuCard).setCardType(cardType)

        // The list always holds two entries: index 0 for the front image and index 1 for the
        // reverse. An empty PutImageDto fills a slot with no stored path, and submitForm reads the
        // slots back by these same indexes.
        val imageList = mutableListOf<PutImageDto>()
        if (registerModel.petOwnerRegisterModel.cardFrontFull.isNullOrEmpty()) {
            imageList.add(PutImageDto())
        } else {
            val front = PutImageDto()
            // The stored full path is used as both id and fullPath, so the id check in submitForm
            // passes for a restored image.
            front.id = registerModel.petOwnerRegisterModel.cardFrontFull
            front.fullPath = registerModel.petOwnerRegisterModel.cardFrontFull
            imageList.add(front)
        }
        if (registerModel.petOwnerRegisterModel.cardReverSeFull.isNullOrEmpty()) {
            imageList.add(PutImageDto())
        } else {
            val back = PutImageDto()
            back.id = registerModel.petOwnerRegisterModel.cardReverSeFull
            back.fullPath = registerModel.petOwnerRegisterModel.cardReverSeFull
            imageList.add(back)
        }
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuCard).setImgsDatas(imageList)

        // The detail section is shown only when the layout reports both sides as uploaded.
        if (findViewById<LableFixedImageUploadLayout>(R.id.lfiuCard).isUploadOne &&
            findViewById<LableFixedImageUploadLayout>(R.id.lfiuCard).isUploadTwo) {
            findViewById<LinearLayout>(R.id.llInfo).visibility = View.VISIBLE
        }
    }

    private fun loadAuthInfo() {
        if (LocalData.getLoginUser().cityId > 0) {
            val seeAuthInfoRequest = AuthInfoModel()
            // The city id is sent as a string, for example 42 becomes "42".
            seeAuthInfoRequest.openCityId = LocalData.getLoginUser().cityId.toString()
            RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(seeAuthInfoRequest,
                object : RestCallback<SeeAuthInfoDto>() {
                    override fun success(result: SeeAuthInfoDto?) {
                        if (result != null) {
                            applyAuthInfo(result)
                        }
                    }
                    override fun error(code: String?, message: String?) {
                        // Error code "3211" falls back to the locally stored model quietly. Any other
                        // error shows its message and also falls back. A null success result
                        // leaves the form unfilled.
                        if (code != "3211") {
                            ToastUtils.showToast(message)
                        }
                        fillFormFromModel()
                    }
                })
        } else {
            fillFormFromModel()
        }
    }

    private fun applyAuthInfo(result: SeeAuthInfoDto) {
        // A fresh PetOwnerRegisterModel replaces the old one, so stored image paths are dropped
        // and fillFormFromModel then shows two empty image slots.
        registerModel.petOwnerRegisterModel = PetOwnerRegisterModel()
        registerModel.petOwnerRegisterModel.realname = result.realname
        registerModel.petOwnerRegisterModel.birthday = DateUtils.formatDate(result.birthday)
        registerModel.petOwnerRegisterModel.sex = result.sex
        registerModel.petOwnerRegisterModel.cardType = result.cardType
        registerModel.petOwnerRegisterModel.cardNo = result.cardNo
        fillFormFromModel()
    }

    private fun recognizeCardImage(bytes: ByteArray, side: Int) {
        // NO_WRAP keeps the Base64 text on one line with no line breaks.
        val base64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
        val request = FileRecognitionBase64Model()
        request.fileBase64 = base64
        request.suffix = "jpeg"
        request.face = if (side == 101) 1 else 2
        // Uses the card type held at upload time, so images uploaded before a type change carry
        // the earlier type.
        request.type = cardType

        RestUtil.getPolicePointApi(this).uploadRecognitionImgForJN(request,
            object : RestCallback<UploadRecognitionImgDto>() {
                override fun success(result: UploadRecognitionImgDto?) {
                    // The recognition result is kept only when its card number is longer than 10
                    // characters; a 5-character or missing number leaves the previously kept
                    // result in registerModel.
                    val cardNum = result?.fileCertificateDTO?.wordsResult?.cardNum ?: ""
                    if (cardNum.length > 10) {
                        registerModel.fileCertificateDTOBean =
                            result?.fileCertificateDTO ?: UploadRecognitionImgDto.FileCertificateDTOBean()
                    }
                    // The layout is told of the upload whatever the card number length, so both
                    // sides can count as uploaded even with no result stored.
                    findViewById<LableFixedImageUploadLayout>(R.id.lfiuCard).onUploadSuccess(result, side)
                    fillFromRecognition()
                }
                override fun error(code: String?, message: String?) {
                    ToastUtils.showToast(message ?: "")
                    // Shows the message first, then leaves any further handling to RestCallback.
                    super.error(code, message)
                }
            })
    }

    /**
     * Runs after every recognized upload but fills fields only once both sides are uploaded,
     * taking values from the last kept recognition result.
     */
    private fun fillFromRecognition() {
        if (findViewById<LableFixedImageUploadLayout>(R.id.lfiuCard).isUploadOne &&
            findViewById<LableFixedImageUploadLayout>(R.id.lfiuCard).isUploadTwo) {
            findViewById<LinearLayout>(R.id.llInfo).visibility = View.VISIBLE
            findViewById<LableValueLayout>(R.id.etRealname).setText(
                registerModel.fileCertificateDTOBean.wordsResult?.nameChn)
            findViewById<LableValueLayout>(R.id.tvBirth).setText(
                registerModel.fileCertificateDTOBean.wordsResult?.birthday)
            findViewById<LableValueLayout>(R.id.tvSex).setText(
                if (registerModel.fileCertificateDTOBean.wordsResult?.sex ?: "1" == "1") "男" else "女")
            findViewById<LableValueLayout>(R.id.etCardNum).setText(
                registerModel.fileCertificateDTOBean.wordsResult?.cardNum)
            findViewById<LableValueLayout>(R.id.etMobile).setText(
                LocalData.getLoginUser().phone ?: "")
        }
    }

    /**
     * Checks fields in screen order and stops at the first failure with a toast; fields that
     * passed before that point have already been written into registerModel.
     */
    private fun submitForm() {
        if (findViewById<LableValueLayout>(R.id.etRealname).getText().isBlank()) {
            ToastUtils.showToast("请输入姓名")
            return
        } else if (findViewById<LableValueLayout>(R.id.etRealname).getText().length > 20) {
            ToastUtils.showToast("名字输入不能超过20个字符")
            return
        } else {
            registerModel.petOwnerRegisterModel.realname =
                findViewById<LableValueLayout>(R.id.etRealname).getText()
        }

        if (findViewById<LableValueLayout>(R.id.tvBirth).getText().isBlank()) {
            ToastUtils.showToast("请填写出生日期")
            return
        } else {
            registerModel.petOwnerRegisterModel.birthday =
                findViewById<LableValueLayout>(R.id.tvBirth).getText()
        }

        // The stored sex follows the shown label, using the same position + 1 mapping as the picker.
        registerModel.petOwnerRegisterModel.sex = PetStrUtils.getInstances().userSex
            .indexOf(findViewById<LableValueLayout>(R.id.tvSex).getText().toString().trim()) + 1

        if (findViewById<LableValueLayout>(R.id.tvCardType).getText().isBlank()) {
            ToastUtils.showToast("请选择证件类型")
            return
        } else {
            // The stored type comes from the cardType field, not from the shown label.
            registerModel.petOwnerRegisterModel.cardType = cardType
        }

        if (findViewById<LableValueLayout>(R.id.etCardNum).getText().isBlank()) {
            ToastUtils.showToast("请输入证件号码")
            return
        } else {
            registerModel.petOwnerRegisterModel.cardNo =
                findViewById<LableValueLayout>(R.id.etCardNum).getText().toString()
        }

        // Index 0 fills the front fields and index 1 the reverse; any further entries are ignored,
        // and a null list leaves the earlier model values for the check below.
        val imgsPairs = findViewById<LableFixedImageUploadLayout>(R.id.lfiuCard).imgsDatas
        if (imgsPairs != null) {
            for ((index, image) in imgsPairs.withIndex()) {
                if (index == 0) {
                    registerModel.petOwnerRegisterModel.cardFront = image.id
                    registerModel.petOwnerRegisterModel.cardFrontFull = image.fullPath
                }
                if (index == 1) {
                    registerModel.petOwnerRegisterModel.cardReverse = image.id
                    registerModel.petOwnerRegisterModel.cardReverSeFull = image.fullPath
                }
            }
        }
        // Both image ids must be non-empty, so an empty placeholder slot stops the submission
        // here.
        if (registerModel.petOwnerRegisterModel.cardFront.isNullOrEmpty() ||
            registerModel.petOwnerRegisterModel.cardReverse.isNullOrEmpty()) {
            ToastUtils.showToast("请上传证件照")
            return
        }

        // Validate card number
        val checkCard = CheckCardModel()
        checkCard.cardNo = registerModel.petOwnerRegisterModel.cardNo
        // A null card type is sent as 1.
        checkCard.cardType = registerModel.petOwnerRegisterModel.cardType ?: 1
        checkCard.firstRegister = 1

        RestUtil.getPolicePointApi(this).checkCard(checkCard,
            object : RestCallback<CheckCardDto?>() {
                override fun success(result: CheckCardDto?) {
                    // Only a non-null result with status true saves the model and moves on; any
                    // other success result is treated as an invalid card number.
                    if (result != null && result.status) {
                        LocalData.setRegisterSubmitModel(registerModel)
                        TARouter.toCertStep2MiddleUI(this@TACertStep2Activity,
                            petNo ?: "")
                    } else {
                        ToastUtils.showToast("证件号码不合法")
                    }
                }
                override fun error(code: String?, message: String?) {
                    ToastUtils.showToast(message ?: "")
                    super.error(code, message)
                }
            })
    }

    /**
     * Blanks the card number field, the image slots and every card field in the model. It also
     * replaces the recognition result, so fillFromRecognition cannot refill the form from a card
     * of another type.
     */
    private fun clearCardFields() {
        findViewById<LableValueLayout>(R.id.etCardNum).setText("")
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuCard).resetCardUploadLayout(cardType)
        registerModel.petOwnerRegisterModel.cardNo = ""
        registerModel.petOwnerRegisterModel.cardFront = ""
        registerModel.petOwnerRegisterModel.cardFrontFull = ""
        registerModel.petOwnerRegisterModel.cardReverse = ""
        registerModel.petOwnerRegisterModel.cardReverSeFull = ""
        registerModel.fileCertificateDTOBean = UploadRecognitionImgDto.FileCertificateDTOBean()
    }

    /**
     * Delivered on the main thread, so finish is called there.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed to the upload layout, whatever its request code.
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuCard).onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so that no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
