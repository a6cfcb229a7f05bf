/*
 * Shows one member's work items as a paged list with a type filter, plus links to related screens.
 * The member id comes from the intent, or from stored preferences when the intent has none; in
 * that case the title reads as the user's own work. getData asks the presenter for a page, keyed
 * by flag, currentPage and memberid. updateALl appends the page to allList, and allList is shared
 * with the adapter. Pulling down reloads from page 0, and pulling up fetches the next page until
 * totalpage is reached. Picking a type in the popup resets paging and reloads. EventBus delete and
 * replace events edit the list in place.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import com.lorvavel.jointoffice.module.work.bean.PersonMessagePara;
import com.lorvavel.jointoffice.module.work.bean.WorkListItemBean;
import com.lorvavel.jointoffice.module.work.fragment.WorkTabFragmentPresenter;
import com.lorvavel.jointoffice.module.work.vp.WorkSearchActivity;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;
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
 * The Beam framework supplies the presenter that getPresenter returns. getData sends its page
 * requests to that presenter.
 */
@RequiresPresenter(ContactsPersonalMessageActivityPresent.class)
public class ContactsPersonalMessageActivity extends BeamBaseActivity<ContactsPersonalMessageActivityPresent> implements View.OnClickListener, WorkTabFragmentPresenter.OnItemPositionDataClickListener {

    @BindView(R.id.contacts_personal_message_toolbar)
    Toolbar toolbar;

    @BindView(R.id.person_message_title)
    TextView person_message_title;

    @BindView(R.id.contacts_personal_message_search)
    ImageView contacts_personal_message_search;

    @BindView(R.id.contacts_personal_message_head_pic)
    ImageView contacts_personal_message_head_pic;

    @BindView(R.id.contacts_personal_message_name)
    TextView contacts_personal_message_name;

    @BindView(R.id.contacts_personal_message_position)
    TextView contacts_personal_message_position;

    @BindView(R.id.tv_one)
    TextView tv_one;

    @BindView(R.id.contacts_personal_message_layout)
    LinearLayout contacts_personal_message_layout;

    @BindView(R.id.contacts_personal_message_all)
    RelativeLayout contacts_personal_message_all;

    @BindView(R.id.contacts_personal_message_work_reply)
    RelativeLayout contacts_personal_message_work_reply;

    @BindView(R.id.contacts_personal_message_work_file)
    RelativeLayout contacts_personal_message_work_file;

    @BindView(R.id.contacts_personal_message_about_me)
    RelativeLayout contacts_personal_message_about_me;

    @BindView(R.id.contacts_personal_message_pending)
    RelativeLayout contacts_personal_message_pending;

    @BindView(R.id.person_message_scrollview)
    PullToRefreshScrollView person_message_scrollview;

    @BindView(R.id.contacts_personal_message_listview)
    CustomListView mListView;

    /**
     * A new popup is built on every tap of the filter row, and onClick dismisses whichever one is
     * current.
     */
    private PopupWindow allPopWindow;

    /**
     * Inflated once in init. The same view becomes the content of every popup, so its click
     * listeners are set again on each open.
     */
    View contacts_personal_message_view;

    /**
     * Backing list shared with allListAdapter. Every add, remove or clear must be followed by
     * notifyDataSetChanged or the list view shows stale rows.
     */
    List<BaseTaskType> allList;

    private WorkAllAdapter allListAdapter;
    /**
     * Page index sent with the next request. It starts at 0, is reset to 0 by pull-down and filter
     * changes, and rises by one each time updateALl receives content.
     */
    int currentPage = 0;
    /**
     * Page count from the latest response. Before the first response it is 0, so a pull-up then
     * shows the last-page toast instead of loading.
     */
    int totalpage;
    /**
     * Type filter sent with every request. 0 means all items. onClick sets it to 1, 2, 3, 4, 5, 8
     * or 9, the same codes getListItemData switches on.
     */
    int flag = 0;
    private String memberid;
    /**
     * Key under which memberid is passed to the reply and document screens. The pending screen
     * receives it under "memberid" instead.
     */
    public static final String CONTACTSMESSAGEACTIVITYMEMBERID = "ContactsPersonalMessageActivity";

    /**
     * Optional header values from the intent extras touxiang, mingzi and zhiwei. init applies each
     * one only when it is non-empty.
     */
    private String touxiang, name, zhiwei;

    private int isShowDeal = 0;//是否显示待处理入口 0显示 1不显示

    /**
     * Shared with the adapter. It also fetches one item's details when a replace event arrives.
     */
    private WorkTabFragmentPresenter workTabFragmentPresenter;
    /**
     * Position of the item being replaced, or -1. getListItemData looks it up again by id before
     * using it.
     */
    private int typeDataPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_personal_message);
        // Binding must follow setContentView so the views exist. A missing view fails here, before
        // init touches any field.
        ButterKnife.bind(this);

        MyApplication.getInstance().addActivity(this);

        setSupportActionBar(toolbar);
        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowTitleEnabled(false);
        }
        // Subscribes the two @Subscribe handlers below. onDestroy unregisters them.
        EventBus.getDefault().register(this);
        workTabFragmentPresenter = new WorkTabFragmentPresenter();

        // A missing memberid extra selects the current user's id from preferences, together with
        // the "my work" title.
        String member = getIntent().getStringExtra("memberid");
        isShowDeal = getIntent().getIntExtra("isShowDeal", 0);
        if (member == null) {
            memberid = SharedPreferencesUtil.getInstance(this).getUserMemberid();
            person_message_title.setText("我的工作");
        } else {
            memberid = member;
            person_message_title.setText("个人信息");

        }

        // The list must exist before init, which hands it to the adapter.
        allList = new ArrayList<BaseTaskType>();

        touxiang = getIntent().getStringExtra("touxiang");
        name = getIntent().getStringExtra("mingzi");
        zhiwei = getIntent().getStringExtra("zhiwei");

        // init must run before initEvent. initEvent makes the first request, and its result is
        // written to the adapter that init creates.
        init();
        initEvent();

    }

    /**
     * Fills the header, wires the adapter and empty view, and configures the pull-to-refresh
     * scroll view. It makes no request itself.
     */
    private void init() {
        if (isShowDeal == 1) {
            contacts_personal_message_pending.setVisibility(View.GONE);//不显示待处理入口
        }

        if (!TextUtils.isEmpty(touxiang)) {
            ImageCache.setCircleTransStringView(touxiang, contacts_personal_message_head_pic, this);
        }

        if (!TextUtils.isEmpty(name)) {
            contacts_personal_message_name.setText(name);
        }

        if (!TextUtils.isEmpty(zhiwei)) {
            contacts_personal_message_position.setText(zhiwei);
        }

        // Popup content is inflated without a parent, so it can be attached to a PopupWindow
        // later.
        contacts_personal_message_view = View.inflate(this, R.layout.contacts_personal_message_pupwindow, null);

        allListAdapter = new WorkAllAdapter(this, allList, workTabFragmentPresenter);

        mListView.setAdapter(allListAdapter);

        person_message_scrollview.setScrollingWhileRefreshingEnabled(true);
        // BOTH turns on pull-down (reload) and pull-up (next page), which the listener below tells
        // apart.
        person_message_scrollview.setMode(PullToRefreshBase.Mode.BOTH);
        // The (false, true) arguments pick only the pull-up loading layout, so only the load-more
        // labels are customised.
        ILoadingLayout endLabels = person_message_scrollview.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("加载更多...");// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel("正在载入...");// 刷新时
        endLabels.setReleaseLabel("放开以加载...");
        // The empty view is added to the list's own parent so it is in the layout. setEmptyView
        // then shows it whenever the adapter has no rows.
        View emptyView = View.inflate(this, R.layout.base_work_list_empty_view, null);
        ((ViewGroup) mListView.getParent()).addView(emptyView);
        mListView.setEmptyView(emptyView);

        person_message_scrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // After one second the indicator closes and paging restarts from page 0 with the
                // list cleared. The adapter is notified of the clear and again when the new page
                // arrives.
                person_message_scrollview.postDelayed(() -> {
                    person_message_scrollview.onRefreshComplete();
                    currentPage = 0;
                    allList.clear();
                    allListAdapter.notifyDataSetChanged();
                    getData(flag);

                }, 1000);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // For example, if the first response gives 3 pages, currentPage becomes 1.
                // Pull-ups then request pages 1 and 2, and after that 3 >= 3 shows the toast. The
                // delay keeps the indicator visible before it closes.
                if (currentPage >= totalpage) {
                    person_message_scrollview.postDelayed(() -> {
                        person_message_scrollview.onRefreshComplete();
                        DialogUIUtils.showToast("已是最后一页");
                    }, 1000);

                } else {
                    // No onRefreshComplete here. The indicator is closed by updateALl on success
                    // or requestFiled on failure.
                    getData(flag);
                }
            }
        });


    }

    /**
     * Handles one page of results. The indicator is always closed. A null content list leaves
     * currentPage and totalpage unchanged, so the next pull-up asks for the same page again.
     */
    public void updateALl(final PersonIListInfo personIListInfo) {
        person_message_scrollview.onRefreshComplete();
        List<ListAllBaseBean> listAllBaseBeen = personIListInfo.getContentlist();

        if (listAllBaseBeen != null) {
            currentPage++;
            totalpage = personIListInfo.getAllPages();
            partingModule(listAllBaseBeen);
            allListAdapter.notifyDataSetChanged();
        }


    }

    /**
     * Appends each item whose typeNum is non-empty and stores typeNum minus one as its task type,
     * so "9" becomes 8. Items with an empty typeNum are skipped. A null or non-numeric typeNum
     * throws out of the loop, leaving the earlier items appended.
     */
    public void partingModule(List<ListAllBaseBean> listAllBaseBeen) {
        for (int i = 0; i < listAllBaseBeen.size(); i++) {
            String type = listAllBaseBeen.get(i).getTypeNum();
            if (!type.equals("")) {
                ListAllBaseBean listAllBaseBean = listAllBaseBeen.get(i);
                listAllBaseBean.setTaskType(Integer.parseInt(type) - 1);
                allList.add(listAllBaseBean);
            }
        }
    }

    /**
     * Receives the full details of one item requested by the replace handler. The type code picks
     * which detail getter to read. Codes other than 1 to 5, 8 and 9 give null, and the list stays
     * the same. Any exception is printed and the list stays as it was.
     */
    @Override
    public void getListItemData(WorkListItemBean workListItemBean, int eventType) {
        try {
            String type = workListItemBean.getType();
            if (type != null) {
                ListAllBaseBean listAllBaseBean = null;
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
                    case "8":
                        listAllBaseBean = workListItemBean.getGongGaoDetail();
                        break;
                    case "9":
                        listAllBaseBean = workListItemBean.getFenXiangDetail();
                        break;
                    default:
                        break;
                }
                if (listAllBaseBean != null) {
                    // The position is found again by id instead of reusing the one from the event,
                    // so it is correct even if the list changed while the request was pending.
                    typeDataPosition = refreshDeleteList(listAllBaseBean.getId());
                    if (typeDataPosition != -1) {
                        allList.remove(typeDataPosition);
                        // Like partingModule, the stored task type is the code minus one, so code
                        // 4 is stored as 3. The item goes back at the same index.
                        int parseInt = Integer.parseInt(type);
                        listAllBaseBean.setTaskType(parseInt-1);
                        allList.add(typeDataPosition, listAllBaseBean);
                        allListAdapter.notifyDataSetChanged();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //删除
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WorkMessageDeleteEvent(MEventIndex.WorkMessageDeleteEvent workMessageDeleteEvent) {
        int index = refreshDeleteList(workMessageDeleteEvent.id);
        if (index != -1) {
            allList.remove(index);
            allListAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WorkMessageReplaceEvent(MEventIndex.WorkMessageReplaceEvent workMessageReplaceEvent) {
        int index = refreshDeleteList(workMessageReplaceEvent.id);
        if (index != -1) {
            typeDataPosition = index;
            int type = resetType(workMessageReplaceEvent.type);
            ListStatePara listStatePara = new ListStatePara(String.valueOf(type), String.valueOf(workMessageReplaceEvent.id));
            workTabFragmentPresenter.getItemForIdDetails(listStatePara, this, this, workMessageReplaceEvent.type);
        }

    }

    /**
     * Maps event types to the codes sent in ListStatePara: 1 to 5 stay the same, 6 becomes 8 and 7
     * becomes 9. Those are the two codes getListItemData handles above 5.
     */
    private int resetType(int type) {
        if (type > 5) {
            return type = type + 2;
        } else {
            return type;
        }
    }

    /**
     * Linear search by id that returns the first matching index. It returns -1 when the list is
     * null, empty or has no match. Items are cast to ListAllBaseBean to read getId.
     */
    private int refreshDeleteList(String id) {
        int index = -1;
        if (allList != null) {
            if (allList.size() > 0) {
                for (int i = 0; i < allList.size(); i++) {
                    if (((ListAllBaseBean) allList.get(i)).getId().equals(id)) {
                        index = i;
                        return index;
                    }
                }
            }
        }
        return index;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so the bus no longer holds or calls this activity
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Failure path: it only closes the indicator. currentPage and the list stay as they were, so
     * the next pull retries the same page.
     */
    public void requestFiled() {
        person_message_scrollview.onRefreshComplete();

    }

    /**
     * Requests one page of 10 items for memberid, filtered by type, at the current page index. The
     * result is handled by updateALl.
     */
    public void getData(final int type) {
        getPresenter().getAllList(new PersonMessagePara(type, 10, currentPage, memberid));

    }

    private void initEvent() {
        contacts_personal_message_all.setOnClickListener(v -> {
            // Focusable and outside-touchable, with a background drawable set, so a tap outside
            // can dismiss the popup. It drops below the filter row.
            allPopWindow = new PopupWindow(contacts_personal_message_view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
            allPopWindow.setBackgroundDrawable(new BitmapDrawable());
            allPopWindow.setOutsideTouchable(true);
            allPopWindow.setContentView(contacts_personal_message_view);
            allPopWindow.showAsDropDown(contacts_personal_message_layout);

            // Each open looks up the eight rows in the shared content view and points them at
            // onClick. Opening again just replaces the same listeners.
            RelativeLayout contacts_personal_message_pupwindow_all, contacts_personal_message_pupwindow_share, contacts_personal_message_pupwindow_log, contacts_personal_message_pupwindow_shenpi, contacts_personal_message_pupwindow_task, contacts_personal_message_pupwindow_schedule, contacts_personal_message_pupwindow_order, contacts_personal_message_pupwindow_crm;

            contacts_personal_message_pupwindow_all = (RelativeLayout) contacts_personal_message_view.findViewById(R.id.contacts_personal_message_pupwindow_all);
            contacts_personal_message_pupwindow_share = (RelativeLayout) contacts_personal_message_view.findViewById(R.id.contacts_personal_message_pupwindow_share);
            contacts_personal_message_pupwindow_log = (RelativeLayout) contacts_personal_message_view.findViewById(R.id.contacts_personal_message_pupwindow_log);
            contacts_personal_message_pupwindow_shenpi = (RelativeLayout) contacts_personal_message_view.findViewById(R.id.contacts_personal_message_pupwindow_shenpi);
            contacts_personal_message_pupwindow_task = (RelativeLayout) contacts_personal_message_view.findViewById(R.id.contacts_personal_message_pupwindow_task);
            contacts_personal_message_pupwindow_schedule = (RelativeLayout) contacts_personal_message_view.findViewById(R.id.contacts_personal_message_pupwindow_schedule);
            contacts_personal_message_pupwindow_order = (RelativeLayout) contacts_personal_message_view.findViewById(R.id.contacts_personal_message_pupwindow_order);
            contacts_personal_message_pupwindow_crm = (RelativeLayout) contacts_personal_message_view.findViewById(R.id.contacts_personal_message_pupwindow_crm);

            contacts_personal_message_pupwindow_all.setOnClickListener(this);
            contacts_personal_message_pupwindow_share.setOnClickListener(this);
            contacts_personal_message_pupwindow_log.setOnClickListener(this);
            contacts_personal_message_pupwindow_shenpi.setOnClickListener(this);
            contacts_personal_message_pupwindow_task.setOnClickListener(this);
            contacts_personal_message_pupwindow_schedule.setOnClickListener(this);
            contacts_personal_message_pupwindow_order.setOnClickListener(this);
            contacts_personal_message_pupwindow_crm.setOnClickListener(this);

        });

        contacts_personal_message_work_reply.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(this, ContactsWorkReplyActivity.class);
            // Only the reply, document and pending screens get the member id. The about-me and
            // search screens are started without it.
            intent.putExtra(CONTACTSMESSAGEACTIVITYMEMBERID, memberid);
            startActivity(intent);
        });

        contacts_personal_message_work_file.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(this, ContactsWorkDocumentActivity.class);
            intent.putExtra(CONTACTSMESSAGEACTIVITYMEMBERID, memberid);
            startActivity(intent);
        });

        contacts_personal_message_about_me.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(this, ContactsAboutMyActivity.class);
            startActivity(intent);
        });

        contacts_personal_message_pending.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(this, ContactsPendingMyActivity.class);
            intent.putExtra("memberid", memberid);
            startActivity(intent);
        });

        contacts_personal_message_search.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(this, WorkSearchActivity.class);
            startActivity(intent);
        });

        // First load: flag is still 0, so all types are requested, page 0.
        getData(flag);

    }

    /**
     * A row in the type popup sets the label and flag and closes the popup. For example, tapping
     * share sets flag 9, and the code below clears the list and requests type 9 from page 0.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.contacts_personal_message_pupwindow_all:
                tv_one.setText("全部");
                flag = 0;
                allPopWindow.dismiss();
                break;
            case R.id.contacts_personal_message_pupwindow_share:
                tv_one.setText("分享");
                flag = 9;
                allPopWindow.dismiss();
                break;
            case R.id.contacts_personal_message_pupwindow_log:
                tv_one.setText("日志");
                flag = 2;
                allPopWindow.dismiss();
                break;
            case R.id.contacts_personal_message_pupwindow_shenpi:
                tv_one.setText("审批");
                flag = 1;
                allPopWindow.dismiss();
                break;
            case R.id.contacts_personal_message_pupwindow_task:
                tv_one.setText("任务");
                flag = 3;
                allPopWindow.dismiss();
                break;
            case R.id.contacts_personal_message_pupwindow_schedule:
                tv_one.setText("日程");
                flag = 4;
                allPopWindow.dismiss();
                break;
            case R.id.contacts_personal_message_pupwindow_order:
                tv_one.setText("指令");
                flag = 5;
                allPopWindow.dismiss();
                break;
            case R.id.contacts_personal_message_pupwindow_crm:
                tv_one.setText("公告");
                flag = 8;
                allPopWindow.dismiss();
                break;

            default:
                break;
        }
        // Runs for every click, including ids not matched above. Those reload with the unchanged
        // flag. currentPage must be reset before getData, because getData sends it as the page
        // index.
        currentPage = 0;
        allList.clear();
        allListAdapter.notifyDataSetChanged();
        getData(flag);

    }
}
