/*
 * Collects and checks the pet owner's details when an application is resubmitted, as the first of
 * two steps. The filled RegisterSubmitModel is then stored in LocalData and the pet info screen
 * opens. On start the existing registration is loaded from the server, copied into the model and
 * shown in the form. Pickers, image uploads and the street popup then write more values into the
 * same model. Choosing an address starts a police station lookup. That lookup picks a station and
 * can fetch a default convenience point, which reaches onDataSynEvent the same way as a point
 * posted on EventBus. City settings in LocalData decide whether the owner or the pet sub-model
 * receives the address fields, and which fields are required.
 */
package com.velvivio.zcbproject.standardregister.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.content.ContextCompat

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.DescriptionDto
import com.velvivio.lbpet.base.dto.ListPoliceStationForCheckDto
import com.velvivio.lbpet.base.dto.PetRegisterDetailDto
import com.velvivio.lbpet.base.dto.PoliceStationListDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.event.ModifyPetInfoSuccessEvent
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.model.ListPoliceStationForCheckModel
import com.velvivio.lbpet.base.model.PoliceStationModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitModel
import com.velvivio.lbpet.base.router.standard.StandardRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.LocationCacheManager
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.ChoiceStreetPopWindow
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableValueVerticalLayout
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.StaActivityCertModifPetownerLayoutBinding
import com.velvivio.zcbproject.standardregister.ui.helper.PetRegistHelper
import com.velvivio.zcbproject.standardregister.ui.helper.callback.GetDefaultImmuneCallback
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.AdjustUtil
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.InputTools
import com.velvivio.zcj_common_libs.utils.LogUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.text.ParseException
import java.util.ArrayList
import java.util.Date

/**
 * One instance owns the submit model for the whole step. It stays open after submit and closes
 * only when a ModifyPetInfoSuccessEvent arrives.
 */
class STACertModifPetOwnerActivity : STACertStepBaseActivity() {

    /**
     * Assigned in initView. Every listener and callback reaches the views through it, so none of
     * them may run before initView.
     */
    private lateinit var binding: StaActivityCertModifPetownerLayoutBinding

    /**
     * Filled by ARouter.inject in initView. It selects the matching entry of the server's pet list
     * and is passed on to the pet info screen, as an empty string when null.
     */
    @Autowired
    @JvmField
    var petNo: String? = null

    /**
     * Routed flag for a unit owner. putModelForCache overwrites it with ownerType == 2 once the
     * server detail arrives. submit uses it to require the unit name, legal person and legal
     * phone.
     */
    @Autowired
    @JvmField
    var isUnit = false

    /**
     * Routed registration status. A value of 3 or more skips this form. getPowerRegisterData later
     * replaces it with the server's registerStatus before gotoNext passes it forward.
     */
    @Autowired
    @JvmField
    var ownerAuthStatus = 0

    /**
     * Last convenience point received by onDataSynEvent. Only its name is read back, for the
     * label.
     */
    private var descriptionDto: DescriptionDto? = null
    /**
     * Card type as a 1-based number. It is the chooser's position plus one, or the loaded cardType
     * (1 when null). Only 1 to 3 have labels.
     */
    private var authNum = 0
    /**
     * Holds the value returned by AdjustUtil.keyBoardShowAdjust while the detail address field has
     * focus, and is reset to 0 when focus leaves. A nonzero value means the title bar background
     * was swapped.
     */
    private var scrollHeight = 0
    /**
     * Chosen sex as position plus one, so the first chooser entry gives 1. It stays 0 until a
     * choice is made.
     */
    private var sex = 0
    /**
     * Single submit model, filled by the server load, the pickers and submit. submit stores this
     * instance in LocalData.registerSubmitModel.
     */
    private val model = RegisterSubmitModel()
    /**
     * Holds the street id from the address popup or the loaded registration. It is used as the
     * streetId for the station lookup and for the address fields.
     */
    var addressId = ""
    /**
     * Community id. submit refuses to continue while it is empty.
     */
    var communityId = ""
    /**
     * District id. It is sent with the street id to the station lookup when checkUnitMode is not
     * 1, and to the default point request.
     */
    var districtId = ""
    /**
     * Two step labels separated by |, matching the 2 returned by getStepCount for the step layout.
     */
    override fun getTips(): String = "犬主信息|犬只信息"

    override fun onNextClick() {
        submit()
    }

    override fun getConteLayoutId() = R.layout.sta_activity_cert_modif_petowner_layout

    /**
     * The order of steps matters. The binding is inflated into the base layout's flContent, and
     * ARouter injection must come before the ownerAuthStatus check. EventBus registration happens
     * before any early finish, so the unregister in onDestroy always has a matching register.
     */
    override fun initView() {
        super.initView()
        binding = StaActivityCertModifPetownerLayoutBinding.inflate(layoutInflater)
        val flContent = findViewById<FrameLayout>(R.id.flContent)
        flContent.addView(binding.root)
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        // Status 3 or above opens the pet info step directly and closes this screen. finish() does
        // not return, so the rest of initView still runs.
        if(ownerAuthStatus>=3){
            gotoNext()
            finish()
        }

        // The convenience point row is hidden when pointChosenFlag is 0 or pointSaveMode is 1.
        // submit requires a point only when pointChosenFlag is 1 and pointSaveMode is 0.
        if (LocalData.standCertProcessSwitchDto.pointChosenFlag == 0 || LocalData.standardCityConfigDto.pointSaveMode == 1) {
            binding.llSelectMyd.visibility = View.GONE
        }

        setTitle("犬证办理·重新提交申请")
        getNextButton()?.text = "下一步"
        // The labels use the city-configured names for the check unit and the convenience point,
        // so the same layout serves any city.
        binding.tvPolicePoint.setLable("辖区"+LocalData.standardCityConfigDto.cityCheckUnitAlias)
        binding.tvMyd.text = LocalData.standardCityConfigDto.cityConvenienceAlias
        binding.tvImmunityPoint.setLable(LocalData.standardCityConfigDto.cityConvenienceAlias)
        initListener()

        // Reports step 0 of 2, as given by getCurrentPoint and getStepCount.
        getStepLayout()?.setData(getTips(), getStepCount(), getCurrentPoint())
    }

    /**
     * Passes the current ownerAuthStatus, which may already be the server value. A null petNo is
     * passed as an empty string.
     */
    private fun gotoNext() {
        StandardRouter.toCertModifPetInfoUI(this, petNo ?: "", ownerAuthStatus, isUnit)
    }

    /**
     * Both requests start together and do not depend on each other. One fills the upload dialog
     * text, the other loads the registration that fills the form.
     */
    override fun initData() {
        getDialogHintMsg()
        getPowerRegisterData()
    }

    /**
     * Requests copywriting of type 20 for the user's city and uses it as the dialog message of the
     * address image uploader. A null result sets an empty title and empty content.
     */
    private fun getDialogHintMsg() {
        val model = CopywritingModel()
        model.openCityId = LocalData.loginUser.cityId
        model.type = 20
        RestUtil.getZcbPointApi(this).copywritingInfo(model, object : RestCallback<CopywritingDto>() {
            override fun success(t: CopywritingDto?) {
                if (t != null) {
                    // An empty server title is replaced with a fixed default title before display.
                    if (t.title!!.isEmpty()) {
                        t.title = "营业执照提示"
                    }
                    binding.liuAddressImages.setDialogMsg(t.title!!, t.content!!, 1)
                } else {
                    binding.liuAddressImages.setDialogMsg("", "", 1)
                }
            }

            // Failures are ignored, and this code leaves the uploader's dialog text untouched.
            override fun error(code: String?, errorMsg: String?) {

            }

        })
    }

    /**
     * Id and name of one candidate station from the latest lookup.
     */
    class PoliceStation(var id: Int = 0, var name: String = "")

    /**
     * Candidates from the last getPoliceStationList call. The list is cleared on each success or
     * error, so the chooser shows only the latest street's stations.
     */
    private var list = ArrayList<PoliceStation>()

    /**
     * Opens a single-choice list of station names with the first entry preselected. It does
     * nothing until a lookup has filled the list. The local list of names shadows the field, so
     * this.list refers to the stations.
     */
    private fun showPliceStations() {
        if (list.isEmpty()) {
            return
        }
        val list = ArrayList<String>()
        for (station in this.list) {
            list.add(station.name)
        }
        ChooseDialogHelper.getInstances().singleChoose(0, this, list)
        /**
         * The chosen position indexes the station list, whose order matches the names list built
         * above. The id goes into both sub-models; the name goes only into the owner model and the
         * label.
         */
        ChooseDialogHelper.getInstances().getResult { name, position ->
            model.petOwnerRegisterModel.policeStationId = this.list[position].id
            model.petRegisterModel.policeStationId = this.list[position].id
            model.petOwnerRegisterModel.policeStationStr = this.list[position].name ?: ""
            binding.tvPolicePoint.text = this.list[position].name
        }
    }

    private fun initListener() {
        // Runs on every layout pass of the window, which is how keyboard show and hide are
        // noticed. While the detail address field has focus, the title bar gets the image
        // background and the returned value is kept. Otherwise the transparent background is
        // restored once, the container is adjusted with 10000, and the stored value drops to 0.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            scrollHeight = if (binding.etAddressDetail.hasFocus()) {
                getTitleBar()?.setBackgroundResource(R.mipmap.common_cert_top_titler_bg)
                AdjustUtil.keyBoardShowAdjust(this@STACertModifPetOwnerActivity, getllContainer(), binding.etAddressDetail, scrollHeight)
            } else {
                if (scrollHeight != 0) {
                    getTitleBar()?.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
                }
                AdjustUtil.keyBoardShowAdjust(this@STACertModifPetOwnerActivity, getllContainer(), binding.etAddressDetail, 10000)
                0
            }
        }

        binding.tvPolicePoint.setOnClickListener { showPliceStations() }

        // Hides the keyboard, then offers the configured card types with authNum passed as the
        // selection. The picked position plus one becomes authNum (position 0 gives 1), and the
        // card upload widget is told the new type.
        binding.tvCardType.setOnClickListener {

            InputTools.HideKeyboard(binding.etRealname)

            ChooseDialogHelper.getInstances().singleChoose(authNum, this, PetStrUtils.getInstances().authType)
            ChooseDialogHelper.getInstances().getResult { title, position ->
                binding.tvCardType.text = title
                authNum = position + 1
                binding.lfiuCard.setCardType(authNum)
            }

        }

        // Codes 101 and 102 tag the card images. Each compressed buffer is uploaded, and its code
        // travels through putImageMethod back to the widgets' onUploadSuccess. A null buffer is
        // dropped without an upload.
        binding.lfiuCard.setImageUploadListener(101, 102, null, object : LableFixedImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, code: Int) {
                if (buf != null) {
                    putImageMethod(buf, code)
                }
            }

            // The loading indicator is shown and hidden around image compression.
            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }

        })

        // Sex is stored as position plus one, so the first entry gives 1 and the second gives 2.
        // putModelForCache shows the first label only for 1 and the second label for any other
        // value.
        binding.tvSex.setOnClickListener {

            InputTools.HideKeyboard(binding.etRealname)

            ChooseDialogHelper.getInstances().singleChoose(sex, this, PetStrUtils.getInstances().userSex)
            ChooseDialogHelper.getInstances().getResult { title, position ->
                sex = position + 1
                model.petOwnerRegisterModel.sex = sex
                binding.tvSex.setText(title)
            }
        }

        // Checks the location service and permissions before opening the point picker; see
        // getImmunityPoint.
        binding.tvImmunityPoint.setOnClickListener {
            getImmunityPoint()
        }

        // Seeds the date picker with the current field value, parsed by DateUtil.strToData. When
        // the field is blank it uses the current date instead.
        binding.tvBirthday.setOnClickListener {

            InputTools.HideKeyboard(binding.etRealname)

            if (!binding.tvBirthday.text.isBlank()) {
                val str = binding.tvBirthday.text.trim { it <= ' ' }.toString()
                ChooseDialogHelper.getInstances().showTimes(this, DateUtil.strToData(str))
            } else {
                ChooseDialogHelper.getInstances().showTimes(this, Date())
            }

            // A date whose stamp is later than the current time gives a positive difference. It is
            // rejected with a toast and the field stays unchanged. A date at or before the current
            // time is written to the field.
            ChooseDialogHelper.getInstances().getResult { date, position ->
                try {
                    if (DateUtil.dateToStamp2(date) - DateUtil.getCurrentdate() > 0) {
                        ToastUtils.showToast("请选择正确的出生日期")
                    } else {
                        binding.tvBirthday.setText(date)
                    }
                } catch (e: ParseException) {
                }
            }


        }

        // Opens the street popup. A chosen address resets dependent choices and reloads the
        // stations.
        binding.tvAddress.setOnClickListener {
            showAddressLogText()
        }

        // Code 103 tags address proof images, which are uploaded the same way as the card images.
        binding.liuAddressImages.setImageUploadListener(103, object : LableImageUploadLayout.ImageUploadListener {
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
     * Checks fields from top to bottom and stops at the first failure with a toast. Values written
     * to the model before that failure stay there, so a later attempt starts from a partly updated
     * model. Only when every check passes is the model stored in LocalData and the pet info step
     * opened.
     */
    private fun submit() {

        if (binding.etRealname.text.isBlank()) {
            ToastUtils.toast("请输入姓名")
            return
        }

        this.model.petOwnerRegisterModel.realname = binding.etRealname.text

        if (binding.tvBirthday.text.isBlank()) {
            ToastUtils.toast("请填写出生日期")
            return
        }

        this.model.petOwnerRegisterModel.birthday = binding.tvBirthday.text

        if (binding.tvCardType.text.isBlank()) {
            ToastUtils.toast("请选择证件类型")
            return
        }

        // The check above is on the label text. A loaded card type outside 1 to 3 leaves the label
        // blank and stops submit there.
        this.model.petOwnerRegisterModel.cardType = authNum

        if (binding.etCardNum.text.isBlank()) {
            ToastUtils.toast("请输入证件号码")
            return
        }

        this.model.petOwnerRegisterModel.cardNo = binding.etCardNum.text.toString()

        //身份证图片
        binding.lfiuCard.imgsDatas?.onEachIndexed { index, putImageDto ->
            when (index) {
                // Index 0 of the card widget's images fills the front fields and index 1 fills the
                // reverse. putModelForCache always supplies two entries, so the indexes keep this
                // meaning.
                0 -> {
                    this.model.petOwnerRegisterModel.cardFront = putImageDto.id
                    this.model.petOwnerRegisterModel.cardFrontFull = putImageDto.fullPath
                }
                1 -> {
                    this.model.petOwnerRegisterModel.cardReverse = putImageDto.id
                    this.model.petOwnerRegisterModel.cardReverSeFull = putImageDto.fullPath
                }

            }
        }

        // Fails when the id of either side is null or empty after the loop above.
        if (this.model.petOwnerRegisterModel.cardFront.isNullOrEmpty() || this.model.petOwnerRegisterModel.cardReverse.isNullOrEmpty()) {
            ToastUtils.toast("请上传证件照")
            return
        }

        // addressSaveMode decides which sub-model owns the address. Mode 0 puts the ids on the
        // owner model, plus the pet addressId; any other value puts them on the pet model. The
        // display string always goes to the owner model's communityStr.
        if (communityId.isNotEmpty()) {
            if (LocalData.standardCityConfigDto.addressSaveMode == 0) {
                this.model.petOwnerRegisterModel.addressId = communityId
                this.model.petRegisterModel.addressId = communityId
                this.model.petOwnerRegisterModel.streetId = addressId
                this.model.petOwnerRegisterModel.communityId = communityId
                this.model.petOwnerRegisterModel.communityStr = binding.tvAddress.text

            } else {

                this.model.petRegisterModel.addressId = communityId
                this.model.petRegisterModel.addressId = communityId
                this.model.petRegisterModel.streetId = addressId
                this.model.petRegisterModel.communityId = communityId
                this.model.petOwnerRegisterModel.communityStr = binding.tvAddress.text
            }

        } else {
            ToastUtils.toast("请选择社区")
            return
        }



        // The detail text follows the same addressSaveMode split as the ids above.
        if (binding.etAddressDetail.text.isNullOrEmpty()) {
            ToastUtils.toast("请填写详细地址")
            return
        } else {
            if (LocalData.standardCityConfigDto.addressSaveMode == 0) {
                this.model.petOwnerRegisterModel.addressDetail = binding.etAddressDetail.text.toString()
            } else {
                this.model.petRegisterModel.addressDetail = binding.etAddressDetail.text.toString()
            }

        }


        // Only the owner model's station id is checked. It is 0 when no lookup succeeded or the
        // lookup found no station.
        if (this.model.petOwnerRegisterModel.policeStationId == 0) {
            ToastUtils.toast(LocalData.standardCityConfigDto.cityCheckUnitAlias + "不能空")
            return
        }

        if (!binding.etRealname.text.isNullOrEmpty()) {
            this.model.petOwnerRegisterModel.realname = binding.etRealname.text.toString()
        } else {
            ToastUtils.toast("请填写联系人")
            return
        }

        // The three unit checks apply only to unit owners, whose flag comes from ownerType after
        // loading.
        if (isUnit) {
            if (!binding.etUnitName.text.isNullOrEmpty()) {
                this.model.petOwnerRegisterModel.departmentName = binding.etUnitName.text
            } else {
                ToastUtils.toast("请填写工作单位")
                return
            }
        }

        if (isUnit) {
            if (binding.etLegalPerson.text.isEmpty()) {
                ToastUtils.toast("请填写法人姓名")
                return
            } else {
                this.model.petOwnerRegisterModel.legalPerson = binding.etLegalPerson.text
            }
        }

        if (isUnit) {
            if (binding.etLegalPhone.text.isEmpty()) {
                ToastUtils.toast("请填写法人联系电话")
                return
            } else {
                this.model.petOwnerRegisterModel.legalPhone = binding.etLegalPhone.text
            }

        }

        // Both image strings are reset first because the loop below appends with +=. Without the
        // reset, a second submit would append to the ids from the previous attempt or from the
        // server load.
        this.model.petOwnerRegisterModel.addressImage = ""
        this.model.petRegisterModel.addressImage = ""
        // With no address images, units must upload their certificate images. Individuals must
        // upload only when the city sets addressImgs to 1.
        if (binding.liuAddressImages.imgsDatas.size == 0) {
            if (isUnit) {
                ToastUtils.toast("请上传${LocalData.standardCityConfigDto.unitCertExplanFromDto.label}图片")
                return
            } else if (LocalData.standardCityConfigDto.cityFormParamConfigDto.addressImgs == 1) {
                ToastUtils.toast("请上传居住证明")
                return
            }

        } else {

            // Ids are joined with ':::', the same separator putModelForOnline splits on. For
            // example, ids a, b and c give a:::b:::c.
            binding.liuAddressImages.imgsDatas?.onEachIndexed { index, putImageDto ->
                if (index != 0) {
                    this.model.petOwnerRegisterModel.addressImage += ":::" + putImageDto.id
                } else {
                    this.model.petOwnerRegisterModel.addressImage += putImageDto.id
                }
            }
            this.model.petRegisterModel.addressImage = this.model.petOwnerRegisterModel.addressImage

            model.addressImageMap = binding.liuAddressImages.imgsDatas

        }

        //强制申请免疫点
        if (this.model.petOwnerRegisterModel.conveniencePointId ?: 0 == 0 && LocalData.standCertProcessSwitchDto.pointChosenFlag == 1 && LocalData.standardCityConfigDto.pointSaveMode == 0) {
            // Reached only when the owner's point id is null or 0 while pointChosenFlag is 1 and
            // pointSaveMode is 0. The elvis operator binds tighter than ==, so a null id counts as
            // 0.
            ToastUtils.toast("请选择" + LocalData.standardCityConfigDto.cityConvenienceAlias)
            return
        }

        this.model.addressImageMap = binding.liuAddressImages.imgsDatas

        // Stores the filled model in LocalData before navigation, so it is in place when the next
        // screen opens.
        LocalData.registerSubmitModel = this.model

        gotoNext()

    }

    /**
     * Shows the street popup seeded with the cached district, then writes its result back into the
     * ids, the address label and the submit model.
     */
    private fun showAddressLogText() {

        val district = LocationCacheManager.getDistrict()

        val popupWindow = ChoiceStreetPopWindow(this as Activity)
        popupWindow.showAtLocation(binding.tvAddress, Gravity.BOTTOM, 0, 0)

        popupWindow.setInitArea(district)

        popupWindow.setAddressListener { area, street, sq, dId, sid, sqId ->
            LogUtil.e("area=" + area + " street=" + street + " sq=" + sq + " dId=" + dId + " sid=" + sid + " sqId=" + sqId)
            // Street and community ids change only when the popup returns non-empty values, so a
            // partial choice keeps the earlier ones. dId is written to the owner model even when
            // empty, but the districtId field is updated only when dId is non-empty.
            if (!TextUtils.isEmpty(sqId)) {
                communityId = sqId!!
            }
            if (!TextUtils.isEmpty(sid)) {
                addressId = sid!!
            }
            if (dId!!.isNotEmpty()) {
                districtId = dId
            }
            this.model.petOwnerRegisterModel.districtId = dId
            // If the address text changes, the chosen convenience point is cleared in both
            // sub-models and the label. This keeps a point picked for the old address out of the
            // new submission. Choosing the same address again keeps the point.
            if (!binding.tvAddress.text.equals(area + street + sq)) {
                binding.tvImmunityPoint.setText("")
                this.model.petOwnerRegisterModel.conveniencePointId = 0
                this.model.petRegisterModel.conveniencePointId = 0
                this.model.petRegisterModel.conveniencePointStr = ""
                this.model.petRegisterModel.conveniencePointAddress = ""
            }

            binding.tvAddress.text = area + street + sq

            // When the user may not choose a point (pointChosenFlag 0), a default one is fetched
            // instead, for the station the lookup finds for the new address. Its result arrives
            // through getDefaultImmuneCallback into onDataSynEvent.
            getPoliceStationList(addressId, districtId) {
                if (LocalData.standCertProcessSwitchDto.pointChosenFlag == 0) {
                    PetRegistHelper.defaultImmunityPoint(this, districtId, addressId, this.model.petOwnerRegisterModel.policeStationId, getDefaultImmuneCallback)
                }
            }
            // Set right away, before the lookup answers, whenever an address is chosen from the
            // popup.
            this.model.rejectModifAddress = true

        }

    }

    /**
     * Routes the default point through onDataSynEvent, so a default point and a user-picked point
     * update the model and label in the same way.
     */
    private val getDefaultImmuneCallback = object : GetDefaultImmuneCallback {
        override fun onDescriptionDto(dto: DescriptionDto) {
            onDataSynEvent(dto)
        }
    }

    /**
     * Every result is passed to both upload widgets, so whichever widget started the image pick
     * can handle it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.lfiuCard.onActivityResult(requestCode, resultCode, data)
        binding.liuAddressImages.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Uploads one image as a base64 string without line breaks, with a jpeg suffix. The success
     * result goes to both widgets with the request code, so the widget that registered that code
     * (101, 102 or 103) can take it.
     */
    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {

        val fileBase64Str = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)

        val model = PutImageModel()
        model.fileBase64 = fileBase64Str
        model.suffix = "jpeg"
        RestUtil.getPolicePointApi(this).uploadImg(model, object : RestCallback<PutImageDto>() {
            override fun success(t: PutImageDto?) {
                binding.lfiuCard.onUploadSuccess(t, code)
                binding.liuAddressImages.onUploadSuccess(t, code)
            }

            // Shows the server message, or an empty string, before the default error handling.
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
                super.error(code, errorMsg)
            }

        })

    }

    /**
     * Loads the owner's current registration with an empty base request, showing loading during
     * the call. A null success leaves the form empty.
     */
    private fun getPowerRegisterData() {

        RestUtil.getPolicePointApi(this).petOwnerRegisterDetail(BaseReq(), object : RestCallback<PetRegisterDetailDto>() {

            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(t: PetRegisterDetailDto?) {
                if (t != null) {
                    ownerAuthStatus = t.registerStatus

                    putModelForOnline(t)

                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
            }


        })

    }

    /**
     * Copies the server detail into the submit model, then renders it. Card image fields get the
     * stored value as both the id and the full path, so the widgets later display and resubmit the
     * same string.
     */
    private fun putModelForOnline(t: PetRegisterDetailDto) {
        this.model.petOwnerRegisterModel.realname = t.realname
        // A null birthday becomes an empty string, which fails submit's birthday check until a
        // date is picked.
        this.model.petOwnerRegisterModel.birthday = t.birthday?.let { DateUtil.getYearMonthDate(it) } ?: ""
        this.model.petOwnerRegisterModel.sex = t.sex
        this.model.petOwnerRegisterModel.cardType = t.cardType
        this.model.petOwnerRegisterModel.cardNo = t.cardNo
        this.model.petOwnerRegisterModel.cardFrontFull = t.cardFront
        this.model.petOwnerRegisterModel.cardFront = t.cardFront
        this.model.petOwnerRegisterModel.cardReverSeFull = t.cardReverse
        this.model.petOwnerRegisterModel.cardReverse = t.cardReverse
        this.model.petOwnerRegisterModel.streetId = t.streetId.toString()
        this.model.petOwnerRegisterModel.communityId = t.communityId ?: ""
        this.model.petOwnerRegisterModel.districtId = t.districtId.toString()

        // Only the entry whose petNo equals the routed petNo fills the pet model's address. With
        // no match those fields keep their defaults; with several matches the last one wins.
        t.petList.forEach {
            if (it.petNo.equals(petNo)) {
                this.model.petRegisterModel.streetId = it.streetId.toString()
                this.model.petRegisterModel.communityId = it.communityId.toString()
                this.model.petRegisterModel.districtId = it.districtId.toString()
                this.model.petRegisterModel.addressFull = it.addressFull ?: ""
                this.model.petRegisterModel.addressDetail = it.addressDetail
                this.model.petRegisterModel.addressImage = it.addressImage
            }
        }

        this.model.petOwnerRegisterModel.communityStr = t.addressFull ?: ""
        this.model.petOwnerRegisterModel.addressDetail = t.addressDetail
        this.model.petOwnerRegisterModel.emergencyUser = t.emergencyUser
        this.model.petOwnerRegisterModel.emergencyPhone = t.emergencyPhone

        this.model.petOwnerRegisterModel.addressImage = t.addressImage
        this.model.petOwnerRegisterModel.ownerType = t.ownerType

        this.model.petOwnerRegisterModel.departmentName = t.departmentName
        this.model.petOwnerRegisterModel.legalPerson = t.legalPerson
        this.model.petOwnerRegisterModel.legalPhone = t.legalPhone

        this.model.petOwnerRegisterModel.policeStationId = t.policeStationId
        // The stored point is kept only when conveniencePointStatus is 1. Any other status, or
        // null, clears it in both sub-models.
        if (t.conveniencePointStatus == null || t.conveniencePointStatus!! != 1) {
            this.model.petOwnerRegisterModel.conveniencePointId = 0
            this.model.petRegisterModel.conveniencePointId = 0
            this.model.petRegisterModel.conveniencePointStr = ""
            this.model.petOwnerRegisterModel.conveniencePointName = ""
        } else {
            this.model.petOwnerRegisterModel.conveniencePointId = t.conveniencePointId
            this.model.petOwnerRegisterModel.conveniencePointName = t.conveniencePointName
            this.model.petRegisterModel.conveniencePointId = t.conveniencePointId
            this.model.petRegisterModel.conveniencePointStr = t.conveniencePointName ?: ""
        }


        // Splits the stored id string on ':::' and skips empty pieces, so 'a:::b' gives two
        // images. Each id also serves as its display path, and the images are appended to
        // addressImageMap.
        t.addressImage?.split(":::")?.forEach {
            if (it.isNotEmpty()) {
                PutImageDto().let { dto ->
                    dto.id = it
                    dto.fullPath = it
                    model.addressImageMap.add(dto)
                }
            }
        }

        putModelForCache()

    }

    /**
     * Renders the submit model into the form, restores the ids, and starts a station lookup for
     * the restored street.
     */
    private fun putModelForCache() {

        model?.let {
            // Overrides the routed isUnit: ownerType 2 means a unit owner, and anything else means
            // an individual.
            isUnit = it.petOwnerRegisterModel.ownerType == 2
            if (isUnit) {
                binding.etUnitName.visibility = View.VISIBLE
                binding.etLegalPerson.visibility = View.VISIBLE
                binding.etLegalPhone.visibility = View.VISIBLE

                binding.etLegalPerson.text = model.petOwnerRegisterModel.legalPerson ?: ""
                binding.etLegalPhone.text = model.petOwnerRegisterModel.legalPhone ?: ""
                binding.etUnitName.text = model.petOwnerRegisterModel.departmentName ?: ""
                binding.liuAddressImages.setLable(LocalData.standardCityConfigDto.unitCertExplanFromDto.label)
                binding.liuAddressImages.setDescText(LocalData.standardCityConfigDto.unitCertExplanFromDto.desc)
            } else {
                binding.etUnitName.visibility = View.GONE
                binding.etLegalPerson.visibility = View.GONE
                binding.etLegalPhone.visibility = View.GONE

                // For individuals, the proof label gets the optional marker when addressImgs is 0.
                // This matches submit, which requires these images only when addressImgs is 1.
                var resideString = ""
                if (LocalData.standardCityConfigDto.cityFormParamConfigDto.addressImgs == 0) {
                    resideString = "(选填)"
                }

                binding.liuAddressImages.setLable("上传证明图片$resideString")
                binding.liuAddressImages.setDescText(LocalData.standardCityConfigDto.cityFormResidencePermitTxt)
            }

            binding.etRealname.setText(model.petOwnerRegisterModel.realname)
            binding.tvBirthday.setText(model.petOwnerRegisterModel.birthday)
            // Sex 1 shows the first label; 0 or any other value shows the second.
            binding.tvSex.setText(if (model.petOwnerRegisterModel.sex == 1) "男" else "女")
            // The phone comes from the logged-in user and cannot be edited.
            binding.etMobile.setText(LocalData.loginUser.phone)
            binding.etMobile.isEnabled = false
            // A null card type defaults to 1. Values outside 1 to 3 get an empty label, which
            // submit rejects.
            authNum = model.petOwnerRegisterModel.cardType ?: 1
            binding.tvCardType.setText(
                    when (authNum) {
                        1 -> "身份证"
                        2 -> "港澳通行证"
                        3 -> "护照"
                        else -> ""
                    }
            )
            binding.etCardNum.setText(model.petOwnerRegisterModel.cardNo.toString())
            binding.lfiuCard.setCardType(authNum)

            // Always builds two entries, front then reverse, using empty placeholders when an
            // image is missing. This keeps submit's indexes 0 and 1 aligned with front and
            // reverse.
            val list = ArrayList<PutImageDto>()
            if (!model.petOwnerRegisterModel.cardFrontFull.isNullOrEmpty()) {
                list.add(PutImageDto().apply {
                    this.id = model.petOwnerRegisterModel.cardFrontFull
                    this.fullPath = model.petOwnerRegisterModel.cardFrontFull
                })
            } else {
                list.add(PutImageDto())
            }

            if (!model.petOwnerRegisterModel.cardReverSeFull.isNullOrEmpty()) {
                list.add(PutImageDto().apply {
                    this.id = model.petOwnerRegisterModel.cardReverSeFull
                    this.fullPath = model.petOwnerRegisterModel.cardReverSeFull
                })
            } else {
                list.add(PutImageDto())
            }

            binding.lfiuCard.setImgsDatas(list)

            // Mode 0 restores the address from the owner model and other modes from the pet model,
            // mirroring where submit writes it. The ids and the lookup are restored only when both
            // street and community ids are non-empty. The detail and images are set either way.
            if (LocalData.standardCityConfigDto.addressSaveMode == 0) {
                if (!model.petOwnerRegisterModel.streetId.isNullOrEmpty() && !model.petOwnerRegisterModel.communityId.isNullOrEmpty()) {
                    addressId = model.petOwnerRegisterModel.streetId ?: ""
                    communityId = model.petOwnerRegisterModel.communityId ?: ""
                    districtId = model.petOwnerRegisterModel.districtId
                    binding.tvAddress.setText(model.petOwnerRegisterModel.communityStr)
                    // No onStation callback is passed here, so loading never fetches a default
                    // point. The station matching the stored id is kept when the lookup returns
                    // it.
                    getPoliceStationList(addressId, districtId)
                }
                binding.etAddressDetail.setText(model.petOwnerRegisterModel.addressDetail ?: "")
                binding.liuAddressImages.setImgsDatas(model.addressImageMap)
            } else {

                if (!model.petRegisterModel.streetId.isNullOrEmpty() && !model.petRegisterModel.communityId.isNullOrEmpty()) {
                    addressId = model.petRegisterModel.streetId ?: ""
                    communityId = model.petRegisterModel.communityId ?: ""
                    districtId = model.petRegisterModel.districtId ?: ""
                    binding.tvAddress.setText(model.petRegisterModel.addressFull)
                    getPoliceStationList(addressId, districtId)
                }
                binding.etAddressDetail.setText(model.petRegisterModel.addressDetail ?: "")
                binding.liuAddressImages.setImgsDatas(model.addressImageMap)
            }
            // Shows the owner model's point name, which is already cleared unless
            // conveniencePointStatus was 1.
            binding.tvImmunityPoint.setText(model.petOwnerRegisterModel.conveniencePointName)

        }

    }

    /**
     * Fetches candidate stations for a street: by street and city when checkUnitMode is 1,
     * otherwise by street and district. Both branches then apply the same rules to the list and
     * the submit model. onStation runs after a successful response, never after an error.
     */
    private fun getPoliceStationList(streetId: String, districtId: String, onStation: () -> Unit = {}) {
        if (LocalData.standardCityConfigDto.checkUnitMode == 1) {
            val model = PoliceStationModel()
            model.streetId = streetId
            model.openCityId = "" + LocalData.loginUser.cityId
            RestUtil.getPolicePointApi(this).streetPoliceList(model, object : RestCallback<List<PoliceStationListDto>>() {
                override fun success(streetPoliceListDtos: List<PoliceStationListDto>?) {
                    // The local request object shadows the field named model, so the submit model
                    // is reached through the activity reference.
                    val submitModel = this@STACertModifPetOwnerActivity.model
                    list.clear()
                    streetPoliceListDtos?.forEach {
                        list.add(PoliceStation(it.id, it.name ?: ""))
                    }


                    // A single station is chosen outright. With several, the stored id is kept if
                    // it is listed, otherwise the first station is taken. For example, stored id 7
                    // with stations 3 and 7 keeps 7, while stations 3 and 5 pick 3.
                    if (list.size > 0) {

                        binding.tvPolicePoint.setMode(LableValueVerticalLayout.MODE_ACTION)
                        if (list.size == 1) {
                            binding.tvPolicePoint.setText(list[0].name)
                            submitModel.petOwnerRegisterModel.policeStationId = list[0].id
                            submitModel.petRegisterModel.policeStationId = list[0].id
                            submitModel.petOwnerRegisterModel.policeStationStr = list[0].name
                        } else {
                            var isSame = false
                            list.forEach {

                                val id = it.id
                                if (id == submitModel.petOwnerRegisterModel.policeStationId) {
                                    submitModel.petOwnerRegisterModel.policeStationId = it.id
                                    submitModel.petRegisterModel.policeStationId = it.id
                                    submitModel.petOwnerRegisterModel.policeStationStr = it.name ?: ""
                                    binding.tvPolicePoint.setText(it.name)
                                    isSame = true
                                }
                            }

                            if (!isSame) {
                                binding.tvPolicePoint.setText(list[0].name)
                                submitModel.petOwnerRegisterModel.policeStationId = list[0].id
                                submitModel.petRegisterModel.policeStationId = list[0].id
                                submitModel.petOwnerRegisterModel.policeStationStr = list[0].name
                            }
                        }

                        // Street and community ids are synced into both sub-models only when at
                        // least one station exists.
                        submitModel.petOwnerRegisterModel.communityId = communityId
                        submitModel.petOwnerRegisterModel.streetId = streetId
                        submitModel.petRegisterModel.communityId = communityId
                        submitModel.petRegisterModel.streetId = streetId
                    } else {
                        // An empty list clears the station in the model, so submit stops at the
                        // station check.
                        ToastUtils.toast("附近暂无" + LocalData.standardCityConfigDto.cityCheckUnitAlias)
                        binding.tvPolicePoint.setText("")
                        submitModel.petOwnerRegisterModel.policeStationId = 0
                        submitModel.petRegisterModel.policeStationId = 0
                        submitModel.petOwnerRegisterModel.policeStationStr = ""
                    }
                    onStation()
                }

                // Errors also clear the stations and the selection but skip onStation, so no
                // default point is requested.
                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    val submitModel = this@STACertModifPetOwnerActivity.model
                    ToastUtils.showToast(errorMsg)
                    binding.tvPolicePoint.setText("")
                    list.clear()
                    submitModel.petOwnerRegisterModel.policeStationId = 0
                    submitModel.petRegisterModel.policeStationId = 0
                    submitModel.petOwnerRegisterModel.policeStationStr = ""
                }

            })
        } else {
            // Same handling as the branch above, for the district-based lookup.
            val model = ListPoliceStationForCheckModel()
            model.streetId = streetId
            model.districtId = districtId
            RestUtil.getPolicePointApi(this).listPoliceStationForCheck(model, object : RestCallback<List<ListPoliceStationForCheckDto>?>() {
                override fun success(streetPoliceListDtos: List<ListPoliceStationForCheckDto>?) {
                    val submitModel = this@STACertModifPetOwnerActivity.model
                    list.clear()
                    streetPoliceListDtos?.forEach {
                        list.add(PoliceStation(it.id, it.name ?: ""))
                    }


                    if (list.size > 0) {

                        binding.tvPolicePoint.setMode(LableValueVerticalLayout.MODE_ACTION)
                        if (list.size == 1) {
                            binding.tvPolicePoint.setText(list[0].name)
                            submitModel.petOwnerRegisterModel.policeStationId = list[0].id
                            submitModel.petRegisterModel.policeStationId = list[0].id
                            submitModel.petOwnerRegisterModel.policeStationStr = list[0].name
                        } else {
                            var isSame = false
                            list.forEach {

                                val id = it.id
                                if (id == submitModel.petOwnerRegisterModel.policeStationId) {
                                    submitModel.petOwnerRegisterModel.policeStationId = it.id
                                    submitModel.petRegisterModel.policeStationId = it.id
                                    submitModel.petOwnerRegisterModel.policeStationStr = it.name ?: ""
                                    binding.tvPolicePoint.setText(it.name)
                                    isSame = true
                                }
                            }

                            if (!isSame) {
                                binding.tvPolicePoint.setText(list[0].name)
                                submitModel.petOwnerRegisterModel.policeStationId = list[0].id
                                submitModel.petRegisterModel.policeStationId = list[0].id
                                submitModel.petOwnerRegisterModel.policeStationStr = list[0].name
                            }
                        }

                        submitModel.petOwnerRegisterModel.communityId = communityId
                        submitModel.petOwnerRegisterModel.streetId = streetId
                        submitModel.petRegisterModel.communityId = communityId
                        submitModel.petRegisterModel.streetId = streetId
                    } else {
                        ToastUtils.toast("附近暂无" + LocalData.standardCityConfigDto.cityCheckUnitAlias)
                        binding.tvPolicePoint.setText("")
                        submitModel.petOwnerRegisterModel.policeStationId = 0
                        submitModel.petRegisterModel.policeStationId = 0
                        submitModel.petOwnerRegisterModel.policeStationStr = ""
                    }
                    onStation()
                }

                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    val submitModel = this@STACertModifPetOwnerActivity.model
                    ToastUtils.showToast(errorMsg)
                    binding.tvPolicePoint.setText("")
                    list.clear()
                    submitModel.petOwnerRegisterModel.policeStationId = 0
                    submitModel.petRegisterModel.policeStationId = 0
                    submitModel.petOwnerRegisterModel.policeStationStr = ""
                }

            })
        }

    }

    /**
     * Request code for the system location settings screen, opened when location is off. Its
     * result only reaches the forwarding in onActivityResult.
     */
    private val PRIVATE_CODE = 1315 //开启GPS权限requestCode

    /**
     * Requires the location service to be on and both location permissions granted before opening
     * the point picker. When a permission is missing it only requests them, so another tap is
     * needed to open the picker.
     */
    private fun getImmunityPoint() {

        hideSoftKeyboard()

        if (!LocationUtils.getInstances().isOPen(this)) {
            Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show()
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            startActivityForResult(intent, PRIVATE_CODE)
        }else {
            if(applicationContext.checkSelfPermission(
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED ||
                applicationContext.checkSelfPermission(
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED) {
                getPermissions()
            }else{
                if (LocalData.standardCityConfigDto.addressSaveMode == 0) {
                    // The picker gets the station, district and street from whichever sub-model
                    // addressSaveMode assigns the address to, along with the fixed arguments 0 and
                    // null.
                    ZCBRouter.toImmunityPointUIByCity(
                        this, 0, null,
                        model.petOwnerRegisterModel.policeStationId.toString(),
                        model.petOwnerRegisterModel.districtId, model.petOwnerRegisterModel.streetId
                    )
                } else {
                    ZCBRouter.toImmunityPointUIByCity(
                        this, 0, null,
                        model.petRegisterModel.policeStationId.toString(),
                        model.petRegisterModel.districtId, model.petRegisterModel.streetId
                    )
                }
            }
        }
    }

    /**
     * Asks for fine and coarse location. When granted, the location helper starts with address
     * format 2; otherwise the user is told to enable the permissions in settings. Completion and
     * errors are ignored.
     */
    private fun getPermissions() {
        RxPermissions(this)
            .request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .subscribe(object : Observer<Boolean> {
                override fun onComplete() {}

                override fun onSubscribe(d: Disposable) {}

                override fun onNext(aBoolean: Boolean) {
                    if (aBoolean) {
                        LocationUtils.getInstances().initLocation(this@STACertModifPetOwnerActivity, null)
                        LocationUtils.getInstances().setAddressFormat(2)
                    } else {
                        Toast.makeText(this@STACertModifPetOwnerActivity, "请到设置-权限管理中开启", Toast.LENGTH_LONG).show()
                    }
                }

                override fun onError(e: Throwable) {}
            })
    }

    /**
     * Shows the point name, or an empty label when no point has arrived.
     */
    private fun setImmunityPointData() {
        binding.tvImmunityPoint.text = descriptionDto?.name ?: ""
    }


    /**
     * Receives a chosen or default convenience point; a null dto or id counts as 0. The id goes
     * into both sub-models, while the name and address go only into the pet model.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DescriptionDto) {
        this.descriptionDto = event
        this.model.petRegisterModel.conveniencePointId = (descriptionDto?.id ?: "0").toInt()
        this.model.petOwnerRegisterModel.conveniencePointId = (descriptionDto?.id ?: "0").toInt()
        this.model.petRegisterModel.conveniencePointStr = descriptionDto?.name ?: ""
        this.model.petRegisterModel.conveniencePointAddress = descriptionDto?.address ?: ""
        setImmunityPointData()
    }

    /**
     * Closes this step once the pet info modification reports success.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvent(event: ModifyPetInfoSuccessEvent) {
        finish()
    }

    /**
     * Matches the EventBus registration made in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Index 0, the first of the two steps reported by getStepCount.
     */
    override fun getCurrentPoint(): Int {
        return 0
    }

    override fun getStepCount(): Int {
        return 2
    }

}
