/*
 * Runs the owner-information step of the find-back flow. It fills the form from the server's
 * registered owner data or from the locally stored retrieve model, lets the user pick birth date,
 * sex and card type, and uploads card photos for recognition. initView injects petNo and isUnit,
 * wires the listeners and sets the field modes, and initData starts the data load. Every input
 * collects in one shared model from LocalData; submit validates it, writes it back and moves to
 * the next step. An InfoCommitSuccessEvent from EventBus closes the screen.
 */
package com.velvivio.zcbproject.jinanregister.ui.findback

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
import com.velvivio.lbpet.base.rest.entity.CheckCardModel
import com.velvivio.lbpet.base.rest.entity.PetOwnerRegisterModel
import com.velvivio.lbpet.base.router.jinan.JinanRouter
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.zcbproject.jinanregister.R
import com.velvivio.zcbproject.jinanregister.databinding.JinanActivityFindbackPetOwnerLayoutBinding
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
 * 犬主信息填写
 */
class JinanFindbackPetOwnerActivity : JinanFindbackStepBaseActivity() {


    override fun getConteLayoutId(): Int {
        return R.layout.jinan_activity_findback_pet_owner_layout
    }

    private lateinit var binding: JinanActivityFindbackPetOwnerLayoutBinding
    /**
     * Set only by the sex dialog, as position + 1. It is never read back from the model, so it
     * stays 0 after the form is filled from cached or server data.
     */
    private var sex = 0//1-男，2-女
    /**
     * Card type code: 0 before any choice, 1 or 3 in the unit path, position + 1 in the personal
     * path. It is sent as the recognition type and saved as cardType.
     */
    private var authNum = 0
    /**
     * Shared retrieve model read once from LocalData; every handler changes this same object and
     * submit saves it back.
     */
    private val model = LocalData.getRetrieveAddModel()
    //保存键盘高度，软键盘关闭时不需要收缩
    private var scrollHeight: Int = 0

    /**
     * Filled from the KEY_IS_UNIT extra; true switches the form to unit-owner labels and a
     * two-option card list.
     */
    @JvmField
    var isUnit: Boolean = false

    /**
     * Filled from the petNo extra and passed to the next step, or an empty string when it is null.
     */
    @JvmField
    var petNo: String? = null


    override fun initView() {
        super.initView()
        binding = JinanActivityFindbackPetOwnerLayoutBinding.inflate(layoutInflater)
        val flContent = findViewById<View>(R.id.flContent) as FrameLayout
        // The root is detached from any existing parent first, because addView throws if the view
        // already has one.
        binding.root.parent?.let {
            (it as ViewGroup).removeView(binding.root)
        }
        flContent.addView(binding.root)
        // Injection must run before isUnit is read below and in initListener, or both would see
        // the default false.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        setTitle("犬主信息")
        nextButton?.text = "下一步"

        initListener()
        // Runs on every layout pass. While the card-number or mobile field has focus, the
        // container is shifted and the returned offset is kept. Otherwise a fixed 10000 is passed
        // and scrollHeight is reset to 0. The title bar is made transparent only when an offset
        // existed.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            if (binding.etCardNum.hasFocus() || binding.etMobile.hasFocus()) {
                titleBar.setBackgroundResource(R.mipmap.common_cert_top_titler_bg)
                scrollHeight = AdjustUtil.keyBoardShowAdjust(this@JinanFindbackPetOwnerActivity, getllContainer(), binding.etCardNum, scrollHeight)
            } else {
                if (scrollHeight != 0) {
                    titleBar?.setBackgroundColor(ContextCompat.getColor(this@JinanFindbackPetOwnerActivity, R.color.transparent))
                }
                AdjustUtil.keyBoardShowAdjust(this@JinanFindbackPetOwnerActivity, getllContainer(), binding.etCardNum, 10000)
                scrollHeight = 0
            }
        }

        binding.run {
            if (authNum == 0) {
                tvCardType.setMode(1)
            } else {
                tvCardType.setMode(2)
            }

            llInfo.visibility = View.VISIBLE
            etCardNum.setMode(2)
            // Unit owners get a different name label and card-number mode 0; personal owners get
            // mode 2.
            if (isUnit) {
                etRealname.setLable("单位养犬人姓名")
                etCardNum.setMode(0)
            } else {
                etRealname.setLable("真实姓名")
                etCardNum.setMode(2)
            }
        }
    }

    override fun onNextClick() {
        submit()
    }

    override fun getCurrentPoint(): Int {
        return 0
    }

    override fun initData() {
        getPowerRegisterData()
    }


    /**
     * Builds a fresh owner model from the server response, then renders it through the cache path.
     * Fields not copied here, such as cardType, cardNo and card images, are dropped from the
     * previous model.
     */
    private fun putModelForOnline(t: SeeAuthInfoDto) {
        model.petOwnerRegisterModel = PetOwnerRegisterModel()
        model.petOwnerRegisterModel.realname = t.realname
        // The birthday arrives as a timestamp and is stored as a date string.
        model.petOwnerRegisterModel.birthday = DateUtil.times2Date(t.birthday)
        model.petOwnerRegisterModel.sex = t.sex

        putModelForCache()
    }

    /**
     * Renders the shared model into the form; the block runs only when the model is non-null.
     */
    private fun putModelForCache() {
        model?.let {
            binding.run {
                etRealname.text = it.petOwnerRegisterModel.realname ?: ""
                tvBirth.text = it.petOwnerRegisterModel.birthday ?: ""
                // Any sex other than 1, including null, shows the female label.
                tvSex.text = if (it.petOwnerRegisterModel.sex?.toInt() == 1) "男" else "女"
                // Loading cardType also updates authNum, which the card-type dialogs and the
                // recognition upload read later.
                authNum = it.petOwnerRegisterModel.cardType ?: 0
                // Codes other than 1 and 3 leave the label blank, and submit then rejects the form
                // as having no card type.
                tvCardType.text = when (authNum) {
                    1 -> "身份证"
                    3 -> "护照"
                    else -> ""
                }
                etCardNum.text = it.petOwnerRegisterModel.cardNo ?: ""
                etMobile.text = LocalData.getLoginUser().phone ?: ""

                lfiuCard.setCardType(authNum)
                // The list always holds two slots, front then back. An empty PutImageDto stands
                // for a side with no stored path; for a stored image, the full path is used as the
                // id too.
                val list = arrayListOf<PutImageDto>()
                if (it.petOwnerRegisterModel.cardFrontFull.isNullOrEmpty()) {
                    list.add(PutImageDto())
                } else {
                    val bean = PutImageDto()
                    bean.id = it.petOwnerRegisterModel.cardFrontFull
                    bean.fullPath = it.petOwnerRegisterModel.cardFrontFull
                    list.add(bean)
                }
                if (it.petOwnerRegisterModel.cardReverSeFull.isNullOrEmpty()) {
                    list.add(PutImageDto())
                } else {
                    val bean = PutImageDto()
                    bean.id = it.petOwnerRegisterModel.cardReverSeFull
                    bean.fullPath = it.petOwnerRegisterModel.cardReverSeFull
                    list.add(bean)
                }
                lfiuCard.setImgsDatas(list)
            }
        }
    }

    private fun initListener() {
        binding.run {
            // Opens the date picker on the current birth text, or on today when the text is blank.
            tvBirth.setOnClickListener {
                InputTools.HideKeyboard(binding.etRealname)
                if (binding.tvBirth.text.isNotBlank()) {
                    ChooseDialogHelper.getInstances().showTimes(this@JinanFindbackPetOwnerActivity,
                            DateUtil.strToData(binding.tvBirth.text.trim { it <= ' ' }))
                } else {
                    ChooseDialogHelper.getInstances().showTimes(this@JinanFindbackPetOwnerActivity, Date())
                }
                ChooseDialogHelper.getInstances().getResult { date, _ ->
                    try {
                        // A future date gives a positive difference and is refused with a toast; a
                        // past date is written to the field. A ParseException is only printed.
                        if (DateUtil.dateToStamp2(date) - DateUtil.getCurrentdate() > 0) {
                            ToastUtils.showToast("请选择正确的出生日期")
                        } else {
                            tvBirth.text = date
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
            }

            tvSex.setOnClickListener {
                InputTools.HideKeyboard(binding.etRealname)
                ChooseDialogHelper.getInstances().singleChoose(sex,
                        this@JinanFindbackPetOwnerActivity, PetStrUtils.getInstances().userSex)
                // Position 0 becomes sex 1 and position 1 becomes sex 2; the local field and the
                // model are both updated.
                ChooseDialogHelper.getInstances().getResult { time, position ->
                    sex = position + 1
                    model.petOwnerRegisterModel.sex = sex
                    tvSex.text = time
                }
            }

            // Card-type listeners are attached only while authNum is 0 at this point; otherwise
            // the type cannot be changed on this screen.
            if (authNum == 0) {
                if (isUnit) {
                    tvCardType.setOnClickListener {
                        InputTools.HideKeyboard(binding.etRealname)
                        val list = arrayListOf("身份证", "护照")
                        ChooseDialogHelper.getInstances().singleChoose(authNum,
                                this@JinanFindbackPetOwnerActivity, list)
                        ChooseDialogHelper.getInstances().getResult { time, position ->
                            tvCardType.text = time
                            val old = authNum
                            // Position 0 maps to code 1 and position 1 to code 3.
                            when (position) {
                                0 -> authNum = 1
                                1 -> authNum = 3
                            }
                            // Picking the current type again returns early, so uploaded images and
                            // recognition data are kept. A real change clears them before the
                            // layout switches type.
                            if (authNum == old) {
                                return@getResult
                            }
                            clearByCartChange()
                            lfiuCard.setCardType(authNum)
                        }
                    }

                } else {
                    tvCardType.setOnClickListener {
                        InputTools.HideKeyboard(binding.etRealname)
                        ChooseDialogHelper.getInstances().singleChoose(authNum,
                                this@JinanFindbackPetOwnerActivity, PetStrUtils.getInstances().authType)
                        ChooseDialogHelper.getInstances().getResult { time, position ->
                            tvCardType.text = time
                            // Code is position + 1, so position 2 gives 3. clearByCartChange runs
                            // before authNum is updated here, so the reset receives the previous
                            // type.
                            if (authNum == position + 1) {
                                return@getResult
                            }
                            clearByCartChange()
                            authNum = position + 1
                            lfiuCard.setCardType(authNum)
                        }
                    }
                }
            }

            // 101 and 102 tag the two card sides. putImageMethodForAI sends 101 as face 1 and any
            // other code as face 2. Null buffers are dropped.
            lfiuCard.setImageUploadListener(101, 102, 0, object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }

                override fun upload(buf: ByteArray?, code: Int) {
                    if (buf != null) {
                        putImageMethodForAI(buf, code)
                    }
                }
            })
        }
    }

    /**
     * Drops both stored card sides and the recognition result, so images for one card type are not
     * kept under another.
     */
    private fun clearByCartChange() {
        binding.lfiuCard.resetCardUploadLayout(authNum)
        model.petOwnerRegisterModel.cardFront = ""
        model.petOwnerRegisterModel.cardFrontFull = ""
        model.petOwnerRegisterModel.cardReverse = ""
        model.petOwnerRegisterModel.cardReverSeFull = ""
        model.fileCertificateDTOBean = UploadRecognitionImgDto.FileCertificateDTOBean()
    }


    private fun getPowerRegisterData() {
        // With a positive city id, the server's owner info is requested; error code 3211 falls
        // back to cached data, and other errors leave the form empty. Without a city id, the cache
        // is used directly.
        if (LocalData.getLoginUser().cityId > 0) {
            // This local model shadows the class field, so the request object is separate from the
            // shared retrieve model.
            val model = AuthInfoModel()
            model.openCityId = LocalData.getLoginUser().cityId.toString()
            RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(model,
                    object : RestCallback<SeeAuthInfoDto>() {
                        override fun success(t: SeeAuthInfoDto?) {
                            // A null success body leaves the form unchanged.
                            t?.let {
                                putModelForOnline(it)
                            }
                        }

                        override fun error(code: String?, errorMsg: String?) {
                            if (code == "3211") {
                                putModelForCache()
                            }
                        }
                    })
        } else {
            putModelForCache()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        binding.lfiuCard.onActivityResult(requestCode, resultCode, data)
    }


    private fun putImageMethodForAI(bitmapByte: ByteArray?, code: Int) {
        // The image goes as unwrapped Base64 with suffix jpeg, together with the side as face and
        // the current authNum as type.
        val ivbase64: String = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val fileRecognitionBase64Model = FileRecognitionBase64Model();
        fileRecognitionBase64Model.fileBase64 = ivbase64
        fileRecognitionBase64Model.suffix = "jpeg"
        fileRecognitionBase64Model.face = if (code == 101) 1 else 2
        fileRecognitionBase64Model.type = authNum
        RestUtil.getPolicePointApi(this).uploadRecognitionImgForJN(fileRecognitionBase64Model!!,
                object : RestCallback<UploadRecognitionImgDto>() {
                    override fun success(t: UploadRecognitionImgDto?) {
                        with(model) {
                            // The recognition result is kept only when the recognized card number
                            // is longer than 10 characters. For example, 18 characters replace
                            // fileCertificateDTOBean, while 8 characters or none keep the old
                            // result. The upload layout is told of success either way.
                            if (t?.fileCertificateDTO?.wordsResult?.cardNum?.length ?: 0 > 10) {
                                fileCertificateDTOBean = t?.fileCertificateDTO ?: UploadRecognitionImgDto.FileCertificateDTOBean()
                            }
                        }
                        binding.lfiuCard.onUploadSuccess(t, code)
                        setMoreInfoUi()
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        // Shows the server message, or an empty toast when it is null, before the
                        // base error handling.
                        ToastUtils.toast(errorMsg ?: "")
                        super.error(code, errorMsg)
                    }
                })
    }

    private fun setMoreInfoUi() {
        // Only after both sides are uploaded are birth date, sex and mobile filled from the stored
        // recognition result.
        if (binding.lfiuCard.isUploadOne) {
            if (binding.lfiuCard.isUploadTwo) {
                binding.llInfo.visibility = View.VISIBLE
                binding.tvBirth.text = model.fileCertificateDTOBean.wordsResult?.birthday ?: ""
                // A missing recognized sex counts as "1", so the label and the model sex both
                // default to 1; any other string gives 2.
                binding.tvSex.text = if (model?.fileCertificateDTOBean?.wordsResult?.sex
                                ?: "1" == "1") "男" else "女"
                model.petOwnerRegisterModel.sex = if (model.fileCertificateDTOBean?.wordsResult?.sex ?: "1" == "1") 1 else 2
                binding.etMobile.text = LocalData.getLoginUser().phone ?: ""
            }
        }
    }


    /**
     * Checks fields in form order and stops at the first failure with a toast. Each valid value is
     * copied into the model as it goes, so a failed submit can leave earlier fields changed in
     * memory but not saved to LocalData.
     */
    private fun submit() {
        with(binding) {
            if (etRealname.text.isBlank()) {
                ToastUtils.toast("请输入姓名")
                return
            }
            // The limit counts characters, so a 21-character name is refused.
            if (etRealname.text.length > 20) {
                ToastUtils.toast("名字输入不能超过20个字符")
                return
            }
            model.petOwnerRegisterModel.realname = etRealname.text
            if (tvBirth.text.isBlank()) {
                ToastUtils.toast("请填写出生日期")
                return
            }

            model.petOwnerRegisterModel.birthday = tvBirth.text

            if (tvCardType.text.isBlank()) {
                ToastUtils.toast("请选择证件类型")
                return
            }
            model.petOwnerRegisterModel.cardType = authNum

            if (etCardNum.text.isBlank()) {
                ToastUtils.toast("请输入证件号码")
                return
            }
            model.petOwnerRegisterModel.cardNo = "${etCardNum.text}"
            lfiuCard.imgsDatas?.let {
                // Index 0 fills the front fields and index 1 the back fields; any further entries
                // are ignored.
                it.forEachIndexed { index, item ->
                    if (index == 0) {
                        model.petOwnerRegisterModel.cardFront = item.id
                        model.petOwnerRegisterModel.cardFrontFull = item.fullPath
                    }
                    if (index == 1) {
                        model.petOwnerRegisterModel.cardReverse = item.id
                        model.petOwnerRegisterModel.cardReverSeFull = item.fullPath
                    }
                }
            }

            // A side whose id is null or empty fails here.
            if (model.petOwnerRegisterModel.cardFront.isNullOrEmpty() || model.petOwnerRegisterModel.cardReverse.isNullOrEmpty()) {
                ToastUtils.toast("请上传证件照")
                return
            }

            var bean = CheckCardModel()
            bean.cardNo = model.petOwnerRegisterModel.cardNo
            bean.cardType = model.petOwnerRegisterModel.cardType ?: 1
            bean.firstRegister = 1

            // The model is saved before navigating, so the next step reads the same data.
            LocalData.setRetrieveAddModel(model)
            JinanRouter.toFindbackPetOwner2Activity(this@JinanFindbackPetOwnerActivity, petNo ?: "", isUnit)
        }
    }


    override fun onDestroy() {
        // Unregistering matches the registration in initView, so EventBus no longer delivers
        // events to a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    /**
     * Delivered on the main thread; a committed-info event finishes this step.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

}
