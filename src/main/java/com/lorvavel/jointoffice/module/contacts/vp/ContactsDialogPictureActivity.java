/*
 * Shows the picture screen: a toolbar and a list view, with the presenter class named by the
 * annotation. onCreate sets the layout, binds the views, registers the activity with the
 * application, and makes the toolbar the action bar with an up arrow and no title. It then calls
 * init and initEvent, which have no body yet.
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

@RequiresPresenter(ContactsDialogPictureActivityPresent.class)
public class ContactsDialogPictureActivity extends BeamBaseActivity<ContactsDialogPictureActivityPresent> {

    @BindView(R.id.contacts_dialog_picture_toolbar)
    Toolbar toolbar;
    @BindView(R.id.contacts_dialog_picture_listview)
    ListView contacts_dialog_picture_listview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_dialog_picture);
        // Binding has to follow setContentView, because the required views are looked up in the
        // layout just set.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        // This needs the toolbar field filled by the bind call above.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar may return null, so the up arrow and title settings are applied only
        // when it exists.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        init();
        initEvent();

    }

    //初始化
    private void init() {

    }

    //初始化点击事件
    private void initEvent() {

    }
}
