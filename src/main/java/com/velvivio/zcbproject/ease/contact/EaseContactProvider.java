/*
 * Supplies the cached chat users as a contact map. getContactList copies the cache into a new
 * HashMap, so callers may change the result without touching the cache, but the insertion order is
 * lost.
 */
package com.velvivio.zcbproject.ease.contact;

import android.content.Context;

import com.hyphenate.easeui.domain.EaseUser;
import com.velvivio.zcbproject.ease.EaseUserCache;

import java.util.HashMap;
import java.util.Map;

/**
 * 聊天联系人
 */
public class EaseContactProvider {
    private final Context context;

    public EaseContactProvider(Context context) {
        this.context = context;
    }

    public Map<String, EaseUser> getContactList() {
        return new HashMap<>(EaseUserCache.getInstance().getUsers());
    }
}
