/*
 * Shows one work-log entry with its replies and likes. It lets the user reply to or review the
 * entry, like it, and open its location, voice, money items and attached files. onCreate reads the
 * extras, binds the views, registers with EventBus and wires the adapters and click handlers.
 * getData then asks the Beam presenter for the detail, the first reply page and the like list, and
 * showHead, showReply (or showReplyFiled) and showZan render them. Reply paging is shared state:
 * currentPage, totalPage, isReply and replyShift let scroll loading and locally inserted or
 * removed replies share one listReply, while reply and review results return through
 * onActivityResult.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.lorvavel.jointoffice.module.work.bean.WorkLogMoneyBean;
import com.lorvavel.jointoffice.module.work.bean.WorkLogMoneyPara;
import com.lorvavel.jointoffice.module.work.fragment.WorkTabFragmentPresenter;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.lorvavel.jointoffice.module.work.utils.util.WorkMoreDialog;
import com.lorvavel.jointoffice.utils.EmojiTextUtils;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.lorvavel.jointoffice.utils.WorkTypeStringsUtil;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;
import com.lorvavel.jointoffice.view.CustomGridView;
import com.lorvavel.jointoffice.view.CustomListViewLoadMore;
import com.lorvavel.jointoffice.view.CustomNestedScrollView;
import com.lorvavel.jointoffice.view.PlayVoiceActivity;
import com.lorvavel.jointoffice.view.StarBar;
import com.lorvavel.jointoffice.view.photoview.PhotoViewPagerActivity;
import com.dou361.dialogui.DialogUIUtils;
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
 * Beam creates a WorkLogDetailActivityPresenter for this activity, reached through getPresenter().
 * The activity is also the callback object handed to its ReplyAdapter in init.
 */
@RequiresPresenter(WorkLogDetailActivityPresenter.class)
public class WorkLogDetailActivity extends BeamBaseActivity<WorkLogDetailActivityPresenter> implements ReplyAdapter.RefreshReplyAdapter {
    @BindView(R.id.relativelayout_return)
    RelativeLayout relativelayout_return;             //返回
    @BindView(R.id.base_item_journal_headpic)
    ImageView base_item_journal_headpic;              //头像
    @BindView(R.id.base_item_journal_name)
    TextView base_item_journal_name;                  //名字
    @BindView(R.id.base_item_journal_date)
    TextView base_item_journal_date;                  //时间
    @BindView(R.id.base_item_journal_source)
    TextView base_item_journal_source;                  //来源
    /**
     * Shown instead of base_item_journal_starBar when showHead's review condition holds:
     * isExecutor "1", grade "0", and a log owner who is not the current user. After showHead
     * exactly one of the two is visible.
     */
    @BindView(R.id.shi_fou_dian_ping)
    LinearLayout shi_fou_dian_ping;                  //是否点评
    @BindView(R.id.base_item_journal_state)
    TextView base_item_journal_state;                  //状态
    /**
     * Set from the grade parsed as a float, and only in the branch where shi_fou_dian_ping is
     * hidden.
     */
    @BindView(R.id.base_item_journal_starBar)
    StarBar base_item_journal_starBar;                  //日志星级


    @BindView(R.id.jin_ri_zong_jie_type)
    TextView jin_ri_zong_jie_type;                  //今日总结类型
    @BindView(R.id.jin_ri_zong_jie)
    TextView jin_ri_zong_jie;                  //今日总结
    @BindView(R.id.ming_ri_ji_hua_type)
    TextView ming_ri_ji_hua_type;                  //明日计划类型
    @BindView(R.id.ming_ri_ji_hua)
    TextView ming_ri_ji_hua;                  //明日计划
    @BindView(R.id.work_xin_de_type)
    TextView work_xin_de_type;                  //心得体会类型
    @BindView(R.id.work_xin_de)
    TextView work_xin_de;                  //心得体会


    /**
     * Hidden unless the header carries at least one appended picture.
     */
    @BindView(R.id.custom_gridView)
    CustomGridView mImageGridView;             //图片


    @BindView(R.id.base_item_journal_place_click)
    LinearLayout base_item_journal_place_click;         //位置点击
    @BindView(R.id.base_item_journal_place)
    TextView base_item_journal_place;                  //位置

    @BindView(R.id.base_item_journal_record_click)
    LinearLayout base_item_journal_record_click;         //录音点击
    @BindView(R.id.base_item_journal_record_time)
    TextView base_item_journal_record_time;                  //录音时长

    @BindView(R.id.base_item_journal_file_click)
    LinearLayout base_item_journal_file_click;         //文件点击
    @BindView(R.id.base_item_journal_file_size)
    TextView base_item_journal_file_size;                  //文件大小
    @BindView(R.id.base_item_journal_file_num)
    TextView base_item_journal_file_num;                  //文件数量


    /**
     * This tab and contacts_notify_detail_tab3 work as a pair. Tapping one colours its own text
     * word_six and the other's text word_three, and shows only its own list or grid.
     */
    @BindView(R.id.contacts_notify_detail_tab1)
    LinearLayout contacts_notify_detail_tab1;                  //回复
    @BindView(R.id.contacts_notify_detail_tab1_text)
    TextView contacts_notify_detail_tab1_text;                  //回复

    @BindView(R.id.new_log_money_linear_click)
    LinearLayout new_log_money_linear_click;                  //日志备案
    @BindView(R.id.new_log_money_content)
    TextView new_log_money_content;                  //日志备案


    @BindView(R.id.contacts_notify_detail_tab3)
    LinearLayout contacts_notify_detail_tab3;                  //点赞
    @BindView(R.id.contacts_notify_detail_tab3_text)
    TextView contacts_notify_detail_tab3_text;                  //点赞


    @BindView(R.id.contacts_new_task_range_btn)
    LinearLayout contacts_new_task_range_btn;         //接收范围点击
    @BindView(R.id.contacts_new_task_range)
    TextView contacts_new_task_range;                  //接收范围


    /**
     * Its loading footer is started by the scroll listener in init and ended by showReply and
     * showReplyFiled.
     */
    @BindView(R.id.work_log_hui_fu_list)
    CustomListViewLoadMore work_log_hui_fu_list;                //回复列表
    @BindView(R.id.work_log_dian_zan_grid)
    CustomGridView work_log_dian_zan_grid;                //点赞grid

    /**
     * Its listener, set in init, requests the next reply page. loadingComponent is called after
     * every reply response, whether it succeeded or failed.
     */
    @BindView(R.id.custom_nestedScrollView)
    CustomNestedScrollView custom_nestedScrollView;                //上拉加载


    @BindView(R.id.work_log_detail_item_reply_click)
    LinearLayout work_log_detail_item_reply_click;             //回复
    @BindView(R.id.work_log_detail_type_text)
    TextView work_log_detail_type_text;             //回复
    @BindView(R.id.work_log_detail_item_dianzan_click)
    LinearLayout work_log_detail_item_dianzan_click;//点赞
    @BindView(R.id.work_log_detail_item_turn_click)
    LinearLayout work_log_detail_item_turn_click;   //转发
    @BindView(R.id.work_log_detail_item_more_click)
    LinearLayout work_log_detail_item_more_click;   //更多
    /**
     * Its enabled state is the only record kept here of whether the user has liked the log.
     * showHead sets it from isZan, the like callback sets it from the answer, and the like click
     * reads it to choose the request.
     */
    @BindView(R.id.work_log_detail_item_dianzan_image)
    ImageView work_log_detail_item_dianzan_image;              //点赞

    @BindView(R.id.base_item_instructions_comment_list)
    LinearLayout base_item_instructions_comment_list;    //指令评论


    /**
     * Rows for the header's exe comment list are inflated into this container, and
     * base_item_instructions_comment_list is shown or hidden along with them.
     */
    @BindView(R.id.base_item_comment_list_node)
    LinearLayout base_item_comment_list_node;    //指令评论的节点


    /**
     * Log id from the "ri_zhi_id" extra; every request on this screen sends it as the uid.
     */
    private String id;
    /**
     * Advanced only when showReply appends a page, and reset to 0 only after a review. A failed or
     * empty response leaves it unchanged.
     */
    private int currentPage = 0;//回复当前page
    /**
     * Page count from the last reply response. It stays 0 until one arrives, so a scroll before
     * then just ends loading, because 0 >= 0.
     */
    private int totalPage;
    /**
     * The same list object is handed to replyAdapter, so changes made here plus
     * notifyDataSetChanged are what update the list on screen.
     */
    private List<WorkCommentBean> listReply;
    /**
     * Shared with zanAdapter in the same way; showZan replaces its whole contents.
     */
    private List<ListZanBean.ZanRenYuanList> listZan;
    private ReplyAdapter replyAdapter;
    private ZanAdapter zanAdapter;
    /**
     * Created directly rather than through Beam; used for the like request and passed to
     * WorkMoreDialog.
     */
    private WorkTabFragmentPresenter workTabFragmentPresenter;
    /**
     * Null until showHead runs, and the reply, like and more handlers do nothing while it is null.
     */
    private ListAllBaseBean workLogListBean;//日志数据
    /**
     * From the "isFinish" extra, default 0. When it is 1, the reply button closes this screen
     * instead of opening a reply or review screen.
     */
    private int isFinish = 0;
    /**
     * From the "ri_zhi_memberId" extra; when that extra is absent, showHead fills it from the
     * header's member id.
     */
    private String ri_zhi_memberId;
    /**
     * Reply count shown on the tab. It starts from the header value and is then changed by +1 or
     * -1 locally after a reply or a delete; a review refetches the header instead.
     */
    private int pingLunNum = 0;
    /**
     * Passed to refreshReplyList to ask for a fetch instead of a removal. Being negative, it can
     * never match a list position.
     */
    public static final int IS_DELETE_FLAG = -100;
    /**
     * getRequestCode also returns this value, and onActivityResult treats a RESULT_OK result under
     * it as one new reply.
     */
    public static final int REQUEST_COMMENT_RESULT = 200;//回复返回
    /**
     * Used for the review screen; its result reloads the header and restarts the reply list.
     */
    public static final int REQUEST_DIAN_PING_RESULT = 201;//点评返回


    /**
     * Set after returning from the reply screen, so the next reply response is treated
     * as one new reply rather than a further page.
     */
    private boolean isReply = false;//是否是回复
    // Comments posted since the last appended page; the next page starts with that many items
    // already shown.
    private int replyShift = 0;


    /**
     * Order matters here. The layout must be set before ButterKnife.bind can find views, and the
     * bound fields must exist before init, initEvent and initOnClick attach adapters and
     * listeners. getData runs last, so replyAdapter and zanAdapter already exist whenever
     * showReply or showZan runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_log_detail);
        ButterKnife.bind(this);
        // Registration lets a WorkMessageDeleteEvent close this screen; onDestroy unregisters.
        EventBus.getDefault().register(this);
        MyApplication.getInstance().addActivity(this);
        id = getIntent().getStringExtra("ri_zhi_id");
        isFinish = getIntent().getIntExtra("isFinish", 0);
        ri_zhi_memberId = getIntent().getStringExtra("ri_zhi_memberId");
        workTabFragmentPresenter = new WorkTabFragmentPresenter();
        init();
        initEvent();
        initOnClick();
        getData();
    }

    private void initOnClick() {
        //转发
        work_log_detail_item_turn_click.setOnClickListener(view -> {
            // Forwarding only shows a toast; no request is sent.
            DialogUIUtils.showToast("正在完善...");
        });
        //回复
        work_log_detail_item_reply_click.setOnClickListener(view -> {
            if (isFinish == 1) {
                finish();
            } else if (null != workLogListBean && null != workLogListBean.isExecutor) {
                // This is the same test showHead uses to show the review row. When it holds, the
                // button opens ContactsCommentRizhiActivity under REQUEST_DIAN_PING_RESULT;
                // otherwise it opens MessageCommentReplyActivity under REQUEST_COMMENT_RESULT. If
                // isExecutor is null, nothing happens.
                if (workLogListBean.isExecutor.equals("1") && workLogListBean.getGrade().equals("0")//被执行人且未点评
                        && !ri_zhi_memberId.equals(SharedPreferencesUtil.getInstance(this).getUserMemberid())//不是自己的日志
                        ) {
                    Intent intentDianPing = new Intent(this, ContactsCommentRizhiActivity.class);
                    intentDianPing.putExtra("uid", id);
                    intentDianPing.putExtra("memberId", ri_zhi_memberId);
                    intentDianPing.putExtra("type", "2");//类型请参照动态分类说明
                    startActivityForResult(intentDianPing, REQUEST_DIAN_PING_RESULT);
                } else {
                    Intent intent = new Intent(this, MessageCommentReplyActivity.class);
                    intent.putExtra("uid", id);
                    intent.putExtra("pid", "");
                    intent.putExtra("memberId", ri_zhi_memberId);
                    intent.putExtra("type", "2");//类型请参照动态分类说明
                    startActivityForResult(intent, REQUEST_COMMENT_RESULT);
                }

            }
        });
        //单点赞
        work_log_detail_item_dianzan_click.setOnClickListener(view -> {
            if (null == workLogListBean) {
                return;
            }
            WorkDianZanPara workDianZanPara = new WorkDianZanPara();
            workDianZanPara.setUid(id);
            workDianZanPara.setOtherMemberId(ri_zhi_memberId);
            // showHead enables the image when isZan is 1. So an enabled image sends isDian "2" and
            // a disabled one sends "1", and the image state alone picks the request.
            workDianZanPara.setIsDian(work_log_detail_item_dianzan_image.isEnabled() ? "2" : "1");
            workDianZanPara.setBody(workLogListBean.getWorkSummary());
            workDianZanPara.setType("2");
            workDianZanPara.setPid("");
            workDianZanPara.setPhoneModel("Android");
            // After the request, the like grid is fetched again and the image state is taken from
            // the callback's isZan rather than simply flipped.
            workTabFragmentPresenter.setAgree(workDianZanPara, this, isZan -> {
                refreshZanList();
                if (isZan) {
                    work_log_detail_item_dianzan_image.setEnabled(true);
                } else {
                    work_log_detail_item_dianzan_image.setEnabled(false);
                }
            });
        });
        //更多
        work_log_detail_item_more_click.setOnClickListener(view -> {
            if (null == workLogListBean) {
                return;
            }
            // The dialog gets the log's title, owner and id from the loaded header, not from the
            // intent extras.
            FocusCollectionDeleteStatePara para = new FocusCollectionDeleteStatePara();
            para.setType("2");
            para.setBody(workLogListBean.getTitleBase());
            para.setOtherMemberid(workLogListBean.getMemberId());
            para.setUid(workLogListBean.getId());
            WorkMoreDialog dialog = new WorkMoreDialog.Builder()
                    .activity(this)
                    .workTabFragmentPresenter(workTabFragmentPresenter)
                    .focusCollectionDeleteStatePara(para)
                    .build();
            dialog.showContentDialog();
        });
    }

    private void init() {
        ////回复
        listReply = new ArrayList<>();
        replyAdapter = new ReplyAdapter(this, listReply, this);
        work_log_hui_fu_list.setAdapter(replyAdapter);
        //custom_nestedScrollView回调
        custom_nestedScrollView.setOnCustomNestedScrollViewListener(() -> {
            // onUpLoadMore is called first on every scroll event. The footer then either ends at
            // once when currentPage has reached totalPage (for example 3 >= 3), or shows loading
            // while the next page is requested.
            work_log_hui_fu_list.onUpLoadMore();
            if (currentPage >= totalPage) {
                work_log_hui_fu_list.LoadingComplete();
            } else {
                work_log_hui_fu_list.onLoading();
                // IS_DELETE_FLAG makes refreshReplyList fetch currentPage, or page 0 if a posted
                // reply is still pending.
                refreshReplyList(WorkLogDetailActivity.IS_DELETE_FLAG);
            }
        });
        //点赞
        listZan = new ArrayList<>();
        zanAdapter = new ZanAdapter(this, listZan);
        work_log_dian_zan_grid.setAdapter(zanAdapter);
    }

    /**
     * Sends three separate requests: the header, reply page currentPage (0 at this point) and the
     * like list.
     */
    private void getData() {
        //详情
        getPresenter().getRiZhiDetail(id);
        //回复
        getPresenter().getReplyList(id, currentPage);
        //点赞
        getPresenter().getZanGrid(id);
    }

    private void initEvent() {
        //回复
        contacts_notify_detail_tab1.setOnClickListener(v -> {
            contacts_notify_detail_tab1_text.setTextColor(getResources().getColor(R.color.word_six));
            contacts_notify_detail_tab3_text.setTextColor(getResources().getColor(R.color.word_three));
            work_log_hui_fu_list.setVisibility(View.VISIBLE);
            work_log_dian_zan_grid.setVisibility(View.GONE);
        });
        //点赞
        contacts_notify_detail_tab3.setOnClickListener(v -> {
            contacts_notify_detail_tab3_text.setTextColor(getResources().getColor(R.color.word_six));
            contacts_notify_detail_tab1_text.setTextColor(getResources().getColor(R.color.word_three));
            work_log_dian_zan_grid.setVisibility(View.VISIBLE);
            work_log_hui_fu_list.setVisibility(View.GONE);
        });
        //返回
        relativelayout_return.setOnClickListener(v -> finish());
    }


    //主数据
    public void showHead(ListAllBaseBean value) {
        // Can run more than once, for example after a review reloads the header. It therefore
        // rewrites every view, sets each click listener again, and rebuilds the comment rows and
        // the file list from value instead of adding to them.
        this.workLogListBean = value;
        // Fills in the owner id when the opening intent lacked it; later checks compare it with
        // the current user's id.
        if (null == ri_zhi_memberId) {
            ri_zhi_memberId = value.getMemberId();
        }
        // The reply adapter receives the log id and owner here, because the owner may only now be
        // known.
        replyAdapter.setReplyId(id, ri_zhi_memberId, "2");
        // Any local count changes made by showReply or refreshReplyList are replaced by the
        // header's count.
        pingLunNum = value.getPingLunNum();
        contacts_notify_detail_tab1_text.setText("回复(" + String.valueOf(pingLunNum) + ")");
        // Provisional: showZan overwrites this label with the size of the fetched like list.
        contacts_notify_detail_tab3_text.setText("点赞(" + String.valueOf(value.getDianZanNum()) + ")");

        ImageCache.setSquareStringView(value.getPicture(), base_item_journal_headpic, this);
        base_item_journal_name.setText(value.getName());
        base_item_journal_date.setText(value.getCreateDate());
        base_item_journal_source.setText(value.getPhoneModel());
        //评分
        if ("1".equals(value.isExecutor) && value.getGrade().equals("0")//被执行人且未点评
                && !ri_zhi_memberId.equals(SharedPreferencesUtil.getInstance(this).getUserMemberid())//不是自己的日志
                ) {
            // The review test needs getGrade() to be non-null. The else branch also needs it to
            // parse as a float for the star mark, so "4.5" gives a mark of 4.5.
            shi_fou_dian_ping.setVisibility(View.VISIBLE);
            base_item_journal_starBar.setVisibility(View.GONE);
            work_log_detail_type_text.setText(R.string.contacts_comment_text_seven);//点评
        } else {
            shi_fou_dian_ping.setVisibility(View.GONE);
            base_item_journal_starBar.setVisibility(View.VISIBLE);
            base_item_journal_starBar.setStarMark(Float.valueOf(value.getGrade()));
            work_log_detail_type_text.setText(R.string.contacts_approval_text_sixteen);//回复
        }
        // Only getMoban() values "1", "2" and "3" set the three section labels; any other value
        // leaves whatever labels the views already show.
        if ("1".equals(value.getMoban())) {
            jin_ri_zong_jie_type.setText(R.string.item_ri_zhi_adapter_one);
            ming_ri_ji_hua_type.setText(R.string.item_ri_zhi_adapter_two);
            work_xin_de_type.setText(R.string.item_ri_zhi_adapter_three);
        } else if ("2".equals(value.getMoban())) {
            jin_ri_zong_jie_type.setText(R.string.item_ri_zhi_adapter_four);
            ming_ri_ji_hua_type.setText(R.string.item_ri_zhi_adapter_five);
            work_xin_de_type.setText(R.string.item_ri_zhi_adapter_six);
        } else if ("3".equals(value.getMoban())) {
            jin_ri_zong_jie_type.setText(R.string.item_ri_zhi_adapter_seven);
            ming_ri_ji_hua_type.setText(R.string.item_ri_zhi_adapter_eight);
            work_xin_de_type.setText(R.string.item_ri_zhi_adapter_nine);
        }

        jin_ri_zong_jie.setText(EmojiTextUtils.getEditTextContent(value.getWorkSummary(), this, jin_ri_zong_jie));
        ming_ri_ji_hua.setText(EmojiTextUtils.getEditTextContent(value.getWorkPlan(), this, ming_ri_ji_hua));
        work_xin_de.setText(EmojiTextUtils.getEditTextContent(value.getExperience(), this, work_xin_de));

        //是否点赞
        if (value.isZan == 0) {
            // Only isZan 0 and 1 change the image; any other value keeps its current state.
            work_log_detail_item_dianzan_image.setEnabled(false);
        } else if (value.isZan == 1) {
            work_log_detail_item_dianzan_image.setEnabled(true);
        }

        // A null or empty range hides the button; the listener below is attached either way.
        if (value.getRange() != null && !value.getRange().equals("")) {//接收范围
            contacts_new_task_range.setText(value.getRange());
            contacts_new_task_range_btn.setVisibility(View.VISIBLE);
        } else {
            contacts_new_task_range_btn.setVisibility(View.GONE);
        }
        contacts_new_task_range_btn.setOnClickListener(v -> {
            Intent intent = new Intent(WorkLogDetailActivity.this, MessageRangeActivity.class);
            intent.putExtra("messagerangeactivitybean", new SelectData());
            intent.putExtra("message_range_activity_type", "2");
            intent.putExtra("message_range_activity_id", value.getId());
            startActivity(intent);
        });

        //图片
        if (value.getAppendPicture() != null) {
            // Only the URLs go to the adapter; a null or empty picture list hides the grid.
            if (value.getAppendPicture().size() > 0) {
                mImageGridView.setVisibility(View.VISIBLE);
                List<String> imageUrl = new ArrayList<>();
                for (int i = 0; i < value.getAppendPicture().size(); i++) {
                    imageUrl.add(value.getAppendPicture().get(i).getUrl());
                }
                CommonImageAdapter adapter = new CommonImageAdapter(this, imageUrl, 0);
                mImageGridView.setAdapter(adapter);
            } else {
                mImageGridView.setVisibility(View.GONE);
            }
        } else {
            mImageGridView.setVisibility(View.GONE);
        }
        //位置
        if (!TextUtils.isEmpty(value.getAddress())) {
            base_item_journal_place.setText(value.getAddress());
            base_item_journal_place_click.setVisibility(View.VISIBLE);
        } else {
            base_item_journal_place_click.setVisibility(View.GONE);
        }
        // getMap() must have the form "latitude,longitude" with at least one comma; "30.5,114.3"
        // splits into "30.5" and "114.3" for the two extras. An empty value returns before any
        // split.
        base_item_journal_place_click.setOnClickListener(v -> {
            //Map_Latitude  Map_longitude
            String str = value.getMap();
            if (StringUtil.isEmpty(str)) {
                return;
            }
            String[] locationStr = str.split(",");
            Intent intent = new Intent(WorkLogDetailActivity.this, MapLocationActivity.class);
            intent.putExtra("Map_Latitude", locationStr[0]);
            intent.putExtra("Map_longitude", locationStr[1]);
            startActivity(intent);
        });
        //日志备案
        if ("1".equals(value.getMoban())) {
            if (!TextUtils.isEmpty(value.getMoneyInfo())) {
                new_log_money_linear_click.setVisibility(View.VISIBLE);
                //使用gson直接解析
                String operstionJsonArrayJson = value.getMoneyInfo();
                Gson gson = new Gson();
                // getMoneyInfo() holds a JSON array that is parsed into WorkLogMoneyPara items;
                // the anonymous TypeToken keeps the generic element type for Gson.
                final List<WorkLogMoneyPara> workLogMoneyParaList = gson.fromJson(operstionJsonArrayJson, new TypeToken<List<WorkLogMoneyPara>>() {
                }.getType());
                // The format string receives the item count and getMoney(), so two items fill in
                // "2".
                new_log_money_content.setText(String.format(getResources().getString(R.string.work_log_apply_text), "" + workLogMoneyParaList.size(), value.getMoney()));
                new_log_money_linear_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds an alternating list for WorkLogMoneyActivity. For each parsed
                        // item i it adds a type-0 title entry from
                        // WorkTypeStringsUtil.titleStrings[i], then a type-1 entry with the item's
                        // money, type and body. Two items give four entries: title0, money0,
                        // title1, money1. titleStrings needs at least as many entries as there are
                        // items, and each money string must parse as a double.
                        Intent intent = new Intent(WorkLogDetailActivity.this, WorkLogMoneyActivity.class);
                        List<WorkLogMoneyBean> workLogMoneyBeenList = new ArrayList<>();
                        WorkLogMoneyBean contentMoneyBean;
                        for (int i = 0; i < workLogMoneyParaList.size(); i++) {
                            WorkLogMoneyBean contentTitleBean = new WorkLogMoneyBean();
                            contentTitleBean.setType(0);
                            contentTitleBean.setTitle(WorkTypeStringsUtil.titleStrings[i]);
                            workLogMoneyBeenList.add(contentTitleBean);
                            WorkLogMoneyPara workLogMoneyPara = workLogMoneyParaList.get(i);
                            contentMoneyBean = new WorkLogMoneyBean();
                            contentMoneyBean.setType(1);
                            contentMoneyBean.setMoney(Double.valueOf(workLogMoneyPara.getMoney()));
                            contentMoneyBean.setMoneyType(workLogMoneyPara.getType());
                            contentMoneyBean.setRemark(workLogMoneyPara.getBody());
                            workLogMoneyBeenList.add(contentMoneyBean);
                        }
                        // The list reaches the next screen as a JSON string in "stringJson".
                        intent.putExtra("stringJson", new Gson().toJson(workLogMoneyBeenList));
                        startActivity(intent);
                    }
                });
            }
        }
        //录音
        if (!TextUtils.isEmpty(value.getVoice())) {
            // The length is shown with a ″ suffix, so "12" shows as "12″". The click below parses
            // the same string with Integer.parseInt, so it must be a whole number.
            base_item_journal_record_time.setText(value.getVoiceLength() + "″");
            base_item_journal_record_click.setVisibility(View.VISIBLE);
        } else {
            base_item_journal_record_click.setVisibility(View.GONE);
        }
        base_item_journal_record_click.setOnClickListener(v -> {
            Intent intent = new Intent(this, PlayVoiceActivity.class);
            intent.putExtra("filePath", value.getVoice());
            intent.putExtra("totalTime", Integer.parseInt(value.getVoiceLength()));
            startActivity(intent);
        });
        //指令评论
        List<ListAllBaseBean.ExeCommentList> exeCommentListlist = value.getExeCommentList();
        // A null or empty list hides the section; a non-empty list replaces all the rows.
        if (exeCommentListlist != null) {
            if (exeCommentListlist.size() > 0) {
                base_item_instructions_comment_list.setVisibility(View.VISIBLE);
                // Clearing first keeps a repeated showHead call from stacking duplicate rows.
                base_item_comment_list_node.removeAllViews();
                for (int i = 0; i < exeCommentListlist.size(); i++) {
                    final ListAllBaseBean.ExeCommentList excCommentBean = exeCommentListlist.get(i);
                    View viewNum = View.inflate(this, R.layout.work_item_detail_node, null);
                    ImageView imageView = (ImageView) viewNum.findViewById(R.id.work_item_list_node_img);
                    TextView textViewName = (TextView) viewNum.findViewById(R.id.work_item_list_node_name);
                    TextView textViewContent = (TextView) viewNum.findViewById(R.id.work_item_list_node_content);
                    TextView textViewData = (TextView) viewNum.findViewById(R.id.work_item_list_node_data);
                    TextView textViewType = (TextView) viewNum.findViewById(R.id.work_item_list_node_type);
                    TextView textViewPhone = (TextView) viewNum.findViewById(R.id.work_item_list_node_phone);

                    // The name and the body are joined with nothing between them.
                    textViewName.setText(excCommentBean.getName() + excCommentBean.getExeBody());
                    textViewData.setText(excCommentBean.getExeDate());
                    textViewType.setText(excCommentBean.getState());
                    textViewPhone.setText(excCommentBean.getPhoneModel());

                    String num = excCommentBean.getStateNum();
                    // getStateNum() must be non-null. State "3" colours the state and content
                    // texts word_five and swaps the icon; every other state keeps the layout's
                    // defaults.
                    if (num.equals("3")) {//如果不通过
                        textViewType.setTextColor(getResources().getColor(R.color.word_five));
                        imageView.setBackgroundResource(R.mipmap.icon_cancel);
                        textViewContent.setTextColor(getResources().getColor(R.color.word_five));
                    }
                    base_item_comment_list_node.addView(viewNum);
                }
            } else {
                base_item_instructions_comment_list.setVisibility(View.GONE);
            }
        } else {
            base_item_instructions_comment_list.setVisibility(View.GONE);
        }
        //文件
        final List<WorkFileBean> workFileBeanList = new ArrayList<>();
        // A new list is built on each showHead call and captured by the file click listener below,
        // so the dialog always lists the latest header's files.
        if (value.getAnnex() != null) {
            if (value.getAnnex().size() > 0) {
                for (int i = 0; i < value.getAnnex().size(); i++) {
                    WorkFileBean fileBean = new WorkFileBean();
                    ListAllBaseBean.WorkAnnex contentfileBean = value.getAnnex().get(i);
                    fileBean.setFileType(contentfileBean.getFileType());
                    fileBean.setLength(contentfileBean.getLengthStr());
                    fileBean.setName(contentfileBean.getName());
                    fileBean.setUrl(contentfileBean.getUrl());
                    workFileBeanList.add(fileBean);
                }
                // Shows the file count; the size text falls back to an empty string when
                // getAnnexLength() is empty.
                base_item_journal_file_num.setText(String.valueOf(value.getAnnex().size()));
                base_item_journal_file_click.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(value.getAnnexLength())) {
                    base_item_journal_file_size.setText(value.getAnnexLength());
                } else {
                    base_item_journal_file_size.setText("");
                }
            } else {
                base_item_journal_file_click.setVisibility(View.GONE);
            }
        } else {
            base_item_journal_file_click.setVisibility(View.GONE);
        }
        base_item_journal_file_click.setOnClickListener(view -> {
            try {
                // An empty list makes the click do nothing. Exceptions thrown while building or
                // showing the dialog are caught and printed rather than propagated.
                if (workFileBeanList.size() > 0) {
                    View viewFile = View.inflate(this, R.layout.work_file_list, null);
                    ListView listViewFile = (ListView) viewFile.findViewById(R.id.work_file_list_view);
                    final WorkFileListAdapter workFileListAdapter = new WorkFileListAdapter(workFileBeanList, this);
                    listViewFile.setAdapter(workFileListAdapter);
                    final Dialog dialogEditFile = DialogUIUtils.showCustomAlert(this, viewFile).show();
                    // Both branches dismiss the dialog after starting the viewer.
                    listViewFile.setOnItemClickListener((parent, view1, position, itemId) -> {
                        WorkFileBean entity = workFileBeanList.get(position);
                        // fileType "3" opens the single URL in PhotoViewPagerActivity at index 0;
                        // any other type goes to FileDetailsActivity with path, type, size and
                        // name. getFileType() must be non-null.
                        if (entity.getFileType().equals("3")) {//如果是图片
                            ArrayList<String> imageUrl1 = new ArrayList<>();
                            Intent intent = new Intent(WorkLogDetailActivity.this, PhotoViewPagerActivity.class);
                            imageUrl1.add(entity.getUrl());
                            intent.putExtra("imageUrl", imageUrl1);
                            intent.putExtra("index", 0);
                            startActivity(intent);
                            dialogEditFile.dismiss();
                        } else {
                            Intent intent = new Intent(this, FileDetailsActivity.class);
                            intent.putExtra("file_path", entity.getUrl());
                            intent.putExtra("file_type", entity.getFileType());
                            intent.putExtra("file_size", entity.getLength());
                            intent.putExtra("file_name", entity.getName());
                            startActivity(intent);
                            dialogEditFile.dismiss();
                        }
                    });
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        });
    }

    //回复
    public void showReply(WorkListReplyBean value) {
        // The loading indicators are ended first, so they stop even when value is null or the page
        // is empty.
        work_log_hui_fu_list.LoadingComplete();
        custom_nestedScrollView.loadingComponent();
        if (null != value) {
            // totalPage is updated before the empty check, so even an empty page changes when
            // scrolling stops.
            totalPage = value.getAllPages();
            List<WorkCommentBean> contentlist = value.getContentlist();
            // An empty page returns here with currentPage, replyShift and isReply all unchanged.
            if (null == contentlist || contentlist.size() == 0) {
                return;
            }
            // A reply is pending, so refreshReplyList requested page 0, and the first item of that
            // page is taken as the reply just posted. It goes to the top of the list, the tab
            // count rises by one, and the list scrolls to it.
            if (isReply) {
                pingLunNum += 1;
                contacts_notify_detail_tab1_text.setText("回复(" + String.valueOf(pingLunNum) + ")");
                listReply.add(0, contentlist.get(0));
                replyShift++;
                work_log_hui_fu_list.setSelection(0);
                isReply = false;
            } else {
                // Skips the first replyShift items of the page. With replyShift 2 and a page of
                // 10, items 2 to 9 are appended. Math.min keeps a page shorter than the shift from
                // throwing: with replyShift 2 and one item, subList(1, 1) is empty.
                listReply.addAll(contentlist.subList(Math.min(replyShift, contentlist.size()), contentlist.size()));
                replyShift = 0;
                // Only an appended page advances the page index; the inserted-reply branch keeps
                // it.
                currentPage++;
            }
            replyAdapter.notifyDataSetChanged();
        }
    }


    //点赞
    public void showZan(ListZanBean value) {
        // A null value or content list leaves the grid as it was. Otherwise the count label is
        // recomputed from the list size, replacing the header's like count.
        if (null != value) {
            List<ListZanBean.ZanRenYuanList> contentlist = value.getContentlist();
            if (null != contentlist) {
                listZan.clear();
                listZan.addAll(contentlist);
                contacts_notify_detail_tab3_text.setText("点赞(" + String.valueOf(listZan.size()) + ")");
                zanAdapter.notifyDataSetChanged();
            }
        }
    }

    public void showReplyFiled() {
        // Ends both loading states. currentPage is unchanged, so the next scroll retries the
        // same page.
        work_log_hui_fu_list.LoadingComplete();
        custom_nestedScrollView.loadingComponent();
    }

    //检查是否设置权限
    @Override
    public void noSetComment(RangeBean bean, WorkTabFragmentPresenter.WorkFunctionBackInterFace workFunctionBackInterFace) {
        // Passes the request and the adapter's callback on to the Beam presenter unchanged.
        getPresenter().noSetComment(bean, workFunctionBackInterFace);
    }

    /**
     * Returns REQUEST_COMMENT_RESULT, the code that onActivityResult handles as a new reply.
     */
    @Override
    public int getRequestCode() {
        return WorkLogDetailActivity.REQUEST_COMMENT_RESULT;
    }

    /**
     * A real position removes that reply locally and lowers the count by one without a request; it
     * must be a valid index in listReply. IS_DELETE_FLAG fetches instead: page 0 while a posted
     * reply is pending, so showReply can take its first item, and otherwise the next page,
     * currentPage.
     */
    @Override
    public void refreshReplyList(int position) {
        if (position != IS_DELETE_FLAG) {
            listReply.remove(position);
            pingLunNum -= 1;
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
     * Fetches the whole like list again; showZan then replaces listZan and the tab count.
     */
    public void refreshZanList() {
        getPresenter().getZanGrid(id);
    }

    @Override
    public void setAgree(WorkDianZanPara para, WorkTabFragmentPresenter.WorkFunctionBackInterFace workFunctionBackInterFace) {
        // Runs the like request through the Beam presenter and passes the caller's callback
        // through.
        getPresenter().setAgree(para, workFunctionBackInterFace);
    }

    /**
     * Only RESULT_OK results are acted on; a cancelled reply or review leaves the screen
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_COMMENT_RESULT) {//回复
                // isReply must be set before the fetch, so that refreshReplyList asks for page 0
                // and showReply inserts that page's first item.
                isReply = true;
                refreshReplyList(IS_DELETE_FLAG);
            } else if (requestCode == REQUEST_DIAN_PING_RESULT) {//点评日志
                // A review changes the grade, so the header is reloaded and showHead switches to
                // the star bar. Its count already holds the review, so the reply list is reloaded
                // from page 0 without adding to it.
                getPresenter().getRiZhiDetail(id);
                // Paging state is reset before the request, so the response appends page 0 to an
                // empty list and moves currentPage to 1.
                currentPage = 0;
                replyShift = 0;
                listReply.clear();
                replyAdapter.notifyDataSetChanged();
                getPresenter().getReplyList(id, currentPage);
            }
        }
        // super is called after the handling above, for every request code and result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 方法必须加修饰符public
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WorkMessageDeleteEvent(MEventIndex.WorkMessageDeleteEvent event) {
        // Closes the screen on every WorkMessageDeleteEvent, whatever the event carries; EventBus
        // delivers it on the main thread.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering means EventBus no longer holds a reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
        // The replace event, carrying 2 and the log id, is posted only when the header has loaded,
        // because the id is read from it.
        if (workLogListBean != null) {
            EventBus.getDefault().post(new MEventIndex.WorkMessageReplaceEvent(2, workLogListBean.getId()));
        }
    }
}
