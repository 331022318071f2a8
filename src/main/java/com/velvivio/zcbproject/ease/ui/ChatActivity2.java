/*
 * Opens ChatActivity for the user named in the incoming extras without showing a screen of its
 * own.
 */
package com.velvivio.zcbproject.ease.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velvivio.zcbproject.mainui.chatui.ChatActivity;

/**
 * 与某位用户聊天：userNick 为对方昵称，userId 为对方的环信账号，打开聊天页
 */
public class ChatActivity2 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, ChatActivity.class);
        // The extras are renamed: userNick becomes user_name and userId becomes chat_id. An absent
        // extra is passed on as null.
        intent.putExtra("user_name", getIntent().getStringExtra("userNick"));
        intent.putExtra("chat_id", getIntent().getStringExtra("userId"));
        startActivity(intent);
        // finish() keeps this pass-through screen off the back stack.
        finish();
    }
}
