/*
 * Shows one task's detail screen: header fields, attached images, files, voice, location, rating
 * and executor progress. It also shows two tabs with a paged reply list and a like grid, plus
 * buttons to reply, like, forward and open a more-actions dialog. onCreate reads the task id and
 * flags from the intent, binds views, builds adapters and listeners, then asks the presenter for
 * the detail, the first reply page and the likes, which showHead, showReply and showZan put into
 * the views. showHead stores the task in deRenWu, which the reply, like and more buttons need.
 * Posting a reply returns through onActivityResult, which reloads page 0 and prepends its first
 * item, with replyShift keeping later pages from repeating items.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.beam.MEventIndex;
import com.lorvavel.jointoffice.module.base.comment.MessageCommentReplyActivity;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsCommentRizhiActivity;
import com.lorvavel.jointoffice.module.map.MapLocationActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageRangeActivity;
import com.lorvavel.jointoffice.module.skydrive.bean.RangeBean;
import com.lorvavel.jointoffice.module.skydrive.vp.FileDetailsActivity;
import com.lorvavel.jointoffice.module.work.adapter.CommonImageAdapter;
import com.lorvavel.jointoffice.module.work.adapter.ReplyAdapter;
import com.lorvavel.jointoffice.module.work.adapter.WorkFileListAdapter;
import com.lorvavel.jointoffice.module.work.adapter.ZanAdapter;
import com.lorvavel.jointoffice.module.work.bean.FocusCollectionDeleteStatePara;
import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;
import com.lorvavel.jointoffice.module.work.bean.ListZanBean;
import com.lorvavel.jointoffice.module.work.bean.WorkCommentBean;
import com.lorvavel.jointoffice.module.work.bean.WorkDianZanPara;
import com.lorvavel.jointoffice.module.work.bean.WorkFileBean;
import com.lorvavel.jointoffice.module.work.bean.WorkListReplyBean;
import com.lorvavel.jointoffice.module.work.fragment.WorkTabFragmentPresenter;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.lorvavel.jointoffice.module.work.utils.util.WorkDataDispose;
import com.lorvavel.jointoffice.module.work.utils.util.WorkMoreDialog;
import com.lorvavel.jointoffice.utils.EmojiTextUtils;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;
import com.lorvavel.jointoffice.view.CustomGridView;
import com.lorvavel.jointoffice.view.CustomListViewLoadMore;
import com.lorvavel.jointoffice.view.CustomNestedScrollView;
import com.lorvavel.jointoffice.view.PlayVoiceActivity;
import com.lorvavel.jointoffice.view.StarBar;
import com.lorvavel.jointoffice.view.photoview.PhotoViewPagerActivity;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Beam creates WorkTaskDetailActivityPresenter for this activity, reached through getPresenter().
 * The activity passes itself to ReplyAdapter in init as the RefreshReplyAdapter callback.
 */
@RequiresPresenter(WorkTaskDetailActivityPresenter.class)
public class WorkTaskDetailActivity extends BeamBaseActivity<WorkTaskDetailActivityPresenter> implements ReplyAdapter.RefreshReplyAdapter {

	/**
	 * Request code for every reply and rating screen started here; onActivityResult treats a
	 * RESULT_OK under this code as a newly posted reply.
	 */
	public static final int REQUEST_COMMENT_RESULT = 200;
	/**
	 * Sentinel for refreshReplyList meaning load a reply page instead of remove this index; being
	 * negative, it never collides with a list position.
	 */
	public static final int IS_DELETE_FLAG = -100;

	private String id;// 主键
	/**
	 * onCreate overwrites this empty default with the intent extra, which is null when the extra
	 * is missing; showHead then fills it from the task's memberId.
	 */
	private String ren_wu_memberId = "";
	/**
	 * A separate presenter used by the task's like and more buttons; it is not the one returned by
	 * getPresenter().
	 */
	private WorkTabFragmentPresenter workTabFragmentPresenter;

	private int isFinish = 0; // 为 1 时点击回复直接关闭页面

	@BindView(R.id.relativelayout_return)
	RelativeLayout relativelayout_return;

	@BindView(R.id.item_ren_wu_linear_sar1)
	LinearLayout item_ren_wu_linear_sar1;
	@BindView(R.id.item_ren_wu_linear_sar2)
	LinearLayout item_ren_wu_linear_sar2;

	@BindView(R.id.base_item_journal_starBar)
	StarBar base_item_journal_starBar;


	@BindView(R.id.work_new_schedule_participant)
	TextView work_new_schedule_participant;
	@BindView(R.id.work_new_schedule_time)
	TextView work_new_schedule_time;
	@BindView(R.id.work_new_schedule_remind)
	TextView work_new_schedule_remind;
	@BindView(R.id.contacts_new_task_range_btn)
	LinearLayout contacts_new_task_range_btn;
	@BindView(R.id.contacts_new_task_range)
	TextView contacts_new_task_range;
	@BindView(R.id.contacts_notify_detail_tab1)
	LinearLayout contacts_notify_detail_tab1;
	@BindView(R.id.contacts_notify_detail_tab1_text)
	TextView contacts_notify_detail_tab1_text;
	@BindView(R.id.contacts_notify_detail_tab3)
	LinearLayout contacts_notify_detail_tab3;
	@BindView(R.id.contacts_notify_detail_tab3_text)
	TextView contacts_notify_detail_tab3_text;
	@BindView(R.id.team_list_item_progress)
	ProgressBar team_list_item_progress;
	@BindView(R.id.team_list_item_text)
	TextView team_list_item_text;
	// 回复列表 adapter
	private ReplyAdapter replyAdapter;
	@BindView(R.id.work_task_hui_fu_list)
	CustomListViewLoadMore work_task_hui_fu_list;
	private List<WorkCommentBean> listReply; // 回复
	@BindView(R.id.work_log_dian_zan_grid)
	CustomGridView work_log_dian_zan_grid;
	private List<ListZanBean.ZanRenYuanList> listZan; // 点赞

	@BindView(R.id.custom_nestedScrollView)
	CustomNestedScrollView custom_nestedScrollView;

	@BindView(R.id.custom_gridView)
	CustomGridView mImageGridView;


	/**
	 * These views are looked up by hand in initView rather than by annotation; showHead writes
	 * into them, so initView runs before getData in onCreate.
	 */
	ImageView base_item_task_headpic;
	TextView base_item_task_name;
	TextView base_item_task_date;
	TextView base_item_task_source;
	TextView base_item_task_state;
	TextView base_item_task_title;
	TextView base_item_task_content;
	TextView base_item_task_people;
	TextView base_item_task_start_time;

	LinearLayout base_item_task_place_click;
	TextView base_item_task_place;
	LinearLayout base_item_task_record_click;
	TextView base_item_task_record_time;
	LinearLayout base_item_task_file_click;
	TextView base_item_task_file_num;
	TextView base_item_task_file_size;

	@BindView(R.id.work_log_detail_item_reply_click)
	LinearLayout work_log_detail_item_reply_click;
	@BindView(R.id.work_log_detail_item_dianzan_click)
	LinearLayout work_log_detail_item_dianzan_click;
	@BindView(R.id.work_log_detail_item_turn_click)
	LinearLayout work_log_detail_item_turn_click;
	@BindView(R.id.work_log_detail_item_more_click)
	LinearLayout work_log_detail_item_more_click;
	@BindView(R.id.work_log_detail_item_dianzan_image)
	ImageView work_log_detail_item_dianzan_image;

	/**
	 * Index of the next reply page to request. It starts at 0, and only showReply's append branch
	 * advances it, so the reload after posting a reply does not move it.
	 */
	private int currentPage = 0;
	/**
	 * Page count from the last reply response. Until a response arrives it is 0, so a scroll to
	 * the bottom before then is treated as having no more pages.
	 */
	private int totalPage;
	private int pingLunNum = 0; //对应数据层回复数量，便于做更新显示使用
	/**
	 * True from a successful reply post until the following non-empty response; it makes
	 * refreshReplyList request page 0 and makes showReply prepend instead of append.
	 */
	private boolean isReply = false;
	// Comments posted since the last appended page; the next page starts with that many items
	// already shown.
	private int replyShift = 0;

	/**
	 * The task set by showHead. It is null until then, so the click handlers that read it check it
	 * first.
	 */
	private ListAllBaseBean deRenWu;


	/**
	 * The order matters: setContentView comes before ButterKnife.bind, and initView and init come
	 * before getData, because the data callbacks write into those views, lists and adapters.
	 * Registering with EventBus here pairs with the unregister in onDestroy.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.work_task_detail);
		ButterKnife.bind(this);
		EventBus.getDefault().register(this);
		MyApplication.getInstance().addActivity(this);
		id = getIntent().getStringExtra("ren_wu_id");
		isFinish = getIntent().getIntExtra("isFinish", 0);
		ren_wu_memberId = getIntent().getStringExtra("ren_wu_memberId");
		workTabFragmentPresenter = new WorkTabFragmentPresenter();
		initView();
		init();
		initEvent();
		initOnClick();
		getData();
	}

	/**
	 * Reply, like and more all depend on deRenWu, so taps made before showHead has run are
	 * ignored; the reply button still honours isFinish.
	 */
	private void initOnClick() {
		// 转发点击事件
		work_log_detail_item_turn_click.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Forwarding only shows a toast; no request is made.
				DialogUIUtils.showToast("正在完善...");
			}
		});
		// 回复点击事件
		work_log_detail_item_reply_click.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isFinish == 1) {
					finish();
				}else if (deRenWu != null) {
					// An executor (isExecutor "1") who has not finished (isExe "0") gets a
					// two-item sheet. Item 0, the mark-complete-and-reply entry, adds isExe "yes";
					// item 1 is a plain reply.
					if (deRenWu.getIsExecutor().equals("1") && deRenWu.getIsExe().equals("0")) {
						List<TieBean> strings = new ArrayList<>();
						strings.add(new TieBean("标记完成并回复"));
						strings.add(new TieBean("回复"));
						DialogUIUtils.showSheet(WorkTaskDetailActivity.this, strings, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
							@Override
							public void onItemClick(CharSequence text, int position) {
								Intent intent1 = new Intent(WorkTaskDetailActivity.this, MessageCommentReplyActivity.class);
								intent1.putExtra("uid", deRenWu.getId());
								intent1.putExtra("pid", "");
								// Only position 0 adds an extra; any other position sends the same
								// intent as a plain reply.
								switch (position) {
									case 0:
										intent1.putExtra("isExe", "yes");
										break;
								}
								intent1.putExtra("memberId", deRenWu.getMemberId());
								intent1.putExtra("type", "3");
								startActivityForResult(intent1, REQUEST_COMMENT_RESULT);
							}

							@Override
							public void onBottomBtnClick() {
							}
						}).show();
					} else if (deRenWu.getStateNum().equals("1") && deRenWu.getGrade().equals("0") && deRenWu.getMemberId().equals(SharedPreferencesUtil.getInstance(WorkTaskDetailActivity.this).getUserMemberid())) { //发布者对已完成的任务可以点评和回复
						// Reached only when the executor case above did not match, so a publisher
						// who is also an unfinished executor sees the mark-complete sheet instead.
						// Grade "0" is the unrated case, which showHead draws without stars.
						comment();
					}else {
						// Everyone else, including executors who have already finished, goes
						// straight to the reply screen.
						startIntentCommentReply();
					}
				}

			}
		});
		// 点赞点击事件
		work_log_detail_item_dianzan_click.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (deRenWu == null) {
					return;
				}
				// The image's enabled state, set from isZan in showHead, mirrors whether the task
				// is liked. isDian is sent as "2" when the image shows a like and as "1" when it
				// does not.
				WorkDianZanPara workDianZanPara = new WorkDianZanPara();
				// otherMemberId is the publisher id, which is either the intent value or the one
				// showHead filled in.
				workDianZanPara.setUid(id);
				workDianZanPara.setOtherMemberId(ren_wu_memberId);
				workDianZanPara.setIsDian(work_log_detail_item_dianzan_image.isEnabled() ? "2" : "1");
				workDianZanPara.setBody(deRenWu.getTaskTitle());
				workDianZanPara.setType("3");
				workDianZanPara.setPhoneModel("Android");
				workDianZanPara.setPid("");

				workTabFragmentPresenter.setAgree(workDianZanPara, WorkTaskDetailActivity.this, new WorkTabFragmentPresenter.WorkFunctionBackInterFace() {
					@Override
					public void functionZan(boolean isZan) {
						// The result sets the icon state directly, then the like grid is fetched
						// again so its list and tab count follow the server.
						if (isZan) {
							work_log_detail_item_dianzan_image.setEnabled(true);
						} else {
							work_log_detail_item_dianzan_image.setEnabled(false);
						}
						refreshListZan();
					}
				});
			}
		});
		// 更多点击事件
		work_log_detail_item_more_click.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (deRenWu == null) {
					return;
				}
				// Type "3" is the same value this screen sends with likes, replies and the replace
				// event in onDestroy.
				FocusCollectionDeleteStatePara focusCollectionDeleteStatePara = new FocusCollectionDeleteStatePara();
				focusCollectionDeleteStatePara.setType("3");
				focusCollectionDeleteStatePara.setBody(deRenWu.getTaskTitle());
				focusCollectionDeleteStatePara.setOtherMemberid(ren_wu_memberId);
				focusCollectionDeleteStatePara.setUid(id);

				WorkMoreDialog workMoreDialog = new WorkMoreDialog.Builder().activity(WorkTaskDetailActivity.this)
						.workTabFragmentPresenter(workTabFragmentPresenter)
						.focusCollectionDeleteStatePara(focusCollectionDeleteStatePara)
						.build();
				workMoreDialog.showContentDialog();
			}
		});
	}

	/**
	 * A sheet for the publisher of a finished, unrated task. Item 0 opens the rating screen and
	 * item 1 the plain reply screen. Both use REQUEST_COMMENT_RESULT, so a successful rating also
	 * triggers onActivityResult's page-0 reload and prepends page 0's first item.
	 */
	private void comment() {
		List<TieBean> strings = new ArrayList<>();
		strings.add(new TieBean("点评"));
		strings.add(new TieBean("回复"));
		DialogUIUtils.showSheet(WorkTaskDetailActivity.this, strings, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
			@Override
			public void onItemClick(CharSequence text, int position) {
				switch (position){
					case 0:
						Intent intent1 = new Intent(WorkTaskDetailActivity.this,ContactsCommentRizhiActivity.class);
						intent1.putExtra("uid",deRenWu.getId());
						intent1.putExtra("typeTitle","task");
						intent1.putExtra("memberId",deRenWu.getMemberId());
						intent1.putExtra("type", "3");
						startActivityForResult(intent1,REQUEST_COMMENT_RESULT);
						break;
					case 1:
						startIntentCommentReply();
						break;
				}
			}

			@Override
			public void onBottomBtnClick() {

			}
		}).show();
	}

	/**
	 * Plain reply: the same extras as the executor sheet minus isExe, with pid left empty.
	 */
	private void startIntentCommentReply(){
		Intent intent2 = new Intent(WorkTaskDetailActivity.this, MessageCommentReplyActivity.class);
		intent2.putExtra("uid", deRenWu.getId());
		intent2.putExtra("pid", "");
		intent2.putExtra("memberId", deRenWu.getMemberId());
		intent2.putExtra("type", "3");
		startActivityForResult(intent2, REQUEST_COMMENT_RESULT);
	}

	/**
	 * Makes three requests for the task id; the reply request uses currentPage, which is still 0
	 * here.
	 */
	private void getData() {
		getPresenter().getRenWuDetail(id);
		getPresenter().getReplyList(id, currentPage);
		getPresenter().getZanGrid(id);
	}

	/**
	 * Switching tabs only swaps visibility and the highlighted text colour (word_six for the
	 * active tab, word_three for the other); neither tab reloads data.
	 */
	@SuppressWarnings("deprecation")
	private void initEvent() {
		contacts_notify_detail_tab1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				contacts_notify_detail_tab1_text.setTextColor(getResources().getColor(R.color.word_six));
				contacts_notify_detail_tab3_text.setTextColor(getResources().getColor(R.color.word_three));
				// 切换回复列表  与点赞列表
				work_task_hui_fu_list.setVisibility(View.VISIBLE);
				work_log_dian_zan_grid.setVisibility(View.GONE);
			}
		});
		contacts_notify_detail_tab3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				contacts_notify_detail_tab3_text.setTextColor(getResources().getColor(R.color.word_six));
				contacts_notify_detail_tab1_text.setTextColor(getResources().getColor(R.color.word_three));
				// 切换回复列表  与点赞列表
				work_log_dian_zan_grid.setVisibility(View.VISIBLE);
				work_task_hui_fu_list.setVisibility(View.GONE);
			}
		});
		relativelayout_return.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * Creates the lists and adapters that showReply and showZan later fill. Both lists keep their
	 * instances and are only cleared or appended in place, so the adapters never lose track of
	 * them.
	 */
	private void init() {
		// 回复列表
		listReply = new ArrayList<>();
		replyAdapter = new ReplyAdapter(this, listReply, this);
		work_task_hui_fu_list.setAdapter(replyAdapter);
		//设置回复列表加载更多监听事件
		custom_nestedScrollView.setOnCustomNestedScrollViewListener(new CustomNestedScrollView.OnCustomNestedScrollViewListener() {
			@Override
			public void customNestedScrollViewListener() {
				work_task_hui_fu_list.onUpLoadMore();
				if (currentPage >= totalPage) {
					work_task_hui_fu_list.LoadingComplete();
				}else {
					work_task_hui_fu_list.onLoading();
					// IS_DELETE_FLAG requests page currentPage rather than
					// removing a reply.
					refreshReplyList(IS_DELETE_FLAG);
				}
			}
		});

		// 点赞
		listZan = new ArrayList<>();
		zanAdapter = new ZanAdapter(this, listZan);
		work_log_dian_zan_grid.setAdapter(zanAdapter);
	}

	private void initView() {
		base_item_task_headpic = (ImageView) findViewById(R.id.base_item_task_headpic);
		base_item_task_name = (TextView) findViewById(R.id.base_item_task_name);
		// 用于显示任务的完成状态
		team_list_item_progress = (ProgressBar) findViewById(R.id.team_list_item_progress);
		team_list_item_text = (TextView) findViewById(R.id.team_list_item_text);

		base_item_task_date = (TextView) findViewById(R.id.base_item_task_date);
		base_item_task_source = (TextView) findViewById(R.id.base_item_task_source);
		base_item_task_state = (TextView) findViewById(R.id.base_item_task_state);
		base_item_task_title = (TextView) findViewById(R.id.base_item_task_title);
		base_item_task_content = (TextView) findViewById(R.id.base_item_task_content);
		base_item_task_people = (TextView) findViewById(R.id.base_item_task_people);
		base_item_task_start_time = (TextView) findViewById(R.id.base_item_task_start_time);

		mImageGridView = (CustomGridView) findViewById(R.id.custom_gridView);

		base_item_task_place_click = (LinearLayout) findViewById(R.id.base_item_task_place_click);
		base_item_task_place = (TextView) findViewById(R.id.base_item_task_place);
		base_item_task_record_click = (LinearLayout) findViewById(R.id.base_item_task_record_click);
		base_item_task_record_time = (TextView) findViewById(R.id.base_item_task_record_time);
		base_item_task_file_click = (LinearLayout) findViewById(R.id.base_item_task_file_click);
		base_item_task_file_num = (TextView) findViewById(R.id.base_item_task_file_num);
		base_item_task_file_size = (TextView) findViewById(R.id.base_item_task_file_size);
	}

	/**
	 * 显示点赞列表
	 */
	public void showZan(ListZanBean endListBen) {
		// Replaces the whole like list; a null bean or a null content list leaves both the list
		// and the tab unchanged. The tab count here comes from the list size and overwrites the
		// server's DianZanNum shown by showHead.
		if (endListBen != null) {
			List<ListZanBean.ZanRenYuanList> endList = endListBen.getContentlist();
			if (endList != null) {
				listZan.clear();
				listZan.addAll(endList);
				//底部显示点赞数量
				contacts_notify_detail_tab3_text.setText("点赞" + "(" + String.valueOf(listZan.size()) + ")");
				zanAdapter.notifyDataSetChanged();
			}
		}
	}

	// 刷新点赞列表数据
	public void refreshListZan() {
		getPresenter().getZanGrid(id);
	}

	/**
	 * Stores the loaded task and fills every header view, and sets the listeners that read it.
	 * Those listeners capture endList, so each call replaces them with ones bound to the newest
	 * task.
	 */
	@SuppressWarnings("deprecation")
	public void showHead(final ListAllBaseBean endList) {
		deRenWu = endList;
		// Null means the intent carried no ren_wu_memberId; a value from the intent, even an empty
		// one, is kept.
		if (ren_wu_memberId == null) {
			ren_wu_memberId = endList.getMemberId();
		}

		// ReplyAdapter receives the task id, the publisher id and type "3" only here, after
		// ren_wu_memberId has been settled.
		replyAdapter.setReplyId(id, ren_wu_memberId, "3");
		// pingLunNum starts from the server count and is then kept by hand: +1 for each posted
		// reply in showReply and -1 for each removal in refreshReplyList.
		pingLunNum = endList.getPingLunNum();
		contacts_notify_detail_tab1_text.setText("回复" + "(" + String.valueOf(pingLunNum) + ")");
		contacts_notify_detail_tab3_text.setText("点赞" + "(" + String.valueOf(endList.getDianZanNum()) + ")");

		//后面的数字根据请求点赞接口后动态获取

		ImageCache.setSquareStringView(endList.getPicture(), base_item_task_headpic, this);
		base_item_task_name.setText(endList.getName());
		base_item_task_date.setText(endList.getCreateDate());
		base_item_task_source.setText(endList.getPhoneModel());
		base_item_task_state.setText(endList.getState());
		base_item_task_title.setText(EmojiTextUtils.getEditTextContent(endList.getTaskTitle(),this,base_item_task_title));
		base_item_task_content.setText(EmojiTextUtils.getEditTextContent(endList.getRemarks(),this,base_item_task_content));
		base_item_task_people.setText(endList.getExecutorNum());
		base_item_task_start_time.setText(endList.getStopTime());

		// Image URLs come from appendPicture. The grid is hidden when that list is null or empty,
		// and a fresh adapter is built on each call.
		if (endList.getAppendPicture() != null) {
			if (endList.getAppendPicture().size() > 0) {
				mImageGridView.setVisibility(View.VISIBLE);
				List<String> list = new ArrayList<>();
				for (int i = 0; i < endList.getAppendPicture().size(); i++) {
					list.add(endList.getAppendPicture().get(i).getUrl());
				}
				CommonImageAdapter imageAdapter = new CommonImageAdapter(this, list,0);
				mImageGridView.setAdapter(imageAdapter);
			}else {
				mImageGridView.setVisibility(View.GONE);
			}
		}else {
			mImageGridView.setVisibility(View.GONE);
		}

		// 点赞状态
		if (endList.isZan == 0) {
			work_log_detail_item_dianzan_image.setEnabled(false);
		} else if (endList.isZan == 1) {
			work_log_detail_item_dianzan_image.setEnabled(true);
		}

		// 地址
		if (!TextUtils.isEmpty(endList.getAddress())) {
			base_item_task_place.setText(endList.getAddress());
			base_item_task_place_click.setVisibility(View.VISIBLE);
		} else {
			base_item_task_place_click.setVisibility(View.GONE);
		}
		base_item_task_place_click.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// map is expected as "latitude,longitude": for example, "30.5,114.3" gives
				// Map_Latitude "30.5" and Map_longitude "114.3". An empty map makes the tap do
				// nothing.
				String map = endList.getMap();
				if (!StringUtil.isEmpty(map)) {
					String[] split = map.split(",");
					Intent placeIntent = new Intent(WorkTaskDetailActivity.this, MapLocationActivity.class);
					placeIntent.putExtra("Map_Latitude", split[0]);
					placeIntent.putExtra("Map_longitude", split[1]);
					startActivity(placeIntent);
				}
			}
		});

		// 录音
		if (!TextUtils.isEmpty(endList.getVoice())) {
			// voiceLength is shown with a double-prime mark and parsed with Integer.parseInt for
			// the player, so it has to be a whole-number string such as "12", or the tap throws
			// NumberFormatException.
			base_item_task_record_time.setText(endList.getVoiceLength() + "″");
			base_item_task_record_click.setVisibility(View.VISIBLE);
		} else {
			base_item_task_record_click.setVisibility(View.GONE);
		}
		base_item_task_record_click.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(WorkTaskDetailActivity.this, PlayVoiceActivity.class);
				intent.putExtra("filePath", endList.getVoice());
				intent.putExtra("totalTime", Integer.parseInt(endList.getVoiceLength()));
				startActivity(intent);
			}
		});

		// 附件
		final List<WorkFileBean> workFileBeanList = new ArrayList<>();
		// Copies each annex entry into a WorkFileBean for the file-list dialog; the list is final
		// so the click handler below reads these same entries.
		if (endList.getAnnex() != null) {
			if (endList.getAnnex().size() > 0) {
				for (int i = 0; i < endList.getAnnex().size(); i++) {
					ListAllBaseBean.WorkAnnex workAnnex = endList.getAnnex().get(i);
					WorkFileBean workFileBean = new WorkFileBean();
					workFileBean.setFileType(workAnnex.getFileType());
					workFileBean.setLength(workAnnex.getLengthStr());
					workFileBean.setName(workAnnex.getName());
					workFileBean.setUrl(workAnnex.getUrl());
					workFileBeanList.add(workFileBean);
				}
				base_item_task_file_click.setVisibility(View.VISIBLE);
				base_item_task_file_num.setText(String.valueOf(endList.getAnnex().size()));
				if (!StringUtil.isEmpty(endList.getAnnexLength())) {
					base_item_task_file_size.setText(endList.getAnnexLength());
				} else {
					base_item_task_file_size.setText("");
				}
			} else {
				base_item_task_file_click.setVisibility(View.GONE);
			}
		} else {
			base_item_task_file_click.setVisibility(View.GONE);
		}

		base_item_task_file_click.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// File type "3" opens the photo viewer on that single URL, and every other type
				// goes to the file details screen; either way the dialog is dismissed. Any
				// exception while building or showing the dialog is caught and only printed.
				try {
					if (workFileBeanList.size() > 0) {
						View fileView = View.inflate(WorkTaskDetailActivity.this, R.layout.work_file_list, null);
						ListView listView = (ListView) fileView.findViewById(R.id.work_file_list_view);
						WorkFileListAdapter workFileListAdapter = new WorkFileListAdapter(workFileBeanList, WorkTaskDetailActivity.this);
						listView.setAdapter(workFileListAdapter);
						final Dialog show = DialogUIUtils.showCustomAlert(WorkTaskDetailActivity.this, fileView).show();
						listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> adapterView, View view1, int i, long l) {
								WorkFileBean workFileBean = workFileBeanList.get(i);
								if (workFileBean.getFileType().equals("3")) {
									ArrayList<String> imageList =new ArrayList();
									Intent intent = new Intent(WorkTaskDetailActivity.this,PhotoViewPagerActivity.class);
									imageList.add(workFileBean.getUrl());
									intent.putExtra("imageUrl",imageList);
									intent.putExtra("index", 0);
									startActivity(intent);
									show.dismiss();
								} else {
									Intent intent = new Intent(WorkTaskDetailActivity.this, FileDetailsActivity.class);
									intent.putExtra("file_path", workFileBean.getUrl());
									intent.putExtra("file_type", workFileBean.getFileType());
									intent.putExtra("file_size", workFileBean.getLength());
									intent.putExtra("file_name", workFileBean.getName());
									startActivity(intent);
									show.dismiss();
								}
							}
						});
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		String executor = WorkDataDispose.executorList(endList.getExecutor());
		work_new_schedule_participant.setText(executor);
		// A null or empty range hides the range button; its tap opens the range screen with an
		// empty SelectData, type "3" and the task id.
		if (endList.getRange() != null && !endList.getRange().equals("")) {
			contacts_new_task_range.setText(endList.getRange());
			contacts_new_task_range_btn.setVisibility(View.VISIBLE);
		} else {
			contacts_new_task_range_btn.setVisibility(View.GONE);
		}
		contacts_new_task_range_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent rangeIntent = new Intent(WorkTaskDetailActivity.this, MessageRangeActivity.class);
				rangeIntent.putExtra("messagerangeactivitybean", new SelectData());
				rangeIntent.putExtra("message_range_activity_type", "3");
				rangeIntent.putExtra("message_range_activity_id", endList.getId());
				startActivity(rangeIntent);
			}
		});
		//如果星级不为0显示星级如果为0显示扎心板
		if (!endList.getGrade().equals("0")) {
			// Any grade other than "0", including "", takes this branch: "" shows 0 stars, and "4"
			// shows 4.0 through Float.valueOf.
			item_ren_wu_linear_sar1.setVisibility(View.GONE);
			item_ren_wu_linear_sar2.setVisibility(View.GONE);
			base_item_journal_starBar.setVisibility(View.VISIBLE);
			if (endList.getGrade() != null && !endList.getGrade().equals("")) {
				base_item_journal_starBar.setStarMark(Float.valueOf(endList.getGrade()));
			} else {
				base_item_journal_starBar.setStarMark(Float.valueOf(0));
			}
		} else {
			item_ren_wu_linear_sar1.setVisibility(View.VISIBLE);
			item_ren_wu_linear_sar2.setVisibility(View.VISIBLE);
			base_item_journal_starBar.setVisibility(View.GONE);
		}

		// 显示执行进度
		String executorNum = endList.getExecutorNum();
		// executorNum has the form done/total: for example, "3/5" gives max 5, progress 3 and text
		// "3/5". The length check lets through the shortest such value, "0/1", and skips null or
		// shorter values, which leaves the bar as it was.
		if (executorNum != null && executorNum.length() > 2) {
			String[] split = executorNum.split("/");
			int progress = Integer.parseInt(split[0]);
			int max = Integer.parseInt(split[1]);
			team_list_item_progress.setMax(max);
			team_list_item_progress.setProgress(progress);
			team_list_item_text.setText(executorNum);
		}

		// stopTime is also shown in base_item_task_start_time above; remindTime appears only here.
		work_new_schedule_time.setText(endList.stopTime);
		work_new_schedule_remind.setText(endList.remindTime);
	}

	@Override
	public void noSetComment(RangeBean rangeBean, WorkTabFragmentPresenter.WorkFunctionBackInterFace workFunctionBackInterFace) {
		// Called by ReplyAdapter through RefreshReplyAdapter; the presenter passes the answer to
		// the callback when the server replies.
		getPresenter().noSetComment(rangeBean, workFunctionBackInterFace);
	}

	/**
	 * 显示任务回复
	 */
	public void showReply(WorkListReplyBean listReplyBean) {
		// Ends both loading indicators first, so even a null or empty response clears them.
		work_task_hui_fu_list.LoadingComplete();
		custom_nestedScrollView.loadingComponent();
		if (listReplyBean != null) {
			totalPage = listReplyBean.getAllPages();
			List<WorkCommentBean> replyList = listReplyBean.getContentlist();
			// An empty or null page changes nothing else: currentPage, replyShift and isReply keep
			// their values.
			if (replyList != null && replyList.size() != 0) {
				if (isReply) {
					// After a post, page 0 was requested; its first item is taken as the new
					// reply, prepended and counted in replyShift.
					pingLunNum += 1;
					contacts_notify_detail_tab1_text.setText("回复" + "(" + String.valueOf(pingLunNum) + ")");
					listReply.add(0, replyList.get(0));
					replyShift++;
					work_task_hui_fu_list.setSelection(0);
					isReply = false;
				} else {
					// Drops the first replyShift items, which the posted replies pushed from the
					// previous page onto this one. For example, with pages of 10: page 0 is shown,
					// two replies are posted (replyShift 2), page 1 now begins with two items
					// already on screen, so items 2 to 9 are appended. Math.min keeps subList in
					// range when replyShift exceeds the page size.
					listReply.addAll(replyList.subList(Math.min(replyShift, replyList.size()), replyList.size()));
					replyShift = 0;
					// Only a normal page advances currentPage.
					currentPage += 1;
				}
				replyAdapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * 回复分页加载失败
	 */
	public void showReplyFiled() {
		// Closes only the loading indicators; currentPage is unchanged, so the next scroll to the
		// bottom asks for the same page again.
		work_task_hui_fu_list.LoadingComplete();
		custom_nestedScrollView.loadingComponent();
	}

	/**
	 * 刷新指定位置回复数据
	 */
	@Override
	public void refreshReplyList(int position) {
		// Any other value is a list index: that reply is removed locally and the count lowered,
		// with no request made here.
		if (position != IS_DELETE_FLAG){
			listReply.remove(position);
			pingLunNum -= 1;
			contacts_notify_detail_tab1_text.setText("回复" + "(" + String.valueOf(pingLunNum) + ")");
			replyAdapter.notifyDataSetChanged();
		}else {
			// The post-reply path always reloads page 0, whose first item showReply then prepends.
			if(isReply){
				getPresenter().getReplyList(id, 0);
			}else {
				getPresenter().getReplyList(id, currentPage);
			}
		}


	}

	/**
	 * 点赞
	 */
	@Override
	public void setAgree(WorkDianZanPara para, WorkTabFragmentPresenter.WorkFunctionBackInterFace workFunctionBackInterFace) {
		// Likes from the reply adapter go through this activity's presenter, while the task's own
		// like button uses workTabFragmentPresenter.
		getPresenter().setAgree(para, workFunctionBackInterFace);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a RESULT_OK under REQUEST_COMMENT_RESULT counts, so a cancelled reply or rating
		// screen leaves the list alone.
		if (requestCode == REQUEST_COMMENT_RESULT && resultCode == RESULT_OK) {
			isReply = true;
			refreshReplyList(IS_DELETE_FLAG);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 删除任务返回
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void WorkMessageDeleteEvent(MEventIndex.WorkMessageDeleteEvent workMessageDeleteEvent) {
		// The event's contents are not checked, so any posted WorkMessageDeleteEvent closes this
		// screen; ThreadMode.MAIN delivers it on the main thread.
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		// 详情未加载完成时没有任务数据
		if (deRenWu != null) {
			// Posts a replace event carrying type 3 and the task id to other subscribers on every
			// close, whether or not anything changed.
			EventBus.getDefault().post(new MEventIndex.WorkMessageReplaceEvent(3, deRenWu.getId()));
		}
	}

	@Override
	public int getRequestCode() {
		// Any activity started for result with this code that returns RESULT_OK triggers the same
		// page-0 reload and prepend as a reply posted from this screen.
		return REQUEST_COMMENT_RESULT;
	}

	// 点赞回复gridadapter
	private ZanAdapter zanAdapter;
}
