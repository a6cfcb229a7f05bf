/*
 * Shows an instructions detail screen: a pull-to-refresh list of comments with two header views
 * and a two-tab bar that switches the list between two prepared comment lists. onCreate binds the
 * layout views, wires the reply and dianzan controls and inflates the header and tab layouts. It
 * then fills item1 and item2 and hands the shared item list to a MessageCommentAdapter. The tab
 * bar exists twice, once as a list header and once floating in up_float_tab_root, and a scroll
 * listener toggles the floating copy. currentType records the chosen tab; both copies share ids,
 * colours and click handling.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.content.Intent;
import android.os.Bundle;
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

public class MessageInstructionsListActivityDetail extends BeamBaseActivity implements View.OnClickListener {

    @BindView(R.id.message_instructions_detail_toolbar)
    Toolbar toolbar;

    @BindView(R.id.message_instructions_detail_up_float_listview)
    PullToRefreshListView up_float_listview;

    @BindView(R.id.message_instructions_detail_up_float_tab_root)
    LinearLayout up_float_tab_root;

    @BindView(R.id.message_instructions_detail_item_reply_click)
    LinearLayout message_instructions_detail_item_reply_click;

    @BindView(R.id.message_instructions_detail_item_dianzan_click)
    LinearLayout message_instructions_detail_item_dianzan_click;

    @BindView(R.id.message_instructions_detail_item_dianzan_checkbox)
    ImageView message_instructions_detail_item_dianzan_checkbox;


    private LayoutInflater infater;


    /**
     * Created in listViewLoadData; switchTabtList calls notifyDataSetChanged on it, so it must
     * exist before any tab click is handled.
     */
    private MessageCommentAdapter selectSubAdapter;

    /**
     * The list handed to the adapter; switching tabs clears and refills this same instance from
     * item1 or item2.
     */
    private List<MessageCommentBean> item = new ArrayList<MessageCommentBean>();

    /**
     * Rows for tab 1, filled by initData and copied into item when tab 1 is shown.
     */
    private List<MessageCommentBean> item1 = new ArrayList<MessageCommentBean>();

    /**
     * Rows for tab 2, filled by initData and copied into item when tab 2 is chosen.
     */
    private List<MessageCommentBean> item2 = new ArrayList<MessageCommentBean>();

    /**
     * Starts on TYPE_TAB_1 to match listViewLoadData, which loads item1 without going through
     * switchTabtList.
     */
    private int currentType = TYPE_TAB_1;

    public static final int TYPE_TAB_1 = 1;
    public static final int TYPE_TAB_2 = 2;

    /**
     * Both are inflated with no parent and then added as the two list headers.
     */
    private LinearLayout titleTab;
    private LinearLayout titleView;

    /**
     * Each tab has two copies: tab1 and tab2 come from the header titleTab, tab1_1 and tab2_2 from
     * the floating bar up_float_tab_root, and both copies use the same ids.
     */
    private LinearLayout message_instructions_detail_tab1;
    private TextView message_instructions_detail_tab1_text;

    private LinearLayout message_instructions_detail_tab1_1;
    private TextView message_instructions_detail_tab1_1_text;

    private LinearLayout message_instructions_detail_tab2;
    private TextView message_instructions_detail_tab2_text;

    private LinearLayout message_instructions_detail_tab2_2;
    private TextView message_instructions_detail_tab2_2_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_instructions_detail_main);

        // Binding must follow setContentView, since it looks the views up in the layout just set.
        ButterKnife.bind(this);

        MyApplication.getInstance().addActivity(this);

        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        // getSupportActionBar may return null, hence the check; when present the up arrow is shown
        // and the title text hidden.
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowTitleEnabled(false);
        }
        init();
        // Order matters: initEvent uses bound views, findViews must run before setViewsListener
        // and updateTabSelectState dereference the tab views, and initData must fill item1 before
        // initListView copies it into item.
        initEvent();
        findViews();
        setViewsListener();
        updateTabSelectState();
        initData();
        initListView();
    }

    // 查找控件
    private void findViews() {
        infater = LayoutInflater.from(this);

        titleView = (LinearLayout) infater.inflate(R.layout.message_instructions_detail, null);

        titleTab = (LinearLayout) infater.inflate(R.layout.message_instructions_detail_tab, null);

        message_instructions_detail_tab1 = (LinearLayout) titleTab.findViewById(R.id.message_instructions_detail_tab1);
        message_instructions_detail_tab1_text = (TextView) titleTab.findViewById(R.id.message_instructions_detail_tab1_text);

        // The floating bar is part of the activity layout, so its tabs are looked up under
        // up_float_tab_root with the same ids used in titleTab.
        message_instructions_detail_tab1_1 = (LinearLayout) up_float_tab_root.findViewById(R.id.message_instructions_detail_tab1);
        message_instructions_detail_tab1_1_text = (TextView) up_float_tab_root.findViewById(R.id.message_instructions_detail_tab1_text);

        message_instructions_detail_tab2 = (LinearLayout) titleTab.findViewById(R.id.message_instructions_detail_tab2);
        message_instructions_detail_tab2_text = (TextView) titleTab.findViewById(R.id.message_instructions_detail_tab2_text);

        message_instructions_detail_tab2_2 = (LinearLayout) up_float_tab_root.findViewById(R.id.message_instructions_detail_tab2);
        message_instructions_detail_tab2_2_text = (TextView) up_float_tab_root.findViewById(R.id.message_instructions_detail_tab2_text);
    }

    private void setViewsListener() {

        // All four tab views share this activity as listener; onClick tells them apart only by id,
        // so each header and floating pair behaves the same.
        message_instructions_detail_tab2_2.setOnClickListener(this);

        message_instructions_detail_tab1_1.setOnClickListener(this);

        message_instructions_detail_tab2.setOnClickListener(this);

        message_instructions_detail_tab1.setOnClickListener(this);

        updateTabSelectState();

    }

    /**
     * update Tab Select State
     */
    private void updateTabSelectState() {
        // tab select
        boolean isTab1 = currentType == TYPE_TAB_1 ? true : false;
        boolean isTab2 = currentType == TYPE_TAB_2 ? true : false;

        // 字体颜色重置
        resetTextColor();
        // All four texts are first reset to word_three, then only the pair for currentType gets
        // word_six; for a value other than TYPE_TAB_1 or TYPE_TAB_2 both tabs keep word_three.
        if (isTab1) {
            message_instructions_detail_tab1_text.setTextColor(getResources().getColor(R.color.word_six));
            message_instructions_detail_tab1_1_text.setTextColor(getResources().getColor(R.color.word_six));
        } else if (isTab2) {
            message_instructions_detail_tab2_text.setTextColor(getResources().getColor(R.color.word_six));
            message_instructions_detail_tab2_2_text.setTextColor(getResources().getColor(R.color.word_six));
        }
    }

    private void resetTextColor() {

        message_instructions_detail_tab1_text.setTextColor(getResources().getColor(R.color.word_three));
        message_instructions_detail_tab1_1_text.setTextColor(getResources().getColor(R.color.word_three));

        message_instructions_detail_tab2_text.setTextColor(getResources().getColor(R.color.word_three));
        message_instructions_detail_tab2_2_text.setTextColor(getResources().getColor(R.color.word_three));

    }

    /**
     * 初始化信息
     */
    private void initData() {
        // Builds 50 rows for each of item1 and item2, differing in the second argument ("1" or
        // "2") and the fourth, e.g. "tab17" and "tab27" for i = 7. The lists are appended to, not
        // cleared, so a second call would leave 100 rows in each.
        for (int i = 1; i <= 50; i++) {
            MessageCommentBean taskItem = new MessageCommentBean("tab1-- item ---" + i, "1", "http://pic1.cxtuku.com/00/06/78/b9903ad9ea2b.jpg", "tab1" + i, "body", "12:00", "android",true,true);
            MessageCommentBean taskItem2 = new MessageCommentBean("tab1-- item ---" + i, "2", "http://pic1.cxtuku.com/00/06/78/b9903ad9ea2b.jpg", "tab2" + i, "body", "12:00", "android",true,true);
            MessageCommentBean taskItem3 = new MessageCommentBean("tab1-- item ---" + i, "3", "http://pic1.cxtuku.com/00/06/78/b9903ad9ea2b.jpg", "tab3" + i, "body", "12:00", "android",true,true);
            item1.add(taskItem);
            item2.add(taskItem2);
        }
    }

    private void initListView() {
        // Headers are added before listViewLoadData sets the adapter, since older ListView
        // versions reject addHeaderView once an adapter is set.
        setListViewListener();
        // add header
        listViewAddHeader();
        // load data
        listViewLoadData();
    }

    // 设置 listview 监听器
    private void setListViewListener() {
        // 底部 listview 下拉刷新监听器
        up_float_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            // Both refresh callbacks are empty, so pulling down or up starts no reload.
            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        // 底部listview滚动监听器实现
        up_float_listview.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // firstVisibleItem counts header views too; below 2 the floating tab bar is hidden
                // and from 2 on it is shown, e.g. 1 gives GONE and 3 gives VISIBLE.
                if (firstVisibleItem < 2) {
                    up_float_tab_root.setVisibility(View.GONE);
                } else {
                    up_float_tab_root.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    // listview add header
    private void listViewAddHeader() {
        // add header
        up_float_listview.getRefreshableView().addHeaderView(titleView);
        // titleTab is added second, so it sits below titleView at the top of the list.
        up_float_listview.getRefreshableView().addHeaderView(titleTab);
    }

    // 加载 listview 数据
    protected void listViewLoadData() {
        // Starts from item1 to match the initial currentType of TYPE_TAB_1.
        item.clear();
        item.addAll(item1);

        selectSubAdapter = new MessageCommentAdapter(getApplicationContext(), item);
        up_float_listview.setAdapter(selectSubAdapter);
    }

    @Override
    public void onClick(View v) {
        // The header and floating copies of each tab share an id, so either copy lands in the same
        // case; any other view is ignored.
        switch (v.getId()) {
            case R.id.message_instructions_detail_tab1:
                switchTabtList(TYPE_TAB_1);
                break;
            case R.id.message_instructions_detail_tab2:
                switchTabtList(TYPE_TAB_2);
                break;
            default:
                break;
        }
    }

    /**
     * @Description 切换两个标签页的列表
     */
    private void switchTabtList(int type) {

        // Choosing the tab already shown returns before recolouring or notifying. Any other type
        // value skips both branches but still recolours and notifies with the list unchanged.
        if (type == TYPE_TAB_1) {
            if (currentType == TYPE_TAB_1) {
                return;
            }
            currentType = TYPE_TAB_1;
            item.clear();
            item.addAll(item1);

        } else if (type == TYPE_TAB_2) {
            if (currentType == TYPE_TAB_2) {
                return;
            }
            currentType = TYPE_TAB_2;
            // Refills the instance given to the adapter rather than replacing it, then
            // notifyDataSetChanged below asks the list to redraw from it.
            item.clear();
            item.addAll(item2);
        }
        // update tab select state
        updateTabSelectState();

        selectSubAdapter.notifyDataSetChanged();
    }

    /**
     * @Description 获取顶部偏移量
     */
    private int getOffsetY() {
        // getChildAt(0) is the first on-screen row, possibly a header; its top is 0 or negative
        // once partly scrolled past, e.g. -40 when 40 pixels are hidden. With no children the
        // result is 0.
        View c = up_float_listview.getRefreshableView().getChildAt(0);
        if (c == null) {
            return 0;
        }
        return c.getTop();
    }

    public  void init() {

    }

    public  void initEvent() {

        // Opens the reply screen with a bare Intent, so nothing about the current item is passed
        // along.
        message_instructions_detail_item_reply_click.setOnClickListener(v -> {
            Intent intent = new Intent(MessageInstructionsListActivityDetail.this, MessageCommentReplyActivity.class);
            startActivity(intent);
        });

        message_instructions_detail_item_dianzan_click.setOnClickListener(v -> {
            // Each click flips the image's selected state; the state lives only in the view and is
            // neither sent nor saved by this class.
            message_instructions_detail_item_dianzan_checkbox.setSelected(!message_instructions_detail_item_dianzan_checkbox.isSelected());
        });
    }
}
