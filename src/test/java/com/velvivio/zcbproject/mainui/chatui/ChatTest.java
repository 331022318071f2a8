package com.velvivio.zcbproject.mainui.chatui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMTextMessageBody;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.common.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Test
    public void aTypedMessageGoesToTheChatHostOnceItsAccountIsKnown() throws Exception {
        SpUtils.getInstance().putString("user_all_info", "{\"nickname\":\"Me\",\"headId\":\"h1\"}");
        SpUtils.getInstance().putString("user_em_id", "me-1");
        SpUtils.getInstance().putString("user_em_password", "pw-1");
        Intent intent = new Intent().putExtra("chat_id", "friend-2").putExtra("user_name", "Friend");
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();

        ((EditText) activity.findViewById(R.id.et_msg_text)).setText("hello there");
        activity.findViewById(R.id.btn_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(EMClient.getInstance().chatManager().getConversation("friend-2", EMConversation.EMConversationType.Chat, true).getLastMessage());
        assertFalse(EMClient.getInstance().isConnected());

        EMClient.getInstance().createAccount("me-1", "pw-1");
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
}
