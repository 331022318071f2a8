/*
 * Shows which step of a pet-registration approval flow the user is at, and links from there to
 * pet-card and order pages. initData loads the pet list and picks the record whose petNo matches,
 * or else the last record. Its petStatus then picks one path. Status 1 shows the submitted view.
 * Status 2 fetches auth info and shows the rejected view with its reasons. Status 3 or 4 fetches
 * the register detail, then a queue number, and shows the third step. The fields petNo,
 * petRegisterDetail and districtId carry state between these asynchronous callbacks. EventBus
 * registration in initView is paired with unregistration in onDestroy, and a
 * ModifyPetInfoSuccessEvent re-runs the whole load.
 */
package com.velvivio.zcbproject.bjregister.ui

import com.velvivio.lbpet.base.router.bj.BJRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.rest.RestUtil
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
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.bjregister.R
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtils
import com.velvivio.zcj_common_libs.utils.ImageLoader
import com.velvivio.zcj_common_libs.utils.LogUtils
import de.greenrobot.event.ThreadMode
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import kotlinx.android.synthetic.main.bj_activity_cert_result_layout.*

@Route(path = "/bj/cert/result")
class BJCertResultActivity : CommBaseActivity() {

    // Filled from the "petNo" route extra. It selects which pet's record drives the screen
    // and is passed on when resubmitting.
    @Autowired(name = "petNo")
    @JvmField
    var petNo: String? = null

    // Defaults to false when the route omits "KEY_IS_UNIT". It is only forwarded to
    // BJRouter.toCertModifPetOwnerUI.
    @Autowired(name = "KEY_IS_UNIT")
    @JvmField
    var isUnit: Boolean = false

    // Assigned by every petOwnerRegisterDetail response and read only when the resubmit button is
    // clicked. If that response has not arrived by then, registerStatus 0 is forwarded instead.
    private var petRegisterDetail: PetRegisterDetailDto? = null
    // Assigned from the register detail in fetchPetRegisterDetail. loadApprovalMessage uses it in
    // preference to the logged-in user's cityId.
    private var districtId: String? = null

    // Reached when the pet already appears in the card list, and also when the card list request
    // fails.
    private fun openNotice() {
        ZCBRouter.toPetCardUI(this)
    }

    // Fallback when the buy-order check finds no order in status 0, 1 or 2, or when that request
    // fails.
    private fun openOrderPage() {
        ZCBRouter.toPetCardGoodList(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.bj_activity_cert_result_layout
    }

    override fun initView() {
        // Injection must run before any code reads petNo or isUnit, which all happens later in
        // initData and its callbacks.
        ARouter.getInstance().inject(this)
        titbar.setTitle("养犬审批流程")
        EventBus.getDefault().register(this)
    }

    // Also re-entered from onEvent, so each call repeats the full lookup and redraws whichever
    // step view the status selects.
    override fun initData() {
        loadPetInformation()
    }

    // Delivered on the main thread, so the view updates triggered by the reload run on the UI
    // thread.
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvent(event: ModifyPetInfoSuccessEvent) {
        LogUtils.d("alex ModifyPetInfoSuccessEvent")
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    // Called with type 1 from the submitted view and type 2 from the queue result view, always
    // with the fixed cityId 110100. A null response is ignored, so the ad area keeps its current
    // state.
    private fun loadAdvertising(type: Int) {
        val req = AdModel().apply {
            cityId = 110100
            this.type = type
        }
        RestUtil.getZcbPointApi(this).getAdvertisingByCityId(req, object : RestCallback<AdvertisingDto?>() {
            override fun success(dto: AdvertisingDto?) {
                if (dto != null) {
                    bindAdvertising(dto)
                }
            }
        })
    }

    // The ad block becomes visible only when coverId is non-empty. An empty uri makes the click do
    // nothing, and an empty briefDesc leaves tvAdDesc unchanged.
    private fun bindAdvertising(dto: AdvertisingDto) {
        if (!TextUtils.isEmpty(dto.coverId)) {
            llAd.visibility = View.VISIBLE
            ImageLoader.getInstance().loadImage(this, ivAd, dto.coverId)
            llAd.clickWithTrigger {
                if (!TextUtils.isEmpty(dto.uri)) {
                    ZCBRouter.toCommonWebViewActivity(this, dto.uri)
                }
            }
            if (!TextUtils.isEmpty(dto.briefDesc)) {
                tvAdDesc.text = dto.briefDesc
            }
        }
    }

    // Reached from the btDhm click and checks only the first page of 20 cards. A matching pet or a
    // request error both open the pet card UI. Only a successful page without a match continues to
    // loadBuyOrders.
    private fun loadPetCards() {
        val req = PetCardPageModel().apply {
            this.pageNo = 1
            this.pageSize = 20
        }
        showLoading()
        RestUtil.getZcbPointApi(this).cardOwnerPaginate(req, object : RestCallback<PetCardPageDto?>() {
            override fun error(code: String, errorMsg: String) {
                super.error(code, errorMsg)
                stopLoading()
                openNotice()
            }

            override fun success(dto: PetCardPageDto?) {
                stopLoading()
                if (hasMatchingPet(dto)) {
                    openNotice()
                } else {
                    loadBuyOrders()
                }
            }
        })
    }

    // Returns true on the first card whose petNo equals the field. A null dto, null content or
    // empty page gives false. Kotlin's == means a null field matches a card whose petNo is also
    // null.
    private fun hasMatchingPet(dto: PetCardPageDto?): Boolean {
        if (dto != null && dto.content != null && dto.content.size > 0) {
            for (pet in dto.content) {
                if (pet.petNo == this.petNo) {
                    return true
                }
            }
        }
        return false
    }

    // Fetches up to 100 orders with status -1 and productType 1 as the filter. Example: statuses
    // [3, 1] hit 1 on the second order and open the buy record page. Statuses [3, 4], an empty
    // list or an error open the order page.
    private fun loadBuyOrders() {
        val req = DiscountModel().apply {
            page = 1
            pagesize = 100
            condition = HashMap<String, Any>().apply {
                put("status", -1)
                put("productType", 1)
            }
        }
        RestUtil.getZcbPointApi(this).getBuyOrderList(req, object : RestCallback<BuyOrderListBean?>() {
            override fun error(code: String, errorMsg: String) {
                openOrderPage()
            }

            override fun success(dto: BuyOrderListBean?) {
                if (dto != null && dto.content != null && dto.content.size > 0) {
                    for (order in dto.content) {
                        if (order.status == 0 || order.status == 1 || order.status == 2) {
                            ZCBRouter.toPetCardBuyRecord(this@BJCertResultActivity)
                            return
                        }
                    }
                    openOrderPage()
                } else {
                    openOrderPage()
                }
            }
        })
    }

    // start and stop wrap the request with the loading indicator. The loop keeps the last element
    // whose petNo equals the field. Example: for records [X, Y], petNo "Y" selects Y; petNo "Z"
    // matches nothing and falls back to the last record, which is also Y. A status outside 1 to 4
    // changes no view.
    private fun loadPetInformation() {
        val req = PetInformationModel()
        RestUtil.getPolicePointApi(this).petList(req,object : RestCallback<List<PetInformationDto?>?>() {

            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }
            override fun success(data: List<PetInformationDto?>?) {
                if (data != null && data.size > 0) {
                    var petInfo: PetInformationDto? = null
                    for (pet in data) {
                        // Each element is dereferenced with !!, so this loop assumes the list
                        // holds no null entries.
                        if (pet!!.petNo == petNo) {
                            petInfo = pet
                        }
                    }
                    (petInfo?: data.last())?.let { info ->
                        // The pet status decides which step of the approval flow is shown
                        when (info.petStatus) {
                            1 -> {
                                showSubmittedStateView()
                            }
                            2 -> {
                                // Passes the selected record's petNo, which may differ from the
                                // field when the fallback record was chosen.
                                requestPetAuth(info.petNo)
                            }
                            3, 4 -> {
                                // Statuses 3 and 4 take the same queue-number path.
                                fetchPetRegisterDetail()
                            }
                        }
                    }

                }
                // Posted 500 ms later on the main looper after every successful response,
                // including an empty list.
                Handler(Looper.getMainLooper()).postDelayed({
                    EventBus.getDefault()
                        .post(InfoCommitSuccessEvent())
                }, 500)
            }
        })
    }

    private fun requestPetAuth(petNo: String?) {
        // Overwrites the field so the resubmit button forwards the petNo of the record actually
        // shown.
        this.petNo = petNo
        val req = PetAuthModel()
        req.petNo = petNo
        // This request and the register-detail request below run independently, so the rejected
        // view can appear before petRegisterDetail is set.
        RestUtil.getPolicePointApi(this).petRegisterInfo(req, object : RestCallback<PetAuthInfoDto?>() {
            override fun success(dto: PetAuthInfoDto?) {
                if (dto != null) {
                    showRejectedStateView(dto)
                }
            }
        })
        RestUtil.getPolicePointApi(this).petOwnerRegisterDetail(BaseReq(), object : RestCallback<PetRegisterDetailDto?>() {
            override fun success(dto: PetRegisterDetailDto?) {
                petRegisterDetail = dto
            }
        })
    }

    // On success it stores the detail, then starts the queue-number request and records
    // districtId. A null dto stores null and starts nothing.
    private fun fetchPetRegisterDetail() {
        RestUtil.getPolicePointApi(this).petOwnerRegisterDetail(BaseReq(), object : RestCallback<PetRegisterDetailDto?>() {
            override fun success(dto: PetRegisterDetailDto?) {
                petRegisterDetail = dto
                dto?.let {
                    // A null conveniencePointId is sent as the string "0".
                    requestQueueNum("${it.conveniencePointId ?: 0}")
                    this@BJCertResultActivity.setDistrictId(it.districtId)
                }
            }
        })
    }

    // Step 1: only the first icon row is shown, only tvStep1 gets the darker color, and the result
    // blocks and bottom button stay hidden.
    private fun showSubmittedStateView() {
        llStepIcons1.visibility = View.VISIBLE
        llStepIcons2.visibility = View.GONE
        llStepIcons3.visibility = View.GONE
        tvStep1.setTextColor(this.resources.getColor(R.color.my_color_585858))
        tvStep2.setTextColor(this.resources.getColor(R.color.my_color_999999))
        tvStep3.setTextColor(this.resources.getColor(R.color.my_color_999999))
        llSuccess.visibility = View.GONE
        llFail.visibility = View.GONE
        llButtom.visibility = View.GONE
        tvDesc.text =
            "    您的养犬资格认证资料已提交，待公安机关在5个工作日内完成审核工作，由于提交的人数众多，请耐心等待。"
        loadAdvertising(1)
    }

    // The caller passes only a non-null dto, which the !! below relies on. Steps 1 and 2 get the
    // darker color, and the fail block and resubmit button are shown.
    private fun showRejectedStateView(dto: PetAuthInfoDto?) {
        llStepIcons1.visibility = View.GONE
        llStepIcons2.visibility = View.VISIBLE
        llStepIcons3.visibility = View.GONE
        tvStep1.setTextColor(this.resources.getColor(R.color.my_color_585858))
        tvStep2.setTextColor(this.resources.getColor(R.color.my_color_585858))
        tvStep3.setTextColor(this.resources.getColor(R.color.my_color_999999))
        llSuccess.visibility = View.GONE
        llFail.visibility = View.VISIBLE
        llButtom.visibility = View.VISIBLE
        loadFailHint()
        tvDesc.text =
            "        遗憾的通知您，您提交的养犬申请未通过，具体原因见下方，您可通过下方\"重新提交\"按钮进行修改："
        if (dto!!.reason.isNotEmpty()) {
            // Reasons are separated by ":::" and shown as a numbered list
            dto.reason.split(":::").let {
                val builder = StringBuilder()
                it.forEachIndexed { index, element ->
                    builder.append("${index + 1}." + element + "\n")
                }
                if (builder.isNotEmpty()) {
                    tvReason.text = builder.subSequence(0, builder.length - 1).toString()
                }
            }
        }
        tvTime.text = DateUtils.formatTime(dto.checkTime)
        // The lambda reads petNo and petRegisterDetail at click time, so a detail response that
        // arrives after this view is bound is still used.
        llButtom.clickWithTrigger {
            BJRouter.toCertModifPetOwnerUI(
                this,
                petNo ?: "",
                petRegisterDetail?.registerStatus ?: 0,
                isUnit
            )
        }
    }

    // Requests hint type 2 for the logged-in user's cityId. On a non-null response it shows
    // tvfailhint with the content passed through StringUtils.ToDBC; otherwise the hint stays as it
    // was.
    private fun loadFailHint() {
        val req = CommenlityHintContentModel().apply {
            addressId = LocalData.getLoginUser().cityId
            type = 2
        }
        RestUtil.getZcbPointApi(this).commonalityHint(req, object : RestCallback<CommenlityHintDto?>() {
            override fun success(dto: CommenlityHintDto?) {
                if (dto != null) {
                    findViewById<TextView>(R.id.tvfailhint).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvfailhint).text =
                        StringUtils.ToDBC(dto.content)
                }
            }
        })
    }

    // A null result comes from the queue request's error path. It shows step 3 with the success
    // block, empty contact fields, and btDhm and tvSjDesc hidden. A non-null result fills the
    // contact fields from conveniencePointDTO.
    private fun showQueueResultView(result: QueueNumBean?) {
        if (result == null) {
            llStepIcons1.visibility = View.GONE
            llStepIcons2.visibility = View.GONE
            llStepIcons3.visibility = View.VISIBLE
            tvStep1.setTextColor(this.resources.getColor(R.color.my_color_585858))
            tvStep2.setTextColor(this.resources.getColor(R.color.my_color_585858))
            tvStep3.setTextColor(this.resources.getColor(R.color.my_color_585858))
            llSuccess.visibility = View.VISIBLE
            llFail.visibility = View.GONE
            llButtom.visibility = View.GONE

            tvMydName.text = ""
            tvMydAddress.text = ""
            tvMydPhone.text = ""
            btDhm.visibility = View.GONE
            tvSjDesc.visibility = View.GONE
        } else {
            llStepIcons1.visibility = View.GONE
            llStepIcons2.visibility = View.GONE
            llStepIcons3.visibility = View.VISIBLE
            tvStep1.setTextColor(this.resources.getColor(R.color.my_color_585858))
            tvStep2.setTextColor(this.resources.getColor(R.color.my_color_585858))
            tvStep3.setTextColor(this.resources.getColor(R.color.my_color_585858))
            // The success block is hidden only when status is exactly 0. Example: null gives
            // visible, 1 gives visible, 0 gives gone.
            if (result.conveniencePointDTO?.status == null || result.conveniencePointDTO?.status != 0) {
                llSuccess.visibility = View.VISIBLE
            } else {
                llSuccess.visibility = View.GONE
            }
            llFail.visibility = View.GONE
            llButtom.visibility = View.GONE

            // The same status selects the approval message type. Its asynchronous response
            // replaces the text in tvDesc.
            loadApprovalMessage(result.conveniencePointDTO?.status)
            tvMydName.text = result.conveniencePointDTO?.name
            tvMydAddress.text = result.conveniencePointDTO?.address
            tvMydPhone.text = result.conveniencePointDTO?.tel

            val cityId = LocalData.getLoginUser().cityId.toString()
            // The switch map is keyed by city id as a string. btDhm and tvSjDesc are hidden only
            // when the entry exists and equals 0; a missing city leaves them visible.
            val okMap = AppConfigDto.getCitySwitchMap(LocalData.getAppConfig().cardUpgradeSwitchMapping)
            val okFlag = okMap.get(cityId)
            if (okFlag != null && okFlag == 0) {
                btDhm.visibility = View.GONE
                tvSjDesc.visibility = View.GONE
            } else {
                btDhm.visibility = View.VISIBLE
                tvSjDesc.visibility = View.VISIBLE
            }

            // The listener is attached even when btDhm is hidden, so showing the button later
            // needs no rebinding.
            btDhm.clickWithTrigger {
                loadPetCards()
            }
        }

        // Runs in both branches, so the type 2 ad loads for this step whether or not the queue
        // request failed.
        loadAdvertising(2)
    }

    // The city id goes into openCityId as a string. An error shows the message and falls back to
    // the null-result view. A successful but null dto leaves the screen unchanged.
    private fun requestQueueNum(conveniencePointId: String?) {
        val req = GetQueueNumModel().apply {
            this.conveniencePointId = conveniencePointId
            this.openCityId = LocalData.getLoginUser().cityId.toString()
        }
        RestUtil.getPolicePointApi(this).get_queue_num(req, object : RestCallback<QueueNumBean?>() {
            override fun error(code: String, errorMsg: String) {
                ToastUtils.showToast(errorMsg)
                showQueueResultView(null)
            }

            override fun success(dto: QueueNumBean?) {
                if (dto != null) {
                    showQueueResultView(dto)
                }
            }
        })
    }

    // Type 1 is used when approvalResult is null or non-zero, and type 5 when it is 0. addressId
    // takes districtId if set, else the user's cityId, parsed as Int; for example districtId "12"
    // sends 12.
    private fun loadApprovalMessage(approvalResult: Int?) {
        val req = ApprovalMsgContentModel().apply {
            if (approvalResult == null || approvalResult != 0) {
                type = 1
            } else {
                type = 5
            }
            addressId = (districtId ?: LocalData.getLoginUser().cityId.toString()).toInt()
        }
        RestUtil.getZcbPointApi(this).approvalMessageContent(req, object : RestCallback<Map<String, Any?>?>() {
            override fun error(code: String, errorMsg: String) {
                ToastUtils.showToast(errorMsg)
            }

            override fun success(dto: Map<String, Any?>?) {
                if (dto != null) {
                    // Overwrites tvDesc with the "content" entry of the response map.
                    findViewById<TextView>(R.id.tvDesc).text = dto["content"].toString()
                }
            }
        })
    }

    // Called from the fetchPetRegisterDetail callback. The value is read only when
    // loadApprovalMessage builds its request.
    fun setDistrictId(districtId: String?) {
        this.districtId = districtId
    }
}
