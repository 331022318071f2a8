/*
 * Drives a license workflow against a remote authorization server and a native helper that reads
 * and writes the local authorization file. A request method stores the license key, the
 * credentials and one listener, then posts a login request. Each HTTP reply comes back through
 * onSuccess or onFailure and is matched to its endpoint by comparing URL strings. The chain is
 * login, then license info, then optionally applying for an authorization, then logout. The token,
 * the credentials and the listener fields are shared across the pool threads that run these steps,
 * and logout clears them at the end of each chain.
 */
package com.garvinex.licenseclient.service;

import android.util.Base64;
import android.util.Log;

import com.garvinex.licenseclient.api.ApplyAuthorizationListener;
import com.garvinex.licenseclient.api.CheckAuthorizationListener;
import com.garvinex.licenseclient.api.LicenseKeyInfoListener;
import com.garvinex.licenseclient.jni.LicenseKeyUtil;
import com.garvinex.licenseclient.pojo.LicenseInfo;
import com.garvinex.licenseclient.pojo.LicenseMsgCode;
import com.garvinex.licenseclient.util.HttpUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own HTTP callback, so every post made here reports back to onSuccess or onFailure on
 * this same instance.
 */
public class LicenseKeyService implements HttpCallback{

    /**
     * Set by requestAuthorization. Login and info failures null it, and logout nulls it once a
     * chain ends, so a listener hears about one request chain at most.
     */
    private ApplyAuthorizationListener applyListener;
    /**
     * Set by requestLicenseKeyInfo. When it is non-null, the info step hands it the raw info JSON
     * and stops there, without applying for an authorization.
     */
    private LicenseKeyInfoListener licenseKeyInfoListener;
    private ThreadPoolExecutor executor;
    private CheckAuthorizationListener checkListener;
    private String licenseKey;
    private String userName;
    private String password;
    /**
     * Login writes it from the response's msg field, and logout resets it to empty. It is volatile
     * because it is written and read on different pool threads.
     */
    private volatile String token;
    /**
     * The response dispatch compares incoming URLs to these exact strings, so changing them while
     * a request is in flight makes its reply match no branch.
     */
    public String logoutUrl = "http://license.vendor.example/authorization/logout";
    public String loginUrl = "http://license.vendor.example/authorization/login";
    public String authInfoUrl = "http://license.vendor.example/authorization/getAuthorizationInfo";
    public String getAuthUrl = "http://license.vendor.example/authorization/getAuthorization";
    public String deleteAuthUrl = "http://license.vendor.example/authorization/deleteAuthorization";
    private String baseUrl = "http://license.vendor.example";
    /**
     * Rebuilds all five endpoints from the raw argument. The fallback in getBaseUrl does not apply
     * here, so a null argument yields endpoints beginning with the text null.
     */
    public void setBaseUrl(String baseUrl){
        this.baseUrl = baseUrl;
        loginUrl = baseUrl+"/authorization/login";
        logoutUrl = baseUrl + "/authorization/logout";
        authInfoUrl = baseUrl + "/authorization/getAuthorizationInfo";
        getAuthUrl = baseUrl + "/authorization/getAuthorization";
        deleteAuthUrl = baseUrl + "/authorization/deleteAuthorization";
    }
    public String getBaseUrl(){
        // Null or empty falls back to the default host, but only for this getter's return value.
        if (baseUrl != null && !"".equals(baseUrl)){
            return baseUrl;
        }else {
            return "http://license.vendor.example";
        }
    }
    public LicenseKeyService() {
        // Two core threads, up to four in total, and ten queue slots. Extra threads start only
        // once the queue is full, so with all four busy and ten tasks waiting, the fifteenth
        // execute call is rejected with the executor's default abort policy.
        executor = new ThreadPoolExecutor(2, 4, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>(10));
    }


    /**
     * 检测授权文件
     * @param listener
     */
    public void checkAuthorization(final CheckAuthorizationListener listener){
        // Stored, but the task below reports through the captured parameter.
        checkListener = listener;
        Runnable task = new Runnable() {
            @Override
            public void run() {
                // The native lookup runs on a pool thread, so the caller's thread is not blocked
                // by the file read.
                LicenseInfo licenseInfo = LicenseKeyUtil.checkAuth();
                // Every outcome, including no authorization, is reported through onSuccess.
                // Callers tell the cases apart by the code, and the dates are null only in this
                // branch.
                if (licenseInfo == null){
                    // 本机未授权
                    Log.i("LicenseKeyService2","本机未授权");
                    if (listener != null){
                        listener.onSuccess(LicenseMsgCode.LICENSE_INFO_NO_AUTHORIZATION.getCode(),"本机未获得授权",null,null);
                    }
                }else {
                    Log.i("LicenseKeyService2",licenseInfo.toString());
                    if (listener != null){
                        // Expiry is decided by LicenseInfo itself, which picks the outdated code
                        // over the normal one.
                        if (licenseInfo.isOutDate()){
                            // 授权文件已过期
                            listener.onSuccess(LicenseMsgCode.LICENSE_INFO_OUTDATE_AUTHORIZATION.getCode(),"本机授权文件已过期",
                                    licenseInfo.getStartDate(),
                                    licenseInfo.getEndDate());
                        }else {
                            // 授权文件有效
                            listener.onSuccess(LicenseMsgCode.LICENSE_INFO_NORMAL_AUTHORIZATION.getCode(),"本机授权文件有效",
                                    licenseInfo.getStartDate(),
                                    licenseInfo.getEndDate());
                        }
                    }
                }
            }
        };
        executor.execute(task);

    }

    /**
     * 退出登录
     */
    public void logout(){
        // Without a token there is no session to end, so pending listeners are told and cleared
        // instead of a request being sent.
        if (token == null || "".equals(token)){
            if (applyListener != null){
                applyListener.onFailure(LicenseMsgCode.LICENSE_ERROR_PARAM_TOKEN_LOST.getCode(), "退出服务器，token令牌为空");
                applyListener = null;
            }

            if (licenseKeyInfoListener != null){
                licenseKeyInfoListener.onFailure(LicenseMsgCode.LICENSE_ERROR_PARAM_TOKEN_LOST.getCode(), "退出服务器，token令牌为空");
                licenseKeyInfoListener = null;
            }
            return;
        }

        // The server identifies the session to end by the license key plus the token.
        JSONObject paramJson = new JSONObject();
        try {
            // LK
            paramJson.put("lk", this.licenseKey);
            // token
            paramJson.put("tn", this.token);
        } catch (JSONException e) {
            Log.e("logout", e.getMessage());
            if (applyListener != null){
                applyListener.onFailure(LicenseMsgCode.LICENSE_ERROR_FAIL_GENERATE_DATA.getCode(), LicenseMsgCode.LICENSE_ERROR_FAIL_GENERATE_DATA.getMsg());
                applyListener = null;
            }

            if (licenseKeyInfoListener != null){
                licenseKeyInfoListener.onFailure(LicenseMsgCode.LICENSE_ERROR_FAIL_GENERATE_DATA.getCode(), LicenseMsgCode.LICENSE_ERROR_FAIL_GENERATE_DATA.getMsg());
                licenseKeyInfoListener = null;
            }
            // The token is dropped even when the request body could not be built, so a later step
            // cannot reuse a stale session.
            token = "";
            return;
        }

        String params = paramJson.toString();
        // Listeners and the token are cleared before posting, so nothing from the logout reply can
        // reach a listener of the finished chain.
        applyListener = null;
        licenseKeyInfoListener = null;
        token = "";
        HttpUtil.post(logoutUrl, params, this);
        Log.i("LicenseKeyService2","退出服务器!");
    }

    /**
     * Builds the login body with the stored key, user name and password on a pool thread, then
     * posts it. The reply arrives in onSuccess or onFailure under loginUrl.
     */
    private void postLogin(){
        Runnable task = new Runnable() {
            @Override
            public void run() {
                JSONObject paramJson = new JSONObject();
                try {
                    // LK
                    paramJson.put("lk", licenseKey);
                    // 用户名
                    paramJson.put("user", userName);
                    // 密码
                    paramJson.put("pwd", password);
                } catch (JSONException e) {
                    Log.e("login", e.getMessage());
                    if (applyListener != null){
                        applyListener.onFailure(LicenseMsgCode.LICENSE_ERROR_FAIL_GENERATE_DATA.getCode(), LicenseMsgCode.LICENSE_ERROR_FAIL_GENERATE_DATA.getMsg());
                        applyListener = null;
                    }

                    if (licenseKeyInfoListener != null){
                        licenseKeyInfoListener.onFailure(LicenseMsgCode.LICENSE_ERROR_FAIL_GENERATE_DATA.getCode(), LicenseMsgCode.LICENSE_ERROR_FAIL_GENERATE_DATA.getMsg());
                        licenseKeyInfoListener = null;
                    }
                    return;
                }
                String params = paramJson.toString();
                HttpUtil.post(loginUrl, params, LicenseKeyService.this);
            }
        };
        executor.execute(task);


    }

    /**
     * token 通过用户名和密码登录获取
     * @param licenseKey
     * @param userName
     * @param password
     */
    public void requestLicenseKeyInfo(String licenseKey,String userName,String password,final LicenseKeyInfoListener listener){
        // These fields are overwritten on each call, so a second request started before the first
        // finishes takes over its credentials and the shared session state.
        this.licenseKey = licenseKey;
        this.userName = userName;
        this.password = password;
        this.licenseKeyInfoListener = listener;
        // 先获得token（登录）
        postLogin();
    }

    /**
     * token 通过用户名和密码登录获取
     * @param licenseKey
     * @param userName
     * @param password
     */
    public void requestAuthorization(String licenseKey,String userName,String password,final ApplyAuthorizationListener listener) {
        // Same entry as requestLicenseKeyInfo, but leaving licenseKeyInfoListener as it is makes
        // the info step go on to apply for an authorization.
        this.licenseKey = licenseKey;
        this.userName = userName;
        this.password = password;
        this.applyListener = listener;

        // 先获得token（登录）
        postLogin();
    }

    /**
     * 内部使用 已经处在子线程
     * @param licenseKey
     * @return
     */
    private boolean applyAuthorization(String licenseKey){
        // The key checked here comes from the server's info reply, not the one the caller passed
        // in.
        if (licenseKey == null || "".equals(licenseKey)){
            if (applyListener != null){
                applyListener.onFailure(LicenseMsgCode.LICENSE_ERROR_PARAM_LICENSE_KEY_LOST.getCode(), "请求参数license key为空!");
            }
            return false;
        }

        // A token is required because the authorization request is signed with the session token
        // from login.
        if (token == null || "".equals(token)){
            if (applyListener != null){
                applyListener.onFailure(LicenseMsgCode.LICENSE_ERROR_PARAM_TOKEN_LOST.getCode(), "token令牌不存在，未登陆服务器!");
            }
            return false;
        }

        // 获取机器码
        String encrypted = LicenseKeyUtil.getAuth();
        String encrypted2 = "test";
        // The machine code comes from the native helper. Without it no request is built, and the
        // method returns false, so the caller logs out immediately.
        if (encrypted != null && !"".equals(encrypted)){
            String param = buildApplyParams(licenseKey, encrypted,encrypted2);
            if ( param != null){
                // 请求生成授权接口
                HttpUtil.post(getAuthUrl,param,LicenseKeyService.this);
            }else {
                applyListener.onFailure(LicenseMsgCode.LICENSE_ERROR_FAIL_GENERATE_DATA.getCode(), LicenseMsgCode.LICENSE_ERROR_FAIL_GENERATE_DATA.getMsg());
                return false;
            }
        }else {
            if (applyListener != null){
                applyListener.onFailure(LicenseMsgCode.LICENSE_ERROR_CREATE_FILE.getCode(), "获取信息1为空");
            }
            return false;
        }

        // True means the request was posted and its reply will arrive under getAuthUrl. The caller
        // uses that to postpone logout until then.
        return true;
    }


    /**
     * Nests the device fields under the p object, beside the key and token, and returns null if
     * JSON building throws.
     */
    private String buildApplyParams(String licenseKey,String machineCode,String machineCode2){
        JSONObject jsonParam = new JSONObject();
        JSONObject jsonParam2;
        try {
            // license key
            jsonParam.put("lk", licenseKey);
            // token
            jsonParam.put("tn", token);
            // 参数
            jsonParam2 = new JSONObject();
            // 授权类型
            jsonParam2.put("deviceType",112 );
            // 机器码信息1
            jsonParam2.put("machineCode", machineCode);
            // 机器码信息2
            jsonParam2.put("machineCodeOriginal",machineCode2);
            jsonParam.put("p",jsonParam2);

        } catch (JSONException e) {
            Log.e("getApplyAuthParam", e.getMessage());
            return null;
        }
        return jsonParam.toString();
    }




    @Override
    public void onFailure(String url, String e) {
        // An empty URL or body returns here without dispatching, so no listener hears about that
        // reply and no logout follows.
        if (url == null || "".equals(url)){
            return;
        }
        if (e == null || "".equals(e)){
            return;
        }
        // The handlers run on the pool, so the HTTP callback thread only queues work.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                // A failed login skips logout, because no token was obtained.
                if (url.equals(loginUrl)){
                    // 登录接口回调
                    handleLoginResponse(e,false);

                }else if (url.equals(authInfoUrl)){
                    // 获取LKInfo回调
                    handleInfoResponse(e,false);
                    // 退出服务器
                    logout();

                }else if (url.equals(getAuthUrl)){
                    // 生成授权回调
                    handleAuthorizationResponse(e,false);
                    // 退出服务器
                    logout();

                }else if (url.equals(deleteAuthUrl)){
                    // 删除授权文件回调
                    handleDeleteResponse(e,false);

                }else if (url.equals(logoutUrl)){
                    handleLogoutResponse(e, false);
                }
            }
        };
        executor.execute(task);
    }

    /**
     * Mirrors onFailure, except for the info branch, whose logout depends on the handler's result.
     */
    @Override
    public void onSuccess(String url, String e) {
        if (url == null || "".equals(url)){
            return;
        }
        if (e == null || "".equals(e)){
            return;
        }
        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (url.equals(loginUrl)){
                    // 登录接口回调
                    handleLoginResponse(e,true);

                }else if (url.equals(authInfoUrl)){
                    // 获取LKInfo回调
                    boolean isApplyAuth = handleInfoResponse(e,true);
                    // False means the chain ends here. True means an authorization request is in
                    // flight, and the logout waits for its reply.
                    if (!isApplyAuth){
                        // 退出服务器
                        logout();
                    }

                }else if (url.equals(getAuthUrl)){
                    // 生成授权回调
                    handleAuthorizationResponse(e,true);
                    // 退出服务器
                    logout();

                }else if (url.equals(deleteAuthUrl)){
                    // 删除授权文件回调
                    handleDeleteResponse(e,true);

                }else if (url.equals(logoutUrl)){
                    handleLogoutResponse(e, true);
                }
            }
        };
        executor.execute(task);
    }


    /**
     * On success, expects JSON with code 0 and the token in msg. For example, a reply with code 0
     * and a non-empty msg stores msg as the token and posts the info request, while a non-zero
     * code reports the server's msg.
     */
    private void handleLoginResponse(String e,boolean succeeded){
        if (!succeeded){
            if (applyListener != null){
                applyListener.onFailure(LicenseMsgCode.LICENSE_ERROR_NETWORK.getCode(),LicenseMsgCode.LICENSE_ERROR_NETWORK.getMsg()+e);
                applyListener = null;
            }

            if (licenseKeyInfoListener != null){
                licenseKeyInfoListener.onFailure(LicenseMsgCode.LICENSE_ERROR_NETWORK.getCode(),LicenseMsgCode.LICENSE_ERROR_NETWORK.getMsg()+e);
                licenseKeyInfoListener = null;
            }
            Log.e("LicenseKeyService2", LicenseMsgCode.LICENSE_ERROR_NETWORK.getMsg()+e);
            return;
        }
        try {
            JSONObject object0 = new JSONObject(e);
            int code = object0.getInt("code");
            if (code != 0){
                if (applyListener != null){
                    applyListener.onFailure(LicenseMsgCode.LICENSE_ERROR_LOGIN_SERVER.getCode(),"连接服务器失败: "+object0.get("msg"));
                    applyListener = null;
                }

                if (licenseKeyInfoListener != null){
                    licenseKeyInfoListener.onFailure(LicenseMsgCode.LICENSE_ERROR_LOGIN_SERVER.getCode(),"连接服务器失败: "+object0.get("msg"));
                    licenseKeyInfoListener = null;
                }
                return;
            }
            // getString throws if msg is absent, and the catch below reports that as a parse
            // failure.
            token = object0.getString("msg");
            if (token == null || "".equals(token)){
                if (applyListener != null){
                    applyListener.onFailure(LicenseMsgCode.LICENSE_ERROR_PARAM_TOKEN_LOST.getCode(), "token令牌不存在，登陆服务器失败!");
                    applyListener = null;
                }

                if (licenseKeyInfoListener != null){
                    licenseKeyInfoListener.onFailure(LicenseMsgCode.LICENSE_ERROR_PARAM_TOKEN_LOST.getCode(), "token令牌不存在，登陆服务器失败!");
                    licenseKeyInfoListener = null;
                }
                return;
            }

            // The info request reuses the stored license key with the new token, which continues
            // the chain under authInfoUrl.
            JSONObject object = new JSONObject();
            // lk
            object.put("lk", licenseKey);
            // token
            object.put("tn", token);
            String params = object.toString();
            // 请求获取lk信息
            HttpUtil.post(authInfoUrl,params,this);

        } catch (JSONException t) {
            if (applyListener != null){
                applyListener.onFailure(LicenseMsgCode.LICENSE_ERROR_PARSE_RESPONSE_DATA.getCode(),"处理登录响应数据: "+e+"失败: "+t.getMessage());
                applyListener = null;
            }

            if (licenseKeyInfoListener != null){
                licenseKeyInfoListener.onFailure(LicenseMsgCode.LICENSE_ERROR_PARSE_RESPONSE_DATA.getCode(),"处理登录响应数据: "+e+"失败: "+t.getMessage());
                licenseKeyInfoListener = null;
            }

            Log.e("LicenseKeyService2", "处理登录响应数据: "+e+"失败: "+t.getMessage());
        }
    }

    /**
     *
     * @param e 返回信息
     * @param succeeded 是否网络请求成功
     * @return 是否申请授权
     */
    private boolean handleInfoResponse(String e,boolean succeeded){

        // Unlike login failures, these branches leave the listeners set. Logout, which the
        // dispatcher calls after a false return, clears them.
        if (!succeeded){
            if (applyListener != null){
                applyListener.onFailure(LicenseMsgCode.LICENSE_ERROR_NETWORK.getCode(),LicenseMsgCode.LICENSE_ERROR_NETWORK.getMsg()+e);
            }

            if (licenseKeyInfoListener != null){
                licenseKeyInfoListener.onFailure(LicenseMsgCode.LICENSE_ERROR_NETWORK.getCode(),LicenseMsgCode.LICENSE_ERROR_NETWORK.getMsg()+e);
            }
            Log.e("LicenseKeyService2", LicenseMsgCode.LICENSE_ERROR_NETWORK.getMsg()+e);
            return false;
        }
        String endDate2 = null;
        try {
            JSONObject object = new JSONObject(e);
            int code = object.getInt("code");
            if (code != 0){
                if (applyListener != null){
                    applyListener.onFailure(LicenseMsgCode.LICENSE_ERROR_AUTHORIZATION_INFO_LOST.getCode(),"获取License Key信息失败: "+object.get("msg"));
                }

                if (licenseKeyInfoListener != null){
                    licenseKeyInfoListener.onFailure(LicenseMsgCode.LICENSE_ERROR_AUTHORIZATION_INFO_LOST.getCode(),"获取License Key信息失败: "+object.get("msg"));
                }
                return false;
            }

            // License Key信息
            JSONObject object2 = new JSONObject(object.getString("msg"));

            // The info-only request ends here. Returning false makes the dispatcher log out.
            if (licenseKeyInfoListener != null){
                licenseKeyInfoListener.onSuccess(LicenseMsgCode.NO_ERROR.getCode(),object2.toString());
                return false;
            }

            String lk = object2.getString("licenseKey");

            // 剩余可激活设备数
            int deviceLeftCount = object2.getInt("deviceLeftCount");

            // 服务截止时间
            endDate2 = object2.getString("deadline");
            // The deadline is parsed in the device's default time zone and compared with the
            // current time. A deadline already past gives the outdated failure.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date endDate = sdf.parse(endDate2);
            Calendar current = Calendar.getInstance();
            // 截止时间早于当前时间 授权已过期
            if (endDate.before(current.getTime())){
                if (applyListener != null){
                    applyListener.onFailure(LicenseMsgCode.LICENSE_ERROR_OUTDATE.getCode(),LicenseMsgCode.LICENSE_ERROR_OUTDATE.getMsg());
                }
                return false;
            }else{
                // Zero or negative remaining activations fail the request. A count of 1 goes on to
                // apply.
                if (deviceLeftCount < 1){
                    if (applyListener != null){
                        applyListener.onFailure(LicenseMsgCode.LICENSE_ERROR_LEFT_COUNT_ZERO.getCode(),LicenseMsgCode.LICENSE_ERROR_LEFT_COUNT_ZERO.getMsg());
                    }
                    return false;
                }
                // The key used comes from the server's license record, not from the caller's
                // input.
                boolean applySuccess = applyAuthorization(lk);
                if (!applySuccess){
                    return false;
                }
            }
            // Reached only after the authorization request was posted.
            return true;

        } catch (JSONException t) {
            if (applyListener != null){
                applyListener.onFailure(LicenseMsgCode.LICENSE_ERROR_PARSE_RESPONSE_DATA.getCode(),"处理状态响应数据: "+e+"失败: "+t.getMessage());
            }
            return false;
        } catch (ParseException t){
            if (applyListener != null){
                applyListener.onFailure(LicenseMsgCode.LICENSE_ERROR_PARSE_RESPONSE_DATA.getCode(),"转换截止时间: "+endDate2+"失败: "+t.getMessage());
            }
            return false;
        }
    }

    /**
     * On success, expects an outer reply with code 0 whose msg is itself a JSON string. The inner
     * object carries its own code, the Base64 authorization and its pre-compression size.
     */
    private void handleAuthorizationResponse(String e,boolean succeeded){
        if (!succeeded){
            if (applyListener != null){
                applyListener.onFailure(LicenseMsgCode.LICENSE_ERROR_NETWORK.getCode(),LicenseMsgCode.LICENSE_ERROR_NETWORK.getMsg()+e);
            }
            Log.e("LicenseKeyService2", LicenseMsgCode.LICENSE_ERROR_NETWORK.getMsg()+e);
            return;
        }
        try {
            final JSONObject object1 = new JSONObject(e);
            int code = object1.getInt("code");
            if (code != 0){
                if (applyListener != null){
                    applyListener.onFailure(LicenseMsgCode.LICENSE_ERROR_AUTHORIZATION_SERVER.getCode(),"申请授权文件失败: "+(String) object1.get("msg"));
                }
                return;
            }
            // The inner code is separate from the transport code. A zero outer code with a
            // non-zero inner code reports the inner msg.
            final JSONObject object2 = new JSONObject(object1.getString("msg"));
            int code2 = (int)object2.get("code");
            if (code2 == 0){
                String encrypted = (String) object2.get("authorization");
                int beforeSize = (int)object2.get("authorizationBeforeCompressSize");
                // A missing payload or a size of zero or less is treated as an empty
                // authorization.
                if (encrypted == null || "".equals(encrypted) || beforeSize <= 0){
                    if (applyListener != null){
                        applyListener.onFailure(LicenseMsgCode.LICENSE_ERROR_AUTHORIZATION_LOST.getCode(),"申请授权文件失败,授权文件内容为空");
                    }
                }else{
                    // The Base64 text is decoded to bytes, then turned into a string with the
                    // platform default charset before being handed to the native writer.
                    byte[] bt = Base64.decode(encrypted.getBytes(), Base64.DEFAULT);
                    encrypted = new String(bt);
                    if (!"".equals(encrypted)){
                        // Zero from the native writer means the local authorization file was
                        // written. Any other value is passed to the listener in the message.
                        int resCode = LicenseKeyUtil.setAuth(encrypted);
                        if (applyListener != null){
                            if (resCode == 0){
                                applyListener.onSuccess(LicenseMsgCode.NO_ERROR.getCode(),"成功生成本地授权文件");
                            }else{
                                applyListener.onFailure(LicenseMsgCode.NO_ERROR.getCode(),"写入授权文件失败: "+resCode);
                            }
                        }
                    }else {
                        if (applyListener != null){
                            applyListener.onFailure(LicenseMsgCode.LICENSE_ERROR_AUTHORIZATION_LOST.getCode(),"申请授权文件失败,解析授权文件内容为空");
                        }
                    }
                }
            }else {
                if (applyListener != null){
                    applyListener.onFailure(LicenseMsgCode.LICENSE_ERROR_AUTHORIZATION_SERVER.getCode(),"申请授权文件失败: "+(String) object2.get("msg"));
                }
            }
        } catch (JSONException t) {
            Log.e("LicenseKeyService2", "处理申请授权响应数据: "+e+"失败: "+t.getMessage());
            if (applyListener != null){
                applyListener.onFailure(LicenseMsgCode.LICENSE_ERROR_PARSE_RESPONSE_DATA.getCode(),"处理申请授权响应数据失败: "+t.getMessage());
            }
        }

    }

    /**
     * Only drops the token. The listeners were already cleared when logout posted.
     */
    private void handleLogoutResponse(String e,boolean succeeded){
        token = "";

    }

    private void handleDeleteResponse(String e,boolean succeeded){

    }

}
