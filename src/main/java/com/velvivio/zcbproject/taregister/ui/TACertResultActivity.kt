/*
 * Shows where a pet owner's qualification review stands for one pet and drives the follow-up
 * actions. initData calls loadPetInfo, and the chosen pet's status selects one of three screens:
 * reviewing (showReviewingState), rejected (loadAuthInfo, then showFailedState) or approved
 * (loadAuthAndPoint, loadQueueNum, then showQueueResult and loadApprovalMessage). Each screen sets
 * the same step icons, colours and panels, and a loadAd call fills the ad strip. petNo, authInfo
 * and districtId are shared between these asynchronous callbacks, so a later callback reads what
 * an earlier one stored. A ModifyPetInfoSuccessEvent reruns the whole flow, which relies on the
 * EventBus registration made in initView and removed in onDestroy.
 */
package com.velvivio.zcbproject.taregister.ui

import com.velvivio.lbpet.base.router.jn.TARouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.rest.RestUtil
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
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcbproject.taregister.R
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtils
import com.velvivio.zcj_common_libs.utils.ImageLoader
import com.velvivio.zcj_common_libs.utils.LogUtils
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

@Route(path = "/ta/cert/result")
class TACertResultActivity : CommBaseActivity() {

    /**
     * loadPetInfo matches the listed pets against this value, and containsPet matches cards
     * against it. loadAuthInfo overwrites it with the rejected pet's number, which the resubmit
     * button then sends.
     */
    @JvmField
    @Autowired(name = "petNo")
    var petNo: String? = null
    /**
     * Owner registration info from petOwnerRegisterInfo. It stays null until that request
     * succeeds, and each reload replaces it.
     */
    private var authInfo: SeeAuthInfoDto? = null
    /**
     * Set through setDistrictId from loadAuthAndPoint. When it is null, loadApprovalMessage falls
     * back to the login user's city id.
     */
    private var districtId: Int? = null

    /**
     * Checks only the first 20 of the owner's cards. If one carries petNo, or the request fails,
     * contactService opens the goods list; otherwise checkBuyOrders picks the next page. The
     * loading indicator is stopped on both paths.
     */
    private fun queryPetCards() {
        val model = PetCardPageModel().apply {
            pageNo = 1
            pageSize = 20
        }
        showLoading()
        RestUtil.getZcbPointApi(this).cardOwnerPaginate(model, object : RestCallback<PetCardPageDto>() {
            override fun error(code: String, errorMsg: String) {
                super.error(code, errorMsg)
                stopLoading()
                contactService()
            }

            override fun success(dto: PetCardPageDto?) {
                stopLoading()
                if (containsPet(dto))
                    contactService()
                else
                    checkBuyOrders()
            }
        })
    }

    /**
     * Looks through up to 100 buy orders filtered by the fixed status and productId condition. The
     * first order with status 0, 1 or 2 opens the buy-record page, and the return leaves success
     * at once because forEach is inline. If no order matches, or the bean is null, the content is
     * empty or the request fails, openHelpPage runs instead. Example: statuses [3, 1] open the buy
     * record on the second order, while [3, 5] open the help page.
     */
    private fun checkBuyOrders() {
        val model = DiscountModel().apply {
            page = 1
            pagesize = 100
            condition = HashMap<String, Any>().apply {
                this["status"] = -1
                this["productId"] = 8
            }
        }
        RestUtil.getZcbPointApi(this).getBuyOrderList(model, object : RestCallback<BuyOrderListBean>() {
            override fun error(code: String, errorMsg: String) {
                openHelpPage()
            }

            override fun success(bean: BuyOrderListBean?) {
                bean?.let {
                    it.content?.takeIf {
                        it.size > 0
                    }?.let {
                        it.forEach {
                            if (it.status == 0 || it.status == 1 || it.status == 2) {
                                ZCBRouter.toPetCardBuyRecord(this@TACertResultActivity)
                                return
                            }
                        }
                        openHelpPage()
                    } ?: openHelpPage()
                } ?: openHelpPage()
            }
        })
    }

    /**
     * Requests hint text of type 2 for the login user's city. tvfailhint becomes visible only when
     * a non-null hint arrives, and no code here touches it on error.
     */
    private fun showFailHint() {
        val model = CommenlityHintContentModel().apply {
            addressId = LocalData.getLoginUser().cityId
            type = 2
        }
        RestUtil.getZcbPointApi(this).commonalityHint(model, object : RestCallback<CommenlityHintDto>() {
            override fun success(dto: CommenlityHintDto?) {
                dto?.let {
                    findViewById<TextView>(R.id.tvfailhint).apply {
                        visibility = View.VISIBLE
                        text = StringUtils.ToDBC(it.content)
                    }
                }
            }
        })
    }

    /**
     * type selects the ad slot: showReviewingState passes 1 and showQueueResult passes 2. The city
     * id sent is a fixed constant, not the login user's city.
     */
    private fun loadAd(type: Int) {
        RestUtil.getZcbPointApi(this)
                .getAdvertisingByCityId(AdModel().apply {
                    cityId = 370900
                    this.type = type
                }, object : RestCallback<AdvertisingDto>() {
                    override fun success(dto: AdvertisingDto?) {
                        // A null ad leaves llAd untouched. Otherwise the bound reference passes
                        // the dto to showAd as its argument.
                        dto?.apply(this@TACertResultActivity::showAd)
                    }
                })
    }

    /**
     * Replaces tvDesc with the toString of the response map's "content" entry. A missing entry or
     * a null map keeps whatever text tvDesc already had, and an error only shows a toast.
     */
    private fun loadApprovalMessage() {
        val model = ApprovalMsgContentModel().apply {
            addressId = districtId ?: LocalData.getLoginUser().cityId
        }
        RestUtil.getZcbPointApi(this)
                .approvalMessageContent(model, object : RestCallback<Map<String, *>>() {
                    override fun error(code: String, errorMsg: String) {
                        ToastUtils.showToast(errorMsg)
                    }

                    override fun success(map: Map<String, *>?) {
                        val tvDesc = findViewById<TextView>(R.id.tvDesc)
                        map?.apply {
                            this["content"]?.let { tvDesc.text = it.toString() }
                        }
                    }
                })
    }

    /**
     * s is the convenience point id taken from the owner info. On error the approved layout still
     * appears, with blank point details, through showQueueResult(null). A successful but null
     * response shows nothing.
     */
    private fun loadQueueNum(s: String) {
        RestUtil.getPolicePointApi(this)
                .get_queue_num(GetQueueNumModel().apply {
                    conveniencePointId = s
                    openCityId = LocalData.getLoginUser().cityId.toString()
                }, object : RestCallback<QueueNumBean>() {
                    override fun error(code: String, errorMsg: String) {
                        ToastUtils.showToast(errorMsg)
                        showQueueResult(null)
                    }

                    override fun success(bean: QueueNumBean?) {
                        bean?.apply {
                            showQueueResult(bean)
                        }
                    }
                })
    }

    /**
     * Entry point of every load and reload. The pet shown is the last list entry whose petNo
     * matches, or the last entry when none matches. For example, petNo "B" with entries [A, B, B]
     * picks the third, and petNo "C" with [A, B] picks B. Status 1 shows the reviewing screen, 2
     * the rejected screen and 3 or 4 the approved path; any other status leaves the layout as it
     * is.
     */
    private fun loadPetInfo() {
        RestUtil.getPolicePointApi(this)
                .petList(PetInformationModel(), object : RestCallback<List<PetInformationDto>>() {
                    override fun success(list: List<PetInformationDto>?) {
                        list?.takeIf { it.size > 0 }?.apply {
                            val dto = findLast {
                                it.petNo == petNo
                            } ?: last()
                            when (dto.petStatus) {
                                1 -> showReviewingState()
                                4, 3 -> loadAuthAndPoint()
                                2 -> {
                                    loadAuthInfo(dto.petNo)
                                }
                            }
                        }
                        // Runs on every successful response, even an empty or null list, and posts
                        // InfoCommitSuccessEvent on the main thread about 500 ms later.
                        Handler(Looper.getMainLooper()).postDelayed({ postInfoCommitSuccess() }, 500)
                    }

                    private fun postInfoCommitSuccess() {
                        EventBus.getDefault().post(InfoCommitSuccessEvent())
                    }
                })
    }

    private fun loadAuthInfo(s: String) {
        // Stored before the requests start, so the resubmit click in showFailedState sends this
        // pet's number even when the intent had no petNo.
        this.petNo = s
        val model = PetAuthModel().apply {
            petNo = s
        }
        // This request and the owner-info request below are both started without waiting on each
        // other, so the failed screen can appear before authInfo is set.
        RestUtil.getPolicePointApi(this).petRegisterInfo(model, object : RestCallback<PetAuthInfoDto>() {
            override fun success(dto: PetAuthInfoDto?) {
                dto?.apply {
                    showFailedState(this)
                }
            }
        })
        val authInfoModel = AuthInfoModel().apply {
            openCityId = LocalData.getLoginUser().cityId.toString()
        }
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(authInfoModel, object : RestCallback<SeeAuthInfoDto>() {
            override fun success(dto: SeeAuthInfoDto?) {
                authInfo = dto
            }
        })
    }

    private fun loadAuthAndPoint() {
        val model = AuthInfoModel().apply {
            openCityId = LocalData.getLoginUser().cityId.toString()
        }
        // After storing authInfo, starts the queue-number request for the owner's convenience
        // point. It then stores the district id that loadApprovalMessage reads.
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(model, object : RestCallback<SeeAuthInfoDto>() {
            override fun success(dto: SeeAuthInfoDto?) {
                authInfo = dto
                dto?.apply {
                    loadQueueNum(conveniencePointId)
                    setDistrictId(districtId)
                }
            }
        })
    }

    /**
     * Returns true only when the page content has a card whose petNo equals the activity's petNo.
     * A null dto, null content or an empty list gives false. The return inside let leaves
     * containsPet itself.
     */
    private fun containsPet(dto: PetCardPageDto?): Boolean {
        dto?.content?.takeIf {
            it.size > 0
        }?.apply {
            find { cardDto ->
                cardDto.petNo == petNo
            }?.let {
                return true
            }
        }
        return false
    }

    /**
     * Highlights step one, hides the result panels and the resubmit bar, and shows a fixed
     * description. Ad slot 1 is loaded.
     */
    private fun showReviewingState() {
        findViewById<LinearLayout>(R.id.llStepIcons1).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.llStepIcons2).visibility = View.GONE
        findViewById<LinearLayout>(R.id.llStepIcons3).visibility = View.GONE
        findViewById<TextView>(R.id.tvStep1).setTextColor(resources.getColor(R.color.my_color_585858))
        findViewById<TextView>(R.id.tvStep2).setTextColor(resources.getColor(R.color.my_color_999999))
        findViewById<TextView>(R.id.tvStep3).setTextColor(resources.getColor(R.color.my_color_999999))
        findViewById<LinearLayout>(R.id.llSuccess).visibility = View.GONE
        findViewById<LinearLayout>(R.id.llFail).visibility = View.GONE
        findViewById<LinearLayout>(R.id.llButtom).visibility = View.GONE
        findViewById<TextView>(R.id.tvDesc).text = "资格认证资料已提交，待治安大队在1个工作日内完成审核工作。"
        loadAd(1)
    }

    /**
     * Highlights steps one and two and shows the fail panel and the resubmit bar. checkMode 1 adds
     * a red tag in front, which is why the description goes through Html.fromHtml.
     */
    private fun showFailedState(dto: PetAuthInfoDto) {
        findViewById<LinearLayout>(R.id.llStepIcons1).visibility = View.GONE
        findViewById<LinearLayout>(R.id.llStepIcons2).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.llStepIcons3).visibility = View.GONE
        findViewById<TextView>(R.id.tvStep1).setTextColor(resources.getColor(R.color.my_color_585858))
        findViewById<TextView>(R.id.tvStep2).setTextColor(resources.getColor(R.color.my_color_585858))
        findViewById<TextView>(R.id.tvStep3).setTextColor(resources.getColor(R.color.my_color_999999))
        findViewById<LinearLayout>(R.id.llSuccess).visibility = View.GONE
        findViewById<LinearLayout>(R.id.llFail).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.llButtom).visibility = View.VISIBLE
        showFailHint()
        val checkModeTag: String = if (dto.checkMode == 1)
            "<font color='red'>[智能审核]</font>"
        else
            ""
        findViewById<TextView>(R.id.tvDesc).apply {
            text = Html.fromHtml("${checkModeTag}抱歉的通知您，您所提交的养犬资格认证 未通过审核，具体原因如下：")
        }
        // Reasons are split on ":::" and numbered from 1, one per line, with the trailing newline
        // cut off. For example, "a:::b" becomes "1.a\n2.b". An empty reason leaves tvReason
        // unchanged.
        if (dto.reason.isNotEmpty()) {
            var builder = StringBuilder()
            dto.reason.split(":::").toTypedArray().let {
                it.forEachIndexed { index: Int, s: String ->
                    builder.append((index + 1).toString() + "." + s + "\n")
                }
            }
            if (builder.isNotEmpty())
                findViewById<TextView>(R.id.tvReason).setText(builder.subSequence(0, builder.length - 1).toString())
        }
        findViewById<TextView>(R.id.tvTime).apply {
            text = DateUtils.formatTime(dto.checkTime)
        }
        // Resubmits with the number of the rejected pet shown, and with register status 0 if
        // authInfo has not yet arrived.
        findViewById<LinearLayout>(R.id.llButtom).clickWithTrigger {
            TARouter.toCertModifPetOwnerUI(this@TACertResultActivity, petNo
                    ?: "", authInfo?.registerStatus ?: 0)
        }
    }

    /**
     * Both branches show the approved layout with all three steps highlighted. A null bean comes
     * only from the queue request's error path; it blanks the point details and hides the upgrade
     * button and its text.
     */
    private fun showQueueResult(bean: QueueNumBean?) {
        if (bean == null) {
            findViewById<LinearLayout>(R.id.llStepIcons1).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llStepIcons2).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llStepIcons3).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvStep1).setTextColor(resources.getColor(R.color.my_color_585858))
            findViewById<TextView>(R.id.tvStep2).setTextColor(resources.getColor(R.color.my_color_585858))
            findViewById<TextView>(R.id.tvStep3).setTextColor(resources.getColor(R.color.my_color_585858))
            findViewById<LinearLayout>(R.id.llSuccess).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llFail).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llButtom).visibility = View.GONE
            findViewById<TextView>(R.id.tvMydName).text = ""
            findViewById<TextView>(R.id.tvMydAddress).text = ""
            findViewById<TextView>(R.id.tvMydPhone).text = ""
            findViewById<Button>(R.id.btDhm).visibility = View.GONE
            findViewById<TextView>(R.id.tvSjDesc).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.llStepIcons1).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llStepIcons2).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llStepIcons3).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvStep1).setTextColor(resources.getColor(R.color.my_color_585858))
            findViewById<TextView>(R.id.tvStep2).setTextColor(resources.getColor(R.color.my_color_585858))
            findViewById<TextView>(R.id.tvStep3).setTextColor(resources.getColor(R.color.my_color_585858))
            findViewById<LinearLayout>(R.id.llSuccess).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llFail).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llButtom).visibility = View.GONE
            // Fetched on every non-null result, so tvDesc shows the approval text for districtId
            // or for the login user's city.
            loadApprovalMessage()
            findViewById<TextView>(R.id.tvMydName).text = bean.conveniencePointDTO?.name
            findViewById<TextView>(R.id.tvMydAddress).text = bean.conveniencePointDTO?.address
            findViewById<TextView>(R.id.tvMydPhone).text = bean.conveniencePointDTO?.tel
            // A switch value of 0 hides the upgrade button and its description; any other value
            // shows them.
            if (LocalData.getAppConfig().cardUpgradeSwitchForJiNing == 0) {
                findViewById<Button>(R.id.btDhm).visibility = View.GONE
                findViewById<TextView>(R.id.tvSjDesc).visibility = View.GONE
            } else {
                findViewById<Button>(R.id.btDhm).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvSjDesc).visibility = View.VISIBLE
            }
            // The upgrade button starts queryPetCards, which chooses between the goods list, the
            // buy record and the pet card page.
            findViewById<Button>(R.id.btDhm).clickWithTrigger {
                queryPetCards()
            }
        }
        // Ad slot 2 loads in both branches.
        loadAd(2)
    }

    /**
     * Opens the pet card goods list. It is used when the pet already has a card or when the card
     * query fails.
     */
    private fun contactService() {
        ZCBRouter.toPetCardGoodList(this)
    }

    /**
     * Opens the pet card page. It is the fallback when no pending buy order is found or when the
     * order query fails.
     */
    private fun openHelpPage() {
        ZCBRouter.toPetCardUI(this)
    }

    /**
     * Starts the status lookup; onEvent calls it again after a pet-info change.
     */
    override fun initData() {
        loadPetInfo()
    }

    override fun getLayoutId(): Int {
        return R.layout.ta_activity_cert_result_layout
    }

    override fun initView() {
        // Fills petNo from the "petNo" extra. petNo stays null when the extra is absent.
        ARouter.getInstance().inject(this)
        findViewById<CustomTitleBar>(R.id.titbar).setTitle("养犬审批流程")
        // Pairs with the unregister in onDestroy. Without this registration, onEvent never
        // receives ModifyPetInfoSuccessEvent.
        EventBus.getDefault().register(this)
    }

    /**
     * Called from loadAuthAndPoint. A null value makes loadApprovalMessage use the login user's
     * city id.
     */
    fun setDistrictId(districtId: Int?) {
        this.districtId = districtId
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Without a coverId the ad strip is left untouched and nothing else runs. Otherwise the cover
     * image loads and clicks go through AdClickListener. tvAdDesc changes only when briefDesc is
     * non-empty.
     */
    private fun showAd(dto: AdvertisingDto) {
        if (TextUtils.isEmpty(dto.coverId)) {
            return
        }
        findViewById<LinearLayout>(R.id.llAd).apply {
            visibility = View.VISIBLE
            ImageLoader.getInstance().load(this@TACertResultActivity,
                    this@TACertResultActivity.findViewById<ImageView>(R.id.ivAd), dto.coverId)
            clickWithTrigger(block = AdClickListener(dto, this@TACertResultActivity))
        }
        if (!TextUtils.isEmpty(dto.briefDesc)) {
            findViewById<TextView>(R.id.tvAdDesc).apply {
                text = dto.briefDesc
            }
        }
    }

    /**
     * Delivered on the main thread, so initData can touch views directly. The full lookup runs
     * again and redraws whichever screen the new status selects.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvent(event: ModifyPetInfoSuccessEvent) {
        LogUtils.d("leon ModifyPetInfoSuccessEvent")
        initData()
    }

}
