/*
 * Shows a paged, pull-to-refresh list of work items fetched through MyGuanZhuFragmentPresenter,
 * and keeps its rows in step with EventBus delete and replace events. onCreateView builds the
 * adapter and listeners, then loads the first page only when the "title" argument is 1. Each page
 * handed to showWoGuanZhu is appended to mList and advances currentPage, while a pull down resets
 * currentPage to 0 and clears the list before fetching again. Replace events find the row by id
 * and ask WorkTabFragmentPresenter for fresh details, and getListItemData swaps the row in place
 * once they arrive. The fragment is registered with EventBus from onCreate until onDestroy.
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
import com.lorvavel.jointoffice.module.message.beam.AllMessageListBean;
import com.lorvavel.jointoffice.module.message.beam.BaseTaskType;
import com.lorvavel.jointoffice.module.message.beam.ListStatePara;
import com.lorvavel.jointoffice.module.work.adapter.WorkAllAdapter;
import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;
import com.lorvavel.jointoffice.module.work.bean.WorkListItemBean;
import com.lorvavel.jointoffice.module.work.fragment.WorkTabFragmentPresenter;
import com.dou361.dialogui.DialogUIUtils;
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
 * 我关注的信息
 */
@RequiresPresenter(MyGuanZhuFragmentPresenter.class)
public class MyGuanZhuFragment extends BeamFragment<MyGuanZhuFragmentPresenter> implements WorkTabFragmentPresenter.OnItemPositionDataClickListener {
  private static final String ARG_PARAM1 = "title";
  PullToRefreshListView mListView;
  private Context context;
  List<BaseTaskType> mList;
  private WorkAllAdapter allListAdapter;
  /**
   * totalPage is the page count from the last response; a pull up stops requesting once
   * currentPage reaches it.
   */
  int totalPage;
  /**
   * Index of the next page to request: it starts at 0 and is incremented after each successful
   * page.
   */
  int currentPage;
  private int flag;//子类标识
  /**
   * Passed to the adapter and used to fetch single-item details for replacements; it is created
   * here, unlike the presenter bound by the annotation.
   */
  private WorkTabFragmentPresenter workTabFragmentPresenter;
  /**
   * Row index of the item being replaced; -1 means none is pending.
   */
  private int typeDataPosition = -1;

  public MyGuanZhuFragment() {
  }

  /**
   * 通过传递的flag创建对象
   *
   * @param title
   * @return
   */
  public static MyGuanZhuFragment newInstance(int title) {
    MyGuanZhuFragment fragment = new MyGuanZhuFragment();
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
    // Registered before any event can arrive and unregistered in onDestroy; both subscriber
    // methods below are delivered on the main thread.
    EventBus.getDefault().register(this);

    // Without arguments flag stays 0, so initData loads nothing until the user pulls.
    if (getArguments() != null) {
      flag = getArguments().getInt(ARG_PARAM1);
    }

    workTabFragmentPresenter = new WorkTabFragmentPresenter();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_work_tab, container, false);
    mListView = (PullToRefreshListView) view.findViewById(R.id.listView);
    // initEvent must run before initData, because initData clears mList, which initEvent creates.
    initEvent();
    initData();
    return view;
  }

  private void initEvent() {
    mList = new ArrayList<>();
    allListAdapter = new WorkAllAdapter(context, mList, workTabFragmentPresenter);
    mListView.setAdapter(allListAdapter);
    mListView.setScrollingWhileRefreshingEnabled(true);

    // BOTH enables pull-down refresh and pull-up loading; the proxy with (false, true) selects the
    // end layout, so only the pull-up labels are changed.
    mListView.setMode(PullToRefreshBase.Mode.BOTH);
    ILoadingLayout endLabels = mListView.getLoadingLayoutProxy(false, true);
    endLabels.setPullLabel("加载更多...");
    endLabels.setRefreshingLabel("正在载入...");
    endLabels.setReleaseLabel("放开以加载...");
    View emptyView = View.inflate(context, R.layout.base_work_list_empty_view, null);
    mListView.setEmptyView(emptyView);
    mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
      @Override
      public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // After 1000 ms the spinner is stopped, paging restarts at 0 and the list is emptied
        // before page 0 is requested again; the response then refills the list.
        mListView.postDelayed(() -> {
          mListView.onRefreshComplete();
          currentPage = 0;
          mList.clear();
          allListAdapter.notifyDataSetChanged();
          getData();
        }, 1000);
      }

      @Override
      public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Example: after two pages with allPages 2, currentPage is 2, so a further pull only shows
        // a toast after 1 second; otherwise the next page index is requested.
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

  final void getData() {
    // currentPage is sent as the page index; the presenter asks for 10 items per page.
    getPresenter().getWoGuanZhu(currentPage);
  }

  private void initData() {

    // Only flag 1 triggers an initial load; any other value leaves the list empty until a pull.
    switch (flag){
      case 1:
        currentPage = 0;
        mList.clear();
        getData();
        break;
    }
  }

  @Override
  public void getListItemData(WorkListItemBean workListItemBean, int eventType) {
    try {
      ListAllBaseBean listAllBaseBean = null;
      String type = workListItemBean.getType();
      if (type != null) {
        switch (type) {
          case "1":
            listAllBaseBean = workListItemBean.getDaiShenPi();
            break;
          case "2":
            listAllBaseBean = workListItemBean.getDaiDianPingDeRiZhi();
            break;
          case "3":
            listAllBaseBean = workListItemBean.getDaiZhiXingDeRenWu();
            break;
          case "4":
            listAllBaseBean = workListItemBean.getRiChengDetail();
            break;
          case "5":
            listAllBaseBean = workListItemBean.getZhiLingDetail();
            break;
        }
        if (listAllBaseBean != null) {
          // Looked up again by id, as the list may have changed since WorkMessageReplaceEvent.
          typeDataPosition = refreshDeleteList(listAllBaseBean.getId());
          if (typeDataPosition != -1) {
            mList.remove(typeDataPosition);
            // taskType is the type number minus one, e.g. type "3" gives 2, the same mapping
            // showWoGuanZhu applies to loaded rows.
            listAllBaseBean.setTaskType(Integer.parseInt(type) - 1);
            mList.add(typeDataPosition, listAllBaseBean);
            allListAdapter.notifyDataSetChanged();
          }
        }
      }
    } catch (Exception e) {
      // Any exception, such as a non-numeric type, is only logged and the list stays as it was.
      e.printStackTrace();
    }
  }

  /**
   * 工作模块列表数据删除事件
   *
   * @param event
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void WorkMessageDeleteEvent(MEventIndex.WorkMessageDeleteEvent event) {
    if (getUserVisibleHint()) { //先判断当前fragment是否可见
      // Removes the first row whose id matches the event's id; with no match nothing changes.
      int index = refreshDeleteList(event.id);
      if (index != -1) {
        mList.remove(index);
        allListAdapter.notifyDataSetChanged();
      }
    }
  }

  /**
   * 工作模块列表item替换事件
   *
   * @param event
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void WorkMessageReplaceEvent(MEventIndex.WorkMessageReplaceEvent event) {
    if (getUserVisibleHint()) {
      // Replacement is asynchronous: the row is found again by id and swapped in
      // getListItemData.
      int index = refreshDeleteList(event.id);
      if (index != -1) {
        /*获取当前数据的position值*/
        typeDataPosition = index;
        // Type and id are sent as strings; the fetched details come back to getListItemData
        // through this listener.
        ListStatePara listStatePara = new ListStatePara(String.valueOf(event.type), String.valueOf(event.id));
        workTabFragmentPresenter.getItemForIdDetails(listStatePara, this, context, event.type);
      }
    }
  }

  /**
   * 根据删除ID获取数据适配器中的position
   *
   * @param id
   * @return
   */
  private int refreshDeleteList(String id) {
    // Linear search returning the index of the first row whose id equals the given id, or -1 when
    // the list is empty or nothing matches.
    int index = -1;
    if (mList != null && mList.size() > 0) {
      for (int i = 0; i < mList.size(); i++) {
        if (((ListAllBaseBean) mList.get(i)).getId().equals(id)) {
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

  /**
   * Called by the presenter on failure or an empty response; it only stops the refresh indicator
   * and leaves the list and page counters untouched.
   */
  public void requestFiled() {
    mListView.onRefreshComplete();
  }

  public void showWoGuanZhu(AllMessageListBean allMessageListBean) {
    // A null response changes nothing; otherwise the spinner stops, currentPage advances by one
    // and totalPage is taken from allPages.
    if (allMessageListBean != null) {
      mListView.onRefreshComplete();
      currentPage++;
      totalPage = allMessageListBean.getAllPages();
      List<ListAllBaseBean> listAllBaseBeen = allMessageListBean.getContentlist();
      if (listAllBaseBeen != null) {
        for (int i = 0; i < listAllBaseBeen.size(); i++) {
          String type = listAllBaseBeen.get(i).getTypeNum();
          // Rows with an empty typeNum are skipped; the rest get taskType typeNum minus one, e.g.
          // "1" becomes 0, and are appended after existing rows.
          if (!type.equals("")) {
            ListAllBaseBean listAllBaseBean = listAllBaseBeen.get(i);
            listAllBaseBean.setTaskType(Integer.parseInt(type) - 1);
            mList.add(listAllBaseBean);
          }
        }
      }
      allListAdapter.notifyDataSetChanged();
    }
  }

}
