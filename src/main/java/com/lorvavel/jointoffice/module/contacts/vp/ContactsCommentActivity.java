/*
 * Shows the comment-viewing screen. onCreate inflates the contacts_comment layout, binds its
 * toolbar, list and coordinator layout, and registers the activity with the application. It then
 * makes the toolbar the action bar, with an up arrow and no title. The presenter named in
 * RequiresPresenter is tied to it through the Beam base class.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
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
 * 此类用途: 查看点评
 * 包名: com.lorvavel.jointoffice.module.contacts.vp
 */
@RequiresPresenter(ContactsCommentActivityPresent.class)
public class ContactsCommentActivity extends BeamBaseActivity<ContactsCommentActivityPresent> {

    @BindView(R.id.contacts_comment_toolbar)
    Toolbar                 toolbar;
    @BindView(R.id.contacts_comment_listview)
    ListView                contacts_comment_listview;
    @BindView(R.id.contacts_comment_main_layout)
    CoordinatorLayout       contacts_comment_main_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_comment);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout. It must also come before setSupportActionBar, which needs toolbar to be
        // non-null.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the up arrow and hidden title are set only when
        // a bar exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        //初始化
        init();
        //初始化事件
        initEvent();
    }

    private void init() {
    }
    private void initEvent() {
    }

}
