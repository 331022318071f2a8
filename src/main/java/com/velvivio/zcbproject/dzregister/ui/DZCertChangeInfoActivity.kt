/*
 * Loads the signed-in owner's registration details and one pet's details into an editable form,
 * then submits a change request that carries only the fields that differ from what was loaded.
 * Each loaded value is written twice: into formModel, which the views and user edits change, and
 * into originalModel, which stays as the baseline. Pickers, radio groups, image upload layouts,
 * the breed selection result and the EventBus immunity point event all write into formModel as the
 * user edits. On submit, btOne validates the form in a fixed order, copies formModel, nulls every
 * field equal to its baseline, and sends the copy only if at least one field changed. EventBus
 * registration in getLayoutId is paired with unregistration in onDestroy.
 */
package com.velvivio.zcbproject.dzregister.ui

import com.velvivio.lbpet.base.router.dz.DZRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.CommBaseActivity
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
import com.velvivio.lbpet.base.rest.entity.PetRegistChangeModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableValueVerticalLayout
import com.velvivio.zcbproject.whregister.ui.WHConstans
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcj_common_libs.utils.DateUtils
import com.velvivio.zcj_common_libs.utils.KeyboardUtils
import com.velvivio.zcj_common_libs.common.helper.PickerHelper
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcbproject.dzregister.R

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.text.ParseException
import java.util.ArrayList
import java.util.Date

/**
 * 用户信息变更
 */
@Route(path = "/dz/cert/change")
class DZCertChangeInfoActivity : CommBaseActivity() {
    /**
     * Card type as a 1-based option number. The picker reports a 0-based row i, which is stored as
     * i + 1, so row 0 becomes 1. It stays 0 until bindFormData sets it, and bindFormData falls
     * back to 1 when the server value is null. It is copied into formModel only at submit.
     */
    private var cardType: Int = 0
    /**
     * Selected sex as a 1-based option number. Only the sex picker sets it, so it is 0 until the
     * user picks a value, even when a value was loaded.
     */
    private var sex: Int = 0
    /**
     * Current breed code, set by applyPetInfo or by the breed selection result. A value of 0
     * blocks submit. When it is 121, the submitted breedOther is taken from the tvPetBleed text.
     */
    private var breedId:Int = 0
    /**
     * Last immunity point received in onDataSynEvent. refreshConveniencePoint reads its name for
     * the tvImmunityPoint label.
     */
    private var convenienceDto : DescriptionDto? = null

    /**
     * When the route extra is absent, this stays null and selectPetInfo falls back to the first
     * pet in the list.
     */
    @Autowired(name = "petNo")
    @JvmField
    var petNo: String? = null
    /**
     * Working copy of the form. getCurrentModel returns this same object, so writes through either
     * name land here. Text fields are read into it only at submit.
     */
    private val formModel = PetRegistChangeModel()
    /**
     * Baseline that the submit diff compares against. Only loadAuthInfo and applyPetInfo write to
     * it, and it is never bound to views.
     */
    private val originalModel = PetRegistChangeModel()
    /**
     * Street id from the loaded data, set through setStreetId in bindFormData and passed to
     * loadPoliceStations.
     */
    private var streetId = ""
    /**
     * Community id from the loaded data. It must be non-empty at submit, where toLong turns it
     * into addressId, so text that is not numeric would throw NumberFormatException there.
     */
    private var communityId = ""
    /**
     * Request code for the system location settings screen. onActivityResult has no branch for it,
     * so that result only reaches the upload layouts' own handlers.
     */
    private val requestCode = 1315

    /**
     * Registers this activity for EventBus so onDataSynEvent can receive immunity point
     * selections. The isRegistered check stops a repeated call from registering again.
     */
    override fun getLayoutId(): Int {
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        return R.layout.dz_cert_change_layout
    }

    /**
     * Starts four independent requests with no ordering between them. The owner request and the
     * pet request write different fields of the two models, so either can finish first. Breed data
     * is requested from PetStrUtils here, and bindPetPhotos later reads PetStrUtils' breedList by
     * breedId.
     */
    override fun initData() {
        loadAddressTip()
        loadImmunityTip()
        loadAuthInfo()
        loadPetNo()
        PetStrUtils.getInstances().getPetBreeds()
    }

    override fun initView() {
        // This fills petNo from the "petNo" route extra. selectPetInfo compares against it.
        ARouter.getInstance().inject(this)
        // These labels back the relation picker. A label at row i is stored as
        // emergencyPhoneRelation i + 1, and bindFormData maps that number back with - 1.
        relationList.addAll(WHConstans.getRelationList())
        findViewById<CustomTitleBar>(R.id.titbar).setTitle("信息变更")
        bindClickListeners()
    }

    /**
     * Option list for the relation picker and lookup table for the relation label. It is filled in
     * initView.
     */
    private val relationList = ArrayList<String>()
    /**
     * Wires every input on the form. Pickers, radio groups and the breed result write into
     * formModel as soon as the user changes them. Plain text fields are read only when btOne is
     * pressed.
     */
    private fun bindClickListeners() {
        // Opening the immunity point picker depends on location. If location services are off, the
        // system location settings screen opens. On API 23 and above, both coarse and fine
        // location must be granted before navigating. Otherwise permission is requested, and a
        // grant only starts location, so the user taps again to open the picker. The current
        // policeStationId is passed as a string, so "0" is passed when no station is known. The
        // chosen point arrives through onDataSynEvent.
        findViewById<LableValueVerticalLayout>(R.id.tvImmunityPoint).setOnClickListener {
            hideSoftKeyboard()
            // 选择免疫点前需开启定位服务并获得定位权限
            if (!LocationUtils.getInstances().isOPen(this)) {
                Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show()
                val intent = Intent()
                intent.action = "android.settings.LOCATION_SOURCE_SETTINGS"
                startActivityForResult(intent, requestCode)
            } else if (Build.VERSION.SDK_INT >= 23) {
                if (applicationContext.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED
                    && applicationContext.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                    DZRouter.toImmunityPointUI(this, 0, null, formModel.policeStationId.toString())
                } else {
                    requestLocationPermission()
                }
            } else {
                DZRouter.toImmunityPointUI(this, 0, null, formModel.policeStationId.toString())
            }
        }
        // Card type picker. The current cardType is the preselected option. Picking row 1, for
        // example, gives index 2. Only a real change updates the label and the card layout type
        // and clears the card number, so a number typed for the previous type is not kept.
        findViewById<LableValueVerticalLayout>(R.id.tvCardType).setOnClickListener {
            KeyboardUtils.hideSoftInput(findViewById(R.id.etRealname))
            PickerHelper.getInstance().showOptions(cardType, this, PetStrUtils.getInstances().authType)
            // PickerHelper is a shared instance, so each field sets its own pick listener every
            // time it opens the picker.
            PickerHelper.getInstance().setOnPickListener { s, i ->
                val index = i + 1
                if (index != cardType) {
                    findViewById<LableValueVerticalLayout>(R.id.tvCardType).setText(s)
                    cardType = index
                    findViewById<LableFixedImageUploadLayout>(R.id.lfiuCard).setCardType(cardType)
                    findViewById<LableValueVerticalLayout>(R.id.etCardNum).setText("")
                }
            }
        }
        // The card layout has two slots, with indexes 101 and 102 and no third slot. The loading
        // indicator wraps compression. A null byte array is skipped, so nothing is uploaded for
        // it.
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuCard)
            .setImageUploadListener(101, 102, null,
                object : LableFixedImageUploadLayout.ImageUploadListener {
                    override fun startCompress() {
                        showLoading()
                    }

                    override fun upload(bs: ByteArray?, imageIndex: Int) {
                        bs?.let { uploadImage(it, imageIndex) }
                    }

                    override fun endCompress() {
                        stopLoading()
                    }
                })
        // Sex picker. The 1-based choice is written straight into formModel as well as into the
        // sex field.
        findViewById<LableValueVerticalLayout>(R.id.tvSex).setOnClickListener {
            KeyboardUtils.hideSoftInput(findViewById(R.id.etRealname))
            PickerHelper.getInstance().showOptions(sex, this, PetStrUtils.getInstances().userSex)
            PickerHelper.getInstance().setOnPickListener { s, i ->
                sex = i + 1
                formModel.sex = sex
                findViewById<LableValueVerticalLayout>(R.id.tvSex).setText(s)
            }
        }
        // Submit. Validation runs in the order shown. The first failing check shows a toast and
        // leaves the handler. Values are copied into formModel as each check passes, so an early
        // exit leaves the fields already checked updated in formModel.
        findViewById<Button>(R.id.btOne).clickWithTrigger {
            if (findViewById<LableValueVerticalLayout>(R.id.etRealname).getText().isBlank()) {
                ToastUtils.showToast("请输入姓名")
                return@clickWithTrigger
            }
            formModel.realname = findViewById<LableValueVerticalLayout>(R.id.etRealname).getText()
            if (findViewById<LableValueVerticalLayout>(R.id.tvBirthday).getText().isBlank()){
                ToastUtils.showToast("请填写出生日期")
                return@clickWithTrigger
            }
            formModel.birthday = findViewById<LableValueVerticalLayout>(R.id.tvBirthday).getText()
            formModel.workUnit = findViewById<LableValueVerticalLayout>(R.id.etworkUnit).getText()
            formModel.job = findViewById<LableValueVerticalLayout>(R.id.etWork).getText()
            if (findViewById<LableValueVerticalLayout>(R.id.tvCardType).getText().isBlank()){
                ToastUtils.showToast("请选择证件类型")
                return@clickWithTrigger
            }
            formModel.cardType = cardType
            if (findViewById<LableValueVerticalLayout>(R.id.etCardNum).getText().isBlank()){
                ToastUtils.showToast("请输入证件号码")
                return@clickWithTrigger
            }
            formModel.cardNo = findViewById<LableValueVerticalLayout>(R.id.etCardNum).getText()
            // Card images are taken by position: slot 0 is the front and slot 1 the reverse. Full
            // paths are stored, not ids. A placeholder slot with no path leaves the field empty,
            // and the check below then rejects it.
            findViewById<LableFixedImageUploadLayout>(R.id.lfiuCard).getImgsDatas()?.forEachIndexed { index, e ->
                e as PutImageDto
                if(index==0){
                    getCurrentModel().cardFront = e.getFullPath()
                }
                if(index==1){
                    getCurrentModel().cardReverse = e.getFullPath()
                }
            }
            if (formModel.cardFront.isNullOrEmpty() || formModel.cardReverse.isNullOrEmpty()){
                ToastUtils.showToast("请上传证件照")
                return@clickWithTrigger
            }
            // communityId is filled from the loaded data by bindFormData, so it is empty only when
            // the owner data had no community.
            if (communityId.isEmpty()){
                ToastUtils.showToast("请选择社区")
                return@clickWithTrigger
            }
            formModel.addressId = communityId.toLong()
            if (findViewById<LableValueVerticalLayout>(R.id.etAddressDetail).getText().isNullOrEmpty()){
                ToastUtils.showToast("请填写详细地址")
                return@clickWithTrigger
            }
            formModel.addressDetail = findViewById<LableValueVerticalLayout>(R.id.etAddressDetail).getText()
            // A policeStationId of 0 means no station is known yet. loadPoliceStations also sets 0
            // when it finds no station or its request fails.
            if (formModel.policeStationId==0){
                ToastUtils.showToast("治安大队不能空")
                return@clickWithTrigger
            }
            // At least one residence image is required.
            if (findViewById<LableImageUploadLayout>(R.id.liuAddressImages).getImgsDatas().size==0 ){
                ToastUtils.showToast("请上传有效居住证图片")
                return@clickWithTrigger
            }
            // Ids are joined with ":::" in layout order. For example, ids a and b give "a:::b".
            // loadAuthInfo splits on the same separator and uses each piece as the id, so
            // unchanged images rebuild the original string and the diff sees no change.
            formModel.addressImage = ""
            findViewById<LableImageUploadLayout>(R.id.liuAddressImages).getImgsDatas()?.forEachIndexed { i, any ->
                any as PutImageDto
                if (i!=0){
                    getCurrentModel().addressImage = getCurrentModel().addressImage+":::"+any.getId()
                }else{
                    getCurrentModel().addressImage = getCurrentModel().addressImage + any.getId()
                }
            }
            // Breed must be chosen, either loaded or picked.
            if (breedId==0){
                ToastUtils.showToast("请选择品种")
                return@clickWithTrigger
            }
            formModel.breed = breedId
            // Only breed code 121 sends free text in breedOther, trimmed from the breed label.
            // Every other code sends an empty string.
            formModel.breedOther = if (121==breedId) findViewById<LableValueVerticalLayout>(R.id.tvPetBleed).getText().trim() else ""
            // Quarantine photos are collected only once their container is visible. bindPetPhotos
            // makes it visible after the pet details load. Until then photoQuarantine keeps its
            // loaded value, which is null before that load. The images are joined by id with
            // ":::", in the same way as the residence images.
            if (findViewById<LinearLayout>(R.id.llImmunityPhotoContainer).visibility==View.VISIBLE){
                formModel.photoQuarantine = ""
                findViewById<LableFixedImageUploadLayout>(R.id.lfiuMyz).getImgsDatas()?.forEachIndexed { index, any ->
                    any as PutImageDto
                    if (index!=0){
                        getCurrentModel().photoQuarantine = getCurrentModel().photoQuarantine+":::"+any.getId()
                    }else{
                        getCurrentModel().photoQuarantine = getCurrentModel().photoQuarantine + any.getId()
                    }
                }
            }
            // With the disability flag set to 1, at least two images are required.
            if (formModel.disabilityFlag !=null && formModel.disabilityFlag==1 && findViewById<LableImageUploadLayout>(R.id.liuDisability).getImgsDatas().size<2){
                ToastUtils.showToast("请上传残疾证图片和导盲犬证图片")
                return@clickWithTrigger
            }
            // The disability image string is always rebuilt, even when the flag is 0. The diff
            // later blanks it for flag 0.
            formModel.disabilityCertificateImage = ""
            findViewById<LableImageUploadLayout>(R.id.liuDisability).getImgsDatas().forEachIndexed { index, any ->
                any as PutImageDto
                if (index!=0){
                    getCurrentModel().disabilityCertificateImage = getCurrentModel().disabilityCertificateImage+":::"+any.getId()
                }else{
                    getCurrentModel().disabilityCertificateImage = getCurrentModel().disabilityCertificateImage + any.getId()
                }
            }
            // With the sterilization flag set to 1, both images are required: slot 0 is the
            // certificate and slot 1 the medical licence, stored by full path.
            if (formModel.sterilizationFlag!=null && formModel.sterilizationFlag==1)
            {
                findViewById<LableFixedImageUploadLayout>(R.id.lfiuSterilization).getImgsDatas()?.forEachIndexed { index, any ->
                    any as PutImageDto
                    if (index==0){
                        getCurrentModel().sterilizationImage = any.getFullPath()
                    }
                    if (index==1) {
                        getCurrentModel().sterilizationMedicalCertImage = any.getFullPath()
                    }
                }
                if (!StringUtils.isNotEmpty(formModel.sterilizationImage)) {
                    ToastUtils.showToast("请上传绝育证图片")
                    return@clickWithTrigger
                }
                if (!StringUtils.isNotEmpty(formModel.sterilizationMedicalCertImage)) {
                    ToastUtils.showToast("请上传绝育诊疗许可证图片")
                    return@clickWithTrigger
                }
            }
            // A null or 0 relation counts as not chosen.
            if ((formModel.emergencyPhoneRelation ?: 0)==0){
                ToastUtils.showToast("请选择关系类型")
                return@clickWithTrigger
            }
            if (findViewById<LableValueVerticalLayout>(R.id.etName).getText().isNullOrEmpty()){
                ToastUtils.showToast("请填写紧急联系人")
                return@clickWithTrigger
            }
            formModel.emergencyUser = findViewById<LableValueVerticalLayout>(R.id.etName).getText()
            if (findViewById<LableValueVerticalLayout>(R.id.etContact).getText().isNullOrEmpty()){
                ToastUtils.showToast("请填写紧急联系电话")
                return@clickWithTrigger
            }
            formModel.emergencyPhone = findViewById<LableValueVerticalLayout>(R.id.etContact).getText()
            // Three entries are required. bindPetPhotos always fills three slots, using
            // placeholders, so after loading this count passes. The per-slot checks below then
            // reject placeholders that have neither an id nor a path. forEachIndexed is inline, so
            // return@clickWithTrigger inside it ends the whole click handler.
            if (findViewById<LableFixedImageUploadLayout>(R.id.lfiuPetPhoto).getImgsDatas().orEmpty().size<3){
                ToastUtils.showToast("请上传宠物照片")
                return@clickWithTrigger
            }
            findViewById<LableFixedImageUploadLayout>(R.id.lfiuPetPhoto).getImgsDatas()?.forEachIndexed { index, any ->
                any as PutImageDto
                // Slot order is left, front, right. This matches the order bindPetPhotos fills.
                if (index == 0) {
                    if (any.getId()==null && any.getFullPath()==null){
                        ToastUtils.showToast("请上传宠物照片")
                        return@clickWithTrigger
                    }
                    getCurrentModel().photoLeft = any.getFullPath()
                }
                if (index == 1) {
                    if (any.getId()==null && any.getFullPath()==null){
                        ToastUtils.showToast("请上传宠物照片")
                        return@clickWithTrigger
                    }
                    getCurrentModel().photoFront = any.getFullPath()
                }
                if (index == 2) {
                    if (any.getId()==null && any.getFullPath()==null){
                        ToastUtils.showToast("请上传宠物照片")
                        return@clickWithTrigger
                    }
                    getCurrentModel().photoRight = any.getFullPath()
                }
            }
            // A null or 0 immunity point blocks submit. onDataSynEvent stores 0 when the event has
            // no id.
            if ((formModel.conveniencePointId ?: 0) == 0){
                ToastUtils.showToast("请选择免疫点")
                return@clickWithTrigger
            }
            // 只提交与原始数据不同的字段，未变化的字段置空
            val json = Gson().toJson(formModel)
            val newJson = Gson().fromJson(json, PetRegistChangeModel::class.java)
            // Set by any field that differs from the baseline. If it is still false after all
            // comparisons, nothing is sent.
            var haveData = false
            if (newJson.addressId == originalModel.addressId){
                newJson.addressId = null
            } else{
                haveData = true
            }
            if (newJson.addressDetail == originalModel.addressDetail){
                newJson.addressDetail = null
            } else{
                haveData = true
            }
            if (newJson.addressImage == originalModel.addressImage){
                newJson.addressImage = null
            } else{
                haveData = true
            }
            if (newJson.photoFront == originalModel.photoFront){
                newJson.photoFront = null
            } else{
                haveData = true
            }
            if (newJson.photoLeft == originalModel.photoLeft){
                newJson.photoLeft = null
            } else{
                haveData = true
            }
            if (newJson.photoRight == originalModel.photoRight){
                newJson.photoRight = null
            } else{
                haveData = true
            }
            if (newJson.job == originalModel.job){
                newJson.job = null
            } else{
                haveData = true
            }
            if (newJson.workUnit == originalModel.workUnit){
                newJson.workUnit = null
            } else{
                haveData = true
            }
            if (newJson.cardFront == originalModel.cardFront){
                newJson.cardFront = null
            } else{
                haveData = true
            }
            if (newJson.cardReverse == originalModel.cardReverse){
                newJson.cardReverse = null
            } else{
                haveData = true
            }
            // Breed and breedOther are compared together, but only breed is nulled when both
            // match. breedOther is sent even when unchanged.
            if (newJson.breed == originalModel.breed && newJson.breedOther == originalModel.breedOther){
                newJson.breed = null
            } else{
                haveData = true
            }
            if (newJson.photoQuarantine == originalModel.photoQuarantine){
                newJson.photoQuarantine = null
            } else{
                haveData = true
            }
            if (newJson.cardType == originalModel.cardType){
                newJson.cardType = null
            } else{
                haveData = true
            }
            if (newJson.quarantineNo == originalModel.quarantineNo){
                newJson.quarantineNo = null
            } else{
                haveData = true
            }
            // A changed card number brings its type back, even when the cardType check above
            // nulled it. For example, with type 1 unchanged and a new number, the request carries
            // cardType 1 together with the new cardNo.
            if (newJson.cardNo == originalModel.cardNo){
                newJson.cardNo = null
            } else{
                newJson.cardType = cardType
                haveData = true
            }
            if (newJson.realname == originalModel.realname){
                newJson.realname = null
            } else{
                haveData = true
            }
            if (newJson.birthday == originalModel.birthday){
                newJson.birthday = null
            } else{
                haveData = true
            }
            if (newJson.sex == originalModel.sex){
                newJson.sex = null
            } else{
                haveData = true
            }
            if (newJson.emergencyPhoneRelation == originalModel.emergencyPhoneRelation){
                newJson.emergencyPhoneRelation = null
            } else{
                haveData = true
            }
            if (newJson.emergencyUser == originalModel.emergencyUser){
                newJson.emergencyUser = null
            } else{
                haveData = true
            }
            if (newJson.emergencyPhone == originalModel.emergencyPhone){
                newJson.emergencyPhone = null
            } else{
                haveData = true
            }
            // Street, community and community label are never sent. A change of address is
            // expressed through addressId.
            newJson.streetId = null
            newJson.communityId = null
            newJson.communityStr = null
            // Flag 0 clears the image string. If the baseline had images, the strings now differ,
            // so flag 0 and "" are sent. If the baseline was "", they match and the flag is
            // dropped as well.
            if (newJson.disabilityFlag!=null && newJson.disabilityFlag == 0){
                newJson.disabilityCertificateImage = ""
            }
            if (newJson.disabilityCertificateImage == originalModel.disabilityCertificateImage){
                newJson.disabilityFlag = null
                newJson.disabilityCertificateImage = null
            } else{
                haveData = true
            }
            // Flag 0 clears both sterilization images. The flag and both images are dropped only
            // when both images match the baseline.
            if (newJson.sterilizationFlag!=null && newJson.sterilizationFlag == 0){
                newJson.sterilizationImage = ""
                newJson.sterilizationMedicalCertImage = ""
            }
            if (newJson.sterilizationImage == originalModel.sterilizationImage  && newJson.sterilizationMedicalCertImage == originalModel.sterilizationMedicalCertImage){
                newJson.sterilizationFlag = null
                newJson.sterilizationImage = null
                newJson.sterilizationMedicalCertImage = null
            } else{
                haveData = true
            }
            // When the immunity point differs, onlyConveniencePointChanged is set to 1, whether or
            // not other fields also changed. When it is the same, all four point fields are
            // dropped.
            if (newJson.conveniencePointId == originalModel.conveniencePointId){
                newJson.conveniencePointId = null
                newJson.conveniencePointAddress = null
                newJson.conveniencePointStr = null
                newJson.onlyConveniencePointChanged = null
            } else {
                newJson.onlyConveniencePointChanged = 1
                haveData = true
            }
            if (!haveData) {
                ToastUtils.showToast("请输入需要变更的内容！")
                return@clickWithTrigger
            }
            // On success, ChangeRecordSubmitSuccess is posted and the screen closes. On error, the
            // server message is shown and the form stays open for another attempt.
            val client = RestUtil.getPolicePointApi(this)
            client.petChangeRecordApply(newJson, object : RestCallback<String?>() {
                override fun error(code: String?, message: String?) {
                    ToastUtils.showToast(message?:"")
                }

                override fun success(t: String?) {
                    ToastUtils.showToast("认证信息变更提交成功")
                    EventBus.getDefault().post(ChangeRecordSubmitSuccess())
                    finish()
                }


            })

        }
        // Birthday picker. It opens on the date already shown, or on today when the field is
        // blank. A picked date later than now is rejected with a toast. A ParseException is
        // swallowed and leaves the field unchanged.
        findViewById<LableValueVerticalLayout>(R.id.tvBirthday).setOnClickListener {
            KeyboardUtils.hideSoftInput(findViewById(R.id.etRealname))
            if (!findViewById<LableValueVerticalLayout>(R.id.tvBirthday).getText().isBlank()) {
                PickerHelper.getInstance().showDatePicker(this, DateUtils.parseDate(
                    findViewById<LableValueVerticalLayout>(R.id.tvBirthday).getText().trim { it <= ' ' }.toString()))
            } else {
                PickerHelper.getInstance().showDatePicker(this, Date())
            }
            PickerHelper.getInstance().setOnPickListener { s, i ->
                try {
                    if (DateUtils.toMillis(s) - DateUtils.currentMillis() > 0) {
                        ToastUtils.showToast("请选择正确的出生日期")
                    } else {
                        findViewById<LableValueVerticalLayout>(R.id.tvBirthday).setText(s)
                    }
                } catch (e:ParseException){}
            }
        }
        // The quarantine photo layout has three slots, with indexes 103 to 105. uploadImage hands
        // each result, with its index, to all six layouts. The indexes 101 to 112 assigned across
        // the layouts do not repeat.
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuMyz)
            .setImageUploadListener(103, 104, 105, object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun startCompress() {
                    showLoading()
                }

                override fun upload(bs: ByteArray?, imageIndex: Int) {
                    bs?.let { uploadImage(it, imageIndex) }
                }

                override fun endCompress() {
                    stopLoading()
                }
            })
        // The residence image layout takes a variable number of images under the single index 106.
        findViewById<LableImageUploadLayout>(R.id.liuAddressImages)
            .setImageUploadListener(106,

                object : LableImageUploadLayout.ImageUploadListener {
                    override fun startCompress() {
                        showLoading()
                    }

                    override fun upload(bs: ByteArray?, imageIndex: Int) {
                        bs?.let { uploadImage(it, imageIndex) }
                    }

                    override fun endCompress() {
                        stopLoading()
                    }
                })
        // The pet photo slots use indexes 107, 108 and 109, matching left, front and right.
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuPetPhoto)
            .setImageUploadListener(107, 108, 109,

                object : LableFixedImageUploadLayout.ImageUploadListener {
                    override fun startCompress() {
                        showLoading()
                    }

                    override fun upload(bs: ByteArray?, imageIndex: Int) {
                        bs?.let { uploadImage(it, imageIndex) }
                    }

                    override fun endCompress() {
                        stopLoading()
                    }
                })
        // The disability image layout takes a variable number of images under index 110.
        findViewById<LableImageUploadLayout>(R.id.liuDisability)
            .setImageUploadListener(110, object : LableImageUploadLayout.ImageUploadListener {
                override fun startCompress() {
                    showLoading()
                }

                override fun upload(bs: ByteArray?, imageIndex: Int) {
                    bs?.let { uploadImage(it, imageIndex) }
                }

                override fun endCompress() {
                    stopLoading()
                }
            })
        // The sterilization layout has two slots, with indexes 111 and 112 and no third slot.
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuSterilization)
            .setImageUploadListener(111, 112, null,
                object : LableFixedImageUploadLayout.ImageUploadListener {
                    override fun startCompress() {
                        showLoading()
                    }

                    override fun upload(bs: ByteArray?, imageIndex: Int) {
                        bs?.let { uploadImage(it, imageIndex) }
                    }

                    override fun endCompress() {
                        stopLoading()
                    }
                })
        // Breed selection. The result is read in onActivityResult under request code 1002.
        findViewById<LableValueVerticalLayout>(R.id.tvPetBleed).setOnClickListener {
            ZCBRouter.toSelectBreedUIForResult(this,false)
        }
        // The Yes button sets the disability flag to 1 and shows the image layout. Any other
        // checked id sets 0 and hides it. Calls to check() in bindFormData that change the
        // selection also run through this listener.
        findViewById<RadioGroup>(R.id.rgDisability).setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == findViewById<RadioButton>(R.id.rbyesDisability).id) {
                formModel.disabilityFlag = 1
                findViewById<LableImageUploadLayout>(R.id.liuDisability).visibility = View.VISIBLE
            } else {
                formModel.disabilityFlag = 0
                findViewById<LableImageUploadLayout>(R.id.liuDisability).visibility = View.GONE
            }
        }
        // Same pattern for sterilization: 1 shows the image container, and any other checked id
        // gives 0 and hides it.
        findViewById<RadioGroup>(R.id.rgSterilization).setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == findViewById<RadioButton>(R.id.rbyes).id) {
                formModel.sterilizationFlag = 1
                findViewById<LinearLayout>(R.id.llSterilization).visibility = View.VISIBLE
            } else {
                formModel.sterilizationFlag = 0
                findViewById<LinearLayout>(R.id.llSterilization).visibility = View.GONE
            }
        }
        // Relation picker. It preselects the stored 1-based value, or -1 when none is set, and
        // stores row i as i + 1.
        findViewById<LableValueVerticalLayout>(R.id.tvRelation).setOnClickListener {
            PickerHelper.getInstance().showOptions(formModel.emergencyPhoneRelation?:-1,this,relationList)
            PickerHelper.getInstance().setOnPickListener { s, i ->
                formModel.emergencyPhoneRelation = i + 1
                findViewById<LableValueVerticalLayout>(R.id.tvRelation).setText(s)
            }
        }
    }

    /**
     * RxPermissions emits one Boolean for the combined request, which is true only when both
     * location permissions are granted. A grant starts LocationUtils with address format 2. A
     * refusal sends the user to the settings screen. Completion and errors are ignored.
     */
    private fun requestLocationPermission() {
        RxPermissions(this)
            .request("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
            .subscribe(object : Observer<Boolean> {
                override fun onNext(granted: Boolean) {
                    if (granted) {
                        LocationUtils.getInstances().initLocation(this@DZCertChangeInfoActivity, null)
                        LocationUtils.getInstances().setAddressFormat(2)
                    } else {
                        Toast.makeText(this@DZCertChangeInfoActivity, "请到设置-权限管理中开启", Toast.LENGTH_LONG).show()
                    }
                }

                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    /**
     * Every activity result is first forwarded to all six image layouts, then the breed result is
     * handled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuCard).onActivityResult(requestCode, resultCode, data)
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuMyz).onActivityResult(requestCode, resultCode, data)
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuPetPhoto).onActivityResult(
            requestCode,
            resultCode,
            data
        )
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuSterilization).onActivityResult(
            requestCode,
            resultCode,
            data
        )
        findViewById<LableImageUploadLayout>(R.id.liuAddressImages).onActivityResult(requestCode, resultCode, data)
        findViewById<LableImageUploadLayout>(R.id.liuDisability).onActivityResult(requestCode, resultCode, data)
        // A null data intent, such as from a cancelled selection, leaves the breed unchanged. A
        // missing breed extra reads as 0, which blocks submit.
        if (1002 == requestCode && data != null) {
            breedId = data.getIntExtra("select_pet_breed", 0)
            formModel.breed = breedId
            findViewById<LableValueVerticalLayout>(R.id.tvPetBleed).setText(data.getStringExtra("select_pet_breed_name"))
        }
    }

    /**
     * Encodes the compressed bytes as Base64 without line breaks and uploads them as jpeg. Success
     * calls onUploadSuccess on all six layouts with the same imageIndex.
     */
    private fun uploadImage(bs: ByteArray, imageIndex: Int) {
        val data = Base64.encodeToString(bs, Base64.NO_WRAP)
        val model = PutImageModel()
        model.setFileBase64(data)
        model.setSuffix("jpeg")
        RestUtil.getPolicePointApi(this).uploadImg(model, object : RestCallback<PutImageDto?>() {

            override fun error(code: String?, message: String?) {
                ToastUtils.showToast(message ?: "")
                // The server message is shown before the callback's default error handling runs.
                super.error(code, message)
            }

            override fun success(t: PutImageDto?) {
                findViewById<LableFixedImageUploadLayout>(R.id.lfiuCard).onUploadSuccess(t, imageIndex)
                findViewById<LableFixedImageUploadLayout>(R.id.lfiuMyz).onUploadSuccess(t, imageIndex)
                findViewById<LableFixedImageUploadLayout>(R.id.lfiuPetPhoto).onUploadSuccess(t, imageIndex)
                findViewById<LableFixedImageUploadLayout>(R.id.lfiuSterilization).onUploadSuccess(t, imageIndex)
                findViewById<LableImageUploadLayout>(R.id.liuAddressImages).onUploadSuccess(t, imageIndex)
                findViewById<LableImageUploadLayout>(R.id.liuDisability).onUploadSuccess(t, imageIndex)
            }
        })
    }

    /**
     * Requests the owner's registration for the logged-in user's city. Each field is written into
     * both formModel and originalModel. formModel also gets communityStr for display. The
     * residence and disability image lists are rebuilt for their layouts, and bindFormData then
     * fills the views. The loading indicator covers the request.
     */
    private fun loadAuthInfo() {
        val model = AuthInfoModel()
        model.setOpenCityId(LocalData.loginUser.cityId.toString())
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(model, object : RestCallback<SeeAuthInfoDto?>() {
            override fun error(code: String?, message: String?) {
                ToastUtils.showToast(message ?: "")
            }

            override fun success(t: SeeAuthInfoDto?) {
                t?.let {
                    formModel.realname = it.getRealname()
                    originalModel.realname = it.getRealname()
                    // Both models get the same formatted text, so the birthday compares equal at
                    // submit unless the user picks a new date.
                    formModel.birthday = DateUtils.formatDate(it.getBirthday())
                    originalModel.birthday = DateUtils.formatDate(it.getBirthday())
                    // A null work unit or job becomes "" in both models, so an untouched empty
                    // text field compares equal at submit.
                    formModel.workUnit = it.getWorkUnit() ?: ""
                    originalModel.workUnit = formModel.workUnit
                    formModel.job = it.getJob() ?: ""
                    originalModel.job = formModel.job
                    formModel.sex = it.getSex()
                    originalModel.sex = it.getSex()
                    formModel.cardType = it.getCardType()
                    originalModel.cardType = it.getCardType()
                    formModel.cardNo = it.getCardNo()
                    originalModel.cardNo = it.getCardNo()
                    formModel.cardFront = it.getCardFront()
                    originalModel.cardFront = it.getCardFront()
                    formModel.cardReverse = it.getCardReverse()
                    originalModel.cardReverse = it.getCardReverse()

                    formModel.communityId = it.getCommunityId()
                    originalModel.communityId = it.getCommunityId()
                    formModel.communityStr = it.getAddressFull()
                    formModel.addressDetail = it.getAddressDetail()
                    originalModel.addressDetail = it.getAddressDetail()
                    formModel.addressImage = it.getAddressImage()
                    originalModel.addressImage = it.getAddressImage()
                    // addressId comes from the community id in both models, and submit derives it
                    // from communityId in the same way. An unchanged community therefore gives no
                    // address change.
                    formModel.addressId = it.getCommunityId().toLong()
                    originalModel.addressId = it.getCommunityId().toLong()
                    formModel.policeStationId = it.getPoliceStationId()
                    originalModel.policeStationId = it.getPoliceStationId()

                    formModel.streetId = it.getStreetId().toString()
                    originalModel.streetId = it.getStreetId().toString()


                    formModel.disabilityFlag = it.getDisabilityFlag()
                    originalModel.disabilityFlag = it.getDisabilityFlag()
                    formModel.disabilityCertificateImage = it.getDisabilityCertificateImage()
                    originalModel.disabilityCertificateImage = it.getDisabilityCertificateImage()

                    formModel.conveniencePointId = it.getConveniencePointId().toInt()
                    originalModel.conveniencePointId = it.getConveniencePointId().toInt()
                    formModel.conveniencePointStr = it.getConveniencePointName()
                    originalModel.conveniencePointStr = it.getConveniencePointName()
                    formModel.conveniencePointAddress = it.getConveniencePointAddress()
                    originalModel.conveniencePointAddress = it.getConveniencePointAddress()

                    formModel.emergencyPhoneRelation = it.getEmergencyPhoneRelation()
                    originalModel.emergencyPhoneRelation = it.getEmergencyPhoneRelation()
                    formModel.emergencyUser = it.getEmergencyUser()
                    originalModel.emergencyUser = it.getEmergencyUser()
                    formModel.emergencyPhone = it.getEmergencyPhone()
                    originalModel.emergencyPhone = it.getEmergencyPhone()

                    // The string is split on the same ":::" that submit joins with. Each piece is
                    // used as both id and path. For example, "a:::b" becomes two entries, which
                    // submit joins back to "a:::b". An empty string still splits into one empty
                    // piece.
                    val addressImage = it.getAddressImage()?.split(":::")

                    val arr: ArrayList<PutImageDto> = ArrayList<PutImageDto>()
                    if (addressImage != null) {
                        for (image in addressImage) {
                            val putImageDto = PutImageDto()
                            putImageDto.setId(image)
                            putImageDto.setFullPath(image)
                            arr.add(putImageDto)
                        }
                    }
                    findViewById<LableImageUploadLayout>(R.id.liuAddressImages).setImgsDatas(arr)

                    // Unlike the residence list, empty pieces are skipped here, so an empty string
                    // gives an empty list.
                    val disImage = it.getDisabilityCertificateImage().split(":::")
                    val arrDIs: ArrayList<PutImageDto> = ArrayList<PutImageDto>()
                    for (image in disImage) {
                        if(StringUtils.isNotEmpty(image)){
                            val putImageDto = PutImageDto()
                            putImageDto.setId(image)
                            putImageDto.setFullPath(image)
                            arrDIs.add(putImageDto)
                        }

                    }
                    findViewById<LableImageUploadLayout>(R.id.liuDisability).setImgsDatas(arrDIs)
                    // The views are bound only after both models hold the owner data.
                    bindFormData()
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
     * Pushes the owner fields from formModel into the views. It also sets cardType and the
     * community and street fields, and starts the police station lookup for that address.
     */
    private fun bindFormData() {
        formModel?.let {
            findViewById<LableValueVerticalLayout>(R.id.etRealname).setText(getCurrentModel().realname)
            findViewById<LableValueVerticalLayout>(R.id.tvBirthday).setText(
                getCurrentModel().birthday
            )
            findViewById<LableValueVerticalLayout>(R.id.etworkUnit).setText(
                getCurrentModel().workUnit ?: ""
            )
            findViewById<LableValueVerticalLayout>(R.id.etWork).setText(
                getCurrentModel().job ?: ""
            )
            // The relation is a 1-based index into relationList. For example, 2 shows entry 1. A
            // value larger than the list shows entry 0. With a null or 0 relation, the relation,
            // contact name and contact phone fields are left unset.
            if ((getCurrentModel().emergencyPhoneRelation?:0) > 0) {
                if ((getCurrentModel().emergencyPhoneRelation?:0) > WHConstans.getRelationList().size) {
                    findViewById<LableValueVerticalLayout>(R.id.tvRelation).setText(getRelationList()[0])
                } else {
                    findViewById<LableValueVerticalLayout>(R.id.tvRelation).setText(
                        getRelationList()[(getCurrentModel().emergencyPhoneRelation ?: 0) - 1]
                    )
                }
                findViewById<LableValueVerticalLayout>(R.id.etName).setText(getCurrentModel().emergencyUser)
                findViewById<LableValueVerticalLayout>(R.id.etContact).setText(getCurrentModel().emergencyPhone)
            }
            // Only sex value 1 shows the first label. Every other value, including null, shows the
            // second.
            findViewById<LableValueVerticalLayout>(R.id.tvSex).setText(
                if (getCurrentModel().sex != null && getCurrentModel().sex == 1) "男" else "女"
            )
            // A null card type defaults to 1. Card types 1 to 3 have labels. Any other value shows
            // an empty label, which then fails the card type check at submit.
            cardType = getCurrentModel().cardType ?: 1
            findViewById<LableValueVerticalLayout>(R.id.tvCardType).setText(
                when (cardType) {
                    1 -> "身份证"
                    2 -> "港澳通行证"
                    3 -> "护照"
                    else -> ""
                }
            )
            findViewById<LableFixedImageUploadLayout>(R.id.lfiuCard).setCardType(cardType)
            findViewById<LableValueVerticalLayout>(R.id.etCardNum).setText(
                getCurrentModel().cardNo.toString()
            )
            // Always two entries, front then reverse. An empty PutImageDto keeps a slot's position
            // when an image is missing.
            val list = ArrayList<PutImageDto>()
            if (!getCurrentModel().cardFront.isNullOrEmpty()) {
                val dto = PutImageDto()
                dto.setId(getCurrentModel().cardFront)
                dto.setFullPath(getCurrentModel().cardFront)
                list.add(dto)
            } else list.add(PutImageDto())
            if (!getCurrentModel().cardReverse.isNullOrEmpty()) {
                val dto = PutImageDto()
                dto.setId(getCurrentModel().cardReverse)
                dto.setFullPath(getCurrentModel().cardReverse)
                list.add(dto)
            } else list.add(PutImageDto())

            findViewById<LableFixedImageUploadLayout>(R.id.lfiuCard).setImgsDatas(list)
            // A known community sets the street and community fields that submit depends on, shows
            // the full address, and looks up police stations for it.
            if (getCurrentModel().communityId != null) {
                setStreetId(getCurrentModel().streetId.toString())
                setCommunityId(getCurrentModel()?.communityId ?: "")
                findViewById<LableValueVerticalLayout>(R.id.tvAddress).setText(
                    getCurrentModel().communityStr
                )
                loadPoliceStations(getStreetId(), getCommunityId())
            }
            findViewById<LableValueVerticalLayout>(R.id.etAddressDetail).setText(
                getCurrentModel().addressDetail ?: "")
            findViewById<LableValueVerticalLayout>(R.id.tvImmunityPoint).setText(getCurrentModel().conveniencePointStr)
            // Flag 1 checks Yes and shows the disability images. Null or any other value checks No
            // and hides them.
            if (getCurrentModel().disabilityFlag != null && getCurrentModel().disabilityFlag == 1){
                findViewById<LableImageUploadLayout>(R.id.liuDisability).visibility = View.VISIBLE
                findViewById<RadioGroup>(R.id.rgDisability).check(
                    findViewById<RadioButton>(
                        R.id.rbyesDisability
                    ).id
                )
            }else{
                findViewById<LableImageUploadLayout>(R.id.liuDisability).visibility = View.GONE
                findViewById<RadioGroup>(R.id.rgDisability).check(
                    findViewById<RadioButton>(
                        R.id.rbnoDisability
                    ).id
                )
            }
        }
    }

    /**
     * Fetches the owner's pets and loads the details of one of them. An empty or null list loads
     * nothing, and this request has no error handling of its own.
     */
    private fun loadPetNo() {
        val client = RestUtil.getPolicePointApi(this)
        client.petList(PetInformationModel(),
            object : RestCallback<List<PetInformationDto>?>() {
                override fun success(t: List<PetInformationDto>?) {
                    if (t != null && t.isNotEmpty()) {
                        // 如果之前有选中，直接取petNo详情，否则选择列表中的第一个
                        val selectPet =  selectPetInfo(t)
                        // Pet details are loaded only when the chosen pet has a number.
                        if(selectPet.getPetNo() != null) {
                            getCurrentModel().petNo = selectPet.getPetNo()!!
                            loadPetDetail(selectPet.getPetNo()!!)
                        }
                    }
                }
            })
    }
    /**
     * Returns the entry whose number equals petNo, with the last match winning. If nothing
     * matches, it returns the first entry, so the caller must pass a non-empty list.
     */
    private fun selectPetInfo(list:List<PetInformationDto>):PetInformationDto{
        var phDto:PetInformationDto? = null
        list.forEach {
            if(it.getPetNo()==petNo){
                phDto = it
            }
        }
        return phDto?:list[0]
    }

    /**
     * Fetches one pet's registration details by number and applies them. The loading indicator
     * covers the request.
     */
    private fun loadPetDetail(pid: String) {
        val model = PetAuthModel()
        model.setPetNo(pid)
        val client = RestUtil.getPolicePointApi(this)
        client.registerPetInfo(model, object : RestCallback<PetDto?>() {
            override fun error(code: String?, message: String?) {
                ToastUtils.showToast(message ?: "")
            }

            override fun success(t: PetDto?) {
                t?.let {
                    applyPetInfo(it)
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
     * Copies the pet fields into both models and sets breedId. It rebuilds the quarantine photo
     * list from the ":::" string, using each piece as both id and path, then binds the pet views.
     */
    private fun applyPetInfo(dto: PetDto) {
        formModel.petNo = dto.petNo
        originalModel.petNo = dto.petNo
        breedId = dto.breed
        formModel.breed = dto.breed
        formModel.breedOther = dto.breedOther
        originalModel.breed = dto.breed
        originalModel.breedOther = dto.breedOther
        formModel.photoRight = dto.photoRight
        originalModel.photoRight = dto.photoRight
        formModel.photoLeft = dto.photoLeft
        originalModel.photoLeft = dto.photoLeft
        formModel.photoFront = dto.photoFront
        originalModel.photoFront = dto.photoFront
        formModel.photoQuarantine = dto.photoQuarantine
        originalModel.photoQuarantine = dto.photoQuarantine
        formModel.quarantineNo = dto.quarantineNo
        originalModel.quarantineNo = dto.quarantineNo

        formModel.sterilizationFlag = dto.sterilizationFlag
        originalModel.sterilizationFlag = dto.sterilizationFlag
        formModel.sterilizationImage = dto.sterilizationImage
        originalModel.sterilizationImage = dto.sterilizationImage
        formModel.sterilizationMedicalCertImage = dto.sterilizationMedicalCertImage
        originalModel.sterilizationMedicalCertImage = dto.sterilizationMedicalCertImage


        val lists = ArrayList<PutImageDto>()
        // An empty or null quarantine string gives an empty list instead of one empty piece.
        if (!TextUtils.isEmpty(dto.photoQuarantine)) {
            val str = dto?.photoQuarantine?.split(":::")
            if (str != null) {
                for (s in str) {
                    val imageDto = PutImageDto()
                    imageDto.setFullPath(s)
                    imageDto.setId(s)
                    lists.add(imageDto)
                }
            }
        }
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuMyz).setImgsDatas(lists)
        bindPetPhotos()
    }

    /**
     * Pushes the pet fields into the views: breed label, the three pet photos, the sterilization
     * choice and images, and the quarantine container.
     */
    private fun bindPetPhotos() {
        formModel?.let {

            // The breed label is set only for codes above 0. Code 121 shows the free text in
            // breedOther. Other codes are looked up in PetStrUtils' breedList by breedId.
            if ((getCurrentModel().breed ?: 0) > 0) {
                if (getCurrentModel().breed != null && 121 == getCurrentModel().breed) {
                    findViewById<LableValueVerticalLayout>(R.id.tvPetBleed).setText(
                        getCurrentModel().breedOther
                    )
                } else {
                    findViewById<LableValueVerticalLayout>(R.id.tvPetBleed).setText(
                        PetStrUtils.getInstances().breedList
                            .get(breedId)
                    )
                }
            }

            // Always three entries, left, front and right, with empty placeholders, so that submit
            // can check each position.
            val list = ArrayList<PutImageDto>()
            if (!(getCurrentModel().photoLeft ?: "").isEmpty()) {
                val dto = PutImageDto()
                dto.setId(getCurrentModel().photoLeft)
                dto.setFullPath(getCurrentModel().photoLeft)
                list.add(dto)
            } else list.add(PutImageDto())
            if (!(getCurrentModel().photoFront ?: "").isEmpty()) {
                val dto = PutImageDto()
                dto.setId(getCurrentModel().photoFront)
                dto.setFullPath(getCurrentModel().photoFront)
                list.add(dto)
            } else list.add(PutImageDto())
            if (!(getCurrentModel().photoRight ?: "").isEmpty()) {
                val dto = PutImageDto()
                dto.setId(getCurrentModel().photoRight)
                dto.setFullPath(getCurrentModel().photoRight)
                list.add(dto)
            } else list.add(PutImageDto())
            findViewById<LableFixedImageUploadLayout>(R.id.lfiuPetPhoto).setImgsDatas(list)
            // Flag 1 checks Yes and shows the sterilization images. Null or any other value checks
            // No and hides them.
            if (getCurrentModel().sterilizationFlag != null && getCurrentModel().sterilizationFlag == 1) {
                findViewById<LinearLayout>(R.id.llSterilization).visibility = View.VISIBLE
                findViewById<RadioGroup>(R.id.rgSterilization).check(
                    findViewById<RadioButton>(
                        R.id.rbyes
                    ).id
                )
            }else{
                findViewById<LinearLayout>(R.id.llSterilization).visibility = View.GONE
                findViewById<RadioGroup>(R.id.rgSterilization).check(
                    findViewById<RadioButton>(
                        R.id.rbno
                    ).id
                )
            }
            // Two entries, certificate then medical licence, with placeholders for missing images,
            // matching the slot order submit reads.
            val listSer = ArrayList<PutImageDto>()
            if (StringUtils.isNotEmpty(getCurrentModel().sterilizationImage)) {
                val dto = PutImageDto()
                dto.setId(getCurrentModel().sterilizationImage)
                dto.setFullPath(getCurrentModel().sterilizationImage)
                listSer.add(dto)
            } else listSer.add(PutImageDto())
            if (StringUtils.isNotEmpty(getCurrentModel().sterilizationMedicalCertImage)) {
                val dto = PutImageDto()
                dto.setId(getCurrentModel().sterilizationMedicalCertImage)
                dto.setFullPath(getCurrentModel().sterilizationMedicalCertImage)
                listSer.add(dto)
            } else listSer.add(PutImageDto())
            findViewById<LableFixedImageUploadLayout>(R.id.lfiuSterilization).setImgsDatas(listSer)
            // Showing this container is what lets submit collect the quarantine photos.
            findViewById<LinearLayout>(R.id.llImmunityPhotoContainer).visibility = View.VISIBLE
        }
    }

    /**
     * Fetches copywriting type 20 for the logged-in user's city and shows it in the residence
     * image layout's dialog. A blank title is replaced with a fixed default. A null response sets
     * an empty title and content. Errors are ignored.
     */
    private fun loadAddressTip() {
        val model = CopywritingModel()
        model.setOpenCityId(LocalData.loginUser.cityId)
        model.setType(20)
        val client = RestUtil.getZcbPointApi(this)
        client.copywritingInfo(model, object : RestCallback<CopywritingDto?>() {
            override fun success(t: CopywritingDto?) {
                if (t != null) {
                    if (t.getTitle().isEmpty()) {
                        t.setTitle("居住证提示")
                    }
                    findViewById<LableImageUploadLayout>(R.id.liuAddressImages).setDialogMsg(
                        t.getTitle(),
                        t.getContent(),
                        1
                    )
                } else findViewById<LableImageUploadLayout>(R.id.liuAddressImages).setDialogMsg("", "", 1)
            }

            override fun error(code: String?, message: String?) {
            }

        })
    }

    /**
     * Receives the chosen immunity point on the main thread. A null id is stored as 0, which then
     * blocks submit. An id that is not numeric would throw NumberFormatException in toInt.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DescriptionDto) {
        this.convenienceDto = event
        formModel.conveniencePointId = (event.getId() ?: "0").toInt()
        formModel.conveniencePointStr = this.convenienceDto?.getName()?:""
        formModel.conveniencePointAddress = this.convenienceDto?.getAddress()?:""
        refreshConveniencePoint()
    }

    /**
     * Shows the name of the last received point. A null dto or name is passed through to setText.
     */
    private fun refreshConveniencePoint() {
        findViewById<LableValueVerticalLayout>(R.id.tvImmunityPoint).setText(convenienceDto?.getName())
    }

    /**
     * Stations returned by the last successful lookup. The list is cleared on each success.
     */
    private val policeStations : ArrayList<PoliceStationEntry> = ArrayList<PoliceStationEntry>()
    /**
     * Chooses a police station for the given street and community. With one station, that station
     * is taken. With several, the current policeStationId is kept if it is listed, otherwise the
     * first station is used. For example, with stations [5, 9], a current id of 9 stays 9 and a
     * current id of 3 becomes 5. No stations, or a failed request, sets the id to 0 and clears the
     * label.
     */
    private fun loadPoliceStations(streetId: String, communityId: String) {
        val model = PoliceStationModel()
        model.setOpenCityId(LocalData.loginUser.cityId.toString())
        model.setStreetId(streetId)
        model.setCommunityId(communityId)
        RestUtil.getPolicePointApi(this).streetPoliceList(model, object : RestCallback<List<PoliceStationListDto>?>() {
            override fun success(t: List<PoliceStationListDto>?) {
                policeStations.clear()
                if (t != null) {
                    for (station in t) {
                        policeStations.add(
                            PoliceStationEntry(
                                station.getId(),
                                station.getName() ?: ""
                            )
                        )
                    }
                }
                // At least one station makes the field actionable.
                if (policeStations.size > 0) {
                    findViewById<LableValueVerticalLayout>(R.id.tvPolicePoint).setMode(
                        LableValueVerticalLayout.MODE_ACTION
                    )
                    if (policeStations.size == 1) {
                        findViewById<LableValueVerticalLayout>(R.id.tvPolicePoint).setText(
                            policeStations[0].getName()
                        )
                        getCurrentModel().policeStationId = policeStations[0].getId()
                    } else {
                        var flag = false
                        for (entry in policeStations) {
                            if (entry.getId() == getCurrentModel().policeStationId) {
                                getCurrentModel().policeStationId = entry.getId()
                                findViewById<LableValueVerticalLayout>(R.id.tvPolicePoint).setText(
                                    entry.getName()
                                )
                                flag = true

                            }
                        }
                        if (!flag) {
                            findViewById<LableValueVerticalLayout>(R.id.tvPolicePoint).setText(
                                policeStations.get(
                                    0
                                ).getName()
                            )
                            getCurrentModel().policeStationId = policeStations.get(0).getId()
                        }
                    }
                    // Street and community ids are stored in formModel only when some station was
                    // found.
                    getCurrentModel().communityId = communityId
                    getCurrentModel().streetId = streetId
                } else {
                    ToastUtils.showToast("附近暂无派出所")
                    findViewById<LableValueVerticalLayout>(R.id.tvPolicePoint).setText("")
                    getCurrentModel().policeStationId = 0
                }
            }


            // Runs the callback's default error handling, then shows the message and clears the
            // station. The id is set to 0, so submit is blocked until a station is found.
            override fun error(code: String?, message: String?) {
                super.error(code, message)
                ToastUtils.showToast(message)
                findViewById<LableValueVerticalLayout>(R.id.tvPolicePoint).setText("")
                getCurrentModel().policeStationId = 0
            }
        })
    }
    /**
     * Id and name pair for one police station, built from the lookup response with the name
     * defaulting to "". Both values are exposed only through getters.
     */
    class PoliceStationEntry(private var id: Int = 0, private var name: String = "") {
        fun getId(): Int {
            return id
        }

        fun getName(): String {
            return name
        }
    }

    /**
     * Unregisters the EventBus subscription made in getLayoutId before the base class finishes
     * destruction.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Same as loadAddressTip, but fetches copywriting type 22 with its own default title and shows
     * it in the quarantine photo layout's dialog.
     */
    fun loadImmunityTip() {
        val model = CopywritingModel()
        model.setOpenCityId(LocalData.loginUser.cityId)
        model.setType(22)
        val client = RestUtil.getZcbPointApi(this)
        client.copywritingInfo(model, object : RestCallback<CopywritingDto?>() {
            override fun success(t: CopywritingDto?) {
                if (t != null) {
                    if (t.getTitle().isEmpty()) {
                        t.setTitle("免疫证明提示")
                    }
                    findViewById<LableFixedImageUploadLayout>(R.id.lfiuMyz).setDialogMsg(
                        t.getTitle(),
                        t.getContent(),
                        1
                    )
                } else findViewById<LableFixedImageUploadLayout>(R.id.lfiuMyz).setDialogMsg("", "", 1)
            }

            override fun error(code: String?, message: String?) {
            }

        })
    }

    /**
     * Returns formModel itself, not a copy.
     */
    fun getCurrentModel(): PetRegistChangeModel{
        return formModel
    }
    /**
     * Set by bindFormData from the loaded street id.
     */
    fun setStreetId(streetId: String) {
        this.streetId = streetId
    }

    fun getStreetId(): String {
        return streetId
    }

    /**
     * Set by bindFormData. An empty value blocks submit with the community prompt.
     */
    fun setCommunityId(communityId: String) {
        this.communityId = communityId
    }

    /**
     * Returns the live list that initView filled.
     */
    fun getRelationList(): ArrayList<String> {
        return relationList
    }

    fun getCommunityId(): String {
        return communityId
    }

}
