/*
 * Lets a pet owner review and edit the owner part of a registration before going on to the pet
 * step. On start it fetches the owner's saved record and copies it into one RegisterSubmitModel.
 * It then fills the form from that model. Typed edits, uploaded image ids, the street and
 * community picked in a popup, the first police station found for them and an immunity point
 * delivered over EventBus are all written back into that same model. submit validates the form in
 * a fixed order, stores the model in LocalData and routes to the pet-info screen; a
 * ModifyPetInfoSuccessEvent then closes this one.
 */
package com.velvivio.zcbproject.hnregister.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.widget.Toast
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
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
import com.velvivio.lbpet.base.router.hn.HNRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.ChoiceStreetPopWindow
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.zcbproject.hnregister.R
import com.velvivio.zcbproject.hnregister.databinding.HnActivityCertModifPetownerLayoutBinding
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
 * 宠主认证信息修改
 */
class HNCertModifPetOwnerActivity : CommBaseActivity() {
    /**
     * Card type as a 1-based index into PetStrUtils authType. It is 0 until a type is picked or
     * loaded, and it is passed to singleChoose as the current selection.
     */
    private var authNum = 0
    /**
     * Assigned only in getBindingView; being lateinit, any access before that call throws.
     */
    private lateinit var binding: HnActivityCertModifPetownerLayoutBinding

    /**
     * Inflates the view binding and keeps it in binding before returning its root.
     */
    override fun getBindingView(): View {
        binding = HnActivityCertModifPetownerLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.hn_activity_cert_modif_petowner_layout
    }

    //是否是单位
    @JvmField
    var isUnit = false

    //宠主注册状态
    @JvmField
    var ownerAuthStatus = 0

    // 获取宠物id
    @Autowired(name = "petNo")
    @JvmField
    var petNo: String? = null

    override fun initView() {
        // Injection comes first so that petNo is filled before anything reads it.
        ARouter.getInstance().inject(this)

        // Registering lets onDataSynEvent and onEvent receive events until onDestroy unregisters.
        EventBus.getDefault().register(this)

        // ownerAuthStatus is a plain field, not injected, and only getPowerRegisterData overwrites
        // it. When it is already 3 or more, this screen forwards straight to the pet-info step and
        // finishes.
        if (ownerAuthStatus >= 3) {
            gotoNext()
            finish()
        }
        binding.titbar.setTitle("宠主认证信息修改")
        initListener()
    }

    /**
     * Passes petNo (empty when absent), the current ownerAuthStatus and isUnit, so values set from
     * the server record travel on to the next step.
     */
    private fun gotoNext() {
        HNRouter.toCertModifPetInfoUI(this, petNo ?: "", ownerAuthStatus, isUnit)
    }

    /**
     * Starts two independent requests: the hint text for the residence image widget, and the
     * owner's saved record that fills the form.
     */
    override fun initData() {
        getDialogHintMsg()
        getPowerRegisterData()
    }

    /**
     * Requests copy text for the user's open city and hands it to liuAddressImages as its dialog
     * title and body. On error the widget is left unchanged.
     */
    private fun getDialogHintMsg() {
        val model = CopywritingModel()
        model.openCityId = LocalData.getLoginUser().cityId
        model.type = 20
        RestUtil.getZcbPointApi(this).copywritingInfo(model, object : RestCallback<CopywritingDto?>() {
            override fun success(t: CopywritingDto?) {
                if (t != null) {
                    // An empty title falls back to "居住证提示" (residence permit hint), while the body
                    // is used as returned.
                    if (t.title.length == 0) {
                        t.title = "居住证提示"
                    }
                    binding.liuAddressImages.setDialogMsg(t.title, t.content, 1)
                } else {
                    // A null response still sets an empty title and body on the widget.
                    binding.liuAddressImages.setDialogMsg("", "", 1)
                }
            }

            override fun error(code: String?, errorMsg: String?) {}
        })
    }

    /**
     * Sex as a 1-based index into PetStrUtils userSex, written into the model as soon as it is
     * picked. 0 means nothing was chosen in this session.
     */
    private var sex = 0
    /**
     * Wires every input on the form. Each image widget is registered with its own request code.
     * Its upload callback forwards compressed bytes together with that code to putImageMethod, and
     * its compress start and end callbacks show and hide the loading indicator.
     */
    private fun initListener() {
        binding.tvCardType.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            ChooseDialogHelper.getInstances()
                .singleChoose(authNum, this, PetStrUtils.getInstances().authType)
            ChooseDialogHelper.getInstances()
                .getResult { data, position ->
                    binding.tvCardType.text = data
                    authNum = position + 1
                    // lfiuCard is told the new card type as soon as it changes.
                    binding.lfiuCard.setCardType(authNum)
                }
        }
        // lfiuCard gets two request codes, one per image slot, and null as the third argument,
        // while lpLegalPerson gets 0 there.
        binding.lfiuCard.setImageUploadListener(
            101,
            102,
            null,
            object : LableFixedImageUploadLayout.ImageUploadListener {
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
        binding.tvSex.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            ChooseDialogHelper.getInstances()
                .singleChoose(sex, this, PetStrUtils.getInstances().userSex)
            ChooseDialogHelper.getInstances()
                .getResult { data, position ->
                    sex = position + 1
                    // Writes straight into the model declared further down, because submit never
                    // reads tvSex; the picked sex reaches the submission only through this line.
                    model.petOwnerRegisterModel.sex = sex
                    binding.tvSex.text = data
                }
        }
        // Opening the immunity point picker depends on location service and permissions;
        // getImmunityPoint decides which path is taken.
        binding.tvImmunityPoint.setOnClickListener { v: View? -> getImmunityPoint() }
        // submit only stores the model and routes on when every one of its checks passes.
        binding.btOne.clickWithTrigger {
            submit()
        }
        binding.tvBirthday.setOnClickListener(View.OnClickListener { v: View? ->
            InputTools.HideKeyboard(binding.etRealname)
            // The date dialog opens at the date already shown, or at today when the field is
            // blank.
            if (!binding.tvBirthday.text.isBlank()) {
                ChooseDialogHelper.getInstances().showTimes(
                    this,
                    DateUtil.strToData(binding.tvBirthday.text.trim())
                )
            } else {
                ChooseDialogHelper.getInstances().showTimes(this, Date())
            }
            ChooseDialogHelper.getInstances()
                .getResult { data, position ->
                    try {
                        val date = DateUtil.dateToStamp2(data)
                        val date1 = DateUtil.getCurrentdate()
                        // A chosen date later than now is rejected with a toast and the field
                        // keeps its old value. A ParseException is swallowed the same way, so only
                        // past dates that parse reach tvBirthday.
                        if (date - date1 > 0) {
                            ToastUtils.showToast("请选择正确的出生日期")
                            return@getResult
                        }
                        binding.tvBirthday.text = data
                    } catch (e: ParseException) {
                    }
                }
        })
        // Opens the street and community popup; its result sets addressId and communityId, and
        // submit requires addressId.
        binding.tvAddress.setOnClickListener { v: View? -> showAddressLogText() }
        // The residence widget uses code 103, and the unit document widgets below use 108, 109 and
        // 110.
        binding.liuAddressImages.setImageUploadListener(
            103,
            object : LableImageUploadLayout.ImageUploadListener {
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
        binding.unitRegistImages.setImageUploadListener(
            108,
            object : LableImageUploadLayout.ImageUploadListener {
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
        binding.unitManagerImages.setImageUploadListener(
            109,
            object : LableImageUploadLayout.ImageUploadListener {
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
        binding.unitAddressImages.setImageUploadListener(
            110,
            object : LableImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, code: Int) {
                    if (buf != null) {
                        putImageMethod(buf, code)
                    }
                }

                override fun startCompress() {}
                override fun endCompress() {}
            })
        binding.lpLegalPerson.setImageUploadListener(
            111,
            112,
            0,
            object : LableFixedImageUploadLayout.ImageUploadListener {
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
     * The single submission model shared by every path here: loaded from the server, changed by
     * listeners and callbacks, then validated and stored by submit. Because it outlives one submit
     * call, values written during an earlier failed attempt stay in it.
     */
    private val model = RegisterSubmitModel()
    /**
     * Checks fields top to bottom and stops at the first failure with a toast, so the order of the
     * checks is the order in which the user is told what is missing. Each value is copied into the
     * model as its check passes, so a failed run still leaves the earlier fields written. The
     * address, contact, unit and immunity checks run only when a street id is set; otherwise the
     * community toast is shown.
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
        // lfiuCard holds the front at index 0 and the reverse at index 1. putModelForCache fills a
        // missing side with an empty PutImageDto, so an unset side carries a null id and the two
        // checks below reject it.
        if (binding.lfiuCard.getImgsDatas() != null) {
            for (i in binding.lfiuCard.getImgsDatas().indices) {
                if (i == 0) {
                    model.petOwnerRegisterModel.cardFront = binding.lfiuCard.getImgsDatas()[i].id
                    model.petOwnerRegisterModel.cardFrontFull =
                        binding.lfiuCard.getImgsDatas()[i].fullPath
                }
                if (i == 1) {
                    model.petOwnerRegisterModel.cardReverse = binding.lfiuCard.getImgsDatas()[i].id
                    model.petOwnerRegisterModel.cardReverSeFull =
                        binding.lfiuCard.getImgsDatas()[i].fullPath
                }
            }
        }
        if (model.petOwnerRegisterModel.cardFront.isNullOrEmpty()) {
            ToastUtils.toast("请上传证件照")
            return
        }
        if (model.petOwnerRegisterModel.cardReverse.isNullOrEmpty()) {
            ToastUtils.toast("请上传证件照")
            return
        }
        // addressId holds the street id and communityId holds the community id. The community id
        // also goes into both sub-models' addressId.
        if (addressId.isNotEmpty()) {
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
            // Only an explicit 0 stops here, as written by getPoliceStationList when no station
            // was found or the request failed; a null id passes.
            if (model.petOwnerRegisterModel.policeStationId != null
                && model.petOwnerRegisterModel.policeStationId?.toInt() == 0
            ) {
                ToastUtils.toast("治安支队不能空")
                return
            }
            // The contact name comes from the same name field checked at the top. The phone comes
            // from etMobile, which putModelForCache fills from the logged-in user and disables.
            if (binding.etRealname.text.isNullOrEmpty()) {
                ToastUtils.toast("请填写联系人")
                return
            }
            model.petOwnerRegisterModel.emergencyUser = binding.etRealname.text.toString()
            if (binding.etMobile.text.isNullOrEmpty()) {
                ToastUtils.toast("请填写联系电话")
                return
            }
            model.petOwnerRegisterModel.emergencyPhone = binding.etMobile.text.toString()
            // A unit must give a name, instructions, at least one image in each document widget
            // and two legal person card images. A private owner needs only the residence images.
            if (isUnit) {
                if (binding.lvUnitName.text.isNullOrEmpty()) {
                    ToastUtils.toast("请填写单位名称")
                    return
                }
                model.petOwnerRegisterModel.companyName = binding.lvUnitName.text.toString()
                if (binding.etUseXxplain.text.toString().trim().isEmpty()) {
                    ToastUtils.toast("请输入养犬说明")
                    return
                }
                model.petOwnerRegisterModel.instructions = binding.etUseXxplain.text.toString()
                if (binding.unitRegistImages.getImgsDatas().size == 0) {
                    ToastUtils.toast("请上传单位登记证明")
                    return
                }
                if (binding.unitManagerImages.imgsDatas.size == 0) {
                    ToastUtils.toast("请上传养犬管理制度")
                    return
                }
                if (binding.unitAddressImages.getImgsDatas().size == 0) {
                    ToastUtils.toast("请上传饲养犬只场所证明")
                    return
                }
                // Both sides of the legal person card are needed, so fewer than two entries is
                // rejected.
                if (binding.lpLegalPerson.getImgsDatas() == null) {
                    ToastUtils.toast("请上传法人身份证")
                    return
                } else {
                    if (binding.lpLegalPerson.getImgsDatas().size < 2) {
                        ToastUtils.toast("请上传法人身份证")
                        return
                    }
                }
                // Each id string is reset to empty and then rebuilt by joining the widget's ids
                // with ":::". For example, ids 12 and 34 become "12:::34". The widget's list is
                // also kept on the model next to the joined string.
                model.petOwnerRegisterModel.companyCertificate = ""
                if (binding.unitRegistImages.getImgsDatas() != null) {
                    for (i in binding.unitRegistImages.getImgsDatas().indices) {
                        if (i != 0) model.petOwnerRegisterModel.companyCertificate += ":::" + binding.unitRegistImages.getImgsDatas()[i].id else model.petOwnerRegisterModel.companyCertificate += "" + binding.unitRegistImages.getImgsDatas()[i].id
                    }
                }
                model.companyCertificateMap = binding.unitRegistImages.getImgsDatas()
                model.petOwnerRegisterModel.companySystem = ""
                if (binding.unitManagerImages.getImgsDatas() != null) {
                    for (i in binding.unitManagerImages.getImgsDatas().indices) {
                        if (i != 0) model.petOwnerRegisterModel.companySystem += ":::" + binding.unitManagerImages.getImgsDatas()[i].id else model.petOwnerRegisterModel.companySystem += "" + binding.unitManagerImages.getImgsDatas()[i].id
                    }
                }
                model.companySystemMap = binding.unitManagerImages.getImgsDatas()
                model.petOwnerRegisterModel.companyPremisesProof = ""
                if (binding.unitAddressImages.getImgsDatas() != null) {
                    for (i in binding.unitAddressImages.getImgsDatas().indices) {
                        if (i != 0) model.petOwnerRegisterModel.companyPremisesProof += ":::" + binding.unitAddressImages.getImgsDatas()[i].id else model.petOwnerRegisterModel.companyPremisesProof += "" + binding.unitAddressImages.getImgsDatas()[i].id
                    }
                }
                model.companyPremisesProofMap = binding.unitAddressImages.getImgsDatas()
                model.petOwnerRegisterModel.companyLegalPersonCarded = ""
                if (binding.lpLegalPerson.getImgsDatas() != null) {
                    for (i in binding.lpLegalPerson.getImgsDatas().indices) {
                        if (i != 0) model.petOwnerRegisterModel.companyLegalPersonCarded += ":::" + binding.lpLegalPerson.getImgsDatas()[i].id else model.petOwnerRegisterModel.companyLegalPersonCarded += "" + binding.lpLegalPerson.getImgsDatas()[i].id
                    }
                }
                model.companyLegalPersonCardedMap = binding.lpLegalPerson.getImgsDatas()
            } else {
                if (binding.liuAddressImages.getImgsDatas().size == 0) {
                    ToastUtils.toast("请上传有效居住证图片")
                    return
                }
                // Reset before joining so that a retry does not append to the result of an earlier
                // attempt; the ids are joined with ":::" as for the unit documents.
                model.petOwnerRegisterModel.addressImage = ""
                for (i in binding.liuAddressImages.getImgsDatas().indices) {
                    if (i != 0) model.petOwnerRegisterModel.addressImage += ":::" + binding.liuAddressImages.getImgsDatas()[i].id else model.petOwnerRegisterModel.addressImage += "" + binding.liuAddressImages.getImgsDatas()[i].id
                }
                model.addressImageMap = binding.liuAddressImages.getImgsDatas()
            }
            // The elvis operator binds tighter than ==, so both a null and a 0 immunity point id
            // fail this check.
            if (model.petOwnerRegisterModel.conveniencePointId ?: 0 == 0) {
                ToastUtils.toast("请选择免疫点")
                return
            }

            // The validated model is saved in LocalData before routing on. This screen stays open
            // until a ModifyPetInfoSuccessEvent arrives.
            LocalData.setRegisterSubmitModel(model)
            gotoNext()
        } else {
            ToastUtils.toast("请选择社区")
        }
    }

    //地址选择对象
    var addressId = ""

    //选择的社区ID
    var communityId = ""
    /**
     * The popup reports names and ids for area, street and community. An empty id leaves the
     * previous addressId or communityId in place, so a partial pick keeps the old values.
     */
    private fun showAddressLogText() {
        val window = ChoiceStreetPopWindow(this)
        window.showAtLocation(binding.tvAddress, Gravity.BOTTOM, 0, 0)
        window.setAddressListener { area, street, sq, dId, sid, sqId ->
            LogUtil.e(
                "area=" + area + " street=" + street + " sq=" + sq + " dId=" + dId + " sid=" + sid + " sqId=" + sqId
            )
            if (!sqId.isNullOrEmpty()) {
                communityId = sqId
            }
            if (!sid.isNullOrEmpty()) {
                addressId = sid
            }
            model.petOwnerRegisterModel.districtId = dId!!
            // When the combined text differs from what is shown, the immunity point is cleared on
            // screen and in both sub-models, so a point picked for the old address does not carry
            // over. Picking the same place again keeps it.
            if (binding.tvAddress.text != area + street + sq) {
                binding.tvImmunityPoint.text = ""
                model.petOwnerRegisterModel.conveniencePointId = 0
                model.petRegisterModel.conveniencePointId = 0
                model.petRegisterModel.conveniencePointStr = ""
                model.petRegisterModel.conveniencePointAddress = ""
            }
            binding.tvAddress.text = area + street + sq
            // The police station is looked up again for the current pair of ids on every pick.
            getPoliceStationList(addressId, communityId)
        }
    }

    /**
     * Forwards every result, with the same request and result codes, to all six image widgets.
     * Results for PRIVATE_CODE are forwarded the same way.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.lfiuCard.onActivityResult(requestCode, resultCode, data)
        binding.liuAddressImages.onActivityResult(requestCode, resultCode, data)
        binding.unitRegistImages.onActivityResult(requestCode, resultCode, data)
        binding.unitManagerImages.onActivityResult(requestCode, resultCode, data)
        binding.unitAddressImages.onActivityResult(requestCode, resultCode, data)
        binding.lpLegalPerson.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Encodes the bytes as unwrapped Base64 and uploads them with a jpeg suffix. The local model
     * shadows the field of the same name, so the submission model is untouched here.
     */
    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        val encodedImage = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val model = PutImageModel()
        model.fileBase64 = (encodedImage)
        model.suffix = ("jpeg")
        RestUtil.getPolicePointApi(this).uploadImg(model, object : RestCallback<PutImageDto?>() {
            // Every image widget receives every result together with the code the upload started
            // with; that code is the only link between the response and the widget that began it.
            override fun success(data: PutImageDto?) {
                binding.lfiuCard.onUploadSuccess(data, code)
                binding.liuAddressImages.onUploadSuccess(data, code)
                binding.unitAddressImages.onUploadSuccess(data, code)
                binding.unitManagerImages.onUploadSuccess(data, code)
                binding.unitRegistImages.onUploadSuccess(data, code)
                binding.lpLegalPerson.onUploadSuccess(data, code)
            }

            // The server message is shown (empty when null) before the default error handling
            // runs.
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg?: "")
                super.error(code, errorMsg)
            }
        })
    }

    /**
     * 获取认证信息
     */
    private fun getPowerRegisterData() {
        // Loading is shown for the life of the request through the start and stop callbacks.
        val model = AuthInfoModel()
        model.openCityId = LocalData.getLoginUser().cityId.toString()
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(model, object : RestCallback<SeeAuthInfoDto?>() {
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(t: SeeAuthInfoDto?) {
                if (t != null) {
                    // The server's registration status replaces ownerAuthStatus, which gotoNext
                    // passes on. A null response leaves the form unfilled.
                    ownerAuthStatus = t.registerStatus
                    putModelForOnline(t)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg?: "")
            }
        })
    }

    /**
     * Copies the server record field by field into the shared model, rebuilds image lists from the
     * ":::" separated id strings, and finally calls putModelForCache to fill the views. Each card
     * photo gets the same server value as both its id and its full path.
     */
    private fun putModelForOnline(t: SeeAuthInfoDto) {
        model.petOwnerRegisterModel.ownerType = (t.ownerType) //		持证人类型  1：个户   2：单位
        model.petOwnerRegisterModel.realname = (t.realname) //	string	真实姓名
        model.petOwnerRegisterModel.birthday = (DateUtil.getYearMonthDate(t.birthday)) //	string	出生日期
        model.petOwnerRegisterModel.sex = (t.sex) //	性别  1：男
        model.petOwnerRegisterModel.cardType = (t.cardType) //		证件类型  1：身份证   2：港澳通行证   3：护照
        model.petOwnerRegisterModel.cardNo = (t.cardNo) //		string	证件号
        model.petOwnerRegisterModel.cardFrontFull = (t.cardFront) //		string	证件正面照
        model.petOwnerRegisterModel.cardFront = (t.cardFront) //		string	证件正面照 ID
        model.petOwnerRegisterModel.cardReverSeFull = (t.cardReverse) //		string	证件反面照
        model.petOwnerRegisterModel.cardReverse = (t.cardReverse) //		string	证件反面照 ID
        model.petOwnerRegisterModel.streetId = (t.streetId.toString()) //		街道 id
        model.petOwnerRegisterModel.communityId = (t.communityId) //		string	社区ID
        model.petOwnerRegisterModel.communityStr = (t.addressFull) //		string	地址
        model.petOwnerRegisterModel.addressDetail = (t.addressDetail) //		string	详细地址
        model.petOwnerRegisterModel.emergencyUser = (t.emergencyUser) //	string	紧急联系人
        model.petOwnerRegisterModel.emergencyPhone = (t.emergencyPhone)
        model.petOwnerRegisterModel.addressImage = (t.addressImage) //		string	有效居住证明，多图使用 :::分割
        // ownerType 2 marks a unit; any other value, including null, is treated as a private
        // owner.
        isUnit = model.petOwnerRegisterModel.ownerType?.toInt() == 2

        // Shows the unit section and hides the residence images before the fields are filled.
        if (isUnit) {
            binding.llUnit.setVisibility(View.VISIBLE)
            binding.llLiuAddressImages.setVisibility(View.GONE)
            binding.lpLegalPerson.setCardType(1)
        }
        if (isUnit) {
            model.petOwnerRegisterModel.companyName = (t.companyName) //	string	单位名称
            model.petOwnerRegisterModel.instructions = (t.instructions) //	string	养狗说明
            model.petOwnerRegisterModel.companyCertificate = (t.companyCertificate) //	string	单位登记证明 多个使用":::"分隔
            model.petOwnerRegisterModel.companySystem = (t.companySystem) //	string	养狗管理制度 多个使用":::"分隔
            model.petOwnerRegisterModel.companyPremisesProof = (t.companyPremisesProof) //	string	饲养狗只场所证明 多个使用":::"分隔
            model.petOwnerRegisterModel.companyLegalPersonCarded = (t.companyLegalPersonCarded) //	string	法人身份证 多个使用":::"分隔
        }
        // The saved immunity point is kept only when conveniencePointStatus is 1. Otherwise it is
        // cleared to 0 and empty, so submit will ask for a new one.
        if (t.conveniencePointStatus == 1) {
            model.petOwnerRegisterModel.conveniencePointId = (t.conveniencePointId.toInt())
            model.petOwnerRegisterModel.conveniencePointName = (t.conveniencePointName)
        } else {
            model.petOwnerRegisterModel.conveniencePointId = (0)
            model.petOwnerRegisterModel.conveniencePointName = ("")
        }
        if (isUnit) {
            // Each ":::" separated string is split and empty pieces are skipped. Each remaining
            // piece becomes a PutImageDto whose id and fullPath are both that piece, so
            // "12:::34:::" yields two entries and a null string yields none. The lists are
            // appended to, not replaced.
            val companyCertificate =
                if (t.companyCertificate == null) null else t.companyCertificate.split(":::").toTypedArray()
            if (companyCertificate != null) {
                for (iId in companyCertificate) {
                    if (iId.isNotEmpty()) {
                        val putImageDto = PutImageDto()
                        putImageDto.id = iId
                        putImageDto.fullPath = iId
                        model.companyCertificateMap.add(putImageDto)
                    }
                }
            }
            val companySystem =
                if (t.companySystem == null) null else t.companySystem.split(":::").toTypedArray()
            if (companySystem != null) {
                for (iId in companySystem) {
                    if (iId.isNotEmpty()) {
                        val putImageDto = PutImageDto()
                        putImageDto.id = iId
                        putImageDto.fullPath = iId
                        model.companySystemMap.add(putImageDto)
                    }
                }
            }
            val companyPremisesProof =
                if (t.companyPremisesProof == null) null else t.companyPremisesProof.split(":::")
                    .toTypedArray()
            if (companyPremisesProof != null) {
                for (iId in companyPremisesProof) {
                    if (iId.isNotEmpty()) {
                        val putImageDto = PutImageDto()
                        putImageDto.id = iId
                        putImageDto.fullPath = iId
                        model.companyPremisesProofMap.add(putImageDto)
                    }
                }
            }
            val companyLegalPersonCarded =
                if (t.companyLegalPersonCarded == null) null else t.companyLegalPersonCarded.split(":::")
                    .toTypedArray()
            if (companyLegalPersonCarded != null) {
                for (iId in companyLegalPersonCarded) {
                    if (iId.isNotEmpty()) {
                        val putImageDto = PutImageDto()
                        putImageDto.id = iId
                        putImageDto.fullPath = iId
                        model.companyLegalPersonCardedMap.add(putImageDto)
                    }
                }
            }
        } else {
            // A private owner's residence image list is rebuilt the same way.
            val addressImage =
                if (t.addressImage == null) null else t.addressImage.split(":::")
                    .toTypedArray()
            if (addressImage != null) {
                for (image in addressImage) {
                    if (image.isNotEmpty()) {
                        val putImageDto = PutImageDto()
                        putImageDto.id = image
                        putImageDto.fullPath = image
                        model.addressImageMap.add(putImageDto)
                    }
                }
            }
        }
        putModelForCache()
    }

    /**
     * 把内存中的缓存对象,更新到界面上
     */
    private fun putModelForCache() {
        // Writes the model back into the views. It runs after the server record arrives, so it
        // overwrites anything typed before the response.
        if (model != null) {
            binding.etRealname.setText(model.petOwnerRegisterModel.realname)
            binding.tvBirthday.setText(model.petOwnerRegisterModel.birthday)
            // Any value other than 1, including null, shows female.
            binding.tvSex.setText((if (model.petOwnerRegisterModel.sex?.toInt() == 1) "男" else "女"))
            // The phone shown is the logged-in user's number, and the field is disabled so it
            // cannot be edited.
            binding.etMobile.setText(LocalData.getLoginUser().phone)
            binding.etMobile.isEnabled = false
            // A null card type falls back to 1; values outside 1 to 3 leave the label empty.
            authNum = model.petOwnerRegisterModel.cardType?.toInt() ?: 1
            binding.tvCardType.text = when (authNum) {
                 1 -> "身份证"
                 2 -> "港澳通行证"
                 3 -> "护照"
                 else -> ""
            }

            binding.etCardNum.setText(model.petOwnerRegisterModel.cardNo.toString())
            binding.lfiuCard.setCardType(authNum)
            // Always holds two entries, front first. An empty PutImageDto fills a missing side, so
            // indexes 0 and 1 keep their meaning for submit.
            val lfiuCard: MutableList<PutImageDto?> =
                ArrayList()
            if (!model.petOwnerRegisterModel.cardFrontFull.isNullOrEmpty()) {
                val cardFront = PutImageDto()
                cardFront.id = model.petOwnerRegisterModel.cardFrontFull
                cardFront.fullPath = model.petOwnerRegisterModel.cardFrontFull
                lfiuCard.add(cardFront)
            } else {
                lfiuCard.add(PutImageDto())
            }
            if (!model.petOwnerRegisterModel.cardReverSeFull.isNullOrEmpty()) {
                val cardReverse = PutImageDto()
                cardReverse.id = model.petOwnerRegisterModel.cardReverSeFull
                cardReverse.fullPath = model.petOwnerRegisterModel.cardReverSeFull
                lfiuCard.add(cardReverse)
            } else {
                lfiuCard.add(PutImageDto())
            }
            binding.lfiuCard.setImgsDatas(lfiuCard as List<PutImageDto>)
            // The address and police station are restored only when both the street and community
            // ids are present.
            if (!model.petOwnerRegisterModel.streetId.isNullOrEmpty() && !model.petOwnerRegisterModel.communityId.isNullOrEmpty()) {
                addressId = model.petOwnerRegisterModel.streetId ?: ""
                communityId = model.petOwnerRegisterModel.communityId ?: ""
                binding.tvAddress.text = model.petOwnerRegisterModel.communityStr
                getPoliceStationList(addressId, communityId)
            }
            binding.etAddressDetail.setText(model.petOwnerRegisterModel.addressDetail ?: "")
            // liuAddressImages is filled even for a unit, whose residence section is hidden.
            binding.liuAddressImages.setImgsDatas(model.addressImageMap)
            binding.tvImmunityPoint.setText(model.petOwnerRegisterModel.conveniencePointName)
            if (isUnit) {
                binding.llUnit.setVisibility(View.VISIBLE)
                binding.llLiuAddressImages.setVisibility(View.GONE)
                binding.lvUnitName.setText(model.petOwnerRegisterModel.companyName ?: "")
                binding.etUseXxplain.setText(model.petOwnerRegisterModel.instructions ?: "")
                binding.unitRegistImages.setImgsDatas(model.companyCertificateMap)
                binding.unitManagerImages.setImgsDatas(model.companySystemMap)
                binding.unitAddressImages.setImgsDatas(model.companyPremisesProofMap)
                binding.lpLegalPerson.setImgsDatas(model.companyLegalPersonCardedMap)
            }
        }
    }

    /**
     * Asks for the police stations of the given street and community and keeps only the first one.
     * Its id goes to both the owner and pet sub-models.
     */
    private fun getPoliceStationList(
        streetId: String,
        communityId: String
    ) { //治安支队
        val project = PoliceStationModel()
        project.openCityId = (LocalData.getLoginUser().cityId.toString())
        project.streetId = (streetId)
        project.communityId = (communityId)
        RestUtil.getPolicePointApi(this)
            .streetPoliceList(project, object : RestCallback<List<PoliceStationListDto>?>() {
                override fun success(t: List<PoliceStationListDto>?) {
                    // On success the station's name and id are written, and the street and
                    // community ids are copied into the owner model again.
                    if (t != null && !t.isEmpty()) {
                        binding.tvPolicePoint.text = t[0].name ?: ""
                        model.petOwnerRegisterModel.policeStationId = (t[0].id)
                        model.petRegisterModel.policeStationId = (t[0].id)
                        model.petOwnerRegisterModel.policeStationStr = (t[0].name)
                        model.petOwnerRegisterModel.communityId = communityId
                        model.petOwnerRegisterModel.streetId = streetId
                    } else {
                        // When no station is found, id 0 is written just as it is when the request
                        // fails, and submit refuses that id.
                        ToastUtils.toast("附近暂无治安支队")
                        binding.tvPolicePoint.text = ""
                        model.petOwnerRegisterModel.policeStationId = 0
                        model.petRegisterModel.policeStationId = 0
                        model.petOwnerRegisterModel.policeStationStr = ""
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    ToastUtils.showToast(errorMsg)

                    binding.tvPolicePoint.text = ""
                    model.petOwnerRegisterModel.policeStationId = 0
                    model.petRegisterModel.policeStationId = 0
                    model.petOwnerRegisterModel.policeStationStr = ""
                }
            })
    }

    /**
     * Request code for the system location settings screen; onActivityResult only forwards its
     * result to the image widgets.
     */
    private val PRIVATE_CODE = 1315
    /**
     * There are three outcomes. If location service is off, system location settings open. If both
     * coarse and fine permissions are granted, the immunity point list opens for the current
     * police station id. Otherwise, permissions are requested. The picked point comes back through
     * onDataSynEvent.
     */
    private fun getImmunityPoint() {
        hideSoftKeyboard()
        if (!LocationUtils.getInstances().isOPen(this)) {
            Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show()
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            startActivityForResult(intent, PRIVATE_CODE)
        } else if (applicationContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED && applicationContext.checkSelfPermission(
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The current police station id is sent as text through toString.
            ZCBRouter.toImmunityPointUIByCity(this, 0, null, model.petOwnerRegisterModel.policeStationId.toString())
        } else {
            getPermissions()
        }
    }

    /**
     * RxPermissions emits a single true only when both permissions are granted. On grant it starts
     * location with address format 2, but it does not open the picker, so the user has to tap
     * again. On denial a toast points the user to the settings.
     */
    private fun getPermissions() {
        RxPermissions(this)
            .request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .subscribe(object : Observer<Boolean> {
                override fun onComplete() {}
                override fun onError(e: Throwable) {}
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(aBoolean: Boolean) {
                    if (aBoolean) {
                        LocationUtils.getInstances().initLocation(this@HNCertModifPetOwnerActivity, null)
                        LocationUtils.getInstances().setAddressFormat(2)
                    } else {

                        Toast.makeText(
                            this@HNCertModifPetOwnerActivity,
                            "请到设置-权限管理中开启",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            })
    }

    /**
     * Last immunity point received over EventBus; setImmunityPointData shows its name in
     * tvImmunityPoint.
     */
    private var descriptionDto: DescriptionDto? = null
    private fun setImmunityPointData() {
        binding.tvImmunityPoint.setText(descriptionDto?.name)
    }

    /**
     * Delivered on the main thread when a point is picked elsewhere. The string id is parsed to
     * Int, with a null id counted as 0, and is written to both sub-models along with the name and
     * address.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DescriptionDto) {
        descriptionDto = event
        model.petRegisterModel.conveniencePointId = (descriptionDto?.id ?: "0").toInt()
        model.petOwnerRegisterModel.conveniencePointId = (descriptionDto?.id ?: "0").toInt()
        model.petRegisterModel.conveniencePointStr = descriptionDto?.name ?: ""
        model.petRegisterModel.conveniencePointAddress = descriptionDto?.address ?: ""
        setImmunityPointData()
    }

    /**
     * Any ModifyPetInfoSuccessEvent closes this screen as well.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvent(event: ModifyPetInfoSuccessEvent) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters after super.onDestroy so that no event reaches the finished activity.
        EventBus.getDefault().unregister(this)
    }
}
