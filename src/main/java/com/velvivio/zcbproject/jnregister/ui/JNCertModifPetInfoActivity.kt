/*
 * Lets the user edit a registered pet's certification details and submit them again. initData
 * loads the dialog text for the quarantine image picker and the pet list; the chosen pet is
 * fetched, copied into the shared RegisterSubmitModel held in the field model, and then shown in
 * the views. Picker listeners and onActivityResult write the user's choices back into that same
 * model, and each image upload posts base64 bytes and hands the result to both upload layouts with
 * its request code. submit checks the views in a fixed order and saves the model locally, then
 * sends either the full registration or, when ownerAuthStatus is 3, fetches owner auth info and
 * sends a pet-only payload. On success the local copy is cleared, ModifyPetInfoSuccessEvent is
 * posted and the screen finishes.
 */
package com.velvivio.zcbproject.jnregister.ui

import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.View

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.config.PetType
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
import com.velvivio.zcbproject.jnregister.R
import com.velvivio.zcbproject.jnregister.databinding.JnActivityCertModifPetLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.widgets.dialog.PetOtherColorDialog

import de.greenrobot.event.EventBus

class JNCertModifPetInfoActivity : CommBaseActivity() {

    @JvmField
    var petNo: String? = null
    /**
     * Breed code currently chosen, where 0 means none and blocks submit; it comes from the server
     * record or the breed picker and is copied into petSaveModel on submit.
     */
    private var breed = 0
    /**
     * Created on the first "其他" colour choice and reused after that.
     */
    private var otherColorDialog: PetOtherColorDialog? = null

    /**
     * Set from the "status" route extra; a value of 3 sends submit through getOwnerRegisterData,
     * and any other value sends it through submitByFirst.
     */
    @JvmField
    var ownerAuthStatus = 0
    /**
     * Assigned in getBindingView; any access before that throws, because the property is lateinit.
     */
    private lateinit var binding: JnActivityCertModifPetLayoutBinding
    /**
     * Loaded from LocalData when the activity is built and shared by the loaders, listeners and
     * submit. submit saves it back and a successful submit clears it to null. Locals named model
     * in other methods hide this field.
     */
    private val model: RegisterSubmitModel = LocalData.getRegisterSubmitModel()

    override fun getBindingView(): View {
        binding = JnActivityCertModifPetLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId() = R.layout.jn_activity_cert_modif_pet_layout

    override fun initView() {
        // Fills petNo and ownerAuthStatus from the launching intent.
        ARouter.getInstance().inject(this)
        binding.titbar.setTitle("宠物认证信息修改")
        initListener()
    }

    override fun initData() {
        getDialogHintMsg()
        getPetList()
    }

    /**
     * 获取免疫证弹窗文案内容
     */
    private fun getDialogHintMsg() {
        // A local request object that hides the field model; it asks for copy type 22 for the
        // logged-in user's city.
        val model = CopywritingModel()
        model.openCityId = LocalData.getLoginUser().cityId
        model.type = 22
        RestUtil.getZcbPointApi(this).copywritingInfo(model, object : RestCallback<CopywritingDto?>() {
            override fun success(copywritingDto: CopywritingDto?) {
                if (copywritingDto != null) {
                    // An empty title is replaced with a default so the dialog always has a
                    // heading; a null response sets empty title and content, and mode 1 is passed
                    // in both cases.
                    if (copywritingDto.title.length == 0) {
                        copywritingDto.title = "免疫证提示"
                    }
                    binding.liuMyz.setDialogMsg(copywritingDto.title, copywritingDto.content, 1)
                } else {
                    binding.liuMyz.setDialogMsg("", "", 1)
                }
            }

            // Failures are ignored, so the dialog keeps whatever text it had.
            override fun error(code: String?, errorMsg: String?) {}
        })
    }

    private fun getPetList() {
        RestUtil.getPolicePointApi(this).petList(PetInformationModel(), object : RestCallback<List<PetInformationDto>?>() {
            override fun success(t: List<PetInformationDto>?) {
                if (t != null) {
                    var dto: PetInformationDto? = null
                    if (t.isNotEmpty()) {
                        // If petNo appears more than once, the last match wins; if there is no
                        // match, or petNo is null, the first pet is used. For example, petNo "C"
                        // with pets [A, B] loads A. An empty or null list loads nothing, and the
                        // views keep the cached model.
                        for (petInformationDto in t) {
                            if (petInformationDto.petNo == petNo) {
                                dto = petInformationDto
                            }
                        }
                        dto = if (dto == null) t[0] else dto
                    }
                    if (dto != null) {
                        // The local copy lets the compiler treat petNo as non-null when it is
                        // passed to getPetInfo.
                        val petNo = dto.petNo
                        if (petNo != null) {
                            model.petSaveModel.petNo = dto.petNo
                            getPetInfo(petNo)
                        }
                    }
                }
            }
        })
    }

    /**
     * 获取宠物信息
     */
    private fun getPetInfo(petNo: String) {
        val model = PetAuthModel()
        model.petNo = petNo
        RestUtil.getPolicePointApi(this).registerPetInfo(model, object : RestCallback<PetDto?>() {
            override fun success(petDto: PetDto?) {
                if (petDto != null) {
                    putModelForOnline(petDto)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
            }

            // start and stop wrap the request with the loading indicator.
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }
        })
    }

    /**
     * 将从接口中获取的model储存，对于数据形式进行转换
     */
    private fun putModelForOnline(t: PetDto) {
        // petNo goes into both the save model and the register model. Each photo's short and full
        // fields get the same server value until a new upload replaces them.
        model.petSaveModel.petNo = t.petNo
        model.petRegisterModel.petNo = t.petNo
        breed = t.breed
        // A breed code missing from breedList gives an empty breedStr, and putModelForCache then
        // leaves the breed label unset.
        val breedStr = PetStrUtils.getInstances().breedList[breed]
        model.petSaveModel.breedStr = breedStr ?: ""
        model.petSaveModel.breed = breed
        model.petSaveModel.breedOther = t.breedOther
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
        // A null birthday is parsed as "0"; if AgeUtil finds no entry the age becomes 0.5f, and a
        // non-numeric birthday throws NumberFormatException.
        model.petSaveModel.selectPetAge = AgeUtil.getAgeEntry((t.birthday ?: "0").toLong())?.key ?: 0.5f
        model.petSaveModel.purpose = t.purpose
        model.petSaveModel.sex = t.sex
        // Quarantine photos are stored as one string joined by ":::". Splitting it makes one
        // PutImageDto per path, with id equal to fullPath; for example, "a:::b" gives two entries.
        // An empty string leaves myzImageMap as it was, and submit joins the list back the same
        // way.
        if (t.photoQuarantine.isNotEmpty()) {
            run {
                val photoQuarantineImage = t.photoQuarantine.split(":::").toTypedArray()
                model.myzImageMap.clear()
                for (s in photoQuarantineImage) {
                    val dto = PutImageDto()
                    dto.fullPath = s
                    dto.id = s
                    model.myzImageMap.add(dto)
                }
            }
        }
        putModelForCache()
    }

    /**
     * 将要用到的值赋值给控件
     */
    private fun putModelForCache() {
        // Shows the shared model in the views, for both server data and a cached draft.
        binding.etNickname.setText(model.petSaveModel.nickname)
        // The label is set only when breed is above 0 and a label was found. Breed 121 shows the
        // free text in breedOther instead of the list label, and submit reads that text back from
        // the same view.
        if ((model.petSaveModel.breed ?: 0) > 0 && model.petSaveModel.breedStr.isNotEmpty()) {
            breed = model.petSaveModel.breed ?: 0
            if (model.petSaveModel.breed != 121) {
                binding.tvPetBleed.text = model.petSaveModel.breedStr
            } else {
                binding.tvPetBleed.text = model.petSaveModel.breedOther ?: ""
            }
        }
        binding.etMyzNum.setText(model.petSaveModel.quarantineNo)
        // The layout gets its own list, so its changes do not touch myzImageMap until submit
        // copies them back.
        val imgDatas: MutableList<PutImageDto> = ArrayList()
        for (dto in model.myzImageMap) {
            imgDatas.add(dto)
        }
        binding.liuMyz.imgsDatas = imgDatas
        // There are always exactly three slots, in the order left, front, right. An empty
        // PutImageDto fills a missing photo so the slots keep their places for submit's index
        // 0/1/2 mapping.
        val uploadImgDatas: MutableList<PutImageDto> = ArrayList()
        if (model.petSaveModel.photoLeftFull.isNotEmpty()) {
            val dto = PutImageDto()
            dto.id = model.petSaveModel.photoLeftFull
            dto.fullPath = model.petSaveModel.photoLeftFull
            uploadImgDatas.add(dto)
        } else {
            uploadImgDatas.add(PutImageDto())
        }
        if (model.petSaveModel.photoFrontFull.isNotEmpty()) {
            val dto = PutImageDto()
            dto.id = model.petSaveModel.photoFrontFull
            dto.fullPath = model.petSaveModel.photoFrontFull
            uploadImgDatas.add(dto)
        } else {
            uploadImgDatas.add(PutImageDto())
        }
        if (model.petSaveModel.photoRightFull.isNotEmpty()) {
            val dto = PutImageDto()
            dto.id = model.petSaveModel.photoRightFull
            dto.fullPath = model.petSaveModel.photoRightFull
            uploadImgDatas.add(dto)
        } else {
            uploadImgDatas.add(PutImageDto())
        }
        binding.lfiuPetPhoto.setImgsDatas(uploadImgDatas)
        // Colour 9 with non-empty colorOther shows that text; otherwise the colorList label is
        // shown, or empty text if the code is not in the list.
        if (model.petSaveModel.color != null && model.petSaveModel.color == 9 && !TextUtils.isEmpty(model.petSaveModel.colorOther)) {
            binding.tvPetColor.text = model.petSaveModel.colorOther ?: ""
        } else {
            binding.tvPetColor.text = PetStrUtils.getInstances().colorList[model.petSaveModel.color] ?: ""
        }
        // A positive age key shows its ageMap label, so the 0.5f default shows the entry for 0.5f
        // if there is one.
        if (model.petSaveModel.selectPetAge > 0) {
            binding.tvPetBirth.text = PetStrUtils.getInstances().ageMap[model.petSaveModel.selectPetAge] ?: ""
        }
        if ((model.petSaveModel.sex ?: 0) > 0) {
            // sex is 1-based, so sex 2 shows petSexList[1]; the sex picker stores position + 1.
            binding.tvPetSex.text = PetStrUtils.getInstances().petSexList[(model.petSaveModel.sex ?: 1) - 1]
        }
        binding.tvPetNature.text = PetType.findValue(model.petSaveModel.purpose ?: 0)
    }

    /**
     * 提交方法 对照view控件，填充数据，并执行提交任务
     */
    private fun submit() {
        // Checks run in order: nickname, breed, colour, sex, age, quarantine photos, pet photos.
        // The first failure shows a toast and returns, but any fields written before it stay in
        // the model.
        if (binding.etNickname.text == null || binding.etNickname.text.length == 0) {
            ToastUtils.toast("请填写昵称")
            return
        }
        model.petSaveModel.nickname = binding.etNickname.text.toString()
        if (breed == 0) {
            ToastUtils.toast("请选择品种")
            return
        }
        model.petSaveModel.breed = breed
        if (121 == breed) {
            model.petSaveModel.breedOther = binding.tvPetBleed.text.trim().toString()
        } else {
            model.petSaveModel.breedOther = ""
        }
        if (model.petSaveModel.color != null && model.petSaveModel.color == 0) {
            ToastUtils.toast("请选择毛色")
            return
        }
        // For colour 9 the text shown in the colour view is saved as colorOther.
        if (model.petSaveModel.color != null && model.petSaveModel.color == 9) {
            model.petSaveModel.colorOther = binding.tvPetColor.text
        }
        if (model.petSaveModel.sex != null && model.petSaveModel.sex == 0) {
            ToastUtils.toast("请选择宠物性别")
            return
        }
        if (binding.tvPetBirth.text.isEmpty()) {
            ToastUtils.toast("请选择年龄")
            return
        }
        // The birthday is worked out again from the selected age key rather than taken from the
        // server value, and it is stored as a string.
        model.petSaveModel.birthday =
            "" + AgeUtil.getBirthDay(model.petSaveModel.selectPetAge)
        // An empty image list blocks submit, but a null list does not.
        if (binding.liuMyz.imgsDatas != null && binding.liuMyz.imgsDatas.isEmpty()) {
            ToastUtils.toast("请上传免疫证照片")
            return
        }
        // Ids are joined with ":::" in list order and null entries are skipped; for example, ids x
        // and y give "x:::y".
        model.petSaveModel.photoQuarantine = ""
        if (binding.liuMyz.imgsDatas != null) {
            for ((index, dto) in binding.liuMyz.imgsDatas.withIndex()) {
                if (dto != null) {
                    if (index != 0) {
                        model.petSaveModel.photoQuarantine = model.petSaveModel.photoQuarantine + ":::" + dto.id
                    } else {
                        model.petSaveModel.photoQuarantine = model.petSaveModel.photoQuarantine + dto.id
                    }
                }
            }
        }
        // myzImageMap is replaced with the list in the view, so the saved draft matches the
        // screen.
        if (binding.liuMyz.imgsDatas != null) {
            model.myzImageMap.clear()
            for (dto in binding.liuMyz.imgsDatas) {
                if (dto != null) {
                    model.myzImageMap.add(dto)
                }
            }
        }
        model.petSaveModel.quarantineNo = binding.etMyzNum.text
        // All three fixed slots must be present and each must have an id or a fullPath; slot 0 is
        // left, 1 is front and 2 is right, matching putModelForCache.
        if ((binding.lfiuPetPhoto.imgsDatas?.size ?: 0) < 3) {
            ToastUtils.toast("请上传宠物照片")
            return
        }
        if (binding.lfiuPetPhoto.imgsDatas != null) {
            for ((index, dto) in binding.lfiuPetPhoto.imgsDatas.withIndex()) {
                if (index == 0) {
                    if (dto.id == null && dto.fullPath == null) {
                        ToastUtils.toast("请上传宠物照片")
                        return
                    }
                    model.petSaveModel.photoLeft = dto.id
                    model.petSaveModel.photoLeftFull = dto.fullPath
                }
                if (index == 1) {
                    if (dto.id == null && dto.fullPath == null) {
                        ToastUtils.toast("请上传宠物照片")
                        return
                    }
                    model.petSaveModel.photoFront = dto.id
                    model.petSaveModel.photoFrontFull = dto.fullPath
                }
                if (index == 2) {
                    if (dto.id == null && dto.fullPath == null) {
                        ToastUtils.toast("请上传宠物照片")
                        return
                    }
                    model.petSaveModel.photoRight = dto.id
                    model.petSaveModel.photoRightFull = dto.fullPath
                }
            }
        }
        // The draft is saved before any network call, so edits survive a failed submit and are
        // loaded again on the next open.
        LocalData.setRegisterSubmitModel(model)
        // The Gson round trip makes a deep copy, so clearing image lists and nulling fields here
        // leaves the saved model unchanged.
        val submitModel = Gson().fromJson(Gson().toJson(model), RegisterSubmitModel::class.java)
        submitModel.addressImageMap.clear()
        submitModel.myzImageMap.clear()
        if(ownerAuthStatus == 3){
            getOwnerRegisterData()
        }else{
            submitByFirst(submitModel)
        }
    }

    private fun submitPetRigster() {
        // A fresh deep copy taken after getOwnerRegisterData has written addressId and
        // policeStationId into the field model; only petSaveModel and petRegisterModel are sent.
        val submitModel = Gson().fromJson(Gson().toJson(model), RegisterSubmitModel::class.java)
        submitModel.addressImageMap.clear()
        submitModel.myzImageMap.clear()
        submitModel.petSaveModel.purpose = null
        submitModel.petSaveModel.aggressive = null
        submitModel.petSaveModel.addressId = null
        submitModel.petOwnerRegisterModel.sex = null
        val registerSubmitCloneModel = RegisterSubmitCloneModel()
        registerSubmitCloneModel.petSaveModel = submitModel.petSaveModel
        registerSubmitCloneModel.petRegisterModel = submitModel.petRegisterModel
        RestUtil.getPolicePointApi(this).registerPetSubmit(registerSubmitCloneModel, object : RestCallback<String?>() {
            override fun success(s: String?) {
                // Clears the local draft and notifies listeners without a toast, unlike
                // modifySuccess.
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
        // Colour picker: the current colour is preselected, and the stored colour is the chosen
        // position + 1, so the third entry stores 3.
        binding.tvPetColor.setOnClickListener {
            val colorList = PetStrUtils.getInstances().colorList
            val colorStrings: MutableList<String> = ArrayList()
            val colorIntegers: MutableList<Int?> = ArrayList()
            for ((key, value) in colorList) {
                colorIntegers.add(key)
                colorStrings.add(value)
            }
            if (colorStrings.size <= 0) {
                ToastUtils.toast("暂无宠物毛色")
                return@setOnClickListener
            }
            ChooseDialogHelper.getInstances().singleChoose(model.petSaveModel.color ?: 0, this, colorStrings)
            // The result callback is registered on the shared helper singleton right after
            // singleChoose opens, and each picker below does the same.
            ChooseDialogHelper.getInstances().getResult { result, position ->
                if ("其他" == result) {
                    if (otherColorDialog == null) {
                        otherColorDialog = PetOtherColorDialog(this@JNCertModifPetInfoActivity)
                        otherColorDialog!!.setOnSelectListener(object : PetOtherColorDialog.OnSelectListener {
                            override fun onConfirm(colorStr: String) {
                                binding.tvPetColor.text = colorStr
                                model.petSaveModel.color = position + 1
                                model.petSaveModel.colorOther = colorStr
                            }
                        })
                    }
                    otherColorDialog?.show()
                } else {
                    binding.tvPetColor.text = result
                    model.petSaveModel.color = position + 1
                    model.petSaveModel.colorOther = ""
                }
            }
        }
        binding.tvPetBleed.setOnClickListener {
            // The picked breed comes back through onActivityResult with request and result code
            // 1002.
            ZCBRouter.toSelectBreedUIForResult(this@JNCertModifPetInfoActivity)
        }
        binding.tvPetBirth.setOnClickListener {
            val ageMap = PetStrUtils.getInstances().ageMap
            val ageStrings: MutableList<String> = ArrayList()
            val ageKeys: MutableList<Float?> = ArrayList()
            // ageKeys runs alongside ageStrings, so the chosen position maps back to its Float
            // key.
            for ((key, value) in ageMap) {
                ageKeys.add(key)
                ageStrings.add(value)
            }
            ChooseDialogHelper.getInstances().singleChoose(0, this, ageStrings)
            ChooseDialogHelper.getInstances().getResult { result, position ->
                model.petSaveModel.selectPetAge = ageKeys[position]!!
                binding.tvPetBirth.text = result
            }
        }
        binding.tvPetSex.setOnClickListener {
            ChooseDialogHelper.getInstances().singleChoose(model.petSaveModel.sex ?: 1, this, PetStrUtils.getInstances().petSexList)
            ChooseDialogHelper.getInstances().getResult { result, position ->
                binding.tvPetSex.text = result
                model.petSaveModel.sex = position + 1
            }
        }
        binding.llPetNature.setOnClickListener {
            ChooseDialogHelper.getInstances().singleChoose(model.petSaveModel.purpose ?: 0, this, PetStrUtils.getInstances().petXzList)
            ChooseDialogHelper.getInstances().getResult { result, position ->
                binding.tvPetNature.text = result
                model.petSaveModel.purpose = position + 1
            }
        }
        // Code 101 belongs to the quarantine images and codes 102 to 104 to the three fixed photo
        // slots. Each code goes to putImageMethod and back to onUploadSuccess with the result.
        binding.liuMyz.setImageUploadListener(101, object : LableImageUploadLayout.ImageUploadListener {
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
        binding.lfiuPetPhoto.setImageUploadListener(102, 103, 104, object : LableFixedImageUploadLayout.ImageUploadListener {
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
        binding.btOne.clickWithTrigger {
            submit()
        }
    }


    /**
     * 根据参数判断免疫证内容是否隐藏
     */
    private fun changeImmunityShow(isGone: Boolean) {
        binding.llImmunityCertContent.visibility = if (isGone) View.GONE else View.VISIBLE
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed to both upload layouts as well as checked for the breed picker.
        binding.liuMyz.onActivityResult(requestCode, resultCode, data)
        binding.lfiuPetPhoto.onActivityResult(requestCode, resultCode, data)
        if (1002 == requestCode && 1002 == resultCode) {
            // Runs only when a breed was picked; otherwise the current breed is kept.
            breed = data?.getIntExtra("select_pet_breed", 0) ?: 0
            model.petSaveModel.breed = breed
            binding.tvPetBleed.text =  data?.getStringExtra("select_pet_breed_name") ?: ""
        }
    }

    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        // NO_WRAP gives a single-line base64 string, and the suffix is always "jpeg".
        val fileBase64 = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val model = PutImageModel()
        model.fileBase64 = fileBase64
        model.suffix = "jpeg"
        RestUtil.getPolicePointApi(this).uploadImg(model, object : RestCallback<PutImageDto?>() {
            override fun success(putImageDto: PutImageDto?) {
                // Both layouts get the result with its request code.
                binding.liuMyz.onUploadSuccess(putImageDto, code)
                binding.lfiuPetPhoto.onUploadSuccess(putImageDto, code)
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
                super.error(code, errorMsg)
            }
        })
    }


    private fun submitByFirst(m: RegisterSubmitModel?) {
        // These fields are cleared on the copy made in submit before the full registration is
        // sent.
        m?.petOwnerRegisterModel?.sex = null
        m?.petSaveModel?.purpose = null
        m?.petSaveModel?.aggressive = null
        m?.petOwnerRegisterModel?.sex = null
        RestUtil.getPolicePointApi(this).registerSubmit(m, object : RestCallback<String>() {
            override fun success(t: String?) {
                modifySuccess()
            }
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
            }
        })
    }

    /**
     * Shared success path: toast, clear the local draft, post the event, then close the screen.
     */
    private fun modifySuccess(){
        ToastUtils.toast("提交成功")
        LocalData.setRegisterSubmitModel(null)
        EventBus.getDefault().post(ModifyPetInfoSuccessEvent())
        finish()
    }


    private fun getOwnerRegisterData(){
        val model = AuthInfoModel()
        // Sends the user's city id as a string.
        model.openCityId = "${LocalData.getLoginUser().cityId}"
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(model, object : RestCallback<SeeAuthInfoDto?>() {
            override fun success(seeAuthInfoDto: SeeAuthInfoDto?) {
                seeAuthInfoDto?.let {
                    // Written into the field model, which a local name hides here, so
                    // submitPetRigster's copy includes these ids. A null response sends nothing.
                    this@JNCertModifPetInfoActivity.model.petRegisterModel.addressId = it.communityId
                    this@JNCertModifPetInfoActivity.model.petRegisterModel.policeStationId = it.policeStationId
                    submitPetRigster()
                }
            }
            override fun error(code: String, errorMsg: String) {
                ToastUtils.toast(errorMsg)
            }
        })
    }


}
