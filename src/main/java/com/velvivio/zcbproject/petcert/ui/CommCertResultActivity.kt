/*
 * Shows where a pet's dog licence application stands and offers the actions for each stage.
 * initData fetches the user's pets and picks the one matching petNo, or else the first. Its
 * petStatus chooses a stage: 1 shows the waiting view (step 1), 2 shows the rejection reasons
 * (step 2), and 3 or 4 load the owner's registration and the immunity point's queue data before
 * showing the approved view (step 3). In step 3 the card button runs a chain of requests (owned
 * cards, third-party cards, purchase orders) to decide which screen opens. EventBus events rerun
 * the flow after pet edits and reload step 3 after a new point is picked; registration is in
 * initView and removal in onDestroy.
 */
package com.velvivio.zcbproject.petcert.ui

import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.adapter.GoodListAdapter
import com.velvivio.lbpet.base.analytics.ZcbEventHelper
import com.velvivio.lbpet.base.bean.BuyOrderListBean
import com.velvivio.lbpet.base.bean.GoodListBean
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.bean.QueueNumBean
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.dto.ConsultationDto
import com.velvivio.lbpet.base.dto.DescriptionDto
import com.velvivio.lbpet.base.dto.HospitalPresentCouponInfoDto
import com.velvivio.zcbproject.common.dto.PetAuthInfoDto
import com.velvivio.lbpet.base.dto.PetBizPaggingDto
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.dto.RunToCardListDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.event.ChangeCityContentTabEvent
import com.velvivio.lbpet.base.event.ChangeHomeTabEvent
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.event.ModifyPetInfoSuccessEvent
import com.velvivio.lbpet.base.event.ToMainTabEvent
import com.velvivio.lbpet.base.model.ApprovalMsgContentModel
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.CommonPagingModel
import com.velvivio.lbpet.base.model.DiscountModel
import com.velvivio.zcbproject.common.model.GetQueueNumModel
import com.velvivio.lbpet.base.model.GoodListModel
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.model.PetAuthModel
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.rest.entity.ChangeConveniencePointModel2
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.StepLayout2
import com.velvivio.lbpet.base.widgets.dialog.CertAddWxGroupDialog
import com.velvivio.zcbproject.petcert.R
import com.velvivio.zcbproject.petcert.databinding.CommActivityCertResultLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class CommCertResultActivity : CommBaseActivity() {

    private var adUrl: String = ""

    private var typeface: Typeface? = null

    private lateinit var binding: CommActivityCertResultLayoutBinding

    override fun getBindingView(): View {
        binding = CommActivityCertResultLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.comm_activity_cert_result_layout
    }

    @JvmField
    var petNo: String? = null

    /**
     * The pet chosen by getPetList. It is reset on every non-empty list result and read by the
     * share button and by pointSaveMode 1.
     */
    var pet: PetInformationDto? = null
    /**
     * Running item count that formatStr keeps between the reason call and the explanation call, so
     * the explanation's numbering continues after the reason's.
     */
    var count = 0

    override fun initView() {
        // Must run before anything reads petNo, since it fills that field from the launch intent.
        ARouter.getInstance().inject(this)
        // Enables onEvent and onDataSynEvent; pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("犬证办理·一站式办证")
        binding.titbar.hideLine(View.GONE)
        // Tracks the title bar's current background so it changes only when the scroll crosses the
        // top. Example: scrollY 0 to 40 sets the image once, 40 to 80 does nothing, and back to 0
        // restores transparency once.
        var topBgVisible = true
        binding.scrollview.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, scrollX, scrollY, _, _ ->
            LogUtil.e("scroll--   scrollX: $scrollX   + scrollY + $scrollY  oldScrollY  $scrollY ")
            if (scrollY > 0) {
                if (topBgVisible) {
                    binding.titbar.setBackgroundResource(R.mipmap.common_cert_top_titler_bg)
                    topBgVisible = false
                }
            } else {
                if (!topBgVisible) {
                    binding.titbar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
                    topBgVisible = true
                }
            }
        })

        binding.tvMydLable.text = LocalData.getStandardCityConfigDto().cityConvenienceAlias + "："
        binding.tvGetCard.text = LocalData.getStandardCityConfigDto().cityButtonBuyCardTxt
        // The adapter starts empty; getGoodsList fills it when step 3 loads.
        adapter = GoodListAdapter(ArrayList())
        binding.recycieView.layoutManager = LinearLayoutManager(this)
        binding.recycieView.adapter = adapter

    }

    override fun initData() {
        getPetList()
    }

    private fun showResultTopTips(step: StepLayout2, currtPoint: Int) {
        // The three city tips are joined with "|" as three steps; the step 1, 2 and 3 views pass
        // 0, 1 and 2 as the current point.
        step.setData(
            LocalData.getStandardCityConfigDto().cityResultTips1 + "|" +
                    LocalData.getStandardCityConfigDto().cityResultTips2 + "|" +
                    LocalData.getStandardCityConfigDto().cityResultTips3,
            3,
            currtPoint,
            false
        )
    }

    /**
     * Start of the whole flow, called by initData and again by onEvent after a pet edit.
     */
    private fun getPetList() {
        RestUtil.getPolicePointApi(this).petList(
                PetInformationModel(),
                object : RestCallback<List<PetInformationDto>>() {

                    override fun success(t: List<PetInformationDto>?) {
                        if (t != null && t.isNotEmpty()) {
                            pet = null
                            // The scan does not stop at a match, so with duplicate petNo values
                            // the last match wins.
                            t.forEach {
                                if (it.petNo == petNo) {
                                    pet = it
                                }
                            }

                            // Without a matching petNo the first pet is used; an empty list
                            // leaves pet null.
                            if (pet == null) {
                                pet = t.firstOrNull()
                            }

                            // Inside run the receiver is the pet, so petNo and petStatus here are
                            // the pet's own properties, not the activity's field. A status other
                            // than 1 to 4 leaves every stage view unchanged.
                            pet?.run {
                                when (petStatus) {
                                    1 -> setStep1UI(petNo)
                                    2 -> getPetRegisterReseasonData(petNo)
                                    3, 4 -> getPowerRegisterData()
                                    else -> {
                                    }
                                }
                            }
                        }
                        // Posted half a second later on the main thread after every successful
                        // response, even a null or empty list.
                        Handler(Looper.getMainLooper()).postDelayed({
                            EventBus.getDefault().post(InfoCommitSuccessEvent())
                        }, 500)
                    }
                }
        )
    }

    /**
     * The owner's location ids from getPowerRegisterData, handed to the immunity-point picker by
     * the change button. onDataSynEvent also overwrites conveniencePointId.
     */
    private var districtId: String? = null
    private var streetId: String? = null
    private var policeStationId: String? = null
    private var conveniencePointId: String? = null

    /**
     * Step 3 path: reads the owner's registration for the login city, then asks for the queue data
     * of the chosen point.
     */
    private fun getPowerRegisterData() {
        val model = AuthInfoModel()
        model.openCityId = LocalData.getLoginUser().cityId.toString()
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(
                model,
                object : RestCallback<SeeAuthInfoDto>() {
                    override fun success(t: SeeAuthInfoDto?) {
                        if (t != null) {
                            // Mode 0 uses the point on the owner's registration and makes no
                            // request when it is null. Any other mode uses the point stored on the
                            // selected pet.
                            if (LocalData.getStandardCityConfigDto().pointSaveMode == 0) {
                                t.conveniencePointId?.let { getImmunityPointData(it) }
                            } else {
                                getImmunityPointData(pet?.conveniencePointId.toString())
                            }
                            // Saved for the change-point button that setStep3UI attaches.
                            districtId = t.districtId.toString()
                            streetId = t.streetId.toString()
                            policeStationId = t.policeStationId.toString()
                            conveniencePointId = t.conveniencePointId
                        }
                    }
                }
        )
    }


    /**
     * Called from getPowerRegisterData and onDataSynEvent. Each success rebuilds the whole step 3
     * view, including its message and goods requests.
     */
    private fun getImmunityPointData(id: String) {
        val model = GetQueueNumModel()
        model.conveniencePointId = id
        model.openCityId = LocalData.getLoginUser().cityId.toString()
        RestUtil.getPolicePointApi(this).get_queue_num(
                model,
                object : RestCallback<QueueNumBean>() {
                    override fun success(t: QueueNumBean?) {
                        if (t != null) {
                            setStep3UI(t)
                        }
                    }
                }
        )
    }

    /**
     * Step 2 path. Storing petNo keeps the field on the shown pet even when getPetList fell back
     * to the first pet, so the modify button opens the screen for that pet.
     */
    private fun getPetRegisterReseasonData(petNo: String) {
        this.petNo = petNo
        val model = PetAuthModel()
        model.petNo = petNo
        RestUtil.getPolicePointApi(this).petRegisterInfo(model, object : RestCallback<PetAuthInfoDto>() {
            override fun success(t: PetAuthInfoDto?) {
                if (t != null) {
                    setStep2UI(t)
                }
            }
        })
    }

    /**
     * Only a true hospitalPresentCouponFlag changes the view; a false flag or a null response
     * leaves flCoupon as the layout set it.
     */
    private fun checkCoupon(petNo: String) {
        val model = IdModel()
        model.petNo = petNo
        RestUtil.getZcbPointApi(this).hospitalPresentCouponInfo(
                model,
                object : RestCallback<HospitalPresentCouponInfoDto>() {
                    override fun success(t: HospitalPresentCouponInfoDto?) {
                        if (t != null) {
                            if (t.hospitalPresentCouponFlag) {
                                binding.flCoupon.visibility = View.VISIBLE
                                binding.ivCouponBT.setOnClickListener {
                                    OperationRouter.toCertH5AppActivity(
                                        this@CommCertResultActivity,
                                        LocalData.getAppGlobalConfigDto().couponIndexUrl
                                    )
                                }

                            }
                        }
                    }

                }
        )
    }

    /**
     * Status 0 gives type 5 and status 3 gives type 3, both for the login city. Any other status,
     * null included, gives type 1 for districtId, or for the city id when districtId was never
     * set. Example: step 3 with pointChosenFlag 0 passes 1, so the request is type 1 with the
     * district from getPowerRegisterData.
     */
    private fun getApprovalMessageContent(status: Int?) {
        val model = ApprovalMsgContentModel()
        when (status) {
            0 -> {
                model.type = 5
                model.addressId = LocalData.getLoginUser().cityId
            }
            3 -> {
                model.type = 3
                model.addressId = LocalData.getLoginUser().cityId
            }
            else -> {
                model.type = 1
                model.addressId = (districtId?:LocalData.getLoginUser().cityId.toString()).toInt()
            }
        }
        RestUtil.getZcbPointApi(this).approvalMessageContent(
            model,
            object : RestCallback<Map<String, *>>() {
                override fun success(map: Map<String, *>?) {
                    if (map != null) {
                        // Status 3 from step 1 fills tvDesc. Every other message fills
                        // tvStepDesc, replacing the fixed text set in setStep3UI.
                        if (status == 3 && binding.llStep3.visibility != View.VISIBLE) {
                            binding.tvDesc.text = map["content"].toString()
                        } else {
                            binding.tvStepDesc.text = map["content"].toString()
                        }
                    }
                }

                // A failure only shows a toast, so tvStepDesc keeps the fixed text from
                // setStep3UI.
                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg)
                }
            }
        );
    }


    /**
     * Waiting-for-review view. Each call attaches fresh click handlers and requests the status-3
     * message and the coupon info.
     */
    private fun setStep1UI(petNo: String) {
        showResultTopTips(binding.step, 0)
        getApprovalMessageContent(3)
        binding.rlStep1.visibility = View.VISIBLE
        binding.llStep2.visibility = View.GONE
        binding.llStep3.visibility = View.GONE
        binding.frameBack.setBackgroundResource(R.mipmap.base_cert_reuslt_bootom_bg)
        checkCoupon(petNo)
        binding.ivLove.clickWithTrigger {
            ZcbEventHelper.onCheckDogLoveEvent(this)
            // Both tab events are posted before the main route is opened.
            EventBus.getDefault().post(ChangeHomeTabEvent(ChangeHomeTabEvent.HOME_TAB_PETLOVE))
            EventBus.getDefault().post(ChangeCityContentTabEvent(1))
            ARouter.getInstance()
                    .build("/app/zcb/main").navigation(this)
        }
        binding.ivClass.clickWithTrigger {
            ZcbEventHelper.onCheckClassEvent(this)
            EventBus.getDefault().post(ToMainTabEvent(2))
            ARouter.getInstance().build("/app/zcb/main").navigation(this)
        }
        binding.ivGroup.clickWithTrigger {
            ZcbEventHelper.onCheckexchangeEvent(this)
            var dialog = CertAddWxGroupDialog(this, adUrl)
            dialog.show()
            dialog.setImageGroup()
        }
        binding.ivInquery.clickWithTrigger {
            ZcbEventHelper.onCheckinquiryEvent(this)
            // An existing consultation opens the inquiry list. No consultations, or a failed
            // request, opens the new-inquiry screen.
            RestUtil.getZcbPointApi(this).consultationListByUser(
                    BaseReq(),
                    object : RestCallback<List<ConsultationDto>>() {
                        override fun success(t: List<ConsultationDto>?) {
                            if ((t?.size ?: 0) > 0) {
                                OperationRouter.toMyInquiryActivity(this@CommCertResultActivity)
                            } else {
                                OperationRouter.toAddInquiryActivity(this@CommCertResultActivity)
                            }
                        }

                        override fun error(code: String?, errorMsg: String?) {
                            super.error(code, errorMsg)
                            OperationRouter.toAddInquiryActivity(this@CommCertResultActivity)
                        }
                    }
            )
        }
        // This click records the time and flag locally and sends the reminder.
        // showUrge reads both values on later visits.
        binding.ivAskUrge.clickWithTrigger {
            ShareUtil.getInstance().saveLong(Constants.KEY_CERT_SUBMIT, System.currentTimeMillis())
            ShareUtil.getInstance().saveBoolean(Constants.KEY_CERT_URGE_BUTTON, true)
            toUrge()
            binding.ivAskUrge.visibility = View.GONE
            binding.llUrgeSuccess.visibility = View.VISIBLE
        }
        // Runs last so the urge views start in the state stored on earlier visits.
        showUrge()

    }

    /**
     * 259200000 ms is the three days named in the comments below. Example: urge time 4 days ago,
     * button flag true and submit 1 day ago shows the success view. With submit 4 days ago the
     * button returns. With urge time 2 days ago both views are hidden, and with the flag false the
     * button shows.
     */
    private fun showUrge() {
        LogUtil.e("获取KEY： " + Constants.KEY_CERT_URGE_TIME + " ")
        LogUtil.e(
                "催办时间差： " + (System.currentTimeMillis() - ShareUtil.getInstance().getLong(Constants.KEY_CERT_URGE_TIME)) +
                        "   -- cert_urge_time  " + ShareUtil.getInstance().getLong(Constants.KEY_CERT_URGE_TIME)
        )
        if (System.currentTimeMillis() - ShareUtil.getInstance()
                        .getLong(Constants.KEY_CERT_URGE_TIME) > 259200000
        ) {   //超过3天后才展示
            if (ShareUtil.getInstance().getBoolean(Constants.KEY_CERT_URGE_BUTTON, false)) {
                if (System.currentTimeMillis() - ShareUtil.getInstance()
                                .getLong(Constants.KEY_CERT_SUBMIT) > 259200000
                ) { //提交时间3天后 可以重新提交
                    binding.ivAskUrge.visibility = View.VISIBLE
                    binding.llUrgeSuccess.visibility = View.GONE
                } else {
                    binding.ivAskUrge.visibility = View.GONE
                    binding.llUrgeSuccess.visibility = View.VISIBLE
                }
            } else {
                binding.ivAskUrge.visibility = View.VISIBLE
                binding.llUrgeSuccess.visibility = View.GONE
            }
        } else {
            binding.ivAskUrge.visibility = View.GONE
            binding.llUrgeSuccess.visibility = View.GONE
        }
    }


    /**
     * Sends the reminder for the activity's petNo. Success repeats the view change the click
     * already made; a failure leaves that change in place.
     */
    private fun toUrge() {
        val model = PetAuthModel()
        model.petNo = petNo
        RestUtil.getPolicePointApi(this).registerPetRemind(
            model,
            object : RestCallback<String>() {
                override fun success(userInfoModel: String) {
                    binding.ivAskUrge.visibility = View.GONE
                    binding.llUrgeSuccess.visibility = View.VISIBLE
                }

            })
    }

    /**
     * Rejection view. The reason must be formatted before the explanation, because that call
     * resets count and the explanation's numbers build on it.
     */
    private fun setStep2UI(t: PetAuthInfoDto) {
        showResultTopTips(binding.step, 1)
        binding.rlStep1.visibility = View.GONE
        binding.llStep2.visibility = View.VISIBLE
        binding.llStep3.visibility = View.GONE
        binding.frameBack.setBackgroundColor(
            ContextCompat.getColor(this, R.color.my_color_f5f5f5)
        )
        binding.tvReason.text = formatStr(t.reason, 0)
        binding.tvReasonMore.text = formatStr(t.reasonExplain, 1)
        binding.tvTime.text = DateUtil.getTime2Str(t.checkTime)
        binding.btOne.clickWithTrigger {
            openModifPetOwner()
        }
    }

    /**
     * Shows loading between start and stop while fetching the owner's registration, then opens the
     * modify screen with its registerStatus. A null petNo is sent as "", and errors appear as a
     * toast.
     */
    private fun openModifPetOwner() {
        val model = AuthInfoModel()
        model.openCityId = LocalData.getLoginUser().cityId.toString()
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(
                model,
                object : RestCallback<SeeAuthInfoDto>() {
                    override fun start() {
                        showLoading()
                    }

                    override fun stop() {
                        stopLoading()
                    }

                    override fun success(t: SeeAuthInfoDto?) {
                        if (t != null) {
                            ZCBRouter.toCertModifPetOwnerUIByCityId(
                                    this@CommCertResultActivity,
                                    petNo ?: "",
                                    t.registerStatus
                            )
                        }
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        ToastUtils.toast(errorMsg ?: "")
                    }
                }
        )

    }

    /**
     * Splits on ":::" and numbers each part on its own line. Example: reason "a:::b" gives
     * "1.a\n2.b\n" and count 2; then explanation "c" gives "3.c\n". A reason (type 0) first resets
     * count to 0. A null or empty string gives "" and otherwise leaves count unchanged.
     */
    private fun formatStr(str: String?, type: Int): String {
        if (type == 0) count = 0
        if (str.isNullOrEmpty()) {
            return ""
        }
        val list = str.split(":::")
        val buffer = StringBuffer()
        list.forEachIndexed { index, s ->
            if (type == 0) {
                count++
                buffer.append("${index + 1}.$s\n")
            } else {
                buffer.append("${count + index + 1}.$s\n")
            }
        }

        return buffer.toString()
    }

    /**
     * Created in initView, before any step view can fill it.
     */
    var adapter: GoodListAdapter? = null

    /**
     * Approved view, rebuilt on every queue-data result.
     */
    private fun setStep3UI(t: QueueNumBean) {
        binding.frameBack.setBackgroundColor(
                ContextCompat.getColor(this, R.color.my_color_f5f5f5)
        )
        showResultTopTips(binding.step, 2)
        // pointChosenFlag 0 hides the point change row.
        if (LocalData.getStandCertProcessSwitchDto().pointChosenFlag == 0) {
            binding.LLImmuneGetChange.visibility = View.GONE
        } else {
            binding.LLImmuneGetChange.visibility = View.VISIBLE
        }
        binding.tvStrokeChange.text = "更改" + LocalData.getStandardCityConfigDto().cityConvenienceAlias
        binding.rlStep1.visibility = View.GONE
        binding.llStep2.visibility = View.GONE
        // llStep3 is visible before the message response arrives, so getApprovalMessageContent
        // writes a status-3 result to tvStepDesc, not tvDesc.
        binding.llStep3.visibility = View.VISIBLE
        binding.frameBack.setBackgroundColor(
            ContextCompat.getColor(this, R.color.my_color_f5f5f5)
        )
        // Default text that a successful approval message replaces.
        binding.tvStepDesc.text = "您的养犬申请已通过审核，请您携带您的 爱宠到相应免疫点完成上牌工作。"
        // The extra notice appears only for city id 430100.
        if (LocalData.getLoginUser().cityId == 430100) {
            binding.tvDesc2.visibility = View.VISIBLE
            binding.tvDesc2.text = "恭喜您，线上犬证审核已通过，根据《长沙市养犬管理条例》规定，" +
                "您还需要申领电子犬牌和芯片！"
        } else {
            binding.tvDesc2.visibility = View.GONE
        }
        // 消息
        if (LocalData.getStandCertProcessSwitchDto().pointChosenFlag == 1) {
            getApprovalMessageContent(t.conveniencePointDTO?.status)
        } else {
            getApprovalMessageContent(1)
        }
        binding.tvMydName.text = t.conveniencePointDTO?.name
        binding.tvMydAddress.text = t.conveniencePointDTO?.address
        binding.tvMydPhone.text = t.conveniencePointDTO?.tel
        // onlinePay 1 shows the card entry; 2 and any other value hide it. With 2, getGoodsList
        // may show llBuy instead.
        when (LocalData.getStandardCityConfigDto().onlinePay) {
            1 -> binding.LLImmuneGetCard.visibility = View.VISIBLE
            2 -> binding.LLImmuneGetCard.visibility = View.GONE
            else -> binding.LLImmuneGetCard.visibility = View.GONE
        }
        binding.LLImmuneGetCard.clickWithTrigger {
            checkBindCardNew()
        }
        binding.LLImmuneGetChange.clickWithTrigger {
            // Mode 1 sets shouldCommitImmunityPoint, so onDataSynEvent also saves the next pick to
            // the pet on the server. The other branch only opens the picker, with 1 instead of 0.
            if (LocalData.getStandardCityConfigDto().pointSaveMode == 1) {
                shouldCommitImmunityPoint = true
                ZCBRouter.toImmunityPointUIByCity(
                    this,
                    0,
                    conveniencePointId,
                    policeStationId,
                    districtId,
                    streetId
                )
            }else{
                ZCBRouter.toImmunityPointUIByCity(
                    this,
                    1,
                    conveniencePointId,
                    policeStationId,
                    districtId,
                    streetId
                )
            }

        }
        binding.LLImmuneGetShare.clickWithTrigger {
            // Uses an empty PetInformationDto when no pet was chosen.
            OperationRouter.toSharePetCertActivity(this, pet ?: PetInformationDto())
        }
        getGoodsList()
    }

    /**
     * Loads goods for the login city, sending useType 1 and attributeFlag 9.
     */
    private fun getGoodsList() {
        val model = GoodListModel()
        model.useType = 1
        model.attributeFlag = 9
        model.cityId = LocalData.getLoginUser().cityId.toString()
        RestUtil.getZcbPointApi(this).goodList(
            model,
            object : RestCallback<List<GoodListBean>>() {
                override fun success(bean: List<GoodListBean>?) {
                    if (!bean.isNullOrEmpty()) {
                        // Only goods with substitute 0 are kept. Each is wrapped in a
                        // MultiItemBean whose itemType is the good's status, which the multi-type
                        // adapter uses as the row type. Example: goods with substitute 0 and 1
                        // give one row.
                        val list = bean.filter {
                            it.substitute == 0
                        }
                        val list1 = mutableListOf<MultiItemEntity>()
                        list.forEach {
                            list1.add(
                                MultiItemBean<GoodListBean>().apply {
                                    dto = it
                                    itemType = it.status
                                }
                            )
                        }
                        adapter?.setNewData(list1)

                        // llBuy appears only when onlinePay is 2 and the response held at least
                        // one good before filtering.
                        if (LocalData.getStandardCityConfigDto().onlinePay == 2) {
                            binding.llBuy.visibility = View.VISIBLE
                        }
                    }
                }

                // A failure is only logged; the list keeps its current rows.
                override fun error(code: String?, errorMsg: String?) {
                    LogUtil.e(errorMsg)
                }
            }
        )
    }

    /**
     * Set by the change-point button in pointSaveMode 1 and cleared by onDataSynEvent, so only a
     * pick started from that button is saved to the server.
     */
    private var shouldCommitImmunityPoint = false

    /**
     * 有已领牌的宠物时进入犬牌页面，否则检查三方渠道领取
     */
    private fun checkBindCardNew() {

        // If any of the user's pets has petStatus 4, the card page opens for this activity's
        // petNo. Otherwise, or with no pets, third-party cards are checked.
        RestUtil.getPolicePointApi(this).petList(
                PetInformationModel(),
                object : RestCallback<List<PetInformationDto>>() {
                    override fun success(t: List<PetInformationDto>?) {
                        if ((t?.size ?: 0) > 0) {
                            var flag = false
                            t?.forEach {
                                if (it.petStatus == 4){
                                    flag = true
                                    // return@forEach ends only this lambda call and the loop goes
                                    // on. The result is unchanged, since flag stays true.
                                    return@forEach
                                }
                            }
                            if (flag){
                                ZCBRouter.toPetCardUI(
                                        this@CommCertResultActivity,
                                        null,
                                        petNo
                                )
                            }else{
                                checkThirdPartyChannelCard()
                            }
                        } else {
                            checkThirdPartyChannelCard()
                        }
                    }

                    // Errors other than code "401" still open the card page; on "401" nothing
                    // opens.
                    override fun error(code: String?, errorMsg: String?) {
                        if (code != "401") {
                            ZCBRouter.toPetCardUI(
                                    this@CommCertResultActivity,
                                    null,
                                    petNo
                            )
                        }
                    }
                }
        )
    }

    /**
     * True when any item in the page has the activity's petNo. A null page, null content or no
     * match gives false.
     */
    private fun petHasCardNew(t: PetBizPaggingDto?): Boolean {
        if ((t?.content?.size ?: 0) > 0) {
            t?.content?.forEach {
                if (it.petNo == petNo) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 仅长沙需要查询三方渠道领取的犬牌
     */
    private fun checkThirdPartyChannelCard() {
        // Other cities go straight to checkBuy. When cards are found a pop-up lists them: its
        // first callback does nothing and its second goes on to checkBuy. An empty list also goes
        // on, and so does an error, after a toast.
        if (LocalData.getLoginUser().cityId == 430100) {  //长沙
            RestUtil.getZcbPointApi(this).runToCardList(
                CommonPagingModel(),
                object : RestCallback<RunToCardListDto>() {
                    override fun success(t: RunToCardListDto?) {
                        if ((t?.content?.size ?: 0) > 0) {
                            DialogUtils.showCardListPop(
                                    this@CommCertResultActivity,
                                    binding.LLImmuneGetCard,
                                    t?.content,
                                    {

                                    },
                                    {
                                        checkBuy()
                                    }
                            )
                        } else {
                            checkBuy()
                        }
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        ToastUtils.toast(errorMsg ?: "获取数据运营犬牌数据出错")
                        checkBuy()
                    }
                }
            )
        } else {
            checkBuy()
        }
    }

    /**
     * 有购买订单时进入购买记录，否则进入选择犬牌页面
     */
    private fun checkBuy() {
        // Requests the first 100 orders with status -1 and productType 1. Any order opens the
        // purchase record; no orders, or an error, opens the card goods list.
        val discountModel = DiscountModel()
        discountModel.page = 1
        discountModel.pagesize = 100
        val condition = HashMap<String, Any>()
        condition["status"] = -1
        condition["productType"] = 1
        discountModel.condition = condition
        RestUtil.getZcbPointApi(this).getBuyOrderList(discountModel, object : RestCallback<BuyOrderListBean>() {
            override fun success(buyOrderListBean: BuyOrderListBean?) {
                if (buyOrderListBean != null) {
                    if ((buyOrderListBean?.content?.size ?: 0) > 0) {
                        ZCBRouter.toPetCardBuyRecord(this@CommCertResultActivity,petNo)
                        return
                    }
                }
                toSelectCartUI()
            }

            override fun error(code: String, errorMsg: String) {
                toSelectCartUI()
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvent(event: ModifyPetInfoSuccessEvent) {
        // Reruns the whole flow from the pet list. pet is cleared when the list arrives, so the
        // fresh list replaces it.
        initData()
    }

    private fun toSelectCartUI() {
        ZCBRouter.toPetCardGoodList(this, petNo)
    }

    /**
     * Matches the register in initView, so no events reach this activity after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    //修改了更改兽医站
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DescriptionDto) {
        // Runs when a DescriptionDto is posted, such as after a point is picked. A null id is
        // ignored. A new id replaces conveniencePointId, which the next change-button launch
        // reads, and reloads step 3.
        val id = event.id
        if (id != null) {
            conveniencePointId = id
            getImmunityPointData(id)

            if (LocalData.getStandardCityConfigDto().pointSaveMode == 1 && shouldCommitImmunityPoint) {
                // Cleared before the request, so a later event does not save again, even if this
                // request fails.
                shouldCommitImmunityPoint = false
                val model = ChangeConveniencePointModel2()
                model.conveniencePointId = id
                model.petNo = petNo
                RestUtil.getPolicePointApi(this).changeConveniencePoint2(
                    model,
                    object : RestCallback<String>() {
                        override fun success(t: String?) {
                            ToastUtils.showToast("设置成功")
                        }

                        override fun error(code: String?, errorMsg: String?) {
                            super.error(code, errorMsg)
                            ToastUtils.showToast(errorMsg)
                        }
                    }
                )
            }
        }
    }
}
