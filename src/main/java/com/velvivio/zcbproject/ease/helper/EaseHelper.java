/*
 * A single shared helper whose prepareLogin logs the chat client out, so any earlier session ends
 * before the next login.
 */
package com.velvivio.zcbproject.ease.helper;

import com.hyphenate.chat.EMClient;

/**
 * 环信会话帮助类
 */
public class EaseHelper {
    private static final EaseHelper instance = new EaseHelper();

    public static EaseHelper getInstance() {
        return instance;
    }

    /** 登录前先退出上一次的会话 */
    public void prepareLogin() {
        EMClient.getInstance().logout(true);
    }
}
