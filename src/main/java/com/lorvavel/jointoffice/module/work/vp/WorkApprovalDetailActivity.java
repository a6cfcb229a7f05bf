/*
 * Shows one approval record and lets the viewer reply to it, approve or reject it, like it, and
 * page through its replies and likes. onCreate reads the approval id and options from the
 * launching Intent, wires the views and fires three presenter requests. showHead, showReply and
 * showZan take the loaded beans and fill the header, the reply list and the like grid. Reply
 * paging shares currentPage, totalPage, replyShift and isReply between the scroll listener,
 * refreshReplyList, showReply and onActivityResult, so a newly posted reply is inserted at the top
 * without reloading every page. Several click handlers read daiShenPi, which stays null until
 * showHead runs, and the per-type detail screens are launched from MyApprovalOnClickListener.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.app.Activity;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.beam.MEventIndex;
import com.lorvavel.jointoffice.module.base.comment.MessageCommentReplyActivity;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.module.map.MapLocationActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageRangeActivity;
import com.lorvavel.jointoffice.module.skydrive.bean.RangeBean;
import com.lorvavel.jointoffice.module.skydrive.vp.FileDetailsActivity;
import com.lorvavel.jointoffice.module.work.adapter.CommonImageAdapter;
import com.lorvavel.jointoffice.module.work.adapter.ReplyAdapter;
import com.lorvavel.jointoffice.module.work.adapter.WorkFileListAdapter;
import com.lorvavel.jointoffice.module.work.adapter.ZanAdapter;
import com.lorvavel.jointoffice.module.work.bean.ApprovalImageUrlBean;
import com.lorvavel.jointoffice.module.work.bean.FocusCollectionDeleteStatePara;
import com.lorvavel.jointoffice.module.work.bean.ListAllBaseBean;
import com.lorvavel.jointoffice.module.work.bean.ListZanBean;
import com.lorvavel.jointoffice.module.work.bean.OverApplyBean;
import com.lorvavel.jointoffice.module.work.bean.OverCommonApplyBean;
import com.lorvavel.jointoffice.module.work.bean.OverLeaveBean;
import com.lorvavel.jointoffice.module.work.bean.OverTimeBean;
import com.lorvavel.jointoffice.module.work.bean.OverTravelBean;
import com.lorvavel.jointoffice.module.work.bean.WorkCommentBean;
import com.lorvavel.jointoffice.module.work.bean.WorkDianZanPara;
import com.lorvavel.jointoffice.module.work.bean.WorkFileBean;
import com.lorvavel.jointoffice.module.work.bean.WorkListReplyBean;
import com.lorvavel.jointoffice.module.work.bean.WorkTravelAllBean;
import com.lorvavel.jointoffice.module.work.fragment.WorkTabFragmentPresenter;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.lorvavel.jointoffice.module.work.utils.util.WorkMoreDialog;
import com.lorvavel.jointoffice.utils.EmojiTextUtils;
import com.lorvavel.jointoffice.utils.GsonTools;
import com.lorvavel.jointoffice.utils.WorkTypeStringsUtil;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;
import com.lorvavel.jointoffice.view.CustomGridView;
import com.lorvavel.jointoffice.view.CustomListViewLoadMore;
import com.lorvavel.jointoffice.view.CustomNestedScrollView;
import com.lorvavel.jointoffice.view.PlayVoiceActivity;
import com.lorvavel.jointoffice.view.photoview.PhotoViewPagerActivity;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述:审批流程详情页面
 *
 */
@RequiresPresenter(WorkApprovalDetailActivityPresenter.class)
public class WorkApprovalDetailActivity extends BeamBaseActivity<WorkApprovalDetailActivityPresenter> implements ReplyAdapter.RefreshReplyAdapter {

    /**
     * Key for the detail, reply and like requests, and the uid sent with a like.
     */
    private String id;                                                             //审批的id
    /**
     * Member id of the applicant, from the approval_memberId extra, or from the loaded detail in
     * showHead when the extra is absent; sent as otherMemberId when liking and handed to the reply
     * adapter.
     */
    private String approval_memberId;
    @BindView(R.id.relative_layout_return)
    RelativeLayout relative_layout_return;
    @BindView(R.id.contacts_notify_detail_tab1)
    LinearLayout contacts_notify_detail_tab1;
    @BindView(R.id.contacts_notify_detail_tab1_text)
    TextView contacts_notify_detail_tab1_text;
    @BindView(R.id.contacts_notify_detail_tab3)
    LinearLayout contacts_notify_detail_tab3;
    @BindView(R.id.contacts_notify_detail_tab3_text)
    TextView contacts_notify_detail_tab3_text;
    /**
     * Backing list of replyAdapter: showReply appends pages or inserts a new reply at index 0,
     * refreshReplyList removes by position, and onActivityResult clears it before a full reload.
     */
    private List<WorkCommentBean> listReply;
    private ReplyAdapter replyAdapter;

    /**
     * Backing list of zanAdapter; showZan replaces its whole content on each load, so its size is
     * the count shown on the like tab.
     */
    private List<ListZanBean.ZanRenYuanList> listZan;
    private ZanAdapter zanAdapter;
    /**
     * Separate presenter used for the like request and the more-actions dialog, apart from the
     * Beam presenter returned by getPresenter().
     */
    private WorkTabFragmentPresenter workTabFragmentPresenter;
    //上下滑动
    @BindView(R.id.custom_nestedScrollView)
    CustomNestedScrollView custom_nestedScrollView;
    /**********************Head************************/
    @BindView(R.id.contacts_approval_item_head_pic)
    ImageView contacts_approval_item_head_pic;
    @BindView(R.id.contacts_approval_item_name)
    TextView contacts_approval_item_name;
    @BindView(R.id.contacts_approval_item_date)
    TextView contacts_approval_item_date;
    @BindView(R.id.contacts_approval_item_source)
    TextView contacts_approval_item_source;
    @BindView(R.id.contacts_approval_item_state)
    TextView contacts_approval_item_state;
    @BindView(R.id.contacts_approval_item_content)
    TextView contacts_approval_item_content;
    @BindView(R.id.contacts_approval_item_code)
    TextView contacts_approval_item_code;
    @BindView(R.id.contacts_approval_item_submitter)
    TextView contacts_approval_item_submitter;
    @BindView(R.id.contacts_approval_item_flag_click)
    LinearLayout contacts_approval_item_flag_click;
    @BindView(R.id.contacts_approval_item_flag)
    TextView contacts_approval_item_flag;
    @BindView(R.id.contacts_approval_item_detail)
    TextView contacts_approval_item_detail;
    @BindView(R.id.contacts_approval_item_range_btn)
    LinearLayout contacts_approval_item_range_btn;
    @BindView(R.id.contacts_approval_item_range)
    TextView contacts_approval_item_range;
    @BindView(R.id.contacts_approval_item_place_click)
    LinearLayout contacts_approval_item_place_click;
    @BindView(R.id.contacts_approval_item_place)
    TextView contacts_approval_item_place;
    @BindView(R.id.contacts_approval_item_record_click)
    LinearLayout contacts_approval_item_record_click;
    @BindView(R.id.contacts_approval_item_record_time)
    TextView contacts_approval_item_record_time;
    @BindView(R.id.custom_gridView)
    CustomGridView mImageGridView;

    //审批的说明
    @BindView(R.id.base_item_instructions_comment_list)
    LinearLayout base_item_instructions_comment_list;
    @BindView(R.id.base_item_comment_list_node)
    LinearLayout base_item_comment_list_node;
    @BindView(R.id.contacts_approval_item_file_click)
    LinearLayout contacts_approval_item_file_click;
    @BindView(R.id.contacts_approval_item_file_num)
    TextView contacts_approval_item_file_num;
    @BindView(R.id.contacts_approval_item_file_size)
    TextView contacts_approval_item_file_size;

    /**
     * Number of reply pages already appended, which is also the zero-based index of the next page
     * to request; showReply raises it by one each time it appends a page.
     */
    private int currentPage = 0;
    /**
     * Page count from the last reply response; the scroll listener stops requesting once
     * currentPage reaches it, and it is 0 until the first response arrives.
     */
    private int totalPage;
    /*********************************Item*******************************/
    //转发的布局
    @BindView(R.id.work_log_detail_item_turn_click)
    LinearLayout work_log_detail_item_turn_click;
    //回复的布局
    @BindView(R.id.work_log_detail_item_reply_click)
    LinearLayout work_log_detail_item_reply_click;
    // 点赞的布局
    @BindView(R.id.work_log_detail_item_dianzan_click)
    LinearLayout work_log_detail_item_dianzan_click;
    // 点赞的图标
    @BindView(R.id.work_log_detail_item_dianzan_image)
    ImageView work_log_detail_item_dianzan_image;
    //更多的对话框
    @BindView(R.id.work_log_detail_item_more_click)
    LinearLayout work_log_detail_item_more_click;
    /*********************************回复*******************************/
    //评论和点赞评论的listview
    @BindView(R.id.work_log_hui_fu_list)
    CustomListViewLoadMore work_log_hui_fu_list;
    //点赞赞的listview
    @BindView(R.id.work_log_dian_zan_grid)
    CustomGridView work_log_dian_zan_grid;
    /**
     * Reply count shown in the reply tab title: seeded from the detail in showHead, raised by one
     * when a new reply is inserted and lowered by one when a row is removed.
     */
    private int pingLunNum = 0;
    @BindView(R.id.work_log_detail_item_reply_tv)
    TextView work_log_detail_item_reply_tv;
    /**
     * Loaded approval detail, null until showHead runs; this is why the like and more handlers
     * return early and the reply button does nothing before the first load.
     */
    private ListAllBaseBean daiShenPi;
    /**
     * Sentinel passed to refreshReplyList meaning reload instead of remove-at-position; being
     * negative it cannot clash with a list position.
     */
    public static final int IS_DELETE_FLAG = -100;
    /**
     * Request code for an ordinary reply; a RESULT_OK under it makes onActivityResult fetch page 0
     * and insert only its first item at the top. getRequestCode reports this same value to the
     * reply adapter.
     */
    public static final int REQUEST_COMMENT_RESULT = 200;
    public static final int REQUEST_DIAN_PING_RESULT = 201; //点评
    /**
     * Request code for the sign screen opened when the executor agrees; its RESULT_OK reloads both
     * the detail and the reply list, as REQUEST_DIAN_PING_RESULT does.
     */
    public static final int REQUEST_COMMENT_RESULT_OK = 202;
    /**
     * Copy of the isFinish extra, 0 when the extra is missing; only the reply button reads it.
     */
    private int isFinish = 0; 

    /**
     * Reads the launch extras, then binds views and builds the adapters and listeners before
     * getData is called, so the adapters exist before any loaded result is shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_approval_detail);
        ButterKnife.bind(this);
        // 注册EventBus
        EventBus.getDefault().register(this);
        MyApplication.getInstance().addActivity(this);
        id = getIntent().getStringExtra("approval_id");     //审批id
        isFinish = getIntent().getIntExtra("isFinish",0);  //为1时点击回复直接关闭页面
        // May be null here; showHead then falls back to the member id in the loaded detail.
        approval_memberId = getIntent().getStringExtra("approval_memberId");//申请人的memberId
        workTabFragmentPresenter = new WorkTabFragmentPresenter();
        init();
        initEvent();
        initOnClick();
        // Starts three loads: the detail, reply page currentPage (0 at this point) and the like
        // list.
        getData();
    }

    /**
     * 初始化
     */
    private void init() {
        listReply = new ArrayList<>();
        // The third argument is this activity as the ReplyAdapter.RefreshReplyAdapter callback,
        // whose methods (refreshReplyList, getRequestCode, noSetComment, setAgree) are implemented
        // below.
        replyAdapter = new ReplyAdapter(this, listReply, this);
        work_log_hui_fu_list.setAdapter(replyAdapter);
        // Load-more trigger from the scroll view: it shows the load-more footer, then ends loading
        // when every page is in (currentPage >= totalPage) or requests the next page. Example:
        // after the first page with totalPage 3, currentPage is 1, so pages 1 and 2 are fetched on
        // later scrolls and the third scroll only calls LoadingComplete.
        custom_nestedScrollView.setOnCustomNestedScrollViewListener(()->{
        work_log_hui_fu_list.onUpLoadMore();
        if (currentPage >= totalPage) {
            work_log_hui_fu_list.LoadingComplete();
        } else {
            work_log_hui_fu_list.onLoading();
            // IS_DELETE_FLAG reloads rather than deletes. While isReply is
            // false, it requests page currentPage, which is the next page not yet appended.
            refreshReplyList(IS_DELETE_FLAG);
        }});

        listZan = new ArrayList<>();
        zanAdapter = new ZanAdapter(this, listZan);
        work_log_dian_zan_grid.setAdapter(zanAdapter);
    }

    /**
     * 加载数据
     */
    private void getData() {
        //获取审批流程详情
        getPresenter().getShenPiDetail(id);
        //回复列表
        getPresenter().getReplyList(id, currentPage);
        //点赞列表
        getPresenter().getZanGrid(id);
    }

    /**
     * 监听
     */
    private void initOnClick() {
        //转发的点击事件
        work_log_detail_item_turn_click.setOnClickListener((view)->{
            // Forwarding only shows a toast; no request is made.
            DialogUIUtils.showToast("正在完善...");
        });
        //回复
        work_log_detail_item_reply_click.setOnClickListener((view) -> {
            // With isFinish 1 the reply button closes the screen and starts neither a reply nor an
            // approval.
            if(isFinish == 1){
                finish();
            }else {
                // Nothing happens until the detail is loaded and carries an executor flag. An
                // executor (flag "1") picks disagree or agree in a bottom sheet; anyone else
                // writes an ordinary reply.
                if (daiShenPi != null && daiShenPi.getIsExecutor() != null) {
                    if (daiShenPi.getIsExecutor().equals("1")) {
                        List<TieBean> strings = new ArrayList<>();
                        strings.add(new TieBean("不同意"));
                        strings.add(new TieBean("同意"));
                        DialogUIUtils.showSheet(WorkApprovalDetailActivity.this, strings, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
                            @Override
                            public void onItemClick(CharSequence text, int position) {
                                // Positions follow the order the items were added above: 0 is
                                // disagree, 1 is agree.
                                switch (position) {
                                    case 0:  //不同意，点评
                                        // Disagreeing opens the reply screen in approval mode,
                                        // with an empty pid, type "1", isExe "no" and the title
                                        // from contacts_approval_text_fifteen.
                                        Intent intent1 = new Intent(WorkApprovalDetailActivity.this, MessageCommentReplyActivity.class);
                                        intent1.putExtra("uid", daiShenPi.getId());
                                        intent1.putExtra("pid", "");
                                        intent1.putExtra("isApproval", "yes");  //审批时的点评
                                        intent1.putExtra("message_comment_reply_activity_title", getResources().getString(R.string.contacts_approval_text_fifteen));  //页面标题
                                        intent1.putExtra("isExe", "no");   //不是负责人
                                        intent1.putExtra("memberId", daiShenPi.getMemberId());
                                        intent1.putExtra("type", "1");
                                        // A sent disagreement comes back under
                                        // REQUEST_DIAN_PING_RESULT, which reloads the detail.
                                        startActivityForResult(intent1, REQUEST_DIAN_PING_RESULT);
                                        break;
                                    case 1:   //同意,执行
                                        // Agreeing opens the sign screen for this approval with
                                        // its id and the applicant's member id.
                                        Intent intent2 = new Intent(WorkApprovalDetailActivity.this, WorkApprovalSignActivity.class);
                                        intent2.putExtra("uid", daiShenPi.getId());
                                        intent2.putExtra("memberId", daiShenPi.getMemberId());
                                        startActivityForResult(intent2, REQUEST_COMMENT_RESULT_OK);
                                        break;
                                    default:
                                        break;
                                }

                            }

                            @Override
                            public void onBottomBtnClick() {

                            }
                        }).show();

                    } else {
                        //点评
                        Intent intent = new Intent(this, MessageCommentReplyActivity.class);
                        intent.putExtra("uid", daiShenPi.getId());
                        intent.putExtra("pid", "");
                        intent.putExtra("memberId", daiShenPi.getMemberId());
                        intent.putExtra("type", "1");
                        // An ordinary reply comes back under REQUEST_COMMENT_RESULT, where only
                        // the newest page-0 item is fetched and put at the top instead of
                        // reloading all pages.
                        startActivityForResult(intent, REQUEST_COMMENT_RESULT);
                    }
                }

            }

        });
        /*********************************点赞*******************************/
        work_log_detail_item_dianzan_click.setOnClickListener((view) -> {
            // Liking needs the detail body, so the click is ignored until showHead has run.
            if (daiShenPi == null) {
                return;
            }
            WorkDianZanPara workDianZanPara = new WorkDianZanPara();
            workDianZanPara.setUid(id);
            workDianZanPara.setOtherMemberId(approval_memberId);
            // The icon's enabled state doubles as the current like flag: enabled sends "2",
            // disabled sends "1". showHead sets it from isZan and the callback below updates it
            // after each request.
            workDianZanPara.setIsDian(work_log_detail_item_dianzan_image.isEnabled() ? "2" : "1");
            workDianZanPara.setBody(daiShenPi.getBody());
            workDianZanPara.setType("1");
            workDianZanPara.setPid("");
            workDianZanPara.setPhoneModel("Android");
            // The callback reloads the like grid and sets the icon from the returned state, so the
            // next tap sends the opposite flag. Example: a disabled icon sends "1"; if the
            // callback reports true the icon becomes enabled and the next tap sends "2".
            workTabFragmentPresenter.setAgree(workDianZanPara,this,(boolean isZan)->{
                refreshZanList();
                if(isZan)
                    work_log_detail_item_dianzan_image.setEnabled(true);
                else
                    work_log_detail_item_dianzan_image.setEnabled(false);
            });

        });
        //更多的对话框
        work_log_detail_item_more_click.setOnClickListener((view) -> {
            if (daiShenPi == null) {
                return;
            }
            // The more-actions dialog gets type "1", the body, the applicant id and the approval
            // id from the loaded detail, plus the separate presenter that carries out its actions.
            FocusCollectionDeleteStatePara focusCollectionDeleteStatePara = new FocusCollectionDeleteStatePara();
            focusCollectionDeleteStatePara.setType("1");
            focusCollectionDeleteStatePara.setBody(daiShenPi.getBody());
            focusCollectionDeleteStatePara.setOtherMemberid(daiShenPi.getMemberId());
            focusCollectionDeleteStatePara.setUid(daiShenPi.getId());
            WorkMoreDialog workMoreDialog = new WorkMoreDialog.Builder().activity(WorkApprovalDetailActivity.this)
                    .workTabFragmentPresenter(workTabFragmentPresenter)
                    .focusCollectionDeleteStatePara(focusCollectionDeleteStatePara)
                    .build();
            workMoreDialog.showContentDialog();
        });
    }
    /**
     * 事件的监听
     */
    private void initEvent() {
        //回复的点击事件
        contacts_notify_detail_tab1.setOnClickListener((view) -> {
            // Selecting the reply tab shows the reply list, hides the like grid and colors tab1 as
            // selected with word_six; the like tab listener below mirrors this for the grid.
            contacts_notify_detail_tab1_text.setTextColor(getResources().getColor(R.color.word_six));
            contacts_notify_detail_tab3_text.setTextColor(getResources().getColor(R.color.word_three));
            work_log_hui_fu_list.setVisibility(View.VISIBLE);
            work_log_dian_zan_grid.setVisibility(View.GONE);
        });
        //点赞的点击事件
        contacts_notify_detail_tab3.setOnClickListener((view) -> {
            contacts_notify_detail_tab3_text.setTextColor(getResources().getColor(R.color.word_six));
            contacts_notify_detail_tab1_text.setTextColor(getResources().getColor(R.color.word_three));
            work_log_dian_zan_grid.setVisibility(View.VISIBLE);
            work_log_hui_fu_list.setVisibility(View.GONE);
        });
        //返回按钮
        relative_layout_return.setOnClickListener((view) -> {
            // Closing here still runs onDestroy, which posts the replace event when a detail was
            // loaded.
            finish();
        });
    }

    /**
     * Fills the header from a loaded detail and stores it in daiShenPi, which enables the reply,
     * like and more buttons. Each call sets the header click listeners again, so a reload after a
     * review or signing replaces the ones from the earlier load.
     */
    public void showHead(ListAllBaseBean daiShenPi) {
        this.daiShenPi = daiShenPi;
        if (approval_memberId == null) {
            approval_memberId = daiShenPi.getMemberId();
        }
        // Gives the reply adapter the approval id, the applicant id and type "1".
        replyAdapter.setReplyId(id, approval_memberId, "1");

        // Both tab counts start from the detail; showZan later replaces the like count with the
        // size of the loaded like list.
        pingLunNum = daiShenPi.getPingLunNum();
        contacts_notify_detail_tab1_text.setText("回复(" + String.valueOf(pingLunNum) + ")");
        contacts_notify_detail_tab3_text.setText("点赞(" + String.valueOf(daiShenPi.getDianZanNum()) + ")");

        /**************************Head***************************/
        ImageCache.setSquareStringView(daiShenPi.getPicture(), contacts_approval_item_head_pic, this);
        contacts_approval_item_name.setText(daiShenPi.getName());
        contacts_approval_item_date.setText(daiShenPi.getCreateDate());
        contacts_approval_item_source.setText("来自" + (daiShenPi.getPhoneModel()));
        contacts_approval_item_state.setText(daiShenPi.getState());
        // 调整文本编辑的样式
        contacts_approval_item_content.setText(EmojiTextUtils.getEditTextContent(daiShenPi.getBody(), this, contacts_approval_item_content));
        contacts_approval_item_code.setText(daiShenPi.getCode());
        contacts_approval_item_submitter.setText(daiShenPi.getPercentage());
        // Clearing the listener first means that when approvalType is set but every list below is
        // empty, the flag row keeps no click action and shows an empty detail text.
        contacts_approval_item_flag_click.setOnClickListener(null);
        if(!StringUtil.isEmpty(daiShenPi.getApprovalType())){
            contacts_approval_item_flag_click.setVisibility(View.VISIBLE);
            contacts_approval_item_flag.setText(daiShenPi.getApprovalType());
            // Only the first non-empty list, checked in the order getOverTime, getTravel,
            // getTravelReb, getReb, getLeave, decides the summary text and the listener type;
            // later lists are not looked at.
            String contentDetail = "";
            //根据类型来选择详情内容
            if (daiShenPi.getOverTime() != null && daiShenPi.getOverTime().size() > 0) {
                //加班
                contentDetail = "总时长:" + daiShenPi.getWorkDuration() + "小时";
                contacts_approval_item_flag_click.setOnClickListener(new MyApprovalOnClickListener("JiaBan", daiShenPi, null));
            } else if (daiShenPi.getTravel() != null && daiShenPi.getTravel().size() > 0) {
                //出差
                String gsonBudget = daiShenPi.getTravelAll();
                // The travel summary arrives as a JSON string parsed into WorkTravelAllBean; its
                // budget feeds the summary and the parsed bean goes to the listener for the travel
                // detail screen. Example: 2 travel entries with budget "300" give "2个报销事项,共300元".
                WorkTravelAllBean workTravelAllBean = GsonTools.parseJsonWithGson(gsonBudget,WorkTravelAllBean.class);
                String budget = workTravelAllBean.getBudget();
                contentDetail = daiShenPi.getTravel().size() + "个报销事项,共" + budget + "元";
                contacts_approval_item_flag_click.setOnClickListener(new MyApprovalOnClickListener("ChuChai", daiShenPi, workTravelAllBean));
            } else if (daiShenPi.getTravelReb() != null && daiShenPi.getTravelReb().size() > 0) {
                //差旅申请
                contentDetail = daiShenPi.getTravelReb().size() + "个报销事项,共" + daiShenPi.getTravelMoney() + "元";
                contacts_approval_item_flag_click.setOnClickListener(new MyApprovalOnClickListener("Chailv", daiShenPi, null));
            } else if (daiShenPi.getReb() != null && daiShenPi.getReb().size() > 0) {
                //报销
                contentDetail = daiShenPi.getReb().size() + "个报销事项,共" + daiShenPi.getRebMoney() + "元";
                contacts_approval_item_flag_click.setOnClickListener(new MyApprovalOnClickListener("BaoXiao", daiShenPi, null));
            } else if (daiShenPi.getLeave() != null && daiShenPi.getLeave().size() > 0) {
                //请假
                contentDetail = "总时长:" + daiShenPi.getLeaveDuration() + "小时";
                contacts_approval_item_flag_click.setOnClickListener(new MyApprovalOnClickListener("QingJia", daiShenPi, null));
            }
            contacts_approval_item_detail.setText(contentDetail);
        }else {
            contacts_approval_item_flag_click.setVisibility(View.GONE);
        }

        // Any isZan value other than 0 or 1 leaves the icon state as it was.
        if(daiShenPi.isZan == 0){
            work_log_detail_item_dianzan_image.setEnabled(false);
        }else if(daiShenPi.isZan == 1){
            work_log_detail_item_dianzan_image.setEnabled(true);
        }
        //可见范围
        if (daiShenPi.getRange() != null && !daiShenPi.getRange().equals("")) {
            contacts_approval_item_range.setText(daiShenPi.getRange());
            contacts_approval_item_range_btn.setVisibility(View.VISIBLE);
        } else {
            contacts_approval_item_range_btn.setVisibility(View.GONE);
        }
        contacts_approval_item_range_btn.setOnClickListener((view) -> {
            Intent rangeIntent = new Intent(this, MessageRangeActivity.class);
            // The range screen gets a fresh, empty SelectData together with type "1" and the
            // approval id.
            rangeIntent.putExtra("messagerangeactivitybean", new SelectData());
            rangeIntent.putExtra("message_range_activity_type", "1");
            rangeIntent.putExtra("message_range_activity_id", daiShenPi.getId());
            startActivity(rangeIntent);
        });

        // Only the executor's button label is changed; nothing resets it for a non-executor, so it
        // keeps its layout text or a label set by an earlier call.
        if (daiShenPi.getIsExecutor() != null) {
            if (daiShenPi.getIsExecutor().equals("1")) {
                work_log_detail_item_reply_tv.setText(R.string.contacts_approval_text_seven);
            }
        }
        /**************************BodyNode***************************/
        if (daiShenPi.getAppendPicture() != null) {
            // The grid gets a new adapter built from the attached pictures' URLs in their list
            // order.
            if (daiShenPi.getAppendPicture().size() > 0) {
                mImageGridView.setVisibility(View.VISIBLE);
                List<String> imageUrlList = new ArrayList<>();
                for (int j = 0; j < daiShenPi.getAppendPicture().size(); j++) {
                    imageUrlList.add(daiShenPi.getAppendPicture().get(j).getUrl());
                }
                CommonImageAdapter userStatusImageAdapter = new CommonImageAdapter(this, imageUrlList, 0);
                mImageGridView.setAdapter(userStatusImageAdapter);
            } else {
                mImageGridView.setVisibility(View.GONE);
            }
        } else {
            mImageGridView.setVisibility(View.GONE);
        }
        // 地理位置
        if (!TextUtils.isEmpty(daiShenPi.getAddress())) {
            contacts_approval_item_place.setText(daiShenPi.getAddress());
            contacts_approval_item_place_click.setVisibility(View.VISIBLE);
        } else {
            contacts_approval_item_place_click.setVisibility(View.GONE);
        }
        // The map string is split on commas, sending the first part as latitude and the second as
        // longitude. Example: "30.5,114.3" sends "30.5" and "114.3". An empty map string makes the
        // click do nothing, and a string without a comma has no second part to send.
        contacts_approval_item_place_click.setOnClickListener((view) -> {
            String map = daiShenPi.getMap();
            if (!StringUtil.isEmpty(map)) {
                String[] split = map.split(",");
                Intent placeIntent = new Intent(this, MapLocationActivity.class);
                placeIntent.putExtra("Map_Latitude", split[0]);
                placeIntent.putExtra("Map_longitude", split[1]);
                startActivity(placeIntent);
            }

        });
        // 录音
        if (!TextUtils.isEmpty(daiShenPi.getVoice())) {
            contacts_approval_item_record_time.setText(daiShenPi.getVoiceLength() + "″");
            contacts_approval_item_record_click.setVisibility(View.VISIBLE);
        } else {
            contacts_approval_item_record_click.setVisibility(View.GONE);
        }
        // The voice length must be an integer string here, because Integer.parseInt turns it into
        // the player's totalTime.
        contacts_approval_item_record_click.setOnClickListener(v -> {
            Intent intent = new Intent(this, PlayVoiceActivity.class);
            intent.putExtra("filePath", daiShenPi.getVoice());
            intent.putExtra("totalTime", Integer.parseInt(daiShenPi.getVoiceLength()));
            startActivity(intent);
        });
        //回复的说明
        List<ListAllBaseBean.ExeCommentList> exeCommentList = daiShenPi.getExeCommentList();
        if (exeCommentList != null) {
            if (exeCommentList.size() > 0) {
                base_item_instructions_comment_list.setVisibility(View.VISIBLE);
                // Old node views are removed first, so a reload after a review or signing does not
                // duplicate the execution records.
                base_item_comment_list_node.removeAllViews();
                for (int i = 0; i < exeCommentList.size(); i++) {
                    ListAllBaseBean.ExeCommentList commentList = exeCommentList.get(i);
                    View view = View.inflate(WorkApprovalDetailActivity.this, R.layout.work_item_detail_node, null);
                    ImageView work_item_list_node_img = (ImageView) view.findViewById(R.id.work_item_list_node_img);
                    TextView work_item_list_node_name = (TextView) view.findViewById(R.id.work_item_list_node_name);
                    TextView work_item_list_node_content = (TextView) view.findViewById(R.id.work_item_list_node_content);
                    TextView work_item_list_node_data = (TextView) view.findViewById(R.id.work_item_list_node_data);
                    TextView work_item_list_node_type = (TextView) view.findViewById(R.id.work_item_list_node_type);
                    TextView work_item_list_node_phone = (TextView) view.findViewById(R.id.work_item_list_node_phone);
                    // Name and execution text are joined with no separator into one line.
                    work_item_list_node_name.setText(commentList.getName() + commentList.getExeBody());
                    work_item_list_node_data.setText(commentList.getExeDate());
                    work_item_list_node_type.setText(commentList.getState());
                    work_item_list_node_phone.setText(commentList.getPhoneModel());
                    String stateNum = commentList.getStateNum();
                    // Records with stateNum "3" get the word_five color and the cancel icon; every
                    // other state keeps the layout defaults.
                    if (stateNum.equals("3")) {  //3 不同意
                        work_item_list_node_type.setTextColor(getResources().getColor(R.color.word_five));
                        work_item_list_node_img.setBackgroundResource(R.mipmap.icon_cancel);
                        work_item_list_node_content.setTextColor(getResources().getColor(R.color.word_five));
                    }

                    base_item_comment_list_node.addView(view);
                }
            } else {
                base_item_instructions_comment_list.setVisibility(View.GONE);
            }
        } else {
            base_item_instructions_comment_list.setVisibility(View.GONE);
        }

        // 文件
        final List<WorkFileBean> workFileBeanList = new ArrayList<>();
        // Attachments are copied into WorkFileBean items for the file dialog, and the attachment
        // count and annexLength label the file row.
        if (daiShenPi.getAnnex() != null) {
            if (daiShenPi.getAnnex().size() > 0) {
                for (int i = 0; i < daiShenPi.getAnnex().size(); i++) {
                    ListAllBaseBean.WorkAnnex workAnnex = daiShenPi.getAnnex().get(i);
                    WorkFileBean workFileBean = new WorkFileBean();
                    workFileBean.setFileType(workAnnex.getFileType());
                    workFileBean.setLength(workAnnex.getLengthStr());
                    workFileBean.setName(workAnnex.getName());
                    workFileBean.setUrl(workAnnex.getUrl());
                    workFileBeanList.add(workFileBean);
                }

                contacts_approval_item_file_num.setText(String.valueOf(daiShenPi.getAnnex().size()));
                contacts_approval_item_file_click.setVisibility(View.VISIBLE);
                if(!StringUtil.isEmpty(daiShenPi.getAnnexLength())){
                    contacts_approval_item_file_size.setText(daiShenPi.getAnnexLength());
                }else {
                    contacts_approval_item_file_size.setText("");
                }
            } else {
                contacts_approval_item_file_click.setVisibility(View.GONE);
            }
        } else {
            contacts_approval_item_file_click.setVisibility(View.GONE);
        }
        // The listener captures this call's file list, so each showHead builds a new list and
        // listener. It does nothing when the list is empty, and any exception while building the
        // dialog is printed and not rethrown.
        final View.OnClickListener fileOnclick = (view) -> {
            try {
                if(workFileBeanList.size()>0){
                    View workFileView = View.inflate(WorkApprovalDetailActivity.this, R.layout.work_file_list, null);
                    ListView work_file_list_view = (ListView) workFileView.findViewById(R.id.work_file_list_view);
                    WorkFileListAdapter workFileListAdapter = new WorkFileListAdapter(workFileBeanList, WorkApprovalDetailActivity.this);
                    work_file_list_view.setAdapter(workFileListAdapter);
                    Dialog workViewBaseDialog = DialogUIUtils.showCustomAlert(WorkApprovalDetailActivity.this, workFileView).show();
                    // Pictures (file type "3") open in the photo pager as a one-image list at
                    // index 0; every other type opens the file detail screen with path, type, size
                    // and name. The dialog is dismissed after either launch.
                    work_file_list_view.setOnItemClickListener((adapterView, view1, i, l) -> {
                        WorkFileBean workFileBean = workFileBeanList.get(i);
                        if (workFileBean.getFileType().equals("3")) {       //图片
                            Intent intent = new Intent(WorkApprovalDetailActivity.this, PhotoViewPagerActivity.class);
                            ArrayList<String> imageList = new ArrayList<String>();
                            imageList.add(workFileBean.getUrl());
                            intent.putExtra("imageUrl", imageList);
                            intent.putExtra("index", 0);
                            startActivity(intent);
                            workViewBaseDialog.dismiss();
                        } else {          //  文档 ， 语音 ， 视频
                            Intent intent = new Intent(WorkApprovalDetailActivity.this, FileDetailsActivity.class);
                            intent.putExtra("file_path", workFileBean.getUrl());
                            intent.putExtra("file_type", workFileBean.getFileType());
                            intent.putExtra("file_size", workFileBean.getLength());
                            intent.putExtra("file_name", workFileBean.getName());
                            startActivity(intent);
                            workViewBaseDialog.dismiss();
                        }

                    });
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        contacts_approval_item_file_click.setOnClickListener(fileOnclick);
    }

    /**
     * Takes a reply response. Both loading indicators are released first whatever arrives; a null
     * bean or an empty page changes nothing else, though totalPage is still updated from any
     * non-null bean.
     */
    public void showReply(WorkListReplyBean listReplyBen) {
        work_log_hui_fu_list.LoadingComplete();
        custom_nestedScrollView.loadingComponent();
        if (listReplyBen != null) {
            totalPage = listReplyBen.getAllPages();
            List<WorkCommentBean> contentlist = listReplyBen.getContentlist();
            if (contentlist != null) {
                if (contentlist.size() != 0) {
                    // After a new reply, page 0 is fetched and only its first item is inserted at
                    // the top; replyShift counts it, and currentPage stays the same because no
                    // page was appended.
                    if (isReply) {
                        pingLunNum++;
                        contacts_notify_detail_tab1_text.setText("回复(" + String.valueOf(pingLunNum) + ")");
                        listReply.add(0, contentlist.get(0));
                        replyShift++;
                        work_log_hui_fu_list.setSelection(0);
                        isReply = false;
                    } else {
                        // A normal page is appended minus its first replyShift items. Example:
                        // with replyShift 2 and a page of 10, items 2 to 9 are added; with a page
                        // of 1, Math.min gives subList(1, 1), so nothing is added and no exception
                        // is thrown.
                        listReply.addAll(contentlist.subList(Math.min(replyShift, contentlist.size()), contentlist.size()));
                        replyShift = 0;
                        currentPage++;
                    }
                    replyAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Replaces the like list with the loaded content and retitles the like tab with its size,
     * overriding the count set in showHead. A null bean or null list leaves both untouched.
     */
    public void showZan(ListZanBean listZanBen) {
        if (listZanBen != null) {
            List<ListZanBean.ZanRenYuanList> contentlist = listZanBen.getContentlist();
            if (contentlist != null) {
                listZan.clear();
                listZan.addAll(contentlist);
                contacts_notify_detail_tab3_text.setText("点赞(" + String.valueOf(listZan.size()) + ")");
                zanAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Called when the reply request fails. It stops the load-more footer and releases the scroll
     * view's loading state. currentPage stays,
     * so the next scroll retries the same page.
     */
    public void showReplyFiled() {
        work_log_hui_fu_list.LoadingComplete();
        custom_nestedScrollView.loadingComponent();
    }

    /**
     * RefreshReplyAdapter method; forwards to this screen's presenter together with the caller's
     * callback.
     */
    @Override
    public void noSetComment(RangeBean rangeBean, WorkTabFragmentPresenter.WorkFunctionBackInterFace workFunctionBackInterFace) {
        getPresenter().noSetComment(rangeBean, workFunctionBackInterFace);
    }

    /**
     * Request code reported through RefreshReplyAdapter; a reply finished under it reaches the
     * REQUEST_COMMENT_RESULT branch of onActivityResult and is inserted at the top.
     */
    @Override
    public int getRequestCode() {
        return REQUEST_COMMENT_RESULT;
    }

    /**
     * Set by onActivityResult after a reply is posted and cleared by showReply once the new item
     * is inserted; while true, a reload asks for page 0 instead of the next page.
     */
    private boolean isReply = false;
    // Comments posted since the last appended page; the next page starts with that many items
    // already shown.
    private int replyShift = 0;

    /**
     * 刷新回复列表
     *
     * @param i 要删除的回复位置,为IS_DELETE_FLAG时重新加载回复列表
     */
    @Override
    public void refreshReplyList(int i) {
        // A real position removes that row at once, with no server request, and lowers the count
        // by one. The sentinel path only sends a request, and the list changes when showReply gets
        // the response.
        if (i != IS_DELETE_FLAG) {
            listReply.remove(i);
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

    /**
     * 刷新点赞列表
     */
    public void refreshZanList() {
        // Fetches the whole like list again; showZan then replaces the shown list with it.
        getPresenter().getZanGrid(id);
    }

    /**
     * RefreshReplyAdapter method; forwards a like request from the reply adapter to this screen's
     * presenter.
     */
    @Override
    public void setAgree(WorkDianZanPara workDianZanPara, WorkTabFragmentPresenter.WorkFunctionBackInterFace workFunctionBackInterFace) {
        getPresenter().setAgree(workDianZanPara, workFunctionBackInterFace);
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled reply or review leaves the screen
     * unchanged; the superclass call runs in every case.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_COMMENT_RESULT) {
                // The flag must be set before the reload so that refreshReplyList asks for page 0
                // and showReply takes the insert path.
                isReply = true;
                refreshReplyList(IS_DELETE_FLAG);
            } else if (requestCode == REQUEST_DIAN_PING_RESULT || requestCode == REQUEST_COMMENT_RESULT_OK) {
                //点评或签署完毕，刷新页面和列表
                getPresenter().getShenPiDetail(id);
                // The page counter is reset and the list cleared before page 0 is requested.
                // isReply stays false, so showReply appends the full page and currentPage becomes
                // 1; the count comes from the reloaded detail alone.
                currentPage = 0;
                replyShift = 0;
                listReply.clear();
                replyAdapter.notifyDataSetChanged();
                getPresenter().getReplyList(id, currentPage);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /*
     * 收到删除消息后关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WorkMessageDeleteEvent(MEventIndex.WorkMessageDeleteEvent Event) {
        // Any delete event on the bus closes this screen; the event's fields are not read, so it
        // closes whichever item the event refers to.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistering pairs with the register in onCreate. When a detail was loaded, a
        // WorkMessageReplaceEvent with type 1 and the approval id is posted to other subscribers.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (daiShenPi != null) {
            EventBus.getDefault().post(new MEventIndex.WorkMessageReplaceEvent(1,daiShenPi.getId()));
        }
    }

    //各种item的监听事件
    private class MyApprovalOnClickListener implements View.OnClickListener {
        /**
         * Picks which detail screen onClick opens: JiaBan, ChuChai, Chailv, BaoXiao or QingJia;
         * any other value makes the click do nothing, since the switch has no default.
         */
        private String type;
        /**
         * Detail bean whose list for the chosen type is turned into rows.
         */
        private ListAllBaseBean workApproveListBean;
        /**
         * Parsed travel summary; it is read only in the ChuChai branch, and the other types pass
         * null.
         */
        private WorkTravelAllBean workTravelAllBean;

        private MyApprovalOnClickListener(String type, ListAllBaseBean workApproveListBean, WorkTravelAllBean workTravelAllBean) {
            this.type = type;
            this.workApproveListBean = workApproveListBean;
            this.workTravelAllBean = workTravelAllBean;
        }

        /**
         * Each branch turns the matching list into alternating rows, a type 0 title row from
         * WorkTypeStringsUtil.titleStrings[i] and then a type 1 data row, and starts the detail
         * screen with the list and a total. Example: two entries give four rows: title 0, entry 0,
         * title 1, entry 1. The list must not be longer than titleStrings, or the index throws.
         */
        @Override
        public void onClick(View view) {
            switch (type) {
                case "JiaBan":
                    Intent intentOverTime = new Intent(WorkApprovalDetailActivity.this, WorkOvertimeApprovalDetailActivity.class);
                    ArrayList<OverTimeBean> arrayList = new ArrayList<>();
                    for (int i = 0; i < workApproveListBean.getOverTime().size(); i++) {
                        OverTimeBean overTimeBeanTitle = new OverTimeBean();
                        overTimeBeanTitle.setType(0);
                        overTimeBeanTitle.setTitle(WorkTypeStringsUtil.titleStrings[i]);
                        arrayList.add(overTimeBeanTitle);
                        ListAllBaseBean.OverTime overTime = workApproveListBean.getOverTime().get(i);
                        OverTimeBean overTimeBean = new OverTimeBean();
                        overTimeBean.setType(1);
                        overTimeBean.setBeginTime(overTime.getBeginTime());
                        overTimeBean.setStopTime(overTime.getStopTime());
                        // The hour goes through Double.valueOf, so it must hold a number.
                        overTimeBean.setHour(Double.valueOf(overTime.getHour()));
                        arrayList.add(overTimeBean);
                    }
                    // The total is the detail's workDuration, passed as given rather than summed
                    // from the row hours.
                    intentOverTime.putExtra("work_overtime_approval_detail_activity_total_num", workApproveListBean.getWorkDuration());    //总时长
                    intentOverTime.putParcelableArrayListExtra("work_overtime_approval_detail_activity_list", arrayList);
                    startActivity(intentOverTime);
                    break;
                case "ChuChai":
                    Intent intentTravel = new Intent(WorkApprovalDetailActivity.this, WorkTravelApprovalDetailActivity.class);
                    ArrayList<OverTravelBean> arrayListTravel = new ArrayList<>();
                    for (int i = 0; i < workApproveListBean.getTravel().size(); i++) {
                        OverTravelBean overTravelBeanTitle = new OverTravelBean();
                        overTravelBeanTitle.setType(0);
                        overTravelBeanTitle.setTitle(WorkTypeStringsUtil.titleStrings[i]);
                        arrayListTravel.add(overTravelBeanTitle);
                        ListAllBaseBean.Travel travel = workApproveListBean.getTravel().get(i);
                        OverTravelBean overTravelBean = new OverTravelBean();
                        overTravelBean.setType(1);
                        overTravelBean.setStay(travel.getStay());
                        overTravelBean.setTran(travel.getTran());
                        overTravelBean.setGoArea(travel.getGoArea());
                        overTravelBean.setToArea(travel.getToArea());
                        overTravelBean.setGoDate(travel.getGoDate());
                        overTravelBean.setToDate(travel.getToDate());
                        arrayListTravel.add(overTravelBean);
                    }
                    //差别详情的上面的内容
                    ArrayList<OverTravelBean> arrayListTravelAll = new ArrayList<>();
                    // The travel screen also gets a one-item list holding the summary fields from
                    // the parsed travel JSON.
                    OverTravelBean overTravelBeanAll = new OverTravelBean();
                    overTravelBeanAll.setTravelPerson(workTravelAllBean.getTravelPerson());
                    overTravelBeanAll.setBeginTime(workTravelAllBean.getBeginTime());
                    overTravelBeanAll.setStopTime(workTravelAllBean.getStopTime());
                    overTravelBeanAll.setAllDays(workTravelAllBean.getAllDays());
                    overTravelBeanAll.setReason(workTravelAllBean.getReason());
                    overTravelBeanAll.setBudget(workTravelAllBean.getBudget());
                    overTravelBeanAll.setAdvance(workTravelAllBean.getAdvance());
                    arrayListTravelAll.add(overTravelBeanAll);
                    intentTravel.putParcelableArrayListExtra("work_travel_approval_detail_activity_bean", arrayListTravelAll);
                    intentTravel.putParcelableArrayListExtra("work_travel_approval_detail_activity_list", arrayListTravel);
                    startActivity(intentTravel);
                    break;
                case "Chailv":
                    Intent intentTravelApply = new Intent(WorkApprovalDetailActivity.this, WorkTravelApplyDetailActivity.class);
                    ArrayList<OverApplyBean> overApplyBeanArrayList = new ArrayList<>();
                    for (int i = 0; i < workApproveListBean.getTravelReb().size(); i++) {
                        OverApplyBean overApplyBeanTitle = new OverApplyBean();
                        overApplyBeanTitle.setType(0);
                        overApplyBeanTitle.setTitle(WorkTypeStringsUtil.titleStrings[i]);
                        overApplyBeanArrayList.add(overApplyBeanTitle);
                        ListAllBaseBean.TravelReb travelReb = workApproveListBean.getTravelReb().get(i);
                        OverApplyBean overApplyBean = new OverApplyBean();
                        overApplyBean.setType(1);
                        overApplyBean.setGoArea(travelReb.getGoArea());
                        overApplyBean.setToArea(travelReb.getToArea());
                        overApplyBean.setGoDate(travelReb.getGoDate());
                        overApplyBean.setToDate(travelReb.getToDate());
                        overApplyBean.setTravelRebType(travelReb.getTravelRebType());
                        overApplyBean.setMoney(Double.valueOf(travelReb.getMoney()));
                        overApplyBean.setRemarks(travelReb.getRemarks());
                        //将图片的字符串类转换乘集合类
                        String proPicture = travelReb.getProPicture();
                        // Proof pictures arrive as a JSON array string that Gson turns into beans,
                        // and only non-empty URLs are kept; a null parse result leaves an empty
                        // image list.
                        List<ApprovalImageUrlBean> imageUrlBeanList = new Gson().fromJson(proPicture, new TypeToken<List<ApprovalImageUrlBean>>() {
                        }.getType());
                        List<String> stringList = new ArrayList<>();
                        if (imageUrlBeanList != null && imageUrlBeanList.size() > 0) {
                            for (int y = 0; y < imageUrlBeanList.size(); y++) {
                                if (!StringUtil.isEmpty(imageUrlBeanList.get(y).getUrl())){
                                    stringList.add(imageUrlBeanList.get(y).getUrl());
                                }

                            }
                        }

                        overApplyBean.setImageList(stringList);
                        overApplyBeanArrayList.add(overApplyBean);
                    }
                    intentTravelApply.putExtra("work_travel_apply_detail_activity_total_num", workApproveListBean.getTravelMoney());    //总报销金额
                    intentTravelApply.putParcelableArrayListExtra("work_travel_apply_detail_activity_list", overApplyBeanArrayList);
                    startActivity(intentTravelApply);
                    break;
                case "BaoXiao":
                    Intent intentCommon = new Intent(WorkApprovalDetailActivity.this, WorkCommonApplyDetailActivity.class);
                    ArrayList<OverCommonApplyBean> overCommonApplyBeanArrayList = new ArrayList<>();
                    for (int i = 0; i < workApproveListBean.getReb().size(); i++) {
                        OverCommonApplyBean overCommonApplyBeanTitle = new OverCommonApplyBean();
                        overCommonApplyBeanTitle.setType(0);
                        overCommonApplyBeanTitle.setTitle(WorkTypeStringsUtil.titleStrings[i]);
                        overCommonApplyBeanArrayList.add(overCommonApplyBeanTitle);
                        ListAllBaseBean.Reb reb = workApproveListBean.getReb().get(i);
                        OverCommonApplyBean overCommonApplyBean = new OverCommonApplyBean();
                        overCommonApplyBean.setType(1);
                        overCommonApplyBean.setReimbursementMatters(reb.getReimbursementMatters());
                        overCommonApplyBean.setMoney(Double.valueOf(reb.getMoney()));
                        overCommonApplyBean.setRemarks(reb.getRemarks());
                        overCommonApplyBean.setAssociatedCustomer(reb.getAssociatedCustomer());
                        //将图片的字符串类转换乘集合类
                        String proPicture = reb.getProPicture();
                        // Same picture conversion as in the Chailv branch: JSON array to beans,
                        // keeping non-empty URLs only.
                        List<ApprovalImageUrlBean> imageUrlBeanList = new Gson().fromJson(proPicture, new TypeToken<List<ApprovalImageUrlBean>>() {
                        }.getType());
                        List<String> stringList = new ArrayList<>();
                        if (imageUrlBeanList != null && imageUrlBeanList.size() > 0) {
                            for (int y = 0; y < imageUrlBeanList.size(); y++) {
                                if (!StringUtil.isEmpty(imageUrlBeanList.get(y).getUrl())){
                                    stringList.add(imageUrlBeanList.get(y).getUrl());
                                }
                            }
                        }

                        overCommonApplyBean.setImageList(stringList);
                        overCommonApplyBeanArrayList.add(overCommonApplyBean);
                    }
                    // The total is the detail's getRebMoney value, passed as given rather than
                    // summed from the row amounts.
                    intentCommon.putExtra("work_common_apply_detail_activity_total_num", workApproveListBean.getRebMoney());    //总报销金额
                    intentCommon.putParcelableArrayListExtra("work_common_apply_detail_activity_list", overCommonApplyBeanArrayList);
                    startActivity(intentCommon);
                    break;
                case "QingJia":
                    Intent intentLeave = new Intent(WorkApprovalDetailActivity.this, WorkLeaveApprovalDetailActivity.class);
                    ArrayList<OverLeaveBean> overLeaveBeanArrayList = new ArrayList<>();
                    for (int i = 0; i < workApproveListBean.getLeave().size(); i++) {
                        OverLeaveBean overLeaveBeanTitle = new OverLeaveBean();
                        overLeaveBeanTitle.setType(0);
                        overLeaveBeanTitle.setTitle(WorkTypeStringsUtil.titleStrings[i]);
                        overLeaveBeanArrayList.add(overLeaveBeanTitle);
                        ListAllBaseBean.Leave leave = workApproveListBean.getLeave().get(i);
                        OverLeaveBean overLeaveBean = new OverLeaveBean();
                        overLeaveBean.setType(1);
                        overLeaveBean.setLeaveItems(leave.getLeaveItems());
                        overLeaveBean.setBeginTime(leave.getBeginTime());
                        overLeaveBean.setStopTime(leave.getStopTime());
                        overLeaveBean.setHour(Double.valueOf(leave.getHour()));
                        overLeaveBeanArrayList.add(overLeaveBean);
                    }
                    // As with overtime, the total is the detail's leaveDuration and is not summed
                    // from the row hours.
                    intentLeave.putExtra("work_leave_approval_detail_activity_total_num", workApproveListBean.getLeaveDuration());    //总时长
                    intentLeave.putParcelableArrayListExtra("work_leave_approval_detail_activity_list", overLeaveBeanArrayList);
                    startActivity(intentLeave);
                    break;
            }
        }
    }
}
