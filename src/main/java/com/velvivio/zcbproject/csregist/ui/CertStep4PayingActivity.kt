/*
 * Shows the card products a user can buy and their current registration orders, starts WeChat
 * payments for them, then polls the server until the payment result is known. initData loads the
 * product list and the order list. Each successful order-list load chains into the pet list, and
 * setUI uses both to choose between the product list and the order list. Payment results come back
 * as EventBus events; the `action` value set by the last click decides which handler reacts. The
 * shared `orderNo`, `queryTime` and `startTimeBoolean` carry one payment from request through
 * reporting and polling.
 */
package com.velvivio.zcbproject.csregist.ui

import android.util.Log
import android.view.Gravity
import android.view.View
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
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.CommBaseApplication
import com.velvivio.lbpet.base.bean.GoodListBean
import com.velvivio.lbpet.base.bean.RedeemcodePaySuccessBean
import com.velvivio.lbpet.base.bean.getPaydataBean
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.dto.ValidRegisterOrderDto
import com.velvivio.zcbproject.eventbusmodel.EvsDogRecordOnrefreshModel
import com.velvivio.lbpet.base.event.EvsPayCodeModel
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.GetPaydataModel
import com.velvivio.lbpet.base.model.GoodListModel
import com.velvivio.lbpet.base.model.OrderDetailModel
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.rest.entity.CreateRegisterOrderModel
import com.velvivio.lbpet.base.rest.entity.OrderDto
import com.velvivio.lbpet.base.router.cs.CSRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.HintTitleDialog
import com.velvivio.lbpet.base.widgets.LableValueLayout
import com.velvivio.lbpet.base.widgets.TimerTextView
import com.velvivio.zcbproject.csregist.R
import com.velvivio.zcbproject.csregist.databinding.ActivityCertStep4LayoutBinding
import com.velvivio.zcbproject.csregist.ui.adapter.CSGoodListAdapter
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.utils.MathConverUtil
import com.velvivio.zcj_common_libs.utils.WxChatUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * 认证流程
 */

class CertStep4PayingActivity : CommBaseActivity() {

    /**
     * Created in getBindingView, which has to run before initView because initView and every later
     * UI call go through it.
     */
    private lateinit var binding: ActivityCertStep4LayoutBinding

    /**
     * Filled by ARouter.inject in initView and passed unchanged to the step-5 screen.
     */
    @JvmField
    @Autowired(name = "optType")
    var optType: Int = 0

    @JvmField
    @Autowired(name = "petNo")
    var petNo: String? = null
    /**
     * Created and registered in initView; wxpay dereferences it with !!, so payment can only start
     * after initView has run.
     */
    private var api: IWXAPI? = null
    lateinit var goodListAdapter: CSGoodListAdapter
    lateinit var orderAdapter: YYOrder
    /**
     * The same list instance is handed to CSGoodListAdapter, so it is cleared and refilled in
     * place rather than replaced, which keeps the adapter in sync.
     */
    var goodList = mutableListOf<GoodListBean>()
    /**
     * Also the backing list of YYOrder and is refilled in place; the counting in setUI and in the
     * tvOne click reads it directly.
     */
    var orderList = mutableListOf<ValidRegisterOrderDto>()
    /**
     * The order currently being paid. It is set before getPayData (after order creation, on
     * "continue paying", or from the refresh event), and reportPayStatus and payScuessStaus read
     * it.
     */
    var orderNo = ""
    var cancelDialog: HintTitleDialog? = null
    var buyCardDialog: HintTitleDialog? = null
    var cardRedeemCodeSize = 0
    /**
     * Written by setUI and read by the tvOne click, so it holds the count from the most recent
     * pet-list load.
     */
    var regiesterPetListSize = 0
    var hasPayStatus = false
    var hasWaitPayStatus = false
    override fun getBindingView(): View? {
        super.getBindingView()
        binding = ActivityCertStep4LayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cert_step4_layout
    }

    override fun initView() {
        //ARouter注入
        ARouter.getInstance().inject(this)
        // Checked first so that running initView again does not register this subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.titbar.setTitle("购买犬牌")
        initLoadingAndRetryManager(binding.root)
        api = WXAPIFactory.createWXAPI(this@CertStep4PayingActivity, WxChatUtil.WX_LOGIN_APP_ID) //第二个参数即为申请的AppID
        api!!.registerApp(WxChatUtil.WX_LOGIN_APP_ID)
        binding.recyGood.layoutManager = LinearLayoutManager(this)
        loadingAndRetryManager.showLoading()
        goodListAdapter = CSGoodListAdapter(goodList)
        binding.recyGood.adapter = goodListAdapter
        // Tapping the item root opens the product detail page and sets action to 2. Tapping
        // gotoBuy creates an order and sets action to 1. Only the event handler that matches
        // action will act on the payment result that follows.
        goodListAdapter.setOnItemChildClickListener { adapter, view, i ->
            if (view.id ==  R.id.root){
                action = 2
                // The page address is the product's detailUrl followed by "?id=" and the product
                // id, so id 7 appends "?id=7".
                ZCBRouter.toCommonWebViewActivity(this,goodList[i].detailUrl+"?id="+goodList[i].id,false)
            }else  if (view.id ==  R.id.gotoBuy){
                action = 1
                createOrder(goodList[i].id)
            }
        }
        //订单
        initRecycleViewOrder()
        binding.titbar.setBack {
          finish()
        }
        // Recounts the orders on every tap. Example: two registered pets and two orders whose
        // cardRedeemCodeStatus is 1 gives 2 >= 2, so the user is blocked. A third code makes it 2
        // < 3, and the user goes on to step 5.
        binding.tvOne.clickWithTrigger {
            cardRedeemCodeSize = 0
            hasPayStatus = false
            hasWaitPayStatus = false
            for (i in 0 until orderList.size){ //有犬牌确认码的数量
                    if (orderList[i].status  == 2){
                        hasWaitPayStatus = true
                    }
                if (orderList[i].cardRedeemCodeStatus == 1){
                    cardRedeemCodeSize = cardRedeemCodeSize +1
                }
                if (orderList[i].status == 0){ //是否有需要支付的订单
                    hasPayStatus =  true
                }
            }
            //如果犬牌数量大于等于礼包码数量,则不能提交申请
            if (regiesterPetListSize >= cardRedeemCodeSize ){
                // The checks run in a fixed order: an order still being processed (status 2) wins,
                // then an unpaid order (status 0), and only if neither exists does the buy dialog
                // appear.
                if (hasWaitPayStatus){
                    ToastUtils.showToast("支付正在受理中")
                }else   if (hasPayStatus){
                    ToastUtils.showToast("您当前还没购买犬牌哟,请支付后提交申请信息",Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
                }else{
                    //弹提示不能提交认证
                    showBuyCardDialog()
                }
                return@clickWithTrigger
            }
            //跳转到提交信息页面
            CSRouter.toCertStep5UI(this,optType,petNo?:"")
        }
        // Each countdown tick stores the remaining seconds in queryTime and queries the pay status
        // again, so polling runs once per tick until the count reaches 0.
        binding.tvCountTime.setTimerLisener {
           LogUtil.e("支付状态轮询倒计时： ${it}")
            queryTime  = it
            payScuessStaus()
        }

    }

    /**
     * Creates an order for the product id, then requests pay data for the returned order number. A
     * null response falls back to an empty order number.
     */
    private fun createOrder(id:Int) {
        RestUtil.getZcbPointApi(this).createRegisterOrder(CreateRegisterOrderModel().apply {
            productId = id
        },object : RestCallback<OrderDto>(){
            override fun success(t: OrderDto?) {
                orderNo = t?.orderNo?:""
                getPayData(t?.orderNo?:"")
            }
            override fun error(code: String, errorMsg: String) {
                super.error(code, errorMsg)
            }
        })
    }

    /**
     * 配置订单列表适配器
     */
    private fun initRecycleViewOrder() {
        binding.recyOrder.layoutManager = LinearLayoutManager(this)
        orderAdapter = YYOrder(orderList)
        binding.recyOrder.adapter = orderAdapter
        // Continuing a payment sets action to 1 and records the row's order number before asking
        // for pay data, so the later payment event is matched to this order.
        orderAdapter.setOnItemChildClickListener { adapter, view, i ->
            if (view.id == R.id.llPay){  //继续支付
                action = 1
                orderNo = orderList[i].orderNo?:""
                getPayData(orderList[i].orderNo?:"")
            }else if (view.id == R.id.tvCancelPay){ //取消订单
                showCancelOrderDialog(orderList[i].orderNo?:"")
            }
        }
         // 订单倒计时结束后重新获取订单列表
        orderAdapter.setTimerFinishLisener {
            getRegisterOrderList()
        }
    }

    /**
     * Both requests start together. setUI still waits for fresh orders, because it runs only
     * inside the order-list success path through getPetList.
     */
    override fun initData() {
       loadGoodList()
       getRegisterOrderList()
    }

    /**
     * The retry view only reloads orders; the product list is not requested again.
     */
    override fun retryRefresh() {
        getRegisterOrderList()
    }

    /**
     * Replaces orderList with the server's list, using an empty list when the response is null or
     * empty, and then fetches pets so setUI can decide which list to show. A failure switches the
     * screen to the retry view.
     */
    fun getRegisterOrderList(){
        RestUtil.getZcbPointApi(this).getvalidRegisterOrderList(BaseReq(),object : RestCallback<List<ValidRegisterOrderDto>>(){
            override fun success(t: List<ValidRegisterOrderDto>?) {
                loadingAndRetryManager.showContent()
                orderList.clear()
                if (t != null && t.size > 0) {
                    orderList.addAll(t)
                }
                orderAdapter.notifyDataSetChanged()
                //犬牌列表
                getPetList()
            }

            override fun error(code: String, errorMsg: String) {
                super.error(code, errorMsg)
                loadingAndRetryManager.showRetry()
            }
        })
    }
    /**
     * When true, the next "unpaid" poll result starts the 30-second countdown. It is set to false
     * after that so later ticks do not restart the timer, and set back to true when polling ends.
     */
    var  startTimeBoolean = true
     /**
      * Seconds left in the pay-status countdown, copied from tvCountTime ticks; 30 is the value it
      * is reset to.
      */
     var queryTime  = 30L
    /**
     * When wxCode is 0, shows the success toast once and sets wxCode to -1000 so it is not shown
     * again. Otherwise only the first unpaid order is checked: if it has not expired, the rows are
     * redrawn so their timers restart from the current time; if it has expired, the list is
     * reloaded. In both cases the method returns after that order.
     */
    override fun onResume() {
       super.onResume()
        CommBaseApplication.isPay = false
        if (CommBaseApplication.wxCode == 0){ //如果支付成功
            ToastUtils.toast("支付成功")
            CommBaseApplication.wxCode = - 1000
        }else{
            //支付时间倒计时
            for (i in 0 until orderList.size){
                if (orderList[i].status  == 0){ //待支付订单
                   val orderTime = orderList[i].orderTime
                   val expireTime = orderList[i].expireTime
                   // An empty expireTime counts as 900000 ms. Example: an order placed 10 minutes
                   // ago gives 900000 − 600000 = 300000 > 0, so the rows are redrawn; after 16
                   // minutes the result is negative and the list is reloaded.
                   if (!orderTime.isNullOrEmpty() && ((if (expireTime.isNullOrEmpty()) 900000L else expireTime.toLong()) -(System.currentTimeMillis() -orderTime.toLong()))>0 ){
                       //刷新订单列表
                       orderAdapter.notifyDataSetChanged()
                   }else{
                       //重新获取订单列表
                       getRegisterOrderList()
                   }
                    return
                }
            }
        }
    }

    /**
     * Acts only when action is 1, meaning payment started from this screen. Code 0 reports the
     * payment and starts polling; any other code reloads the order list.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun CodeCallBackEvent(model: EvsPayCodeModel) {
      LogUtil.e("第四步微信支付")
        if (action  == 1){
            LogUtil.e("type == 1")
            if (model.code  == 0 ){
                reportPayStatus()
                payScuessStaus()
            }else{
                //支付错误
                getRegisterOrderList()
            }
        }
    }

    /**
     * Acts only when action is 2, meaning the user came back from the product detail page. The
     * event's order number replaces orderNo before reporting and polling, and events with an empty
     * order number are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvsDogRecordOnRefresh(model: EvsDogRecordOnrefreshModel) {
       LogUtil.e("订单回调")
        if (action == 2){
            LogUtil.e("type == 2")
            if (!model.orderNo.isEmpty()){
                if (model.payCode  == 0){ //微信支付
                    //获取订单接口查询是否支付
                    orderNo = model.orderNo
                    reportPayStatus()
                    payScuessStaus()
                }else{
                    //重新获取订单列表
                    getRegisterOrderList()
                }
            }
        }
    }

    /**
     * Requests signed pay parameters for the given order with appType 1. The loading view is shown
     * in start and hidden in stop, and a successful result goes straight to wxpay.
     */
    fun getPayData(orderNo:String){
            var model = GetPaydataModel()
        model.orderId = orderNo
        model.appType =1
        RestUtil.getZcbPointApi(this).getPayData(model,object : RestCallback<getPaydataBean>(){
            override fun success(bean: getPaydataBean) {
                wxpay(bean)
            }

            override fun start() {
                showLoading()
            }

            override fun error(code: String, errorMsg: String) {
                super.error(code, errorMsg)
                ToastUtils.showToast(errorMsg)
            }
            override fun stop() {
                stopLoading()
            }
        })
    }

    var action  = 0
    /**
     * Keeps only pets whose petStatus is 3 or 4. Error code "3211" is handled as an empty pet
     * list; any other error leaves the current UI as it is.
     */
    fun getPetList(){
        for (i in 0 until orderList.size){
            orderList[i].cardRedeemCodeStatus
        }
        RestUtil.getPolicePointApi(this).petList(PetInformationModel(),object :RestCallback<List<PetInformationDto>>(){
            override fun success(data: List<PetInformationDto>) {
                val petlist = ArrayList<PetInformationDto>()
                data.forEach {
                    if (it.petStatus == 3 || it.petStatus ==4 ){
                        petlist.add(it)
                    }
                }
                setUI(petlist)
            }

            override fun error(code: String, errorMsg: String) {
                LogUtil.e(errorMsg)
                if (code == "3211"){
                    setUI(arrayListOf())
                }
            }
        })
    }
     /**
      * index counts orders with cardRedeemCodeStatus 1, flag2 marks a status-2 order and flag3 a
      * status-0 order. Because the input already holds only statuses 3 and 4, orderListSize counts
      * only the status-3 pets.
      */
     private fun setUI(petlist : List<PetInformationDto>){
         var index = 0
         var flag2 = false
         var flag3 = false
         var orderListSize = 0
         for (i in 0 until orderList.size){
             if (orderList[i].status == 2){
                 flag2 = true
             }
             if (orderList[i].cardRedeemCodeStatus == 1){
                 index++
             }
             if (orderList[i].status == 0){
                 flag3 = true
             }
         }
         for (pet in petlist){
             if (pet.petStatus <=3){
                 orderListSize++
             }
         }
         regiesterPetListSize = orderListSize
         // Example: pets with statuses 3, 4 and 3 give 2, and one order with a code gives index 1.
         // With no status 0 or 2 orders, 2 >= 1 shows the product list; a single unpaid order
         // would show the order list instead.
         if (orderListSize >= index &&   !flag2 && !flag3 ){
             //隐藏订单列表,显示商品列表
             binding.recyOrder.visibility = View.GONE
             binding.recyGood.visibility = View.VISIBLE
             binding.llBottom.visibility = View.GONE
         }else{
             binding.recyOrder.visibility = View.VISIBLE //显示订单列表
             binding.recyGood.visibility = View.GONE
             binding.llBottom.visibility = View.VISIBLE
         }
    }

    // 微信支付
    fun wxpay(data: getPaydataBean) {
        try {
            if (!WxChatUtil.isInstallWxClient(api)) {
                CommBaseApplication.runOnUiThread { ToastUtils.showToast("您未安装最新版本微信，不支持微信支付，请安装或升级微信版本") }
                return
            }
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
     * 查询商品列表
     */
    fun loadGoodList(){
        RestUtil.getZcbPointApi(this)
            .goodList(GoodListModel().apply {
                useType  = 9
                cityId  = LocalData.loginUser.cityId.toString()
            },object : RestCallback<List<GoodListBean>>(){
                override fun success(t: List<GoodListBean>?) {
                    if (t  !=  null && t.isNotEmpty()){
                        goodList.clear()
                        goodList.addAll(t)
                        goodListAdapter.notifyDataSetChanged()
                    }

                }

                override fun error(code: String, errorMsg: String) {
                    LogUtil.e("gooldList is error  ${errorMsg}")
                }
            })
    }

    /**
     * 取消订单弹框
     */

    fun showCancelOrderDialog(orderNo: String){
        if (cancelDialog == null){
            cancelDialog =  HintTitleDialog(this)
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
     *  购买犬牌弹框
     */
    fun showBuyCardDialog(){
        if (buyCardDialog == null){
            buyCardDialog =  HintTitleDialog(this)
        }
        buyCardDialog?.setTitle("您当前还没购买犬牌,不能提交认证哟,赶快去购买吧!")
        buyCardDialog?.show()
        buyCardDialog?.setTitleStyle()
        buyCardDialog?.setYesOnclickListener {
            //隐藏订单列表，显示购买列表
            binding.recyOrder.visibility =  View.GONE
            binding.llBottom.visibility = View.GONE
            binding.recyGood.visibility = View.VISIBLE
            buyCardDialog?.dismiss()
        }
    }

    /**
     * 取消订单
     */
    fun cancelOrder(orderNo:String){
        RestUtil.getZcbPointApi(this).cancelOrder(OrderDetailModel().apply {
            this.orderNo = orderNo
        },object :RestCallback<String>(){
            override fun success(s: String) {
                //重新获取订单列表
                getRegisterOrderList()
            }
            override fun error(code: String, errorMsg: String) {
                super.error(code, errorMsg)
                ToastUtils.showToast(errorMsg)
            }
        })
    }



     /**
      * Binds each order row: amount, product name, order time, order number, and for status 1 the
      * redeem code, plus a countdown to the order's expiry. A row whose countdown reaches zero
      * calls timerFinishLiseners.
      */
     class YYOrder(data:MutableList<ValidRegisterOrderDto>):BaseQuickAdapter<ValidRegisterOrderDto,BaseViewHolder>(R.layout.recy_item_order_layout,data) {
        var  timerFinishLiseners:(()->Unit)? = null
        override fun convert(helper: BaseViewHolder?, item: ValidRegisterOrderDto?) {
            val lvCardType = helper?.getView<LableValueLayout>(R.id.lvCardType)
            val lvMoney = helper?.getView<LableValueLayout>(R.id.lvMoney)
            val lvTime = helper?.getView<LableValueLayout>(R.id.lvTime)
            val lvOrderNumber = helper?.getView<LableValueLayout>(R.id.lvOrderNumber)
            val lvCode = helper?.getView<LableValueLayout>(R.id.lvCode)
            val tvTimer = helper?.getView<TimerTextView>(R.id.tvTimer)
            val tvPayStatus = helper?.getView<TextView>(R.id.tvPayStatus)
            val llhasCardRedeemCode = helper?.getView<LinearLayout>(R.id.llhasCardRedeemCode)

            try {
                // realAmount goes through MathConverUtil.changeF2Y and gets "元" appended; if the
                // conversion throws, a toast is shown instead.
                lvMoney?.setText(MathConverUtil.changeF2Y(item!!.realAmount.toString())  +"元")
            }catch (e:Exception){
                e.printStackTrace()
                ToastUtils.showToast(" 应付金额--金额格式异常")
            }
            lvCardType?.setText(item?.productName?:"")
            if (item?.orderTime?.isEmpty() == false ){
                lvTime?.setText(DateUtil.getTime2Str (item?.orderTime?.toLong()!!))
            }
            lvOrderNumber?.setText(item?.orderNo)

            // Status 0 shows "待支付" with the row's pay/cancel controls, 1 shows the redeem code and
            // "已完成", and 2 shows "受理中".
            if (item?.status ==  0){ // 待支付
                lvCode?.visibility = View.GONE
                tvPayStatus?.setText("待支付")
                llhasCardRedeemCode?.visibility =  View.VISIBLE
                tvPayStatus?.setTextColor(ContextCompat.getColor(mContext, R.color.text_FF546C))
            }else if (item?.status ==  1){ //支付成功（已完成）
                lvCode?.setText(item.cardRedeemCode?:"")
                lvCode?.visibility = View.VISIBLE
                tvPayStatus?.setText("已完成")
                llhasCardRedeemCode?.visibility = View.GONE
                tvPayStatus?.setTextColor(ContextCompat.getColor(mContext, R.color.text_31C671))
            }
            else if (item?.status == 2){  //支付中（受理中）
                lvCode?.visibility = View.GONE
                tvPayStatus?.setText("受理中")
                llhasCardRedeemCode?.visibility = View.GONE
                tvPayStatus?.setTextColor(ContextCompat.getColor(mContext, R.color.text_FF546C))
            }
            // The value is the number of seconds left. Example: with no expireTime the default
            // 900000 is written back into the item; for an order placed 120 s ago this gives
            // (900000 − 120000) / 1000 = 780. Without an orderTime it is 0.
            var millis = if (item?.orderTime?.isEmpty() ==false ){
                // 未返回过期时长时默认15分钟
                if (item?.expireTime.isNullOrEmpty()){
                    item?.expireTime  = "${ 15 * 60 *1000}"
                }
                (( item?.expireTime!!.toLong() -  (System.currentTimeMillis() -  item?.orderTime?.toLong()!!) )/ 1000  )
            }else{
                0L
            }
            tvTimer?.startCountTime(millis)
            // Only a tick value of exactly 0 forwards to the activity's listener, which reloads
            // the order list.
            tvTimer?.setTimerFinishLisener {
                if (it == 0L){
                    timerFinishLiseners?.invoke()
                }
            }

            // These registrations let the activity's setOnItemChildClickListener receive taps on
            // llPay and tvCancelPay.
            helper?.addOnClickListener(R.id.llPay)
            helper?.addOnClickListener(R.id.tvCancelPay)

        }
        fun setTimerFinishLisener(timerFinishLiseners:()->Unit){
            this.timerFinishLiseners = timerFinishLiseners
        }
    }

    /**
     * 上报支付情况
     */
    fun reportPayStatus(){
        RestUtil.getZcbPointApi(this).reportPaidStatus(OrderDetailModel().apply {
                this.orderNo = this@CertStep4PayingActivity.orderNo
            },object : RestCallback<String>(){
                override fun success(t: String?) {
                }
            override fun error(code: String, errorMsg: String) {
                super.error(code, errorMsg)
            }
        })
    }

    /**
     * 支付状态查询
     */
    var orderDetailModel : OrderDetailModel? = null
    /**
     * If the server still says 0 (unpaid), the first call starts a 30-second countdown, and each
     * tick calls this method again. While queryTime > 0 the countdown panel replaces both lists.
     * At 0 the panel is hidden, the timer cancelled, the flags reset and the orders reloaded. Any
     * other status ends polling at once in the same way.
     */
    fun payScuessStaus(){
        if (orderDetailModel  == null){
            orderDetailModel = OrderDetailModel()
        }
        orderDetailModel?.orderNo = this@CertStep4PayingActivity.orderNo
        RestUtil.getZcbPointApi(this).RedeemcodePaySucess(orderDetailModel,object:RestCallback<RedeemcodePaySuccessBean>(){
            override fun success(redeemcodePaySuccessBean: RedeemcodePaySuccessBean) {
                val orderStatus = redeemcodePaySuccessBean.orderStatus
                if (orderStatus == 0) {
                    // 0待支付
                    //启动倒计时
                    if (startTimeBoolean){
                        LogUtil.e("开始计时：")
                        binding.tvCountTime.startCountTime(30,"支付结果返回中,请稍后...")
                    }
                    if (queryTime > 0){
                        if (binding.llPayStatusCountTime.visibility == View.GONE){
                            binding.llPayStatusCountTime.visibility = View.VISIBLE
                        }
                        binding.recyOrder.visibility = View.GONE
                        binding.recyGood.visibility = View.GONE
                        startTimeBoolean = false
                    }else if (queryTime == 0L){ // 结束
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
                LogUtil.e("payScuessStatus is error ${errorMsg}")
            }
        })
    }
    /**
     * A successful information submit on a later step closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    /**
     * Unregistering before super.onDestroy stops events from reaching this activity once it is
     * being destroyed.
     */
    override fun onDestroy() {
       //注销EventBus
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
