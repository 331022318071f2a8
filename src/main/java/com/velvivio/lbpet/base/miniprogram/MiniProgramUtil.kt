/*
 * Opens WeChat mini programs, or a WeChat business view, through the OpenSDK. Each method creates
 * its own API object for an app id, fills in one request and passes it to sendReq. The only values
 * shared between calls are the three path prefixes on the object. Routes are built by joining
 * strings based on a numeric type, and the transfer launch first checks which API level the
 * installed WeChat supports.
 */
package com.velvivio.lbpet.base.miniprogram

import android.content.Context

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.velvivio.lbpet.base.CommBaseApplication
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcj_common_libs.utils.LogUtil

import java.net.URLEncoder

object MiniProgramUtil {

    /**
     * These are vars on an object, so reassigning one changes every later launch.
     */
    var MINI_PATH_DOCTOR_DETAIL = "pages/doctorIndex/doctorIndex?doctorId="
    var MINI_PATH_NEW_CALSS_VIDEO = "pages/courseVideo/courseVideo?" //新课程视频页 需要拼接albumid
    var MINI_PATH_DOCTOR_LIST = "/pages/myDoctor/myDoctor"


    /*** 跳转小程序
     * @param context
     * @param type 0 直接进入首页 1 进入指定医生的个人主页   2 进入课程播放页 3 我的医生页面*/
    fun gotoMiniProgramUtil(context: Context?, id: Int = 0, type: Int = 0, albumsId: Int = 0) {




        val api = WXAPIFactory.createWXAPI(context, com.velvivio.lbpet.base.config.Constants.MINI_APPID)
        val requestMiniProgram = WXLaunchMiniProgram.Req()
        //小程序的原始id
        requestMiniProgram.userName = com.velvivio.lbpet.base.config.Constants.MINIPROGRAM_ID
        // A type outside 0–3 matches no branch, so no path is assigned.
        when (type) {
            0 -> requestMiniProgram.path = "" //小程序路径
            1 -> requestMiniProgram.path = MINI_PATH_DOCTOR_DETAIL + id //小程序路径
            // For example, albumsId 5 and id 7 give pages/courseVideo/courseVideo?albumid=5&id=7.
            2 -> requestMiniProgram.path = MINI_PATH_NEW_CALSS_VIDEO + "albumid=" + albumsId + "&id=" + id

            3 -> requestMiniProgram.path = MINI_PATH_DOCTOR_LIST //小程序路径
        }

        requestMiniProgram.miniprogramType = com.velvivio.lbpet.base.config.Constants.PROGROM_TYPE // 可选打开 开发版，体验版和正式版
        api.sendReq(requestMiniProgram)

    }

    /**
     *  跳转到小程序支付
     */
    fun gotoJunhaoMiniPay(context: Context, groupId: String, env: String, ed: String) {
        val token = "YOUR_WX_APP_ID"

        val api =
            WXAPIFactory.createWXAPI(context, token)
        val requestMiniProgram =
            WXLaunchMiniProgram.Req()
        //小程序的原始id
        requestMiniProgram.userName =
            "YOUR_MINI_PROGRAM_ID"
        // groupId, env and ed are inserted as given, without URL-encoding.
        requestMiniProgram.path = "pages/index/index?on=$groupId&pc=42-9&env=$env&ed=$ed"
        val packageName = CommBaseApplication.getInstance().packageName
        // A package name containing "test" selects miniprogramType 2, and any other name selects
        // 0.
        val isTest = packageName.contains("test")
        requestMiniProgram.miniprogramType =
            if (isTest) 2 else 0 // 可选打开 开发版，体验版和正式版
        LogUtil.e("小程序支付 path => " + requestMiniProgram.path)
        api.sendReq(requestMiniProgram)
    }

    /**
     * 跳转到商家转账小程序
     */
    fun gotoTranserMiniPay(
        context: Context,
        mchId: String,
        appIdStr: String,
        packageInfo: String
    ) {
        val token = "YOUR_WX_APP_ID"
        val api =
            WXAPIFactory.createWXAPI(context, token)
        // The request is sent only when the installed WeChat reports an API level at or above this
        // threshold; otherwise the user is told the version is too low.
        val supported: Boolean = api.getWXAppSupportAPI() >= 620889344
        if (supported) {
            val req =
                WXOpenBusinessView.Req()
            req.businessType = "requestMerchantTransfer"
            // Each value is URL-encoded on its own, so separators inside a value cannot split the
            // query.
            req.query = "mchId=" + URLEncoder.encode(mchId) + "&appId=" + URLEncoder.encode(
                appIdStr
            ) + "&package=" + URLEncoder.encode(packageInfo)

            api.sendReq(req)
        } else {
            ToastUtils.showToast("微信版本过低")
        }
    }

}
