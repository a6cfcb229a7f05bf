/*
 * Shows a notification detail screen whose list has two header views and three tabs of comment
 * data, switched by tapping either of two tab bars. onCreate binds views, wires the reply and
 * dianzan buttons, inflates the header layouts, attaches tab clicks, colours the tabs, fills three
 * 50-entry lists, then builds the list. One tab bar scrolls inside the list as a header; a second
 * copy, up_float_tab_root, sits outside it and shows only after scrolling. currentType records the
 * selected tab, and item is the single list the adapter displays, refilled from item1, item2 or
 * item3.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.comment.MessageCommentReplyActivity;
import com.lorvavel.jointoffice.module.message.adapter.MessageCommentAdapter;
import com.lorvavel.jointoffice.module.message.beam.MessageCommentBean;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MessageNotifyListActivityDetail extends BeamBaseActivity implements View.OnClickListener {

    /**
     * Values of currentType: onClick maps each tab id to one of them, and updateTabSelectState and
     * switchTabtList compare against them.
     */
    public static final int TYPE_TAB_1 = 1;
    public static final int TYPE_TAB_2 = 2;
    public static final int TYPE_TAB_3 = 3;
    /**
     * Bound fields stay package-private because the view binder in this package assigns them
     * directly.
     */
    @BindView(R.id.message_notify_detail_toolbar)
    Toolbar toolbar;
    @BindView(R.id.up_float_listview)
    PullToRefreshListView up_float_listview;
    @BindView(R.id.up_float_tab_root)
    LinearLayout up_float_tab_root;
    private LayoutInflater infater;
    /**
     * Both are inflated with a null parent in findViews and become the list's two header views,
     * titleView first.
     */
    private CoordinatorLayout titleView;
    private LinearLayout titleTab;

    /**
     * Each tab exists twice. The plain name is the copy inside titleTab that scrolls with the
     * list, and the doubled-digit name (tab1_1 and so on) is the copy inside up_float_tab_root.
     * Both copies are always recoloured together, so they agree.
     */
    private LinearLayout contacts_notify_detail_tab1, contacts_notify_detail_tab1_1;
    private TextView    contacts_notify_detail_tab1_text, contacts_notify_detail_tab1_1_text;
    private LinearLayout contacts_notify_detail_tab2, contacts_notify_detail_tab2_2;
    private TextView    contacts_notify_detail_tab2_text, contacts_notify_detail_tab2_2_text;
    private LinearLayout contacts_notify_detail_tab3, contacts_notify_detail_tab3_3;
    private TextView    contacts_notify_detail_tab3_text , contacts_notify_detail_tab3_3_text;

    /**
     * The list the adapter shows; it is refilled in place from item1, item2 or item3, which are
     * the per-tab sources built by initData.
     */
    private List<MessageCommentBean> item = new ArrayList<>();
    private List<MessageCommentBean> item1 = new ArrayList<>();
    private List<MessageCommentBean> item2 = new ArrayList<>();
    private List<MessageCommentBean> item3 = new ArrayList<>();

    /**
     * Starts on tab 1, which matches listViewLoadData filling item from item1.
     */
    private int currentType = TYPE_TAB_1;
    private MessageCommentAdapter selectSubAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_notify_detail_main);
        // Must run before initEvent, findViews and setViewsListener, which read the fields it
        // sets; up_float_tab_root in particular must exist before findViews searches inside it.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {//显示返回按钮
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // Order matters: findViews creates the tab views that setViewsListener and
        // updateTabSelectState touch, and initData must fill item1 before initListView copies it
        // into item.
        init();
        initEvent();
        findViews();
        setViewsListener();

        updateTabSelectState();

        initData();
        initListView();
    }

    /**
     * Header tab views are looked up in the inflated titleTab, and the floating copies in
     * up_float_tab_root using the same ids, so each id finds one view in each layout.
     */
    private void findViews() {
        infater = LayoutInflater.from(this);
        titleView = (CoordinatorLayout) infater.inflate(R.layout.message_notify_detail, null);
        titleTab = (LinearLayout) infater.inflate(R.layout.message_notify_detail_tab, null);
        contacts_notify_detail_tab1 = (LinearLayout) titleTab.findViewById(R.id.contacts_notify_detail_tab1);
        contacts_notify_detail_tab1_text = (TextView) titleTab.findViewById(R.id.contacts_notify_detail_tab1_text);

        contacts_notify_detail_tab1_1 = (LinearLayout) up_float_tab_root.findViewById(R.id.contacts_notify_detail_tab1);
        contacts_notify_detail_tab1_1_text = (TextView) up_float_tab_root.findViewById(R.id.contacts_notify_detail_tab1_text);

        contacts_notify_detail_tab2 = (LinearLayout) titleTab.findViewById(R.id.contacts_notify_detail_tab2);
        contacts_notify_detail_tab2_text = (TextView) titleTab.findViewById(R.id.contacts_notify_detail_tab2_text);

        contacts_notify_detail_tab2_2 = (LinearLayout) up_float_tab_root.findViewById(R.id.contacts_notify_detail_tab2);
        contacts_notify_detail_tab2_2_text = (TextView) up_float_tab_root.findViewById(R.id.contacts_notify_detail_tab2_text);

        contacts_notify_detail_tab3 = (LinearLayout) titleTab.findViewById(R.id.contacts_notify_detail_tab3);
        contacts_notify_detail_tab3_text = (TextView) titleTab.findViewById(R.id.contacts_notify_detail_tab3_text);

        contacts_notify_detail_tab3_3 = (LinearLayout) up_float_tab_root.findViewById(R.id.contacts_notify_detail_tab3);
        contacts_notify_detail_tab3_3_text = (TextView) up_float_tab_root.findViewById(R.id.contacts_notify_detail_tab3_text);

    }

    private void setViewsListener() {
        contacts_notify_detail_tab3_3.setOnClickListener(this);
        contacts_notify_detail_tab2_2.setOnClickListener(this);
        contacts_notify_detail_tab1_1.setOnClickListener(this);

        contacts_notify_detail_tab3.setOnClickListener(this);
        contacts_notify_detail_tab2.setOnClickListener(this);
        contacts_notify_detail_tab1.setOnClickListener(this);

        updateTabSelectState();
    }

    /**
     * Sets all six tab labels to word_three first, then gives both copies of the current tab
     * word_six. For example, with currentType 2 only tab2_text and tab2_2_text get word_six. If
     * currentType is not 1, 2 or 3, every label stays word_three.
     */
    private void updateTabSelectState() {

        boolean isTab1 = currentType == TYPE_TAB_1;
        boolean isTab2 = currentType == TYPE_TAB_2;
        boolean isTab3 = currentType == TYPE_TAB_3;

        resetTextColor();

        if(isTab1){
            contacts_notify_detail_tab1_text.setTextColor(getResources().getColor(R.color.word_six));
            contacts_notify_detail_tab1_1_text.setTextColor(getResources().getColor(R.color.word_six));

        }else if(isTab2){
            contacts_notify_detail_tab2_text.setTextColor(getResources().getColor(R.color.word_six));
            contacts_notify_detail_tab2_2_text.setTextColor(getResources().getColor(R.color.word_six));
        }
        else if(isTab3){
            contacts_notify_detail_tab3_text.setTextColor(getResources().getColor(R.color.word_six));
            contacts_notify_detail_tab3_3_text.setTextColor(getResources().getColor(R.color.word_six));
        }

    }

    private void resetTextColor() {
        contacts_notify_detail_tab1_text.setTextColor(getResources().getColor(R.color.word_three));
        contacts_notify_detail_tab1_1_text.setTextColor(getResources().getColor(R.color.word_three));

        contacts_notify_detail_tab2_text.setTextColor(getResources().getColor(R.color.word_three));
        contacts_notify_detail_tab2_2_text.setTextColor(getResources().getColor(R.color.word_three));

        contacts_notify_detail_tab3_text.setTextColor(getResources().getColor(R.color.word_three));
        contacts_notify_detail_tab3_3_text.setTextColor(getResources().getColor(R.color.word_three));
    }


    private void initData() {
        // Builds 50 beans per tab. The loop's local item goes into field item1, local item1 into
        // item2, and local item2 into item3. So for i = 7, item2 receives a bean whose second
        // argument is "2" and whose fourth is "tab27".
        for (int i = 1; i <= 50; i++) {
            MessageCommentBean item = new MessageCommentBean("tab1-- item ---" + i,
                    "1",
                    "http://pic1.cxtuku.com/00/06/78/b9903ad9ea2b.jpg",
                    "tab1" + i,
                    "body",
                    "12:00",
                    "android",
                    true,
                    true);

            MessageCommentBean item1 = new MessageCommentBean("tab1-- item ---" + i,
                    "2",
                    "http://pic1.cxtuku.com/00/06/78/b9903ad9ea2b.jpg",
                    "tab2" + i,
                    "body",
                    "12:00",
                    "android",
                    true,
                    true);

            MessageCommentBean item2 = new MessageCommentBean("tab1-- item ---" + i,
                    "3",
                    "http://pic1.cxtuku.com/00/06/78/b9903ad9ea2b.jpg",
                    "tab3" + i,
                    "body",
                    "12:00",
                    "android",
                    true,
                    true);

            this.item1.add(item);
            this.item2.add(item1);
            this.item3.add(item2);
        }

    }

    private void initListView() {
        // Headers are added before listViewLoadData sets the adapter, because older ListView
        // versions reject addHeaderView once an adapter is set.
        setListViewListener();
        listViewAddHeader();
        listViewLoadData();
    }

    private void setListViewListener() {
        up_float_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }

        });

        up_float_listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // firstVisibleItem counts the header views added in listViewAddHeader. At 0 (list
                // at rest) or 1 (scrolled by one row) the floating tab bar is gone, and from 2
                // onward it is visible.
                if (firstVisibleItem < 2) {
                    up_float_tab_root.setVisibility(View.GONE);
                } else {
                    up_float_tab_root.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    private void listViewAddHeader() {
        // getRefreshableView reaches the inner ListView, since headers go on it and not on the
        // pull-to-refresh wrapper; adding titleView first places it above titleTab.
        up_float_listview.getRefreshableView().addHeaderView(titleView);
        up_float_listview.getRefreshableView().addHeaderView(titleTab);
    }

    protected void listViewLoadData() {
        // The adapter is given this same item object, which switchTabtList later refills, rather
        // than replaces, before calling notifyDataSetChanged.
        item.clear();
        item.addAll(item1);
        selectSubAdapter = new MessageCommentAdapter(getApplicationContext(), item);
        up_float_listview.setAdapter(selectSubAdapter);
    }

    @Override
    public void onClick(View view) {
        // Header and floating tab copies share ids, so a tap on either copy of a tab reaches the
        // same case.
        switch (view.getId()) {
            case R.id.contacts_notify_detail_tab1:
                switchTabtList(TYPE_TAB_1);
                break;

            case R.id.contacts_notify_detail_tab2:
                switchTabtList(TYPE_TAB_2);
                break;

            case R.id.contacts_notify_detail_tab3:
                switchTabtList(TYPE_TAB_3);
                break;

            default:
                break;

        }
    }

    /**
     * 切换tab
     */
    private void switchTabtList(int tab) {
        // Tapping the tab that is already selected returns early with no refill or redraw. Any
        // value other than 1 or 2 takes the last branch and selects tab 3. Example: on tab 1,
        // tapping tab 3 sets currentType to 3, replaces item's 50 entries with item3's 50,
        // recolours the labels and tells the adapter to redraw.
        if (tab == TYPE_TAB_1) {
            if (currentType == TYPE_TAB_1) {
                return;
            }
            currentType = TYPE_TAB_1;
            item.clear();
            item.addAll(item1);
        } else if (tab == TYPE_TAB_2) {
            if (currentType == TYPE_TAB_2) {
                return;
            }
            currentType = TYPE_TAB_2;
            item.clear();
            item.addAll(item2);
        } else {
            if (currentType == TYPE_TAB_3) {
                return;
            }
            currentType = TYPE_TAB_3;
            item.clear();
            item.addAll(item3);
        }

        // Runs only when the tab actually changed, after item already holds the new tab's entries.
        updateTabSelectState();
        selectSubAdapter.notifyDataSetChanged();
    }

    //获得page内容的滚动距离
    private int getOffsetY() {
        // Reads the top edge of the first child currently laid out in the inner ListView, or gives
        // 0 when no child is laid out.
        View c = up_float_listview.getRefreshableView().getChildAt(0);
        if (c == null) return 0;
        return c.getTop();
    }

    public void init() {

    }

    public void initEvent() {
        // These lambdas use three bound fields, so initEvent must come after ButterKnife.bind.
        message_notify_detail_item_reply_click.setOnClickListener(v -> {

            Intent intent = new Intent(this, MessageCommentReplyActivity.class);
            startActivity(intent);
        });

        message_notify_detail_item_dianzan_click.setOnClickListener(v -> {
            // Each tap flips the image's selected state, so two taps restore it.
            message_notify_detail_item_dianzan_checkbox.setSelected(!message_notify_detail_item_dianzan_checkbox.isSelected());
        });
    }

    @BindView(R.id.message_notify_detail_item_reply_click)
    LinearLayout message_notify_detail_item_reply_click;
    @BindView(R.id.message_notify_detail_item_dianzan_click)
    LinearLayout message_notify_detail_item_dianzan_click;
    @BindView(R.id.message_notify_detail_item_dianzan_checkbox)
    ImageView message_notify_detail_item_dianzan_checkbox;
}
