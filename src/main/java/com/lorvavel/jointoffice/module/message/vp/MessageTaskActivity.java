package com.lorvavel.jointoffice.module.message.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.jude.beam.expansion.BeamBaseActivity;

/**
 * 任务提醒：opens MessageTaskListActivity for the tasks I execute (taskType 1) or those I issued
 * (taskType 2).
 */
public class MessageTaskActivity extends BeamBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_task_main);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar((Toolbar) findViewById(R.id.message_task_main_toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        LinearLayout execute = (LinearLayout) findViewById(R.id.message_task_main_execute);
        LinearLayout issue = (LinearLayout) findViewById(R.id.message_task_main_issue);
        execute.setOnClickListener(v -> openTaskList(1));
        issue.setOnClickListener(v -> openTaskList(2));
    }

    private void openTaskList(int taskType) {
        Intent intent = new Intent(this, MessageTaskListActivity.class);
        intent.putExtra("taskType", taskType);
        startActivity(intent);
    }
}
