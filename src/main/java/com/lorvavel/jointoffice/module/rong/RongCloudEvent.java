/*
 * Connects the RongCloud IM SDK to the rest of the app through a single shared instance. That
 * instance acts as the SDK's listener for conversation screens, the conversation list, user and
 * group info, location, sending, receiving and connection status. init creates the instance, which
 * registers the UI, info and location hooks at once; setConnectEvent connects with a token, and on
 * success setOtherListener adds the send, receive, connection and engine listeners. Screens are
 * refreshed or closed by posting EventBus events rather than by calling them directly. Messages
 * that reach SENT status are copied to the app's own backend as a multipart form, and some group
 * notifications clear and remove a group conversation locally. getInstance returns null until init
 * has run.
 */
package com.lorvavel.jointoffice.module.rong;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.beam.BaseReturnMessage;
import com.lorvavel.jointoffice.module.base.beam.MEventIndex;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDataActivity;
import com.lorvavel.jointoffice.module.conversation.enity.ChatBean;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.index.MessageFragment;
import com.lorvavel.jointoffice.module.map.MapLocationActivity;
import com.lorvavel.jointoffice.module.message.model.MessageAPI;
import com.lorvavel.jointoffice.module.skydrive.bean.RangeBean;
import com.lorvavel.jointoffice.module.skydrive.vp.FileDetailsActivity;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.lorvavel.jointoffice.utils.File2Base64;
import com.lorvavel.jointoffice.utils.FileSizeUtil;
import com.lorvavel.jointoffice.utils.FileTypeUtil;
import com.lorvavel.jointoffice.utils.FileUtil;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.lorvavel.jointoffice.utils.sqlite.manage.ChatManage;
import com.lorvavel.jointoffice.view.photoview.PhotoViewPagerActivity;
import com.dou361.dialogui.DialogUIUtils;
import com.google.gson.GsonBuilder;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.PrivateConversationProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.FileMessage;
import io.rong.message.GroupNotificationMessage;
import io.rong.message.ImageMessage;
import io.rong.message.LocationMessage;
import io.rong.message.MediaMessageContent;
import io.rong.message.RichContentMessage;
import io.rong.message.StickerMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;
import io.rong.message.utils.BitmapUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Subscriber;

/**
 * <p>
 * 融云事件相关
 */

public final class RongCloudEvent implements
        RongIM.ConversationListBehaviorListener,
        RongIMClient.OnReceiveMessageListener,
        RongIM.UserInfoProvider,
        RongIM.GroupInfoProvider,
        RongIM.GroupUserInfoProvider,
        RongIMClient.ConnectionStatusListener,
        RongIM.LocationProvider,
        RongIM.ConversationBehaviorListener, RongIM.OnSendMessageListener {


    /**
     * 上下文
     */
    private final Context mContext;

    /**
     * 融云实体
     */
    private static RongCloudEvent mRongCloudInstance;

    /**
     * Tag for the debug logs written while building the upload form in onSent.
     */
    private static final String TAG = RongCloudEvent.class.getSimpleName();


    /**
     * Rong
     *
     * @param context 上下文
     */
    public static void init(Context context) {
        // Double-checked creation: the outer check skips the lock once the instance exists, and
        // the inner check stops two racing callers from both constructing it. Later calls with
        // another context are ignored, so the first context passed in is the one kept.
        if (mRongCloudInstance == null) {
            synchronized (RongCloudEvent.class) {
                if (mRongCloudInstance == null) {
                    // Constructing the instance registers the default listeners, so calling init
                    // is what hooks this class into the SDK's UI callbacks.
                    mRongCloudInstance = new RongCloudEvent(context);
                }
            }
        }
    }


    /**
     * 初始化
     *
     * @param context 上下文
     */
    private RongCloudEvent(Context context) {
        // Kept for the life of the shared instance and used for preferences, the info engines, the
        // upload dialog and error reporting.
        mContext = context;
        /*
         * 初始化自己定义的监听器在setOtherListener进行实现
         */
        initDefaultListener();
    }

    /**
     * 初始化Rong
     */
    private void initDefaultListener() {
        //设置会话界面操作的监听器。
        RongIM.setConversationBehaviorListener(this);
        //设置会话列表界面操作的监听器。
        RongIM.setConversationListBehaviorListener(this);
        //设置用户信息提供者。
        RongIM.setUserInfoProvider(this, true);
        //设置群组信息的提供者。
        RongIM.setGroupInfoProvider(this, true);
        //设置地理位置提供者
        RongIM.setLocationProvider(this);
    }

    /**
     * 设置其他Event
     */
    public void setOtherListener() {
        // Runs only from the connect success callback, so send, receive and status callbacks and
        // the engine listeners are active only after a connection has been made. The send listener
        // is set through the RongIM instance, while the other listeners use static setters.
        RongIM.getInstance().setSendMessageListener(this);//设置发送消息的监听器
        RongIM.setConnectionStatusListener(this);//设置连接状态变化的监听器。
        RongIM.setOnReceiveMessageListener(this);//设置接收消息的监听器。
        // Both engine listeners push freshly fetched info into the SDK caches and trigger a
        // message-list refresh.
        setUserInfoEngineListener(); //设置userInfoEngine listener
        setGroupInfoEngineListener(); //设置groupInfoEngine listener
    }

    /**
     * 连接融云服务器
     *
     * @param cacheToken token
     */
    public void setConnectEvent(String cacheToken) {
        //未连接到融云服务器，则监听事件
        if (!(RongIM.getInstance().getCurrentConnectionStatus().equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED))) {
            // Connect is attempted only when the status is anything other than CONNECTED, so
            // calling this again while connected does not reconnect. CONNECTING and
            // NETWORK_UNAVAILABLE still lead to a new connect call.
            RongIM.connect(cacheToken, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    //Connect Token已经失效
                    Log.e("Token", "token失效");
                    // An invalid token is not retried here. The app is told to exit through an
                    // EventBus event, and the subscriber for that tag decides what exit means.
                    EventBus.getDefault().post(new MEventIndex.MainStringExitApp("joint_office_main_activity_exception_exit_app"));//直接退出应用
                }

                @Override
                public void onSuccess(String s) {
                    //连接成功
                    setOtherListener();
                    EventBus.getDefault().post(new MEventIndex.MessageStringUpdateEvent(MessageFragment.MESSAGE_FRAGMENT_REFRESH_TAG));//刷新消息列表
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {
                    // Connection errors are only logged: three codes get specific messages, the
                    // rest are silent, and nothing is retried or posted to the UI.
                    switch (e) {
                        case RC_CONN_ID_REJECT:
                            Log.e("Token", "AppKey 错误，请检查您使用的 AppKey 是否正确。");
                            break;
                        case RC_CONN_USER_OR_PASSWD_ERROR:
                            Log.e("Token", "Token 无效。");
                            break;

                        case RC_CONN_NOT_AUTHRORIZED:
                            Log.e("Token", "AppKey 与 Token 不匹配。");
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }


    /**
     * Returns the instance set by init without creating one, so callers that run before init get
     * null.
     */
    public static RongCloudEvent getInstance() {
        return mRongCloudInstance;
    }

    /**
     * {消息与会话监听器}
     */

    /**
     * 监听连接状态，主要是检测连接被踢的事件
     *
     * @param connectionStatus {连接的不同状态}
     */

    @Override
    public void onChanged(ConnectionStatus connectionStatus) {
        // Only being kicked by a login on another device triggers an action. The other listed
        // statuses and any status not listed fall through without effect.
        switch (connectionStatus) {

            case CONNECTED://连接成功。
                break;

            case DISCONNECTED://断开连接。
                break;

            case CONNECTING://连接中。
                break;

            case NETWORK_UNAVAILABLE://网络不可用。
                break;

            case KICKED_OFFLINE_BY_OTHER_CLIENT://用户账户在其他设备登录，本机会被踢掉线
                // This uses a different tag from the token-failure exit in setConnectEvent, so the
                // receiver can tell a kick-off apart from an invalid token.
                EventBus.getDefault().post(new MEventIndex.MainStringExitApp("joint_office_main_activity_check_tag"));
                break;
        }
    }

    public interface LoginInterfaceCallBack {
        void isDoublePersonLogin(boolean isDoublePerson);
    }

    /**
     * {会话中点击用户头像，打开联系人资料}
     */
    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
        // Opens the contact profile for the tapped user, keyed by the SDK user id. Returning false
        // reports the click as not consumed.
        Intent dataIntent = new Intent(context, ContactsDataActivity.class);
        dataIntent.putExtra("contactsdataactivitymemberid", userInfo.getUserId());
        context.startActivity(dataIntent);
        return false;
    }

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo info) {
        // Long presses on portraits are left entirely to the SDK.
        return false;
    }

    /**
     * [会话中发生的监听事件]
     * 会话界面中，点击消息列表中的消息时执行
     */
    @Override
    public boolean onMessageClick(Context context, View view, Message message) {
        // The return value tells the SDK whether the tap was handled here. Only location and file
        // messages with a usable URI are consumed.
        boolean isConsume = false;//是否被消耗，如果被消耗，则融云自带的逻辑则失效
        /*
         * 当用户点击的是位置或文件
         */
        if (message.getContent() instanceof LocationMessage) {
            //位置信息
            LocationMessage locationMessage = ((LocationMessage) message.getContent());
            // Coordinates travel as two separate extras, which the map screen reads by these exact
            // keys.
            Intent intent = new Intent(context, MapLocationActivity.class);
            intent.putExtra("Map_Latitude", locationMessage.getLat());
            intent.putExtra("Map_longitude", locationMessage.getLng());
            context.startActivity(intent);
            isConsume = true;
        } else if (message.getContent() instanceof FileMessage) {
            FileMessage fileMessage = ((FileMessage) message.getContent());
            // The local copy is preferred and the remote media URL is the fallback. When both are
            // null the tap goes back to the SDK untouched.
            Uri uri = fileMessage.getLocalPath();
            if (uri == null || uri.equals("")) {
                uri = fileMessage.getMediaUrl();
                if (uri == null || uri.equals("")) {
                    return false;
                }
            }
            String fileUrl = uri.toString();
            // A URI whose string form is empty is left to the SDK as well.
            if (StringUtil.isEmpty(fileUrl)) {
                isConsume = false;
            } else {
                String fileNetworkUrl = fileMessage.getName();
                int fileTpye = FileTypeUtil.getFileType(fileNetworkUrl);
                // The type comes from the file name's extension, not from the URL. Type 3 opens the
                // image viewer, and every other type opens the file detail page.
                if (fileTpye == 3) {
                    //如果是图片的话
                    ArrayList<String> imgUrls = new ArrayList<>();
                    // The viewer gets a one-element list and index 0, so it opens on exactly this
                    // image.
                    Intent intent = new Intent(context, PhotoViewPagerActivity.class);
                    imgUrls.add(fileUrl);
                    intent.putExtra("imageUrl", imgUrls);
                    intent.putExtra("index", 0);
                    context.startActivity(intent);
                } else {
                    //如果是文件的话
                    Intent intent = new Intent(context, FileDetailsActivity.class);
                    intent.putExtra("file_path", fileUrl);
                    // The numeric type is passed as a string, and the size is formatted from the
                    // message's byte count before it is passed.
                    intent.putExtra("file_type", String.valueOf(fileTpye));
                    intent.putExtra("file_size", FileSizeUtil.formatFileSize(fileMessage.getSize()));
                    intent.putExtra("file_name", fileMessage.getName());
                    context.startActivity(intent);
                }
                isConsume = true;
            }
        } else {
            isConsume = false;
            // All other content types are only logged with their object name and id, then returned
            // as not consumed.
            Log.d("Begavior", message.getObjectName() + ":" + message.getMessageId());
        }
        return isConsume;
    }

    /**
     * 会话界面中,点击URL执行
     */
    @Override
    public boolean onMessageLinkClick(Context context, String s) {
        // Link taps are not intercepted, so the SDK opens URLs its own way.
        return false;
    }

    /**
     * {会话界面消息长按事件监听器。}
     */
    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        // Returning true consumes every long press, so the SDK's own long-press handling never
        // runs for any message.
        return true;
    }

    /**
     * {会话列表头像点击事件监听器}
     */
    @Override
    public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String s) {
        // Portrait taps in the conversation list keep the SDK's default behaviour.
        return false;
    }

    /**
     * {会话列表头像长按事件监听器}
     */
    @Override
    public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String s) {
        // Portrait long presses in the list are also left to the SDK.
        return false;
    }

    /**
     * Long presses on list items are not intercepted.
     */
    @Override
    public boolean onConversationLongClick(Context context, View view, UIConversation uiConversation) {
        return false;
    }

    /**
     * Item taps in the list fall through to the SDK, which opens the conversation.
     */
    @Override
    public boolean onConversationClick(Context context, View view, UIConversation uiConversation) {
        return false;
    }

    /**
     * {群组成员信息提供者，未提供}
     */
    @Override
    public GroupUserInfo getGroupUserInfo(String groupId, String userId) {
        // No per-group member info is supplied, so any SDK request for it gets null.
        return null;
    }

    /**
     * {会话中发生定位的逻辑}
     */
    @Override
    public void onStartLocation(final Context context, final LocationCallback locationCallback) {
        // 发送当前位置：定位一次，成功后连同位置缩略图交给会话发送
        AMapLocationClient client = new AMapLocationClient(context.getApplicationContext());
        // A single fix is requested, so the listener is expected to fire once. Asking for the
        // address fills the city, district and street fields used below.
        client.setLocationOption(new AMapLocationClientOption().setNeedAddress(true).setOnceLocation(true));
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // An error code of 0 means the fix succeeded. The place text joins city, district,
                // street and number with no separators, e.g. "Xihu" + "Wensan Rd" + "90" gives
                // "XihuWensan Rd90" after the city.
                if (location != null && location.getErrorCode() == 0) {
                    String poi = location.getCity() + location.getDistrict() + location.getStreet() + location.getStreetNum();
                    locationCallback.onSuccess(LocationMessage.obtain(location.getLatitude(), location.getLongitude(), poi, locationThumb(context)));
                } else {
                    // A null location reports an empty reason; otherwise the location client's own
                    // error text is passed through.
                    locationCallback.onFailure(location == null ? "" : location.getErrorInfo());
                }
            }
        });
        client.startLocation();
    }

    /** The location message's picture: a plain map-coloured tile (no map renderer here). */
    private static Uri locationThumb(Context context) {
        // Every call writes to the same cache file name, so each new location message overwrites
        // the previous picture at one shared path.
        File file = new File(context.getCacheDir(), "location_thumb.png");
        // A fixed 120×80 bitmap filled with a single colour, so the picture never depends on the
        // location.
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFB5D6A7);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A write failure is only recorded, and the file URI is still returned even though the
            // file may be missing or partial.
            ExceptionSave.ExceptionOther(context, e);
        }
        return Uri.fromFile(file);
    }

    /**
     * [融云接收消息]
     */
    @Override
    public boolean onReceived(Message message, int i) {
        // Every path returns true, including null messages and messages with no object name. Each
        // message refreshes the message tab's list; only group notifications get more handling.
        EventBus.getDefault().post(new MEventIndex.MessageStringUpdateEvent(MessageFragment.MESSAGE_FRAGMENT_REFRESH_TAG));//刷新消息列表
        if (message == null) return true;
        if (StringUtil.isEmpty(message.getObjectName())) return true;
        // "RC:GrpNtf" is the SDK object name for group notification messages, which is why the
        // cast on the next line matches this check.
        if (message.getObjectName().equals("RC:GrpNtf")) {
            GroupNotificationMessage mentionedInfo = (GroupNotificationMessage) message.getContent();
            if (mentionedInfo != null) {
                // The current user's member id from preferences is what the ids listed in the
                // notification are compared against.
                String userMemberId = SharedPreferencesUtil.getInstance(mContext).getUserMemberid();//当前本人的id
                String mentionedContent = mentionedInfo.getExtra();//动作:成员id，分割后第一个为动作
                try {
                    if (!StringUtil.isEmpty(mentionedContent)) {
                        // The extra string carries the action. "JieSan" must match exactly and
                        // applies to every member, while "TuiChu" and "YiChu" are matched as
                        // substrings and carry an "action:ids" list naming the affected members.
                        if (mentionedContent.equals("JieSan")) {
                            //所有圈聊
                            isRemoveList(message);//是否移出列表
                        } else if (mentionedContent.contains("TuiChu") || mentionedContent.contains("YiChu")) {
                            //指定成员
                            String[] listUserInfo = mentionedContent.split(":");
                            String action = listUserInfo[0];
                            String memberIds = listUserInfo[1];
                            boolean isHaveId = false;
                            // A single id is compared whole, while a list is split on commas. The
                            // loop does not stop early, but the outcome is the same once any id
                            // matches.
                            if (memberIds.contains(",")) {
                                String[] ids = memberIds.split(",");
                                for (int i1 = 0; i1 < ids.length; i1++) {
                                    if (ids[i1].equals(userMemberId)) {
                                        isHaveId = true;
                                    }
                                }
                            } else {
                                if (memberIds.equals(userMemberId)) {
                                    isHaveId = true;
                                }
                            }
                            if (isHaveId) {
                                isRemoveList(message);//是否移出列表
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    //是否移出列表
    private void isRemoveList(final Message message) {
        // The target id of a group message is the group id. Messages are cleared first, and the
        // conversation is removed only if that clear succeeds.
        if (RongIM.getInstance() != null && !StringUtil.isEmpty(message.getTargetId())) {
            RongIM.getInstance().clearMessages(Conversation.ConversationType.GROUP, message.getTargetId(), new RongIMClient.ResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {//清空消息后，从最近会话列表移除。
                    RongIM.getInstance().removeConversation(Conversation.ConversationType.GROUP, message.getTargetId(), new RongIMClient.ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            Log.e("Group", "group conversation remove success!");
                            // Two separate close events are posted so that group-related screens
                            // still open for the removed group get closed.
                            EventBus.getDefault().post(new MEventIndex.CloseActivityMessage("contacts_dialog_message_activity_close"));//踢出时，群聊属性也需要关闭
                            //关闭我的单聊列表
                            EventBus.getDefault().post(new MEventIndex.CloseActivityMessage("conversation_my_activity_close"));
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            // A failed removal is only logged, so the emptied conversation can
                            // stay in the list.
                            Log.e("Group", "group conversation remove error!");
                        }
                    });
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    // If clearing fails, the removal is never attempted and the conversation stays
                    // as it was.
                    Log.e("Group", "group conversation clearMessages error!");
                }
            });
        }
    }

    //保存聊天数据到本地聊天表
    private void saveCacheChatData(Message message, String person_type) {
        // Builds one ChatBean row from an SDK message and stores it through ChatManage. Any
        // exception along the way, such as a missing portrait URI, is reported and no row is
        // written.
        try {
            ChatBean chatBean = new ChatBean();
            // Only private and group conversations fill in the name, id, image and chat-type
            // fields. Other conversation types leave them unset.
            switch (message.getConversationType()) {
                case PRIVATE:
                    Log.d("MyReceiveMessage", "--单聊");
                    // The user profile is resolved from the sender's id through UserInfoEngine.
                    UserInfo userInfo = UserInfoEngine.getInstance(mContext).startEngine(message.getSenderUserId());
                    //设置联系人id,名称,标题
                    chatBean.setItem_content_name(userInfo.getName());//名称
                    chatBean.setItem_content_id(userInfo.getUserId());//id
                    chatBean.setItem_content_image(userInfo.getPortraitUri().getPath());//image
                    chatBean.setItem_type("1");//1是单聊,2是群聊
                    break;
                case GROUP:
                    Log.d("MyReceiveMessage", "--群组");
                    Group groupInfo = GroupInfoEngine.getInstance(mContext).startEngine(message.getSenderUserId());
                    //设置联系人id,名称,标题
                    chatBean.setItem_content_name(groupInfo.getName());//名称
                    chatBean.setItem_content_id(groupInfo.getId());//id
                    chatBean.setItem_content_image(groupInfo.getPortraitUri().getPath());//image
                    chatBean.setItem_type("2");//1是单聊,2是群聊
                    break;
            }
            //设置数据发送状态
            chatBean.setItem_person_type(person_type);
            //准备来判断收到的是什么类型的消息：
            MessageContent messageContent = message.getContent();
            //初始化空数据
            chatBean.setItem_content_file_length("");
            // Every content field is reset to "" first, so content types with no branch below,
            // such as the empty media branch, store empty strings rather than nulls.
            chatBean.setItem_content_file_name("");
            chatBean.setItem_content_type("");
            chatBean.setItem_content("");
            if (messageContent instanceof TextMessage) {//文本消息
                TextMessage textMessage = (TextMessage) messageContent;
                //1是文字
                chatBean.setItem_content_type("1");
                //内容实体
                chatBean.setItem_content(textMessage.getContent());
            } else if (messageContent instanceof ImageMessage) {//图片消息
                ImageMessage imageMessage = (ImageMessage) messageContent;
                //图片的大小和名称
                File file = new File(imageMessage.getThumUri().getPath());
                // The size is computed from the thumbnail file on disk, not from the full image,
                // and is stored as a string.
                chatBean.setItem_content_file_length("" + FileUtil.getFolderSize(file));
                chatBean.setItem_content_file_name(file.getName());
                //2是图片
                chatBean.setItem_content_type("2");
                //内容实体
                chatBean.setItem_content(imageMessage.getThumUri().getPath());
            } else if (messageContent instanceof VoiceMessage) {//语音消息
                VoiceMessage voiceMessage = (VoiceMessage) messageContent;
                //获取源文件
                File file = new File(voiceMessage.getUri().getPath());
                //语音的时长和名称
                chatBean.setItem_content_file_length(String.valueOf(voiceMessage.getDuration()));
                chatBean.setItem_content_file_name(file.getName());
                //4为语音
                chatBean.setItem_content_type("4");
                //内容实体
                chatBean.setItem_content(voiceMessage.getUri().getPath());
            } else if (messageContent instanceof FileMessage) {//文件消息
                FileMessage fileMessage = (FileMessage) messageContent;
                //获取源文件
                File file = new File(fileMessage.getLocalPath().getPath());
                //文件的大小和名称
                chatBean.setItem_content_file_length(String.valueOf(fileMessage.getSize()));
                chatBean.setItem_content_file_name(file.getName());
                //3为文件
                chatBean.setItem_content_type("3");
                //内容实体
                chatBean.setItem_content(fileMessage.getLocalPath().getPath());
            } else if (messageContent instanceof LocationMessage) {//位置
                LocationMessage locationMessage = (LocationMessage) messageContent;
                // Coordinates are stored as one "lat,lng" string, e.g. 30.27 and 120.15 become
                // "30.27,120.15", and the place text goes into the file-name field.
                chatBean.setItem_content(locationMessage.getLat() + "," + locationMessage.getLng());
                chatBean.setItem_content_file_name(locationMessage.getPoi());
                //6为位置
                chatBean.setItem_content_type("6");
            } else if (messageContent instanceof MediaMessageContent) {//视频消息(未作处理)

            }
            //设置会话id
            chatBean.setConversation_id(message.getTargetId());
            //设置编号
            chatBean.setConversation_num("");
            //设置时间
            chatBean.setItem_content_time(String.valueOf(message.getSentTime()));
            //添加数据
            ChatManage.getManage(MyApplication.getInstance().getSQLHelper()).addChat(chatBean);
        } catch (Exception e) {
            e.printStackTrace();
            ExceptionSave.ExceptionOther(mContext, e);//有可能是添加数据异常,也可能是其他出现异常.
        }
    }

    //发送消息前，原样返回
    @Override
    public Message onSend(Message message) {
        // The message is returned unchanged, so the SDK sends exactly what it was given.
        return message;
    }

    @Override
    public boolean onSent(Message message, RongIM.SentMessageErrorCode sentMessageErrorCode) {
        // Only messages that reached SENT status are copied to the app's own backend. Failed or
        // pending sends are skipped and the method returns false.
        if (message.getSentStatus() == Message.SentStatus.SENT) {
            //发送成功后，把消息同步到自己的服务器
            MultipartBody.Builder builder = null;
            try {
                builder = new MultipartBody.Builder();//表单提交
                builder.setType(MultipartBody.FORM);
                //设置参数
                String typeTag = "1";//1是单聊,2是群聊
                // Any conversation type other than private or group keeps the default "1".
                if (message.getConversationType() == Conversation.ConversationType.PRIVATE) {
                    typeTag = "1";
                } else if (message.getConversationType() == Conversation.ConversationType.GROUP) {
                    typeTag = "2";
                }
                // These three fields go into every upload. The content branches below add
                // infoType, body and any attached file.
                builder.addFormDataPart("time", String.valueOf(message.getSentTime()));//时间
                builder.addFormDataPart("type", typeTag);//会话类型
                builder.addFormDataPart("id", message.getTargetId());//会话目标id
                //设置消息内容
                MessageContent messageContent = message.getContent();
                if (messageContent instanceof TextMessage) {//文本消息
                    TextMessage textMessage = (TextMessage) messageContent;
                    //1为文本
                    builder.addFormDataPart("infoType", "1");
                    builder.addFormDataPart("body", textMessage.getContent());
                } else if (messageContent instanceof ImageMessage) {//图片消息
                    ImageMessage imageMessage = (ImageMessage) messageContent;
                    String imagePath = imageMessage.getThumUri().getPath();
                    if (!StringUtil.isEmpty(imagePath)) {
                        // Paths containing "http" are skipped, as is a missing local file. In
                        // those cases the form carries only the time, type and id fields.
                        if (!imagePath.contains("http")) {//自动过滤网络图片,不做为上传
                            File file = new File(imagePath);
                            if (file.exists()) {
                                RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), file);
                                builder.addFormDataPart("image", file.getName(), imageBody);
                                builder.addFormDataPart("infoType", "2");//2为图片
                                //解码图片得到bitmap对象,然后转化为对应的base64内容
                                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                                if (bitmap != null) {
                                    // If the file cannot be decoded, the baseurl field is left out
                                    // but the image part and body are still sent.
                                    String resizedBitmap = BitmapUtil.getBase64FromBitmap(bitmap);
                                    builder.addFormDataPart("baseurl", resizedBitmap);
                                }
                                builder.addFormDataPart("body", "[图片]");
                                Log.d(TAG, "onSent-ImageMessage");
                            }
                        }
                    }
                } else if (messageContent instanceof VoiceMessage) {//语音消息
                    VoiceMessage voiceMessage = (VoiceMessage) messageContent;
                    //获取源文件
                    String audioPath = voiceMessage.getUri().getPath();
                    if (!StringUtil.isEmpty(audioPath)) {
                        File file = new File(audioPath);
                        if (file.exists()) {
                            RequestBody imageBody = RequestBody.create(MediaType.parse("audio/*"), file);
                            builder.addFormDataPart("audio", file.getName(), imageBody);
                            //4为语音
                            builder.addFormDataPart("infoType", "4");
                            //内容实体为[语音]
                            builder.addFormDataPart("body", "[语音]");
                            //语音文件转换成base64,并附上时长
                            String baseurl = File2Base64.encodeBase64File(voiceMessage.getUri().getPath());
                            builder.addFormDataPart("baseurl", baseurl);
                            builder.addFormDataPart("length", String.valueOf(voiceMessage.getDuration()));
                            Log.d(TAG, "onSent-voiceMessage");
                        }
                    }
                } else if (messageContent instanceof FileMessage) {//文件消息
                    FileMessage fileMessage = (FileMessage) messageContent;
                    String filePath = fileMessage.getLocalPath().getPath();
                    if (!StringUtil.isEmpty(filePath) && !filePath.contains("http")) {
                        File file = new File(filePath);
                        if (file.exists()) {
                            RequestBody imageBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                            builder.addFormDataPart("annex", file.getName(), imageBody);
                            //3为文件
                            builder.addFormDataPart("infoType", "3");
                            //内容实体为[文件]加文件名
                            builder.addFormDataPart("body", "[文件]" + file.getName());
                            //文件转换成base64,失败时不上传
                            String baseurl = null;
                            // This inner catch exists because OutOfMemoryError is an Error, which
                            // the outer catch of Exception would not stop. Large files that
                            // exhaust memory while encoding end the upload here with false.
                            try {
                                baseurl = File2Base64.encodeBase64File(fileMessage.getLocalPath().getPath());
                            } catch (OutOfMemoryError e) {
                                e.printStackTrace();
                                Log.d(TAG, "onSent—FileMessageOutOfMemoryError");
                                return false;
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.d(TAG, "onSent—FileMessageException");
                                return false;
                            }
                            builder.addFormDataPart("baseurl", baseurl);
                            builder.addFormDataPart("length", String.valueOf(fileMessage.getSize()));
                            Log.d(TAG, "onSent-FileMessage");
                        }
                    }
                } else if (messageContent instanceof RichContentMessage) {//图文混排

                } else if (messageContent instanceof LocationMessage) {//位置
                    LocationMessage locationMessage = (LocationMessage) messageContent;
                    String imagePath = locationMessage.getImgUri().getPath();
                    if (!StringUtil.isEmpty(imagePath)) {
                        File file = new File(imagePath);
                        if (file.exists()) {
                            // The attached picture is the location message's image, which is the
                            // shared thumbnail file for locations sent from this device.
                            RequestBody imageBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                            builder.addFormDataPart("annex", file.getName(), imageBody);
                            //6为位置
                            builder.addFormDataPart("infoType", "6");
                            //内容实体为[位置]
                            builder.addFormDataPart("body", "[位置]");
                            //转化图片为base64
                            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                            String resizedBitmap = BitmapUtil.getBase64FromBitmap(bitmap);
                            builder.addFormDataPart("baseurl", resizedBitmap);
                            // Coordinates are sent as a "lat,lng" string and the place text as the
                            // address.
                            builder.addFormDataPart("map", locationMessage.getLat() + "," + locationMessage.getLng());
                            builder.addFormDataPart("address", locationMessage.getPoi());
                            Log.d(TAG, "onSent-LocationMessage");
                        }
                    }
                } else if (messageContent instanceof MediaMessageContent) {//视频消息
                    // Video messages upload no file, only their type code and a placeholder body.
                    MediaMessageContent mediaMessageContent = (MediaMessageContent) messageContent;
                    //5为视频
                    builder.addFormDataPart("infoType", "5");
                    //内容实体为[视频]
                    builder.addFormDataPart("body", "[视频]");
                    Log.d(TAG, "onSent-MediaMessageContent");
                } else if (messageContent instanceof StickerMessage) {//自定义表情

                } else {
                    // Rich-content and sticker messages and any unlisted types reach the upload
                    // with only the three common fields.
                    Log.d(TAG, "onSent-其他消息，自己来判断处理");
                }
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    Log.d(TAG, "设置参数异常" + e.getMessage());
                } catch (NullPointerException npe) {
                    npe.printStackTrace();
                }
                // Any exception while building the form returns before the dialog is shown and
                // before any request is made.
                return false;
            }
            // The dialog opened here is dismissed by whichever subscriber callback runs:
            // completion, error or next.
            DialogUIUtils.showTie(mContext);
            RequestBody requestBody = builder.build();
            //初始化Retrofit2,构建HTTP请求.
            OkHttpClient httpClient = UserInfoEngine.getInstance(mContext).provideOkHttpClient();
            //Retrofit2——得到一个Retrofit对象，里面包括了OkHttpClient对象
            Retrofit retrofit = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create())).baseUrl("https://chat-backend.example/api/").
                    addCallAdapterFactory(RxJavaCallAdapterFactory.create()).client(httpClient).build();
            //通过Retrofit对象，实例化我们的接口.
            MessageAPI api = retrofit.create(MessageAPI.class);
            // unsafeSubscribe skips RxJava's SafeSubscriber wrapper, so exceptions thrown inside
            // these callbacks are not turned into onError calls.
            api.saveConversation(requestBody).compose(new SchedulerTransform<>()).unsafeSubscribe(new Subscriber<BaseReturnMessage>() {
                @Override
                public void onCompleted() {
                    DialogUIUtils.dismssTie();
                }

                @Override
                public void onError(Throwable e) {
                    DialogUIUtils.dismssTie();
                    // Upload failures are only recorded. The chat message itself has already been
                    // sent.
                    ExceptionSave.ExceptionAPI(mContext, e);
                }

                @Override
                public void onNext(BaseReturnMessage baseReturnMessage) {
                    DialogUIUtils.dismssTie();
                    // A non-null response is only logged and its content is not inspected.
                    if (baseReturnMessage != null) {
                        Log.e("Chat_Send", "UpLoad My Service Success ,Good Job!");
                    }
                }
            });
        }
        // Always returns false, whatever the upload outcome, because the upload runs
        // asynchronously after this method has returned.
        return false;
    }

    //群组信息提供
    @Override
    public Group getGroupInfo(String targetId) {
        // The SDK asks for group info here, and the lookup is delegated to GroupInfoEngine by
        // group id.
        return GroupInfoEngine.getInstance(mContext).startEngine(targetId);
    }

    /**
     * [用户信息提供，由UserInfoEngine获取]
     *
     * @param userId , 融云ID
     */
    @Override
    public UserInfo getUserInfo(String userId) {
        // The SDK asks for user info here, and the lookup is delegated to UserInfoEngine. Later
        // updates arrive through the listener set in setUserInfoEngineListener.
        return UserInfoEngine.getInstance(mContext).startEngine(userId);
    }

    /**
     * 设置用户信息的监听提供
     */
    private void setUserInfoEngineListener() {
        // Each update the engine delivers replaces the SDK's cached profile, then the message list
        // is refreshed so names and portraits update.
        UserInfoEngine.getInstance(mContext).setListener(info -> {
            if (info != null && RongIM.getInstance() != null) {
                System.out.println("refreshUserInfoCache  ： 走了" + info.getName());
                RongIM.getInstance().refreshUserInfoCache(info);//更新缓存
                EventBus.getDefault().post(new MEventIndex.MessageStringUpdateEvent(MessageFragment.MESSAGE_FRAGMENT_REFRESH_TAG));//刷新消息列表
            }

        });
    }

    /**
     * 设置群信息的监听提供
     */
    private void setGroupInfoEngineListener() {
        // Same pattern for groups: the cached group info is refreshed and the message list
        // reloads.
        GroupInfoEngine.getInstance(mContext).setListener(info -> {
            if (info != null && RongIM.getInstance() != null) {
                System.out.println("refreshGroupInfoCache  ： 走了" + info.getName());
                RongIM.getInstance().refreshGroupInfoCache(info);//更新缓存
                EventBus.getDefault().post(new MEventIndex.MessageStringUpdateEvent(MessageFragment.MESSAGE_FRAGMENT_REFRESH_TAG));//刷新消息列表
            }
        });
    }

    /**
     * 获取群成员id列表
     */
    public void getGroupMembers(String groupId, ChatGetGroupMemberInterface info) {
        // An empty group id fails at once with onError(null) and makes no request. A null callback
        // makes the method do nothing at all, not even a request.
        if (TextUtils.isEmpty(groupId)) {
            if (info != null) {
                info.onError(null);
            }
        } else {
            if (info != null) {
                OkHttpClient httpClient = UserInfoEngine.getInstance(mContext).provideOkHttpClient();
                //Retrofit2——得到一个Retrofit对象，里面包括了OkHttpClient对象
                Retrofit retrofit = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create())).baseUrl("https://chat-backend.example/api/").
                        addCallAdapterFactory(RxJavaCallAdapterFactory.create()).client(httpClient).build();
                //通过Retrofit对象，实例化我们的接口.
                MessageAPI api = retrofit.create(MessageAPI.class);
                RangeBean rangeBean = new RangeBean();
                // The request body carries only the group id.
                rangeBean.setId(groupId);
                api.getNewsPersonInfo(rangeBean).compose(new SchedulerTransform<>()).unsafeSubscribe(new Subscriber<ChatGroupBean>() {
                    @Override
                    public void onCompleted() {
                        DialogUIUtils.dismssTie();
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUIUtils.dismssTie();
                        // A network failure is recorded and then reported to the caller as
                        // onError(null).
                        ExceptionSave.ExceptionAPI(mContext, e);
                        info.onError(null);
                    }

                    @Override
                    public void onNext(ChatGroupBean returnMessage) {
                        DialogUIUtils.dismssTie();
                        if (returnMessage != null) {
                            //处理数据
                            List<ChatGroupBean.PersonInfo> dataList = returnMessage.getPersonList();
                            // Members with empty ids are dropped, e.g. ids "a", "" and "b" give
                            // ["a", "b"]. If every id is empty, getGroupList still receives an
                            // empty list, while a null response or an empty member list gives
                            // onError(null).
                            if (dataList != null && dataList.size() > 0) {
                                ArrayList<String> cacheDataList = new ArrayList<>();
                                for (int per = 0; per < dataList.size(); per++) {
                                    String memberId = dataList.get(per).getMemberid();
                                    if (!StringUtil.isEmpty(memberId)) {
                                        cacheDataList.add(memberId);
                                    }
                                }
                                info.getGroupList(cacheDataList);
                            } else {
                                info.onError(null);
                            }
                        } else {
                            info.onError(null);
                        }
                    }
                });
            }
        }
    }

    /**
     * 私聊会话列表Item的提供者
     */
    @ConversationProviderTag(
            conversationType = "private",
            portraitPosition = 2
    )
    public static class MyPrivateConversationProvider extends PrivateConversationProvider {

        /**
         * newView only delegates to the parent, so the row layout is the SDK's
         * private-conversation layout. The class's own effect comes from the annotation values for
         * private conversations with portraitPosition 2.
         */
        @Override
        public View newView(Context context, ViewGroup group) {
            return super.newView(context, group);
        }
    }
}
