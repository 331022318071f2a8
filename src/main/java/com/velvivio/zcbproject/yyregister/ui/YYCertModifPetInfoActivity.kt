/*
 * Lets an owner edit a registered dog's certification details and send them again. initData loads
 * the pet by petNo, copies the response into the locally cached RegisterSubmitModel and fills the
 * form from it. submit reads the form back into that model, checks each field, saves it locally
 * and sends it. Picked images are uploaded by putImageMethod, and the result is offered to all
 * four upload layouts by request code. When ownerAuthStatus is 3, the owner's registration detail
 * is fetched and only the pet data is posted. Otherwise the whole model is posted.
 */
package com.velvivio.zcbproject.yyregister.ui

import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.content.Intent
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.config.PetTypeYiyang
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.PetDto
import com.velvivio.lbpet.base.dto.PetRegisterDetailDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.event.ModifyPetInfoSuccessEvent
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.model.PetAuthModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitCloneModel
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitModel
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.zcbproject.yyregister.R
import com.velvivio.zcbproject.yyregister.databinding.YyActivityCertModifPetLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.InputTools
import com.velvivio.zcj_common_libs.widgets.dialog.PetOtherColorDialog
import de.greenrobot.event.EventBus
import java.text.ParseException
import java.util.ArrayList
import java.util.Date

/**
 * 义阳 宠物认证信息修改 activity
 */
class YYCertModifPetInfoActivity : CommBaseActivity() {
    /** 宠物品种码  */
    private var breed: Int = 0
    /** 是否禁养 */
    private var isForbit: Boolean = false
    /** 宠物主认证状态  */
    var ownerAuthStatus = 0

    /** 宠物编号  */
    var petNo: String? = null

    /** 是否为单位带养宠主  */
    @JvmField
    var isUnit = false

    /**
     * Created the first time the "其他" colour is chosen and reused after that, so its confirm
     * listener is the one registered on that first use.
     */
    private var otherColorDialog: PetOtherColorDialog? = null

    /** 宠物临时本地缓存储存 model  */
    val model: RegisterSubmitModel = LocalData.getRegisterSubmitModel()

    /**
     * Assigned in getBindingView. Because it is lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: YyActivityCertModifPetLayoutBinding

    override fun getBindingView(): View {
        binding = YyActivityCertModifPetLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int = R.layout.yy_activity_cert_modif_pet_layout

    override fun initView() {
        // Fills ownerAuthStatus, petNo and isUnit from the intent extras. initData's petNo check
        // depends on this having run.
        ARouter.getInstance().inject(this)
        binding.titbar.setTitle("犬只认证信息修改")
        // Also disables the submit button, which is enabled again only when getPetInfo's request
        // stops.
        initListener()
    }

    override fun initData() {
        // Runs whether or not a pet is loaded. Its reply only sets text on the immunization
        // uploader.
        getDialogHintMsg()
        //线上宠物初始化
        if (petNo != null) {
            // Throws if the cached model has no petSaveModel.
            model.petSaveModel!!.petNo = petNo
            getPetInfo(petNo!!)
        }
    }

    /**
     * 获取免疫证弹窗提示信息
     */
    private fun getDialogHintMsg() {
        // This local model shadows the activity's cached model for the rest of this method.
        val model = CopywritingModel()
        model.openCityId = LocalData.getLoginUser().cityId
        model.type = 22
        // The result only changes the immunization uploader's dialog text. The title and content
        // are passed on, with a default title when it is empty. A null response sets both to
        // empty. Errors are ignored.
        RestUtil.getZcbPointApi(this).copywritingInfo(model, object : RestCallback<CopywritingDto>() {
            override fun success(dto: CopywritingDto?) {
                if (dto != null) {
                    val title = dto.title
                    if (title.isEmpty()) {
                        dto.title = "免疫证提示"
                    }
                    binding.lfiuMyz.setDialogMsg(dto.title, dto.content, 1)
                } else {
                    binding.lfiuMyz.setDialogMsg("", "", 1)
                }
            }

            override fun error(code: String?, errorMsg: String?) {

            }
        })
    }

    /**
     * Loads one pet and renders it through putModelForOnline. A null body leaves the form as it
     * was, and an error only shows a toast.
     */
    private fun getPetInfo(petNo: String) {
        val model = PetAuthModel()
        model.petNo = petNo
        RestUtil.getPolicePointApi(this).registerPetInfo(model, object : RestCallback<PetDto>() {

            override fun success(t: PetDto?) {
                if (t != null) {
                    putModelForOnline(t)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
            }

            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
                // This is the only place the submit button is enabled, so submitting is blocked
                // until this request ends.
                binding.btOne.isEnabled = true
            }
        })
    }

    /**
     * @param breedCode 宠物品种码
     * @return 该品种宠物是否禁养
     */
    private fun getPetForbit(breedCode: Int?): Boolean {
        if (breedCode != null) {
            val dtoList = PetStrUtils.getInstances().breedListNoIcon
            for (dto in dtoList) {
                if (breedCode == dto.id) {
                    if (dto.isForbid && 1 == dto.status) {
                        return true
                    }
                }
            }
        }

        return false
    }

    /**
     * Copies the server's pet into the cached model, then calls putModelForCache to render it.
     * Each image field is a ":::"-joined string, and it is split into PutImageDto items whose id
     * and fullPath are both the raw entry.
     */
    private fun putModelForOnline(t: PetDto) {
        model.petSaveModel!!.petNo = t.petNo
        model.petRegisterModel!!.petNo = t.petNo
        breed = t.breed
        isForbit = getPetForbit(breed)
        // An unknown breed code gives "", and putModelForCache then leaves the breed text blank.
        model.petSaveModel!!.breedStr = PetStrUtils.getInstances().breedList.get(breed) ?: ""
        model.petSaveModel!!.breed = breed
        model.petSaveModel!!.breedOther = t.breedOther
        // Null photos become "" in the Full fields, so putModelForCache's isNotEmpty checks treat
        // them as missing and show empty slots.
        model.petSaveModel!!.photoRightFull = t.photoRight ?: ""
        model.petSaveModel!!.photoRight = t.photoRight
        model.petSaveModel!!.photoLeftFull = t.photoLeft ?: ""
        model.petSaveModel!!.photoLeft = t.photoLeft
        model.petSaveModel!!.photoFrontFull = t.photoFront ?: ""
        model.petSaveModel!!.photoFront = t.photoFront
        model.petSaveModel!!.photoQuarantineFull = t.photoQuarantine
        model.petSaveModel!!.photoQuarantine = t.photoQuarantine
        model.petSaveModel!!.quarantineNo = t.quarantineNo
        model.petSaveModel!!.nickname = t.nickname
        model.petSaveModel!!.color = t.color
        model.petSaveModel!!.colorOther=t.colorOther
        model.petSaveModel!!.birthday = t.birthday
        model.petRegisterModel!!.sterilizationFlag = t.sterilizationFlag
        model.petRegisterModel!!.sterilizationPicture = t.sterilizationPicture
        model.petSaveModel!!.quarantineTime = t.lastQuarantineTime
        // A null birthday becomes "0". A non-numeric birthday throws NumberFormatException. If
        // getAgeEntry finds nothing, the age key defaults to 0.5f.
        model.petSaveModel!!.selectPetAge = AgeUtil.getAgeEntry((t.birthday?:"0").toLong())?.key?:0.5f
        model.petSaveModel!!.purpose = t.purpose
        model.petSaveModel!!.sex = t.sex

        //免疫证图片
        if (t.photoQuarantine != null) {
            // For example, "a:::b" yields two entries, "a" and "b". The map is cleared only when
            // the server sent a value, so otherwise the cached images stay.
            val img = t.photoQuarantine?.split(":::")
            model.myzImageMap.clear()
            if (img != null) {
                for (entry in img) {
                    val imgModel = PutImageDto()
                    imgModel.fullPath = entry
                    imgModel.id = entry
                    model.myzImageMap.add(imgModel)
                }
            }
        }
        //绝育证明图片
        if (t.sterilizationFlag == 1) {
            if (t.sterilizationPicture != null) {
                val sterilizationPictureList: MutableList<PutImageDto> = ArrayList()
                val sterilizationPictureData = t.sterilizationPicture!!.split(":::")
                for (s in sterilizationPictureData) {
                    val imgModel = PutImageDto()
                    imgModel.fullPath = s
                    imgModel.id = s
                    sterilizationPictureList.add(imgModel)
                }
                binding.lfiuSterilization.setImgsDatas(sterilizationPictureList)
            }
        }
        //性质  目的证明图片
        if (t.purpose == 2) {
            if (t.photoPurposeProof != null) {
                val imgs = t.photoPurposeProof!!.split(":::")
                // Purpose 2 fills purposeImgMap from photoPurposeProof, and purpose 3 below fills
                // it from photoPurposeApproval. Only one list survives, because each branch clears
                // the map first.
                model.purposeImgMap.clear()
                for (entry in imgs) {
                    val imgModel = PutImageDto()
                    imgModel.fullPath = entry
                    imgModel.id = entry
                    model.purposeImgMap.add(imgModel)
                }
            }
        }
        //性质  目的证明图片
        if (t.purpose == 3) {
            if (t.photoPurposeApproval != null) {
                val imgs = t.photoPurposeApproval!!.split(":::")
                model.purposeImgMap.clear()
                for (entry in imgs) {
                    val imgModel = PutImageDto()
                    imgModel.fullPath = entry
                    imgModel.id = entry
                    model.purposeImgMap.add(imgModel)
                }
            }
        }
        putModelForCache()
    }

    /**
     * 临时数据恢复
     */
    private fun putModelForCache() {
        binding.etNickname!!.setText(model.petSaveModel!!.nickname)
        // Elvis binds tighter than ">", so this reads as (breed ?: 0) > 0. The breed is restored
        // only when both the code and its name are present, and the activity's breed is set from
        // it here.
        if (model.petSaveModel!!.breed ?: 0 > 0 && model.petSaveModel!!.breedStr.isNotEmpty()) {
            breed = model.petSaveModel!!.breed ?: 0 //宠物品种码
            isForbit = getPetForbit(breed)
            //其他
            if (model.petSaveModel?.breed == 121) {
                // For breed code 121, the free text in breedOther is shown instead of the list
                // name.
                binding.tvPetBleed.setText(model?.petSaveModel?.breedOther)
            } else {
                binding.tvPetBleed.setText(model.petSaveModel!!.breedStr)
            }
        }
        //免疫证编号
        binding.etMyzNum.setText(model.petSaveModel!!.quarantineNo)
        //免疫证图片
        val myzPicList: MutableList<PutImageDto> = ArrayList(model.myzImageMap)
        binding.lfiuMyz.setImgsDatas(myzPicList)
        //证明图片
        val purposePicList: MutableList<PutImageDto> = ArrayList(model.purposeImgMap)
        binding.liuPurposeImages.setImgsDatas(purposePicList)
        //宠物照片
        val dataList = ArrayList<PutImageDto>()
        if (model.petSaveModel!!.photoLeftFull.isNotEmpty()) {
            val leftImg = PutImageDto()
            leftImg.id = model.petSaveModel!!.photoLeftFull
            leftImg.fullPath = model.petSaveModel!!.photoLeftFull
            dataList.add(leftImg)
        } else {
            dataList.add(PutImageDto())
        }
        if (model.petSaveModel!!.photoFrontFull.isNotEmpty()) {
            val headImg = PutImageDto()
            headImg.id = model.petSaveModel!!.photoFrontFull
            headImg.fullPath = model.petSaveModel!!.photoFrontFull
            dataList.add(headImg)
        } else {
            dataList.add(PutImageDto())
        }
        if (model.petSaveModel!!.photoRightFull.isNotEmpty()) {
            val rightImg = PutImageDto()
            rightImg.id = model.petSaveModel!!.photoRightFull
            rightImg.fullPath = model.petSaveModel!!.photoRightFull
            dataList.add(rightImg)
        } else {
            dataList.add(PutImageDto())
        }
        binding.lfiuPetPhoto.setImgsDatas(dataList)
        //毛色
        if (model.petSaveModel!!.color == 9) {
            if (!TextUtils.isEmpty(model.petSaveModel!!.colorOther)) {
                binding.tvPetColor!!.setText(model.petSaveModel!!.colorOther)
            } else {
                binding.tvPetColor!!.setText(PetStrUtils.getInstances().colorList.get(model.petSaveModel!!.color))
            }
        } else {
            binding.tvPetColor!!.setText(PetStrUtils.getInstances().colorList.get(model.petSaveModel!!.color))
        }
        //年龄
        if (model.petSaveModel!!.selectPetAge > 0) {
            // selectPetAge is used as a key into ageMap. A key not in the map sets null text.
            binding.tvPetBirth.setText(PetStrUtils.getInstances().ageMap.get(model.petSaveModel!!.selectPetAge))
        }
        //性别
        if (model.petSaveModel!!.sex ?: 0 > 0) {
            val sex= model.petSaveModel!!.sex?:1
            // sex is 1-based, so sex 1 shows petSexList[0]. A sex code larger than the list size
            // throws.
            binding.tvPetSex.setText(PetStrUtils.getInstances().petSexList.get(sex - 1))
        }
        //注射最后一针狂犬疫苗的时间
        var lastTime = model.petSaveModel!!.quarantineTime
        if (lastTime != null && lastTime.length != 0) {
            // quarantineTime holds epoch milliseconds as a string. A non-numeric value throws
            // NumberFormatException.
            binding.tvImmuneTime.setText(DateUtil.getYearMonthDate(lastTime.toLong()))
        }
        //性质
        setPurposeUI()
        //绝育证明
        if (model.petRegisterModel!!.sterilizationFlag === 1) {
            // Checking this button also fires the group listener, which sets the same flag and
            // visibility.
            binding.llSterilization.visibility=View.VISIBLE
            binding.rbSterilizationYes.isChecked=true
        } else {
            binding.llSterilization.visibility=View.GONE
            binding.rbSterilizationYes.isChecked=false
        }
    }

    /**
     * 提交宠物注册信息
     */
    private fun submit() {
        if (binding.etNickname!!.text == null || binding.etNickname!!.text.length == 0) {
            ToastUtils.toast("请填写昵称")
            return
        }
        model.petSaveModel!!.nickname = binding.etNickname!!.text.toString()
        //品种
        if (breed === 0) {
            ToastUtils.toast("请选择品种")
            return
        } else {
            model.petSaveModel!!.breed = breed
            if (121 == breed) {
                // For breed 121, the shown label is kept as breedOther. Any other breed clears
                // breedOther.
                model.petSaveModel!!.breedOther = binding.tvPetBleed.getText().toString().trim()
            } else {
                model.petSaveModel!!.breedOther = ""
            }
        }
        //毛色
        if (model.petSaveModel!!.color === 0) {
            ToastUtils.toast("请选择毛色")
            return
        } else if (model.petSaveModel!!.color == 9) {
            model.petSaveModel!!.colorOther = binding.tvPetColor!!.getText()
        }
        //性别
        if (model.petSaveModel!!.sex === 0) {
            ToastUtils.toast("请选择犬只性别")
            return
        }
        //年龄
        if (binding.tvPetBirth.getText().length === 0) {
            ToastUtils.toast("请选择年龄")
            return
        }
        // The birthday is rebuilt from the chosen age bucket, not from the loaded birthday.
        model.petSaveModel!!.birthday = "" + AgeUtil.getBirthDay(model.petSaveModel!!.selectPetAge)
        //免疫证信息
        if ((binding.lfiuMyz.getImgsDatas()?.size ?: 0) < 2) {
            ToastUtils.toast("请上传完整免疫证信息图片")
            return
        }
        //疫苗注射时间
        if (binding.tvImmuneTime.getText().length === 0) {
            ToastUtils.showToast("请选择最近免疫日期")
            return
        } else {
            // The picked date text is converted to a timestamp and stored as a string, matching
            // how putModelForCache reads it back.
            model.petSaveModel!!.quarantineTime =
                DateUtil.dateToStamp2(
                    binding.tvImmuneTime.getText().toString()
                        .trim { it <= ' ' }).toString() + ""
        }
        model.petSaveModel!!.photoQuarantine = ""
        // Joins the ids of images that have a fullPath, with ":::" before every index except 0.
        // For example, ids a and b give "a:::b".
        binding.lfiuMyz.getImgsDatas()?.forEachIndexed { index, dto ->
            if (dto != null) {
                if (dto.fullPath != null) {
                    if (index == 0) model.petSaveModel!!.photoQuarantine += dto.id else model.petSaveModel!!.photoQuarantine += ":::" + dto.id
                }
            }
        }
        // Refreshes the cached image list from the layout so that a reopened form shows the same
        // images.
        model.myzImageMap.clear()
        binding.lfiuMyz.getImgsDatas()?.forEach {
            if (it != null) {
                model.myzImageMap.add(it)
            }
        }
        //免疫证编号
        model.petSaveModel!!.quarantineNo = binding.etMyzNum.text.toString()
        //宠物照片
        val petPhotoSize = binding.lfiuPetPhoto.getImgsDatas()?.size ?: 0
        // Three slots are needed. Each slot must also hold an id or a fullPath, and an empty
        // placeholder fails the loop below.
        if (petPhotoSize < 3) {
            ToastUtils.toast("请上传犬只照片")
            return
        } else {
            // forEachIndexed and run are inline, so each return inside this loop exits submit
            // itself, not just the current item.
            binding.lfiuPetPhoto.getImgsDatas().forEachIndexed { index, dto ->
                run {
                    if (index == 0) {
                        if (dto.id == null && dto.fullPath == null) {
                            ToastUtils.toast("请上传犬只照片")
                            return
                        } else {

                            model.petSaveModel!!.photoLeft = dto.id
                            model.petSaveModel!!.photoLeftFull = dto.fullPath
                        }
                    }
                    //正面
                    if (index == 1) {
                        if (dto.id == null && dto.fullPath == null) {
                            ToastUtils.toast("请上传犬只照片")
                            return
                        } else {
                            model.petSaveModel!!.photoFront = dto.id
                            model.petSaveModel!!.photoFrontFull = dto.fullPath
                        }
                    }
                    //右侧
                    if (index === 2) {
                        if (dto.id == null && dto.fullPath == null) {
                            ToastUtils.toast("请上传犬只照片")
                            return
                        } else {
                            model.petSaveModel!!.photoRight = dto.id
                            model.petSaveModel!!.photoRightFull = dto.fullPath
                        }
                    }
                }
            }
        }

        //性质 - 犬只性质
        if ((model.petSaveModel!!.purpose ?: 0) == 0) {
            ToastUtils.toast("请选择犬只类型")
            return
        } else if ((model.petSaveModel!!.purpose ?: 0) > 1) {
            //性质上传图片
            val photoList = binding.liuPurposeImages.imgsDatas
            if (photoList != null && photoList.size == 0) {
                ToastUtils.toast("请上传犬只类型证明材料")
                return
            }
            // Both strings are reset so that only the one matching the purpose holds ids. With
            // purpose 3 and ids x and y, photoPurposeApproval becomes "x:::y".
            model.petRegisterModel!!.photoPurposeApproval = ""
            model.petRegisterModel!!.photoPurposeProof = ""
            model.purposeImgMap.clear()
            binding.liuPurposeImages.imgsDatas?.forEachIndexed { index, dto ->
                if (dto != null) {
                    if (dto.fullPath != null) {
                        model.purposeImgMap.add(dto)
                        if (index == 0) {
                            if (model.petSaveModel!!.purpose === 3) {
                                model.petRegisterModel!!.photoPurposeApproval += dto.id
                            } else if (model.petSaveModel!!.purpose === 2) {
                                model.petRegisterModel!!.photoPurposeProof += dto.id
                            }
                        } else {
                            if (model.petSaveModel!!.purpose === 3) {
                                model.petRegisterModel!!.photoPurposeApproval += ":::" + dto.id
                            } else if (model.petSaveModel!!.purpose === 2) {
                                model.petRegisterModel!!.photoPurposeProof += ":::" + dto.id
                            }
                        }
                    }
                }
            }
        }

        //绝育证明
        if (model.petRegisterModel!!.sterilizationFlag === 1) {
            model.petRegisterModel!!.sterilizationPicture = ""
            var photoSteCount = 0
            // Only indexes 0 and 1 count, and they are joined by fullPath rather than id. For
            // example, p and q give "p:::q". Both must be non-empty.
            binding.lfiuSterilization.imgsDatas?.forEachIndexed { index, dto ->
                if (dto != null && (dto.fullPath ?: "").isNotEmpty()) {
                    if (index == 0) {
                        model.petRegisterModel!!.sterilizationPicture = dto.fullPath
                        ++photoSteCount
                    }
                    if (index == 1) {
                        model.petRegisterModel!!.sterilizationPicture =
                            model.petRegisterModel!!.sterilizationPicture + ":::" + dto.fullPath
                        ++photoSteCount
                    }
                }
            }
            if (photoSteCount < 2) {
                ToastUtils.toast("请上传完整绝育证明图片")
                // Clearing the string on failure keeps a half-built value out of the model that is
                // cached later.
                model.petRegisterModel!!.sterilizationPicture = ""
                return
            }
        } else {
            model.petRegisterModel!!.sterilizationPicture = ""
        }
        // The model is cached before any request, so edits survive a failed submission.
        LocalData.setRegisterSubmitModel(model)
        // A Gson round trip makes a deep copy, so clearing the copy's image maps leaves the cached
        // model intact.
        val gson = Gson()
        val jsonStr = gson.toJson(model)
        val cloneModel = gson.fromJson(jsonStr, RegisterSubmitModel::class.java)
        cloneModel.addressImageMap.clear()
        cloneModel.myzImageMap.clear()
        // Status 3 goes through getOwnerRegisterData, which later makes its own copy in
        // submitPetRigster. The copy above is only sent on the other path.
        if (ownerAuthStatus == 3) {
            getOwnerRegisterData()
        } else {
            submitByFirst(cloneModel)
        }
    }

    /**
     * 提交宠物信息
     */
    private fun submitPetRigster() {
        val gson = Gson()
        val jsonStr = gson.toJson(model)
        val cloneModel = gson.fromJson(jsonStr, RegisterSubmitModel::class.java)
        cloneModel.addressImageMap.clear()
        cloneModel.myzImageMap.clear()
        cloneModel.petSaveModel?.aggressive = null
        cloneModel.petSaveModel?.addressId = null

        //提交
        val petRegisterModel=RegisterSubmitCloneModel()
        petRegisterModel.petSaveModel=cloneModel.petSaveModel
        petRegisterModel.petRegisterModel=cloneModel.petRegisterModel
        RestUtil.getPolicePointApi(this).registerPetSubmit(petRegisterModel, object :
            RestCallback<String>() {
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
     * Wires every picker and uploader. The choice dialogs share the ChooseDialogHelper singleton,
     * and each one registers its result callback right after showing the dialog.
     */
    private fun initListener() {
        //毛色选择
        binding.tvPetColor.setOnClickListener {
            val list: MutableList<String> = ArrayList()
            val codeList: MutableList<Int> = ArrayList()
            val colorMap = PetStrUtils.getInstances().colorList
            val iter = colorMap.entries.iterator()
            while (iter.hasNext()) {
                val entry = iter.next()
                val key = entry.key
                val `val` = entry.value
                codeList.add(key)
                list.add(`val`)
            }
            if (list.size <= 0) {
                ToastUtils.toast("暂无犬只毛色")
                return@setOnClickListener
            }
            // The stored colour is the list position plus 1, not the map key. For example, the
            // third entry sets colour 3.
            ChooseDialogHelper.getInstances().singleChoose(model.petSaveModel.color ?: 0, this@YYCertModifPetInfoActivity, list)
            ChooseDialogHelper.getInstances().getResult { msg, index ->
                if ("其他" == msg) {
                    // For "其他", the colour is set only when the free-text dialog is confirmed.
                    if (otherColorDialog == null) {
                        otherColorDialog = PetOtherColorDialog(this@YYCertModifPetInfoActivity)
                        otherColorDialog!!.setOnSelectListener(object : PetOtherColorDialog.OnSelectListener {
                            override fun onConfirm(colorStr: String) {
                                binding.tvPetColor.setText(colorStr)
                                model.petSaveModel!!.color = index + 1
                                model.petSaveModel!!.colorOther = colorStr
                            }
                        })
                    }
                    otherColorDialog?.show()
                } else {
                    binding.tvPetColor.setText(msg)
                    model.petSaveModel!!.color = index + 1
                    model.petSaveModel!!.colorOther = ""
                }
            }
        }

        //品种选择
        binding.tvPetBleed!!.setOnClickListener {
            // The chosen breed comes back through onActivityResult with code 1002.
            ZCBRouter.toSelectBreedUIForResult(this)
        }

        //防疫时间
        binding.tvImmuneTime!!.setOnClickListener {
            InputTools.HideKeyboard(binding.tvImmuneTime)
            if (!binding.tvImmuneTime!!.getText().isBlank()) {
                // The current date text is parsed to preselect the dialog. Empty text starts at
                // today.
                ChooseDialogHelper.getInstances().showTimes(this, DateUtil.strToData(binding.tvImmuneTime.getText().toString().trim { it <= ' ' }))
            } else {
                ChooseDialogHelper.getInstances().showTimes(this, Date())
            }
            ChooseDialogHelper.getInstances().getResult { msg, index ->
                try {
                    // Future dates are rejected. A ParseException is swallowed, which leaves the
                    // field unchanged.
                    if (DateUtil.dateToStamp2(msg) - DateUtil.getCurrentdate() > 0) {
                        ToastUtils.showToast("请选择正确的免疫时间")
                        return@getResult
                    }
                    binding.tvImmuneTime.setText(msg)
                } catch (e: ParseException) {
                }
            }
        }

        //宠物年龄选择
        binding.tvPetBirth!!.setOnClickListener {
            val list: MutableList<String> = ArrayList()
            val yearCodeList: MutableList<Float> = ArrayList()
            val ageMap = PetStrUtils.getInstances().ageMap
            val iter = ageMap.entries.iterator()
            while (iter.hasNext()) {
                val entry = iter.next()
                val key = entry.key
                val `val` = entry.value
                yearCodeList.add(key)
                list.add(`val`)
            }
            ChooseDialogHelper.getInstances().singleChoose(0, this, list)
            ChooseDialogHelper.getInstances().getResult { msg, index ->
                val currentAge = yearCodeList.get(index)
                binding.tvPetBirth.setText(msg)
                model.petSaveModel!!.selectPetAge = currentAge
            }
        }

        //犬只性别选择
        binding.tvPetSex!!.setOnClickListener {
            ChooseDialogHelper.getInstances().singleChoose(model.petSaveModel.sex ?: 1, this@YYCertModifPetInfoActivity, PetStrUtils.getInstances().petSexList)
            ChooseDialogHelper.getInstances().getResult { msg, index ->
                binding.tvPetSex.setText(msg)
                // The stored sex is the list position plus 1, matching the sex - 1 lookup in
                // putModelForCache.
                model.petSaveModel!!.sex = index + 1
            }
        }

        //上传证明材料
        binding.liuPurposeImages.setImageUploadListener(
            108,
            object : LableImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, requestCode: Int) {
                    if (buf != null) {
                        // Each upload layout gets its own request codes, so putImageMethod's
                        // result is taken only by the layout that asked.
                        putImageMethod(buf, requestCode)
                    }
                }

                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }
            })
        //绝育证明图片
        binding.lfiuSterilization.setImageUploadListener(105,
            106, null, object : LableFixedImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, requestCode: Int) {
                if (buf != null) {
                    putImageMethod(buf, requestCode)
                }
            }

            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }
        })
        //宠物性质 - 义阳
        binding.tvPetNature!!.setOnClickListener {
            val dataList = PetStrUtils.getInstances().petXzListForYiyang
            ChooseDialogHelper.getInstances().singleChoose(model.petSaveModel.purpose ?: 0, this@YYCertModifPetInfoActivity, dataList)
            ChooseDialogHelper.getInstances().getResult { msg, index ->
                binding.tvPetNature!!.setText(msg)
                // The purpose code is found from the picked label, and setPurposeUI then shows or
                // hides the proof section.
                model.petSaveModel!!.purpose = PetTypeYiyang.findType(msg)
                setPurposeUI()
            }
        }

        //是否绝育选择
        binding.rgSterilization!!.setOnCheckedChangeListener { radioGroup, i ->
            if (binding.rgSterilization!!.getCheckedRadioButtonId() == binding.rbSterilizationYes!!.getId()) {
                // The flag is 1 only while the yes button is checked. Any other state sets 0 and
                // hides the proof uploader.
                model.petRegisterModel!!.sterilizationFlag = 1
                binding.llSterilization.visibility=View.VISIBLE
            } else {
                model.petRegisterModel!!.sterilizationFlag = 0
                binding.llSterilization.visibility=View.GONE
            }
        }

        //上传免疫证照片
        binding.lfiuMyz.setImageUploadListener(
            101,
            107,
            null,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, requestCode: Int) {
                    if (buf != null) {
                        putImageMethod(buf, requestCode)
                    }
                }

                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }
            })

        //拍摄犬只照
        binding.lfiuPetPhoto.setImageUploadListener(
            102,
            103,
            104,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, requestCode: Int) {
                    if (buf != null) {
                        putImageMethod(buf, requestCode)
                    }
                }

                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }
            })

        //提交
        binding.btOne.setEnabled(false)
        // The button stays disabled until getPetInfo finishes.
        binding.btOne.clickWithTrigger { submit() }
    }

    /**
     * 设置宠物性质-UI
     */
    private fun setPurposeUI() {
        // A null purpose is treated as 1. Codes 0 and 1 hide the proof section. Codes 2 and 3 show
        // it with their own hint. Any other code leaves its visibility as it was.
        binding.tvPetNature!!.setText(PetTypeYiyang.findValue(model.petSaveModel!!.purpose ?: 1))
        val purpose: Int = model.petSaveModel!!.purpose ?: 1
        when (purpose) {
            0, 1 -> binding.llPurposeZm!!.setVisibility(View.GONE)
            2 -> {
                binding.llPurposeZm!!.setVisibility(View.VISIBLE)
                binding.tvPurposeDesc!!.setText("注：需提供相关证明材料（如孤寡老人证）")
            }
            3 -> {
                binding.llPurposeZm!!.setVisibility(View.VISIBLE)
                binding.tvPurposeDesc!!.setText("注：需提供相关证明材料（如残疾证）")
            }
        }
    }

    /**
     * 为 true 时隐藏免疫证内容区域，否则显示
     * @param isShow
     */
    private fun changeImmunityShow(isShow: Boolean) {
        binding.llImmunityCertContent!!.visibility = if (isShow) View.GONE else View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is offered to all four upload layouts, each with its own request codes.
        binding.lfiuMyz.onActivityResult(requestCode, resultCode, data)
        binding.lfiuPetPhoto.onActivityResult(requestCode, resultCode, data)
        binding.liuPurposeImages.onActivityResult(requestCode, resultCode, data)
        binding.lfiuSterilization.onActivityResult(requestCode, resultCode, data)
        // The breed picker's result is recognized by both codes being 1002. A missing breed extra
        // gives 0, which submit rejects.
        if (1002 == requestCode && 1002 == resultCode) {
            breed = data?.getIntExtra("select_pet_breed", 0) ?: 0
            isForbit = getPetForbit(breed)
            model.petSaveModel!!.breed = breed
            binding.tvPetBleed!!.setText(data?.getStringExtra("select_pet_breed_name"))
        }
    }

    /**
     * 上传图片
     * @param bitmapByte
     * @param requestCode
     */
    private fun putImageMethod(bitmapByte: ByteArray, requestCode: Int) {
        val strBase64 =
            Base64.encodeToString(bitmapByte, Base64.NO_WRAP) //android上传图片时,去掉换行符
        val putImageModel = PutImageModel()
        putImageModel.fileBase64 = strBase64
        putImageModel.suffix = "jpeg"
        RestUtil.getPolicePointApi(this).uploadImg(putImageModel, object : RestCallback<PutImageDto>() {
            override fun success(entity: PutImageDto?) {
                binding.lfiuMyz.onUploadSuccess(entity, requestCode)
                binding.lfiuPetPhoto.onUploadSuccess(entity, requestCode)
                binding.liuPurposeImages.onUploadSuccess(entity, requestCode)
                binding.lfiuSterilization.onUploadSuccess(entity, requestCode)
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
                super.error(code, errorMsg)
            }
        })
    }

    /**
     * 首次注册时
     * 提交犬只注册信息
     * @param entity
     */
    private fun submitByFirst(entity: RegisterSubmitModel?) {
        // Clears the owner's sex and aggressive on the copy passed in, not on the cached model.
        entity?.petOwnerRegisterModel?.sex=null
        entity?.petSaveModel?.aggressive = null

        RestUtil.getPolicePointApi(this).registerSubmit(entity, object : RestCallback<String>() {
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(entity: String?) {
                modifySuccess()
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
            }
        })
    }


    /**
     * 修改完善信息成功
     */
    private fun modifySuccess() {
        // Clears the cached model so the next form starts empty. The event lets other screens
        // react to the change.
        ToastUtils.toast("提交成功")
        LocalData.setRegisterSubmitModel(null)
        EventBus.getDefault().post(ModifyPetInfoSuccessEvent())
        finish()
    }

    /**
     * 获取注册信息
     * 注册犬只信息
     */
    private fun getOwnerRegisterData() {
        // Copies the owner's communityId and policeStationId into the cached model before
        // submitPetRigster copies it, so the copy carries them. A null response submits nothing
        // and shows no message.
        RestUtil.getPolicePointApi(this).petOwnerRegisterDetail(BaseReq(),object :  RestCallback<PetRegisterDetailDto>() {

            override fun error(code: String, errorMsg: String) {
                ToastUtils.toast(errorMsg)
            }

            override fun success(seeAuthInfoDto: PetRegisterDetailDto?) {
                if (seeAuthInfoDto!=null){
                    model.petRegisterModel!!.addressId = seeAuthInfoDto.communityId
                    model.petRegisterModel!!.policeStationId = seeAuthInfoDto.policeStationId
                    submitPetRigster()
                }
            }
        })
    }
}
