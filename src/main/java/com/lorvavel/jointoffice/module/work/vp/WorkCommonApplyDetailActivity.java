/*
 * Shows a read-only list of reimbursement items with their total amount, both taken from the
 * launching intent. onCreate sets the layout, binds the views, registers the activity with
 * MyApplication and sets up the toolbar. initData then reads the extras stored under the two
 * public constants and hands the list to OverCommonApplyDetailAdapter.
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
import com.lorvavel.jointoffice.module.work.adapter.OverCommonApplyDetailAdapter;
import com.lorvavel.jointoffice.module.work.bean.OverCommonApplyBean;
import com.lorvavel.jointoffice.view.PinnedSectionListView;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.List;

public class WorkCommonApplyDetailActivity extends BeamBaseActivity {

    @BindView(R.id.work_common_apply_detail_toolbar)
    Toolbar toolbar;
    @BindView(R.id.work_common_apply_detail_money)
    TextView work_common_apply_detail_money;
    @BindView(R.id.listView)
    PinnedSectionListView mListView;

    /**
     * Callers must put the item list under this key as a parcelable array list, and the total
     * under the next key as a string.
     */
    public static final String WORK_COMMON_APPLY_DETAIL_ACTIVITY_LIST = "work_common_apply_detail_activity_list";
    public static final String WORK_COMMON_APPLY_DETAIL_ACTIVITY_TOTAL_NUM = "work_common_apply_detail_activity_total_num";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_common_apply_detail);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        initData();
    }

    private void initData() {
        try {
            List<OverCommonApplyBean> tempList = getIntent().getParcelableArrayListExtra(WORK_COMMON_APPLY_DETAIL_ACTIVITY_LIST);
            String totalNum = getIntent().getStringExtra(WORK_COMMON_APPLY_DETAIL_ACTIVITY_TOTAL_NUM);
            // Without a total extra, the amount text keeps its layout value; with one such as
            // 30.0, it shows 30.0元.
            if (totalNum != null) {
                work_common_apply_detail_money.setText(totalNum +"元");
            }

            OverCommonApplyDetailAdapter mAdapter = new OverCommonApplyDetailAdapter(WorkCommonApplyDetailActivity.this,tempList);
            mListView.setAdapter(mAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
