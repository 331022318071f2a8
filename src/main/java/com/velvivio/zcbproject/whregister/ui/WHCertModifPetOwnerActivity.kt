/*
 * This activity edits a signed-in user's pet-owner certification. It loads the saved registration
 * from the server into one shared RegisterSubmitModel and fills the form from that model.
 * Choosers, pickers and upload widgets then update the model as the user edits. On submit it
 * checks the fields in a fixed order, writes them back, stores the model with LocalData and routes
 * to the pet-info modification screen. Choosing a street or community starts a police-station
 * lookup, and submit needs that lookup's non-zero policeStationId. EventBus is registered in
 * initView and released in onDestroy; a DescriptionDto event sets the convenience point and
 * ModifyPetInfoSuccessEvent closes the screen.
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
import com.velvivio.lbpet.base.router.wh.WHRouter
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
import com.velvivio.zcbproject.whregister.databinding.WhActivityCertModifPetownerLayoutBinding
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

class WHCertModifPetOwnerActivity:CommBaseActivity() {
    /**
     * Assigned in getBindingView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: WhActivityCertModifPetownerLayoutBinding
    /**
     * Last DescriptionDto received over EventBus; it is written only in onDataSynEvent.
     */
    private var descriptionDto: DescriptionDto? = null
    /**
     * One-based sex code (chooser position plus one); 0 means nothing has been picked on this
     * screen. It is passed back to singleChoose as the preselected item.
     */
    private var sex: Int = 0
    /**
     * The single model the whole screen works on. putModelForOnline fills it from the server,
     * listeners and the police lookup update it, and submit saves it to LocalData.
     */
    private val model: RegisterSubmitModel = RegisterSubmitModel()
    /**
     * Despite its name, this holds the street id (sid) from the picker or the cached streetId;
     * submit refuses to continue while it is empty and sends it as streetId.
     */
    var addressId:String="" //当前选择街道Id
    /**
     * Community id; submit writes it as addressId in both nested models and as communityId in the
     * owner model.
     */
    var communityId:String ="" //当前选择社区Id
    /**
     * One-based card type: the chooser stores position plus one, and putModelForCache maps 1, 2
     * and 3 to their labels.
     */
    private var authNum = 0
    /**
     * Request code used when the system location settings screen is opened from getImmunityPoint.
     */
    private val PRIVATE_CODE = 1315
    @JvmField
    @Autowired(name = "status")
    var ownerAuthStatus = 0 //宠主认证信息
    /**
     * Filled once in initView from WHConstans.getRelationList(); entry i stands for relation code
     * i + 1.
     */
    var relationNames =ArrayList<String>()
    /**
     * Zero-based index into relationNames; submit sends selectPositon + 1 as
     * emergencyPhoneRelation.
     */
    var selectPositon =0
    /**
     * Pet number from the ARouter extra "petNo"; gotoNext passes "" when it is null.
     */
    @JvmField
    @Autowired(name = "petNo")
    var petNo :String?=null


    override fun getBindingView(): View {
        binding = WhActivityCertModifPetownerLayoutBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun getLayoutId(): Int {
        return R.layout.wh_activity_cert_modif_petowner_layout
    }


    /**
     * Injection must run before ownerAuthStatus is read. finish() does not return from this
     * method, so the title and listeners are still set up after the early jump.
     */
    override fun initView() {
        ARouter.getInstance().inject(this)
        // Needed for the two @Subscribe handlers below; onDestroy unregisters it.
        EventBus.getDefault().register(this)
        relationNames.addAll(WHConstans.getRelationList())

        // For example, status 3 or higher from the extra opens the pet-info screen at once and
        // closes this one. The server status loaded later does not repeat this check.
        if (ownerAuthStatus>=3){
            gotoNext()
            finish()
        }
        binding.titbar.setTitle("宠主认证信息修改")
        initListener()

    }

    /**
     * Used on entry for status 3 and above, and again after submit has saved the model.
     */
    private fun gotoNext() {
        WHRouter.toCertModifPetInfoUI(this, petNo ?: "", ownerAuthStatus)
    }

    /**
     * Two separate requests: one for the address-image hint text, one for the saved owner
     * registration that fills the form.
     */
    override fun initData() {
        getDialogHintMsg()
        getPowerRegisterData()
    }

    /**
     * Fetches copy text for the user's city with type 20 and installs it as the dialog message of
     * the address-image widget. A null response installs empty strings. Errors are ignored, which
     * leaves the widget unchanged.
     */
    private fun getDialogHintMsg() {
        val model = CopywritingModel()
        model.openCityId = LocalData.getLoginUser().cityId
        model.type = 20
        RestUtil.getZcbPointApi(this)
            .copywritingInfo(model, object : RestCallback<CopywritingDto>() {
                override fun success(t: CopywritingDto?) {
                    if (t != null) {
                        // An empty title is replaced with a fixed default before it is shown.
                        if (t.getTitle().isEmpty()) {
                            t.setTitle("居住证提示")
                        }
                        binding.liuAddressImages.setDialogMsg(t.getTitle(), t.getContent(), 1)
                    } else {
                        binding.liuAddressImages.setDialogMsg("", "", 1)
                    }
                }

                override fun error(code: String?, errorMsg: String?) {

                }
            })
    }

    private fun initListener() {

        // Hides the keyboard, then opens a single choice preselected at authNum. Picking position
        // 1 (the second item) sets authNum to 2 and tells lfiuCard which card type to show.
        binding.tvCardType.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            ChooseDialogHelper.getInstances().singleChoose(authNum, this, PetStrUtils.getInstances().authType);
            // Every chooser on this screen goes through ChooseDialogHelper.getInstances() and sets
            // its own result callback right after opening its dialog.
            ChooseDialogHelper.getInstances().getResult { data: String?, pos: Int ->
                binding.tvCardType.text = data ?: ""
                authNum = pos + 1
                binding.lfiuCard.setCardType(authNum)
            }
        }
        // The card widget owns codes 101 and 102. submit later reads its image list by position,
        // index 0 as the front and index 1 as the reverse. A null buffer is dropped without an
        // upload, and the compress callbacks show and hide the loading indicator.
        binding.lfiuCard.setImageUploadListener(
            101,
            102,
            null,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, code: Int) {
                    buf?.let { putImageMethod(it, code) }
                }

                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }
            })
        // Stores pos + 1 in both sex and the owner model at once; putModelForCache shows 1 as 男
        // and any other value as 女.
        binding.tvSex.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            ChooseDialogHelper.getInstances().singleChoose(sex, this, PetStrUtils.getInstances().userSex);
            ChooseDialogHelper.getInstances().getResult { data: String?, pos: Int ->
                sex = (pos + 1)
                model.petOwnerRegisterModel.sex = sex
                binding.tvSex.text = data ?: ""
            }
        }

        // Runs the whole validation chain; only a complete form reaches gotoNext.
        binding.btOne.clickWithTrigger {
            submit()
        }


        // Seeds the date picker with the date currently shown, or with today when the field is
        // blank.
        binding.tvBirthday.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            if (!binding.tvBirthday.text.isBlank())
                ChooseDialogHelper.getInstances()
                    .showTimes(this, DateUtil.strToData(binding.tvBirthday.text.trim().toString()))
            else ChooseDialogHelper.getInstances().showTimes(this, Date())
            ChooseDialogHelper.getInstances().getResult { data, pos ->
                try {
                    // The picked date's stamp minus the current date. A positive difference is
                    // rejected with a toast and the field keeps its old text.
                    val i = DateUtil.dateToStamp2(data) - DateUtil.getCurrentdate()
                    if (i > 0) {
                        ToastUtils.showToast("请选择正确的出生日期")
                        return@getResult
                    }
                    // A date that fails to parse ends up in the empty catch, so the field is left
                    // as it was.
                    binding.tvBirthday.text = data
                } catch (e: ParseException) {
                }
            }
        }

        binding.tvAddress.setOnClickListener {
            showAddressLogText()
        }

        // Address images use code 103; the upload path is the same as for the card widget.
        binding.liuAddressImages.setImageUploadListener(
            103,
            object : LableImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, code: Int) {
                    buf?.let { putImageMethod(it, code) }
                }

                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }
            })
        binding.tvRelation.setOnClickListener {
            selectRelation()
        }

        // Sets disabilityFlag to 1 or 0 and shows or hides the disability uploader.
        // putModelForCache calls check(), which runs this listener when the checked button
        // changes.
        binding.rgDisability.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == binding.rbyes.id) {
                model.petOwnerRegisterModel.disabilityFlag = 1
                binding.liuDisability.visibility = View.VISIBLE
            } else {
                model.petOwnerRegisterModel.disabilityFlag = 0
                binding.liuDisability.visibility = View.GONE
            }
        }
        // Disability images use code 104; submit requires at least two of them when the flag is 1.
        binding.liuDisability.setImageUploadListener(
            104,
            object : LableImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, code: Int) {
                    buf?.let { putImageMethod(it, code) }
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
     * Checks fields in a fixed order and stops at the first problem with a toast. Values written
     * to the model before that point stay in the in-memory model, but nothing is saved.
     */
    private fun submit() {

        if (binding.etRealname.text.isBlank()) {
            ToastUtils.toast("请输入姓名")
            return
        }
        model.petOwnerRegisterModel.realname = binding.etRealname.text

        model.petOwnerRegisterModel.workUnit = binding.etworkUnit.text
        model.petOwnerRegisterModel.job = binding.etWork.text

        if (binding.tvBirthday.text.isBlank()) {
            ToastUtils.toast("请填写出生日期")
            return
        }
        model.petOwnerRegisterModel.birthday = binding.tvBirthday.text
        // The mobile number is only checked for blank here. putModelForCache fills it from the
        // login user and disables the field, and this method never copies it into the model.
        if (binding.etMobile.text.isBlank()) {
            ToastUtils.toast("请填写手机号")
            return
        }
        if (binding.tvCardType.text.isBlank()) {
            ToastUtils.toast("请选择证件类型")
            return
        }
        model.petOwnerRegisterModel.cardType = authNum
        if (binding.etCardNum.text.isBlank()){
            ToastUtils.toast("请输入证件号码")
            return
        }
        model.petOwnerRegisterModel.cardNo = binding.etCardNum.text.toString()

        model.petRegisterModel
        // Only the first two entries are read. If the list is null, the card ids loaded from the
        // server stay in place.
        val imgsDatas = binding.lfiuCard.imgsDatas
                if (imgsDatas != null) {
                    for ((index, putImageDto) in imgsDatas.withIndex()) {
                        if (index == 0) {
                            model.petOwnerRegisterModel.cardFront = putImageDto.id
                            model.petOwnerRegisterModel.cardFrontFull = putImageDto.fullPath
                        }
                        if (index == 1) {
                            model.petOwnerRegisterModel.cardReverse = putImageDto.id
                            model.petOwnerRegisterModel.cardReverSeFull =
                                putImageDto.fullPath
                        }
                    }
                }
        // Both ids must be present, either from a fresh upload or from the server values copied in
        // putModelForOnline.
        if (model.petOwnerRegisterModel.cardFront.isNullOrEmpty()||model.petOwnerRegisterModel.cardReverse.isNullOrEmpty()){
            ToastUtils.toast("请上传证件照")
            return
        }
        // addressId becomes non-empty only through the street picker or a cached street id in
        // putModelForCache.
        if (addressId.isEmpty()){
            ToastUtils.toast("请选择社区")
            return
        }
        // The community id doubles as addressId in both the owner and the pet models.
        model.petOwnerRegisterModel.addressId = communityId
        model.petRegisterModel.addressId = communityId

        model.petOwnerRegisterModel.streetId = addressId
        model.petOwnerRegisterModel.communityId = communityId
        model.petOwnerRegisterModel.communityStr = binding.tvAddress.text
        if (binding.etAddressDetail.text.isEmpty()){
            ToastUtils.toast("请填写详细地址")
            return
        }
        model.petOwnerRegisterModel.addressDetail = binding.etAddressDetail.text
        // The id stays 0 until a police lookup succeeds with at least one station; an empty result
        // or a failure resets it to 0.
        if (model.petOwnerRegisterModel.policeStationId==0){
            ToastUtils.toast("治安支队不能空")
            return
        }
        if (binding.tvRelation.text.isBlank()){
            ToastUtils.toast("请选择关系类型")
            return
        }

        // For example, the first relation (selectPositon 0) is sent as 1.
        model.petOwnerRegisterModel.emergencyPhoneRelation =
            (selectPositon + 1)
        if (binding.etName.text.isEmpty()){
            ToastUtils.toast("请填写紧急联系人")
            return
        }
        model.petOwnerRegisterModel.emergencyUser = binding.etName.text
        if (binding.etContact.text.isEmpty()){
            ToastUtils.toast("请填写紧急联系电话")
            return
        }
        model.petOwnerRegisterModel.emergencyPhone = binding.etContact.text
       // Two images are needed only while the disability option is on; otherwise this count is not
       // checked.
       if (model.petOwnerRegisterModel.disabilityFlag == 1) {
            if (binding.liuDisability.imgsDatas.size <2) {
                ToastUtils.toast("请上传残疾证图片和导盲犬证图片")
                return
            }
        }

        // Reset and then rebuilt as ids joined by ":::", for example ids a, b, c become
        // "a:::b:::c". putModelForOnline splits the same format.
        model.petOwnerRegisterModel.addressImage = ""
        val addressImage = binding.liuAddressImages.imgsDatas
                for ((i, putImageDto) in addressImage.withIndex()) {
                    if (i != 0) {
                        model.petOwnerRegisterModel.addressImage =
                            model.petOwnerRegisterModel.addressImage + ":::" + putImageDto.id
                    } else {
                        model.petOwnerRegisterModel.addressImage =
                            model.petOwnerRegisterModel.addressImage + putImageDto.id
                    }
                }
        // The full image list is kept alongside the joined string.
        model.addressImageMap = binding.liuAddressImages.imgsDatas
        // Rebuilt in the same ":::" format from whatever the disability widget holds, whether or
        // not the flag is on.
        model.petOwnerRegisterModel.disabilityCertificateImage = ""
        model.petOwnerRegisterModel

                for ((i, putImageDto) in binding.liuDisability.imgsDatas.withIndex()) {
                    if (i != 0) {
                        model.petOwnerRegisterModel.disabilityCertificateImage =
                            model.petOwnerRegisterModel.disabilityCertificateImage + ":::" + putImageDto.id
                    } else {
                        model.petOwnerRegisterModel.disabilityCertificateImage =
                            model.petOwnerRegisterModel.disabilityCertificateImage + putImageDto.id
                    }
                }
        model.petOwnerDisabilityMap = binding.liuDisability.imgsDatas
        // The model is stored before navigation, then the pet-info screen is opened.
        LocalData.setRegisterSubmitModel(model)
        gotoNext()
    }



    /**
     * Opens the street picker at the bottom of the screen. Its listener gets area, street and
     * community names plus district, street and community ids.
     */
    private fun showAddressLogText() {
        val window = WHChoiceStreetPopWindow(this)
        window.showAtLocation(binding.tvAddress, Gravity.BOTTOM, 0, 0)
        window.setAddressListener { area: String?, street: String?, sq: String?, dId: String?, sid: String?, sqId: String? ->
            LogUtil.e("area=$area street=$street sq=$sq dId=$dId sid=$sid sqId=$sqId")
            // An empty community or street id keeps the value chosen earlier.
            if (!TextUtils.isEmpty(sqId)) {
                communityId = sqId!!
            }
            if (!TextUtils.isEmpty(sid)){
                addressId = sid!!
            }
            model.petOwnerRegisterModel.districtId = dId!!
            // The shown text is compared with area + street + sq; for example "A", "B", "C" gives
            // "ABC". A different value marks the street info as changed and clears the convenience
            // point in both models.
            if (binding.tvAddress.text != area + street + sq) {
                model.petOwnerRegisterModel.hasChangeStreetInfo = true
                model.petOwnerRegisterModel.conveniencePointId = 0
                model.petRegisterModel.conveniencePointId = 0
                model.petRegisterModel.conveniencePointStr = ""
                model.petRegisterModel.conveniencePointAddress = ""
            }
            binding.tvAddress.text = (area + street + sq)
            // Each pick refreshes the police station for the current street and community ids.
            getPoliceStationList(addressId, communityId)
        }
    }

    /**
     * All three upload widgets receive every activity result together with its request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.liuAddressImages.onActivityResult(requestCode, resultCode, data)
        binding.liuDisability.onActivityResult(requestCode, resultCode, data)
        binding.lfiuCard.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Encodes the bytes as Base64 without line breaks, so the string is one line, and uploads it
     * as jpeg. The success result goes to all three widgets along with the code (101–104) that
     * started the upload. A failure shows the server message.
     */
    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        val str = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val model = PutImageModel()
        model.fileBase64 = str
        model.suffix = "jpeg"
        RestUtil.getPolicePointApi(this)
            .uploadImg(model, object : RestCallback<PutImageDto>() {
                override fun success(t: PutImageDto?) {
                    binding.liuAddressImages.onUploadSuccess(t, code)
                    binding.liuDisability.onUploadSuccess(t, code)
                    binding.lfiuCard.onUploadSuccess(t, code)
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg?: "")
                    super.error(code, errorMsg)
                }
            })
    }

    /**
     * 拉取拼宠物主注册信息
     */
    private fun getPowerRegisterData() {
        // Shows loading for the length of the request. A non-null result replaces ownerAuthStatus
        // and fills the model, a null result changes nothing, and an error only shows a toast.
        val model = AuthInfoModel()
        model.openCityId = "${LocalData.getLoginUser().cityId}"
        RestUtil.getPolicePointApi(this)
            .petOwnerRegisterInfo(model, object : RestCallback<SeeAuthInfoDto>() {
                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }

                override fun success(t: SeeAuthInfoDto?) {
                    if (t != null) {
                        ownerAuthStatus = t.getRegisterStatus()
                        putModelForOnline(t)
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg ?: "")
                }
            })
    }

    /**
     * Copies the server record into the owner model. For the card images the same value serves as
     * both id and full path, so submit's non-empty check passes without a re-upload. It then
     * renders the model through putModelForCache.
     */
    private fun putModelForOnline(t: SeeAuthInfoDto) {

        model.petOwnerRegisterModel.realname = t.getRealname()
        model.petOwnerRegisterModel.birthday =
            DateUtil.getYearMonthDate(t.getBirthday())
        model.petOwnerRegisterModel.sex = t.getSex()
        model.petOwnerRegisterModel.cardType = t.getCardType()
        model.petOwnerRegisterModel.cardNo = t.getCardNo()
        model.petOwnerRegisterModel.cardFrontFull = t.getCardFront()
        model.petOwnerRegisterModel.cardFront = t.getCardFront()
        model.petOwnerRegisterModel.cardReverSeFull = t.getCardReverse()
        model.petOwnerRegisterModel.cardReverse = t.getCardReverse()

        model.petOwnerRegisterModel.streetId = "" + t.getStreetId()
        model.petOwnerRegisterModel.communityId = t.getCommunityId()
        model.petOwnerRegisterModel.communityStr = t.getAddressFull()
        model.petOwnerRegisterModel.addressDetail = t.getAddressDetail()
        model.petOwnerRegisterModel.emergencyUser = t.getEmergencyUser()
        model.petOwnerRegisterModel.emergencyPhone = t.getEmergencyPhone()
        model.petOwnerRegisterModel.addressImage = t.getAddressImage()

        model.petOwnerRegisterModel.workUnit = t.getWorkUnit()
        model.petOwnerRegisterModel.job = t.getJob()



        model.petOwnerRegisterModel.emergencyPhoneRelation = t.getEmergencyPhoneRelation()
        model.petOwnerRegisterModel.emergencyUser = t.getEmergencyUser()
        model.petOwnerRegisterModel.emergencyPhone = t.getEmergencyPhone()


        model.petOwnerRegisterModel.disabilityFlag = t.getDisabilityFlag()
        model.petOwnerRegisterModel.disabilityCertificateImage =
            t.getDisabilityCertificateImage()

        model.petOwnerRegisterModel.conveniencePointId = t.getConveniencePointId().toInt()
        model.petOwnerRegisterModel.conveniencePointName = t.getConveniencePointName()


        t.getAddressImage()?.let {
            // Each ":::" part becomes a PutImageDto whose id and path are the same string.
            val addressImages = it.split(":::").toTypedArray()
            for (addressImage in addressImages) {
                val putImageDto = PutImageDto()
                putImageDto.setId(addressImage)
                putImageDto.fullPath = addressImage
                model.addressImageMap.add(putImageDto)
            }
        }

        // Disability parts are split the same way, but empty parts are skipped.
        val split = t.getDisabilityCertificateImage().split(":::").toTypedArray()
        for (s in split) {
            if (StringUtils.isNotEmpty(s)) {
                val putImageDto = PutImageDto()
                putImageDto.setId(s)
                putImageDto.setFullPath(s)
                model.petOwnerDisabilityMap.add(putImageDto)
            }
        }

        putModelForCache()
    }


    /**
     * Opens the relation list preselected at selectPositon + 1 and stores the picked zero-based
     * position.
     */
    private fun selectRelation() {
        ChooseDialogHelper.getInstances()
            .singleChoose(selectPositon + 1, this, relationNames)
        ChooseDialogHelper.getInstances().getResult { data: String?, pos: Int ->
            selectPositon = pos
            binding.tvRelation.text = data ?: ""
        }
    }


    /**
     * Pushes the model into the views. It runs after the server data has been copied in
     * putModelForOnline.
     */
    private fun putModelForCache() {
        binding.etRealname.setText(model.petOwnerRegisterModel.realname)

            binding.etworkUnit.setText(model.petOwnerRegisterModel.workUnit)
        binding.etWork.setText(model.petOwnerRegisterModel.job)

        // Only a positive relation code restores the relation and the emergency contact fields. A
        // code above the list size falls back to the first entry; otherwise code 2 shows
        // relationNames[1].
        if (model.petOwnerRegisterModel.emergencyPhoneRelation > 0) {
            if (model.petOwnerRegisterModel.emergencyPhoneRelation > WHConstans.getRelationList().size) {
                binding.tvRelation.text = relationNames[0]
                selectPositon = 0
            } else {
                binding.tvRelation.text = relationNames[model.petOwnerRegisterModel.emergencyPhoneRelation - 1]
                selectPositon = model.petOwnerRegisterModel.emergencyPhoneRelation - 1
            }
            binding.etName.setText(model.petOwnerRegisterModel.emergencyUser)
            binding.etContact.setText(model.petOwnerRegisterModel.emergencyPhone)
        }

        binding.tvBirthday.text = model.petOwnerRegisterModel.birthday ?: ""
        binding.tvSex.text = if (model.petOwnerRegisterModel.sex == 1)
            "男"
        else
            "女"
        binding.etMobile.setText(LocalData.getLoginUser().phone)
        binding.etMobile.isEnabled = false
        // A null card type defaults to 1. Codes other than 1–3 give a blank label, which submit
        // rejects until the user picks a type again.
        authNum = model.petOwnerRegisterModel.cardType ?: 1
        binding.tvCardType.text = when (authNum) {
            1 -> "身份证"
            2 -> "港澳通行证"
            3 -> "护照"
            else -> ""
        }
        binding.etCardNum.setText("" + model.petOwnerRegisterModel.cardNo)
        binding.lfiuCard.setCardType(authNum)
        // Always exactly two entries, with an empty PutImageDto as a placeholder, so the front
        // stays at index 0 and the reverse at index 1.
        val cardImagesDto: MutableList<PutImageDto> = ArrayList()
        if (!model.petOwnerRegisterModel.cardFrontFull.isNullOrEmpty()) {
            val putImageDto = PutImageDto()
            putImageDto.id = model.petOwnerRegisterModel.cardFrontFull
            putImageDto.fullPath = model.petOwnerRegisterModel.cardFrontFull
            cardImagesDto.add(putImageDto)
        } else {
            cardImagesDto.add(PutImageDto())
        }
        if (!model.petOwnerRegisterModel.cardReverSeFull.isNullOrEmpty()) {
            val putImageDto = PutImageDto()
            putImageDto.id = model.petOwnerRegisterModel.cardReverSeFull
            putImageDto.fullPath = model.petOwnerRegisterModel.cardReverSeFull
            cardImagesDto.add(putImageDto)
        } else {
            cardImagesDto.add(PutImageDto())
        }

        binding.lfiuCard.setImgsDatas(cardImagesDto)
        // The address is restored and the police lookup started only when both the street and
        // community ids are cached; otherwise addressId stays "" and submit needs a new pick.
        if (!model.petOwnerRegisterModel.streetId.isNullOrEmpty()
            && !model.petOwnerRegisterModel.communityId.isNullOrEmpty()
        ) {
            addressId = model.petOwnerRegisterModel.streetId.toString()
            communityId = model.petOwnerRegisterModel.communityId.toString()
            binding.tvAddress.text = model.petOwnerRegisterModel.communityStr
            getPoliceStationList(addressId, communityId)
        }
        binding.etAddressDetail.setText(
            if (model.petOwnerRegisterModel.addressDetail
                    .isNullOrEmpty()
            ) "" else model.petOwnerRegisterModel.addressDetail.toString()
        )

        binding.liuAddressImages.setImgsDatas(model.addressImageMap)

        // Sets the uploader's visibility directly and also checks the matching radio button.
        if (model.petOwnerRegisterModel.disabilityFlag == 1) {
            binding.liuDisability.visibility = View.VISIBLE
            binding.rgDisability.check(binding.rbyes.id)
        } else {
            binding.liuDisability.visibility = View.GONE
            binding.rgDisability.check(binding.rbno.id)
        }
        // The uploader receives the disability images whatever the flag's value.
        binding.liuDisability.setImgsDatas(model.petOwnerDisabilityMap)
    }

    /**
     * @param streetId
     * @param communityId
     * @des 获取社区归属派出所
     */
    private fun getPoliceStationList(streetId: String, communityId: String) {
        // Only the first station in the result is used. Its id goes into both models, and the
        // street and community ids sent in the request are written back into the owner model. An
        // empty result or an error clears the station, so submit stays blocked.
        val model = PoliceStationModel()
        model.openCityId = "${LocalData.getLoginUser().cityId}"
        model.streetId = streetId
        model.communityId = communityId
        RestUtil.getPolicePointApi(this)
            .streetPoliceList(model, object : RestCallback<List<PoliceStationListDto>>() {
                override fun success(t: List<PoliceStationListDto>?) {
                    if (t != null && !t.isEmpty()) {
                        binding.tvPolicePoint.setText(t[0].getName() ?: "")
                        this@WHCertModifPetOwnerActivity.model.petOwnerRegisterModel.policeStationId =
                            t[0].id
                        this@WHCertModifPetOwnerActivity.model.petRegisterModel.policeStationId = t[0].id
                        this@WHCertModifPetOwnerActivity.model.petOwnerRegisterModel.policeStationStr =
                            t[0].getName()
                        this@WHCertModifPetOwnerActivity.model.petOwnerRegisterModel.communityId = communityId
                        this@WHCertModifPetOwnerActivity.model.petOwnerRegisterModel.streetId = streetId
                    } else {
                        ToastUtils.toast("附近暂无治安支队")
                        binding.tvPolicePoint.text = ""
                        this@WHCertModifPetOwnerActivity.model.petOwnerRegisterModel.policeStationId = 0
                        this@WHCertModifPetOwnerActivity.model.petRegisterModel.policeStationId = 0
                        this@WHCertModifPetOwnerActivity.model.petOwnerRegisterModel.policeStationStr = ""
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    ToastUtils.showToast(errorMsg)
                    binding.tvPolicePoint.text = ""
                    this@WHCertModifPetOwnerActivity.model.petOwnerRegisterModel.policeStationId = 0
                    this@WHCertModifPetOwnerActivity.model.petRegisterModel.policeStationId = 0
                    this@WHCertModifPetOwnerActivity.model.petOwnerRegisterModel.policeStationStr = ""
                }
            })
    }

    /**
     * @des 跳转到免疫点
     */
    private fun getImmunityPoint() {
        // Requires both the location service and both location permissions. With these, it opens
        // the immunity-point screen with the police station id as a string. Missing permissions
        // are requested, and a disabled service sends the user to system settings under
        // PRIVATE_CODE.
        hideSoftKeyboard()
        if (LocationUtils.getInstances().isOPen(this)) {
            if (applicationContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || applicationContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) {
                //缺少定位权限时先申请权限
                getPermissions()
            } else {
                ZCBRouter.toImmunityPointUIByCity(this, 0, null, "${model.petOwnerRegisterModel.policeStationId}")
            }
        } else {
            Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show()
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            startActivityForResult(intent, PRIVATE_CODE)
        }
    }

    private fun getPermissions() {
        // RxPermissions emits a single boolean that is true only when both permissions are
        // granted. When true, location is initialised with address format 2; when false, a hint
        // toast is shown.
        RxPermissions(this)
            .request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(aBoolean: Boolean) {
                    if (aBoolean) {
                        LocationUtils.getInstances().initLocation(this@WHCertModifPetOwnerActivity, null)
                        LocationUtils.getInstances().setAddressFormat(2)
                    } else {
                        Toast.makeText(this@WHCertModifPetOwnerActivity, "请到设置-权限管理中开启", Toast.LENGTH_LONG)
                            .show()
                    }
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DescriptionDto) {
        descriptionDto = event
        model.petRegisterModel.conveniencePointId = (descriptionDto?.id ?: "0").toInt()
        model.petOwnerRegisterModel.conveniencePointId = (descriptionDto?.id?: "0").toInt()
        model.petRegisterModel.conveniencePointStr = descriptionDto?.name ?: ""
        model.petRegisterModel.conveniencePointAddress = descriptionDto?.address ?: ""
    }

    /**
     * 编辑宠物信息修改成功
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvent(event: ModifyPetInfoSuccessEvent) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView, so a destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this)
    }
}
