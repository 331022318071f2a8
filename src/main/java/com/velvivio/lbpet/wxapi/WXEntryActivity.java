/*
 * Receives WeChat SDK requests and responses for the app. onCreate creates the api and hands it
 * the launch intent, and onNewIntent repeats that for later intents, so onReq and onResp run on
 * this activity. Show-message requests open the main route with the message's ext info, while
 * responses store their error code in BaseApplication.wxCode. A login response also stores the
 * auth code, forwards it to Flutter and closes the activity. payWX builds a WeChat pay request
 * from the intent's "data" extra and needs onCreate to have run first.
 */
package com.velvivio.lbpet.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velvivio.zcbproject.BaseApplication;
import com.velvivio.zcbproject.operation.ui.flutter.FlutterCallHandler;
import com.velvivio.zcj_common_libs.utils.LogUtil;
import com.velvivio.zcj_common_libs.utils.LogUtils;

import org.json.JSONObject;

public class WXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";

    /**
     * Set in onCreate; onNewIntent and payWX use it and so must not run before it.
     */
    private IWXAPI api;

    // 收到微信的消息时重新拉起本应用
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
        if (msg != null) {
            Intent iLaunchMyself = getPackageManager().
                    getLaunchIntentForPackage(getPackageName());
            startActivity(iLaunchMyself);
        }
    }

    // 显示微信传来的扩展信息
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        if (msg != null) {
            // The instanceof check guards the cast; only app-extend objects carry extInfo, which
            // is shown as a toast.
            if (msg.mediaObject != null && (msg.mediaObject
                    instanceof WXAppExtendObject)) {
                WXAppExtendObject appExtendObject =
                        (WXAppExtendObject) msg.mediaObject;
                String extInfo = appExtendObject.extInfo;
                Toast.makeText(this, extInfo, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //通过WXAPIFactory的工厂方法，获取IWXApI的示例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

        //将接受到的intent对象传递给handlerIntent()方法，解析请求或者返回值的
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls, such as the "data" read in
        // payWX, see this intent rather than the first one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    //处理微信发来的请求，类型4为展示消息
    @Override
    public void onReq(BaseReq baseReq) {
        // Both the type and the class are checked before the cast; other request types are
        // ignored.
        if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && baseReq instanceof ShowMessageFromWX.Req) {
            ShowMessageFromWX.Req wxReq = (ShowMessageFromWX.Req) baseReq;
            WXMediaMessage wxMsg = wxReq.message;

            String exInfo = wxMsg.messageExt;
            LogUtils.e("exInfo", "" + exInfo);

            // Opens the main route with the ext info under "shemeUrl" and scheme_type_wx set to 2,
            // using this activity as the context.
            ARouter.getInstance()
                    .build("/app/zcb/main")
                    .withString("shemeUrl", exInfo)
                    .withInt("scheme_type_wx", 2)
                    .navigation(this);
        }
    }

    //微信App处理请求后返回调用这里

    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("-----", "Sam = " + baseResp.toString() + "-----" + baseResp.errStr + "----" + baseResp.errCode);
        int mCode = baseResp.errCode;

        // The pay branch only records the code; unlike the login branch it does not finish this
        // activity.
        if (baseResp.getType() == 5) { //判断支付回调
            BaseApplication.wxCode = mCode;
            Log.e("-----", "----code---" + mCode);
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            //发送微信账号认证回调
            BaseApplication.wxCode = mCode;
            SendAuth.Resp newResp = (SendAuth.Resp) baseResp;
            //获取微信传回的code
            BaseApplication.wxLoginCode = newResp.code;
            // The code is both stored in BaseApplication.wxLoginCode and passed to the Flutter
            // side.
            FlutterCallHandler.Companion.wxAuthCode(newResp.code);
            int code = ((SendAuth.Resp) baseResp).errCode;

            // Closes the activity once login is handled, returning the user to the previous
            // screen.
            finish();
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
            // extMsg holds data returned from the mini program; it is only logged.
            String extraData = launchMiniProResp.extMsg;
            LogUtil.i("小程序 " + extraData);
        }
    }

    /**
     * Reads the "data" extra as JSON, parses its "credential" string with Gson and copies the wx
     * fields into a PayReq sent through api. A missing credential gives "", which Gson parses to
     * null, so res.wx throws; that and any JSON error are caught and logged, and no request is
     * sent.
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
}
