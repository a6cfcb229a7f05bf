/*
 * Sets the toolbar as the action bar, with an up arrow and no title, and binds a grid view. init
 * and initEvent have empty bodies, so nothing here gives the grid an adapter or data. The paired
 * presenter is declared through the RequiresPresenter annotation.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

@RequiresPresenter(ContactsZanReplyActivityPresent.class)
public class ContactsZanReplyActivity extends BeamBaseActivity<ContactsZanReplyActivityPresent> {
    @BindView(R.id.contacts_zan_reply_toolbar)
    Toolbar toolbar;

    @BindView(R.id.contacts_zan_reply_gridview)
    GridView contacts_zan_reply_gridview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_zan_reply);
        ButterKnife.bind(this);
        // The activity is handed to the application singleton's addActivity right after its views
        // are bound.
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(this.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // Both calls run after the action bar setup. They are where data loading and listeners
        // would go, but neither does any work yet.
        init();
        initEvent();
    }

    private void init() {

    }

    private void initEvent() {

    }

}
