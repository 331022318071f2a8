/*
 * Lets the user edit a registered pet's details and send them back to the police-side API.
 * initData requests the immunity-certificate hint text and the pet list. The chosen pet's details
 * are fetched, copied into the shared RegisterSubmitModel `model` by putModelForOnline, and then
 * drawn into the views by putModelForCache. Pickers, the breed screen result and image uploads
 * write into both the views and `model`. submit validates the form, saves `model` to LocalData and
 * sends a Gson copy, either through submitByFirst or, for status 3, through getOwnerRegisterData
 * and then submitPetRigster.
 */
package com.velvivio.zcbproject.hnregister.ui

import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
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
import com.velvivio.zcbproject.hnregister.R
import com.velvivio.zcbproject.hnregister.databinding.HnActivityCertModifPetLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.widgets.dialog.PetOtherColorDialog
import de.greenrobot.event.EventBus

class HNCertModifPetInfoActivity : CommBaseActivity() {
    lateinit var binding: HnActivityCertModifPetLayoutBinding
    /**
     * Draft read from LocalData when the activity is built. Loading, the pickers and submit all
     * edit this same object, and submit writes it back to LocalData before sending.
     */
    val model = LocalData.getRegisterSubmitModel()

    /**
     * Filled from the KEY_IS_UNIT extra. When true, submit clears the company image maps from the
     * outgoing copy; otherwise it clears addressImageMap.
     */
    @JvmField
    @Autowired(name = "KEY_IS_UNIT")
    var isUnit = false
    /**
     * Breed id currently chosen. 0 means none and blocks submit. It is set from server data, from
     * the cache render, or from the breed screen result.
     */
    private var breed = 0
    private var isForbit = false
    private var otherColorDialog: PetOtherColorDialog? = null

    /**
     * Filled from the status extra. The value 3 routes submit through getOwnerRegisterData; any
     * other value goes through submitByFirst.
     */
    @JvmField
    @Autowired(name = "status")
    var ownerAuthStatus = 0

    /**
     * Pet number from the petNo extra, matched against the pet list response. When no entry
     * matches, the first pet in the list is used.
     */
    @JvmField
    @Autowired(name = "petNo")
    var petNo: String? = null
    override fun getLayoutId(): Int {
        return R.layout.hn_activity_cert_modif_pet_layout
    }

    override fun getBindingView(): View {
        binding = HnActivityCertModifPetLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Fills isUnit, ownerAuthStatus and petNo from the Intent through the generated injector.
        ARouter.getInstance().inject(this)
        binding.titbar.setTitle("宠物认证信息修改")
        // Besides wiring the clicks, this disables btOne; the button is enabled again only from
        // the pet list success callback.
        initListener()
    }

    override fun initData() {
        // Both names are property getters with side effects: reading each one starts its own
        // network request. The two requests are independent of each other.
        dialogHintMsg
        petList
    }

    private val dialogHintMsg: Unit
        get() {
            val model = CopywritingModel()
            // 获取当前登录用户的城市id
            model.openCityId = LocalData.getLoginUser().cityId
            model.type = 22
            // On success, an empty title falls back to a fixed default before being set on
            // liuMyz's dialog. A null response installs empty title and content. Errors are
            // ignored.
            RestUtil.getZcbPointApi(this).copywritingInfo(model, object :
                RestCallback<CopywritingDto?>() {
                override fun success(t: CopywritingDto?) {
                    if (t != null) {
                        if (t.title.length == 0) {
                            t.title = "免疫证提示"
                        }
                        binding.liuMyz.setDialogMsg(t.title, t.content, 1) //免疫证弹框内容
                    } else {
                        binding.liuMyz.setDialogMsg("", "", 1) //免疫证弹框内容
                    }
                }

                override fun error(code: String?, errorMsg: String?) {}
            })
        }

    // 获取当前用户的宠物信息
    private val petList: Unit
        get() {
            // Only success is handled. The last pet whose petNo equals the injected petNo is used,
            // else the first entry. For example, with pets numbered [p1, p2, p1] and petNo p1, the
            // third entry is chosen. Its petNo is stored on petSaveModel before the detail
            // request.
            RestUtil.getPolicePointApi(this)
                .petList(PetInformationModel(), object : RestCallback<List<PetInformationDto?>?>() {
                    override fun success(t: List<PetInformationDto?>?) {
                        if (null != t && t.isNotEmpty()) {
                            val petNoDto = t.lastOrNull { it?.petNo == petNo }
                            val petDto = petNoDto ?: t[0]
                            petDto?.let {
                                val thisPetNo = it.petNo
                                if (null != thisPetNo) {
                                    model.petSaveModel.petNo = it.petNo
                                    getPetInfo(thisPetNo)
                                }
                            }
                        }
                        // Enabled whether or not the list was empty, so submit can then run on
                        // whatever `model` already holds.
                        binding.btOne.isEnabled = true
                    }
                })
        }

    // 查询宠物详细信息
    private fun getPetInfo(petNo: String) {
        // Detail request for one pet. Loading is shown for the duration of the call, a null body
        // is ignored, and an error message is toasted.
        val model = PetAuthModel()
        model.petNo = petNo
        RestUtil.getPolicePointApi(this)
            .registerPetInfo(model, object : RestCallback<PetDto?>() {
                override fun success(t: PetDto?) {
                    if (null != t) putModelForOnline(t)
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg ?: "")
                }

                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }
            })
    }

    /*** 根据id取出宠物品种的是否是犬禁  */
    private fun getPetForbit(breed: Int?): Boolean {
        // Returns true only when the id matches a breedListNoIcon entry whose isForbid flag is set
        // and whose status is 1. A null id or no match gives false.
        breed?.let { b ->
            val breeds = PetStrUtils.getInstances().breedListNoIcon
            for (dto in breeds) breed.let {
                if (it == dto.id) {
                    if (dto.isForbid && 1 == dto.status) return true
                }
            }
        }
        return false
    }

    /**
     * Copies the server PetDto into petSaveModel and then renders it via putModelForCache. Each
     * photo field and its Full twin receive the same server string.
     */
    private fun putModelForOnline(t: PetDto) {
        model.petSaveModel.petNo = t.petNo
        model.petRegisterModel.petNo = t.petNo
        // Requires a non-null breed in the response. The display name comes from breedList, or is
        // empty text when the id is not listed.
        breed = t.breed!!
        isForbit = getPetForbit(breed)
        model.petSaveModel.breedStr = PetStrUtils.getInstances().breedList[breed] ?: ""
        model.petSaveModel.breed = breed
        model.petSaveModel.breedOther = t.breedOther
        //照片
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

        // 出生日期和年龄
        model.petSaveModel.birthday = t.birthday
        // A missing birthday is parsed as "0". The Long is mapped to an age bucket key by AgeUtil,
        // and when no bucket is found the key is 0.5.
        model.petSaveModel.selectPetAge =
            AgeUtil.getAgeEntry((t.birthday ?: "0").toLong())?.key ?: 0.5F
        model.petSaveModel.purpose = t.purpose
        model.petSaveModel.sex = t.sex
        //免疫证图片
        if (t.photoQuarantine.isNotEmpty()) {
            val newIm = t.photoQuarantine.split(":::")
            model.myzImageMap.clear()
            for (str in newIm) {
                model.myzImageMap.add(PutImageDto().apply {
                    fullPath = str
                    id = str
                })
            }
        }
        putModelForCache()
    }

    /**
     * Renders `model` into the form widget by widget. Lookups in PetStrUtils that miss fall back
     * to empty text.
     */
    private fun putModelForCache() {
        if (model != null) {
            //昵称
            binding.etNickname.setText(model.petSaveModel.nickname)

            //品种
            if (model.petSaveModel.breed ?: 0 > 0 && model.petSaveModel.breedStr
                    .isNotEmpty()
            ) {
                // Reached only with a positive breed id and a non-empty breedStr. The forbidden
                // flag is recomputed from that id.
                breed = model.petSaveModel.breed ?: 0
                isForbit = getPetForbit(breed)
                //不能为其他
                if (model.petSaveModel.breed == null || 121 != model.petSaveModel.breed) {
                    binding.tvPetBleed.text = model.petSaveModel.breedStr
                    setHasInoculation(false)
                } else {
                    binding.tvPetBleed.text = model.petSaveModel.breedOther ?: ""
                }
            }
            //免疫证编号
            binding.etMyzNum.setText(model.petSaveModel.quarantineNo)

            //免疫证图片
            val mImgsDatas = ArrayList<PutImageDto>()
            // liuMyz receives a fresh list built from myzImageMap, not myzImageMap itself.
            for (p in model.myzImageMap) mImgsDatas.add(p)
            binding.liuMyz.imgsDatas = mImgsDatas

            //宠物照片
            val imgsDatas = ArrayList<PutImageDto>()
            // Exactly three slots in fixed order: left, front, right. A missing photo becomes an
            // empty PutImageDto, so the slots stay at indices 0, 1 and 2, which submit reads back
            // by position.
            if (model.petSaveModel.photoLeftFull.isNotEmpty()) { //左面照
                val putImageDto = PutImageDto()
                putImageDto.id = model.petSaveModel.photoLeftFull
                putImageDto.fullPath = model.petSaveModel.photoLeftFull
                imgsDatas.add(putImageDto)
            } else {
                imgsDatas.add(PutImageDto())
            }
            if (model.petSaveModel.photoFrontFull.isNotEmpty()) { //正面照
                val putImageDto = PutImageDto()
                putImageDto.id = model.petSaveModel.photoFrontFull
                putImageDto.fullPath = model.petSaveModel.photoFrontFull
                imgsDatas.add(putImageDto)
            } else {
                imgsDatas.add(PutImageDto())
            }
            if (model.petSaveModel.photoRightFull.isNotEmpty()) { //右面照
                val putImageDto = PutImageDto()
                putImageDto.id = model.petSaveModel.photoRightFull
                putImageDto.fullPath = model.petSaveModel.photoRightFull
                imgsDatas.add(putImageDto)
            } else {
                imgsDatas.add(PutImageDto())
            }
            binding.lfiuPetPhoto.imgsDatas = imgsDatas

            // 颜色
            if (model.petSaveModel.color != null
                && model.petSaveModel.color == 9
                && !TextUtils.isEmpty(model.petSaveModel.colorOther)
            ) binding.tvPetColor.text = model.petSaveModel.colorOther ?: "" else
                binding.tvPetColor.text = PetStrUtils.getInstances().colorList[model.petSaveModel.color] ?: ""

            // 年龄
            if (model.petSaveModel.selectPetAge > 0) {
                // Looked up by the float bucket key. A key absent from ageMap shows empty text.
                binding.tvPetBirth
                    .text = PetStrUtils.getInstances().ageMap[model.petSaveModel.selectPetAge] ?: ""
            }

            // 性别
            if (model.petSaveModel.sex ?: 0 > 0) {
                // sex is 1-based while petSexList is 0-based, so sex 2 shows petSexList[1]. The
                // sex picker stores 1 + index to match.
                binding.tvPetSex.text =
                    PetStrUtils.getInstances().petSexList[(model.petSaveModel.sex ?: 1) - 1]
            }

            // 宠物性质
            binding.tvPetNature.text = PetType.findValue(model.petSaveModel.purpose ?: 0)
        }
    }

    /*** 特殊品种切换  */
    private fun setHasInoculation(isReset: Boolean) {
        // Shows llHasInoculation only when the current breed is in the special-breed list
        // configured for the login user's city; the config map is keyed by the city id as a
        // string. isReset false also checks rbyes, while true leaves the radio group as it is.
        var isContains = false
        val groupMap =
            AppConfigDto.getCitySwitchBreedMap(LocalData.getAppConfig().petBreedIdForbidSpecialMapping)
        /*** 按当前用户所在的城市取出特殊品种  */
        val breedMap = groupMap["" + LocalData.getLoginUser().cityId]
        if (breedMap != null) {
            for (dto in breedMap) breed.let {
                if (it == dto.id) isContains = true
            }
        }
        if (isContains) {
            /* 特殊犬的时候显示免疫证选择  */
            binding.llHasInoculation.visibility = View.VISIBLE
            if (!isReset) binding.rgInoculation.check(R.id.rbyes)
        } else binding.llHasInoculation.visibility = View.GONE
    }

    /**
     * Checks the fields in order and stops at the first failure with a toast: nickname, breed,
     * colour, sex, age, then the immunity section when shown, then the three pet photos. Values
     * are written into `model` as each check passes, so a failed submit still leaves the earlier
     * fields updated.
     */
    private fun submit() {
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
        // For breed 121 the breed label text is kept as breedOther; every other breed clears it.
        if (121 == breed) {
            model.petSaveModel.breedOther = binding.tvPetBleed.text.trim().toString()
        } else {
            model.petSaveModel.breedOther = ""
        }

        //毛色(其他)
        if (model.petSaveModel.color == 0) {
            ToastUtils.toast("请选择毛色")
            return
        }
        // For colour 9, the colour label text is saved as colorOther.
        if (model.petSaveModel.color != null && model.petSaveModel.color == 9) {
            model.petSaveModel.colorOther = binding.tvPetColor.text
        }

        //性别
        if (model.petSaveModel.sex == 0) {
            ToastUtils.toast("请选择宠物性别")
            return
        }
        if (binding.tvPetBirth.text.isEmpty()) {
            ToastUtils.toast("请选择年龄")
            return
        }
        // birthday is recomputed from the selected age bucket rather than kept from the server
        // value.
        model.petSaveModel.birthday =
            AgeUtil.getBirthDay(model.petSaveModel.selectPetAge).toString() + ""
        // Applies only to special breeds: an answer is required, it must be yes, and at least one
        // immunity photo must be present.
        if (binding.llHasInoculation.visibility == View.VISIBLE) {
            if (!(binding.rbyes.isChecked || binding.rbno.isChecked)) {
                ToastUtils.toast("请选择是否已进行免疫接种")
                return
            }
            if (binding.rgInoculation.checkedRadioButtonId != binding.rbyes.id) {
                ToastUtils.toast("该品种犬只在2020年3月1日前未进行免疫接种，无法办理养犬许可证")
                return
            }
            if (binding.liuMyz.imgsDatas.isEmpty() ) {
                ToastUtils.toast("请上传免疫证照片")
                return
            }
        }
        // Rebuilds photoQuarantine as the widget's image ids joined with ":::", so ids x, y, z
        // give "x:::y:::z", the same format putModelForOnline splits. Null entries are skipped.
        model.petSaveModel.photoQuarantine = ""
        val imgsDatas = binding.liuMyz.imgsDatas
        imgsDatas?.let { it ->
            for ((index, dto) in it.withIndex()) {
                dto?.let {
                    if (index != 0) {
                        model.petSaveModel.photoQuarantine += ":::" + it.id
                    } else {
                        model.petSaveModel.photoQuarantine += it.id
                    }
                }
            }
        }

        // Refreshes myzImageMap from the widget, so the draft saved to LocalData below keeps the
        // current immunity photos.
        model.myzImageMap.clear()
        binding.liuMyz.imgsDatas?.let {
            for (img in it) img?.let {dto-> model.myzImageMap.add(dto) }
        }
        // quarantineNo is sent as shown in etMyzNum.
        model.petSaveModel.quarantineNo = binding.etMyzNum.text
        // Fewer than three slots fails. Each of slots 0, 1 and 2 must also have an id or a full
        // path, and its values go to the left, front and right photo fields.
        val petImgsDatas = binding.lfiuPetPhoto.imgsDatas
        if (petImgsDatas == null || petImgsDatas.size < 3) {
            ToastUtils.toast("请上传宠物照片")
            return
        }
        binding.lfiuPetPhoto.imgsDatas?.let { itt ->
            for ((index, img) in itt.withIndex()) {

                img?.let { it ->
                    if (index == 0) {
                        // These let blocks are inline, so return here leaves submit itself and
                        // nothing is sent.
                        if (it.id == null && it.fullPath == null) {
                            ToastUtils.toast("请上传宠物照片")
                            return
                        }
                        model.petSaveModel.photoLeft = it.id
                        model.petSaveModel.photoLeftFull = it.fullPath
                    }
                    if (index == 1) {
                        if (it.id == null && it.fullPath == null) {
                            ToastUtils.toast("请上传宠物照片")
                            return
                        }
                        model.petSaveModel.photoFront = it.id
                        model.petSaveModel.photoFrontFull = it.fullPath
                    }
                    if (index == 2) {
                        if (it.id == null && it.fullPath == null) {
                            ToastUtils.toast("请上传宠物照片")
                            return
                        }
                        model.petSaveModel.photoRight = it.id
                        model.petSaveModel.photoRightFull = it.fullPath
                    }
                }
            }
        }


        // The draft is saved first, then deep-copied through JSON. The clearing below therefore
        // changes only the outgoing copy and never `model`.
        LocalData.setRegisterSubmitModel(model)
        val newModel = Gson().fromJson(
            Gson().toJson(model),
            RegisterSubmitModel::class.java
        )
        // Image maps are stripped from the request copy: the company maps for a unit,
        // addressImageMap otherwise. The immunity map is cleared in both cases.
        if (isUnit) {
            newModel.companyCertificateMap.clear() //营业执照
            newModel.companySystemMap.clear() // 安全管理制度
            newModel.companyLegalPersonCardedMap.clear() // 法人身份证（双面）照片
            newModel.companyPremisesProofMap.clear() // 场所证明
        } else newModel.addressImageMap.clear() // 场所证明

        newModel.myzImageMap.clear() //免疫证照片（可多张）

        // Status 3 first fetches the owner registration, to fill the address and police station
        // ids, and then sends only pet data. Any other status sends the copy through
        // registerSubmit.
        if (ownerAuthStatus == 3) {
            //提交编辑
            getOwnerRegisterData()
        } else {
            //单一修改宠物信息
            submitByFirst(newModel)
        }
    }

    /**
     * Takes a fresh JSON copy of `model`, which by now carries the ids set in
     * getOwnerRegisterData. It blanks purpose, aggressive and addressId on petSaveModel, then
     * sends only petSaveModel and petRegisterModel inside a RegisterSubmitCloneModel.
     */
    private fun submitPetRigster() {
        val newModel = Gson().fromJson(
            Gson().toJson(model),
            RegisterSubmitModel::class.java
        )
        newModel.addressImageMap.clear() // 场所证明
        newModel.myzImageMap.clear() //免疫证照片（可多张）
        newModel.petSaveModel.purpose = null
        newModel.petSaveModel.aggressive = null
        newModel.petSaveModel.addressId = null
        // This local model shadows the field for the rest of the method.
        val model = RegisterSubmitCloneModel()
        model.petSaveModel = newModel.petSaveModel
        model.petRegisterModel = newModel.petRegisterModel
        RestUtil.getPolicePointApi(this).registerPetSubmit(
            model,
            object : RestCallback<String?>() {
                // Same cleanup as modifySuccess (cleared draft, event, finish), but without the
                // success toast.
                override fun success(t: String?) {
                    //提交成功 清空缓存
                    LocalData.setRegisterSubmitModel(null)
                    EventBus.getDefault().post(ModifyPetInfoSuccessEvent())
                    finish()
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg ?: "")
                }
            })
    }

    /**
     * Wires the pickers, the image upload callbacks and the submit button. Each picker registers
     * its result handler through ChooseDialogHelper.getResult right after opening singleChoose,
     * and stores a 1-based index into `model`.
     */
    private fun initListener() {
        binding.tvPetColor.setOnClickListener {
            // The picker index i is stored as colour i + 1, so colour ids follow the order of
            // colorList's entries.
            val colorList = PetStrUtils.getInstances().colorList
            val list = ArrayList<String>()
            val valueList = arrayListOf<Int>()
            colorList.forEach { (i, s) ->
                valueList.add(i)
                list.add(s)
            }
            if (list.size <= 0) {
                ToastUtils.toast("暂无宠物毛色")
            } else {
                ChooseDialogHelper.getInstances().singleChoose(model.petSaveModel.color ?: 0, this, list)
                ChooseDialogHelper.getInstances().getResult { string, i ->
                    if ("其他" == string) {
                        if (otherColorDialog == null) otherColorDialog =
                            PetOtherColorDialog(this).apply {
                                setOnSelectListener(object : PetOtherColorDialog.OnSelectListener {
                                    override fun onConfirm(colorStr: String) {
                                        binding.tvPetColor.text = colorStr
                                        model.petSaveModel.color = i + 1
                                        model.petSaveModel.colorOther = colorStr
                                    }
                                })
                            }
                        otherColorDialog?.let { it.show() }
                    } else {
                        binding.tvPetColor.text = string
                        model.petSaveModel.color = i + 1
                        model.petSaveModel.colorOther = ""
                    }
                }
            }
        }
        binding.tvPetBleed.setOnClickListener {
            // The chosen breed comes back in onActivityResult with request and result code 1002.
            ZCBRouter.toSelectBreedUIForResult(
                this
            )
        }
        binding.tvPetBirth.setOnClickListener {
            val ageMap = PetStrUtils.getInstances().ageMap
            val list = ArrayList<String>()
            val valueList = arrayListOf<Float>()
            ageMap.forEach { (i, s) ->
                valueList.add(i)
                list.add(s)
            }
            // The age picker always opens with index 0 selected. The chosen index maps through
            // valueList to the matching ageMap key.
            ChooseDialogHelper.getInstances().singleChoose(0, this, list)
            ChooseDialogHelper.getInstances().getResult { string, i ->
                model.petSaveModel.selectPetAge = valueList[i]
                binding.tvPetBirth.text = string
            }
        }
        binding.tvPetSex.setOnClickListener {
            ChooseDialogHelper.getInstances().singleChoose(
                (model.petSaveModel.sex ?: 1),
                this, PetStrUtils.getInstances().petSexList
            )
            ChooseDialogHelper.getInstances().getResult { s, i ->
                binding.tvPetSex.text = s
                model.petSaveModel.sex = 1 + i
            }
        }
        binding.llPetNature.setOnClickListener {
            ChooseDialogHelper.getInstances().singleChoose(
                (model.petSaveModel.purpose  ?: 0)
                , this, PetStrUtils.getInstances().petXzList
            )
            ChooseDialogHelper.getInstances().getResult { s, i ->
                binding.tvPetNature.text = s
                // purpose is stored 1-based, matching petXzList position + 1.
                model.petSaveModel.purpose = 1 + i
            }
        }

        // Each upload is tagged with a request code: 101 for immunity photos, and 102, 103, 104
        // for the three fixed pet photos. putImageMethod passes the code back with the result.
        binding.liuMyz.setImageUploadListener(101, object :
            LableImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, code: Int) {
                if (buf != null) putImageMethod(buf, code)
            }

            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }
        })
        binding.lfiuPetPhoto.setImageUploadListener(
            102, 103, 104,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, code: Int) {
                    if (buf != null) putImageMethod(buf, code)
                }

                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }
            })

        // Stays disabled until the pet list request succeeds.
        binding.btOne.isEnabled = false
        binding.btOne.clickWithTrigger {
            submit()
        }
    }

    private fun changeImmunityShow(b: Boolean) {
        binding.llImmunityCertContent.visibility = if (b) View.GONE else View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.liuMyz.onActivityResult(requestCode, resultCode, data)
        binding.lfiuPetPhoto.onActivityResult(requestCode, resultCode, data)
        // Both image widgets see every result first. Request and result code 1002 carry the chosen
        // breed id and name, and setHasInoculation(true) updates the immunity section without
        // checking rbyes.
        if (1002 == requestCode && 1002 == resultCode) {
            breed = data?.getIntExtra("select_pet_breed", 0) ?: 0
            isForbit = getPetForbit(breed)
            model.petSaveModel.breed = breed
            binding.tvPetBleed.text = (data?.getStringExtra("select_pet_breed_name") ?: null) ?: ""
            setHasInoculation(true)
        }
    }

    /**
     * Encodes the compressed image as Base64 without line breaks and uploads it as jpeg. The
     * returned PutImageDto goes, with the original request code, to both widgets.
     */
    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        val base64 = Base64.encodeToString(
            bitmapByte,
            Base64.NO_WRAP
        )
        val model = PutImageModel()
        model.fileBase64 = base64
        model.suffix = "jpeg"
        RestUtil.getPolicePointApi(this).uploadImg(
            model,
            object : RestCallback<PutImageDto?>() {
                override fun success(t: PutImageDto?) {
                    binding.liuMyz.onUploadSuccess(t, code)
                    binding.lfiuPetPhoto.onUploadSuccess(t, code)
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg ?: "")
                    super.error(code, errorMsg)
                }
            })
    }

    //单一修改宠物信息
    private fun submitByFirst(m: RegisterSubmitModel?) {
        // Nulls owner sex, pet purpose and aggressive on the copy before sending. Success runs
        // modifySuccess; failure toasts the message.
        m?.petOwnerRegisterModel?.sex = null
        m?.petSaveModel?.purpose = null
        m?.petSaveModel?.aggressive = null
        RestUtil.getPolicePointApi(this).registerSubmit(
            m, object : RestCallback<String>() {
                override fun success(dto: String?) {
                    modifySuccess()
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg ?: "")
                }
            })
    }

    private fun modifySuccess() {
        ToastUtils.toast("提交成功")
        LocalData.setRegisterSubmitModel(null)
        EventBus.getDefault().post(ModifyPetInfoSuccessEvent())
        finish()
    }

    //提交编辑
    private fun getOwnerRegisterData() {
        // Requests the owner registration for the login user's city. On success it copies
        // communityId and policeStationId into model.petRegisterModel and then calls
        // submitPetRigster; a null response sends nothing.
        val model = AuthInfoModel()
        model.openCityId = LocalData.getLoginUser().cityId.toString()
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(
            model, object : RestCallback<SeeAuthInfoDto>() {
                override fun error(code: String, errorMsg: String) {
                    ToastUtils.toast(errorMsg)
                }

                override fun success(seeAuthInfoDto: SeeAuthInfoDto?) {
                    seeAuthInfoDto?.let {
                        // Qualified with the activity name because the local `model` in this
                        // method is the AuthInfoModel.
                        this@HNCertModifPetInfoActivity.model.petRegisterModel.addressId = it.communityId
                        this@HNCertModifPetInfoActivity.model.petRegisterModel.policeStationId = it.policeStationId
                        submitPetRigster()
                    }
                }
            })
    }


}
