/*
 * Edits a pet owner's certification details before moving on to the pet-info step. initData loads
 * the saved owner record, fillFromAuthInfoDto copies it into the shared registerModel, and
 * fillForm puts that model onto the views. While the user edits, pickers, image uploads, the
 * address and police-station lookups and the immunity-point event keep updating registerModel.
 * submitRegister validates the form in a fixed order, writes the remaining view values into the
 * model, stores it in LocalData and routes to the next screen. EventBus is registered in initView
 * and unregistered in onDestroy, and a ModifyPetInfoSuccessEvent closes this screen.
 */
package com.velvivio.zcbproject.taregister.ui

import com.velvivio.lbpet.base.router.jn.TARouter
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.util.Base64
import android.view.Gravity
import android.widget.Toast
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.CommBaseActivity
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
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitModel
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.ChoiceStreetPopWindow
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.zcbproject.taregister.R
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
import kotlinx.android.synthetic.main.ta_activity_cert_modif_petowner_layout.*
import java.text.ParseException
import java.util.Date

/**
 * The "status" and "petNo" extras of this route reach the Autowired fields below only through the
 * injector that initView calls.
 */
@Route(path = "/ta/cert/owner_repeat")
class TACertModifPetOwnerActivity : CommBaseActivity() {

    /**
     * 1-based sex from the picker (value + 1); 0 means nothing has been picked on this screen. It
     * is also passed unchanged as the picker's start position.
     */
    private var sexIndex = 0
    /**
     * 1-based card type, where fillForm maps 1 to ID card, 2 to Hong Kong/Macau pass and 3 to
     * passport. It stays 0 until the picker or fillForm sets it.
     */
    private var cardTypeIndex = 0
    /**
     * Last immunity point delivered to onDataSynEvent. Only its name is shown here; its id, name
     * and address go into registerModel.
     */
    private var conveniencePoint: DescriptionDto? = null

    /**
     * Starts from the intent extra, is overwritten by registerStatus in loadAuthInfo, and is
     * forwarded by jumpToNextStep.
     */
    @Autowired(name = "status")
    @JvmField
    var status = 0
    @JvmField
    @Autowired(name = "petNo")
    var petNo: String? = null
    /**
     * Single form model shared by every handler on this screen. Owner data lives in
     * petOwnerRegisterModel, while the immunity point, police station and address id are also
     * mirrored into petRegisterModel.
     */
    private val registerModel = RegisterSubmitModel()

    /**
     * Street and community ids from the address picker or the loaded record. Both stay empty until
     * one of those sets them, and submitRegister stops while streetId is empty.
     */
    var streetId = ""
    var communityId = ""
    /**
     * Request code for the system location settings screen. Its result only reaches
     * onActivityResult, which forwards it to the two image widgets.
     */
    private val locationRequestCode = 1315

    private fun showImmunityPoint() {
        tvImmunityPoint.setText(conveniencePoint?.name ?: "")
    }

    /**
     * The callback gives names and ids for district, street and community. An empty street or
     * community id leaves the previous value in place, so a partial pick keeps the older id.
     */
    private fun showAddressPicker() {
        val dialog = ChoiceStreetPopWindow(this)
        dialog.showAtLocation(tvAddress, Gravity.BOTTOM, 0, 0)
        dialog.setAddressListener { area, street, sq, dId, sId, sqId ->
            LogUtils.debug("area=$area street=$street sq=$sq dId=$dId sid=$sId sqId=$sqId")
            if (!sqId.isNullOrEmpty()) {
                communityId = sqId
            }
            if (!sId.isNullOrEmpty()) {
                streetId = sId
            }
            registerModel.petOwnerRegisterModel.districtId = dId
            // Immunity points depend on the area, so a changed address text wipes the chosen point
            // from the view and from both sub-models. Picking the same three names again keeps it.
            if (tvAddress.text != area + street + sq) {
                tvImmunityPoint.text = ""
                registerModel.petOwnerRegisterModel.conveniencePointId = 0
                registerModel.petRegisterModel.conveniencePointId = 0
                registerModel.petRegisterModel.conveniencePointStr = ""
                registerModel.petRegisterModel.conveniencePointAddress = ""
            }
            tvAddress.text = area + street + sq
            // Each pick queries the police station again, which either replaces policeStationId or
            // resets it to 0.
            loadPoliceStation(streetId, communityId)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.ta_activity_cert_modif_petowner_layout
    }

    override fun initView() {
        // Injection must come first so that status and petNo hold the intent extras before the
        // check below. The EventBus registration pairs with the unregister in onDestroy.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        // A status of 3 or more skips editing: the pet-info step opens and this screen finishes.
        // The rest of initView still runs in this call.
        if (status >= 3) {
            jumpToNextStep()
            finish()
        }
        titbar.setTitle("宠主认证信息修改")
        bindListeners()
    }

    /**
     * Both requests are asynchronous. The form is filled only when loadAuthInfo succeeds with
     * data.
     */
    override fun initData() {
        loadCopywriting()
        loadAuthInfo()
    }

    /**
     * Checks run top to bottom and stop at the first missing value with a toast; values accepted
     * before that point are already in registerModel. Nothing is sent to a server here: the model
     * is saved locally and the next step opens.
     */
    private fun submitRegister() {
        if (etRealname.text.isNullOrBlank()) {
            ToastUtils.showToast("请输入姓名")
            return
        }
        registerModel.petOwnerRegisterModel.realname = etRealname.text
        if (tvBirthday.text.isNullOrBlank()) {
            ToastUtils.showToast("请填写出生日期")
            return
        }
        registerModel.petOwnerRegisterModel.birthday = tvBirthday.text.toString()
        if (tvCardType.text.isNullOrBlank()) {
            ToastUtils.showToast("请选择证件类型")
            return
        }
        registerModel.petOwnerRegisterModel.cardType = cardTypeIndex
        if (etCardNum.text.isNullOrBlank()) {
            ToastUtils.showToast("请输入证件号码")
            return
        }
        registerModel.petOwnerRegisterModel.cardNo = etCardNum.text
        val imgDatas = lfiuCard.imgsDatas
        // Slot 0 of the card widget is the front and slot 1 the reverse, an order fillForm keeps
        // with placeholders. Any further slots are ignored.
        imgDatas?.forEachIndexed { index, putImageDto ->
            if (index == 0) {
                registerModel.petOwnerRegisterModel.cardFront = putImageDto.id
                registerModel.petOwnerRegisterModel.cardFrontFull = putImageDto.fullPath
            }
            if (index == 1) {
                registerModel.petOwnerRegisterModel.cardReverse = putImageDto.id
                registerModel.petOwnerRegisterModel.cardReverSeFull = putImageDto.fullPath
            }
        }
        // Both ids must be non-empty after the loop above has copied them from the widget's slots.
        if (registerModel.petOwnerRegisterModel.cardFront.isNullOrEmpty() || registerModel.petOwnerRegisterModel.cardReverse.isNullOrEmpty()) {
            ToastUtils.showToast("请上传证件照")
            return
        }
        if (streetId.isEmpty()) {
            ToastUtils.showToast("请选择社区")
            return
        }

        registerModel.petOwnerRegisterModel.addressId = communityId
        registerModel.petRegisterModel.addressId = communityId
        registerModel.petOwnerRegisterModel.streetId = streetId
        registerModel.petOwnerRegisterModel.communityId = communityId
        registerModel.petOwnerRegisterModel.communityStr = tvAddress.text.toString()
        if (etAddressDetail.getText().isNullOrEmpty()) {
            ToastUtils.showToast("请填写详细地址")
            return
        }
        registerModel.petOwnerRegisterModel.addressDetail = etAddressDetail.getText()
        // policeStationId is non-zero only after a successful loadPoliceStation. Its error and
        // empty-result paths reset it to 0, which stops submission here.
        if (registerModel.petOwnerRegisterModel.policeStationId == 0) {
            ToastUtils.showToast("治安支队不能空")
            return
        }
        if (etRealname.text.isNullOrEmpty()) {
            ToastUtils.showToast("请填写联系人")
            return
        }
        // The emergency contact name is taken from etRealname, the same field as the owner's name.
        registerModel.petOwnerRegisterModel.emergencyUser = etRealname.text
        if (etMobile.text.isNullOrEmpty()) {
            ToastUtils.showToast("请填写联系电话")
            return
        }
        registerModel.petOwnerRegisterModel.emergencyPhone = etMobile.text
        registerModel.petOwnerRegisterModel.addressImage = ""
        // Ids are joined with ":::" in widget order, so ids a, b and c give "a:::b:::c";
        // fillFromAuthInfoDto splits on the same separator. The reset to "" just above keeps a
        // second submit from appending to the first result.
        liuAddressImages.imgsDatas.forEachIndexed { i, it ->
            if (i != 0) {
                registerModel.petOwnerRegisterModel.addressImage += ":::" + it.id
            } else {
                registerModel.petOwnerRegisterModel.addressImage += it.id
            }
        }
        registerModel.addressImageMap = liuAddressImages.imgsDatas
        // onDataSynEvent and fillFromAuthInfoDto set this id. showAddressPicker resets it to 0
        // when the area changes, which forces a new choice.
        if ((registerModel.petOwnerRegisterModel.conveniencePointId ?: 0) == 0) {
            ToastUtils.showToast("请选择免疫点")
            return
        }
        // The finished model reaches the next step through LocalData, because jumpToNextStep
        // passes only petNo and status.
        LocalData.setRegisterSubmitModel(registerModel)
        jumpToNextStep()
    }

    /**
     * Copywriting type 20 for the user's city supplies the hint text of the address-image widget.
     * An empty title falls back to a fixed one, null data clears the text, and errors are ignored.
     */
    private fun loadCopywriting() {
        val model = CopywritingModel()
        model.openCityId = LocalData.getLoginUser().cityId
        model.type = 20
        RestUtil.getZcbPointApi(this).copywritingInfo(model, object : RestCallback<CopywritingDto?>() {
            override fun error(code: String, message: String) {}
            override fun success(obj: CopywritingDto?) {
                if (obj != null) {
                    if (obj.title.isEmpty()) {
                        obj.title = "居住证提示"
                    }
                    liuAddressImages.setDialogMsg(obj.title, obj.content, 1)
                } else {
                    liuAddressImages.setDialogMsg("", "", 1)
                }
            }
        })
    }

    // 定位服务与定位权限都已开启时进入免疫点选择
    private fun checkLocationPermission() {
        hideSoftKeyboard()
        // When location services are off, the settings screen opens and the picker does not. The
        // user must tap again after returning.
        if (!LocationUtils.getInstances()
                .isOPen(this)
        ) {
            Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show()
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            startActivityForResult(intent, locationRequestCode)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On Android 6.0 and later both location permissions must already be granted,
                // while older versions open the picker directly. The current policeStationId goes
                // as text, "0" if no station is loaded.
                if (applicationContext!!.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    applicationContext!!.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    TARouter.toImmunityPointUI(
                        this,
                        0, null, registerModel.petOwnerRegisterModel.policeStationId.toString()
                    )
                } else {
                    //设置权限
                    requestLocationPermission()
                }
            } else {
                TARouter.toImmunityPointUI(
                    this,
                    0, null, registerModel.petOwnerRegisterModel.policeStationId.toString()
                )
            }
        }
    }

    /**
     * RxPermissions emits one Boolean, true only if every requested permission is granted. On
     * success location is initialised and setAddressFormat(2) is applied, but the picker does not
     * open; a further tap on tvImmunityPoint checks again.
     */
    private fun requestLocationPermission() {
        RxPermissions(this)
            .request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .subscribe(object : Observer<Boolean> {
                fun onResult(aBoolean: Boolean) {
                    if (aBoolean) {
                        LocationUtils.getInstances().initLocation(this@TACertModifPetOwnerActivity, null)
                        LocationUtils.getInstances()
                            .setAddressFormat(2)
                    } else {
                        Toast.makeText(this@TACertModifPetOwnerActivity, "请到设置-权限管理中开启", Toast.LENGTH_LONG)
                            .show()
                    }
                }

                override fun onNext(t: Boolean) {
                    onResult(t)
                }

                override fun onComplete() {}
                override fun onError(e: Throwable) {}
                override fun onSubscribe(d: Disposable) {}
            })
    }

    /**
     * Only the first station in the list is used. An error or an empty list clears the station
     * text and resets both policeStationId fields to 0, which submitRegister then rejects.
     */
    private fun loadPoliceStation(streetId: String, communityId: String) {
        val model = PoliceStationModel()
        model.openCityId = LocalData.getLoginUser().cityId.toString()
        model.streetId = streetId
        model.communityId = communityId
        RestUtil.getPolicePointApi(this).streetPoliceList(model, object : RestCallback<List<PoliceStationListDto?>?>() {
            override fun error(code: String, message: String) {
                super.error(code, message)
                ToastUtils.showToast(message)
                tvPolicePoint.text = ""
                registerModel.petOwnerRegisterModel.policeStationId = 0
                registerModel.petRegisterModel.policeStationId = 0
                registerModel.petOwnerRegisterModel.policeStationStr = ""
            }

            override fun success(info: List<PoliceStationListDto?>?) {
                if (info != null && info.isNotEmpty()) {
                    tvPolicePoint.text = info[0]?.name ?: ""
                    registerModel.petOwnerRegisterModel.policeStationId = info[0]!!.id
                    registerModel.petRegisterModel.policeStationId = info[0]!!.id
                    registerModel.petOwnerRegisterModel.policeStationStr = info[0]!!.name
                    // On success the street and community ids used for the lookup are also written
                    // into the owner model.
                    registerModel.petOwnerRegisterModel.communityId = communityId
                    registerModel.petOwnerRegisterModel.streetId = streetId
                } else {
                    ToastUtils.showToast("附近暂无治安支队")
                    tvPolicePoint.text = ""
                    registerModel.petOwnerRegisterModel.policeStationId = 0
                    registerModel.petRegisterModel.policeStationId = 0
                    registerModel.petOwnerRegisterModel.policeStationStr = ""
                }
            }
        })
    }

    /**
     * Fetches the owner record for the user's city and shows the loading indicator while the
     * request runs. Success with null data leaves the form blank.
     */
    private fun loadAuthInfo() {
        val model = AuthInfoModel()
        model.openCityId = LocalData.getLoginUser().cityId.toString()
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(model, object : RestCallback<SeeAuthInfoDto?>() {
            override fun error(code: String?, msg: String?) {
                ToastUtils.showToast(msg ?: "")
            }

            override fun success(data: SeeAuthInfoDto?) {
                if (data != null) {
                    // initView's status check has already run, so this new value is not checked
                    // again; it is only carried forward by jumpToNextStep.
                    status = data.registerStatus
                    fillFromAuthInfoDto(data)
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
     * An absent petNo is sent as an empty string.
     */
    private fun jumpToNextStep() {
        TARouter.toCertModifPetInfoUI(this, petNo ?: "", status)
    }

    private fun bindListeners() {
        tvCardType.setOnClickListener {
            KeyboardUtils.hideSoftInput(etRealname)
            // The picker is 0-based and cardTypeIndex is 1-based, so the value is shifted back,
            // and 0 (nothing chosen) is clamped to position 0. Example: cardTypeIndex 3 opens at
            // position 2, and choosing position 0 stores 1.
            PickerHelper.getInstance().showOptions(
                (cardTypeIndex - 1).coerceAtLeast(0)
                , this
                , PetStrUtils.getInstances().authType)
            PickerHelper.getInstance().setOnSelectListener { text, value ->
                tvCardType.text = text
                cardTypeIndex = value + 1
                lfiuCard.setCardType(cardTypeIndex)
            }
        }
        // Card images use request codes 101 and 102. Compressed bytes go to uploadImage with that
        // code, and the start and end of compression drive the loading indicator.
        lfiuCard.setImageUploadListener(101, 102, null, object : LableFixedImageUploadLayout.ImageUploadListener {
            override fun upload(data: ByteArray?, requestCode: Int) {
                if (data != null) {
                    uploadImage(data, requestCode)
                }
            }

            override fun endCompress() {
                this@TACertModifPetOwnerActivity.stopLoading()
            }

            override fun startCompress() {
                this@TACertModifPetOwnerActivity.showLoading()
            }
        })

        tvSex.setOnClickListener {
            KeyboardUtils.hideSoftInput(etRealname)
            PickerHelper.getInstance().showOptions(
                sexIndex
                , this
                , PetStrUtils.getInstances().userSex)
            PickerHelper.getInstance().setOnSelectListener { text, value ->
                sexIndex = value + 1
                registerModel.petOwnerRegisterModel.sex = sexIndex
                tvSex.text = text
            }
        }

        tvImmunityPoint.setOnClickListener {
            checkLocationPermission()
        }
        btOne.clickWithTrigger {
            submitRegister()
        }

        tvBirthday.setOnClickListener {
            KeyboardUtils.hideSoftInput(etRealname)
            // A filled birthday reopens the picker on that date; otherwise it opens on today.
            if (!tvBirthday.text.isBlank()) {
                PickerHelper.getInstance().showDatePicker(this, DateUtils.parseDate(tvBirthday.text.toString().trim()))
            } else {
                PickerHelper.getInstance().showDatePicker(this, Date())
            }
            PickerHelper.getInstance().setOnSelectListener { text, value ->
                try {
                    //防止选中当月且日期在当日之后的异常数据
                    val date = DateUtils.toMillis(text) - DateUtils.currentMillis()
                    // A positive difference means the picked moment is after now; for example
                    // tomorrow gives about +86,400,000 ms. Such a date is rejected and the text
                    // stays unchanged.
                    if (date > 0)
                    {
                        ToastUtils.showToast("请选择正确的出生日期")
                        return@setOnSelectListener
                    }

                    tvBirthday.text = text
                } catch (e: ParseException) {
                    //日期无法解析时忽略
                }
            }
        }
        //居住地址
        tvAddress.setOnClickListener {
            showAddressPicker()
        }

        // Address images use request code 103, and each compressed image is uploaded with the
        // index the widget supplies.
        liuAddressImages.setImageUploadListener(103, object : LableImageUploadLayout.ImageUploadListener {
            override fun upload(data: ByteArray?, index: Int) {
                if (data != null) {
                    uploadImage(data, index)
                }
            }

            override fun endCompress() {
                this@TACertModifPetOwnerActivity.stopLoading()
            }

            override fun startCompress() {
                this@TACertModifPetOwnerActivity.showLoading()
            }
        })
    }

    /**
     * Images are sent as Base64 without line breaks and always with the suffix "jpeg". The upload
     * result goes to both the card widget and the address widget with the same code or index.
     */
    private fun uploadImage(data: ByteArray, index: Int) {
        val baseString = Base64.encodeToString(data, Base64.NO_WRAP)
        val model = PutImageModel()
        model.fileBase64 = baseString
        model.suffix = "jpeg"
        RestUtil.getPolicePointApi(this).uploadImg(model, object : RestCallback<PutImageDto?>() {
            override fun error(code: String, message: String) {
                ToastUtils.showToast(message ?: "")
                super.error(code, message)
            }

            override fun success(t: PutImageDto?) {
                lfiuCard.onUploadSuccess(t, index)
                liuAddressImages.onUploadSuccess(t, index)
            }

        })
    }

    /**
     * Copies registerModel onto the views after fillFromAuthInfoDto has loaded it. The phone
     * number comes from the logged-in user and cannot be edited.
     */
    private fun fillForm() {
        registerModel?.apply {
            //填空
            etRealname.setText(registerModel.petOwnerRegisterModel.realname ?: "")
            tvBirthday.text = registerModel.petOwnerRegisterModel.birthday
            tvSex.text = if (registerModel.petOwnerRegisterModel.sex == 1) {
                "男"
            } else {
                "女"
            }
            etMobile.setText(LocalData.getLoginUser().phone ?: "")
            etMobile.isEnabled = false

            // A null card type defaults to 1, the ID card. Values outside 1 to 3 show an empty
            // label.
            cardTypeIndex = registerModel.petOwnerRegisterModel.cardType ?: 1
            tvCardType.text = when(cardTypeIndex) {
                1 -> "身份证"
                2 -> "港澳通行证"
                3 -> "护照"
                else -> ""
            }
            etCardNum.text = registerModel.petOwnerRegisterModel.cardNo.toString()
            lfiuCard.setCardType(cardTypeIndex)
            // The list always has two entries, front then reverse. An empty PutImageDto holds the
            // place of a missing side, so the reverse stays at index 1 for submitRegister, and a
            // stored image's full path doubles as its id.
            val imgDatas: MutableList<PutImageDto> = mutableListOf()
            if (!registerModel.petOwnerRegisterModel.cardFrontFull.isNullOrEmpty()) {
                val putImageDto = PutImageDto()
                putImageDto.id = registerModel.petOwnerRegisterModel.cardFrontFull
                putImageDto.fullPath = registerModel.petOwnerRegisterModel.cardFrontFull
                imgDatas.add(putImageDto)
            } else {
                imgDatas.add(PutImageDto())
            }
            if (!registerModel.petOwnerRegisterModel.cardReverSeFull.isNullOrEmpty()) {
                val putImageDto = PutImageDto()
                putImageDto.id = registerModel.petOwnerRegisterModel.cardReverSeFull
                putImageDto.fullPath = registerModel.petOwnerRegisterModel.cardReverSeFull
                imgDatas.add(putImageDto)
            } else {
                imgDatas.add(PutImageDto())
            }
            lfiuCard.setImgsDatas(imgDatas)

            // The address and police station are restored only when both ids are present. The
            // station is then fetched again rather than taken from the record.
            if (!registerModel.petOwnerRegisterModel.streetId.isNullOrEmpty() && !registerModel.petOwnerRegisterModel.communityId.isNullOrEmpty()) {
                streetId = registerModel.petOwnerRegisterModel.streetId?: ""
                communityId = registerModel.petOwnerRegisterModel.communityId?: ""

                tvAddress.text = registerModel.petOwnerRegisterModel.communityStr
                loadPoliceStation(streetId, communityId)
            }
            etAddressDetail.setText(registerModel.petOwnerRegisterModel.addressDetail ?: "")
            liuAddressImages.imgsDatas = (registerModel.addressImageMap)
            // Only the name is shown here; the id was already set from the record.
            tvImmunityPoint.setText(registerModel.petOwnerRegisterModel.conveniencePointName ?: "")

        }
    }

    //服务端获取数据转化为UI bean
    private fun fillFromAuthInfoDto(dto: SeeAuthInfoDto) {
        //填空
        registerModel.petOwnerRegisterModel.realname = dto.realname
        registerModel.petOwnerRegisterModel.birthday = DateUtils.formatDate(dto.birthday)
        registerModel.petOwnerRegisterModel.sex = dto.sex
        registerModel.petOwnerRegisterModel.cardType = dto.cardType
        registerModel.petOwnerRegisterModel.cardNo = dto.cardNo
        registerModel.petOwnerRegisterModel.cardFrontFull = dto.cardFront
        registerModel.petOwnerRegisterModel.cardFront = dto.cardFront
        registerModel.petOwnerRegisterModel.cardReverSeFull = dto.cardReverse
        registerModel.petOwnerRegisterModel.cardReverse = dto.cardReverse
        registerModel.petOwnerRegisterModel.streetId = dto.streetId.toString()
        registerModel.petOwnerRegisterModel.communityId = dto.communityId
        registerModel.petOwnerRegisterModel.communityStr = dto.addressFull
        registerModel.petOwnerRegisterModel.addressDetail = dto.addressDetail
        registerModel.petOwnerRegisterModel.emergencyUser = dto.emergencyUser
        registerModel.petOwnerRegisterModel.emergencyPhone = dto.emergencyPhone
        registerModel.petOwnerRegisterModel.addressImage = dto.addressImage
        // Converted to Int, where 0 counts as no immunity point in submitRegister.
        registerModel.petOwnerRegisterModel.conveniencePointId = dto.conveniencePointId.toInt()
        registerModel.petOwnerRegisterModel.conveniencePointName = dto.conveniencePointName
        // Stored address images arrive as one ":::"-joined string, split into one entry per id
        // with the id doubling as the full path. Entries are appended to addressImageMap without
        // clearing it first, and a null string adds nothing.
        dto.addressImage?.split(":::")
            ?.forEach {
                var putImgDto = PutImageDto()
                putImgDto.id = it
                putImgDto.fullPath = it
                registerModel.addressImageMap.add(putImgDto)
            }
        //填空
        fillForm()
    }

    /**
     * Any DescriptionDto posted on the default EventBus is taken as the chosen immunity point, and
     * a null id becomes 0.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DescriptionDto) {
        conveniencePoint = event
        registerModel.petRegisterModel.conveniencePointId = conveniencePoint?.id?.toInt() ?: 0
        registerModel.petOwnerRegisterModel.conveniencePointId = conveniencePoint?.id?.toInt() ?: 0
        registerModel.petRegisterModel.conveniencePointStr = conveniencePoint?.name ?: ""
        registerModel.petRegisterModel.conveniencePointAddress = conveniencePoint?.address ?: ""

        showImmunityPoint()
    }

    /**
     * The unregister pairs with initView's register, so events stop reaching this activity once it
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * A ModifyPetInfoSuccessEvent on the bus closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvent(event: ModifyPetInfoSuccessEvent) {
        finish()
    }

    /**
     * Every activity result, including the location settings one, is passed to both image widgets;
     * nothing else here handles results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        lfiuCard.onActivityResult(requestCode, resultCode, data)
        liuAddressImages.onActivityResult(requestCode, resultCode, data)
    }
}
