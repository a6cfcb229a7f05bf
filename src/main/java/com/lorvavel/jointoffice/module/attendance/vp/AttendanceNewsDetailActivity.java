/*
 * Screen that shows one attendance notice passed in through the launching Intent. onCreate
 * inflates the layout, binds the views with ButterKnife, registers the activity with
 * MyApplication, and installs the toolbar as action bar with an up arrow and no title. init then
 * reads the Serializable extra stored under ATTENDANCENEWSDETAILACTIVITYBEAN. Without that extra
 * the screen finishes; otherwise name, update time, local and other content fill the four
 * TextViews.
 */
package com.lorvavel.jointoffice.module.attendance.vp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.attendance.bean.AttendanceNewsBean;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

/**
 * 通知详情界面
 */
@RequiresPresenter(AttendanceNewsDetailActivityPresent.class)
public class AttendanceNewsDetailActivity extends BeamBaseActivity<AttendanceNewsDetailActivityPresent> {

    //已经收到的消息
    public static final String ATTENDANCENEWSDETAILACTIVITYBEAN = "attendancenewsdetailactivitybean";
    /**
     * Null until init runs, and it stays null when the extra is absent, in which case the activity
     * finishes.
     */
    private AttendanceNewsBean attendanceNewsBean;

    @BindView(R.id.attendance_news_detail_toolbar)
    Toolbar toolbar;

    @BindView(R.id.attendance_news_detail_name)
    TextView attendance_news_detail_name;
    @BindView(R.id.attendance_news_detail_time)
    TextView attendance_news_detail_time;
    @BindView(R.id.attendance_news_detail_local)
    TextView attendance_news_detail_local;
    @BindView(R.id.attendance_news_detail_other)
    TextView attendance_news_detail_other;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.attendance_news_detail);
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        // Before this call the @BindView fields are null.
        ButterKnife.bind(this);
        //添加Activity到堆栈
        MyApplication.getInstance().addActivity(this);
        //设置自定义的toolbar
        setSupportActionBar(toolbar);

        //显示返回箭头，隐藏默认标题
        ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the display options are only set when an action
        // bar exists.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        // init comes after binding because it writes into the bound TextViews.
        init();
        initEvent();
    }


    //初始化界面
    private void init() {
        //获取上个界面传递给我的消息内容
        attendanceNewsBean = (AttendanceNewsBean) this.getIntent()
                .getSerializableExtra(ATTENDANCENEWSDETAILACTIVITYBEAN);

        // finish() does not return from this method. The else branch is what keeps the TextViews
        // from being filled from a null bean.
        if (attendanceNewsBean == null) {
            //关闭本页
            finish();
        } else {
            //在界面设置标题和内容，界面显示消息内容
            attendance_news_detail_name.setText(attendanceNewsBean.getName());
            attendance_news_detail_time.setText(attendanceNewsBean.getUpdatetime());
            attendance_news_detail_local.setText(attendanceNewsBean.getLocal());
            attendance_news_detail_other.setText(attendanceNewsBean.getOthercontent());
        }
    }


    private void initEvent() {
    }
}
