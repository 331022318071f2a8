// Stand-in for the Easemob (Hyphenate) chat host com.hyphenate.chat.EMClient: a chat host on this device; logging in needs the user's chat account (name and password), messages stay in memory.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

public class EMClient {
    /** Easemob's error code for an unreachable server. */
    public static final int SERVER_NOT_REACHABLE = 300;
    /** Easemob's error code for a wrong user name or password. */
    public static final int INVALID_USER_NAME_OR_PASSWORD = 202;

    private static final EMClient instance = new EMClient();
    private final EMPushManager pushManager = new EMPushManager();
    private final EMChatManager chatManager = new EMChatManager();
    private final EMContactManager contactManager = new EMContactManager();
    private String currentUser;

    public static EMClient getInstance() {
        return instance;
    }

    public void login(String userName, String password, EMCallBack callback) {
        if (userName == null || userName.isEmpty() || password == null || password.isEmpty()) {
            if (callback != null) {
                callback.onError(INVALID_USER_NAME_OR_PASSWORD, "user name or password is empty");
            }
            return;
        }
        currentUser = userName;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public boolean isConnected() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public int logout(boolean unbindToken) {
        chatManager.conversationsLoaded = false;
        currentUser = null;
        return 0;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public EMPushManager pushManager() {
        return pushManager;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }
}
