/*
 * Collects the dog owner's details for a registration step: name, birth date, sex, phone, card
 * type, card number, and front and reverse card photos. The data starts in a RegisterSubmitModel
 * read from LocalData. When the user has a city, it is replaced from the server's owner detail,
 * and it is then rendered into the form. Each card photo is sent as Base64 for recognition, and
 * once both faces are uploaded the recognized fields fill the form. Submit validates the form,
 * copies it into the model and asks the server to check the card. Only a passing check saves the
 * model and routes on.
 */
package com.velvivio.zcbproject.yyregister.ui

import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.PetRegisterDetailDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.dto.UploadRecognitionImgDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.FileRecognitionBase64Model
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.rest.entity.CheckCardDto
import com.velvivio.lbpet.base.rest.entity.CheckCardModel
import com.velvivio.lbpet.base.rest.entity.PetOwnerRegisterModel
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitModel
import com.velvivio.lbpet.base.router.yy.YYRouter
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.zcbproject.yyregister.R
import com.velvivio.zcbproject.yyregister.databinding.YyActivityCertStep2LayoutBinding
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

class YYCertStep2Activity : CommBaseActivity() {

    /**
     * Offset returned by AdjustUtil.keyBoardShowAdjust and fed back into it on the next layout
     * pass. It is reset to 0 whenever neither the card-number nor the mobile field has focus.
     */
    private var scrollHeight = 0

    /**
     * Holds the sex chooser's index plus one, so index 0 is stored as 1. It is passed back to
     * singleChoose as the current selection.
     */
    private var sex = 0

    /**
     * Card type code as the labels map it: 1 is the identity card, 2 the Hong Kong, Macau and
     * Taiwan resident card, 3 the passport. It defaults to 1 when the model has none. It is also
     * sent as the recognition type and set on lfiuCard.
     */
    private var authNum = 0

    /**
     * Filled by the ARouter injector from the "petNo" extra and forwarded unchanged to the next
     * step in submit, with null sent as an empty string.
     */
    @JvmField
    var petNo: String? = null

    /**
     * Filled from the "KEY_IS_UNIT" extra. It picks the name label and is forwarded to the next
     * step.
     */
    @JvmField
    var isUnit: Boolean = false

    override fun getBindingView(): View {
        // Binding is lateinit, so this must run before any code that reads binding, or Kotlin
        // throws UninitializedPropertyAccessException.
        binding = YyActivityCertStep2LayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.yy_activity_cert_step2_layout
    }

    private lateinit var binding: YyActivityCertStep2LayoutBinding

    /**
     * Read from LocalData once, when the activity is constructed. It is shared by the online fill,
     * the cache render, card-type changes, recognition and submit, and is written back to
     * LocalData only after a passing card check.
     */
    private val model: RegisterSubmitModel = LocalData.getRegisterSubmitModel()

    override fun initView() {
        // Injection must come before the isUnit check below, or the label always follows the
        // default false.
        ARouter.getInstance().inject(this)
        // Paired with the unregister in onDestroy. It lets onDataSynEvent receive
        // InfoCommitSuccessEvent.
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("犬主信息")

        initListener()


        if (isUnit) {
            binding.etRealname.setLable("单位养犬人姓名")
        } else {
            binding.etRealname.setLable("真实姓名")
        }


        // Runs on every layout pass. While the card-number or mobile field is focused, it passes
        // the previous scrollHeight and keeps the new one. Otherwise it calls the helper with a
        // fixed 10000 and clears the stored offset.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener {

            if (binding.etCardNum.hasFocus()
                || binding.etMobile.hasFocus()
            ) {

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

    override fun initData() {
        getPowerRegisterData()
    }

    /**
     * Builds a fresh PetOwnerRegisterModel from the server detail, so any cached card-photo fields
     * are dropped. A null birthday is formatted as 0L.
     */
    private fun putModelForOnline(t: PetRegisterDetailDto) {
        model.petOwnerRegisterModel = PetOwnerRegisterModel()
        model.petOwnerRegisterModel.realname = t.realname
        model.petOwnerRegisterModel.birthday =
            DateUtil.getTime2Str(t.birthday ?: 0L)
        model.petOwnerRegisterModel.sex = t.sex
        model.petOwnerRegisterModel.cardType = t.cardType
        model.petOwnerRegisterModel.cardNo = t.cardNo


        putModelForCache()
    }

    /**
     * Renders the model into the form. Sex 1 shows 男, and any other value, including null, shows
     * 女. Exactly two PutImageDto entries, front then reverse, always go to lfiuCard, with a blank
     * entry for a missing path. llInfo is shown only if lfiuCard reports both faces uploaded.
     */
    private fun putModelForCache() {
        if (model != null) {
            binding.etRealname.setText(model.petOwnerRegisterModel.realname)
            binding.tvBirth.setText(model.petOwnerRegisterModel.birthday ?: "")
            binding.tvSex.setText(
                if ((model.petOwnerRegisterModel.sex == 1)) "男" else "女"
            )
            binding.etMobile.setText(LocalData.getLoginUser().phone ?: "")
            authNum = model.petOwnerRegisterModel.cardType ?: 1
            binding.tvCardType.setText(
                when (authNum) {
                    1 -> "身份证"
                    2 -> "港澳台居民身份证"
                    3 -> "护照"
                    else ->
                        ""
                }
            )
            binding.etCardNum.setText(model.petOwnerRegisterModel.cardNo ?: "")
            binding.etMobile.setText(LocalData.getLoginUser().phone ?: "")

            binding.lfiuCard.setCardType(authNum)
            var imgsDatas = ArrayList<PutImageDto>()
            if (!TextUtils.isEmpty(model?.petOwnerRegisterModel?.cardFrontFull)) {
                imgsDatas?.add(PutImageDto().apply {
                    id = model?.petOwnerRegisterModel?.cardFrontFull
                    fullPath = model?.petOwnerRegisterModel?.cardFrontFull
                })
            } else {
                imgsDatas?.add(PutImageDto())
            }

            if (!TextUtils.isEmpty(model?.petOwnerRegisterModel?.cardReverSeFull)) {
                imgsDatas?.add(PutImageDto().apply {
                    id = model?.petOwnerRegisterModel?.cardReverSeFull
                    fullPath = model?.petOwnerRegisterModel?.cardReverSeFull
                })
            } else {
                imgsDatas?.add(PutImageDto())
            }

            binding.lfiuCard.setImgsDatas(imgsDatas)
            if (binding.lfiuCard.isUploadOne && binding.lfiuCard.isUploadTwo) {
                binding.llInfo.visibility = View.VISIBLE
            }

        }
    }

    private fun initListener() {

        binding.btOne.clickWithTrigger { submit() }

        binding.tvBirth.setOnClickListener {

            InputTools.HideKeyboard(binding.etRealname)

            // Preselects the picker with the date already shown, or with today when the field is
            // empty.
            if (!binding.tvBirth.text.isNullOrEmpty() && !binding.tvBirth.text.isNullOrBlank()) {
                ChooseDialogHelper.getInstances().showTimes(this
                    , DateUtil.strToData(binding?.tvBirth?.text?.trim().toString())
                )
            } else {
                ChooseDialogHelper.getInstances().showTimes(this
                    , Date()
                )
            }
            // The result callback is set after the dialog is shown. A date whose stamp is later
            // than DateUtil.getCurrentdate() is rejected with a toast, and a ParseException leaves
            // the field unchanged.
            ChooseDialogHelper.getInstances().getResult { dateStr, _ ->
                try {
                    val checkTime = DateUtil.dateToStamp2(dateStr)

                    if (checkTime - DateUtil.getCurrentdate() > 0) {
                        ToastUtils.showToast("请选择正确的出生日期")
                        return@getResult
                    }

                    binding.tvBirth.setText(dateStr)

                } catch (e: ParseException) {

                }
            }
        }

        binding.tvSex.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)

            ChooseDialogHelper.getInstances().singleChoose(
                sex,
                this,
                PetStrUtils.getInstances().userSex
            )
            // The 0-based index becomes the 1-based code that putModelForCache maps back to a
            // label. It is written straight into the model.
            ChooseDialogHelper.getInstances().getResult { content, index ->
                sex = index + 1
                model.petOwnerRegisterModel.sex = sex
                binding.tvSex.text = content
            }
        }

        binding.tvCardType.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)

            ChooseDialogHelper.getInstances()
                .singleChoose(authNum, this, PetStrUtils.getInstances().authType)

            // The label updates even when the same type is picked again. Picking the same type
            // returns early and keeps the number and photos. A different type clears all card data
            // before the new authNum is stored and set on lfiuCard.
            ChooseDialogHelper.getInstances().getResult { stringval, indexval ->
                binding.tvCardType.text = stringval
                if (authNum == indexval + 1) {
                    return@getResult
                }

                clearByCartChange()

                authNum = indexval + 1

                binding.lfiuCard.setCardType(authNum)
            }
        }
        // Codes 101 and 102 tag the two faces. In putImageMethodForAI, 101 becomes face 1 and any
        // other code face 2. A null buffer is ignored, and compression start and end toggle the
        // loading indicator.
        binding.lfiuCard.setImageUploadListener(
            101,
            102,
            0,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, code: Int) {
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
     * Clears the number field, both photo slots in the view, and the model's card fields. It also
     * replaces fileCertificateDTOBean with an empty one, so setMoreInfoUi cannot refill the form
     * from recognition of the old card.
     */
    private fun clearByCartChange() {


        binding.etCardNum.setText("")

        binding.lfiuCard.resetCardUploadLayout(authNum)

        var data = ArrayList<PutImageDto>()

        data?.add(PutImageDto())
        data?.add(PutImageDto())

        binding.lfiuCard.setImgsDatas(data)
        model.petOwnerRegisterModel.cardNo = ""
        model.petOwnerRegisterModel.cardFront = ""
        model.petOwnerRegisterModel.cardFrontFull = ""
        model.petOwnerRegisterModel.cardReverse = ""
        model.petOwnerRegisterModel.cardReverSeFull = ""

        model.fileCertificateDTOBean = UploadRecognitionImgDto.FileCertificateDTOBean()
    }

    private fun getPowerRegisterData() {

        // A server fetch happens only for a positive cityId. A successful reply with a null body
        // renders nothing, while any error falls back to the cache.
        if (LocalData.getLoginUser().cityId > 0) {
            val model = AuthInfoModel()

            RestUtil.getPolicePointApi(this).petOwnerRegisterDetail(BaseReq(),
                object : RestCallback<PetRegisterDetailDto>() {
                    override fun success(t: PetRegisterDetailDto?) {
                        t?.let {
                            putModelForOnline(it)
                        }
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        // Error code "3211" falls back to the cache quietly. Any other error shows
                        // its message and also falls back.
                        if (!code.equals("3211")) ToastUtils.toast(errorMsg)
                        putModelForCache()
                    }
                })

        } else {
            putModelForCache()
        }


    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Passes every activity result to lfiuCard without filtering by request code.
        binding.lfiuCard.onActivityResult(requestCode, resultCode, data)
    }

    private fun putImageMethodForAI(bitmapByte: ByteArray, code: Int) {
        // NO_WRAP keeps the Base64 text on one line with no newline characters. The suffix is
        // always "jpeg".
        val encodedImage = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)

        var model = FileRecognitionBase64Model()
        model.fileBase64 = encodedImage
        model.suffix = "jpeg"
        model.face = if (code == 101) 1 else 2
        model.type = authNum
        RestUtil.getPolicePointApi(this)?.uploadRecognitionImgForJN(
            model!!,
            object : RestCallback<UploadRecognitionImgDto>() {
                override fun success(t: UploadRecognitionImgDto?) {
                    // Recognition is stored in the shared model only when the recognized card
                    // number is longer than 10 characters. For example, an 18-character number is
                    // kept, while an empty or 8-character one leaves the previous result. lfiuCard
                    // is told of the upload either way.
                    var cardNum =
                        if (t?.fileCertificateDTO?.wordsResult?.cardNum.isNullOrEmpty()) "" else t?.fileCertificateDTO?.wordsResult?.cardNum

                    if (cardNum!!.length > 10) {
                        this@YYCertStep2Activity.model.fileCertificateDTOBean = t?.fileCertificateDTO ?: UploadRecognitionImgDto.FileCertificateDTOBean()
                    }


                    binding.lfiuCard.onUploadSuccess(t, code)
                    setMoreInfoUi()
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg ?: "")
                    // Shows the message, then lets the base RestCallback handle the error.
                    super.error(code, errorMsg)
                }

            }
        )

    }

    /**
     * Runs after each successful upload but fills the form only once both faces are uploaded,
     * overwriting what the user typed. A missing or "1" sex maps to 男 and code 1, and any other
     * value maps to 女 and code 2.
     */
    private fun setMoreInfoUi() {
        if (binding.lfiuCard.isUploadOne&&binding.lfiuCard.isUploadTwo) {
            binding.llInfo.visibility = View.VISIBLE
            binding.etRealname.setText(model.fileCertificateDTOBean?.wordsResult?.nameChn)
            binding.tvBirth.setText(model.fileCertificateDTOBean?.wordsResult?.birthday)
            binding.tvSex.setText(
                    if ((model.fileCertificateDTOBean?.wordsResult?.sex ?: "1") == "1") "男" else "女"
            )
            model.petOwnerRegisterModel.sex = if ((model.fileCertificateDTOBean?.wordsResult?.sex ?: "1") == "1") 1 else 2
            binding.etCardNum.setText(model.fileCertificateDTOBean?.wordsResult?.cardNum)
            binding.etMobile.setText(LocalData.getLoginUser().phone ?: "")
        }

    }

    /**
     * Checks run in order and stop at the first failure with a toast. Fields that pass are written
     * into the in-memory model before later checks run. A name longer than 20 characters is
     * rejected, and the mobile number is checked but never stored.
     */
    private fun submit() {

        if (binding.etRealname.text.isNullOrBlank()) {
            ToastUtils.toast("请输入姓名")
            return
        }

        if (binding.etRealname.text!!.length > 20) {

            ToastUtils.toast("名字输入不能超过20个字符")
            return
        }
        model.petOwnerRegisterModel.realname = binding.etRealname.text

        if (binding.tvBirth.text.isNullOrBlank()) {
            ToastUtils.toast("请填写出生日期")
            return
        }
        model.petOwnerRegisterModel.birthday = binding.tvBirth.text

        if (binding.etMobile.text.isNullOrBlank()) {
            ToastUtils.toast("请填写手机号")
            return
        }

        if (binding.tvCardType.text.isNullOrBlank()) {
            ToastUtils.toast("请选择证件类型")
            return
        }


        model.petOwnerRegisterModel.cardType = authNum



        if (binding.etCardNum.text.isNullOrBlank()) {
            ToastUtils.toast("请输入证件号码")
            return
        }
        model.petOwnerRegisterModel.cardNo = binding.etCardNum.text.toString()

        // Entry 0 is the front and entry 1 the reverse. Any further entries are ignored, and a
        // blank id on either face blocks submit below.
        binding.lfiuCard.getImgsDatas()?.let {
            for ((index, value) in it.withIndex()) {
                //0为正面。1为反面
                if (index == 0) {
                    model.petOwnerRegisterModel.cardFront = value.id
                    model.petOwnerRegisterModel.cardFrontFull = value.fullPath
                }
                if (index == 1) {
                    model.petOwnerRegisterModel.cardReverse = value.id
                    model.petOwnerRegisterModel.cardReverSeFull = value.fullPath
                }


            }
        }

        if ((model?.petOwnerRegisterModel?.cardFront ?: "")?.trim().isNullOrEmpty() ||
            (model?.petOwnerRegisterModel?.cardReverse ?: "")?.trim().isNullOrEmpty()
        ) {
            ToastUtils.toast("请上传证件照");
            return
        }

        // The local name hides the field, so the activity's model is reached through this.model.
        // firstRegister is always 1.
        var model = CheckCardModel()
        model.cardNo = this.model.petOwnerRegisterModel.cardNo
        model.cardType = this.model.petOwnerRegisterModel.cardType ?: 1
        model.firstRegister = 1

        RestUtil.getPolicePointApi(this)?.checkCard(model, object : RestCallback<CheckCardDto>() {
            override fun success(t: CheckCardDto?) {
                // A null reply or a false status is reported as an invalid card number. Nothing is
                // saved and the user stays on this screen.
                if (t != null && t.status) {
                    LocalData.setRegisterSubmitModel(this@YYCertStep2Activity.model)
                    YYRouter.toCertStep2MiddleUI(
                        this@YYCertStep2Activity,
                        petNo ?: "",
                        isUnit
                    )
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
     * Closes this screen when InfoCommitSuccessEvent is posted. The handler runs on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

}
