/*
 * Shows the praise messages the user has received in a ListView under a toolbar. onCreate sets up
 * the layout, action bar, adapter and empty view, then asks the presenter for data. The presenter
 * calls back requestSuccess, which replaces the shared list and refreshes the adapter. onResume
 * clears the list and requests the data again.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.message.adapter.MessageFabulousAdapter;
import com.lorvavel.jointoffice.module.message.beam.MessageFabulousBean;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * description  :我收到赞扬
 */
@RequiresPresenter(MessageFabulousActivityPresenter.class)
public class MessageFabulousActivity extends BeamBaseActivity<MessageFabulousActivityPresenter> {
    @BindView(R.id.message_replay_my_main_toolbar)
    Toolbar toolbar;
    @BindView(R.id.listView)
    ListView mListView;
    /**
     * Owned by this activity and shared with mAdapter, so changing it and calling
     * notifyDataSetChanged updates the rows.
     */
    private List<MessageFabulousBean.Contentlist> mList;
    private MessageFabulousAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_fabulous_main);
        ButterKnife.bind(this);
        // Registers this activity with the MyApplication instance.
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // init must come before onResume, which reads mList and mAdapter; onCreate always runs
        // first, so both are non-null there.
        init();
        // On a first launch onResume follows onCreate, so the presenter is called once here and
        // again from onResume.
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Emptying the list before the new request means the empty view is shown until
        // requestSuccess fills it again.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        getData();
    }

    public void init() {
        mList = new ArrayList<>();
        mAdapter = new MessageFabulousAdapter(MessageFabulousActivity.this, mList);
        mListView.setAdapter(mAdapter);
        View view = View.inflate(MessageFabulousActivity.this, R.layout.base_work_list_empty_view, null);
        ((ViewGroup) mListView.getParent()).addView(view);
        mListView.setEmptyView(view);
    }

    public void getData() {
        getPresenter().getFabulousList();
    }

    public void requestSuccess(MessageFabulousBean messageFabulousBean) {
        List<MessageFabulousBean.Contentlist> list = messageFabulousBean.getContentlist();
        // A null content list leaves mList unchanged; a list of four items replaces the contents
        // with exactly those four before the adapter is notified.
        if (list != null) {
            mList.clear();
            mList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
    }

}
