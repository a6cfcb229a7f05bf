package com.lorvavel.jointoffice.module.rong;

import android.util.Log;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * Chat settings kept by the IM kit: pin a conversation to the top, and do-not-disturb.
 */
public class OperationRong {

    /**
     * 会话置顶
     */
    public static void setConversationTop(Conversation.ConversationType type, String targetId, boolean top) {
        RongIM.getInstance().setConversationToTop(type, targetId, top, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                Log.d("OperationRong", "top " + targetId + ": " + top);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("OperationRong", "top " + targetId + " failed: " + errorCode);
            }
        });
    }

    /**
     * 消息免打扰，true 为免打扰
     */
    public static void setConverstionNotif(Conversation.ConversationType type, String targetId, boolean doNotDisturb) {
        Conversation.ConversationNotificationStatus status = doNotDisturb
                ? Conversation.ConversationNotificationStatus.DO_NOT_DISTURB
                : Conversation.ConversationNotificationStatus.NOTIFY;
        RongIM.getInstance().setConversationNotificationStatus(type, targetId, status,
                new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus s) {
                        Log.d("OperationRong", "notify " + targetId + ": " + s);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        Log.e("OperationRong", "notify " + targetId + " failed: " + errorCode);
                    }
                });
    }
}
