/*
 * Base class for the route classes: it adds common headers to each request, logs the built URL and
 * the raw response, and unwraps the server's code/data envelope before the parent filter sees it.
 * Subclasses supply only getBaseUrl. The code field decides the outcome: data is forwarded on 200
 * or 9999, 204 opens the main screen, 401 logs the user out, and any other code becomes an error
 * carrying msg.
 */
package com.velvivio.lbpet.base.rest.route;

import android.content.Context;

import cn.zalritra.restlib.core.AbsCall;
import cn.zalritra.restlib.core.RestStatus;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.event.ToLoginEvent;
import com.velvivio.lbpet.base.utils.ToastUtils;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.zcj_common_libs.utils.LogUtils;

import de.greenrobot.event.EventBus;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接口基类：公共请求头与响应过滤
 */

public abstract class BaseRouteRest extends AbsCall {
    private static final String TAG = "BaseRouteRest";

    @Override
    protected void addCommonHead() {
        setHeadNameAndValue("charset","UTF-8");
        setHeadNameAndValue("version", CommBaseApplication.getInstance().packageName());
        setHeadNameAndValue("versionCode",CommBaseApplication.getInstance().packageCode()+"");
        setHeadNameAndValue("deviceType","android");
        // The Authorization header is sent only when a logged-in user with a non-null token
        // exists; otherwise the request goes out without it.
        if (LocalData.INSTANCE.getLoginUser() != null && LocalData.INSTANCE.getLoginUser().getToken() != null) {
            setHeadNameAndValue("Authorization", "Bearer " + LocalData.INSTANCE.getLoginUser().getToken());
        }
    }

    @Override
    protected void addCommonQuery() {


    }

    @Override
    protected void onBuildRequest(Request request) {
        LogUtils.e("api: url "," tag= " + tag + " " + request.url().toString());
    }


    @Override
    protected void onNetworkError(String sCode, String msg) {
        // Network errors are shown as a toast only while the app is not flagged as background;
        // otherwise the message is dropped.
        if(!CommBaseApplication.isBackground) {
            ToastUtils.showToast(msg);
        }
    }

    @Override
    protected void respFilter(Context context, String respString) {
        JSONObject jsonObject;
        try {
            LogUtils.e("api: response"," tag= " + tag + " -> " + respString);
            jsonObject = new JSONObject(respString);

            // A missing code reads as 0 and falls to the default branch, e.g. {"msg":"x"} becomes
            // doError("0", "x").
            int status = jsonObject.optInt("code");
            LogUtils.i("api: response"," tag= " + tag + " ->  "+ "status = " + status);
            switch (status) {
                case 200:                                                                //正常返回
                    // Only the data payload is passed on, with an absent key replaced by {} so the
                    // parent still receives a JSON string.
                    if(jsonObject.opt("data")==null){
                        super.respFilter(context,"{}");
                    }else {
                        super.respFilter(context, jsonObject.opt("data").toString());
                    }
                    break;
                case 9999:
                    String tmp = jsonObject.opt("data") == null ? "{}" : jsonObject.opt("data").toString();
                    super.respFilter(context,tmp);
                    break;
                case 204:                                                                //跳转到主页
                    // No data or error is delivered to the caller here; the request ends with the
                    // navigation alone.
                    ARouter.getInstance()
                            .build("/app/zcb/main")
                            .withInt("contentType",18888)
                            .navigation();
                    break;
                case 401:                                                                //token失效
                    // The stored user is cleared first, then the login event is posted and the
                    // call is stopped instead of reaching doError.
                    LocalData.INSTANCE.clearLoginUser();
                    //跳转到登录页面
                    EventBus.getDefault().post(new ToLoginEvent());
                    doStop();
                    break;

                default:
                    doError(""+status,jsonObject.optString("msg"));
                    break;
            }
        } catch (JSONException e) {
            // A body that cannot be parsed is reported with the HTTP_UNDEFINE status code and the
            // parser's message.
            e.printStackTrace();
            doError(""+RestStatus.HTTP_UNDEFINE.value(),e.getMessage());
        }
    }

}
