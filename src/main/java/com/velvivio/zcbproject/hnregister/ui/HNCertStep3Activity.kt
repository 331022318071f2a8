/*
 * Collects a dog's details for a registration step: nickname, breed, coat colour, sex, age,
 * quarantine number, immunisation-certificate images and three fixed pet photos. initView injects
 * the router extras and registers for EventBus. initData fills the views from the locally stored
 * register-submit model and, when a petNo was passed, replaces them with the server's pet record
 * once it arrives. Dialog picks and the breed screen's result land in private fields that submit
 * checks in order, writes into the shared model, saves through LocalData and then hands on to step
 * 5. Image bytes from both upload widgets are sent as Base64, and the returned DTO is offered back
 * to both widgets with its request code.
 */
package com.velvivio.zcbproject.hnregister.ui

import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.AppConfigDto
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
import com.velvivio.lbpet.base.router.hn.HNRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.zcbproject.hnregister.R
import com.velvivio.zcbproject.hnregister.databinding.HnActivityCertStep3LayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.widgets.dialog.PetOtherColorDialog
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import java.util.ArrayList

class HNCertStep3Activity : CommBaseActivity() {

    /**
     * Every other method reads binding, and binding stays uninitialised until this assignment
     * runs.
     */
    override fun getBindingView(): View {
        binding = HnActivityCertStep3LayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Read once when the activity is built. It is the object that initData reads from, that
     * getPetInfo and submit write into, and that submit stores back; only initData checks it for
     * null.
     */
    private val model = LocalData.getRegisterSubmitModel()

    lateinit var binding: HnActivityCertStep3LayoutBinding
    override fun getLayoutId() = R.layout.hn_activity_cert_step3_layout

    /**
     * Filled by ARouter injection from the "optType" extra and only passed on to step 5.
     */
    @JvmField
    var optType = 0

    /**
     * Pairs with the register call in initView, so the subscriber is not left registered after the
     * screen goes away.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Runs on the main thread and closes this step once the submission it belongs to has
     * succeeded.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    /**
     * When it is non-empty, initData loads this pet from the server. It is also passed to step 5,
     * as an empty string when it is null.
     */
    @JvmField
    var petNo: String? = null

    /**
     * Taken from the "KEY_IS_UNIT" extra and passed to step 5 unchanged.
     */
    @JvmField
    var isUnit: Boolean = false

    /**
     * inject runs first, so optType, petNo and isUnit hold the Intent values before anything reads
     * them.
     */
    override fun initView() {
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding!!.titbar.setTitle("犬只信息")
        initListener()
        getDialogHintMsg()
    }

    /**
     * Asks for copywriting of type 22 for the logged-in user's city and puts it into the
     * certificate widget's hint dialog. A blank title is replaced with a default, a null response
     * clears both texts, and an error only shows a toast.
     */
    private fun getDialogHintMsg() {
        val model = CopywritingModel()
        model.openCityId = LocalData.getLoginUser().cityId
        model.type = 22
        RestUtil.getZcbPointApi(this).copywritingInfo(model, object : RestCallback<CopywritingDto?>() {
            override fun success(t: CopywritingDto?) {
                if (t != null) {
                    if (t.title.isEmpty()) {
                        t.title = "免疫证提示"
                    }
                    binding!!.liuMyz.setDialogMsg(t.title, t.content, 1)
                } else {
                    binding!!.liuMyz.setDialogMsg("", "", 1)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
            }
        })
    }

    private fun initListener() {
        // The code 101 goes with each buffer into putImageMethod and comes back, together with the
        // uploaded DTO, to onUploadSuccess on both widgets. The compress callbacks show and hide
        // the loading indicator.
        binding!!.liuMyz.setImageUploadListener(101, object : LableImageUploadLayout.ImageUploadListener {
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

        // One code for each of the three fixed photo slots. submit later reads this widget's list
        // by index 0, 1 and 2 as left, front and right.
        binding!!.lfiuPetPhoto.setImageUploadListener(102, 103, 104, object : LableFixedImageUploadLayout.ImageUploadListener {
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

        // The chosen breed comes back through onActivityResult.
        binding!!.tvDogType.setOnClickListener {
            ZCBRouter.toSelectBreedUIForResult(this)
        }

        binding!!.tvDogColor.setOnClickListener {
            // Ids and labels are collected in one loop into parallel lists, so the index i
            // returned by the chooser maps back to the id in colorIds.
            val colorList = PetStrUtils.getInstances().getColorList()
            val list: MutableList<String> = ArrayList()
            val colorIds: MutableList<Int> = ArrayList()
            for ((key, value) in colorList) {
                colorIds.add(key)
                list.add(value)
            }
            if (list.size <= 0) {
                ToastUtils.toast("暂无宠物毛色")
                return@setOnClickListener
            }
            // singleChoose opens the list and getResult registers the callback, which gets the
            // picked label s and its index i.
            ChooseDialogHelper.getInstances().singleChoose(0, this@HNCertStep3Activity, list)
            ChooseDialogHelper.getInstances().getResult { s, i ->
                if ("其他" == s) {
                    // The select listener is attached only when the dialog is first created, so it
                    // keeps the colorIds and i captured on that first pick.
                    if (otherColorDialog == null) {
                        otherColorDialog = PetOtherColorDialog(this)
                        otherColorDialog?.setOnSelectListener(object : PetOtherColorDialog.OnSelectListener {
                            override fun onConfirm(colorStr: String) {
                                colorOther = colorStr
                                binding.tvDogColor.text = colorStr
                                selectColor = colorIds.get(i)
                            }
                        })
                    }
                    // The same dialog instance is shown again on every later "其他" pick.
                    otherColorDialog?.show()
                } else {
                    // A regular colour clears any earlier free-text colour, so submit does not
                    // send a stale colorOther.
                    colorOther = ""
                    binding.tvDogColor.text = s
                    selectColor = colorIds.get(i)
                }
            }
        }

        // The stored sex is the list index plus one, so 0 means "not chosen". For example, picking
        // the second entry stores 2, and initData and setPetInfo turn it back into a label with
        // sex - 1.
        binding!!.tvDogSex.setOnClickListener {
            ChooseDialogHelper.getInstances().singleChoose(0, this@HNCertStep3Activity, PetStrUtils.getInstances().getPetSexList())
            ChooseDialogHelper.getInstances().getResult { s, i ->
                binding.tvDogSex.text = s
                sex = i + 1
            }
        }

        // Age keys and labels are built in parallel, so index i maps to the float key. Picking an
        // age clears petBirthday, so submit derives the birthday from selectPetAge instead of
        // keeping a loaded one.
        binding!!.tvDogAge.setOnClickListener {
            val ageMap = PetStrUtils.getInstances().getAgeMap()
            val list: MutableList<String> = ArrayList()
            val ageKeys: MutableList<Float> = ArrayList()
            for ((key, value) in ageMap) {
                ageKeys.add(key)
                list.add(value)
            }
            ChooseDialogHelper.getInstances().singleChoose(0, this@HNCertStep3Activity, list)
            ChooseDialogHelper.getInstances().getResult { s, i ->
                selectPetAge = ageKeys.get(i)
                petBirthday = ""
                binding.tvDogAge.text = s
            }
        }

        binding!!.btOne.clickWithTrigger {
            submit()
        }
    }

    /**
     * Each of breed, selectColor and sex uses 0 to mean "nothing chosen", and submit rejects that
     * value.
     */
    private var breed = 0
    private var selectColor = 0
    private var colorOther: String = ""

    var breedOther: String? = null
    private var sex = 0
    private var selectPetAge = 0f
    private var petBirthday = ""

    /**
     * Shows the inoculation block only when the current breed appears in the logged-in city's list
     * from the app config. submit checks the inoculation inputs only while that block is visible.
     * The map is keyed by the city id as a string, so city 5 is looked up under "5".
     */
    private fun setHasInoculation() {
        val citySwitchBreedMap = AppConfigDto.getCitySwitchBreedMap(LocalData.getAppConfig().petBreedIdForbidSpecialMapping)
        val list = citySwitchBreedMap[LocalData.getLoginUser().cityId.toString() + ""]
        var isSpecialBreed = false
        if (list != null) {
            for (dto in list) {
                if (breed == dto.id) {
                    isSpecialBreed = true
                }
            }
        }
        if (isSpecialBreed) {
            binding.llHasInoculation.visibility = View.VISIBLE
        } else {
            binding.llHasInoculation.visibility = View.GONE
        }
    }

    //是否是烈性宠物
    private var isForbit = false

    /**
     * Returns true only when the breed matches an entry that isForbid reports and whose status is
     * 1. A null breed or no matching entry gives false.
     */
    private fun getPetForbit(breed: Int?): Boolean {
        if (breed != null) {
            val breedListNoIcon = PetStrUtils.getInstances().getBreedListNoIcon()
            for (s in breedListNoIcon) {
                val id = s.getId()
                if (breed == id) {
                    if (s.isForbid() && 1 == s.getStatus()) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Fills the form from the stored model. It is split into breed, colour, sex and age, the
     * optional server reload, the quarantine number and the images.
     */
    override fun initData() {
        PetStrUtils.getInstances().getPetBreeds()
        PetStrUtils.getInstances().getPetColors()
        if (model != null) {
            binding!!.etNickname.setText(model.petSaveModel.nickname)
            //犬种
            if ((model.petSaveModel.breed ?: 0) > 0 && model.petSaveModel.breedStr.isNotEmpty()) {
                breed = model.petSaveModel.breed ?: 0
                breedOther = model.petSaveModel.breedOther
                isForbit = getPetForbit(breed)
                if ((121 == model.petSaveModel.breed)) {
                    binding.tvDogType.text = model.petSaveModel.breedOther ?: ""
                } else {
                    binding.tvDogType.text = PetStrUtils.getInstances().breedList.get(breed) ?: ""
                    setHasInoculation()
                }
            } else {
                breed = model.petSaveModel.breed ?: 0
                isForbit = getPetForbit(breed)
                binding.tvDogType.text = PetStrUtils.getInstances().breedList.get(breed) ?: ""
                setHasInoculation()
            }
            //毛色
            if ((9 == model.petSaveModel.color) && !TextUtils.isEmpty(model.petSaveModel.colorOther)) {
                binding.tvDogColor.text = model.petSaveModel.colorOther ?: ""
                selectColor = model.petSaveModel.color ?: 0
                colorOther = model.petSaveModel.colorOther ?: ""
            } else {
                binding.tvDogColor.text = PetStrUtils.getInstances().colorList.get(model.petSaveModel.color) ?: ""
                selectColor = model.petSaveModel.color ?: 0
            }
            //性别
            if ((model.petSaveModel.sex ?: 0) > 0) {
                sex = model.petSaveModel.sex ?: 1
                binding.tvDogSex.text = PetStrUtils.getInstances().getPetSexList().get(sex - 1)
            }
            //年龄
            if (model.petSaveModel.selectPetAge > 0f) {
                selectPetAge = model.petSaveModel.selectPetAge
                binding.tvDogAge.text = PetStrUtils.getInstances().getAgeMap().get(selectPetAge) ?: ""
            }
            // The fields above are filled before this request is sent, and its callback overwrites
            // them when it returns. The quarantine number and images below still come from the
            // stored model.
            if (!petNo.isNullOrEmpty()) {
                getPetInfo(petNo)
            }
            binding.etName.setText(model.petSaveModel.quarantineNo)
            // The certificate images saved by submit in myzImageMap are copied into a list for the
            // widget.
            val myzImages: MutableList<PutImageDto?> = ArrayList()
            for (v in model.myzImageMap) {
                myzImages.add(v)
            }
            binding.liuMyz.setImgsDatas(myzImages as List<PutImageDto>)
            // The list always gets three entries, in the order left, front, right. An empty
            // PutImageDto keeps an unused slot in place, so the positions match the indexes that
            // submit reads.
            val list: MutableList<PutImageDto?> = ArrayList()
            if (model.petSaveModel.photoLeftFull.isNotEmpty()) {
                val left = PutImageDto()
                left.id = model.petSaveModel.photoLeftFull
                left.fullPath = model.petSaveModel.photoLeftFull
                list.add(left)
            } else {
                val left: PutImageDto? = PutImageDto()
                list.add(left)
            }
            if (model.petSaveModel.photoFrontFull.isNotEmpty()) {
                val front = PutImageDto()
                front.id = model.petSaveModel.photoFrontFull
                front.fullPath = model.petSaveModel.photoFrontFull
                list.add(front)
            } else {
                val front: PutImageDto? = PutImageDto()
                list.add(front)
            }
            if (model.petSaveModel.photoRightFull.isNotEmpty()) {
                val right = PutImageDto()
                right.id = model.petSaveModel.photoRightFull
                right.fullPath = model.petSaveModel.photoRightFull
                list.add(right)
            } else {
                val right: PutImageDto? = PutImageDto()
                list.add(right)
            }
            binding.lfiuPetPhoto.setImgsDatas(list as List<PutImageDto>)
        }
    }

    /**
     * Fetches the user's pets, picks the one matching petNo or else the first, loads its details
     * and records its petNo on both submodels. A null or empty list does nothing, and errors are
     * left to RestCallback's own handling.
     */
    private fun getPetList() {
        RestUtil.getZcbPointApi(this).petList(PetInformationModel(), object : RestCallback<List<PetInformationDto>?>() {
            override fun success(t: List<PetInformationDto>?) {
                if (t != null && t.isNotEmpty()) {
                    val petNo = filterPet(t).petNo
                    getPetInfo(petNo)
                    if (petNo != null) {
                        model.petSaveModel.petNo = petNo
                        model.petRegisterModel.petNo = petNo
                    }
                }
            }
        })
    }

    //获取petNo在上一个界面 选择的宠物后应跳转到该选择的宠物信息
    private fun filterPet(t: List<PetInformationDto>): PetInformationDto {
        // With duplicate petNo entries the last match wins. The caller must pass a non-empty list,
        // because the fallback reads index 0.
        var information: PetInformationDto? = null
        for (dto in t) {
            if (dto.petNo == petNo) {
                information = dto
            }
        }
        //判断是否是从上一个界面传入的petNo
        return information ?: t.get(0)
    }

    /**
     * The petNo is written to both submodels only after a non-null response, and the response then
     * replaces the form values through setPetInfo.
     */
    private fun getPetInfo(petNo: String?) {
        val model = InformationModel()
        model.petNo = petNo
        RestUtil.getPolicePointApi(this).petInfo(model, object : RestCallback<InformationDto?>() {
            override fun success(t: InformationDto?) {
                if (t != null) {
                    // The qualified name is needed because the local InformationModel named model
                    // shadows the activity's field.
                    this@HNCertStep3Activity.model.petSaveModel.petNo = petNo
                    this@HNCertStep3Activity.model.petRegisterModel.petNo = petNo
                    setPetInfo(t)
                }
            }
        })
    }

    /**
     * Replaces the breed, colour and sex selections with the server record and redraws their
     * views. Breed 121 shows breedOther and colour 9 shows colorOther. A positive birthday fills
     * the age text and keeps the raw value in petBirthday, while selectPetAge is not changed.
     */
    private fun setPetInfo(t: InformationDto) {
        breed = t.breed ?: 0
        isForbit = getPetForbit(breed)
        breedOther = t.breedOther
        selectColor = t.color ?: 0
        colorOther = t.colorOther ?: ""
        sex = t.sex
        binding!!.etNickname.setText(t.nickname)
        if (breed > 0) {
            if ((121 == breed)) {
                binding.tvDogType.text = t.breedOther
            } else {
                binding.tvDogType.text = PetStrUtils.getInstances().breedList.get(t.breed) ?: ""
                setHasInoculation()
            }
        }
        if (selectColor > 0) {
            if (9 == selectColor) {
                binding.tvDogColor.text = t.colorOther
            } else {
                binding.tvDogColor.text = PetStrUtils.getInstances().colorList.get(selectColor) ?: ""
            }
        }
        if (sex > 0) {
            binding.tvDogSex.text = PetStrUtils.getInstances().getPetSexList().get(sex - 1)
        }
        //年龄
        if (t.birthday > 0) {
            binding.tvDogAge.text = AgeUtil.getAgeStr(t.birthday)
            petBirthday = "" + t.birthday
        }
    }

    /**
     * Checks the fields in order: nickname, breed, colour, sex, age, inoculation, then photos.
     * Each failure shows a toast and returns, and fields checked before the failing one have
     * already been written into model. Only a full pass saves the model and opens step 5.
     */
    private fun submit() {
        if (binding.etNickname.text.isEmpty()) {
            ToastUtils.toast("请填写昵称")
            return
        }
        model.petSaveModel.nickname = binding.etNickname.text
        if (breed == 0) {
            ToastUtils.toast("请选择品种")
            return
        }
        model.petSaveModel.breed = breed
        // The saved breed name is the displayed text, which for breed 121 is also stored as
        // breedOther.
        model.petSaveModel.breedStr = binding.tvDogType.text
        if ((121 == breed)) {
            model.petSaveModel.breedOther = binding.tvDogType.text
        }
        if (selectColor == 0) {
            ToastUtils.toast("请选择毛色")
            return
        }
        model.petSaveModel.color = selectColor
        if (9 == selectColor) {
            model.petSaveModel.colorOther = binding.tvDogColor.text
        }
        if (sex == 0) {
            ToastUtils.toast("请选择宠物性别")
            return
        }
        model.petSaveModel.sex = sex
        // The check uses the displayed age text, so an age filled from a loaded birthday also
        // passes.
        if (binding.tvDogAge.text.isEmpty()) {
            ToastUtils.toast("请选择年龄")
            return
        }
        // A loaded pet keeps its own birthday until an age is picked; a picked age is kept as a
        // string of AgeUtil.getBirthDay(selectPetAge), with the age key stored next to it for
        // prefill.
        model.petSaveModel.birthday = if (petBirthday.isEmpty()) "" + AgeUtil.getBirthDay(selectPetAge) else petBirthday
        model.petSaveModel.selectPetAge = selectPetAge

        //是否进行免疫接种
        if (binding.llHasInoculation.visibility == View.VISIBLE) {
            if (!binding.rbyes.isChecked && !binding.rbno.isChecked) {
                ToastUtils.toast("请选择是否已进行免疫接种")
                return
            }
            val rgInnoculationCheckId: Int = binding.rgInoculation.getCheckedRadioButtonId()
            if (rgInnoculationCheckId != binding.rbyes.id) {
                ToastUtils.toast("该品种犬只在2020年3月1日前未进行免疫接种，无法办理养犬许可证")
                return
            } else {
                if (binding.liuMyz.getImgsDatas().isEmpty()) {
                    ToastUtils.toast("请上传免疫证照片")
                    return
                }
            }
        }

        // Builds photoQuarantine from the ids of images that have a fullPath, separated by ":::".
        // For example, ids a and b give "a:::b".
        model.petSaveModel.photoQuarantine = ("")
        val imgsDatas = binding.liuMyz.getImgsDatas()
        if (imgsDatas != null) {
            for ((i1, datas) in imgsDatas.withIndex()) {
                if (datas?.fullPath != null) {
                    if (i1 != 0) {
                        model.petSaveModel.photoQuarantine = (model.petSaveModel.photoQuarantine + ":::" + datas?.id)
                    } else {
                        model.petSaveModel.photoQuarantine = (model.petSaveModel.photoQuarantine + datas?.id)
                    }
                }
            }
        }
        // Replaced with the non-null certificate images so that initData can show them again on a
        // later visit.
        model.myzImageMap.clear()
        val imgsDatas1 = binding.liuMyz.getImgsDatas()
        if (imgsDatas1 != null) {
            for (it in imgsDatas1) {
                if (it != null) {
                    model.myzImageMap.add(it)
                }
            }
        }
        // Fewer than three entries fails. Each of the first three must have an id or a fullPath
        // and is stored as left, front or right. Because forEachIndexed is inline, the return
        // inside it leaves submit itself.
        val datas = binding.lfiuPetPhoto.imgsDatas
        if ((datas?.size ?: 0) < 3) {
            ToastUtils.toast("请上传宠物照片")
            return
        } else if (datas != null) {
            datas.forEachIndexed { index, dto ->
                if (index == 0) {
                    if (dto.id == null && dto.fullPath == null) {
                        ToastUtils.toast("请上传宠物照片")
                        return
                    } else {
                        model.petSaveModel.photoLeft = (dto.id)
                        model.petSaveModel.photoLeftFull = (dto.fullPath)
                    }
                }
                if (index == 1) {
                    if (dto.id == null && dto.fullPath == null) {
                        ToastUtils.toast("请上传宠物照片")
                        return
                    } else {
                        model.petSaveModel.photoFront = (dto.id)
                        model.petSaveModel.photoFrontFull = (dto.fullPath)
                    }
                }
                if (index == 2) {
                    if (dto.id == null && dto.fullPath == null) {
                        ToastUtils.toast("请上传宠物照片")
                        return
                    } else {
                        model.petSaveModel.photoRight = (dto.id)
                        model.petSaveModel.photoRightFull = (dto.fullPath)
                    }
                }
            }
        }
        // The model is saved before navigating, and step 5 gets optType, petNo (or "" when null)
        // and isUnit.
        LocalData.setRegisterSubmitModel(model)
        HNRouter.toCertStep5UI(this, optType, petNo ?: "", isUnit)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to both image widgets first. Only request code 1002 with data is
        // treated as a breed pick.
        binding.liuMyz.onActivityResult(requestCode, resultCode, data)
        binding.lfiuPetPhoto.onActivityResult(requestCode, resultCode, data)
        if (1002 == requestCode && data != null) {
            // A missing breed extra gives 0, and submit rejects 0 as "no breed".
            breed = data.getIntExtra("select_pet_breed", 0)
            LogUtil.e("breed -> " + breed + "-> " + data.getStringExtra("select_pet_breed_name"))
            binding.tvDogType.text = data.getStringExtra("select_pet_breed_name")
            // Both derived breed states are recomputed so that they follow the new breed.
            isForbit = getPetForbit(breed)
            setHasInoculation()
        }
    }

    private var otherColorDialog: PetOtherColorDialog? = null

    /**
     * The bytes are sent as single-line Base64 with the suffix jpeg. A non-null result goes to
     * both widgets together with the request code. An error shows the message, or an empty toast
     * when the message is null, and then runs the base error handling.
     */
    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        val s = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val model = PutImageModel()
        model.fileBase64 = s
        model.suffix = "jpeg"
        RestUtil.getPolicePointApi(this).uploadImg(model, object : RestCallback<PutImageDto?>() {
            override fun success(t: PutImageDto?) {
                if (t != null) {
                    binding!!.liuMyz.onUploadSuccess(t, code)
                    binding!!.lfiuPetPhoto.onUploadSuccess(t, code)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
                super.error(code, errorMsg)
            }
        })
    }
}
