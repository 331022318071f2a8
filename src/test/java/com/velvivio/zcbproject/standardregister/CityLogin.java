package com.velvivio.zcbproject.standardregister;

import com.velvivio.lbpet.base.RoutesSeen;
import com.velvivio.lbpet.base.dto.AppGlobalConfigDto;
import com.velvivio.lbpet.base.dto.LoginDto;
import com.velvivio.lbpet.base.utils.localstore.LocalData;

/** Logs a user of the given city in, as the login screen leaves it. */
public final class CityLogin {
    private CityLogin() {
    }

    public static void as(int cityId) {
        LoginDto login = new LoginDto();
        login.setToken("token");
        login.getUserInfo().setCityId(cityId);
        LocalData.INSTANCE.setLoginUserWithNew(login);
        RoutesSeen.SEEN.clear();
    }

    /** A city the remote config opens as standard version 1 or 2. */
    public static void asStandard(int cityId, int standard) {
        AppGlobalConfigDto config = new AppGlobalConfigDto();
        config.setAppOpenCitiesNew("[{\"id\":" + cityId + ",\"name\":\"株洲\",\"enable\":true,\"standard\":" + standard + "}]");
        LocalData.INSTANCE.setAppGlobalConfigDto(config);
        as(cityId);
    }

    public static void clear() {
        LocalData.INSTANCE.clearLoginUser();
    }
}
