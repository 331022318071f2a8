/*
 * Shows the result of a dog tag redeem-code purchase for the order number passed in the intent.
 * initView wraps the content in a loading/retry/empty manager, wires the buttons, and requests the
 * order. A nonzero order status fills in the redeem code and the QR image. It then chains a
 * request for the owner's registration info and, from that reply's convenience point id, a request
 * for the point's name, address and queue count. Leaving through either the back icon or system
 * back posts an EvsDogRecordOnrefreshModel unless the "check" extra is true.
 */
package com.velvivio.zcbproject.findpage;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.zalritra.restlib.RestCallback;

import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.lbpet.base.bean.QueueNumBean;
import com.velvivio.lbpet.base.bean.RedeemcodePaySuccessBean;
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto;
import com.velvivio.lbpet.base.model.AuthInfoModel;
import com.velvivio.zcbproject.common.model.GetQueueNumModel;
import com.velvivio.lbpet.base.model.OrderDetailModel;
import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager;
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener;
import com.velvivio.zcbproject.eventbusmodel.EvsDogRecordOnrefreshModel;
import com.velvivio.zcbproject.mainui.meui.petinfoui.ToBindCardActivity;
import com.velvivio.zcbproject.user.UserManager;
import com.velvivio.lbpet.base.rest.RestUtil;

import de.greenrobot.event.EventBus;

/**
 * 犬牌抢码成功
 */

public class BuyDotTagSccuessActivity extends BaseActivity {

    @BindView(R.id.img_code)
    ImageView img_code;//二维码
    @BindView(R.id.tv_conversioncode)
    TextView tv_conversioncode;//兑换码
    @BindView(R.id.tv_gotonavigation)
    TextView tv_gotonavigation;//导航
    @BindView(R.id.tv_goto_binddogtag)
    TextView tv_goto_binddogtag;//去建档
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.tv_shapename)
    TextView tv_shapename;//点位名称
    @BindView(R.id.tv_adress)
    TextView tv_adress;//地址
    @BindView(R.id.tv_amount)
    TextView tv_amount;//领取数量
    @BindView(R.id.layout_data)
    LinearLayout layout_data;//布局
    /**
     * Wraps layout_data and swaps it among the loading, retry, empty and content states as the
     * order request progresses.
     */
    LoadingAndRetryManager loadingManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_dogtag_layout;
    }

    @Override
    public void initView() {
        loadingManager = LoadingAndRetryManager.generate(layout_data, new OnLoadingAndRetryListener() {
            @Override
            public int generateLoadingLayoutId() {//加载布局
                return R.layout.base_loading;
            }

            @Override
            public int generateRetryLayoutId() {//重试布局
                // Retry and empty share one layout, so a failed request and a pending payment look
                // the same on screen.
                return R.layout.base_payscuess_layout;
            }

            @Override
            public int generateEmptyLayoutId() {//数据为空布局
                return R.layout.base_payscuess_layout;
            }
        });
        // Loading is shown before any request is made, so the content stays hidden until
        // loadOrderDetail decides.
        loadingManager.showLoading();

        title_name.setText("申领犬牌成功");
        clickThrottle(tv_gotonavigation, () -> {
            ToastUtils.show("去导航");
        });
        clickThrottle(tv_goto_binddogtag, () -> {
            gotoActivity(ToBindCardActivity.class, true);
        });

        clickThrottle(iv_back, () -> {
            // When "check" is missing or false, the refresh event is posted before closing; when
            // it is true, the page closes silently.
            if (!getIntent().getBooleanExtra("check", false)) {
                EventBus.getDefault().post(new EvsDogRecordOnrefreshModel());
            }
            finish();
        });
        loadOrderDetail();//加载订单
    }

    public void loadOrderDetail() {
        OrderDetailModel model = new OrderDetailModel();
        // The order number comes from the intent extras, and the order request is sent with it.
        model.setOrderNo(getIntent().getExtras().getString("orderNo"));
        RestUtil.getZcbPointApi(this).RedeemcodePaySucess(model, new RestCallback<RedeemcodePaySuccessBean>() {

            @Override
            public void success(RedeemcodePaySuccessBean redeemcodePaySuccessBean) {
                handleOrder(redeemcodePaySuccessBean);
            }

            public void handleOrder(RedeemcodePaySuccessBean content) {
                // Status 0 shows the empty layout and a toast saying payment is still being
                // processed; any other value fills the page and reveals it.
                if (content.getOrderStatus() == 0) {
                    loadingManager.showEmpty();
                    ToastUtils.show("支付正在后台受理");
                } else {
                    // The fields are filled before the content is revealed; the point details fill
                    // in later, when the chained requests return.
                    showOrderInfo(content);
                    loadingManager.showContent();
                }
            }

            @Override
            public void error(String errorCode, String msg) {
                super.error(errorCode, msg);
                // Any request failure switches to the retry layout.
                loadingManager.showRetry();
            }
        });
    }


    /**
     * Sets the redeem code and QR image at once, then starts the chain: the auth-info reply feeds
     * loadQueueNum, which fills the point fields.
     */
    public void showOrderInfo(RedeemcodePaySuccessBean content) {
        tv_conversioncode.setText(content.getCardRedeemCode());
        ImageLoader.getInstance().loadImage(this, img_code, content.getQrCodeUrl());//加载二维码
        AuthInfoModel model = new AuthInfoModel();
        // The city id is sent as a string, built by concatenating it with an empty string.
        model.setOpenCityId(UserManager.getCityId() + "");
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(model, new RestCallback<SeeAuthInfoDto>() {
            public void handleAuthInfo(SeeAuthInfoDto seeAuthInfo) {
                loadQueueNum(seeAuthInfo);
            }

            @Override
            public void success(SeeAuthInfoDto seeAuthInfoDto) {
                handleAuthInfo(seeAuthInfoDto);
            }

            @Override
            public void error(String errorCode, String msg) {
                // After the base callback, a failure here stops the chain, and the point name,
                // address and count stay as the layout left them.
                super.error(errorCode, msg);

            }
        });
    }


    /**
     * 获取便民点的排队数
     */
    public void loadQueueNum(SeeAuthInfoDto seeAuthInfo) {
        GetQueueNumModel model = new GetQueueNumModel();
        model.setOpenCityId(UserManager.getCityId() + "");
        // The point id comes from the auth-info reply, so this request cannot run before that one
        // succeeds.
        model.setConveniencePointId(seeAuthInfo.getConveniencePointId());
        RestUtil.getPolicePointApi(this).get_queue_num(model, new RestCallback<QueueNumBean>() {

            public void handleQueueNum(QueueNumBean queueNumBean) {
                tv_shapename.setText(queueNumBean.getConveniencePointDTO().getName());//点位名字
                tv_adress.setText(queueNumBean.getConveniencePointDTO().getAddress());//地址
                // Concatenating with an empty string turns the int into a CharSequence; passing
                // the bare int would pick the setText overload that expects a string resource id.
                tv_amount.setText(queueNumBean.getNum() + "");//领取数量
            }

            @Override
            public void success(QueueNumBean queueNumBean) {
                handleQueueNum(queueNumBean);
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onBackPressed() {
        // Matches the back icon's behaviour, so both ways of leaving post the refresh event under
        // the same condition.
        if (!getIntent().getBooleanExtra("check", false)) {
            EventBus.getDefault().post(new EvsDogRecordOnrefreshModel());
        }
        finish();
    }
}
