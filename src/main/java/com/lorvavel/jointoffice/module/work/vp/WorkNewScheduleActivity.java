/*
 * Builds a new schedule entry from a form and submits it as a multipart request through the
 * presenter. onCreate binds the views and fills default values: today's date, the current time and
 * one default reminder. It also wires the click listeners and sets up the emoji and more panels.
 * Clicks open pickers for participants, @ mentions, reminders, voice, pictures, files and
 * location, and onActivityResult routes each result by request code to a handler. Each handler
 * updates both the visible text and the fields that getData reads later. getData checks the input,
 * assembles the form parts and passes the body to the presenter, while requestSuccess posts an
 * event, returns the chosen date to the caller and closes the screen.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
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
import com.lorvavel.jointoffice.module.base.beam.BaseReturnMessage;
import com.lorvavel.jointoffice.module.base.beam.MEventIndex;
import com.lorvavel.jointoffice.module.base.select.ContactsMainActivity;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsRemindSelectActivity;
import com.lorvavel.jointoffice.module.map.MapLocationActivity;
import com.lorvavel.jointoffice.module.message.base.AddVoiceActivity;
import com.lorvavel.jointoffice.module.skydrive.bean.RangeBean;
import com.lorvavel.jointoffice.module.skydrive.vp.FileDetailsActivity;
import com.lorvavel.jointoffice.module.work.adapter.GridCommonDeleteAdapter;
import com.lorvavel.jointoffice.module.work.adapter.WorkFileListAdapter;
import com.lorvavel.jointoffice.module.work.bean.WorkFileBean;
import com.lorvavel.jointoffice.module.work.bean.WorkMoreBean;
import com.lorvavel.jointoffice.module.work.bean.WorkNewScheduleRemindBean;
import com.lorvavel.jointoffice.module.work.expression.adapter.CommonFragmentPagerAdapter;
import com.lorvavel.jointoffice.module.work.expression.fragment.ChatEmotionFragment;
import com.lorvavel.jointoffice.module.work.expression.fragment.ChatMoreFragment;
import com.lorvavel.jointoffice.module.work.expression.util.EmotionInputDetector;
import com.lorvavel.jointoffice.module.work.expression.util.GlobalOnItemClickManagerUtils;
import com.lorvavel.jointoffice.utils.DateUtil;
import com.lorvavel.jointoffice.utils.FileSizeUtil;
import com.lorvavel.jointoffice.utils.KeywordUtil;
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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.MediaOptions;
import vn.tungdx.mediapicker.activities.MediaPickerActivity;

@RequiresPresenter(WorkNewScheduleActivityPresenter.class)
public class WorkNewScheduleActivity extends BeamBaseActivity<WorkNewScheduleActivityPresenter> implements View.OnClickListener, GridDeleteInterface, ChatMoreFragment.WorkMoreGridItemClickListener {
    /**
     * These request codes go to startActivityForResult or MediaPickerActivity.open, and
     * onActivityResult dispatches on them, so each one must stay distinct.
     */
    public static final int REQUEST_CODE_CHOOSE_REMIND = 180;//返回提醒
    public static final int REQUEST_CODE_CHOOSE_MAP = 190;//返回定位
    public static final int REQUEST_CODE_CHOOSE_PICTURE = 200;  //返回图片
    public static final int REQUEST_CODE_CHOOSE_AT = 210;//返回@
    public static final int REQUEST_CODE_CHOOSE_PERSON = 220;//返回部门参与人
    public static final int REQUEST_CODE_CHOOSE_VOICE = 230; //返回语音
    public static final int REQUEST_CODE_CHOOSE_FILE = 240; //返回文件
    @BindView(R.id.work_new_schedule_toolbar)
    Toolbar toolbar;
    @BindView(R.id.work_new_schedule_cancel)
    TextView work_new_schedule_cancel;
    @BindView(R.id.work_new_schedule_send)
    TextView work_new_schedule_send;
    @BindView(R.id.work_new_schedule_input)
    EditText work_new_schedule_input;
    @BindView(R.id.work_new_schedule_place_click)
    LinearLayout work_new_schedule_place_click;
    @BindView(R.id.work_new_schedule_place)
    TextView work_new_schedule_place;
    @BindView(R.id.work_new_schedule_place_delete)
    ImageView work_new_schedule_place_delete;
    @BindView(R.id.work_new_schedule_record_click)
    LinearLayout work_new_schedule_record_click;
    @BindView(R.id.work_new_schedule_record_time)
    TextView work_new_schedule_record_time;
    @BindView(R.id.work_new_schedule_record_delete)
    ImageView work_new_schedule_record_delete;
    @BindView(R.id.work_new_schedule_file_click)
    LinearLayout work_new_schedule_file_click;
    @BindView(R.id.work_new_schedule_file)
    TextView work_new_schedule_file;
    @BindView(R.id.work_new_schedule_file_size)
    TextView work_new_schedule_file_size;
    @BindView(R.id.work_new_schedule_file_delete)
    ImageView work_new_schedule_file_delete;
    @BindView(R.id.work_new_schedule_participant_btn)
    LinearLayout work_new_schedule_participant_btn;
    @BindView(R.id.work_new_schedule_participant)
    TextView work_new_schedule_participant;
    @BindView(R.id.work_new_schedule_participant_date_btn)
    LinearLayout work_new_schedule_participant_date_btn;
    @BindView(R.id.work_new_schedule_date)
    TextView work_new_schedule_date;
    @BindView(R.id.work_new_schedule_time_btn)
    LinearLayout work_new_schedule_time_btn;
    @BindView(R.id.work_new_schedule_time)
    TextView work_new_schedule_time;
    @BindView(R.id.work_new_schedule_remind_btn)
    LinearLayout work_new_schedule_remind_btn;
    @BindView(R.id.work_new_schedule_remind)
    TextView work_new_schedule_remind;
    @BindView(R.id.work_new_schedule_express_btn)
    LinearLayout work_new_schedule_express_btn;
    @BindView(R.id.work_new_schedule_picture_btn)
    LinearLayout work_new_schedule_picture_btn;
    @BindView(R.id.work_new_schedule_voice_btn)
    LinearLayout work_new_schedule_voice_btn;
    @BindView(R.id.work_new_schedule_at_btn)
    LinearLayout work_new_schedule_at_btn;
    @BindView(R.id.work_new_schedule_location_btn)
    LinearLayout work_new_schedule_location_btn;
    @BindView(R.id.work_new_schedule_more_btn)
    LinearLayout work_new_schedule_more_btn;
    @BindView(R.id.show_image_gridView)
    CustomGridView deleteGridView;
    @BindView(R.id.emotion_layout_express)// 加载表情的布局
    RelativeLayout emotion_layout_express;
    @BindView(R.id.viewpager_express)
    NoScrollViewPager viewpager_express;
    @BindView(R.id.emotion_layout_more)// 加载更多的布局
    RelativeLayout emotion_layout_more;
    @BindView(R.id.viewpager_more)
    NoScrollViewPager viewpager_more;

    /**
     * Both coordinates stay 0 until a location result arrives. getData treats a pair of zeros as
     * no location and then leaves out the map part.
     */
    private double latitude;//纬度
    private double longitude;//经度
    /**
     * The current picker selection. It is handed back to the picker as the preselected items, and
     * refreshGridView removes entries from it by the same index it uses on imageList.
     */
    private List<MediaItem> mMediaSelectedList;//图片路径
    /**
     * Image paths shown in the grid. After a pick, scheduleImage adds one trailing empty string at
     * the end for the add slot.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * Replaced as a whole by each participant picker result.
     */
    private SelectData rangeSelectData;//选中的参与人
    /**
     * Passed to the @ picker as the current selection and read by getData for the _person part.
     */
    private SelectData atSelectData;//选中的@人
    /**
     * An empty string means there is no recording, and getData adds an audio part only when this
     * is non-empty.
     */
    private String voicePath = "";//语音路径
    private String voiceLong = "";//语音时长
    /**
     * Absolute paths that getData uploads as attach parts; workFileBeanList holds the display data
     * for the same files.
     */
    private List<String> fileSelectData = new ArrayList<>();
    private List<WorkFileBean> workFileBeanList;//文件数组
    /**
     * Id and type pairs of the chosen participants, serialized to JSON as the joinPerson part.
     */
    private List<RangeBean> canYuRangeBeanList = new ArrayList<>();//选中的参与人
    /**
     * Starts with the one default entry from initEvent, and getRemindText replaces the whole list.
     */
    private List<WorkNewScheduleRemindBean> scheduleRemindList = new ArrayList<>();//选择的提醒
    /**
     * The last reminder result, kept so that getData can rebuild the reminder times from the date
     * and time shown at submit.
     */
    private Intent remindData;

    //表情表情选择控件
    private EmotionInputDetector mExpressDetector;

    //GridView适配器
    private GridCommonDeleteAdapter gridCommonDeleteAdapter;

    /**
     * Views must be bound before setSupportActionBar and the three init calls, because all of them
     * read the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_new_schedule);
        ButterKnife.bind(this);
        // Registers the activity with the application's activity list.
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // initView creates the file list and the selection holders, and initEvent sets the
        // listeners and default texts. initData attaches the grid adapter and builds both panels,
        // which also assigns mExpressDetector, so onBackPressed depends on initData having run.
        initView();
        initEvent();
        initData();
    }

    /**
     * The adapter is given imageList itself, so later changes to that list show up after
     * notifyDataSetChanged.
     */
    private void initData() {
        gridCommonDeleteAdapter = new GridCommonDeleteAdapter(this, imageList);
        deleteGridView.setAdapter(gridCommonDeleteAdapter);
        // showExpress runs before showMore. Each one configures its own panel as the emotion view
        // and the other panel as its companion view.
        showExpress();
        showMore();
    }

    /**
     * The selection holders start with empty lists so the pickers and getData can iterate them
     * before any choice is made.
     */
    private void initView() {
        workFileBeanList = new ArrayList<>();
        mMediaSelectedList = new ArrayList<>();
        rangeSelectData = new SelectData();
        rangeSelectData.setSelectList(new ArrayList<SelectData.selectBean>());
        atSelectData = new SelectData();
        atSelectData.setSelectList(new ArrayList<SelectData.selectBean>());
    }

    /**
     * Only the picture, voice, @ and location buttons of the bottom bar are wired here; the
     * express and more buttons are bound to their detectors in initData.
     */
    private void initEvent() {
        work_new_schedule_cancel.setOnClickListener(this);
        work_new_schedule_send.setOnClickListener(this);
        work_new_schedule_place_click.setOnClickListener(this);
        work_new_schedule_place_delete.setOnClickListener(this);
        work_new_schedule_record_click.setOnClickListener(this);
        work_new_schedule_record_delete.setOnClickListener(this);
        work_new_schedule_file_click.setOnClickListener(this);
        work_new_schedule_file_delete.setOnClickListener(this);
        work_new_schedule_participant_btn.setOnClickListener(this);
        work_new_schedule_participant_date_btn.setOnClickListener(this);
        work_new_schedule_time_btn.setOnClickListener(this);
        work_new_schedule_remind_btn.setOnClickListener(this);
        work_new_schedule_picture_btn.setOnClickListener(this);
        work_new_schedule_voice_btn.setOnClickListener(this);
        work_new_schedule_at_btn.setOnClickListener(this);
        work_new_schedule_location_btn.setOnClickListener(this);
        // The date and time texts start at the current moment in yyyy-MM-dd and HH:mm format. The
        // default reminder below and the year and hour parts are built from these texts.
        work_new_schedule_date.setText(DateUtil.getCurDateStr("yyyy-MM-dd"));
        work_new_schedule_time.setText(DateUtil.getCurDateStr("HH:mm"));
        work_new_schedule_remind.setText("事件发生时");

        // The default reminder takes the label just set, and its time is the date text, a space
        // and the time text.
        WorkNewScheduleRemindBean workRemindBean = new WorkNewScheduleRemindBean();
        workRemindBean.setTimeWord(work_new_schedule_remind.getText().toString());
        workRemindBean.setTime(work_new_schedule_date.getText().toString() + " " + work_new_schedule_time.getText().toString());
        scheduleRemindList.add(workRemindBean);
    }

    /**
     * A single listener handles every wired view and dispatches on the view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.work_new_schedule_cancel: {
                finish();
                break;
            }
            case R.id.work_new_schedule_send: {
                // The argument is sent unchanged as the isDraft form part.
                getData("0");
                break;
            }
            // Opens the map on the saved coordinates with plain startActivity, so nothing that
            // screen returns reaches onActivityResult.
            case R.id.work_new_schedule_place_click: {
                Intent placeIntent = new Intent(this, MapLocationActivity.class);
                placeIntent.putExtra("Map_Latitude", latitude);
                placeIntent.putExtra("Map_longitude", longitude);
                startActivity(placeIntent);
                break;
            }
            // Zeroing both coordinates makes getData drop the map part, and the empty place text
            // makes it drop the address part.
            case R.id.work_new_schedule_place_delete: {
                work_new_schedule_place.setText("");
                latitude = 0;
                longitude = 0;
                work_new_schedule_place_click.setVisibility(View.GONE);
                break;
            }
            // voiceLong is the duration string from the recorder result, and here it is parsed to
            // an int for the player.
            case R.id.work_new_schedule_record_click: {
                Intent intent = new Intent(this, PlayVoiceActivity.class);
                intent.putExtra("filePath", voicePath);//文件保存的路径
                intent.putExtra("totalTime", Integer.parseInt(voiceLong));//文件总的时长
                startActivity(intent);
                break;
            }
            // An empty voicePath stops getData from adding the audio part, while voiceLong is
            // still sent, as an empty voiceLength.
            case R.id.work_new_schedule_record_delete: {
                voicePath = "";
                voiceLong = "";
                work_new_schedule_record_time.setText("");
                work_new_schedule_record_click.setVisibility(View.GONE);
                break;
            }
            // Shows the chosen files in a dialog list; when no file is chosen the click does
            // nothing.
            case R.id.work_new_schedule_file_click: {
                try {
                    if (workFileBeanList.size() > 0) {
                        View view = View.inflate(WorkNewScheduleActivity.this, R.layout.work_file_list, null);
                        ListView lv = (ListView) view.findViewById(R.id.work_file_list_view);
                        WorkFileListAdapter adapter = new WorkFileListAdapter(workFileBeanList, WorkNewScheduleActivity.this);
                        lv.setAdapter(adapter);
                        Dialog dialog = DialogUIUtils.showCustomAlert(WorkNewScheduleActivity.this, view).show();
                        // Tapping an item closes the dialog. Type "3", which scheduleFile gives to
                        // image extensions, opens the photo viewer on that single path at index 0.
                        // Every other type opens the file details screen with the path, type, size
                        // text and name.
                        lv.setOnItemClickListener((parent, itemView, position, id) -> {
                            WorkFileBean workFileBean = workFileBeanList.get(position);
                            if (workFileBean.getFileType().equals("3")) {
                                dialog.dismiss();
                                ArrayList<String> imageUrl = new ArrayList<>();
                                Intent intent = new Intent(WorkNewScheduleActivity.this, PhotoViewPagerActivity.class);
                                imageUrl.add(workFileBean.getUrl());
                                intent.putExtra("imageUrl", imageUrl);
                                intent.putExtra("index", 0);
                                startActivity(intent);
                            } else {
                                dialog.dismiss();
                                Intent intent = new Intent(WorkNewScheduleActivity.this, FileDetailsActivity.class);
                                intent.putExtra("file_path", workFileBean.getUrl());
                                intent.putExtra("file_type", workFileBean.getFileType());
                                intent.putExtra("file_size", workFileBean.getLength());
                                intent.putExtra("file_name", workFileBean.getName());
                                startActivity(intent);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case R.id.work_new_schedule_file_delete: {
                // Clears the paths that getData uploads and the summary texts, then hides the row.
                fileSelectData.clear();
                work_new_schedule_file.setText("");
                work_new_schedule_file_size.setText("");
                work_new_schedule_file_click.setVisibility(View.GONE);
                break;
            }
            case R.id.work_new_schedule_participant_btn: {
                Intent rangeIntent = new Intent(this, ContactsMainActivity.class);
                // The extra with value 2 is passed to the contacts screen as it stands, and the
                // result comes back under REQUEST_CODE_CHOOSE_PERSON.
                rangeIntent.putExtra("contactsmainactivitytype", 2);
                startActivityForResult(rangeIntent, REQUEST_CODE_CHOOSE_PERSON);
                break;
            }
            case R.id.work_new_schedule_participant_date_btn: {
                // The type mask shows only the year, month and day columns. The picked date is
                // written into the date text, which getData and the reminder times read at submit.
                TimePickerView pvData = new TimePickerView.Builder(this, (date, v1) -> work_new_schedule_date.setText(DateUtil.getDay(date.getTime()))).setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "", "", "").build();
                // The picker always opens on the current date, not on the date already shown.
                pvData.setDate(Calendar.getInstance());
                if (!pvData.isShowing()) {
                    pvData.show();
                }
                break;
            }
            case R.id.work_new_schedule_time_btn: {
                // The mask shows only the hour and minute columns, and the picked value replaces
                // the time text that the hour part and the reminders use.
                TimePickerView pvTime = new TimePickerView.Builder(this, (date, v12) -> work_new_schedule_time.setText(DateUtil.getDataTime(date.getTime()))).setType(new boolean[]{false, false, false, true, true, false})
                        .setLabel("", "", "", "时", "分", "").build();
                pvTime.setDate(Calendar.getInstance());
                if (!pvTime.isShowing()) {
                    pvTime.show();
                }
                break;
            }
            case R.id.work_new_schedule_remind_btn: {
                // The result is handled by getRemindText, which rebuilds the whole reminder list.
                Intent remindIntent = new Intent(this, ContactsRemindSelectActivity.class);
                startActivityForResult(remindIntent, REQUEST_CODE_CHOOSE_REMIND);
                break;
            }
            case R.id.work_new_schedule_picture_btn: {
                choosePhoto();
                break;
            }
            case R.id.work_new_schedule_voice_btn: {
                Intent voiceIntent = new Intent(this, AddVoiceActivity.class);
                startActivityForResult(voiceIntent, REQUEST_CODE_CHOOSE_VOICE);
                break;
            }
            case R.id.work_new_schedule_at_btn: {
                Intent intent1 = new Intent(this, ContactsMainActivity.class);
                // Hands the current @ selection to the contacts screen, and the result replaces
                // atSelectData in scheduleAt.
                intent1.putExtra("contactsmainactivitybean", atSelectData);
                startActivityForResult(intent1, REQUEST_CODE_CHOOSE_AT);
                break;
            }
            case R.id.work_new_schedule_location_btn: {
                Intent mapIntent = new Intent(this, MapLocationActivity.class);
                // The marker extra and the two numeric extras are passed as they stand, and the
                // returned place arrives under REQUEST_CODE_CHOOSE_MAP.
                mapIntent.putExtra("MapLocationActivity", "MapLocationActivity");
                mapIntent.putExtra("Map_Latitude", 0);
                mapIntent.putExtra("Map_longitude", 1);
                startActivityForResult(mapIntent, REQUEST_CODE_CHOOSE_MAP);
                break;
            }
            default:
                break;
        }
    }

    /**
     * 显示更多
     */
    private void showMore() {
        // Builds one ChatMoreFragment item per entry of imageThreeInt, titled from
        // imageThreeStringText at the same index, so the title array needs at least as many
        // entries as the id array.
        ArrayList<WorkMoreBean> gridItemList = new ArrayList<>();
        for (int index = 0; index < WorkTypeStringsUtil.imageThreeInt.length; index++) {
            WorkMoreBean gridItem = new WorkMoreBean();
            gridItem.setId(WorkTypeStringsUtil.imageThreeInt[index]);
            gridItem.setTitle(WorkTypeStringsUtil.imageThreeStringText[index]);
            gridItemList.add(gridItem);
        }
        ArrayList<Fragment> list = new ArrayList<>();
        ChatMoreFragment chatMoreFragment = ChatMoreFragment.newInstance(gridItemList);
        list.add(chatMoreFragment);
        CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), list);
        viewpager_more.setAdapter(adapter);
        viewpager_more.setCurrentItem(0);
        // This detector is not stored. Its emotion view and its other view are the reverse of the
        // pair in showExpress, which ties each panel to its own button.
        EmotionInputDetector.with(this)
                .setEmotionView(emotion_layout_more)
                .setView(emotion_layout_express)
                .setViewPager(viewpager_more)
                .bindToEmotionButton(work_new_schedule_more_btn)
                .build();
    }

    /**
     * 显示表情
     */
    private void showExpress() {
        // Wraps a single ChatEmotionFragment in the pager, so the pager always holds one page.
        ArrayList<Fragment> list = new ArrayList<>();
        ChatEmotionFragment chatEmotionFragment = new ChatEmotionFragment();
        list.add(chatEmotionFragment);
        CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), list);
        viewpager_express.setAdapter(adapter);
        viewpager_express.setCurrentItem(0);
        // Kept in a field because onBackPressed asks this detector first.
        mExpressDetector = EmotionInputDetector.with(this)
                .setEmotionView(emotion_layout_express)
                .setView(emotion_layout_more)
                .setViewPager(viewpager_express)
                .bindToEmotionButton(work_new_schedule_express_btn)
                .build();
        GlobalOnItemClickManagerUtils globalOnItemClickListener = GlobalOnItemClickManagerUtils.getInstance(this);
        // Emoji chosen through the shared click manager are inserted into work_new_schedule_input.
        globalOnItemClickListener.attachToEditText(work_new_schedule_input);
    }

    @Override
    public void onBackPressed() {
        // When interceptBackPress returns true, the detector has consumed the back press and the
        // activity stays open.
        if (!mExpressDetector.interceptBackPress()) {
            super.onBackPressed();
        }
    }

    /**
     * 图片选择
     */
    private void requestPicturePara() {
        // Multi-select with at most 10 photos. The current selection is preselected, so each new
        // pick comes back as the full selection rather than only the additions.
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
     * 提交成功
     *
     * @param baseReturnMessage
     */
    public void requestSuccess(BaseReturnMessage baseReturnMessage) {
        // Shows the server message, posts WorkMessageAddEvent with 4, returns the date text as
        // data_time with RESULT_OK and closes the screen.
        DialogUIUtils.showToast(baseReturnMessage.getMessage());
        EventBus.getDefault().post(new MEventIndex.WorkMessageAddEvent(4));
        Intent intent = new Intent();
        intent.putExtra("data_time", work_new_schedule_date.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Returns early with a toast when the content or the participant text is empty. Otherwise it
     * adds every form part and passes the built body to the presenter's getRemindData.
     */
    public void getData(String type) {
        MultipartBody.Builder requestBuilder = null;
        try {
            if (TextUtils.isEmpty(work_new_schedule_input.getText())) {
                DialogUIUtils.showToast("请输入日程内容");
                return;
            }
            // This check reads the displayed participant names, not canYuRangeBeanList.
            if (TextUtils.isEmpty(work_new_schedule_participant.getText())) {
                DialogUIUtils.showToast("请选择参与人");
                return;
            }
            //创建MultipartBody.Builder，用于添加请求的数据
            requestBuilder = new MultipartBody.Builder();
            //设置类型为表单类型
            requestBuilder.setType(MultipartBody.FORM);
            //设置参数
            RequestBody fileBody;
            // Each chosen file is sent as its own attach part, named after the file.
            for (int i = 0; i < fileSelectData.size(); i++) {
                File file = new File(fileSelectData.get(i));
                //创建RequestBody，设置类型为application/octet-stream（二进制数据）
                fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                requestBuilder.addFormDataPart("attach", file.getName(), fileBody);
            }
            RequestBody imageBody;
            // Leaves the trailing add-slot placeholder out of the upload, e.g.
            // ["a.jpg","b.jpg",""] sends "a.jpg" and "b.jpg".
            int size = imageList.size() - 1;
            if (size >= 0) {
                for (int i = 0; i < size; i++) {
                    File file = new File(imageList.get(i));
                    //image 类型数据
                    imageBody = RequestBody.create(MediaType.parse("image/*"), file);
                    requestBuilder.addFormDataPart("image", file.getName(), imageBody);
                }
            }
            RequestBody audioBody;
            // The audio part is added only for a non-empty path, and it uses the file name of the
            // recording.
            if (voicePath != null && !"".equals(voicePath)) {
                File file = new File(voicePath);
                //audio 类型数据
                audioBody = RequestBody.create(MediaType.parse("audio/*"), file);
                requestBuilder.addFormDataPart("audio", file.getName(), audioBody);
            }
            List<RangeBean> rangeBeanList = new ArrayList<>();
            // The _person part is an empty string for an empty @ list and a JSON array of id and
            // type pairs otherwise. If the select list is null, the part is left out.
            if (atSelectData != null) {
                List<SelectData.selectBean> list = atSelectData.getSelectList();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        RangeBean rangeBean = new RangeBean();
                        rangeBean.setId(list.get(i).getId());
                        rangeBean.setType(list.get(i).getType());
                        rangeBeanList.add(rangeBean);
                    }
                    if (rangeBeanList.size() == 0) {
                        requestBuilder.addFormDataPart("_person", "");
                    } else {
                        requestBuilder.addFormDataPart("_person", new Gson().toJson(rangeBeanList));
                    }
                }
            }
            // joinPerson follows the same rule: an empty string when no participant is chosen,
            // otherwise a JSON array.
            if (canYuRangeBeanList.size() == 0) {
                requestBuilder.addFormDataPart("joinPerson", "");
            } else {
                requestBuilder.addFormDataPart("joinPerson", new Gson().toJson(canYuRangeBeanList));
            }
            // The content is trimmed before it is sent, while the emptiness check above runs on
            // the untrimmed text.
            requestBuilder.addFormDataPart("body", work_new_schedule_input.getText().toString().trim());
            requestBuilder.addFormDataPart("wangPanJson", "");
            requestBuilder.addFormDataPart("year", work_new_schedule_date.getText().toString());
            requestBuilder.addFormDataPart("hour", work_new_schedule_time.getText().toString());

            // Picked reminders are recomputed from the current date and time texts. Only the first
            // reminder whose label matches the "current" string is updated, and its time becomes
            // the date and time texts.
            if (remindData != null) {
                getRemindText(remindData);
            }
            for (int i = 0; i < scheduleRemindList.size(); i++) {
                if (scheduleRemindList.get(i).getTimeWord().equals(getResources().getString(R.string.contacts_remind_select_text_current))) {
                    scheduleRemindList.get(i).setTime(work_new_schedule_date.getText().toString() + " " + work_new_schedule_time.getText().toString());
                    break;
                }
            }
            // An empty reminder list is sent as an empty string rather than as "[]".
            if (scheduleRemindList.size() != 0) {
                requestBuilder.addFormDataPart("remindTime", new Gson().toJson(scheduleRemindList));
            } else {
                requestBuilder.addFormDataPart("remindTime", "");
            }
            requestBuilder.addFormDataPart("voiceLength", voiceLong);
            requestBuilder.addFormDataPart("isDraft", type);
            // address is sent only when a place is shown, for example after getMyLocation sets it.
            if (!TextUtils.isEmpty(work_new_schedule_place.getText().toString())) {
                requestBuilder.addFormDataPart("address", work_new_schedule_place.getText().toString());
            }
            // The coordinates are joined with a comma, so 31.5 and 120.25 are sent as
            // "31.5,120.25".
            if (latitude != 0 || longitude != 0) {
                requestBuilder.addFormDataPart("map", latitude + "," + longitude);
            }
            requestBuilder.addFormDataPart("phoneModel", "Android");
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            DialogUIUtils.showToast("参数异常");
        }
        if (requestBuilder != null) {
            //根据Builder创建请求
            RequestBody body = requestBuilder.build();
            getPresenter().getRemindData(body);
        }
    }

    /**
     * 照片选择
     *
     * @param data
     */
    private void scheduleImage(Intent data) {
        // The grid is shown even when the picker result holds no selection.
        deleteGridView.setVisibility(View.VISIBLE);
        // The result replaces the whole selection, which requestPicturePara then passes back as
        // the preselected items.
        mMediaSelectedList = MediaPickerActivity.getMediaItemSelected(data);
        if (mMediaSelectedList != null) {
            // Rebuilt from scratch on each pick, so the paths always follow the order of the
            // selection.
            imageList.clear();
            String path;
            MultipartBody.Builder requestBuilder = new MultipartBody.Builder();
            //设置类型为表单类型
            requestBuilder.setType(MultipartBody.FORM);
            for (MediaItem mediaItem : mMediaSelectedList) {
                // getPathOrigin resolves each picked item to the file path that getData later
                // uploads.
                path = mediaItem.getPathOrigin(getApplicationContext());
                imageList.add(path);
            }
            // The trailing empty string is the add slot that getData skips and that
            // refreshGridView counts as the one remaining entry.
            imageList.add("");
            gridCommonDeleteAdapter.isShowAdd(true);
            gridCommonDeleteAdapter.notifyDataSetChanged();
        }
    }

    //语音选择
    private void scheduleVoice(Intent data) {
        // Both extras are kept as strings, and voiceLong is later parsed for playback and sent as
        // voiceLength.
        voicePath = data.getStringExtra("path");
        voiceLong = data.getStringExtra("time");
        work_new_schedule_record_click.setVisibility(View.VISIBLE);
        // The duration is formatted into a string resource and shown on the voice row, which
        // becomes visible.
        work_new_schedule_record_time.setText(String.format(getString(R.string.message_notify_list_add_voice_long), voiceLong));
    }

    /**
     * 人员选择返回
     *
     * @param data
     */
    private void schedulePerson(Intent data) {
        // The previous participants are cleared before the result is read, so each pick replaces
        // the earlier choice.
        canYuRangeBeanList.clear();
        rangeSelectData = (SelectData) data.getExtras().getSerializable("selectData");
        if (rangeSelectData != null) {
            List<SelectData.selectBean> selectBeans = rangeSelectData.getSelectList();
            if (selectBeans != null) {
                String strTemp = "";
                for (int i = 0; i < selectBeans.size(); i++) {
                    RangeBean rangeBean = new RangeBean();
                    rangeBean.setId(selectBeans.get(i).getId());
                    rangeBean.setType(selectBeans.get(i).getType());
                    // Every name is followed by a space, so choosing A and B gives "A B ", which
                    // the emptiness check in getData sees as non-empty.
                    strTemp += selectBeans.get(i).getName() + " ";
                    canYuRangeBeanList.add(rangeBean);
                }
                work_new_schedule_participant.setText(strTemp);
            }
        }
    }

    /**
     * 文件选择返回
     *
     * @param data
     */
    private void scheduleFile(Intent data) {
        ArrayList<File> fileList = (ArrayList<File>) data.getSerializableExtra("paths");
        // An empty result keeps the previously chosen files and texts.
        if (fileList.size() > 0) {
            fileSelectData.clear();
            workFileBeanList.clear();
            long decFilesize = 0;
            for (File file1 : fileList) {
                WorkFileBean workFileBean = new WorkFileBean();
                fileSelectData.add(file1.getAbsolutePath());
                String extension;
                String fileName1 = file1.getName();
                workFileBean.setName(fileName1);
                workFileBean.setUrl(file1.getAbsolutePath());
                // The extension after the last dot is compared case-sensitively. "a.png" gets type
                // "3", "b.mp4" gets "4", while "c.PNG" and a name with no dot get "7".
                if (fileName1.contains(".")) {
                    int i = fileName1.lastIndexOf(".");
                    extension = fileName1.substring(i + 1, fileName1.length());
                    if (extension.equals("jpg") || extension.equals("jpeg") || extension.equals("png") || extension.equals("gif") || extension.equals("bmp")) {
                        workFileBean.setFileType("3");
                    } else if (extension.equals("mp4")) {
                        workFileBean.setFileType("4");
                    } else {
                        workFileBean.setFileType("7");
                    }
                } else {
                    workFileBean.setFileType("7");
                }
                // available() is used as the file size. If the stream fails, the item shows "0B"
                // and adds nothing to the total.
                try (FileInputStream fis = new FileInputStream(file1)) {
                    int as = fis.available();// 得到文件大小
                    workFileBean.setLength(FileSizeUtil.formatFileSize(as));
                    decFilesize = decFilesize + (long) as;
                } catch (Exception e) {
                    e.printStackTrace();
                    workFileBean.setLength("0B");
                }
                workFileBeanList.add(workFileBean);
            }
            work_new_schedule_file_click.setVisibility(View.VISIBLE);
            // The row shows the file count and the summed size, each formatted into its string
            // resource.
            work_new_schedule_file.setText(String.format(getString(R.string.message_notify_list_add_file_count), String.valueOf(fileList.size())));
            work_new_schedule_file_size.setText(String.format(getString(R.string.message_notify_list_add_file_size), FileSizeUtil.formatFileSize(decFilesize)));
        }
    }

    /**
     * @人员选择返回
     *
     * @param data
     */
    private void scheduleAt(Intent data) {
        // The @ selection is replaced as a whole.
        atSelectData = (SelectData) data.getExtras().getSerializable("selectData");
        if (atSelectData != null) {
            for (SelectData.selectBean sectionBean : atSelectData.getSelectList()) {
                // Each @ name not already in the content is appended to it, so picking the same
                // person again does not duplicate the name.
                if (!work_new_schedule_input.getText().toString().contains(sectionBean.getAtname())) {
                    work_new_schedule_input.setText(work_new_schedule_input.getText() + sectionBean.getAtname());
                }
            }
            // KeywordUtil builds a span over the content text from the selected list, and the
            // result replaces the input text.
            SpannableString tempStr = KeywordUtil.matcherSearchTitle(R.color.picker_color, work_new_schedule_input.getText().toString(), atSelectData.getSelectList(), true);
            work_new_schedule_input.setText(tempStr);
            // The link movement method lets the spans in the text respond to taps, and the cursor
            // is then moved to the end.
            work_new_schedule_input.setMovementMethod(LinkMovementMethod.getInstance());
            work_new_schedule_input.setSelection(work_new_schedule_input.getText().length());
        }
    }

    /**
     * 定位返回
     *
     * @param data
     */
    private void getMyLocation(Intent data) {
        String myLocation = data.getStringExtra("MyLocal");
        // A missing coordinate defaults to 0, and if both are 0 getData treats the result as no
        // location.
        latitude = data.getDoubleExtra("latitude", 0);
        longitude = data.getDoubleExtra("longitude", 0);
        work_new_schedule_place_click.setVisibility(View.VISIBLE);
        work_new_schedule_place.setText(myLocation);
    }

    /**
     * 选择提醒返回
     *
     * @param data
     */
    private void getRemindText(Intent data) {
        // When the map extra is missing, the list and remindData are left unchanged.
        HashMap<Integer, String> hashMap = (HashMap<Integer, String>) data.getSerializableExtra("hashMap");
        if (hashMap != null) {
            // Stored so that getData can run this again with the date and time that are current at
            // submit.
            remindData = data;
            scheduleRemindList.clear();
            Collection<String> values = hashMap.values();
            // Collection.toString gives a form like "[a, b]", and stripping the brackets shows "a,
            // b"; an empty map gives "[]" and shows "". The labels appear in HashMap iteration
            // order.
            String string = values.toString();
            if (!string.equals("")) {
                string = string.substring(1, string.length() - 1);
            }
            work_new_schedule_remind.setText(string);
            Iterator<Map.Entry<Integer, String>> it = hashMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Integer, String> entry = it.next();
                int index = entry.getKey();
                String val = entry.getValue();
                WorkNewScheduleRemindBean workRemindBean = new WorkNewScheduleRemindBean();
                workRemindBean.setTimeWord(val);
                // Key 1 uses the event time itself. Every other key is passed with the event time
                // to DateUtil.getPeriodDate, and that result becomes the reminder time.
                if (index != 1) {
                    String remindTime = DateUtil.getPeriodDate(index, work_new_schedule_date.getText().toString() + " " + work_new_schedule_time.getText().toString());
                    workRemindBean.setTime(remindTime);
                } else {
                    workRemindBean.setTime(work_new_schedule_date.getText().toString() + " " + work_new_schedule_time.getText().toString());
                }
                scheduleRemindList.add(workRemindBean);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null data Intent is ignored entirely. With data present, any result other than
        // RESULT_OK shows a retry toast, and an unknown request code is ignored.
        if (data != null) {
            if (resultCode == RESULT_OK) {
                if (requestCode == REQUEST_CODE_CHOOSE_PICTURE) {//照片选择
                    scheduleImage(data);
                } else if (requestCode == REQUEST_CODE_CHOOSE_VOICE) {//语音
                    scheduleVoice(data);
                } else if (requestCode == REQUEST_CODE_CHOOSE_PERSON) {//人员选择
                    schedulePerson(data);
                } else if (requestCode == REQUEST_CODE_CHOOSE_FILE) {//文件
                    scheduleFile(data);
                } else if (requestCode == REQUEST_CODE_CHOOSE_AT) {//@
                    scheduleAt(data);
                } else if (requestCode == REQUEST_CODE_CHOOSE_MAP) {//定位
                    getMyLocation(data);
                } else if (requestCode == REQUEST_CODE_CHOOSE_REMIND) {//选择提醒
                    getRemindText(data);
                }
            } else {
                DialogUIUtils.showToast("出现未知错误，请重新尝试!");
            }
        }
    }

    /**
     * 删除图片
     *
     * @param id
     */
    @Override
    public void refreshGridView(int id) {
        // Removes the same index from imageList and mMediaSelectedList, so the two must stay in
        // step. When only the empty add slot remains (size 1), the slot is turned off and the grid
        // is hidden.
        if (imageList != null) {
            imageList.remove(id);
            mMediaSelectedList.remove(id);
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
     * 开始选择图片
     */
    @Override
    public void choosePhoto() {
        // New picks are allowed only while the current selection is below PIC_NUM; otherwise a
        // toast is shown.
        if (mMediaSelectedList.size() < PIC_NUM) {
            requestPicturePara();
        } else {
            DialogUIUtils.showToast("最多可选十张");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Handles clicks on the more panel's grid. Position 2 opens the file chooser, whose result
        // scheduleFile handles; positions 0, 1 and 3 only show a toast.
        switch (position) {
            case 0: {
                DialogUIUtils.showToast("正在完善...");
                break;
            }
            case 1: {
                DialogUIUtils.showToast("正在完善...");
                break;
            }
            case 2: {
                Intent fileIntent = new Intent(this, FileChooserActivity2.class);
                startActivityForResult(fileIntent, REQUEST_CODE_CHOOSE_FILE);
                break;
            }
            case 3: {
                DialogUIUtils.showToast("正在完善...");
                break;
            }
            default:
                break;
        }
    }
}
