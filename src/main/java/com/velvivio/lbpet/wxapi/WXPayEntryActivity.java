/*
 * Receives WeChat pay results. onCreate creates the api and passes it the launch intent, and
 * onNewIntent does the same for later intents, so results arrive in onResp. A pay response shows a
 * toast chosen by its error code, stores the code in BaseApplication.wxCode, posts an
 * EvsPayCodeModel on EventBus and closes the activity with no animation. Mini-program responses
 * are only logged and requests from WeChat are ignored. payWX builds and sends a pay request from
 * the intent's "data" extra.
 */
package com.velvivio.lbpet.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velvivio.lbpet.base.event.EvsPayCodeModel;
import com.velvivio.lbpet.base.utils.ToastUtils;
import com.velvivio.zcbproject.BaseApplication;
import com.velvivio.zcj_common_libs.utils.LogUtil;
import com.velvivio.zcj_common_libs.utils.LogUtils;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";

    /**
     * Set in onCreate and used by onNewIntent and payWX.
     */
    private IWXAPI api;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //通过WXAPIFactory的工厂方法，获取IWXApI的示例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

        // Dispatches the WeChat result carried by the intent to onReq or onResp on this activity.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent current so payWX reads the "data" extra of the latest intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    //微信App处理请求后返回调用这里

    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("-----", "Sam = " + baseResp.toString() + "-----" + baseResp.errStr + "----" + baseResp.errCode);

        if (baseResp.getType() == 5) { //判断支付回调
            //按以下规定返回
            //0:成功 ；-1: 错误 ；-2:用户取消
            int mCode = baseResp.errCode;
            Log.e("-----", "----code---" + mCode);
            // 0 toasts success, -2 toasts cancel, and -1 or any other code toasts WeChat's errStr;
            // only the default branch sets a result code.
            switch (mCode) {
                case 0:
                    LogUtils.e("-------", "支付成功");
                    ToastUtils.toast("支付成功");
                    break;
                case -1:
                    LogUtils.e("-------", "支付失败");
                    ToastUtils.toast(baseResp.errStr);
                    break;
                case -2:
                    LogUtils.e("-------", "支付取消");
                    ToastUtils.toast("支付取消");

                    break;
                default:
                    LogUtils.e("-------", "支付失败");
                    ToastUtils.toast(baseResp.errStr);
                    setResult(-1);
                    break;
            }

            // Shared static field that WXEntryActivity also writes.
            BaseApplication.wxCode = mCode;

            // code and errCode both carry the WeChat error code, so subscribers can read either.
            EvsPayCodeModel model = new EvsPayCodeModel();
            model.setCode(mCode);
            model.setErrCode(mCode);
            model.setErrStr(baseResp.errStr);
            EventBus.getDefault().post(model);

            finish();

            // Called right after finish so the closing uses no transition animation.
            overridePendingTransition(0, 0);

        } else if (baseResp.getType() == 19) {
            // Type 19 is the mini-program launch response, which is what allows this cast; extMsg
            // is only logged.
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
            String extraData = launchMiniProResp.extMsg;
            LogUtil.i("小程序 " + extraData);
        }

    }


    /**
     * Same flow as WXEntryActivity.payWX: parse "data", then its "credential" string, copy the wx
     * fields into a PayReq and send it; any exception is logged and no request goes out.
     */
    public void payWX() {
        try {
            String data = getIntent().getStringExtra("data");
            Log.e("----", "--获取到的微信数据--" + data);
            JSONObject jr = new JSONObject(data);

            Log.e("------", "-------" + jr.optString("credential"));
            WXAlipayPayBean res = new Gson().fromJson(jr.optString("credential"), WXAlipayPayBean.class);


            PayReq payReq = new PayReq();
            payReq.appId = res.wx.appId;
            payReq.partnerId = res.wx.partnerId;
            payReq.prepayId = res.wx.prepayId;
            payReq.nonceStr = res.wx.nonceStr;
            payReq.timeStamp = res.wx.timeStamp;
            payReq.packageValue = res.wx.packageValue;
            payReq.sign = res.wx.sign;
            api.sendReq(payReq);

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("-----", "---json异常----" + e.getMessage());

        }

    }

    /**
     * Requests from WeChat are ignored by this activity.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }
}
