package com.velvivio.zcbproject.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvivio.zcbproject.user.UserManager;

/**
 * 登录状态与登录页跳转
 */
public class LoginUtils {

    /** 有 token 即已登录 */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(UserManager.getUser().getToken());
    }

    /** 按路由打开登录页 */
    public static void gotoLogin(Context context, String path) {
        ARouter.getInstance().build(path).navigation(context);
    }
}
