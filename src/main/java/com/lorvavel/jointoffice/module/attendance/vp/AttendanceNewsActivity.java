/*
 * Shows the attendance news list. Its adapter and data come from AttendanceNewsActivityPresent
 * through the Beam list framework. onCreate binds views, registers the activity with the
 * application and sets up the toolbar before wiring listeners. The "more" button opens the
 * attendance settings screen. Tapping a row opens the news detail screen with that row's bean as
 * an extra.
 */
package com.lorvavel.jointoffice.module.attendance.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.attendance.bean.AttendanceNewsBean;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.BeamListActivity;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.io.Serializable;
import java.util.ArrayList;

@RequiresPresenter(AttendanceNewsActivityPresent.class)
public class AttendanceNewsActivity extends BeamListActivity<AttendanceNewsActivityPresent, AttendanceNewsBean> {

    @BindView(R.id.attendance_news_toolbar)
    Toolbar toolbar;
    //新闻页面的更多按钮
    @BindView(R.id.attendance_news_more)
    ImageView attendance_news_more;

    ArrayList<AttendanceNewsBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定
        ButterKnife.bind(this);
        // Registers this activity in the application's activity list.
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the back arrow and the hidden title are applied
        // only when a bar exists.
        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);//设置返回键可用
            ab.setDisplayShowTitleEnabled(false);//取消默认标题
        }
        //初始化
        init();
        //初始化事件
        initEvent();

    }

    //初始化
    private void init() {

    }

    //初始化事件
    private void initEvent() {
        //监听设置点击跳转考勤设置界面
        attendance_news_more.setOnClickListener((e) -> {
            Intent intent = new Intent(AttendanceNewsActivity.this, AttendanceSetActivity.class);
            startActivity(intent);
        });

        // The adapter belongs to the presenter, so the click position indexes the presenter's full
        // data list.
        getPresenter().getAdapter().setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            // The bean is cast to Serializable for the extra, so AttendanceNewsBean must implement
            // Serializable or the tap throws ClassCastException. The detail screen reads it under
            // the key "attendancenewsdetailactivitybean".
            @Override
            public void onItemClick(int position) {
                 /*跳转到新闻详情页面*/
                Intent intent = new Intent(AttendanceNewsActivity.this, AttendanceNewsDetailActivity.class);
                /*传序列化参数过去*/
                intent.putExtra("attendancenewsdetailactivitybean", (Serializable) getPresenter().getAdapter().getAllData().get(position));
                startActivity(intent);
            }
        });

    }

    @Override
    public BaseViewHolder<AttendanceNewsBean> getViewHolder(ViewGroup parent, int viewType) {
        // Every row, whatever its viewType, uses the same item holder.
        return new AttendanceNewsActivityItem(parent);
    }


    @Override
    public ListConfig getConfig() {
        // Paging and pull-to-refresh are turned off, so the list shows one load. Empty and error
        // views are enabled, and touching the error view retries. The container uses the
        // attendance_news layout.
        return super.getConfig()
                .setLoadmoreAble(false)
                .setRefreshAble(false)
                .setNoMoreAble(false)
                .setContainerEmptyAble(true)
                .setErrorAble(true)
                .setErrorTouchToResumeAble(true)
                .setContainerLayoutRes(R.layout.attendance_news);
    }

    @Override
    public void showError(Throwable e) {
        // The framework shows its error view first, and the error is then reported through
        // ExceptionSave.
        super.showError(e);
        ExceptionSave.ExceptionAPI(this, e);
    }


}
