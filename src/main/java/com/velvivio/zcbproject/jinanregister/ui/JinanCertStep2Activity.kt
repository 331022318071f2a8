/*
 * Collects the pet owner's identity details as one step of a registration flow and keeps them in
 * the shared RegisterSubmitModel held by LocalData. On start, initData asks the server for the
 * owner's saved info when the logged-in user has a positive cityId; otherwise, or after an error,
 * the form is filled from the cached model. Card photos go from the upload layout to a recognition
 * request, and once both sides are uploaded the recognized fields overwrite the form. The next
 * button validates the form, copies it into the model and checks the card number remotely; only a
 * passing check saves the model back and routes onward. EventBus registration in initView is
 * paired with unregistration in onDestroy, and an InfoCommitSuccessEvent closes the screen.
 */
package com.velvivio.zcbproject.jinanregister.ui

import android.content.Intent
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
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
import com.velvivio.lbpet.base.router.jinan.JinanRouter
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.zcbproject.jinanregister.R
import com.velvivio.zcbproject.jinanregister.databinding.JinanActivityCertStep2LayoutBinding
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.AdjustUtil
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.InputTools
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import java.text.ParseException
import java.util.Date

class JinanCertStep2Activity : JinanCertStepBaseActivity() {
    private lateinit var binding: JinanActivityCertStep2LayoutBinding
    /**
     * Selected card type, 1-based to match the dialog index plus one: 1 is 身份证, 2 港澳台居民身份证 and 3
     * 护照, as mapped in putModelForCache. It is also sent as the recognition type and saved as
     * cardType on submit.
     */
    private var authNum = 0
    /**
     * Last sex choice as which + 1, or 0 before any choice; passed back to singleChoose as the
     * initial selection.
     */
    private var sex = 0
    /**
     * Read from LocalData once when the activity is constructed; edits go into this instance,
     * which is written back to LocalData only after the card check passes.
     */
    private val model: RegisterSubmitModel = LocalData.registerSubmitModel

    /**
     * 是否是单位
     */
    @JvmField
    var isUnit: Boolean = false

    /**
     * 标识符
     */
    @JvmField
    var petNo: String? = null

    override fun getCurrentPoint(): Int = 1

    override fun initView() {
        super.initView()
        // The binding root is detached from any current parent before it is added to flContent,
        // because addView throws IllegalStateException for a view that already has a parent.
        binding = JinanActivityCertStep2LayoutBinding.inflate(layoutInflater)

        val fl = findViewById<FrameLayout>(R.id.flContent)
        val parent = binding.getRoot().getParent()
        if (parent != null) {
            (parent as ViewGroup).removeView(binding.getRoot())
        }
        fl.addView(binding.getRoot())


        // Must run before the isUnit check at the end of initView, since it fills petNo and isUnit
        // from the intent extras.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        setTitle("犬主信息")
        val nextButton = nextButton
        nextButton?.text = "下一步"
        initListener()

        // Keep the ID number / mobile inputs visible above the soft keyboard
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            // With neither field focused, the title bar turns transparent only if an offset was
            // applied, the layout is adjusted with a fixed argument and the stored offset is
            // cleared; with either focused, the offset returned by keyBoardShowAdjust is kept so
            // the next layout pass starts from it.
            if (!binding.etCardNum.hasFocus() && !binding.etMobile.hasFocus()) {
                if (scrollHeight != 0) {
                    titleBar?.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
                }
                AdjustUtil.keyBoardShowAdjust(this, getllContainer(), binding.etCardNum, 10000)
                scrollHeight = 0
            } else {
                titleBar?.setBackgroundResource(R.mipmap.common_cert_top_titler_bg)
                scrollHeight = AdjustUtil.keyBoardShowAdjust(this, getllContainer(), binding.etCardNum, scrollHeight)
            }
        }
        if (isUnit) binding.etRealname.setLable("单位养犬人姓名")
    }

    override fun getConteLayoutId(): Int {
        return R.layout.jinan_activity_cert_step2_layout
    }

    override fun onNextClick() {
        submit()
    }

    override fun initData() {
        getPowerRegisterData()
    }

    /**
     * Replaces petOwnerRegisterModel with a new instance holding only these five server fields, so
     * card image paths from the previous instance are not carried over.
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
        binding.etRealname.text = model.petOwnerRegisterModel.realname ?: ""
        binding.tvBirth.text = if ((model.petOwnerRegisterModel.birthday != null)) model.petOwnerRegisterModel.birthday!! else ""
        // Only sex == 1 shows 男; null or any other value shows 女.
        binding.tvSex.text = if ((model.petOwnerRegisterModel.sex != null && model.petOwnerRegisterModel.sex == 1)) "男" else "女"

        // A null cardType falls back to 1; a number outside 1..3 leaves the label blank.
        authNum = if ((model.petOwnerRegisterModel.cardType != null)) model.petOwnerRegisterModel.cardType!! else 1
        binding.tvCardType.text = when (authNum) {
            1 -> "身份证"
            2 -> "港澳台居民身份证"
            3 -> "护照"
            else -> ""
        }

        binding.etCardNum.text = if ((model.petOwnerRegisterModel.cardNo != null)) model.petOwnerRegisterModel.cardNo!! else ""
        binding.etMobile.text = if ((LocalData.loginUser.phone != null)) LocalData.loginUser.phone!! else ""

        binding.lfiuCard.setCardType(authNum)
        // The list always holds two entries, front at index 0 and reverse at index 1, with an
        // empty PutImageDto as placeholder for a missing side; submit reads the images back by
        // these positions. A cached path serves as both id and fullPath.
        val image = ArrayList<PutImageDto>()
        if (!model.petOwnerRegisterModel.cardFrontFull.isNullOrEmpty()) {
            val dto = PutImageDto()
            dto.id = model.petOwnerRegisterModel.cardFrontFull
            dto.fullPath = model.petOwnerRegisterModel.cardFrontFull
            image.add(dto)
        } else {
            image.add(PutImageDto())
        }

        if (!model.petOwnerRegisterModel.cardReverSeFull.isNullOrEmpty()) {
            val dto = PutImageDto()
            dto.id = model.petOwnerRegisterModel.cardReverSeFull
            dto.fullPath = model.petOwnerRegisterModel.cardReverSeFull
            image.add(dto)
        } else {
            image.add(PutImageDto())
        }

        binding.lfiuCard.setImgsDatas(image)

        if (binding.lfiuCard.isUploadOne && binding.lfiuCard.isUploadTwo) binding.llInfo.visibility = View.VISIBLE
    }

    /**
     * 0 means no keyboard offset is currently applied.
     */
    private var scrollHeight = 0


    private fun initListener() {
        binding.tvBirth.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            // A filled-in birthday is parsed as the picker's starting date; a blank field starts
            // at today.
            if (!binding.tvBirth.text.isBlank()) ChooseDialogHelper.getInstances().showTimes(this, DateUtil.strToData(binding.tvBirth.text.toString().trim { it <= ' ' }))
            else ChooseDialogHelper.getInstances().showTimes(this, Date())
            // A picked date later than now is rejected with a toast and the field keeps its old
            // text; a ParseException is ignored and likewise leaves the field unchanged.
            ChooseDialogHelper.getInstances().getResult { strTime: String?, _: Int ->
                try {
                    val time = DateUtil.dateToStamp2(strTime)
                    val now = DateUtil.getCurrentdate()
                    if (time - now > 0) {
                        ToastUtils.showToast("请选择正确的出生日期")
                        return@getResult
                    }
                    binding.tvBirth.text = strTime ?: ""
                } catch (e: ParseException) {
                }
            }
        }

        binding.tvSex.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            ChooseDialogHelper.getInstances().singleChoose(sex, this, PetStrUtils.getInstances().getUserSex())
            ChooseDialogHelper.getInstances().getResult { itemChoose: String?, which: Int ->
                sex = which + 1
                model.petOwnerRegisterModel.sex = sex
                binding.tvSex.text = itemChoose ?: ""
            }
        }
        binding.tvCardType.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            ChooseDialogHelper.getInstances().singleChoose(authNum, this, PetStrUtils.getInstances().getAuthType())
            ChooseDialogHelper.getInstances().getResult { itemChoose: String?, which: Int ->
                binding.tvCardType.text = itemChoose ?: ""
                if (authNum == which + 1) {
                    return@getResult
                }
                // A different type clears the number, both images and the recognition result, so
                // no data read for the old type stays in the form or model.
                clearByCartChange()
                //赋值
                authNum = which + 1
                binding.lfiuCard.setCardType(authNum)
            }
        }
        // Request codes 101 and 102 tell the two card sides apart; putImageMethodForAI maps 101 to
        // face 1 and any other code to face 2. Null bytes are ignored, and the compression
        // callbacks wrap the work in the loading indicator.
        binding.lfiuCard.setImageUploadListener(101, 102, 0, object : LableFixedImageUploadLayout.ImageUploadListener {
            override fun upload(fileBytes: ByteArray?, code: Int) {
                if (fileBytes == null) return
                putImageMethodForAI(fileBytes, code)
            }

            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }
        })
    }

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
        // Only a positive cityId triggers the server request; otherwise the cached model fills the
        // form directly.
        if (LocalData.loginUser.cityId > 0) {
            val infoDto = AuthInfoModel()
            infoDto.openCityId = LocalData.loginUser.cityId.toString()
            RestUtil.getPolicePointApi(this)
                    .petOwnerRegisterInfo(infoDto, object : RestCallback<SeeAuthInfoDto?>() {
                        override fun success(t: SeeAuthInfoDto?) {
                            // A successful call with a null body fills nothing and does not fall
                            // back to the cache.
                            if (t != null) {
                                putModelForOnline(t)
                            }
                        }

                        override fun error(code: String?, errorMsg: String?) {
                            // Error code "3211" falls back to the cached model quietly; any
                            // other error shows its message and also falls back.
                            if ("3211" != code) {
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
        // Forwarded so images picked or captured for the card reach the upload layout.
        binding.lfiuCard.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 为了AI识别部分证件类型
     */
    private fun putImageMethodForAI(bitmapByte: ByteArray, code: Int) {
        // NO_WRAP yields one Base64 line with no line breaks; the suffix is always sent as jpeg.
        val fileBase64Str = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val baseModel = FileRecognitionBase64Model()
        baseModel.setFileBase64(fileBase64Str)
        baseModel.setSuffix("jpeg")

        baseModel.face = if (code == 101) 1 else 2
        baseModel.type = authNum
        RestUtil.getPolicePointApi(this)
                .uploadRecognitionImgForJN(baseModel, object : RestCallback<UploadRecognitionImgDto?>() {
                    override fun success(t: UploadRecognitionImgDto?) {
                        val cardNo = run {
                            t?.fileCertificateDTO?.wordsResult?.cardNum
                                ?: ""
                        }
                        // The recognition result is kept only when its card number is longer than
                        // 10 characters; an 18-character ID number passes, while an empty or short
                        // read leaves the previous bean in place. The upload layout is told of the
                        // upload either way.
                        if (cardNo.length > 10) {
                            model.fileCertificateDTOBean = run {
                                t?.fileCertificateDTO
                                    ?: UploadRecognitionImgDto.FileCertificateDTOBean()
                            }
                        }
                        binding.lfiuCard.onUploadSuccess(t, code)
                        setMoreInfoUi()
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        ToastUtils.toast(errorMsg ?: "")
                        super.error(code, errorMsg)
                    }
                })
    }

    private fun setMoreInfoUi() {
        // Runs after each upload but fills the form only once both sides are in, overwriting
        // anything typed earlier. A missing sex counts as "1" and shows 男, and the model's sex is
        // then derived from the label as 1 or 2.
        if (binding.lfiuCard.isUploadOne && binding.lfiuCard.isUploadTwo) {
            binding.llInfo.visibility = View.VISIBLE
            binding.etRealname.text = model.fileCertificateDTOBean.wordsResult?.nameChn ?: ""
            binding.tvBirth.text = model.fileCertificateDTOBean.wordsResult?.birthday ?: ""
            binding.tvSex.text = if ((model.fileCertificateDTOBean?.wordsResult?.sex
                            ?: "1") == "1"
            ) "男" else "女"
            model.petOwnerRegisterModel.sex = if (binding.tvSex.text == "男") 1 else 2
            binding.etCardNum.text = model.fileCertificateDTOBean.wordsResult?.cardNum ?: ""
            binding.etMobile.text = if ((LocalData.loginUser.phone != null)) LocalData.loginUser.phone!! else ""
        }
    }

    /**
     * Checks stop at the first failure with a toast; each field that passes is copied into the
     * model before the next check, so a failed submit still leaves the earlier fields updated in
     * this instance.
     */
    private fun submit() {
        if (binding.etRealname.text.isBlank()) {
            ToastUtils.toast("请输入姓名")
            return
        }
        // A 21-character name is rejected here; 20 is the longest allowed.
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
        val imgsDatas = binding.lfiuCard.imgsDatas
        if (imgsDatas != null) {
            // Only positions 0 (front) and 1 (reverse) are read; a placeholder entry writes a null
            // id, which the next check then rejects.
            for (i in imgsDatas.indices) {
                if (i == 0) {
                    model.petOwnerRegisterModel.cardFront = imgsDatas.get(i)?.id
                    model.petOwnerRegisterModel.cardFrontFull = imgsDatas.get(i)?.fullPath
                }
                if (i == 1) {
                    model.petOwnerRegisterModel.cardReverse = imgsDatas.get(i)?.id
                    model.petOwnerRegisterModel.cardReverSeFull = imgsDatas.get(i)?.fullPath
                }
            }
        }
        if (model.petOwnerRegisterModel.cardFront.isNullOrEmpty() || model.petOwnerRegisterModel.cardReverse.isNullOrEmpty()) {
            ToastUtils.toast("请上传证件照")
            return
        }

        val checkModel = CheckCardModel()
        checkModel.cardNo = model.petOwnerRegisterModel.cardNo
        // cardType was just set from authNum; null would fall back to 1.
        checkModel.cardType = if ((model.petOwnerRegisterModel.cardType != null)) model.petOwnerRegisterModel.cardType else 1
        checkModel.firstRegister = 1
        RestUtil.getPolicePointApi(this)
                .checkCard(checkModel, object : RestCallback<CheckCardDto?>() {
                    override fun success(t: CheckCardDto?) {
                        // A null body or a false status is treated as an invalid card number.
                        if (t != null && t.status) {
                            // The model is stored before routing so the next screen reads these
                            // values; a null petNo is passed as an empty string.
                            LocalData.registerSubmitModel = model
                            JinanRouter.toCertStep2MiddleUI(this@JinanCertStep2Activity, petNo ?: "", isUnit)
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
        // Ends the EventBus registration made in initView before the activity is torn down.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Delivered on the main thread; finish is called while the activity is still registered, that
     * is, between initView and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }
}
