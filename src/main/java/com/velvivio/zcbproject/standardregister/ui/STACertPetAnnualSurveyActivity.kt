/*
 * Drives the form for applying for a pet's annual inspection. The pet number arrives as an intent
 * extra and is used to load and show the pet's nickname and breed. Each photo picked in either
 * upload layout is Base64-encoded, uploaded, and handed back to both layouts with its request
 * code. On submit, the shared `model` is filled with the pet photo ids and then either the
 * immune-proof photo ids or an immune certificate number, depending on the city flag
 * `electronicImmuneApplyFlag`, before it is posted. On success the page posts
 * `ChangeRecordSubmitSuccess` and closes.
 */
package com.velvivio.zcbproject.standardregister.ui

import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.ElectronicImmuneDTO
import com.velvivio.lbpet.base.dto.InformationDto
import com.velvivio.lbpet.base.dto.PageDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.event.ChangeRecordSubmitSuccess
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.model.InformationModel
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.model.PetAnnualSurveyAddModel
import com.velvivio.lbpet.base.model.PetQuarantineConditionModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.standard.StandardRouter
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.ImmuneInfoViewHolder
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.StaActivityCertPetAnnualSurverLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class STACertPetAnnualSurveyActivity : CommBaseActivity() {
    private lateinit var binding: StaActivityCertPetAnnualSurverLayoutBinding
    override fun getBindingView(): View {
        binding = StaActivityCertPetAnnualSurverLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId() = R.layout.sta_activity_cert_pet_annual_surver_layout
    private var mImmuneInfoViewHolder: ImmuneInfoViewHolder? = null
    /**
     * Matches the register in initView; without the unregister, the EventBus would keep delivering
     * events to a destroyed activity.
     */
    override fun onDestroy() {
        mImmuneInfoViewHolder?.onDestroy()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Filled from the "petNo" intent extra when ARouter injects at the start of initView; it stays
     * null if the extra is absent.
     */
    @Autowired
    @JvmField
    var petNo: String? = null

    //免疫证照片数量
    private var immunityProofPhotoCount = 2
    /**
     * One instance serves every submit attempt, so fields set by an earlier attempt (for example
     * quarantineNo) remain set on later ones.
     */
    val model = PetAnnualSurveyAddModel()

    /**
     * A successful pet-info commit posted from elsewhere also closes this page.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        //宠物信息提交成功 关闭当前页
        finish()
    }

    override fun initView() {
        // Must run before petNo is read, because injection is what copies the extra into the
        // field.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("提交年检申请")
        initListener()

        //免疫证提示
        getDialogHintMsg()

        //个性化免疫证照片数量 & title
        val array = LocalData.standardCityConfigDto.cityFormImmuneProofImageLabelsArray
        // The city config sets how many immune-proof photos are required; up to three labels are
        // applied, and the same count is checked again in submit.
        this.immunityProofPhotoCount = array.size
        if (this.immunityProofPhotoCount > 0) {
            binding.lfiuMyz.setPhotoLable1(array!![0])
        }
        if (this.immunityProofPhotoCount > 1) {
            binding.lfiuMyz.setPhotoLable2(array!![1])
        }
        if (this.immunityProofPhotoCount > 2) {
            binding.lfiuMyz.setPhotoLable3(array!![2])
        }
        binding.lfiuMyz.setNum(this.immunityProofPhotoCount)

        //免疫证信息
        if (LocalData.standardCityConfigDto.electronicImmuneApplyFlag == 1) {
            binding.llImmuneInfoContainer.visibility = View.GONE
            binding.llImmuneNoContainer.visibility = View.VISIBLE
            binding.llBottom.visibility = View.VISIBLE
            binding.btOne.visibility = View.GONE
            mImmuneInfoViewHolder = ImmuneInfoViewHolder(this@STACertPetAnnualSurveyActivity, binding.ivHelp)
        } else {
            binding.llImmuneInfoContainer.visibility = View.VISIBLE
            binding.llImmuneNoContainer.visibility = View.GONE
            binding.llBottom.visibility = View.GONE
            binding.btOne.visibility = View.VISIBLE
        }
    }

    /**
     * 拉取弹窗提示信息
     */
    private fun getDialogHintMsg() {

        val copywritingModel = CopywritingModel()
        copywritingModel.setOpenCityId(LocalData.loginUser.cityId)
        // Requests copywriting type 22 for the user's city; the reply fills the hint dialog of the
        // immune-proof upload layout.
        copywritingModel.setType(22)
        RestUtil.getZcbPointApi(this)
            .copywritingInfo(copywritingModel, object : RestCallback<CopywritingDto>() {
                override fun success(t: CopywritingDto?) {
                    t?.run {
                        // An empty title falls back to a default heading; a null response sets an
                        // empty dialog title and message.
                        if (title.isEmpty()) {
                            t.title = "免疫证提示"
                        }
                        binding.lfiuMyz.setDialogMsg(t.title, t.content, 1)
                    } ?: run {
                        binding.lfiuMyz.setDialogMsg("", "", 1)
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg)
                }

            })
    }

    /**
     * Both layouts route picked images through putImageMethod with their request code, and show a
     * loader while the image is compressed.
     */
    private fun initListener() {
        // request codes of the three immune proof photos
        binding.lfiuMyz.setImageUploadListener(
            101,
            107,
            108,
            object : LableFixedImageUploadLayout.ImageUploadListener {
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
        // request codes of the left, front and right pet photos
        binding.lfiuPetPhoto.setImageUploadListener(
            102,
            103,
            104,
            object : LableFixedImageUploadLayout.ImageUploadListener {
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
        // Both btOne and tvNext call submit, so either mode's button goes through the same checks.
        binding.btOne.clickWithTrigger(time = 2000) { submit() }
        binding.tvChange.clickWithTrigger {
            StandardRouter.toElectronicImmuneStep1Activity(this)
        }

        binding.tvNext.clickWithTrigger { submit() }
    }

    override fun initData() {
        petNo?.run { getPetInfo(this) }
        fetchImmuneData()
    }

    /**
     * 获取免疫证数据
     */
    private fun fetchImmuneData() {
        // Fetches a single page of up to 500 certificates with source 1 for the selector; nothing
        // loads beyond that page.
        val model = PagingModel<PetQuarantineConditionModel, Unit>()
        model.pageNo = 1
        model.pageSize = 500
        model.condition =
            PetQuarantineConditionModel(source = 1)
        RestUtil.getPolicePointApi(this)
            .electronicImmunePageing(model, object : RestCallback<PageDto<ElectronicImmuneDTO>>() {
                override fun success(t: PageDto<ElectronicImmuneDTO>?) {
                    t?.run {
                        binding.immuneSelectLayout.setData(content)
                    }
                }
            })
    }

    private fun getPetInfo(petNo: String?) {
        if (petNo == null) return
        val informationModel = InformationModel()
        informationModel.setPetNo(petNo)
        RestUtil.getZcbPointApi(this)
            .petInfo(informationModel, object : RestCallback<InformationDto>() {
                override fun success(t: InformationDto?) {
                    t?.run {
                        setPetInfo(t)
                    }
                }
            })
    }

    /**
     * 设置宠物信息
     */
    private fun setPetInfo(t: InformationDto) {
        binding.etNickname.setText(t.nickname)
        // A breed of 0 or below leaves the breed text unchanged; an id missing from breedList
        // shows an empty string.
        if (t.breed > 0) {
            // 121: breed entered by hand
            if (121 == t.breed) {
                binding.tvDogType.text = t.getBreedOther()
            } else {
                binding.tvDogType.text = PetStrUtils.getInstances().breedList[t.breed] ?: ""
            }
        }
    }

    private fun submit() {
        //基础信息
        model.petNo = this.petNo

        //1、检查 宠物照片
        if ((binding.lfiuPetPhoto.getImgsDatas()?.size ?: 0) < 3) {
            ToastUtils.toast("请上传犬只照片")
            return
        }
        binding.lfiuPetPhoto.getImgsDatas()?.forEachIndexed { index, fileUploadItemDto ->
            if (index == 0) {
                if (fileUploadItemDto.id == null && fileUploadItemDto.fullPath == null) {
                    ToastUtils.toast("请上传犬只照片")
                    return
                }
                // Slots 0, 1 and 2 map to the left, front and right photos; the id is stored even
                // if only fullPath is set, so it may be null.
                model.photoLeft = fileUploadItemDto.id
            }
            if (index == 1) {
                if (fileUploadItemDto.id == null && fileUploadItemDto.fullPath == null) {
                    ToastUtils.toast("请上传犬只照片")
                    return
                }
                model.photoFront = fileUploadItemDto.id
            }
            if (index == 2) {
                if (fileUploadItemDto.id == null && fileUploadItemDto.fullPath == null) {
                    ToastUtils.toast("请上传犬只照片")
                    return
                }
                model.photoRight = fileUploadItemDto.id
            }
        }

        // Only flag 0 takes the photo route here; every other value, not just 1, falls to the
        // certificate-number branch.
        if (LocalData.standardCityConfigDto.electronicImmuneApplyFlag == 0) {//2、编辑免疫证
            //检查 免疫证图片
            if ((binding.lfiuMyz.getImgsDatas()?.size ?: 0) < immunityProofPhotoCount) {
                ToastUtils.toast("请上传免疫证照片")
                return
            }
            //组装 免疫证参数
            model.photoQuarantine = ""
            binding.lfiuMyz.getImgsDatas()?.forEachIndexed { index, fileUploadItemDto ->
                if (fileUploadItemDto?.fullPath != null) {
                    if (!model.photoQuarantine.isNullOrEmpty()) {
                        // Ids of items with a fullPath are joined with ":::", e.g. ids a and b
                        // give "a:::b"; the first id is appended to the empty string with no
                        // separator.
                        model.photoQuarantine = model.photoQuarantine + ":::" + fileUploadItemDto?.id
                    } else {
                        model.photoQuarantine = model.photoQuarantine + fileUploadItemDto?.id
                    }
                }
            }
            doSubmit()
        } else {//3、电子免疫证信息
            // In manual-input mode the typed number is first checked with the server; in selection
            // mode the chosen number is used without a check.
            if (binding.immuneSelectLayout.isInput()) {
                var quarantineNo = binding.immuneSelectLayout.getInputNo()
                if (TextUtils.isEmpty(quarantineNo)) {
                    ToastUtils.showToast("请输入免疫证号")
                    return
                }
                showLoading()
                // This local query model shadows the form-wide `model` and is used only for the
                // lookup.
                val model = PetQuarantineConditionModel(quarantineNo = quarantineNo, source = 1)
                RestUtil.getPolicePointApi(this)
                    .electronicImmuneByQuarantineNo(
                        model,
                        object : RestCallback<ElectronicImmuneDTO>() {
                            override fun success(t: ElectronicImmuneDTO?) {
                                stopLoading()
                                t?.run {
                                    // The number is accepted only if the server returns a
                                    // non-empty quarantineNo with status 1; the return leaves
                                    // success(), and any other reply, including null, falls
                                    // through to the invalid-number toast.
                                    if (!TextUtils.isEmpty(t.quarantineNo) && status == 1) {
                                        saveQuarantineNoAndNext(quarantineNo)
                                        return
                                    }
                                }
                                ToastUtils.showToast("免疫证号不存在或无效")
                            }

                            override fun error(code: String?, errorMsg: String?) {
                                stopLoading()
                                if (!TextUtils.isEmpty(errorMsg)) {
                                    ToastUtils.showToast(errorMsg)
                                }
                            }
                        })
            } else {

                val selectedNo = binding.immuneSelectLayout.getSelectedNo()
                if (TextUtils.isEmpty(selectedNo)) {
                    ToastUtils.showToast("请选择免疫证号")
                    return
                }
                saveQuarantineNoAndNext(selectedNo)
            }
        }
    }

    private fun doSubmit() {
        val gson = Gson()
        // Logs the whole request body as JSON at error level before sending.
        LogUtil.e(gson.toJson(model))
        RestUtil.getPolicePointApi(this)
            .petAnnualSurveyAdd(model, object : RestCallback<String?>() {
                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }

                // Posts ChangeRecordSubmitSuccess for other screens before closing this one.
                override fun success(t: String?) {
                    ToastUtils.toast("信息已提交")
                    EventBus.getDefault().post(ChangeRecordSubmitSuccess())
                    finish()
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg)
                }

            })
    }

    private fun saveQuarantineNoAndNext(quarantineNo: String?) {
        model.quarantineNo = quarantineNo
        doSubmit()
    }

    /**
     * Results are forwarded to both upload layouts, which receive every request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.lfiuMyz.onActivityResult(requestCode, resultCode, data)
        binding.lfiuPetPhoto.onActivityResult(requestCode, resultCode, data)
    }


    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        // NO_WRAP yields a single-line Base64 string with no line breaks.
        val imgBase64 = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val putImageModel = PutImageModel()
        putImageModel.setFileBase64(imgBase64)
        putImageModel.setSuffix("jpeg")
        RestUtil.getPolicePointApi(this)
            .uploadImg(putImageModel, object : RestCallback<PutImageDto?>() {
                override fun success(t: PutImageDto?) {
                    t?.run {
                        // Both layouts get each upload result along with the request code passed
                        // to upload; which slot is filled is left to the layouts.
                        binding.lfiuMyz.onUploadSuccess(t, code)
                        binding.lfiuPetPhoto.onUploadSuccess(t, code)
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(
                        errorMsg ?: ""
                    )
                    super.error(code, errorMsg)
                }
            })
    }
}
