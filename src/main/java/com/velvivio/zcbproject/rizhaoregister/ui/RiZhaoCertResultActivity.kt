/*
 * Shows the approval progress for one pet in three stages: submitted, rejected with reasons, or
 * approved with its assigned point. initData loads the pet list and picks the pet whose petNo
 * matches the injected one, or else the first pet. That pet's petStatus decides which follow-up
 * requests run and which setStepNUI redraws the page. The fields petNo, pet, ownerAuthInfoDto and
 * districtId are filled by request callbacks and read later by other requests and click handlers.
 * The activity registers with EventBus in initView and unregisters in onDestroy, and a
 * ModifyPetInfoSuccessEvent reruns initData.
 */
package com.velvivio.zcbproject.rizhaoregister.ui

import android.os.Handler
import android.os.Looper
import android.text.Html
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
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.event.ModifyPetInfoSuccessEvent
import com.velvivio.lbpet.base.model.AdModel
import com.velvivio.lbpet.base.model.ApprovalMsgContentModel
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.CommenlityHintContentModel
import com.velvivio.lbpet.base.model.DiscountModel
import com.velvivio.zcbproject.common.model.GetQueueNumModel
import com.velvivio.lbpet.base.model.PetAuthModel
import com.velvivio.lbpet.base.model.PetCardPageModel
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.router.rizhao.RiZhaoRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.rizhaoregister.R
import com.velvivio.zcbproject.rizhaoregister.databinding.RizhaoActivityCertResultLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class RiZhaoCertResultActivity : CommBaseActivity() {
    /**
     * Assigned only in getBindingView, so any use before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding:RizhaoActivityCertResultLayoutBinding

    // filled from the "petNo" intent extra by the ARouter injector
    @JvmField
    var petNo:String?=null
    /**
     * The pet chosen from the latest petList result. It is passed to the share screen, with an
     * empty PetInformationDto used while it is still null.
     */
    var pet:PetInformationDto?=null
    /**
     * Owner registration info from petOwnerRegisterInfo. The modify button reads its
     * registerStatus when clicked and sends 0 if this is still null.
     */
    private var ownerAuthInfoDto:SeeAuthInfoDto?=null
    /**
     * Set from the owner registration info on the status 3 and 4 path. getApprovalMessageContent
     * sends it as addressId and falls back to the login user's cityId.
     */
    var districtId:Int?=null
    /**
     * The only place binding is set, so every binding access in this class must happen after this
     * call.
     */
    override fun getBindingView(): View {
        binding = RizhaoActivityCertResultLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.rizhao_activity_cert_result_layout;
    }

    override fun initView() {
        // Must run before anything reads petNo, because it fills petNo from the "petNo" intent
        // extra.
        ARouter.getInstance().inject(this)
        binding.titbar.setTitle("养犬审批流程")
        // Needed for onEvent to receive ModifyPetInfoSuccessEvent. It is paired with the
        // unregister call in onDestroy.
        EventBus.getDefault().register(this)
    }

    /**
     * Also called from onEvent, so a refresh repeats the full fetch-and-redraw path.
     */
    override fun initData() {
        getPetList()
    }
    private fun getPetList(){
        RestUtil.getPolicePointApi(this).petList(PetInformationModel(),object :RestCallback<List<PetInformationDto>>(){
            override fun success(t: List<PetInformationDto>?) {
                // A null or empty list leaves the page as it is, but the delayed event below is
                // still posted.
                if(t!=null&&t.size>0){
                    pet = null
                    // The loop does not break, so when several pets share the injected petNo, the
                    // last one in the list wins.
                    for (dto in t){
                        if(dto.petNo==petNo){
                            pet = dto
                        }
                    }
                    if(pet==null){
                        // Fallback when no pet matches, for example when petNo is null and every
                        // pet has a petNo.
                        pet  = t?.first()
                    }
                    pet?.let {
                        it.petStatus?.let {
                            // statuses 0 and 10 leave the page unchanged
                            when(it){
                                1->setStep1UI()
                                // Inside this let, pet is the non-null chosen pet. Its petNo, not
                                // the injected one, drives the rejection requests.
                                2->getPetRegisterReseasonData(pet!!.petNo)
                                3-> getPowerRegisterData()
                                4-> getPowerRegisterData()
                            }
                        }
                    }
                }
                // Posted 500 ms later on the main looper after every successful response,
                // including an empty list.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        EventBus.getDefault().post(InfoCommitSuccessEvent())
                    },500)

            }
        })
    }
    /**
     * Starts the status 3 and 4 chain: owner registration info, then queue number, then
     * setStep3UI, which in turn requests the approval message.
     */
    private fun getPowerRegisterData() {
        val model = AuthInfoModel()
        model.openCityId = LocalData.getLoginUser().cityId.toString()
        RestUtil.getPolicePointApi(this)
            .petOwnerRegisterInfo(
                model,
                object : RestCallback<SeeAuthInfoDto>() {
                    override fun success(t: SeeAuthInfoDto?) {
                        // Stored even when null, which overwrites any earlier value.
                        ownerAuthInfoDto = t

                        if (t != null) {
                            // The queue request starts before districtId is assigned on the next
                            // line. Only the later approval-message request reads districtId.
                            getImmunityPointData(t.conveniencePointId)
                            districtId = t.districtId
                        }
                    }
                })
    }
    private fun getApprovalMessageContent(){
        RestUtil.getZcbPointApi(this@RiZhaoCertResultActivity).approvalMessageContent(ApprovalMsgContentModel().apply {
            addressId  = districtId?:LocalData.getLoginUser().cityId
        },object :RestCallback<Map<String,*>>(){
            override fun success(t: Map<String, *>?) {
                if(t!=null){
                    // Shows the map's "content" entry through toString. A missing key shows the
                    // text null.
                    binding.tvDesc.setText(t.get("content").toString())
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
            }
        })
    }
    /**
     * A non-null success draws step 3 with the point details. An error shows a toast and still
     * draws step 3 through the null branch, with blank point fields.
     */
    private fun getImmunityPointData(conveniencePointId: String) {
        RestUtil.getPolicePointApi(this).get_queue_num(GetQueueNumModel().apply {
            this.conveniencePointId = conveniencePointId
            openCityId = LocalData.getLoginUser().cityId.toString()
        },object :RestCallback<QueueNumBean>(){
            override fun success(t: QueueNumBean?) {
                if(t!=null){
                    setStep3UI(t)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
                setStep3UI(null)
            }
        })
    }

    private fun commonalityHint() {
        // Rejection hint for the user's city. tvfailhint becomes visible only when a non-null hint
        // arrives.
        RestUtil.getZcbPointApi(this).commonalityHint(CommenlityHintContentModel().apply {
            addressId = LocalData.getLoginUser().cityId
            type = 2
        },object :RestCallback<CommenlityHintDto>(){
            override fun success(t: CommenlityHintDto?) {
                if(t!=null){
                    binding.apply {
                        tvfailhint.visibility = View.VISIBLE
                        tvfailhint.text = StringUtils.ToDBC(t.content)
                    }
                }
            }
        })
    }

    private fun getPetRegisterReseasonData(petNo: String) {
        // Overwrites the injected petNo, so the card check and the modify button use the chosen
        // pet. This matters when the first-pet fallback was taken.
        this.petNo = petNo
        RestUtil.getPolicePointApi(this).petRegisterInfo(PetAuthModel().apply {
            this.petNo = petNo
        },object :RestCallback<PetAuthInfoDto>(){
            override fun success(t: PetAuthInfoDto?) {
                t?.let {
                   setStep2UI(t)
                }
            }
        })
        // Runs alongside petRegisterInfo with no ordering between them. If the button is clicked
        // before this returns, registerStatus 0 is sent.
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(AuthInfoModel().apply {
            this.openCityId = LocalData.getLoginUser().cityId.toString()
        },object :RestCallback<SeeAuthInfoDto>(){
            override fun success(t: SeeAuthInfoDto?) {
                ownerAuthInfoDto = t
            }
        })
    }

    /**
     * Submitted stage: only the first step icon row shows, the result and bottom areas are hidden,
     * and a type-1 ad is requested.
     */
    private fun setStep1UI(){
        binding.apply {
            llStepIcons1.visibility = View.VISIBLE
            llStepIcons2.visibility = View.GONE
            llStepIcons3.visibility = View.GONE
            tvStep1.setTextColor(resources.getColor(R.color.my_color_585858))
            tvStep2.setTextColor(resources.getColor(R.color.my_color_999999))
            tvStep3.setTextColor(resources.getColor(R.color.my_color_999999))
            llSuccess.visibility  = View.GONE
            llFail.visibility  = View.GONE
            llButtom.visibility = View.GONE
            tvDesc.text = "资格认证资料已提交，待治安大队在1个工作日内完成审核工作。"
            fetchAd(1)
        }
    }
    /**
     * Rejected stage, drawn from the pet's registration result. It is the only stage that shows
     * the bottom button.
     */
    private fun setStep2UI(t:PetAuthInfoDto){
        binding.apply {
            llStepIcons1.visibility = View.GONE
            llStepIcons2.visibility = View.VISIBLE
            llStepIcons3.visibility = View.GONE
            tvStep1.setTextColor(resources.getColor(R.color.my_color_585858))
            tvStep2.setTextColor(resources.getColor(R.color.my_color_585858))
            tvStep3.setTextColor(resources.getColor(R.color.my_color_999999))
            llSuccess.visibility  = View.GONE
            llFail.visibility  = View.VISIBLE
            llButtom.visibility = View.VISIBLE
            commonalityHint()
            // A checkMode of 1 adds a red tag before the fixed rejection sentence.
            tvDesc.text =Html.fromHtml((if(t.checkMode ==1) "<font color='red'>[智能审核]</font>" else "")+
                    "抱歉的通知您，您所提交的养犬资格认证" +
                    " 未通过审核，具体原因如下：")

            // Reasons are split on ":::" and numbered. For example, "a:::b" builds "1.a\n2.b\n",
            // and trimming the last character shows "1.a\n2.b". An empty reason leaves tvReason
            // unchanged.
            if(t.reason.length>0){
                var res = t.reason.split(":::")
                var sb = StringBuilder()
                for(i in 0 until res.size){
                    sb.append((i+1).toString()+"."+res[i]+"\n")
                }
                if(sb.length>0){
                    tvReason.setText(sb.subSequence(0,sb.length-1).toString())
                }
            }
            tvTime.text = DateUtil.getTime2Str(t.checkTime)
            // petNo and ownerAuthInfoDto are read when clicked, not when this handler is set.
            llButtom.clickWithTrigger {
                RiZhaoRouter.toCertModifPetOwnerUI(this@RiZhaoCertResultActivity,petNo?:"",ownerAuthInfoDto?.registerStatus?:0)
            }
        }
    }

    /**
     * Approved stage. A null bean clears the point name, address and phone and hides the upgrade
     * button and its text. A non-null bean fills them in and requests the approval message.
     */
    private fun setStep3UI(t: QueueNumBean?) {
        if(t==null){
            binding.apply {
                llStepIcons1.visibility = View.GONE
                llStepIcons2.visibility = View.GONE
                llStepIcons3.visibility = View.VISIBLE
                tvStep1.setTextColor(resources.getColor(R.color.my_color_585858))
                tvStep2.setTextColor(resources.getColor(R.color.my_color_585858))
                tvStep3.setTextColor(resources.getColor(R.color.my_color_585858))
                llSuccess.visibility  = View.VISIBLE
                llFail.visibility  = View.GONE
                llButtom.visibility = View.GONE
                tvMydName.text = ""
                tvMydAddress.text = ""
                tvMydPhone.text = ""
                btDhm.visibility = View.GONE
                tvSjDesc.visibility = View.GONE
                tvGetShare.visibility = View.VISIBLE
            }
        }else{
            binding.apply {
                llStepIcons1.visibility = View.GONE
                llStepIcons2.visibility = View.GONE
                llStepIcons3.visibility = View.VISIBLE
                tvStep1.setTextColor(resources.getColor(R.color.my_color_585858))
                tvStep2.setTextColor(resources.getColor(R.color.my_color_585858))
                tvStep3.setTextColor(resources.getColor(R.color.my_color_585858))
                llSuccess.visibility  = View.VISIBLE
                llFail.visibility  = View.GONE
                llButtom.visibility = View.GONE
                tvGetShare.visibility = View.VISIBLE
                getApprovalMessageContent()
            }
            binding.tvMydName.text = t.getConveniencePointDTO().getName()
            binding.tvMydAddress.text = t.getConveniencePointDTO().address
            binding.tvMydPhone.text = t.getConveniencePointDTO().tel
            // The map is keyed by city id as a string. The upgrade button and its text are hidden
            // only when the user's city maps to 0. A missing key or any other value shows them.
            val cardSwitch = AppConfigDto.getCitySwitchMap(LocalData.getAppConfig().cardUpgradeSwitchMapping)
            if(cardSwitch[LocalData.getLoginUser().cityId.toString()]!=null&&cardSwitch[LocalData.getLoginUser().cityId.toString()]==0){
                binding.btDhm.visibility = View.GONE
                binding.tvSjDesc.visibility = View.GONE
            }else{
                binding.btDhm.visibility = View.VISIBLE
                binding.tvSjDesc.visibility = View.VISIBLE
            }
            // The handler is set on every non-null redraw. clickWithTrigger is applied again on
            // each refresh.
            binding.btDhm.clickWithTrigger {
                checkBindCard()
            }
        }
        // Runs for both branches, so step 3 always requests a type-2 ad and sets the share click.
        fetchAd(2)
        binding.tvGetShare.clickWithTrigger {
            OperationRouter.toSharePetCertActivity(this@RiZhaoCertResultActivity,pet?:PetInformationDto())
        }
    }

    /**
     * Decides where the upgrade button leads. A card for this pet opens the card page, no card
     * goes on to checkBuy, and a failed request also opens the card page.
     */
    private fun checkBindCard(){
        showLoading()
        RestUtil.getZcbPointApi(this).cardOwnerPaginate(PetCardPageModel()
            .apply {
                // Only the first 20 cards are checked, so a matching card beyond them counts as
                // absent.
                pageNo = 1
                pageSize = 20
            },object :RestCallback<PetCardPageDto>(){
            override fun success(t: PetCardPageDto?) {
                stopLoading()
                if(petHasCard(t)){
                    // 有这个宠物的卡片
                    toCartUI()
                }else{
                    // 检查宠物的卡片的购买订单，如果有，那么跳到订单列表页面，如果没有订单就去卡片列表
                    checkBuy()
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                stopLoading()
                toCartUI()
            }
        })
    }

    /**
     * Returns true on the first card whose petNo equals the current petNo. A null response, null
     * content or empty content gives false.
     */
    private fun petHasCard(t: PetCardPageDto?):Boolean {
        var perpetCard  = false
        if(t!=null&&t.content!=null&&t.content.size>0){
            for (dto in t.content){
                if(dto.petNo == petNo){
                    perpetCard = true
                    break
                }
            }
        }
        return perpetCard
    }

    private fun toCartUI() {
        ZCBRouter.toPetCardUI(this)
    }
    private fun toSelectCartUI() {
        ZCBRouter.toPetCardGoodList(this)
    }
    /**
     * Requests the first 100 orders with the given condition. Any order with status 0, 1 or 2
     * opens the buy record page and returns. Otherwise, and on error, the card goods list opens.
     */
    private fun checkBuy() {
        RestUtil.getZcbPointApi(this).getBuyOrderList(DiscountModel().apply {
            this.page = 1
            this.pagesize = 100
            // Inside this inner apply, this is the HashMap, while condition resolves to the outer
            // DiscountModel's property. So the map becomes the request's condition.
            HashMap<String,Any>().apply {
                put("status",-1)
                put("productId",8)
                condition = this
            }
        },object : RestCallback<BuyOrderListBean>(){
            override fun success(buyOrderListBean: BuyOrderListBean?) {
                // An empty or missing order list also leads to the goods list.
                if(buyOrderListBean!=null&&buyOrderListBean!!.getContent()!=null&&buyOrderListBean!!.getContent().size>0){
                    for (bean in buyOrderListBean!!.getContent()){
                        if(bean.getStatus() == 0||bean.getStatus() == 1||bean.getStatus() == 2){
                           ZCBRouter.toPetCardBuyRecord(this@RiZhaoCertResultActivity)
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
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, EventBus would keep a reference to the destroyed activity and still
        // deliver events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so initData and the redraws it triggers start there.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvent(event: ModifyPetInfoSuccessEvent) {
        LogUtil.i("leon ModifyPetInfoSuccessEvent")
        initData()
    }
    /**
     * Loads the ad for the given type. cityId is a fixed value here rather than the login user's
     * cityId.
     */
    private fun fetchAd(type:Int) {
        RestUtil.getZcbPointApi(this).getAdvertisingByCityId(AdModel().apply
            {
                cityId = 371100
                this.type  = type
            },object :RestCallback<AdvertisingDto>(){
            override fun success(t: AdvertisingDto?) {
                if(t!=null){
                    updateAdvertisingUI(t)
                }
            }
        })
    }
    private fun updateAdvertisingUI(dto: AdvertisingDto) {
        // The ad area is made visible only when coverId is non-empty. Otherwise its visibility is
        // left unchanged.
        if(!TextUtils.isEmpty(dto.coverId)){
            binding.llAd.visibility = View.VISIBLE
            GlideUtils.getInstances().loadNormalImg(this, binding.ivAd,dto.coverId)
            binding.llAd.clickWithTrigger {
                // Clicking opens the web view only when uri is non-empty. Otherwise the click does
                // nothing.
                if (!TextUtils.isEmpty(dto.uri)) {
                    ZCBRouter.toCommonWebViewActivity(this@RiZhaoCertResultActivity, dto.uri)
                }
            }
            // An empty briefDesc keeps whatever text tvAdDesc already has.
            if(!TextUtils.isEmpty(dto.briefDesc)){
                binding.tvAdDesc.text = dto.briefDesc
            }
        }
    }
}
