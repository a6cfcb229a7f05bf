/*
 * Shows a detail screen with a pull-to-refresh list of comment beans that can be switched between
 * two tabs. onCreate binds the annotated views, then looks up the tab views, wires listeners,
 * colours the tabs and builds the list, and each step needs the views found by an earlier one.
 * Each tab exists twice: once as a header inside the list and once in a floating bar that the
 * scroll listener shows or hides. Clicks on either copy go through onClick to switchTabtList,
 * which refills the shared list item from item1 or item2.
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

public class MessageScheduleListActivityDetail extends BeamBaseActivity implements View.OnClickListener {
	private LinearLayout message_schedule_detail_tab1;
	private TextView message_schedule_detail_tab1_text;

	private LinearLayout message_schedule_detail_tab1_1;
	private TextView message_schedule_detail_tab1_1_text;

	private LinearLayout message_schedule_detail_tab2;
	private TextView message_schedule_detail_tab2_text;

	private LinearLayout message_schedule_detail_tab2_2;
	private TextView message_schedule_detail_tab2_2_text;

	private LinearLayout titleView, titleTab;
	private LayoutInflater infater;

	private List<MessageCommentBean> item = new ArrayList<MessageCommentBean>();
	private List<MessageCommentBean> item1 = new ArrayList<MessageCommentBean>();
	private List<MessageCommentBean> item2 = new ArrayList<MessageCommentBean>();


	private MessageCommentAdapter selectSubAdapter;

	public static final int TYPE_TAB_1 = 1;
	public static final int TYPE_TAB_2 = 2;

	private int currentType = TYPE_TAB_1;
	@BindView(R.id.message_schedule_detail_toolbar)
	Toolbar toolbar;
	@BindView(R.id.message_schedule_detail_up_float_listview)
	PullToRefreshListView up_float_listview;
	@BindView(R.id.message_schedule_detail_up_float_tab_root)
	LinearLayout up_float_tab_root;
	@BindView(R.id.message_schedule_detail_item_reply_click)
	LinearLayout message_schedule_detail_item_reply_click;
	@BindView(R.id.message_schedule_detail_item_dianzan_click)
	LinearLayout message_schedule_detail_item_dianzan_click;
	@BindView(R.id.message_schedule_detail_item_dianzan_checkbox)
	ImageView message_schedule_detail_item_dianzan_checkbox;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.message_schedule_detail_main);
		// This must run before initEvent and findViews, which read bound fields such as
		// up_float_tab_root and the two click rows.
		ButterKnife.bind(this);
		MyApplication.getInstance().addActivity(this);
		//toolbar
		setSupportActionBar(toolbar);
		final ActionBar ab = getSupportActionBar();
		if (ab != null) {
			ab.setDisplayHomeAsUpEnabled(true);
			ab.setDisplayShowTitleEnabled(false);
		}
		// init is an empty hook. setViewsListener and updateTabSelectState need the views from
		// findViews, and initListView needs item1 filled by initData, so the calls keep this
		// order.
		init();
		initEvent();
		findViews();
		setViewsListener();
		updateTabSelectState();
		initData();
		initListView();
	}
	private void findViews() {
		infater = LayoutInflater.from(this);
		// 初始化headerView
		titleView = (LinearLayout) infater.inflate(R.layout.message_schedule_detail, null);
		titleTab = (LinearLayout) infater.inflate(R.layout.message_schedule_detail_tab, null);
		// 初始化TabView1
		message_schedule_detail_tab1 = (LinearLayout) titleTab.findViewById(R.id.message_schedule_detail_tab1);
		message_schedule_detail_tab1_text = (TextView) titleTab.findViewById(R.id.message_schedule_detail_tab1_text);
		// The floating bar reuses the header tab's IDs, so each tab has two views and onClick can
		// treat both alike by ID.
		message_schedule_detail_tab1_1 = (LinearLayout) up_float_tab_root.findViewById(R.id.message_schedule_detail_tab1);
		message_schedule_detail_tab1_1_text = (TextView) up_float_tab_root.findViewById(R.id.message_schedule_detail_tab1_text);

		// 初始化TabView2
		message_schedule_detail_tab2 = (LinearLayout) titleTab.findViewById(R.id.message_schedule_detail_tab2);
		message_schedule_detail_tab2_text = (TextView) titleTab.findViewById(R.id.message_schedule_detail_tab2_text);
		message_schedule_detail_tab2_2 = (LinearLayout) up_float_tab_root.findViewById(R.id.message_schedule_detail_tab2);
		message_schedule_detail_tab2_2_text = (TextView) up_float_tab_root.findViewById(R.id.message_schedule_detail_tab2_text);
	}

	/**
	 * 设置监听
	 */
	private void setViewsListener() {
		message_schedule_detail_tab2_2.setOnClickListener(this);
		message_schedule_detail_tab1_1.setOnClickListener(this);

		message_schedule_detail_tab2.setOnClickListener(this);
		message_schedule_detail_tab1.setOnClickListener(this);

		updateTabSelectState();

	}

	/**
	 * 更新Tab项的选中状态
	 */
	private void updateTabSelectState() {
		// Tab选中项
		boolean isTab1 = currentType == TYPE_TAB_1;
		boolean isTab2 = currentType == TYPE_TAB_2;

		// Every tab text is first reset to word_three, then both copies of the current tab get
		// word_six, so the header and the floating bar match. For example, currentType 2 leaves
		// tab1 and tab1_1 at word_three and sets tab2 and tab2_2 to word_six.
		resetTextColor();
		if (isTab1) {// text设为选中颜色
			message_schedule_detail_tab1_text.setTextColor(getResources().getColor(R.color.word_six));
			message_schedule_detail_tab1_1_text.setTextColor(getResources().getColor(R.color.word_six));
		} else if (isTab2) {
			message_schedule_detail_tab2_text.setTextColor(getResources().getColor(R.color.word_six));
			message_schedule_detail_tab2_2_text.setTextColor(getResources().getColor(R.color.word_six));
		}
	}

	/**
	 * 重置Text颜色（显示为默认颜色）
	 */
	private void resetTextColor() {
		message_schedule_detail_tab1_text.setTextColor(getResources().getColor(R.color.word_three));
		message_schedule_detail_tab1_1_text.setTextColor(getResources().getColor(R.color.word_three));

		message_schedule_detail_tab2_text.setTextColor(getResources().getColor(R.color.word_three));
		message_schedule_detail_tab2_2_text.setTextColor(getResources().getColor(R.color.word_three));
	}
	private void initData() {

		// Builds 50 beans per tab, with i running from 1 to 50, appending one to item1 and one to
		// item2. The beans differ in their second and fourth arguments: for i = 7, the fourth is
		// "tab17" for tab 1 and "tab27" for tab 2.
		for (int i = 1; i <= 50; i++) {
			MessageCommentBean schedulebase1 = new MessageCommentBean("tab1-- item ---"+i, "1","http://pic1.cxtuku.com/00/06/78/b9903ad9ea2b.jpg","tab1"+i,"body","12:00","android",true,true);
			MessageCommentBean schedulebase2 = new MessageCommentBean("tab1-- item ---"+i, "2","http://pic1.cxtuku.com/00/06/78/b9903ad9ea2b.jpg","tab2"+i,"body","12:00","android",true,true);
			MessageCommentBean schedulebase3 = new MessageCommentBean("tab1-- item ---"+i, "3","http://pic1.cxtuku.com/00/06/78/b9903ad9ea2b.jpg","tab3"+i,"body","12:00","android",true,true);
			item1.add(schedulebase1);
			item2.add(schedulebase2);
		}
	}

	private void initListView() {

		setListViewListener();

		// Headers are added before listViewLoadData calls setAdapter, so the adapter's rows follow
		// titleView and titleTab.
		listViewAddHeader();

		listViewLoadData();
	}

	private void setListViewListener() {
		up_float_listview
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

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
			public void onScroll(AbsListView view, int firstVisibleItem,
								 int visibleItemCount, int totalItemCount) {

				// While the first visible position is 0 or 1, the floating tab bar is hidden; from
				// position 2 onward it is shown. For example, firstVisibleItem 1 gives GONE and 3
				// gives VISIBLE.
				if (firstVisibleItem < 2) {
					up_float_tab_root.setVisibility(View.GONE);
				} else {
					up_float_tab_root.setVisibility(View.VISIBLE);
				}

			}
		});
	}

	// 为refreshablelistview 的refreshableview添加头布局---内部头部布局
	private void listViewAddHeader() {
		up_float_listview.getRefreshableView().addHeaderView(titleView);
		// titleTab is added second, so it sits below titleView in the list.
		up_float_listview.getRefreshableView().addHeaderView(titleTab);
	}

	protected void listViewLoadData() {
		// Starts with tab 1's data to match the initial currentType of TYPE_TAB_1. The adapter is
		// built once here over item, which later tab switches change in place.
		item.clear();
		item.addAll(item1);

		selectSubAdapter = new MessageCommentAdapter(getApplicationContext(), item);
		up_float_listview.setAdapter(selectSubAdapter);
	}

	@Override
	public void onClick(View view) {
		// The header and floating copies of a tab share one ID, so one case covers each pair;
		// other IDs are ignored.
		switch (view.getId()) {
			case R.id.message_schedule_detail_tab1:
				switchTabtList(TYPE_TAB_1);
				break;
			case R.id.message_schedule_detail_tab2:
				switchTabtList(TYPE_TAB_2);
				break;

			default:
				break;
		}
	}

	/**
	 * tab列表转化
	 *
	 * @param type
	 */
	private void switchTabtList(int type) {
		// Choosing the tab already shown returns early, with no recolouring or refresh. Otherwise
		// item is cleared and refilled from the chosen tab's list; for example, tab 2 copies the
		// 50 beans of item2.
		if (type == TYPE_TAB_1) {
			if (currentType == type) {
				// 如果选中同一项直接返回
				return;
			}
			currentType = TYPE_TAB_1;
			item.clear();
			item.addAll(item1);
		} else if (type == TYPE_TAB_2) {
			if (currentType == type) {
				// 如果选中同一项直接返回
				return;
			}
			currentType = TYPE_TAB_2;
			item.clear();
			item.addAll(item2);
		}
		updateTabSelectState();
		// This needs selectSubAdapter, which exists only after initListView has run in onCreate.
		selectSubAdapter.notifyDataSetChanged();
	}

	private int getOffsetY() {
		View c = up_float_listview.getRefreshableView().getChildAt(0);
		if (c == null) {
			return 0;
		}
		return c.getTop();
	}

	/**
	 * 自定义方法 -- 用于初始化事件和对象 重载该方法即可
	 */
	public void init() {
	}

	/**
	 * 初始化事件
	 */
	public void initEvent() {
		message_schedule_detail_item_reply_click.setOnClickListener(view -> {
			// Here this is the activity, so the Intent opens MessageCommentReplyActivity from this
			// screen with no extras.
			Intent intent = new Intent(this,MessageCommentReplyActivity.class);
			startActivity(intent);
		});
		message_schedule_detail_item_dianzan_click.setOnClickListener(view -> {
			// Each click flips the image's selected state, for example from false to true, and
			// back on the next click.
			message_schedule_detail_item_dianzan_checkbox.setSelected(!message_schedule_detail_item_dianzan_checkbox.isSelected());
		});
	}
}
