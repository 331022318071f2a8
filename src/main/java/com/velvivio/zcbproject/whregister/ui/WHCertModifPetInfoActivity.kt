/*
 * Edits the certification details of one existing pet: it loads the user's pet list, picks the pet
 * whose number matches the routed petNo (or the first pet), fetches that pet's registered details
 * and copies them into a cached RegisterSubmitModel and the form. The user changes fields through
 * choice dialogs, a breed picker result, three image upload layouts, and an immunity point chosen
 * after location and permission checks and delivered back as a DescriptionDto EventBus event.
 * Submitting checks the form field by field and writes the values into the same model. It saves
 * the model to LocalData, then either fetches owner registration info and registers the pet (when
 * ownerAuthStatus is 3) or submits a copy of the whole model. On success it clears the cached
 * model, posts ModifyPetInfoSuccessEvent and finishes; initView must inject the extras and
 * register with EventBus before initData starts loading.
 */
package com.velvivio.zcbproject.whregister.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.Toast
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.config.PetType
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.DescriptionDto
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
import com.velvivio.lbpet.base.router.wh.WHRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.zcbproject.whregister.R
import com.velvivio.zcbproject.whregister.databinding.WhActivityCertModifPetLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.widgets.dialog.PetOtherColorDialog
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.TreeMap

/**
 * 宠物修改认证信息，只能修改，不能新增
 */
class WHCertModifPetInfoActivity : CommBaseActivity() {

    /**
     * Request code for opening the system location settings; onActivityResult has no branch for
     * it, so that result is only forwarded to the three upload layouts.
     */
    private val PRIVATE_CODE = 1315

    lateinit var binding: WhActivityCertModifPetLayoutBinding

    /**
     * Filled from the "status" extra when initView injects; a value of 3 sends submit through
     * getOwnerRegisterData and submitPetRigster, and any other value goes through submitByFirst.
     */
    @Autowired
    @JvmField
    var ownerAuthStatus: Int = 0

    /**
     * Filled from the "petNo" extra; getPetList edits the listed pet with this number and falls
     * back to the first pet when nothing matches.
     */
    @Autowired
    @JvmField
    var petNo: String? = null

    /**
     * Built on the first "其他" colour pick and reused for every later one.
     */
    private var otherColorDialog: PetOtherColorDialog? = null

    /**
     * Working copy read from LocalData once, when the activity is created. Every loader fills it,
     * every picker edits it and submit reads it. It is written back to LocalData on submit and set
     * to null after a successful submit. Several methods declare a local val also named model,
     * which hides this property inside them.
     */
    private val model: RegisterSubmitModel = LocalData.getRegisterSubmitModel()
    /**
     * Inflates and stores the binding that every other method reads, so this must run before
     * anything touches binding.
     */
    override fun getBindingView(): View {
        binding = WhActivityCertModifPetLayoutBinding.inflate(layoutInflater)
        return binding!!.root

    }

    override fun getLayoutId(): Int = R.layout.wh_activity_cert_modif_pet_layout

    override fun initView() {
        // Injection has to happen before ownerAuthStatus or petNo is read. Registering here lets
        // onDataSynEvent receive the chosen immunity point, and onDestroy unregisters.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("宠物认证信息修改")
        initListener()
    }

    override fun initData() {
        // The two requests are independent: one sets the immunity certificate hint text and the
        // other loads the pet data into the form.
        getDialogHintMsg()
        getPetList()
    }

    /**
     * Fetches hint copy for the immunity certificate upload, keyed by the logged-in user's city
     * and type 22. An empty title is replaced with "免疫证提示", a null result sets empty title and
     * content, and errors are ignored.
     */
    private fun getDialogHintMsg() {
        val model = CopywritingModel().apply {
            openCityId = LocalData.getLoginUser().cityId
            type = 22
        }
        RestUtil.getZcbPointApi(this).copywritingInfo(model, object :
            RestCallback<CopywritingDto>() {
            override fun success(t: CopywritingDto?) {
                t?.let {
                    if (it.title.isEmpty())
                        it.title = "免疫证提示"
                    binding.lfiuMyz.setDialogMsg(it.title, it.content, 1)
                } ?: binding.lfiuMyz.setDialogMsg("", "", 1)
            }

            override fun error(code: String?, msg: String?) {
            }
        })
    }

    /**
     * Uses an empty filter model to list the user's pets. forEach keeps overwriting dto, so the
     * last entry whose petNo equals petNo wins, and the first entry is used when none match. A
     * null or empty list leaves the form unfilled. The chosen number is stored in petSaveModel
     * before the detail request.
     */
    private fun getPetList() {
        RestUtil.getPolicePointApi(this).petList(PetInformationModel(), object :
            RestCallback<List<PetInformationDto>>() {
            override fun success(result: List<PetInformationDto>?) {
                if (result.isNullOrEmpty().not()) {
                    var dto: PetInformationDto? = null
                    result?.forEach {
                        if (it.petNo == petNo) {
                            dto = it
                        }
                    }
                    if (dto == null)
                        dto = result?.first()
                    dto?.let {
                        it.petNo?.let { id ->
                            model.petSaveModel.petNo = it.petNo
                            getPetInfo(id)
                        }
                    }
                }
            }
        })
    }

    /**
     * Shows the loading view while the detail request runs. On success the data goes through
     * putModelForOnline into the model and the form; on failure the server message is shown as a
     * toast.
     */
    private fun getPetInfo(id: String) {
        RestUtil.getPolicePointApi(this).registerPetInfo(PetAuthModel().apply {
            this.petNo = id
        }, object : RestCallback<PetDto>() {
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(t: PetDto?) {
                t?.let {
                    putModelForOnline(it)
                }

            }

            override fun error(code: String?, msg: String?) {
                ToastUtils.toast(msg ?: "")
            }
        })
    }

    /**
     * Copies the server record into petSaveModel and petRegisterModel. Each photo's short and Full
     * fields both get the same server value. The breed label comes from PetStrUtils breedList and
     * is empty when the key is unknown.
     */
    private fun putModelForOnline(t: PetDto) {
        model.petSaveModel.petNo = t.petNo
        model.petRegisterModel.petNo = t.petNo
        breed = t.breed
        model.petSaveModel.breedStr = PetStrUtils.getInstances().breedList.get(breed) ?: ""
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
        model.petSaveModel.quarantineNo = t.quarantineNo;
        model.petSaveModel.nickname = t.nickname
        model.petSaveModel.color = t.color
        model.petSaveModel.colorOther = t.colorOther
        model.petSaveModel.birthday = t.birthday
        // The birthday string is turned into a Long and mapped by AgeUtil.getAgeEntry to an age
        // key. A null birthday is passed as 0, and a null entry gives 0.5.
        model.petSaveModel.selectPetAge = AgeUtil.getAgeEntry(t.birthday?.toLong() ?: 0L)?.key ?: 0.5f
        model.petSaveModel.purpose = t.purpose
        model.petSaveModel.sex = t.sex
        model.petRegisterModel.conveniencePointId = t.conveniencePointId
        model.petRegisterModel.conveniencePointStr = t.conveniencePointName ?: ""
        // When the owner's street info has changed, the immunity point just loaded is cleared in
        // both register models. The user must then pick a new point, because submit stops while
        // conveniencePointId is 0.
        if (model.petOwnerRegisterModel.hasChangeStreetInfo) {
            model.petRegisterModel.conveniencePointId = 0
            model.petRegisterModel.conveniencePointStr = ""
            model.petOwnerRegisterModel.conveniencePointId = 0
            model.petOwnerRegisterModel.conveniencePointName = ""
        }
        model.petRegisterModel.sterilizationFlag = t.sterilizationFlag
        model.petRegisterModel.sterilizationImage = t.sterilizationImage
        model.petRegisterModel.sterilizationMedicalCertImage = t.sterilizationMedicalCertImage
        // photoQuarantine holds several image paths joined by ":::", the same format submit
        // builds. For example "a:::b" becomes two PutImageDto entries with id and fullPath "a" and
        // "b". The map is cleared only when the string is non-empty; otherwise cached entries
        // stay.
        if (t.photoQuarantine.isNotEmpty()) {
            val list = t.photoQuarantine.split(":::")
            model.myzImageMap.clear()
            list.forEach {
                val dto = PutImageDto()
                dto.fullPath = it
                dto.id = it
                model.myzImageMap.add(dto)
            }
        }
        putModelForCache()

    }

    /**
     * Renders the model into the views. It also sets the breed field, which submit checks instead
     * of the model. The breed label is shown only when breed is above 0 and breedStr is non-empty,
     * and for 121 breedOther is shown instead.
     */
    private fun putModelForCache() {
        binding.etNickname.setText(model.petSaveModel.nickname)
        if ((model.petSaveModel.breed ?: 0) > 0 && model.petSaveModel.breedStr.isNotEmpty()) {
            breed = model.petSaveModel.breed ?: 0
            if (121 == model.petSaveModel.breed) {
                binding.tvPetBleed.text = model.petSaveModel.breedOther ?: ""
            } else {
                binding.tvPetBleed.text = model.petSaveModel.breedStr
            }
        }
        binding.etMyzNum.setText(model.petSaveModel.quarantineNo)
        // The layout gets a new list, so changes to that list do not change myzImageMap, but both
        // lists hold the same PutImageDto objects.
        val list = arrayListOf<PutImageDto>()
        list.addAll(model.myzImageMap)
        binding.lfiuMyz.setImgsDatas(list)
        // Always three slots in the order left, front, right, with an empty PutImageDto where a
        // photo is missing. submit reads indexes 0, 1 and 2 in the same order.
        val petPhotos = arrayListOf<PutImageDto>()
        if (model.petSaveModel.photoLeftFull.isNotEmpty()) {
            val dto = PutImageDto()
            dto.id = model.petSaveModel.photoLeftFull
            dto.fullPath = model.petSaveModel.photoLeftFull
            petPhotos.add(dto)
        } else {
            petPhotos.add(PutImageDto())
        }
        if (model.petSaveModel.photoFrontFull.isNotEmpty()) {
            val dto = PutImageDto()
            dto.id = model.petSaveModel.photoFrontFull
            dto.fullPath = model.petSaveModel.photoFrontFull
            petPhotos.add(dto)
        } else {
            petPhotos.add(PutImageDto())
        }
        if (model.petSaveModel.photoRightFull.isNotEmpty()) {
            val dto = PutImageDto()
            dto.id = model.petSaveModel.photoRightFull
            dto.fullPath = model.petSaveModel.photoRightFull
            petPhotos.add(dto)
        } else {
            petPhotos.add(PutImageDto())
        }
        binding.lfiuPetPhoto.setImgsDatas(petPhotos)
        // Colour 9 with a non-empty colorOther shows the free text. Otherwise the colorList label
        // for the key is shown, or empty text when there is none.
        if (model.petSaveModel.color == 9 && !TextUtils.isEmpty(model.petSaveModel.colorOther)) {
            binding.tvPetColor.text = model.petSaveModel.colorOther ?: ""
        } else {
            binding.tvPetColor.text =
                PetStrUtils.getInstances().colorList[model.petSaveModel.color] ?: ""
        }
        // ageMap is looked up by the exact float key, so an age key missing from the map shows
        // empty text.
        if (model.petSaveModel.selectPetAge > 0) {
            binding.tvPetBirth.text =
                PetStrUtils.getInstances().ageMap[model.petSaveModel.selectPetAge] ?: ""
        }
        // sex is 1-based and petSexList is 0-based: sex 2 shows petSexList[1]. The tvPetSex picker
        // does the reverse and stores index + 1.
        if ((model.petSaveModel.sex ?: 0) > 0) {
            binding.tvPetSex.text =
                PetStrUtils.getInstances().petSexList[(model.petSaveModel.sex ?: 1) - 1]
        }

        binding.tvPetNature.text = PetType.findValue(model.petSaveModel.purpose ?: 0)
        binding.tvImmunityPoint.text = model.petRegisterModel.conveniencePointStr
        // RadioGroup.check fires the change listener if it is already set, and that listener
        // writes the same flag and visibility back.
        if (model.petRegisterModel.sterilizationFlag == 1) {
            binding.llSterilization.visibility = View.VISIBLE
            binding.rgSterilization.check(binding.rbyes.id)
        } else {
            binding.llSterilization.visibility = View.GONE
            binding.rgSterilization.check(binding.rbno.id)
        }
        // Index 0 is the sterilization certificate and index 1 is the medical licence image, the
        // order submit reads back. A missing image keeps its slot as an empty placeholder.
        val sterilizationImages = arrayListOf<PutImageDto>()
        if (StringUtils.isNotEmpty(model.petRegisterModel.sterilizationImage)) {
            val dto = PutImageDto()
            dto.id = model.petRegisterModel.sterilizationImage
            dto.fullPath = model.petRegisterModel.sterilizationImage
            sterilizationImages.add(dto)
        } else {
            sterilizationImages.add(PutImageDto())
        }
        if (StringUtils.isNotEmpty(model.petRegisterModel.sterilizationMedicalCertImage)) {
            val dto = PutImageDto()
            dto.id = model.petRegisterModel.sterilizationMedicalCertImage
            dto.fullPath = model.petRegisterModel.sterilizationMedicalCertImage
            sterilizationImages.add(dto)
        } else {
            sterilizationImages.add(PutImageDto())
        }
        binding.lfiuSterilization.setImgsDatas(sterilizationImages)
    }

    /**
     * Checks run in a fixed order: nickname, breed, colour, sex, age, sterilization images,
     * immunity photos, pet photos, immunity point. The first failure shows a toast and returns.
     * Fields that passed before it stay written into model, but the model is saved to LocalData
     * only after every check passes.
     */
    private fun submit() {
        if (!binding.etNickname.text.isNullOrEmpty()) {
            model.petSaveModel.nickname = binding.etNickname.text.toString()
        } else {
            ToastUtils.toast("请填写昵称")
            return
        }
        // Checks the breed field, which is set by putModelForCache or by the breed picker result,
        // not model.petSaveModel.breed.
        if (breed == 0) {
            ToastUtils.toast("请选择品种")
            return
        } else {
            model.petSaveModel.breed = breed
            if (121 == breed) { //品种是“其他”，设置品种
                model.petSaveModel.breedOther = binding.tvPetBleed.text.trim().toString()
            } else {
                model.petSaveModel.breedOther = ""
            }
        }
        if (model.petSaveModel.color == 0) {
            ToastUtils.toast("请选择毛色")
            return
        } else {
            if (model.petSaveModel.color == 9) {
                model.petSaveModel.colorOther = binding.tvPetColor.text
            }
        }

        if (model.petSaveModel.sex == 0) {
            ToastUtils.toast("请选择宠物性别")
            return
        }


        // Age is checked through the label text. birthday is then recomputed from selectPetAge by
        // AgeUtil.getBirthDay, so the server birthday is replaced by one derived from the chosen
        // age key.
        if (binding.tvPetBirth.text.isEmpty()) {
            ToastUtils.toast("请选择年龄")
            return
        } else {
            model.petSaveModel.birthday =
                "" + AgeUtil.getBirthDay(model.petSaveModel.selectPetAge)
        }

        // Both sterilization images are copied from the layout whatever the flag is, but they are
        // required only when sterilizationFlag is 1.
        binding.lfiuSterilization.imgsDatas?.forEachIndexed { index, dto ->
            if (index == 0) {
                model.petRegisterModel.sterilizationImage = dto.fullPath
            }
            if (index == 1) {
                model.petRegisterModel.sterilizationMedicalCertImage = dto.fullPath
            }
        }
        if (model.petRegisterModel.sterilizationFlag == 1 && !StringUtils.isNotEmpty(model.petRegisterModel.sterilizationImage)) {
            ToastUtils.toast("请上传绝育证图片")
            return
        }

        if (model.petRegisterModel.sterilizationFlag == 1 && !StringUtils.isNotEmpty(model.petRegisterModel.sterilizationMedicalCertImage)) {
            ToastUtils.toast("请上传绝育诊疗许可证图片")
            return
        }
        if ((binding.lfiuMyz.imgsDatas?.size ?: 0) == 0) {
            ToastUtils.toast("请上传免疫证照片")
            return
        } else {
            // Rebuilds photoQuarantine from the layout ids joined by ":::". For example ids "x"
            // and "y" give "x:::y".
            model.petSaveModel.photoQuarantine = ""
            binding.lfiuMyz.imgsDatas?.forEachIndexed { index, dto ->
                if (index != 0) {
                    model.petSaveModel.photoQuarantine += ":::" + dto.id
                } else {
                    model.petSaveModel.photoQuarantine += dto.id

                }
            }
            // Each non-null layout entry is also appended to myzImageMap, which is saved with the
            // model but removed from the copies that are sent.
            binding.lfiuMyz.imgsDatas?.forEach {
                if (it != null) {
                    model.myzImageMap.add(it)
                }
            }
        }

        model.petSaveModel.quarantineNo = binding.etMyzNum.text

        // The layout must report at least three entries, and each of the first three needs an id
        // or a fullPath. forEachIndexed is inline, so return here leaves submit itself and nothing
        // is sent.
        if ((binding.lfiuPetPhoto.imgsDatas?.size ?: 0) < 3) {
            ToastUtils.toast("请上传宠物照片")
            return
        } else {
            binding.lfiuPetPhoto.imgsDatas?.forEachIndexed { index, dto ->
                if (index == 0) {
                    if (dto.id == null && dto.fullPath == null) {
                        ToastUtils.toast("请上传宠物照片")
                        return
                    } else {
                        model.petSaveModel.photoLeft = dto.id
                        model.petSaveModel.photoLeftFull = dto.fullPath
                    }
                }
                if (index == 1) {
                    if (dto.id == null && dto.fullPath == null) {
                        ToastUtils.toast("请上传宠物照片")
                        return
                    } else {
                        model.petSaveModel.photoFront = dto.id
                        model.petSaveModel.photoFrontFull = dto.fullPath
                    }
                }
                if (index == 2) {
                    if (dto.id == null && dto.fullPath == null) {
                        ToastUtils.toast("请上传宠物照片")
                        return
                    } else {
                        model.petSaveModel.photoRight = dto.id
                        model.petSaveModel.photoRightFull = dto.fullPath
                    }
                }
            }
        }
        // The point comes from the server record or from onDataSynEvent; 0 or null blocks
        // submission.
        if ((model.petRegisterModel.conveniencePointId ?: 0) == 0) {
            ToastUtils.toast("请选择免疫点")
            return
        }
        // Saves the edited model before any request, so edits stay cached if the request fails.
        // The Gson round trip makes a deep copy, and the image lists are cleared only in the copy.
        // When ownerAuthStatus is 3, model2 is unused because submitPetRigster makes its own copy.
        LocalData.setRegisterSubmitModel(model)
        val model2 =
            Gson().fromJson(Gson().toJson(model), RegisterSubmitModel::class.java)
        model2.addressImageMap.clear()
        model2.myzImageMap.clear()
        if (ownerAuthStatus == 3) {
            getOwnerRegisterData()
        } else {
            submitByFirst(model2)
        }
    }

    /**
     * Sends only petSaveModel and petRegisterModel, wrapped in a RegisterSubmitCloneModel.
     * purpose, aggressive, petSaveModel.addressId and the owner's sex are nulled in the copy only;
     * the live model keeps them. On success it does what modifySuccess does but shows no toast.
     */
    private fun submitPetRigster() {
        val model2 =
            Gson().fromJson(Gson().toJson(model), RegisterSubmitModel::class.java)
        model2.addressImageMap.clear()
        model2.myzImageMap.clear()
        model2.petSaveModel.purpose = null
        model2.petSaveModel.aggressive = null
        model2.petSaveModel.addressId = null
        model2.petOwnerRegisterModel.sex = null
        val model3 = RegisterSubmitCloneModel()
        model3.petSaveModel = model2.petSaveModel
        model3.petRegisterModel = model2.petRegisterModel
        model3.petOwnerRegisterModel?.sex = null
        RestUtil.getPolicePointApi(this)
            .registerPetSubmit(model3, object : RestCallback<String>() {
                override fun success(t: String?) {
                    LocalData.setRegisterSubmitModel(null)
                    EventBus.getDefault().post(ModifyPetInfoSuccessEvent())
                    finish()
                }

                override fun error(code: String?, msg: String?) {
                    ToastUtils.toast(msg ?: "")
                }
            })
    }

    /**
     * Wires all form inputs. ChooseDialogHelper is one shared instance, and each click opens a
     * dialog and registers a new result callback on it.
     */
    private fun initListener() {
        binding.tvPetColor.setOnClickListener {
            // The picker stores index + 1, not the TreeMap key. For example, picking the third
            // entry in ascending key order sets color to 3.
            val colorList: TreeMap<Int, String> = PetStrUtils.getInstances().colorList
            val listStr = ArrayList<String>()
            val listKey = ArrayList<Int>()
            for ((key, value) in colorList) {
                listKey.add(key)
                listStr.add(value)
            }

            if (listStr.size <= 0) {
                ToastUtils.toast("暂无宠物毛色")
                return@setOnClickListener
            }

            ChooseDialogHelper.getInstances()
                .singleChoose(model.petSaveModel.color ?: 0, this, listStr)
            ChooseDialogHelper.getInstances()
                .getResult { resultName, index ->
                    if ("其他" == resultName) {
                        if (otherColorDialog == null) {
                            otherColorDialog = PetOtherColorDialog(this)
                            otherColorDialog?.setOnSelectListener(object :
                                PetOtherColorDialog.OnSelectListener {
                                override fun onConfirm(colorStr: String) {
                                    binding.tvPetColor.text = colorStr
                                    model.petSaveModel.color = index + 1
                                    model.petSaveModel.colorOther = colorStr
                                }
                            })
                        }
                        otherColorDialog?.show()
                    } else {
                        binding.tvPetColor.text = resultName
                        model.petSaveModel.color = index + 1
                        model.petSaveModel.colorOther = ""
                    }

                }
        }

        // The picked breed comes back through onActivityResult with request and result code 1002.
        binding.tvPetBleed.setOnClickListener {
            ZCBRouter.toSelectBreedUIForResult(this)
        }


        // The keys are read from the TreeMap in ascending order, so the picked index maps straight
        // back to its float key. For example, the second row sets selectPetAge to the
        // second-smallest key.
        binding.tvPetBirth.setOnClickListener {
            val ageMap: TreeMap<Float, String> = PetStrUtils.getInstances().ageMap
            val listStr = ArrayList<String>()
            val arrayAgeKeys = ArrayList<Float>()
            for ((key, value) in ageMap) {
                arrayAgeKeys.add(key)
                listStr.add(value)
            }
            ChooseDialogHelper.getInstances().singleChoose(0, this, listStr)
            ChooseDialogHelper.getInstances()
                .getResult { resultName, index ->
                    model.petSaveModel.selectPetAge = arrayAgeKeys[index]
                    binding.tvPetBirth.text = resultName
                }
        }

        binding.tvPetSex.setOnClickListener {
            ChooseDialogHelper.getInstances()
                .singleChoose(
                    model.petSaveModel.sex ?: 1, this,
                    PetStrUtils.getInstances().petSexList
                )
            ChooseDialogHelper.getInstances()
                .getResult { resultName, index ->
                    binding.tvPetSex.text = resultName
                    model.petSaveModel.sex = index + 1
                }
        }

        binding.tvPetNature.setOnClickListener {
            ChooseDialogHelper.getInstances()
                .singleChoose(
                    model.petSaveModel.purpose ?: 0, this,
                    PetStrUtils.getInstances().petXzList
                )
            ChooseDialogHelper.getInstances().getResult { resultName, index ->
                binding.tvPetNature.text = resultName
                model.petSaveModel.purpose = index + 1
            }
        }

        // Each upload layout is registered with its own codes. Compressed image bytes come back
        // here with the code and go to putImageMethod, and the loading view is shown while
        // compression runs.
        binding.lfiuMyz.setImageUploadListener(101, 107, 108, object : LableFixedImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, code: Int) {
                buf?.let {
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
        // Switching to no hides the section and sets the flag to 0 but keeps the chosen images;
        // submit still copies them but no longer requires them.
        binding.rgSterilization.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == binding.rbyes.id) {
                model.petRegisterModel.sterilizationFlag = 1
                binding.llSterilization.visibility = View.VISIBLE
            } else {
                model.petRegisterModel.sterilizationFlag = 0
                binding.llSterilization.visibility = View.GONE
            }
        }


        binding.lfiuPetPhoto.setImageUploadListener(102, 103, 104,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, code: Int) {
                    buf?.let {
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

        // The sterilization layout registers two codes and no third, which matches its two image
        // slots.
        binding.lfiuSterilization.setImageUploadListener(105, 106, null,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, code: Int) {
                    buf?.let {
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

        binding.tvImmunityPoint.setOnClickListener {
            getImmunityPoint()
        }

        binding.btOne.clickWithTrigger {
            submit()
        }


    }

    /**
     * 设置 最近的免疫点信息
     */
    private fun setImmunityPointData() {
        binding.tvImmunityPoint.text = descriptionDto?.name ?: ""
    }

    /**
     * The last immunity point received through onDataSynEvent.
     */
    private var descriptionDto: DescriptionDto? = null

    /**
     * Runs on the main thread when a DescriptionDto is posted, such as after an immunity point is
     * picked. The id goes into both register models, and a null id becomes 0, which submit
     * rejects. Name and address are stored only on petRegisterModel.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DescriptionDto) {
        descriptionDto = event
        model.petRegisterModel.conveniencePointId = descriptionDto?.id?.toInt() ?: 0
        model.petOwnerRegisterModel.conveniencePointId = descriptionDto?.id?.toInt() ?: 0
        model.petRegisterModel.conveniencePointStr = descriptionDto?.name ?: ""
        model.petRegisterModel.conveniencePointAddress = descriptionDto?.address ?: ""
        setImmunityPointData()
    }

    private fun changeImmunityShow(isCheck: Boolean) {
        if (isCheck) {
            binding.llImmunityCertContent.visibility = View.GONE
        } else {
            binding.llImmunityCertContent.visibility = View.VISIBLE
        }
    }

    /**
     * Passes two gates in turn. If location services are off it opens the settings screen, and if
     * either location permission is missing it asks for both. Either way it returns, so the user
     * must tap again to open the point picker.
     */
    @SuppressLint("MissingPermission")
    private fun getImmunityPoint() {
        hideSoftKeyboard()
        val oPen: Boolean = LocationUtils.getInstances().isOPen(this)
        if (!oPen) {
            Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show()
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            startActivityForResult(intent, PRIVATE_CODE)
            return
        }

        // 权限是否添加
        val checkCallingOrSelfPermissionCoarse: Int =
            applicationContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
        val checkCallingOrSelfPermissionFine: Int =
            applicationContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        if (checkCallingOrSelfPermissionCoarse != PackageManager.PERMISSION_GRANTED || checkCallingOrSelfPermissionFine != PackageManager.PERMISSION_GRANTED) { //动态权限申请
            getPermissions()
            return
        }

        /*跳转时 先判断当前所属派出所 没有的话 先掉自己的接口*/
        if ((model.petOwnerRegisterModel.policeStationId ?: 0) > 0) {
            WHRouter.toImmunityPointUI(this, 0, null, model.petOwnerRegisterModel.policeStationId.toString())
        } else {
            getPoliceStationId2Map()
        }
    }

    /**
     * Fetches the owner's registration info for the user's city and opens the immunity point
     * screen with its police station id. That id is not stored in model, so each tap fetches it
     * again.
     */
    private fun getPoliceStationId2Map() {
        val model = AuthInfoModel().apply {
            openCityId = LocalData.getLoginUser().cityId.toString()
        }
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(model, object :
            RestCallback<SeeAuthInfoDto>() {

            override fun success(seeAuthInfoDto: SeeAuthInfoDto?) {
                seeAuthInfoDto?.let {
                    WHRouter.toImmunityPointUI(
                        this@WHCertModifPetInfoActivity,
                        0,
                        null,
                        it.policeStationId.toString()
                    )
                }
            }

            override fun error(code: String, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
            }
        })
    }

    /**
     * When granted, location starts with address format 2, but the point picker is not opened.
     * When denied, a toast tells the user to enable the permission in settings. onError and the
     * other callbacks do nothing.
     */
    private fun getPermissions() { //申请定位权限
        val rxPermissions = RxPermissions(this)
        rxPermissions.request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ).subscribe(object : Observer<Boolean> {
            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: Boolean) {
                if (t) {
                    LocationUtils.getInstances()
                        .initLocation(this@WHCertModifPetInfoActivity, null)
                    LocationUtils.getInstances()
                        .setAddressFormat(2)
                } else {
                    Toast.makeText(
                        this@WHCertModifPetInfoActivity,
                        "请到设置-权限管理中开启",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        })
    }

    /**
     * Breed chosen in the form, kept apart from the model; submit checks this value and copies it
     * into the model.
     */
    private var breed = 0
    /**
     * Every result goes to all three upload layouts first, before the breed check.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.lfiuSterilization.onActivityResult(requestCode, resultCode, data)
        binding.lfiuMyz.onActivityResult(requestCode, resultCode, data)
        binding.lfiuPetPhoto.onActivityResult(requestCode, resultCode, data)
        // The breed picker returns its key in "select_pet_breed" and its label in
        // "select_pet_breed_name". A missing key gives 0, which submit rejects.
        if (1002 == requestCode && 1002 == resultCode) { //选择品种返回
            breed = data?.getIntExtra("select_pet_breed", 0) ?: 0
            model.petSaveModel.breed = breed
            binding.tvPetBleed.text = data?.getStringExtra("select_pet_breed_name") ?: ""
        }
    }

    /**
     * Sends the bytes as Base64 with NO_WRAP, so the string has no line breaks, and with the
     * suffix "jpeg". The result goes to all three layouts together with the code the image was
     * requested under.
     */
    private fun putImageMethod(bitmapByte: ByteArray, imageCode: Int) {
        val imageStr: String = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val model = PutImageModel()
        model.setFileBase64(imageStr)
        model.setSuffix("jpeg")
        RestUtil.getPolicePointApi(this).uploadImg(model, object : RestCallback<PutImageDto>() {
            override fun success(putImageDto: PutImageDto?) {
                binding.lfiuSterilization.onUploadSuccess(putImageDto, imageCode)
                binding.lfiuMyz.onUploadSuccess(putImageDto, imageCode)
                binding.lfiuPetPhoto.onUploadSuccess(putImageDto, imageCode)
            }

            override fun error(code: String, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
                super.error(code, errorMsg)
            }
        })
    }

    /**
     * Sends the whole copied model, including the owner section, with purpose, aggressive and the
     * owner's sex nulled. Errors show the server message as a toast and leave the activity open.
     */
    private fun submitByFirst(model: RegisterSubmitModel?) {
        model?.petSaveModel?.purpose = null
        model?.petSaveModel?.aggressive = null
        model?.petOwnerRegisterModel?.sex = null
        RestUtil.getPolicePointApi(this).registerSubmit(model, object : RestCallback<String>() {
            override fun success(t: String?) {
                modifySuccess()
            }

            override fun error(code: String?, msg: String?) {
                ToastUtils.toast(msg ?: "")
            }
        })
    }

    /**
     * Clearing the cached model means the next LocalData.getRegisterSubmitModel call does not
     * return these edits; the event tells other screens the pet changed.
     */
    private fun modifySuccess() {
        ToastUtils.toast("提交成功")
        LocalData.setRegisterSubmitModel(null)
        EventBus.getDefault().post(ModifyPetInfoSuccessEvent())
        finish()
    }

    /**
     * Copies the owner's community id into petRegisterModel.addressId and the police station id
     * into petRegisterModel.policeStationId on the live model, then registers the pet. A null
     * response sends nothing.
     */
    private fun getOwnerRegisterData() {
        val model = AuthInfoModel().apply {
            openCityId = LocalData.getLoginUser().cityId.toString()
        }
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(model, object :
            RestCallback<SeeAuthInfoDto?>() {
            override fun success(seeAuthInfoDto: SeeAuthInfoDto?) {
                seeAuthInfoDto?.let {
                    this@WHCertModifPetInfoActivity.model.petRegisterModel.addressId = it.communityId
                    this@WHCertModifPetInfoActivity.model.petRegisterModel.policeStationId = it.policeStationId
                    submitPetRigster()
                }
            }


            override fun error(code: String, errorMsg: String) {
                ToastUtils.toast(errorMsg)
            }
        })
    }

    /**
     * Pairs with the register call in initView, so the activity no longer receives DescriptionDto
     * events.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


}
