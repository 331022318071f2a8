/*
 * Collects a dog's details for a registration application and submits them: nickname, breed,
 * color, sex, age, last immunity date, type and sterilization, plus several photo sets. The
 * register model shared through LocalData is restored into the form in initData and edited through
 * the pickers and upload layouts wired in initListener. submit then validates it, writes it back
 * to LocalData and hands it to PetRegistHelper. Each upload layout passes compressed bytes and its
 * slot code to putImageMethod, which sends the upload result back to every layout with that code.
 * initView must run first: it inflates the binding, injects the routed optType and petNo, and
 * registers with EventBus so that a commit-success event closes the screen.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import android.content.Intent
import android.graphics.Paint
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.bean.PetAgeChoiceBean
import com.velvivio.lbpet.base.bean.SelectPetBean
import com.velvivio.lbpet.base.config.StandardPetType
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.InformationDto
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.model.InformationModel
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.router.zhuzhou.ZhuZhouRouter
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.lbpet.base.widgets.itemview.ChoicePetAgePopWindow
import com.velvivio.zcbproject.zhuzhou.R
import com.velvivio.zcbproject.zhuzhou.databinding.ZhuzhouActivityCertStep3LayoutBinding
import com.velvivio.zcbproject.zhuzhou.ui.helper.PetRegistHelper
import com.velvivio.zcbproject.zhuzhou.ui.helper.callback.LoadingCallback
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.AdjustUtil
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.InputTools
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.widgets.dialog.PetOtherColorDialog
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import java.text.ParseException
import java.util.ArrayList
import java.util.Date

class ZhuZhouCertStep3Activity : ZhuZhouCertStepBaseActivity() {
    /**
     * Sets the owner type in submit (true writes ownerType 2, false writes 1) and is passed on to
     * PetRegistHelper.
     */
    @JvmField
    var isUnit = false
    /**
     * Register model shared with the other steps through LocalData; this screen changes it in
     * place and stores it again with setRegisterSubmitModel just before submitting.
     */
    val model = LocalData.getRegisterSubmitModel()
    lateinit var binding: ZhuzhouActivityCertStep3LayoutBinding
    /**
     * Zero means unset and blocks submit; otherwise it holds the picker position plus one, so
     * position 0 stores 1 and the label is read back at index sex - 1.
     */
    private var sex = 0//性别
    /**
     * Zero means unset and blocks submit; for key 9 the label text is kept as colorOther, both
     * when restoring and when submitting.
     */
    var selectColor = 0//犬只毛色
    /**
     * Zero blocks submit; for id 121 the shown text comes from breedOther instead of the breed
     * list.
     */
    private var breed = 0//犬的品种
    private var breedOther: String? = null//其他品种名称
    var colorOther= ""//其他毛色
    /**
     * Recomputed through getPetForbit whenever breed changes, and checked by submit before
     * anything is sent.
     */
    private var isForbit = false //是否是禁养犬只
    /**
     * Stays null until an age is picked or restored; in that case submit computes the birthday
     * from year 0 and month 1.
     */
    private var ageBean: PetAgeChoiceBean? = null
    /**
     * Replaced in initView by the number of configured image labels; submit requires at least this
     * many immunity images unless the commitment letter is agreed.
     */
    private var immunityProofPhotoCount = 2//免疫证明图片数量
    /**
     * Holds the value last returned by AdjustUtil.keyBoardShowAdjust while etName has focus; zero
     * means no shift is in effect.
     */
    private var scrollHeight = 0//键盘弹出时布局的滚动高度
    /**
     * Filled by ARouter injection in initView and passed unchanged to PetRegistHelper.
     */
    @Autowired
    @JvmField
    var optType: Int = 0
    /**
     * Filled by ARouter injection; when non-empty, initData fetches this pet's stored info, and
     * submit passes it on, or an empty string when null.
     */
    @Autowired
    @JvmField
    var petNo: String? = ""
    fun getBreedOther(): String? {
        return breedOther
    }

    fun setBreedOther(breedOther: String?) {
        this.breedOther = breedOther
    }

    override fun getConteLayoutId(): Int {
        return R.layout.zhuzhou_activity_cert_step3_layout
    }

    /**
     * The base activity's next button runs the full validation; nothing is sent if any check
     * fails.
     */
    override fun onNextClick() {
        submit()
    }

    override fun onDestroy() {
        // Pairs with the register call in initView, so the activity stops receiving events once it
        // is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Any commit-success event, delivered on the main thread, closes this step.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    public override fun initView() {
        super.initView()
        binding = ZhuzhouActivityCertStep3LayoutBinding.inflate(layoutInflater)
        val layout = findViewById<View>(R.id.flContent) as FrameLayout
        // Detaches the inflated root from any existing parent first, because addView throws when a
        // view already has a parent.
        if (binding.getRoot().getParent() != null) {
            (binding.getRoot().getParent() as ViewGroup).removeView(binding.getRoot())
        }
        layout.addView(binding.getRoot())
        // Injection fills optType and petNo, so any code that reads them must run after this call.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        setTitle("养犬登记申请")
        getNextButton()?.text = "提交犬证登记"
        binding.lfiuMyz.setDescText(LocalData.getStandardCityConfigDto().cityFormImmuneProofTxt)
        binding.tvPetNature.setLable(LocalData.getStandardCityConfigDto().certDogTypeFromDto.label)
        // The label array must be non-null. Its size becomes the required immunity image count,
        // and at most the first three labels are applied; for example, two labels set label1 and
        // label2 and call setNum(2).
        var labels = LocalData.getStandardCityConfigDto().cityFormImmuneProofImageLabelsArray
        immunityProofPhotoCount = labels!!.size
        if (immunityProofPhotoCount > 0) binding.lfiuMyz.setPhotoLable1(labels[0])
        if (immunityProofPhotoCount > 1) binding.lfiuMyz.setPhotoLable2(labels[1])
        if (immunityProofPhotoCount > 2) binding.lfiuMyz.setPhotoLable3(labels[2])
        binding.lfiuMyz.setNum(immunityProofPhotoCount)
        binding.liuPurposeImages.setDescText(LocalData.getStandardCityConfigDto().cityFormPurposeTxt)
        //关闭线上支付 并且 不可选择收费点的时候 使用默认免疫点
        if (LocalData.getStandCertProcessSwitchDto().getOnlinePayFlag() == 0
            && LocalData.getStandCertProcessSwitchDto().getPointChosenFlag() == 0
        ) {
            // Uses the owner's district, street and police station ids, which the shared model
            // already holds from the owner step.
            PetRegistHelper.defaultImmunityPoint(
                this,
                model.petOwnerRegisterModel.districtId,
                model.petOwnerRegisterModel.streetId,
                model.petOwnerRegisterModel.policeStationId
            )
        }
        binding.tvCommitLetter.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        initListener()
        getDialogHintMsg()
        // Runs on every global layout pass, which includes the keyboard showing and hiding. While
        // etName has focus the container is shifted and the returned height is kept; otherwise the
        // layout is reset and scrollHeight is set back to zero.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            if (binding.etName.hasFocus()) {
                // The title bar gets an image background while the layout is shifted.
                titleBar?.setBackgroundResource(R.mipmap.common_cert_top_titler_bg)
                scrollHeight = AdjustUtil.keyBoardShowAdjust(
                    this@ZhuZhouCertStep3Activity, getllContainer(),
                    binding.etName, scrollHeight
                )
            } else {
                Log.d(
                    "devtag",
                    "强制恢复布局 scrollHeight:$scrollHeight"
                )
                // The transparent title bar is restored only when a shift had actually been
                // applied.
                if (scrollHeight != 0) {
                    titleBar?.setBackgroundColor(
                        ContextCompat.getColor(
                            this@ZhuZhouCertStep3Activity,
                            R.color.transparent
                        )
                    )
                }
                // Called with a fixed 10000 in place of the tracked height on every unfocused
                // pass, not only after a shift.
                AdjustUtil.keyBoardShowAdjust(
                    this@ZhuZhouCertStep3Activity, getllContainer(), binding.etName, 10000
                )
                scrollHeight = 0
            }
        }
    }

    /**
     * Matches the commitment-letter row and the immunity upload layout to the city flag and the
     * model's letter state. With cityImmuneCommit 1 and the letter already agreed, the uploads are
     * hidden, and both myzImageMap and the layout are cleared. Otherwise the uploads stay visible.
     * Any other flag hides only the letter row.
     */
    fun checkNeedCommitLetter() {
        val flag = LocalData.getStandardCityConfigDto().cityImmuneCommit
        if (flag == 1) {
            binding.llMyzCommit.visibility = View.VISIBLE
            binding.lfiuMyz.visibility = View.VISIBLE
            if (model != null) {
                if (model.petRegisterModel != null && model.petRegisterModel.quarantineCommitmentLetter == 1) {
                    binding.tvChengnuo.text = "您已"
                    binding.tvUploadMyzTxt.visibility = View.GONE
                    binding.ivSelect.visibility = View.VISIBLE
                    binding.lfiuMyz.visibility = View.GONE
                    model.myzImageMap.clear()
                    binding.lfiuMyz.clear()
                    return
                }
            }
            binding.tvChengnuo.text = "您可以"
            binding.tvUploadMyzTxt.visibility = View.VISIBLE
            binding.ivSelect.visibility = View.GONE
            binding.lfiuMyz.visibility = View.VISIBLE
        } else {
            binding.llMyzCommit.visibility = View.GONE
            binding.lfiuMyz.visibility = View.VISIBLE
        }
    }

    /**
     * 获取免疫证明提示弹窗信息
     */
    private fun getDialogHintMsg() {
        // Requests copywriting of type 22 for the logged-in user's city; the result fills the hint
        // dialog of the immunity upload layout.
        val model = CopywritingModel()
        model.openCityId = LocalData.getLoginUser().cityId
        model.type = 22
        RestUtil.getZcbPointApi(this).copywritingInfo(model,
            object : RestCallback<CopywritingDto>() {
                override fun success(copywritingDto: CopywritingDto?) {
                    if (copywritingDto != null) {
                        // An empty title is replaced by a fixed default; a null response sets an
                        // empty title and content.
                        if (copywritingDto.title.length == 0) {
                            copywritingDto.title = "免疫证提示"
                        }
                        binding.lfiuMyz.setDialogMsg(copywritingDto.title, copywritingDto.content, 1)
                    }else{
                        binding.lfiuMyz.setDialogMsg("","", 1)
                    }
                }
            })
    }

    private fun initListener() {
        // Tapping the visible check mark withdraws the letter: the flag goes back to 0, and
        // checkNeedCommitLetter shows the upload layout again.
        binding.ivSelect.setOnClickListener { view: View ->
            if (view.visibility == View.VISIBLE) {
                model?.petRegisterModel?.quarantineCommitmentLetter = 0
                checkNeedCommitLetter()
            }
        }
        binding.tvCommitLetter.setOnClickListener {
            DialogUtils.createCommitLetterDialog(this, "承诺函",
                LocalData.getStandardCityConfigDto().cityCommitLetter,
                object : DialogUtils.CommitLetterListener {
                    // Agreeing sets the letter flag to 1 whatever isChecked is. This hides and
                    // clears the immunity uploads and lets submit skip their count check.
                    override fun onAgree(isChecked: Boolean) {
                        model.petRegisterModel.quarantineCommitmentLetter = 1
                        checkNeedCommitLetter()
                    }
                }).show()
        }
        // Codes 101, 107 and 109 identify the immunity-proof slots. Each layout forwards
        // compressed bytes with its slot code to putImageMethod and toggles the loading indicator
        // around compression.
        binding.lfiuMyz.setImageUploadListener(
            101,
            107,
            109,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, code: Int) {
                    if (buf != null) {
                        putImageMethod(buf, code)
                    }
                }

                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }
            })
        // Three dog-photo slots with codes 102 to 104; submit reads them back by list position as
        // left, front and right.
        binding.lfiuPetPhoto.setImageUploadListener(
            102,
            103,
            104,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, code: Int) {
                    if (buf != null) {
                        putImageMethod(buf, code)
                    }
                }

                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }
            })
        // Purpose proof images all share the single code 108.
        binding.liuPurposeImages.setImageUploadListener(108,
            object : LableImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, code: Int) {
                    if (buf != null) {
                        putImageMethod(buf, code)
                    }
                }

                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }
            })
        binding.tvDogType.setOnClickListener {
            ZCBRouter.toSelectBreedUIForResult(this)
        }
        binding.tvDogColor.setOnClickListener {
            hideSoftKeyboard()
            // Names and keys are copied in the same map iteration, so one picker position indexes
            // both lists; for example, position 2 stores colorsKeyList[2].
            val colors = PetStrUtils.getInstances().getColorList()
            val colorNames: ArrayList<String> = ArrayList<String>()
            val colorsKeyList: ArrayList<Int> = ArrayList<Int>()
            for ((key, value) in colors) {
                colorNames.add(value)
                colorsKeyList.add(key)
            }

            if (colorNames.size > 0) {
                ChooseDialogHelper.getInstances().singleChoose(0, this, colorNames)
                ChooseDialogHelper.getInstances().getResult { select: String?, selectPosition: Int ->
                    if ("其他" == select) {
                        if (otherColorDialog == null) {
                            otherColorDialog = PetOtherColorDialog(this)
                            otherColorDialog!!.setOnSelectListener(object :
                                PetOtherColorDialog.OnSelectListener {
                                override fun onConfirm(text: String) {
                                    if (TextUtils.isEmpty(text)) {
                                        ToastUtils.toast("请输入毛色")
                                        return
                                    } else {
                                        colorOther = text!!
                                        binding.tvDogColor.text = text
                                        selectColor = colorsKeyList[selectPosition]
                                        otherColorDialog!!.dismiss()
                                    }
                                }
                            })
                        }
                        otherColorDialog?.show()
                    } else {
                        // A normal pick clears any earlier free-text color.
                        colorOther = ""
                        binding.tvDogColor.text = select ?: ""
                        selectColor = colorsKeyList[selectPosition]
                    }
                }
            } else {
                ToastUtils.toast("暂无犬只毛色")
            }


        }
        binding.tvDogSex.setOnClickListener {
            ChooseDialogHelper.getInstances().singleChoose(
                0, this, PetStrUtils.getInstances().getPetSexList()
            )
            ChooseDialogHelper.getInstances().getResult { select: String?, selectPosition: Int ->
                binding.tvDogSex.text = select ?: ""
                // Positions start at 0 and stored sex values start at 1.
                sex = selectPosition + 1
            }
        }
        binding.tvDogAge.setOnClickListener {
            // The current year and month, or empty strings, preselect the age window.
            val strYear = ageBean?.strYear ?: ""
            val strMouth = ageBean?.strMouth ?: ""
            val ageWindow = ChoicePetAgePopWindow(this, strYear, strMouth)
            ageWindow.showAtLocation(binding.tvDogAge, Gravity.BOTTOM, 0, 0)
            ageWindow.setOnPetAgeCListener { bean, _, _ ->
                binding.tvDogAge.text = bean.strAge
                ageBean = bean
            }
        }
        binding.tvImmuneTime.setOnClickListener {
            InputTools.HideKeyboard(binding.tvImmuneTime)
            // Non-blank text preselects the date dialog with the parsed date; otherwise it opens
            // on today.
            if (!binding.tvImmuneTime.text.isBlank()) {
                ChooseDialogHelper.getInstances()
                    .showTimes(this, DateUtil.strToData(binding.tvImmuneTime.text.trim { it <= ' ' }.toString()))
            } else {
                ChooseDialogHelper.getInstances().showTimes(this, Date())
            }
            ChooseDialogHelper.getInstances()
                .getResult { select: String?, selectPosition: Int ->
                    try {
                        // A date later than now is rejected with a toast; a ParseException leaves
                        // the field unchanged.
                        if (DateUtil.dateToStamp2(select) - DateUtil.getCurrentdate() > 0) {
                            ToastUtils.showToast("请选择正确的免疫时间")
                        } else {
                            binding.tvImmuneTime.text = select ?: ""
                        }
                    } catch (parseException: ParseException) {
                    }
                }
        }
        // Two sterilization slots, codes 105 and 106, with no third code.
        binding.lfiuSterilization.setImageUploadListener(
            105,
            106,
            null,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, code: Int) {
                    if (buf != null) {
                        putImageMethod(buf, code)
                    }
                }

                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }
            })
        binding.tvPetNature.setOnClickListener {
            // The current purpose, or 0 when unset, preselects the picker. The chosen label is
            // turned back into a type value by StandardPetType.findType, and then the purpose UI
            // is refreshed.
            ChooseDialogHelper.getInstances().singleChoose(
                model.petSaveModel.purpose ?: 0, this,
                StandardPetType.getTypeList()
            )
            ChooseDialogHelper.getInstances().getResult { select: String?, selectPosition: Int ->
                binding.tvPetNature.text = select ?: ""
                model.petSaveModel.purpose = StandardPetType.findType(
                    select!!
                )
                setPurposeUI()
            }
        }
        // Checking yes sets sterilizationFlag to 1 and shows the proof section only when the
        // process switch asks for sterilization proof. Any other state sets the flag to 0 and
        // hides the section.
        binding.rgSterilization.setOnCheckedChangeListener { buttonView: RadioGroup?, checkedId: Int ->
            val checkId: Int = binding.rgSterilization.getCheckedRadioButtonId()
            if (checkId == binding.rbSterilizationYes.getId()) {
                model.petRegisterModel.sterilizationFlag = 1
                if (LocalData.getStandCertProcessSwitchDto().petSterilizationProofFlag == 1) {
                    binding.llSterilization.visibility = View.VISIBLE
                } else {
                    binding.llSterilization.visibility = View.GONE
                }
            } else {
                model.petRegisterModel.sterilizationFlag = 0
                binding.llSterilization.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the purpose label and the proof section for the current purpose. In the switch a null
     * purpose counts as 1, so unset and 1 both hide the section and show the first description
     * text. Types 2 and 3 show the section with their own texts, and other values leave the views
     * unchanged. With the proof switch off the section is always hidden.
     */
    private fun setPurposeUI() {
        if (model.petSaveModel.purpose ?: 0 > 0) {
            binding.tvPetNature.setText(
                StandardPetType.findValue(
                    model.petSaveModel.purpose ?: 1
                )
            )
        }
        if (LocalData.getStandCertProcessSwitchDto().petPurposeProofFlag == 1) { //犬只类型是否需要上传证明 1-需要
            when (model.petSaveModel.purpose ?: 1) {
                0, 1 -> {
                    binding.llPurposeZm.visibility = View.GONE
                    binding.tvPurposeDesc.text = LocalData.getStandardCityConfigDto()
                        .cityFormPurposeImsTxt1
                }
                2 -> {
                    binding.llPurposeZm.visibility = View.VISIBLE
                    binding.tvPurposeDesc.text = LocalData.getStandardCityConfigDto()
                        .cityFormPurposeImsTxt3
                }
                3 -> {
                    binding.llPurposeZm.visibility = View.VISIBLE
                    binding.tvPurposeDesc.text = LocalData.getStandardCityConfigDto()
                        .cityFormPurposeImsTxt2
                }
                else -> {
                }
            }
        } else {
            binding.llPurposeZm.visibility = View.GONE
        }
    }


    /**
     * 判断品种是否为禁养犬只
     */
    private fun getPetForbit(breed: Int?): Boolean {
        // Null returns false. Otherwise it returns true only when a breed in breedListNoIcon has
        // this id, has isForbid set and has status 1; a forbidden breed with status 0 does not
        // block.
        if (breed != null) {
            for (breedDto in PetStrUtils.getInstances().breedListNoIcon) {
                if (breed == breedDto.id
                    && breedDto.isForbid && 1 == breedDto.status
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Restores the form from the shared model. When petNo is given, it also requests the server's
     * pet info, which overwrites the same fields when it arrives.
     */
    override fun initData() {
        // Both calls come before the lookups below that read breed and color names.
        PetStrUtils.getInstances().getPetBreeds()
        PetStrUtils.getInstances().getPetColors()
        if (model == null) return
        binding.etNickname.setText(model.petSaveModel.nickname)
        // When both a breed id and its stored name exist, breedOther is restored as well; breed
        // 121 then shows breedOther instead of a list name.
        if (model.petSaveModel.breed ?: 0 > 0
            && model.petSaveModel.breedStr.length > 0
        ) {
            breed = model.petSaveModel.breed ?: 0
            breedOther = model.petSaveModel.breedOther
            isForbit = getPetForbit(breed)
            if (null != model.petSaveModel.breed && 121 == model.petSaveModel.breed) {
                binding.tvDogType.text = model.petSaveModel.breedOther ?: ""
            } else {
                binding.tvDogType.text = PetStrUtils.getInstances().getBreedList()
                    .get(breed) ?: ""
            }
        } else {
            // Otherwise only the id is restored (0 when null), and the label is the list name for
            // that id, or empty when it is missing.
            breed = model.petSaveModel.breed ?: 0
            isForbit = getPetForbit(breed)
            binding.tvDogType.text = PetStrUtils.getInstances().getBreedList().get(breed) ?: ""
        }

        // Color 9 with stored free text shows that text and restores colorOther; any other value
        // shows the list name for its key.
        if (null != model.petSaveModel.color && 9 == model.petSaveModel.color
            && !TextUtils.isEmpty(model.petSaveModel.colorOther)
        ) {
            binding.tvDogColor.text = model.petSaveModel.colorOther ?: ""
            selectColor = model.petSaveModel.color ?: 0
            colorOther = model.petSaveModel.colorOther ?: ""
        } else {
            binding.tvDogColor.text = PetStrUtils.getInstances().getColorList()
                .get(model.petSaveModel.color) ?: ""
            selectColor = model.petSaveModel.color ?: 0
        }
        // A positive sex maps back to its label at index sex - 1.
        if (model.petSaveModel.sex ?: 0 > 0) {
            sex = model.petSaveModel.sex ?: 1
            binding.tvDogSex.text = PetStrUtils.getInstances().getPetSexList()
                .get(sex - 1)
        }
        if (model.petSaveModel.selectAgeBean != null
            && !TextUtils.isEmpty(model.petSaveModel.selectAgeBean?.strAge)
        ) {
            ageBean = model.petSaveModel.selectAgeBean
            binding.tvDogAge.text = ageBean?.strAge ?: ""
        }
        // quarantineTime holds the numeric stamp string written by submit and is shown as a
        // year-month-date.
        if (!model.petSaveModel.quarantineTime.isNullOrEmpty()) {
            binding.tvImmuneTime.text =
                DateUtil.getYearMonthDate(model.petSaveModel.quarantineTime!!.toLong())
        }
        // The fetch is asynchronous, so setPetInfo later overwrites the values restored here.
        if ((petNo?.length ?: 0) > 0) {
            petNo?.let { getPetInfo(it) }
        }
        setPurposeUI()
        checkNeedCommitLetter()
        //免疫证编号
        binding.etName.setText(model.petSaveModel.quarantineNo)
        //免疫证明图片
        var myzs = ArrayList<PutImageDto>()
        // Immunity images accepted by an earlier submit are copied from myzImageMap so the layout
        // can show them again.
        for (imgBean in model.myzImageMap) {
            myzs.add(imgBean)
        }
        binding.lfiuMyz.setImgsDatas(myzs)
        //犬只用途
        var petPurposes = ArrayList<PutImageDto>()
        for (imgBean in model.purposeImgMap) {
            petPurposes.add(imgBean)
        }
        binding.liuPurposeImages.setImgsDatas(petPurposes)
        //犬正面照，侧面照
        var petPhotos = ArrayList<PutImageDto>()
        // Always builds three entries, in left, front and right order, with an empty PutImageDto
        // for each missing photo, so every slot keeps its position.
        if (model.petSaveModel.photoLeftFull.length > 0) {
            val dto = PutImageDto()
            dto.id = model.petSaveModel.photoLeftFull
            dto.fullPath = model.petSaveModel.photoLeftFull
            petPhotos.add(dto)
        } else {
            petPhotos.add(PutImageDto())
        }
        if (model.petSaveModel.photoFrontFull.length > 0) {
            val dto = PutImageDto()
            dto.id = model.petSaveModel.photoFrontFull
            dto.fullPath = model.petSaveModel.photoFrontFull
            petPhotos.add(dto)
        } else {
            petPhotos.add(PutImageDto())
        }
        if (model.petSaveModel.photoRightFull.length > 0) {
            val dto = PutImageDto()
            dto.id = model.petSaveModel.photoRightFull
            dto.fullPath = model.petSaveModel.photoRightFull
            petPhotos.add(dto)
        } else {
            petPhotos.add(PutImageDto())
        }
        binding.lfiuPetPhoto.setImgsDatas(petPhotos)
        //绝育证明
        var sterilizationImglist = ArrayList<PutImageDto>()
        // Sterilization state is restored the same way the radio listener sets it; the proof
        // section shows only when the dog is sterilized and the proof switch is on.
        if (model.petRegisterModel.sterilizationFlag == 1) {
            if (LocalData.getStandCertProcessSwitchDto().petSterilizationProofFlag == 1) {
                binding.llSterilization.visibility = View.VISIBLE
            } else {
                binding.llSterilization.visibility = View.GONE
            }
            binding.rbSterilizationYes.setChecked(true)
        } else {
            binding.llSterilization.visibility = View.GONE
            binding.rbSterilizationYes.setChecked(false)
        }
        // Always builds two entries in fixed order, the sterilization image and then the medical
        // certificate image, each empty when not stored.
        if (StringUtils.isNotEmpty(model.petRegisterModel.sterilizationImage)) {
            val dto = PutImageDto()
            dto.id = model.petRegisterModel.sterilizationImage
            dto.fullPath = model.petRegisterModel.sterilizationImage
            sterilizationImglist.add(dto)
        } else {
            sterilizationImglist.add(PutImageDto())
        }
        if (StringUtils.isNotEmpty(model.petRegisterModel.sterilizationMedicalCertImage)) {
            val dto = PutImageDto()
            dto.id = model.petRegisterModel.sterilizationMedicalCertImage
            dto.fullPath = model.petRegisterModel.sterilizationMedicalCertImage
            sterilizationImglist.add(dto)
        } else {
            sterilizationImglist.add(PutImageDto())
        }
        binding.lfiuSterilization.setImgsDatas(sterilizationImglist)
    }

    /**
     * 获取宠物列表
     */
    private fun getPetList() {
        RestUtil.getZcbPointApi(this).petList(PetInformationModel(),
            object : RestCallback<List<PetInformationDto>>() {
                override fun success(petInformationDtos: List<PetInformationDto>?) {
                    if (petInformationDtos != null && petInformationDtos.isNotEmpty()) {
                        val petNo = filterPet(petInformationDtos).petNo
                        getPetInfo(petNo)
                        if (petNo != null) {
                            model.petSaveModel.petNo = petNo
                            model.petRegisterModel.petNo = petNo
                        }
                    }
                }
            })
    }

    /**
     * 找到编号对应的犬只，找不到时取第一只
     */
    private fun filterPet(petInformationDtos: List<PetInformationDto>): PetInformationDto {
        var resultDto: PetInformationDto? = null
        for (bean in petInformationDtos) {
            if (bean.petNo == petNo) {
                resultDto = bean
            }
        }
        return resultDto ?: petInformationDtos[0]
    }

    /**
     *获取宠物信息
     */
    private fun getPetInfo(petNo: String?) {
        val model = InformationModel()
        model.petNo = petNo
        RestUtil.getPolicePointApi(this).petInfo(model,
            object : RestCallback<InformationDto>() {
                override fun success(informationDto: InformationDto?) {
                    if (informationDto != null) {
                        this@ZhuZhouCertStep3Activity.model.petSaveModel.petNo = petNo
                        this@ZhuZhouCertStep3Activity.model.petRegisterModel.petNo = petNo
                        setPetInfo(informationDto)
                    }
                }
            })
    }

    /**
     * Copies server pet info into the form state and labels. Breed, color and sex labels update
     * only when their values are positive; breed 121 and color 9 show their free-text fields. A
     * positive birthday is turned into an age bean by AgeUtil and replaces any restored age.
     */
    private fun setPetInfo(informationDto: InformationDto) {
        breed = informationDto.breed
        isForbit = getPetForbit(breed)
        breedOther = informationDto.breedOther
        selectColor = informationDto.color
        colorOther = informationDto.colorOther ?: ""
        sex = informationDto.sex
        binding.etNickname.setText(informationDto.nickname)
        if (breed > 0) {
            if (121 == breed) {
                binding.tvDogType.text = informationDto.breedOther
            } else {
                binding.tvDogType.text = PetStrUtils.getInstances().getBreedList()
                    .get(informationDto.breed) ?: ""
            }
        }
        if (selectColor > 0) {
            if (9 == selectColor) {
                binding.tvDogColor.text = informationDto.colorOther
            } else {
                binding.tvDogColor.text = PetStrUtils.getInstances().getColorList()
                    .get(selectColor) ?: ""
            }
        }
        if (sex > 0) {
            binding.tvDogSex.text = PetStrUtils.getInstances().getPetSexList()
                .get(sex - 1)
        }
        if (informationDto.birthday > 0) {
            val bean = AgeUtil.getNewAgeStr(informationDto.birthday)
            binding.tvDogAge.text = bean.strAge
            ageBean = bean
        }
    }


    /**
     * 提交注册
     */
    private fun submit() {
        // Checks run field by field and stop at the first failure with a toast. Fields that passed
        // are already written to the shared model, so those values stay updated even when submit
        // stops.
        if (binding.etNickname.text == null || binding.etNickname.text.length == 0) {
            ToastUtils.toast("请填写昵称")
            return
        }
        model.petSaveModel.nickname = binding.etNickname.text
        if (breed == 0) {
            ToastUtils.toast("请选择品种")
            return
        }
        model.petSaveModel.breed = breed
        model.petSaveModel.breedStr = binding.tvDogType.text
        // For breed 121 the shown text is the custom breed name, and it is saved as breedOther.
        if (breed == 121) {
            model.petSaveModel.breedOther = binding.tvDogType.text
        }
        // This check comes after the breed is written to the model, so the model keeps the chosen
        // breed even when submit stops here.
        if (isForbit) {
            ToastUtils.showToast("犬只品种为禁养犬只无法提交")
            return
        }
        //上次免疫时间
        if (binding.tvImmuneTime.visibility == View.VISIBLE) {
            // The time is required only while the field is visible. It is stored as the numeric
            // stamp from DateUtil.dateToStamp2, turned into a string; a parse failure keeps the
            // previous value.
            if (binding.tvImmuneTime.text.trim().toString().length == 0) {
                ToastUtils.showToast("请输入免疫时间")
                return
            }
            try {
                model.petSaveModel.quarantineTime =
                    DateUtil.dateToStamp2(binding.tvImmuneTime.text.trim().toString())
                        .toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (selectColor == 0) {
            ToastUtils.toast("请选择毛色")
            return
        }
        model.petSaveModel.color = selectColor
        // For color 9 the shown label is the free text and is saved as colorOther.
        if (selectColor == 9) {
            model.petSaveModel.colorOther = binding.tvDogColor.text
        }
        if (sex == 0) {
            ToastUtils.toast("请选择犬只性别")
            return
        }
        model.petSaveModel.sex = sex
        if (binding.tvDogAge.text.length == 0) {
            ToastUtils.toast("请选择年龄")
            return
        }
        // The birthday comes from AgeUtil.getNewBirthDay with the picked year and month, or 0 and
        // 1 without an age bean, and is stored as a string.
        model.petSaveModel.birthday =
            "" + AgeUtil.getNewBirthDay(if (ageBean == null) 0 else ageBean!!.year,
                if (ageBean == null) 1 else ageBean!!.mouth)
        model.petSaveModel.selectAgeBean = ageBean
        //犬正面照，侧面照
        if ((binding.lfiuPetPhoto.imgsDatas?.size ?: 0) < 3) {
            ToastUtils.toast("请上传犬只照片")
            return
        } else {
            // Indexes 0, 1 and 2 fill the left, front and right fields. A slot whose id and
            // fullPath are both null is one of the empty placeholders from initData and stops
            // submit.
            for ((index, imgBean) in binding.lfiuPetPhoto.imgsDatas.withIndex()) {
                if (index == 0) {
                    if (imgBean.id == null && imgBean.fullPath == null) {
                        ToastUtils.toast("请上传犬只照片")
                        return
                    }
                    model.petSaveModel.photoLeft = imgBean.id
                    model.petSaveModel.photoLeftFull = imgBean.fullPath
                }
                if (index == 1) {
                    if (imgBean.id == null && imgBean.fullPath == null) {
                        ToastUtils.toast("请上传犬只照片")
                        return
                    }
                    model.petSaveModel.photoFront = imgBean.id
                    model.petSaveModel.photoFrontFull = imgBean.fullPath
                }
                if (index == 2) {
                    if (imgBean.id == null && imgBean.fullPath == null) {
                        ToastUtils.toast("请上传犬只照片")
                        return
                    }
                    model.petSaveModel.photoRight = imgBean.id
                    model.petSaveModel.photoRightFull = imgBean.fullPath
                }
            }
        }
        //免疫证明
        if (model.petRegisterModel.quarantineCommitmentLetter != 1) { //承诺函 1-勾选
            // Skipped when the letter is agreed; for example, with three configured labels and
            // only two images, submit stops.
            if ((binding.lfiuMyz.imgsDatas?.size ?: 0) < immunityProofPhotoCount) {
                ToastUtils.toast("请上传完整免疫证信息图片")
                return
            }
        }
        // The ids of images that have a fullPath are joined with ":::", so ids a and b give
        // "a:::b". The string is reset first so that repeated submits do not keep appending.
        model.petSaveModel.photoQuarantine = ""
        for ((index, imgBean) in binding.lfiuMyz.imgsDatas.orEmpty().withIndex()) {
            if (imgBean?.fullPath != null) {
                if (!model.petSaveModel.photoQuarantine.isNullOrEmpty()) {
                    model.petSaveModel.photoQuarantine += ":::" + imgBean?.id
                } else {
                    model.petSaveModel.photoQuarantine += imgBean?.id
                }
            }
        }
        // The layout's current non-null images replace myzImageMap so that initData can restore
        // them later.
        model.myzImageMap.clear()
        for (imgBean in binding.lfiuMyz.imgsDatas.orEmpty()) {
            if (imgBean != null) {
                model.myzImageMap.add(imgBean)
            }
        }
        //用途
        if (model.petSaveModel.purpose ?: 0 == 0) {
            ToastUtils.toast("请选择犬只类型")
            return
        }
        // Purpose proof applies only to types above 1 and only while the proof switch is on; an
        // empty image list stops submit.
        if (model.petSaveModel.purpose ?: 0 > 1 && LocalData.getStandCertProcessSwitchDto().petPurposeProofFlag == 1) {
            if (binding.liuPurposeImages.imgsDatas != null && binding.liuPurposeImages.imgsDatas.isEmpty()) {
                ToastUtils.toast("请上传犬只类型证明材料")
                return
            }
            // Both fields and purposeImgMap are reset. The ids are then joined with ":::" into
            // photoPurposeApproval for type 3 or into photoPurposeProof for type 2.
            model.petRegisterModel.photoPurposeApproval = ""
            model.petRegisterModel.photoPurposeProof = ""
            model.purposeImgMap.clear()
            for ((index, imgBean) in binding.liuPurposeImages.imgsDatas.orEmpty().withIndex()) {
                if (imgBean?.fullPath != null) {
                    model.purposeImgMap.add(imgBean)
                    if (index != 0) {
                        if (model.petSaveModel.purpose == 3) {
                            model.petRegisterModel.photoPurposeApproval += ":::" + imgBean.id
                        } else if (model.petSaveModel.purpose == 2) {
                            model.petRegisterModel.photoPurposeProof += ":::" + imgBean.id
                        }
                    } else {
                        if (model.petSaveModel.purpose == 3) {
                            model.petRegisterModel.photoPurposeApproval += imgBean.id
                        } else if (model.petSaveModel.purpose == 2) {
                            model.petRegisterModel.photoPurposeProof += imgBean.id
                        }
                    }
                }
            }
        }
        // For a sterilized dog, the fullPaths of slots 0 and 1 are joined as "p0:::p1" and
        // counted. With the proof switch on, fewer than two stops submit and clears the field.
        if (model.petRegisterModel.sterilizationFlag == 1) {
            var num = 0
            model.petRegisterModel.sterilizationPicture = ""
            for ((index, imgBean) in binding.lfiuSterilization.imgsDatas.orEmpty().withIndex()) {
                if ((imgBean?.fullPath ?: "").length > 0) {
                    if (index == 0) {
                        model.petRegisterModel.sterilizationPicture = imgBean.fullPath
                        num++
                    }
                    if (index == 1) {
                        model.petRegisterModel.sterilizationPicture += ":::" + imgBean.fullPath
                        num++
                    }
                }
            }
            if (LocalData.getStandCertProcessSwitchDto().petSterilizationProofFlag == 1 && num < 2) {
                ToastUtils.toast("请上传完整绝育证明图片")
                model.petRegisterModel.sterilizationPicture = ""
                return
            }
        } else {
            model.petRegisterModel.sterilizationPicture = ""
        }
        // This is the only place ownerType is set, so it always follows isUnit at submit time.
        if (isUnit) {
            model.petOwnerRegisterModel.ownerType = 2
        } else {
            model.petOwnerRegisterModel.ownerType = 1
        }
        // The checked model is saved back to LocalData before PetRegistHelper submits, with
        // loadingCallback driving the loading indicator.
        LocalData.setRegisterSubmitModel(model)
        PetRegistHelper.submitPetRegist(this, petNo ?: "", isUnit, optType, loadingCallback)
    }

    private fun hasBindCard() {
        RestUtil.getZcbPointApi(this).petListV2(BaseReq(),object : RestCallback<List<SelectPetBean>>() {
            override fun success(selectPetBeans: List<SelectPetBean>?) {
                if (selectPetBeans != null && selectPetBeans.size > 0) {
                    // 只判断列表中的第一只犬
                    for (bean in selectPetBeans) {
                        if (bean.petCardList != null && bean.petCardList.size > 0 && bean.petNo == petNo && LocalData.getStandardCityConfigDto().skipStep4 == 0) {
                            if (LocalData.getStandCertProcessSwitchDto().pointChosenFlag == 1) {
                                ZhuZhouRouter.toCertStep5UI(this@ZhuZhouCertStep3Activity, optType,petNo ?: "",isUnit)
                            } else {
                                PetRegistHelper.submitPetRegist(
                                    this@ZhuZhouCertStep3Activity,
                                    petNo ?: "",
                                    isUnit,
                                    optType,
                                    loadingCallback
                                )
                            }
                            return
                        }
                        ZhuZhouRouter.toCertStep4Activity(this@ZhuZhouCertStep3Activity, optType, petNo ?: "", isUnit)
                        return
                    }
                } else {
                    ZhuZhouRouter.toCertStep4Activity(this@ZhuZhouCertStep3Activity, optType, petNo ?: "", isUnit)
                }
            }

            override fun error(code: String, errorMsg: String) {
                super.error(code, errorMsg)
                ToastUtils.toast(errorMsg)
            }
        })
    }

    /**
     * Connects PetRegistHelper's loading signals to this activity's showLoading and stopLoading.
     */
    private val loadingCallback: LoadingCallback = object : LoadingCallback {
        override fun loading() {
            showLoading()
        }

        override fun hidLoading() {
            stopLoading()
        }
    }

    /**
     * 用来判断当前城市是否开通了商品修复
     */
    private fun checkGoodsFix(): Boolean {
        if (LocalData.getAppGlobalConfigDto().openGoodsFixCites
                .length == 0
        ) return true
        val openGoodsFixCites: List<String> =
            LocalData.getAppGlobalConfigDto().openGoodsFixCites.split(",")
        for (city in openGoodsFixCites) {
            if (city == LocalData.getLoginUser().cityId.toString()) {
                return true
            }
        }
        return false
    }

    /**
     * Created the first time the other-color entry is chosen and reused after that.
     */
    private var otherColorDialog: PetOtherColorDialog? = null

    /**
     * Every result goes first to all four upload layouts. Request 1002 with data carries the
     * picked breed id and name, and the forbidden check runs again at once so the user is warned
     * before submitting.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.lfiuMyz.onActivityResult(requestCode, resultCode, data)
        binding.lfiuPetPhoto.onActivityResult(requestCode, resultCode, data)
        binding.lfiuSterilization.onActivityResult(requestCode, resultCode, data)
        binding.liuPurposeImages.onActivityResult(requestCode, resultCode, data)
        //返回品种选择
        if (1002 == requestCode && data != null) {
            breed = data.getIntExtra("select_pet_breed", 0)
            LogUtil.e(
                "breed -> " + breed + "-> " + data.getStringExtra(
                    "select_pet_breed_name"
                )
            )
            binding.tvDogType.text = data.getStringExtra("select_pet_breed_name")
            isForbit = getPetForbit(breed)
            if (isForbit) {
                ToastUtils.showToast("犬只品种为禁养犬只无法提交")
            }
        }
    }

    /**
     * Sends the bytes Base64-encoded without line wraps and with a jpeg suffix. A non-null result
     * is passed with its slot code to all four layouts, and an error shows the server message as a
     * toast.
     */
    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        //上传图片
        val model = PutImageModel()
        model.fileBase64 = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        model.suffix = "jpeg"
        RestUtil.getPolicePointApi(this).uploadImg(model,
            object : RestCallback<PutImageDto>() {
                override fun success(data: PutImageDto?) {
                    data?.let {
                        binding.lfiuMyz.onUploadSuccess(data, code)
                        binding.lfiuPetPhoto.onUploadSuccess(data, code)
                        binding.lfiuSterilization.onUploadSuccess(data, code)
                        binding.liuPurposeImages.onUploadSuccess(data, code)
                    }
                }

                override fun error(errorCode: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg ?: "")
                    super.error(errorCode, errorMsg)
                }

            })
    }

    /**
     * Both step values are fixed at 2 for this screen.
     */
    override fun getCurrentPoint(): Int {
        return 2
    }

    override fun getStepCount(): Int {
        return 2
    }
}
