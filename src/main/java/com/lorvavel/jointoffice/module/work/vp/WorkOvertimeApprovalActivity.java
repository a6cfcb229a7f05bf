/*
 * Lets the user build an overtime request as a list of entries, each a title row followed by a
 * content row with a start time, an end time and hours. mList keeps that alternating layout, so
 * titles sit at even indices and contents at odd ones. addData and removeData grow and shrink it a
 * pair at a time while num keeps title numbering in step, and OverTimeAdapter renders it. On
 * submit the content rows are checked, copied into overTimeList, turned into a JSON string and
 * sent with the total hours to WorkApprovalActivity. A close_activity event from EventBus finishes
 * the screen.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.beam.MEventIndex;
import com.lorvavel.jointoffice.module.work.adapter.OverTimeAdapter;
import com.lorvavel.jointoffice.module.work.bean.OverTimeBean;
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

/**
 * 新建加班审批
 */
@RequiresPresenter(WorkOvertimeApprovalActivityPresenter.class)
public class WorkOvertimeApprovalActivity extends BeamBaseActivity<WorkOvertimeApprovalActivityPresenter> {
    @BindView(R.id.work_overtime_approval_toolbar)
    Toolbar toolbar;
    @BindView(R.id.work_overtime_approval_two_text_three)
    TextView work_overtime_approval_sure;
    @BindView(R.id.work_overtime_approval_time)
    TextView work_overtime_approval_time;
    @BindView(R.id.listView)
    PinnedSectionListView mListView;
    @BindView(R.id.work_overtime_approval_add)
    TextView work_overtime_approval_add;

    private OverTimeAdapter mAdapter;

    /**
     * Shared with the adapter; addData and removeData change its size by two, title (type 0) then
     * content (type 1).
     */
    private List<OverTimeBean> mList;
    private List<OverTimeBean> overTimeList;

    /**
     * Offset that makes mList.size() - num the next title index; addData raises it when the list
     * already has rows and removeData lowers it.
     */
    private int num = 1;
    /**
     * Total hours shown and submitted; 0.0 until setAllTime is called.
     */
    private double allTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_overtime_approval);
        //绑定黄油刀
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        // Unregistered in onDestroy, so close events reach this screen only while it lives.
        EventBus.getDefault().register(this);//接受推送事件
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
            init();
            initEvent();
    }

    private void init() {
        mList = new ArrayList<OverTimeBean>();
        overTimeList = new ArrayList<OverTimeBean>();
        addData();

        mAdapter = new OverTimeAdapter(this, mList);
        mListView.setAdapter(mAdapter);

        work_overtime_approval_sure.setOnClickListener(v -> {
            if(checkInput()){
            overTimeList.clear();
            for (int i=0; i<mList.size();i++){
                // Odd indices hold the content rows; titles carry no times.
                if(i%2!=0){
                    OverTimeBean tempBean = mList.get(i);
                    OverTimeBean addBean = new OverTimeBean(tempBean.getBeginTime(),tempBean.getStopTime(),Double.valueOf(tempBean.getHour()));
                    overTimeList.add(addBean);
                }
            }
            // The list goes as a string extra beside the type name, the type code 1 and allTime as
            // text.
            String str = GsonTools.listToString(overTimeList);
            Intent intent = new Intent(this, WorkApprovalActivity.class);
            intent.putExtra("work_approval_activity_type_name", "加班申请");
            intent.putExtra("work_approval_activity_type", "1");//加班
            intent.putExtra("work_approval_activity_over_time_list", str);
            intent.putExtra("work_approval_activity_content_time", String.valueOf(allTime));
            startActivity(intent);
            }
        });
    }

    private void initEvent() {
        work_overtime_approval_add.setOnClickListener(v->{
            // 40 rows are 20 title/content pairs, the limit the toast names.
            if(mList.size()<40){
                //添加条目数据
                addData();
                mAdapter.notifyDataSetChanged();
            }else{
                DialogUIUtils.showToast("最多只能添加二十项");
            }
        });
    }

    private void addData() {
        OverTimeBean titleBean = new OverTimeBean();
        titleBean.setType(0);
        setData(titleBean);
        if (mList.size() == 0) {
            titleBean.setTitle(WorkTypeStringsUtil.titleStrings[mList.size()]);
        } else {
            // Example: the second pair sees size 2 and num 1, so index 1, and num becomes 2; the
            // third sees 4 - 2 = 2.
            titleBean.setTitle(WorkTypeStringsUtil.titleStrings[mList.size() - num]);
            num++;
        }
        mList.add(titleBean);

        OverTimeBean contentBean = new OverTimeBean();
        contentBean.setType(1);
        setData(contentBean);
        mList.add(contentBean);
    }

    private void setData(OverTimeBean overTimeBean) {
        overTimeBean.setHour(0.0);
        overTimeBean.setBeginTime("");
        overTimeBean.setStopTime("");
    }

    // 删除标题项及其后的内容项，并重新编号标题
    public void removeData(int postion) {
        // The content row at postion + 1 goes first so removing the title at postion still hits
        // the right index; postion must be a title's even index.
        mList.remove(postion + 1);
        mList.remove(postion);
        // Example: three pairs (size 6, num 3) become size 4 and num 2, so the next addData uses
        // title index 4 - 2 = 2.
        num--;
        // Renumbers each remaining title by its pair index i / 2, so index 4 gets title 2; the i
        // == 0 branch yields index 0 as well.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CloseLaseActivityEvent(MEventIndex.CloseLaseActivityEvent event){
        // Any other typeString leaves the screen open.
        if(event.typeString.equals("close_activity")){
            this.finish();
        }
    }

    public void setAllTime(double allTime) {
        this.allTime = allTime;
        work_overtime_approval_time.setText("总共"+allTime+"小时");
    }

    /**
     * 判空集合
     *
     * @return true代表没问题可以点击提交
     */
    public boolean checkInput() {
        boolean flag = true;
        for (int i=0;i<mList.size();i++){
            if(i%2!=0){
                // Stops at the first content row missing a start time, then at one missing an end
                // time, with the matching message; an empty list passes.
                if(StringUtil.isEmpty(mList.get(i).getBeginTime())){
                    DialogUIUtils.showToast(getResources().getString(R.string.contacts_disagree_text_start_date_null));
                    flag = false;
                    return flag;
                }else if(StringUtil.isEmpty(mList.get(i).getStopTime())){
                    DialogUIUtils.showToast(getResources().getString(R.string.contacts_disagree_text_end_date_null));
                    flag = false;
                    return flag;
                }
            }
        }
        return flag;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
