/*
 * Lets the user write a reply or follow-up to a work item and attach images, one voice recording
 * and files, then posts it all as one multipart form. onCreate binds the views and reads the
 * intent extras in initView, fills the reply prefix and image grid in initData, then wires the
 * clicks in initEvent. The pickers launched from those clicks return through onActivityResult into
 * orderImage, orderVoice and orderFile, which store the chosen paths in fields. getData reads
 * those fields, builds the form and hands it to one of four presenter calls, chosen from the
 * isExe, isContinueExe and isApproval extras. requestSuccess posts a refresh event, sets RESULT_OK
 * and closes the screen.
 */
package com.lorvavel.jointoffice.module.base.comment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.beam.BaseReturnMessage;
import com.lorvavel.jointoffice.module.base.beam.MEventIndex;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.module.message.base.AddVoiceActivity;
import com.lorvavel.jointoffice.module.skydrive.bean.RangeBean;
import com.lorvavel.jointoffice.module.skydrive.vp.FileDetailsActivity;
import com.lorvavel.jointoffice.module.work.adapter.GridCommonDeleteAdapter;
import com.lorvavel.jointoffice.module.work.adapter.WorkFileListAdapter;
import com.lorvavel.jointoffice.module.work.bean.WorkFileBean;
import com.lorvavel.jointoffice.module.work.expression.adapter.CommonFragmentPagerAdapter;
import com.lorvavel.jointoffice.module.work.expression.fragment.ChatEmotionFragment;
import com.lorvavel.jointoffice.module.work.expression.util.EmotionInputDetector;
import com.lorvavel.jointoffice.module.work.expression.util.GlobalOnItemClickManagerUtils;
import com.lorvavel.jointoffice.module.work.utils.util.SpannableStringUtil;
import com.lorvavel.jointoffice.module.work.vp.WorkApprovalDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkLogDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkNoticeDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkOrderDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkScheduleDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkShareDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkTaskDetailActivity;
import com.lorvavel.jointoffice.utils.FileSizeUtil;
import com.lorvavel.jointoffice.utils.filemanage.afilechooser.FileChooserActivity2;
import com.lorvavel.jointoffice.view.CustomGridView;
import com.lorvavel.jointoffice.view.GridDeleteInterface;
import com.lorvavel.jointoffice.view.NoScrollViewPager;
import com.lorvavel.jointoffice.view.PlayVoiceActivity;
import com.lorvavel.jointoffice.view.photoview.PhotoViewPagerActivity;
import com.dou361.dialogui.DialogUIUtils;
import com.google.gson.Gson;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.MediaOptions;
import vn.tungdx.mediapicker.activities.MediaPickerActivity;

/**
 * 评论回复页面
 */
@RequiresPresenter(MessageCommentReplyPresenter.class)
public class MessageCommentReplyActivity
        extends BeamBaseActivity<MessageCommentReplyPresenter>
        implements GridDeleteInterface {

    /**
     * Intent extra key for the toolbar title; when the extra is null or empty, the default title
     * string is shown instead.
     */
    public static final String MESSAGE_COMMENT_REPLY_ACTIVITY_TITLE = "message_comment_reply_activity_title";
    //选择图片
    public static final int REQUEST_CODE_CHOOSE_PICTURE = 200;
    //选择文件
    public static final int REQUEST_CODE_CHOOSE_FILE = 240;
    //选择语音
    public static final int REQUEST_CODE_CHOOSE_VOICE = 230;
    //选择@
    public static final int REQUEST_CODE_CHOOSE_AT = 210;
    @BindView(R.id.message_comment_reply_toolbar)
    Toolbar toolbar;
    @BindView(R.id.message_comment_reply_toolbar_title)
    TextView message_comment_reply_toolbar_title;
    @BindView(R.id.message_comment_reply_cancel)
    LinearLayout message_comment_reply_cancel;
    @BindView(R.id.message_comment_reply_send)
    LinearLayout message_comment_reply_send;
    @BindView(R.id.message_comment_reply_content)
    EditText message_comment_reply_content;
    @BindView(R.id.message_comment_reply_range_confirm)
    ImageView message_comment_reply_range_confirm;
    @BindView(R.id.message_comment_reply_file_click)
    LinearLayout message_comment_reply_file_click;
    @BindView(R.id.message_comment_reply_file_delete)
    ImageView message_comment_reply_file_delete;
    @BindView(R.id.message_comment_reply_file_name)
    TextView message_comment_reply_file_name;
    @BindView(R.id.message_comment_reply_file_size)
    TextView message_comment_reply_file_size;
    @BindView(R.id.message_comment_reply_record_click)
    LinearLayout message_comment_reply_record_click;
    @BindView(R.id.message_comment_reply_record_delete)
    ImageView message_comment_reply_record_delete;
    @BindView(R.id.message_comment_reply_record_time)
    TextView message_comment_reply_record_time;
    /**
     * Shows imageList through gridCommonDeleteAdapter; refreshGridView hides it once only the
     * trailing "" entry remains.
     */
    @BindView(R.id.show_image_gridView)
    CustomGridView deleteGridView;
    //查看详情
    @BindView(R.id.message_comment_reply_range_no_confirm_btn)
    LinearLayout message_comment_reply_range_no_confirm_btn;
    //语音工具条
    @BindView(R.id.message_comment_reply_voice_btn)
    LinearLayout message_comment_reply_voice_btn;
    //文件
    @BindView(R.id.message_comment_reply_file_btn)
    LinearLayout message_comment_reply_file_btn;
    //@
    @BindView(R.id.message_comment_reply_at_btn)
    LinearLayout message_comment_reply_at_btn;
    //图片
    @BindView(R.id.message_comment_reply_picture_btn)
    LinearLayout message_comment_reply_picture_btn;
    //表情
    @BindView(R.id.message_comment_reply_express_btn)
    LinearLayout message_comment_reply_express_btn;
    @BindView(R.id.emotion_layout_express)
    RelativeLayout emotion_layout_express;
    @BindView(R.id.viewpager_express)
    NoScrollViewPager viewpager_express;

    /**
     * People chosen for mention. initView creates it with an empty selection list, and getData
     * turns its entries into the _person form part.
     */
    private SelectData atSelectData;
    /**
     * Built over imageList in initData; every change to imageList is followed by
     * notifyDataSetChanged on this adapter.
     */
    private GridCommonDeleteAdapter gridCommonDeleteAdapter;
    /**
     * Sent as the pid form part only when isExe is null or empty.
     */
    private String pid;
    /**
     * Id of the item being answered. It is sent as uid, passed to the detail screens and put in
     * the refresh event.
     */
    private String uid;

    private String memberId;
    /**
     * Item kind as numeric text, possibly prefixed with "7+". The detail button and requestSuccess
     * strip that prefix and write the stripped value back here, so getData sends whatever the
     * field holds at that moment.
     */
    private String type;

    /**
     * Both voice fields stay "" until a recording returns and are reset together by the delete
     * button. voiceLong is whole-number text, parsed with Integer.parseInt before playback.
     */
    private String voicePath = "";//录音的全路径
    private String voiceLong = "";//录音的时长
    /**
     * One display entry per chosen file, in the same order as fileSelectData; orderFile rebuilds
     * the two lists together.
     */
    private List<WorkFileBean> workFileBeanList;
    private List<String> fileSelectData = new ArrayList<>();//选择的文件
    /**
     * Picker items in pick order. imageList holds their paths in the same order plus one trailing
     * "" entry, so a grid position indexes both lists.
     */
    private List<MediaItem> mMediaSelectedList; //选择的图片
    /**
     * Empty until a pick returns, so getData's loop bound of size()-1 is -1 and no image part is
     * sent. After two picks it holds ["p1","p2",""].
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * These defaults are replaced in initView by getStringExtra, which yields null when an extra
     * is absent. That is why every later check tests for emptiness before comparing with "yes".
     */
    private String isExe = "no"; //是否是开始执行的跟进
    private String isContinueExe = "no";//是否是连续跟进
    private String titleName = "";
    private String replyName = "";
    private String isApproval = "no";

    /**
     * Created in showExpress during onCreate; onBackPressed needs it to be non-null.
     */
    private EmotionInputDetector mExpressDetector;//表情管理器

    /**
     * The order of steps matters here. The layout must be set before ButterKnife.bind can find the
     * views. initView reads replyName before initData uses it. initView also creates
     * workFileBeanList and mMediaSelectedList before any click can reach them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_comment_reply);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The built-in title and home button are turned off; the toolbar's own title TextView
            // shows the text instead.
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        workFileBeanList = new ArrayList<>();
        mMediaSelectedList = new ArrayList<>();
        atSelectData = new SelectData();
        atSelectData.setSelectList(new ArrayList<>());
        titleName = getIntent().getStringExtra(MESSAGE_COMMENT_REPLY_ACTIVITY_TITLE);//标题
        if (titleName != null && !titleName.equals("")) {
            message_comment_reply_toolbar_title.setText(titleName);
        } else { //为空时，使用默认标题
            message_comment_reply_toolbar_title.setText
                    (getResources().getString(R.string.message_notify_list_item_text_two));
        }
        // Every extra read below may be null if the caller omits it.
        uid = getIntent().getStringExtra("uid");
        isExe = getIntent().getStringExtra("isExe"); //是否执行
        isContinueExe = getIntent().getStringExtra("isContinueExe");//是否是连续跟进
        pid = getIntent().getStringExtra("pid");
        isApproval = getIntent().getStringExtra("isApproval");
        replyName = getIntent().getStringExtra("replyName");
        memberId = getIntent().getStringExtra("memberId");
        type = getIntent().getStringExtra("type");

    }

    private void initData() {
        // For a reply to a named person, the box starts with a colored prefix built from
        // replyName. That prefix is real text, so the empty-content check in getData passes even
        // when nothing else is typed.
        if (replyName != null && !replyName.equals("")) { //回复评论中的@
            SpannableString str = SpannableStringUtil.setTextAllColor
                    ("回复@" + replyName + ":", getResources().getColor(R.color.word_six));
            message_comment_reply_content.setText(str);
        }
        // The grid starts empty; orderImage fills it later.
        gridCommonDeleteAdapter = new GridCommonDeleteAdapter(this, imageList);
        deleteGridView.setAdapter(gridCommonDeleteAdapter);
        // Must run after the views are bound, because it creates the detector that onBackPressed
        // uses.
        showExpress();
    }

    private void initEvent() {
        // Closes without setting a result, so the caller receives RESULT_CANCELED.
        message_comment_reply_cancel.setOnClickListener(v -> finish());
        // Only builds and submits the form; the screen closes later, in requestSuccess.
        message_comment_reply_send.setOnClickListener(v -> getData());
        //照片
        message_comment_reply_picture_btn.setOnClickListener(v -> choosePhoto());
        //语音
        message_comment_reply_voice_btn.setOnClickListener(v -> {
            Intent intent = new Intent(MessageCommentReplyActivity.this,
                    AddVoiceActivity.class);
            startActivityForResult(intent, REQUEST_CODE_CHOOSE_VOICE);
        });
        //语音的删除
        message_comment_reply_record_delete.setOnClickListener(v -> {
            // With both strings cleared, getData skips the audio part and the play handler returns
            // early; voiceLength is then sent as "".
            voicePath = "";
            voiceLong = "";
            message_comment_reply_record_time.setText("");
            message_comment_reply_record_click.setVisibility(View.GONE);
        });
        //播放
        message_comment_reply_record_click.setOnClickListener(v -> {
            // Guards the Integer.parseInt call below and skips a zero-length recording. voiceLong
            // must be numeric text, as set by orderVoice.
            if (TextUtils.isEmpty(voicePath) || TextUtils.isEmpty(voiceLong) || voiceLong.equals("0")) {
                return;
            }
            Intent voicePlayIntent = new Intent(MessageCommentReplyActivity.this, PlayVoiceActivity.class);
            voicePlayIntent.putExtra("filePath", voicePath);
            voicePlayIntent.putExtra("totalTime", Integer.parseInt(voiceLong));
            startActivity(voicePlayIntent);
        });
        //文件
        message_comment_reply_file_btn.setOnClickListener(v -> {
            Intent intent = new Intent(MessageCommentReplyActivity.this, FileChooserActivity2.class);
            startActivityForResult(intent, REQUEST_CODE_CHOOSE_FILE);
        });
        //文件查看
        message_comment_reply_file_click.setOnClickListener(v -> {
            // Opens a dialog listing the chosen files. Any exception while building it is printed,
            // and the tap is otherwise ignored.
            try {
                // With no files chosen, nothing happens.
                if (workFileBeanList.size() > 0) {
                    final Dialog fileShowDialog;
                    View view = View.inflate(MessageCommentReplyActivity.this, R.layout.work_file_list, null);
                    ListView listView = (ListView) view.findViewById(R.id.work_file_list_view);
                    WorkFileListAdapter listAdapter = new WorkFileListAdapter(workFileBeanList, this);
                    listView.setAdapter(listAdapter);
                    fileShowDialog = DialogUIUtils.showCustomAlert(MessageCommentReplyActivity.this,
                            view).show();

                    listView.setOnItemClickListener((parent, view1, position, id) -> {
                        WorkFileBean fileBean = workFileBeanList.get(position);
                        // Type "3" is what orderFile assigns to jpg, jpeg, png, gif and bmp names,
                        // so those open in the photo viewer as a one-item list at index 0. Every
                        // other type opens the file detail screen with the path, type, size text
                        // and name.
                        if (fileBean.getFileType().equals("3")) {
                            fileShowDialog.dismiss();
                            ArrayList<String> list = new ArrayList<>();
                            Intent openPic = new Intent(MessageCommentReplyActivity.this, PhotoViewPagerActivity.class);
                            list.add(fileBean.getUrl());
                            openPic.putExtra("imageUrl", list);
                            openPic.putExtra("index", 0);
                            startActivity(openPic);
                        } else {
                            fileShowDialog.dismiss();
                            Intent fileDetailIntent = new Intent(MessageCommentReplyActivity.this,
                                    FileDetailsActivity.class);
                            fileDetailIntent.putExtra("file_path", fileBean.getUrl());
                            fileDetailIntent.putExtra("file_type", fileBean.getFileType());
                            fileDetailIntent.putExtra("file_size", fileBean.getLength());
                            fileDetailIntent.putExtra("file_name", fileBean.getName());
                            startActivity(fileDetailIntent);
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        //文件删除
        message_comment_reply_file_delete.setOnClickListener(v -> {
            // Clearing fileSelectData removes the attach parts from the next send.
            // workFileBeanList is left as is, but it cannot be opened because its row is hidden.
            fileSelectData.clear();
            message_comment_reply_file_name.setText("");
            message_comment_reply_file_size.setText("");
            message_comment_reply_file_click.setVisibility(View.GONE);
        });
        //@
        message_comment_reply_at_btn.setOnClickListener(v -> {
            DialogUIUtils.showToast("正在完善...");
        });
        // Opens the detail screen of the item being answered. type must be a number once a "7+"
        // prefix is removed; for example, "7+3" becomes 3 and opens the task detail. The values 6
        // and 7, and anything above 9, match no case, so nothing opens. Each screen gets isFinish
        // 1 and uid under its own key.
        message_comment_reply_range_no_confirm_btn.setOnClickListener(v -> {
            if (type.contains("7+")) {
                type = type.replace("7+", "");
            }
            int intType = Integer.parseInt(type);
            Intent intent;
            switch (intType) {
                case 1:
                    intent = new Intent(MessageCommentReplyActivity.this, WorkApprovalDetailActivity.class);
                    intent.putExtra("isFinish", 1);
                    intent.putExtra("approval_id", uid);
                    startActivity(intent);
                    break;
                case 2:
                    intent = new Intent(MessageCommentReplyActivity.this, WorkLogDetailActivity.class);
                    intent.putExtra("isFinish", 1);
                    intent.putExtra("ri_zhi_id", uid);
                    startActivity(intent);
                    break;
                case 3:
                    intent = new Intent(MessageCommentReplyActivity.this, WorkTaskDetailActivity.class);
                    intent.putExtra("isFinish", 1);
                    intent.putExtra("ren_wu_id", uid);
                    startActivity(intent);
                    break;
                case 4:
                    intent = new Intent(MessageCommentReplyActivity.this, WorkScheduleDetailActivity.class);
                    intent.putExtra("isFinish", 1);
                    intent.putExtra("ri_cheng_id", uid);
                    startActivity(intent);
                    break;
                case 5:
                    intent = new Intent(MessageCommentReplyActivity.this, WorkOrderDetailActivity.class);
                    intent.putExtra("isFinish", 1);
                    intent.putExtra("zhi_ling_id", uid);
                    startActivity(intent);
                    break;
                case 8:
                    intent = new Intent(MessageCommentReplyActivity.this, WorkNoticeDetailActivity.class);
                    intent.putExtra("isFinish", 1);
                    intent.putExtra("notice_id", uid);
                    startActivity(intent);
                    break;
                case 9:
                    intent = new Intent(MessageCommentReplyActivity.this, WorkShareDetailActivity.class);
                    intent.putExtra("isFinish", 1);
                    intent.putExtra("share_id", uid);
                    startActivity(intent);
                    break;
            }
        });
    }

    /**
     * 显示表情
     */
    private void showExpress() {
        /** 表情数据填充 */
        ArrayList<Fragment> fragments = new ArrayList<>();
        // A single emotion fragment fills the pager, so position 0 is its only page.
        Fragment chatEmotionFragment = new ChatEmotionFragment();
        fragments.add(chatEmotionFragment);
        CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager_express.setAdapter(adapter);
        viewpager_express.setCurrentItem(0);
        /** 表情管理器 */
        mExpressDetector = EmotionInputDetector.with(this)
                .setEmotionView(emotion_layout_express)//绑定表情面板
                .setViewPager(viewpager_express)//绑定ViewPager
                .bindToEmotionButton(message_comment_reply_express_btn)//绑定表情按钮
                .build();
        //点击表情
        GlobalOnItemClickManagerUtils globalOnItemClickListener = GlobalOnItemClickManagerUtils.getInstance(this);
        globalOnItemClickListener.attachToEditText(message_comment_reply_content);

    }

    @Override
    public void onBackPressed() {
        // When the detector reports the back press as handled, the activity stays open; otherwise
        // normal back handling closes it.
        if (!mExpressDetector.interceptBackPress()) {
            super.onBackPressed();
        }
    }

    /**
     * Builds the multipart form in this order: one attach part per chosen file, one image part per
     * picked image, and at most one audio part. Then come _person, body, memberId, voiceLength and
     * type, the optional pid and isAgree, and finally uid and phoneModel. It returns early with a
     * toast when the reply box is empty.
     */
    public void getData() {
        if (TextUtils.isEmpty(message_comment_reply_content.getText())) {
            DialogUIUtils.showToast("请输入回复内容");
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        //文件
        for (int i = 0; i < fileSelectData.size(); i++) {
            // Each file is sent as a generic binary stream, and the part name attach repeats once
            // per file.
            File file = new File(fileSelectData.get(i));
            RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            builder.addFormDataPart("attach", file.getName(), fileBody);
        }
        // The trailing "" placeholder is skipped so only real paths are uploaded, e.g.
        // ["a.jpg","b.jpg",""] uploads two images; imageList, which the grid adapter also reads,
        // keeps it for a send that is tried again.
        for (int i = 0; i < imageList.size() - 1; i++) {
            File file = new File(imageList.get(i));
            RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), file);
            builder.addFormDataPart("image", file.getName(), imageBody);
        }
        //录音
        if (voicePath != null && !"".equals(voicePath)) {
            // Only one recording is kept, so at most one audio part is added.
            File file = new File(voicePath);
            RequestBody imageBody = RequestBody.create(MediaType.parse("audio/*"), file);
            builder.addFormDataPart("audio", file.getName(), imageBody);
        }
        // _person is added only when atSelectData and its list are both non-null. An empty list
        // sends an empty string; otherwise the value is a Gson JSON array of RangeBean objects,
        // each carrying an id and a type.
        List<RangeBean> rangeBeanList = new ArrayList<>();
        if (atSelectData != null) {
            List<SelectData.selectBean> myRangeSelectBeans = atSelectData.getSelectList();
            if (myRangeSelectBeans != null) {
                for (int i = 0; i < myRangeSelectBeans.size(); i++) {
                    RangeBean rangeBean = new RangeBean();
                    rangeBean.setId(myRangeSelectBeans.get(i).getId());
                    rangeBean.setType(myRangeSelectBeans.get(i).getType());
                    rangeBeanList.add(rangeBean);
                }

                if (rangeBeanList.size() == 0) {
                    builder.addFormDataPart("_person", "");
                } else {
                    builder.addFormDataPart("_person", new Gson().toJson(rangeBeanList));
                }
            }
        }
        // The body is trimmed, so leading and trailing spaces are not sent.
        builder.addFormDataPart("body", message_comment_reply_content.getText().toString().trim());
        builder.addFormDataPart("memberId", memberId);
        builder.addFormDataPart("voiceLength", voiceLong);
        builder.addFormDataPart("type", type);
        // pid is sent only when isExe is null or empty; a caller that passes "no" or "yes" leaves
        // it out.
        if (TextUtils.isEmpty(isExe)) {
            builder.addFormDataPart("pid", pid);
        }
        // Approval replies also carry isAgree set to "0".
        if (!TextUtils.isEmpty(isApproval) && isApproval.equals("yes")) {
            builder.addFormDataPart("isAgree", "0");
        }
        builder.addFormDataPart("uid", uid);
        builder.addFormDataPart("phoneModel", "Android");
        RequestBody requestBody = builder.build();
        // Exactly one presenter call is made, checked in this priority: isExe yes, then
        // isContinueExe yes, then isApproval yes, otherwise an ordinary comment. When isExe and
        // isApproval are both yes, workExe is chosen, but the form still carries isAgree.
        if (!TextUtils.isEmpty(isExe) && isExe.equals("yes")) {
            getPresenter().workExe(requestBody);
        } else if (!TextUtils.isEmpty(isContinueExe) && isContinueExe.equals("yes")) {
            getPresenter().workContinueExe(requestBody);
        } else if (!TextUtils.isEmpty(isApproval) && isApproval.equals("yes")) {
            getPresenter().workApproval(requestBody);
        } else {
            getPresenter().pingLun(requestBody);
        }
    }

    /**
     * A null Intent returns before the result code is checked, so a cancelled picker that sends no
     * data shows no message. A non-OK result that does carry data shows an error toast. Request
     * codes without a case, such as REQUEST_CODE_CHOOSE_AT, are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //图片
                case REQUEST_CODE_CHOOSE_PICTURE:
                    orderImage(data);
                    break;
                //语音
                case REQUEST_CODE_CHOOSE_VOICE:
                    orderVoice(data);
                    break;
                //文件
                case REQUEST_CODE_CHOOSE_FILE:
                    orderFile(data);
                    break;
            }
        } else {
            DialogUIUtils.showToast("出现未知错误，请重新尝试!");
        }
    }

    /**
     * 获取选择的图片
     *
     * @param data
     */
    private void orderImage(Intent data) {
        deleteGridView.setVisibility(View.VISIBLE);
        // The picker is opened with the current list pre-selected, so its result is the whole new
        // selection. imageList is therefore cleared and rebuilt from it rather than appended to.
        List<MediaItem> selectedList = MediaPickerActivity.getMediaItemSelected(data);
        if (selectedList != null) {
            mMediaSelectedList = selectedList;
            imageList.clear();
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            for (MediaItem mediaItem : mMediaSelectedList) {
                String path = mediaItem.getPathOrigin(getApplicationContext());
                imageList.add(path);
            }
            // The trailing "" keeps imageList exactly one longer than mMediaSelectedList. For
            // example, two picks give ["p1","p2",""], and both getData and refreshGridView rely on
            // that entry being last.
            imageList.add("");
            gridCommonDeleteAdapter.isShowAdd(true);
            gridCommonDeleteAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Shows the message text, then maps the item type before posting the refresh event. After "7+"
     * is removed, values above 5 drop by 2: "7+8" gives 8 and then 6, "9" gives 7, and "3" stays
     * 3. A type that is not a number skips the event, yet the result is still set and the screen
     * still closes.
     */
    public void requestSuccess(BaseReturnMessage message) {
        DialogUIUtils.showToast(message.getMessage());
        try {
            if (type.contains("7+")) {
                type = type.replace("7+", "");
            }
            int intType = Integer.parseInt(type);
            int realType = 0;
            if (intType > 5) {
                realType = intType - 2;
            } else {
                realType = intType;
            }
            EventBus.getDefault().post(new MEventIndex.WorkMessageReplaceEvent(realType, uid));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * 语音
     *
     * @param data
     */
    private void orderVoice(Intent data) {
        // time is shown with a ″ mark and is later parsed as an integer for playback.
        voicePath = data.getStringExtra("path");
        voiceLong = data.getStringExtra("time");
        message_comment_reply_record_click.setVisibility(View.VISIBLE);
        message_comment_reply_record_time.setText(voiceLong + "″");
    }

    /**
     * 选择的文件
     *
     * @param data
     */
    @SuppressWarnings("unchecked")
    private void orderFile(Intent data) {
        // paths must be a serializable ArrayList of File. An empty list leaves the previous
        // selection in place, while a non-empty one replaces both parallel lists.
        ArrayList<File> pathList = (ArrayList<File>) data.getSerializableExtra("paths");
        if (pathList.size() > 0) {
            fileSelectData.clear();
            workFileBeanList.clear();
            long total_size = 0L;
            for (File file : pathList) {
                WorkFileBean bean = new WorkFileBean();
                fileSelectData.add(file.getAbsolutePath());
                //获取文件名称
                String name = file.getName();
                bean.setName(name);
                //获取文件路径
                bean.setUrl(file.getAbsolutePath());
                // The type is the text after the last dot, and the match is case-sensitive.
                // "a.png" becomes 3 and "clip.mp4" becomes 4, while "photo.JPG", "notes.tar.gz"
                // and names without a dot all become 7.
                if (name.contains(".")) {
                    int point = name.lastIndexOf(".");
                    String type = name.substring(point + 1, name.length());
                    if (type.equals("jpg") || type.equals("jpeg") || type.equals("png") ||
                            type.equals("gif") || type.equals("bmp")) {
                        bean.setFileType("3");
                    } else if (type.equals("mp4")) {
                        bean.setFileType("4");
                    } else {
                        bean.setFileType("7");
                    }
                } else {
                    bean.setFileType("7");
                }
                // available() on a freshly opened local file is taken as its byte length. If
                // opening or reading fails, the entry shows 0B and adds nothing to the total.
                try (FileInputStream fis = new FileInputStream(file)) {
                    int len = fis.available();
                    bean.setLength(FileSizeUtil.formatFileSize(len));
                    total_size += len;
                } catch (Exception e) {
                    e.printStackTrace();
                    bean.setLength("0B");
                }
                workFileBeanList.add(bean);
            }
            // The summary row shows the file count and the summed size. For example, files of
            // 1024, 2048 and 0 bytes give a total of 3072 bytes before formatting.
            message_comment_reply_file_click.setVisibility(View.VISIBLE);
            message_comment_reply_file_name.setText(String.format(getString(R.string.message_notify_list_add_file_count),
                    String.valueOf(pathList.size())));
            message_comment_reply_file_size.setText(String.format(getString(R.string.message_notify_list_add_file_size),
                    FileSizeUtil.formatFileSize(total_size)));
        }
    }

    /**
     * Allows multi-select up to 10 and pre-selects the current items, so the picker returns the
     * full new selection.
     */
    private void requestPicturePara() {
        MediaOptions options = new MediaOptions.Builder().canSelectMultiPhoto(true).setMaxPhotoSelectNum(10)
                .setMediaListSelected(mMediaSelectedList).build();
        if (options != null) {
            MediaPickerActivity.open(this, REQUEST_CODE_CHOOSE_PICTURE, options);
        }
    }

    /**
     * Removes the same index from imageList and mMediaSelectedList, which line up because
     * orderImage builds one from the other. With ["a","b",""], deleting 0 leaves ["b",""] and the
     * grid stays visible. Deleting again leaves [""], size 1, so the add option is turned off and
     * the grid is hidden.
     */
    @Override
    public void refreshGridView(int position) {
        if (imageList != null) {
            imageList.remove(position);
            mMediaSelectedList.remove(position);
            if (imageList.size() == 1) {
                gridCommonDeleteAdapter.isShowAdd(false);
                deleteGridView.setVisibility(View.GONE);
            } else {
                deleteGridView.setVisibility(View.VISIBLE);
            }
        }
        gridCommonDeleteAdapter.notifyDataSetChanged();
    }

    /**
     * The limit of 10 matches setMaxPhotoSelectNum in requestPicturePara. It counts
     * mMediaSelectedList, which has no placeholder entry.
     */
    @Override
    public void choosePhoto() {
        if (mMediaSelectedList.size() < 10) {
            requestPicturePara();
        } else {
            DialogUIUtils.showToast("最多可选十张");
        }
    }

}
