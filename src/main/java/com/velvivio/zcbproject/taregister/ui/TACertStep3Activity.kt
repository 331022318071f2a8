/*
 * Runs the third step of a pet certificate form: it shows a draft held in
 * LocalData.registerSubmitModel, lets the user pick breed, color, sex and age and upload vaccine
 * images and three pet photos, then saves the draft and moves on. initData fills the widgets and
 * the fields breedId, colorId, sex and petAge from the draft, and when petNo is given, loadPetInfo
 * asks the server and fillFromInfo overwrites them. Pickers and onActivityResult change the same
 * fields while the user edits. submitRegister checks them in a fixed order, copies them into
 * petSaveModel, stores the model in LocalData and opens step 5.
 */
package com.velvivio.zcbproject.taregister.ui

import com.velvivio.lbpet.base.router.jn.TARouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import android.content.Intent
import android.util.Base64
import android.widget.Button
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.InformationDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.model.InformationModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitModel
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableValueLayout
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcbproject.taregister.R
import com.velvivio.zcj_common_libs.common.helper.PickerHelper
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.LogUtils
import com.velvivio.zcj_common_libs.widgets.EditTextView
import com.velvivio.zcj_common_libs.widgets.dialog.PetOtherColorDialog
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

@Route(path = "/ta/cert/step3")
class TACertStep3Activity : CommBaseActivity() {

    /**
     * Filled from the optType intent extra by ARouter injection; it stays 0 when the extra is
     * missing and is passed unchanged to step 5.
     */
    @Autowired
    @JvmField
    var optType = 0

    /**
     * Created on the first pick of the custom color entry and reused for later picks.
     */
    private var colorDialog: PetOtherColorDialog? = null

    /**
     * Pet number from the intent; when non-empty, initData loads the server record for it, and a
     * null value reaches step 5 as an empty string.
     */
    @Autowired(name = "petNo")
    @JvmField
    var petNo: String? = null

    /**
     * 0 means nothing chosen, and submitRegister refuses to continue while it is 0.
     */
    private var breedId = 0
    /**
     * 0 means nothing chosen, as with breedId; for 9, submitRegister also stores the label text as
     * colorOther.
     */
    private var colorId = 0
    /**
     * 1-based: picker index 0 becomes 1, and lookups in userSex subtract 1 again; 0 means not
     * chosen.
     */
    private var sex = 0
    /**
     * A key of PetStrUtils ageMap; submitRegister turns it into a birthday through
     * AgeUtil.getBirthDay and also stores it as selectPetAge.
     */
    private var petAge = 0f
    /**
     * Custom color text from the dialog; set to empty when a listed color is picked.
     */
    private var colorText: String? = null

    /**
     * Read from LocalData once, when the activity is constructed; submitRegister writes its fields
     * and then assigns it back to LocalData.registerSubmitModel.
     */
    private val registerModel: RegisterSubmitModel = LocalData.registerSubmitModel

    /**
     * Fetches tip text for the vaccine image layout liuMyz, using the login user's city and type
     * 22, and hands it to setDialogMsg.
     */
    private fun loadVaccineTip() {
        val copywritingModel = CopywritingModel()
        copywritingModel.openCityId = LocalData.loginUser.cityId
        copywritingModel.type = 22
        RestUtil.getZcbPointApi(this).copywritingInfo(copywritingModel, object : RestCallback<CopywritingDto?>() {
            override fun success(dto: CopywritingDto?) {
                if (dto != null) {
                    // When the title is empty, a default title is used for the tips.
                    if (dto.title.isEmpty()) {
                        dto.title = "免疫证提示"
                    }
                    val liuMyz = findViewById<LableImageUploadLayout>(R.id.liuMyz)
                    liuMyz.setDialogMsg(dto.title, dto.content, 1)
                } else {
                    // A null reply still configures the layout, with empty title and content.
                    val liuMyz = findViewById<LableImageUploadLayout>(R.id.liuMyz)
                    liuMyz.setDialogMsg("", "", 1)
                }
            }

            // Failures are ignored, leaving liuMyz without tip text.
            override fun error(cmd: String?, msg: String?) {
            }
        })
    }

    /**
     * Only a non-null reply has any effect; the pet number is written into both petSaveModel and
     * petRegisterModel before the widgets and fields are filled.
     */
    private fun loadPetInfo(petNo: String?) {
        val model = InformationModel()
        model.petNo = petNo
        RestUtil.getPolicePointApi(this).petInfo(model, object : RestCallback<InformationDto?>() {
            override fun success(dto: InformationDto?) {
                dto?.let {
                    registerModel.petSaveModel.petNo = petNo
                    registerModel.petRegisterModel.petNo = petNo
                    fillFromInfo(it)
                }
            }
        })
    }

    /**
     * Request code 101 tags vaccine images and 102, 103 and 104 the three pet photo slots;
     * uploadImage passes the code back to the layouts together with the server reply.
     */
    private fun initListeners() {
        val liuMyz = findViewById<LableImageUploadLayout>(R.id.liuMyz)
        liuMyz.setImageUploadListener(101, object : LableImageUploadLayout.ImageUploadListener {
            // The loading indicator covers image compression, which runs before upload is called.
            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }

            override fun upload(result: ByteArray?, requestCode: Int) {
                // A null result means there is nothing to send and is dropped.
                result?.let { uploadImage(it, requestCode) }
            }
        })

        val pbPhotoLayout = findViewById<LableFixedImageUploadLayout>(R.id.lfiuPetPhoto)
        pbPhotoLayout.setImageUploadListener(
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

                override fun upload(result: ByteArray?, requestCode: Int) {
                    result?.let { uploadImage(it, requestCode) }
                }
            })

        // The color, sex and age labels all use the shared PickerHelper, so only the most recent
        // listener is active.
        findViewById<LableValueLayout>(R.id.tvDogType).setOnClickListener { onDogTypeClick() }
        findViewById<LableValueLayout>(R.id.tvDogColor).setOnClickListener { onDogColorClick() }
        findViewById<LableValueLayout>(R.id.tvDogSex).setOnClickListener { onDogSexClick() }
        findViewById<LableValueLayout>(R.id.tvDogAge).setOnClickListener { onDogAgeClick() }

        val btOne = findViewById<Button>(R.id.btOne)
        btOne.clickWithTrigger { submitRegister() }
    }

    private fun onDogTypeClick() {
        ZCBRouter.toSelectBreedUIForResult(this)
    }

    /**
     * Builds two parallel lists from colorList in one pass, so picker index i names arrayColors[i]
     * with key arrayColorKeys[i]. For example, if the map iterates as {1=a, 9=b}, picking index 1
     * gives colorId 9.
     */
    private fun onDogColorClick() {
        val colorMap = PetStrUtils.getInstances().colorList
        val arrayColors = java.util.ArrayList<String>()
        val arrayColorKeys = java.util.ArrayList<Int>()
        for (kv in colorMap) {
            val key = kv.key
            val colorName = kv.value
            arrayColorKeys.add(key)
            arrayColors.add(colorName)
        }
        // An empty colorList shows a toast and no picker.
        if (arrayColors.size <= 0) {
            ToastUtils.showToast("暂无宠物毛色")
            return
        }
        PickerHelper.getInstance().showPicker(0, this, arrayColors)
        // PickerHelper is a shared instance, so each click replaces the select listener. The index
        // it reports maps into arrayColorKeys, which was filled in the same loop as arrayColors.
        PickerHelper.getInstance().setOnSelectListener { s, value -> onColorSelected(arrayColorKeys, s, value) }
    }

    /**
     * value is the picker index into arrayColorKeys. A listed color sets the label and colorId at
     * once; the custom entry sets them only when the dialog is confirmed, so cancelling keeps the
     * earlier choice.
     */
    private fun onColorSelected(arrayColorKeys: java.util.ArrayList<Int>, s: String, value: Int) {
        // "其他" lets the user type a custom color name
        if ("其他" == s) {
            if (colorDialog == null) {
                colorDialog = PetOtherColorDialog(this)
                colorDialog?.setOnSelectListener(object : PetOtherColorDialog.OnSelectListener {
                    override fun onConfirm(colorStr: String) {
                        colorText = colorStr
                        findViewById<LableValueLayout>(R.id.tvDogColor).setText(colorStr)
                        colorId = arrayColorKeys[value]
                    }
                })
            }
            colorDialog?.show()
        } else {
            colorText = ""
            findViewById<LableValueLayout>(R.id.tvDogColor).setText(s)
            colorId = arrayColorKeys[value]
        }
    }

    /**
     * Shows userSex in the picker; onSexSelected turns the chosen index into the 1-based sex code.
     */
    private fun onDogSexClick() {
        PickerHelper.getInstance().showPicker(0, this, PetStrUtils.getInstances().userSex)
        PickerHelper.getInstance().setOnSelectListener { s, value -> onSexSelected(s, value) }
    }

    private fun onSexSelected(s: String?, value: Int) {
        findViewById<LableValueLayout>(R.id.tvDogSex).setText(s)
        // Example: index 1 stores sex 2, which fillFromInfo and initData display as userSex[1].
        sex = value + 1
    }

    /**
     * Same parallel-list pairing as onDogColorClick, with float age keys; there is no check for an
     * empty map here.
     */
    private fun onDogAgeClick() {
        val ageMap = PetStrUtils.getInstances().ageMap
        val arrayAgeValues = ArrayList<String>()
        val arrayAgeKeys = ArrayList<Float>()

        for (kv in ageMap) {
            val ageKey = kv.key
            val ageValue = kv.value
            arrayAgeKeys.add(ageKey)
            arrayAgeValues.add(ageValue)
        }
        PickerHelper.getInstance().showPicker(0, this, arrayAgeValues)
        PickerHelper.getInstance().setOnSelectListener { s, value -> onAgeSelected(arrayAgeKeys, s, value) }
    }

    private fun onAgeSelected(arrayAgeKeys: ArrayList<Float>, s: String, value: Int) {
        // value indexes arrayAgeKeys, which was built in the same loop as the labels shown.
        val ageKey = arrayAgeKeys[value]
        petAge = ageKey
        findViewById<LableValueLayout>(R.id.tvDogAge).setText(s)
    }

    /**
     * Sends the bytes as Base64 without line breaks, labeled jpeg. On success, the reply and
     * request code go to both image layouts, each of which was given its own codes in
     * initListeners.
     */
    private fun uploadImage(result: ByteArray, requestCode: Int) {
        val file64 = Base64.encodeToString(result, Base64.NO_WRAP)
        val model = PutImageModel()
        model.fileBase64 = file64
        model.suffix = "jpeg"
        RestUtil.getPolicePointApi(this).uploadImg(model, object : RestCallback<PutImageDto?>() {
            override fun success(dto: PutImageDto?) {
                if (dto != null) {
                    val lable = findViewById<LableImageUploadLayout>(R.id.liuMyz)
                    lable.onUploadSuccess(dto, requestCode)
                    val pbPhotoLayout = findViewById<LableFixedImageUploadLayout>(R.id.lfiuPetPhoto)
                    pbPhotoLayout.onUploadSuccess(dto, requestCode)
                }
            }

            // Shows the server message, or empty text when there is none, before the default error
            // handling.
            override fun error(cmd: String?, msg: String?) {
                ToastUtils.showToast(msg ?: "")
                super.error(cmd, msg)
            }
        })
    }

    /**
     * This runs when the pet-info reply arrives, after initData has restored the local draft, so
     * server values replace the restored breed, color and sex. Birthday sets the displayed
     * age text and petAge.
     */
    private fun fillFromInfo(dto: InformationDto) {
        breedId = dto.breed
        val petBreedOther = dto.breedOther
        colorId = dto.color
        val petColorOther = dto.colorOther

        sex = dto.sex
        findViewById<LableValueLayout>(R.id.etNickname).setText(dto.nickname)
        // A breed of 0 or less skips the label update, though breedId has already been
        // overwritten.
        if (breedId > 0) {
            // breed 121 carries a custom breed name
            if (121 == breedId) {
                findViewById<LableValueLayout>(R.id.tvDogType).setText(dto.breedOther)
            } else {
                // Other breeds take their name from breedList, keyed by id.
                val breed = PetStrUtils.getInstances().breedList.get(dto.breed)
                findViewById<LableValueLayout>(R.id.tvDogType).setText(breed)
            }
        }

        if (colorId > 0) {
            // color 9 carries a custom color name
            if (9 == colorId) {
                findViewById<LableValueLayout>(R.id.tvDogColor).setText(dto.colorOther)
            } else {
                val color = PetStrUtils.getInstances().colorList.get(colorId)
                findViewById<LableValueLayout>(R.id.tvDogColor).setText(color)
            }
        }
        if (sex > 0) {
            // sex 1 maps to userSex[0].
            val sexName = PetStrUtils.getInstances().userSex.get(sex - 1)
            findViewById<LableValueLayout>(R.id.tvDogSex).setText(sexName)
        }

        if (dto.birthday > 0) {
            val birthdayValue = AgeUtil.getAgeStr(dto.birthday)
            findViewById<LableValueLayout>(R.id.tvDogAge).setText(birthdayValue)
            // If AgeUtil finds no age entry for the birthday, petAge becomes 0.
            petAge = AgeUtil.getAgeEntry(dto.birthday)?.key ?: 0f
        }
    }


    /**
     * Validates in order: nickname, breed, color, sex, age, vaccine images, pet photos. The first
     * failure shows a toast and returns, and values already copied into registerModel stay there.
     * Only when all checks pass is the model saved to LocalData and step 5 opened.
     */
    private fun submitRegister() {
        if (findViewById<LableValueLayout>(R.id.etNickname).getText().isNullOrEmpty()) {
            ToastUtils.showToast("请填写昵称")
            return
        } else {
            registerModel.petSaveModel.nickname = findViewById<LableValueLayout>(R.id.etNickname).getText()
        }

        if (breedId == 0) {
            ToastUtils.showToast("请选择品种")
            return
        } else {
            registerModel.petSaveModel.breed = breedId
            // breedStr keeps the displayed label; initData needs it non-empty to restore a 121
            // breed from breedOther.
            registerModel.petSaveModel.breedStr =
                findViewById<LableValueLayout>(R.id.tvDogType).getText()
            if (registerModel.petSaveModel.breed == 121) {
                registerModel.petSaveModel.breedOther =
                    findViewById<LableValueLayout>(R.id.tvDogType).getText()
            }
        }

        if (colorId == 0) {
            ToastUtils.showToast("请选择毛色")
            return
        } else {
            registerModel.petSaveModel.color = colorId
            if (colorId == 9) {
                registerModel.petSaveModel.colorOther =
                    findViewById<LableValueLayout>(R.id.tvDogColor).getText()
            }
        }

        if (sex == 0) {
            ToastUtils.showToast("请选择宠物性别")
            return
        } else {
            registerModel.petSaveModel.sex = sex
        }

        // Age is checked through the label text, not through petAge.
        if (findViewById<LableValueLayout>(R.id.tvDogAge).getText().isEmpty()) {
            ToastUtils.showToast("请选择年龄")
            return
        } else {
            // The birthday is computed from petAge and stored as a string.
            registerModel.petSaveModel.birthday = "" + AgeUtil.getBirthDay(petAge)
            registerModel.petSaveModel.selectPetAge = petAge
        }

        val myzData =
            findViewById<LableImageUploadLayout>(R.id.liuMyz).getImgsDatas()
        if (myzData.isEmpty()) {
            ToastUtils.showToast("请上传免疫证照片")
            return
        } else {
            // Reset first so the join below starts empty. Example: entries with ids a and b, both
            // with a non-null fullPath, give a:::b; entries with a null fullPath are skipped.
            registerModel.petSaveModel.photoQuarantine = ""
            val imgsDatas =
                findViewById<LableImageUploadLayout>(R.id.liuMyz)
                    .getImgsDatas()
            // image ids are joined with ":::"
            imgsDatas?.forEachIndexed { index, putImageDto ->
                if (putImageDto?.fullPath != null) {
                    if (!registerModel.petSaveModel.photoQuarantine.isNullOrEmpty()) {
                        registerModel.petSaveModel.photoQuarantine =
                            registerModel.petSaveModel.photoQuarantine + ":::" + putImageDto?.id
                    } else {
                        registerModel.petSaveModel.photoQuarantine =
                            registerModel.petSaveModel.photoQuarantine + putImageDto?.id
                    }
                }
            }
        }
        val imgsDatas =
            findViewById<LableImageUploadLayout>(R.id.liuMyz)
                .getImgsDatas()
        // myzImageMap is cleared and refilled with the non-null entries, which initData reads back
        // to refill the vaccine layout.
        registerModel.myzImageMap.clear()
        imgsDatas?.forEach {
            if (it != null) {
                registerModel.myzImageMap.add(it)
            }
        }

        val pbImgs =
            findViewById<LableFixedImageUploadLayout>(R.id.lfiuPetPhoto).getImgsDatas()
        // A null list or fewer than three entries fails; the three slots are then checked one by
        // one.
        if ((pbImgs?.size ?: 0) < 3) {
            ToastUtils.showToast("请上传宠物照片")
            return
        }
        val pbImgsDtos =
            findViewById<LableFixedImageUploadLayout>(R.id.lfiuPetPhoto).getImgsDatas()
        // photos are ordered left, front, right
        pbImgsDtos?.forEachIndexed { index, dto ->
            if (index == 0) {
                // Because forEachIndexed is inline, this return leaves submitRegister itself, so a
                // slot with neither id nor fullPath stops the submit. Entries past index 2 are
                // ignored.
                if (dto.id == null && dto.fullPath == null) {
                    ToastUtils.showToast("请上传宠物照片")
                    return
                } else {
                    registerModel.petSaveModel.photoLeft = dto.id
                    registerModel.petSaveModel.photoLeftFull = dto.fullPath
                }
            }
            if (index == 1) {
                if (dto.id == null && dto.fullPath == null) {
                    ToastUtils.showToast("请上传宠物照片")
                    return
                } else {
                    registerModel.petSaveModel.photoFront = dto.id
                    registerModel.petSaveModel.photoFrontFull = dto.fullPath
                }
            }
            if (index == 2) {
                if (dto.id == null && dto.fullPath == null) {
                    ToastUtils.showToast("请上传宠物照片")
                    return
                } else {
                    registerModel.petSaveModel.photoRight = dto.id
                    registerModel.petSaveModel.photoRightFull = dto.fullPath
                }
            }
        }
        // Stores the edited model before navigating, so initData on a later visit restores these
        // values.
        LocalData.registerSubmitModel = registerModel
        // A null petNo is passed as an empty string.
        TARouter.toCertStep5UI(this, optType, petNo ?: "")
    }


    /**
     * Requests the breed and color lists before the lookups below, restores the draft into the
     * widgets and fields, and only then starts loadPetInfo, whose reply overwrites breed, color,
     * sex and age.
     */
    override fun initData() {
        PetStrUtils.getInstances().getPetBreeds()
        PetStrUtils.getInstances().getPetColors()
        if (registerModel == null) {
            return
        }
        registerModel.petSaveModel.nickname.let {
            findViewById<LableValueLayout>(R.id.etNickname).setText(it)
        }
        registerModel.petSaveModel.breed.let {
            // A breed is restored from breedOther only for 121 and only when breedStr is also
            // non-empty; otherwise the label is looked up in breedList by id.
            if ((registerModel.petSaveModel.breed ?: 0) > 0 && registerModel.petSaveModel.breedStr.length > 0) {
                breedId = registerModel.petSaveModel.breed ?: 0
                val petBreedOther = registerModel.petSaveModel.breedOther
                if (registerModel.petSaveModel.breed == 121) {
                    findViewById<LableValueLayout>(R.id.tvDogType).setText(petBreedOther)
                } else {
                    val breedMap = PetStrUtils.getInstances().breedList
                    val breed = breedMap.get(breedId)
                    findViewById<LableValueLayout>(R.id.tvDogType).setText(breed)
                }
            } else {
                breedId = registerModel.petSaveModel.breed ?: 0
                val breedMap = PetStrUtils.getInstances().breedList
                val breed = breedMap.get(breedId)
                findViewById<LableValueLayout>(R.id.tvDogType).setText(breed)
            }
        }

        registerModel.petSaveModel.color.let {
            // Custom color 9 uses colorOther only when it is non-empty; otherwise colorList
            // supplies the label.
            if (registerModel.petSaveModel.color == 9 && (!registerModel.petSaveModel.colorOther.isNullOrEmpty())) {
                findViewById<LableValueLayout>(R.id.tvDogColor).setText(registerModel.petSaveModel.colorOther)
                colorId = registerModel.petSaveModel.color ?: 0
                val petColorOther = registerModel.petSaveModel.colorOther
            } else {
                val color = PetStrUtils.getInstances().colorList.get(registerModel.petSaveModel.color)
                findViewById<LableValueLayout>(R.id.tvDogColor).setText(color)
                colorId = registerModel.petSaveModel.color ?: 0
            }
        }

        registerModel.petSaveModel.sex.let {
            // Only a positive sex is restored; otherwise sex stays 0.
            if ((registerModel.petSaveModel.sex ?: 0) > 0) {
                sex = registerModel.petSaveModel.sex ?: 1
                val sexs = PetStrUtils.getInstances().userSex.get(sex - 1)
                findViewById<LableValueLayout>(R.id.tvDogSex).setText(sexs)
            }
        }

        // A saved age key above 0 restores petAge and its ageMap label.
        if (registerModel.petSaveModel.selectPetAge > 0) {
            petAge = registerModel.petSaveModel.selectPetAge
            val selectPetAge =
                PetStrUtils.getInstances().ageMap.get(registerModel.petSaveModel.selectPetAge)
            findViewById<LableValueLayout>(R.id.tvDogAge).setText(selectPetAge)
        }

        // Elvis binds tighter than >, so this reads (length or 0) > 0, and the load runs only for
        // a non-empty petNo.
        if (petNo?.length ?: 0 > 0) {
            loadPetInfo(petNo)
        }

        registerModel.petSaveModel.quarantineNo.let {
            findViewById<EditTextView>(R.id.etName).setText(it)
        }

        // myzImageMap, refilled by submitRegister, supplies the vaccine layout's images.
        val myzPostDatas = ArrayList<PutImageDto>()
        for (i in registerModel.myzImageMap) {
            myzPostDatas.add(i)
        }

        findViewById<LableImageUploadLayout>(R.id.liuMyz).setImgsDatas(myzPostDatas)

        // Always three entries, in left, front, right order; an empty PutImageDto holds the place
        // of a missing photo so the others keep their slots. The full path serves as both id and
        // fullPath.
        val pbPostDatas = ArrayList<PutImageDto>()

        if (registerModel.petSaveModel.photoLeftFull.length > 0) {
            val putImageDto = PutImageDto()
            putImageDto.id = registerModel.petSaveModel.photoLeftFull
            putImageDto.fullPath = registerModel.petSaveModel.photoLeftFull
            pbPostDatas.add(putImageDto)
        } else {
            pbPostDatas.add(PutImageDto())
        }
        if (registerModel.petSaveModel.photoFrontFull.length > 0) {
            val putImageDto = PutImageDto()
            putImageDto.id = registerModel.petSaveModel.photoFrontFull
            putImageDto.fullPath = registerModel.petSaveModel.photoFrontFull
            pbPostDatas.add(putImageDto)
        } else {
            pbPostDatas.add(PutImageDto())
        }
        if (registerModel.petSaveModel.photoRightFull.length > 0) {
            val putImageDto = PutImageDto()
            putImageDto.id = registerModel.petSaveModel.photoRightFull
            putImageDto.fullPath = registerModel.petSaveModel.photoRightFull
            pbPostDatas.add(putImageDto)
        } else {
            pbPostDatas.add(PutImageDto())
        }
        val imageFixUploadLayout = findViewById<LableFixedImageUploadLayout>(R.id.lfiuPetPhoto)
        imageFixUploadLayout.setImgsDatas(pbPostDatas)
    }


    override fun getLayoutId(): Int {
        return R.layout.ta_activity_cert_step3_layout
    }
    override fun initView() {
        // Fills optType and petNo from the intent extras through the injector class.
        ARouter.getInstance().inject(this)
        // Registered here and unregistered in onDestroy, so onDataSynEvent can close this screen.
        EventBus.getDefault().register(this)
        val tvnick = findViewById<CustomTitleBar>(R.id.titbar)
        tvnick.setTitle("犬只信息")
        initListeners()
        loadVaccineTip()
    }

    /**
     * Every result goes to both image layouts first, so their image picking can finish. For 1002
     * with data, the breed id and name come from the extras; a missing id gives 0, which
     * submitRegister rejects.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        findViewById<LableImageUploadLayout>(R.id.liuMyz).onActivityResult(requestCode, resultCode, data)
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuPetPhoto).onActivityResult(requestCode, resultCode, data)

        if (1002 == requestCode && data != null) {
            breedId = data.getIntExtra("select_pet_breed", 0)
            val breedName = data.getStringExtra("select_pet_breed_name")
            LogUtils.d("breed -> " + breedId + "-> " + breedName)
            findViewById<LableValueLayout>(R.id.tvDogType).setText(breedName)
        }
    }


    /**
     * An InfoCommitSuccessEvent, delivered on the main thread, finishes this step.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    protected override fun onDestroy() {
        // Unregistering before super stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
