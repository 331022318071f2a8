/*
 * Exercises three chat screens under Robolectric: sending a typed message, the per-partner chat
 * settings backed by a local BackendServer, and the conversation list. The chat client singleton
 * keeps state between steps. A send made before an account exists for the stored user id leaves
 * nothing in the conversation, while later sends do. The conversation, blacklist and message
 * contents are read back from the client to check what the screens did.
 */
package com.velvivio.zcbproject.mainui.chatui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.BaseConstants;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Test
    public void aTypedMessageGoesToTheChatHostOnceItsAccountIsKnown() throws Exception {
        // The nickname in this stored profile JSON is what the sent message later carries as its
        // msg_user_nickname attribute.
        SpUtils.getInstance().putString("user_all_info", "{\"nickname\":\"Me\",\"headId\":\"h1\"}");
        SpUtils.getInstance().putString("user_em_id", "me-1");
        SpUtils.getInstance().putString("user_em_password", "pw-1");
        Intent intent = new Intent().putExtra("chat_id", "friend-2").putExtra("user_name", "Friend");
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();

        ((EditText) activity.findViewById(R.id.et_msg_text)).setText("hello there");
        activity.findViewById(R.id.btn_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // While nothing is connected, the first send leaves no message in this conversation.
        assertNull(EMClient.getInstance().chatManager().getConversation("friend-2", EMConversation.EMConversationType.Chat, true).getLastMessage());
        assertFalse(EMClient.getInstance().isConnected());

        EMClient.getInstance().createAccount("me-1", "pw-1");
        // Two sends follow the account creation, each preceded by a wait of over a second; the
        // assertions read only the last message, so they hold whichever send stored it.
        Thread.sleep(1100);
        activity.findViewById(R.id.btn_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(1100);
        activity.findViewById(R.id.btn_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation("friend-2", EMConversation.EMConversationType.Chat, false);
        assertEquals("hello there", ((EMTextMessageBody) conversation.getLastMessage().getBody()).getMessage());
        assertEquals("Me", conversation.getLastMessage().getStringAttribute("msg_user_nickname", ""));
    }

    @Test
    public void chatSettingsShowTheSavedChoiceAndRejectingBlocksThePartner() throws Exception {
        // Local mode plus a rebuilt network client point the settings requests at the
        // BackendServer started on LOCAL_API_BASE.
        CommBaseApplication.LocalBaseUrl = true;
        NetworkFactory.rebuild();
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/zcb-business/app/user_chat_setting/status", "{\"status\":0}");
            server.put("/zcb-business/app/user_chat_setting/setting", "\"ok\"");
            ChatSetActivity activity = Robolectric.buildActivity(ChatSetActivity.class,
                    new Intent().putExtra("user_chat_id", "friend-7")).setup().get();
            // Polls in 50 ms steps, up to about five seconds, until the status request reaches the
            // server, idling the main looper so the screen's callbacks run.
            for (int i = 0; i < 100 && server.last("/zcb-business/app/user_chat_setting/status") == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            // A stored status of 0 must show the receive tip, and the request body must name the
            // partner id taken from the user_chat_id extra.
            assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_receive_tip).getVisibility());
            assertTrue(server.last("/zcb-business/app/user_chat_setting/status").body.contains("friend-7"));

            activity.findViewById(R.id.rl_rejection).performClick();
            activity.findViewById(R.id.tv_right).performClick();
            // Waits up to about five seconds for the screen to finish after the save click.
            for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            String sent = server.last("/zcb-business/app/user_chat_setting/setting").body;
            // Choosing rejection is sent as status 2 for the partner and also puts the partner on
            // the chat client's blacklist.
            assertTrue(sent, sent.contains("friend-7") && sent.contains("\"status\":2"));
            assertTrue(EMClient.getInstance().contactManager().getBlackListUsernames().contains("friend-7"));
        } finally {
            // Runs after try-with-resources has closed the server, so later tests start outside
            // local mode.
            CommBaseApplication.LocalBaseUrl = false;
        }
    }

    @Test
    public void theConversationListShowsEachChatAndOpensIt() {
        // Saving a message straight into the chat client's store gives the conversation list one
        // chat with friend-3 without any network.
        EMClient.getInstance().chatManager().saveMessage(EMMessage.createTxtSendMessage("see you at the park", "friend-3"));
        ConversationActivity activity = Robolectric.buildActivity(ConversationActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_conversation_list);
        // Without an explicit measure and layout the RecyclerView has no child rows to search.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_conversation_name);
            // Rows are matched by their name text, which here is the chat id itself.
            if ("friend-3".equals(name.getText().toString())) row = list.getChildAt(i);
        }
        assertEquals("see you at the park", ((TextView) row.findViewById(R.id.tv_conversation_message)).getText().toString());

        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The row click must start ChatActivity with the row's id in the chat_id extra.
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("friend-3", chat.getStringExtra("chat_id"));
    }
}
