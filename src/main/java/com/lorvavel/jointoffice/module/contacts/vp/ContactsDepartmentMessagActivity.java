/*
 * Shows one department's messages as a paged list, switching between sent (type 1) and received
 * (type 2) messages and keeping rows in step with delete and update events. onCreate binds the
 * views, reads the department name, id and member count from the intent, builds the list and its
 * adapter, wires clicks and pull-to-refresh, then asks the presenter for page 0. The presenter
 * answers through showAll or requestFailed; showAll appends rows and advances currentPage, which
 * pull-up paging compares with totalPage. Tab clicks and pull-down clear the list and reset the
 * page before reloading, and EventBus delete and replace events find rows in myList by id.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.beam.MEventIndex;
import com.lorvavel.jointoffice.module.contacts.bean.WorkDepartmentBean;
import com.lorvavel.jointoffice.module.message.beam.BaseTaskType;
import com.lorvavel.jointoffice.module.message.beam.ListStatePara;
import com.lorvavel.jointoffice.module.work.adapter.WorkAllAdapter;
import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;
import com.lorvavel.jointoffice.module.work.bean.WorkListItemBean;
import com.lorvavel.jointoffice.module.work.fragment.WorkTabFragmentPresenter;
import com.lorvavel.jointoffice.view.CustomListView;
import com.dou361.dialogui.DialogUIUtils;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Tells the Beam framework which presenter class to pair with this activity; it is reached through
 * getPresenter().
 */
@RequiresPresenter(ContactsDepartmentMessagActivityPresent.class)
public class ContactsDepartmentMessagActivity extends BeamBaseActivity<ContactsDepartmentMessagActivityPresent> implements View.OnClickListener, WorkTabFragmentPresenter.OnItemPositionDataClickListener {


    @BindView(R.id.contacts_department_message_toolbar)
    Toolbar toolbar;
    @BindView(R.id.contacts_personal_message_name)
    TextView contacts_personal_message_name;
    @BindView(R.id.contacts_personal_message_person)
    TextView contacts_personal_message_person;
    @BindView(R.id.contacts_department_message_send_msg)
    RelativeLayout contacts_department_message_send_msg;
    @BindView(R.id.contacts_department_message_send_msg_tv)
    TextView contacts_department_message_send_msg_tv;
    @BindView(R.id.contacts_department_message_receive_mes)
    RelativeLayout contacts_department_message_receive_mes;
    @BindView(R.id.contacts_department_message_receive_mes_tv)
    TextView contacts_department_message_receive_mes_tv;
    @BindView(R.id.contacts_department_message_dartperson)
    RelativeLayout contacts_department_message_dartperson;
    @BindView(R.id.contacts_department_message_observer)
    RelativeLayout contacts_department_message_observer;
    @BindView(R.id.contacts_department_message_listview)
    CustomListView contacts_department_message_listview;
    @BindView(R.id.pullToRefreshScrollView)
    PullToRefreshScrollView pullToRefreshScrollView;


    /**
     * Message kind sent to the presenter: 1 for sent, 2 for received. Only onClick changes it.
     */
    private int type = 1;
    private String departName;
    /**
     * Id read from the "memberid" extra; it goes with every page request and is passed on as "id"
     * to the member list.
     */
    private String memberid;


    private WorkAllAdapter mAdapter;
    /**
     * Backing list shared with the adapter. It is only changed in place and followed by
     * notifyDataSetChanged, and never reassigned after init, so the adapter always sees the
     * current rows.
     */
    List<BaseTaskType> myList;

    /**
     * Index of the next page to request. It starts at 0, rises only when a page arrives in
     * showAll, and is reset to 0 by pull-down and tab switches.
     */
    int currentPage = 0;
    /**
     * Page count from the latest response; it stays 0 until the first page arrives.
     */
    int totalPage = 0;
    private WorkTabFragmentPresenter workTabFragmentPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_department_message);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // Registered here and unregistered in onDestroy, so delete and replace events reach only a
        // live activity.
        EventBus.getDefault().register(this);
        workTabFragmentPresenter = new WorkTabFragmentPresenter();
        // Order matters: views must be bound before initData sets texts, and init must create
        // myList and the adapter before getData, because the reply lands in showAll, which appends
        // to myList.
        initData();
        init();
        initEvent();
        getData();
    }

    private void initData() {
        Intent intent = getIntent();
        departName = intent.getStringExtra("name");
        memberid = intent.getStringExtra("memberid");
        // A missing count falls back to 0, which is shown as 0 followed by the "人" suffix.
        int number = intent.getIntExtra("number", 0);
        contacts_personal_message_name.setText(departName);
        contacts_personal_message_person.setText(number + "人");
    }

    final void getData() {
        // Requests the page at currentPage for the current type. The counter moves only in
        // showAll, so after a failure the same page is requested again.
        getPresenter().getPersonDynamicInfo(type, currentPage, memberid);
    }

    /**
     * 请求失败了
     */
    public void requestFailed(){
        // Ends the refresh animation so the user can pull again, then shows an error toast; the
        // list and the page counter are left unchanged.
        pullToRefreshScrollView.onRefreshComplete();
        DialogUIUtils.showToast("请求出错!");
    }
    /**
     * 显示列表数据
     */
    public void showAll(WorkDepartmentBean workDepartmentBean) {
        pullToRefreshScrollView.onRefreshComplete();
        // Paging example: with allPages 3, three successful loads take currentPage from 0 to 3,
        // after which pull-up no longer requests.
        totalPage = workDepartmentBean.getAllPages();
        currentPage++;
        List<ListAllBaseBean> workTaskListBeen = workDepartmentBean.getContentlist();
        if (workTaskListBeen != null) {
            for (int i = 0; i < workTaskListBeen.size(); i++) {
                // The stored task type is typeNum minus one, so typeNum "3" becomes task type 2.
                workTaskListBeen.get(i).setTaskType(Integer.parseInt(workTaskListBeen.get(i).getTypeNum()) - 1);
            }
            // Appending keeps earlier pages, so any reload must clear myList first, as pull-down
            // and onClick do.
            myList.addAll(workTaskListBeen);
        }

        mAdapter.notifyDataSetChanged();

    }
    private void init() {
        myList = new ArrayList<>();
        mAdapter = new WorkAllAdapter(this, myList, workTabFragmentPresenter);
        contacts_department_message_listview.setAdapter(mAdapter);
        pullToRefreshScrollView.setScrollingWhileRefreshingEnabled(true);
        // BOTH enables pull-down to reload from page 0 and pull-up to load the next page; the
        // labels set below apply only to the bottom (pull-up) indicator.
        pullToRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        ILoadingLayout endLabels = pullToRefreshScrollView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("加载更多...");
        endLabels.setRefreshingLabel("正在载入...");
        endLabels.setReleaseLabel("放开以加载...");
        // The empty view is added to the list's parent so it can take the list's place whenever
        // the adapter has no rows.
        View emptyView = View.inflate(this, R.layout.base_work_list_empty_view, null);
        ((ViewGroup) contacts_department_message_listview.getParent()).addView(emptyView);
        contacts_department_message_listview.setEmptyView(emptyView);

        pullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // After a one-second delay the indicator is closed, the list is emptied and page 0
                // is requested again for the current type.
                pullToRefreshScrollView.postDelayed(() -> {
                    pullToRefreshScrollView.onRefreshComplete();
                    currentPage = 0;
                    myList.clear();
                    mAdapter.notifyDataSetChanged();
                    getData();
                }, 1000);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Once every page is loaded no request is sent; after one second the indicator is
                // closed and a last-page toast is shown instead.
                if (currentPage >= totalPage) {
                    pullToRefreshScrollView.postDelayed(() -> {
                        pullToRefreshScrollView.onRefreshComplete();
                        DialogUIUtils.showToast("已是最后一页");
                    }, 1000);

                } else {
                    // Fetches page currentPage; showAll or requestFailed then closes the
                    // indicator.
                    getData();
                }
            }
        });
    }


    /**
     * Receives fresh item details requested by WorkMessageReplaceEvent and swaps them into the row
     * with the same id. Codes without a case give no bean and leave the list as it is, and any
     * exception is only logged.
     */
    @Override
    public void getListItemData(WorkListItemBean workListItemBean, int eventType) {
        try {
            String strBean = workListItemBean.getType();
            if (strBean != null) {
                ListAllBaseBean itemBean = null;
                switch (strBean) {
                    case "1":
                        itemBean = workListItemBean.getDaiShenPi();
                        break;
                    case "2":
                        itemBean = workListItemBean.getDaiDianPingDeRiZhi();
                        break;
                    case "3":
                        itemBean = workListItemBean.getDaiZhiXingDeRenWu();
                        break;
                    case "4":
                        itemBean = workListItemBean.getRiChengDetail();
                        break;
                    case "5":
                        itemBean = workListItemBean.getZhiLingDetail();
                        break;
                    case "8":
                        itemBean = workListItemBean.getGongGaoDetail();
                        break;
                    case "9":
                        itemBean = workListItemBean.getFenXiangDetail();
                        break;
                }
                // The row is looked up again by the bean's id instead of trusting the stored
                // index, so rows deleted since the replace event don't cause the wrong row to be
                // replaced. If the id is gone, the index becomes -1, the bean is dropped, and
                // later replies are ignored until another replace event sets a new index.
                if (itemBean != null && typeDataPosition != -1) {
                    typeDataPosition = refreshDeleteList(itemBean.getId());
                }
                if (itemBean != null && typeDataPosition != -1) {
                    myList.remove(typeDataPosition);
                    // The string code becomes a zero-based task type, as in showAll: "8" is stored
                    // as 7.
                    int taskType = Integer.parseInt(strBean);
                    itemBean.setTaskType(taskType - 1);
                    // Removing and then inserting at the same index keeps the row in its place in
                    // the list.
                    myList.add(typeDataPosition, itemBean);
                    mAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WorkMessageDeleteEvent(MEventIndex.WorkMessageDeleteEvent event) {
        // Removes only the first row with the event's id; an id that isn't in the list changes
        // nothing.
        int position = refreshDeleteList(event.id);
        if (position != -1) {
            myList.remove(position);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WorkMessageReplaceEvent(MEventIndex.WorkMessageReplaceEvent event) {
        int position = refreshDeleteList(event.id);
        if (position != -1) {
            // Storing the index marks a replacement as pending for the getListItemData reply.
            typeDataPosition = position;
            ListStatePara listStatePara = new ListStatePara(
                    String.valueOf(resetType(event.type)),
                    String.valueOf(event.id));
            // The request carries the code from resetType and the event id, plus the raw event
            // type; this activity is passed as the listener whose getListItemData receives the
            // fetched details.
            workTabFragmentPresenter.getItemForIdDetails(listStatePara, this, ContactsDepartmentMessagActivity.this, event.type);
        }
    }

    /**
     * Index of the row waiting for a replacement, or -1 when none is pending; set by
     * WorkMessageReplaceEvent and used in getListItemData.
     */
    private int typeDataPosition = -1;
    /**
     * Event types above 5 shift up by two, so 6 becomes 8 and 7 becomes 9, the codes after "5" in
     * getListItemData's switch; 1 to 5 pass through unchanged.
     */
    private int resetType(int type) {
        return type > 5 ? type + 2 : type;
    }

    /**
     * Linear search that returns the index of the first row whose id equals the given one, or -1
     * when the list is empty or has no match. Both delete and replace treat -1 as not found.
     */
    private int refreshDeleteList(String deleteID) {
        int position = -1;
        if (myList != null && myList.size() > 0) {
            for (int i = 0; i < myList.size(); i++) {
                if (((ListAllBaseBean) myList.get(i)).getId().equals(deleteID)) {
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
        // Matches the register call in onCreate, so the bus drops its reference to this activity.
        EventBus.getDefault().unregister(this);
    }

    private void initEvent() {
        contacts_department_message_send_msg.setOnClickListener(this);
        contacts_department_message_receive_mes.setOnClickListener(this);
        // Opens the department member list, passing the name as "departName" and the member id as
        // "id".
        contacts_department_message_dartperson.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("departName", departName);
            intent.putExtra("id", memberid);
            intent.setClass(this, ContactsDepartMemberActivity.class);
            startActivity(intent);
        });
        // The observer row only shows a placeholder toast.
        contacts_department_message_observer.setOnClickListener(v -> DialogUIUtils.showToast("正在完善..."));
    }

    @Override
    public void onClick(View v) {
        // Only the send and receive rows use this listener, so one of the two cases always runs:
        // the selected label takes mainColor and the other takes word_two.
        switch (v.getId()) {
            case R.id.contacts_department_message_send_msg:
                contacts_department_message_send_msg_tv.setTextColor(getResources().getColor(R.color.mainColor));
                contacts_department_message_receive_mes_tv.setTextColor(getResources().getColor(R.color.word_two));
                type = 1;
                break;
            case R.id.contacts_department_message_receive_mes:
                contacts_department_message_send_msg_tv.setTextColor(getResources().getColor(R.color.word_two));
                contacts_department_message_receive_mes_tv.setTextColor(getResources().getColor(R.color.mainColor));
                type = 2;
                break;
        }
        // Switching kind discards the rows of the previous kind and restarts at page 0, even when
        // the tab that is already selected is tapped again.
        myList.clear();
        mAdapter.notifyDataSetChanged();
        currentPage=0;
        getData();
    }
}
