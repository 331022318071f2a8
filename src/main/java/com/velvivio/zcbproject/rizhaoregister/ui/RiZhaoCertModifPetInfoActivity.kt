/*
 * Lets the user edit one pet's registration details and resubmit them. initData fetches hint text
 * for the quarantine-photo widget and the user's pet list. The pet matching the routed petNo, or
 * else the first pet, is loaded, copied into the shared RegisterSubmitModel taken from LocalData,
 * and then pushed into the form views. Pickers, image uploads, the breed screen result and the
 * immunity-point EventBus event all write back into that same model. submit validates the form,
 * saves the model locally and sends a Gson copy through one of two endpoints chosen by
 * ownerAuthStatus; on success the draft is cleared, a ModifyPetInfoSuccessEvent is posted and the
 * screen finishes.
 */
package com.velvivio.zcbproject.rizhaoregister.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.widget.Toast

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.PetAgeChoiceBean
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
import com.velvivio.lbpet.base.router.rizhao.RiZhaoRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.lbpet.base.widgets.itemview.ChoicePetAgePopWindow
import com.velvivio.zcbproject.rizhaoregister.R
import com.velvivio.zcbproject.rizhaoregister.databinding.RizhaoActivityCertModifPetLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.widgets.dialog.PetOtherColorDialog

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class RiZhaoCertModifPetInfoActivity : CommBaseActivity() {
    lateinit var binding: RizhaoActivityCertModifPetLayoutBinding

    private var descriptionDto: DescriptionDto? = null//免疫点
    /**
     * Filled by ARouter from the status extra; the value 3 makes submit fetch owner data first and
     * send through registerPetSubmit instead of registerSubmit.
     */
    @JvmField
    var ownerAuthStatus: Int = 0  //状态
    /**
     * Filled from the petNo extra; getPetList uses it to choose which of the user's pets to load.
     */
    @JvmField
    var petNo: String? = null

    /**
     * Breed code kept apart from the model, set from the loaded pet or from the breed screen
     * result; 0 means none chosen and blocks submit.
     */
    private var breed: Int = 0

    override fun getBindingView(): View {
        binding = RizhaoActivityCertModifPetLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.rizhao_activity_cert_modif_pet_layout
    }

    override fun initView() {
        // Injection comes first so petNo and ownerAuthStatus are set before any request reads
        // them; registering lets onDataSynEvent receive the chosen immunity point.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)

        binding.titbar.setTitle("宠物认证信息修改")
        initListener()
    }

    override fun initData() {
        getDialogHintMsg()
        getPetList()
    }

    /**
     * Shared draft read from LocalData when the activity is constructed; every loader, picker and
     * event handler writes into it, and submit stores it back.
     */
    private val model = LocalData.getRegisterSubmitModel()
    private fun getDialogHintMsg() {
        val m = CopywritingModel()
        m.openCityId = LocalData.getLoginUser().cityId
        // Asks the copywriting endpoint for type 22 in the user's city; the result becomes the
        // hint dialog text of the quarantine-photo widget.
        m.type = 22
        RestUtil.getZcbPointApi(this).copywritingInfo(m, object : RestCallback<CopywritingDto>() {
            override fun error(code: String?, errorMsg: String?) {}
            override fun success(dto: CopywritingDto?) {
                if (dto != null) {
                    val title = dto.title
                    // A blank title is replaced by a fixed default before it is shown.
                    if (title.length == 0) {
                        dto.title = "免疫证提示"
                    }
                    binding.liuMyz.setDialogMsg(dto.title, dto.content, 1)
                } else {
                    // With no data the dialog still gets set, with empty title and content.
                    binding.liuMyz.setDialogMsg("", "", 1)
                }
            }
        })
    }

    private fun getPetList() {
        // Loads all of the user's pets with an empty request model; errors are not handled here,
        // so the form simply stays empty.
        RestUtil.getPolicePointApi(this).petList(PetInformationModel(),
            object : RestCallback<List<PetInformationDto>>() {
                override fun success(data: List<PetInformationDto>?) {
                    data?.let {
                        if (it.isNotEmpty()) {
                            // 取最后一个匹配的宠物，没有则取第一个
                            val dto = it.filter { item ->
                                item.petNo == petNo
                            }.lastOrNull() ?: it.first()
                            // A chosen pet without a petNo is skipped, so nothing is loaded.
                            // Example: routed petNo B with pets A, B loads B; routed petNo C loads
                            // A.
                            dto.petNo?.let { no ->
                                model.petSaveModel.petNo = dto.petNo
                                getPetInfo(no)
                            }
                        }
                    }
                }
            })
    }

    private fun getPetInfo(petNo: String) {
        // Fetches full details for one pet; loading shows between start and stop, and only a
        // non-null result reaches putModelForOnline.
        RestUtil.getPolicePointApi(this).registerPetInfo(PetAuthModel().apply {
            this.petNo = petNo
        }, object : RestCallback<PetDto>() {
            override fun error(code: String?, msg: String?) {
                ToastUtils.toast(msg ?: "")
            }

            override fun success(authInfoDto: PetDto?) {
                authInfoDto?.let {
                    //宠物信息
                    putModelForOnline(it)
                }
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
     * Copies the server pet record into the shared model. Each photo's short and Full fields get
     * the same path here; submit later fills them separately from the widget's id and fullPath.
     */
    private fun putModelForOnline(authInfoDto: PetDto) {
        model.petSaveModel.petNo = authInfoDto.petNo
        model.petRegisterModel.petNo = authInfoDto.petNo
        breed = authInfoDto.breed
        // The breed name comes from the local breed map; an unknown code gives an empty string,
        // which stops putModelForCache from showing the breed.
        model.petSaveModel.breedStr = PetStrUtils.getInstances().breedList[breed] ?: ""
        model.petSaveModel.breed = breed
        model.petSaveModel.breedOther = authInfoDto.breedOther

        model.petSaveModel.photoRightFull = authInfoDto.photoRight
        model.petSaveModel.photoRight = authInfoDto.photoRight
        model.petSaveModel.photoLeftFull = authInfoDto.photoLeft
        model.petSaveModel.photoLeft = authInfoDto.photoLeft
        model.petSaveModel.photoFrontFull = authInfoDto.photoFront
        model.petSaveModel.photoFront = authInfoDto.photoFront
        model.petSaveModel.photoQuarantineFull = authInfoDto.photoQuarantine
        model.petSaveModel.photoQuarantine = authInfoDto.photoQuarantine
        model.petSaveModel.quarantineNo = authInfoDto.quarantineNo
        model.petSaveModel.nickname = authInfoDto.nickname
        model.petSaveModel.color = authInfoDto.color
        model.petSaveModel.colorOther = authInfoDto.colorOther
        model.petSaveModel.birthday = authInfoDto.birthday
        model.petSaveModel.purpose = authInfoDto.purpose
        model.petSaveModel.sex = authInfoDto.sex

        model.petRegisterModel.conveniencePointId =
            authInfoDto.conveniencePointId
        model.petRegisterModel.conveniencePointStr = authInfoDto.conveniencePointName ?: ""
        // When the owner's street info has changed, the stored immunity point is dropped, so
        // submit makes the user pick one again.
        if (model.petOwnerRegisterModel.hasChangeStreetInfo) {
            model.petRegisterModel.conveniencePointId = 0
            model.petRegisterModel.conveniencePointStr = ""
        }

        // The quarantine photo field holds several paths joined by ":::"; each becomes one
        // PutImageDto whose id and fullPath are both that path. Example: "a:::b" gives two
        // entries, a and b. An empty field leaves myzImageMap untouched.
        if (authInfoDto.photoQuarantine.isNotEmpty()) {
            val photoQuarantine = authInfoDto.photoQuarantine.split(":::")
            model.myzImageMap.clear()
            for (s: String in photoQuarantine) {
                val imageDto = PutImageDto()
                imageDto.fullPath = s
                imageDto.id = s
                model.myzImageMap.add(imageDto)
            }
        }
        // The form is refreshed only after the model is fully filled.
        putModelForCache()
    }

    /**
     * Pushes the shared model into the views; apart from resetting breed, petAgeChoiceBean and
     * petbirthdaystamp, it only reads the model.
     */
    private fun putModelForCache() {
        binding.etNickname.setText(model.petSaveModel.nickname)
            //品种
        if ((model.petSaveModel.breed ?: 0) > 0 && model.petSaveModel.breedStr.isNotEmpty()) {
            breed = model.petSaveModel.breed ?: 0
            if (121 == model.petSaveModel.breed) {
                binding.tvPetBleed.setText(model.petSaveModel.breedOther)
            } else {
                binding.tvPetBleed.setText(model.petSaveModel.breedStr)
            }
        }

        binding.etMyzNum.setText(model.petSaveModel.quarantineNo)
        //免疫照片
        val imageList = ArrayList<PutImageDto>()
        // The widget gets a new list rather than myzImageMap itself; submit later rebuilds
        // myzImageMap from what the widget holds.
        for (dto in model.myzImageMap) imageList.add(dto)
        binding.liuMyz.setImgsDatas(imageList)

        //宠物照片
        val dataList = ArrayList<PutImageDto?>()
        // Always three slots in the order left, front, right; a missing photo becomes an empty
        // PutImageDto so the positions stay fixed for submit, which reads index 0, 1 and 2.
        if (model.petSaveModel.photoLeftFull.isNotEmpty()) {
            val imgeDto = PutImageDto()
            imgeDto.id = model.petSaveModel.photoLeftFull
            imgeDto.fullPath = model.petSaveModel.photoLeftFull
            dataList.add(imgeDto)
        } else {
            val imgeDto: PutImageDto? = PutImageDto()
            dataList.add(imgeDto)
        }
        if (model.petSaveModel.photoFrontFull.isNotEmpty()) {
            val imgeDto = PutImageDto()
            imgeDto.id = model.petSaveModel.photoFrontFull
            imgeDto.fullPath = model.petSaveModel.photoFrontFull
            dataList.add(imgeDto)
        } else {
            val imgeDto: PutImageDto? = PutImageDto()
            dataList.add(imgeDto)
        }
        if (model.petSaveModel.photoRightFull.isNotEmpty()) {
            val imgeDto = PutImageDto()
            imgeDto.id = model.petSaveModel.photoRightFull
            imgeDto.fullPath = model.petSaveModel.photoRightFull
            dataList.add(imgeDto)
        } else {
            val imgeDto: PutImageDto? = PutImageDto()
            dataList.add(imgeDto)
        }
        binding.lfiuPetPhoto.setImgsDatas(dataList as List<PutImageDto>)


        // Color 9 with a non-empty colorOther shows the custom text; anything else is looked up in
        // the color map.
        if (model.petSaveModel.color != null && 9 == model.petSaveModel.color && !TextUtils.isEmpty(
                model.petSaveModel.colorOther
            )
        ) {
            binding.tvPetColor.setText(model.petSaveModel.colorOther)
        } else {
            binding.tvPetColor.setText(PetStrUtils.getInstances().colorList[model.petSaveModel.color])
        }
        // An age from selectPetAge is shown first, but a stored birthday below overwrites the
        // label.
        if (model.petSaveModel.selectPetAge > 0) binding.tvPetBirth.setText(
            PetStrUtils.getInstances().ageMap[model.petSaveModel.selectPetAge]
        )
        // The birthday is a timestamp string; it becomes both the age label and petbirthdaystamp,
        // which submit writes back. Without one, petbirthdaystamp is 0.
        if (!model.petSaveModel.birthday.isNullOrEmpty()) {

            petAgeChoiceBean =
                AgeUtil.getNewAgeStr(model.petSaveModel.birthday!!.toLong())
            petbirthdaystamp = model.petSaveModel.birthday!!.toLong()
            binding.tvPetBirth.setText(petAgeChoiceBean.strAge)
        } else {
            petbirthdaystamp = 0
        }

        // Sex is 1-based in the model and 0-based in petSexList, so sex 2 shows entry 1.
        if ((model.petSaveModel.sex ?: 0) > 0) {
            binding.tvPetSex.setText(
                PetStrUtils.getInstances().petSexList[(model.petSaveModel.sex ?: 1) - 1]
            )
        }

        // A null purpose is looked up as 0.
        binding.tvPetNature.setText(PetType.findValue(model.petSaveModel.purpose ?: 0))
        binding.tvImmunityPoint.setText(model.petRegisterModel.conveniencePointStr)
    }


    /**
     * Checks the fields in screen order and stops at the first missing one with a toast. Fields
     * that pass are written into the model as it goes, so an early return can leave the model
     * partly updated.
     */
    private fun submit() {
        if (binding.etNickname.text == null || binding.etNickname.text.length == 0) {
            ToastUtils.toast("请填写昵称")
            return
        } else {
            model.petSaveModel.nickname = binding.etNickname.text.toString()
        }
        // breed is only set from the loaded pet or the breed screen, so 0 means nothing was
        // chosen.
        if (breed == 0) {
            ToastUtils.toast("请选择品种")
            return
        }
        model.petSaveModel.breed = breed
        // For breed 121 the trimmed text on screen is stored as breedOther; any other breed clears
        // it.
        if (121 == breed) {
            model.petSaveModel.breedOther = binding.tvPetBleed.text.trim().toString()
        } else {
            model.petSaveModel.breedOther = ""
        }

        // Color 0 means unset; for color 9 the text shown is kept as colorOther.
        if (0 == model.petSaveModel.color) {
            ToastUtils.toast("请选择毛色")
            return
        } else if (9 == model.petSaveModel.color) {
            model.petSaveModel.colorOther = binding.tvPetColor.text
        }

        if (0 == model.petSaveModel.sex) {
            ToastUtils.toast("请选择宠物性别")
            return
        }

        // The label only checks that an age was picked; the value sent is petbirthdaystamp written
        // as a decimal string.
        if (binding.tvPetBirth.text.length == 0) {
            ToastUtils.toast("请选择年龄")
            return
        } else {
            model.petSaveModel.birthday = "" + petbirthdaystamp
        }

        if (null != binding.liuMyz.imgsDatas && binding.liuMyz.imgsDatas.isEmpty()) {
            ToastUtils.toast("请上传免疫证照片")
            return
        }
        // Rebuilds the joined path from the widget's image ids, with ":::" between entries; ids x,
        // y, z give "x:::y:::z". Null entries add nothing.
        model.petSaveModel.photoQuarantine = ""
        if (null != binding.liuMyz.imgsDatas) for ((index, myzImgeDto) in binding.liuMyz.imgsDatas.withIndex()) {
            if (null != myzImgeDto) {
                if (index != 0) {
                    model.petSaveModel.photoQuarantine = model.petSaveModel.photoQuarantine + ":::" + myzImgeDto.id
                } else {
                    model.petSaveModel.photoQuarantine = model.petSaveModel.photoQuarantine + myzImgeDto.id
                }
            }
        }

        // myzImageMap is made to match the widget's non-null images, so the stored draft holds the
        // same photos.
        model.myzImageMap.clear()
        if (null != binding.liuMyz.imgsDatas) for ( myzImgeDto in binding.liuMyz.imgsDatas) {
            if (null != myzImgeDto) {
                model.myzImageMap.add(myzImgeDto)
            }
        }

        // quarantineNo is sent as shown in etMyzNum.
        model.petSaveModel.quarantineNo = binding.etMyzNum.text

        // All three fixed photo slots are required; each must have an id or a fullPath, and by
        // index they fill the left, front and right fields.
        if ((binding.lfiuPetPhoto.imgsDatas?.size ?: 0) < 3) {
            ToastUtils.toast("请上传宠物照片")
            return
        }
        binding.lfiuPetPhoto.imgsDatas?.let {
            for ((index, dto) in it.withIndex()) {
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

        // A null or 0 immunity point id fails validation.
        if (0 == (model.petRegisterModel.conveniencePointId ?: 0)) {
            ToastUtils.toast("请选择免疫点")
            return
        }
        // The draft is saved locally before sending, so it survives a failed request; only a
        // successful submit clears it.
        LocalData.setRegisterSubmitModel(model)
        // A Gson round trip gives a separate copy, so emptying image lists and nulling fields for
        // the request leaves the saved model as it was.
        val oldModel: RegisterSubmitModel = Gson().fromJson(
            Gson().toJson(model), RegisterSubmitModel::class.java
        )
        oldModel.addressImageMap.clear()
        oldModel.myzImageMap.clear()
        // Status 3 first fetches the owner's community and police station, then sends only the pet
        // parts through registerPetSubmit; any other status sends the whole copy through
        // registerSubmit.
        if (ownerAuthStatus == 3) {
            getOwnerRegisterData()
        } else {
            submitByFirst(oldModel)
        }
    }

    /**
     * Makes its own fresh copy from model, because getOwnerRegisterData has just written addressId
     * and policeStationId into it.
     */
    private fun submitPetRigster() {

        val oldModel: RegisterSubmitModel = Gson().fromJson(
            Gson().toJson(model), RegisterSubmitModel::class.java
        )
        oldModel.addressImageMap.clear()
        oldModel.myzImageMap.clear()

        // These fields are nulled in the request copy only.
        oldModel.petSaveModel.purpose = null
        oldModel.petSaveModel.aggressive = null
        oldModel.petSaveModel.addressId = null

        oldModel.petOwnerRegisterModel.sex = null

        // Only the pet save and pet register parts are sent; the owner part is left out.
        val m = RegisterSubmitCloneModel()
        m.petSaveModel = oldModel.petSaveModel
        m.petRegisterModel = oldModel.petRegisterModel

        RestUtil.getPolicePointApi(this).registerPetSubmit(m, object : RestCallback<String>() {
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
            }

            // Success clears the local draft, notifies listeners and closes the screen, without
            // the toast that modifySuccess shows.
            override fun success(result: String?) {
                LocalData.setRegisterSubmitModel(null)
                EventBus.getDefault().post(ModifyPetInfoSuccessEvent())
                finish()
            }
        })
    }

    /**
     * Created on first use of the custom color option and reused after that; its listener writes
     * into this activity's model.
     */
    private var otherColorDialog: PetOtherColorDialog? = null

    private fun initListener() {
        val activity = this@RiZhaoCertModifPetInfoActivity

        // Offers the color map's labels in a single-choice dialog, preselected with the current
        // color.
        binding.tvPetColor.setOnClickListener(View.OnClickListener {
            val chosenName: MutableList<String?> = ArrayList<String?>()
            val petNature: Map<Int, String> = PetStrUtils.getInstances().getColorList()
            var chosenNum: MutableList<Int> = ArrayList()
            for (entry in petNature.entries) {
                //获取键
                val key = entry.key
                val `val` = entry.value
                chosenNum.add(key)
                chosenName.add(`val`)
            }
            if (chosenName.size <= 0) {
                ToastUtils.toast("暂无宠物毛色")
                return@OnClickListener
            }
            ChooseDialogHelper.getInstances()
                .singleChoose(model.petSaveModel.color ?: 0, activity, chosenName)
            // The callback gives the label t and the 0-based index s, and the model stores s + 1;
            // picking the third entry stores 3.
            ChooseDialogHelper.getInstances()
                .getResult { t, s -> //选项
                    if ("其他" == t) {
                        //修改毛色
                        if (otherColorDialog == null) {
                            // For the option labelled "其他", color and colorOther change only in
                            // onConfirm, once the user has entered a custom color.
                            otherColorDialog = PetOtherColorDialog(activity).apply {
                                setOnSelectListener(object : PetOtherColorDialog.OnSelectListener {
                                    override fun onConfirm(petColor: String) {
                                        binding.tvPetColor.text = petColor
                                        model.petSaveModel.color = s+1
                                        model.petSaveModel.colorOther = petColor
                                    }
                                })
                            }
                        }
                        otherColorDialog?.show()
                    } else {
                        binding.tvPetColor.text = t
                        model.petSaveModel.color = s+1
                        model.petSaveModel.colorOther = ""
                    }
                }
        })

        binding.tvPetBleed.setOnClickListener(View.OnClickListener {
            // The breed screen replies through onActivityResult with request and result code 1002.
            ZCBRouter.toSelectBreedUIForResult(activity)
        })
        binding.tvPetBirth.setOnClickListener {
            selectAge()
        }
        // Sex and purpose both store the picked 0-based index plus one, matching the 1-based
        // values read in putModelForCache.
        binding.tvPetSex.setOnClickListener(View.OnClickListener {
            ChooseDialogHelper.getInstances().singleChoose(
                model.petSaveModel.sex ?: 1,
                activity,
                PetStrUtils.getInstances().petSexList
            )
            ChooseDialogHelper.getInstances()
                .getResult { t, s ->
                    binding.tvPetSex.text = t
                    model.petSaveModel.sex = s + 1
                }
        })
        binding.llPetNature.setOnClickListener(View.OnClickListener {

            ChooseDialogHelper.getInstances().singleChoose(
                model.petSaveModel.purpose ?: 0,
                activity,
                PetStrUtils.getInstances().petXzList
            )
            ChooseDialogHelper.getInstances()
                .getResult { t, s ->
                    binding.tvPetNature.setText(t)
                    model.petSaveModel.purpose = s + 1
                }
        })

        // Request code 101 marks quarantine photos. The code travels with the image bytes through
        // putImageMethod and back to onUploadSuccess.
        binding.liuMyz.setImageUploadListener(101,
            object : LableImageUploadLayout.ImageUploadListener {
                override fun upload(imgBts: ByteArray?, code: Int) {
                    if (imgBts != null) {
                        putImageMethod(imgBts, code)
                    }
                }

                // Loading shows while the widget compresses the picked image.
                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }
            })

        // Codes 102, 103 and 104 mark the three fixed pet photo slots.
        binding.lfiuPetPhoto.setImageUploadListener(
            102,
            103,
            104,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun upload(imgBts: ByteArray?, code: Int) {
                    if (imgBts != null) {
                        putImageMethod(imgBts, code)
                    }
                }

                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }
            })

        binding.tvImmunityPoint.setOnClickListener { getImmunityPoint() }

        binding.run {
            btOne.clickWithTrigger {
                submit()
            }
        }
    }

    private fun setImmunityPointData() {
        binding.tvImmunityPoint.setText(descriptionDto?.name)
    }

    //获取免疫点信息
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DescriptionDto) {
        // Runs on the main thread when the immunity point screen posts a DescriptionDto. The id
        // string is parsed to Int for both register models, and a null id gives 0; a non-numeric
        // id throws NumberFormatException.
        this.descriptionDto = event
        model.petRegisterModel.conveniencePointId = (this.descriptionDto?.id ?: "0").toInt()
        model.petOwnerRegisterModel.conveniencePointId = (this.descriptionDto?.id ?: "0").toInt()
        model.petRegisterModel.conveniencePointStr = this.descriptionDto?.name ?: ""
        model.petRegisterModel.conveniencePointAddress = this.descriptionDto?.address ?: ""
        setImmunityPointData()
    }


    private fun changeImmunityShow(checked: Boolean) {
        binding.llImmunityCertContent.visibility = if (checked) View.GONE
        else View.VISIBLE
    }

    /**
     * Request code passed when opening the system location settings.
     */
    private val PRIVATE_CODE = 1315

    /**
     * 获取免疫点信息
     */
    private fun getImmunityPoint() {
        // Three checks in order: location service on, both location permissions granted, then a
        // known police station. A failed check sends the user to settings, a permission request or
        // a lookup instead of opening the picker.
        hideSoftKeyboard()
        if (!LocationUtils.getInstances().isOPen(this)) {
            Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show()
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            startActivityForResult(intent, PRIVATE_CODE)
        } else if (applicationContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            && applicationContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            // A stored police station id above 0 opens the picker directly; otherwise it is taken
            // from the owner record first.
            if ((model.petOwnerRegisterModel.policeStationId ?: 0) > 0)
                RiZhaoRouter.toImmunityPointUI(
                    this,
                    0,
                    null,
                    model.petOwnerRegisterModel.policeStationId.toString()
                )
            else
                getPoliceStationId2Map()
        } else {
            getPermissions()
        }
    }

    private fun getPoliceStationId2Map() {
        // This local model hides the activity's model and serves only as the request body.
        val model = AuthInfoModel()

        model.openCityId = LocalData.getLoginUser().cityId.toString()

        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(
            model,
            object : RestCallback<SeeAuthInfoDto>() {
                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg ?: "")
                }

                override fun success(seeAuthInfoDto: SeeAuthInfoDto?) {
                    seeAuthInfoDto?.let {
                        RiZhaoRouter.toImmunityPointUI(
                            this@RiZhaoCertModifPetInfoActivity,
                            0,
                            null,
                            it.policeStationId.toString()
                        )

                    }
                }
            })
    }

    /**
     * On grant it starts location with address format 2 but does not open the picker, so the user
     * taps again.
     */
    private fun getPermissions() {
        val rxPermissions =
            RxPermissions(this)
        // 动态申请权限
        rxPermissions.request(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
            .subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(aBoolean: Boolean) {
                    if (aBoolean) {
                        LocationUtils.getInstances().initLocation(
                            this@RiZhaoCertModifPetInfoActivity,
                            null
                        )
                        LocationUtils.getInstances()
                            .setAddressFormat(2)
                    } else {
                        Toast.makeText(
                            this@RiZhaoCertModifPetInfoActivity,
                            "请到设置-权限管理中开启",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**
     * Birthday timestamp sent by submit; set from the stored birthday or from the age picker, and
     * 0 when neither is set.
     */
    var petbirthdaystamp: Long = 0
    //年龄选择
    private var petAgeChoiceBean = PetAgeChoiceBean()
    /**
     * Opens the picker preset to the last chosen year and month strings.
     */
    private fun selectAge() {
        val popWindow = ChoicePetAgePopWindow(
            this,
            petAgeChoiceBean.strYear ?: "",
            petAgeChoiceBean.strMouth ?: ""
        )

        val activity = this@RiZhaoCertModifPetInfoActivity

        popWindow.showAtLocation(binding.tvPetBirth, Gravity.BOTTOM, 0, 0)
        popWindow.setOnPetAgeCListener { choiceBean, position, type ->
            val ageChoiceBean = choiceBean!!
            // The chosen age updates the label and petbirthdaystamp, which AgeUtil derives from
            // the year and month counts.
            activity.petAgeChoiceBean = ageChoiceBean

            binding.tvPetBirth.text = ageChoiceBean.strAge
            LogUtil.e(
                "year + " + ageChoiceBean.year + "   mouth + " + ageChoiceBean.mouth +
                        "  + yearStr  " + ageChoiceBean.strYear + "  strMouth  " + ageChoiceBean.strMouth
            )
            val birthday = AgeUtil.getNewBirthDay(
                ageChoiceBean.year,
                ageChoiceBean.mouth
            )
            petbirthdaystamp = birthday.toLong()
        }
    }

    /**
     * Every result goes to both image widgets first, with its request code. After that, request
     * and result code 1002 bring the breed code and name back from the breed screen; a missing
     * code gives 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.liuMyz.onActivityResult(requestCode, resultCode, data)
        binding.lfiuPetPhoto.onActivityResult(requestCode, resultCode, data)
        if (1002 == requestCode && 1002 == resultCode) {

            breed = data?.getIntExtra("select_pet_breed", 0) ?: 0
            model.petSaveModel.breed = breed
            binding.tvPetBleed.setText(data?.getStringExtra("select_pet_breed_name"))
        }
    }

    /**
     * Sends the image as one unbroken Base64 string with suffix jpeg; the returned PutImageDto
     * goes to both widgets together with the request code.
     */
    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        val imageString = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val m = PutImageModel()
        m.fileBase64 = imageString
        m.suffix = "jpeg"
        RestUtil.getPolicePointApi(this).uploadImg(m, object : RestCallback<PutImageDto>() {
            override fun success(data: PutImageDto?) {
                binding.liuMyz.onUploadSuccess(data, code)
                binding.lfiuPetPhoto.onUploadSuccess(data, code)
            }

            override fun error(errorCode: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
                super.error(errorCode, errorMsg)
            }
        })
    }

    /**
     * Nulls owner sex, purpose and aggressive in the request copy, then sends the whole model; a
     * null m is passed on as it is.
     */
    private fun submitByFirst(m: RegisterSubmitModel?) {
        m?.petOwnerRegisterModel?.sex = null
        m?.petSaveModel?.purpose = null
        m?.petSaveModel?.aggressive = null
        m?.petOwnerRegisterModel?.sex = null

        RestUtil.getPolicePointApi(this)
            .registerSubmit(m, object : RestCallback<String>() {
                override fun success(str: String?) {
                    modifySuccess()
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg ?: "")
                }
            })
    }

    /**
     * Shared success path for registerSubmit: toast, clear the local draft, post the event for
     * other screens, and close.
     */
    private fun modifySuccess() {
        ToastUtils.toast("提交成功")
        LocalData.setRegisterSubmitModel(null)
        EventBus.getDefault().post(ModifyPetInfoSuccessEvent())
        finish()
    }

    /**
     * 获取宠物主身份信息
     */
    private fun getOwnerRegisterData() {
        // Fetches the owner record for the user's city and writes its communityId and
        // policeStationId into the shared model; submitPetRigster then builds the request from it.
        // A null record stops the submit with no message.
        val model = AuthInfoModel()
        model.openCityId = "" + LocalData.getLoginUser().cityId
        RestUtil.getPolicePointApi(this)
            .petOwnerRegisterInfo(model, object : RestCallback<SeeAuthInfoDto>() {
                override fun error(code: String, errorMsg: String) {
                    ToastUtils.toast(errorMsg)
                }

                override fun success(seeAuthInfoDto: SeeAuthInfoDto?) {
                    if (seeAuthInfoDto != null) {
                        val activity = this@RiZhaoCertModifPetInfoActivity
                        activity.model.petRegisterModel.addressId = seeAuthInfoDto.communityId
                        activity.model.petRegisterModel.policeStationId = seeAuthInfoDto.policeStationId
                        submitPetRigster()
                    }
                }
            })
    }

    /**
     * Pairs with the register call in initView, so the destroyed activity no longer receives
     * DescriptionDto events.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
