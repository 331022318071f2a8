/*
 * Lets a pet owner request changes to an existing registration: it loads the owner's record and
 * one pet's record from the server, fills the form, validates the edited form and sends only the
 * fields that differ. Two PetRegistChangeModel objects carry the state: model holds the values
 * being edited, and oldModel holds a snapshot of what the server returned. Both loaders write into
 * both objects, so an untouched form gives no difference. submit then copies model, nulls every
 * field still equal to oldModel and posts the rest. Breed choices come back through
 * onActivityResult, a chosen immunity point arrives as a DescriptionDto event on EventBus, and
 * image uploads from eight widgets all go through putImageMethod.
 */
package com.velvivio.zcbproject.hnregister.ui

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
import com.velvivio.lbpet.base.dto.AppConfigDto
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
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.ChoiceStreetPopWindow
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.zcbproject.hnregister.R
import com.velvivio.zcbproject.hnregister.databinding.HnCertChangeLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.InputTools
import com.velvivio.zcj_common_libs.utils.LogUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.text.ParseException
import java.util.Date

/**
 * Form screen for a registration change request. isUnit, set from the loaded owner record,
 * switches the screen and the submit rules between a unit owner and an individual owner.
 */
class HNCertChangeInfoActivity : CommBaseActivity() {

    /**
     * Certificate type, 1-based: the dialog index plus one. 0 means none is chosen.
     * putModelForCache shows 1, 2 and 3 as ID card, Hong Kong/Macau pass and passport. submit
     * sends this value as cardType.
     */
    private var authNum = 0
    private lateinit var binding: HnCertChangeLayoutBinding

    /**
     * Chosen breed id. It is set from the server pet record or from the breed picker result. 0
     * means no breed, and submit rejects that.
     */
    private var breed = 0

    /**
     * Recomputed by getPetForbit each time breed changes, from the server record or the picker.
     */
    private var isForbit = false
    /**
     * 1-based index from the sex dialog. Each choice writes it straight into model.sex.
     */
    private var sex: Int = 0
    /**
     * Pet number to edit, exposed as a plain Java field. filterPet picks the pet with this number
     * and falls back to the first pet when it is null or matches nothing.
     */
    @JvmField
    var petNo: String? = null
    /**
     * Request code for opening the system location settings screen. onActivityResult does not
     * branch on it.
     */
    private val PRIVATE_CODE: Int = 1315
    /**
     * True when the owner record has ownerType 2. It selects the unit branch in putModelForOnline,
     * putModelForCache, the submit checks and the diff.
     */
    @JvmField
    var isUnit = false
    /**
     * Working copy. The loaders fill it, the listeners and submit update it, and submit validates
     * and diffs it.
     */
    val model = PetRegistChangeModel()
    /**
     * Server snapshot, written only in putModelForOnline and putModelForOnlineForPet. submit
     * compares each field of the outgoing copy against it.
     */
    val oldModel = PetRegistChangeModel()
    /**
     * Last immunity point received in onDataSynEvent.
     */
    private var descriptionDto: DescriptionDto? = null
    override fun getLayoutId(): Int {
        return R.layout.hn_cert_change_layout
    }

    /**
     * binding is lateinit and is assigned only here, so every other method that touches views
     * depends on this having run first.
     */
    override fun getBindingView(): View {
        binding = HnCertChangeLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Unregisters before super, which pairs with the register call in initView so that
     * DescriptionDto events stop reaching a destroyed screen.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Injects routing arguments, subscribes to EventBus for onDataSynEvent, and wires all click
     * and upload listeners before any data arrives.
     */
    override fun initView() {
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("信息变更")
        initListener()

    }

    /**
     * Starts four independent requests whose responses can arrive in any order.
     * getPowerRegisterData fills the owner fields, and getPetList leads on to getPetInfo for the
     * pet fields. The legal-person card widget is set to type 1, the same value putModelForCache
     * uses for units.
     */
    override fun initData() {
        getDialogHintMsg()
        getDialogHintMsgMyz()
        getPowerRegisterData()
        getPetList()
        binding.lpLegalPerson.setCardType(1)
    }

    /**
     * 查询当前品种是否被禁养
     */
    private fun getPetForbit(breed: Int?): Boolean {
        // Filters the icon-less breed list by id and returns true if any match is both isForbid
        // and has status 1. A null breed, a missing list or no match returns false. For example, a
        // match with isForbid true but status 0 gives false.
        breed?.let {
            val filterList =
                PetStrUtils.getInstances().breedListNoIcon?.filter { breed == (it.id) }
            filterList?.forEach {
                if (it.isForbid && 1 == it.status) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 居住证提示
     */
    private fun getDialogHintMsg() {
        // Asks for the type 20 copy text for the user's city and passes it to the residence-permit
        // widget. An empty title gets the default heading, and a null body sets empty strings.
        // Errors are ignored, so the widget keeps whatever text it already had.
        val model = CopywritingModel()
        model.openCityId = LocalData.loginUser.cityId
        model.type = 20
        RestUtil.getZcbPointApi(this)
            .copywritingInfo(model, object : RestCallback<CopywritingDto>() {
                override fun success(t: CopywritingDto?) {
                    t?.let {
                        if (it.title.isEmpty()) {
                            it.title = "居住证提示"
                        }
                        binding.liuAddressImages.setDialogMsg(it.title, it.content, 1)

                    } ?: binding.liuAddressImages.setDialogMsg("", "", 1)
                }

                override fun error(code: String?, errorMsg: String?) {
                }
            })
    }

    /**
     * 免疫证明提示
     */
    fun getDialogHintMsgMyz() {
        // Same flow as getDialogHintMsg, but with type 22 and the immunity-proof widget liuMyz.
        val model = CopywritingModel()
        model.openCityId = LocalData.loginUser.cityId
        model.type = 22
        RestUtil.getZcbPointApi(this)
            .copywritingInfo(model, object : RestCallback<CopywritingDto>() {
                override fun success(t: CopywritingDto?) {
                    t?.let {
                        if (it.title.isEmpty()) {
                            it.title = "免疫证明提示"
                        }
                        binding.liuMyz.setDialogMsg(it.title, it.content, 1)
                    } ?: binding.liuMyz.setDialogMsg("", "", 1)
                }

                override fun error(code: String?, errorMsg: String?) {
                }
            })
    }

    /**
     * Each picker uses the shared ChooseDialogHelper instance: the dialog is opened first and its
     * result callback is registered right after.
     */
    private fun initListener() {
        binding.tvImmunityPoint.setOnClickListener {
            getImmunityPoint()
        }
        // The type is reset only when it really changes. The dialog index is 0-based and authNum
        // is 1-based, so picking the second entry gives authNum 2. The card number is cleared
        // because it belonged to the previous type.
        binding.tvCardType.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            ChooseDialogHelper.getInstances()
                .singleChoose(authNum, this, PetStrUtils.getInstances().authType)
            ChooseDialogHelper.getInstances()
                .getResult { s, i ->
                    if (i + 1 != authNum) {
                        binding.tvCardType.setText(s)
                        authNum = i + 1
                        binding.lfiuCard.setCardType(authNum)
                        binding.etCardNum.setText("")
                    }
                }
        }
        // Codes 101 and 102 come back as type in upload and go on to putImageMethod. submit reads
        // slot 0 of this widget as the card front and slot 1 as the reverse.
        binding.lfiuCard.setImageUploadListener(101, 102, null,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, type: Int) {
                    buf?.let {
                        putImageMethod(it, type)
                    }

                }

                // Shows a loading indicator while the widget compresses the picked image;
                // endCompress hides it.
                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }

            })
        // The sex index is 1-based and goes into model immediately, not in submit.
        binding.tvSex.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            ChooseDialogHelper.getInstances()
                .singleChoose(sex, this, PetStrUtils.getInstances().userSex)
            ChooseDialogHelper.getInstances()
                .getResult { s, i ->
                    sex = i + 1
                    model.sex = sex
                    binding.tvSex.text = s
                }
        }
        // All validation and the change detection happen in submit.
        binding.btOne.clickWithTrigger {
            submit()
        }
        // Opens the date picker at the date already in the field, or at today when the field is
        // blank.
        binding.tvBirthday.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            if (!binding.tvBirthday.text.isBlank()) {
                ChooseDialogHelper.getInstances()
                    .showTimes(this, DateUtil.strToData(binding.tvBirthday.text.trim().toString()))
            } else {
                ChooseDialogHelper.getInstances().showTimes(this, Date())
            }

            ChooseDialogHelper.getInstances()
                .getResult { s, i ->
                    try {
                        // Rejects a date later than now: picking tomorrow gives a positive
                        // difference and shows a toast. A string that fails to parse is ignored
                        // and leaves the field unchanged.
                        if (DateUtil.dateToStamp2(s) - DateUtil.getCurrentdate() > 0) {
                            ToastUtils.showToast("请选择正确的出生日期")
                        } else {
                            binding.tvBirthday.text = s
                        }
                    } catch (e: ParseException) {
                    }
                }
        }
        // The address popup sets streetId and communityId and refreshes the police station.
        binding.tvAddress.setOnClickListener {
            showAddressLogText()
        }
        // Immunity-proof photos use code 103. submit joins their ids into photoQuarantine.
        binding.liuMyz.setImageUploadListener(103, object : LableImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, type: Int) {
                buf?.let {
                    putImageMethod(it, type)
                }
            }

            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }
        })
        // Residence-permit photos use code 104. They are required only for individual owners.
        binding.liuAddressImages.setImageUploadListener(104, object : LableImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, type: Int) {
                buf?.let {
                    putImageMethod(it, type)
                }
            }

            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }
        })
        // Three fixed pet photo slots with codes 105, 106 and 107. submit reads index 0 as left, 1
        // as front and 2 as right.
        binding.lfiuPetPhoto.setImageUploadListener(105, 106, 107,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, type: Int) {
                    buf?.let {
                        putImageMethod(it, type)
                    }

                }

                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }

            })

        /**
         * 上传单位登记证明
         */
        binding.unitRegistImages.setImageUploadListener(108, object : LableImageUploadLayout.ImageUploadListener {
            // Code 108. The ids are joined into companyCertificate in submit.
            override fun upload(buf: ByteArray?, type: Int) {
                buf?.let {
                    putImageMethod(it, type)
                }
            }

            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }
        })
        /**
         * 上传单位管理制度
         */
        binding.unitManagerImages.setImageUploadListener(109, object : LableImageUploadLayout.ImageUploadListener {
            // Code 109. The ids are joined into companySystem in submit.
            override fun upload(buf: ByteArray?, type: Int) {
                buf?.let {
                    putImageMethod(it, type)
                }
            }

            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }
        })
        /**
         * 上传饲养场所证明
         */
        binding.unitAddressImages.setImageUploadListener(110, object : LableImageUploadLayout.ImageUploadListener {
            // Code 110. The ids are joined into companyPremisesProof in submit.
            override fun upload(buf: ByteArray?, type: Int) {
                buf?.let {
                    putImageMethod(it, type)
                }
            }

            override fun startCompress() {
            }

            override fun endCompress() {
            }
        })
        /**
         * 上传法人身份证
         */
        binding.lpLegalPerson.setImageUploadListener(111, 112, 0, object : LableFixedImageUploadLayout.ImageUploadListener {
            // Codes 111 and 112. submit needs at least two images here and joins them into
            // companyLegalPersonCarded.
            override fun upload(buf: ByteArray?, type: Int) {
                buf?.let {
                    putImageMethod(it, type)
                }
            }

            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }
        })
        // Opens the breed picker for a result.
        binding.tvPetBleed.setOnClickListener {
            ZCBRouter.toSelectBreedUIForResult(this)
        }
    }

    /**
     * Shows the inoculation question only when the breed id appears in the city's special mapping,
     * which is looked up with the user's cityId as a string. A reset of false, used when loading
     * saved pet data, pre-checks "yes". A reset of true, used after picking a breed, leaves the
     * radio group alone. Hiding the block makes submit skip the inoculation checks.
     */
    private fun setHasInoculation(reset: Boolean) {
        var isForber = false
        AppConfigDto.getCitySwitchBreedMap(LocalData.appConfig.petBreedIdForbidSpecialMapping)["" + LocalData.loginUser.cityId]?.forEach {
            if (breed == it.id) {
                isForber = true
            }
        }
        if (isForber) {
            binding.llHasInoculation.visibility = View.VISIBLE
            if (reset == false) {
                binding.rgInoculation.check(R.id.rbyes)
            }
        } else {
            binding.llHasInoculation.visibility = View.GONE
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure with a toast, copying each
     * accepted value into model. It then copies model, nulls the unchanged fields and sends the
     * request only if at least one field differs.
     */
    private fun submit() {

        if (binding.etRealname.text.isBlank()) {
            ToastUtils.toast("请输入姓名")
            return
        } else {
            model.realname = binding.etRealname.text
        }
        if (binding.tvBirthday.text.isBlank()) {
            ToastUtils.toast("请填写出生日期")
            return
        } else {
            model.birthday = binding.tvBirthday.text
        }
        if (binding.tvCardType.text.isBlank()) {
            ToastUtils.toast("请选择证件类型")
            return
        } else {
            // cardType comes from authNum; the label text is only checked for presence.
            model.cardType = authNum
        }
        if (binding.etCardNum.text.isBlank()) {
            ToastUtils.toast("请输入证件号码")
            return
        } else {
            model.cardNo = binding.etCardNum.text.toString()
        }
        // Slot 0 fills cardFront and slot 1 fills cardReverse. A slot whose fullPath is null or
        // empty fails the check right after.
        val imgsDatas = binding.lfiuCard.imgsDatas
        imgsDatas?.forEachIndexed { index, putImageDto ->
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

        // Uses the activity's communityId field, set by the address popup or putModelForCache,
        // rather than model.communityId.
        if (communityId.isEmpty()) {
            ToastUtils.toast("请选择社区")
            return
        } else {
            model.addressId = communityId.toLong()
        }
        if (binding.etAddressDetail.text.isEmpty()) {
            ToastUtils.toast("请填写详细地址")
            return
        } else {
            model.addressDetail = binding.etAddressDetail.text.toString()
        }
        // Only an explicit 0 blocks here. getPoliceStationList writes 0 when no station is found
        // or the lookup fails, while a null id passes this check.
        if (model.policeStationId != null && model.policeStationId == 0) {
            ToastUtils.toast("治安大队不能空")
            return
        }
        // Unit owners need a name, non-blank instructions, at least one image in each of the three
        // unit lists and at least two legal-person ID images.
        if (isUnit) {
            if (binding.lvUnitName.text.isEmpty()) {
                ToastUtils.toast("请填写单位名称")
                return
            } else {
                model.companyName = binding.lvUnitName.text
            }
            if (binding.etUseXxplain.text.toString().trim().isEmpty()) {
                ToastUtils.toast("请输入养犬说明")
                return
            } else {
                model.instructions = binding.etUseXxplain.text.toString()
            }
            if (binding.unitRegistImages.imgsDatas.size == 0) {
                ToastUtils.toast("请上传单位登记证明")
                return
            }
            if (binding.unitManagerImages.imgsDatas.size == 0) {
                ToastUtils.toast("请上传养犬管理制度")
                return
            }
            if (binding.unitAddressImages.imgsDatas.size == 0) {
                ToastUtils.toast("请上传饲养犬只场所证明")
                return
            }
            if (binding.lpLegalPerson.imgsDatas == null || binding.lpLegalPerson.imgsDatas.size < 2) {
                ToastUtils.toast("请上传法人身份证")
                return
            }
            /**
             * 上传单位登记证明
             */
            model.companyCertificate = ""
            // Ids are joined with ":::", the separator putModelForOnline splits on. For example,
            // ids a, b and c give "a:::b:::c".
            binding.unitRegistImages.imgsDatas?.forEachIndexed { index, imagesDatas ->
                if (index != 0) {
                    model.companyCertificate += ":::" + imagesDatas.id
                } else {
                    model.companyCertificate += imagesDatas.id
                }
            }
            /**
             * 上传单位管理制度
             */
            model.companySystem = ""
            binding.unitManagerImages.imgsDatas?.forEachIndexed { index, imagesDatas ->
                if (index != 0) {
                    model.companySystem += ":::" + imagesDatas.id
                } else {
                    model.companySystem += imagesDatas.id
                }
            }
            /**
             * 上传饲养场所证明
             */
            model.companyPremisesProof = ""
            binding.unitAddressImages.imgsDatas?.forEachIndexed { index, imagesDatas ->
                if (index != 0) {
                    model.companyPremisesProof += ":::" + imagesDatas.id
                } else {
                    model.companyPremisesProof += imagesDatas.id
                }
            }
            /**
             * 上传法人身份证
             */
            model.companyLegalPersonCarded = ""
            binding.lpLegalPerson.imgsDatas?.forEachIndexed { index, imagesDatas ->
                if (index != 0) {
                    model.companyLegalPersonCarded += ":::" + imagesDatas.id
                } else {
                    model.companyLegalPersonCarded += imagesDatas.id
                }
            }
        } else {
            // Individual owners need at least one residence-permit image, and the ids are joined
            // the same way into addressImage.
            if (binding.liuAddressImages.imgsDatas.size == 0) {
                ToastUtils.toast("请上传有效居住证图片")
                return
            }
            model.addressImage = ""
            binding.liuAddressImages.imgsDatas?.forEachIndexed { index, imagesDatas ->
                if (index != 0) {
                    model.addressImage += ":::" + imagesDatas.id
                } else {
                    model.addressImage += imagesDatas.id
                }
            }
        }
        if (breed == 0) {
            ToastUtils.toast("请选择品种")
            return
        } else {
            model.breed = breed
        }
        // For breed 121 the free text in the breed label is sent as breedOther. Any other breed
        // clears breedOther.
        if (121 == breed) {
            model.breedOther = binding.tvPetBleed.text.trim().toString()
        } else {
            model.breedOther = ""
        }
        // The block is visible only when setHasInoculation matched the breed. Neither button
        // checked shows one toast. "No" blocks submission with a message about inoculation before
        // a cut-off date. "Yes" requires at least one immunity photo.
        if (binding.llHasInoculation.visibility == View.VISIBLE) {
            if (!binding.rbyes.isChecked && !binding.rbno.isChecked) {
                ToastUtils.toast("请选择是否已进行免疫接种")
                return
            } else {
                if (binding.rgInoculation.checkedRadioButtonId != binding.rbyes.id) {
                    ToastUtils.toast("该品种犬只在2020年3月1日前未进行免疫接种，无法办理养犬许可证")
                    return
                } else {
                    if (binding.liuMyz.imgsDatas.isEmpty()) {
                        ToastUtils.toast("请上传免疫证照片")
                        return
                    }
                }
            }
        }
        // putModelForPetCache makes this container visible. While it stays hidden, photoQuarantine
        // is sent as empty. Null entries are skipped when joining.
        if (binding.llImmunityPhotoContainer.visibility == View.VISIBLE) {
            model.photoQuarantine = ""
            binding.liuMyz.imgsDatas?.forEachIndexed { index, imagesDatas ->
                if (imagesDatas != null) {
                    if (index != 0) {
                        model.photoQuarantine += ":::" + imagesDatas.id
                    } else {
                        model.photoQuarantine += imagesDatas.id
                    }
                }
            }
        } else {
            model.photoQuarantine = ""
        }
        // Needs three entries. Because forEachIndexed is inline, each return inside it leaves
        // submit, not just the lambda. A slot with neither id nor fullPath stops the submit.
        if ((binding.lfiuPetPhoto.imgsDatas?.size ?: 0) < 3) {
            ToastUtils.toast("请上传宠物照片")
            return
        } else {
            binding.lfiuPetPhoto.imgsDatas?.forEachIndexed { index, imagesDatas ->
                if (index == 0) {
                    if (imagesDatas.id == null && imagesDatas.fullPath == null) {
                        ToastUtils.toast("请上传宠物照片")
                        return
                    } else {
                        model.photoLeft = imagesDatas.fullPath
                    }

                }
                if (index == 1) {
                    if (imagesDatas.id == null && imagesDatas.fullPath == null) {
                        ToastUtils.toast("请上传宠物照片")
                        return
                    } else {
                        model.photoFront = imagesDatas.fullPath
                    }
                }
                if (index == 2) {
                    if (imagesDatas.id == null && imagesDatas.fullPath == null) {
                        ToastUtils.toast("请上传宠物照片")
                        return
                    } else {
                        model.photoRight = imagesDatas.fullPath
                    }
                }
            }
        }
        // A missing or 0 immunity point is rejected. This happens after an address change, which
        // resets the point to 0, and after loading a record whose point status is not 1.
        if ((model.conveniencePointId ?: 0) == 0) {
            ToastUtils.toast("请选择免疫点")
            return
        }
        var hasEdit = false
        // The Gson round-trip builds a separate object, so nulling its fields leaves model intact
        // for a later attempt after a failed submit.
        val newModel = Gson().fromJson(Gson().toJson(model), PetRegistChangeModel::class.java)

        // Every comparison below follows one rule: an unchanged field becomes null and a changed
        // one sets hasEdit. For example, if only addressDetail went from "Room 1" to "Room 2", the
        // compared fields other than addressDetail are nulled.
        if (newModel.addressId == oldModel.addressId) {
            newModel.addressId = null
        } else {
            hasEdit = true
        }
        if (newModel.addressDetail == oldModel.addressDetail) {
            newModel.addressDetail = null
        } else {
            hasEdit = true
        }
        if (newModel.photoFront == oldModel.photoFront) {
            newModel.photoFront = null
        } else {
            hasEdit = true
        }
        if (newModel.photoLeft == oldModel.photoLeft) {
            newModel.photoLeft = null
        } else {
            hasEdit = true
        }
        if (newModel.photoRight == oldModel.photoRight) {
            newModel.photoRight = null
        } else {
            hasEdit = true
        }
        if (newModel.cardFront == oldModel.cardFront) {
            newModel.cardFront = null
        } else {
            hasEdit = true
        }
        if (newModel.cardReverse == oldModel.cardReverse) {
            newModel.cardReverse = null
        } else {
            hasEdit = true
        }
        // breed and breedOther are treated as one value. Both are kept if either one differs, and
        // both are nulled only when both match.
        if (newModel.breed == oldModel.breed && newModel.breedOther == oldModel.breedOther) {
            newModel.breed = null
            newModel.breedOther = null
        } else {
            hasEdit = true
        }
        if (newModel.photoQuarantine == oldModel.photoQuarantine) {
            newModel.photoQuarantine = null
        } else {
            hasEdit = true
        }
        if (newModel.cardType == oldModel.cardType) {
            newModel.cardType = null
        } else {
            hasEdit = true
        }
        if (newModel.quarantineNo == oldModel.quarantineNo) {
            newModel.quarantineNo = null
        } else {
            hasEdit = true
        }
        // A changed card number also restores cardType from authNum, even if the type was
        // unchanged and nulled above, so the number always goes out with its type.
        if (newModel.cardNo == oldModel.cardNo) {
            newModel.cardNo = null
        } else {
            newModel.cardType = authNum
            hasEdit = true
        }
        if (newModel.realname == oldModel.realname) {
            newModel.realname = null
        } else {
            hasEdit = true
        }
        if (newModel.birthday == oldModel.birthday) {
            newModel.birthday = null
        } else {
            hasEdit = true
        }
        if (newModel.sex == oldModel.sex) {
            newModel.sex = null
        } else {
            hasEdit = true
        }
        // Company fields are compared only for units, and addressImage only for individuals,
        // matching the fields that putModelForOnline loads.
        if (isUnit) {
            if (newModel.companyName == oldModel.companyName) {
                newModel.companyName = null
            } else {
                hasEdit = true
            }
            if (newModel.instructions == oldModel.instructions) {
                newModel.instructions = null
            } else {
                hasEdit = true
            }
            if (newModel.companyCertificate == oldModel.companyCertificate) {
                newModel.companyCertificate = null
            } else {
                hasEdit = true
            }
            if (newModel.companyPremisesProof == oldModel.companyPremisesProof) {
                newModel.companyPremisesProof = null
            } else {
                hasEdit = true
            }
            if (newModel.companySystem == oldModel.companySystem) {
                newModel.companySystem = null
            } else {
                hasEdit = true
            }
            if (newModel.companyLegalPersonCarded == oldModel.companyLegalPersonCarded) {
                newModel.companyLegalPersonCarded = null
            } else {
                hasEdit = true
            }
        } else {
            if (newModel.addressImage == oldModel.addressImage) {
                newModel.addressImage = null
            } else {
                hasEdit = true
            }
        }
        // An unchanged point clears all four point fields. A changed one sets
        // onlyConveniencePointChanged to 1, whether or not other fields changed as well.
        if (newModel.conveniencePointId == oldModel.conveniencePointId) {
            newModel.conveniencePointId = null
            newModel.conveniencePointAddress = null
            newModel.conveniencePointStr = null
            newModel.onlyConveniencePointChanged = null
        } else {
            newModel.onlyConveniencePointChanged = 1
            hasEdit = true
        }
        // Street and community ids are always dropped from the request; a location change travels
        // as addressId.
        newModel.streetId = null
        newModel.communityId = null
        newModel.communityStr = null
        // Nothing differs from the loaded record, so the user is asked to enter something to
        // change and no request is made.
        if (!hasEdit) {
            ToastUtils.showToast("请输入需要变更的内容！")
            return
        }
        // On success the screen posts ChangeRecordSubmitSuccess on EventBus and closes. On error
        // it shows the server message and stays open with model unchanged.
        RestUtil.getPolicePointApi(this)
            .petChangeRecordApply(newModel, object : RestCallback<String>() {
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
     * Ids of the chosen street and community, kept as strings. Empty means not chosen. They are
     * set by the address popup or putModelForCache and read by submit and getPoliceStationList.
     */
    var streetId = ""
    var communityId = ""
    /**
     * Each id is overwritten only when the popup delivers a non-empty value, so a partial choice
     * keeps the previous id.
     */
    private fun showAddressLogText() {
        var pw = ChoiceStreetPopWindow(this)
        pw.showAtLocation(binding.tvAddress, Gravity.BOTTOM, 0, 0)
        pw.setAddressListener { area, street, sq, dId, mStreetId, mCommunityId ->
            run {
                LogUtil.e("area=$area street=$street sq=$sq dId=$dId sid=$mStreetId sqId=$mCommunityId")
                if (!TextUtils.isEmpty(mCommunityId))
                    communityId = mCommunityId ?: ""
                if (!TextUtils.isEmpty(mStreetId))
                    streetId = mStreetId ?: ""
                val addressStr = "$area$street$sq"
                // When the composed area, street and community text differs from the shown
                // address, the chosen immunity point is cleared, so submit will ask for a new one.
                // The police station is looked up again in every case.
                if (binding.tvAddress.text != addressStr) {
                    binding.tvImmunityPoint.text = ""
                    model.conveniencePointId = 0
                    model.conveniencePointStr = ""
                    model.conveniencePointAddress = ""
                }
                binding.tvAddress.text = addressStr
                getPoliceStationList(streetId, communityId)
            }
        }

    }

    /**
     * Loads the user's pets. With a non-empty list it picks one through filterPet, stores its
     * petNo and loads its details. An empty list, or a pet without petNo, loads nothing, and no
     * error handler is overridden here.
     */
    private fun getPetList() {
        val model = PetInformationModel()
        RestUtil.getPolicePointApi(this)
            .petList(model, object : RestCallback<List<PetInformationDto>>() {
                override fun success(t: List<PetInformationDto>?) {
                    t?.let {
                        if (it.isNotEmpty()) {
                            val filterPet = filterPet(it)
                            filterPet.petNo?.let {
                                // The local model parameter object shadows the field, so the label
                                // is needed to write into the activity's model.
                                this@HNCertChangeInfoActivity.model.petNo = it
                                getPetInfo(it)
                            }
                        }
                    }
                }
            })
    }

    /**
     * Returns the last pet whose petNo equals the petNo field, or else the first element. The
     * caller checks that the list is not empty, so t[0] exists.
     */
    private fun filterPet(t: List<PetInformationDto>): PetInformationDto {
        var selectPet: PetInformationDto? = null
        t.forEach {
            if (it.petNo == petNo) {
                selectPet = it
            }
        }
        return selectPet ?: t[0]
    }

    /**
     * Loads one pet's details with a loading indicator and hands a non-null result to
     * putModelForOnlineForPet. Errors show the server message.
     */
    private fun getPetInfo(petNo: String) {
        val model = PetAuthModel()
        model.petNo = petNo
        RestUtil.getPolicePointApi(this)
            .registerPetInfo(model, object : RestCallback<PetDto>() {
                override fun success(t: PetDto?) {
                    t?.let {
                        putModelForOnlineForPet(it)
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
     * Every result goes to all eight image widgets along with its request code before the breed
     * branch is checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.liuMyz.onActivityResult(requestCode, resultCode, data)
        binding.lfiuCard.onActivityResult(requestCode, resultCode, data)
        binding.lfiuPetPhoto.onActivityResult(requestCode, resultCode, data)
        binding.liuAddressImages.onActivityResult(requestCode, resultCode, data)
        binding.unitRegistImages.onActivityResult(requestCode, resultCode, data)
        binding.unitManagerImages.onActivityResult(requestCode, resultCode, data)
        binding.unitAddressImages.onActivityResult(requestCode, resultCode, data)
        binding.lpLegalPerson.onActivityResult(requestCode, resultCode, data)
        // 选择品种返回
        if (1002 == requestCode && data != null) {
            // A missing extra gives breed 0, which submit rejects. The forbid flag, model.breed
            // and the label are refreshed, and setHasInoculation(true) shows or hides the question
            // without pre-checking "yes".
            breed = data.getIntExtra("select_pet_breed", 0)
            isForbit = getPetForbit(breed)
            model.breed = breed
            binding.tvPetBleed.text = data.getStringExtra("select_pet_breed_name")
            setHasInoculation(true)
        }
    }

    /**
     * Encodes the bytes as Base64 without line breaks and uploads them as jpeg. On success the
     * result goes to all eight widgets with the code of the listener that started the upload. On
     * failure it shows the message and then runs the default error handling.
     */
    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        val byte64 = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val putImageModel = PutImageModel()
        putImageModel.fileBase64 = byte64
        putImageModel.suffix = "jpeg"
        RestUtil.getPolicePointApi(this).uploadImg(putImageModel, object : RestCallback<PutImageDto>() {
            override fun success(t: PutImageDto?) {
                binding.liuMyz.onUploadSuccess(t, code)
                binding.lfiuCard.onUploadSuccess(t, code)
                binding.lfiuPetPhoto.onUploadSuccess(t, code)
                binding.liuAddressImages.onUploadSuccess(t, code)
                binding.unitRegistImages.onUploadSuccess(t, code)
                binding.unitAddressImages.onUploadSuccess(t, code)
                binding.unitManagerImages.onUploadSuccess(t, code)
                binding.lpLegalPerson.onUploadSuccess(t, code)
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
                super.error(code, errorMsg)
            }
        })
    }

    /**
     * Loads the owner's registration for the user's city with a loading indicator and passes a
     * non-null result to putModelForOnline.
     */
    private fun getPowerRegisterData() {
        val model = AuthInfoModel()
        model.openCityId = "${LocalData.loginUser.cityId}"
        RestUtil.getPolicePointApi(this)
            .petOwnerRegisterInfo(model, object : RestCallback<SeeAuthInfoDto?>() {
                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }

                override fun success(t: SeeAuthInfoDto?) {
                    t?.let {
                        putModelForOnline(it)
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg ?: "")
                }
            })
    }

    /**
     * isUnit must be set first, because it decides which company fields are copied and which image
     * widgets are filled, and putModelForCache at the end reads it too. Every copied value goes
     * into both model and oldModel, except communityStr, which is only for display.
     */
    private fun putModelForOnline(t: SeeAuthInfoDto) {
        isUnit = t.ownerType == 2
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
        // addressId is the numeric form of communityId. submit compares it against oldModel to
        // detect a location change.
        model.addressId = t.communityId.toLong()
        oldModel.addressId = t.communityId.toLong()
        model.policeStationId = t.policeStationId
        oldModel.policeStationId = t.policeStationId
        model.streetId = "" + t.streetId
        oldModel.streetId = "" + t.streetId
        if (isUnit) {
            model.companyName = t.companyName
            oldModel.companyName = t.companyName
            model.instructions = t.instructions
            oldModel.instructions = t.instructions
            model.companyCertificate = t.companyCertificate
            oldModel.companyCertificate = t.companyCertificate
            model.companyPremisesProof = t.companyPremisesProof
            oldModel.companyPremisesProof = t.companyPremisesProof
            model.companySystem = t.companySystem
            oldModel.companySystem = t.companySystem
            model.companyLegalPersonCarded = t.companyLegalPersonCarded
            oldModel.companyLegalPersonCarded = t.companyLegalPersonCarded
        }
        // Unless conveniencePointStatus is 1, the point is loaded as unset with id 0. submit then
        // requires the user to choose one before anything can be sent.
        if (t.conveniencePointStatus != 1) {
            model.conveniencePointId = 0
            oldModel.conveniencePointId = 0
            model.conveniencePointStr = ""
            oldModel.conveniencePointStr = ""
            model.conveniencePointAddress = ""
            oldModel.conveniencePointAddress = ""
        } else {
            model.conveniencePointId = t.conveniencePointId.toInt()
            oldModel.conveniencePointId = t.conveniencePointId.toInt()
            model.conveniencePointStr = t.conveniencePointName
            oldModel.conveniencePointStr = t.conveniencePointName
            model.conveniencePointAddress = t.conveniencePointAddress
            oldModel.conveniencePointAddress = t.conveniencePointAddress
        }
        // Stored image lists are strings joined by ":::". Empty pieces are skipped, and each piece
        // serves as both id and fullPath. For example, "a:::b" gives two entries.
        val arrImg = t.addressImage?.split(":::")
        if (isUnit) {
            val registImage = t.companyCertificate?.split(":::")
            val registDatas = mutableListOf<PutImageDto>()
            registImage?.forEach {
                if (it.isNotEmpty()) {
                    val putImageDto = PutImageDto()
                    putImageDto.id = it
                    putImageDto.fullPath = it
                    registDatas.add(putImageDto)
                }

            }
            binding.unitRegistImages?.let {
                it.setImgsDatas(registDatas)
            }
            val basisImage = t.companySystem?.split(":::")
            val basisImageImgDatas = mutableListOf<PutImageDto>()
            basisImage?.forEach {
                if (it.isNotEmpty()) {
                    val putImageDto = PutImageDto()
                    putImageDto.id = it
                    putImageDto.fullPath = it
                    basisImageImgDatas.add(putImageDto)
                }
            }
            binding.unitManagerImages.setImgsDatas(basisImageImgDatas)
            val facilitiesImage = t.companyPremisesProof?.split(":::")
            val facilitiesImageImgDatas = mutableListOf<PutImageDto>()
            facilitiesImage?.forEach {
                if (it.isNotEmpty()) {
                    val putImageDto = PutImageDto()
                    putImageDto.id = it
                    putImageDto.fullPath = it
                    facilitiesImageImgDatas.add(putImageDto)
                }
            }
            binding.unitAddressImages.setImgsDatas(facilitiesImageImgDatas)
            val unitPersonCar = t.companyLegalPersonCarded?.split(":::")
            val unitPersonCardDatas = mutableListOf<PutImageDto>()
            unitPersonCar?.forEach {
                if (it.isNotEmpty()) {
                    val putImageDto = PutImageDto()
                    putImageDto.id = it
                    putImageDto.fullPath = it
                    unitPersonCardDatas.add(putImageDto)
                }
            }
            binding.lpLegalPerson.setImgsDatas(unitPersonCardDatas)
        } else {
            val imgsDatas = mutableListOf<PutImageDto>()
            arrImg?.forEach {
                if (it.isNotEmpty()) {
                    val putImageDto = PutImageDto()
                    putImageDto.id = it
                    putImageDto.fullPath = it
                    imgsDatas.add(putImageDto)
                }
            }
            binding.liuAddressImages.setImgsDatas(imgsDatas)
        }
        putModelForCache()
    }

    /**
     * Copies the pet record into both model and oldModel and updates the breed field and the
     * forbid flag. It fills the immunity photos and then calls putModelForPetCache, which shows
     * the breed and the pet photos.
     */
    private fun putModelForOnlineForPet(t: PetDto) {
        model.petNo = t.petNo
        oldModel.petNo = t.petNo
        breed = t.breed
        isForbit = getPetForbit(breed)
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
        // Here the split pieces are not filtered, so an entry is made for every piece, empty ones
        // included.
        if (!TextUtils.isEmpty(t.photoQuarantine)) {
            val strings = t.photoQuarantine.split(":::")
            val mImgsDatas = mutableListOf<PutImageDto>()
            strings.forEach {
                val putImageDto = PutImageDto()
                putImageDto.fullPath = it
                putImageDto.id = it
                mImgsDatas.add(putImageDto)
            }
            binding.liuMyz.setImgsDatas(mImgsDatas)
        }

        putModelForPetCache()
    }

    /**
     * Puts the pet part of model on screen. A positive breed gets its label, and the photo slots
     * are rebuilt.
     */
    private fun putModelForPetCache() {
        model?.let {
            if ((it.breed ?: 0) > 0) {
                // Ordinary breeds take their label from breedList by id and run
                // setHasInoculation(false), which may pre-check "yes". Breed 121 shows breedOther
                // instead.
                if (it.breed != 121) {
                    binding.tvPetBleed.text =
                        PetStrUtils.getInstances().breedList[breed] ?: ""
                    setHasInoculation(false)
                } else {
                    binding.tvPetBleed.text = it.breedOther ?: ""
                }
            }
            // Always builds exactly three entries in the order left, front, right. A missing photo
            // gets an empty PutImageDto, so the slot positions submit relies on stay fixed.
            val imgsDatas = mutableListOf<PutImageDto>()
            if (!it.photoLeft.isNullOrEmpty()) {
                val putImageDto = PutImageDto()
                putImageDto.id = model.photoLeft
                putImageDto.fullPath = model.photoLeft
                imgsDatas.add(putImageDto)
            } else {
                imgsDatas.add(PutImageDto())
            }
            if (!it.photoFront.isNullOrEmpty()) {
                val putImageDto = PutImageDto()
                putImageDto.id = model.photoFront
                putImageDto.fullPath = model.photoFront
                imgsDatas.add(putImageDto)
            } else {
                imgsDatas.add(PutImageDto())
            }
            if (!it.photoRight.isNullOrEmpty()) {
                val putImageDto = PutImageDto()
                putImageDto.id = model.photoRight
                putImageDto.fullPath = model.photoRight
                imgsDatas.add(putImageDto)
            } else {
                imgsDatas.add(PutImageDto())
            }
            binding.lfiuPetPhoto.setImgsDatas(imgsDatas)
            // Making this visible is what lets submit include photoQuarantine.
            binding.llImmunityPhotoContainer.visibility = View.VISIBLE
            if (!it.photoQuarantine.isNullOrEmpty()) {
                val split = model.photoQuarantine?.split(":::")
                val imgsDatas = mutableListOf<PutImageDto>()
                split?.forEach {
                    val putImageDto = PutImageDto()
                    putImageDto.fullPath = it
                    putImageDto.id = it
                    imgsDatas.add(putImageDto)
                }
                binding.liuMyz.setImgsDatas(imgsDatas)
            }
        }

    }

    /**
     * Puts the owner part of model on screen after putModelForOnline. It also sets authNum,
     * streetId and communityId, which submit later reads.
     */
    private fun putModelForCache() {
        model?.let {
            binding.etRealname.setText(it.realname)
            binding.tvBirthday.setText(it.birthday)
            // Any value other than 1, null included, shows the female label.
            binding.tvSex.setText(if (it.sex == 1) "男" else "女")
            authNum = it.cardType ?: 0
            binding.tvCardType.text =
                when (authNum) {
                    1 -> "身份证"
                    2 -> "港澳通行证"
                    3 -> "护照"
                    else -> ""
                }
            binding.etCardNum.setText(it.cardNo ?: "")
            binding.lfiuCard.setCardType(authNum)
            // Two fixed slots, front then reverse, with empty entries for missing images, matching
            // the indices submit reads.
            val imgsDatas = mutableListOf<PutImageDto>()
            if (!it.cardFront.isNullOrEmpty()) {
                val putImageDto = PutImageDto()
                putImageDto.id = model.cardFront
                putImageDto.fullPath = model.cardFront
                imgsDatas.add(putImageDto)
            } else {
                imgsDatas.add(PutImageDto())
            }
            if (!it.cardReverse.isNullOrEmpty()) {
                val putImageDto = PutImageDto()
                putImageDto.id = model.cardReverse
                putImageDto.fullPath = model.cardReverse
                imgsDatas.add(putImageDto)
            } else {
                imgsDatas.add(PutImageDto())
            }
            binding.lfiuCard.setImgsDatas(imgsDatas)

            // The address and police station are restored only when a community id was loaded;
            // otherwise communityId stays empty and submit asks for one.
            if (model.communityId != null) {
                streetId = "" + model.streetId
                communityId = model.communityId ?: ""
                binding.tvAddress.text = model.communityStr ?: ""
                getPoliceStationList(streetId, communityId)
            }
            binding.etAddressDetail.setText(model.addressDetail ?: "")
            binding.tvImmunityPoint.setText(model.conveniencePointStr)
            // Units hide the residence-permit section. Individuals hide the unit name,
            // instructions, the three unit image lists and the legal-person widget.
            if (isUnit) {
                binding.llLiuAddressImages.visibility = View.GONE
                binding.lvUnitName.setText(model.companyName ?: "")
                binding.etUseXxplain.setText(model.instructions ?: "")
                binding.lpLegalPerson.setCardType(1)
            } else {
                binding.llLiuAddressImages.visibility = View.VISIBLE
                binding.unitManagerImages.visibility = View.GONE
                binding.unitAddressImages.visibility = View.GONE
                binding.lpLegalPerson.visibility = View.GONE
                binding.llUnit.visibility = View.GONE
                binding.unitRegistImages.visibility = View.GONE
                binding.unitUseXxplain.visibility = View.GONE
            }
        }
    }


    /**
     * Queries police stations for the street and community and takes the first result, writing its
     * id and the community into model. An empty list or an error shows a toast and sets
     * policeStationId to 0, which submit then rejects.
     */
    private fun getPoliceStationList(streetId: String, communityId: String) {
        val model = PoliceStationModel()
        model.openCityId = "${LocalData.loginUser.cityId}"
        model.streetId = streetId
        model.communityId = communityId
        RestUtil.getPolicePointApi(this).streetPoliceList(model,
            object : RestCallback<List<PoliceStationListDto>>() {
                override fun success(t: List<PoliceStationListDto>?) {
                    if (t?.isNotEmpty() == true) {
                        val name = t[0].name
                        binding.tvPolicePoint.text = name ?: ""
                        // The local PoliceStationModel named model shadows the field, hence the
                        // label.
                        this@HNCertChangeInfoActivity.model.policeStationId = t[0].id
                        this@HNCertChangeInfoActivity.model.communityId = communityId
                    } else {
                        ToastUtils.toast("附近暂无治安支队")
                        binding.tvPolicePoint.text = ""
                        this@HNCertChangeInfoActivity.model.policeStationId = 0
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    ToastUtils.showToast(errorMsg)
                    binding.tvPolicePoint.text = ""
                    this@HNCertChangeInfoActivity.model.policeStationId = 0
                }
            })
    }

    /**
     * Works in three stages. With location services off it opens the system settings. With either
     * location permission missing it requests them. Otherwise it opens the immunity point picker
     * for the current police station id. After a grant the picker is not opened, so the user has
     * to tap again.
     */
    private fun getImmunityPoint() {
        hideSoftKeyboard()
        if (!LocationUtils.getInstances().isOPen(this)) {
            Toast.makeText(
                this,
                "未开启定位服务权限,请开启",
                Toast.LENGTH_SHORT
            ).show();

            val intent = Intent();
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS;
            startActivityForResult(intent, PRIVATE_CODE);
        } else {
            //判断权限是否申请了
            if (applicationContext.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED
                || applicationContext.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED
            ) {
                getPermissions();//没有申请定位就开始申请
            } else {
                ZCBRouter.toImmunityPointUIByCity(
                    this,
                    0,
                    null,
                    "" + model.policeStationId
                )

            }
        }
    }

    /**
     * Requests fine and coarse location. On grant it starts location with address format 2. On
     * denial it asks the user to enable the permissions in settings. onError and onComplete do
     * nothing.
     */
    private fun getPermissions() {
        RxPermissions(this).request(
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"
        ).subscribe(object : Observer<Boolean> {
            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(aBoolean: Boolean) {
                if (aBoolean == true) {
                    //已获取权限
                    LocationUtils.getInstances().initLocation(this@HNCertChangeInfoActivity, null)
                    LocationUtils.getInstances().setAddressFormat(2)
                } else {
                    Toast.makeText(
                        this@HNCertChangeInfoActivity,
                        "请到设置-权限管理中开启",
                        Toast.LENGTH_LONG
                    ).show()

                }
            }

            override fun onError(e: Throwable) {

            }

            override fun onComplete() {

            }
        })
    }

    /**
     * Shows the stored point's name, or empty text when none has been received.
     */
    private fun setImmunityPointData() {
        binding.tvImmunityPoint.text = descriptionDto?.name ?: ""
    }

    /**
     * Runs on the main thread for every DescriptionDto posted to EventBus. The id string is parsed
     * to an int, with a null id becoming 0, which submit treats as no point. For example, "37"
     * becomes 37. The name and address are copied into model for the diff.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DescriptionDto) {
        descriptionDto = event
        model.conveniencePointId = (descriptionDto?.id ?: "0").toInt()
        val descriptionDto = this@HNCertChangeInfoActivity.descriptionDto
        model.conveniencePointStr = descriptionDto?.name ?: ""
        model.conveniencePointAddress = descriptionDto?.address ?: ""
        setImmunityPointData()
    }
}
