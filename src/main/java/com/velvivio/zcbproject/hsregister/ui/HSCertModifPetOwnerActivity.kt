/*
 * Lets the signed-in user review and correct a stored owner registration (identity, ID card
 * images, residence address and images, contact, immunity point) and then hands it to the next
 * registration step. initData fetches the saved record, putModelForOnline copies it into the
 * shared RegisterSubmitModel, and putModelForCache pushes that model into the views. Edits come
 * back through choice dialogs, the street pop-up, image-upload widgets and EventBus events, and
 * each one writes into the same model. submit validates the form in a fixed order, stores the
 * model in LocalData and routes on with petNo and ownerAuthStatus. The bus is registered in
 * initView and unregistered in onDestroy, and a ModifyPetInfoSuccessEvent closes the screen.
 */
package com.velvivio.zcbproject.hsregister.ui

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
import com.velvivio.lbpet.base.router.hs.HSRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.ChoiceStreetPopWindow
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.zcbproject.hsregister.R
import com.velvivio.zcbproject.hsregister.databinding.HsActivityCertModifPetownerLayoutBinding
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

class HSCertModifPetOwnerActivity: CommBaseActivity() {

    /**
     * Assigns the lateinit binding; every other method here reads binding and would throw if this
     * had not run first.
     */
    override fun getBindingView(): View {
        binding = HsActivityCertModifPetownerLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.hs_activity_cert_modif_petowner_layout
    }

    /**
     * 1-based card type: the dialog index plus one, or the loaded cardType. 0 until one of those
     * sets it. putModelForCache maps 1, 2 and 3 to labels, and submit copies it into cardType.
     */
    private var authNum = 0

    /**
     * Last immunity point delivered by onDataSynEvent; only its name is read back, for the label.
     */
    private var descriptionDto: DescriptionDto? = null

    private lateinit var binding: HsActivityCertModifPetownerLayoutBinding

    /**
     * Starts from the "status" extra through the injector, is overwritten by registerStatus when
     * the saved record arrives, and is forwarded by gotoNext.
     */
    @JvmField
    @Autowired(name = "status")
    var ownerAuthStatus:Int = 0

    /**
     * Set from the "petNo" extra; gotoNext forwards it, passing an empty string when it is null.
     */
    @JvmField
    @Autowired(name = "petNo")
    var petNo:String? = null

    /**
     * 1-based sex chosen in this screen; 0 means the dialog has not been used.
     */
    private var sex = 0

    /**
     * The one model shared by loading, all callbacks and submit. submit hands this same instance
     * to LocalData.registerSubmitModel.
     */
    private val model: RegisterSubmitModel = RegisterSubmitModel()

    /**
     * Street id from the street pop-up or the loaded record. submit refuses to continue while it
     * is empty and writes it into streetId.
     */
    var addressId = ""

    /**
     * Community id. It is written into every address field of the model on submit except
     * streetId, which takes addressId.
     */
    var communityId = ""

    /**
     * Injection runs first so the routed fields hold the Intent values. Registering the bus lets
     * this screen receive DescriptionDto and ModifyPetInfoSuccessEvent.
     */
    override fun initView() {
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("宠主认证信息修改")
        initListener()
    }

    private fun gotoNext() {
        HSRouter.toCertModifPetInfoUI(this, petNo ?: "", ownerAuthStatus)
    }

    /**
     * Two independent requests: the residence hint text and the saved registration.
     */
    override fun initData() {
        getDialogHintMsg()
        getPowerRegisterData()
    }

    /**
     * Requests copy of type 20 for the login city and shows it in the residence-image widget's
     * dialog. An empty title is replaced with a default, a null result sets empty texts, and
     * errors are ignored.
     */
    private fun getDialogHintMsg(){
        val model = CopywritingModel()
        model.openCityId = LocalData.loginUser.cityId
        model.type = 20 // 居住证提示信息
        RestUtil.getZcbPointApi(this).copywritingInfo(model,object :RestCallback<CopywritingDto>(){

            override fun success(t: CopywritingDto?) {
                if(t != null){
                    val title = t.title
                    if(title.isEmpty()){
                        t.title = "居住证提示"
                    }
                    binding.liuAddressImages.setDialogMsg(t.title,t.content, 1)
                }else{
                    binding.liuAddressImages.setDialogMsg("","", 1)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
            }
        })
    }


    /**
     * Request code for the system location settings screen. onActivityResult does not check it; it
     * forwards every result to both image widgets.
     */
    private  val PRIVATE_CODE = 1315

    private fun initListener() {

        // The choice dialog is preselected with authNum and returns a 0-based index. Picking the
        // second entry gives authNum 2, and the card widget is told the new type.
        binding.tvCardType.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            ChooseDialogHelper.getInstances().singleChoose(authNum, this, PetStrUtils.getInstances().authType)
            ChooseDialogHelper.getInstances().getResult { s, i ->
                binding.tvCardType.setText(s)
                authNum = i + 1
                binding.lfiuCard.setCardType(authNum)
            }
        }

        // The card widget reports uploads with codes 101 and 102. The code goes to putImageMethod
        // with the bytes and comes back to the widgets on success. Loading is shown while the
        // image compresses.
        binding.lfiuCard.setImageUploadListener(101, 102, null,object :LableFixedImageUploadLayout.ImageUploadListener{
            override fun upload(buf: ByteArray?, code: Int) {
                if(buf != null){
                    putImageMethod(buf,code)
                }
            }

            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }

        })

        // Stores i + 1 in the field and the model at once. Picking the first option gives 1, which
        // putModelForCache shows as 男.
        binding.tvSex.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            ChooseDialogHelper.getInstances().singleChoose(sex, this, PetStrUtils.getInstances().userSex)
            ChooseDialogHelper.getInstances().getResult { s, i ->
                sex = i + 1
                model.petOwnerRegisterModel.sex = sex
                binding.tvSex.setText(s)
            }
        }

        binding.tvImmunityPoint.setOnClickListener {
            getImmunityPoint()
        }

        binding.btOne.clickWithTrigger {
            submit()
        }

        // The date dialog opens on the date already in the field, parsed by DateUtil.strToData, or
        // on today when the field is blank.
        binding.tvBirthday.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            if (!binding.tvBirthday.text.isBlank()) {
                ChooseDialogHelper.getInstances().showTimes(this, DateUtil.strToData(binding.tvBirthday.text.trim().toString()))
            } else {
                ChooseDialogHelper.getInstances().showTimes(this, Date())
            }
            ChooseDialogHelper.getInstances().getResult { s, i ->
                // 出生日期不能晚于当前时间
                try {
                    // A positive difference between the picked timestamp and now means a future
                    // date, which is rejected with a toast. A ParseException is swallowed; in both
                    // cases the field keeps its old text.
                    val stampyear: Long = DateUtil.dateToStamp2(s) - DateUtil.getCurrentdate()
                    if (stampyear > 0) {
                        ToastUtils.showToast("请选择正确的出生日期")
                        return@getResult
                    }
                    binding.tvBirthday.setText(s)
                } catch (e: ParseException) {
                }
            }
        }


        binding.tvAddress.setOnClickListener {
            showAddressLogText()
        }

        // Residence images use code 103, separate from the card widget's 101 and 102.
        binding.liuAddressImages.setImageUploadListener(103,object :LableImageUploadLayout.ImageUploadListener {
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
     * Checks run in order and stop at the first failure with a toast. Values copied into the model
     * before that failure stay there. Only when every check passes is the model stored and the
     * next screen opened.
     */
    private fun submit() {

        // 身份证信息提交
        if (binding.etRealname.text.isBlank()) { ToastUtils.toast("请输入姓名"); return; } else { model.petOwnerRegisterModel.realname = binding.etRealname.text }

        if (binding.tvBirthday.text.isBlank()) { ToastUtils.toast("请填写出生日期"); return; } else { model.petOwnerRegisterModel.birthday = binding.tvBirthday.text }

        // The label is what gets checked, but the stored value is authNum. A blank label from
        // putModelForCache therefore forces a new choice.
        if (binding.tvCardType.text.isBlank()) { ToastUtils.toast("请选择证件类型"); return; } else { model.petOwnerRegisterModel.cardType = authNum }

        if (binding.etCardNum.text.isBlank()) { ToastUtils.toast("请输入证件号码"); return; } else { model.petOwnerRegisterModel.cardNo = binding.etCardNum.text.toString() }

        // Index 0 fills the front-side fields and index 1 the back-side fields; any further
        // entries are ignored.
        val imgsDatas = binding.lfiuCard.getImgsDatas()
        if (imgsDatas != null) {
            for ((i,data) in imgsDatas.withIndex()){
                if(i == 0){ // 正面
                    model.petOwnerRegisterModel.cardFront = data.id
                    model.petOwnerRegisterModel.cardFrontFull = data.fullPath
                }
                if(i == 1){ // 反面
                    model.petOwnerRegisterModel.cardReverse = data.id
                    model.petOwnerRegisterModel.cardReverSeFull = data.fullPath
                }
            }
        }

        // Both ids must be non-empty, whether they came from this session's uploads or from the
        // loaded record.
        if(model.petOwnerRegisterModel.cardFront.isNullOrEmpty() || model.petOwnerRegisterModel.cardReverse.isNullOrEmpty()) {
            ToastUtils.toast("请上传证件照")
            return
        }

        // 居住地址信息
        if(addressId.isEmpty()) { ToastUtils.toast("请选择社区"); return; }

        model.petOwnerRegisterModel.addressId = communityId
        model.petRegisterModel.addressId = communityId
        model.petOwnerRegisterModel.streetId = addressId
        model.petOwnerRegisterModel.communityId = communityId
        model.petOwnerRegisterModel.communityStr = binding.tvAddress.text

        if (binding.etAddressDetail.text.isEmpty()) {
            ToastUtils.toast("请填写详细地址")
            return
        } else {
            model.petOwnerRegisterModel.addressDetail = binding.etAddressDetail.text.toString()
        }

        // 0 means no station yet: none was found, the lookup failed, or it has not returned.
        if (model.petOwnerRegisterModel.policeStationId == 0) {
            ToastUtils.toast("治安支队不能空")
            return
        }

        if (binding.liuAddressImages.getImgsDatas().size == 0) {
            ToastUtils.toast("请上传有效居住证图片")
            return
        }
        // The emergency contact reuses the real-name field.
        if (binding.etRealname.text.isEmpty()) {
            ToastUtils.toast("请填写联系人")
            return
        } else {
            model.petOwnerRegisterModel.emergencyUser = binding.etRealname.text.toString()
        }
        // putModelForCache fills this field from the login user's phone and disables it.
        if (binding.etMobile.text.isEmpty()) {
            ToastUtils.toast("请填写联系电话")
            return
        } else {
            model.petOwnerRegisterModel.emergencyPhone = binding.etMobile.text.toString()
        }

        // Reset before joining so the loaded value or an earlier attempt is not appended to. Ids
        // a, b and c become "a:::b:::c", the same separator putModelForOnline splits on.
        model.petOwnerRegisterModel.addressImage = ""
        for((i,data) in binding.liuAddressImages.getImgsDatas().withIndex()){
            if(i != 0) {
                model.petOwnerRegisterModel.addressImage += (":::" + data.id)
            }else{
                model.petOwnerRegisterModel.addressImage += (data.id)
            }
        }

        // A null or 0 id means no point is chosen. onDataSynEvent or the loaded record sets it,
        // and a changed address clears it.
        if((model.petOwnerRegisterModel.conveniencePointId ?: 0) == 0) {
            ToastUtils.toast("请选择免疫点")
            return
        }

        // Replaces the loaded image list with the widget's current one before the model is handed
        // over.
        model.addressImageMap = binding.liuAddressImages.getImgsDatas()
        LocalData.registerSubmitModel = model
        gotoNext()
    }

    /**
     * The pop-up reports area, street and community names and ids. Street and community ids
     * replace the stored ones only when non-empty, so an empty id keeps the earlier choice.
     * districtId is always overwritten.
     */
    private fun showAddressLogText() {

        val choiceStreetPopWindow = ChoiceStreetPopWindow(this)
        choiceStreetPopWindow.showAtLocation(binding.tvAddress, Gravity.BOTTOM, 0, 0);
        choiceStreetPopWindow.setAddressListener { areaName, streetName, addressName, areaId, sId, addrCommunityId ->
            LogUtil.e(
                "area=" + areaName + " street=" + streetName + " sq=" + addressName + " dId=" + areaId
                    + " sid=" + sId+" sqId="+addrCommunityId
            )
            if (!addrCommunityId.isNullOrEmpty() ){
                communityId = addrCommunityId
            }
            if (!TextUtils.isEmpty(sId)){
                addressId = sId!!
            }
            model.petOwnerRegisterModel.districtId = areaId!!
            // The label is compared with the three names joined, e.g. "A"+"B"+"C" against "ABC".
            // Any difference clears the immunity point in the view and in both sub-models, because
            // the point depends on the address.
            if(binding.tvAddress.text != areaName + streetName + addressName){
                binding.tvImmunityPoint.setText("")
                model.petOwnerRegisterModel.conveniencePointId = 0
                model.petRegisterModel.conveniencePointId = 0
                model.petRegisterModel.conveniencePointStr = ""
                model.petRegisterModel.conveniencePointAddress = ""
            }
            binding.tvAddress.text= areaName + streetName + addressName
            // The police station is looked up again after every pick, even when the address is
            // unchanged.
            getPoliceStationList(addressId, communityId)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.lfiuCard.onActivityResult(requestCode,resultCode,data)
        binding.liuAddressImages.onActivityResult(requestCode,resultCode,data)
    }

    /**
     * Sends the bytes as Base64 without line breaks and a fixed "jpeg" suffix. The result and the
     * caller's code go to both widgets, and on failure the server message is shown.
     */
    private fun putImageMethod(bitmapByte:ByteArray,code:Int){
        val images = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val imageModel = PutImageModel()
        imageModel.fileBase64 = images
        imageModel.suffix = "jpeg"
        RestUtil.getPolicePointApi(this).uploadImg(imageModel, object : RestCallback<PutImageDto>() {

            override fun success(t: PutImageDto?) {
                binding.lfiuCard.onUploadSuccess(t,code)
                binding.liuAddressImages.onUploadSuccess(t,code)
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
                super.error(code, errorMsg)
            }

        })
    }

    /**
     * Loads the saved registration for the login city, with loading shown between start and stop.
     * A null result changes nothing.
     */
    private fun getPowerRegisterData(){
        val model = AuthInfoModel()
        model.openCityId = LocalData.loginUser.cityId.toString()
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(model,object : RestCallback<SeeAuthInfoDto>() {
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(t: SeeAuthInfoDto?) {
                if(t != null){
                    ownerAuthStatus = t.registerStatus
                    putModelForOnline(t)
                }
            }
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
            }
        })
    }

    /**
     * The server's card image values fill both the id and the full-path fields. The immunity point
     * is kept only when its status is 1, and is otherwise cleared.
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
        model.petOwnerRegisterModel.streetId = t.streetId.toString()
        model.petOwnerRegisterModel.communityId = t.communityId
        model.petOwnerRegisterModel.communityStr = t.addressFull
        model.petOwnerRegisterModel.addressDetail = t.addressDetail
        model.petOwnerRegisterModel.emergencyUser = t.emergencyUser
        model.petOwnerRegisterModel.emergencyPhone = t.emergencyPhone
        model.petOwnerRegisterModel.addressImage = t.addressImage
        if(t.conveniencePointStatus != 1){
            model.petOwnerRegisterModel.conveniencePointId = 0
            model.petOwnerRegisterModel.conveniencePointName = ""
        }else {
            model.petOwnerRegisterModel.conveniencePointId = t.conveniencePointId.toInt()
            model.petOwnerRegisterModel.conveniencePointName = t.conveniencePointName
        }

        // Splits on ":::" and skips empty pieces, so "a::::::b" yields two entries. Each entry
        // uses the piece as both id and fullPath, and entries are appended to the list without
        // clearing it.
        if(t.addressImage != null){
            val addressImages = t.addressImage.split(":::")
            for (imgs in addressImages) {
                if(imgs.isNotEmpty()){
                    val data = PutImageDto()
                    data.id = imgs
                    data.fullPath = imgs
                    model.addressImageMap.add(data)
                }
            }
        }

        // The views are filled only after the model is complete.
        putModelForCache()
    }

    /**
     * Fills the views from the model. The phone comes from the login user instead of the record.
     */
    private fun putModelForCache(){
        if(model == null) return;
        binding.etRealname.setText(model.petOwnerRegisterModel.realname)
        binding.tvBirthday.setText(model.petOwnerRegisterModel.birthday)
        // Only 1 shows 男; any other value, including 0, shows 女.
        binding.tvSex.setText(if(model.petOwnerRegisterModel.sex == 1) "男" else "女")
        binding.etMobile.setText(LocalData.loginUser.phone)
        binding.etMobile.isEnabled = false

        // A null cardType falls back to 1. Values outside 1–3 give a blank label, which makes
        // submit ask for a card type.
        authNum = model.petOwnerRegisterModel.cardType?:1 // 设置 证件名称
        binding.tvCardType.setText(when(authNum){
            1-> "身份证"
            2-> "港澳通行证"
            3-> "护照"
            else -> ""
        })


        binding.etCardNum.setText(model.petOwnerRegisterModel.cardNo ?: "")

        binding.lfiuCard.setCardType(authNum)

        // Always two entries, front then back. An empty PutImageDto fills a missing side so that
        // index 0 stays the front and index 1 the back.
        var arrayList = arrayListOf<PutImageDto>()

        if(!model.petOwnerRegisterModel.cardFrontFull.isNullOrEmpty()){
            PutImageDto().apply {
                id = model.petOwnerRegisterModel.cardFrontFull
                fullPath = model.petOwnerRegisterModel.cardFrontFull
                arrayList.add(this)
            }
        }else{
            arrayList.add(PutImageDto())
        }

        if(!model.petOwnerRegisterModel.cardReverSeFull.isNullOrEmpty()){
            PutImageDto().apply {
                id = model.petOwnerRegisterModel.cardReverSeFull
                fullPath = model.petOwnerRegisterModel.cardReverSeFull
                arrayList.add(this)
            }
        }else{
            arrayList?.add(PutImageDto())
        }
        binding.lfiuCard.setImgsDatas(arrayList)


        // The address is restored only when both ids are non-empty. Otherwise addressId stays
        // empty and submit asks for a community.
        if((model.petOwnerRegisterModel.streetId ?: "").isNotEmpty() && (model.petOwnerRegisterModel.communityId ?: "").isNotEmpty()){
            addressId = model.petOwnerRegisterModel.streetId ?: ""
            communityId = model.petOwnerRegisterModel.communityId ?: ""
            binding.tvAddress.text= model.petOwnerRegisterModel.communityStr
            getPoliceStationList(addressId, communityId)
        }

        binding.etAddressDetail.setText(model.petOwnerRegisterModel.addressDetail?:"")

        binding.liuAddressImages.setImgsDatas(model.addressImageMap)

        binding.tvImmunityPoint.setText(model.petOwnerRegisterModel.conveniencePointName)

    }

    // 根据街道id查询治安支队
    private fun getPoliceStationList(streetId:String, communityId:String){
        val model = PoliceStationModel()
        model.openCityId = LocalData.loginUser.cityId.toString()
        model.streetId = streetId
        model.communityId = communityId

        RestUtil.getPolicePointApi(this).streetPoliceList(model,object :RestCallback<List<PoliceStationListDto>>() {

            override fun success(t: List<PoliceStationListDto>?) {
                if(t.isNullOrEmpty()){
                    ToastUtils.toast("附近暂无治安支队")
                    binding.tvPolicePoint.setText("")
                    // The this@ qualifier is needed because the local model above shadows the
                    // activity's field.
                    this@HSCertModifPetOwnerActivity.model.petOwnerRegisterModel.policeStationId = 0
                    this@HSCertModifPetOwnerActivity.model.petRegisterModel.policeStationId = 0
                    this@HSCertModifPetOwnerActivity.model.petOwnerRegisterModel.policeStationStr = ""
                }else{
                    binding.tvPolicePoint.setText(t[0].name?:"")
                    this@HSCertModifPetOwnerActivity.model.petOwnerRegisterModel.policeStationId = t[0].id
                    this@HSCertModifPetOwnerActivity.model.petRegisterModel.policeStationId = t[0].id
                    this@HSCertModifPetOwnerActivity.model.petOwnerRegisterModel.policeStationStr = t[0].name
                    // Street and community ids are written back only when a station was found.
                    this@HSCertModifPetOwnerActivity.model.petOwnerRegisterModel.communityId = communityId
                    this@HSCertModifPetOwnerActivity.model.petOwnerRegisterModel.streetId = streetId
                }
            }
            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                ToastUtils.showToast(errorMsg)
                binding.tvPolicePoint.setText("")
                this@HSCertModifPetOwnerActivity.model.petOwnerRegisterModel.policeStationId = 0
                this@HSCertModifPetOwnerActivity.model.petRegisterModel.policeStationId = 0
                this@HSCertModifPetOwnerActivity.model.petOwnerRegisterModel.policeStationStr = ""
            }
        })

    }

    /**
     * If location services are off, the system location settings screen opens. If they are on and
     * both location permissions are granted, the immunity-point picker opens, filtered by the
     * station id as text, e.g. 0 becomes "0". Otherwise permissions are requested.
     */
    private fun getImmunityPoint() {
        hideSoftKeyboard()
        if (!LocationUtils.getInstances().isOPen(this)) {
            Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show()
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            startActivityForResult(intent, PRIVATE_CODE)
        } else {
            if (applicationContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED && applicationContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            ) {
                ZCBRouter.toImmunityPointUIByCity(this, 0, null,
                    model.petOwnerRegisterModel.policeStationId.toString())
            } else {
                getPermissions()
            }
        }
    }

    private fun getPermissions() {
        // RxPermissions emits a single true only when every requested permission is granted. On
        // true this starts location but does not open the picker, so the user must tap again.
        RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(object : Observer<Boolean> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(aBoolean: Boolean) {

                if (aBoolean) {
                    LocationUtils.getInstances().initLocation(this@HSCertModifPetOwnerActivity,null)
                    LocationUtils.getInstances().setAddressFormat(2)
                } else {
                    Toast.makeText(this@HSCertModifPetOwnerActivity, "请到设置-权限管理中开启", Toast.LENGTH_LONG).show()
                }
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {}
        })
    }

    private fun setImmunityPointData(){
        binding.tvImmunityPoint.setText(descriptionDto?.name)
    }


    /**
     * Takes the point chosen in the picker on the main thread. A null id becomes 0 and "15"
     * becomes 15; a non-numeric id throws NumberFormatException. Name and address go only into the
     * pet sub-model.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DescriptionDto) {
        descriptionDto = event
        model.petRegisterModel.conveniencePointId = (descriptionDto?.id?:"0").toInt()
        model.petOwnerRegisterModel.conveniencePointId = (descriptionDto?.id?:"0").toInt()
        model.petRegisterModel.conveniencePointStr = descriptionDto?.name?:""
        model.petRegisterModel.conveniencePointAddress = descriptionDto?.address?:""

        setImmunityPointData()
    }

    /**
     * Closes this screen once a ModifyPetInfoSuccessEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvent(event: ModifyPetInfoSuccessEvent) {
        finish()
    }


    /**
     * Pairs with the registration in initView, so the bus keeps no reference to this activity
     * after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
