/*
 * Collects and checks the dog's details for one step of a registration flow, then picks the next
 * screen. `initData` fills the form from the shared `RegisterSubmitModel` read from `LocalData`.
 * When a `petNo` was passed in, it then overwrites the form with the server record. The click
 * listeners and image-upload layouts write their choices into activity fields or straight into
 * `model`. `submit` checks every section in a fixed order and stops at the first gap. Only when
 * all checks pass does it store `model` and route by city config and card binding. Every upload
 * goes through `putImageMethod`, which sends the server reply to all four upload layouts with the
 * request code.
 */
package com.velvivio.zcbproject.yyregister.ui

import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.SelectPetBean
import com.velvivio.lbpet.base.config.PetTypeYiyang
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
import com.velvivio.lbpet.base.router.yy.YYRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.zcbproject.yyregister.R
import com.velvivio.zcbproject.yyregister.databinding.YyActivityCertStep3LayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.InputTools
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.widgets.dialog.PetOtherColorDialog
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import java.text.ParseException
import java.util.Date
import java.util.TreeMap

/**
 * The form keeps the chosen breed, colour, sex and age in private fields. These are filled from
 * the saved model, the server record or the dialogs, and are only copied into `model` inside
 * `submit`.
 */
class YYCertStep3Activity : CommBaseActivity() {

    @JvmField
    @Autowired
    var optType: Int = 0

    @JvmField
    @Autowired
    var petNo: String? = null

    @JvmField
    @Autowired
    var isUnit = false

    private lateinit var binding: YyActivityCertStep3LayoutBinding

    /**
     * 狗品种
     */
    private var breed = 0

    /**
     * 狗其他品种
     */
    var breedOther: String? = null

    /**
     * 是否禁养
     */
    private var isForbit = false

    /**
     * 选择的颜色
     */
    private var selectColor = 0// 毛色

    /**
     * 选择的年龄
     */
    private var selectPetAge = 0f
    /**
     * Sex is 1-based: 0 means not chosen yet, and a list position p is stored as p + 1.
     */
    private var sex = 0//性别
    /**
     * Read from `LocalData` once, when the activity is built. Every later step edits this same
     * object, and it is written back only at the end of a successful `submit`.
     */
    private val model: RegisterSubmitModel = LocalData.getRegisterSubmitModel()
    /**
     * The binding is assigned here. Because it is `lateinit`, any access before this runs throws
     * `UninitializedPropertyAccessException`.
     */
    override fun getBindingView(): View {
        binding = YyActivityCertStep3LayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.yy_activity_cert_step3_layout
    }

    /**
     * Unregisters first, which pairs with the `register` in `initView`, so the bus holds no
     * reference to a destroyed activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Created on the first pick of the "其他" colour and then reused, so the same dialog instance is
     * shown on later picks.
     */
    private var otherColorDialog: PetOtherColorDialog? = null

    //获取接收到的事件
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        // Closes this step when an `InfoCommitSuccessEvent` is posted on the bus. The event is
        // delivered on the main thread.
        finish()
    }

    /**
     * `inject` has to come before anything that reads `optType`, `petNo` or `isUnit`. Registering
     * here is what lets `onDataSynEvent` receive events.
     */
    override fun initView() {
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("犬只信息")
        initListener()
        getDialogHintMsg()
    }

    /**
     * Asks the server for the hint text shown by the immunity-certificate upload layout. An empty
     * title is swapped for a default, and a null reply sets empty strings.
     */
    private fun getDialogHintMsg() {
        val model = CopywritingModel()
        model.openCityId = LocalData.getLoginUser().cityId
        model.type = 22
        RestUtil.getZcbPointApi(this)
            .copywritingInfo(model, object : RestCallback<CopywritingDto>() {
                override fun success(t: CopywritingDto?) {
                    t?.let {
                        val title = it.title
                        if (title.isEmpty()) {
                            t.title = "免疫证提示"
                        }
                        binding.lfiuMyz.setDialogMsg(it.title, it.content, 1)
                    } ?: binding.lfiuMyz.setDialogMsg("", "", 1)
                }
            })
    }

    /**
     * Each upload layout gets the request codes it will use. When a picked image is ready, it
     * hands back the bytes with a code, and `putImageMethod` uploads them. The compress callbacks
     * show and hide the loading indicator around image compression.
     */
    private fun initListener() {
        binding.lfiuMyz.setImageUploadListener(101, 107, null, object :
            LableFixedImageUploadLayout.ImageUploadListener {
            // Null bytes are ignored, so no upload is attempted and the layout gets no success
            // callback.
            override fun upload(bitmapByte: ByteArray?, code: Int) {
                if (null != bitmapByte) {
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
        // The pet photo layout is given three codes. `initData` and `submit` both treat its list
        // as exactly three slots.
        binding.lfiuPetPhoto.setImageUploadListener(
            102,
            103,
            104,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun upload(bitmapByte: ByteArray?, code: Int) {
                    if (null != bitmapByte) {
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
        // The purpose-proof layout takes a single code. `submit` reads however many images it
        // holds.
        binding.liuPurposeImages.setImageUploadListener(
            108,
            object : LableImageUploadLayout.ImageUploadListener {
                override fun upload(bitmapByte: ByteArray?, code: Int) {
                    if (null != bitmapByte) {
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
        val context = this;
        /**
         * 狗品种
         */
        binding.tvDogType.setOnClickListener {
            // The breed picker returns through `onActivityResult` with request code 1002.
            ZCBRouter.toSelectBreedUIForResult(context)
        }
        /**
         * 狗之毛色
         */
        binding.tvDogColor.setOnClickListener {
            // The TreeMap iterates in ascending key order, so `colors[i]` and `colorsVakue[i]`
            // stay paired. A dialog position can therefore be mapped back to its colour key.
            val colorList: TreeMap<Int, String> = PetStrUtils.getInstances().getColorList()
            val colors: ArrayList<String> = ArrayList()
            val colorsVakue: ArrayList<Int> = ArrayList()
            for ((key, value) in colorList) {
                colorsVakue.add(key)
                colors.add(value)
            }
            // An empty colour map can happen while colours are not yet available; the user then
            // only sees a toast.
            if (colors.size <= 0)
                ToastUtils.toast("暂无犬只毛色")
            else {
                ChooseDialogHelper.getInstances().singleChoose(0, context, colors)
                ChooseDialogHelper.getInstances().getResult { data, position ->
                    if ("其他" == data) {
                        if (otherColorDialog == null) {
                            otherColorDialog = PetOtherColorDialog(context)
                            otherColorDialog?.setOnSelectListener(object : PetOtherColorDialog.OnSelectListener {
                                override fun onConfirm(colorStr: String) {
                                    colorOther = colorStr
                                    binding.tvDogColor.setText(colorStr)
                                    selectColor = colorsVakue[position]
                                }
                            })
                        }
                        otherColorDialog?.show()
                    } else {
                        // A normal colour clears any earlier free text. `submit` only copies the
                        // view text into `colorOther` on the model when the key is 9.
                        colorOther = ""
                        binding.tvDogColor.setText(data)
                        selectColor = colorsVakue[position]
                    }
                }
            }
        }
        /**
         * 狗只性别
         */
        binding.tvDogSex.setOnClickListener {
            ChooseDialogHelper.getInstances().singleChoose(
                0,
                context,
                PetStrUtils.getInstances().getPetSexList()
            )
            ChooseDialogHelper.getInstances().getResult { data, position ->
                binding.tvDogSex.setText(data)
                // Example: position 0 gives sex 1. `initData` and `setPetInfo` show it again with
                // `getPetSexList()[sex - 1]`, which is index 0.
                sex = position + 1
            }
        }
        /**
         * 狗狗年龄
         */
        binding.tvDogAge.setOnClickListener {
            // Same pairing as the colours: the sorted keys line up with the display strings, so
            // the chosen position gives the numeric age that `submit` turns into a birthday.
            val ageMap: TreeMap<Float, String> = PetStrUtils.getInstances().getAgeMap()
            val dogAges: ArrayList<String> = ArrayList()
            val dogAgeValue: ArrayList<Float> = ArrayList()
            for ((key, value) in ageMap) {
                dogAgeValue.add(key)
                dogAges.add(value)
            }
            ChooseDialogHelper.getInstances().singleChoose(0, context, dogAges)
            ChooseDialogHelper.getInstances().getResult { data, position ->
                selectPetAge = dogAgeValue[position]
                binding.tvDogAge.setText(data)
            }
        }

        /**
         * 免疫时间
         */
        binding.tvImmuneTime.setOnClickListener {
            // Hides the keyboard before the date picker opens.
            InputTools.HideKeyboard(binding.tvImmuneTime)
            // When a date is already shown, the picker opens on that date; otherwise it opens on
            // today.
            if (!binding.tvImmuneTime.getText().isBlank()) {
                val stringDate = binding.tvImmuneTime.getText()
                ChooseDialogHelper.getInstances()
                    .showTimes(
                        context,
                        DateUtil.strToData(stringDate.trim())
                    )
            } else {
                ChooseDialogHelper.getInstances().showTimes(context, Date())
            }
            ChooseDialogHelper.getInstances().getResult { data, position ->
                try {

                    // Both values are timestamps, so a positive difference means the chosen date
                    // is later than now. For example, picking tomorrow gives a difference above 0:
                    // a toast is shown and the text is left unchanged.
                    val chooseTime = DateUtil.dateToStamp2(data)
                    val currentTime = DateUtil.getCurrentdate()
                    val change = chooseTime - currentTime

                    if (change > 0) {
                        ToastUtils.showToast("请选择正确的免疫时间")
                        return@getResult
                    }
                    // Only past or current dates reach the field. If the text can't be parsed, the
                    // exception is caught and the field keeps its old value.
                    binding.tvImmuneTime.setText(data)

                } catch (e: ParseException) {

                }
            }
        }

        /**
         * 狗狗绝育情况
         */
        binding.lfiuSterilization.setImageUploadListener(105, 106, null, object :
            LableFixedImageUploadLayout.ImageUploadListener {
            override fun upload(bitmapByte: ByteArray?, code: Int) {
                if (null != bitmapByte) {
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

        /**
         * 用途
         */
        binding.tvPetNature.setOnClickListener {
            // The dialog preselects the current purpose, or 0 when none is set. The result is
            // looked up by its text through `PetTypeYiyang.findType`, and `setPurposeUI` then
            // shows or hides the proof section.
            ChooseDialogHelper.getInstances()
                .singleChoose(
                    model.petSaveModel.purpose ?: 0,
                    context,
                    PetStrUtils.getInstances().getPetXzListForYiyang()
                )
            ChooseDialogHelper.getInstances().getResult { data, position ->
                binding.tvPetNature.setText(data)
                model.petSaveModel.purpose = PetTypeYiyang.findType(data)
                setPurposeUI()
            }
        }

        //是否绝育
        binding.rgSterilization.setOnCheckedChangeListener { radioGroup, i ->
            val radioButtonId = binding.rgSterilization.getCheckedRadioButtonId()
            // Flag 1 shows the sterilization upload section. `submit` then requires both images in
            // that section.
            if (radioButtonId == binding.rbSterilizationYes.getId()) {
                model.petRegisterModel.sterilizationFlag = 1
                binding.llSterilization.setVisibility(View.VISIBLE)
            } else {
                model.petRegisterModel.sterilizationFlag = 0
                binding.llSterilization.setVisibility(View.GONE)
            }
        }

        /**
         * 保存并下一步
         */
        binding.btOne.clickWithTrigger {
            // `clickWithTrigger` wraps the click that starts validation and routing in `submit`.
            submit()
        }
    }

    /**
     * Shows the purpose name only when the purpose is above 0. A null purpose is treated as 1 in
     * the `when`, so the proof section is hidden.
     */
    private fun setPurposeUI() {
        if ((model.petSaveModel.purpose ?: 0) > 0) {
            binding.tvPetNature.setText(PetTypeYiyang.findValue(model.petSaveModel.purpose ?: 1))
        }
        // Values 2 and 3 show the proof section with a different note each. Any other value
        // matches no branch and leaves the visibility as it was.
        when (model.petSaveModel.purpose ?: 1) {
            0, 1 -> {
                binding.llPurposeZm.setVisibility(View.GONE)
            }
            2 -> {
                binding.llPurposeZm.setVisibility(View.VISIBLE)
                binding.tvPurposeDesc.setText("注：需提供相关证明材料（如孤寡老人证）")
            }
            3 -> {
                binding.llPurposeZm.setVisibility(View.VISIBLE)
                binding.tvPurposeDesc.setText("注：需提供相关证明材料（如残疾证）")
            }
        }
    }

    /**
     * Scans the breed list for the entry whose id equals `breed`. It returns true only if that
     * entry has `isForbid` true and `status` 1. A null breed or no matching entry gives false.
     */
    private fun getPetForbit(breed: Int?): Boolean {
        breed?.let { it ->
            PetStrUtils.getInstances().breedListNoIcon.forEach { item ->
                if (it == item.id) {
                    item.isForbid?.let { isForbid ->

                        if (isForbid && 1 == item?.status)
                            // This `return` leaves `getPetForbit` itself, not just the `forEach`
                            // lambda, because `forEach` is inline.
                            return true
                    }
                }
            }
        }

        return false
    }

    /**
     * These two `PetStrUtils` calls come before any lookup in the breed or colour lists. The form
     * is then filled from the saved model. If a `petNo` is present, `getPetInfo` later overwrites
     * those fields with the server record.
     */
    override fun initData() {
        PetStrUtils.getInstances().getPetBreeds()
        PetStrUtils.getInstances().getPetColors()
        if (model != null) {
            binding.etNickname.setText(model.petSaveModel.nickname)
            //狗狗品种
            if ((model.petSaveModel.breed ?: 0) > 0 && model.petSaveModel.breedStr.length > 0) {

                // Breed 121 is shown from its saved free text (`breedOther`); any other breed is
                // shown from the breed list by its key.
                breed = model.petSaveModel.breed ?: 0
                breedOther = model.petSaveModel.breedOther
                isForbit = getPetForbit(breed)
                if (null != model.petSaveModel.breed && 121 == model.petSaveModel.breed) {

                    binding.tvDogType.setText(model.petSaveModel.breedOther)
                } else {

                    binding.tvDogType.setText(PetStrUtils.getInstances().getBreedList()[breed])
                }
            } else {
                // With no saved breed, `breed` becomes 0, and the breed list is read with key 0 to
                // fill the label.
                breed = model.petSaveModel.breed ?: 0
                isForbit = getPetForbit(breed)
                binding.tvDogType.setText(PetStrUtils.getInstances().getBreedList()[breed])
            }
            //毛色
            if (null != model.petSaveModel.color && 9 == model.petSaveModel.color && !TextUtils.isEmpty(
                    model.petSaveModel.colorOther
                )
            ) {

                // Colour 9 with non-empty free text shows that text. Any other colour is looked up
                // in the colour map, and a key not in the map gives null.
                binding.tvDogColor.setText(model.petSaveModel.colorOther)
                selectColor = model.petSaveModel.color ?: 0
                colorOther = model.petSaveModel.colorOther ?: ""
            } else {

                binding.tvDogColor.setText(PetStrUtils.getInstances().getColorList()[model.petSaveModel.color])
                selectColor = model.petSaveModel.color ?: 0
            }
            // Sex and age are restored only when the saved value is positive, so a fresh model
            // leaves those labels empty.
            if ((model.petSaveModel.sex ?: 0) > 0) {
                sex = model.petSaveModel.sex ?: 1
                binding.tvDogSex.setText(PetStrUtils.getInstances().getPetSexList()[sex - 1])
            }
            if (model.petSaveModel.selectPetAge > 0) {
                selectPetAge = model.petSaveModel.selectPetAge
                binding.tvDogAge.setText(PetStrUtils.getInstances().getAgeMap()[selectPetAge])
            }
            // `quarantineTime` holds a millisecond stamp as a string, as written by `submit`. It
            // is turned back into a date text here.
            if (!model.petSaveModel.quarantineTime.isNullOrEmpty()) {
                binding.tvImmuneTime.setText(
                    DateUtil.getYearMonthDate(
                        model.petSaveModel.quarantineTime!!.toLong()
                    )
                )
            }
            // Runs asynchronously, so the values filled in below can be replaced when the reply
            // arrives.
            if (!petNo.isNullOrEmpty()) {
                getPetInfo(petNo!!)
            }
            // Shows the saved purpose and the matching proof section.
            setPurposeUI()
            binding.etName.setText(model.petSaveModel.quarantineNo)
            // The layouts get copies of the saved image lists, so later changes inside a layout do
            // not edit `model`'s lists directly.
            val myzs: MutableList<PutImageDto> = ArrayList()
            myzs.addAll(model.myzImageMap)
            binding.lfiuMyz.setImgsDatas(myzs)

            val purposeImgs: MutableList<PutImageDto> = ArrayList()
            purposeImgs.addAll(model.purposeImgMap)
            binding.liuPurposeImages.setImgsDatas(purposeImgs)

            // Always builds exactly three entries in left, front, right order. An empty
            // `PutImageDto` stands for an empty slot, matching the index checks in `submit`.
            val pets: MutableList<PutImageDto> = ArrayList()
            if (model.petSaveModel.photoLeftFull.length > 0) {
                val photoLeftDto = PutImageDto()
                photoLeftDto.id = model.petSaveModel.photoLeftFull
                photoLeftDto.fullPath = model.petSaveModel.photoLeftFull
                pets.add(photoLeftDto)
            } else {
                pets.add(PutImageDto())
            }
            if (model.petSaveModel.photoFrontFull.length > 0) {
                val photoFrontDto = PutImageDto()
                photoFrontDto.id = model.petSaveModel.photoFrontFull
                photoFrontDto.fullPath = model.petSaveModel.photoFrontFull
                pets.add(photoFrontDto)
            } else {
                pets.add(PutImageDto())
            }
            if (model.petSaveModel.photoRightFull.length > 0) {
                val photoRightDto = PutImageDto()
                photoRightDto.id = model.petSaveModel.photoRightFull
                photoRightDto.fullPath = model.petSaveModel.photoRightFull
                pets.add(photoRightDto)
            } else {
                pets.add(PutImageDto())
            }
            binding.lfiuPetPhoto.setImgsDatas(pets)

            // Always two entries. The image goes in slot 0 and the medical certificate in slot 1,
            // each with an empty DTO when missing.
            val sterilizations: MutableList<PutImageDto> = ArrayList()
            // The radio state is set here, and its change listener also updates
            // `model.petRegisterModel.sterilizationFlag`.
            if (model.petRegisterModel.sterilizationFlag == 1) {
                binding.llSterilization.visibility = View.VISIBLE
                binding.rbSterilizationYes.isChecked = true
            } else {
                binding.llSterilization.visibility = View.GONE
                binding.rbSterilizationYes.isChecked = false
            }

            if (StringUtils.isNotEmpty(model.petRegisterModel.sterilizationImage)) {
                val photoLeftDto = PutImageDto()
                photoLeftDto.id = model.petRegisterModel.sterilizationImage
                photoLeftDto.fullPath = model.petRegisterModel.sterilizationImage
                sterilizations.add(photoLeftDto)
            } else {
                sterilizations.add(PutImageDto())
            }
            if (StringUtils.isNotEmpty(model.petRegisterModel.sterilizationMedicalCertImage)) {
                val photoLeftDto = PutImageDto()
                photoLeftDto.id = model.petRegisterModel.sterilizationMedicalCertImage
                photoLeftDto.fullPath = model.petRegisterModel.sterilizationMedicalCertImage
                sterilizations.add(photoLeftDto)
            } else {
                sterilizations.add(PutImageDto())
            }
            // The filled path doubles as the id here, the same way as the pet photos above.
            binding.lfiuSterilization.setImgsDatas(sterilizations)

        }
    }

    private fun getPetList() {
        val petModel = PetInformationModel()
        RestUtil.getZcbPointApi(this)
            .petList(petModel, object : RestCallback<List<PetInformationDto>>() {
                override fun success(data: List<PetInformationDto>?) {
                    if (data != null && data.isNotEmpty()) {
                        val petNo = filterPet(data).petNo
                        getPetInfo(petNo)
                        petNo?.let {
                            model.petSaveModel.petNo = it
                            model.petRegisterModel.petNo = it
                        }
                    }
                }
            })
    }

    private fun filterPet(t: List<PetInformationDto>): PetInformationDto {
        var dto: PetInformationDto? = null
        t.forEach {
            if (it.petNo == petNo) {
                dto = it
            }
        }
        return dto ?: t[0]
    }

    /**
     * Requests the full record for `petNo`. On a non-null reply it stores that number in both
     * submodels and then fills the form through `setPetInfo`.
     */
    private fun getPetInfo(petNo: String) {
        val informationModel = InformationModel()
        informationModel.petNo = petNo
        RestUtil.getPolicePointApi(this)
            .petInfo(informationModel, object : RestCallback<InformationDto>() {
                override fun success(data: InformationDto?) {
                    if (null != data) {
                        model.petSaveModel.petNo = petNo
                        model.petRegisterModel.petNo = petNo

                        setPetInfo(data)
                    }
                }
            })
    }

    /**
     * Replaces the breed, colour and sex fields with the server values, even when they are 0. The
     * labels are only updated for positive values, so a 0 field empties the choice but keeps the
     * old label.
     */
    private fun setPetInfo(data: InformationDto) {


        // The forbidden flag is worked out again from the new breed.
        breed = data.breed
        isForbit = getPetForbit(breed)
        breedOther = data.breedOther
        selectColor = data.color
        colorOther = data.colorOther ?: ""
        sex = data.sex

        binding.etNickname.setText(data.nickname)
        // Same rule as `initData`: breed 121 shows its free text, and colour 9 shows the free-text
        // colour.
        if (breed > 0) {
            if (121 == breed) {
                binding.tvDogType.setText(data.breedOther)
            } else {
                binding.tvDogType.setText(PetStrUtils.getInstances().getBreedList()[data.breed])
            }
        }
        if (selectColor > 0) {
            if (9 == selectColor) {
                binding.tvDogColor.setText(data.colorOther)
            } else {
                binding.tvDogColor.setText(PetStrUtils.getInstances().getColorList()[selectColor])
            }
        }
        if (sex > 0) {
            binding.tvDogSex.setText(PetStrUtils.getInstances().getPetSexList()[sex - 1])
        }

        // The age label and `selectPetAge` are worked out from the birthday. If no age entry
        // matches, `selectPetAge` falls back to 0.
        if (data.birthday > 0) {
            binding.tvDogAge.setText(AgeUtil.getAgeStr(data.birthday))
            selectPetAge = AgeUtil.getAgeEntry(data.birthday)?.key ?: 0f
        }
    }

    /**
     * The free-text colour. It is set by the other-colour dialog, by `initData` or by
     * `setPetInfo`, and cleared when a listed colour is picked.
     */
    private var colorOther: String = ""

    /**
     * Checks each section in turn: nickname, breed, immunity date, colour, sex, age, the three
     * photos, the certificate images, purpose with its proof, and sterilization. Each section is
     * copied into `model` as it passes. The first gap shows a toast and returns. `model` is stored
     * and the next screen chosen only after every check passes.
     */
    private fun submit() {
        // Empty or null text blocks the submit; a nickname of only spaces passes.
        if (binding.etNickname.text.isNullOrEmpty()) {
            ToastUtils.toast("请填写昵称")
            return
        } else {
            model.petSaveModel.nickname = binding.etNickname.text
        }
        //品种
        if (breed == 0) {
            // Breed 0 means none was picked. The label text is saved as `breedStr`, and for breed
            // 121 it is also saved as `breedOther`.
            ToastUtils.toast("请选择品种")
            return
        } else {
            model.petSaveModel.breed = breed
            model.petSaveModel.breedStr = binding.tvDogType.getText()

            if (breed == 121) {
                model.petSaveModel.breedOther = binding.tvDogType.getText()
            }
        }

        //免疫时间
        if (binding.tvImmuneTime.getText().trim().isEmpty()) {
            // The shown date is turned into a timestamp string. If parsing throws, the stack trace
            // is printed and the previous `quarantineTime` stays in place.
            ToastUtils.showToast("请输入免疫时间")
            return
        } else {
            try {
                model.petSaveModel.quarantineTime =
                    DateUtil.dateToStamp2(binding.tvImmuneTime.getText().trim()).toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        // For colour 9 the label text is saved as `colorOther`.
        if (selectColor == 0) {
            ToastUtils.toast("请选择毛色")
            return
        } else {
            model.petSaveModel.color = selectColor
            if (9 == selectColor) {
                model.petSaveModel.colorOther = binding.tvDogColor.text
            }
        }

        // Sex 0 means no choice has been made yet.
        if (sex == 0) {
            ToastUtils.toast("请选择犬只性别")
            return

        } else {
            model.petSaveModel.sex = sex
        }

        // The check is on the label, not on `selectPetAge`, so an age restored into the label is
        // enough to pass.
        if (binding.tvDogAge.text.length == 0) {
            ToastUtils.toast("请选择年龄")
            return
        } else {
            // The age is stored twice: as a birthday worked out from it, and as the raw selected
            // value that `initData` uses to restore the label.
            model.petSaveModel.birthday = "" + AgeUtil.getBirthDay(selectPetAge)
            model.petSaveModel.selectPetAge = selectPetAge
        }


        // The list must have at least three entries. In addition, each of slots 0–2 needs an id or
        // a path. The `return` inside the inline `forEachIndexed` leaves `submit` entirely.
        if (binding.lfiuPetPhoto.imgsDatas?.size ?: 0 < 3) {
            ToastUtils.toast("请上传犬只照片")
            return
        } else
            binding.lfiuPetPhoto.imgsDatas?.forEachIndexed { index, put ->
                if (index == 0) {
                    // A slot counts as empty only when both id and path are null. Slot 0 goes to
                    // left, slot 1 to front and slot 2 to right.
                    if (put.id == null && put.fullPath == null) {
                        ToastUtils.toast("请上传犬只照片")
                        return
                    }
                    model.petSaveModel.photoLeft = put.id
                    model.petSaveModel.photoLeftFull = put.fullPath
                }
                if (index == 1) {
                    if (put.id == null && put.fullPath == null) {
                        ToastUtils.toast("请上传犬只照片")
                        return
                    }
                    model.petSaveModel.photoFront = put.id
                    model.petSaveModel.photoFrontFull = put.fullPath
                }
                if (index == 2) {
                    if (put.id == null && put.fullPath == null) {
                        ToastUtils.toast("请上传犬只照片")
                        return
                    }
                    model.petSaveModel.photoRight = put.id
                    model.petSaveModel.photoRightFull = put.fullPath
                }
            }

        // At least two entries are required. Their ids are then joined with ":::"; for example,
        // uploaded entries with ids a and b give "a:::b".
        if (binding.lfiuMyz.imgsDatas?.size ?: 0 < 2) {
            ToastUtils.toast("请上传完整免疫证信息图片")
            return
        }
        // Cleared first so that a rebuilt string never keeps ids from an earlier submit attempt.
        model.petSaveModel.photoQuarantine = ""
        // Entries with no path are skipped. The separator is added for every index after 0.
        binding.lfiuMyz.imgsDatas?.forEachIndexed { index, put ->
            if (null != put?.fullPath) {
                if (index != 0) {
                    model.petSaveModel.photoQuarantine =
                        model.petSaveModel.photoQuarantine + ":::" + put.id
                } else {
                    model.petSaveModel.photoQuarantine = model.petSaveModel.photoQuarantine + put.id
                }
            }
        }
        // The whole certificate list, minus null entries, is kept so that `initData` can show it
        // again next time.
        model.myzImageMap.clear()
        binding.lfiuMyz.imgsDatas?.forEach {
            it?.let {
                model.myzImageMap.add(it)
            }
        }
        // Purpose 0 or null stops the submit. Purpose 1 needs no proof. Any purpose above 1 needs
        // at least one proof image.
        if (model.petSaveModel.purpose ?: 0 == 0) {
            ToastUtils.toast("请选择犬只类型")
            return

        } else if (model.petSaveModel.purpose ?: 0 > 1) {
            if (binding.liuPurposeImages.imgsDatas?.size == 0) {
                ToastUtils.toast("请上传犬只类型证明材料")
                return
            }
            // Both proof strings and the image list are reset before being rebuilt.
            model.petRegisterModel.photoPurposeApproval = ""
            model.petRegisterModel.photoPurposeProof = ""
            model.purposeImgMap.clear()
            // Ids are joined with ":::" into the approval string for purpose 3, or into the proof
            // string for purpose 2. Other values above 1 only fill `purposeImgMap`.
            binding.liuPurposeImages.imgsDatas?.forEachIndexed { index, put ->
                if (null != put?.fullPath) {
                    model.purposeImgMap.add(put)
                    if (index != 0) {
                        if (model.petSaveModel.purpose == 3) {
                            model.petRegisterModel.photoPurposeApproval =
                                model.petRegisterModel.photoPurposeApproval + ":::" + put.id
                        } else if (model.petSaveModel.purpose == 2) {
                            model.petRegisterModel.photoPurposeProof =
                                model.petRegisterModel.photoPurposeProof + ":::" + put.id
                        }

                    } else {
                        if (model.petSaveModel.purpose == 3) {
                            model.petRegisterModel.photoPurposeApproval =
                                model.petRegisterModel.photoPurposeApproval + put.id
                        } else if (model.petSaveModel.purpose == 2) {
                            model.petRegisterModel.photoPurposeProof =
                                model.petRegisterModel.photoPurposeProof + put.id
                        }
                    }
                }
            }
        }
        //绝育、绝育证明
        var size = 0;
        // Unlike the other images, the full paths are joined here, not the ids. `size` counts the
        // filled slots 0 and 1.
        if (model.petRegisterModel.sterilizationFlag == 1) {

            model.petRegisterModel.sterilizationPicture = ""
            // For example, two uploaded images p0 and p1 give "p0:::p1" and size 2. Only p0 gives
            // size 1, so the string is cleared and the submit stops.
            binding.lfiuSterilization.imgsDatas?.forEachIndexed { index, put ->
                val fullPath = put?.fullPath ?: ""
                if (fullPath.length > 0) {
                    if (index == 0) {
                        model.petRegisterModel.sterilizationPicture = put!!.fullPath
                        size++
                    }
                    if (index == 1) {
                        model.petRegisterModel.sterilizationPicture =
                            model.petRegisterModel.sterilizationPicture + ":::" + put!!.fullPath
                        size++
                    }
                }
            }
            if (size < 2) {
                ToastUtils.toast("请上传完整绝育证明图片")
                model.petRegisterModel.sterilizationPicture = ""
                return
            }
        } else {
            model.petRegisterModel.sterilizationPicture = ""
        }
        // Reached only when every check has passed, so the saved model always has all required
        // sections filled.
        LocalData.setRegisterSubmitModel(model)
        // In a goods-fix city, the choice between step 4 and step 5 waits on the server reply in
        // `hasBindCard`; otherwise the flow goes straight to step 4.
        if (checkGoodsFix()) {
            hasBindCard()
        } else {
            YYRouter.toCertStep4Activity(this, optType, petNo ?: "", isUnit)
        }
    }

    /**
     * Only the first pet in the reply is checked. It must have at least one card and the same
     * `petNo` as this screen to jump to step 5. Every other reply goes to step 4, and on a request
     * error only a toast is shown.
     */
    private fun hasBindCard() {
        RestUtil.getZcbPointApi(this)
            .petListV2(BaseReq(), object : RestCallback<List<SelectPetBean>>() {
                override fun success(data: List<SelectPetBean>?) {
                    if (data != null && data.isNotEmpty()) {
                        // 只按第一只宠物判断
                        val pet = data.first()
                        // When `petNo` is null, the match fails unless the first pet's number is
                        // also null.
                        if (null != pet?.petCardList && pet.petCardList.size > 0 && pet?.petNo == petNo) {
                            YYRouter.toCertStep5UI(
                                this@YYCertStep3Activity,
                                optType,
                                petNo ?: "",
                                isUnit
                            )
                        } else {
                            YYRouter.toCertStep4Activity(
                                this@YYCertStep3Activity,
                                optType,
                                petNo ?: "",
                                isUnit
                            )
                        }
                        // Stops the fall-through below, which handles a null or empty list by
                        // going to step 4.
                        return
                    }
                    YYRouter.toCertStep4Activity(
                        this@YYCertStep3Activity,
                        optType,
                        petNo ?: "",
                        isUnit
                    )

                }

                override fun error(code: String, errorMsg: String) {
                    super.error(code, errorMsg)
                    ToastUtils.toast(errorMsg)
                }
            })
    }

    /**
     * An empty config string turns the check on for every city. Otherwise the user's city id must
     * appear in the comma-separated list. For example, "10,20" with city 20 gives true, and with
     * city 3 gives false.
     */
    private fun checkGoodsFix(): Boolean {
        if (LocalData.getAppGlobalConfigDto().openGoodsFixCites.isEmpty()) {
            return true
        } else {
            var flag = false
            // Matching uses exact string equality on each item, so an item with spaces, like "
            // 20", does not match city 20.
            LocalData.getAppGlobalConfigDto().openGoodsFixCites.split(",").forEach {
                if (it == LocalData.getLoginUser().cityId.toString()) {
                    flag = true
                }
            }
            return flag
        }
    }

    /**
     * Every result goes to all four upload layouts, because image picks started by any of them
     * return here.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.lfiuMyz.onActivityResult(requestCode, resultCode, data)
        binding.lfiuPetPhoto.onActivityResult(requestCode, resultCode, data)
        binding.lfiuSterilization.onActivityResult(requestCode, resultCode, data)
        binding.liuPurposeImages.onActivityResult(requestCode, resultCode, data)
        // Request code 1002 is the breed picker. It returns the breed key and display name as
        // extras, and the forbidden flag is worked out again afterwards.
        if (1002 == requestCode && null != data) {
            breed = data.getIntExtra("select_pet_breed", 0)
            LogUtil.e("breed -> $breed-> " + data.getStringExtra("select_pet_breed_name"))
            binding.tvDogType.setText(data.getStringExtra("select_pet_breed_name"))
            isForbit = getPetForbit(breed)
        }
    }

    /**
     * Sends the image to the upload API. The reply is passed to all four layouts together with the
     * request code it came with.
     */
    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        // `NO_WRAP` leaves out the line breaks, so the whole image is sent as one continuous
        // Base64 string.
        val entryBase64Str: String = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val inputModel = PutImageModel()
        inputModel.fileBase64 = entryBase64Str
        // The suffix is always sent as "jpeg", whatever the source image was.
        inputModel.suffix = "jpeg"
        RestUtil.getPolicePointApi(this)
            .uploadImg(inputModel, object : RestCallback<PutImageDto>() {
                override fun success(data: PutImageDto?) {
                    // A null reply is dropped, so no layout gets a success callback.
                    if (null != data) {
                        binding.lfiuMyz.onUploadSuccess(data, code)
                        binding.lfiuPetPhoto.onUploadSuccess(data, code)
                        binding.lfiuSterilization.onUploadSuccess(data, code)
                        binding.liuPurposeImages.onUploadSuccess(data, code)
                    }
                }

                // Shows the server message, or an empty toast when there is none, before passing
                // the error on.
                override fun error(errorCode: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg ?: "")
                    super.error(errorCode, errorMsg)
                }
            })
    }


}
