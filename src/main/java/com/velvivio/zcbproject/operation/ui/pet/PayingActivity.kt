/*
 * Confirms an order and pays for it through WeChat. The screen either loads an existing order or
 * creates a new one, shows it, and then sends the user to a result page. initView reads the extras
 * and calls initNet, which fetches or creates the order. setUI then fills the views and builds the
 * pay request that the submit button sends to getPayData and then wxpay. The payment result comes
 * back through CommBaseApplication.wxCode, which onResume checks. A code of 0 is routed through
 * mHandler to gotoScuessPayActivity, which goes either to the gift-insurance step or straight to
 * the success page. EventBus registration runs from onStart to onDestroy, and both back paths post
 * the order number and the last pay code.
 */
package com.velvivio.zcbproject.operation.ui.pet

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.CommBaseApplication
import com.velvivio.lbpet.base.bean.OrderBean
import com.velvivio.lbpet.base.bean.RedeemcodePaySuccessBean
import com.velvivio.lbpet.base.bean.getPaydataBean
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.dto.InsureGiftInsuranceDto
import com.velvivio.zcbproject.eventbusmodel.EvsDogRecordOnrefreshModel
import com.velvivio.lbpet.base.event.EvsPayCodeModel
import com.velvivio.lbpet.base.model.CreateOrderModel
import com.velvivio.lbpet.base.model.GetPaydataModel
import com.velvivio.lbpet.base.model.InsureGiftInsuranceModel
import com.velvivio.lbpet.base.model.OrderDetailModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityPayingLayoutBinding
import com.velvivio.zcbproject.operation.ui.flutter.CustomFlutterActivity
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.utils.MathConverUtil
import com.velvivio.zcj_common_libs.utils.MyDateUtils
import de.greenrobot.event.EventBus
import com.velvivio.zcbproject.findpage.BuyDotTagSccuessActivity
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import java.net.URLEncoder

/***
 * 确认订单
 */
class PayingActivity : CommBaseActivity() {

    /**
     * Filled first by ARouter injection and then again in initView, with 0 as the default.
     * noInsurance passes it on to the success page.
     */
    @JvmField
    var action: Int = 0

    /**
     * Stays null until an initNet request succeeds. setUI and getOrderState dereference it with
     * !!, so they may run only after it is set.
     */
    internal var orderBean: OrderBean? = null
    private lateinit var binding: OperationActivityPayingLayoutBinding
    /**
     * Created in initView. isWeChatAppInstalled and wxpay use it with !!.
     */
    private var api: IWXAPI? = null
    @JvmField
    var productId = 0
    @JvmField
    var insuranceProductType = 0
    /**
     * When it is above 0, createOrder sends it together with petNo.
     */
    @JvmField
    var insuranceProductId = 0
    @JvmField
    var petNo: String? = null
    /**
     * An empty value makes initNet create a new order. setUI overwrites it with the server's order
     * number, which doInsurance and the back events then use.
     */
    @JvmField
    var orderNo: String = ""
    /**
     * Stays null until setUI builds it. The submit click passes it to getPayData unchanged.
     */
    private var getPaydataModel: GetPaydataModel? = null
    private var mType = 1

    val MAG_PAY_WX_S = 1
    val MSG_PAY_ALIPAY_RESULT = 0
    /**
     * Stays -1000 until onResume copies CommBaseApplication.wxCode into it. It is sent with the
     * back events so their receiver sees the last WeChat result.
     */
    private var payCode = -1000
    var realcoups = 0

    /**
     * Created during construction on the main thread, so messages run there. MSG_PAY_ALIPAY_RESULT
     * does nothing, and MAG_PAY_WX_S routes after a successful payment.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_PAY_ALIPAY_RESULT -> {}
                MAG_PAY_WX_S -> gotoScuessPayActivity()
            }
        }
    }

    /**
     * 支付成功后去哪个页面
     */
    private fun gotoScuessPayActivity() {
        // Example: with type 3 the app first tries to claim gift insurance. Any other type, such
        // as 0, goes straight to the success page.
        if (insuranceProductType == 3) {
            doInsurance()
        } else {
            noInsurance()
        }
    }

    private fun isWeChatAppInstalled(): Boolean {
        // Both checks must pass: WeChat must be installed and must report a support API above the
        // fixed threshold.
        return api!!.isWXAppInstalled && api!!.wxAppSupportAPI > 570425345
    }

    private fun getOrderState() {
        var orderDetailModel = OrderDetailModel()
        orderDetailModel.orderNo = orderBean!!.orderNo
        RestUtil.getZcbPointApi(this)
            .RedeemcodePaySucess(orderDetailModel, object : RestCallback<RedeemcodePaySuccessBean>() {
                override fun success(redeemcodePaySuccessBean: RedeemcodePaySuccessBean) {
                    EventBus.getDefault().post(redeemcodePaySuccessBean)
                    finish()
                }

                override fun error(code: String, errorMsg: String) {
                    super.error(code, errorMsg)
                    LogUtil.e(errorMsg)
                    val redeemcodePaySuccessBean = RedeemcodePaySuccessBean()
                    // On error a bean with orderStatus -1 is posted instead, so subscribers still
                    // receive exactly one event before the screen closes.
                    redeemcodePaySuccessBean.orderStatus = -1
                    EventBus.getDefault().post(redeemcodePaySuccessBean)
                    finish()
                }
            })
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so this check keeps the same subscriber
        // from being registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun getLayoutId(): Int = R.layout.operation_activity_paying_layout

    override fun getBindingView(): View {
        binding = OperationActivityPayingLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Injection must run first. The lines below then overwrite productId, action and orderNo
        // straight from the extras.
        ARouter.getInstance().inject(this)
        binding.titbar.setTitle("确认订单")
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api?.registerApp("YOUR_WECHAT_APP_ID")
        productId = intent.extras!!.getInt(Constants.PRODUCTID)
        action = if (intent.extras != null) intent.extras!!.getInt("action", 0) else 0
        // Falls back to "" so that initNet takes the create-order path.
        orderNo = if (intent.extras != null) intent.extras!!.getString(Constants.ORDERNO) ?: "" else ""
        initLoadingAndRetryManager(binding.layoutData)
        // The loading state stays until an initNet callback switches to content, empty or retry.
        loadingAndRetryManager.showLoading()
        initNet()
    }

    fun initNet() {
        // Example: opened with orderNo "A1", the screen fetches that order's details. Opened
        // without it, the screen creates a new order from productId.
        if (orderNo.isNotEmpty()) {
            val orderNo = intent.extras!!.getString(Constants.ORDERNO)
            val orderDetailModel = OrderDetailModel()
            orderDetailModel.orderNo = orderNo
            RestUtil.getZcbPointApi(this).getOrderDetail(orderDetailModel, object : RestCallback<OrderBean?>() {
                override fun success(data: OrderBean?) {
                    if (data == null) {
                        // A null body shows the empty page. The detail path never offers retry,
                        // and its error case also shows empty.
                        loadingAndRetryManager.showEmpty()
                        return
                    }
                    orderBean = data
                    loadingAndRetryManager.showContent()
                    setUI()
                }

                override fun error(code: String, errorMsg: String) {
                    super.error(code, errorMsg)
                    loadingAndRetryManager.showEmpty()
                    ToastUtils.showToast(errorMsg)
                }
            })
            return
        }
        val model = CreateOrderModel()
        model.productId = productId
        // Example: insuranceProductId 5 is sent as 5L with petNo. A value of 0 creates a plain
        // order.
        if (insuranceProductId > 0) { // 携带保险信息
            model.insuranceProductId = insuranceProductId.toLong()
            model.petNo = petNo
        }
        RestUtil.getZcbPointApi(this).createOrder(model, object : RestCallback<OrderBean>() {
            override fun success(data: OrderBean?) {
                if (data == null) {
                    loadingAndRetryManager.showEmpty()
                    return
                }
                orderBean = data
                setUI()
                loadingAndRetryManager.showContent()
            }

            override fun error(code: String, errorMsg: String) {
                super.error(code, errorMsg)
                // A failed create shows the retry state, unlike a failed detail load.
                loadingAndRetryManager.showRetry()
                ToastUtils.showToast(errorMsg)
            }
        })
    }

    fun setUI() {
        binding.tvOrdercode.text = orderBean?.orderNo
        // From here on, orderNo holds the server's number even when the order was just created.
        orderNo = orderBean!!.orderNo
        binding.tvCreatetime.text = MyDateUtils.timedate(orderBean!!.orderTime)
        binding.tvName.text = orderBean!!.productName
        // Each price conversion has its own try, so one failing MathConverUtil.changeF2Y call
        // leaves the other label and the rest of setUI unaffected.
        try {
            binding.tvOrderPirce.text = "￥" + MathConverUtil.changeF2Y("" + orderBean!!.price)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        try {
            binding.tvPayPrice.text = "￥" + MathConverUtil.changeF2Y("" + orderBean!!.realAmount)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // The pay request exists only after setUI, so submitting before an order has loaded sends
        // a null model.
        getPaydataModel = GetPaydataModel()
        getPaydataModel?.orderId = orderBean?.orderNo
        getPaydataModel?.appType = 1
        realcoups = orderBean?.userCouponId ?: 0
    }

    override fun initData() {
        // This only wires the click listeners. Their actions depend on state that setUI sets
        // later.
        onClick()
    }

    /**
     * 执行投保
     */
    private fun doInsurance() {
        showLoading()
        val model = InsureGiftInsuranceModel()
        // Uses the server order number set by setUI and the injected petNo.
        model.orderNo = orderNo
        model.giftChannel = 1
        model.petNo = petNo
        RestUtil.getZcbPointApi(this).insureGiftInsurance(model, object : RestCallback<InsureGiftInsuranceDto>() {
            override fun success(dto: InsureGiftInsuranceDto?) {
                // A non-empty URL is encoded so its own ? and & characters cannot split the
                // Flutter route's query. It is then passed on with petNo and orderNo.
                if (dto?.getUrl() != null && dto?.getUrl()!!.isNotEmpty()) { // 有投保结果页面，跳转H5
                    val url: String =
                        "/insure_result_webview_page?urlString=${
                            URLEncoder.encode(
                                dto?.getUrl(),
                            )
                        }&petNo=${this@PayingActivity.petNo}&orderNo=${this@PayingActivity.orderNo}"
                    CustomFlutterActivity.open(this@PayingActivity, url)
                    finish()
                } else { // 无投保结果页面，按未投保处理
                    LogUtil.e("没有获取有效投保结果页面")
                    // Without a result page the order is handled as uninsured, so the user still
                    // reaches the success page.
                    noInsurance()
                }
            }

            override fun error(code: String, errorMsg: String?) {
                super.error(code, errorMsg)
                LogUtil.e(errorMsg)
                ToastUtils.showToast(errorMsg ?: "赠险获取失败")
                // Errors also fall back to the success page, with the server message or a default
                // toast.
                noInsurance()
            }

            override fun stop() {
                // Hides the loading indicator that doInsurance showed at its start.
                this@PayingActivity.stopLoading()
            }
        })
    }

    /**
     * 没有赠险, 或者领取失败, 直接跳转购点标签的支付成功页面
     */
    private fun noInsurance() {
        val bundle = Bundle()
        // Uses orderBean's number, which may be null if no order has loaded.
        bundle.putString(Constants.ORDERNO, orderBean?.orderNo)
        bundle.putInt("action", action)
        val intent = Intent(this@PayingActivity, BuyDotTagSccuessActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
        finish()
    }

    fun onClick() {
        binding.titbar.backImageView?.setOnClickListener { view ->
            val model = EvsDogRecordOnrefreshModel()
            // Posts the same event as onBackPressed before closing.
            model.setOrderNo(orderNo)
            model.setPayCode(payCode)
            EventBus.getDefault().post(model)
            finish()
        }
        binding.tvSumbit.setOnClickListener { view ->
            mType = 1
            binding.imgAlipay.setImageResource(R.mipmap.ic_unselect)
            binding.imgAlipay.setImageResource(R.mipmap.ic_select)
            // getPayData uses the model built in setUI. On success its signed fields go to wxpay.
            RestUtil.getZcbPointApi(this).getPayData(getPaydataModel, object : RestCallback<getPaydataBean>() {
                override fun success(data: getPaydataBean) {
                    wxpay(data)
                }

                override fun error(code: String, errorMsg: String) {
                    super.error(code, errorMsg)
                    ToastUtils.showToast(errorMsg)
                }
            })
        }
        binding.imgAlipay.setOnClickListener { view ->
            mType = 0
            binding.imgWeixin.setImageResource(R.mipmap.ic_select)
        }
    }

    /**
     * 获取微信支付跳转状态
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun CodeCallBackEvent(model: EvsPayCodeModel) {
        // Any pay-code event disables submit. Example: code -2 closes the screen, while code 0
        // keeps it open and leaves routing to onResume.
        binding.tvSumbit.setEnabled(false)
        if (0 != model.getCode()) { //支付失败 无论是 取消 还是失败
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        CommBaseApplication.isPay = false
        // payCode records whatever wxCode holds at each resume, including the -1000 reset value.
        payCode = CommBaseApplication.wxCode
        if (CommBaseApplication.wxCode == 0) {
            ToastUtils.toast("支付成功")
            // Reset so a later resume does not repeat the success routing. The 1 ms delayed
            // message runs gotoScuessPayActivity after onResume returns.
            CommBaseApplication.wxCode = -1000
            mHandler.sendEmptyMessageDelayed(MAG_PAY_WX_S, 1L)
        }
    }

    fun payAlipay() {
        try {
            val authRunnable = Runnable {
            }
            val authThread = Thread(authRunnable)
            authThread.start()
        } catch (ignored: Exception) {
        }
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        super.startActivityForResult(intent, requestCode)
    }

    fun wxpay(data: getPaydataBean) {
        try {
            if (!isWeChatAppInstalled()) {
                // Shows the toast and returns without sending any request.
                CommBaseApplication.runOnUiThread { ToastUtils.showToast("您未安装最新版本微信，不支持微信支付，请安装或升级微信版本") }
                return
            }
            val req = PayReq()
            req.appId = data.getAppId()
            req.partnerId = data.getPartnerId()
            req.prepayId = data.getPrepayId()
            req.nonceStr = data.getNonceStr()
            req.timeStamp = data.getTimeStamp() //时间戳
            req.packageValue = data.getPackageValue()
            req.sign = data.getSign()
            // This method never sees the payment outcome. The screen learns it in onResume from
            // wxCode and from EvsPayCodeModel events.
            api!!.sendReq(req)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("------", "-------" + e.message)
            // Any exception here, including one from api!!, ends in a generic failure toast.
            CommBaseApplication.runOnUiThread { ToastUtils.toast("数据异常，支付失败") }
        }
    }

    override fun onDestroy() {
        // Pairs with the registration in onStart.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Same event as the back icon, so receivers get the order number and pay code however the
        // user leaves.
        val model = EvsDogRecordOnrefreshModel()
        model.setOrderNo(orderNo)
        model.setPayCode(payCode)
        EventBus.getDefault().post(model)
        super.onBackPressed()
    }
}
