/*
 * Opens the new month plan screen, paired with NewMonthPlanActivityPresenter through
 * @RequiresPresenter. onCreate inflates new_month_plan, binds the toolbar, registers the activity
 * with MyApplication, and makes the toolbar the action bar with an up arrow and no title.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

/**
 * 新建月计划
 */
@RequiresPresenter(NewMonthPlanActivityPresenter.class)
public class NewMonthPlanActivity extends BeamBaseActivity<NewMonthPlanActivityPresenter> {
    @BindView(R.id.contacts_comment_rizhi_toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_month_plan);
        // Must follow setContentView, since binding looks up the toolbar in the inflated layout
        // and the required lookup fails without it; setSupportActionBar below then needs the bound
        // toolbar.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar may return null, so the up arrow and title settings are applied only
        // when an action bar exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        init();
        initEvent();
    }


    private void init() {
    }

    private void initEvent() {
    }
}
