/*
 * Shows one row per chat conversation held by the EMClient chat manager, labeled with a nickname
 * from the local user table and a preview of the last message, and opens ChatActivity for the
 * tapped row. initView builds the adapter over the shared conversations list. onResume refills
 * that list and notifies the adapter, so the rows are reloaded each time the screen returns.
 */
package com.velvivio.zcbproject.mainui.chatui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.db.chat.ChatUserInfo;
import com.velvivio.zcbproject.common.db.chat.UserDbHelper;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话列表：每个聊天对象一行（昵称、最后一条消息），点开进入聊天
 */
public class ConversationActivity extends BaseActivity {
    /**
     * The adapter renders this same list instance, and it is only cleared and refilled, never
     * replaced, so the adapter keeps seeing the current rows.
     */
    private final List<EMConversation> conversations = new ArrayList<>();
    private UserDbHelper userDbHelper;
    private CommonAdapter<EMConversation> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.ui_conversation_layout;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title_name)).setText("消息");
        clickThrottle(findViewById(R.id.iv_back), this::finish);
        userDbHelper = new UserDbHelper(this);
        RecyclerView list = findViewById(R.id.rv_conversation_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonAdapter<EMConversation>(this, R.layout.item_conversation_layout, conversations) {
            @Override
            protected void convert(ViewHolder holder, EMConversation conversation, int position) {
                ChatUserInfo user = userDbHelper.queryUser(conversation.conversationId(), UserDbHelper.USER_TABLE);
                // Falls back to the conversation id when no local user row exists or its nickname
                // is null, so a row always has a label.
                String name = user != null && user.getNickname() != null ? user.getNickname() : conversation.conversationId();
                ((TextView) holder.getView(R.id.tv_conversation_name)).setText(name);
                EMMessage last = conversation.getLastMessage();
                String text = "";
                if (last != null) {
                    // Every non-text message type is shown as "[图片]", not just images, and a
                    // conversation with no messages shows an empty preview.
                    text = last.getType() == EMMessage.Type.TXT ? ((EMTextMessageBody) last.getBody()).getMessage() : "[图片]";
                }
                ((TextView) holder.getView(R.id.tv_conversation_message)).setText(text);
                holder.itemView.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("chat_id", conversation.conversationId());
                    // Passes the same resolved label the row shows, so the chat screen's name
                    // matches the list.
                    bundle.putString("user_name", name);
                    gotoActivity(ChatActivity.class, false, bundle);
                });
            }
        };
        list.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing first keeps conversations from being listed twice across repeated resumes. This
        // relies on initView having assigned adapter before the first onResume.
        conversations.clear();
        conversations.addAll(EMClient.getInstance().chatManager().getAllConversations().values());
        adapter.notifyDataSetChanged();
    }
}
