/*
 * Screen for editing one label out of a list passed in the intent. The list arrives as the
 * "flagList" extra, with the label's index in "position" and its text in "editFlag". Cancel closes
 * the screen without storing anything. Save stores the edited text under the key "LABEL" plus the
 * position. Delete asks for confirmation, removes the entry at that index and stores the whole
 * list under "LABEL" along with the size recorded on entry. The intent must carry "flagList",
 * since init reads its size immediately.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.lorvavel.jointoffice.view.ClearEditText;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIListener;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;

@RequiresPresenter(MyFlagEditActivityPresent.class)
public class MyFlagEditActivity extends BeamBaseActivity<MyFlagEditActivityPresent> {

    @BindView(R.id.my_flag_edit_toolbar)
    Toolbar toolbar;
    @BindView(R.id.my_flag_edit_cancel)
    TextView my_flag_edit_cancel;
    @BindView(R.id.my_flag_edit_save)
    TextView my_flag_edit_save;
    @BindView(R.id.my_flag_edit_input)
    ClearEditText my_flag_edit_input;
    @BindView(R.id.my_flag_edit_delete)
    RelativeLayout my_flag_edit_delete;
    /**
     * Index of the edited label in list; Integer.MAX_VALUE when the intent has no "position"
     * extra.
     */
    private int position;
    private String flag;
    private ArrayList<String> list;
    /**
     * Taken before any removal, so a delete from 4 labels stores a 3-entry list with size 4.
     */
    private int size;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_flag_edit);
        // 初始化视图
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        init();
        initEvent();
    }

    private void init() {
        Intent intent=getIntent();
        position = intent.getIntExtra("position", Integer.MAX_VALUE);
        flag = intent.getStringExtra("editFlag");
        // getStringArrayListExtra returns null when the extra is absent, which makes the size call
        // below throw.
        list = intent.getStringArrayListExtra("flagList");
        size = list.size();
        // Pre-fills the input with the current label so the user edits it in place.
        my_flag_edit_input.setText(flag);
    }

    private void initEvent() {
        my_flag_edit_cancel.setOnClickListener(view -> {
            finish();
        });

        my_flag_edit_delete.setOnClickListener(view -> {
            // The confirmation text places the label between two string resources.
            DialogUIUtils.showMdAlert(MyFlagEditActivity.this, "", MyApplication.getInstance().getString(R.string.my_flag_manage_text_five) + flag + MyApplication.getInstance().getString(R.string.my_flag_manage_text_six), new DialogUIListener() {

                @Override
                public void onPositive() {
                    // position is an int, so this calls remove by index rather than by value.
                    list.remove(position);
                    SharedPreferencesUtil.getInstance(MyFlagEditActivity.this).putStringArrayList("LABEL", list, size);
                    finish();
                }

                @Override
                public void onNegative() {
                }
            }).show();
        });

        my_flag_edit_save.setOnClickListener(view -> {
            // Empty input shows a toast and keeps the screen open; nothing is stored.
            if (TextUtils.isEmpty(my_flag_edit_input.getText().toString())) {
                DialogUIUtils.showToast(MyApplication.getInstance().getString(R.string.my_flag_manage_text_seven));
            } else {
                // Only the position-specific key is written, for example "LABEL2" for position 2.
                // The list stored under "LABEL" is not changed here.
                SharedPreferencesUtil.getInstance(MyFlagEditActivity.this).putString("LABEL"+position, my_flag_edit_input.getText().toString());
                finish();
            }
        });
    }
}
