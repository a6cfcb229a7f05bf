/*
 * Lets the user tick members of a group chat and remove them. The caller supplies the chat id, the
 * member list, a tag and a member count through the intent. onCreate binds the views and reads the
 * extras in initData, which fills the list and the title. initEvent wires two handlers: tapping a
 * row toggles its check mark, and tapping the remove text gathers the checked member ids. After a
 * confirm dialog, those ids go to the presenter's updateGroup. When the request succeeds, the
 * presenter calls requestRemoveSuccess, which hands the removed ids back to the caller as the
 * activity result.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.contacts.adapter.ContactsDialogRemovePersonAdapter;
import com.lorvavel.jointoffice.module.message.beam.UpdateGroupPara;
import com.lorvavel.jointoffice.module.rong.ChatGroupBean;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.lorvavel.jointoffice.view.CustomListView;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIListener;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;

@RequiresPresenter(ContactsDialogRemovePersonPresent.class)

public class ContactsDialogRemovePersonActivity extends BeamBaseActivity<ContactsDialogRemovePersonPresent> {

    /**
     * Intent extra keys the caller uses for the tag, the chat id, the member list and the member
     * count.
     */
    public static final String CONTACTS_DIALOG_REMOVE_PERSON_ACTIVITY_TAG = "contacts_dialog_remove_person_activity_tag";
    public static final String CONTACTS_DIALOG_REMOVE_PERSON_ACTIVITY_ID = "contacts_dialog_remove_person_activity_id";
    public static final String CONTACTS_DIALOG_REMOVE_PERSON_ACTIVITY_LIST = "contacts_dialog_remove_person_activity_list";
    public static final String CONTACTS_DIALOG_REMOVE_PERSON_ACTIVITY_NUM = "contacts_dialog_remove_person_activity_num";
    @BindView(R.id.contacts_dialog_remove_message_toolbar)
    Toolbar toolbar;
    @BindView(R.id.contacts_dialog_remove_message_title)
    TextView contacts_dialog_remove_message_title;
    @BindView(R.id.contacts_dialog_remove_message)
    TextView contacts_dialog_remove_message;
    @BindView(R.id.contacts_dialog_remove_message_listView)
    CustomListView mListView;
    private ContactsDialogRemovePersonAdapter contactsDialogRemovePersonAdapter;
    /**
     * These start as empty strings, but initData overwrites them with the intent extras, which may
     * be null.
     */
    private String chatId = "";
    private ArrayList<ChatGroupBean.PersonInfo> personInfoList;
    private String intentTag = "";
    /**
     * Member ids of the checked rows. It is rebuilt on each remove tap, then sent in the request
     * and returned in the result.
     */
    private ArrayList<String> strings = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_dialog_remove_person);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        initData();
        initEvent();

    }

    //初始化
    private void initData() {
        chatId = getIntent().getStringExtra(CONTACTS_DIALOG_REMOVE_PERSON_ACTIVITY_ID);
        personInfoList = getIntent().getParcelableArrayListExtra(CONTACTS_DIALOG_REMOVE_PERSON_ACTIVITY_LIST);
        intentTag = getIntent().getStringExtra(CONTACTS_DIALOG_REMOVE_PERSON_ACTIVITY_TAG);
        String num = getIntent().getStringExtra(CONTACTS_DIALOG_REMOVE_PERSON_ACTIVITY_NUM);
        // Without a member list or a chat id there is nothing to remove from, so the screen is
        // asked to close.
        if (personInfoList == null || chatId == null) {
            finish();
        }
        // A missing or empty count shows as 0. For example, with no count extra the title is
        // formatted with "0".
        if (StringUtil.isEmpty(num)) {
            num = "0";
        }
        contactsDialogRemovePersonAdapter = new ContactsDialogRemovePersonAdapter(personInfoList, this);
        mListView.setAdapter(contactsDialogRemovePersonAdapter);
        contacts_dialog_remove_message_title.setText(String.format(getResources().getString(R.string.group_space_group_member_person), num));

    }

    //初始化点击事件
    private void initEvent() {
        // The position is used directly as an index into personInfoList, the list the adapter was
        // built from. notifyDataSetChanged redraws the rows so the new check state shows.
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            ChatGroupBean.PersonInfo personInfo = personInfoList.get(position);
            personInfo.setCheck(!personInfo.isCheck());
            contactsDialogRemovePersonAdapter.notifyDataSetChanged();
        });
        contacts_dialog_remove_message.setOnClickListener(v -> {
            // strings is cleared first, so it holds only the current selection. For example,
            // checking rows 0 and 2 of three gives the member ids of those two people.
            if (personInfoList.size() > 0) {
                strings.clear();
                for (int i = 0; i < personInfoList.size(); i++) {
                    if (personInfoList.get(i).isCheck()) {
                        strings.add(personInfoList.get(i).getMemberid());
                    }
                }
                // The confirm dialog appears only when at least one member is checked; otherwise
                // the tap does nothing.
                if (strings.size() > 0) {
                    DialogUIUtils.showMdAlert(this, "", getString(R.string.group_space_group_remove_person), new DialogUIListener() {
                        @Override
                        public void onPositive() {
                            // The request carries the chat id, the value 2 and the checked member
                            // ids.
                            UpdateGroupPara updateGroupPara = new UpdateGroupPara(chatId, 2, strings);
                            getPresenter().updateGroup(updateGroupPara);

                        }

                        @Override
                        public void onNegative() {

                        }
                    }).show();

                }
            }
        });

    }

    /**
     * The presenter calls this after the server replies with a message. The result extra key
     * depends on the caller's tag: "contacts_dialog_message_activity" uses one key, and any other
     * non-null tag uses the other. With a null tag, no result is set and the screen stays open.
     */
    public void requestRemoveSuccess() {
        DialogUIUtils.showToast("移除成功!");
        Intent intent = new Intent();
        if (intentTag != null) {
            if (intentTag.equals("contacts_dialog_message_activity")) {
                intent.putStringArrayListExtra("contacts_dialog_message_activity_remove", strings);
            } else {
                intent.putStringArrayListExtra("message_group_space_person_activity_tag", strings);
            }
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
