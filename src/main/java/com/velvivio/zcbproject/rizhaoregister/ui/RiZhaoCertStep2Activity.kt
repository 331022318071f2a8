/*
 * Runs the pet owner identity step of registration. At construction it takes a shared
 * RegisterSubmitModel draft from LocalData, then fills the form from the server's saved owner
 * info, or from that cached draft when the server is not asked or fails. Photos of both card sides
 * are sent as Base64 for recognition, and once both are uploaded the recognised fields overwrite
 * the form. Submit checks each field, copies the values and image ids into the draft, and asks the
 * server to check the card number; only an accepted number stores the draft and routes to the next
 * screen. The screen closes when an InfoCommitSuccessEvent arrives on the EventBus.
 */
package com.velvivio.zcbproject.rizhaoregister.ui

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
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitModel
import com.velvivio.lbpet.base.router.rizhao.RiZhaoRouter
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.zcbproject.rizhaoregister.R
import com.velvivio.zcbproject.rizhaoregister.databinding.RizhaoActivityCertStep2LayoutBinding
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

class RiZhaoCertStep2Activity :
    CommBaseActivity() {
    /**
     * Set in getBindingView, and every view access below goes through it, so it must be inflated
     * before initView, the listeners or the callbacks touch it.
     */
    private lateinit var binding: RizhaoActivityCertStep2LayoutBinding
    override fun getBindingView(): View {
        binding = RizhaoActivityCertStep2LayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.rizhao_activity_cert_step2_layout
    }

    @JvmField
    var petNo: String? = null

    /**
     * Sex as a 1-based code (chooser index + 1), also passed back to singleChoose as the
     * preselected value. It starts at 0 and is only changed by the chooser, not by loaded or
     * recognised data.
     */
    private var sex = 0
    /**
     * Card type code: 1 ID card, 2 Hong Kong/Macau/Taiwan resident card, 3 passport, matching the
     * labels in putModelForCache. It is set from the chooser as index + 1, so the first item gives
     * 1, and it is also sent as the recognition type.
     */
    private var authNum = 0
    /**
     * Holds the last result of AdjustUtil.keyBoardShowAdjust and feeds it back on the next layout
     * pass while an input field has focus. It resets to 0 when neither field has focus.
     */
    private var scrollHeight = 0
    /**
     * The shared registration draft. It is edited in place and written back to LocalData only
     * after the card check passes.
     */
    private val model: RegisterSubmitModel

    /**
     * Wipes everything tied to the previous card: the number field, both upload slots, the stored
     * number, the ids and full paths of both images, and the recognition result. The caller
     * updates authNum afterwards, so the slots are reset using the old type.
     */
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

    /**
     * Runs at construction, so the draft is in place before initView and initData read it.
     */
    init {
        model = LocalData.getRegisterSubmitModel()
    }

    override fun initView() {
        // Must run before anything reads petNo, because injection is what fills it.
        ARouter.getInstance().inject(this)
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("犬主信息")
        initListener()
        // Runs on every global layout pass. While the card-number or mobile field has focus, the
        // adjust result carries over through scrollHeight. Otherwise the adjustment is called with
        // 10000 and scrollHeight is reset to 0.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            if (binding.etCardNum.hasFocus() || binding.etMobile.hasFocus()) {
                scrollHeight = AdjustUtil.keyBoardShowAdjust(
                    this@RiZhaoCertStep2Activity,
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
     * Replaces the owner sub-model with a fresh one that holds only the server's name, birthday
     * (converted from a timestamp), sex, card type and number. Any cached image paths are
     * therefore dropped before the form is rendered.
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

    /**
     * Renders the draft into the form. Any sex other than 1 shows "女", a null card type becomes 1,
     * and an unknown type shows a blank label. The mobile number always comes from the logged-in
     * user.
     */
    private fun putModelForCache() {
        binding.etRealname.setText(model.petOwnerRegisterModel.realname)
        binding.tvBirth.setText(model.petOwnerRegisterModel.birthday ?: "")
        binding.tvSex.setText(if (model.petOwnerRegisterModel.sex == 1) "男" else "女")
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
        val list = mutableListOf<PutImageDto>()
        // Slot 0 is the front and slot 1 the reverse, and submit reads them back by that index. An
        // empty PutImageDto marks an empty slot, while a saved image uses its full path as both id
        // and fullPath.
        if (model.petOwnerRegisterModel.cardFrontFull.isNullOrEmpty()) {
            list.add(PutImageDto())
        } else {
            val dto = PutImageDto()
            dto.id = model.petOwnerRegisterModel.cardFrontFull
            dto.fullPath = model.petOwnerRegisterModel.cardFrontFull
            list.add(dto)
        }
        if (model.petOwnerRegisterModel.cardReverSeFull.isNullOrEmpty()) {
            list.add(PutImageDto())
        } else {
            val dto = PutImageDto()
            dto.id = model.petOwnerRegisterModel.cardReverSeFull
            dto.fullPath = model.petOwnerRegisterModel.cardReverSeFull
            list.add(dto)
        }
        binding.lfiuCard.setImgsDatas(list)
        // The info block is shown only when both slots count as uploaded; otherwise its visibility
        // is left as it was.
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
            // The dialog preselects the current birthday when one is shown, otherwise today.
            if (binding.tvBirth.text.isNotBlank()) {
                ChooseDialogHelper.getInstances().showTimes(
                    this,
                    DateUtil.strToData(binding.tvBirth.text.trim { it <= ' ' }.toString())
                )
            } else {
                ChooseDialogHelper.getInstances().showTimes(this, Date())
            }
            // Dates after now are rejected: picking tomorrow makes chooseTime - currentTime
            // positive, so a toast appears and the field is left unchanged. A ParseException also
            // leaves it unchanged. The model's birthday is only written in submit.
            ChooseDialogHelper.getInstances().getResult { result, _ ->
                try {
                    val chooseTime = DateUtil.dateToStamp2(result)
                    val currentTime = DateUtil.getCurrentdate()
                    if (chooseTime - currentTime > 0) {
                        ToastUtils.showToast("请选择正确的出生日期")
                        return@getResult
                    }
                    binding.tvBirth.setText(result)
                } catch (e: ParseException) {
                }
            }
        }
        binding.tvSex.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            ChooseDialogHelper.getInstances()
                .singleChoose(sex, this, PetStrUtils.getInstances().userSex)
            ChooseDialogHelper.getInstances().getResult { result, index ->
                sex = index + 1
                model.petOwnerRegisterModel.sex = sex
                binding.tvSex.setText(result)
            }
        }
        binding.tvCardType.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            ChooseDialogHelper.getInstances().singleChoose(
                authNum,
                this@RiZhaoCertStep2Activity,
                PetStrUtils.getInstances().authType
            )
            ChooseDialogHelper.getInstances()
                .getResult { result, index ->
                    binding.tvCardType.setText(result)
                    // Picking the same type again only refreshes the label. A different type, for
                    // example going from 1 to 3, clears the old card data first and then switches
                    // the upload layout to the new type.
                    if (authNum == index + 1) {
                        return@getResult
                    }
                    clearByCartChange()
                    authNum = index + 1
                    binding.lfiuCard.setCardType(authNum)
                }
        }

        // Codes 101 and 102 tag the two card sides; putImageMethodForAI turns 101 into face 1 and
        // any other code into face 2.
        binding.lfiuCard.setImageUploadListener(
            101,
            102,
            0,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, code: Int) {
                    // A null buffer is ignored, so no upload or loading change happens for it.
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
     * The server is asked only when the logged-in user has a positive cityId; otherwise the cached
     * draft is rendered.
     */
    private fun getPowerRegisterData() {
        if (LocalData.getLoginUser().cityId > 0) {
            val model = AuthInfoModel()
            model.openCityId = LocalData.getLoginUser().cityId.toString()
            RestUtil.getPolicePointApi(this)
                .petOwnerRegisterInfo(
                    model,
                    object : RestCallback<SeeAuthInfoDto>() {
                        override fun success(t: SeeAuthInfoDto?) {
                            // A null body renders nothing, not even the cached draft.
                            if (t != null) {
                                putModelForOnline(t)
                            }
                        }

                        override fun error(code: String?, errorMsg: String?) {
                            // Error code 3211 falls back to the cached model quietly. Any other
                            // error shows its message and also falls back.
                            if (code != "3211") {
                                ToastUtils.toast(errorMsg)
                            }
                            putModelForCache()

                        }
                    },
                )
        } else {
            putModelForCache()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every activity result to the upload layout without filtering by request code.
        binding.lfiuCard.onActivityResult(requestCode, resultCode, data)
    }

    private fun putImageMethodForAI(bitmapByte: ByteArray, code: Int) {
        // NO_WRAP keeps the Base64 text on one line for the request body.
        val s = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val model = FileRecognitionBase64Model()
        model.fileBase64 = s
        model.suffix = "jpeg"
        model.face = if (code == 101) {
            1
        } else {
            2
        }
        // 证件类型：1：身份证；2：港澳台居民身份证；3：护照
        model.type = authNum
        RestUtil.getPolicePointApi(this)
            .uploadRecognitionImgForJN(
                model,
                object : RestCallback<UploadRecognitionImgDto>() {
                    override fun success(t: UploadRecognitionImgDto?) {
                        val cardNum =
                            t?.fileCertificateDTO?.wordsResult?.cardNum ?: ""
                        // The recognition result is kept only when its card number is longer than
                        // 10 characters. An 18-character ID number is kept, while a missing number
                        // becomes "" and leaves the earlier bean in place. The slot is still
                        // marked uploaded either way.
                        if (cardNum.length > 10) {
                            this@RiZhaoCertStep2Activity.model.fileCertificateDTOBean =
                                t?.fileCertificateDTO ?: UploadRecognitionImgDto.FileCertificateDTOBean()
                        }
                        binding.lfiuCard.onUploadSuccess(t, code)
                        // Called after each upload, but it only acts once both sides are done.
                        setMoreInfoUi()
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        ToastUtils.toast(
                            errorMsg ?: "",
                        )
                        super.error(code, errorMsg)
                    }
                },
            )
    }

    /**
     * Overwrites name, birthday, sex, number and mobile with the recognised values, but only when
     * both sides are uploaded. A sex of "1", or none, shows "男" and stores 1; anything else shows
     * "女" and stores 2. The sex field used to preselect the chooser is not updated.
     */
    private fun setMoreInfoUi() {
        if (binding.lfiuCard.isUploadOne && binding.lfiuCard.isUploadTwo) {
            binding.llInfo.visibility = View.VISIBLE
            binding.etRealname.setText(model.fileCertificateDTOBean.wordsResult?.nameChn)
            binding.tvBirth.setText(model.fileCertificateDTOBean.wordsResult?.birthday)
            binding.tvSex.setText((if (model.fileCertificateDTOBean?.wordsResult?.sex ?: "1" == "1") "男" else "女"))
            model.petOwnerRegisterModel.sex = if (model.fileCertificateDTOBean?.wordsResult?.sex ?: "1" == "1") 1 else 2
            binding.etCardNum.setText(model.fileCertificateDTOBean.wordsResult?.cardNum)
            binding.etMobile.setText(LocalData.getLoginUser().phone ?: "")
        }
    }

    /**
     * Each check stops at the first failure with a toast. Values are copied into the draft as each
     * check passes, so an early return leaves earlier fields changed in memory but not saved to
     * LocalData.
     */
    private fun submit() {
        if (binding.etRealname.text.isBlank()) {
            ToastUtils.toast("请输入姓名")
            return
        }
        // Reached only for non-blank text, so a 21-character name is rejected here.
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
        // Only the label is checked for blankness; the code stored is authNum.
        model.petOwnerRegisterModel.cardType = authNum
        if (binding.etCardNum.text.isBlank()) {
            ToastUtils.toast("请输入证件号码")
            return
        }
        model.petOwnerRegisterModel.cardNo = binding.etCardNum.text.toString()
        val data = binding.lfiuCard.imgsDatas
        // Entries past index 1 are ignored. A null list leaves the image values already in the
        // draft, which may come from the cache.
        data?.forEachIndexed { index, dto ->
            if (index == 0) {
                model.petOwnerRegisterModel.cardFront = dto.id
                model.petOwnerRegisterModel.cardFrontFull = dto.fullPath
            }
            if (index == 1) {
                model.petOwnerRegisterModel.cardReverse = dto.id
                model.petOwnerRegisterModel.cardReverSeFull = dto.fullPath
            }
        }
        // Both sides need an id before the server check is made.
        if (model.petOwnerRegisterModel.cardFront.isNullOrEmpty() || model.petOwnerRegisterModel.cardReverse.isNullOrEmpty()) {
            ToastUtils.toast("请上传证件照")
            return
        } else {
            // This local CheckCardModel shadows the draft field, so the draft is reached through
            // the qualified this@ reference below.
            val model = CheckCardModel()
            model.cardNo = this@RiZhaoCertStep2Activity.model.petOwnerRegisterModel.cardNo
            model.cardType = this@RiZhaoCertStep2Activity.model.petOwnerRegisterModel.cardType ?: 1
            model.firstRegister = 1
            RestUtil.getPolicePointApi(this)
                .checkCard(model, object : RestCallback<CheckCardDto>() {
                    override fun success(t: CheckCardDto?) {
                        // Only a non-null body with status true saves the draft and routes on with
                        // petNo ("" if null). This screen stays open until an
                        // InfoCommitSuccessEvent closes it.
                        if (t != null && t.status) {
                            LocalData.setRegisterSubmitModel(this@RiZhaoCertStep2Activity.model)
                            RiZhaoRouter.toCertStep2MiddleUI(this@RiZhaoCertStep2Activity, petNo ?: "")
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
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, matching the register in initView.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Delivered on the main thread, and it finishes this screen whenever the event is posted.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }
}
