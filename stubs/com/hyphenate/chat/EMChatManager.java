// Stand-in for the Easemob (Hyphenate) chat host com.hyphenate.chat.EMChatManager: conversations kept in memory on this device; a sent message is stored in its conversation and reported sent.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMChatManager {
    boolean conversationsLoaded;
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();
    private final List<EMMessageListener> listeners = new ArrayList<>();

    public void loadAllConversations() {
        conversationsLoaded = true;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMConversation conversation = conversations.get(id);
        if (conversation == null && createIfNotExists && id != null) {
            conversation = new EMConversation(id);
            conversations.put(id, conversation);
        }
        return conversation;
    }

    public Map<String, EMConversation> getAllConversations() {
        return conversations;
    }

    /**
     * Fetches nothing here: unlike the SDK, which downloads the history from the server, this only
     * throws when no user is logged in.
     */
    public void fetchHistoryMessages(String id, EMConversation.EMConversationType type, int pageSize, String startMsgId) throws HyphenateException {
        if (!EMClient.getInstance().isConnected()) {
            throw new HyphenateException(EMClient.SERVER_NOT_REACHABLE, "not logged in to the chat host");
        }
    }

    /**
     * No message leaves the device here; while a user is logged in, the message is only stored
     * locally and reported as sent.
     */
    public void sendMessage(final EMMessage message) {
        final boolean sent = EMClient.getInstance().isConnected();
        if (sent) {
            getConversation(message.conversationId(), EMConversation.EMConversationType.Chat, true).insertMessage(message);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            EMCallBack callback = message.getMessageStatusCallback();
            if (callback == null) {
                return;
            }
            if (sent) {
                callback.onSuccess();
            } else {
                callback.onError(EMClient.SERVER_NOT_REACHABLE, "not logged in to the chat host");
            }
        });
    }

    public void saveMessage(EMMessage message) {
        EMConversation conversation = getConversation(message.conversationId(), EMConversation.EMConversationType.Chat, true);
        if (!conversation.getAllMessages().contains(message)) {
            conversation.insertMessage(message);
        }
    }
}
