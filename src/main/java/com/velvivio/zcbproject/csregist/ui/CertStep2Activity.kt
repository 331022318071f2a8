/*
 * Runs the owner-information step of a registration flow, collecting name, birthday, sex, ID type,
 * ID number and two ID photos into a RegisterSubmitModel loaded from LocalData. initView builds
 * the layout, injects petNo, registers for EventBus and wires the pickers and the photo upload
 * layout. initData fills the form from the server when the login user has a cityId, and otherwise
 * from the cached model. Each photo is sent as Base64 to a recognition call, and once both sides
 * are uploaded its result fills the form. The next button runs submit, which validates the form,
 * checks the ID number with the server, saves the model and routes onward with petNo; an
 * InfoCommitSuccessEvent closes this screen.
 */
package com.velvivio.zcbproject.csregist.ui

import android.content.Intent
import android.util.Base64
import android.view.View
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
import com.velvivio.lbpet.base.router.cs.CSRouter
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.zcbproject.csregist.R
import com.velvivio.zcbproject.csregist.databinding.ActivityCertStep2LayoutBinding
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.AdjustUtil
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.InputTools
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import java.text.ParseException
import java.util.Date

class CertStep2Activity : CertStepBaseActivity() {
    private lateinit var binding: ActivityCertStep2LayoutBinding
    private var sex = 0
    private var authNum = 0
    /**
     * Shared draft loaded once when the activity is created; every step below writes into it, and
     * it is saved back to LocalData only after checkCard succeeds.
     */
    private val model: RegisterSubmitModel = LocalData.getRegisterSubmitModel()

    /**
     * Public field set by the generated ARouter injector at inject time; it is passed unchanged to
     * the next screen on a successful submit.
     */
    @JvmField
    var petNo: String? = null


    override fun initView() {
        super.initView()
        binding = ActivityCertStep2LayoutBinding.inflate(layoutInflater)
        (findViewById<View>(R.id.flContent) as FrameLayout).addView(binding.root)
        // Must run after the binding exists and before any code reads petNo.
        ARouter.getInstance().inject(this)
        // Registered here and unregistered in onDestroy, so onDataSynEvent can close this screen
        // while it is alive.
        EventBus.getDefault().register(this)
        setTitle("犬主信息")
        nextButton?.setText("下一步")
        initListener()

        val activity = this
        // Runs on every layout pass, so keyboard show and hide are detected by which field
        // currently has focus.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            // Scrolls the content while the card number or mobile field has the keyboard
            if (binding.etCardNum.hasFocus() || binding.etMobile.hasFocus()) {
                titleBar?.setBackgroundResource(R.mipmap.common_cert_top_titler_bg)
                scrollHeight =
                    AdjustUtil.keyBoardShowAdjust(activity, activity.llContainer, binding.etCardNum, scrollHeight)
            } else {
                // A non-zero scrollHeight means the content was shifted for the keyboard, so only
                // then is the title bar restored to transparent.
                if (scrollHeight != 0) {
                    titleBar?.setBackgroundColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.transparent
                        )
                    )
                }
                AdjustUtil.keyBoardShowAdjust(activity, activity.llContainer, binding.etCardNum, 10000)
                scrollHeight = 0
            }
        }
    }

    override fun getConteLayoutId(): Int {
        return R.layout.activity_cert_step2_layout
    }

    override fun onNextClick() {
        submit()
    }


    override fun initData() {
        getPowerRegisterData()
    }

    /**
     * Holds the value returned by AdjustUtil.keyBoardShowAdjust while a watched field is focused,
     * and is reset to 0 once neither field has focus.
     */
    private var scrollHeight = 0

    /**
     * Replaces the owner part of the model with a fresh PetOwnerRegisterModel built from the
     * server record, converting birthday with DateUtil.times2Date, then reuses putModelForCache to
     * show it.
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
        model?.let {
            binding.etRealname.text = model.petOwnerRegisterModel.realname ?: ""
            binding.tvBirth.text = model.petOwnerRegisterModel.birthday ?: ""
            // Only sex 1 gets the first label; 2, any other value or null all show the second
            // label.
            binding.tvSex.text = if (model.petOwnerRegisterModel.sex == 1) "男" else "女"
            // A null cardType falls back to 1. Values 1, 2 and 3 each get a label; any other
            // value, such as 4, leaves the label empty, and submit then stops at its card-type
            // check.
            authNum = model.petOwnerRegisterModel.cardType ?: 1
            binding.lfiuCard.setCardType(authNum)
            binding.tvCardType.text = if (authNum == 1) "身份证" else (if (authNum == 2) "港澳台居民身份证" else if (authNum == 3) "护照" else "")
            binding.etCardNum.setText(model.petOwnerRegisterModel.cardNo ?: "")
            binding.etMobile.setText(LocalData.getLoginUser().phone ?: "")

            // The list always has exactly two entries, front at index 0 and reverse at index 1,
            // with an empty PutImageDto as a placeholder, because submit reads the photos by these
            // positions.
            val list = ArrayList<PutImageDto>()
            if (!model.petOwnerRegisterModel.cardFrontFull.isNullOrEmpty()) {
                val photo = PutImageDto()
                photo.setId(model.petOwnerRegisterModel.cardFrontFull)
                photo.setFullPath(model.petOwnerRegisterModel.cardFrontFull)
                list.add(photo)
            } else {
                list.add(PutImageDto())
            }

            if (!model.petOwnerRegisterModel.cardReverSeFull.isNullOrEmpty()) {
                val photo = PutImageDto()
                photo.setId(model.petOwnerRegisterModel.cardReverSeFull)
                photo.setFullPath(model.petOwnerRegisterModel.cardReverSeFull)
                list.add(photo)
            } else {
                list.add(PutImageDto())
            }
            binding.lfiuCard.setImgsDatas(list)
            // The detail fields stay hidden until the layout reports both sides uploaded.
            if (binding.lfiuCard.isUploadOne && binding.lfiuCard.isUploadTwo) {
                binding.llInfo.visibility = View.VISIBLE
            }
        }
    }

    private fun initListener() {
        binding.tvBirth.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            // The picker opens on today when no birthday is set, and otherwise on the parsed
            // current text.
            if (binding.tvBirth.text.isBlank()) {
                ChooseDialogHelper.getInstances().showTimes(this, Date())
            } else {
                ChooseDialogHelper.getInstances()
                    .showTimes(this, DateUtil.strToData(binding.tvBirth.text.toString().trim { it <= ' ' }))
            }
            // The result callback is registered again on the shared helper instance at every
            // click. A date later than now is rejected with a toast, and a ParseException is
            // swallowed, so the text stays unchanged.
            ChooseDialogHelper.getInstances().getResult { date, `when` ->
                try {
                    if (DateUtil.dateToStamp2(date) - DateUtil.getCurrentdate() > 0) {
                        ToastUtils.showToast("请选择正确的出生日期")
                    } else {
                        binding.tvBirth.text = date
                    }
                } catch (e: ParseException) {
                }
            }
        }

        binding.tvSex.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            // The current sex value is passed as the preselection.
            ChooseDialogHelper.getInstances()
                .singleChoose(sex, this, PetStrUtils.getInstances().userSex)
            ChooseDialogHelper.getInstances().getResult { name, index ->
                sex = index + 1
                model.petOwnerRegisterModel.sex = sex
                binding.tvSex.text = name
            }
        }
        binding.tvCardType.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            ChooseDialogHelper.getInstances()
                .singleChoose(authNum, this, PetStrUtils.getInstances().authType)
            ChooseDialogHelper.getInstances().getResult { name, index ->
                binding.tvCardType.text = name
                // Choosing the same type again keeps the entered number and photos; only a real
                // change clears them.
                if (authNum == index + 1) {
                    return@getResult
                }
                //清除证件相关参数
                clearByCartChange()
                authNum = index + 1
                binding.lfiuCard.setCardType(authNum)
            }
        }
        // Request codes 101 and 102 identify the front and reverse photos, and putImageMethodForAI
        // maps 101 to face 1 and anything else to face 2.
        binding.lfiuCard.setImageUploadListener(101, 102, 0, object :
            LableFixedImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, code: Int) {
                // A null buffer is dropped without any upload.
                buf?.let {
                    putImageMethodForAI(it, code)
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

    private fun clearByCartChange() {
        //清除证件相关参数
        binding.etCardNum.setText("")
        binding.lfiuCard.resetCardUploadLayout(authNum)
        model.petOwnerRegisterModel.cardNo = ""
        model.petOwnerRegisterModel.cardFront = ""
        model.petOwnerRegisterModel.cardFrontFull = ""
        model.petOwnerRegisterModel.cardReverse = ""
        model.petOwnerRegisterModel.cardReverSeFull = ""
        // Resets the stored recognition result, so a later setMoreInfoUi cannot refill the form
        // from the previous card.
        model.fileCertificateDTOBean = UploadRecognitionImgDto.FileCertificateDTOBean()
    }

    private fun getPowerRegisterData() {
        // The elvis operator binds tighter than the comparison, so a null cityId becomes 0 and
        // goes straight to the cached data.
        if (LocalData.getLoginUser().cityId ?: 0 > 0) {
            // This local AuthInfoModel shadows the model field only inside this block.
            val model = AuthInfoModel()
            model.openCityId = "" + LocalData.getLoginUser().cityId
            RestUtil.getPolicePointApi(this)
                .petOwnerRegisterInfo(model, object : RestCallback<SeeAuthInfoDto>() {
                    override fun success(t: SeeAuthInfoDto?) {
                        t?.let {
                            putModelForOnline(it)
                        }
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        // Error code "3211" falls back to the cache quietly; any other error
                        // shows its message and also falls back.
                        if (code != "3211") {
                            ToastUtils.toast(errorMsg)
                        }
                        // Every error path ends in the cache, so the form is still filled when the
                        // request fails.
                        putModelForCache()
                    }
                })
        } else {
            putModelForCache()
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results so the upload layout can handle the images it requested.
        binding.lfiuCard.onActivityResult(requestCode, resultCode, data)
    }


    private fun putImageMethodForAI(bitmapByte: ByteArray, code: Int) {
        // NO_WRAP gives one unbroken Base64 line with no line feeds.
        val imgBase64 = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val dto = FileRecognitionBase64Model()
        dto.setFileBase64(imgBase64)
        dto.setSuffix("jpeg")
        //face 1：正面 2：反面
        dto.setFace(if (code == 101) 1 else 2)
        dto.setType(authNum)
        RestUtil.getPolicePointApi(this)
            .uploadRecognitionImgForJN(dto, object : RestCallback<UploadRecognitionImgDto>() {
                override fun success(t: UploadRecognitionImgDto?) {
                    val cardNum: String = t?.fileCertificateDTO?.wordsResult?.cardNum ?: ""
                    // Only a recognized number longer than 10 characters replaces the stored
                    // result; for example, an 18-character number is kept, while an empty one
                    // leaves the previous result in place. The upload is still marked successful
                    // and the form refreshed either way.
                    if (cardNum.toString().length > 10) {
                        model.fileCertificateDTOBean = t?.fileCertificateDTO ?: UploadRecognitionImgDto.FileCertificateDTOBean()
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
     * Overwrites the name, birthday, sex, number and mobile fields with recognition data each time
     * both sides are uploaded, replacing whatever the user typed. A missing sex counts as "1", and
     * any other string stores 2.
     */
    private fun setMoreInfoUi() {
        if (binding.lfiuCard.isUploadOne && binding.lfiuCard.isUploadTwo) {
            binding.llInfo.visibility = View.VISIBLE
            binding.etRealname.setText(model.fileCertificateDTOBean.wordsResult?.nameChn)
            binding.tvBirth.setText(model.fileCertificateDTOBean.wordsResult?.birthday)
            val sex = model.fileCertificateDTOBean?.wordsResult?.sex ?: "1"
            binding.tvSex.setText(if (sex == "1") "男" else "女")
            model.petOwnerRegisterModel.sex = if (sex == "1") 1 else 2
            binding.etCardNum.setText(model.fileCertificateDTOBean.wordsResult?.cardNum)
            binding.etMobile.setText(LocalData.getLoginUser().phone ?: "")
        }
    }


    /**
     * Checks run in a fixed order, and the first failure shows a toast and returns. Fields are
     * written into the in-memory model as each check passes, so an early return leaves the earlier
     * fields updated. A 21-character name fails, while 20 characters pass.
     */
    private fun submit() {
        if (binding.etRealname.text.isBlank()) {
            ToastUtils.toast("请输入姓名")
            return
        } else if (binding.etRealname.text.length > 20) {
            ToastUtils.toast("名字输入不能超过20个字符")
            return
        } else {
            model.petOwnerRegisterModel.realname = binding.etRealname.text
        }
        // 犬主证件信息
        if (binding.tvBirth.text.isBlank()) {
            ToastUtils.toast("请填写出生日期")
            return
        } else {
            model.petOwnerRegisterModel.birthday = binding.tvBirth.text
        }
        val cardTypeText = binding.tvCardType.text
        if (cardTypeText.isBlank()) {
            ToastUtils.toast("请选择证件类型")
            return
        } else {
            model.petOwnerRegisterModel.cardType = authNum
        }

        if (binding.etCardNum.text.isBlank()) {
            ToastUtils.toast("请输入证件号码")
            return
        } else {
            model.petOwnerRegisterModel.cardNo = binding.etCardNum.text
        }

        // Index 0 feeds the front fields and index 1 the reverse fields, matching the order built
        // in putModelForCache.
        binding.lfiuCard.getImgsDatas()?.let {
            it.forEachIndexed { index, dto ->
                if (index == 0) {
                    model.petOwnerRegisterModel.cardFront = dto.id
                    model.petOwnerRegisterModel.cardFrontFull = dto.fullPath
                }
                if (index == 1) {
                    model.petOwnerRegisterModel.cardReverse = dto.id
                    model.petOwnerRegisterModel.cardReverSeFull = dto.fullPath
                }
            }
        }
        // Both photo ids must be non-empty; a side without an uploaded photo fails here.
        if (model.petOwnerRegisterModel.cardFront.isNullOrEmpty() || model.petOwnerRegisterModel.cardReverse.isNullOrEmpty()) {
            ToastUtils.toast("请上传证件照")
            return
        }


        val model2 = CheckCardModel()
        model2.cardNo = model.petOwnerRegisterModel.cardNo
        model2.cardType = model.petOwnerRegisterModel.cardType ?: 1
        // Sends the card check with firstRegister set to 1, and falls back to card type 1 when
        // none is stored.
        model2.firstRegister = 1
        RestUtil.getPolicePointApi(this)
            .checkCard(model2, object : RestCallback<CheckCardDto>() {
                override fun success(t: CheckCardDto?) {
                    // A null reply or a false status counts as an invalid number, and nothing is
                    // saved.
                    if (t != null && t.status) {
                        LocalData.setRegisterSubmitModel(model)
                        CSRouter.toCertStep2MiddleUI(this@CertStep2Activity,petNo)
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

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun getCurrentPoint(): Int {
        // Tells CertStepBaseActivity that this screen is point 1.
        return 1
    }


}
