/*
 * Screen that edits owner and pet registration details and submits only the fields that differ
 * from the server's record. On start, initData fires four independent requests: two hint texts for
 * uploaders, the owner record, and the pet list followed by the chosen pet's details. The two
 * record loaders write every value into both model and oldModel and then fill the widgets.
 * Pickers, image uploads, the address popup and the immunity-point event then update model and the
 * view-side fields (authNum, sex, breed, streetId, communityId). submit validates the form in
 * order, copies it into model, diffs it against oldModel and posts only the changed fields.
 */
package com.velvivio.zcbproject.csregist.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.PetAgeChoiceBean
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.DescriptionDto
import com.velvivio.lbpet.base.dto.PetDto
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.dto.PoliceStationListDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.event.ChangeRecordSubmitSuccess
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.model.PetAuthModel
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.model.PoliceStationModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.PetRegistChangeModel
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.LocationCacheManager
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.ChoiceStreetPopWindow
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.zcbproject.csregist.R
import com.velvivio.zcbproject.csregist.databinding.ActivityCertChangeLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.AdjustUtil
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.InputTools
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.text.ParseException
import java.util.Date

class CertChangeInfoActivity : CommBaseActivity() {

    /**
     * lateinit and set only in getBindingView; any access before that throws.
     */
    private lateinit var binding: ActivityCertChangeLayoutBinding

    /**
     * Filled from the "petNo" intent extra by the generated ARouter injector during initView.
     * filterPet uses it to pick which pet to load, and a value matching no pet falls back to the
     * first one.
     */
    @JvmField
    var petNo: String? = null

    /**
     * Working copy of the form; submit writes the inputs into it, and a copy of it is what gets
     * diffed and sent.
     */
    val model = PetRegistChangeModel()

    /**
     * Server values, set next to model by putModelForOnline and putModelForOnlineForPet and not
     * touched by the form widgets, so submit can tell which fields changed.
     */
    val oldModel = PetRegistChangeModel()
    /**
     * Selected certificate type as a 1-based position in the type list; 0 means none. Example:
     * picking the second entry sets 2, which putModelForCache labels 港澳通行证.
     */
    private var authNum = 0
    /**
     * 1-based position from the sex picker, written straight into model.sex.
     */
    private var sex = 0
    /**
     * Chosen breed id, from the loaded pet or the breed picker result; 0 blocks submit.
     */
    private var breed = 0

    //四级地址参数
    var streetId: String = ""//街道
    /**
     * Both are replaced only by non-empty ids from the address popup. submit needs communityId
     * non-empty, and it is converted with toLong to become addressId.
     */
    var communityId: String = ""//社区

    /**
     * Recomputed in putModelForCache from model.birthday, together with petAgeChoiceBean.
     */
    var petbirthdaystamp: Long = 0

    /**
     * Value returned by the last keyboard adjustment while one of the two watched inputs had
     * focus, fed back into the next call; 0 means no shift is in effect.
     */
    private var scrollHeight = 0

    private val PRIVATE_CODE = 1315//开启GPS权限

    private var petAgeChoiceBean: PetAgeChoiceBean = PetAgeChoiceBean()

    override fun getBindingView(): View {
        binding = ActivityCertChangeLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cert_change_layout
    }

    override fun initView() {
        // Injects petNo from the intent; filterPet reads it once the pet list arrives.
        ARouter.getInstance().inject(this)
        // Needed for onDataSynEvent to receive immunity points; onDestroy unregisters.
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("信息变更")
        initListener()
        val activity = this
        // Runs on every layout pass. With neither the address detail nor the immunity number
        // focused, the title bar goes back to transparent if a shift was active and scrollHeight
        // resets to 0; with one of them focused, the bar gets its image background and the
        // adjustment targets that input, storing the result for the next pass.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            if (!binding.etAddressDetail.hasFocus() && !binding.etMyzNum.hasFocus()) {
                if (scrollHeight != 0) {
                    binding.titbar.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent))
                }
                AdjustUtil.keyBoardShowAdjust(activity, binding.flRoot, binding.etAddressDetail, 10000)
                scrollHeight = 0
            } else {
                binding.titbar.setBackgroundResource(R.mipmap.common_cert_top_titler_bg)
                scrollHeight = AdjustUtil.keyBoardShowAdjust(activity, binding.flRoot, if (binding.etMyzNum.hasFocus()) binding.etMyzNum else binding.etAddressDetail, scrollHeight)
            }
        }
        // Past 16dp of scroll the title bar gets its image background; above that it is
        // transparent again.
        binding.scrollview.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY >= DisplayUtil.dp2px(this, 16f)) {
                binding.titbar.setBackgroundResource(R.mipmap.common_cert_top_titler_bg)
            } else {
                binding.titbar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
            }
        })
    }

    /**
     * The four requests run independently, so the owner part and the pet part of the form may fill
     * in either order; each loader writes only its own fields.
     */
    override fun initData() {
        getDialogHintMsg()
        getDialogHintMsgMyz()
        getPowerRegisterData()
        getPetList()
    }

    /**
     * Type 20 fetches the hint text for the residence-proof uploader. An empty title is replaced
     * by a default before the uploader's dialog is set, and errors are ignored.
     */
    fun getDialogHintMsg() {
        val model = CopywritingModel().apply {
            openCityId = LocalData.getLoginUser().cityId
            type = 20
        }
        RestUtil.getZcbPointApi(this).copywritingInfo(model, object : RestCallback<CopywritingDto>() {
            override fun success(copywritingDto: CopywritingDto?) {
                if (copywritingDto != null) {
                    val title = copywritingDto.title
                    if (title.isEmpty()) {
                        copywritingDto.title = "居住证明提示"
                    }
                    binding.liuAddressImages.setDialogMsg(copywritingDto.title, copywritingDto.content, 1)
                } else {
                    binding.liuAddressImages.setDialogMsg("", "", 1)
                }
            }

            override fun error(code: String?, errorMsg: String?) {}
        })
    }

    /**
     * Same flow as getDialogHintMsg, with copywriting type 22, feeding the immunity-proof uploader
     * lfiuMyz with its own default title.
     */
    fun getDialogHintMsgMyz() {
        val model = CopywritingModel().apply {
            openCityId = LocalData.getLoginUser().cityId
            type = 22
        }
        RestUtil.getZcbPointApi(this).copywritingInfo(model, object : RestCallback<CopywritingDto>() {
            override fun success(copywritingDto: CopywritingDto?) {
                if (copywritingDto != null) {
                    val title = copywritingDto.title
                    if (title.isEmpty()) {
                        copywritingDto.title = "免疫证明提示"
                    }
                    binding.lfiuMyz.setDialogMsg(copywritingDto.title, copywritingDto.content, 1)
                } else {
                    binding.lfiuMyz.setDialogMsg("", "", 1)
                }
            }

            override fun error(code: String?, errorMsg: String?) {}
        })
    }

    private fun initListener() {
        binding.tvImmunityPoint.setOnClickListener { getImmunityPoint() }
        binding.tvCardType.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            ChooseDialogHelper.getInstances().singleChoose(authNum, this, PetStrUtils.getInstances().authType)
            // pos is 0-based, so it is shifted to match authNum. Only a different type clears the
            // number field and resets the card uploader's type; re-picking the current type keeps
            // the entered number.
            ChooseDialogHelper.getInstances().getResult { result, pos ->
                val current = pos + 1
                if (current != authNum) {
                    binding.tvCardType.text = result
                    authNum = current
                    binding.lfiuCard.setCardType(authNum)
                    binding.etCardNum.setText("")
                }
            }
        }

        // Each uploader is registered with its own codes; putImageMethod later hands the upload
        // result, with the code passed to upload, to every uploader. Compression brackets the
        // loading indicator.
        binding.lfiuCard.setImageUploadListener(101, 102, null, object : LableFixedImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, code: Int) {
                run {
                    if (buf != null) {
                        putImageMethod(buf, code)
                    }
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

        binding.tvSex.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            ChooseDialogHelper.getInstances().singleChoose(sex, this, PetStrUtils.getInstances().userSex)
            // Also writes model.sex directly, so the choice is in model even before submit.
            ChooseDialogHelper.getInstances().getResult { result, pos ->
                sex = pos + 1
                model.sex = sex
                binding.tvSex.text = result
            }
        }

        binding.btOne.clickWithTrigger {
            submit()
        }

        binding.tvBirthday.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            if (!binding.tvBirthday.text.isBlank()) {
                // Opens the date dialog at the current text parsed as a date, or at today when the
                // label is blank.
                ChooseDialogHelper.getInstances().showTimes(this, DateUtil.strToData(binding.tvBirthday.text!!.trim { it <= ' ' }.toString()))
            } else {
                ChooseDialogHelper.getInstances().showTimes(this, Date())
            }
            ChooseDialogHelper.getInstances().getResult { result, _ ->
                try {
                    // A date whose stamp is after the current one is rejected and the label keeps
                    // its old value; a ParseException drops the pick silently.
                    if (DateUtil.dateToStamp2(result) - DateUtil.getCurrentdate() > 0L) {
                        ToastUtils.showToast("请选择正确的出生日期")
                        return@getResult
                    }
                    binding.tvBirthday.text = result
                } catch (e: ParseException) {
                }
            }
        }

        binding.tvAddress.setOnClickListener { showAddressLogText() }

        binding.lfiuMyz.setImageUploadListener(108, 109, 110,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, code: Int) {
                    run {
                        if (buf != null) {
                            putImageMethod(buf, code)
                        }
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

        // This uploader takes a single code, unlike the fixed-slot uploaders that take two or
        // three.
        binding.liuAddressImages.setImageUploadListener(
            104,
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
            }
        )

        binding.lfiuPetPhoto.setImageUploadListener(
            105,
            106,
            107,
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
            }
        )

        binding.tvPetBleed.setOnClickListener {
            // The picked breed comes back through onActivityResult.
            ZCBRouter.toSelectBreedUIForResult(this@CertChangeInfoActivity)
        }
    }

    /**
     * Validates in form order and stops at the first failing field with a toast, writing each
     * valid value into model as it goes, so after an early return model may hold part of the new
     * input. After validation it builds a copy holding only changed fields and posts it.
     */
    private fun submit() {
        if (binding.etRealname.text.isBlank()) {
            ToastUtils.toast("请输入姓名")
            return
        }
        model.realname = binding.etRealname.text.toString()
        if (binding.tvBirthday.text.isBlank()) {
            ToastUtils.toast("请填写出生日期")
            return
        }
        model.birthday = binding.tvBirthday.text.toString()
        if (binding.tvCardType.text.isBlank()) {
            ToastUtils.toast("请选择证件类型")
            return
        }
        model.cardType = authNum
        if (binding.etCardNum.text.isBlank()) {
            ToastUtils.toast("请输入证件号码")
            return
        }
        model.cardNo = binding.etCardNum.text.toString()
        var dto = binding.lfiuCard.imgsDatas
        var isChange = false//数据有无变更判断

        // Slot 0 of the card uploader is the front and slot 1 the reverse, the order
        // putModelForCache fills them in.
        dto?.forEachIndexed { index, putImageDto ->
            if (index == 0) {
                model.cardFront = putImageDto.fullPath
            }
            if (index == 1) {
                model.cardReverse = putImageDto.fullPath
            }
        }

        if (model.cardFront.isNullOrEmpty() || model.cardReverse.isNullOrEmpty()) {
            ToastUtils.toast("请上传证件照")
            return
        }
        if (communityId.isEmpty()) {
            ToastUtils.toast("请选择社区")
            return
        }
        // communityId comes from the loaded record or the address popup and is sent as addressId.
        model.addressId = communityId.toLong()
        if (binding.etAddressDetail.text.isNullOrEmpty()) {
            ToastUtils.toast("请填写详细地址")
            return
        }
        model.addressDetail = binding.etAddressDetail.text.toString()

        // getPoliceStationList sets policeStationId to 0 when no station is found or the request
        // fails, which blocks submission here; a null id passes.
        if (model.policeStationId != null && model.policeStationId!! == 0) {
            ToastUtils.toast("派出所不能空")
            return
        }
        // Address proof ids are joined with ":::"; e.g. ids a and b give "a:::b". With no images
        // the string stays empty and the check below stops submit.
        model.addressImage = ""
        dto = ArrayList(binding.liuAddressImages.imgsDatas)
        dto.forEachIndexed { index, putImageDto ->
            if (index != 0) {
                model.addressImage += ":::" + putImageDto.id
            } else {
                model.addressImage += putImageDto.id
            }
        }
        if (model.addressImage?.isEmpty() == true) {
            ToastUtils.toast("居住证明图片不能为空")
            return
        }

        if (breed == 0) {
            ToastUtils.toast("请选择品种")
            return
        }
        model.breed = breed
        // For breed 121 the name is taken from the free text in tvPetBleed; any other breed sends
        // an empty breedOther.
        if (121 == breed) {
            model.breedOther = binding.tvPetBleed.text.trim().toString()
        } else {
            model.breedOther = ""
        }
        if (binding.etMyzNum.text.isNullOrEmpty()) {
            ToastUtils.toast("请填写免疫证号")
            return
        }
        model.quarantineNo = binding.etMyzNum.text.toString()
        dto = binding.lfiuMyz.imgsDatas
        // The immunity uploader must report at least three entries; all of them are then joined
        // with ":::" the same way as address images.
        if (null == dto || dto.size < 3) {
            ToastUtils.toast("请按要求上传免疫证照片")
            return
        }
        model.photoQuarantine = ""
        dto = binding.lfiuMyz.imgsDatas
        dto?.forEachIndexed { index, putImageDto ->
            if (index != 0) {
                model.photoQuarantine += ":::" + putImageDto.id
            } else {
                model.photoQuarantine += putImageDto.id
            }
        }
        dto = binding.lfiuPetPhoto.imgsDatas
        if (null == dto || dto.size < 3) {
            ToastUtils.toast("请上传宠物照片")
            return
        }
        dto = binding.lfiuPetPhoto.imgsDatas
        // Slots 0, 1 and 2 are the left, front and right pet photos, the order putModelForPetCache
        // builds. forEachIndexed is inline, so each return inside it exits submit itself when a
        // slot has neither id nor fullPath.
        dto?.forEachIndexed { index, putImageDto ->
            if (index == 0) {
                if (null == putImageDto.id && null == putImageDto.fullPath) {
                    ToastUtils.toast("请上传宠物照片")
                    return
                }
                model.photoLeft = putImageDto.fullPath
            }
            if (index == 1) {
                if (null == putImageDto.id && null == putImageDto.fullPath) {
                    ToastUtils.toast("请上传宠物照片")
                    return
                }
                model.photoFront = putImageDto.fullPath
            }
            if (index == 2) {
                if (null == putImageDto.id && null == putImageDto.fullPath) {
                    ToastUtils.toast("请上传宠物照片")
                    return
                }
                model.photoRight = putImageDto.fullPath
            }
        }
        //判断数据是否有变更
        val cmodel = Gson().fromJson(Gson().toJson(model), PetRegistChangeModel::class.java)
        if (cmodel.addressId == oldModel.addressId) {
            cmodel.addressId = null
        } else {
            isChange = true
        }
        if (cmodel.addressDetail == oldModel.addressDetail) {
            cmodel.addressDetail = null
        } else {
            isChange = true
        }
        if (cmodel.addressImage == oldModel.addressImage) {
            cmodel.addressImage = null
        } else {
            isChange = true
        }
        if (cmodel.photoFront == oldModel.photoFront) {
            cmodel.photoFront = null
        } else {
            isChange = true
        }
        if (cmodel.photoLeft == oldModel.photoLeft) {
            cmodel.photoLeft = null
        } else {
            isChange = true
        }
        if (cmodel.photoRight == oldModel.photoRight) {
            cmodel.photoRight = null
        } else {
            isChange = true
        }
        if (cmodel.cardFront == oldModel.cardFront) {
            cmodel.cardFront = null
        } else {
            isChange = true
        }
        if (cmodel.cardReverse == oldModel.cardReverse) {
            cmodel.cardReverse = null
        } else {
            isChange = true
        }
        // Empty and null breedOther are made equal on both sides before comparing, so a pet loaded
        // with null and resubmitted with "" does not count as a change. breed is nulled only when
        // both breed and breedOther match; breedOther itself is still sent.
        if (cmodel.breedOther == "") {
            cmodel.breedOther = null
        }
        if (oldModel.breedOther == "") {
            oldModel.breedOther = null
        }
        if (cmodel.breed == oldModel.breed && cmodel.breedOther == oldModel.breedOther) {
            cmodel.breed = null
        } else {
            isChange = true
        }

        if (cmodel.photoQuarantine == oldModel.photoQuarantine) {
            cmodel.photoQuarantine = null
        } else {
            isChange = true
        }
        if (cmodel.cardType == oldModel.cardType) {
            cmodel.cardType = null
        } else {
            isChange = true
        }

        if (cmodel.quarantineNo == oldModel.quarantineNo) {
            cmodel.quarantineNo = null
        } else {
            isChange = true
        }
        if (cmodel.cardNo == oldModel.cardNo) {
            cmodel.cardNo = null
        } else {
            // A changed card number always carries the current type, even when the type matched
            // and was nulled just above.
            cmodel.cardType = authNum
            isChange = true
        }
        if (cmodel.realname == oldModel.realname) {
            cmodel.realname = null
        } else {
            isChange = true
        }
        if (cmodel.birthday == oldModel.birthday) {
            cmodel.birthday = null
        } else {
            isChange = true
        }
        if (cmodel.sex == oldModel.sex) {
            cmodel.sex = null
        } else {
            isChange = true
        }

        //社区
        cmodel.streetId = null
        // Location is sent only through addressId; street id, community id and community text are
        // always dropped. Fields not compared above, such as petNo, policeStationId and the
        // immunity point, are sent as held in model.
        cmodel.communityId = null

        cmodel.communityStr = null

        // Nothing differs from oldModel, so no request is made.
        if (!isChange) {
            ToastUtils.showToast("请输入需要变更的内容！")
            return
        }

        // On success it posts ChangeRecordSubmitSuccess on EventBus and closes this screen; on
        // error only the message is shown and the form stays as edited.
        RestUtil.getPolicePointApi(this).petChangeRecordApply(cmodel, object : RestCallback<String>() {
            override fun success(t: String?) {
                ToastUtils.toast("认证信息变更提交成功")
                EventBus.getDefault().post(ChangeRecordSubmitSuccess())
                finish()
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
            }
        })
    }

    /**
     * The popup starts at the cached district. In its callback a null or empty id keeps the
     * previous value, so choosing only a street keeps the old community. The label becomes area,
     * street and community names joined, and the police station is fetched again for the resulting
     * ids.
     */
    private fun showAddressLogText() {
        val cacheBean = LocationCacheManager.getDistrict()
        val choiceStreetPopWindow = ChoiceStreetPopWindow(this)
        choiceStreetPopWindow.showAtLocation(binding.tvAddress, Gravity.BOTTOM, 0, 0)
        choiceStreetPopWindow.setInitArea(cacheBean)
        val activity = this
        choiceStreetPopWindow.setAddressListener { areaName, strName, sqName, streetName, streetId, communityId ->
            LogUtil.e("area=$areaName street=$strName sq=$sqName dId=$streetName sid=$streetId sqId=$communityId")
            //四级地址参数
            if (!communityId.isNullOrEmpty()) {
                activity.communityId = communityId
            }
            if (!streetId.isNullOrEmpty()) {
                activity.streetId = streetId
            }
            binding.tvAddress.text
            binding.tvAddress.text = areaName + strName + sqName
            getPoliceStationList(activity.streetId, activity.communityId)
        }
    }

    /**
     * Loads the user's pets with an empty query, picks one with filterPet and loads its details.
     * An empty list, or a chosen pet without petNo, leaves the pet part of the form unfilled.
     */
    private fun getPetList() {
        RestUtil.getPolicePointApi(this).petList(PetInformationModel(), object : RestCallback<List<PetInformationDto>>() {
            override fun success(t: List<PetInformationDto>?) {
                if (null !== t && t.isNotEmpty()) {
                    val dto = filterPet(t)
                    val petno = dto.petNo
                    if (null !== petno) {
                        model.petNo = petno
                        getPetInfo(petno)
                    }
                }
            }
        })
    }

    /**
     * Needs a non-empty list. Returns the last entry whose petNo equals the injected petNo,
     * otherwise the first entry; e.g. with petNo null and every pet numbered, t[0] is returned.
     */
    private fun filterPet(t: List<PetInformationDto>): PetInformationDto {
        var res: PetInformationDto? = null
        for (dto in t) {
            if (dto.petNo == petNo) {
                res = dto
            }
        }
        if (res == null) {
            return t[0]
        }
        return res
    }

    /**
     * Shows loading for the request; a non-null result fills model, oldModel and the pet widgets.
     */
    private fun getPetInfo(petNo: String) {
        val model = PetAuthModel().apply {
            this.petNo = petNo
        }
        RestUtil.getPolicePointApi(this).registerPetInfo(model, object : RestCallback<PetDto>() {
            override fun start() {
                showLoading()
            }

            override fun success(petDto: PetDto?) {
                if (petDto != null) {
                    putModelForOnlineForPet(petDto)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
            }

            override fun stop() {
                stopLoading()
            }
        })
    }

    /**
     * Every result is forwarded to all four uploaders first. A result with request code 1002 and
     * data carries the picked breed id and display name; a missing id becomes 0, which submit
     * rejects.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.lfiuMyz.onActivityResult(requestCode, resultCode, data)
        binding.lfiuCard.onActivityResult(requestCode, resultCode, data)
        binding.lfiuPetPhoto.onActivityResult(requestCode, resultCode, data)
        binding.liuAddressImages.onActivityResult(requestCode, resultCode, data)
        if (1002 == requestCode && data != null) {
            breed = data.getIntExtra("select_pet_breed", 0)
            model.breed = breed
            binding.tvPetBleed.text = data.getStringExtra("select_pet_breed_name")
        }
    }

    /**
     * Sends the image as unwrapped Base64 with suffix jpeg. The response goes to all four
     * uploaders together with the code passed to upload; errors show a toast.
     */
    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        val photo64 = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val model = PutImageModel()
        model.setFileBase64(photo64)
        model.setSuffix("jpeg")
        RestUtil.getPolicePointApi(this).uploadImg(model, object : RestCallback<PutImageDto>() {
            override fun success(t: PutImageDto?) {
                binding.lfiuMyz.onUploadSuccess(t, code)
                binding.lfiuCard.onUploadSuccess(t, code)
                binding.lfiuPetPhoto.onUploadSuccess(t, code)
                binding.liuAddressImages.onUploadSuccess(t, code)
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
                super.error(code, errorMsg)
            }
        })
    }

    /**
     * Shows loading around the request; a non-null owner record goes to putModelForOnline.
     */
    private fun getPowerRegisterData() {
        val model = AuthInfoModel().apply {
            openCityId = LocalData.getLoginUser().cityId.toString()
        }
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(model, object : RestCallback<SeeAuthInfoDto>() {
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(seeAuthInfoDto: SeeAuthInfoDto?) {
                if (seeAuthInfoDto != null) {
                    putModelForOnline(seeAuthInfoDto)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
            }
        })
    }

    /**
     * Copies the owner record into both model and oldModel, so the form starts with no
     * differences. addressId is derived from communityId, and the address proof string is split on
     * ":::" into uploader entries whose id and fullPath are both the piece; e.g. "a:::b" gives two
     * entries. putModelForCache then fills the widgets.
     */
    private fun putModelForOnline(t: SeeAuthInfoDto) {
        model.realname = t.realname
        oldModel.realname = t.realname
        model.birthday = DateUtil.getYearMonthDate(t.birthday)
        oldModel.birthday = DateUtil.getYearMonthDate(t.birthday)
        model.sex = t.sex
        oldModel.sex = t.sex
        model.cardType = t.cardType
        oldModel.cardType = t.cardType
        model.cardNo = t.cardNo
        oldModel.cardNo = t.cardNo
        model.cardFront = t.cardFront
        oldModel.cardFront = t.cardFront
        model.cardReverse = t.cardReverse
        oldModel.cardReverse = t.cardReverse
        model.communityId = t.communityId
        oldModel.communityId = t.communityId
        model.communityStr = t.addressFull

        model.addressDetail = t.addressDetail
        oldModel.addressDetail = t.addressDetail
        model.addressImage = t.addressImage
        oldModel.addressImage = t.addressImage

        model.addressId = t.communityId!!.toLong()
        oldModel.addressId = t.communityId!!.toLong()


        model.policeStationId = t.policeStationId
        oldModel.policeStationId = t.policeStationId


        model.streetId = "${t.streetId}"
        oldModel.streetId = "${t.streetId}"

        val list: MutableList<PutImageDto> = ArrayList()
        val resources = t.addressImage?.split(":::")
        resources?.forEach { s ->
            val imageDto = PutImageDto()
            imageDto.id = s
            imageDto.fullPath = s
            list.add(imageDto)
        }
        binding.liuAddressImages.imgsDatas = list
        putModelForCache()
    }

    /**
     * Copies the pet fields into both model and oldModel and keeps the local breed in step. The
     * immunity photos are split on ":::" and set here, then putModelForPetCache fills the widgets
     * and, for a non-empty photoQuarantine, sets the same list again.
     */
    private fun putModelForOnlineForPet(t: PetDto) {
        model.petNo = t.petNo
        oldModel.petNo = t.petNo

        breed = t.breed
        model.breed = breed
        model.breedOther = t.breedOther
        oldModel.breed = t.breed
        oldModel.breedOther = t.breedOther
        model.photoRight = t.photoRight
        oldModel.photoRight = t.photoRight
        model.photoLeft = t.photoLeft
        oldModel.photoLeft = t.photoLeft
        model.photoFront = t.photoFront
        oldModel.photoFront = t.photoFront
        model.photoQuarantine = t.photoQuarantine
        oldModel.photoQuarantine = t.photoQuarantine
        model.quarantineNo = t.quarantineNo
        oldModel.quarantineNo = t.quarantineNo

        val resources = t.photoQuarantine.split(":::")
        val list: MutableList<PutImageDto> = ArrayList()
        for (resource in resources) {
            val dto = PutImageDto()
            dto.fullPath = resource
            dto.id = resource
            list.add(dto)
        }
        binding.lfiuMyz.setImgsDatas(list)
        putModelForPetCache()
    }

    /**
     * The breed label is set only for a positive breed: 121 shows breedOther, others look up
     * breedList by breed. Pet photos are always set as three entries in left, front, right order,
     * with empty entries for missing photos, so positions match what submit reads.
     */
    private fun putModelForPetCache() {
        if (model.breed != null && model.breed!! > 0) {
            if (model.breed != null && 121 == model.breed) {
                binding.tvPetBleed.text = model.breedOther ?: ""
            } else {
                binding.tvPetBleed.text = (PetStrUtils.getInstances().breedList[breed] as String?) ?: ""
            }
        }
        binding.etMyzNum.setText(model.quarantineNo)
        val dtos: MutableList<PutImageDto> = ArrayList()
        if (!model.photoLeft.isNullOrEmpty()) {
            val dto = PutImageDto()
            dto.id = model.photoLeft
            dto.fullPath = model.photoLeft
            dtos.add(dto)
        } else {
            val dto: PutImageDto = PutImageDto()
            dtos.add(dto)
        }
        if (!model.photoFront.isNullOrEmpty()) {
            val dto = PutImageDto()
            dto.id = model.photoFront
            dto.fullPath = model.photoFront
            dtos.add(dto)
        } else {
            val dto: PutImageDto = PutImageDto()
            dtos.add(dto)
        }

        if (!model.photoRight.isNullOrEmpty()) {
            val dto = PutImageDto()
            dto.id = model.photoRight
            dto.fullPath = model.photoRight
            dtos.add(dto)
        } else {
            val dto: PutImageDto = PutImageDto()
            dtos.add(dto)
        }
        binding.lfiuPetPhoto.setImgsDatas(dtos)
        if (!model.photoQuarantine.isNullOrEmpty()) {
            val res: MutableList<PutImageDto> = ArrayList()
            val resources = model.photoQuarantine!!.split(":::")
            for (resource in resources) {
                val dto = PutImageDto()
                dto.fullPath = resource
                dto.id = resource
                res.add(dto)
            }
            binding.lfiuMyz.setImgsDatas(res)
        }
    }

    /**
     * Fills owner widgets from model. sex 1 shows 男 and any other value, null included, shows 女.
     * Card types 1, 2 and 3 get their labels and anything else an empty label, which submit
     * rejects. Card images are always two entries, front then reverse, with empty placeholders.
     */
    private fun putModelForCache() {
        binding.etRealname.setText(model.realname)
        binding.tvBirthday.text = model.birthday ?: ""
        petbirthdaystamp = DateUtil.dateToStamp2(model.birthday)
        val aac = AgeUtil.getNewAgeStr(petbirthdaystamp)
        petAgeChoiceBean = aac
        binding.tvSex.text = if (model.sex != null && model.sex!! == 1) "男" else "女"
        authNum = if (model.cardType == null) 0 else model.cardType!!
        binding.tvCardType.text = when (authNum) {
            1 -> "身份证"
            2 -> "港澳通行证"
            3 -> "护照"
            else -> ""
        }
        binding.etCardNum.setText(model.cardNo.toString())
        binding.lfiuCard.setCardType(authNum)

        val datas: MutableList<PutImageDto> = ArrayList()
        if (!model.cardFront.isNullOrEmpty()) {
            val dto = PutImageDto()
            dto.id = model.cardFront
            dto.fullPath = model.cardFront
            datas.add(dto)
        } else {
            val dto: PutImageDto = PutImageDto()
            datas.add(dto)
        }

        if (!model.cardReverse.isNullOrEmpty()) {
            val dto = PutImageDto()
            dto.id = model.cardReverse
            dto.fullPath = model.cardReverse
            datas.add(dto)
        } else {
            val dto: PutImageDto = PutImageDto()
            datas.add(dto)
        }
        binding.lfiuCard.setImgsDatas(datas)

        // With a community on record, its ids go to the view-side fields and the police station is
        // fetched for them.
        if (model.communityId != null) {
            streetId = "${model.streetId}"
            communityId = model.communityId ?: ""
            binding.tvAddress.text = model.communityStr ?: ""
            getPoliceStationList(this.streetId, communityId)
        }
        binding.etAddressDetail.setText(model.addressDetail ?: "")
        binding.tvImmunityPoint.text = model.conveniencePointStr ?: ""
    }

    /**
     * The first station in the response becomes the selected one, and model.communityId is set to
     * the requested community. An empty response or an error clears the label and sets
     * policeStationId to 0, which submit treats as missing.
     */
    private fun getPoliceStationList(streetId: String?, communityId: String?) {
        val model = PoliceStationModel().apply {
            openCityId = LocalData.getLoginUser().cityId.toString()
            this.streetId = streetId
            this.communityId = communityId
        }
        RestUtil.getPolicePointApi(this).streetPoliceList(model, object : RestCallback<List<PoliceStationListDto?>?>() {
            override fun success(streetPoliceListDtos: List<PoliceStationListDto?>?) {
                if (streetPoliceListDtos.isNullOrEmpty()) {
                    ToastUtils.toast("附近暂无派出所")
                    binding.tvPolicePoint.text = ""
                    this@CertChangeInfoActivity.model.policeStationId = 0
                    return
                }
                binding.tvPolicePoint.text = streetPoliceListDtos[0]!!.name ?: ""
                this@CertChangeInfoActivity.model.policeStationId = streetPoliceListDtos[0]!!.id
                this@CertChangeInfoActivity.model.communityId = communityId
            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                ToastUtils.showToast(errorMsg)
                binding.tvPolicePoint.text = ""
                this@CertChangeInfoActivity.model.policeStationId = 0
            }
        })
    }

    /**
     * With location services off, opens the system location settings with PRIVATE_CODE. With both
     * location permissions granted, opens the immunity point page with the current police station,
     * district and street. Otherwise requests the permissions; granting them starts location but
     * does not open the page, so the user has to tap again.
     */
    private fun getImmunityPoint() {
        hideSoftKeyboard()
        if (!LocationUtils.getInstances().isOPen(this)) {
            Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show()
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            startActivityForResult(intent, PRIVATE_CODE)
        } else if (applicationContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && applicationContext.checkSelfPermission(
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            ZCBRouter.toImmunityPointUIByCity(
                this@CertChangeInfoActivity,
                0,
                null,
                model.policeStationId.toString(),
                model.districtId,
                model.streetId
            )
        } else {
            getPermissions()
        }
    }

    /**
     * onNext gets one combined result for both permissions: true starts location with address
     * format 2, false tells the user to enable them in settings.
     */
    private fun getPermissions() {
        RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(aBoolean: Boolean) {
                    if (aBoolean) {
                        LocationUtils.getInstances().initLocation(this@CertChangeInfoActivity, null)
                        LocationUtils.getInstances().setAddressFormat(2)
                    } else {
                        Toast.makeText(this@CertChangeInfoActivity, "请到设置-权限管理中开启", Toast.LENGTH_LONG).show()
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    private fun setImmunityPointData() {
        binding.tvImmunityPoint.text = descriptionDto?.name ?: ""
    }

    private var descriptionDto: DescriptionDto? = null

    /**
     * Receives the chosen immunity point from EventBus on the main thread, within the registration
     * made in initView. A null id becomes 0, and a null name or address becomes an empty string.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(dto: DescriptionDto) {
        descriptionDto = dto
        model.conveniencePointId = descriptionDto?.id?.toInt() ?: 0
        model.conveniencePointStr = descriptionDto?.name ?: ""
        model.conveniencePointAddress = descriptionDto?.address ?: ""
        setImmunityPointData()
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so no event arrives once the screen is being torn
        // down.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
