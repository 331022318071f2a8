/*
 * Shows the approval progress of one pet's dog registration as a three-step indicator, with the
 * step chosen from the pet's status in the pet list. initData fetches that list and picks a pet.
 * It then follows one of three paths: the submitted step; the failed-audit step, which loads the
 * failure details and the owner register info; or the approved step, which chains owner info,
 * queue number and approval message. EventBus registration is tied to initView and onDestroy, and
 * a ModifyPetInfoSuccessEvent reloads everything. On the approved screen, the upgrade button runs
 * card and order requests to decide which screen to open.
 */
package com.velvivio.zcbproject.dzregister.ui

import com.velvivio.lbpet.base.router.dz.DZRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.view.View

import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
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
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.dzregister.R
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.utils.DateUtils
import com.velvivio.zcj_common_libs.utils.ImageLoader
import com.velvivio.zcj_common_libs.utils.LogUtils

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import kotlinx.android.synthetic.main.dz_activity_cert_result_layout.*

@Route(path = "/dz/cert/result")
class DZCertResultActivity : CommBaseActivity() {

    // Filled by ARouter.inject from the "petNo" route extra. It selects the pet in
    // loadPetInformation and is matched against card entries in containsPetNo. loadPetAuth
    // overwrites it with the number of the pet actually shown.
    @JvmField
    @Autowired(name = "petNo")
    var petNo: String? = null
    // Owner register info, written by either petOwnerRegisterInfo callback. Only the failed
    // screen's bottom bar reads it, for registerStatus.
    private var authInfo: SeeAuthInfoDto? = null
    // Set from the owner info in loadAuthInfo. loadApprovalMessage uses it as addressId and falls
    // back to the login user's city id while it is null.
    var districtId: Int? = null

    override fun getLayoutId() = R.layout.dz_activity_cert_result_layout

    override fun initView() {
        // Injection fills petNo from the route extras, which the pet-list callback needs in order
        // to pick the matching pet.
        ARouter.getInstance().inject(this)
        titbar.setTitle("养犬审批流程")
        // Needed for onEvent to receive ModifyPetInfoSuccessEvent; it is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun initData() {
        loadPetInformation()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    // Delivered on the main thread, so initData can touch views directly; the full reload
    // re-derives the step from the updated status.
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvent(event: ModifyPetInfoSuccessEvent) {
        LogUtils.d("leon ModifyPetInfoSuccessEvent")
        initData()
    }

    private fun loadPetInformation() {
        RestUtil.getPolicePointApi(this).petList(PetInformationModel(), object : RestCallback<List<PetInformationDto>>() {
            override fun success(data: List<PetInformationDto>?) {
                if (data != null && data.isNotEmpty()) {
                    // Takes the last entry whose petNo equals petNo, or the list's last entry when
                    // none match. For example, with list [A, B, C], petNo "B" gives B, and petNo
                    // "X" gives C.
                    val dto = data.filter { it.petNo == petNo }.let { if (it.isNullOrEmpty()) data.last() else it.last() }
                    dto?.let {
                        // Any status other than 1 to 4 leaves the layout as it was.
                        when (it.petStatus) {
                            1 ->
                                //已提交资质审核，待审核状态
                                showSubmittedStep()
                            2 -> {
                                //资质审核失败
                                loadPetAuth(it.petNo)
                            }
                            3, 4 -> //审核通过
                                loadAuthInfo()
                        }
                    }
                }
                // Runs on every success call, even with an empty list or unmatched status. The
                // post is delayed 500 ms on the main looper.
                Handler(Looper.getMainLooper()).postDelayed({
                    EventBus.getDefault().post(InfoCommitSuccessEvent())
                }, 500)
            }
        })
    }

    private fun loadPetAuth(petNo: String) {
        // Keeps petNo in step with the pet being shown, which can differ from the routed one when
        // the last-entry fallback was used. This matters for the bottom bar and for containsPetNo.
        this.petNo = petNo
        RestUtil.getPolicePointApi(this).petRegisterInfo(PetAuthModel().apply {
            this.petNo = petNo
        }, object : RestCallback<PetAuthInfoDto>() {
            override fun success(data: PetAuthInfoDto?) {
                data?.let {
                    showAuditFailed(it)
                }
            }
        })
        // Runs in parallel with petRegisterInfo, so authInfo may still be null when the bottom bar
        // is tapped; registerStatus then falls back to 0.
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(AuthInfoModel().apply {
            this.openCityId = LocalData.getLoginUser().cityId.toString()
        }, object : RestCallback<SeeAuthInfoDto>() {
            override fun success(data: SeeAuthInfoDto?) {
                authInfo = data
            }
        })
    }

    private fun loadQueueNum(conveniencePointId: String) {
        RestUtil.getPolicePointApi(this).get_queue_num(GetQueueNumModel().apply {
            this.conveniencePointId = conveniencePointId
            openCityId = LocalData.getLoginUser().cityId.toString()
        }, object : RestCallback<QueueNumBean>() {
            // A failed queue request still shows the approved layout, through the null branch of
            // showQueueResult, after toasting the server message.
            override fun error(code: String?, message: String?) {
                ToastUtils.showToast(message)
                showQueueResult(null)
            }

            override fun success(data: QueueNumBean?) {
                // A successful call with null data leaves the layout unchanged.
                data?.let {
                    showQueueResult(it)
                }
            }
        })
    }

    // Approved path: owner info, then the queue number for the owner's convenience point, then
    // showQueueResult, which requests the approval message.
    private fun loadAuthInfo() {
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(AuthInfoModel().apply {
            this.openCityId = LocalData.getLoginUser().cityId.toString()
        }, object : RestCallback<SeeAuthInfoDto>() {
            override fun success(data: SeeAuthInfoDto?) {
                authInfo = data
                data?.apply {
                    loadQueueNum(conveniencePointId)
                    // The label is needed because, inside apply, a bare districtId resolves to the
                    // dto's own field.
                    this@DZCertResultActivity.districtId = districtId
                }
            }
        })
    }

    // Shows only the first step's icons: step 1 text is dark, steps 2 and 3 are grey, and the
    // success, fail and bottom panels are hidden. It requests ads of type 1.
    @SuppressLint("SetTextI18n")
    private fun showSubmittedStep() {
        llStepIcons1.visibility = View.VISIBLE
        llStepIcons2.visibility = View.GONE
        llStepIcons3.visibility = View.GONE
        tvStep1.setTextColor(resources.getColor(R.color.my_color_585858))
        tvStep2.setTextColor(resources.getColor(R.color.my_color_999999))
        tvStep3.setTextColor(resources.getColor(R.color.my_color_999999))
        llSuccess.visibility = View.GONE
        llFail.visibility = View.GONE
        llButtom.visibility = View.GONE
        tvDesc.setText("您的养犬资格认证资料已提交，待公安机关会在一个工作日内完成审核工作，由于提交的人数众多,请耐心等待。")
        loadAds(1)
    }


    @SuppressLint("SetTextI18n")
    private fun showAuditFailed(authInfo: PetAuthInfoDto) {
        llStepIcons1.visibility = View.GONE
        llStepIcons2.visibility = View.VISIBLE
        llStepIcons3.visibility = View.GONE
        tvStep1.setTextColor(resources.getColor(R.color.my_color_585858))
        tvStep2.setTextColor(resources.getColor(R.color.my_color_585858))
        tvStep3.setTextColor(resources.getColor(R.color.my_color_999999))
        llSuccess.visibility = View.GONE
        llFail.visibility = View.VISIBLE
        llButtom.visibility = View.VISIBLE

        loadCommodityHint()

        // A checkMode of 1 prefixes a red tag, which is why the text goes through Html.fromHtml.
        tvDesc.text = Html.fromHtml("${if (authInfo.checkMode == 1) "<font color='red'>[智能审核]</font>" else ""}抱歉的通知您，您所提交的养犬资格认证 未通过审核，具体原因如下：")
        if (authInfo.reason.isNotEmpty()) {
            // Reasons joined by ":::" are listed one per line with 1-based numbers. For example,
            // "a:::b" becomes "1.a", a newline, then "2.b".
            val split = authInfo.reason.split(":::")
            val sb = StringBuilder()
            split.forEachIndexed { index, s ->
                sb.append("${index + 1}.$s\n")
            }
            // subSequence drops the final newline that the loop appends after the last reason.
            if (sb.isNotEmpty()) tvReason.text = sb.subSequence(0, sb.length - 1).toString()
        }
        tvTime.text = DateUtils.formatDate(authInfo.checkTime)//时间
        // petNo is passed as an empty string when it is null.
        llButtom.click {
            DZRouter.toCertModifPetOwnerUI(this@DZCertResultActivity, petNo
                    ?: "", this@DZCertResultActivity.authInfo?.registerStatus ?: 0)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showQueueResult(data: QueueNumBean?) {
        // The null path comes from the queue error callback. It shows the approved layout with
        // blank point name, address and phone, hides the upgrade button and its text, and skips
        // the approval message.
        if (data == null) {
            llStepIcons1.visibility = View.GONE
            llStepIcons2.visibility = View.GONE
            llStepIcons3.visibility = View.VISIBLE
            tvStep1.setTextColor(resources.getColor(R.color.my_color_585858))
            tvStep2.setTextColor(resources.getColor(R.color.my_color_585858))
            tvStep3.setTextColor(resources.getColor(R.color.my_color_585858))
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
            tvStep1.setTextColor(resources.getColor(R.color.my_color_585858))
            tvStep2.setTextColor(resources.getColor(R.color.my_color_585858))
            tvStep3.setTextColor(resources.getColor(R.color.my_color_585858))
            llSuccess.visibility = View.VISIBLE
            llFail.visibility = View.GONE
            llButtom.visibility = View.GONE
            // The approval message replaces tvDesc when it arrives; its address id depends on
            // districtId set in loadAuthInfo.
            loadApprovalMessage()
            tvMydName.text = data.conveniencePointDTO?.name
            tvMydAddress.text = data.conveniencePointDTO?.address
            tvMydPhone.text = data.conveniencePointDTO?.tel
            // The switch is looked up by the login user's city id as a string. Only an explicit 0
            // hides the upgrade button and its description.
            val citySwitchMap = AppConfigDto.getCitySwitchMap(LocalData.getAppConfig().cardUpgradeSwitchMapping)
            val b = citySwitchMap[LocalData.getLoginUser().cityId.toString()]
            // 未配置时默认显示
            if (b != null && b == 0) {
                btDhm.visibility = View.GONE
                tvSjDesc.visibility = View.GONE
            } else {
                btDhm.visibility = View.VISIBLE
                tvSjDesc.visibility = View.VISIBLE
            }
            // Starts the chain: the card check, then the order check, then navigation.
            btDhm.click {
                loadPetCards()
            }
        }
        // Ads of type 2 load in both branches, so the approved screen gets them even when the
        // queue request failed.
        loadAds(2)
    }

    // Checks only the first page of 20 cards. If the current pet is among them, or the request
    // fails, openGuide runs; otherwise the orders are checked.
    private fun loadPetCards() {
        showLoading()
        RestUtil.getZcbPointApi(this).cardOwnerPaginate(PetCardPageModel().apply {
            pageNo = 1
            pageSize = 20
        }, object : RestCallback<PetCardPageDto>() {
            override fun error(code: String?, message: String?) {
                super.error(code, message)
                stopLoading()
                openGuide()
            }

            override fun success(data: PetCardPageDto?) {
                stopLoading()
                if (containsPetNo(data)) {
                    openGuide()
                } else {
                    loadBuyOrders()
                }
            }
        })
    }

    // Returns false for a null page or null or empty content. It returns true at the first card
    // whose petNo equals the activity's petNo.
    private fun containsPetNo(pageDto: PetCardPageDto?): Boolean {
        if (pageDto == null || pageDto.content == null || pageDto.content.isEmpty()) {
            return false
        }
        for (bean in pageDto.content) {
            if (bean.petNo == petNo) {
                return true
            }
        }
        return false
    }

    // Requests page 1 of up to 100 orders with status -1 and productType 1. The first order with
    // status 0, 1 or 2 opens the purchase record and ends the loop. No such order, an empty result
    // or an error opens the goods list.
    private fun loadBuyOrders() {
        val discountModel = DiscountModel()
        discountModel.page = 1
        discountModel.pagesize = 100
        val cond = HashMap<String, Any?>()
        cond["status"] = -1
        cond["productType"] = 1
        discountModel.condition = cond
        RestUtil.getZcbPointApi(this).getBuyOrderList(discountModel, object : RestCallback<BuyOrderListBean>() {
            override fun success(data: BuyOrderListBean?) {
                if (data != null && data.content != null && data.content.size > 0) {
                    for (order in data.content) {
                        if (order.status == 0 || order.status == 1 || order.status == 2) {
                            ZCBRouter.toPetCardBuyRecord(this@DZCertResultActivity)
                            return
                        }
                    }
                    openCustomerService()
                } else {
                    openCustomerService()
                }
            }

            override fun error(code: String, message: String) {
                openCustomerService()
            }
        })
    }

    private fun loadApprovalMessage() {
        RestUtil.getZcbPointApi(this).approvalMessageContent(ApprovalMsgContentModel().apply {
            // Uses districtId when present, otherwise the login user's city id.
            addressId = this@DZCertResultActivity.districtId ?: LocalData.getLoginUser().cityId
        }, object : RestCallback<Map<String, Any>>() {
            override fun error(code: String?, message: String?) {
                ToastUtils.showToast(message)
            }

            override fun success(data: Map<String, Any>?) {
                data?.let {
                    // The value under "content" is shown via toString, replacing the description
                    // set earlier.
                    tvDesc.text = it["content"].toString()
                }
            }
        })
    }

    private fun loadAds(type: Int) {
        RestUtil.getZcbPointApi(this).getAdvertisingByCityId(AdModel().apply {
            // The ad request always uses this fixed city id; only type varies, 1 for the submitted
            // screen and 2 for the approved screen.
            cityId = 371000
            this.type = type
        }, object : RestCallback<AdvertisingDto>() {
            override fun success(data: AdvertisingDto?) {
                data?.let {
                    showAd(it)
                }
            }
        })
    }

    // Opens the pet card UI. It is reached when the pet already has a card or when the card
    // request fails.
    private fun openGuide() {
        ZCBRouter.toPetCardUI(this)
    }

    // Opens the pet card goods list when no order with status 0, 1 or 2 is found.
    private fun openCustomerService() {
        ZCBRouter.toPetCardGoodList(this)
    }

    private fun showAd(data: AdvertisingDto) {
        // Without a coverId, the ad panel is left as it is and the description is not set.
        if (!TextUtils.isEmpty(data.coverId)) {
            llAd.visibility = View.VISIBLE
            ImageLoader.getInstance().loadImage(this, ivAd, data.coverId)
            llAd.click {
                // A click opens the web view only when uri is non-empty; otherwise the tap does
                // nothing.
                if (!TextUtils.isEmpty(data.uri)) {
                    ZCBRouter.toCommonWebViewActivity(this, data.uri)
                }
            }
        } else {
            return
        }
        // briefDesc is written only when it is non-empty, so any earlier text stays otherwise.
        if (!TextUtils.isEmpty(data.briefDesc)) {
            tvAdDesc.text = data.briefDesc
        }
    }

    // Requests the type 2 hint for the login user's city; it is only called from the failed
    // screen. The content passes through StringUtils.ToDBC before display, and the hint stays
    // hidden when data is null.
    fun loadCommodityHint() {
        RestUtil.getZcbPointApi(this@DZCertResultActivity).commonalityHint(CommenlityHintContentModel().also {
            it.addressId = LocalData.getLoginUser().cityId
            it.type = 2
        }, object : RestCallback<CommenlityHintDto>() {
            override fun success(data: CommenlityHintDto?) {
                if (data != null) {
                    tvfailhint.visibility = View.VISIBLE
                    tvfailhint.text = StringUtils.ToDBC(data.content)
                }
            }
        })
    }
}
