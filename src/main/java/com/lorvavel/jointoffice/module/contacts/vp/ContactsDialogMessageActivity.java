/*
 * Shows the settings screen for one chat, either a group or a one-to-one conversation, chosen by
 * the type string in the starting intent. onCreate binds the views, registers with EventBus,
 * attaches listeners in initEvent and then reads the intent in initData, which asks the presenter
 * for group members or user details. The public methods requestSuccess, setPersonData,
 * requestAddSuccess, logoutGroupSuccess, setClearLog and requestFailed take the results. For
 * groups, personInfoList backs the member grid and ends with marker entries whose picture is "add"
 * and, for type "1", "remove", so counts and copies subtract or strip them. Member changes
 * returned by child screens edit that list, refresh grid and count, and post a refresh event.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.beam.MEventIndex;
import com.lorvavel.jointoffice.module.base.select.ContactsMainActivity;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.module.chat.activity.ConversationGroupAdapter;
import com.lorvavel.jointoffice.module.login.beam.UserInfoBean;
import com.lorvavel.jointoffice.module.message.beam.MessageClearChatLogPara;
import com.lorvavel.jointoffice.module.message.beam.UpdateGroupPara;
import com.lorvavel.jointoffice.module.message.vp.MessageGroupSpacePersonActivity;
import com.lorvavel.jointoffice.module.rong.ChatGroupBean;
import com.lorvavel.jointoffice.module.rong.ChatTempBean;
import com.lorvavel.jointoffice.module.rong.OperationRong;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;
import com.lorvavel.jointoffice.view.CustomGridView;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIListener;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 聊天信息
 */

@RequiresPresenter(ContactsDialogMessageActivityPresent.class)
public class ContactsDialogMessageActivity extends BeamBaseActivity<ContactsDialogMessageActivityPresent> {

    //聊天信息
    public static final String CONTACTS_DIALOG_MESSAGE_ACTIVITY = "contacts_dialog_message_activity";
    //聊天信息添加人员
    public static final String CONTACTS_DIALOG_MESSAGE_ACTIVITY_ADD = "contacts_dialog_message_activity_add";
    //聊天信息剔除人员
    public static final String CONTACTS_DIALOG_MESSAGE_ACTIVITY_REMOVE = "contacts_dialog_message_activity_remove";
    //关闭信息activity
    public static final String CONTACTS_DIALOG_MESSAGE_ACTIVITY_CLOSE = "contacts_dialog_message_activity_close";
    //会话id
    public static final String CONTACTS_DIALOG_MESSAGE_ACTIVITY_ID = "contacts_dialog_message_activity_id";
    //会话名称
    public static final String CONTACTS_DIALOG_MESSAGE_ACTIVITY_NAME = "contacts_dialog_message_activity_name";
    //会话类型
    public static final String CONTACTS_DIALOG_MESSAGE_ACTIVITY_TYPE = "contacts_dialog_message_activity_type";

    //选择人员 request code
    public static final int REQUEST_CODE_CHOOSE_PERSON = 220;
    //剔除人员 request code
    public static final int REQUEST_CODE_REMOVE_PERSON_CODE = 210;
    //添加剔除人员 request code
    public static final int REQUEST_CODE_REMOVE_OR_ADD_PERSON_CODE = 230;

    @BindView(R.id.contacts_dialog_message_toolbar)
    Toolbar toolbar;
    @BindView(R.id.contacts_dialog_message_data)
    RelativeLayout contacts_dialog_message_data;
    @BindView(R.id.contacts_dialog_message_head_pic)
    ImageView contacts_dialog_message_head_pic;
    @BindView(R.id.contacts_dialog_message_name)
    TextView contacts_dialog_message_name;
    @BindView(R.id.contacts_dialog_message_position)
    TextView contacts_dialog_message_position;
    @BindView(R.id.contacts_dialog_message_person_num_layout)
    RelativeLayout contacts_dialog_message_person_num_layout;
    @BindView(R.id.contacts_dialog_message_person_num_tv)
    TextView contacts_dialog_message_person_num_tv;
    @BindView(R.id.contacts_conversation_grid_view_person_layout)
    LinearLayout contacts_conversation_grid_view_person_layout;
    @BindView(R.id.contacts_conversation_grid_view_person)
    CustomGridView contacts_conversation_grid_view_person;
    @BindView(R.id.contacts_dialog_message_checkbox)
    CheckBox contacts_dialog_message_checkbox;
    @BindView(R.id.contacts_dialog_message_check)
    CheckBox contacts_dialog_message_check;
    @BindView(R.id.contacts_dialog_message_search_chat)
    RelativeLayout contacts_dialog_message_search_chat;
    @BindView(R.id.contacts_dialog_message_clear_chat)
    RelativeLayout contacts_dialog_message_clear_chat;
    @BindView(R.id.contacts_dialog_message_exit)
    RelativeLayout contacts_dialog_message_exit;
    @BindView(R.id.contacts_dialog_message_exit_tv)
    TextView contacts_dialog_message_exit_tv;

    /**
     * Members picked in the contact chooser. orderExecutor fills this list before it sends the
     * update request, and requestAddSuccess turns the entries into grid entries. The list is
     * created only on the group path.
     */
    private List<ChatTempBean> chatTempBeanList;
    /**
     * The same instance the grid adapter displays, so every change must be followed by
     * notifyDataSetChanged. Real members come first, then the "add" marker, then the "remove"
     * marker for type "1". Members are inserted at index 0 so the markers stay at the end.
     */
    private ArrayList<ChatGroupBean.PersonInfo> personInfoList;
    /**
     * Reusable scratch copy of personInfoList with the markers stripped, handed to the remove and
     * member screens. It is created only on the group path.
     */
    private ArrayList<ChatGroupBean.PersonInfo> personInfoTempList;

    private ConversationGroupAdapter groupImageAdapter;

    /**
     * Null until requestSuccess, and most group handlers do nothing while it is null. Type "1"
     * selects the creator path: the remove tile, dissolving instead of leaving, and the manager
     * flags.
     */
    private ChatGroupBean chatGroupBean;

    /**
     * GROUP or PRIVATE, set in initData. Every RongIM call keys on this together with chatId: pin
     * to top, notifications and clearing.
     */
    private Conversation.ConversationType conversationTypeState;
    /**
     * The group id in group chats, or the other member's id in private chats, as the header click
     * and getUserInfo show.
     */
    private String chatId = "";
    /**
     * initData treats "2" as a group and any other value as private, while the header click checks
     * for "1" to take the private path.
     */
    private String conversationType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, and binding must come before initEvent
        // and initData because both touch the bound fields.
        setContentView(R.layout.contacts_dialog_message);
        ButterKnife.bind(this);
        // Needed for the two @Subscribe handlers below; onDestroy removes this registration.
        EventBus.getDefault().register(this);
        MyApplication.getInstance().addActivity(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // Listeners go on before initData, so when setCheckSelectState later restores a checked
        // state that differs from the unchecked default, the listener fires and sends the same
        // value back to Rong.
        initEvent();
        initData();
    }

    /**
     * 接收数据初始化
     */
    private void initData() {

        // The type extra must not be null, because it is compared with equals.
        chatId = getIntent().getStringExtra(CONTACTS_DIALOG_MESSAGE_ACTIVITY_ID);
        conversationType = getIntent().getStringExtra(CONTACTS_DIALOG_MESSAGE_ACTIVITY_TYPE);

        // Only this branch creates the lists and the adapter, and only it shows the grid, count
        // and exit rows. The grid and count handlers therefore depend on a group chat.
        if (conversationType.equals("2")) {
            String conversationName = getIntent().getStringExtra(CONTACTS_DIALOG_MESSAGE_ACTIVITY_NAME);
            conversationTypeState = Conversation.ConversationType.GROUP;

            contacts_dialog_message_name.setText(conversationName);

            chatTempBeanList = new ArrayList<>();
            personInfoList = new ArrayList<>();
            personInfoTempList = new ArrayList<>();

            contacts_conversation_grid_view_person_layout.setVisibility(View.VISIBLE);

            groupImageAdapter = new ConversationGroupAdapter(this, personInfoList);
            contacts_conversation_grid_view_person.setAdapter(groupImageAdapter);

            contacts_dialog_message_person_num_layout.setVisibility(View.VISIBLE);
            contacts_dialog_message_exit.setVisibility(View.VISIBLE);

            contacts_dialog_message_position.setVisibility(View.GONE);

            // Members arrive later in requestSuccess. Until then the grid is empty and
            // chatGroupBean is null.
            getPresenter().getNewsPersonInfo(chatId);
        } else {
            conversationTypeState = Conversation.ConversationType.PRIVATE;
            // The user details come back through setPersonData.
            getPresenter().getUserInfo(chatId);
        }
        // Runs for both types after conversationTypeState is set, since the Rong lookups are keyed
        // by it.
        setCheckSelectState();
    }

    /**
     * Wires every click and check listener. The grid and count handlers use lists that exist only
     * on the group path of initData.
     */
    private void initEvent() {

        // The tapped tile's picture decides the action. "add" opens the contact chooser in mode 2,
        // and its result reaches orderExecutor. "remove" opens the removal screen. Any other
        // non-empty picture opens that member's profile. An empty picture does nothing.
        contacts_conversation_grid_view_person.setOnItemClickListener((adapterView, view, position, id) -> {

            if (!StringUtil.isEmpty(personInfoList.get(position).getPicture())) {
                if (personInfoList.get(position).getPicture().equals("add")) {
                    Intent executorIntent = new Intent(ContactsDialogMessageActivity.this, ContactsMainActivity.class);
                    executorIntent.putExtra("contactsmainactivitytype", 2);
                    startActivityForResult(executorIntent, REQUEST_CODE_CHOOSE_PERSON);
                } else if (personInfoList.get(position).getPicture().equals("remove")) {

                    // Builds the removable list by dropping the remove tile at position, then the
                    // add tile just before it. Example: three members plus two markers are five
                    // entries, and the remove tile sits at 4; removing index 4 and then 3 leaves
                    // the three members. Removing the higher index first keeps position - 1 valid.
                    personInfoTempList.clear();
                    personInfoTempList.addAll(personInfoList);
                    personInfoTempList.remove(position);
                    personInfoTempList.remove(position - 1);

                    // Drops the current user's entry, so the user cannot pick themselves for
                    // removal.
                    for (int per = 0; per < personInfoTempList.size(); per++) {
                        if (personInfoTempList.get(per).getMemberid().equals(SharedPreferencesUtil.getInstance(ContactsDialogMessageActivity.this).getUserMemberid())) {
                            personInfoTempList.remove(per);
                        }
                    }

                    Intent intent = new Intent(ContactsDialogMessageActivity.this, ContactsDialogRemovePersonActivity.class);
                    intent.putExtra("contacts_dialog_remove_person_activity_list", personInfoTempList);
                    intent.putExtra("contacts_dialog_remove_person_activity_id", chatId);
                    intent.putExtra("contacts_dialog_remove_person_activity_tag", CONTACTS_DIALOG_MESSAGE_ACTIVITY);
                    // Sent as a string holding the count left after stripping.
                    intent.putExtra("contacts_dialog_remove_person_activity_num", String.valueOf(personInfoTempList.size()));
                    startActivityForResult(intent, REQUEST_CODE_REMOVE_PERSON_CODE);

                } else {
                    Intent intent = new Intent(ContactsDialogMessageActivity.this, ContactsMessageActivity.class);
                    intent.putExtra("contactsmessageactivitymemberid", personInfoList.get(position).getMemberid());
                    startActivity(intent);
                }
            }
        });

        contacts_dialog_message_person_num_layout.setOnClickListener(view -> {

            // Copies the grid and drops its tiles (add, and remove for the creator) before opening
            // the member list. If chatGroupBean has not loaded yet, nothing is opened.
            personInfoTempList.clear();
            personInfoTempList.addAll(personInfoList);
            if (!personInfoTempList.isEmpty()) personInfoTempList.remove(personInfoTempList.size() - 1);
            if (chatGroupBean != null && "1".equals(chatGroupBean.getType())) personInfoTempList.remove(personInfoTempList.size() - 1);

            if (chatGroupBean != null) {
                boolean isCreate = false;

                // Tells the member screen whether the user is the creator. Its result comes back
                // under REQUEST_CODE_REMOVE_OR_ADD_PERSON_CODE, carrying a "flag" extra.
                if (chatGroupBean.getType().equals("1")) {
                    isCreate = true;
                }

                Intent intent = new Intent(ContactsDialogMessageActivity.this, MessageGroupSpacePersonActivity.class);

                intent.putParcelableArrayListExtra("message_group_space_person_activity", personInfoTempList);
                intent.putExtra("message_group_space_person_activity_id", chatId);
                intent.putExtra("message_group_space_person_activity_is_create", isCreate);
                startActivityForResult(intent, REQUEST_CODE_REMOVE_OR_ADD_PERSON_CODE);
            }
        });

        // For type "1", opens the profile of chatId. For any other type, opens the group info
        // editor once the group has loaded. The editor gets the manager flag, the name as
        // currently shown (so earlier renames carry over) and the picture.
        contacts_dialog_message_data.setOnClickListener(view -> {
            if (conversationType.equals("1")) {
                Intent intent = new Intent(ContactsDialogMessageActivity.this, ContactsMessageActivity.class);
                intent.putExtra("contactsmessageactivitymemberid", chatId);
                startActivity(intent);
            } else {
                if (chatGroupBean != null) {
                    boolean isManager = false;

                    if (chatGroupBean.getType().equals("1")) {
                        isManager = true;
                    }

                    Intent intent = new Intent(ContactsDialogMessageActivity.this, ContactsDialogUpdateGroupInfoActivity.class);
                    intent.putExtra("contacts_dialog_search_message_activity_id", chatId);
                    intent.putExtra("contacts_dialog_search_message_activity_name", contacts_dialog_message_name.getText().toString());
                    intent.putExtra("contacts_dialog_search_message_activity_is_message", isManager);
                    intent.putExtra("contacts_dialog_search_message_activity_url", chatGroupBean.getPicture());
                    startActivity(intent);
                }
            }
        });

        // After confirmation, a non-creator leaves through updateGroup with only their own member
        // id, while the creator dissolves the group. Nothing is sent before chatGroupBean loads.
        contacts_dialog_message_exit.setOnClickListener(view -> {
            DialogUIUtils.showMdAlert(ContactsDialogMessageActivity.this, "",
                    getString(R.string.group_space_group_delete_edit), new DialogUIListener() {
                        @Override
                        public void onPositive() {

                            if (chatGroupBean != null) {
                                if (!chatGroupBean.getType().equals("1")) {
                                    List<String> strings = new ArrayList<>();
                                    strings.add(SharedPreferencesUtil.getInstance(ContactsDialogMessageActivity.this).getUserMemberid());
                                    UpdateGroupPara updateGroupPara = new UpdateGroupPara(chatId, 2, strings);
                                    getPresenter().updateGroup(updateGroupPara);
                                } else {
                                    getPresenter().dissolutionGroup(chatId);
                                }
                            }
                        }

                        @Override
                        public void onNegative() {

                        }
                    }).show();
        });

        // Pins or unpins the conversation. This also fires when setCheckSelectState changes the
        // box from code.
        contacts_dialog_message_checkbox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                OperationRong.setConversationTop(conversationTypeState, chatId, true);
            } else {
                OperationRong.setConversationTop(conversationTypeState, chatId, false);
            }
        });

        // Turns the conversation's notification setting on or off. setCheckSelectState shows it as
        // checked when the status is DO_NOT_DISTURB.
        contacts_dialog_message_check.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            if (isChecked) {
                OperationRong.setConverstionNotif(conversationTypeState, chatId, true);
            } else {
                OperationRong.setConverstionNotif(conversationTypeState, chatId, false);
            }
        });

        // Passes the raw type string on, not conversationTypeState.
        contacts_dialog_message_search_chat.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(ContactsDialogMessageActivity.this, ContactsDialogSearchMessageActivity.class);
            intent.putExtra("contacts_dialog_search_message_activity_id", chatId);
            intent.putExtra("contacts_dialog_search_message_activity_type", conversationType);
            startActivity(intent);
        });

        // After confirmation, asks the presenter to clear the chat log. setClearLog clears the
        // local messages through RongIM.
        contacts_dialog_message_clear_chat.setOnClickListener(view -> {

            DialogUIUtils.showMdAlert(ContactsDialogMessageActivity.this, "",
                    getString(R.string.group_space_group_clear_log), new DialogUIListener() {
                        @Override
                        public void onPositive() {
                            getPresenter().clearChatLog(new MessageClearChatLogPara(chatId));
                        }

                        @Override
                        public void onNegative() {

                        }
                    }).show();
        });
    }

    /**
     * 添加执行人员
     */
    private void orderExecutor(Intent data) {

        // The chooser returns its picks as a serializable SelectData. Nothing happens when nobody
        // was chosen.
        SelectData selectData = (SelectData) data.getExtras().getSerializable("selectData");

        if (selectData != null && selectData.getColleague() > 0) {
            //添加人员
            chatTempBeanList.clear();
            List<String> strings = new ArrayList<>();

            List<SelectData.selectBean> selectList = selectData.getSelectList();

            // Removes picks who are already members, editing SelectData's own list. After each
            // removal, --i rechecks the index that now holds the next pick, and break stops
            // comparing the removed one. Example: picks [A, B] with A a member: A is removed at i
            // = 0, i drops to -1 and becomes 0 again, and B is checked. Marker tiles are skipped
            // because their memberid is empty.
            for (int i = 0; i < selectList.size(); i++) {
                for (int y = 0; y < personInfoList.size(); y++) {
                    if (!StringUtil.isEmpty(personInfoList.get(y).getMemberid())) {
                        if (selectList.get(i).getId().equals(personInfoList.get(y).getMemberid())) {
                            selectList.remove(i);
                            --i;
                            break;
                        }
                    }
                }
            }

            // Each remaining pick becomes a ChatTempBean for later display, and its id goes into
            // the request list.
            for (int i = 0; i < selectList.size(); i++) {

                ChatTempBean chatTempBean = new ChatTempBean();

                chatTempBean.setId(selectList.get(i).getId());
                chatTempBean.setPicture(selectList.get(i).getPic());
                chatTempBean.setName(selectList.get(i).getName());
                chatTempBean.setJobName(selectList.get(i).getContent());
                chatTempBeanList.add(chatTempBean);
                strings.add(selectList.get(i).getId());
            }

            // No request is sent when every pick was already a member.
            if (strings.size() > 0) {
                UpdateGroupPara updateGroupPara = new UpdateGroupPara(chatId, 1, strings);
                getPresenter().updateGroup(updateGroupPara);
            }
        }
    }

    /**
     * 关闭当前界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CloseActivityMessage(MEventIndex.CloseActivityMessage closeActivityMessage) {
        // Finishes only for the close key; close events for other screens are ignored.
        if (closeActivityMessage != null && closeActivityMessage.ActivityName.equals(CONTACTS_DIALOG_MESSAGE_ACTIVITY_CLOSE)) {
            finish();
        }
    }

    /**
     * 群组名称、头像更新
     *
     * @param messageGroupInfoUpdateEvent 数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageGroupInfoUpdateEvent(MEventIndex.MessageGroupInfoUpdateEvent messageGroupInfoUpdateEvent) {
        // Ignored until the group has loaded. An empty url means a rename: the name is updated and
        // the RongIM cache is refreshed with the existing picture. A non-empty url means a new
        // picture: it is stored in chatGroupBean, the cache is refreshed with the name as shown,
        // and the header image is reloaded.
        if (messageGroupInfoUpdateEvent != null && chatGroupBean != null) {
            if (StringUtil.isEmpty(messageGroupInfoUpdateEvent.url)) {
                contacts_dialog_message_name.setText(messageGroupInfoUpdateEvent.name);

                RongIM.getInstance().refreshGroupInfoCache(new Group(chatId, contacts_dialog_message_name.getText().toString(),
                        Uri.parse(chatGroupBean.getPicture())));
            } else {
                chatGroupBean.setPicture(messageGroupInfoUpdateEvent.url);

                RongIM.getInstance().refreshGroupInfoCache(new Group(chatId, contacts_dialog_message_name.getText().toString(),
                        Uri.parse(chatGroupBean.getPicture())));
                ImageCache.setSquareStringPersonView(messageGroupInfoUpdateEvent.url, contacts_dialog_message_head_pic, this);
            }
        }
    }

    /**
     * 添加成功
     */
    public void requestAddSuccess() {
        // Each pick is inserted at index 0, which reverses the batch: picks [X, Y] end up as Y, X,
        // then the existing members. The markers stay last. The posted event tells other screens
        // to reload the member list.
        for (int i = 0; i < chatTempBeanList.size(); i++) {
            ChatGroupBean.PersonInfo personInfo = new ChatGroupBean.PersonInfo();
            ChatTempBean chatTempBean = chatTempBeanList.get(i);
            personInfo.setPicture(chatTempBean.getPicture());
            personInfo.setMemberid(chatTempBean.getId());
            personInfo.setJobName(chatTempBean.getJobName());
            personInfo.setName(chatTempBean.getName());
            personInfoList.add(0, personInfo);
        }
        setNum();
        groupImageAdapter.notifyDataSetChanged();
        EventBus.getDefault().post(new MEventIndex.MessageStringUpdateEvent("conversation_my_activity_refresh_group_members"));
    }

    private void setNum() {

        // Derives the member count from the list size minus the marker tiles: two for type "1"
        // (add and remove), otherwise one. Example: four members plus two markers is 6 - 2 = 4.
        // Nothing changes before the group has loaded.
        if (chatGroupBean != null) {
            if (chatGroupBean.getType().equals("1")) {
                contacts_dialog_message_person_num_tv.setText(String.format(
                        getResources().getString(R.string.group_space_group_people), String.valueOf(personInfoList.size() - 2)));
            } else {
                contacts_dialog_message_person_num_tv.setText(String.format(
                        getResources().getString(R.string.group_space_group_people), String.valueOf(personInfoList.size() - 1)));
            }
        }
    }

    public void setClearLog() {
        // Clears only the local messages of this conversation. The toast appears only when Rong
        // reports true, and errors are silently ignored.
        RongIM.getInstance().clearMessages(conversationTypeState, chatId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean) {
                    DialogUIUtils.showToast("已清空");
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A result with no data is ignored. A non-OK result that does carry data shows an error
        // toast.
        if (data != null) {
            if (resultCode == RESULT_OK) {
                if (requestCode == REQUEST_CODE_CHOOSE_PERSON) {
                    orderExecutor(data);
                } else if (requestCode == REQUEST_CODE_REMOVE_PERSON_CODE) {
                    //剔除人员

                    ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra(CONTACTS_DIALOG_MESSAGE_ACTIVITY_REMOVE);

                    // Removes each member whose id was returned. The remove-and-step-back pattern
                    // from orderExecutor applies here too, and markers are skipped by their empty
                    // memberid.
                    if (stringArrayListExtra != null) {
                        for (int i = 0; i < personInfoList.size(); i++) {
                            for (int y = 0; y < stringArrayListExtra.size(); y++) {
                                if (!StringUtil.isEmpty(personInfoList.get(i).getMemberid())) {
                                    if (personInfoList.get(i).getMemberid().equals(stringArrayListExtra.get(y))) {
                                        personInfoList.remove(i);
                                        --i;
                                        break;
                                    }
                                }
                            }
                        }

                        groupImageAdapter.notifyDataSetChanged();
                        setNum();
                        EventBus.getDefault().post(new MEventIndex.MessageStringUpdateEvent("conversation_my_activity_refresh_group_members"));
                    }
                } else if (requestCode == REQUEST_CODE_REMOVE_OR_ADD_PERSON_CODE) {

                    // "flag" picks add or remove. Any other non-null value still refreshes the
                    // grid and count and posts the event.
                    String flag = data.getStringExtra("flag");

                    if (flag != null) {
                        if (flag.equals("add")) {
                            ArrayList<ChatTempBean> chatTempBeanArrayList = data.getParcelableArrayListExtra(CONTACTS_DIALOG_MESSAGE_ACTIVITY_ADD);

                            for (int i = 0; i < chatTempBeanArrayList.size(); i++) {
                                ChatGroupBean.PersonInfo personInfo = new ChatGroupBean.PersonInfo();
                                ChatTempBean chatTempBean = chatTempBeanArrayList.get(i);
                                personInfo.setPicture(chatTempBean.getPicture());
                                personInfo.setMemberid(chatTempBean.getId());
                                personInfo.setJobName(chatTempBean.getJobName());
                                personInfo.setName(chatTempBean.getName());
                                // Inserted at index 0, as in requestAddSuccess, so the marker
                                // tiles stay last.
                                personInfoList.add(0, personInfo);
                            }
                        } else if (flag.equals("remove")) {
                            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra(CONTACTS_DIALOG_MESSAGE_ACTIVITY_REMOVE);
                            for (int i = 0; i < personInfoList.size(); i++) {
                                for (int y = 0; y < stringArrayListExtra.size(); y++) {
                                    if (!StringUtil.isEmpty(personInfoList.get(i).getMemberid())) {
                                        if (personInfoList.get(i).getMemberid().equals(stringArrayListExtra.get(y))) {
                                            personInfoList.remove(i);
                                            --i;
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                        groupImageAdapter.notifyDataSetChanged();
                        setNum();
                        EventBus.getDefault().post(new MEventIndex.MessageStringUpdateEvent("conversation_my_activity_refresh_group_members"));
                    }
                }
            } else {
                DialogUIUtils.showToast("出现未知错误，请重新尝试!");
            }
        }
    }

    public void requestSuccess(ChatGroupBean chatGroupBean) {
        // Stored before setData so that setNum and the handlers see the loaded group.
        this.chatGroupBean = chatGroupBean;

        setData(chatGroupBean);
    }

    /**
     * The toast depends on the type: creators dissolved the group, others left it. The screen
     * itself stays open.
     */
    public void logoutGroupSuccess() {
        if (chatGroupBean != null) {
            if (chatGroupBean.getType().equals("1")) {
                DialogUIUtils.showToast("已解散");
            } else {
                DialogUIUtils.showToast("已退出");
            }
        }
    }

    /**
     * Appends to personInfoList without clearing it, so it expects the empty list created in
     * initData. The count text here uses the server's number rather than the list size. Any
     * exception is printed and swallowed, which can leave the list partly filled.
     */
    private void setData(ChatGroupBean chatGroupBean) {
        if (chatGroupBean != null) {
            try {
                List<ChatGroupBean.PersonInfo> personList = chatGroupBean.getPersonList();

                ImageCache.setSquareStringPersonView(chatGroupBean.getPicture(), contacts_dialog_message_head_pic, this);
                contacts_dialog_message_person_num_tv.setText(String.format(getResources().getString(R.string.group_space_group_people),
                        chatGroupBean.getNumber()));

                if (personList != null && personList.size() > 0) {
                    personInfoList.addAll(personList);
                }

                ChatGroupBean.PersonInfo personInfoAdd = new ChatGroupBean.PersonInfo();
                personInfoAdd.setPicture("add");
                personInfoList.add(personInfoAdd);

                // Only type "1" gets the remove tile and the different exit label. That is why
                // setNum subtracts two for it.
                if (chatGroupBean.getType().equals("1")) {
                    ChatGroupBean.PersonInfo personInfoRemove = new ChatGroupBean.PersonInfo();
                    personInfoRemove.setPicture("remove");

                    contacts_dialog_message_exit_tv.setText(getResources().getString(R.string.contacts_dialog_message_text_exit));

                    personInfoList.add(personInfoRemove);
                }

                groupImageAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public void requestFailed() {
        DialogUIUtils.showToast(getResources().getString(R.string.string_request_filed));
    }

    /**
     * Private-chat path: fills the header from the user details. Failures are recorded through
     * ExceptionSave rather than thrown.
     */
    public void setPersonData(UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            try {
                ImageCache.setSquareStringPersonView(userInfoBean.getPicture(), contacts_dialog_message_head_pic, this);
                contacts_dialog_message_name.setText(userInfoBean.getName());
                contacts_dialog_message_position.setText(userInfoBean.getJobName());
            } catch (Exception e) {
                ExceptionSave.ExceptionSetData(this, e);
            }
        }
    }

    /**
     * Both lookups are asynchronous. A null conversation or an error leaves the boxes as they are,
     * and each change made here also triggers the listeners from initEvent.
     */
    private void setCheckSelectState() {
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().getConversation(conversationTypeState, chatId, new RongIMClient.ResultCallback<Conversation>() {
                @Override
                public void onSuccess(Conversation conversation) {

                    if (conversation != null) {
                        if (conversation.isTop()) {
                            contacts_dialog_message_checkbox.setChecked(true);
                        } else {
                            contacts_dialog_message_checkbox.setChecked(false);
                        }
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }
            });

            RongIM.getInstance().getConversationNotificationStatus(conversationTypeState, chatId,
                    new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                        @Override
                        public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                            if (conversationNotificationStatus == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB) {
                                contacts_dialog_message_check.setChecked(true);
                            } else {
                                contacts_dialog_message_check.setChecked(false);
                            }
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {

                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so events stop reaching the finished screen.
        EventBus.getDefault().unregister(this);
    }
}
