/*
 * Screen listing one subordinate's check-in records of a chosen type over a date range. initView
 * reads the start date, end date, type mark, member id and name from the launching Intent and
 * fills the header. initEvent creates the list, adapter, empty view and row click handler. getData
 * shows a loading dialog and asks the presenter for the records. The presenter calls back
 * requestSuccess, which refills the list; tapping a row opens AttendanceMainActivity for that
 * member and day.
 */
package com.lorvavel.jointoffice.module.attendance.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.attendance.adapter.AttendanceTeamPersonAdapter;
import com.lorvavel.jointoffice.module.attendance.bean.AttendanceTeamListBean;
import com.lorvavel.jointoffice.module.attendance.bean.AttendanceTeamPara;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 下属详情
 */
@RequiresPresenter(AttendancePersonActivityPresent.class)
public class AttendancePersonActivity extends BeamBaseActivity<AttendancePersonActivityPresent> {
    //toolbar和ListView
    @BindView(R.id.attendance_person_toolbar)
    Toolbar toolbar;
    @BindView(R.id.attendance_person_listView)
    ListView mListView;


    @BindView(R.id.attendance_person_title)
    TextView attendance_person_title;
    @BindView(R.id.attendance_person_date)
    TextView attendance_person_date;


    //开始时间
    private String startData = "";
    //结束时间
    private String endData = "";

    //当前查看的打卡类型
    private int mark;

    private String id = "";
    private String name = "";


    /**
     * Labels indexed by mark, from 1 to 6. Index 0 is empty, so a missing mark (default 0) gives a
     * title with no type label. A mark outside 0..6 throws ArrayIndexOutOfBoundsException in
     * initView.
     */
    private String[] typeString = new String[]{
            "",
            "出发",
            "交通中转",
            "到达客户",
            "离开客户",
            "上班签到",
            "下班签到"};


    //attendanceTeam的集合
    private List<AttendanceTeamListBean.Contentlist> mList;
    //加载活动需要的适配器
    private AttendanceTeamPersonAdapter mAdapter;

    /**
     * 生命周期onCreate
     *
     * @param savedInstanceState: Bundle saveState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.attendance_person);

        // Must come after setContentView and before initView and initEvent, which both use the
        // bound views.
        ButterKnife.bind(this);

        //添加Activity到堆栈
        MyApplication.getInstance().addActivity(this);
        //设置自定义的toolbar
        setSupportActionBar(toolbar);

        //显示返回箭头，隐藏默认标题
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
        }

        // Order matters here. initView sets id, mark and the dates that getData sends. initEvent
        // creates mList and mAdapter, which requestSuccess uses when the reply arrives.
        initView();
        initEvent();

        getData();

    }


    /**
     * 获取数据
     */
    private void getData() {
        // The presenter dismisses this dialog on both success and error.
        DialogUIUtils.showTie(this);

        //获取参数
        AttendanceTeamPara attendanceTeamPara = new AttendanceTeamPara();
        attendanceTeamPara.setMemberid(id);
        attendanceTeamPara.setMark(mark);
        //时间
        attendanceTeamPara.setBeginTime(startData + " 00:00:00");

        //类型 统计还是查看明细
        attendanceTeamPara.setType(1);
        // The dates arrive without a time, so the range is widened to whole days. A start date D
        // becomes "D 00:00:00" and an end date E becomes "E 23:59:59", which includes every record
        // on both end days.
        attendanceTeamPara.setStopTime(endData + " 23:59:59");
        //发送获取数据
        getPresenter().getCheckCountTypeList(attendanceTeamPara);
    }

    /**
     * 初始化界面
     */
    private void initView() {
        //获取上个界面传递给我的开始时间
        startData = this.getIntent().getStringExtra("startData");
        //获取上个界面传递的结束时间
        endData = this.getIntent().getStringExtra("endData");
        //获取上个界面 当前查看的打卡类型
        mark = this.getIntent().getIntExtra("mark", 0);
        //获取用户的id
        id = this.getIntent().getStringExtra("id");
        // getStringExtra returns null for a missing extra. String concatenation then shows "null"
        // in the header text instead of failing.
        name = this.getIntent().getStringExtra("name");

        //设置时间
        attendance_person_date.setText(startData + " 至 " + endData);
        //设置title
        attendance_person_title.setText(name + "的" + typeString[mark]);


    }


    /**
     * 获取回来的数据
     *
     * @param listBean 获取回来的数据
     */
    public void requestSuccess(AttendanceTeamListBean listBean) {

        // listBean is not null here, because the presenter only calls this method with a non-null
        // reply.
        List<AttendanceTeamListBean.Contentlist> contentlist2 = listBean.getContentlist();
        // A null or empty reply leaves the earlier rows in place; only a non-empty one replaces
        // them. The adapter is notified in both cases.
        if (contentlist2 != null && contentlist2.size() > 0) {
            //清空我的mList
            mList.clear();
            //给我的mList添加内容

            mList.addAll(contentlist2);

        }

        //数据更新
        mAdapter.notifyDataSetChanged();
    }


    /**
     * 初始化点击事件
     */
    private void initEvent() {
        //创建mList
        mList = new ArrayList<>();
        //创建适配器
        mAdapter = new AttendanceTeamPersonAdapter(this, mList, R.layout.attendance_person_item);
        //设置mListView.的适配器
        mListView.setAdapter(mAdapter);

        //创建一个空视图
        View emptyView = View.inflate(this, R.layout.base_work_list_empty_view, null);
        //添加emptyView
        ((ViewGroup) mListView.getParent()).addView(emptyView);
        //给mListView设置空视图
        mListView.setEmptyView(emptyView);

        //点击事件
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mList directly. This works because the adapter is built on the
                // same list and the ListView has no header rows.
                try {

                    Intent intent = new Intent(AttendancePersonActivity.this, AttendanceMainActivity.class);
                    intent.putExtra("attendance_detail", 0);//表明是员工的打卡明细
                    intent.putExtra("attendance_id", mList.get(position).getMemberid());
                    // Keeps the text before the first space. For example, "D 08:30:00" becomes
                    // "D". A null check date throws here and is caught below.
                    intent.putExtra("attendance_time", mList.get(position).getCheckDate().split(" ")[0]);

                    startActivity(intent);
                } catch (Exception e) {
                    // A failure is only logged, and the tap then opens nothing.
                    e.printStackTrace();
                }
            }
        });
    }


}
