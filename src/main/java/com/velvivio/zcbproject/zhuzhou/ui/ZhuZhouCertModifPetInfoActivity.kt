/*
 * Edits and re-submits a dog registration as the second of two steps. It loads the stored pet
 * record by petNo, copies it into the RegisterSubmitModel draft from LocalData and shows it in the
 * form. The user can change breed, colour, sex, age, immunity date, purpose, sterilisation and
 * images, and then submit() checks the form. Depending on ownerAuthStatus, the draft goes to
 * registerSubmit or, after an owner-detail call, to registerPetSubmit. Each upload layout passes
 * its compressed bytes and request code to putImageMethod, which returns the result to all four
 * layouts. Multi-image fields are stored as ids or paths joined with ":::".
 */
package com.velvivio.zcbproject.zhuzhou.ui

import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.velvivio.lbpet.base.bean.PetAgeChoiceBean
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.config.StandardPetType
import com.velvivio.lbpet.base.dto.AllTypeDto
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
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.lbpet.base.widgets.itemview.ChoicePetAgePopWindow
import com.velvivio.zcbproject.zhuzhou.R
import com.velvivio.zcbproject.zhuzhou.databinding.ZhuzhouActivityCertModifPetLayoutBinding
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.AdjustUtil
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.InputTools
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.widgets.dialog.PetOtherColorDialog
import de.greenrobot.event.EventBus
import java.text.ParseException
import java.util.Date
import java.util.TreeMap

/**
 * Extends the step base activity, which supplies the content frame flContent, the step indicator,
 * nextButton, titleBar, getllContainer and the loading helpers that this class calls.
 */
class ZhuZhouCertModifPetInfoActivity : ZhuZhouCertStepBaseActivity()  {

    /**
     * Injected by ARouter during initView; when it is null, initData requests no pet and the form
     * keeps the draft as it was loaded.
     */
    @JvmField
    @Autowired
    var petNo: String? = null

    @JvmField
    @Autowired
    var isUnit: Boolean = false


    /**
     * Only the value 3 sends submit() through getOwnerRegisterData and submitPetRigster; every
     * other value goes through submitByFirst.
     */
    @JvmField
    @Autowired
    var ownerAuthStatus: Int = 0

    /**
     * Inflated at the start of initView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ZhuzhouActivityCertModifPetLayoutBinding

    /**
     * Draft read from LocalData when the activity is built. Every listener and loader writes into
     * it, submit() saves it back, and a successful submit resets it to null.
     */
    val model: RegisterSubmitModel = LocalData.getRegisterSubmitModel()
    //品种
    private var breed = 0
    //是否是禁养品种
    private var isForbit = false

    //其他颜色选择器
    private var otherColorDialog: PetOtherColorDialog? = null
    /**
     * Birthday timestamp. 0 means no age chosen, and submit() refuses it. It is set from the
     * stored birthday in putModelForCache or from AgeUtil.getNewBirthDay after the age popup.
     */
    var petbirthdaystamp:Long = 0
    /**
     * Holds the year and month strings that preselect the age popup, and the age text shown in
     * tvPetBirth.
     */
    var petAgeChoiceBean = PetAgeChoiceBean()

    /**
     * Replaced in initView by the number of city immunity labels. submit() requires at least this
     * many immunity images unless the commitment letter is agreed (value 1).
     */
    private var immunityProofPhotoCount:Int = 2
    override fun getConteLayoutId(): Int {
        return R.layout.zhuzhou_activity_cert_modif_pet_layout
    }
    /**
     * Together with getStepCount and getTips, this feeds the step layout in initView: point 1 of 2
     * steps, with tips as two labels separated by "|".
     */
    override fun getCurrentPoint(): Int {
        return 1
    }

    override fun getStepCount(): Int {
        return 2
    }
    override fun getTips(): String {
        return "犬主信息|犬只信息"
    }

    /**
     * The base class's next button ends here, so every submission path starts with the checks in
     * submit().
     */
    override fun onNextClick() {
        //do submit
        submit()
    }

    /**
     * The order matters: the binding must exist before labels, listeners and the step layout are
     * set. ARouter injection happens here, so petNo and ownerAuthStatus hold their defaults before
     * this call.
     */
    override fun initView() {
        super.initView()
        binding = ZhuzhouActivityCertModifPetLayoutBinding.inflate(
            layoutInflater
        )
        val frameLayout = findViewById<FrameLayout>(R.id.flContent)
        val parent = binding.root.parent
        // A View can have only one parent; addView throws IllegalStateException if binding.root is
        // still attached somewhere else.
        if (parent != null) {
            (parent as ViewGroup).removeView(binding.root)
        }
        frameLayout.addView(binding.root)
        ARouter.getInstance().inject(this)
        setTitle("重新申报")
        nextButton?.text = "提交犬证申请"
        //免疫证
        binding.lfiuMyz.setDescText(
            LocalData.getStandardCityConfigDto().cityFormImmuneProofTxt
        )
        // Up to three labels are applied, and extra labels are ignored for captions while setNum
        // still gets the full count. For example, two labels set label1 and label2, call
        // setNum(2), and submit() then needs two images.
        val immunityLables = LocalData.getStandardCityConfigDto().cityFormImmuneProofImageLabelsArray
        immunityProofPhotoCount = immunityLables.size
        if (immunityProofPhotoCount > 0){
            binding.lfiuMyz.setPhotoLable1(immunityLables[0])
        }
        if (immunityProofPhotoCount > 1){
            binding.lfiuMyz.setPhotoLable2(immunityLables[1])
        }
        if (immunityProofPhotoCount > 2){
            binding.lfiuMyz.setPhotoLable3(immunityLables[2])
        }
        binding.lfiuMyz.setNum(immunityProofPhotoCount)
        //用途证明
        binding.liuPurposeImages.setDescText(LocalData.getStandardCityConfigDto().cityFormPurposeTxt)
        //犬只类型标签
        binding.tvPetNature.setLable(LocalData.getStandardCityConfigDto().certDogTypeFromDto.label)
        // The section is visible when the city's show flag is 0. The same show == 0 test decides
        // in submit() whether missing sterilisation images block submission.
        if (LocalData.getStandardCityConfigDto().certSterilizationFromDto.show == 0) {
            binding.llShowSterilization.visibility = View.VISIBLE
        } else {
            binding.llShowSterilization.visibility = View.GONE
        }
        initListener()
        getStepLayout()?.setData(
            getTips(),
            getStepCount(),
            getCurrentPoint()
        )
    }

    /**
     * The hint dialog text is always requested. petNo is written into petSaveModel before the
     * fetch, so it is present even if the request fails.
     */
    override fun initData() {
        getDialogHintMsg()
        petNo?.let {
            model.petSaveModel?.petNo = it
            getPetInfo(it)
        }

    }

    /**
     * Switches between the commitment-letter state and the immunity-image state. When the letter
     * is agreed (1), the image area is hidden and the images are cleared from both the model and
     * lfiuMyz. When the city does not use letters, the image area is always shown. It is called
     * after loading, after agreeing and after withdrawing.
     */
    fun checkNeedCommitLetter() {
        //处理承诺函
        val cityImmuneCommit = LocalData.getStandardCityConfigDto().cityImmuneCommit
        if (cityImmuneCommit == 1) {
           binding.llMyzCommit.visibility = View.VISIBLE
           binding.llMyzContain.visibility = View.VISIBLE
            if (model?.petRegisterModel?.quarantineCommitmentLetter == 1) {
               binding.tvChengnuo.text = "您已"
               binding.tvUploadMyzTxt.visibility = View.GONE
               binding.ivSelect.visibility = View.VISIBLE
               binding.llMyzContain.visibility = View.GONE
                model?.myzImageMap?.clear()
               binding.lfiuMyz.clear()
            } else {
                binding.tvChengnuo.text = "您可以"
                binding.tvUploadMyzTxt.visibility = View.VISIBLE
                binding.ivSelect.visibility = View.GONE
                binding.llMyzContain.visibility = View.VISIBLE
            }
        } else {
            binding.llMyzCommit.visibility = View.GONE
            binding.llMyzContain.visibility = View.VISIBLE
        }
        // Always reloads lfiuMyz from model.myzImageMap as a new list, so after agreeing to the
        // letter the layout receives an empty list.
        val imgArray = ArrayList<PutImageDto>()
        for (i in model.myzImageMap) {
            imgArray.add(i)
        }
        binding.lfiuMyz.setImgsDatas(imgArray)
    }

    /**
     * Requests copywriting type 22 for the login user's city. An empty title becomes a default
     * heading, a null body gives empty dialog text, and errors leave the dialog text unset.
     */
    private fun getDialogHintMsg() {
        val c = CopywritingModel()
        c.openCityId = LocalData.getLoginUser().cityId
        c.type = 22
        RestUtil.getZcbPointApi(this).copywritingInfo(c, object : RestCallback<CopywritingDto>() {
            override fun success(t: CopywritingDto?) {
                if (t != null) {
                    if (t.title.isEmpty()) {
                        t.title = "免疫证提示"
                    }
                    binding.lfiuMyz.setDialogMsg(
                        t.title,
                        t.content,
                        1
                    )
                } else {
                    binding.lfiuMyz.setDialogMsg("", "", 1)
                }
            }

            override fun error(code: String?, errorMsg: String?) {

            }
        })
    }



    /**
     * Loading is shown between start and stop. A null body changes nothing, and an error shows its
     * message or an empty toast.
     */
    private fun getPetInfo(petNo: String) {
        val m = PetAuthModel()
        m.petNo = petNo
        val base = RestUtil.getPolicePointApi(this)
        base.registerPetInfo(m, object : RestCallback<PetDto?>() {
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
            }

            override fun success(t: PetDto?) {
                if (t != null) {
                    putModelForOnline(t)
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
     * 判断犬只品种是否是禁养犬只列表中的品种
     *
     * @param breed 犬只品种
     * @return true => 禁养，false => 不禁养
     */
    private fun getPetForbit(breed: Int?): Boolean {
        // Linear scan of the breed list. It returns true only when an entry has the same id, is
        // marked isForbid and has status 1. For example, a matching id with status 0 returns
        // false, and so does a null breed.
        if (breed != null) {
            val petBreedList: List<AllTypeDto> = PetStrUtils.getInstances().breedListNoIcon
            for (i in petBreedList.indices) {
                if (breed == petBreedList[i].id && petBreedList[i].isForbid
                    && 1 == petBreedList[i].status
                ) {
                    return true
                }
            }
        }
        return false
    }


    /**
     * 当显示线上数据的时候，将获取的petdto实体重新赋值
     * @param t
     */
    private fun putModelForOnline(t: PetDto) {

        // Copies the server record into both sub-models. Each sub-model is nullable, so when one
        // is null its assignments are skipped without error. The Full photo fields default to ""
        // because putModelForCache calls isNotEmpty on them with !!.
        model.petSaveModel?.petNo = t.petNo
        model.petRegisterModel?.petNo = t.petNo
        breed = t.breed
        isForbit = getPetForbit(breed)
        // A breed with no entry in the list gives null, which is stored as an empty breedStr, and
        // putModelForCache then does not show the breed.
        val breedStr = PetStrUtils.getInstances().breedList[breed]
        model.petSaveModel?.breed = breed
        model.petSaveModel?.breedStr = (if (breedStr != null) breedStr else "")
        model.petSaveModel?.breedOther = t.breedOther
        model.petSaveModel?.photoRightFull = t.photoRight ?: ""
        model.petSaveModel?.photoRight = t.photoRight
        model.petSaveModel?.photoLeftFull = t.photoLeft ?: ""
        model.petSaveModel?.photoLeft = t.photoLeft
        model.petSaveModel?.photoFrontFull = t.photoFront ?: ""
        model.petSaveModel?.photoFront = t.photoFront

        //免疫证
        model.petSaveModel?.photoQuarantineFull = t.photoQuarantine
        model.petSaveModel?.photoQuarantine = t.photoQuarantine
        model.petSaveModel?.quarantineNo = t.quarantineNo
        model.petSaveModel?.nickname = t.nickname
        model.petSaveModel?.color = t.color
        model.petSaveModel?.colorOther = t.colorOther
        model.petSaveModel?.birthday = t.birthday

        // Register-level fields (sterilisation and commitment letter) go to petRegisterModel;
        // lastQuarantineTime becomes petSaveModel.quarantineTime.
        model.petRegisterModel?.sterilizationFlag = t.sterilizationFlag
        model.petRegisterModel?.sterilizationPicture = t.sterilizationPicture
        model.petRegisterModel?.quarantineCommitmentLetter = t.quarantineCommitmentLetter
        model.petSaveModel?.quarantineTime = t.lastQuarantineTime
        model.petSaveModel?.purpose = t.purpose
        model.petSaveModel?.sex = t.sex


        // Splits the ":::"-joined value into one PutImageDto per piece, with id and fullPath both
        // set to the piece. For example, "a:::b" gives two entries. The list is cleared only when
        // the server sends a value, so a null keeps the images already in the draft.
        if (t.photoQuarantine != null) {
            val myzArrays = t.photoQuarantine?.split(":::")?.toTypedArray()
            model.myzImageMap.clear()
            if (myzArrays != null) {
                for (i in myzArrays.indices) {
                    val p = PutImageDto()
                    p.fullPath = myzArrays[i]
                    p.id = myzArrays[i]
                    model.myzImageMap.add(p)
                }
            }
        }

        // Sterilisation images go straight into the layout rather than the model. They are read
        // back from the layout in submit().
        if (t.sterilizationFlag == 1 && t.sterilizationPicture != null) {
            val imgArray = ArrayList<PutImageDto>()
            val sterilizationArrays = t.sterilizationPicture?.split(":::")?.toTypedArray()
            if (sterilizationArrays != null) {
                for (i in sterilizationArrays.indices) {
                    val p = PutImageDto()
                    p.fullPath = sterilizationArrays[i]
                    p.id = sterilizationArrays[i]
                    imgArray.add(p)
                }
            }
            binding.lfiuSterilization.setImgsDatas(imgArray)
        }



        //用途证明图片数据赋值
        if (t.purpose == 2 && t.photoPurposeProof != null) {
            val proofArrays = t.photoPurposeProof?.split(":::")
            model.purposeImgMap.clear()
            if (proofArrays != null) {
                for (element in proofArrays) {
                    val p = PutImageDto()
                    p.fullPath = element
                    p.id = element
                    model.purposeImgMap.add(p)
                }
            }
        }
        if (t.purpose == 3 && t.photoPurposeApproval != null) {
            val proofArrays = t.photoPurposeApproval?.split(":::")
            model.purposeImgMap.clear()
            if (proofArrays != null) {
                for (element in proofArrays) {
                    val p = PutImageDto()
                    p.fullPath = element
                    p.id = element
                    model.purposeImgMap.add(p)
                }
            }
        }
        // Rendering runs only after every model field has been copied, because putModelForCache
        // reads the model and not the PetDto.
        putModelForCache()
    }

    /**
     * 将获取的新的数据显示出来
     */
    private fun putModelForCache() {
        // Renders the draft into the views. It expects petSaveModel, breedStr and the three Full
        // photo fields to be non-null, because they are dereferenced with !!.
        if (model == null)
            return
        binding.etNickname.setText(model.petSaveModel?.nickname)
        // Besides filling the label, this refreshes breed and isForbit from the draft, so a
        // forbidden stored breed blocks submit() before the user edits anything. Breed 121 shows
        // breedOther instead of breedStr.
        if ((model.petSaveModel?.breed?:0) > 0
            && model.petSaveModel?.breedStr!!.length > 0
        ) {
            breed = model.petSaveModel?.breed ?:0
            isForbit = getPetForbit(breed)
            if (model.petSaveModel?.breed!= 121) {
                binding.tvPetBleed.text = model.petSaveModel?.breedStr ?: ""
            } else {
                binding.tvPetBleed.text = model.petSaveModel?.breedOther ?: ""
            }
        }
        //处理免疫证数字
        binding.etMyzNum.setText(model.petSaveModel?.quarantineNo)
        //处理承诺函
        checkNeedCommitLetter()

        //处理用途证明
        val purposeImg = java.util.ArrayList<PutImageDto>()
        // Copies the draft's purpose images into the purpose upload layout.
        for (i in model.purposeImgMap) {
            purposeImg.add(i)
        }
        binding.liuPurposeImages.setImgsDatas(purposeImg)
        // Always builds exactly three slots in the order left, front, right, using an empty
        // PutImageDto for a missing photo. This keeps the positions that submit() maps by index 0,
        // 1 and 2. For example, with only a front photo the list is [empty, front, empty].
        val imgArray = java.util.ArrayList<PutImageDto>()
        if (model.petSaveModel?.photoLeftFull!!.isNotEmpty()) {
            val left = PutImageDto()
            left.id = model.petSaveModel?.photoLeftFull
            left.fullPath = model.petSaveModel?.photoLeftFull
            imgArray.add(left)
        } else {
            imgArray.add(PutImageDto())
        }
        if (model.petSaveModel?.photoFrontFull!!.isNotEmpty()) {
            val front = PutImageDto()
            front.id = model.petSaveModel?.photoFrontFull
            front.fullPath = model.petSaveModel?.photoFrontFull
            imgArray.add(front)
        } else {
            imgArray.add(PutImageDto())
        }
        if (model.petSaveModel?.photoRightFull!!.isNotEmpty()) {
            val right = PutImageDto()
            right.id = model.petSaveModel?.photoRightFull
            right.fullPath = model.petSaveModel?.photoRightFull
            imgArray.add(right)
        } else {
            imgArray.add(PutImageDto())
        }
        binding.lfiuPetPhoto.setImgsDatas(imgArray)
        // Colour 9 with non-empty colorOther shows the custom text. Any other code is looked up in
        // colorList, and a missing key shows an empty label.
        if (model.petSaveModel?.color == 9 && !TextUtils.isEmpty(model.petSaveModel?.colorOther)) {
            binding.tvPetColor.text = model.petSaveModel?.colorOther ?: ""
        } else {
            binding.tvPetColor.text =
                PetStrUtils.getInstances().colorList[model.petSaveModel?.color] ?: ""
        }
        // A birthday of "0", or none, shows "未知" and leaves petbirthdaystamp at 0, so submit()
        // asks for an age. Any other value becomes the timestamp and its age text.
        petAgeChoiceBean = AgeUtil.getNewAgeStr((model.petSaveModel?.birthday ?:"0").toLong())
        var timeStr = "未知"
        if ((model.petSaveModel?.birthday ?:"0") == "0") {
            petbirthdaystamp = 0
        } else {
            timeStr = petAgeChoiceBean.strAge!!
            petbirthdaystamp = (model.petSaveModel?.birthday ?:"0").toLong()
        }
        binding.tvPetBirth.text = timeStr
        //性别显示 0代表不显示
        if ((model.petSaveModel?.sex ?:0) > 0) {
            binding.tvPetSex.text =
                PetStrUtils.getInstances().petSexList[(model.petSaveModel?.sex ?: 1) - 1]
        }
        //免疫时间
       val quarantineTime = model?.petSaveModel?.quarantineTime
        // The stored immunity time is a numeric timestamp, formatted by DateUtil.getYearMonthDate
        // for display.
        if (quarantineTime?.isNotEmpty() == true && quarantineTime?.length != 0) {
            binding.tvImmuneTime.text = DateUtil.getYearMonthDate(quarantineTime!!.toLong())
        }

        //处理用途范围
        setPurposeUI()

        // This runs after initListener, so changing isChecked fires the rgSterilization listener.
        // That listener then hides the image area again when petSterilizationProofFlag is not 1.
        if (model.petRegisterModel?.sterilizationFlag == 1) {
            binding.llSterilization.visibility = View.VISIBLE
            binding.rbSterilizationYes.isChecked = true
        } else {
            binding.llSterilization.visibility = View.GONE
            binding.rbSterilizationYes.isChecked = false
        }
    }


    /**
     * Checks run in a fixed order and stop at the first failure with a toast. Values that passed
     * are already written into the draft, so an early return leaves it partly updated but unsaved.
     * On success, the draft is saved and the submit path is chosen.
     */
    private fun submit() {
        if (binding.etNickname.text == null || binding.etNickname.text.length == 0) {
            ToastUtils.toast("请填写昵称")
            return
        }
        model.petSaveModel?.nickname = binding.etNickname.text.toString()
        // A forbidden breed is rejected before the "no breed" check, using isForbit as set by
        // loading or by the breed picker.
        if (isForbit) {
            ToastUtils.showToast("犬只品种为禁养犬只无法提交")
            return
        }
        // A breed of 0 means none selected.
        if (breed == 0) {
            ToastUtils.toast("请选择品种")
            return
        }
        model.petSaveModel?.breed = breed
        // For breed 121, breedOther is taken from the label text that onActivityResult filled from
        // select_pet_breed_name; for every other breed it is cleared.
        if (121 == breed) {
            model.petSaveModel?.breedOther = binding.tvPetBleed.text.trim().toString()
        } else {
            model.petSaveModel?.breedOther = ""
        }
        // Colour 0 means no colour chosen. Colour 9 rereads the custom text from the label,
        // because the dialog may have changed it.
        if (model.petSaveModel?.color == 0) {
            ToastUtils.toast("请选择毛色")
            return
        }
        if (model.petSaveModel?.color == 9) {
            model.petSaveModel?.colorOther = binding.tvPetColor.text.toString()
        }
        if (model.petSaveModel?.sex == 0) {
            ToastUtils.toast("请选择犬只性别")
            return
        }
        // The birthday is stored as the decimal string of petbirthdaystamp.
        if (petbirthdaystamp == 0L) {
            ToastUtils.toast("请选择年龄")
            return
        }
        model.petSaveModel?.birthday = "" + petbirthdaystamp
        //处理免疫证时间
        if (LocalData.getStandardCityConfigDto().certImmuneDateFromDto.show == 0) {
            if (binding.tvImmuneTime.text.isEmpty()) {
                ToastUtils.showToast("请选择最近免疫日期")
                return
            } else {
                //把时间变成时间戳
                model.petSaveModel?.quarantineTime = DateUtil.dateToStamp2(binding.tvImmuneTime.text.trim().toString()).toString()

            }
        }
        // Skipped when the letter is agreed. For example, with three required images and two
        // uploaded, the toast is shown and nothing is sent.
        if (model.petRegisterModel?.quarantineCommitmentLetter != 1) {
            if ((binding.lfiuMyz.imgsDatas?.size ?:0) < immunityProofPhotoCount
            ) {
                ToastUtils.toast("请上传完整免疫证信息图片")
                return
            }
        }
        // Rebuilt from scratch as the layout's image ids joined with ":::" in layout order,
        // leaving out items with a null fullPath. For example, ids a and b give "a:::b".
        model.petSaveModel?.photoQuarantine = ""
        var i = 0
        binding.lfiuMyz.imgsDatas?.forEach { item ->
            if (item != null && item.fullPath != null) if (i != 0) model.petSaveModel?.photoQuarantine =
                model.petSaveModel?.photoQuarantine + ":::" + item.id else model.petSaveModel?.photoQuarantine =
                model.petSaveModel?.photoQuarantine + item.id
            i++
        }
        // Replaces the draft's immunity images with every non-null layout item, so the saved draft
        // matches what the layout shows.
        model.myzImageMap.clear()
        binding.lfiuMyz.imgsDatas?.forEach { item ->
            if (item != null) {
                model.myzImageMap.add(item)
            }
        }

        // quarantineNo is sent as shown in etMyzNum.
        model.petSaveModel?.quarantineNo = binding.etMyzNum.text.toString()
        // At least three slots must exist. Inside the inline forEach, return leaves submit()
        // itself. Slots 0, 1 and 2 must each have an id or fullPath and are stored as left, front
        // and right, the same order putModelForCache uses.
        if (binding.lfiuPetPhoto.imgsDatas == null || binding.lfiuPetPhoto.imgsDatas?.size!! < 3) {
            ToastUtils.toast("请上传犬只照片")
            return
        }
        i = 0
        binding.lfiuPetPhoto.imgsDatas?.forEach { item ->
            if (i == 0) {
                if (item.id == null && item.fullPath == null) {
                    ToastUtils.toast("请上传犬只照片")
                    return
                }
                model.petSaveModel?.photoLeft = item.id
                model.petSaveModel?.photoLeftFull = item.fullPath
            }
            if (i == 1) {
                if (item.id == null && item.fullPath == null) {
                    ToastUtils.toast("请上传犬只照片")
                    return
                }
                model.petSaveModel?.photoFront = item.id
                model.petSaveModel?.photoFrontFull = item.fullPath
            }
            if (i == 2) {
                if (item.id == null && item.fullPath == null) {
                    ToastUtils.toast("请上传犬只照片")
                    return
                }
                model.petSaveModel?.photoRight = item.id
                model.petSaveModel?.photoRightFull = item.fullPath
            }
            i++
        }
        // Purpose 0 means none chosen; the toast uses the city's label for the type field.
        if ((model.petSaveModel?.purpose ?: 0) == 0) {
            ToastUtils.toast("请选择" + LocalData.getStandardCityConfigDto().certDogTypeFromDto.label)
            return
        }
        // Proof images are needed only for purposes above 1 when the proof switch is 1. An empty
        // list shows the toast, while a null list passes this check.
        if ((model.petSaveModel?.purpose ?:0)> 1
            && LocalData.getStandCertProcessSwitchDto().petPurposeProofFlag == 1
        ) {
            if (binding.liuPurposeImages.imgsDatas?.size == 0) {
                ToastUtils.toast("请上传犬只类型证明材料")
                return
            }
            // Both proof fields are reset and only the one for the current purpose is filled: 3
            // fills photoPurposeApproval and 2 fills photoPurposeProof. purposeImgMap is refilled
            // with the items that have a fullPath.
            model.petRegisterModel?.photoPurposeApproval = ""
            model.petRegisterModel?.photoPurposeProof = ""
            model.purposeImgMap.clear()
            var l = 0
            binding.liuPurposeImages.imgsDatas?.forEach { item ->
                if (item != null && item.fullPath != null) {
                    model?.purposeImgMap?.add(item!!)
                    if (l != 0) {
                        if (model.petSaveModel?.purpose == 3) {
                            model.petRegisterModel?.photoPurposeApproval = model.petRegisterModel?.photoPurposeApproval + ":::" + (item.id)
                        } else if (model.petSaveModel?.purpose== 2) {
                            model.petRegisterModel?.photoPurposeProof = model.petRegisterModel?.photoPurposeProof+ (":::") + (item.id)
                        }
                    } else {
                        if (model.petSaveModel?.purpose== 3) {
                            model.petRegisterModel?.photoPurposeApproval = model.petRegisterModel?.photoPurposeApproval + (item.id)
                        } else if (model.petSaveModel?.purpose== 2) {
                            model.petRegisterModel?.photoPurposeProof = model.petRegisterModel?.photoPurposeProof + (item.id)

                        }
                    }
                }
                l++
            }
        }

        // Uses fullPath, not id, and looks only at the first two slots. For example, paths p0 and
        // p1 give "p0:::p1" and a count of 2.
        if (model.petRegisterModel?.sterilizationFlag == 1) {
            var sterilizationSize = 0
            model.petRegisterModel?.sterilizationPicture = ""
            binding.lfiuSterilization.imgsDatas?.withIndex()?.forEach { (index,item) ->
                val path = item?.fullPath
                if (path != null && path.isNotEmpty()) {
                    if (index == 0) {
                        model.petRegisterModel?.sterilizationPicture = item?.fullPath
                        ++sterilizationSize
                    }
                    if (index == 1) {
                        model.petRegisterModel?.sterilizationPicture = (model.petRegisterModel?.sterilizationPicture) + ":::" + (item?.fullPath).toString()
                        ++sterilizationSize
                    }
                }
            }
            // Missing images block submission only when the city shows the section (show 0) and
            // the sterilisation proof switch is 1. On failure the picture field is reset to "".
            if (LocalData.getStandardCityConfigDto().certSterilizationFromDto.show == 0
                && sterilizationSize < 2 && LocalData.getStandCertProcessSwitchDto().petSterilizationProofFlag == 1
            ) {
                ToastUtils.toast("请上传完整绝育证明图片")
                model.petRegisterModel?.sterilizationPicture = ""
                return
            }
        } else {
            model.petRegisterModel?.sterilizationPicture = ""
        }
        // The draft is saved before any network call, so a failed request keeps the user's edits
        // in LocalData.
        LocalData.setRegisterSubmitModel(model)
        val modify = RegisterSubmitModel::class.java
        // The Gson round trip makes a separate copy, so clearing its image lists does not affect
        // the saved draft. This local model hides the property for the rest of the function.
        var model = Gson().fromJson<RegisterSubmitModel>(Gson().toJson(this.model), modify)
        model?.addressImageMap?.clear()
        model?.myzImageMap?.clear()
        // The status-3 path does not use this copy; submitPetRigster makes its own copy from
        // this.model once the owner detail arrives.
        if (ownerAuthStatus == 3) {
            getOwnerRegisterData()
        } else {
            submitByFirst(model)
        }
    }

    /**
     * 提交犬证申请
     */
    private fun submitPetRigster() {
        // Loading is shown directly because no start override exists; stop hides it. Only
        // petSaveModel and petRegisterModel go into the clone model, with aggressive and addressId
        // set to null, so owner data is not sent.
        showLoading()
        var model = Gson().fromJson(Gson().toJson(this.model), RegisterSubmitModel::class.java)
        model?.addressImageMap?.clear()
        model?.myzImageMap?.clear()
        model?.petSaveModel?.aggressive = null
        model?.petSaveModel?.addressId = null
        val model1 = RegisterSubmitCloneModel()
        model1.petSaveModel = model.petSaveModel
        model1.petRegisterModel = model.petRegisterModel
        
        RestUtil.getPolicePointApi(this).registerPetSubmit(model1, object : RestCallback<String?>() {
            // Does the same as modifySuccess except for the success toast.
            override fun success(t: String?) {
                LocalData.setRegisterSubmitModel(null)
                ShareUtil.getInstance().saveLong(
                    Constants.KEY_CERT_URGE_TIME,
                    System.currentTimeMillis()
                )
                ShareUtil.getInstance().saveBoolean(Constants.KEY_CERT_URGE_BUTTON, false)
                EventBus.getDefault().post(ModifyPetInfoSuccessEvent())
                this@ZhuZhouCertModifPetInfoActivity.finish()
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
            }

            override fun stop() {
                this@ZhuZhouCertModifPetInfoActivity.stopLoading()
            }
        })
    }

    /**
     * Stores the value AdjustUtil returns while etMyzNum has focus, and passes it back on the next
     * layout pass; it resets to 0 once focus leaves.
     */
    private var scrollHeight = 0
    private fun initListener() {
        // Runs on every global layout pass, including when the keyboard shows or hides. With
        // focus, it switches the title bar to its image background and adjusts the container.
        // Without focus, it restores a transparent bar if an adjustment was made, calls AdjustUtil
        // with 10000 and resets scrollHeight to 0.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            scrollHeight = if (binding.etMyzNum.hasFocus()) {
                titleBar?.setBackgroundResource(R.mipmap.common_cert_top_titler_bg)
                AdjustUtil.keyBoardShowAdjust(
                    this@ZhuZhouCertModifPetInfoActivity,
                    getllContainer(),
                    binding.etMyzNum,
                    scrollHeight
                )
            } else {
                if (scrollHeight != 0) {
                    titleBar?.setBackgroundColor(ContextCompat.getColor(this@ZhuZhouCertModifPetInfoActivity, R.color.transparent))
                }
                AdjustUtil.keyBoardShowAdjust(
                    this@ZhuZhouCertModifPetInfoActivity,
                    getllContainer(),
                    binding.etMyzNum,
                    10000
                )
                0
            }
        }

        // Tapping the visible tick withdraws the letter (sets it to 0) and shows the immunity
        // image area again.
        binding.ivSelect.setOnClickListener { v ->
            if (v.visibility == View.VISIBLE) {
                model?.petRegisterModel?.quarantineCommitmentLetter = 0
                checkNeedCommitLetter()
            }
        }

        // Agreeing sets the letter to 1 whatever isChecked is. checkNeedCommitLetter then hides
        // and clears the immunity images.
        binding.tvCommitLetter.setOnClickListener { v ->
            DialogUtils.createCommitLetterDialog(
                this@ZhuZhouCertModifPetInfoActivity, "承诺函",
                LocalData.getStandardCityConfigDto().cityCommitLetter, object : DialogUtils.CommitLetterListener {
                    override fun onAgree(isChecked: Boolean) {
                        model.petRegisterModel?.quarantineCommitmentLetter = 1
                        checkNeedCommitLetter()
                    }
                }
            ).show()
        }

        // Keys and labels are collected in TreeMap key order. The saved code is position + 1,
        // which matches the map key only when the keys run 1, 2, 3 and so on. For example, picking
        // the third entry stores 3.
        binding.tvPetColor.setOnClickListener { v ->
                val maps: TreeMap<Int, String> = PetStrUtils.getInstances().colorList
                val colorStrList = ArrayList<String>()
                val colorList: MutableList<Int> = ArrayList()
                for ((key, value) in maps) {
                    colorList.add(key)
                    colorStrList.add(value)
                }
                if (colorStrList.size <= 0) {
                    ToastUtils.toast("暂无犬只毛色")
                    return@setOnClickListener
                }
                ChooseDialogHelper.getInstances().singleChoose(
                    model?.petSaveModel?.color?:0,
                    this@ZhuZhouCertModifPetInfoActivity, colorStrList
                )
                // Choosing "其他" opens a custom-colour dialog that is created once and reused. The
                // code and text are stored only when that dialog is confirmed, while any other
                // choice stores its code and clears colorOther.
                ChooseDialogHelper.getInstances().getResult { result, position ->
                    if ("其他" == result) {
                        if (otherColorDialog == null) {
                            otherColorDialog = PetOtherColorDialog(this@ZhuZhouCertModifPetInfoActivity)
                            otherColorDialog?.setOnSelectListener(object : PetOtherColorDialog.OnSelectListener {
                                override fun onConfirm(color: String) {
                                    binding.tvPetColor.setText(color)
                                    model.petSaveModel?.color = position + 1
                                    model.petSaveModel?.colorOther = color
                                }
                            })
                        }
                        otherColorDialog?.show()
                    } else {
                        binding.tvPetColor.setText(result)
                        model?.petSaveModel?.color = position + 1
                        model?.petSaveModel?.colorOther = ""
                    }
                }
            }


        // The picker's reply arrives in onActivityResult with request and result code 1002.
        binding.tvPetBleed.setOnClickListener { v ->
            ZCBRouter.toSelectBreedUIForResult(this@ZhuZhouCertModifPetInfoActivity)
        }

        // The picker starts at the shown date, or today when the field is blank. A date later than
        // now is rejected with a toast, and a ParseException leaves the field unchanged.
        binding.tvImmuneTime.setOnClickListener { v ->
            InputTools.HideKeyboard(binding.tvImmuneTime)
            if (binding.tvImmuneTime.text.isNotBlank()) {
                ChooseDialogHelper.getInstances().showTimes(
                    this@ZhuZhouCertModifPetInfoActivity,
                    DateUtil.strToData(binding.tvImmuneTime.text.trim().toString())
                )
            } else {
                ChooseDialogHelper.getInstances().showTimes(this@ZhuZhouCertModifPetInfoActivity, Date())
            }
            ChooseDialogHelper.getInstances().getResult { result, position ->
                try {
                    //这里判断，免疫时间需要小于当前时间
                    if ((DateUtil.dateToStamp2(result) - DateUtil.getCurrentdate()) > 0) {
                        ToastUtils.showToast("请选择正确的免疫时间")
                    } else {
                        binding.tvImmuneTime.text = result
                    }
                } catch (e: ParseException) {
                }
            }
        }

        // The popup is preselected from petAgeChoiceBean. The chosen bean replaces it, and
        // AgeUtil.getNewBirthDay turns its year and month into the petbirthdaystamp that submit()
        // saves.
        binding.tvPetBirth.setOnClickListener { v ->
            val popWindow1 = ChoicePetAgePopWindow(
                this@ZhuZhouCertModifPetInfoActivity,
                petAgeChoiceBean.strYear ?: "",
                petAgeChoiceBean.strMouth ?: ""
            )
            popWindow1.showAtLocation(binding.tvPetBirth, Gravity.BOTTOM, 0, 0)
            popWindow1.setOnPetAgeCListener { bean, year, month ->
                petAgeChoiceBean = bean!!
                binding.tvPetBirth.text = bean.strAge
                LogUtil.e("year + " + bean.year + "   mouth + " + bean.mouth + "  + yearStr  " + bean.strYear + "  strMouth  " + bean.strMouth)
                val newBirthDay = AgeUtil.getNewBirthDay(bean.year, bean.mouth)
                petbirthdaystamp = newBirthDay.toLong()
            }
        }

        // Preselects the current sex code (default 1) and stores the chosen position + 1 as the
        // new code.
        binding.tvPetSex.setOnClickListener { v ->
            ChooseDialogHelper.getInstances().singleChoose(
                model?.petSaveModel?.sex?:1,
                this@ZhuZhouCertModifPetInfoActivity, PetStrUtils.getInstances().petSexList
            )
            ChooseDialogHelper.getInstances().getResult { result, position ->
                binding.tvPetSex.text = result
                model?.petSaveModel?.sex = position + 1
            }
        }
        //用途证明
        binding.liuPurposeImages.setImageUploadListener(
            108, object : LableImageUploadLayout.ImageUploadListener {
                // A null buffer is dropped. Otherwise the bytes and this layout's request code go
                // to putImageMethod, which returns the code with the upload result.
                override fun upload(buf: ByteArray?, code: Int) {
                    if (buf != null) {
                        putImageMethod(buf, code)
                    }
                }

                // Loading covers compression only; the upload call itself shows no loading.
                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }
            }
        )

        //绝育证明
        binding.lfiuSterilization.setImageUploadListener(
            105, 106, null, object : LableFixedImageUploadLayout.ImageUploadListener {
                // The sterilisation layout is given codes 105 and 106 with no third code, matching
                // the two slots that submit() reads.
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
            }
        )
        // The chosen label is turned back into a purpose code by StandardPetType.findType, and
        // setPurposeUI refreshes the proof area. The !! throws if petSaveModel is null.
        binding.tvPetNature.setOnClickListener { v ->
            ChooseDialogHelper.getInstances().singleChoose(
                model?.petSaveModel!!.purpose ?:0,
                this@ZhuZhouCertModifPetInfoActivity, StandardPetType.getTypeList()
            )
            ChooseDialogHelper.getInstances().getResult { result, position ->
                binding.tvPetNature.text = result
                model?.petSaveModel!!.purpose = StandardPetType.findType(result)
                setPurposeUI()
            }
        }

        // Yes sets the flag to 1 and shows the image area only when the sterilisation proof switch
        // is 1; any other choice sets 0 and hides it. It also fires when putModelForCache changes
        // isChecked.
        binding.rgSterilization.setOnCheckedChangeListener { group, i ->
            val checkId = binding.rgSterilization.checkedRadioButtonId
            if (checkId == binding.rbSterilizationYes.id) {
                model?.petRegisterModel?.sterilizationFlag = 1
                if (LocalData.getStandCertProcessSwitchDto().petSterilizationProofFlag == 1) {
                    binding.llSterilization.visibility = View.VISIBLE
                } else {
                    binding.llSterilization.visibility = View.GONE
                }
            } else {
                model?.petRegisterModel?.sterilizationFlag = 0
                binding.llSterilization.visibility = View.GONE
            }
        }

        // The immunity layout uses codes 101, 107 and 109, and the pet photo layout uses 102, 103
        // and 104. Every layout has its own codes, and putImageMethod hands each result with its
        // code to all four layouts.
        binding.lfiuMyz.setImageUploadListener(
            101, 107, 109, object : LableFixedImageUploadLayout.ImageUploadListener {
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
            }
        )
        binding.lfiuPetPhoto.setImageUploadListener(
            102, 103, 104, object : LableFixedImageUploadLayout.ImageUploadListener {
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
            }
        )
    }



    /**
     * The label falls back to purpose 1 when the value is null. With the proof switch on, 0 and 1
     * hide the proof area and show text 1, 2 shows it with text 3, and 3 shows it with text 2;
     * other codes leave the views as they are.
     */
    private fun setPurposeUI() {
        binding.tvPetNature.setText(StandardPetType.findValue(model?.petSaveModel!!.purpose ?: 1))
        if (LocalData.getStandCertProcessSwitchDto().petPurposeProofFlag == 1) {
            when (model?.petSaveModel!!.purpose?:1) {
                0, 1 -> {
                    binding.llPurposeZm.visibility = View.GONE
                    binding.tvPurposeDesc.text = LocalData.getStandardCityConfigDto()
                        .cityFormPurposeImsTxt1
                }
                2 -> {
                    binding.llPurposeZm.visibility = View.VISIBLE
                    binding.tvPurposeDesc.text = LocalData.getStandardCityConfigDto()
                        .cityFormPurposeImsTxt3
                }
                3 -> {
                    binding.llPurposeZm.visibility = View.VISIBLE
                    binding.tvPurposeDesc.text = LocalData.getStandardCityConfigDto()
                        .cityFormPurposeImsTxt2
                }
            }
        } else {
            binding.llPurposeZm.visibility = View.GONE
        }
    }

    /**
     * 改变免疫证内容
     * @param isChecked
     */
    private fun changeImmunityShow(isChecked: Boolean) {
        if (isChecked) {
            binding.llImmunityCertContent.visibility = View.GONE
        } else {
            binding.llImmunityCertContent.visibility = View.VISIBLE
        }
    }


    /**
     * Every result is first forwarded to all four upload layouts. Only request and result code
     * 1002 updates breed, which defaults to 0 when the extra is missing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.lfiuMyz.onActivityResult(requestCode, resultCode, data)
        binding.lfiuPetPhoto.onActivityResult(requestCode, resultCode, data)
        binding.liuPurposeImages.onActivityResult(requestCode, resultCode, data)
        binding.lfiuSterilization.onActivityResult(requestCode, resultCode, data)
        if (1002 == requestCode && 1002 == resultCode) {
            breed = data?.getIntExtra(
                "select_pet_breed",
                0
            ) ?: 0
            isForbit = getPetForbit(breed)
            model?.petSaveModel?.breed = breed
            // A forbidden breed is still shown and stored; submit() refuses it later through
            // isForbit.
            if (isForbit) {
                ToastUtils.showToast("犬只品种为禁养犬只无法提交登记")
            }
            binding.tvPetBleed.text = data?.getStringExtra("select_pet_breed_name") ?: ""
        }
    }

    /**
     * 压缩成功直接上传处理图片
     * @param bitmapByte
     */
    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        // NO_WRAP keeps the Base64 text on one line, and the suffix is always jpeg. On success the
        // result, which may be null, and the original code go to every layout. On error the
        // message is shown before the callback's own error handling runs.
        val base64 = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val base = RestUtil.getPolicePointApi(this)
        val p = PutImageModel()
        p.fileBase64 = base64
        p.suffix = "jpeg"
        base.uploadImg(p, object : RestCallback<PutImageDto?>() {
            override fun success(t: PutImageDto?) {
                binding.lfiuMyz.onUploadSuccess(t, code)
                binding.lfiuPetPhoto.onUploadSuccess(t, code)
                binding.liuPurposeImages.onUploadSuccess(t, code)
                binding.lfiuSterilization.onUploadSuccess(t, code)
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
                super.error(code, errorMsg)
            }
        })
    }

    /**
     * Clears the owner's sex and aggressive on the copy only, then calls registerSubmit with
     * loading shown between start and stop.
     */
    private fun submitByFirst(m: RegisterSubmitModel?) {
        m?.petOwnerRegisterModel?.sex = null
        m?.petSaveModel?.aggressive = null
        val base = RestUtil.getPolicePointApi(this)
        base.registerSubmit(m, object : RestCallback<String?>() {
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(t: String?) {
                modifySuccess()

            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
            }
        })
    }

    /**
     * Clears the saved draft, records now as the urge time, resets the urge button flag and posts
     * ModifyPetInfoSuccessEvent for listeners elsewhere before closing.
     */
    private fun modifySuccess() {
        ToastUtils.toast("提交成功")
        LocalData.setRegisterSubmitModel(null)
        ShareUtil.getInstance().saveLong(
            Constants.KEY_CERT_URGE_TIME,
            System.currentTimeMillis()
        )
        ShareUtil.getInstance().saveBoolean(Constants.KEY_CERT_URGE_BUTTON, false)
        EventBus.getDefault().post(ModifyPetInfoSuccessEvent())
        finish()
    }

    /**
     * Requests the owner detail with an empty BaseReq. The response is checked only for null, and
     * a non-null result continues with submitPetRigster. No loading is shown for this request.
     */
    private fun getOwnerRegisterData() {
        val base = RestUtil.getPolicePointApi(
            this
        )
        base.petOwnerRegisterDetail(
            BaseReq(),
            object : RestCallback<PetRegisterDetailDto>() {
                override fun success(seeAuthInfoDto: PetRegisterDetailDto?) {
                    if (seeAuthInfoDto != null) {
                        submitPetRigster()
                    }
                }

                override fun error(code: String, errorMsg: String) {
                    ToastUtils.toast(errorMsg)
                }
            })
    }
}
