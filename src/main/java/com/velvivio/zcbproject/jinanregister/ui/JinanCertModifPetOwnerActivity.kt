/*
 * Lets a pet owner review and edit their registration details as the first of two steps, then
 * hands off to the pet-information step. On start it loads the owner's saved record from the
 * server, copies it into a shared RegisterSubmitModel and fills the form from that model. Picking
 * an address triggers two lookups, one for the audit unit and one for the list of jurisdiction
 * units, and both write their results back into the same model. Images are uploaded one at a time,
 * and their ids are later joined into ":::"-separated strings. submit() checks the fields in a
 * fixed order, stores the model locally and routes to the next step; an EventBus event from that
 * step closes this screen.
 */
package com.velvivio.zcbproject.jinanregister.ui

import android.Manifest
import android.content.pm.PackageManager
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.launcher.ARouter
import com.tbruyelle.rxpermissions2.RxPermissions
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
import com.velvivio.lbpet.base.router.jinan.JinanRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.ChoiceStreetPopWindow
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableValueLayout
import com.velvivio.zcbproject.jinanregister.R
import com.velvivio.zcbproject.jinanregister.databinding.JinanActivityCertModifPetownerLayoutBinding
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
 * @description 济南认证界面
 */
class JinanCertModifPetOwnerActivity : JinanCertStepBaseActivity() {

    /**
     * Request code for the location-settings screen opened in getImmunityPoint; no result handling
     * in this class reads it back.
     */
    private val PRIVATE_CODE = 1315

    /**
     * Last immunity point received through onDataSynEvent; setImmunityPointData reads its name.
     */
    private var descriptionDto: DescriptionDto? = null
    /**
     * Offset returned by AdjustUtil while the address or mobile field has focus. It is passed back
     * in on the next layout pass and reset to 0 once neither field has focus.
     */
    private var scrollHeight = 0

    /**
     * 1-based choice from the sex dialog; 0 means nothing has been picked on this screen.
     */
    private var sex: Int = 0
    /**
     * 1-based certificate type (position + 1 from the dialog). putModelForCache maps 1, 2 and 3 to
     * display names, and lfiuCard is told the same value.
     */
    private var authNum: Int = 0

    /**
     * Registration status passed on to the next step. getPowerRegisterData overwrites it with the
     * server's registerStatus.
     */
    @JvmField
    var ownerAuthStatus: Int = 0
    /**
     * True for a unit owner (ownerType == 2 from the server). It switches labels, visible sections
     * and the extra checks in submit.
     */
    @JvmField
    var isUnit = false

    /**
     * Pet number forwarded to the pet-info step; null is sent as an empty string.
     */
    @JvmField
    var petNo : String ?= null

    /**
     * Assigned in initView, so every other use must come after initView has run.
     */
    private lateinit var binding: JinanActivityCertModifPetownerLayoutBinding

    /**
     * The single model that is filled from the server, edited by the form and the lookups, and
     * cached by submit. Local variables named model in other methods shadow it.
     */
    private val model = RegisterSubmitModel()

    /**
     * Street id from the address picker or the server record. submit requires it to be non-empty
     * before it checks anything about the address.
     */
    var addressId: String=""
    /**
     * Community id paired with addressId. submit writes it into both addressId fields and
     * communityId.
     */
    var communityId: String = ""

    /**
     * Jurisdiction units from the latest infoStreetNew response; showPoliceStations reads it and
     * does nothing while it is empty.
     */
    private var list = ArrayList<PoliceStation>()
    /**
     * Two step labels separated by a bar, matching getStepCount's 2 and getCurrentPoint's 0.
     */
    override fun getTips(): String {
        return "犬主信息|犬只信息"
    }

    /**
     * The base class's next button runs validation; navigation happens only if every check in
     * submit passes.
     */
    override fun onNextClick() {
        submit()
    }

    override fun getStepCount(): Int {
        return 2
    }

    override fun getConteLayoutId(): Int {
        return R.layout.jinan_activity_cert_modif_petowner_layout
    }

    override fun getCurrentPoint(): Int {
        return 0
    }

    override fun initView() {
        super.initView()

        // The binding is inflated here, not set as the content view, and is placed inside
        // flContent below.
        binding = JinanActivityCertModifPetownerLayoutBinding.inflate(layoutInflater)

        val layout =  findViewById<FrameLayout>(R.id.flContent)
        // addView throws if the view already has a parent, so any existing parent is detached
        // first.
        binding.root.parent?.let {
            val parentView = it as ViewGroup
            parentView.removeView(binding.root)
        }
        layout.addView(binding.root)
        // Routing injection and EventBus registration both run before the status check. finish()
        // does not stop this method, so the rest of the setup still runs on a closing screen.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        list.clear()
        // A status of 3 or more skips editing: the screen opens the pet-info step and closes
        // itself.
        if (ownerAuthStatus >= 3) {
            gotoNext()
            finish()
        }

        setTitle("宠主认证信息修改")

        nextButton?.setText("下一步")

        // Listeners are attached before initData loads the server record, so edits through the
        // dialogs work on the same model that record later fills.
        initListener()
        // 软键盘弹出时调整标题栏背景与滚动高度
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            // Whenever the address detail or mobile field has focus, the title bar gets its image
            // background and the container is scrolled by AdjustUtil. The previous offset is fed
            // back so the adjustment builds on the last one.
            if (binding.etAddressDetail.hasFocus() || binding.etMobile.hasFocus()) {
                titleBar?.setBackgroundResource(R.mipmap.common_cert_top_titler_bg)
                scrollHeight = AdjustUtil.keyBoardShowAdjust(this@JinanCertModifPetOwnerActivity,
                    getllContainer(), binding.etAddressDetail, scrollHeight);
            } else {
                // The bar goes back to transparent only if an adjustment was made. The container
                // is then reset with a fixed argument and the offset cleared, so the next focus
                // starts from 0.
                if (scrollHeight != 0) {
                    titleBar?.setBackgroundColor(
                        ContextCompat.getColor(
                            this@JinanCertModifPetOwnerActivity,
                            R.color.transparent
                        )
                    )
                }
                AdjustUtil.keyBoardShowAdjust(this@JinanCertModifPetOwnerActivity,
                    getllContainer(), binding.etAddressDetail, 10000);
                scrollHeight = 0;
            }
        }
    }

    private fun gotoNext() {
        // Carries petNo, ownerAuthStatus and isUnit to the pet-info step; a null petNo becomes "".
        JinanRouter.toCertModifPetInfoUI(this, petNo?:"", ownerAuthStatus, isUnit)
    }

    override fun initData() {
        // Both requests start at once: one for the residence-proof dialog text and one for the
        // owner's saved record.
        getDialogHintMsg()
        getPowerRegisterData()
    }

    /**
     * 获取提示弹框
     */
    private fun getDialogHintMsg() {
        // Asks for copywriting of type 20 for the logged-in user's city and hands it to the
        // address-image widget's dialog.
        val copyModel = CopywritingModel()
        copyModel.openCityId = LocalData.getLoginUser().cityId
        copyModel.type = 20
        RestUtil.getZcbPointApi(this)
            .copywritingInfo(copyModel, object : RestCallback<CopywritingDto>() {
                override fun success(t: CopywritingDto?) {
                    // A null result passes empty strings to the dialog. A result with an empty
                    // title gets a default title before it is passed to the widget.
                    if (t != null) {
                        if (t.title.isEmpty()) {
                            t.title="居住证提示"
                        }
                        binding.liuAddressImages.setDialogMsg(t.title, t.content, 1)
                    } else {
                        binding.liuAddressImages.setDialogMsg("", "", 1)
                    }
                }
                // Errors are ignored, so the address-image dialog text is never set on failure.
                override fun error(code: String?,errorMsg: String?) {

                }
            })
    }

    private fun initListener() {
        // Opens the jurisdiction-unit chooser; it does nothing until infoStreetNew has filled
        // list.
        binding.tvJurisdictionUnit.setOnClickListener {
            showPoliceStations()
        }
        binding.tvCardType.setOnClickListener {
            // The current authNum is passed as the preselected value, and the result callback on
            // the shared helper is registered again on each click. Example: picking position 1
            // sets authNum to 2, which putModelForCache shows as 港澳通行证.
            InputTools.HideKeyboard(binding.etRealname)
            ChooseDialogHelper.getInstances()
                .singleChoose(authNum, this, PetStrUtils.getInstances().authType)
            ChooseDialogHelper.getInstances().getResult { string, position ->
                binding.tvCardType.text = string
                authNum = position + 1
                binding.lfiuCard.setCardType(authNum)
            }
        }
        // The codes given here come back as the second argument of upload. putImageMethod uses
        // that code to route the server result to the matching slot.
        binding.lfiuCard.setImageUploadListener(101,
            102, null,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, postion: Int) {
                    if (null != buf) {
                        putImageMethod(buf, postion)
                    }
                }
                override fun startCompress() {
                    showLoading()
                }
                override fun endCompress() {
                    stopLoading()
                }
            })

        // position 0 becomes sex 1. putModelForCache shows 男 only for 1 and 女 for any other value.
        binding.tvSex.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            ChooseDialogHelper.getInstances()
                .singleChoose(sex, this, PetStrUtils.getInstances().userSex)
            ChooseDialogHelper.getInstances().getResult { string, position ->
                sex = position + 1
                model.petOwnerRegisterModel.sex = sex
                binding.tvSex.text = string
            }
        }
        binding.tvImmunityPoint.setOnClickListener { view -> getImmunityPoint() }
        // The picker opens at the date already shown, or at today's date when the field is blank.
        binding.tvBirthday.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            if (!binding.tvBirthday.text.isBlank()) {
                ChooseDialogHelper.getInstances()
                    .showTimes(this@JinanCertModifPetOwnerActivity,
                        DateUtil.strToData(binding.tvBirthday.text.trim { it <= ' ' }.toString()))
            } else {
                ChooseDialogHelper.getInstances()
                    .showTimes(this@JinanCertModifPetOwnerActivity, Date())
            }
            ChooseDialogHelper.getInstances().getResult { string, position ->
                try {
                    // A date after now is rejected. For example, a picked stamp 1000 ms after the
                    // current time gives morethan = 1000 > 0, so a toast is shown and the text is
                    // left unchanged. A string that cannot be parsed is ignored the same way.
                    val time = DateUtil.dateToStamp2(string)
                    val date = DateUtil.getCurrentdate()
                    val morethan = time - date
                    if (morethan > 0) {
                        ToastUtils.showToast("请选择正确的出生日期")
                        return@getResult
                    }
                    binding.tvBirthday.text = string
                } catch (e: ParseException) {

                }
            }
        }
        binding.tvAddress.setOnClickListener(View.OnClickListener { view: View? -> showAddressLogText() })
        // Address or residence-proof images. Their ids are joined in submit, and the server record
        // fills them through addressImageMap.
        binding.liuAddressImages.setImageUploadListener(1001,
            object : LableImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, postion: Int) {
                    if (null != buf) {
                        putImageMethod(buf, postion)
                    }
                }
                override fun startCompress() {
                    showLoading()
                }
                override fun endCompress() {
                    stopLoading()
                }
            })

        // Each of these widgets has its own code, so one upload result can be matched to the
        // widget that started it.
        binding.unitRegistImages.setImageUploadListener(1002,
            object : LableImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, postion: Int) {
                    if (null != buf) {
                        putImageMethod(buf, postion)
                    }
                }

                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }
            })
        binding.unitManagerImages.setImageUploadListener(1003,
            object : LableImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, postion: Int) {
                    if (null != buf) {
                        putImageMethod(buf, postion)
                    }
                }

                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }
            })

        binding.unitAddressImages.setImageUploadListener(1004,
                object : LableImageUploadLayout.ImageUploadListener {
                    override fun upload(buf: ByteArray?, postion: Int) {
                        if (null != buf) {
                            putImageMethod(buf, postion)
                        }
                    }

                    override fun startCompress() {
                        showLoading()
                    }

                    override fun endCompress() {
                        stopLoading()
                    }
                })

        // Gives lfiuCard a second set of codes and a third argument of 0; it is the same widget
        // that was set up at the top of this method.
        binding.lfiuCard.setImageUploadListener(
                1005,
                1006,
                0,
                object : LableFixedImageUploadLayout.ImageUploadListener {
                    override fun upload(buf: ByteArray?, postion: Int) {
                        if (null != buf) {
                            putImageMethod(buf, postion)
                        }
                    }

                    override fun startCompress() {
                        showLoading()
                    }

                    override fun endCompress() {
                        stopLoading()
                    }
                })
        binding.unitKennelPic.setImageUploadListener(1008,
                object : LableImageUploadLayout.ImageUploadListener {
                    override fun upload(buf: ByteArray?, postion: Int) {
                        if (null != buf) {
                            putImageMethod(buf, postion)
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

    private fun showPoliceStations() {
        // Empty means infoStreetNew has not answered yet or found no units; the tap is then
        // ignored.
        if (list.isEmpty()) {
            return
        }
        val names = ArrayList<String>()
        for (d in list) {
            d.let { m ->
                names.add(m.name)
            }
        }
        // Always preselects the first entry. The chosen index reads straight back into list, so
        // names and list must stay in the same order.
        ChooseDialogHelper.getInstances().singleChoose(0, this, names)
        ChooseDialogHelper.getInstances().getResult { t, i ->
            model.petOwnerRegisterModel.policeStationNewId = list[i].id.toString()
            model.petOwnerRegisterModel.policeStationNewName = list[i].name
            binding.tvJurisdictionUnit.text = list[i].name
        }
    }

    private fun submit() {
        // The checks run in a fixed order and stop at the first failure. Only the field that
        // failed gets a toast, and values written before it stay in the model.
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
        // Slot 0 is the front of the certificate and slot 1 the back. putModelForCache always
        // builds exactly two entries, so this order holds. A null list keeps the values already in
        // the model from the server.
        val listDatas = binding.lfiuCard.getImgsDatas()
        listDatas?.let {
            for ((p, d) in it.withIndex()) {
                if (p == 0) {
                    model.petOwnerRegisterModel.cardFront = d.id
                    model.petOwnerRegisterModel.cardFrontFull = d.fullPath
                }
                if (p == 1) {
                    model.petOwnerRegisterModel.cardReverse = d.id
                    model.petOwnerRegisterModel.cardReverSeFull = d.fullPath
                }
            }
        }

        // Both certificate ids must be present, whether from this session's uploads or from the
        // server record; otherwise the whole address section is skipped and 请上传证件照 is shown.
        if (!model.petOwnerRegisterModel.cardFront.isNullOrEmpty() && !model.petOwnerRegisterModel.cardReverse.isNullOrEmpty()) {
            if (addressId.isNotEmpty()) {
                // The owner and pet addressId both take the community id, and streetId takes
                // addressId, which holds the street id from the picker.
                model.petOwnerRegisterModel.addressId = communityId
                model.petRegisterModel.addressId = communityId
                model.petOwnerRegisterModel.streetId = addressId
                model.petOwnerRegisterModel.communityId = communityId
                model.petOwnerRegisterModel.communityStr = binding.tvAddress.text

                //填写详细地址
                if (binding.etAddressDetail.text.isEmpty()) {
                    if (isUnit) {
                        ToastUtils.toast("请填写单位地址")
                    } else {
                        ToastUtils.toast("请填写详细地址")
                    }
                    return
                } else {
                    model.petOwnerRegisterModel.addressDetail =
                        binding.etAddressDetail.text.toString()
                }
                // policeStationId is set only by the streetPoliceList response in
                // getPoliceStationList; a missing unit or a failed lookup leaves it at 0.
                if (model.petOwnerRegisterModel.policeStationId ==0){
                    ToastUtils.toast("审核单位不能空")
                    return
                }
                //填写联系人信息
                if (binding.etRealname.text.isEmpty()) {
                    ToastUtils.toast("请填写联系人")
                    return
                } else {
                    model.petOwnerRegisterModel.emergencyUser = binding.etRealname.text.toString()
                }
                //填写联系电话
                if (binding.etMobile.text.isEmpty()) {
                    ToastUtils.toast("请填写联系电话")
                    return
                } else {
                    model.petOwnerRegisterModel.emergencyPhone = binding.etMobile.text.toString()
                }
                // Cleared first because the loop below appends with +=, and the model may still
                // hold the server's string.
                model.petOwnerRegisterModel.addressImage = ""

                // With no address images, unit owners are always stopped. Personal owners are
                // stopped only when the city config sets addressImgs to 1, and otherwise continue
                // with an empty addressImage.
                if (binding.liuAddressImages.imgsDatas.size == 0) {
                    if (isUnit) { //单位
                        ToastUtils.toast("请上传" + LocalData.getStandardCityConfigDto().unitCertExplanFromDto.label + "图片")
                        return
                    } else {
                        if (LocalData.getStandardCityConfigDto().cityFormParamConfigDto.addressImgs == 1) {//必须有居住证
                            ToastUtils.toast(("请上传居住证明"))
                            return
                        }
                    }
                } else {
                    // Ids are joined with ":::", for example ids a, b, c become "a:::b:::c", the
                    // format that initImageMap splits.
                    for ((p, d) in binding.liuAddressImages.imgsDatas.withIndex()) {
                        if (p != 0) {
                            model.petOwnerRegisterModel.addressImage += (":::" + d.id)
                        } else {
                            model.petOwnerRegisterModel.addressImage += (d.id)
                        }
                    }
                    model.addressImageMap = binding.liuAddressImages.imgsDatas
                }

                if (isUnit) { //单位宠主
                    // Unit owners must also supply a name, usage notes and all three image groups,
                    // in that order.
                    if (binding.lvUnitName.text.isEmpty()) {
                        ToastUtils.toast("请填写单位名称")
                        return
                    } else {
                        model.petOwnerRegisterModel.departmentName =
                            binding.lvUnitName.text.toString()
                    }
                    if (binding.etUseXxplain.text.toString().trim().isEmpty()) {
                        ToastUtils.toast("请输入养犬说明")
                        return
                    } else {
                        model.petOwnerRegisterModel.instructions =
                            binding.etUseXxplain.text.toString()
                    }
                    if (binding.unitKennelPic.imgsDatas.size == 0) {
                        ToastUtils.toast("请上传犬舍/犬笼照片")
                        return
                    }
                    if (binding.unitAddressImages.imgsDatas.size == 0) {
                        ToastUtils.toast("请上传养犬地平面图")
                        return
                    }
                    if (binding.unitManagerImages.imgsDatas.size == 0) {
                        ToastUtils.toast("请上传安全管理制度照片、训犬人名单")
                        return
                    }

                    // Each field is reset to "" before its loop appends ids, so old values are not
                    // carried over. companyCertificate and companyLegalPersonCarded are left
                    // empty.
                    model.petOwnerRegisterModel.apply {
                        companyCertificate = ""
                        kennelPic = ""
                        for ((p, d) in binding.unitKennelPic.imgsDatas.withIndex()) {
                            if (p != 0) {
                                kennelPic += (":::" + d.id)
                            } else {
                                kennelPic += (d.id)
                            }
                        }
                        companyPremisesProof = ""
                        for ((p, d) in binding.unitAddressImages.imgsDatas.withIndex()) {
                            if (p != 0) {
                                companyPremisesProof += (":::" + d.id)
                            } else {
                                companyPremisesProof += (d.id)
                            }
                        }
                        companySystem = ""
                        for ((p, d) in binding.unitManagerImages.imgsDatas.withIndex()) {
                            if (p != 0) {
                                companySystem += (":::" + d.id)
                            } else {
                                companySystem += (d.id)
                            }
                        }
                        companyLegalPersonCarded = ""
                    }

                }
                if (isUnit) {
                    // The image lists are stored as well as the joined id strings.
                    model.kennelPicMap = binding.unitKennelPic.imgsDatas
                    model.companyPremisesProofMap = binding.unitAddressImages.imgsDatas
                    model.companySystemMap = binding.unitManagerImages.imgsDatas
                }

                // Elvis binds tighter than ==, so this reads (id ?: 0) == 0: both null and 0 mean
                // no immunity point has been chosen.
                if (model.petOwnerRegisterModel.conveniencePointId ?: 0 == 0) {
                    ToastUtils.toast("请选择免疫点")
                    return
                }

                // 缓存注册信息
                LocalData.setRegisterSubmitModel(model)
                // The model is stored before navigating, so the pet-info step is opened with the
                // cached form.
                gotoNext()
            } else {
                ToastUtils.toast("请选择社区")
                return
            }
        } else {
            ToastUtils.toast("请上传证件照")
            return
        }
    }

    private fun showAddressLogText() {
        // 选择地址
        val popWindow = ChoiceStreetPopWindow(this)
        popWindow.showAtLocation(binding.tvAddress, Gravity.BOTTOM, 0, 0)
        popWindow.setAddressListener { street, sq, sqm, districtId, addressId, communityId ->
            LogUtil.e("area=" + street + " street=" + sq + " sq="
                    + sqm + " dId=" + districtId + " sid=" + addressId
                    + " sqId=" + communityId)
            // Empty ids from the picker leave the previous addressId and communityId in place, and
            // those stored values are what the lookup below uses.
            if (!TextUtils.isEmpty(communityId)){
                this@JinanCertModifPetOwnerActivity.communityId=communityId!!
            }
            if (!TextUtils.isEmpty(addressId)){
                this@JinanCertModifPetOwnerActivity.addressId=addressId!!
            }
            model.apply {
                // The !! throws if the picker gives a null districtId.
                petOwnerRegisterModel.districtId = districtId!!
            }
            //普通地址街道拼接
            val ads = street + sq + sqm

            // An address that differs from the one shown clears the immunity point on both models.
            // submit then asks for a new point before it continues.
            if (binding.tvAddress.text != ads) {
                binding.tvImmunityPoint.text = ""
                model.petOwnerRegisterModel.conveniencePointId = 0
                model.petRegisterModel.conveniencePointId = 0
                model.petRegisterModel.conveniencePointStr = ""
                model.petRegisterModel.conveniencePointAddress = ""
            }
            binding.tvAddress.text = ads
            // Uses the activity fields, not the callback arguments, so an empty id from the picker
            // falls back to the earlier one.
            getPoliceStationList(
                this@JinanCertModifPetOwnerActivity.addressId,
                this@JinanCertModifPetOwnerActivity.communityId
            )
        }
    }

    /**
     * 拍照返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Every result is forwarded to every image widget; each widget decides whether the
        // requestCode is its own.
        super.onActivityResult(requestCode, resultCode, data)
        binding.lfiuCard.onActivityResult(requestCode, resultCode, data)
        binding.liuAddressImages.onActivityResult(requestCode, resultCode, data)
        binding.unitRegistImages.onActivityResult(requestCode, resultCode, data)
        binding.unitManagerImages.onActivityResult(requestCode, resultCode, data)
        binding.unitAddressImages.onActivityResult(requestCode, resultCode, data)
        binding.lfiuCard.onActivityResult(requestCode, resultCode, data)
        binding.unitKennelPic.onActivityResult(requestCode, resultCode, data)
    }

    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        // The bytes are sent as one unbroken Base64 string (NO_WRAP adds no line breaks) and
        // always labelled jpeg.
        val base = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        // This local model shadows the activity's registration model; it only carries the upload
        // request.
        val model = PutImageModel()
        model.apply {
            fileBase64 = base
            suffix = "jpeg"
        }
        RestUtil.getPolicePointApi(this)
            .uploadImg(model, object : RestCallback<PutImageDto>() {
                override fun success(t: PutImageDto?) {
                    // The result goes to every widget with the code the widget gave to upload, so
                    // only the widget that owns the code should take it.
                    binding.lfiuCard.onUploadSuccess(t, code)
                    binding.liuAddressImages.onUploadSuccess(t, code)
                    binding.unitRegistImages.onUploadSuccess(t, code)
                    binding.unitManagerImages.onUploadSuccess(t, code)
                    binding.unitAddressImages.onUploadSuccess(t, code)
                    binding.lfiuCard.onUploadSuccess(t, code)
                    binding.unitKennelPic.onUploadSuccess(t, code)
                }

                // Shows the server message, or an empty toast when there is none, before the base
                // callback's own error handling runs.
                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg ?: "")
                    super.error(code, errorMsg)
                }
            })
    }

    private fun getPowerRegisterData() {
        val authReq = AuthInfoModel()
        authReq.apply {
            // The request holds only the logged-in user's city id.
            openCityId = LocalData.getLoginUser().cityId.toString()
        }

        RestUtil.getPolicePointApi(this@JinanCertModifPetOwnerActivity)
            .petOwnerRegisterInfo(authReq, object : RestCallback<SeeAuthInfoDto>() {
                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }

                override fun success(result: SeeAuthInfoDto?) {
                    // A null result leaves the form empty and ownerAuthStatus unchanged. The
                    // status check in initView has already run by this point, so this value only
                    // reaches gotoNext.
                    result?.let {
                        ownerAuthStatus = it.registerStatus
                        putModelForOnline(it)
                    }
                }
                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg ?: "")
                }
            })
    }

    /**
     * Copies the server record into the model, switches the layout between unit and personal,
     * rebuilds the image lists and then fills the form through putModelForCache. Inside apply,
     * names such as sex refer to petOwnerRegisterModel, not to the activity's fields.
     */
    private fun putModelForOnline(t: SeeAuthInfoDto) {
        model.petOwnerRegisterModel.apply {
            ownerType = t.ownerType
            realname = t.realname
            birthday = DateUtil.getYearMonthDate(t.birthday)
            sex = t.sex
            cardType = t.cardType
            cardNo = t.cardNo
            // The server returns one value per side, and it is used both as the id and as the
            // display path.
            cardFrontFull = t.cardFront
            cardFront = t.cardFront
            cardReverSeFull = t.cardReverse
            cardReverse = t.cardReverse
            streetId = t.streetId.toString()
            communityId = t.communityId
            communityStr = t.addressFull
            addressDetail = t.addressDetail
            emergencyUser = t.emergencyUser
            emergencyPhone = t.emergencyPhone
            addressImage = t.addressImage
            conveniencePointId = t.conveniencePointId.toInt()
            conveniencePointName = t.conveniencePointName
            policeStationNewId = t.policeStationNewId
            policeStationNewName = t.policeStationNewName
        }
        // ownerType 2 selects the unit layout; any other value gets the personal layout.
        isUnit = model.petOwnerRegisterModel.ownerType == 2
        if (isUnit) {
            binding.apply {
                lvUnitName.visibility = View.VISIBLE
                tvAddress.setLable("选择社区")
                etAddressDetail.setLable("单位地址")
                llUnit.visibility = View.VISIBLE
                llUseContainer.visibility = View.VISIBLE
                liuAddressImages.setLable(LocalData.getStandardCityConfigDto().unitCertExplanFromDto.label)
                liuAddressImages.setDescText(LocalData.getStandardCityConfigDto().unitCertExplanFromDto.desc)
                lvlIdCard.visibility = View.GONE
            }
        } else {
            binding.apply {
                lvUnitName.visibility = View.GONE
                tvAddress.setLable("居住地址")
                etAddressDetail.setLable("详细居住地址")
                llUnit.visibility = View.GONE
                llUseContainer.visibility = View.GONE
                // The address-image label gets 选填 only when the city config sets addressImgs to 0,
                // which matches submit's rule that images are required only when it is 1.
                liuAddressImages.setLable("上传证明图片${if (LocalData.getStandardCityConfigDto().cityFormParamConfigDto.addressImgs == 0) "(选填)" else ""}")
                liuAddressImages.setDescText(LocalData.getStandardCityConfigDto().cityFormResidencePermitTxt)
            }
        }
        // Company fields are copied only for unit owners, so a personal record never fills them.
        if (isUnit) {
            model.petOwnerRegisterModel.apply {

                companyCertificate = t.companyCertificate
                companyLegalPersonCarded = t.companyLegalPersonCarded
                departmentName = t.departmentName
                instructions = t.instructions
                kennelPic = t.kennelPic
                companyPremisesProof = t.companyPremisesProof
                companySystem = t.companySystem
            }

        }
        // Each list is appended to, not cleared, so calling this method twice on one model would
        // duplicate entries.
        initImageMap(t.addressImage, model.addressImageMap)
        initImageMap(t.kennelPic, model.kennelPicMap)
        initImageMap(t.companyPremisesProof, model.companyPremisesProofMap)
        initImageMap(t.companySystem, model.companySystemMap)
        putModelForCache()

    }

    /**
     * Splits a ":::"-joined string into image entries whose id and fullPath are both the same
     * piece. For example, "x:::y" adds two entries. A null string adds nothing.
     */
    private fun initImageMap(urlStr: String?, imgMap: MutableList<PutImageDto>) {
        val imgArr = urlStr?.split(":::")
        imgArr?.let {
            var dto: PutImageDto
            for (i in imgArr) {
                dto = PutImageDto()
                dto.id = i
                dto.fullPath = i
                imgMap.add(dto)
            }
        }
    }

    /**
     * 编辑认证信息
     */
    private fun putModelForCache() {
        // model is a non-null val, so this block always runs.
        model?.let {
            binding.etRealname.setText(it.petOwnerRegisterModel.realname)
            binding.tvBirthday.text = it.petOwnerRegisterModel.birthday ?: ""
            if (it.petOwnerRegisterModel.sex == 1) {
                binding.tvSex.text = "男"
            } else {
                binding.tvSex.text = "女"
            }
            // The mobile field shows the logged-in user's phone and is locked. submit therefore
            // always sends that number as emergencyPhone.
            binding.etMobile.setText(LocalData.getLoginUser().phone)
            binding.etMobile.isEnabled = false

            // A null card type falls back to 1. Values outside 1 to 3 show an empty type, which
            // submit then rejects as 请选择证件类型.
            authNum = it.petOwnerRegisterModel.cardType ?: 1

            binding.tvCardType.text = when (authNum) {
                1 -> "身份证"
                2 -> "港澳通行证"
                3 -> "护照"
                else -> {
                    ""
                }
            }
            binding.etCardNum.setText(it.petOwnerRegisterModel.cardNo.toString())
            binding.lfiuCard.setCardType(authNum)
            // Always two entries, with an empty PutImageDto standing in for a missing side, so the
            // front stays at index 0 and the back at index 1 for submit.
            val list = ArrayList<PutImageDto>()
            if (!it.petOwnerRegisterModel.cardFrontFull.isNullOrEmpty()) {
                val dto = PutImageDto()
                dto.id = it.petOwnerRegisterModel.cardFrontFull
                dto.fullPath = it.petOwnerRegisterModel.cardFrontFull
                list.add(dto)
            } else {
                list.add(PutImageDto())
            }
            if (!it.petOwnerRegisterModel.cardReverSeFull.isNullOrEmpty()) {
                val dto = PutImageDto()
                dto.id = it.petOwnerRegisterModel.cardReverSeFull
                dto.fullPath = it.petOwnerRegisterModel.cardReverSeFull
                list.add(dto)
            } else {
                list.add(PutImageDto())
            }

            binding.lfiuCard.setImgsDatas(list)
            // The lookups run only when the record has both a street and a community; otherwise
            // addressId stays empty and submit asks for a community.
            if (!it.petOwnerRegisterModel.streetId.isNullOrEmpty() && !it.petOwnerRegisterModel.communityId.isNullOrEmpty()) {
                this.addressId=it.petOwnerRegisterModel.streetId?:""
                this.communityId=it.petOwnerRegisterModel.communityId?:""
                binding.tvAddress.text = it.petOwnerRegisterModel.communityStr
                getPoliceStationList(
                    this.addressId,
                    this.communityId
                )
            }
            binding.tvJurisdictionUnit.text = it.petOwnerRegisterModel.policeStationNewName?:""

            binding.etAddressDetail.setText(it.petOwnerRegisterModel.addressDetail?:"")

            // Unit image lists are shown only for unit owners, matching the sections made visible
            // in putModelForOnline.
            binding.liuAddressImages.setImgsDatas(it.addressImageMap)
            if (isUnit) {
                binding.lvUnitName.setText(it.petOwnerRegisterModel.departmentName?:"")
                binding.etUseXxplain.setText(it.petOwnerRegisterModel.instructions?:"")
                binding.unitKennelPic.setImgsDatas(it.kennelPicMap)
                binding.unitAddressImages.setImgsDatas(it.companyPremisesProofMap)
                binding.unitManagerImages.setImgsDatas(it.companySystemMap)
            }
            binding.tvImmunityPoint.text = it.petOwnerRegisterModel.conveniencePointName ?: ""
        }
    }

    /**
     * Sends two requests with the same street and community: one for the audit unit
     * (policeStationId) and one for the jurisdiction units (policeStationNewId). The two answers
     * may arrive in either order and write separate fields.
     */
    private fun getPoliceStationList(streetId: String, communityId: String) {
        val model = PoliceStationModel()
        model.apply {
            openCityId = LocalData.getLoginUser().cityId.toString()
            this.streetId = streetId
            this.communityId = communityId
        }

        RestUtil.getPolicePointApi(this)
            .streetPoliceList(model, object : RestCallback<List<PoliceStationListDto>>() {
                override fun success(t: List<PoliceStationListDto>?) {
                    // Only the first entry is used. Its id goes into both the owner and pet
                    // models, and the ids that were queried are written back into the owner model.
                    if (!t.isNullOrEmpty()) {
                        binding.tvPolicePoint.text = t[0].name?:""
                        this@JinanCertModifPetOwnerActivity.model.petOwnerRegisterModel.policeStationId =
                            t[0].id
                        this@JinanCertModifPetOwnerActivity.model.petRegisterModel.policeStationId =
                            t[0].id

                        this@JinanCertModifPetOwnerActivity.model.petOwnerRegisterModel.policeStationStr =
                            t[0].name

                        this@JinanCertModifPetOwnerActivity.model.petOwnerRegisterModel.communityId =
                            communityId
                        this@JinanCertModifPetOwnerActivity.model.petOwnerRegisterModel.streetId =
                            streetId
                    } else {
                        // With no entries, or on error, the id is set to 0, which makes submit
                        // stop at 审核单位不能空.
                        ToastUtils.toast("附近暂无审核单位")
                        binding.tvPolicePoint.text = ""
                        this@JinanCertModifPetOwnerActivity.model.petOwnerRegisterModel.policeStationId =
                            0
                        this@JinanCertModifPetOwnerActivity.model.petRegisterModel.policeStationId =
                            0

                        this@JinanCertModifPetOwnerActivity.model.petOwnerRegisterModel.policeStationStr =
                            ""
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    ToastUtils.showToast(errorMsg)
                    binding.tvPolicePoint.text = ""
                    this@JinanCertModifPetOwnerActivity.model.petOwnerRegisterModel.policeStationId =
                        0
                    this@JinanCertModifPetOwnerActivity.model.petRegisterModel.policeStationId =
                        0

                    this@JinanCertModifPetOwnerActivity.model.petOwnerRegisterModel.policeStationStr =
                        ""
                }
            })
        // 管辖单位
        RestUtil.getPolicePointApi(this)
            .infoStreetNew(model, object : RestCallback<List<PoliceStationListDto>>() {
                override fun success(t: List<PoliceStationListDto>?) {
                    // list is rebuilt from scratch so the chooser never shows units from an
                    // earlier address.
                    list.clear()
                    t?.let {
                        for (d in it) {
                            d.let { m ->
                                val station =PoliceStation(m.id, m.name?:"")
                                list.add(station)
                            }
                        }
                    }
                    // At least one unit turns the field into a tappable chooser. A single unit is
                    // chosen automatically.
                    if (list.size > 0) {
                        binding.tvJurisdictionUnit.setMode(LableValueLayout.MODE_ACTION);
                        if (list.size == 1) {
                            binding.tvJurisdictionUnit.text = list[0].name
                            this@JinanCertModifPetOwnerActivity
                                .model
                                .petOwnerRegisterModel
                                .policeStationNewId = list[0].id.toString()
                            this@JinanCertModifPetOwnerActivity
                                .model
                                .petOwnerRegisterModel
                                .policeStationNewName = list[0].name
                        } else {
                            // With several units, the current choice is kept if it is in the new
                            // list; otherwise the first unit is chosen. Example: ids 5 and 7 with
                            // current "7" keep 7, while current "9" switches to 5.
                            var isContains = false
                            for (d in list) {
                                if (d.id.toString() == this@JinanCertModifPetOwnerActivity
                                        .model
                                        .petOwnerRegisterModel
                                        .policeStationNewId
                                ) {
                                    isContains = true;
                                    this@JinanCertModifPetOwnerActivity.model.petOwnerRegisterModel.policeStationNewId =
                                        d.id.toString()
                                    this@JinanCertModifPetOwnerActivity.model.petOwnerRegisterModel.policeStationNewName =
                                        d.name
                                    binding.tvJurisdictionUnit.text = d.name
                                }
                            }
                            if (!isContains) {
                                binding.tvJurisdictionUnit.text = list[0].name
                                this@JinanCertModifPetOwnerActivity.model.petOwnerRegisterModel.policeStationNewId =list[0].id.toString()
                                this@JinanCertModifPetOwnerActivity.model.petOwnerRegisterModel.policeStationNewName =list[0].name
                            }
                        }
                    } else {
                        // No units clears the choice to a null id and an empty name, and
                        // showPoliceStations then ignores taps.
                        ToastUtils.toast("附近暂无管辖单位")
                        binding.tvJurisdictionUnit.text = ""
                        this@JinanCertModifPetOwnerActivity.model.petOwnerRegisterModel.policeStationNewId =
                            null
                        this@JinanCertModifPetOwnerActivity.model.petOwnerRegisterModel.policeStationNewName =
                            ""
                    }
                }

                // On failure the list is emptied too, so the chooser cannot offer stale units.
                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(
                        errorMsg ?: "获取管辖单位失败"
                    )
                    binding.tvJurisdictionUnit.text = ""
                    list.clear()

                    this@JinanCertModifPetOwnerActivity.model.petOwnerRegisterModel.policeStationNewId =
                        null
                    this@JinanCertModifPetOwnerActivity.model.petOwnerRegisterModel.policeStationNewName =
                        ""
                }
            })
    }

    /*********** 位置权限 **  并 请求初始化 */
    private fun getImmunityPoint() {
        hideSoftKeyboard()
        val utils = LocationUtils.getInstances()
        // With location services off, the user is sent to the system location settings and the
        // method stops there.
        if (!utils.isOPen(this)) {
            Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show()
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            startActivityForResult(intent, PRIVATE_CODE)
            return
        }
        //检查是否已经授权权限
        val hasPermission = applicationContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED &&
                applicationContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
        if (hasPermission) {
            // The picker receives the audit unit id as a string, so it shows "0" when no unit has
            // been found yet.
            ZCBRouter.toImmunityPointUIByCity(
                this,
                0,
                null,
                model.petOwnerRegisterModel.policeStationId.toString()
            )
        } else {
            // After permission is granted the picker is not opened; the user has to tap the field
            // again.
            getPermissions()
        }
    }


    private fun getPermissions() {
        // RxPermissions emits one Boolean for the whole request, true only when both permissions
        // are granted.
        RxPermissions(this)
            .request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ).subscribe(object : Observer<Any> {
                override fun onError(e: Throwable) {

                }

                // The untyped callback casts the value and hands it to the Boolean overload below.
                override fun onNext(`object`: Any) {
                    onNext(`object` as Boolean)
                }

                fun onNext(aBoolean: Boolean) {
                    // A grant starts location through LocationUtils with address format 2. A
                    // denial only shows a toast that points to the settings.
                    if (aBoolean) {
                        LocationUtils.getInstances().initLocation(
                            this@JinanCertModifPetOwnerActivity,
                            null
                        )
                        LocationUtils.getInstances().setAddressFormat(2)
                    } else {
                        Toast.makeText(
                            this@JinanCertModifPetOwnerActivity,
                            "请到设置-权限管理中开启",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    /**
     * 设置免疫点信息
     */
    private fun setImmunityPointData() {
        // A null descriptionDto or name clears the field.
        binding.tvImmunityPoint.text = descriptionDto?.name ?: ""
    }

    /**
     * Receives the immunity point chosen on the picker screen. Its string id is converted to an
     * Int for both models; a null id becomes 0, and an id that is not a plain integer throws
     * NumberFormatException.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(dto: DescriptionDto) {
        descriptionDto = dto
        model.petRegisterModel.conveniencePointId = (descriptionDto?.id ?: "0").toInt()
        model?.petOwnerRegisterModel?.conveniencePointId =
            (descriptionDto?.id ?: "0").toInt()
        // The name and address are stored only on the pet model; the owner model gets only the id.
        model.petRegisterModel.conveniencePointStr = descriptionDto?.name ?: ""
        model.petRegisterModel.conveniencePointAddress = descriptionDto?.address ?: ""
        setImmunityPointData()
    }

    /**
     * Sent once the pet-info step has saved, so this first step closes as well.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvent(dto: ModifyPetInfoSuccessEvent) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView, so events stop reaching a destroyed screen.
        EventBus.getDefault().unregister(this)
    }

    /**
     * One jurisdiction unit as shown in the chooser; its Int id is turned into a string whenever
     * it is stored in the model.
     */
    class PoliceStation(
       var id:Int= 0,
       var name:String = ""
    )
}
