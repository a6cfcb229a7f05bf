/*
 * Shows a chat group's member list, taken from Intent extras, and lets the user add members or, if
 * they are the creator, remove them. Adding opens ContactsMainActivity; the picked people who are
 * not already members are sent to the presenter's updateGroup, and its success callback
 * requestSuccess returns them to the caller with flag "add". Removing opens
 * ContactsDialogRemovePersonActivity with the members minus the current user, and the ids it
 * returns are forwarded with flag "remove". Both paths end with setResult and finish. initData
 * must run before initEvent, because the click handler reads the lists and flags that initData
 * fills.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.select.ContactsMainActivity;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDialogRemovePersonActivity;
import com.lorvavel.jointoffice.module.message.adapter.MessageGroupSpaceAdapter;
import com.lorvavel.jointoffice.module.message.beam.UpdateGroupPara;
import com.lorvavel.jointoffice.module.rong.ChatGroupBean;
import com.lorvavel.jointoffice.module.rong.ChatTempBean;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.lorvavel.jointoffice.view.CustomListView;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(MessageGroupSpacePersonActivityPresenter.class)
public class MessageGroupSpacePersonActivity extends BeamBaseActivity<MessageGroupSpacePersonActivityPresenter> {

    /**
     * 更多按钮监听
     */
    @BindView(R.id.message_group_space_list_more)
    LinearLayout message_group_space_list_more;

    /**
     * 列表
     */
    @BindView(R.id.recycler)
    CustomListView recycler;

    /**
     * 标题
     */
    @BindView(R.id.message_group_space_list_toolbar)
    Toolbar toolbar;
    /**
     * 群成员列表
     */
    public static final String MESSAGE_GROUP_SPACE_PERSON_ACTIVITY = "message_group_space_person_activity";

    /**
     * 是否是创建者
     */
    public static final String MESSAGE_GROUP_SPACE_PERSON_ACTIVITY_IS_CREATE = "message_group_space_person_activity_is_create";

    /**
     * 群id
     */
    public static final String MESSAGE_GROUP_SPACE_PERSON_ACTIVITY_ID = "message_group_space_person_activity_id";

    /**
     * Sent as the tag extra to the removal screen and also used as the key under which the removed
     * ids are read back in onActivityResult.
     */
    public static final String MESSAGE_GROUP_SPACE_PERSON_ACTIVITY_TAG = "message_group_space_person_activity_tag";
    public static final int REQUEST_CODE_REMOVE_PERSON_CODE = 210;
    /**
     * Evaluates to 220 (210 + 10), which keeps the two request codes apart in onActivityResult.
     */
    public static final int REQUEST_CODE_CHOOSE_PERSON = REQUEST_CODE_REMOVE_PERSON_CODE + 10;

    /**
     * 是否是创建者
     */
    private boolean isCreate = false;

    /**
     * Read from the Intent in initData; if it is empty, the screen finishes at once.
     */
    private String groupId = "";

    /**
     * 选择执行人列表
     */
    private ArrayList<ChatTempBean> chatTempBeanList;

    /**
     * 群成员列表
     */
    private ArrayList<ChatGroupBean.PersonInfo> personInfoList;
    /**
     * 无本人列表，用于删除成员列表
     */
    private ArrayList<ChatGroupBean.PersonInfo> personInfoTempList;
    /**
     * 本人id
     */
    private String userMemberId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_group_space_list_main);//动态加载布局
        ButterKnife.bind(this);//用了Annotation 的类都要使用bind(this);这句代码表示初始化Annotation。
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // finish() in initData does not end onCreate, so initEvent still runs even when the screen
        // is closing.
        initData();
        initEvent();
    }

    /**
     * 初始化数据
     */
    public void initData() {
        // The current user's id, used to keep the user out of the list offered for removal.
        userMemberId = SharedPreferencesUtil.getInstance(this).getUserMemberid();
        chatTempBeanList = new ArrayList<>();
        personInfoTempList = new ArrayList<>();
        isCreate = getIntent().getBooleanExtra(MESSAGE_GROUP_SPACE_PERSON_ACTIVITY_IS_CREATE, false);
        groupId = getIntent().getStringExtra(MESSAGE_GROUP_SPACE_PERSON_ACTIVITY_ID);
        personInfoList = getIntent().getParcelableArrayListExtra(MESSAGE_GROUP_SPACE_PERSON_ACTIVITY);
        // A missing member list or an empty group id leaves nothing to show or update, so the
        // activity closes before the adapter is set.
        if (personInfoList == null || StringUtil.isEmpty(groupId)) {
            finish();
            return;
        }
        MessageGroupSpaceAdapter messageGroupSpaceAdapter = new MessageGroupSpaceAdapter(this, personInfoList);
        recycler.setAdapter(messageGroupSpaceAdapter);
    }

    /**
     * 初始化监听事件
     */
    public void initEvent() {
        message_group_space_list_more.setOnClickListener(v -> {
            List<TieBean> strings = new ArrayList<>();
            strings.add(new TieBean(getResources().getString(R.string.group_space_group_add_person)));
            // Only creators get a second sheet entry, so position 1 can only be chosen by a
            // creator.
            if (isCreate) {
                strings.add(new TieBean(getResources().getString(R.string.group_space_group_del_person)));
            }
            DialogUIUtils.showSheet(this, strings, "", Gravity.CENTER, true, true, new DialogUIItemListener() {
                @Override
                public void onItemClick(CharSequence text, int position) {
                    // Position 0 is always "add person"; any other position is treated as removal.
                    if (position == 0) {
                        //进入选人页面
                        Intent executorIntent = new Intent(MessageGroupSpacePersonActivity.this, ContactsMainActivity.class);
                        // Type 2 tells the contacts picker which mode to open in.
                        executorIntent.putExtra("contactsmainactivitytype", 2);
                        startActivityForResult(executorIntent, REQUEST_CODE_CHOOSE_PERSON);
                    } else {
                        //移出群组
                        personInfoTempList.clear();
                        // The removal list is rebuilt from the full member list on each tap, so a
                        // previous filtering does not carry over.
                        personInfoTempList.addAll(personInfoList);
                        for (int per = 0; per < personInfoTempList.size(); per++) {
                            // Entries are dropped only when both ids are non-empty and equal. For
                            // example, 5 members including the user give a list of 4, and the num
                            // extra is "4".
                            if (!StringUtil.isEmpty(personInfoTempList.get(per).getMemberid()) && !StringUtil.isEmpty(userMemberId)
                                    && personInfoTempList.get(per).getMemberid().equals(userMemberId)) {
                                personInfoTempList.remove(per);
                            }
                        }
                        Intent intent = new Intent(MessageGroupSpacePersonActivity.this, ContactsDialogRemovePersonActivity.class);
                        intent.putExtra("contacts_dialog_remove_person_activity_list", personInfoTempList);
                        intent.putExtra("contacts_dialog_remove_person_activity_id", groupId);
                        intent.putExtra("contacts_dialog_remove_person_activity_tag", MESSAGE_GROUP_SPACE_PERSON_ACTIVITY_TAG);
                        intent.putExtra("contacts_dialog_remove_person_activity_num", String.valueOf(personInfoTempList.size()));
                        startActivityForResult(intent, REQUEST_CODE_REMOVE_PERSON_CODE);
                    }
                }
            }).show();
        });
    }

    /**
     * 选择执行人处理
     *
     * @param data
     */
    private void orderExecutor(Intent data) {
        // getExtras() is used without a null check; onActivityResult has already checked that the
        // Intent itself is non-null.
        SelectData selectData = (SelectData) data.getExtras().getSerializable("selectData");
        // Nothing happens unless the picker returned at least one colleague.
        if (selectData != null && selectData.getColleague() > 0) {
            chatTempBeanList.clear();
            List<String> strings = new ArrayList<>();
            List<SelectData.selectBean> selectList = selectData.getSelectList();
            for (int i = 0; i < selectList.size(); i++) {
                for (int y = 0; y < personInfoList.size(); y++) {
                    // Any selected id that already belongs to a member is removed from the
                    // selection, and i-- keeps the index on the element that moved into that slot.
                    // For example, selecting [A, B, C] when B is a member leaves [A, C].
                    if (!StringUtil.isEmpty(personInfoList.get(y).getMemberid()) && selectList.get(i).getId().equals(personInfoList.get(y).getMemberid())) {
                        selectList.remove(i);
                        i--;
                        break;
                    }
                }
            }
            // Each remaining pick becomes a ChatTempBean, kept for requestSuccess, and its id goes
            // into the request list.
            for (int i = 0; i < selectList.size(); i++) {
                ChatTempBean chatTempBean = new ChatTempBean();
                chatTempBean.setId(selectList.get(i).getId());
                chatTempBean.setPicture(selectList.get(i).getPic());
                chatTempBean.setName(selectList.get(i).getName());
                chatTempBean.setJobName(selectList.get(i).getContent());
                chatTempBeanList.add(chatTempBean);
                strings.add(selectList.get(i).getId());
            }
            // If every pick was already a member, no request is sent and the screen stays open.
            if (strings.size() > 0) {
                UpdateGroupPara updateGroupPara = new UpdateGroupPara(groupId, 1, strings);
                getPresenter().updateGroup(updateGroupPara);
            }
        }
    }

    /**
     * 请求成功后返回新增成员
     */
    public void requestSuccess() {
        // Returns the new members built in orderExecutor, tagged "add", so the caller can tell
        // this result from a removal.
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("contacts_dialog_message_activity_add", chatTempBeanList);
        intent.putExtra("flag", "add");
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onActivityResult(int req, int res, Intent data) {
        // A null Intent is ignored entirely; a non-OK result that does carry data shows an error
        // toast.
        if (data != null) {
            if (res == Activity.RESULT_OK) {
                if (req == REQUEST_CODE_CHOOSE_PERSON) {
                    //执行人回调
                    orderExecutor(data);
                } else if (req == REQUEST_CODE_REMOVE_PERSON_CODE) {
                    // Reads the ids the removal screen returned under the shared tag key and
                    // passes them on, tagged "remove".
                    ArrayList<String> removeList = data.getStringArrayListExtra(MESSAGE_GROUP_SPACE_PERSON_ACTIVITY_TAG);
                    Intent intent = new Intent();
                    intent.putExtra("flag", "remove");
                    intent.putStringArrayListExtra("contacts_dialog_message_activity_remove", removeList);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            } else {
                DialogUIUtils.showToast("出现未知错误，请重新尝试!");
            }
        }
    }
}
