/*
 * Shows the privacy settings screen, whose two rows each open another settings screen. onCreate
 * sets the layout, binds the views, installs the toolbar as the action bar and attaches the row
 * listeners, in that order because each step needs the result of the one before.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

/**
 * 隐私界面
 */
@RequiresPresenter(MyPrivacyActivityPresent.class)
public class MyPrivacyActivity extends BeamBaseActivity<MyPrivacyActivityPresent> {
    @BindView(R.id.my_privacy_toolbar)
    Toolbar toolbar;
    @BindView(R.id.my_privacy_contacts_set)
    RelativeLayout my_privacy_contacts_set;
    @BindView(R.id.my_privacy_remind_set)
    RelativeLayout my_privacy_remind_set;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before ButterKnife.bind, which finds the three IDs in this view.
        setContentView(R.layout.my_privacy);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        //使用Toolbar自定义ActionBar
        setSupportActionBar(toolbar);
        // A null bar skips the back arrow and title settings instead of failing.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            //显示返回按钮
            actionBar.setDisplayHomeAsUpEnabled(true);
            //不显示默认的标题
            actionBar.setDisplayShowTitleEnabled(false);
        }
        initEvent();
    }

    private void initEvent() {
        // Each tap starts the target screen with an Intent that carries no extras, so that screen
        // gets no data from here.
        my_privacy_remind_set.setOnClickListener(v -> {
            Intent intent = new Intent(MyPrivacyActivity.this, MyWorkRemindSetActivity.class);
            startActivity(intent);
        });
        my_privacy_contacts_set.setOnClickListener(v -> {
            Intent intent = new Intent(MyPrivacyActivity.this, MyContactsPrivacySetActivity.class);
            startActivity(intent);
        });

    }
}
