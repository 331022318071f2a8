/*
 * Lets a pet owner review and edit their certification details before moving on to the pet-info
 * step: name, birthday, sex, ID document and photos, address, police units and contact phone. On
 * start it loads the saved registration from the server into the shared RegisterSubmitModel and
 * fills the form from it. Choosing an address triggers two lookups that fill the security
 * detachment and the police station. Image pickers upload Base64 photos and hand the results back
 * to their layouts. submit validates the fields in order, writes them into the model, stores it in
 * LocalData and opens the next screen, and a ModifyPetInfoSuccessEvent closes this one.
 */
package com.velvivio.zcbproject.rizhaoregister.ui

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.DescriptionDto
import com.velvivio.lbpet.base.dto.PoliceStationGoverningDto
import com.velvivio.lbpet.base.dto.PoliceStationListDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.event.ModifyPetInfoSuccessEvent
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.model.PoliceStationGoverningListModel
import com.velvivio.lbpet.base.model.PoliceStationModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitModel
import com.velvivio.lbpet.base.router.rizhao.RiZhaoRouter
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.ChoiceStreetPopWindow
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableValueLayout
import com.velvivio.zcbproject.rizhaoregister.R
import com.velvivio.zcbproject.rizhaoregister.databinding.RizhaoActivityCertModifPetownerLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.InputTools
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import java.text.ParseException
import java.util.Date

class RiZhaoCertModifPetOwnerActivity : CommBaseActivity() {
    /**
     * Starts as the "status" extra and is later overwritten by registerStatus from the server. A
     * value of 3 or more at initView skips this screen.
     */
    @JvmField
    var ownerAuthStatus = 0

    /**
     * Comes from the "petNo" extra and is passed on to the next screen, as an empty string when
     * null.
     */
    @JvmField
    var petNo: String? = null

    private lateinit var binding: RizhaoActivityCertModifPetownerLayoutBinding
    /**
     * The one registration model shared by every callback. It is filled from the server, edited by
     * the pickers and lookups, and stored in LocalData on submit.
     */
    private val model = RegisterSubmitModel()
    /**
     * Holds the 1-based sex index chosen in the dialog; 0 means nothing has been picked yet. It is
     * passed back to the dialog as the preselection.
     */
    private var sex = 0
    /**
     * Holds the 1-based document type; putModelForCache labels 1, 2 and 3. It goes to the chooser
     * as its preselection and to the card layout.
     */
    private var authNum = 0
    /**
     * Holds the street id, taken from sid in the pop window or from streetId on the server. submit
     * requires it to be non-empty.
     */
    var addressId = ""
    /**
     * submit writes this into both addressId fields and into the owner's communityId.
     */
    var communityId = ""
    private val PRIVATE_CODE = 1315
    /**
     * Holds the police stations for the current community. policeStationGoverningList replaces it
     * and showPliceStations reads it.
     */
    private val list: ArrayList<PoliceStationGoverningDto> = ArrayList()

    private var descriptionDto: DescriptionDto? = null


    /**
     * Keeps the binding before returning its root so every later method can reach the views.
     */
    override fun getBindingView() = RizhaoActivityCertModifPetownerLayoutBinding.inflate(layoutInflater).let {
        binding = it
        it
    }.root

    override fun getLayoutId() = R.layout.rizhao_activity_cert_modif_petowner_layout

    override fun initView() {
        // Injection must come first so ownerAuthStatus and petNo hold the intent values before the
        // status check.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        // With status 3 or more, the pet-info screen is opened and this one finishes. The rest of
        // initView still runs.
        if (ownerAuthStatus >= 3) {
            gotoNext()
            finish()
        }
        binding.titbar.setTitle("宠主认证信息修改")
        //事件注册
        initListener()
    }

    private fun gotoNext() {
        RiZhaoRouter.toCertModifPetInfoUI(this,petNo?:"",ownerAuthStatus)
    }

    /**
     * Starts two independent requests: the hint text for the address-image dialog and the saved
     * owner registration.
     */
    override fun initData() {
        getDialogHintMsg()
        getPowerRegisterData()
    }

    private fun getDialogHintMsg() {
        val model = CopywritingModel()
        model.openCityId = LocalData.loginUser.cityId
        model.type = 20
        RestUtil.getZcbPointApi(this).copywritingInfo(model, object : RestCallback<CopywritingDto>() {
            override fun success(t: CopywritingDto?) {
                if (t != null) {
                    // An empty title is replaced by a fixed residence-permit heading before the
                    // dialog text is set.
                    if (t.title.isEmpty()) {
                        t.title = "居住证提示"
                    }
                    binding.liuAddressImages.setDialogMsg(t.title, t.content!!, 1)
                } else {
                    // A null response clears the dialog title and content.
                    binding.liuAddressImages.setDialogMsg("", "", 1)
                }
            }

            override fun error(code: String?, errorMsg: String?) {}
        })
    }

    private fun initListener() {
        binding.tvPoliceNew.setOnClickListener { v: View? ->
            showPliceStations()
        }
        binding.tvCardType.setOnClickListener { view: View? ->
            InputTools.HideKeyboard(binding.etRealname)
            // authNum is 1-based and passed as-is as the preselection. The callback turns the
            // 0-based index back into 1-based, so choosing the second entry gives authNum 2.
            ChooseDialogHelper.getInstances().singleChoose(authNum, this@RiZhaoCertModifPetOwnerActivity, PetStrUtils.getInstances().authType)
            ChooseDialogHelper.getInstances().getResult { getResult, index ->
                binding.tvCardType.text = getResult
                authNum = index + 1
                binding.lfiuCard.setCardType(authNum)
            }
        }
        // Card photos register codes 101 and 102. Each compressed image comes back with its code,
        // which putImageMethod passes on to onUploadSuccess.
        binding.lfiuCard.setImageUploadListener(101, 102, null, object : LableFixedImageUploadLayout.ImageUploadListener {
            override fun upload(bitmapByte: ByteArray?, code: Int) {
                if (bitmapByte != null) {
                    putImageMethod(bitmapByte, code)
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
            ChooseDialogHelper.getInstances().singleChoose(sex, this@RiZhaoCertModifPetOwnerActivity, PetStrUtils.getInstances().userSex)
            ChooseDialogHelper.getInstances().getResult { getResult, i ->
                sex = i + 1
                model.petOwnerRegisterModel.sex = sex
                binding.tvSex.text = getResult
            }
        }

        binding.btOne.clickWithTrigger {
            submit()
        }

        binding.tvBirthday.setOnClickListener { v: View? ->
            InputTools.HideKeyboard(binding.etRealname)
            // Opens the date picker on the birthday already shown, or on today when the field is
            // blank.
            if (binding.tvBirthday.text.isNotBlank()) {
                ChooseDialogHelper.getInstances().showTimes(this@RiZhaoCertModifPetOwnerActivity,
                        DateUtil.strToData(binding.tvBirthday.text.toString().trim { it <= ' ' }))
            } else {
                ChooseDialogHelper.getInstances().showTimes(this@RiZhaoCertModifPetOwnerActivity, Date())
            }
            ChooseDialogHelper.getInstances().getResult { time, i ->
                try {
                    // Rejects a date later than now with a toast and keeps the old text. A
                    // ParseException is swallowed, which also leaves the field unchanged.
                    if (DateUtil.dateToStamp2(time) - DateUtil.getCurrentdate() > 0) {
                        ToastUtils.showToast("请选择正确的出生日期")
                        return@getResult
                    }
                    binding.tvBirthday.text = time
                } catch (e: ParseException) {
                }
            }
        }
        binding.tvAddress.setOnClickListener { v: View? ->
            showAddressLogText()
        }

        // Address photos use code 103 and go through the same upload path as the card photos.
        binding.liuAddressImages.setImageUploadListener(103, object : LableImageUploadLayout.ImageUploadListener {
            override fun upload(bitmapByte: ByteArray?, code: Int) {
                bitmapByte?.let {
                    putImageMethod(it, code)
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

    private fun submit() {
        // Each check stops at the first missing field with a toast. Fields written before that
        // point stay in the model and are overwritten on the next attempt.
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
        // Only indices 0 and 1 are read: index 0 fills the front fields and index 1 the reverse
        // fields. The check below then requires both ids to be non-empty.
        if (binding.lfiuCard.imgsDatas != null) {
            for ((index, o) in binding.lfiuCard.imgsDatas.withIndex()) {
                val dto = o as PutImageDto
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

        if (model.petOwnerRegisterModel.cardFront.isNullOrEmpty() ||
                model.petOwnerRegisterModel.cardReverse.isNullOrEmpty()) {
            ToastUtils.toast("请上传证件照")
            return
        }

        // Only the street id is checked here. communityId is then copied into both models'
        // addressId and into the owner's communityId.
        if (addressId.isEmpty()) {
            ToastUtils.toast("请选择社区")
            return
        }
        model.petOwnerRegisterModel.addressId = communityId
        model.petRegisterModel.addressId = communityId
        model.petOwnerRegisterModel.streetId = addressId
        model.petOwnerRegisterModel.communityId = communityId
        model.petOwnerRegisterModel.communityStr = binding.tvAddress.text

        if (binding.etAddressDetail.text.isNullOrEmpty()) {
            ToastUtils.toast("请填写详细地址")
            return
        }
        model.petOwnerRegisterModel.addressDetail = binding.etAddressDetail.text.toString()

        if (model.petOwnerRegisterModel.policeStationId == 0) {// 这个值可能穿0  可能null
            ToastUtils.toast("治安支队不能空")
            return
        }

        // This stays empty when the community has no police station or its lookup failed.
        if (model.petOwnerRegisterModel.policeStationNewId.isNullOrEmpty()) {
            ToastUtils.toast("所属派出所未指定")
            return
        }
        if (binding.etRealname.text.isNullOrEmpty()) {
            ToastUtils.toast("请填写联系人")
            return
        }
        // The contact name is taken from the real-name field.
        model.petOwnerRegisterModel.emergencyUser = binding.etRealname.text.toString()
        // putModelForCache fills the mobile field from the logged-in user's phone and disables it.
        if (binding.etMobile.text.isNullOrEmpty()) {
            ToastUtils.toast("请填写联系电话")
            return
        }
        model.petOwnerRegisterModel.emergencyPhone = binding.etMobile.text.toString()

        // Resets the field to "" and then joins the address image ids with ":::". For example, ids
        // a, b and c give "a:::b:::c", and no images give "". putModelForOnline splits on the same
        // separator.
        model.petOwnerRegisterModel.addressImage = ""
        binding.liuAddressImages.imgsDatas.forEachIndexed { index, any ->
            val dto = any as PutImageDto
            if (index != 0) {
                model.petOwnerRegisterModel.addressImage = model.petOwnerRegisterModel.addressImage + ":::" + dto.id
            } else {
                model.petOwnerRegisterModel.addressImage = model.petOwnerRegisterModel.addressImage + dto.id
            }
        }

        model.addressImageMap = binding.liuAddressImages.imgsDatas
        // Hands the model on through LocalData and opens the next screen. No request is sent from
        // here.
        LocalData.registerSubmitModel = model

        gotoNext()
    }

    private fun showAddressLogText() {

        val window = ChoiceStreetPopWindow((this as Activity?)!!)
        window.showAtLocation(binding.tvAddress, Gravity.BOTTOM, 0, 0)
        // The three names aid, streetId and sqid are joined into the label. sid becomes addressId
        // and sqId becomes communityId, and an empty id keeps the previous value.
        window.setAddressListener { aid, streetId, sqid, did, sid, sqId ->
            LogUtil.e("area=$aid street=$streetId sq=$sqid dId=$did sid=$sid sqId=$sqId")
            if (!TextUtils.isEmpty(sqId)) {
                communityId = sqId
            }
            if (!TextUtils.isEmpty(sid)) {
                addressId = sid
            }
            model.petOwnerRegisterModel.districtId = did
            // When the new label differs from the one shown, the model is marked as changed and
            // the convenience point is reset to 0.
            if (binding.tvAddress.text != aid + streetId + sqid) {
                // 改变
                model.petOwnerRegisterModel.hasChangeStreetInfo = true
                model.petOwnerRegisterModel.conveniencePointId = 0
            }
            binding.tvAddress.text = aid + streetId + sqid
            // Both lookups run again with the current ids. Each callback writes into the model on
            // its own, in whatever order the responses arrive.
            getPoliceStationList(addressId, communityId)
            policeStationGoverningList(communityId)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to both image layouts without filtering on requestCode.
        binding.lfiuCard.onActivityResult(requestCode, resultCode, data)
        binding.liuAddressImages.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 图片上传
     */
    private fun putImageMethod(buf: ByteArray, code: Int) {
        // NO_WRAP keeps the Base64 text on one line, and every upload is sent with the suffix
        // "jpeg".
        val bitmapByte = Base64.encodeToString(buf, Base64.NO_WRAP)
        val model = PutImageModel()
        model.fileBase64 = bitmapByte
        model.suffix = "jpeg"
        RestUtil.getPolicePointApi(this).uploadImg(model, object : RestCallback<PutImageDto>() {
            override fun success(t: PutImageDto?) {
                // Both layouts receive the result along with its code; this method does not choose
                // which layout owns it.
                binding.lfiuCard.onUploadSuccess(t, code)
                binding.liuAddressImages.onUploadSuccess(t, code)
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
                super.error(code, errorMsg)
            }
        })
    }

    /**
     * Loads the saved owner registration for the logged-in user's city, with a loading indicator
     * shown between start and stop.
     */
    private fun getPowerRegisterData() {
        val model = AuthInfoModel()
        model.openCityId = "${LocalData.loginUser.cityId}"
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(model, object : RestCallback<SeeAuthInfoDto>() {
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(t: SeeAuthInfoDto?) {
                t?.let {
                    // The server status replaces the intent value. The skip check in initView has
                    // already run, so this value only reaches gotoNext.
                    ownerAuthStatus = it.registerStatus
                    putModelForOnline(it)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
            }
        })
    }

    private fun putModelForOnline(t: SeeAuthInfoDto) {
        // 给model赋值
        model.petOwnerRegisterModel.realname = t.realname
        model.petOwnerRegisterModel.birthday = DateUtil.getYearMonthDate(t.birthday)
        model.petOwnerRegisterModel.sex = t.sex
        model.petOwnerRegisterModel.cardType = t.cardType
        model.petOwnerRegisterModel.cardNo = t.cardNo
        // Each card side gets the same server value as both id and full path. This lets
        // putModelForCache show the images, and submit's photo check passes unless the user
        // replaces them.
        model.petOwnerRegisterModel.cardFrontFull = t.cardFront
        model.petOwnerRegisterModel.cardFront = t.cardFront
        model.petOwnerRegisterModel.cardReverSeFull = t.cardReverse
        model.petOwnerRegisterModel.cardReverse = t.cardReverse
        model.petOwnerRegisterModel.streetId = "${t.streetId}"
        model.petOwnerRegisterModel.communityId = t.communityId
        model.petOwnerRegisterModel.communityStr = t.addressFull
        model.petOwnerRegisterModel.addressDetail = t.addressDetail
        model.petOwnerRegisterModel.emergencyUser = t.emergencyUser
        model.petOwnerRegisterModel.emergencyPhone = t.emergencyPhone
        model.petOwnerRegisterModel.addressImage = t.addressImage
        model.petOwnerRegisterModel.policeStationNewId = t.policeStationNewId
        model.petOwnerRegisterModel.policeStationNewName = t.policeStationNewName
        // The server value is converted with toInt before it is stored.
        model.petOwnerRegisterModel.conveniencePointId = t.conveniencePointId.toInt()
        model.petOwnerRegisterModel.conveniencePointName = t.conveniencePointName

        val addressImage = t.addressImage
        var addressImageList: List<String>? = null
        // Splits the stored string on ":::" into ids. Each id becomes a PutImageDto whose id and
        // full path are the same string, so "a:::b" yields two entries in addressImageMap.
        addressImage?.let {
            addressImageList = it.split(":::")
        }

        addressImageList?.forEach {
            val dto = PutImageDto()
            dto.id = it
            dto.fullPath = it
            model.addressImageMap.add(dto)
        }

        putModelForCache()
    }

    private fun putModelForCache() {
        model?.let {
            binding.etRealname.text = it.petOwnerRegisterModel.realname ?: ""
            binding.tvBirthday.text = it.petOwnerRegisterModel.birthday ?: ""
            // Shows male only when sex is 1; null or any other value shows female.
            binding.tvSex.text = if (it.petOwnerRegisterModel.sex != null && it.petOwnerRegisterModel.sex!! == 1) "男" else "女"
            // The phone always comes from the login user, not from the server's emergencyPhone,
            // and the field is locked.
            binding.etMobile.text = LocalData.loginUser.phone ?: ""
            binding.etMobile.isEnabled = false
            // A null card type defaults to 1. Only 1, 2 and 3 get labels; any other value shows an
            // empty label.
            authNum = if (it.petOwnerRegisterModel.cardType != null) it.petOwnerRegisterModel.cardType!! else 1
            binding.tvCardType.text = when (authNum) {
                1 -> {
                    "身份证"
                }
                2 -> {
                    "港澳通行证"
                }
                3 -> {
                    "护照"
                }
                else -> {
                    ""
                }
            }

            binding.etCardNum.text = "${it.petOwnerRegisterModel.cardNo}"

            binding.lfiuCard.setCardType(authNum)

            // Always builds two entries, front then reverse. An empty PutImageDto fills a missing
            // side so the positions match submit's reading of index 0 and index 1.
            val imgUrlDatas = ArrayList<PutImageDto>()
            if (it.petOwnerRegisterModel.cardFrontFull?.isNotEmpty() == true) {
                val dto = PutImageDto()
                dto.id = it.petOwnerRegisterModel.cardFrontFull
                dto.fullPath = it.petOwnerRegisterModel.cardFrontFull
                imgUrlDatas.add(dto)
            } else {
                imgUrlDatas.add(PutImageDto())
            }
            if (it.petOwnerRegisterModel.cardReverSeFull?.isNotEmpty() == true) {
                val dto = PutImageDto()
                dto.id = it.petOwnerRegisterModel.cardReverSeFull
                dto.fullPath = it.petOwnerRegisterModel.cardReverSeFull
                imgUrlDatas.add(dto)
            } else {
                imgUrlDatas.add(PutImageDto())
            }
            binding.lfiuCard.setImgsDatas(imgUrlDatas)


            // The address label and both lookups are restored only when both the street id and the
            // community id are present.
            if ((it.petOwnerRegisterModel.streetId ?: "").isNotEmpty() && (it.petOwnerRegisterModel.communityId ?: "").isNotEmpty()) {
                addressId = it.petOwnerRegisterModel.streetId ?: ""
                communityId = it.petOwnerRegisterModel.communityId ?: ""
                binding.tvAddress.text = it.petOwnerRegisterModel.communityStr
                getPoliceStationList(addressId, communityId)
                policeStationGoverningList(communityId)
            }

            binding.etAddressDetail.text = it.petOwnerRegisterModel.addressDetail ?: ""
            binding.liuAddressImages.setImgsDatas(it.addressImageMap)


        }
    }


    private fun showPliceStations() {
        // Does nothing until policeStationGoverningList has filled the list.
        if (list.isEmpty()) {
            return
        }
        val s = ArrayList<String>()
        for (dto in list) {
            s.add(dto.policeStationNewName ?: "")
        }
        // Always preselects the first entry. The chosen index is looked up in list when the
        // callback fires.
        ChooseDialogHelper.getInstances().singleChoose(0, this@RiZhaoCertModifPetOwnerActivity, s)
        ChooseDialogHelper.getInstances().getResult { s1, i -> // 这里注意 popu选择后 刷新界面  存值 每次都要取
            model.petOwnerRegisterModel.policeStationNewId = list[i].policeStationNewId
            model.petOwnerRegisterModel.policeStationNewName = list[i].policeStationNewName
            binding.tvPoliceNew.text = list[i].policeStationNewName
        }
    }

    /**
     * Fetches the police stations that govern a community and keeps or resets the owner's station
     * choice to match.
     */
    private fun policeStationGoverningList(communityId: String) {
        val requestModel = PoliceStationGoverningListModel()
        requestModel.communityId = communityId
        RestUtil.getPolicePointApi(this).policeStationGoverningList(requestModel, object : RestCallback<List<PoliceStationGoverningDto>?>() {
            override fun success(t: List<PoliceStationGoverningDto>?) {
                // A null response leaves both the list and the current choice untouched.
                if (t == null) {
                    return
                }
                list.clear()
                if (t.isNotEmpty()) {
                    list.addAll(t)
                    // When there is exactly one station, it is selected automatically and the row
                    // is switched to MODE_ACTION.
                    if (list.size == 1) {
                        binding.tvPoliceNew.setMode(LableValueLayout.MODE_ACTION)
                        binding.tvPoliceNew.text = list[0].policeStationNewName
                        model.petOwnerRegisterModel.policeStationNewId = list[0].policeStationNewId
                        model.petOwnerRegisterModel.policeStationNewName = list[0].policeStationNewName
                    } else {
                        // 保留已选派出所，找不到则默认第一个
                        var isFind = false
                        for (dto in list) {
                            if (dto.policeStationNewId == model.petOwnerRegisterModel.policeStationNewId) {
                                model.petOwnerRegisterModel.policeStationNewId = dto.policeStationNewId
                                model.petOwnerRegisterModel.policeStationNewName = dto.policeStationNewName
                                binding.tvPoliceNew.text = dto.policeStationNewName
                                isFind = true
                            }
                        }

                        if (!isFind) {
                            binding.tvPoliceNew.text = list[0].policeStationNewName
                            model.petOwnerRegisterModel.policeStationNewId = list[0].policeStationNewId
                            model.petOwnerRegisterModel.policeStationNewName = list[0].policeStationNewName
                        }
                    }
                } else {
                    // An empty result clears the choice, so submit stops at the police-station
                    // check.
                    model.petOwnerRegisterModel.policeStationNewId = null
                    model.petOwnerRegisterModel.policeStationNewName = null
                    binding.tvPoliceNew.text = ""
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                // A failed request clears the list and the choice in the same way as an empty
                // result.
                list.clear()
                model.petOwnerRegisterModel.policeStationNewId = null
                model.petOwnerRegisterModel.policeStationNewName = null
                binding.tvPoliceNew.text = ""
            }
        })
    }


    /**
     * Looks up the security detachment for a street and community, using only the first entry
     * returned.
     */
    private fun getPoliceStationList(streetId: String, communityId: String) {
        val requestModel = PoliceStationModel()
        requestModel.openCityId = "${LocalData.loginUser.cityId}"
        requestModel.streetId = streetId
        requestModel.communityId = communityId
        RestUtil.getPolicePointApi(this).streetPoliceList(requestModel, object : RestCallback<List<PoliceStationListDto>?>() {
            override fun success(streetPoliceListDtos: List<PoliceStationListDto>?) {
                if (streetPoliceListDtos != null && streetPoliceListDtos.isNotEmpty()) {
                    binding.tvPolicePoint.text = streetPoliceListDtos[0].name ?: ""
                    // The first entry's id goes into both the owner and pet models, and the
                    // queried ids are written back into the owner model.
                    model.petOwnerRegisterModel.policeStationId = streetPoliceListDtos[0].id
                    model.petRegisterModel.policeStationId = streetPoliceListDtos[0].id
                    model.petOwnerRegisterModel.policeStationStr = streetPoliceListDtos[0].name
                    model.petOwnerRegisterModel.communityId = communityId
                    model.petOwnerRegisterModel.streetId = streetId
                } else {
                    ToastUtils.toast("附近暂无治安支队")
                    binding.tvPolicePoint.text = ""
                    // With no detachment, policeStationId is set to 0, which submit rejects.
                    model.petOwnerRegisterModel.policeStationId = 0
                    model.petRegisterModel.policeStationId = 0
                    model.petOwnerRegisterModel.policeStationStr = ""
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                ToastUtils.showToast(errorMsg)
                binding.tvPolicePoint.text = ""
                // A failed lookup resets the detachment the same way, so submit stops at that
                // check.
                model.petOwnerRegisterModel.policeStationId = 0
                model.petRegisterModel.policeStationId = 0
                model.petOwnerRegisterModel.policeStationStr = ""
            }
        })
    }

    /**
     * Closes this screen when the pet-info modification succeeds; the handler runs on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvent(event: ModifyPetInfoSuccessEvent) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initView so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this)
    }

}
