// Stand-in for AMap's MapsInitializer (the AMap 3D map renderer is a host): records the privacy consent and passes it on to the served AMap search and location SDKs, as the full AMap SDK does.
package com.amap.api.maps;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.ServiceSettings;

public final class MapsInitializer {

    private static boolean privacyContains;
    private static boolean privacyShow;
    private static boolean privacyAgree;

    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContains = isContains;
        privacyShow = isShow;
        ServiceSettings.updatePrivacyShow(context, isContains, isShow);
        AMapLocationClient.updatePrivacyShow(context, isContains, isShow);
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgree = isAgree;
        ServiceSettings.updatePrivacyAgree(context, isAgree);
        AMapLocationClient.updatePrivacyAgree(context, isAgree);
    }
}
