/*
 * Holds the result of a login: account name, token, display data, chat credentials, user data and
 * an owner flag. getToken and getHeadUrl turn a missing value into an empty string so callers need
 * no null check, while nickname and the two chat fields come back null when unset.
 */
package com.velvivio.zcbproject.common.dto;

import com.velvivio.lbpet.base.dto.UserInfoDto;

import android.text.TextUtils;

import com.velvivio.lbpet.base.utils.StringUtils;

public class LoginDto {
    private String username;                    //用户名
    private String token;                       //令牌
    private String nickname;                    //用户的昵称
    /**
     * authStatus starts at 0 explicitly, the same value an int field would get by default.
     */
    private int authStatus = 0;                 //认证状态
    private String headUrl;                     //图标地址
    private String easeMobUsername;            //环信用户名
    private String easeMobPassword;            //环信用户密码
    /**
     * setUserInfo stores the given object itself, so changes made through either reference are
     * visible through both.
     */
    private UserInfoDto userInfo;                      //用户数据
    private boolean petOwner;               //是否是狗主

    public UserInfoDto getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoDto userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Unlike getToken, this getter delegates to StringUtils.nullToEmpty instead of testing for
     * null itself.
     */
    public String getUsername() {
        return StringUtils.nullToEmpty(username);
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getToken() {
        // A null token becomes ""; an empty token is returned as is.
        return token == null ? "" : token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadUrl() {
        // TextUtils.isEmpty is true for both null and "", so either yields ""; any other value
        // comes back as a string equal to headUrl.
        return TextUtils.isEmpty(headUrl) ? "" : ("" + headUrl);
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public boolean isPetOwner() {
        return petOwner;
    }

    public void setPetOwner(boolean petOwner) {
        this.petOwner = petOwner;
    }

    public String getEaseMobUsername() {
        return easeMobUsername;
    }

    public void setEaseMobUsername(String easeMobUsername) {
        this.easeMobUsername = easeMobUsername;
    }

    public String getEaseMobPassword() {
        return easeMobPassword;
    }

    public void setEaseMobPassword(String easeMobPassword) {
        this.easeMobPassword = easeMobPassword;
    }
}
