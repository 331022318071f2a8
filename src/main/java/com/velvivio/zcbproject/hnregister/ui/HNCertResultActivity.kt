/*
 * Shows which dog-registration approval step a pet has reached and what the user can do next.
 * initData lists the pets and picks the one whose petNo matches, or else the first. By its
 * petStatus, step 1 renders at once, step 2 first fetches the rejection details, and step 3
 * fetches owner registration and then the convenience point's queue data. Step 3 also loads a
 * goods list and wires an upgrade button. That button checks for an existing card, then for
 * pending purchase orders, before routing. ownerAuthInfoDto, districtId and petNo are filled by
 * callbacks and read later by the edit button, the message-template request and the card check.
 */
package com.velvivio.zcbproject.hnregister.ui

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.adapter.GoodListAdapter
import com.velvivio.lbpet.base.bean.BuyOrderListBean
import com.velvivio.lbpet.base.bean.GoodListBean
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.bean.QueueNumBean
import com.velvivio.lbpet.base.dto.AppConfigDto
import com.velvivio.lbpet.base.dto.CommenlityHintDto
import com.velvivio.zcbproject.common.dto.PetAuthInfoDto
import com.velvivio.lbpet.base.dto.PetCardPageDto
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.event.ModifyPetInfoSuccessEvent
import com.velvivio.lbpet.base.model.ApprovalMsgContentModel
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.CommenlityHintContentModel
import com.velvivio.lbpet.base.model.DiscountModel
import com.velvivio.zcbproject.common.model.GetQueueNumModel
import com.velvivio.lbpet.base.model.GoodListModel
import com.velvivio.lbpet.base.model.PetAuthModel
import com.velvivio.lbpet.base.model.PetCardPageModel
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.hn.HNRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.hnregister.R
import com.velvivio.zcbproject.hnregister.databinding.HnActivityCertResultLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 *Desc: 养犬审批结果页
 */
class HNCertResultActivity : CommBaseActivity() {

    /**
     * Assigned in getBindingView; every UI method reads it, so none may run before that inflation.
     */
    private lateinit var binding: HnActivityCertResultLayoutBinding

    /**
     * A null petNo never matches a pet, so the first pet is shown. A rejected pet's number is
     * kept here, so editing opens the pet shown.
     */
    @JvmField
    var petNo : String? = null

    // 是否为单位用户;针对于已注册单位用户无法获取数据直接从这个标识决定注册信息的内容
    @JvmField
    var isUnit:Boolean = false

    /**
     * Created empty in initView and refilled by getGoodsList through setNewData.
     */
    var adapter: GoodListAdapter? = null // 商品列表适配器

    override fun getBindingView(): View {
        binding = HnActivityCertResultLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.hn_activity_cert_result_layout
    }

    /**
     * Injection fills petNo and isUnit from the intent extras; the pet selection in getPetList and
     * the edit button both read them.
     */
    override fun initView() {
        ARouter.getInstance().inject(this)
        binding.titbar.setTitle("养犬审批流程")
        // Paired with the unregister in onDestroy; onEvent receives ModifyPetInfoSuccessEvent only
        // while registered.
        EventBus.getDefault().register(this)
        adapter = GoodListAdapter(ArrayList())
        binding.recycieView.layoutManager = LinearLayoutManager(this@HNCertResultActivity)
        binding.recycieView.adapter = adapter
    }

    override fun initData() {
        getPetList()
    }

    /**
     * Requests the pet list with an empty model and routes the chosen pet to one of the three step
     * renderers; an empty list leaves every view as it was.
     */
    private fun getPetList() {
        val model = PetInformationModel()
        RestUtil.getPolicePointApi(this).petList(model, object : RestCallback<List<PetInformationDto>>() {
            override fun success(t: List<PetInformationDto>?) {
                t?.let {
                    if(t.size>0){
                        var mPet:PetInformationDto? = null
                        t?.forEach {
                            // Later matches overwrite earlier ones, so with duplicate numbers the
                            // last matching pet wins; for example petNo "A" over pets [B, A]
                            // selects A.
                            if(petNo == it.petNo){
                                mPet = it
                            }
                        }
                        // 根据传入的petNo选择犬只显示，没有匹配则显示第一条数据
                        if(null == mPet){
                            mPet = t?.first()
                        }
                        mPet?.let { model ->
                            when (model.petStatus) {
                                1 -> { // 第一步 初始化状态
                                    setStep1UI()
                                }
                                2 -> { // 第二步 驳回状态
                                    getPetRegisterReseasonData(model.petNo)
                                }
                                // Both 3 and 4 render step 3, but only after the
                                // owner-registration and queue requests succeed.
                                3, 4 -> {
                                    // 第三步 待审批中页面处理
                                    getPowerRegisterData()
                                }
                            }
                        }
                    }
                }
                // 延时通知
                val handler = Handler(Looper.getMainLooper())
                // Posted 500 ms later on the main thread from every successful response, whether
                // or not a pet was found.
                handler.postDelayed({ EventBus.getDefault().post(InfoCommitSuccessEvent()) }, 500)

            }
        })
    }

    /**
     * 获取养犬注册信息对象
     */
    private var ownerAuthInfoDto : SeeAuthInfoDto? = null
    /**
     * Loads the owner registration for the login city, caches it, then chains the queue lookup
     * with its conveniencePointId. districtId is stored right after that request is sent, and
     * getApprovalMessageContent reads it further down the same callback chain.
     */
    private fun getPowerRegisterData() {
        val model = AuthInfoModel().apply {
            openCityId = LocalData.loginUser.cityId.toString()
        }
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(model, object : RestCallback<SeeAuthInfoDto>() {
            override fun success(authInfoDto: SeeAuthInfoDto?) {
                // A null response leaves ownerAuthInfoDto null and never reaches step 3.
                ownerAuthInfoDto = authInfoDto
                authInfoDto?.let {
                    getImmunityPointData(it.conveniencePointId)
                    districtId = it.districtId
                }
            }
        })
    }

    /**
     * When still null, getApprovalMessageContent falls back to the login user's city id.
     */
    var districtId : Int? = null
    /**
     * 获取消息模板
     */
    private fun getApprovalMessageContent(status: Int?) {
        val mModel = ApprovalMsgContentModel()
        // Point status 0 selects template type 5; any other value, including null when the point
        // DTO is missing, selects type 1.
        when(status){
            0 -> mModel.type = 5
            else -> mModel.type = 1
        }

        mModel.addressId = districtId?:LocalData.loginUser.cityId
        RestUtil.getZcbPointApi(this).approvalMessageContent(mModel, object: RestCallback<Map<String, Any>>() {
            override fun success(data: Map<String, Any>?) {
                data?.let {
                    // A missing content key shows the text null, since Kotlin's toString on a null
                    // value returns that.
                    binding.tvDesc.text = it["content"].toString()
                }
            }
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)  // 查出错误则提示信息给予用户了解
            }
        })
    }

    /**
     * On success with a non-null bean, step 3 shows the point details. On error the user gets a
     * toast and step 3 is still shown with blank point details, so the page advances either way.
     */
    private fun getImmunityPointData(id : String) {
        val model = GetQueueNumModel()
        model.conveniencePointId = id
        model.openCityId = LocalData.loginUser.cityId.toString()
        RestUtil.getPolicePointApi(this).get_queue_num(model, object : RestCallback<QueueNumBean>() {
            override fun success(queueNumBean: QueueNumBean?) {
                queueNumBean?.let {
                    setStep3UI(it)
                }
            }
            override fun error(code: String?, errorMsg: String) {
                ToastUtils.toast(errorMsg)
                setStep3UI(null)
            }
        })
    }

    /**
     * Fetches the type-2 hint for the login city and reveals tvfailhint only when data arrives;
     * the text passes through StringUtils.ToDBC. Called only from setStep2UI.
     */
    private fun commonalityHint(){
        val mModel = CommenlityHintContentModel()
        mModel.addressId = LocalData.loginUser.cityId
        mModel.type = 2
        RestUtil.getZcbPointApi(this).commonalityHint(mModel, object : RestCallback<CommenlityHintDto?>() {
            override fun success(data: CommenlityHintDto?) {
                data?.let {
                    binding.tvfailhint.visibility = View.VISIBLE
                    binding.tvfailhint.text = StringUtils.ToDBC(it.content)
                }
            }
        })
    }

    /**
     * Stores the rejected pet's number so the edit button and petHasCard use it. The two requests
     * are independent and may finish in either order, so ownerAuthInfoDto can still be null when
     * step 2 appears.
     */
    private fun getPetRegisterReseasonData(petNo: String) {
        this.petNo = petNo
        val model = PetAuthModel().apply {
            this.petNo = petNo
        }
        RestUtil.getPolicePointApi(this).petRegisterInfo(model, object : RestCallback<PetAuthInfoDto>() {
            override fun success(authInfoDto: PetAuthInfoDto?) {
                authInfoDto?.let {
                    setStep2UI(it)
                }
            }
        })

        val aModel = AuthInfoModel().apply {
            openCityId = LocalData.loginUser.cityId.toString()
        }
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(aModel, object : RestCallback<SeeAuthInfoDto>() {
            override fun success(authInfoDto: SeeAuthInfoDto?) {
                ownerAuthInfoDto = authInfoDto
            }
        })
    }

    /**
     * Step 1 shows only the first icon row, darkens only the first label and hides the result,
     * failure and bottom sections behind a fixed description.
     */
    private fun setStep1UI(){
        binding.llStepIcons1.visibility = View.VISIBLE
        binding.llStepIcons2.visibility = View.GONE
        binding.llStepIcons3.visibility = View.GONE
        binding.tvStep1.setTextColor(resources.getColor(R.color.my_color_585858))
        binding.tvStep2.setTextColor(resources.getColor(R.color.my_color_999999))
        binding.tvStep3.setTextColor(resources.getColor(R.color.my_color_999999))
        binding.llSuccess.visibility = View.GONE
        binding.llFail.visibility = View.GONE
        binding.llButtom.visibility = View.GONE
        binding.tvDesc.text = "    您的养犬资格认证资料已提交，待公安机关会在３个工作日内完成审核工作，由于提交的人数众多，请耐心等待。\n    此时上传的免疫证为方便您一次性办理养犬免疫登记所需。公安机关此时不对免疫证的真伪进行鉴别审核。犬只的免疫情况需携带犬只、免疫证等相关资料去养犬免疫登记便民服务网点由工作人员进一步核对、查验或检测，以此来确定犬只免疫情况是否符合要求，是否通过审核。"
    }

    @SuppressLint("SetTextI18n")
    private fun setStep2UI(t: PetAuthInfoDto) {
        // Step 2 darkens the first two labels and shows the failure block plus the edit button.
        binding.llStepIcons1.visibility = View.GONE
        binding.llStepIcons2.visibility = View.VISIBLE
        binding.llStepIcons3.visibility = View.GONE
        binding.tvStep1.setTextColor(resources.getColor(R.color.my_color_585858))
        binding.tvStep2.setTextColor(resources.getColor(R.color.my_color_585858))
        binding.tvStep3.setTextColor(resources.getColor(R.color.my_color_999999))
        binding.llSuccess.visibility = View.GONE
        binding.llFail.visibility = View.VISIBLE
        binding.llButtom.visibility = View.VISIBLE //编辑资料按钮

        commonalityHint()
        // A checkMode of 1 prefixes a red marker, rendered through Html.fromHtml.
        binding.tvDesc.text = Html.fromHtml((if(t.checkMode == 1)"<font color='red'>[智能审核]</font>" else "") + "抱歉的通知您，您所提交的养犬资格认证 未通过审核，具体原因如下：")
        var contentBuilder = StringBuilder()
        // Reasons are split on ":::" and numbered; "a:::b" builds "1.a\n2.b\n", and subSequence
        // drops the final newline. An empty reason leaves tvReason unchanged.
        if(t.reason.isNotEmpty()){
            var list = t.reason.split(":::")
            list.forEachIndexed { index, s ->
                contentBuilder.append("${index+1}.${s}\n")
            }

            if(contentBuilder.isNotEmpty()){
                binding.tvReason.text = contentBuilder.subSequence(0, contentBuilder.length-1).toString()
            }
        }
        binding.tvTime.text = DateUtil.getTime2Str(t.checkTime)
        // Values are read at click time; registerStatus falls back to 0 when owner info has not
        // arrived yet.
        binding.llButtom.clickWithTrigger {
            HNRouter.toCertModifPetOwnerUI(this@HNCertResultActivity, petNo.orEmpty(), ownerAuthInfoDto?.registerStatus?:0, isUnit) // 修改信息跳转到养犬注册信息页面
        }
    }

    @SuppressLint("SetTextI18n", "ResourceAsColor")
    private fun setStep3UI(queueNumBean: QueueNumBean?) {
        // With no queue data, step 3 still shows the success block but blanks the point fields and
        // hides the upgrade button and its description.
        if (queueNumBean == null) {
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
        } else {
            binding.llStepIcons1.visibility = View.GONE
            binding.llStepIcons2.visibility = View.GONE
            binding.llStepIcons3.visibility = View.VISIBLE
            binding.tvStep1.setTextColor(resources.getColor(R.color.my_color_585858))
            binding.tvStep2.setTextColor(resources.getColor(R.color.my_color_585858))
            binding.tvStep3.setTextColor(resources.getColor(R.color.my_color_585858))
            // Point status 0 hides the success block; any other status, or a missing point DTO,
            // shows it.
            if (queueNumBean.conveniencePointDTO?.status == 0) {
                binding.llSuccess.visibility = View.GONE
            } else {
                binding.llSuccess.visibility = View.VISIBLE
            }
            binding.llFail.visibility = View.GONE
            binding.llButtom.visibility = View.GONE

            // 获取消息模板，根据免疫点模式判断请求模板文案
            getApprovalMessageContent(queueNumBean.conveniencePointDTO?.status)

            binding.tvMydName.text = queueNumBean.conveniencePointDTO?.name
            binding.tvMydAddress.text = queueNumBean.conveniencePointDTO?.address
            binding.tvMydPhone.text = queueNumBean.conveniencePointDTO?.tel

            //判断是否开启了升级需求
            val config = AppConfigDto.getCitySwitchMap(LocalData.appConfig.cardUpgradeSwitchMapping)
            val status = config[LocalData.loginUser.cityId.toString()]
            if(status == 0){
                binding.btDhm.visibility = View.GONE
                binding.tvSjDesc.visibility = View.GONE
            }else{
                binding.btDhm.visibility = View.VISIBLE
                binding.tvSjDesc.visibility = View.VISIBLE
            }
            binding.btDhm.clickWithTrigger {
                checkBindCard()
            }
        }
        // The goods list loads in both branches, so step 3 always refreshes the adapter.
        getGoodsList()
    }

    /**
     * 查询商品列表
     */
    private fun getGoodsList() {
        // Goods are requested for the login city with fixed filters.
        val model = GoodListModel().apply {
            useType = 1
            attributeFlag = 9
            cityId = LocalData.loginUser.cityId.toString()
        }
        RestUtil.getZcbPointApi(this).goodList(model, object : RestCallback<List<GoodListBean>>() {
            override fun success(bean: List<GoodListBean>?) {
                bean?.let {
                    if (bean.isNotEmpty()) {
                        // The sub-list view covers the whole response; filtering copies the kept
                        // items into sourceList.
                        val allList = bean.subList(0, bean.size)
                        val sourceList: MutableList<GoodListBean> = java.util.ArrayList()
                        for (goodListBean in allList) {
                            // 只保留未替代（substitute == 0）的商品
                            if (goodListBean.substitute == 0) {
                                sourceList.add(goodListBean)
                            }
                        }

                        val list: MutableList<MultiItemEntity> = java.util.ArrayList()
                        for (dto in sourceList) {
                            val entity = MultiItemBean<GoodListBean>()
                            entity.dto = dto
                            // Each good's status becomes its multi-item type. If every good is
                            // filtered out, setNewData receives an empty list and clears the
                            // adapter; an empty response leaves it untouched.
                            entity.itemType = dto.status
                            list.add(entity)
                        }
                        this@HNCertResultActivity.adapter?.setNewData(list)
                    }
                }
            }

            // Failures are only logged, so the previous list stays on screen.
            override fun error(code: String?, errorMsg: String?) {
                LogUtil.e(errorMsg)
            }
        })
    }

    /**
     * 检测当前犬只是否已开通过电子犬证
     */
    private fun checkBindCard() {
        // Only the first page of 20 cards is fetched, so petHasCard sees at most those 20.
        val model = PetCardPageModel().apply {
            pageNo = 1
            pageSize = 20
        }
        showLoading()
        // showLoading is balanced by stopLoading in both callbacks. On error the user is still
        // sent to the card management page.
        RestUtil.getZcbPointApi(this).cardOwnerPaginate(model, object : RestCallback<PetCardPageDto>() {
            override fun success(pageDto: PetCardPageDto?) {
                stopLoading()
                if (petHasCard(pageDto)) {
                    // 已开通,跳转过电子犬证管理页面
                    toCartUI()
                } else { // 未开通，检查申购订单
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
     * True only when some card in the page has the same petNo as the current pet; a null page or
     * null content yields false.
     */
    private fun petHasCard(pageDto: PetCardPageDto?): Boolean {
        pageDto?.let { dto->
            dto.content ?.let { list->
                if(list.size>0){
                    list.forEach {
                        if(it.petNo == petNo){
                            return true
                        }
                    }
                }
            }
            return false
        }
        return false
    }

    /**
     * 跳转到犬证管理页
     */
    private fun toCartUI() {
        ZCBRouter.toPetCardUI(this)
    }

    private fun toSelectCartUI() {
        ZCBRouter.toPetCardGoodList(this)
    }

    /**
     * 检查是否有申购中或待审核的订单
     */
    private fun checkBuy() {
        // Fetches up to 100 of the user's card orders across all statuses.
        val model = DiscountModel()
        model.page = 1
        model.pagesize = 100
        val tMap: MutableMap<String, Any?> = HashMap()
        tMap["status"] = -1  // 全部
        tMap["productType"] = 1  // 犬证
        model.condition = tMap
        RestUtil.getZcbPointApi(this).getBuyOrderList(model, object : RestCallback<BuyOrderListBean?>() {
            override fun success(result: BuyOrderListBean?) {
                if (result != null && result.content != null && result.content.size > 0) {
                    for (bean in result.content) {
                        //申购中，待审核
                        if (bean.status == 0 || bean.status == 1 || bean.status == 2) {
                            ZCBRouter.toPetCardBuyRecord(this@HNCertResultActivity)
                            return
                        }
                    }
                    //没有待审核，没有订单记录
                    toSelectCartUI()
                } else { //没有待审核，没有订单记录
                    toSelectCartUI()
                }
            }

            override fun error(code: String, errorMsg: String) {
                toSelectCartUI()
            }
        })
    }

    /**
     * Unregisters so events stop reaching a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread; re-runs getPetList, which re-renders the step UI and posts
     * InfoCommitSuccessEvent again.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvent(event: ModifyPetInfoSuccessEvent) {
        LogUtil.i("kai ModifyPetInfoSuccessEvent")
        initData()
    }

}
