/*
 * Shows a paged pull-to-refresh list of approval items of the type given in the "approval_type"
 * extra, loaded through its presenter. onCreate binds the views and registers with EventBus, then
 * runs initData, initView and getData in that order: the title and request need type, and the
 * adapter needs mList. Each successful page is appended to mList and moves currentPage on, and a
 * pull-down empties the list and starts again from page 0. EventBus delete and replace events
 * update single rows found by id through refreshDeleteList. A replace asks
 * WorkTabFragmentPresenter for the item's detail, which comes back through getListItemData.
 */
package com.lorvavel.jointoffice.module.message.vp;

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
import com.lorvavel.jointoffice.module.message.beam.MessageApproveBean;
import com.lorvavel.jointoffice.module.work.adapter.WorkAllAdapter;
import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;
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

@RequiresPresenter(MessageApprovalActivityPresenter.class)
public class MessageApprovalActivity extends BeamBaseActivity<MessageApprovalActivityPresenter> implements WorkTabFragmentPresenter.OnItemPositionDataClickListener {

    @BindView(R.id.message_approval_toolbar)
    Toolbar toolbar;
    @BindView(R.id.listView)
    PullToRefreshListView mListView;
    @BindView(R.id.message_approval_toolbar_title)
    TextView message_approval_toolbar_title;

    /**
     * Number of the next page to request. It starts at 0, only requestSuccess raises it, and a
     * pull-down sets it back to 0.
     */
    int currentPage = 0;
    private int totalPage;
    private WorkAllAdapter mAdapter;
    /**
     * Handed to WorkAllAdapter in initView, and each change to it here is followed by
     * notifyDataSetChanged. refreshDeleteList casts every entry to ListAllBaseBean.
     */
    List<BaseTaskType> mList;
    private WorkTabFragmentPresenter workTabFragmentPresenter;
    private String type;
    /**
     * Holds the row index while a replace lookup is pending and goes back to -1 when
     * getListItemData runs.
     */
    private int typeDataPosition = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_approval_layout);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        // Unregistered in onDestroy, so the @Subscribe handlers below run on the main thread only
        // while the activity exists.
        EventBus.getDefault().register(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        initData();
        initView();
        getData();
    }

    private void initData() {
        workTabFragmentPresenter = new WorkTabFragmentPresenter();
        // The extra must be present, because a switch on a null String throws
        // NullPointerException. "1" selects the waiting-approval title, and any other value
        // selects the general approval title.
        type = getIntent().getStringExtra("approval_type");
        switch (type){
            case "1":
                message_approval_toolbar_title.setText(getResources().getString(R.string.base_examination_and_approval_waiting));
                break;
            default:
                message_approval_toolbar_title.setText(getResources().getString(R.string.base_examination_and_approval));
                break;
        }
    }


    public void initView() {
        mList = new ArrayList<>();
        mAdapter = new WorkAllAdapter(this, mList, workTabFragmentPresenter);
        mListView.setAdapter(mAdapter);
        mListView.setScrollingWhileRefreshingEnabled(true);
        // BOTH turns on pull-down refresh and pull-up loading; getLoadingLayoutProxy(false, true)
        // picks only the end (footer) layout, so these labels change just the pull-up texts.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        ILoadingLayout endLabels = mListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("加载更多...");
        endLabels.setRefreshingLabel("正在载入...");
        endLabels.setReleaseLabel("放开以加载...");


        // The list shows this layout while the adapter has no rows.
        View emptyView = View.inflate(this, R.layout.base_work_list_empty_view, null);
        mListView.setEmptyView(emptyView);



        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // After one second it closes the header, sets the page back to 0, empties the list
                // and requests page 0 again. The list is cleared before getData, so the fresh page
                // is not appended after old rows.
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
                // Pull-up requests the next page; requestSuccess closes the indicator.
                getData();
            }
        });
    }

    /**
     * The presenter calls this on an error or a null response. currentPage stays the same, so the
     * next pull-up asks for the same page again.
     */
    public void requestFiled() {
        DialogUIUtils.showToast(getResources().getString(R.string.string_request_filed));
        mListView.onRefreshComplete();
    }

    public void getData() {
        // The presenter asks for 10 items per page, so page 2 covers items 20 to 29.
        getPresenter().getApprovalRemindList(currentPage,type);
    }


    /**
     * currentPage advances even when the page is empty. For example, after pages 0 and 1 load, it
     * is 2, and the next pull-up asks for page 2.
     */
    public void requestSuccess(MessageApproveBean messageApproveBean) {
        mListView.onRefreshComplete();
        currentPage++;
        List<ListAllBaseBean> list = messageApproveBean.getContentlist();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Every loaded item gets task type 0, as does an item replaced in getListItemData.
                list.get(i).setTaskType(0);
            }
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Result of the detail lookup started in WorkMessageReplaceEvent. It puts the fresh item into
     * the slot of the row with the same id, if that row is still in the list. Any exception is
     * printed and ignored.
     */
    @Override
    public void getListItemData(WorkListItemBean workListItemBean, int eventType) {
        try {
            ListAllBaseBean listAllBaseBean = workListItemBean.getDaiShenPi();
            // A response without this item gives -1, so the list is left unchanged.
            int index = listAllBaseBean != null ? refreshDeleteList(listAllBaseBean.getId()) : -1;
            typeDataPosition = -1;
            if (index != -1) {
                // Removing and then inserting at the same index keeps the refreshed row in its old
                // position.
                mList.remove(index);
                listAllBaseBean.setTaskType(0);
                mList.add(index, listAllBaseBean);
                mAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WorkMessageDeleteEvent(MEventIndex.WorkMessageDeleteEvent event) {
        // Only type 1 events apply to this list; any other type is ignored.
        if (event.type == 1) {
            // If rows with ids [a, b, c] get an event for b, index 1 is removed. An id that is not
            // in the list gives -1 and nothing changes.
            int index = refreshDeleteList(event.id);
            if (index != -1) {
                mList.remove(index);
                mAdapter.notifyDataSetChanged();
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WorkMessageReplaceEvent(MEventIndex.WorkMessageReplaceEvent event) {
        if (event.type == 1) {
            int index = refreshDeleteList(event.id);
            if (index != -1) {
                // The position is stored before the request while the lookup is pending.
                typeDataPosition = index;
                // Both values are sent as strings. The activity is passed in, and it implements
                // OnItemPositionDataClickListener, whose getListItemData handles the detail.
                ListStatePara listStatePara = new ListStatePara(String.valueOf(event.type), String.valueOf(event.id));
                workTabFragmentPresenter.getItemForIdDetails(listStatePara, this, this, event.type);
            }
        }
    }


    /**
     * Returns the index of the first row whose id equals id, or -1 if the list is null or empty or
     * no row matches. For example, ids [a, b, c] with "b" give 1. equals is called on each row's
     * id, so a row with a null id throws NullPointerException.
     */
    private int refreshDeleteList(String id) {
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
}
