/*
 * Email settings screen with a remind check box, a top check box, a row that opens
 * EmailCountSetActivity and an add-account button. onCreate inflates the layout, binds the views,
 * registers the activity with the application instance, makes the toolbar the action bar and then
 * wires the listeners. initEvent depends on that order, because it sets listeners on the bound
 * fields, and those fields are null before ButterKnife.bind.
 */
package com.lorvavel.jointoffice.module.email.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

@RequiresPresenter(EmailSetActivityPresenter.class)
public class EmailSetActivity extends BeamBaseActivity<EmailSetActivityPresenter> {


    /**
     * The binder writes and clears these fields by name, so their names and types must match what
     * it casts to.
     */
    @BindView(R.id.email_set_toolbar)
    Toolbar toolbar;
    @BindView(R.id.email_set_remind)
    CheckBox email_set_remind;
    @BindView(R.id.email_set_top)
    CheckBox email_set_top;
    @BindView(R.id.email_set_count_update)
    RelativeLayout email_set_count_update;
    @BindView(R.id.email_set_name_show)
    TextView email_set_name_show;
    @BindView(R.id.email_set_add_count)
    Button email_set_add_count;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.email_set);
        // Until this call every annotated field is still null.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);

        // The up arrow and the hidden title are applied only when getSupportActionBar returns the
        // bar created from this toolbar.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        init();

        initEvent();
    }

    private void init() {
    }

    private void initEvent() {
        // The listener reacts to each toggle only by showing a toast, with one text when the box
        // is checked and another when it is unchecked.
        email_set_remind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    DialogUIUtils.showToast("提醒");
                }else{
                    DialogUIUtils.showToast("不提醒");
                }
            }
        });
        // Same pattern as the remind box, with its own pair of toast texts for checked and
        // unchecked.
        email_set_top.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    DialogUIUtils.showToast("置顶");
                }else{
                    DialogUIUtils.showToast("不置顶");
                }
            }
        });
        // A tap first shows a toast and then starts EmailCountSetActivity without any extras.
        email_set_count_update.setOnClickListener(v -> {
            DialogUIUtils.showToast("点击邮箱查看详情");
            Intent intent = new Intent(EmailSetActivity.this,EmailCountSetActivity.class);
            startActivity(intent);
        });
        email_set_add_count.setOnClickListener(v -> {
            DialogUIUtils.showToast("添加账号");

        });
    }
}
