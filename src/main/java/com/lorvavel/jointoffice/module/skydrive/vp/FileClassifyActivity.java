/*
 * Screen for document classification: it inflates its layout, binds the toolbar, tip text and
 * list, and registers itself with the application. It then shows the toolbar as an action bar with
 * an up arrow and no title. The @RequiresPresenter annotation names FileClassifyActivityPresent as
 * its presenter.
 */
package com.lorvavel.jointoffice.module.skydrive.vp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

/**
 * @描述 文档分类
 */
@RequiresPresenter(FileClassifyActivityPresent.class)
public class FileClassifyActivity extends BeamBaseActivity<FileClassifyActivityPresent> {

    @BindView(R.id.files_classify_toolbar)
    Toolbar toolbar;
    @BindView(R.id.files_classify_tip)
    TextView files_classify_tip;
    @BindView(R.id.files_classify_tip_listview)
    ListView files_classify_tip_listview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.file_classify);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout; setSupportActionBar below then relies on toolbar already being set.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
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
