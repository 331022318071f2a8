/*
 * Shows which of three approval steps a pet registration has reached, by loading the user's pet
 * list and branching on the chosen pet's petStatus. Status 1 renders step 1. Status 2 loads the
 * rejection reasons and renders step 2 with a resubmit button. Status 3 or 4 chains the owner
 * detail request into a queue-number request that renders step 3. Every step method toggles the
 * same binding views, so the last render decides the screen, and steps 1 and 3 also request an
 * advertisement. From step 3 the upgrade button checks cards and then purchase orders to pick one
 * of three destinations, and a ModifyPetInfoSuccessEvent reruns the whole load.
 */
package com.velvivio.zcbproject.yyregister.ui

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.BuyOrderListBean
import com.velvivio.lbpet.base.bean.QueueNumBean
import com.velvivio.lbpet.base.dto.AdvertisingDto
import com.velvivio.lbpet.base.dto.AppConfigDto
import com.velvivio.lbpet.base.dto.CommenlityHintDto
import com.velvivio.zcbproject.common.dto.PetAuthInfoDto
import com.velvivio.lbpet.base.dto.PetCardPageDto
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.dto.PetRegisterDetailDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.event.ModifyPetInfoSuccessEvent
import com.velvivio.lbpet.base.model.AdModel
import com.velvivio.lbpet.base.model.ApprovalMsgContentModel
import com.velvivio.lbpet.base.model.CommenlityHintContentModel
import com.velvivio.lbpet.base.model.DiscountModel
import com.velvivio.zcbproject.common.model.GetQueueNumModel
import com.velvivio.lbpet.base.model.PetAuthModel
import com.velvivio.lbpet.base.model.PetCardPageModel
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.yy.YYRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.yyregister.R
import com.velvivio.zcbproject.yyregister.databinding.YyActivityCertResultLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class YYCertResultActivity : CommBaseActivity() {
    private lateinit var binding: YyActivityCertResultLayoutBinding

    /**
     * Number of the pet to show. It is filled from the petNo route extra and overwritten by
     * getPetRegisterReseasonData. petHasCard compares card owners against it, and it is passed to
     * the resubmit screen.
     */
    @JvmField
    var petNo: String ? = null
    /**
     * Filled from the KEY_IS_UNIT extra and only passed on to the resubmit screen from setStep2UI.
     */
    @JvmField
    var  isUnit :Boolean = false
    /**
     * Written by either petOwnerRegisterDetail callback and read only when the resubmit button is
     * clicked, for its registerStatus, which is 0 while this is still null.
     */
    private  var  ownerAuthInfoDto:PetRegisterDetailDto?=null
    /**
     * Set from the owner detail in getPowerRegisterData; while it is null,
     * getApprovalMessageContent falls back to the login user's city id.
     */
    var  districtId:String?=null

    override fun getBindingView(): View {
        binding = YyActivityCertResultLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.yy_activity_cert_result_layout
    }

    /**
     * petNo and isUnit are filled in by the inject call; petNo then takes the number of the
     * rejected pet shown. getPetList reads petNo to choose the pet.
     */
    override fun initView() {
        ARouter.getInstance().inject(this)
        binding.titbar.setTitle("养犬审批流程")
        // Paired with the unregister in onDestroy; without it onEvent never receives
        // ModifyPetInfoSuccessEvent.
        EventBus.getDefault().register(this);
    }

    override fun initData() {
        // Also called from onEvent, so the load and every render below may run again on an already
        // rendered screen.
        getPetList()
    }
    private fun getPetList() {
        val petInformationModel = PetInformationModel()
        // showLoading and stopLoading bracket only this request; the follow-up requests started
        // from its success run without the loading indicator.
        RestUtil.getPolicePointApi(this)
            .petList(
                petInformationModel,
                object : RestCallback<List<PetInformationDto>>() {
                    override fun start() {
                        showLoading()
                    }

                    override fun stop() {
                        stopLoading()
                    }

                    override fun success(t: List<PetInformationDto>?) {
                        t?.let {
                            // An empty or null list renders no step at all, yet the delayed event
                            // below is still posted.
                            if (it.size > 0) {
                                // Use the last pet matching petNo, otherwise the first pet
                                val i = it?.findLast { i -> i.petNo == petNo && true }?: it.first()
                                // dto is never null here, because findLast falls back to first(),
                                // which would throw only on an empty list, and that case is
                                // excluded above.
                                i.let { dto ->
                                    // 1: under review, 2: rejected, 3/4: approved
                                    when (dto.petStatus) {
                                        1-> {
                                            setStep1UI()

                                        }
                                        3,4 -> {
                                              getPowerRegisterData()
                                        }
                                        2 -> {
                                            getPetRegisterReseasonData(dto.petNo)
                                        }
                                    }
                                }
                            }
                        }
                        // Posted 500 ms later on the main looper after every successful load,
                        // whatever was rendered. This activity does not subscribe to
                        // InfoCommitSuccessEvent, so the post does not re-trigger this load.
                        Handler(Looper.getMainLooper()).postDelayed({
                            EventBus.getDefault().post(InfoCommitSuccessEvent())
                        }, 500)

                    }
                }
            )
    }

    /**
     * Step 3 path: fetch the owner detail first, then the queue number for its service point.
     */
    private fun getPowerRegisterData(){
         RestUtil.getPolicePointApi(this)
            .petOwnerRegisterDetail(
                BaseReq(),
                object : RestCallback<PetRegisterDetailDto?>() {
                    override fun success(t: PetRegisterDetailDto?) {
                        ownerAuthInfoDto=t
                        t?.let {
                            // A null conveniencePointId is sent as "0", so the queue request is
                            // still made.
                            getImmunityPointData((it.conveniencePointId?.toInt()?:0).toString())
                            districtId=it.districtId
                        }

                    }
                }
            )
    }

    /**
     * Called only from setStep3UI with the service point status; its result replaces whatever
     * tvDesc showed.
     */
    private fun getApprovalMessageContent(status:Int?){
        val model = ApprovalMsgContentModel()
        // Status 0 asks for message type 5. Any other value asks for type 1, including null when
        // the point is missing.
        if(status==0){
            model.type = 5
        }else{
            model.type = 1
        }
        // Example: with districtId null and a login cityId of 12, addressId is 12. A districtId
        // that is not a whole number makes toInt throw.
        model.addressId = (districtId ?: LocalData.getLoginUser().cityId.toString()).toInt()
        RestUtil.getZcbPointApi(this)
            .approvalMessageContent(
                model,
                object : RestCallback<Map<String?, Any?>?>() {
                    override fun success(t: Map<String?, Any?>?) {
                        t?.let {
                            binding.tvDesc.text= it["content"].toString()
                        }

                    }

                    // Errors only toast, and tvDesc keeps its earlier text.
                    override fun error(code: String?, errorMsg: String?) {
                        ToastUtils.toast(errorMsg)
                    }
                }
            )
    }

    private fun getImmunityPointData(pointId:String){
        val getQueueNumModel = GetQueueNumModel()

        getQueueNumModel.conveniencePointId = pointId
        // The city sent is always the login user's city, regardless of districtId.
        getQueueNumModel.openCityId = LocalData.getLoginUser().cityId.toString()

        RestUtil.getPolicePointApi(this)
            .get_queue_num(
                getQueueNumModel,
                object : RestCallback<QueueNumBean?>() {
                    override fun success(t: QueueNumBean?) {
                        // A successful call with no body renders nothing, unlike the error path
                        // below.
                        t?.let {
                            setStep3UI(it)
                        }

                    }
                    override fun error(code: String?, errorMsg: String?) {
                        ToastUtils.toast(errorMsg)
                        // On failure step 3 is still shown after the toast, in its form without a
                        // service point.
                        setStep3UI(null)
                    }
                }
            )
    }

    /**
     * Shows the rejection hint only when one comes back; on a null body or an error, tvfailhint
     * keeps its current visibility.
     */
    private fun  commonalityHint(){
        val commenlityHintContentModel = CommenlityHintContentModel()
        commenlityHintContentModel.addressId = LocalData.getLoginUser().cityId
        commenlityHintContentModel.type = 2
        RestUtil.getZcbPointApi(this)
            .commonalityHint(
                commenlityHintContentModel,
                object : RestCallback<CommenlityHintDto?>() {
                    override fun success(t: CommenlityHintDto?) {
                        t?.let {
                            binding.tvfailhint.visibility=View.VISIBLE
                            binding.tvfailhint.setText(StringUtils.ToDBC(it.content))
                        }

                    }
                }
            )
    }
    private fun getPetRegisterReseasonData(petNo:String) {
        // Stored so that the resubmit button and the card check use this rejected pet. Both
        // requests below start together, and nothing here orders their callbacks.
        this.petNo = petNo
        val allVaccineModel = PetAuthModel()
        allVaccineModel.petNo = petNo
        RestUtil.getPolicePointApi(this)
            .petRegisterInfo(
                allVaccineModel,
                object : RestCallback<PetAuthInfoDto?>() {
                    override fun success(t: PetAuthInfoDto?) {
                        t?.let {
                            setStep2UI(it)
                        }
                    }
                }
            )
        // Only stores the owner detail for the resubmit button's registerStatus; nothing is
        // rendered from it.
        RestUtil.getPolicePointApi(this)
            .petOwnerRegisterDetail(
                BaseReq(),
                object : RestCallback<PetRegisterDetailDto?>() {
                    override fun success(t: PetRegisterDetailDto?) {
                        ownerAuthInfoDto=t
                    }
                }
            )
    }

    /**
     * The three steps share these views. Only the current step's icon row is visible, and a step's
     * label turns darker once that step is reached. Step 1 also hides the success, failure and
     * bottom button areas.
     */
    private fun setStep1UI(){
        binding.llStepIcons1.visibility=View.VISIBLE
        binding.llStepIcons2.visibility=View.GONE
        binding.llStepIcons3.visibility=View.GONE
        binding.tvStep1.setTextColor(resources.getColor(R.color.my_color_585858))
        binding.tvStep2.setTextColor(resources.getColor(R.color.my_color_999999))
        binding.tvStep3.setTextColor(resources.getColor(R.color.my_color_999999))
        binding.llSuccess.visibility=View.GONE
        binding.llFail.visibility=View.GONE
        binding.llButtom.visibility=View.GONE
        binding.tvDesc.text="    您的养犬资格认证资料已提交，待审核部门在5个工作日内完成审核工作，由于提交的人数众多，请耐心等待。"
        fetchAd(1)
    }

    /**
     * Step 2 shows the failure area and the bottom resubmit area, and requests the hint text
     * separately.
     */
    private fun setStep2UI(t:PetAuthInfoDto){
        binding.llStepIcons1.visibility=View.GONE
        binding.llStepIcons2.visibility=View.VISIBLE
        binding.llStepIcons3.visibility=View.GONE
        binding.tvStep1.setTextColor(resources.getColor(R.color.my_color_585858))
        binding.tvStep2.setTextColor(resources.getColor(R.color.my_color_585858))
        binding.tvStep3.setTextColor(resources.getColor(R.color.my_color_999999))
        binding.llSuccess.visibility=View.GONE
        binding.llFail.visibility=View.VISIBLE
        binding.llButtom.visibility=View.VISIBLE
        commonalityHint()
        binding.tvDesc.text="        遗憾的通知您，您提交的养犬申请未通过，具体原因见下方，您可通过下方\"重新提交\"按钮进行修改："
        t.let {
            // An empty reason leaves tvReason as it was.
            if(it.reason.length>0){
                // Reasons are joined with ":::", show them as a numbered list
                val split1 = it.reason.split(":::")
                val sDescription = StringBuilder()
                // Example: "a:::b" builds "1.a\n2.b\n", and the trailing newline is cut below,
                // leaving two numbered lines.
                for (i in split1.indices) {
                    sDescription.append((i + 1).toString() + "." + split1[i]+"\n")
                }
                // split always yields at least one part, so this holds whenever reason is
                // non-empty.
                if (sDescription.isNotEmpty()) {
                    binding.tvReason.text=
                        sDescription.subSequence(0, sDescription.length - 1).toString()
                }

            }

            binding.tvTime.text=DateUtil.getTime2Str(t.checkTime)
            // A new click handler is set on each render. The route gets an empty petNo if it is
            // null, and registerStatus 0 if the owner detail has not been stored yet.
            binding.llButtom.clickWithTrigger {
                YYRouter.toCertModifPetOwnerUI(this,petNo?:"", ownerAuthInfoDto?.registerStatus?:0,isUnit)
            }

        }
    }

    /**
     * t is null only on the error path of getImmunityPointData. Both branches mark all three steps
     * as reached, and both end with fetchAd(2).
     */
    private fun setStep3UI(t: QueueNumBean?){
        t?.run {
            binding.llStepIcons1.visibility=View.GONE
            binding.llStepIcons2.visibility=View.GONE
            binding.llStepIcons3.visibility=View.VISIBLE
            binding.tvStep1.setTextColor(resources.getColor(R.color.my_color_585858))
            binding.tvStep2.setTextColor(resources.getColor(R.color.my_color_585858))
            binding.tvStep3.setTextColor(resources.getColor(R.color.my_color_585858))
            // A point status of 0 hides the success area and makes getApprovalMessageContent ask
            // for type 5.
            if(this.conveniencePointDTO?.status==0){
                binding.llSuccess.visibility=View.GONE
            }else{
                binding.llSuccess.visibility=View.VISIBLE
            }

            binding.llFail.visibility=View.GONE
            binding.llButtom.visibility=View.GONE

            getApprovalMessageContent(this.conveniencePointDTO?.status)

            binding.tvMydName.setText(this.conveniencePointDTO?.name)
            binding.tvMydAddress.setText(this.conveniencePointDTO?.address)
            binding.tvMydPhone.setText(this.conveniencePointDTO?.tel)

            // The switch is looked up by the login user's city id. Only an explicit 0 hides the
            // upgrade button, so a city missing from the map shows it.
            val citySwitchMap = AppConfigDto.getCitySwitchMap(LocalData.getAppConfig().cardUpgradeSwitchMapping)

            val upgradeSwitch = citySwitchMap[LocalData.getLoginUser().cityId.toString()]
            if(upgradeSwitch==0){
                binding.btDhm.visibility=View.GONE
                binding.tvSjDesc.visibility=View.GONE
            }else{
                binding.btDhm.visibility=View.VISIBLE
                binding.tvSjDesc.visibility=View.VISIBLE
            }

            // The handler is re-assigned on every render and leads to checkBindCard.
            binding.btDhm.clickWithTrigger {
                checkBindCard()
            }
        }?:kotlin.run {
            binding.llStepIcons1.visibility=View.GONE
            binding.llStepIcons2.visibility=View.GONE
            binding.llStepIcons3.visibility=View.VISIBLE
            binding.tvStep1.setTextColor(resources.getColor(R.color.my_color_585858))
            binding.tvStep2.setTextColor(resources.getColor(R.color.my_color_585858))
            binding.tvStep3.setTextColor(resources.getColor(R.color.my_color_585858))

            binding.llSuccess.visibility=View.VISIBLE

            binding.llFail.visibility=View.GONE
            binding.llButtom.visibility=View.GONE

            binding.tvMydName.setText("")
            binding.tvMydAddress.setText("")
            binding.tvMydPhone.setText("")
            // Without a service point the upgrade button is hidden, whatever the city switch says.
            binding.btDhm.visibility=View.GONE
            binding.tvSjDesc.visibility=View.GONE
        }

        fetchAd(2)
    }

    /**
     * Sends the user to the card screen if this pet already has a card or if the card lookup
     * fails; otherwise it goes on to checkBuy.
     */
    private fun checkBindCard(){
        val petCardPageModel = PetCardPageModel()
        petCardPageModel.pageNo = 1
        // Only the first 20 cards are scanned, so a matching card beyond them counts as none.
        petCardPageModel.pageSize = 20
        showLoading()
        RestUtil.getZcbPointApi(this)
            .cardOwnerPaginate(
                petCardPageModel,
                object : RestCallback<PetCardPageDto?>() {
                    override fun success(t: PetCardPageDto?) {
                        stopLoading()
                        if(petHasCard(t)){
                             toCartUI()
                        }else{
                            checkBuy()
                        }
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        super.error(code, errorMsg)
                        stopLoading()
                        toCartUI()
                    }
                }
            )
    }

    /**
     * True when any card in the page has this screen's petNo; a null page or null content gives
     * false.
     */
    private fun petHasCard(cartList:PetCardPageDto?):Boolean{
        cartList?.let {

            if(it.content!=null&& it.content.size>0){
                for (bean in it.content) {
                    if (bean.petNo==petNo){
                        return true
                    }
                }

            }
        }
        return false
    }
    private fun toCartUI(){
        ZCBRouter.toPetCardUI(this)
    }
    private fun toSelectCartUI(){
        ZCBRouter.toPetCardGoodList(this)
    }

    /**
     * Fetches up to 100 orders with these condition values. Any order with status 0, 1 or 2 opens
     * the purchase record and stops the scan; otherwise, or on error, the card goods list opens.
     */
    private fun  checkBuy(){
        val map = hashMapOf<String, Any?>(
            "status" to -1,
            "productType" to 1,
        )

        val discountParam = DiscountModel()
        discountParam.page = 1
        discountParam.pagesize = 100
        discountParam.condition = map
        RestUtil.getZcbPointApi(this)
            .getBuyOrderList(
                discountParam,
                object : RestCallback<BuyOrderListBean?>() {
                    override fun success(buyOrderListBean: BuyOrderListBean?) {

                        if(buyOrderListBean!=null&&buyOrderListBean.content!=null&&buyOrderListBean.content.size>0){
                            for (bean in buyOrderListBean.content) {
                                if (bean.status==0||bean.status==1||bean.status==2){
                                   ZCBRouter.toPetCardBuyRecord(this@YYCertResultActivity)
                                    return
                                }
                            }
                            toSelectCartUI()
                        }else{
                            toSelectCartUI()
                        }

                    }
                    override fun error(code: String, errorMsg: String) {
                        toSelectCartUI()
                    }
                }
            )
    }
    override fun onDestroy() {
        super.onDestroy()
        // EventBus keeps registered subscribers, so without this it would go on delivering events
        // to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
    /**
     * A successful pet info change reruns the full load from the pet list, re-rendering whichever
     * step the new status selects.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvent(event: ModifyPetInfoSuccessEvent) {
        LogUtil.i("mara ModifyPetInfoSuccessEvent")
        initData()
    }

    /**
     * type is 1 from step 1 and 2 from step 3, and the city id sent is fixed rather than taken
     * from the login user.
     */
    private fun fetchAd(type:Int){
        RestUtil.getZcbPointApi(this)
            .getAdvertisingByCityId(
                AdModel().apply {
                    cityId = 430900
                    this.type = type
                },
                object : RestCallback<AdvertisingDto>() {
                    override fun success(t: AdvertisingDto?) {
                        t?.let {
                            updateAdvertisingUI(t)
                        }
                    }
                }
            )
    }

    private fun updateAdvertisingUI(dto:AdvertisingDto){
        // Without a cover the ad area is left untouched, and nothing here hides it again once it
        // has been shown.
        if(!TextUtils.isEmpty(dto.coverId)){
            binding.llAd.visibility= View.VISIBLE
            GlideUtils.getInstances().loadNormalImg(
                this,
                binding.ivAd,
                dto.coverId
            )
            binding.llAd.clickWithTrigger {
                // An empty uri makes the click do nothing.
                if(!TextUtils.isEmpty(dto.uri)){
                    ZCBRouter.toCommonWebViewActivity(
                        this,
                        dto.uri
                    )
                }

            }
            // An empty briefDesc keeps the previous tvAdDesc text.
            if(!TextUtils.isEmpty(dto.briefDesc)){
                binding.tvAdDesc.text=dto.briefDesc
            }

        }
    }
}
