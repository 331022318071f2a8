/*
 * Opens a fixed store product page in a YouzanBrowser and subscribes it to four store events. When
 * the page asks for authentication, the auth handler builds a YouzanToken from fixed strings and
 * passes it to both YouzanSDK and this browser. A buy-now event shows a toast. The
 * payment-finished and add-to-cart handlers are empty, and initEvents does nothing.
 */
package com.velvivio.zcbproject.youzan;

import android.content.Context;

import butterknife.BindView;

import com.youzan.androidsdk.YouzanSDK;
import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.event.AbsAddToCartEvent;
import com.youzan.androidsdk.event.AbsAuthEvent;
import com.youzan.androidsdk.event.AbsBuyNowEvent;
import com.youzan.androidsdk.event.AbsPaymentFinishedEvent;
import com.youzan.androidsdk.model.goods.GoodsOfCartModel;
import com.youzan.androidsdk.model.trade.TradePayFinishedModel;
import com.youzan.androidsdkx5.YouzanBrowser;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.utils.ToastUtils;

/**
 * 有赞商城网页
 */
public class YouzanWebViewActivity extends BaseActivity {

    @BindView(R.id.webview) YouzanBrowser mView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_youzanwebview_layout;
    }

    @Override
    public void initData() {
        // The page loads before any subscriptions are registered below.
        mView.loadUrl("https://h5.youzan.com/v2/goods/1y6l8v6xrvers");

        // 接收登录同步的 Topic，收到请求后同步 token 并处理登录逻辑
        mView.subscribe(new AbsAuthEvent() {
            @Override
            public void call(Context context, boolean needLogin) {
                // 登录逻辑
                YouzanToken youzanToken = new YouzanToken();
                youzanToken.setAccessToken("接口返回的access_token");
                youzanToken.setCookieKey("接口返回的cookie_key");
                youzanToken.setCookieValue("接口返回的cookie_value");
                // The token goes to YouzanSDK with the application context and to this browser
                // instance as well.
                YouzanSDK.sync(getApplicationContext(), youzanToken);
                mView.sync(youzanToken);
            }
        });

        mView.subscribe(new AbsBuyNowEvent() {
            @Override
            public void call(Context context, GoodsOfCartModel goodsOfCartModel) {
                //立即购买监听
                ToastUtils.showToast("立即购买");

            }
        });

        mView.subscribe(new AbsPaymentFinishedEvent() {
            @Override
            public void call(Context context, TradePayFinishedModel model) {
                // 订单支付完成订阅者
            }
        });

        mView.subscribe(new AbsAddToCartEvent() {
            @Override
            public void call(Context context, GoodsOfCartModel model) {
                //添加购物车
            }
        });
    }

    @Override
    public void initEvents() {

    }
}
