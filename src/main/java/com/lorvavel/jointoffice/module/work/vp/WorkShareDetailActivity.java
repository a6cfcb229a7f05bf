/*
 * Shows one shared work post: its header (author, text, pictures, place, voice clip, attachments,
 * visibility range), a paged reply list and a grid of likers, with buttons to reply, like and open
 * a more-actions dialog. onCreate reads the share id and flags from the intent, wires views,
 * adapters and listeners, then getData requests the detail, the first reply page and the like
 * list. Results come back through the public showHead, showReply or showReplyFiled, and showZan.
 * Reply paging state (currentPage, totalPage, isReply, replyShift) is shared by the scroll
 * callback, onActivityResult, refreshReplyList and showReply.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.app.Activity;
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
 * The annotation names the presenter class that getPresenter() returns. The class also implements
 * ReplyAdapter's callback interface and passes itself to the adapter in init, which exposes
 * refreshReplyList, setAgree, noSetComment and getRequestCode to it.
 */
@RequiresPresenter(WorkShareDetailActivityPresenter.class)
public class WorkShareDetailActivity extends BeamBaseActivity<WorkShareDetailActivityPresenter> implements ReplyAdapter.RefreshReplyAdapter {

    @BindView(R.id.relativelayout_return)
    RelativeLayout relativelayout_return;

    @BindView(R.id.contacts_new_share_range_btn)
    LinearLayout contacts_new_share_range_btn;

    @BindView(R.id.contacts_new_share_range)
    TextView contacts_new_share_range;

    @BindView(R.id.contacts_notify_detail_tab1)
    LinearLayout contacts_notify_detail_tab1; //回复
    @BindView(R.id.contacts_notify_detail_tab1_text)
    TextView contacts_notify_detail_tab1_text;

    @BindView(R.id.contacts_notify_detail_tab3)
    LinearLayout contacts_notify_detail_tab3; //点赞
    @BindView(R.id.contacts_notify_detail_tab3_text)
    TextView contacts_notify_detail_tab3_text;

    @BindView(R.id.work_share_hui_fu_list)
    CustomListViewLoadMore work_share_hui_fu_list;

    @BindView(R.id.work_share_dian_zan_grid)
    CustomGridView work_share_dian_zan_grid;

    @BindView(R.id.custom_nestedScrollView)
    CustomNestedScrollView custom_nestedScrollView;

    @BindView(R.id.custom_gridView)
    CustomGridView mImageGridView;

    private ReplyAdapter replyAdapter;
    private List<WorkCommentBean> listReply;
    private ZanAdapter zanAdapter;
    private List<ListZanBean.ZanRenYuanList> listZan;
    private ListAllBaseBean shareBean;
    /**
     * Set from the intent in onCreate, where a missing extra replaces this empty default with
     * null. showHead then falls back to the post's own member id.
     */
    private String share_memberId = "";
    private String id;
    /**
     * Index of the next reply page to request. It only advances in showReply when a non-empty
     * normal page is appended, never when a freshly posted comment is fetched.
     */
    private int currentPage = 0;
    private int pingLunNum = 0;
    /**
     * Page count from the latest reply response. It starts at 0, so before any reply page arrives
     * the scroll callback sees currentPage 0 >= totalPage 0 and just completes the footer.
     */
    private int totalPage;
    /**
     * Read from the intent with default 0. When it is 1, the reply button closes this screen
     * instead of opening the comment screen.
     */
    private int isFinish = 0;
    /**
     * Set by onActivityResult after a comment was posted. While it is true, the next reply request
     * asks for page 0, and showReply treats that page's first entry as the new comment before
     * clearing the flag.
     */
    private boolean isReply = false;
    // Comments posted since the last appended page; the next page starts with that many items
    // already shown.
    private int replyShift = 0;
    public static final int REQUEST_COMMENT_RESULT = 200;
    /**
     * Sentinel for refreshReplyList meaning "fetch replies" rather than "remove the reply at this
     * index". List indexes are never negative, so it cannot clash with a real position.
     */
    public static final int IS_DELETE_FLAG = -100;

    /**
     * 分享的头像
     */
    ImageView base_item_share_headpic;
    /**
     * 分享的姓名
     */
    TextView base_item_share_name;
    /**
     * 分享的时间
     */
    TextView base_item_share_date;
    /**
     * 分享的来源
     */
    TextView base_item_share_source;
    /**
     * 分享的内容
     */
    TextView base_item_share_content;
    /**
     * 分享的地址
     */
    LinearLayout base_item_share_place_click;
    TextView base_item_share_place;
    /**
     * 分享的录音
     */
    LinearLayout base_item_share_record_click;
    TextView base_item_share_record_time;

    /**
     * 分享的文件
     */
    LinearLayout base_item_share_file_click;
    TextView base_item_share_file_num;
    TextView base_item_share_file_size;


    /**
     * 操作的点击事件
     */
    @BindView(R.id.work_share_detail_item_turn_click)
    LinearLayout work_share_detail_item_turn_click;
    @BindView(R.id.work_share_detail_item_reply_click)
    LinearLayout work_share_detail_item_reply_click;
    @BindView(R.id.work_share_detail_item_dianzan_click)
    LinearLayout work_share_detail_item_dianzan_click;
    @BindView(R.id.work_share_detail_item_more_click)
    LinearLayout work_share_detail_item_more_click;

    @BindView(R.id.work_share_detail_item_dianzan_image)
    ImageView work_share_detail_item_dianzan_image;

    /**
     * A second presenter, constructed directly rather than through the annotation. It is used only
     * for liking and for the more-actions dialog.
     */
    private WorkTabFragmentPresenter workTabFragmentPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_share_detail);
        // Binding must follow setContentView so the ids resolve. The calls below run in order so
        // every view, adapter and listener exists before getData sends the first request.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; the only subscriber method is
        // WorkMessageDeleteEvent.
        EventBus.getDefault().register(this);
        MyApplication.getInstance().addActivity(this);
        id = getIntent().getStringExtra("share_id");
        isFinish = getIntent().getIntExtra("isFinish",0);
        share_memberId = getIntent().getStringExtra("share_memberId");
        workTabFragmentPresenter = new WorkTabFragmentPresenter();
        initView();
        init();
        initEvent();
        initOnClick();
        getData();
    }

    private void initView(){
        base_item_share_headpic = findViewById(R.id.base_item_share_headpic);
        base_item_share_name = findViewById(R.id.base_item_share_name);
        base_item_share_date = findViewById(R.id.base_item_share_date);
        base_item_share_source = findViewById(R.id.base_item_share_source);
        base_item_share_content = findViewById(R.id.base_item_share_content);

        mImageGridView = findViewById(R.id.custom_gridView);

        base_item_share_place_click = findViewById(R.id.base_item_share_place_click);
        base_item_share_place = findViewById(R.id.base_item_share_place);

        base_item_share_record_click = findViewById(R.id.base_item_share_record_click);
        base_item_share_record_time = findViewById(R.id.base_item_share_record_time);

        base_item_share_file_click = findViewById(R.id.base_item_share_file_click);
        base_item_share_file_num = findViewById(R.id.base_item_share_file_num);
        base_item_share_file_size = findViewById(R.id.base_item_share_file_size);
    }

    private void init(){
        listReply = new ArrayList<>();
        // The adapter keeps this same list object, so showReply and refreshReplyList must change
        // it in place and then notify the adapter rather than replace it.
        replyAdapter = new ReplyAdapter(WorkShareDetailActivity.this, listReply,this);
        work_share_hui_fu_list.setAdapter(replyAdapter);

        custom_nestedScrollView.setOnCustomNestedScrollViewListener(new CustomNestedScrollView.OnCustomNestedScrollViewListener() {
            @Override
            public void customNestedScrollViewListener() {
                // Runs on the scroll view's load callback. With currentPage 2 and totalPage 2 the
                // footer is marked complete; with currentPage 1 and totalPage 3 it shows loading
                // and requests page 1 through refreshReplyList.
                work_share_hui_fu_list.onUpLoadMore();
                if (currentPage >= totalPage) {
                    work_share_hui_fu_list.LoadingComplete();
                } else {
                    work_share_hui_fu_list.onLoading();
                    // IS_DELETE_FLAG here means fetch, not delete. If isReply is still true from a
                    // posted comment, page 0 is requested instead of currentPage.
                    refreshReplyList(IS_DELETE_FLAG);
                }
            }
        });

        listZan = new ArrayList<>();
        zanAdapter = new ZanAdapter(WorkShareDetailActivity.this, listZan);
        work_share_dian_zan_grid.setAdapter(zanAdapter);
    }

    /**
     * Sends three separate requests for the same id. The like-count label is written by both
     * showHead and showZan, so whichever runs last sets the number shown.
     */
    private void getData(){
        getPresenter().getShareDetail(id);
        // currentPage is still 0 here, so this fetches the first reply page.
        getPresenter().getReplyList(id, currentPage);
        getPresenter().getZanGrid(id);
    }

    private void initOnClick(){

        /**
         * 分享
         */
        work_share_detail_item_turn_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUIUtils.showToast("正在完善...");
            }
        });


        /**
         * 回复
         */
        work_share_detail_item_reply_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFinish == 1) {
                    finish();
                }else
                    startIntentCommentReply();
            }
        });

        /**
         * 点赞
         */
        work_share_detail_item_dianzan_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareBean == null) {
                    return;
                }
                WorkDianZanPara workDianZanPara = new WorkDianZanPara();
                workDianZanPara.setUid(id);
                workDianZanPara.setOtherMemberId(share_memberId);
                // The like icon's current enabled state chooses the value sent: enabled sends "2",
                // disabled sends "1". The callback then sets the icon from the returned flag and
                // reloads the like grid, so the icon follows the result rather than being toggled
                // locally.
                workDianZanPara.setIsDian(work_share_detail_item_dianzan_image.isEnabled() ? "2":"1");
                // shareBean comes from showHead, so a tap before the detail has loaded does
                // nothing. The same holds for the more dialog and the comment screen.
                workDianZanPara.setBody(shareBean.getBody());
                workDianZanPara.setType("7");
                workDianZanPara.setPhoneModel("Android");
                workDianZanPara.setPid("");
                workTabFragmentPresenter.setAgree(workDianZanPara, WorkShareDetailActivity.this, new WorkTabFragmentPresenter.WorkFunctionBackInterFace() {
                    @Override
                    public void functionZan(boolean isZan) {
                        if (isZan){
                            work_share_detail_item_dianzan_image.setEnabled(true);
                        }else {
                            work_share_detail_item_dianzan_image.setEnabled(false);
                        }
                        refreshListZan();
                    }
                });
            }
        });

        /**
         * 更多
         */
        work_share_detail_item_more_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (shareBean == null) {
                    return;
                }
                FocusCollectionDeleteStatePara focusCollectionDeleteStatePara = new FocusCollectionDeleteStatePara();
                focusCollectionDeleteStatePara.setType("7");
                focusCollectionDeleteStatePara.setBody(shareBean.getBody());
                focusCollectionDeleteStatePara.setOtherMemberid(share_memberId);
                focusCollectionDeleteStatePara.setUid(id);

                // The dialog gets the activity and the same extra presenter used for likes, so its
                // actions go through that presenter.
                WorkMoreDialog workMoreDialog = new WorkMoreDialog.Builder()
                        .activity(WorkShareDetailActivity.this)
                        .workTabFragmentPresenter(workTabFragmentPresenter)
                        .focusCollectionDeleteStatePara(focusCollectionDeleteStatePara).build();
                workMoreDialog.showContentDialog();
            }
        });
    }


    /**
     * Passes the post author's member id from shareBean rather than share_memberId. It also uses
     * REQUEST_COMMENT_RESULT so that onActivityResult can recognise a successful comment.
     */
    private void startIntentCommentReply(){
        if (shareBean == null) {
            return;
        }
        Intent intent = new Intent(WorkShareDetailActivity.this, MessageCommentReplyActivity.class);
        intent.putExtra("uid", id);
        intent.putExtra("pid", "");
        intent.putExtra("memberId", shareBean.getMemberId());
        intent.putExtra("type","9");
        startActivityForResult(intent, WorkShareDetailActivity.REQUEST_COMMENT_RESULT);
    }

    private void initEvent() {

        // The two tabs are mutually exclusive: each swaps the two label colours and shows either
        // the reply list or the like grid while hiding the other.
        contacts_notify_detail_tab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contacts_notify_detail_tab1_text.setTextColor(getResources().getColor(R.color.word_six));
                contacts_notify_detail_tab3_text.setTextColor(getResources().getColor(R.color.word_three));
                work_share_hui_fu_list.setVisibility(View.VISIBLE);
                work_share_dian_zan_grid.setVisibility(View.GONE);
            }
        });

        contacts_notify_detail_tab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contacts_notify_detail_tab3_text.setTextColor(getResources().getColor(R.color.word_six));
                contacts_notify_detail_tab1_text.setTextColor(getResources().getColor(R.color.word_three));
                work_share_dian_zan_grid.setVisibility(View.VISIBLE);
                work_share_hui_fu_list.setVisibility(View.GONE);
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
     * 显示分享的数据
     *
     * @param shareBean
     */
    public void showHead(final ListAllBaseBean shareBean) {
        // Stored for the like, more and reply handlers. The listeners below are reattached on
        // every call and close over this parameter, so a later call with a new bean updates them
        // too.
        this.shareBean = shareBean;
        if (share_memberId == null) {
            share_memberId = shareBean.getMemberId();
        }
        // Must run after share_memberId is resolved above, so that the adapter receives the
        // fallback id rather than null.
        replyAdapter.setReplyId(id, share_memberId, "7");
        // Seeds the reply count that showReply and refreshReplyList then change by one for each
        // posted or deleted reply.
        pingLunNum = shareBean.getPingLunNum();

        /**
         * 回复和点赞的数量
         */
        contacts_notify_detail_tab1_text.setText("回复(" + String.valueOf(pingLunNum) + ")");
        contacts_notify_detail_tab3_text.setText("点赞(" + String.valueOf(shareBean.getDianZanNum()) + ")");

        //头像
        ImageCache.setSquareStringView(shareBean.getPicture(), base_item_share_headpic, this);
        base_item_share_name.setText(shareBean.getName());
        base_item_share_date.setText(shareBean.getCreateDate());
        base_item_share_source.setText(shareBean.getPhoneModel());
        base_item_share_content.setText(EmojiTextUtils.getEditTextContent(shareBean.getBody(), WorkShareDetailActivity.this, base_item_share_content));

        //图片显示
        if (shareBean.getAppendPicture() != null) {
            // A null picture list and an empty one both hide the grid. Otherwise the picture URLs
            // are copied in order into a string list for the image adapter.
            if (shareBean.getAppendPicture().size() > 0) {
                mImageGridView.setVisibility(View.VISIBLE);
                List<String> list = new ArrayList<>();
                for (int i = 0; i < shareBean.getAppendPicture().size(); i++) {
                    list.add(shareBean.getAppendPicture().get(i).getUrl());
                }
                CommonImageAdapter imageAdapter = new CommonImageAdapter(WorkShareDetailActivity.this, list, 0);
                mImageGridView.setAdapter(imageAdapter);
            } else {
                mImageGridView.setVisibility(View.GONE);
            }
        } else {
            mImageGridView.setVisibility(View.GONE);
        }

        //已经点赞或取消
        if (shareBean.isZan == 0){
            work_share_detail_item_dianzan_image.setEnabled(false);
        }else if (shareBean.isZan==1){
            work_share_detail_item_dianzan_image.setEnabled(true);
        }

        //地址
        if (!TextUtils.isEmpty(shareBean.getAddress())) {
            base_item_share_place.setText(shareBean.getAddress());
            base_item_share_place_click.setVisibility(View.VISIBLE);
        } else {
            base_item_share_place_click.setVisibility(View.GONE);
        }

        base_item_share_place_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String map = shareBean.getMap();
                if (!StringUtil.isEmpty(map)) {
                    // The map string is split on commas: part 0 is sent as latitude and part 1 as
                    // longitude, so "31.2,121.4" gives "31.2" and "121.4".
                    String[] split = map.split(",");
                    Intent placeIntent = new Intent(WorkShareDetailActivity.this, MapLocationActivity.class);
                    placeIntent.putExtra("Map_Latitude", split[0]);
                    placeIntent.putExtra("Map_longitude", split[1]);
                    startActivity(placeIntent);
                }
            }
        });

        //录音
        if (!TextUtils.isEmpty(shareBean.getVoice())) {
            base_item_share_record_time.setText(shareBean.getVoiceLength() + "″");
            base_item_share_record_click.setVisibility(View.VISIBLE);
        } else {
            base_item_share_record_click.setVisibility(View.GONE);
        }

        base_item_share_record_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WorkShareDetailActivity.this, PlayVoiceActivity.class);
                intent.putExtra("filePath", shareBean.getVoice());
                // The voice length is held as a string. The label above shows it raw with a ″
                // suffix, while the player gets it parsed to an int.
                intent.putExtra("totalTime", Integer.parseInt(shareBean.getVoiceLength()));
                startActivity(intent);
            }
        });

        /**
         * 显示文件
         */
        final List<WorkFileBean> workFileBeanList = new ArrayList<>();
        // Each annex entry is copied into a WorkFileBean for the list dialog. The count label
        // shows the number of entries, and the size label becomes empty when annexLength is empty.
        if (shareBean.getAnnex() != null) {
            if (shareBean.getAnnex().size() > 0) {
                for (int i = 0; i < shareBean.getAnnex().size(); i++) {
                    ListAllBaseBean.WorkAnnex workAnnex = shareBean.getAnnex().get(i);
                    WorkFileBean workFileBean = new WorkFileBean();
                    workFileBean.setFileType(workAnnex.getFileType());
                    workFileBean.setLength(workAnnex.getLengthStr());
                    workFileBean.setName(workAnnex.getName());
                    workFileBean.setUrl(workAnnex.getUrl());
                    workFileBeanList.add(workFileBean);
                }

                base_item_share_file_click.setVisibility(View.VISIBLE);
                base_item_share_file_num.setText(String.valueOf(shareBean.getAnnex().size()));
                if (!StringUtil.isEmpty(shareBean.getAnnexLength())){
                    base_item_share_file_size.setText(shareBean.getAnnexLength());
                }else {
                    base_item_share_file_size.setText("");
                }
            } else {
                base_item_share_file_click.setVisibility(View.GONE);
            }

        } else {
            base_item_share_file_click.setVisibility(View.GONE);
        }


        base_item_share_file_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception while building or showing the file dialog is caught and printed,
                // so the tap then has no visible effect.
                try {
                    if (workFileBeanList.size() > 0) {
                        View view = View.inflate(WorkShareDetailActivity.this, R.layout.work_file_list, null);
                        final ListView listView = view.findViewById(R.id.work_file_list_view);
                        WorkFileListAdapter workFileListAdapter = new WorkFileListAdapter(workFileBeanList, WorkShareDetailActivity.this);
                        listView.setAdapter(workFileListAdapter);
                        final Dialog dialog = DialogUIUtils.showCustomAlert(WorkShareDetailActivity.this, view).show();
                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                WorkFileBean workFileBean = workFileBeanList.get(position);
                                // File type "3" opens the photo viewer with a one-item list at
                                // index 0. Every other type opens the file details screen with its
                                // path, type, size and name. Both branches dismiss the dialog
                                // after starting the screen.
                                if (workFileBean.getFileType().equals("3")) {
                                    ArrayList<String> imageList = new ArrayList<>();
                                    Intent intent = new Intent(WorkShareDetailActivity.this, PhotoViewPagerActivity.class);
                                    imageList.add(workFileBean.getUrl());
                                    intent.putExtra("imageUrl", imageList);
                                    intent.putExtra("index", 0);
                                    startActivity(intent);
                                    dialog.dismiss();
                                } else {
                                    Intent intent = new Intent(WorkShareDetailActivity.this, FileDetailsActivity.class);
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

        //范围
        if (shareBean.getRange() != null && !shareBean.getRange().equals("")) {
            contacts_new_share_range.setText(shareBean.getRange());
            contacts_new_share_range_btn.setVisibility(View.VISIBLE);
        } else {
            contacts_new_share_range_btn.setVisibility(View.GONE);
        }

        contacts_new_share_range_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent rangeIntent = new Intent(WorkShareDetailActivity.this, MessageRangeActivity.class);
                rangeIntent.putExtra("messagerangeactivitybean", new SelectData());
                rangeIntent.putExtra("message_range_activity_type", "3");
                rangeIntent.putExtra("message_range_activity_id", shareBean.getId());
                startActivity(rangeIntent);
            }
        });
    }

    /**
     * 回复显示集合
     *
     * @param listReplyBean
     */
    public void showReply(WorkListReplyBean listReplyBean) {
        // The loading footers are reset first, so they stop even when the response is null or has
        // no entries.
        work_share_hui_fu_list.LoadingComplete();
        custom_nestedScrollView.loadingComponent();
        if (listReplyBean != null) {
            // totalPage is taken from every response, including the page-0 fetch made after
            // posting a comment.
            totalPage = listReplyBean.getAllPages();         //获取总页数
            List<WorkCommentBean> contentList = listReplyBean.getContentlist();
            // An empty or null page leaves isReply set, so the next fetch asks for page 0 again.
            if (contentList != null && contentList.size() != 0) {
                if (isReply) {
                    pingLunNum++;
                    contacts_notify_detail_tab1_text.setText("回复(" + String.valueOf(pingLunNum) + ")");
                    // Only the first entry of page 0 is inserted at the top and counted. For
                    // example, a count of 4 becomes 5 and replyShift goes from 0 to 1.
                    listReply.add(0, contentList.get(0));
                    replyShift++;
                    work_share_hui_fu_list.setSelection(0);
                    isReply = false;
                } else {
                    // A normal page skips its first replyShift entries. With replyShift 1 and a
                    // page of 10, entries 1 to 9 are appended; with replyShift 3 and a page of 2,
                    // Math.min yields an empty sublist. The shift then resets and currentPage
                    // advances.
                    listReply.addAll(contentList.subList(Math.min(replyShift, contentList.size()), contentList.size()));
                    replyShift = 0;
                    currentPage++;
                }
                replyAdapter.notifyDataSetChanged();
            }
        }
    }

    public void showZan(ListZanBean listZanBen) {
        if (listZanBen != null) {
            List<ListZanBean.ZanRenYuanList> contentlist = listZanBen.getContentlist();
            if (contentlist != null) {
                // The list is replaced, not appended. The like tab label then takes its number
                // from the list size, overriding the count that showHead set from the post.
                listZan.clear();
                listZan.addAll(contentlist);
                contacts_notify_detail_tab3_text.setText("点赞(" + String.valueOf(listZan.size()) + ")");
                zanAdapter.notifyDataSetChanged();
            }

        }
    }
    public void refreshListZan() {
        // Called after a like toggles. It only sends the request; showZan applies the result.
        getPresenter().getZanGrid(id);
    }

    /**
     * Failure path for reply loading. It only stops the footers and leaves the paging state
     * unchanged, so the next scroll callback requests the same page again.
     */
    public void showReplyFiled() {
        work_share_hui_fu_list.LoadingComplete();
        custom_nestedScrollView.loadingComponent();
    }

    @Override
    public void noSetComment(RangeBean rangeBean, WorkTabFragmentPresenter.WorkFunctionBackInterFace workFunctionBackInterFace) {
        getPresenter().noSetComment(rangeBean, workFunctionBackInterFace);
    }

    @Override
    public void refreshReplyList(int replyIndex) {

        // Any index other than IS_DELETE_FLAG removes that entry locally and lowers the count by
        // one, without sending a request. The index must be within listReply.
        if (replyIndex != IS_DELETE_FLAG) {    //点击评论删除
            listReply.remove(replyIndex);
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

    @Override
    public int getRequestCode(){
        // Exposes REQUEST_COMMENT_RESULT through the adapter interface. Only results with this
        // code and RESULT_OK trigger the reply refresh in onActivityResult.
        return REQUEST_COMMENT_RESULT;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled comment screen changes nothing. A successful one sets isReply so that the
        // refresh fetches page 0 and inserts the new comment.
        if (requestCode == REQUEST_COMMENT_RESULT && resultCode == Activity.RESULT_OK) {
            isReply = true;
            refreshReplyList(IS_DELETE_FLAG);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs on the main thread and finishes this screen for any delete event, without checking
     * which post was deleted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WorkMessageDeleteEvent(MEventIndex.WorkMessageDeleteEvent event){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering comes first, so this finishing activity no longer receives events. The
        // event posted below carries 7 and the post id.
        EventBus.getDefault().unregister(this);
        // the detail may not have been loaded yet
        if (shareBean != null) {
            EventBus.getDefault().post(new MEventIndex.WorkMessageReplaceEvent(7,shareBean.getId()));
        }
    }
}
