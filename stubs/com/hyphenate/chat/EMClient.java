// Stand-in for the Easemob (Hyphenate) chat host com.hyphenate.chat.EMClient: a chat host on this device with its own account list; logging in succeeds only for an account created with it (name and password), messages stay in memory.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

public class EMClient {
    /** Easemob's error code for an unreachable server. */
    public static final int SERVER_NOT_REACHABLE = 300;
    /** Easemob's error code for a wrong user name or password. */
    public static final int INVALID_USER_NAME_OR_PASSWORD = 202;
    /** Easemob's error code for a user name that is already taken. */
    public static final int USER_ALREADY_EXIST = 203;

    private static final EMClient instance = new EMClient();
    private final EMPushManager pushManager = new EMPushManager();
    private final EMChatManager chatManager = new EMChatManager();
    private final EMContactManager contactManager = new EMContactManager();
    private final Map<String, String> accounts = new HashMap<>();
    private String currentUser;

    public static EMClient getInstance() {
        return instance;
    }

    public synchronized void createAccount(String userName, String password) throws HyphenateException {
        if (userName == null || userName.isEmpty() || password == null || password.isEmpty()) {
            throw new HyphenateException(INVALID_USER_NAME_OR_PASSWORD, "user name or password is empty");
        }
        if (accounts.containsKey(userName)) {
            throw new HyphenateException(USER_ALREADY_EXIST, "user already exists");
        }
        accounts.put(userName, password);
    }

    public void login(String userName, String password, EMCallBack callback) {
        boolean known;
        synchronized (this) {
            known = userName != null && password != null && password.equals(accounts.get(userName));
        }
        if (!known) {
            if (callback != null) {
                callback.onError(INVALID_USER_NAME_OR_PASSWORD, "user name or password is wrong");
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
