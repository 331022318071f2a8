// Stand-in for the Easemob (Hyphenate) chat host com.hyphenate.chat.EMPushManager: keeps the push nickname.
package com.hyphenate.chat;

public class EMPushManager {
    private String pushNickname;

    public boolean updatePushNickname(String nickname) {
        pushNickname = nickname;
        return nickname != null;
    }
}
