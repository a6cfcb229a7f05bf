package com.lorvavel.jointoffice.module.conversation.ui.activity;

import io.rong.imkit.fragment.ConversationFragment;

/**
 * The chat fragment ConversationMyActivity shows: the IM kit's conversation view for the Uri given
 * to setUri (rong://package/conversation/type?targetId=...).
 */
public class ConversationFragmentEx extends ConversationFragment {
}
