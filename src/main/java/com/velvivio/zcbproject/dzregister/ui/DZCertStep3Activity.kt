/*
 * Collects a dog's details for a registration flow and stores them in the shared
 * LocalData.registerSubmitModel before routing to the next certificate step. initView injects the
 * router arguments, registers with EventBus, wires the inputs and loads tip text. initData
 * restores the fields from the shared model and, when a petNo was passed, loads the stored pet
 * from the server, which can overwrite them. Picked images are compressed by their upload layouts,
 * sent through uploadImage as Base64, and each response is handed back to all three layouts.
 * submit validates the fields in order, writes them into the model and opens step 5; a later
 * InfoCommitSuccessEvent closes this screen.
 */
package com.velvivio.zcbproject.dzregister.ui

import com.velvivio.lbpet.base.router.dz.DZRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.View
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
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcbproject.dzregister.R
import com.velvivio.zcj_common_libs.utils.LogUtils
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.PickerHelper
import com.velvivio.zcj_common_libs.widgets.dialog.PetOtherColorDialog
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import kotlinx.android.synthetic.main.dz_activity_cert_step3_layout.*

/**
 * 犬只信息
 */
@Route(path = "/dz/cert/step3")
class DZCertStep3Activity : CommBaseActivity() {

    //选择的宠物品种
    private var breedId: Int = 0

    //颜色id
    private var colorId: Int = 0

    //犬只颜色 颜色名称
    private var colorName: String? = null

    //自定义颜色弹框
    private var colorDialog: PetOtherColorDialog? = null

    //性别
    private var sexId = 0

    // 犬只年龄
    private var age = 0f

    //操作类型
    @JvmField
    @Autowired
    var optType = 0

    //宠物编号
    @JvmField
    @Autowired(name = "petNo")
    var petNo: String? = null

    // Read once when the activity is created. Each check in submit writes into this same object,
    // and submit stores it back into LocalData before moving on, so the next step sees these
    // fields and initData can restore them on a later visit.
    private val registerSubmitModel = LocalData.registerSubmitModel


    // Fetches the tip text for the quarantine-photo layout lfiuMyz, keyed by the logged-in user's
    // city and type 22. It is called once, from initView.
    private fun loadCopywriting() {
        val copywritingModel = CopywritingModel().apply {
            openCityId = LocalData.loginUser.cityId
            type = 22
        }
        RestUtil.getZcbPointApi(this)
            .copywritingInfo(copywritingModel, object : RestCallback<CopywritingDto?>() {
                // On error only the server message is shown, and the layout's dialog text is left
                // unset.
                override fun error(statusCode: String?, errorMsg: String?) {
                    ToastUtils.showToast(errorMsg)
                }

                // An empty title is replaced by a default before the tips are set. A null
                // response sets them to empty strings.
                override fun success(dto: CopywritingDto?) {
                    if (null != dto) {
                        if (dto.title.isEmpty()) {
                            dto.title = "免疫证提示"
                        }
                        lfiuMyz.setDialogMsg(dto.title, dto.content, 1)
                    } else {
                        lfiuMyz.setDialogMsg("", "", 1)
                    }
                }
            })
    }

    // Fetches a stored pet by petNo and fills the form from it. Only success is overridden, and a
    // null body leaves the form as initData restored it. The reply arrives after initData has
    // finished, so the values it sets replace the restored ones.
    private fun loadPetInfo(petNo: String) {
        val model = InformationModel().apply {
            this.petNo = petNo
        }
        RestUtil.getPolicePointApi(this)
            .petInfo(model, object : RestCallback<InformationDto?>() {
                override fun success(data: InformationDto?) {
                    if (null != data) {
                        // The number goes into both sub-models, so the save data and the register
                        // data carry the same petNo into step 5.
                        registerSubmitModel.petSaveModel.petNo = petNo
                        registerSubmitModel.petRegisterModel.petNo = petNo
                        applyInformation(data)
                    }
                }
            })
    }

    // Wires every input on the form. Each image layout is given its request codes and a listener.
    // Compression start and end toggle the loading overlay, and the compressed bytes go to
    // uploadImage with the type the layout reports.
    private fun bindListeners() {
        lfiuMyz.setImageUploadListener(101, 107, 108,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }

                override fun upload(data: ByteArray?, type: Int) {
                    if (null != data) {
                        uploadImage(data, type)
                    }
                }
            })
        // lfiuPetPhoto holds the three body photos, which submit reads by position 0, 1 and 2.
        lfiuPetPhoto.setImageUploadListener(102, 103, 104,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }

                override fun upload(data: ByteArray?, type: Int) {
                    if (null != data) {
                        uploadImage(data, type)
                    }
                }
            })

        // Opens breed selection for a result. The chosen breed comes back in onActivityResult
        // under code 1002.
        tvDogType.setOnClickListener { v ->
            ZCBRouter.toSelectBreedUIForResult(this, false)
        }
        // colorList maps colour id to name, and this loop splits it into two parallel lists: the
        // picker shows the names and the picked index maps back to the id. Example: if the entry
        // for id 3 is third in the map, its name lands at keys[2] and 3 at values[2], so picking
        // position 2 sets colorId to 3.
        tvDogColor.setOnClickListener { v ->
            val colors = PetStrUtils.getInstances().colorList
            val keys = ArrayList<String>()
            val values = ArrayList<Int>()
            for ((key, value) in colors) {
                keys.add(value)
                values.add(key)
            }
            // An empty colour map gives nothing to pick, so the picker is not opened.
            if (keys.size <= 0) {
                ToastUtils.showToast("暂无宠物毛色")
                return@setOnClickListener
            }
            PickerHelper.getInstance().show(
                0,
                this@DZCertStep3Activity,
                keys
            )
            // PickerHelper is one shared instance, so each field sets its own listener right after
            // show. This replaces whatever listener the previous field left behind.
            PickerHelper.getInstance().setOnOptionSelectListener { result, index ->
                if ("其他" == result) { //自定义颜色
                    // The dialog is built once and then reused. Its confirm listener is attached
                    // only when it is first built.
                    if (colorDialog == null) {
                        colorDialog = PetOtherColorDialog(this@DZCertStep3Activity)
                        colorDialog?.setOnSelectListener(object : PetOtherColorDialog.OnSelectListener {
                            override fun onConfirm(colorStr: String) {
                                colorName = colorStr
                                tvDogColor.text = colorStr
                                colorId = values[index]
                            }
                        })
                    }
                    colorDialog?.show()
                } else {
                    // Picking a listed colour clears colorName. Only the custom-colour dialog
                    // fills it.
                    colorName = ""
                    tvDogColor.text = result
                    colorId = values[index]
                }
            }
        }
        // userSex is passed straight to the picker, so the picked index is a position in that same
        // list.
        tvDogSex.setOnClickListener {
            PickerHelper.getInstance().show(
                0, this,
                PetStrUtils.getInstances().userSex
            )
            PickerHelper.getInstance().setOnOptionSelectListener { result, index ->
                tvDogSex.text = result
                // The picker index is 0-based and sexId is 1-based, so that 0 can mean "not
                // chosen". applyInformation and initData read the list back with sexId - 1.
                sexId = index + 1
            }
        }
        // ageMap keys are ages as Float and its values are labels. The list is split the same way
        // as the colours, so the picked index gives the age value, and initData later finds the
        // label again with that age as the key.
        tvDogAge.setOnClickListener {
            val data = PetStrUtils.getInstances().ageMap
            val datakey = ArrayList<String>()
            val datavalues = ArrayList<Float>()
            for ((key, value) in data) {
                datavalues.add(key)
                datakey.add(value)
            }
            PickerHelper.getInstance().show(
                0,
                this@DZCertStep3Activity,
                datakey
            )
            PickerHelper.getInstance().setOnOptionSelectListener { result, index ->
                age = datavalues[index]
                tvDogAge.text = result
            }
        }

        // Unlike the other two layouts, this one passes null as its third code.
        lfiuSterilization.setImageUploadListener(105, 106, null,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }

                override fun upload(data: ByteArray?, type: Int) {
                    if (null != data) {
                        uploadImage(data, type)
                    }
                }
            })
        // The group's checked id is read instead of the callback arguments. When rbyes is checked,
        // the flag is 1 and the sterilization photo section is shown; otherwise the flag is 0 and
        // the section is hidden. submit requires both sterilization images only when the flag is
        // 1.
        rgSterilization.setOnCheckedChangeListener { group, checkedId ->
            if (rgSterilization.checkedRadioButtonId == rbyes.id) {
                registerSubmitModel.petRegisterModel.sterilizationFlag = 1
                llSterilization.visibility = View.VISIBLE
            } else {
                registerSubmitModel.petRegisterModel.sterilizationFlag = 0
                llSterilization.visibility = View.GONE
            }
        }

        btOne.clickWithTrigger {
            submit()
        }

    }

    // Encodes the bytes as Base64 without line breaks and uploads them with the suffix jpeg. On
    // error the message is shown as a toast, or an empty string when it is null, before the base
    // callback runs.
    private fun uploadImage(imageData: ByteArray, type: Int) {
        val fileBase64 = Base64.encodeToString(imageData, Base64.NO_WRAP)
        val model = PutImageModel().apply {
            this.fileBase64 = fileBase64
            this.suffix = "jpeg"
        }
        RestUtil.getPolicePointApi(this)
            .uploadImg(model, object : RestCallback<PutImageDto?>() {
                override fun error(code: String?, message: String?) {
                    ToastUtils.showToast(message ?: "")
                    super.error(code, message)
                }

                // The response does not say which layout made the request, so the same dto and
                // type are passed to all three layouts.
                override fun success(dto: PutImageDto?) {
                    lfiuPetPhoto.onUploadSuccess(dto, type)
                    lfiuSterilization.onUploadSuccess(dto, type)
                    lfiuMyz.onUploadSuccess(dto, type)
                }
            })
    }


    // Copies a server pet record into the fields and views. Each view changes only when its id or
    // birthday is positive, so a zero leaves the shown text alone. breedId, colorId and sexId are
    // assigned before those checks, so a zero from the server still resets them and submit will
    // ask for them again.
    private fun applyInformation(dto: InformationDto?) {
        dto?.let { dto1 ->
            breedId = dto1.breed
            dto1.breedOther
            colorId = dto1.color
            dto1.colorOther
            sexId = dto1.sex

            etNickname.text = dto1.nickname
            //品种
            if (breedId > 0) {
                // Breed 121 shows breedOther, the same rule submit uses when storing. Other breeds
                // are looked up in breedList, which initData loads first.
                if (121 == breedId) { // 其他
                    tvDogType.text = dto1.breedOther
                } else {
                    val breedStr = PetStrUtils.getInstances().breedList
                        .get(dto1.breed) as String?
                    tvDogType.setText(breedStr)
                }
            }
            //毛色
            if (colorId > 0) {
                // Colour 9 takes its text from colorOther instead of the colour map. submit and
                // initData apply the same rule.
                if (9 == colorId) {
                    tvDogColor.text = dto1.colorOther
                } else {
                    val colorStr = PetStrUtils.getInstances().colorList
                        .get(colorId)
                    tvDogColor.setText(colorStr)
                }
            }
            //性别
            if (sexId > 0) {
                tvDogSex.text = PetStrUtils.getInstances().userSex[sexId - 1]
            }
            //年龄
            if (dto1.birthday > 0) {
                // The label and the picker value both come from the birthday. When getAgeEntry
                // returns null, age falls back to 0f.
                tvDogAge.text = AgeUtil.getAgeStr(dto1.birthday)
                age = AgeUtil.getAgeEntry(dto1.birthday)?.key ?: 0f
            }
        }
    }

    // Checks the fields in a fixed order and stops at the first missing one with a toast. Each
    // check that passes writes into registerSubmitModel at once, so an early return still leaves
    // the earlier fields updated in the shared model. Only when every check passes is the model
    // stored in LocalData and step 5 opened.
    private fun submit() {
        if (etNickname.text.isNullOrEmpty()) {
            ToastUtils.showToast("请填写昵称")
            return
        }
        registerSubmitModel.petSaveModel.nickname = etNickname.text

        if (breedId == 0) {
            ToastUtils.showToast("请选择品种")
            return
        } else {
            registerSubmitModel.petSaveModel.breed = breedId
            // The shown label is saved as well, because initData restores the breed only when both
            // breed and breedStr are set.
            registerSubmitModel.petSaveModel.breedStr = tvDogType.text//存品名称
            if (121 == breedId) { // 其他
                registerSubmitModel.petSaveModel.breedOther = tvDogType.text
            }
        }

        if (colorId == 0) {
            ToastUtils.showToast("请选择毛色")
            return
        } else {
            registerSubmitModel.petSaveModel.color = colorId
            if (9 == colorId) {
                registerSubmitModel.petSaveModel.colorOther = tvDogColor.text
            }
        }

        if (sexId == 0) {
            ToastUtils.showToast("请选择宠物性别")
            return
        } else {
            registerSubmitModel.petSaveModel.sex = sexId
        }
        if (tvDogAge.text.isEmpty()) {
            ToastUtils.showToast("请选择年龄")
            return
        } else {
            // The birthday is derived from the chosen age and sent as a string. The age itself is
            // kept as well, so initData can show the same picker label again.
            registerSubmitModel.petSaveModel.birthday = "" + AgeUtil.getBirthDay(age)
            registerSubmitModel.petSaveModel.selectPetAge = age; //选择的年龄
        }
        // Reset before joining, so a repeated submit does not add to the ids from the last one.
        registerSubmitModel.petSaveModel.photoQuarantine = ""

        // Non-null uploaded ids are joined with ":::". The separator depends on the slot index,
        // not on an earlier id having been written. Example: ids a in slot 0 and c in slot 2 give
        // "a:::c", while b alone in slot 1 gives ":::b".
        lfiuMyz.imgsDatas?.forEachIndexed { index, data ->
            if (null != data) {
                if (index != 0) {
                    registerSubmitModel.petSaveModel.photoQuarantine =
                        registerSubmitModel.petSaveModel.photoQuarantine + ":::" + (data as PutImageDto).id
                } else {
                    registerSubmitModel.petSaveModel.photoQuarantine =
                        registerSubmitModel.petSaveModel.photoQuarantine + (data as PutImageDto).id
                }
            }
        }
        // Cleared and refilled with the non-null entries only, so initData can rebuild the
        // quarantine photo list on the next visit.
        lfiuMyz.imgsDatas?.apply {
            registerSubmitModel.myzImageMap.clear()
            forEach {
                if (null != it) {
                    registerSubmitModel.myzImageMap.add(it as PutImageDto)
                }
            }
        }
        val pets = lfiuPetPhoto.imgsDatas
        // Exactly three slots are expected, in the order left, front, right. initData always
        // fills three, using empty PutImageDto objects for missing photos. Those empty objects
        // have no id and no full path, so they fail the checks below.
        if ((pets?.size ?: 0) < 3) {
            ToastUtils.showToast("请上传宠物照片")
            return
        } else {
            // forEachIndexed is inline, so each return inside it exits submit itself. The first
            // empty slot ends the submit with a toast. A slot passes when it has either an id or a
            // full path.
            pets?.forEachIndexed { petIndex, data ->
                if (petIndex == 0) {
                    if ((data as PutImageDto).id == null && data.getFullPath() == null) {
                        ToastUtils.showToast("请上传宠物照片")
                        return
                    }
                    registerSubmitModel.petSaveModel.photoLeft = data.id
                    registerSubmitModel.petSaveModel.photoLeftFull = data.getFullPath()
                }
                if (petIndex == 1) {
                    if ((data as PutImageDto).id == null && data.getFullPath() == null) {
                        ToastUtils.showToast("请上传宠物照片")
                        return
                    }
                    registerSubmitModel.petSaveModel.photoFront = data.id
                    registerSubmitModel.petSaveModel.photoFrontFull = data.getFullPath()
                }
                if (petIndex == 2) {
                    if ((data as PutImageDto).id == null && data.getFullPath() == null) {
                        ToastUtils.showToast("请上传宠物照片")
                        return
                    }
                    registerSubmitModel.petSaveModel.photoRight = data.id
                    registerSubmitModel.petSaveModel.photoRightFull = data.getFullPath()
                }
            }
        }
        // Sterilization images are stored by full path, not by id: slot 0 goes to
        // sterilizationImage and slot 1 to sterilizationMedicalCertImage. They are copied even
        // when the flag is 0.
        lfiuSterilization.imgsDatas?.forEachIndexed { sterilizationIndex, data ->
            if (sterilizationIndex == 0) {
                registerSubmitModel.petRegisterModel.sterilizationImage = data.getFullPath()
            }
            if (sterilizationIndex == 1) {
                registerSubmitModel.petRegisterModel.sterilizationMedicalCertImage = data.getFullPath()
            }
        }
        if (registerSubmitModel.petRegisterModel.sterilizationFlag == 1) {
            if (!StringUtils.isNotEmpty(registerSubmitModel.petRegisterModel.sterilizationImage)) {
                ToastUtils.showToast("请上传绝育证图片")
                return
            }
            if (!StringUtils.isNotEmpty(registerSubmitModel.petRegisterModel.sterilizationMedicalCertImage)) {
                ToastUtils.showToast("请上传绝育诊疗许可证图片")
                return
            }
        }
        // Always cleared here, even though initData shows this value in etName.
        registerSubmitModel.petSaveModel.quarantineNo = ""
        LocalData.registerSubmitModel = registerSubmitModel
        // When no petNo was passed, an empty string is sent on.
        DZRouter.toCertStep5UI(
            this, optType, petNo ?: ""
        )
    }


    // The layout id is handed to CommBaseActivity. The synthetic view references used throughout,
    // such as lfiuMyz and tvDogColor, come from this layout.
    override fun getLayoutId(): Int {
        return com.velvivio.zcbproject.dzregister.R.layout.dz_activity_cert_step3_layout
    }

    override fun initView() {
        // Injects optType and petNo before anything reads them. The EventBus registration is
        // undone in onDestroy.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        findViewById<CustomTitleBar>(R.id.titbar).setTitle("犬只信息")
        bindListeners()
        loadCopywriting()
    }

    // Every image layout gets every result, and each one matches it against the request codes it
    // was given in setup. Code 1002 returns the breed picked through ZCBRouter.toSelectBreedUIForResult.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        lfiuMyz.onActivityResult(requestCode, resultCode, data)
        lfiuSterilization.onActivityResult(requestCode, resultCode, data)
        lfiuPetPhoto.onActivityResult(requestCode, resultCode, data)
        // Only a non-null result under 1002 changes the breed. A missing extra gives 0, which
        // submit rejects.
        when (requestCode) {
            1002 -> run {
                if (null != data) {
                    breedId = data.getIntExtra("select_pet_breed", 0)
                    LogUtils.debug("breed -> $breedId-> ${data.getStringExtra("select_pet_breed_name")}")
                    tvDogType.text = data.getStringExtra("select_pet_breed_name")

                }
            }
        }
    }

    // Breeds and colours are loaded first because the labels below are looked up in PetStrUtils
    // maps.
    override fun initData() {
        PetStrUtils.getInstances().getPetBreeds()
        PetStrUtils.getInstances().getPetColors()
        // Restores the whole form from the shared model, so returning to this step shows what was
        // entered before.
        if (registerSubmitModel != null) {
            etNickname.setText(registerSubmitModel.petSaveModel.nickname)
            //品种显示-进度恢复获取品种
            if ((registerSubmitModel.petSaveModel.breed ?: 0) > 0 && registerSubmitModel.petSaveModel.breedStr.isNotEmpty()
            ) {
                // This branch runs when the model has a positive breed and a non-empty breedStr.
                // The other branch still looks up breedList with whatever id is stored, which may
                // be 0.
                breedId = registerSubmitModel.petSaveModel.breed ?: 0
                registerSubmitModel.petSaveModel.breedOther
                // Breed 121 takes its label from breedOther, where submit stored the shown text.
                if (121 == registerSubmitModel.petSaveModel.breed) {
                    tvDogType.setText(registerSubmitModel.petSaveModel.breedOther)
                } else {
                    val breedStr = PetStrUtils.getInstances().breedList
                        .get(breedId) as String?
                    tvDogType.setText(breedStr)
                }
            } else {
                breedId = registerSubmitModel.petSaveModel.breed ?: 0
                val breedStr = PetStrUtils.getInstances().breedList
                    .get(breedId) as String?
                tvDogType.setText(breedStr)
            }

            //毛色显示
            if (registerSubmitModel.petSaveModel.color == 9 && !TextUtils.isEmpty(
                    registerSubmitModel.petSaveModel.colorOther
                )
            ) {
                // Colour 9 with a non-empty colorOther shows that text. Otherwise the label is
                // looked up in colorList by the stored id.
                tvDogColor.setText(registerSubmitModel.petSaveModel.colorOther)
                colorId = registerSubmitModel.petSaveModel.color ?: 0
                registerSubmitModel.petSaveModel.colorOther
            } else {
                val colorStr = PetStrUtils.getInstances().colorList[registerSubmitModel.petSaveModel.color]
                tvDogColor.setText(colorStr)
                colorId = registerSubmitModel.petSaveModel.color ?: 0
            }
            //性别显示
            if ((registerSubmitModel.petSaveModel.sex ?: 0) > 0) {
                sexId = registerSubmitModel.petSaveModel.sex ?: 1
                tvDogSex.text = PetStrUtils.getInstances().userSex[sexId - 1]
            }
            //年龄显示
            if (registerSubmitModel.petSaveModel.selectPetAge > 0) {
                // The label is found with the stored age as the ageMap key, so it appears only
                // when that value equals one of the map's keys.
                age = registerSubmitModel.petSaveModel.selectPetAge
                tvDogAge.setText(PetStrUtils.getInstances().ageMap[age])
            }
            // After the local restore, the server record is fetched when a petNo was passed, and
            // its reply may overwrite what was restored here.
            if ((petNo?.length ?: 0) > 0) {
                loadPetInfo(petNo!!)
            }

            etName.setText(registerSubmitModel.petSaveModel.quarantineNo)
            // The stored images are copied into a new list before they are handed to the layout.
            val imgs = ArrayList<PutImageDto>()
            registerSubmitModel.myzImageMap.forEach {
                imgs.add(it)
            }
            lfiuMyz.imgsDatas = imgs


            val imgs1 = ArrayList<PutImageDto>()
            if (registerSubmitModel.petSaveModel.photoLeftFull.length > 0) {
                val data = PutImageDto()
                // A restored slot gets the stored full path as both its id and its full path. On
                // the next submit it passes the check, and that path is written into photoLeft,
                // photoFront or photoRight as the id.
                data.id = registerSubmitModel.petSaveModel.photoLeftFull
                data.setFullPath(registerSubmitModel.petSaveModel.photoLeftFull)
                imgs1.add(data)
            } else {
                imgs1.add(PutImageDto())
            }
            if (registerSubmitModel.petSaveModel.photoFrontFull.length > 0) {
                val data = PutImageDto()
                data.id = registerSubmitModel.petSaveModel.photoFrontFull
                data.setFullPath(registerSubmitModel.petSaveModel.photoFrontFull)
                imgs1.add(data)
            } else {
                imgs1.add(PutImageDto())
            }
            if (registerSubmitModel.petSaveModel.photoRightFull.length > 0) {
                val data = PutImageDto()
                data.id = registerSubmitModel.petSaveModel.photoRightFull
                data.setFullPath(registerSubmitModel.petSaveModel.photoRightFull)
                imgs1.add(data)
            } else {
                imgs1.add(PutImageDto())
            }
            lfiuPetPhoto.imgsDatas = imgs1

            val imgs2 = ArrayList<PutImageDto>()
            //绝育证
            if (registerSubmitModel.petRegisterModel.sterilizationFlag == 1) {
                llSterilization.visibility = View.VISIBLE
                rbyes.isChecked = true
            } else {
                llSterilization.visibility = View.GONE
                rbyes.isChecked = false
            }
            // Both sterilization slots are always built, with an empty PutImageDto where a path is
            // missing. This keeps the slot order that submit reads by index.
            if (StringUtils.isNotEmpty(registerSubmitModel.petRegisterModel.sterilizationImage)) {
                val data = PutImageDto()
                data.id = registerSubmitModel.petRegisterModel.sterilizationImage
                data.setFullPath(registerSubmitModel.petRegisterModel.sterilizationImage)
                imgs2.add(data)
            } else {
                imgs2.add(PutImageDto())
            }
            if (StringUtils.isNotEmpty(registerSubmitModel.petRegisterModel.sterilizationMedicalCertImage)) {
                val data = PutImageDto()
                data.id = registerSubmitModel.petRegisterModel.sterilizationMedicalCertImage
                data.setFullPath(registerSubmitModel.petRegisterModel.sterilizationMedicalCertImage)
                imgs2.add(data)
            } else {
                imgs2.add(PutImageDto())
            }
            lfiuSterilization.imgsDatas = imgs2
        }
    }

    // Closes this step on the main thread when a later step posts a commit-success event.
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun onDestroy() {
        // Unregisters before calling super, pairing with the registration in initView.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
