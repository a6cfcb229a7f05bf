/*
 * Shows the about screen. onCreate inflates the layout, binds its views and registers the activity
 * with the application. It then installs the toolbar as the action bar with an up button and no
 * title, and attaches click handlers to three rows. The presenter type comes from the
 * RequiresPresenter annotation.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

/**
 * 关于
 */
@RequiresPresenter(MyAboutActivityPresent.class)
public class MyAboutActivity extends BeamBaseActivity<MyAboutActivityPresent> {
    @BindView(R.id.my_about_toolbar)
    Toolbar toolbar;
    @BindView(R.id.my_about_banben)
    TextView my_about_banben;
    @BindView(R.id.my_about_banben_jieshao)
    RelativeLayout my_about_banben_jieshao;
    @BindView(R.id.my_about_download)
    RelativeLayout my_about_download;
    @BindView(R.id.my_about_check_banben)
    RelativeLayout my_about_check_banben;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_about);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout; toolbar is null until this line.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        // Needs the bound toolbar, so it must come after ButterKnife.bind.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, and the display options are only set when a bar
        // exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);// 设置默认返回按钮
            actionBar.setDisplayShowTitleEnabled(false);
        }
        init();
        // initEvent uses the bound rows, so it must run after binding.
        initEvent();
    }

    private void init() {
    }

    private void initEvent() {
        //版本介绍
        my_about_banben_jieshao.setOnClickListener(v -> {

        });
        //应用下载地址
        my_about_download.setOnClickListener(v -> {

        });
        //检查版本更新
        my_about_check_banben.setOnClickListener(v -> {

        });
    }


}
