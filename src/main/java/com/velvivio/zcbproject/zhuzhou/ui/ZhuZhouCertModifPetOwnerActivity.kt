/*
 * Runs the owner-information step of re-submitting a pet registration, the first of two steps. On
 * load it fetches dialog text for the address-image widget and the saved owner registration,
 * copies that registration into one shared RegisterSubmitModel, and fills the form from it.
 * Picking an address triggers a police-station lookup that writes the chosen station into the
 * model. Image uploads pass through a single Base64 upload call whose result goes to both upload
 * widgets. Submitting validates the form, stores the model in LocalData and routes to the
 * pet-information step. EventBus delivers the chosen convenience point and a finish signal between
 * register in initView and unregister in onDestroy.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.DescriptionDto
import com.velvivio.lbpet.base.dto.ListPoliceStationForCheckDto
import com.velvivio.lbpet.base.dto.PetRegisterDetailDto
import com.velvivio.lbpet.base.dto.PoliceStationListDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.event.ModifyPetInfoSuccessEvent
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.model.ListPoliceStationForCheckModel
import com.velvivio.lbpet.base.model.PoliceStationModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitModel
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.router.zhuzhou.ZhuZhouMapper
import com.velvivio.lbpet.base.router.zhuzhou.ZhuZhouRouter
import com.velvivio.lbpet.base.utils.LocationCacheManager
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.ChoiceStreetPopWindow
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableValueVerticalLayout
import com.velvivio.zcbproject.zhuzhou.R
import com.velvivio.zcbproject.zhuzhou.databinding.ZhuzhouActivityCertModifPetownerLayoutBinding
import com.velvivio.zcbproject.zhuzhou.ui.helper.callback.GetDefaultImmuneCallback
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
import java.util.Date

/**
 * Step screen reached through the ARouter path on the annotation. The fields marked Autowired are
 * filled by ARouter.inject in initView.
 */
@Route(path = ZhuZhouMapper.CERT_REPEAT_COMMIT_OWNER)
class ZhuZhouCertModifPetOwnerActivity : ZhuZhouCertStepBaseActivity() {


    /**
     * Injected by the router, then overwritten in putModelForCache by whether ownerType is 2. It
     * decides whether submit requires a unit name and always requires address images, and it is
     * passed on to the next step.
     */
    @Autowired
    @JvmField
    var isUnit = false
    /**
     * Last convenience point received by onDataSynEvent. It stays null until one arrives, and
     * setImmunityPointData shows its name.
     */
    private  var descriptionDto: DescriptionDto?=null

    /**
     * Used to pick the matching entry of the server's petList. It is passed to the next step as an
     * empty string when null.
     */
    @Autowired(name = "petNo")
    @JvmField
    var petNo: String? =null


    /**
     * Street id used as the address id. It is set from the picker's sid only when sid is
     * non-empty, or restored from the saved pet record. Submit stops while it is empty.
     */
    var addressId = ""
    var communityId = ""
    /**
     * District id sent with the police-station query. The picker updates it only when it gets a
     * non-empty dId.
     */
    var districtId = ""
    /**
     * Request code for opening the system location settings from getImmunityPoint.
     */
    private val PRIVATE_CODE = 1315

    /**
     * Card type as a 1-based index: a picker result at position i is stored as i + 1. It is loaded
     * from the saved cardType, with 1 as the default, and putModelForCache maps 1, 2 and 3 to
     * labels.
     */
    private var authNum=0
    /**
     * Injected by the router and later replaced by the server's registerStatus. The field lock for
     * values of 3 and up is applied only once, in initListener, and is not re-applied when the
     * value changes.
     */
    @Autowired
    @JvmField
    var ownerAuthStatus = 0
    /**
     * Sex chosen in the picker, stored as position plus 1. It stays 0 until the user picks.
     */
    private var sex=0
    /**
     * Scroll value returned by AdjustUtil while the detail-address field has focus. A non-zero
     * value means the title bar background was swapped, so it is set back to transparent once
     * focus leaves.
     */
    private var scrollHeight = 0

    /**
     * The single submission object that the load callbacks, the pickers and submit all write into.
     * Its owner and pet sub-models are kept in step for police station, address and convenience
     * point. submit hands the whole object to LocalData.
     */
    private val model = RegisterSubmitModel()

    /**
     * Police stations from the latest listPoliceStationForCheck response. It is cleared each time
     * a response arrives, so it never mixes results from two streets.
     */
    private var list = ArrayList<PoliceStation>()

    /**
     * Id and name pair for one police station. An id of 0 is what submit reads as no station
     * chosen.
     */
    class PoliceStation(var id: Int = 0, var name: String = "")

    /**
     * Sends a DescriptionDto through onDataSynEvent, so the callback path and the EventBus path
     * update the model in the same way.
     */
    private var getDefaultImmuneCallback = object : GetDefaultImmuneCallback {
        override fun onDescriptionDto(dto: DescriptionDto) {

           onDataSynEvent(dto)

        }
    }

    /**
     * The two '|'-separated labels match the step count of 2, and getCurrentPoint returning 0
     * marks this screen as the first step.
     */
    override fun getTips(): String {
        return "犬主信息|犬只信息"
    }

    override fun getCurrentPoint(): Int {
        return 0
    }

    override fun getStepCount(): Int {
        return 2
    }

    /**
     * The base class's next button runs submit, which moves on only after every check passes.
     */
    override fun onNextClick() {
        submit()
    }

    override fun getConteLayoutId(): Int {
        return R.layout.zhuzhou_activity_cert_modif_petowner_layout
    }

    private lateinit var binding: ZhuzhouActivityCertModifPetownerLayoutBinding

    /**
     * Builds the content view and wiring. The inflated root is detached from any existing parent
     * before it is added to flContent, because Android throws when a view with a parent is added
     * again. Injection runs before initListener, which reads ownerAuthStatus. The EventBus
     * registration here is paired with the unregister in onDestroy.
     */
    override fun initView() {
        super.initView()
        binding = ZhuzhouActivityCertModifPetownerLayoutBinding.inflate(layoutInflater)
        val baseView = findViewById<View>(R.id.flContent) as FrameLayout
        if (binding.root.parent != null) {
            val vg = binding.root.parent as ViewGroup
            vg.removeView(binding.root)
        }
        baseView.addView(binding.root)
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        // With pointChosenFlag 0 or 2 the convenience-point picker is hidden. Only flag 1 makes
        // submit demand a point.
        if(LocalData.standCertProcessSwitchDto.pointChosenFlag==0||LocalData.standCertProcessSwitchDto.pointChosenFlag==2){
            binding.tvImmunityPoint.visibility=View.GONE
            binding.llMyd.visibility=View.GONE
        }
        setTitle("重新申报")
        getNextButton()?.setText("下一步")
        // Labels come from the city config aliases, so the same layout serves each city's wording.
        binding.tvPolicePoint.setLable("辖区"+LocalData.standardCityConfigDto.cityCheckUnitAlias)
        binding.tvMyd.setText(LocalData.standardCityConfigDto.cityConvenienceAlias)

        binding.tvImmunityPoint.setLable(LocalData.standardCityConfigDto.cityConvenienceAlias)
        initListener()
        getStepLayout()?.setData( getTips(),getStepCount(),getCurrentPoint())
    }

    /**
     * Forwards petNo, ownerAuthStatus and isUnit to the pet-information step, with an empty string
     * for a null petNo.
     */
    private fun gotoNext(){
        ZhuZhouRouter.toCertModifPetInfoUI(this, petNo ?:"" ,ownerAuthStatus,isUnit)
    }

    /**
     * Both requests are asynchronous and independent, so their responses may arrive in either
     * order.
     */
    override fun initData() {
        getDialogHintMsg()
        getPowerRegisterData()
    }


    /**
     * Fetches copy text of type 20 for the login user's city and shows it as the address-image
     * widget's dialog. A null response clears the dialog text.
     */
    private fun getDialogHintMsg(){
        val copywritingModel = CopywritingModel()
        copywritingModel.openCityId = LocalData.loginUser.cityId
        copywritingModel.type = 20
        RestUtil.getZcbPointApi(this).copywritingInfo(copywritingModel,object:RestCallback<CopywritingDto>(){
            override fun success(t: CopywritingDto?) {
                if (t != null) {
                    val title = t.title
                    // The dialog text is updated, with a default title when it is empty. A null
                    // body sets empty text, and errors are ignored.
                    if (title.isEmpty()) {
                        t.title = "营业执照提示"
                    }
                    binding.liuAddressImages.setDialogMsg(t.title,t.content,1)
                } else {
                    binding.liuAddressImages.setDialogMsg("","",1)
                }
            }

            override fun error(code: String?, errorMsg: String?) {}
        })
    }

    /**
     * Shows station names in list order, so the chosen index i maps straight to list[i]. The
     * chosen id is written to both sub-models and the name is shown. Nothing opens when the list
     * is empty.
     */
    private fun showPliceStations() {
        if (list.isEmpty())
            return
        val stringList = ArrayList<String>()
        list?.let {
            it.forEach { it2 ->
                stringList.add(it2.name)
            }
        }

        ChooseDialogHelper.getInstances().singleChoose(0,this,stringList)
        ChooseDialogHelper.getInstances().getResult { s, i ->
            model.petOwnerRegisterModel.policeStationId = list[i].id
            model.petRegisterModel.policeStationId = list[i].id
            model.petOwnerRegisterModel.policeStationStr = list[i].name
            binding.tvPolicePoint.text=list[i].name
        }
    }

    private fun initListener() {

        // The global layout listener fires on every layout pass, including when the keyboard
        // appears or hides. While the detail-address field has focus, the container is adjusted
        // and the returned value is kept. Otherwise 10000 is passed and the stored value is reset
        // to 0.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            val scrollValue = if (binding.etAddressDetail.hasFocus()) {
                titleBar?.setBackgroundResource(R.mipmap.common_cert_top_titler_bg)
                AdjustUtil.keyBoardShowAdjust(this, getllContainer(), binding.etAddressDetail, scrollHeight)
            } else {
                // The title bar is restored only when an earlier adjustment swapped it.
                if (scrollHeight != 0)
                    titleBar?.setBackgroundColor(ContextCompat.getColor(this,R.color.transparent))
                AdjustUtil.keyBoardShowAdjust(this, getllContainer(), binding.etAddressDetail, 10000)
                0
            }
            scrollHeight = scrollValue
        }

        binding.tvPolicePoint.setOnClickListener {
        }


        // Hides the keyboard, then opens the card-type picker with authNum as its first argument.
        binding.tvCardType.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            ChooseDialogHelper.getInstances().singleChoose(authNum,this, PetStrUtils.getInstances().getAuthType())
            ChooseDialogHelper.getInstances().getResult { s, i ->
                binding.tvCardType.text=s
                // The upload widget takes the same 1-based type, so its card slots match the
                // chosen document.
                binding.lfiuCard.setCardType(i+1)
                authNum=i+1
            }
        }

        // Codes 101 and 102 go along with each compressed image. putImageMethod hands the code
        // back through onUploadSuccess. A null byte array uploads nothing.
        binding.lfiuCard.setImageUploadListener(101,102,null,object : LableFixedImageUploadLayout.ImageUploadListener{
            override fun upload(byte: ByteArray?,code:Int) {
                byte?.run { putImageMethod(this,code) }
            }

            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }

        })

        // The chosen sex goes into the field and the model at the same time, so submit needs no
        // further step for it.
        binding.tvSex.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            ChooseDialogHelper.getInstances().singleChoose(sex,this, PetStrUtils.getInstances().getUserSex())
            ChooseDialogHelper.getInstances().getResult { s, i ->
                sex=i+1
                model.petOwnerRegisterModel.sex = sex
                binding.tvSex.text=s
            }
        }

        binding.tvImmunityPoint.setOnClickListener {
            getImmunityPoint()
        }
        // Opens the date picker at the current birthday text, or at today when the text is blank.
        binding.tvBirthday.setOnClickListener {


            InputTools.HideKeyboard(binding.etRealname)
            if (!binding.tvBirthday.text.isNullOrBlank()) {
                ChooseDialogHelper.getInstances().showTimes(
                    this,
                    DateUtil.strToData(binding.tvBirthday.text.toString().trim())
                )
            } else {
                ChooseDialogHelper.getInstances().showTimes(this, Date())

            }
            ChooseDialogHelper.getInstances().getResult { s, i ->
                try {
                    // A difference above zero means the picked date is later than now. In that
                    // case a toast is shown and the old text is kept. A ParseException also leaves
                    // the text unchanged.
                    if (DateUtil.dateToStamp2(s) -
                        DateUtil.getCurrentdate() > 0
                    ) {
                        ToastUtils.showToast("请选择正确的出生日期")
                        return@getResult
                    }
                    binding.tvBirthday.text = s
                } catch (e: ParseException) {

                }
            }
        }
        binding.tvAddress.setOnClickListener {
            showAddressLogText()
        }

        // The address-image widget uses code 103. Every upload success reaches both widgets
        // together with its code.
        binding.liuAddressImages.setImageUploadListener(103,object :LableImageUploadLayout.ImageUploadListener{
            override fun upload(byte: ByteArray?,code: Int) {
                byte?.run { putImageMethod(this,code) }
            }

            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }

        })
        // For an owner status of 3 or more, identity, contact, unit and emergency fields switch to
        // mode 2 and their pickers lose their click listeners. The card images become
        // display-only.
        if (ownerAuthStatus >=3){
            binding.tvCardType.setMode(2)
            binding.tvCardType.setOnClickListener(null)
            binding.etCardNum.setMode(2)
            binding.lfiuCard.setOnlyShow()
            binding.etRealname.setMode(2)
            binding.tvSex.setMode(2)
            binding.tvSex.setOnClickListener(null)
            binding.etMobile.setMode(2)
            binding.tvBirthday.setMode(2)
            binding.tvBirthday.setOnClickListener(null)
            binding.etUnitName.setMode(2)
            binding.etLegalPerson.setMode(2)
            binding.etLegalPhone.setMode(2)
            binding.etEmergencyName.setMode(2)
            binding.etEmergencyPhone.setMode(2)
        }
    }



    /**
     * Checks the fields in a fixed order and stops at the first failure with a toast. Values
     * written into the model before that failure stay there. Only a full pass stores the model in
     * LocalData and opens the next step.
     */
    private fun submit() {

        val realName = binding.etRealname.text
        if (realName.isNullOrBlank()) {
            ToastUtils.toast("请输入姓名")
            return
        }
        model.petOwnerRegisterModel.realname = realName
        val birthday = binding.tvBirthday.text
        if (birthday.isNullOrBlank()) {
            ToastUtils.toast("请填写出生日期")
            return
        }
        model.petOwnerRegisterModel.birthday = birthday
        // Only the label text is checked here. The stored value is authNum, so a label left blank
        // by an unknown type stops the submit at this point.
        val cardType = binding.tvCardType.text
        if (cardType.isBlank()) {
            ToastUtils.toast("请选择证件类型")
            return
        }

        model.petOwnerRegisterModel.cardType = authNum
        val cardNum = binding.etCardNum.text
        if (cardNum.isNullOrBlank()) {
            ToastUtils.toast("请输入证件号码")
            return
        }
        model.petOwnerRegisterModel.cardNo = binding.etCardNum.text.toString()
        // Image position 0 becomes the card front and position 1 the reverse. Any further images
        // are ignored. A slot whose id is null or empty is caught by the two checks below.
        val imgDatas = binding.lfiuCard.getImgsDatas()
        imgDatas?.forEachIndexed { index, putImageDto ->
            if (index == 0) {
                model.petOwnerRegisterModel.cardFront = putImageDto.id
                model.petOwnerRegisterModel.cardFrontFull = putImageDto.fullPath
            }
            if (index == 1) {
                model.petOwnerRegisterModel.cardReverse = putImageDto.id
                model.petOwnerRegisterModel.cardReverSeFull = putImageDto.fullPath

            }
        }

        val cardFront = model.petOwnerRegisterModel.cardFront
        if (cardFront.isNullOrEmpty()) {
            ToastUtils.toast("请上传证件照")
            return
        }
        val cardReverse = model.petOwnerRegisterModel.cardReverse
        if (cardReverse.isNullOrEmpty()) {
            ToastUtils.toast("请上传证件照")
            return
        }
        // The same street id is written as both models' address id and as the owner's streetId.
        if (addressId.isEmpty()) {
            ToastUtils.toast("请选择社区")
            return
        }
        model.petOwnerRegisterModel.addressId = addressId
        model.petRegisterModel.addressId = addressId
        model.petOwnerRegisterModel.streetId = addressId
        model.petOwnerRegisterModel.communityStr= binding.tvAddress.text
        val addressDetail = binding.etAddressDetail.text
        if (addressDetail.isNullOrEmpty()) {
            ToastUtils.toast("请填写详细地址")
            return
        }
        model.petOwnerRegisterModel.addressDetail = binding.etAddressDetail.text
        model.petRegisterModel.addressDetail = binding.etAddressDetail.text
        // Zero is the value that getPoliceStationList writes when no station was found or the
        // request failed.
        val policeStationId = model.petOwnerRegisterModel.policeStationId
        if (policeStationId == 0) {
            ToastUtils.toast("${LocalData.standardCityConfigDto.cityCheckUnitAlias}不能空")
            return
        }
        val uname = binding.etRealname.text
        if (uname.isNullOrEmpty()) {
            ToastUtils.toast("请填写联系人")
            return
        }
        model.petOwnerRegisterModel.realname = binding.etRealname.text.toString()
        val mobile = binding.etMobile.text
        if (mobile.isNullOrEmpty()) {
            ToastUtils.toast("请填写联系电话")
            return
        }


        if (isUnit) {
            val departName = binding.etUnitName.text
            if (departName.isNullOrEmpty()) {
                ToastUtils.toast("请填写工作单位")
                return
            }

            model.petOwnerRegisterModel.departmentName = binding.etUnitName.text
        }
        // The ids are rebuilt from empty and joined with ":::". For example, ids a, b and c give
        // "a:::b:::c", the same separator putModelForOnline splits on. With no images, a unit
        // owner is always stopped, and a private owner is stopped only when addressImgs is 1.
        model.petOwnerRegisterModel.addressImage=""
        if (binding.liuAddressImages.getImgsDatas().size==0){
            if (isUnit){
                ToastUtils.toast("请上传${LocalData.standardCityConfigDto.unitCertExplanFromDto.label}图片")
                return
            }
            if (LocalData.standardCityConfigDto.cityFormParamConfigDto.addressImgs==1){
                ToastUtils.toast("请上传居住证明")
                return
            }
        }else{
            binding.liuAddressImages.getImgsDatas().forEachIndexed { index, putImageDto ->
                if (index != 0){
                    model.petOwnerRegisterModel.addressImage+= (":::"+putImageDto.id)
                }else{
                    model.petOwnerRegisterModel.addressImage+= putImageDto.id
                }
            }

            model.addressImageMap=binding.liuAddressImages.getImgsDatas()
        }
        // The pet model gets the same image string, blank when no images were chosen.
        model.petRegisterModel.addressImage=model.petOwnerRegisterModel.addressImage


        // A null or 0 point id counts as none. It blocks the submit only when pointChosenFlag is
        // 1.
        if (model.petOwnerRegisterModel.conveniencePointId==null||model.petOwnerRegisterModel.conveniencePointId==0){
            if (LocalData.standCertProcessSwitchDto.pointChosenFlag==1){
                ToastUtils.toast("请选择${LocalData.standardCityConfigDto.cityConvenienceAlias}")
                return
            }
        }

        // Blank emergency contact fields are stored as null rather than as empty strings.
        val emergencyUser= binding.etEmergencyName.text.trim().toString()
        val emergencyPhone= binding.etEmergencyPhone.text.trim().toString().trim().toString()
        if (emergencyUser.trim().toString()==""){
            model.petOwnerRegisterModel.emergencyUser=null
        }else{
            model.petOwnerRegisterModel.emergencyUser= binding.etEmergencyName.text.trim().toString()
        }
        if (emergencyPhone==""){
            model.petOwnerRegisterModel.emergencyPhone=null
        }else{
            model.petOwnerRegisterModel.emergencyPhone= binding.etEmergencyPhone.text.trim().toString()
        }
        model.addressImageMap=binding.liuAddressImages.getImgsDatas()


        // The next step reads the filled model from LocalData.
        LocalData.registerSubmitModel = model
        gotoNext()
    }

    /**
     * Opens the street picker at the bottom of the screen, starting from the cached district. On a
     * pick, addressId and districtId change only for non-empty values, but the owner model's
     * districtId always takes dId. The area and street text is shown, and stations are then
     * fetched for the current ids.
     */
    private fun showAddressLogText() {
        val district = LocationCacheManager.getDistrict()
        val choiceStreetRegionPop = ChoiceStreetPopWindow(this, 2)
        choiceStreetRegionPop.showAtLocation(binding.tvAddress, Gravity.BOTTOM, 0, 0)
        choiceStreetRegionPop.setInitArea(district)
        choiceStreetRegionPop.setAddressListener { area, street, community, dId, sid, sqId ->

            LogUtil.e("area=$area street=$street sq=$community dId=$dId sid=$sid sqId=$sqId")
            if (!TextUtils.isEmpty(sid)) {
                addressId = sid
            }
            if (dId.isNotEmpty()) {
                this.districtId = dId
            }
            model.petOwnerRegisterModel.districtId = dId

            binding.tvAddress.setText(area+ street)
            model.petOwnerRegisterModel.communityStr=area+ street
            getPoliceStationList(addressId,districtId)
        }

    }


    /**
     * Each result goes to both upload widgets, which receive every request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.lfiuCard.onActivityResult(requestCode, resultCode, data)
        binding.liuAddressImages.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * Encodes the bytes as Base64 with NO_WRAP, so the string has no line breaks, and uploads it
     * with a jpeg suffix. Both widgets get the result with the original code. On failure the
     * server message is shown, or an empty toast when the message is null.
     */
    private fun putImageMethod(bitmapByte: ByteArray,code: Int) {
        val str = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val model = PutImageModel()
        model.fileBase64 = str
        model.suffix = "jpeg"
        RestUtil.getPolicePointApi(this).uploadImg(model, object : RestCallback<PutImageDto>() {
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
     * Loads the saved owner registration, showing loading from start to stop. A non-null result
     * replaces ownerAuthStatus and fills the model. A null body changes nothing.
     */
    private fun getPowerRegisterData() {
        RestUtil.getPolicePointApi(this).petOwnerRegisterDetail(BaseReq(), object : RestCallback<PetRegisterDetailDto>() {

            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(t: PetRegisterDetailDto?) {
                t?.let {
                    ownerAuthStatus=it.registerStatus
                    putModelForOnline(it)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
            }
        })
    }


    /**
     * 显示出本次申报资料
     */
    private fun putModelForOnline(dto: PetRegisterDetailDto) {
        // The birthday is passed through getYearMonthDate and becomes an empty string when it is
        // null.
        model.petOwnerRegisterModel.realname = dto.realname
        model.petOwnerRegisterModel.birthday = dto.birthday?.let { DateUtil.getYearMonthDate(it) } ?: ""
        model.petOwnerRegisterModel.sex = dto.sex
        model.petOwnerRegisterModel.cardType = dto.cardType
        model.petOwnerRegisterModel.cardNo = dto.cardNo
        // The same server value is used as both the image id and the full path for each side of
        // the card.
        model.petOwnerRegisterModel.cardFrontFull = dto.cardFront
        model.petOwnerRegisterModel.cardFront = dto.cardFront
        model.petOwnerRegisterModel.cardReverSeFull = dto.cardReverse
        model.petOwnerRegisterModel.cardReverse = dto.cardReverse
        model.petOwnerRegisterModel.emergencyPhone = dto.emergencyPhone
        model.petOwnerRegisterModel.emergencyUser = dto.emergencyUser
        model.petOwnerRegisterModel.streetId = dto.streetId.toString()
        model.petOwnerRegisterModel.districtId = dto.districtId.toString()
        model.petOwnerRegisterModel.communityStr = dto.addressFull?:""
        model.petOwnerRegisterModel.addressDetail = dto.addressDetail
        model.petOwnerRegisterModel.emergencyUser = dto.emergencyUser
        model.petOwnerRegisterModel.emergencyPhone = dto.emergencyPhone
        model.petOwnerRegisterModel.addressImage = dto.addressImage
        model.petOwnerRegisterModel.ownerType = dto.ownerType
        model.petOwnerRegisterModel.departmentName = dto.departmentName
        model.petOwnerRegisterModel.policeStationId = dto.policeStationId
        // Any status other than 1 clears the convenience point in both models, so the point must
        // be chosen again when the flag requires one.
        if (dto.conveniencePointStatus != 1){
            model.petOwnerRegisterModel.conveniencePointId = 0
            model.petRegisterModel.conveniencePointId = 0
            model.petRegisterModel.conveniencePointStr = ""
            model.petOwnerRegisterModel.conveniencePointName = ""
        }else{
            model.petOwnerRegisterModel.conveniencePointId = dto.conveniencePointId
            model.petOwnerRegisterModel.conveniencePointName = dto.conveniencePointName
            model.petRegisterModel.conveniencePointId = dto.conveniencePointId
            model.petRegisterModel.conveniencePointStr = dto.conveniencePointName?:""
        }

        // Looks for the first pet whose petNo equals the injected one, and no pet when petNo is
        // null. A match overrides the pet model's point, address, address images and district with
        // that pet's own values.
        var bean: PetRegisterDetailDto.PetListBean? = null
        for (it in dto.petList) {
            if (petNo != null && petNo == it.petNo) {
                bean = it
                break
            }
        }
        bean?.let {
            model.petRegisterModel.conveniencePointId = it.conveniencePointId
            model.petRegisterModel.addressId = it.streetId.toString()
            model.petRegisterModel.addressDetail = it.addressDetail
            model.petRegisterModel.addressImage = it.addressImage
            model.petRegisterModel.districtId = it.districtId.toString()
            model.petRegisterModel.conveniencePointStr = it.conveniencePointName?:""
            model.petRegisterModel.addressFull = it.addressFull
        }

        // Splits the stored ids on ":::" and skips empty pieces, using each id as both id and
        // fullPath. For example, "x:::y" adds two entries to addressImageMap.
        if (model.petRegisterModel.addressImage?.isNotEmpty() == true){
            val split = model.petRegisterModel.addressImage?.split(":::")

            split?.forEach { pt ->
                if (pt.isNotEmpty()){
                    val putImageDto =PutImageDto()
                    putImageDto.id = pt
                    putImageDto.fullPath = pt
                    model.addressImageMap.add(putImageDto)
                }
            }
        }
        putModelForCache()
    }

    /**
     * Fills the views from the model after the server data is copied in. The labels depend on
     * whether the owner is a unit. The address view is restored only when both street and district
     * ids exist, and then stations are queried again.
     */
    private fun putModelForCache() {
        model?.let {
            it.petOwnerRegisterModel.run {

                // The server's ownerType replaces the router-injected value.
                isUnit = ownerType == 2

                if(isUnit) {
                    binding.etUnitName.visibility = View.VISIBLE
                    binding.tvAddress.setLable("单位地址")
                    binding.etUnitName.setText(departmentName)
                    binding.liuAddressImages.setLable(LocalData.standardCityConfigDto.unitCertExplanFromDto.label)
                    binding.liuAddressImages.setDescText(LocalData.standardCityConfigDto.unitCertExplanFromDto.desc)
                } else {
                    binding.etUnitName.visibility = View.GONE
                    binding.tvAddress.setLable("养犬地址")
                    // Adds the optional marker when addressImgs is 0, matching submit, which
                    // demands the images only when it is 1.
                    binding.liuAddressImages.setLable("居住证明"+ if (LocalData.standardCityConfigDto.cityFormParamConfigDto.addressImgs==0) "(选填)" else "")
                    binding.liuAddressImages.setDescText(LocalData.standardCityConfigDto.cityFormResidencePermitTxt)
                }

                binding.etEmergencyName.setText(emergencyUser)
                binding.etEmergencyPhone.setText(emergencyPhone)
                binding.etRealname.setText(realname)
                binding.tvBirthday.setText(birthday)
                // A sex of 1 shows the first label, and every other value, 0 included, shows the
                // second.
                binding.tvSex.setText(if(sex==1) {"男"}else {"女"})
                // The mobile number always comes from the logged-in user and cannot be edited.
                binding.etMobile.setText(LocalData.loginUser.phone)
                binding.etMobile.setEnabled(false)
                // A null cardType falls back to 1. A value outside 1 to 3 shows a blank label, and
                // submit then stops at the card type check.
                authNum=cardType?:1
                binding.tvCardType.setText(when(authNum){
                    1-> {"身份证"}
                    2-> {"港澳通行证"}
                    3-> {"护照"}
                    else -> ""})
                binding.etCardNum.setText(cardNo.toString())

                binding.lfiuCard.setCardType(authNum)

                // Exactly two entries are always set, with an empty PutImageDto for a missing
                // side, so positions 0 and 1 stay front and reverse as submit reads them.
                val putImageList = ArrayList<PutImageDto>()
                if (!model.petOwnerRegisterModel.cardFrontFull.isNullOrEmpty()) {
                    val putImageDto = PutImageDto()
                    putImageDto.id = model.petOwnerRegisterModel.cardFrontFull
                    putImageDto.fullPath = model.petOwnerRegisterModel.cardFrontFull
                    putImageList.add(putImageDto)
                }else{
                    putImageList.add(PutImageDto())
                }
                if (!model.petOwnerRegisterModel.cardReverSeFull.isNullOrEmpty()) {
                    val putImageDto = PutImageDto()
                    putImageDto.id = model.petOwnerRegisterModel.cardReverSeFull
                    putImageDto.fullPath = model.petOwnerRegisterModel.cardReverSeFull
                    putImageList.add(putImageDto)
                }else{
                    putImageList.add(PutImageDto())
                }
                binding.lfiuCard.setImgsDatas(putImageList)

                // The street and district ids come from the pet model, which a matched pet may
                // have overridden.
                val addressId = model.petRegisterModel.addressId
                if (!addressId.isNullOrEmpty()) {
                    val districtId = model.petRegisterModel.districtId
                    if (!districtId.isNullOrEmpty()) {
                        this@ZhuZhouCertModifPetOwnerActivity.addressId = addressId
                        this@ZhuZhouCertModifPetOwnerActivity.districtId = districtId
                        binding.tvAddress.setText(model.petRegisterModel.addressFull)
                        getPoliceStationList(this@ZhuZhouCertModifPetOwnerActivity.addressId,
                            this@ZhuZhouCertModifPetOwnerActivity.districtId)
                    }
                }

                binding.etAddressDetail.setText(model.petRegisterModel.addressDetail ?: "")

                binding.liuAddressImages.setImgsDatas(model.addressImageMap)
                binding.tvImmunityPoint.setText(model.petRegisterModel.conveniencePointStr)
            }
        }
    }


    /**
     * Queries the police stations for the street in the login city. It shows areaPoliceAddress
     * followed by the first result's name, or areaPoliceAddress alone when the list is empty or
     * the request fails. Only the displayed text changes, not the model.
     */
    private fun getPoliceStreetList(streetId: String,communityId:String,areaPoliceAddress:String) {
        val model = PoliceStationModel()
        model.openCityId = LocalData.loginUser.cityId.toString()
        model.streetId = streetId
        model.communityId=null
        RestUtil.getPolicePointApi(this).streetPoliceList(model, object : RestCallback<List<PoliceStationListDto>>() {
            override fun success(streetPoliceListDtos: List<PoliceStationListDto>?) {
                if (streetPoliceListDtos == null || streetPoliceListDtos.isEmpty()) {
                    ToastUtils.toast("附近暂无派出所")
                    binding.tvPolicePoint.setText(areaPoliceAddress)
                    return
                }
                binding.tvPolicePoint.setText(areaPoliceAddress+streetPoliceListDtos[0].name)
            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                binding.tvPolicePoint.setText(areaPoliceAddress)
                ToastUtils.showToast(errorMsg)
            }
        })
    }


    /**
     * Rebuilds the station list for a street and district. With one station, that station is
     * chosen. With several, the current id is kept when it is in the list, otherwise the first one
     * is used: for stations 5 and 9, a current 9 stays 9 and a current 7 becomes 5. No stations or
     * a failure resets the id to 0, which blocks submit.
     */
    private fun getPoliceStationList(streetId: String,districtId: String) {
        val checkModel = ListPoliceStationForCheckModel()
        checkModel.streetId = streetId
        checkModel.districtId = districtId

        RestUtil.getPolicePointApi(this).listPoliceStationForCheck(
            checkModel,
            object : RestCallback<List<ListPoliceStationForCheckDto>>() {
                override fun success(streetPoliceListDtos: List<ListPoliceStationForCheckDto>?) {
                    var areaPoliceaddress = ""
                    list.clear()
                    streetPoliceListDtos?.forEach {
                        val name = it.name
                        list.add(PoliceStation(it.id, name ?: ""))
                    }
                    if (list.size > 0) {
                        binding.tvPolicePoint.setMode(LableValueVerticalLayout.MODE_SHOW)
                        if (list.size == 1) {
                            areaPoliceaddress = list[0].name
                            model.petOwnerRegisterModel.policeStationId = list[0].id
                            model.petRegisterModel.policeStationId = list[0].id
                            model.petOwnerRegisterModel.policeStationStr = list[0].name
                        } else {
                            var isHaveAddress = false
                            // The loop does not stop at a match, so the last station with the
                            // current id is the one kept.
                            for (it in list) {
                                if (it.id == model.petOwnerRegisterModel.policeStationId) {
                                    areaPoliceaddress = it.name
                                    isHaveAddress = true
                                    model.petOwnerRegisterModel.policeStationId = it.id
                                    model.petRegisterModel.policeStationId = it.id
                                    model.petOwnerRegisterModel.policeStationStr = it.name
                                }
                            }
                            if (!isHaveAddress) {
                                areaPoliceaddress = list[0].name
                                model.petOwnerRegisterModel.policeStationId = list[0].id
                                model.petRegisterModel.policeStationId = list[0].id
                                model.petOwnerRegisterModel.policeStationStr = list[0].name
                            }

                        }

                        //设置街道的地址
                        getPoliceStreetList(streetId,communityId,areaPoliceaddress)
                        // The owner's streetId is set only when at least one station was found.
                        model.petOwnerRegisterModel.streetId = streetId
                    } else {
                        ToastUtils.toast("附近暂无${LocalData.standardCityConfigDto.cityCheckUnitAlias}")
                        binding.tvPolicePoint.setText("")
                        model.petOwnerRegisterModel.policeStationId = 0
                        model.petRegisterModel.policeStationId = 0
                        model.petOwnerRegisterModel.policeStationStr=""
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    ToastUtils.showToast(errorMsg)
                    binding.tvPolicePoint.setText("")
                    model.petOwnerRegisterModel.policeStationId = 0
                    model.petRegisterModel.policeStationId = 0
                    model.petOwnerRegisterModel.policeStationStr=""
                }
            })

    }



    /**
     * Opens the system location settings when location is off. Otherwise it needs both coarse and
     * fine permissions before opening the convenience-point list, filtered by the owner's station,
     * district and street. Without both, it only asks for them, and the user has to tap again.
     */
    private fun getImmunityPoint(){
        hideSoftKeyboard()
        if (!LocationUtils.getInstances().isOPen(this)) {
            Toast.makeText(
                this,
                "未开启定位服务权限,请开启",
                Toast.LENGTH_SHORT
            ).show()
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            startActivityForResult(intent, PRIVATE_CODE)
        }else {
            //判断是否有权限
            val hasCoarseLocationPermission = applicationContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            val hasFineLocationPermission = applicationContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            if (hasCoarseLocationPermission && hasFineLocationPermission){
                ZCBRouter.toImmunityPointUIByCity(this, 0,null
                    ,model.petOwnerRegisterModel.policeStationId.toString(),
                    model.petOwnerRegisterModel.districtId,model.petOwnerRegisterModel.streetId)
            }else{
                getPermissions()
            }
        }
    }

    /**
     * RxPermissions emits true only when every requested permission is granted. A grant starts
     * location tracking with address format 2. Errors are ignored.
     */
    private fun getPermissions(){
        RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
            .subscribe(object : Observer<Boolean>{
                override fun onComplete() {}
                override fun onSubscribe(d: Disposable) {}
                override fun onError(e: Throwable) {}
                override fun onNext(aBoolean: Boolean) {
                    if (aBoolean){
                        LocationUtils.getInstances().initLocation(this@ZhuZhouCertModifPetOwnerActivity,null)
                        LocationUtils.getInstances().setAddressFormat(2)
                    }else{
                        //请到设置-权限管理中开启
                        Toast.makeText(this@ZhuZhouCertModifPetOwnerActivity, "请到设置-权限管理中开启", Toast.LENGTH_LONG).show()
                    }
                }
            })
    }

    /**
     * Shows the chosen point's name, or nothing when no point has been received yet.
     */
    private fun setImmunityPointData(){
        binding.tvImmunityPoint.setText(descriptionDto?.name)
    }

    /**
     * A missing id becomes 0 in both models. The name and address are stored on the pet model
     * only.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DescriptionDto) {
        descriptionDto = event
        model.petRegisterModel.conveniencePointId = descriptionDto?.id?.toInt()?:0
        model.petOwnerRegisterModel.conveniencePointId = descriptionDto?.id?.toInt()?:0
        model.petRegisterModel.conveniencePointStr = descriptionDto?.name?:""
        model.petRegisterModel.conveniencePointAddress = descriptionDto?.address?:""
        setImmunityPointData()
    }

    /**
     * Closes this step when the next step posts its success event, so the user does not come back
     * to this form.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvent(event: ModifyPetInfoSuccessEvent) {
        finish()
    }


    /**
     * Pairs with the register in initView, so events stop reaching a destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
