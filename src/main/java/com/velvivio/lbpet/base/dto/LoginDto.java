/*
 * Holds a signed-in account's data: account name, session token, display name, avatar URL, an auth
 * status code, a pet-owner flag, a nested UserInfoDto, a second set of messaging credentials and
 * an openId. Most string getters normalize their fields, through StringUtils.isNotNullString or
 * TextUtils.isEmpty, instead of returning them raw. Unlike the other DTOs beside it, this class is
 * not Serializable.
 */
package com.velvivio.lbpet.base.dto;

import android.text.TextUtils;

import com.velvivio.lbpet.base.utils.StringUtils;

public class LoginDto {
    private String username;
    private String token;
    private String nickname;
    private int authStatus;
    private String headUrl;
    private boolean petOwner; //是否已获得宠物证
    private UserInfoDto userInfo;
    private String easeMobUsername; //环信用户名
    private String easeMobPassword; //环信密码
    private String openId;


    public UserInfoDto getUserInfo() {
        // Creates and keeps an empty UserInfoDto on first access when none was set, so this getter
        // never returns null and later calls return that same instance. setUserInfo(null) makes
        // the next call create a new one.
        if (userInfo == null) {
            userInfo = new UserInfoDto();
        }
        return userInfo;
    }

    public void setUserInfo(UserInfoDto userInfo) {
        this.userInfo = userInfo;
    }

    public String getUsername() {
        return StringUtils.isNotNullString(username);
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getToken() {
        return StringUtils.isNotNullString(token);
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNickname() {
        return StringUtils.isNotNullString(nickname);
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadUrl() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so either case returns
        // "" and any other value comes back unchanged.
        return TextUtils.isEmpty(headUrl) ? "" : headUrl;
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
        // Returns the raw field, so unlike the password getter beside it this can yield null.
        return easeMobUsername;
    }

    public void setEaseMobUsername(String easeMobUsername) {
        this.easeMobUsername = easeMobUsername;
    }

    public String getEaseMobPassword() {
        return StringUtils.isNotNullString(easeMobPassword);
    }

    public void setEaseMobPassword(String easeMobPassword) {
        this.easeMobPassword = easeMobPassword;
    }

    public String getOpenId() {
        return StringUtils.isNotNullString(openId);
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
