/*
 * Shows the dog-ownership approval progress for one pet as three steps: waiting for review,
 * rejected, or approved and awaiting immunisation. It loads the user's pet list and picks the pet
 * whose petNo matches the routed petNo, falling back to the first pet. The pet's petStatus then
 * selects the step. Step 2 fetches the rejection details. Step 3 starts the owner-info request and
 * the queue request at the same time, so the approval message reads whichever districtId has
 * arrived by then. EventBus registration in initView is paired with unregistration in onDestroy,
 * and an edit-success event re-runs the whole load.
 */
package com.velvivio.zcbproject.whregister.ui

import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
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
import com.velvivio.lbpet.base.router.wh.WHRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.whregister.R
import com.velvivio.zcbproject.whregister.databinding.WhActivityCertResultLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil
import cn.zalritra.restlib.RestCallback
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class WHCertResultActivity:CommBaseActivity() {

    private lateinit var binding: WhActivityCertResultLayoutBinding

    /**
     * Filled from the "petNo" intent extra by ARouter.inject in initView. If it stays null, no pet
     * in the list matches and the first pet is shown instead.
     */
    @JvmField
    @Autowired
    var petNo: String? = null

    /**
     * Set by either owner-info request. Its registerStatus is passed to the edit screen, and 0 is
     * passed if no response has arrived yet.
     */
    private var ownerAuthInfoDto: SeeAuthInfoDto? = null

    /**
     * The petNo of the pet actually shown in step 2. It can differ from petNo when the list
     * fallback picked the first pet, and the edit button prefers it.
     */
    private var shownPetNo: String? = null

    override fun getLayoutId(): Int = R.layout.wh_activity_cert_result_layout

    override fun getBindingView(): View? {
        // binding is lateinit and every UI method reads it, so this inflation must have happened
        // before any of them runs.
        binding = WhActivityCertResultLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Must run before initData, because the pet match and petHasCard both read petNo.
        ARouter.getInstance().inject(this)
        binding.titbar.setTitle("养犬审批流程")
        // Needed for onEvent to receive ModifyPetInfoSuccessEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this)
    }

    override fun initData() {
        // Also called from onEvent, so a reload repeats the list request and redraws whichever
        // step applies.
        getPetList();
    }

    private fun getPetList(){
        val petInformationModel = PetInformationModel()
        RestUtil.getPolicePointApi(this).petList(petInformationModel,object : RestCallback<List<PetInformationDto>>(){
            override fun success(t: List<PetInformationDto>?) {
                if (t!=null&&t.size>0){
                    //遍历找出特定的狗信息
                    var matchedPet:PetInformationDto? = null
                    // There is no break, so if several pets share the petNo, the last one in the
                    // list wins.
                    t.forEach {
                        if (it.petNo == petNo){
                            matchedPet = it
                        }
                    }

                    // also returns the non-null item, so the run block below only executes when no
                    // pet matched. Status values other than 1 to 4 leave the screen unchanged.
                    matchedPet?.also {item->
                        when(item.petStatus){
                            1->{
                                //"等待审核"
                                setStep1UI()
                            }
                            2->{
                                getPetRegisterReseasonData(item.petNo)
                            }
                            // Both requests start together. If the owner info has not come back
                            // when step 3 asks for the approval message, the message is asked for
                            // again once districtId arrives.
                            3,4->{
                                //注册成功 待免疫
                                getPowerRegisterData()
                                getImmunityPointData(item.conveniencePointId.toString())
                            }
                        }
                    }?:run {
                        // Fallback: applies the same status-to-step mapping to the first pet in
                        // the list.
                        if (!t.isNullOrEmpty()){
                            when(t.first().petStatus){
                                1->{
                                    //"等待审核"
                                    setStep1UI()
                                }
                                2->{
                                    getPetRegisterReseasonData(t.first().petNo)
                                }
                                3,4->{
                                    //注册成功 待免疫
                                    getPowerRegisterData()
                                    getImmunityPointData(t.first().conveniencePointId.toString())
                                }
                            }
                        }

                    }


                }

                //延时发送资料提交成功事件
                Handler(Looper.getMainLooper()).postDelayed({
                    // Posted 500 ms after every successful list response, including an empty list
                    // and a reload triggered by onEvent.
                    EventBus.getDefault().post(InfoCommitSuccessEvent())
                },500)
            }

        })
    }

    //获取 基本资料
    var districtId: Int? = null
    /**
     * Stores districtId for getApprovalMessageContent. If llSuccess is already visible, the queue
     * response drew step 3 first and requested the message with the city fallback, so the message
     * is requested again with the district.
     */
    private fun getPowerRegisterData(){
        val authInfoModel = AuthInfoModel()
        authInfoModel.openCityId = LocalData.loginUser.cityId.toString()
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(authInfoModel,object :RestCallback<SeeAuthInfoDto>(){
            override fun success(t: SeeAuthInfoDto?) {
                ownerAuthInfoDto = t
                ownerAuthInfoDto?.also {
                    districtId = it.districtId
                    if (binding.llSuccess.visibility == View.VISIBLE) {
                        getApprovalMessageContent()
                    }
                }
            }

        })
    }

    private fun getApprovalMessageContent(){
        val approvalMsgContentModel = ApprovalMsgContentModel()
        // Uses the user's cityId when districtId is still null, for example when the queue
        // response beats the owner-info response.
        approvalMsgContentModel.addressId = districtId?:LocalData.loginUser.cityId
        RestUtil.getZcbPointApi(this).approvalMessageContent(approvalMsgContentModel,object : RestCallback<Map<String,Any>>(){
            override fun success(t: Map<String, Any>?) {
                t?.also {
                    binding.tvDesc.text = it.get("content").toString()
                }
            }

            // Only a toast is shown; tvDesc keeps whatever text it had before.
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
            }

        })

    }

    private fun getImmunityPointData(id:String){
        val compareModel = GetQueueNumModel()
        compareModel.conveniencePointId = id
        compareModel.openCityId = LocalData.loginUser.cityId.toString()

        // A success with a null body leaves the screen as it was. An error still draws step 3, but
        // with blank point details.
        RestUtil.getPolicePointApi(this).get_queue_num(compareModel,object : RestCallback<QueueNumBean>(){
            override fun success(t: QueueNumBean?) {
                t?.apply {
                    setStep3UI(this)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
                setStep3UI(null)
            }
        })
    }

    /**
     * Called only from setStep2UI. tvfailhint becomes visible only when a response body arrives,
     * and its content passes through StringUtils.ToDBC first.
     */
    fun commonalityHint(){
        val commenlityHintContentModel = CommenlityHintContentModel()
        commenlityHintContentModel.addressId = LocalData.loginUser.cityId
        commenlityHintContentModel.type = 2
        RestUtil.getZcbPointApi(this).commonalityHint(commenlityHintContentModel,object : RestCallback<CommenlityHintDto>(){
            override fun success(t: CommenlityHintDto?) {
                t?.also {
                    binding.tvfailhint.visibility = View.VISIBLE
                    binding.tvfailhint.text = StringUtils.ToDBC(it.content)
                }
            }

        })
    }

    private fun getPetRegisterReseasonData(petNo: String){
        // Recorded before the requests so the edit button opens the pet actually shown.
        shownPetNo = petNo
        val model = PetAuthModel()
        model.petNo = petNo
        RestUtil.getPolicePointApi(this).petRegisterInfo(model,object :RestCallback<PetAuthInfoDto>(){
            override fun success(t: PetAuthInfoDto?) {
                t?.apply {
                    setStep2UI(this)
                }
            }

        })

        val authInfoModel = AuthInfoModel()
        authInfoModel.openCityId = LocalData.loginUser.cityId.toString()
        // This owner-info request only feeds ownerAuthInfoDto for the edit button and races with
        // the user's click on it. Unlike getPowerRegisterData, it does not touch districtId or the
        // approval message.
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(authInfoModel,object :RestCallback<SeeAuthInfoDto>(){
            override fun success(t: SeeAuthInfoDto?) {
                ownerAuthInfoDto = t
            }

        })

    }

    /**
     * 第一步 -- 等待审核
     */
    private fun setStep1UI(){
        // Exactly one of the three icon rows is visible per step; setStep2UI and setStep3UI each
        // set the same three rows.
        binding.llStepIcons1.visibility = View.VISIBLE
        binding.llStepIcons2.visibility = View.GONE
        binding.llStepIcons3.visibility = View.GONE

        binding.tvStep1.setTextColor(resources.getColor(R.color.my_color_585858))
        binding.tvStep2.setTextColor(resources.getColor(R.color.my_color_999999))
        binding.tvStep3.setTextColor(resources.getColor(R.color.my_color_999999))

        binding.llSuccess.visibility = View.GONE
        binding.llFail.visibility = View.GONE

        binding.llButtom.visibility = View.GONE
        binding.tvDesc.text = "您的养犬资格认证资料已提交，待公安机关会在一个工作日内完成审核工作，由于提交的人数众多,请耐心等待。"

        // Ad type 1 belongs to step 1 and type 2 to step 3; step 2 requests no ad.
        fetchAd(1)
    }

    /**
     * 第二步 -- 失败
     */
    private fun setStep2UI(t: PetAuthInfoDto){
        binding.llStepIcons1.visibility = View.GONE
        binding.llStepIcons2.visibility = View.VISIBLE
        binding.llStepIcons3.visibility = View.GONE

        binding.tvStep1.setTextColor(resources.getColor(R.color.my_color_585858))
        binding.tvStep2.setTextColor(resources.getColor(R.color.my_color_585858))
        binding.tvStep3.setTextColor(resources.getColor(R.color.my_color_999999))

        binding.llSuccess.visibility = View.GONE
        binding.llFail.visibility = View.VISIBLE

        binding.llButtom.visibility = View.VISIBLE
        commonalityHint()
        // A checkMode of 1 prefixes a red label, rendered through Html.fromHtml; any other value
        // adds nothing.
        binding.tvDesc.text = Html.fromHtml((if(t.checkMode==1) {"<font color='red'>[智能审核]</font>"} else {""}) + "抱歉的通知您，您所提交的养犬资格认证 未通过审核，具体原因如下：")
        val reason = t.reason
        if (reason.isNotEmpty()){
            // Reasons are joined by ":::" and shown as a numbered list. For example, "a:::b"
            // builds "1.a\n2.b\n", and the trailing newline is dropped to give "1.a\n2.b". An
            // empty reason leaves tvReason as it was.
            val split = reason.split(":::")
            val stringBuilder = StringBuilder()
            split.forEachIndexed { index, s ->
                stringBuilder.append("${index+1}.$s"+"\n")
            }
            if (stringBuilder.isNotEmpty()){
                binding.tvReason.text = stringBuilder.subSequence(0,stringBuilder.length-1).toString()
            }
        }
        // checkTime is formatted by DateUtil.getTime2Str.
        binding.tvTime.text = DateUtil.getTime2Str(t.checkTime)




        //进去修改资料
        binding.llButtom.clickWithTrigger {
            // Edit target: shownPetNo, then the routed petNo, then "". The listener is reassigned
            // each time step 2 is drawn.
            WHRouter.toCertModifPetOwnerUI(this,shownPetNo ?: petNo ?: "",ownerAuthInfoDto?.registerStatus ?: 0)
        }
    }

    /**
     * 第三步  -- 待免疫
     */
    private fun setStep3UI(t: QueueNumBean?){
        // Error path from the queue request: the step 3 frame is drawn with empty point fields and
        // no redeem button. Here tvDesc is filled only when getPowerRegisterData's callback sees
        // llSuccess visible.
        if (t == null){
            binding.llStepIcons1.visibility = View.GONE
            binding.llStepIcons2.visibility = View.GONE
            binding.llStepIcons3.visibility = View.VISIBLE

            binding.tvStep1.setTextColor(resources.getColor(R.color.my_color_585858))
            binding.tvStep2.setTextColor(resources.getColor(R.color.my_color_585858))
            binding.tvStep3.setTextColor(resources.getColor(R.color.my_color_585858))

            binding.llSuccess.visibility = View.VISIBLE
            binding.llFail.visibility = View.GONE
            binding.llButtom.visibility = View.GONE

            binding.tvMydName.text = ""
            binding.tvMydAddress.text = ""
            binding.tvMydPhone.text = ""
            binding.btDhm.visibility = View.GONE
            binding.tvSjDesc.visibility = View.GONE

        }else{
            binding.llStepIcons1.visibility = View.GONE
            binding.llStepIcons2.visibility = View.GONE
            binding.llStepIcons3.visibility = View.VISIBLE

            binding.tvStep1.setTextColor(resources.getColor(R.color.my_color_585858))
            binding.tvStep2.setTextColor(resources.getColor(R.color.my_color_585858))
            binding.tvStep3.setTextColor(resources.getColor(R.color.my_color_585858))

            binding.llSuccess.visibility = View.VISIBLE
            binding.llFail.visibility = View.GONE

            binding.llButtom.visibility = View.GONE
            // Uses districtId if owner info has already arrived, otherwise the city fallback; see
            // getPowerRegisterData for the second request.
            getApprovalMessageContent()

            binding.tvMydName.text = t.conveniencePointDTO?.name
            binding.tvMydAddress.text = t.conveniencePointDTO?.address
            binding.tvMydPhone.text = t.conveniencePointDTO?.tel





            //按城市开关决定是否显示兑换码按钮
            val mapping = LocalData.getAppConfig().cardUpgradeSwitchMapping
            // The switch map is keyed by the city id as a string. Only a value of exactly 0 hides
            // the redeem button. A missing key, or any other value such as 1, shows it.
            val map = AppConfigDto.getCitySwitchMap(mapping)
            val pair = map[LocalData.loginUser.cityId.toString()]


                if (pair != null && pair == 0){
                    binding.btDhm.visibility = View.GONE
                    binding.tvSjDesc.visibility = View.GONE
                }else{
                    binding.btDhm.visibility = View.VISIBLE
                    binding.tvSjDesc.visibility = View.VISIBLE
                }


            //查看兑换码
            binding.btDhm.clickWithTrigger {
                checkBindCard()
            }
        }

        // Requested on both the success and the error path of step 3.
        fetchAd(2)
    }

    /**
     * Reads only the first page of up to 20 cards. If the routed pet has a card, the card screen
     * opens; if not, checkBuy decides. A request error also opens the card screen.
     */
    private fun checkBindCard(){
        val cardPageModel = PetCardPageModel()
        cardPageModel.pageNo = 1
        cardPageModel.pageSize = 20
        showLoading()
        RestUtil.getZcbPointApi(this).cardOwnerPaginate(cardPageModel,object : RestCallback<PetCardPageDto>(){
            override fun success(t: PetCardPageDto?) {
                stopLoading()
                // Matches against the routed petNo, not shownPetNo.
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
        })
    }

    /**
     * True only if some card's petNo equals the routed petNo. A null response, null content or
     * empty content gives false.
     */
    private fun petHasCard(t: PetCardPageDto?):Boolean{
        t?.apply {
            content?.also {
                if (it.size>0){
                    it.forEach {item->
                        if (item.petNo == petNo){
                            // forEach is inline, so this return leaves petHasCard itself, not just
                            // the lambda.
                            return true
                        }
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
     * Reads up to 100 orders. Any order with status 0, 1 or 2 opens the buy record. No such order,
     * an empty result or an error opens the card goods list.
     */
    private fun checkBuy(){
        val model = DiscountModel()
        model.page = 1
        model.pagesize = 100
        val condition = HashMap<String,Any>()
        condition["status"] = -1
        condition["productType"] = 1
        model.condition = condition
        RestUtil.getZcbPointApi(this).getBuyOrderList(model,object :RestCallback<BuyOrderListBean>(){
            override fun success(buyOrderListBean: BuyOrderListBean?) {
                if (buyOrderListBean!=null&&buyOrderListBean.content!=null&&buyOrderListBean.content.size>0){
                    var hasorder = false
                    for (dto in buyOrderListBean.content){
                        if (dto.status == 0 || dto.status == 1 || dto.status == 2){
                            //有符合状态的订单时跳转购买记录界面
                            ZCBRouter.toPetCardBuyRecord(this@WHCertResultActivity)
                            hasorder = true
                            // Stops after the first qualifying order so only one screen is opened.
                            break
                        }
                    }
                    if (!hasorder) toSelectCartUI()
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
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvent(event:ModifyPetInfoSuccessEvent){
        LogUtil.i("leon ModifyPetInfoSuccessEvent")
        // Fired after pet info is edited, so the edited pet's new status redraws the steps.
        initData()
    }

    private fun fetchAd(type:Int){
        val adModel = AdModel()
        // The city id is a fixed constant here, not the logged-in user's city; only the type
        // varies by step.
        adModel.cityId = 371000
        adModel.type = type
        RestUtil.getZcbPointApi(this).getAdvertisingByCityId(adModel,object :RestCallback<AdvertisingDto>(){
            override fun success(t: AdvertisingDto?) {
                t?.apply {
                    updateAdvertisingUI(this)
                }
            }
        })
    }

    private fun updateAdvertisingUI(dto: AdvertisingDto){
        // The ad block is shown only when coverId is non-empty; otherwise llAd is left as it was.
        dto.coverId?.also {
            if (!TextUtils.isEmpty(it)){
                binding.llAd.visibility = View.VISIBLE
                GlideUtils.getInstances().loadNormalImg(this,binding.ivAd,dto.coverId)
                binding.llAd.clickWithTrigger {
                    // A click opens the web view only when uri is non-empty, and briefDesc
                    // replaces tvAdDesc only when non-empty.
                    dto.uri?.also {
                        if (!TextUtils.isEmpty(it)){
                            ZCBRouter.toCommonWebViewActivity(this,it)
                        }
                    }
                }
                dto.briefDesc?.also {
                    if (!TextUtils.isEmpty(it)){
                        binding.tvAdDesc.text = it
                    }
                }
            }
        }
    }

}
