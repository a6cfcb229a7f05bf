/*
 * Shows a list of travel items and a total amount, both taken from the intent that opened the
 * screen under the two key constants. Views are bound and the toolbar is set up before initData
 * reads the extras and attaches the adapter.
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
import com.lorvavel.jointoffice.module.work.adapter.OverApplyDetailAdapter;
import com.lorvavel.jointoffice.module.work.bean.OverApplyBean;
import com.lorvavel.jointoffice.view.PinnedSectionListView;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.List;

/**
 * Des: 详情
 */

public class WorkTravelApplyDetailActivity extends BeamBaseActivity {
    /**
     * A caller must put the total as a String extra and the items as a Parcelable ArrayList extra
     * under these keys.
     */
    public static final String WORK_TRAVEL_APPLY_DETAIL_ACTIVITY_TOTAL_NUM = "work_travel_apply_detail_activity_total_num";
    public static final String WORK_TRAVEL_APPLY_DETAIL_ACTIVITY_LIST = "work_travel_apply_detail_activity_list";

    @BindView(R.id.listView)
    PinnedSectionListView mListView;
    @BindView(R.id.work_travel_apply_detail_money)
    TextView work_travel_apply_detail_money;
    @BindView(R.id.work_travel_apply_detail_toolbar)
    Toolbar toolbar;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_travel_apply_detail);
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
        List<OverApplyBean> mList = getIntent().getParcelableArrayListExtra(WORK_TRAVEL_APPLY_DETAIL_ACTIVITY_LIST);
        String totalNum = getIntent().getStringExtra(WORK_TRAVEL_APPLY_DETAIL_ACTIVITY_TOTAL_NUM);
        // When no total is given, the money view keeps whatever text its layout sets. A total of
        // 120 shows as 120元.
        if (totalNum != null) {
            work_travel_apply_detail_money.setText(totalNum + "元");
        }
        // The list from the intent is passed as it is, including when the extra is missing.
        OverApplyDetailAdapter mAdapter = new OverApplyDetailAdapter(this, mList);
        mListView.setAdapter(mAdapter);
    }
}
