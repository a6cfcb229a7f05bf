/*
 * Shows one list of message tasks in a pull-to-refresh list and keeps it in step with deletions
 * and edits reported elsewhere. onCreateView binds the view, builds the adapter over myList and
 * asks the Beam presenter for data; the data comes back through getIDoTaskList and is appended.
 * EventBus events of type 3 either remove a row by id or ask WorkTabFragmentPresenter to refetch
 * it. The refetched item returns through getListItemData and replaces that row in place. myList is
 * shared by the adapter, the refresh handler and these callbacks, and each change is followed by
 * notifyDataSetChanged.
 */
package com.lorvavel.jointoffice.module.message.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.beam.MEventIndex;
import com.lorvavel.jointoffice.module.message.beam.BaseTaskType;
import com.lorvavel.jointoffice.module.message.beam.ListStatePara;
import com.lorvavel.jointoffice.module.message.beam.MessageTaskBean;
import com.lorvavel.jointoffice.module.message.beam.MessageTaskBeanPara;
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

@RequiresPresenter(MessageTaskFragmentPresenter.class)
public class MessageTaskFragment extends BeamFragment<MessageTaskFragmentPresenter> implements WorkTabFragmentPresenter.OnItemPositionDataClickListener {
    private Unbinder unbinder;
    /**
     * Read from the "taskType" argument on each load: 1 requests the to-do list, and any other
     * value requests the published list.
     */
    private int taskType = 1;
    /**
     * Stays -1 until a replace event finds its row; getListItemData swaps a row only when this is
     * not -1.
     */
    private int typeDataPosition = -1;
    @BindView(R.id.listView)
    PullToRefreshListView mListView;
    List<BaseTaskType> myList;
    private WorkAllAdapter mAdapter;
    private Context context;
    private WorkTabFragmentPresenter workTabFragmentPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so events are received for the fragment's whole
        // life, not only while its view exists.
        EventBus.getDefault().register(this);
        workTabFragmentPresenter = new WorkTabFragmentPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.message_task_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initEvent must run before getData because it creates myList and mAdapter, which the
        // response callback appends to and refreshes.
        initEvent();
        getData();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    final void getData() {
        MessageTaskBeanPara messageTaskBeanPara = new MessageTaskBeanPara();
        // Needs arguments holding "type" and "taskType". With no arguments, bundle is null and
        // this throws; a missing "taskType" reads as 0, which picks the published list.
        Bundle bundle = getArguments();
        String type = bundle.getString("type");
        taskType = bundle.getInt("taskType");
        messageTaskBeanPara.setType(type);
        if (taskType == 1) {
            //待处理列表
            getPresenter().getIDoTaskList(messageTaskBeanPara);
        } else {
            getPresenter().getIPublishTaskList(messageTaskBeanPara);
        }
    }

    /**
     * Appends one page of results from either request and marks every row as task type 2 first. A
     * null bean changes nothing, but a bean with a null content list still refreshes the adapter.
     */
    public void getIDoTaskList(MessageTaskBean messageTaskBean) {
        if (messageTaskBean != null) {
            List<ListAllBaseBean> workTaskListBeen = messageTaskBean.getContentlist();
            if (workTaskListBeen != null) {
                for (int i = 0; i < workTaskListBeen.size(); i++) {
                    workTaskListBeen.get(i).setTaskType(2);
                }
                myList.addAll(workTaskListBeen);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initEvent() {
        myList = new ArrayList<>();
        mAdapter = new WorkAllAdapter(context, myList, workTabFragmentPresenter);
        mListView.setAdapter(mAdapter);
        mListView.setScrollingWhileRefreshingEnabled(true);
        // BOTH enables pulling at the top, which reloads, and at the bottom, which only ends the
        // refresh indicator.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        // The arguments (false, true) select only the bottom loading layout, so the top one keeps
        // its default labels.
        ILoadingLayout endLabels = mListView
                .getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("加载更多...");
        endLabels.setRefreshingLabel("正在载入...");
        endLabels.setReleaseLabel("放开以加载...");

        View emptyView = View.inflate(context, R.layout.base_work_list_empty_view, null);
        mListView.setEmptyView(emptyView);

        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
                // After one second the list is emptied and reloaded with the same request. The
                // null check covers an unbind during the delay, since unbinding sets mListView to
                // null.
                mListView.postDelayed(() -> {
                    if (mListView == null) {
                        return;
                    }
                    myList.clear();
                    mAdapter.notifyDataSetChanged();
                    mListView.onRefreshComplete();
                    getData();
                }, 1000);
            }

            @Override
            public void onPullUpToRefresh(final PullToRefreshBase<ListView> refreshView) {
                // Nothing more is loaded here; the bottom pull just stops its indicator after a
                // second.
                mListView.postDelayed(() -> {
                    if (mListView != null) {
                        mListView.onRefreshComplete();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Callback from getItemForIdDetails. It puts the refreshed item back at the row with the same
     * id. Exceptions here are printed and ignored.
     */
    @Override
    public void getListItemData(WorkListItemBean workListItemBeen, int type) {
        try {
            ListAllBaseBean daiZhiXingDeRenWu = workListItemBeen.getDaiZhiXingDeRenWu();
            // The row is found by the refetched item's id rather than by typeDataPosition, so the
            // right row is replaced even if rows moved since the request. An unknown id gives -1
            // and nothing changes.
            int position = daiZhiXingDeRenWu != null ? refreshDeleteList(daiZhiXingDeRenWu.getId()) : -1;
            if (daiZhiXingDeRenWu != null && typeDataPosition != -1 && position != -1) {
                myList.remove(position);
                daiZhiXingDeRenWu.setTaskType(2);
                myList.add(position, daiZhiXingDeRenWu);
                mAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //工作任务删除
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WorkMessageDeleteEvent(MEventIndex.WorkMessageDeleteEvent event) {
        if (getUserVisibleHint()) {
            if (event.type == 3) {
                int deletePosition = refreshDeleteList(event.id);
                if (deletePosition != -1) {
                    myList.remove(deletePosition);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    //重新获取任务详情并替换列表中的对应项
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WorkMessageReplaceEvent(MEventIndex.WorkMessageReplaceEvent event) {
        if (getUserVisibleHint()) {
            if (event.type == 3) {
                int deletePosition = refreshDeleteList(event.id);
                if (deletePosition != -1) {
                    // Kept so the asynchronous detail callback knows a replacement was requested.
                    typeDataPosition = deletePosition;
                    ListStatePara listStatePara = new ListStatePara(String.valueOf(event.type), String.valueOf(event.id));
                    // Refetches the item by type and id; the result arrives later through
                    // getListItemData on this fragment.
                    workTabFragmentPresenter.getItemForIdDetails(listStatePara, this, context, event.type);
                }
            }
        }
    }

    //查找指定id在列表中的位置，找不到返回-1
    private int refreshDeleteList(String id) {
        int index = -1;
        if (myList != null && myList.size() > 0) {
            for (int i = 0; i < myList.size(); i++) {
                ListAllBaseBean workListItemBean = (ListAllBaseBean) myList.get(i);
                if (workListItemBean.getId().equals(id)) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls mListView, which the delayed refresh runnables check before touching the list.
        unbinder.unbind(); // 解绑
    }
}
