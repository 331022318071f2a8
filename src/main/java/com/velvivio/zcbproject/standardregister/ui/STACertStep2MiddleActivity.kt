/*
 * Runs the second step of a certification form. It fills address, check-unit, emergency-contact
 * and, in unit mode, company and legal-person fields from a shared RegisterSubmitModel, checks
 * them, writes them back and routes to step 3. initData either fetches a server detail first or
 * goes straight to the stored model; both paths end in putModelForCache, which starts
 * getPoliceStationList once the address ids are complete. The station list, hasPolice and the
 * addressId, districtId and communityId fields are shared state: the address picker and the
 * station callbacks set them, and submit reads them. An EventBus registration made in initView is
 * removed in onDestroy.
 */
package com.velvivio.zcbproject.standardregister.ui

import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.ListPoliceStationForCheckDto
import com.velvivio.lbpet.base.dto.PetRegisterDetailDto
import com.velvivio.lbpet.base.dto.PoliceStationListDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.model.ListPoliceStationForCheckModel
import com.velvivio.lbpet.base.model.PoliceStationModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.rest.entity.PetOwnerRegisterModel
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitModel
import com.velvivio.lbpet.base.router.standard.StandardRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.ChoiceStreetPopWindow
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableValueLayout
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.StaActivityCertStep2MiddleLayoutBinding
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.AdjustUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * Overrides the hooks of STACertStepBaseActivity: the layout id, the next-button action, view and
 * data setup, and the step index.
 */
class STACertStep2MiddleActivity : STACertStepBaseActivity() {
    /**
     * Inflated in initView and moved into flContent; as a lateinit property, any access before
     * initView throws.
     */
    private lateinit var binding: StaActivityCertStep2MiddleLayoutBinding

    /**
     * Only read in submit, which forwards it to step 3 with null replaced by an empty string.
     */
    @JvmField
    var petNo: String? = null

    /**
     * Switches the form between unit and personal mode. It sets the visibility of three fields in
     * initView, skips the hint fetch in initData and adds required fields and a required image in
     * submit.
     */
    @JvmField
    var isUnit = false

    /**
     * True only after the latest station fetch returned at least one entry. submit refuses to
     * continue while it is false, so an empty or failed fetch blocks the step.
     */
    var hasPolice:Boolean = false
    /**
     * Offset last returned by AdjustUtil while a contact field has focus; a nonzero value tells
     * the layout listener that the title bar background must be reset.
     */
    private var scrollHeight = 0
    /**
     * Read once when the activity is constructed. Every read and edit on this screen goes to this
     * instance, and it is written back to LocalData only at the end of submit.
     */
    private val model: RegisterSubmitModel = LocalData.getRegisterSubmitModel()
    /**
     * Holds a street id, not an address row id: it comes from streetId, petRegisterModel.addressId
     * or the picker's sid, and submit stores it as streetId.
     */
    var addressId = ""
    var districtId = ""
    /**
     * An empty value means no community has been chosen; submit stops on that before any other
     * check.
     */
    var communityId = ""

    override fun getConteLayoutId(): Int {
        return R.layout.sta_activity_cert_step2_middle_layout
    }

    /**
     * The base activity's next button leads here, so every validation lives in submit.
     */
    override fun onNextClick() {
        submit()
    }

    /**
     * Pairs with the register call in initView so the bus no longer holds this finished activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Closes this step whenever an InfoCommitSuccessEvent is posted on the default bus; delivery
     * runs on the main thread, so finish is called there.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun initView() {
        super.initView()
        binding = StaActivityCertStep2MiddleLayoutBinding.inflate(layoutInflater)
        val layout = findViewById<FrameLayout>(R.id.flContent)
        // addView throws IllegalStateException for a child that already has a parent, so the root
        // is detached first.
        if (binding.root.parent!=null){
            (binding.root.parent as ViewGroup).removeView(binding.root)
        }
        layout.addView(binding.root)
        // Runs before isUnit is read below, so any value injected into these fields is in place
        // for the mode switch.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        setTitle("认证信息")
        getNextButton()?.setText("下一步")
        // The check-unit picker stays inert until a station fetch fills this list again.
        list.clear()
        binding.tvPoliceName.setLable("辖区"+LocalData.getStandardCityConfigDto().cityCheckUnitAlias)
        // In unit mode the image label and text come from unitCertExplanFromDto. In personal mode
        // the label gets an optional suffix when addressImgs is 0, which matches submit: it
        // demands images only when addressImgs is 1.
        if (isUnit) {
            binding.etUnitName.setVisibility(View.VISIBLE)
            binding.etLegalName.setVisibility(View.VISIBLE)
            binding.etLegalPhone.setVisibility(View.VISIBLE)
            binding.liuAddressImages.setLable(LocalData.getStandardCityConfigDto().unitCertExplanFromDto.label)
            binding.liuAddressImages.setDescText(LocalData.getStandardCityConfigDto().unitCertExplanFromDto.desc)
            binding.tvShequ.setLable("单位所在社区")
        } else {
            binding.etUnitName.setVisibility(View.GONE)
            binding.etLegalName.setVisibility(View.GONE)
            binding.etLegalPhone.setVisibility(View.GONE)
            val addressImgs = LocalData.getStandardCityConfigDto().cityFormParamConfigDto.addressImgs
            binding.liuAddressImages.setLable("上传证明图片"+(if (addressImgs == 0) "(选填)" else ""))
            binding.liuAddressImages.setDescText(LocalData.getStandardCityConfigDto().cityFormResidencePermitTxt)
            binding.tvShequ.setLable("居住地址")
        }
        initListener()
        //监听屏幕变化，处理view得向上移位
        val activity = this
        val decorView = window.decorView
        // Runs on every layout pass of the window. While etName or etMobile has focus it shifts
        // the container with etMobile as anchor and keeps the returned offset. Otherwise it calls
        // AdjustUtil with a fixed 10000 argument, zeroes the offset, and makes the title bar
        // transparent again only if a shift had been recorded.
        decorView.viewTreeObserver.addOnGlobalLayoutListener {
            if (activity.binding.etName.hasFocus()||activity.binding.etMobile.hasFocus()){
                activity.titleBar?.setBackgroundResource(R.mipmap.common_cert_top_titler_bg)
                scrollHeight = AdjustUtil.keyBoardShowAdjust(this, activity.getllContainer(), activity.binding.etMobile, scrollHeight);
            }else{
                if (scrollHeight!=0){
                    activity.titleBar?.setBackgroundColor(ContextCompat.getColor(activity,R.color.transparent))
                }
                AdjustUtil.keyBoardShowAdjust(this, activity.getllContainer(), activity.binding.etMobile, 10000)
                scrollHeight = 0
            }
        }
    }

    override fun initData() {
        // Only personal mode fetches the hint copy for the image upload dialog.
        if (!isUnit){
            getDialogHintMsg()
        }
        // With standPlus 1 the server detail is fetched before the form is filled; any other value
        // fills the form from the stored model at once.
        if(LocalData.getStandardCityConfigDto().standPlus==1){
            getPowerRegisterData()
        }else{
            putModelForCache()
        }
    }

    private fun getPowerRegisterData(){
        // A cityId of zero or less skips the request and uses the stored model.
        if (LocalData.getLoginUser().cityId<=0){
            putModelForCache()
            return
        }
        val authInfoModel = AuthInfoModel()
        // On a non-null body, putModelForOnline overwrites the owner fields and then fills the
        // form through putModelForCache.
        RestUtil.getPolicePointApi(this).petOwnerRegisterDetail(BaseReq(), object : RestCallback<PetRegisterDetailDto>(){
            override fun success(t: PetRegisterDetailDto?) {
                if (null != t) {
                    putModelForOnline(t)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                // Error code "3211" falls back to the cache quietly. Any other error shows its
                // message and also falls back. A null success body leaves the form unfilled.
                if("3211" != code){
                    ToastUtils.toast(errorMsg)
                }
                putModelForCache()
            }
        })
    }

    private fun putModelForOnline(t: PetRegisterDetailDto) {
        // Replaces the stored owner model rather than editing it. Fields not copied below, such as
        // the address ids, address detail and station id, now hold the new object's defaults, and
        // putModelForCache reads those.
        model.petOwnerRegisterModel = PetOwnerRegisterModel()
        model.petOwnerRegisterModel.realname = t.realname
        model.petOwnerRegisterModel.birthday = t.birthday.toString()
        model.petOwnerRegisterModel.sex = t.sex
        model.petOwnerRegisterModel.cardType = t.cardType
        model.petOwnerRegisterModel.cardNo = t.cardNo
        model.petOwnerRegisterModel.emergencyUser = t.emergencyUser
        model.petOwnerRegisterModel.emergencyPhone = t.emergencyPhone
        model.petOwnerRegisterModel.departmentName = t.departmentName
        model.petOwnerRegisterModel.legalPerson = t.legalPerson
        model.petOwnerRegisterModel.legalPhone = t.legalPhone
        putModelForCache()
    }

    private fun getDialogHintMsg(){
        // Asks for copy of type 20 for the user's city. An empty title is replaced with a default,
        // and a null body sets empty dialog text. An error only shows its message and leaves the
        // dialog as it was.
        val copywritingModel = CopywritingModel()
        copywritingModel.openCityId=LocalData.getLoginUser().cityId
        copywritingModel.type=20
        RestUtil.getZcbPointApi(this).copywritingInfo(copywritingModel,object :RestCallback<CopywritingDto>(){
            override fun success(t: CopywritingDto?) {
                if (t != null) {
                    if (t.title.isEmpty()){
                        t.title="居住证明提示"
                    }
                    binding.liuAddressImages.setDialogMsg(t.title,t.content,1)
                }else{
                    binding.liuAddressImages.setDialogMsg("","",1)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
            }
        })
    }

    /**
     * Restores the form from the model. With addressSaveMode 0 the ids and label come from
     * petOwnerRegisterModel; otherwise they come from petRegisterModel, whose addressId serves as
     * the street id and whose addressFull is shown. Only when all three ids are present are they
     * restored and a station fetch started; otherwise the user must pick an address. Address
     * detail, images and contact fields are filled in both modes.
     */
    private fun putModelForCache() {
        if (model ==null)return
        if (LocalData.getStandardCityConfigDto().addressSaveMode==0){
            //地区地址模式
            if (model.petOwnerRegisterModel.streetId.length > 0 && model.petOwnerRegisterModel.communityId.length > 0
                    && model.petOwnerRegisterModel.districtId.length > 0) {
                addressId = model.petOwnerRegisterModel.streetId
                districtId = model.petOwnerRegisterModel.districtId
                communityId = model.petOwnerRegisterModel.communityId
                binding.tvShequ.setText(model.petOwnerRegisterModel.communityStr)
                getPoliceStationList(addressId, districtId)
            }
            // A null detail is shown as an empty string.
            binding.etAddress.setText(if (null == model.petOwnerRegisterModel.addressDetail ) ""
            else model.petOwnerRegisterModel.addressDetail)
            binding.liuAddressImages.setImgsDatas(model.addressImageMap)
        }else{
            if (!TextUtils.isEmpty(model.petRegisterModel.addressId)&&
                !TextUtils.isEmpty(model.petRegisterModel.communityId)&&
                !TextUtils.isEmpty(model.petRegisterModel.districtId)){
                addressId=model.petRegisterModel.addressId ?: ""
                districtId=model.petRegisterModel.districtId ?: ""
                communityId=model.petRegisterModel.communityId ?: ""
                binding.tvShequ.setText(model.petRegisterModel.addressFull)
                getPoliceStationList(addressId, districtId)
            }
            binding.etAddress.setText(if (null == model.petOwnerRegisterModel.addressDetail ) ""
            else model.petOwnerRegisterModel.addressDetail)
            binding.liuAddressImages.setImgsDatas(model.addressImageMap)
        }
        // Filled in both modes; the unit fields are set even when hidden in personal mode.
        binding.etName.setText(model.petOwnerRegisterModel.emergencyUser)
        binding.etMobile.setText(model.petOwnerRegisterModel.emergencyPhone)
        binding.etUnitName.setText(model.petOwnerRegisterModel.departmentName)
        binding.etLegalName.setText(model.petOwnerRegisterModel.legalPerson)
        binding.etLegalPhone.setText(model.petOwnerRegisterModel.legalPhone)
    }

    private fun initListener(){
        val activity = this
        // Both rows open pickers. The station picker does nothing until a fetch has filled list.
        binding.tvPoliceName.setOnClickListener {
            showPliceStations()
        }
        binding.tvShequ.setOnClickListener {
            showAddressLogText()
        }
        // Registers the uploader under code 1001. The bytes of each compressed image go to
        // putImageMethod with their code, so the result can be matched back; compression start and
        // end show and hide the loading indicator.
        binding.liuAddressImages.setImageUploadListener(1001,object : LableImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, code: Int) {
                if (null!=buf)activity.putImageMethod(buf,code)
            }
            override fun startCompress() {
                activity.showLoading()
            }

            override fun endCompress() {
                activity.stopLoading()
            }
        })
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure with a toast. Address ids
     * are written into the in-memory model before the hasPolice check, so a rejected submit still
     * keeps the chosen address there; nothing is persisted until the last two lines.
     */
    private fun submit(){
        if (communityId.isEmpty()){
            ToastUtils.toast("请选择社区")
            return
        }
        // The community id is stored as addressId in both models, while the street id goes to
        // streetId.
        model.petOwnerRegisterModel.addressId = communityId
        model.petRegisterModel.addressId = communityId
        model.petOwnerRegisterModel.streetId = addressId
        model.petOwnerRegisterModel.communityId = communityId
        model.petOwnerRegisterModel.communityStr = binding.tvShequ.getText()
        // The station callbacks keep this flag in step with the current address, so an address
        // with no stations cannot go past this point.
        if (!hasPolice){
            ToastUtils.toast("所选地区暂时不用提交犬证申请")
            return
        }
        if (binding.etAddress.text.isNullOrEmpty()){
            ToastUtils.toast("请填写详细地址")
            return
        }
        model.petOwnerRegisterModel.addressDetail = binding.etAddress.getText()
        model.petRegisterModel.addressDetail = binding.etAddress.getText()
        // A station id of 0 means none is chosen; the station callbacks set 0 on an empty list or
        // an error.
        if (model.petOwnerRegisterModel.policeStationId == 0){
            ToastUtils.toast(LocalData.getStandardCityConfigDto().cityCheckUnitAlias+"不能空")
            return
        }
        // The contact name is stored even when empty.
        model.petOwnerRegisterModel.emergencyUser=binding.etName.getText().toString()
        // The phone is optional. When entered, only lengths 8, 11 or 12 are accepted: a
        // 10-character entry is rejected, an 11-character one is stored. An empty field leaves the
        // previous emergencyPhone in the model.
        if (binding.etMobile.getText().length > 0) {
            if (binding.etMobile.getText().length == 8 || binding.etMobile.getText().length == 11
                    || binding.etMobile.getText().length == 12) {
                model.petOwnerRegisterModel.emergencyPhone=binding.etMobile.getText().toString();
            } else {
                ToastUtils.toast("电话格式有误");
                return
            }
        }
        if (isUnit&&binding.etUnitName.getText().isNullOrEmpty()){
            ToastUtils.toast("请填写工作单位")
            return
        }
        // Stored in both modes, so personal mode writes the hidden field's text.
        model.petOwnerRegisterModel.departmentName = binding.etUnitName.getText()
        if (isUnit){
            // Legal-person name and phone are trimmed, so input made only of spaces is rejected.
            if(binding.etLegalName.getText().trim().isEmpty()){
                ToastUtils.showToast("请填写法人姓名")
                return
            }
            model.petOwnerRegisterModel.legalPerson=binding.etLegalName.getText().trim()
        }
        if (isUnit){
            if (binding.etLegalPhone.getText().trim().isEmpty()){
                ToastUtils.showToast("请填写法人电话号码")
                return
            }
            model.petOwnerRegisterModel.legalPhone=binding.etLegalPhone.getText().trim()
        }
        // Rebuilt from scratch on each submit by joining image ids with ":::". For ids 5, 7 and 9
        // the result is "5:::7:::9". With no images it stays empty and addressImageMap keeps its
        // earlier value.
        model.petOwnerRegisterModel.addressImage = ""
        if (binding.liuAddressImages.getImgsDatas().size == 0) {
            // Unit mode always needs at least one image; personal mode needs one only when
            // addressImgs is 1.
            if (isUnit){
                ToastUtils.toast("请上传"+LocalData.getStandardCityConfigDto().unitCertExplanFromDto.label+"图片")
                return
            }
            if (LocalData.getStandardCityConfigDto().cityFormParamConfigDto.addressImgs == 1) {
                ToastUtils.toast("请上传居住证明");
                return
            }
        } else {
            val imgsDatas = binding.liuAddressImages.getImgsDatas()
            for (i in imgsDatas.indices) {
                val dto = imgsDatas[i]
                if (i!=0){
                    model.petOwnerRegisterModel.addressImage = model.petOwnerRegisterModel.addressImage+":::"+dto.id
                }else{
                    model.petOwnerRegisterModel.addressImage = model.petOwnerRegisterModel.addressImage+dto.id
                }
            }
            model.addressImageMap = binding.liuAddressImages.getImgsDatas()
        }
        // Both models carry the same image string before the model is saved and step 3 opens.
        model.petRegisterModel.addressImage=model.petOwnerRegisterModel.addressImage
        LocalData.setRegisterSubmitModel(model)
        StandardRouter.toCertStep3UI(this, petNo = petNo?:"", isUnit = isUnit)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is also handed to the upload layout after the base handling.
        binding.liuAddressImages.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Encodes the bytes as Base64 without line breaks and uploads them as jpeg. The local model
     * shadows the screen's model field. On success the response, possibly null, and the original
     * code go back to the layout; on error the message is logged and shown before the base
     * handling runs.
     */
    private fun putImageMethod(bitmapByte:ByteArray,code:Int){
        val base64 = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val model = PutImageModel()
        model.setFileBase64(base64)
        model.setSuffix("jpeg")
        RestUtil.getPolicePointApi(this).uploadImg(model,object : RestCallback<PutImageDto>(){
            override fun success(t: PutImageDto?) {
                binding.liuAddressImages.onUploadSuccess(t,code)
            }

            override fun error(code: String?, errorMsg: String?) {
                LogUtil.e(errorMsg)
                ToastUtils.showToast(errorMsg)
                super.error(code, errorMsg)
            }
        })
    }

    private fun showAddressLogText(){
        val window = ChoiceStreetPopWindow(this)
        window.showAtLocation(binding.tvShequ,Gravity.BOTTOM, 0, 0);
        // The street and community ids replace the current values only when non-empty, but the
        // owner model's districtId is written even when empty. The label joins area, street and
        // community, and stations are fetched again for the ids now held.
        window.setAddressListener { area, street, sq, dId, sid, sqId ->
            LogUtil.e("area=$area street=$street sq=$sq dId=$dId sid=$sid sqId=$sqId")
            if (!TextUtils.isEmpty(sqId)) communityId = sqId
            if (!TextUtils.isEmpty(sid)) addressId = sid
            if (dId.length > 0) districtId = dId
            model.petOwnerRegisterModel.districtId = dId
            binding.tvShequ.setText(area + street + sq)
            model.petOwnerRegisterModel.communityStr = area+street+sq
            getPoliceStationList(addressId, districtId)
        }
    }

    /**
     * 辖区单位列表选择
     */
    private fun showPliceStations() {
        // Names are collected in list order, so the position returned by the dialog indexes list
        // directly. The selection writes the id to both models and the name to the owner model and
        // the label.
        if (list.isEmpty()) return else{
            val classes = ArrayList<String>()
            for (station in list) {
                classes.add(station.name)
            }
            ChooseDialogHelper.getInstances().singleChoose(0, this, classes)
            ChooseDialogHelper.getInstances().getResult { bean, postion ->
                model.petOwnerRegisterModel.policeStationId = list[postion].id
                model.petRegisterModel.policeStationId = list[postion].id
                model.petOwnerRegisterModel.policeStationStr = if (null == list[postion].name) "" else list[postion].name
                binding.tvPoliceName.setText(list[postion].name)
            }
        }
    }

    /**
     * One candidate check unit. A null name from the server is stored as an empty string.
     */
    class PoliceStation(
            var id: Int=0,
            var name: String=""
    )

    /**
     * The current candidates. Each successful fetch replaces it and an error clears it; positions
     * match those in the picker dialog.
     */
    private val list = ArrayList<PoliceStation>()

    /**
     * checkUnitMode 1 queries by street and city id; any other value queries by street and
     * district. Both branches select the same way. A single entry is chosen at once. With several,
     * the stored id is kept if listed, otherwise the first entry is used: stored 12 with [8, 12]
     * keeps 12, stored 0 picks 8. With none, everything is cleared and hasPolice is false.
     */
    private fun getPoliceStationList(streetId: String, districtId: String){
        if (LocalData.getStandardCityConfigDto().checkUnitMode==1){
            val policeStationModel = PoliceStationModel()
            policeStationModel.streetId = streetId
            // The city id is sent as a string, built by concatenation.
            policeStationModel.openCityId = "" + LocalData.getLoginUser().cityId
            RestUtil.getPolicePointApi(this).streetPoliceList(policeStationModel, object : RestCallback<List<PoliceStationListDto>>() {
                override fun success(streetPoliceListDtos: List<PoliceStationListDto>?) {
                    list.clear()
                    if (streetPoliceListDtos!=null){
                        for (dto in streetPoliceListDtos) {
                            list.add(PoliceStation(dto.id, if (null==dto.name) "" else dto.name))
                        }
                    }
                    val size = list.size
                    if (size > 0) {
                        binding.tvPoliceName.setMode(LableValueLayout.MODE_ACTION)
                        if (list.size == 1) {
                            binding.tvPoliceName.setText(list[0].name)
                            model.petOwnerRegisterModel.policeStationId = list[0].id
                            model.petRegisterModel.policeStationId = list[0].id
                            model.petOwnerRegisterModel.policeStationStr = list[0].name
                        } else {
                            var isFind = false
                            for (station in list) {
                                if (station.id == model.petOwnerRegisterModel.policeStationId) {
                                    model.petOwnerRegisterModel.policeStationId = station.id
                                    model.petRegisterModel.policeStationId = station.id
                                    model.petOwnerRegisterModel.policeStationStr = station.name
                                    binding.tvPoliceName.setText(station.name)
                                    isFind = true
                                }
                            }
                            if (!isFind) {
                                binding.tvPoliceName.setText(list[0].name)
                                model.petOwnerRegisterModel.policeStationId = list[0].id
                                model.petRegisterModel.policeStationId = list[0].id
                                model.petOwnerRegisterModel.policeStationStr = list[0].name
                            }
                        }
                        // After a non-empty result the community and street are written to the
                        // owner model; this branch also writes petRegisterModel.streetId.
                        model.petOwnerRegisterModel.communityId = communityId
                        model.petOwnerRegisterModel.streetId = streetId
                        model.petRegisterModel.streetId = streetId
                        hasPolice = true
                    } else {
                        ToastUtils.toast("附近暂无" + LocalData.getStandardCityConfigDto().cityCheckUnitAlias)
                        binding.tvPoliceName.setText("")
                        model.petOwnerRegisterModel.policeStationId = 0
                        model.petRegisterModel.policeStationId = 0
                        model.petOwnerRegisterModel.policeStationStr = ""
                        hasPolice = false
                    }
                }

                // Any failure clears the label, the list and both station ids, so submit is
                // blocked until a later fetch succeeds.
                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    ToastUtils.toast(errorMsg)
                    binding.tvPoliceName.setText("")
                    list.clear()
                    model.petOwnerRegisterModel.policeStationId = 0
                    model.petRegisterModel.policeStationId = 0
                    model.petOwnerRegisterModel.policeStationStr = ""
                    hasPolice = false
                }
            })
        }else{
            // Uses the street and district ids. On a non-empty result it writes the street id only
            // to the owner model.
            val model1 = ListPoliceStationForCheckModel()
            model1.streetId = streetId
            model1.districtId = districtId
            RestUtil.getPolicePointApi(this).listPoliceStationForCheck(model1, object : RestCallback<List<ListPoliceStationForCheckDto>?>() {
                override fun success(streetPoliceListDtos: List<ListPoliceStationForCheckDto>?) {
                    list.clear()
                    if (streetPoliceListDtos!=null){
                        for (dto in streetPoliceListDtos) {
                            list.add(PoliceStation(dto.id!!, if (null==dto.name) "" else dto.name))
                        }
                    }
                    val size = list.size
                    if (size > 0) {
                        binding.tvPoliceName.setMode(LableValueLayout.MODE_ACTION)
                        if (list.size == 1) {
                            binding.tvPoliceName.setText(list[0].name)
                            model.petOwnerRegisterModel.policeStationId = list[0].id
                            model.petRegisterModel.policeStationId = list[0].id
                            model.petOwnerRegisterModel.policeStationStr = list[0].name
                        } else {
                            var isFind = false
                            for (station in list) {
                                if (station.id == model.petOwnerRegisterModel.policeStationId) {
                                    model.petOwnerRegisterModel.policeStationId = station.id
                                    model.petRegisterModel.policeStationId = station.id
                                    model.petOwnerRegisterModel.policeStationStr = station.name
                                    binding.tvPoliceName.setText(station.name)
                                    isFind = true
                                }
                            }
                            if (!isFind) {
                                binding.tvPoliceName.setText(list[0].name)
                                model.petOwnerRegisterModel.policeStationId = list[0].id
                                model.petRegisterModel.policeStationId = list[0].id
                                model.petOwnerRegisterModel.policeStationStr = list[0].name
                            }
                        }
                        model.petOwnerRegisterModel.communityId = communityId
                        model.petOwnerRegisterModel.streetId = streetId
                        hasPolice = true
                    } else {
                        ToastUtils.toast("附近暂无" + LocalData.getStandardCityConfigDto().cityCheckUnitAlias)
                        binding.tvPoliceName.setText("")
                        model.petOwnerRegisterModel.policeStationId = 0
                        model.petRegisterModel.policeStationId = 0
                        model.petOwnerRegisterModel.policeStationStr = ""
                        hasPolice = false
                    }
                }

                // Resets the same state as the failure branch of the other mode.
                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    ToastUtils.toast(errorMsg)
                    binding.tvPoliceName.setText("")
                    list.clear()
                    model.petOwnerRegisterModel.policeStationId = 0
                    model.petRegisterModel.policeStationId = 0
                    model.petOwnerRegisterModel.policeStationStr = ""
                    hasPolice = false
                }
            })
        }
    }

    /**
     * Reports this screen as step 2 to the base activity.
     */
    override fun getCurrentPoint(): Int {
        return 2
    }
}
