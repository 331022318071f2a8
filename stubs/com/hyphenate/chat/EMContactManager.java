// Stand-in for the Easemob (Hyphenate) chat SDK com.hyphenate.chat.EMContactManager: keeps the black list.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class EMContactManager {
    private final Set<String> blackList = new LinkedHashSet<>();

    /**
     * Only the local set changes here; the SDK also updates the server.
     */
    public void addUserToBlackList(String username, boolean both) throws HyphenateException {
        blackList.add(username);
    }

    public void removeUserFromBlackList(String username) throws HyphenateException {
        blackList.remove(username);
    }

    public List<String> getBlackListUsernames() {
        return new ArrayList<>(blackList);
    }
}
