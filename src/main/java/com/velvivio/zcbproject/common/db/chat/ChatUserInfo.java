/*
 * Holds one chat contact's user name, nickname, avatar and mute state, fixed at construction since
 * only getters are exposed. UserDbHelper stores it and reads it back by user name.
 */
package com.velvivio.zcbproject.common.db.chat;

/**
 * 聊天对象：环信用户名、昵称、头像、消息提醒状态（0:接受提醒；1:接受不提醒；2:拒绝）
 */
public class ChatUserInfo {
    private String userName;
    private String nickname;
    private String avatar;
    private int muteState;

    public ChatUserInfo(String userName, String nickname, String avatar) {
        // The short constructor sets the mute state to 0.
        this(userName, nickname, avatar, 0);
    }

    public ChatUserInfo(String userName, String nickname, String avatar, int muteState) {
        this.userName = userName;
        this.nickname = nickname;
        this.avatar = avatar;
        this.muteState = muteState;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getMuteState() {
        return muteState;
    }
}
