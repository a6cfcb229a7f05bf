/*
 * Shows one tab of work items as a paged pull-to-refresh list, where the tab index in flag picks
 * the server type and how replies are parsed (0 gives the mixed list from getWorkGetAllList). Load
 * requests go through workTabFragmentPresenter.getAll; replies come back in showAll, which sorts
 * each group into mList through the per-type helpers and tags every row with a taskType. mList is
 * the same list the adapter shows, so each change to it is followed by notifyDataSetChanged. Only
 * the tab with flag 0 acts on EventBus add, delete and replace events: it changes its own rows and
 * forwards each change to the TaskFragment given through setTaskFragment.
 */
package com.lorvavel.jointoffice.module.work.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.beam.MEventIndex;
import com.lorvavel.jointoffice.module.index.TaskFragment;
import com.lorvavel.jointoffice.module.message.beam.BaseTaskType;
import com.lorvavel.jointoffice.module.message.beam.ListStatePara;
import com.lorvavel.jointoffice.module.work.adapter.WorkAllAdapter;
import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;
import com.lorvavel.jointoffice.module.work.bean.WorkAllListBean;
import com.lorvavel.jointoffice.module.work.bean.WorkListBean;
import com.lorvavel.jointoffice.module.work.bean.WorkListItemBean;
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

@RequiresPresenter(WorkTabFragmentPresenter.class)
public class WorkTabFragment extends BeamFragment<WorkTabFragmentPresenter> implements WorkTabFragmentPresenter.OnItemPositionDataClickListener{

    private Context context;
    private static final String ARG_PARAM1 = "title";
    /**
     * Tab index read from the arguments in onCreate; resetType turns it into the server type used
     * in every load request.
     */
    int flag ;
    private WorkAllAdapter workAllAdapter;
    private TaskFragment taskFragment;
    private View rootView;
    /**
     * Row index of the item being replaced; getListItemData searches for it again by id before
     * using it, and -1 means not found.
     */
    private int typeDataPosition= -1;
    private ListView listViews;
    /**
     * True only while a load started by WorkMessageAddEvent is pending; it makes the helpers
     * insert just the newest item at row 0. Pull gestures reset it so page replies append, and
     * showAll clears it once the new row is forwarded.
     */
    boolean isAddData;

    PullToRefreshListView mListView;
    /**
     * Declared as BaseTaskType, but every lookup casts the entries to ListAllBaseBean, so only
     * that type may be put in.
     */
    List<BaseTaskType> mList;
    /**
     * Instance made in onCreate and shared with the adapter; all list loads use it, while the
     * detail lookup in WorkMessageReplaceEvent uses getPresenter().
     */
    WorkTabFragmentPresenter workTabFragmentPresenter;
    /**
     * Next zero-based page to request, advanced only by page replies in showAll. Both counters
     * start at 0, so a pull-up before the first reply already hits the last-page branch.
     */
    int currentPage;
    int totalPage;

    /**
     * Stores the tab index under the "title" key; onCreate reads it back into flag.
     */
    public static WorkTabFragment newInstance(int param1) {
        WorkTabFragment fragment = new WorkTabFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must be called before any event or reply reaches this tab, since getListItemData, showAll
     * and WorkMessageDeleteEvent call taskFragment without a null check.
     */
    public void setTaskFragment(TaskFragment taskFragment) {
        this.taskFragment = taskFragment;
    }

    public List<BaseTaskType> getBaseTaskTypeList() {
        return mList;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events arrive for the whole life of
        // the fragment, not just while its view exists.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            flag = getArguments().getInt(ARG_PARAM1);
        }
        workTabFragmentPresenter=new WorkTabFragmentPresenter();
    }

    /**
     * Maps a tab index to a server type by skipping 6 and 7: indexes 0 to 5 stay the same, 6
     * becomes 8 and 7 becomes 9, matching the 8 and 9 cases in getAllList and getListItemData.
     */
    final int resetType(int flag){
        if(flag>5){
            flag=flag+2;
        }
        return flag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view re-creation, so initData and the first load run
        // only once per fragment.
        if(rootView  == null){
            rootView = inflater.inflate(R.layout.fragment_work_tab, container, false);
            mListView = (PullToRefreshListView) rootView.findViewById(R.id.listView);
            listViews = mListView.getRefreshableView();
            initData();
            setCurrentItem(flag);
        }else{
            // A View can have only one parent, so the cached view is detached from its old
            // container before it is returned again.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    private void setCurrentItem(int flag) {
        // Page request with eventType -1, so showAll treats the reply as a normal page and
        // dispatches it on this tab's flag.
        workTabFragmentPresenter.getAll(resetType(flag),currentPage,this,-1);
    }

    /**
     * Must run before the first load, because showAll and the helpers write into the mList created
     * here.
     */
    private void initData() {
        mList = new ArrayList<>();
        workAllAdapter = new WorkAllAdapter(context,mList,workTabFragmentPresenter);
        mListView.setAdapter(workAllAdapter);
        mListView.setScrollingWhileRefreshingEnabled(true);
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        // Proxy for the end (pull-up) labels only; the start labels keep the library defaults.
        ILoadingLayout endLabels = mListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("加载更多...");//刚上拉时，显示的提示
        endLabels.setRefreshingLabel("正在载入...");// 刷新时
        endLabels.setReleaseLabel("放开以加载...");// 上拉达到一定距离时，显示的提示
        View emptyView=View.inflate(context,R.layout.base_work_list_empty_view,null);
        mListView.setEmptyView(emptyView);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull means paging, so any pending add mode is dropped and the reply is
                // appended.
                isAddData=false;
                // The refresh indicator is closed after a 1000 ms delay, and only then are the
                // rows cleared and page 0 requested.
                mListView.postDelayed(() -> {
                    mListView.onRefreshComplete();
                    currentPage=0;
                    mList.clear();
                    workAllAdapter.notifyDataSetChanged();
                    workTabFragmentPresenter.getAll(resetType(flag),currentPage,WorkTabFragment.this,-1);
                }, 1000);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isAddData=false;
                // Example: the first reply gives allPage 3 and moves currentPage to 1; pull-ups
                // then fetch pages 1 and 2, after which 3 >= 3 shows the last-page toast.
                if (currentPage >= totalPage) {
                    mListView.postDelayed(() -> {
                        mListView.onRefreshComplete();
                        DialogUIUtils.showToast("已是最后一页");
                    }, 1000);
                } else {
                    workTabFragmentPresenter.getAll(resetType(flag),currentPage,WorkTabFragment.this,-1);
                }
            }
        });
    }

    /**
     * Reloads from page 0 for the given work type after clearing the current rows.
     */
    public void refreshHeadImage(int flag){
        currentPage=0;
        mList.clear();
        workAllAdapter.notifyDataSetChanged();
        // The parameter only chooses the server type requested; showAll still dispatches the reply
        // on this tab's own flag because eventType is -1.
        workTabFragmentPresenter.getAll(resetType(flag),currentPage,this,-1);

    }
    /**
     * Removes the first row with this id; an unknown id leaves the list unchanged.
     */
    public void refreshRemoveList(String id){
        int i = refreshDeleteList(id);
        if (i!=-1){
            mList.remove(i);
            workAllAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Swaps in the new item at the old row's position so its place in the list is kept; nothing
     * happens if the id is absent.
     */
    public void refreshReplaceList(ListAllBaseBean listAllBaseBean,String id){
        int i = refreshDeleteList(id);
        if (i!=-1){
            mList.remove(i);
            mList.add(i,listAllBaseBean);
            workAllAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Puts the item at the top and scrolls to row 0 so it is visible.
     */
    public void refreshAddList(ListAllBaseBean listAllBaseBean){
        mList.add(0,listAllBaseBean);
        workAllAdapter.notifyDataSetChanged();
        listViews.setSelection(0);
    }
    /**
     * Reply to the detail request made by WorkMessageReplaceEvent. The type string picks which
     * detail object to use, its row is found by id and replaced in place, and the change is
     * forwarded to taskFragment. Types 6 and 7, unknown types and a null type change nothing.
     */
    @Override
    public void getListItemData(WorkListItemBean workListItemBean,int eventType) {
        try {
            String type = workListItemBean.getType();
            if (type!=null){
                ListAllBaseBean listAllBaseBean=null;
                switch (type){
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
                    case "8":
                        listAllBaseBean = workListItemBean.getGongGaoDetail();
                        break;
                    case "9":
                        listAllBaseBean = workListItemBean.getFenXiangDetail();
                        break;
                    default:
                        break;
                }
                try {
                    if(listAllBaseBean!=null){
                        // The list may have changed while the request was pending, so the index
                        // is looked up again by id.
                        typeDataPosition = refreshDeleteList(listAllBaseBean.getId());
                    }
                    // An item no longer in the list (for example, deleted while the request was
                    // pending) gives -1 and is skipped.
                    if(listAllBaseBean!=null&&typeDataPosition!=-1){
                        mList.remove(typeDataPosition);
                        int finalType = Integer.parseInt(type);
                        // taskType is the server type minus one, the same tagging the helpers use:
                        // type "8" gives 7 and "9" gives 8.
                        listAllBaseBean.setTaskType(finalType-1);
                        mList.add(typeDataPosition,listAllBaseBean);
                        workAllAdapter.notifyDataSetChanged();
                        taskFragment.refreshReplaceList(listAllBaseBean,listAllBaseBean.getId(),eventType);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
        }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WorkMessageAddEvent(MEventIndex.WorkMessageAddEvent event){
        // Only the all-items tab reacts, which keeps the TaskFragment from receiving the same
        // change once per tab.
        if(flag==0){
            isAddData=true;
            // Requests page 0 of the event's type with eventType set, so showAll parses the reply
            // as that type and inserts only its first item at the top.
            workTabFragmentPresenter.getAll(resetType(event.type),0,this,event.type);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WorkMessageDeleteEvent(MEventIndex.WorkMessageDeleteEvent event){
        if(flag==0){
            int i = refreshDeleteList(event.id);
            if (i!=-1){
                mList.remove(i);
                workAllAdapter.notifyDataSetChanged();
                // taskFragment is told only when a row was actually removed here.
                taskFragment.refreshRemoveList(event.id,event.type);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WorkMessageReplaceEvent(MEventIndex.WorkMessageReplaceEvent event){
        if(flag==0){
            final int i = refreshDeleteList(event.id);
            if (i!=-1){
                // The index is kept for getListItemData, which looks the item up again by id and
                // replaces it when the detail reply arrives.
                typeDataPosition = i;
                // The detail request takes the server type, not the tab index, as a string;
                // event.type is passed along and comes back to getListItemData as eventType.
                ListStatePara listStatePara = new ListStatePara(String.valueOf(resetType(event.type)), String.valueOf(event.id));
                getPresenter().getItemForIdDetails(listStatePara,this,context,event.type);
            }
        }
    }

    /**
     * Linear search by id that returns the index of the first match; a null or empty list, or no
     * match, gives -1. Despite its name it only finds the index and removes nothing.
     */
    private int refreshDeleteList(String id){
        int i=-1;
        if (mList!=null&&mList.size()>0){
            for(int j=0;j<mList.size();j++){
                String id1 = ((ListAllBaseBean) mList.get(j)).getId();
                if(id1.equals(id)){
                    i=j;
                    break;
                }
            }
        }
        return i;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Closes the refresh indicator so the list does not stay in its loading state after a failure.
     */
    public void requestFailed() {
        mListView.onRefreshComplete();
    }

    public void showAll(WorkAllListBean listAllBean,int eventType) {
        if (listAllBean!=null){
            mListView.onRefreshComplete();
            // A page reply sets the page count and advances the page; the page-0 reply fetched
            // for a single added item (eventType != -1) does neither. Pull-up stops once
            // currentPage reaches totalPage.
            if (eventType == -1) {
                totalPage = listAllBean.getAllPage();
                currentPage++;
            }
            // The reply is parsed as the event's type when one is set, otherwise as this tab's
            // type, e.g. 0 goes to getAllList and 6 to getNoticeList.
            int typeFlag=(eventType!=-1)?eventType:flag;
            switch (typeFlag){
                case 0:
                    getAllList(listAllBean);
                    break;
                case 1:
                    List<ListAllBaseBean> workGetApprovalRemindList = listAllBean.getWorkGetApprovalRemindList();
                    getApprovalList(workGetApprovalRemindList);
                    break;
                case 2:
                    getLogList(listAllBean.getWorkGetLogRemindList());
                    break;
                case 3:
                    getTaskList(listAllBean.getWorkGetIPublishTaskList());
                    break;
                case 4:
                    getProgramList(listAllBean.getWorkGetProgramNoticeList());
                    break;
                case 5:
                    getOrderList(listAllBean.getWorkGetOrderRemindList());
                    break;
                case 6:
                    getNoticeList(listAllBean.getWorkGetAnnouncementRemindList());
                    break;
                case 7:
                    getShareList(listAllBean.getWorkGetShareRemindList());
                    break;
                default:
                    break;
            }
            workAllAdapter.notifyDataSetChanged();
            // Only an add-event reply on the all-items tab gets here; the new item is already at
            // row 0, so that row is shown and passed on to taskFragment.
            if(mList.size()>0&&isAddData&&flag==0&&eventType!=-1){
                listViews.setSelection(0);
                ListAllBaseBean listAllBaseBean = (ListAllBaseBean) mList.get(0);
                taskFragment.refreshAddList(listAllBaseBean,eventType);
                isAddData=false;
            }
        }
    }
    /**
     * Each helper handles one type the same way, differing only in the taskType tag. Null or empty
     * input is ignored. In add mode only element 0 is tagged and inserted at row 0; otherwise the
     * whole page is tagged and appended after the current rows.
     */
    public void getApprovalList(List<ListAllBaseBean> workGetApprovalRemindList){
        if (workGetApprovalRemindList!=null&&workGetApprovalRemindList.size()>0){
            if(isAddData){
                ListAllBaseBean listAllBaseBean = workGetApprovalRemindList.get(0);
                listAllBaseBean.setTaskType(0);
                mList.add(0,listAllBaseBean);
            }else{
                for(int i=0;i<workGetApprovalRemindList.size();i++){
                    workGetApprovalRemindList.get(i).setTaskType(0);
                }
                mList.addAll(workGetApprovalRemindList);
            }
        }
    }
    /**
     * Log items get taskType 1, which is server type 2 minus one.
     */
    public void getLogList(List<ListAllBaseBean> workGetLogRemindList){
        if (workGetLogRemindList!=null&&workGetLogRemindList.size()>0){
            if(isAddData){
                ListAllBaseBean listAllBaseBean = workGetLogRemindList.get(0);
                listAllBaseBean.setTaskType(1);
                mList.add(0,listAllBaseBean);
            }else{
                for(int i=0;i<workGetLogRemindList.size();i++){
                    workGetLogRemindList.get(i).setTaskType(1);
                }
                mList.addAll(workGetLogRemindList);
            }
        }
    }
    /**
     * Task items get taskType 2.
     */
    public void getTaskList(List<ListAllBaseBean> workGetIPublishTaskList){
        if (workGetIPublishTaskList!=null&&workGetIPublishTaskList.size()>0){
            if(isAddData){
                ListAllBaseBean listAllBaseBean = workGetIPublishTaskList.get(0);
                listAllBaseBean.setTaskType(2);
                mList.add(0,listAllBaseBean);
            }else{
                for(int i=0;i<workGetIPublishTaskList.size();i++){
                    workGetIPublishTaskList.get(i).setTaskType(2);
                }
                mList.addAll(workGetIPublishTaskList);
            }
        }
    }
    /**
     * Taskd as program items, taskType 3.
     */
    public void getProgramList(List<ListAllBaseBean> workGetProgramNoticeList){
        if (workGetProgramNoticeList!=null&&workGetProgramNoticeList.size()>0){
            if(isAddData){
                ListAllBaseBean listAllBaseBean = workGetProgramNoticeList.get(0);
                listAllBaseBean.setTaskType(3);
                mList.add(0,listAllBaseBean);
            }else{
                for(int i=0;i<workGetProgramNoticeList.size();i++){
                    workGetProgramNoticeList.get(i).setTaskType(3);
                }
                mList.addAll(workGetProgramNoticeList);
            }
        }
    }
    /**
     * Order items get taskType 4.
     */
    public void getOrderList(List<ListAllBaseBean> workGetOrderRemindList){
        if (workGetOrderRemindList!=null&&workGetOrderRemindList.size()>0){
            if(isAddData){
                ListAllBaseBean listAllBaseBean = workGetOrderRemindList.get(0);
                listAllBaseBean.setTaskType(4);
                mList.add(0,listAllBaseBean);
            }else{
                for(int i=0;i<workGetOrderRemindList.size();i++){
                    workGetOrderRemindList.get(i).setTaskType(4);
                }
                mList.addAll(workGetOrderRemindList);
            }
        }
    }
    /**
     * Notice items get taskType 7, following server type 8 rather than the tab index 6.
     */
    public void getNoticeList(List<ListAllBaseBean> workGetAnnouncementRemindList){
        if (workGetAnnouncementRemindList!=null&&workGetAnnouncementRemindList.size()>0){
            if(isAddData){
                ListAllBaseBean listAllBaseBean = workGetAnnouncementRemindList.get(0);
                listAllBaseBean.setTaskType(7);
                mList.add(0,listAllBaseBean);
            }else{
                for(int i=0;i<workGetAnnouncementRemindList.size();i++){
                    workGetAnnouncementRemindList.get(i).setTaskType(7);
                }
                mList.addAll(workGetAnnouncementRemindList);
            }
        }
    }
    /**
     * Share items get taskType 8, following server type 9 rather than the tab index 7.
     */
    public void getShareList(List<ListAllBaseBean> workGetShareRemindList){
        if (workGetShareRemindList!=null&&workGetShareRemindList.size()>0){
            if(isAddData){
                ListAllBaseBean listAllBaseBean = workGetShareRemindList.get(0);
                listAllBaseBean.setTaskType(8);
                mList.add(0,listAllBaseBean);
            }else{
                for(int i=0;i<workGetShareRemindList.size();i++){
                    workGetShareRemindList.get(i).setTaskType(8);
                }
                mList.addAll(workGetShareRemindList);
            }
        }
    }

    /**
     * Walks the reply's groups in order, sends each one to the helper for its numeric type and
     * appends the rows; groups with an empty type are skipped.
     */
    public void getAllList(WorkAllListBean listAllBean) {
        List<WorkListBean>  workGetAllList=listAllBean.getWorkGetAllList();
        if (workGetAllList!=null&&workGetAllList.size()>0){
            for(int i=0;i<workGetAllList.size();i++){
                String type = workGetAllList.get(i).getType();
                if (!type.equals("")){
                    switch (Integer.parseInt(type)){
                        case 1:
                            getApprovalList(workGetAllList.get(i).getWorkGetApprovalRemindList());
                            break;
                        case 2:
                            getLogList(workGetAllList.get(i).getWorkGetLogRemindList());
                            break;
                        case 3:
                            getTaskList(workGetAllList.get(i).getWorkGetIPublishTaskList());
                            break;
                        case 4:
                            getProgramList(workGetAllList.get(i).getWorkGetProgramNoticeList());
                            break;
                        case 5:
                            getOrderList(workGetAllList.get(i).getWorkGetOrderRemindList());
                            break;
                        case 8:
                            getNoticeList(workGetAllList.get(i).getWorkGetAnnouncementRemindList());
                            break;
                        case 9:
                            getShareList(workGetAllList.get(i).getWorkGetShareRemindList());
                            break;
                        default:
                            break;
                    }
                    // In add mode the loop ends after group 0 has been handled, so a single new
                    // item is inserted and not one item from every group.
                    if(i==0&&isAddData){
                        break;
                    }
                }
            }
        }
    }
}
