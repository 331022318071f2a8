/*
 * Runs step 4 of the certification flow, where the user buys a dog tag product before going on. On
 * start it loads the product list and the user's valid register orders, then the registered pets,
 * and shows either products or orders by comparing pets with issued redeem codes. Buying creates
 * an order, fetches pay data and sends a WeChat PayReq. Payment results arrive as EventBus events,
 * and the field action picks which handler acts. A success reports the paid status and polls the
 * order status under a 30-second countdown kept in queryTime and startTimeBoolean. orderNo carries
 * the order being paid between these calls.
 */
package com.velvivio.zcbproject.standardregister.ui

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.velvivio.lbpet.base.CommBaseApplication
import com.velvivio.lbpet.base.bean.GoodListBean
import com.velvivio.lbpet.base.bean.RedeemcodePaySuccessBean
import com.velvivio.lbpet.base.bean.getPaydataBean
import com.velvivio.lbpet.base.city.decoration.ColorItemDecoration
import com.velvivio.lbpet.base.dto.PetRegisterDetailDto
import com.velvivio.lbpet.base.dto.ValidRegisterOrderDto
import com.velvivio.zcbproject.eventbusmodel.EvsDogRecordOnrefreshModel
import com.velvivio.lbpet.base.event.EvsPayCodeModel
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.GetPaydataModel
import com.velvivio.lbpet.base.model.GoodListModel
import com.velvivio.lbpet.base.model.JudgeDisplayModel
import com.velvivio.lbpet.base.model.OrderDetailModel
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.rest.entity.CreateRegisterOrderModel
import com.velvivio.lbpet.base.rest.entity.OrderDto
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitModel
import com.velvivio.lbpet.base.router.standard.StandardRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.HintTitleDialog
import com.velvivio.lbpet.base.widgets.LableValueLayout2
import com.velvivio.lbpet.base.widgets.TimerTextView
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.StaActivityCertStep4LayoutBinding
import com.velvivio.zcbproject.standardregister.ui.adapter.STAGoodListAdapter
import com.velvivio.zcbproject.standardregister.ui.helper.PetRegistHelper
import com.velvivio.zcbproject.standardregister.ui.helper.callback.LoadingCallback
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.utils.MathConverUtil
import com.velvivio.zcj_common_libs.utils.WxChatUtil
import com.velvivio.zcj_common_libs.widgets.InsuranceConfirmDialog

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class STACertStep4PayingActivity : STACertStepBaseActivity() {
    /**
     * Created and registered in initView; wxpay dereferences it with !!, so paying before initView
     * would throw.
     */
    private var api: IWXAPI? = null
    private lateinit var binding: StaActivityCertStep4LayoutBinding
    /**
     * Created on first use and reused, so each show only rebinds the title and the yes listener.
     */
    var buyCardDialog: HintTitleDialog? = null
    var cancelDialog: HintTitleDialog? = null
    /**
     * CodeCallBackEvent acts only when this is 1, and onEvsDogRecordOnRefresh only when it is 2.
     * Opening a product detail page sets 2; buy and continuing an order set 1.
     */
    var action = 0             //1 微信支付 2 其他支付
    /**
     * Recomputed from orderList on each submit and compared there with regiesterPetListSize.
     */
    var cardRedeemCodeSize = 0 //已生成认证码数量
    /**
     * Written by setUI as the number of pets whose status is 3 or below; submit reads it, so it
     * stays 0 until the pet request has answered.
     */
    var regiesterPetListSize = 0 //已登记的犬只数量
    lateinit var goodListAdapter: STAGoodListAdapter
    lateinit var orderAdapter: YYOrder
    /**
     * Built once by payScuessStaus and reused for every poll, with only its orderNo overwritten.
     */
    var orderDetailModel: OrderDetailModel? = null

    /**
     * Filled from the "petNo" extra during injection; it is sent to judgeDisplay and passed on to
     * step 5 or the regist submit, with null passed on as "".
     */
    @JvmField
    var petNo: String? = null

    /**
     * Set by submit when any order has status 0.
     */
    var hasPayStatus = false  //代付款标识
    /**
     * Set by submit when any order has status 2; it takes priority over hasPayStatus in the
     * messages shown.
     */
    var hasWaitPayStatus = false //支付受理中标识
    /**
     * Both views come from the waiting layout inflated at the end of initView and stay null before
     * that.
     */
    var tvCountTime: TimerTextView? = null
    var llPayStatusCountTime: LinearLayout? = null
    @JvmField
    var optType: Int = 0
    override fun getConteLayoutId(): Int {
        return R.layout.sta_activity_cert_step4_layout
    }

    override fun onNextClick() {
        submit()
    }

    @JvmField
    var isUnit = false

    /**
     * Read from LocalData when the activity is constructed; initView takes the district, street
     * and police station ids for the default point from its owner or pet model.
     */
    var model: RegisterSubmitModel = LocalData.registerSubmitModel
    var goodList: MutableList<GoodListBean> = ArrayList()
    var orderList: MutableList<ValidRegisterOrderDto> = ArrayList()
    /**
     * The order currently being paid; reportPayStatus and payScuessStaus both send this value, so
     * it must be set before either runs.
     */
    var orderNo: String = ""
    /**
     * Remaining seconds of the payment-status countdown, written by the timer listener; 0 ends the
     * polling, and it is reset to 30.
     */
    var queryTime: Long = 30 //缺省的
    /**
     * Cleared once polling starts, so that later polls within the same countdown do not restart
     * the 30-second timer.
     */
    var startTimeBoolean = true  // 标记 开始倒计时状态 true 可以重新开始计时 false 不可重新开始计时

    override fun initView() {
        super.initView()
        binding = StaActivityCertStep4LayoutBinding.inflate(layoutInflater)
        val rootView = findViewById<View>(R.id.flContent) as FrameLayout
        // addView throws if the view already has a parent, so any existing parent is detached
        // first.
        if (binding.root.parent != null) {
            val viewGroup = binding.root.parent as ViewGroup
            viewGroup.removeView(binding.root)
        }
        rootView.addView(binding.root)
        // Injection must come before any use of optType, petNo or isUnit.
        ARouter.getInstance().inject(this)
        // The check avoids a second register, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        setTitle("购买犬牌")
        getNextButton().setText("下一步")
        // Only when pointChosenFlag is 0 is a default immunity point chosen here, from the owner
        // address or the pet address according to addressSaveMode; with flag 1 the user picks it
        // in step 5.
        if (LocalData.standCertProcessSwitchDto.pointChosenFlag == 0) {
            if (LocalData.standardCityConfigDto.addressSaveMode == 0) {
                model.petOwnerRegisterModel.run {
                    PetRegistHelper.defaultImmunityPoint(this@STACertStep4PayingActivity, districtId, streetId, policeStationId)
                }

            } else {
                model.petRegisterModel.run {
                    PetRegistHelper.defaultImmunityPoint(this@STACertStep4PayingActivity, districtId, streetId, policeStationId)
                }
            }
        }

        initLoadingAndRetryManager(binding.root)

        api = WXAPIFactory.createWXAPI(this, WxChatUtil.WX_LOGIN_APP_ID)
        api!!.registerApp(WxChatUtil.WX_LOGIN_APP_ID)
        binding.recyGood.setLayoutManager(LinearLayoutManager(this))
        // The loading view stays until getRegisterOrderList either shows the content or shows the
        // retry view.
        loadingAndRetryManager.showLoading()
        goodListAdapter = STAGoodListAdapter(goodList)
        binding.recyGood.setAdapter(goodListAdapter)
        val colorItemDecoration = ColorItemDecoration(this, R.color.transparent, 10f)
        binding.recyGood.addItemDecoration(colorItemDecoration)
        // Row clicks: the row body opens the product detail page with "?id=" appended and sets
        // action to 2. The insurance label opens the insurance link if there is one. The buy
        // button starts a purchase.
        goodListAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.root) {
                action = 2
                ZCBRouter.toCommonWebViewActivity(this@STACertStep4PayingActivity, goodList[position].detailUrl + "?id=" + goodList[position].id, false)
            } else if (view.id == R.id.tvInsurance) {
                val bean: GoodListBean = adapter.data[position] as GoodListBean

                bean.insuranceProductDTO?.link?.let {
                    ZCBRouter.toCommonWebViewActivity(this, it, false)
                }
            } else if (view.id == R.id.gotoBuy) {

                val bean: GoodListBean = adapter.data[position] as GoodListBean
                // A product counts as insured only when its insurance id is above 0; a missing DTO
                // or id is treated as 0.
                if ((bean.insuranceProductDTO?.id?:0) > 0) {
                    //含有保险
                    val cbInsurance = adapter.getViewByPosition(binding.recyGood, position, R.id.cbInsurance) as CheckBox
                    if (cbInsurance.isChecked) {
                        buy(bean, true)
                    } else {

                        //提示购买信息
                        //弹框是否选择保险
                        val insuranceConfirmDialog = InsuranceConfirmDialog(this@STACertStep4PayingActivity)
                        insuranceConfirmDialog.setTitle("温馨提示")
                        insuranceConfirmDialog.setMessage("      " + bean.insuranceProductDTO?.abandonPopTips)
                        insuranceConfirmDialog.setYesOnclickListener("太好了！有安全感\n同意赠险") {
                            insuranceConfirmDialog.dismiss()
                            buy(bean, true)
                        }
                        insuranceConfirmDialog.setNoOnclickListener("我不需要任何保障\n放弃赠险") {
                            insuranceConfirmDialog.dismiss()
                            // Declining insurance buys without it, unless the insurance type is 3
                            // and the city insurance option is enabled. In that case a second
                            // confirm dialog lets BuyConfirmListener buy with insurance on "领取保障"
                            // or without it on "确认放弃".
                            if (bean.insuranceProductDTO?.type== 3 &&
                                    LocalData.standardCityConfigDto.cityInsureObj.enable) {
                                DialogUtils.showCommConfirmDialogNew(this@STACertStep4PayingActivity,"温馨提示",
                                    LocalData.standardCityConfigDto.cityInsureObj.refuseDialogContentStr,"领取保障","确认放弃",BuyConfirmListener(this@STACertStep4PayingActivity,bean))
                            }else{
                                buy(bean)
                            }

                        }
                        insuranceConfirmDialog.show()
                    }
                } else {
                    buy(bean)
                }
            }
        }
        initRecycleViewOrder()
        // With attachToRoot true, inflate returns baseRootView, so the lookups below search the
        // whole root for the waiting views.
        LayoutInflater.from(this).inflate(R.layout.sta_layout_cert_pay_waiting, baseRootView as ViewGroup?, true).run {
            tvCountTime = findViewById(R.id.tvCountTime)
            llPayStatusCountTime = findViewById(R.id.llPayStatusCountTime)
        }
        // Each time the timer reports a count, it is stored in queryTime and the status is polled
        // again; payScuessStaus ends the countdown when the count reaches 0.
        tvCountTime?.setTimerLisener { count ->
            LogUtil.e("支付状态轮询倒计时： $count")
            queryTime = count
            payScuessStaus()
        }


    }
    /**
     * Insurance is attached only when asked for and the product has an insurance id above 0. For
     * example, product 5 with insurance 7 gives createOrder(5, 7) when needInsurance is true, and
     * createOrder(5, null) otherwise.
     */
    fun buy(bean: GoodListBean, needInsurance: Boolean = false){
        if(needInsurance){
            if((bean.insuranceProductDTO?.id?:0)>0){
                createOrder(bean.id, bean.insuranceProductDTO?.id)
            }else{
                createOrder(bean.id, null)
            }
        }else{
            createOrder(bean.id, null)
        }

        // action 1 routes the later WeChat result event to CodeCallBackEvent.
        action = 1
    }
    private fun submit() {
        // The counters are reset and rebuilt from orderList each time, so stale values from an
        // earlier submit never carry over.
        cardRedeemCodeSize = 0
        hasPayStatus = false
        hasWaitPayStatus = false
        for (i in orderList.indices) {
            if (orderList[i].status == 2) {
                hasWaitPayStatus = true
            }
            if (orderList[i].cardRedeemCodeStatus == 1) {
                cardRedeemCodeSize++
            }
            if (orderList[i].status == 0) {
                hasPayStatus = true
            }
        }

        //如果大于犬只列表，可以提交申请信息
        if (regiesterPetListSize >= cardRedeemCodeSize) {
            if (hasWaitPayStatus) {
                ToastUtils.showToast("支付正在受理中")
            } else if (hasPayStatus) {
                ToastUtils.showToast("您当前还没购买犬牌哟,请支付后提交申请信息")
            } else {
                showBuyCardDialog()
            }
            return
        }
        // With pointChosenFlag 1 the flow moves to step 5; otherwise the registration is submitted
        // here, with loadingCallback driving the loading view.
        if (LocalData.standCertProcessSwitchDto.pointChosenFlag == 1) {
            //进入下一页
            StandardRouter.toCertStep5UI(this,optType,petNo?:"",isUnit)
        } else {
            PetRegistHelper.submitPetRegist(this, petNo?:"", isUnit, optType, loadingCallback)
        }


    }

    /**
     * 判断该商品固定只能选择指定城市以后开放
     */
    private fun checkGoodsFix(): Boolean {
        // An empty city list allows every city. Otherwise the logged-in user's city id must
        // exactly equal one comma-separated entry: "12,34" matches 34, and entries are compared as
        // split, with no trimming.
        val isFixs = LocalData.appGlobalConfigDto.openGoodsFixCites.isEmpty()
        return if (isFixs) true else {
            var ret = false
            for (item in LocalData.appGlobalConfigDto.openGoodsFixCites.split(",")) {
                if (item == LocalData.loginUser.cityId.toString()) {
                    ret = true
                }
            }
            ret
        }
    }

    /**
     * 创建订单
     */
    private fun createOrder(i: Int, insuranceProductId: Int?) {
        // The new order number is stored in orderNo, with null becoming "", before pay data is
        // requested, so later status calls refer to this order.
        val submitModel = CreateRegisterOrderModel()
        submitModel.productId = i
        submitModel.insuranceProductId = insuranceProductId
        RestUtil.getZcbPointApi(this@STACertStep4PayingActivity).createRegisterOrder(submitModel, object : RestCallback<OrderDto>() {

            override fun success(orderDto: OrderDto?) {
                val orderNo = orderDto?.orderNo ?: ""
                this@STACertStep4PayingActivity.orderNo = orderNo
                getPayData(orderNo)

            }

            override fun error(code: String, errorMsg: String) {
                super.error(code, errorMsg)
            }
        })


    }

    /**
     * recy订单
     */
    private fun initRecycleViewOrder() {
        // The adapter is built on orderList itself, which is why getRegisterOrderList clears and
        // refills that same list instead of assigning a new one.
        binding.recyOrder.setLayoutManager(LinearLayoutManager(this))
        orderAdapter = YYOrder(orderList)
        binding.recyOrder.setAdapter(orderAdapter)
        // Continue-pay reuses the row's order number and sets action to 1; cancel asks for
        // confirmation first, passing "" for a missing number.
        orderAdapter.setOnItemChildClickListener { adapter , view, position : Int ->
            if (view.id == R.id.llPay) {
                //继续支付
                action = 1
                orderNo = orderList[position].orderNo ?: ""
                getPayData(orderNo)
            } else if (view.id == R.id.tvCancelPay) {
                //取消订单
                showCancelOrderDialog(orderList[position].orderNo.let { if(it.isNullOrEmpty()) "" else it })

            }
        }
        // When a row's countdown reaches zero, the order list is reloaded so that expired orders
        // refresh from the server.
        orderAdapter.setTimerFinishLisener {
            getRegisterOrderList()
        }
    }

    override fun initData() {

        // Both requests start together; the order request is followed by the pet request, which
        // settles which list is visible.
        loadGoodList()
        getRegisterOrderList()

    }

    override fun retryRefresh() {
        // Retry reloads only the orders and pets; the product list is not requested again.
        getRegisterOrderList()
    }

    /**
     * 判断是否没有登记的犬只, 同时也好判断是否要进入填写信息还是犬牌列表
     */
    fun getRegisterOrderList() {
        // On success the content is shown, the orders are replaced (empty for a null or empty
        // reply), and getPetList is chained to decide which list is visible. On error the retry
        // view is shown.
        RestUtil.getZcbPointApi(this).getvalidRegisterOrderList(BaseReq(), object : RestCallback<List<ValidRegisterOrderDto>>() {
            override fun success(data: List<ValidRegisterOrderDto>?) {

                loadingAndRetryManager.showContent()
                orderList.clear()
                if (data != null && data.size > 0) {
                    orderList.addAll(data)
                }
                orderAdapter.notifyDataSetChanged()
                getPetList()
            }

            override fun error(code: String, errorMsg: String) {
                super.error(code, errorMsg)
                loadingAndRetryManager.showRetry()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // A wxCode of 0 shows a success toast once and then sets the code to -1000, so the toast
        // is not repeated on the next resume.
        CommBaseApplication.isPay = false
        if (CommBaseApplication.wxCode == 0) {
            ToastUtils.toast("支付成功")
            CommBaseApplication.wxCode = -1000
            return
        }
        //没有待支付订单时不做处理
        val isHasTimerTask = run {
            for (i in orderList.indices) {
                if (orderList[i].status == 0) {
                    return@run (orderList[i].expireTime!!.toLong() - (System.currentTimeMillis() - orderList[i].orderTime!!.toLong())) > 0
                }
            }
            return@run null
        } ?: return
        if (isHasTimerTask) {
            orderAdapter.notifyDataSetChanged()
        } else {
            getRegisterOrderList()
        }

    }

    /**
     * Acts only on a WeChat purchase (action 1). Code 0 reports the paid status and starts
     * polling; any other code reloads the orders. The need-to-buy query then runs whenever the
     * city is allowed, whatever the code.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun CodeCallBackEvent(model: EvsPayCodeModel) {
        LogUtil.e("第四步微信支付")
        if (action == 1) {
            LogUtil.e("type == 1")
            if (model.code == 0) {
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
    /**
     * Acts only after a detail-page purchase (action 2), and ignores events with an empty order
     * number. Payment code 0 adopts the event's order number before reporting and polling, because
     * both read the orderNo field.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvsDogRecordOnRefresh(model: EvsDogRecordOnrefreshModel){
        LogUtil.e("订单回调")
        if(action == 2){
            LogUtil.e("type == 2")
            val orderNo = model.orderNo
            if(orderNo.isEmpty()){
                return
            }
            //判断支付状态
            if (model.payCode == 0) {
                this.orderNo = orderNo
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

    /**
     * 获得支付信息
     */
    fun getPayData(orderNo: String) {
        // appType is fixed at 1. The loading view covers the request through start and stop, and a
        // success hands the pay data straight to wxpay.
        val model = GetPaydataModel()
        model.orderId = orderNo
        model.appType = 1
        RestUtil.getZcbPointApi(this).getPayData(model, object : RestCallback<getPaydataBean>() {
            override fun success(getPaydataBean: getPaydataBean) {
                wxpay(getPaydataBean)
            }

            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun error(code: String, errorMsg: String) {
                super.error(code, errorMsg)
                ToastUtils.showToast(errorMsg)
            }
        })
    }

    /**
     * The local counter here is separate from the cardRedeemCodeSize field and does not change it.
     */
    fun getPetList() {
        var cardRedeemCodeSize = 0
        for (i in orderList.indices) {
            if (orderList[i].cardRedeemCodeStatus == 1) {
                cardRedeemCodeSize++
            }
        }

        // A non-null pet list goes to setUI. Error code 3211 is handled as an empty pet list;
        // other errors are only logged and leave the visible list unchanged.
        RestUtil.getPolicePointApi(this).petOwnerRegisterDetail(BaseReq(), object : RestCallback<PetRegisterDetailDto>() {
            override fun success(data: PetRegisterDetailDto?) {
                if (data != null && data?.petList != null) {
                    setUI(data?.petList)
                }
            }

            override fun error(code: String, errorMsg: String) {
                LogUtil.e(errorMsg)
                if ("3211" == code) {
                    setUI(ArrayList())
                }
            }
        })
    }

    /**
     * 询问是否需要购买犬牌
     */
    private fun queryNeedBuyCard() {
        // The server's string reply is passed to setUINew unchanged, and a null reply leaves the
        // screen as it is. An error shows a toast and switches to the order list.
        RestUtil.getZcbPointApi(this).judgeDisplay(JudgeDisplayModel().apply { petNo = this@STACertStep4PayingActivity.petNo }, object : RestCallback<String>() {
            override fun success(t: String?) {
                t?.let { setUINew(it) }
            }

            override fun error(code: String, errorMsg: String) {
                ToastUtils.toast(errorMsg)
                setUINew("")
            }
        })
    }

    private fun queryNeedBuyCardNew(countOrder: Int) {
        // Delegates the products-or-orders choice to NeedBuyCardCallback, which compares
        // countOrder with the pets at status 3 or below.
        RestUtil.getPolicePointApi(this).petList(PetInformationModel(), NeedBuyCardCallback(countOrder, this))
    }

    //是否需要购买 true 需要，false 不需要
    fun setUINew(needBuyCard: String) {
        // Only the exact string "true" shows products and hides the next button; "false", "" or
        // any other reply shows the orders and the next button.
        if (needBuyCard == "true") {
            binding.recyOrder.setVisibility(View.GONE)
            binding.recyGood.setVisibility(View.VISIBLE)
            nextButton?.setVisibility(View.GONE)
        } else {
            binding.recyOrder.setVisibility(View.VISIBLE)
            binding.recyGood.setVisibility(View.GONE)
            nextButton?.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Counts codes and pending orders again from orderList and stores the eligible pet count for
     * submit. A pet with a null status counts as 0 and is included.
     */
    private fun setUI(petlist: List<PetRegisterDetailDto.PetListBean>?) {
        var cardRedeemCodeSize = 0
        var hasWaitrStatus = false
        var hasPayStatus = false
        for (i in orderList.indices) {
            if (orderList[i].status == 2) {
                hasWaitrStatus = true
            }
            if (orderList[i].cardRedeemCodeStatus == 1) {
                cardRedeemCodeSize++
            }
            if (orderList[i].status == 0) {
                hasPayStatus = true
            }
        }
        var regRegisterPetListSize = 0
        //剔除犬只状态大于3的，不然会判断购买数量

        if (petlist != null) {
            for (petListBean in petlist) {
                if ((petListBean.petStatus ?: 0) <= 3) {
                    regRegisterPetListSize ++
                }
            }
        }
        regiesterPetListSize = regRegisterPetListSize

        // Products show only when pets are at least the codes and no order is unpaid or in
        // progress. For example, 1 pet, 0 codes and no pending order show products; 1 pet with 2
        // codes, or any status-0 order, shows orders.
        if (regRegisterPetListSize >= cardRedeemCodeSize && !hasWaitrStatus && !hasPayStatus) {
            binding.recyOrder.setVisibility(View.GONE)
            binding.recyGood.setVisibility(View.VISIBLE)
            nextButton?.setVisibility(View.GONE)
        } else {
            binding.recyOrder.setVisibility(View.VISIBLE)
            binding.recyGood.setVisibility(View.GONE)
            nextButton?.setVisibility(View.VISIBLE)
        }
    }

    fun wxpay(data: getPaydataBean) {
        //进行支付
        try {
            // Without a supported WeChat client no request is sent, and a toast on the UI thread
            // says so.
            if (!WxChatUtil.isInstallWxClient(api)) {
                CommBaseApplication.runOnUiThread { ToastUtils.showToast("您未安装最新版本微信，不支持微信支付，请安装或升级微信版本") }
                return
            }
            // Every PayReq field is copied from the server's pay data. sendReq only starts the
            // payment; the outcome comes back later through the event handlers, not through this
            // call.
            val req = PayReq()
            req.appId = data.appId
            req.partnerId = data.partnerId
            req.prepayId = data.prepayId
            req.nonceStr = data.nonceStr
            req.timeStamp = data.timeStamp
            req.packageValue = data.packageValue
            req.sign = data.sign
            api!!.sendReq(req)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("------", "-------" + e.message)
            CommBaseApplication.runOnUiThread { ToastUtils.toast("数据异常，支付失败") }
        }
    }

    /**
     * 加载商品列表
     */
    private fun loadGoodList() {
        val model = GoodListModel()
        // A null or empty reply keeps the previous products on screen, and errors are only logged.
        model.useType = 9
        model.cityId = LocalData.loginUser.cityId.toString()
        RestUtil.getZcbPointApi(this).goodList(model, object : RestCallback<List<GoodListBean>>() {
            override fun success(t: List<GoodListBean>?) {
                if (t != null && !t.isEmpty()) {
                    goodList.clear()
                    goodList.addAll(t)
                    goodListAdapter.notifyDataSetChanged()
                }
            }

            override fun error(code: String, errorMsg: String) {
                LogUtil.e("gooldList is error  $errorMsg")
            }
        })
    }

    private fun showCancelOrderDialog(orderNo: String) {
        // The single dialog is reused, and its yes listener is set again on each call, so it
        // always cancels the order passed in most recently.
        if (cancelDialog == null) {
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
        if (buyCardDialog == null) {
            buyCardDialog = HintTitleDialog(this)
        }
        buyCardDialog?.setTitle("您当前还没购买犬牌,不能提交认证哟,赶快去购买吧!")
        buyCardDialog?.show()
        buyCardDialog?.setTitleStyle()
        // Confirming only switches the screen to the product list; it makes no server call.
        buyCardDialog?.setYesOnclickListener {
            binding.recyOrder.setVisibility(View.GONE)
            nextButton?.setVisibility(View.GONE)
            binding.recyGood.setVisibility(View.VISIBLE)
            buyCardDialog?.dismiss()
        }
    }

    /**
     * 取消确认取消订单
     *
     * @param orderNo
     */
    private fun cancelOrder(orderNo: String) {
        // A successful cancel reloads the order list; a failure shows the server message.
        val model = OrderDetailModel()
        model.orderNo = orderNo
        RestUtil.getZcbPointApi(this).cancelOrder(model, object : RestCallback<String>() {
            override fun success(s: String) {
                getRegisterOrderList()
            }
            override fun error(code: String, errorMsg: String) {
                super.error(code, errorMsg)
                ToastUtils.showToast(errorMsg)
            }
        })
    }

    private fun reportPayStatus() {
        val model = OrderDetailModel()
        // Reports the order held in orderNo at call time; ReportPayStatusCallback ignores the
        // reply.
        model.orderNo = orderNo
        RestUtil.getZcbPointApi(this).reportPaidStatus(model, ReportPayStatusCallback())
    }

    private fun payScuessStaus() {
        if (orderDetailModel == null) {
            orderDetailModel = OrderDetailModel()
        }
        orderDetailModel!!.orderNo = orderNo
        RestUtil.getZcbPointApi(this).RedeemcodePaySucess(orderDetailModel, object : RestCallback<RedeemcodePaySuccessBean>() {
            override fun success(redeemcodePaySuccessBean: RedeemcodePaySuccessBean) {
                // Status 0 keeps polling: the first poll starts a 30-second timer, and while
                // queryTime is above 0 the waiting panel hides both lists. When the timer reports
                // 0, the orders reload and the state resets. Any other status stops the timer at
                // once and resets the state.
                if (redeemcodePaySuccessBean.orderStatus == 0) {
                    if (startTimeBoolean) {
                        //false不可重新计时
                        LogUtil.e("开始计时：")
                        // Starting the timer clears the flag below in the same pass, so each
                        // payment starts the timer only once until a reset sets the flag back to
                        // true.
                        tvCountTime?.startCountTime(30,"支付结果返回中,请稍后...")

                    }
                    // A negative queryTime matches neither branch and leaves the screen as it is.
                    if (queryTime > 0) {
                        if (llPayStatusCountTime?.visibility == View.GONE) {
                            llPayStatusCountTime?.visibility = View.VISIBLE
                        }
                        binding.recyOrder.visibility = View.GONE
                        binding.recyGood.visibility = View.GONE
                        startTimeBoolean = false
                    } else if (queryTime == 0L) {
                        getRegisterOrderList()
                        llPayStatusCountTime?.visibility = View.GONE
                        tvCountTime?.cancel()
                        startTimeBoolean = true
                        queryTime = 30 //重置

                    }
                } else {
                    // Resetting both the flag and queryTime here lets the next payment start a
                    // fresh 30-second countdown.
                    startTimeBoolean = true
                    queryTime = 30
                    llPayStatusCountTime?.visibility = View.GONE
                    tvCountTime?.cancel()
                    getRegisterOrderList()
                }
            }

            override fun error(code: String, errorMsg: String) {
                super.error(code, errorMsg)
                LogUtil.e("payScuessStatus is error $errorMsg")
            }
        })
    }


    /**
     * Adapter for the order rows; it builds each row from its status and runs a per-row countdown
     * until the order expires.
     */
    class YYOrder(data: List<ValidRegisterOrderDto>) : BaseQuickAdapter<ValidRegisterOrderDto, BaseViewHolder>(R.layout.sta_recy_item_order_layout, data) {

        protected override fun convert(helper: BaseViewHolder?, item: ValidRegisterOrderDto?) {
            val lvCardType = helper?.getView<LableValueLayout2>(R.id.lvCardType)
            val lvMoney = helper?.getView<LableValueLayout2>(R.id.lvMoney)
            val lvTime = helper?.getView<LableValueLayout2>(R.id.lvTime)
            val lvOrderNumber = helper?.getView<LableValueLayout2>(R.id.lvOrderNumber)
            val lvCode = helper?.getView<LableValueLayout2>(R.id.lvCode)
            var tvTimer = helper?.getView<TimerTextView>(R.id.tvTimer)
            var tvPayStatus = helper?.getView<TextView>(R.id.tvPayStatus)
            var vlineAboveButton = helper?.getView<View>(R.id.vlineAboveButton)
            var llhasCardRedeemCode = helper?.getView<LinearLayout>(R.id.llhasCardRedeemCode)

            /**
             * 支付金额
             */
            if (lvMoney != null) {
                try {
                    // realAmount goes through MathConverUtil.changeF2Y and gets "元" appended; a
                    // conversion failure shows a toast instead of an amount.
                    lvMoney.setText(MathConverUtil.changeF2Y(item!!.realAmount.toString()) + "元")
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtils.showToast(" 应付金额--金额格式异常")
                }
            }

            /**
             * 产品，购买内容
             */
            if (lvCardType != null) {
                val productName = item?.productName?:""
                lvCardType.setText(productName)
            }

            /**
             * 订单时间
             */
            if (!item?.orderTime.isNullOrEmpty() && lvTime != null) lvTime.setText(DateUtil.getTime2Str(item!!.orderTime!!.toLong()))

            /**
             * 订单号
             */
            if (lvOrderNumber != null) lvOrderNumber.setText(item?.orderNo)

            /**
             * 订单状态，几种一起处理了，状态
             */
            //状态 0：未支付 1：已支付 2：支付受理中
            if (item?.status == 0) {
                // Only an unpaid order shows the pay and cancel buttons; a paid order shows its
                // redeem code, or "" when the code is null.
                if (lvCode != null) lvCode.setVisibility(View.GONE)
                if (tvPayStatus != null) tvPayStatus.setText("待支付")
                if (llhasCardRedeemCode != null) llhasCardRedeemCode.setVisibility(View.VISIBLE)
                if (vlineAboveButton != null) vlineAboveButton.setVisibility(View.VISIBLE)
                if (tvPayStatus != null) tvPayStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_FF546C))
            } else if (item?.status == 1) {
                if (lvCode != null) lvCode.setText(if (item!!.cardRedeemCode == null) "" else item!!.cardRedeemCode)
                if (lvCode != null) lvCode.setVisibility(View.VISIBLE)
                if (tvPayStatus != null) tvPayStatus.setText("已完成")
                if (llhasCardRedeemCode != null) llhasCardRedeemCode.setVisibility(View.GONE)
                if (vlineAboveButton != null) vlineAboveButton.setVisibility(View.GONE)
                if (tvPayStatus != null) tvPayStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_31C671))
            } else if (item?.status == 2) {
                if (lvCode != null) lvCode.setVisibility(View.GONE)
                if (tvPayStatus != null) tvPayStatus.setText("受理中")
                if (llhasCardRedeemCode != null) llhasCardRedeemCode.setVisibility(View.GONE)
                if (vlineAboveButton != null) vlineAboveButton.setVisibility(View.GONE)
                if (tvPayStatus != null) tvPayStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_FF546C))
            }

            /**
             * 倒计时
             */
            val secondsLeft = if (item?.orderTime.isNullOrEmpty()) 0L else {
                // A missing expireTime is written back into the item as 900000 ms, so later checks
                // such as onResume see the default.
                if(item?.expireTime.isNullOrEmpty()){
                    item?.expireTime = "900000"   //15 分钟
                }
                val current = item!!.orderTime!!
                // For example, an order placed 60 s ago with the default expiry gives (900000 -
                // 60000) / 1000 = 840 seconds; a missing orderTime gives 0.
                val exprires = item.expireTime!!
                (exprires.toLong() - (System.currentTimeMillis() - current.toLong())) / 1000
            }
            tvTimer?.startCountTime(secondsLeft)
            // Only a finish at exactly 0 calls the activity's listener, which reloads the orders.
            tvTimer?.setTimerFinishLisener { s ->
                if (s == 0L) timerFinishLiseners?.let { it1 -> it1() }
            }

            //点击事件，继续支付，取消订单
            helper?.addOnClickListener(R.id.llPay)
            // These registrations route the two button clicks to the activity's item-child click
            // listener.
            helper?.addOnClickListener(R.id.tvCancelPay)
        }

        /**
         * Set by the activity in initRecycleViewOrder; while it is null, finished timers do
         * nothing.
         */
        var timerFinishLiseners: (() -> Unit)? = null
        fun setTimerFinishLisener(lisener: () -> Unit) {
            timerFinishLiseners = lisener
        }

    }


    /**
     * 订阅者事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        // Closes this step once an InfoCommitSuccessEvent is posted.
        finish()
    }

    override fun onDestroy() {
        // The EventBus unregister matches the register in initView, so events stop reaching this
        // activity after it is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }



    /**
     * Passed to PetRegistHelper.submitPetRegist so that the helper can show and hide this screen's
     * loading view.
     */
    private val loadingCallback = object : LoadingCallback {
        override fun loading() {
            showLoading()
        }

        override fun hidLoading() {
            stopLoading()
        }

    }

    /**
     * Marks this screen as step 4 for STACertStepBaseActivity.
     */
    override fun getCurrentPoint(): Int = 4
}
