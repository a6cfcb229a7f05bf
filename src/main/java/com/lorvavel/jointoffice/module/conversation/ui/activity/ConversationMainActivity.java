package com.lorvavel.jointoffice.module.conversation.ui.activity;

import android.os.Bundle;

import com.lorvavel.jointoffice.view.BaseCompatActivity;

import io.rong.imkit.RongIM;

/**
 * Opens the chat of a row of the message list (extras conversationmainactivitymemberid, title and
 * conversationtype): "PRIVATE" is a one-to-one chat, any other type the group chat of that id.
 */
public class ConversationMainActivity extends BaseCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra("conversationmainactivitymemberid");
        String title = getIntent().getStringExtra("conversationmainactivitytitle");
        if ("PRIVATE".equals(getIntent().getStringExtra("conversationmainactivityconversationtype"))) {
            RongIM.getInstance().startPrivateChat(this, id, title);
        } else {
            RongIM.getInstance().startGroupChat(this, id, title);
        }
        finish();
    }
}
