/*
 * Collects an approval request and sends it as one multipart form. The form holds the body text
 * and an ordered approver list, and can also hold images, attached files, a voice recording,
 * @-mentions, a location and a visibility range. Each picker is started for a result.
 * onActivityResult routes the result by request code to an order or location method, and that
 * method updates the shared list fields and the matching row on screen. On send, getData checks
 * the input, turns those fields into form parts and gives the body to the presenter's
 * createWorkApproval. requestSuccess and requestFile report the outcome. onCreate must run
 * initList before initEvent and initData, because the adapters and lists it builds are read by the
 * later handlers.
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
import com.lorvavel.jointoffice.module.work.bean.WorkFileBean;
import com.lorvavel.jointoffice.module.work.bean.WorkMoreBean;
import com.lorvavel.jointoffice.module.work.expression.adapter.CommonFragmentPagerAdapter;
import com.lorvavel.jointoffice.module.work.expression.fragment.ChatEmotionFragment;
import com.lorvavel.jointoffice.module.work.expression.fragment.ChatMoreFragment;
import com.lorvavel.jointoffice.module.work.expression.util.EmotionInputDetector;
import com.lorvavel.jointoffice.module.work.expression.util.GlobalOnItemClickManagerUtils;
import com.lorvavel.jointoffice.utils.FileSizeUtil;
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
 * 审批 通用审批 二开页面
 */
@RequiresPresenter(WorkCommonApprovalActivityPresenter.class)
public class WorkCommonApprovalActivity extends BeamBaseActivity<WorkCommonApprovalActivityPresenter> implements View.OnClickListener,
        GridDeleteInterface, GridViewApprovalAdapter.MyGridViewApprovalInterface, ChatMoreFragment.WorkMoreGridItemClickListener {
    @BindView(R.id.work_common_approval_two_toolbar)
    Toolbar toolbar;
    @BindView(R.id.work_common_approval_two_send)
    TextView tv_send;
    //    自定义输入框
    @BindView(R.id.work_common_approval_two_input)
    EditText input;
    //发言位置
    @BindView(R.id.work_common_approval_two_place_click)
    LinearLayout work_common_approval_two_place_click;
    @BindView(R.id.work_common_approval_two_place)
    TextView work_common_approval_two_place;
    @BindView(R.id.work_common_approval_two_place_delete)
    ImageView work_common_approval_two_place_delete;
    //录音位置
    @BindView(R.id.work_common_approval_two_record_click)
    LinearLayout work_common_approval_two_record_click;
    @BindView(R.id.work_common_approval_two_record_time)
    TextView work_common_approval_two_record_time;
    @BindView(R.id.work_common_approval_two_record_delete)
    ImageView work_common_approval_two_record_delete;
    //    弹出文件
    @BindView(R.id.work_common_approval_two_file_click)
    LinearLayout work_common_approval_two_file_click;
    @BindView(R.id.work_common_approval_two_file)
    TextView work_common_approval_two_file;
    @BindView(R.id.work_common_approval_two_file_size)
    TextView work_common_approval_two_file_size;
    @BindView(R.id.work_common_approval_two_file_delete)
    ImageView work_common_approval_two_file_delete;
    //审批人显示gridView
    @BindView(R.id.work_common_approval_two_gridview)
    CustomGridView work_common_approval_two_grid_view;
    //图片、表情等按钮
    @BindView(R.id.work_common_approval_two_picture_btn)
    LinearLayout work_common_approval_two_picture_btn;
    @BindView(R.id.work_common_approval_two_express_btn)
    LinearLayout work_common_approval_two_express_btn;
    @BindView(R.id.work_common_approval_two_voice_btn)
    LinearLayout work_common_approval_two_voice_btn;
    @BindView(R.id.work_common_approval_two_at_btn)
    LinearLayout work_common_approval_two_at_btn;
    @BindView(R.id.work_common_approval_two_location_btn)
    LinearLayout work_common_approval_two_location_btn;
    @BindView(R.id.work_common_approval_two_more_btn)
    LinearLayout work_common_approval_two_more_btn;
    //    可见范围
    @BindView(R.id.work_common_approval_two_range_btn)
    LinearLayout work_common_approval_two_range_btn;
    @BindView(R.id.work_common_approval_two_range)
    TextView work_common_approval_two_range;//显示可见范围
    //    表情
    @BindView(R.id.emotion_layout_express)
    RelativeLayout emotion_layout_express;
    @BindView(R.id.viewpager_express)
    NoScrollViewPager viewpager_express;
    //更多
    @BindView(R.id.emotion_layout_more)
    RelativeLayout emotion_layout_more;
    @BindView(R.id.viewpager_more)
    NoScrollViewPager viewpager_more;
    /**
     * Only the emoji detector is kept, because onBackPressed asks it whether to consume Back. The
     * "more" detector built in showMore is not stored.
     */
    private EmotionInputDetector mExpressDetector;
    //    语音
    private String voicePath = "";
    private String voiceLong = "";
    //可见范围参数
    private SelectData rangeSelectData;
    //    选择的人参数
    private SelectData atSelectData;
    /**
     * When latitude and longitude are both 0, there is no location. getData then leaves out the
     * map part, and the place delete button sets both back to 0.
     */
    private double latitude;
    private double longitude;

    //    图片处理参数
    private List<MediaItem> mMediaSelectedList;
    /**
     * orderFile fills this list and workFileBeanList from the same files. getData uploads these
     * paths as "attach" parts, and the file dialog shows the beans. The file delete button clears
     * both lists.
     */
    private List<String> fileSelectData;//选择的附件路径
    private List<String> imageList;
    private GridCommonDeleteAdapter gridCommonDeleteAdapter;
    private List<WorkFileBean> workFileBeanList;//上传的选择的附件列表
    //    审批人参数
    private GridViewApprovalAdapter gridViewApprovalAdapter;
    /**
     * Always ends with one empty selectBean that the grid shows as the add cell, so a size of 1
     * means no approver is chosen yet. getData, orderExecutor and refreshApproval all rely on that
     * trailing entry.
     */
    private List<SelectData.selectBean> selectBeanList;//选择的审批人列表信息（用于显示）

    //    请求码
    public static final int REQUEST_CODE_CHOOSE_APPROVAL_CODE = 180;//选择审批人
    public static final int REQUEST_CODE_CHOOSE_MAP = 190;//地图选择
    public static final int REQUEST_CODE_CHOOSE_PICTURE = 200;//相册选择
    public static final int REQUEST_CODE_CHOOSE_AT = 210;//@选择
    public static final int REQUEST_CODE_CHOOSE_PERSON = 220;//可见范围选择
    public static final int REQUEST_CODE_CHOOSE_VOICE = 230;//录音选择
    public static final int REQUEST_CODE_CHOOSE_FILE = 240;//文件选择


    /**
     * Shows the picked images. orderImage makes it visible, and refreshGridView hides it once only
     * the add cell is left.
     */
    @BindView(R.id.show_image_gridView)
    CustomGridView deleteGridView;//上传的图片展示所用的gridview

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, or the required-view lookups fail.
        setContentView(R.layout.work_common_approval);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // initList creates the lists and adapters that the click handlers and pickers use, so it
        // comes first.
        initList();
        initEvent();
        initData();
    }

    private void initData() {
        // showExpress assigns mExpressDetector, which onBackPressed dereferences.
        showExpress();
        showMore();
    }

    //    初始化参数
    private void initList() {
        workFileBeanList = new ArrayList<>();
        mMediaSelectedList = new ArrayList<>();
        fileSelectData = new ArrayList<>();
        imageList = new ArrayList<>();
        rangeSelectData = new SelectData();//可见范围选择
        // An empty list is used instead of null, so the range button's size check and getData's
        // loop work before any pick.
        rangeSelectData.setSelectList(new ArrayList<SelectData.selectBean>());
        atSelectData = new SelectData();//@列表选择
        atSelectData.setSelectList(new ArrayList<SelectData.selectBean>());
        selectBeanList = new ArrayList<>();//审批人列表信息
        // This entry is the add placeholder and must stay last.
        selectBeanList.add(new SelectData.selectBean());//加号信息
        gridCommonDeleteAdapter = new GridCommonDeleteAdapter(this, imageList);
        deleteGridView.setAdapter(gridCommonDeleteAdapter);
        gridViewApprovalAdapter = new GridViewApprovalAdapter(this, selectBeanList, mScreenWidth);
        gridViewApprovalAdapter.setMyGridViewApprovalInterface(this);
        work_common_approval_two_grid_view.setAdapter(gridViewApprovalAdapter);
    }

    /**
     * Sends each clickable row and button to onClick. The emoji and "more" buttons are not
     * registered here, because their EmotionInputDetector instances bind them.
     */
    private void initEvent() {
//        发送
        tv_send.setOnClickListener(this);
//        发文位置
        work_common_approval_two_place_click.setOnClickListener(this);
        work_common_approval_two_place_delete.setOnClickListener(this);
//        录音
        work_common_approval_two_record_click.setOnClickListener(this);
        work_common_approval_two_record_delete.setOnClickListener(this);
//        文件
        work_common_approval_two_file_click.setOnClickListener(this);
        work_common_approval_two_file_delete.setOnClickListener(this);

//        图片
        work_common_approval_two_picture_btn.setOnClickListener(this);
//        录音
        work_common_approval_two_voice_btn.setOnClickListener(this);
//        @
        work_common_approval_two_at_btn.setOnClickListener(this);
//        地址
        work_common_approval_two_location_btn.setOnClickListener(this);
//        可见范围
        work_common_approval_two_range_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.work_common_approval_two_send:
                // "0" is passed through as the isDraft form field.
                getData("0");
                break;
            case R.id.work_common_approval_two_place_click:
                // Reopens the map at the stored coordinates only to view them, with no result
                // expected. A new location is chosen through the location button instead.
                intent = new Intent(this, MapLocationActivity.class);
                intent.putExtra("Map_Latitude", latitude);
                intent.putExtra("Map_longitude", longitude);
                startActivity(intent);
                break;
            case R.id.work_common_approval_two_place_delete:
                work_common_approval_two_place.setText("");
                work_common_approval_two_place_click.setVisibility(View.GONE);
                // Resetting both to 0 makes getData leave out the map part.
                latitude = 0;
                longitude = 0;
                break;
            case R.id.work_common_approval_two_record_click:
                intent = new Intent(this, PlayVoiceActivity.class);
                intent.putExtra("filePath", voicePath);
                // voiceLong is the "time" string returned by the recorder, parsed here into the
                // player's total time.
                intent.putExtra("totalTime", Integer.parseInt(voiceLong));
                startActivity(intent);
                break;
            case R.id.work_common_approval_two_record_delete:
                work_common_approval_two_record_time.setText("");
                work_common_approval_two_record_click.setVisibility(View.GONE);
                voicePath = "";
                voiceLong = "";
                break;
            case R.id.work_common_approval_two_file_click:
                try {
                    // The dialog opens only when files are attached. Tapping an entry closes the
                    // dialog, then opens fileType "3" (image extensions, set by orderFile) in the
                    // photo viewer and any other type in FileDetailsActivity.
                    if (workFileBeanList.size() > 0) {
                        final View fileView = View.inflate(this, R.layout.work_file_list, null);
                        final ListView listView = (ListView) fileView.findViewById(R.id.work_file_list_view);
                        WorkFileListAdapter workFileListAdapter = new WorkFileListAdapter(workFileBeanList, this);
                        listView.setAdapter(workFileListAdapter);
                        final Dialog show = DialogUIUtils.showCustomAlert(this, fileView).show();
                        listView.setOnItemClickListener((adapterView, view, position, id) -> {
                            WorkFileBean workFileBean = workFileBeanList.get(position);
                            if (workFileBean.getFileType().equals("3")) {
                                show.dismiss();
                                // This local list holds only the tapped file's path, at index 0.
                                // It is separate from the imageList field.
                                final ArrayList<String> imageList = new ArrayList<>();
                                Intent intent1 = new Intent(this, PhotoViewPagerActivity.class);
                                imageList.add(workFileBean.getUrl());
                                intent1.putExtra("imageUrl", imageList);
                                intent1.putExtra("index", 0);
                                startActivity(intent1);
                            } else {
                                show.dismiss();
                                Intent intent1 = new Intent(this, FileDetailsActivity.class);
                                intent1.putExtra("file_path", workFileBean.getUrl());
                                intent1.putExtra("file_type", workFileBean.getFileType());
                                intent1.putExtra("file_size", workFileBean.getLength());
                                intent1.putExtra("file_name", workFileBean.getName());
                                startActivity(intent1);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.work_common_approval_two_file_delete:
                work_common_approval_two_file.setText("");
                work_common_approval_two_file_size.setText("");
                work_common_approval_two_file_click.setVisibility(View.GONE);
                // Clearing both lists means getData sends no "attach" parts and the dialog has
                // nothing to show.
                fileSelectData.clear();
                workFileBeanList.clear();
                break;
            case R.id.work_common_approval_two_picture_btn:
                choosePhoto();
                break;
            case R.id.work_common_approval_two_voice_btn:
                intent = new Intent(this, AddVoiceActivity.class);
                startActivityForResult(intent, REQUEST_CODE_CHOOSE_VOICE);
                break;
            case R.id.work_common_approval_two_at_btn:
                intent = new Intent(this, ContactsMainActivity.class);
                // The current @ selection is passed in so the picker opens with it. orderAt
                // handles the result.
                intent.putExtra("contactsmainactivitybean", atSelectData);
                startActivityForResult(intent, REQUEST_CODE_CHOOSE_AT);
                break;
            case R.id.work_common_approval_two_location_btn:
                intent = new Intent(this, MapLocationActivity.class);
                // Starts the map for a result, which getMyLocation reads back through
                // REQUEST_CODE_CHOOSE_MAP.
                intent.putExtra("MapLocationActivity", "MapLocationActivity");
                intent.putExtra("Map_Latitude", 0);
                intent.putExtra("Map_longitude", 1);
                startActivityForResult(intent, REQUEST_CODE_CHOOSE_MAP);
                break;
            case R.id.work_common_approval_two_range_btn:
                // With no range yet, opens the contact picker for a result. Once a range exists,
                // it opens MessageRangeActivity to show it, and this screen gets no result back
                // from that activity.
                if (rangeSelectData.getSelectList().size() == 0) {
                    intent = new Intent(this, ContactsMainActivity.class);
                    intent.putExtra("contactsmainactivitybean", rangeSelectData);
                    startActivityForResult(intent, REQUEST_CODE_CHOOSE_PERSON);
                } else {
                    intent = new Intent(this, MessageRangeActivity.class);
                    intent.putExtra("messagerangeactivitybean", rangeSelectData);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Builds one cell per entry of the parallel arrays imageThreeInt and imageThreeStringText,
     * matched by index. The text array must be at least as long as the id array. onItemClick
     * handles taps on these cells by position.
     */
    private void showMore() {
        ArrayList<WorkMoreBean> workMoreBeanList = new ArrayList<>();
        for (int i = 0; i < WorkTypeStringsUtil.imageThreeInt.length; i++) {
            WorkMoreBean workMoreBean = new WorkMoreBean();
            workMoreBean.setId(WorkTypeStringsUtil.imageThreeInt[i]);
            workMoreBean.setTitle(WorkTypeStringsUtil.imageThreeStringText[i]);
            workMoreBeanList.add(workMoreBean);
        }
        ArrayList<Fragment> fragments = new ArrayList<>();
        ChatMoreFragment chatMoreFragment = ChatMoreFragment.newInstance(workMoreBeanList);
        fragments.add(chatMoreFragment);
        CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager_more.setAdapter(adapter);
        viewpager_more.setCurrentItem(0);
        // The "more" panel is this detector's emotion view and the emoji panel is its other view.
        // showExpress swaps the two, so each button works against the other panel.
        EmotionInputDetector
                .with(this)
                .setEmotionView(emotion_layout_more)
                .setView(emotion_layout_express)
                .setViewPager(viewpager_more)
                .bindToEmotionButton(work_common_approval_two_more_btn)
                .build();
    }

    private void showExpress() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        ChatEmotionFragment chatEmotionFragment = new ChatEmotionFragment();
        fragments.add(chatEmotionFragment);
        CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager_express.setAdapter(adapter);
        viewpager_express.setCurrentItem(0);
        mExpressDetector = EmotionInputDetector.with(this)
                .setEmotionView(emotion_layout_express)
                .setView(emotion_layout_more)
                .setViewPager(viewpager_express)
                .bindToEmotionButton(work_common_approval_two_express_btn)
                .build();
        // Emoji picked in the pager are routed into the input field.
        GlobalOnItemClickManagerUtils globalOnItemClickListener = GlobalOnItemClickManagerUtils.getInstance(this);
        // 将表情管理器绑定到输入框
        globalOnItemClickListener.attachToEditText(input);
    }

    @Override
    public void onBackPressed() {
        // 全局捕捉back按钮监听,如果拦截到back按钮,则return,否则随正常流程走
        if (mExpressDetector.interceptBackPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * 请求图片路径
     */
    private void requestPicturePara() {
        // Allows up to 10 photos. The current selection is passed in so earlier picks show as
        // selected, and orderImage then replaces both image lists with what comes back.
        MediaOptions options = new MediaOptions.Builder().canSelectMultiPhoto(true)
                .setMaxPhotoSelectNum(10).setMediaListSelected(mMediaSelectedList).build();
        if (null != options) {
            MediaPickerActivity.open(this, REQUEST_CODE_CHOOSE_PICTURE, options);
        }
    }

    /**
     * Shows the server's message and posts a WorkMessageAddEvent(1) on the default EventBus so
     * subscribers can react, then closes the screen.
     */
    public void requestSuccess(BaseReturnMessage message) {
        DialogUIUtils.showToast(message.getMessage());
        EventBus.getDefault().post(new MEventIndex.WorkMessageAddEvent(1));
        finish();
    }

    public void requestFile() {
        DialogUIUtils.showToast(getResources().getString(R.string.string_request_filed));
    }

    /**
     * 获取数据，开始执行业务逻辑
     *
     * @param type
     */
    public void getData(String type) {
        MultipartBody.Builder build = null;
        try {
            if (TextUtils.isEmpty(input.getText())) {
                DialogUIUtils.showToast(input.getHint().toString());
                return;
            }
            if (selectBeanList.size() <= 1) {
                DialogUIUtils.showToast("请选择审批人");
                return;
            }
            build = new MultipartBody.Builder();
            build.setType(MultipartBody.FORM);
//            加入附件
            for (int i = 0; i < fileSelectData.size(); i++) {
                File file = new File(fileSelectData.get(i));
                RequestBody imageBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                build.addFormDataPart("attach", file.getName(), imageBody);
            }
//            加入图片
            int size = imageList.size() - 1;
            // Leaves the add cell out of the upload. size is -1 when no image was ever picked, and
            // then no image part is added. Example: [p1, p2, ""] gives size 2 and sends p1 and
            // p2.
            if (size >= 0) {
                for (int i = 0; i < size; i++) {
                    File file = new File(imageList.get(i));
                    build.addFormDataPart("image", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                }
            }
//            加入录音
            if (voicePath != null && !"".equals(voicePath)) {
                File file = new File(voicePath);
                build.addFormDataPart("audio", file.getName(), RequestBody.create(MediaType.parse("audio/*"), file));
            }
//             加入@列表
            List<RangeBean> rangeBeanList = new ArrayList<>();
            if (atSelectData != null) {
                List<SelectData.selectBean> selectList = atSelectData.getSelectList();
                if (selectList != null) {
                    for (int i = 0; i < selectList.size(); i++) {
                        RangeBean rangeBean = new RangeBean();
                        rangeBean.setId(selectList.get(i).getId());
                        rangeBean.setType(selectList.get(i).getType());
                        rangeBeanList.add(rangeBean);
                    }
                    // An empty mention list is sent as "" for "_person", not as "[]".
                    if (rangeBeanList.size() == 0) {
                        build.addFormDataPart("_person", "");
                    } else {
                        build.addFormDataPart("_person", new Gson().toJson(rangeBeanList));
                    }
                }
            }
            rangeBeanList.clear();
//            加入审批人列表
            if (selectBeanList != null && selectBeanList.size() > 0) {
                // Skips the placeholder and numbers approvers from 1 in list order. Example: [A,
                // B, empty] sends A with order "1" and B with order "2". selectBeanList keeps
                // ending with the placeholder.
                if (selectBeanList.size() - 1 > 0) {
                    for (int i = 0; i < selectBeanList.size() - 1; i++) {
                        RangeBean rangeBean = new RangeBean();
                        rangeBean.setId(selectBeanList.get(i).getId());
                        rangeBean.setType(selectBeanList.get(i).getType());
                        rangeBean.setOrder(String.valueOf(i + 1));
                        rangeBeanList.add(rangeBean);
                    }
                    build.addFormDataPart("approvalPerson", new Gson().toJson(rangeBeanList));
                }
            }
            rangeBeanList.clear();
//            加入可见范围
            List<SelectData.selectBean> selectDataList = rangeSelectData.getSelectList();
            if (selectDataList != null) {
                for (int i = 0; i < selectDataList.size(); i++) {
                    RangeBean rangeBean = new RangeBean();
                    rangeBean.setId(selectDataList.get(i).getId());
                    rangeBean.setType(selectDataList.get(i).getType());
                    rangeBeanList.add(rangeBean);
                }
                build.addFormDataPart("range", new Gson().toJson(rangeBeanList));
            }
//            加入type
            build.addFormDataPart("type", "0");
//            加入文本信息
            build.addFormDataPart("body", input.getText().toString());
//            加入各个协议上的信息
            build.addFormDataPart("overTime", "");
            build.addFormDataPart("leave", "");
            build.addFormDataPart("travel", "");
            build.addFormDataPart("travelAll", "");
            build.addFormDataPart("travelReb", "");
            build.addFormDataPart("workDuration", "");
            build.addFormDataPart("reb", "");
            build.addFormDataPart("phoneModel", "Android");
            build.addFormDataPart("wangPanJson", "");
            build.addFormDataPart("leaveDuration", "");
            build.addFormDataPart("travelMoney", "");
            build.addFormDataPart("rebMoney", "");
            build.addFormDataPart("voiceLength", voiceLong);
            build.addFormDataPart("isDraft", type);

//            加入地址信息
            build.addFormDataPart("address", work_common_approval_two_place.getText().toString());
            if (latitude != 0 || longitude != 0) {
                // Sent as "lat,lng". For example, 31.2 and 121.5 give "31.2,121.5".
                build.addFormDataPart("map", latitude + "," + longitude);
            }
        } catch (Exception e) {
            e.printStackTrace();
            DialogUIUtils.showToast("参数异常");
            return;
        }

        if (build != null) {
            RequestBody body = build.build();
            getPresenter().createWorkApproval(body);
        }
    }

    /**
     * GridViewAdapter中的刷新控件
     *
     * @param position
     */
    @Override
    public void refreshApproval(int position) {
        // Removes the approver at the index the adapter reports, then redraws the grid.
        if (selectBeanList != null && selectBeanList.size() > 0) {
            selectBeanList.remove(position);
        }
        gridViewApprovalAdapter.notifyDataSetChanged();
    }

    @Override
    public void selectApproval() {
        // The result goes to orderExecutor, which reads only the first selected contact.
        Intent intent = new Intent(this, ContactsMainActivity.class);
        intent.putExtra("contactsmainactivitytype", 2);
        intent.putExtra("contactsmainactivityradio", 1);
        startActivityForResult(intent, REQUEST_CODE_CHOOSE_APPROVAL_CODE);
    }

    /**
     * 图片处理数据
     *
     * @param data
     */

    private void orderImage(Intent data) {
        // Replaces imageList with the newly picked paths and appends "" as the add cell. For
        // example, two picks give [p1, p2, ""].
        deleteGridView.setVisibility(View.VISIBLE);
        mMediaSelectedList = MediaPickerActivity.getMediaItemSelected(data);
        if (mMediaSelectedList != null) {
            imageList.clear();
            MultipartBody.Builder build = new MultipartBody.Builder();
            build.setType(MultipartBody.FORM);
            for (MediaItem mediaItem : mMediaSelectedList) {
                String path = mediaItem.getPathOrigin(getApplicationContext());
                imageList.add(path);
            }
            imageList.add("");
            gridCommonDeleteAdapter.isShowAdd(true);
            gridCommonDeleteAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 声音处理数据
     *
     * @param data
     */
    private void orderVoice(Intent data) {
        // The recorder returns the file path and its length as strings. The length is shown
        // through a format resource and later sent as voiceLength.
        voicePath = data.getStringExtra("path");
        voiceLong = data.getStringExtra("time");
        work_common_approval_two_record_click.setVisibility(View.VISIBLE);
        work_common_approval_two_record_time.setText(String.format(getString(R.string.message_notify_list_add_voice_long), voiceLong));
    }

    /**
     * 可见范围数据处理
     *
     * @param data
     */
    private void orderPerson(Intent data) {
        // The label depends on the counts. Colleagues and departments both above 0 use the
        // combined text; for example, 3 and 0 use the colleague text with "3". With neither, or a
        // null result, the default range text is shown.
        rangeSelectData = (SelectData) data.getExtras().getSerializable("selectData");
        if (rangeSelectData != null) {
            if (rangeSelectData.getColleague() > 0 && rangeSelectData.getDepartment() > 0) {
                String result = String.format(getString(R.string.message_notify_list_add_colleague_department),
                        String.valueOf(rangeSelectData.getColleague()), String.valueOf(rangeSelectData.getDepartment()));
                work_common_approval_two_range.setText(result);
            } else if (rangeSelectData.getColleague() > 0) {
                String result = String.format(getString(R.string.message_notify_list_add_colleague),
                        String.valueOf(rangeSelectData.getColleague()));
                work_common_approval_two_range.setText(result);
            } else if (rangeSelectData.getDepartment() > 0) {
                String result = String.format(getString(R.string.message_notify_list_add_department),
                        String.valueOf(rangeSelectData.getDepartment()));
                work_common_approval_two_range.setText(result);
            } else {
                work_common_approval_two_range.setText(R.string.message_notify_list_add_range);
            }
        } else {
            work_common_approval_two_range.setText(R.string.message_notify_list_add_range);
        }
    }

    /**
     * 文件处理
     *
     * @param data
     */
    private void orderFile(Intent data) {
        // Only a non-empty result replaces the previous files. Type comes from the text after the
        // last dot, matched case-sensitively. For example, "a.png" gives "3" and "a.mp4" gives
        // "4", while "a.PNG", "a.tar.gz" and names with no dot give "7".
        ArrayList<File> fileArrayList = (ArrayList<File>) data.getSerializableExtra("paths");
        if (fileArrayList.size() > 0) {
            fileSelectData.clear();
            workFileBeanList.clear();
            long result = 0;
            for (File file : fileArrayList) {
                WorkFileBean workFileBean = new WorkFileBean();
                fileSelectData.add(file.getAbsolutePath());
                String name = file.getName();
                workFileBean.setName(name);
                workFileBean.setUrl(file.getAbsolutePath());
                if (name.contains(".")) {
                    int lastIndex = name.lastIndexOf(".");
                    String substring = name.substring(lastIndex + 1, name.length());
                    if (substring.equals("jpg") || substring.equals("jpeg") || substring.equals("png") || substring.equals("gif") || substring.equals("bmp")) {
                        workFileBean.setFileType("3");
                    } else if (substring.equals("mp4")) {
                        workFileBean.setFileType("4");
                    } else {
                        workFileBean.setFileType("7");
                    }
                } else {
                    workFileBean.setFileType("7");
                }
                // available() supplies each file's size for both the per-file label and the
                // running total. A file that cannot be read is labelled "0B" and adds nothing to
                // the total.
                try (FileInputStream fis = new FileInputStream(file)) {
                    int len = fis.available();
                    workFileBean.setLength(FileSizeUtil.formatFileSize(len));
                    result += len;
                } catch (Exception e) {
                    e.printStackTrace();
                    workFileBean.setLength("0B");
                }
                workFileBeanList.add(workFileBean);
            }
            work_common_approval_two_file_click.setVisibility(View.VISIBLE);
            work_common_approval_two_file.setText(String.format(getString(R.string.message_notify_list_add_file_count), String.valueOf(fileArrayList.size())));
            work_common_approval_two_file_size.setText(String.format(getString(R.string.message_notify_list_add_file_size), FileSizeUtil.formatFileSize(result)));
        }
    }

    /**
     * at处理
     *
     * @param data
     */
    private void orderAt(Intent data) {
        // Appends each selected person's at-name to the current text. It then rebuilds the text as
        // a SpannableString that highlights the selected names, enables link clicks and moves the
        // cursor to the end.
        atSelectData = (SelectData) data.getExtras().getSerializable("selectData");
        if (atSelectData != null) {
            List<SelectData.selectBean> selectList = atSelectData.getSelectList();
            for (SelectData.selectBean selectBean : selectList) {
                input.setText(input.getText() + selectBean.getAtname());
            }
            SpannableString spannableString = KeywordUtil.matcherSearchTitle(R.color.picker_color,
                    input.getText().toString(), atSelectData.getSelectList(), true);
            input.setText(spannableString);
            input.setMovementMethod(LinkMovementMethod.getInstance());
            input.setSelection(input.getText().length());
        }
    }

    /**
     * 位置处理
     *
     * @param data
     */
    private void getMyLocation(Intent data) {
        // A missing coordinate comes back as 0. If both are 0, getData treats the result as no
        // location even though the label is filled.
        String myLocal = data.getStringExtra("MyLocal");
        latitude = data.getDoubleExtra("latitude", 0);
        longitude = data.getDoubleExtra("longitude", 0);
        work_common_approval_two_place_click.setVisibility(View.VISIBLE);
        work_common_approval_two_place.setText(myLocal);
    }

    /**
     * 审批人处理
     *
     * @param data
     */
    private void orderExecutor(Intent data) {
        // Uses only the first contact, and refuses it if it is the signed-in user. Otherwise it
        // takes off the placeholder, adds the contact unless an entry with the same id is present,
        // and puts the placeholder back. For example, [A, +] plus B gives [A, B, +], and adding A
        // again leaves [A, +].
        SelectData intentSelectData = (SelectData) data.getExtras().getSerializable("selectData");
        if (intentSelectData != null) {
            List<SelectData.selectBean> selectList = intentSelectData.getSelectList();
            if (selectList != null && selectList.size() > 0) {
                if (selectList.get(0).getId().equals(SharedPreferencesUtil.getInstance(this).getUserMemberid())) {
                    DialogUIUtils.showToast("审批人不能是自己！");
                } else {
                    if (selectBeanList.size() > 0) {
                        selectBeanList.remove(selectBeanList.size() - 1);
                    }
                    if (selectBeanList != null && selectBeanList.size() > 0) {
                        boolean isHave = false;
                        for (int i = 0; i < selectBeanList.size(); i++) {
                            if (selectList.get(0).getId().equals(selectBeanList.get(i).getId())) {
                                isHave = true;
                                break;
                            }
                        }
                        if (!isHave) {
                            selectBeanList.add(selectList.get(0));
                        }
                    } else {
                        selectBeanList.add(selectList.get(0));
                    }
                    selectBeanList.add(new SelectData.selectBean());
                }
            }
        } else {
            DialogUIUtils.showToast("出现未知错误，请重新尝试!");
        }
        gridViewApprovalAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null data returns before resultCode is checked; only a cancelled range pick also
        // resets the range label.
        if (data == null) {
            if (requestCode == REQUEST_CODE_CHOOSE_PERSON) {
                work_common_approval_two_range.setText(R.string.message_notify_list_add_range);
            }
            return;
        }
        // A non-OK result that still carries data shows an error toast. Request codes that none of
        // these branches match are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE_PICTURE) {
                orderImage(data);
            } else if (requestCode == REQUEST_CODE_CHOOSE_VOICE) {
                orderVoice(data);
            } else if (requestCode == REQUEST_CODE_CHOOSE_PERSON) {
                orderPerson(data);
            } else if (requestCode == REQUEST_CODE_CHOOSE_FILE) {
                orderFile(data);
            } else if (requestCode == REQUEST_CODE_CHOOSE_AT) {
                orderAt(data);
            } else if (requestCode == REQUEST_CODE_CHOOSE_MAP) {
                getMyLocation(data);
            } else if (requestCode == REQUEST_CODE_CHOOSE_APPROVAL_CODE) {
                orderExecutor(data);
            }
        } else {
            DialogUIUtils.showToast("出现未知错误，请重新尝试!");
        }
    }

    /**
     * GridViewAdapter中的刷新控件
     *
     * @param position
     */
    @Override
    public void refreshGridView(int position) {
        // Removes the same index from both image lists. When only the "" add cell is left, as in
        // [p1, ""] after removing index 0, the add cell is turned off and the grid is hidden.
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

    @Override
    public void choosePhoto() {
        // The photo picker opens only while fewer than PIC_NUM images are selected.
        if (mMediaSelectedList.size() < PIC_NUM) {
            requestPicturePara();
        } else {
            DialogUIUtils.showToast("最多可选十张");
        }
    }

    //===========底部弹出GridView事件============================================
    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        Intent intent = null;
        // Only position 2 does real work: it opens the file chooser, whose result goes to
        // orderFile. Positions 0, 1 and 3 only show a toast, and any other position does nothing.
        switch (position) {
            case 0:
                DialogUIUtils.showToast("正在完善...");
                break;
            case 1:
                DialogUIUtils.showToast("正在完善...");
                break;
            case 2://附件
                intent = new Intent(this, FileChooserActivity2.class);
                startActivityForResult(intent, REQUEST_CODE_CHOOSE_FILE);
                break;
            case 3:
                DialogUIUtils.showToast("正在完善...");
                break;
        }
    }
}
