// Stand-in for the Rong Cloud IM SDK's client (io.rong.imlib.RongIMClient), written from the app's
// calls: connects with the app's login token to the chat cloud (here the office-server stand-in,
// im/* endpoints), keeps messages and conversations in the device's "storage" database
// (LocalStore), sends them to the cloud, which routes them to the other members, and fetches what
// others sent (on connect, after each send and every two seconds), calling the app's listeners.
package io.rong.imlib;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import io.rong.imkit.userInfoCache.RongDatabaseContext;
import io.rong.imlib.TypingMessage.TypingStatus;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Discussion;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RongIMClient {

    public enum ErrorCode {
        RC_CONN_ID_REJECT, RC_CONN_USER_OR_PASSWD_ERROR, RC_CONN_NOT_AUTHRORIZED, RC_NET_UNAVAILABLE
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class CreateDiscussionCallback {
        public abstract void onSuccess(String discussionId);

        public abstract void onError(ErrorCode errorCode);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED, DISCONNECTED, CONNECTING, NETWORK_UNAVAILABLE, KICKED_OFFLINE_BY_OTHER_CLIENT
        }

        void onChanged(ConnectionStatus status);
    }

    public interface OnReceiveMessageListener {
        /** left: how many fetched messages are still to come in this batch. */
        boolean onReceived(Message message, int left);
    }

    public interface TypingStatusListener {
        void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<TypingStatus> typingStatusSet);
    }

    public static abstract class SendImageMessageCallback {
        public abstract void onAttached(Message message);

        public abstract void onError(Message message, ErrorCode code);

        public abstract void onSuccess(Message message);

        public abstract void onProgress(Message message, int progress);
    }

    public static abstract class SendImageMessageWithUploadListenerCallback {
        public abstract void onAttached(Message message, UploadImageStatusListener listener);

        public abstract void onError(Message message, ErrorCode code);

        public abstract void onSuccess(Message message);

        public abstract void onProgress(Message message, int progress);
    }

    /** Handed to the app, which uploads an image itself and reports the remote address. */
    public static class UploadImageStatusListener {
        private final Message message;
        private final SendImageMessageWithUploadListenerCallback callback;

        UploadImageStatusListener(Message message, SendImageMessageWithUploadListenerCallback callback) {
            this.message = message;
            this.callback = callback;
        }

        public void success(Uri remoteUri) {
            if (message.getContent() instanceof io.rong.message.ImageMessage) {
                ((io.rong.message.ImageMessage) message.getContent()).setRemoteUri(remoteUri);
            }
            instance.deliver(message, () -> callback.onSuccess(message), code -> callback.onError(message, code));
        }
    }

    private static final RongIMClient instance = new RongIMClient();
    private static final Handler main = new Handler(Looper.getMainLooper());

    private Context context;
    private String appKey;
    private String userId;
    private CloudClient cloud;
    private LocalStore store;
    private ExecutorService io;
    private int generation;
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private ConnectionStatusListener statusListener;
    private OnReceiveMessageListener receiveListener;
    private TypingStatusListener typingListener;
    private final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();
    private final Map<String, Discussion> discussions = new HashMap<>();
    private final Map<String, Long> typingSent = new HashMap<>();
    private final Map<String, Runnable> typingClear = new HashMap<>();

    public static RongIMClient getInstance() {
        return instance;
    }

    /** Called once when the app starts: forgets any earlier connection and listeners. */
    public static void init(Context context) {
        instance.stop();
        instance.context = context.getApplicationContext();
        instance.appKey = readAppKey(instance.context);
        instance.statusListener = null;
        instance.receiveListener = null;
        instance.typingListener = null;
        instance.changeListeners.clear();
        instance.discussions.clear();
        instance.userId = null;
    }

    /** The app key names the directory of the device store: the app's app_chat_key string. */
    private static String readAppKey(Context context) {
        int id = context.getResources().getIdentifier("app_chat_key", "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    public static void connect(String token, ConnectCallback callback) {
        instance.doConnect(token, callback);
    }

    private void doConnect(String newToken, ConnectCallback callback) {
        stop();
        if (context == null || appKey == null) {
            main.post(() -> callback.onError(ErrorCode.RC_CONN_ID_REJECT));
            return;
        }
        int gen = generation;
        cloud = new CloudClient(newToken);
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        io.execute(() -> {
            try {
                String id = cloud.post("im/connect", new JSONObject()).getString("userId");
                main.post(() -> {
                    if (gen != generation) return;
                    userId = id;
                    File dir = new File(context.getFilesDir(), appKey + File.separator + id);
                    store = new LocalStore(new RongDatabaseContext(context, dir.getPath()).openOrCreateDatabase("storage", 0, null));
                    setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
                    callback.onSuccess(id);
                    pull(gen, true);
                });
            } catch (CloudClient.Refused e) {
                main.post(() -> {
                    if (gen != generation) return;
                    setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
                    callback.onTokenIncorrect();
                });
            } catch (IOException | JSONException e) {
                main.post(() -> {
                    if (gen != generation) return;
                    setStatus(ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE);
                    callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
                });
            }
        });
    }

    /** Ends the connection: no more fetching; the device store stays. */
    public void disconnect() {
        boolean wasConnected = status == ConnectionStatusListener.ConnectionStatus.CONNECTED;
        stop();
        if (wasConnected) setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    /** Disconnects and forgets the user. */
    public void logout() {
        disconnect();
        userId = null;
    }

    private void stop() {
        generation++;
        if (io != null) io.shutdownNow();
        io = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "rong-im");
            t.setDaemon(true);
            return t;
        });
        if (store != null) store.close();
        store = null;
        status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus newStatus) {
        status = newStatus;
        if (statusListener != null) statusListener.onChanged(newStatus);
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        instance.statusListener = listener;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        instance.receiveListener = listener;
    }

    public static void setTypingStatusListener(TypingStatusListener listener) {
        instance.typingListener = listener;
    }

    /** Screens of the kit register here to redraw when messages or conversations change. */
    public void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    public void removeChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    private void changed() {
        for (Runnable r : changeListeners) r.run();
    }

    // ---- sending ----

    /** Stores a new outgoing message (status SENDING) and returns false when not connected. */
    private boolean attach(Message message) {
        if (store == null) return false;
        message.setSenderUserId(userId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentTime(System.currentTimeMillis());
        message.setSentStatus(status == ConnectionStatusListener.ConnectionStatus.CONNECTED
                ? Message.SentStatus.SENDING : Message.SentStatus.FAILED);
        store.insertMessage(message);
        changed();
        return message.getSentStatus() == Message.SentStatus.SENDING;
    }

    /** Hands a stored message to the cloud, which routes it; then marks it SENT or FAILED. */
    private void deliver(Message message, Runnable onSent, java.util.function.Consumer<ErrorCode> onFailed) {
        int gen = generation;
        JSONObject body = new JSONObject();
        try {
            body.put("targetId", message.getTargetId());
            body.put("conversationType", message.getConversationType().getName());
            body.put("objectName", message.getObjectName());
            body.put("content", message.getContent().encode().toString());
            body.put("sentTime", message.getSentTime());
        } catch (JSONException e) {
            fail(message, onFailed);
            return;
        }
        io.execute(() -> {
            boolean ok;
            try {
                cloud.post("im/send", body);
                ok = true;
            } catch (IOException e) {
                ok = false;
            }
            boolean sent = ok;
            main.post(() -> {
                if (gen != generation) return;
                if (!sent) {
                    fail(message, onFailed);
                    return;
                }
                message.setSentStatus(Message.SentStatus.SENT);
                store.updateMessage(message);
                changed();
                onSent.run();
                pull(gen, false);
            });
        });
    }

    /** Marks a message FAILED (also when it was never handed to the cloud). */
    private void fail(Message message, java.util.function.Consumer<ErrorCode> onFailed) {
        message.setSentStatus(Message.SentStatus.FAILED);
        if (store != null && message.getMessageId() > 0) store.updateMessage(message);
        changed();
        onFailed.accept(ErrorCode.RC_NET_UNAVAILABLE);
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        boolean connected = attach(message);
        callback.onAttached(message);
        if (connected) {
            deliver(message, () -> callback.onSuccess(message), code -> callback.onError(message, code));
        } else {
            main.post(() -> fail(message, code -> callback.onError(message, code)));
        }
    }

    /** Files keep their device address as the shared one: the cloud and the colleagues are on this machine. */
    public void sendMediaMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMediaMessageCallback callback) {
        boolean connected = attach(message);
        callback.onAttached(message);
        if (connected) {
            callback.onProgress(message, 100);
            deliver(message, () -> callback.onSuccess(message), code -> callback.onError(message, code));
        } else {
            main.post(() -> fail(message, code -> callback.onError(message, code)));
        }
    }

    public void sendImageMessage(Message message, String pushContent, String pushData, SendImageMessageCallback callback) {
        boolean connected = attach(message);
        callback.onAttached(message);
        if (connected) {
            callback.onProgress(message, 100);
            deliver(message, () -> callback.onSuccess(message), code -> callback.onError(message, code));
        } else {
            main.post(() -> fail(message, code -> callback.onError(message, code)));
        }
    }

    public void sendImageMessage(Message message, String pushContent, String pushData, SendImageMessageWithUploadListenerCallback callback) {
        if (attach(message)) {
            callback.onAttached(message, new UploadImageStatusListener(message, callback));
        } else {
            main.post(() -> fail(message, code -> callback.onError(message, code)));
        }
    }

    /** Tells the other side that the user is typing a message of this kind (at most every 5 s). */
    public void sendTypingStatus(Conversation.ConversationType type, String targetId, String typingContentType) {
        if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED || type != Conversation.ConversationType.PRIVATE) return;
        Long last = typingSent.get(targetId);
        long now = System.currentTimeMillis();
        if (last != null && now - last < 5000) return;
        typingSent.put(targetId, now);
        JSONObject body = new JSONObject();
        try {
            body.put("targetId", targetId);
            body.put("conversationType", type.getName());
            body.put("objectName", "RC:TypSts");
            body.put("content", new JSONObject().put("typingContentType", typingContentType).toString());
            body.put("sentTime", now);
        } catch (JSONException e) {
            return;
        }
        io.execute(() -> {
            try {
                cloud.post("im/send", body);
            } catch (IOException ignored) {
            }
        });
    }

    // ---- receiving ----

    /** Fetches what others sent; repeat keeps fetching every two seconds while connected. */
    private void pull(int gen, boolean repeat) {
        if (gen != generation || status != ConnectionStatusListener.ConnectionStatus.CONNECTED) return;
        io.execute(() -> {
            JSONObject reply;
            try {
                reply = cloud.post("im/pull", new JSONObject());
            } catch (IOException e) {
                reply = null;
            }
            JSONObject got = reply;
            main.post(() -> {
                if (gen != generation) return;
                if (got != null && got.optBoolean("kicked")) {
                    stop();
                    setStatus(ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
                    return;
                }
                if (got != null) receive(got.optJSONArray("messages"));
                if (repeat) main.postDelayed(() -> pull(gen, true), 2000);
            });
        });
    }

    private void receive(JSONArray list) {
        if (list == null || list.length() == 0) return;
        List<Message> received = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject o = list.optJSONObject(i);
            String objectName = o.optString("objectName");
            Conversation.ConversationType type = "group".equals(o.optString("conversationType"))
                    ? Conversation.ConversationType.GROUP : Conversation.ConversationType.PRIVATE;
            String targetId = o.optString("targetId");
            String senderId = o.optString("senderId");
            if ("RC:TypSts".equals(objectName)) {
                typing(type, targetId, o.optString("content"));
                continue;
            }
            MessageContent content = MessageContent.decode(objectName, o.optString("content"));
            if (content == null) continue;
            Message m = Message.obtain(targetId, type, content);
            m.setSenderUserId(senderId);
            m.setMessageDirection(Message.MessageDirection.RECEIVE);
            m.setSentTime(o.optLong("sentTime"));
            m.setReceivedTime(System.currentTimeMillis());
            m.setSentStatus(Message.SentStatus.RECEIVED);
            store.insertMessage(m);
            received.add(m);
            Runnable clear = typingClear.remove(type + targetId);
            if (clear != null) {
                main.removeCallbacks(clear);
                clear.run();
            }
        }
        changed();
        for (int i = 0; i < received.size(); i++) {
            if (receiveListener != null) receiveListener.onReceived(received.get(i), received.size() - 1 - i);
        }
    }

    private void typing(Conversation.ConversationType type, String targetId, String json) {
        String kind;
        try {
            kind = new JSONObject(json).optString("typingContentType");
        } catch (JSONException e) {
            return;
        }
        if (typingListener != null) {
            typingListener.onTypingStatusChanged(type, targetId,
                    Collections.singletonList(new TypingStatus(kind)));
        }
        String key = type + targetId;
        Runnable old = typingClear.remove(key);
        if (old != null) main.removeCallbacks(old);
        Runnable clear = () -> {
            typingClear.remove(key);
            if (typingListener != null) typingListener.onTypingStatusChanged(type, targetId, new ArrayList<>());
        };
        typingClear.put(key, clear);
        main.postDelayed(clear, 6000);
    }

    // ---- the device store ----

    public List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        return store == null ? new ArrayList<>() : store.getHistory(type, targetId);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        if (store != null) store.markRead(type, targetId);
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback) {
        if (store == null) {
            main.post(() -> callback.onError(ErrorCode.RC_NET_UNAVAILABLE));
            return;
        }
        List<Conversation> list = store.getConversationList();
        main.post(() -> callback.onSuccess(list));
    }

    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        if (store == null) {
            main.post(() -> callback.onError(ErrorCode.RC_NET_UNAVAILABLE));
            return;
        }
        Conversation conversation = store.getConversation(type, targetId);
        main.post(() -> callback.onSuccess(conversation));
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        getConversation(type, targetId, new ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                callback.onSuccess(conversation == null ? Conversation.ConversationNotificationStatus.NOTIFY
                        : conversation.getNotificationStatus());
            }

            @Override
            public void onError(ErrorCode errorCode) {
                callback.onError(errorCode);
            }
        });
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus notificationStatus,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        if (store == null) {
            if (callback != null) main.post(() -> callback.onError(ErrorCode.RC_NET_UNAVAILABLE));
            return;
        }
        store.setConversationValue(type, targetId, "notification_status", notificationStatus.getValue());
        changed();
        if (callback != null) main.post(() -> callback.onSuccess(notificationStatus));
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, ResultCallback<Boolean> callback) {
        if (store == null) {
            if (callback != null) main.post(() -> callback.onError(ErrorCode.RC_NET_UNAVAILABLE));
            return;
        }
        store.setConversationValue(type, targetId, "is_top", isTop ? 1 : 0);
        changed();
        if (callback != null) main.post(() -> callback.onSuccess(true));
    }

    /** Stores a conversation's title and portrait, as the kit learns them. */
    public void setConversationTitle(Conversation.ConversationType type, String targetId, String title, String portraitUrl) {
        if (store != null && store.getConversation(type, targetId) != null) {
            store.setConversationValue(type, targetId, "conversation_title", title);
            store.setConversationValue(type, targetId, "portrait_url", portraitUrl);
        }
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        if (store == null) {
            main.post(() -> callback.onError(ErrorCode.RC_NET_UNAVAILABLE));
            return;
        }
        store.clearMessages(type, targetId);
        changed();
        main.post(() -> callback.onSuccess(true));
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        if (store == null) {
            main.post(() -> callback.onError(ErrorCode.RC_NET_UNAVAILABLE));
            return;
        }
        boolean removed = store.removeConversation(type, targetId);
        changed();
        main.post(() -> callback.onSuccess(removed));
    }

    // ---- discussions (kept on the device) ----

    public void createDiscussion(String name, List<String> userIds, CreateDiscussionCallback callback) {
        if (userId == null) {
            main.post(() -> callback.onError(ErrorCode.RC_NET_UNAVAILABLE));
            return;
        }
        List<String> members = new ArrayList<>(userIds);
        if (!members.contains(userId)) members.add(userId);
        String id = "discussion" + System.currentTimeMillis();
        discussions.put(id, new Discussion(members));
        main.post(() -> callback.onSuccess(id));
    }

    public void addMemberToDiscussion(String discussionId, List<String> userIds, OperationCallback callback) {
        Discussion d = discussions.get(discussionId);
        if (d == null) {
            main.post(() -> callback.onError(ErrorCode.RC_CONN_NOT_AUTHRORIZED));
            return;
        }
        for (String id : userIds) {
            if (!d.getMemberIdList().contains(id)) d.getMemberIdList().add(id);
        }
        main.post(callback::onSuccess);
    }

    public void removeMemberFromDiscussion(String discussionId, String memberId, OperationCallback callback) {
        Discussion d = discussions.get(discussionId);
        if (d == null || !d.getMemberIdList().remove(memberId)) {
            main.post(() -> callback.onError(ErrorCode.RC_CONN_NOT_AUTHRORIZED));
            return;
        }
        main.post(callback::onSuccess);
    }

    public void getDiscussion(String discussionId, ResultCallback<Discussion> callback) {
        Discussion d = discussions.get(discussionId);
        if (d == null) {
            main.post(() -> callback.onError(ErrorCode.RC_CONN_NOT_AUTHRORIZED));
        } else {
            main.post(() -> callback.onSuccess(d));
        }
    }
}
