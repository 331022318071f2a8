/*
 * Routes the text of a scanned code to a screen. Web links open in the in-app web view, one fixed
 * text opens the nose-print city picker, and JSON of type noseprintCapture opens the owner-info
 * step filled with the scanned pet fields. Links whose host belongs to the app's own H5 or share
 * hosts first get the device id added, plus the login token when a tenantCode parameter is
 * present.
 */
package com.velvivio.lbpet.base.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import cn.zalritra.restlib.RestCallback;

import com.google.gson.Gson;
import com.velvivio.lbpet.base.analytics.AnalyticsManager;
import com.velvivio.lbpet.base.bean.NoseprintCaptureScanBean;
import com.velvivio.lbpet.base.config.Constants;
import com.velvivio.lbpet.base.dto.InformationDto;
import com.velvivio.lbpet.base.model.IdModel;
import com.velvivio.lbpet.base.rest.RestUtil;
import com.velvivio.lbpet.base.router.operation.OperationRouter;
import com.velvivio.lbpet.base.router.zcb.ZCBRouter;
import com.velvivio.lbpet.base.utils.localstore.LocalData;

import org.json.JSONObject;

import java.util.Locale;

public class ScanProtocol {

    public static void parse(Context context, String content) {
        Log.d("scan", "parse: content:" + content);
        if (content == null) {
            return;
        }

        // "http" also matches "https". Every such link opens the web view; only the appended
        // parameters depend on the host.
        if (content.startsWith("http")) {

            // 登录 token 和设备 id 只发给本应用自己的页面域名
            if (isOwnHost(content)) {
                // The token is appended with "&", relying on the link already having a query, as a
                // tenantCode parameter implies.
                if (content.contains("tenantCode=")) {
                    content += "&appToken=" + LocalData.INSTANCE.getLoginUser().getToken();
                }
                content = appendUUID(context, content);
            }
            ZCBRouter.INSTANCE.toCommonWebViewActivity(context, content, false, true, true);
        } else if ("示例企业，官网地址http://www.company.example/".equals(content)) {
            OperationRouter.INSTANCE.toNoseprintCitySelectActivity(context);
        } else {
            JSONObject jsonObject = null;
            try {
                // Non-JSON text throws here and is caught below, so unrecognised codes do nothing;
                // JSON with any other type is ignored as well.
                jsonObject = new JSONObject(content);
                String type = jsonObject.optString("type");
                if ("noseprintCapture".equals(type)) {
                    // The same text is parsed a second time into the bean, whose fields are then
                    // copied one by one into a new InformationDto.
                    NoseprintCaptureScanBean noseprintCapture = new Gson().fromJson(content, NoseprintCaptureScanBean.class);
                    InformationDto informationDto = new InformationDto();
                    informationDto.setPetNo(noseprintCapture.petNo);
                    informationDto.setCityId(noseprintCapture.cityId);
                    informationDto.setPhotoLeft(noseprintCapture.photo);
                    informationDto.setPetOwnerName(noseprintCapture.owner);
                    informationDto.setBreed(noseprintCapture.breed);
                    informationDto.setBreedOther(noseprintCapture.breedOther);
                    OperationRouter.INSTANCE.toNoseprintCapturePetOwnerInfoActivity(context, informationDto);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Lowercases the scanned host and accepts it when it equals one of the two configured hosts or
     * is a subdomain of one. The "." prefix stops a host that merely ends with the same letters
     * from matching, and links without a host return false.
     */
    private static boolean isOwnHost(String url) {
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        for (String own : new String[]{Uri.parse(Constants.H5_HOST).getHost(), Uri.parse(Constants.SHARE_HOST).getHost()}) {
            if (host.equals(own) || host.endsWith("." + own)) {
                return true;
            }
        }
        return false;
    }

    // 追加uuid
    private static String appendUUID(Context context, String content) {
        // Chooses the separator by whether a "?" already appears anywhere in the link.
        if (content.contains("?")) {
            content = content + "&uuid=" + AnalyticsManager.sharedInstance(context).getAndroidId();
        } else {
            content = content + "?uuid=" + AnalyticsManager.sharedInstance(context).getAndroidId();
        }

        return content;
    }

    /**
     * Acts only on links starting with INSURANCE_LIST_URL. It takes hospitalId from after
     * "hospitalId=" up to the next "&" or the end, so "...?hospitalId=12&x=1" yields "12". A
     * non-empty id is reported through scanRecommendQR, and the response is ignored.
     */
    private static void processInsuranceHospital(Context context, String content) {
        if (content.startsWith(Constants.INSURANCE_LIST_URL)) {

            try {
                int hospitalIndex = content.indexOf("hospitalId=");
                // A match at index 0 is treated the same as no match.
                if (hospitalIndex > 0) {

                    String hospitalId = "";
                    int abIndex = content.indexOf("&", hospitalIndex);
                    if (abIndex > 0) {
                        hospitalId = content.substring(hospitalIndex + "hospitalId=".length(), abIndex);
                    } else {
                        hospitalId = content.substring(hospitalIndex + "hospitalId=".length());
                    }

                    if (!TextUtils.isEmpty(hospitalId)) {
                        IdModel model = new IdModel();
                        model.setHospitalId(hospitalId);
                        RestUtil.getZcbPointApi(context).scanRecommendQR(model, new RestCallback<String>() {
                            @Override
                            public void success(String s) {

                            }
                        });
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

}
