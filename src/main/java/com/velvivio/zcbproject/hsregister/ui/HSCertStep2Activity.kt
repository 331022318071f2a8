/*
 * Collects an owner's name, birthday, sex, ID type, ID number and front and back ID photos, then
 * has the server check the ID number before the next step opens. The form starts from the shared
 * register model held in LocalData. That model is refreshed from the server when the user has a
 * city ID, and putModelForCache then shows it on screen. Each photo picked in the upload layout is
 * sent as Base64 for recognition, and once both sides are uploaded the recognised fields fill the
 * form. submit validates the fields in order, copies them into the model and saves the model to
 * LocalData only after checkCard passes.
 */
package com.velvivio.zcbproject.hsregister.ui

import android.content.Intent
import android.util.Base64
import android.view.View
import cn.zalritra.restlib.RestCallback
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
import com.velvivio.lbpet.base.router.hs.HSRouter
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.zcbproject.hsregister.R
import com.velvivio.zcbproject.hsregister.databinding.HsActivityCertStep2LayoutBinding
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

/**
 * 类说明：上传证件照
 */
class HSCertStep2Activity : CommBaseActivity() {
    private lateinit var binding: HsActivityCertStep2LayoutBinding
    /**
     * 1-based sex (1 男, 2 女), kept in step with the sex shown; preselects the sex dialog and is
     * written to the model in submit().
     */
    private var sex = 0
    /**
     * ID type as a 1-based value (1 身份证, 2 港澳台居民身份证, 3 护照). It sets the upload layout's card type
     * and is sent with both the recognition and checkCard requests.
     */
    private var authNum = 0
    /**
     * Register model read from LocalData when the activity is created. This screen edits it in
     * place and writes it back only when checkCard succeeds.
     */
    private val model = LocalData.getRegisterSubmitModel()

    /**
     * 宠物编号
     */
    @JvmField
    var petNo: String? = null

    override fun getBindingView(): View {
        binding = HsActivityCertStep2LayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.hs_activity_cert_step2_layout
    }

    override fun initView() {
        // Injection must come first so petNo holds the intent extra before anything reads it. The
        // EventBus registration is paired with the unregister in onDestroy.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("犬主信息")
        initListener()
        // Runs on every layout pass. While the card number or mobile field has focus, the returned
        // offset is stored in scrollHeight and fed back on the next pass. Otherwise the layout is
        // adjusted with a fixed value and the offset is reset to 0.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            if (binding.etCardNum.hasFocus() || binding.etMobile.hasFocus()) {
                scrollHeight = AdjustUtil.keyBoardShowAdjust(this, binding.llContainer, binding.btOne, scrollHeight)
            } else {
                AdjustUtil.keyBoardShowAdjust(this, binding.llContainer, binding.btOne, 10000)
                scrollHeight = 0
            }
        }
    }

    /**
     * 键盘调整Y值
     */
    private var scrollHeight = 0

    override fun initData() {
        getPowerRegisterData()
    }


    /**
     * 线上数据赋值
     */
    private fun putModelForOnline(t: SeeAuthInfoDto) {
        with(model) {
            // A fresh PetOwnerRegisterModel replaces the old one, so values cached in the previous
            // object, such as photo paths, are not carried over to the form.
            petOwnerRegisterModel = PetOwnerRegisterModel()
            petOwnerRegisterModel.realname = t.realname
            petOwnerRegisterModel.birthday = DateUtil.getTime2Str(t.birthday)
            petOwnerRegisterModel.sex = t.sex
            petOwnerRegisterModel.cardType = t.cardType
            petOwnerRegisterModel.cardNo = t.cardNo
        }
        putModelForCache()
    }

    /**
     * 缓存数据 显示
     */
    private fun putModelForCache() {
        binding.etRealname.setText(model.petOwnerRegisterModel.realname)
        binding.tvBirth.setText(model.petOwnerRegisterModel.birthday ?: "")
        // Any sex other than 1, including null or 0, shows 女 and sets sex to 2.
        binding.tvSex.setText(if (model.petOwnerRegisterModel.sex == 1) "男" else "女")
        sex = if (model.petOwnerRegisterModel.sex == 1) 1 else 2
        // A null cardType falls back to 1. A value outside 1 to 3 leaves the type label empty but
        // is still kept in authNum.
        authNum = model.petOwnerRegisterModel.cardType ?: 1
        binding.tvCardType.setText(
            when (authNum) {
                1 -> "身份证"
                2 -> "港澳台居民身份证"
                3 -> "护照"
                else -> ""
            }
        )
        binding.etCardNum.setText(model.petOwnerRegisterModel.cardNo ?: "")
        binding.etMobile.setText(LocalData.getLoginUser().phone ?: "")
        binding.lfiuCard.setCardType(authNum)
        //赋值到图片
        val imageList = ArrayList<PutImageDto>()
        if (!model.petOwnerRegisterModel.cardFrontFull.isNullOrEmpty()) {
            val dto = PutImageDto()
            // The full path is also used as the id, so submit later copies it into cardFront and
            // cardReverse.
            dto.id = model.petOwnerRegisterModel.cardFrontFull
            dto.fullPath = model.petOwnerRegisterModel.cardFrontFull
            imageList.add(dto)
        } else {
            imageList.add(PutImageDto())
        }
        if (!model.petOwnerRegisterModel.cardReverSeFull.isNullOrEmpty()) {
            val dto = PutImageDto()
            dto.id = model.petOwnerRegisterModel.cardReverSeFull
            dto.fullPath = model.petOwnerRegisterModel.cardReverSeFull
            imageList.add(dto)
        } else {
            imageList.add(PutImageDto())
        }
        binding.lfiuCard.setImgsDatas(imageList)
        // The recognised info section shows only when both sides count as uploaded.
        if (binding.lfiuCard.isUploadOne && binding.lfiuCard.isUploadTwo) {
            binding.llInfo.visibility = View.VISIBLE
        }

    }


    /**
     * 初始化监听
     */
    private fun initListener() {
        binding.btOne.clickWithTrigger {
            submit()
        }
        /**
         * 生日
         */
        binding.tvBirth.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            // An existing birthday, trimmed of spaces and control characters, preselects the
            // picker; otherwise today is preselected.
            if (!binding.tvBirth.text.isNullOrBlank()) {
                ChooseDialogHelper.getInstances()
                    .showTimes(this, DateUtil.strToData(binding.tvBirth.text.trim { it <= ' ' }.toString()))
            } else {
                ChooseDialogHelper.getInstances().showTimes(this, Date())
            }
            // A date later than now is rejected with a toast. A ParseException leaves the field
            // unchanged.
            ChooseDialogHelper.getInstances().getResult { str, _ ->
                try {
                    if (DateUtil.dateToStamp2(str) - DateUtil.getCurrentdate() > 0) {
                        ToastUtils.showToast("请选择正确的出生日期")
                        return@getResult
                    }
                    binding.tvBirth.setText(str)
                } catch (e: ParseException) {
                }
            }
        }
        /**
         * 性别
         */
        binding.tvSex.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            ChooseDialogHelper.getInstances()
                .singleChoose(sex, this, PetStrUtils.getInstances().userSex)
            // index is 0-based, so picking the first entry stores sex 1.
            ChooseDialogHelper.getInstances().getResult { str, index ->
                sex = index + 1
                binding.tvSex.setText(str)
            }
        }
        /**
         * 证件类型
         */
        binding.tvCardType.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            ChooseDialogHelper.getInstances()
                .singleChoose(authNum, this, PetStrUtils.getInstances().authType)
            ChooseDialogHelper.getInstances().getResult { str, index ->
                binding.tvCardType.setText(str)
                // The label changes first. Picking the same type again stops here. A different
                // type clears the old number, photos and recognition result before authNum moves,
                // so resetCardUploadLayout still receives the old type.
                if (authNum == (index + 1)) return@getResult
                clearByCartChange()
                authNum = index + 1
                binding.lfiuCard.setCardType(authNum)
            }
        }
        /**
         * 上传回调
         */
        binding.lfiuCard.setImageUploadListener(
            101, 102, 0,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                // code is the slot's request code given to setImageUploadListener. A null buffer
                // is ignored, and nothing is sent.
                override fun upload(buf: ByteArray?, code: Int) {
                    if (buf != null) {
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
     * 证件类型换了 移除参数
     */
    private fun clearByCartChange() {
        // Clears the form and the model together so a number or photo for the old type cannot be
        // submitted under the new one.
        binding.etCardNum.setText("")
        binding.lfiuCard.resetCardUploadLayout(authNum)
        val imageList = ArrayList<PutImageDto>()
        imageList.add(PutImageDto())
        imageList.add(PutImageDto())
        binding.lfiuCard.setImgsDatas(imageList)
        model.petOwnerRegisterModel.cardNo = ""
        model.petOwnerRegisterModel.cardFront = ""
        model.petOwnerRegisterModel.cardFrontFull = ""
        model.petOwnerRegisterModel.cardReverse = ""
        model.petOwnerRegisterModel.cardReverSeFull = ""
        //模型置空
        model.fileCertificateDTOBean = UploadRecognitionImgDto.FileCertificateDTOBean()
    }

    /**
     * 初始化数据（线上 缓存）
     */
    private fun getPowerRegisterData() {
        // Only a positive cityId queries the server. Otherwise, and on any error, the cached model
        // is shown.
        if (LocalData.getLoginUser().cityId > 0) {
            //请求线上接口
            val model = AuthInfoModel()
            model.openCityId = LocalData.getLoginUser().cityId.toString()
            RestUtil.getPolicePointApi(this)
                .petOwnerRegisterInfo(model, object : RestCallback<SeeAuthInfoDto>() {
                    override fun success(t: SeeAuthInfoDto?) {
                        // A null body fills nothing, because neither this path nor error calls
                        // putModelForCache.
                        if (t != null) {
                            putModelForOnline(t)
                        }
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        // Error code "3211" falls back to the cache quietly; any other error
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

    /**
     * 图片处理
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding lets the upload layout receive the photos picked for its request codes.
        binding.lfiuCard.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * ai 识别图片
     */
    private fun putImageMethodForAI(bitmapByte: ByteArray, code: Int) {
        val imageBase64 = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val model = FileRecognitionBase64Model().apply {
            this.fileBase64 = imageBase64
            this.suffix = "jpeg"
            // Request code 101 sends face 1, and any other code sends 2. The type sent is the
            // authNum selected when the photo was picked.
            this.face = if (code == 101) 1 else 2
            this.type = authNum
        }

        RestUtil.getPolicePointApi(this)
            .uploadRecognitionImgForJN(model, object : RestCallback<UploadRecognitionImgDto>() {
                override fun success(t: UploadRecognitionImgDto?) {
                    // The stored bean is replaced only when the card number has more than 10
                    // characters. For example, an 18-character number is kept, while an empty one
                    // leaves the earlier bean in place. The layout is told of the upload either
                    // way.
                    val cardNum = t?.fileCertificateDTO?.wordsResult?.cardNum ?: ""
                    if (cardNum.length > 10) {
                        this@HSCertStep2Activity.model.fileCertificateDTOBean =
                            t?.fileCertificateDTO ?: UploadRecognitionImgDto.FileCertificateDTOBean()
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


    /**
     * 图片识别后赋值
     */
    private fun setMoreInfoUi() {
        // Nothing changes until both sides are uploaded. Blank recognised name, birthday and
        // number keep what the user typed, but sex is always overwritten: a missing value counts
        // as "1" (男), and any other value as 女.
        if (binding.lfiuCard.isUploadOne && binding.lfiuCard.isUploadTwo) {
            binding.llInfo.visibility = View.VISIBLE
            model.fileCertificateDTOBean.wordsResult?.nameChn?.takeIf { it.isNotBlank() }?.let { binding.etRealname.setText(it) }
            model.fileCertificateDTOBean.wordsResult?.birthday?.takeIf { it.isNotBlank() }?.let { binding.tvBirth.setText(it) }
            //1 男 2 女
            val sex = model.fileCertificateDTOBean.wordsResult?.sex ?: "1"
            binding.tvSex.setText(if (sex == "1") "男" else "女")
            this.sex = if (sex == "1") 1 else 2
            model.fileCertificateDTOBean.wordsResult?.cardNum?.takeIf { it.isNotBlank() }?.let { binding.etCardNum.setText(it) }
            binding.etMobile.setText(LocalData.getLoginUser().phone ?: "")
        }
    }


    /**
     * 数据组装
     */
    private fun submit() {
        // Checks run in form order and stop at the first failure with a toast. Fields that passed
        // are already written into the model in memory, but the model is saved to LocalData only
        // after checkCard succeeds.
        if (binding.etRealname.text.isNullOrBlank()) {
            ToastUtils.toast("请输入姓名")
            return
        }
        // A name of 21 or more characters is rejected.
        if (binding.etRealname.text.length > 20) {
            ToastUtils.toast("名字输入不能超过20个字符")
            return
        }
        model.petOwnerRegisterModel.realname = binding.etRealname.text

        if (binding.tvBirth.text.isNullOrBlank()) {
            ToastUtils.toast("请填写出生日期")
            return
        }
        model.petOwnerRegisterModel.birthday = binding.tvBirth.text
        model.petOwnerRegisterModel.sex = sex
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

        // Index 0 supplies the front and index 1 the back. Any further entries are ignored.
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
        // Both ids must be non-blank, so a slot without an id stops the submit here.
        if (model.petOwnerRegisterModel.cardFront.isNullOrBlank() || model.petOwnerRegisterModel.cardReverse.isNullOrBlank()) {
            ToastUtils.toast("请上传证件照")
            return
        }
        val checkModel = CheckCardModel().apply {
            this.cardNo = model.petOwnerRegisterModel.cardNo
            this.cardType = model.petOwnerRegisterModel.cardType ?: 1
            this.firstRegister = 1
        }
        RestUtil.getPolicePointApi(this).checkCard(checkModel, object : RestCallback<CheckCardDto>() {
            override fun success(t: CheckCardDto?) {
                // Only a non-null body with status true saves the model and opens the next step,
                // passing petNo or an empty string when none was given.
                if (t != null && t.status) {
                    LocalData.setRegisterSubmitModel(model)
                    //跳转认证
                    HSRouter.toCertStep2MiddleUI(this@HSCertStep2Activity, petNo ?: "")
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
        // Unregistering before super keeps this destroyed activity from receiving further events.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    /**
     * Any InfoCommitSuccessEvent posted while this screen is registered closes it on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }
}
