/*
 * A process-wide singleton holds chat users keyed by username, in insertion order, along with the
 * current user's name. ContactManager is an inner class bound to this instance, so refresh copies
 * whatever setCurrentUserName last stored.
 */
package com.velvivio.zcbproject.ease;

import com.hyphenate.easeui.domain.EaseUser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 当前聊天用户
 */
public class EaseUserCache {
    private static final EaseUserCache instance = new EaseUserCache();
    private final ContactManager contactManager = new ContactManager();
    private String currentUserName;
    private final Map<String, EaseUser> users = new LinkedHashMap<>();

    public static EaseUserCache getInstance() {
        return instance;
    }

    public void setCurrentUserName(String currentUserName) {
        this.currentUserName = currentUserName;
    }

    public ContactManager getUserManager() {
        return contactManager;
    }

    public void saveUser(EaseUser user) {
        // A repeated username replaces the earlier user but keeps that entry's original position.
        // A null user throws.
        users.put(user.getUsername(), user);
    }

    public Map<String, EaseUser> getUsers() {
        return users;
    }

    /** 当前用户的联系人，登录后刷新 */
    public class ContactManager {
        private String loadedFor;

        public void refresh() {
            loadedFor = currentUserName;
        }
    }
}
