/*
 * Settings screen that lists reminder entries. onCreate inflates the layout, binds the views, and
 * installs the toolbar with an up arrow and no title. init then builds the entry list and attaches
 * the adapter. Binding must follow setContentView and come before setSupportActionBar and init,
 * because both use the bound toolbar and list view.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.my.adapter.MyWorkRemindSetAdapter;
import com.lorvavel.jointoffice.module.my.bean.MyWorkRemindSetBean;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;

/**
 * 我的--消息提醒设置
 */
@RequiresPresenter(MyWorkRemindSetActivityPresent.class)
public class MyWorkRemindSetActivity extends BeamBaseActivity<MyWorkRemindSetActivityPresent> {

    @BindView(R.id.my_work_remind_set_toolbar) Toolbar toolbar;
    @BindView(R.id.my_work_remind_set_listview) ListView my_work_remind_set_listview;
    private MyWorkRemindSetAdapter myWorkRemindSetAdapter;
    private ArrayList<MyWorkRemindSetBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_work_remind_set);
        // ButterKnife绑定
        ButterKnife.bind(this);
        // baseAty完成者
        MyApplication.getInstance().addActivity(this);
        // 初始化
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        init();
        initEvent();
    }

    private void init(){
        //填充数据
        list = new ArrayList<>();
        // Creates four identical entries, each built with true and the same label, before the
        // adapter is made, so the list view shows all four on its first layout.
        for (int i=0;i<4;i++){
            MyWorkRemindSetBean myWorkRemindSetBean = new MyWorkRemindSetBean(true,"北京分部");
            list.add(myWorkRemindSetBean);
        }
        //设置适配器
        myWorkRemindSetAdapter = new MyWorkRemindSetAdapter(this,list);
        // The adapter receives this activity and the list built above, and the list view draws its
        // rows from that adapter.
        my_work_remind_set_listview.setAdapter(myWorkRemindSetAdapter);
    }

    private void initEvent(){

    }
}
