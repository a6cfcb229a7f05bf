/*
 * Read-only view of an overtime request: it takes a list of OverTimeBean entries and a total-hours
 * string from its launching intent and shows them through OverTimeDetailAdapter under the toolbar.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.work.adapter.OverTimeDetailAdapter;
import com.lorvavel.jointoffice.module.work.bean.OverTimeBean;
import com.lorvavel.jointoffice.view.PinnedSectionListView;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.List;

public class WorkOvertimeApprovalDetailActivity extends BeamBaseActivity {

    /**
     * Intent keys a caller uses to pass the parcelable entry list and the total hours as a string.
     */
    public static final String WORK_OVERTIME_APPROVAL_DETAIL_ACTIVITY_LIST = "work_overtime_approval_detail_activity_list";
    public static final String WORK_OVERTIME_APPROVAL_DETAIL_ACTIVITY_TOTAL_NUM = "work_overtime_approval_detail_activity_total_num";
    @BindView(R.id.work_overtime_approval_detail_toolbar)
    Toolbar toolbar;
    @BindView(R.id.work_overtime_approval_detail_time)
    TextView work_overtime_approval_detail_time;
    @BindView(R.id.listView)
    PinnedSectionListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_overtime_approval_detail);
        //绑定黄油刀
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        init();
    }

    private void init() {
        // Any failure while reading extras or building the adapter is caught and only logged,
        // which can leave the list without an adapter.
        try {
            List<OverTimeBean> mList = getIntent().getParcelableArrayListExtra(WorkOvertimeApprovalDetailActivity
                    .WORK_OVERTIME_APPROVAL_DETAIL_ACTIVITY_LIST);// 记得取列表形式
            String time = getIntent().getStringExtra(WORK_OVERTIME_APPROVAL_DETAIL_ACTIVITY_TOTAL_NUM);
            // Without the hours extra the total text keeps its layout value.
            if (time != null) {
                work_overtime_approval_detail_time.setText("总共" +time+"小时");
            }
            // mList is used as read from the intent, so a missing list extra passes null to the
            // adapter.
            OverTimeDetailAdapter mAdapter = new OverTimeDetailAdapter(this, mList);
            mListView.setAdapter(mAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
