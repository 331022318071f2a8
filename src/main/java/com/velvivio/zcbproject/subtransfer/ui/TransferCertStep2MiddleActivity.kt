/*
 * Collects the residence and emergency-contact details for a transfer review, writes them into one
 * TransferConfirmModel read from LocalData, and submits it. initView puts the binding into the
 * base layout's flContent frame, injects routed extras and registers for EventBus. initData then
 * refills the form from the cached model, which may start a police station lookup. Choosing a
 * community reruns getPoliceStationList: one request sets the review unit and hasPolice, and the
 * other fills the jurisdiction list that showPoliceStations offers. submit checks the fields in
 * order and caches the model, then submitTransfer posts it and, on success, resets the cache and
 * opens the result page.
 */
package com.velvivio.zcbproject.subtransfer.ui

import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.PoliceStationListDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.event.TransferEvent
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.model.PoliceStationModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.model.TransferConfirmModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.subtransfer.SubTransferRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.ChoiceStreetPopWindow
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableValueLayout
import com.velvivio.zcbproject.subtransfer.R
import com.velvivio.zcbproject.subtransfer.databinding.TransferActivityCertStep2MiddleLayoutBinding
import com.velvivio.zcbproject.subtransfer.ui.base.TransferCertStepBaseActivity
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.AdjustUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * 过户审核 - 证书申领信息填写page.
 */
class TransferCertStep2MiddleActivity : TransferCertStepBaseActivity() {

    /**
     * Created in initView, so any method that touches the views before initView would throw.
     */
    private lateinit var binding: TransferActivityCertStep2MiddleLayoutBinding
    /**
     * Kept as a plain field so the generated ARouter injector can assign it; it is filled from the
     * intent extra "transferId" when inject runs in initView.
     */
    @JvmField
    var transferId: String? = null

    /**
     * Holds the street id, not the address, and is set from the cache or from the street picker;
     * while it is empty, submit stops at the community check.
     */
    var addressId: String = ""
    var communityId: String = ""
    /**
     * Read once when the activity is built, and every step changes this same instance; it is
     * written back to LocalData only in submit, or cleared after a successful submission.
     */
    private val model: TransferConfirmModel = LocalData.getTransferConfirmModel()
    /**
     * Set only by the streetPoliceList callback; submit refuses to continue while it is false.
     */
    var hasPolice=false
    /**
     * Offset returned by AdjustUtil while the keyboard is editing a contact field; nonzero means
     * the container is currently shifted.
     */
    private var scrollHeight: Int = 0
    /**
     * Jurisdiction units from the last infoStreetNew response, replaced on each lookup and read by
     * showPoliceStations.
     */
    private var list: java.util.ArrayList<PoliceStation> = java.util.ArrayList()
    override fun getConteLayoutId(): Int {
        return R.layout.transfer_activity_cert_step2_middle_layout
    }

    override fun getCurrentPoint(): Int {
        return 15
    }

    /**
     * The base class's next button lands here, so it runs the whole check-and-submit chain.
     */
    override fun onNextClick() {
        submit()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Closes this page when the commit-success event is posted elsewhere; it is delivered on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun initView() {
        super.initView()
        // The inflated root is detached from any parent before it is added to flContent, because
        // adding a view that already has a parent throws.
        binding = TransferActivityCertStep2MiddleLayoutBinding.inflate(layoutInflater)
        val flContent = findViewById<FrameLayout>(R.id.flContent)
        val p = binding.root.parent
        if (p != null) {
            val parent = p as ViewGroup
            parent.removeView(binding.root)
        }
        flContent.addView(binding.root)
        // transferId is only available after this call, since inject reads it from the intent
        // extras.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        setTitle("养犬资格认证")
        getNextButton()?.setText("提交")

        list.clear()
        binding.liuAddressImages.setDescText(LocalData.getStandardCityConfigDto().cityFormResidencePermitTxt)
        initListener()
        // Runs on every layout pass, which includes the keyboard showing or hiding. While either
        // contact field has focus, the title bar gets the image background and the container is
        // shifted. Otherwise the title bar turns transparent only if a shift was recorded, the
        // container is adjusted back and the offset is cleared.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            if (binding.etName.hasFocus() || binding.etMobile.hasFocus()) {
                getTitleBar().setBackgroundResource(R.mipmap.common_cert_top_titler_bg)
                scrollHeight = AdjustUtil.keyBoardShowAdjust(this@TransferCertStep2MiddleActivity,getllContainer(),binding.etMobile,scrollHeight)
            } else {
                if (scrollHeight != 0) {
                    getTitleBar().setBackgroundColor(ContextCompat.getColor(this@TransferCertStep2MiddleActivity,R.color.transparent))
                }
                AdjustUtil.keyBoardShowAdjust(this@TransferCertStep2MiddleActivity,getllContainer(),binding.etMobile,10000)
                scrollHeight=0
            }
        }
    }

    override fun initData() {
        // The hint request is asynchronous, so the prefill below runs before its reply arrives.
        getDialogHintMsg()
        putModelForCache()
    }

    //弹窗的提示信息
    private fun getDialogHintMsg() {
        val model = CopywritingModel()
        model.openCityId = LocalData.getLoginUser().cityId
        model.type = 20
        RestUtil.getZcbPointApi(this).copywritingInfo(model, object : RestCallback<CopywritingDto?>() {

            override fun success(t: CopywritingDto?) {
                if (t != null) {
                    // An empty title is replaced with a default heading. A null response still
                    // sets an empty title and content, so the image layout always gets dialog
                    // text.
                    if (t.title.length == 0) {
                        t.title = "居住证明提示"
                    }
                    binding.liuAddressImages.setDialogMsg(t.title, t.content, 1)
                } else {
                    binding.liuAddressImages.setDialogMsg("", "", 1)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
            }
        })
    }


    /**
     * 默认显示社区 和 管辖公安局
     */
    private fun putModelForCache() {
        if (null != model) {
            // The community label is restored, and the lookup rerun, only when both the street and
            // community ids are cached. Otherwise the user must pick a community. The detail
            // address, images and contact fields are restored either way.
            if ((model.petOwnerRegisterModel.streetId?:"").length > 0
                && (model.petOwnerRegisterModel.communityId?:"").length > 0
            ) {
                addressId=model.petOwnerRegisterModel.streetId ?: ""
                communityId=model.petOwnerRegisterModel.communityId ?: ""
                binding.tvShequ.setText(model.petOwnerRegisterModel.communityStr)
                //自动获取管辖单位
                getPoliceStationList(addressId,communityId)
            }
            binding.etAddress.setText(model.petOwnerRegisterModel.addressDetail ?: "")

            binding.liuAddressImages.setImgsDatas(model.addressImageMap)
            binding.etName.setText(model.petOwnerRegisterModel.emergencyUser)
            binding.etMobile.setText(model.petOwnerRegisterModel.emergencyPhone)
        }
    }


    private fun initListener() {
        binding.tvJurisdictionUnit.setOnClickListener {
            showPoliceStations()
        }
        binding.tvShequ.setOnClickListener { showAddressLogText() }
        // The upload callback receives the compressed bytes together with the slot code and
        // forwards them to putImageMethod; null buffers are dropped. Compression start and end
        // toggle the loading indicator.
        binding.liuAddressImages.setImageUploadListener(
            1001,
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
    }
    private fun showPoliceStations() {
        // Does nothing until infoStreetNew has returned at least one unit.
        if (list.isEmpty()) {
            return
        }
        var list1:ArrayList<String> = java.util.ArrayList()
        for (policeStation in list){
            list1.add(policeStation.name)
        }
        ChooseDialogHelper.getInstances().singleChoose(0, this, list1)
        // The position the dialog reports indexes list directly, so it depends on list not
        // changing while the dialog is open.
        ChooseDialogHelper.getInstances().getResult { result, position ->
            model.petOwnerRegisterModel.policeStationNewId = list[position].id.toString()
            model.petOwnerRegisterModel.policeStationNewName =list[position].name
            binding.tvJurisdictionUnit.setText(list[position].name)

        }
    }
    private fun submit() {
        // The checks run in this order: community, hasPolice, detail address, review unit, images,
        // contact name, phone. The first failure shows a toast and returns. Fields set before the
        // failing check are already changed in memory but not saved to LocalData.
        if (addressId.isNotEmpty()) {
            model.petOwnerRegisterModel.addressId = communityId
            model.petOwnerRegisterModel.streetId = addressId
            model.petOwnerRegisterModel.communityId = communityId
            model.petOwnerRegisterModel.communityStr = binding.tvShequ.text
            if (!hasPolice){
                ToastUtils.toast("所选地区暂时不用提交犬证申请")
                return
            }
        } else {
            ToastUtils.toast("请选择社区")
            return
        }
        if (binding.etAddress.text.isNullOrEmpty()) {
            ToastUtils.toast("请填写详细地址")
            return
        }
        model.petOwnerRegisterModel.addressDetail = binding.etAddress.text.toString()

        // Zero is what getPoliceStationList stores when streetPoliceList returns nothing or fails.
        if (model.petOwnerRegisterModel.policeStationId==0){
            ToastUtils.toast("审核单位不能空")
            return
        }
        if (binding.liuAddressImages.getImgsDatas().size == 0) {
            ToastUtils.toast("请上传有效居住证图片")
            return
        }
        // The image ids are joined with ":::", so ids a, b and c give "a:::b:::c", and a single
        // image gives just its id.
        model.petOwnerRegisterModel.addressImage = ""
        binding.liuAddressImages.getImgsDatas()
            .forEachIndexed { index, photoResourcesDto ->
                if (index != 0) {
                    model.petOwnerRegisterModel.addressImage += (":::" + photoResourcesDto.id)
                } else {
                    model.petOwnerRegisterModel.addressImage += photoResourcesDto.id
                }

            }
        // The images are copied into addressImageMap so that putModelForCache can show them again
        // from the cache.
        model.addressImageMap.clear()
        model.addressImageMap.addAll(binding.liuAddressImages.getImgsDatas())

        if (binding.etName.text.isNullOrEmpty()) {
            ToastUtils.toast("请填写联系人")
            return
        }
        model.petOwnerRegisterModel.emergencyUser = binding.etName.text.toString()
        if (binding.etMobile.text.isNullOrEmpty()) {
            ToastUtils.toast("请填写联系电话")
            return
        }
        // Only the length and the leading digit are checked: 8 or 11 characters pass, and so do 12
        // characters starting with "0". For example "012345678901" passes and "123456789012" is
        // rejected.
        if (binding.etMobile.text.length != 8 && binding.etMobile.text.length != 11
            && (binding.etMobile.text.length != 12 || !binding.etMobile.text.startsWith("0"))
        ) {
            ToastUtils.toast("电话格式有误")
            return
        }
        model.petOwnerRegisterModel.emergencyPhone = binding.etMobile.text.toString()
        // The form is cached before the network call, so the entered data is still there if the
        // submission fails.
        LocalData.setTransferConfirmModel(model)
        submitTransfer()
    }

    /**
     * 过户审核
     */
    private fun submitTransfer() {
        // petModel is the same object as model, not a copy, so these resets also change the
        // activity's model.
        val petModel = model
        petModel.addressImageMap.clear()
        petModel.petOwnerRegisterModel.sex = null
        petModel.pass = true
        petModel.reason = ""
        petModel.id = this.transferId
        RestUtil.getPolicePointApi(this)
            .transferConfirm(petModel, object : RestCallback<String?>() {
                override fun success(t: String?) {
                    // On success the cache is replaced with an empty model so the next form starts
                    // blank. A TransferEvent is then posted, and the result page is opened with
                    // transferId, or an empty string when it is null.
                    LocalData.setTransferConfirmModel(TransferConfirmModel())
                    EventBus.getDefault().post(TransferEvent(0, 1, null))
                    SubTransferRouter.toTransferResult(this@TransferCertStep2MiddleActivity,transferId?:"")
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.showToast(errorMsg)
                }
            }
            )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is also passed on to liuAddressImages.
        binding.liuAddressImages.onActivityResult(requestCode, resultCode, data)
    }

    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        // NO_WRAP gives single-line Base64. The suffix is always "jpeg", and code is echoed back
        // to the layout with the response so it knows which slot the image belongs to.
        val bitmapStr: String = Base64.encodeToString(bitmapByte, Base64.NO_WRAP);
        var model = PutImageModel()
        model.fileBase64 = bitmapStr
        model.suffix = "jpeg"
        RestUtil.getPolicePointApi(this)
            .uploadImg(model, object : RestCallback<PutImageDto?>() {
                override fun success(putImageDto: PutImageDto?) {
                    binding.liuAddressImages.onUploadSuccess(putImageDto, code)
                }

                override fun error(code: String?, errorMsg: String?) {
                    LogUtil.e(errorMsg)
                    ToastUtils.showToast(errorMsg)
                    super.error(code, errorMsg)
                }
            })
    }

    // 社区选择弹窗
    private fun showAddressLogText() {
        var choiceStreetPopWindow = ChoiceStreetPopWindow(this)
        choiceStreetPopWindow.showAtLocation(
            binding.tvShequ,
            Gravity.BOTTOM, 0, 0
        )
        // Only non-empty ids replace the stored ones, so a pick that has no community id keeps the
        // previous communityId while the label shows the new names.
        choiceStreetPopWindow.setAddressListener { area, street, sq, dId, streetId, choiceSqId ->
            LogUtil.e("area=$area street=$street sq=$sq dId=$dId sid=$streetId sqId=$choiceSqId")
                if (!TextUtils.isEmpty(choiceSqId)) {
                    communityId = choiceSqId!!
                }
                if (!TextUtils.isEmpty(streetId)) {
                    addressId = streetId!!
                }
                model.petOwnerRegisterModel.districtId = dId
            binding.tvShequ.setText("$area$street$sq")

            // Every pick reruns both unit lookups with the current ids.
            getPoliceStationList(addressId,communityId)
        }
    }

    //根据地址获取公安单位
    private fun getPoliceStationList(streetId:String,communityId:String) {
        val model = PoliceStationModel()
        model.openCityId = LocalData.getLoginUser().cityId.toString()
        model.streetId=streetId
        model.communityId=communityId
        // Both requests share one PoliceStationModel and neither waits for the other, so they can
        // finish in either order. This one sets the review unit and hasPolice, and on success also
        // stores the street and community ids in the model.
        RestUtil.getPolicePointApi(this).streetPoliceList(model, object :RestCallback<List<PoliceStationListDto>?>(){

            override fun success(streetPoliceListDtos: List<PoliceStationListDto>?) {
                if (null == streetPoliceListDtos || streetPoliceListDtos.isEmpty()) {
                    ToastUtils.toast("附近暂无审核单位")
                    binding.tvPoliceName.setText("")
                    // this@ is needed here because the local val model shadows the activity's
                    // field.
                    this@TransferCertStep2MiddleActivity.model.petOwnerRegisterModel.policeStationId= 0
                    this@TransferCertStep2MiddleActivity.model.petOwnerRegisterModel.policeStationStr=""
                    hasPolice = false
                    return
                }
               hasPolice = true
                binding.tvPoliceName.setText(streetPoliceListDtos[0].name ?: "")
                // Only the first entry is used, so a reply of [A(3), B(7)] makes A, with
                // policeStationId 3, the review unit.
                this@TransferCertStep2MiddleActivity.model.petOwnerRegisterModel.policeStationId= streetPoliceListDtos[0].id
                this@TransferCertStep2MiddleActivity.model.petOwnerRegisterModel.policeStationStr= streetPoliceListDtos[0].name
                this@TransferCertStep2MiddleActivity.model.petOwnerRegisterModel.communityId=communityId
                this@TransferCertStep2MiddleActivity.model.petOwnerRegisterModel.streetId=streetId
            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                ToastUtils.toast(errorMsg)
                binding.tvPoliceName.setText("")
                this@TransferCertStep2MiddleActivity.model.petOwnerRegisterModel.policeStationId= 0
                this@TransferCertStep2MiddleActivity.model.petOwnerRegisterModel.policeStationStr=""
                hasPolice = false
            }
        })
        RestUtil.getPolicePointApi(this).infoStreetNew(model, object :RestCallback<List<PoliceStationListDto>?>(){
            override fun success(streetPoliceListDtos: List<PoliceStationListDto>?) {
                list.clear()
                streetPoliceListDtos?.forEach {
                    list.add(PoliceStation(it.id,it.name?:""))
                }
                // With one unit, that unit is selected. With several, the unit whose id matches
                // the current policeStationNewId is kept if it is still listed, and otherwise the
                // first unit is used. For example, a stored id "7" with a list of [3, 7] keeps 7,
                // while a null id picks 3.
                if (list.size>0){
                    binding.tvJurisdictionUnit.setMode(LableValueLayout.MODE_ACTION)
                    if (list.size == 1){
                        binding.tvJurisdictionUnit.setText(list[0].name)
                        this@TransferCertStep2MiddleActivity.model.petOwnerRegisterModel.policeStationNewId = list[0].id.toString()
                        this@TransferCertStep2MiddleActivity.model.petOwnerRegisterModel.policeStationNewName = list[0].name
                    }else{
                        var hasChoice:Boolean =false
                        for ( mPoliceStation in list){
                            if (mPoliceStation.id.toString() == this@TransferCertStep2MiddleActivity.model.petOwnerRegisterModel.policeStationNewId ){
                                this@TransferCertStep2MiddleActivity.model.petOwnerRegisterModel.policeStationNewId = mPoliceStation.id.toString()
                                this@TransferCertStep2MiddleActivity.model.petOwnerRegisterModel.policeStationNewName = mPoliceStation.name
                                binding.tvJurisdictionUnit.setText(mPoliceStation.name)
                                hasChoice = true
                            }
                        }
                        if (!hasChoice){
                            binding.tvJurisdictionUnit.setText(list[0].name)
                            this@TransferCertStep2MiddleActivity.model.petOwnerRegisterModel.policeStationNewId = list[0].id.toString()
                            this@TransferCertStep2MiddleActivity.model.petOwnerRegisterModel.policeStationNewName = list[0].name
                        }

                    }
                }else{
                    ToastUtils.toast("附近暂无管辖单位")
                    binding.tvJurisdictionUnit.setText( "")
                    this@TransferCertStep2MiddleActivity.model.petOwnerRegisterModel.policeStationNewId=null
                    this@TransferCertStep2MiddleActivity.model.petOwnerRegisterModel.policeStationNewName = ""
                }
            }

            // Clearing list here also makes showPoliceStations do nothing until a later lookup
            // succeeds.
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg?:"获取管辖单位失败")
                binding.tvJurisdictionUnit.setText("")
                list.clear()
                this@TransferCertStep2MiddleActivity.model.petOwnerRegisterModel.policeStationNewId = null
                this@TransferCertStep2MiddleActivity.model.petOwnerRegisterModel.policeStationNewName = ""
            }
        })

    }

    /**
     * Id and name of one jurisdiction unit for the picker; the id is turned into a string when
     * stored as policeStationNewId.
     */
    class PoliceStation constructor(var id: Int = 0, var name: String = "")
}
