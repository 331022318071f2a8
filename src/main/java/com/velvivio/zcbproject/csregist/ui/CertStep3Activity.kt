/*
 * Collects a pet's details for step 3 of a registration flow, saves them into the register-submit
 * model held by LocalData, then opens step 5. initView sets up the layout, ARouter injection,
 * EventBus and the listeners. initData refills the screen from the saved model and, when a petNo
 * is known, from a server lookup whose reply overwrites the same fields. The private fields breed,
 * selectColor, sex, ageBean, noseImages and sdkPetNo carry the user's picks from the listeners to
 * sumbit, which checks them in a fixed order and writes each one into the model. Image uploads go
 * through putImageMethod, and each result is handed back to both upload layouts.
 */
package com.velvivio.zcbproject.csregist.ui

import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.valrelin.noseprint.bean.CaptureResultBean
import com.valrelin.noseprint.manage.NoseprintConfigure
import com.valrelin.noseprint.ui.NoseprintDetectHelper
import com.velvivio.lbpet.base.bean.PetAgeChoiceBean
import com.velvivio.lbpet.base.config.Constants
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
import com.velvivio.lbpet.base.router.cs.CSRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.NoseprintGuideManager
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.itemview.ChoicePetAgePopWindow
import com.velvivio.zcbproject.csregist.R
import com.velvivio.zcbproject.csregist.databinding.ActivityCertStep3LayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.AdjustUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.widgets.dialog.PetOtherColorDialog
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class CertStep3Activity : CertStepBaseActivity() {
    /**
     * Read once when the activity is built. initData checks it for null; sumbit writes into it and
     * stores it back with LocalData.setRegisterSubmitModel.
     */
    private val model = LocalData.getRegisterSubmitModel()

    /**
     * Filled from the "optType" intent extra by the ARouter injection in initView, and passed on
     * to step 5 in sumbit.
     */
    @JvmField
    var optType: Int = 0

    /**
     * Filled from the "isUnit" intent extra by the ARouter injection in initView.
     */
    @JvmField
    var isUnit = false


    lateinit var binding: ActivityCertStep3LayoutBinding

    override fun getConteLayoutId(): Int {
        return R.layout.activity_cert_step3_layout;
    }

    override fun initView() {
        super.initView()
        // The binding's root is added into the flContent container of the current content view, so
        // binding must be set before any listener or data step touches its views.
        binding = ActivityCertStep3LayoutBinding.inflate(layoutInflater)
        val layout: FrameLayout = findViewById(R.id.flContent)
        layout.addView(binding.root)

        // Copies optType, isUnit and petNo from the launch intent, so it must run before those
        // fields are read.
        ARouter.getInstance().inject(this)
        // Registered here and unregistered in onDestroy. While registered, onDataSynEvent closes
        // this screen when an InfoCommitSuccessEvent arrives.
        EventBus.getDefault().register(this)


        setTitle("犬只信息")
        nextButton?.text = "下一步"

        initListener()
        getDialogHintMsg()
        // Runs on every layout pass. While etName has focus, the adjust helper's return value is
        // kept in scrollHeight. Once focus leaves, the helper is called with 10000 and
        // scrollHeight is reset to 0. The title bar turns transparent only if a scroll had been
        // recorded.
        window.decorView.viewTreeObserver
            .addOnGlobalLayoutListener {
                if (binding.etName.hasFocus()) {
                    titleBar?.setBackgroundResource(R.mipmap.common_cert_top_titler_bg)
                    scrollHeight = AdjustUtil.keyBoardShowAdjust(
                        this,
                        llContainer,
                        binding.etName, scrollHeight
                    )
                }else {
                    //输入框失去焦点后，恢复原样
                    if (scrollHeight!= 0){
                        titleBar?.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
                    }

                    AdjustUtil.keyBoardShowAdjust(
                        this,
                        llContainer,
                        binding.etName, 10000
                    )
                    //恢复原样时，重置滚动高度
                    scrollHeight = 0
                }
            }
    }

    /**
     * Loads the hint text for the certificate upload layout (lfiuMyz) using the login user's city
     * id and type 22. A blank title falls back to a fixed default, a null reply sets empty
     * strings, and a failed call only shows the error message.
     */
    private fun getDialogHintMsg() {
        var model = CopywritingModel()
        model.openCityId = LocalData.getLoginUser().cityId
        model.type = 22

        RestUtil.getZcbPointApi(this).copywritingInfo(model, object : RestCallback<CopywritingDto?>() {
            override fun success(res: CopywritingDto?) {
                if (res != null) {
                    if (res!!.title.isEmpty()) {
                        res!!.title = "免疫证提示"
                    }
                    binding.lfiuMyz.setDialogMsg(res.title, res!!.content, 1)
                } else {
                    binding.lfiuMyz.setDialogMsg("", "", 1)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
            }
        })
    }

    /**
     * Pet number returned by the noseprint capture, or restored from petRegisterModel in initData.
     * sumbit copies it into petRegisterModel.sdkPetNo.
     */
    private var sdkPetNo: String? = null

    /**
     * 初始化监听
     */
    private fun initListener() {
        // Codes 105, 106 and 107 are registered for the certificate layout, and 102, 103 and 104
        // for the pet photo layout. The code of each compressed image goes through putImageMethod
        // and comes back with the upload result.
        binding.lfiuMyz.setImageUploadListener(105, 106, 107, object : LableFixedImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, code: Int) {
                if (buf != null) {
                    putImageMethod(buf, code)
                }
            }

            // The start and end of compression show and hide the activity's loading indicator.
            override fun startCompress() {
                this@CertStep3Activity.showLoading()
            }

            override fun endCompress() {
                this@CertStep3Activity.stopLoading()
            }
        })

        binding.lfiuPetPhoto.setImageUploadListener(102, 103, 104, object : LableFixedImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, code: Int) {
                if (buf != null) {
                    putImageMethod(buf, code)
                }
            }

            override fun startCompress() {
                this@CertStep3Activity.showLoading()
            }

            override fun endCompress() {
                this@CertStep3Activity.stopLoading()
            }
        })

        // The chosen breed comes back through onActivityResult.
        binding.tvDogType.setOnClickListener {
            ZCBRouter.toSelectBreedUIForResult(this)
        }


        binding.tvDogColor.setOnClickListener {
            // colors and intColors are filled in the same pass over colorList, so a dialog index
            // picks the matching color key. For example, choosing the third entry sets selectColor
            // to intColors[2].
            val colorList = PetStrUtils.getInstances().colorList
            val colors: ArrayList<String> = ArrayList()
            val intColors: MutableList<Int> = ArrayList()
            for ((key, value) in colorList) {
                intColors.add(key)
                colors.add(value)
            }
            // If no colors are loaded, the dialog is not opened.
            if (colors.size <= 0) {
                ToastUtils.toast("暂无宠物毛色")
                return@setOnClickListener
            }
            ChooseDialogHelper.getInstances().singleChoose(0, this@CertStep3Activity, colors)
            ChooseDialogHelper.getInstances().getResult { select, index ->
                // 如果是选择的其他
                if ("其他" == select) {
                    // The dialog is built on the first such pick and reused afterwards.
                    if (otherColorDialog == null) otherColorDialog =
                        PetOtherColorDialog(this@CertStep3Activity).apply {
                            setOnSelectListener({ colorStr ->
                                colorOther = colorStr
                                binding.tvDogColor.text = colorStr
                                selectColor = intColors[index]
                            })
                        }
                    otherColorDialog?.show()
                } else {
                    colorOther = ""
                    binding.tvDogColor.text = select
                    selectColor = intColors[index]
                }
            }
        }
        binding.tvDogSex.setOnClickListener {
            ChooseDialogHelper.getInstances().singleChoose(0, this@CertStep3Activity, PetStrUtils.getInstances().getPetSexList())
            ChooseDialogHelper.getInstances().getResult { select, index ->
                binding.tvDogSex.text = select
                // Sex is stored one-based: list index 0 becomes sex 1, and the label is later read
                // back with sex - 1.
                sex = index + 1
            }
        }

        binding.tvDogAge.setOnClickListener {
            // The current year and month strings preset the picker. With no earlier pick, both are
            // empty.
            var year = ageBean?.strYear ?: ""
            val mouth = ageBean?.strMouth ?: ""
            ChoicePetAgePopWindow(this, year, mouth).apply {
                showAtLocation(binding.tvDogAge, Gravity.BOTTOM, 0, 0)
                // The picked bean replaces ageBean, whose year and month sumbit turns into a
                // birthday.
                setOnPetAgeCListener { ageBean: PetAgeChoiceBean, _: Int?, _: Int? ->
                    binding.tvDogAge.text = ageBean.strAge;
                    this@CertStep3Activity.ageBean = ageBean;
                }
            }
        }
        binding.tvGotoCapture.clickWithTrigger {
            // The capture screen opens only when the noseprint init reports result 0. Any other
            // result is shown as a toast with its code and info, on the UI thread.
            NoseprintConfigure.init(this,Constants.APP_CODE, Constants.APP_SECRET, object : NoseprintConfigure.OnInitListener{
                override fun onApplyInit(result: Int, info: String?) {
                    if (result == 0) {
                        startCaptureActivity()
                    } else {
                        runOnUiThread {
                            ToastUtils.showToast("授权结果：(" + result + "，" + info + ")")
                        }
                    }
                }
            })
        }
    }

    /**
     * 跳转到采集页面
     */
    fun startCaptureActivity() {
        // runOnUiThread makes the capture screen start on the main thread, whichever thread called
        // this method.
        runOnUiThread {
            NoseprintDetectHelper.getInstance().startCaptureActivity(
                this,
                petNo,
                "430100",
                NoseprintGuideManager.getShowCaptureGuide(),
                { code, intent ->
                    intent?.apply {
                        // The capture result arrives as a serializable extra. If present, its
                        // images and petNo replace noseImages and sdkPetNo and the previews are
                        // redrawn; otherwise a failure toast is shown.
                        val resultBean = this.getSerializableExtra("key_capture_result") as CaptureResultBean?
                        Log.d("example", "onActivityResult: $resultBean")
                        resultBean?.let {
                            noseImages = it.images
                            sdkPetNo = it.petNo
                            showNoseImages()
                        } ?: {
                            ToastUtils.showToast("采集失败！")
                        }()
                    }
                }
            )
        }
    }

    /**
     * Nose image paths, taken by position as left, front and right in sumbit. The list is null
     * until a capture or initData fills it.
     */
    private var noseImages: MutableList<String>? = null

    /**
     * Loads up to three images into ivNose1 to ivNose3 by position. Further entries are ignored,
     * and a null or empty list draws nothing.
     */
    private fun showNoseImages() {
        noseImages?.apply {
            if (size > 0) {
                if (size >= 1) {
                    GlideUtils.getInstances().loadRoundCornerImg(this@CertStep3Activity, binding.ivNose1, 2f, this[0] ?: "")
                }
                if (size >= 2) {
                    GlideUtils.getInstances().loadRoundCornerImg(this@CertStep3Activity, binding.ivNose2, 2f, this[1] ?: "")
                }
                if (size >= 3) {
                    GlideUtils.getInstances().loadRoundCornerImg(this@CertStep3Activity, binding.ivNose3, 2f, this[2] ?: "")
                }
            }
        }
    }

    override fun initData() {
        // Breed and color tables are requested first, because the restore below looks labels up in
        // them.
        PetStrUtils.getInstances().getPetBreeds()
        PetStrUtils.getInstances().getPetColors()


        // Restores the saved draft only when LocalData returned one.
        if (model != null) {
            binding.etNickname.setText(model.petSaveModel.nickname)
            // When there is a breed code and a saved breedStr, code 121 shows the saved breedOther
            // text and any other code shows the breed table label. Otherwise the code (0 when
            // null) is looked up directly.
            if ((model.petSaveModel.breed ?: 0) > 0 && model.petSaveModel.breedStr.isNotEmpty()) {
                breed = model.petSaveModel.breed ?: 0
                breedOther = model.petSaveModel.breedOther
                if (121.equals(model.petSaveModel.breed)) {
                    binding.tvDogType.text = model.petSaveModel.breedOther ?: ""
                } else {
                    binding.tvDogType.text = PetStrUtils.getInstances().getBreedList()[breed] ?: ""
                }
            } else {
                breed = model.petSaveModel.breed ?: 0
                binding.tvDogType.text = PetStrUtils.getInstances().getBreedList()[breed] ?: ""
            }

            // Color 9 with a non-empty colorOther shows that text. Every other case shows the
            // color table label for the saved code.
            if (model.petSaveModel.color != null && model.petSaveModel.color == 9 && !TextUtils.isEmpty(
                    model.petSaveModel.colorOther
                )
            ) {
                binding.tvDogColor.text = model.petSaveModel.colorOther ?: ""
                selectColor = model.petSaveModel.color ?: 0
                colorOther = model.petSaveModel.colorOther ?: ""
            } else {
                binding.tvDogColor.text = PetStrUtils.getInstances().getColorList()[model.petSaveModel.color] ?: ""
                selectColor = model.petSaveModel.color ?: 0
            }

            // Only a positive sex is restored, using the same one-based rule as the picker: sex 2
            // reads list entry 1.
            if ((model.petSaveModel.sex ?: 0) > 0) {
                sex = model.petSaveModel.sex ?: 1
                binding.tvDogSex.text = PetStrUtils.getInstances().getPetSexList()[sex - 1]
            }
            // The age is restored only when the saved bean has a non-empty strAge, so the label
            // and ageBean stay in step.
            if (model.petSaveModel.selectAgeBean != null) {
                if (!TextUtils.isEmpty(model.petSaveModel.selectAgeBean?.strAge)) {
                    ageBean = model.petSaveModel.selectAgeBean
                    binding.tvDogAge.setText(ageBean?.strAge)
                }
            }
            // With a known petNo the pet is also fetched from the server, and setPetInfo
            // overwrites the restored fields when the reply arrives.
            if (petNo?.length ?: 0 > 0) {
                getPetInfo(petNo)
            }
            binding.etName.setText(model.petSaveModel.quarantineNo)
            val imgFixedCnList: MutableList<PutImageDto> = ArrayList()
            for (i in model.myzImageMap) {
                imgFixedCnList.add(i)
            }
            binding.lfiuMyz.setImgsDatas(imgFixedCnList)

            // There are always three slots, in left, front, right order. An empty PutImageDto
            // holds a slot's place when no photo was saved, so index 0 stays left even if only the
            // front photo exists.
            val petImages = ArrayList<PutImageDto>()
            if (model.petSaveModel.photoLeftFull.length > 0) {
                PutImageDto().apply {
                    id = model.petSaveModel.photoLeftFull
                    fullPath = model.petSaveModel.photoLeftFull
                    petImages.add(this)
                }

            } else {
                petImages.add(PutImageDto())
            }
            if (model.petSaveModel.photoFrontFull.length > 0) {
                PutImageDto().apply {
                    id = model.petSaveModel.photoFrontFull
                    fullPath = model.petSaveModel.photoFrontFull
                    petImages.add(this)
                }

            } else {
                petImages.add(PutImageDto())
            }

            if (model.petSaveModel.photoRightFull.length > 0) {
                PutImageDto().apply {
                    id = model.petSaveModel.photoRightFull
                    fullPath = model.petSaveModel.photoRightFull
                    petImages.add(this)
                }

            } else {
                petImages.add(PutImageDto())
            }

            binding.lfiuPetPhoto.setImgsDatas(petImages)

            // Empty nose paths are skipped, so later images move up. For example, with only front
            // and right saved, noses is [front, right] and the front image shows in ivNose1.
            val noses = ArrayList<String>()
            if (!TextUtils.isEmpty(model.petRegisterModel.photoNoseLeftFull))
                noses.add(model.petRegisterModel.photoNoseLeftFull!!)
            if (!TextUtils.isEmpty(model.petRegisterModel.photoNoseFrontFull))
                noses.add(model.petRegisterModel.photoNoseFrontFull!!)
            if (!TextUtils.isEmpty(model.petRegisterModel.photoNoseRightFull))
                noses.add(model.petRegisterModel.photoNoseRightFull!!)
            noseImages = noses
            sdkPetNo = model.petRegisterModel.sdkPetNo
            showNoseImages()
        }
    }

    //各种参数
    private var breed = 0;
    /**
     * Typed breed text, set from saved or fetched data in initData and setPetInfo.
     */
    var breedOther:String? = null
    var colorOther: String = "";
    /**
     * Color key from the PetStrUtils color list. 0 means no color is picked and blocks sumbit; 9
     * makes sumbit save the label text as colorOther.
     */
    var selectColor = 0;
    /**
     * One-based sex value; 0 blocks sumbit.
     */
    private var sex = 0;
    private var ageBean: PetAgeChoiceBean? = null;
    private var otherColorDialog: PetOtherColorDialog? = null
    /**
     * Filled from the "petNo" extra by the ARouter injection. A non-empty value triggers
     * getPetInfo in initData, and the value is forwarded to step 5 (empty string when null).
     */
    @JvmField
    var petNo: String? = null
    /**
     * Fetches a pet list and loads details for the entry whose petNo matches this screen's petNo,
     * or for the first entry when none matches. That petNo is also written into both sub-models.
     */
    private fun getPetList() {
        var model = PetInformationModel()

        RestUtil.getZcbPointApi(this).petList(model, object : RestCallback<List<PetInformationDto>?>() {
            override fun success(res: List<PetInformationDto>?) {
                if (res != null) {
                    if (res.isNotEmpty()) {
                        var dto = filterPet(res)
                        var petNo = dto.petNo
                        getPetInfo(petNo)
                        petNo?.apply {
                            this@CertStep3Activity.model.petSaveModel.petNo = this
                            this@CertStep3Activity.model.petRegisterModel.petNo = this
                        }
                    }
                }
            }

            // When several entries match, the last one wins. The caller only passes a non-empty
            // list, so res[0] exists.
            private fun filterPet(res: List<PetInformationDto>): PetInformationDto {
                var result: PetInformationDto? = null
                for (i in res) {
                    if (i.petNo == petNo) {
                        result = i
                    }
                }
                if (result == null) {
                    result = res[0]
                }
                return result
            }
        })

    }

    /**
     * On a non-null reply, the requested petNo is written into both petSaveModel and
     * petRegisterModel before the fields and labels are refreshed from the reply.
     */
    private fun getPetInfo(petNo: String?) {

        var model = InformationModel()
        model.petNo = petNo

        RestUtil.getPolicePointApi(this).petInfo(model, object : RestCallback<InformationDto?>() {
            override fun success(res: InformationDto?) {
                if (res != null) {
                    var petNo = petNo
                    petNo.apply {
                        this@CertStep3Activity.model.petSaveModel.petNo = this
                        this@CertStep3Activity.model.petRegisterModel.petNo = this
                    }
                    setPetInfo(res)
                }
            }
        })
    }

    /**
     * Field values are replaced as received, but labels change only for positive codes. Breed 121
     * shows breedOther, color 9 shows colorOther, and sex reads list entry sex - 1. A positive
     * birthday is turned into ageBean by AgeUtil.
     */
    private fun setPetInfo(res: InformationDto) {
        breed = res.breed
        breedOther = res.breedOther
        selectColor = res.color
        colorOther = res.colorOther ?: ""
        sex = res.sex
        binding.etNickname.setText(res.nickname)

        if (breed > 0) {
            if (breed == 121) {
                binding.tvDogType.text = res.breedOther
            } else {
                binding.tvDogType.text = PetStrUtils.getInstances().getBreedList()[res.breed] ?: ""
            }
        }
        if (selectColor > 0) {
            if (selectColor == 9) {
                binding.tvDogColor.text = res.colorOther
            } else {
                binding.tvDogColor.text = PetStrUtils.getInstances().getColorList()[selectColor] ?: ""
            }
        }
        if (sex > 0) {
            binding.tvDogSex.text = PetStrUtils.getInstances().getPetSexList()[sex - 1]
        }
        if (res.birthday > 0) {
            ageBean = AgeUtil.getNewAgeStr(res.birthday)
            binding.tvDogAge.setText(ageBean?.strAge)
        }

    }

    /**
     * The next button runs the checks and save in sumbit.
     */
    override fun onNextClick() {
        sumbit()
    }

    /**
     * Scroll offset returned by the keyboard adjust helper while etName has focus; 0 means no
     * adjustment is in effect.
     */
    private var scrollHeight =0

    /**
     * 提交
     */
    private fun sumbit() {
        //昵称不能为空
        if (binding.etNickname.text == null || binding.etNickname.text.isEmpty()) {
            ToastUtils.toast("请填写昵称")
            return
        }
        // Each check below stops with a toast, and each passing value is written into model at
        // once. An early stop therefore leaves earlier fields changed in model, but nothing is
        // stored to LocalData and no navigation happens.
        model.petSaveModel.nickname = binding.etNickname.text

        //品种不能为空
        if (breed == 0) {
            ToastUtils.toast("请选择品种")
            return
        }
        // The label text is saved as breedStr, and for code 121 also as breedOther.
        model.petSaveModel.breed = breed
        model.petSaveModel.breedStr = binding.tvDogType.getText()
        if (breed == 121) {
            model.petSaveModel.breedOther = binding.tvDogType.getText()
        }
        //毛色不能为空
        if (selectColor == 0) {
            ToastUtils.toast("请选择毛色")
            return
        }
        model.petSaveModel.color = selectColor
        if (selectColor == 9) {
            model.petSaveModel.colorOther = binding.tvDogColor.getText()
        }
        //性别不能为空
        if (sex == 0) {
            ToastUtils.toast("请选择宠物性别")
            return
        }
        model.petSaveModel.sex = sex
        //生日不能为空
        if (binding.tvDogAge.getText().length == 0) {
            ToastUtils.toast("请选择年龄")
            return
        }
        // Year defaults to 0 and month to 1 when ageBean is null. The label check above only
        // confirms that the age text is non-empty.
        model.petSaveModel.birthday = AgeUtil.getNewBirthDay(ageBean?.year ?: 0, ageBean?.mouth ?: 1 ).toString()
        model.petSaveModel.selectAgeBean = ageBean
        //免疫证号不能为空
        if (binding.etName.getText() == null || binding.etName.text
                .isEmpty()
        ) {
            ToastUtils.toast("请填写免疫证号")
            return
        }
        model.petSaveModel.quarantineNo = binding.etName.getText()
        //免疫证照片不能为空
        if ((binding.lfiuMyz.getImgsDatas()?.size ?: 0) < 3) {
            ToastUtils.toast("请按要求上传免疫证照片")
            return
        }
        // photoQuarantine is rebuilt from scratch. The ids of entries with a non-null fullPath are
        // joined with ":::", so ids a, b and c become "a:::b:::c".
        model.petSaveModel.photoQuarantine = ""
        binding.lfiuMyz.getImgsDatas()?.forEachIndexed { index, putImageDto ->
            if (putImageDto?.fullPath != null) {
                if (!model.petSaveModel.photoQuarantine.isNullOrEmpty()){
                    model.petSaveModel.photoQuarantine = model.petSaveModel.photoQuarantine + ":::" + putImageDto.id
                }else {
                    model.petSaveModel.photoQuarantine = model.petSaveModel.photoQuarantine + putImageDto.id 
                }
            }
        }

        // myzImageMap is cleared, then refilled from the layout.
        model.myzImageMap.clear()
        // Every non-null entry is kept in layout order, and initData reads these back into
        // lfiuMyz.
        binding.lfiuMyz.getImgsDatas()?.forEach {
            it?.apply {
                model.myzImageMap.add(this)
            }
        }

        //宠物照片不能为空
        if ((binding.lfiuPetPhoto.getImgsDatas()?.size ?: 0 )< 3) {
            ToastUtils.toast("请上传宠物照片")
            return
        }

        // The three photo slots map by index to left, front and right. A slot with neither id nor
        // fullPath stops here, and because forEachIndexed is inline, return leaves sumbit itself.
        var imgDatas = binding.lfiuPetPhoto.getImgsDatas()
        imgDatas?.forEachIndexed { index, putImageDto ->
            if (index == 0) {
                if (putImageDto.id != null || putImageDto.fullPath != null) {
                    model.petSaveModel.photoLeft = putImageDto.id
                    model.petSaveModel.photoLeftFull = putImageDto.fullPath
                } else {
                    ToastUtils.toast("请上传宠物照片")
                    return
                }
            }
            if (index == 1) {
                if (putImageDto.id != null || putImageDto.fullPath != null) {
                    model.petSaveModel.photoFront = putImageDto.id
                    model.petSaveModel.photoFrontFull = putImageDto.fullPath
                } else {
                    ToastUtils.toast("请上传宠物照片")
                    return
                }
            }
            if (index == 2) {
                if (putImageDto.id != null || putImageDto.fullPath != null) {
                    model.petSaveModel.photoRight = putImageDto.id
                    model.petSaveModel.photoRightFull = putImageDto.fullPath
                } else {
                    ToastUtils.toast("请上传宠物照片")
                    return
                }
            }
        }
        //鼻纹照片不能为空
        Log.d("nose", "sumbit:noseImages: $noseImages  size:${noseImages?.size}")
        // When noseImages is null this loop does nothing. Each present path is written to both the
        // plain and Full fields for its position.
        noseImages?.forEachIndexed { index, it ->
            if (index == 0) {
                if (it != null) {
                    model.petRegisterModel.photoNoseLeft = it
                    model.petRegisterModel.photoNoseLeftFull = it
                } else {
                    ToastUtils.toast("请上传鼻纹照片")
                    return
                }
            }
            if (index == 1) {
                if (it != null) {
                    model.petRegisterModel.photoNoseFront = it
                    model.petRegisterModel.photoNoseFrontFull = it
                } else {
                    ToastUtils.toast("请上传鼻纹照片")
                    return
                }
            }
            if (index == 2) {
                if (it != null) {
                    model.petRegisterModel.photoNoseRight = it
                    model.petRegisterModel.photoNoseRightFull = it
                } else {
                    ToastUtils.toast("请上传鼻纹照片")
                    return
                }
            }
        }
        // Only after every check passes is the model stored and step 5 opened, with optType, petNo
        // (empty string when null) and false.
        model.petRegisterModel.sdkPetNo = sdkPetNo
        LocalData.setRegisterSubmitModel(model)
        CSRouter.toCertStep5UI(this, optType, petNo ?: "", false)
    }

    /**
     * Reports this screen as step 3 to CertStepBaseActivity.
     */
    override fun getCurrentPoint(): Int {
        return 3
    }

    /**
     * Closes this screen when an InfoCommitSuccessEvent is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun onDestroy() {
        // Unregisters before the base teardown, matching the registration in initView.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to both upload layouts. A result with request code 1002 and
        // data is read as a breed choice: breed comes from select_pet_breed (0 if absent) and the
        // label from select_pet_breed_name.
        binding.lfiuMyz.onActivityResult(requestCode, resultCode, data)
        binding.lfiuPetPhoto.onActivityResult(requestCode, resultCode, data)
        if (1002 == requestCode && data != null) {
            this.breed = data.getIntExtra("select_pet_breed", 0)
            LogUtil.e("breed -> $breed-> " + data.getStringExtra("select_pet_breed_name"))
            binding.tvDogType.text = data.getStringExtra("select_pet_breed_name")
        }
    }

    /**
     * Sends the image as unwrapped Base64 with suffix jpeg. On success, the returned PutImageDto
     * and the original code go to both layouts' onUploadSuccess; on failure, the message (or an
     * empty string) is toasted before the base error handling runs.
     */
    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        var base64 = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        var model = PutImageModel()
        model.fileBase64 = base64
        model.suffix = "jpeg"

        RestUtil.getPolicePointApi(this).uploadImg(model, object : RestCallback<PutImageDto?>() {
            override fun success(t: PutImageDto?) {
                if (t != null) {
                    binding.lfiuMyz.onUploadSuccess(t, code)
                    binding.lfiuPetPhoto.onUploadSuccess(t, code);
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
                super.error(code, errorMsg)
            }
        })
    }
}
