/*
 * Runs the purchase step of a pet-registration flow. It lists products that can be bought and the
 * user's current orders, and it pays orders through the WeChat SDK. Which list is shown is decided
 * in one of two ways: in goods-fix mode (checkGoodsFix true) by the server answer to
 * queryNeedBuyCard, and otherwise by setUI, which compares registered pets with valid redeem codes
 * after the order list loads. Buying creates an order, fetches pay parameters and sends a PayReq.
 * The result comes back as EventBus events, which report the payment and poll payScuessStaus under
 * a 30-step countdown. State shared across callbacks lives in fields such as orderList, orderNo,
 * action and the polling flags.
 */
package com.velvivio.zcbproject.yyregister.ui

import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.CommBaseApplication
import com.velvivio.lbpet.base.bean.GoodListBean
import com.velvivio.lbpet.base.bean.RedeemcodePaySuccessBean
import com.velvivio.lbpet.base.bean.getPaydataBean
import com.velvivio.lbpet.base.dto.PetRegisterDetailDto
import com.velvivio.lbpet.base.dto.ValidRegisterOrderDto
import com.velvivio.zcbproject.eventbusmodel.EvsDogRecordOnrefreshModel
import com.velvivio.lbpet.base.event.EvsPayCodeModel
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.GetPaydataModel
import com.velvivio.lbpet.base.model.GoodListModel
import com.velvivio.lbpet.base.model.JudgeDisplayModel
import com.velvivio.lbpet.base.model.OrderDetailModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.rest.entity.CreateRegisterOrderModel
import com.velvivio.lbpet.base.rest.entity.OrderDto
import com.velvivio.lbpet.base.router.yy.YYRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.HintTitleDialog
import com.velvivio.lbpet.base.widgets.LableValueLayout
import com.velvivio.lbpet.base.widgets.TimerTextView
import com.velvivio.zcbproject.yyregister.R
import com.velvivio.zcbproject.yyregister.databinding.YyActivityCertStep4LayoutBinding
import com.velvivio.zcbproject.yyregister.ui.adapter.YYGoodListAdapter
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.utils.MathConverUtil
import com.velvivio.zcj_common_libs.utils.WxChatUtil
import com.velvivio.zcj_common_libs.widgets.InsuranceConfirmDialog

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * 认证第四步：购买犬牌并支付订单。
 */
class YYCertStep4PayingActivity : CommBaseActivity() {

    /**
     * Assigned only in getBindingView, while initView and every network callback read it, so all
     * of them rely on that call having run first.
     */
    private lateinit var binding: YyActivityCertStep4LayoutBinding
    override fun getBindingView(): View  {
        binding =
            YyActivityCertStep4LayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Adapter over orderList, created in initRecycleViewOrder, which initView calls, so
     * getRegisterOrderList callbacks need initView to have run.
     */
    lateinit var orderAdapter: YYOrder
    /**
     * Adapter over goodList, created in initView so that loadGoodList has something to notify.
     */
    lateinit var goodListAdapter: YYGoodListAdapter

    /**
     * WeChat API handle, created and registered in initView; wxpay dereferences it with !!.
     */
    private var api: IWXAPI? = null

    @JvmField
    @Autowired(name = "optType")
    var optType = 0

    @JvmField
    @Autowired(name = "petNo")
    var petNo: String? = null

    @JvmField
    @Autowired(name = "KEY_IS_UNIT")
    var isUnit = false

    /**
     * Records what the user last started on this screen: 1 after buy or the order-list pay button,
     * 2 after opening a product detail page. Each payment event handler acts only when action
     * holds its own value.
     */
    var action = 0
    override fun getLayoutId(): Int {
        return R.layout.yy_activity_cert_step4_layout
    }

    override fun initView() {
        //注入
        ARouter.getInstance().inject(this)

        // Guarded because EventBus throws when the same subscriber registers twice; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.titbar.setTitle("购买犬牌")
        initLoadingAndRetryManager(binding.rlRoot)
        api = WXAPIFactory.createWXAPI(this, WxChatUtil.WX_LOGIN_APP_ID)
        api!!.registerApp(WxChatUtil.WX_LOGIN_APP_ID)
        binding.recyGood.layoutManager = LinearLayoutManager(this)
        // Loading stays until getRegisterOrderList answers: success shows content and failure
        // shows retry.
        loadingAndRetryManager.showLoading()
        goodListAdapter = YYGoodListAdapter(goodList)
        binding.recyGood.adapter = goodListAdapter
        // Child clicks on a product row: root opens its detail page, tvInsurance opens the
        // insurance link, and gotoBuy starts an order.
        goodListAdapter.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.root -> {
                    // Opens the detail page only when detailUrl is non-empty, appending the
                    // product id as a query parameter (detailUrl ending in /detail with id 7 gives
                    // /detail?id=7). Setting action to 2 lets onEvsDogRecordOnRefresh handle the
                    // later event.
                    if (goodList[i].detailUrl != null && goodList[i].detailUrl.isNotEmpty()) {
                        action = 2
                        ZCBRouter.toCommonWebViewActivity(
                            this@YYCertStep4PayingActivity,
                            goodList[i].detailUrl + "?id=" + goodList[i].id, false
                        )
                    }
                }

                R.id.tvInsurance -> {
                    val goodListBean = adapter.data[i] as com.velvivio.lbpet.base.bean.GoodListBean
                    val link = goodListBean.insuranceProductDTO?.link
                    // A product without an insurance link does nothing on tap.
                    if (link != null) {
                        ZCBRouter.toCommonWebViewActivity(
                            UMSLEnvelopeBuild.mContext,
                            link, false
                        )

                    }
                }

                R.id.gotoBuy -> {
                    val goodListBean = adapter.data[i] as com.velvivio.lbpet.base.bean.GoodListBean

                    // A missing insurance product or id counts as 0, so only ids above 0 take the
                    // insurance path.
                    if (goodListBean.insuranceProductDTO?.id ?: 0 > 0) { //有保险
                        val checkBox =
                            adapter.getViewByPosition(binding.recyGood, i, R.id.cbInsurance) as CheckBox
                        if (checkBox.isChecked) { //勾选了保险
                            buy(goodListBean, true)
                        } else {
                            // With the insurance box unchecked, the user is asked first: yes buys
                            // with insurance, and no may open a second, city-specific prompt.
                            val insuranceConfirmDialog = InsuranceConfirmDialog(this)
                            insuranceConfirmDialog.setTitle("温馨提示")
                            insuranceConfirmDialog.setMessage("      " + goodListBean.insuranceProductDTO.abandonPopTips)
                            insuranceConfirmDialog.setYesOnclickListener("太好了！有安全感\n同意赠险") {
                                insuranceConfirmDialog.dismiss()
                                buy(goodListBean, true)
                            }
                            insuranceConfirmDialog.setNoOnclickListener("我不需要任何保障\n放弃赠险") {
                                insuranceConfirmDialog.dismiss()

                                // The second prompt appears only for insurance type 3 when the
                                // city insurance config is enabled; onSure still buys with
                                // insurance and onCancle buys without it.
                                if (goodListBean.insuranceProductDTO.type != null
                                    && goodListBean.insuranceProductDTO.type == 3
                                    && LocalData.getStandardCityConfigDto().cityInsureObj.enable //3是城市服务保障
                                ) {
                                    DialogUtils.showCommConfirmDialogNew(
                                        this@YYCertStep4PayingActivity,
                                        "温馨提示",
                                        LocalData.getStandardCityConfigDto().cityInsureObj.refuseDialogContentStr,
                                        "领取保障",
                                        "确认放弃",
                                        object : DialogUtils.OnCommConfirmListener {
                                            override fun onSure() {
                                                buy(goodListBean, true)
                                            }

                                            override fun onCancle() {
                                                buy(goodListBean)
                                            }

                                        })
                                } else {
                                    buy(goodListBean)
                                }
                            }
                            insuranceConfirmDialog.show()
                        }
                    } else {
                        buy(goodListBean)
                    }
                }
            }
        }
        initRecycleViewOrder()
        binding.titbar.setBack { finish() }

        // Submit button: in goods-fix mode it goes straight to step 5. Otherwise it recounts the
        // order states from orderList, because the list may have changed since setUI last ran.
        binding.tvOne.clickWithTrigger {
            if (checkGoodsFix()) {
                YYRouter.toCertStep5UI(
                    this@YYCertStep4PayingActivity,
                    optType,
                    petNo ?: "",
                    isUnit
                )
            } else {
                // 已经购买过犬牌判断
                cardRedeemCodeSize = 0
                hasPayStatus = false
                hasWaitPayStatus = false
                for (i in orderList.indices) {
                    if (orderList[i].status == 2) {
                        hasWaitPayStatus = true
                    }
                    if (orderList[i].cardRedeemCodeStatus == 1) {
                        ++cardRedeemCodeSize
                    }
                    if (orderList[i].status == 0) {
                        hasPayStatus = true
                    }
                }
                // regiesterPetListSize comes from setUI. When the pets number at least as many as
                // the valid redeem codes, step 5 is blocked: a processing order (status 2) takes
                // priority over an unpaid one (status 0), and with neither the buy dialog opens.
                // For example, 2 pets and 1 code with an unpaid order shows the payment toast,
                // while 1 pet and 2 codes goes on to step 5.
                if (regiesterPetListSize >= cardRedeemCodeSize) { //犬只和犬牌数量
                    if (hasWaitPayStatus) {
                        ToastUtils.showToast("支付正在受理中")
                    } else if (hasPayStatus) {
                        ToastUtils.showToast("您当前还没购买犬牌哟,请支付后提交申请信息", 17)
                    } else {
                        showBuyCardDialog()
                    }
                } else {
                    YYRouter.toCertStep5UI(
                        this@YYCertStep4PayingActivity,
                        optType,
                        petNo ?: "",
                        isUnit
                    )
                }
            }

        }

        // Each time the countdown listener fires, its value is kept in queryTime and the payment
        // status is queried again. payScuessStaus ends this loop when queryTime is 0 or the order
        // is no longer unpaid.
        binding.tvCountTime.setTimerLisener {
            LogUtil.e("支付状态轮询倒计时： " + it)
            queryTime = it
            payScuessStaus()
        }

    }

    /**
     * Countdown value last reported by tvCountTime; reset to 30 whenever a polling round ends.
     */
    var queryTime = 30L


    var goodList: MutableList<GoodListBean> = ArrayList()
    var orderList: MutableList<ValidRegisterOrderDto> = ArrayList()
    /**
     * The insurance id is sent only when needInsurance is true and the product's insurance id is
     * above 0; otherwise it is null. Setting action to 1 lets CodeCallBackEvent handle the
     * resulting payment result.
     */
    private fun buy(goodListBean: GoodListBean, needInsurance: Boolean = false) {
        if (needInsurance) {
            if (goodListBean.insuranceProductDTO?.id ?: 0 > 0) {
                createOrder(
                    goodListBean.id,
                    goodListBean.insuranceProductDTO?.id
                )
            } else {
                createOrder(goodListBean.id, null)
            }
        } else {
            createOrder(goodListBean.id, null)
        }
        action = 1
    }

    /**
     * These three flags are recomputed from orderList on each submit click; setUI keeps its own
     * local copies instead.
     */
    var hasWaitPayStatus = false //待支付审核中

    var hasPayStatus = false //待支付
    var cardRedeemCodeSize = 0 //犬牌兑换码有效数量

    /**
     * True while no payment-status countdown is running, so payScuessStaus starts tvCountTime only
     * once per polling round.
     */
    var startTimeBoolean: Boolean = true

    /**
     * Both dialogs are created on first use and then reused; their yes listeners are replaced on
     * each show.
     */
    var buyCardDialog: HintTitleDialog? = null
    var cancelDialog: HintTitleDialog? = null

    /**
     * Order being paid. It is set on order creation, by the pay button or by an order event, and
     * it is read by reportPayStatus and payScuessStaus.
     */
    var orderNo: String = ""
    /**
     * The product and order requests run in parallel. In goods-fix mode queryNeedBuyCard decides
     * visibility; otherwise getRegisterOrderList goes on to getPetList, which decides it.
     */
    override fun initData() {
        loadGoodList()
        getRegisterOrderList()
        if (checkGoodsFix()) {
            queryNeedBuyCard()
        }
    }

    /**
     * 配置的城市列表为空或包含当前城市时返回 true
     */
    private fun checkGoodsFix(): Boolean {
        // The config is a comma-separated list of city ids, compared as strings with the user's
        // cityId. For example, "12,34" returns true for cityId 34 and false for cityId 5.
        if (LocalData.getAppGlobalConfigDto().openGoodsFixCites
                .isEmpty()
        ) {
            return true;
        }
        var openCityIds = LocalData.getAppGlobalConfigDto().openGoodsFixCites.split(",")
        var isOpen = false;
        for (i: String in openCityIds)
        {
            if (i.equals(LocalData.getLoginUser().cityId.toString()))
            {
                isOpen = true;
            }
        }
        return isOpen
    }

    /**
     * 第四步判断是否显示商品列表和订单列表
     */
    private fun queryNeedBuyCard() {
        // A null success body leaves visibility unchanged, while an error falls back to the order
        // view.
        var daliyReq = JudgeDisplayModel()
        daliyReq.petNo = petNo
        RestUtil.getZcbPointApi(this).judgeDisplay(
            daliyReq,
            object : RestCallback<String>() {
                override fun success(
                    s: String?
                ) {
                    if (s != null) {
                        setUINew(s)
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg)
                    setUINew("")
                }
            })
    }

    private fun setUINew(str: String?) {
        // Only the exact string "true" shows the products; any other value, including the one
        // passed on error, shows the orders and the bottom bar.
        if (str == "true") {
            binding.recyOrder.visibility = View.GONE
            binding.recyGood.visibility = View.VISIBLE
            binding.llBottom.visibility = View.GONE
        } else {
            binding.recyOrder.visibility = View.VISIBLE
            binding.recyGood.visibility = View.GONE
            binding.llBottom.visibility = View.VISIBLE
        }
    }

    /**
     * On success the returned order number becomes orderNo and is paid at once through getPayData;
     * a null body gives an empty number. Errors go only to the base callback.
     */
    private fun createOrder(productId: Int, insuranceProductId: Int?) {
        val daliyReq = CreateRegisterOrderModel()
        daliyReq.productId = productId
        daliyReq.insuranceProductId = insuranceProductId
        RestUtil.getZcbPointApi(this).createRegisterOrder(
            daliyReq,
            object : RestCallback<OrderDto>() {
                override fun success(
                    t: OrderDto?
                ) {
                    orderNo = t?.orderNo ?: ""
                    getPayData(t?.orderNo ?: "")

                }

                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                }
            })
    }


    private fun initRecycleViewOrder() {
        binding.recyOrder.layoutManager = LinearLayoutManager(this@YYCertStep4PayingActivity)
        orderAdapter = YYOrder(orderList)
        binding.recyOrder.adapter = orderAdapter
        // Order-row children: llPay sets action 1 and pays that order, and tvCancelPay asks for
        // confirmation before cancelling.
        orderAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.llPay -> { // 支付
                    action = 1
                    orderNo = orderList[position].orderNo ?: ""
                    getPayData(orderList[position].orderNo ?: "")
                }

                R.id.tvCancelPay -> { // 取消订单
                    showCancelOrderDialog(orderList[position].orderNo ?: "")
                }
            }

        }
        // When any row's countdown reaches 0, the whole order list is reloaded so the expired
        // order refreshes.
        orderAdapter.setTimerFinishLisener {
            getRegisterOrderList()
        }
    }

    /**
     * Same as initData except that the product list is not reloaded.
     */
    override fun retryRefresh() {
        getRegisterOrderList()
        if (checkGoodsFix()) {
            queryNeedBuyCard()
        }
    }

    /**
     * 查询有效订单
     */
    fun getRegisterOrderList() {
        // orderList is cleared and refilled in place, then the adapter redraws; a null or empty
        // body leaves it empty. Outside goods-fix mode this is followed by getPetList, which
        // recomputes visibility from the new orders.
        RestUtil.getZcbPointApi(this)
            .getvalidRegisterOrderList(BaseReq(), object : RestCallback<List<ValidRegisterOrderDto>?>() {
                override fun success(t: List<ValidRegisterOrderDto>?) {
                    loadingAndRetryManager.showContent()
                    orderList.clear()
                    if (t != null && t.isNotEmpty()) {
                        orderList.addAll(t)
                    }
                    orderAdapter.notifyDataSetChanged()

                    if (!checkGoodsFix()) {
                        getPetList()
                    }


                }

                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    loadingAndRetryManager.showRetry()
                }
            })
    }

    override fun onResume() {
        super.onResume()
        CommBaseApplication.isPay = false
        // When wxCode is 0, the success toast shows once and wxCode is set to -1000 so it does not
        // repeat. Otherwise only the first unpaid order (status 0) is checked.
        if (CommBaseApplication.wxCode == 0) {
            ToastUtils.toast("支付成功")
            CommBaseApplication.wxCode = -1000
        } else {
            for (i in orderList.indices) {
                if (orderList[i].status == 0) {
                    val orderTime = orderList[i].orderTime
                    val expireTime = orderList[i].expireTime
                    // A still-open order only has its rows redrawn; an expired one or one without
                    // orderTime reloads the list. A missing expireTime counts as 900000 ms, so
                    // orderTime 1,000,000 with now at 1,500,000 leaves 400,000 ms and only
                    // redraws.
                    if (!orderTime.isNullOrEmpty() && (if (expireTime.isNullOrEmpty()) 900000L else expireTime.toLong()) - (System.currentTimeMillis() - orderTime.toLong()) > 0) {
                        orderAdapter.notifyDataSetChanged()
                    } else {
                        getRegisterOrderList()
                    }
                    break
                }
            }
        }
    }

    // 接收微信支付code
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun CodeCallBackEvent(model: EvsPayCodeModel) {
        LogUtil.e("第四步微信支付")
        // Only payments started here (action 1) are handled. Code 0 reports the order as paid and
        // starts status polling; any other code reloads the orders.
        if (action == 1) {
            LogUtil.e("type == 1")
            //model.code==0 为交易成功，告诉后台付款成功了
            if (model.code == 0) {
                reportPayStatus()
                payScuessStaus()
            } else {
                getRegisterOrderList()
            }

            // In goods-fix mode the server is asked again which list to show.
            if (checkGoodsFix()) {
                queryNeedBuyCard()
            }
        }

    }
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvsDogRecordOnRefresh(model: EvsDogRecordOnrefreshModel) {
        LogUtil.e("订单回调")
        // Handled only after a detail page was opened (action 2), and only when the event carries
        // an order number, which replaces orderNo before the payment is reported.
        if (action == 2) {
            LogUtil.e("type == 2")
            if (model.orderNo.isNotEmpty()) {
                if (model.payCode == 0) {
                    orderNo = model.orderNo
                    reportPayStatus()
                    payScuessStaus()
                } else {
                    getRegisterOrderList()
                }

                if (checkGoodsFix()) {
                    queryNeedBuyCard()
                }
            }
        }
    }


    /**
     * 获取微信支付订单
     */
    fun getPayData(orderNo: String) {
        // Requests WeChat pay parameters for the order with appType 1. Loading shows for the
        // duration of the call, and on success the data goes straight to wxpay.
        val daliyReq = GetPaydataModel()
        daliyReq.orderId = orderNo
        daliyReq.appType = 1


        RestUtil.getZcbPointApi(this).getPayData(daliyReq,
            object : RestCallback<getPaydataBean>() {
                override fun success(getPaydataBean: getPaydataBean) {
                    wxpay(getPaydataBean)
                }

                override fun error(code: String, errorMsg: String) {
                    super.error(code, errorMsg)
                    ToastUtils.showToast(errorMsg)
                }

                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }
            }
        )
    }

    /**
     * 获取犬只
     */
    fun getPetList() {

        var isregiesterPetList = false
        for (i in orderList.indices) {
            if (orderList[i].cardRedeemCodeStatus == 1) {
                isregiesterPetList = true

            }
        }

        // Only error code 3211 is treated as having no pets; other errors are only logged, and a
        // null body also changes nothing.
        RestUtil.getPolicePointApi(this).petOwnerRegisterDetail(
            BaseReq(),
            object : RestCallback<PetRegisterDetailDto>() {
                override fun error(code: String?, errorMsg: String?) {
                    LogUtil.e(errorMsg)
                    if (code == "3211") {
                        setUI(ArrayList())
                    }
                }

                override fun success(data: PetRegisterDetailDto?) {
                    if (data != null) {

                            setUI(data.petList)

                    }

                }
            })
    }

    /**
     * Counts pets whose petStatus is 3 or less (null counts as 0) and stores that count for the
     * submit button. Products show only when the pets number at least as many as the valid redeem
     * codes and no order is unpaid or processing. For example, 2 such pets, 1 code and no open
     * orders shows the products, while any order with status 0 or 2 shows the order list.
     */
    private fun setUI(petlist: List<PetRegisterDetailDto.PetListBean>) {
        var hasWaitStatus = false
        var cardRedeemSize = 0
        var hasPayWaitStatus = false
        for (i in orderList.indices) {
            if (orderList[i].status == 2) {
                hasWaitStatus = true
            }

            if (orderList[i].cardRedeemCodeStatus == 1) {
                cardRedeemSize++
            }
            if (orderList[i].status == 0) {
                hasPayWaitStatus = true
            }
        }

        var size = 0
        for (i in petlist) {
            if ((i.petStatus ?: 0) <= 3) {
                ++size
            }
        }

        regiesterPetListSize = size
        if (size >= cardRedeemSize && !hasWaitStatus && !hasPayWaitStatus) {
            binding.recyOrder.visibility = View.GONE
            binding.recyGood.visibility = View.VISIBLE
            binding.llBottom.visibility = View.GONE
        } else {
            binding.recyOrder.visibility = View.VISIBLE
            binding.recyGood.visibility = View.GONE
            binding.llBottom.visibility = View.VISIBLE
        }
    }

    var regiesterPetListSize: Int = 0;
    /**
     * Returns early with a toast when WeChat is not installed. Otherwise it copies the server's
     * signed fields unchanged into a PayReq and sends it; any exception is logged and shown as a
     * failure toast.
     */
    fun wxpay(data: getPaydataBean) {

        try {
            if (!WxChatUtil.isInstallWxClient(api)) {

                CommBaseApplication.runOnUiThread {
                    ToastUtils.showToast("您未安装最新版本微信，不支持微信支付，请安装或升级微信版本")
                }
                return
            }
            var req = PayReq()

            req.appId = data.appId
            req.partnerId = data.partnerId
            req.prepayId = data.prepayId
            req.nonceStr = data.nonceStr
            req.timeStamp = data.timeStamp
            req.packageValue = data.packageValue;
            req.sign = data.sign

            api!!.sendReq(req)

        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("------", "-------" + e.message)
            CommBaseApplication.runOnUiThread {
                ToastUtils.toast("数据异常，支付失败")
            }
        }

    }


    /**
     * 加载商品列表
     */
    private fun loadGoodList() {
        val model = GoodListModel()
        // Requests products of useType 9 for the user's city; an empty or null answer keeps the
        // current list.
        model.useType = 9
        model.cityId = "" + LocalData.getLoginUser().cityId
        RestUtil.getZcbPointApi(this).goodList(model, object : RestCallback<List<GoodListBean>>() {
            override fun success(t: List<GoodListBean>?) {

                if (t != null && t.isNotEmpty()) {
                    goodList.clear()
                    goodList.addAll(t)
                    goodListAdapter.notifyDataSetChanged()
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                LogUtil.e("gooldList is error  " + errorMsg)
            }
        })
    }


    /**
     * 取消支付弹窗
     */
    fun showCancelOrderDialog(orderNo: String) {
        // The dialog is reused, but its yes listener is replaced each time so that it cancels the
        // order passed in this call.
        if (null == cancelDialog) {
            cancelDialog = HintTitleDialog(this)
        }
        cancelDialog?.setTitle("是否取消订单？")
        cancelDialog?.show()
        cancelDialog?.setTitleStyle()
        cancelDialog?.setYesOnclickListener {
            cancelOrder(orderNo)
            cancelDialog?.dismiss()
        }

    }

    private fun showBuyCardDialog() {
        if (null == buyCardDialog) {
            buyCardDialog = HintTitleDialog(this)
        }
        buyCardDialog?.setTitle("您当前还没购买犬牌,不能提交认证哟,赶快去购买吧!")
        buyCardDialog?.show()
        buyCardDialog?.setTitleStyle()
        // Confirming only switches the view to the product list; nothing is bought yet.
        buyCardDialog?.setYesOnclickListener {
            binding.recyOrder.visibility = View.GONE
            binding.llBottom.visibility = View.GONE
            binding.recyGood.visibility = View.VISIBLE
            buyCardDialog?.dismiss()

        }

    }

    /**
     * 取消支付
     */
    private fun cancelOrder(orderNo: String) {

        // A successful cancel reloads the order list, and errors are shown as a toast.
        val daliyReq = OrderDetailModel()
        daliyReq.orderNo = orderNo
        RestUtil.getZcbPointApi(this).cancelOrder(daliyReq,
            object : RestCallback<String>() {
                override fun success(
                    s: String
                ) {
                    getRegisterOrderList()
                }

                override fun error(code: String, errorMsg: String) {
                    super.error(code, errorMsg)
                    ToastUtils.showToast(errorMsg)
                }

            }
        )
    }


    /**
     * Reused request object for payScuessStaus; its orderNo is overwritten on every query.
     */
    var orderDetailModel: OrderDetailModel? = null

    /**
     * 上报支付状态
     */
    private fun reportPayStatus() {
        // Tells the server that orderNo was paid; the answer is not used.
        val daliyReq = OrderDetailModel()
        daliyReq.orderNo = orderNo
        RestUtil.getZcbPointApi(this@YYCertStep4PayingActivity).reportPaidStatus(
            daliyReq,
            object : RestCallback<String>() {
                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                }

                override fun success(t: String?) {

                }
            })
    }

    /**
     * 支付成功业务
     */
    private fun payScuessStaus() {
        // One polling round. orderStatus 0 means the order is still unpaid, so the first such
        // answer starts a 30-step countdown whose listener calls back here. While queryTime is
        // above 0 the lists stay hidden behind the countdown panel; at 0 the panel closes, the
        // list reloads and the flags reset. Any other status ends polling at once and reloads the
        // orders.
        if (orderDetailModel == null) {
            orderDetailModel = OrderDetailModel()
        }
        orderDetailModel?.orderNo = orderNo
        RestUtil.getZcbPointApi(this)
            .RedeemcodePaySucess(orderDetailModel, object : RestCallback<RedeemcodePaySuccessBean>() {
                override fun success(redeemcodePaySuccessBean: RedeemcodePaySuccessBean) {

                    if (redeemcodePaySuccessBean.orderStatus == 0) {
                        if (startTimeBoolean) {
                            LogUtil.e("开始计时：")
                            binding.tvCountTime.startCountTime(30, "支付结果返回中,请稍后...")
                        }

                        if (queryTime > 0) {
                            if (binding.llPayStatusCountTime.visibility == View.GONE) {
                                binding.llPayStatusCountTime.visibility = View.VISIBLE
                            }
                            binding.recyOrder.visibility = View.GONE
                            binding.recyGood.visibility = View.GONE

                            startTimeBoolean = false
                        } else if (queryTime == 0L) {

                            getRegisterOrderList()
                            binding.llPayStatusCountTime.visibility = View.GONE
                            binding.tvCountTime.cancel()
                            startTimeBoolean = true
                            queryTime = 30
                        }
                    } else {
                        startTimeBoolean = true
                        queryTime = 30
                        binding.llPayStatusCountTime.visibility = View.GONE
                        binding.tvCountTime.cancel()
                        getRegisterOrderList()

                    }
                }


                override fun error(code: String, errorMsg: String) {
                    super.error(code, errorMsg)
                    LogUtil.e("payScuessStatus is error " + errorMsg)
                }
            })
    }


    /**
     * Closes this step once the information-commit event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }


    /**
     * Binds each order row and forwards a row countdown that reaches 0 to the listener the
     * activity sets.
     */
    class YYOrder(data: List<ValidRegisterOrderDto>) :
        BaseQuickAdapter<ValidRegisterOrderDto, BaseViewHolder>(R.layout.yy_recy_item_order_layout, data) {


        override fun convert(helper: BaseViewHolder?, item: ValidRegisterOrderDto?) {

            val lvCardType = helper?.getView<LableValueLayout>(R.id.lvCardType)
            val lvPayment = helper?.getView<LableValueLayout>(R.id.lvMoney)
            val lvTime = helper?.getView<LableValueLayout>(R.id.lvTime)
            val lvOrderNumber = helper?.getView<LableValueLayout>(R.id.lvOrderNumber)
            val lvCode = helper?.getView<LableValueLayout>(R.id.lvCode)
            val tvTimer = helper?.getView<TimerTextView>(R.id.tvTimer)
            val tvPayStatus = helper?.getView<TextView>(R.id.tvPayStatus)
            val llhasCardRedeemCode = helper?.getView<LinearLayout>(R.id.llhasCardRedeemCode)

            // Amount-formatting errors are caught, so one bad value only shows a toast instead of
            // breaking the bind.
            try {
                lvPayment?.setText(
                    MathConverUtil.changeF2Y(
                        item!!.realAmount.toString()
                    ) + "元"
                )
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.showToast(" 应付金额--金额格式异常")
            }

            lvCardType?.setText(item?.productName ?: "")
            // The order time is shown only when present, parsed as a Long timestamp.
            if (!item?.orderTime.isNullOrEmpty() && lvTime != null) {
                lvTime.setText(DateUtil.getTime2Str(item!!.orderTime!!.toLong()))
            }

            lvOrderNumber?.setText(item?.orderNo)

            // status selects the row state. 0 (unpaid) shows llhasCardRedeemCode, 1 (completed)
            // shows the redeem code, and 2 (processing) hides both; any other value leaves the
            // recycled views as they were.
            if (item?.status == 0) { // 待支付
                lvCode?.visibility = View.GONE
                tvPayStatus?.setText("待支付")
                llhasCardRedeemCode?.visibility = View.VISIBLE
                tvPayStatus?.setTextColor(ContextCompat.getColor(mContext, R.color.text_FF546C))
            } else if (item?.status == 1) { //已完成
                lvCode?.setText(item?.cardRedeemCode ?: "")
                lvCode?.visibility = View.VISIBLE
                tvPayStatus?.setText("已完成")
                llhasCardRedeemCode?.visibility = View.GONE
                tvPayStatus?.setTextColor(ContextCompat.getColor(mContext, R.color.text_31C671))
            } else if (item?.status == 2) { // 受理中
                lvCode?.visibility = View.GONE
                tvPayStatus?.setText("受理中")
                llhasCardRedeemCode?.visibility = View.GONE
                tvPayStatus?.setTextColor(ContextCompat.getColor(mContext, R.color.text_FF546C))
            }

            // 剩余支付时间（秒），缺少过期时长时按 900000 毫秒计算
            val countdown: Long =
                if (!item?.orderTime.isNullOrEmpty()) {
                    // A missing expireTime is written back into the item as "900000", so later
                    // binds and onResume see that value. For example, an order placed 300,000 ms
                    // ago gives (900000 - 300000) / 1000 = 600 seconds, and without an orderTime
                    // the timer starts at 0.
                    if (item?.expireTime.isNullOrEmpty() && item != null) {
                        item.expireTime = "900000"
                    }
                    (item!!.expireTime!!.toLong() - (System.currentTimeMillis() - item.orderTime!!.toLong())) / 1000
                } else {
                    0
                }
            tvTimer?.startCountTime(countdown)
            // Only a finish value of 0 is reported to the activity.
            tvTimer?.setTimerFinishLisener { long ->
                if (long == 0L) {
                    timerFinishLiseners?.invoke()
                }
            }

            // Registers both views for the item-child click listener set in initRecycleViewOrder.
            helper?.addOnClickListener(R.id.llPay)
            helper?.addOnClickListener(R.id.tvCancelPay)
        }

        /**
         * 倒计时接口
         */
        var timerFinishLiseners: (() -> Unit)? = null
        /**
         * Holds a single listener; a later call replaces the earlier one.
         */
        fun setTimerFinishLisener(timerFinishLiseners: () -> Unit) {
            this.timerFinishLiseners = timerFinishLiseners
        }
    }

    /**
     * Unregisters before the base teardown, matching the register call in initView.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
