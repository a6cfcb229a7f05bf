package com.lorvavel.jointoffice.module.work.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;

/**
 * 工作页“+”的新建选择：审批、日志、任务、日程、指令、公告、分享。选中一项打开对应的新建页并关闭本页，
 * 点空白处或关闭按钮只关闭本页
 */
public class WorkShowSelectViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_show_select_view);
        MyApplication.getInstance().addActivity(this);
        findViewById(R.id.work_show_select_view_layout).setOnClickListener(v -> finish());
        findViewById(R.id.work_show_select_view_close).setOnClickListener(v -> finish());
        open(R.id.work_show_select_view_approval, NewApprovalActivity.class);
        open(R.id.work_show_select_view_log, WorkNewLogActivity.class);
        open(R.id.work_show_select_view_task, WorkNewTaskActivity.class);
        open(R.id.work_show_select_view_schedule, WorkNewScheduleActivity.class);
        open(R.id.work_show_select_view_order, WorkNewOrderActivity.class);
        open(R.id.work_show_select_view_notice, WorkNewNoticeActivity.class);
        open(R.id.work_show_select_view_share, WorkNewShareActivity.class);
    }

    private void open(int viewId, Class<?> activity) {
        findViewById(viewId).setOnClickListener(v -> {
            startActivity(new Intent(this, activity));
            finish();
        });
    }
}
