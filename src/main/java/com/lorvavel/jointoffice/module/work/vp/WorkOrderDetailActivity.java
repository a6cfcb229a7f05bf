/*
 * Shows one work order and lets the user reply, report, review, like, and page through its replies
 * and likes; every request made here uses type "5". onCreate reads the order id, the optional
 * owner member id and the finish flag from the intent, and wires the views and click handlers. It
 * then asks the presenter for the detail, the first reply page and the like list, which showHead,
 * showReply and showZan render. Click handlers wait for zhiLingDetail, which showHead sets.
 * currentPage, totalPage, isReply and replyShift together decide whether a reply fetch appends the
 * next page or picks up a reply that was just posted.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.lorvavel.jointoffice.module.work.utils.util.SpannableStringUtil;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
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
 * Beam creates the WorkOrderDetailActivityPresenter that getPresenter returns. The
 * ReplyAdapter.RefreshReplyAdapter methods near the end are reached through this activity, which
 * is passed to ReplyAdapter as its third constructor argument.
 */
@RequiresPresenter(WorkOrderDetailActivityPresenter.class)
public class WorkOrderDetailActivity extends BeamBaseActivity<WorkOrderDetailActivityPresenter> implements ReplyAdapter.RefreshReplyAdapter {
    @BindView(R.id.relativelayout_return)
    RelativeLayout relativelayout_return;
    @BindView(R.id.custom_gridView)
    CustomGridView mImageGridView;
    @BindView(R.id.base_item_instructions_state_linear)
    LinearLayout base_item_instructions_state_linear;
    /**
     * Header views that showHead fills. They carry no annotation, so init looks them up with
     * findViewById.
     */
    ImageView base_item_instructions_headpic;
    TextView base_item_instructions_name;
    TextView base_item_instructions_date;
    TextView base_item_instructions_source;
    TextView base_item_instructions_state;
    TextView base_item_zhi_xing_ren;
    TextView base_item_instructions_content;
    @BindView(R.id.base_item_journal_starBar)
    StarBar base_item_journal_starBar;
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

    @BindView(R.id.work_order_hui_fu_list)
    CustomListViewLoadMore work_order_hui_fu_list;
    @BindView(R.id.work_log_dian_zan_grid)
    CustomGridView work_log_dian_zan_grid;
    @BindView(R.id.custom_nestedScrollView)
    CustomNestedScrollView custom_nestedScrollView;
    @BindView(R.id.work_log_detail_item_reply_click)
    LinearLayout work_log_detail_item_reply_click;
    @BindView(R.id.work_log_detail_item_dianzan_click)
    LinearLayout work_log_detail_item_dianzan_click;
    @BindView(R.id.work_log_detail_item_turn_click)
    LinearLayout work_log_detail_item_turn_click;
    /**
     * Place, voice and attachment rows, also looked up in init. showHead toggles their visibility
     * and sets their click handlers.
     */
    LinearLayout base_item_instructions_place_click;
    TextView base_item_instructions_place;
    LinearLayout base_item_instructions_record_click;
    TextView base_item_instructions_record_time;
    LinearLayout base_item_instructions_file_click;
    TextView base_item_instructions_file_size;
    TextView base_item_instructions_file_num;
    @BindView(R.id.base_item_instructions_comment_list)
    LinearLayout base_item_instructions_comment_list;
    @BindView(R.id.base_item_comment_list_node_more)
    LinearLayout base_item_comment_list_node_more;
    @BindView(R.id.base_item_comment_list_node)
    LinearLayout base_item_comment_list_node;
    @BindView(R.id.work_log_detail_item_more_click)
    LinearLayout work_log_detail_item_more_click;
    @BindView(R.id.work_log_detail_item_dianzan_image)
    ImageView work_log_detail_item_dianzan_image;

    /**
     * Order id from the zhi_ling_id extra. It is sent as uid in every request and every child
     * screen.
     */
    private String id;
    /**
     * Owner member id from the intent. When the extra is absent, showHead fills it from the loaded
     * detail.
     */
    private String zhi_ling_memberId;
    /**
     * Number of reply pages appended so far, which is also the index of the next page to request.
     * It starts at 0, so the first request fetches page 0.
     */
    private int currentPage = 0;

    private ListAllBaseBean zhiLingDetail;
    private List<WorkCommentBean> listReply;
    private List<ListZanBean.ZanRenYuanList> listZan;
    private ReplyAdapter replyAdapter;
    private ZanAdapter zanAdapter;
    /**
     * Stays 0 until the first reply page arrives, so scrolling to the end before then only marks
     * loading as complete.
     */
    private int totalPage;//回复总页数
    private WorkTabFragmentPresenter workTabFragmentPresenter;
    /**
     * Reply count shown in the tab label. showHead seeds it from the detail, and it is then raised
     * or lowered locally for posted and deleted replies without a refetch.
     */
    private int pingLunNum = 0;
    /**
     * A value of 1 makes the reply button close the screen instead of opening any reply flow.
     */
    private int isFinish = 0;
    /**
     * Set by onActivityResult after a reply is posted. It makes refreshReplyList request page 0
     * and makes showReply treat that page's first item as the new reply; showReply then clears it.
     */
    private boolean isReply = false;
    // Comments posted since the last appended page; the next page starts with that many items
    // already shown.
    private int replyShift = 0;

    /**
     * Request code for every reply, report and review screen started here. onActivityResult reacts
     * only to this code.
     */
    public static final int REQUEST_COMMENT_RESULT = 200;
    /**
     * Sentinel position for refreshReplyList that means fetch rather than delete. Being negative,
     * it can never match a list index.
     */
    public static final int IS_DELETE_FLAG = -100;

    /**
     * Order matters here. The layout must be set before ButterKnife.bind and init look up views,
     * and the intent extras must be read before init and getData use id. The EventBus registration
     * is paired with the unregister in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_order_detail);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        MyApplication.getInstance().addActivity(this);//添加到整个应用程序的管理器
        id = getIntent().getStringExtra("zhi_ling_id");
        isFinish = getIntent().getIntExtra("isFinish", 0);
        zhi_ling_memberId = getIntent().getStringExtra("zhi_ling_memberId");
        workTabFragmentPresenter = new WorkTabFragmentPresenter();
        init();
        initEvent();
        initOnClick();
        getData();
    }

    private void initOnClick() {
        // The forward button only shows a toast.
        work_log_detail_item_turn_click.setOnClickListener(v -> {
            DialogUIUtils.showToast("正在完善...");
        });
        work_log_detail_item_reply_click.setOnClickListener(v -> {
            // Picks the flow for this user. A finished order just closes the screen. An executor
            // (isExecutor "1") of an order whose stateNum is "0" gets a two-item sheet. The owner
            // of an order with stateNum "1" and grade "0" gets another sheet. Anyone else goes
            // straight to a plain reply. Taps do nothing while the detail is still null.
            if (isFinish == 1) {
                finish();
            } else if (zhiLingDetail != null) {
                if (zhiLingDetail.getIsExecutor().equals("1") && zhiLingDetail.getStateNum().equals("0")) {//执行人
                    List<TieBean> strings = new ArrayList<>();
                    strings.add(new TieBean("汇报结果"));
                    strings.add(new TieBean("回复"));
                    DialogUIUtils.showSheet(WorkOrderDetailActivity.this, strings, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
                        @Override
                        public void onItemClick(CharSequence text, int position) {
                            Intent intent = new Intent(WorkOrderDetailActivity.this, MessageCommentReplyActivity.class);
                            intent.putExtra("uid", id);
                            intent.putExtra("pid", "");
                            // Both items open the reply screen for REQUEST_COMMENT_RESULT. Item 0
                            // adds isExe=yes; item 1 sends the same intent without it.
                            switch (position) {
                                case 0://汇报结果
                                    intent.putExtra("isExe", "yes");
                                    break;
                                case 1://回复
                                    break;
                            }
                            intent.putExtra("memberId", zhi_ling_memberId);
                            intent.putExtra("type", "5");
                            startActivityForResult(intent, REQUEST_COMMENT_RESULT);
                        }

                        @Override
                        public void onBottomBtnClick() {
                        }
                    }).show();
                } else {
                    // The owner test compares the order's memberId with the logged-in member id
                    // stored through SharedPreferencesUtil.
                    if (zhiLingDetail.getStateNum().equals("1") && "0".equals(zhiLingDetail.getGrade()) && zhiLingDetail.getMemberId().equals(SharedPreferencesUtil.getInstance(WorkOrderDetailActivity.this).getUserMemberid())) {
                        List<TieBean> strings = new ArrayList<>();
                        strings.add(new TieBean("点评 "));
                        strings.add(new TieBean("继续执行"));
                        DialogUIUtils.showSheet(WorkOrderDetailActivity.this, strings, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
                            @Override
                            public void onItemClick(CharSequence text, int position) {
                                // Item 0 opens the review screen with typeTitle "order". Item 1
                                // reopens the reply screen with isContinueExe=yes. Both report
                                // back through REQUEST_COMMENT_RESULT.
                                switch (position) {
                                    case 0://点评
                                        Intent intent = new Intent(WorkOrderDetailActivity.this, ContactsCommentRizhiActivity.class);
                                        intent.putExtra("uid", id);
                                        intent.putExtra("memberId", zhi_ling_memberId);
                                        intent.putExtra("typeTitle", "order");
                                        intent.putExtra("type", "5");
                                        startActivityForResult(intent, REQUEST_COMMENT_RESULT);
                                        break;
                                    case 1://继续执行
                                        Intent intent2 = new Intent(WorkOrderDetailActivity.this, MessageCommentReplyActivity.class);
                                        intent2.putExtra("uid", id);
                                        intent2.putExtra("pid", "");
                                        intent2.putExtra("isContinueExe", "yes");
                                        intent2.putExtra("memberId", zhi_ling_memberId);
                                        intent2.putExtra("type", "5");
                                        startActivityForResult(intent2, REQUEST_COMMENT_RESULT);
                                        break;
                                }
                            }

                            @Override
                            public void onBottomBtnClick() {
                            }
                        }).show();
                    } else {
                        startIntentCommentReply();
                    }
                }
            }
        });
        work_log_detail_item_dianzan_click.setOnClickListener(v -> {
            // Liking needs the loaded body, so taps before showHead has run are ignored.
            if (zhiLingDetail == null) return;
            WorkDianZanPara workDianZanPara = new WorkDianZanPara();
            workDianZanPara.setUid(id);
            workDianZanPara.setOtherMemberId(zhi_ling_memberId);
            // The like image's enabled state stands for "currently liked": enabled sends isDian
            // "2" and disabled sends "1". The callback sets the image from the returned result and
            // reloads the like grid, so the tab count follows the change.
            workDianZanPara.setIsDian(work_log_detail_item_dianzan_image.isEnabled() ? "2" : "1");
            workDianZanPara.setBody(zhiLingDetail.getBody());
            workDianZanPara.setType("5");
            workDianZanPara.setPid("");
            workDianZanPara.setPhoneModel("Android");
            workTabFragmentPresenter.setAgree(workDianZanPara, this, isZan -> {
                refreshZanList();
                if (isZan)
                    work_log_detail_item_dianzan_image.setEnabled(true);
                else
                    work_log_detail_item_dianzan_image.setEnabled(false);
            });
        });
        work_log_detail_item_more_click.setOnClickListener(v -> {
            // The more dialog receives the same type, body, owner and id, so its actions target
            // this order.
            if (zhiLingDetail == null) return;
            FocusCollectionDeleteStatePara focusCollectionDeleteStatePara = new FocusCollectionDeleteStatePara();
            focusCollectionDeleteStatePara.setType("5");
            focusCollectionDeleteStatePara.setBody(zhiLingDetail.getBody());
            focusCollectionDeleteStatePara.setOtherMemberid(zhi_ling_memberId);
            focusCollectionDeleteStatePara.setUid(id);
            WorkMoreDialog workMoreDialog = new WorkMoreDialog.Builder()
                    .activity(WorkOrderDetailActivity.this)
                    .workTabFragmentPresenter(workTabFragmentPresenter)
                    .focusCollectionDeleteStatePara(focusCollectionDeleteStatePara)
                    .build();
            workMoreDialog.showContentDialog();
        });
    }

    /**
     * Plain reply: the same extras as the sheet's reply item, with neither isExe nor
     * isContinueExe.
     */
    private void startIntentCommentReply() {
        Intent intent2 = new Intent(WorkOrderDetailActivity.this, MessageCommentReplyActivity.class);
        intent2.putExtra("uid", id);
        intent2.putExtra("pid", "");
        intent2.putExtra("memberId", zhi_ling_memberId);
        intent2.putExtra("type", "5");
        startActivityForResult(intent2, REQUEST_COMMENT_RESULT);
    }

    //初始化界面视图
    private void init() {
        // These views carry no annotation, so they are looked up here. This needs setContentView
        // to have run first.
        base_item_instructions_headpic = (ImageView) findViewById(R.id.base_item_instructions_headpic);
        base_item_instructions_name = (TextView) findViewById(R.id.base_item_instructions_name);
        base_item_instructions_date = (TextView) findViewById(R.id.base_item_instructions_date);
        base_item_instructions_source = (TextView) findViewById(R.id.base_item_instructions_source);
        base_item_instructions_state = (TextView) findViewById(R.id.base_item_instructions_state);
        base_item_zhi_xing_ren = (TextView) findViewById(R.id.base_item_zhi_xing_ren);
        base_item_instructions_content = (TextView) findViewById(R.id.base_item_instructions_content);
        base_item_instructions_place_click = (LinearLayout) findViewById(R.id.base_item_instructions_place_click);
        base_item_instructions_place = (TextView) findViewById(R.id.base_item_instructions_place);
        base_item_instructions_record_click = (LinearLayout) findViewById(R.id.base_item_instructions_record_click);
        base_item_instructions_record_time = (TextView) findViewById(R.id.base_item_instructions_record_time);
        base_item_instructions_file_click = (LinearLayout) findViewById(R.id.base_item_instructions_file_click);
        base_item_instructions_file_size = (TextView) findViewById(R.id.base_item_instructions_file_size);
        base_item_instructions_file_num = (TextView) findViewById(R.id.base_item_instructions_file_num);

        // The same list instance is handed to ReplyAdapter. showReply and refreshReplyList change
        // it in place and then call notifyDataSetChanged.
        listReply = new ArrayList<>();
        replyAdapter = new ReplyAdapter(this, listReply, this);
        work_order_hui_fu_list.setAdapter(replyAdapter);

        //页面滚动监听
        custom_nestedScrollView.setOnCustomNestedScrollViewListener(() -> {
            // Runs when the scroll view reaches its end. Once currentPage has reached totalPage,
            // the footer shows completion. Otherwise the sentinel makes refreshReplyList request
            // page currentPage, since isReply is false outside a post. Example: with two pages
            // appended and totalPage 3, page index 2 is fetched.
            work_order_hui_fu_list.onUpLoadMore();
            if (currentPage >= totalPage) {
                work_order_hui_fu_list.LoadingComplete();
            } else {
                work_order_hui_fu_list.onLoading();//正在加载
                refreshReplyList(IS_DELETE_FLAG);
            }
        });

        // The like list is handed to its adapter in the same way, and showZan refills it in place.
        listZan = new ArrayList<>();
        zanAdapter = new ZanAdapter(this, listZan);
        work_log_dian_zan_grid.setAdapter(zanAdapter);
    }

    private void getData() {
        // Three independent requests are made. The reply request uses currentPage, which is 0 at
        // this point.
        getPresenter().getZhiLingDetail(id);
        getPresenter().getReplyList(id, currentPage);
        getPresenter().getZanGrid(id);
    }

    //事件处理
    private void initEvent() {
        // The tabs switch between the reply list and the like grid. The chosen tab's label turns
        // word_six and the other word_three, and only the matching view stays visible.
        contacts_notify_detail_tab1.setOnClickListener(v -> {
            contacts_notify_detail_tab1_text.setTextColor(getResources().getColor(R.color.word_six));
            contacts_notify_detail_tab3_text.setTextColor(getResources().getColor(R.color.word_three));
            work_order_hui_fu_list.setVisibility(View.VISIBLE);
            work_log_dian_zan_grid.setVisibility(View.GONE);
        });
        contacts_notify_detail_tab3.setOnClickListener(v -> {
            contacts_notify_detail_tab3_text.setTextColor(getResources().getColor(R.color.word_six));
            contacts_notify_detail_tab1_text.setTextColor(getResources().getColor(R.color.word_three));
            work_log_dian_zan_grid.setVisibility(View.VISIBLE);
            work_order_hui_fu_list.setVisibility(View.GONE);
        });
        relativelayout_return.setOnClickListener(v -> finish());
    }

    /**
     * Renders the order header from the loaded detail. Storing the detail first is what lets the
     * reply, like and more buttons act. Each section sets its visibility both ways and
     * re-registers its click handler, so a repeat call reflects the new detail.
     */
    public void showHead(final ListAllBaseBean zhiLingDetail) {
        this.zhiLingDetail = zhiLingDetail;
        // An owner id from the intent wins. The detail's memberId is used only when the extra was
        // missing.
        if (zhi_ling_memberId == null) zhi_ling_memberId = zhiLingDetail.getMemberId();
        // Passes the adapter the order id, the now-settled owner id and type "5".
        replyAdapter.setReplyId(id, zhi_ling_memberId, "5");
        pingLunNum = zhiLingDetail.getPingLunNum();
        // Both tab labels start from the detail's counts. showZan later rewrites the like label
        // from the actual list size.
        contacts_notify_detail_tab1_text.setText("回复(" + String.valueOf(pingLunNum) + ")");
        contacts_notify_detail_tab3_text.setText("点赞(" + String.valueOf(zhiLingDetail.getDianZanNum()) + ")");
        //绑定信息
        ImageCache.setSquareStringView(zhiLingDetail.getPicture(), base_item_instructions_headpic, this);
        base_item_instructions_name.setText(zhiLingDetail.getName());
        base_item_instructions_date.setText(zhiLingDetail.getCreateDate());
        base_item_instructions_source.setText(zhiLingDetail.getPhoneModel());
        base_item_instructions_state.setText(zhiLingDetail.getState());
        base_item_instructions_content.setText(EmojiTextUtils.getEditTextContent(zhiLingDetail.getBody(), this, base_item_instructions_content));

        // The status line is exeBody plus a suffix chosen by stateNum, with exeBody colored. "1"
        // appends the completed text in word_six, and "2" the cancelled text in word_five. Any
        // other value, including null or empty, appends the overdue text only when overTimeMark is
        // present and not "0"; otherwise exeBody is shown alone. Example: stateNum "0" with
        // overTimeMark "1" gets the overdue suffix. A null exeBody leaves the line untouched.
        String exeBody = zhiLingDetail.getExeBody();
        if (exeBody != null) {
            String stateNum = zhiLingDetail.getStateNum();
            String overTimeMark = zhiLingDetail.getOverTimeMark();
            if (stateNum != null && !stateNum.equals("")) {
                if (stateNum.equals("1")) {
                    String string = exeBody + "该指令已完成";
                    SpannableString spannableString = SpannableStringUtil.setTextColor(this, string, R.color.word_six, exeBody);
                    base_item_zhi_xing_ren.setText(spannableString);
                } else if (stateNum.equals("2")) {
                    String string = exeBody + "该指令已取消";
                    SpannableString spannableString = SpannableStringUtil.setTextColor(this, string, R.color.word_five, exeBody);
                    base_item_zhi_xing_ren.setText(spannableString);
                } else {
                    if (overTimeMark != null && !overTimeMark.equals("0")) {
                        String string = exeBody + "该指令已超时";
                        SpannableString spannableString = SpannableStringUtil.setTextColor(this, string, R.color.word_five, exeBody);
                        base_item_zhi_xing_ren.setText(spannableString);
                    } else {
                        base_item_zhi_xing_ren.setText(exeBody);
                    }
                }
            } else {
                if (overTimeMark != null && !overTimeMark.equals("0")) {
                    String string = exeBody + "该指令已超时";
                    SpannableString spannableString = SpannableStringUtil.setTextColor(this, string, R.color.word_five, exeBody);
                    base_item_zhi_xing_ren.setText(spannableString);
                } else {
                    base_item_zhi_xing_ren.setText(exeBody);
                }
            }
        }

        // isZan seeds the state that the like click reads. Values other than 0 and 1 leave the
        // image as it was.
        if (zhiLingDetail.isZan == 0) {
            work_log_detail_item_dianzan_image.setEnabled(false);
        } else if (zhiLingDetail.isZan == 1) {
            work_log_detail_item_dianzan_image.setEnabled(true);
        }

        // 通知范围
        if (zhiLingDetail.getRange() != null && !zhiLingDetail.getRange().equals("")) {
            contacts_new_task_range.setText(zhiLingDetail.getRange());
            contacts_new_task_range_btn.setVisibility(View.VISIBLE);
        } else {
            contacts_new_task_range_btn.setVisibility(View.GONE);
        }
        // The range button is visible only for a non-empty range. Its click opens the range screen
        // for this order's id with a new, empty SelectData.
        contacts_new_task_range_btn.setOnClickListener(v -> {
            Intent rangeIntent = new Intent(WorkOrderDetailActivity.this, MessageRangeActivity.class);
            rangeIntent.putExtra("messagerangeactivitybean", new SelectData());
            rangeIntent.putExtra("message_range_activity_type", "5");
            rangeIntent.putExtra("message_range_activity_id", zhiLingDetail.getId());
            startActivity(rangeIntent);
        });

        //绑定图片
        if (zhiLingDetail.getAppendPicture() != null) {
            // The picture grid is shown only when there is at least one appended picture, and its
            // adapter gets those pictures' URLs in order.
            if (zhiLingDetail.getAppendPicture().size() > 0) {
                mImageGridView.setVisibility(View.VISIBLE);
                List<String> list = new ArrayList<String>();
                for (int i = 0; i < zhiLingDetail.getAppendPicture().size(); i++) {
                    ListAllBaseBean.PersonDynamic_info_url news = zhiLingDetail.getAppendPicture().get(i);
                    list.add(news.getUrl());
                }
                CommonImageAdapter imageAdapter = new CommonImageAdapter(WorkOrderDetailActivity.this, list, 0);
                mImageGridView.setAdapter(imageAdapter);
            } else {
                mImageGridView.setVisibility(View.GONE);
            }
        } else {
            mImageGridView.setVisibility(View.GONE);
        }

        //地点
        if (!TextUtils.isEmpty(zhiLingDetail.getAddress())) {
            base_item_instructions_place.setText(zhiLingDetail.getAddress());
            base_item_instructions_place_click.setVisibility(View.VISIBLE);
        } else {
            base_item_instructions_place_click.setVisibility(View.GONE);
        }
        //地点点击
        base_item_instructions_place_click.setOnClickListener(v -> {
            // The map string is split on commas. The first part is sent as latitude and the second
            // as longitude. An empty map string makes the tap do nothing.
            String map = zhiLingDetail.getMap();
            if (!StringUtil.isEmpty(map)) {
                String[] split = map.split(",");
                Intent placeIntent = new Intent(WorkOrderDetailActivity.this, MapLocationActivity.class);
                placeIntent.putExtra("Map_Latitude", split[0]);
                placeIntent.putExtra("Map_longitude", split[1]);
                startActivity(placeIntent);
            }

        });

        //录音
        if (!TextUtils.isEmpty(zhiLingDetail.getVoice())) {
            // The voice row shows the stored length followed by a seconds mark, and only when a
            // voice path exists.
            base_item_instructions_record_time.setText(zhiLingDetail.getVoiceLength() + "″");
            base_item_instructions_record_click.setVisibility(View.VISIBLE);
        } else {
            base_item_instructions_record_click.setVisibility(View.GONE);
        }
        //录音点击
        base_item_instructions_record_click.setOnClickListener(v -> {
            Intent intent = new Intent(WorkOrderDetailActivity.this, PlayVoiceActivity.class);
            intent.putExtra("filePath", zhiLingDetail.getVoice());//录音保存的路径
            // The length is parsed to an int for the player's totalTime.
            intent.putExtra("totalTime", Integer.parseInt(zhiLingDetail.getVoiceLength()));
            startActivity(intent);
        });

        //进展列表
        List<ListAllBaseBean.ExeCommentList> exeCommentList = zhiLingDetail.getExeCommentList();
        // Each progress entry inflates a node view that shows the name plus exeBody, the date, the
        // state and the phone model. Entries with stateNum "3" get the cancel icon and word_five
        // text.
        if (exeCommentList != null) {
            if (exeCommentList.size() > 0) {
                base_item_instructions_comment_list.setVisibility(View.VISIBLE);
                // Clearing first keeps a repeat call from stacking old nodes under the new ones.
                base_item_comment_list_node.removeAllViews();
                ImageView imageView;
                TextView textView_name;
                TextView textView_content;
                TextView textView_data;
                TextView textView_type;
                TextView textView_phone;
                for (int i = 0; i < exeCommentList.size(); i++) {
                    ListAllBaseBean.ExeCommentList commentList = exeCommentList.get(i);
                    View view = View.inflate(WorkOrderDetailActivity.this, R.layout.work_item_detail_node, null);
                    imageView = (ImageView) view.findViewById(R.id.work_item_list_node_img);
                    textView_name = (TextView) view.findViewById(R.id.work_item_list_node_name);
                    textView_content = (TextView) view.findViewById(R.id.work_item_list_node_content);
                    textView_data = (TextView) view.findViewById(R.id.work_item_list_node_data);
                    textView_type = (TextView) view.findViewById(R.id.work_item_list_node_type);
                    textView_phone = (TextView) view.findViewById(R.id.work_item_list_node_phone);

                    textView_name.setText(commentList.getName() + commentList.getExeBody());
                    textView_data.setText(commentList.getExeDate());
                    textView_type.setText(commentList.getState());
                    textView_phone.setText(commentList.getPhoneModel());

                    String stateNum = commentList.getStateNum();
                    if (stateNum.equals("3")) {//指令取消
                        textView_type.setTextColor(getResources().getColor(R.color.word_five));
                        imageView.setBackgroundResource(R.mipmap.icon_cancel);
                        textView_content.setTextColor(getResources().getColor(R.color.word_five));
                    }
                    base_item_comment_list_node.addView(view);
                }
            } else {
                base_item_instructions_comment_list.setVisibility(View.GONE);
            }
        } else {
            base_item_instructions_comment_list.setVisibility(View.GONE);
        }

        // Any grade other than "0", null included, hides the state row and shows the star bar. The
        // bar takes the grade parsed as a float, or 0 when the grade is null or empty; for example
        // "4.5" sets 4.5 stars. Grade "0" shows the state row instead.
        if (!"0".equals(zhiLingDetail.getGrade())) {//评分
            base_item_instructions_state_linear.setVisibility(View.GONE);
            base_item_journal_starBar.setVisibility(View.VISIBLE);
            if (zhiLingDetail.getGrade() != null && !zhiLingDetail.getGrade().equals("")) {
                base_item_journal_starBar.setStarMark(Float.valueOf(zhiLingDetail.getGrade()));
            } else {
                base_item_journal_starBar.setStarMark(0);
            }

        } else {//未评分
            base_item_instructions_state_linear.setVisibility(View.VISIBLE);
            base_item_journal_starBar.setVisibility(View.GONE);
        }


        // Built fresh on each call and captured by the file click handler, so the dialog lists
        // this detail's attachments. The count shown is the annex size.
        List<WorkFileBean> workFileBeanList = new ArrayList<>();
        //文件附件
        if (zhiLingDetail.getAnnex() != null) {
            if (zhiLingDetail.getAnnex().size() > 0) {
                for (int i = 0; i < zhiLingDetail.getAnnex().size(); i++) {
                    ListAllBaseBean.WorkAnnex workAnnex = zhiLingDetail.getAnnex().get(i);
                    WorkFileBean workFileBean = new WorkFileBean();
                    workFileBean.setFileType(workAnnex.getFileType());
                    workFileBean.setLength(workAnnex.getLengthStr());
                    workFileBean.setName(workAnnex.getName());
                    workFileBean.setUrl(workAnnex.getUrl());
                    workFileBeanList.add(workFileBean);
                }
                base_item_instructions_file_num.setText(String.valueOf(zhiLingDetail.getAnnex().size()));
                base_item_instructions_file_click.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(zhiLingDetail.getAnnexLength())) {
                    base_item_instructions_file_size.setText(zhiLingDetail.getAnnexLength());
                } else {
                    base_item_instructions_file_size.setText("");
                }
            } else {
                base_item_instructions_file_click.setVisibility(View.GONE);
            }
        } else {
            base_item_instructions_file_click.setVisibility(View.GONE);
        }
        //文件点击
        base_item_instructions_file_click.setOnClickListener(view -> {
            // Shows the attachments in a dialog list. File type "3" opens the image viewer with
            // just that URL at index 0. Any other type opens the file details screen with the
            // path, type, size and name. The dialog is dismissed after either choice. An exception
            // while building the dialog is printed, and the tap then does nothing more.
            try {
                if (workFileBeanList.size() > 0) {
                    View view0 = View.inflate(this, R.layout.work_file_list, null);
                    ListView mListView = (ListView) view0.findViewById(R.id.work_file_list_view);
                    WorkFileListAdapter workFileListAdapter = new WorkFileListAdapter(workFileBeanList, this);
                    mListView.setAdapter(workFileListAdapter);
                    final Dialog show = DialogUIUtils.showCustomAlert(this, view0).show();
                    mListView.setOnItemClickListener((adapterView, itemView, position, itemId) -> {

                        final WorkFileBean workFileBean = workFileBeanList.get(position);
                        //判断文件
                        if (workFileBean.getFileType().equals("3")) {//图片
                            ArrayList<String> historyurl = new ArrayList<>();
                            final Intent intent = new Intent(this, PhotoViewPagerActivity.class);
                            historyurl.add(workFileBean.getUrl());
                            intent.putExtra("imageUrl", historyurl);
                            intent.putExtra("index", 0);
                            startActivity(intent);
                            show.dismiss();
                        } else {
                            Intent intent = new Intent(this, FileDetailsActivity.class);
                            intent.putExtra("file_path", workFileBean.getUrl());
                            intent.putExtra("file_type", workFileBean.getFileType());
                            intent.putExtra("file_size", workFileBean.getLength());
                            intent.putExtra("file_name", workFileBean.getName());
                            startActivity(intent);
                            show.dismiss();
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    //回复
    public void showReply(WorkListReplyBean listReplyBean) {
        // Handles one page of replies, and stops both loading indicators first whatever the
        // result. A null or empty page changes nothing else, so currentPage does not advance.
        work_order_hui_fu_list.LoadingComplete();
        custom_nestedScrollView.loadingComponent();
        if (listReplyBean != null) {
            totalPage = listReplyBean.getAllPages();
            List<WorkCommentBean> contentList = listReplyBean.getContentlist();
            if (contentList == null || contentList.size() == 0)
                return;

            // In reply mode, the first item of page 0 is taken as the newly posted reply. It goes
            // to the top, the count rises, and replyShift grows by one.
            if (isReply) {
                pingLunNum++;
                contacts_notify_detail_tab1_text.setText("回复(" + String.valueOf(pingLunNum) + ")");
                listReply.add(0, contentList.get(0));
                replyShift++;
                work_order_hui_fu_list.setSelection(0);
                isReply = false;
            } else {
                // Skips the items already shown through posted replies. Example: with replyShift 2
                // and a page of 10, items 2 to 9 are appended. Math.min keeps the start within
                // bounds when the page is shorter than the shift. The shift then resets and the
                // page index advances.
                listReply.addAll(contentList.subList(Math.min(replyShift, contentList.size()), contentList.size()));
                replyShift = 0;
                currentPage++;
            }
            replyAdapter.notifyDataSetChanged();
        }
    }

    //点赞列表
    public void showZan(ListZanBean listZanBen) {
        // Replaces the like list wholesale and rewrites the like tab label from its size. A null
        // result or a null list keeps what is already shown.
        if (listZanBen != null) {
            List<ListZanBean.ZanRenYuanList> contentList = listZanBen.getContentlist();
            if (contentList != null) {
                listZan.clear();
                listZan.addAll(contentList);
                contacts_notify_detail_tab3_text.setText("点赞(" + String.valueOf(listZan.size()) + ")");
                zanAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Reloads the whole like grid. The like click calls this after each toggle.
     */
    public void refreshZanList() {
        getPresenter().getZanGrid(id);
    }

    /**
     * Failure path: only stops the footer and scroll-view loading indicators.
     */
    public void showReplyFiled() {
        work_order_hui_fu_list.LoadingComplete();
        custom_nestedScrollView.loadingComponent();
    }

    /**
     * Adapter callbacks here are passed to the presenter unchanged.
     */
    @Override
    public void noSetComment(RangeBean rangeBean, WorkTabFragmentPresenter.WorkFunctionBackInterFace workFunctionBackInterFace) {
        getPresenter().noSetComment(rangeBean, workFunctionBackInterFace);
    }

    /**
     * Either deletes or fetches. A real position removes that reply locally and lowers the count
     * without reloading from the server. IS_DELETE_FLAG instead fetches page 0 when a new reply is
     * expected, or page currentPage otherwise.
     */
    @Override
    public void refreshReplyList(int position) {
        if (position != IS_DELETE_FLAG) {
            listReply.remove(position);
            pingLunNum--;
            contacts_notify_detail_tab1_text.setText("回复(" + String.valueOf(pingLunNum) + ")");
            replyAdapter.notifyDataSetChanged();
        } else {
            if (isReply) {
                getPresenter().getReplyList(id, 0);
            } else {
                getPresenter().getReplyList(id, currentPage);
            }
        }
    }

    @Override
    public void setAgree(WorkDianZanPara workDianZanPara, WorkTabFragmentPresenter.WorkFunctionBackInterFace workFunctionBackInterFace) {
        getPresenter().setAgree(workDianZanPara, workFunctionBackInterFace);
    }

    /**
     * Exposes REQUEST_COMMENT_RESULT, the only request code that onActivityResult acts on.
     */
    @Override
    public int getRequestCode() {
        return REQUEST_COMMENT_RESULT;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // REQUEST_COMMENT_RESULT is the code every reply and comment
        // screen is started with. Only a RESULT_OK from those screens triggers the reload of the
        // newest reply.
        if (requestCode == REQUEST_COMMENT_RESULT && resultCode == RESULT_OK) {
            // isReply must be set before the call so that refreshReplyList asks for page 0.
            isReply = true;
            refreshReplyList(IS_DELETE_FLAG);
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * A work-message delete event closes this screen. ThreadMode.MAIN delivers it on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WorkMessageDeleteEvent(MEventIndex.WorkMessageDeleteEvent event) {
        finish();
    }

    /**
     * Unregisters to pair with onCreate. It then posts a replace event carrying type 5 and the
     * order id.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // the detail may not have loaded yet
        if (zhiLingDetail != null) {
            EventBus.getDefault().post(new MEventIndex.WorkMessageReplaceEvent(5, zhiLingDetail.getId()));
        }
    }
}
