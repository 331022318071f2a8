/*
 * An Android screen for editing an already registered pet's certification data, shown as one step
 * of a two-step progress. On load it fetches the user's pet list, picks the entry matching petNo
 * or else the first, and loads that pet's details into the RegisterSubmitModel kept in LocalData
 * before copying them into the form views. Pickers, the breed-selection result and three image
 * upload widgets write back into that same model; each image is uploaded as Base64 and the
 * response is handed to all three widgets together with its request code. On submit the form is
 * validated field by field, the model is saved locally, and either the whole model is sent or,
 * when ownerAuthStatus is 3, the owner's community and police station are fetched first and only
 * the pet parts are sent. A successful send clears the saved model, posts
 * ModifyPetInfoSuccessEvent and closes the screen.
 */
package com.velvivio.zcbproject.jinanregister.ui

import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.velvivio.lbpet.base.config.StandardPetType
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
import com.velvivio.zcbproject.jinanregister.databinding.JinanActivityCertModifPetLayoutBinding
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.widgets.dialog.PetOtherColorDialog

import de.greenrobot.event.EventBus

class JinanCertModifPetInfoActivity :JinanCertStepBaseActivity(){

    // Filled from the intent extra "status" by the ARouter syringe
    @JvmField
    var ownerAuthStatus = 0


    /**
     * Pet to preselect in getPetList; when it is null or matches no entry, the first pet in the
     * list is used.
     */
    @JvmField
    var petNo: String? = null

    /**
     * Set from the boolean extra KEY_IS_UNIT, default false.
     */
    @JvmField
    var isUnit = false

    /**
     * With getCurrentPoint and getTips, which carries two labels separated by a bar, this
     * describes a two-step progress with this screen at point 1.
     */
    override fun getStepCount(): Int {
        return 2
    }

    override fun getCurrentPoint(): Int {
        return 1
    }


    private lateinit var binding: JinanActivityCertModifPetLayoutBinding

    /**
     * Read once when the activity is constructed; loaders, pickers and submit all mutate this one
     * instance. It is written back to LocalData in submit and reset to null after a successful
     * send.
     */
    private val model: RegisterSubmitModel = LocalData.getRegisterSubmitModel()


    override fun initView() {
        super.initView()

        // The binding is inflated without a parent and attached to the base layout's flContent
        // container; the parent check keeps addView from failing if the root were already attached
        // somewhere.
        binding = JinanActivityCertModifPetLayoutBinding.inflate(layoutInflater)
        val layout = findViewById<FrameLayout>(com.velvivio.zcbproject.jinanregister.R.id.flContent)
        if(binding.root.parent != null){
            (binding.root.parent as ViewGroup).removeView(binding.root)
        }
        layout.addView(binding.root)
        // getPetList and submit read petNo and ownerAuthStatus, so the injection has to happen
        // before they run.
        ARouter.getInstance().inject(this)

        setTitle("宠物认证信息修改")
        val nextButton = this.nextButton
        // The base class's next button becomes the submit button; onNextClick routes its clicks to
        // submit.
        nextButton!!.text = "提交"
        initListener()
        // The purpose field's label comes from the city config; the same label is reused in
        // submit's "please choose" toast.
        binding!!.tvPetNature.setLable(LocalData.getStandardCityConfigDto().certDogTypeFromDto.label)
        binding!!.liuPurposeImages.setDescText(LocalData.getStandardCityConfigDto().cityFormPurposeTxt)
    }

    override fun getTips(): String {
        return "犬主信息|犬只信息"
    }

    override fun onNextClick() {
        submit()
    }

    override fun getConteLayoutId(): Int {
        return com.velvivio.zcbproject.jinanregister.R.layout.jinan_activity_cert_modif_pet_layout
    }

    /**
     * The hint text request and the pet list request are independent and run side by side.
     */
    override fun initData() {
        getDialogHintMsg()
        getPetList()
    }

    /**
     * Loads text type 22 for the quarantine-image dialog. The title, or a default when it is
     * empty, is passed with its content to liuMyz, and a null response sets both to empty. Errors
     * are ignored.
     */
    private fun getDialogHintMsg() {
        val typeModel = CopywritingModel()
        typeModel.openCityId = LocalData.getLoginUser().cityId
        typeModel.type = 22
        RestUtil.getZcbPointApi(this).copywritingInfo(typeModel, object :RestCallback<CopywritingDto?>(){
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

            override fun error(code: String?, errorMsg: String?) {}
        })
    }

    /**
     * Picks the last entry whose petNo equals the injected petNo, else the first entry; for
     * example, with entries A(1), B(2) and C(2) and petNo 2 it picks C. A null or empty list, or a
     * chosen entry without petNo, leaves the form unfilled, and there is no error override here.
     */
    private fun getPetList() {
        RestUtil.getPolicePointApi(this).petList(PetInformationModel(), object :RestCallback<MutableList<PetInformationDto?>?>(){
            override fun success(t: MutableList<PetInformationDto?>?) {
                if (t != null) {
                    if (!t.isEmpty()) {
                        var selectDto =
                            t.lastOrNull { petInformationDto -> petInformationDto!!.petNo == petNo }
                        if (selectDto == null) {
                            selectDto = t.first()
                        }
                        if (selectDto != null) {
                            val selectPetNo = selectDto.petNo
                            if (selectPetNo != null) {
                                model.petSaveModel.petNo = selectDto.petNo
                                getPetInfo(selectPetNo)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Shows the loading indicator for the duration of the request; a null body changes nothing,
     * and errors are shown as a toast.
     */
    private fun getPetInfo(petNo: String) {
        val petModel = PetAuthModel()
        petModel.petNo = petNo
        RestUtil.getPolicePointApi(this).registerPetInfo(petModel, object :RestCallback<PetDto?>(){
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(t: PetDto?) {
                if (t != null) {
                    putModelForOnline(t)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
            }
        })
    }

    /**
     * Breed code that submit validates, kept apart from the model; it is set from the server data,
     * from the cached model and from the breed screen's result.
     */
    private var breed = 0

    /**
     * Copies the server's PetDto into the shared model, giving each "Full" image field the same
     * value as its short form, then renders the model through putModelForCache.
     */
    private fun putModelForOnline(t: PetDto) {
        model.petSaveModel.petNo = t.petNo
        model.petRegisterModel.petNo = t.petNo
        breed = t.breed
        // A breed code missing from the lookup list gives an empty name, which later keeps
        // putModelForCache from showing the breed.
        model.petSaveModel.breedStr = PetStrUtils.getInstances().breedList[breed] ?: ""
        model.petSaveModel.breed = breed
        model.petSaveModel.breedOther = t.breedOther
        model.petSaveModel.photoRightFull = if (t.photoRight == null) "" else t.photoRight
        model.petSaveModel.photoRight = t.photoRight
        model.petSaveModel.photoLeftFull = if (t.photoLeft == null) "" else t.photoLeft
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
        // The birthday timestamp is mapped to an age bucket key; a null birthday is treated as 0,
        // and a missing bucket falls back to 0.5.
        model.petSaveModel.selectPetAge = (AgeUtil.getAgeEntry(
            if (t.birthday == null) 0 else t.birthday.toLong()
        )?.key ?: 0.5F)
        model.petSaveModel.purpose = t.purpose
        model.petSaveModel.sex = t.sex
        // Quarantine images are stored as one string joined by ":::"; for example, "a:::b" becomes
        // two entries whose id and fullPath are both the piece. An empty string leaves myzImageMap
        // as it was.
        if (t.photoQuarantine.isNotEmpty()) {
            val split = t.photoQuarantine.split(":::")
            model.myzImageMap.clear()
            for (s in split) {
                val putImageDto = PutImageDto()
                putImageDto.fullPath = s
                putImageDto.id = s
                model.myzImageMap.add(putImageDto)
            }
        }
        // Purpose 2 loads proof images and purpose 3 loads approval images; any other purpose
        // leaves purposeImgMap untouched.
        if (t.purpose == 2 && t.photoPurposeProof != null) {
            val photoPurposeProof = t.photoPurposeProof
            val purposeImgs = photoPurposeProof?.split(":::")
            model.purposeImgMap.clear()
            purposeImgs?.forEach { s ->
                val dto = PutImageDto()
                dto.fullPath = s
                dto.id = s
                model.purposeImgMap.add(dto)
            }
        }
        if (t.purpose == 3 && t.photoPurposeApproval != null) {
            val photoPurposeApproval = t.photoPurposeApproval
            val purposeImgs = photoPurposeApproval?.split(":::")
            model.purposeImgMap.clear()
            purposeImgs?.forEach { s ->
                val dto = PutImageDto()
                dto.fullPath = s
                dto.id = s
                model.purposeImgMap.add(dto)
            }
        }
        putModelForCache()
    }

    private var otherColorDialog: PetOtherColorDialog? = null


    /**
     * Renders the current model into the form, so it serves both freshly loaded server data and
     * whatever the model already holds.
     */
    private fun putModelForCache() {
        if (model == null) {
            return
        }
        binding!!.etNickname.setText(model.petSaveModel.nickname)

        //品种
        if ((model.petSaveModel.breed?:0) > 0 && model.petSaveModel.breedStr.isNotEmpty()) {
            breed = model.petSaveModel.breed?:0
            if (121 == model.petSaveModel.breed) {
                binding!!.tvPetBleed.setText(model.petSaveModel.breedOther)
            } else {
                binding!!.tvPetBleed.setText(model.petSaveModel.breedStr)
            }
        }

        //免疫证号
        binding!!.etMyzNum.setText(model.petSaveModel.quarantineNo)
        //免疫证图片
        val liuMyzDatas: MutableList<PutImageDto> = ArrayList()
        // The entries are copied into a new list so the widget does not hold the model's own list.
        for (dto in model.myzImageMap) {
            liuMyzDatas.add(dto)
        }
        binding!!.liuMyz.setImgsDatas(liuMyzDatas)

        //正面照片
        val lfiuPetPhotoDatas: MutableList<PutImageDto> = ArrayList()
        // The fixed photo layout always gets exactly one entry; an empty PutImageDto acts as a
        // blank slot, which submit rejects because both its id and fullPath are null.
        if (model.petSaveModel.photoFrontFull.isNotEmpty()) {
            val dto = PutImageDto()
            dto.id = model.petSaveModel.photoFrontFull
            dto.fullPath = model.petSaveModel.photoFrontFull
            lfiuPetPhotoDatas.add(dto)
        } else {
            lfiuPetPhotoDatas.add(PutImageDto())
        }
        binding!!.lfiuPetPhoto.setImgsDatas(lfiuPetPhotoDatas)



        //毛色
        if (model.petSaveModel.color == 9 && !TextUtils.isEmpty(model.petSaveModel.colorOther)) {
            binding!!.tvPetColor.setText(model.petSaveModel.colorOther)
        } else {
            binding!!.tvPetColor.setText(
                PetStrUtils.getInstances().colorList[model.petSaveModel.color]
            )
        }
        // The age label is shown only for a positive bucket key.
        if (model.petSaveModel.selectPetAge > 0) {
            binding!!.tvPetBirth.setText(
                PetStrUtils.getInstances().ageMap[model.petSaveModel.selectPetAge]
            )
        }
        // Sex codes are 1-based, so sex 2 shows petSexList[1].
        if ((model.petSaveModel.sex?:0) > 0) {
            binding!!.tvPetSex.setText(
                PetStrUtils.getInstances().petSexList[(model.petSaveModel.sex?:1) - 1]
            )
        }

        val liuPurposeImgs: MutableList<PutImageDto> = ArrayList()
        for (img in model.purposeImgMap) {
            liuPurposeImgs.add(img)
        }
        binding!!.liuPurposeImages.setImgsDatas(liuPurposeImgs)
        setPurposeUI()
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast. Fields are written
     * into the model as they pass, so a rejected attempt still leaves the earlier fields updated.
     */
    private fun submit() {
        if (binding!!.etNickname.text == null || binding!!.etNickname.text.isEmpty()) {
            ToastUtils.toast("请填写昵称")
            return
        }

        model.petSaveModel.nickname = binding!!.etNickname.text.toString()

        if (breed == 0) {
            ToastUtils.toast("请选择品种")
            return
        }
        model.petSaveModel.breed = breed
        // For code 121 the breed view holds the typed breed name, which is saved as breedOther;
        // other breeds clear it.
        if (121 == breed) {
            model.petSaveModel.breedOther = binding!!.tvPetBleed.text.trim().toString()
        } else {
            model.petSaveModel.breedOther = ""
        }

        if (model.petSaveModel.color == 0) {
            ToastUtils.toast("请选择毛色")
            return
        }
        // For color 9 the custom color text shown in the view is saved as colorOther.
        if (model.petSaveModel.color == 9) {
            model.petSaveModel.colorOther = binding!!.tvPetColor.text
        }

        if (model.petSaveModel.sex == 0) {
            ToastUtils.toast("请选择宠物性别")
            return
        }
        if (binding!!.tvPetBirth.text.isEmpty()) {
            ToastUtils.toast("请选择年龄")
            return
        }

        // The birthday is recomputed from the selected age bucket instead of keeping the server
        // value.
        model.petSaveModel.birthday = "" + AgeUtil.getBirthDay(
            model.petSaveModel.selectPetAge
        )
        if (binding!!.liuMyz.imgsDatas != null && binding!!.liuMyz.imgsDatas
                .isEmpty()
        ) {
            ToastUtils.toast("请上传免疫证照片")
            return
        }
        model.petSaveModel.photoQuarantine = ""

        // Image ids are joined with ":::", the reverse of the split in putModelForOnline; for
        // example, ids x, y and z give "x:::y:::z".
        for ((index, dto) in binding!!.liuMyz.imgsDatas.withIndex()) {
            if (index != 0) {
                model.petSaveModel.photoQuarantine = model.petSaveModel.photoQuarantine + ":::" + dto.id
            } else {
                model.petSaveModel.photoQuarantine =
                    model.petSaveModel.photoQuarantine + dto.id
            }
        }
        // myzImageMap is kept equal to the widget's list so a later render shows the same images.
        model.myzImageMap.clear()
        for (dto in binding!!.liuMyz.imgsDatas) {
            model.myzImageMap.add(dto)
        }

        model.petSaveModel.quarantineNo = binding!!.etMyzNum.text
        if ((binding!!.lfiuPetPhoto.imgsDatas?.size?:0) < 1) {
            ToastUtils.toast("请上传宠物照片")
            return
        }
        // Only the first slot of the fixed photo layout is read; it supplies both photoFront and
        // photoFrontFull.
        for ((index, dto) in binding!!.lfiuPetPhoto.imgsDatas.orEmpty().withIndex()) {
            if (0 == index) {
                if (dto.id == null && dto.fullPath == null) {
                    ToastUtils.toast("请上传宠物照片")
                    return
                } else {
                    model.petSaveModel.photoFront = dto.id
                    model.petSaveModel.photoFrontFull = dto.fullPath
                }
            }
        }
        // A purpose of 0 or null is rejected; purposes above 1 also require at least one proof
        // image.
        if ((model.petSaveModel.purpose?:0) == 0) {
            ToastUtils.toast("请选择" + LocalData.getStandardCityConfigDto().certDogTypeFromDto.label)
            return
        }
        if ((model.petSaveModel.purpose?:0) > 1) {
            if (binding!!.liuPurposeImages.imgsDatas.size == 0) {
                ToastUtils.toast("请上传犬只类型证明材料")
                return
            }
            model.petRegisterModel.photoPurposeApproval = ""
            model.petRegisterModel.photoPurposeProof = ""
            model.purposeImgMap.clear()
            // Only entries with a fullPath are kept. Their ids are joined with ":::" into
            // photoPurposeProof for purpose 2 or photoPurposeApproval for purpose 3, while the
            // other field stays empty.
            for ((index, dto) in binding!!.liuPurposeImages.imgsDatas.withIndex()) {
                if (dto.fullPath != null) {
                    model.purposeImgMap.add(dto)
                    if (index != 0) {
                        if (model.petSaveModel.purpose == 3) {
                            model.petRegisterModel.photoPurposeApproval =
                                model.petRegisterModel.photoPurposeApproval + ":::" + dto.id
                        } else if (model.petSaveModel.purpose == 2) {
                            model.petRegisterModel.photoPurposeProof =
                                model.petRegisterModel.photoPurposeProof + ":::" + dto.id
                        }
                    } else {
                        if (model.petSaveModel.purpose == 3) {
                            model.petRegisterModel.photoPurposeApproval =
                                model.petRegisterModel.photoPurposeApproval + dto.id
                        } else if (model.petSaveModel.purpose == 2) {
                            model.petRegisterModel.photoPurposeProof =
                                model.petRegisterModel.photoPurposeProof + dto.id
                        }
                    }
                }
            }
        }
        // The model is saved before sending. The Gson round trip makes a separate deep copy, so
        // clearing the copy's image maps leaves the model's maps intact.
        LocalData.setRegisterSubmitModel(model)
        val newModel =
            Gson().fromJson(Gson().toJson(model), RegisterSubmitModel::class.java)
        newModel.addressImageMap.clear()
        newModel.myzImageMap.clear()
        // Status 3 takes the path that fetches the owner data and sends only the pet parts; every
        // other status sends the copy built above.
        if (ownerAuthStatus == 3) {
            getOwnerRegisterData()
        } else {
            submitByFirst(newModel)
        }
    }

    /**
     * Builds a new deep copy of the model, which by now holds addressId and policeStationId from
     * getOwnerRegisterData. It nulls aggressive, the pet's addressId and the owner's sex, and
     * sends only petSaveModel and petRegisterModel. On success it clears the saved model, posts
     * the event and closes the screen, without the toast that modifySuccess shows.
     */
    private fun submitPetRigster() {
        val newModel =
            Gson().fromJson(Gson().toJson(model), RegisterSubmitModel::class.java)
        newModel.addressImageMap.clear()
        newModel.myzImageMap.clear()

        newModel.petSaveModel.aggressive = null
        newModel.petSaveModel.addressId = null
        newModel.petOwnerRegisterModel.sex = null

        val clone = RegisterSubmitCloneModel()
        clone.petSaveModel = newModel.petSaveModel
        clone.petRegisterModel = newModel.petRegisterModel
        RestUtil.getPolicePointApi(this).registerPetSubmit(clone, object :RestCallback<String?>(){
            override fun success(t: String?) {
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
     * Wires the pickers, the breed screen launch and the three upload widgets to the shared model.
     */
    private fun initListener() {
        // Parallel label and key lists are built from colorList in its iteration order, and an
        // empty map ends the click with a toast.
        binding!!.tvPetColor.setOnClickListener { v: View ->
            val colorMap = PetStrUtils.getInstances().colorList
            val colorStr: MutableList<String> = ArrayList()
            val colorKey: MutableList<Int> = ArrayList()
            for ((key, value) in colorMap) {
                colorKey.add(key)
                colorStr.add(value)
            }
            if (colorStr.size <= 0) {
                ToastUtils.toast("暂无宠物毛色")
                return@setOnClickListener
            }
            ChooseDialogHelper.getInstances().singleChoose(
                model.petSaveModel.color?:0,
                this,
                colorStr
            )
            // The stored color code is the picked position plus 1, not the map key.
            ChooseDialogHelper.getInstances()
                .getResult { item: String?, idx: Int ->
                    if ("其他" == item) {
                        // The custom color dialog is created on first use and reused afterwards;
                        // its confirm callback writes the color code and the custom text.
                        if (otherColorDialog == null) {
                            otherColorDialog = PetOtherColorDialog(this)
                            otherColorDialog!!.setOnSelectListener(object :
                                PetOtherColorDialog.OnSelectListener {
                                override fun onConfirm(colorStr: String) {
                                    binding!!.tvPetColor.setText(colorStr)
                                    model.petSaveModel.color = idx + 1
                                    model.petSaveModel.colorOther = colorStr
                                }
                            })
                        }
                        if (otherColorDialog != null) {
                            otherColorDialog!!.show()
                        }
                    } else {
                        binding!!.tvPetColor.setText(item)
                        model.petSaveModel.color = idx + 1
                        model.petSaveModel.colorOther = ""
                    }
                }
        }
        // The breed screen's answer comes back through onActivityResult with request code 1002.
        binding!!.tvPetBleed.setOnClickListener { v: View? -> ZCBRouter.toSelectBreedUIForResult(this) }
        // The picked position indexes ageFloat, so the chosen label's map key becomes
        // selectPetAge, for example the key of the third entry for position 2. The dialog always
        // opens preselected at position 0.
        binding!!.tvPetBirth.setOnClickListener { v: View ->
            val ageMap = PetStrUtils.getInstances().ageMap
            val ageStr: MutableList<String> = ArrayList()
            val ageFloat: MutableList<Float> = ArrayList()
            for ((key, value) in ageMap) {
                ageFloat.add(key)
                ageStr.add(value)
            }
            ChooseDialogHelper.getInstances().singleChoose(
                0,
                this,
                ageStr
            )
            ChooseDialogHelper.getInstances()
                .getResult { item: String?, index: Int ->
                    model.petSaveModel.selectPetAge = ageFloat[index]
                    binding!!.tvPetBirth.setText(item)
                }
        }

        // Position plus 1 is stored, which matches the sex minus 1 lookup in putModelForCache.
        binding!!.tvPetSex.setOnClickListener { v: View ->
            ChooseDialogHelper.getInstances().singleChoose(
                model.petSaveModel.sex ?:1,
                this,
                PetStrUtils.getInstances().petSexList
            )
            ChooseDialogHelper.getInstances()
                .getResult { item: String?, idx: Int ->
                    binding!!.tvPetSex.setText(item)
                    model.petSaveModel.sex = idx + 1
                }
        }
        // StandardPetType.findType turns the picked label back into a purpose code, and
        // setPurposeUI then refreshes the dependent views.
        binding!!.tvPetNature.setOnClickListener { v ->
            ChooseDialogHelper.getInstances().singleChoose(
                model.petSaveModel.purpose?:0,
                this,
                StandardPetType.getTypeList()
            )
            ChooseDialogHelper.getInstances().getResult { item: String?, idx: Int ->
                binding!!.tvPetNature.setText(item)
                model.petSaveModel.purpose = StandardPetType.findType(item!!)
                setPurposeUI()
            }
        }

        // Each widget registers its own request codes (101, then 102 to 104, then 108). Compressed
        // bytes go to putImageMethod together with the code, and the loading indicator covers the
        // compression.
        binding!!.liuMyz.setImageUploadListener(101,
            object : LableImageUploadLayout.ImageUploadListener {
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

        binding!!.lfiuPetPhoto.setImageUploadListener(102, 103, 104, object :
            LableFixedImageUploadLayout.ImageUploadListener {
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
        binding!!.liuPurposeImages.setImageUploadListener(108,
            object : LableImageUploadLayout.ImageUploadListener {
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
    }

    /**
     * A null purpose is treated as 1. Purposes 0 and 1 hide the proof section; 2 shows it with
     * Txt3 and 3 shows it with Txt2. Any other value leaves the section and its description as
     * they were.
     */
    private fun setPurposeUI() {
        binding!!.tvPetNature.text =
            StandardPetType.findValue(model.petSaveModel.purpose?:1)
        when (model.petSaveModel.purpose?:1) {
            0, 1 -> {
                binding!!.llPurposeZm.visibility = View.GONE
                binding!!.tvPurposeDesc.text =
                    LocalData.getStandardCityConfigDto().cityFormPurposeImsTxt1
            }
            2 -> {
                binding!!.llPurposeZm.visibility = View.VISIBLE
                binding!!.tvPurposeDesc.text =
                    LocalData.getStandardCityConfigDto().cityFormPurposeImsTxt3
            }
            3 -> {
                binding!!.llPurposeZm.visibility = View.VISIBLE
                binding!!.tvPurposeDesc.text =
                    LocalData.getStandardCityConfigDto().cityFormPurposeImsTxt2
            }
        }
    }

    /**
     * Each result is also forwarded to all three upload widgets, along with its request and result
     * codes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding!!.liuMyz.onActivityResult(requestCode, resultCode, data)
        binding!!.lfiuPetPhoto.onActivityResult(requestCode, resultCode, data)
        binding!!.liuPurposeImages.onActivityResult(requestCode, resultCode, data)
        // Result of the breed selection screen
        if (1002 == requestCode && 1002 == resultCode) {
            // This runs only when a breed was picked (resultCode 1002);
            // otherwise the current breed is kept.
            breed = data?.getIntExtra("select_pet_breed", 0) ?: 0
            // The model is updated together with the field, so a later render and submit see the
            // same breed.
            model.petSaveModel!!.breed = breed
            binding!!.tvPetBleed.text =
                data?.getStringExtra("select_pet_breed_name") ?: ""
        }
    }

    /**
     * The bytes are encoded as single-line Base64 (NO_WRAP) with the suffix "jpeg". The response
     * goes to all three widgets along with the code that came from the widget's listener.
     */
    private fun putImageMethod(bitmapByte: ByteArray, code:Int) {
        val imgStr = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val putImageModel = PutImageModel()
        putImageModel.fileBase64 = imgStr
        putImageModel.suffix = "jpeg"
        RestUtil.getPolicePointApi(this).uploadImg(putImageModel, object :RestCallback<PutImageDto?>(){
            override fun success(t: PutImageDto?) {
                binding!!.liuMyz.onUploadSuccess(t, code)
                binding!!.lfiuPetPhoto.onUploadSuccess(t, code)
                binding!!.liuPurposeImages.onUploadSuccess(t, code)
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg?:"")
                super.error(code, errorMsg)
            }
        })
    }


    /**
     * Nulls the owner's sex and the pet's aggressive flag on the copy, then sends the whole
     * registration; success goes on to modifySuccess.
     */
    private fun submitByFirst(m: RegisterSubmitModel?) {
        m?.petOwnerRegisterModel?.sex = null
        m?.petSaveModel?.aggressive = null
        m?.petOwnerRegisterModel?.sex = null
        RestUtil.getPolicePointApi(this).registerSubmit(m, object :RestCallback<String?>(){
            override fun success(t: String?) {
                modifySuccess()
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
            }
        })
    }


    /**
     * Clears the locally saved model so a later visit starts from fresh data, notifies subscribers
     * and closes the screen.
     */
    private fun modifySuccess() {
        ToastUtils.toast("提交成功")
        LocalData.setRegisterSubmitModel(null)
        EventBus.getDefault().post(ModifyPetInfoSuccessEvent())
        finish()
    }

    /**
     * The local `model` shadows the field, so the field is reached through the labelled this. The
     * community id becomes petRegisterModel.addressId before submitPetRigster runs. A null
     * response ends the flow silently.
     */
    private fun getOwnerRegisterData() {
        val model = AuthInfoModel()
        model.openCityId = "" + LocalData.getLoginUser().cityId
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(model, object :RestCallback<SeeAuthInfoDto?>(){
            override fun error(code: String, errorMsg: String) {
                ToastUtils.toast(errorMsg)
            }

            override fun success(seeAuthInfoDto: SeeAuthInfoDto?) {
                if (seeAuthInfoDto != null) {
                    this@JinanCertModifPetInfoActivity.model.petRegisterModel.addressId =
                        seeAuthInfoDto.communityId
                    this@JinanCertModifPetInfoActivity.model.petRegisterModel.policeStationId =
                        seeAuthInfoDto.policeStationId
                    submitPetRigster()
                }
            }
        })
    }
}
