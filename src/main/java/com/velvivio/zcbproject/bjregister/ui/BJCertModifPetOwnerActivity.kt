/*
 * Lets a pet owner edit their certification details before moving on to the pet-info step. On
 * start it fetches the owner's saved registration and copies it into registerModel via
 * setRegisterModel. It then fills the widgets from that model in fillForm. Pickers, image uploads,
 * the police-station lookup and the immunity point (sent back through EventBus) all write into the
 * same model and into the streetId, communityId and districtId fields. submitForm checks the
 * fields in a fixed order, stores the model in LocalData and routes onward. A
 * ModifyPetInfoSuccessEvent closes the screen.
 */
package com.velvivio.zcbproject.bjregister.ui

import com.velvivio.lbpet.base.router.bj.BJRouter
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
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
import com.velvivio.lbpet.base.dto.ListPoliceStationForCheckDto
import com.velvivio.lbpet.base.dto.PetRegisterDetailDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.event.ModifyPetInfoSuccessEvent
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.model.ListPoliceStationForCheckModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitModel
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableValueVerticalLayout
import com.velvivio.lbpet.base.widgets.ChoiceStreetPopWindow
import com.velvivio.zcbproject.bjregister.R
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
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
import java.text.ParseException
import java.util.ArrayList
import java.util.Date

@Route(path = "/bj/cert/owner_repeat")
class BJCertModifPetOwnerActivity : CommBaseActivity() {

    /**
     * Starts as the "status" extra, and loadPetRegisterDetail overwrites it with the server's
     * registerStatus. A value of 3 or more at initView skips this screen, and the value is
     * forwarded by jumpToNextStep.
     */
    @Autowired(name = "status")
    @JvmField
    var registerStatus = 0

    @Autowired(name = "petNo")
    @JvmField
    var petNo: String? = null

    /**
     * Starts as the extra, but fillForm recomputes it as ownerType == 2. When true, the unit name
     * and license images are shown and submitForm requires them.
     */
    @Autowired(name = "KEY_IS_UNIT")
    @JvmField
    var isUnit = false


    /**
     * Picker position plus one from the sex picker; stays 0 until the user picks, and only a pick
     * writes it into the model's sex.
     */
    private var sexType = 0

    /**
     * 1-based code matching the labels in fillForm: 1 ID card, 2 Hong Kong/Macau permit, 3
     * passport. The picker's position 0 becomes 1.
     */
    private var cardType = 0

    /**
     * Last immunity point delivered by onDataSynEvent; null until one arrives.
     */
    private var conveniencePoint: DescriptionDto? = null

    /**
     * Views looked up lazily by getCachedView. getOrPut treats a stored null as absent, so a
     * failed lookup is retried on the next call.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    /**
     * 此次用于存储提交
     */
    private val registerModel = RegisterSubmitModel()


    /**
     * Address ids from the picker or from restored data. submitForm needs a non-empty streetId and
     * copies communityId into both models' addressId.
     */
    var streetId: String = ""
    var communityId: String = ""
    var districtId: String = ""

    /**
     * Request code for the system location-settings screen opened by checkLocationAndLocate.
     */
    private val LOCATION_REQUESTCODE = 1315

    /**
     * The two requests are independent: the copywriting only sets the license dialog text, while
     * the detail response drives the whole form through setRegisterModel.
     */
    override fun initData() {

        //加载须知
        loadCopywriting()
        //加载注册详情
        loadPetRegisterDetail()

    }

    override fun getLayoutId(): Int {
        return R.layout.bj_activity_cert_modif_petowner_layout
    }

    /**
     * inject must run before the status check below, so that registerStatus, petNo and isUnit
     * already hold the extras; registering here is paired with unregister in onDestroy.
     */
    override fun initView() {
        ARouter.getInstance().inject(this)

        EventBus.getDefault().register(this)

        // At status 3 or more the owner part is not edited: the pet-info screen is opened and this
        // one is finished.
        if (registerStatus >= 3) {
            // 直接跳转至下一步
            jumpToNextStep()
            finish()
        }

        (getCachedView(R.id.titbar) as CustomTitleBar).setTitle("宠主认证信息修改")

        bindListeners()


    }

    /**
     * Every result is passed unfiltered to both upload widgets, the card widget and the
     * license-image widget.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (getCachedView(R.id.lfiuCard) as LableFixedImageUploadLayout).onActivityResult(requestCode, resultCode, data)
        (getCachedView(R.id.liuAddressImages) as LableImageUploadLayout).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 事件接收
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(pDescriptionDto: DescriptionDto) {
        // Called when an immunity point arrives over EventBus. The id string is parsed to Int for
        // both models, and a missing id becomes 0, which submitForm rejects. The name and address
        // go only into the pet model.
        conveniencePoint = pDescriptionDto

        registerModel.petRegisterModel.conveniencePointId = (conveniencePoint?.id ?: "0").toInt()
        registerModel.petOwnerRegisterModel.conveniencePointId = (conveniencePoint?.id ?: "0").toInt()
        registerModel.petRegisterModel.conveniencePointStr = conveniencePoint?.name ?: ""
        registerModel.petRegisterModel.conveniencePointAddress = conveniencePoint?.address ?: ""

        showConveniencePoint()
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Finishes this screen when a ModifyPetInfoSuccessEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvent(event: ModifyPetInfoSuccessEvent) {
        finish()
    }


    /**
     * Copies the server detail into the owner model field by field, then renders it with fillForm.
     * Each card image is stored as both the short and the full value, so an unchanged image is
     * resubmitted as the value the server sent.
     */
    private fun setRegisterModel(pPetRegisterDetailDto: PetRegisterDetailDto) {
        this.registerModel.petOwnerRegisterModel.realname = pPetRegisterDetailDto.realname
        // A null birthday becomes an empty string, which submitForm reports as missing; otherwise
        // the millis are formatted by DateUtils.formatDate.
        this.registerModel.petOwnerRegisterModel.birthday = if (pPetRegisterDetailDto.birthday != null) DateUtils.formatDate(pPetRegisterDetailDto.birthday ?: 0L) else ""
        this.registerModel.petOwnerRegisterModel.sex = pPetRegisterDetailDto.sex
        this.registerModel.petOwnerRegisterModel.cardType = pPetRegisterDetailDto.cardType
        this.registerModel.petOwnerRegisterModel.cardNo = pPetRegisterDetailDto.cardNo
        this.registerModel.petOwnerRegisterModel.cardFrontFull = pPetRegisterDetailDto.cardFront
        this.registerModel.petOwnerRegisterModel.cardFront = pPetRegisterDetailDto.cardFront
        this.registerModel.petOwnerRegisterModel.cardReverSeFull = pPetRegisterDetailDto.cardReverse
        this.registerModel.petOwnerRegisterModel.cardReverse = pPetRegisterDetailDto.cardReverse
        this.registerModel.petOwnerRegisterModel.streetId = pPetRegisterDetailDto.streetId.toString()
        this.registerModel.petOwnerRegisterModel.communityId = pPetRegisterDetailDto.communityId ?: ""
        this.registerModel.petOwnerRegisterModel.districtId = pPetRegisterDetailDto.districtId.toString()
        this.registerModel.petOwnerRegisterModel.communityStr = pPetRegisterDetailDto.addressFull ?: ""
        this.registerModel.petOwnerRegisterModel.addressDetail = pPetRegisterDetailDto.addressDetail
        this.registerModel.petOwnerRegisterModel.emergencyUser = pPetRegisterDetailDto.emergencyUser
        this.registerModel.petOwnerRegisterModel.emergencyPhone = pPetRegisterDetailDto.emergencyPhone
        this.registerModel.petOwnerRegisterModel.addressImage = pPetRegisterDetailDto.addressImage
        this.registerModel.petOwnerRegisterModel.ownerType = pPetRegisterDetailDto.ownerType
        this.registerModel.petOwnerRegisterModel.departmentName = pPetRegisterDetailDto.departmentName
        // The saved immunity point is kept only when conveniencePointStatus is 1. Otherwise the id
        // is set to 0, so the user must pick a point again before submitting.
        if (pPetRegisterDetailDto.conveniencePointStatus == 1) {
            this.registerModel.petOwnerRegisterModel.conveniencePointId = pPetRegisterDetailDto.conveniencePointId
            this.registerModel.petOwnerRegisterModel.conveniencePointName = pPetRegisterDetailDto.conveniencePointName
        } else {
            this.registerModel.petOwnerRegisterModel.conveniencePointId = 0
            this.registerModel.petOwnerRegisterModel.conveniencePointName = ""
        }

        // addressImage is a ":::"-joined list. For example, "a:::b" adds two PutImageDto entries
        // whose id and fullPath are both the piece. Empty pieces, such as from an empty string,
        // are skipped, and entries are appended to addressImageMap.
        for (addressId in pPetRegisterDetailDto.addressImage?.split(":::").orEmpty()) {
            if (addressId.isNotEmpty()) {
                val addressImage = PutImageDto()
                addressImage.id = addressId
                addressImage.fullPath = addressId
                registerModel.addressImageMap.add(addressImage)
            }
        }

        fillForm()
    }


    private fun showConveniencePoint() {
        (getCachedView(R.id.tvImmunityPoint) as LableValueVerticalLayout).setText(conveniencePoint?.name)
    }


    /**
     * 判断是否开启定位并且授权定位
     */
    private fun checkLocationAndLocate() {
        hideSoftKeyboard()
        // 判断 Gps & 基站定位是否开启
        val result: Boolean = LocationUtils.getInstances().isOPen(this)
        // With location services off, only the settings screen opens. The immunity-point screen is
        // not opened on this tap.
        if (!result) {
            Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show()
            // 跳转到设置界面APP的GPS设置界面
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            startActivityForResult(intent, LOCATION_REQUESTCODE)
        } else {
            // 判断是否有权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (applicationContext!!.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && applicationContext!!.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // Passes the current police station id and district id; policeStationId is
                    // still 0 (sent as "0") when no station has been loaded.
                    BJRouter.toImmunityPointUI(this, 0, null, registerModel.petOwnerRegisterModel.policeStationId.toString(), registerModel.petOwnerRegisterModel.districtId)
                } else {
                    requestLocationPermission()
                }
            } else {
                BJRouter.toImmunityPointUI(this, 0, null, registerModel.petOwnerRegisterModel.policeStationId.toString(), registerModel.petOwnerRegisterModel.districtId)

            }

        }
    }

    /**
     * Asks for both location permissions. On grant it starts LocationUtils with address format 2;
     * opening the picker is left to the next tap.
     */
    private fun requestLocationPermission() {
        val rxPermissions = RxPermissions(this)
        rxPermissions
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(object : Observer<Boolean> {
                    override fun onSubscribe(d: Disposable) {}

                    // RxPermissions emits one combined value for a multi-permission request, true
                    // only when every permission was granted.
                    override fun onNext(granted: Boolean) {
                        if (granted) {
                            LocationUtils.getInstances().initLocation(this@BJCertModifPetOwnerActivity, null)
                            LocationUtils.getInstances().setAddressFormat(2)
                        } else {
                            Toast.makeText(this@BJCertModifPetOwnerActivity, "请到设置-权限管理中开启", Toast.LENGTH_LONG).show()
                        }
                    }

                    override fun onError(e: Throwable) {}
                    override fun onComplete() {}
                })
    }

    /**
     * 选择地址触发
     */
    private fun showAddressPicker() {
        val loAddressPicker = ChoiceStreetPopWindow(this)
        loAddressPicker.showAtLocation(getCachedView(R.id.tvAddress) as LableValueVerticalLayout, Gravity.BOTTOM, 0, 0)
        loAddressPicker.setAddressListener { area, street, sq, dId, sId, sqId ->
            LogUtils.debug("area=$area street=$street sq=$sq dId=$dId sid=$sId sqId=$sqId")
            // Only district id 110116 is accepted. Any other selection shows a toast and leaves
            // all ids and fields unchanged.
            if ("110116" == dId) {
                // An empty id from the picker keeps the previous value, while the model's
                // districtId is always overwritten with dId.
                if (!TextUtils.isEmpty(sqId)) {
                    communityId = sqId
                }
                if (!TextUtils.isEmpty(sId)) {
                    streetId = sId
                }
                if (dId.isNotEmpty()) {
                    districtId = dId
                }
                registerModel.petOwnerRegisterModel.districtId = dId

                // Only a real change clears the immunity point. Re-picking the same area, street
                // and community gives the same text and keeps it; a change zeroes the owner's id,
                // so submitForm then asks for a new point.
                if ((getCachedView(R.id.tvAddress) as LableValueVerticalLayout).text != area + street + sq) {
                    (getCachedView(R.id.tvImmunityPoint) as LableValueVerticalLayout).text = ""
                    registerModel.petOwnerRegisterModel.conveniencePointId = 0
                    registerModel.petRegisterModel.conveniencePointId = 0
                    registerModel.petRegisterModel.conveniencePointStr = ""
                    registerModel.petRegisterModel.conveniencePointAddress = ""
                }
                (getCachedView(R.id.tvAddress) as LableValueVerticalLayout).text = area + street + sq
                // The station depends on the street, so it is reloaded after every accepted pick.
                loadPoliceStation(streetId, districtId)

            } else {
                ToastUtils.showToast("当前只支持怀柔区办理犬证")
            }


        }
    }


    /**
     * Checks fields in a fixed order and returns at the first failure with a toast. Values are
     * copied into registerModel as each check passes, so an early return leaves the model partly
     * updated. Only a full pass stores the model in LocalData and navigates.
     */
    private fun submitForm() {
        if ((getCachedView(R.id.etRealname) as LableValueVerticalLayout).text.isBlank()) {
            ToastUtils.showToast("请输入姓名")
            return
        }
        registerModel.petOwnerRegisterModel.realname = (getCachedView(R.id.etRealname) as LableValueVerticalLayout).text

        if ((getCachedView(R.id.tvBirthday) as LableValueVerticalLayout).text.isBlank()) {
            ToastUtils.showToast("请填写出生日期")
            return
        }

        registerModel.petOwnerRegisterModel.birthday = (getCachedView(R.id.tvBirthday) as LableValueVerticalLayout).text

        if ((getCachedView(R.id.tvCardType) as LableValueVerticalLayout).text.isBlank()) {
            ToastUtils.showToast("请选择证件类型")
            return
        }
        // The code comes from the cardType field, not from the label text.
        registerModel.petOwnerRegisterModel.cardType = cardType
        if ((getCachedView(R.id.etCardNum) as LableValueVerticalLayout).text.isBlank()) {
            ToastUtils.showToast("请输入证件号码")
            return
        }

        registerModel.petOwnerRegisterModel.cardNo = (getCachedView(R.id.etCardNum) as LableValueVerticalLayout).text.toString()

        (getCachedView(R.id.lfiuCard) as LableFixedImageUploadLayout).imgsDatas?.let {
            for ((i, putImageDto) in it.withIndex()) {
                if (i == 0)/*证件正面*/ {
                    registerModel.petOwnerRegisterModel.cardFront = putImageDto.id
                    registerModel.petOwnerRegisterModel.cardFrontFull = putImageDto.fullPath
                }
                if (i == 1)/*证件反面*/ {
                    registerModel.petOwnerRegisterModel.cardReverse = putImageDto.id
                    registerModel.petOwnerRegisterModel.cardReverSeFull = putImageDto.fullPath

                }
            }
        }


        // Both sides are required; an empty placeholder from fillForm fails here until a real
        // upload replaces it.
        if (registerModel.petOwnerRegisterModel.cardFront.isNullOrEmpty() || registerModel.petOwnerRegisterModel.cardReverse.isNullOrEmpty()) {
            ToastUtils.showToast("请上传证件照")
            return
        }
        // An empty streetId means no address was picked or restored.
        if (streetId.isEmpty()) {
            ToastUtils.showToast("请选择社区")
            return
        }

        // communityId serves as the addressId of both the owner and pet models.
        registerModel.petOwnerRegisterModel.addressId = communityId
        registerModel.petRegisterModel.addressId = communityId
        registerModel.petOwnerRegisterModel.streetId = streetId
        registerModel.petOwnerRegisterModel.communityId = communityId
        registerModel.petOwnerRegisterModel.communityStr = (getCachedView(R.id.tvAddress) as LableValueVerticalLayout).text

        if ((getCachedView(R.id.etAddressDetail) as LableValueVerticalLayout).text.isNullOrEmpty()) {
            ToastUtils.showToast("请填写详细地址")
            return
        }
        registerModel.petOwnerRegisterModel.addressDetail = (getCachedView(R.id.etAddressDetail) as LableValueVerticalLayout).text.toString()

        // Non-zero only after loadPoliceStation succeeded with a non-empty list; an empty result,
        // an error or a pending request all leave 0.
        if (registerModel.petOwnerRegisterModel.policeStationId == 0) {
            ToastUtils.showToast("养犬大队不能空")
            return
        }

        if ((getCachedView(R.id.etRealname) as LableValueVerticalLayout).text.isNullOrEmpty()) {
            ToastUtils.showToast("请填写联系人")
            return
        }
        registerModel.petOwnerRegisterModel.realname = (getCachedView(R.id.etRealname) as LableValueVerticalLayout).text.toString()


        // fillForm fills this from the login user's phone and disables the field.
        if ((getCachedView(R.id.etMobile) as LableValueVerticalLayout).text.isNullOrEmpty()) {
            ToastUtils.showToast("请填写联系电话")
            return
        }


        registerModel.petOwnerRegisterModel.emergencyPhone = (getCachedView(R.id.etMobile) as LableValueVerticalLayout).text.toString()

        if (isUnit) {
            if ((getCachedView(R.id.etUnitName) as LableValueVerticalLayout).text.isNullOrEmpty()) {
                ToastUtils.showToast("请填写工作单位")
                return
            }
        }


        // Copied even for individuals, in which case the hidden field's text is sent.
        registerModel.petOwnerRegisterModel.departmentName = (getCachedView(R.id.etUnitName) as LableValueVerticalLayout).text

        // License images are required only for units.
        if (isUnit && (getCachedView(R.id.liuAddressImages) as LableImageUploadLayout).imgsDatas.size == 0) {
            ToastUtils.showToast("请上传营业执照图片")
            return
        }
        // Rebuilds the ":::"-joined id string from scratch: ids a, b, c give "a:::b:::c", and an
        // empty list gives "".
        registerModel.petOwnerRegisterModel.addressImage = ""
        for ((i, addressImage) in (getCachedView(R.id.liuAddressImages) as LableImageUploadLayout).imgsDatas.withIndex()) {
            if (i != 0) {
                registerModel.petOwnerRegisterModel.addressImage = registerModel.petOwnerRegisterModel.addressImage + ":::" + addressImage.id
            } else {
                registerModel.petOwnerRegisterModel.addressImage = registerModel.petOwnerRegisterModel.addressImage + addressImage.id
            }
        }

        registerModel.addressImageMap = (getCachedView(R.id.liuAddressImages) as LableImageUploadLayout).imgsDatas


        // Reads the owner model's id, which is set by onDataSynEvent or restored by
        // setRegisterModel; null counts as 0.
        if ((registerModel.petOwnerRegisterModel.conveniencePointId ?: 0) == 0) {
            ToastUtils.showToast("请选择免疫点")
            return
        }

        registerModel.addressImageMap = (getCachedView(R.id.liuAddressImages) as LableImageUploadLayout).imgsDatas
        // The model is handed over through LocalData, and this activity stays open while the next
        // step runs.
        LocalData.registerSubmitModel = registerModel
        jumpToNextStep()

    }

    /**
     * Requests copywriting type 20 for the login user's city to label the license upload dialog. A
     * blank title falls back to a default heading, a null body sets both texts to empty, and
     * errors are ignored.
     */
    private fun loadCopywriting() {
        val reqPull = CopywritingModel()
        reqPull.openCityId = LocalData.loginUser.cityId
        reqPull.type = 20
        RestUtil.getZcbPointApi(this).copywritingInfo(reqPull, object : RestCallback<CopywritingDto>() {
            override fun error(pCode: String?, pMsg: String?) {

            }

            override fun success(pT: CopywritingDto?) {
                if (pT != null) {
                    if (pT.title.isEmpty()) {
                        pT.title = "营业执照提示"
                    }
                    (getCachedView(R.id.liuAddressImages) as LableImageUploadLayout).setDialogMsg(pT.title, pT.content, 1)

                } else {
                    (getCachedView(R.id.liuAddressImages) as LableImageUploadLayout).setDialogMsg("", "", 1)

                }
            }

        })
    }

    /**
     * 填充数据
     */
    private fun fillForm() {
        // Pushes registerModel into the widgets. It also recomputes isUnit from ownerType,
        // overriding the extra, and resets cardType.
        registerModel?.run {
            isUnit = petOwnerRegisterModel.ownerType == 2
            if (isUnit) {
                // 单位
                (getCachedView(R.id.etUnitName) as LableValueVerticalLayout).setVisibility(View.VISIBLE)
                (getCachedView(R.id.llAddressImages) as LinearLayout).setVisibility(View.VISIBLE)
                (getCachedView(R.id.etUnitName) as LableValueVerticalLayout).setText(registerModel.petOwnerRegisterModel.departmentName)
            } else {
                // 个人
                (getCachedView(R.id.etUnitName) as LableValueVerticalLayout).setVisibility(View.GONE)
                (getCachedView(R.id.llAddressImages) as LinearLayout).setVisibility(View.GONE)
            }
            (getCachedView(R.id.etRealname) as LableValueVerticalLayout).setText(this.petOwnerRegisterModel.realname)
            (getCachedView(R.id.tvBirthday) as LableValueVerticalLayout).setText(this.petOwnerRegisterModel.birthday)
            (getCachedView(R.id.tvSex) as LableValueVerticalLayout).text = if (this.petOwnerRegisterModel.sex == 1) "男" else "女"
            (getCachedView(R.id.etMobile) as LableValueVerticalLayout).setText(LocalData.loginUser.phone)
            (getCachedView(R.id.etMobile) as LableValueVerticalLayout).setEnabled(false)
            // A null card type defaults to 1, the ID card.
            cardType = petOwnerRegisterModel.cardType ?: 1
            (getCachedView(R.id.tvCardType) as LableValueVerticalLayout).text = when (cardType) {
                1 -> "身份证"
                2 -> "港澳通行证"
                3 -> "护照"
                else -> ""
            }
            (getCachedView(R.id.etCardNum) as LableValueVerticalLayout).text = petOwnerRegisterModel.cardNo.toString()

            (getCachedView(R.id.lfiuCard) as LableFixedImageUploadLayout).setCardType(cardType)

            // Always two entries, front then back, so the index positions used in submitForm line
            // up.
            val putImageDto = ArrayList<PutImageDto>()
            if (!petOwnerRegisterModel.cardFrontFull.isNullOrEmpty()) {
                val item = PutImageDto()
                item.id = petOwnerRegisterModel.cardFrontFull
                item.fullPath = petOwnerRegisterModel.cardFrontFull
                putImageDto.add(item)
            } else {
                putImageDto.add(PutImageDto())
            }
            if (!petOwnerRegisterModel.cardReverSeFull.isNullOrEmpty()) {
                val item = PutImageDto()
                item.id = petOwnerRegisterModel.cardReverSeFull
                item.fullPath = petOwnerRegisterModel.cardReverSeFull
                putImageDto.add(item)
            } else {
                putImageDto.add(PutImageDto())
            }
            (getCachedView(R.id.lfiuCard) as LableFixedImageUploadLayout).imgsDatas = putImageDto

            // The address is restored only when both street and community ids are present;
            // otherwise the user has to pick one, because submitForm needs streetId.
            if (!petOwnerRegisterModel.streetId.isNullOrEmpty()
                    && !(petOwnerRegisterModel.communityId.isNullOrEmpty())) {
                streetId = petOwnerRegisterModel.streetId ?: ""
                communityId = petOwnerRegisterModel.communityId ?: ""
                districtId = petOwnerRegisterModel.districtId
                (getCachedView(R.id.tvAddress) as LableValueVerticalLayout).text = petOwnerRegisterModel.communityStr
                // 根据streetId加载所属养犬大队
                loadPoliceStation(streetId, districtId)
            }
            (getCachedView(R.id.etAddressDetail) as LableValueVerticalLayout).text = petOwnerRegisterModel.addressDetail ?: ""

            (getCachedView(R.id.liuAddressImages) as LableImageUploadLayout).imgsDatas = this.addressImageMap
            (getCachedView(R.id.tvImmunityPoint) as LableValueVerticalLayout).setText(petOwnerRegisterModel.conveniencePointName)
        }
    }

    /**
     * 根据街道id获取养犬大队
     */
    private fun loadPoliceStation(pStreetId: String, pDistrictId: String) {
        // Takes the first station returned for the street and district. A non-empty result sets
        // the station id in both models. An empty result or an error resets it to 0, which blocks
        // submitForm.
        val reqPullPoliceStation = ListPoliceStationForCheckModel()
        reqPullPoliceStation.streetId = pStreetId
        reqPullPoliceStation.districtId = pDistrictId
        RestUtil.getPolicePointApi(this).listPoliceStationForCheck(reqPullPoliceStation, object : RestCallback<List<ListPoliceStationForCheckDto>>() {
            override fun success(data: List<ListPoliceStationForCheckDto>?) {
                if (data != null && data is List<*> && data.isNotEmpty()) {
                    val list = data as List<ListPoliceStationForCheckDto>
                    (getCachedView(R.id.tvPolicePoint) as LableValueVerticalLayout).text = list[0].name ?: ""
                    registerModel.petOwnerRegisterModel.policeStationId = list[0].id
                    registerModel.petRegisterModel.policeStationId = list[0].id
                    registerModel.petOwnerRegisterModel.policeStationStr = list[0].name ?: ""
                    // Also writes the current community and the queried street into the owner
                    // model.
                    registerModel.petOwnerRegisterModel.communityId = communityId
                    registerModel.petOwnerRegisterModel.streetId = pStreetId
                } else {
                    ToastUtils.showToast("附近暂无养犬大队");
                    (getCachedView(R.id.tvPolicePoint) as LableValueVerticalLayout).text = ""
                    registerModel.petOwnerRegisterModel.policeStationId = 0
                    registerModel.petRegisterModel.policeStationId = 0
                    registerModel.petOwnerRegisterModel.policeStationStr = ""
                }
            }

            override fun error(pCode: String?, pMsg: String?) {
                super.error(pCode, pMsg)
                ToastUtils.showToast(pMsg)
                (getCachedView(R.id.tvPolicePoint) as LableValueVerticalLayout).text = ""
                registerModel.petOwnerRegisterModel.policeStationId = 0
                registerModel.petRegisterModel.policeStationId = 0
                registerModel.petOwnerRegisterModel.policeStationStr = ""
            }

        })
    }

    /**
     * start and stop wrap the request with the loading indicator. On success registerStatus is
     * updated before the model is filled, so jumpToNextStep sends the server's status. A null body
     * changes nothing.
     */
    private fun loadPetRegisterDetail() {

        RestUtil.getPolicePointApi(this)
                .petOwnerRegisterDetail(BaseReq(),
                        object : RestCallback<PetRegisterDetailDto>() {
                            override fun success(pT: PetRegisterDetailDto?) {
                                pT?.run {
                                    this@BJCertModifPetOwnerActivity.registerStatus = pT.registerStatus
                                    setRegisterModel(this);
                                }
                            }

                            override fun error(pCode: String?, pMsg: String?) {
                                ToastUtils.showToast(pMsg ?: "")
                            }

                            override fun start() {
                                showLoading()
                            }

                            override fun stop() {
                                stopLoading()
                            }
                        }
                )
    }

    private fun jumpToNextStep() {
        // A missing petNo extra is sent as an empty string.
        BJRouter.toCertModifPetInfoUI(this, petNo ?: "", registerStatus, isUnit)
    }

    private fun bindListeners() {
        (getCachedView(R.id.tvCardType) as LableValueVerticalLayout).setOnClickListener(View.OnClickListener {
            KeyboardUtils.hideKeyboard(getCachedView(R.id.etRealname) as LableValueVerticalLayout)
            // PickerHelper is a shared instance, so each picker sets its select listener right
            // after showing. The current cardType is passed as the preselected value.
            PickerHelper.getInstance().showOptions(cardType, this, PetStrUtils.getInstances().authType)
            PickerHelper.getInstance().setOnSelectListener { text, position ->
                (getCachedView(R.id.tvCardType) as LableValueVerticalLayout).text = text
                // Position 0 maps to 1, the ID card, matching the labels in fillForm; the card
                // widget is told so its placeholders follow the type.
                cardType = position + 1
                (getCachedView(R.id.lfiuCard) as LableFixedImageUploadLayout).setCardType(cardType)
            }
        })
        (getCachedView(R.id.lfiuCard) as LableFixedImageUploadLayout).setImageUploadListener(
                101,
                102,
                null,
                object : LableFixedImageUploadLayout.ImageUploadListener {
                    override fun startCompress() {
                        showLoading()
                    }

                    override fun endCompress() {
                        stopLoading()
                    }

                    // Null bytes are skipped; mode travels with the upload so the result can be
                    // matched in uploadImage.
                    override fun upload(bytes: ByteArray?, mode: Int) {
                        bytes?.let { uploadImage(it, mode) }
                    }
                })

        (getCachedView(R.id.tvSex) as LableValueVerticalLayout).setOnClickListener(View.OnClickListener {
            KeyboardUtils.hideKeyboard(getCachedView(R.id.etRealname) as LableValueVerticalLayout)
            // Same shared picker pattern as the card type: the sex is stored as position plus one.
            PickerHelper.getInstance().showOptions(sexType, this, PetStrUtils.getInstances().userSex)
            PickerHelper.getInstance().setOnSelectListener { text, position ->
                sexType = position + 1
                registerModel.petOwnerRegisterModel.sex = sexType
                (getCachedView(R.id.tvSex) as LableValueVerticalLayout).text = text
            }

        })


        (getCachedView(R.id.tvImmunityPoint) as LableValueVerticalLayout).setOnClickListener(View.OnClickListener {
            checkLocationAndLocate()
        })


        (getCachedView(R.id.btOne) as Button).clickWithTrigger {
            submitForm()
        }


        (getCachedView(R.id.tvBirthday) as LableValueVerticalLayout).setOnClickListener(View.OnClickListener {
            KeyboardUtils.hideKeyboard(getCachedView(R.id.etRealname) as LableValueVerticalLayout)
            // The date picker starts from the current field text if present, otherwise from today.
            if (!(getCachedView(R.id.tvBirthday) as LableValueVerticalLayout).text.isBlank()) {
                PickerHelper.getInstance().showDatePicker(this, DateUtils.parseDate((getCachedView(R.id.tvBirthday) as LableValueVerticalLayout).text.trim().toString()))
            } else {
                PickerHelper.getInstance().showDatePicker(this, Date())
            }
            PickerHelper.getInstance().setOnSelectListener { text, position ->
                try {
                    // A birthday later than now is rejected, so picking tomorrow leaves the field
                    // unchanged. A ParseException is swallowed and also leaves it unchanged.
                    if (DateUtils.toMillis(text) - DateUtils.nowMillis() > 0) {//出生日期晚于当前时间，return
                        ToastUtils.showToast("请选择正确的出生日期")
                        return@setOnSelectListener
                    }

                    (getCachedView(R.id.tvBirthday) as LableValueVerticalLayout).text = text
                } catch (e: ParseException) {

                }
            }
        })

        (getCachedView(R.id.tvAddress) as LableValueVerticalLayout).setOnClickListener(View.OnClickListener { showAddressPicker() })

        (getCachedView(R.id.liuAddressImages) as LableImageUploadLayout).setImageUploadListener(103,
                object : LableImageUploadLayout.ImageUploadListener {
                    override fun startCompress() {
                        showLoading()
                    }

                    override fun endCompress() {
                        stopLoading()
                    }

                    // Same path as the card widget: compressed bytes go to uploadImage along with
                    // the widget's mode.
                    override fun upload(bytes: ByteArray?, mode: Int) {
                        bytes?.let { uploadImage(it, mode) }
                    }
                })

    }


    /**
     * Sends the bytes as an unwrapped Base64 string with the suffix "jpeg". On success both upload
     * widgets receive the result together with its mode.
     */
    private fun uploadImage(bytes: ByteArray, mode: Int): Unit {
        val encoded = Base64.encodeToString(bytes, Base64.NO_WRAP)

        val reqPutImage = PutImageModel()
        reqPutImage.fileBase64 = encoded
        reqPutImage.suffix = "jpeg"

        RestUtil.getPolicePointApi(this).uploadImg(reqPutImage,
                object : RestCallback<PutImageDto>() {
                    override fun success(dto: PutImageDto?) {
                        (getCachedView(R.id.lfiuCard) as LableFixedImageUploadLayout).onUploadSuccess(dto, mode)
                        (getCachedView(R.id.liuAddressImages) as LableImageUploadLayout).onUploadSuccess(dto, mode)
                    }

                    override fun error(pCode: String?, pMsg: String?) {
                        ToastUtils.showToast(pMsg ?: "")
                        super.error(pCode, pMsg)
                    }
                })
    }

    /**
     * Finds a view once and caches it; callers cast the result to the widget type they expect.
     */
    fun getCachedView(id: Int): View? {
        return viewCache.getOrPut(id) {
            findViewById<View>(id)
        }
    }
}
