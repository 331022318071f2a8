/*
 * Lets the user edit a pet's registration details and resubmit them. On start it lists the user's
 * pets, picks the routed one, loads its details into the shared submitModel draft and fills the
 * form from that draft. Pickers, the sterilization radio group and the image uploads then write
 * back into the same draft. On submit, validateAndSubmit reads the form, checks the required
 * fields and saves the draft through LocalData. It then sends a full register request, or, when
 * petStatus is 3, fetches the owner's address info first and sends a pet-only request. Both
 * success paths clear the stored draft, post ModifyPetInfoSuccessEvent and close the screen.
 */
package com.velvivio.zcbproject.dzregister.ui

import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.google.gson.Gson
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.constant.PetPurpose
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.PetDto
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.event.ModifyPetInfoSuccessEvent
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.model.PetAuthModel
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitCloneModel
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitModel
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableValueVerticalLayout
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcbproject.dzregister.R
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.PickerHelper
import com.velvivio.zcj_common_libs.widgets.dialog.PetOtherColorDialog
import de.greenrobot.event.EventBus

/**
 * Opened through ARouter at this path. The inject call in initView fills petStatus and petNo from
 * the route's "status" and "petNo" extras.
 */
@Route(path = "/dz/cert/repeat")
class DZCertModifPetInfoActivity : CommBaseActivity() {

    /*宠物状态*/
    @JvmField
    @Autowired(name = "status")
    var petStatus: Int = 0

    /*宠物编号*/
    @JvmField
    @Autowired(name = "petNo")
    var petNo: String? = null

    /**
     * Breed chosen in this session; 0 means none and blocks submission. It is set from loaded
     * details, by refreshViews, or by the breed picker's result in onActivityResult.
     */
    private var breedId = 0

    /**
     * Built on the first pick of the "其他" colour label and reused for later picks.
     */
    private var colorDialog: PetOtherColorDialog? = null
    /**
     * Draft shared by every step. It is read from LocalData when the activity is built, then
     * overwritten by fillPetInfo and changed by the pickers. validateAndSubmit writes it back to
     * LocalData before any request is sent.
     */
    private val submitModel: RegisterSubmitModel = LocalData.getRegisterSubmitModel()

    override fun getLayoutId(): Int {
        return R.layout.dz_activity_cert_modif_pet_layout
    }

    override fun initData() {  //放置初始化数据方法
        // Three independent loads. loadPetInformation chains into fetchPetAuth and then
        // fillPetInfo, which ends in refreshViews.
        loadCopywriting()
        loadPetInformation()
        PetStrUtils.getInstances().getPetBreeds()
    }

    override fun initView() { //放置设置监听方法
        // inject has to run before anything reads petStatus or petNo.
        ARouter.getInstance().inject(this)
        findViewById<CustomTitleBar>(R.id.titbar).setTitle("宠物认证信息修改")
        bindListeners()
    }


    /**
     * Each check shows a toast and returns at the first missing value. Fields assigned before that
     * point stay in submitModel, but they are not saved to LocalData, because the save runs only
     * after every check passes.
     */
    private fun validateAndSubmit() {
        val nickNickname = findViewById<LableValueVerticalLayout>(R.id.etNickname).getText()
        if (nickNickname.isNullOrEmpty()) {
            ToastUtils.showToast("请填写昵称")
            return
        }

        submitModel.petSaveModel.nickname = findViewById<LableValueVerticalLayout>(R.id.etNickname).getText().toString()
        if (breedId == 0) {
            ToastUtils.showToast("请选择品种")
            return
        }
        submitModel.petSaveModel.breed = breedId

        // For breed id 121 the text in the breed row goes to breedOther. Any other breed clears
        // breedOther, so an earlier value is not sent.
        if (121 == breedId) {
            submitModel.petSaveModel.breedOther = findViewById<LableValueVerticalLayout>(R.id.tvPetBleed).getText().trim().toString()
        } else {
            submitModel.petSaveModel.breedOther = ""
        }
        if (submitModel.petSaveModel.color == 0) {
            ToastUtils.showToast("请选择毛色")
            return
        }
        // Only colour 9 takes the row's text as colorOther. Other colours keep what
        // onColorSelected stored.
        if (submitModel.petSaveModel.color == 9) {
            submitModel.petSaveModel.colorOther =
                findViewById<LableValueVerticalLayout>(R.id.tvPetColor).getText()
        }

        if (submitModel.petSaveModel.sex == 0) {
            ToastUtils.showToast("请选择宠物性别")
            return
        }
        // 出生日期
        val birth =
            findViewById<LableValueVerticalLayout>(R.id.tvPetBirth).getText()

        if (birth.isEmpty()) {
            ToastUtils.showToast("请选择年龄")
            return
        }

        // The stored birthday is recomputed from the picked age bucket, not from the row label.
        // The label only has to be non-empty.
        submitModel.petSaveModel.birthday =
            AgeUtil.getBirthDay(submitModel.petSaveModel.selectPetAge).toString()

        // 绝育状况
        val imgSterilizationDtos =
            findViewById<LableFixedImageUploadLayout>(R.id.lfiuSterilization).getImgsDatas()
        // Index 0 fills the certificate image and index 1 the medical-licence image. A field whose
        // index is missing keeps its earlier value.
        imgSterilizationDtos?.forEachIndexed { index, baseImageDto ->
            (baseImageDto as PutImageDto).apply {
                if (index == 0) {
                    submitModel.petRegisterModel.sterilizationImage = fullPath
                }
                if (index == 1) {
                    submitModel.petRegisterModel.sterilizationMedicalCertImage = fullPath
                }
            }
        }
        // 是否已绝育
        if (submitModel.petRegisterModel.sterilizationFlag == 1) {
            // 已绝育
            if (!StringUtils.isNotEmpty(submitModel.petRegisterModel.sterilizationImage)) {
                // Flag 1 requires both sterilization images. Flag 0 skips these checks and leaves
                // any earlier image values in the draft as they are.
                ToastUtils.showToast("请上传绝育证图片")
                return
            }
            if (!StringUtils.isNotEmpty(submitModel.petRegisterModel.sterilizationMedicalCertImage)) {
                ToastUtils.showToast("请上传绝育诊疗许可证图片")
                return
            }
        }
        // 免疫证
        submitModel.petSaveModel.photoQuarantine = ""
        // photoQuarantine is reset above and rebuilt from the upload ids, joined by ":::". Ids a,
        // b, c give "a:::b:::c", and an empty or null list leaves "". fillPetInfo splits on the
        // same separator.
        val imgMyzDtos =
            findViewById<LableFixedImageUploadLayout>(R.id.lfiuMyz).getImgsDatas()
        imgMyzDtos?.forEachIndexed { index, baseImageDto ->
            (baseImageDto as PutImageDto).apply {
                if (index != 0) {
                    submitModel.petSaveModel.photoQuarantine = submitModel.petSaveModel.photoQuarantine + ":::" + this.id
                } else {
                    submitModel.petSaveModel.photoQuarantine = submitModel.petSaveModel.photoQuarantine + this.id
                }
            }
        }

        // myzImageMap is cleared here and refilled from the images currently in the layout.
        submitModel.myzImageMap.clear()
        // The map is kept only so refreshViews can restore the layout. The copies sent to the
        // server have it cleared.
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuMyz).getImgsDatas()
            ?.forEach { baseImageDto ->
                (baseImageDto as PutImageDto?)?.let {
                    submitModel.myzImageMap.add(it)
                }
            }
        // The quarantine number is sent as shown in etMyzNum.
        submitModel.petSaveModel.quarantineNo = findViewById<LableValueVerticalLayout>(R.id.etMyzNum).text
        // 宠物照片
        val imgsDtos =
            findViewById<LableFixedImageUploadLayout>(R.id.lfiuPetPhoto).getImgsDatas()
        // Fewer than three entries fails at once. refreshViews always supplies three entries, some
        // possibly empty, so the per-slot checks below catch unfilled slots.
        if ((imgsDtos?.size ?: 0) < 3) {
            ToastUtils.showToast("请上传宠物照片")
            return
        }
        // Slots map by index: 0 is left, 1 front and 2 right. Each slot stores the upload id and
        // the full path. A slot with neither exits validateAndSubmit through the lambda's
        // non-local return, and the later slots are not read.
        imgsDtos?.forEachIndexed { index, it ->
            if (index == 0) {
                if (it.id == null && it.fullPath == null) {
                    ToastUtils.showToast("请上传宠物照片")
                    return
                }
                submitModel.petSaveModel.photoLeft = it.id
                submitModel.petSaveModel.photoLeftFull = it.fullPath
            }
            if (index == 1) {
                if (it.id == null && it.fullPath == null) {
                    ToastUtils.showToast("请上传宠物照片")
                    return
                }
                // 正面步位
                submitModel.petSaveModel.photoFront = it.id
                submitModel.petSaveModel.photoFrontFull = it.fullPath
            }
            if (index == 2) {
                if (it.id == null && it.fullPath == null) {
                    ToastUtils.showToast("请上传宠物照片")
                    return
                }
                // 右面部位
                submitModel.petSaveModel.photoRight = it.id
                submitModel.petSaveModel.photoRightFull = it.fullPath
            }
        }

        // 存储在本地
        LocalData.setRegisterSubmitModel(submitModel)

        // The Gson round-trip builds a separate object graph. Clearing lists and nulling fields on
        // the copy therefore leaves the saved draft unchanged.
        val jsonSubmitModel =
            Gson().toJson(submitModel)
        val submitModelCopy =
            Gson().fromJson(
                jsonSubmitModel,
                RegisterSubmitModel::class.java
            )

        /*清空列表*/
        submitModelCopy.addressImageMap.clear()
        submitModelCopy.myzImageMap.clear()
        // Status 3 goes through loadAuthInfo, which submits from submitModel itself via
        // submitModification. Any other status sends the copy made here.
        if (petStatus == 3) {
            loadAuthInfo()
        } else {
            submitRegister(submitModelCopy)
        }
    }

    /**
     * Nulls purpose, aggressive and owner sex on the object it is given before sending. Callers
     * pass a copy, so the draft keeps those values.
     */
    private fun submitRegister(submitModel:RegisterSubmitModel?) {
        submitModel?.petSaveModel?.purpose = null
        submitModel?.petSaveModel?.aggressive = null
        submitModel?.petOwnerRegisterModel?.sex = null
        RestUtil.getPolicePointApi(this).registerSubmit(
            submitModel,
            object : RestCallback<String>() {
                // On success the draft is cleared through onSubmitSuccess. An error only shows a
                // toast, so the saved draft stays in LocalData for another attempt.
                override fun success(s: String?) {
                    onSubmitSuccess()
                }

                override fun error(code: String?, message: String?) {
                    ToastUtils.showToast(message ?: "")
                }
            })
    }

    /**
     * Makes its own Gson copy of submitModel, which by now holds the address and police-station
     * ids set in loadAuthInfo. It then strips the fields this request does not carry.
     */
    private fun submitModification() {
        val jsonSubmitModel =
            Gson().toJson(submitModel)
        val submitModelCopy =
            Gson().fromJson(
                jsonSubmitModel,
                RegisterSubmitModel::class.java
            )

        /*把复制地址的数据清空*/
        submitModelCopy.addressImageMap.clear()
        submitModelCopy.myzImageMap.clear()
        submitModelCopy.petSaveModel.purpose = null
        submitModelCopy.petSaveModel.aggressive = null
        submitModelCopy.petSaveModel.addressId = null
        submitModelCopy.petOwnerRegisterModel.sex = null
        // The clone takes only petSaveModel and petRegisterModel from the copy. Its owner model is
        // whatever RegisterSubmitCloneModel starts with, hence the safe call when nulling sex.
        val submitModelClone = RegisterSubmitCloneModel()
        submitModelClone.petSaveModel = submitModelCopy.petSaveModel
        submitModelClone.petRegisterModel = submitModelCopy.petRegisterModel
        submitModelClone.petOwnerRegisterModel?.sex = null

        RestUtil.getPolicePointApi(this).registerPetSubmit(
            submitModelClone,
            object : RestCallback<String>() {
                // Same cleanup as onSubmitSuccess, but no success toast is shown.
                override fun success(s: String?) {
                    LocalData.setRegisterSubmitModel(null)
                    /*更新数据*/
                    EventBus.getDefault().post(ModifyPetInfoSuccessEvent())
                    finish()
                }

                override fun error(code: String?, message: String?) {
                    ToastUtils.showToast(message ?: "")
                }
            })
    }

    // 获取免疫证提示文案
    private fun loadCopywriting() {
        // Requests text of type 22 for the logged-in user's city, used as the immunity-certificate
        // hint dialog. Errors are ignored, and the dialog text stays unset.
        val dto =
            CopywritingModel()
        dto.openCityId = LocalData.getLoginUser().cityId
        dto.type = 22
        RestUtil.getZcbPointApi(this).copywritingInfo(
            dto,
            object : RestCallback<CopywritingDto?>() {
                override fun error(code: String?, errorMsg: String?) {

                }

                override fun success(dto: CopywritingDto?) {
                    if (dto != null) {
                        // An empty title falls back to a fixed heading. A null reply sets both
                        // title and content to empty strings.
                        if (dto.title.isEmpty()) {
                            dto.title = "免疫证提示"
                        }
                        findViewById<LableFixedImageUploadLayout>(R.id.lfiuMyz).setDialogMsg(
                            dto.title,
                            dto.content,
                            1
                        )
                    } else {
                        findViewById<LableFixedImageUploadLayout>(R.id.lfiuMyz).setDialogMsg("", "", 1)
                    }
                }
            })
    }

    // 人住地址信息
    private fun loadAuthInfo() {
        // Fetches the owner's registration info for the user's city id, sent as a string. A null
        // reply ends the submit silently, with no request sent.
        val dto = AuthInfoModel()
        dto.openCityId = LocalData.getLoginUser().cityId.toString() + ""
        RestUtil.getPolicePointApi(this)
            .petOwnerRegisterInfo(dto, object : RestCallback<SeeAuthInfoDto?>() {
                override fun error(code: String, errorMsg: String) {
                    ToastUtils.showToast(errorMsg)
                }

                override fun success(dto: SeeAuthInfoDto?) {
                    if (dto != null) {
                        // communityId becomes the address id on petRegisterModel.
                        // submitModification later nulls only the address id on petSaveModel, so
                        // this one is sent.
                        submitModel.petRegisterModel.addressId = dto.communityId

                        submitModel.petRegisterModel.policeStationId = dto.policeStationId
                        submitModification()
                    }
                }
            })
    }

    // 宠物详情
    private fun fillPetInfo(dto: PetDto) {
        // Copies the server's details into the draft, overwriting anything loaded from LocalData,
        // then repaints the form.
        submitModel.petSaveModel.petNo = dto.petNo
        submitModel.petRegisterModel.petNo = dto.petNo
        breedId = dto.breed
        // An id that is not in breedList gives an empty breedStr. refreshViews then leaves the
        // breed row blank.
        submitModel.petSaveModel.breedStr = PetStrUtils.getInstances().breedList.get(breedId)
            ?: ""
        submitModel.petSaveModel.breed = breedId
        submitModel.petSaveModel.breedOther = dto.breedOther
        // 右面
        submitModel.petSaveModel.photoRightFull = dto.photoRight
        submitModel.petSaveModel.photoRight = dto.photoRight
        // 左面部位
        submitModel.petSaveModel.photoLeftFull = dto.photoLeft
        submitModel.petSaveModel.photoLeft = dto.photoLeft
        submitModel.petSaveModel.photoFrontFull = dto.photoFront
        submitModel.petSaveModel.photoFront = dto.photoFront
        submitModel.petSaveModel.photoQuarantineFull = dto.photoQuarantine
        submitModel.petSaveModel.photoQuarantine = dto.photoQuarantine

        submitModel.petSaveModel.quarantineNo = dto.quarantineNo
        // 昵称
        submitModel.petSaveModel.nickname = dto.nickname
        submitModel.petSaveModel.color = dto.color
        submitModel.petSaveModel.colorOther = dto.colorOther
        submitModel.petSaveModel.birthday = dto.birthday
        // A null birthday is parsed as 0. If AgeUtil returns no entry, the age falls back to 0.5.
        val dateEntity: Map.Entry<Float, String>? =
            AgeUtil.getAgeEntry((dto.birthday ?: "0").toLong())
        submitModel.petSaveModel.selectPetAge = dateEntity?.key ?: 0.5f
        submitModel.petSaveModel.purpose = dto.purpose
        submitModel.petSaveModel.sex = dto.sex


        // 绝育状况
        submitModel.petRegisterModel.sterilizationFlag = dto.sterilizationFlag
        submitModel.petRegisterModel.sterilizationImage = dto.sterilizationImage
        submitModel.petRegisterModel.sterilizationMedicalCertImage = dto.sterilizationMedicalCertImage

        //免疫证
        if (dto.photoQuarantine.length > 0) {
            val celist = dto.photoQuarantine.split(":::")
            submitModel.myzImageMap.clear()
            celist.forEach {
                val baseImage = PutImageDto()
                baseImage.fullPath = it
                baseImage.id = it
                submitModel.myzImageMap.add(baseImage)

            }
        }
        /*刷新页面数据*/
        refreshViews()
    }

    //宠物认证信息
    private fun loadPetInformation() {
        // Lists the user's pets and picks the last one whose petNo equals the routed petNo, or the
        // last entry when none match. A null or empty list, or a chosen entry with no petNo, loads
        // nothing. No error handler is overridden here.
        RestUtil.getPolicePointApi(this).petList(
            PetInformationModel(),
            object : RestCallback<List<PetInformationDto>>() {
                override fun success(list: List<PetInformationDto>?) {
                    list?.run {
                        if (isNotEmpty()) {
                            val infoDto =
                                lastOrNull { it.petNo == petNo } ?: last()
                            if (infoDto != null && infoDto.petNo != null) {
                                submitModel.petSaveModel.petNo = infoDto.petNo
                                fetchPetAuth(infoDto.petNo!!)
                            }
                        }
                    }
                }
            })
    }

    //宠物详情
    private fun fetchPetAuth(petNo: String) {
        // start and stop show the loading indicator while the request runs. Only a non-null reply
        // reaches fillPetInfo.
        val petAuthModel = PetAuthModel()
        petAuthModel.petNo = petNo
        RestUtil.getPolicePointApi(this)
            .registerPetInfo(
                petAuthModel,
                object : RestCallback<PetDto>() {
                    override fun success(dto: PetDto?) {
                        if (dto != null) {
                            fillPetInfo(dto)
                        }
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        ToastUtils.showToast(errorMsg ?: "")
                    }

                    override fun start() {
                        showLoading()
                    }

                    override fun stop() {
                        stopLoading()
                    }
                })
    }


    /**
     * Connects every input row, upload layout and the submit button to the draft.
     */
    private fun bindListeners() {
        findViewById<LableValueVerticalLayout>(R.id.tvPetColor).setOnClickListener { showColorDialog(it) }
        findViewById<LableValueVerticalLayout>(R.id.tvPetBleed).setOnClickListener { openBreedSelect(it) }
        findViewById<LableValueVerticalLayout>(R.id.tvPetBirth).setOnClickListener { showAgeDialog(it) }
        findViewById<LableValueVerticalLayout>(R.id.tvPetSex).setOnClickListener { showSexDialog(it) }
        findViewById<LableValueVerticalLayout>(R.id.tvPetNature).setOnClickListener { showPurposeDialog(it) }
        // 免疫证
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuMyz).setImageUploadListener(
            101,
            107,108,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }

                // Compressed bytes arrive with a workIndex. uploadImage passes that index back to
                // every layout along with the upload result.
                override fun upload(imgBytes: ByteArray?, workIndex: Int) {
                    imgBytes?.let { uploadImage(it, workIndex) }
                }

            })
        // A radio change writes sterilizationFlag and shows or hides the image section.
        // refreshViews can also trigger this when it checks a button.
        findViewById<RadioGroup>(R.id.rgSterilization).setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group, checkedId ->
            onSterilizationChanged(
                group,
                checkedId
            )
        })
        // 宠物照片
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuPetPhoto).setImageUploadListener(
            102,
            103,
            104,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }

                override fun upload(imgBytes: ByteArray?, workIndex: Int) {
                    imgBytes?.let {
                        uploadImage(it, workIndex)
                    }
                }

            })
        // 绝育
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuSterilization).setImageUploadListener(
            105,
            106,null,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }

                override fun upload(imgBytes: ByteArray?, workIndex: Int) {
                    imgBytes?.let { uploadImage(it, workIndex) }
                }

            })
        // The only way to start submission.
        findViewById<Button>(R.id.btOne).clickWithTrigger { validateAndSubmit() }
    }

    /**
     * Copies ageMap into parallel key and label lists in iteration order, so the picker position
     * indexes back to the age key; position 2 picks the third key. The picker opens at index 0,
     * not at the current age.
     */
    private fun showAgeDialog(view: View) {
        val arrayList = PetStrUtils.getInstances().ageMap
        val arrayStrings = ArrayList<String>()
        val arrayAgeKeys = ArrayList<Float>()
        for (entry: Map.Entry<Float, String> in arrayList.entries) {
            arrayAgeKeys.add(entry.key)
            arrayStrings.add(entry.value)
        }
        PickerHelper.getInstance().show(0, this, arrayStrings)
        PickerHelper.getInstance()
            .setOnSelectListener { item, position -> onAgeSelected(arrayAgeKeys, item, position) }
    }

    private fun onAgeSelected(arrayAgeKeys: ArrayList<Float>, item: String, position: Int) {
        submitModel.petSaveModel.selectPetAge = arrayAgeKeys[position]
        findViewById<LableValueVerticalLayout>(R.id.tvPetBirth).setText(item)
    }

    private fun showSexDialog(view: View) {
        PickerHelper.getInstance()
            .show(
                submitModel.petSaveModel.sex ?: 1,
                this,
                PetStrUtils.getInstances().userSex
            )
        PickerHelper.getInstance()
            .setOnSelectListener { item, position -> onSexSelected(item, position) }
    }

    private fun onSexSelected(item: String, position: Int) {
        findViewById<LableValueVerticalLayout>(R.id.tvPetSex).setText(item)
        // Sex is stored as position plus one, so position 0 gives 1. refreshViews subtracts one to
        // index its label list, and 0 means unset.
        submitModel.petSaveModel.sex = position + 1
    }

    private fun showPurposeDialog(view: View) {
        PickerHelper.getInstance().show(
            submitModel.petSaveModel.purpose ?: 0,
            this,
            PetStrUtils.getInstances().petUseList
        )
        PickerHelper.getInstance()
            .setOnSelectListener { item, position -> onPurposeSelected(item, position) }
    }

    private fun onPurposeSelected(item: String, position: Int) {
        findViewById<LableValueVerticalLayout>(R.id.tvPetNature).setText(item)
        // Purpose is also stored as position plus one. refreshViews shows it through
        // PetPurpose.getPurposeName, but both request paths null it before sending.
        submitModel.petSaveModel.purpose = position + 1
    }

    private fun onSterilizationChanged(group: RadioGroup, checkedId: Int) {
        // Any id other than rbyes, including -1 from a cleared group, counts as not sterilized.
        if (checkedId == findViewById<RadioButton>(R.id.rbyes).getId()) {
            submitModel.petRegisterModel.sterilizationFlag = 1
            findViewById<LinearLayout>(R.id.llSterilization).setVisibility(View.VISIBLE)
        } else {
            submitModel.petRegisterModel.sterilizationFlag = 0
            findViewById<LinearLayout>(R.id.llSterilization).setVisibility(
                View.GONE
            )
        }
    }

    /*选择毛色*/
    private fun showColorDialog(view: View) {
        // Labels come from colorList in iteration order. The stored colour is the picker position
        // plus one, not the map key; picking the third label stores 3. With no colours a toast is
        // shown and no picker opens.
        val breedMap =
            PetStrUtils.getInstances().colorList
        val breedTexts = ArrayList<String>()
        val breedKeys = ArrayList<Int>()
        for (entry: Map.Entry<Int, String> in breedMap.entries) {
            breedKeys.add(entry.key)
            breedTexts.add(entry.value)
        }
        if (breedTexts.size <= 0) {
            ToastUtils.showToast("暂无宠物毛色")
            return
        }
        PickerHelper.getInstance()
            .show(submitModel.petSaveModel.color ?: 0, this, breedTexts)
        PickerHelper.getInstance()
            .setOnSelectListener { item, position ->
                onColorSelected(item, position)
            }
    }

    private fun onColorSelected(colorName: String, position: Int) {
        // The "其他" label opens a free-text dialog. Colour and colorOther change only when that
        // dialog confirms, so dismissing it keeps the previous choice. The dialog and its listener
        // are created once, on the first such pick.
        if ("其他" == colorName) {
            if (colorDialog == null) {
                colorDialog = PetOtherColorDialog(this)
                colorDialog?.setOnSelectListener(object : PetOtherColorDialog.OnSelectListener {
                    override fun onConfirm(colorStr: String) {
                        findViewById<LableValueVerticalLayout>(R.id.tvPetColor).setText(colorStr)
                        submitModel.petSaveModel.color = position + 1
                        submitModel.petSaveModel.colorOther = colorStr
                    }
                })
            }
            colorDialog?.show()
        } else {
            findViewById<LableValueVerticalLayout>(R.id.tvPetColor).setText(colorName)
            submitModel.petSaveModel.color = position + 1
            // Picking a listed colour clears any earlier free text.
            submitModel.petSaveModel.colorOther = ""
        }
    }

    /*选择品种*/
    private fun openBreedSelect(view: View) {
        // The chosen breed comes back through onActivityResult under request code 1002.
        ZCBRouter.toSelectBreedUIForResult(this, false)
    }

    /*提交成功*/
    private fun onSubmitSuccess() {
        ToastUtils.showToast("提交成功")
        // With the stored draft cleared, the next opening does not reload these edits. The event
        // is posted for any EventBus subscriber.
        LocalData.setRegisterSubmitModel(null)
        EventBus.getDefault().post(ModifyPetInfoSuccessEvent())
        finish()
    }


    /*上传照片*/
    private fun uploadImage(imgBytes: ByteArray?, workIndex: Int) {
        // NO_WRAP keeps the Base64 text on a single line. Every upload is sent with the suffix
        // jpeg.
        val imgBase64 =
            Base64.encodeToString(imgBytes, Base64.NO_WRAP)
        val model = PutImageModel()
        model.fileBase64 = imgBase64
        model.suffix = "jpeg"
        RestUtil.getPolicePointApi(this)
            .uploadImg(
                model,
                object : RestCallback<PutImageDto>() {
                    override fun error(code: String?, errorMsg: String?) {
                        // The toast is shown before the base class's error handling runs.
                        ToastUtils.showToast(errorMsg ?: "")
                        super.error(code, errorMsg)
                    }

                    // The result goes to all three upload layouts. The codes passed to setImageUploadListener
                    // are distinct across layouts (101, 107, 108 / 102 to 104 / 105, 106), so each
                    // workIndex belongs to one layout.
                    override fun success(dto: PutImageDto?) {
                        findViewById<LableFixedImageUploadLayout>(R.id.lfiuSterilization).onUploadSuccess(dto,
                            workIndex)
                        findViewById<LableFixedImageUploadLayout>(R.id.lfiuMyz).onUploadSuccess(dto, workIndex)
                        findViewById<LableFixedImageUploadLayout>(R.id.lfiuPetPhoto).onUploadSuccess(dto,
                            workIndex)
                    }
                })
    }


    /*全部刷新数据*/
    private fun refreshViews() {
        // Fills every row from submitModel. It only writes views, apart from setting breedId and
        // whatever the radio listener writes when check changes the selection.
        if (submitModel!=null){
            // 昵称
            findViewById<LableValueVerticalLayout>(R.id.etNickname).setText(submitModel.petSaveModel.nickname)
            // 品种
            if ((submitModel.petSaveModel.breed ?: 0) > 0 && submitModel.petSaveModel.breedStr.length > 0) {
                // The breed row is filled only when a positive breed id and a non-empty name both
                // exist. Breed 121 shows breedOther instead of the name, and validateAndSubmit
                // reads this row back as breedOther.
                breedId = submitModel.petSaveModel.breed ?: 0
                if (submitModel.petSaveModel.breed == null || 121 != submitModel.petSaveModel.breed) {
                    findViewById<LableValueVerticalLayout>(R.id.tvPetBleed).setText(submitModel.petSaveModel.breedStr)
                } else {
                    findViewById<LableValueVerticalLayout>(R.id.tvPetBleed).setText(submitModel.petSaveModel.breedOther)
                }
            }
            //免疫证
            findViewById<LableValueVerticalLayout>(R.id.etMyzNum).setText(submitModel.petSaveModel.quarantineNo)
            findViewById<LableFixedImageUploadLayout>(R.id.lfiuMyz).setImgsDatas(submitModel.myzImageMap)
            //宠物照片
            val imgDtos = ArrayList<PutImageDto>()
            // Always three entries in left, front, right order. An empty PutImageDto fills the
            // place of a missing photo, matching the slot indexes validateAndSubmit reads.
            if (submitModel.petSaveModel.photoLeftFull.length > 0) {
                val dto = PutImageDto()
                dto.id = submitModel.petSaveModel.photoLeftFull
                dto.fullPath = submitModel.petSaveModel.photoLeftFull
                imgDtos.add(dto)
            } else {
                imgDtos.add(PutImageDto())
            }
            if (submitModel.petSaveModel.photoFrontFull.length > 0) {
                val dto = PutImageDto()
                dto.id = submitModel.petSaveModel.photoFrontFull
                dto.fullPath = submitModel.petSaveModel.photoFrontFull
                imgDtos.add(dto)
            } else {
                imgDtos.add(PutImageDto())
            }
            if (submitModel.petSaveModel.photoRightFull.length > 0) {
                val dto = PutImageDto()
                dto.id = submitModel.petSaveModel.photoRightFull
                dto.fullPath = submitModel.petSaveModel.photoRightFull
                imgDtos.add(dto)
            } else {
                imgDtos.add(PutImageDto())
            }
            findViewById<LableFixedImageUploadLayout>(R.id.lfiuPetPhoto).setImgsDatas(imgDtos)
            // 毛色
            if (submitModel.petSaveModel.color == 9 && !TextUtils.isEmpty(submitModel.petSaveModel.colorOther)) {
                // Colour 9 with free text shows that text. Otherwise the label is looked up in
                // colorList by the colour value.
                findViewById<LableValueVerticalLayout>(R.id.tvPetColor).setText(submitModel.petSaveModel.colorOther)
            } else {
                findViewById<LableValueVerticalLayout>(R.id.tvPetColor).setText(PetStrUtils.getInstances().colorList[submitModel.petSaveModel.color])
            }

            // 年龄
            if (submitModel.petSaveModel.selectPetAge > 0.0f) {
                // An age of 0 or less leaves the row blank, which validateAndSubmit then rejects.
                findViewById<LableValueVerticalLayout>(R.id.tvPetBirth).setText(PetStrUtils.getInstances().ageMap[submitModel.petSaveModel.selectPetAge])
            }
            // 性别
            if ((submitModel.petSaveModel.sex ?: 0) > 0) {
                findViewById<LableValueVerticalLayout>(R.id.tvPetSex).setText(PetStrUtils.getInstances().petSexList[(submitModel.petSaveModel.sex
                    ?: 1) - 1])
            }
            // 用途
            findViewById<LableValueVerticalLayout>(R.id.tvPetNature).setText(PetPurpose.getPurposeName((submitModel.petSaveModel.purpose
                ?: 0)))
            // 绝育状态
            if (submitModel.petRegisterModel.sterilizationFlag != null && submitModel.petRegisterModel.sterilizationFlag == 1) {
                // check fires the listener from bindListeners when the selection changes, and that
                // listener writes the same flag again.
                findViewById<LinearLayout>(R.id.llSterilization).visibility = View.VISIBLE
                findViewById<RadioGroup>(R.id.rgSterilization).check(R.id.rbyes)
            } else {
                findViewById<LinearLayout>(R.id.llSterilization).visibility = View.GONE
                findViewById<RadioGroup>(R.id.rgSterilization).check(R.id.rbno)
            }
            //绝育证
            val imgsSters = ArrayList<PutImageDto>()
            // Always two entries, certificate then medical licence, matching indexes 0 and 1 read
            // in validateAndSubmit.
            if (StringUtils.isNotEmpty(submitModel.petRegisterModel.sterilizationImage)) {
                val dto = PutImageDto()
                dto.id = submitModel.petRegisterModel.sterilizationImage
                dto.fullPath = submitModel.petRegisterModel.sterilizationImage
                imgsSters.add(dto)
            } else {
                imgsSters.add(PutImageDto())
            }
            if (StringUtils.isNotEmpty(submitModel.petRegisterModel.sterilizationMedicalCertImage)) {
                val dto = PutImageDto()
                dto.id = submitModel.petRegisterModel.sterilizationMedicalCertImage
                dto.fullPath = submitModel.petRegisterModel.sterilizationMedicalCertImage
                imgsSters.add(dto)
            } else {
                imgsSters.add(PutImageDto())
            }
            findViewById<LableFixedImageUploadLayout>(R.id.lfiuSterilization).setImgsDatas(imgsSters)
        }

    }

    /**
     * Every result is passed to all three upload layouts first. Only then is it checked for the
     * breed picker's code 1002.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuSterilization).onActivityResult(
            requestCode,
            resultCode,
            data
        )
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuMyz).onActivityResult(
            requestCode,
            resultCode,
            data
        )

        findViewById<LableFixedImageUploadLayout>(R.id.lfiuPetPhoto).onActivityResult(
            requestCode,
            resultCode,
            data
        )
        // 品种选择返回
        if (1002 == requestCode && data != null) {
            // A missing extra gives breed 0, which blocks submission until another breed is
            // picked. breedStr is not updated here.
            breedId =
                data?.getIntExtra("select_pet_breed", 0) ?: 0
            submitModel.petSaveModel.breed = breedId
            findViewById<LableValueVerticalLayout>(R.id.tvPetBleed).setText(data?.getStringExtra("select_pet_breed_name"))
        }
    }
}
