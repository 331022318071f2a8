/*
 * Static helpers around the locally stored login state. Each call reads the current LoginUser
 * fresh from LocalData and replaces a null token with an empty string. Login results, profile
 * updates, the chosen city and the app config are written to or read from LocalData. The
 * registration status is kept in SpUtils under "register_status". After a login, saveLoginInfo
 * stores the data and onLoginSuccess switches the chosen city. getCityId prefers the user's own
 * city over that choice.
 */
package com.velvivio.zcbproject.user;

import com.google.gson.Gson;
import com.velvivio.lbpet.base.dto.LoginDto;
import com.velvivio.zcbproject.common.dto.AppConfigDto;
import com.velvivio.lbpet.base.dto.UserInfoDto;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.lbpet.base.utils.localstore.bean.LoginUser;
import com.velvivio.zcbproject.common.utils.SpUtils;

/**
 * 当前登录用户
 */
public class UserManager {

    /**
     * 未登录时 token 为空串
     */
    public static LoginUser getUser() {
        LoginUser user = LocalData.INSTANCE.getLoginUser();
        if (user.getToken() == null) {
            user.setToken("");
        }
        return user;
    }

    public static LoginUser getInstance() {
        return getUser();
    }

    /** 用户的城市；用户没有城市（如未登录）时取当前选择的城市，与 PolicePointRest 选城市的顺序相同 */
    public static int getCityId() {
        int cityId = getUser().getCityId();
        // For example, a user city of 0 with a chosen city of 310 returns 310, while a user city
        // of 12 returns 12 whatever is chosen.
        return cityId > 0 ? cityId : LocalData.INSTANCE.getTempCityId();
    }

    public static UserInfoDto getUserInfo() {
        return getUser().getUserInfo();
    }

    /** 保存登录接口返回的登录信息（token 与用户资料） */
    public static void saveLoginInfo(LoginDto dto) {
        // Both the login DTO and the login user are set from the same dto, so the two stay
        // consistent after a login.
        LocalData.INSTANCE.setLoginDto(dto);
        LocalData.INSTANCE.setLoginUser(dto);
    }

    /** 登录成功：切到用户所属城市 */
    public static void onLoginSuccess(LoginDto dto) {
        // A null userInfo or a city id of 0 or below leaves the chosen city as it was.
        if (dto.getUserInfo() != null && dto.getUserInfo().getCityId() > 0) {
            switchCity(dto.getUserInfo().getCityId());
        }
    }

    /** 清掉当前选择的城市 */
    public static void resetCityData() {
        LocalData.INSTANCE.setTempCityId(0);
    }

    /** 切换当前城市 */
    public static void switchCity(int cityId) {
        LocalData.INSTANCE.setTempCityId(cityId);
    }

    /** 养犬登记状态，随认证信息刷新 */
    public static int getRegisterStatus() {
        return SpUtils.getInstance().getInt("register_status");
    }

    public static void setRegisterStatus(int registerStatus) {
        SpUtils.getInstance().putInt("register_status", registerStatus);
    }

    /** 把当前登录用户写入本地存储 */
    public static void persist() {
        LocalData.INSTANCE.cacheLoginUser();
    }

    /** 保存用户资料接口返回的资料 */
    public static void saveUserInfo(UserInfoDto userInfo) {
        LocalData.INSTANCE.setLoginUser(userInfo);
    }

    /** 重新读取当前登录用户 */
    public static LoginUser refresh() {
        return getUser();
    }

    /** 后台下发的应用配置，取自本地保存的配置 */
    public static AppConfigDto getConfig() {
        Gson gson = new Gson();
        // Round-trips through JSON to turn whatever getAppConfig returns into an AppConfigDto,
        // producing a new object on each call.
        return gson.fromJson(gson.toJson(LocalData.INSTANCE.getAppConfig()), AppConfigDto.class);
    }
}
