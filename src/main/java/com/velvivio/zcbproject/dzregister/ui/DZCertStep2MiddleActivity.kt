/*
 * Runs the middle step of a pet-owner certification form. It loads the owner's registration info
 * from the server, or falls back to the locally stored RegisterSubmitModel, and fills the form
 * from it. The user then picks a community, which loads the police units serving it, uploads
 * address and disability images, and submits. registerSubmitModel is the shared state that every
 * callback and submitRegister write into. Only a fully validated submit saves it back to LocalData
 * and routes to step 3. initView injects mPetNo and registers with EventBus, onDestroy
 * unregisters, and an InfoCommitSuccessEvent finishes the screen.
 */
package com.velvivio.zcbproject.dzregister.ui

import com.velvivio.zcbproject.whregister.ui.WHConstans
import com.velvivio.lbpet.base.router.dz.DZRouter
import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.PoliceStationListDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.model.PoliceStationModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.entity.PetOwnerRegisterModel
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitModel
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.ChoiceStreetPopWindow
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableValueLayout
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcbproject.dzregister.R
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtils
import com.velvivio.zcj_common_libs.utils.LogUtils
import com.velvivio.zcj_common_libs.common.helper.PickerHelper
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

@Route(path = "/dz/cert/step2-middle")
class DZCertStep2MiddleActivity : CommBaseActivity() {
    
    /**
     * Set from the "petNo" extra by ARouter.inject in initView. It is passed to step 3, with null
     * sent as an empty string.
     */
    @JvmField
    @Autowired(name = "petNo")
    var mPetNo: String? = null

    /**
     * Read once when the activity is built, and then mutated in place by every callback. Only
     * submitRegister writes it back through LocalData.setRegisterSubmitModel.
     */
    private val registerSubmitModel: RegisterSubmitModel = LocalData.getRegisterSubmitModel()
    /**
     * Empty until the stored model or the address picker supplies it. submitRegister refuses to
     * continue while it is empty.
     */
    private var streetId: String = ""
    /**
     * Sent as both addressId and communityId on submit. It can stay empty even when streetId is
     * set, because the picker updates each id only when its value is non-empty.
     */
    private var communityId: String = ""

    /**
     * The stored relation code is this list's index plus one, so code 1 maps to relationNames[0].
     */
    private val relationNames = ArrayList<String>()
    /**
     * Replaced on each successful station load. Picker indices index straight into this list.
     */
    private val policeStations = ArrayList<PoliceStationItem>()
    /**
     * Zero-based index into relationNames. It starts at 0, so submitting without a pick stores
     * relation code 1.
     */
    private var relationIndex: Int = 0
    /**
     * Becomes true only when a station load returns at least one station. An empty or failed load
     * sets it false, and submitRegister then stops.
     */
    private var dogApplyAllowed: Boolean = false

    /**
     * Holds the id and name taken from each PoliceStationListDto. A null dto name becomes an empty
     * string.
     */
    class PoliceStationItem(
        private val id: Int = 0,
        private val name: String = ""
    ) {
        fun getId(): Int = id
        fun getName(): String = name
    }

    override fun getLayoutId(): Int {
        return R.layout.dz_activity_cert_step2_middle_layout
    }

    /**
     * relationNames is filled here because fillFormFromModel indexes into it by the stored
     * relation code.
     */
    override fun initView() {
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        findViewById<CustomTitleBar>(R.id.titbar).setTitle("认证信息")
        relationNames.addAll(WHConstans.getRelationList())
        loadAddressTips()
        bindListeners()
    }

    /**
     * The form is filled only when this load answers: from server data on success, or from the
     * stored model on error.
     */
    override fun initData() {
        loadAuthInfo()
    }

    /**
     * 展示我的居住证明卡片的tips
     */
    private fun loadAddressTips() {
        val copywritingModel = CopywritingModel()
        copywritingModel.openCityId = LocalData.getLoginUser().cityId
        copywritingModel.type = 20
        // The response becomes the dialog text of the address-image layout. An empty title is
        // replaced by a default heading, and a null response gives an empty title and content.
        RestUtil.getZcbPointApi(this).copywritingInfo(copywritingModel, object : RestCallback<CopywritingDto?>() {
            override fun success(copywritingDto: CopywritingDto?) {
                when {
                    copywritingDto != null -> {
                        val tipsHead = copywritingDto.title
                        if (tipsHead.isEmpty()) {
                            copywritingDto.title = "居住证明提示"
                            findViewById<LableImageUploadLayout>(R.id.liuAddressImages).setDialogMsg(copywritingDto.title, copywritingDto.content, 1)
                        } else {
                            findViewById<LableImageUploadLayout>(R.id.liuAddressImages).setDialogMsg(copywritingDto.title, copywritingDto.content, 1)
                        }
                    }
                    else -> {
                        findViewById<LableImageUploadLayout>(R.id.liuAddressImages).setDialogMsg("", "", 1)
                    }
                }
            }

            override fun error(code: String?, message: String?) {
                ToastUtils.showToast(message)
            }
        })
    }

    /**
     * Picks one police unit for the given street and community and writes it into both the owner
     * and pet sub-models. With one result it takes that result. With several, it keeps the station
     * whose id equals the stored policeStationId, or else the first one. Example: a stored id 7
     * with results [3, 7] keeps 7, while a stored id 0 picks 3. A non-empty result also saves both
     * codes into the owner model.
     */
    private fun loadPoliceStations(streetCode: String, communityCode: String) {
        val model = PoliceStationModel()
        model.openCityId = LocalData.getLoginUser().cityId.toString()
        model.streetId = streetCode
        model.communityId = communityCode
        RestUtil.getPolicePointApi(this).streetPoliceList(model, object : RestCallback<List<PoliceStationListDto>?>() {
            override fun success(list: List<PoliceStationListDto>?) {
                // Cleared before refilling, so a null or empty list leaves no stale entries for
                // showPolicePicker.
                policeStations.clear()
                if (list != null) {
                    for (dto in list) {
                        policeStations.add(PoliceStationItem(dto.id, dto.name ?: ""))
                    }
                }
                if (policeStations.isNotEmpty()) {
                    findViewById<LableValueLayout>(R.id.tvPoliceName).setMode(LableValueLayout.MODE_ACTION)
                    if (policeStations.size == 1) {
                        findViewById<LableValueLayout>(R.id.tvPoliceName).setText(policeStations[0].getName())
                        registerSubmitModel!!.petOwnerRegisterModel.policeStationId = policeStations[0].getId()
                        registerSubmitModel!!.petRegisterModel.policeStationId = policeStations[0].getId()
                        registerSubmitModel!!.petOwnerRegisterModel.policeStationStr = policeStations[0].getName()
                    } else {
                        // 选中id一致
                        var matched = false
                        // The loop does not stop at a match. If ids repeat, the last matching
                        // station's name is the one shown.
                        for (station in policeStations) {
                            if (station.getId() == registerSubmitModel!!.petOwnerRegisterModel.policeStationId) {
                                registerSubmitModel!!.petOwnerRegisterModel.policeStationId = station.getId()
                                registerSubmitModel!!.petRegisterModel.policeStationId = station.getId()
                                registerSubmitModel!!.petOwnerRegisterModel.policeStationStr = station.getName()
                                findViewById<LableValueLayout>(R.id.tvPoliceName).setText(station.getName())
                                matched = true
                            }
                        }
                        if (!matched) {
                            findViewById<LableValueLayout>(R.id.tvPoliceName).setText(policeStations[0].getName())
                            registerSubmitModel!!.petOwnerRegisterModel.policeStationId = policeStations[0].getId()
                            registerSubmitModel!!.petRegisterModel.policeStationId = policeStations[0].getId()
                            registerSubmitModel!!.petOwnerRegisterModel.policeStationStr = policeStations[0].getName()
                        }
                    }
                    registerSubmitModel!!.petOwnerRegisterModel.communityId = communityCode
                    registerSubmitModel!!.petOwnerRegisterModel.streetId = streetCode
                    setDogApplyAllowed(true)
                } else {
                    ToastUtils.showToast("附近暂无审核单位")
                    findViewById<LableValueLayout>(R.id.tvPoliceName).setText("")
                    registerSubmitModel!!.petOwnerRegisterModel.policeStationId = 0
                    registerSubmitModel!!.petRegisterModel.policeStationId = 0
                    registerSubmitModel!!.petOwnerRegisterModel.policeStationStr = ""
                    setDogApplyAllowed(false)
                }
            }

            // A failed load is handled like an empty one: the unit is cleared and applying is
            // disallowed.
            override fun error(code: String?, message: String?) {
                super.error(code, message)
                ToastUtils.showToast(message)
                findViewById<LableValueLayout>(R.id.tvPoliceName).setText("")
                registerSubmitModel!!.petOwnerRegisterModel.policeStationId = 0
                registerSubmitModel!!.petRegisterModel.policeStationId = 0
                registerSubmitModel!!.petOwnerRegisterModel.policeStationStr = ""
                setDogApplyAllowed(false)
            }
        })
    }

    private fun loadAuthInfo() {
        val model = AuthInfoModel()
        model.openCityId = LocalData.getLoginUser().cityId.toString()
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(model, object : RestCallback<SeeAuthInfoDto?>() {
            override fun success(dto: SeeAuthInfoDto?) {
                // A null body fills nothing, neither from the server nor from the stored model.
                if (dto != null) {
                    applyAuthInfo(dto)
                }
            }

            override fun error(code: String?, message: String?) {
                // Error code 3211 falls back to the locally stored model quietly. Any other
                // failure shows its message and also falls back.
                if (code != "3211") {
                    ToastUtils.toast(message)
                }
                fillFormFromModel()
            }
        })
    }

    /**
     * 绑定事件监听
     */
    private fun bindListeners() {
        // 审核单位点击
        findViewById<LableValueLayout>(R.id.tvPoliceName).setOnClickListener {
            showPolicePicker()
        }
        // 社区 / 街道 选择
        findViewById<LableValueLayout>(R.id.tvShequ).setOnClickListener {
            showAddressPicker()

        }
        // 住址照片上传
        findViewById<LableImageUploadLayout>(R.id.liuAddressImages).setImageUploadListener(
            101,
            object : LableImageUploadLayout.ImageUploadListener {
                // The loading indicator covers image compression, and endCompress hides it.
                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }

                // A null byte array is dropped. Otherwise the compressed bytes go to uploadImage
                // with the slot index supplied by the layout.
                override fun upload(bs: ByteArray?, index: Int) {
                    bs?.let {
                        uploadImage(it, index)
                    }
                }
            }
        )
        findViewById<Button>(R.id.btOne).clickWithTrigger {
            submitRegister()
        }
        // 联系人关系点击
        findViewById<LableValueLayout>(R.id.tvRelation).setOnClickListener {
            showRelationPicker()
        }
        // 残疾和导盲犬
        findViewById<RadioGroup>(R.id.rgDisability).setOnCheckedChangeListener { _, _ ->
            val rb = findViewById<RadioGroup>(R.id.rgDisability)

            // Flag 1 shows the disability image layout and flag 0 hides it. submitRegister demands
            // at least two disability images only when the flag is 1.
            if (rb.checkedRadioButtonId == findViewById<RadioButton>(R.id.rbyes).id) {
                registerSubmitModel!!.petOwnerRegisterModel.disabilityFlag = 1
                findViewById<LableImageUploadLayout>(R.id.liuDisability).setVisibility(android.view.View.VISIBLE)
            } else {
                registerSubmitModel!!.petOwnerRegisterModel.disabilityFlag = 0
                findViewById<LableImageUploadLayout>(R.id.liuDisability).setVisibility(android.view.View.GONE)
            }
        }
        findViewById<LableImageUploadLayout>(R.id.liuDisability).setImageUploadListener(
            102,
            object : LableImageUploadLayout.ImageUploadListener {
                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }

                // Works like the address listener, so both layouts feed the same uploadImage.
                override fun upload(bs: ByteArray?, index: Int) {
                    bs?.let {
                        uploadImage(it, index)
                    }
                }
            }
        )
    }

    /**
     * Sends the image as one-line Base64 with a fixed "jpeg" suffix. The method has no parameter
     * telling which layout started the upload, so the result and index go to both layouts'
     * onUploadSuccess.
     */
    private fun uploadImage(bs: ByteArray, index: Int) {
        // NO_WRAP keeps Base64 from inserting line breaks into the encoded string.
        val base64 = Base64.encodeToString(bs, Base64.NO_WRAP)
        val model = PutImageModel()
        model.fileBase64 = base64
        model.suffix = "jpeg"
        RestUtil.getPolicePointApi(this).uploadImg(model, object : RestCallback<PutImageDto?>() {
            override fun success(dto: PutImageDto?) {
                findViewById<LableImageUploadLayout>(R.id.liuAddressImages).onUploadSuccess(dto, index)
                findViewById<LableImageUploadLayout>(R.id.liuDisability).onUploadSuccess(dto, index)
            }

            // The failure is logged and shown, and nothing is passed to either layout.
            override fun error(code: String?, msg: String?) {
                LogUtils.debug(msg)
                ToastUtils.showToast(msg)
                super.error(code, msg)
            }
        })
    }

    /**
     * 回显表单数据
     */
    private fun fillFormFromModel() {
        // Copies the shared model into the form. Stations load only when both street and community
        // ids are non-empty, and that branch also restores the streetId and communityId that
        // submit checks.
        val f = registerSubmitModel
        if (f != null) {
            if (!registerSubmitModel!!.petOwnerRegisterModel.streetId.isNullOrEmpty() && !registerSubmitModel!!.petOwnerRegisterModel.communityId.isNullOrEmpty()) {
                streetId = registerSubmitModel!!.petOwnerRegisterModel.streetId ?: ""
                communityId = registerSubmitModel!!.petOwnerRegisterModel.communityId ?: ""
                findViewById<LableValueLayout>(R.id.tvShequ).setText(registerSubmitModel!!.petOwnerRegisterModel.communityStr)
                loadPoliceStations(streetId, communityId)
            }
            findViewById<LableValueLayout>(R.id.etAddress).setText(registerSubmitModel!!.petOwnerRegisterModel.addressDetail.orEmpty())
            findViewById<LableImageUploadLayout>(R.id.liuAddressImages).setImgsDatas(registerSubmitModel!!.addressImageMap)
            findViewById<LableImageUploadLayout>(R.id.liuDisability).setImgsDatas(registerSubmitModel!!.petOwnerDisabilityMap)

            findViewById<LableValueLayout>(R.id.etName).setText(registerSubmitModel!!.petOwnerRegisterModel.emergencyUser)
            findViewById<LableValueLayout>(R.id.etMobile).setText(registerSubmitModel!!.petOwnerRegisterModel.emergencyPhone)
            findViewById<LableValueLayout>(R.id.etWork).setText(registerSubmitModel!!.petOwnerRegisterModel.job)
            findViewById<LableValueLayout>(R.id.etWorkUnit).setText(registerSubmitModel!!.petOwnerRegisterModel.workUnit)
            // A positive code selects relationNames[code - 1]: code 2 shows the second name and
            // sets relationIndex to 1. A code above relationNames.size makes get throw
            // IndexOutOfBoundsException.
            if (registerSubmitModel!!.petOwnerRegisterModel.emergencyPhoneRelation > 0) {
                findViewById<LableValueLayout>(R.id.tvRelation).setText(relationNames.get(registerSubmitModel!!.petOwnerRegisterModel.emergencyPhoneRelation - 1))
                relationIndex = registerSubmitModel!!.petOwnerRegisterModel.emergencyPhoneRelation - 1
            }
            // The radio button and the disability layout are both set from the stored flag so they
            // agree on screen.
            if (registerSubmitModel!!.petOwnerRegisterModel.disabilityFlag == 1) {
                findViewById<LableImageUploadLayout>(R.id.liuDisability).setVisibility(android.view.View.VISIBLE)
                findViewById<RadioButton>(R.id.rbyes).setChecked(true)
            } else {
                findViewById<LableImageUploadLayout>(R.id.liuDisability).setVisibility(android.view.View.GONE)
                findViewById<RadioButton>(R.id.rbyes).setChecked(false)
            }
        }
    }

    /**
     * Swaps in a fresh PetOwnerRegisterModel holding the server's values. Fields not copied here,
     * such as policeStationId and districtId, start from the new model's defaults.
     * loadPoliceStations therefore matches against the default id when several stations return.
     * The form is then filled from the result.
     */
    private fun applyAuthInfo(dto: SeeAuthInfoDto) {
        // 将后台返回的基础信息填充进模型
        registerSubmitModel!!.petOwnerRegisterModel = PetOwnerRegisterModel()
        registerSubmitModel!!.petOwnerRegisterModel.realname = dto.realname
        val birthday = dto.birthday
        registerSubmitModel!!.petOwnerRegisterModel.birthday = DateUtils.formatDate(birthday)
        registerSubmitModel!!.petOwnerRegisterModel.sex = dto.sex
        registerSubmitModel!!.petOwnerRegisterModel.cardType = dto.cardType
        registerSubmitModel!!.petOwnerRegisterModel.cardNo = dto.cardNo
        // The street id is converted to a string, and the community fields come from the
        // response's convenience-point fields.
        registerSubmitModel!!.petOwnerRegisterModel.streetId = dto.streetId.toString()
        registerSubmitModel!!.petOwnerRegisterModel.communityId = dto.conveniencePointId
        registerSubmitModel!!.petOwnerRegisterModel.communityStr = dto.conveniencePointName
        registerSubmitModel!!.petOwnerRegisterModel.addressDetail = dto.addressDetail
        registerSubmitModel!!.petOwnerRegisterModel.emergencyUser = dto.emergencyUser
        registerSubmitModel!!.petOwnerRegisterModel.emergencyPhone = dto.emergencyPhone
        registerSubmitModel!!.petOwnerRegisterModel.addressImage = dto.addressImage
        registerSubmitModel!!.petOwnerRegisterModel.workUnit = dto.workUnit
        registerSubmitModel!!.petOwnerRegisterModel.job = dto.job
        registerSubmitModel!!.petOwnerRegisterModel.emergencyPhoneRelation = dto.emergencyPhoneRelation
        registerSubmitModel!!.petOwnerRegisterModel.disabilityFlag = dto.disabilityFlag
        registerSubmitModel!!.petOwnerRegisterModel.disabilityCertificateImage = dto.disabilityCertificateImage
        // This is the reverse of the ":::" join in submitRegister. Empty pieces are skipped, so an
        // empty string adds no image. The server's images replace any kept from a stored draft.
        registerSubmitModel!!.petOwnerDisabilityMap.clear()
        for (file in dto.disabilityCertificateImage.split(":::")) {
            if (StringUtils.isNotEmpty(file)) {
                val disabilitySecondImg = PutImageDto()
                disabilitySecondImg.id = file
                disabilitySecondImg.fullPath = file
                registerSubmitModel!!.petOwnerDisabilityMap.add(disabilitySecondImg)
            }
        }

        fillFormFromModel()
    }

    private fun showRelationPicker() {
        // Only relationIndex and the label change here. The model receives the code relationIndex
        // + 1 in submitRegister.
        PickerHelper.getInstance().show(relationIndex + 1,this, relationNames)
        PickerHelper.getInstance().setOnOptionSelectedListener { relation, index ->
            relationIndex = index
            findViewById<LableValueLayout>(R.id.tvRelation).setText(relation)
        }
    }

    /**
     * In this class, only loadPoliceStations calls this.
     */
    fun setDogApplyAllowed(value: Boolean) {
        dogApplyAllowed = value
    }

    /**
     * Each id is replaced only when the picker returns a non-empty value, so an empty community id
     * keeps the previous one. The label joins the three names with no separator. A station load
     * with the current ids follows every pick, which reselects or clears the police unit.
     */
    private fun showAddressPicker() {
        val dialog = ChoiceStreetPopWindow(this)
        dialog.showAtLocation(findViewById<LableValueLayout>(R.id.tvShequ), Gravity.BOTTOM, 0, 0)
        dialog.setAddressListener { area, street, sq, dId, sId, sqId ->
            LogUtils.debug("area=$area street=$street sq=$sq dId=$dId sid=$sId sqId=$sqId")
            if (!TextUtils.isEmpty(sqId)) {
                communityId = sqId
            }
            if (!TextUtils.isEmpty(sId)) {
                streetId = sId
            }

            // A null district id is stored as an empty string.
            registerSubmitModel!!.petOwnerRegisterModel.districtId = dId ?: ""
            findViewById<LableValueLayout>(R.id.tvShequ).setText(area + street + sq)

            loadPoliceStations(streetId, communityId)
        }
    }

    /**
     * Does nothing until a station load has produced stations. The picker opens at the first
     * entry.
     */
    private fun showPolicePicker() {
        if (policeStations.isEmpty()) {
            return
        }
        val aliasList = ArrayList<String>()
        for (station in policeStations) {
            aliasList.add(station.getName())
        }
        PickerHelper.getInstance().show(0,this, aliasList)
        // A pick sets the unit id in both sub-models. It also clears the pet model's
        // convenience-point id, name and address, so a point tied to the earlier unit is dropped.
        PickerHelper.getInstance().setOnOptionSelectedListener { s, index ->
            registerSubmitModel.petOwnerRegisterModel.policeStationId = policeStations[index].getId()
            registerSubmitModel.petRegisterModel.policeStationId = policeStations[index].getId()
            registerSubmitModel.petOwnerRegisterModel.policeStationStr = policeStations[index].getName() ?: ""
            registerSubmitModel.petRegisterModel.conveniencePointId = 0
            registerSubmitModel.petRegisterModel.conveniencePointStr = ""
            registerSubmitModel.petRegisterModel.conveniencePointAddress = ""
            findViewById<LableValueLayout>(R.id.tvPoliceName).setText(policeStations[index].getName())
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure with a toast. Address ids and
     * the community label reach the in-memory model before the dogApplyAllowed check, so a
     * rejected submit can still change it. Only a full pass saves to LocalData and opens step 3.
     */
    private fun submitRegister() {
        if (streetId.isEmpty()) {
            ToastUtils.showToast("请选择社区")
            return
        }
        registerSubmitModel.petOwnerRegisterModel.addressId = communityId
        registerSubmitModel.petRegisterModel.addressId = communityId
        registerSubmitModel.petOwnerRegisterModel.streetId = streetId
        registerSubmitModel.petOwnerRegisterModel.communityId = communityId
        registerSubmitModel.petOwnerRegisterModel.communityStr = findViewById<LableValueLayout>(R.id.tvShequ).getText()
        if (!dogApplyAllowed) {
            ToastUtils.showToast("所选地区暂时不用提交犬证申请")
            return
        }
        if (findViewById<LableValueLayout>(R.id.etAddress).getText().isNullOrEmpty()) {
            ToastUtils.showToast("请填写详细地址")
            return
        }
            registerSubmitModel.petOwnerRegisterModel.addressDetail = findViewById<LableValueLayout>(R.id.etAddress).getText()
        // Id 0 means no unit. Empty or failed station loads set it.
        if (registerSubmitModel.petOwnerRegisterModel.policeStationId == 0) {
            ToastUtils.showToast("治安大队不能空")
            return
        }
        if (findViewById<LableImageUploadLayout>(R.id.liuAddressImages).getImgsDatas().isEmpty()) {
            ToastUtils.showToast("请上传有效居住证图片")
            return
        }
        if (findViewById<LableValueLayout>(R.id.etName).getText().isNullOrEmpty()) {
            ToastUtils.showToast("请填写联系人")
            return
        }
        registerSubmitModel.petOwnerRegisterModel.emergencyUser = findViewById<LableValueLayout>(R.id.etName).getText().toString()
        if (findViewById<LableValueLayout>(R.id.etMobile).getText().isNullOrEmpty()) {
            ToastUtils.showToast("请填写联系电话")
            return
        }

        // The phone is accepted at exactly 8 or 11 characters, or at 12 characters starting with
        // "0". A 12-character entry starting with "1" fails, and 10 characters always fail. Only
        // length and the leading character are checked, not whether the characters are digits.
        if (findViewById<LableValueLayout>(R.id.etMobile).getText().length == 8 ||
            findViewById<LableValueLayout>(R.id.etMobile).getText().length == 11 ||
            (findViewById<LableValueLayout>(R.id.etMobile).getText().length == 12 && findViewById<LableValueLayout>(R.id.etMobile).getText().startsWith("0"))
        ) {
            registerSubmitModel.petOwnerRegisterModel.emergencyPhone = findViewById<LableValueLayout>(R.id.etMobile).getText().toString()
            registerSubmitModel.petOwnerRegisterModel.workUnit = findViewById<LableValueLayout>(R.id.etWorkUnit).getText().toString()
            registerSubmitModel.petOwnerRegisterModel.job = findViewById<LableValueLayout>(R.id.etWork).getText().toString()
            // At least two disability images are required when the flag is 1.
            if (registerSubmitModel.petOwnerRegisterModel.disabilityFlag == 1 && findViewById<LableImageUploadLayout>(R.id.liuDisability).getImgsDatas().size < 2) {
                ToastUtils.showToast("请上传残疾证图片和导盲犬证图片")
                return
            }
            // imgsDatas
            registerSubmitModel.petOwnerRegisterModel.disabilityCertificateImage = ""
            // Joins image ids with ":::" and no leading separator, so ids a, b, c become
            // "a:::b:::c". applyAuthInfo splits this same format.
            findViewById<LableImageUploadLayout>(R.id.liuDisability).getImgsDatas().forEachIndexed { index, model ->
                if (index != 0) {
                    registerSubmitModel.petOwnerRegisterModel.disabilityCertificateImage +=  ":::${model.id}"
                } else {
                    registerSubmitModel.petOwnerRegisterModel.disabilityCertificateImage +=  model.id
                }
            }
            // Stored next to the joined string so fillFormFromModel can show these images again.
            registerSubmitModel.petOwnerDisabilityMap = findViewById<LableImageUploadLayout>(R.id.liuDisability).getImgsDatas()
            // Converts the zero-based index back into the one-based relation code.
            registerSubmitModel.petOwnerRegisterModel.emergencyPhoneRelation = relationIndex + 1
            // addressImage
            registerSubmitModel.petOwnerRegisterModel.addressImage = ""
            // Uses the same ":::" join as the disability images.
            findViewById<LableImageUploadLayout>(R.id.liuAddressImages).getImgsDatas().forEachIndexed { index, model ->
                if (index != 0) {
                    registerSubmitModel.petOwnerRegisterModel.addressImage +=  ":::${model.id}"
                } else {
                    registerSubmitModel.petOwnerRegisterModel.addressImage +=  model.id
                }
            }
            registerSubmitModel.addressImageMap = findViewById<LableImageUploadLayout>(R.id.liuAddressImages).getImgsDatas()
            // The saved model is what this screen reads back through
            // LocalData.getRegisterSubmitModel the next time it is built.
            LocalData.setRegisterSubmitModel(registerSubmitModel)
            // mPetNo goes on as an empty string when no "petNo" extra was given.
            DZRouter.toCertStep3UI(this, 0, mPetNo.orEmpty())
        } else {
            ToastUtils.showToast("电话格式有误")
        }
    }

    /**
     * Delivered on the main thread. It only arrives while the registration made in initView is
     * active.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        this.finish()
    }

    /**
     * Every result goes to both image layouts, whatever the request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        findViewById<LableImageUploadLayout>(R.id.liuDisability).onActivityResult(requestCode, resultCode, data)
        findViewById<LableImageUploadLayout>(R.id.liuAddressImages).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Pairs with the EventBus registration in initView.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
