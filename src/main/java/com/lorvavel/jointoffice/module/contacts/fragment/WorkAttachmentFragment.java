/*
 * Shows a paged, pull-to-refresh list of attachments for the member id supplied by the hosting
 * ContactsWorkDocumentActivity. onCreateView binds the view, init resets paging and reads the id,
 * initEvent wires the adapter and both pull directions, and getData asks the presenter for page
 * currentPage. The presenter answers through requestResult or requestFiled, and both end the
 * refresh animation. Pull-down reloads from page 0 with an empty list, and pull-up fetches the
 * next page until currentPage reaches totalPage.
 */
package com.lorvavel.jointoffice.module.contacts.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.contacts.adapter.WorkAttachmentAdapter;
import com.lorvavel.jointoffice.module.contacts.bean.WorkAttachmentResult;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsWorkDocumentActivity;
import com.dou361.dialogui.DialogUIUtils;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jude.beam.bijection.BeamFragment;
import com.jude.beam.bijection.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 公文通--附件
 */
@RequiresPresenter(WorkAttachmentFragmentPresneter.class)
public class WorkAttachmentFragment extends BeamFragment<WorkAttachmentFragmentPresneter> {

    /**
     * Set in onAttach, which Android calls before onCreateView, so init can read the hosting
     * activity from it.
     */
    private Context mContext;
    private Unbinder unbinder;

    private WorkAttachmentAdapter mAdapter;
    @BindView(R.id.listView)
    PullToRefreshListView mListView;
    List<WorkAttachmentResult.WorkAttachmentList> mList;

    private String id = "";

    int currentPage = 0;//当前页码
    int totalPage = 0;//总页数

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work_attachment, container, false);
        unbinder = ButterKnife.bind(this, view);

        init();
        initEvent();
        getData();

        return view;
    }

    private void init() {
        mList = new ArrayList<>();
        currentPage = 0;
        totalPage = 0;

        // The fragment must be hosted by a ContactsWorkDocumentActivity, because this cast throws
        // for any other host.
        id = ((ContactsWorkDocumentActivity) mContext).getMemberids();
    }

    private void initEvent() {
        mAdapter = new WorkAttachmentAdapter(mList, getContext());
        mListView.setAdapter(mAdapter);

        //允许同时刷新，关闭后，上一次的刷新未完成后，无法开始一次新的刷新
        mListView.setScrollingWhileRefreshingEnabled(true);
        mListView.setMode(PullToRefreshBase.Mode.BOTH);//设置模式.既可以上拉加载更多，也可以下拉刷新
        //上拉加载的样式Label
        ILoadingLayout endLabels = mListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("加载更多...");
        endLabels.setRefreshingLabel("正在载入...");
        endLabels.setReleaseLabel("放开以加载...");

        //设置空列表提示view
        View emptyView = View.inflate(mContext, R.layout.base_work_list_empty_view, null);
        mListView.setEmptyView(emptyView);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // This runs one second later. By then onDestroyView's unbind may have nulled
                // mListView, so that is checked before paging restarts at 0 and the first page is
                // requested again.
                mListView.postDelayed(() -> {
                    if (mListView == null) {
                        return;
                    }
                    mListView.onRefreshComplete();
                    currentPage = 0;
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                    getData();
                }, 1000);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Example: getAllPages() returns 3. After three successful loads currentPage is 3,
                // so only the toast is shown. After one load currentPage is 1, and the else branch
                // fetches page 1.
                if (currentPage >= totalPage) {//最后一页了
                    mListView.postDelayed(() -> {
                        if (mListView == null) {
                            return;
                        }
                        mListView.onRefreshComplete();
                        DialogUIUtils.showToast("已是最后一页");
                    }, 1000);
                } else {
                    getData();
                }
            }
        });
    }

    //请求失败
    public void requestFiled() {
        if (mListView == null) {
            return;
        }
        // Only the refresh animation ends here, and currentPage is left unchanged, so the next
        // pull-up asks for the same page again.
        mListView.onRefreshComplete();
    }

    //获取数据
    public void getData() {
        getPresenter().getWorkDocAnnexList(id, currentPage);
    }

    //请求成功
    public void requestResult(WorkAttachmentResult workAttachmentResult) {
        if (mListView == null) {
            return;
        }
        mListView.onRefreshComplete();
        if (workAttachmentResult != null) {
            List<WorkAttachmentResult.WorkAttachmentList> list = workAttachmentResult.getShowapi_res_body();
            if (list != null) {//数据不为空就显示，为空就显示提示
                // Paging advances only when the body list is non-null. A response without a list
                // leaves both counters as they were, yet the adapter below is still notified for
                // any non-null result.
                totalPage = workAttachmentResult.getAllPages();
                currentPage++;
                mList.addAll(list);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls mListView. Pending delayed runnables and late presenter callbacks see
        // this and return early.
        unbinder.unbind();
    }
}
