// Stand-in for the Rong Cloud IM kit's entry point (io.rong.imkit.RongIM), written from the app's
// calls: holds the app's listeners and user/group info providers, keeps the user and group info
// cache, opens the app's chat screen through the rong://<package>/conversation/<type> VIEW intent,
// and sends through RongIMClient, calling the app's OnSendMessageListener before and after.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Discussion;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.LocationMessage;
import io.rong.message.VoiceMessage;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RongIM {

    public interface ConversationListBehaviorListener {
        boolean onConversationPortraitClick(Context context, Conversation.ConversationType type, String targetId);

        boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType type, String targetId);

        boolean onConversationLongClick(Context context, View view, UIConversation conversation);

        boolean onConversationClick(Context context, View view, UIConversation conversation);
    }

    public interface ConversationBehaviorListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType type, UserInfo userInfo);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType type, UserInfo userInfo);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link);

        boolean onMessageLongClick(Context context, View view, Message message);
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }

    public interface GroupUserInfoProvider {
        GroupUserInfo getGroupUserInfo(String groupId, String userId);
    }

    public interface LocationProvider {
        interface LocationCallback {
            void onSuccess(LocationMessage message);

            void onFailure(String msg);
        }

        void onStartLocation(Context context, LocationCallback callback);
    }

    public enum SentMessageErrorCode {
        UNKNOWN
    }

    public interface OnSendMessageListener {
        Message onSend(Message message);

        boolean onSent(Message message, SentMessageErrorCode errorCode);
    }

    private static final RongIM instance = new RongIM();
    private static Context appContext;
    private static ConversationBehaviorListener conversationBehaviorListener;
    private static ConversationListBehaviorListener conversationListBehaviorListener;
    private static UserInfoProvider userInfoProvider;
    private static GroupInfoProvider groupInfoProvider;
    private static LocationProvider locationProvider;
    private OnSendMessageListener sendMessageListener;
    private final Map<String, UserInfo> users = new HashMap<>();
    private final Map<String, Group> groups = new HashMap<>();
    private final Set<String> asked = new HashSet<>();

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        VoiceMessage.cacheDir = appContext.getCacheDir();
        RongIMClient.init(appContext);
        conversationBehaviorListener = null;
        conversationListBehaviorListener = null;
        userInfoProvider = null;
        groupInfoProvider = null;
        locationProvider = null;
        instance.sendMessageListener = null;
        instance.users.clear();
        instance.groups.clear();
        instance.asked.clear();
        instance.listeners.clear();
    }

    public static RongIM getInstance() {
        return instance;
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        instance.asked.clear();
        RongIMClient.connect(token, callback);
    }

    public static void setConversationBehaviorListener(ConversationBehaviorListener listener) {
        conversationBehaviorListener = listener;
    }

    public static ConversationBehaviorListener getConversationBehaviorListener() {
        return conversationBehaviorListener;
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        conversationListBehaviorListener = listener;
    }

    public static ConversationListBehaviorListener getConversationListBehaviorListener() {
        return conversationListBehaviorListener;
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
    }

    public static void setGroupInfoProvider(GroupInfoProvider provider, boolean isCacheGroupInfo) {
        groupInfoProvider = provider;
    }

    public static void setLocationProvider(LocationProvider provider) {
        locationProvider = provider;
    }

    public static LocationProvider getLocationProvider() {
        return locationProvider;
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.setConnectionStatusListener(listener);
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        RongIMClient.setOnReceiveMessageListener(listener);
    }

    public void setSendMessageListener(OnSendMessageListener listener) {
        sendMessageListener = listener;
    }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return RongIMClient.getInstance().getCurrentConnectionStatus();
    }

    public void disconnect() {
        RongIMClient.getInstance().disconnect();
    }

    public void logout() {
        RongIMClient.getInstance().logout();
        users.clear();
        groups.clear();
        asked.clear();
    }

    // ---- opening the chat screen ----

    public void startPrivateChat(Context context, String targetUserId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, targetUserId, title);
    }

    public void startGroupChat(Context context, String targetGroupId, String title) {
        startConversation(context, Conversation.ConversationType.GROUP, targetGroupId, title);
    }

    /** The VIEW intent the app's chat screen answers: rong://<package>/conversation/<type>?targetId=&title= */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(type.getName())
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title == null ? "" : title)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(context.getPackageName());
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // ---- user and group info ----

    /** From the cache, else asks the app's provider once (its answer may come later by refreshUserInfoCache). */
    public UserInfo getUserInfo(String userId) {
        if (userId == null) return null;
        UserInfo info = users.get(userId);
        if (info == null && userInfoProvider != null && asked.add("u" + userId)) {
            UserInfo given = userInfoProvider.getUserInfo(userId);
            if (given != null && given.getUserId() != null && !users.containsKey(given.getUserId())) {
                users.put(given.getUserId(), given);
            }
            info = users.get(userId);
        }
        return info;
    }

    public Group getGroupInfo(String groupId) {
        if (groupId == null) return null;
        Group group = groups.get(groupId);
        if (group == null && groupInfoProvider != null && asked.add("g" + groupId)) {
            Group given = groupInfoProvider.getGroupInfo(groupId);
            if (given != null && given.getId() != null && !groups.containsKey(given.getId())) {
                groups.put(given.getId(), given);
            }
            group = groups.get(groupId);
        }
        return group;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo == null || userInfo.getUserId() == null) return;
        users.put(userInfo.getUserId(), userInfo);
        RongIMClient.getInstance().setConversationTitle(Conversation.ConversationType.PRIVATE, userInfo.getUserId(),
                userInfo.getName(), userInfo.getPortraitUri() == null ? "" : userInfo.getPortraitUri().toString());
        notifyChanged();
    }

    public void refreshGroupInfoCache(Group group) {
        if (group == null || group.getId() == null) return;
        groups.put(group.getId(), group);
        RongIMClient.getInstance().setConversationTitle(Conversation.ConversationType.GROUP, group.getId(),
                group.getName(), group.getPortraitUri() == null ? "" : group.getPortraitUri().toString());
        notifyChanged();
    }

    private void notifyChanged() {
        for (Runnable r : listeners) r.run();
    }

    private final java.util.List<Runnable> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The kit's screens redraw names and portraits when the cache changes. */
    public void addInfoListener(Runnable listener) {
        listeners.add(listener);
    }

    public void removeInfoListener(Runnable listener) {
        listeners.remove(listener);
    }

    // ---- conversations ----

    /** The device's conversations; titles and portraits not stored yet come from the info cache or providers. */
    public void getConversationList(RongIMClient.ResultCallback<List<Conversation>> callback) {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                for (Conversation c : conversations) {
                    if (c.getConversationTitle() != null && !c.getConversationTitle().isEmpty()) continue;
                    if (c.getConversationType() == Conversation.ConversationType.GROUP) {
                        Group group = getGroupInfo(c.getTargetId());
                        if (group != null) {
                            c.setConversationTitle(group.getName());
                            c.setPortraitUrl(group.getPortraitUri() == null ? "" : group.getPortraitUri().toString());
                        }
                    } else {
                        UserInfo user = getUserInfo(c.getTargetId());
                        if (user != null) {
                            c.setConversationTitle(user.getName());
                            c.setPortraitUrl(user.getPortraitUri() == null ? "" : user.getPortraitUri().toString());
                        }
                    }
                }
                callback.onSuccess(conversations);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                callback.onError(errorCode);
            }
        });
    }

    public void getConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Conversation> callback) {
        RongIMClient.getInstance().getConversation(type, targetId, callback);
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        RongIMClient.getInstance().getConversationNotificationStatus(type, targetId, callback);
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        RongIMClient.getInstance().setConversationNotificationStatus(type, targetId, status, callback);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop,
                                     RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().setConversationToTop(type, targetId, isTop, callback);
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessages(type, targetId, callback);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().removeConversation(type, targetId, callback);
    }

    // ---- sending, with the app's OnSendMessageListener around it ----

    private Message beforeSend(Message message) {
        return sendMessageListener == null ? message : sendMessageListener.onSend(message);
    }

    private void afterSend(Message message, SentMessageErrorCode code) {
        if (sendMessageListener != null) sendMessageListener.onSent(message, code);
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        Message m = beforeSend(message);
        if (m == null) return;
        RongIMClient.getInstance().sendMessage(m, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message msg) {
                if (callback != null) callback.onAttached(msg);
            }

            @Override
            public void onSuccess(Message msg) {
                afterSend(msg, null);
                if (callback != null) callback.onSuccess(msg);
            }

            @Override
            public void onError(Message msg, RongIMClient.ErrorCode errorCode) {
                afterSend(msg, SentMessageErrorCode.UNKNOWN);
                if (callback != null) callback.onError(msg, errorCode);
            }
        });
    }

    public void sendMediaMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMediaMessageCallback callback) {
        Message m = beforeSend(message);
        if (m == null) return;
        RongIMClient.getInstance().sendMediaMessage(m, pushContent, pushData, new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onProgress(Message msg, int progress) {
                if (callback != null) callback.onProgress(msg, progress);
            }

            @Override
            public void onCanceled(Message msg) {
                if (callback != null) callback.onCanceled(msg);
            }

            @Override
            public void onAttached(Message msg) {
                if (callback != null) callback.onAttached(msg);
            }

            @Override
            public void onSuccess(Message msg) {
                afterSend(msg, null);
                if (callback != null) callback.onSuccess(msg);
            }

            @Override
            public void onError(Message msg, RongIMClient.ErrorCode errorCode) {
                afterSend(msg, SentMessageErrorCode.UNKNOWN);
                if (callback != null) callback.onError(msg, errorCode);
            }
        });
    }

    public void sendImageMessage(Conversation.ConversationType type, String targetId, ImageMessage content, String pushContent,
                                 String pushData, RongIMClient.SendImageMessageCallback callback) {
        Message m = beforeSend(Message.obtain(targetId, type, content));
        if (m == null) return;
        RongIMClient.getInstance().sendImageMessage(m, pushContent, pushData, new RongIMClient.SendImageMessageCallback() {
            @Override
            public void onAttached(Message msg) {
                if (callback != null) callback.onAttached(msg);
            }

            @Override
            public void onError(Message msg, RongIMClient.ErrorCode code) {
                afterSend(msg, SentMessageErrorCode.UNKNOWN);
                if (callback != null) callback.onError(msg, code);
            }

            @Override
            public void onSuccess(Message msg) {
                afterSend(msg, null);
                if (callback != null) callback.onSuccess(msg);
            }

            @Override
            public void onProgress(Message msg, int progress) {
                if (callback != null) callback.onProgress(msg, progress);
            }
        });
    }

    public void sendImageMessage(Message message, String pushContent, String pushData,
                                 RongIMClient.SendImageMessageWithUploadListenerCallback callback) {
        Message m = beforeSend(message);
        if (m == null) return;
        RongIMClient.getInstance().sendImageMessage(m, pushContent, pushData, new RongIMClient.SendImageMessageWithUploadListenerCallback() {
            @Override
            public void onAttached(Message msg, RongIMClient.UploadImageStatusListener listener) {
                callback.onAttached(msg, listener);
            }

            @Override
            public void onError(Message msg, RongIMClient.ErrorCode code) {
                afterSend(msg, SentMessageErrorCode.UNKNOWN);
                callback.onError(msg, code);
            }

            @Override
            public void onSuccess(Message msg) {
                afterSend(msg, null);
                callback.onSuccess(msg);
            }

            @Override
            public void onProgress(Message msg, int progress) {
                callback.onProgress(msg, progress);
            }
        });
    }

    // ---- discussions ----

    public void createDiscussion(String name, List<String> userIds, RongIMClient.CreateDiscussionCallback callback) {
        RongIMClient.getInstance().createDiscussion(name, userIds, callback);
    }

    public void addMemberToDiscussion(String discussionId, List<String> userIds, RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().addMemberToDiscussion(discussionId, userIds, callback);
    }

    public void removeMemberFromDiscussion(String discussionId, String userId, RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().removeMemberFromDiscussion(discussionId, userId, callback);
    }

    public void getDiscussion(String discussionId, RongIMClient.ResultCallback<Discussion> callback) {
        RongIMClient.getInstance().getDiscussion(discussionId, callback);
    }
}
