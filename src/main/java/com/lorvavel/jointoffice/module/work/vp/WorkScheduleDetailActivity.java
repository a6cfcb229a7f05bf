/*
 * Shows one schedule entry, chosen by the "ri_cheng_id" intent extra, together with its replies
 * and likes, and lets the user reply, like or open more actions. onCreate binds the views, reads
 * the extras, wires the listeners and then asks the presenter for the detail, the first reply page
 * and the like list. The public show methods render those results: showHead fills the header and
 * the attachments, showReply appends or inserts replies, and showZan replaces the like grid.
 * Paging depends on shared fields: currentPage, totalPage, replyShift and isReply decide which
 * page is fetched next and how a response is merged. pingLunNum keeps the visible reply count in
 * step with local posts and deletions.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.lorvavel.jointoffice.module.map.MapLocationActivity;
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
import com.lorvavel.jointoffice.module.work.utils.util.WorkMoreDialog;
import com.lorvavel.jointoffice.utils.EmojiTextUtils;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;
import com.lorvavel.jointoffice.view.CustomGridView;
import com.lorvavel.jointoffice.view.CustomListViewLoadMore;
import com.lorvavel.jointoffice.view.CustomNestedScrollView;
import com.lorvavel.jointoffice.view.PlayVoiceActivity;
import com.lorvavel.jointoffice.view.photoview.PhotoViewPagerActivity;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ReplyAdapter.RefreshReplyAdapter so that the reply rows can call back here to remove
 * an entry, request another page, like, or act on a comment through this screen's presenter.
 */
@RequiresPresenter(WorkScheduleDetailActivityPresenter.class)
public class WorkScheduleDetailActivity extends BeamBaseActivity<WorkScheduleDetailActivityPresenter> implements
        ReplyAdapter.RefreshReplyAdapter {
    //头像
    ImageView base_item_schedule_headpic;
    //名字
    TextView base_item_schedule_name;
    //时间
    TextView base_item_schedule_date;
    //来源
    TextView base_item_schedule_source;
    //状态 完成或未完成
    TextView base_item_schedule_state_wei;
    TextView base_item_schedule_state;
    //内容
    TextView base_item_schedule_content;
    //地点
    LinearLayout base_item_schedule_place_click;
    TextView base_item_schedule_place;
    //录音
    LinearLayout base_item_schedule_record_click;
    TextView base_item_schedule_record_time;
    //附件
    LinearLayout base_item_schedule_file_click;
    TextView base_item_schedule_file_num;
    TextView base_item_schedule_file_size;
    //图片
    @BindView(R.id.custom_gridView)
    CustomGridView mImageGridView;
    /**
     * Backed by listReply, so changing that list and then calling notifyDataSetChanged updates the
     * rows.
     */
    private ReplyAdapter replyAdapter;
    @BindView(R.id.work_new_schedule_participant)
    TextView work_new_schedule_participant;
    @BindView(R.id.work_new_schedule_time)
    TextView work_new_schedule_time;
    @BindView(R.id.work_new_schedule_remind)
    TextView work_new_schedule_remind;
    @BindView(R.id.relativelayout_return)
    RelativeLayout relativelayout_return;
    @BindView(R.id.contacts_notify_detail_tab1)
    LinearLayout contacts_notify_detail_tab1;
    @BindView(R.id.contacts_notify_detail_tab1_text)
    TextView contacts_notify_detail_tab1_text;
    @BindView(R.id.contacts_notify_detail_tab3)
    LinearLayout contacts_notify_detail_tab3;
    @BindView(R.id.contacts_notify_detail_tab3_text)
    TextView contacts_notify_detail_tab3_text;
    @BindView(R.id.work_schedule_hui_fu_list)
    CustomListViewLoadMore work_schedule_hui_fu_list;
    @BindView(R.id.work_log_dian_zan_grid)
    CustomGridView work_log_dian_zan_grid;
    @BindView(R.id.custom_nestedScrollView)
    CustomNestedScrollView custom_nestedScrollView;
    //底部点击，回复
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
     * A second presenter, separate from getPresenter(), used by the bottom like button and the
     * more-actions dialog.
     */
    private WorkTabFragmentPresenter workTabFragmentPresenter;
    /**
     * Stays null until showHead runs. The like and more buttons ignore taps while it is null, and
     * onDestroy posts its event only once it is set.
     */
    private ListAllBaseBean riChengDetail;
    private ZanAdapter zanAdapter;
    /**
     * The intent extra overwrites this value and can be null. In that case showHead fills it from
     * the loaded detail.
     */
    private String ri_cheng_memberId = "";

    private List<WorkCommentBean> listReply;
    private List<ListZanBean.ZanRenYuanList> listZan;
    //是否否已删除此条评论
    public static final int IS_DELETE_FLAG = -100;
    /**
     * Page count from the latest reply response. It stays 0 until a response arrives, so reaching
     * the end of the scroll before then just marks loading as complete.
     */
    private int totalPage;
    /**
     * Counts the reply pages appended so far, and that count is also the page number requested
     * next. It starts at 0, so the first request asks for page 0.
     */
    private int currentPage = 0;
    /**
     * Starts from the detail's count, goes up by one for each reply posted here and down by one
     * for each reply deleted here.
     */
    private int pingLunNum = 0;
    //请求码
    public static final int REQUEST_COMMENT_RESULT = 200;
    private String id;
    //是否完成任务标示
    private int isFinish = 0;
    /**
     * True only between a successful comment post and the arrival of the page-0 response that
     * carries the new comment.
     */
    private boolean isReply = false;
    // Comments posted since the last appended page; the next page starts with that many items
    // already shown.
    private int replyShift = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_schedule_detail);
        // Binding must come after setContentView, or the lookups would find no views.
        ButterKnife.bind(this);
        // Registered so that WorkMessageDeleteEvent can close this screen. onDestroy unregisters
        // it.
        EventBus.getDefault().register(this);
        MyApplication.getInstance().addActivity(this);
        // The extras are read before init and getData, because every request and both reply paths
        // use id and the member id.
        id = getIntent().getStringExtra("ri_cheng_id");
        isFinish = getIntent().getIntExtra("isFinish", 0);
        ri_cheng_memberId = getIntent().getStringExtra("ri_cheng_memberId");
        workTabFragmentPresenter = new WorkTabFragmentPresenter();
        init();
        initEvent();
        initOnClick();
        getData();
    }


    private void initOnClick() {
        //转发
        work_log_detail_item_turn_click.setOnClickListener(v -> {
            DialogUIUtils.showToast("正在完善...");
        });
        //回复
        work_log_detail_item_reply_click.setOnClickListener(v -> {
            // The composer is opened with startActivityForResult, so onActivityResult can pick up
            // the new comment. Type "4" is the same code the like and more actions send.
            if (isFinish == 1) {
                finish();
            } else {
                Intent intent = new Intent(this, MessageCommentReplyActivity.class);
                intent.putExtra("uid", id);
                intent.putExtra("pid", "");
                intent.putExtra("memberId", ri_cheng_memberId);/*欲回复人*/
                intent.putExtra("type", "4");
                startActivityForResult(intent, REQUEST_COMMENT_RESULT);
            }

        });
        //赞
        work_log_detail_item_dianzan_click.setOnClickListener(v -> {
            if (riChengDetail == null) {
                return;
            }
            WorkDianZanPara workDianZanPara = new WorkDianZanPara();
            workDianZanPara.setUid(id);
            workDianZanPara.setOtherMemberId(ri_cheng_memberId);
            // An enabled image means "already liked" (showHead enables it for isZan 1). So a tap
            // while enabled sends "2", and a tap while disabled sends "1".
            workDianZanPara.setIsDian(work_log_detail_item_dianzan_image.isEnabled() ? "2" : "1");
            workDianZanPara.setBody(riChengDetail.getBody());
            workDianZanPara.setType("4");
            workDianZanPara.setPid("");
            workDianZanPara.setPhoneModel("Android");
            // The callback reloads the like grid and sets the image from the returned flag, so the
            // next tap sends the opposite value.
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
        work_log_detail_item_more_click.setOnClickListener(v -> {
            if (riChengDetail == null) {
                return;
            }
            FocusCollectionDeleteStatePara focusCollectionDeleteStatePara = new FocusCollectionDeleteStatePara();
            //状态日程
            focusCollectionDeleteStatePara.setType("4");
            focusCollectionDeleteStatePara.setBody(riChengDetail.getBody());
            focusCollectionDeleteStatePara.setOtherMemberid(ri_cheng_memberId);
            focusCollectionDeleteStatePara.setUid(id);
            // The dialog gets the shared presenter and the prepared parameters, so its actions go
            // through the same presenter as the like button.
            WorkMoreDialog workMoreDialog = new WorkMoreDialog.Builder()
                    .activity(this)
                    .workTabFragmentPresenter(workTabFragmentPresenter)
                    .focusCollectionDeleteStatePara(focusCollectionDeleteStatePara)
                    .build();
            workMoreDialog.showContentDialog();
        });
    }

    /**
     * 初始化布局
     */
    private void init() {
        // These header views have no @BindView annotation, so they are looked up by hand after the
        // bind.
        base_item_schedule_headpic = (ImageView) findViewById(R.id.base_item_schedule_headpic);
        base_item_schedule_name = (TextView) findViewById(R.id.base_item_schedule_name);
        base_item_schedule_date = (TextView) findViewById(R.id.base_item_schedule_date);
        base_item_schedule_source = (TextView) findViewById(R.id.base_item_schedule_source);
        base_item_schedule_state_wei = (TextView) findViewById(R.id.base_item_schedule_state_wei);
        base_item_schedule_state = (TextView) findViewById(R.id.base_item_schedule_state);
        base_item_schedule_content = (TextView) findViewById(R.id.base_item_schedule_content);
        base_item_schedule_place_click = (LinearLayout) findViewById(R.id.base_item_schedule_place_click);
        base_item_schedule_place = (TextView) findViewById(R.id.base_item_schedule_place);
        base_item_schedule_record_click = (LinearLayout) findViewById(R.id.base_item_schedule_record_click);
        base_item_schedule_record_time = (TextView) findViewById(R.id.base_item_schedule_record_time);
        base_item_schedule_file_click = (LinearLayout) findViewById(R.id.base_item_schedule_file_click);
        base_item_schedule_file_num = (TextView) findViewById(R.id.base_item_schedule_file_num);
        //实例化评论集合
        listReply = new ArrayList<>();
        replyAdapter = new ReplyAdapter(this, listReply, this);
        work_schedule_hui_fu_list.setAdapter(replyAdapter);
        base_item_schedule_file_size = (TextView) findViewById(R.id.base_item_schedule_file_size);

        // Runs when the scroll view reaches the bottom. Example: after the first page, currentPage
        // is 1; with totalPage 3, page 1 is requested, and with totalPage 1 loading is simply
        // marked complete.
        custom_nestedScrollView.setOnCustomNestedScrollViewListener(() -> {
            work_schedule_hui_fu_list.onUpLoadMore();
            if (currentPage >= totalPage) {
                work_schedule_hui_fu_list.LoadingComplete();
            } else {
                work_schedule_hui_fu_list.onLoading();
                // Passing the sentinel makes refreshReplyList fetch the page instead of removing a
                // row.
                refreshReplyList(IS_DELETE_FLAG);
            }


        });
        //赞
        listZan = new ArrayList<>();
        zanAdapter = new ZanAdapter(this, listZan);
        work_log_dian_zan_grid.setAdapter(zanAdapter);
    }

    private void getData() {
        // Three separate requests. Their results may arrive in any order, and each show method
        // updates only its own part of the screen.
        getPresenter().getRiChengDetail(id);
        getPresenter().getReplyList(id, currentPage);
        getPresenter().getZanGrid(id);
    }

    private void initEvent() {
        //显示回复列表
        contacts_notify_detail_tab1.setOnClickListener(v -> {
            // The selected tab gets word_six and the other gets word_three. Only the reply list or
            // the like grid is visible at a time.
            contacts_notify_detail_tab1_text.setTextColor(getResources().getColor(R.color.word_six));
            contacts_notify_detail_tab3_text.setTextColor(getResources().getColor(R.color.word_three));
            work_schedule_hui_fu_list.setVisibility(View.VISIBLE);
            work_log_dian_zan_grid.setVisibility(View.GONE);
        });
        //显示点赞列表
        contacts_notify_detail_tab3.setOnClickListener(v -> {
            contacts_notify_detail_tab3_text.setTextColor(getResources().getColor(R.color.word_six));
            contacts_notify_detail_tab1_text.setTextColor(getResources().getColor(R.color.word_three));
            work_log_dian_zan_grid.setVisibility(View.VISIBLE);
            work_schedule_hui_fu_list.setVisibility(View.GONE);
        });
        //返回
        relativelayout_return.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * 显示任务常规数据
     */
    public void showHead(ListAllBaseBean riChengDetail) {
        // Once this is stored, the like and more buttons start to respond.
        this.riChengDetail = riChengDetail;
        if (ri_cheng_memberId == null) {
            ri_cheng_memberId = riChengDetail.getMemberId();
        }
        //设置回复ID
        replyAdapter.setReplyId(id, ri_cheng_memberId, "4");
        // Seeds the local reply count. showReply and refreshReplyList adjust it later without
        // reloading the detail.
        pingLunNum = riChengDetail.getPingLunNum();
        //显示评论数
        contacts_notify_detail_tab1_text.setText("回复(" + String.valueOf(pingLunNum) + ")");
        //显示点赞数
        contacts_notify_detail_tab3_text.setText("点赞(" + String.valueOf(riChengDetail.getDianZanNum()) + ")");
        ImageCache.setSquareStringView(riChengDetail.getPicture(), base_item_schedule_headpic, this);
        base_item_schedule_name.setText(riChengDetail.getName());
        base_item_schedule_date.setText(riChengDetail.getCreateDate());
        base_item_schedule_source.setText(riChengDetail.getPhoneModel());
        // A null state leaves whatever text the layout already holds.
        if (riChengDetail.getState() != null) {
            base_item_schedule_state.setText(riChengDetail.getState());
        }
        base_item_schedule_content.setText(EmojiTextUtils.getEditTextContent(riChengDetail.getBody(),
                this, base_item_schedule_content));
        //显示是否点赞
        if (riChengDetail.isZan == 0) {
            work_log_detail_item_dianzan_image.setEnabled(false);
        } else if (riChengDetail.isZan == 1) {
            work_log_detail_item_dianzan_image.setEnabled(true);
        }
        // 图片
        if (riChengDetail.getAppendPicture() != null) {
            if (riChengDetail.getAppendPicture().size() > 0) {
                mImageGridView.setVisibility(View.VISIBLE);
                List<String> list = new ArrayList<>();
                // Each element is a PersonDynamic_info_url, and only its URL goes to the
                // grid.
                for (int i = 0; i < riChengDetail.getAppendPicture().size(); i++) {
                    ListAllBaseBean.PersonDynamic_info_url personDynamic_info_url =
                            riChengDetail.getAppendPicture().get(i);
                    list.add(personDynamic_info_url.getUrl());
                }
                CommonImageAdapter imageAdapter = new CommonImageAdapter(this, list, 0);
                mImageGridView.setAdapter(imageAdapter);
            } else {
                mImageGridView.setVisibility(View.GONE);
            }

        } else {
            mImageGridView.setVisibility(View.GONE);
        }
        // 地点
        if (!TextUtils.isEmpty(riChengDetail.getAddress())) { // 是否显示我的位置
            base_item_schedule_place.setText(riChengDetail.getAddress());
            base_item_schedule_place_click.setVisibility(View.VISIBLE);
        } else {
            base_item_schedule_place_click.setVisibility(View.GONE);
        }
        //地点点击
        base_item_schedule_place_click.setOnClickListener(v -> {
            String map = riChengDetail.getMap();
            if (!StringUtil.isEmpty(map)) {
                // The map value is split at commas, and the first two parts become latitude and
                // longitude. For example, "30.1,120.2" gives "30.1" and "120.2". An empty value
                // does nothing.
                String[] split = map.split(",");
                Intent intent = new Intent(this, MapLocationActivity.class);
                intent.putExtra("Map_Latitude", split[0]);
                intent.putExtra("Map_longitude", split[1]);
                startActivity(intent);
            }
        });
        //录音文件
        if (!TextUtils.isEmpty(riChengDetail.getVoice())) { // 是否有录音文件
            // The length text is shown followed by a ″ mark, for example "12″".
            base_item_schedule_record_time.setText(riChengDetail.getVoiceLength() + "″");
            base_item_schedule_record_click.setVisibility(View.VISIBLE);
        } else {
            base_item_schedule_record_click.setVisibility(View.GONE);
        }
        base_item_schedule_record_click.setOnClickListener(v -> {
            //播放录音
            Intent intent = new Intent(this, PlayVoiceActivity.class);
            intent.putExtra("filePath", riChengDetail.getVoice());
            // The player receives the length as an int, so "12" becomes 12.
            intent.putExtra("totalTime", Integer.parseInt(riChengDetail.getVoiceLength()));
            startActivity(intent);
        });
        // 附件文件
        List<WorkFileBean> workFileBeanList = new ArrayList<>();
        if (riChengDetail.getAnnex() != null) {
            if (riChengDetail.getAnnex().size() > 0) {
                for (int i = 0; i < riChengDetail.getAnnex().size(); i++) {
                    ListAllBaseBean.WorkAnnex workAnnex = riChengDetail.getAnnex().get(i);
                    WorkFileBean workFileBean = new WorkFileBean();
                    workFileBean.setFileType(workAnnex.getFileType());
                    workFileBean.setLength(workAnnex.getLengthStr());
                    workFileBean.setName(workAnnex.getName());
                    workFileBean.setUrl(workAnnex.getUrl());
                    workFileBeanList.add(workFileBean);
                }
                // The row shows the number of attachments. The size text is set to an empty string
                // when there is none, so earlier text does not remain.
                base_item_schedule_file_num.setText(String.valueOf(riChengDetail.getAnnex().size()));
                base_item_schedule_file_click.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(riChengDetail.getAnnexLength())) {
                    base_item_schedule_file_size.setText(riChengDetail.getAnnexLength());
                } else {
                    base_item_schedule_file_size.setText("");
                }
            } else {
                base_item_schedule_file_click.setVisibility(View.GONE);
            }
        } else {
            base_item_schedule_file_click.setVisibility(View.GONE);
        }
        // Builds a dialog that lists the attachments. Choosing one opens it and closes the dialog.
        // An exception raised while building the dialog is printed and the tap is ignored.
        base_item_schedule_file_click.setOnClickListener(v -> {
            try {
                if (workFileBeanList.size() > 0) {
                    //附件点击事件
                    View workFileView = View.inflate(this, R.layout.work_file_list, null);
                    ListView listView = (ListView) workFileView.findViewById(R.id.work_file_list_view);
                    WorkFileListAdapter workFileListAdapter = new WorkFileListAdapter(workFileBeanList, this);
                    listView.setAdapter(workFileListAdapter);
                    Dialog workFileDialog = DialogUIUtils.showCustomAlert(this, workFileView).show();
                    listView.setOnItemClickListener((parent, view, position, itemId) -> {
                        WorkFileBean workFileBean = workFileBeanList.get(position);
                        // File type "3" opens the photo viewer with a single URL at index 0. Every
                        // other type opens the file details screen with its path, type, size and
                        // name.
                        if (workFileBean.getFileType().equals("3")) {
                            ArrayList<String> imageUrl = new ArrayList<>();
                            Intent intent = new Intent(this, PhotoViewPagerActivity.class);
                            imageUrl.add(workFileBean.getUrl());
                            intent.putExtra("imageUrl", imageUrl);
                            intent.putExtra("index", 0);
                            startActivity(intent);
                            workFileDialog.dismiss();
                        } else {
                            Intent intent = new Intent(this, FileDetailsActivity.class);
                            intent.putExtra("file_path", workFileBean.getUrl());
                            intent.putExtra("file_type", workFileBean.getFileType());
                            intent.putExtra("file_size", workFileBean.getLength());
                            intent.putExtra("file_name", workFileBean.getName());
                            startActivity(intent);
                            workFileDialog.dismiss();
                        }

                    });

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        //参与人员
        work_new_schedule_participant.setText(riChengDetail.getJoinPerson());
        //时间
        work_new_schedule_time.setText(riChengDetail.getBeginTime());
        //提醒
        work_new_schedule_remind.setText(riChengDetail.getRemindTime());
    }


    /**
     * 显示任务评论
     */

    public void showReply(WorkListReplyBean listReplyBean) {
        // The loading indicators stop first, whether or not the response carries any rows.
        work_schedule_hui_fu_list.LoadingComplete();
        custom_nestedScrollView.loadingComponent();
        if (listReplyBean != null) {
            // totalPage is refreshed from every non-null response, including one with no rows.
            totalPage = listReplyBean.getAllPages();
            List<WorkCommentBean> contentlist = listReplyBean.getContentlist();
            // A null or empty page changes neither the list nor currentPage.
            if (contentlist != null && contentlist.size() != 0) {
                // This response is the page-0 fetch made after posting, and its first row is taken
                // as the new comment. It is inserted at the top and counted, the view scrolls to
                // the top, and replyShift records that later pages now begin with one row already
                // on screen.
                if (isReply) {
                    pingLunNum++;
                    contacts_notify_detail_tab1_text.setText("回复(" + String.valueOf(pingLunNum) + ")");
                    listReply.add(0, contentlist.get(0));
                    replyShift++;
                    work_schedule_hui_fu_list.setSelection(0);
                    isReply = false;
                } else {
                    // Example: with 10 rows per page and 2 comments posted since the last append,
                    // replyShift is 2, so only subList(2, 10) is added. Math.min handles a short
                    // page: 1 row with a shift of 2 gives subList(1, 1), which adds nothing.
                    listReply.addAll(contentlist.subList(Math.min(replyShift, contentlist.size()), contentlist.size()));
                    replyShift = 0;
                    currentPage++;
                }
                replyAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 显示任务赞列表
     */
    public void showZan(ListZanBean listZanBen) {
        // Replaces the whole like list and sets the tab count from its size. A null response or a
        // null list leaves both as they were.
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
     * 刷新赞
     */
    public void refreshZanList() {
        // Reloads the whole like list. The result comes back through showZan.
        getPresenter().getZanGrid(id);
    }

    /**
     * 是否已删除该条信息
     */
    @Override
    public void noSetComment(RangeBean comment, WorkTabFragmentPresenter.WorkFunctionBackInterFace workFunctionBackInterFace) {
        getPresenter().noSetComment(comment, workFunctionBackInterFace);
    }

    /**
     * Stops both loading indicators and leaves the reply list and the paging fields untouched.
     */
    public void showReplyFiled() {
        work_schedule_hui_fu_list.LoadingComplete();
        custom_nestedScrollView.loadingComponent();
    }

    /**
     * 回复请求Code
     */
    @Override
    public int getRequestCode() {
        // The same code that onActivityResult checks for a returned comment.
        return REQUEST_COMMENT_RESULT;
    }

    /**
     * 实现ReplyAdapter里接口的方法，刷新列表,更新本地数据信息
     */
    @Override
    public void refreshReplyList(int position) {
        // A real position removes that row from listReply and lowers the count, so it must be a
        // valid index. The sentinel fetches instead: page 0 right after a post, so the new comment
        // can be picked out, and otherwise the next unread page, currentPage.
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

    /**
     * Reply调用设置赞方法
     */
    @Override
    public void setAgree(WorkDianZanPara workDianZanPara, WorkTabFragmentPresenter.WorkFunctionBackInterFace workFunctionBackInterFace) {
        // Forwards a like from a reply row to this screen's presenter, and passes back the
        // callback it received.
        getPresenter().setAgree(workDianZanPara, workFunctionBackInterFace);
    }

    /**
     * 回复成功后刷新评论列表
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_COMMENT_RESULT) {
            // -1 is Activity.RESULT_OK. isReply is set before the refresh so that refreshReplyList
            // asks for page 0 and showReply inserts the first row it receives.
            if (resultCode == (-1)) {
                isReply = true;
                //评论成功刷新页面
                refreshReplyList(IS_DELETE_FLAG);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 消息删除成功，关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WorkMessageDeleteEvent(MEventIndex.WorkMessageDeleteEvent event) {
        // Runs on the main thread when the entry is deleted, and closes the screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered here so EventBus no longer delivers the delete event to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        // 详情未加载完成时没有可通知的数据
        if (riChengDetail != null) {
            // Posts a WorkMessageReplaceEvent with type 4 and the loaded entry's id as the screen
            // closes.
            EventBus.getDefault().post(new MEventIndex.WorkMessageReplaceEvent(4, riChengDetail.getId()));
        }
    }
}
