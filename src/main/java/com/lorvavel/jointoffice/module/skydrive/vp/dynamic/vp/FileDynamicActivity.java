/*
 * Shows a paged list of document activity entries, with pull-down to reload and pull-up to load
 * more. onCreate binds views, builds the list and adapter, wires the pull listeners, then asks the
 * presenter for the first page; the presenter answers through requestSuccess or requestFailed. The
 * adapter holds mList itself, so the list is changed in place and followed by
 * notifyDataSetChanged. currentPage counts pages loaded so far and is sent as the index of the
 * next page, while totalPage comes from each response.
 */
package com.lorvavel.jointoffice.module.skydrive.vp.dynamic.vp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.core.bean.PageUtil;
import com.lorvavel.jointoffice.module.skydrive.bean.FileDynamicBean;
import com.lorvavel.jointoffice.module.skydrive.vp.dynamic.adapter.FileDynamicAdapter;
import com.dou361.dialogui.DialogUIUtils;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 文档动态
 */

@RequiresPresenter(FileDynamicActivityPresent.class)
public class FileDynamicActivity extends BeamBaseActivity<FileDynamicActivityPresent> {
    @BindView(R.id.file_dynamic_toolbar)
    Toolbar toolbar;
    @BindView(R.id.listView)
    PullToRefreshListView mListView;
    private FileDynamicAdapter mAdapter;
    List<FileDynamicBean> mList;
    /**
     * Both start at 0, so the first request asks for page 0. With getAllPages of 3, three
     * successes bring currentPage to 3, and the next pull-up only shows the last-page toast.
     */
    int totalPage,currentPage;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.file_dynamic);
        // Must run before setSupportActionBar and initData, which use the bound toolbar and list
        // fields.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        // initData must come before getData so that mList and mAdapter exist when a response
        // arrives.
        initData();
        initEvent();
        getData();
    }

    void getData() {
        getPresenter().getDynamic(currentPage);
    }

    private void initData() {
        // The adapter keeps this same instance, so later code clears and fills it instead of
        // replacing it.
        mList = new ArrayList<>();
        mAdapter = new FileDynamicAdapter(this, mList);
        mListView.setAdapter(mAdapter);
    }

    private void initEvent() {
        mListView.setScrollingWhileRefreshingEnabled(true);
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        // The arguments (false, true) select only the pull-up end labels, leaving the pull-down
        // labels as they are.
        ILoadingLayout endLabels = mListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("加载更多...");
        endLabels.setRefreshingLabel("正在载入...");
        endLabels.setReleaseLabel("放开以加载...");
        View emptyView = View.inflate(this, R.layout.base_file_list_empty_view, null);
        mListView.setEmptyView(emptyView);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // After a one-second delay, the code resets to page 0 and empties the list before
                // fetching, so the new first page replaces the old data rather than being appended
                // to it.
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
                // Once every page is loaded, the pull still has to be ended, so it is completed
                // after a delay and a toast is shown instead of making a request.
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

    public void requestFailed() {
        // currentPage is left unchanged, so the next pull asks for the same page again.
        mListView.onRefreshComplete();
        DialogUIUtils.showToast(getResources().getString(R.string.string_request_filed));
    }

    public void requestSuccess(PageUtil<FileDynamicBean> fileDynamicBeanPageUtil) {
        mListView.onRefreshComplete();
        totalPage = fileDynamicBeanPageUtil.getAllPages();
        // The page counts as loaded even when contentlist is null or empty, so the next request
        // moves on to the following index.
        currentPage++;
        List<FileDynamicBean> contentlist = fileDynamicBeanPageUtil.getContentlist();
        if (contentlist != null && contentlist.size()>0) {
            mList.addAll(contentlist);
            mAdapter.notifyDataSetChanged();
        }
    }
}
