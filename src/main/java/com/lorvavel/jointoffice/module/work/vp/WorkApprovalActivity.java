/*
 * Gathers and sends one work approval submission. The submission covers a form summary passed in
 * by intent extras, a text body, ordered approvers, @mentions, a visibility range, file
 * attachments, pictures, a voice clip and a location, all sent as one multipart form through the
 * presenter. onCreate binds the views and then runs initList, initEvent and initData in that
 * order: initList reads the extras and builds the lists and adapters that the later steps and
 * initData's labels depend on. Picker screens are started with the request codes declared here,
 * and onActivityResult hands each result to an order method that updates the shared lists, fields
 * and labels. getData reads all of that state to build the form. imageList and selectBeanList are
 * kept with a blank last entry for the grids' add cell, and the code that uploads them leaves that
 * entry out.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.AdapterView;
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
import com.lorvavel.jointoffice.module.base.select.ContactsMainActivity;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.module.map.MapLocationActivity;
import com.lorvavel.jointoffice.module.message.base.AddVoiceActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageRangeActivity;
import com.lorvavel.jointoffice.module.skydrive.bean.RangeBean;
import com.lorvavel.jointoffice.module.skydrive.vp.FileDetailsActivity;
import com.lorvavel.jointoffice.module.work.adapter.GridCommonDeleteAdapter;
import com.lorvavel.jointoffice.module.work.adapter.GridViewApprovalAdapter;
import com.lorvavel.jointoffice.module.work.adapter.WorkFileListAdapter;
import com.lorvavel.jointoffice.module.work.bean.OverApplyBean;
import com.lorvavel.jointoffice.module.work.bean.OverCommonApplyBean;
import com.lorvavel.jointoffice.module.work.bean.OverLeaveBean;
import com.lorvavel.jointoffice.module.work.bean.OverTimeBean;
import com.lorvavel.jointoffice.module.work.bean.OverTravelBean;
import com.lorvavel.jointoffice.module.work.bean.WorkFileBean;
import com.lorvavel.jointoffice.module.work.bean.WorkMoreBean;
import com.lorvavel.jointoffice.module.work.expression.adapter.CommonFragmentPagerAdapter;
import com.lorvavel.jointoffice.module.work.expression.fragment.ChatEmotionFragment;
import com.lorvavel.jointoffice.module.work.expression.fragment.ChatMoreFragment;
import com.lorvavel.jointoffice.module.work.expression.util.EmotionInputDetector;
import com.lorvavel.jointoffice.module.work.expression.util.GlobalOnItemClickManagerUtils;
import com.lorvavel.jointoffice.utils.FileSizeUtil;
import com.lorvavel.jointoffice.utils.GsonTools;
import com.lorvavel.jointoffice.utils.KeywordUtil;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.lorvavel.jointoffice.utils.WorkTypeStringsUtil;
import com.lorvavel.jointoffice.utils.filemanage.afilechooser.FileChooserActivity2;
import com.lorvavel.jointoffice.view.CustomGridView;
import com.lorvavel.jointoffice.view.GridDeleteInterface;
import com.lorvavel.jointoffice.view.NoScrollViewPager;
import com.lorvavel.jointoffice.view.PlayVoiceActivity;
import com.lorvavel.jointoffice.view.photoview.PhotoViewPagerActivity;
import com.dou361.dialogui.DialogUIUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
 * The Beam annotation names the presenter class, and getPresenter() returns an instance of it.
 * Here it is used only for createWorkApproval.
 */
@RequiresPresenter(WorkApprovalActivityPresenter.class)
public class WorkApprovalActivity extends BeamBaseActivity<WorkApprovalActivityPresenter>
        implements View.OnClickListener, GridDeleteInterface,
        GridViewApprovalAdapter.MyGridViewApprovalInterface, ChatMoreFragment.WorkMoreGridItemClickListener {

    /**
     * Set by orderVoice from the recorder's "path" and "time" extras and reset to empty by the
     * record delete click. getData adds an audio part only while voicePath is non-empty, but it
     * always sends voiceLong as voiceLength.
     */
    private String voicePath = "";
    private String voiceLong = "";
    /**
     * initData, getApprovalTypeDetails and getData each switch on this value, with cases "1" to
     * "5". initList overwrites the empty default with getStringExtra, which returns null for a
     * missing extra, and a switch on a null String throws NullPointerException. Callers must
     * therefore always supply WORK_APPROVAL_ACTIVITY_TYPE.
     */
    private String approval_type = "";
    private String approval_type_name = "";
    /**
     * Display and upload values from the form screen. Time feeds types 1 and 3. Num feeds the
     * labels of types 2 and 5. Pic feeds the labels of types 2, 4 and 5 and is sent as the money
     * total for types 4 and 5.
     */
    private String approval_content_time = "";
    private String approval_content_num = "";
    private String approval_content_pic = "";
    /**
     * These four hold JSON text. The detail methods parse it with Gson to open the read-only
     * detail screens, and getData uploads it unchanged as the overTime, travel, travelAll and
     * leave parts.
     */
    private String approval_over_time_list = "";
    private String approval_travel_list = "";
    private String approval_travel_all = "";
    private String approval_common_leave_list = "";

    /**
     * 传递审批的参数标示
     */
    public static final int REQUEST_CODE_CHOOSE_APPROVAL_CODE = 180;

    /**
     * 地图的参数标示
     */
    public static final int REQUEST_CODE_CHOOSE_MAP = 190;

    /**
     * 图片的参数标示
     */
    public static final int REQUEST_CODE_CHOOSE_PICTURE = 200;

    /**
     * at的参数标示
     */
    public static final int REQUEST_CODE_CHOOSE_AT = 210;

    /**
     * 传递人员的参数标示
     */
    public static final int REQUEST_CODE_CHOOSE_PERSON = 220;

    /**
     * 传递音频的参数标示
     */
    public static final int REQUEST_CODE_CHOOSE_VOICE = 230;

    /**
     * 传递附件的参数标示
     */
    public static final int REQUEST_CODE_CHOOSE_FILE = 240;

    /**
     * 请求工作审批的参数类型
     */
    public static final String WORK_APPROVAL_ACTIVITY_TYPE = "work_approval_activity_type";

    /**
     * 审批时长的参数
     */
    public static final String WORK_APPROVAL_ACTIVITY_CONTENT_TIME = "work_approval_activity_content_time";


    /**
     * 审批数量的参数
     */
    public static final String WORK_APPROVAL_ACTIVITY_CONTENT_NUM = "work_approval_activity_content_num";


    /**
     * 审批金额的参数
     */
    public static final String WORK_APPROVAL_ACTIVITY_CONTENT_PIC = "work_approval_activity_content_pic";

    /**
     * 审批类型名称的参数
     */
    public static final String WORK_APPROVAL_ACTIVITY_TYPE_NAME = "work_approval_activity_type_name";

    /**
     * 加班列表的参数
     */
    public static final String WORK_APPROVAL_ACTIVITY_OVER_TIME_LIST = "work_approval_activity_over_time_list";

    /**
     * 出差列表的参数
     */
    public static final String WORK_APPROVAL_ACTIVITY_TRAVEL_LIST = "work_approval_activity_travel_list";

    /**
     * 出差汇总的参数
     */
    public static final String WORK_APPROVAL_ACTIVITY_TRAVEL_ALL = "work_approval_activity_travel_all";

    /**
     * 请假列表的参数
     */
    public static final String WORK_APPROVAL_ACTIVITY_LEAVE_LIST = "work_approval_activity_leave_list";

    /**
     * 通用报销列表的参数
     */
    public static final String WORK_APPROVAL_ACTIVITY_COMMON_APPLY_LIST = "work_approval_activity_common_apply_list";

    /**
     * 差旅报销列表的参数
     */
    public static final String WORK_APPROVAL_ACTIVITY_TRAVEL_APPLY_LIST = "work_approval_activity_travel_apply_list";

    /**
     * 请求关闭activity的字段
     */
    public static final String WORK_APPROVAL_SUCCESS_REQUEST_CLOSE_ACTIVITY = "close_activity";

    /**
     * 工具栏
     */
    @BindView(R.id.work_approval_toolbar)
    Toolbar toolbar;

    /**
     * 标题
     */
    @BindView(R.id.work_approval_toolbar_title)
    TextView work_approval_toolbar_title;

    /**
     * 发送按钮
     */
    @BindView(R.id.work_approval_toolbar_send)
    TextView work_approval_toolbar_send;

    /**
     * 输入框
     */
    @BindView(R.id.work_approval_input)
    EditText work_approval_input;

    /**
     * 审批类型
     */
    @BindView(R.id.work_approval_linear_type_click)
    LinearLayout work_approval_linear_type_click;

    /**
     * 审批标题
     */
    @BindView(R.id.work_approval_linear_type_name)
    TextView work_approval_linear_type_name;

    /**
     * 审批内容
     */
    @BindView(R.id.work_approval_linear_type_content)
    TextView work_approval_linear_type_content;

    /**
     * 审批内容删除
     */
    @BindView(R.id.work_approval_linear_type_delete)
    ImageView work_approval_linear_type_delete;

    /**
     * 已选图片
     */
    @BindView(R.id.show_image_gridView)
    CustomGridView deleteGridView;

    /**
     * 审批人
     */
    @BindView(R.id.work_approval_linear_grid_view)
    CustomGridView work_approval_linear_grid_view;

    /**
     * 语音点击视图
     */
    @BindView(R.id.work_approval_linear_record_click)
    LinearLayout work_approval_linear_record_click;

    /**
     * 语音删除视图
     */
    @BindView(R.id.work_approval_linear_record_delete)
    ImageView work_approval_linear_record_delete;

    /**
     * 语音时间
     */
    @BindView(R.id.work_approval_linear_record_time)
    TextView work_approval_linear_record_time;

    /**
     * 位置点击视图
     */
    @BindView(R.id.work_approval_linear_place_click)
    LinearLayout work_approval_linear_place_click;

    /**
     * 位置删除视图
     */
    @BindView(R.id.work_approval_linear_place_delete)
    ImageView work_approval_linear_place_delete;

    /**
     * 位置
     */
    @BindView(R.id.work_approval_linear_place)
    TextView work_approval_linear_place;

    /**
     * 文件点击视图
     */
    @BindView(R.id.work_approval_linear_file_click)
    LinearLayout work_approval_linear_file_click;

    /**
     * 文件删除视图
     */
    @BindView(R.id.work_approval_linear_file_delete)
    ImageView work_approval_linear_file_delete;

    /**
     * 文件
     */
    @BindView(R.id.work_approval_linear_file)
    TextView work_approval_linear_file;

    /**
     * 文件大小
     */
    @BindView(R.id.work_approval_linear_file_size)
    TextView work_approval_linear_file_size;

    /**
     * 审批范围按钮
     */
    @BindView(R.id.work_approval_linear_range_btn)
    LinearLayout work_approval_linear_range_btn;

    /**
     * 审批范围
     */
    @BindView(R.id.work_approval_linear_range)
    TextView work_approval_linear_range;

    /**
     * 审批表情
     */
    @BindView(R.id.work_approval_linear_express_btn)
    LinearLayout work_approval_linear_express_btn;

    /**
     * 审批图片
     */
    @BindView(R.id.work_approval_linear_picture_btn)
    LinearLayout work_approval_linear_picture_btn;

    /**
     * 语音
     */
    @BindView(R.id.work_approval_linear_voice_btn)
    LinearLayout work_approval_linear_voice_btn;

    /**
     * 审批at
     */
    @BindView(R.id.work_approval_linear_at_btn)
    LinearLayout work_approval_linear_at_btn;

    /**
     * 审批位置
     */
    @BindView(R.id.work_approval_linear_location_btn)
    LinearLayout work_approval_linear_location_btn;

    /**
     * 审批更多
     */
    @BindView(R.id.work_approval_linear_more_btn)
    LinearLayout work_approval_linear_more_btn;

    /**
     * 表情面板
     */
    @BindView(R.id.emotion_layout_express)
    RelativeLayout emotion_layout_express;

    /**
     * 表情面板的ViewPager
     */
    @BindView(R.id.viewpager_express)
    NoScrollViewPager viewpager_express;

    /**
     * 更多面板
     */
    @BindView(R.id.emotion_layout_more)
    RelativeLayout emotion_layout_more;

    /**
     * 更多面板的ViewPager
     */
    @BindView(R.id.viewpager_more)
    NoScrollViewPager viewpager_more;

    /**
     * Only the express detector is kept, because onBackPressed asks it whether to consume the back
     * press. The detector built in showMore is not stored.
     */
    private EmotionInputDetector mExpressDetector; //表情输入检测

    /**
     * The pair 0 and 0 means no location is set. The place delete click resets both to 0, and
     * getData sends the "map" part only when at least one is non-zero.
     */
    private double latitude;
    private double longitude;

    /**
     * The picker's current selection. It is passed back to the picker so earlier picks stay
     * selected. Its indexes match imageList's, which has one extra blank entry at the end, and
     * refreshGridView removes the same position from both.
     */
    private List<MediaItem> mMediaSelectedList;
    private GridCommonDeleteAdapter gridCommonDeleteAdapter;
    /**
     * Picture paths for the delete grid, followed by the blank entry that orderImage adds. The
     * adapter is built on this list, so the list is changed in place and then notifyDataSetChanged
     * is called.
     */
    private List<String> imageList;
    /**
     * Drives the file list dialog and has one bean per chosen file. fileSelectData holds the
     * matching absolute paths, which getData uploads as "attach" parts.
     */
    private List<WorkFileBean> workFileBeanList;
    private List<String> fileSelectData;
    /**
     * Both start with an empty select list, so getData and the range button can call getSelectList
     * before any pick has been made.
     */
    private SelectData atSelectData;
    private SelectData rangeSelectData;
    /**
     * The ordered approvers, followed by a blank bean that the grid shows as its add cell.
     */
    private List<SelectData.selectBean> selectBeanList;
    private GridViewApprovalAdapter gridViewApprovalAdapter;

    /**
     * Filled from parcelable extras in initList. Each bean's image list ends with one entry that
     * the detail screens and the upload both leave out.
     */
    private ArrayList<OverApplyBean> approval_travel_apply_list;
    private ArrayList<OverCommonApplyBean> approval_common_apply_list;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_approval);
        // Must run before any bound field is used. setSupportActionBar and everything in initList,
        // initEvent and initData read these fields.
        ButterKnife.bind(this);
        // Registers this activity with the application instance right after binding and before the
        // toolbar is set up.
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The built-in title is hidden and no up arrow is shown, because initData writes the
            // title into work_approval_toolbar_title instead.
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // The order matters: initList loads the intent values and creates the adapters that
        // initData and the click handlers read.
        initList();
        initEvent();
        initData();
    }

    /**
     * Shows the type name in the toolbar and the summary row, then formats one summary line from
     * the values initList loaded. For example, type "2" with num 3 and pic 1200 fills
     * work_travel_approval_text_twentythree with 3 and 1200. Any other type leaves the content
     * label unchanged.
     */
    private void initData() {
        work_approval_toolbar_title.setText(approval_type_name);
        work_approval_linear_type_name.setText(approval_type_name);

        switch (approval_type) {
            // Each case uses the pair of intent values that its string resource formats.
            case "1":
                // 加班申请
                work_approval_linear_type_content.setText(String.format(getResources().getString(
                        R.string.work_overtime_approval_two_text_four), approval_content_time));
                break;

            case "2":
                // 差旅申请
                work_approval_linear_type_content.setText(String.format(getResources()
                        .getString(R.string.work_travel_approval_text_twentythree), approval_content_num, approval_content_pic));
                break;

            case "3":
                // 请假申请
                work_approval_linear_type_content.setText(String.format(getResources()
                        .getString(R.string.work_leave_approval_text_twelve), approval_content_time));
                break;

            case "4":
                // 通用审批
                work_approval_linear_type_content.setText(String.format(getResources()
                        .getString(R.string.work_common_apply_two_text_four), approval_content_pic));
                break;

            case "5":
                // 差旅报销
                work_approval_linear_type_content.setText(String.format(getResources()
                        .getString(R.string.work_travel_apply_text), approval_content_num, approval_content_pic));
                break;

        }

    }

    /**
     * Every list is created here before anything reads it, so the later methods do not need null
     * checks on these fields.
     */
    private void initList() {
        workFileBeanList = new ArrayList<>();
        approval_travel_apply_list = new ArrayList<>();
        approval_common_apply_list = new ArrayList<>();

        approval_type_name = getIntent().getStringExtra(WORK_APPROVAL_ACTIVITY_TYPE_NAME);
        approval_type = getIntent().getStringExtra(WORK_APPROVAL_ACTIVITY_TYPE);
        approval_content_time = getIntent().getStringExtra(WORK_APPROVAL_ACTIVITY_CONTENT_TIME);
        approval_content_num = getIntent().getStringExtra(WORK_APPROVAL_ACTIVITY_CONTENT_NUM);
        approval_content_pic = getIntent().getStringExtra(WORK_APPROVAL_ACTIVITY_CONTENT_PIC);

        approval_over_time_list = getIntent().getStringExtra(WORK_APPROVAL_ACTIVITY_OVER_TIME_LIST);
        approval_travel_list = getIntent().getStringExtra(WORK_APPROVAL_ACTIVITY_TRAVEL_LIST);
        approval_travel_all = getIntent().getStringExtra(WORK_APPROVAL_ACTIVITY_TRAVEL_ALL);

        // getParcelableArrayListExtra gives null when the extra is absent. The null checks then
        // leave the two apply lists empty, which makes the detail methods do nothing and the
        // upload loops add no parts.
        ArrayList<OverApplyBean> travel_list =
                getIntent().getParcelableArrayListExtra(WORK_APPROVAL_ACTIVITY_TRAVEL_APPLY_LIST);

        if (travel_list != null) {
            approval_travel_apply_list.addAll(travel_list);
        }

        ArrayList<OverCommonApplyBean> apply_list =
                getIntent().getParcelableArrayListExtra(WORK_APPROVAL_ACTIVITY_COMMON_APPLY_LIST);

        if (apply_list != null) {
            approval_common_apply_list.addAll(apply_list);
        }

        approval_common_leave_list = getIntent().getStringExtra(WORK_APPROVAL_ACTIVITY_LEAVE_LIST);

        mMediaSelectedList = new ArrayList<>();
        fileSelectData = new ArrayList<>();
        imageList = new ArrayList<>();

        rangeSelectData = new SelectData();
        rangeSelectData.setSelectList(new ArrayList<>());
        atSelectData = new SelectData();
        atSelectData.setSelectList(new ArrayList<>());
        selectBeanList = new ArrayList<>();
        // Seeds the blank bean so the approver grid starts with only its add cell. getData's "size
        // <= 1" check treats this single entry as having no approver.
        selectBeanList.add(new SelectData.selectBean());

        // The same list objects are kept in the fields, so later in-place changes appear once each
        // adapter is notified.
        gridCommonDeleteAdapter = new GridCommonDeleteAdapter(this, imageList);
        deleteGridView.setAdapter(gridCommonDeleteAdapter);

        gridViewApprovalAdapter = new GridViewApprovalAdapter(this, selectBeanList, mScreenWidth);
        gridViewApprovalAdapter.setMyGridViewApprovalInterface(this);
        work_approval_linear_grid_view.setAdapter(gridViewApprovalAdapter);

        // Runs after the adapters and lists exist. showExpress stores the detector that
        // onBackPressed uses, so it has to run before the user can press back.
        showExpress();
        showMore();
    }


    /**
     * Routes all these clicks to onClick. The express and more buttons are not listed because
     * showExpress and showMore bind them to their EmotionInputDetector.
     */
    private void initEvent() {
        work_approval_toolbar_send.setOnClickListener(this);
        work_approval_linear_type_delete.setOnClickListener(this);
        work_approval_linear_place_click.setOnClickListener(this);
        work_approval_linear_place_delete.setOnClickListener(this);
        work_approval_linear_record_click.setOnClickListener(this);
        work_approval_linear_record_delete.setOnClickListener(this);
        work_approval_linear_file_click.setOnClickListener(this);
        work_approval_linear_file_delete.setOnClickListener(this);
        work_approval_linear_picture_btn.setOnClickListener(this);
        work_approval_linear_voice_btn.setOnClickListener(this);
        work_approval_linear_at_btn.setOnClickListener(this);
        work_approval_linear_location_btn.setOnClickListener(this);
        work_approval_linear_range_btn.setOnClickListener(this);
        work_approval_linear_type_click.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.work_approval_toolbar_send:
                // The "0" argument becomes the isDraft form part. The send button is the only
                // caller shown.
                getData("0");
                break;

            // Clears and hides only the visible summary row; the approval type fields are left
            // unchanged.
            case R.id.work_approval_linear_type_delete:
                work_approval_linear_type_content.setText("");
                work_approval_linear_type_name.setText("");
                work_approval_linear_type_click.setVisibility(View.GONE);
                break;

            case R.id.work_approval_linear_type_click:
                // Opens the read-only detail screen for the current approval type.
                getApprovalTypeDetails();
                break;

            // Shows the stored coordinates with startActivity, so no result comes back.
            case R.id.work_approval_linear_place_click:
                // 查看所选位置
                Intent intent = new Intent(this, MapLocationActivity.class);
                intent.putExtra("Map_Latitude", latitude);
                intent.putExtra("Map_longitude", longitude);
                startActivity(intent);
                break;

            // Setting both coordinates back to 0 is what stops getData from sending a "map" part.
            case R.id.work_approval_linear_place_delete:
                work_approval_linear_place.setText("");
                latitude = 0;
                longitude = 0;
                work_approval_linear_place_click.setVisibility(View.GONE);
                break;

            // This row is shown only after orderVoice has stored a result, so voiceLong then holds
            // the returned "time" text, which parseInt needs to be a whole number.
            case R.id.work_approval_linear_record_click:
                // 点击了播放
                Intent intent1 = new Intent(this, PlayVoiceActivity.class);
                intent1.putExtra("filePath", voicePath);
                intent1.putExtra("totalTime", Integer.parseInt(voiceLong));
                startActivity(intent1);
                break;

            // Clearing voicePath removes the audio part from the next send and hides the row.
            // voiceLong becomes empty as well.
            case R.id.work_approval_linear_record_delete:
                work_approval_linear_record_time.setText("");
                voicePath = "";
                voiceLong = "";
                work_approval_linear_record_click.setVisibility(View.GONE);
                break;

            case R.id.work_approval_linear_file_click:
                try {
                    // Does nothing while workFileBeanList is empty. Otherwise it opens a dialog
                    // that lists the chosen files, and a tap opens the tapped one.
                    if (workFileBeanList.size() > 0) {
                        View view_studio = View.inflate(this, R.layout.work_file_list, null);
                        ListView listView = (ListView) view_studio.findViewById(R.id.work_file_list_view);
                        WorkFileListAdapter workFileListAdapter = new WorkFileListAdapter(workFileBeanList, this);
                        listView.setAdapter(workFileListAdapter);
                        final Dialog dialog = DialogUIUtils.showCustomAlert(this, view_studio).show();
                        listView.setOnItemClickListener((adapterView, view12, i, l) -> {

                            WorkFileBean workFileBean = workFileBeanList.get(i);

                            // "3" is the type orderFile gives to jpg, jpeg, png, gif and bmp
                            // names. Those open in the photo viewer as a one-picture list at index
                            // 0, and every other file opens in FileDetailsActivity.
                            if (workFileBean.getFileType().equals("3")) {

                                // The dialog is dismissed before the next screen starts in both
                                // branches.
                                dialog.dismiss();
                                ArrayList<String> imageList = new ArrayList<>();

                                Intent intent2 = new Intent(this, PhotoViewPagerActivity.class);
                                imageList.add(workFileBean.getUrl());
                                intent2.putExtra("imageUrl", imageList);
                                intent2.putExtra("index", 0); //默认点击第一个
                                startActivity(intent2);

                            } else {
                                dialog.dismiss();
                                // 跳转到文件详情
                                Intent intentFile = new Intent(this, FileDetailsActivity.class);
                                intentFile.putExtra("file_path", workFileBean.getUrl());
                                intentFile.putExtra("file_type", workFileBean.getFileType());
                                intentFile.putExtra("file_size", workFileBean.getLength());
                                intentFile.putExtra("file_name", workFileBean.getName());
                                startActivity(intentFile);
                            }

                        });
                    }

                } catch (Exception e) {
                    // A failure while building the dialog is only printed, and the click then has
                    // no visible effect.
                    e.printStackTrace();
                }
                break;

            case R.id.work_approval_linear_file_delete:
                work_approval_linear_file.setText("");
                work_approval_linear_file_size.setText("");
                // Emptying the paths removes all "attach" parts from the next send. The dialog's
                // bean list is left as it is.
                fileSelectData.clear();
                work_approval_linear_file_click.setVisibility(View.GONE);
                break;

            case R.id.work_approval_linear_picture_btn:
                choosePhoto();
                break;

            case R.id.work_approval_linear_voice_btn:
                Intent intent3 = new Intent(this, AddVoiceActivity.class);
                // The recorder's result comes back under REQUEST_CODE_CHOOSE_VOICE and is handled
                // by orderVoice.
                startActivityForResult(intent3, REQUEST_CODE_CHOOSE_VOICE);
                break;

            case R.id.work_approval_linear_at_btn:
                Intent intent_at = new Intent(this, ContactsMainActivity.class);
                // Passes the current @ selection to the contact picker. The result is handled by
                // orderAt, which replaces atSelectData.
                intent_at.putExtra("contactsmainactivitybean", atSelectData);
                startActivityForResult(intent_at, REQUEST_CODE_CHOOSE_AT);
                break;

            case R.id.work_approval_linear_location_btn:
                Intent intent_map = new Intent(this, MapLocationActivity.class);
                intent_map.putExtra("MapLocationActivity", "MapLocationActivity");
                intent_map.putExtra("Map_Latitude", 0);
                intent_map.putExtra("Map_longitude", 1);
                // The result comes back under REQUEST_CODE_CHOOSE_MAP to getMyLocation, which sets
                // the coordinates and shows the place row.
                startActivityForResult(intent_map, REQUEST_CODE_CHOOSE_MAP);
                break;

            case R.id.work_approval_linear_range_btn:
                // With nothing chosen, this opens the contact picker for a result, which
                // orderPerson handles. Once a range exists, it only opens MessageRangeActivity
                // with startActivity, so nothing done there returns to this screen.
                if (rangeSelectData.getSelectList().size() == 0) {
                    Intent intent_range = new Intent(this, ContactsMainActivity.class);
                    intent_range.putExtra("contactsmainactivitybean", rangeSelectData);
                    startActivityForResult(intent_range, REQUEST_CODE_CHOOSE_PERSON);
                } else {
                    Intent intent_range = new Intent(this, MessageRangeActivity.class);
                    intent_range.putExtra("messagerangeactivitybean", rangeSelectData);
                    startActivity(intent_range);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Maps type "1" to overtime, "2" to travel, "3" to leave, "4" to getTravelApplyData and "5" to
     * getCommonApplyData. Any other value opens nothing.
     */
    private void getApprovalTypeDetails() {
        switch (approval_type) {
            case "1":
                // 加班申请
                getOverTimeData();
                break;

            case "2":
                getTravelData();
                // 差旅申请
                break;

            case "3":
                // 请假申请
                getLeaveData();
                break;

            case "4":
                getTravelApplyData();
                break;

            case "5":
                getCommonApplyData();
                break;
        }
    }

    /**
     * Builds the list for the common apply detail screen by placing a title row (type 0) before
     * each item row (type 1). For two beans, length is 4: i=0 gives titleStrings[0], i=1 gives
     * bean 0, i=2 gives titleStrings[1] and i=3 gives bean 1. Any exception, including more beans
     * than titleStrings has entries, is only printed, and no screen opens.
     */
    private void getCommonApplyData() {
        if (approval_common_apply_list != null && approval_common_apply_list.size() > 0) {
            try {
                Intent intentCommon = new Intent(this, WorkCommonApplyDetailActivity.class);
                ArrayList<OverCommonApplyBean> overCommonApplyBeans = new ArrayList<>();

                int length = approval_common_apply_list.size() * 2;

                for (int i = 0, z = 0; i < length; i++) {
                    if (i % 2 != 0) {
                        // z counts only the odd steps, so it walks the source beans in order while
                        // i also steps over the title rows.
                        OverCommonApplyBean overLeaveBean = approval_common_apply_list.get(z);
                        OverCommonApplyBean apply = new OverCommonApplyBean();
                        apply.setType(1);
                        apply.setReimbursementMatters(overLeaveBean.getReimbursementMatters());
                        apply.setMoney(overLeaveBean.getMoney());
                        apply.setRemarks(overLeaveBean.getRemarks());
                        apply.setAssociatedCustomer(overLeaveBean.getAssociatedCustomer());

                        // Copies the image list before removing its last entry, so the stored bean
                        // keeps the trailing entry that getData's upload loop expects to skip. An
                        // empty image list makes remove(-1) throw, and the catch then leaves the
                        // screen unopened.
                        List<String> imageList = new ArrayList<>(overLeaveBean.getImageList());
                        imageList.remove(imageList.size() - 1);
                        apply.setImageList(imageList);
                        overCommonApplyBeans.add(apply);
                        z++;

                    } else {
                        OverCommonApplyBean apply = new OverCommonApplyBean();
                        apply.setType(0);
                        apply.setTitle(WorkTypeStringsUtil.titleStrings[i / 2]);
                        overCommonApplyBeans.add(apply);
                    }
                }

                // The detail screen receives approval_content_pic as its total, the same value
                // that getData sends as rebMoney.
                intentCommon.putExtra("work_common_apply_detail_activity_total_num", approval_content_pic);
                intentCommon.putParcelableArrayListExtra("work_common_apply_detail_activity_list", overCommonApplyBeans);

                startActivity(intentCommon);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does the same title-and-item layout as getCommonApplyData for approval_travel_apply_list,
     * copying the route, dates, reimbursement type, money and remarks into each item row.
     */
    private void getTravelApplyData() {
        if (approval_travel_apply_list != null && approval_travel_apply_list.size() > 0) {
            try {
                Intent intentTravelApply = new Intent(this, WorkTravelApplyDetailActivity.class);
                ArrayList<OverApplyBean> overApplyBeans = new ArrayList<>();

                int length = approval_travel_apply_list.size() * 2;
                for (int i = 0, z = 0; i < length; i++) {
                    if (i % 2 != 0) {
                        OverApplyBean overLeaveBean = approval_travel_apply_list.get(z);
                        OverApplyBean apply = new OverApplyBean();
                        apply.setType(1);
                        apply.setGoArea(overLeaveBean.getGoArea());
                        apply.setToArea(overLeaveBean.getToArea());
                        apply.setGoDate(overLeaveBean.getGoDate());
                        apply.setToDate(overLeaveBean.getToDate());
                        apply.setTravelRebType(overLeaveBean.getTravelRebType());
                        apply.setMoney(overLeaveBean.getMoney());
                        apply.setRemarks(overLeaveBean.getRemarks());

                        // Copies the image list before dropping the last entry, so the bean that
                        // getData later uploads still has the entry its loop leaves out.
                        List<String> imageList = new ArrayList<>(overLeaveBean.getImageList());
                        imageList.remove(imageList.size() - 1);
                        apply.setImageList(imageList);
                        overApplyBeans.add(apply);
                        z++;

                    } else {
                        OverApplyBean apply = new OverApplyBean();
                        apply.setType(0);
                        apply.setTitle(WorkTypeStringsUtil.titleStrings[i / 2]);
                        overApplyBeans.add(apply);
                    }
                }

                // The total is approval_content_pic, which getData also sends as travelMoney.
                intentTravelApply.putExtra("work_travel_apply_detail_activity_total_num", approval_content_pic);
                intentTravelApply.putParcelableArrayListExtra("work_travel_apply_detail_activity_list", overApplyBeans);

                startActivity(intentTravelApply);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Parses the leave JSON with Gson and then uses the same alternating title and item rows. One
     * leave entry gives two rows: titleStrings[0], then a copy with items, begin and stop times
     * and hours.
     */
    private void getLeaveData() {
        if (approval_common_leave_list != null && !approval_common_leave_list.equals("")) {
            try {
                List<OverLeaveBean> overLeaveBeanList = new Gson().fromJson(approval_common_leave_list,
                        new TypeToken<List<OverLeaveBean>>() {
                        }.getType());
                Intent intentLeave = new Intent(this, WorkLeaveApprovalDetailActivity.class);
                ArrayList<OverLeaveBean> overLeaveBeans = new ArrayList<>();

                int length = overLeaveBeanList.size() * 2;
                for (int i = 0, z = 0; i < length; i++) {
                    if (i % 2 != 0) {
                        OverLeaveBean overLeaveBean = overLeaveBeanList.get(z);
                        OverLeaveBean leave = new OverLeaveBean();
                        leave.setType(1);
                        leave.setLeaveItems(overLeaveBean.getLeaveItems());
                        leave.setBeginTime(overLeaveBean.getBeginTime());
                        leave.setStopTime(overLeaveBean.getStopTime());
                        leave.setHour(overLeaveBean.getHour());
                        overLeaveBeans.add(leave);
                        z++;

                    } else {
                        OverLeaveBean leave = new OverLeaveBean();
                        leave.setType(0);
                        leave.setTitle(WorkTypeStringsUtil.titleStrings[i / 2]);
                        overLeaveBeans.add(leave);
                    }
                }

                // The leave total shown on the detail screen is approval_content_time, which
                // getData also sends as leaveDuration.
                intentLeave.putExtra("work_leave_approval_detail_activity_total_num", approval_content_time);
                intentLeave.putParcelableArrayListExtra("work_leave_approval_detail_activity_list", overLeaveBeans);

                startActivity(intentLeave);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Needs both JSON strings. approval_travel_list gives the alternating title and route rows,
     * and approval_travel_all gives the single summary bean sent as a one-element list.
     */
    private void getTravelData() {
        if (approval_travel_list != null && !approval_travel_list.equals("")
                && approval_travel_all != null && !approval_travel_all.equals("")) {
            try {
                List<OverTravelBean> overTravelBeanList = new Gson().fromJson(approval_travel_list,
                        new TypeToken<List<OverTravelBean>>() {
                        }.getType());
                Intent intentTravel = new Intent(this, WorkTravelApprovalDetailActivity.class);
                ArrayList<OverTravelBean> arrayList = new ArrayList<>();

                int length = overTravelBeanList.size() * 2;
                for (int i = 0, z = 0; i < length; i++) {
                    if (i % 2 != 0) {
                        OverTravelBean lastActivity = overTravelBeanList.get(z);
                        OverTravelBean travel = new OverTravelBean();
                        travel.setType(1);
                        travel.setStay(lastActivity.getStay());
                        travel.setTran(lastActivity.getTran());
                        travel.setGoArea(lastActivity.getGoArea());
                        travel.setToArea(lastActivity.getToArea());
                        travel.setGoDate(lastActivity.getGoDate());
                        travel.setToDate(lastActivity.getToDate());
                        arrayList.add(travel);
                        z++;

                    } else {
                        OverTravelBean travel = new OverTravelBean();
                        travel.setType(0);
                        travel.setTitle(WorkTypeStringsUtil.titleStrings[i / 2]);
                        arrayList.add(travel);
                    }
                }

                // The summary is copied field by field into a new bean, which is placed in a
                // one-element list for the parcelable extra.
                OverTravelBean travelAll = new Gson().fromJson(approval_travel_all, OverTravelBean.class);
                ArrayList<OverTravelBean> arrayListAll = new ArrayList<>();

                OverTravelBean travel = new OverTravelBean();
                travel.setTravelPerson(travelAll.getTravelPerson());
                travel.setBeginTime(travelAll.getBeginTime());
                travel.setStopTime(travelAll.getStopTime());
                travel.setAllDays(travelAll.getAllDays());
                travel.setReason(travelAll.getReason());
                travel.setBudget(travelAll.getBudget());
                travel.setAdvance(travelAll.getAdvance());
                arrayListAll.add(travel);

                intentTravel.putParcelableArrayListExtra("work_travel_approval_detail_activity_bean", arrayListAll);
                intentTravel.putParcelableArrayListExtra("work_travel_approval_detail_activity_list", arrayList);

                startActivity(intentTravel);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Parses the overtime JSON and interleaves title rows with copies holding the begin time, stop
     * time and hours. Two entries give four rows. The total is approval_content_time.
     */
    private void getOverTimeData() {
        if (approval_over_time_list != null && !approval_over_time_list.equals("")) {
            try {
                List<OverTimeBean> overTimeBeanList = new Gson().fromJson(approval_over_time_list,
                        new TypeToken<List<OverTimeBean>>() {
                        }.getType());
                Intent intentOverTime = new Intent(this, WorkOvertimeApprovalDetailActivity.class);
                ArrayList<OverTimeBean> arrayList = new ArrayList<>();

                int length = overTimeBeanList.size() * 2;

                for (int i = 0, z = 0; i < length; i++) {
                    if (i % 2 != 0) {
                        OverTimeBean overTimeBean = overTimeBeanList.get(z);
                        OverTimeBean overTime = new OverTimeBean();
                        overTime.setType(1);
                        overTime.setBeginTime(overTimeBean.getBeginTime());
                        overTime.setStopTime(overTimeBean.getStopTime());
                        overTime.setHour(overTimeBean.getHour());
                        arrayList.add(overTime);
                        z++;

                    } else {
                        OverTimeBean overTime = new OverTimeBean();
                        overTime.setType(0);
                        overTime.setTitle(WorkTypeStringsUtil.titleStrings[i / 2]);
                        arrayList.add(overTime);
                    }
                }

                intentOverTime.putExtra("work_overtime_approval_detail_activity_total_num", approval_content_time);
                intentOverTime.putParcelableArrayListExtra("work_overtime_approval_detail_activity_list", arrayList);

                startActivity(intentOverTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds one bean per entry of imageThreeInt, using the title at the same index of
     * imageThreeStringText, so that array must be at least as long. The single fragment goes into
     * a one-page pager for the more panel.
     */
    private void showMore() {
        ArrayList<WorkMoreBean> arrayList = new ArrayList<>();
        for (int i = 0; i < WorkTypeStringsUtil.imageThreeInt.length; i++) {
            WorkMoreBean workMoreBean = new WorkMoreBean();
            workMoreBean.setId(WorkTypeStringsUtil.imageThreeInt[i]);
            workMoreBean.setTitle(WorkTypeStringsUtil.imageThreeStringText[i]);
            arrayList.add(workMoreBean);
        }
        ArrayList<Fragment> fragments = new ArrayList<Fragment>();
        ChatMoreFragment chatMoreFragment = ChatMoreFragment.newInstance(arrayList);
        fragments.add(chatMoreFragment);
        CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager_more.setAdapter(adapter);
        viewpager_more.setCurrentItem(0);

        // The more panel's detector is bound to the more button and is not stored, so
        // onBackPressed does not consult it.
        EmotionInputDetector.with(this)
                .setEmotionView(emotion_layout_more)
                .setView(emotion_layout_express)
                .setViewPager(viewpager_more)
                .bindToEmotionButton(work_approval_linear_more_btn)
                .build();
    }

    //显示表情
    private void showExpress() {
        // Puts one emotion fragment in the express pager and binds a detector to the express
        // button. The detector is stored for back handling.
        ArrayList<Fragment> fragments = new ArrayList<Fragment>();
        ChatEmotionFragment chatEmotionFragment = new ChatEmotionFragment();
        fragments.add(chatEmotionFragment);
        CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager_express.setAdapter(adapter);
        viewpager_express.setCurrentItem(0);
        mExpressDetector = EmotionInputDetector.with(this)
                .setEmotionView(emotion_layout_express)
                .setView(emotion_layout_more)
                .setViewPager(viewpager_express)
                .bindToEmotionButton(work_approval_linear_express_btn)
                .build();

        // 创建全局监听
        GlobalOnItemClickManagerUtils globalOnItemClickListener = GlobalOnItemClickManagerUtils.getInstance(this);
        // Attaches the shared item-click helper to the approval input box.
        globalOnItemClickListener.attachToEditText(work_approval_input);
    }

    @Override
    public void onBackPressed() {
        // The activity is closed only when the express detector reports that it did not consume
        // the press.
        if (!mExpressDetector.interceptBackPress()) {
            super.onBackPressed();
        }
    }

    /**
     * 获取图片的参数
     */
    private void requestPicturePara() {
        // Allows up to 10 photos and preselects the current selection. The result arrives under
        // REQUEST_CODE_CHOOSE_PICTURE and is handled by orderImage.
        MediaOptions mediaOptions = new MediaOptions.Builder()
                .canSelectMultiPhoto(true)
                .setMaxPhotoSelectNum(10)
                .setMediaListSelected(mMediaSelectedList)
                .build();
        if (mediaOptions == null) {
            return;
        }
        MediaPickerActivity.open(this, REQUEST_CODE_CHOOSE_PICTURE, mediaOptions);
    }

    /**
     * Shows the returned message and posts two EventBus events, the second carrying
     * "close_activity". It then finishes this screen.
     */
    public void requestSuccess(BaseReturnMessage returnMessage) {
        DialogUIUtils.showToast(returnMessage.getMessage());
        // 请求成功后刷新前个页面的审批消息
        EventBus.getDefault().post(new MEventIndex.WorkMessageAddEvent(1));
        // 请求成功的时候，关闭当前页面
        EventBus.getDefault().post(new MEventIndex.CloseLaseActivityEvent(WORK_APPROVAL_SUCCESS_REQUEST_CLOSE_ACTIVITY));
        finish();
    }

    public void requestFile() {
        // On failure only a toast is shown. The form and all selections stay in place, so the user
        // can send again.
        DialogUIUtils.showToast(getResources().getString(R.string.string_request_filed));
    }

    /**
     * 获取数据开始请求
     */
    public void getData(String type) {
        // Stays null when a validation check returns early, and is set back to null when any step
        // throws, so that only a fully built form reaches the presenter.
        MultipartBody.Builder builder = null;
        try {

            // An empty body shows the input's hint as the toast. This call would throw if the
            // layout gave the input no hint, and the catch below would then show the parameter
            // toast.
            if (TextUtils.isEmpty(work_approval_input.getText())) {
                DialogUIUtils.showToast(work_approval_input.getHint().toString());
                return;

            }
            // A size of 1 means only the blank add-cell bean is present, so no approver has been
            // chosen.
            if (selectBeanList.size() <= 1) {
                DialogUIUtils.showToast("请选择审批人");
                return;
            }
            builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);

            // Each chosen attachment becomes an "attach" part with its file name and a generic
            // binary type.
            for (int i = 0; i < fileSelectData.size(); i++) {
                File file = new File(fileSelectData.get(i));
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                builder.addFormDataPart("attach", file.getName(), requestBody);
            }

            // imageList always ends with the "" entry that orderImage appends, so the last index
            // is left out of the upload. Three pictures give four entries, and only indexes 0 to 2
            // become "image" parts. An empty list gives z = -1 and adds no parts.
            int z = imageList.size() - 1;
            if (z >= 0) {
                for (int i = 0; i < z; i++) {
                    File file = new File(imageList.get(i));
                    builder.addFormDataPart("image", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                }
            }

            if (voicePath != null && !"".equals(voicePath)) {
                File file = new File(voicePath);
                builder.addFormDataPart("audio", file.getName(), RequestBody.create(MediaType.parse("audio/*"), file));
            }

            List<RangeBean> rangeBeanList = new ArrayList<>();

            // Sends "_person" only when the @ selection and its list exist: an empty string when
            // nothing is selected, otherwise a JSON array of id and type objects.
            if (atSelectData != null) {
                List<SelectData.selectBean> selectBeanList1 = atSelectData.getSelectList();
                if (selectBeanList1 != null) {
                    for (int i = 0; i < selectBeanList1.size(); i++) {
                        RangeBean rangeBean = new RangeBean();
                        rangeBean.setId(selectBeanList1.get(i).getId());
                        rangeBean.setType(selectBeanList1.get(i).getType());
                        rangeBeanList.add(rangeBean);
                    }
                    if (rangeBeanList.size() == 0) {
                        builder.addFormDataPart("_person", "");
                    } else {
                        builder.addFormDataPart("_person", new Gson().toJson(rangeBeanList));
                    }
                }
            }
            // Gson has already turned the list into a string, so clearing it and reusing it for
            // the next part does not change the part already added.
            rangeBeanList.clear();

            if (selectBeanList != null && selectBeanList.size() > 0) {
                // selectBeanList ends with the blank bean added in initList and orderExecutor, so
                // p > 0 means at least one real approver. The blank bean is skipped and the rest
                // are numbered from 1 in list order. Two approvers give size 3 and p = 2, sent
                // with orders "1" and "2".
                int p = selectBeanList.size() - 1;
                if (p > 0) {
                    for (int i = 0; i < p; i++) {
                        RangeBean rangeBean = new RangeBean();
                        rangeBean.setId(selectBeanList.get(i).getId());
                        rangeBean.setType(selectBeanList.get(i).getType());
                        rangeBean.setOrder(String.valueOf(i + 1));
                        rangeBeanList.add(rangeBean);
                    }
                    builder.addFormDataPart("approvalPerson", new Gson().toJson(rangeBeanList));
                }
            }
            rangeBeanList.clear();

            // Range is sent whenever its select list exists, so an empty range still goes out as
            // the JSON text "[]".
            List<SelectData.selectBean> rangeBeanList1 = rangeSelectData.getSelectList();
            if (rangeBeanList1 != null) {
                for (int i = 0; i < rangeBeanList1.size(); i++) {
                    RangeBean rangeBean = new RangeBean();
                    rangeBean.setId(rangeBeanList1.get(i).getId());
                    rangeBean.setType(rangeBeanList1.get(i).getType());
                    rangeBeanList.add(rangeBean);
                }
                builder.addFormDataPart("range", new Gson().toJson(rangeBeanList));
            }

            // Adds the parts for the approval type. Types 1 to 3 send their stored JSON and a
            // total unchanged. Types 4 and 5 upload each item's pictures and then the serialized
            // list and money total. Any other type adds nothing here.
            switch (approval_type) {
                case "1":
                    builder.addFormDataPart("overTime", approval_over_time_list);
                    builder.addFormDataPart("workDuration", approval_content_time);
                    break;

                case "2":
                    builder.addFormDataPart("travel", approval_travel_list);
                    builder.addFormDataPart("travelAll", approval_travel_all);
                    break;

                case "3":
                    builder.addFormDataPart("leave", approval_common_leave_list);
                    builder.addFormDataPart("leaveDuration", approval_content_time);
                    break;

                case "4":
                    for (int i = 0; i < approval_travel_apply_list.size(); i++) {
                        List<String> stringList = approval_travel_apply_list.get(i).getImageList();

                        if (stringList != null && stringList.size() > 0) {
                            // Stops before the last entry of each item's image list. An item with
                            // three entries, meaning two pictures and the trailing one, adds two
                            // image parts under the part name from getProPicture.
                            for (int y = 0; y < stringList.size() - 1; y++) {
                                File file = new File(stringList.get(y));
                                builder.addFormDataPart(approval_travel_apply_list.get(i).getProPicture(),
                                        file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                            }
                        }

                    }
                    builder.addFormDataPart("travelReb", GsonTools.listToString(approval_travel_apply_list));
                    builder.addFormDataPart("travelMoney", approval_content_pic);
                    break;

                case "5":

                    for (int i = 0; i < approval_common_apply_list.size(); i++) {
                        List<String> stringList = approval_common_apply_list.get(i).getImageList();
                        if (stringList != null && stringList.size() > 0) {
                            for (int y = 0; y < stringList.size() - 1; y++) {
                                File file = new File(stringList.get(y));
                                builder.addFormDataPart(approval_common_apply_list.get(i).getProPicture(),
                                        file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                            }
                        }
                    }

                    builder.addFormDataPart("reb", GsonTools.listToString(approval_common_apply_list));
                    builder.addFormDataPart("rebMoney", approval_content_pic);
                    break;

            }

            // These common parts are always added. "isDraft" takes the method's argument, and
            // "address" is whatever the place label shows, which is empty when no place is set.
            builder.addFormDataPart("type", approval_type);
            builder.addFormDataPart("body", work_approval_input.getText().toString());
            builder.addFormDataPart("phoneModel", "Android");
            builder.addFormDataPart("wangPanJson", "");
            builder.addFormDataPart("voiceLength", voiceLong);
            builder.addFormDataPart("isDraft", type);
            builder.addFormDataPart("address", work_approval_linear_place.getText().toString());

            if (latitude != 0 || longitude != 0) {
                // The pair is joined as text, so latitude 31.2 and longitude 121.5 give
                // "31.2,121.5".
                builder.addFormDataPart("map", latitude + "," + longitude);
            }


        } catch (Exception e) {
            // Any exception while building the form, such as a missing file or a null value, shows
            // the parameter error toast, and nothing is sent.
            e.printStackTrace();
            DialogUIUtils.showToast("参数异常");
            builder = null;
        }

        // builder is null here whenever an exception was thrown while building the form. The
        // validation returns above leave the method and never reach here.
        if (builder != null) {
            RequestBody requestBody = builder.build();
            // Sent through the presenter. The outcome comes back through requestSuccess or
            // requestFile.
            getPresenter().createWorkApproval(requestBody);
        }
    }

    /**
     * The grid adapter passes a position that indexes selectBeanList directly. Removing it also
     * removes that approver from getData's numbered order, so the approvers after it move up by
     * one.
     */
    @Override
    public void refreshApproval(int position) {
        if (selectBeanList != null && selectBeanList.size() > 0) {
            selectBeanList.remove(position);
        }
        gridViewApprovalAdapter.notifyDataSetChanged();
    }

    @Override
    public void selectApproval() {
        // Opens the contact picker for one approver. The result is handled by orderExecutor under
        // REQUEST_CODE_CHOOSE_APPROVAL_CODE.
        Intent intent = new Intent(this, ContactsMainActivity.class);
        intent.putExtra("contactsmainactivitytype", 2);
        intent.putExtra("contactsmainactivityradio", 1);
        startActivityForResult(intent, REQUEST_CODE_CHOOSE_APPROVAL_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled range pick resets the range label; other results without data change
        // nothing. Results with data but not RESULT_OK only show a toast.
        if (data == null) {
            if (requestCode == REQUEST_CODE_CHOOSE_PERSON) {
                work_approval_linear_range.setText(R.string.message_notify_list_add_range);
            }

        } else if (resultCode == RESULT_OK) {
            // 选择图片返回
            if (requestCode == REQUEST_CODE_CHOOSE_PICTURE) {
                orderImage(data);
            }
            // 去选择音频
            else if (requestCode == REQUEST_CODE_CHOOSE_VOICE) {
                orderVoice(data);
            }
            // 去选择范围
            else if (requestCode == REQUEST_CODE_CHOOSE_PERSON) {
                orderPerson(data);
            }
            // 去选择文件
            else if (requestCode == REQUEST_CODE_CHOOSE_FILE) {
                orderFile(data);
            }
            // 去选择@
            else if (requestCode == REQUEST_CODE_CHOOSE_AT) {
                orderAt(data);
            }
            // 去选择位置
            else if (requestCode == REQUEST_CODE_CHOOSE_MAP) {
                getMyLocation(data);
            }
            // 去选择审批人
            else if (requestCode == REQUEST_CODE_CHOOSE_APPROVAL_CODE) {
                orderExecutor(data);
            }

        } else {
            DialogUIUtils.showToast("出现未知错误，请重新尝试!");
        }
    }

    /**
     * 刷新图片
     *
     * @param position
     */
    @Override
    public void refreshGridView(int position) {
        // Removes the same position from both lists so they stay aligned. With one picture the
        // list is ["path", ""], and removing position 0 leaves only the blank entry, so size 1
        // hides the grid and turns off the add cell.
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
     * 选择图片
     */
    @Override
    public void choosePhoto() {
        // Opens the picker only while fewer than PIC_NUM pictures are selected. Otherwise it shows
        // a toast and opens nothing.
        if (mMediaSelectedList.size() < PIC_NUM) {
            requestPicturePara();
        } else {
            DialogUIUtils.showToast("最多可选十张");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Only position 2 does anything beyond a toast: it opens the file chooser, whose result
        // orderFile handles under REQUEST_CODE_CHOOSE_FILE.
        switch (i) {
            case 0:
                DialogUIUtils.showToast("正在完善...");
                break;

            case 1:
                DialogUIUtils.showToast("正在完善...");
                break;

            case 2:
                Intent intent1 = new Intent(this, FileChooserActivity2.class);
                startActivityForResult(intent1, REQUEST_CODE_CHOOSE_FILE);
                break;

            case 3:
                DialogUIUtils.showToast("正在完善...");
                break;
        }
    }

    private void orderImage(Intent data) {
        deleteGridView.setVisibility(View.VISIBLE);
        // The picker returns its whole selection, which replaces the previous one, so imageList is
        // rebuilt from scratch rather than appended to.
        mMediaSelectedList = MediaPickerActivity.getMediaItemSelected(data);
        if (mMediaSelectedList != null) {
            imageList.clear();
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            for (MediaItem mediaItem : mMediaSelectedList) {
                String pathOrigin = mediaItem.getPathOrigin(getApplicationContext());
                imageList.add(pathOrigin);
            }
            // This blank trailing entry is the one getData and refreshGridView's size check depend
            // on. Three pictures give a list of four.
            imageList.add("");
            gridCommonDeleteAdapter.isShowAdd(true);
            gridCommonDeleteAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 选择语音
     */
    private void orderVoice(Intent data) {
        // Both extras are taken unchecked. The voice row becomes visible with the length formatted
        // into its label.
        voicePath = data.getStringExtra("path");
        voiceLong = data.getStringExtra("time");
        work_approval_linear_record_click.setVisibility(View.VISIBLE);
        work_approval_linear_record_time.setText(String.format(getString(R.string.message_notify_list_add_voice_long), voiceLong));
    }

    /**
     * 选择人员
     */
    private void orderPerson(Intent data) {
        // Replaces the whole range selection. The label chosen depends on the counts: 3 colleagues
        // and 2 departments use the combined string, 3 colleagues and 0 departments use the
        // colleague string with "3", and zero of both falls back to the add-range prompt.
        rangeSelectData = (SelectData) data.getExtras().getSerializable("selectData");
        if (rangeSelectData != null) {
            if (rangeSelectData.getColleague() > 0 && rangeSelectData.getDepartment() > 0) {
                work_approval_linear_range.setText(String.format(getString(R.string.message_notify_list_add_colleague_department), String.valueOf(rangeSelectData.getColleague()), String.valueOf(rangeSelectData.getDepartment())));
            } else if (rangeSelectData.getColleague() > 0) {
                work_approval_linear_range.setText(String.format(getString(R.string.message_notify_list_add_colleague), String.valueOf(rangeSelectData.getColleague())));
            } else if (rangeSelectData.getDepartment() > 0) {
                work_approval_linear_range.setText(String.format(getString(R.string.message_notify_list_add_department), String.valueOf(rangeSelectData.getDepartment())));
            } else {
                work_approval_linear_range.setText(R.string.message_notify_list_add_range);
            }
        } else {
            work_approval_linear_range.setText(R.string.message_notify_list_add_range);
        }
    }

    /**
     * 选择文件
     */
    private void orderFile(Intent data) {
        // Replaces any earlier file selection, but only when at least one file came back.
        ArrayList<File> files = (ArrayList<File>) data.getSerializableExtra("paths");
        if (files.size() > 0) {
            fileSelectData.clear();
            workFileBeanList.clear();
            long fileSize = 0;
            for (File file : files) {
                WorkFileBean workFileBean = new WorkFileBean();
                fileSelectData.add(file.getAbsolutePath());
                String fileName = file.getName();
                workFileBean.setName(fileName);
                workFileBean.setUrl(file.getAbsolutePath());
                // The text after the last dot decides the type, and the comparison is
                // case-sensitive: "photo.jpg" gives "3", "clip.mp4" gives "4", and "photo.JPG",
                // "notes.pdf" or a name with no dot give "7".
                if (fileName.contains(".")) {
                    int i = fileName.lastIndexOf(".");
                    String lastName = fileName.substring(i + 1, fileName.length());
                    if (lastName.equals("jpg") || lastName.equals("jpeg") || lastName.equals("png") || lastName.equals("gif") || lastName.equals("bmp")) {
                        workFileBean.setFileType("3");
                    } else if (lastName.equals("mp4")) {
                        workFileBean.setFileType("4");
                    } else {
                        workFileBean.setFileType("7");
                    }
                } else {
                    workFileBean.setFileType("7");
                }
                // available() supplies the length used for both the per-file label and the running
                // total. The stream is closed by try-with-resources. A file that cannot be opened
                // shows "0B" and adds nothing to the total.
                try (FileInputStream fis = new FileInputStream(file)) {
                    int fileLen = fis.available();
                    workFileBean.setLength(FileSizeUtil.formatFileSize(fileLen));
                    fileSize = fileSize + fileLen;
                } catch (Exception e) {
                    e.printStackTrace();
                    workFileBean.setLength("0B");
                }
                workFileBeanList.add(workFileBean);
            }
            // The row shows the file count and the summed size. For example, two files of 1024 and
            // 2048 bytes give a count of 2 and the formatted 3072-byte total.
            work_approval_linear_file_click.setVisibility(View.VISIBLE);
            work_approval_linear_file.setText(String.format(getString(R.string.message_notify_list_add_file_count), String.valueOf(files.size())));
            work_approval_linear_file_size.setText(String.format(getString(R.string.message_notify_list_add_file_size), FileSizeUtil.formatFileSize(fileSize)));
        }
    }

    /**
     * 选择@
     */
    private void orderAt(Intent data) {
        // Replaces atSelectData, so getData sends exactly this selection as "_person". Each chosen
        // name is appended to the input text.
        atSelectData = (SelectData) data.getExtras().getSerializable("selectData");
        if (atSelectData != null) {
            List<SelectData.selectBean> selectBeanList = atSelectData.getSelectList();
            for (SelectData.selectBean atName : selectBeanList) {
                work_approval_input.setText(work_approval_input.getText() + atName.getAtname());
            }
            // Re-highlights the selected names across the whole text and uses LinkMovementMethod
            // so the spans respond to taps. The cursor is moved to the end because setText resets
            // it.
            SpannableString spannableString = KeywordUtil.matcherSearchTitle(R.color.picker_color, work_approval_input.getText().toString(), atSelectData.getSelectList(), true);
            work_approval_input.setText(spannableString);
            work_approval_input.setMovementMethod(LinkMovementMethod.getInstance());
            work_approval_input.setSelection(work_approval_input.getText().length());
        }
    }

    /**
     * 选择位置
     */
    private void getMyLocation(Intent data) {
        // 纬度、经度、位置、经纬度
        String newLocal = data.getStringExtra("MyLocal");
        // Missing extras default to 0. Two zeros then mean the same as no location, so getData
        // leaves out the "map" part even though the place row is shown.
        latitude = data.getDoubleExtra("latitude", 0);
        longitude = data.getDoubleExtra("longitude", 0);

        work_approval_linear_place_click.setVisibility(View.VISIBLE);
        work_approval_linear_place.setText(newLocal);
    }

    /**
     * 选择审批人
     */
    private void orderExecutor(Intent data) {
        // Only the first selected person is used. Any other selection is ignored.
        SelectData selectData = (SelectData) data.getExtras().getSerializable("selectData");
        if (selectData != null) {
            List<SelectData.selectBean> selectBeans = selectData.getSelectList();
            if (selectBeans != null && selectBeans.size() > 0) {
                // The current user cannot be their own approver; in that case only a toast is
                // shown and the list is not changed.
                if (!selectBeans.get(0).getId().equals(SharedPreferencesUtil.getInstance(this).getUserMemberid())) {
                    if (selectBeanList.size() > 0) {
                        // Takes off the blank trailing bean so the duplicate check sees only real
                        // approvers. For example, [A, blank] plus a pick of B gives [A], then [A,
                        // B], then [A, B, blank]. Picking A again restores [A, blank] unchanged.
                        selectBeanList.remove(selectBeanList.size() - 1);
                    }
                    if (selectBeanList != null && selectBeanList.size() > 0) {
                        boolean isHave = false;
                        for (int i = 0; i < selectBeanList.size(); i++) {
                            if (selectBeans.get(0).getId().equals(selectBeanList.get(i).getId())) {
                                isHave = true;
                                break;
                            }
                        }
                        if (!isHave) {
                            selectBeanList.add(selectBeans.get(0));
                        }
                    } else {
                        selectBeanList.add(selectBeans.get(0));
                    }
                    // Restores the blank trailing bean that drives the add cell and that getData
                    // leaves out when sending.
                    selectBeanList.add(new SelectData.selectBean());
                } else {
                    DialogUIUtils.showToast("审批人不能是自己！");
                }
            }
        } else {
            DialogUIUtils.showToast("出现未知错误，请重新尝试!");
        }
        // Runs on every path, including the error paths, so the grid is redrawn from the list as
        // it now stands.
        gridViewApprovalAdapter.notifyDataSetChanged();
    }


}
