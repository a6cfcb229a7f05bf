/*
 * Screen for creating a work order. The user fills in text, a deadline, an executor, a recipient
 * range, @-mentions, a location, a recording, attachments and photos. onCreate binds the views,
 * creates the selection holders, registers click listeners, and builds the photo grid and the
 * emoji and "more" panels. Picker screens are started from onClick or onItemClick with a request
 * code. onActivityResult sends each reply to an orderXxx handler, which stores the choice in a
 * field and updates its label. getData validates the input, packs these fields into a multipart
 * form and passes it to the presenter. requestSuccess shows the server message, posts an event and
 * closes the screen.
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

import com.bigkoo.pickerview.TimePickerView;
import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.attendance.utils.Week;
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.MediaOptions;
import vn.tungdx.mediapicker.activities.MediaPickerActivity;

/**
 * 类描述：新建工作指令
 **/
@RequiresPresenter(WorkNewOrderActivityPresenter.class)
public class WorkNewOrderActivity extends BeamBaseActivity<WorkNewOrderActivityPresenter> implements View.OnClickListener, GridDeleteInterface, ChatMoreFragment.WorkMoreGridItemClickListener {
    /**
     * Each annotated field is filled in by ButterKnife.bind in onCreate and is null before that
     * call. The id here must match the id used in the binder.
     */
    @BindView(R.id.work_new_order_toolbar)
    Toolbar toolbar;
    // 左上角取消
    @BindView(R.id.work_new_order_cancel)
    TextView tvCancel;
    // 右上角发送
    @BindView(R.id.work_new_order_send)
    TextView tvOrderSend;
    // 主体
    @BindView(R.id.work_new_order_input)
    EditText etInput;
    //时间
    @BindView(R.id.work_new_order_complete)
    TextView tvOrderComplete;
    //地址布局
    @BindView(R.id.work_new_order_place_click)
    LinearLayout layoutPlace;
    //地址
    @BindView(R.id.work_new_order_place)
    TextView tvOrderPlace;
    // place删除
    @BindView(R.id.work_new_order_place_delete)
    ImageView ivPlaceDelete;
    //录音总布局
    @BindView(R.id.work_new_order_record_click)
    LinearLayout layoutRecord;
    //录音时长
    @BindView(R.id.work_new_order_record_time)
    TextView tvOrderRecord;
    // 录音删除
    @BindView(R.id.work_new_order_record_delete)
    ImageView ivRecordDelete;
    //附件总布局
    @BindView(R.id.work_new_order_file_click)
    LinearLayout layoutFile;
    //附件大小
    @BindView(R.id.work_new_order_file_size)
    TextView tvOrderFileSize;
    //附件数量
    @BindView(R.id.work_new_order_file)
    TextView tvOrderFileNum;
    // 文件删除
    @BindView(R.id.work_new_order_file_delete)
    ImageView ivFileDelete;
    // 表情
    @BindView(R.id.work_new_order_express_btn)
    LinearLayout layoutOrderExpress;
    // 照片
    @BindView(R.id.work_new_order_picture_btn)
    LinearLayout layoutOrderPicture;
    // 语音
    @BindView(R.id.work_new_order_voice_btn)
    LinearLayout layoutOrderVoice;
    // 艾特
    @BindView(R.id.work_new_order_at_btn)
    LinearLayout layoutOrderAt;
    // 定位
    @BindView(R.id.work_new_order_location_btn)
    LinearLayout layoutOrderLocation;
    // 更多
    @BindView(R.id.work_new_order_more_btn)
    LinearLayout layoutOrderMore;
    //完成时间
    @BindView(R.id.work_new_order_complete_click)
    LinearLayout work_new_order_complete_click;
    //指令发送照片
    @BindView(R.id.show_image_gridView)
    CustomGridView deleteGridView;
    // 选择范围布局
    @BindView(R.id.work_new_order_range_btn)
    LinearLayout layoutOrderRange;
    //范围人数
    @BindView(R.id.work_new_order_range)
    TextView tvRange;
    // 选择执行人布局
    @BindView(R.id.work_new_order_executor_btn)
    LinearLayout layoutOrderExecutor;
    //执行人数
    @BindView(R.id.work_new_order_executor)
    TextView tvExecutor;

    //表情布局
    @BindView(R.id.emotion_layout_express)
    RelativeLayout emotion_layout_express;

    /**
     * The pager holds a single ChatEmotionFragment (see showExpress).
     */
    @BindView(R.id.viewpager_express)
    NoScrollViewPager viewpager_express;   //需要不可多页滑动

    @BindView(R.id.emotion_layout_more)
    RelativeLayout emotion_layout_more;
    @BindView(R.id.viewpager_more)
    NoScrollViewPager viewpager_more;

    /**
     * This detector is created in showExpress and consulted by onBackPressed. showExpress must
     * therefore run before the first back press.
     */
    private EmotionInputDetector mExpressDetector;
    /**
     * One entry per chosen attachment, holding name, path, type code and size text. It feeds the
     * list dialog opened by tapping the attachment row.
     */
    private List<WorkFileBean> workFileBeanList;//文件列表

    //混合选择器图片集合
    private List<MediaItem> mMediaSelectedList;

    // 图片路径集合
    private List<String> imageList = new ArrayList<>();
    /**
     * This adapter shares the imageList instance itself. Changes to imageList appear after
     * notifyDataSetChanged.
     */
    private GridCommonDeleteAdapter gridCommonDeleteAdapter;

    // 选择照片的请求码
    public static final int REQUEST_CODE_CHOOSE_PICTURE = 200;
    // 选择音频的请求码
    public static final int REQUEST_CODE_CHOOSE_VOICE = 230;
    //选择人 指令范围
    public static final int REQUEST_CODE_CHOOSE_PERSON = 220;
    // 选择地图回来定位的请求码
    public static final int REQUEST_CODE_CHOOSE_MAP = 190;
    //选择通讯录回来@的请求码
    public static final int REQUEST_CODE_CHOOSE_AT = 210;
    //选择通讯录回来执行人的请求码
    public static final int REQUEST_CODE_CHOOSE_EXECUTOR = 180;
    // 选择文件的请求码
    public static final int REQUEST_CODE_CHOOSE_FILE = 240;


    // 录音路径
    private String voicePath = "";
    //录音时长
    private String voiceLong = "";
    // 地点纬度
    private double latitude;
    //地点经度
    private double longitude;
    // 发送的指令范围
    private SelectData rangeSelectData, atSelectData, zhiSelectData;
    //发送的文件返回
    private List<String> fileSelectData = new ArrayList<>();

    /**
     * The order matters. The layout must be set before bind, bind must run before any view is
     * used, and initView must create the lists and selection holders before initEvent and initData
     * use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_new_order);
        ButterKnife.bind(this);
        // The activity registers itself with the application object, which keeps a list of
        // activities.
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The toolbar is used only as a container for the custom cancel and send text views,
            // so the up arrow and the title are turned off.
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        initView();
        initEvent();
        initData();
    }


    /**
     * Builds the photo grid adapter on the shared imageList, then both bottom panels. showExpress
     * must run here because onBackPressed needs mExpressDetector.
     */
    private void initData() {
        gridCommonDeleteAdapter = new GridCommonDeleteAdapter(this, imageList);
        deleteGridView.setAdapter(gridCommonDeleteAdapter);

        showExpress();
        showMore();
    }


    /**
     * The deadline label starts with Week.getOldDate(1). The range and @ holders get empty lists,
     * so the later size() calls and loops do not meet a null list. zhiSelectData gets no list;
     * getData checks for that before reading it.
     */
    private void initView() {
        workFileBeanList = new ArrayList<>();
        mMediaSelectedList = new ArrayList<>();
        tvOrderComplete.setText(Week.getOldDate(1));
        rangeSelectData = new SelectData();
        rangeSelectData.setSelectList(new ArrayList<>());
        atSelectData = new SelectData();
        zhiSelectData = new SelectData();
        atSelectData.setSelectList(new ArrayList<>());

    }

    /**
     * The emoji and "more" buttons are not registered here. Their detectors are bound to them in
     * showExpress and showMore.
     */
    private void initEvent() {
        tvCancel.setOnClickListener(this);
        tvOrderSend.setOnClickListener(this);
        layoutPlace.setOnClickListener(this);
        ivPlaceDelete.setOnClickListener(this);
        layoutRecord.setOnClickListener(this);
        ivRecordDelete.setOnClickListener(this);
        layoutFile.setOnClickListener(this);
        ivFileDelete.setOnClickListener(this);
        layoutOrderPicture.setOnClickListener(this);
        layoutOrderVoice.setOnClickListener(this);
        layoutOrderAt.setOnClickListener(this);
        layoutOrderLocation.setOnClickListener(this);
        layoutOrderRange.setOnClickListener(this);
        layoutOrderExecutor.setOnClickListener(this);
        work_new_order_complete_click.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The switch dispatches on view id. Every id handled here belongs to a view registered in
        // initEvent.
        switch (v.getId()) {
            case R.id.work_new_order_cancel:
                finish();
                break;
            case R.id.work_new_order_send:
                // "0" is sent as the isDraft value, which marks the order as published.
                getData("0");
                break;
            case R.id.work_new_order_complete_click:
                // The picker's callback formats the chosen date with Week.getdataTime and writes
                // it to the deadline label. getData later reads the label back and converts it.
                TimePickerView pvData = new TimePickerView.Builder(this, (Date date, View view) -> {
                    String getDate = Week.getdataTime(date);
                    tvOrderComplete.setText(getDate);
                }).setType(new boolean[]{true, true, true, true, true, false})// 显示年月日时分
                        .setLabel("年", "月", "日", "时", "分", "")
                        .build();
                // The picker opens at the current time, not at the date already shown in the
                // label.
                pvData.setDate(Calendar.getInstance());
                if (!pvData.isShowing()) {
                    pvData.show();
                }

                break;
            case R.id.work_new_order_place_click:
                // Shows the location already stored. Unlike the location button, this is started
                // without a result, so onActivityResult does not change anything afterwards.
                Intent placeIntent = new Intent(this, MapLocationActivity.class);
                placeIntent.putExtra("Map_Latitude", latitude);
                placeIntent.putExtra("Map_longitude", longitude);
                startActivity(placeIntent);
                break;
            case R.id.work_new_order_place_delete:
                tvOrderPlace.setText("");
                // Setting both coordinates to 0 makes getData leave out the "map" part, because
                // that part is sent only when a coordinate is non-zero.
                latitude = 0;
                longitude = 0;
                layoutPlace.setVisibility(View.GONE);
                break;
            case R.id.work_new_order_record_click:
                Intent intent = new Intent(this, PlayVoiceActivity.class);
                intent.putExtra("filePath", voicePath);
                // voiceLong holds the duration text returned with the recording. Here it must
                // parse as an integer, or parseInt throws.
                intent.putExtra("totalTime", Integer.parseInt(voiceLong));
                startActivity(intent);
                break;
            case R.id.work_new_order_record_delete:
                // Clearing the path makes getData skip the "audio" part. The empty voiceLong is
                // then sent as voiceLength.
                voicePath = "";
                voiceLong = "";
                tvOrderRecord.setText("");
                layoutRecord.setVisibility(View.GONE);
                break;
            case R.id.work_new_order_file_click:
                try {
                    // The dialog opens only when at least one attachment has been chosen. Any
                    // error while building it is caught and only printed.
                    if (workFileBeanList.size() > 0) {
                        View fileview = View.inflate(this, R.layout.work_file_list, null);
                        ListView listView = (ListView) fileview.findViewById(R.id.work_file_list_view);
                        WorkFileListAdapter workFileListAdapter = new WorkFileListAdapter(workFileBeanList, this);
                        listView.setAdapter(workFileListAdapter);
                        final Dialog show = DialogUIUtils.showCustomAlert(this, fileview).show();
                        // Type code "3" is the image code that orderFile assigns. Such items open
                        // the photo viewer with a local one-element list that holds the file path.
                        // Every other type opens the file details screen with path, type, size
                        // text and name.
                        listView.setOnItemClickListener((parent, view, position, id) -> {
                            WorkFileBean workFileBean = workFileBeanList.get(position);
                            if (workFileBean.getFileType().equals("3")) {
                                show.dismiss();
                                ArrayList<String> imageList = new ArrayList<String>();
                                Intent intent1 = new Intent(this, PhotoViewPagerActivity.class);
                                imageList.add(workFileBean.getUrl());
                                intent1.putExtra("imageUrl", imageList);
                                intent1.putExtra("index", 0);
                                startActivity(intent1);
                            } else {
                                show.dismiss();//附件查看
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
            case R.id.work_new_order_file_delete:
                // Only the paths are cleared, so no "attach" parts are sent. workFileBeanList is
                // left as it is.
                fileSelectData.clear();
                tvOrderFileSize.setText("");
                tvOrderFileNum.setText("");
                layoutFile.setVisibility(View.GONE);
                break;
            case R.id.work_new_order_picture_btn:
                choosePhoto();
                break;
            case R.id.work_new_order_voice_btn:
                Intent voiceIntent = new Intent(this, AddVoiceActivity.class);
                startActivityForResult(voiceIntent, REQUEST_CODE_CHOOSE_VOICE);
                break;
            case R.id.work_new_order_at_btn:
                Intent selectIntent = new Intent(WorkNewOrderActivity.this, ContactsMainActivity.class);
                // The current @ selection is passed in so the contacts screen receives the earlier
                // picks.
                selectIntent.putExtra("contactsmainactivitybean", atSelectData);
                startActivityForResult(selectIntent, REQUEST_CODE_CHOOSE_AT);
                break;
            case R.id.work_new_order_location_btn:
                Intent mapIntent = new Intent(this, MapLocationActivity.class);
                // This marker extra and the fixed coordinates are passed to the map screen. Its
                // reply arrives in getMyLocation.
                mapIntent.putExtra("MapLocationActivity", "MapLocationActivity");
                mapIntent.putExtra("Map_Latitude", 0);
                mapIntent.putExtra("Map_longitude", 1);
                startActivityForResult(mapIntent, REQUEST_CODE_CHOOSE_MAP);
                break;
            case R.id.work_new_order_executor_btn:
                Intent executorIntent = new Intent(this, ContactsMainActivity.class);
                // The executor picker is opened with type 2 and no earlier selection. Each reply
                // replaces zhiSelectData.
                executorIntent.putExtra("contactsmainactivitytype", 2);
                startActivityForResult(executorIntent, REQUEST_CODE_CHOOSE_EXECUTOR);
                break;
            case R.id.work_new_order_range_btn:
                {
                    // With no range chosen yet, the contacts picker opens for a result. Once a
                    // range exists, the current range opens in MessageRangeActivity without a
                    // result, so this button cannot replace it.
                    if (rangeSelectData.getSelectList().size() == 0) {
                        Intent rangeIntent = new Intent(this, ContactsMainActivity.class);
                        rangeIntent.putExtra("contactsmainactivitybean", rangeSelectData);
                        startActivityForResult(rangeIntent, REQUEST_CODE_CHOOSE_PERSON);
                    } else {
                        Intent rangeIntent = new Intent(this, MessageRangeActivity.class);
                        rangeIntent.putExtra("messagerangeactivitybean", rangeSelectData);
                        startActivity(rangeIntent);
                    }
                }
                break;
            default:
                break;
        }
    }


    // 展现更多布局
    private void showMore() {
        // WorkTypeStringsUtil.imageThreeInt and imageThreeStringText are read in pairs by index.
        // The text array must be at least as long as the id array.
        ArrayList<WorkMoreBean> list = new ArrayList<WorkMoreBean>();
        for (int i = 0; i < WorkTypeStringsUtil.imageThreeInt.length; i++) {
            WorkMoreBean common = new WorkMoreBean();
            common.setId(WorkTypeStringsUtil.imageThreeInt[i]);
            common.setTitle(WorkTypeStringsUtil.imageThreeStringText[i]);
            list.add(common);
        }
        ArrayList<Fragment> moreFragments = new ArrayList<>();
        ChatMoreFragment chatMoreFragment = ChatMoreFragment.newInstance(list);
        moreFragments.add(chatMoreFragment);
        CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), moreFragments);
        viewpager_more.setAdapter(adapter);
        viewpager_more.setCurrentItem(0);
        //对更多布局和软键盘进行管理
        EmotionInputDetector.with(WorkNewOrderActivity.this)
                .setEmotionView(emotion_layout_more)
                .setView(emotion_layout_express)
                .setViewPager(viewpager_more)
                .bindToEmotionButton(layoutOrderMore)
                .build();
    }

    // 展现表情布局
    private void showExpress() {
        // A single emoji page is used. The pager is a NoScrollViewPager, which does not swipe
        // between pages.
        ArrayList<Fragment> fragments = new ArrayList<>();
        ChatEmotionFragment chatEmotionFragment = new ChatEmotionFragment();
        fragments.add(chatEmotionFragment);
        CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager_express.setAdapter(adapter);
        viewpager_express.setCurrentItem(0);
        //对表情布局和软键盘进行管理
        mExpressDetector = EmotionInputDetector.with(WorkNewOrderActivity.this)
                .setEmotionView(emotion_layout_express)
                .setView(emotion_layout_more)
                .setViewPager(viewpager_express)
                .bindToEmotionButton(layoutOrderExpress)
                .build();

        // 创建全局监听
        GlobalOnItemClickManagerUtils globalOnItemClickListener = GlobalOnItemClickManagerUtils.getInstance(WorkNewOrderActivity.this);
        // etInput is attached to the shared item-click manager, which is where emoji taps are
        // delivered.
        globalOnItemClickListener.attachToEditText(etInput);
    }
    @Override
    public void onBackPressed() {
        // The detector gets the back press first. The activity's normal back handling runs only
        // when interceptBackPress returns false.
        if (!mExpressDetector.interceptBackPress()) {
            super.onBackPressed();
        }
    }
    //发送指令
    /**
     * 描述：新建工作指令
     * POST 范围和@接受数组
     * POST 地点类型为String
     */
    public void getData(String type) {
        // The builder is set to null if any exception occurs, and this is what stops the request
        // from being sent when building fails.
        MultipartBody.Builder builder = null;
        try {
            // Two checks return early with a toast and send nothing: the text must not be empty,
            // and at least one executor colleague must be chosen.
            if (TextUtils.isEmpty(etInput.getText())) {
                DialogUIUtils.showToast("请输入指令内容");
                return;
            }
            if (zhiSelectData.getColleague() <= 0) {
                DialogUIUtils.showToast("请选择执行人");
                return;
            }
            builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            //文件上传
            for (int i = 0; i < fileSelectData.size(); i++) {
                File itemFile = new File(fileSelectData.get(i));
                RequestBody imageBody = null;
                // Attachments are sent with a generic binary content type under the part name
                // "attach", one part per path.
                imageBody = RequestBody.create(MediaType.parse("application/octet-stream"), itemFile);
                builder.addFormDataPart("attach", itemFile.getName(), imageBody);
            }

            // orderImage appends an empty-string add tile as the last entry, and it is left out
            // of the upload. Example: three photos give a list of four, index 3 is skipped, and
            // three "image" parts are sent.
            int imageSize = imageList.size() - 1;
            if (imageSize >= 0) {
                // 最后一项图片选择按钮，必须去除
                for (int i = 0; i < imageSize; i++) {
                    String item = imageList.get(i);
                    File itemFile = new File(item);
                    RequestBody imageBody = null;
                    imageBody = RequestBody.create(MediaType.parse("image/*"), itemFile);
                    builder.addFormDataPart("image", itemFile.getName(), imageBody);
                }
            }
            //增加音频
            if (voicePath != null && !"".equals(voicePath)) {
                File itemFile = new File(voicePath);
                RequestBody voiceBody = RequestBody.create(MediaType.parse("audio/*"), itemFile);
                builder.addFormDataPart("audio", itemFile.getName(), voiceBody);
            }
            // One list is reused for @, executor and range, and it is cleared between each.
            // _person and executor are sent as "" when empty. range is always sent as JSON, so an
            // empty range becomes "[]".
            List<RangeBean> rangeBeanList = new ArrayList<>();
            List<SelectData.selectBean> selectList = null;
            // 选择结果转范围bean，再转换成为JSON字符串
            //@
            if (atSelectData != null) {
                selectList = atSelectData.getSelectList();
                if (selectList != null) {
                    for (int i = 0; i < selectList.size(); i++) {
                        RangeBean rangeBean = new RangeBean();
                        rangeBean.setId(selectList.get(i).getId());
                        rangeBean.setType(selectList.get(i).getType());
                        rangeBeanList.add(rangeBean);
                    }
                    // The _person part is added only when atSelectData and its list are both
                    // non-null.
                    if (rangeBeanList.size() == 0) {
                        builder.addFormDataPart("_person", "");
                    } else {
                        builder.addFormDataPart("_person", new Gson().toJson(rangeBeanList));
                    }
                }
            }
            rangeBeanList.clear();
            // 执行人
            if (zhiSelectData != null) {
                selectList = zhiSelectData.getSelectList();
                if (selectList != null) {
                    for (int i = 0; i < selectList.size(); i++) {
                        RangeBean rangeBean = new RangeBean();
                        rangeBean.setId(selectList.get(i).getId());
                        rangeBean.setType(selectList.get(i).getType());
                        rangeBeanList.add(rangeBean);
                    }
                    if (rangeBeanList.size() == 0) {
                        builder.addFormDataPart("executor", "");
                    } else {
                        builder.addFormDataPart("executor", new Gson().toJson(rangeBeanList));
                    }
                }
            }
            rangeBeanList.clear();
            selectList = rangeSelectData.getSelectList();
            if (selectList != null) {
                for (int i = 0; i < selectList.size(); i++) {
                    RangeBean rangeBean = new RangeBean();
                    rangeBean.setId(selectList.get(i).getId());
                    rangeBean.setType(selectList.get(i).getType());
                    rangeBeanList.add(rangeBean);
                }
                // rangeSelectData is read without a null check. An exception here is caught below,
                // which shows the toast and sends nothing.
                builder.addFormDataPart("range", new Gson().toJson(rangeBeanList));
            }
            //内容
            builder.addFormDataPart("body", etInput.getText().toString().trim());
            //网盘文件
            builder.addFormDataPart("wangPanJson", "");
            //截止时间
            String stopTime = "";
            String toString = tvOrderComplete.getText().toString();
            // The conversion runs only when all three markers 年, 月 and 日 are present. Each 年 and 月
            // becomes a dash and 日 is dropped, so "Y年M月D日 HH:mm" becomes "Y-M-D HH:mm". Any other
            // text is sent unchanged.
            if (toString.contains("年") && toString.contains("月") && toString.contains("日")) {
                String replace = tvOrderComplete.getText().toString().replace("年", "-");
                replace = replace.replace("月", "-");
                replace = replace.replace("日", "");
                stopTime = replace;
            } else {
                stopTime = tvOrderComplete.getText().toString();
            }
            builder.addFormDataPart("stopTime", stopTime);
            //语音长度
            builder.addFormDataPart("voiceLength", voiceLong);
            builder.addFormDataPart("isDraft", type); //type 0 发布
            // The address part is sent only when the place label has text.
            if (!TextUtils.isEmpty(tvOrderPlace.getText().toString())) {
                builder.addFormDataPart("address", tvOrderPlace.getText().toString());
            }
            //坐标
            if (latitude != 0 || longitude != 0) {
                // Coordinates are sent as "latitude,longitude"; for example 30.5 and 114.3 become
                // "30.5,114.3".
                builder.addFormDataPart("map", latitude + "," + longitude);
            }
            builder.addFormDataPart("phoneModel", "Android");
        } catch (Exception e) {
            e.printStackTrace();
            DialogUIUtils.showToast("参数异常");
            builder = null;
        }
        if (builder != null) {
            // The form is built only when every step above succeeded. It is then handed to the
            // presenter's getWorkOrder.
            RequestBody body = builder.build();
            getPresenter().getWorkOrder(body);
        }
    }

    /**
     * This method is public so the presenter can call it. It shows the server's message, posts a
     * WorkMessageAddEvent on the default EventBus and closes the screen.
     */
    public void requestSuccess(BaseReturnMessage message) {
        DialogUIUtils.showToast(message.getMessage());
        EventBus.getDefault().post(new MEventIndex.WorkMessageAddEvent(5));
        finish();
    }

    private void requestPicturePara() {
        // The picker allows several photos, up to 10, and receives the current selection so the
        // earlier picks are passed back in.
        MediaOptions options = new MediaOptions.Builder()
                // Whether the media selector can select multi photo
                .canSelectMultiPhoto(true)
                .setMaxPhotoSelectNum(10)
                .setMediaListSelected(mMediaSelectedList)
                .build();
        if (options != null) {
            MediaPickerActivity.open(this, REQUEST_CODE_CHOOSE_PICTURE, options);
        }
    }

    // 选择照片
    private void orderImage(Intent data) {
        deleteGridView.setVisibility(View.VISIBLE);
        // The picker's result replaces the whole selection. imageList is then rebuilt from it in
        // the same order, so index i in one list matches index i in the other. A null result
        // leaves both lists unchanged.
        mMediaSelectedList = MediaPickerActivity.getMediaItemSelected(data);
        if (mMediaSelectedList != null) {
            imageList.clear();
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            for (MediaItem mediaFile : mMediaSelectedList) {
                String item = mediaFile.getPathOrigin(getApplicationContext());
                imageList.add(item);
            }
            // The trailing "" is the grid's add tile. getData and refreshGridView both rely on it
            // being the last entry.
            imageList.add("");
            gridCommonDeleteAdapter.isShowAdd(true);
            gridCommonDeleteAdapter.notifyDataSetChanged();
        }
    }

    // 选择语音
    private void orderVoice(Intent data) {
        // Both values come from the voice screen's reply. The time string is later parsed as an
        // integer and sent as voiceLength.
        voicePath = data.getStringExtra("path");
        voiceLong = data.getStringExtra("time");
        layoutRecord.setVisibility(View.VISIBLE);
        tvOrderRecord.setText(String.format(getString(R.string.message_notify_list_add_voice_long), voiceLong));
    }

    // 选择范围或联系人
    private void orderPerson(Intent data) {
        // The reply replaces the range. The label depends on the counts: with 3 colleagues and 2
        // departments the combined text gets "3" and "2". With only one count above zero, that
        // count alone is shown. Otherwise the default range text is shown.
        rangeSelectData = (SelectData) data.getExtras().getSerializable("selectData");
        if (rangeSelectData != null) {
            if (rangeSelectData.getColleague() > 0 && rangeSelectData.getDepartment() > 0) {
                tvRange.setText(String.format(getString(R.string.message_notify_list_add_colleague_department), String.valueOf(rangeSelectData.getColleague()), String.valueOf(rangeSelectData.getDepartment())));
            } else if (rangeSelectData.getColleague() > 0) {
                tvRange.setText(String.format(getString(R.string.message_notify_list_add_colleague), String.valueOf(rangeSelectData.getColleague())));
            } else if (rangeSelectData.getDepartment() > 0) {
                tvRange.setText(String.format(getString(R.string.message_notify_list_add_department), String.valueOf(rangeSelectData.getDepartment())));
            } else {
                tvRange.setText(R.string.message_notify_list_add_range);
            }
        } else {
            tvRange.setText(R.string.message_notify_list_add_range);
        }
    }

    // 选择文件
    private void orderFile(Intent data) {
        // An empty list from the chooser leaves the earlier attachments in place. A non-empty list
        // replaces both the path list and the bean list.
        ArrayList<File> paths = (ArrayList<File>) data.getSerializableExtra("paths");
        long size = 0;
        if (paths.size() > 0) {
            fileSelectData.clear();
            workFileBeanList.clear();
            for (File file : paths) {
                WorkFileBean workFileBean = new WorkFileBean();
                fileSelectData.add(file.getAbsolutePath());
                String name = file.getName();
                workFileBean.setName(name);
                workFileBean.setUrl(file.getAbsolutePath());
                // The type comes from the text after the last dot, matched case-sensitively.
                // "a.b.png" gives "png" and code "3", "mp4" gives "4", and "PHOTO.JPG" or a name
                // without a dot gives "7".
                if (name.contains(".")) {
                    int begin = name.lastIndexOf(".");
                    String end = name.substring(begin + 1, name.length());
                    if (end.equals("jpg") || end.equals("jpeg") || end.equals("png") || end.equals("gif") || end.equals("bmp")) {
                        workFileBean.setFileType("3");
                    } else if (end.equals("mp4")) {
                        workFileBean.setFileType("4");
                    } else {
                        workFileBean.setFileType("7");
                    }
                } else {
                    workFileBean.setFileType("7");
                }
                // The size is taken from FileInputStream.available. If opening or reading fails,
                // "0B" is shown for that file and it adds nothing to the total.
                try (FileInputStream fis = new FileInputStream(file)) {
                    int len = fis.available();
                    workFileBean.setLength(FileSizeUtil.formatFileSize(len));
                    size += len;
                } catch (Exception e) {
                    e.printStackTrace();
                    workFileBean.setLength("0B");
                }
                workFileBeanList.add(workFileBean);

            }
            layoutFile.setVisibility(View.VISIBLE);
            // The row shows how many files were chosen and their combined size, formatted by
            // FileSizeUtil.
            tvOrderFileNum.setText(String.format(getString(R.string.message_notify_list_add_file_count), (paths.size() + "")));
            tvOrderFileSize.setText(String.format(getString(R.string.message_notify_list_add_file_size), FileSizeUtil.formatFileSize(size)));
        }
    }

    /**
     * 描述：@某人
     *
     * @param data
     */
    private void orderAt(Intent data) {
        // Each chosen name not yet in the text is appended to its end. The whole text is then
        // re-set as a SpannableString that highlights the @ names.
        atSelectData = (SelectData) data.getExtras().getSerializable("selectData");
        // Each chosen name that is not already in the text is appended to its end. The whole text
        // is then set again as a SpannableString that highlights the @ names.
        if (atSelectData != null) {
            List<SelectData.selectBean> selectList = atSelectData.getSelectList();
            for (SelectData.selectBean bean : selectList) {
                if (!etInput.getText().toString().contains(bean.getAtname()))
                    etInput.setText(etInput.getText() + bean.getAtname());
            }
            //高亮@的内容
            SpannableString spannableString = KeywordUtil.matcherSearchTitle(R.color.picker_color, etInput.getText().toString(), atSelectData.getSelectList(), true);
            etInput.setText(spannableString);
            // LinkMovementMethod makes the spans in the highlighted text respond to taps.
            // setSelection then puts the cursor at the end of the new text.
            etInput.setMovementMethod(LinkMovementMethod.getInstance());
            etInput.setSelection(etInput.getText().length());
        }
    }

    /**
     * 描述：地图选择位置后返回
     *
     * @param data
     */
    private void getMyLocation(Intent data) {
        String myLocal = data.getStringExtra("MyLocal");
        // Missing extras default to 0. Two zeros count as "no coordinates" when getData builds the
        // form.
        latitude = data.getDoubleExtra("latitude", 0);
        longitude = data.getDoubleExtra("longitude", 0);
        layoutPlace.setVisibility(View.VISIBLE);
        tvOrderPlace.setText(myLocal);
    }

    private void orderExecutor(Intent data) {
        // The reply replaces the executors. If any selected id equals the stored member id of the
        // current user, the selection becomes an empty SelectData and the label is not changed, so
        // sending stays blocked until another choice is made.
        zhiSelectData = (SelectData) data.getExtras().getSerializable("selectData");
        if (zhiSelectData != null) {
            if (zhiSelectData.getColleague() > 0) {
                boolean b = false;
                List<SelectData.selectBean> selectList = zhiSelectData.getSelectList();
                for (int i = 0; i < selectList.size(); i++) {
                    if (selectList.get(i).getId().equals(SharedPreferencesUtil.getInstance(this).getUserMemberid())) {
                        b = true;
                    }
                }
                if (b) {
                    zhiSelectData = null;
                    zhiSelectData = new SelectData();
                    DialogUIUtils.showToast("执行人不能是自己");
                } else {
                    // For example, two colleagues give "2个执行人".
                    tvExecutor.setText((zhiSelectData.getColleague() + "个执行人"));
                }

            } else {
                tvExecutor.setText(("执行人"));
            }
        }
    }

    /**
     * 描述：处理各选择页面的返回结果，data 为 null 时重置范围显示
     *
     * @param req
     * @param res
     * @param data
     */
    @Override
    public void onActivityResult(int req, int res, Intent data) {
        // A reply without data only resets the range label when no range is chosen. A reply with
        // data but not RESULT_OK shows an error toast. Otherwise the request code selects the
        // handler.
        if (data != null) {
            if (res == RESULT_OK) {
                if (req == REQUEST_CODE_CHOOSE_PICTURE) {
                    orderImage(data);
                } else if (req == REQUEST_CODE_CHOOSE_VOICE) {
                    orderVoice(data);
                } else if (req == REQUEST_CODE_CHOOSE_PERSON) {
                    orderPerson(data);
                } else if (req == REQUEST_CODE_CHOOSE_FILE) {
                    orderFile(data);
                } else if (req == REQUEST_CODE_CHOOSE_AT) {
                    orderAt(data);
                } else if (req == REQUEST_CODE_CHOOSE_MAP) {
                    getMyLocation(data);
                } else if (req == REQUEST_CODE_CHOOSE_EXECUTOR) {
                    orderExecutor(data);
                }
            } else {
                DialogUIUtils.showToast("出现未知错误，请重新尝试!");
            }
        } else {
            if (rangeSelectData.getSelectList().isEmpty()) tvRange.setText(R.string.message_notify_list_add_range);

        }
    }

    /**
     * imageList and mMediaSelectedList are removed from at the same position, since orderImage
     * keeps them aligned. When only the "" add tile remains (size 1), the add tile is turned off
     * and the grid is hidden. For example, deleting one of two photos leaves ["a", ""], still
     * shown.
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

    @Override
    public void choosePhoto() {
        // The picker opens only while the selection is smaller than PIC_NUM. Otherwise a toast
        // reports the limit of ten.
        if (mMediaSelectedList.size() < PIC_NUM) {
            requestPicturePara();
        } else {
            DialogUIUtils.showToast("最多可选十张");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0:
                DialogUIUtils.showToast("正在完善...");
                break;
            case 1:
                DialogUIUtils.showToast("正在完善...");
                break;
            case 2:
                Intent fileIntent = new Intent(this, FileChooserActivity2.class);
                startActivityForResult(fileIntent, REQUEST_CODE_CHOOSE_FILE);
                break;
            case 3:
                DialogUIUtils.showToast("正在完善...");

                break;
            default:
                break;
        }
    }


}
