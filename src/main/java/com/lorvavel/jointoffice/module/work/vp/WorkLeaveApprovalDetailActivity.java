/*
 * Read-only screen that shows a list of leave entries and their total hours from the starting
 * intent. It binds the views, sets up the toolbar with a back arrow, and then fills the list and
 * the total label in init. Callers must put a Parcelable list under the list key and the total as
 * a String under the total key.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.work.adapter.OverLeaveDetailAdapter;
import com.lorvavel.jointoffice.module.work.bean.OverLeaveBean;
import com.lorvavel.jointoffice.view.PinnedSectionListView;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.List;

public class WorkLeaveApprovalDetailActivity extends BeamBaseActivity {

    /**
     * Intent extra keys. A caller that uses other keys or value types gets null back from the
     * getters in init.
     */
    public static final String WORK_LEAVE_APPROVAL_DETAIL_ACTIVITY_LIST = "work_leave_approval_detail_activity_list";
    public static final String WORK_LEAVE_APPROVAL_DETAIL_ACTIVITY_TOTAL_NUM = "work_leave_approval_detail_activity_total_num";

    @BindView(R.id.work_leave_approval_detail_toolbar)
    Toolbar toolbar;
    @BindView(R.id.work_leave_approval_look_detail)
    RelativeLayout work_leave_approval_look_detail;
    @BindView(R.id.listView)
    PinnedSectionListView mListView;
    @BindView(R.id.work_leave_approval_time_detail_num)
    TextView work_leave_approval_time_detail_num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.work_leave_approval_detail);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);//显示返回键
            actionBar.setDisplayShowTitleEnabled(false);
        }
        init();
    }

    private void init() {
        try {
            List<OverLeaveBean> mList = getIntent().getParcelableArrayListExtra(WORK_LEAVE_APPROVAL_DETAIL_ACTIVITY_LIST);
            String totalNum = getIntent().getStringExtra(WORK_LEAVE_APPROVAL_DETAIL_ACTIVITY_TOTAL_NUM);
            // Without a total extra, the label keeps whatever text the layout gives it.
            if (totalNum != null) {
                work_leave_approval_time_detail_num.setText("总共" + totalNum + "小时");
            }
            // The list is passed to OverLeaveDetailAdapter exactly as read, even if it is null.
            OverLeaveDetailAdapter mAdapter = new OverLeaveDetailAdapter(WorkLeaveApprovalDetailActivity.this, mList);
            mListView.setAdapter(mAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
