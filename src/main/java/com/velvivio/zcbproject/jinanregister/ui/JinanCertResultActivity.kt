/*
 * Shows the approval progress of a dog registration as three steps, and switches panels by the
 * status the server reports for one pet. initData loads the pet list and picks the pet matching
 * petNo. Status 1 draws the pending step, status 2 fetches the rejection details, and statuses 3
 * and 4 load owner info and then the immunity point queue for the approved step. Fields such as
 * districtId, streetId, policeStationId, conveniencePointId and ownerAuthInfoDto are filled by
 * those callbacks and read later by click handlers, so their values depend on which requests have
 * returned. Over EventBus, a pet-edit event reloads everything, and a DescriptionDto event
 * switches the immunity point; after a btMyd tap it also submits that change once.
 */
package com.velvivio.zcbproject.jinanregister.ui

import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.BuyOrderListBean
import com.velvivio.lbpet.base.bean.QueueNumBean
import com.velvivio.lbpet.base.dto.AdvertisingDto
import com.velvivio.lbpet.base.dto.CommenlityHintDto
import com.velvivio.lbpet.base.dto.CreatePetManageFeesDto
import com.velvivio.lbpet.base.dto.DescriptionDto
import com.velvivio.zcbproject.common.dto.PetAuthInfoDto
import com.velvivio.lbpet.base.dto.PetCardPageDto
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.dto.PetManagePayByDistrictidDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.event.ModifyPetInfoSuccessEvent
import com.velvivio.lbpet.base.model.AdModel
import com.velvivio.lbpet.base.model.ApprovalMsgContentModel
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.CommenlityHintContentModel
import com.velvivio.lbpet.base.model.DiscountModel
import com.velvivio.zcbproject.common.model.GetQueueNumModel
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.model.PetAuthModel
import com.velvivio.lbpet.base.model.PetCardPageModel
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.ChangeConveniencePointModel
import com.velvivio.lbpet.base.router.jinan.JinanRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.jinanregister.databinding.JinanActivityCertResultLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class JinanCertResultActivity : CommBaseActivity() {
    /**
     * Immunity point id. It is set when owner info loads on the approved path, or when a
     * DescriptionDto event arrives, and btMyd passes it to ZCBRouter.toImmunityPointUIByCity.
     */
    private var conveniencePointId: String? = null
    /**
     * Filled from the owner registration record on the approved path only. Until that request
     * returns it stays null, and btMyd sends it as null.
     */
    private var streetId: String? = null
    private var policeStationId: String? = null
    /**
     * Owner registration record. The modify button on the failure step reads its registerStatus
     * when tapped, and falls back to 0 while the record is still null.
     */
    private var ownerAuthInfoDto: SeeAuthInfoDto? = null

    /**
     * Assigned in getBindingView. Because it is lateinit, reading it before that call throws.
     */
    lateinit var binding: JinanActivityCertResultLayoutBinding
    override fun getBindingView(): View {
        binding = JinanActivityCertResultLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId() = com.velvivio.zcbproject.jinanregister.R.layout.jinan_activity_cert_result_layout

    // 由 ARouter 从 Intent 注入
    @JvmField
    var petNo: String? = null

    /**
     * Filled from the KEY_IS_UNIT extra by the injector and forwarded to the modify screen from
     * the failure step.
     */
    @JvmField
    var isUnit: Boolean = false
    override fun initView() {
        // Injection runs first, so petNo and isUnit hold the Intent values before the rest of the
        // screen uses them.
        ARouter.getInstance().inject(this)
        binding.titbar.setTitle("养犬审批流程")
        binding.titbar.hideLine(View.GONE)
        // Paired with the unregister in onDestroy. Registration is what lets onEvent and
        // onDataSynEvent receive posts.
        EventBus.getDefault().register(this)
        // ref is true while the title bar is transparent, so the background changes only when the
        // scroll crosses the top. For example, scrolling from 0 to 40 sets the image once, moving
        // on to 80 does nothing, and only returning to 0 restores transparency.
        var ref = true
        binding.scrollview.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            LogUtil.e("scroll--   scrollX: $scrollX   + scrollY + $scrollY  oldScrollY  $scrollY ")
            if (scrollY > 0) {
                if (ref) {
                    binding.titbar.setBackgroundResource(com.velvivio.zcbproject.jinanregister.R.mipmap.common_cert_top_titler_bg)
                    ref = false
                }
            } else {
                if (ref == false) {
                    binding.titbar.setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            com.velvivio.zcbproject.jinanregister.R.color.transparent
                        ),
                    )
                    ref = true
                }
            }
        })

        binding.btMyd.setOnClickListener {
            // Tells onDataSynEvent that the next point it receives should also be sent to the
            // server. onDataSynEvent clears the flag after that single submit.
            shouldCommitImmunityPoint = true
            // A null districtId is sent as an empty string, not as the text null.
            ZCBRouter.toImmunityPointUIByCity(
                this, 0, conveniencePointId, policeStationId,
                "${districtId ?: ""}", streetId,
            )
        }
    }

    override fun initData() {
        // onEvent calls this again after a pet edit, so the whole status is reloaded from the
        // list.
        getPetList()
    }

    private fun getPetList() {
        RestUtil.getPolicePointApi(this)
            .petList(
                PetInformationModel(),
                object : RestCallback<MutableList<PetInformationDto>?>() {
                    override fun success(t: MutableList<PetInformationDto>?) {
                        if (t != null && t.size > 0) {
                            // Prefers the last pet whose petNo matches and falls back to the first
                            // pet when none match. For example, with petNo B and pets [A, B1, B2]
                            // where both B entries have petNo B, it picks B2; with petNo Z it
                            // picks A.
                            val results = t.filter { it.petNo == petNo }
                            val d = if (results.isNullOrEmpty()) t.firstOrNull() else results.lastOrNull()
                            d?.let {
                                // Any other petStatus leaves every step panel as it was.
                                when(it.petStatus) {
                                    1 -> {
                                        //待审批
                                        setStep1UI()
                                    }

                                    2 -> {
                                        //审批失败, 获取失败原因
                                        getPetRegisterReseasonData(it.petNo)
                                    }

                                    3, 4 -> {
                                        //审批通过
                                        getPowerRegisterData(it.conveniencePointId.toString())
                                    }
                                }
                            }
                        }
                        // Posted after 500 ms on the main thread for every successful response,
                        // even an empty list. This activity has no subscriber for
                        // InfoCommitSuccessEvent.
                        Handler(Looper.getMainLooper())
                            .postDelayed({ EventBus.getDefault().post(InfoCommitSuccessEvent()) }, 500)
                    }
                },
            )
    }

    //获取失败原因
    private fun getPetRegisterReseasonData(petNo: String){
        // Stores the pet actually chosen, which may be the fallback first pet, so the modify
        // button opens that pet.
        this.petNo = petNo
        val authModel = PetAuthModel()
        authModel.petNo = petNo
        RestUtil.getPolicePointApi(this).petRegisterInfo(
            authModel,
            object : RestCallback<PetAuthInfoDto?>() {
                override fun success(t: PetAuthInfoDto?) {
                    if (t != null) {
                        setStep2UI(t)
                    }
                }
            },
        )

        // Runs alongside the reason request without waiting for it. setStep2UI can therefore draw
        // before ownerAuthInfoDto is set, and the modify click uses whatever value is present at
        // tap time.
        val authModel2 = AuthInfoModel()
        authModel2.openCityId = LocalData.loginUser.cityId.toString()
        RestUtil.getPolicePointApi(this)
            .petOwnerRegisterInfo(
                authModel2,
                object : RestCallback<SeeAuthInfoDto?>() {
                    override fun success(t: SeeAuthInfoDto?) {
                        ownerAuthInfoDto = t
                    }
                },
            )
    }

    var districtId: Int? = null
    var dto: PetManagePayByDistrictidDto? = null
    private var shouldCommitImmunityPoint: Boolean = false

    //获取养犬登记资料
    private fun getPowerRegisterData(value: String) {
        val model = AuthInfoModel()
        model.openCityId = LocalData.loginUser.cityId.toString()
        RestUtil.getPolicePointApi(this)
            .petOwnerRegisterInfo(
                model,
                object : RestCallback<SeeAuthInfoDto?>() {
                    // A null owner record stores null in ownerAuthInfoDto and leaves step 3
                    // undrawn.
                    override fun success(t: SeeAuthInfoDto?) {
                        ownerAuthInfoDto = t
                        if (t != null) {
                            getImmunityPointData(value)
                            districtId = t.districtId
                            streetId = t.streetId.toString()
                            policeStationId = t.policeStationId.toString()
                            this@JinanCertResultActivity.conveniencePointId = value
                        }
                    }
                },
            )
    }

    private fun getApprovalMessageContent(type: Int) {
        val model = ApprovalMsgContentModel()
        // Falls back to the user's city when no district is known, as on the pending path, unless
        // an earlier approved-path load set districtId.
        model.addressId = districtId ?: LocalData.loginUser.cityId
        model.type = type
        RestUtil.getZcbPointApi(this)
            .approvalMessageContent(
                model,
                object : RestCallback<Map<String, *>?>() {
                    override fun success(t: Map<String, *>?) {
                        if (t != null) {
                            // Type 3, sent from the pending step, fills the main description. Any
                            // other type, here 1 from the approved step, fills the step
                            // description.
                            if (type == 3) {
                                binding.tvDesc.text = t["content"].toString()
                            } else {
                                binding.tvStepDesc.text = t["content"].toString()
                            }
                        }
                    }

                    override fun error(
                        code: String?,
                        errorMsg: String?,
                    ) {
                        ToastUtils.toast(errorMsg)
                    }
                },
            )
    }

    /**
     * 获取免疫点排队信息
     */
    private fun getImmunityPointData(value: String) {
        // Used both on the approved path and when a new immunity point arrives by event. Either
        // way it ends by drawing step 3.
        val model = GetQueueNumModel()
        model.conveniencePointId = value
        model.openCityId = LocalData.loginUser.cityId.toString()
        RestUtil.getPolicePointApi(this)
            .get_queue_num(
                model,
                object : RestCallback<QueueNumBean?>() {
                    override fun success(t: QueueNumBean?) {
                        if (t != null) {
                            setStep3UI(t)
                        }
                    }

                    override fun error(
                        code: String?,
                        errorMsg: String?,
                    ) {
                        ToastUtils.toast(errorMsg)
                        // On failure step 3 still shows, with empty point details and the
                        // card-upgrade button hidden.
                        setStep3UI(null)
                    }
                },
            )
    }

    private fun commonalityHint() {
        val model = CommenlityHintContentModel()
        // Uses the user's city, unlike getApprovalMessageContent, which prefers districtId.
        model.addressId = LocalData.loginUser.cityId
        model.type = 2
        RestUtil.getZcbPointApi(this)
            .commonalityHint(
                model,
                object : RestCallback<CommenlityHintDto?>() {
                    override fun success(t: CommenlityHintDto?) {
                        if (t != null) {
                            binding.tvfailhint.visibility = View.VISIBLE
                            binding.tvfailhint.text = StringUtils.ToDBC(t.content)
                        }
                    }
                },
            )
    }

    /**
     * 登记申请提交 审批阶段
     */
    private fun setStep1UI() {
        // tips holds three labels split by "|", matching the 3 passed here. The fourth argument is
        // 0 on this step, 1 on the failure step and 2 on the approved step.
        binding.step.setData(tips, 3, 0, false)
        binding.rlStep1.visibility = View.VISIBLE

        binding.llSuccess.visibility = View.GONE
        binding.llFail.visibility = View.GONE
        binding.llButtom.visibility = View.GONE
        binding.tvDesc.text  = "资格认证资料已提交，待审核单位在1个工作日内完成审核工作。"
        // Ad type 1 is shown on the pending step and type 2 on the approved step.
        fetchAd(1)
        getApprovalMessageContent(3)
    }

    /**
     * 登记申请提交 失败阶段
     */
    private fun setStep2UI(t: PetAuthInfoDto) {
        binding.step.setData(tips, 3, 1, false)
        binding.rlStep1.visibility = View.GONE

        binding.llSuccess.visibility = View.GONE
        binding.llFail.visibility = View.VISIBLE
        binding.llButtom.visibility = View.VISIBLE
        commonalityHint()
        // Rejections with checkMode 1 get a red prefix. The text is parsed as HTML so the font tag
        // colors it instead of showing as text.
        binding.tvDesc.text = Html.fromHtml(
            if (t.checkMode == 1) {
                "<font color='red'>[智能审核]</font>"
            } else {
                ""
            } + "抱歉的通知您，您所提交的养犬资格认证 未通过审核，具体原因如下："
        )
        val reason = t.reason
        if (reason.isNotEmpty()) {
            // Reasons arrive joined by ":::". Each part is numbered on its own line and the
            // trailing newline is dropped, so "a:::b" becomes "1.a\n2.b".
            val split = reason.split(":::")
            val sb = StringBuilder()
            for (i in split.indices) {
                sb.append("${i + 1}.${split[i]}\n")
            }
            if (sb.isNotEmpty()) {
                binding.tvReason.text = sb.subSequence(0, sb.length - 1).toString()
            }
        }
        binding.tvTime.text = DateUtil.getTime2Str(t.checkTime)
        // The listener is set again each time this step is drawn. It reads petNo, ownerAuthInfoDto
        // and isUnit when tapped, not when set.
        binding.llButtom.clickWithTrigger {
            JinanRouter.toCertModifPetOwnerUI(this, petNo ?: "", ownerAuthInfoDto?.registerStatus ?: 0, isUnit)
        }

    }

    /**
     * 登记申请提交 通过
     */
    private fun setStep3UI(t: QueueNumBean?) {
        binding.frameBack.setBackgroundColor(ContextCompat.getColor(this,  com.velvivio.zcbproject.jinanregister.R.color.my_color_f5f5f5))
        binding.step.setData(tips, 3, 2, false)
        // A null bean comes from a failed queue request. The success layout still shows, but with
        // blank point details.
        if (t == null) {
            binding.rlStep1.visibility = View.GONE

            binding.llSuccess.visibility = View.VISIBLE
            binding.llFail.visibility = View.GONE
            binding.llButtom.visibility = View.GONE
            binding.tvMydName.text = ""
            binding.tvMydAddress.text = ""
            binding.tvMydPhone.text = ""
            binding.btDhm.visibility = View.GONE
            binding.tvSjDesc.visibility = View.GONE
        } else {
            binding.rlStep1.visibility = View.GONE

            binding.llSuccess.visibility = View.VISIBLE
            binding.llFail.visibility = View.GONE
            binding.llButtom.visibility = View.GONE
            getApprovalMessageContent(1)

            binding.tvMydName.text = t.conveniencePointDTO?.name
            binding.tvMydAddress.text = t.conveniencePointDTO?.address
            binding.tvMydPhone.text = t.conveniencePointDTO?.tel
            // The card-upgrade button and its description appear only when the config switch is
            // not 0.
            if (LocalData.appConfig.cardUpgradeSwitchForJiNing == 0) {
                binding.btDhm.visibility = View.GONE
                binding.tvSjDesc.visibility = View.GONE
            } else {
                binding.btDhm.visibility = View.VISIBLE
                binding.tvSjDesc.visibility = View.VISIBLE
            }
            binding.btDhm.clickWithTrigger {
                checkBindCard()
            }
            binding.btPay.clickWithTrigger(500) {
                var model = IdModel()
                model.petNo = petNo

                // start and stop wrap the order request with the loading indicator.
                RestUtil.getPolicePointApi(this)
                    .createPetManageFeesOrder(
                        model,
                        object : RestCallback<CreatePetManageFeesDto?>() {
                            override fun start() {
                                showLoading()
                            }

                            override fun stop() {
                                stopLoading()
                            }

                            override fun success(t: CreatePetManageFeesDto?) {
                                if (t != null) {
                                    // Statuses 1 and 2 open payUrlRedirect in the web view, or an
                                    // empty URL when it is null. 3 means already paid, 4 to 6 are
                                    // failures, and any other status does nothing.
                                    when (t.status) {
                                        1,2 -> {
                                            ZCBRouter.toCommonWebViewActivity(this@JinanCertResultActivity,t.payUrlRedirect ?: "",false)
                                        }

                                        3 -> {
                                            ToastUtils.toast("该犬只已成功缴费，无需再次支付相关费用")
                                        }

                                        4, 5, 6 -> {
                                            ToastUtils.toast("订单已失效或支付异常")
                                        }
                                    }
                                }
                            }

                            override fun error(
                                code: String?,
                                errorMsg: String?,
                            ) {
                                ToastUtils.toast(errorMsg)
                            }
                        },
                    )
            }
            binding.tvBill.clickWithTrigger {
                JinanRouter.toBillRecordActivity(this)
            }
        }

        // Runs whether or not queue data arrived.
        fetchAd(2)
    }

    private fun checkBindCard() { //查看该犬是否已经购买过养犬证
        var model = PetCardPageModel()
        model.pageNo = 1
        model.pageSize = 20
        showLoading()

        RestUtil.getZcbPointApi(this)
            .cardOwnerPaginate(
                model,
                object : RestCallback<PetCardPageDto?>() {
                    override fun success(t: PetCardPageDto?) {
                        stopLoading()
                        if (petHasCard(t)) { //进入详情页
                            toCartUI()
                        } else { //进入可绑定页
                            checkBuy()
                        }
                    }

                    // On failure the user still goes to the card page instead of the purchase
                    // checks.
                    override fun error(code: String?, errorMsg: String?) {
                        super.error(code, errorMsg)
                        stopLoading()
                        toCartUI()
                    }
                },
            )
    }

    /**
     * Returns true as soon as any card on the page has this petNo. Null or empty content gives
     * false.
     */
    private fun petHasCard(t: PetCardPageDto?): Boolean {
        if (t != null && t.content != null && t.content.size > 0) {
            t.content.forEach {
                if (it.petNo == petNo) { //有养犬证
                    return true
                }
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

    private fun checkBuy() {
        val model = DiscountModel()
        model.setPage(1)
        model.setPagesize(100)
        val map = HashMap<String, Any?>()
        map["status"] = -1
        map["productType"] = 1
        model.condition = map
        RestUtil.getZcbPointApi(this).getBuyOrderList(
            model,
            object : RestCallback<BuyOrderListBean?>() {
                override fun success(t: BuyOrderListBean?) {
                    // The goods list opens when no order matches, when the list is null or empty,
                    // and when the request fails.
                    if (t != null && t.getContent() != null && t.getContent().size > 0) {
                        for (bean in t.getContent()) {
                            if (bean.getStatus() == 0 || bean.getStatus() == 1 || bean.getStatus() == 2) { //存在状态为 0、1、2 的订单时进入购买记录
                                ZCBRouter.toPetCardBuyRecord(this@JinanCertResultActivity)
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
            },
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView, so the bus no longer holds this activity.
        EventBus.getDefault().unregister(this)
    }
    /**
     * Runs on the main thread and reloads the whole status after a pet is edited.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvent(event: ModifyPetInfoSuccessEvent) {
        LogUtil.i("leon ModifyPetInfoSuccessEvent")
        initData()
    }

    /**
     * Three step labels separated by "|", passed to binding.step.setData by each step method.
     */
    private val tips: String = "资格认证已提交|公安机关信息申请中|已选免疫点上牌"
    private fun fetchAd(type: Int) {
        val model = AdModel()
        // The city id is fixed here, not taken from the logged-in user as in the other requests.
        model.cityId = 370800
        model.type = type
        RestUtil.getZcbPointApi(this)
            .getAdvertisingByCityId(
                model,
                object : RestCallback<AdvertisingDto?>() {
                    override fun success(t: AdvertisingDto?) {
                        if (t != null) {
                            updateAdvertisingUI(t)
                        }
                    }
                },
            )
    }

    private fun updateAdvertisingUI(dto: AdvertisingDto) {
        // Without a cover image nothing changes and the ad block keeps its current visibility. An
        // empty briefDesc keeps the existing description text.
        if (!TextUtils.isEmpty(dto.coverId)) {
            binding.llAd.visibility = View.VISIBLE
            GlideUtils.getInstances().loadNormalImg(this, binding.ivAd, dto.coverId)
            binding.llAd.clickWithTrigger {
                if (!TextUtils.isEmpty(dto.uri)) {
                    ZCBRouter.toCommonWebViewActivity(this, dto.uri)
                }
            }
            if (!TextUtils.isEmpty(dto.briefDesc)) {
                binding.tvAdDesc.text = dto.briefDesc
            }
        }
    }

    /**
     * Handles a DescriptionDto carrying a point id: it stores the id and redraws step 3. When
     * btMyd started the flow, it also submits the change once. A null id is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DescriptionDto) {
        event.id?.let {
            this@JinanCertResultActivity.conveniencePointId = it
            getImmunityPointData(it)
            if (shouldCommitImmunityPoint) { //绑定免疫点
                shouldCommitImmunityPoint = false
                var changeModel = ChangeConveniencePointModel()
                // The id must be numeric text, because toInt throws otherwise.
                changeModel.conveniencePointId = it.toInt()
                changeModel.petNo = petNo
                changeModel.openCityId = LocalData.loginUser.cityId
                RestUtil.getPolicePointApi(this).changeConveniencePoint(changeModel, object : RestCallback<String?>() {
                    override fun success(t: String?) {
                        ToastUtils.showToast("设置成功")
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        super.error(code, errorMsg)
                        ToastUtils.showToast(errorMsg)
                    }
                })
            }
        }
    }
}
