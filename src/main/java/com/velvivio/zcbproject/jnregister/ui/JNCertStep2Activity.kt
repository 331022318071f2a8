/*
 * Collects the dog owner's identity details as a registration step: name, birthday, sex, ID type
 * and number, and front and back ID photos. On start it requests the saved owner info for the
 * login user's city when a city id is set; otherwise, or when that request fails, it fills the
 * form from the locally stored register model. Each chosen photo is Base64-encoded and sent for
 * recognition, and once both sides are uploaded the recognized fields fill the form. Submit
 * validates the fields, copies them into the shared model and checks the card number with the
 * server. Only when that check passes does it store the model and route to the next screen; an
 * InfoCommitSuccessEvent closes this screen.
 */
package com.velvivio.zcbproject.jnregister.ui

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
import com.velvivio.lbpet.base.router.jn.JNRouter
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.zcbproject.jnregister.R
import com.velvivio.zcbproject.jnregister.databinding.JnActivityCertStep2LayoutBinding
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

class JNCertStep2Activity : CommBaseActivity() {
    /**
     * Filled from the "petNo" intent extra by the ARouter injection in initView, and passed on to
     * the next step, as an empty string when null.
     */
    @JvmField
    var petNo: String? = null

    /**
     * Last offset returned by AdjustUtil while the card-number or mobile field has focus; it is
     * fed back into the next call and cleared to 0 when neither field has focus.
     */
    private var scrollHeight = 0
    /**
     * Shared register model, read once when the activity is created; this screen edits its
     * petOwnerRegisterModel and fileCertificateDTOBean and writes it back to LocalData only after
     * the card check passes.
     */
    private val model = LocalData.getRegisterSubmitModel()
    /**
     * 证件类型 1 居民身份证 2 港澳台居民身份证 3护照
     */
    private var authNum = 0
    /**
     * Passed to the sex chooser as its current selection and set to the chosen position plus one.
     */
    private var sex = 0
    private lateinit var binding: JnActivityCertStep2LayoutBinding

    override fun getBindingView(): View {
        binding = JnActivityCertStep2LayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.jn_activity_cert_step2_layout
    }

    override fun initView() {
        // Injection must run before petNo is read, and the EventBus registration is paired with
        // the unregister in onDestroy.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)

        binding.titbar.setTitle("犬主信息")
        initListener()

        /* 自适应屏幕键盘 */window.decorView.viewTreeObserver.addOnGlobalLayoutListener({

            // Runs on every global layout pass; only focus in the card-number or mobile field
            // keeps a running offset, and any other focus clears it and calls the adjuster with
            // 10000.
            if (binding.etCardNum.hasFocus() || binding.etMobile.hasFocus()) {
                scrollHeight = AdjustUtil.keyBoardShowAdjust(this@JNCertStep2Activity, binding.llContainer, binding.btOne, scrollHeight)
            } else {
                scrollHeight = 0
                AdjustUtil.keyBoardShowAdjust(this@JNCertStep2Activity, binding.llContainer, binding.btOne, 10000)
            }
        })
    }

    override fun initData() {
        getPowerRegisterData()
    }

    private fun putModelForOnline(t: SeeAuthInfoDto) {
        // Replaces the whole owner model with a new one, so locally cached photo paths are dropped
        // and both photo slots start empty when the server returns data.
        model.petOwnerRegisterModel = PetOwnerRegisterModel()
        model.petOwnerRegisterModel.realname = t.realname
        model.petOwnerRegisterModel.birthday = DateUtil.times2Date(t.birthday)
        model.petOwnerRegisterModel.sex = t.sex
        model.petOwnerRegisterModel.cardType = t.cardType
        model.petOwnerRegisterModel.cardNo = t.cardNo
        putModelForCache()
    }

    private fun putModelForCache() {
        binding.etRealname.setText(model.petOwnerRegisterModel.realname)
        binding.tvBirth.text = if (model.petOwnerRegisterModel.birthday == null) "" else model.petOwnerRegisterModel.birthday!!
        // Any sex value other than 1, including null, is shown with the second label.
        binding.tvSex.text = if (model.petOwnerRegisterModel.sex == 1) "男" else "女"
        // A null card type defaults to 1; a value outside 1 to 3 leaves the type label blank,
        // which submit then rejects.
        authNum = if (model.petOwnerRegisterModel.cardType == null) 1 else model.petOwnerRegisterModel.cardType!!
        binding.tvCardType.text = when (authNum) {
            1 -> "身份证"
            2 -> "港澳台居民身份证"
            3 -> "护照"
            else -> ""
        }
        binding.etCardNum.setText(if (model.petOwnerRegisterModel.cardNo == null) "" else model.petOwnerRegisterModel.cardNo)
        binding.etMobile.setText(if (LocalData.getLoginUser().phone == null) "" else LocalData.getLoginUser().phone)
        binding.lfiuCard.setCardType(authNum)
        // Two entries are always built, index 0 for the front and index 1 for the back, and an
        // empty PutImageDto holds the slot of a missing side, matching the order in which submit
        // reads them back.
        val list: ArrayList<PutImageDto> = ArrayList()
        if (!model.petOwnerRegisterModel.cardFrontFull.isNullOrEmpty()) {
            val dto = PutImageDto()
            dto.id = model.petOwnerRegisterModel.cardFrontFull
            dto.fullPath = model.petOwnerRegisterModel.cardFrontFull
            list.add(dto)
        } else {
            list.add(PutImageDto())
        }
        if (!model.petOwnerRegisterModel.cardReverSeFull.isNullOrEmpty()) {
            val dto = PutImageDto()
            dto.id = model.petOwnerRegisterModel.cardReverSeFull
            dto.fullPath = model.petOwnerRegisterModel.cardReverSeFull
            list.add(dto)
        } else {
            list.add(PutImageDto())
        }
        binding.lfiuCard.setImgsDatas(list)

        // The details section opens only when the layout reports both sides as uploaded.
        if (binding.lfiuCard.isUploadOne && binding.lfiuCard.isUploadTwo) {
            binding.llInfo.visibility = View.VISIBLE
        }
    }

    private fun initListener() {
        binding.btOne.clickWithTrigger {
            submit()
        }

        binding.tvBirth.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            // Opens the picker at the birthday already shown, or at today when the field is blank.
            if (binding.tvBirth.text.isNotBlank())
                ChooseDialogHelper.getInstances().showTimes(this@JNCertStep2Activity, DateUtil.strToData(binding.tvBirth.text.trim().toString()))
            else
                ChooseDialogHelper.getInstances().showTimes(this@JNCertStep2Activity, Date())
            // A picked date later than now is rejected with a toast, e.g. tomorrow gives time -
            // currentTime > 0 and the field keeps its old value; a string that fails to parse is
            // ignored the same way.
            ChooseDialogHelper.getInstances().getResult { str, _ ->
                try {
                    val time = DateUtil.dateToStamp2(str)
                    val currentTime = DateUtil.getCurrentdate()
                    if (time - currentTime > 0) {
                        ToastUtils.showToast("请选择正确的出生日期")
                        return@getResult
                    }
                    binding.tvBirth.setText(str)
                } catch (e: ParseException) {
                }
            }
        }

        binding.tvSex.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            ChooseDialogHelper.getInstances().singleChoose(sex, this@JNCertStep2Activity, PetStrUtils.getInstances().userSex)

            // Chooser positions start at 0 while stored codes start at 1, so pos 0 becomes sex 1.
            ChooseDialogHelper.getInstances().getResult { str, pos ->
                sex = pos + 1
                binding.tvSex.text = str
            }
        }

        binding.tvCardType.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)

            ChooseDialogHelper.getInstances().singleChoose(authNum, this@JNCertStep2Activity, PetStrUtils.getInstances().authType)

            // The chosen position plus one is the card type code; choosing the type already in
            // effect keeps the entered number and photos.
            ChooseDialogHelper.getInstances().getResult { str, num ->
                binding.tvCardType.text = str
                if (authNum == num + 1) {
                    return@getResult
                }
                // Clearing runs before authNum changes, so resetCardUploadLayout gets the previous
                // type and setCardType then applies the new one.
                clearByCartChange() //证件类型改变，原有的图片等内容清除
                authNum = num + 1
                binding.lfiuCard.setCardType(authNum)
            }
        }

        // Codes 101 and 102 tag the two photo sides; the same code comes back to upload, where 101
        // is sent as face 1 and anything else as face 2.
        binding.lfiuCard.setImageUploadListener(101, 102, 0, object : LableFixedImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, code: Int) {
                // A null buffer is skipped and nothing is sent.
                buf?.putImageMethodForAI(code)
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
     * 证件类型改变时，界面重新加载
     */
    private fun clearByCartChange() {
        binding.etCardNum.setText("")
        binding.lfiuCard.resetCardUploadLayout(authNum)
        // Both ids and full paths are wiped along with the recognition result, so data from the
        // previous card type can neither be submitted nor fill the form later.
        model.petOwnerRegisterModel.cardNo = ""
        model.petOwnerRegisterModel.cardFront = ""
        model.petOwnerRegisterModel.cardFrontFull = ""
        model.petOwnerRegisterModel.cardReverse = ""
        model.petOwnerRegisterModel.cardReverSeFull = ""
        model.fileCertificateDTOBean = UploadRecognitionImgDto.FileCertificateDTOBean()
    }

    /**
     * 注册信息查询
     */
    private fun getPowerRegisterData() {
        // A city id of 0 or less skips the request and fills the form from the cached model.
        if (LocalData.getLoginUser().cityId > 0) {
            val api = RestUtil.getPolicePointApi(this)
            // This local model only forms the request body and hides the class field of the same
            // name inside this block.
            val model = AuthInfoModel()
            model.setOpenCityId("${LocalData.getLoginUser().cityId}")
            api.petOwnerRegisterInfo(model, object : RestCallback<SeeAuthInfoDto>() {
                override fun success(t: SeeAuthInfoDto?) {
                    if (t != null) {
                        putModelForOnline(t)
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    // Error code 3211 falls back to cached data quietly. Any other error shows
                    // its message and also falls back.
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
        // Every result is handed to the upload layout along with its request code, after the base
        // class has seen it.
        binding.lfiuCard.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 识别证件
     */
    private fun ByteArray.putImageMethodForAI(code: Int) {
        // NO_WRAP keeps the Base64 text on one line with no inserted line breaks.
        val base64 = Base64.encodeToString(this, Base64.NO_WRAP)
        val model = FileRecognitionBase64Model()
        model.fileBase64 = base64
        model.setSuffix("jpeg")
        model.setFace(if (code == 101) 1 else 2)
        // The card type sent is the one in effect when this photo is uploaded.
        model.setType(authNum)

        val api = RestUtil.getPolicePointApi(this@JNCertStep2Activity)
        api.uploadRecognitionImgForJN(model, object : RestCallback<UploadRecognitionImgDto>() {
            override fun success(t: UploadRecognitionImgDto?) {
                val str = t?.fileCertificateDTO?.wordsResult?.cardNum
                // Only a recognized card number longer than 10 characters replaces the stored
                // recognition result; a 7-character or missing number leaves the earlier result in
                // place, while the layout is told of the upload either way.
                if ((str?.length ?: 0) > 10)
                    this@JNCertStep2Activity.model.fileCertificateDTOBean = t?.fileCertificateDTO
                        ?: UploadRecognitionImgDto.FileCertificateDTOBean()
                binding.lfiuCard.onUploadSuccess(t, code)
                // Fills the form only if both sides are now uploaded.
                setMoreInfoUi()
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
                super.error(code, errorMsg)
            }
        })
    }


    private fun setMoreInfoUi() {
        if (binding.lfiuCard.isUploadOne && binding.lfiuCard.isUploadTwo) {
            binding.llInfo.visibility = View.VISIBLE
            // Blank or missing recognized values leave the field's current text as it is.
            model.fileCertificateDTOBean.wordsResult?.nameChn?.takeIf { it.isNotBlank() }?.let { binding.etRealname.setText(it) }
            model.fileCertificateDTOBean.wordsResult?.birthday?.takeIf { it.isNotBlank() }?.let { binding.tvBirth.setText(it) }
            // A missing sex defaults to "1"; any other value shows the second label.
            val s = model.fileCertificateDTOBean?.wordsResult?.sex ?: "1"
            binding.tvSex.setText(if (s == "1") "男" else "女")
            model.fileCertificateDTOBean.wordsResult?.cardNum?.takeIf { it.isNotBlank() }?.let { binding.etCardNum.setText(it) }
            binding.etMobile.setText(if (LocalData.getLoginUser().phone == null) "" else LocalData.getLoginUser().phone)
        }
    }

    /**
     * 表单提交
     */
    private fun submit() {

        // Each check stops at the first failure with a toast; values already copied into the model
        // stay there even when a later check fails.
        if (binding.etRealname.text.isBlank()) {
            ToastUtils.toast("请输入姓名")
            return
        }
        // Length counts UTF-16 chars, so a 20-character name passes and 21 fail.
        if (binding.etRealname.text.length > 20) {
            ToastUtils.toast("名字输入不能超过20个字符")
            return
        }
        model.petOwnerRegisterModel.realname = binding.etRealname.text.toString()

        if (binding.tvBirth.text.isBlank()) {
            ToastUtils.toast("请填写出生日期")
            return
        }
        model.petOwnerRegisterModel.birthday = binding.tvBirth.text.toString()
        // Sex is read from the label text rather than the sex field: only the exact first label
        // maps to 1, anything else to 2.
        model.petOwnerRegisterModel.sex = if (binding.tvSex.text.toString() == "男") 1 else 2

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

        val imgDatas = binding.lfiuCard.getImgsDatas()
        // Only indexes 0 and 1 are read; a null list leaves the ids already held in the model in
        // place.
        imgDatas?.forEachIndexed { index, putImageDto ->
            if (index == 0) {
                model.petOwnerRegisterModel.cardFront = putImageDto.id
                model.petOwnerRegisterModel.cardFrontFull = putImageDto.fullPath
            }
            if (index == 1) {
                model.petOwnerRegisterModel.cardReverse = putImageDto.id
                model.petOwnerRegisterModel.cardReverSeFull = putImageDto.fullPath
            }
        }

        // A null or empty id on either side blocks submission.
        if (model.petOwnerRegisterModel.cardFront.isNullOrEmpty() || model.petOwnerRegisterModel.cardReverse.isNullOrEmpty()) {
            ToastUtils.toast("请上传证件照")
            return
        }

        /*执行下一步之前校验该证件号码有效性：不通过时弹出提示语。
        校验通过后直接进行下一步（不用弹窗显示）*/
        val checkModel = CheckCardModel()
        checkModel.cardNo = model.petOwnerRegisterModel.cardNo
        checkModel.cardType = model.petOwnerRegisterModel.cardType ?: 1
        checkModel.firstRegister = 1//	表示首次注册
        RestUtil.getPolicePointApi(this@JNCertStep2Activity).checkCard(checkModel, object : RestCallback<CheckCardDto>() {
            override fun success(t: CheckCardDto?) {
                // A null body or a false status counts as an invalid number; the model is stored
                // only on success, so the next step reads the checked data.
                if (t != null && t.status) {
                    LocalData.setRegisterSubmitModel(model)
                    JNRouter.toCertStep2MiddleUI(this@JNCertStep2Activity, petNo ?: "")
                } else
                    ToastUtils.toast("证件号码不合法")
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
                super.error(code, errorMsg)
            }
        })

    }

    override fun onDestroy() {
        // Unregistering here matches the register call in initView.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        // Closes this step when an InfoCommitSuccessEvent is delivered on the main thread.
        finish()
    }
}
