/*
 * Document list screen with a toolbar, a search icon and a list view. onCreate inflates the
 * layout, binds the views and registers itself with the application. It then makes the toolbar the
 * action bar, with an up arrow and no title, and calls init and initEvent. Binding has to come
 * before the toolbar setup and the listener registration, because both read bound fields.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

@RequiresPresenter(ContactsDialogDocumentListActivityPresent.class)
public class ContactsDialogDocumentListActivity extends BeamBaseActivity<ContactsDialogDocumentListActivityPresent> {

    @BindView(R.id.contacts_dialog_document_list_toolbar)
    Toolbar toolbar;
    @BindView(R.id.contacts_dialog_document_list_search)
    ImageView contacts_dialog_document_list_search;
    @BindView(R.id.contacts_dialog_document_list_listview)
    ListView contacts_dialog_document_list_listview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_dialog_document_list);
        ButterKnife.bind(this);
        //添加activity
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The support action bar may be null, so its options are set only when one exists.
        if (actionBar != null) {
            //左侧添加一个默认的返回图标
            actionBar.setDisplayHomeAsUpEnabled(true);
            //隐藏title
            actionBar.setDisplayShowTitleEnabled(false);
        }
        init();
        initEvent();
    }

    private void init() {
    }

    private void initEvent() {
        // Tapping the search icon shows a "Search" toast and does nothing else.
        contacts_dialog_document_list_search.setOnClickListener(v -> {
            DialogUIUtils.showToast("搜索");
        });
    }
}
