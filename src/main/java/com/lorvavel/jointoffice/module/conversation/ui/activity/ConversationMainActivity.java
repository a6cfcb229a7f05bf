package com.lorvavel.jointoffice.module.conversation.ui.activity;

import com.lorvavel.jointoffice.view.BaseCompatActivity;

/**
 * Declares no members; all behaviour comes from BaseCompatActivity.
 */
public class ConversationMainActivity extends BaseCompatActivity {
}
