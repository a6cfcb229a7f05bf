/*
 * Shows a paged list of MessageReplayBean rows loaded through MessageReplyMyActivityPresenter.
 * onCreate binds the views and builds the list in initView. onResume then resets paging and asks
 * for page 0, so the list reloads each time the screen returns to the foreground. Pull-down also
 * restarts from page 0, pull-up asks for the next page until totalPage is reached, and
 * requestSuccess or requestFiled end the refresh state.
 */
package com.lorvavel.jointoffice.module.message.vp;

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

@RequiresPresenter(MessageReplyMyActivityPresenter.class)
public class MessageReplyMyActivity extends BeamBaseActivity<MessageReplyMyActivityPresenter> {

    @BindView(R.id.message_replay_my_main_toolbar)
    Toolbar toolbar;
    @BindView(R.id.listView)
    PullToRefreshListView mListView;
    private MessageReplayAdapter mAdapter;
    List<MessageReplayBean.Contentlist> mList;
    /**
     * The initializer applies only to totalPage; currentPage starts at the field default 0 as
     * well. currentPage counts the pages received and is the index of the next request.
     */
    int currentPage, totalPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_reply_my_main);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);

            ab.setDisplayShowTitleEnabled(false);
        }
        initView();
    }

    public void initView() {
        mList = new ArrayList<>();
        // The adapter gets a new WorkTabFragmentPresenter of its own, not this screen's presenter.
        mAdapter = new MessageReplayAdapter(this, mList, new WorkTabFragmentPresenter());
        mListView.setAdapter(mAdapter);
        mListView.setScrollingWhileRefreshingEnabled(true);
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        ILoadingLayout endLabels = mListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("加载更多...");
        endLabels.setRefreshingLabel("正在载入...");
        endLabels.setReleaseLabel("放开以加载...");
        View emptyView = View.inflate(this, R.layout.base_work_list_empty_view, null);
        mListView.setEmptyView(emptyView);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mListView.postDelayed(() -> {
                    mListView. onRefreshComplete();
                    // Pull-down clears the rows before asking for page 0. requestSuccess then
                    // raises currentPage to 1 and clears again, which changes nothing on an empty
                    // list.
                    currentPage = 0;
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                    getData();
                }, 1000);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Example: with allPages 2 and two pages received, currentPage is 2, so a pull-up
                // only ends the spinner and shows the last-page toast after one second.
                if (currentPage >= totalPage) {
                    mListView.postDelayed(() -> {
                        mListView. onRefreshComplete();
                        DialogUIUtils.showToast("已是最后一页");
                    }, 1000);

                } else {
                    getData();
                }
            }
        });




    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after onCreate, so this is the first load as well. It resets the page
        // but keeps the rows, which requestSuccess clears when page one arrives.
        currentPage = 0;
        getData();

    }

    public void getData() {
        getPresenter().getReplayList(currentPage);
    }

    /**
     * Only ends the refresh; rows and paging are left as they are, so a retry asks for the same
     * page.
     */
    public void requestFiled() {
        mListView.onRefreshComplete();
    }

    public void requestSuccess(MessageReplayBean messageReplayBean) {
        // Incremented before the check below, so currentPage == 1 marks the response to a page-0
        // request.
        currentPage++;
        mListView.onRefreshComplete();
        totalPage = messageReplayBean.getAllPages();
        List<MessageReplayBean.Contentlist> list = messageReplayBean.getContentlist();

        // The first page replaces the rows shown, later pages append. A null content list leaves
        // the current rows unchanged, though the adapter is still notified.
        if (list != null) {
            if (currentPage == 1) mList.clear();
            mList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();


    }
}
