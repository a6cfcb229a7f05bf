/*
 * Shows a pull-to-refresh list of log reminders and keeps it in step with EventBus delete and
 * replace events of type 2. The int given to newInstance is passed unchanged to the presenter's
 * getYiRiZhiList, and showRiZhi appends results with task type 1. Pulling down clears the list and
 * requests it again after one second, while pulling up only ends the indicator. A replace event
 * requests the item's details through a WorkTabFragmentPresenter, and the answer overwrites the
 * item's slot in getListItemData.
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
import com.lorvavel.jointoffice.module.message.beam.MessageLogBean;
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

@RequiresPresenter(RiZhiTiXingFragmentPresenter.class)
public class RiZhiTiXingFragment extends BeamFragment<RiZhiTiXingFragmentPresenter> implements WorkTabFragmentPresenter.OnItemPositionDataClickListener {


    private static final String ARG_PARAM1 = "title";
    /**
     * Slot of the item being replaced, or -1 for none.
     */
    private int typeDataPosition = -1;
    private Context context;
    /**
     * Presenter used for replace-event detail requests, which passes this fragment back results
     * through getListItemData.
     */
    private WorkTabFragmentPresenter workTabFragmentPresenter;
    /**
     * Argument from newInstance, passed as is to getYiRiZhiList. It stays 0 when no arguments were
     * set.
     */
    int flag;

    /**
     * Backing list shared with mAdapter by reference, so every change must be followed by
     * notifyDataSetChanged.
     */
    List<BaseTaskType> myList;
    private WorkAllAdapter mAdapter;
    PullToRefreshListView mListView;

    /**
     * 创建实例的方法
     */

    public static RiZhiTiXingFragment newInstance(int title) {
        // The title goes into the arguments bundle, so onCreate can read it back after the
        // fragment is recreated.
        RiZhiTiXingFragment fragment = new RiZhiTiXingFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            flag = getArguments().getInt(ARG_PARAM1);
        }
        workTabFragmentPresenter = new WorkTabFragmentPresenter();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new view is inflated on each call, and initEvent then builds a fresh list and adapter
        // for it.
        View view = inflater.inflate(R.layout.fragment_work_tab, container, false);
        mListView = (PullToRefreshListView) view.findViewById(R.id.listView);
        initEvent();
        getData();
        return view;
    }

    private void getData() {
        getPresenter().getYiRiZhiList(flag);
    }

    private void initEvent() {
        myList = new ArrayList<>();
        // This local presenter is the one handed to the adapter, while the field serves the
        // replace requests.
        WorkTabFragmentPresenter workTabFragmentPresenter = new WorkTabFragmentPresenter();
        mAdapter = new WorkAllAdapter(context, myList, workTabFragmentPresenter);
        mListView.setAdapter(mAdapter);
        //加载更多设置
        mListView.setScrollingWhileRefreshingEnabled(true);  // 允许滚动
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        ILoadingLayout endLabels = mListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("加载更多...");
        endLabels.setRefreshingLabel("正在载入...");
        // getLoadingLayoutProxy(false, true) selects only the end layout, so these labels change
        // only the pull-up text.
        endLabels.setReleaseLabel("放开加载...");
        //显示空数据提示
        View emptyView = View.inflate(context, R.layout.base_work_list_empty_view, null);
        mListView.setEmptyView(emptyView);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
                //刷新
                mListView.postDelayed(() -> {
                    // Cleared first because showRiZhi only appends, so the reload would otherwise
                    // add after the old items.
                    myList.clear();
                    mAdapter.notifyDataSetChanged();
                    getPresenter().getYiRiZhiList(flag);
                    // The indicator ends as soon as the request call returns.
                    mListView.onRefreshComplete();
                }, 1000L);
            }

            @Override
            public void onPullUpToRefresh(final PullToRefreshBase<ListView> refreshView) {
                //加载更多
                mListView.postDelayed(() -> {
                    mListView.onRefreshComplete();
                }, 1000L);
            }
        });

    }


    /**
     * 日志列表数据点击回调
     */
    @Override
    public void getListItemData(WorkListItemBean workListItemBean, int eventType) {
        // Any exception, for example from a null workListItemBean, is printed and the list stays
        // unchanged.
        try {
            // The detail comes from getDaiDianPingDeRiZhi and gets task type 1, the same type that
            // showRiZhi sets.
            ListAllBaseBean listAllBaseBean = workListItemBean.getDaiDianPingDeRiZhi();
            if (listAllBaseBean != null) {
                // Looked up again by id, as the list may have changed since the replace event.
                typeDataPosition = refreshDeleteList(listAllBaseBean.getId());
                if (typeDataPosition != -1) {
                    myList.remove(typeDataPosition);
                    listAllBaseBean.setTaskType(1);
                    myList.add(typeDataPosition, listAllBaseBean);
                    mAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //    删除指定数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WorkMessageDeleteEvent(MEventIndex.WorkMessageDeleteEvent event) {
        // Events that arrive while getUserVisibleHint is false are dropped, not queued.
        if (getUserVisibleHint()) {
            // Only events of type 2 are handled here, and all other types are ignored.
            if (event.type == 2) {
//                删除
                int index = refreshDeleteList(event.id);
                if (index != -1) {
                    // Removing by position shifts every later item down by one.
                    myList.remove(index);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WorkMessageReplaceEvent(MEventIndex.WorkMessageReplaceEvent event) {
        if (getUserVisibleHint()) {
            if (event.type == 2) {
//                替换
                int index = refreshDeleteList(event.id);
                if (index != -1) {
                    // Stored before the request; getListItemData finds the slot again by id.
                    typeDataPosition = index;
                    // Type and id are sent as strings. For example, type 2 with id "7" becomes "2"
                    // and "7".
                    ListStatePara listStatePara = new ListStatePara(String.valueOf(event.type), String.valueOf(event.id));
                    workTabFragmentPresenter.getItemForIdDetails(listStatePara, this, context, event.type);
                }
            }
        }
    }

    /**
     * Linear search that returns the index of the first item whose id equals the given one, or -1
     * when the list is null, empty or has no match. Each entry is cast to ListAllBaseBean, and an
     * item with a null id throws NullPointerException.
     */
    private int refreshDeleteList(String id) {
        int current = -1;
        if (myList != null && myList.size() > 0) {
            for (int i = 0; i < myList.size(); i++) {
                if (((ListAllBaseBean) myList.get(i)).getId().equals(id)) {
                    current = i;
                    break;
                }
            }
        }
        return current;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);

    }

    /**
     * Appends rather than replaces, so the pull-down refresh must clear myList first. A null
     * contentlist still triggers a redraw, while a null bean does nothing.
     */
    public void showRiZhi(MessageLogBean riZhiTiXing) {
        if (riZhiTiXing != null) {
            List<ListAllBaseBean> contentlist = riZhiTiXing.getContentlist();
            if (contentlist != null) {
                for (int i = 0; i < contentlist.size(); i++) {
                    contentlist.get(i).setTaskType(1);
                }
                myList.addAll(contentlist);
            }
            mAdapter.notifyDataSetChanged();
        }
    }
}
