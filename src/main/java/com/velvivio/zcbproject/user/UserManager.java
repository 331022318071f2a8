package com.velvivio.zcbproject.user;

import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.lbpet.base.utils.localstore.bean.LoginUser;

/**
 * 当前登录用户
 */
public class UserManager {

    /**
     * 未登录时返回 token 为空串的用户
     */
    public static LoginUser getUser() {
        LoginUser user = LocalData.INSTANCE.getLoginUser();
        if (user == null) {
            user = new LoginUser();
        }
        if (user.getToken() == null) {
            user.setToken("");
        }
        return user;
    }
}
