/*
 * Shows one notice with its header, attachments, paged replies and a grid of likers. onCreate
 * reads the notice id, finished flag and author id from the intent, wires the views and listeners,
 * and then asks the presenter for the detail, the first reply page and the like list; the public
 * show methods render what comes back. Reply paging is driven by currentPage, totalPage, isReply,
 * replyShift and pingLunNum, shared between scroll-to-bottom loading, replies posted from the
 * comment screen (onActivityResult) and deletions (refreshReplyList). Liking and the more menu go
 * through a separate WorkTabFragmentPresenter. A delete event on EventBus closes the screen, and
 * onDestroy posts a replace event for the notice.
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
 * The Beam framework creates and attaches WorkNoticeDetailActivityPresenter, which getPresenter
 * returns. The activity also serves as the adapter's RefreshReplyAdapter callback for reply
 * deletion, liking and pre-comment checks.
 */
@RequiresPresenter(WorkNoticeDetailActivityPresenter.class)
public class WorkNoticeDetailActivity extends BeamBaseActivity<WorkNoticeDetailActivityPresenter> implements ReplyAdapter.RefreshReplyAdapter{

    /**
     * Request code for the comment screen; it is also handed to the reply adapter through
     * getRequestCode.
     */
    public static final int REQUEST_COMMENT_RESULT = 200;
    ImageView base_item_notice_headpic;//头像
    TextView base_item_notice_name;//姓名
    TextView base_item_notice_date;//时间
    TextView base_item_notice_source;//手机类型
    TextView base_item_notice_title;//标题
    TextView base_item_notice_content;//内容
    @BindView(R.id.contacts_new_notice_range)
    TextView contacts_new_notice_range;//要公示的范围
    TextView base_item_notice_place;//位置

    LinearLayout base_item_notice_place_click;//位置点击
    LinearLayout base_item_notice_record_click;//录音点击
    TextView base_item_notice_record_time;//录音时间
    LinearLayout base_item_notice_file_click;//文件点击
    TextView base_item_notice_file_num;//文件个数
    TextView base_item_notice_file_size;//文件大小
    @BindView(R.id.work_notice_detail_item_reply_click)
    LinearLayout work_notice_detail_item_reply_click;//评论点击
    @BindView(R.id.work_notice_detail_item_dianzan_click)
    LinearLayout work_notice_detail_item_dianzan_click;//点赞点击
    @BindView(R.id.work_notice_detail_item_turn_click)
    LinearLayout work_notice_detail_item_turn_click;
    @BindView(R.id.work_notice_detail_item_more_click)
    LinearLayout work_notice_detail_item_more_click;//更多点击
    @BindView(R.id.work_notice_detail_item_dianzan_image)
    ImageView work_notice_detail_item_dianzan_image;//点赞图片
    @BindView(R.id.contacts_notify_detail_tab3_text)
    TextView contacts_notify_detail_tab3_text;//点赞数量
    @BindView(R.id.contacts_notify_detail_tab1_text)
    TextView contacts_notify_detail_tab1_text;//回复数量
    @BindView(R.id.contacts_notify_detail_tab1)
    LinearLayout contacts_notify_detail_tab1;//回复view
    @BindView(R.id.contacts_notify_detail_tab3)
    LinearLayout contacts_notify_detail_tab3;//点赞view
    @BindView(R.id.work_new_notice_start_time)
    TextView work_new_notice_start_time;//开始时间
    @BindView(R.id.work_new_notice_end_time)
    TextView work_new_notice_end_time;//结束时间
    @BindView(R.id.work_notice_hui_fu_list)
    CustomListViewLoadMore work_notice_hui_fu_list;//回复列表
    @BindView(R.id.work_notice_dian_zan_grid)
    CustomGridView work_notice_dian_zan_grid;//点赞列表
    @BindView(R.id.custom_gridView)
    CustomGridView mImageGridView;//图片
    @BindView(R.id.custom_nestedScrollView)
    CustomNestedScrollView custom_nestedScrollView;//滑动
    @BindView(R.id.contacts_new_notice_range_btn)
    LinearLayout contacts_new_notice_range_btn;//范围按钮
    @BindView(R.id.relativelayout_return)
    RelativeLayout relativelayout_return;//返回键
    /**
     * Used for the like toggle and the more dialog, separately from the screen's own presenter.
     */
    private WorkTabFragmentPresenter workTabFragmentPresenter;
    /**
     * Stays null until showHead runs. The like, more and reply actions return early while it is
     * null.
     */
    private ListAllBaseBean noticeBean;
    private List<WorkCommentBean> listReply;
    private ReplyAdapter replyAdapter;
    /**
     * Notice id from the "notice_id" extra. It keys every detail, reply and like request.
     */
    private String id;
    /**
     * getStringExtra returns null when the extra is missing, which replaces the empty default;
     * showHead then takes the author id from the loaded notice.
     */
    private String notice_memberId = "";
    /**
     * currentPage counts reply pages already appended and is also the index of the next page to
     * request. totalPage comes from the server's page count.
     */
    private int currentPage = 0,totalPage;//当前页和总页数
    private ZanAdapter zanAdapter;
    private List<ListZanBean.ZanRenYuanList> listZan;//点赞人列表
    private int pingLunNum = 0;//回复总数
    private int isFinish = 0;//0正常1结束
    /**
     * Set when a comment was posted. While true, a reply refresh asks for page 0, and showReply
     * inserts only its first item at the top.
     */
    private boolean isReply = false;//是否是发送的的回复
    // Comments posted since the last appended page; the next page starts with that many items
    // already shown.
    private int replyShift = 0;
    /**
     * A negative sentinel, so it can never clash with a list position passed to refreshReplyList.
     */
    public static final int IS_DELETE_FLAG = -100;//不是删除，表示重新加载回复

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_notice_detail);
        // Must run before init and initEvent, which use the bound fields.
        ButterKnife.bind(this);//绑定注解
        // Needed for the delete-event subscriber below; it is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);//注册EventBus
        MyApplication.getInstance().addActivity(this);//activity入栈
        id = getIntent().getStringExtra("notice_id");
        isFinish = getIntent().getIntExtra("isFinish", 0);
        // May be null when the caller did not supply the author id; showHead handles that case.
        notice_memberId = getIntent().getStringExtra("notice_memberId");
        workTabFragmentPresenter = new WorkTabFragmentPresenter();
        // Views and adapters must exist before getData, because the results are written into
        // listReply, listZan and these views.
        initView();
        init();
        initEvent();
        initOnClick();
        getData();
    }

    /**
     * 初始化view
     */
    private void initView() {
        base_item_notice_headpic = (ImageView) findViewById(R.id.base_item_notice_headpic);
        base_item_notice_name = (TextView) findViewById(R.id.base_item_notice_name);
        base_item_notice_date = (TextView) findViewById(R.id.base_item_notice_date);
        base_item_notice_source = (TextView) findViewById(R.id.base_item_notice_source);
        base_item_notice_title = (TextView) findViewById(R.id.base_item_notice_title);
        base_item_notice_content = (TextView) findViewById(R.id.base_item_notice_content);
        mImageGridView = (CustomGridView) findViewById(R.id.custom_gridView);
        base_item_notice_place_click = (LinearLayout) findViewById(R.id.base_item_notice_place_click);
        base_item_notice_place = (TextView) findViewById(R.id.base_item_notice_place);
        base_item_notice_record_click = (LinearLayout) findViewById(R.id.base_item_notice_record_click);
        base_item_notice_record_time = (TextView) findViewById(R.id.base_item_notice_record_time);
        base_item_notice_file_click = (LinearLayout) findViewById(R.id.base_item_notice_file_click);
        base_item_notice_file_num = (TextView) findViewById(R.id.base_item_notice_file_num);
        base_item_notice_file_size = (TextView) findViewById(R.id.base_item_notice_file_size);
    }

    private void init() {
        //初始化回复列表
        listReply = new ArrayList<WorkCommentBean>();
        // The adapter shares listReply, so the list is changed in place and then
        // notifyDataSetChanged is called, rather than the list being replaced.
        replyAdapter = new ReplyAdapter(this, listReply, this);
        work_notice_hui_fu_list.setAdapter(replyAdapter);
        //初始化滚动到底部刷新
        custom_nestedScrollView.setOnCustomNestedScrollViewListener(new CustomNestedScrollView.OnCustomNestedScrollViewListener() {
            @Override
            public void customNestedScrollViewListener() {
                work_notice_hui_fu_list.onUpLoadMore();//上拉刷新
                // Stops once every page is appended. For example, with totalPage 3, pages 0, 1 and
                // 2 are loaded, currentPage becomes 3, and further scrolls only end the loading
                // state.
                if (currentPage >= totalPage) {
                    work_notice_hui_fu_list.LoadingComplete();
                } else {
                    work_notice_hui_fu_list.onLoading();//上拉刷新
                    // The sentinel makes refreshReplyList fetch the page at currentPage instead of
                    // removing a row.
                    refreshReplyList(IS_DELETE_FLAG);
                }
            }
        });
        //初始化点赞表
        listZan = new ArrayList<>();
        zanAdapter = new ZanAdapter(this, listZan);
        work_notice_dian_zan_grid.setAdapter(zanAdapter);
    }

    private void getData() {
        // The three requests are issued back to back. Each result updates its own part of the
        // screen, so the order in which they arrive does not matter to the views.
        getPresenter().getNoticeDetail(id);//得到公告簿信息
        // currentPage is 0 here, so this loads the first reply page; showReply then advances
        // currentPage to 1.
        getPresenter().getReplyList(id, currentPage);//得到回复信息
        getPresenter().getZanGrid(id);//得到点赞人列表
    }

    /**
     * 各种点击事件
     */
    private void initOnClick() {
        work_notice_detail_item_turn_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //功能未完成，仅提示
                DialogUIUtils.showToast("正在完善...");
            }
        });
        work_notice_detail_item_reply_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For a finished notice (isFinish 1 from the intent), the reply button closes the
                // screen instead of opening the comment screen.
                if (isFinish == 1) {
                    finish();
                } else {
                    startIntentCommentReply();//进入回复
                }
            }
        });
        work_notice_detail_item_dianzan_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点赞
                if (noticeBean == null) {
                    return;
                }
                WorkDianZanPara workDianZanPara = new WorkDianZanPara();
                workDianZanPara.setUid(id);
                workDianZanPara.setOtherMemberId(notice_memberId);
                workDianZanPara.setIsDian(work_notice_detail_item_dianzan_image.isEnabled() ? "2" : "1");//已点赞时传2，否则传1
                workDianZanPara.setBody(noticeBean.getBody());
                workDianZanPara.setType("6");
                workDianZanPara.setPhoneModel("Android");//手机名称
                workDianZanPara.setPid("");
                // The callback receives the new like state. The image's enabled state mirrors it,
                // which is what the next tap reads to choose "1" or "2". The liker grid and count
                // are then fetched again.
                workTabFragmentPresenter.setAgree(workDianZanPara, WorkNoticeDetailActivity.this, new WorkTabFragmentPresenter.WorkFunctionBackInterFace() {
                    @Override
                    public void functionZan(boolean isZan) {
                        if (isZan) {
                            work_notice_detail_item_dianzan_image.setEnabled(true);
                        } else {
                            work_notice_detail_item_dianzan_image.setEnabled(false);
                        }
                        refreshListZan();
                    }
                });
            }
        });
        work_notice_detail_item_more_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (noticeBean == null) {
                    return;
                }
                // The more dialog gets the same notice identity as the like request: type "6",
                // body, author id and notice id.
                FocusCollectionDeleteStatePara focusCollectionDeleteStatePara = new FocusCollectionDeleteStatePara();
                focusCollectionDeleteStatePara.setType("6");
                focusCollectionDeleteStatePara.setBody(noticeBean.getBody());
                focusCollectionDeleteStatePara.setOtherMemberid(notice_memberId);
                focusCollectionDeleteStatePara.setUid(id);//uid是公告id
                WorkMoreDialog workMoreDialog = new WorkMoreDialog.Builder().activity(WorkNoticeDetailActivity.this).workTabFragmentPresenter(workTabFragmentPresenter).focusCollectionDeleteStatePara(focusCollectionDeleteStatePara).build();
                workMoreDialog.showContentDialog();
            }
        });
    }

    /**
     * 跳转回复界面
     */
    private void startIntentCommentReply() {
        // The author id comes from the loaded notice, so this waits until showHead has run.
        if (noticeBean == null) {
            return;
        }
        Intent intent = new Intent(WorkNoticeDetailActivity.this, MessageCommentReplyActivity.class);
        intent.putExtra("uid", id);
        intent.putExtra("pid", "");
        intent.putExtra("memberId", noticeBean.getMemberId());
        intent.putExtra("type", "8");
        // The result comes back in onActivityResult under REQUEST_COMMENT_RESULT; only RESULT_OK
        // triggers a refresh.
        startActivityForResult(intent, REQUEST_COMMENT_RESULT);
    }

    /**
     * 各种tab点击事件
     */
    private void initEvent() {
        // The two tabs are exclusive. Each highlights its own label, dims the other and shows
        // either the reply list or the like grid.
        contacts_notify_detail_tab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contacts_notify_detail_tab1_text.setTextColor(getResources().getColor(R.color.word_six));
                contacts_notify_detail_tab3_text.setTextColor(getResources().getColor(R.color.word_three));
                work_notice_hui_fu_list.setVisibility(View.VISIBLE);
                work_notice_dian_zan_grid.setVisibility(View.GONE);
            }
        });
        contacts_notify_detail_tab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contacts_notify_detail_tab3_text.setTextColor(getResources().getColor(R.color.word_six));
                contacts_notify_detail_tab1_text.setTextColor(getResources().getColor(R.color.word_three));
                work_notice_dian_zan_grid.setVisibility(View.VISIBLE);
                work_notice_hui_fu_list.setVisibility(View.GONE);
            }
        });
        //返回键
        relativelayout_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public void showHead(final ListAllBaseBean noticeBean) {
        // Stored for later click handlers and for the replace event posted in onDestroy.
        this.noticeBean = noticeBean;
        if (notice_memberId == null) {
            notice_memberId = noticeBean.getMemberId();
        }
        // The reply adapter needs the notice id, author id and type before its row actions can
        // work.
        replyAdapter.setReplyId(id, notice_memberId, "6");
        // The reply count starts from the server value and is then kept locally: +1 per posted
        // reply and -1 per deletion, without refetching.
        pingLunNum = noticeBean.getPingLunNum();
        contacts_notify_detail_tab1_text.setText("回复(" + String.valueOf(pingLunNum) + ")");
        // This initial like count is overwritten by showZan with the size of the fetched liker
        // list.
        contacts_notify_detail_tab3_text.setText("点赞(" + String.valueOf(noticeBean.getDianZanNum()) + ")");
        //更新UI
        ImageCache.setSquareStringView(noticeBean.getPicture(), base_item_notice_headpic, this);
        base_item_notice_name.setText(noticeBean.getName());
        base_item_notice_date.setText(noticeBean.getCreateDate());
        base_item_notice_source.setText(noticeBean.getPhoneModel());
        work_new_notice_start_time.setText(noticeBean.getCreateDate());
        work_new_notice_end_time.setText(noticeBean.getStopTime());
        base_item_notice_title.setText(EmojiTextUtils.getEditTextContent(noticeBean.getTitle(), this, base_item_notice_title));
        base_item_notice_content.setText(EmojiTextUtils.getEditTextContent(noticeBean.getBody(), this, base_item_notice_content));

        if (noticeBean.getAppendPicture() != null) {
            if (noticeBean.getAppendPicture().size() > 0) {
                mImageGridView.setVisibility(View.VISIBLE);
                List<String> list = new ArrayList<String>();
                for (int i = 0; i < noticeBean.getAppendPicture().size(); i++) {
                    list.add(noticeBean.getAppendPicture().get(i).getUrl());
                }
                CommonImageAdapter imageAdapter = new CommonImageAdapter(this, list, 0);//图片适配器
                mImageGridView.setAdapter(imageAdapter);
            } else {
                mImageGridView.setVisibility(View.GONE);
            }
        } else {
            mImageGridView.setVisibility(View.GONE);
        }
        //点赞模块
        if (noticeBean.isZan == 0) {
            work_notice_detail_item_dianzan_image.setEnabled(false);
        } else if (noticeBean.isZan == 1) {
            work_notice_detail_item_dianzan_image.setEnabled(true);
        }
        if (!TextUtils.isEmpty(noticeBean.getAddress())) {
            base_item_notice_place.setText(noticeBean.getAddress());
            base_item_notice_place_click.setVisibility(View.VISIBLE);
        } else {
            base_item_notice_place_click.setVisibility(View.GONE);
        }
        // Listeners are attached even when the row is hidden. The map string is split on commas,
        // with the first part sent as latitude and the second as longitude; for example,
        // "30.5,114.3" sends "30.5" and "114.3".
        base_item_notice_place_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String map = noticeBean.getMap();
                if (!StringUtil.isEmpty(map)) {
                    String[] split = map.split(",");
                    Intent placeIntent = new Intent(WorkNoticeDetailActivity.this, MapLocationActivity.class);
                    placeIntent.putExtra("Map_Latitude", split[0]);
                    placeIntent.putExtra("Map_longitude", split[1]);
                    startActivity(placeIntent);
                }
            }
        });
        if (!TextUtils.isEmpty(noticeBean.getVoice())) {
            // Shows the length with a seconds mark, so "12" displays as 12″.
            base_item_notice_record_time.setText(noticeBean.getVoiceLength() + "″");
            base_item_notice_record_click.setVisibility(View.VISIBLE);
        } else {
            base_item_notice_record_click.setVisibility(View.GONE);
        }
        base_item_notice_record_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转音频播放
                Intent intent = new Intent(WorkNoticeDetailActivity.this, PlayVoiceActivity.class);
                intent.putExtra("filePath", noticeBean.getVoice());
                // The player receives the length as an int parsed from the same string shown
                // above.
                intent.putExtra("totalTime", Integer.parseInt(noticeBean.getVoiceLength()));
                startActivity(intent);
            }
        });
        //转换文件类型
        final List<WorkFileBean> workFileBeanList = new ArrayList<WorkFileBean>();
        if (noticeBean.getAnnex() != null) {
            if (noticeBean.getAnnex().size() > 0) {
                for (int i = 0; i < noticeBean.getAnnex().size(); i++) {
                    ListAllBaseBean.WorkAnnex workAnnex = noticeBean.getAnnex().get(i);
                    WorkFileBean workFileBean = new WorkFileBean();
                    workFileBean.setFileType(workAnnex.getFileType());
                    workFileBean.setLength(workAnnex.getLengthStr());
                    workFileBean.setName(workAnnex.getName());
                    workFileBean.setUrl(workAnnex.getUrl());
                    workFileBeanList.add(workFileBean);
                }
                base_item_notice_file_click.setVisibility(View.VISIBLE);
                // The badge shows the number of attachments. The size text is cleared when the
                // server sends none, so an old value is not left showing.
                base_item_notice_file_num.setText(String.valueOf(noticeBean.getAnnex().size()));
                if (!StringUtil.isEmpty(noticeBean.getAnnexLength())) {
                    base_item_notice_file_size.setText(noticeBean.getAnnexLength());
                } else {
                    base_item_notice_file_size.setText("");
                }
            } else {
                base_item_notice_file_click.setVisibility(View.GONE);
            }
        } else {
            base_item_notice_file_click.setVisibility(View.GONE);
        }
        base_item_notice_file_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //查看文件
                try {
                    if (workFileBeanList.size() > 0) {
                        // The attachment list is inflated fresh for each tap and shown in a custom
                        // dialog. Picking a row dismisses the dialog after starting the viewer.
                        final View fileView = View.inflate(WorkNoticeDetailActivity.this, R.layout.work_file_list, null);
                        ListView listView = (ListView) fileView.findViewById(R.id.work_file_list_view);
                        WorkFileListAdapter workFileListAdapter = new WorkFileListAdapter(workFileBeanList, WorkNoticeDetailActivity.this);
                        listView.setAdapter(workFileListAdapter);
                        final Dialog dialog = DialogUIUtils.showCustomAlert(WorkNoticeDetailActivity.this, fileView).show();
                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View itemView, int position, long itemId) {
                                WorkFileBean workFileBean = workFileBeanList.get(position);
                                // File type "3" opens the photo pager with a one-item list
                                // starting at index 0. Every other type goes to the file details
                                // screen with its path, type, size and name.
                                if (workFileBean.getFileType().equals("3")) {
                                    //图片，查看大图
                                    ArrayList<String> imageList = new ArrayList<String>();
                                    Intent intent = new Intent(WorkNoticeDetailActivity.this, PhotoViewPagerActivity.class);
                                    imageList.add(workFileBean.getUrl());
                                    intent.putExtra("imageUrl", imageList);
                                    intent.putExtra("index", 0);
                                    startActivity(intent);
                                    dialog.dismiss();
                                } else {
                                    Intent intent = new Intent(WorkNoticeDetailActivity.this, FileDetailsActivity.class);
                                    intent.putExtra("file_path", workFileBean.getUrl());
                                    intent.putExtra("file_type", workFileBean.getFileType());
                                    intent.putExtra("file_size", workFileBean.getLength());
                                    intent.putExtra("file_name", workFileBean.getName());
                                    startActivity(intent);
                                    dialog.dismiss();
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //要公示的范围
        if (noticeBean.getRange() == null || noticeBean.getRange().equals("")) {
            contacts_new_notice_range_btn.setVisibility(View.GONE);
        } else {
            contacts_new_notice_range.setText(noticeBean.getRange());
            contacts_new_notice_range_btn.setVisibility(View.VISIBLE);
        }
        contacts_new_notice_range_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //范围
                Intent rangeIntent = new Intent(WorkNoticeDetailActivity.this, MessageRangeActivity.class);
                // The range screen gets an empty SelectData, mode "3" and the notice id, so it can
                // look up the range itself.
                rangeIntent.putExtra("messagerangeactivitybean", new SelectData());
                rangeIntent.putExtra("message_range_activity_type", "3");
                rangeIntent.putExtra("message_range_activity_id", noticeBean.getId());//详情的id
                startActivity(rangeIntent);
            }
        });
    }

    /**
     * 填充回复列表
     **/
    public void showReply(WorkListReplyBean listReplyBean) {
        // Loading indicators are stopped first, so they end even when the result is null or empty.
        work_notice_hui_fu_list.LoadingComplete();//停止刷新
        custom_nestedScrollView.loadingComponent();
        if (listReplyBean != null) {
            // totalPage is refreshed from every response, including the page-0 fetch after posting
            // a reply.
            totalPage = listReplyBean.getAllPages();
            List<WorkCommentBean> contentList = listReplyBean.getContentlist();
            if (contentList != null && contentList.size() != 0) {
                // After a post, page 0 is fetched again, and its first item is taken to be the new
                // comment. It is placed at the top, the count rises and replyShift grows so the
                // next page skips the item that was pushed onto it.
                if (isReply) {
                    pingLunNum++;
                    contacts_notify_detail_tab1_text.setText("回复(" + String.valueOf(pingLunNum) + ")");
                    listReply.add(0, contentList.get(0));
                    replyShift++;
                    work_notice_hui_fu_list.setSelection(0);
                    isReply = false;
                } else {
                    // Skips the items already shown. For example, with pages of 10, if A to J are
                    // shown and one new comment N is posted, the server's page 1 now starts with
                    // J; replyShift is 1, so J is skipped. Math.min guards against a page shorter
                    // than the shift.
                    listReply.addAll(contentList.subList(Math.min(replyShift, contentList.size()), contentList.size()));
                    replyShift = 0;
                    // Only appended pages advance currentPage. The page-0 refetch after a post
                    // does not.
                    currentPage++;
                }
                replyAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 填充点赞列表
     **/
    public void showZan(ListZanBean listZanBen) {
        // A null bean or a null list leaves the current grid and count unchanged.
        if (listZanBen != null) {
            List<ListZanBean.ZanRenYuanList> contentlist = listZanBen.getContentlist();
            if (contentlist != null) {
                //刷新
                listZan.clear();
                listZan.addAll(contentlist);
                contacts_notify_detail_tab3_text.setText("点赞(" + String.valueOf(listZan.size()) + ")");
                zanAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 刷新点赞列表
     */
    public void refreshListZan() {
        // Called after each like toggle. The result arrives in showZan.
        getPresenter().getZanGrid(id);
    }

    /**
     * 回复失败
     **/
    public void showReplyFiled() {
        // Only the indicators are reset. currentPage is unchanged, so the next scroll to the
        // bottom asks for the same page again.
        work_notice_hui_fu_list.LoadingComplete();
        custom_nestedScrollView.loadingComponent();
    }

    /**
     * 回复前判断
     */
    @Override
    public void noSetComment(RangeBean rangeBean, WorkTabFragmentPresenter.WorkFunctionBackInterFace workFunctionBackInterFace) {
        // Forwards the adapter's pre-comment check to this screen's presenter.
        getPresenter().noSetComment(rangeBean, workFunctionBackInterFace);
    }

    /**
     * 刷新回复列表（删除的position 或 -100）
     */
    @Override
    public void refreshReplyList(int position) {
        // IS_DELETE_FLAG means reload: page 0 after a post (isReply), otherwise the next unloaded
        // page. Any other value is a row position to delete.
        if (position == IS_DELETE_FLAG) {
            if (isReply) {
                getPresenter().getReplyList(id, 0);
            } else {
                getPresenter().getReplyList(id, currentPage);
            }
        } else {
            // Deletion is done locally. The row at that position is removed and the count lowered
            // without a new request; for example, deleting position 2 of 5 leaves 4 rows and the
            // label shows 4.
            listReply.remove(position);
            pingLunNum--;
            contacts_notify_detail_tab1_text.setText("回复(" + String.valueOf(pingLunNum) + ")");
            replyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 点赞和取消点赞
     */
    @Override
    public void setAgree(WorkDianZanPara workDianZanPara, WorkTabFragmentPresenter.WorkFunctionBackInterFace workFunctionBackInterFace) {
        // Forwards the adapter's like request to this screen's presenter.
        getPresenter().setAgree(workDianZanPara, workFunctionBackInterFace);
    }

    @Override
    public int getRequestCode() {
        return REQUEST_COMMENT_RESULT;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the comment screen marks a posted reply and reloads page
        // 0. A cancel leaves the list as it is.
        if (requestCode == REQUEST_COMMENT_RESULT && resultCode == RESULT_OK) {
            isReply = true;
            refreshReplyList(IS_DELETE_FLAG);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 接收“删除”事件，关闭页面
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WorkMessageDeleteEvent(MEventIndex.WorkMessageDeleteEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register in onCreate, so no events reach the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        //发送数据，给前面的页面刷新item
        if (noticeBean != null) {
            // The event carries type 6 and the notice id. It is only posted when the detail
            // loaded, because the id comes from noticeBean.
            EventBus.getDefault().post(new MEventIndex.WorkMessageReplaceEvent(6, noticeBean.getId()));
        }
    }
}
