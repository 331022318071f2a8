/*
 * Lets a pet owner review and change their certification details, then passes the edited data on
 * to the pet-information step. Saved details are fetched from the server, copied into a shared
 * RegisterSubmitModel and then written into the form. Pickers, image uploads, the address popup
 * and EventBus events update that model as the user edits. Choosing an address reloads the police
 * stations for that street and community, and changing the address or the station clears the
 * chosen immunity point. submit checks the fields in a fixed order, stores the model in LocalData
 * and routes to the next screen, and this screen closes when a ModifyPetInfoSuccessEvent arrives.
 */
package com.velvivio.zcbproject.dzregister.ui

import com.velvivio.zcbproject.whregister.ui.WHConstans
import com.velvivio.lbpet.base.router.dz.DZRouter
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.widget.RadioGroup
import android.widget.Toast
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.DescriptionDto
import com.velvivio.lbpet.base.dto.PoliceStationListDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.event.ModifyPetInfoSuccessEvent
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.model.PoliceStationModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitModel
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.ChoiceStreetPopWindow
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableValueVerticalLayout
import com.velvivio.zcbproject.dzregister.R
import com.velvivio.zcj_common_libs.utils.DateUtils
import com.velvivio.zcj_common_libs.utils.KeyboardUtils
import com.velvivio.zcj_common_libs.utils.LogUtils
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.common.helper.PickerHelper
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.dz_activity_cert_modif_petowner_layout.*
import java.text.ParseException
import java.util.Date

@Route(path = "/dz/cert/owner_repeat")
class DZCertModifPetOwnerActivity : CommBaseActivity() {

    /**
     * Holds all form state in one place: petOwnerRegisterModel for the owner and petRegisterModel
     * for the pet. Police station and immunity point ids are written to both so the next step sees
     * the same values.
     */
    private val registerSubmitModel: RegisterSubmitModel = RegisterSubmitModel()

    /**
     * Holds the currently selected street and community. They are filled from saved data or the
     * address popup, and the popup keeps the old value when it returns an empty id. submit refuses
     * to continue while streetId is empty.
     */
    var streetId: String = ""
    var communityId: String = ""

    /**
     * relationIndex is zero-based into relationList, while the model stores it one-based: submit
     * writes relationIndex + 1, and fillForm subtracts 1.
     */
    var relationList: ArrayList<String> = ArrayList()
    var relationIndex: Int = 0
    /**
     * cardTypeIndex and sexIndex are one-based, because the pickers store index + 1. fillForm maps
     * cardTypeIndex 1, 2 and 3 to the three document names and shows an empty label for any other
     * value.
     */
    private var cardTypeIndex: Int = 0
    private var sexIndex: Int = 0
    /**
     * Last immunity point received through onDataSynEvent. It is kept so refreshConveniencePoint
     * can show its name.
     */
    private var conveniencePoint: DescriptionDto? = null
    /**
     * Stations for the current street and community. It is rebuilt on every successful
     * loadPoliceStations and is indexed directly by the station picker's result.
     */
    private var policeStationList: ArrayList<PoliceStationItem> = ArrayList()

    /**
     * Injected by ARouter in initView. loadAuthInfo later overwrites it with the server's
     * registerStatus, and goToNextStep passes it on.
     */
    @Autowired(name = "status")
    @JvmField
    var registerStatus: Int = 0

    /**
     * Pet number forwarded to the next step. When it is null, an empty string is sent instead.
     */
    @Autowired(name = "petNo")
    @JvmField
    var petNo: String? = null

    /**
     * Starts two independent requests: the residence-tip text for the address image dialog, and
     * the saved owner details that fill the form.
     */
    override fun initData() {
        loadResidenceTip()
        loadAuthInfo()
    }

    override fun getLayoutId(): Int {
        return R.layout.dz_activity_cert_modif_petowner_layout
    }

    override fun initView() {
        // Injection must run before registerStatus and petNo are read below. Registering with
        // EventBus is what lets onDataSynEvent and onEvent receive events, and onDestroy undoes
        // it.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        relationList!!.addAll(WHConstans.getRelationList())
        // A status of 3 or more skips straight to the next step. finish() does not return early,
        // so the title and listeners below are still set on the closing activity.
        if (registerStatus >= 3) {
            goToNextStep()
            finish()
        }
        titbar.setTitle("宠主认证信息修改")
        bindListeners()
    }

    private fun bindListeners() {
        tvCardType.setOnClickListener(this::onCardTypeClick)
        // The card layout reports uploads with index values, and each upload goes through
        // uploadImage with the index it was given. The compress callbacks show and hide the
        // loading view around image compression.
        lfiuCard.setImageUploadListener(101, 102, null, object : LableFixedImageUploadLayout.ImageUploadListener {
            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }

            override fun upload(datas: ByteArray?, index: Int) {
                if (datas != null)
                    uploadImage(datas, index)
            }
        })

        tvSex.setOnClickListener(this::onSexClick)
        tvImmunityPoint.setOnClickListener(this::onImmunityPointClick)
        btOne.click { submit() }

        tvBirthday.setOnClickListener(this::onBirthdayClick)
        tvAddress.setOnClickListener(this::onAddressClick)
        // The address and disability image layouts use the same upload path as the card layout.
        liuAddressImages.setImageUploadListener(103, object : LableImageUploadLayout.ImageUploadListener {
            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }

            override fun upload(datas: ByteArray?, index: Int) {
                if (datas != null)
                    uploadImage(datas, index)

            }

        })

        tvRelation.setOnClickListener(this::onRelationClick)
        rgDisability.setOnCheckedChangeListener(this::onDisabilityChanged)
        liuDisability.setImageUploadListener(104, object : LableImageUploadLayout.ImageUploadListener {
            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }

            override fun upload(datas: ByteArray?, index: Int) {
                if (datas != null)
                    uploadImage(datas, index)
            }

        })
        tvPolicePoint.setOnClickListener(this::onPolicePointClick)

    }

    private fun onPolicePointClick(view: View) {
        choosePoliceStation()
    }

    private fun onImmunityPointClick(view: View) {
        locatePoliceStation()
    }

    private fun onSexClick(view: View) {
        KeyboardUtils.hideKeyboard(etRealname)
        // The picker starts at sexIndex, and the chosen position is stored one-based, both in
        // sexIndex and in the model's sex field.
        PickerHelper.getInstance().showOptions(sexIndex, this, PetStrUtils.getInstances().userSex)
        PickerHelper.getInstance().setOnSelectListener { options, index ->
            sexIndex = index + 1
            registerSubmitModel.petOwnerRegisterModel.sex = sexIndex
            tvSex.text = options
        }
    }

    private fun onCardTypeClick(view: View) {
        KeyboardUtils.hideKeyboard(etRealname)
        PickerHelper.getInstance().showOptions(cardTypeIndex, this, PetStrUtils.getInstances().authType)
        // Besides the label, the chosen one-based type is passed to lfiuCard so the card layout
        // can match it. The model's cardType is only written in submit.
        PickerHelper.getInstance().setOnSelectListener { options: String, index: Int ->
            tvCardType.text = options
            cardTypeIndex = index + 1
            lfiuCard.setCardType(cardTypeIndex)
        }
    }

    private fun onBirthdayClick(view: View) {
        KeyboardUtils.hideKeyboard(etRealname)
        // The picker opens at the date already shown, parsed from the label, or at today when the
        // label is blank.
        if (!tvBirthday.text.isBlank()) {
            PickerHelper.getInstance().showDatePicker(this, DateUtils.parseDate(tvBirthday.text.trim().toString()))
        } else {
            PickerHelper.getInstance().showDatePicker(this, Date())
        }
        PickerHelper.getInstance().setOnSelectListener { options, index ->
            try {
                val time = DateUtils.parseMillis(options)
                val nowTime: Long = DateUtils.nowMillis()
                // Dates later than now are rejected with a toast, and the label keeps its old
                // value. For example, a pick one day ahead gives time - nowTime of about
                // 86,400,000 ms, which is above 0.
                if (time - nowTime > 0) {
                    ToastUtils.showToast("请选择正确的出生日期")
                    return@setOnSelectListener
                }
                tvBirthday.text = options
            } catch (e: ParseException) {
                // an unparsable date leaves the field unchanged
            }
        }
    }

    private fun onAddressClick(view: View) {
        showAddressPicker()
    }

    private fun onRelationClick(view: View) {
        showRelationPicker()
    }

    private fun onDisabilityChanged(group: RadioGroup, checkedId: Int) {
        // The yes button sets disabilityFlag to 1 and shows the certificate uploader. Any other id
        // sets 0 and hides it. submit later requires at least two images when the flag is 1.
        if (checkedId == rbyes.id) {
            registerSubmitModel.petOwnerRegisterModel.disabilityFlag = 1
            liuDisability.visibility = View.VISIBLE
        } else {
            registerSubmitModel.petOwnerRegisterModel.disabilityFlag = 0
            liuDisability.visibility = View.GONE
        }
    }

    private fun showRelationPicker() {
        // The selection is stored zero-based in relationIndex. submit converts it to the model's
        // one-based emergencyPhoneRelation.
        PickerHelper.getInstance().showOptions(relationIndex + 1, this, relationList)
        PickerHelper.getInstance().setOnSelectListener { options: String, index: Int ->
            relationIndex = index
            tvRelation.text = options
        }
    }

    private fun uploadImage(datas: ByteArray, index: Int) {
        // Flag 2 is Base64.NO_WRAP, so the encoded image is a single line with no line breaks.
        val img = Base64.encodeToString(datas, 2)
        val rqInfo = PutImageModel()
        rqInfo.fileBase64 = img
        rqInfo.suffix = "jpeg"
        RestUtil.getPolicePointApi(this).uploadImg(rqInfo, object :
            RestCallback<PutImageDto>() {

            // Every upload result is handed to all three image layouts together with its index.
            override fun success(t: PutImageDto?) {
                liuAddressImages.onUploadSuccess(t, index)
                liuDisability.onUploadSuccess(t, index)
                lfiuCard.onUploadSuccess(t, index)
            }

            // On failure, a null message becomes an empty toast before the base error handling
            // runs.
            override fun error(code: String?, message: String?) {
                ToastUtils.showToast(message ?: "")
                super.error(code, message)

            }


        })
    }

    private fun onPoliceStationPicked(options: String?, index: Int) {
        // Changing to a different station clears the immunity point in both models and on screen.
        // The immunity point picker is opened with the station id, and submit needs a non-zero
        // point, so the user has to pick one again.
        if (registerSubmitModel.petOwnerRegisterModel.policeStationId != policeStationList!![index].id) {
            tvImmunityPoint.text = ""
            registerSubmitModel!!.petRegisterModel.conveniencePointId = 0
            registerSubmitModel!!.petOwnerRegisterModel.conveniencePointId = 0
            registerSubmitModel!!.petRegisterModel.conveniencePointStr = ""
            registerSubmitModel!!.petRegisterModel.conveniencePointAddress = ""
        }
        // The station id goes to both models, while its name is stored only on the owner model.
        registerSubmitModel!!.petOwnerRegisterModel.policeStationId = policeStationList!![index].id
        registerSubmitModel!!.petRegisterModel.policeStationId = policeStationList!![index].id
        registerSubmitModel!!.petOwnerRegisterModel.policeStationStr = policeStationList!![index].name ?: ""
        tvPolicePoint.setText(policeStationList!![index].name)
    }

    private fun choosePoliceStation() {
        // With no stations loaded, tapping does nothing. The list only fills after an address with
        // street and community has been loaded.
        if (policeStationList!!.isEmpty()) {
            return
        }
        val list = ArrayList<String>()
        for (model in policeStationList!!) {
            list.add(model.name)
        }
        // The picker always opens at the first entry, whatever station is currently selected.
        PickerHelper.getInstance().showOptions(0, this, list)
        PickerHelper.getInstance().setOnSelectListener(this::onPoliceStationPicked)
    }

    private fun loadPoliceStations(streetId: String, communityId: String) {
        val rqInfo = PoliceStationModel()
        // The city id comes from the logged-in user and is sent as a string.
        rqInfo.openCityId = "" + LocalData.loginUser.cityId
        rqInfo.streetId = streetId
        rqInfo.communityId = communityId
        RestUtil.getPolicePointApi(this).streetPoliceList(rqInfo, object : RestCallback<List<PoliceStationListDto?>?>() {
            override fun success(result: List<PoliceStationListDto?>?) {
                // The list is cleared before refilling, so it only ever holds the latest response.
                // A null station name is stored as an empty string.
                policeStationList!!.clear()
                result?.let { it ->
                    for (dto in it) {
                        policeStationList!!.add(
                                PoliceStationItem(dto!!.id, dto.name
                                        ?: ""))
                    }
                }

                // A list with one station selects it automatically. With several, the current
                // policeStationId is kept if it appears in the list, otherwise the first station
                // is chosen.
                if (policeStationList!!.size > 0) {
                    tvPolicePoint.setMode(LableValueVerticalLayout.MODE_ACTION)
                    if (policeStationList!!.size == 1) {
                        tvPolicePoint.setText(policeStationList!![0].name)
                        registerSubmitModel!!.petOwnerRegisterModel.policeStationId = policeStationList!![0].id
                        registerSubmitModel!!.petRegisterModel.policeStationId = policeStationList!![0].id
                        registerSubmitModel!!.petOwnerRegisterModel.policeStationStr = policeStationList!![0].name
                    } else {
                        var findSelected = false
                        for (model in policeStationList!!) {
                            if (model.id == registerSubmitModel!!.petOwnerRegisterModel.policeStationId) {
                                registerSubmitModel!!.petOwnerRegisterModel.policeStationId = model.id
                                registerSubmitModel!!.petRegisterModel.policeStationId = model.id
                                registerSubmitModel!!.petOwnerRegisterModel.policeStationStr = model.name
                                tvPolicePoint.setText(model.name)
                                findSelected = true
                            }
                        }
                        if (!findSelected) {
                            tvPolicePoint.setText(policeStationList!![0].name)
                            registerSubmitModel!!.petOwnerRegisterModel.policeStationId = policeStationList!![0].id
                            registerSubmitModel!!.petRegisterModel.policeStationId = policeStationList!![0].id
                            registerSubmitModel!!.petOwnerRegisterModel.policeStationStr = policeStationList!![0].name
                        }
                    }

                    // The street and community are copied into the model only when at least one
                    // station came back.
                    registerSubmitModel!!.petOwnerRegisterModel.communityId = communityId
                    registerSubmitModel!!.petOwnerRegisterModel.streetId = streetId
                } else {
                    // When no station is found, or in the error handler below, the id is reset to
                    // 0. That makes submit stop with its station message until another address
                    // yields stations.
                    ToastUtils.showToast("附近暂无派出所")
                    tvPolicePoint.setText("")
                    registerSubmitModel!!.petOwnerRegisterModel.policeStationId = 0
                    registerSubmitModel!!.petRegisterModel.policeStationId = 0
                    registerSubmitModel!!.petOwnerRegisterModel.policeStationStr = ""
                }
            }

            override fun error(code: String?, message: String?) {
                super.error(code, message)
                ToastUtils.showToast(message)
                tvPolicePoint.setText("")
                registerSubmitModel!!.petOwnerRegisterModel.policeStationId = 0
                registerSubmitModel!!.petRegisterModel.policeStationId = 0
                registerSubmitModel!!.petOwnerRegisterModel.policeStationStr = ""
            }
        })
    }

    private fun fillForm() {
        // Copies the model into the widgets. It runs after fillFromAuthInfo has filled the model.
        val petOwnerRegisterModel = registerSubmitModel.petOwnerRegisterModel
        etRealname.setText(petOwnerRegisterModel.realname)
        etworkUnit.text = petOwnerRegisterModel.workUnit
        etWork.text = petOwnerRegisterModel.job
        // The relation is one-based. For example, a stored 2 shows relationList[1] and sets
        // relationIndex to 1. A value larger than the list falls back to the first entry. With a
        // value of 0 or below, the relation, emergency name and emergency phone fields are left
        // unfilled.
        if (petOwnerRegisterModel.emergencyPhoneRelation > 0) {
            if (petOwnerRegisterModel.emergencyPhoneRelation > WHConstans.getRelationList().size) {
                tvRelation.text = relationList!![0]
                relationIndex = 0
            } else {
                tvRelation.text = relationList!![petOwnerRegisterModel.emergencyPhoneRelation - 1]
                relationIndex = petOwnerRegisterModel.emergencyPhoneRelation - 1
            }
            etName.setText(petOwnerRegisterModel.emergencyUser)
            etContact.setText(petOwnerRegisterModel.emergencyPhone)
        }
        tvBirthday.text = petOwnerRegisterModel.birthday
        // Only a sex of exactly 1 shows the first label; null or any other value shows the second.
        tvSex.text = if (petOwnerRegisterModel.sex != null && petOwnerRegisterModel.sex == 1) "男" else "女"
        // The mobile field always shows the logged-in user's phone and cannot be edited.
        etMobile.setText(LocalData.loginUser.phone)
        etMobile.isEnabled = false
        // A null cardType defaults to 1.
        cardTypeIndex = petOwnerRegisterModel.cardType ?: 1
        tvCardType.text = when (cardTypeIndex) {
            1 -> "身份证"
            2 -> "港澳通行证"
            3 -> "护照"
            else -> ""
        }
        etCardNum.text = "" + petOwnerRegisterModel.cardNo
        lfiuCard.setCardType(cardTypeIndex)
        // The list always gets two entries, with an empty PutImageDto standing in for a missing
        // image. This keeps the front at index 0 and the back at index 1, which is the order
        // submit reads them in.
        val datas = ArrayList<PutImageDto>()
        if (!TextUtils.isEmpty(petOwnerRegisterModel.cardFrontFull)) {
            val frontImage = PutImageDto()
            frontImage.id = petOwnerRegisterModel.cardFrontFull
            frontImage.fullPath = petOwnerRegisterModel.cardFrontFull
            datas.add(frontImage)
        } else {
            datas.add(PutImageDto())
        }
        if (!TextUtils.isEmpty(petOwnerRegisterModel.cardReverSeFull)) {
            val reverseImage = PutImageDto()
            reverseImage.id = petOwnerRegisterModel.cardReverSeFull
            reverseImage.fullPath = petOwnerRegisterModel.cardReverSeFull
            datas.add(reverseImage)
        } else {
            datas.add(PutImageDto())
        }
        lfiuCard.imgsDatas = datas

        // Stations are only loaded when both street and community are present. Otherwise the
        // address and station fields stay empty.
        if (!TextUtils.isEmpty(petOwnerRegisterModel.streetId)
                && !TextUtils.isEmpty(petOwnerRegisterModel.communityId)) {
            streetId = petOwnerRegisterModel.streetId ?: ""
            communityId = petOwnerRegisterModel.communityId ?: ""
            tvAddress.text = petOwnerRegisterModel.communityStr
            loadPoliceStations(streetId, communityId)
        }
        etAddressDetail.setText(petOwnerRegisterModel.addressDetail ?: "")
        liuAddressImages.imgsDatas = registerSubmitModel.addressImageMap

        if (petOwnerRegisterModel.disabilityFlag == 1) {
            liuDisability.visibility = View.VISIBLE
            rgDisability.check(rbyes.id)
        } else {
            liuDisability.visibility = View.GONE
            rgDisability.check(rbno.id)
        }
        liuDisability.imgsDatas = registerSubmitModel.petOwnerDisabilityMap
        tvImmunityPoint.setText(petOwnerRegisterModel.conveniencePointName)
    }

    private fun fillFromAuthInfo(dto: SeeAuthInfoDto) {
        // Copies the server record into the owner model. Both the full and short card image fields
        // get the same server value.
        val petOwnerRegisterModel = registerSubmitModel.petOwnerRegisterModel
        petOwnerRegisterModel.realname = dto.realname
        petOwnerRegisterModel.birthday = DateUtils.formatDate(dto.birthday)
        petOwnerRegisterModel.sex = dto.sex
        petOwnerRegisterModel.cardType = dto.cardType
        petOwnerRegisterModel.cardNo = dto.cardNo
        petOwnerRegisterModel.cardFrontFull = dto.cardFront
        petOwnerRegisterModel.cardFront = dto.cardFront
        petOwnerRegisterModel.cardReverSeFull = dto.cardReverse
        petOwnerRegisterModel.cardReverse = dto.cardReverse
        petOwnerRegisterModel.streetId = "" + dto.streetId
        petOwnerRegisterModel.communityId = dto.communityId
        petOwnerRegisterModel.communityStr = dto.addressFull
        petOwnerRegisterModel.districtId = "" + dto.districtId
        petOwnerRegisterModel.addressDetail = dto.addressDetail
        petOwnerRegisterModel.emergencyUser = dto.emergencyUser
        petOwnerRegisterModel.emergencyPhone = dto.emergencyPhone
        petOwnerRegisterModel.addressImage = dto.addressImage
        petOwnerRegisterModel.workUnit = dto.workUnit
        petOwnerRegisterModel.job = dto.job
        petOwnerRegisterModel.emergencyPhoneRelation = dto.emergencyPhoneRelation
        petOwnerRegisterModel.emergencyUser = dto.emergencyUser
        petOwnerRegisterModel.emergencyPhone = dto.emergencyPhone
        petOwnerRegisterModel.disabilityFlag = dto.disabilityFlag
        petOwnerRegisterModel.disabilityCertificateImage = dto.disabilityCertificateImage
        petOwnerRegisterModel.conveniencePointId = dto.conveniencePointId.toInt()
        petOwnerRegisterModel.conveniencePointName = dto.conveniencePointName
        petOwnerRegisterModel.policeStationId = dto.policeStationId
        // Address images arrive joined by ":::" (the same separator submit uses when joining
        // them). Each piece becomes a PutImageDto whose id and fullPath are both the piece.
        dto.addressImage?.split(":::")?.forEach { td ->
            val petRegisterModel = PutImageDto()
            petRegisterModel.setId(td)
            petRegisterModel.fullPath = td
            registerSubmitModel.addressImageMap.add(petRegisterModel)
        }
        // Unlike address images, only disability pieces that are non-empty are kept.
        for (td in dto.disabilityCertificateImage.split(":::")) {
            if (StringUtils.isNotEmpty(td)) {
                val petRegisterModel = PutImageDto()
                petRegisterModel.setId(td)
                petRegisterModel.fullPath = td
                registerSubmitModel.petOwnerDisabilityMap.add(petRegisterModel)
            }
        }
        // The form is filled only after the model and both image lists are complete.
        fillForm()
    }

    private fun goToNextStep() {
        // The same route is used both for the early skip in initView and after a successful
        // submit.
        DZRouter.toCertModifPetInfoUI(this, petNo ?: "", registerStatus)
    }

    private fun loadAuthInfo() {
        val rqInfo = AuthInfoModel()
        rqInfo.openCityId = "" + LocalData.loginUser.cityId
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(rqInfo, object :
            RestCallback<SeeAuthInfoDto>() {
            override fun success(result: SeeAuthInfoDto?) {
                // A null result leaves the form empty. The new registerStatus is stored, but the
                // skip check in initView is not run again.
                result?.let {
                    registerStatus = it.registerStatus
                    fillFromAuthInfo(it)
                }
            }

            // The loading view is tied to this request's start and stop callbacks. On an error,
            // the message is shown as a toast.
            override fun start() {
                showLoading()
            }

            override fun error(code: String?, message: String?) {
                ToastUtils.showToast(message ?: "")
            }

            override fun stop() {
                stopLoading()
            }
        })
    }

    private fun loadResidenceTip() {
        val rqInfo = CopywritingModel()
        rqInfo.openCityId = LocalData.loginUser.cityId
        // The request sends the user's city id and type 20. The response becomes the dialog text
        // of the address image layout, shown in mode 1.
        rqInfo.type = 20
        RestUtil.getZcbPointApi(this).copywritingInfo(rqInfo, object :
            RestCallback<CopywritingDto>() {
            override fun success(result: CopywritingDto?) {
                if (result != null) {
                    // An empty title is replaced with a fixed fallback title. A null result clears
                    // the dialog text, and errors are ignored.
                    if(result.title.isEmpty()){
                        result.title = "居住证提示"
                    }
                    liuAddressImages.setDialogMsg(result.title, result.content, 1)
                } else {
                    liuAddressImages.setDialogMsg("", "", 1)
                }
            }

            override fun error(code: String?, message: String?) {
            }
        })
    }

    /** --------------------------- 定位派出所 --------------------------- */
    private fun locatePoliceStation() {
        hideSoftKeyboard()
        //先进行GPS打开状态检测，没有开启GPS提示打开GPS
        if (!LocationUtils.getInstances().isOPen(this)) {
            Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show()
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            startActivityForResult(intent, locationRequestCode)
        } else {
            //GPS已经打开进行权限检测，各个版本手机检测方法不同，需要注意
            if (Build.VERSION.SDK_INT >= 23) {
                // Both coarse and fine location must already be granted before the immunity point
                // screen opens. The current police station id is passed to it as a string.
                if (applicationContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && applicationContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    DZRouter.toImmunityPointUI(this, 0, null, "" + registerSubmitModel.petOwnerRegisterModel.policeStationId)
                } else requestLocationPermission()
            } else {
                //各个版本手机检测方法不同，需要注意
                DZRouter.toImmunityPointUI(this, 0, null, "" + registerSubmitModel.petOwnerRegisterModel.policeStationId)
            }
        }
    }

    /**
     * 请求定位权限
     */
    private fun requestLocationPermission() {
        val rxPermissions = RxPermissions(this)
        // Granting the permissions starts LocationUtils with address format 2 but does not open
        // the immunity point screen, so the user has to tap again. A denial shows a toast.
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(object :
            Observer<Boolean> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(granted: Boolean) {
                if (granted) {
                    LocationUtils.getInstances().initLocation(this@DZCertModifPetOwnerActivity, null)
                    LocationUtils.getInstances().setAddressFormat(2)
                } else Toast.makeText(this@DZCertModifPetOwnerActivity, "请到设置-权限管理中开启", Toast.LENGTH_LONG).show()
            }

            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        })
    }


    private fun showAddressPicker() {
        val picker = ChoiceStreetPopWindow(this)
        picker.showAtLocation(tvAddress, Gravity.BOTTOM, 0, 0)
        // An empty street or community id from the popup keeps the previous one, while districtId
        // is always overwritten.
        picker.setAddressListener { area, street, sq, dId, sid, sqId ->
            LogUtils.debug("area=$area street=$street sq=$sq dId=$dId sid=$sid sqId=$sqId")
            if (!TextUtils.isEmpty(sqId)) {
                communityId = sqId
            }
            if (!TextUtils.isEmpty(sid)) {
                streetId = sid
            }
            registerSubmitModel.petOwnerRegisterModel.districtId = dId
            val newAddress = area + street + sq
            // When the combined area, street and community text differs from the label, the
            // immunity point is cleared in both models, the same way a station change clears it.
            if (tvAddress.text != newAddress) {
                tvImmunityPoint.text = ""
                registerSubmitModel.petOwnerRegisterModel.conveniencePointId = 0
                registerSubmitModel.petRegisterModel.conveniencePointId = 0
                registerSubmitModel.petRegisterModel.conveniencePointStr = ""
                registerSubmitModel.petRegisterModel.conveniencePointAddress = ""
            }
            tvAddress.text = newAddress
            // Stations are reloaded after every popup selection, even when the address text did
            // not change.
            loadPoliceStations(streetId, communityId)
        }
    }

    private fun submit() {
        // Checks run in a fixed order, and each failure shows a toast and returns. Fields accepted
        // before the failing check are already written to the model, and an early return leaves
        // them there.
        if (etRealname.text.isBlank()) {
            ToastUtils.showToast("请输入姓名")
            return
        }
        registerSubmitModel.petOwnerRegisterModel.realname = etRealname.text
        registerSubmitModel.petOwnerRegisterModel.workUnit = etworkUnit.text
        registerSubmitModel.petOwnerRegisterModel.job = etWork.text
        if (tvBirthday.text.isBlank()) {
            ToastUtils.showToast("请填写出生日期")
            return
        }
        registerSubmitModel.petOwnerRegisterModel.birthday = tvBirthday.text.toString()
        if (etMobile.text.isBlank()) {
            ToastUtils.showToast("请填写手机号")
            return
        }
        if (tvCardType.text.isBlank()) {
            ToastUtils.showToast("请选择证件类型")
            return
        }
        registerSubmitModel.petOwnerRegisterModel.cardType = cardTypeIndex
        if (etCardNum.text.isBlank()) {
            ToastUtils.showToast("请输入证件号码")
            return
        }
        registerSubmitModel.petOwnerRegisterModel.cardNo = etCardNum.text.toString()
        // Index 0 of the card layout is the front image and index 1 is the back. Both the id and
        // fullPath are taken from each.
        registerSubmitModel.petRegisterModel?.let { it ->
            lfiuCard.imgsDatas?.let { it ->
                for ((index, value) in it.withIndex()) {
                    val dto = value as PutImageDto
                    if (index == 0) {
                        registerSubmitModel.petOwnerRegisterModel.cardFront = dto.id
                        registerSubmitModel.petOwnerRegisterModel.cardFrontFull = dto.fullPath
                    }
                    if (index == 1) {
                        registerSubmitModel.petOwnerRegisterModel.cardReverse = dto.id
                        registerSubmitModel.petOwnerRegisterModel.cardReverSeFull = dto.fullPath
                    }
                }
            }
        }
        // Both card sides need a non-empty id. The empty placeholder added by fillForm fails this
        // check until the user uploads an image.
        if (registerSubmitModel.petOwnerRegisterModel.cardFront.isNullOrEmpty()
                || registerSubmitModel.petOwnerRegisterModel.cardReverse.isNullOrEmpty()) {
            ToastUtils.showToast("请上传证件照")
            return
        }
        if (streetId.isEmpty()) {
            ToastUtils.showToast("请选择社区")
            return
        }
        // The community id is also used as addressId on both models.
        registerSubmitModel.petOwnerRegisterModel.addressId = communityId
        registerSubmitModel.petRegisterModel.addressId = communityId
        registerSubmitModel.petOwnerRegisterModel.streetId = streetId
        registerSubmitModel.petOwnerRegisterModel.communityId = communityId
        registerSubmitModel.petOwnerRegisterModel.communityStr = tvAddress.text.toString()
        if (etAddressDetail.getText().isNullOrEmpty()) {
            ToastUtils.showToast("请填写详细地址")
            return
        } else {
            registerSubmitModel.petOwnerRegisterModel.addressDetail = etAddressDetail.getText()
        }

        // A station id of 0 means none was chosen, either because none was found or because
        // loading failed.
        if (registerSubmitModel.petOwnerRegisterModel.policeStationId == 0) {
            ToastUtils.showToast("治安支队不能空")
            return
        }

        if (tvRelation.text.isBlank()) {
            ToastUtils.showToast("请选择关系类型")
            return
        } else {
            registerSubmitModel.petOwnerRegisterModel.emergencyPhoneRelation = relationIndex + 1
        }
        if (etName.getText().isNullOrEmpty()) {
            ToastUtils.showToast("请填写紧急联系人")
            return
        } else {
            registerSubmitModel.petOwnerRegisterModel.emergencyUser = etName.getText()
        }
        if (etContact.text.isNullOrEmpty()) {
            ToastUtils.showToast("请填写紧急联系电话")
            return
        } else {
            registerSubmitModel.petOwnerRegisterModel.emergencyPhone = etContact.text
        }

        // The disability images are only counted when the flag is 1. Fewer than two entries stops
        // submission.
        if (registerSubmitModel.petOwnerRegisterModel.disabilityFlag == 1 && liuDisability.imgsDatas.size < 2) {
            ToastUtils.showToast("请上传残疾证图片和导盲犬证图片")
            return
        }
        // Image ids are joined with ":::" and no separator before the first. For example, ids a, b
        // and c become "a:::b:::c", and fillFromAuthInfo splits on the same separator.
        registerSubmitModel.petOwnerRegisterModel.addressImage = ""
        for ((index, value) in liuAddressImages.imgsDatas.withIndex()) {
            val dto = value as PutImageDto
            if (index != 0)
                registerSubmitModel.petOwnerRegisterModel.addressImage += ":::" + dto.id
            else registerSubmitModel.petOwnerRegisterModel.addressImage += dto.id
        }
        registerSubmitModel.addressImageMap = liuAddressImages.imgsDatas
        registerSubmitModel.petOwnerRegisterModel.disabilityCertificateImage = ""
        for ((index, value) in liuDisability.imgsDatas.withIndex()) {
            val dto = value as PutImageDto
            if (index != 0)
                registerSubmitModel.petOwnerRegisterModel.disabilityCertificateImage += ":::" + dto.id
            else registerSubmitModel.petOwnerRegisterModel.disabilityCertificateImage += dto.id
        }
        registerSubmitModel.petOwnerDisabilityMap = liuDisability.imgsDatas
        // The immunity point is checked last, after the image strings have already been written. A
        // null id is treated the same as 0.
        if ((registerSubmitModel.petOwnerRegisterModel.conveniencePointId ?: 0) == 0) {
            ToastUtils.showToast("请选择免疫点")
            return
        }
        // The whole model is stored in LocalData for the next step. This screen stays open and
        // only closes through onEvent.
        LocalData.registerSubmitModel = registerSubmitModel
        goToNextStep()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each image layout receives every activity result and works out for itself whether the
        // result is one of its own.
        liuAddressImages.onActivityResult(requestCode, resultCode, data)
        liuDisability.onActivityResult(requestCode, resultCode, data)
        lfiuCard.onActivityResult(requestCode, resultCode, data)
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DescriptionDto) {
        conveniencePoint = event
        registerSubmitModel!!.petRegisterModel.conveniencePointId = if (conveniencePoint?.id != null) conveniencePoint?.id!!.toInt() else 0
        registerSubmitModel!!.petOwnerRegisterModel.conveniencePointId = if (conveniencePoint?.id != null) conveniencePoint?.id!!.toInt() else 0
        registerSubmitModel!!.petRegisterModel.conveniencePointStr = conveniencePoint?.name ?: ""
        registerSubmitModel!!.petRegisterModel.conveniencePointAddress = conveniencePoint?.address ?: ""
        refreshConveniencePoint()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Row of the station list. An id of 0 counts as no station in submit.
     */
    class PoliceStationItem {
        val id: Int
        val name: String

        constructor() {
            this.id = 0
            this.name = ""
        }

        constructor(id: Int, name: String) {
            this.id = id
            this.name = name
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvent(event: ModifyPetInfoSuccessEvent) {
        finish()
    }

    private fun refreshConveniencePoint() {
        // Shows the last received immunity point's name, or leaves the label as it is when no
        // point has arrived yet.
        tvImmunityPoint.setText(conveniencePoint?.name)
    }

    /**
     * Request code used when opening the system location settings.
     */
    private val locationRequestCode = 0x523
}
