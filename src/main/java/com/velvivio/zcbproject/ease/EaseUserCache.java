package com.velvivio.zcbproject.ease;

/**
 * 当前聊天用户
 */
public class EaseUserCache {
    private static final EaseUserCache instance = new EaseUserCache();
    private final ContactManager contactManager = new ContactManager();
    private String currentUserName;

    public static EaseUserCache getInstance() {
        return instance;
    }

    public void setCurrentUserName(String currentUserName) {
        this.currentUserName = currentUserName;
    }

    public ContactManager getUserManager() {
        return contactManager;
    }

    /** 当前用户的联系人，登录后刷新 */
    public class ContactManager {
        private String loadedFor;

        public void refresh() {
            loadedFor = currentUserName;
        }
    }
}
