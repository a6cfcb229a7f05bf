/*
 * Document details screen with a toolbar, a title text and a "more" icon. onCreate inflates the
 * layout, binds the views and registers the activity with the application. It then installs the
 * toolbar as the action bar, with an up arrow and no title, and runs init and initEvent. This
 * order matters, because toolbar and the more icon stay null until ButterKnife.bind has run.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

/**
 * 档案详情界面
 */
@RequiresPresenter(ContactsDialogDocumentDetailsActivityPresent.class)
public class ContactsDialogDocumentDetailsActivity extends BeamBaseActivity<ContactsDialogDocumentDetailsActivityPresent> {

    @BindView(R.id.contacts_dialog_document_details_toolbar)
    Toolbar toolbar;
    @BindView(R.id.contacts_dialog_document_details_title)
    TextView contacts_dialog_document_details_title;
    @BindView(R.id.contacts_dialog_document_details_more)
    ImageView contacts_dialog_document_details_more;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_dialog_document_details);
        ButterKnife.bind(this);
        //添加activity
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the up arrow and the hidden title are applied
        // only when a bar exists.
        if (actionBar != null) {
            //左侧添加一个默认的返回图标
            actionBar.setDisplayHomeAsUpEnabled(true);
            //隐藏title
            actionBar.setDisplayShowTitleEnabled(false);
        }
        init();
        initEvent();
    }

    /**
     * 初始化
     */
    private void init() {

    }

    /**
     * 控件单击事件
     */
    private void initEvent() {
        // Tapping the more icon shows a "More" toast; nothing else in this class reacts to it.
        contacts_dialog_document_details_more.setOnClickListener(v -> {
            DialogUIUtils.showToast("更多");
        });
    }
}
