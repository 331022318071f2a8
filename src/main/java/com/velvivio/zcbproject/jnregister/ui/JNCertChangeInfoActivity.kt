/*
 * Lets a user ask for a change to a pet owner's registration. Two server responses, the owner's
 * identity and address data and one pet's data, are copied into two PetRegistChangeModel
 * instances: model, which the form edits, and oldModel, which keeps the loaded values as a
 * baseline. Pickers, image uploads, the street picker (which triggers a police station lookup) and
 * an EventBus event for the chosen immunity point all write into model. submit validates the form,
 * copies model, nulls every field still equal to oldModel and sends only what differs. A
 * successful send posts ChangeRecordSubmitSuccess and closes the screen.
 */
package com.velvivio.zcbproject.jnregister.ui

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
import com.velvivio.zcbproject.jnregister.R
import com.velvivio.zcbproject.jnregister.databinding.JnCertChangeLayoutBinding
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
import java.util.ArrayList
import java.util.Date

class JNCertChangeInfoActivity : CommBaseActivity() {


    /**
     * Set by the generated injector from the "petNo" extra; filterPet uses it to choose which of
     * the user's pets to load, and null or no match falls back to the first pet.
     */
    @JvmField
   var petNo:String?=null

    private lateinit var binding : JnCertChangeLayoutBinding

    /**
     * The dialog index plus one; 0 means no type chosen yet, and putModelForCache replaces it with
     * the saved type.
     */
    private var authNum = 0//认证类型1身份证 2港澳通行证 3 护照
    private var sex = 0// 性别 1男 2女
    /**
     * Breed code; 0 means none selected, which submit rejects. It is set from the loaded pet or
     * from the breed picker result, and 121 marks a user-typed breed name.
     */
    private var breed: Int = 0



    /**
     * binding is lateinit and is assigned only here, so any method that reads binding before this
     * call throws UninitializedPropertyAccessException.
     */
    override fun getBindingView(): View {
        binding = JnCertChangeLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int =R.layout.jn_cert_change_layout

    /**
     * Unregistering here pairs with the register call in initView, so onDataSynEvent stops
     * receiving events once the screen is gone.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * inject copies the "petNo" extra into petNo, and registering with EventBus is what lets
     * onDataSynEvent receive the immunity point chosen on another screen.
     */
    override fun initView() {
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("信息变更")
        initListener()
    }
    /**
     * The four requests are independent and may finish in any order. The owner-info and pet-info
     * callbacks write disjoint fields of model and oldModel, so neither overwrites the other.
     */
    override fun initData() {
        getDialogHintMsg()
        getDialogHintMsgMyz()
        getPowerRegisterData()
        getPetList()//获取默认宠物信息
    }
    /**
     * Fetches hint copy type 20 for the residence-proof upload widget; a blank title becomes the
     * default title, a null response clears the dialog text, and errors are ignored.
     */
    private fun getDialogHintMsg() {
        val temp = CopywritingModel()
        temp.openCityId = LocalData.loginUser.cityId
        temp.type = 20
        RestUtil.getZcbPointApi(this).copywritingInfo(temp, object : RestCallback<CopywritingDto>() {
            override fun success(t: CopywritingDto?) {
                if (t != null) {
                    if (t.getTitle().isEmpty()) {
                        t.setTitle("居住证明提示")
                    }
                    binding.liuAddressImages.setDialogMsg(t.getTitle(), t.getContent(), 1)
                } else {
                    binding.liuAddressImages.setDialogMsg("","",1)
                }
            }

            override fun error(code: String?, errorMsg: String?) {

            }

        })
    }
    /**
     * Same as getDialogHintMsg, but with copy type 22 and feeding the immunity-proof widget.
     */
    private fun getDialogHintMsgMyz() {
        val temp = CopywritingModel()
        temp.openCityId = LocalData.loginUser.cityId
        temp.type = 22
        RestUtil.getZcbPointApi(this).copywritingInfo(temp, object : RestCallback<CopywritingDto>() {
            override fun success(t: CopywritingDto?) {
                if (t != null) {
                    if (t.getTitle().isEmpty()) {
                        t.setTitle("免疫证明提示")
                    }
                    binding.liuMyz.setDialogMsg(t.getTitle(), t.getContent(), 1)
                } else {
                    binding.liuMyz.setDialogMsg("","",1)
                }
            }

            override fun error(code: String?, errorMsg: String?) {

            }

        })
    }
    /**
     * Every image slot gets its own request code: 101/102 for the ID card front and back, 103 for
     * immunity proof, 104 for residence proof, and 105–107 for the three pet photos.
     * putImageMethod passes that code through so an upload result can be matched to the slot that
     * asked for it.
     */
    private  fun initListener(){
        binding.tvImmunityPoint.setOnClickListener {
            getImmunityPoint()
        }
        // The result callback is registered after the dialog opens. Picking index 1 gives type 2;
        // only a different type updates the label, the card widget and authNum and clears the
        // typed number, so re-picking the current type keeps the number.
        binding.tvCardType.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            ChooseDialogHelper.getInstances().singleChoose(this.authNum, this, PetStrUtils.getInstances().authType)
            ChooseDialogHelper.getInstances().getResult { s, i ->
                val authT = i+1
                if (authT != this.authNum) {
                    binding.tvCardType.text = s
                    this.authNum = authT
                    binding.lfiuCard.setCardType(this.authNum)
                    binding.etCardNum?.setText("")
                }
            }
        }
        binding.lfiuCard.setImageUploadListener( 101, 102, null, object : LableFixedImageUploadLayout.ImageUploadListener{
            override fun upload(buf: ByteArray?, code: Int) {
                if(buf!=null) {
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

        // Unlike the card type, sex is written into model as soon as it is picked, again as the
        // index plus one (index 0 gives 1).
        binding.tvSex.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            ChooseDialogHelper.getInstances().singleChoose(sex, this, PetStrUtils.getInstances().userSex)
            ChooseDialogHelper.getInstances().getResult { s, i ->
                sex = i+1
                model.sex = sex
                binding.tvSex.text = s
            }
        }
        binding.btOne.clickWithTrigger {
            submit()
        }
        // The picker starts at the date already shown, or today when the field is blank. A chosen
        // date later than now is refused with a toast, and a date that fails to parse leaves the
        // field unchanged.
        binding.tvBirthday.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)

            if(!(binding.tvBirthday.text.isBlank()||binding.tvBirthday.text.trim().toString().isEmpty())) {
                ChooseDialogHelper.getInstances().showTimes(this, DateUtil.strToData(binding.tvBirthday.text.trim().toString()))
            } else {
                ChooseDialogHelper.getInstances().showTimes(this, Date())
            }
            ChooseDialogHelper.getInstances().getResult { s, i ->
                try {
                    val time = DateUtil.dateToStamp2(s) - DateUtil.getCurrentdate()
                    if(time>0){
                        ToastUtils.showToast("请选择正确的出生日期")
                    } else {
                        binding.tvBirthday.text = s
                    }
                } catch (e: ParseException) {
                }

            }
        }
        binding.tvAddress.setOnClickListener {
            showAddressLogText()
        }
        binding.liuMyz.setImageUploadListener(103, object : LableImageUploadLayout.ImageUploadListener {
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
        binding.liuAddressImages.setImageUploadListener(104, object : LableImageUploadLayout.ImageUploadListener {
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
        binding.lfiuPetPhoto.setImageUploadListener(105,106,107,object :LableFixedImageUploadLayout.ImageUploadListener{
            override fun upload(buf: ByteArray?, code: Int) {
                if(buf!=null) {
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
        // The picker's answer comes back through onActivityResult under request code 1002.
        binding.tvPetBleed.setOnClickListener {
            ZCBRouter.toSelectBreedUIForResult(this)
        }
    }
    /**
     * Empty means no selection. These are filled from the saved address in putModelForCache or
     * from the street picker, and submit requires communityId, converting it to a Long for
     * addressId.
     */
    var streetId = ""
    var communityId = ""

    /**
     * Checks run in form order, and the first failure shows a toast and stops. Only after every
     * check passes is the change set built and sent.
     */
    private fun submit() {
        if (binding.etRealname.text.isBlank()) {
            ToastUtils.toast("请输入姓名")
            return
        }
        model.realname = binding.etRealname.text.toString()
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
        // Slot 0 holds the card front and slot 1 the back. If the widget holds fewer entries, the
        // values loaded from the server stay in place.
        binding.lfiuCard.imgsDatas?.forEachIndexed { index, petUploadImgDto ->
            if (index == 0) {
                model.cardFront = petUploadImgDto.fullPath
            }
            if (index == 1) {
                model.cardReverse = petUploadImgDto.fullPath
            }
        }
        if (model.cardFront.isNullOrEmpty() || model.cardReverse.isNullOrEmpty()) {
            ToastUtils.toast("请上传证件照")
            return
        }

        if (communityId.isNullOrEmpty()) {
            ToastUtils.toast("请选择社区")
            return
        }
        model.addressId = communityId.toLong()

        if (binding.etAddressDetail.text.isNullOrEmpty()) {
            ToastUtils.toast("请填写详细地址")
            return
        }
        model.addressDetail = binding.etAddressDetail.text.toString()
        // 0 means the police station lookup found nothing or failed, because getPoliceStationList
        // writes 0 in those cases.
        if (model.policeStationId == 0) {
            ToastUtils.toast("治安大队不能空")
            return
        }
        // Rebuilt from the widget's image ids joined with ":::"; for example ids a and b give
        // "a:::b". An empty widget leaves "", which is refused below.
        model.addressImage = ""
        binding.liuAddressImages.imgsDatas.forEachIndexed { index, petUploadImgDto ->
            if (index != 0) {
                model.addressImage += ":::" + petUploadImgDto.id
            } else {
                model.addressImage += petUploadImgDto.id
            }
        }
        if (model.addressImage?.length == 0) {
            ToastUtils.toast("请上传有效居住证图片")
            return
        }
        if (breed == 0) {
            ToastUtils.toast("请选择品种")
            return
        }else{
            model.breed = breed
        }

       // breed 121 carries a user-typed name in breedOther
       if(121 == breed){
           model.breedOther = binding.tvPetBleed.text.trim().toString()
       }else{
           model.breedOther = ""
       }
        // putModelForPetCache always makes this container visible once pet data loads; when it is
        // hidden, the immunity photos are sent as an empty string.
        if(binding.llImmunityPhotoContainer.visibility == View.VISIBLE) {
            binding.liuMyz.imgsDatas.forEach {

            }
            model.photoQuarantine = ""
            binding.liuMyz.imgsDatas.forEachIndexed { index, petUploadImgDto ->
                if (index != 0) {
                    model.photoQuarantine += ":::" + petUploadImgDto.id
                } else {
                    model.photoQuarantine += petUploadImgDto.id
                }
            }
        }else{
            model.photoQuarantine = ""
        }
        // Three slots are required: 0 left, 1 front, 2 right. The returns inside forEachIndexed
        // leave submit itself, because the lambda is inlined.
        if ((binding.lfiuPetPhoto.imgsDatas?.size ?: 0) < 3) {
            ToastUtils.toast("请上传宠物照片")
            return
        }

        binding.lfiuPetPhoto.imgsDatas?.forEachIndexed { index, petUploadImgDto ->
            if (index == 0) {
                // A slot counts as empty only when both id and fullPath are null; the value stored
                // is fullPath.
                if (null == petUploadImgDto.id && null == petUploadImgDto.fullPath) {
                    ToastUtils.toast("请上传宠物照片")
                    return
                }
                model.photoLeft = petUploadImgDto.fullPath
            }
            if (index == 1) {
                if (null == petUploadImgDto.id && null == petUploadImgDto.fullPath) {
                    ToastUtils.toast("请上传宠物照片")
                    return
                } else {
                    model.photoFront = petUploadImgDto.fullPath
                }
            }
            if (index == 2) {
                if (null == petUploadImgDto.id && null == petUploadImgDto.fullPath) {
                  ToastUtils.toast("请上传宠物照片")
                    return
                } else {
                    model.photoRight = petUploadImgDto.fullPath
                }
            }
        }
        // The elvis operator binds tighter than ==, so a null point id and 0 are both treated as
        // no point chosen.
        if(model.conveniencePointId ?: 0 == 0){
            ToastUtils.toast("请选择免疫点")
            return
        }

        // The JSON round trip makes a separate copy, so nulling fields below leaves model, and the
        // form it backs, untouched for another attempt.
        val modelTemp =  Gson().fromJson(Gson().toJson(model),PetRegistChangeModel::class.java)
        var isChange = false
        // Each field equal to the baseline is nulled so that only changed values carry data, and
        // any difference sets isChange.
        if(modelTemp.addressId == oldModel.addressId){
            modelTemp.addressId = null
        }else{
            isChange = true
        }
        if(modelTemp.addressDetail == oldModel.addressDetail){
            modelTemp.addressDetail = null
        }else{
            isChange = true
        }
        if(modelTemp.addressImage == oldModel.addressImage){
            modelTemp.addressImage = null
        }else{
            isChange = true
        }
        if(modelTemp.photoFront == oldModel.photoFront){
            modelTemp.photoFront = null
        }else{
            isChange = true
        }
        if(modelTemp.photoLeft == oldModel.photoLeft){
            modelTemp.photoLeft = null
        }else{
            isChange = true
        }
        if(modelTemp.photoRight == oldModel.photoRight){
            modelTemp.photoRight = null
        }else{
            isChange = true
        }
        if(modelTemp.cardFront == oldModel.cardFront){
            modelTemp.cardFront = null
        }else{
            isChange = true
        }
        if(modelTemp.cardReverse == oldModel.cardReverse){
            modelTemp.cardReverse = null
        }else{
            isChange = true
        }
        // Breed and breedOther count as one field. For example, breed 121 with a new typed name
        // counts as a change; when both match, only breed is nulled and breedOther is still sent.
        if(modelTemp.breed == oldModel.breed && modelTemp.breedOther == oldModel.breedOther){
            modelTemp.breed = null
        }else{
            isChange = true
        }
        if(modelTemp.photoQuarantine == oldModel.photoQuarantine){
            modelTemp.photoQuarantine = null
        }else{
            isChange = true
        }
        if(modelTemp.cardType == oldModel.cardType){
            modelTemp.cardType = null
        }else{
            isChange = true
        }
        if(modelTemp.quarantineNo == oldModel.quarantineNo){
            modelTemp.quarantineNo = null
        }else{
            isChange = true
        }
        // A changed card number puts cardType back to authNum even if it was nulled above, so the
        // new number always travels with its type.
        if(modelTemp.cardNo == oldModel.cardNo){
            modelTemp.cardNo = null
        }else{
            modelTemp.cardType = authNum
            isChange = true
        }
        if(modelTemp.realname == oldModel.realname){
            modelTemp.realname = null
        }else{
            isChange = true
        }
        if(modelTemp.birthday == oldModel.birthday){
            modelTemp.birthday = null
        }else{
            isChange = true
        }
        if(modelTemp.sex == oldModel.sex){
            modelTemp.sex = null
        }else{
            isChange = true
        }
        // The point id, name and address are dropped together when the id is unchanged. When the
        // id differs, onlyConveniencePointChanged is 1 no matter what else changed.
        if(modelTemp.conveniencePointId == oldModel.conveniencePointId){
            modelTemp.conveniencePointId = null
            modelTemp.conveniencePointAddress = null
            modelTemp.conveniencePointStr = null
            modelTemp.onlyConveniencePointChanged = null
        }else {
            isChange = true
            modelTemp.onlyConveniencePointChanged = 1
        }

        // These three are always cleared, so an address change is expressed only through
        // addressId. policeStationId and petNo are not compared and are sent as they are.
        modelTemp.streetId = null
        modelTemp.communityId = null
        modelTemp.communityStr = null
        if(!isChange){
            ToastUtils.showToast("请输入需要变更的内容！")
            return
        }

        // On success, the ChangeRecordSubmitSuccess event is posted before the screen finishes; on
        // error, the server's message is shown and the form stays open.
        RestUtil.getPolicePointApi(this@JNCertChangeInfoActivity).petChangeRecordApply(modelTemp, object :RestCallback<String>(){
            override fun success(t: String?) {
                ToastUtils.toast("认证信息变更提交成功")
                EventBus.getDefault().post(ChangeRecordSubmitSuccess())
                finish()
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg?:"")
            }

        })
    }
    /**
     * Non-empty ids from the picker replace the stored ones, and empty ids keep the previous
     * values. When the displayed address text changes, the immunity point is cleared (id 0), so
     * submit forces the user to pick it again. The police station lookup then runs with the
     * current ids.
     */
    private fun showAddressLogText() {
        val window = ChoiceStreetPopWindow(this)
        window.showAtLocation(binding.tvAddress, Gravity.BOTTOM, 0, 0)
        window.setAddressListener { area, street, sq, areaId, sid, sqId ->
            LogUtil.e("area=$area street=$street sq=$sq dId=$areaId sid=$sid sqId=$sqId")
            if(!TextUtils.isEmpty(sqId)){
                communityId = sqId
            }
            if(!TextUtils.isEmpty(sid)){
                streetId = sid
            }
            if(binding.tvAddress.text!= "$area$street$sq"){
                binding.tvImmunityPoint.text = ""
                model.conveniencePointId = 0
                model.conveniencePointStr = ""
                model.conveniencePointAddress = ""
            }

            binding.tvAddress.text = "$area$street$sq"
            getPoliceStationList(streetId, communityId)

        }
    }


    /**
     * Sends an empty PetInformationModel to list the user's pets. A null or empty list loads
     * nothing, so breed stays 0 and submit stops at the breed check.
     */
    private fun getPetList(){
        RestUtil.getPolicePointApi(this).petList(PetInformationModel(), object : RestCallback<List<PetInformationDto>>() {
            override fun success(t: List<PetInformationDto>?) {
                if (t != null && t.isNotEmpty()) {
                    val petId =  filterPet(t).petNo
                    if(petId != null){
                        model.petNo = petId
                        getPetInfo(petId)
                    }
                }
            }
        })
    }
    /**
     * The last pet whose petNo equals the injected petNo wins, and with no match the first pet is
     * used. For example, with pets A and B and petNo "B", B is returned; with petNo null, A is
     * returned. The caller only passes a non-empty list.
     */
    private fun filterPet(t :List<PetInformationDto>):PetInformationDto{
        var matched:PetInformationDto? = null
        t.forEach {
            if(it.petNo == petNo){
                matched = it
            }
        }
      return  if(matched == null){
            t.get(0)
        } else{
            matched!!
        }
    }
    private fun getPetInfo( personPetId :String){
        val petAuthModel =  PetAuthModel()
        petAuthModel.petNo = personPetId
        RestUtil.getPolicePointApi(this@JNCertChangeInfoActivity).registerPetInfo(petAuthModel ,object : RestCallback<PetDto>() {
            override fun start() {
                showLoading()
            }

            override fun success(t: PetDto?) {
                t?.let { putModelForOnlineForPet(t) }
            }

            override fun stop() {
                stopLoading()

            }
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")

            }

        })
    }
    /**
     * Every result goes to all four upload widgets before the breed case runs. A null data leaves
     * breed and its label unchanged.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.liuMyz.onActivityResult(requestCode, resultCode, data)
        binding.lfiuCard.onActivityResult(requestCode, resultCode, data)
        binding.lfiuPetPhoto.onActivityResult(requestCode, resultCode, data)
        binding.liuAddressImages.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // result of the breed picker
            1002 -> {
                if (data != null) {
                    breed = data.getIntExtra("select_pet_breed", 0)
                    model.breed = breed
                    binding.tvPetBleed.setText(data.getStringExtra("select_pet_breed_name"))
                }
            }
        }
    }

    /**
     * The bytes are sent as single-line Base64 with the suffix always "jpeg". The result goes to
     * all four widgets along with the slot's request code; on failure, the server message is shown
     * before the base error handling runs.
     */
    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        val base = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val putImageModel = PutImageModel()
        putImageModel.fileBase64 = base
        putImageModel.suffix = "jpeg"
        RestUtil.getPolicePointApi(this).uploadImg(putImageModel, object : RestCallback<PutImageDto>() {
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
     * Loads the owner's registration for the logged-in user's city. Its success path fills both
     * models and the owner half of the form.
     */
    private fun getPowerRegisterData() {
        val authInfoModel = AuthInfoModel()
        authInfoModel.openCityId = LocalData.loginUser.cityId.toString()
        RestUtil.getPolicePointApi(this@JNCertChangeInfoActivity).petOwnerRegisterInfo(authInfoModel, object : RestCallback<SeeAuthInfoDto>() {
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(t: SeeAuthInfoDto?) {
                t?.let { putModelForOnline(t) }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
            }

        })
    }

    /**
     * model is what the form edits and submit sends. oldModel is written only by the two load
     * methods and serves as the baseline for detecting changes.
     */
    val model  = PetRegistChangeModel()
    val oldModel  = PetRegistChangeModel()
    /**
     * Each field is copied into both models, except communityStr, which only model gets as the
     * address text to display. The saved residence images are split on ":::" into entries whose id
     * and fullPath are the same string; an empty string still yields one entry. The form is then
     * filled by putModelForCache.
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

        model.conveniencePointId = t.conveniencePointId.toInt()
        oldModel.conveniencePointId = t.conveniencePointId.toInt()
        model.conveniencePointStr = t.conveniencePointName
        oldModel.conveniencePointStr = t.conveniencePointName
        model.conveniencePointAddress = t.conveniencePointAddress
        oldModel.conveniencePointAddress = t.conveniencePointAddress

        var imgs = t.addressImage?.split(":::")
        var resultX :MutableList<PutImageDto> =  ArrayList()
        imgs?.forEach{ s ->
            val petImgDto = PutImageDto()
            petImgDto.setId(s)
            petImgDto.setFullPath(s)
            resultX.add(petImgDto)
        }
        binding.liuAddressImages.setImgsDatas(resultX)
        putModelForCache()
    }
    /**
     * Copies the pet fields into both models and sets breed, which submit checks. A non-empty
     * photoQuarantine is split into immunity images, and putModelForPetCache then fills the pet
     * half of the form.
     */
    private fun putModelForOnlineForPet(t: PetDto) {
        model.petNo = t.petNo
        oldModel.petNo = t.petNo
        breed = t.breed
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
        if(!TextUtils.isEmpty(t.photoQuarantine)){
            val imgs = t.photoQuarantine.split(":::")
            var resultX :MutableList<PutImageDto> =ArrayList()
            imgs.forEach{ s ->
                val petImgDto = PutImageDto()
                petImgDto.setFullPath(s)
                petImgDto.setId(s)
                resultX.add(petImgDto)
            }
            binding.liuMyz.setImgsDatas(resultX)
        }
        putModelForPetCache()
    }
    /**
     * Breeds other than 121 are looked up in breedList by their code; 121 shows the typed name. An
     * empty photo still adds a blank entry, so the list always has three slots and keeps the
     * left/front/right positions that submit reads by index.
     */
    private fun putModelForPetCache() {
        if(model == null){
            return
        }
        if((model?.breed?:0) >0 ){
            if (121 != model.breed) {
                binding.tvPetBleed.text = PetStrUtils.getInstances().breedList[breed] as String
            } else {
                binding.tvPetBleed.text = model.breedOther ?: ""
            }
        }
        val resultX: MutableList<PutImageDto> = ArrayList()
            if((model?.photoLeft?:"").length > 0){
                val petImgDto = PutImageDto()
                petImgDto.id = model.photoLeft
                petImgDto.fullPath = model.photoLeft
                resultX.add(petImgDto)
            }else{
                val petImgDto = PutImageDto()
                resultX.add(petImgDto)
            }
            if((model?.photoFront?:"").length > 0){
                val petImgDto = PutImageDto()
                petImgDto.id  = model.photoFront
                petImgDto.fullPath  = model.photoFront
                resultX.add(petImgDto)
            }else{
                val petImgDto = PutImageDto()
                resultX.add(petImgDto)
            }
            if((model?.photoRight?:"").length > 0){
                val petImgDto = PutImageDto()
                petImgDto.id = model.photoRight
                petImgDto.fullPath = model.photoRight
                resultX.add(petImgDto)
            }else{
                val petImgDto = PutImageDto()
                resultX.add(petImgDto)
            }
            binding.lfiuPetPhoto.setImgsDatas(resultX)
        binding.llImmunityPhotoContainer.visibility = View.VISIBLE

        if((model?.photoQuarantine?:"") != ""){
            val imgs = model.photoQuarantine?.split(":::")
            var resultX :MutableList<PutImageDto> =  ArrayList()
            imgs?.forEach{ s ->
                val petImgDto = PutImageDto()
                petImgDto.setFullPath(s)
                petImgDto.setId(s)
                resultX.add(petImgDto)
            }

            binding.liuMyz.setImgsDatas(resultX)
        }
    }

    /**
     * Fills the owner half of the form from model. Any sex other than 1, including null, shows as
     * female. A card type outside 1–3 shows an empty label.
     */
    private fun putModelForCache() {
        if (model == null) {
            return
        }
        binding.etRealname.setText(model.realname)
        binding.tvBirthday.setText(model.birthday)

        binding.tvSex.setText(if(model.sex != null && model.sex ==1) "男" else "女")
        authNum = model.cardType ?: 0

        binding.tvCardType.setText(when(authNum) {
            1 -> "身份证"
            2 -> "港澳通行证"
            3 -> "护照"
            else -> ""
        })
        binding.etCardNum.setText(model.cardNo.toString())
        binding.lfiuCard.setCardType(authNum)
        // An empty side still adds a blank entry, keeping front at index 0 and back at index 1 to
        // match what submit reads.
        val resultX: MutableList<PutImageDto> = ArrayList()
        if (!model.cardFront.isNullOrEmpty()) {
            val petImgDto = PutImageDto()
            petImgDto.id = model.cardFront
            petImgDto.fullPath = model.cardFront
            resultX.add(petImgDto)
        }else{
            val petImgDto = PutImageDto()
            resultX.add(petImgDto)
        }
        if (!model.cardReverse.isNullOrEmpty()) {
            val petImgDto = PutImageDto()
            petImgDto.id = model.cardReverse
            petImgDto.fullPath = model.cardReverse
            resultX.add(petImgDto)
        }else{
            val petImgDto = PutImageDto()
            resultX.add(petImgDto)
        }
        binding.lfiuCard.setImgsDatas(resultX)

        // A saved community restores both ids and the address text, then looks up the police
        // station again so policeStationId is filled.
        if (model.communityId != null) {
            communityId = model.communityId?:""
            streetId = model.streetId.toString()
            binding.tvAddress.setText(model.communityStr)
            getPoliceStationList(streetId, communityId)

        }
        binding.etAddressDetail.setText(model.addressDetail?:"")
        binding.tvImmunityPoint.setText(model.conveniencePointStr)
    }
    private fun getPoliceStationList(streetId: String, communityId: String) {
        val model = PoliceStationModel()
        model.openCityId = LocalData.loginUser.cityId.toString()
        model.streetId = streetId
        model.communityId = communityId
        RestUtil.getPolicePointApi(this).streetPoliceList(model, object : RestCallback<List<PoliceStationListDto>>() {
            override fun success(streetPoliceListDtos: List<PoliceStationListDto>?) {
                if (streetPoliceListDtos != null && !streetPoliceListDtos.isEmpty()) {
                    binding.tvPolicePoint.text = streetPoliceListDtos[0].name?:""
                    this@JNCertChangeInfoActivity.model.policeStationId = streetPoliceListDtos[0].id
                    this@JNCertChangeInfoActivity.model.communityId = communityId
                } else {
                    ToastUtils.toast("附近暂无治安支队")
                    binding.tvPolicePoint.text = ""
                    this@JNCertChangeInfoActivity.model.policeStationId = 0
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                ToastUtils.showToast(errorMsg)
                binding.tvPolicePoint.text = ""
                this@JNCertChangeInfoActivity.model.policeStationId = 0
            }
        })
    }

    /**
     * With location services off, the system location settings open under PRIVATE_CODE. With
     * either location permission missing, permissions are requested and the user must tap again
     * after granting. Otherwise the immunity point picker opens, scoped by policeStationId, and
     * its choice comes back through onDataSynEvent.
     */
    private fun getImmunityPoint() {
        hideSoftKeyboard()
        if (!LocationUtils.getInstances().isOPen(this)) {
            Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show()
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            startActivityForResult(intent, PRIVATE_CODE)
        }
        else if (applicationContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || applicationContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            getPermissions()
        } else {
            ZCBRouter.toImmunityPointUIByCity(this, 0, null, model.policeStationId.toString()) //精确到城市
        }
    }

    private val PRIVATE_CODE = 1315 //开启GPS权限

    /**
     * Once the user answers, the request emits whether all the listed permissions were granted. A
     * grant starts location setup with address format 2; a refusal only shows a hint.
     */
    private fun getPermissions() {
        RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(object : Observer<Boolean> {
                    override fun onSubscribe(disposable: Disposable) {}
                    override fun onNext(grant: Boolean) {
                        if (grant) {
                            LocationUtils.getInstances().initLocation(this@JNCertChangeInfoActivity, null)
                            LocationUtils.getInstances().setAddressFormat(2)

                        } else {
                            Toast.makeText(this@JNCertChangeInfoActivity, "请到设置-权限管理中开启", Toast.LENGTH_LONG).show()
                            return
                        }
                    }

                    override fun onError(e: Throwable) {}
                    override fun onComplete() {}
                })
    }

    private fun setImmunityPointData() {
        binding.tvImmunityPoint.text = descriptionDto?.name ?: ""
    }
    private var descriptionDto: DescriptionDto? = null

    /**
     * Receives the immunity point chosen on another screen, on the main thread. The id string is
     * parsed to an Int, for example "37" becomes 37; a null id becomes 0, which submit treats as
     * no point chosen.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DescriptionDto) {
        descriptionDto = event
        model.conveniencePointId = (descriptionDto?.id ?: "0").toInt()
        model.conveniencePointStr = descriptionDto?.name?:""
        model.conveniencePointAddress = descriptionDto?.address?:""
        setImmunityPointData()
    }
}
