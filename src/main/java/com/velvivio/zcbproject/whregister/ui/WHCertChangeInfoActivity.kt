/*
 * Shows a form for changing an owner's and a pet's registration details, and submits only the
 * fields that differ from the server's copy as a change request. initData starts four independent
 * requests: two hint texts for upload widgets, the owner's auth info and the pet's info. Each
 * response is written into both `model` (edited by the form) and `oldModel` (the baseline) and
 * then rendered into the views. Edits flow back into `model` through the listeners, and images are
 * uploaded through putImageMethod, whose result is offered to all six upload layouts together with
 * its request code. submit validates in a fixed order, copies `model`, nulls every field that
 * equals `oldModel`, and posts the copy only if something changed; an immunity point chosen on
 * another screen arrives as an EventBus DescriptionDto.
 */
package com.velvivio.zcbproject.whregister.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.widget.Toast
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.DescriptionDto
import com.velvivio.lbpet.base.dto.PetDto
import com.velvivio.lbpet.base.dto.PoliceStationListDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.event.ChangeRecordSubmitSuccess
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.model.PetAuthModel
import com.velvivio.lbpet.base.model.PoliceStationModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.PetRegistChangeModel
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.lbpet.base.widgets.WHChoiceStreetPopWindow
import com.velvivio.zcbproject.whregister.R
import com.velvivio.zcbproject.whregister.databinding.WhCertChangeLayoutBinding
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
 * Supplies its view, layout and init steps through CommBaseActivity's override hooks and uses that
 * base class's showLoading/stopLoading for every loading indicator.
 */
class WHCertChangeInfoActivity : CommBaseActivity() {

    /**
     * Assigned in getBindingView; every view access in this class goes through it, so nothing may
     * touch it before that call.
     */
    private lateinit var binding:WhCertChangeLayoutBinding

    /**
     * Stored as the chooser's 0-based index plus one, so the first entry is 1; putModelForCache
     * sets it from model.cardType and falls back to 1 when that is null.
     */
    private var authNum = 0  // 证件类型
    /**
     * Stored as the chooser's index plus one and copied into model.sex as soon as a choice is
     * made.
     */
    private var sex = 0
    /**
     * 0 means no breed is chosen, and submit rejects 0; it is set from the pet info response or
     * from the breed-selection result in onActivityResult.
     */
    private var breed = 0 //品种
    /**
     * Exposed as a plain Java field so the ARouter inject call in initView can assign it from the
     * route parameters; initData passes it to getPetInfo, using an empty string when it is null.
     */
    @JvmField
    var petNo: String? = null
    /**
     * Working copy: listeners and submit write into it, and submit diffs a copy of it against
     * oldModel.
     */
    val model: PetRegistChangeModel = PetRegistChangeModel() //变更申请参数
    /**
     * Filled only from the two server responses; every field written here must get the same value
     * in model, or submit reports a change the user never made.
     */
    val oldModel = PetRegistChangeModel()//初始值，用于比较是否有变更

    /**
     * Last point received through onDataSynEvent; setImmunityPointData shows its name.
     */
    private var descriptionDto: DescriptionDto? = null //选取的点位信息

    /**
     * Set from the loaded owner data or from the address popup; it is sent to
     * getPoliceStationList.
     */
    var streetId = "" //所选定街道ID
    /**
     * An empty value blocks submit; otherwise submit converts it with toLong into model.addressId,
     * so it is expected to hold digits only.
     */
    var communityId = "" //所选定社区Id

    /**
     * Request code for the system location settings screen; no branch in onActivityResult checks
     * for it, so returning from that screen only lands back on the form.
     */
    private val PRIVATE_CODE = 1315//开启GPS权限
    /**
     * Inflates the generated binding and keeps it in the field before the root view is handed to
     * the base class.
     */
    override fun getBindingView(): View {
        binding = WhCertChangeLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Registers with EventBus so onDataSynEvent can receive the chosen immunity point; onDestroy
     * removes the registration again.
     */
    override fun getLayoutId(): Int {
        EventBus.getDefault().register(this)
        return R.layout.wh_cert_change_layout
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * relationNames is filled here, before any data arrives, because putModelForCache and
     * selectRelation index into it.
     */
    override fun initView() {
        ARouter.getInstance().inject(this) //获取url的传值
        relationNames.addAll(WHConstans.getRelationList())
        binding.titbar.setTitle("信息变更")
        initListener()
    }

    /**
     * The four requests complete in no fixed order; the owner and pet responses write disjoint
     * fields of model and oldModel, so either can arrive first.
     */
    override fun initData() {
        getDialogHintMsg()
        getDialogHintMsgMyz()
        getPowerRegisterData()
        getPetInfo(petNo ?: "")
    }

    /**
     * Loads hint copy type 20 for the user's city into the address-image widget; an empty title
     * gets a default, a null response sets empty texts, and errors are ignored, so the widget
     * keeps whatever it showed before.
     */
    private fun getDialogHintMsg() {
        val model = CopywritingModel()
        model.openCityId = LocalData.loginUser.cityId
        model.type = 20 // 20 居住证提示
        RestUtil.getZcbPointApi(this).copywritingInfo(model,
            object : RestCallback<CopywritingDto?>() {
                override fun success(t: CopywritingDto?) {
                    if (t != null) {
                        if (t.title.length == 0) {
                            t.title = "居住证提示"
                        }
                        binding.liuAddressImages.setDialogMsg(t.title, t.content,1)//提示
                    } else {
                        binding.liuAddressImages.setDialogMsg("", "",1)//默认提示
                    }
                }

                override fun error(code: String?, errorMsg: String?) {}
            })
    }

    /**
     * Same flow as getDialogHintMsg, but for copy type 22 and the immunity-certificate widget.
     */
    fun getDialogHintMsgMyz() {
        val model = CopywritingModel()
        model.openCityId = LocalData.loginUser.cityId
        model.type = 22 // 22 免疫证明提示
        RestUtil.getZcbPointApi(this).copywritingInfo(model,
            object : RestCallback<CopywritingDto?>() {
                override fun success(t: CopywritingDto?) {
                    if (t != null) {
                        if (t.title.length == 0) {
                            t.title = "免疫证明提示"
                        }
                        binding.lfiuMyz.setDialogMsg(t.title, t.content,1)//提示
                    } else {
                        binding.lfiuMyz.setDialogMsg("", "",1)//默认提示
                    }
                }

                override fun error(code: String?, errorMsg: String?) {}
            })
    }

    /**
     * Wires every control to model or to a request; the upload layouts get request codes 101 to
     * 112, and each upload hands its bytes and code to putImageMethod.
     */
    private fun initListener() {
        binding.tvImmunityPoint.setOnClickListener { getImmunityPoint() }
        binding.tvCardType.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            ChooseDialogHelper.getInstances().singleChoose(
                authNum, this@WHCertChangeInfoActivity,
                PetStrUtils.getInstances().authType
            )
            // The callback is registered after the dialog is shown; index i=0 gives authNum 1.
            // Picking a different type clears the card number and tells lfiuCard the new type,
            // while picking the same type leaves the entered number untouched.
            ChooseDialogHelper.getInstances().getResult { s: String?, i: Int ->
                val newAuthNum = i + 1
                if (newAuthNum != authNum) {
                    binding.tvCardType.text = s ?: ""
                    authNum = newAuthNum
                    binding.lfiuCard.setCardType(authNum)
                    binding.etCardNum.setText("")
                }
            }
        }
        // Two codes and a null third give two fixed slots; submit reads slot 0 as cardFront and
        // slot 1 as cardReverse.
        binding.lfiuCard.setImageUploadListener(101,
            102,
            null,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, code: Int) {
                    if (buf != null) {
                        putImageMethod(buf, code)
                    }
                }

                // Compression start and end only toggle the loading indicator; the upload itself
                // begins in upload().
                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }
            })
        binding.tvSex.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            ChooseDialogHelper.getInstances().singleChoose(
                sex,
                this@WHCertChangeInfoActivity,
                PetStrUtils.getInstances().userSex
            )
            // The chooser index is shifted by one, so the first entry is stored as sex 1;
            // putModelForCache shows sex 1 as male and every other value as female.
            ChooseDialogHelper.getInstances().getResult { s, i ->
                sex = i + 1
                model.sex = sex
                binding.tvSex.text = s
            }
        }

        // Every check and the change detection live in submit; this button is the only caller.
        binding.btOne.clickWithTrigger { submit() }
        binding.tvBirthday.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            // Nonblank text is trimmed and parsed so the picker opens on the current birthday;
            // blank text opens it on today.
            if (!binding.tvBirthday.text.isBlank()) {
                // 去掉首尾空白字符后再解析日期
                var rightStart = 0
                var rightEnd = binding.tvBirthday.text.length - 1
                var isStart = false
                var i = 0
                // Moves i forward past leading characters whose code is at or below a space, then,
                // once a visible character is found, moves rightEnd back past trailing ones.
                // Example: "  ab " (length 5) stops with i=2 and rightEnd=3, so subSequence(2, 4)
                // gives "ab". The text is known to be nonblank here, so rightEnd never drops below
                // i.
                while (i <= rightEnd) {
                    val leftIsRight = binding.tvBirthday.text[if (!isStart) i else rightEnd].code <= ' '.code
                    if (!isStart) {
                        if (!leftIsRight) isStart = true else i++;
                    } else {
                        if (!leftIsRight) {
                            break
                        } else {
                            rightEnd--
                        }
                    }
                }
                rightStart = i
                ChooseDialogHelper.getInstances().showTimes(
                    this@WHCertChangeInfoActivity,
                    DateUtil.strToData(
                        binding.tvBirthday.text.subSequence(
                            rightStart,
                            rightEnd + 1
                        ).toString()
                    )
                )
            } else {
                ChooseDialogHelper.getInstances()
                    .showTimes(this@WHCertChangeInfoActivity, Date())
            }
            // A picked date later than now (positive stamp difference) is refused with a toast and
            // leaves the field unchanged; a ParseException also leaves the field unchanged,
            // without a message.
            ChooseDialogHelper.getInstances().getResult { s: String, i: Int ->
                try {
                    if (DateUtil.dateToStamp2(s) - DateUtil.getCurrentdate() > 0) {
                        ToastUtils.toast("请选择正确的出生日期")
                        return@getResult
                    }
                    binding.tvBirthday.text = s
                } catch (e: ParseException) {
                }
            }
        }
        binding.tvAddress.setOnClickListener { showAddressLogText() }
        // Three codes give three fixed slots; submit joins their ids with ":::" into
        // photoQuarantine.
        binding.lfiuMyz.setImageUploadListener(103,
            104,
            105,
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
        // A single code means a variable-length list; submit requires at least one image and joins
        // their ids with ":::".
        binding.liuAddressImages.setImageUploadListener(106,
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

        // Three fixed slots that submit reads in order as photoLeft, photoFront and photoRight.
        binding.lfiuPetPhoto.setImageUploadListener(107,
            108,
            109,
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
        // Variable-length list; when disabilityFlag is 1, submit requires at least two images
        // here.
        binding.liuDisability.setImageUploadListener(110,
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
        // Two fixed slots: slot 0 becomes sterilizationImage and slot 1 becomes
        // sterilizationMedicalCertImage in submit.
        binding.lfiuSterilization.setImageUploadListener(111,
            112,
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
        // onActivityResult reads the chosen breed id and name from a result with request code
        // 1002.
        binding.tvPetBleed.setOnClickListener {
            ZCBRouter.toSelectBreedUIForResult(
                this@WHCertChangeInfoActivity
            )
        }
        // Keeps model.disabilityFlag and the upload layout's visibility in step; the check() calls
        // in putModelForCache also land here whenever they change the checked button.
        binding.rgDisability.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == binding.rbyesDisability.id) {
                model.disabilityFlag = 1
                binding.liuDisability.visibility = View.VISIBLE
            } else {
                model.disabilityFlag = 0
                binding.liuDisability.visibility = View.GONE
            }
        }
        // Same pairing for sterilizationFlag and its image block; putModelForPetCache drives it
        // through check().
        binding.rgSterilization.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == binding.rbyes.id) {
                model.sterilizationFlag = 1
                binding.llSterilization.visibility = View.VISIBLE
            } else {
                model.sterilizationFlag = 0
                binding.llSterilization.visibility = View.GONE
            }
        }
        binding.tvRelation.setOnClickListener { selectRelation() }
    }

    /**
     * Relations are stored 1-based, so stored value r preselects row r-1; a null or 0 relation
     * passes -1.
     */
    private fun selectRelation() {
        ChooseDialogHelper.getInstances().singleChoose((model.emergencyPhoneRelation ?: 0) - 1,
            this@WHCertChangeInfoActivity, relationNames)
        ChooseDialogHelper.getInstances().getResult { s: String?, index: Int ->
            model.emergencyPhoneRelation = index + 1
            binding.tvRelation.text = s ?: ""
        }
    }

    /**
     * Filled once in initView; a stored relation r maps to relationNames[r-1].
     */
    var relationNames = ArrayList<String>()
    /**
     * Checks run in a fixed order and the first failure shows a toast and returns, leaving model
     * partly updated; only after every check passes does the change detection below run.
     */
    private fun submit() {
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
        model.workUnit = binding.etworkUnit.text
        model.job = binding.etWork.text //职业
        if (binding.tvCardType.text.isBlank()) {
            ToastUtils.toast("请选择证件类型")
            return
        }
        model.cardType = authNum
        if (binding.etCardNum.text.isBlank()) {
            ToastUtils.toast("请输入证件号码")
            return
        }
        model.cardNo = binding.etCardNum.text
        // Images are taken by position, so a missing front or back leaves its field at the value
        // loaded from the server or an earlier attempt; the check below requires both to be
        // nonempty.
        val cardDatas: List<PutImageDto>? = binding.lfiuCard.getImgsDatas()
        if (cardDatas != null) {
            for ((i, putImageDto) in cardDatas.withIndex()) {
                if (i == 0) {
                    model.cardFront = putImageDto.fullPath
                }
                if (i == 1) {
                    model.cardReverse = putImageDto.fullPath
                }
            }
        }
        if (model.cardFront.isNullOrEmpty() || model.cardReverse.isNullOrEmpty()) {
            ToastUtils.toast("请上传证件照")
            return
        }
        // Empty until an address is loaded from the server or picked in the popup.
        if (communityId.isEmpty()) {
            ToastUtils.toast("请选择社区")
            return
        }
        model.addressId = communityId.toLong()
        if (binding.etAddressDetail.text.isEmpty()) {
            ToastUtils.toast("请填写详细地址")
            return
        }
        model.addressDetail = binding.etAddressDetail.text.toString()
        // 0 means getPoliceStationList found no station or failed, or no address has been resolved
        // yet.
        if (model.policeStationId == 0) {
            ToastUtils.toast("治安大队不能空")
            return
        }
        if (binding.liuAddressImages.getImgsDatas().size == 0) {
            ToastUtils.toast("请上传有效居住证图片")
            return
        }
        // Rebuilt from scratch on each attempt; ids a, b and c become "a:::b:::c". This is the
        // same format putModelForOnline splits, so images left unchanged produce an equal string
        // and no diff.
        model.addressImage = ""
        for ((i, putImageDto) in binding.liuAddressImages.getImgsDatas().withIndex()) {
            if (i != 0) {
                model.addressImage += ":::" + putImageDto.id
            } else {
                model.addressImage += putImageDto.id
            }
        }
        if (breed == 0) {
            ToastUtils.toast("请选择品种")
            return
        }
        model.breed = breed
        // For breed 121 the free text comes from the breed label, which putModelForPetCache or the
        // breed picker filled.
        if (121 == breed) {
            model.breedOther = binding.tvPetBleed.text.trim().toString()
        }
        // putModelForPetCache always makes this container visible, so once pet info has loaded,
        // immunity photos are always required.
        if (binding.llImmunityPhotoContainer.visibility == View.VISIBLE) {
            if ((binding.lfiuMyz.getImgsDatas()?.size ?: 0) == 0) {
                ToastUtils.toast("请上传免疫证照片")
                return
            }
            model.photoQuarantine = ""
            val imgsmyzDatas = binding.lfiuMyz.getImgsDatas()
            imgsmyzDatas?.forEachIndexed { i, putImageDto ->
                if (i != 0) {
                    model.photoQuarantine += ":::" + putImageDto.id
                } else {
                    model.photoQuarantine += putImageDto.id
                }
            }
        }
        // The images are joined below even when the flag is 0; the diff step then blanks them for
        // a 0 flag.
        if (model.disabilityFlag == 1) {
            if (binding.liuDisability.getImgsDatas().size < 2) {
                ToastUtils.toast("请上传残疾证图片和导盲犬证图片")
                return
            }
        }
        model.disabilityCertificateImage = ""
        for ((i, putImageDto) in binding.liuDisability.getImgsDatas().withIndex()) {
            if (i != 0) {
                model.disabilityCertificateImage += ":::" + putImageDto.id
            } else {
                model.disabilityCertificateImage += putImageDto.id
            }
        }
        // Read by position like the card images, and both must be present only while the
        // sterilization flag is 1.
        if (model.sterilizationFlag == 1) {
            val imgsStrDatas: List<PutImageDto>? = binding.lfiuSterilization.getImgsDatas()
            if (imgsStrDatas != null) {
                for ((i, putImageDto) in imgsStrDatas.withIndex()) {
                    if (i == 0) {
                        model.sterilizationImage = putImageDto.fullPath
                    }
                    if (i == 1) {
                        model.sterilizationMedicalCertImage = putImageDto.fullPath
                    }
                }
            }
            if (!StringUtils.isNotEmpty(model.sterilizationImage)) {
                ToastUtils.toast("请上传绝育证图片")
                return
            }
            if (!StringUtils.isNotEmpty(model.sterilizationMedicalCertImage)) {
                ToastUtils.toast("请上传绝育诊疗许可证图片")
                return
            }
        }
        // 0 or null means no relation has been picked.
        if ((model.emergencyPhoneRelation ?: 0) == 0) {
            ToastUtils.toast("请选择关系类型")
            return
        }
        if (binding.etName.text.isNullOrEmpty()) {
            ToastUtils.toast("请填写紧急联系人")
            return
        }
        model.emergencyUser = binding.etName.text
        if (binding.etContact.text.isNullOrEmpty()) {
            ToastUtils.toast("请填写紧急联系电话")
            return
        }
        model.emergencyPhone = binding.etContact.text
        // putModelForPetCache always fills three slots, with empty PutImageDto placeholders, so
        // the count alone passes; the per-slot id/fullPath checks below catch missing pictures.
        if ((binding.lfiuPetPhoto.getImgsDatas()?.size ?: 0) < 3) {
            ToastUtils.toast("请上传宠物照片")
            return
        }
        val imgsPetDatas = binding.lfiuPetPhoto.getImgsDatas()
        // forEachIndexed is inline, so the return inside the lambda leaves submit itself, not only
        // the current iteration.
        imgsPetDatas?.forEachIndexed { i, putImageDto ->
            if (i == 0) {
                if (putImageDto.id == null && putImageDto.fullPath == null) {
                    ToastUtils.toast("请上传宠物照片")
                    return
                }
                model.photoLeft = putImageDto.fullPath
            }
            if (i == 1) {
                if (putImageDto.id == null && putImageDto.fullPath == null) {
                    ToastUtils.toast("请上传宠物照片")
                    return
                }
                model.photoFront = putImageDto.fullPath
            }
            if (i == 2) {
                if (putImageDto.id == null && putImageDto.fullPath == null) {
                    ToastUtils.toast("请上传宠物照片")
                    return
                }
                model.photoRight = putImageDto.fullPath
            }
        }
        // null or 0 means no point; an address change in showAddressLogText resets it to 0.
        if ((model.conveniencePointId ?: 0) == 0) {
            ToastUtils.toast("请选择免疫点")
            return
        }
        //判断是否有变更信息
        val gson = Gson()
        // The Gson round trip yields a separate object, so nulling unchanged fields below leaves
        // model and the form intact for another attempt.
        var json = gson.toJson(model)
        val newModel = gson.fromJson(json, PetRegistChangeModel::class.java)

        // Each block below nulls a field that equals the baseline and sets flag for one that
        // differs, so only changed fields carry values in the request.
        var flag = false  //是否有变化 false-没有
        if (newModel.addressId == oldModel.addressId) {
            newModel.addressId = null
        } else {
            flag = true
        }
        if (newModel.addressDetail == oldModel.addressDetail) {
            newModel.addressDetail = null
        } else {
            flag = true
        }
        if (newModel.addressImage == oldModel.addressImage) {
            newModel.addressImage = null
        } else {
            flag = true
        }
        if (newModel.photoFront == oldModel.photoFront) {
            newModel.photoFront = null
        } else {
            flag = true
        }
        if (newModel.photoLeft == oldModel.photoLeft) {
            newModel.photoLeft = null
        } else {
            flag = true
        }
        if (newModel.photoRight == oldModel.photoRight) {
            newModel.photoRight = null
        } else {
            flag = true
        }
        if (newModel.job == oldModel.job) {
            newModel.job = null
        } else {
            flag = true
        }
        if (newModel.workUnit == oldModel.workUnit) {
            newModel.workUnit = null
        } else {
            flag = true
        }
        if (newModel.cardFront == oldModel.cardFront) {
            newModel.cardFront = null
        } else {
            flag = true
        }
        if (newModel.cardReverse == oldModel.cardReverse) {
            newModel.cardReverse = null
        } else {
            flag = true
        }
        // breed and breedOther count as one change; only breed is nulled, so breedOther is still
        // sent when it is unchanged.
        if (newModel.breed == oldModel.breed && newModel.breedOther == oldModel.breedOther) {
            newModel.breed = null
        } else {
            flag = true
        }
        if (newModel.photoQuarantine == oldModel.photoQuarantine) {
            newModel.photoQuarantine = null
        } else {
            flag = true
        }
        // cardType is nulled when it is unchanged, but the cardNo block below puts authNum back
        // whenever the number changed, so a new number always travels with its type.
        if (newModel.cardType == oldModel.cardType) {
            newModel.cardType = null
        } else {
            flag = true
        }
        if (newModel.quarantineNo == oldModel.quarantineNo) {
            newModel.quarantineNo = null
        } else {
            flag = true
        }
        if (newModel.cardNo == oldModel.cardNo) {
            newModel.cardNo = null
        } else {
            flag = true
            newModel.cardType = authNum
        }
        if (newModel.realname == oldModel.realname) {
            newModel.realname = null
        } else {
            flag = true
        }

        if (newModel.birthday == oldModel.birthday) {
            newModel.birthday = null
        } else {
            flag = true
        }

        if (newModel.sex == oldModel.sex) {
            newModel.sex = null
        } else {
            flag = true
        }

        if (newModel.emergencyPhoneRelation == oldModel.emergencyPhoneRelation) {
            newModel.emergencyPhoneRelation = null
        } else {
            flag = true
        }

        if (newModel.emergencyUser == oldModel.emergencyUser) {
            newModel.emergencyUser = null
        } else {
            flag = true
        }

        if (newModel.emergencyPhone == oldModel.emergencyPhone) {
            newModel.emergencyPhone = null
        } else {
            flag = true
        }
        // Street and community fields are always dropped; the address change is carried by
        // addressId.
        newModel.streetId = null
        newModel.communityId = null
        newModel.communityStr = null
        // A flag of 0 forces the images to empty before the comparison. Example: the server had
        // "a:::b" and the user switches to no, so "" differs, flag becomes true and flag 0 with
        // empty images is sent. When nothing differs, the flag and images are nulled together.
        if (newModel.disabilityFlag == 0) {
            newModel.disabilityCertificateImage = ""
        }
        if (newModel.disabilityCertificateImage == oldModel.disabilityCertificateImage) {
            newModel.disabilityFlag = null
            newModel.disabilityCertificateImage = null
        } else {
            flag = true
        }
        // Same rule as disability: a 0 flag blanks both images, and the flag and both images are
        // dropped together only when both images match the baseline.
        if (newModel.sterilizationFlag == 0) {
            newModel.sterilizationImage = ""
            newModel.sterilizationMedicalCertImage = ""
        }
        if (newModel.sterilizationImage == oldModel.sterilizationImage && newModel.sterilizationMedicalCertImage == oldModel.sterilizationMedicalCertImage) {
            newModel.sterilizationFlag = null
            newModel.sterilizationImage = null
            newModel.sterilizationMedicalCertImage = null
        } else {
            flag = true
        }
        // Checked last so flag already covers every other field: 1 marks a request where only the
        // immunity point changed, 0 one with other changes too, and null an unchanged point.
        if (newModel.conveniencePointId == oldModel.conveniencePointId) {
            newModel.conveniencePointId = null
            newModel.conveniencePointAddress = null
            newModel.conveniencePointStr = null
            newModel.onlyConveniencePointChanged = null
        }else{
            if (!flag){
                newModel.onlyConveniencePointChanged = 1
            }else{
                newModel.onlyConveniencePointChanged = 0
            }
            flag = true
        }

        if (!flag) {
            ToastUtils.toast("请输入需要变更的内容！")
            return
        }
        // On success, ChangeRecordSubmitSuccess is posted for other subscribers before the screen
        // closes; on error, only the server message is shown and the form stays as it is.
        RestUtil.getPolicePointApi(this).petChangeRecordApply(newModel,
            object : RestCallback<String>() {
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

    /**
     * Opens the street/community popup anchored at the bottom of the screen; the chosen ids and
     * text feed the police-station lookup.
     */
    private fun showAddressLogText() {
        val window = WHChoiceStreetPopWindow(this)
        window.showAtLocation(binding.tvAddress, Gravity.BOTTOM, 0, 0)
        window.setAddressListener { area, street, sq, dId, streeId1, sqId ->
            LogUtil.e("area=$area street=$street sq=$sq dId=$dId sid=$streeId1 sqId=$sqId")
            // Ids are overwritten only when nonempty, so a selection without a community keeps the
            // earlier communityId.
            if (!TextUtils.isEmpty(sqId)) {
                communityId = sqId!!
            }
            if (!TextUtils.isEmpty(streeId1)) {
                streetId = streeId1!!
            }
            val address = area + street + sq
            // When the shown address text changes while the immunity section is visible, the
            // chosen point is cleared, so a point from the old area cannot be submitted; submit
            // then asks for a new one.
            if (binding.tvAddress.text != address) {
                if (binding.llMyd.visibility == View.VISIBLE) {
                    binding.tvImmunityPoint.text = ""
                    model.conveniencePointId = 0
                    model.conveniencePointStr = ""
                    model.conveniencePointAddress = ""
                }
            }
            binding.tvAddress.text = address
            // Runs on every selection, even an unchanged one, so policeStationId always matches
            // the current ids.
            getPoliceStationList(streetId, communityId)
        }
    }

    /**
     * 查询宠物信息
     *
     * @param petNo
     */
    private fun getPetInfo(petNo: String) {
        // The loading indicator follows the request's start and stop; a null body is ignored, and
        // an error shows the server message.
        val model = PetAuthModel()
        model.petNo = petNo
        RestUtil.getPolicePointApi(this).registerPetInfo(model, object : RestCallback<PetDto?>() {
            override fun success(t: PetDto?) {
                if (t != null) {
                    putModelForOnlineForPet(t)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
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
     * Every result is offered to all six upload layouts, which were given distinct request codes
     * in initListener.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.lfiuCard.onActivityResult(requestCode, resultCode, data)
        binding.lfiuMyz.onActivityResult(requestCode, resultCode, data)
        binding.lfiuPetPhoto.onActivityResult(requestCode, resultCode, data)
        binding.lfiuSterilization.onActivityResult(requestCode, resultCode, data)
        binding.liuAddressImages.onActivityResult(requestCode, resultCode, data)
        binding.liuDisability.onActivityResult(requestCode, resultCode, data)
        // A missing int extra yields breed 0, which submit rejects.
        if (1002 == requestCode && data != null) {
            breed = data.getIntExtra("select_pet_breed", 0)
            model.breed = breed
            binding.tvPetBleed.text = data.getStringExtra("select_pet_breed_name")
        }
    }

    /**
     * Sends one image as Base64 with suffix "jpeg"; the response goes to all six layouts with the
     * caller's code, and an error shows the message and then runs the default handler.
     */
    private fun putImageMethod(bitmapByte: ByteArray, imageCode: Int) {
        // NO_WRAP keeps the encoded string on one line, with no inserted line breaks.
        val encodedImage = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val model = PutImageModel()
        model.fileBase64 = encodedImage
        model.suffix = "jpeg"
        RestUtil.getPolicePointApi(this).uploadImg(model, object : RestCallback<PutImageDto?>() {
            override fun success(t: PutImageDto?) {
                binding.lfiuCard.onUploadSuccess(t, imageCode)
                binding.lfiuMyz.onUploadSuccess(t, imageCode)
                binding.lfiuPetPhoto.onUploadSuccess(t, imageCode)
                binding.lfiuSterilization.onUploadSuccess(t, imageCode)
                binding.liuAddressImages.onUploadSuccess(t, imageCode)
                binding.liuDisability.onUploadSuccess(t, imageCode)
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
                super.error(code, errorMsg)
            }
        })
    }

    /**
     * Loads the owner's registration data for the user's city; a null body is ignored.
     */
    private fun getPowerRegisterData() {
        val model = AuthInfoModel()
        model.openCityId = "${LocalData.loginUser.cityId}"
        RestUtil.getPolicePointApi(this)
            .petOwnerRegisterInfo(model, object : RestCallback<SeeAuthInfoDto?>() {
                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }

                override fun success(result: SeeAuthInfoDto?) {
                    if (result != null) {
                        putModelForOnline(result)
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg ?: "")
                }
            })
    }

    /**
     * 展示用户修改信息
     *
     * @param t
     */
    private fun putModelForOnline(t: SeeAuthInfoDto) {
        // Each value goes to both model and oldModel from the same source, so the diff in submit
        // starts empty.
        model.realname = t.realname
        oldModel.realname = t.realname
        model.birthday = DateUtil.getYearMonthDate(t.birthday)
        oldModel.birthday = DateUtil.getYearMonthDate(t.birthday)
        model.workUnit = t.workUnit ?: ""
        oldModel.workUnit = model.workUnit
        model.job = t.job ?: ""
        oldModel.job = model.job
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
        // Written only to model: it is display text for the address field, and the diff step
        // always drops it.
        model.communityStr = t.addressFull

        model.addressDetail = t.addressDetail
        oldModel.addressDetail = t.addressDetail
        model.addressImage = t.addressImage
        oldModel.addressImage = t.addressImage
        // addressId is derived from communityId with toLong, matching the conversion submit
        // applies to the chosen community.
        model.addressId = t.communityId.toLong()
        oldModel.addressId = t.communityId.toLong()
        model.policeStationId = t.policeStationId
        oldModel.policeStationId = t.policeStationId
        model.streetId = "${t.streetId}"
        oldModel.streetId = "${t.streetId}"

        model.disabilityFlag = t.disabilityFlag
        oldModel.disabilityFlag = t.disabilityFlag
        model.disabilityCertificateImage = t.disabilityCertificateImage
        oldModel.disabilityCertificateImage = t.disabilityCertificateImage
        model.emergencyPhoneRelation = t.emergencyPhoneRelation
        oldModel.emergencyPhoneRelation = t.emergencyPhoneRelation
        model.emergencyUser = t.emergencyUser
        oldModel.emergencyUser = t.emergencyUser
        model.emergencyPhone = t.emergencyPhone
        oldModel.emergencyPhone = t.emergencyPhone

        // Each ":::"-separated part becomes one image entry whose id and fullPath are both set to
        // that part.
        val image_address = t.addressImage
        val image_address_split_list = image_address?.split(":::")
        val datas = ArrayList<PutImageDto>()
        if (image_address_split_list != null) {
            for (str in image_address_split_list) {
                val dto = PutImageDto()
                dto.id = str
                dto.fullPath = str
                datas.add(dto)
            }
        }
        binding.liuAddressImages.setImgsDatas(datas)
        val image_disability = t.disabilityCertificateImage
        // Unlike the address images, empty parts are skipped here, so an empty value produces an
        // empty list.
        val image_disability_split_list = image_disability.split(":::")
        val datas_disability = ArrayList<PutImageDto>()
        for (str in image_disability_split_list) {
            if (StringUtils.isNotEmpty(str)) {
                val dto = PutImageDto()
                dto.id = str
                dto.fullPath = str
                datas_disability.add(dto)
            }
        }
        binding.liuDisability.setImgsDatas(datas_disability)
        //取缓存的值回显数据
        putModelForCache()
    }

    /**
     * Pet fields use the same dual write into model and oldModel; a petStatus of 4 hides llMyd,
     * and any other value shows it.
     */
    private fun putModelForOnlineForPet(t: PetDto) {
        model.petNo = t.petNo
        oldModel.petNo = t.petNo //宠物代码
        breed = t.breed //品种
        model.breed = breed
        model.breedOther = t.breedOther //其它品种
        oldModel.breed = t.breed
        oldModel.breedOther = t.breedOther
        model.photoRight = t.photoRight //照片右
        oldModel.photoRight = t.photoRight
        model.photoLeft = t.photoLeft
        oldModel.photoLeft = t.photoLeft
        model.photoFront = t.photoFront
        oldModel.photoFront = t.photoFront
        model.photoQuarantine = t.photoQuarantine //免疫证照片
        oldModel.photoQuarantine = t.photoQuarantine
        model.quarantineNo = t.quarantineNo
        oldModel.quarantineNo = t.quarantineNo
        model.conveniencePointId = t.conveniencePointId
        oldModel.conveniencePointId = t.conveniencePointId
        model.conveniencePointStr = t.conveniencePointName
        oldModel.conveniencePointStr = t.conveniencePointName
        model.sterilizationFlag = t.sterilizationFlag
        oldModel.sterilizationFlag = t.sterilizationFlag
        model.sterilizationImage = t.sterilizationImage
        oldModel.sterilizationImage = t.sterilizationImage
        model.sterilizationMedicalCertImage = t.sterilizationMedicalCertImage
        oldModel.sterilizationMedicalCertImage = t.sterilizationMedicalCertImage
        val petStatus = t.petStatus
        if (4 == petStatus) {
            binding.llMyd.visibility = View.GONE
        } else {
            binding.llMyd.visibility = View.VISIBLE
        }
        //免疫证照片
        val datas = ArrayList<PutImageDto>()
        // Immunity photos use the same ":::" split as the address images, but only when the stored
        // value is nonempty.
        if (!TextUtils.isEmpty(t.photoQuarantine)) {
            val photo_myz = t.photoQuarantine.split(":::")
            for (str in photo_myz) {
                val dto = PutImageDto()
                dto.fullPath = str
                dto.id = str
                datas.add(dto)
            }
        }
        binding.lfiuMyz.setImgsDatas(datas)
        //取缓存的值回显数据
        putModelForPetCache()
    }

    /**
     * Renders the pet part of model; it runs only from putModelForOnlineForPet, after model holds
     * the pet data.
     */
    private fun putModelForPetCache() {
        // For breed 121 the label shows breedOther; otherwise it shows the name that breedList
        // maps to breed.
        if ((model.breed ?: 0) > 0) {
            if (model.breed != null && 121 == model.breed) {
                binding.tvPetBleed.text = model.breedOther ?: ""
            } else {
                binding.tvPetBleed.text =
                    PetStrUtils.getInstances().breedList[breed] ?: ""
            }
        }
        // Exactly three entries are added in the order left, front, right, with blank placeholders
        // for missing photos, matching the slot indexes submit reads.
        val petBleedDatas = ArrayList<PutImageDto>()
        if ((model.photoLeft ?: "").isNotEmpty()) {
            val dto = PutImageDto()
            dto.id = model.photoLeft
            dto.fullPath = model.photoLeft
            petBleedDatas.add(dto)
        } else {
            petBleedDatas.add(PutImageDto())
        }
        if ((model.photoFront ?: "").isNotEmpty()) {
            val dto = PutImageDto()
            dto.id = model.photoFront
            dto.fullPath = model.photoFront
            petBleedDatas.add(dto)
        } else {
            petBleedDatas.add(PutImageDto())
        }
        if ((model.photoRight ?: "").isNotEmpty()) {
            val dto = PutImageDto()
            dto.id = model.photoRight
            dto.fullPath = model.photoRight
            petBleedDatas.add(dto)
        } else {
            petBleedDatas.add(PutImageDto())
        }
        binding.lfiuPetPhoto.setImgsDatas(petBleedDatas)

        // A null flag or any value other than 1 is shown as no.
        if (model.sterilizationFlag == null || model.sterilizationFlag != 1) {
            binding.llSterilization.visibility = View.GONE
            binding.rgSterilization.check(binding.rbno.id)
        } else {
            binding.llSterilization.visibility = View.VISIBLE
            binding.rgSterilization.check(binding.rbyes.id)
        }
        val datas = ArrayList<PutImageDto>()
        if (StringUtils.isNotEmpty(model.sterilizationImage)) {
            val dto = PutImageDto()
            dto.id = model.sterilizationImage
            dto.fullPath = model.sterilizationImage
            datas.add(dto)
        } else {
            datas.add(PutImageDto())
        }
        if (StringUtils.isNotEmpty(model.sterilizationMedicalCertImage)) {
            val dto = PutImageDto()
            dto.id = model.sterilizationMedicalCertImage
            dto.fullPath = model.sterilizationMedicalCertImage
            datas.add(dto)
        } else {
            datas.add(PutImageDto())
        }
        binding.lfiuSterilization.setImgsDatas(datas)
        // Forces the immunity-photo container visible, which makes submit require immunity photos.
        binding.llImmunityPhotoContainer.visibility = View.VISIBLE
        binding.tvImmunityPoint.text = model.conveniencePointStr ?: ""
    }

    /**
     * Pushes the owner part of model into the views, and restores streetId, communityId and the
     * police-station lookup when a community is known.
     */
    private fun putModelForCache() {
        if (model != null) {
            binding.etRealname.setText(model.realname)
            binding.tvBirthday.setText(model.birthday)
            binding.etworkUnit.setText(model.workUnit ?: "")
            binding.etWork.setText(model.job ?: "")

            //设置联系人关系
            if ((model.emergencyPhoneRelation ?: 0) > 0) {
                // A relation beyond the list size falls back to the first name; with a list of
                // five, r=7 shows relationNames[0] and r=3 shows relationNames[2].
                if ((model.emergencyPhoneRelation?:0) > WHConstans.getRelationList().size) {
                    binding.tvRelation.text = relationNames[0]
                }else {
                    binding.tvRelation.text = relationNames[(model.emergencyPhoneRelation?:0 ) - 1]
                }
                binding.etName.setText(model.emergencyUser)
                binding.etContact.setText(model.emergencyPhone)
            }

            binding.tvSex.text =
                if (model.sex == 1) "男" else "女"
            // Card types 1, 2 and 3 get labels, and any other value leaves the label blank, which
            // submit rejects until a type is chosen.
            authNum = model.cardType ?: 1
            binding.tvCardType.text = when (authNum) {
                1 -> "身份证"
                2 -> "港澳通行证"
                3 -> "护照"
                else -> ""
            }

            binding.lfiuCard.setCardType(authNum)

            binding.etCardNum.setText("${model.cardNo}")
            val cardDatas = ArrayList<PutImageDto>()
            if (model.cardFront.isNullOrEmpty()) {
                cardDatas.add(PutImageDto())
            } else {
                val dto = PutImageDto()
                dto.id = model.cardFront
                dto.fullPath = model.cardFront
                cardDatas.add(dto)
            }
            if (model.cardReverse.isNullOrEmpty()) {
                cardDatas.add(PutImageDto())
            } else {
                val dto = PutImageDto()
                dto.id = model.cardReverse
                dto.fullPath = model.cardReverse
                cardDatas.add(dto)
            }
            binding.lfiuCard.setImgsDatas(cardDatas)

            // A non-null communityId restores both ids and refreshes policeStationId through the
            // lookup.
            if (model.communityId != null) {
                streetId = model.streetId ?: ""
                communityId = model.communityId ?: ""
                binding.tvAddress.text = model.communityStr ?: ""
                getPoliceStationList(streetId, communityId)
            }
            binding.etAddressDetail.setText(model.addressDetail ?: "")
            if (model.disabilityFlag == null || model.disabilityFlag != 1) {
                //无伤残
                binding.liuDisability.visibility = View.GONE
                binding.rgDisability.check(binding.rbnoDisability.id)
            } else {
                //伤残
                binding.liuDisability.visibility = View.VISIBLE
                binding.rgDisability.check(binding.rbyesDisability.id)
            }

        }
    }

    /**
     * 选择地址后拉取所属派出所，只是为了获取所属治安大队ID
     *
     * @param streeId
     * @param sqId
     */
    private fun getPoliceStationList(
        streeId: String, sqId: String
    ) {
        // Only the first station returned is used; an empty list or an error sets policeStationId
        // to 0, which submit rejects. On success, model.communityId also takes the queried
        // community id.
        val model = PoliceStationModel()
        model.openCityId = "${LocalData.loginUser.cityId}"
        model.streetId = streeId
        model.communityId = sqId
        RestUtil.getPolicePointApi(this)
            .streetPoliceList(model, object :
                RestCallback<List<PoliceStationListDto>?>() {
                override fun success(paramResponseDtos: List<PoliceStationListDto>?) {
                    if (paramResponseDtos == null || paramResponseDtos.isEmpty()) {
                        ToastUtils.toast("附近暂无治安支队")
                        binding.tvPolicePoint.text = ""
                        this@WHCertChangeInfoActivity.model.policeStationId = 0
                        return
                    }
                    binding.tvPolicePoint.text = paramResponseDtos[0].name ?: ""
                    this@WHCertChangeInfoActivity.model.policeStationId = paramResponseDtos[0].id
                    this@WHCertChangeInfoActivity.model.communityId = sqId
                }

                override fun error(
                    code: String?, errorMsg: String?
                ) {
                    super.error(code, errorMsg)
                    ToastUtils.toast(errorMsg)
                    binding.tvPolicePoint.text = ""
                    this@WHCertChangeInfoActivity.model.policeStationId = 0
                }
            })
    }

    /**
     * 获取可能免疫点位
     */
    private fun getImmunityPoint() {
        // With location services off, this opens the system location settings and stops. With both
        // location permissions granted, it opens the immunity-point screen, passing
        // policeStationId as a string; otherwise it only requests the permissions.
        hideSoftKeyboard()
        if (!LocationUtils.getInstances().isOPen(this)) {
            Toast.makeText(
                this,
                "未开启定位服务权限,请开启",
                Toast.LENGTH_SHORT
            ).show()
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS //开启系统GPS设置
            startActivityForResult(intent, PRIVATE_CODE)
            return
        }
        // Both coarse and fine location must be granted; either one missing goes to the permission
        // request.
        if ((applicationContext
                .checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED)
            && (applicationContext
                .checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED)
        ) {
            ZCBRouter.toImmunityPointUIByCity(this, 0, null, "${model.policeStationId}")
        } else {
            getPermissions()
        }
    }

    private fun getPermissions() {
        val rxPermission = RxPermissions(this)
        rxPermission.request(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).subscribe(object : Observer<Boolean> {
            override fun onSubscribe(d: Disposable) {}
            // A grant only initialises location with address format 2; the point screen is not
            // opened, so the user taps the field again. A refusal shows a hint to enable the
            // permission in settings.
            override fun onNext(aBoolean: Boolean) {
                if (aBoolean) {
                    LocationUtils.getInstances()
                        .initLocation(
                            this@WHCertChangeInfoActivity, null
                        )
                    LocationUtils.getInstances().setAddressFormat(2)
                } else {
                    Toast.makeText(
                        this@WHCertChangeInfoActivity,
                        "请到设置-权限管理中开启",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        })
    }

    /**
     * A null descriptionDto or name shows empty text.
     */
    private fun setImmunityPointData() {
        binding.tvImmunityPoint.text = descriptionDto?.name ?: ""
    }

    /**
     * Delivered on the main thread, so the views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DescriptionDto) {
        descriptionDto = event
        // The event's id string is parsed with toInt, and a null id becomes 0, which submit treats
        // as no point chosen.
        model.conveniencePointId = (event?.id ?: "0").toInt()
        model.conveniencePointStr = descriptionDto?.name ?: ""
        model.conveniencePointAddress = descriptionDto?.address ?: ""
        setImmunityPointData()
    }
}
