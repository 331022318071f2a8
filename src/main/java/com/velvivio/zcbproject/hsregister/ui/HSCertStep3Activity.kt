/*
 * Runs a form step for a pet's details: nickname, breed, colour, sex, age, immunisation images and
 * three pet photos. It reads and writes the register-submit model kept in LocalData. initView
 * injects the route extras and registers with EventBus. initData fills the form from the stored
 * model and, when petNo is set, asks the server for the pet record, whose reply overwrites the
 * fields through setPetInfo. Pickers, the breed-selection result and image uploads update the
 * breed, selectColor, sex, selectPetAge and petBirthday fields, which submit checks in order
 * before saving the model and moving to the next step, and an InfoCommitSuccessEvent finishes the
 * activity.
 */
package com.velvivio.zcbproject.hsregister.ui

import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.AppConfigDto
import com.velvivio.lbpet.base.dto.BreedDto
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
import com.velvivio.lbpet.base.router.hs.HSRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.zcbproject.hsregister.R
import com.velvivio.zcbproject.hsregister.databinding.HsActivityCertStep3LayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.widgets.dialog.PetOtherColorDialog
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import java.util.ArrayList
import java.util.TreeMap

class HSCertStep3Activity : CommBaseActivity() {

    /**
     * Set in getBindingView; because the property is lateinit, any access before that call throws.
     */
    private lateinit var binding: HsActivityCertStep3LayoutBinding

    override fun getBindingView(): View {
        binding = HsActivityCertStep3LayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int = R.layout.hs_activity_cert_step3_layout

    /**
     * Read once when the activity is constructed; every edit goes to this instance, and submit
     * writes it back with setRegisterSubmitModel.
     */
    private val model = LocalData.getRegisterSubmitModel()

    // 由 ARouter 注入
    @JvmField
    var optType = 0

    // 由 ARouter 注入
    @JvmField
    var petNo: String? = null

    /**
     * 0 means no breed is chosen, and submit rejects that; it is set from the stored model, the
     * pet lookup or the breed picker result.
     */
    private var breed = 0 //品种

    /**
     * Free breed text loaded from the saved model or from the pet lookup.
     */
    var breedOther: String? = null

    /**
     * True when getPetForbit finds the breed flagged and active; submit checks it only when the
     * immunisation block is hidden.
     */
    private var isForbit = false

    /**
     * Colour id from PetStrUtils.colorList; 0 blocks submit, and 9 makes submit store the shown
     * text as colorOther.
     */
    var selectColor = 0

    /**
     * Stored as the picker index plus one, so 0 means unset and petSexList[sex - 1] turns it back
     * into a label; for example, index 1 gives sex 2.
     */
    private var sex: Int = 0

    /**
     * Key of ageMap chosen in the age picker; 0 means nothing is chosen.
     */
    private var selectPetAge = 0f
    /**
     * Birthday from the server lookup, as a string; picking an age clears it so that submit
     * derives the birthday from selectPetAge.
     */
    private var petBirthday: String? = null
    /**
     * Free colour text used with colour 9; the colour picker clears it for every other choice.
     */
    var colorOther = ""

/**
 * Unregisters before the base teardown, pairing the register call in initView, so the finished
 * activity stops receiving events.
 */
override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Injection comes first so that optType and petNo are set before initListener or the later
     * lookup read them.
     */
    override fun initView() {
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("犬只信息")
        initListener()
        getDialogHintMsg()
    }

    /**
     * Requests copywriting of type 22 for the user's city and passes its title and content to the
     * immunisation upload widget. An empty title is replaced with a default, a null reply gives
     * empty strings, and errors are only toasted.
     */
    private fun getDialogHintMsg() {
        val openCopyWritingInfoModel = CopywritingModel().apply {
            this.openCityId = LocalData.getLoginUser().cityId
            this.type = 22
        }
        RestUtil.getZcbPointApi(this)
                .copywritingInfo(openCopyWritingInfoModel,
                        object : RestCallback<CopywritingDto>() {
                            override fun success(t: CopywritingDto?) {
                                if (t != null) {
                                    if (t.title.isEmpty()) {
                                        t.title = "免疫证提示"
                                    }
                                    binding.liuMyz.setDialogMsg(t.title, t.content, 1)
                                } else {
                                    binding.liuMyz.setDialogMsg("", "", 1)
                                }
                            }

                            override fun error(code: String?, errorMsg: String?) {
                                ToastUtils.toast(errorMsg)
                            }
                        })
    }


    /**
     * Both upload widgets send compressed bytes through putImageMethod with their request code,
     * and show loading while compressing.
     */
    private fun initListener() {
        // The 101 given here comes back as code in upload, which lets the reply in putImageMethod
        // be matched to this widget.
        binding.liuMyz.setImageUploadListener(101, object : LableImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, code: Int) {
                //去上传
                buf?.run { this@HSCertStep3Activity.putImageMethod(this, code) }
            }

            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }
        })

        // Each of the three codes is handed back as code in upload, so every uploaded photo keeps
        // the code of the slot that produced it.
        binding.lfiuPetPhoto.setImageUploadListener(102, 103, 104, object : LableFixedImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, code: Int) {
                //去上传
                buf?.run { this@HSCertStep3Activity.putImageMethod(this, code) }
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
        // Builds parallel id and name lists from colorList, and an empty list only shows a toast.
        // Picking "其他" opens a free-text dialog, and the colour is set only when that dialog is
        // confirmed. Any other pick sets the colour at once and clears colorOther.
        binding.tvDogColor.setOnClickListener {
                PetStrUtils.getInstances().run {
                var colorList = this.colorList
                    val list = ArrayList<String>()
                    val colorKeys = ArrayList<Int>()
                    // Ids and names are collected in the same order, so the index i picked in the
                    // dialog maps back to the colour id in colorKeys.
                    for((index, value) in colorList){
                        colorKeys.add(index)
                        list.add(value)
                    }
                if (list.size <= 0) {
                    ToastUtils.toast("暂无宠物毛色")
                    return@setOnClickListener
                }
                ChooseDialogHelper.getInstances().singleChoose(0, this@HSCertStep3Activity, list)
                ChooseDialogHelper.getInstances().getResult { s, i ->
                    if ("其他" == s) {
                        // The dialog is built on the first "其他" pick and reused on later ones.
                        if (otherColorDialog == null) {
                            otherColorDialog = PetOtherColorDialog(this@HSCertStep3Activity)
                            otherColorDialog!!.setOnSelectListener(object : PetOtherColorDialog.OnSelectListener{
                                override fun onConfirm(colorStr: String) {
                                    colorOther = colorStr
                                    binding.tvDogColor.text = colorStr
                                    selectColor = colorKeys[i]
                                }
                            })
                        }
                        otherColorDialog?.show()
                    } else {
                        colorOther = ""
                        binding.tvDogColor.text = s
                        selectColor = colorKeys[i]
                    }
                }
            }
        }
        // Index i of petSexList becomes sex = i + 1; for example, the first entry gives 1.
        binding.tvDogSex.setOnClickListener {
            ChooseDialogHelper.getInstances().singleChoose(0, this, PetStrUtils.getInstances().petSexList)
            ChooseDialogHelper.getInstances().getResult{ s: String?, i: Int ->
                binding.tvDogSex.text = s ?: ""
                sex = i + 1
            }
        }
        // Picking an age clears petBirthday, so submit derives the birthday from the chosen ageMap
        // key rather than from a loaded one.
        binding.tvDogAge.setOnClickListener {
            PetStrUtils.getInstances().run {
                val ageMap = this.ageMap
                val list = ArrayList<String>()
                val ageKeys = ArrayList<Float>()
                for((index, value) in ageMap) {
                    ageKeys.add(index)
                    list.add(value)
                }
                ChooseDialogHelper.getInstances().singleChoose(0, this@HSCertStep3Activity, list) //展示年龄dialog
                ChooseDialogHelper.getInstances().getResult { s, i ->
                    selectPetAge = ageKeys[i]
                    petBirthday = null
                    binding.tvDogAge.text = s
                }
            }
        }

        binding.btOne.clickWithTrigger{
            submit()
        }
    }




    /**
     * Shows the immunisation block only when the current breed id appears in the list for the
     * user's city in the app config's breed mapping. The list is keyed by the city id as a string,
     * so city 310 reads key "310". A city with no entry hides the block. The mapping must yield a
     * non-null map, or !! throws.
     */
    private fun setHasInoculation() {
        var forbid = false
        val map: Map<String, List<BreedDto>>? = AppConfigDto.getCitySwitchBreedMap(LocalData.getAppConfig().petBreedIdForbidSpecialMapping) //获取需要判断免疫接种的品种
        val list: List<BreedDto>? = map!!["" + LocalData.getLoginUser().cityId]
        if (list != null) {
            for (dto in list) {
                if (breed == dto.id) {
                    forbid = true
                }
            }
        }

        if (forbid) {
            binding.llHasInoculation.visibility = View.VISIBLE
        } else {
            binding.llHasInoculation.visibility = View.GONE
        }
    }


    /**
     * Returns true only when the breed id matches an entry of getBreedListNoIcon that has isForbid
     * set and status 1; a null breed or no match gives false.
     */
    private fun getPetForbit(breed: Int?): Boolean {
        breed?.run {
            for (dto in PetStrUtils.getInstances().getBreedListNoIcon()) {
                if (this == dto.id) {

                    if (dto.isForbid && 1 == dto.status) {
                        return true
                    }
                }
            }
        }
        return false
    }




    /**
     * Fills the form from the saved model first. When petNo is non-empty it then requests the
     * server record, whose reply later replaces breed, colour, sex, nickname and age.
     */
    override fun initData() {
        PetStrUtils.getInstances().getPetBreeds()
        PetStrUtils.getInstances().getPetColors()

        binding.etNickname.text = model.petSaveModel.nickname ?: ""

        //品种类型
        if ((model.petSaveModel.breed?:0) > 0 && model.petSaveModel.breedStr.length > 0) { //查询到的品种
            breed = model.petSaveModel.breed?:0
            breedOther = model.petSaveModel.breedOther
            isForbit = getPetForbit(breed)
            if (121 == model.petSaveModel.breed) {
                binding.tvDogType.text = model.petSaveModel.breedOther ?: ""
            } else {
                binding.tvDogType.text = PetStrUtils.getInstances().breedList[breed] ?: ""
                setHasInoculation() //判断是否显示是否已进行免疫接种
            }
        } else {
            // Here breed may be 0; the breedList lookup then falls back to empty text, and the
            // immunisation visibility is still recomputed.
            breed = model.petSaveModel.breed?:0
            isForbit = getPetForbit(breed)
            binding.tvDogType.text = PetStrUtils.getInstances().breedList[breed] ?: ""
            setHasInoculation() //判断是否显示是否已进行免疫接种
        }
        //毛色
        if (9 == model.petSaveModel.color && !TextUtils.isEmpty(model.petSaveModel.colorOther)) { //查询到的毛色
            binding.tvDogColor.text = model.petSaveModel.colorOther ?: ""
            selectColor = model.petSaveModel.color?:0
            colorOther = model.petSaveModel.colorOther?:""
        } else {
            binding.tvDogColor.text = PetStrUtils.getInstances().colorList[model.petSaveModel.color] ?: ""
            selectColor = model.petSaveModel.color?:0
        }


        //性别
        if ((model.petSaveModel.sex?:0) > 0) {
            sex = model.petSaveModel.sex?:1
            binding.tvDogSex.text = PetStrUtils.getInstances().petSexList[sex - 1]
        }

        //年龄
        if (model.petSaveModel.selectPetAge > 0) {
            selectPetAge = model.petSaveModel.selectPetAge
            binding.tvDogAge.text = PetStrUtils.getInstances().ageMap[selectPetAge] ?: ""
        }
        //根据宠物编号获取宠物信息

        if (petNo?.length?:0 > 0) {
            getPetInfo(petNo)
        }
        binding.etName.setText(model.petSaveModel.quarantineNo)

        // Copies the saved immunisation images into a new list for the widget.
        val list_myz = ArrayList<PutImageDto>()
        for (`object` in model.myzImageMap) {
            list_myz.add(`object`)
        }

        binding.liuMyz.setImgsDatas(list_myz) //免疫证

        //宠物照片
        val list_pet_photo = ArrayList<PutImageDto>()

        // The photo widget gets three slots in the order left, front, right, and an unsaved slot
        // gets an empty PutImageDto so the positions stay fixed. A saved photo uses its full path
        // as both id and fullPath.
        if (model.petSaveModel.photoLeftFull.length > 0) {
            val photoLeft = PutImageDto()
            photoLeft.id = model.petSaveModel.photoLeftFull
            photoLeft.fullPath = model.petSaveModel.photoLeftFull
            list_pet_photo.add(photoLeft) //左
        } else list_pet_photo.add(PutImageDto())

        if (model.petSaveModel.photoFrontFull.length > 0) {
            val photoFront = PutImageDto()
            photoFront.id = model.petSaveModel.photoFrontFull
            photoFront.fullPath = model.petSaveModel.photoFrontFull
            list_pet_photo.add(photoFront) //中
        } else list_pet_photo.add(PutImageDto())

        if (model.petSaveModel.photoRightFull.length > 0) {
            val photoRight = PutImageDto()
            photoRight.id = model.petSaveModel.photoRightFull
            photoRight.fullPath = model.petSaveModel.photoRightFull
            list_pet_photo.add(photoRight) //右
        } else list_pet_photo.add(PutImageDto())

        binding.lfiuPetPhoto.setImgsDatas(list_pet_photo) //宠物照片
    }

    /**
     * 查询宠物列表详情
     */
    private fun getPetList() {
        // Fetches all pets, picks one through filterPet and loads its details, then stores its
        // petNo in both the save and register models; a null or empty list does nothing.
        RestUtil.getZcbPointApi(this).petList(PetInformationModel(), object : RestCallback<List<PetInformationDto>>() {
            override fun success(t: List<PetInformationDto>?) {
                if (t != null && t.isNotEmpty()) {
                    val petInformationDto: PetInformationDto = filterPet(t)
                    getPetInfo(petInformationDto.petNo)
                    petInformationDto.petNo?.run {
                        model.petSaveModel.petNo = this
                        model.petRegisterModel.petNo = this
                    }
                }
            }

        })
    }


    /**
     * Returns the entry whose petNo matches this activity's petNo, or the last such entry if
     * several match, and otherwise the first element; the caller must pass a non-empty list.
     */
    private fun filterPet(t: List<PetInformationDto>): PetInformationDto {
        var petInformationDto:PetInformationDto? = null
        for (dto in t) {
            if (dto.petNo == petNo) {
                petInformationDto = dto
            }
        }
        return if (petInformationDto != null) { // 如果是在这个宠物详情过来的则直接获取该条记录
            petInformationDto
        } else {
            t[0]
        }
    }


    /**
     * 查询犬只信息
     */
    private fun getPetInfo(petNo: String?) {
        // Requests the pet record by petNo. On a non-null reply, petNo is written into both the
        // save and register models before setPetInfo fills the form.
        val customerDetailModel = InformationModel().apply {
            this.petNo = petNo
        }
        RestUtil.getPolicePointApi(this).petInfo(customerDetailModel, object : RestCallback<InformationDto>() {
            override fun success(t: InformationDto?) {
                if (t != null) {
                    model.petSaveModel.petNo = petNo
                    model.petRegisterModel.petNo = petNo
                    setPetInfo(t)
                }
            }
        })
    }


    /**
     * Overwrites the activity's state from the server record. Labels change only for a breed,
     * colour or sex above 0, so a 0 leaves the text initData showed while the field itself becomes
     * 0.
     */
    private fun setPetInfo(t: InformationDto) {
        //品种类型
        breed = t.breed
        isForbit = getPetForbit(breed)
        breedOther = t.breedOther
        selectColor = t.color
        colorOther = t.colorOther ?: ""
        sex = t.sex
        binding.etNickname.text = t.nickname

        if (breed > 0) {
            // Breed 121 shows the record's free text and leaves the immunisation block as it was.
            if (121 == breed) {
                binding.tvDogType.text = t.breedOther
            } else {
                binding.tvDogType.text = PetStrUtils.getInstances().breedList[t.breed] ?: ""
                setHasInoculation() //判断是否显示是否已进行免疫接种
            }
        }
        //毛色
        if (selectColor > 0) {
            when (selectColor) {
                // Colour 9 shows the record's free text instead of a catalogue label.
                9 -> {
                    binding.tvDogColor.text = t.colorOther
                }
                else -> {
                    binding.tvDogColor.text = PetStrUtils.getInstances().colorList[selectColor] ?: ""
                }
            }

        }

        //性别
        if (sex > 0) {
            binding.tvDogSex.text = PetStrUtils.getInstances().petSexList[sex - 1]
        }

        //年龄
        if (t.birthday > 0) {
            binding.tvDogAge.text = AgeUtil.getAgeStr(t.birthday)
            petBirthday = "" + t.birthday
        }
    }

    /**
     * Created on the first "其他" colour pick and reused after that.
     */
    private var otherColorDialog: PetOtherColorDialog? = null

    /**
     * 提交数据
     */
    private fun submit() {

        // The checks run in a fixed order and stop at the first failure with a toast. Values
        // already copied into model stay there, but nothing is persisted before
        // setRegisterSubmitModel.
        if (binding.etNickname.text.isNullOrEmpty()) {
            ToastUtils.toast("请填写昵称")
            return
        }
        model.petSaveModel.nickname = binding.etNickname.text

        //品种
        if (breed == 0) {
            ToastUtils.toast("请选择品种")
            return
        }
        model.petSaveModel.breed = breed
        model.petSaveModel.breedStr = binding.tvDogType.text
        // For breed 121, the shown breed text is also stored as breedOther.
        if (breed == 121) {
            model.petSaveModel.breedOther = binding.tvDogType.text
        }
        //毛色
        if (selectColor == 0) {
            ToastUtils.toast("请选择毛色")
            return
        }
        model.petSaveModel.color = selectColor
        // For colour 9, the shown colour text is stored as colorOther.
        if (selectColor == 9) {
            model.petSaveModel.colorOther = binding.tvDogColor.text
        }
        //性别
        if (sex == 0) {
            ToastUtils.toast("请选择宠物性别")
            return
        }
        model.petSaveModel.sex = sex

        if (binding.tvDogAge.text.isEmpty()) {
            ToastUtils.toast("请选择年龄")
            return
        }
        // The birthday is the loaded pet's birthday unless an age was picked, in which case it is
        // derived from the chosen age in years. It is stored as a string.
        model.petSaveModel.birthday = petBirthday ?: ("" + AgeUtil.getBirthDay(selectPetAge))
        model.petSaveModel.selectPetAge = selectPetAge

        //品种是否已接种
        if (binding.llHasInoculation.visibility == View.VISIBLE) {
            if (!binding.rbyes.isChecked && !binding.rbno.isChecked) {
                ToastUtils.toast("请选择是否已进行免疫接种")
                return
            }

            val checkedRadioButtonId = binding.rgInoculation.checkedRadioButtonId
            if (checkedRadioButtonId != binding.rbyes.id) {
                ToastUtils.toast("该品种犬只在2020年3月1日前未进行免疫接种，无法办理养犬许可证")
                return
            }

            if (binding.liuMyz.getImgsDatas().isEmpty()) {
                ToastUtils.toast("请上传免疫证照片")
                return
            }

        } else {
            //如果未显示，判断是否是禁养品种
            if (isForbit) {
                ToastUtils.toast("饲养品种为禁养犬只,无法办证")
                return
            }
        }

        // Joins the ids of immunisation images that have a fullPath, with ":::" between them; for
        // example, ids a and b give "a:::b".
        model.petSaveModel.photoQuarantine = ""
        binding.liuMyz.imgsDatas?.run {
            for ((index, value) in this.withIndex()) {
                if (value?.fullPath != null) {
                    if (index != 0) {
                        model.petSaveModel.photoQuarantine = model.petSaveModel.photoQuarantine + ":::" + value?.id //免疫证
                    } else {
                        model.petSaveModel.photoQuarantine = model.petSaveModel.photoQuarantine + value?.id
                    }
                }
            }
        }

        //免疫证照片
        model.myzImageMap.clear()
        // Replaces the saved image list with the widget's non-null entries, so that initData can
        // restore them next time.
        binding.liuMyz.imgsDatas?.run {
            for (`object` in this) {
                if (`object` != null) {
                    model.myzImageMap.add(`object`)
                }
            }
        }

        //判断宠物照片
        if (binding.lfiuPetPhoto.imgsDatas?.size?:0 < 3) {
            ToastUtils.toast("请上传宠物照片")
            return
        }
        //判断宠物照片是否都上传了
        binding.lfiuPetPhoto.imgsDatas?.run {
            // A null photo list counts as size 0, and fewer than three slots is rejected above.
            // Slots 0, 1 and 2 fill left, front and right, and a slot with neither id nor fullPath
            // aborts the submit.
            for ((index, value) in this.withIndex()) {
                if (index == 0) {
                    if (value.id == null && value.fullPath == null) {
                        ToastUtils.toast("请上传宠物照片")
                        return
                    }
                    model.petSaveModel.photoLeft = value.id
                    model.petSaveModel.photoLeftFull = value.fullPath
                }
                if (index == 1) {
                    if (value.id == null && value.fullPath == null) {
                        ToastUtils.toast("请上传宠物照片")
                        return
                    }
                    model.petSaveModel.photoFront = value.id
                    model.petSaveModel.photoFrontFull = value.fullPath
                }
                if (index == 2) {
                    if (value.id == null && value.fullPath == null) {
                        ToastUtils.toast("请上传宠物照片")
                        return
                    }
                    model.petSaveModel.photoRight = value.id
                    model.petSaveModel.photoRightFull = value.fullPath
                }
            }
        }

        // Persists the edited model before moving to the next step with optType and petNo, or an
        // empty string when petNo is null.
        LocalData.setRegisterSubmitModel(model)

        HSRouter.toCertStep5UI(this, optType, petNo ?: "")
    }

    /**
     * 选择品种后回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both upload widgets see every result first. Request code 1002 then carries the picked
        // breed id and name, where a missing id extra gives 0, and after that the forbidden flag
        // and the immunisation visibility are recomputed. A null intent leaves breed unchanged.
        super.onActivityResult(requestCode, resultCode, data)
        //免疫证和宠物照片
        binding.liuMyz.onActivityResult(requestCode, resultCode, data)
        binding.lfiuPetPhoto.onActivityResult(requestCode, resultCode, data)

        if (1002 == requestCode) {
            if (null != data) {
                breed = data.getIntExtra("select_pet_breed", 0)
                LogUtil.e("breed -> $breed-> ${data.getStringExtra("select_pet_breed_name")}")
                binding.tvDogType.text = data.getStringExtra("select_pet_breed_name")
                isForbit = getPetForbit(breed)
                setHasInoculation() //判断是否显示是否已进行免疫接种
            }
        }
    }

    /**
     * 图片上传图片方法
     */
    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        // Sends the bytes as Base64 without line breaks, with suffix jpeg. The reply goes to both
        // widgets together with the original code, and an error is toasted before the default
        // handling.
        val encodedFileAsBase64 = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val putMyplModel = PutImageModel().apply {
            this.fileBase64 = encodedFileAsBase64
            this.suffix = "jpeg"
        }
        RestUtil.getPolicePointApi(this)
                .uploadImg(putMyplModel, object : RestCallback<PutImageDto>() {
                    override fun success(t: PutImageDto?) {
                        if (t != null) {
                            binding.liuMyz.onUploadSuccess(t, code)
                            binding.lfiuPetPhoto.onUploadSuccess(t, code)
                        }
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        ToastUtils.toast(errorMsg ?: "")
                        super.error(code, errorMsg)
                    }
                })
    }

    /**
     * 信息提交成功后关闭当前页面
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        // Closes this step when an InfoCommitSuccessEvent is posted; the event is delivered on the
        // main thread and needs the registration made in initView.
        finish()
    }
}
