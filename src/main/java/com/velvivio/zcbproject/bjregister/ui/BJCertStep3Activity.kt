/*
 * Runs the dog-information step of a registration flow. It works on one RegisterSubmitModel taken
 * from LocalData and first fills the form from it, then from the server when a pet number was
 * passed in. Picker choices for breed, color, sex and age stay in private fields until submit.
 * Purpose and sterilization choices are written into the shared model at once. Images are uploaded
 * as Base64 and the result is handed back to the upload layouts by rect code. submitForm checks
 * each section in a fixed order, copies values into the model, saves it and routes to step 5. An
 * InfoCommitSuccessEvent from EventBus closes the screen.
 */
package com.velvivio.zcbproject.bjregister.ui

import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.RadioGroup

import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.router.bj.BJRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.dto.AllTypeDto
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.InformationDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.model.InformationModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitModel
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.zcbproject.bjregister.R
import com.velvivio.zcj_common_libs.utils.LogUtils
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.PickerHelper
import com.velvivio.zcj_common_libs.widgets.dialog.PetOtherColorDialog

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import kotlinx.android.synthetic.main.bj_activity_cert_step3_layout.*

import java.util.ArrayList

/**
 * 狗只信息
 */
@Route(path = "/bj/cert/step3")
class BJCertStep3Activity : CommBaseActivity() {

    /**
     * Filled from the "optType" int extra by the injector and otherwise stays 0; it is only passed
     * on unchanged to the step 5 route.
     */
    @Autowired
    @JvmField
    var optType:Int = 0

    /**
     * When it is non-empty, initData fetches the pet from the server, and a successful reply
     * writes it into both sub-models. It is sent to step 5 as an empty string when null.
     */
    @Autowired(name = "petNo")
    @JvmField
    var petNo:String? = null

    /**
     * Read from the "KEY_IS_UNIT" extra and only forwarded to BJRouter.toCertStep5UI.
     */
    @Autowired(name = "KEY_IS_UNIT")
    @JvmField
    var isUnit = false

    //选中品种ID
    private var breedId = 0

    //颜色
    private var color = 0
    /**
     * Set by the other-color dialog and cleared to empty on a normal color pick; submitForm stores
     * the color label text instead of this field.
     */
    private var colorOther: String? = null

    //性别
    private var sex = 0

    //宠物年龄
    private var petAge = 0F

    /**
     * Built on the first pick of the other-color entry and reused after that, so its confirm
     * listener is attached only once.
     */
    private var colorDialog: PetOtherColorDialog? = null

    /**
     * Read once when the activity is constructed. Purpose and sterilization handlers change this
     * object directly, submitForm fills the rest, and it is written back with
     * LocalData.setRegisterSubmitModel only after every check passes.
     */
    private val registerSubmitModel: RegisterSubmitModel = LocalData.getRegisterSubmitModel()

    /**
     * Injection runs first so optType, petNo and isUnit hold the intent values. EventBus
     * registration here is paired with the unregister in onDestroy. Listeners are attached before
     * loadCopywriting, whose callback writes into lfiuMyz.
     */
    override fun initView() {
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        titbar.setTitle("犬只信息")
        setupListeners()
        loadCopywriting()
    }

    override fun initData() {

        //初始化基础数据
        PetStrUtils.getInstances().getPetBreeds()
        // Both tables are requested before any lookup below into breedList or colorList.
        PetStrUtils.getInstances().getPetColors()
        val model: RegisterSubmitModel = registerSubmitModel
        if (model != null) {
            etNickname.setText(model.petSaveModel.nickname)
            // A saved breed above 0 with a non-empty breedStr is shown as breedOther when the id
            // is 121, or as its breedList label otherwise. In every other case the label is looked
            // up with the id, or with 0 when it is null.
            if ((model.petSaveModel.breed?:0) > 0 && model.petSaveModel.breedStr.length > 0) {
                breedId = model.petSaveModel.breed?:0
                isBreedForbidden(breedId)
                if (121 == model.petSaveModel.breed) {
                    tvDogType.setText(model.petSaveModel.breedOther)
                } else {
                    tvDogType.setText(PetStrUtils.getInstances().breedList.get(breedId))
                }
            } else {
                breedId = model.petSaveModel.breed?:0
                isBreedForbidden(breedId)
                tvDogType.setText(PetStrUtils.getInstances().breedList.get(breedId))
            }
            // Color 9 with a non-empty colorOther shows the free text. Any other case looks up
            // colorList with the stored color.
            if (9 == model.petSaveModel.color && !TextUtils.isEmpty(model.petSaveModel.colorOther)) {
                tvDogColor.setText(model.petSaveModel.colorOther)
                color = model.petSaveModel.color?:0
            } else {
                tvDogColor.setText(PetStrUtils.getInstances().colorList.get(model.petSaveModel.color))
                color = model.petSaveModel.color?:0
            }
            // Sex is stored 1-based, so stored 2 shows userSex[1]; this matches onSexSelected,
            // which stores position + 1.
            if ((model.petSaveModel.sex?:0) > 0) {
                sex = model.petSaveModel.sex?:1
                tvDogSex.setText(PetStrUtils.getInstances().userSex[sex - 1])
            }
            // selectPetAge is the ageMap key saved by the last submit, and only positive values
            // are restored.
            if (model.petSaveModel.selectPetAge > 0) {
                petAge = model.petSaveModel.selectPetAge
                tvDogAge.setText(PetStrUtils.getInstances().ageMap[petAge])
            }
            // The server fetch starts after the local prefill, so its reply in applyInformation
            // overwrites the nickname, breed, color, sex and age shown here.
            if ((petNo?.length?:0) > 0) {
                loadPetInfo(petNo)
            }

            updatePurposeHint()
            //狗只免疫证号
            etName.setText(model.petSaveModel.quarantineNo)
            // The immunity images are copied into a fresh list so lfiuMyz can show them again in
            // their saved order.
            val myzImgList: ArrayList<PutImageDto> = ArrayList()
            for (temp in model.myzImageMap) {
                myzImgList.add(temp)
            }
            lfiuMyz.setImgsDatas(myzImgList)
            val purposeImgList: MutableList<PutImageDto> = ArrayList()
            for (temp in model.purposeImgMap) {
                purposeImgList.add(temp)
            }
            liuPurposeImages.setImgsDatas(purposeImgList)
            // Always builds exactly three slots in the order left, front, right, using empty
            // PutImageDto placeholders. This keeps positions stable for the index 0/1/2 mapping in
            // submitForm. A filled slot uses the full path as both id and fullPath.
            val petImgList: ArrayList<PutImageDto> = ArrayList()
            //照片
            if (model.petSaveModel.photoLeftFull.length > 0) {
                val temp = PutImageDto()
                temp.id = model.petSaveModel.photoLeftFull
                temp.fullPath = model.petSaveModel.photoLeftFull
                petImgList.add(temp)
            } else {
                petImgList.add(PutImageDto())
            }
            if (model.petSaveModel.photoFrontFull.length > 0) {
                val temp = PutImageDto()
                temp.id = model.petSaveModel.photoFrontFull
                temp.fullPath = model.petSaveModel.photoFrontFull
                petImgList.add(temp)
            } else {
                petImgList.add(PutImageDto())
            }
            if (model.petSaveModel.photoRightFull.length > 0) {
                val temp = PutImageDto()
                temp.id = model.petSaveModel.photoRightFull
                temp.fullPath = model.petSaveModel.photoRightFull
                petImgList.add(temp)
            } else {
                petImgList.add(PutImageDto())
            }
            lfiuPetPhoto.setImgsDatas(petImgList)

            val notRegImgList: ArrayList<PutImageDto> = ArrayList()
            // A flag of 1 shows the sterilization section and checks "yes"; a null flag or any
            // other value hides it and unchecks the button.
            if (null != model.petRegisterModel.sterilizationFlag && 1 == model.petRegisterModel.sterilizationFlag) {
                llSterilization.setVisibility(View.VISIBLE)
                rbSterilizationYes.setChecked(true)
            } else {
                llSterilization.setVisibility(View.GONE)
                rbSterilizationYes.setChecked(false)
            }
            // Always two slots, the sterilization image and then the medical certificate, with
            // placeholders for missing ones.
            if (StringUtils.isNotEmpty(model.petRegisterModel.sterilizationImage)) {
                val temp = PutImageDto()
                temp.id = model.petRegisterModel.sterilizationImage
                temp.fullPath = model.petRegisterModel.sterilizationImage
                notRegImgList.add(temp)
            } else {
                notRegImgList.add(PutImageDto())
            }
            if (StringUtils.isNotEmpty(model.petRegisterModel.sterilizationMedicalCertImage)) {
                val temp = PutImageDto()
                temp.id = model.petRegisterModel.sterilizationMedicalCertImage
                temp.fullPath = model.petRegisterModel.sterilizationMedicalCertImage
                notRegImgList.add(temp)
            } else {
                notRegImgList.add(PutImageDto())
            }
            lfiuSterilization.setImgsDatas(notRegImgList)
        }

    }


    // ===== 监听器设置 =====

    private fun setupListeners() {
        // 免疫证图片
        lfiuMyz.setImageUploadListener(101, 107, null,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                // The loading indicator spans compression and is hidden in endCompress, before the
                // upload request starts.
                override fun startCompress() {
                    showLoading()
                }
                override fun endCompress() {
                    stopLoading()
                }
                // Null bytes are dropped. The rect code travels with the upload so the reply can
                // be routed back; this layout uses codes 101 and 107.
                override fun upload(data: ByteArray?, rectCode: Int) {
                    if (data != null) { uploadPhoto(data, rectCode) }
                }
            }
        )

        // 犬只照片（3张）
        lfiuPetPhoto.setImageUploadListener(102, 103, 104,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun startCompress() { showLoading() }
                override fun endCompress() { stopLoading() }
                // The pet photo layout uses codes 102, 103 and 104, one per fixed slot.
                override fun upload(data: ByteArray?, rectCode: Int) {
                    if (data != null) { uploadPhoto(data, rectCode) }
                }
            }
        )

        // 用途证明图片
        liuPurposeImages.setImageUploadListener(108, object : LableImageUploadLayout.ImageUploadListener {
            override fun startCompress() { showLoading() }
            override fun endCompress() { stopLoading() }
            // The purpose proof layout uses the single code 108 for all its images.
            override fun upload(data: ByteArray?, rectCode: Int) {
                if (data != null) { uploadPhoto(data, rectCode) }
            }
        })

        // ===== 品种选择 → 打开型别选择页 =====
        tvDogType.setOnClickListener { view ->
            showBreedPicker(view)
        }

        // ===== 毛色选择 =====
        tvDogColor.setOnClickListener { view ->
            showColorPicker(view)
        }

        // ===== 性别选择 =====
        tvDogSex.setOnClickListener { view ->
            showSexPicker(view)
        }

        // ===== 年龄选择 =====
        tvDogAge.setOnClickListener { view ->
            showAgePicker(view)
        }

        // 绝育证照片
        lfiuSterilization.setImageUploadListener(105, 106, null,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun startCompress() { showLoading() }
                override fun endCompress() { stopLoading() }
                // The sterilization layout uses codes 105 and 106 for its two slots.
                override fun upload(data: ByteArray?, rectCode: Int) {
                    if (data != null) { uploadPhoto(data, rectCode) }
                }
            }
        )

        // 犬只用途选择
        tvPetNature.setOnClickListener { view ->
            showPurposePicker(view)
        }

        // 单选框切换
        rgSterilization.setOnCheckedChangeListener { group, checkedId ->
            onSterilizationChanged(group, checkedId)
        }

        // 提交按钮
        btOne.clickWithTrigger { submitForm() }
    }

    // ===== 品种选择 (跳转到型别选择页) =====

    private fun showBreedPicker(view: View) {
        // The chosen breed returns through onActivityResult, which reads it only for request code
        // 1002.
        ZCBRouter.toSelectBreedUIForResult(this)
    }

    // ===== 毛色选择 =====

    private fun showColorPicker(view: View) {
        // Builds parallel key and label lists in the map's iteration order, so a picker position
        // maps back to its color key. For example, entries {1:"a", 9:"b"} turn position 1 into key
        // 9.
        val colors: Map<Int, String> = PetStrUtils.getInstances().colorList
        val tagValueList: ArrayList<String> = ArrayList()
        val valueKeyList: ArrayList<Int> = ArrayList()
        for (k in colors.entries) {
            val key = k.key
            val value = k.value
            valueKeyList.add(key)
            tagValueList.add(value)
        }
        // An empty color table shows a toast and opens no picker.
        if (tagValueList.size <= 0) {
            ToastUtils.showToast("暂无犬只毛色")
            return
        }
        PickerHelper.getInstance().show(0, this, tagValueList)
        // The listener is set again on every open, so a selection goes to the picker that set it
        // last.
        PickerHelper.getInstance().setOnSelectListener { selectValue, position ->
            onColorSelected(valueKeyList, selectValue, position)
        }
    }
    /**
     * Picking the other-color label ("其他") opens a dialog, and color and colorOther change only
     * when it is confirmed; cancelling leaves the earlier choice. Any other label clears
     * colorOther and takes the key at the same position.
     */
    private fun onColorSelected(arrayKeys: ArrayList<Int>, selectValue: String?, position: Int) {
        if ("其他" == selectValue) {
            if (colorDialog == null) {
                colorDialog = PetOtherColorDialog(this)
                colorDialog?.setOnSelectListener(object : PetOtherColorDialog.OnSelectListener {
                    override fun onConfirm(colorStr: String) {
                        colorOther = colorStr
                        tvDogColor.setText(colorOther)
                        color = arrayKeys[position]
                    }
                })
            }
            colorDialog?.show()
        } else {
            colorOther = ""
            tvDogColor.setText(selectValue)
            color = arrayKeys[position]
        }
    }

    // ===== 性别选择 =====

    private fun showSexPicker(view: View) {
        // The sex picker opens at index 0 and lists userSex labels.
        PickerHelper.getInstance().show(0, this, PetStrUtils.getInstances().userSex)
        PickerHelper.getInstance().setOnSelectListener { selectText: String?, position: Int ->
            onSexSelected(selectText, position)
        }
    }

    private fun onSexSelected(selectText: String?, position: Int) {
        tvDogSex.setText(selectText)
        // Stored 1-based so that 0 can mean "not chosen", which submitForm rejects.
        sex = position + 1
    }

    // ===== 年龄选择 =====

    private fun showAgePicker(view: View) {
        // Parallel lists again: the picked position selects both the label shown and the ageMap
        // key kept in petAge.
        val arrayAge: MutableMap<Float?, String?> = PetStrUtils.getInstances().ageMap
        val arrayAgeText: ArrayList<String?> = ArrayList()
        val arrayAgeKeys: ArrayList<Float?> = ArrayList()
        for (entry in arrayAge.entries) {
            val key = entry.key
            val value = entry.value
            arrayAgeKeys.add(key)
            arrayAgeText.add(value)
        }
        PickerHelper.getInstance().show(0, this, arrayAgeText)
        PickerHelper.getInstance().setOnSelectListener { selectValue, position ->
            onAgeSelected(arrayAgeKeys, selectValue, position)
        }
    }

    private fun onAgeSelected(arrayAgeKeys: ArrayList<Float?>, selectValue: String?, position: Int) {
        // Throws if the ageMap key at that position is null.
        petAge = arrayAgeKeys[position]!!
        tvDogAge.setText(selectValue)
    }

    // ===== 用途选择 =====

    private fun showPurposePicker(view: View) {
        // Passes the stored purpose (0 when null) as the first argument, where the other pickers
        // pass 0.
        PickerHelper.getInstance().show(registerSubmitModel.petSaveModel.purpose?:0, this, PetStrUtils.getInstances().petUseList)
        PickerHelper.getInstance().setOnSelectListener { selectValue, position ->
            onPurposeSelected(selectValue, position)
        }
    }

    private fun onPurposeSelected(selectValue: String?, position: Int) {
        tvPetNature.setText(selectValue)
        // Written straight into the shared model 1-based, so position 1 gives purpose 2, and the
        // hint update then shows the proof section.
        registerSubmitModel.petSaveModel.purpose = position + 1
        updatePurposeHint()
    }

    // ===== 绝育证切换 =====

    private fun onSterilizationChanged(group: RadioGroup, checkedId: Int) {
        // Reads the group's checked button instead of the checkedId argument. It writes flag 1 or
        // 0 into the shared model at once, and submitForm later decides from that flag whether
        // sterilization images are needed.
        if (rgSterilization.getCheckedRadioButtonId() == rbSterilizationYes.getId()) {
            registerSubmitModel.petRegisterModel.sterilizationFlag = 1
            llSterilization.setVisibility(View.VISIBLE)
        } else {
            registerSubmitModel.petRegisterModel.sterilizationFlag = 0
            llSterilization.setVisibility(View.GONE)
        }
    }

    // ===== 图片上传 =====

    private fun uploadPhoto(data: ByteArray, rectCode: Int) {
        // NO_WRAP keeps the Base64 text on one line. The suffix is always sent as jpeg, whatever
        // was picked.
        val encodedParam = Base64.encodeToString(data, Base64.NO_WRAP)
        val putImageModel = PutImageModel()
        putImageModel.fileBase64 = encodedParam
        putImageModel.suffix = "jpeg"
        RestUtil.getPolicePointApi(this)
            .uploadImg(putImageModel, object : RestCallback<PutImageDto?>() {
                override fun error(errorCode: String?, errorMsg: String?) {
                    // Shows the server message, or an empty string when it is null, and then lets
                    // the base callback handle the error.
                    ToastUtils.showToast(errorMsg?:"")
                    super.error(errorCode, errorMsg)
                }

                override fun success(dto: PutImageDto?) {
                    // Each reply is handed to all four layouts with the same rect code; a null
                    // reply is ignored.
                    if (dto != null) {
                        lfiuMyz.onUploadSuccess(dto, rectCode)
                        lfiuPetPhoto.onUploadSuccess(dto, rectCode)
                        lfiuSterilization.onUploadSuccess(dto, rectCode)
                        liuPurposeImages.onUploadSuccess(dto, rectCode)
                    }
                }
            })
    }

    // ===== 数据回显 =====

    private fun applyInformation(dto: InformationDto) {
        // Server values replace the local ones in the fields. Breed and color labels change only
        // for ids above 0: breed 121 shows breedOther and color 9 shows colorOther. Sex is read
        // 1-based, like the rest of the screen.
        breedId = dto.breed

        isBreedForbidden(breedId)
        val breedOther: String? = dto.breedOther
        color = dto.color
        val colorOther: String? = dto.colorOther
        sex = dto.sex

        etNickname.setText(dto.nickname)
        if (breedId > 0) {
            if (121 == breedId) {
                tvDogType.setText(breedOther)
            } else {
                tvDogType.setText(PetStrUtils.getInstances().breedList.get(dto.breed))
            }
        }
        if (color > 0) {
            if (9 == color) {
                tvDogColor.setText(colorOther)
            } else {
                tvDogColor.setText(PetStrUtils.getInstances().colorList.get(color))
            }
        }
        if (sex > 0) {
            tvDogSex.setText(PetStrUtils.getInstances().userSex[sex - 1])
        }
        // The age label and petAge both follow the birthday.
        if (dto.birthday > 0) {
            tvDogAge.setText(AgeUtil.getAgeStr(dto.birthday))
            // When AgeUtil finds no entry, petAge falls back to 0F, and submitForm derives the
            // birthday from that value.
            petAge = AgeUtil.getAgeEntry(dto.birthday)?.key ?: 0F
        }
    }

    // ===== 用途提示更新 =====

    private fun updatePurposeHint() {
        // The label index is purpose - 1, so purpose 2 shows petUseList[1].
        if ((registerSubmitModel.petSaveModel.purpose?:0) > 0) {
            tvPetNature.setText(PetStrUtils.getInstances().petUseList.get((registerSubmitModel.petSaveModel.purpose?:1) - 1))
        }
        // A null purpose is treated as 1. Values 0 and 1 hide the proof section, 2 and 3 show it
        // with their own note, and any other value leaves visibility as it was.
        when (registerSubmitModel.petSaveModel.purpose?:1) {
            0, 1 -> llPurposeZm.setVisibility(View.GONE)
            2 -> {
                llPurposeZm.visibility = View.VISIBLE
                tvPurposeDesc.setText("注：需提供相关证明材料（如孤寡老人证），养犬管理费用减半.")
            }
            3 -> {
                llPurposeZm.visibility = View.VISIBLE
                tvPurposeDesc.setText("注：需提供相关证明材料（如残疾证），养犬管理费用减半.")
            }
        }
    }

    // ===== 提交 =====

    private fun submitForm() {

        // Checks run in a fixed order: nickname, breed, color, sex, age, pet photos, immunity
        // images, purpose, proof images, sterilization. The first failure shows a toast and
        // returns. Values already copied into the shared model stay there, but nothing is saved to
        // LocalData.
        val nickname: String? = etNickname.getText()
        if (nickname == null || nickname.length == 0) {
            ToastUtils.showToast("请填写昵称")
            return
        }
        registerSubmitModel.petSaveModel.nickname = etNickname.getText()

        //品种
        if (breedId == 0) {
            ToastUtils.showToast("请选择品种")
            return
        }
        registerSubmitModel.petSaveModel.breed = breedId
        // breedStr takes the label text; for breed 121 the same text is also stored as breedOther.
        registerSubmitModel.petSaveModel.breedStr = tvDogType.getText()
        if (breedId == 121) {
            registerSubmitModel.petSaveModel.breedOther = tvDogType.getText()
        }

        //毛色
        if (color == 0) {
            ToastUtils.showToast("请选择毛色")
            return
        }
        registerSubmitModel.petSaveModel.color = color
        if (color == 9) {
            // For color 9 the label text, which is the dialog's free text, becomes colorOther.
            registerSubmitModel.petSaveModel.colorOther = tvDogColor.getText()
        }

        //性别
        if (sex == 0) {
            ToastUtils.showToast("请选择犬只性别")
            return
        }
        registerSubmitModel.petSaveModel.sex = sex


        //年龄
        if (tvDogAge.getText().length == 0) {
            ToastUtils.showToast("请选择年龄")
            return
        }
        registerSubmitModel.petSaveModel.birthday = ("" + AgeUtil.getBirthDay(petAge.toFloat()))
        registerSubmitModel.petSaveModel.selectPetAge = petAge


        //照片
        val imgsDatas = lfiuPetPhoto.getImgsDatas()
        // At least three slots are required. The per-index checks below then reject any slot whose
        // id and fullPath are both null.
        if ((imgsDatas?.size ?: 0) < 3) {
            ToastUtils.showToast("请上传犬只照片")
            return
        }
        //照片
        if (imgsDatas != null) {
            // Indexes 0, 1 and 2 map to the left, front and right photo fields; any further
            // entries are ignored.
            for (index in imgsDatas.indices) {
                val pid = imgsDatas[index]
                if (index == 0) {
                    if (pid.getId() == null && pid.getFullPath() == null) {
                        ToastUtils.showToast("请上传犬只照片")
                        return
                    }
                    registerSubmitModel.petSaveModel.photoLeft = pid.getId()
                    registerSubmitModel.petSaveModel.photoLeftFull = pid.getFullPath()
                }
                if (index == 1) {
                    if (pid.getId() == null && pid.getFullPath() == null) {
                        ToastUtils.showToast("请上传犬只照片")
                        return
                    }
                    registerSubmitModel.petSaveModel.photoFront = pid.getId()
                    registerSubmitModel.petSaveModel.photoFrontFull = pid.getFullPath()
                }
                if (index == 2) {
                    if (pid.getId() == null && pid.getFullPath() == null) {
                        ToastUtils.showToast("请上传犬只照片")
                        return
                    }
                    registerSubmitModel.petSaveModel.photoRight = pid.getId()
                    registerSubmitModel.petSaveModel.photoRightFull = pid.getFullPath()
                }
            }
        }

        //狗证
        val imgsDatas2 = lfiuMyz.getImgsDatas()
        // At least two immunity slots are required before the id string is built.
        if ((imgsDatas2?.size ?: 0) < 2) {
            ToastUtils.showToast("请上传完整免疫证信息图片")
            return
        }
        // Ids of slots that have a fullPath are joined with ":::" in order, so ids a and b become
        // "a:::b". Slots without a path are skipped.
        registerSubmitModel.petSaveModel.photoQuarantine = ""
        //狗证
        if (imgsDatas2 != null) {
            for (index in imgsDatas2.indices) {
                val pid = imgsDatas2[index]
                if (pid?.getFullPath() != null) {
                    if (index != 0) {
                        registerSubmitModel.petSaveModel.photoQuarantine =
                            registerSubmitModel.petSaveModel.photoQuarantine + ":::" + pid.getId()
                    } else {
                        registerSubmitModel.petSaveModel.photoQuarantine =
                            "" + registerSubmitModel.petSaveModel.photoQuarantine + pid.getId()
                    }
                }
            }
        }

        // The image list is rebuilt from every non-null entry, including empty ones, so initData
        // can restore the same slots next time.
        registerSubmitModel.myzImageMap.clear()
        val imgsDatas3 = lfiuMyz.getImgsDatas()
        if (imgsDatas3 != null) {
            for (putImageDto: PutImageDto? in imgsDatas3) {
                if (putImageDto != null) {
                    registerSubmitModel.myzImageMap.add(putImageDto)
                }
            }
        }
        //狗证end
        //用途
        // ===== 用途 → 用途证明照片 =====
        val purpose: Int = registerSubmitModel.petSaveModel.purpose?:0
        // Purpose 0, or null, means no choice has been made.
        if (purpose == 0) {
            ToastUtils.showToast("请选择犬只类型")
            return
        }
        // Purposes above 1 need proof images. Both id strings are reset first. Purpose 2 joins ids
        // into photoPurposeProof, purpose 3 joins them into photoPurposeApproval, and other values
        // only fill purposeImgMap.
        if ((registerSubmitModel.petSaveModel.purpose?:0) > 1) {
            val purposeImgsDatas = liuPurposeImages.getImgsDatas()
            if (purposeImgsDatas?.size == 0) {
                ToastUtils.showToast("请上传犬只类型证明材料")
                return
            }
            registerSubmitModel.petRegisterModel.photoPurposeApproval = ""
            registerSubmitModel.petRegisterModel.photoPurposeProof = ""
            registerSubmitModel.purposeImgMap.clear()
            if (purposeImgsDatas != null) {
                for (index in purposeImgsDatas.indices) {
                    val pid = purposeImgsDatas[index]
                    if (pid?.getFullPath() != null) {
                        registerSubmitModel.purposeImgMap.add(pid)
                        if (index != 0) {
                            if (registerSubmitModel.petSaveModel.purpose == null
                                || registerSubmitModel.petSaveModel.purpose != 3
                            ) {
                                if (registerSubmitModel.petSaveModel.purpose != null
                                    && registerSubmitModel.petSaveModel.purpose == 2
                                ) {
                                    registerSubmitModel.petRegisterModel.photoPurposeProof =
                                        registerSubmitModel.petRegisterModel.photoPurposeProof + ":::" + pid.getId()
                                }
                            } else {
                                registerSubmitModel.petRegisterModel.photoPurposeApproval =
                                    registerSubmitModel.petRegisterModel.photoPurposeApproval + ":::" + pid.getId()
                            }
                        } else {
                            if (registerSubmitModel.petSaveModel.purpose == null
                                || registerSubmitModel.petSaveModel.purpose != 3
                            ) {
                                if (registerSubmitModel.petSaveModel.purpose != null
                                    && registerSubmitModel.petSaveModel.purpose == 2
                                ) {
                                    registerSubmitModel.petRegisterModel.photoPurposeProof =
                                        "" + registerSubmitModel.petRegisterModel.photoPurposeProof + pid.getId()
                                }
                            } else {
                                registerSubmitModel.petRegisterModel.photoPurposeApproval =
                                    "" + registerSubmitModel.petRegisterModel.photoPurposeApproval + pid.getId()
                            }
                        }
                    }
                }
            }
        }
        // A flag of 1 needs both slots to have a non-empty fullPath. Unlike the other sections,
        // full paths rather than ids are joined, giving "p1:::p2". With fewer than two the string
        // is cleared and submit stops; without the flag the string is cleared.
        if (null != registerSubmitModel.petRegisterModel.sterilizationFlag
            && 1 == registerSubmitModel.petRegisterModel.sterilizationFlag
        ) {

            //校验绝育图片
            registerSubmitModel.petRegisterModel.sterilizationPicture = ""
            var hasSterilizationImgCount = 0
            val lfiuSterilizationImgsDatas = lfiuSterilization.getImgsDatas()
            if (lfiuSterilizationImgsDatas != null) {
                for (index in lfiuSterilizationImgsDatas.indices) {
                    val idto = lfiuSterilizationImgsDatas[index]
                    if ((idto?.getFullPath() ?: "").length > 0) {
                        if (index == 0) {
                            registerSubmitModel.petRegisterModel.sterilizationPicture =
                                idto!!.getFullPath()
                            hasSterilizationImgCount++
                        }
                        if (index == 1) {
                            registerSubmitModel.petRegisterModel.sterilizationPicture =
                                registerSubmitModel.petRegisterModel.sterilizationPicture + ":::" + idto!!.getFullPath()
                            hasSterilizationImgCount++
                        }
                    }
                }
            }
            if (hasSterilizationImgCount < 2) {
                ToastUtils.showToast("请上传完整绝育证明图片")
                registerSubmitModel.petRegisterModel.sterilizationPicture = ""
                return
            }
        } else {
            registerSubmitModel.petRegisterModel.sterilizationPicture = ""
        }

        //存储登记信息
        LocalData.setRegisterSubmitModel(registerSubmitModel)

        //跳转到下一步
        BJRouter.toCertStep5UI(this, optType, petNo?:"", isUnit)
    }

    // ===== 加载免疫证提示文案 =====

    private fun loadCopywriting() {
        // Asks for tip text of type 22 for the logged-in user's city and sets it as lfiuMyz's
        // dialog message with flag 1. Only success is handled here; errors go to the base
        // callback.
        val pm = CopywritingModel()
        pm.setOpenCityId(LocalData.getLoginUser().cityId)
        pm.setType(22)
        RestUtil.getZcbPointApi(this).copywritingInfo(pm,
            object : RestCallback<CopywritingDto>() {
                override fun success(dto: CopywritingDto?) {
                    if (dto != null) {
                        // An empty title is replaced by a default before the tip is set; a null
                        // result sets empty tip strings.
                        if (dto.getTitle().length == 0) {
                            dto.setTitle("免疫证提示")
                        }
                        lfiuMyz.setDialogMsg(dto.getTitle(), dto.getContent(), 1)
                    } else {
                        lfiuMyz.setDialogMsg("", "", 1)
                    }
                }
            }
        )
    }

    /**
     * Scans breedListNoIcon and returns true only when an entry with the same id has isForbid set
     * and status 1. A null breed or no match gives false.
     */
    private fun isBreedForbidden(breed: Int?): Boolean {
        if (breed != null) {
            val typeDtos = PetStrUtils.getInstances().breedListNoIcon
            for (k: AllTypeDto in typeDtos) {
                if (breed == k.id) {
                    if (k.isForbid && 1 == k.status) {
                        return true
                    }
                }
            }
        }
        return false
    }

    // ===== 从服务器加载犬只详细信息 =====

    private fun loadPetInfo(korId: String?) {
        // A null number does nothing. On success the number is stored in both sub-models before
        // the reply is applied to the form.
        if (korId == null) {
            return
        }
        val dto = InformationModel()
        dto.setPetNo(korId)
        RestUtil.getPolicePointApi(this).petInfo(dto,
            object : RestCallback<InformationDto>() {
                override fun success(information: InformationDto?) {
                    if (information != null) {
                        val petNo = korId
                        registerSubmitModel.petSaveModel.petNo = petNo
                        registerSubmitModel.petRegisterModel.petNo  = petNo
                        applyInformation(information)
                    }
                }
            }
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.bj_activity_cert_step3_layout
    }

    /**
     * Every result goes to all four upload layouts first. A result with request code 1002 then
     * carries the breed id and name; a missing id becomes 0, which submitForm rejects.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        lfiuMyz.onActivityResult(requestCode, resultCode, data)
        lfiuPetPhoto.onActivityResult(requestCode, resultCode, data)
        lfiuSterilization.onActivityResult(requestCode, resultCode, data)
        liuPurposeImages.onActivityResult(requestCode, resultCode, data)
        // 品种选择页返回
        if (1002 == requestCode) {
            if (data != null) {
                breedId = data.getIntExtra("select_pet_breed", 0)
                LogUtils.debug("breed -> " + breedId + "-> " + data.getStringExtra("select_pet_breed_name"))
                tvDogType.setText(data.getStringExtra("select_pet_breed_name"))
                isBreedForbidden(breedId)
            }
        }
    }

    /**
     * Delivered on the main thread, and only while the registration made in initView is active; it
     * closes this step.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun onDestroy() {
        // Unregistered before the base teardown so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
