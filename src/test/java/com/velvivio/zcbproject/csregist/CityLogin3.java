package com.velvivio.zcbproject.csregist;

import com.velvivio.lbpet.base.RoutesSeen;
import com.velvivio.lbpet.base.dto.LoginDto;
import com.velvivio.lbpet.base.utils.localstore.LocalData;

/** Logs a user of the given city in, as the login screen leaves it. */
public final class CityLogin3 {
    private CityLogin3() {
    }

    public static void as(int cityId) {
        LoginDto login = new LoginDto();
        login.setToken("token");
        login.getUserInfo().setUserId(7);
        login.getUserInfo().setCityId(cityId);
        LocalData.INSTANCE.setLoginUserWithNew(login);
        RoutesSeen.SEEN.clear();
    }

    public static void clear() {
        LocalData.INSTANCE.clearLoginUser();
    }
}
