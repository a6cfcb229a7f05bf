/*
 * Shows the list of range entries for a message. Without an id in the intent, the list is built
 * from a SelectData passed in the intent; with an id, it is fetched page by page through
 * MessageRangeActivityPresenter. onCreate binds the views, then runs init, initData and getData in
 * that order: init reads the intent extras, initData creates the list and adapter and wires
 * pull-to-refresh, and getData picks the source. Remote pages come back through requestSuccess or
 * requestFiled, which share currentPage and totalPage with the refresh listener.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.module.core.bean.PageUtil;
import com.lorvavel.jointoffice.module.message.adapter.MessageRangeAdapter;
import com.lorvavel.jointoffice.module.message.beam.ListStatePara;
import com.lorvavel.jointoffice.module.message.beam.RangeInfoBean;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.dou361.dialogui.DialogUIUtils;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(MessageRangeActivityPresenter.class)
public class MessageRangeActivity extends BeamBaseActivity<MessageRangeActivityPresenter> {

    @BindView(R.id.message_range_toolbar)
    Toolbar toolbar;

    @BindView(R.id.listView)
    PullToRefreshListView mListView;
    private MessageRangeAdapter mAdapter;
    /**
     * Backing list handed to the adapter; it is created in initData, so getData must run after it
     * or the local branch would add to null.
     */
    List<RangeInfoBean> mList;
    /**
     * Replaced in init by the intent extra, which may be null; getData checks for that before
     * using it.
     */
    public SelectData selectData = new SelectData();
    public static final String MESSAGERANGEACTIVITYBEAN = "messagerangeactivitybean";
    public static final String MESSAGE_RANGE_ACTIVITY_TYPE = "message_range_activity_type";
    public static final String MESSAGE_RANGE_ACTIVITY_ID = "message_range_activity_id";
    private String id;
    private String type;
    /**
     * currentPage counts the pages already received and is sent as the next page index; totalPage
     * comes from the last response and stays 0 until one arrives.
     */
    int currentPage;
    int totalPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_range_main);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);

            ab.setDisplayShowTitleEnabled(false);
        }
        // The order matters: getData fills the mList and adapter that initData creates, and both
        // rely on the extras read by init.
        init();
        initData();
        getData();

    }

    public void init() {
        selectData = (SelectData) getIntent().getSerializableExtra(MESSAGERANGEACTIVITYBEAN);
        type = getIntent().getStringExtra(MESSAGE_RANGE_ACTIVITY_TYPE);
        id = getIntent().getStringExtra(MESSAGE_RANGE_ACTIVITY_ID);
    }

    private void getData() {
        // With no id and no non-empty selection there is nothing to show, so the screen closes
        // after a toast. An id takes precedence over a selection when both are present.
        if (StringUtil.isEmpty(id) && (selectData == null || selectData.getSelectList() == null || selectData.getSelectList().size() == 0)) {
            DialogUIUtils.showToast(R.string.message_range_no_data);
            finish();
        } else if (!StringUtil.isEmpty(id)) {
            requestData();
        } else {
            // Each selected item is copied into a RangeInfoBean: its content becomes the job name
            // and its id the member id. The list is filled in one pass and is not paged, so with
            // totalPage still 0 a pull-up only shows the last-page toast.
            List<SelectData.selectBean> selectList = selectData.getSelectList();

            for (int i = 0; i < selectList.size(); i++) {

                RangeInfoBean rangeInfoBean = new RangeInfoBean();
                rangeInfoBean.setType(selectList.get(i).getType());
                rangeInfoBean.setJobName(selectList.get(i).getContent());
                rangeInfoBean.setName(selectList.get(i).getName());
                rangeInfoBean.setMemberid(selectList.get(i).getId());
                rangeInfoBean.setPicture(selectList.get(i).getPic());
                mList.add(rangeInfoBean);

            }
            mAdapter.notifyDataSetChanged();
        }
    }

    final void requestData() {
        // Requests pages of 10 rows, using currentPage as the page index. The first response moves
        // currentPage from 0 to 1, so the next pull-up asks for page 1.
        ListStatePara listStatePara = new ListStatePara(type, id, 10, currentPage);
        getPresenter().getRangeInfo(listStatePara);
    }

    private void initData() {
        mList = new ArrayList<>();
        mAdapter = new MessageRangeAdapter(this, mList);
        mListView.setAdapter(mAdapter);
        mListView.setScrollingWhileRefreshingEnabled(true);
        // BOTH enables pull-down refresh and pull-up loading; the labels set below apply only to
        // the bottom, pull-up indicator.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        ILoadingLayout endLabels = mListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("加载更多...");
        endLabels.setRefreshingLabel("正在载入...");
        endLabels.setReleaseLabel("放开以加载...");
        View emptyView = View.inflate(this, R.layout.base_work_list_empty_view, null);
        mListView.setEmptyView(emptyView);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // With an id, pull-down resets paging and clears the rows before requesting page 0
                // again; new rows are appended in requestSuccess. A local selection stays as it is.
                mListView.postDelayed(() -> {
                    mListView. onRefreshComplete();
                    if (StringUtil.isEmpty(id)) return;
                    currentPage = 0;
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                    requestData();
                }, 1000);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Example: with allPages 3 and three successful loads, currentPage is 3, so a
                // further pull-up only ends the spinner and shows a toast after one second. Before
                // any response both values are 0, which also lands here.
                if (currentPage >= totalPage) {
                    mListView.postDelayed(() -> {
                        mListView. onRefreshComplete();
                        DialogUIUtils.showToast("已是最后一页");
                    }, 1000);

                } else {
                    requestData();
                }
            }
        });
    }

    /**
     * Called on every failure path of the presenter; ending the refresh stops the pull indicator
     * from spinning.
     */
    public void requestFiled() {
        mListView.onRefreshComplete();
        DialogUIUtils.showToast(getResources().getString(R.string.string_request_filed));
    }

    /**
     * Each successful response advances currentPage by one even when its list is empty. Rows are
     * always appended, never replaced, so pull-down clears mList before requesting to avoid
     * duplicate rows.
     */
    public void requestSuccess(PageUtil<RangeInfoBean> rangeInfoBeanPageUtil) {
        totalPage = rangeInfoBeanPageUtil.getAllPages();
        currentPage++;
        mListView.onRefreshComplete();
        List<RangeInfoBean> contentList = rangeInfoBeanPageUtil.getContentlist();
        if (contentList != null && contentList.size() > 0) {
            mList.addAll(contentList);
            mAdapter.notifyDataSetChanged();
        }
    }
}
