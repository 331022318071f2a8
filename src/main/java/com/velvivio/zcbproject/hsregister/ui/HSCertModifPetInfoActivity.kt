/*
 * Screen for editing a pet's registration details, backed by one draft model read from LocalData.
 * initView injects the intent extras and wires the listeners. initData loads a hint text and the
 * pet list; getPetList picks a pet, getPetInfo fetches its details, putModelForOnline copies them
 * into the model, and putModelForCache pushes the model into the views. Dialogs, the breed screen
 * result and image uploads then update both the views and the model. submit validates the form,
 * stores the draft, and sends it either directly or, when ownerAuthStatus is 3, after fetching
 * owner data; on success the draft is cleared, ModifyPetInfoSuccessEvent is posted and the screen
 * closes.
 */
package com.velvivio.zcbproject.hsregister.ui

import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.config.PetType
import com.velvivio.lbpet.base.dto.AppConfigDto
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
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitCloneModel
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitModel
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.zcbproject.hsregister.R
import com.velvivio.zcbproject.hsregister.databinding.HsActivityCertModifPetLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.widgets.dialog.PetOtherColorDialog
import de.greenrobot.event.EventBus

class HSCertModifPetInfoActivity : CommBaseActivity() {

    lateinit var binding: HsActivityCertModifPetLayoutBinding
    /**
     * Currently selected breed id, where 0 means none chosen and submit rejects it. It is set from
     * the loaded pet, from the cached model, or from the breed screen's result.
     */
    private var breed = 0
    /**
     * True only while breed matches a breedListNoIcon entry that has isForbid and status 1. It
     * blocks submit only when the inoculation section is hidden.
     */
    private var isForbit = false
    /**
     * Created on the first "other" colour pick and then reused, so its confirm listener is
     * registered once and keeps the index i from that first pick.
     */
    private var otherColorDialog: PetOtherColorDialog? = null

    /**
     * Filled from the "status" extra. The value 3 routes submit through getOwnerRegisterData
     * instead of submitByFirst.
     */
    @JvmField
    var ownerAuthStatus = 0

    //宠物编号
    @JvmField
    var petNo: String? = null

    /**
     * Draft taken from LocalData when the activity is constructed. Every load, edit and submit
     * step reads and writes this object, submit writes it back, and success clears the stored copy
     * with null.
     */
    private val model = LocalData.getRegisterSubmitModel()

    override fun getBindingView(): View {
        binding = HsActivityCertModifPetLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.hs_activity_cert_modif_pet_layout
    }

    override fun initView() {
        // Injection must run before initData, because getPetList filters the pet list by petNo.
        ARouter.getInstance().inject(this)
        binding.titbar.setTitle("宠物认证信息修改")
        initListener()
    }

    override fun initData() {
        // Both requests are asynchronous and independent of each other; only getPetList drives the
        // form content.
        getDialogHintMsg()
        getPetList()
    }

    private fun getDialogHintMsg() {
        val model = CopywritingModel()
        //登录后按城市获取
        model.openCityId = LocalData.getLoginUser().cityId
        //免疫证
        model.type = 22
        RestUtil.getZcbPointApi(this)
            .copywritingInfo(model, object : RestCallback<CopywritingDto?>() {
                override fun success(t: CopywritingDto?) {
                    if (t != null) {
                        // An empty title falls back to a default, so the dialog always has a
                        // title. A null DTO sets an empty title and content instead.
                        if (t.title.isEmpty()) {
                            t.title = "免疫证提示"
                        }
                        val title = t.title
                        val content = t.content
                        binding.liuMyz.setDialogMsg(title, content, 1)
                    } else {
                        binding.liuMyz.setDialogMsg("", "", 1)
                    }
                }

                // Failures are ignored, so the hint keeps whatever it already had.
                override fun error(code: String?, errorMsg: String?) {}
            })
    }

    private fun getPetList() {
        RestUtil.getPolicePointApi(this).petList(
            PetInformationModel(),
            object : RestCallback<List<PetInformationDto>?>() {
                override fun success(t: List<PetInformationDto>?) {
                    if (t != null && t.isNotEmpty()) {
                        // If petNo appears more than once, the last match wins. For example, petNo
                        // "B" in [A, B1, B2] picks B2. A null or unmatched petNo falls back to the
                        // first pet.
                        var petInfoDto = t.lastOrNull { it.petNo == petNo }
                        if (petInfoDto == null) {
                            petInfoDto = t.first()
                        }
                        if (petInfoDto != null) {
                            // A pet without a petNo loads no details, so the form stays as
                            // putModelForCache last left it.
                            if (petInfoDto.petNo != null) {
                                model.petSaveModel.petNo = petInfoDto.petNo
                                getPetInfo(petInfoDto.petNo!!)
                            }
                        }
                    }
                    // Enabled after any successful response, even an empty list; initListener
                    // disabled the button until this point.
                    binding.btOne.isEnabled = true
                }
            })
    }

    private fun getPetInfo(petNo: String) {
        // This local request object shadows the activity's model field; only petNo is sent.
        val model = PetAuthModel()
        model.petNo = petNo
        RestUtil.getPolicePointApi(this)
            .registerPetInfo(model, object : RestCallback<PetDto?>() {
                override fun success(t: PetDto?) {
                    if (t != null) {
                        putModelForOnline(t)
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg ?: "")
                }

                // The loading indicator covers the whole request, from start to stop.
                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }
            })
    }

    /**
     * A null breed or no matching entry returns false; all three conditions must hold for a true
     * result.
     */
    private fun getPetForbit(breed: Int?): Boolean {
        if (breed != null)
            for (dto in PetStrUtils.getInstances().breedListNoIcon) {
                if (breed == dto.id && dto.isForbid && 1 == dto.status) {
                    return true
                }
            }
        return false
    }

    private fun putModelForOnline(t: PetDto) {
        model.petSaveModel.petNo = t.petNo
        model.petRegisterModel.petNo = t.petNo
        // The !! throws if the server returns no breed.
        breed = t.breed!!
        isForbit = getPetForbit(breed)
        val mapInformation = PetStrUtils.getInstances().breedList
        // An unknown breed id yields an empty name, which makes putModelForCache skip the breed
        // text.
        val breedName = mapInformation[breed] ?: ""
        model.petSaveModel.breedStr = breedName
        model.petSaveModel.breed = breed
        model.petSaveModel.breedOther = t.breedOther
        // The short and full photo fields get the same server value; submit later overwrites both
        // from the fixed upload layout.
        model.petSaveModel.photoRightFull = t.photoRight
        model.petSaveModel.photoRight = t.photoRight
        model.petSaveModel.photoLeftFull = t.photoLeft
        model.petSaveModel.photoLeft = t.photoLeft
        model.petSaveModel.photoFrontFull = t.photoFront
        model.petSaveModel.photoFront = t.photoFront
        model.petSaveModel.photoQuarantineFull = t.photoQuarantine
        model.petSaveModel.photoQuarantine = t.photoQuarantine
        model.petSaveModel.quarantineNo = t.quarantineNo
        model.petSaveModel.nickname = t.nickname
        model.petSaveModel.color = t.color
        model.petSaveModel.colorOther = t.colorOther
        model.petSaveModel.birthday = t.birthday
        // A missing birthday becomes "0", and a non-numeric string would throw on toLong. AgeUtil
        // maps the value to an age bucket, and a null entry falls back to 0.5f.
        val map = AgeUtil.getAgeEntry((t.birthday ?: "0").toLong())
        model.petSaveModel.selectPetAge = map?.key ?: 0.5f
        model.petSaveModel.purpose = t.purpose
        model.petSaveModel.sex = t.sex
        // photoQuarantine holds several ids joined with ":::". For example, "a:::b" becomes two
        // PutImageDto whose id and fullPath are "a" and "b". The list is cleared first so a reload
        // does not duplicate images; an empty string leaves the list as it was.
        if (t.photoQuarantine.isNotEmpty()) {
            val list = t.photoQuarantine.split(":::")
            model.myzImageMap.clear()
            for (s in list) {
                val dto = PutImageDto()
                dto.fullPath = s
                dto.id = s
                model.myzImageMap.add(dto)
            }
        }
        // Views are refreshed only after the model is fully updated, so they show the server
        // values.
        putModelForCache()
    }

    private fun putModelForCache() {
        binding.etNickname.setText(model.petSaveModel.nickname)
        // Breed text is shown only when the id is positive and the name is non-empty. Breed 121
        // shows breedOther instead, and only the other branch calls setHasInoculation(false),
        // which pre-checks "yes".
        if ((model.petSaveModel.breed ?: 0) > 0 && model.petSaveModel.breedStr.isNotEmpty()) {
            breed = model.petSaveModel.breed ?: 0
            isForbit = getPetForbit(breed)
            if (121 == model.petSaveModel.breed) {
                binding.tvPetBleed.text = model.petSaveModel.breedOther ?: ""
            } else {
                binding.tvPetBleed.text = model.petSaveModel.breedStr
                setHasInoculation(false)
            }
        }

        binding.etMyzNum.setText(model.petSaveModel.quarantineNo)
        // The layout gets a new list rather than the model's own collection.
        val list: MutableList<PutImageDto> = ArrayList()
        for (i in model.myzImageMap) {
            list.add(i)
        }
        binding.liuMyz.setImgsDatas(list)
        // The fixed layout uses three slots in the order left, front, right. A missing photo gets
        // an empty PutImageDto so the positions stay aligned, because submit reads them back by
        // index 0, 1 and 2.
        val objList: MutableList<PutImageDto> = ArrayList()
        if (model.petSaveModel.photoLeftFull.isNotEmpty()) {
            val objLeft = PutImageDto()
            objLeft.id = model.petSaveModel.photoLeftFull
            objLeft.fullPath = model.petSaveModel.photoLeftFull
            objList.add(objLeft)
        } else {
            objList.add(PutImageDto())
        }
        if (model.petSaveModel.photoFrontFull.isNotEmpty()) {
            val objFront = PutImageDto()
            objFront.id = model.petSaveModel.photoFrontFull
            objFront.fullPath = model.petSaveModel.photoFrontFull
            objList.add(objFront)
        } else {
            objList.add(PutImageDto())
        }
        if (model.petSaveModel.photoRightFull.isNotEmpty()) {
            val objRight = PutImageDto()
            objRight.id = model.petSaveModel.photoRightFull
            objRight.fullPath = model.petSaveModel.photoRightFull
            objList.add(objRight)
        } else {
            objList.add(PutImageDto())
        }
        binding.lfiuPetPhoto.setImgsDatas(objList)
        // Colour 9 with non-empty colorOther shows the custom text; otherwise the name comes from
        // colorList, or is empty when the id is unknown.
        if (model.petSaveModel.color == 9 && !TextUtils.isEmpty(model.petSaveModel.colorOther)) {
            binding.tvPetColor.text = model.petSaveModel.colorOther ?: ""
        } else {
            binding.tvPetColor.text = PetStrUtils.getInstances().colorList[model.petSaveModel.color] ?: ""
        }
        // selectPetAge is used as a key into ageMap; a value of 0 or less leaves the text
        // unchanged.
        if (model.petSaveModel.selectPetAge > 0) {
            binding.tvPetBirth.text = PetStrUtils.getInstances().ageMap[model.petSaveModel.selectPetAge] ?: ""
        }
        if ((model.petSaveModel.sex ?: 0) > 0) {
            // sex is 1-based, so sex 2 shows petSexList[1].
            binding.tvPetSex.text =
                PetStrUtils.getInstances().petSexList[(model.petSaveModel.sex ?: 1) - 1]
        }
        // A null purpose is looked up as 0.
        binding.tvPetNature.text = PetType.findValue(model.petSaveModel.purpose ?: 0)
    }

    //判断宠物品种是否需要免疫接种
    private fun setHasInoculation(reset: Boolean) {
        // The section is shown when the current breed is in the city's list taken from the app
        // config mapping, which is keyed by the user's cityId as a string.
        var isNeed = false
        val list = AppConfigDto.getCitySwitchBreedMap(LocalData.getAppConfig().petBreedIdForbidSpecialMapping)["" + LocalData.getLoginUser().cityId]
        list?.forEach {
            if (breed == it.id) {
                isNeed = true
            }
        }
        if (isNeed) {
            binding.llHasInoculation.visibility = View.VISIBLE
            // Loading an existing pet (reset false) pre-checks "yes"; a newly picked breed (reset
            // true) leaves the radio group as it is.
            if (!reset) {
                binding.rgInoculation.check(R.id.rbyes)
            }
        } else {
            binding.llHasInoculation.visibility = View.GONE
        }
    }

    private fun submit() {
        // Checks run in order, and each failure toasts and returns without sending. Fields written
        // to the model before a later failure stay changed in memory.
        if (binding.etNickname.text.isNullOrEmpty()) {
            ToastUtils.toast("请填写昵称")
            return
        }
        model.petSaveModel.nickname = binding.etNickname.text.toString()
        if (breed == 0) {
            ToastUtils.toast("请选择品种")
            return
        }
        model.petSaveModel.breed = breed
        // For breed 121 the text shown in tvPetBleed is sent as breedOther; other breeds send an
        // empty breedOther.
        if (121 == breed) {
            model.petSaveModel.breedOther = binding.tvPetBleed.text.trim().toString()
        } else {
            model.petSaveModel.breedOther = ""
        }
        // Only the value 0 is rejected here.
        if (model.petSaveModel.color == 0) {
            ToastUtils.toast("请选择毛色")
            return
        }
        // For colour 9 the displayed colour text becomes colorOther.
        if (model.petSaveModel.color != null && model.petSaveModel.color == 9) {
            model.petSaveModel.colorOther = binding.tvPetColor.text
        }
        if (model.petSaveModel.sex == 0) {
            ToastUtils.toast("请选择宠物性别")
            return
        }
        // Age is checked through the displayed text, then the selected bucket is turned into a
        // birthday string by AgeUtil.
        if (binding.tvPetBirth.text.isEmpty()) {
            ToastUtils.toast("请选择年龄")
            return
        }
        model.petSaveModel.birthday = "" + AgeUtil.getBirthDay(model.petSaveModel.selectPetAge)
        // When the section is visible, the user must answer, must answer "yes", and must have at
        // least one certificate image. When it is hidden, a forbidden breed is rejected instead,
        // so isForbit is not checked for breeds in the city list.
        if (binding.llHasInoculation.visibility == View.VISIBLE) {
            if (!binding.rbyes.isChecked && !binding.rbno.isChecked) {
                ToastUtils.toast("请选择是否已进行免疫接种")
                return
            }
            if (binding.rgInoculation.checkedRadioButtonId != binding.rbyes.id) {
                ToastUtils.toast("该品种犬只在2020年3月1日前未进行免疫接种，无法办理养犬许可证")
                return
            }
            if (binding.liuMyz.imgsDatas.isEmpty()) {
                ToastUtils.toast("请上传免疫证照片")
                return
            }
        } else {
            if (isForbit) {
                ToastUtils.toast("饲养品种为禁养犬只,无法办证")
                return
            }
        }
        // Cleared and rebuilt from the layout's ids, joined with ":::". For example, ids x and y
        // give "x:::y"; index 0 is written without a separator.
        model.petSaveModel.photoQuarantine = ""
        binding.liuMyz.imgsDatas?.forEachIndexed { index, imgData ->
            imgData?.let {
                if (index != 0) {
                    model.petSaveModel.photoQuarantine += ":::" + it.id
                } else {
                    model.petSaveModel.photoQuarantine += it.id
                }
            }
        }
        // The same images are also added to myzImageMap, which is emptied in the copy that is
        // sent.
        binding.liuMyz.imgsDatas?.forEach {
            it?.let {
                model.myzImageMap.add(it)
            }
        }
        // quarantineNo is sent as shown in etMyzNum.
        model.petSaveModel.quarantineNo = binding.etMyzNum.text

        //饲养照片
        if (binding.lfiuPetPhoto.imgsDatas?.size ?: 0 < 3) {
            ToastUtils.toast("请上传宠物照片")
            return
        }

        // Each of the three slots must have an id or a fullPath. The return inside this inline
        // lambda leaves submit itself, so nothing is stored or sent.
        binding.lfiuPetPhoto.imgsDatas?.forEachIndexed { index, imgData ->
            if (index == 0) {
                if (imgData.id == null && imgData.fullPath == null) {
                    ToastUtils.toast("请上传宠物照片")
                    return
                }
                model.petSaveModel.photoLeft = imgData.id
                model.petSaveModel.photoLeftFull = imgData.fullPath
            }
            if (index == 1) {
                if (imgData.id == null && imgData.fullPath == null) {
                    ToastUtils.toast("请上传宠物照片")
                    return
                }
                model.petSaveModel.photoFront = imgData.id
                model.petSaveModel.photoFrontFull = imgData.fullPath
            }
            if (index == 2) {
                if (imgData.id == null && imgData.fullPath == null) {
                    ToastUtils.toast("请上传宠物照片")
                    return
                }
                model.petSaveModel.photoRight = imgData.id
                model.petSaveModel.photoRightFull = imgData.fullPath
            }
        }

        // Stored before sending so the edits survive a failed request; success clears the stored
        // copy.
        LocalData.setRegisterSubmitModel(model)
        // The Gson round trip makes a separate copy, so clearing its image lists does not touch
        // the stored model.
        val submitModel = Gson().fromJson(
            Gson().toJson(model),
            RegisterSubmitModel::class.java
        )
        submitModel.addressImageMap.clear()
        submitModel.myzImageMap.clear()
        // The status 3 path ignores submitModel; submitPetRigster builds its own copy after the
        // owner data arrives.
        if (ownerAuthStatus == 3) {
            getOwnerRegisterData()
        } else {
            submitByFirst(submitModel)
        }
    }

    private fun submitPetRigster() {
        // This copy is taken after getOwnerRegisterData has set addressId and policeStationId on
        // model.petRegisterModel.
        val submitModel = Gson().fromJson(
            Gson().toJson(model),
            RegisterSubmitModel::class.java
        )
        submitModel.addressImageMap.clear()
        submitModel.myzImageMap.clear()
        submitModel.petSaveModel.purpose = null
        submitModel.petSaveModel.aggressive = null
        submitModel.petSaveModel.addressId = null
        // Only the pet save part and the register part are sent, with purpose, aggressive and the
        // pet's addressId nulled.
        val submitCloneModel = RegisterSubmitCloneModel()
        submitCloneModel.petSaveModel = submitModel.petSaveModel
        submitCloneModel.petRegisterModel = submitModel.petRegisterModel
        RestUtil.getPolicePointApi(this@HSCertModifPetInfoActivity)
            .registerPetSubmit(submitCloneModel, object : RestCallback<String?>() {
                override fun success(t: String?) {
                    // Same cleanup as modifySuccess, but without the toast.
                    LocalData.setRegisterSubmitModel(null)
                    EventBus.getDefault().post(ModifyPetInfoSuccessEvent())
                    finish()
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg ?: "")
                }
            })
    }

    private fun initListener() {
        binding.tvPetColor.setOnClickListener {
            // Names and ids are collected in map iteration order. A pick at index i is stored as
            // colour i + 1, which assumes the ids run 1-based in that order.
            val colorList = PetStrUtils.getInstances().colorList
            val mList = ArrayList<String>()
            val ids = ArrayList<Int>()
            for ((key, value) in colorList) {
                ids.add(key)
                mList.add(value)
            }
            if (mList.size <= 0) {
                ToastUtils.toast("暂无宠物毛色")
                return@setOnClickListener
            }
            // Pre-selects the current colour, or 0 when null. getResult registers the callback on
            // the shared helper instance.
            ChooseDialogHelper.getInstances()
                .singleChoose(model.petSaveModel.color ?: 0, this@HSCertModifPetInfoActivity, mList)
            ChooseDialogHelper.getInstances().getResult { s, i ->
                if ("其他" == s) {
                    if (otherColorDialog == null) {
                        otherColorDialog = PetOtherColorDialog(this@HSCertModifPetInfoActivity)
                        otherColorDialog!!.setOnSelectListener(object :
                            PetOtherColorDialog.OnSelectListener {

                            override fun onConfirm(colorStr: String) {
                                binding.tvPetColor.text = colorStr
                                model.petSaveModel.color = i + 1
                                model.petSaveModel.colorOther = colorStr
                            }
                        })
                    }
                    otherColorDialog?.show()
                } else {
                    binding.tvPetColor.text = s
                    model.petSaveModel.color = i + 1

                    // A fixed colour clears any custom text.
                    model.petSaveModel.colorOther = ""
                }
            }
        }
        // The chosen breed comes back through onActivityResult with request and result code 1002.
        binding.tvPetBleed.setOnClickListener { ZCBRouter.toSelectBreedUIForResult(this@HSCertModifPetInfoActivity) }
        binding.tvPetBirth.setOnClickListener {
            val mapInformation = PetStrUtils.getInstances().ageMap
            val mList = ArrayList<String>()
            val ids = ArrayList<Float>()
            for ((key, value) in mapInformation) {
                ids.add(key)
                mList.add(value)
            }
            // Always pre-selects index 0. The picked index is mapped through ids to the ageMap
            // key; for example, i = 2 stores the third key.
            ChooseDialogHelper.getInstances().singleChoose(0, this@HSCertModifPetInfoActivity, mList)
            ChooseDialogHelper.getInstances().getResult { s, i ->
                model.petSaveModel.selectPetAge = ids[i]
                binding.tvPetBirth.text = s
            }
        }
        binding.tvPetSex.setOnClickListener {
            ChooseDialogHelper.getInstances().singleChoose(
                model.petSaveModel.sex ?: 1,
                this@HSCertModifPetInfoActivity,
                PetStrUtils.getInstances().petSexList
            )
            ChooseDialogHelper.getInstances().getResult { s, i ->
                binding.tvPetSex.text = s
                // Stored 1-based, matching how putModelForCache reads it.
                model.petSaveModel.sex = i + 1
            }
        }
        binding.llPetNature.setOnClickListener {
            ChooseDialogHelper.getInstances().singleChoose(
                model.petSaveModel.purpose ?: 0,
                this@HSCertModifPetInfoActivity,
                PetStrUtils.getInstances().petXzList
            )
            ChooseDialogHelper.getInstances().getResult { s, i ->
                binding.tvPetNature.text = s
                // purpose is stored as index + 1.
                model.petSaveModel.purpose = i + 1
            }
        }

        // Request code 101 is for the certificate images, and 102 to 104 are for the three fixed
        // slots. Compressed bytes go to putImageMethod with the code, and loading is shown while
        // compressing.
        binding.liuMyz.setImageUploadListener(101,
            object : LableImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, code: Int) {
                    buf?.let { putImageMethod(it, code) }
                }

                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }
            })
        binding.lfiuPetPhoto.setImageUploadListener(
            102,
            103,
            104,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, code: Int) {
                    buf?.let { putImageMethod(it, code) }
                }

                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }
            })

        // Stays disabled until getPetList gets a successful response.
        binding.btOne.isEnabled = false
        binding.btOne.clickWithTrigger {
            submit()
        }
    }

    /**
     * 切换免疫证选项
     */
    private fun changeImmunityShow(isChecked: Boolean) {
        // Checked hides the certificate content; unchecked shows it.
        binding.llImmunityCertContent.visibility = if (isChecked) View.GONE else View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to both upload layouts before the breed check.
        binding.liuMyz.onActivityResult(requestCode, resultCode, data)
        binding.lfiuPetPhoto.onActivityResult(requestCode, resultCode, data)
        // A missing breed extra gives 0, which submit rejects. setHasInoculation(true) does not
        // pre-check "yes".
        if (1002 == requestCode && 1002 == resultCode) {
            breed = data?.getIntExtra("select_pet_breed", 0) ?: 0
            isForbit = getPetForbit(breed)
            model.petSaveModel.breed = breed
            binding.tvPetBleed.text = data?.getStringExtra("select_pet_breed_name") ?: ""
            setHasInoculation(true)
        }
    }

    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        // Flag 2 is Base64.NO_WRAP, so the string has no line breaks.
        val strIDcard = Base64.encodeToString(bitmapByte, 2)
        val uploadImg = PutImageModel()
        uploadImg.fileBase64 = strIDcard
        uploadImg.suffix = "jpeg"
        RestUtil.getPolicePointApi(this)
            .uploadImg(uploadImg, object : RestCallback<PutImageDto?>() {
                override fun success(t: PutImageDto?) {
                    // Both layouts get every upload result with its request code. Inside error,
                    // the String code parameter shadows the Int code.
                    binding.liuMyz.onUploadSuccess(t, code)
                    binding.lfiuPetPhoto.onUploadSuccess(t, code)
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg ?: "")
                    // After the toast, the base class error handling also runs.
                    super.error(code, errorMsg)
                }
            })
    }

    private fun submitByFirst(m: RegisterSubmitModel?) {
        // Owner sex, purpose and aggressive are removed from the copy before the whole model is
        // sent.
        m?.petOwnerRegisterModel?.sex = null
        m?.petSaveModel?.purpose = null
        m?.petSaveModel?.aggressive = null
        RestUtil.getPolicePointApi(this)
            .registerSubmit(m, object : RestCallback<String?>() {
                override fun success(t: String?) {
                    modifySuccess()
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg ?: "")
                }
            })
    }

    /**
     * 修改成功
     */
    private fun modifySuccess() {
        ToastUtils.toast("提交成功")
        LocalData.setRegisterSubmitModel(null)
        EventBus.getDefault().post(ModifyPetInfoSuccessEvent())
        finish()
    }


    //获取养犬人登记信息
    private fun getOwnerRegisterData() {
        // This local request object shadows the field, which is why the draft is reached through
        // this@HSCertModifPetInfoActivity below.
        val model = AuthInfoModel()
        model.openCityId = "" + LocalData.getLoginUser().cityId
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(model, object :
            RestCallback<SeeAuthInfoDto?>() {
            override fun error(code: String, errorMsg: String) {
                ToastUtils.toast(errorMsg)
            }

            override fun success(seeAuthInfoDto: SeeAuthInfoDto?) {
                // A null DTO sends nothing and shows no message.
                if (seeAuthInfoDto != null) {
                    // communityId is stored as addressId on the register model, and
                    // submitPetRigster then copies it into the request.
                    this@HSCertModifPetInfoActivity.model.petRegisterModel.addressId = seeAuthInfoDto.communityId
                    this@HSCertModifPetInfoActivity.model.petRegisterModel.policeStationId = seeAuthInfoDto.policeStationId
                    submitPetRigster()
                }
            }
        })
    }
}
