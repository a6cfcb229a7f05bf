/*
 * Shows the pictures for the member id read from the hosting ContactsWorkDocumentActivity as a
 * paged, pull-to-refresh grid of image URLs. onCreateView binds the grid, init resets paging and
 * reads the id, initEvent wires the adapter and both pull directions, and getData asks the
 * presenter for page currentPage. The presenter answers through requestResult or requestFiled.
 * requestResult flattens each page's picture lists into mList. Both end the refresh animation and
 * do nothing once onDestroyView has nulled mGridView.
 */
package com.lorvavel.jointoffice.module.contacts.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.contacts.bean.WorkPictureResult;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsWorkDocumentActivity;
import com.lorvavel.jointoffice.module.work.adapter.CommonImageAdapter;
import com.dou361.dialogui.DialogUIUtils;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.jude.beam.bijection.BeamFragment;
import com.jude.beam.bijection.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 公文通--图片界面
 */
@RequiresPresenter(WorkPictureFragmentPresneter.class)
public class WorkPictureFragment extends BeamFragment<WorkPictureFragmentPresneter> {

    /**
     * Set in onAttach, which runs before onCreateView, so init can cast it to the hosting
     * activity.
     */
    private Context mContext;
    private Unbinder unbinder;

    private CommonImageAdapter mAdapter;
    @BindView(R.id.gridView)
    PullToRefreshGridView mGridView;
    List<String> mList;

    private String id = "";

    int currentPage = 0;//当前页码
    int totalPage = 0;//总页数

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work_picture, container, false);
        unbinder = ButterKnife.bind(this, view);

        init();
        initEvent();
        getData();

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    private void init() {
        mList = new ArrayList<>();
        currentPage = 0;
        totalPage = 0;
        // Any host other than ContactsWorkDocumentActivity makes this cast throw.
        id = ((ContactsWorkDocumentActivity) mContext).getMemberids();
    }

    private void initEvent() {
        mAdapter = new CommonImageAdapter(getContext(), mList, 2);
        mAdapter.setImageStretch(false);
        mGridView.setAdapter(mAdapter);

        //允许同时刷新，关闭后，上一次的刷新未完成后，无法开始一次新的刷新
        mGridView.setScrollingWhileRefreshingEnabled(true);
        mGridView.setMode(PullToRefreshBase.Mode.BOTH);//设置模式.既可以上拉加载更多，也可以下拉刷新
        //上拉加载的样式Label
        ILoadingLayout endLabels = mGridView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("加载更多...");
        endLabels.setRefreshingLabel("正在载入...");
        endLabels.setReleaseLabel("放开以加载...");

        //设置空列表提示view
        View emptyView = View.inflate(mContext, R.layout.base_work_list_empty_view, null);
        mGridView.setEmptyView(emptyView);
        mGridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                // The grid may have been destroyed during the one-second delay, so it is checked
                // for null. Then paging restarts at page 0 with an emptied list and the first page
                // is requested again.
                mGridView.postDelayed(() -> {
                    if (mGridView == null) {
                        return;
                    }
                    mGridView.onRefreshComplete();
                    currentPage = 0;
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                    getData();
                }, 1000);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Example: getAllPages() returns 2. Two successful loads leave currentPage at 2,
                // so a third pull-up only shows the toast. After one load currentPage is 1, and
                // page 1 is fetched.
                if (currentPage >= totalPage) {//最后一页了
                    mGridView.postDelayed(() -> {
                        if (mGridView == null) {
                            return;
                        }
                        mGridView.onRefreshComplete();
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
        if (mGridView == null) {
            return;
        }
        mGridView.onRefreshComplete();
    }

    //获取数据
    public void getData() {
        getPresenter().getWorkPictureList(id, currentPage);
    }

    //请求成功
    public void requestResult(WorkPictureResult workPictureResult) {
        if (mGridView == null) {
            return;
        }
        mGridView.onRefreshComplete();
        if (workPictureResult != null) {
            // The counter advances and totalPage is read for every non-null result, even when
            // getContentlist() returns null, so the next pull-up asks for the following page.
            currentPage++;
            totalPage = workPictureResult.getAllPages();
            List<WorkPictureResult.WorkPictureList> list = workPictureResult.getContentlist();
            if (list != null) {//数据不为空就显示，为空就显示提示
                // Null picture lists and null pictures are skipped. For example, one entry with
                // three pictures plus one entry with a null list adds three URLs. The adapter is
                // notified only when contentlist was non-null.
                for (int i = 0; i < list.size(); i++) {
                    List<WorkPictureResult.PictureList> listData = list.get(i).getPictureList();
                    if (listData != null) {
                        for (int y = 0; y < listData.size(); y++) {
                            WorkPictureResult.PictureList data = listData.get(y);
                            if (data != null) {
                                mList.add(data.getUrl());
                            }
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls mGridView, which the delayed runnables, requestResult and requestFiled
        // all check first.
        unbinder.unbind();
    }
}
