/*
 * Shows the logged-in owner's current registration data and one pet's data in an editable form,
 * then submits only the fields the user changed as a change-record application. initData starts
 * four requests at once: two hint texts for the upload dialogs, the owner's info, and the pet
 * list. The owner and pet responses each fill both `model` (the working copy the form writes into)
 * and `oldModel` (the server baseline), then push the values into the widgets. submit checks the
 * form in a fixed order, copies it into `model`, and compares a copy against `oldModel` so that
 * unchanged fields go out as null. Image widgets send compressed bytes with their request codes to
 * putImageMethod, and the upload result goes back to all four widgets. EventBus is registered in
 * initView and unregistered in onDestroy so that onDataSynEvent can receive the chosen convenience
 * point.
 */
package com.velvivio.zcbproject.hsregister.ui

import android.content.Intent
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.widget.Toast
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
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
import com.velvivio.zcbproject.hsregister.R
import com.velvivio.zcbproject.hsregister.databinding.HsCertChangeLayoutBinding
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
 * 认证信息变更
 */
class HSCertChangeInfoActivity : CommBaseActivity() {
    /**
     * Filled by ARouter.inject in initView. filterPet uses it to choose which pet to load, and
     * when no pet in the list matches, the first pet is used.
     */
    @Autowired
    @JvmField
    var petNo: String? = null

    /**
     * Breed id of the pet. 0 means no breed is chosen, and submit rejects that. Breed 121 is
     * handled as free text, with its name kept in breedOther.
     */
    private var breed: Int = 0
    /**
     * Sex code, computed as the chooser index + 1. The chooser callback also writes it to
     * model.sex.
     */
    private var sex: Int = 0
    /**
     * Card type code, computed as the chooser index + 1. putModelForCache shows 1, 2 and 3 as
     * named types, and 0 means none.
     */
    private var authNum: Int = 0

    /**
     * Assigned in getBindingView. Every listener and load method reads it, so it must be set
     * before initView runs.
     */
    private lateinit var binding: HsCertChangeLayoutBinding

    override fun getBindingView(): View {
        binding = HsCertChangeLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int = R.layout.hs_cert_change_layout


    override fun onDestroy() {
        // Balances the register call in initView, so the bus stops delivering events to this
        // screen after it is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initView() {
        // Injection must happen before getPetList's callback calls filterPet, which reads petNo.
        ARouter.getInstance().inject(this)
        // Registration lets onDataSynEvent receive DescriptionDto events posted on the default
        // bus.
        EventBus.getDefault().register(this);
        binding.titbar.setTitle("信息变更")

        initListener()
    }

    override fun initData() {
        // These requests run at the same time and can finish in any order. The owner callbacks and
        // the pet callbacks write separate fields of model and oldModel, so either order gives the
        // same form.
        getDialogHintMsg()
        getDialogHintMsgMyz()
        getPowerRegisterData()
        getPetList()
    }

    /**
     * Holds the last convenience point received through onDataSynEvent. setImmunityPointData reads
     * its name.
     */
    private var descriptionDto: DescriptionDto? = null

    /**
     * `model` collects the form values and is the source of the submitted copy. `oldModel` keeps
     * the values as loaded from the server, and submit compares against it to find changes.
     */
    val model = PetRegistChangeModel()
    val oldModel = PetRegistChangeModel()
    /**
     * Recomputed by getPetForbit each time the breed is set, either on pet load or on breed
     * selection. submit only checks it when the inoculation row is hidden.
     */
    private var isForbit = false

    //获取犬只是否禁养
    private fun getPetForbit(breed: Int?): Boolean {
        if (breed != null) {
            PetStrUtils.getInstances().breedListNoIcon.forEach {
                if (breed == it.id && it.isForbid && 1 == it.status) {
                    return true
                }
            }
        }
        return false
    }

    private fun getDialogHintMsg() {
        // Fetches the hint text for the residence-permit upload dialog (type 20) for the user's
        // city. An empty title is replaced with a default title. A null response clears the dialog
        // text, and errors are ignored.
        val model = CopywritingModel()
        model.openCityId = LocalData.loginUser.cityId
        model.type = 20
        RestUtil.getZcbPointApi(this).copywritingInfo(model, object : RestCallback<CopywritingDto>() {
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

    /**
     * Same as getDialogHintMsg, but fetches type 22 and attaches the text to the
     * immunity-certificate upload widget liuMyz.
     */
    fun getDialogHintMsgMyz() {
        val model = CopywritingModel()
        model.openCityId = LocalData.loginUser.cityId
        model.type = 22
        RestUtil.getZcbPointApi(this).copywritingInfo(model, object : RestCallback<CopywritingDto>() {
            override fun success(t: CopywritingDto?) {
                if (t != null) {
                    if (t.title.length == 0) {
                        t.title = "免疫证明提示"
                    }
                    binding.liuMyz.setDialogMsg(t.title, t.content, 1)
                } else {
                    binding.liuMyz.setDialogMsg("", "", 1)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
            }

        })
    }

    private fun initListener() {
        binding.tvImmunityPoint.setOnClickListener {
            //便民点
            getImmunityPoint()
        }
        // Card type chooser: it hides the keyboard, opens a single-choice list built from
        // authType, and passes in the current authNum.
        binding.tvCardType.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            ChooseDialogHelper.getInstances().singleChoose(authNum, this, PetStrUtils.getInstances().authType)
            // The chooser returns a 0-based index, so +1 turns it into the card type code. Picking
            // the current type does nothing. A different type updates the label and the card
            // widget, and clears the card number, because the old number belongs to the previous
            // type.
            ChooseDialogHelper.getInstances().getResult { content, index ->
                when (index + 1) {
                    authNum -> {

                    }
                    else -> {
                        binding.tvCardType.setText(content)
                        authNum = index + 1
                        binding.lfiuCard.setCardType(authNum)
                        binding.etCardNum.setText("")
                    }
                }
            }
        }
        // Codes 101 and 102 are the card front and back slots, and the third slot is null. submit
        // reads index 0 as cardFront and index 1 as cardReverse.
        binding.lfiuCard.setImageUploadListener(101, 102, null, object : LableFixedImageUploadLayout.ImageUploadListener {
            override fun startCompress() {
                showLoading()
            }

            override fun upload(buf: ByteArray?, code: Int) {
                // A null buffer produces no upload. endCompress still hides the loading indicator.
                buf?.let {
                    putImageMethod(buf, code)
                }
            }

            override fun endCompress() {
                stopLoading()
            }

        })

        binding.tvSex.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            ChooseDialogHelper.getInstances().singleChoose(sex, this, PetStrUtils.getInstances().userSex)
            // Saves the choice straight into model.sex. For example, picking the second entry
            // gives 2, and putModelForCache would then show it as 女.
            ChooseDialogHelper.getInstances().getResult { content, index ->
                sex = index + 1
                model.sex = sex
                binding.tvSex.setText(content)
            }
        }
        // submit runs all the checks and the change comparison. Nothing is sent unless every check
        // passes and at least one field differs.
        binding.btOne.clickWithTrigger { submit() }
        binding.tvBirthday.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            // The date picker opens at the birthday currently shown (parsed by strToData), or at
            // today when the field is blank.
            if (!binding.tvBirthday.text.isBlank()) {
                ChooseDialogHelper.getInstances().showTimes(this, DateUtil.strToData(binding.tvBirthday.text.trim().toString()))
            } else {
                ChooseDialogHelper.getInstances().showTimes(this, Date())
            }
            // A date later than the current time is rejected with a toast, and the field keeps its
            // old value. A ParseException also leaves the field unchanged, without a message.
            ChooseDialogHelper.getInstances().getResult { data, position ->
                try {
                    val chosenTime = DateUtil.dateToStamp2(data)
                    if (chosenTime - DateUtil.getCurrentdate() > 0) {
                        ToastUtils.showToast("请选择正确的出生日期")
                        return@getResult
                    }
                    binding.tvBirthday.text = data
                } catch (e: ParseException) {
                }
            }
        }
        binding.tvAddress.setOnClickListener {
            showAddressLogText()
        }

        // Code 103 is the immunity-certificate widget. submit joins its image ids into
        // photoQuarantine.
        binding.liuMyz.setImageUploadListener(103, object : LableImageUploadLayout.ImageUploadListener {
            override fun startCompress() {
                showLoading()
            }

            override fun upload(buf: ByteArray?, code: Int) {
                buf?.let {
                    putImageMethod(buf, code)
                }
            }

            override fun endCompress() {
                stopLoading()
            }

        })

        // Code 104 is the residence-permit images. submit joins their ids into addressImage.
        binding.liuAddressImages.setImageUploadListener(104, object : LableImageUploadLayout.ImageUploadListener {
            override fun startCompress() {
                showLoading()
            }

            override fun upload(buf: ByteArray?, code: Int) {
                buf?.let {
                    putImageMethod(buf, code)
                }
            }

            override fun endCompress() {
                stopLoading()
            }

        })

        // Codes 105, 106 and 107 are the three pet photo slots. submit reads index 0, 1 and 2 as
        // photoLeft, photoFront and photoRight.
        binding.lfiuPetPhoto.setImageUploadListener(105, 106, 107, object : LableFixedImageUploadLayout.ImageUploadListener {
            override fun startCompress() {
                showLoading()
            }

            override fun upload(buf: ByteArray?, code: Int) {
                buf?.let {
                    putImageMethod(buf, code)
                }
            }

            override fun endCompress() {
                stopLoading()
            }

        })
        binding.tvPetBleed.setOnClickListener {
            // The chosen breed comes back through onActivityResult under request code 1002.
            ZCBRouter.toSelectBreedUIForResult(this)
        }
    }

    /**
     * Shows the inoculation question only when the current breed is in the city's special breed
     * list from app config. With reset false (data loaded from the server), "yes" is pre-checked.
     * With reset true (the user picked a new breed), the radio group is left as it is.
     */
    private fun setHasInoculation(reset: Boolean) {
        var isFind = false
        // The city id is turned into a string key. When the map has no entry for the city, the
        // lookup gives null, isFind stays false, and the row is hidden.
        AppConfigDto.getCitySwitchBreedMap(LocalData.appConfig.petBreedIdForbidSpecialMapping).get("" + LocalData.loginUser.cityId)?.forEach { it ->
            if (breed == it.id) {
                isFind = true
            }
        }
        if (isFind) {
            binding.llHasInoculation.visibility = View.VISIBLE
            if (!reset) {
                binding.rgInoculation.check(R.id.rbyes)
            }
        } else {
            binding.llHasInoculation.visibility = View.GONE
        }
    }

    //提交
    private fun submit() {
        // Each check below stops submit at the first failure with a toast. Values that pass are
        // copied into model as it goes, so a failed attempt can leave model partly updated.
        if (binding.etRealname.text.isBlank()) {
            ToastUtils.toast("请输入姓名")
            return
        }
        model.realname = binding.etRealname.text
        if (binding.tvBirthday.text.isBlank()) {
            ToastUtils.toast("请填写出生日期")
            return
        }
        model.birthday = binding.tvBirthday.text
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
        // Index 0 is the front and index 1 is the back. Placeholder entries from putModelForCache
        // have a null fullPath, so the check below catches empty slots.
        binding.lfiuCard.imgsDatas?.forEachIndexed { index, putImageDto ->
            if (index == 0)
                model.cardFront = putImageDto.fullPath
            if (index == 1)
                model.cardReverse = putImageDto.fullPath
        }
        if (model.cardFront.isNullOrEmpty()) {
            ToastUtils.toast("请上传证件照")
            return
        }
        if (model.cardReverse.isNullOrEmpty()) {
            ToastUtils.toast("请上传证件照")
            return
        }
        // communityId comes from the address popup or from the loaded owner info. It is stored as
        // addressId, which is what the server compares for an address change.
        if (communityId.isEmpty()) {
            ToastUtils.toast("请选择社区")
            return
        }
        model.addressId = communityId.toLong()
        if (binding.etAddressDetail.text.isNullOrEmpty()) {
            ToastUtils.toast("请填写详细地址")
            return
        }
        model.addressDetail = binding.etAddressDetail.text.toString()
        // A policeStationId of 0 means getPoliceStationList found no station or failed, so the
        // address cannot be submitted without a station.
        if (model.policeStationId == 0) {
            ToastUtils.toast("治安大队不能空")
            return
        }
        //居住证图片
        if (binding.liuAddressImages.imgsDatas.size == 0) {
            ToastUtils.toast("请上传有效居住证图片")
            return
        }
        // Image ids are joined with ":::", so ids a and b give "a:::b". putModelForOnline splits
        // on the same separator, so unchanged images rebuild the same string and do not count as a
        // change.
        model.addressImage = ""
        binding.liuAddressImages.imgsDatas.forEachIndexed { index, putImageDto ->
            if (index != 0) {
                model.addressImage += ":::${putImageDto.id}"
            } else {
                model.addressImage += putImageDto.id
            }
        }
        //品种
        if (breed == 0) {
            ToastUtils.toast("请选择品种")
            return
        }
        model.breed = breed
        // For breed 121 the displayed text is the free-text breed name, so it is stored as
        // breedOther.
        if (121 == breed) {
            model.breedOther = binding.tvPetBleed.text.trim().toString()
        } else {
            model.breedOther = ""
        }

        //免疫证
        if (binding.llHasInoculation.visibility == View.VISIBLE) {
            if (!binding.rbyes.isChecked && !binding.rbno.isChecked) {
                ToastUtils.toast("请选择是否已进行免疫接种")
                return
            }
            val i = binding.rgInoculation.checkedRadioButtonId
            if (i != binding.rbyes.id) {
                ToastUtils.toast("该品种犬只在2020年3月1日前未进行免疫接种，无法办理养犬许可证")
                return
            }
            if (binding.liuMyz.imgsDatas.isEmpty()) {
                ToastUtils.toast("请上传免疫证照片")
                return
            }
        } else if (isForbit) {
            ToastUtils.toast("饲养品种为禁养犬只,无法办证")
            return
        }
        // This container is made visible by putModelForPetCache. photoQuarantine is rebuilt from
        // liuMyz ids with the same ":::" join, and is cleared when the container is hidden.
        if (binding.llImmunityPhotoContainer.visibility == View.VISIBLE) {
            model.photoQuarantine = ""
            binding.liuMyz.imgsDatas.forEachIndexed { index, putImageDto ->
                if (index != 0) {
                    model.photoQuarantine += ":::${putImageDto.id}"
                } else {
                    model.photoQuarantine += putImageDto.id
                }
            }
        } else {
            model.photoQuarantine = ""
        }
        // putModelForPetCache always fills three entries, using empty placeholders for missing
        // photos. So the size check passes after a load, and the per-slot checks below find empty
        // slots.
        if ((binding.lfiuPetPhoto.imgsDatas?.size ?: 0) < 3) {
            ToastUtils.toast("请上传宠物照片")
            return
        }
        // forEachIndexed is inline, so the `return` inside the lambda leaves submit itself, not
        // just the current iteration.
        binding.lfiuPetPhoto.imgsDatas?.forEachIndexed { index, putImageDto ->
            if (index == 0) {
                if (putImageDto.id == null && putImageDto.fullPath == null) {
                    ToastUtils.toast("请上传宠物照片")
                    return
                } else
                    model.photoLeft = putImageDto.fullPath
            }
            if (index == 1) {
                if (putImageDto.id == null && putImageDto.fullPath == null) {
                    ToastUtils.toast("请上传宠物照片")
                    return
                } else
                    model.photoFront = putImageDto.fullPath
            }
            if (index == 2) {
                if (putImageDto.id == null && putImageDto.fullPath == null) {
                    ToastUtils.toast("请上传宠物照片")
                    return
                } else
                    model.photoRight = putImageDto.fullPath
            }
        }
        //判断是否更改
        var result = false
        // The Gson round trip makes an independent copy, so nulling fields below does not touch
        // model. That keeps the form values in model for another attempt.
        val submitModel = Gson().fromJson(Gson().toJson(model), PetRegistChangeModel::class.java)
        // The same pattern is used for each field: a value equal to the baseline is set to null
        // (not sent), and a different value sets result. petNo, policeStationId and the
        // convenience point fields are not compared and are sent as they are.
        if (submitModel.addressId == oldModel.addressId) {
            submitModel.addressId = null
        } else {
            result = true
        }
        if (submitModel.addressDetail == oldModel.addressDetail) {
            submitModel.addressDetail = null
        } else {
            result = true
        }
        if (submitModel.addressImage == oldModel.addressImage) {
            submitModel.addressImage = null
        } else {
            result = true
        }


        if (submitModel.photoFront == oldModel.photoFront) {
            submitModel.photoFront = null
        } else {
            result = true
        }
        if (submitModel.photoLeft == oldModel.photoLeft) {
            submitModel.photoLeft = null
        } else {
            result = true
        }
        if (submitModel.photoRight == oldModel.photoRight) {
            submitModel.photoRight = null
        } else {
            result = true
        }



        if (submitModel.cardFront == oldModel.cardFront) {
            submitModel.cardFront = null
        } else {
            result = true
        }
        if (submitModel.cardReverse == oldModel.cardReverse) {
            submitModel.cardReverse = null
        } else {
            result = true
        }
        // Both sides are normalised from "" to null, so an empty breedOther on one side and a null
        // on the other is not seen as a change. Note that oldModel is changed here as well.
        if (submitModel.breedOther == "") {
            submitModel.breedOther = null
        }
        if (oldModel.breedOther == "") {
            oldModel.breedOther = null
        }


        // Breed and breedOther are compared as a pair. If either differs, both are sent. For
        // example, breed 121 with a new free-text name sends both values.
        if (submitModel.breed == oldModel.breed && submitModel.breedOther == oldModel.breedOther) {
            submitModel.breed = null
            submitModel.breedOther = null
        } else {

            result = true
        }
        if (submitModel.photoQuarantine == oldModel.photoQuarantine) {
            submitModel.photoQuarantine = null
        } else {
            result = true
        }


        if (submitModel.cardType == oldModel.cardType) {
            submitModel.cardType = null
        } else {
            result = true
        }
        if (submitModel.quarantineNo == oldModel.quarantineNo) {
            submitModel.quarantineNo = null
        } else {
            result = true
        }

        // When the card number changes, cardType is set back to authNum even if it was nulled
        // above as unchanged, so the server always gets the type together with the new number.
        if (submitModel.cardNo == oldModel.cardNo) {
            submitModel.cardNo = null
        } else {
            result = true
            submitModel.cardType = authNum
        }





        if (submitModel.realname == oldModel.realname) {
            submitModel.realname = null
        } else {
            result = true
        }
        if (submitModel.birthday == oldModel.birthday) {
            submitModel.birthday = null
        } else {
            result = true
        }
        if (submitModel.sex == oldModel.sex) {
            submitModel.sex = null
        } else {
            result = true
        }
        // Street and community fields are never sent. A change of address travels only through
        // addressId.
        submitModel.streetId = null
        submitModel.communityId = null
        submitModel.communityStr = null

        // When every compared field matches the baseline, the user is told to change something and
        // no request is made.
        if (!result) {
            ToastUtils.showToast("请输入需要变更的内容！")
            return
        }


        LogUtil.e(Gson().toJson(submitModel))
        // On success a ChangeRecordSubmitSuccess event is posted and the screen closes. On error
        // the message is shown and the form stays open with its values.
        RestUtil.getPolicePointApi(this).petChangeRecordApply(submitModel, object : RestCallback<String>() {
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

    //社区参数
    var streetId = ""
    /**
     * Street and community ids as strings. An empty value means nothing is chosen yet, and submit
     * rejects an empty communityId.
     */
    var communityId = ""
    //打开选择地址弹窗对话框
    private fun showAddressLogText() {
        val popWindow = ChoiceStreetPopWindow(this)
        popWindow.showAtLocation(
                binding.tvAddress,
                Gravity.BOTTOM,
                0,
                0
        )
        // A blank id from the popup keeps the previous value. The label is rebuilt as area +
        // street + community, and the police station lookup runs again so policeStationId matches
        // the new address.
        popWindow.setAddressListener { area, street, sq, dId, sid, sqId ->
            LogUtil.e("area=" + area + " street=" + street + " sq=" + sq + " dId=" + dId + " sid=" + sid + " sqId=" + sqId)
            if (!sqId.isNullOrEmpty())
                communityId = sqId
            if (!sid.isNullOrEmpty())
                streetId = sid
            binding.tvAddress.text
            binding.tvAddress.text = "${area}${street}$sq"

            getPoliceStationList(streetId, communityId)
        }
    }

    private fun getPetList() {
        val model = PetInformationModel()
        // Requests the pet list with an empty request model. A null or empty list loads nothing,
        // so the pet fields and photo slots stay unfilled.
        RestUtil.getPolicePointApi(this).petList(model, object : RestCallback<List<PetInformationDto>>() {
            override fun success(t: List<PetInformationDto>?) {
                if (t != null && t.isNotEmpty()) {
                    // If the chosen pet has a null petNo, neither model.petNo nor the pet details
                    // are loaded.
                    val petNo = filterPet(t).petNo
                    petNo?.let {
                        this@HSCertChangeInfoActivity.model.petNo = it
                        getPetInfo(it)
                    }
                }
            }
        })
    }

    /**
     * Goes through the whole list, so the last pet whose petNo matches wins. When none match, t[0]
     * is returned, which depends on the caller having checked that the list is not empty.
     */
    private fun filterPet(t: List<PetInformationDto>): PetInformationDto {
        var result: PetInformationDto? = null
        t.forEach {
            if (it.petNo == petNo) {
                result = it
            }
        }
        return result ?: t[0]
    }

    /**
     * Loads one pet's registration data and shows the loading indicator between start and stop.
     */
    private fun getPetInfo(petNo: String) {
        val model = PetAuthModel()
        model.petNo = petNo
        RestUtil.getPolicePointApi(this).registerPetInfo(model, object : RestCallback<PetDto>() {
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(t: PetDto?) {
                t?.let {
                    putModelForOnlineForPet(it)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
            }
        })
    }

    /**
     * Every result is passed to all four upload widgets. The breed pick (1002) reads
     * select_pet_breed, which defaults to 0, and recomputes the forbidden flag and the inoculation
     * row.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.liuMyz.onActivityResult(requestCode, resultCode, data)
        binding.lfiuCard.onActivityResult(requestCode, resultCode, data)
        binding.lfiuPetPhoto.onActivityResult(requestCode, resultCode, data)
        binding.liuAddressImages.onActivityResult(requestCode, resultCode, data)
        if (1002 == requestCode) {
            data?.let {
                breed = it.getIntExtra("select_pet_breed", 0)
                isForbit = getPetForbit(breed)
                model.breed = breed
                binding.tvPetBleed.setText(it.getStringExtra("select_pet_breed_name"))
                // reset is true, so the user's current inoculation answer is not overwritten by a
                // pre-checked "yes".
                setHasInoculation(true)
            }
        }
    }

    /**
     * Encodes the bytes as Base64 with NO_WRAP, so no line breaks are added, and uploads them as a
     * jpeg. The result and the original request code are passed to all four widgets. An error
     * shows a toast and then calls the parent handler.
     */
    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {

        val baseHead = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val model = PutImageModel()
        model.fileBase64 = baseHead
        model.suffix = "jpeg"
        RestUtil.getPolicePointApi(this).uploadImg(model, object : RestCallback<PutImageDto>() {
            override fun success(t: PutImageDto?) {
                binding.liuMyz.onUploadSuccess(t, code)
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
     * Loads the owner's current registration data for the user's city, with the city id sent as a
     * string, and shows the loading indicator while it runs.
     */
    private fun getPowerRegisterData() {
        val model = AuthInfoModel()
        model.openCityId = LocalData.loginUser.cityId.toString()
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(model, object : RestCallback<SeeAuthInfoDto>() {
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(t: SeeAuthInfoDto?) {
                t?.let {
                    this@HSCertChangeInfoActivity.putModelForOnline(it)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
            }
        })
    }

    /**
     * Each value is written to both model and oldModel, so fields the user does not touch compare
     * equal in submit. The birthday goes through the same getYearMonthDate on both sides.
     * communityStr is only put into model, for display.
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
        model.addressId = t.communityId.toLong()
        oldModel.addressId = t.communityId.toLong()
        model.policeStationId = t.policeStationId
        oldModel.policeStationId = t.policeStationId
        model.streetId = t.streetId.toString()
        oldModel.streetId = t.streetId.toString()

        // Splits addressImage on ":::" and skips empty pieces, so a null or "" value gives no
        // images. Each piece is used as both id and fullPath, so submitting again rebuilds the
        // same string.
        val list = t.addressImage?.split(":::")
        val dtos = mutableListOf<PutImageDto>()
        list?.forEach {
            if (it.length > 0) {
                val dto = PutImageDto()
                dto.id = it
                dto.fullPath = it
                dtos.add(dto)
            }
        }
        binding.liuAddressImages.setImgsDatas(dtos)


        // Must run after the fields above are set, because it copies them from model into the form
        // widgets.
        putModelForCache()
    }

    /**
     * Fills the pet fields of model and oldModel. It also sets the screen-level breed and
     * forbidden flag that submit and setHasInoculation read.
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
        if (!TextUtils.isEmpty(t.photoQuarantine)) {
            // Unlike the address images, empty pieces are not skipped here. Each piece is used as
            // both id and fullPath for liuMyz.
            val photoQuarantines = t.photoQuarantine.split(":::")
            val imgDatas = ArrayList<PutImageDto>()
            photoQuarantines.forEach {
                var dto = PutImageDto()
                dto.fullPath = it
                dto.id = it
                imgDatas.add(dto)
            }
            binding.liuMyz.setImgsDatas(imgDatas)
        }
        putModelForPetCache()
    }

    private fun putModelForPetCache() {
        //宠物犬种
        if (model.breed ?: 0 > 0) {
            if (121 == model.breed) {
                binding.tvPetBleed.setText(model.breedOther)
            } else {
                // For breeds other than 121, the label comes from breedList using the breed id.
                // The inoculation row is then set up with "yes" pre-checked when it is shown.
                binding.tvPetBleed.setText(PetStrUtils.getInstances().breedList.get(breed) as String)
                setHasInoculation(false)
            }
        }
        //宠物照片
        val dtos = mutableListOf<PutImageDto>()
        if (!model.photoLeft.isNullOrEmpty()) {
            val dto = PutImageDto()
            dto.id = model.photoLeft
            dto.fullPath = model.photoLeft
            dtos.add(dto)
        } else {
            dtos.add(PutImageDto())
        }
        if (!model.photoFront.isNullOrEmpty()) {
            val dto = PutImageDto()
            dto.id = model.photoFront
            dto.fullPath = model.photoFront
            dtos.add(dto)
        } else {
            dtos.add(PutImageDto())
        }
        if (!model.photoRight.isNullOrEmpty()) {
            val dto = PutImageDto()
            dto.id = model.photoRight
            dto.fullPath = model.photoRight
            dtos.add(dto)
        } else {
            dtos.add(PutImageDto())
        }
        binding.lfiuPetPhoto.setImgsDatas(dtos)
        // Making the container visible is what makes submit rebuild photoQuarantine from liuMyz.
        binding.llImmunityPhotoContainer.visibility = View.VISIBLE
        //免疫照片
        if (!model.photoQuarantine.isNullOrEmpty()) {
            val strings = model.photoQuarantine!!!!.split(":::")
            val imgArr = ArrayList<PutImageDto>()
            strings.forEach {
                var dto = PutImageDto()
                dto.fullPath = it
                dto.id = it
                imgArr.add(dto)
            }
            binding.liuMyz.setImgsDatas(imgArr)
        }
    }

    private fun putModelForCache() {
        // Fills the owner part of the form from model. A sex code of 1 shows 男, and any other
        // value, including 0, shows 女.
        binding.etRealname.setText(model.realname)
        binding.tvBirthday.setText(model.birthday)
        binding.tvSex.setText(if (model.sex == 1) "男" else "女") //1=男
        authNum = model.cardType ?: 0
        binding.tvCardType.setText(
                when (authNum) {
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
        )
        binding.etCardNum.setText(model.cardNo.toString())
        binding.lfiuCard.setCardType(authNum)
        val imgCards = mutableListOf<PutImageDto>()
        // A missing card image gets a placeholder, so the front and back stay at index 0 and 1.
        if (!model.cardFront.isNullOrEmpty()) {
            val dto = PutImageDto()
            dto.id = model.cardFront
            dto.fullPath = model.cardFront
            imgCards.add(dto)
        } else {
            imgCards.add(PutImageDto())
        }
        if (!model.cardReverse.isNullOrEmpty()) {
            val dto = PutImageDto()
            dto.id = model.cardReverse
            dto.fullPath = model.cardReverse
            imgCards.add(dto)
        } else {
            imgCards.add(PutImageDto())
        }
        binding.lfiuCard.setImgsDatas(imgCards)
        // When the owner has a community, the street and community ids and the address label are
        // restored, and the police station is looked up, which also sets model.communityId.
        if (model.communityId != null) {
            streetId = model.streetId.toString()
            communityId = model.communityId ?: ""
            binding.tvAddress.text = model.communityStr ?: ""
            getPoliceStationList(streetId, communityId)
        }
        binding.etAddressDetail.text = model.addressDetail ?: ""
        // Right after loading this is usually empty. onDataSynEvent sets it later when a
        // convenience point is chosen.
        binding.tvImmunityPoint.text = model.conveniencePointStr ?: ""
    }

    //社区后获取派出所列表
    private fun getPoliceStationList(streetId: String, communityId: String) {
        val model = PoliceStationModel()
        model.openCityId = LocalData.loginUser.cityId.toString()
        model.streetId = streetId
        model.communityId = communityId
        RestUtil.getPolicePointApi(this).streetPoliceList(model, object : RestCallback<List<PoliceStationListDto>>() {
            override fun success(streetPoliceListDtos: List<PoliceStationListDto>?) {
                if (streetPoliceListDtos == null || streetPoliceListDtos.isEmpty()) {
                    ToastUtils.toast("附近暂无治安支队")
                    binding.tvPolicePoint.text = ""
                    this@HSCertChangeInfoActivity.model.policeStationId = 0
                    return
                }
                binding.tvPolicePoint.text = streetPoliceListDtos[0].name ?: ""
                this@HSCertChangeInfoActivity.model.policeStationId = streetPoliceListDtos[0].id
                this@HSCertChangeInfoActivity.model.communityId = communityId
            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                ToastUtils.showToast(errorMsg)
                binding.tvPolicePoint.text = ""
                this@HSCertChangeInfoActivity.model.policeStationId = 0
            }
        })
    }

    /**
     * Request code for the system location settings screen opened by getImmunityPoint.
     */
    private val PRIVATE_CODE = 1315//定位设置请求码

    /**
     * When location services are off, it shows a toast and opens the system settings. When they
     * are on and both location permissions are granted (0 is PERMISSION_GRANTED), it opens the
     * convenience point screen with the current policeStationId. Otherwise it asks for the
     * permissions.
     */
    private fun getImmunityPoint() {
        hideSoftKeyboard()
        if (!LocationUtils.getInstances().isOPen(this)) {
            Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show()
            val intent = Intent()
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivityForResult(intent, PRIVATE_CODE)
        } else {
            val permission1 = applicationContext.checkSelfPermission(
                    "android.permission.ACCESS_COARSE_LOCATION")
            val permission2 = applicationContext.checkSelfPermission(
                    "android.permission.ACCESS_FINE_LOCATION")
            if (permission1 == 0 && permission2 == 0) {
                ZCBRouter.toImmunityPointUIByCity(this, 0, null, model.policeStationId.toString())
            } else {
                getPermissions()
            }
        }
    }

    /**
     * When the permissions are granted, it starts location with address format 2. It does not open
     * the convenience point screen itself, so the user has to tap again. When they are denied, it
     * tells the user to enable them in settings.
     */
    private fun getPermissions() {
        RxPermissions(this).request("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION").subscribe(object : Observer<Boolean> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(aBoolean: Boolean) {
                if (aBoolean) {
                    LocationUtils.getInstances().initLocation(this@HSCertChangeInfoActivity, null)
                    LocationUtils.getInstances().setAddressFormat(2)
                } else {
                    Toast.makeText(this@HSCertChangeInfoActivity, "请到设置-权限管理中开启", Toast.LENGTH_LONG).show()
                }
            }

            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        })
    }

    /**
     * Shows the chosen convenience point name, or an empty string when none has been received.
     */
    private fun setImmunityPointData() {
        binding.tvImmunityPoint.text = descriptionDto?.name ?: ""
    }

    /**
     * 描述：数据同步事件方法，处理传入的事件，也就是消息发送者传递过来的数据
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DescriptionDto) {
        descriptionDto = event
        model.conveniencePointId = (descriptionDto?.id ?: "0").toInt()
        model.conveniencePointStr = descriptionDto?.name ?: ""
        model.conveniencePointAddress = descriptionDto?.address ?: ""

        setImmunityPointData()
    }

}
