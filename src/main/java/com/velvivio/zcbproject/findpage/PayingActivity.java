/*
 * Shows an order confirmation screen and runs a WeChat payment for it. initViews reads the intent
 * extras. loadOrder then either fetches an existing order by number or creates one for the product
 * type, and fillOrderInfo renders it and prepares paydataModel. Tapping submit asks the server for
 * signed pay data and hands it to the WeChat SDK, while coupon choices come back through EventBus
 * and rewrite the shown price and the coupon id in paydataModel. When the activity resumes with
 * BaseApplication.payResultCode at 0, a handler message either confirms the order with the server
 * and finishes, or opens a result page chosen by order type.
 */
package com.velvivio.zcbproject.findpage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.zalritra.restlib.RestCallback;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.BaseApplication;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.lbpet.base.bean.DiscountListBean;
import com.velvivio.lbpet.base.bean.OrderBean;
import com.velvivio.lbpet.base.bean.RedeemcodePaySuccessBean;
import com.velvivio.lbpet.base.bean.getPaydataBean;
import com.velvivio.lbpet.base.model.CreateOrderModel;
import com.velvivio.lbpet.base.model.GetPaydataModel;
import com.velvivio.lbpet.base.model.OrderDetailModel;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcbproject.common.utils.LogUtils2;
import com.velvivio.zcj_common_libs.utils.MathConverUtil;
import com.velvivio.zcbproject.common.utils.TimeUtils;
import com.velvivio.zcbproject.eventbusmodel.EvsDogRecordOnrefreshModel;
import com.velvivio.lbpet.base.event.EvsPayCodeModel;
import com.velvivio.zcbproject.physician.PhysicianLeaveMsgScuessActivity;
import com.velvivio.zcbproject.physician.SelectDiscountActivity;
import com.velvivio.zcbproject.physician.ToLineConsultActivity;
import com.velvivio.lbpet.base.rest.RestUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class PayingActivity extends BaseActivity {

    /**
     * The views below are assigned by the generated PayingActivity_ViewBinding and are null again
     * after unbind.
     */
    @BindView(R.id.imgWeixin)
    ImageView mImgWeixin;
    @BindView(R.id.imgAlipay)
    ImageView mImgAlipay;
    @BindView(R.id.tv_sumbit)
    TextView tv_sumbit;
    @BindView(R.id.tv_ordercode)
    TextView tv_ordercode;
    @BindView(R.id.tv_createtime)
    TextView tv_createtime;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_order_pirce)
    TextView tv_order_pirce;
    @BindView(R.id.tv_no_discount)
    TextView tv_no_discount;
    @BindView(R.id.tv_pay_price)
    TextView tv_pay_price;
    @BindView(R.id.relayout_discount)
    RelativeLayout relayout_discount;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.layout_data)
    LinearLayout layout_data;


    /**
     * Set from the sourceWeb extra. When true, a successful payment is checked through
     * checkPayResult and reported by event instead of opening a result page.
     */
    boolean isSourceWeb =false;
    public static int DEFAULT_PAY_REQUEST_CODE = 100;
    public static int DEFAULT_PAY_RESULT_CODE = 101;


    /**
     * 支付方式
     * 0支付宝   1 微信
     */
    private int payType = 1;


    /**
     * Values written to payType by the submit and Alipay-icon click handlers.
     */
    public final int PAY_TYPE_ALIPAY = 0;
    public final int PAY_TYPE_WEIXIN = 1;

    /**
     * Order returned by loadOrder. It stays null until a callback succeeds, yet fillOrderInfo,
     * checkPayResult, jumpToResultPage and the coupon handler all dereference it.
     */
    OrderBean order;
    /**
     * WeChat SDK handle created in initViews. It is used to check the install and API level and to
     * send the PayReq.
     */
    private IWXAPI wxApi;

    @Override
    protected void onStart() {
        super.onStart();
        // The guard is needed because onStart runs every time the screen returns to the
        // foreground, and greenrobot EventBus rejects a second registration of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Pay request built by fillOrderInfo and sent by the submit handler. Only its coupon id is
     * changed afterwards, by getCouponInfoEvent. It is null until an order has loaded.
     */
    GetPaydataModel paydataModel ;
    /**
     * Coupon id passed to SelectDiscountActivity as the couponId extra. It starts as the order's
     * coupon and follows each real coupon picked later.
     */
    int userCouponId ;

    /**
     * Packs the extras that initViews and loadOrder read. With orderdetail true, orderno names an
     * existing order to fetch; otherwise ordertype becomes the product id of a newly created
     * order.
     */
    public static void start(Context context, int ordertype, String orderno, boolean orderdetail,boolean sourceWeb) {
        Intent starter = new Intent(context, PayingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("ordertype", ordertype);
        bundle.putBoolean("orderdetail", orderdetail);
        bundle.putString("orderNo", orderno);
        bundle.putBoolean("sourceWeb", sourceWeb);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_paying_layout;
    }

    @Override
    public void initViews() {
        title_name.setText("确认订单");
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // Precondition: the activity must be launched with extras, as start() does, because
        // getExtras() is dereferenced directly.
        orderType = getIntent().getExtras().getInt("ordertype");
        isSourceWeb = getIntent().getExtras().getBoolean("sourceWeb", false);

        // Wraps layout_data in the loading/retry overlay and shows loading until a loadOrder
        // callback switches it to content, empty or retry.
        initLoadingAndRetry(layout_data);
        loadingAndRetryManager.showLoading();
        loadOrder();
    }

    int orderType ;

    /**
     * Both branches store the returned order and call fillOrderInfo on success. A null body shows
     * the empty state and leaves order null.
     */
    public void loadOrder() {
        if (getIntent().getExtras().getBoolean("orderdetail")) {
            String orderNo = getIntent().getExtras().getString("orderNo");
            OrderDetailModel detailModel = new OrderDetailModel();
            detailModel.setOrderNo(orderNo);
            RestUtil.getZcbPointApi(this).getOrderDetail(detailModel, new RestCallback<OrderBean>() {
                @Override
                public void success(OrderBean model) {
                    if (model == null) {
                        loadingAndRetryManager.showEmpty();
                    } else {
                        order = model;
                        loadingAndRetryManager.showContent();
                        fillOrderInfo();
                    }
                }

                @Override
                public void error(String code, String msg) {
                    super.error(code, msg);
                    // A failed fetch shows the empty state, while a failed create below shows
                    // retry instead.
                    loadingAndRetryManager.showEmpty();
                    ToastUtils.showMessage(msg);
                }
            });
        } else {
            CreateOrderModel createOrderModel = new CreateOrderModel();
            // orderType doubles as the product id of the new order.
            createOrderModel.setProductId(orderType);
            RestUtil.getZcbPointApi(this).createOrder(createOrderModel, new RestCallback<OrderBean>() {
                @Override
                public void success(OrderBean model) {
                    if (model == null) {
                        loadingAndRetryManager.showEmpty();
                    } else {
                        order = model;
                        fillOrderInfo();
                        loadingAndRetryManager.showContent();
                    }
                }

                @Override
                public void error(String code, String msg) {
                    super.error(code, msg);
                    loadingAndRetryManager.showRetry();
                    ToastUtils.showMessage(msg);
                }
            });

        }

    }

    /**
     * Renders the order into the views and rebuilds paydataModel. Because it runs on every
     * successful load, the pay request's coupon id starts again at 0.
     */
    public void fillOrderInfo(){
        tv_ordercode.setText(order.getOrderNo());
        // getOrderTime() must hold a numeric string, since Long.parseLong throws
        // NumberFormatException otherwise and this line is outside the try blocks.
        tv_createtime.setText(TimeUtils.formatTime(Long.parseLong(order.getOrderTime())));
        tv_name.setText(order.getProductName());

        // Prices are turned into strings before formatting. If formatting fails, only a toast is
        // shown and the view keeps its previous text.
        try {
            tv_order_pirce.setText("￥"+MathConverUtil.formatMoney(""+order.getPrice()));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showMessage(" 应付金额--金额格式异常");
        }
       try {
           tv_pay_price.setText("￥"+MathConverUtil.formatMoney(""+order.getRealAmount()));
       } catch (Exception e) {
           e.printStackTrace();
           ToastUtils.showMessage(" 实付金额---金额格式异常");
       }
        // Order type 1 hides the coupon row, so no coupon can be picked for it.
        if (orderType==1){
         relayout_discount.setVisibility(View.GONE);
        }

        tv_no_discount.setText(order.getUserCouponName());
        paydataModel = new GetPaydataModel();
        paydataModel.setOrderId(order.getOrderNo());
        // Coupon id 0 sends no coupon, and getCouponInfoEvent replaces it when a real coupon is
        // picked. The app type is fixed at 1.
        paydataModel.setCouponId(0);
        paydataModel.setAppType(1);
        userCouponId =  order.getUserCouponId();
    }

    @Override
    public void initEvents() {
        setClickListeners();
    }

    /**
     * Message 1 is posted by onResume after a payment succeeds. Routing it through the handler
     * runs the follow-up on the main looper after onResume has returned.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: //支付成功
                    if (isSourceWeb){
                        checkPayResult();
                    }else {
                        jumpToResultPage();
                    }
                    break;
                default:
                    break;
            }
        }

    };

    /**
     * Asks the server about the paid order and posts the returned bean on EventBus before
     * finishing. On error it still posts a bean, with order status -1, so subscribers always
     * receive an answer.
     */
    private void checkPayResult() {
        OrderDetailModel detailModel = new OrderDetailModel();
        detailModel.setOrderNo(order.getOrderNo());
        RestUtil.getZcbPointApi(this).RedeemcodePaySucess(detailModel, new RestCallback<RedeemcodePaySuccessBean>() {
            @Override
            public void success(RedeemcodePaySuccessBean model) {
                EventBus.getDefault().post(model);
                finish();
            }

            @Override
            public void error(String code, String msg) {
                super.error(code, msg);
                LogUtils2.d(msg);
                RedeemcodePaySuccessBean bean = new RedeemcodePaySuccessBean();
                bean.setOrderStatus(-1);
                EventBus.getDefault().post(bean);
              finish();
            }
        });
    }

    //跳转到结果页面
    public void jumpToResultPage() {
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", order.getOrderNo());

        // Picks the success screen by orderType. Types 2 and 3 have their own pages, while 1 and 4
        // to 6 share BuyDotTagSccuessActivity; any other value opens nothing.
        switch (orderType) {
            case 1:
                gotoActivity(BuyDotTagSccuessActivity.class, true, bundle);
                break;
            case 2:
                gotoActivity(ToLineConsultActivity.class, true, bundle);
                break;
            case 3:
                gotoActivity(PhysicianLeaveMsgScuessActivity.class, true, bundle);
                break;
            case 4:
                gotoActivity(BuyDotTagSccuessActivity.class, true, bundle);
                break;
            case 5:
                gotoActivity(BuyDotTagSccuessActivity.class, true, bundle);
                break;
            case 6:
                gotoActivity(BuyDotTagSccuessActivity.class, true, bundle);
                break;
        }

    }


    public void setClickListeners() {
        // The back arrow posts the same refresh event as onBackPressed before closing.
        clickThrottle(iv_back,  () -> {
            EventBus.getDefault().post(new EvsDogRecordOnrefreshModel());
            finish();
        });

        // Submit always selects WeChat and updates both icons, then requests signed pay data for
        // paydataModel. On success it passes that data to startWeixinPay; on failure it only shows
        // the server message.
        clickThrottle(tv_sumbit,  () -> {
            payType = PAY_TYPE_WEIXIN;
            mImgAlipay.setImageResource(R.mipmap.ic_unselect);
            mImgWeixin.setImageResource(R.mipmap.ic_select);
            RestUtil.getZcbPointApi(this).getPayData(paydataModel, new RestCallback<getPaydataBean>() {
                @Override
                public void success(getPaydataBean model) {
                    startWeixinPay(model);
                }

                @Override
                public void error(String code, String msg) {
                    super.error(code, msg);
                    ToastUtils.showMessage(msg);
                }
            });

        });

        // Only marks Alipay as selected, in payType and the icons.
        clickThrottle(mImgAlipay,  () -> {
            payType = PAY_TYPE_ALIPAY;
            mImgWeixin.setImageResource(R.mipmap.ic_unselect);
            mImgAlipay.setImageResource(R.mipmap.ic_select);
        });
 //选择优惠券
        clickThrottle(relayout_discount,  () -> {
            // The chosen coupon comes back as a DiscountListBean.Content event handled by
            // getCouponInfoEvent.
            Bundle bundle = new Bundle();
            bundle.putInt("couponId",userCouponId);
            gotoActivity(SelectDiscountActivity.class, false, bundle);
        });



    }

   /**
    * Runs on the main thread for each coupon picked in SelectDiscountActivity. For a real coupon
    * the shown pay price is order price minus coupon amount; for example, price 5000 and amount
    * 1000 formats "4000".
    */
   @Subscribe(threadMode = ThreadMode.MainThread)
    public void getCouponInfoEvent(DiscountListBean.Content coupon) {
        // NON_EMPTY_ID and EMPTY_ID are markers, not real coupons. They change labels and
        // price, and reset the coupon id in the pay request to 0.
        if (coupon.getId()== SelectDiscountActivity.NON_EMPTY_ID|| coupon.getId()==SelectDiscountActivity.EMPTY_ID) {
               paydataModel.setCouponId(0);
               // NON_EMPTY_ID restores the server's real amount, while EMPTY_ID shows the full
               // list price. userCouponId is left unchanged on both marker paths.
               if (coupon.getId()==SelectDiscountActivity.NON_EMPTY_ID) {
                   tv_no_discount.setText("可使用优惠券");
                   try {
                       tv_pay_price.setText("￥" + MathConverUtil.formatMoney("" + order.getRealAmount()));
                   } catch (Exception e) {
                       e.printStackTrace();
                   }
               }else {
                   try {
                       tv_pay_price.setText("￥" + MathConverUtil.formatMoney("" + order.getPrice()));
                   } catch (Exception e) {
                       e.printStackTrace();
                   }
                   tv_no_discount.setText("无优惠券可用");
               }
        }else {
            if (coupon.getId()==order.getUserCouponId()){
                int pay=0;
                // The difference is not clamped, so an amount larger than the price gives a
                // negative figure.
                pay = order.getPrice()-coupon.getAmount();

                try {
                    tv_pay_price.setText("￥"+MathConverUtil.formatMoney(""+pay));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                int pay=0;
                pay = order.getPrice()-coupon.getAmount();
                try {
                    tv_pay_price.setText("￥"+MathConverUtil.formatMoney(""+pay));
                } catch (Exception e) {

                }
            }
            // The picked id goes out with the next getPayData call and back to
            // SelectDiscountActivity on the next visit.
            paydataModel.setCouponId(coupon.getId());
            userCouponId= coupon.getId();
            tv_no_discount.setText(coupon.getCouponName());
        }

    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void CodeCallBackEvent(EvsPayCodeModel msgbean) {
       // The submit button is disabled for any code, and a non-zero code also closes the screen.
       tv_sumbit.setEnabled(false);
        if (msgbean.getCode()==0) {

        }else {
            finish();
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        // A payResultCode of 0 triggers the success toast. Resetting it to -1000 straight away
        // keeps later resumes from handling the same payment twice.
        BaseApplication.isPaying = false;
        if (BaseApplication.payResultCode == 0) {
            ToastUtils.showToast("支付成功");
            BaseApplication.payResultCode = -1000;
            handler.sendEmptyMessageDelayed(1, 1);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    /**
     * Copies the server's pay fields one for one into a PayReq and sends it through wxApi. Any
     * exception, such as a null bean, is caught and reported as a failure toast posted through
     * BaseApplication.runOnUiThread.
     */
    public void startWeixinPay(getPaydataBean requestPayBean) {
        try {
            if (isWeixinAvailable()) {
                PayReq req = new PayReq();
                // 应用ID
                req.appId = requestPayBean.getAppId();
                // 商家ID
                req.partnerId = requestPayBean.getPartnerId();
                // 预支付订单
                req.prepayId = requestPayBean.getPrepayId();
                // 随机字符串
                req.nonceStr = requestPayBean.getNonceStr();
                // 支付时间戳
                req.timeStamp = requestPayBean.getTimeStamp();
                // 扩展字段
                req.packageValue = requestPayBean.getPackageValue();
                // 签名
                req.sign = requestPayBean.getSign();
                wxApi.sendReq(req);
            } else {
                BaseApplication.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showMessage("您未安装最新版本微信，不支持微信支付，请安装或升级微信版本");
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("------", "-------" + e.getMessage());
            BaseApplication.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast("数据异常，支付失败");
                }
            });
        }
    }

    public boolean isWeixinAvailable() {
        // Requires WeChat to be installed and its reported API level to be above the fixed
        // threshold 570425345.
        return wxApi.isWXAppInstalled() && wxApi.getWXAppSupportAPI() > 570425345;
    }

    @Override
    protected void onDestroy() {
        // Pairs with the guarded register in onStart. Nothing unregisters in onStop, so events
        // still arrive while the screen is in the background.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {
        // Posts the refresh event so subscribers get it even when the user leaves without paying.
        EventBus.getDefault().post(new EvsDogRecordOnrefreshModel());
        super.onBackPressed();
    }
}
