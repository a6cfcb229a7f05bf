/*
 * Lets the user build a list of leave entries and passes them on to the shared approval screen.
 * mList holds pairs of rows: at each even index a title row of type 0, and right after it a detail
 * row of type 1 with the leave type, begin and stop times, and hours. The add button appends
 * pairs. removeData and setAllTime are public so that row edits and the total can be changed from
 * outside. The confirm button checks every detail row, serialises copies of them with GsonTools
 * and starts WorkApprovalActivity with leave type "3" and the total hours. The activity is
 * registered on EventBus for as long as it exists and finishes when a "close_activity" event
 * arrives.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.beam.MEventIndex;
import com.lorvavel.jointoffice.module.work.adapter.OverLeaveAdapter;
import com.lorvavel.jointoffice.module.work.bean.OverLeaveBean;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.lorvavel.jointoffice.utils.GsonTools;
import com.lorvavel.jointoffice.utils.WorkTypeStringsUtil;
import com.lorvavel.jointoffice.view.PinnedSectionListView;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RequiresPresenter(WorkLeaveApprovalActivityPresenter.class)
public class WorkLeaveApprovalActivity extends BeamBaseActivity<WorkLeaveApprovalActivityPresenter> {

    @BindView(R.id.work_leave_approval_toolbar)
    Toolbar toolbar;
    @BindView(R.id.work_leave_approval_sure)
    TextView work_leave_approval_sure;
    @BindView(R.id.work_leave_approval_look_detail)
    RelativeLayout work_leave_approval_look_detail;
    @BindView(R.id.listView)
    PinnedSectionListView mListView;
    @BindView(R.id.work_leave_approval_add)
    TextView work_leave_approval_add;
    @BindView(R.id.work_leave_approval_time_num)
    TextView work_leave_approval_time_num;

    /**
     * Backing list for the adapter. It always grows and shrinks by two rows at a time, so detail
     * rows sit at odd indexes.
     */
    private List<OverLeaveBean> mList;
    /**
     * Rebuilt from scratch on each confirm click, so rows removed earlier do not linger.
     */
    private List<OverLeaveBean> jsonStringList;
    private OverLeaveAdapter mAdapter;

    /**
     * Offset used when picking a title. After k pairs it equals k, so size minus num gives the
     * index of the next pair.
     */
    private int num = 1;

    /**
     * Changed only through setAllTime and sent on as text, for example 7.5 becomes "7.5".
     */
    private double allTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.work_leave_approval);
        // Binding has to come before setSupportActionBar and init, because both use the bound
        // views.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        // Paired with the unregister in onDestroy, so no close event reaches a destroyed activity.
        EventBus.getDefault().register(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);//显示返回键
            actionBar.setDisplayShowTitleEnabled(false);
        }
        init();
        initEvent();
    }

    private void init() {
        mList = new ArrayList<>();
        jsonStringList = new ArrayList<>();
        // The list starts with one empty pair before the adapter sees it.
        addData();
        mAdapter = new OverLeaveAdapter(WorkLeaveApprovalActivity.this, mList);
        mListView.setAdapter(mAdapter);

        work_leave_approval_sure.setOnClickListener(v -> {
            if (checkInput()) {
                jsonStringList.clear();
                for (int i = 0; i < mList.size(); i++) {
                    // Only detail rows carry user input. Title rows are skipped.
                    if (i % 2 != 0) {
                        // Only four fields are copied, so type and title are not serialised into
                        // the leave list.
                        OverLeaveBean overLeaveBean2 = new OverLeaveBean();
                        OverLeaveBean overLeaveBean1 = mList.get(i);
                        overLeaveBean2.setBeginTime(overLeaveBean1.getBeginTime());
                        overLeaveBean2.setStopTime(overLeaveBean1.getStopTime());
                        overLeaveBean2.setLeaveItems(overLeaveBean1.getLeaveItems());
                        overLeaveBean2.setHour(overLeaveBean1.getHour());
                        jsonStringList.add(overLeaveBean2);
                    }
                }
                String listToString = GsonTools.listToString(jsonStringList);
                Intent intent = new Intent(this, WorkApprovalActivity.class);
                intent.putExtra("work_approval_activity_type_name", "请假");
                // The type code "3" travels with the display name, and WorkApprovalActivity reads
                // both under these extra keys.
                intent.putExtra("work_approval_activity_type", "3");
                intent.putExtra("work_approval_activity_leave_list", listToString);
                intent.putExtra("work_approval_activity_content_time", String.valueOf(allTime));
                startActivity(intent);
            }
        });

        work_leave_approval_look_detail.setOnClickListener(v -> DialogUIUtils.showToast("正在完善..."));
    }

    /**
     * Checks the detail rows in order and stops at the first empty field, showing one toast. The
     * checks run leave type first, then begin time, then stop time. A list with no rows returns
     * true.
     */
    public boolean checkInput() {
        boolean flag = true;
        for (int i = 0; i < mList.size(); i++) {
            if (i % 2 != 0) {
                if (StringUtil.isEmpty(mList.get(i).getLeaveItems())) {
                    flag = false;
                    DialogUIUtils.showToast(getResources().getString(R.string.work_leave_approval_select_text_six));
                    break;
                } else if (StringUtil.isEmpty(mList.get(i).getBeginTime())) {
                    flag = false;
                    DialogUIUtils.showToast(getResources().getString(R.string.contacts_disagree_text_start_date_null));
                    break;
                } else if (StringUtil.isEmpty(mList.get(i).getStopTime())) {
                    flag = false;
                    DialogUIUtils.showToast(getResources().getString(R.string.contacts_disagree_text_end_date_null));
                    break;
                }
            }
        }
        return flag;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CloseLaseActivityEvent(MEventIndex.CloseLaseActivityEvent event) {
        if (event.typeString.equals("close_activity")) {
            finish();
        }
    }

    private void initEvent() {
        work_leave_approval_add.setOnClickListener(v -> {
            // Each entry adds two rows, so a limit of 40 rows allows 20 entries, which matches the
            // toast.
            if (mList.size() < 40) {
                addData();
                mAdapter.notifyDataSetChanged();
            } else {
                DialogUIUtils.showToast("最多只能添加二十项");
            }
        });
    }

    // Each entry is a title row (type 0) followed by its detail row (type 1)
    private void addData() {
        // Both rows get empty strings and 0.0 from setData, so checkInput finds new rows empty
        // instead of null.
        OverLeaveBean mLeave = new OverLeaveBean();
        mLeave.setType(0);
        setData(mLeave);
        // Worked example: the first call uses titleStrings[0]. With two pairs (size 4, num 2), the
        // next title is titleStrings[4 - 2] = titleStrings[2], and num then becomes 3.
        if (mList.size() == 0) {
            mLeave.setTitle(WorkTypeStringsUtil.titleStrings[mList.size()]);
        } else {
            mLeave.setTitle(WorkTypeStringsUtil.titleStrings[mList.size() - num]);
            num++;
        }
        mList.add(mLeave);
        OverLeaveBean mTime = new OverLeaveBean();
        mTime.setType(1);
        setData(mTime);
        mList.add(mTime);
    }

    private void setData(OverLeaveBean mOverLeaveBean) {
        mOverLeaveBean.setLeaveItems("");
        mOverLeaveBean.setStopTime("");
        mOverLeaveBean.setBeginTime("");
        mOverLeaveBean.setHour(0.0);
    }

    /**
     * position must be a title row's even index. The detail row at position + 1 is removed first
     * so that position still points at its title. In the opposite order, the second remove would
     * hit the following pair's title.
     */
    public void removeData(int position) {
        mList.remove(position + 1);
        mList.remove(position);
        num--;
        // Renumbers every remaining title as titleStrings[i / 2]. For example, after the pair at 2
        // is removed from three pairs, the old pair at 4 moves to 2 and takes titleStrings[1].
        for (int i = 0; i < mList.size(); i++) {
            if (i % 2 == 0) {
                if (i == 0) {
                    mList.get(i).setTitle(WorkTypeStringsUtil.titleStrings[i]);
                } else {
                    mList.get(i).setTitle(WorkTypeStringsUtil.titleStrings[i / 2]);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps the stored total and the label in step. A value of 7.5 shows as "总共7.5小时".
     */
    public void setAllTime(double allTime) {
        this.allTime = allTime;
        work_leave_approval_time_num.setText("总共" + String.valueOf(allTime) + "小时");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
