/*
 * Screen that shows a list of drafts under a toolbar with an up arrow. The list is filled with
 * five identical entries built in code, not loaded through MyDraftsActivityPresent. The order in
 * onCreate matters: the layout is set before ButterKnife binds the fields, and the fields are
 * bound before init uses the list view.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.my.adapter.MyDraftsAdapter;
import com.lorvavel.jointoffice.module.my.bean.MyDraftsBean;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;

@RequiresPresenter(MyDraftsActivityPresent.class)
public class MyDraftsActivity extends BeamBaseActivity<MyDraftsActivityPresent> {

    @BindView(R.id.my_draft_toolbar)
    Toolbar toolbar;
    @BindView(R.id.my_draft_listview)
    ListView my_draft_listview;
    /**
     * Backs myDraftsAdapter; the adapter is given this same list object.
     */
    private ArrayList<MyDraftsBean> list;
    private MyDraftsAdapter myDraftsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_drafts);
        ButterKnife.bind(this);
        // Registers the activity with the application's activity tracking.
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the title and up arrow are only set when an
        // action bar exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        init();
        initEvent();
    }

    private void init() {
        list = new ArrayList<>();
        // Adds the same title, time and content text five times, giving five identical rows.
        for (int i = 0; i < 5; i++) {
            MyDraftsBean myDraftsBean = new MyDraftsBean("发说说", "5分钟前", "内容内容内容内容内容");
            list.add(myDraftsBean);
        }
        myDraftsAdapter = new MyDraftsAdapter(this, list);
        my_draft_listview.setAdapter(myDraftsAdapter);
    }

    private void initEvent() {

    }
}
