/*
 * Shows the reminder settings screen, with two check boxes under a toolbar. onCreate sets the
 * layout, binds the toolbar and the boxes, and registers the activity with MyApplication. It then
 * installs the toolbar as the action bar, with an up arrow and no built-in title. Finally it runs
 * init and then initEvent, which attaches a check-change listener to each box.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

/**
 * <br>类描述：时间提醒设置
 */
@RequiresPresenter(MessageTimeRemindSetActivityPresent.class)
public class MessageTimeRemindSetActivity extends BeamBaseActivity<MessageTimeRemindSetActivityPresent> {
    @BindView(R.id.message_time_remind_set_toolbar)
    Toolbar toolbar;
    @BindView(R.id.message_time_remind_set_zhiding)
    CheckBox message_time_remind_set_zhiding;
    @BindView(R.id.message_time_remind_set_darao)
    CheckBox message_time_remind_set_darao;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_time_remind_set);
        // Must follow setContentView so the ids are found in this layout; the toolbar and both
        // check boxes stay null until it runs.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        //ActionBar
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        init();
        // Runs after binding because it calls methods on both check boxes, which would be null
        // before.
        initEvent();
    }

    /**
     * 数据具体设置
     */
    private void init(){
    }

    /**
     * 设置事件
     */
    private void initEvent(){
        message_time_remind_set_zhiding.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });

        message_time_remind_set_darao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
    }
}
