/*
 * Loads one pet's registration record from the server into an edit form, lets the user change it
 * and sends it back. initData fires two requests: one fills the quarantine uploader's hint, the
 * other picks a pet and goes through getPetInfo and putModelForOnline into the shared draft model.
 * putModelForCache then copies that draft into the views. Pickers and uploaders write back into
 * model, breed and petbirthdaystamp. sumbit validates the form, saves the draft and submits by one
 * of two routes; on success both clear the draft, post ModifyPetInfoSuccessEvent and finish.
 */
package com.velvivio.zcbproject.csregist.ui

import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.velvivio.lbpet.base.bean.PetAgeChoiceBean
import com.velvivio.lbpet.base.config.Constants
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
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.itemview.ChoicePetAgePopWindow
import com.velvivio.zcbproject.csregist.R
import com.velvivio.zcbproject.csregist.databinding.ActivityCertModifPetLayoutBinding
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.AdjustUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.widgets.dialog.PetOtherColorDialog
import de.greenrobot.event.EventBus

/**
 * Form screen that reports point 1 of a two-step flow to CertStepBaseActivity and sends the form
 * when the next button is pressed.
 */
class CertModifPetInfoActivity : CertStepBaseActivity() {
    /**
     * Filled from the launch extra "status" by the ARouter injector. The value 3 makes sumbit
     * fetch owner data first and then send only the pet part.
     */
    @JvmField
    var ownerAuthStatus = 0

    /**
     * Filled from the launch extra "petNo". petList uses it to choose which listed pet to load and
     * falls back to the first pet when nothing matches.
     */
    @JvmField
    var petNo: String? = null
    private var otherColorDialog: PetOtherColorDialog? = null
    /**
     * Offset returned by AdjustUtil.keyBoardShowAdjust while etMyzNum has focus. It is reset to 0
     * when focus leaves; a non-zero value tells the layout listener to restore the transparent
     * title bar.
     */
    private var scrollHeight = 0
    var petAgeChoiceBean = PetAgeChoiceBean()
    /**
     * Selected breed code. It is set from the server record, from the breed picker result and from
     * the cached draft. While it is 0, sumbit refuses to submit.
     */
    private var breed = 0
    /**
     * Draft shared by every loader, picker and submit path in this screen. sumbit writes it back
     * to LocalData, and either success path clears it there.
     */
    val model = LocalData.getRegisterSubmitModel()
    /**
     * Birthday timestamp that is submitted. It comes from the server birthday or from the age
     * picker via AgeUtil.getNewBirthDay. A value of 0 blocks submission.
     */
    var petbirthdaystamp: Long = 0
    lateinit var binding:ActivityCertModifPetLayoutBinding
    override fun getCurrentPoint(): Int {
        return 1
    }

    override val stepCount: Int get() {
        return 2
    }

    override fun initView() {
        super.initView()
        // The binding must exist before initListener runs, because every listener touches its
        // views. Its root goes into the base layout's flContent.
        binding=ActivityCertModifPetLayoutBinding.inflate(layoutInflater)
        (findViewById<View>(R.id.flContent) as FrameLayout).addView(binding.root)
        // Injection fills ownerAuthStatus and petNo from the intent. They are read later, in the
        // petList callback and in sumbit.
        ARouter.getInstance().inject(this)
        setTitle("犬证办理·重新提交申请")
        nextButton!!.text = "提交"
        initListener()
    }

    override val tips: String get() {
        return "犬主信息|犬只信息"
    }

    override fun onNextClick() {
        sumbit()
    }

    override fun getConteLayoutId(): Int {
        return R.layout.activity_cert_modif_pet_layout
    }

    override fun initData() {
        // Reading these Unit properties runs their getters, and each getter sends one request.
        // Their callbacks are independent, so neither waits for the other.
        dialogHintMsg
        petList
    }

    /**
     * 文案统一获取
     *
     */
    private val dialogHintMsg: Unit
        get() {
            // Every read of this getter sends a copywriting request with type 22 for the logged-in
            // user's city.
            val model = CopywritingModel()
            model.openCityId = LocalData.getLoginUser().cityId
            model.type = 22
            RestUtil.getZcbPointApi(this).copywritingInfo(model, object :
                RestCallback<CopywritingDto?>() {
                override fun success(t: CopywritingDto?) {
                    if (t != null) {
                        // The hint reaches lfiuMyz, with a default title when the returned title
                        // is empty. A null response sets empty title and content.
                        if (t.title.length == 0) {
                            t.title = "免疫证提示"
                        }
                        binding.lfiuMyz.setDialogMsg(t.title, t.content, 1)
                    } else {
                        binding.lfiuMyz.setDialogMsg("", "", 1)
                    }
                }

                // A failed request is ignored, and lfiuMyz keeps whatever hint it already had.
                override fun error(code: String?, errorMsg: String?) {}
            })
        }

    private val petList: Unit
        private get() {
            // A null or empty list leaves the form blank, because nothing is fetched.
            val m = PetInformationModel()
            RestUtil.getPolicePointApi(this).petList(m, object :
                RestCallback<List<PetInformationDto>?>() {
                override fun success(t: List<PetInformationDto>?) {
                    if (t != null && !t.isEmpty()) {
                        var dto: PetInformationDto? = null
                        // The loop does not stop at a match, so if several entries share petNo,
                        // the last one is used.
                        for (iter in t) {
                            if (iter.petNo == petNo) {
                                dto = iter
                            }
                        }
                        // When no entry matches, the first pet is loaded. An entry without a petNo
                        // is skipped by the next check.
                        if (dto == null) {
                            dto = t.first()
                        }
                        if (dto != null && dto.petNo != null) {
                            // The chosen petNo is stored in the draft before details arrive, so it
                            // is there even if getPetInfo fails.
                            model.petSaveModel.petNo = dto.petNo
                            getPetInfo(dto.petNo)
                        }
                    }
                }
            })
        }

    private fun getPetInfo(petNo: String) {
        val m = PetAuthModel()
        m.petNo = petNo
        RestUtil.getPolicePointApi(this).registerPetInfo(m, object :
            RestCallback<PetDto?>() {
            // A null body leaves the form unchanged. Errors are only shown as a toast.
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
            }
        })
    }

    /**
     * 犬只信息塞值
     *
     * @param t
     */
    private fun putModelForOnline(t: PetDto) {
        model.petSaveModel.petNo = t.petNo
        model.petRegisterModel.petNo = t.petNo
        breed = t.breed
        // breedList is looked up by breed code. A missing code gives an empty breedStr, which
        // later stops putModelForCache from showing any breed text.
        var breedWord: String? = PetStrUtils.getInstances().breedList[breed]
        if (breedWord == null) {
            breedWord = ""
        }
        model.petSaveModel.breedStr = breedWord
        model.petSaveModel.breed = breed
        model.petSaveModel.breedOther = t.breedOther
        // Each photo gets the same server value in both its Full field and its plain field.
        // putModelForCache reads the Full fields, while the submit payload carries both.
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
        model.petSaveModel.purpose = t.purpose
        model.petSaveModel.sex = t.sex
        // photoQuarantine holds image paths joined by ":::", the format sumbit writes. For
        // example, "a:::b:::c" gives three entries, each using its path as both id and fullPath.
        // An empty string gives one entry with an empty path.
        val lists = t.photoQuarantine.split(":::")
        model.myzImageMap.clear()
        for (imgpath in lists) {
            val dto = PutImageDto()
            dto.fullPath = imgpath
            dto.id = imgpath
            model.myzImageMap.add(dto)
        }
        putModelForCache()
    }

    /**
     * 从缓存中获取数据
     */
    private fun putModelForCache() {
        if (model != null) {
            binding.etNickname.setText(model.petSaveModel.nickname)
            // Elvis binds tighter than ">", so a null breed counts as 0. For code 121 the
            // free-text breedOther is shown instead of the list name.
            if (model.petSaveModel.breed ?: 0 > 0 && model.petSaveModel.breedStr.length > 0) {
                breed = model.petSaveModel.breed ?: 0
                if (121 == model.petSaveModel.breed) {
                    binding.tvPetBleed.setText(model.petSaveModel.breedOther)
                } else {
                    binding.tvPetBleed.setText(model.petSaveModel.breedStr)
                }
            }
            binding.etMyzNum.setText(model.petSaveModel.quarantineNo)
            // lfiuMyz gets a new list, so changes it makes to its own list do not reach
            // model.myzImageMap until sumbit copies them back.
            val imgeM = ArrayList<PutImageDto>()
            for (item in model!!.myzImageMap) {
                imgeM.add(item)
            }
            binding.lfiuMyz.setImgsDatas(imgeM)

            //宠物照片
            val updatas = ArrayList<PutImageDto>()
            if (model.petSaveModel.photoLeftFull.length > 0) {
                val dto = PutImageDto()
                dto.id = model.petSaveModel.photoLeftFull
                dto.fullPath = model.petSaveModel.photoLeftFull
                updatas.add(dto)
            } else {
                updatas.add(PutImageDto())
            }
            if (model.petSaveModel.photoFrontFull.length > 0) {
                val dto = PutImageDto()
                dto.id = model.petSaveModel.photoFrontFull
                dto.fullPath = model.petSaveModel.photoFrontFull
                updatas.add(dto)
            } else {
                updatas.add(PutImageDto())
            }
            if (model.petSaveModel.photoRightFull.length > 0) {
                val dto = PutImageDto()
                dto.id = model.petSaveModel.photoRightFull
                dto.fullPath = model.petSaveModel.photoRightFull
                updatas.add(dto)
            } else {
                updatas.add(PutImageDto())
            }
            binding.lfiuPetPhoto.setImgsDatas(updatas)

            //宠物毛色
            if (model.petSaveModel.color != null && model!!.petSaveModel.color == 9 && !TextUtils.isEmpty(
                    model!!.petSaveModel.colorOther
                )
            ) {
                binding.tvPetColor.setText(model!!.petSaveModel.colorOther)
            } else {
                binding.tvPetColor.setText(
                    PetStrUtils.getInstances().colorList[model.petSaveModel.color]
                )
            }

            //宠物年龄计算
            petAgeChoiceBean = AgeUtil.getNewAgeStr(
                model!!.petSaveModel.birthday?.toLong() ?: 0
            )
            binding.tvPetBirth.text =
                if (model!!.petSaveModel.birthday ?: "0" == "0") "未知" else petAgeChoiceBean.strAge
            petbirthdaystamp = (model!!.petSaveModel.birthday ?: "0").toLong()
            // sex is 1-based, matching the picker that stores index + 1. For example, sex 2 shows
            // petSexList[1].
            if ((model!!.petSaveModel.sex ?: 0) > 0) {
                val sex=model!!.petSaveModel.sex?:1;
                binding.tvPetSex.text = PetStrUtils.getInstances().petSexList[sex - 1]
            }
        }
    }

    /**
     * 主动提交重新审核信息
     */
    private fun sumbit() {

        // Checks run in form order, and each failure shows a toast and returns. Fields that passed
        // earlier checks are already written into model when a later check stops the submission.
        if (binding.etNickname.getText() == null || binding.etNickname.getText().length == 0) {
            ToastUtils.toast("请填写昵称")
            return
        }
        model.petSaveModel.nickname = binding.etNickname.getText().toString()
        if (breed == 0) {
            ToastUtils.toast("请选择品种")
            return
        } else {
            model.petSaveModel.breed = breed
        }
        if (121 == breed) {
            model.petSaveModel.breedOther = binding.tvPetBleed.getText().trim()
        } else {
            model.petSaveModel.breedOther = ""
        }
        // A null color or sex passes these checks; only an explicit 0 is rejected.
        if (model.petSaveModel.color != null && model.petSaveModel.color == 0) {
            ToastUtils.toast("请选择毛色")
            return
        } else if (model.petSaveModel.color != null && model.petSaveModel.color == 9) {
            // For code 9, the text shown in tvPetColor becomes colorOther.
            model.petSaveModel.colorOther = binding.tvPetColor.getText()
        }
        if (model.petSaveModel.sex != null && model.petSaveModel.sex == 0) {
            ToastUtils.toast("请选择宠物性别")
            return
        }
        if (petbirthdaystamp == 0L) {
            ToastUtils.toast("请选择年龄")
            return
        } else {
            // The timestamp is stored as a decimal string. For example, 1600000000000 becomes
            // "1600000000000".
            model.petSaveModel.birthday = "" + petbirthdaystamp
        }
        if (binding.etMyzNum.getText().length == 0) {
            ToastUtils.toast("请填写免疫证号")
            return
        }
        model.petSaveModel.quarantineNo = binding.etMyzNum.getText()
        val imgsDatas = binding.lfiuMyz.imgsDatas
        if ((imgsDatas?.size ?: 0) < 3) {
            ToastUtils.toast("请按要求上传免疫证照片")
            return
        }
        // Image ids are rebuilt into one string joined by ":::". For example, ids a, b and c give
        // "a:::b:::c", which putModelForOnline splits again.
        model.petSaveModel.photoQuarantine = ""
       binding.lfiuMyz.getImgsDatas()?.forEachIndexed { thisIndex, it ->
            if (thisIndex == 0) {
                model.petSaveModel.photoQuarantine =model.petSaveModel.photoQuarantine+it?.id

            } else {
                model.petSaveModel.photoQuarantine =model.petSaveModel.photoQuarantine+":::"+it?.id
            }
        }


        // The draft keeps the current images, so the copy saved below still has them.
        model.myzImageMap.clear()
        binding.lfiuMyz.getImgsDatas()?.forEach { model.myzImageMap.add(it) }

        val imgspet = binding.lfiuPetPhoto.imgsDatas
        if ((imgspet?.size ?: 0) < 3) {
            ToastUtils.toast("请上传宠物照片")
            return
        }
        // forEachIndexed is inline, so each return here leaves sumbit itself. Any of the first
        // three slots without both id and fullPath cancels the submission, and extra slots are
        // ignored.
        binding.lfiuPetPhoto.imgsDatas?.forEachIndexed { i, item ->
            if (i == 0) {
                if (item.id == null && item.fullPath == null) {
                    ToastUtils.toast("请上传宠物照片")
                    return
                }
                model.petSaveModel.photoLeft = item.id
                model.petSaveModel.photoLeftFull = item.fullPath
            }
            if (i == 1) {
                if (item.id == null && item.fullPath == null) {
                    ToastUtils.toast("请上传宠物照片")
                    return
                }
                model.petSaveModel.photoFront = item.id
                model.petSaveModel.photoFrontFull = item.fullPath
            }
            if (i == 2) {
                if (item.id == null && item.fullPath == null) {
                    ToastUtils.toast("请上传宠物照片")
                    return
                }
                model.petSaveModel.photoRight = item.id
                model.petSaveModel.photoRightFull = item.fullPath
            }
        }

        

        // The draft is saved before any request, so edits survive a failed submission.
        LocalData.setRegisterSubmitModel(model)
        // A Gson round trip makes a separate copy. Its image lists are cleared so they are not
        // sent, while model keeps them.
        val copy = Gson().fromJson(
            Gson().toJson(model),
            RegisterSubmitModel::class.java
        )
        copy.addressImageMap.clear()
        copy.myzImageMap.clear()

        // In the status-3 branch, copy is not used. submitPetRigster makes its own copy after
        // ownerRegisterData has written addressId and policeStationId into model.
        if (ownerAuthStatus == 3) {
            ownerRegisterData
        } else {
            submitByFirst(copy)
        }

    }

    /**
     * 上传宠物信息
     */
    private fun submitPetRigster() {
        // This copy is taken after the owner data has been merged into model, so petRegisterModel
        // carries the fetched addressId and policeStationId.
        val copy = Gson().fromJson(
            Gson().toJson(model),
            RegisterSubmitModel::class.java
        )
        copy.addressImageMap.clear()
        copy.myzImageMap.clear()
        copy.petSaveModel.purpose = null
        copy.petSaveModel.aggressive = null
        copy.petSaveModel.addressId = null
        copy.petOwnerRegisterModel.sex = null

        //仅提交宠物信息
        val cloneModel = RegisterSubmitCloneModel()
        cloneModel.petSaveModel = copy.petSaveModel
        cloneModel.petRegisterModel = copy.petRegisterModel

        RestUtil.getPolicePointApi(this).registerPetSubmit(
            cloneModel,
            object : RestCallback<String?>() {
                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }

                // Same cleanup as modifySuccess, but without the success toast.
                override fun success(s: String?) {

                    LocalData.setRegisterSubmitModel(null)

                    ShareUtil.getInstance().saveLong(
                        Constants.KEY_CERT_URGE_TIME, System.currentTimeMillis()
                    )
                    ShareUtil.getInstance().saveBoolean(
                        Constants.KEY_CERT_URGE_BUTTON, false
                    )
                    EventBus.getDefault().post(ModifyPetInfoSuccessEvent())
                    finish()
                }



                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg ?: "")
                }
            })
    }

    /**
     * 监听事件
     */
    private fun initListener() {
        val mContext = this
        // Runs on every layout pass of the window. While etMyzNum has focus, the previous offset
        // goes into AdjustUtil and the new one is stored. Otherwise the adjustment is called with
        // 10000, the title bar goes transparent if an offset was recorded, and the offset resets
        // to 0.
        getWindow().getDecorView().getViewTreeObserver()
            .addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
                if (binding.etMyzNum.hasFocus()) {
                    titleBar?.setBackgroundResource(R.mipmap.common_cert_top_titler_bg)
                    scrollHeight = AdjustUtil.keyBoardShowAdjust(
                        mContext,
                        mContext.llContainer,
                        binding.etMyzNum,
                        scrollHeight
                    )
                } else {
                    if (scrollHeight != 0) {
                        titleBar?.setBackgroundColor(ContextCompat.getColor(
                            mContext,
                            R.color.transparent
                        ))
                    }
                    AdjustUtil.keyBoardShowAdjust(
                        mContext,
                        mContext.llContainer,
                        binding.etMyzNum,
                        10000
                    )
                    scrollHeight = 0
                }
            })


        binding.tvPetColor.setOnClickListener(View.OnClickListener {
            val petColorTreeMap =
                PetStrUtils.getInstances().colorList

            //毛色名称与编码
            val filteredList: MutableList<String> = ArrayList()
            val filtercodeMap: MutableList<Int> = ArrayList()

            // Names are taken in colorList iteration order. The picker's returned index becomes
            // the stored code as index + 1, so the third entry is stored as color 3.
            for ((key, value) in petColorTreeMap) {
                filtercodeMap.add(key)
                filteredList.add(value)
            }
            if (filteredList.size <= 0) {
                ToastUtils.toast("暂无宠物毛色")
                return@OnClickListener
            }
            ChooseDialogHelper.getInstances()!!.singleChoose(model.petSaveModel.color?:0,this, filteredList)
            ChooseDialogHelper.getInstances()!!.getResult { strName, int ->
                if ("其他" == strName) {
                    // The dialog and its confirm listener are created only once. The listener
                    // keeps the index from that first selection, so later confirmations store that
                    // same code with the new text.
                    if (otherColorDialog == null) {
                        otherColorDialog = PetOtherColorDialog(mContext)
                        otherColorDialog!!.setOnSelectListener(object : PetOtherColorDialog.OnSelectListener{
                            override fun onConfirm(str: String) {
                                binding.tvPetColor.setText(str)
                                model!!.petSaveModel.color = int + 1
                                model!!.petSaveModel.colorOther = str
                            }
                        })
                    }
                    if (otherColorDialog != null) {
                        otherColorDialog!!.show()
                    }
                } else {
                    binding.tvPetColor.setText(strName)
                    model!!.petSaveModel.color = int + 1
                    // Choosing a listed color clears any earlier free text.
                    model!!.petSaveModel.colorOther = ""
                }
            }
        })

        //选择品种
        binding.tvPetBleed.setOnClickListener { ZCBRouter.toSelectBreedUIForResult(this) }

        //选择宠物年龄
        binding.tvPetBirth.setOnClickListener(View.OnClickListener {
            // The picker opens on the current year and month strings. On a choice, the bean is
            // shown and converted into petbirthdaystamp, which sumbit requires to be non-zero.
            val choiceAgePopWindow = ChoicePetAgePopWindow(
                this,
                petAgeChoiceBean.strYear ?: "",
                petAgeChoiceBean.strMouth ?: ""
            )
            // 显示窗口
            choiceAgePopWindow.showAtLocation(
                this.binding!!.tvPetBirth, Gravity.BOTTOM,
                0, 0
            )
            choiceAgePopWindow.setOnPetAgeCListener(object : ChoicePetAgePopWindow.OnPetAgeCListener{
                override fun onClick(
                    bean: PetAgeChoiceBean,
                    position1: Int,
                    position2: Int
                ) {
                    petAgeChoiceBean = bean
                    binding!!.tvPetBirth.setText(bean.strAge)
                    LogUtil.e(
                        "year + " + bean.year + "   mouth + " + bean.mouth
                                + "  + yearStr  " + bean.strYear + "  strMouth  " + bean.strMouth
                    )
                    //计算出当当前选择的时间
                    val time = AgeUtil.getNewBirthDay(bean.year, bean.mouth)
                    petbirthdaystamp = time
                }
            })
        })

        //宠物性别
        binding.tvPetSex.setOnClickListener(View.OnClickListener {
            // The current sex is preselected, with null treated as 1. The returned index is stored
            // as index + 1, so the first entry becomes 1.
            ChooseDialogHelper.getInstances()!!.singleChoose(model.petSaveModel.sex?:1,this, PetStrUtils.getInstances().petSexList)
            ChooseDialogHelper.getInstances()!!.getResult { strName, int ->
                binding.tvPetSex.setText(strName)
                model!!.petSaveModel.sex = int + 1
            }
        })


        // Codes 105 to 107 belong to the quarantine uploader. upload hands the compressed bytes
        // and the code to putImageMethod, and a null buffer is dropped. Loading is shown only
        // during compression.
        binding.lfiuMyz.setImageUploadListener(
            105,
            106,
            107,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, code: Int) {
                    putImageMethod(buf ?: return, code)
                }

                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }
            })

        //宠物照片
        binding.lfiuPetPhoto.setImageUploadListener(
            102,
            103,
            104,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, code: Int) {
                    putImageMethod(buf ?: return, code)
                }

                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }
            })

    }

    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        /**
         * 结果回调
         */

        binding.lfiuMyz.onActivityResult(requestCode, resultCode, data)
        binding.lfiuPetPhoto.onActivityResult(requestCode, resultCode, data)

        if (1002 == requestCode && 1002 == resultCode) {
            model!!.petSaveModel.breed = data?.getIntExtra("select_pet_breed", 0)
            binding.tvPetBleed.setText(data?.getStringExtra("select_pet_breed_name"))
            model!!.petSaveModel.breed?.let {
                breed = it
            }
        }
    }

    /**
     * 图片上传接口
     *
     * @param bitmapByte
     */
    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        //图片字节转Base64
        val pufile = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        // The bytes are sent as single-line Base64 with suffix jpeg.
        val m = PutImageModel()
        m.fileBase64 = pufile
        m.suffix = "jpeg"

        //图片上传接口
        RestUtil.getPolicePointApi(this).uploadImg(m, object :
            RestCallback<PutImageDto?>() {
            override fun success(t: PutImageDto?) {
                // Both uploaders receive each uploaded image together with the code that was
                // passed to upload.
                binding.lfiuMyz.onUploadSuccess(t, code)
                binding.lfiuPetPhoto.onUploadSuccess(t, code)
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
                super.error(code, errorMsg)
            }
        })
    }

    /**
     * 提交
     *
     * @param m
     */
    private fun submitByFirst(m: RegisterSubmitModel?) {
        // m is the Gson copy, so the saved draft keeps purpose, aggressive and owner sex, while
        // the request goes out without them.
        m?.petSaveModel?.purpose = null
        m?.petSaveModel?.aggressive = null
        m?.petOwnerRegisterModel?.sex = null
        RestUtil.getPolicePointApi(this)
            .registerSubmit(m, object : RestCallback<String?>() {
                override fun success(s: String?) {
                    modifySuccess()
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg ?: "")
                }
            })
    }

    private fun modifySuccess() {
        ToastUtils.toast("提交成功")
        // Clears the draft, stores the current time under KEY_CERT_URGE_TIME and false under
        // KEY_CERT_URGE_BUTTON, then notifies subscribers and closes.
        LocalData.setRegisterSubmitModel(null)
        ShareUtil.getInstance()
            .saveLong(Constants.KEY_CERT_URGE_TIME, System.currentTimeMillis())
        ShareUtil.getInstance().saveBoolean(
            Constants.KEY_CERT_URGE_BUTTON,
            false
        )
        EventBus.getDefault().post(ModifyPetInfoSuccessEvent())
        finish()
    }

    private val ownerRegisterData: Unit
        private get() {
            val m = AuthInfoModel()
            // Each read of this getter sends a request for the owner record in the user's city. A
            // null response stops the flow silently.
            m.openCityId = "" + LocalData.getLoginUser().cityId
            RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(m,
                object : RestCallback<SeeAuthInfoDto?>() {
                    override fun error(code: String, errorMsg: String) {
                        ToastUtils.toast(errorMsg)
                    }

                    override fun success(seeAuthInfoDto: SeeAuthInfoDto?) {
                        if (seeAuthInfoDto != null) {
                            // communityId is stored as addressId, and the pet-only submission
                            // starts after both ids are in model.
                            model!!.petRegisterModel.addressId = seeAuthInfoDto.communityId
                            model!!.petRegisterModel.policeStationId = seeAuthInfoDto.policeStationId
                            submitPetRigster()
                        }
                    }
                })
        }
}
