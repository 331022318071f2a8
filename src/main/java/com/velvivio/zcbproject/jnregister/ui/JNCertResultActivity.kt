/*
 * Shows which step of the dog-licensing approval a pet is at, and offers the next action for that
 * step. getPetList picks the current pet and routes on its status: status 1 shows the pending
 * step, 2 loads the rejection reasons, and 3 or 4 load the owner record and then the assigned
 * immunity point. Each step method sets the step icons, colours and panels itself. The approved
 * step can start a pet-card check that leads to the card screen, a purchase record or the card
 * goods list. A pet-modification event from elsewhere reloads the whole flow.
 */
package com.velvivio.zcbproject.jnregister.ui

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
import com.velvivio.lbpet.base.router.jn.JNRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.jnregister.R
import com.velvivio.zcbproject.jnregister.databinding.JnActivityCertResultLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class JNCertResultActivity:CommBaseActivity() {
    @JvmField
    var petNo:String? = null
    /**
     * Filled from the owner record on the status 3/4 path; getApprovalMessageContent falls back to
     * the login user's city id while it is null.
     */
    var districtId:Int? = null
    /**
     * Read by the rejection step's bottom button for registerStatus; if the owner request has not
     * answered yet, the button sends 0.
     */
    private var ownerAuthInfoDto : SeeAuthInfoDto? = null

    private lateinit var binding: JnActivityCertResultLayoutBinding
    /**
     * Inflates the layout and stores the binding; every later binding access depends on this
     * having run first, since the lateinit field throws otherwise.
     */
    override fun getBindingView() = JnActivityCertResultLayoutBinding.inflate(layoutInflater).also { binding = it }.root


    override fun getLayoutId(): Int {
        return R.layout.jn_activity_cert_result_layout
    }

    override fun initView() {
        // Runs the generated injector, which fills petNo from the launch extras.
        ARouter.getInstance().inject(this)
        binding.titbar.setTitle("养犬审批流程")
        // Paired with the unregister in onDestroy; needed so onEvent receives modification events.
        EventBus.getDefault().register(this)
    }

    override fun initData() {
        getPetList()
    }
    private fun getPetList() {
        val dto = PetInformationModel()
        // The forEach keeps the last matching pet, not the first: for pets [A, B, A'] where A and
        // A' share petNo, A' is chosen. With no match the first pet is used. Statuses other than 1
        // to 4 leave the screen unchanged.
        RestUtil.getPolicePointApi(this).petList(dto,object : RestCallback<List<PetInformationDto>>(){
            override fun success(t: List<PetInformationDto>?) {
                if(t!= null && t.size > 0){
                    var mainDto : PetInformationDto?= null
                    t.forEach {
                        if(it.petNo == petNo){
                            mainDto = it
                        }
                    }
                    if(mainDto == null) mainDto =  t.first()

                    when(mainDto!!.petStatus)  {
                        1-> setStep1UI()
                        2->getPetRegisterReseasonData(mainDto!!.petNo)
                        3, 4->getPowerRegisterData()
                    }
                }

                // Posted 500 ms after every successful response, including an empty or null list.
                Handler(Looper.getMainLooper()).postDelayed({
                        EventBus.getDefault().post(InfoCommitSuccessEvent())
                }, 500)
            }

        })
    }
    private fun getPowerRegisterData(){
        val dto = AuthInfoModel()
        dto.openCityId = LocalData.loginUser.cityId.toString()
        // Stores the owner record, then asks for the queue number at the owner's immunity point; a
        // null record leaves the screen unchanged.
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(dto,object : RestCallback<SeeAuthInfoDto>(){
            override fun success(t: SeeAuthInfoDto?) {
                ownerAuthInfoDto = t
                if(t!= null){
                    getImmunityPointData(t.conveniencePointId)
                    districtId = t.districtId
                }
            }
        })
    }
    /**
     * Fills the step-3 description from the "content" entry; if that key is absent, Kotlin's
     * toString on null shows the text "null".
     */
    private fun getApprovalMessageContent() {
        val dto = ApprovalMsgContentModel()
        dto.addressId = districtId ?: LocalData.loginUser.cityId
        RestUtil.getZcbPointApi(this).approvalMessageContent(dto,object : RestCallback<Map<String,Any>>(){
            override fun success(t: Map<String, Any>?) {
               if (t!= null){
                   binding.tvDesc.text = t.get("content").toString()
               }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
            }
        })
    }

    /**
     * A successful non-null answer shows the approved step with the point's details. An error
     * still shows the approved step, but with blank details, via setStep3UI(null).
     */
    private fun getImmunityPointData(id:String){
        val dto = GetQueueNumModel()
        dto.conveniencePointId = id// 免疫点ID
        dto.openCityId = LocalData.loginUser.cityId.toString()
        RestUtil.getPolicePointApi(this).get_queue_num(dto,object : RestCallback<QueueNumBean>(){
            override fun success(t: QueueNumBean?) {
                if (t!= null){
                    setStep3UI(t)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
                setStep3UI(null)
            }
        })

    }
    /**
     * Requests hint type 2 for the login city and shows it under the failure panel only when a
     * body comes back.
     */
    private fun commonalityHint() {
        val dto = CommenlityHintContentModel()
        dto.addressId = LocalData.loginUser.cityId
        dto.type = 2;
        RestUtil.getZcbPointApi(this).commonalityHint(dto,object : RestCallback<CommenlityHintDto>(){
            override fun success(t: CommenlityHintDto?) {
                if (t!= null){
                    binding.tvfailhint.visibility = View.VISIBLE
                    binding.tvfailhint.text = StringUtils.ToDBC(t.content)
                }
            }

        })
    }
    /**
     * Overwrites petNo with the selected pet so that the card check and the modify button use the
     * pet actually shown. The reason request and the owner request run independently, with no
     * order between their answers.
     */
    private fun getPetRegisterReseasonData(petNo: String){
        this.petNo = petNo
        val dto = PetAuthModel()
        dto.petNo = petNo
        RestUtil.getPolicePointApi(this).petRegisterInfo(dto,object : RestCallback<PetAuthInfoDto>(){
            override fun success(t: PetAuthInfoDto?) {
                if(t!= null){
                    setStep2UI(t)
                }
            }
        })
        val authInfoModel = AuthInfoModel()
        authInfoModel.openCityId = LocalData.loginUser.cityId.toString()
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(authInfoModel,object : RestCallback<SeeAuthInfoDto>(){
            override fun success(t: SeeAuthInfoDto?) {
                ownerAuthInfoDto = t
            }
        })
    }

    /**
     * Pending step: only the first icon row, step 1 text dark and the others grey, all result
     * panels hidden, then advert type 1.
     */
    private fun setStep1UI(){
        binding.llStepIcons1.visibility = View.VISIBLE
        binding.llStepIcons2.visibility = View.GONE
        binding.llStepIcons3.visibility = View.GONE
        binding.tvStep1.setTextColor(this.resources.getColor(R.color.my_color_585858))
        binding.tvStep2.setTextColor(this.resources.getColor(R.color.my_color_999999))
        binding.tvStep3.setTextColor(this.resources.getColor(R.color.my_color_999999))
        binding.llSuccess.visibility = View.GONE
        binding.llFail.visibility = View.GONE
        binding.llButtom.visibility = View.GONE
        binding.tvDesc.text = "资格认证资料已提交，待治安大队在1个工作日内完成审核工作。"
        fetchAd(1)
    }
    private fun setStep2UI(t:PetAuthInfoDto){
        binding.llStepIcons1.visibility = View.GONE
        binding.llStepIcons2.visibility = View.VISIBLE
        binding.llStepIcons3.visibility = View.GONE
        binding.tvStep1.setTextColor(this.resources.getColor(R.color.my_color_585858))
        binding.tvStep2.setTextColor(this.resources.getColor(R.color.my_color_585858))
        binding.tvStep3.setTextColor(this.resources.getColor(R.color.my_color_999999))
        binding.llSuccess.visibility = View.GONE
        binding.llFail.visibility = View.VISIBLE
        binding.llButtom.visibility = View.VISIBLE
        commonalityHint()
        // With checkMode 1 a red HTML tag is put before the fixed text, so the text goes through
        // Html.fromHtml rather than setText.
        val text = (if (t.checkMode == 1) "<font color='red'>[智能审核]</font>" else "")+"抱歉的通知您，您所提交的养犬资格认证 未通过审核，具体原因如下："
        binding.tvDesc.text = android.text.Html.fromHtml(text)
        if(t.reason.length > 0)
        {
            var s = ""
            // Reasons are separated by ":::" and numbered from 1: "a:::b" becomes "1.a\n2.b\n",
            // and the last character is then cut to drop the trailing newline. An empty reason
            // leaves tvReason as it was.
            val reasons = t.reason.split(":::")
            var i= 1
            reasons.forEach {
                s+="${i}.${it}\n"
                i++
            }
            if (s.length > 0) {
                s = s.subSequence(0, s.length - 1).toString()
                binding.tvReason.setText(s)
            }
        }
        binding.tvTime.setText(com.velvivio.zcj_common_libs.utils.DateUtil.getTime2Str(t.checkTime))
        binding.llButtom.clickWithTrigger {
            // Opens owner-info modification with the current petNo, or "" when it is null, and the
            // owner's registerStatus, or 0.
            JNRouter.toCertModifPetOwnerUI(this,petNo?:"",ownerAuthInfoDto?.registerStatus?:0)
        }
    }

    /**
     * Approved step: both branches show the success panel and then request advert type 2.
     */
    private fun setStep3UI(t:QueueNumBean?){
        // Null comes only from the queue-number error path; the point fields are cleared and the
        // upgrade button and its text are hidden.
        if(t== null ){
            binding.llStepIcons1.visibility = View.GONE
            binding.llStepIcons2.visibility = View.GONE
            binding.llStepIcons3.visibility = View.VISIBLE
            binding.tvStep1.setTextColor(this.resources.getColor(R.color.my_color_585858))
            binding.tvStep2.setTextColor(this.resources.getColor(R.color.my_color_585858))
            binding.tvStep3.setTextColor(this.resources.getColor(R.color.my_color_585858))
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
            binding.tvStep1.setTextColor(this.resources.getColor(R.color.my_color_585858))
            binding.tvStep2.setTextColor(this.resources.getColor(R.color.my_color_585858))
            binding.tvStep3.setTextColor(this.resources.getColor(R.color.my_color_585858))
            binding.llSuccess.visibility = View.VISIBLE
            binding.llFail.visibility = View.GONE
            binding.llButtom.visibility = View.GONE
            getApprovalMessageContent()
            binding.tvMydName.text = t.conveniencePointDTO?.name
            binding.tvMydAddress.text = t.conveniencePointDTO?.address
            binding.tvMydPhone.text = t.conveniencePointDTO?.tel
            // A config value of 0 hides the card-upgrade button and its description; any other
            // value shows them.
            if (LocalData.appConfig.cardUpgradeSwitchForJiNing == 0) {
                binding.btDhm.visibility = View.GONE
                binding.tvSjDesc.visibility = View.GONE
            } else {
                binding.btDhm.visibility = View.VISIBLE
                binding.tvSjDesc.visibility = View.VISIBLE
            }
            
            binding.btDhm.clickWithTrigger {
                checkBindCard()//获取宠物证是否邦定
            }

        }
        fetchAd(2)
    }
    /**
     * 获取宠物证是否存在
     */
    private fun checkBindCard() {
        // Fetches the first page of up to 20 owner cards. If the current pet appears there, the
        // card screen opens; otherwise the purchase check runs. A request error also opens the
        // card screen.
        val dto  = PetCardPageModel()
        dto.pageNo = 1
        dto.pageSize = 20
        showLoading()
        RestUtil.getZcbPointApi(this).cardOwnerPaginate(dto, object : RestCallback<PetCardPageDto>() {
            override fun success(t: PetCardPageDto?) {
                stopLoading()
                if (petHasCard(t)) {
                    toCartUI()
                } else {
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
     * Returns false for a null page, null content or empty content, and returns true on the first
     * entry whose petNo equals the current one.
     */
    private fun petHasCard(t: PetCardPageDto?): Boolean {
        if (t == null || t.content == null || t.content.size <= 0) return false
        for (petCardPageBean in t.content) {
            if (petCardPageBean.petNo == petNo) {
                return true
            }
        }
        return false
    }

    private fun toCartUI() {
        ZCBRouter.toPetCardUI(this)
    }

    private fun toSelectCartUI() {
        ZCBRouter.toPetCardGoodList(this)
    }

    /**
     * Queries up to 100 orders with the condition status -1 and productType 1. The first order
     * with status 0, 1 or 2 opens the purchase record and stops the scan. No such order, an empty
     * or null result, or an error opens the card goods list instead.
     */
    private fun checkBuy(){
        val dto = DiscountModel()
        dto.page = 1
        dto.pagesize = 100
        val ma = HashMap<String, Any>()
        ma["status"] = -1
        ma["productType"]=1
        dto.condition = ma
        RestUtil.getZcbPointApi(this).getBuyOrderList(dto, object : RestCallback<BuyOrderListBean>() {
            override fun success(buyOrderListBean: BuyOrderListBean?) {
                if (buyOrderListBean != null && buyOrderListBean.content != null && buyOrderListBean.content.size > 0) {
                    for (content in buyOrderListBean.content) {
                        if (content.status == 0 || content.status == 1 || content.status == 2) {

                            ZCBRouter.toPetCardBuyRecord(this@JNCertResultActivity)// 有购买记录，跳转到购买记录
                            return
                        }
                    }
                    toSelectCartUI()
                } else {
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
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvent(event: ModifyPetInfoSuccessEvent) {
        LogUtil.i("leon ModifyPetInfoSuccessEvent")
        initData()
    }

    /**
     * Requests an advert for a fixed city id; type 1 comes from the pending step and type 2 from
     * the approved step. Only a non-null body is rendered.
     */
    private fun fetchAd(type:Int){
        val dto = AdModel()
        dto.cityId = 370800
        dto.type = type
        RestUtil.getZcbPointApi(this).getAdvertisingByCityId(dto,object : RestCallback<AdvertisingDto>(){
            override fun success(t: AdvertisingDto?) {
                if ( t!= null){
                    updateAdvertisingUI(t)
                }
            }
        })
    }
    /**
     * The advert block is shown only when coverId is non-empty; a click opens the web view only
     * when uri is non-empty, and briefDesc replaces the layout's text only when non-empty.
     */
    private fun updateAdvertisingUI(dto: AdvertisingDto) {
        if (!TextUtils.isEmpty(dto.coverId)) {
            binding.llAd.visibility = View.VISIBLE
            GlideUtils.getInstances().loadNormalImg(this, binding.ivAd, dto.coverId)
            // 广告跳转
            binding.llAd.clickWithTrigger {
                if (!TextUtils.isEmpty(dto.uri)) {
                    ZCBRouter.toCommonWebViewActivity(this, dto.uri)
                }
            }
            if (!TextUtils.isEmpty(dto.briefDesc)) {
                binding.tvAdDesc.setText(dto.briefDesc)
            }
        }
    }

}
