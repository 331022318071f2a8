package com.velvivio.zcbproject.user;

import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.lbpet.base.utils.localstore.bean.LoginUser;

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
}
