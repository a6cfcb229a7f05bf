/*
 * Shows a paged list of work replies for an id taken from the launching intent, and asks the
 * presenter for one page at a time. Each page is appended to one shared list that the adapter
 * reads. onCreate builds the list and adapter, and each onResume resets to page 0 and loads again.
 * Pull-down does the same after a one-second delay; pull-up asks for the next page until the page
 * count from the last result is reached. The presenter answers through requestResult or
 * requestFiled, and both stop the refresh indicator.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.message.adapter.MessageReplayAdapter;
import com.lorvavel.jointoffice.module.message.beam.MessageReplayBean;
import com.lorvavel.jointoffice.module.work.fragment.WorkTabFragmentPresenter;
import com.dou361.dialogui.DialogUIUtils;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(ContactsWorkReplyActivityPresent.class)
public class ContactsWorkReplyActivity extends BeamBaseActivity<ContactsWorkReplyActivityPresent> {
    @BindView(R.id.contacts_work_reply_toolbar)
    Toolbar toolbar;
    @BindView(R.id.listView)
    PullToRefreshListView mListView;

    private MessageReplayAdapter mAdapter;
    List<MessageReplayBean.Contentlist> mList;
    /**
     * init replaces this empty default with the intent extra, which becomes null when the extra is
     * absent.
     */
    private String id = "";
    /**
     * Counts the pages loaded so far and is also the page index sent with the next request. After
     * two successful loads it is 2, so the next request asks for page 2.
     */
    int currentPage = 0;
    /**
     * Stays 0 until the first result with a non-null content list sets it from getAllPages.
     */
    int totalPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_work_reply);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(this.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        init();
        // initEvent must run here, before onResume, because onResume calls clear() on mList, which
        // initEvent creates.
        initEvent();
    }

    private void init() {
        id = getIntent().getStringExtra("ContactsPersonalMessageActivity");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reloads from page 0, and the list is cleared so pages already
        // shown are not added twice.
        currentPage = 0;
        mList.clear();
        getData();
    }

    private void initEvent() {
        mList = new ArrayList<>();
        // The adapter is given the same list instance that the activity later clears and appends
        // to, so each change is followed by notifyDataSetChanged.
        mAdapter = new MessageReplayAdapter(this, mList, new WorkTabFragmentPresenter());
        mListView.setAdapter(mAdapter);
        mListView.setScrollingWhileRefreshingEnabled(true);
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        // The arguments (false, true) pick only the bottom (pull-up) loading layout, so the top
        // labels keep their defaults.
        ILoadingLayout endLabels = mListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("加载更多...");// 刚上拉时显示的提示
        endLabels.setRefreshingLabel("正在载入...");// 刷新时
        endLabels.setReleaseLabel("放开以加载...");// 上拉达到一定距离时显示
        View view = View.inflate(this, R.layout.base_work_list_empty_view, null);
        mListView.setEmptyView(view);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // After one second the indicator stops, the counter and list are reset, and the
                // adapter is notified so the old rows go away before the new page arrives.
                mListView.postDelayed(() -> {
                    mListView.onRefreshComplete();
                    currentPage = 0;
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                    getData();
                }, 1000);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // With totalPage 3 and currentPage 3, no request is made and only the toast
                // appears. Before any result arrives, both values are 0, so a pull-up also takes
                // this branch.
                if (currentPage >= totalPage) {
                    mListView.postDelayed(() -> {
                        mListView.onRefreshComplete();
                        DialogUIUtils.showToast("已是最后一页");
                    }, 1000);
                } else {
                    getData();
                }
            }
        });
    }


    /**
     * Only stops the refresh indicator. currentPage is unchanged, so the next pull-up asks for the
     * same page again.
     */
    public void requestFiled() {
        mListView.onRefreshComplete();
    }

    public void getData() {
        getPresenter().getWorkReplyList(id, currentPage);
    }

    /**
     * A null content list still stops the indicator and notifies the adapter, but leaves both page
     * counters and the list unchanged.
     */
    public void requestResult(MessageReplayBean messageReplayBean) {
        mListView.onRefreshComplete();
        List<MessageReplayBean.Contentlist> list = messageReplayBean.getContentlist();
        if (list != null) {
            totalPage = messageReplayBean.getAllPages();
            currentPage += 1;
            mList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
    }
}
