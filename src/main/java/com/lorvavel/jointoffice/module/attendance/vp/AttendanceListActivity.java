/*
 * Lists the team members who fall under one sign-in type for a date range, and opens a member's
 * personal attendance on tap. onCreate must run initView, initEvent, then getData. initView reads
 * the range, the type label and the member ids from the Intent. initEvent creates the list and
 * adapter that the response is written into. getData builds the query, shows a loading dialog and
 * asks the presenter to load it, and the presenter calls requestSuccess with the result.
 */
package com.lorvavel.jointoffice.module.attendance.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.attendance.adapter.AttendanceTeamListAdapter;
import com.lorvavel.jointoffice.module.attendance.bean.AttendanceTeamListBean;
import com.lorvavel.jointoffice.module.attendance.bean.AttendanceTeamPara;
import com.lorvavel.jointoffice.module.attendance.bean.AttendanceTeamType;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(AttendanceListActivityPresent.class)
public class AttendanceListActivity extends BeamBaseActivity<AttendanceListActivityPresent> {

    @BindView(R.id.attendance_list_toolbar)
    Toolbar toolbar;

    @BindView(R.id.attendance_list_title)
    TextView attendance_list_title;
    @BindView(R.id.attendance_list_date)
    TextView attendance_list_date;
    @BindView(R.id.attendance_list_listview)
    ListView mListView;

    private List<AttendanceTeamListBean.Contentlist> mList;
    private AttendanceTeamListAdapter mAdapter;

    private List<AttendanceTeamType> idList;


    /**
     * Position in this array is the numeric sign-in type; getData looks up mark here and sends the
     * index.
     */
    private String[] typeString = {"", "出发", "交通中转", "到达客户", "离开客户", "上班签到", "下班签到"};

    //搜索参数
    private String startData = "";        //开始时间
    private String endData = "";            //结束时间
    private String mark = "";            //签到类型

    /**
     * Numeric form of mark, set in getData and sent on to the person screen; it stays 0 if mark
     * matches no entry.
     */
    private int markType = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.attendance_list);
        ButterKnife.bind(this);

        //将当前Activity放入MyAppliaction中的列表中
        MyApplication.getInstance().addActivity(this);

        //Set toolbar
        setSupportActionBar(toolbar);
        ActionBar s = getSupportActionBar();
        if (s != null) {
            s.setDisplayHomeAsUpEnabled(true);
            s.setDisplayShowTitleEnabled(false);
        }

        initView();
        initEvent();
        getData();
    }

    //获取界面数据
    private void getData() {
        AttendanceTeamPara attendanceTeamPara = null;
        try {
            attendanceTeamPara = new AttendanceTeamPara();
            attendanceTeamPara.setMemberidList(idList);
            // Linear search for the label equal to mark: mark "上班签到" sits at index 5, so
            // setMark(5). When mark matches nothing, including when it is null, setMark is never
            // called.
            for (int i = 0; i < typeString.length; i++) {
                if (typeString[i].equals(mark)) {
                    markType = i;
                    attendanceTeamPara.setMark(markType);
                    break;
                }
            }
            // The two dates are widened to whole days: the start gets midnight and the end gets
            // the last second of its day.
            attendanceTeamPara.setBeginTime(startData + " 00:00:00");
            attendanceTeamPara.setStopTime(endData + " 23:59:59");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The presenter's subscriber closes this loading dialog in onNext or onError.
        DialogUIUtils.showTie(this);
        getPresenter().getCheckCountTeamList(attendanceTeamPara);
    }

    //init View
    private void initView() {
        startData = getIntent().getStringExtra("startData");
        endData = getIntent().getStringExtra("endData");
        mark = getIntent().getStringExtra("mark");
        idList = getIntent().getParcelableArrayListExtra("idList");

        attendance_list_date.setText(startData + " 至 " + endData);
        attendance_list_title.setText(mark + "人员列表");
    }


    public void requestSuccess(AttendanceTeamListBean attendanceTeamListBean) {
        List<AttendanceTeamListBean.Contentlist> contentList = attendanceTeamListBean.getContentlist();
        // A null or empty result leaves the previous rows in place; the adapter is refreshed
        // either way.
        if ((contentList != null) && (contentList.size() > 0)) {
            mList.clear();
            mList.addAll(contentList);
        }
        mAdapter.notifyDataSetChanged();
    }

    //init Event
    private void initEvent() {
        mList = new ArrayList<>();
        mAdapter = new AttendanceTeamListAdapter(this, mList, R.layout.attendance_list_item);
        mListView.setAdapter(mAdapter);

        // setEmptyView only toggles visibility, so the empty view is first attached to the
        // ListView's parent to appear on screen; it shows while the adapter has no rows.
        View emptyView = View.inflate(this, R.layout.base_work_list_empty_view, null);
        ((ViewGroup) mListView.getParent()).addView(emptyView);
        mListView.setEmptyView(emptyView);

        mListView.setOnItemClickListener((parent, view, position, id) -> {
            //进入个人考勤详情
            Intent intent = new Intent();
            intent.setClass(AttendanceListActivity.this, AttendancePersonActivity.class);
            intent.putExtra("startData", startData);
            intent.putExtra("endData", endData);
            // The numeric type is passed on, not the label that this screen received.
            intent.putExtra("mark", markType);
            intent.putExtra("name", mList.get(position).getName());
            intent.putExtra("id", mList.get(position).getMemberid());
            startActivity(intent);
        });
    }
}
