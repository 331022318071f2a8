/*
 * Lets a pet owner edit their saved registration details, then passes them on to the pet-info
 * step. initView injects the route extras and registers on EventBus, and a status of 3 or more
 * skips straight to the next screen. initData loads the saved record into the shared
 * RegisterSubmitModel and fills the form from it. The pickers, the image uploads and the EventBus
 * immunity-point event each write into that same model. submit checks the fields in screen order,
 * stores the model in LocalData and opens the next screen, and a later ModifyPetInfoSuccessEvent
 * closes this one.
 */
package com.velvivio.zcbproject.yyregister.ui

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
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.DescriptionDto
import com.velvivio.lbpet.base.dto.ListPoliceStationForCheckDto
import com.velvivio.lbpet.base.dto.PetRegisterDetailDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.event.ModifyPetInfoSuccessEvent
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.model.ListPoliceStationForCheckModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitModel
import com.velvivio.lbpet.base.router.yy.YYRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.ChoiceStreetPopWindow
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.zcbproject.yyregister.R
import com.velvivio.zcbproject.yyregister.databinding.YyActivityCertModifPetownerLayoutBinding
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
class YYCertModifPetOwnerActivity : CommBaseActivity() {

    /**
     * Set from the "status" extra, then replaced by registerStatus when the saved record loads. A
     * value of 3 or more makes initView skip this screen.
     */
    @JvmField
    var ownerAuthStatus = 0

    /**
     * Comes from the "petNo" extra and is passed to the next screen, with "" used when it is null.
     */
    @JvmField
    var petNo: String? = null

    /**
     * Starts from the "KEY_IS_UNIT" extra, but putModelForCache resets it from ownerType. It
     * switches the unit-only fields on and off and adds the unit checks in submit.
     */
    @JvmField
    var isUnit: Boolean = false

    /**
     * Chosen card type, stored as list position plus one, so position 0 becomes 1. It is also the
     * preselected index handed to singleChoose.
     */
    private var authNum = 0
    /**
     * Sex, stored one-based like authNum. putModelForCache shows 1 as 男 and any other value as 女.
     */
    private var sex = 0
    private var descriptionDto: DescriptionDto? = null

    /**
     * The one draft that every callback reads and writes. It is filled from the server, edited by
     * the form and saved to LocalData on submit.
     */
    private val model: RegisterSubmitModel = RegisterSubmitModel()

    /**
     * Street id from the street picker or the saved record. submit requires it to be non-empty and
     * sends it as streetId.
     */
    var addressId = ""
    /**
     * Community id. submit sends it as both addressId fields and as communityId.
     */
    var communityId = ""
    /**
     * District id, passed to the brigade lookup and to the immunity point picker.
     */
    var districtId = ""

    /**
     * Request code used when opening the system location settings.
     */
    private val PRIVATE_CODE = 1315//开启GPS权限

    private lateinit var binding: YyActivityCertModifPetownerLayoutBinding

    /**
     * Inflates the view binding and keeps it; every other method reads the form through it.
     */
    override fun getBindingView(): View? {
        binding = YyActivityCertModifPetownerLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.yy_activity_cert_modif_petowner_layout;
    }

    /**
     * Injection runs before the status check so that ownerAuthStatus, petNo and isUnit already
     * hold the launch extras.
     */
    override fun initView() {
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this)
        // Status 3 or more forwards to the pet-info screen and finishes. The title and listener
        // setup below still run, because finish does not return from the method.
        if (ownerAuthStatus >= 3) {
            gotoNext()
            finish()
        }
        binding.titbar.setTitle("宠主认证信息修改")
        initListener()
    }

    /**
     * Uses ownerAuthStatus as it stands at that moment, which getPowerRegisterData may have
     * replaced with the server status.
     */
    private fun gotoNext() {
        YYRouter.toCertModifPetInfoUI(this, petNo ?: "", ownerAuthStatus, isUnit)
    }


    /**
     * Both requests are asynchronous, so their callbacks may arrive in either order.
     */
    override fun initData() {
        getDialogHintMsg()
        getPowerRegisterData()

    }

    /**
     * Fetches copywriting type 20 for the login user's city and uses it as the hint dialog text on
     * the address image layout.
     */
    private fun getDialogHintMsg() {
        val model = CopywritingModel()
        model.openCityId = LocalData.getLoginUser().cityId
        model.type = 20
        RestUtil.getZcbPointApi(this).copywritingInfo(model, object : RestCallback<CopywritingDto?>() {
            override fun success(t: CopywritingDto?) {
                // A null result sets an empty title and content.
                if (t != null) {
                    // An empty title falls back to the business-licence hint heading.
                    if (t.getTitle().isEmpty()) {
                        t.setTitle("营业执照提示")
                    }
                    binding.liuAddressImages.setDialogMsg(t.getTitle(), t.getContent(), 1)
                } else
                    binding.liuAddressImages.setDialogMsg("", "", 1)

            }

            // Errors are ignored, leaving the dialog text as it was.
            override fun error(code: String?, errorMsg: String?) {}

        })
    }


    private fun initListener() {
        // Card type picker: the keyboard is hidden, the picker opens on the current authNum, and
        // the result updates the label and the one-based authNum.
        binding.tvCardType.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            ChooseDialogHelper.getInstances().singleChoose(authNum, this, PetStrUtils.getInstances().getAuthType())
            ChooseDialogHelper.getInstances().getResult { result, position ->
                binding.tvCardType.text = result
                authNum = position + 1
                // The card-photo layout is told the new type. The model's cardType is written only
                // in submit.
                binding.lfiuCard.setCardType(authNum)
            }
        }

        // Codes 101 and 102 mark the two card photos. Each code travels through putImageMethod and
        // comes back with the upload result.
        binding.lfiuCard.setImageUploadListener(101, 102, null, object : LableFixedImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, code: Int) {
                // A null buffer is skipped, so nothing is uploaded.
                buf?.let {
                    putImageMethod(buf, code)
                }
            }

            // The loading indicator covers image compression.
            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }

        })

        // Sex picker: unlike card type, the chosen value goes into the model at once.
        binding.tvSex.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            ChooseDialogHelper.getInstances().singleChoose(sex, this, PetStrUtils.getInstances().getUserSex())
            ChooseDialogHelper.getInstances().getResult { result, position ->
                sex = position + 1
                model.petOwnerRegisterModel.sex = sex
                binding.tvSex.text = result

            }
        }
        binding.tvImmunityPoint.setOnClickListener {
            getImmunityPoint()
        }

        binding.btOne.clickWithTrigger {
            submit()
        }
        // The date picker opens on the birthday already shown, or on today when the field is
        // blank.
        binding.tvBirthday.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            if (!binding.tvBirthday.getText().isBlank()) {
                ChooseDialogHelper.getInstances().showTimes(this, DateUtil.strToData(binding.tvBirthday.getText().trim()))
            } else
                ChooseDialogHelper.getInstances().showTimes(this, Date())
            ChooseDialogHelper.getInstances().getResult { text, position ->
                try {
                    // A date later than now is rejected: when the picked timestamp minus the
                    // current one is positive, a toast is shown and the old text stays. A
                    // ParseException also leaves the field unchanged.
                    if (DateUtil.dateToStamp2(text) - DateUtil.getCurrentdate() > 0) {
                        ToastUtils.showToast("请选择正确的出生日期")
                        return@getResult
                    }
                    binding.tvBirthday.text = text
                } catch (e: ParseException) {
                }
            }
        }

        binding.tvAddress.setOnClickListener {
            showAddressLogText()
        }
        // Code 103 marks the address or licence images.
        binding.liuAddressImages.setImageUploadListener(103, object : LableImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, code: Int) {
                buf?.let {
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

    //提交
    private fun submit() {
        // Checks run in screen order and stop at the first gap with a toast. Fields already copied
        // into the model stay there.
        if (binding.etRealname.getText().isBlank()) {
            ToastUtils.toast("请输入姓名")
            return
        }
        model.petOwnerRegisterModel.realname = binding.etRealname.getText()
        if (binding.tvBirthday.getText().isBlank()) {
            ToastUtils.toast("请填写出生日期")
            return
        }
        model.petOwnerRegisterModel.birthday = binding.tvBirthday.getText()
        if (binding.tvCardType.getText().isBlank()) {
            ToastUtils.toast("请选择证件类型")
            return
        }
        model.petOwnerRegisterModel.cardType = authNum
        if (binding.etCardNum.getText().isBlank()) {
            ToastUtils.toast("请输入证件号码")
            return
        }
        model.petOwnerRegisterModel.cardNo = binding.etCardNum.getText().toString()
        // Card image at index 0 is the front and at index 1 the reverse; any further entries are
        // ignored.
        val imgsDatas = binding.lfiuCard.getImgsDatas()
        if (imgsDatas != null) {
            for ((i, it) in imgsDatas.withIndex()) {
                if (i == 0) {
                    model.petOwnerRegisterModel.cardFront = it.getId()
                    model.petOwnerRegisterModel.cardFrontFull = it.getFullPath()
                }
                if (i == 1) {
                    model.petOwnerRegisterModel.cardReverse = it.getId()
                    model.petOwnerRegisterModel.cardReverSeFull = it.getFullPath()
                }
            }
        }
        // Both sides must have an id, either from an upload in this session or from the loaded
        // record.
        if (model.petOwnerRegisterModel.cardFront.isNullOrEmpty() ||
            model.petOwnerRegisterModel.cardReverse.isNullOrEmpty()) {
            ToastUtils.toast("请上传证件照");
            return
        }

        // Only the street id is checked here.
        if (addressId.isEmpty()) {
            ToastUtils.toast("请选择社区")
            return
        }
        // communityId fills both addressId fields, while addressId becomes streetId.
        model.petOwnerRegisterModel.addressId = communityId
        model.petRegisterModel.addressId = communityId
        model.petOwnerRegisterModel.streetId = addressId
        model.petOwnerRegisterModel.communityId = communityId
        model.petOwnerRegisterModel.communityStr = binding.tvAddress.getText()
        // This check catches only null or empty text, not blank.
        if (binding.etAddressDetail.getText().isNullOrEmpty()) {
            ToastUtils.toast("请填写详细地址")
            return
        }
        model.petOwnerRegisterModel.addressDetail = binding.etAddressDetail.getText().toString()

        // A value of 0 means no brigade was found for the street; getPoliceStationList sets it.
        if (model.petOwnerRegisterModel.policeStationId == 0) {
            ToastUtils.toast("养犬大队不能空")
            return
        }
        if (binding.etRealname.getText().isNullOrEmpty()) {
            ToastUtils.toast("请填写联系人")
            return
        }
        model.petOwnerRegisterModel.realname = binding.etRealname.getText().toString()
        // putModelForCache fills this field with the login phone and disables it.
        if (binding.etMobile.getText().isNullOrEmpty()) {
            ToastUtils.toast("请填写联系电话")
            return
        }
        // The mobile value is sent as emergencyPhone.
        model.petOwnerRegisterModel.emergencyPhone = binding.etMobile.getText().toString()


        // Unit owners must also give a unit name, a legal person and a legal phone, checked in
        // that order.
        if (isUnit) {
            if (binding.etUnitName.getText().isNullOrEmpty()) {
                ToastUtils.toast("请填写工作单位")
                return
            }
            model.petOwnerRegisterModel.departmentName = binding.etUnitName.getText()
        }

        if (isUnit) {
            if (binding.etLegalPerson.getText().isEmpty()) {
                ToastUtils.toast("请填写法人姓名")
                return
            }
            model.petOwnerRegisterModel.legalPerson = binding.etLegalPerson.getText()
        }
        if (isUnit) {
            if (binding.etLegalPhone.getText().isEmpty()) {
                ToastUtils.toast("请填写法人联系电话")
                return
            }
            model.petOwnerRegisterModel.legalPhone = binding.etLegalPhone.getText()
        }

        // At least one address image is required; the message names a business licence for units
        // and residence proof otherwise.
        if (binding.liuAddressImages.getImgsDatas().size == 0) {
            if (isUnit)//非空提示
                ToastUtils.toast("请上传营业执照图片")
            else
                ToastUtils.toast("请上传居住证明")
            return
        }
        // Image ids are joined with ":::", so ids a, b, c give "a:::b:::c". putModelForOnline
        // splits on the same separator.
        model.petOwnerRegisterModel.addressImage = ""
        binding.liuAddressImages.getImgsDatas().forEachIndexed { i, it ->
            if (i != 0)
                model.petOwnerRegisterModel.addressImage = model.petOwnerRegisterModel.addressImage + ":::" + it.getId()
            else
                model.petOwnerRegisterModel.addressImage = model.petOwnerRegisterModel.addressImage + it.getId()
        }
        model.addressImageMap = binding.liuAddressImages.getImgsDatas()


        // A null point id counts the same as 0, meaning no point chosen.
        if ((model.petOwnerRegisterModel.conveniencePointId ?: 0) == 0) {
            ToastUtils.toast("请选择免疫点")
            return
        }
        model.addressImageMap = binding.liuAddressImages.getImgsDatas()
        // The draft is stored in LocalData before the next screen opens.
        LocalData.setRegisterSubmitModel(model)
        gotoNext()
    }

    /**
     * 获取所选区域文本
     */
    private fun showAddressLogText() {
        // Street picker shown at the bottom. Its listener returns names and ids for area, street
        // and community.
        val window = ChoiceStreetPopWindow(this)
        window.showAtLocation(binding.tvAddress, Gravity.BOTTOM, 0, 0)
        window.setAddressListener { area, street, sequnce, distId, strid, sequenceId ->
            LogUtil.e("area=$area street=$street sq=$sequnce dId=$distId sid=$strid sqId=$sequenceId");
            // An empty community or street id keeps the previous one.
            if (!TextUtils.isEmpty(sequenceId))
                communityId = sequenceId!!
            if (!TextUtils.isEmpty(strid))
                addressId = strid!!

            // An empty distId keeps the old districtId field, but the model's districtId is set to
            // distId either way.
            if (distId!!.length > 0)
                districtId = distId
            model.petOwnerRegisterModel.districtId = distId
            // When the combined address text changes, the immunity point is cleared so that a
            // point from the old area is not kept. For example, picking the same area again leaves
            // it in place.
            if (binding.tvAddress.getText() != area + street + sequnce) {
                binding.tvImmunityPoint.text = ""
                model.petOwnerRegisterModel.conveniencePointId = 0
                model.petRegisterModel.conveniencePointId = 0
                model.petRegisterModel.conveniencePointStr = ""
                model.petRegisterModel.conveniencePointAddress = ""
            }
            binding.tvAddress.setText(area + street + sequnce)

            // The brigade is looked up again for the new street.
            getPoliceStationList(addressId, districtId)
        }

    }


    /**
     * Every result is forwarded to both image layouts.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.lfiuCard.onActivityResult(requestCode, resultCode, data)
        binding.liuAddressImages.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The image is encoded as Base64 on one line (NO_WRAP) and uploaded as jpeg. Both layouts
     * receive the result along with its code.
     */
    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        val bitmapStr = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val model = PutImageModel()
        model.setFileBase64(bitmapStr)
        model.setSuffix("jpeg")
        RestUtil.getPolicePointApi(this).uploadImg(model, object : RestCallback<PutImageDto?>() {
            override fun success(t: PutImageDto?) {
                binding.lfiuCard.onUploadSuccess(t, code)
                binding.liuAddressImages.onUploadSuccess(t, code)
            }

            // Shows the server message, or "" when it is null, then runs the base error handling.
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
                super.error(code, errorMsg)
            }
        })
    }

    /**
     * 获取宠主认证信息
     */
    private fun getPowerRegisterData() {
        // Loads the saved owner record, with loading shown while the request runs. A null result
        // changes nothing.
        RestUtil.getPolicePointApi(this).petOwnerRegisterDetail(BaseReq(), object : RestCallback<PetRegisterDetailDto?>() {
            override fun success(t: PetRegisterDetailDto?) {
                if (t != null) {
                    // The server status replaces the launch status, and gotoNext passes it on.
                    ownerAuthStatus = t.registerStatus
                    putModelForOnline(t)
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
     * Copies the server record into the draft, then fills the form from it.
     */
    private fun putModelForOnline(t: PetRegisterDetailDto) {
        model.petOwnerRegisterModel.realname = t.realname
        // The birthday timestamp is formatted as a date, and null becomes "".
        model.petOwnerRegisterModel.birthday = if (t.birthday != null) DateUtil.getYearMonthDate(t.birthday ?: 0L) else ""
        model.petOwnerRegisterModel.sex = t.sex
        model.petOwnerRegisterModel.cardType = t.cardType
        model.petOwnerRegisterModel.cardNo = t.cardNo
        // Front and reverse store the same server value as both full path and id.
        model.petOwnerRegisterModel.cardFrontFull = t.cardFront
        model.petOwnerRegisterModel.cardFront = t.cardFront
        model.petOwnerRegisterModel.cardReverSeFull = t.cardReverse
        model.petOwnerRegisterModel.cardReverse = t.cardReverse
        model.petOwnerRegisterModel.streetId = t.streetId.toString()
        model.petOwnerRegisterModel.communityId = t.communityId ?: ""
        model.petOwnerRegisterModel.districtId = t.districtId.toString()
        model.petOwnerRegisterModel.communityStr = t.addressFull ?: ""
        model.petOwnerRegisterModel.addressDetail = t.addressDetail
        model.petOwnerRegisterModel.emergencyUser = t.emergencyUser
        model.petOwnerRegisterModel.emergencyPhone = t.emergencyPhone
        model.petOwnerRegisterModel.addressImage = t.addressImage
        model.petOwnerRegisterModel.ownerType = t.ownerType
        model.petOwnerRegisterModel.departmentName = t.departmentName
        model.petOwnerRegisterModel.legalPerson = t.legalPerson
        model.petOwnerRegisterModel.legalPhone = t.legalPhone
        // The immunity point is kept only when conveniencePointStatus is 1. Otherwise it is
        // cleared, so submit will ask for a new one.
        if (t.conveniencePointStatus == 1) {
            model.petOwnerRegisterModel.conveniencePointId = t.conveniencePointId
            model.petOwnerRegisterModel.conveniencePointName = t.conveniencePointName
        } else {
            model.petOwnerRegisterModel.conveniencePointId = 0
            model.petOwnerRegisterModel.conveniencePointName = ""
        }
        // The stored images are split on ":::" and each non-empty part is added with the same
        // value as id and path. For example, "a:::b" gives two images.
        val split = t.addressImage?.split(":::");
        split?.forEach { it ->
            if (it.isNotEmpty()) {
                val dto = PutImageDto()
                dto.setId(it);
                dto.setFullPath(it);
                model.addressImageMap.add(dto);
            }
        }
        putModelForCache();
    }


    /**
     * Fills the form from the draft and sets isUnit from it: ownerType 2 means unit, and anything
     * else, null included, means not a unit.
     */
    private fun putModelForCache() {

        //赋值到缓存
        model?.let {
            //营业执照信息
            if (it.petOwnerRegisterModel.ownerType != null && it.petOwnerRegisterModel.ownerType == 2)
                isUnit = true
            else
                isUnit = false
            // Unit owners see the unit name and legal person fields, and the images are labelled
            // as a licence. Everyone else has those fields hidden and gets the residence proof
            // label.
            if (isUnit) {
                binding.etUnitName.visibility = View.VISIBLE
                binding.etLegalPerson.visibility = View.VISIBLE
                binding.etLegalPhone.visibility = View.VISIBLE
                binding.etLegalPerson.setText(it.petOwnerRegisterModel.legalPerson)
                binding.etLegalPhone.setText(it.petOwnerRegisterModel.legalPhone)
                binding.etUnitName.setText(it.petOwnerRegisterModel.departmentName)
                binding.liuAddressImages.setLable("营业执照图片");
            } else {
                binding.etUnitName.visibility = View.GONE
                binding.etLegalPerson.visibility = View.GONE
                binding.etLegalPhone.visibility = View.GONE
                binding.liuAddressImages.setLable("居住证明图片");
            }


            binding.etRealname.setText(it.petOwnerRegisterModel.realname)
            binding.tvBirthday.text = it.petOwnerRegisterModel.birthday ?: ""
            binding.tvSex.text = if (it.petOwnerRegisterModel.sex == 1) "男" else "女"
            // The login user's phone is always shown and cannot be edited, whatever emergencyPhone
            // the record holds.
            binding.etMobile.setText(LocalData.getLoginUser().phone)
            binding.etMobile.setEnabled(false)

            // A missing cardType defaults to 1. Values 1, 2 and 3 get a name, and any other value
            // shows blank.
            authNum = if (it.petOwnerRegisterModel.cardType != null) it.petOwnerRegisterModel.cardType!! else 1
            binding.tvCardType.text = if (authNum == 1) "身份证" else if (authNum == 2) "港澳通行证" else if (authNum == 3) "护照" else ""
            binding.etCardNum.setText(it.petOwnerRegisterModel.cardNo.toString())
            binding.lfiuCard.setCardType(authNum)
            // The card layout always gets two entries, front then reverse. An empty PutImageDto
            // fills an absent side, so the order submit reads by index is kept.
            val list = ArrayList<PutImageDto>()
            if (it.petOwnerRegisterModel.cardFrontFull != null && !it.petOwnerRegisterModel.cardFrontFull!!.isEmpty()) {
                val dto = PutImageDto()
                dto.setId(it.petOwnerRegisterModel.cardFrontFull)
                dto.setFullPath(it.petOwnerRegisterModel.cardFrontFull)
                list.add(dto)
            } else {
                list.add(PutImageDto())
            }
            if (it.petOwnerRegisterModel.cardReverSeFull != null && !it.petOwnerRegisterModel.cardReverSeFull!!.isEmpty()) {
                val dto = PutImageDto()
                dto.setId(it.petOwnerRegisterModel.cardReverSeFull)
                dto.setFullPath(it.petOwnerRegisterModel.cardReverSeFull)
                list.add(dto)
            } else {
                list.add(PutImageDto())
            }
            binding.lfiuCard.setImgsDatas(list)
                // Street and community are restored only when both are present, and then the
                // brigade is fetched for them.
                if (it.petOwnerRegisterModel.streetId.orEmpty().isNotEmpty() && it.petOwnerRegisterModel.communityId.orEmpty().isNotEmpty()) {
                    addressId = it.petOwnerRegisterModel.streetId.orEmpty()
                    communityId = it.petOwnerRegisterModel.communityId.orEmpty()
                    districtId = it.petOwnerRegisterModel.districtId
                    binding.tvAddress.setText(it.petOwnerRegisterModel.communityStr)
                    getPoliceStationList(addressId, districtId)
                }

                binding.etAddressDetail.setText(it.petOwnerRegisterModel.addressDetail ?: "")
            // The images parsed from the ":::" list are restored.
            binding.liuAddressImages.setImgsDatas(it.addressImageMap)
            binding.tvImmunityPoint.text = it.petOwnerRegisterModel.conveniencePointName ?: ""
            }
        }


    /**
     * 获取养犬大队列表
     */
    private fun getPoliceStationList(streetId: String, districtId: String) {
        // Asks for the brigades covering this street and district. A non-empty list takes the
        // first entry; an empty list or an error sets the id to 0, which blocks submit.
        val model = ListPoliceStationForCheckModel()
        model.setStreetId(streetId)
        model.setDistrictId(districtId)
        RestUtil.getPolicePointApi(this).listPoliceStationForCheck(model, object : RestCallback<List<ListPoliceStationForCheckDto>>() {
            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                ToastUtils.showToast(errorMsg);
                binding.tvPolicePoint.text = ""
                // The outer model is named explicitly because the local request object is also
                // called model.
                this@YYCertModifPetOwnerActivity.model.petOwnerRegisterModel.policeStationId = 0
                this@YYCertModifPetOwnerActivity.model.petRegisterModel.policeStationId = 0
                this@YYCertModifPetOwnerActivity.model.petOwnerRegisterModel.policeStationStr = ""
            }

            override fun success(streetPoliceListDtos: List<ListPoliceStationForCheckDto>?) {
                if (streetPoliceListDtos != null && !streetPoliceListDtos.isEmpty()) {
                    binding.tvPolicePoint.text = streetPoliceListDtos[0].name ?: ""
                    this@YYCertModifPetOwnerActivity.model.petOwnerRegisterModel.policeStationId = streetPoliceListDtos[0].id
                    this@YYCertModifPetOwnerActivity.model.petRegisterModel.policeStationId = streetPoliceListDtos[0].id
                    this@YYCertModifPetOwnerActivity.model.petOwnerRegisterModel.policeStationStr = streetPoliceListDtos[0].name ?: ""
                    // The current communityId and the street id that was asked for are written as
                    // well.
                    this@YYCertModifPetOwnerActivity.model.petOwnerRegisterModel.communityId = communityId
                    this@YYCertModifPetOwnerActivity.model.petOwnerRegisterModel.streetId = streetId
                } else {
                    ToastUtils.toast("附近暂无养犬大队")
                    binding.tvPolicePoint.text = ""
                    this@YYCertModifPetOwnerActivity.model.petOwnerRegisterModel.policeStationId = 0
                    this@YYCertModifPetOwnerActivity.model.petRegisterModel.policeStationId = 0
                    this@YYCertModifPetOwnerActivity.model.petOwnerRegisterModel.policeStationStr = ""
                }
            }
        })
    }

    //免疫点选择
    private fun getImmunityPoint() {
        // Works in three steps: location service off opens the settings screen; missing
        // permissions triggers a request; otherwise the picker opens. Granting permission does not
        // open the picker, so the user has to tap again.
        hideSoftKeyboard()
        if (!LocationUtils.getInstances().isOPen(this)) {
            Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show()
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            startActivityForResult(intent, PRIVATE_CODE)
        } else {
            // Both coarse and fine location must be granted.
            if (applicationContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED || applicationContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                getPermissions()
            } else {
                // The current brigade id and district are passed to the immunity point picker.
                ZCBRouter.toImmunityPointUIByCity(this, 0, null, model.petOwnerRegisterModel.policeStationId.toString(), model.petOwnerRegisterModel.districtId)
            }
        }
    }

    private fun getPermissions() {
        // On grant, location is started with address format 2; on denial, a toast points the user
        // to settings.
        RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(object : Observer<Boolean> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(aBoolean: Boolean) {
                if (aBoolean == true) {
                    LocationUtils.getInstances().initLocation(this@YYCertModifPetOwnerActivity, null)
                    LocationUtils.getInstances().setAddressFormat(2)
                } else {
                    Toast.makeText(this@YYCertModifPetOwnerActivity, "请到设置-权限管理中开启", Toast.LENGTH_LONG).show()
                }
            }

            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        })
    }

    //免疫点赋值
    private fun setImmunityPointData() {
        // A missing event shows an empty name.
        binding.tvImmunityPoint.text = descriptionDto?.name ?: ""
    }

    //接收eventbus内容数据
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DescriptionDto) {
        // The id is parsed into both the pet and owner models, and a null id becomes 0. A
        // non-numeric id makes Integer.parseInt throw NumberFormatException.
        descriptionDto = event
        model.petRegisterModel.conveniencePointId = Integer.parseInt(descriptionDto?.id ?: "0")
        model.petOwnerRegisterModel.conveniencePointId = Integer.parseInt(descriptionDto?.id ?: "0")
        model.petRegisterModel.conveniencePointStr = descriptionDto?.name ?: ""
        model.petRegisterModel.conveniencePointAddress = descriptionDto?.address ?: ""
        setImmunityPointData()
    }

    /**
     * 修改成功后,关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvent(event: ModifyPetInfoSuccessEvent) {
        // Closes this screen once the modification succeeds.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this)

    }
}
