// Stand-in for the Easemob (Hyphenate) chat host com.hyphenate.chat.EMClient: no chat server can be reached here, so a login always reports an error.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

public class EMClient {
    /** Easemob's error code for an unreachable server. */
    public static final int SERVER_NOT_REACHABLE = 300;

    private static final EMClient instance = new EMClient();
    private final EMPushManager pushManager = new EMPushManager();
    private final EMChatManager chatManager = new EMChatManager();

    public static EMClient getInstance() {
        return instance;
    }

    public void login(String userName, String password, EMCallBack callback) {
        if (callback != null) {
            callback.onError(SERVER_NOT_REACHABLE, "chat server not reachable");
        }
    }

    public int logout(boolean unbindToken) {
        chatManager.conversationsLoaded = false;
        return 0;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }
}
