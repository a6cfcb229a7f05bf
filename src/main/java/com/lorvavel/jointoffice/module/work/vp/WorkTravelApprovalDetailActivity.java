/*
 * Shows the details of one travel request read from the launching Intent. onCreate sets the
 * layout, binds the views, registers the activity with the application, and makes the toolbar the
 * action bar with an up arrow and no title; then it calls initData. initData reads two parcelable
 * lists from extras keyed by the two public constants, so a caller must put both under those keys.
 * The first element of one list fills the header text fields, with its JSON list of people turned
 * into one name string. The other list is handed to an OverTravelDetailAdapter for the
 * pinned-section list.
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
import com.lorvavel.jointoffice.module.skydrive.bean.RangeBean;
import com.lorvavel.jointoffice.module.work.adapter.OverTravelDetailAdapter;
import com.lorvavel.jointoffice.module.work.bean.OverTravelBean;
import com.lorvavel.jointoffice.view.PinnedScrollSectionListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.List;

/**
 * 出差申请详细页面
 */

public class WorkTravelApprovalDetailActivity extends BeamBaseActivity {
    /**
     * Key for the list shown in mListView; it is read with getParcelableArrayListExtra, so the
     * caller must put an ArrayList of OverTravelBean.
     */
    public static final String WORK_TRAVEL_APPROVAL_DETAIL_ACTIVITY_LIST = "work_travel_approval_detail_activity_list";
    /**
     * Key for the header record, which is also read as a parcelable list; only its first element
     * is used.
     */
    public static final String WORK_TRAVEL_APPROVAL_DETAIL_ACTIVITY_BEAN = "work_travel_approval_detail_activity_bean";

    @BindView(R.id.work_travel_approval_detail_toolbar)
    Toolbar toolbar;
    @BindView(R.id.work_travel_approval_detail_people)
    TextView work_travel_approval_detail_people;
    @BindView(R.id.work_travel_approval_text_detail_eleven)
    TextView work_travel_approval_text_detail_eleven;
    @BindView(R.id.work_travel_approval_end_detail_time)
    TextView work_travel_approval_end_detail_time;
    @BindView(R.id.work_travel_approval_input_detail_allTime)
    TextView work_travel_approval_input_detail_allTime;
    @BindView(R.id.work_travel_approval_input_detail_cause)
    TextView work_travel_approval_input_detail_cause;
    @BindView(R.id.work_travel_approval_input_detail_yusuan)
    TextView work_travel_approval_input_detail_yusuan;
    @BindView(R.id.work_travel_approval_input_detail_yuzhi)
    TextView work_travel_approval_input_detail_yuzhi;

    @BindView(R.id.listView)
    PinnedScrollSectionListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_travel_approval_detail);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set. It must also come before setSupportActionBar, which uses the bound toolbar.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        /* toolbar自定义 */
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // initData runs last because it writes into the bound TextViews and list view.
        initData();
    }

    private void initData() {
        // Any exception while reading extras, parsing JSON or filling views is printed and
        // swallowed, so the screen keeps whatever was filled before the failure.
        try {
            List<OverTravelBean> tempList = getIntent().getParcelableArrayListExtra(WORK_TRAVEL_APPROVAL_DETAIL_ACTIVITY_LIST);
            List<OverTravelBean> workTravelAllBean = getIntent().getParcelableArrayListExtra(WORK_TRAVEL_APPROVAL_DETAIL_ACTIVITY_BEAN);
            // A missing or empty header list skips every text field, but the list adapter below is
            // still set.
            if (workTravelAllBean != null && workTravelAllBean.size() > 0) {
                OverTravelBean overTravelBean = workTravelAllBean.get(0);
                String travelPerson = overTravelBean.getTravelPerson();
                // getTravelPerson holds a JSON array of RangeBean; Gson gives null for a null or
                // empty string, and the next check handles that case.
                List<RangeBean> rangeBeenList = new Gson().fromJson(travelPerson, new TypeToken<List<RangeBean>>() {
                }.getType());
                String name = "";
                if (rangeBeenList != null && rangeBeenList.size() > 0) {
                    for (int i = 0; i < rangeBeenList.size(); i++) {
                        RangeBean rangeBean = rangeBeenList.get(i);
                        // Both branches give the same result, so every name ends with '、'; names A
                        // and B build 'A、B、'.
                        if (name.equals("")) {
                            name = rangeBean.getName() + "、";
                        } else {
                            name = name + rangeBean.getName() + "、";
                        }
                    }
                }
                // Drops the trailing separator, so 'A、B、' becomes 'A、B'; with no names the string
                // stays empty and is shown as such.
                if (name.contains("、")) {
                    name = name.substring(0, name.length() - 1);
                }
                work_travel_approval_detail_people.setText(name);
                work_travel_approval_text_detail_eleven.setText(overTravelBean.getBeginTime());
                work_travel_approval_end_detail_time.setText(overTravelBean.getStopTime());
                work_travel_approval_input_detail_allTime.setText(overTravelBean.getAllDays());
                work_travel_approval_input_detail_cause.setText(overTravelBean.getReason());
                work_travel_approval_input_detail_yusuan.setText(overTravelBean.getBudget());
                work_travel_approval_input_detail_yuzhi.setText(overTravelBean.getAdvance());
            }
            // The adapter gets tempList just as read, even when the header list was missing or
            // empty.
            OverTravelDetailAdapter mAdapter = new OverTravelDetailAdapter(this, tempList);
            mListView.setAdapter(mAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
