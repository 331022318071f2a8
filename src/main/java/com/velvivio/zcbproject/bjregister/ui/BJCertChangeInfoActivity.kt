/*
 * Lets an owner edit their registered owner and pet details, then submits only the fields that
 * differ from what the server returned. On init, the owner detail and the pet detail are fetched,
 * and each value is copied into two models. originalModel keeps the loaded values. modifiedModel
 * is updated by the pickers, the image widgets, the address pop-up, the police station lookup and
 * an EventBus immunity-point event. submitChange validates the form and writes the widget values
 * into modifiedModel. It then deep-copies that model through Gson, nulls every field equal to
 * originalModel and posts what remains. All image widgets share one upload path: each compressed
 * picture is sent as Base64, and the result is handed to every widget together with its request
 * code.
 */
package com.velvivio.zcbproject.bjregister.ui

import com.velvivio.lbpet.base.router.bj.BJRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.google.gson.Gson
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.DescriptionDto
import com.velvivio.lbpet.base.dto.ListPoliceStationForCheckDto
import com.velvivio.lbpet.base.dto.PetDto
import com.velvivio.lbpet.base.dto.PetRegisterDetailDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.event.ChangeRecordSubmitSuccess
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.model.ListPoliceStationForCheckModel
import com.velvivio.lbpet.base.model.PetAuthModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.rest.entity.PetChangeChangeModel
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.ChoiceStreetPopWindow
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.zcbproject.bjregister.R
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.PickerHelper
import com.velvivio.zcj_common_libs.utils.DateUtils
import com.velvivio.zcj_common_libs.utils.KeyboardUtils
import com.velvivio.zcj_common_libs.utils.LogUtils
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.bj_cert_change_layout.*
import java.text.ParseException
import java.util.ArrayList
import java.util.Date

@Route(path = "/bj/cert/change")
class BJCertChangeInfoActivity : CommBaseActivity() {

    /**
     * Last sex picked, stored as the picker position + 1. It stays 0 until the picker is used, and
     * it is passed to showOptions as the current selection.
     */
    private var sexCode: Int = 0
    /**
     * Card type code: 1, 2 and 3 map to the labels in fillCertInfo. It is seeded from the loaded
     * detail and replaced by the picker. It reaches modifiedModel only in submitChange, and it is
     * re-sent in the diff whenever the card number changes.
     */
    private var cardType: Int = 0
    /**
     * Selected breed id, where 0 means none. submitChange refuses 0. It is set from the pet detail
     * and from the breed selection result under request code 1002.
     */
    private var breedId: Int = 0
    /**
     * Last immunity point received through EventBus; it is used here only to show its name.
     */
    private var conveniencePoint: DescriptionDto? = null

    /**
     * Pet number from the route extras. When it is null, initData skips the pet fetch and every
     * pet field stays empty.
     */
    @Autowired(name = "petNo")
    @JvmField
     var petNo: String? = null


    /**
     * Injected from the route, but applyOwnerDetail overwrites it with ownerType == 2. It decides
     * whether the unit name and the business licence images are shown and required.
     */
    @Autowired(name = "KEY_IS_UNIT")
    @JvmField var isUnit: Boolean = false
    /**
     * Working copy that every edit writes into; submitChange diffs it against originalModel.
     */
    private val modifiedModel = PetChangeChangeModel()
    /**
     * Baseline as loaded. It is written only by applyOwnerDetail and applyPetDetail, so any value
     * equal to it counts as unchanged.
     */
    private val originalModel: PetChangeChangeModel = PetChangeChangeModel()

    /**
     * The pending community, street and district ids hold the address choice before it is applied.
     * District and street reach modifiedModel only when loadPoliceStation finds a station;
     * community is copied in by that lookup and again in submitChange.
     */
    private var pendingCommunityId: String = ""
    private var pendingStreetId: String = ""
    private var pendingDistrictId: String = ""


    /**
     * Request code used when requestLocation opens the system location settings.
     */
    private val LOCATION_REQUECT_CODE: Int = 1315

    /**
     * Returns the same instance, not a copy, so a caller's edits are part of the next submission.
     */
    fun getModifiedModel(): PetChangeChangeModel {
        return modifiedModel
    }

    fun getPendingStreetId(): String {
        return pendingStreetId
    }

    /**
     * Setters change only the pending ids. The effect shows at the next loadPoliceStation call or
     * at submit.
     */
    fun setPendingStreetId(streetId: String) {
        this.pendingStreetId = streetId
    }

    fun setPendingCommunityId(communityId: String) {
        this.pendingCommunityId = communityId
    }

    fun getPendingCommunityId(): String {
        return pendingCommunityId
    }

    fun getPendingDistrictId(): String {
        return pendingDistrictId
    }

    fun setPendingDistrictId(districtId: String) {
        this.pendingDistrictId = districtId
    }

    override fun getLayoutId(): Int {
        return R.layout.bj_cert_change_layout
    }

    /**
     * Both tip requests and the owner request start at once, and the pet request follows when
     * petNo is set. Replies may land in any order: the owner and pet appliers fill different
     * fields of the two models, so neither overwrites the other.
     */
    override fun initData() {
        loadBusinessLicenseTip()
        loadVaccineTip()
        loadOwnerInfo()
        petNo?.let {
            // Set before the fetch so the submitted model carries the pet number even if the pet
            // request fails.
            modifiedModel.petNo = it
            loadPetByNo(it)
        }
    }

    override fun initView() {
        // Must run before petNo is read. The EventBus registration delivers DescriptionDto events
        // to onDataSynEvent until onDestroy unregisters.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        titbar.setTitle("信息变更")
        bindListeners()
    }


    /**
     * Attaches every click, picker, radio group and upload listener. Pickers are shared
     * singletons, so each click re-binds their select listener.
     */
    private fun bindListeners() {
        //免疫点选择
        tvImmunityPoint.setOnClickListener {
            // Choosing an immunity point first checks location services and permissions.
            requestLocation()
        }
        //证件类型选择
        tvCardType.setOnClickListener {
            KeyboardUtils.hideKeyboard(etRealname)
            // Positions are 0-based, so picking position 1 gives cardType 2. Choosing a different
            // type clears the typed card number. Picking the current type changes nothing, and
            // modifiedModel gets the type only at submit.
            PickerHelper.getInstance().showOptions(cardType, this, PetStrUtils.getInstances().authType)
            PickerHelper.getInstance().setOnSelectListener { view, position ->
                val newValue = position + 1
                if (newValue != cardType) {
                    tvCardType.setText(view)
                    cardType = newValue
                    // Tells the card widget which card type it is showing.
                    lfiuCard.setCardType(cardType)
                    etCardNum.setText("")
                }
            }
        }
        //证件照片
        lfiuCard.setImageUploadListener(101, 102, null, object : LableFixedImageUploadLayout.ImageUploadListener {
            override fun endCompress() {
                this@BJCertChangeInfoActivity.stopLoading()
            }

            override fun startCompress() {
                this@BJCertChangeInfoActivity.showLoading()
            }

            override fun upload(datas: ByteArray?, requstCode: Int) {
                if (datas != null) {
                    uploadImage(datas,requstCode)
                }
            }

        })
        //性别选择
        tvSex.setOnClickListener {
            KeyboardUtils.hideKeyboard(etRealname)
            PickerHelper.getInstance().showOptions(sexCode, this, PetStrUtils.getInstances().userSex)
            // Unlike card type, sex is written to modifiedModel immediately.
            PickerHelper.getInstance().setOnSelectListener { view, position ->
                sexCode = position + 1
                modifiedModel.setSex(sexCode)
                tvSex.setText(view)
            }
        }
        //提交变更
        btOne.clickWithTrigger {
            submitChange()
        }
        //出生日期
        tvBirthday.setOnClickListener {
            KeyboardUtils.hideKeyboard(etRealname)
            // The date picker opens on the shown birthday, or on today when the text is blank.
            if (!tvBirthday.getText().isNullOrBlank()) {
                PickerHelper.getInstance().showDatePicker(this, DateUtils.parseDate(tvBirthday.getText().trim()))
            } else {
                PickerHelper.getInstance().showDatePicker(this, Date())
            }
            PickerHelper.getInstance().setOnSelectListener { time, millis ->
                try {
                    // A positive difference means the date is after now, so it is rejected with a
                    // toast; picking tomorrow gives a positive temp. A parse failure is swallowed
                    // and leaves the text as it was. The birthday reaches the model only in
                    // submitChange.
                    val temp = DateUtils.toMillis(time) - DateUtils.getCurrentMillis()
                    if (temp <= 0) {
                        tvBirthday.setText(time)
                    } else {
                        ToastUtils.showToast("请选择正确的出生日期")
                    }
                } catch (e: ParseException) {
                }

            }

        }
        //地址选择
        tvAddress.setOnClickListener {
            showAddressPicker()
        }
        //动物用途材料照片
        liuPurposeImages.setImageUploadListener(108, object : LableImageUploadLayout.ImageUploadListener {
            override fun endCompress() {
                this@BJCertChangeInfoActivity.stopLoading()
            }

            override fun startCompress() {
                this@BJCertChangeInfoActivity.showLoading()
            }

            override fun upload(datas: ByteArray?, requstCode: Int) {
                if (datas != null) {
                    uploadImage(datas,requstCode)
                }
            }

        })

        //绝育照片
        lfiuSterilization.setImageUploadListener(110, 111, null, object : LableFixedImageUploadLayout.ImageUploadListener {
            override fun endCompress() {
                this@BJCertChangeInfoActivity.stopLoading()
            }

            override fun startCompress() {
                this@BJCertChangeInfoActivity.showLoading()
            }

            override fun upload(datas: ByteArray?, requstCode: Int) {
                if (datas != null) {
                    uploadImage(datas,requstCode)
                }
            }

        })
        //养犬性质选择
        tvPetNature.setOnClickListener {
            // The current purpose is passed as the selection, or 0 when null. The chosen position
            // + 1 is stored, and updatePurposeView then shows or hides the proof section.
            PickerHelper.getInstance().showOptions(modifiedModel.purpose ?: 0, this, PetStrUtils.getInstances().petUseList)
            PickerHelper.getInstance().setOnSelectListener { text, position ->
                tvPetNature.setText(text)
                modifiedModel.purpose = position + 1
                updatePurposeView()
            }
        }
        //绝育情况选择
        rgSterilization.setOnCheckedChangeListener { group, checkedId ->
            if (rgSterilization.getCheckedRadioButtonId() == rbSterilizationYes.getId()) {
                //有绝育证明
                modifiedModel.sterilizationFlag = 1
                llSterilization.setVisibility(View.VISIBLE)
            } else {
                //无绝育证明
                modifiedModel.sterilizationFlag = 0
                llSterilization.setVisibility(View.GONE)
            }
        }
        //免疫证明
        lfiuMyz.setImageUploadListener(121, 122, null, object : LableFixedImageUploadLayout.ImageUploadListener {
            override fun endCompress() {
                this@BJCertChangeInfoActivity.stopLoading()
            }

            override fun startCompress() {
                this@BJCertChangeInfoActivity.showLoading()
            }

            override fun upload(datas: ByteArray?, requstCode: Int) {
                if (datas != null) {
                    uploadImage(datas,requstCode)
                }
            }

        })
        //营业执照图片
        liuAddressImages.setImageUploadListener(104, object : LableImageUploadLayout.ImageUploadListener {
            override fun endCompress() {
                this@BJCertChangeInfoActivity.stopLoading()
            }

            override fun startCompress() {
                this@BJCertChangeInfoActivity.showLoading()
            }

            override fun upload(datas: ByteArray?, requstCode: Int) {
                if (datas != null) {
                    uploadImage(datas,requstCode)
                }
            }

        })
        //动物照片
        lfiuPetPhoto.setImageUploadListener(105, 106, 107, object : LableFixedImageUploadLayout.ImageUploadListener {
            override fun endCompress() {
                this@BJCertChangeInfoActivity.stopLoading()
            }

            override fun startCompress() {
                this@BJCertChangeInfoActivity.showLoading()
            }

            override fun upload(datas: ByteArray?, requstCode: Int) {
                if (datas != null) {
                    uploadImage(datas,requstCode)
                }
            }

        })

        //选择品种
        tvPetBleed.setOnClickListener(fun(v: View) {
            // onActivityResult reads the chosen breed from any result with request code 1002.
            ZCBRouter.toSelectBreedUIForResult(this@BJCertChangeInfoActivity)
        })
    }




    /**
     * 加载养犬人信息回填
     */
    private fun loadOwnerInfo() {
        // Shows loading for the request and toasts any error message. A null body is ignored;
        // otherwise the owner fields are copied into both models.
        RestUtil.getPolicePointApi(this)
            .petOwnerRegisterDetail(BaseReq(), object : RestCallback<PetRegisterDetailDto>() {
                override fun error(state: String?, message: String?) {
                    ToastUtils.showToast(message ?: "")
                }

                override fun start() {
                    this@BJCertChangeInfoActivity.showLoading()
                }

                override fun stop() {
                    this@BJCertChangeInfoActivity.stopLoading()
                }

                override fun success(t: PetRegisterDetailDto?) {
                    t?.let {
                        applyOwnerDetail(it)
                    }
                }
            })
    }

    /**
     * 加载免疫证明提示
     */
    fun loadVaccineTip() {
        // Type 22 fetches the tip text for the immunity certificate widget. A blank title falls
        // back to a default, and a null response sets empty dialog text. Errors are ignored.
        val model = CopywritingModel().apply {
            openCityId = LocalData.getLoginUser().cityId
            type = 22
        }
        RestUtil.getZcbPointApi(this)
            .copywritingInfo(model, object : RestCallback<CopywritingDto>() {
                override fun error(state: String?, message: String?) {
                }

                override fun success(t: CopywritingDto?) {
                    if (t != null) {
                        if (t.title!!.length == 0) {
                            t.title = "免疫证明提示"
                        }
                        lfiuMyz.setDialogMsg(t.title!!, t.content!!, 1)
                    } else {
                        lfiuMyz.setDialogMsg("", "", 1)
                    }
                }
            })
    }

    /**
     * 加载营业执照提示
     */
    private fun loadBusinessLicenseTip() {
        // Same flow as loadVaccineTip, but with type 20 and the business licence widget.
        val model = CopywritingModel().apply {
            openCityId = LocalData.getLoginUser().cityId
            type = 20//营业执照
        }
        RestUtil.getZcbPointApi(this)
            .copywritingInfo(model, object : RestCallback<CopywritingDto>() {
                override fun error(state: String?, message: String?) {
                }

                override fun success(t: CopywritingDto?) {
                    if (t != null) {
                        if (t.title!!.length == 0) {
                            t.title = "营业执照提示"
                        }
                        liuAddressImages.setDialogMsg(t.title!!, t.content!!, 1)
                    } else {
                        liuAddressImages.setDialogMsg("", "", 1)
                    }
                }
            })
    }

    /**
     * 根据宠物编号加载动物信息
     */
    private fun loadPetByNo(petNo: String?) {
        // Fetches the pet by number. A null body is ignored, and errors are toasted.
        val petAuthModel = PetAuthModel()
        petAuthModel.setPetNo(petNo)
        RestUtil.getPolicePointApi(this)
            .registerPetInfo(petAuthModel, object : RestCallback<PetDto>() {
                override fun error(state: String?, message: String?) {
                    ToastUtils.showToast(message ?: "")
                }

                override fun start() {
                    this@BJCertChangeInfoActivity.showLoading()
                }

                override fun stop() {
                    this@BJCertChangeInfoActivity.stopLoading()
                }

                override fun success(t: PetDto?) {
                    t?.let {
                        applyPetDetail(it)
                    }
                }
            })
    }


    /**
     * Every value is written to both models, so a field the user leaves alone compares equal at
     * submit and is dropped from the request. The birthday is formatted the same way for both;
     * submitChange later reads it back from the text view showing this string.
     */
    private fun applyOwnerDetail(detail: PetRegisterDetailDto) {
        isUnit = detail.ownerType != null && 2 == detail.ownerType
        modifiedModel.setRealname(detail.realname)
        originalModel.setRealname(detail.realname)
        modifiedModel.setBirthday(if (detail.birthday == null) "" else DateUtils.formatDate(detail.birthday!!))
        originalModel.setBirthday(if (detail.birthday == null) "" else DateUtils.formatDate(detail.birthday!!))

        modifiedModel.setSex(detail.sex)
        originalModel.setSex(detail.sex)

        modifiedModel.cardType = detail.cardType
        originalModel.cardType = detail.cardType
        modifiedModel.cardNo = detail.cardNo
        originalModel.cardNo = detail.cardNo
        modifiedModel.cardFront = detail.cardFront
        originalModel.cardFront = detail.cardFront
        modifiedModel.cardReverse = detail.cardReverse
        originalModel.cardReverse = detail.cardReverse
        modifiedModel.communityId = detail.communityId
        originalModel.communityId = detail.communityId
        // communityStr is set only on the working model. It is display text and is nulled before
        // sending.
        modifiedModel.communityStr = detail.addressFull
        modifiedModel.addressDetail = detail.addressDetail
        originalModel.addressDetail = detail.addressDetail
        modifiedModel.addressImage = detail.addressImage
        originalModel.addressImage = detail.addressImage
        modifiedModel.communityId = detail.communityId
        originalModel.communityId = detail.communityId

        modifiedModel.districtId = detail.districtId
        originalModel.districtId = detail.districtId

        modifiedModel.policeStationId = detail.policeStationId
        originalModel.policeStationId = detail.policeStationId

        modifiedModel.streetId = detail.streetId
        originalModel.streetId = detail.streetId

        modifiedModel.setDepartmentName(detail.departmentName)
        originalModel.setDepartmentName(detail.departmentName)

        // A convenience point counts only when its status is 1. Otherwise both models get id 0 and
        // empty strings, so the user must pick a point again before submitChange passes.
        if (detail.conveniencePointStatus == null || detail.conveniencePointStatus != 1) {
            modifiedModel.conveniencePointId = 0
            originalModel.conveniencePointId = 0
            modifiedModel.conveniencePointStr = ""
            originalModel.conveniencePointStr = ""
            modifiedModel.conveniencePointAddress = ""
            originalModel.conveniencePointAddress = ""
        } else {
            modifiedModel.conveniencePointId = detail.conveniencePointId
            originalModel.conveniencePointId = detail.conveniencePointId
            modifiedModel.conveniencePointStr = detail.conveniencePointName
            originalModel.conveniencePointStr = detail.conveniencePointName
        }

        // Stored images are joined with ":::". For example, "a:::b" becomes two entries whose id
        // and fullPath are both the stored value, and empty pieces are skipped. submitChange joins
        // the ids back the same way.
        val addressImages = detail.addressImage?.split(":::")
        val addressFiles = ArrayList<PutImageDto>()
        addressImages?.forEach {
            if (it.length > 0) {
                val subAddress = PutImageDto()
                subAddress.id = it
                subAddress.fullPath = it
                addressFiles.add(subAddress)
            }
        }
        liuAddressImages.setImgsDatas(addressFiles)
        fillCertInfo()
    }

    /**
     * Copies the pet fields into both models and fills the multi-image widgets from the
     * ":::"-joined values, then calls fillPetInfo for the single-value views.
     */
    private fun applyPetDetail(pet: PetDto) {
        modifiedModel.petNo = pet.petNo
        originalModel.petNo = pet.petNo

        // A missing breed becomes 0, which submitChange treats as not chosen.
        breedId = pet.breed ?: 0
        isForbiddenBreed(breedId)
        modifiedModel.breed = breedId
        modifiedModel.breedOther = pet.breedOther
        originalModel.breed = pet.breed
        originalModel.breedOther = pet.breedOther
        modifiedModel.photoRight = pet.photoRight
        originalModel.photoRight = pet.photoRight
        modifiedModel.photoLeft = pet.photoLeft
        originalModel.photoLeft = pet.photoLeft
        modifiedModel.photoFront = pet.photoFront
        originalModel.photoFront = pet.photoFront
        modifiedModel.photoQuarantine = pet.photoQuarantine
        originalModel.photoQuarantine = pet.photoQuarantine
        modifiedModel.quarantineNo = pet.quarantineNo
        originalModel.quarantineNo = pet.quarantineNo
        modifiedModel.purpose = pet.purpose
        originalModel.purpose = pet.purpose


        modifiedModel.photoPurposeApproval = pet.photoPurposeApproval
        originalModel.photoPurposeApproval = pet.photoPurposeApproval

        modifiedModel.photoPurposeProof = pet.photoPurposeProof
        originalModel.photoPurposeProof = pet.photoPurposeProof

        modifiedModel.sterilizationPicture = pet.sterilizationPicture
        originalModel.sterilizationPicture = pet.sterilizationPicture
        modifiedModel.sterilizationFlag = pet.sterilizationFlag
        originalModel.sterilizationFlag = pet.sterilizationFlag


        if (!TextUtils.isEmpty(pet.photoQuarantine)) {
            val myz = ArrayList<PutImageDto>()
            pet.photoQuarantine?.split(":::")?.forEach {
                val model = PutImageDto()
                model.fullPath = it
                model.id = it
                myz.add(model)
            }
            lfiuMyz.setImgsDatas(myz)
        }

        // Certificate pictures are shown only when the pet has flag 1 and a stored value.
        if (pet.sterilizationFlag == 1 && pet.sterilizationPicture != null) {
            val certImages = ArrayList<PutImageDto>()
            pet.sterilizationPicture?.split(":::")?.forEach {
                val model = PutImageDto()
                model.fullPath = it
                model.id = it
                certImages.add(model)
            }
            lfiuSterilization.setImgsDatas(certImages)
        }
        // Purpose 2 keeps its pictures in photoPurposeProof and purpose 3 in photoPurposeApproval.
        // Both fill the same widget, and submitChange writes them back to the field that matches
        // the purpose.
        if (pet.purpose == 2 && pet.photoPurposeProof != null) {
            val petPurposeImages = ArrayList<PutImageDto>()
            pet.photoPurposeProof?.split(":::")?.forEach {
                val model = PutImageDto()
                model.fullPath = it
                model.id = it
                petPurposeImages.add(model)
            }
            liuPurposeImages.setImgsDatas(petPurposeImages)
        }

        if (pet.purpose == 3 && pet.photoPurposeApproval != null) {
            val petPurposeImages = ArrayList<PutImageDto>()
            pet.photoPurposeApproval?.split(":::")?.forEach {
                val model = PutImageDto()
                model.fullPath = it
                model.id = it
                petPurposeImages.add(model)
            }
            liuPurposeImages.setImgsDatas(petPurposeImages)
        }
        fillPetInfo()
    }

    /**
     * Fills the breed label, the three pet photo slots, the immunity images, the purpose view and
     * the sterilization radio from modifiedModel.
     */
    private fun fillPetInfo() {
        modifiedModel?.let { pet ->
            if ((pet.breed ?: 0) > 0) {
                // Breed 121 shows the free text in breedOther; any other breed is looked up in
                // breedList by breedId.
                if (pet.breed == 121) {
                    tvPetBleed.setText(pet.breedOther)
                } else {
                    tvPetBleed.setText(PetStrUtils.getInstances().breedList.get(breedId))
                }
            }

            // Always adds exactly three entries, with a blank PutImageDto for a missing photo, so
            // index 0 stays left, 1 front and 2 right. A missing left photo still leaves front at
            // index 1.
            val petPhotos = ArrayList<PutImageDto>()
            if (!pet.photoLeft.isNullOrEmpty()) {
                val subModel = PutImageDto()
                subModel.id = pet.photoLeft
                subModel.fullPath = pet.photoLeft
                petPhotos.add(subModel)
            } else {
                petPhotos.add(PutImageDto())
            }
            if (!pet.photoFront.isNullOrEmpty()) {
                val subModel = PutImageDto()
                subModel.id = pet.photoFront
                subModel.fullPath = pet.photoFront
                petPhotos.add(subModel)
            } else {
                petPhotos.add(PutImageDto())
            }
            if (!pet.photoRight.isNullOrEmpty()) {
                val subModel = PutImageDto()
                subModel.id = pet.photoRight
                subModel.fullPath = pet.photoRight
                petPhotos.add(subModel)
            } else {
                petPhotos.add(PutImageDto())
            }
            lfiuPetPhoto.setImgsDatas(petPhotos)

            // The elvis operator binds tighter than !=, so null and empty strings are both
            // skipped.
            if (pet.photoQuarantine ?: "" != "") {
                val myz = ArrayList<PutImageDto>()
                pet.photoQuarantine?.split(":::")?.forEach {
                    val model = PutImageDto()
                    model.fullPath = it
                    model.id = it
                    myz.add(model)
                }
                lfiuMyz.setImgsDatas(myz)
            }
            updatePurposeView()
            // Setting the Yes button fires the radio group listener, which keeps sterilizationFlag
            // in step with the view.
            if (pet.sterilizationFlag == null || pet.sterilizationFlag != 1) {
                //没有
                llSterilization.setVisibility(View.GONE)
                rbSterilizationYes.setChecked(false)
            } else {
                //有绝育证明
                llSterilization.setVisibility(View.VISIBLE)
                rbSterilizationYes.setChecked(true)
            }
        }
    }


    private fun updatePurposeView() {
        // petUseList is indexed by purpose - 1, and a null purpose shows the first entry.
        tvPetNature.setText(PetStrUtils.getInstances().petUseList[(modifiedModel.purpose ?: 1) - 1])
        // Purposes 0 and 1 hide the proof section, while 2 and 3 show it with their own note. Any
        // other value leaves the visibility unchanged. For example, purpose 3 shows petUseList[2]
        // and the disability-proof note.
        when (modifiedModel.purpose ?: 1) {
            0 -> {
                llPurposeZm.visibility = View.GONE
            }
            1 -> {
                llPurposeZm.visibility = View.GONE
            }
            2 -> {
                llPurposeZm.visibility = View.VISIBLE
                tvPurposeDesc.setText("注：需提供相关证明材料（如孤寡老人证），养犬管理费用减半.")
            }
            3 -> {
                llPurposeZm.visibility = View.VISIBLE
                tvPurposeDesc.setText("注：需提供相关证明材料（如残疾证），养犬管理费用减半.")
            }
        }
    }

    /**
     * Copies the owner fields from modifiedModel into the form, shows the unit views only for unit
     * owners, and seeds the pending address ids.
     */
    private fun fillCertInfo() {
        modifiedModel?.let {
            if (isUnit) {
                etUnitName.setVisibility(View.VISIBLE)
                llAddressImages.setVisibility(View.VISIBLE)
                etUnitName.setText(modifiedModel.departmentName)
            } else {
                etUnitName.setVisibility(View.GONE)
                llAddressImages.setVisibility(View.GONE)
            }
            etRealname.setText(modifiedModel.realname)

            tvBirthday.setText(modifiedModel.birthday)
            // Sex 1 shows male. Any other value, null included, shows female.
            tvSex.setText(if (modifiedModel.sex == 1) "男" else "女")
            // Copied into the field so the picker opens on it and submitChange writes it back.
            cardType = modifiedModel.cardType ?: 0
            tvCardType.setText(
                when (cardType) {
                    1 -> "身份证"
                    2 -> "港澳通行证"
                    3 -> "护照"
                    else -> ""
                }
            )
            etCardNum.setText(modifiedModel.cardNo.toString())
            lfiuCard.setCardType(cardType)
            // Always two entries, with a blank placeholder for a missing side, so index 0 is the
            // front and index 1 the reverse, as submitChange reads them.
            val localImages = ArrayList<PutImageDto>()
            if (!modifiedModel.cardFront.isNullOrEmpty()) {
                val face = PutImageDto()
                face.id = modifiedModel.cardFront
                face.fullPath = modifiedModel.cardFront
                localImages.add(face)
            } else {
                localImages.add(PutImageDto())
            }
            if (!modifiedModel.cardReverse.isNullOrEmpty()) {
                val reverse = PutImageDto()
                reverse.id = modifiedModel.cardReverse
                reverse.fullPath = modifiedModel.cardReverse
                localImages.add(reverse)
            } else {
                localImages.add(PutImageDto())
            }
            lfiuCard.setImgsDatas(localImages)
            // With a known community, the pending ids are seeded from the loaded address. The
            // station lookup then fills the police station view and its id.
            if (modifiedModel.communityId != null) {
                pendingStreetId = modifiedModel.streetId.toString()
                pendingCommunityId = modifiedModel.communityId ?: ""
                pendingDistrictId = modifiedModel.districtId ?: ""
                tvAddress.setText(modifiedModel.communityStr)
                loadPoliceStation(pendingStreetId,pendingDistrictId )
            }
            etAddressDetail.setText(modifiedModel.addressDetail ?: "")
            tvImmunityPoint.setText(modifiedModel.conveniencePointStr)
        }
    }


    private fun showConveniencePoint() {
        tvImmunityPoint.setText(conveniencePoint?.name)
    }

    /**
     * Builds a new pop-up on every click and anchors it at the bottom of the screen.
     */
    private fun showAddressPicker() {
        val addressPickerDialog = ChoiceStreetPopWindow(this)
        addressPickerDialog.showAtLocation(tvAddress, Gravity.BOTTOM, 0, 0)
        addressPickerDialog.setAddressListener { selectedAreaName, selectedStreetName, selectedSquareName, dId, sId, sqId ->
            LogUtils.log("area=" + selectedAreaName + " street=" + selectedStreetName + " sq=" + selectedSquareName + " dId=" + dId + " sid=" + sId + " sqId=" + sqId)
            // Any district id other than this literal is refused with a toast, and the earlier
            // selection stays.
            if (dId != "110116") {
                ToastUtils.showToast("当前只支持怀柔区办理犬证")
            } else {
                // An empty id never overwrites the pending value already held.
                if (!sqId.isNullOrEmpty()) {
                    pendingCommunityId = sqId
                }
                if (!sId.isNullOrEmpty()) {
                    pendingStreetId = sId
                }
                if (!dId.isNullOrEmpty()) {
                    pendingDistrictId = dId
                }

                // When the combined area, street and square text differs from what is shown, the
                // immunity point is cleared in both the view and the model, so submit demands a
                // new one. Re-picking the same address keeps the point.
                if (tvAddress.getText() != "$selectedAreaName$selectedStreetName$selectedSquareName") {
                    //切换了
                    tvImmunityPoint.setText("")
                    modifiedModel.conveniencePointId = 0
                    modifiedModel.conveniencePointStr = ""
                    modifiedModel.conveniencePointAddress = ""
                }
                tvAddress.setText("$selectedAreaName$selectedStreetName$selectedSquareName")
                loadPoliceStation(pendingStreetId,pendingDistrictId)

            }
        }
    }


    /**
     * 请求所选街道的养犬大队
     */
    private fun loadPoliceStation(streetId: String, districtId: String) {
        // Success takes the first station in the list and also commits the pending community and
        // the given street and district into modifiedModel. Failure, or an empty list, sets
        // policeStationId to 0, which blocks submitChange. For example, with two stations
        // returned, the first one's name and id are used.
        val mode = ListPoliceStationForCheckModel()
        mode.streetId = streetId
        mode.districtId = districtId
        RestUtil.getPolicePointApi(this).listPoliceStationForCheck(mode, object : RestCallback<List<ListPoliceStationForCheckDto>>() {
            override fun error(state: String?, message: String?) {
                super.error(state, message)
                ToastUtils.showToast(message)
                tvPolicePoint.setText("")
                modifiedModel.policeStationId = 0
            }

            override fun success(t: List<ListPoliceStationForCheckDto>?) {
                if (t == null || t.isEmpty()) {
                    ToastUtils.showToast("附近暂无养犬大队")
                    tvPolicePoint.setText("")
                    modifiedModel.policeStationId = 0
                } else {
                    tvPolicePoint.setText(t.get(0).name ?: "")
                    modifiedModel.policeStationId = t.get(0).id
                    modifiedModel.communityId = pendingCommunityId
                    modifiedModel.districtId = districtId
                    modifiedModel.streetId = streetId
                }

            }
        })
    }


    /**
     * 是否是禁养犬
     *
     * @param breedId
     * @return
     */
    private fun isForbiddenBreed(breedId: Int?): Boolean {
        // Returns true only when an entry in breedListNoIcon has this id, isForbid set and status
        // 1. A null id or no match gives false.
        breedId?.let {
            val petTypes = PetStrUtils.getInstances().breedListNoIcon
            for (item in petTypes) {
                if (breedId == item.id && item.isForbid && 1 == item.status) {
                    return true
                }
            }
        }

        return false
    }


    /**
     * Checks run in a fixed order; the first failure toasts and returns. Values are written into
     * modifiedModel as each check passes, so fields before a failure stay updated. The request is
     * built only after every check passes.
     */
    private fun submitChange() {
        if (etRealname.getText().isNullOrBlank()) {
            ToastUtils.showToast("请输入姓名");return
        } else {
            modifiedModel.realname = etRealname.getText().toString()
        }
        if (tvBirthday.getText().isNullOrBlank()) {
            ToastUtils.showToast("请填写出生日期");return
        } else {
            modifiedModel.setBirthday(tvBirthday.getText().toString())
        }

        if (tvCardType.getText().isNullOrBlank()) {
            ToastUtils.showToast("请选择证件类型"); return
        } else {
            modifiedModel.setCardType(cardType)
        }
        if (etCardNum.getText().isNullOrBlank()) {
            ToastUtils.showToast("请输入证件号码"); return
        } else {
            modifiedModel.cardNo = etCardNum.getText().toString()
        }

        // Index 0 fills the card front and index 1 the reverse, both from fullPath, and both must
        // be non-empty.
        lfiuCard.imgsDatas?.forEachIndexed { index, putImageDto ->
            if (index == 0) {
                getModifiedModel().cardFront = putImageDto.fullPath
            }
            if (index == 1) {
                getModifiedModel().cardReverse = putImageDto.fullPath
            }
        }
        if (modifiedModel.cardFront.isNullOrEmpty() || modifiedModel.cardReverse.isNullOrEmpty()) {
            ToastUtils.showToast("请上传证件照"); return
        }
        // The community comes from fillCertInfo or from the address picker.
        if (pendingCommunityId.isEmpty()) {
            ToastUtils.showToast("请选择社区"); return
        } else {
            modifiedModel.communityId = pendingCommunityId
        }
        if (etAddressDetail.getText().isNullOrEmpty()) {
            ToastUtils.showToast("请填写详细地址")
            return
        } else {
            modifiedModel.setAddressDetail(etAddressDetail.getText().toString())
        }
        // Zero means no station was found or the lookup failed.
        if (modifiedModel.policeStationId == 0) {
            ToastUtils.showToast("养犬大队不能空"); return
        }
        if (isUnit) {
            //单位犬时
            if (etUnitName.getText().isNullOrEmpty()) {
                ToastUtils.showToast("请填写工作单位"); return
            }
        }
        // Written even for non-unit owners. Their field is hidden and never filled here, so the
        // value is whatever that view holds.
        modifiedModel.departmentName = etUnitName.getText().toString()


        if (isUnit) {
            if (liuAddressImages.getImgsDatas().size == 0) {
                ToastUtils.showToast("请上传营业执照图片")
                return
            }
        }
        // Licence ids are joined with ":::"; for example, ids a and b give "a:::b". For non-unit
        // owners, addressImage keeps the loaded value.
        if (isUnit) {
            getModifiedModel().addressImage = ""
            liuAddressImages.getImgsDatas().forEachIndexed { index, putImageDto ->
                if (index != 0) {
                    getModifiedModel().addressImage += ":::"
                    getModifiedModel().addressImage += putImageDto.id
                } else {
                    getModifiedModel().addressImage += putImageDto.id
                }
            }
        }

        if (breedId == 0) {
            ToastUtils.showToast("请选择品种"); return
        }
        modifiedModel.breed = breedId
        // For breed 121, the shown text becomes breedOther, since that view holds the typed or
        // returned breed name.
        if (121 == breedId) {
            modifiedModel.breedOther = tvPetBleed.getText().trim().toString()
        }


        // At least two immunity images are required.
        if ((lfiuMyz.imgsDatas?.size ?: 0) < 2) {
            ToastUtils.showToast("请上传完整免疫证信息图片");
            return
        }

        // Reset, then the ids of entries with a fullPath are joined with ":::". For example, ids x
        // and y give "x:::y".
        modifiedModel.setPhotoQuarantine("")
        lfiuMyz.imgsDatas?.forEachIndexed { index, putImageDto ->
            if (putImageDto != null && putImageDto.fullPath != null) {
                if (index != 0) {
                    getModifiedModel().photoQuarantine += ":::"
                    getModifiedModel().photoQuarantine += putImageDto?.id
                } else {
                    getModifiedModel().photoQuarantine += putImageDto?.id
                }
            }
        }
        // All three slots must exist, and each needs an id or a fullPath; the fullPath is what
        // gets stored. forEachIndexed is inline, so the return inside it leaves submitChange
        // itself.
        if ((lfiuPetPhoto.imgsDatas?.size ?: 0) < 3) {
            ToastUtils.showToast("请上传犬只照片");
            return
        }
        lfiuPetPhoto.imgsDatas?.forEachIndexed { index, putImageDto ->
            when (index) {
                0 -> {
                    if (putImageDto.id != null || putImageDto.fullPath != null) {
                        getModifiedModel().photoLeft = putImageDto.fullPath
                    } else {
                        ToastUtils.showToast("请上传犬只照片"); return
                    }

                }
                1 -> {
                    if (putImageDto.id != null || putImageDto.fullPath != null) {
                        getModifiedModel().photoFront = putImageDto.fullPath
                    } else {
                        ToastUtils.showToast("请上传犬只照片"); return
                    }

                }
                2 -> {
                    if (putImageDto.id != null || putImageDto.fullPath != null) {
                        getModifiedModel().photoRight = putImageDto.fullPath
                    } else {
                        ToastUtils.showToast("请上传犬只照片"); return
                    }

                }
            }
        }
        // The elvis operator binds tighter than ==, so both null and 0 mean no purpose chosen.
        // Purposes above 1 also need proof pictures.
        if (modifiedModel.purpose ?: 0 == 0) {
            ToastUtils.showToast("请选择犬只类型"); return
        }
        if ((modifiedModel.purpose ?: 0) > 1 && liuPurposeImages.imgsDatas?.size == 0) {
            ToastUtils.showToast("请上传犬只类型证明材料"); return
        }

        // Both purpose picture fields are cleared, and only the one for the current purpose is
        // refilled. For example, purpose 2 with ids p and q gives photoPurposeProof "p:::q" and an
        // empty photoPurposeApproval.
        if ((modifiedModel.purpose ?: 0) > 1) {
            modifiedModel.photoPurposeApproval = ""
            modifiedModel.photoPurposeProof = ""
            liuPurposeImages.imgsDatas?.forEachIndexed { index, putImageDto ->
                if (putImageDto != null && putImageDto.fullPath != null) {
                    if (getModifiedModel().purpose == 3) {
                        if (index != 0) {
                            getModifiedModel().photoPurposeApproval += ":::"
                            getModifiedModel().photoPurposeApproval += putImageDto?.id
                        } else {
                            getModifiedModel().photoPurposeApproval += putImageDto?.id
                        }
                    } else if (getModifiedModel().purpose == 2) {
                        if (index != 0) {
                            getModifiedModel().photoPurposeProof += ":::"
                            getModifiedModel().photoPurposeProof += putImageDto?.id
                        } else {
                            getModifiedModel().photoPurposeProof += putImageDto?.id
                        }
                    }
                }
            }
        }
        // Only slots 0 and 1 with a non-empty fullPath count, and both are needed, giving "a:::b".
        // When fewer are found, the field is cleared and submit stops.
        if (modifiedModel.sterilizationFlag == 1) {
            modifiedModel.sterilizationPicture = ""
            var count = 0
            lfiuSterilization.imgsDatas?.forEachIndexed { index, putImageDto ->
                if ((putImageDto?.fullPath ?: "").length > 0) {
                    if (index == 0) {
                        getModifiedModel().sterilizationPicture = putImageDto?.fullPath
                        count += 1
                    }
                    if (index == 1) {
                        getModifiedModel().sterilizationPicture += ":::"
                        getModifiedModel().sterilizationPicture += putImageDto?.fullPath
                        count += 1
                    }
                }
            }
            if (count < 2) {
                ToastUtils.showToast("请上传完整绝育证明图片")
                modifiedModel.sterilizationPicture = ""
                return
            }
        }


        // A point id of 0, whether cleared by the address change or never valid, blocks submit.
        if (modifiedModel.conveniencePointId ?: 0 == 0) {
            ToastUtils.showToast("请选择免疫点")
            return
        }
        // 深拷贝后只保留与原始数据不同的字段
        val target = Gson().fromJson(Gson().toJson(modifiedModel), PetChangeChangeModel::class.java)
        // Set by any compared field that differs. The convenience point check below reads it, so
        // it must come last.
        var hasChanged = false
        if (target.addressDetail == originalModel.addressDetail) {
            target.addressDetail = null
        } else {
            hasChanged = true
        }

        if (target.addressImage == originalModel.addressImage) {
            target.addressImage = null
        } else {
            hasChanged = true
        }

        if (target.photoFront == originalModel.photoFront) {
            target.photoFront = null
        } else {
            hasChanged = true
        }
        if (target.photoLeft == originalModel.photoLeft) {
            target.photoLeft = null
        } else {
            hasChanged = true
        }
        if (target.photoRight == originalModel.photoRight) {
            target.photoRight = null
        } else {
            hasChanged = true
        }
        if (target.cardFront == originalModel.cardFront) {
            target.cardFront = null
        } else {
            hasChanged = true
        }
        if (target.cardReverse == originalModel.cardReverse) {
            target.cardReverse = null
        } else {
            hasChanged = true
        }
        // Breed and breedOther are compared as a pair. If either differs, both are sent.
        if (target.breed == originalModel.breed &&
            target.breedOther == originalModel.breedOther
        ) {
            target.breed = null
            target.breedOther = null
        } else {
            hasChanged = true
        }
        if (target.photoQuarantine == originalModel.photoQuarantine) {
            target.photoQuarantine = null
        } else {
            hasChanged = true
        }
        if (target.cardType == originalModel.cardType) {
            target.cardType = null
        } else {
            hasChanged = true
        }
        if (target.quarantineNo == originalModel.quarantineNo) {
            target.quarantineNo = null
        } else {
            hasChanged = true
        }
        // A new card number also sends the card type, even when the type check above nulled it
        // because the type was unchanged.
        if (target.cardNo == originalModel.cardNo) {
            target.cardNo = null
        } else {
            target.cardType = cardType
            hasChanged = true
        }
        if (target.realname == originalModel.realname) {
            target.realname = null
        } else {
            hasChanged = true
        }
        if (target.birthday == originalModel.birthday) {
            target.birthday = null
        } else {
            hasChanged = true
        }
        if (target.sex == originalModel.sex) {
            target.sex = null
        } else {
            hasChanged = true
        }
        if (target.departmentName == originalModel.departmentName) {
            target.departmentName = null
        } else {
            hasChanged = true
        }
        if (target.purpose == originalModel.purpose) {
            target.purpose = null
        } else {
            hasChanged = true
        }
        if (target.photoPurposeApproval == originalModel.photoPurposeApproval) {
            target.photoPurposeApproval = null
        } else {
            hasChanged = true
        }
        if (target.photoPurposeProof == originalModel.photoPurposeProof) {
            target.photoPurposeProof = null
        } else {
            hasChanged = true
        }
        if (target.districtId == originalModel.districtId) {
            target.districtId = null
        } else {
            hasChanged = true
        }
        if (target.streetId == originalModel.streetId) {
            target.streetId = null
        } else {
            hasChanged = true
        }
        if (target.communityId == originalModel.communityId) {
            target.communityId = null
        } else {
            hasChanged = true
        }
        if (target.sterilizationFlag == originalModel.sterilizationFlag) {
            target.sterilizationFlag = null
        } else {
            hasChanged = true
        }
        if (target.sterilizationPicture == originalModel.sterilizationPicture) {
            target.sterilizationPicture = null
        } else {
            hasChanged = true
        }


        // onlyConveniencePointChanged is 1 only when the point is the sole difference. For
        // example, if nothing else changed, hasChanged is still false here and the flag becomes 1.
        // An unchanged point sends nulls and 0.
        if (target.conveniencePointId == originalModel.conveniencePointId) {
            target.conveniencePointId = null
            target.conveniencePointAddress = null
            target.conveniencePointStr = null
            target.onlyConveniencePointChanged = 0
        } else {
            target.onlyConveniencePointChanged = if (hasChanged) 0 else 1
            hasChanged = true
        }
        // The display-only address text is never sent.
        target.communityStr = null

        // With no difference, no request is made.
        if (!hasChanged) {
            ToastUtils.showToast("请输入需要变更的内容！")
            return
        }
        LogUtils.log(Gson().toJson(target))
        // On success, a ChangeRecordSubmitSuccess event is posted and the screen closes. On error,
        // the server message is toasted and the form stays.
        RestUtil.getPolicePointApi(this)
            .petPetChangeChange(target, object : RestCallback<String>() {
                override fun error(state: String?, message: String?) {
                    ToastUtils.showToast(message ?: "")
                }

                override fun success(t: String?) {
                    ToastUtils.showToast("认证信息变更提交成功")
                    EventBus.getDefault().post(ChangeRecordSubmitSuccess())
                    this@BJCertChangeInfoActivity.finish()
                }
            })
    }


    /**
     * 申请定位权限
     */
    private fun requestLocation() {
        // With location services off, the settings screen opens. When they are on, API 23 and
        // above need both location permissions, and a missing one triggers the permission request.
        // Lower APIs go straight to the immunity point screen with the current station id and the
        // pending district.
        LocationUtils.getInstances().initLocation(this, null)
        //判断是否开启了GPS定位权限

        if (LocationUtils.getInstances().isOPen(this) == false) {
            Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show()
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            startActivityForResult(intent, LOCATION_REQUECT_CODE)
        } else {
            //大于23才有获取权限这一说，低版本直接就是有的
            if (Build.VERSION.SDK_INT >= 23) {
                if (applicationContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && applicationContext.checkSelfPermission(
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {

                    BJRouter.toImmunityPointUI(this, 0, null, modifiedModel.policeStationId.toString(), pendingDistrictId)

                } else {
                    requestLocationPermission()
                }
            } else {
                BJRouter.toImmunityPointUI(this, 0, null, modifiedModel.policeStationId.toString(), pendingDistrictId)
            }
        }
    }

    /**
     * 申请定位权限
     */
    private fun requestLocationPermission() {

        // On a grant, location is initialised with address format 2. The immunity point screen is
        // opened from requestLocation on a later tap. A denial toasts where to enable the
        // permission.
        RxPermissions(this)
            .request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(aBoolean: Boolean) {
                    if (aBoolean) {
                        LocationUtils.getInstances().initLocation(this@BJCertChangeInfoActivity, null)
                        LocationUtils.getInstances().setAddressFormat(2)

                    } else {
                        Toast.makeText(this@BJCertChangeInfoActivity, "请到设置-权限管理中开启", Toast.LENGTH_LONG)
                            .show()
                        // Oops permission denied
                    }

                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Every result is offered to all six upload widgets. The breed selection result is then
     * handled under request code 1002.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        lfiuMyz.onActivityResult(requestCode, resultCode, data)

        lfiuCard.onActivityResult(requestCode, resultCode, data)

        lfiuPetPhoto.onActivityResult(requestCode, resultCode, data)

        liuAddressImages.onActivityResult(requestCode, resultCode, data)
        liuPurposeImages.onActivityResult(requestCode, resultCode, data)

        lfiuSterilization.onActivityResult(requestCode, resultCode, data)

        if (1002 == requestCode && data != null) {
            val selectedBreed = data.getIntExtra("select_pet_breed", 0)
            // A forbidden breed is rejected, and the previous breed stays.
            if (isForbiddenBreed(selectedBreed)) {
                ToastUtils.showToast("该犬种为禁养犬，请重新选择")
                return
            }
            breedId = selectedBreed
            getModifiedModel().breed = breedId
            //初始化品种
            tvPetBleed.setText(data.getStringExtra("select_pet_breed_name"))
        }


    }

    /**
     * Runs on the main thread for each DescriptionDto posted. A null id becomes 0, which
     * submitChange refuses.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DescriptionDto) {

        conveniencePoint = event
        modifiedModel.conveniencePointId = Integer.parseInt(event.id ?: "0")
        modifiedModel.conveniencePointStr = conveniencePoint?.name ?: ""
        modifiedModel.conveniencePointAddress = conveniencePoint?.address ?: ""
        showConveniencePoint()
    }

    /**
     * Bytes are Base64-encoded without line breaks and sent with suffix jpeg. The returned image
     * goes to every widget along with the request code from the widget that started the upload.
     * Errors are toasted.
     */
    private fun uploadImage(datas: ByteArray?, requstCode: Int) {
        val encodeStr = Base64.encodeToString(datas, Base64.NO_WRAP)

        val model = PutImageModel().apply {
            fileBase64 = encodeStr
            suffix = "jpeg"
        }


        RestUtil.getPolicePointApi(this)
            .uploadImg(model, object : RestCallback<PutImageDto>() {
                override fun error(state: String?, message: String?) {
                    ToastUtils.showToast(message ?: "")
                    super.error(state, message)
                }

                override fun success(t: PutImageDto?) {
                    lfiuMyz.onUploadSuccess(t,requstCode)
                    lfiuCard.onUploadSuccess(t,requstCode)
                    lfiuPetPhoto.onUploadSuccess(t,requstCode)
                    liuAddressImages.onUploadSuccess(t, requstCode)
                    liuPurposeImages
                        .onUploadSuccess(t,  requstCode)
                    lfiuSterilization.onUploadSuccess(t,  requstCode)

                }
            })
    }

    /**
     * Unregisters before the base class teardown, so no event reaches a destroyed screen.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
