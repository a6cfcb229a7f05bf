/*
 * Fragment that shows a pull-to-refresh list of items fetched by its presenter and keeps that list
 * in step with delete and replace events from EventBus. The integer "title" argument becomes flag,
 * which is sent as the state string in every fetch. Each response's items are tagged with task
 * type 4 and appended to myList, the list the adapter shows. A replace event records the item's
 * index in typeDataPosition and asks WorkTabFragmentPresenter for the item's details, which return
 * through getListItemData and overwrite that row; EventBus registration spans onCreate to
 * onDestroy.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.beam.MEventIndex;
import com.lorvavel.jointoffice.module.message.beam.BaseTaskType;
import com.lorvavel.jointoffice.module.message.beam.ListStatePara;
import com.lorvavel.jointoffice.module.message.beam.MessageOrderBean;
import com.lorvavel.jointoffice.module.work.adapter.WorkAllAdapter;
import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;
import com.lorvavel.jointoffice.module.work.bean.WorkListItemBean;
import com.lorvavel.jointoffice.module.work.fragment.WorkTabFragmentPresenter;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jude.beam.bijection.BeamFragment;
import com.jude.beam.bijection.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 指令
 */

@RequiresPresenter(ZhiLingTiXingFragmentPresenter.class)
public class ZhiLingTiXingFragment extends BeamFragment<ZhiLingTiXingFragmentPresenter> implements WorkTabFragmentPresenter.OnItemPositionDataClickListener{

    private WorkAllAdapter mAdapter;
    /**
     * Backing list shared with mAdapter, and each change here is followed by notifyDataSetChanged;
     * refreshDeleteList casts its elements to ListAllBaseBean.
     */
    List<BaseTaskType> myList;
    private Context context;

    private static final String ARG_PARAM1 = "title";
    PullToRefreshListView mListView;
    /**
     * Read from the "title" argument and passed as a string to the presenter on each fetch; stays
     * 0 when no arguments were set.
     */
    private int flag;
    private int position = 0;

    private WorkTabFragmentPresenter workTabFragmentPresenter;
    /**
     * Index of the row awaiting replacement details, or -1 when none; set by
     * WorkMessageReplaceEvent, cleared by pull-down refresh and getListItemData, and shifted by
     * deletions.
     */
    private int typeDataPosition = -1;

    public static ZhiLingTiXingFragment newInstance(int param1) {
        ZhiLingTiXingFragment fragment = new ZhiLingTiXingFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            flag = getArguments().getInt(ARG_PARAM1);
        }
        // Shared with the adapter and used for the detail lookup in replace events, with this
        // fragment as the listener that receives the result.
        workTabFragmentPresenter = new WorkTabFragmentPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_work_tab, container, false);
        mListView = (PullToRefreshListView) view.findViewById(R.id.listView);
        // initEvent must run before getData, because showZhiLing appends to myList and notifies
        // mAdapter, and both are created there.
        initEvent();
        getData();
        return view;
    }

    void getData() {
        getPresenter().getDaiZhiLingList(String.valueOf(flag));
    }

    private void initEvent() {
        myList = new ArrayList<>();
        mAdapter = new WorkAllAdapter(context, myList, workTabFragmentPresenter);
        mListView.setAdapter(mAdapter);
        mListView.setScrollingWhileRefreshingEnabled(true);
        // Mode BOTH also enables pulling up, but pull-up only ends the refresh indicator after one
        // second and requests nothing.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        ILoadingLayout endLabels = mListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("加载更多...");// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel("正在载入...");// 刷新时
        endLabels.setReleaseLabel("放开以加载...");// 上拉达到一定距离时，显示的提示
        View emptyView = View.inflate(context, R.layout.base_work_list_empty_view, null);
        mListView.setEmptyView(emptyView); //设置要在没有数据时显示的视图;
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // After a 1000 ms delay it empties the list and drops any pending replacement
                // index, since that row is gone. It then fetches again, so the new response is not
                // appended to the old rows.
                mListView.postDelayed(() -> {
                    myList.clear();
                    typeDataPosition = -1;
                    mAdapter.notifyDataSetChanged();
                    mListView.onRefreshComplete();
                    getData();
                }, 1000);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                mListView.postDelayed(() -> mListView.onRefreshComplete(), 1000);
            }
        });
    }

    public void showZhiLing(MessageOrderBean zhiLingTiXing) {
        // A null contentlist leaves the list unchanged; otherwise every item is tagged type 4 and
        // appended, so rows from repeated fetches accumulate until the next pull-down.
        List<ListAllBaseBean> contentlist = zhiLingTiXing.getContentlist();
        if (contentlist != null) {
            for (int i = 0; i < contentlist.size(); i++) {
                contentlist.get(i).setTaskType(4);
            }
            myList.addAll(contentlist);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getListItemData(WorkListItemBean workListItemBean, int eventType) {
        try {
            ListAllBaseBean listAllBaseBean = workListItemBean.getZhiLingDetail();
            // Nothing changes when no replacement is pending, for example after a pull-down
            // refresh has reset typeDataPosition to -1.
            if (listAllBaseBean != null) {
                // Removes and re-inserts at the same index so the row keeps its place.
                if (typeDataPosition != -1) {
                    myList.remove(typeDataPosition);
                    listAllBaseBean.setTaskType(4);
                    myList.add(typeDataPosition, listAllBaseBean);
                    typeDataPosition = -1;
                    mAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe (threadMode = ThreadMode.MAIN)
    public void WorkMessageDeleteEvent(MEventIndex.WorkMessageDeleteEvent index) {
        // Only a fragment whose user-visible hint is set reacts, and only to events of type 5.
        if (getUserVisibleHint()) {
            if (index.type == 5) {
                int position = refreshDeleteList(index.id);
                // Keeps typeDataPosition on the same item. With index 3 pending, deleting row 1
                // moves it to 2, deleting row 3 cancels it, and deleting row 5 leaves it at 3.
                if (position != -1) {
                    myList.remove(position);
                    if (position == typeDataPosition) {
                        typeDataPosition = -1;
                    } else if (position < typeDataPosition) {
                        typeDataPosition--;
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Subscribe (threadMode = ThreadMode.MAIN)
    public void WorkMessageReplaceEvent(MEventIndex.WorkMessageReplaceEvent index) {
        if (getUserVisibleHint()) {
            if (index.type == 5) {
                int position = refreshDeleteList(index.id);
                if (position != -1) {
                    // The details arrive later through getListItemData, which replaces the row at
                    // this index.
                    this.typeDataPosition = position;
                    ListStatePara listStatePara = new ListStatePara(String.valueOf(index.type), String.valueOf(index.id));
                    workTabFragmentPresenter.getItemForIdDetails(listStatePara, this, context, index.type);
                }
            }
        }
    }

    /**
     * Returns the index of the first item whose id equals the given id, or -1 when none matches or
     * the list is empty.
     */
    private int refreshDeleteList(String id) {
        int position = -1;
        if (myList != null && myList.size() > 0) {
            for (int i = 0; i < myList.size(); i++) {
                ListAllBaseBean allBaseBean = (ListAllBaseBean) myList.get(i);
                if (allBaseBean.getId().equals(id)) {
                    position = i;
                    break;
                }
            }
        }
        return position;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so no events reach this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
