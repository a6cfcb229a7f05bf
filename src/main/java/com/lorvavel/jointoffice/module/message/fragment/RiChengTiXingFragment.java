/*
 * Shows a pull-to-refresh list of schedule reminders and keeps it in step with delete and replace
 * events from the EventBus. The int given to newInstance becomes flag, and onCreateView asks the
 * presenter for state "1" when flag is 1 and for state "2" otherwise. The presenter hands results
 * to showRiCheng, which tags each item with task type 3 and appends it. A replace event finds the
 * item's position by id and asks a WorkTabFragmentPresenter for its details, which come back
 * through getListItemData and overwrite that slot. Events are acted on only while the fragment is
 * visible to the user, and only for event type 4.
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
import com.lorvavel.jointoffice.module.message.beam.MessageScheduleBean;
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

@RequiresPresenter(RiChengTiXingFragmentPresenter.class)
public class RiChengTiXingFragment extends BeamFragment<RiChengTiXingFragmentPresenter> implements WorkTabFragmentPresenter.OnItemPositionDataClickListener {


    //    参数flag  1用作加载未日程办理  2用作加载已日程办理
    private static final String ARG_PARAM1 = "title";
    /**
     * Slot of the item being replaced, or -1 for none. It is set when a replace event starts and
     * set again when the details arrive.
     */
    private int typeDataPosition = -1;
    /**
     * Context saved in onAttach. It is used for the empty view and for the details request.
     */
    private Context context;
    /**
     * Presenter for single-item detail requests. The adapter also receives it, and this fragment
     * is passed to it as the listener that gets getListItemData.
     */
    private WorkTabFragmentPresenter workTabFragmentPresenter;

    /**
     * Argument from newInstance: 1 selects state "1" and any other value selects state "2". It
     * stays 0 when no arguments were set, so state "2" is loaded.
     */
    private int flag;

    /**
     * Backing list shared with mAdapter by reference, so every change must be followed by
     * notifyDataSetChanged. Entries are cast to ListAllBaseBean when searched by id.
     */
    private List<BaseTaskType> myList;
    private WorkAllAdapter mAdapter;
    PullToRefreshListView mListView;

    /**
     * Kept across view recreation, so the layout is inflated only the first time.
     */
    private View rootView;

    /**
     * 创建实例的方法
     */

    public static RiChengTiXingFragment newInstance(int title) {
        // The title goes into the arguments bundle, so onCreate can read it back after the
        // fragment is recreated.
        RiChengTiXingFragment fragment = new RiChengTiXingFragment();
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
        // Only the first call inflates. Later calls reuse rootView, but initEvent and getData
        // still run each time, so the list and adapter are rebuilt and the data is requested
        // again.
        if (rootView == null)
            rootView = inflater.inflate(R.layout.fragment_work_tab, container, false);
        mListView = (PullToRefreshListView) rootView.findViewById(R.id.listView);
        initEvent();
        getData();
        return rootView;
    }

    private void getData() {
        // Example: newInstance(1) requests state "1", while newInstance(2) or any other value
        // requests state "2".
        if (flag == 1)
            getPresenter().getWeiRiChengList("1");
        else
            getPresenter().getYiRiChengList("2");
    }

    private void initEvent() {
        // A fresh list on each call, so items from an earlier view are dropped before the new
        // request appends to it.
        myList = new ArrayList<>();
        mAdapter = new WorkAllAdapter(getContext(), myList, workTabFragmentPresenter);
        mListView.setAdapter(mAdapter);
        //加载更多设置
        mListView.setScrollingWhileRefreshingEnabled(true);  // 允许滚动
        // BOTH enables the pull-down and pull-up gestures. getLoadingLayoutProxy(false, true)
        // selects only the end layout, so the labels below change only the pull-up text.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        ILoadingLayout endLabels = mListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("加载更多...");
        endLabels.setRefreshingLabel("正在载入...");
        endLabels.setReleaseLabel("放开以加载...");
        //显示空数据提示
        View emptyView = View.inflate(context, R.layout.base_work_list_empty_view, null);
        // Shown by the list in place of rows when the adapter has no items.
        mListView.setEmptyView(emptyView);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            // Both gestures only end the refresh indicator after one second and reload no data.
            @Override
            public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
                //刷新
                mListView.postDelayed(() -> {
                    //暂不刷新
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
     * 日程列表数据点击回调
     */
    @Override
    public void getListItemData(WorkListItemBean workListItemBean, int eventType) {
        // Any exception, for example from a null workListItemBean, is printed and the list stays
        // unchanged.
        try {
            ListAllBaseBean listAllBaseBean = workListItemBean.getRiChengDetail();
            if (listAllBaseBean != null) {
                // Looked up again by id, as the list may have changed since the replace event.
                typeDataPosition = refreshDeleteList(listAllBaseBean.getId());
                if (typeDataPosition != -1) {
                    myList.remove(typeDataPosition);
                    // Task type 3 matches what showRiCheng sets, so the replacement row is drawn
                    // like the others.
                    listAllBaseBean.setTaskType(3);
                    myList.add(typeDataPosition, listAllBaseBean);
                    mAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //删除指定数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WorkMessageDeleteEvent(MEventIndex.WorkMessageDeleteEvent event) {
        // Events that arrive while getUserVisibleHint is false are dropped, not queued.
        if (getUserVisibleHint()) {
            // Only events of type 4 are handled, and all other types are ignored.
            if (event.type == 4) {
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
            if (event.type == 4) {
//                替换
                int index = refreshDeleteList(event.id);
                if (index != -1) {
                    // Stored before the request; getListItemData finds the slot again by id
                    // when the details arrive.
                    typeDataPosition = index;
                    // Type and id are both sent as strings. For example, type 4 with id "12"
                    // becomes "4" and "12".
                    ListStatePara listStatePara = new ListStatePara(String.valueOf(event.type), String.valueOf(event.id));
                    // The result arrives later through getListItemData, because this fragment is
                    // passed as the listener.
                    workTabFragmentPresenter.getItemForIdDetails(listStatePara, this, context, event.type);
                }
            }
        }
    }

    /**
     * Linear search that returns the index of the first item whose id equals the given one, or -1
     * when the list is null, empty or has no match. For example, ids [a, b, b] searched for b give
     * 1. An item with a null id throws NullPointerException.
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
     * Called from the presenter's onNext. It appends rather than replaces, so a second response
     * lands after the first. A null contentlist still triggers a redraw, while a null bean does
     * nothing.
     */
    public void showRiCheng(MessageScheduleBean messageScheduleBean) {
        if (messageScheduleBean != null) {
            List<ListAllBaseBean> contentlist = messageScheduleBean.getContentlist();
            if (contentlist != null) {
                for (int i = 0; i < contentlist.size(); i++) {
                    contentlist.get(i).setTaskType(3);
                }
                myList.addAll(contentlist);
            }
            mAdapter.notifyDataSetChanged();
        }
    }
}
