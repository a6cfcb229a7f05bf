/*
 * Lets the user edit a group's name and submit it. onCreate inflates and binds the layout and
 * installs the toolbar. init then reads the current name and group id from the launching Intent
 * and fills the input, and initEvent attaches a text watcher and a save click handler. Save passes
 * a RangeBean holding the id and the typed name to the presenter's updateGroupName. requestSuccess
 * returns the new name as the result and closes the screen.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.skydrive.bean.RangeBean;
import com.lorvavel.jointoffice.view.ClearEditText;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

@RequiresPresenter(ContactsDialogUpdateGroupNamePresent.class)
public class ContactsDialogUpdateGroupRenameActivity extends BeamBaseActivity<ContactsDialogUpdateGroupNamePresent> {


    /**
     * The launcher must use these extra keys for the current name and the group id; requestSuccess
     * returns its result under a different key.
     */
    public static final String CONTACTS_DIALOG_UPDATE_GROUP_RENAME_ACTIVITY_NAME = "contacts_dialog_update_group_rename_activity_name";
    public static final String CONTACTS_DIALOG_UPDATE_GROUP_RENAME_ACTIVITY_ID = "contacts_dialog_update_group_rename_activity_id";

    @BindView(R.id.contact_dialog_update_group_toolbar)
    Toolbar toolbar;


    @BindView(R.id.contact_dialog_update_group_save)
    TextView contact_dialog_update_group_save;


    @BindView(R.id.contact_dialog_update_group_input)
    ClearEditText contact_dialog_update_group_input;

    private String groupName;
    private String groupId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_dialog_update_group_rename);
        // This must follow setContentView, because binding looks the views up in the inflated
        // layout; setSupportActionBar below needs toolbar already bound.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        init();
        initEvent();
    }

    private void init() {
        groupName = getIntent().getStringExtra(CONTACTS_DIALOG_UPDATE_GROUP_RENAME_ACTIVITY_NAME);
        groupId = getIntent().getStringExtra(CONTACTS_DIALOG_UPDATE_GROUP_RENAME_ACTIVITY_ID);
        // This runs before initEvent adds the watcher, so filling in the original name does not
        // trigger it, and save keeps its layout-given state until the user types.
        contact_dialog_update_group_input.setText(groupName);
    }

    private void initEvent() {
        contact_dialog_update_group_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void afterTextChanged(Editable s) {
                // Example: with an original name of "Sales", typing "Sales A" enables save in
                // word_nine; editing back to "Sales" or clearing the field disables it in
                // background_enable.
                if (!groupName.equals(contact_dialog_update_group_input.getText().toString()) && !android.text.TextUtils.isEmpty(contact_dialog_update_group_input.getText().toString())) {
                    contact_dialog_update_group_save.setEnabled(true);
                    contact_dialog_update_group_save.setTextColor(getResources().getColor(R.color.word_nine));
                } else {
                    contact_dialog_update_group_save.setEnabled(false);
                    contact_dialog_update_group_save.setTextColor(getResources().getColor(R.color.background_enable));
                }
            }
        });

        contact_dialog_update_group_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check is repeated here so an empty input shows a hint toast instead of being
                // sent.
                if (!android.text.TextUtils.isEmpty(contact_dialog_update_group_input.getText().toString())) {
                    String name = contact_dialog_update_group_input.getText().toString();
                    RangeBean bean = new RangeBean();
                    bean.setId(groupId);
                    bean.setName(name);
                    getPresenter().updateGroupName(bean);
                } else {
                    DialogUIUtils.showToast(getString(R.string.group_space_group_update_name_head_hint));
                }
            }
        });
    }


    /**
     * Returns the input's text at call time under the extra
     * "contacts_dialog_search_message_activity_name" with RESULT_OK, then finishes.
     */
    public void requestSuccess() {
        Intent intent = new Intent();
        intent.putExtra("contacts_dialog_search_message_activity_name", contact_dialog_update_group_input.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }
}
