/*
 * Answers login and certification questions from the current user's token and authStatus, and
 * wraps routing and clipboard calls.
 */
package com.velvivio.zcbproject.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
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

    /** 已登录但还没有认证 */
    public static boolean needCertification() {
        // authStatus 0 counts as not yet certified; isCertified is its opposite among logged-in
        // users, so with no login both return false.
        return isLogin() && UserManager.getUser().getAuthStatus() == 0;
    }

    /** 按路由打开页面 */
    public static void navigateTo(Context context, String path) {
        ARouter.getInstance().build(path).navigation(context);
    }

    /** 按路由打开登录页 */
    public static void gotoLogin(Context context, String path) {
        // Uses the same routing as navigateTo; the page opened is whatever path the caller gives.
        ARouter.getInstance().build(path).navigation(context);
    }

    /** 把文字复制到剪贴板 */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service the copy is skipped silently.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /** 已登录且已认证 */
    public static boolean isCertified() {
        return isLogin() && UserManager.getUser().getAuthStatus() != 0;
    }

    /** 已登录且用户开启了智能犬牌 */
    public static boolean isSmartPet() {
        // Reads the smart_pet flag, which is false when it was never stored.
        return isLogin() && SpUtils.getInstance().getBoolean("smart_pet", false);
    }

    /** 账号可以办理业务：已登录 */
    public static boolean checkUserState() {
        return isLogin();
    }
}
