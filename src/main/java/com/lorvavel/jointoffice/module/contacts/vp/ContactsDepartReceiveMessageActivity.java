/*
 * Screen that shows a toolbar over a list view and registers itself with MyApplication. It turns
 * on the toolbar's back arrow and hides its title, then runs init and initEvent in that order.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

/**
 * 部门收到联系人申请的人员信息页面
 */
@RequiresPresenter(ContactsDepartReceiveMessageActivityPresent.class)
public class ContactsDepartReceiveMessageActivity extends BeamBaseActivity<ContactsDepartReceiveMessageActivityPresent> {
    @BindView(R.id.contacts_depart_receive_message_toolbar)
    Toolbar toolbar;
    @BindView(R.id.contacts_depart_receive_message_listview)
    ListView contacts_depart_receive_message_listview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_depart_receive_message);
        // Views must be bound before setSupportActionBar uses toolbar.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the back arrow and hidden title are set only
        // when a bar exists.
        if (actionBar != null) {
            //显示标题左侧的返回键
            actionBar.setDisplayHomeAsUpEnabled(true);
            //隐藏标题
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
