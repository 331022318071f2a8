/*
 * Lets a pet owner edit their certification details before going on to the pet-info screen. On
 * start it injects the route extras and skips straight ahead when the status is 3 or more. It then
 * loads hint text and the owner's saved registration, copies the registration into one
 * RegisterSubmitModel, and fills the form from that model. Pickers, image uploads, the
 * address-driven police station lookup and an EventBus immunity-point event all write into the
 * same model. Submit validates the fields in order, stores the model through LocalData and opens
 * the next screen; a ModifyPetInfoSuccessEvent closes this one.
 */
package com.velvivio.zcbproject.jnregister.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.widget.Toast
import cn.zalritra.restlib.RestCallback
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
import com.velvivio.lbpet.base.router.jn.JNRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.ChoiceStreetPopWindow
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.zcbproject.jnregister.R
import com.velvivio.zcbproject.jnregister.databinding.JnActivityCertModifPetownerLayoutBinding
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

class JNCertModifPetOwnerActivity : CommBaseActivity() {
    /**
     * Card type numbered from 1 (dialog index + 1). It is also passed back to singleChoose as the
     * current choice.
     */
    private var authNum = 0
    /**
     * Sex numbered from 1 (dialog index + 1); 0 until picked here.
     */
    private var sex = 0
    /**
     * Shared form state, written by the server load, the pickers, the police lookup, the EventBus
     * handler and submit, then handed to LocalData.
     */
    private val model = RegisterSubmitModel()
    private lateinit var binding: JnActivityCertModifPetownerLayoutBinding
    /**
     * Last immunity point received through onDataSynEvent.
     */
    private var descriptionDto: DescriptionDto? = null
    @JvmField
    var ownerAuthStatus = 0
    /**
     * Set from the "petNo" extra; passed on to the pet-info screen, with "" when null.
     */
    @JvmField
    var petNo: String?=null
    /**
     * Street id from the address picker or the saved registration; submit refuses an empty value.
     */
    var addressId = ""
    /**
     * Community id from the same sources; stored as every address id except streetId.
     */
    var communityId = ""
    /**
     * Request code used when opening the system location settings.
     */
    private val PRIVATE_CODE = 1315

    override fun getBindingView(): View {
        binding = JnActivityCertModifPetownerLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.jn_activity_cert_modif_petowner_layout;
    }

    /**
     * The inject call must come first, because the status check below reads the injected extra.
     * finish() does not stop this method, so the title and listeners are still set.
     */
    override fun initView() {
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        if (ownerAuthStatus >= 3) {
            gotoNext()
            finish()
        }
        binding.titbar.setTitle("宠主认证信息修改")
        initListener()
    }

    private fun gotoNext() {
        JNRouter.toCertModifPetInfoUI(this, petNo?:"", ownerAuthStatus)
    }

    /**
     * Both requests run at the same time; their results fill different views.
     */
    override fun initData() {
        getDialogHintMsg()
        getPowerRegisterData()
    }


    /**
     * Asks for copy of type 20 for the user's city and puts it into the residence-image hint
     * dialog. An empty title is replaced by a default; a null result clears both texts; errors are
     * ignored.
     */
    private fun getDialogHintMsg() {
        val model = CopywritingModel()
        model.openCityId = LocalData.getLoginUser().cityId
        model.type = 20
        RestUtil.getZcbPointApi(this).copywritingInfo(model, object : RestCallback<CopywritingDto?>() {
            override fun success(t: CopywritingDto?) {
                if (t != null) {
                    if (t.title.length == 0) {
                        t.title = "居住证提示"
                    }
                    binding.liuAddressImages.setDialogMsg(t.title, t.content, 1)
                } else {
                    binding.liuAddressImages.setDialogMsg("", "", 1)
                }

            }

            override fun error(code: String?, errorMsg: String?) {
            }
        })
    }

    private fun initListener() {
        // The result callback is registered after the dialog opens. Picking index 0 gives authNum
        // 1, which also switches the card upload layout to that card type.
        binding.tvCardType.setOnClickListener { view: View? ->
            InputTools.HideKeyboard(binding.etRealname)
            ChooseDialogHelper.getInstances().singleChoose(authNum, this, PetStrUtils.getInstances().getAuthType());
            ChooseDialogHelper.getInstances().getResult { s: String?, i: Int ->
                binding.tvCardType.setText(s)
                authNum = i + 1
                binding.lfiuCard.setCardType(authNum)
            }
        }

        // Upload codes 101 and 102 identify the two card slots. Null buffers are dropped; loading
        // is shown while the image compresses.
        binding.lfiuCard.setImageUploadListener(101, 102, null, object : LableFixedImageUploadLayout.ImageUploadListener {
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

        binding.tvSex.setOnClickListener { view: View? ->
            InputTools.HideKeyboard(binding.etRealname)
            ChooseDialogHelper.getInstances().singleChoose(sex, this, PetStrUtils.getInstances().getUserSex())
            ChooseDialogHelper.getInstances().getResult { s: String?, i: Int ->
                sex = i + 1
                model.petOwnerRegisterModel.sex = sex
                binding.tvSex.setText(s)
            }
        }
        binding.tvImmunityPoint.setOnClickListener { v: View? -> getImmunityPoint() }
        binding.btOne.clickWithTrigger {
            submit()
        }
        // The dialog starts on the date already shown, or on today when the field is blank.
        binding.tvBirthday.setOnClickListener { view: View? ->

            InputTools.HideKeyboard(binding.etRealname)
            if (!binding.tvBirthday.text.isBlank()) {
                ChooseDialogHelper.getInstances().showTimes(this, DateUtil.strToData(binding.tvBirthday.text.toString().trim({ it <= ' ' })));
            } else {
                ChooseDialogHelper.getInstances().showTimes(this, Date())
            }

            ChooseDialogHelper.getInstances().getResult { s: String?, i: Int ->
                try {
                    // A date later than now gives a positive difference and is rejected. A
                    // ParseException leaves the field unchanged.
                    if (DateUtil.dateToStamp2(s) - DateUtil.getCurrentdate() > 0) {
                        ToastUtils.showToast("请选择正确的出生日期")
                    } else {
                        binding.tvBirthday.setText(s)
                    }
                } catch (e: ParseException) {
                }
            }
        }
        binding.tvAddress.setOnClickListener { view ->
            showAddressLogText()
        }

        // Residence-permit images use upload code 103 and follow the same upload path as the card
        // images.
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
     * Checks run in order and stop at the first failure with a toast. Fields that passed earlier
     * checks are already written to the model, so a failed submit still leaves them updated.
     */
    private fun submit() {
        if (binding.etRealname.text.isBlank()) {
            ToastUtils.toast("请输入姓名")
            return
        }
        model.petOwnerRegisterModel.realname = binding.etRealname.text
        if (binding.tvBirthday.text.isBlank()) {
            ToastUtils.toast("请填写出生日期")
            return
        }
        model.petOwnerRegisterModel.birthday = binding.tvBirthday.text
        if (binding.tvCardType.text.isBlank()) {
            ToastUtils.toast("请选择证件类型")
            return
        }
        model.petOwnerRegisterModel.cardType = authNum
        if (binding.etCardNum.text.isBlank()) {
            ToastUtils.toast("请输入证件号码")
            return
        }
        model.petOwnerRegisterModel.cardNo = binding.etCardNum.text.toString()

        // Slot 0 is the card front and slot 1 the back. When imgsDatas is null, the ids already in
        // the model (for example from the server load) are kept.
        binding.lfiuCard.imgsDatas?.let {
            it.forEachIndexed { index, any ->
                val dto = any as PutImageDto
                if (index == 0) {
                    model.petOwnerRegisterModel.cardFront = dto.id
                    model.petOwnerRegisterModel.cardFrontFull = dto.fullPath
                }
                if (index == 1) {
                    model.petOwnerRegisterModel.cardReverse = dto.id
                    model.petOwnerRegisterModel.cardReverSeFull = dto.fullPath
                }
            }
        }
        if (model.petOwnerRegisterModel.cardFront.isNullOrEmpty() || model.petOwnerRegisterModel.cardReverse.isNullOrEmpty()) {
            ToastUtils.toast("请上传证件照")
            return
        }
        // addressId (the street) is only checked here; streetId takes it, and every other stored
        // address id takes communityId.
        if (addressId.isEmpty()) {
            ToastUtils.toast("请选择社区")
            return
        }
        model.petOwnerRegisterModel.addressId = communityId
        model.petRegisterModel.addressId = communityId
        //居住证地址
        model.petOwnerRegisterModel.streetId = addressId
        model.petOwnerRegisterModel.communityId = communityId
        model.petOwnerRegisterModel.communityStr = binding.tvAddress.text
        if (binding.etAddressDetail.text.isNullOrEmpty()) {
            ToastUtils.toast("请填写详细地址")
            return
        } else {
            model.petOwnerRegisterModel.addressDetail = binding.etAddressDetail.text.toString()
        }
        // Non-zero only after getPoliceStationList succeeded with at least one station.
        if (model.petOwnerRegisterModel.policeStationId == 0) {
            ToastUtils.toast("治安支队不能空")
            return
        }
        // The real name, already required above, also becomes the emergency contact.
        if (binding.etRealname.text.isNullOrEmpty()) {
            ToastUtils.toast("请填写联系人")
            return
        }
        model.petOwnerRegisterModel.emergencyUser = binding.etRealname.text.toString()
        // The phone field is filled from the login user and disabled in putModelForCache.
        if (binding.etMobile.text.isNullOrEmpty()) {
            ToastUtils.toast("请填写联系电话")
            return
        }
        model.petOwnerRegisterModel.emergencyPhone = binding.etMobile.text.toString()
        //居住证照片
        model.petOwnerRegisterModel.addressImage = ""
        // Joins the image ids with ":::", so ids a, b, c become "a:::b:::c". This is the separator
        // putModelForOnline splits on. The field is reset just above so that repeated submits do
        // not append to it.
        binding.liuAddressImages.imgsDatas.forEachIndexed { index, any ->
            val dto = any as PutImageDto
            if (index != 0) {
                model.petOwnerRegisterModel.addressImage += ":::" + dto.id
            } else {
                model.petOwnerRegisterModel.addressImage += dto.id
            }
        }
        model.addressImageMap = binding.liuAddressImages.imgsDatas

        // A null id and 0 both count as no immunity point.
        if ((model.petOwnerRegisterModel.conveniencePointId ?: 0) == 0) {
            ToastUtils.toast("请选择免疫点")
            return
        }
        // The next screen gets the form through LocalData rather than the intent.
        LocalData.setRegisterSubmitModel(model)
        gotoNext()
    }

    private fun showAddressLogText() {
        val popwindows = ChoiceStreetPopWindow(this)
        popwindows.showAtLocation(binding.tvAddress, Gravity.BOTTOM, 0, 0)
        // Null or empty ids keep the previous street and community. A null district id throws at
        // the !! below.
        popwindows.setAddressListener { areaStr: String?, streetStr: String?, sqStr: String?, dId: String?, sId: String?, sqId: String? ->
            LogUtil.e("area=$areaStr street=$streetStr sq=$sqStr dId=$dId sid=$sId sqId=$sqId")
            if (!sqId.isNullOrEmpty()) {
                communityId = sqId
            }
            if (!sId.isNullOrEmpty()) {
                addressId = sId
            }
            model.petOwnerRegisterModel.districtId = dId!!
            // A different area text means a new address, so the immunity point chosen for the old
            // address is cleared. Picking the same address again keeps it.
            if (binding.tvAddress.text != areaStr + streetStr + sqStr) {

                binding.tvImmunityPoint.text = ""
                model.petOwnerRegisterModel.conveniencePointId = 0
                model.petRegisterModel.conveniencePointId = 0
                model.petRegisterModel.conveniencePointStr = ""
                model.petRegisterModel.conveniencePointAddress = ""
            }
            binding.tvAddress.text = areaStr + streetStr + sqStr

            // Uses the fields, so a partial pick still looks up with the earlier street or
            // community.
            getPoliceStationList(addressId, communityId)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each result is forwarded to both image layouts unchanged.
        binding.lfiuCard.onActivityResult(requestCode, resultCode, data)
        binding.liuAddressImages.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Sends the bytes Base64-encoded with NO_WRAP and a "jpeg" suffix. The result goes to both
     * layouts together with the code the layout passed to upload.
     */
    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        val imgStr = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val model = PutImageModel()
        model.fileBase64 = imgStr
        model.suffix = "jpeg"
        RestUtil.getPolicePointApi(this).uploadImg(model, object : RestCallback<PutImageDto?>() {
            override fun success(t: PutImageDto?) {
                binding.lfiuCard.onUploadSuccess(t, code)
                binding.liuAddressImages.onUploadSuccess(t, code)
            }

            override fun error(code: String?, errorMsg: String?) {
                // Shows the server message, or an empty toast when there is none.
                ToastUtils.toast(errorMsg?:"")
                super.error(code, errorMsg)
            }
        })
    }

    /**
     * 获取注册数据
     */
    private fun getPowerRegisterData() {

        val authModel = AuthInfoModel()
        authModel.openCityId = LocalData.getLoginUser().cityId.toString()
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(authModel, object : RestCallback<SeeAuthInfoDto?>() {
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(t: SeeAuthInfoDto?) {
                t?.let {
                    ownerAuthStatus = t.registerStatus
                    putModelForOnline(t)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg?:"")
            }
        })
    }

    /**
     * 将获取的数据填入注册model中
     */
    private fun putModelForOnline(t: SeeAuthInfoDto) {
        model.petOwnerRegisterModel.realname = t.realname
        model.petOwnerRegisterModel.birthday = DateUtil.getYearMonthDate(t.birthday)
        model.petOwnerRegisterModel.sex = t.sex
        model.petOwnerRegisterModel.cardType = t.cardType
        model.petOwnerRegisterModel.cardNo = t.cardNo
        model.petOwnerRegisterModel.cardFrontFull = t.cardFront
        model.petOwnerRegisterModel.cardFront = t.cardFront
        model.petOwnerRegisterModel.cardReverSeFull = t.cardReverse
        model.petOwnerRegisterModel.cardReverse = t.cardReverse
        model.petOwnerRegisterModel.streetId = t?.streetId.toString()
        model.petOwnerRegisterModel.communityId = t?.communityId ?: ""
        model.petOwnerRegisterModel.communityStr = t?.addressFull ?: ""

        model.petOwnerRegisterModel.addressDetail = t?.addressDetail
        model.petOwnerRegisterModel.emergencyUser = t?.emergencyUser
        model.petOwnerRegisterModel.emergencyPhone = t?.emergencyPhone
        model.petOwnerRegisterModel.addressImage = t?.addressImage
        model.petOwnerRegisterModel.conveniencePointId = t?.conveniencePointId!!.toInt()
        model.petOwnerRegisterModel.conveniencePointName = t.conveniencePointName

        // Each ":::"-separated piece becomes one image with id and fullPath equal: "x:::y" gives
        // two entries. A null addressImage adds none, and the list is appended to, not cleared.
        t.addressImage?.split(":::")?.forEach { str ->
            val dto = PutImageDto()
            dto.id = str
            dto.fullPath = str
            model.addressImageMap.add(dto)
        }

        putModelForCache()
    }

    private fun putModelForCache() {
        if (model != null) {
            binding.etRealname.setText(model.petOwnerRegisterModel.realname)
            binding.tvBirthday.setText(model.petOwnerRegisterModel.birthday)
            // Only 1 shows male; any other value, including 0 or null, shows female.
            binding.tvSex.setText(if (model.petOwnerRegisterModel.sex?.toInt() == 1) "男" else "女")

            binding.etMobile.setText(LocalData.getLoginUser().phone)
            binding.etMobile.setEnabled(false)

            // A null card type falls back to 1; values outside 1 to 3 show an empty label.
            authNum = model.petOwnerRegisterModel.cardType?.toInt() ?: 1
            binding.tvCardType.setText(when (authNum) {
                1 -> "身份证"
                2 -> "港澳通行证"
                3 -> "护照"
                else -> ""
            })
            binding.etCardNum.setText(model.petOwnerRegisterModel.cardNo.toString())
            binding.lfiuCard.setCardType(authNum)
            // Always holds two entries, with an empty PutImageDto as placeholder, so the front
            // stays at index 0 and the back at index 1.
            var arrayList: MutableList<PutImageDto> = ArrayList()
            if (model.petOwnerRegisterModel.cardFrontFull.isNullOrEmpty()) {

                arrayList.add(PutImageDto())
            } else {
                val cardFrontDto = PutImageDto()
                cardFrontDto.id = model.petOwnerRegisterModel.cardFrontFull
                cardFrontDto.fullPath = model.petOwnerRegisterModel.cardFrontFull
                arrayList.add(cardFrontDto)
            }
            if (model.petOwnerRegisterModel.cardReverSeFull.isNullOrEmpty()) {

                arrayList.add(PutImageDto())
            } else {
                val cardReverSeDto = PutImageDto()
                cardReverSeDto.id = model.petOwnerRegisterModel.cardReverSeFull
                cardReverSeDto.fullPath = model.petOwnerRegisterModel.cardReverSeFull
                arrayList.add(cardReverSeDto)
            }
            binding.lfiuCard.setImgsDatas(arrayList)
            // The address is restored, and the police station looked up, only when both the street
            // and community ids are non-empty.
            if ((model.petOwnerRegisterModel.streetId ?: "").length > 0 && (model.petOwnerRegisterModel.communityId
                            ?: "").length > 0) {
                addressId = model.petOwnerRegisterModel.streetId ?: ""
                communityId = model.petOwnerRegisterModel.communityId ?: ""
                binding.tvAddress.setText(model.petOwnerRegisterModel.communityStr)
                getPoliceStationList(addressId, communityId)
            }
            binding.etAddressDetail.setText(model.petOwnerRegisterModel.addressDetail ?: "")
            binding.liuAddressImages.setImgsDatas(model.addressImageMap)
            binding.tvImmunityPoint.text = model.petOwnerRegisterModel.conveniencePointName ?: ""
        }
    }

    /**
     * Only the first station returned is used. An empty or null list, or an error, clears the
     * station, which makes submit fail until a lookup succeeds. The local request is also named
     * model, so the activity's model is reached through this@.
     */
    private fun getPoliceStationList(streetId: String, communityId: String) {
        val model = PoliceStationModel()
        model.openCityId = LocalData.getLoginUser().cityId.toString()
        model.streetId = streetId
        model.communityId = communityId
        RestUtil.getPolicePointApi(this).streetPoliceList(model, object : RestCallback<List<PoliceStationListDto>?>() {
            override fun success(streetPoliceListDtos: List<PoliceStationListDto>?) {
                if (streetPoliceListDtos.isNullOrEmpty()) {
                    ToastUtils.toast("附近暂无治安支队")
                    binding.tvPolicePoint.setText("")
                    this@JNCertModifPetOwnerActivity.model.petOwnerRegisterModel.policeStationId = 0
                    this@JNCertModifPetOwnerActivity.model.petRegisterModel.policeStationId = 0
                    this@JNCertModifPetOwnerActivity.model.petOwnerRegisterModel.policeStationStr = ""
                } else {
                    binding.tvPolicePoint.setText(streetPoliceListDtos[0].name ?: "")
                    this@JNCertModifPetOwnerActivity.model.petOwnerRegisterModel.policeStationId = streetPoliceListDtos[0].id
                    this@JNCertModifPetOwnerActivity.model.petRegisterModel.policeStationId = streetPoliceListDtos[0].id
                    this@JNCertModifPetOwnerActivity.model.petOwnerRegisterModel.policeStationStr = streetPoliceListDtos[0].name
                    // The ids that produced a station are written back into the model.
                    this@JNCertModifPetOwnerActivity.model.petOwnerRegisterModel.communityId = communityId
                    this@JNCertModifPetOwnerActivity.model.petOwnerRegisterModel.streetId = streetId

                }

            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                ToastUtils.showToast(errorMsg)
                binding.tvPolicePoint.setText("")
                this@JNCertModifPetOwnerActivity.model.petOwnerRegisterModel.policeStationId = 0
                this@JNCertModifPetOwnerActivity.model.petRegisterModel.policeStationId = 0
                this@JNCertModifPetOwnerActivity.model.petOwnerRegisterModel.policeStationStr = ""
            }
        })
    }

    /**
     * If the location service is off, the system settings open and nothing else happens. The
     * immunity point screen opens only when both location permissions are granted, and it receives
     * the current police station id as a string.
     */
    private fun getImmunityPoint() {
        hideSoftKeyboard()
        if (!LocationUtils.getInstances().isOPen(this)) {
            Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show()
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            startActivityForResult(intent, PRIVATE_CODE)
            return
        }
        if (applicationContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && applicationContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            ZCBRouter.toImmunityPointUIByCity(this, 0, null, model.petOwnerRegisterModel.policeStationId.toString())
        } else {
            getPermissions()
        }
    }

    /**
     * Granting the permission starts location setup but does not open the immunity point screen;
     * the user has to tap again.
     */
    private fun getPermissions() {
        val rxPermissions = RxPermissions(this)
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(object : Observer<Boolean> {
            override fun onError(e: Throwable) {}
            override fun onComplete() {}
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(t: Boolean) {
                if (t) {
                    LocationUtils.getInstances().initLocation(this@JNCertModifPetOwnerActivity, null)
                    LocationUtils.getInstances().setAddressFormat(2)
                } else {
                    Toast.makeText(this@JNCertModifPetOwnerActivity, "请到设置-权限管理中开启", Toast.LENGTH_LONG).show()
                }
            }
        })
    }

    private fun setImmunityPointData() {
        binding.tvImmunityPoint.setText(descriptionDto?.name)
    }

    /**
     * The immunity point chosen on the other screen arrives here. Its id string is parsed to Int
     * for both sub-models; a null id gives 0, and a non-numeric id throws NumberFormatException.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DescriptionDto) {
        this.descriptionDto = event
        model.petRegisterModel.conveniencePointId = (this.descriptionDto?.id
                ?: "0").toInt()
        model.petOwnerRegisterModel.conveniencePointId = (this.descriptionDto?.id
                ?: "0").toInt()
        model.petRegisterModel.conveniencePointStr = this.descriptionDto?.name ?: ""
        model.petRegisterModel.conveniencePointAddress = this.descriptionDto?.address ?: ""
        setImmunityPointData()
    }

    /**
     * Closes this screen once the pet info has been modified.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvent(event: ModifyPetInfoSuccessEvent) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this)
    }
}
