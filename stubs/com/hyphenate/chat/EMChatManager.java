// Stand-in for the Easemob (Hyphenate) chat host com.hyphenate.chat.EMChatManager: holds no conversations.
package com.hyphenate.chat;

public class EMChatManager {
    boolean conversationsLoaded;

    public void loadAllConversations() {
        conversationsLoaded = true;
    }
}
