/*
 * Builds an announcement from a form with a title, a body, start and end times, pictures, attached
 * files, a voice clip, a location, @-mentions, a reach range and receipt people, then sends it as
 * one multipart form through the presenter. onCreate binds the views and runs initView, initEvent
 * and initData in that order. onClick starts pickers and other screens, and onActivityResult
 * routes their results by request code to the order* handlers. Those handlers fill the shared
 * fields: imageList, fileSelectData, voicePath, the coordinates and the three SelectData objects.
 * getData reads those fields and the view texts to build the request. requestSuccess shows the
 * returned message, posts an event and closes the screen.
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
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.MediaOptions;
import vn.tungdx.mediapicker.activities.MediaPickerActivity;

/**
 * The presenter type comes from RequiresPresenter and is reached through getPresenter. The
 * implemented interfaces supply the onClick, refreshGridView, choosePhoto and onItemClick
 * overrides below.
 */
@RequiresPresenter(WorkNewNoticeActivityPresenter.class)
public class WorkNewNoticeActivity extends BeamBaseActivity<WorkNewNoticeActivityPresenter> implements View.OnClickListener,
        GridDeleteInterface, ChatMoreFragment.WorkMoreGridItemClickListener {
    /**
     * BindView fields are assigned by WorkNewNoticeActivity$$ViewBinder during ButterKnife.bind in
     * onCreate and are null before that call. They keep package access so the binder can write
     * them.
     */
    @BindView(R.id.work_new_notice_toolbar)
    Toolbar toolbar;
    @BindView(R.id.work_new_notice_cancel)
    TextView tvCancel;
    @BindView(R.id.work_new_notice_send)
    TextView tvOrderSend;
    @BindView(R.id.work_new_notice_input_title)
    EditText work_new_notice_input_title;
    @BindView(R.id.work_new_notice_input_content)
    EditText work_new_notice_input_content;
    @BindView(R.id.work_new_notice_start_complete_click)
    LinearLayout work_new_notice_start_complete_click;
    @BindView(R.id.work_new_notice_end_complete_click)
    LinearLayout work_new_notice_end_complete_click;
    @BindView(R.id.work_new_notice_start_complete)
    TextView tvOrderStartComplete;
    @BindView(R.id.work_new_notice_end_complete)
    TextView tvOrderEndComplete;
    @BindView(R.id.work_new_notice_place_click)
    LinearLayout layoutPlace;
    @BindView(R.id.work_new_notice_place)
    TextView tvOrderPlace;
    @BindView(R.id.work_new_notice_place_delete)
    ImageView ivPlaceDelete;
    @BindView(R.id.work_new_notice_record_click)
    LinearLayout layoutRecord;
    @BindView(R.id.work_new_notice_record_time)
    TextView tvOrderRecord;
    @BindView(R.id.work_new_notice_record_delete)
    ImageView ivRecordDelete;
    @BindView(R.id.work_new_notice_file_click)
    LinearLayout layoutFile;
    @BindView(R.id.work_new_notice_file_size)
    TextView tvOrderFileSize;
    @BindView(R.id.work_new_notice_file)
    TextView tvOrderFileNum;
    @BindView(R.id.work_new_notice_file_delete)
    ImageView ivFileDelete;
    @BindView(R.id.work_new_notice_express_btn)
    LinearLayout layoutOrderExpress;
    @BindView(R.id.work_new_notice_picture_btn)
    LinearLayout layoutOrderPicture;
    @BindView(R.id.work_new_notice_voice_btn)
    LinearLayout layoutOrderVoice;
    @BindView(R.id.work_new_notice_at_btn)
    LinearLayout layoutOrderAt;
    @BindView(R.id.work_new_notice_location_btn)
    LinearLayout layoutOrderLocation;
    @BindView(R.id.work_new_notice_more_btn)
    LinearLayout layoutOrderMore;
    @BindView(R.id.show_image_gridView)
    CustomGridView deleteGridView;
    @BindView(R.id.work_new_notice_range_btn)
    LinearLayout layoutOrderRange;
    @BindView(R.id.work_new_notice_range)
    TextView tvRange;
    @BindView(R.id.work_new_notice_executor_btn)
    LinearLayout layoutOrderExecutor;
    @BindView(R.id.work_new_notice_executor)
    TextView tvExecutor;
    @BindView(R.id.emotion_layout_express)
    RelativeLayout emotion_layout_express;
    @BindView(R.id.viewpager_express)
    NoScrollViewPager viewpager_express;
    @BindView(R.id.emotion_layout_more)
    RelativeLayout emotion_layout_more;
    @BindView(R.id.viewpager_more)
    NoScrollViewPager viewpager_more;

    /**
     * Created in initData over imageList. It must be notified after every change to imageList.
     */
    private GridCommonDeleteAdapter gridCommonDeleteAdapter;
    //------相册，文件,位置,语音--------
    //适配器数据
    private List<MediaItem> mMediaSelectedList;
    /**
     * Paths of the picked images, followed by one empty placeholder entry once a pick has been
     * made. Entry i lines up with entry i of mMediaSelectedList.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * Shared instance fetched in showExpress and re-attached to whichever input field gains focus.
     */
    private GlobalOnItemClickManagerUtils globalOnItemClickListener;

    /**
     * Starts with an empty select list from initView. onClick and onActivityResult call
     * getSelectList without a null check, so the list must not be null.
     */
    private SelectData rangeSelectData;        //范围数据
    /**
     * Replaced by orderAt. Its select list becomes the "_person" part in getData.
     */
    private SelectData atSelectData;         //@数据
    /**
     * Receipt people chosen through the executor picker. getData refuses to send while
     * getColleague is zero or less, and this list becomes the "receipt" part.
     */
    private SelectData zhiSelectData;
    /**
     * An empty string means no clip. getData adds an "audio" part only when this is non-empty.
     */
    private String voicePath = "";
    /**
     * Sent as voiceLength, and parsed with Integer.parseInt when the record row is clicked, so it
     * should hold a whole number whenever a clip is set.
     */
    private String voiceLong = "";//语音时长
    /**
     * Zero for both coordinates means no location. getData then skips the "map" part, and the
     * place delete button resets both to zero.
     */
    private double latitude;
    private double longitude;
    /**
     * Absolute paths sent as "attach" parts. They are filled together with workFileBeanList, which
     * holds the name, type and size shown in the file dialog.
     */
    private List<String> fileSelectData = new ArrayList<>();
    /**
     * Kept in a field so onBackPressed can let it consume the back key.
     */
    private EmotionInputDetector mExpressDetector;
    /**
     * Rebuilt by orderFile and listed in the dialog when the file row is clicked.
     */
    private List<WorkFileBean> workFileBeanList;
    /**
     * Request codes are passed to startActivityForResult and matched in onActivityResult, so their
     * values must stay distinct.
     */
    public final static int REQUEST_CODE_CHOOSE_PICTURE = 200;//相册申请码
    public static final int REQUEST_CODE_CHOOSE_VOICE = 230;     //语音选择
    public static final int REQUEST_CODE_CHOOSE_PERSON = 220;      //选择范围人员
    public static final int REQUEST_CODE_CHOOSE_AT = 210;     //@人
    public static final int REQUEST_CODE_CHOOSE_FILE = 240;     //选择文件
    public static final int REQUEST_CODE_CHOOSE_MAP = 190;     //位置相关
    public static final int REQUEST_CODE_CHOOSE_EXECUTOR = 180;     //回执人

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must come before setSupportActionBar, since toolbar is null until it is
        // bound.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_new_notice);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);  //返回箭头是否显示
            actionBar.setDisplayShowTitleEnabled(false);//是否显示标题
        }
        // The order matters. initView creates the lists and SelectData objects that later code
        // reads, and initEvent wires the clicks. initData then builds the adapter over imageList
        // and sets up both panels, including mExpressDetector, which onBackPressed uses.
        initView();
        initEvent();
        initData();
    }

    private void initData() {
        //设置图片
        gridCommonDeleteAdapter = new GridCommonDeleteAdapter(this, imageList);
        deleteGridView.setAdapter(gridCommonDeleteAdapter);
        showExpress();
        showMore();
    }

    private void initView() {
        workFileBeanList = new ArrayList<>();
        mMediaSelectedList = new ArrayList<>();
        //------------时间-----------
        tvOrderStartComplete.setText(Week.getOldDate(0));
        tvOrderEndComplete.setText(Week.getOldDate(7));
        //-----------范围数据-------------
        rangeSelectData = new SelectData();
        // These lists start empty rather than null, because the range and @ handling call size on
        // them and iterate them directly.
        rangeSelectData.setSelectList(new ArrayList<>());
        //-----------@数据-------------
        atSelectData = new SelectData();
        // zhiSelectData gets no select list here. getData copes with a null list for it and
        // instead blocks sending on its colleague count.
        zhiSelectData = new SelectData();
        atSelectData.setSelectList(new ArrayList<>());
    }

    /**
     * Registers this activity for every row and button except the express and more buttons. Those
     * two are bound by the EmotionInputDetector instances in initData.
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
        work_new_notice_start_complete_click.setOnClickListener(this);
        work_new_notice_end_complete_click.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id; ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.work_new_notice_cancel:
                finish();
                break;
            case R.id.work_new_notice_send:
                // The shown code always sends with "0", the send value documented on getData.
                getData("0");
                break;
            case R.id.work_new_notice_start_complete_click:
                // The picker shows year, month, day, hour and minute, with seconds off, and is
                // preset to now. The chosen date is formatted by Week.getdataTime into the start
                // label, which getData later converts.
                TimePickerView pvData = new TimePickerView.Builder(this, (date, v) -> {
                    String getDate = Week.getdataTime(date);
                    tvOrderStartComplete.setText(getDate);
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "")
                        .build();
                pvData.setDate(Calendar.getInstance());
                if (!pvData.isShowing()) {
                    pvData.show();
                }
                break;
            // Same picker as for the start, but it writes to the end label.
            case R.id.work_new_notice_end_complete_click:
                TimePickerView pvData1 = new TimePickerView.Builder(this, (date, v) -> {
                    String getDate = Week.getdataTime(date);
                    tvOrderEndComplete.setText(getDate);
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "")
                        .build();
                pvData1.setDate(Calendar.getInstance());
                if (!pvData1.isShowing()) {
                    pvData1.show();
                }
                break;
            case R.id.work_new_notice_place_click:
                // Opens the map with the stored coordinates. It uses startActivity, so no result
                // comes back here.
                Intent placeIntent = new Intent(this, MapLocationActivity.class);
                placeIntent.putExtra("Map_Latitude", latitude);
                placeIntent.putExtra("Map_longitude", longitude);
                startActivity(placeIntent);
                break;
            case R.id.work_new_notice_place_delete:
                // Clearing the label and zeroing both coordinates drops both the "address" and
                // "map" parts from the next getData. The row is also hidden.
                tvOrderPlace.setText("");
                latitude = 0;
                longitude = 0;
                layoutPlace.setVisibility(View.GONE);
                break;
            case R.id.work_new_notice_record_click:
                // totalTime is voiceLong parsed as an int, e.g. "12" becomes 12.
                Intent intent = new Intent(this, PlayVoiceActivity.class);
                intent.putExtra("filePath", voicePath);
                intent.putExtra("totalTime", Integer.parseInt(voiceLong));
                startActivity(intent);
                break;
            case R.id.work_new_notice_record_delete:
                // An empty voicePath drops the "audio" part. voiceLength is then sent as an empty
                // string.
                voicePath = "";
                voiceLong = "";
                tvOrderRecord.setText("");
                layoutRecord.setVisibility(View.GONE);
                break;
            case R.id.work_new_notice_file_click:
                // Shows the dialog only when files are attached. Tapping a row dismisses the
                // dialog and opens the image viewer for type "3", or the file details screen for
                // any other type. Any exception here is printed and otherwise ignored.
                try {
                    if (workFileBeanList.size() > 0) {
                        View view1 = View.inflate(this, R.layout.work_file_list, null);
                        final ListView listView = (ListView) view1.findViewById(R.id.work_file_list_view);
                        WorkFileListAdapter workFileListAdapter = new WorkFileListAdapter(workFileBeanList, this);
                        listView.setAdapter(workFileListAdapter);
                        final Dialog show = DialogUIUtils.showCustomAlert(this, view1).show();   //对话框
                        listView.setOnItemClickListener((adapterView, view1a, i, l) -> {
                            WorkFileBean workFileBean = workFileBeanList.get(i);
                            if (workFileBean.getFileType().equals("3")) {    //图片
                                show.dismiss();
                                // This local list hides the imageList field, so the viewer gets
                                // only the tapped URL, at index 0.
                                ArrayList<String> imageList = new ArrayList<>();
                                Intent intent1 = new Intent(this, PhotoViewPagerActivity.class);
                                imageList.add(workFileBean.getUrl());
                                intent1.putExtra("imageUrl", imageList);
                                intent1.putExtra("index", 0);
                                startActivity(intent1);
                            }
                            else {
                                show.dismiss();
                                Intent intent2 = new Intent(this, FileDetailsActivity.class);
                                intent2.putExtra("file_path", workFileBean.getUrl());
                                intent2.putExtra("file_type", workFileBean.getFileType());
                                intent2.putExtra("file_size", workFileBean.getLength());
                                intent2.putExtra("file_name", workFileBean.getName());
                                startActivity(intent2);
                            }
                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.work_new_notice_file_delete:
                // Clears the paths sent as attachments and both labels. workFileBeanList keeps its
                // entries, but the row that opens its dialog is hidden.
                fileSelectData.clear();
                tvOrderFileSize.setText("");
                tvOrderFileNum.setText("");
                layoutFile.setVisibility(View.GONE);
                break;
            case R.id.work_new_notice_picture_btn:
                choosePhoto();
                break;
            case R.id.work_new_notice_voice_btn:
                Intent voiceIntent = new Intent(this, AddVoiceActivity.class);
                startActivityForResult(voiceIntent, REQUEST_CODE_CHOOSE_VOICE);
                break;
            case R.id.work_new_notice_at_btn:
                Intent selectIntent = new Intent(this, ContactsMainActivity.class);
                // Passes the current @ selection to the picker. The result comes back as
                // REQUEST_CODE_CHOOSE_AT and goes to orderAt.
                selectIntent.putExtra("contactsmainactivitybean", atSelectData);
                startActivityForResult(selectIntent, REQUEST_CODE_CHOOSE_AT);
                break;
            case R.id.work_new_notice_location_btn:
                // Started for a result, which getMyLocation handles.
                Intent mapIntent = new Intent(this, MapLocationActivity.class);
                mapIntent.putExtra("MapLocationActivity", "MapLocationActivity");
                mapIntent.putExtra("Map_Latitude", 0);
                mapIntent.putExtra("Map_longitude", 1);
                startActivityForResult(mapIntent, REQUEST_CODE_CHOOSE_MAP);
                break;
            case R.id.work_new_notice_executor_btn:
                Intent executorIntent = new Intent(this, ContactsMainActivity.class);
                executorIntent.putExtra("contactsmainactivitytype", 2);     //成员表类型
                startActivityForResult(executorIntent, REQUEST_CODE_CHOOSE_EXECUTOR);
                break;
            case R.id.work_new_notice_range_btn:
                // With no range yet, opens the contacts picker for a result. Once a range exists,
                // it opens MessageRangeActivity without a result, so this screen's range is not
                // changed from there.
                if (rangeSelectData.getSelectList().size() == 0) {
                    Intent rangeIntent = new Intent(this, ContactsMainActivity.class);
                    rangeIntent.putExtra("contactsmainactivitybean", rangeSelectData);
                    startActivityForResult(rangeIntent, REQUEST_CODE_CHOOSE_PERSON);
                }
                else {
                    Intent rangeIntent = new Intent(this, MessageRangeActivity.class);
                    rangeIntent.putExtra("messagerangeactivitybean", rangeSelectData);
                    startActivity(rangeIntent);
                }

                break;
        }
    }

    /**
     * One WorkMoreBean is made for each entry of imageThreeInt, titled from imageThreeStringText
     * at the same index, so the text array must be at least as long.
     */
    private void showMore() {
        ArrayList<WorkMoreBean> list = new ArrayList<>();
        // 设置图片
        for (int i = 0; i < WorkTypeStringsUtil.imageThreeInt.length; i++) {
            WorkMoreBean workMoreBean = new WorkMoreBean();
            workMoreBean.setId(WorkTypeStringsUtil.imageThreeInt[i]);
            workMoreBean.setTitle(WorkTypeStringsUtil.imageThreeStringText[i]);
            list.add(workMoreBean);
        }
        ArrayList<Fragment> fragments = new ArrayList<>();
        ChatMoreFragment chatMoreFragment = ChatMoreFragment.newInstance(list);
        fragments.add(chatMoreFragment);
        CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager_more.setAdapter(adapter);
        viewpager_more.setCurrentItem(0);       //默认页
        // The more detector gets the more panel through setEmotionView and the express panel
        // through setView, the reverse of showExpress, and is bound to layoutOrderMore. Its
        // instance is not kept.
        EmotionInputDetector.with(this)
                .setEmotionView(emotion_layout_more)
                .setView(emotion_layout_express)
                .setViewPager(viewpager_more)
                .bindToEmotionButton(layoutOrderMore)
                .build();
    }

    private void showExpress() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        ChatEmotionFragment chatEmotionFragment = new ChatEmotionFragment();
        fragments.add(chatEmotionFragment);
        CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager_express.setAdapter(adapter);
        viewpager_express.setCurrentItem(0);       //默认页
        // Kept in a field, unlike the more detector, because onBackPressed calls
        // interceptBackPress on it.
        mExpressDetector = EmotionInputDetector.with(this)
                .setEmotionView(emotion_layout_express)
                .setView(emotion_layout_more)
                .setViewPager(viewpager_express)
                .bindToEmotionButton(layoutOrderExpress)
                .build();
        // The title is attached first. The two focus listeners below then re-attach the shared
        // instance to whichever field gains focus; losing focus changes nothing.
        globalOnItemClickListener = GlobalOnItemClickManagerUtils.getInstance(this);
        globalOnItemClickListener.attachToEditText(work_new_notice_input_title);
        work_new_notice_input_content.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    globalOnItemClickListener.attachToEditText(work_new_notice_input_content);
            }
        });
        work_new_notice_input_title.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    globalOnItemClickListener.attachToEditText(work_new_notice_input_title);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back is passed on only when the express detector does not consume it.
        if (!mExpressDetector.interceptBackPress())
            super.onBackPressed();
    }

    /**
     * @param type 0代表发送 1代表保存草稿
     */
    public void getData(String type) {
        // builder stays null when a check returns early or an exception occurs. The request at the
        // end is therefore sent only when every part was added.
        MultipartBody.Builder builder = null;
        try {

            // The checks run in this order: title, then body, then at least one receipt person.
            // The first failure shows a toast and returns without sending.
            if (TextUtils.isEmpty(work_new_notice_input_title.getText())) {
                DialogUIUtils.showToast("请输入公告标题");
                return;
            }
            if (TextUtils.isEmpty(work_new_notice_input_content.getText())) {
                DialogUIUtils.showToast("请输入公告内容");
                return;
            }
            if (zhiSelectData.getColleague() <= 0) {
                DialogUIUtils.showToast("请选择回执人");
                return;
            }
            builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            //附件
            for (int i = 0; i < fileSelectData.size(); i++) {
                File file = new File(fileSelectData.get(i));
                RequestBody imageBody = RequestBody
                        .create(MediaType.parse("application/octet-stream"), file);
                builder.addFormDataPart("attach", file.getName(), imageBody);
            }
            // The last entry is the empty add-button placeholder appended by orderImage. It is
            // skipped here so that only real image paths become "image" parts.
            int size = imageList.size() - 1;
            // For example, two picks make imageList [a, b, ""] with size 2, so only a and b are
            // sent. With no picks imageList is empty, size is -1, and nothing is sent.
            if (size >= 0) {
                for (int i = 0; i < size; i++) {
                    File file = new File(imageList.get(i));
                    RequestBody imageBody = RequestBody
                            .create(MediaType.parse("image/*"), file);
                    builder.addFormDataPart("image", file.getName(), imageBody);
                }
            }
            if (voicePath != null && !"".equals(voicePath)) {
                File file = new File(voicePath);
                RequestBody imageBody = RequestBody
                        .create(MediaType.parse("audio/*"), file);
                builder.addFormDataPart("audio", file.getName(), imageBody);
            }
            // One list is reused for three parts and cleared between them, so each JSON value
            // holds only its own selections.
            List<RangeBean> rangeBeanList = new ArrayList<>();
            //@
            if (atSelectData != null) {
                List<SelectData.selectBean> selectList = atSelectData.getSelectList();
                if (selectList != null) {
                    for (int i = 0; i < selectList.size(); i++) {
                        RangeBean rangeBean = new RangeBean();
                        rangeBean.setId(selectList.get(i).getId());
                        rangeBean.setType(selectList.get(i).getType());
                        rangeBeanList.add(rangeBean);
                    }
                    // An empty @ selection sends "_person" as an empty string rather than as JSON.
                    // The receipt block below does the same for "receipt".
                    if (rangeBeanList.size() == 0) {
                        builder.addFormDataPart("_person", "");
                    }
                    else {
                        builder.addFormDataPart("_person", new Gson().toJson(rangeBeanList));
                    }
                }
            }


            rangeBeanList.clear();
            //回执人
            if (zhiSelectData != null) {
                List<SelectData.selectBean> selectList = zhiSelectData.getSelectList();
                if (selectList != null) {
                    for (int i = 0; i < selectList.size(); i++) {
                        RangeBean rangeBean = new RangeBean();
                        rangeBean.setId(selectList.get(i).getId());
                        rangeBean.setType(selectList.get(i).getType());
                        rangeBeanList.add(rangeBean);
                    }
                    if (rangeBeanList.size() == 0) {
                        builder.addFormDataPart("receipt", "");
                    }
                    else {
                        builder.addFormDataPart("receipt", new Gson().toJson(rangeBeanList));
                    }
                }
            }


            rangeBeanList.clear();
            //范围
            List<SelectData.selectBean> selectList = rangeSelectData.getSelectList();
            if (selectList != null) {
                for (int i = 0; i < selectList.size(); i++) {
                    RangeBean rangeBean = new RangeBean();
                    rangeBean.setId(selectList.get(i).getId());
                    rangeBean.setType(selectList.get(i).getType());
                    rangeBeanList.add(rangeBean);
                }
                // Unlike "_person" and "receipt", "range" is always Gson JSON, so an empty range
                // is sent as "[]".
                builder.addFormDataPart("range", new Gson().toJson(rangeBeanList));
            }
            builder.addFormDataPart("title", work_new_notice_input_title.getText().toString().trim());
            builder.addFormDataPart("body", work_new_notice_input_content.getText().toString().trim());
            builder.addFormDataPart("wangPanJson", "");    //网盘文件
            String startTime;
            String stopTime;
            String toStringStartTime = tvOrderStartComplete.getText().toString();
            // Text that contains the year, month and day characters is turned into dash form, e.g.
            // "A年B月C日 rest" becomes "A-B-C rest". Text missing any of the three is sent unchanged.
            // The end time below follows the same rule.
            if (toStringStartTime.contains("年") && toStringStartTime.contains("月") && toStringStartTime.contains("日")) {
                startTime = tvOrderStartComplete.getText().toString().replace("年", "-").replace(
                        "月", "-").replace("日", "");
            }
            else
                startTime = tvOrderStartComplete.getText().toString();
            String toString = tvOrderEndComplete.getText().toString();
            if (toString.contains("年") && toString.contains("月") && toString.contains("日")) {
                stopTime = tvOrderEndComplete.getText().toString().replace("年", "-").replace(
                        "月", "-").replace("日", "");
            }
            else
                stopTime = tvOrderEndComplete.getText().toString();
            builder.addFormDataPart("beginTime", startTime);
            builder.addFormDataPart("stopTime", stopTime);
            builder.addFormDataPart("voiceLength", voiceLong);
            builder.addFormDataPart("isDraft", type);
            // "address" is sent only for a non-empty place label. "map" is sent only when a
            // coordinate is non-zero, as latitude then longitude with a comma, e.g. 30.5 and 114.2
            // give "30.5,114.2".
            if (!TextUtils.isEmpty(tvOrderPlace.getText().toString()))
                builder.addFormDataPart("address", tvOrderPlace.getText().toString());
            if (latitude != 0 || longitude != 0)
                builder.addFormDataPart("map", latitude + "," + longitude);
            builder.addFormDataPart("phoneModel", "Android");
        } catch (Exception e) {
            e.printStackTrace();
            DialogUIUtils.showToast("参数异常");
            builder = null;
        }
        if (builder != null) {
            RequestBody requestBody = builder.build();
            getPresenter().createWorkAnnouncement(requestBody);
        }
    }

    /**
     * Shows the returned message, posts WorkMessageAddEvent with 6 on the default EventBus, then
     * finishes the activity.
     */
    public void requestSuccess(BaseReturnMessage message) {
        DialogUIUtils.showToast(message.getMessage());
        EventBus.getDefault().post(new MEventIndex.WorkMessageAddEvent(6));
        finish();
    }

    /**
     * 打开图片选择
     */
    private void requestPicturePara() {
        // Allows multiple picks, up to 10, and passes mMediaSelectedList as the already-selected
        // list.
        MediaOptions mediaOptions = new MediaOptions.Builder()
                .canSelectMultiPhoto(true)
                .setMaxPhotoSelectNum(10)
                .setMediaListSelected(mMediaSelectedList)
                .build();
        if (mediaOptions != null) {
            MediaPickerActivity.open(this, REQUEST_CODE_CHOOSE_PICTURE, mediaOptions);
        }
    }

    /**
     * 处理图片结果
     *
     * @param data
     */
    private void orderImage(Intent data) {
        // The grid is made visible even when no selection comes back.
        deleteGridView.setVisibility(View.VISIBLE);
        // The picker result replaces the whole selection: imageList is cleared and rebuilt from
        // it, not appended to.
        mMediaSelectedList = MediaPickerActivity.getMediaItemSelected(data);
        if (mMediaSelectedList != null) {
            imageList.clear();
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            for (MediaItem mediaItem : mMediaSelectedList) {
                String pathOrigin = mediaItem.getPathOrigin(getApplicationContext());
                imageList.add(pathOrigin);
            }
            // Added after the real paths. getData skips this entry, and refreshGridView hides the
            // grid when it is the only entry left.
            imageList.add("");
            gridCommonDeleteAdapter.isShowAdd(true);
            gridCommonDeleteAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 处理语音消息
     *
     * @param data
     */
    private void orderVoice(Intent data) {
        // Reads the clip path and its "time" string, then shows the row with that time formatted
        // into the record label.
        voicePath = data.getStringExtra("path");
        voiceLong = data.getStringExtra("time");
        layoutRecord.setVisibility(View.VISIBLE);
        tvOrderRecord.setText(String.format(getString(R.string.message_notify_list_add_voice_long), voiceLong));
    }

    /**
     * 处理范围人员选择
     *
     * @param data
     */
    private void orderPerson(Intent data) {
        // Replaces the range with the picker result. The label depends on the counts: e.g. 3
        // colleagues and 0 departments use the colleague-only string with "3". Zero of both, or a
        // null result, shows the default label.
        rangeSelectData = (SelectData) data.getExtras().getSerializable(
                "selectData");
        if (rangeSelectData != null) {
            if (rangeSelectData.getColleague() > 0 && rangeSelectData.getDepartment() > 0)
                tvRange.setText(String.format(getString(R.string.message_notify_list_add_colleague_department),
                        String.valueOf(rangeSelectData.getColleague()),
                        String.valueOf(rangeSelectData.getDepartment())));
            else if (rangeSelectData.getColleague() > 0)
                tvRange.setText(String.format(getString(R.string.message_notify_list_add_colleague),
                        String.valueOf(rangeSelectData.getColleague())));
            else if (rangeSelectData.getDepartment() > 0)
                tvRange.setText(String.format(getString(R.string.message_notify_list_add_department),
                        String.valueOf(rangeSelectData.getDepartment())));
            else
                tvRange.setText(R.string.message_notify_list_add_range);
        }
        else
            tvRange.setText(R.string.message_notify_list_add_range);
    }

    private void orderFile(Intent data) {
        // An empty "paths" list leaves the previous attachments and labels as they were.
        ArrayList<File> files = (ArrayList<File>) data
                .getSerializableExtra("paths");
        long fileSize = 0;
        if (files.size() > 0) {
            // A non-empty result replaces both lists rather than adding to them.
            fileSelectData.clear();
            workFileBeanList.clear();
            for (File file : files) {
                WorkFileBean workFileBean = new WorkFileBean();
                fileSelectData.add(file.getAbsolutePath());
                String fileName = file.getName();
                workFileBean.setName(fileName);
                workFileBean.setUrl(file.getAbsolutePath());
                //图片3,视频4,未知7
                if (fileName.contains(".")) {
                    // The extension is the text after the last dot, compared case-sensitively. So
                    // "a.jpg" gets "3", "a.mp4" gets "4", and "a.JPG" or "a.pdf" get "7".
                    int lastIndexOf = fileName.lastIndexOf(".") + 1;
                    String substring = fileName.substring(lastIndexOf, fileName.length());
                    if (substring.equals("jpg") || substring.equals("jpeg") ||                     //图片类型
                            substring.equals("png") || substring.equals("gif") ||
                            substring.equals("bmp"))
                        workFileBean.setFileType("3");
                    else if (substring.equals("mp4")) {
                        workFileBean.setFileType("4");
                    } else {
                        workFileBean.setFileType("7");
                    }
                } else
                    workFileBean.setFileType("7");
                //获取文件大小
                int fileLen;
                // The size comes from available() on a stream opened for the file and closed by
                // try-with-resources. If reading fails, the entry records "0B" and adds nothing to
                // the total.
                try (FileInputStream fis = new FileInputStream(file)) {
                    fileLen = fis.available();
                    workFileBean.setLength(FileSizeUtil.formatFileSize(fileLen));
                    fileSize = fileSize + fileLen;
                } catch (Exception e) {
                    e.printStackTrace();
                    workFileBean.setLength("0B");
                }
                workFileBeanList.add(workFileBean);
            }
            layoutFile.setVisibility(View.VISIBLE);
            // The row shows the file count and the summed size, e.g. files of 1000 and 2000 bytes
            // give a total of 3000, formatted by FileSizeUtil.
            tvOrderFileNum.setText(String.format(
                    getString(R.string.message_notify_list_add_file_count),
                    String.valueOf(files.size())));
            tvOrderFileSize.setText(String.format(
                    getString(R.string.message_notify_list_add_file_size),
                    FileSizeUtil.formatFileSize(fileSize)));
        }
    }

    private void orderAt(Intent data) {
        // Each chosen name missing from the body is appended to its end; names already present are
        // not added again.
        atSelectData = (SelectData) data.getExtras().getSerializable(
                "selectData");
        if (atSelectData != null) {
            List<SelectData.selectBean> selectList = atSelectData.getSelectList();
            for (SelectData.selectBean st : selectList) {
                if (!work_new_notice_input_content.getText().toString().contains(st.getAtname()))
                    work_new_notice_input_content.setText(work_new_notice_input_content.getText() + st.getAtname());
            }
            // The whole body is rebuilt through KeywordUtil.matcherSearchTitle with the selection
            // and picker_color. LinkMovementMethod lets spans in the text respond to taps, and the
            // cursor is moved to the end.
            SpannableString spannableString = KeywordUtil.matcherSearchTitle(R.color.picker_color, work_new_notice_input_content.getText().toString(), atSelectData.getSelectList(), true);
            work_new_notice_input_content.setText(spannableString);
            work_new_notice_input_content.setMovementMethod(LinkMovementMethod.getInstance());
            work_new_notice_input_content.setSelection(work_new_notice_input_content.getText().length());
        }
    }

    private void getMyLocation(Intent data) {
        // Missing coordinates default to 0, which getData treats as no location.
        String newLocal = data.getStringExtra("MyLocal");
        latitude = data.getDoubleExtra("latitude", 0);
        longitude = data.getDoubleExtra("longitude", 0);
        layoutPlace.setVisibility(View.VISIBLE);
        tvOrderPlace.setText(newLocal);
    }

    private void orderExecutor(Intent data) {
        // Accepts the receipt selection unless it contains the current user's member id. In that
        // case the selection is replaced by a fresh SelectData, a toast is shown, and the label is
        // left unchanged. A selection with no colleagues sets the default label.
        zhiSelectData = (SelectData) data.getExtras().getSerializable("selectData");
        if (zhiSelectData != null) {
            if (zhiSelectData.getColleague() > 0) {
                List<SelectData.selectBean> selectList = zhiSelectData.getSelectList();
                boolean isSelf = false;
                for (int i = 0; i < selectList.size(); i++) {
                    if (selectList.get(i).getId().equals(SharedPreferencesUtil.getInstance(this).getUserMemberid())) {
                        isSelf = true;
                    }
                }
                if (isSelf) {
                    zhiSelectData = null;
                    zhiSelectData = new SelectData();
                    DialogUIUtils.showToast("回执人不能是自己");
                }
                else {
                    tvExecutor.setText(zhiSelectData.getColleague() + "个回执人");
                }
            }
            else
                tvExecutor.setText(getResources().getString(R.string.work_new_notice_text_six));
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result without data, from any request, stops here; the range label goes back to its
        // default only when no range is chosen.
        if (data == null) {
            if (rangeSelectData.getSelectList().isEmpty()) tvRange.setText(R.string.message_notify_list_add_range);
            return;
        }
        // A result that is not RESULT_OK but carries data shows a retry toast. OK results go to
        // the handler for their request code, and unknown codes are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHOOSE_PICTURE:
                    orderImage(data);
                    break;
                case REQUEST_CODE_CHOOSE_VOICE:
                    orderVoice(data);
                    break;
                case REQUEST_CODE_CHOOSE_PERSON:
                    orderPerson(data);
                    break;
                case REQUEST_CODE_CHOOSE_FILE:
                    orderFile(data);
                    break;
                case REQUEST_CODE_CHOOSE_AT:
                    orderAt(data);
                    break;
                case REQUEST_CODE_CHOOSE_MAP:
                    getMyLocation(data);
                    break;
                case REQUEST_CODE_CHOOSE_EXECUTOR:
                    orderExecutor(data);
                    break;
            }
        } else {
            DialogUIUtils.showToast("出现未知错误，请重新尝试!");
        }
    }

    @Override
    public void refreshGridView(int position) {
        // Removes the same position from imageList and mMediaSelectedList. For example, [a, b, ""]
        // minus 0 gives [b, ""] and keeps the grid. Removing again leaves [""], size 1, which
        // turns off the add cell and hides the grid.
        if (imageList != null) {
            imageList.remove(position);
            mMediaSelectedList.remove(position);
            if (imageList.size() == 1) {
                gridCommonDeleteAdapter.isShowAdd(false);
                deleteGridView.setVisibility(View.GONE);
            }
            else
                deleteGridView.setVisibility(View.VISIBLE);
        }
        gridCommonDeleteAdapter.notifyDataSetChanged();
    }

    @Override
    public void choosePhoto() {
        // Opens the picker only while fewer than PIC_NUM images are selected; otherwise it shows
        // the limit toast.
        if (mMediaSelectedList.size() < PIC_NUM) {
            requestPicturePara();
        } else {
            DialogUIUtils.showToast("最多可选十张");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only position 2 does real work: it opens the file chooser, whose result returns as
        // REQUEST_CODE_CHOOSE_FILE and goes to orderFile. Positions 0, 1 and 3 only show a toast.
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
        }
    }

}
