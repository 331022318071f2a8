/*
 * Runs the dog-tag purchase step: it loads buyable goods and the user's current orders and shows
 * one of the two lists. A purchase goes from createOrder, or from an order's pay button, to
 * getPayData and then wxpay. The result comes back as an EventBus event, after which
 * reportPayStatus is sent and payScuessStaus polls the order while an overlay countdown runs. The
 * action field records where payment began and decides which event handler acts. The next button
 * runs submit, which moves on or blocks until a card is bought.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.rest.entity.CreateRegisterOrderModel
import com.velvivio.lbpet.base.rest.entity.OrderDto
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitModel
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.router.zhuzhou.ZhuZhouRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.HintTitleDialog
import com.velvivio.lbpet.base.widgets.LableValueLayout2
import com.velvivio.lbpet.base.widgets.TimerTextView
import com.velvivio.zcbproject.zhuzhou.R
import com.velvivio.zcbproject.zhuzhou.databinding.ZhuzhouActivityCertStep4LayoutBinding
import com.velvivio.zcbproject.zhuzhou.ui.adapter.ZhuZhouGoodListAdapter
import com.velvivio.zcbproject.zhuzhou.ui.helper.PetRegistHelper
import com.velvivio.zcbproject.zhuzhou.ui.helper.callback.LoadingCallback
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.utils.MathConverUtil
import com.velvivio.zcj_common_libs.utils.WxChatUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class ZhuZhouCertStep4PayingActivity : ZhuZhouCertStepBaseActivity() {
    @JvmField
    var optType: Int = 0

    /**
     * From the "petNo" extra; sent to judgeDisplay, and passed on as "" when null.
     */
    @JvmField
    var petNo: String? = null

    /**
     * From the "KEY_IS_UNIT" extra and passed through unchanged to the next step.
     */
    @JvmField
    var isUnit: Boolean = false

    private lateinit var binding: ZhuzhouActivityCertStep4LayoutBinding

    /**
     * Read from LocalData when the activity is constructed. Only the owner's district, street and
     * police station ids are used here, for the default immunity point.
     */
    var model: RegisterSubmitModel = LocalData.getRegisterSubmitModel()

    /**
     * Backing list of goodListAdapter, which loadGoodList refills in place so the adapter keeps
     * the same reference.
     */
    var goodList: MutableList<GoodListBean> = ArrayList<GoodListBean>()
    /**
     * Backing list of YYOrder, which getRegisterOrderList refills in place. submit, setUI,
     * getPetList and onResume count its entries by status and cardRedeemCodeStatus.
     */
    var orderList: MutableList<ValidRegisterOrderDto?> = ArrayList<ValidRegisterOrderDto?>()

    private var api: IWXAPI? = null
    var tvCountTime: TimerTextView? = null
    /**
     * Order whose payment is in progress, read by reportPayStatus and payScuessStaus. It is set
     * before each getPayData, so a new payment replaces the order being polled.
     */
    var orderNo: String = ""
    /**
     * Last value reported by the overlay countdown. payScuessStaus treats any value above 0 as
     * still waiting and 0 as the end of polling, after which it resets this to 30.
     */
    var queryTime: Long = 30

    /**
     * True while the overlay countdown has not been started for the current poll. It is cleared
     * after the first pending result so later polls don't restart the countdown, and set again
     * when polling ends.
     */
    var startTimeBoolean: Boolean = true

    lateinit var orderAdapter: YYOrder
    var llPayStatusCountTime: LinearLayout? = null

    override fun getConteLayoutId(): Int {
        return R.layout.zhuzhou_activity_cert_step4_layout
    }

    override fun onNextClick() {
        submit()
    }

    override fun initView() {
        super.initView()
        // The binding root is detached from any parent before it is added to flContent, because
        // Android will not add a view that already has a parent.
        binding = ZhuzhouActivityCertStep4LayoutBinding.inflate(layoutInflater)
        val flContent = findViewById<FrameLayout>(R.id.flContent)
        val parent = binding.root.getParent()
        if (parent != null) {
            (parent as ViewGroup).removeView(binding.root)
        }
        flContent.addView(binding.root)


        // optType, petNo and isUnit hold their extras only after this injection.
        ARouter.getInstance().inject(this)
        // The guard keeps the same subscriber from being registered twice; onDestroy unregisters
        // it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        setTitle("购买犬牌")
        val next = getNextButton()
        next?.text = "下一步"
        // With pointChosenFlag 0, a default immunity point is set from the owner's district,
        // street and police station. With 1, submit routes to step 5 instead.
        if (LocalData.getStandCertProcessSwitchDto().pointChosenFlag == 0) {
            PetRegistHelper.defaultImmunityPoint(
                this, model.petOwnerRegisterModel.districtId, model.petOwnerRegisterModel.streetId,
                model.petOwnerRegisterModel.policeStationId
            )
        }
        initLoadingAndRetryManager(binding.root)

        // Created and registered once here; wxpay dereferences api with !!.
        api = WXAPIFactory.createWXAPI(this, WxChatUtil.WX_LOGIN_APP_ID)
        api!!.registerApp(WxChatUtil.WX_LOGIN_APP_ID)

        binding.recyGood.layoutManager = LinearLayoutManager(this)
        // The loading view stays until the order list request ends with either content or the
        // retry view.
        loadingAndRetryManager.showLoading()
        //商品
        goodListAdapter = ZhuZhouGoodListAdapter(goodList)
        binding.recyGood.adapter = goodListAdapter
        binding.recyGood.addItemDecoration(
            ColorItemDecoration(
                this,
                R.color.transparent,
                10f
            )
        )

        // Tapping an item's root opens its detailUrl with "?id=" plus its id in a web view, and
        // sets action 2 so that only onEvsDogRecordOnRefresh acts on the result. gotoBuy creates
        // an order and sets action 1, so that CodeCallBackEvent handles it.
        goodListAdapter.setOnItemChildClickListener { _, view, position ->
            /**
             * 商品按钮子控件的点击监听
             */


            when (view.id) {
                R.id.root -> {
                    action = 2
                    ZCBRouter.toCommonWebViewActivity(
                        this,
                        goodList[position]!!.detailUrl + "?id=" + goodList[position]!!.id,
                        false
                    )
                }

                R.id.gotoBuy -> {
                    createOrder(
                        goodList[position]!!.id
                    )
                    action = 1
                }

                else -> {}
            }
        }
        //订单
        initRecycleViewOrder()

        // With attachToRoot true, inflate adds the waiting overlay to baseRootView and returns
        // that root, so the two lookups below search the whole base view.
        val animRootView = LayoutInflater.from(this).inflate(
            R.layout.zhuzhou_layout_cert_pay_waiting, baseRootView as ViewGroup,
            true
        )
        tvCountTime = animRootView.findViewById(R.id.tvCountTime)
        llPayStatusCountTime = animRootView.findViewById(R.id.llPayStatusCountTime)
        // Each countdown callback stores the remaining value in queryTime and polls the payment
        // again, so the countdown drives the polling loop.
        tvCountTime?.setTimerLisener { l ->
            LogUtil.e("支付状态轮询倒计时： $l")
            queryTime = l
            payScuessStaus()
        }
    }


    /**
     * In a goods-fix city (see checkGoodsFix) it moves on at once. Otherwise it recounts orders
     * and compares them with regiesterPetListSize from setUI. If there are at least as many pets
     * as redeemed cards, it blocks: with a toast if any order has status 2, another toast if any
     * has status 0, otherwise the buy dialog. If there are more redeemed cards than pets, it moves
     * on. Example: 2 pets, 1 redeemed card and no pending order shows the buy dialog.
     */
    private fun submit() {
        if (checkGoodsFix()) {
            // pointChosenFlag 1 routes to step 5. Any other value submits the registration here,
            // with loadingCallback driving the progress view.
            if (LocalData.getStandCertProcessSwitchDto().pointChosenFlag == 1) {
                ZhuZhouRouter.toCertStep5UI(
                    this,
                    optType, petNo ?: "", isUnit
                )
            } else {
                PetRegistHelper.submitPetRegist(
                    this,
                    petNo ?: "", isUnit, optType, loadingCallback
                )
            }

        } else {
            // The counters are reset before the recount, so values from an earlier click do not
            // carry over.
            cardRedeemCodeSize = 0
            hasPayStatus = false
            hasWaitPayStatus = false
            for (i in orderList.indices) {
                if (orderList[i]?.status == 2) {
                    hasWaitPayStatus = true
                }
                if (orderList[i]?.cardRedeemCodeStatus == 1) {
                    cardRedeemCodeSize += 1
                }
                if (orderList[i]?.status == 0) {
                    hasPayStatus = true
                }
            }
            if (regiesterPetListSize >= cardRedeemCodeSize) {
                if (hasWaitPayStatus) {
                    ToastUtils.showToast("支付正在受理中")
                } else {
                    if (hasPayStatus) {
                        ToastUtils.showToast("您当前还没购买犬牌哟,请支付后提交申请信息")
                    } else {
                        showBuyCardDialog()
                    }
                }


            } else {
                if (LocalData.getStandCertProcessSwitchDto().pointChosenFlag == 1) {
                    ZhuZhouRouter.toCertStep5UI(
                        this,
                        optType, petNo ?: "", isUnit
                    )
                } else {
                    PetRegistHelper.submitPetRegist(
                        this,
                        petNo ?: "", isUnit, optType, loadingCallback
                    )
                }
            }
        }
    }

    /**
     * Bridges PetRegistHelper's progress calls to this activity's loading view.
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
     * 判断改城市是否走商品接口
     */
    private fun checkGoodsFix(): Boolean {
        // An empty openGoodsFixCites enables the goods flow for every city. Otherwise the
        // comma-separated entries are compared exactly with the user's cityId: "12,34" with cityId
        // 34 gives true, but " 34" with a space does not match.
        if (LocalData.getAppGlobalConfigDto().openGoodsFixCites.isEmpty()) {
            return true
        }
        val cities = LocalData.getAppGlobalConfigDto().openGoodsFixCites.split(",")
        for (city in cities) {
            if (city == LocalData.getLoginUser().cityId.toString()) {
                return true
            }
        }
        return false
    }

    /**
     * The new order number is stored in orderNo before the pay data is fetched, so the later
     * report and poll use this order. A null result carries on with "", and errors only reach the
     * base callback.
     */
    private fun createOrder(i: Int) {
        var model = CreateRegisterOrderModel()
        model.productId = i
        RestUtil.getZcbPointApi(this)
            .createRegisterOrder(model, object : RestCallback<OrderDto?>() {
                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                }

                override fun success(t: OrderDto?) {
                    orderNo = t?.orderNo ?: ""
                    getPayData(t?.orderNo ?: "")
                }
            })
    }

    private fun initRecycleViewOrder() {
        binding.recyOrder.layoutManager = LinearLayoutManager(this)
        orderAdapter = YYOrder(orderList)
        binding.recyOrder.adapter = orderAdapter
        // Pay starts a new WeChat payment for an existing order's number, with action 1. Cancel
        // asks for confirmation first.
        orderAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.llPay -> {
                    action = 1
                    //支付
                    orderNo = orderList[position]?.orderNo ?: ""
                    getPayData(orderList[position]?.orderNo ?: "")
                }

                R.id.tvCancelPay -> {
                    //取消支付
                    showCancelOrderDialog(orderList[position]?.orderNo ?: "")
                }
            }
        }
        // When any row's countdown ends at 0, the whole list is fetched again so expired orders
        // are refreshed from the server.
        orderAdapter.setTimerFinishLisener {
            getRegisterOrderList()
        }
    }

    /**
     * Renders one order row: amount, product, order time, order number, a status label and colour,
     * and a countdown to expiry. Statuses other than 0, 1 and 2 leave the status views as the
     * recycled row last had them.
     */
    class YYOrder(data: List<ValidRegisterOrderDto?>) :
        BaseQuickAdapter<ValidRegisterOrderDto?, BaseViewHolder?>(
            R.layout.zhuzhou_recy_item_order_layout,
            data
        ) {

        /**
         * One callback shared by every row; it fires when a row's countdown ends at 0.
         */
        var timerFinishLiseners: (() -> Unit)? = null

        override fun convert(helper: BaseViewHolder?, item: ValidRegisterOrderDto?) {
            val lvCardType: LableValueLayout2? = helper?.getView(R.id.lvCardType)
            val lvMoney: LableValueLayout2? = helper?.getView(R.id.lvMoney)
            val lvTime: LableValueLayout2? = helper?.getView(R.id.lvTime)
            val lvOrderNumber: LableValueLayout2? = helper?.getView(R.id.lvOrderNumber)
            val lvCode: LableValueLayout2? = helper?.getView(R.id.lvCode)
            val tvTimer: TimerTextView? = helper?.getView(R.id.tvTimer)
            val tvPayStatus: TextView? = helper?.getView(R.id.tvPayStatus)
            val vlineAboveButton: View? = helper?.getView(R.id.vlineAboveButton)
            val llhasCardRedeemCode: LinearLayout? = helper?.getView(R.id.llhasCardRedeemCode)

            // A conversion failure is caught, printed and shown as a toast, so the rest of the row
            // still binds.
            try {
                lvMoney?.setText(MathConverUtil.changeF2Y(item!!.realAmount.toString()) + "元")
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.showToast(" 应付金额--金额格式异常")
            }
            lvCardType?.setText(item?.productName ?: "")
            if (item?.orderTime?.isNotEmpty() == true && lvTime != null) {
                lvTime.setText(DateUtil.getTime2Str(item?.orderTime!!.toLong()))
            }
            lvOrderNumber?.setText(item?.orderNo)
            // Only status 0, labelled as awaiting payment, shows the pay and cancel area. Status 1
            // shows the redeem code instead.
            if (item?.status == 0) {
                lvCode?.visibility = View.GONE
                tvPayStatus?.text = "待支付"
                llhasCardRedeemCode?.visibility = View.VISIBLE
                vlineAboveButton?.visibility = View.VISIBLE
                tvPayStatus?.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.text_FF546C
                    )
                )
            } else if (item?.status == 1) {
                lvCode?.setText(item?.cardRedeemCode ?: "")
                lvCode?.visibility = View.VISIBLE
                tvPayStatus?.text = "已完成"
                llhasCardRedeemCode?.visibility = View.GONE
                vlineAboveButton?.visibility = View.GONE
                tvPayStatus?.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.text_31C671
                    )
                )
            } else if (item?.status == 2) {
                lvCode?.visibility = View.GONE
                tvPayStatus?.text = "受理中"
                llhasCardRedeemCode?.visibility = View.GONE
                vlineAboveButton?.visibility = View.GONE
                tvPayStatus?.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.text_FF546C
                    )
                )
            }

            // Seconds left = (expireTime - (now - orderTime)) / 1000, with all times in
            // milliseconds. A missing expireTime is written back onto the item as 900000. Example:
            // an order placed 300000 ms ago gives (900000 - 300000) / 1000 = 600. Without an
            // orderTime the countdown starts at 0, and past expiry the value is negative.
            var timer: Long = 0
            if (item?.orderTime?.isNotEmpty() == true) {
                if (item.expireTime.isNullOrEmpty()) {
                    item.expireTime = "900000"
                }
                timer =
                    (item.expireTime!!.toLong() - (System.currentTimeMillis() - (item.orderTime!!.toLong()))) / 1000
            }
            tvTimer?.startCountTime(timer)
            // Only a callback with timeLeft exactly 0 reaches the activity's listener.
            tvTimer?.setTimerFinishLisener { timeLeft: Long ->
                if (timeLeft == 0.toLong() && timerFinishLiseners != null)
                    timerFinishLiseners?.let { it() }
            }

            // Registering these child clicks is what lets orderAdapter's item-child listener
            // receive pay and cancel taps.
            helper?.addOnClickListener(R.id.llPay)
            helper?.addOnClickListener(R.id.tvCancelPay)
        }


        fun setTimerFinishLisener(timerFinishLiseners: () -> Unit) {
            this.timerFinishLiseners = timerFinishLiseners
        }
    }

    /**
     * In goods-fix cities queryNeedBuyCard decides which list is visible. Elsewhere
     * getRegisterOrderList decides it through getPetList and setUI.
     */
    override fun initData() {
        loadGoodList()
        getRegisterOrderList()
        if (checkGoodsFix())
            queryNeedBuyCard()
    }

    /**
     * Goods are not reloaded on retry; only the order list and, in goods-fix cities, the display
     * query run again.
     */
    override fun retryRefresh() {
        getRegisterOrderList()
        if (checkGoodsFix())
            queryNeedBuyCard()
    }

    /**
     * 业务授权 订单列表
     */
    fun getRegisterOrderList() {
        // Success replaces orderList and leaves the loading state. Failure shows the retry view,
        // which leads back through retryRefresh.
        RestUtil.getZcbPointApi(this)
            .getvalidRegisterOrderList(BaseReq(), object : RestCallback<List<ValidRegisterOrderDto>>() {
                override fun success(o: List<ValidRegisterOrderDto>?) {
                    @Suppress("UNCHECKED_CAST")
                    showOrders(o)
                }

                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    loadingAndRetryManager.showRetry()
                }

                // A null or empty response clears the list. Outside goods-fix cities the pet list
                // is fetched afterwards, so setUI counts the fresh orders.
                fun showOrders(t: List<ValidRegisterOrderDto?>?) {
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
            })
    }

    /**
     * When wxCode is 0, a success toast is shown and wxCode is reset to -1000 so the toast appears
     * only once. Otherwise the first order with status 0 decides: if it is still within its expiry
     * (900000 ms when unset), the rows are redrawn so their countdowns restart from the current
     * time; if it has expired, the list is refetched. Orders after the first one are not checked.
     */
    override fun onResume() {
        super.onResume()
        CommBaseApplication.isPay = false
        if (CommBaseApplication.wxCode == 0) {
            ToastUtils.toast("支付成功")
            CommBaseApplication.wxCode = -1000
        } else {
            for (i in orderList.indices) {
                if (orderList[i]?.status == 0) {
                    //待支付  改UI 时间是否结束  结束重新请求接口
                    val expire = orderList[i]?.expireTime.let { if (it.isNullOrEmpty()) 900000L else it.toLong() }
                    if ((expire - (System.currentTimeMillis() - orderList[i]?.orderTime!!.toLong())) > 0) {
                        orderAdapter.notifyDataSetChanged()
                    } else {
                        getRegisterOrderList()
                    }
                    return
                }
            }
        }
    }

    /**
     * Number of orders with cardRedeemCodeStatus 1, recomputed on each submit.
     */
    var cardRedeemCodeSize: Int = 0

    /**
     * Where the current payment began: 1 from a buy or pay button, 2 from a goods detail page, 0
     * before any. Each payment event handler acts only on its own value, and the value stays set
     * after handling.
     */
    var action: Int = 0

    /**
     * Acts only when payment began here (action 1). Code 0 reports the payment and starts polling
     * orderNo, and any other code refetches the orders. In goods-fix cities the display is queried
     * again in both cases.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun CodeCallBackEvent(model: EvsPayCodeModel) {
        LogUtil.e("第四步微信支付")
        if (action == 1) {
            LogUtil.e("type == 1")
            if (model.code == 0) {
                reportPayStatus()
                //轮询支付状态
                payScuessStaus()
            } else {
                getRegisterOrderList()
            }
            if (checkGoodsFix())
                queryNeedBuyCard()
        }

    }

    /**
     * Acts only for the detail page flow (action 2), and ignores events with an empty orderNo.
     * With payCode 0, the event's orderNo replaces the field before it reports and polls, because
     * this flow does not set orderNo otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvsDogRecordOnRefresh(model: EvsDogRecordOnrefreshModel) {
        LogUtil.e("订单回调")
        if (action == 2) {
            LogUtil.e("type == 2")
            if (model.orderNo.isNotEmpty()) {
                if (model.payCode == 0) {
                    orderNo = model.orderNo
                    reportPayStatus()
                    //轮询支付状态
                    payScuessStaus()
                } else {
                    getRegisterOrderList()
                }
                if (checkGoodsFix())
                    queryNeedBuyCard()
            }
        }
    }

    /**
     * 获取微信支付的参数
     *
     * @param orderNo
     */
    fun getPayData(orderNo: String) {
        // Sends the order number with appType 1 and passes the returned pay data straight to
        // wxpay. The loading view covers the request from start to stop, and errors are shown as a
        // toast.
        val getPaydataModel = GetPaydataModel()
        getPaydataModel.orderId = orderNo
        getPaydataModel.appType = 1
        RestUtil.getZcbPointApi(this).getPayData(getPaydataModel, object : RestCallback<getPaydataBean?>() {
            override fun success(bean: getPaydataBean?) {
                wxpay(bean!!)
            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                ToastUtils.showToast(errorMsg)
            }

            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }
        })
    }

    /**
     * 犬牌申请整体状态判断
     */
    var regiesterPetListSize: Int = 0
    var hasPayStatus: Boolean = false  //待支付状态
    var hasWaitPayStatus: Boolean = false  //受理中状态
    /**
     * Fetches the owner's registration detail and passes its pet list to setUI. Error code 3211 is
     * treated as an empty pet list. Other errors, or a null detail or list, leave the view
     * unchanged.
     */
    fun getPetList() {
        var redeemedCount = 0
        for (i in orderList.indices) {
            if (orderList[i]?.cardRedeemCodeStatus == 1) {
                redeemedCount += 1
            }
        }

        RestUtil.getPolicePointApi(this)
            .petOwnerRegisterDetail(BaseReq(), object : RestCallback<PetRegisterDetailDto?>() {
                override fun success(data: PetRegisterDetailDto?) {
                    if (data != null && data.petList != null)
                        setUI(data.petList)
                }

                override fun error(code: String?, errorMsg: String?) {
                    LogUtil.e(errorMsg)
                    if (code == "3211") {
                        setUI(ArrayList())
                    }
                }
            })
    }

    /**
     * 通过petNo接口判断根据是否需要跳转买牌页
     */
    private fun queryNeedBuyCard() {
        // Asks the server, for petNo, whether the goods list should be shown. A null success body
        // changes nothing, and an error shows a toast and falls back to the order view.
        val judgeDisplayModel = JudgeDisplayModel()
        judgeDisplayModel.petNo = petNo
        RestUtil.getZcbPointApi(this)
            .judgeDisplay(judgeDisplayModel, object : RestCallback<String?>() {
                override fun success(t: String?) {
                    t?.let { setUINew(it) }
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg)
                    setUINew("")
                }
            })
    }

    private fun setUINew(str: String) {
        // Only the exact string "true" shows the goods and hides the next button. Anything else,
        // including "", shows the orders and the next button.
        if (str == "true") {
            binding.recyOrder.visibility = View.GONE
            binding.recyGood.visibility = View.VISIBLE
            getNextButton()?.visibility = View.GONE
        } else {
            binding.recyOrder.visibility = View.VISIBLE
            binding.recyGood.visibility = View.GONE
            getNextButton()?.visibility = View.VISIBLE
        }
    }

    /**
     * 判断哪些需要显示
     * 受理中还是待支付
     */
    private fun setUI(petlist: List<PetRegisterDetailDto.PetListBean>) {
        // Goods are shown only when counted pets are at least the redeemed cards and no order has
        // status 2 or 0. Otherwise the orders and the next button are shown. A pet counts when its
        // petStatus is 3 or less, with null counted as 0. Example: statuses 1, 3 and 5 give 2
        // pets, so with 1 redeemed card and no pending order, goods are shown.
        var cardsize = 0
        var waitPayFound = false
        var payFound = false
        for (i in orderList.indices) {
            if (orderList[i]?.status == 2) {
                waitPayFound = true
            }
            if (orderList[i]?.cardRedeemCodeStatus == 1) {
                cardsize += 1
            }
            if (orderList[i]?.status == 0) {
                payFound = true
            }
        }
        var i = 0
        for (bean in petlist) {
            if ((bean.petStatus ?: 0) <= 3)
                i++
        }
        // Stored for submit, which repeats the same comparison on the next click.
        regiesterPetListSize = i
        if (i >= cardsize && !waitPayFound && !payFound) {
            binding.recyOrder.visibility = View.GONE
            binding.recyGood.visibility = View.VISIBLE
            getNextButton()?.visibility = View.GONE
        } else {
            binding.recyOrder.visibility = View.VISIBLE
            binding.recyGood.visibility = View.GONE
            getNextButton()?.visibility = View.VISIBLE
        }
    }

    fun wxpay(data: getPaydataBean) {
        try {
            // Without an installed WeChat client it stops with a toast. The toast goes through
            // runOnUiThread, like the failure toast below.
            if (!WxChatUtil.isInstallWxClient(api)) {
                CommBaseApplication.runOnUiThread {
                    ToastUtils.showToast("您未安装最新版本微信，不支持微信支付，请安装或升级微信版本")
                }
                return
            }
            // Every PayReq field is copied unchanged from the server's pay data.
            val request = PayReq()
            request.appId = data.appId
            request.partnerId = data.partnerId
            request.prepayId = data.prepayId
            request.nonceStr = data.nonceStr
            request.timeStamp = data.timeStamp
            request.packageValue = data.packageValue
            request.sign = data.sign
            api!!.sendReq(request)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("------", "-------" + e.message)
            CommBaseApplication.runOnUiThread { ToastUtils.toast("数据异常，支付失败") }
        }
    }


    //商品
    lateinit var goodListAdapter: ZhuZhouGoodListAdapter
    /**
     * Requests goods with useType 9 for the user's city. A null or empty result keeps the current
     * list, null entries are dropped, and errors are only logged.
     */
    fun loadGoodList() {
        val model = GoodListModel()
        model.useType = 9
        model.cityId = LocalData.getLoginUser().cityId.toString()
        RestUtil.getZcbPointApi(this)
            .goodList(model, object : RestCallback<List<GoodListBean?>?>() {
                override fun success(t: List<GoodListBean?>?) {
                    if (!t.isNullOrEmpty()) {
                        goodList.clear()
                        goodList.addAll(t.filterNotNull())
                        goodListAdapter.notifyDataSetChanged()
                    }
                }


                override fun error(code: String?, errorMsg: String?) {
                    LogUtil.e("gooldList is error  $errorMsg")
                }
            })
    }

    var cancelDialog: HintTitleDialog? = null
    /**
     * One dialog is reused. Its yes listener is set again on each call, so it cancels the most
     * recently chosen order.
     */
    fun showCancelOrderDialog(orderNo: String) {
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

    /**
     * 取消订单
     */
    fun cancelOrder(orderNo: String) {
        // After a successful cancel the order list is fetched again, so the row reflects the
        // server.
        val model = OrderDetailModel()
        model.orderNo = orderNo
        RestUtil.getZcbPointApi(this)
            .cancelOrder(model, object : RestCallback<String?>() {
                override fun success(s: String?) {
                    getRegisterOrderList()
                }

                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    ToastUtils.showToast(errorMsg)

                }

            })
    }


    /**
     * 当前的状态不能匹配是否支占卡片的弹窗;
     */
    var buyCardDialog: HintTitleDialog? = null
    /**
     * The yes action switches to the goods list and hides the next button, so the user can buy a
     * card.
     */
    fun showBuyCardDialog() {
        if (buyCardDialog == null) {
            buyCardDialog = HintTitleDialog(this)
        }
        buyCardDialog?.setTitle("您当前还没购买犬牌,不能提交认证哟,赶快去购买吧!")
        buyCardDialog?.show()
        buyCardDialog?.setTitleStyle()
        buyCardDialog?.setYesOnclickListener {
            binding.recyOrder.visibility = View.GONE
            getNextButton()?.visibility = View.GONE
            binding.recyGood.visibility = View.VISIBLE
            buyCardDialog?.dismiss()
        }
    }

    /**
     * Request body reused by every poll; its orderNo is refreshed before each call.
     */
    var orderDetailModel: OrderDetailModel? = null

    /**
     * 支付调起成功后，向后台上报支付状态
     */
    fun reportPayStatus() {
        // Reports the current orderNo; the response is ignored.
        val model = OrderDetailModel()
        model.orderNo = orderNo
        RestUtil.getZcbPointApi(this)
            .reportPaidStatus(model, object : RestCallback<String?>() {
                override fun success(t: String?) {
                }

                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                }
            })
    }

    /**
     * 支付状态轮询接口
     */
    fun payScuessStaus() {
        // Polls the status of orderNo. While orderStatus is 0, the first such result starts a
        // 30-tick overlay countdown whose ticks call back here. As long as queryTime is above 0,
        // the overlay shows and both lists are hidden; at 0 the orders are refetched and the
        // polling state is reset. Any other orderStatus resets the same state at once and
        // refetches. Errors are only logged.
        if (orderDetailModel == null) {
            orderDetailModel = OrderDetailModel()
        }
        orderDetailModel?.orderNo = orderNo
        RestUtil.getZcbPointApi(this)
            .RedeemcodePaySucess(
                orderDetailModel,
                object : RestCallback<RedeemcodePaySuccessBean>() {
                    override fun success(redeemcodePaySuccessBean: RedeemcodePaySuccessBean?) {
                        if (redeemcodePaySuccessBean!!.orderStatus == 0) {
                            if (startTimeBoolean) {
                                LogUtil.e("开始计时：")
                                tvCountTime?.startCountTime(30, "支付结果返回中,请稍后...")
                            }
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
                                queryTime = 30
                            }
                        } else {
                            startTimeBoolean = true
                            queryTime = 30
                            llPayStatusCountTime?.visibility = View.GONE
                            tvCountTime?.cancel()
                            getRegisterOrderList()
                        }
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        super.error(code, errorMsg)
                        LogUtil.e("payScuessStatus is error $errorMsg")
                    }

                })
    }

    /**
     * Closes this step when the registration is reported as committed.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    /**
     * Unregisters before the base teardown, so no later event reaches this activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun getCurrentPoint(): Int {
        return 4
    }
}
