/*
 * Lets the user compose a work task and submit it as one multipart form: title, remarks, executor,
 * deadline, reminders, visibility range, @-mentions, photos, a voice clip, a location and attached
 * files. Each picker is started with startActivityForResult under its own request code.
 * onActivityResult routes the returned Intent to a handler that stores the selection in a field
 * and rewrites the matching label. getData checks the title, remarks and executor, packs the
 * stored state into form parts and passes the body to the presenter's createWorkTask;
 * requestSuccess toasts the reply, posts a WorkMessageAddEvent(3) and closes the screen. Reminder
 * times are derived from the deadline label, so the deadline picker and the reminder handler stay
 * coupled through remindData and scheduleRemindList.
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
import com.lorvavel.jointoffice.module.base.beam.BaseReturnMessage;
import com.lorvavel.jointoffice.module.base.beam.MEventIndex;
import com.lorvavel.jointoffice.module.base.select.ContactsMainActivity;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsRemindSelectActivity;
import com.lorvavel.jointoffice.module.contacts.vp.WorkNewTaskActivityPresent;
import com.lorvavel.jointoffice.module.map.MapLocationActivity;
import com.lorvavel.jointoffice.module.message.base.AddVoiceActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageRangeActivity;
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

/**
 * 新建任务
 */
@RequiresPresenter(WorkNewTaskActivityPresent.class)
public class WorkNewTaskActivity extends BeamBaseActivity<WorkNewTaskActivityPresent> implements View.OnClickListener, GridDeleteInterface, ChatMoreFragment.WorkMoreGridItemClickListener {

    /**
     * The bound views are package-private so the binder in this package can assign them; none of
     * them may be used before onCreate's ButterKnife.bind.
     */
    @BindView(R.id.contacts_new_task_toolbar)
    Toolbar toolbar;
    @BindView(R.id.contacts_new_task_cancel)
    TextView contacts_new_task_cancel;
    @BindView(R.id.contacts_new_task_send)
    TextView contacts_new_task_send;
    @BindView(R.id.contacts_new_task_title_input)
    EditText contacts_new_task_title_input;
    @BindView(R.id.contacts_new_task_beizhu_input)
    EditText contacts_new_task_beizhu_input;
    @BindView(R.id.contacts_new_task_executor_btn)
    LinearLayout contacts_new_task_executor_btn;
    @BindView(R.id.contacts_new_task_executor)
    TextView contacts_new_task_executor;
    @BindView(R.id.contacts_new_task_deadline_btn)
    LinearLayout contacts_new_task_deadline_btn;
    @BindView(R.id.contacts_new_task_deadline)
    TextView contacts_new_task_deadline;
    @BindView(R.id.contacts_new_task_remind_btn)
    LinearLayout contacts_new_task_remind_btn;
    @BindView(R.id.contacts_new_task_remind)
    TextView contacts_new_task_remind;
    @BindView(R.id.contacts_new_task_range_btn)
    LinearLayout contacts_new_task_range_btn;
    @BindView(R.id.contacts_new_task_range)
    TextView contacts_new_task_range;
    @BindView(R.id.contacts_new_task_place_click)
    LinearLayout contacts_new_task_place_click;
    @BindView(R.id.contacts_new_task_place)
    TextView contacts_new_task_place;
    @BindView(R.id.contacts_new_task_place_delete)
    ImageView contacts_new_task_place_delete;
    @BindView(R.id.contacts_new_task_record_click)
    LinearLayout contacts_new_task_record_click;
    @BindView(R.id.contacts_new_task_record_time)
    TextView contacts_new_task_record_time;
    @BindView(R.id.contacts_new_task_record_delete)
    ImageView contacts_new_task_record_delete;
    @BindView(R.id.contacts_new_task_file_click)
    LinearLayout contacts_new_task_file_click;
    @BindView(R.id.contacts_new_task_file_size)
    TextView contacts_new_task_file_size;
    @BindView(R.id.contacts_new_task_order_file)
    TextView contacts_new_task_order_file;
    @BindView(R.id.contacts_new_task_file_delete)
    ImageView contacts_new_task_file_delete;
    @BindView(R.id.contacts_new_task_express_btn)
    LinearLayout contacts_new_task_express_btn;
    @BindView(R.id.contacts_new_task_picture_btn)
    LinearLayout contacts_new_task_picture_btn;
    @BindView(R.id.contacts_new_task_at_btn)
    LinearLayout contacts_new_task_at_btn;
    @BindView(R.id.contacts_new_schedule_voice_btn)
    LinearLayout contacts_new_schedule_voice_btn;
    @BindView(R.id.contacts_new_task_location_btn)
    LinearLayout contacts_new_task_location_btn;
    @BindView(R.id.contacts_new_task_share_btn)
    LinearLayout contacts_new_task_share_btn;
    @BindView(R.id.contacts_new_task_more_btn)
    LinearLayout contacts_new_task_more_btn;
    /**
     * Shows the picked photos from imageList with delete controls; deletions come back through
     * refreshGridView.
     */
    @BindView(R.id.show_image_gridView)
    CustomGridView deleteGridView;
    @BindView(R.id.emotion_layout_express)
    RelativeLayout emotion_layout_express;
    @BindView(R.id.viewpager_express)
    NoScrollViewPager viewpager_express;
    @BindView(R.id.emotion_layout_more)
    RelativeLayout emotion_layout_more;
    @BindView(R.id.viewpager_more)
    NoScrollViewPager viewpager_more;

    /**
     * Built over imageList in initData; handlers change imageList and then call
     * notifyDataSetChanged on this adapter.
     */
    private GridCommonDeleteAdapter gridCommonDeleteAdapter;
    /**
     * Kept only so onBackPressed can let the emoji panel react first; it is set in showExpress
     * during onCreate.
     */
    private EmotionInputDetector mExpressDetector;

    /**
     * Request codes for the pickers. onActivityResult tells results apart only by these values, so
     * each must stay distinct.
     */
    public static final int REQUEST_CODE_CHOOSE_PICTURE = 200;
    public static final int REQUEST_CODE_CHOOSE_VOICE = 230;
    public static final int REQUEST_CODE_CHOOSE_PERSON = 220;
    public static final int REQUEST_CODE_CHOOSE_FILE = 240;
    public static final int REQUEST_CODE_CHOOSE_AT = 210;
    public static final int REQUEST_CODE_CHOOSE_MAP = 190;
    public static final int REQUEST_CODE_CHOOSE_REMIND = 180;
    public static final int REQUEST_CODE_CHOOSE_ZHIXING = 170;

    /**
     * Photos chosen in the media picker. The list is handed back to the picker as the
     * preselection, and refreshGridView removes entries at the same index as in imageList, so the
     * two lists stay aligned.
     */
    private List<MediaItem> mMediaSelectedList;
    /**
     * Paths of the chosen photos followed by one empty placeholder entry; for example, two photos
     * give [p1, p2, ""].
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * Visibility range picked through ContactsMainActivity. initView gives it an empty list, so
     * the size check in onClick and the loop in getData never start from a null list.
     */
    private SelectData rangeSelectData;
    /**
     * @-mentions; the current value is also passed back to the picker as its starting selection.
     */
    private SelectData atSelectData;
    /**
     * Absolute paths of attached files, each uploaded as an attach part; scheduleFile fills this
     * list and workFileBeanList in the same order.
     */
    private List<String> fileSelectData = new ArrayList<>();
    /**
     * Name, path, size text and type code for each attached file, read by the file list dialog in
     * onClick.
     */
    private List<WorkFileBean> workFileBeanList;
    /**
     * An empty string means no recording; getData adds an audio part only when this is non-empty.
     */
    private String voicePath = "";
    /**
     * Recording length text from AddVoiceActivity; it is sent as voiceLength and parsed to an int
     * when the clip is played.
     */
    private String voiceLong ="";
    /**
     * 0 for both means no location: getData sends the map part only when either is non-zero, and
     * the place delete button resets both to 0.
     */
    private double latitude;
    private double longitude;
    /**
     * Reminder entries sent as remindTime JSON. initData seeds one entry at the deadline, and
     * getRemindText replaces the whole list.
     */
    private List<WorkNewScheduleRemindBean> scheduleRemindList = new ArrayList<>();
    /**
     * Last reminder result, kept so that picking a new deadline can rebuild scheduleRemindList
     * from the same choices; null until the user picks reminders.
     */
    private Intent remindData;
    /**
     * Executor selection from the contacts picker; only its id/type pairs, copied into
     * zhiXingRangeBeanList, are uploaded.
     */
    private SelectData zhiXingSelectData;
    private List<RangeBean> zhiXingRangeBeanList = new ArrayList<>();
    /**
     * Routes emoji clicks into one EditText at a time; showExpress re-attaches it to whichever
     * input gains focus.
     */
    private GlobalOnItemClickManagerUtils globalOnItemClickListener;

    /**
     * Order matters here. The layout must exist before ButterKnife.bind, and the bound views must
     * be set before initEvent and initData use them. initData also builds mExpressDetector, which
     * onBackPressed dereferences.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_new_task);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        // initView creates the lists and empty selections that later handlers read.
        initView();
        initEvent();
        initData();
    }

    /**
     * Sets the defaults: the deadline shows the current time to the minute, and the reminder is a
     * single entry whose word is the default label and whose time equals that deadline text. It
     * then sets up the photo grid and both bottom panels.
     */
    private void initData() {
        contacts_new_task_deadline.setText(DateUtil.getCurDateStr("yyyy-MM-dd HH:mm"));
        contacts_new_task_remind.setText("事件发生时");
        WorkNewScheduleRemindBean bean = new WorkNewScheduleRemindBean();
        // Read back from the label so the entry's time has exactly the deadline's format.
        bean.setTime(contacts_new_task_deadline.getText().toString());
        bean.setTimeWord(contacts_new_task_remind.getText().toString());
        scheduleRemindList.add(bean);
        // imageList is empty here, so the grid shows nothing until scheduleImage fills it.
        gridCommonDeleteAdapter = new GridCommonDeleteAdapter(this, imageList);
        deleteGridView.setAdapter(gridCommonDeleteAdapter);
        // Both panels are built here, and each detector is given the other panel's layout.
        showExpress();
        showMore();
    }

    /**
     * Gives the three selections empty lists so later size checks and loops don't meet null before
     * a picker returns.
     */
    private void initView() {
        workFileBeanList = new ArrayList<>();
        mMediaSelectedList = new ArrayList<>();
        rangeSelectData = new SelectData();
        rangeSelectData.setSelectList(new ArrayList<SelectData.selectBean>());
        atSelectData = new SelectData();
        atSelectData.setSelectList(new ArrayList<SelectData.selectBean>());
        zhiXingSelectData = new SelectData();
        zhiXingSelectData.setSelectList(new ArrayList<SelectData.selectBean>());
    }

    /**
     * The express and more buttons are not registered here; their detectors in showExpress and
     * showMore bind them. Clicks on the views below all land in onClick.
     */
    private void initEvent() {
        contacts_new_task_cancel.setOnClickListener(this);
        contacts_new_task_send.setOnClickListener(this);
        contacts_new_task_executor_btn.setOnClickListener(this);
        contacts_new_task_deadline_btn.setOnClickListener(this);
        contacts_new_task_remind_btn.setOnClickListener(this);
        contacts_new_task_range_btn.setOnClickListener(this);
        contacts_new_task_picture_btn.setOnClickListener(this);
        contacts_new_task_at_btn.setOnClickListener(this);
        contacts_new_task_location_btn.setOnClickListener(this);
        contacts_new_task_share_btn.setOnClickListener(this);
        contacts_new_task_file_delete.setOnClickListener(this);
        contacts_new_task_file_click.setOnClickListener(this);
        contacts_new_task_record_click.setOnClickListener(this);
        contacts_new_task_record_delete.setOnClickListener(this);
        contacts_new_task_place_click.setOnClickListener(this);
        contacts_new_task_place_delete.setOnClickListener(this);
        contacts_new_schedule_voice_btn.setOnClickListener(this);
        contacts_new_task_remind_btn.setOnClickListener(this);
    }

    /**
     * Dispatches on the view id; ids without a case reach default and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.contacts_new_task_cancel:
                finish();
                break;
            case R.id.contacts_new_task_send:
                // The argument becomes the isDraft form value.
                getData("0");
                break;
            case R.id.contacts_new_task_place_click:
                // Opens the map at the stored coordinates for viewing only; no result comes back.
                Intent placeIntent = new Intent(this, MapLocationActivity.class);
                placeIntent.putExtra("Map_Latitude", latitude);
                placeIntent.putExtra("Map_longitude", longitude);
                startActivity(placeIntent);
                break;
            // Clears the location: with both coordinates 0 and the label empty, getData sends
            // neither address nor map.
            case R.id.contacts_new_task_place_delete:
                contacts_new_task_place.setText("");
                latitude = 0;
                longitude = 0;
                contacts_new_task_place_click.setVisibility(View.GONE);
                break;
            case R.id.contacts_new_task_record_click:
                // voiceLong holds the length that scheduleVoice stored when this row was made
                // visible; it is parsed to an int for the player.
                Intent intent = new Intent(WorkNewTaskActivity.this, PlayVoiceActivity.class);
                intent.putExtra("filePath", voicePath);
                intent.putExtra("totalTime", Integer.parseInt(voiceLong));
                startActivity(intent);
                break;
            case R.id.contacts_new_task_record_delete:
                // Emptying both strings makes getData skip the audio part and send an empty
                // voiceLength.
                voicePath = "";
                voiceLong = "";
                contacts_new_task_record_time.setText("");
                contacts_new_task_record_click.setVisibility(View.GONE);
                break;
            // Lists the attached files in a dialog; with no attachments nothing opens. Failures
            // while building the dialog are printed and ignored.
            case R.id.contacts_new_task_file_click:
                try {
                    if (workFileBeanList.size() > 0) {
                        View fileView = View.inflate(this, R.layout.work_file_list, null);
                        ListView listView = (ListView) fileView.findViewById(R.id.work_file_list_view);
                        WorkFileListAdapter workFileListAdapter = new WorkFileListAdapter(workFileBeanList, this);
                        listView.setAdapter(workFileListAdapter);
                        final Dialog show = DialogUIUtils.showCustomAlert(this, fileView).show();
                        // The dialog is dismissed before either viewer opens. Type "3", which
                        // scheduleFile sets for image extensions, opens the photo viewer on a
                        // one-item list at index 0. Any other type opens the file details screen
                        // with the path, type, size text and name.
                        listView.setOnItemClickListener((parent, view, position, id) -> {
                            WorkFileBean workFileBean = workFileBeanList.get(position);
                            if (workFileBean.getFileType().equals("3")) {
                                show.dismiss();
                                // This local list shadows the imageList field, so the picked-photo
                                // list is untouched.
                                ArrayList<String> imageList = new ArrayList<>();
                                Intent intent12 = new Intent(WorkNewTaskActivity.this, PhotoViewPagerActivity.class);
                                imageList.add(workFileBean.getUrl());
                                intent12.putExtra("imageUrl", imageList);
                                intent12.putExtra("index", 0);
                                startActivity(intent12);
                            } else {
                                show.dismiss();
                                Intent intent1 = new Intent(WorkNewTaskActivity.this, FileDetailsActivity.class);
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
            case R.id.contacts_new_task_file_delete:
                // Clearing the paths drops every attach part from the next getData, and hiding the
                // row removes the way to open the file dialog.
                fileSelectData.clear();
                contacts_new_task_order_file.setText("");
                contacts_new_task_file_size.setText("");
                contacts_new_task_file_click.setVisibility(View.GONE);
                break;
            case R.id.contacts_new_task_executor_btn:
                // Type 2 is passed to the contacts picker for the executor choice; its result goes
                // to getZhiText.
                Intent zhiIntent = new Intent(this, ContactsMainActivity.class);
                zhiIntent.putExtra("contactsmainactivitytype", 2);
                startActivityForResult(zhiIntent, REQUEST_CODE_CHOOSE_ZHIXING);
                break;
            case R.id.contacts_new_task_deadline_btn:
                // The label is updated, and picked reminders are recomputed from the new
                // deadline.
                TimePickerView pvData = new TimePickerView.Builder(this, (date, v1) -> {
                    contacts_new_task_deadline.setText(DateUtil.getDataTimes(date.getTime()));
                    if (remindData != null) {
                        getRemindText(remindData);
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "")
                        .build();
                // The picker starts at the current time, not at the deadline already shown.
                pvData.setDate(Calendar.getInstance());
                if (!pvData.isShowing()) {
                    pvData.show();
                }
                break;
            case R.id.contacts_new_task_remind_btn:
                // The result goes to getRemindText, which rebuilds the reminders from the current
                // deadline.
                Intent remindIntent = new Intent(this, ContactsRemindSelectActivity.class);
                startActivityForResult(remindIntent, REQUEST_CODE_CHOOSE_REMIND);
                break;
            case R.id.contacts_new_task_picture_btn:
                // choosePhoto checks the photo limit before opening the picker.
                choosePhoto();
                break;
            case R.id.contacts_new_task_at_btn:
                Intent selectIntent = new Intent(this, ContactsMainActivity.class);
                // Passing the current mentions lets the picker start from them; scheduleAt
                // replaces atSelectData with the result.
                selectIntent.putExtra("contactsmainactivitybean", atSelectData);
                startActivityForResult(selectIntent, REQUEST_CODE_CHOOSE_AT);
                break;
            case R.id.contacts_new_schedule_voice_btn:
                Intent voiceIntent = new Intent(this, AddVoiceActivity.class);
                startActivityForResult(voiceIntent, REQUEST_CODE_CHOOSE_VOICE);
                break;
            case R.id.contacts_new_task_location_btn:
                // Picks a location; the result goes to getMyLocation, which stores the coordinates
                // and the label.
                Intent mapIntent = new Intent(this, MapLocationActivity.class);
                mapIntent.putExtra("MapLocationActivity", "MapLocationActivity");
                mapIntent.putExtra("Map_Latitude", 0);
                mapIntent.putExtra("Map_longitude", 1);
                startActivityForResult(mapIntent, REQUEST_CODE_CHOOSE_MAP);
                break;
            case R.id.contacts_new_task_range_btn:
                // With no range yet, the contacts picker is opened for a result. Once a range
                // exists, MessageRangeActivity only displays it and returns nothing to this
                // screen.
                if (rangeSelectData.getSelectList().size() == 0) {
                    Intent rangeIntent = new Intent(this, ContactsMainActivity.class);
                    rangeIntent.putExtra("contactsmainactivitybean", rangeSelectData);
                    startActivityForResult(rangeIntent, REQUEST_CODE_CHOOSE_PERSON);
                } else {
                    Intent rangeIntent = new Intent(this, MessageRangeActivity.class);
                    rangeIntent.putExtra("messagerangeactivitybean", rangeSelectData);
                    startActivity(rangeIntent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the "more" panel with one WorkMoreBean per entry of imageThreeInt, each titled from
     * imageThreeStringText at the same index, so the text array must be at least as long. The
     * detector toggles emotion_layout_more from the more button and is given the express layout as
     * its other view. Unlike the express detector, its result is not kept.
     */
    private void showMore() {
        ArrayList<WorkMoreBean> list = new ArrayList<>();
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
        viewpager_more.setCurrentItem(0);
        EmotionInputDetector.with(this)
                .setEmotionView(emotion_layout_more)
                .setView(emotion_layout_express)
                .setViewPager(viewpager_more)
                .bindToEmotionButton(contacts_new_task_more_btn)
                .build();
    }

    /**
     * Builds the emoji panel and keeps its detector for onBackPressed. Emoji taps go into the
     * title at first, then into whichever of the title or remarks inputs last gained focus.
     */
    private void showExpress() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        ChatEmotionFragment chatEmotionFragment = new ChatEmotionFragment();
        fragments.add(chatEmotionFragment);
        CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager_express.setAdapter(adapter);
        viewpager_express.setCurrentItem(0);
        mExpressDetector = EmotionInputDetector.with(this).setEmotionView(emotion_layout_express).setView(emotion_layout_more)
                .setViewPager(viewpager_express).bindToEmotionButton(contacts_new_task_express_btn).build();
        globalOnItemClickListener = GlobalOnItemClickManagerUtils.getInstance(this);
        globalOnItemClickListener.attachToEditText(contacts_new_task_title_input);
        contacts_new_task_title_input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    globalOnItemClickListener.attachToEditText(contacts_new_task_title_input);
                }
            }
        });
        contacts_new_task_beizhu_input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    globalOnItemClickListener.attachToEditText(contacts_new_task_beizhu_input);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The detector gets the back press first; only when it doesn't consume it does the
        // activity handle back normally.
        if (!mExpressDetector.interceptBackPress()) {
            super.onBackPressed();
        }
    }

    /**
     * Multi-select with at most 10 photos, starting from mMediaSelectedList so earlier choices
     * stay ticked; the result arrives as REQUEST_CODE_CHOOSE_PICTURE.
     */
    private void requestPicturePara() {
        final MediaOptions options = new MediaOptions.Builder()
                .canSelectMultiPhoto(true)
                .setMaxPhotoSelectNum(10)
                .setMediaListSelected(mMediaSelectedList)
                .build();
        if (options != null) {
            MediaPickerActivity.open(this, REQUEST_CODE_CHOOSE_PICTURE, options);
        }
    }

    /**
     * Shows the server message, notifies listeners through EventBus with a WorkMessageAddEvent
     * carrying 3, and closes the screen.
     */
    public void requestSuccess(BaseReturnMessage baseReturnMessage) {
        DialogUIUtils.showToast(baseReturnMessage.getMessage());
        EventBus.getDefault().post(new MEventIndex.WorkMessageAddEvent(3));
        finish();
    }

    /**
     * Validates first, then builds the form. An empty title, remarks or executor label shows a
     * toast and returns without a request. Any exception while building shows a generic toast and
     * nulls the builder, so the presenter is called only with a fully built body.
     */
    public void getData(String type) {
        MultipartBody.Builder build = null;
        try {
            if (TextUtils.isEmpty(contacts_new_task_title_input.getText())) {
                DialogUIUtils.showToast("请输入任务标题");
                return;
            }
            if (TextUtils.isEmpty(contacts_new_task_beizhu_input.getText())) {
                DialogUIUtils.showToast("请输入任务备注");
                return;
            }
            if (TextUtils.isEmpty(contacts_new_task_executor.getText())) {
                DialogUIUtils.showToast("请选择执行人");
                return;
            }

            build = new MultipartBody.Builder();
            build.setType(MultipartBody.FORM);
            // Each attached file becomes an attach part, sent as application/octet-stream under
            // its own file name.
            for (int i = 0; i < fileSelectData.size(); i++) {
                File file = new File(fileSelectData.get(i));
                RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                build.addFormDataPart("attach", file.getName(), body);
            }
            // Leaves the trailing empty placeholder out of the upload; imageList itself keeps it.
            int takeImageIndex = imageList.size() - 1;
            // With no photos the list is empty and the index is -1, so nothing is sent; with [p1,
            // ""] the index is 1, so only p1 is sent.
            if (takeImageIndex >= 0) {
                for (int i = 0; i < takeImageIndex; i++) {
                    File file = new File(imageList.get(i));
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                    build.addFormDataPart("image", file.getName(), requestBody);
                }
            }
            // Audio goes in only when a recording path is set.
            if (voicePath != null && !"".equals(voicePath)) {
                File file = new File(voicePath);
                RequestBody requestBody = RequestBody.create(MediaType.parse("audio/*"), file);
                build.addFormDataPart("audio", file.getName(), requestBody);
            }
            List<RangeBean> rangeBeanList = new ArrayList<>();
            // Mentions become _person, a JSON list of id/type pairs; an empty selection sends an
            // empty string instead of a JSON list.
            if (atSelectData != null) {
                List<SelectData.selectBean> selectList = atSelectData.getSelectList();
                if (selectList != null) {
                    for (int j = 0; j < selectList.size(); j++) {
                        RangeBean rangeBean = new RangeBean();
                        rangeBean.setId(selectList.get(j).getId());
                        rangeBean.setType(selectList.get(j).getType());
                        rangeBeanList.add(rangeBean);
                    }
                    if (rangeBeanList.size() == 0) {
                        build.addFormDataPart("_person", "");
                    } else {
                        build.addFormDataPart("_person", new Gson().toJson(rangeBeanList));
                    }
                }
            }
            // The same list is reused for the range, so it must be emptied after the mention pass.
            rangeBeanList.clear();
            List<SelectData.selectBean> selectList = rangeSelectData.getSelectList();
            if (selectList != null) {
                for (int j = 0; j < selectList.size(); j++) {
                    RangeBean rangeBean = new RangeBean();
                    rangeBean.setId(selectList.get(j).getId());
                    rangeBean.setType(selectList.get(j).getType());
                    rangeBeanList.add(rangeBean);
                }
                // Unlike _person and executor, range is always sent as JSON, as [] when nothing is
                // selected.
                build.addFormDataPart("range", new Gson().toJson(rangeBeanList));
            }
            // 执行人
            if (zhiXingRangeBeanList.size() == 0) {
                build.addFormDataPart("executor", "");
            } else {
                build.addFormDataPart("executor", new Gson().toJson(zhiXingRangeBeanList));
            }
            // Remarks are trimmed; the title is sent as typed.
            build.addFormDataPart("remarks", contacts_new_task_beizhu_input.getText().toString().trim());
            build.addFormDataPart("taskTitle", contacts_new_task_title_input.getText().toString());
            build.addFormDataPart("stopTime", contacts_new_task_deadline.getText().toString());
            // Picked reminders are recomputed when the deadline changes. Only the first
            // "at event time" entry is moved to the current deadline here.
            for (int i = 0; i < scheduleRemindList.size(); i++) {
                if (scheduleRemindList.get(i).getTimeWord().equals(getResources().getString(R.string.contacts_remind_select_text_current))) {
                    scheduleRemindList.get(i).setTime(contacts_new_task_deadline.getText().toString());
                    break;
                }
            }
            // Each reminder is serialised with its time and word; the times come from the
            // deadline.
            build.addFormDataPart("remindTime", new Gson().toJson(scheduleRemindList));
            build.addFormDataPart("voiceLength", voiceLong);
            // Always sent empty.
            build.addFormDataPart("wangPanJson", "");
            build.addFormDataPart("isDraft", type);
            // The address is sent only when the place label has text.
            if (!TextUtils.isEmpty(contacts_new_task_place.getText().toString())) {
                build.addFormDataPart("address", contacts_new_task_place.getText().toString());
            }
            // Sent as "lat,lng"; for example, 31.23 and 121.47 give "31.23,121.47".
            if (latitude != 0 || longitude != 0) {
                build.addFormDataPart("map", latitude + "," + longitude);
            }
            build.addFormDataPart("phoneModel", "Android");
        } catch (Exception e) {
            e.printStackTrace();
            DialogUIUtils.showToast("参数异常");
            build = null;
        }
        // Runs outside the try, so an exception from createWorkTask is not caught here.
        if (build != null) {
            RequestBody requestBody = build.build();
            getPresenter().createWorkTask(requestBody);
        }
    }

    /**
     * Replaces the photos with the picker result, which already includes the earlier picks. Two
     * photos give imageList [p1, p2, ""] with the add tile shown. A null result leaves both lists
     * as they were, though the grid is still made visible.
     */
    private void scheduleImage(Intent data) {
        deleteGridView.setVisibility(View.VISIBLE);
        mMediaSelectedList = MediaPickerActivity.getMediaItemSelected(data);
        if (mMediaSelectedList != null) {
            imageList.clear();
            MultipartBody.Builder build = new MultipartBody.Builder();
            build.setType(MultipartBody.FORM);
            for (MediaItem mediaItem : mMediaSelectedList) {
                String pathOrigin = mediaItem.getPathOrigin(getApplicationContext());
                imageList.add(pathOrigin);
            }
            imageList.add("");
            gridCommonDeleteAdapter.isShowAdd(true);
            gridCommonDeleteAdapter.notifyDataSetChanged();
        }
    }

    private void scheduleVoice(Intent data) {
        // Stores the recording's path and length from AddVoiceActivity, then shows the row with
        // the length in its label.
        voicePath = data.getStringExtra("path");
        voiceLong = data.getStringExtra("time");
        contacts_new_task_record_click.setVisibility(View.VISIBLE);
        contacts_new_task_record_time.setText(String.format(getString(R.string.message_notify_list_add_voice_long), voiceLong));
    }

    /**
     * Replaces the range selection, and the label shows counts of colleagues and departments.
     * ContactsMainActivity always returns its selectData, so the null branch is only a guard.
     */
    private void schedulePerson(Intent data) {
        rangeSelectData = (SelectData) data.getExtras().getSerializable("selectData");
        if (rangeSelectData != null) {
            // For example, 3 colleagues and 2 departments use the combined text with both counts.
            // Only colleagues or only departments use the matching single count, and neither falls
            // back to the default range text.
            if (rangeSelectData.getColleague() > 0 && rangeSelectData.getDepartment() > 0) {
                contacts_new_task_range.setText(String.format(getString(R.string.message_notify_list_add_colleague_department)
                        , String.valueOf(rangeSelectData.getColleague()), String.valueOf(rangeSelectData.getDepartment())));
            } else if (rangeSelectData.getColleague() > 0) {
                contacts_new_task_range.setText(String.format(getString(R.string.message_notify_list_add_colleague)
                        , String.valueOf(rangeSelectData.getColleague())));
            } else if (rangeSelectData.getDepartment() > 0) {
                contacts_new_task_range.setText(String.format(getString(R.string.message_notify_list_add_department)
                        , String.valueOf(rangeSelectData.getDepartment())));
            } else {
                contacts_new_task_range.setText(R.string.message_notify_list_add_range);
            }
        } else {
            contacts_new_task_range.setText(R.string.message_notify_list_add_range);
        }
    }

    /**
     * Replaces the attachments with the chooser's files; an empty result keeps the previous ones.
     * Each file gets a type code from its extension, compared case-sensitively: jpg, jpeg, png,
     * gif and bmp give "3", mp4 gives "4", and anything else or no dot gives "7", so "a.JPG"
     * counts as "7".
     */
    private void scheduleFile(Intent data) {
        ArrayList<File> files = (ArrayList) data.getSerializableExtra("paths");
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
                if (fileName.contains(".")) {
                    int lastIndexOf = fileName.lastIndexOf(".");
                    // This is the text after the last dot; for example, "report.v2.pdf" gives
                    // "pdf".
                    String substring = fileName.substring(lastIndexOf + 1, fileName.length());
                    if (!substring.equals("jpg") && !substring.equals("jpeg") && !substring.equals("png") && !substring.equals("gif") && !substring.equals("bmp")) {
                        if (substring.equals("mp4")) {
                            workFileBean.setFileType("4");
                        } else {
                            workFileBean.setFileType("7");
                        }
                    } else {
                        workFileBean.setFileType("3");
                    }
                } else {
                    workFileBean.setFileType("7");
                }
                try (FileInputStream fis = new FileInputStream(file)) {
                    // available() is taken as the file size, and the sizes are summed for the
                    // label. If reading fails, the entry shows "0B" and adds nothing to the total.
                    int fileLen = fis.available();
                    workFileBean.setLength(FileSizeUtil.formatFileSize(fileLen));
                    fileSize += fileLen;
                } catch (Exception e) {
                    e.printStackTrace();
                    workFileBean.setLength("0B");
                }
                workFileBeanList.add(workFileBean);
            }
            contacts_new_task_file_click.setVisibility(View.VISIBLE);
            // The labels show the count and the summed size; for example, files of 1024 and 2048
            // bytes give a 3072-byte total, formatted by FileSizeUtil.
            contacts_new_task_order_file.setText(String.format(getString(R.string.message_notify_list_add_file_count), String.valueOf(files.size())));
            contacts_new_task_file_size.setText(String.format(getString(R.string.message_notify_list_add_file_size), FileSizeUtil.formatFileSize(fileSize)));
        }
    }

    /**
     * Appends each mentioned name that the title doesn't already contain, then sets the title
     * again as a highlighted SpannableString. LinkMovementMethod lets any clickable spans react to
     * taps, and the cursor moves to the end so typing continues after the mentions.
     */
    private void scheduleAt(Intent data) {
        atSelectData = (SelectData) data.getExtras().getSerializable("selectData");
        if (atSelectData != null) {
            for (SelectData.selectBean bean : atSelectData.getSelectList()) {
                if (!contacts_new_task_title_input.getText().toString().contains(bean.getAtname())) {
                    contacts_new_task_title_input.setText(contacts_new_task_title_input.getText() + bean.getAtname());
                }
            }
            SpannableString spannableString = KeywordUtil.matcherSearchTitle(R.color.picker_color, contacts_new_task_title_input.getText().toString(), atSelectData.getSelectList(), true);
            contacts_new_task_title_input.setText(spannableString);
            contacts_new_task_title_input.setMovementMethod(LinkMovementMethod.getInstance());
            contacts_new_task_title_input.setSelection(contacts_new_task_title_input.getText().length());
        }
    }

    private void getMyLocation(Intent data) {
        // Missing coordinates default to 0, which getData treats as no location.
        String newLocal = data.getStringExtra("MyLocal");
        latitude = data.getDoubleExtra("latitude", 0);
        longitude = data.getDoubleExtra("longitude", 0);
        contacts_new_task_place_click.setVisibility(View.VISIBLE);
        contacts_new_task_place.setText(newLocal);
    }

    /**
     * Rebuilds all reminders from the picker's map: the keys select the offset and the values are
     * the words. Key 1 means the deadline itself; other keys pass through DateUtil.getPeriodDate
     * with the deadline text. A null map changes nothing and keeps the older remindData.
     */
    private void getRemindText(Intent data) {
        HashMap<Integer, String> hashMap = (HashMap<Integer, String>) data.getSerializableExtra("hashMap");
        if (hashMap != null) {
            remindData = data;
            scheduleRemindList.clear();
            Collection<String> values = hashMap.values();
            // Collection.toString is never empty, so the brackets are always stripped: [A, B]
            // becomes "A, B", and an empty map gives an empty label. The order follows the
            // HashMap's iteration.
            String info = values.toString();
            if (!info.equals("")) {
                info = info.substring(1, info.length() - 1);
            }
            contacts_new_task_remind.setText(info);
            Iterator<Map.Entry<Integer, String>> iterator = hashMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, String> entry = iterator.next();
                int key = entry.getKey();
                String val = entry.getValue();
                WorkNewScheduleRemindBean bean = new WorkNewScheduleRemindBean();
                if (key != 1) {
                    String periodDate = DateUtil.getPeriodDate(key, contacts_new_task_deadline.getText().toString());
                    bean.setTime(periodDate);
                } else {
                    bean.setTime(contacts_new_task_deadline.getText().toString());
                }
                bean.setTimeWord(val);
                scheduleRemindList.add(bean);
            }
        }
    }

    /**
     * Rebuilds the executor id/type list and shows the names joined by spaces; for example, two
     * names give "A B " with a trailing space. The old list is cleared first, even when the result
     * carries no selectData.
     */
    private void getZhiText(Intent data) {
        zhiXingRangeBeanList.clear();
        zhiXingSelectData = (SelectData) data.getExtras().getSerializable("selectData");
        if (zhiXingSelectData != null) {
            List<SelectData.selectBean> selectList = zhiXingSelectData.getSelectList();
            RangeBean rangeBean;
            String person = "";
            if (selectList != null) {
                for (int i = 0; i < selectList.size(); i++) {
                    rangeBean = new RangeBean();
                    rangeBean.setId(selectList.get(i).getId());
                    rangeBean.setType(selectList.get(i).getType());
                    person += selectList.get(i).getName() + " ";
                    zhiXingRangeBeanList.add(rangeBean);
                }
                contacts_new_task_executor.setText(person);
            }
        }
    }

    @Override
    public void onActivityResult(int req, int res, Intent data) {
        // Results without data are ignored silently, and results with data but not RESULT_OK show
        // an error toast. Unknown request codes are ignored.
        if (data != null) {
            if (res == RESULT_OK) {
                if (req == REQUEST_CODE_CHOOSE_PICTURE) {
                    scheduleImage(data);
                } else if (req == REQUEST_CODE_CHOOSE_VOICE) {
                    scheduleVoice(data);
                } else if (req == REQUEST_CODE_CHOOSE_PERSON) {
                    schedulePerson(data);
                } else if (req == REQUEST_CODE_CHOOSE_FILE) {
                    scheduleFile(data);
                } else if (req == REQUEST_CODE_CHOOSE_AT) {
                    scheduleAt(data);
                } else if (req == REQUEST_CODE_CHOOSE_MAP) {
                    getMyLocation(data);
                } else if (req == REQUEST_CODE_CHOOSE_REMIND) {
                    getRemindText(data);
                } else if (req == REQUEST_CODE_CHOOSE_ZHIXING) {
                    getZhiText(data);
                }
            } else {
                DialogUIUtils.showToast("出现未知错误，请重新尝试!");
            }
        }
    }

    /**
     * Removes the photo at position from both lists. When only the placeholder is left, for
     * example [p1, ""] after removing 0, the add tile is turned off and the grid hidden.
     */
    @Override
    public void refreshGridView(final int position) {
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
        // Opens the picker only while fewer than PIC_NUM photos are selected; otherwise it shows
        // the limit toast.
        if (mMediaSelectedList.size() < PIC_NUM) {
            requestPicturePara();
        } else {
            DialogUIUtils.showToast("最多可选十张");
        }
    }

    /**
     * Position 2 opens the file chooser, whose result reaches scheduleFile. Positions 0, 1 and 3
     * only show a toast, and other positions do nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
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
