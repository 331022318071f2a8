/*
 * Collects a dog's details for a multi-step certificate registration form and writes them into the
 * RegisterSubmitModel that LocalData holds when the activity is constructed. initView places the
 * step layout in the base class's flContent frame, injects the router arguments and registers for
 * EventBus. It also shows, hides and labels fields from the stored city config and process
 * switches. initData then refills the widgets from the model and, when a petNo was passed, from a
 * server lookup. Picked images are Base64-encoded and uploaded, and each result goes to all four
 * upload layouts. On the next button, submit checks the fields in a fixed order, saves the model
 * back to LocalData and routes to step 4, step 5 or a direct submission according to the payment
 * and point-selection switches.
 */
package com.velvivio.zcbproject.standardregister.ui

import android.content.Intent
import android.graphics.Paint
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.valrelin.noseprint.bean.CaptureResultBean
import com.valrelin.noseprint.manage.NoseprintConfigure
import com.valrelin.noseprint.ui.NoseprintDetectHelper
import com.velvivio.lbpet.base.bean.PetAgeChoiceBean
import com.velvivio.lbpet.base.bean.SelectPetBean
import com.velvivio.lbpet.base.config.Constants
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
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitModel
import com.velvivio.lbpet.base.router.standard.StandardRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.NoseprintGuideManager
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.lbpet.base.widgets.itemview.ChoicePetAgePopWindow
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.StaActivityCertStep3LayoutBinding
import com.velvivio.zcbproject.standardregister.ui.helper.PetRegistHelper
import com.velvivio.zcbproject.standardregister.ui.helper.callback.LoadingCallback
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.AdjustUtil
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.InputTools
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.widgets.dialog.PetOtherColorDialog
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import java.text.ParseException
import java.util.Date

/**
 * Overrides hooks of STACertStepBaseActivity. The fields below hold the user's current choices
 * only until submit copies them into model, which is the state the other steps share.
 */
class STACertStep3Activity : STACertStepBaseActivity() {
    /**
     * Created in initView and used by nearly every other method, so reading it before initView
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: StaActivityCertStep3LayoutBinding
    /**
     * Filled by ARouter.inject in initView, so it is null before that call. When it is non-empty,
     * initData loads the pet from the server, filterPet prefers the entry with this number, and
     * hasBindCard compares cards against it. Routes receive an empty string when it is null.
     */
    @JvmField
    @Autowired
    var petNo: String? = null
    /**
     * Injected by ARouter. submit maps true to ownerType 2 and false to ownerType 1, and every
     * next-step route receives it.
     */
    @JvmField
    @Autowired
    var isUnit = false
    /**
     * Injected by ARouter and passed unchanged to the step 4 and step 5 routes and to
     * PetRegistHelper.submitPetRegist.
     */
    @JvmField
    @Autowired
    var optType: Int = 0

    /**
     * 选择狗的品种
     */
    private var breed: Int = 0
    /**
     * Recomputed by getPetForbit each time breed changes: in initData, in setPetInfo and after the
     * breed picker returns.
     */
    private var isForbit: Boolean = false
    /**
     * Set from the model in initData and from the server in setPetInfo. submit itself writes the
     * shown breed text into the model's breedOther, and only for breed 121.
     */
    var breedOther: String? = null
    /**
     * Last age picked in the popup or restored from the model. setPetInfo sets it to null after it
     * fills the age label from a server birthday, and submit stores this value as selectAgeBean
     * even when it is null.
     */
    private var ageBean: PetAgeChoiceBean? = null
    /**
     * One-based position in getPetSexList, with 0 meaning nothing chosen. The picker stores
     * selectIndex + 1, and labels read entry sex - 1.
     */
    private var sex: Int = 0
    /**
     * A key of getColorList, not a list position, with 0 meaning nothing chosen and making submit
     * stop. For key 9, initData and setPetInfo show the free text, and submit saves the shown text
     * as colorOther.
     */
    internal var selectColor: Int = 0
    /**
     * Created on the first pick of the '其他' entry and reused after that, so its listener keeps the
     * colorIndexs and selectIndex captured when it was created.
     */
    private var otherColorDialog: PetOtherColorDialog? = null
    /**
     * Noseprint image references, taken from the capture SDK result or rebuilt in initData from
     * the model's nose photo fields. showNoseImages and submit read at most the first three.
     */
    private var noseImages: MutableList<String> ? = null
    /**
     * Pet number returned by the capture SDK or restored from the model. submit copies it into
     * petRegisterModel.sdkPetNo whatever noseInput is, null included.
     */
    private var sdkPetNo: String ?= null
    /**
     * Cleared whenever a listed colour other than '其他' is picked. Otherwise it keeps the value set
     * by initData or setPetInfo.
     */
    internal var colorOther = ""

    /**
     * Offset returned by AdjustUtil.keyBoardShowAdjust while etName has focus. The layout listener
     * uses a non-zero value to know the title bar must turn transparent again, then resets it to
     * 0.
     */
    private var scrollHeight = 0

    /**
     * Replaced in initView by the size of the city's label array. submit needs at least this many
     * immune-proof images unless the commitment letter is accepted.
     */
    private var immunityProofPhotoCount = 2   // 免疫证上传的图片数量

    /**
     * Read from LocalData once, when the activity instance is constructed. Every edit in this
     * class goes through this reference, and submit writes it back with setRegisterSubmitModel
     * before routing.
     */
    val model: RegisterSubmitModel = LocalData.getRegisterSubmitModel()

    override fun getConteLayoutId(): Int {
        return R.layout.sta_activity_cert_step3_layout
    }

    /**
     * The base class's next-button hook. All checks and routing are in submit.
     */
    override fun onNextClick() {
        submit()
    }

    /**
     * Unregisters before super.onDestroy to balance the register call in initView, so EventBus no
     * longer delivers to this destroyed activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Closes this step on the main thread when an InfoCommitSuccessEvent is posted while the
     * activity is registered, whoever posts it.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun initView() {
        super.initView()
        // Inflates the step layout and moves its root into the base class's flContent frame. The
        // parent check detaches the root first, because addView throws IllegalStateException for a
        // view that already has a parent.
        binding = StaActivityCertStep3LayoutBinding.inflate(this.layoutInflater)
        val viewGroup = findViewById<View>(R.id.flContent) as FrameLayout
        binding.root.parent?.let {
            (it as ViewGroup).removeView(binding.root)
        }
        viewGroup.addView(binding.root)

        // Must run before anything reads petNo, isUnit or optType, since ARouter fills the
        // @Autowired fields from the launching intent here.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        setTitle("犬只信息")
        getNextButton().text = "下一步"
        binding.lfiuMyz.setDescText(LocalData.getStandardCityConfigDto().cityFormImmuneProofTxt)
        // The array size becomes the slot count passed to setNum and the minimum image count
        // checked in submit. Labels go only to the first three slots: an array of two sets labels
        // 1 and 2 and calls setNum(2).
        val cityFormImmuneProofImageLabelsArray =
            LocalData.getStandardCityConfigDto().cityFormImmuneProofImageLabelsArray
        immunityProofPhotoCount = cityFormImmuneProofImageLabelsArray.size
        if (immunityProofPhotoCount > 0) {
            binding.lfiuMyz.setPhotoLable1(cityFormImmuneProofImageLabelsArray.get(0))
        }
        if (immunityProofPhotoCount > 1) {
            binding.lfiuMyz.setPhotoLable2(cityFormImmuneProofImageLabelsArray.get(1))
        }
        if (immunityProofPhotoCount > 2) {
            binding.lfiuMyz.setPhotoLable3(cityFormImmuneProofImageLabelsArray.get(2))
        }
        binding.lfiuMyz.setNum(immunityProofPhotoCount)
        binding.liuPurposeImages.setDescText(LocalData.getStandardCityConfigDto().cityFormPurposeTxt)
        // A default immunity point is set only when neither online payment nor point selection is
        // on, which is also the case where submit calls submitPetRegist directly. addressSaveMode
        // 0 takes district, street and police station from the owner part of the model, and any
        // other value takes them from the pet part.
        if (LocalData.getStandCertProcessSwitchDto().onlinePayFlag == 0 && LocalData.getStandCertProcessSwitchDto().pointChosenFlag == 0) {
            if (LocalData.getStandardCityConfigDto().addressSaveMode == 0) {
                //主人，免疫地址设置
                PetRegistHelper.defaultImmunityPoint(
                    this,
                    model.petOwnerRegisterModel.districtId,
                    model.petOwnerRegisterModel.streetId,
                    model.petOwnerRegisterModel.policeStationId
                )
            } else {
                //狗狗，免疫地址设置
                PetRegistHelper.defaultImmunityPoint(
                    this,
                    model.petRegisterModel.districtId,
                    model.petRegisterModel.streetId,
                    model.petRegisterModel.policeStationId
                )
            }
        }
        binding.tvCommitLetter.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG)
        // noseInput 0 hides the noseprint section and any other value shows it, but submit demands
        // noseprints only when the value is exactly 1.
        if (LocalData.getStandardCityConfigDto().noseInput == 0) {
            binding.llNoseInput.visibility = View.GONE
        } else {
            binding.llNoseInput.visibility = View.VISIBLE
        }
        // Listeners are attached after the views are set up. The hint request in getDialogHintMsg
        // is asynchronous and sets the immune-proof dialog text only when it returns.
        initListener()
        getDialogHintMsg()
        // Runs on every global layout pass of the window. While etName has focus it scrolls the
        // container for the keyboard and keeps the returned offset. Otherwise it restores the
        // title bar colour if an offset was kept, calls keyBoardShowAdjust with the fixed value
        // 10000 and resets the offset to 0.
        window.decorView.viewTreeObserver
            .addOnGlobalLayoutListener(OnGlobalLayoutListener {
                //键盘弹出
                if (binding.etName.hasFocus()) {
                    getTitleBar()?.setBackgroundResource(R.mipmap.common_cert_top_titler_bg)
                    scrollHeight = AdjustUtil.keyBoardShowAdjust(
                        this@STACertStep3Activity,
                        getllContainer(),
                        binding.etName,
                        scrollHeight
                    )
                    // Returning here keeps the restore path below from undoing the adjustment in
                    // the same layout pass.
                    return@OnGlobalLayoutListener
                }
                Log.d("leon", "强制恢复布局 scrollHeight:" + scrollHeight)
                if (scrollHeight != 0) {
                    getTitleBar()?.setBackgroundColor(
                        ContextCompat.getColor(
                            this@STACertStep3Activity,
                            R.color.transparent
                        )
                    )
                }
                AdjustUtil.keyBoardShowAdjust(
                    this@STACertStep3Activity,
                    getllContainer(),
                    binding.etName,
                    10000
                )
                scrollHeight = 0
            })
        // submit checks these two fields only while they are visible, and takes their required
        // flag and hint from the same config objects passed here.
        binding.tvPetHeight.setCertFormConfig(LocalData.getStandardCityConfigDto().getBodyHeightFromDto())
        binding.tvPetLength.setCertFormConfig(LocalData.getStandardCityConfigDto().bodyLengthFromDto)
    }

    /**
     * Chooses which immune-proof widgets are visible. It is called from initData and when ivSelect
     * withdraws the letter, and it may clear images already picked.
     */
    fun checkNeedCommitLetter() {
        val electronicImmuneApplyFlag =
            LocalData.getStandardCityConfigDto().electronicImmuneApplyFlag
        // Flag 1 hides the immune date and the whole proof section, then returns early. submit
        // checks the date and the proof images only when this flag is 0.
        if (electronicImmuneApplyFlag == 1) {
            binding.lfiuMyz.visibility = View.GONE
            binding.llMyzCommit.visibility = View.GONE
            binding.tvImmuneTime.visibility = View.GONE
            binding.llImmuneHeader.visibility = View.GONE
            binding.tvSpace.visibility = View.GONE
            return
        }
        // cityImmuneCommit 1 offers the commitment letter as an alternative to proof images.
        // Otherwise the letter row is hidden and the upload layout always shows.
        if (LocalData.getStandardCityConfigDto().cityImmuneCommit == 1) {
            binding.llMyzCommit.visibility = View.VISIBLE
            binding.lfiuMyz.visibility = View.VISIBLE
            //显示
            if (model?.petRegisterModel != null && model?.petRegisterModel?.quarantineCommitmentLetter == 1) {
                binding.tvChengnuo.text = "您已"
                binding.tvUploadMyzTxt.visibility = View.GONE
                binding.ivSelect.visibility = View.VISIBLE
                binding.lfiuMyz.visibility = View.GONE
                // Clearing both the model list and the layout keeps them in step. With the letter
                // accepted, submit then builds an empty photoQuarantine and copies an empty list
                // back into myzImageMap.
                model.myzImageMap.clear()
                binding.lfiuMyz.clear()
            } else {
                binding.tvChengnuo.text = "您可以"
                binding.tvUploadMyzTxt.visibility = View.VISIBLE
                binding.ivSelect.visibility = View.GONE
                binding.lfiuMyz.visibility = View.VISIBLE
            }
        } else {
            binding.llMyzCommit.visibility = View.GONE
            binding.lfiuMyz.visibility = View.VISIBLE
        }
    }

    /**
     * Requests copywriting of type 22 for the user's city and passes its title and content to the
     * immune-proof layout's dialog. An empty title is replaced with a default, and a null body
     * gives empty strings. Only the success path sets the text.
     */
    private fun getDialogHintMsg() {
        val model = CopywritingModel()
        model.openCityId = LocalData.getLoginUser().cityId
        model.type = 22
        val zcbPointApi = RestUtil.getZcbPointApi(this)
        zcbPointApi.copywritingInfo(model, object : RestCallback<CopywritingDto>() {
            override fun success(t: CopywritingDto?) {
                if (t != null) {
                    if (t.title.isEmpty()) {
                        t.title = "免疫证提示"
                    }
                    binding.lfiuMyz.setDialogMsg(t.title, t.content, 1)
                } else {
                    binding.lfiuMyz.setDialogMsg("", "", 1)
                }
            }
        })
    }

    private fun initListener() {
        // A visible ivSelect marks an accepted letter. Tapping it withdraws the letter by setting
        // quarantineCommitmentLetter to 0 and redrawing, which brings the upload layout back.
        binding.ivSelect.setOnClickListener(View.OnClickListener { v ->
            if (v.visibility == View.VISIBLE) {
                model?.petRegisterModel?.quarantineCommitmentLetter = 0
                checkNeedCommitLetter()
            }
        })
        // Shows the city's letter text in a dialog whose listener receives this activity.
        binding.tvCommitLetter.setOnClickListener { v ->
            val dialog = DialogUtils.createCommitLetterDialog(
                this@STACertStep3Activity,
                "承诺函",
                LocalData.getStandardCityConfigDto().cityCommitLetter,
                STACertStep3ActivityCommitLetterListener(this@STACertStep3Activity)
            )
            dialog.show()
        }
        // Each upload layout registers its own codes here. putImageMethod hands the code back
        // unchanged to every layout's onUploadSuccess. Compression start and end drive the shared
        // loading indicator, and a null byte array is dropped without an upload.
        binding.lfiuMyz.setImageUploadListener(
            101,
            107,
            109,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun upload(bitmapByte: ByteArray?, code: Int) {
                    if (bitmapByte != null) {
                        putImageMethod(bitmapByte, code)
                    }
                }

                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }
            })
        // The pet photo layout has three slots. initData fills them in left, front, right order,
        // and submit reads them back in that same order.
        binding.lfiuPetPhoto.setImageUploadListener(
            102,
            103,
            104,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun upload(bitmapByte: ByteArray?, code: Int) {
                    if (bitmapByte != null) {
                        putImageMethod(bitmapByte, code)
                    }
                }

                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }
            })
        // The purpose layout takes a single code and a variable number of images. submit joins the
        // ids of these images into the purpose proof strings.
        binding.liuPurposeImages.setImageUploadListener(108, object : LableImageUploadLayout.ImageUploadListener {
            override fun upload(bitmapByte: ByteArray?, code: Int) {
                if (bitmapByte != null) {
                    putImageMethod(bitmapByte, code)
                }
            }

            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }
        })
        // Opens breed selection for a result. The pick comes back through onActivityResult, which
        // handles request code 1002.
        binding.tvDogType.setOnClickListener(View.OnClickListener { v ->
            ZCBRouter.toSelectBreedUIForResult(this@STACertStep3Activity)
        })
        // Copies the colour map's keys and labels, in iteration order, into two parallel lists, so
        // the picker's selectIndex maps back to a key through colorIndexs. An empty map shows a
        // toast instead of the dialog.
        binding.tvDogColor.setOnClickListener(View.OnClickListener { v ->
            val colorList = PetStrUtils.getInstances().getColorList()
            val strs: MutableList<String> = ArrayList()
            val colorIndexs: ArrayList<Int> = ArrayList()
            for ((key, value) in colorList.entries) {
                colorIndexs.add(key)
                strs.add(value)
            }
            if (strs.size <= 0) {
                ToastUtils.toast("暂无犬只毛色")
                return@OnClickListener
            }
            ChooseDialogHelper.getInstances().singleChoose(0, this@STACertStep3Activity, strs)
            ChooseDialogHelper.getInstances()
                .getResult { result, selectIndex ->
                    if ("其他" == result) {
                        if (otherColorDialog == null) {
                            otherColorDialog = PetOtherColorDialog(this@STACertStep3Activity)
                            otherColorDialog?.setOnSelectListener(
                                STACertStep3ActivityOtherColorListener(
                                    this@STACertStep3Activity,
                                    colorIndexs,
                                    selectIndex
                                )
                            )
                        }
                        otherColorDialog?.show()
                    } else {
                        colorOther = ""
                        binding.tvDogColor.setText(result)
                        selectColor = colorIndexs.get(selectIndex)
                    }
                }
        })
        // Stores selectIndex + 1 so that 0 can keep meaning not chosen. Picking the first entry
        // gives sex 1.
        binding.tvDogSex.setOnClickListener(View.OnClickListener { v ->
            ChooseDialogHelper.getInstances().singleChoose(0, this@STACertStep3Activity, PetStrUtils.getInstances().getPetSexList())
            ChooseDialogHelper.getInstances()
                .getResult { result, selectIndex ->
                    binding.tvDogSex.setText(result)
                    sex = selectIndex + 1
                }
        })
        // The popup starts from the current year and month strings, which are blank when nothing
        // was chosen. A pick replaces both the label and ageBean.
        binding.tvDogAge.setOnClickListener(View.OnClickListener { v ->
            val chooseAgeWindow = ChoicePetAgePopWindow(
                this@STACertStep3Activity,
                ageBean?.strYear ?: "",
                ageBean?.strMouth ?: ""
            )
            chooseAgeWindow.showAtLocation(binding.tvDogAge, Gravity.BOTTOM, 0, 0)
            chooseAgeWindow.setOnPetAgeCListener { selectedAge, _, _ ->
                binding.tvDogAge.text = selectedAge.getStrAge()
                ageBean = selectedAge
            }
        })
        // Hides the keyboard, then opens the date picker at the shown date, or at today when the
        // field is blank. A date whose stamp exceeds DateUtil.getCurrentdate() is refused with a
        // toast. A ParseException is caught and ignored, leaving the old text.
        binding.tvImmuneTime.setOnClickListener(View.OnClickListener { view: View? ->
            InputTools.HideKeyboard(binding.tvImmuneTime)
            if (!binding.tvImmuneTime.text.isBlank()){
                ChooseDialogHelper.getInstances().showTimes(this, DateUtil.strToData(binding.tvImmuneTime.text.trim { it <= ' ' }.toString()))
            }else{
                ChooseDialogHelper.getInstances().showTimes(this, Date())
            }
            ChooseDialogHelper.getInstances()
                .getResult { date: String?, position: Int ->
                    try {
                        if ((DateUtil.dateToStamp2(date).toLong() - DateUtil.getCurrentdate()) > 0L) {
                            ToastUtils.showToast("请选择正确的免疫时间")
                        } else {
                            binding.tvImmuneTime.text = date ?: ""
                        }
                    } catch (e: ParseException) {
                    }
                }
        })
        // Two slots and no third code. submit reads slot 0 and slot 1 as the two sterilization
        // pictures.
        binding.lfiuSterilization.setImageUploadListener(105, 106, null, object : LableFixedImageUploadLayout.ImageUploadListener {
            override fun upload(bitmapByte: ByteArray?, code: Int) {
                if (bitmapByte != null) {
                    putImageMethod(bitmapByte, code)
                }
            }

            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }
        })
        // The current purpose is passed as the preselected index. The picked label is turned back
        // into a purpose value with StandardPetType.findType, and setPurposeUI then redraws the
        // proof section for it.
        binding.tvPetNature.setOnClickListener(View.OnClickListener { view: View? ->
            ChooseDialogHelper.getInstances()
                .singleChoose(
                    model.petSaveModel.purpose ?: 0, this@STACertStep3Activity,
                    StandardPetType.getTypeList()
                )
            ChooseDialogHelper.getInstances()
                .getResult { result: String?, selectIndex: Int ->
                    binding.tvPetNature.text = result ?: ""
                    model.petSaveModel.purpose = StandardPetType.findType(result!!)
                    setPurposeUI()
                }
        })
        // Reads the checked button rather than checkedId. Yes sets sterilizationFlag 1 and shows
        // the proof section only when petSterilizationProofFlag is 1. Anything else sets 0 and
        // hides the section.
        binding.rgSterilization.setOnCheckedChangeListener { group, checkedId ->
            val rgSterilizationId = binding.rgSterilization.checkedRadioButtonId
            if (rgSterilizationId == binding.rbSterilizationYes.id) {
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
        // Capture does not start straight away. NoseprintConfigure.init gets the app credentials
        // from Constants and a listener holding this activity. startCaptureActivity is internal,
        // so classes in this module such as that listener can call it.
        binding.tvGotoCapture.clickWithTrigger {
            NoseprintConfigure.init(this, Constants.APP_CODE, Constants.APP_SECRET, STACertStep3ActivityNoseprintListener(this))
        }
    }


    /**
     * runOnUiThread lets this run from any thread. Capture gets petNo, the user's city id as a
     * string and the guide flag. A result holding a CaptureResultBean replaces noseImages and
     * sdkPetNo and redraws the thumbnails. An intent without the bean shows a toast, a null intent
     * is ignored, and resultCode is not checked.
     */
    internal fun startCaptureActivity() {
        runOnUiThread {
            NoseprintDetectHelper.getInstance().startCaptureActivity(
                this@STACertStep3Activity,
                petNo,
                "" + LocalData.getLoginUser().cityId,
                NoseprintGuideManager.getShowCaptureGuide()
            ) { resultCode, resultData ->
                if (resultData != null) {
                    val result = resultData.getSerializableExtra("key_capture_result") as CaptureResultBean?
                    Log.d("example", "onActivityResult: $result")
                    if (result != null) {
                        noseImages = result.images
                        sdkPetNo = result.petNo
                        showNoseImages()
                    } else {
                        ToastUtils.showToast("采集失败！")
                    }
                }
            }
        }
    }

    /**
     * Loads up to three images, in list order, into ivNose1 to ivNose3 and ignores any further
     * entries. Slots past the list size are not touched, so a two-image list leaves whatever
     * ivNose3 showed before.
     */
    private fun showNoseImages() {
        val noseList = noseImages
        if (noseList != null && noseList.size > 0) {
            val imgC = noseList.size
            if (imgC >= 1) {
                GlideUtils.getInstances().loadRoundCornerImg(
                    this,
                    binding.ivNose1,
                    2f,
                    noseList[0] ?: ""
                )
            }
            if (noseList.size >= 2) {
                GlideUtils.getInstances().loadRoundCornerImg(
                    this,
                    binding.ivNose2,
                    2f,
                    noseList[1] ?: ""
                )
            }
            if (noseList.size >= 3) {
                GlideUtils.getInstances().loadRoundCornerImg(
                    this,
                    binding.ivNose3,
                    2f,
                    noseList[2] ?: ""
                )
            }
        }
    }

    /**
     * 设置犬只饲养目的
     */
    private fun setPurposeUI() {
        // The label changes only for a purpose above 0, so 0 or null leaves the current text.
        if ((model.petSaveModel.purpose ?: 0) > 0) {
            binding.tvPetNature.text =
                StandardPetType.findValue(model.petSaveModel.purpose ?: 1)
        }
        // With petPurposeProofFlag 1, purposes 0 and 1 hide the proof section, 2 shows it with the
        // Txt3 text and 3 shows it with the Txt2 text. A null purpose counts as 1, and other
        // values change nothing. With the flag off the section is always hidden.
        if (LocalData.getStandCertProcessSwitchDto().petPurposeProofFlag == 1) {
            when (model.petSaveModel.purpose ?: 1) {
                0, 1 -> {
                    binding.llPurposeZm.visibility = View.GONE
                    binding.tvPurposeDesc.text =
                        LocalData.getStandardCityConfigDto().cityFormPurposeImsTxt1
                }
                2 -> {
                    binding.llPurposeZm.visibility = View.VISIBLE
                    binding.tvPurposeDesc.text =
                        LocalData.getStandardCityConfigDto().cityFormPurposeImsTxt3
                }
                3 -> {
                    binding.llPurposeZm.visibility = View.VISIBLE
                    binding.tvPurposeDesc.text =
                        LocalData.getStandardCityConfigDto().cityFormPurposeImsTxt2
                }
            }
        } else {
            binding.llPurposeZm.visibility = View.GONE
        }
    }

    /**
     * 是否包含在禁养目录中
     */
    private fun getPetForbit(breed: Int?): Boolean {
        // Scans breedListNoIcon for an entry with the same id and returns true only when that
        // entry has isForbid set and status 1. A null breed, an unknown id or an empty list gives
        // false. When ids repeat, any one matching entry that meets both conditions is enough.
        breed?.let {
            val breedList = PetStrUtils.getInstances().breedListNoIcon

            for (typeDto in breedList) {
                if (it == typeDto.id) {
                    if (typeDto.isForbid && 1 == typeDto.status) {
                        return true
                    }
                }
            }
        }
        return false
    }

    override fun initData() {
        // The label lookups below read the breed and colour lists right after these calls, so the
        // labels show whatever those lists hold at that moment.
        PetStrUtils.getInstances().getPetBreeds()
        PetStrUtils.getInstances().getPetColors()

        binding.etNickname.setText(model.petSaveModel.nickname)

        // A stored breed with a breed string also restores breedOther. Breed 121 shows breedOther
        // as its text, other breeds show their breed-list label, and a key missing from the list
        // shows a blank label.
        if ((model.petSaveModel.breed ?: 0) > 0 && model.petSaveModel.breedStr.isNotEmpty()) {
            this.breed =  (model.petSaveModel.breed ?: 0)
            breedOther = model.petSaveModel.breedOther
            isForbit = getPetForbit(breed)

            if (model.petSaveModel.breed != null && 121 == model.petSaveModel.breed!!) {
                binding.tvDogType.text = model.petSaveModel.breedOther ?: ""
            } else {
                binding.tvDogType.text = PetStrUtils.getInstances().getBreedList().get(breed) ?: ""
            }
        } else {
            this.breed =  (model.petSaveModel.breed ?: 0)
            isForbit = getPetForbit(breed)

            binding.tvDogType.text = PetStrUtils.getInstances().getBreedList().get(breed) ?: ""
        }


        // Colour 9 with non-empty colorOther shows that text. Otherwise the label for the stored
        // key is shown, blank when the key is missing. In both cases selectColor takes the stored
        // key, or 0 when it is null.
        if (model.petSaveModel.color != null && 9 == model.petSaveModel.color && !TextUtils.isEmpty(
                model.petSaveModel.colorOther
            )
        ) {
            binding.tvDogColor.text = model.petSaveModel.colorOther ?: ""
            this.selectColor = (model.petSaveModel.color ?: 0)
            this.colorOther = model.petSaveModel.colorOther ?: ""
        } else {
            binding.tvDogColor.text =
                PetStrUtils.getInstances().getColorList().get(model.petSaveModel.color) ?: ""
            this.selectColor = (model.petSaveModel.color ?: 0)
        }

        // The label is entry sex - 1, so a stored sex of 2 shows entry 1 of the sex list.
        if ((model.petSaveModel.sex ?: 0) > 0) {
            sex = model.petSaveModel.sex ?: 1
            binding.tvDogSex.text = PetStrUtils.getInstances().getPetSexList().get(sex - 1)
        }
        if (model.petSaveModel.selectAgeBean != null && !model.petSaveModel.selectAgeBean?.strAge.isNullOrEmpty()) {
            ageBean = model.petSaveModel.selectAgeBean
            binding.tvDogAge.text = ageBean?.strAge ?: ""
        }
        // submit stores quarantineTime as the stamp returned by dateToStamp2, and this line turns
        // it back into a year-month-date label. A non-numeric string throws at toLong.
        if (!model.petSaveModel.quarantineTime.isNullOrEmpty()) {
            binding.tvImmuneTime.text =
                DateUtil.getYearMonthDate(model.petSaveModel.quarantineTime!!.toLong())
        }
        // The lookup is asynchronous. When it succeeds, setPetInfo overwrites breed, colour, sex,
        // nickname and measurements set from the model in this method.
        if (!petNo.isNullOrEmpty()) {
            getPetInfo(petNo)
        }
        // checkNeedCommitLetter runs before the images are restored, so an accepted letter has
        // already emptied myzImageMap when it is copied into the layout.
        setPurposeUI()
        checkNeedCommitLetter()
        binding.etName.setText(model.petSaveModel.quarantineNo)
        // The upload layouts receive new lists built from the model lists, and submit later copies
        // the layout images back into the model.
        val imgsMyz = ArrayList(model.myzImageMap)
        binding.lfiuMyz.setImgsDatas(imgsMyz)
        val imgsPurpose = ArrayList(model.purposeImgMap)
        binding.liuPurposeImages.setImgsDatas(imgsPurpose)
        // Always three entries, in left, front, right order. A missing photo gets an empty
        // PutImageDto, so slot positions match the indices that submit reads.
        val images: MutableList<PutImageDto> = ArrayList()
        if (model.petSaveModel.photoLeftFull.isNotEmpty()) {
            val imgData0 = PutImageDto()
            imgData0.id = model.petSaveModel.photoLeftFull
            imgData0.fullPath = model.petSaveModel.photoLeftFull
            images.add(imgData0)
        }  else {
            images.add(PutImageDto())
        }
        if (model.petSaveModel.photoFrontFull.isNotEmpty()) {
            val imgData1 = PutImageDto()
            imgData1.id = model.petSaveModel.photoFrontFull
            imgData1.fullPath = model.petSaveModel.photoFrontFull
            images.add(imgData1)
        }  else {
            images.add(PutImageDto())
        }
        if (model.petSaveModel.photoRightFull.isNotEmpty()) {
            val imgData2 = PutImageDto()
            imgData2.id = model.petSaveModel.photoRightFull
            imgData2.fullPath = model.petSaveModel.photoRightFull
            images.add(imgData2)
        } else {
            images.add(PutImageDto())
        }
        binding.lfiuPetPhoto.setImgsDatas(images)

        val sterilizationImages: MutableList<PutImageDto> = ArrayList()
        // Follows the same visibility rule as the sterilization radio listener: the proof section
        // shows only for flag 1 when petSterilizationProofFlag is also 1.
        if (model.petRegisterModel.sterilizationFlag == 1) {
            if (LocalData.getStandCertProcessSwitchDto().petSterilizationProofFlag == 1) {
                binding.llSterilization.visibility = View.VISIBLE
            } else {
                binding.llSterilization.visibility = View.GONE
            }
            binding.rbSterilizationYes.isChecked = true
        } else {
            binding.llSterilization.visibility = View.GONE
            binding.rbSterilizationYes.isChecked = false
        }
        // Index 0 comes from sterilizationImage and index 1 from sterilizationMedicalCertImage. An
        // empty PutImageDto fills a missing one, so the layout always gets two entries.
        if (StringUtils.isNotEmpty(model.petRegisterModel.sterilizationImage)) {
            val sterilizationImage = PutImageDto()
            sterilizationImage.id = model.petRegisterModel.sterilizationImage
            sterilizationImage.fullPath = model.petRegisterModel.sterilizationImage
            sterilizationImages.add(sterilizationImage)
        } else {
            sterilizationImages.add(PutImageDto())
        }
        if (StringUtils.isNotEmpty(model.petRegisterModel.sterilizationMedicalCertImage)) {
            val sterilizationMedicalCertImage = PutImageDto()
            sterilizationMedicalCertImage.id = model.petRegisterModel.sterilizationMedicalCertImage
            sterilizationMedicalCertImage.fullPath = model.petRegisterModel.sterilizationMedicalCertImage
            sterilizationImages.add(sterilizationMedicalCertImage)
        } else {
            sterilizationImages.add(PutImageDto())
        }
        binding.lfiuSterilization.setImgsDatas(sterilizationImages)


        // Measurements are shown only when the model holds them, and setPetInfo may show them
        // again after the server lookup.
        if (model.petSaveModel.bodyHeight != null) {
            binding.tvPetHeight.setText("" + model.petSaveModel.bodyHeight!!)
        }
        if (model.petSaveModel.bodyLength != null) {
            binding.tvPetLength.setText("" + model.petSaveModel.bodyLength!!)
        }

        // Built only from the nose paths that are set, so positions shift when one is missing.
        // With only front and right set, the front path lands at index 0, and a later submit
        // writes it to photoNoseLeft.
        val nose: MutableList<String> = ArrayList()
        if (!model.petRegisterModel.photoNoseLeftFull.isNullOrEmpty()) {
            nose.add(model.petRegisterModel.photoNoseLeftFull!!)
        }
        if (!model.petRegisterModel.photoNoseFrontFull.isNullOrEmpty()) {
            nose.add(model.petRegisterModel.photoNoseFrontFull!!)
        }
        if (!model.petRegisterModel.photoNoseRightFull.isNullOrEmpty()) {
            nose.add(model.petRegisterModel.photoNoseRightFull!!)
        }
        noseImages = nose
        sdkPetNo = model.petRegisterModel.sdkPetNo
        showNoseImages()
    }

    /**
     * Fetches the user's pet list, chooses an entry with filterPet, loads its details and stores
     * its number in both parts of the model. A null or empty list does nothing.
     */
    private fun getPetList() {
        val model = PetInformationModel()
        val zcbPointApi = RestUtil.getZcbPointApi(this)
        zcbPointApi.petList(model, object : RestCallback<List<PetInformationDto?>?>() {
            override fun success(t: List<PetInformationDto?>?) {
                if (t != null && t.isNotEmpty()) {
                    val petInfo = filterPet(t)
                    val petNo = petInfo.petNo
                    getPetInfo(petNo)

                    if (null != petNo) {
                        this@STACertStep3Activity.model.petSaveModel.petNo = petNo
                        this@STACertStep3Activity.model.petRegisterModel.petNo = petNo
                    }
                }
            }
        })
    }

    /**
     * Returns the last entry whose petNo equals this activity's petNo, or the first entry when
     * none match. If petNo is null, entries with a null petNo match. The !! throws only when
     * nothing matched and the first entry is null.
     */
    private fun filterPet(t: List<PetInformationDto?>): PetInformationDto {
        var petInformationDto: PetInformationDto? = null
        for (petInfo in t) {
            if (petInfo?.petNo == petNo) {
                petInformationDto = petInfo
            }
        }
        if (null == petInformationDto) {
            petInformationDto = t[0]
        }

        return petInformationDto!!
    }

    /**
     * Queries the police point API with this pet number. A non-null body stores the number, body
     * length and body height in the model before calling setPetInfo, which shows those
     * measurements. Nothing else in this class changes on a null body.
     */
    private fun getPetInfo(petNo: String?) {
        val model = InformationModel()
        model.petNo = petNo
        val zcbPointApi = RestUtil.getPolicePointApi(this)
        zcbPointApi.petInfo(model, object : RestCallback<InformationDto>() {
            override fun success(t: InformationDto?) {
                if (t != null) {
                    this@STACertStep3Activity.model.petSaveModel.petNo = petNo
                    this@STACertStep3Activity.model.petRegisterModel.petNo = petNo
                    this@STACertStep3Activity.model.petSaveModel.bodyLength = t.bodyLength
                    this@STACertStep3Activity.model.petSaveModel.bodyHeight = t.bodyHeight
                    this@STACertStep3Activity.setPetInfo(t)

                }
            }
        })
    }

    /**
     * Overwrites the local choices with server values. Labels are set only for values above 0, but
     * the fields themselves take any value, so a 0 from the server clears a choice and submit asks
     * for it again. A positive birthday replaces the age label and the model birthday, and sets
     * ageBean to null.
     */
    private fun setPetInfo(t: InformationDto) {
        breed = t.breed
        isForbit = getPetForbit(breed)
        breedOther = t.breedOther
        selectColor = t.color
        colorOther = t.colorOther ?: ""
        sex = t.sex
        binding.etNickname.setText(t.nickname)

        if (breed > 0) {
            if (121 == breed) {
                binding.tvDogType.setText(t.breedOther)
            } else {
                binding.tvDogType.setText(PetStrUtils.getInstances().getBreedList().get(t.breed))
            }
        }
        if (selectColor > 0) {
            if (9 == selectColor) {
                binding.tvDogColor.setText(t.colorOther)
            } else {
                binding.tvDogColor.setText(
                    PetStrUtils.getInstances().getColorList().get(selectColor)
                )
            }
        }

        if (sex > 0) {
            binding.tvDogSex.setText(PetStrUtils.getInstances().getPetSexList().get(sex - 1))
        }

        if (t.birthday > 0) {
            binding.tvDogAge.setText(AgeUtil.getNewAgeStr(t.birthday).strAge)
            model.petSaveModel.birthday = t.birthday.toString()
            ageBean = null
        }
        if (model.petSaveModel.bodyHeight != null) {
            binding.tvPetHeight.setText("" + model.petSaveModel.bodyHeight!!)
        }
        if (model.petSaveModel.bodyLength != null) {
            binding.tvPetLength.setText("" + model.petSaveModel.bodyLength!!)
        }
    }

    /**
     * Checks in this order: nickname, breed, immune date, colour, sex, age, height, length, pet
     * photos, immune proof, purpose and its proof, sterilization proof, noseprints. The first
     * failure shows a toast and returns. Values are written into model as each check passes, so an
     * early return leaves the earlier fields changed in memory but not saved to LocalData.
     */
    private fun submit() {
        if (!binding.etNickname.text.isNullOrEmpty()) {
            model.petSaveModel.nickname = binding.etNickname.text
            if (breed == 0) {
                ToastUtils.toast("请选择品种")
                return
            } else {
                model.petSaveModel.breed = breed
                model.petSaveModel.breedStr = binding.tvDogType.text
                // Only breed 121 saves the shown breed text as breedOther.
                if (breed == 121) {
                    model.petSaveModel.breedOther = binding.tvDogType.text
                }
            }

            // electronicImmuneApplyFlag 0 makes the immune date required. A parse failure is
            // printed and the earlier quarantineTime stays in the model.
            if (LocalData.getStandardCityConfigDto().electronicImmuneApplyFlag == 0) {
                if (binding.tvImmuneTime.text.toString().trim().isEmpty()) {
                    ToastUtils.showToast("请输入免疫时间")
                    return
                } else {
                    try {
                        model.petSaveModel.quarantineTime =
                            DateUtil.dateToStamp2(
                                binding.tvImmuneTime.text.toString().trim()
                            ).toString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            if (selectColor == 0) {
                ToastUtils.toast("请选择毛色")
                return
            } else {
                model.petSaveModel.color = selectColor
                // For colour 9 the shown colour text is saved as colorOther.
                if (selectColor == 9) {
                    model.petSaveModel.colorOther = binding.tvDogColor.text
                }
            }

            if (sex == 0) {
                ToastUtils.toast("请选择犬只性别")
                return
            } else {
                model.petSaveModel.sex = sex
                // The age label is required, but a birthday is computed only from a non-null
                // ageBean, and ageBean is then stored as selectAgeBean.
                if (binding.tvDogAge.text.isNullOrEmpty()) {
                    ToastUtils.toast("请选择年龄")
                    return
                } else {
                    // If ageBean is null (for example, when the age text came from setPetInfo),
                    // the birthday already in the model is kept.
                    if (ageBean != null) {
                        model.petSaveModel.birthday =
                            AgeUtil.getNewBirthDay(ageBean?.year ?: 0, ageBean?.mouth ?: 1).toString() + ""
                    }
                    model.petSaveModel.selectAgeBean = ageBean
                }
            }

            // A visible but empty field passes unless its config marks it required, in which case
            // the config hint is shown. A non-empty value is parsed with toInt, which throws
            // NumberFormatException on text such as 12.5.
            if (binding.tvPetHeight.visibility == View.VISIBLE) {
                if (binding.tvPetHeight.getText().isNullOrEmpty()) {
                    if (LocalData.getStandardCityConfigDto().getBodyHeightFromDto().required) {
                        ToastUtils.toast(LocalData.getStandardCityConfigDto().getBodyHeightFromDto().hint)
                        return
                    }
                } else {
                    model.petSaveModel.bodyHeight = binding.tvPetHeight.getText().toString().toInt()
                }
            }
            if (binding.tvPetLength.visibility == View.VISIBLE) {
                if (binding.tvPetLength.getText().isNullOrEmpty()) {
                    if (LocalData.getStandardCityConfigDto().bodyLengthFromDto.required) {
                        ToastUtils.toast(LocalData.getStandardCityConfigDto().bodyLengthFromDto.hint)
                        return
                    }
                } else {
                    model.petSaveModel.bodyLength = binding.tvPetLength.getText().toString().toInt()
                }
            }

            // Needs at least three entries, and each of slots 0 to 2 needs an id or a fullPath.
            // Slot 0 goes to the left fields, 1 to the front fields and 2 to the right fields.
            // Entries past index 2 are ignored.
            if ((binding.lfiuPetPhoto.getImgsDatas()?.size ?: 0) < 3) {
                ToastUtils.toast("请上传犬只照片")
                return
            } else {
                for ((index, imgData) in binding.lfiuPetPhoto.getImgsDatas().orEmpty().withIndex()) {
                    if (index == 0) {
                        if (imgData.id == null && imgData.fullPath == null) {
                            ToastUtils.toast("请上传犬只照片")
                            return
                        }
                        model.petSaveModel.photoLeft = imgData.id
                        model.petSaveModel.photoLeftFull = imgData.fullPath
                    }
                    if (index == 1) {
                        if (imgData.id == null && imgData.fullPath == null) {
                            ToastUtils.toast("请上传犬只照片")
                            return
                        }
                        model.petSaveModel.photoFront = imgData.id
                        model.petSaveModel.photoFrontFull = imgData.fullPath
                    }
                    if (index == 2) {
                        if (imgData.id == null && imgData.fullPath == null) {
                            ToastUtils.toast("请上传犬只照片")
                            return
                        }
                        model.petSaveModel.photoRight = imgData.id
                        model.petSaveModel.photoRightFull = imgData.fullPath
                    }
                }
            }

            if (LocalData.getStandardCityConfigDto().electronicImmuneApplyFlag == 0) {
                // Unless the letter is accepted, the image count must reach
                // immunityProofPhotoCount. photoQuarantine joins, with ':::', the ids of images
                // that have a fullPath: ids a and b give 'a:::b'. Every layout image, with or
                // without a fullPath, is then copied into myzImageMap.
                if (model.petRegisterModel.quarantineCommitmentLetter != 1 && (binding.lfiuMyz.getImgsDatas()?.size ?: 0) < immunityProofPhotoCount) {
                    ToastUtils.toast("请上传完整免疫证信息图片")
                    return
                } else {
                    model.petSaveModel.photoQuarantine = ""
                    for ((index, imgData) in binding.lfiuMyz.getImgsDatas().orEmpty().withIndex()) {
                        if (imgData.fullPath != null) {
                            if (!model.petSaveModel.photoQuarantine.isNullOrEmpty()) {
                                model.petSaveModel.photoQuarantine =  model.petSaveModel.photoQuarantine  + ":::" + imgData.id
                            } else {
                                model.petSaveModel.photoQuarantine =  model.petSaveModel.photoQuarantine + imgData.id
                            }
                        }
                    }
                    model.myzImageMap.clear()
                    for (imgData in binding.lfiuMyz.getImgsDatas().orEmpty()) {
                        model.myzImageMap.add(imgData)
                    }
                }
            }

            // Purpose 0 or null stops with a toast. For a purpose above 1 with proof required, the
            // proof list must not be empty. Images with a fullPath are kept in purposeImgMap, and
            // their ids are joined with ':::' into photoPurposeApproval for purpose 3 or
            // photoPurposeProof for purpose 2. Any other case clears both strings.
            if ((model.petSaveModel.purpose ?: 0) == 0) {
                ToastUtils.toast("请选择犬只类型")
                return
            } else if ((model.petSaveModel.purpose ?: 0) > 1 && LocalData.getStandCertProcessSwitchDto().petPurposeProofFlag == 1) {
                if (binding.liuPurposeImages.getImgsDatas()?.size == 0) {
                    ToastUtils.toast("请上传犬只类型证明材料")
                    return
                } else {
                    model.petRegisterModel.photoPurposeApproval = ""
                    model.petRegisterModel.photoPurposeProof = ""
                    model.purposeImgMap.clear()
                    for ((index, imgData) in binding.liuPurposeImages.getImgsDatas().withIndex()) {
                        if (imgData.fullPath != null) {
                            model.purposeImgMap.add(imgData)
                            if (index != 0) {
                                if (model.petSaveModel.purpose == 3) {
                                    model.petRegisterModel.photoPurposeApproval = model.petRegisterModel.photoPurposeApproval  + ":::" + imgData.id
                                } else if (model.petSaveModel.purpose == 2) {
                                    model.petRegisterModel.photoPurposeProof = model.petRegisterModel.photoPurposeProof  + ":::" + imgData.id
                                }
                            } else {
                                if (model.petSaveModel.purpose == 3) {
                                    model.petRegisterModel.photoPurposeApproval =  model.petRegisterModel.photoPurposeApproval  + imgData.id
                                } else if (model.petSaveModel.purpose == 2) {
                                    model.petRegisterModel.photoPurposeProof = model.petRegisterModel.photoPurposeProof  + imgData.id
                                }
                            }
                        }
                    }
                }
            } else {
                model.petRegisterModel.photoPurposeApproval = ""
                model.petRegisterModel.photoPurposeProof = ""
            }
            // 犬只是否绝育
            if (model.petRegisterModel.sterilizationFlag == 1) {
                // 绝育证明
                model.petRegisterModel.sterilizationPicture = ""
                // Joins the fullPaths, not the ids, of slots 0 and 1 into sterilizationPicture,
                // while cnt counts the slots that are filled. Both filled gives 'p0:::p1' and cnt
                // 2. With petSterilizationProofFlag 1, fewer than two clears the string and stops.
                var cnt = 0
                for ((index, sterilizationImage) in binding.lfiuSterilization.getImgsDatas().orEmpty().withIndex()) {
                    if ((sterilizationImage?.fullPath ?: "").isNotEmpty()) {
                        if (index == 0) {
                            model.petRegisterModel.sterilizationPicture = sterilizationImage.fullPath
                            cnt++
                        }
                        if (index == 1) {
                            model.petRegisterModel.sterilizationPicture = model.petRegisterModel.sterilizationPicture + ":::" + sterilizationImage.fullPath
                            cnt++
                        }
                    }
                }

                if (LocalData.getStandCertProcessSwitchDto().petSterilizationProofFlag == 1 && cnt < 2) {
                    ToastUtils.toast("请上传完整绝育证明图片")
                    model.petRegisterModel.sterilizationPicture = ""
                    return
                }
            } else {
                //不绝育
                model.petRegisterModel.sterilizationPicture = ""
            }
            // Only positions 0 to 2 are read, and an empty noseprint list is turned down.
            if (LocalData.getStandardCityConfigDto().noseInput == 1) {
                if (noseImages.isNullOrEmpty()) {
                    ToastUtils.toast("请上传鼻纹照片")
                    return
                }
                // Each of the first three entries must be non-null and is written to both the
                // short and the Full field for its position: 0 left, 1 front, 2 right.
                for ((index, noseImage) in noseImages.orEmpty().withIndex()) {
                    if (index == 0) {
                        if (noseImage == null) {
                            ToastUtils.toast("请上传鼻纹照片")
                            return
                        }
                        model.petRegisterModel.photoNoseLeft = noseImage
                        model.petRegisterModel.photoNoseLeftFull = noseImage
                    }
                    if (index == 1) {
                        if (noseImage == null) {
                            ToastUtils.toast("请上传鼻纹照片")
                            return
                        }
                        model.petRegisterModel.photoNoseFront = noseImage
                        model.petRegisterModel.photoNoseFrontFull = noseImage
                    }
                    if (index == 2) {
                        if (noseImage == null) {
                            ToastUtils.toast("请上传鼻纹照片")
                            return
                        }
                        model.petRegisterModel.photoNoseRight = noseImage
                        model.petRegisterModel.photoNoseRightFull = noseImage
                    }
                }
            }
            model.petRegisterModel.sdkPetNo = sdkPetNo
            // isUnit selects ownerType 2, otherwise 1.
            if (isUnit) {
                model.petOwnerRegisterModel.ownerType = 2
            } else {
                model.petOwnerRegisterModel.ownerType = 1
            }
            // The model is stored before any of the three routes below, even if the route itself
            // later fails.
            LocalData.setRegisterSubmitModel(model)
            // With onlinePayFlag 1, hasBindCard decides when checkGoodsFix is true, and otherwise
            // the flow goes to step 4. Otherwise pointChosenFlag 1 goes to step 5. With neither
            // flag, submitPetRegist runs here, and loadingCallback drives the loading indicator.
            if (LocalData.getStandCertProcessSwitchDto().onlinePayFlag == 1) {
                if (checkGoodsFix()) {
                    hasBindCard()
                } else {
                    StandardRouter.toCertStep4Activity(this, optType, petNo ?:"", isUnit)
                }
            } else if (LocalData.getStandCertProcessSwitchDto().pointChosenFlag == 1) {
                StandardRouter.toCertStep5UI(this, optType, petNo ?:"", isUnit)
            } else {
                PetRegistHelper.submitPetRegist(this, petNo ?:"", isUnit, optType, loadingCallback)
            }
        } else {
            ToastUtils.toast("请填写昵称")
        }
    }

    /**
     * Both branches of the loop break, so only the first returned pet is examined. If it has
     * cards, its petNo equals this petNo and skipStep4 is 0, the flow skips step 4 and goes to
     * step 5 or a direct submit, chosen by pointChosenFlag. Any other first pet, or an empty list,
     * leads to step 4. Errors show the server message.
     */
    private fun hasBindCard() {
        val model = BaseReq()
        val zcbPointApi = RestUtil.getZcbPointApi(this)
        zcbPointApi.petListV2(model, object : RestCallback<List<SelectPetBean>?>() {
            override fun success(selectPetBeans: List<SelectPetBean>?) {
                if (selectPetBeans != null && selectPetBeans.size > 0) {
                    for (selectPetBean in selectPetBeans) {
                        if (selectPetBean.petCardList != null && selectPetBean.petCardList.size > 0 && selectPetBean.petNo == this@STACertStep3Activity.petNo && LocalData.getStandardCityConfigDto().skipStep4 == 0) {
                            if (LocalData.getStandCertProcessSwitchDto().pointChosenFlag == 1) {
                                StandardRouter.toCertStep5UI(this@STACertStep3Activity, optType, petNo ?:"", isUnit)
                            } else {
                                PetRegistHelper.submitPetRegist(this@STACertStep3Activity, petNo ?:"", isUnit, optType, loadingCallback);
                            }
                            break
                        } else {
                            StandardRouter.toCertStep4Activity(this@STACertStep3Activity, optType, petNo ?:"", isUnit)
                            break
                        }
                    }
                } else {
                    StandardRouter.toCertStep4Activity(this@STACertStep3Activity, optType, petNo ?:"", isUnit)
                }
            }

            override fun error(code: String, errorMsg: String) {
                super.error(code, errorMsg)
                ToastUtils.toast(errorMsg)
            }
        })
    }

    /**
     * An empty openGoodsFixCites returns true. Otherwise the string is split on commas, and the
     * result is true only when a piece equals the user's city id as text, with no trimming: '1, 2'
     * matches city 1 but not city 2.
     */
    private fun checkGoodsFix(): Boolean {
        if (LocalData.getAppGlobalConfigDto().openGoodsFixCites.length == 0) {
            return true
        }
        var needFix = false
        val fixCites: Array<String> =
            LocalData.getAppGlobalConfigDto().openGoodsFixCites.split(",").toTypedArray()
        for (fixCity in fixCites) {
            if (fixCity == "" + LocalData.getLoginUser().cityId) {
                needFix = true
            }
        }
        return needFix
    }

    /**
     * Every result goes to all four upload layouts first. Request code 1002 with data then sets
     * breed from select_pet_breed (0 when absent), shows select_pet_breed_name and recomputes
     * isForbit. resultCode is not checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.lfiuMyz.onActivityResult(requestCode, resultCode, data)
        binding.lfiuPetPhoto.onActivityResult(requestCode, resultCode, data)
        binding.lfiuSterilization.onActivityResult(requestCode, resultCode, data)
        binding.liuPurposeImages.onActivityResult(requestCode, resultCode, data)
        if (1002 == requestCode && data != null) {
            breed = data.getIntExtra("select_pet_breed", 0)
            LogUtil.e("breed -> $breed-> " + data.getStringExtra("select_pet_breed_name"))
            binding.tvDogType.text = data.getStringExtra("select_pet_breed_name")
            isForbit = getPetForbit(breed)
        }
    }

    /**
     * Encodes the bytes as Base64 without line breaks and uploads them through the police point
     * API with suffix 'jpeg'. The returned PutImageDto goes to all four layouts with the original
     * code, so code alone decides which slot it belongs to. Errors show the message, blank when
     * null, before the base handling runs.
     */
    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        val fileBase64 = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val model = PutImageModel()
        model.fileBase64 = fileBase64
        model.suffix = "jpeg"
        val zcbPointApi = RestUtil.getPolicePointApi(this)
        zcbPointApi.uploadImg(model, object : RestCallback<PutImageDto>() {
            override fun success(t: PutImageDto?) {
                if (t != null) {
                    binding.lfiuMyz.onUploadSuccess(t, code)
                    binding.lfiuPetPhoto.onUploadSuccess(t, code)
                    binding.lfiuSterilization.onUploadSuccess(t, code)
                    binding.liuPurposeImages.onUploadSuccess(t, code)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
                super.error(code, errorMsg)
            }
        })
    }

    /**
     * Maps PetRegistHelper's loading and hide calls onto the base activity's showLoading and
     * stopLoading.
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
     * Reports 3 as this step's position to the base class.
     */
    override fun getCurrentPoint(): Int {
        return 3
    }
}
