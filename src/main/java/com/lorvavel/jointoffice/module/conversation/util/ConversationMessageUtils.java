/*
 * Sends text, image and voice chat messages through the RongIM client and records each sent or
 * received message as a ChatBean row in the local chat store. sendMessage picks the text, image or
 * voice sender by which MessageInfo field is filled. Each sender's SDK callback waits 500 ms, sets
 * the message's send state, refreshes the ChatAdapter where one is given, and then calls
 * saveRightCache. The static activity field is assigned only by sendMessage and is the context
 * both cache methods use to read the logged-in user from SharedPreferencesUtil. The two-argument
 * overloads send private messages without an adapter and report the outcome by toast, with an
 * image send chaining into a text send when content is present.
 */
package com.lorvavel.jointoffice.module.conversation.util;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.conversation.adapter.ChatAdapter;
import com.lorvavel.jointoffice.module.conversation.enity.ChatBean;
import com.lorvavel.jointoffice.module.conversation.enity.MessageInfo;
import com.lorvavel.jointoffice.module.login.beam.UserInfoBean;
import com.lorvavel.jointoffice.utils.DateUtil;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.lorvavel.jointoffice.utils.sqlite.manage.ChatManage;
import com.dou361.dialogui.DialogUIUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Discussion;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.io.File;
import java.util.Date;
import java.util.List;

/**
 * All members are static, so every caller shares the one activity field below.
 */
public class ConversationMessageUtils {

    /**
     * Stored as the ChatBean type for private conversations; CONVERSATIONMESSAGEGROUP is stored
     * for every other conversation type.
     */
    public static final String CONVERSATIONMESSAGEFRIENT = "friend";
    public static final String CONVERSATIONMESSAGEGROUP = "group";

    /**
     * Assigned only in sendMessage. saveRightCache and saveLeftCache pass it to
     * SharedPreferencesUtil.getInstance to look up the current user.
     */
    private static Activity activity;

    /**
     * 发送消息
     *
     * @param mChatAdapter
     * @param activity
     * @param targetId            　发送目标ID
     * @param messageInfo
     * @param conversationType
     */
    public static void sendMessage(final ChatAdapter mChatAdapter, final Activity activity, final String targetId, final MessageInfo messageInfo, final Conversation.ConversationType conversationType) {

        // Stored before dispatch so that the delayed callbacks, which end in saveRightCache, find
        // this activity for the user lookup.
        ConversationMessageUtils.activity = activity;

        // Image takes precedence over voice, so a MessageInfo with both an image URL and a file
        // path is sent as an image. With neither, it goes out as text whatever its content,
        // including empty.
        if (!TextUtils.isEmpty(messageInfo.getImageUrl())) {        //图片消息

            sendMessageImage(mChatAdapter, messageInfo, targetId, conversationType);

        } else if (!TextUtils.isEmpty(messageInfo.getFilepath())) { //语音消息

            sendMessageVoice(mChatAdapter, messageInfo, targetId, conversationType);

        } else {

            sendMessageText(mChatAdapter, messageInfo, targetId, conversationType);
        }

    }

    /**
     * 发送文本消息
     *
     * @param mChatAdapter
     * @param messageInfo
     * @param targetId
     */
    public static void sendMessageText(final ChatAdapter mChatAdapter, final MessageInfo messageInfo, final String targetId, final Conversation.ConversationType conversationType) {

        TextMessage myTextMessage = TextMessage.obtain(messageInfo.getContent());

        // targetId is the peer or discussion ID the SDK delivers to, and conversationType tells
        // the SDK which of the two it is.
        Message myMessage = Message.obtain(targetId, conversationType, myTextMessage);


        RongIM.getInstance().sendMessage(myMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

                // new Handler() binds to the Looper of the thread that delivers this callback, so
                // that thread must have one. The state change, adapter refresh and local save all
                // run 500 ms later on it.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        messageInfo.setSendState(Constants.CHAT_ITEM_SEND_SUCCESS);
                        mChatAdapter.notifyDataSetChanged();
                        // Saved only after the result is known, so the row's csuccess matches the
                        // final send state. The object name decides which content field
                        // saveRightCache copies.
                        ConversationMessageUtils.saveRightCache(messageInfo, targetId, "RC:TxtMsg", true, conversationType);
                    }
                }, 500);

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                // The failure path mirrors success: the message is still cached locally, with
                // csuccess false, and the adapter is refreshed to show the error state.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        messageInfo.setSendState(Constants.CHAT_ITEM_SEND_ERROR);
                        mChatAdapter.notifyDataSetChanged();
                        ConversationMessageUtils.saveRightCache(messageInfo, targetId, "RC:TxtMsg", false, conversationType);
                    }
                }, 500);

            }
        });

    }

    /**
     * 发送图片消息
     *
     * @param messageInfo
     */
    public static void sendMessageImage(final ChatAdapter mChatAdapter, final MessageInfo messageInfo, final String targetId, final Conversation.ConversationType conversationType) {
        ImageMessage imgMsg = ImageMessage.obtain(Uri.parse("file://" + messageInfo.getImageUrl()), Uri.parse("file://" + messageInfo.getImageUrl()));
        // Unlike the text sender, this call takes the conversation type and target separately
        // rather than a prebuilt Message.
        RongIM.getInstance().sendImageMessage(conversationType, targetId, imgMsg, null, null, new RongIMClient.SendImageMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode e) {
                // Same delayed pattern as the text sender: the state is set to error and the row
                // is cached with object name RC:ImgMsg and csuccess false.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        messageInfo.setSendState(Constants.CHAT_ITEM_SEND_ERROR);
                        mChatAdapter.notifyDataSetChanged();
                        ConversationMessageUtils.saveRightCache(messageInfo, targetId, "RC:ImgMsg", false, conversationType);
                    }
                }, 500);
            }

            @Override
            public void onSuccess(Message message) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        messageInfo.setSendState(Constants.CHAT_ITEM_SEND_SUCCESS);
                        mChatAdapter.notifyDataSetChanged();
                        ConversationMessageUtils.saveRightCache(messageInfo, targetId, "RC:ImgMsg", true, conversationType);
                    }
                }, 500);
            }

            @Override
            public void onProgress(Message message, int i) {

            }
        });
    }

    /**
     * 发送单聊文本消息并提示发送结果
     *
     * @param messageInfo
     * @param targetId
     */
    public static void sendMessageText(final MessageInfo messageInfo, final String targetId) {

        TextMessage myTextMessage = TextMessage.obtain(messageInfo.getContent());

        // Always a private conversation. No adapter is refreshed; instead dismssTie is called and
        // a toast reports the outcome.
        Message myMessage = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, myTextMessage);


        RongIM.getInstance().sendMessage(myMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // The toast appears before the state is set and the row is saved, all in
                        // the same delayed run.
                        DialogUIUtils.dismssTie();
                        DialogUIUtils.showToast("已发送");
                        messageInfo.setSendState(Constants.CHAT_ITEM_SEND_SUCCESS);
                        saveRightCache(messageInfo, targetId, "RC:TxtMsg", true, Conversation.ConversationType.PRIVATE);
                    }
                }, 500);

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        DialogUIUtils.dismssTie();
                        DialogUIUtils.showToast("发送失败");
                        messageInfo.setSendState(Constants.CHAT_ITEM_SEND_ERROR);
                        saveRightCache(messageInfo, targetId, "RC:TxtMsg", false, Conversation.ConversationType.PRIVATE);
                    }
                }, 500);

            }
        });

    }

    /**
     * 发送单聊图片消息，结束后再发送文本内容
     *
     * @param messageInfo
     */
    public static void sendMessageImage(final MessageInfo messageInfo, final String targetId) {

        ImageMessage imgMsg = ImageMessage.obtain(Uri.parse(messageInfo.getImageUrl()), Uri.parse(messageInfo.getImageUrl()));
        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, imgMsg);
        RongIM.getInstance().sendImageMessage(message, null, null, new RongIMClient.SendImageMessageWithUploadListenerCallback() {
            @Override
            public void onAttached(Message message, RongIMClient.UploadImageStatusListener uploadImageStatusListener) {
                // Reports the upload as succeeded at once, passing the image's own URI as the
                // result. No upload is performed by this code before that report.
                uploadImageStatusListener.success(Uri.parse(messageInfo.getImageUrl()));
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode e) {
                // Both outcomes first cache the image row; only then is the text part, if any,
                // sent as a separate message.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        messageInfo.setSendState(Constants.CHAT_ITEM_SEND_ERROR);
                        saveRightCache(messageInfo, targetId, "RC:ImgMsg", false, Conversation.ConversationType.PRIVATE);

                        // The text part, if any, is sent even when the image failed, and its
                        // result then overwrites the send state set just above.
                        if (TextUtils.isEmpty(messageInfo.getContent())) {
                            DialogUIUtils.dismssTie();
                            DialogUIUtils.showToast("发送失败");
                        } else {
                            sendMessageText(messageInfo, targetId);
                        }

                    }
                }, 500);
            }

            @Override
            public void onSuccess(Message message) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // With text content present, dismssTie and the toast are left to
                        // sendMessageText, whose later result replaces this SUCCESS state. One
                        // MessageInfo therefore yields two cached rows, an RC:ImgMsg row and an
                        // RC:TxtMsg row.
                        messageInfo.setSendState(Constants.CHAT_ITEM_SEND_SUCCESS);
                        saveRightCache(messageInfo, targetId, "RC:ImgMsg", true, Conversation.ConversationType.PRIVATE);

                        if (TextUtils.isEmpty(messageInfo.getContent())) {
                            DialogUIUtils.dismssTie();
                            DialogUIUtils.showToast("已发送");
                        } else {
                            sendMessageText(messageInfo, targetId);
                        }
                    }
                }, 500);
            }

            @Override
            public void onProgress(Message message, int i) {

            }
        });
    }

    /**
     * 发送语音消息
     *
     * @param mChatAdapter
     * @param messageInfo
     * @param targetId
     */
    public static void sendMessageVoice(final ChatAdapter mChatAdapter, final MessageInfo messageInfo, final String targetId, final Conversation.ConversationType conversationType) {

        // The duration sent is voiceTime divided by 1000 and rounded, capped at 60. For example,
        // 75000 gives 75 and is sent as 60, while 42000 gives 42.
        VoiceMessage vocMsg = VoiceMessage.obtain(Uri.fromFile(new File(messageInfo.getFilepath())), Math.round(messageInfo.getVoiceTime() / 1000) <= 60 ? Math.round(messageInfo.getVoiceTime() / 1000) : 60);
        Message myMessage = Message.obtain(targetId, conversationType, vocMsg);

        // Voice goes through the generic sendMessage with a prebuilt Message, like text; the
        // callback flow matches the text sender apart from the RC:VcMsg object name.
        RongIM.getInstance().sendMessage(myMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        messageInfo.setSendState(Constants.CHAT_ITEM_SEND_SUCCESS);
                        mChatAdapter.notifyDataSetChanged();
                        ConversationMessageUtils.saveRightCache(messageInfo, targetId, "RC:VcMsg", true, conversationType);
                    }
                }, 500);

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        messageInfo.setSendState(Constants.CHAT_ITEM_SEND_ERROR);
                        mChatAdapter.notifyDataSetChanged();
                        ConversationMessageUtils.saveRightCache(messageInfo, targetId, "RC:VcMsg", false, conversationType);
                    }
                }, 500);
            }
        });


    }

    /**
     * 我发送消息本地保存
     *
     * @param messageInfo       消息实体类
     * @param targetId          目标id
     * @param objectname        消息类型
     * @param success           是否发送成功
     * @param conversationType  会话类型
     */
    public static void saveRightCache(MessageInfo messageInfo, String targetId, String objectname, boolean success, Conversation.ConversationType conversationType) {

        // Builds an outgoing row marked right. Sender fields come from the logged-in user;
        // conversation fields come from messageInfo for private chats and are fixed values
        // otherwise.
        ChatBean chatBean = new ChatBean();
        // One Date supplies both sendtime, formatted as yyyy-MM-dd HH:mm:ss, and time, so the two
        // fields describe the same instant.
        Date date = new Date();

        UserInfoBean userInfoBean = SharedPreferencesUtil.getInstance(activity).getUserInfo();

        // Private chats take the peer's name and picture from messageInfo. Discussions and any
        // other conversation type get the fixed name and avatar below.
        if (conversationType == Conversation.ConversationType.PRIVATE) {

            chatBean.setName(messageInfo.getObjectname());
            chatBean.setAvatar(messageInfo.getObjectpicture());

            chatBean.setType(CONVERSATIONMESSAGEFRIENT);
        } else {

            chatBean.setName("讨论组名");

            chatBean.setAvatar("http://img.dongqiudi.com/uploads/avatar/2014/10/20/8MCTb0WBFG_thumb_1413805282863.jpg");


            chatBean.setType(CONVERSATIONMESSAGEGROUP);
        }
        // For a sent message, the sender id and the owning user id are the same memberid.
        chatBean.setSendid(userInfoBean.getMemberid());
        chatBean.setSendtime(DateUtil.date2Str(date, "yyyy-MM-dd HH:mm:ss"));
        chatBean.setTime(date);
        chatBean.setSendname(userInfoBean.getName());
        chatBean.setSendhead(userInfoBean.getPicture());
        chatBean.setOnlyid(targetId);
        chatBean.setUserid(userInfoBean.getMemberid());
        chatBean.setCtype(conversationType.toString());
        // Only the field for the matching object name is filled. An unrecognised name leaves
        // content, image path and voice fields unset. The callers here pass RC:TxtMsg, RC:ImgMsg
        // or RC:VcMsg.
        if (objectname.equals("RC:TxtMsg")) {
            chatBean.setContent(messageInfo.getContent());
        } else if (objectname.equals("RC:ImgMsg")) {
            chatBean.setImagepath(messageInfo.getImageUrl());
        } else if (objectname.equals("RC:VcMsg")) {
            chatBean.setFilepath(messageInfo.getFilepath());
            chatBean.setVoicetime(messageInfo.getVoiceTime());
        }

        chatBean.setObjectname(objectname);
        chatBean.setCdelete(false);
        // csuccess carries the send callback's result, so the stored row reflects whether the SDK
        // accepted the message.
        chatBean.setCsuccess(success);

        chatBean.setLeftorright("right");

        // Each call writes one new row through addChat, using the application's SQL helper.
        ChatManage.getManage(MyApplication.getInstance().getSQLHelper()).addChat(chatBean);

    }

    /**
     * 我接收消息本地保存
     *
     * @param messageInfo       消息实体类
     * @param targetId          目标id
     * @param objectname        消息类型
     * @param conversationType  会话类型
     */
    public static void saveLeftCache(MessageInfo messageInfo, String targetId, String objectname, Conversation.ConversationType conversationType) {

        // Builds an incoming row marked left. Sender fields come from messageInfo, while userid is
        // still the logged-in user's memberid, recording which local account holds the row.
        ChatBean chatBean = new ChatBean();

        UserInfoBean userInfoBean = SharedPreferencesUtil.getInstance(activity).getUserInfo();

        if (conversationType == Conversation.ConversationType.PRIVATE) {

            chatBean.setName(messageInfo.getObjectname());
            chatBean.setAvatar(messageInfo.getObjectpicture());

            chatBean.setType(CONVERSATIONMESSAGEFRIENT);
        } else {

            chatBean.setName("讨论组名");

            chatBean.setAvatar("http://img.dongqiudi.com/uploads/avatar/2014/10/20/8MCTb0WBFG_thumb_1413805282863.jpg");

            chatBean.setType(CONVERSATIONMESSAGEGROUP);

        }
        chatBean.setSendid(messageInfo.getSendId());
        chatBean.setSendtime(messageInfo.getTime());
        // time is parsed from the same string stored as sendtime, so getTime must follow the
        // yyyy-MM-dd HH:mm:ss pattern for the two to agree.
        chatBean.setTime(DateUtil.str2Date(messageInfo.getTime(), "yyyy-MM-dd HH:mm:ss"));
        chatBean.setSendname(messageInfo.getSendName());
        chatBean.setSendhead(messageInfo.getHeader());
        chatBean.setOnlyid(targetId);
        chatBean.setUserid(userInfoBean.getMemberid());
        chatBean.setCtype(conversationType.toString());
        // The same object-name switch as saveRightCache, so an unrecognised name again leaves the
        // content fields unset.
        if (objectname.equals("RC:TxtMsg")) {
            chatBean.setContent(messageInfo.getContent());
        } else if (objectname.equals("RC:ImgMsg")) {
            chatBean.setImagepath(messageInfo.getImageUrl());
        } else if (objectname.equals("RC:VcMsg")) {
            chatBean.setFilepath(messageInfo.getFilepath());
            chatBean.setVoicetime(messageInfo.getVoiceTime());
        }

        chatBean.setObjectname(objectname);
        chatBean.setCdelete(false);
        // Received messages are always recorded as successful, unlike sent ones, whose flag comes
        // from the callback.
        chatBean.setCsuccess(true);

        chatBean.setLeftorright("left");

        ChatManage.getManage(MyApplication.getInstance().getSQLHelper()).addChat(chatBean);

    }

    /**
     * 创建讨论组
     *
     * @param targetUserids
     * @param title
     */
    public static void createDiscussion(List<String> targetUserids, String title) {
        // The new discussion ID only reaches the log on success and is not returned to the caller.
        // On failure, the conversation_discussion_fault toast is shown.
        RongIM.getInstance().createDiscussion(title, targetUserids, new RongIMClient.CreateDiscussionCallback() {
            @Override
            public void onSuccess(String s) {
                Log.e("createDiscussionChat", "讨论组ID-->" + s);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                DialogUIUtils.showToast(R.string.conversation_discussion_fault);
            }
        });
    }

    /**
     * 添加讨论组成员
     * @param discussionId
     * @param userIdList
     */
    public static void addDiscussionPerson(String discussionId, List<String> userIdList) {
        // Adds the listed users to an existing discussion. Success is only logged; failure shows
        // the conversation_add_discussion_fault toast.
        RongIM.getInstance().addMemberToDiscussion(discussionId, userIdList, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                Log.e("addDiscussionPerson", "讨论组成员添加成功-->");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                DialogUIUtils.showToast(R.string.conversation_add_discussion_fault);
            }
        });
    }

    /**
     * 删除讨论组成员
     * @param discussionId
     * @param userId
     */
    public static void removeDiscussionPerson(String discussionId,String userId){
        // Removes a single user per call. Success is only logged; failure shows the
        // conversation_remove_discussion_fault toast.
        RongIM.getInstance().removeMemberFromDiscussion(discussionId, userId,new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                Log.e("removeDiscussionPerson","讨论组成员移除成功-->");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                DialogUIUtils.showToast(R.string.conversation_remove_discussion_fault);
            }
        });
    }

    public static void  getDiscussionInfo(String discussionId){
        RongIM.getInstance().getDiscussion(discussionId, new RongIMClient.ResultCallback<Discussion>() {
            @Override
            public void onSuccess(Discussion discussion) {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

}
