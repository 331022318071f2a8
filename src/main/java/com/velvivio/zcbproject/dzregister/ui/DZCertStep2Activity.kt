/*
 * Collects a dog owner's personal details and ID images, prefilling them from the server or from
 * the RegisterSubmitModel held in LocalData, and from card recognition results. initView injects
 * route arguments, registers for EventBus and wires the pickers, the image uploader and a keyboard
 * layout listener; initData then loads the owner info. Each picker, upload and prefill writes into
 * the shared registerSubmitModel and the form fields. submitStep validates the form, copies it
 * into the model, has the server check the card number, then saves the model back to LocalData and
 * routes onward. A later InfoCommitSuccessEvent closes this screen.
 */
package com.velvivio.zcbproject.dzregister.ui

import com.velvivio.lbpet.base.router.dz.DZRouter
import android.content.Intent
import android.util.Base64
import android.view.View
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
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.CheckCardDto
import com.velvivio.lbpet.base.rest.entity.CheckCardModel
import com.velvivio.lbpet.base.rest.entity.PetOwnerRegisterModel
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitModel
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableValueLayout
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcbproject.dzregister.R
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

@Route(path = "/dz/cert/step2")
class DZCertStep2Activity : CommBaseActivity() {

    /**
     * Filled by ARouter.inject in initView, so it is null before that call; it is only passed on
     * to the next screen, as an empty string when null.
     */
    @Autowired(name = "petNo")
    @JvmField var petNo: String? = null

    /**
     * Read from LocalData once, when the activity is constructed; all edits go through this
     * reference, and it is assigned back to LocalData only after the card check succeeds.
     */
    private val registerSubmitModel: RegisterSubmitModel = LocalData.registerSubmitModel
    /**
     * Stored 1-based (picker position + 1), so 0 means nothing has been picked yet; the same value
     * is handed back to the picker as its starting selection.
     */
    private var sexIndex = 0
    /**
     * 1-based card type: fillFromLocalData labels 1, 2 and 3 and defaults to 1. It is sent with
     * recognition and card-check requests and passed to the upload widget.
     */
    private var cardType = 0
    /**
     * Fed back into AdjustUtil on each layout pass while a watched field has focus, and reset to 0
     * when neither has it.
     */
    private var keyboardHeight = 0

    override fun getLayoutId(): Int = R.layout.dz_activity_cert_step2_layout

    override fun initView() {
        // Must run before petNo is read.
        ARouter.getInstance().inject(this)
        // Registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        findViewById<CustomTitleBar>(R.id.titbar).apply {
            setTitle("犬主信息")
        }
        setupListeners()
        // Runs on every global layout pass, which is how keyboard show and hide is noticed.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener { onKeyboardLayoutChanged() }
    }

    override fun initData() = loadAuthInfo()

    private fun setupListeners() {
        findViewById<Button>(R.id.btOne).clickWithTrigger { submitStep() }
        findViewById<LableValueLayout>(R.id.tvBirth).setOnClickListener { showBirthPicker(it) }
        findViewById<LableValueLayout>(R.id.tvSex).setOnClickListener { showSexPicker(it) }
        findViewById<LableValueLayout>(R.id.tvCardType).setOnClickListener { showCardTypePicker(it) }
        // 101 and 102 identify the two card sides; recognizeCardImage maps 101 to face 1 and any
        // other position to face 2. A null byte array is dropped without a request.
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuCard).setImageUploadListener(101, 102, 0, object : LableFixedImageUploadLayout.ImageUploadListener {
            override fun startCompress() { showLoading() }
            override fun endCompress() { stopLoading() }
            override fun upload(imgDatas: ByteArray?, position: Int) {
                imgDatas?.let { recognizeCardImage(it, position) }
            }
        })
    }

    private fun showBirthPicker(view: View) {
        KeyboardUtils.hideKeyboard(findViewById(R.id.etRealname))
        if (!findViewById<LableValueLayout>(R.id.tvBirth).text.isBlank()) {
            // An existing birth date opens the picker on that date; an empty field opens it on
            // today.
            PickerHelper.getInstance().showDatePicker(this, DateUtils.parseDate(findViewById<LableValueLayout>(R.id.tvBirth).text.toString().trim()))
        } else {
            PickerHelper.getInstance().showDatePicker(this, Date())
        }
        // PickerHelper is a shared instance, so each show method sets its own select listener,
        // replacing the one left by the previous picker.
        PickerHelper.getInstance().setOnSelectListener { optionStr, position -> onBirthPicked(optionStr, position) }
    }

    private fun onBirthPicked(birth: String, position: Int) {
        try {
            val pickTime = DateUtils.parseMillis(birth)
            val curTime = DateUtils.currentMillis()
            // A date after the current time is rejected and the field keeps its old value; an
            // unparsable string is ignored in the same way.
            if (pickTime - curTime > 0L) {
                ToastUtils.showToast("请选择正确的出生日期")
                return
            }
            findViewById<LableValueLayout>(R.id.tvBirth).setText(birth)
        } catch (ignore: ParseException) {
        }
    }

    private fun showSexPicker(view: View) {
        KeyboardUtils.hideKeyboard(findViewById(R.id.etRealname))
        PickerHelper.getInstance().showOptionPicker(sexIndex, this, PetStrUtils.getInstances().userSex)
        PickerHelper.getInstance().setOnSelectListener { optionStr, position -> onSexPicked(optionStr, position) }
    }

    private fun onSexPicked(sex: String, position: Int) {
        // Position 0 becomes sex 1, which fillFromLocalData shows as the first label; any other
        // value shows the second.
        sexIndex = position + 1
        registerSubmitModel.petOwnerRegisterModel.sex = sexIndex
        findViewById<LableValueLayout>(R.id.tvSex).setText(sex)
    }

    private fun showCardTypePicker(view: View) {
        KeyboardUtils.hideKeyboard(findViewById(R.id.etRealname))
        PickerHelper.getInstance().showOptionPicker(cardType, this, PetStrUtils.getInstances().authType)
        PickerHelper.getInstance().setOnSelectListener { optionStr, position -> onCardTypePicked(optionStr, position) }
    }

    private fun onCardTypePicked(optionStr: String, position: Int) {
        findViewById<LableValueLayout>(R.id.tvCardType).setText(optionStr)
        val oldCardType = cardType
        val newCardType = position + 1
        // Picking the same type again keeps the number and images already entered.
        if (oldCardType == newCardType) return
        // Clearing runs before cardType is updated, so resetCardUploadLayout receives the old
        // type.
        clearCardInfo()
        cardType = newCardType
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuCard).setCardType(cardType)
    }

    private fun clearCardInfo() {
        findViewById<LableValueLayout>(R.id.etCardNum).setText("")
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuCard).resetCardUploadLayout(cardType)
        registerSubmitModel.petOwnerRegisterModel.apply {
            cardNo = ""
            cardFront = ""
            cardFrontFull = ""
            cardReverse = ""
            cardReverSeFull = ""
        }
        // A new empty bean stops fillFromRecognition from showing words recognised from the
        // previous card type.
        registerSubmitModel.fileCertificateDTOBean = UploadRecognitionImgDto.FileCertificateDTOBean()
    }

    private fun onKeyboardLayoutChanged() {
        // Only the card number and mobile fields trigger the layout adjustment; the result
        // replaces keyboardHeight for the next pass.
        if (findViewById<LableValueLayout>(R.id.etCardNum).hasFocus() || findViewById<LableValueLayout>(R.id.etMobile).hasFocus()) {
            keyboardHeight = AdjustUtil.keyBoardShowAdjust(this, findViewById(R.id.llContainer), findViewById(R.id.btOne), keyboardHeight)
        } else {
            AdjustUtil.keyBoardShowAdjust(this, findViewById(R.id.llContainer), findViewById(R.id.btOne), 1000 * 10)
            keyboardHeight = 0
        }
    }

    private fun loadAuthInfo() {
        // Without a positive city id no request is made and the form is filled only from local
        // data. A successful response with a null body changes nothing.
        if (LocalData.getLoginUser().cityId > 0) {
            val authInfoModel = AuthInfoModel()
            authInfoModel.setOpenCityId(LocalData.getLoginUser().cityId.toString())
            RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(authInfoModel, object : RestCallback<SeeAuthInfoDto>() {
                override fun error(code: String?, message: String?) {
                    // Code "3211" falls back to local data quietly; any other failure shows its
                    // message and also falls back.
                    if (code != "3211") ToastUtils.toast(message)
                    fillFromLocalData()
                }
                override fun success(dto: SeeAuthInfoDto?) {
                    if (dto != null) applyAuthInfo(dto)
                }
            })
        } else {
            fillFromLocalData()
        }
    }

    private fun recognizeCardImage(imgDatas: ByteArray, position: Int) {
        // NO_WRAP keeps the encoded string free of line breaks.
        val base64 = Base64.encodeToString(imgDatas, Base64.NO_WRAP)
        val model = FileRecognitionBase64Model().apply {
            this.fileBase64 = base64
            this.suffix = "jpeg"
            // 101 is front (face 1); 102 or anything else is back (face 2).
            this.face = if (position == 101) 1 else 2
            this.type = cardType
        }
        RestUtil.getPolicePointApi(this).uploadRecognitionImgForJN(model, object : RestCallback<UploadRecognitionImgDto>() {
            override fun error(code: String?, message: String?) {
                ToastUtils.showToast(message ?: "")
                super.error(code, message)
            }
            override fun success(dto: UploadRecognitionImgDto?) {
                val cardNum = dto?.fileCertificateDTO?.wordsResult?.cardNum ?: ""
                // The result is stored only when a number was recognised. An empty result leaves
                // the previously stored bean in place, and fillFromRecognition then reads that
                // older bean.
                if (cardNum.isNotEmpty()) {
                    registerSubmitModel.fileCertificateDTOBean = dto?.fileCertificateDTO ?: UploadRecognitionImgDto.FileCertificateDTOBean()
                }
                // The widget is updated first because fillFromRecognition checks its isUploadOne
                // and isUploadTwo flags.
                findViewById<LableFixedImageUploadLayout>(R.id.lfiuCard).onUploadSuccess(dto, position)
                fillFromRecognition()
            }
        })
    }

    private fun fillFromLocalData() {
        if (registerSubmitModel == null) return
        val poInfo = registerSubmitModel.petOwnerRegisterModel

        findViewById<LableValueLayout>(R.id.etRealname).setText(poInfo.realname)
        findViewById<LableValueLayout>(R.id.tvBirth).setText(poInfo.birthday ?: "")
        // Sex 1 shows the first label; 0, 2 or any other value shows the second.
        findViewById<LableValueLayout>(R.id.tvSex).setText(if (poInfo.sex == 1) "男" else "女")

        // A null type defaults to 1; a type outside 1 to 3 gets a blank label but is still passed
        // to the upload widget.
        cardType = poInfo.cardType ?: 1
        val cardTypeText = when (cardType) {
            1 -> "身份证"
            2 -> "港澳台居民身份证"
            3 -> "护照"
            else -> ""
        }
        findViewById<LableValueLayout>(R.id.tvCardType).setText(cardTypeText)
        findViewById<LableValueLayout>(R.id.etCardNum).setText(poInfo.cardNo ?: "")
        findViewById<LableValueLayout>(R.id.etMobile).setText(LocalData.getLoginUser().phone ?: "")
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuCard).setCardType(cardType)

        // Always exactly two entries, front at index 0 and back at index 1, with an empty
        // PutImageDto standing in for a missing side; submitStep reads the same indices.
        val dataList = ArrayList<PutImageDto>()
        if (!poInfo.cardFrontFull.isNullOrEmpty()) {
            PutImageDto().apply { id = poInfo.cardFrontFull; fullPath = poInfo.cardFrontFull }.let(dataList::add)
        } else {
            dataList.add(PutImageDto())
        }
        if (!poInfo.cardReverSeFull.isNullOrEmpty()) {
            PutImageDto().apply { id = poInfo.cardReverSeFull; fullPath = poInfo.cardReverSeFull }.let(dataList::add)
        } else {
            dataList.add(PutImageDto())
        }
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuCard).setImgsDatas(dataList)
        // The details section is shown only when both sides are present.
        if (findViewById<LableFixedImageUploadLayout>(R.id.lfiuCard).isUploadOne && findViewById<LableFixedImageUploadLayout>(R.id.lfiuCard).isUploadTwo) {
            findViewById<LinearLayout>(R.id.llInfo).visibility = View.VISIBLE
        }
    }

    private fun applyAuthInfo(dto: SeeAuthInfoDto) {
        // The whole owner model is replaced, and no card image fields are copied from the dto, so
        // fillFromLocalData then builds two empty image entries.
        registerSubmitModel.petOwnerRegisterModel = PetOwnerRegisterModel().apply {
            this.realname = dto.realname
            this.birthday = DateUtils.formatDate(dto.birthday)
            this.sex = dto.sex
            this.cardType = dto.cardType
            this.cardNo = dto.cardNo
        }
        fillFromLocalData()
    }

    private fun fillFromRecognition() {
        // Nothing is filled until both sides are uploaded; after the first image only the widget
        // changes.
        if (!findViewById<LableFixedImageUploadLayout>(R.id.lfiuCard).isUploadOne || !findViewById<LableFixedImageUploadLayout>(R.id.lfiuCard).isUploadTwo) return
        findViewById<LinearLayout>(R.id.llInfo).visibility = View.VISIBLE

        val wordsResult = registerSubmitModel.fileCertificateDTOBean.getWordsResult()
        findViewById<LableValueLayout>(R.id.etRealname).setText(wordsResult?.nameChn)
        findViewById<LableValueLayout>(R.id.tvBirth).setText(wordsResult?.birthday)

        // A missing recognised sex defaults to "1", which is stored as sex 1 and any other string
        // as 2.
        val sex = registerSubmitModel.fileCertificateDTOBean?.wordsResult?.sex ?: "1"
        findViewById<LableValueLayout>(R.id.tvSex).setText(if (sex == "1") "男" else "女")
        registerSubmitModel.petOwnerRegisterModel.sex = if (sex == "1") 1 else 2

        findViewById<LableValueLayout>(R.id.etCardNum).setText(wordsResult?.cardNum)
        val phone = LocalData.getLoginUser().phone
        // The mobile number always comes from the logged-in user, not from recognition.
        findViewById<LableValueLayout>(R.id.etMobile).setText(phone ?: "")
    }

    private fun submitStep() {
        // Checks run in screen order and stop at the first failure with a toast; fields that
        // passed have already been written to the model, so a later failure leaves them saved
        // there.
        if (findViewById<LableValueLayout>(R.id.etRealname).text.isBlank()) {
            ToastUtils.showToast("请输入姓名")
            return
        }
        // Counts characters, so 20 passes and 21 is rejected.
        if (findViewById<LableValueLayout>(R.id.etRealname).text.length > 20) {
            ToastUtils.showToast("名字输入不能超过20个字符")
            return
        }
        registerSubmitModel.petOwnerRegisterModel.realname = findViewById<LableValueLayout>(R.id.etRealname).text

        if (findViewById<LableValueLayout>(R.id.tvBirth).text.isBlank()) {
            ToastUtils.showToast("请填写出生日期")
            return
        }
        registerSubmitModel.petOwnerRegisterModel.birthday = findViewById<LableValueLayout>(R.id.tvBirth).text

        if (findViewById<LableValueLayout>(R.id.tvCardType).text.isBlank()) {
            ToastUtils.showToast("请选择证件类型")
            return
        }
        // cardType is the picker value, not text from the field; the blank check only confirms
        // that a type label is shown.
        registerSubmitModel.petOwnerRegisterModel.cardType = cardType

        if (findViewById<LableValueLayout>(R.id.etCardNum).text.isBlank()) {
            ToastUtils.showToast("请输入证件号码")
            return
        }
        registerSubmitModel.petOwnerRegisterModel.cardNo = findViewById<LableValueLayout>(R.id.etCardNum).text

        // Only indices 0 (front) and 1 (back) are read; each item is cast to PutImageDto.
        val imgDatas = findViewById<LableFixedImageUploadLayout>(R.id.lfiuCard).getImgsDatas()
        if (imgDatas != null) {
            for ((index, item) in imgDatas.withIndex()) {
                val data = item as PutImageDto
                if (index == 0) {
                    registerSubmitModel.petOwnerRegisterModel.apply {
                        cardFront = data.id
                        cardFrontFull = data.fullPath
                    }
                }
                if (index == 1) {
                    registerSubmitModel.petOwnerRegisterModel.apply {
                        cardReverse = data.id
                        cardReverSeFull = data.fullPath
                    }
                }
            }
        }

        // The image ids are required here, not the full paths.
        if (registerSubmitModel.petOwnerRegisterModel.cardFront.isNullOrEmpty() || registerSubmitModel.petOwnerRegisterModel.cardReverse.isNullOrEmpty()) {
            ToastUtils.showToast("请上传证件照")
            return
        }

        val model = CheckCardModel().apply {
            cardNo = registerSubmitModel.petOwnerRegisterModel.cardNo
            // A null type falls back to 1, matching the default in fillFromLocalData.
            cardType = registerSubmitModel.petOwnerRegisterModel.cardType ?: 1
            firstRegister = 1
        }
        RestUtil.getPolicePointApi(this).checkCard(model, object : RestCallback<CheckCardDto?>() {
            override fun error(code: String?, message: String?) {
                ToastUtils.showToast(if (message != null) message else "")
                super.error(code, message)
            }
            override fun success(dto: CheckCardDto?) {
                // The model is saved and the user moves on only when the response body exists and
                // its status is true; a null body counts as an invalid number.
                if (dto != null && dto.status) {
                    LocalData.registerSubmitModel = registerSubmitModel
                    DZRouter.toCertStep2MiddleUI(this@DZCertStep2Activity, petNo ?: "")
                } else {
                    ToastUtils.showToast("证件号码不合法")
                }
            }
        })
    }

    /**
     * Delivered on the main thread so finish() runs there; it closes this step when a later screen
     * posts the commit event.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded, so the upload widget must pick out its own 101 and 102
        // requests.
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuCard).onActivityResult(requestCode, resultCode, data)
    }
}
