/*
 * Shows one of three pending lists for a member in a pull-to-refresh list that pages through
 * results from ContactsPendingActivityPresent. The list is chosen by the intent's "type" extra (0,
 * 1 or 2), and the member comes from "memberid". onCreate binds views, reads the type, builds the
 * adapter and requests the first page, and the presenter answers through showAll or requestFailed.
 * EventBus events keep rows current: a delete event removes a row, and a replace event fetches a
 * fresh copy through WorkTabFragmentPresenter, which arrives in getListItemData. mList,
 * currentPage, totalPage and typeDataPosition are the state these paths share.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.beam.MEventIndex;
import com.lorvavel.jointoffice.module.message.beam.BaseTaskType;
import com.lorvavel.jointoffice.module.message.beam.ListStatePara;
import com.lorvavel.jointoffice.module.work.adapter.WorkAllAdapter;
import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;
import com.lorvavel.jointoffice.module.work.bean.PersonIListInfo;
import com.lorvavel.jointoffice.module.work.bean.WorkListItemBean;
import com.lorvavel.jointoffice.module.work.fragment.WorkTabFragmentPresenter;
import com.dou361.dialogui.DialogUIUtils;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * Description : 待审批Activity
 * 待审批（type 0）
 * 待点评的日志（type 1）
 * 待执行的任务（type 2）
 */
@RequiresPresenter(ContactsPendingActivityPresent.class)
public class ContactsPendingActivity extends BeamBaseActivity<ContactsPendingActivityPresent> implements WorkTabFragmentPresenter.OnItemPositionDataClickListener {

    @BindView(R.id.contacts_approval_toolbar)
    Toolbar toolbar;
    @BindView(R.id.contact_pending_my_title)
    TextView title;
    @BindView(R.id.listView)
    PullToRefreshListView mListView;

    private WorkAllAdapter workAllAdapter;
    /**
     * Rows in page order as appended by partingModule; the delete and replace handlers work with
     * positions in this list.
     */
    List<BaseTaskType> mList;
    /**
     * Pages loaded so far, which is also the page index sent with the next request; it starts at 0
     * and is raised only in showAll.
     */
    int currentPage;
    /**
     * Page count from the last successful response; pull-up stops requesting once currentPage
     * reaches it.
     */
    int totalPage;
    /**
     * -1 means no row is waiting for a refreshed copy. WorkMessageReplaceEvent sets it and
     * getListItemData reads it. It is reset once used, on refresh, or when its row is deleted,
     * and shifted when an earlier row is deleted.
     */
    private int typeDataPosition = -1;
    /**************************************************/
    /*                                                */
    /*              生命周期方法                       */
    /*                                                */
    /**************************************************/

    private WorkTabFragmentPresenter workTabFragmentPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_approval);
        // Binding must come before the toolbar is installed and before initView and initData touch
        // title and mListView.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);

        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        // Registered before the first request so delete and replace events reach this screen for
        // its whole life; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // initView must run first: it sets type and creates workTabFragmentPresenter, which
        // initData hands to the adapter and getData uses to pick a request.
        initView();
        initData();
        getData();
    }
/**************************************************/
/*                                                */
/*              初始化正文代码块                   */
/*                                                */
/**************************************************/

    private void initView() {
        workTabFragmentPresenter = new WorkTabFragmentPresenter();
        // Any value other than 0, 1 or 2 leaves the title unset, and getData then sends no request
        // at all.
        type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case 0:
                title.setText("待审批");
                break;
            case 1:
                title.setText("待点评的日志");
                break;
            case 2:
                title.setText("待执行的任务");
                break;
        }
    }
    /*******************数据*************************************/

    private String id;
    private int type;
    private void initData() {
        mList = new ArrayList<>();
        id = getIntent().getStringExtra("memberid");
        // The adapter is given mList, and each later change to mList in this class is followed by
        // notifyDataSetChanged.
        workAllAdapter = new WorkAllAdapter(this, mList, workTabFragmentPresenter);
        mListView.setAdapter(workAllAdapter);
        mListView.setScrollingWhileRefreshingEnabled(true);
        // BOTH enables pull-down to reload from the first page and pull-up to load the next one;
        // the proxy below covers only the end layout, so these labels apply to pull-up.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        ILoadingLayout LoadingLayoutProxy = mListView.getLoadingLayoutProxy(false, true);
        LoadingLayoutProxy.setPullLabel("加载更多...");
        LoadingLayoutProxy.setRefreshingLabel("正在载入...");
        LoadingLayoutProxy.setReleaseLabel("放开以加载...");
        View inflate = View.inflate(this, R.layout.base_work_list_empty_view, null);
        mListView.setEmptyView(inflate);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // After a one-second delay the state is reset in full; clearing typeDataPosition
                // along with the rows keeps a late replacement from landing at a stale index.
                mListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mListView.onRefreshComplete();
                        currentPage = 0;
                        mList.clear();
                        typeDataPosition = -1;
                        workAllAdapter.notifyDataSetChanged();
                        getData();
                    }
                }, 1000);
            }


            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Example: with totalPage 3, three successful loads leave currentPage at 3, so a
                // further pull-up only ends the animation and shows the last-page toast after one
                // second.
                if (currentPage >= totalPage) {
                    mListView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mListView.onRefreshComplete();
                            DialogUIUtils.showToast("已是最后一页");
                        }
                    }, 1000);
                } else {
                    // The refresh indicator stays visible until showAll or requestFailed completes
                    // it.
                    getData();
                }
            }
        });
    }
    /*******************网络请求*************************************/

    void getData(){
        // Asks for the current page for the member; the result comes back through showAll or
        // requestFailed.
        switch (type) {
            case 0:
                getPresenter().getPendingApproveList(id, currentPage);
                break;
            case 1:
                getPresenter().getPendingComment(id, currentPage);
                break;
            case 2:
                getPresenter().getPendingTask(id, currentPage);
                break;
        }
    }

    @Override
    public void getListItemData(WorkListItemBean workListItemBean, int type) {
        try {
            String type1 = workListItemBean.getType();
            if (type1 != null) {
                ListAllBaseBean listAllBaseBean = null;
                // The item's type string, "1" to "5", picks which detail bean holds the data; any
                // other value leaves listAllBaseBean null and the list unchanged.
                switch (type1) {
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
                // The row is replaced in place only while a replacement is pending; its task type
                // is the string minus one, so "3" gives 2.
                if (listAllBaseBean != null && typeDataPosition != -1) {
                    mList.remove(typeDataPosition);
                    listAllBaseBean.setTaskType(Integer.parseInt(type1) - 1);
                    mList.add(typeDataPosition, listAllBaseBean);
                    typeDataPosition = -1;
                    workAllAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            // Exceptions, such as a pending position past the end of mList, are only printed.
            e.printStackTrace();
        }


    }
    /*******************EventBus*************************************/

    /**
     * 删除消息通知接口
     * id : 通知id
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WorkMessageDeleteEvent(MEventIndex.WorkMessageDeleteEvent event) {
        // Finds the row by id; -1 means nothing matched and nothing changes.
        int deletePosition = refreshDeleteList(event.id);
        if (deletePosition != -1) {
            // The pending position is adjusted before the remove: with a pending position of 4,
            // deleting row 2 makes it 3, and deleting row 4 cancels it.
            if (deletePosition == typeDataPosition) {
                typeDataPosition = -1;
            } else if (deletePosition < typeDataPosition) {
                typeDataPosition--;
            }
            mList.remove(deletePosition);
            workAllAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 重新拉去item网络请求
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WorkMessageReplaceEvent(MEventIndex.WorkMessageReplaceEvent event) {
        int deletePosition = refreshDeleteList(event.id);
        if (deletePosition != -1) {
            // Only one replacement can be pending; a second event before the first answer
            // overwrites this position.
            typeDataPosition = deletePosition;
            // The id and the type after resetType are sent as strings, while the unchanged
            // event.type also goes to the presenter.
            ListStatePara listStatePara = new ListStatePara(String.valueOf(resetType(event.type)), String.valueOf(event.id));
            workTabFragmentPresenter.getItemForIdDetails(listStatePara, this, this, event.type);
        }
    }

    /**
     * 类型大于5时加2
     */
    private int resetType(int flag) {
        // Example: 3 stays 3, 6 becomes 8.
        return flag > 5 ? flag + 2 : flag;
    }
    /*******************工具类**********************************************/


    /**
     * 删除消息通知接口-EventBus
     *
     * @param id 通知id
     */
    private int refreshDeleteList(String id) {
        int deletePosition = -1;
        // Linear scan that stops at the first row whose id equals the given one; a null or empty
        // list gives -1, and each row is cast to ListAllBaseBean.
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                if (((ListAllBaseBean) mList.get(i)).getId().equals(id)) {
                    deletePosition = i;
                    break;
                }
            }
        }
        return deletePosition;
    }

/**************************************************/
/*                                                */
/*              重写的BeamBase代码块               */
/*                                                */
/**************************************************/

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**************************************************/
    /*                                                */
    /*              Pestener操作                     */
    /*                                                */
    /**************************************************/
    public void requestFailed() {
        // Ends the pull animation without touching paging state, so the next request asks for the
        // same page again.
        mListView.onRefreshComplete();
    }

    public void showAll(PersonIListInfo personIListInfo) {
        // A null content list ends the animation but leaves currentPage and totalPage as they
        // were.
        mListView.onRefreshComplete();
        List<ListAllBaseBean> listAllBaseBeen = personIListInfo.getContentlist();
        if (listAllBaseBeen != null) {
            currentPage++;
            // totalPage is overwritten by every successful response, so the latest page count is
            // the one used.
            totalPage = personIListInfo.getAllPages();

            partingModule(listAllBaseBeen);
            workAllAdapter.notifyDataSetChanged();
        }
    }

    /**************************************************/
    /*                                                */
    /*              辅助类方法                        */
    /*                                                */
    /**************************************************/


    public void partingModule(List<ListAllBaseBean> listAllBaseBeen) {
        for (int i = 0; i < listAllBaseBeen.size(); i++) {
            ListAllBaseBean baseBean = listAllBaseBeen.get(i);
            // Each server row is tagged with the screen's type, 0 to 2, and appended after the
            // rows already shown.
            baseBean.setTaskType(type);
            mList.add(baseBean);
        }
    }
}
