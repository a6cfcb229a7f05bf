/*
 * Opens a private or group chat screen named by the launching Intent's URI, after copying server
 * message history into a local SQLite message table. onCreate binds the views, injects the message
 * API and registers with EventBus. initData then reads the title, target id and conversation type,
 * opens the per-member database and finds the newest stored send_time. getData fetches history
 * with that time, initBaseDate turns each returned message into an inserted row, and each outcome
 * ends by adding the conversation fragment once. A typing listener switches the title through
 * mHandler, group chats install a call-kit member provider, and onDestroy clears both hooks.
 */
package com.lorvavel.jointoffice.module.chat.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.beam.MEventIndex;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDialogMessageActivity;
import com.lorvavel.jointoffice.module.conversation.ui.activity.ConversationFragmentEx;
import com.lorvavel.jointoffice.module.core.bean.PageUtil;
import com.lorvavel.jointoffice.module.core.model.SchedulerTransform;
import com.lorvavel.jointoffice.module.message.model.DaggerMessageAPIModuleComponent;
import com.lorvavel.jointoffice.module.message.model.MessageAPI;
import com.lorvavel.jointoffice.module.rong.ChatDBUtil;
import com.lorvavel.jointoffice.module.rong.ChatFileBean;
import com.lorvavel.jointoffice.module.rong.ChatGetGroupMemberInterface;
import com.lorvavel.jointoffice.module.rong.ChatImageBean;
import com.lorvavel.jointoffice.module.rong.ChatLocationBean;
import com.lorvavel.jointoffice.module.rong.ChatTextBean;
import com.lorvavel.jointoffice.module.rong.ChatVoiceBean;
import com.lorvavel.jointoffice.module.rong.NewInfoListPara;
import com.lorvavel.jointoffice.module.rong.NewsInfoList;
import com.lorvavel.jointoffice.module.rong.RongCloudEvent;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.lorvavel.jointoffice.view.BaseCompatActivity;
import com.dou361.dialogui.DialogUIUtils;
import com.google.gson.Gson;

import io.rong.callkit.RongCallKit;
import io.rong.imkit.userInfoCache.RongDatabaseContext;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.TypingMessage.TypingStatus;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

/**
 * The launching Intent needs a data URI with title and targetId query parameters and a last path
 * segment naming a conversation type. Without data, initData does nothing and no fragment is ever
 * added.
 */
public class ConversationMyActivity extends BaseCompatActivity {

    /**
     * 关闭这个Activity方法
     */
    public static final String CONVERSATION_MY_ACTIVITY_CLOSE = "conversation_my_activity_close";

    /**
     * 刷新群成员信息
     */
    public static final String CONVERSATION_MY_ACTIVITY_REFRESH_GROUP_MEMBERS = "conversation_my_activity_refresh_group_members";

    /**
     * Filled by the Dagger injection in onCreate. getData uses it, so injection must come before
     * initData.
     */
    @Inject
    MessageAPI messageAPI;
    /**
     * 对方正在输入，标题
     */
    public static final int SET_TARGET_ID_TITLE = 0;
    /**
     * Codes 1 and 2 make mHandler replace the title with a text-typing or voice-speaking notice.
     */
    public static final int SET_TEXT_TYPING_TITLE = 1;
    public static final int SET_VOICE_TYPING_TITLE = 2;

    /**
     * Parsed from the launch URI. It filters typing events, keys the local query and inserted
     * rows, and is sent to the server, the group member lookup and the next screen.
     */
    private String mTargetId;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_left)
    Button btn_left;
    @BindView(R.id.btn_right)
    Button btn_right;
    /**
     * Taken from the URI's last path segment. Only PRIVATE and GROUP change chatType and
     * categoryType; any other type leaves both at 1.
     */
    private Conversation.ConversationType conversationType;
    // 是否已经加载一次
    private boolean isLoadFragment = false;
    // 当前聊天类型 1，单聊 2，群聊
    private int chatType = 1;
    // 当前数据库的分类类型
    private int categoryType = 1;

    // 聊天的数据库存储
    private SQLiteDatabase sqLiteDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_layout);
        // Must precede initView, which sets the button listeners, and initData, which writes
        // tv_title.
        ButterKnife.bind(this);
        // Supplies messageAPI, which initData may reach straight away through getData.
        DaggerMessageAPIModuleComponent.builder().build().inject(this);
        // Lets the two @Subscribe handlers receive close and refresh events; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        MyApplication.getInstance().addActivity(this);
        initView();
        // initData runs before initEvent so conversationType, mTargetId and chatType are already
        // set when the typing listener compares them and when group members are refreshed.
        initData();
        initEvent();
    }
    /**
     * 接受对方输入状态标题刷新
     */
    private Handler mHandler = new Handler(msg -> {
        // The Handler is built while the activity is constructed, so it uses that thread's looper,
        // normally the main thread. The typing listener can therefore post from any thread, and
        // the title is still set there.
        switch (msg.what) {
            case SET_TARGET_ID_TITLE:
                // Restores the title from the launch URI. The field is declared below but is only
                // read when a message arrives.
                setTitle(this.title);
                break;
            case SET_TEXT_TYPING_TITLE:
                String textTypingTitle = "对方正在输入...";
                setTitle(textTypingTitle);
                break;
            case SET_VOICE_TYPING_TITLE:
                String voiceTypingTitle = "对方正在讲话...";
                setTitle(voiceTypingTitle);
                break;
        }
        return true;
    });
    private String title = "";

    private void initEvent() {
        // The listener is a single global hook on RongIMClient, so onDestroy clears it. Events
        // whose type or target differ from this chat are ignored.
        RongIMClient.setTypingStatusListener((type, targetId1, typingStatusSet) -> {
            if (type.equals(conversationType) && targetId1.equals(mTargetId)) {
                // An empty set means nobody is typing any more, so the normal title comes back.
                int count = typingStatusSet.size();
                // count表示正在输入的人数
                if (count > 0) {
                    Iterator iterator = typingStatusSet.iterator();
                    // Only the first status is read. With several typists in a group, that one
                    // person's content type decides the notice.
                    TypingStatus typingStatus = (TypingStatus) iterator.next();
                    String objectName = typingStatus.getTypingContentType();

                    // The content type is compared with the object names in the MessageTag
                    // annotations of the SDK message classes. Any other type leaves the title as
                    // it is.
                    MessageTag textTag = TextMessage.class.getAnnotation(MessageTag.class);
                    MessageTag voiceTag = VoiceMessage.class.getAnnotation(MessageTag.class);
                    // 匹配对方正在输入的是文本消息还是语音消息
                    if (objectName.equals(textTag.value())) {
                        mHandler.sendEmptyMessage(SET_TEXT_TYPING_TITLE);
                    } else if (objectName.equals(voiceTag.value())) {
                        mHandler.sendEmptyMessage(SET_VOICE_TYPING_TITLE);
                    }
                } else {
                    mHandler.sendEmptyMessage(SET_TARGET_ID_TITLE);
                }
            }
        });

        // Only group chats (chatType 2, set for GROUP) need the call-kit member provider.
        if (chatType == 2) {
            refreshGroupMembers();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageStringUpdateEvent(MEventIndex.MessageStringUpdateEvent messageStringUpdateEvent) {
        // Only the refresh-members tag triggers work; null events, empty tags and other tags are
        // ignored.
        if (messageStringUpdateEvent != null && !StringUtil.isEmpty(messageStringUpdateEvent.stringTag)) {
            if (messageStringUpdateEvent.stringTag.equals(CONVERSATION_MY_ACTIVITY_REFRESH_GROUP_MEMBERS)) {
                refreshGroupMembers();
            }
        }

    }

    /**
     * 刷新群用户信息,初始化群用户信息
     */
    private void refreshGroupMembers() {
        // Fetches members for mTargetId. On success it installs a provider that answers with this
        // fetched list whatever groupId is asked for. A null list or an error leaves any earlier
        // provider in place.
        RongCloudEvent.getInstance().getGroupMembers(mTargetId, new ChatGetGroupMemberInterface() {
            @Override
            public void getGroupList(ArrayList<String> groupBeanList) {
                if (groupBeanList != null) {
                    RongCallKit.setGroupMemberProvider((groupId, result) -> {
                        result.onGotMemberList(groupBeanList);
                        return groupBeanList;
                    });
                }
            }

            @Override
            public void onError(String content) {

            }
        });
    }

    /**
     * 设置标题
     */
    public void setTitle(String title1) {
        // Writes only the TextView; this String overload does not change the window title.
        tv_title.setText(title1);
    }

    /**
     * 加载 ConversationFragmentEx
     */
    private void initFragment() {
        ConversationFragmentEx fragment = new ConversationFragmentEx();
        FragmentManager fragmentManager = getSupportFragmentManager();
        String packageNameStr = getApplicationInfo().packageName;
        Uri uri = Uri.parse("rong://" + packageNameStr)
                .buildUpon()
                .appendPath("conversation")
                .appendPath(conversationType.getName().toLowerCase())
                .appendQueryParameter("targetId", mTargetId)
                .build();
        fragment.setUri(uri);
        //显示聊天会话界面
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.linear_conversationFragment, fragment, "ConversationFragmentExTag");
        // Allows the add to go through even when a network callback arrives after the activity
        // state was saved.
        transaction.commitAllowingStateLoss();
        // Dismisses the loading dialog shown in initData.
        DialogUIUtils.dismssTie();
        // Every caller checks this flag, so the fragment is added once even if several success or
        // failure paths reach here.
        isLoadFragment = true;
    }

    /**
     * 获取网络数据
     */
    private void getData(long time) {
        try {
            // Sends the target, chatType and the newest local send_time, which is 0 when no row
            // exists for this chat.
            NewInfoListPara newInfoListPara = new NewInfoListPara(mTargetId, chatType, 0, 20, time);
            messageAPI.getNewsInfoList(newInfoListPara)
                    .compose(new SchedulerTransform<>())
                    .unsafeSubscribe(new Subscriber<PageUtil<NewsInfoList>>() {
                        @Override
                        public void onCompleted() {
                            DialogUIUtils.dismssTie();
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUIUtils.dismssTie();
                            // On failure nothing is inserted, the database is closed, and the
                            // fragment is still added.
                            close();
                            if (!isLoadFragment) {
                                initFragment();
                            }
                        }

                        @Override
                        public void onNext(PageUtil<NewsInfoList> newsInfoListPageUtil) {
                            DialogUIUtils.dismssTie();
                            // Rows are inserted only for a non-empty content list. initBaseDate
                            // closes the database itself, and every other branch closes it here.
                            if (newsInfoListPageUtil != null) {
                                List<NewsInfoList> list = newsInfoListPageUtil.getContentlist();
                                if (list != null && list.size() > 0) {
                                    initBaseDate(list);
                                } else {
                                    close();
                                }
                            } else {
                                close();
                            }
                            // Because initBaseDate runs synchronously, the new rows are already in
                            // the table when the fragment is created.
                            if (!isLoadFragment) {
                                initFragment();
                            }
                        }
                    });
        } catch (Exception e) {
            // Covers exceptions thrown while building or subscribing the request, with the same
            // close-then-add-fragment fallback.
            DialogUIUtils.dismssTie();
            close();
            if (!isLoadFragment) {
                initFragment();
            }
        }
    }

    private void close() {
        // The open check lets the many fallback paths call close repeatedly without closing twice.
        if (sqLiteDatabase != null && sqLiteDatabase.isOpen()) {
            sqLiteDatabase.close();
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null && intent.getData() != null) {
            // A missing query parameter yields null here.
            title = intent.getData().getQueryParameter("title");
            mTargetId = intent.getData().getQueryParameter("targetId");
            // The segment is upper-cased to match an enum constant; valueOf throws if it names no
            // constant.
            conversationType = Conversation.ConversationType.valueOf(getIntent().getData()
                    .getLastPathSegment().toUpperCase(Locale.getDefault()));

            // Example: a URI ending in /private gives PRIVATE with chatType 1 and categoryType 1;
            // /group gives GROUP with chatType 2 and categoryType 3.
            if (conversationType.equals(Conversation.ConversationType.PRIVATE)) {
                chatType = 1;
                categoryType = 1;
            } else if (conversationType.equals(Conversation.ConversationType.GROUP)) {
                chatType = 2;
                categoryType = 3;
            }

            if (!StringUtil.isEmpty(title)) {
                tv_title.setText(title);
            }

            // The loading dialog stays up until a fetch callback or initFragment dismisses it.
            DialogUIUtils.showTie(this);

            String appPath = getFilesDir().getAbsolutePath();
            String path = appPath + File.separator + this.getResources().getString(R.string.app_chat_key);
            path = path + File.separator + SharedPreferencesUtil.getInstance(this).getUserMemberid();
            // The database named storage is opened through a RongDatabaseContext given
            // filesDir/<app_chat_key>/<member id>, so its location depends on the current member.
            sqLiteDatabase = (new RongDatabaseContext(this, path)).openOrCreateDatabase("storage", MODE_PRIVATE, null);
            String tableName = ChatDBUtil.getInstance().getTableName("conversation");
            try {
                // The table name is concatenated into the SQL, while target and category are bound
                // arguments. Rows are sorted newest first, so the first row holds the latest
                // send_time.
                Cursor mCursor = sqLiteDatabase.rawQuery("select * from " + tableName + "  where target_id=? and category_id=? order by send_time desc",
                        new String[]{String.valueOf(mTargetId), String.valueOf(categoryType)});
                if (mCursor != null && mCursor.getCount() > 0) {
                    if (mCursor.moveToFirst()) {
                        // Example: stored send_time values 500 and 900 give time 900 for getData.
                        long time = mCursor.getLong(mCursor.getColumnIndex("send_time"));
                        mCursor.close();
                        getData(time);
                    }
                } else {
                    if (mCursor != null) {
                        mCursor.close();
                    }
                    // With no stored rows for this chat, history is fetched from time 0.
                    getData(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // If the query fails, the fetch is skipped and the fragment is added at once;
                // initFragment also dismisses the dialog.
                close();
                if (!isLoadFragment) {
                    initFragment();
                }
            }
        }
    }

    /**
     * 在网络查询数据后加载初始化数据库，数据库的表
     */
    private void initBaseDate(List<NewsInfoList> contentLis) {
        try {
            // Each message becomes one row in the shape of the chat SDK's local message table. An
            // exception on any item ends the loop, and rows already inserted stay.
            for (int i = 0; i < contentLis.size(); i++) {
                ContentValues cv = new ContentValues();
                NewsInfoList bean = contentLis.get(i);
                // category_id follows the server's type field, not categoryType: "1" gives 1,
                // anything else gives 3.
                if (bean.getType().equals("1")) {
                    cv.put("category_id", 1);
                } else {
                    cv.put("category_id", 3);
                }
                cv.put("target_id", mTargetId);
                cv.put("sender_id", bean.getNewSenderId());
                //得到消息方向（当前用户收到的还是发出的）
                //0-MessageDirection_SEND 1-MessageDirection_RECEIVE
                if (bean.getNewType().equals("1")) {
                    //发出的消息
                    cv.put("message_direction", 0);
                } else {
                    //收到的消息
                    cv.put("message_direction", 1);
                }
                /**
                 * 已读状态
                 */
                cv.put("read_status", 1);
                // receive_time is send_time plus 2000; a time of "1000" gives send 1000 and
                // receive 3000. A non-numeric time throws into the catch.
                cv.put("receive_time", Long.valueOf(bean.getTime()) + 2000);
                cv.put("send_time", Long.valueOf(bean.getTime()));
                /**
                 * 1 文本，2 图片，3、5 文件，4 语音，6 位置
                 */
                if (bean.getFileType().equals("1")) {
                    // Each content type sets clazz_name to the SDK object name and content to the
                    // Gson JSON of the matching bean. A file type outside "1" to "6" leaves both
                    // columns unset.
                    cv.put("clazz_name", "RC:TxtMsg");
                    ChatTextBean mChatTextBean = new ChatTextBean(bean.getBody());
                    String content = new Gson().toJson(mChatTextBean);
                    cv.put("content", content);
                } else if (bean.getFileType().equals("2")) {
                    cv.put("clazz_name", "RC:ImgMsg");
                    ChatImageBean mChatImageBean = new ChatImageBean(false, bean.getBody(), bean.getBaseurl(), "");
                    String content = new Gson().toJson(mChatImageBean);
                    cv.put("content", content);
                } else if (bean.getFileType().equals("3") || bean.getFileType().equals("5")) {
                    cv.put("clazz_name", "RC:FileMsg");
                    String x = "";
                    String filename = bean.getFilename();
                    if (!StringUtil.isEmpty(filename)) {
                        if (filename.contains(".")) {
                            // The extension keeps its dot: "report.final.pdf" gives ".pdf"; a name
                            // with no dot gives "".
                            x = filename.substring(filename.lastIndexOf("."), filename.length());
                        }
                    }
                    // getLength must hold a numeric string, or the parse throws and ends the loop.
                    ChatFileBean mChatFileBean = new ChatFileBean(x, bean.getBody(), "", Long.valueOf(bean.getLength()), filename);
                    String content = new Gson().toJson(mChatFileBean);
                    cv.put("content", content);
                } else if (bean.getFileType().equals("4")) {
                    cv.put("clazz_name", "RC:VcMsg");
                    ChatVoiceBean mChatVoiceBean = new ChatVoiceBean(bean.getBaseurl(), Long.valueOf(bean.getLength()));
                    String content = new Gson().toJson(mChatVoiceBean);
                    cv.put("content", content);
                } else if (bean.getFileType().equals("6")) {
                    cv.put("clazz_name", "RC:LBSMsg");
                    String mMap1 = bean.getMap();
                    // The map value is split on commas, and the first two parts become the two
                    // double arguments: "30.5,120.1" gives 30.5 and 120.1. A value with no comma
                    // throws.
                    String[] mMap2 = mMap1.split(",");
                    ChatLocationBean mChatLocationBean = new ChatLocationBean(bean.getAddress(), "", Double.valueOf(mMap2[0]), Double.valueOf(mMap2[1]));
                    String content = new Gson().toJson(mChatLocationBean);
                    cv.put("content", content);
                }
                /**
                 * 默认所有消息都发送成功
                 */
                cv.put("send_status", 30);

                /**
                 * 消息的扩展消息，本地存储
                 */
                cv.put("extra_content", "");

                /**
                 * 表示语音message是否已经播放过
                 */
                cv.put("extra_column1", 1);

                /**
                 * int extra_column2 是否查过阅后焚毁消息被销毁 ,0，不需要查看，1，查看
                 */
                cv.put("extra_column2", 0);
                /**
                 * 扩展字段，此 Message 是否已经被查看过的标志，0或1
                 */
                cv.put("extra_column3", 0);
                cv.put("extra_column4", "");
                /**
                 * extra_column5 用于记录销毁消息的销毁时间
                 */
                cv.put("extra_column5", "");
                cv.put("extra_column6", "");

                // Rows go in one at a time with no enclosing transaction, so each insert is
                // committed on its own.
                sqLiteDatabase.insert(ChatDBUtil.getInstance().getTableName("conversation"), null, cv);
            }
            // Closing here means later close calls find the database already closed.
            close();
        } catch (Exception e) {
            e.printStackTrace();
            close();
        }
    }

    /**
     * 初始化View
     */
    private void initView() {
        btn_left.setOnClickListener(view -> finish());
        btn_right.setOnClickListener(view -> {
            Intent intent = new Intent(this, ContactsDialogMessageActivity.class);
            intent.putExtra("contacts_dialog_message_activity_id", mTargetId);
            intent.putExtra("contacts_dialog_message_activity_type", String.valueOf(chatType));
            // The current TextView text is passed, so it can be a typing notice if the button is
            // tapped while the other side types.
            intent.putExtra("contacts_dialog_message_activity_name", tv_title.getText().toString());
            startActivity(intent);
        });
    }

    /**
     * 关闭当前Activity
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CloseActivityMessage(MEventIndex.CloseActivityMessage activityMessage) {
        if (activityMessage != null) {
            // Only the close name finishes this screen; other names are ignored.
            if (activityMessage.ActivityName.equals(CONVERSATION_MY_ACTIVITY_CLOSE)) {
                finish();
            }
        }
    }


    @Override
    public void onDestroy() {
        try {
            // Wrapped so an exception here cannot stop the cleanup below.
            super.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clears the global hooks set in refreshGroupMembers and initEvent, which still reference
        // this activity.
        RongCallKit.setGroupMemberProvider(null);
        RongIMClient.setTypingStatusListener(null);
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

}
