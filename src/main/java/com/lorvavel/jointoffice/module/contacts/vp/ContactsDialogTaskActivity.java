/*
 * Discussion group task screen that for now only sets up its frame. onCreate inflates the layout,
 * binds the toolbar and list, registers the activity with MyApplication, and shows an up arrow
 * without a title. init and initEvent are called in that order but have empty bodies, so the list
 * is left without an adapter.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

/**
 * 讨论组任务
 */
@RequiresPresenter(ContactsDialogTaskActivityPresent.class)
public class ContactsDialogTaskActivity extends BeamBaseActivity<ContactsDialogTaskActivityPresent> {
    @BindView(R.id.contacts_dialog_task_toolbar)
    Toolbar toolbar;//标题栏

    @BindView(R.id.contacts_dialog_task_listview)
    ListView contacts_dialog_task_listview;//任务列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_dialog_task);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(ContactsDialogTaskActivity.this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, and in that case the up arrow and title settings
        // are skipped.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        init();
        initEvent();
    }

    /**
     * 初始化数据
     */
    private void init() {

    }

    /**
     * 初始化事件
     */
    private void initEvent() {


    }
}
