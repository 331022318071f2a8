/*
 * Runs the second step of a dog registration application, where the owner's personal details and
 * identity card photos are entered and checked before moving on. initData fills the form either
 * from the server record or from the RegisterSubmitModel cached in LocalData. Each card photo is
 * sent, Base64-encoded, for recognition, and once both faces are uploaded the form is refilled
 * from the recognised data. submit validates the fields and copies them and the photo ids into the
 * shared model. It then asks the server to check the card number and, only on a positive status,
 * saves the model and routes to the next screen; an InfoCommitSuccessEvent on EventBus finishes
 * the activity.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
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
import com.velvivio.lbpet.base.router.zhuzhou.ZhuZhouRouter
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.zcbproject.zhuzhou.R
import com.velvivio.zcbproject.zhuzhou.databinding.ZhuzhouActivityCertStep2LayoutBinding
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.AdjustUtil
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.InputTools
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import java.text.ParseException
import java.util.Date

class ZhuZhouCertStep2Activity : ZhuZhouCertStepBaseActivity() {

    private lateinit var binding: ZhuzhouActivityCertStep2LayoutBinding
    /**
     * Taken from LocalData once, when the activity is created; every step below edits this same
     * instance, and it is written back to LocalData only after a successful card check in submit.
     */
    private val model: RegisterSubmitModel = LocalData.getRegisterSubmitModel()
    /**
     * Last offset returned by AdjustUtil.keyBoardShowAdjust while the card number or mobile field
     * has focus; reset to 0 when neither does, so a non-zero value means the focused branch ran
     * last.
     */
    private var scrollHeight = 0
    /**
     * Selected card type, numbered from 1: 1 is an ID card, 2 a Hong Kong, Macao or Taiwan
     * resident ID, 3 a passport, matching the labels in putModelForCache; chooser index i is
     * stored as i + 1.
     */
    private var authNum = 0
    /**
     * Stays 0 until the user picks in the sex chooser, then holds chooser index + 1; it is also
     * passed to singleChoose when the sex dialog opens again.
     */
    private var sex = 0

    /**
     * Set by ARouter.inject from the "petNo" extra and forwarded unchanged to the next step in
     * submit.
     */
    @JvmField
    var petNo: String? = null

    /**
     * Set from the "KEY_IS_UNIT" extra; it switches the name label in initView and is forwarded to
     * the next step.
     */
    @JvmField
    var isUnit: Boolean = false

    override fun initView() {
        super.initView()
        binding = ZhuzhouActivityCertStep2LayoutBinding.inflate(layoutInflater)
        // The inflated root is detached from any parent first, since addView throws if the view
        // already has one.
        val flContent = findViewById<FrameLayout>(R.id.flContent)
        val viewGroup = binding.root.parent
        viewGroup?.let {
            val parent = it as ViewGroup
            parent.removeView(binding.root)
        }
        flContent.addView(binding.root)
        // Injection has to run before the isUnit check below, or the label would always be chosen
        // from the default false.
        ARouter.getInstance().inject(this)
        // Paired with the unregister in onDestroy; while registered, onDataSynEvent can close this
        // screen.
        EventBus.getDefault().register(this)
        setTitle("养犬登记申请")
        nextButton?.setText("下一步")
        initListener()
        if (isUnit) {
            binding.etRealname.setLable("单位养犬人姓名")
        } else {
            binding.etRealname.setLable("真实姓名")
        }
        // Runs on every layout pass, including keyboard show and hide: with neither the card
        // number nor the mobile field focused the container is restored and scrollHeight reset,
        // otherwise the title bar gets its background image and the previous offset is fed back
        // into keyBoardShowAdjust.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            if (!binding.etCardNum.hasFocus() && !binding.etMobile.hasFocus()) {
                Log.d("robin", "step2 强制恢复布局 scrollHeight:${scrollHeight}")
                // A non-zero scrollHeight means the container was shifted, so the title bar goes
                // back to transparent.
                if (scrollHeight != 0) {
                    titleBar?.setBackgroundColor(ContextCompat.getColor(this@ZhuZhouCertStep2Activity, R.color.transparent))
                }
                AdjustUtil.keyBoardShowAdjust(this, getllContainer(), binding.etCardNum, 10000)
                scrollHeight = 0
            } else {
                titleBar?.setBackgroundResource(R.mipmap.common_cert_top_titler_bg)
                scrollHeight = AdjustUtil.keyBoardShowAdjust(this, getllContainer(), binding.etCardNum, scrollHeight)
            }
        }
    }

    override fun getConteLayoutId(): Int {
        return R.layout.zhuzhou_activity_cert_step2_layout
    }

    override fun onNextClick() {
        submit()
    }

    override fun initData() {
        getPowerRegisterData()
    }

    /**
     * Replaces the owner sub-model with a new PetOwnerRegisterModel, so photo paths and any field
     * not copied here take the new object's defaults, then renders it through putModelForCache; a
     * null birthday is formatted from 0L.
     */
    private fun putModelForOnline(t: PetRegisterDetailDto) {
        model.petOwnerRegisterModel = PetOwnerRegisterModel()
        model.petOwnerRegisterModel.realname = t.realname
        model.petOwnerRegisterModel.birthday = DateUtil.getTime2Str(t.birthday ?: 0L)
        model.petOwnerRegisterModel.sex = t.sex
        model.petOwnerRegisterModel.cardType = t.cardType
        model.petOwnerRegisterModel.cardNo = t.cardNo
        putModelForCache()
    }

    /**
     * Renders model.petOwnerRegisterModel into the form. Sex 1 shows male, and any other value or
     * null shows female; a null card type becomes 1. Each photo slot gets an empty PutImageDto
     * when its full path is empty, else one whose id and fullPath are both that path, so the
     * upload layout always receives exactly two entries.
     */
    private fun putModelForCache() {
        binding.etRealname.text = model.petOwnerRegisterModel.realname ?: ""
        binding.tvBirth.setText(model.petOwnerRegisterModel.birthday ?: "")
        binding.tvSex.setText(model.petOwnerRegisterModel.sex?.let {
            if (it == 1) {
                "男"
            } else {
                "女"
            }
        } ?: "女")
        binding.etMobile.setText(LocalData.getLoginUser().phone ?: "")
        authNum = model.petOwnerRegisterModel.cardType ?: 1
        binding.tvCardType.text = when (authNum) {
            1 -> {
                "身份证"
            }
            2 -> {
                "港澳台居民身份证"
            }
            3 -> {
                "护照"
            }
            else -> {
                ""
            }
        }
        binding.etCardNum.setText(model.petOwnerRegisterModel.cardNo ?: "")
        binding.etMobile.text = LocalData.getLoginUser().phone ?: ""
        binding.lfiuCard.setCardType(authNum)
        val imgsList = arrayListOf<PutImageDto>()
        if (model.petOwnerRegisterModel.cardFrontFull.isNullOrEmpty()) {
            imgsList.add(PutImageDto())
        } else {
            PutImageDto().apply {
                id = model.petOwnerRegisterModel.cardFrontFull
                fullPath = model.petOwnerRegisterModel.cardFrontFull
                imgsList.add(this)
            }
        }
        if (model.petOwnerRegisterModel.cardReverSeFull.isNullOrEmpty()) {
            imgsList.add(PutImageDto())
        } else {
            PutImageDto().apply {
                id = model.petOwnerRegisterModel.cardReverSeFull
                fullPath = model.petOwnerRegisterModel.cardReverSeFull
                imgsList.add(this)
            }
        }
        binding.lfiuCard.setImgsDatas(imgsList)
        // The detail block is shown only when the layout reports both slots uploaded; otherwise
        // its visibility is left as it is.
        if (binding.lfiuCard.isUploadOne) {
            if (binding.lfiuCard.isUploadTwo) {
                binding.llInfo.visibility = View.VISIBLE
            }
        }
    }

    private fun initListener() {
        // Opens the date picker at the shown birth date, or today when the field is blank. A
        // picked date whose stamp exceeds the current date is rejected with a toast, and a
        // ParseException leaves the field unchanged.
        binding.tvBirth.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            if (!binding.tvBirth.text.isNullOrBlank()) {
                ChooseDialogHelper.getInstances().showTimes(this, DateUtil.strToData(binding.tvBirth.text.toString().trim()))
            } else {
                ChooseDialogHelper.getInstances().showTimes(this, Date())
            }
            ChooseDialogHelper.getInstances().getResult { content, _ ->
                try {
                    if (DateUtil.dateToStamp2(content) - DateUtil.getCurrentdate() > 0) {
                        ToastUtils.showToast("请选择正确的出生日期")
                        return@getResult
                    }
                    binding.tvBirth.text = content
                } catch (e: ParseException) {
                }
            }
        }
        binding.tvSex.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            ChooseDialogHelper.getInstances().singleChoose(sex, this, PetStrUtils.getInstances().userSex)
            ChooseDialogHelper.getInstances().getResult { s, i ->
                sex = i + 1
                model.petOwnerRegisterModel.sex = sex
                binding.tvSex.text = s
            }
        }
        binding.tvCardType.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            ChooseDialogHelper.getInstances().singleChoose(authNum, this, PetStrUtils.getInstances().authType)
            ChooseDialogHelper.getInstances().getResult { s, i ->
                binding.tvCardType.text = s
                if (authNum == i + 1) {
                    return@getResult
                }
                clearByCartChange()
                authNum = i + 1
                binding.lfiuCard.setCardType(authNum)
            }
        }
        // putImageMethodForAI turns type 101 into face 1 and any other type into face 2; a null
        // buffer is never sent.
        binding.lfiuCard.setImageUploadListener(101, 102, 0, object : LableFixedImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, type: Int) {
                buf?.let {
                    putImageMethodForAI(it, type)
                }
            }

            override fun startCompress() {
                // The loading indicator covers compression only; the recognition request below
                // shows none.
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }

        })
    }

    /**
     * Clears the card number, both photo slots (two empty PutImageDto entries), the model's card
     * fields and the recognition result, so setMoreInfoUi and submit no longer see the previous
     * card's data.
     */
    private fun clearByCartChange() {
        binding.etCardNum.setText("")
        binding.lfiuCard.resetCardUploadLayout(authNum)
        val imgsList = ArrayList<PutImageDto>()
        imgsList.add(PutImageDto())
        imgsList.add(PutImageDto())
        binding.lfiuCard.setImgsDatas(imgsList)
        model.petOwnerRegisterModel.cardNo = ""
        model.petOwnerRegisterModel.cardFront = ""
        model.petOwnerRegisterModel.cardFrontFull = ""
        model.petOwnerRegisterModel.cardReverse = ""
        model.petOwnerRegisterModel.cardReverSeFull = ""
        model.fileCertificateDTOBean = UploadRecognitionImgDto.FileCertificateDTOBean()
    }

    private fun getPowerRegisterData() {
        // With cityId > 0 the server record is fetched. A record with a non-empty cardNo overrides
        // the cache. An empty cardNo or an error falls back to the cache; an error other than
        // "3211" also shows its message. A null body leaves the form unfilled.
        if (LocalData.getLoginUser().cityId > 0) {
            val authInfoModel = AuthInfoModel()
            RestUtil.getPolicePointApi(this)
                .petOwnerRegisterDetail(
                    BaseReq(),
                    object : RestCallback<PetRegisterDetailDto?>() {

                        override fun success(t: PetRegisterDetailDto?) {
                            t?.let {
                                if (TextUtils.isEmpty(it.cardNo)) {
                                    putModelForCache()
                                } else {
                                    putModelForOnline(it)
                                }
                            }
                        }

                        override fun error(code: String, errorMsg: String) {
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
        // Every activity result is also passed to the upload layout.
        binding.lfiuCard.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Sends the image as single-line Base64 (NO_WRAP) with suffix jpeg, the face derived from type
     * and the current authNum as card type. A result whose recognised cardNum is longer than 10
     * characters replaces model.fileCertificateDTOBean: an 18-character number is kept, an empty
     * or missing one keeps the previous bean. In both cases the layout is told of the upload and
     * setMoreInfoUi runs.
     */
    private fun putImageMethodForAI(
        bitmapByte: ByteArray,
        type: Int,
    ) {
        bitmapByte.let {
            val imgStr = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
            FileRecognitionBase64Model().apply {
                fileBase64 = imgStr
                suffix = "jpeg"
                face = if (type == 101) 1 else 2
                this.type = authNum
            }.run {
                RestUtil.getPolicePointApi(this@ZhuZhouCertStep2Activity)
                    .uploadRecognitionImgForJN(this, object : RestCallback<UploadRecognitionImgDto?>() {
                        override fun success(t: UploadRecognitionImgDto?) {
                            // 如果识别出自动填充
                            if ((t?.fileCertificateDTO?.wordsResult?.cardNum ?: "").length > 10) {
                                model.fileCertificateDTOBean = t?.fileCertificateDTO ?: UploadRecognitionImgDto.FileCertificateDTOBean()
                            }
                            binding.lfiuCard.onUploadSuccess(t, type)
                            setMoreInfoUi()
                        }

                        override fun error(code: String?, errorMsg: String?) {
                            // The error message is shown and then passed on to the base callback;
                            // the model is left unchanged.
                            ToastUtils.toast(errorMsg ?: "")
                            super.error(code, errorMsg)
                        }
                    })
            }
        }
    }

    /**
     * Acts only once both faces are uploaded: it shows the detail block and overwrites name, birth
     * date, sex, card number and mobile. A missing name or birthday becomes empty and a missing
     * sex counts as "1", shown as male. Values come from model.fileCertificateDTOBean, so after a
     * face whose cardNum had 10 or fewer characters the form shows an earlier recognition or an
     * empty bean.
     */
    private fun setMoreInfoUi() {
        if (binding.lfiuCard.isUploadOne) {
            if (binding.lfiuCard.isUploadTwo) {
                binding.llInfo.visibility = View.VISIBLE
                binding.etRealname.text = model.fileCertificateDTOBean.wordsResult?.nameChn ?: ""
                binding.tvBirth.text = model.fileCertificateDTOBean.wordsResult?.birthday ?: ""
                binding.tvSex.text = (model.fileCertificateDTOBean?.wordsResult?.sex ?: "1").let {
                    if (it == "1") "男" else "女"
                }
                binding.etCardNum.setText(model.fileCertificateDTOBean.wordsResult?.cardNum)
                binding.etMobile.text = LocalData.getLoginUser().phone ?: ""
            }
        }
    }

    /**
     * Checks fields in screen order and stops at the first failure with a toast; each field that
     * passes is written to the model as it goes, so an early return leaves the earlier ones
     * updated. The name must be non-blank and at most 20 characters, so 21 characters are
     * rejected.
     */
    private fun submit() {
        //姓名（必填）
        if (binding.etRealname.text.isNullOrBlank()) {
            ToastUtils.toast("请输入姓名")
            return
        }
        if (binding.etRealname.text.length > 20) {
            ToastUtils.toast("名字输入不能超过20个字符")
            return
        }
        model.petOwnerRegisterModel.realname = binding.etRealname.text
        //出生日期（必填）
        if (binding.tvBirth.text.isNullOrBlank()) {
            ToastUtils.toast("请填写出生日期")
            return
        }
        model.petOwnerRegisterModel.birthday = binding.tvBirth.text
        // The shown sex is sent, so one filled in by card recognition is saved too.
        if (binding.tvSex.text.isNotBlank()) model.petOwnerRegisterModel.sex = if (binding.tvSex.text == "男") 1 else 2

        //手机号码（必填）
        if (binding.etMobile.text.isNullOrBlank()) {
            ToastUtils.toast("请填写手机号")
            return
        }
        //证件类型（必填）
        if (binding.tvCardType.text.isNullOrBlank()) {
            ToastUtils.toast("请选择证件类型")
            return
        }
        model.petOwnerRegisterModel.cardType = authNum

        //证件号码（必填）
        if (binding.etCardNum.text.isNullOrBlank()) {
            ToastUtils.toast("请输入证件号码")
            return
        }
        model.petOwnerRegisterModel.cardNo = binding.etCardNum.text.toString()
        // Slot 0 supplies the front id and path, slot 1 the reverse; a shorter list leaves the
        // missing side's model values as they were, and a null list changes nothing.
        binding.lfiuCard.getImgsDatas()?.let {
            for (i in it.indices) {
                if (0 == i) {
                    model.petOwnerRegisterModel.cardFront = it[i].id
                    model.petOwnerRegisterModel.cardFrontFull = it[i].fullPath
                }
                if (1 == i) {
                    model.petOwnerRegisterModel.cardReverse = it[i].id
                    model.petOwnerRegisterModel.cardReverSeFull = it[i].fullPath
                }
            }
        }
        // Both sides need a non-blank id; otherwise the upload toast is shown and no card check is
        // made.
        if ((model.petOwnerRegisterModel.cardFront ?: "").trim().isNotEmpty() &&
            (model.petOwnerRegisterModel.cardReverse ?: "").trim().isNotEmpty()
        ) {

            val checkModel = CheckCardModel()
            checkModel.cardNo = model.petOwnerRegisterModel.cardNo ?: ""
            checkModel.cardType = model.petOwnerRegisterModel.cardType ?: 1
            checkModel.firstRegister = 1;
            RestUtil.getPolicePointApi(this)
                .checkCard(checkModel, object : RestCallback<CheckCardDto?>() {
                    override fun success(t: CheckCardDto?) {
                        // A null result or a false status only shows the invalid-number toast; on
                        // success a null petNo is forwarded as an empty string.
                        if (null != t && t.status) {
                            LocalData.setRegisterSubmitModel(model)
                            ZhuZhouRouter.toCertStep2MiddleUI(this@ZhuZhouCertStep2Activity, 0, petNo ?: "", isUnit)
                        } else {
                            ToastUtils.toast("证件号码不合法")
                        }
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        ToastUtils.toast(errorMsg ?: "")
                        super.error(code, errorMsg)
                    }
                })
        } else {
            ToastUtils.toast("请上传证件照")
        }
    }

    /**
     * Fixed values for the step indicator: two steps, with this screen at point 0.
     */
    override fun getStepCount(): Int {
        return 2
    }

    override fun getCurrentPoint(): Int {
        return 0
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Delivered on the main thread; any InfoCommitSuccessEvent posted while this screen is
     * registered closes it.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }
}
