/*
 * Holds route path strings for the account screens, each formed by prefixing GROUP, e.g.
 * LOGIN_REGISTER is /account/login/register/phone.
 */
package com.velvivio.lbpet.base.router.account;

/**
 * Description:  账号模块路由表
 */
public class AccountMapper {
    /**
     * Editing this prefix changes every path below, and classes compiled against the old constant
     * values keep the old strings.
     */
    private static final String GROUP = "/account/";

    /**
     * 显示登录界面
     */
    public final static String LOGIN_NEWACTIVITY = GROUP + "login/new";
    /*
     * 微信登录后绑定手机号码
     */
    public final static String LOGIN_BINDWECHANT = GROUP + "login/bind/wechat";
    /**
     *使用手机号码登录
     */
    public final static String LOGIN_Phone = GROUP + "login/phone/wechat";
    /**
     * 注册账号
     */
    public final static String LOGIN_REGISTER = GROUP + "login/register/phone";
    /**
     * 重置密码
     */
    public final static String LOGIN_UPDATE = GROUP + "login/update/password";
    /**
     * 用户协议
     */
    public final static String USER_AGREEMENT = GROUP + "user_agreement";
}
