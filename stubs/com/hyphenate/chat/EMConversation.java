// Stand-in for the Easemob (Hyphenate) chat SDK com.hyphenate.chat.EMConversation: the messages exchanged with one user, kept in memory.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    public enum EMConversationType {
        Chat, GroupChat, ChatRoom
    }

    private final String conversationId;
    private final List<EMMessage> messages = new ArrayList<>();
    private int unreadCount;

    EMConversation(String conversationId) {
        this.conversationId = conversationId;
    }

    public String conversationId() {
        return conversationId;
    }

    void insertMessage(EMMessage message) {
        messages.add(message);
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            unreadCount++;
        }
    }

    public EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public EMMessage getLatestMessageFromOthers() {
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).direct() == EMMessage.Direct.RECEIVE) {
                return messages.get(i);
            }
        }
        return null;
    }

    /** Up to pageSize messages older than startMsgId (all of the newest ones when it is null), oldest first. */
    public List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        // Reads only the in-memory list here, where the SDK loads from its local database.
        int end = messages.size();
        if (startMsgId != null) {
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).getMsgId().equals(startMsgId)) {
                    end = i;
                    break;
                }
            }
        }
        return new ArrayList<>(messages.subList(Math.max(0, end - pageSize), end));
    }

    public int getAllMsgCount() {
        return messages.size();
    }

    public List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public int getUnreadMsgCount() {
        return unreadCount;
    }

    public void markAllMessagesAsRead() {
        // Only the counter is reset here; the SDK also marks each message read.
        unreadCount = 0;
    }
}
