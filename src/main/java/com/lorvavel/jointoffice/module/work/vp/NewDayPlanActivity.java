/*
 * Collects a work-log entry and sends it as a multipart form. onCreate binds the views, fills the
 * title, hints and dates from the intent extras, routes taps to onClick and builds the selection
 * state and input panels. Taps open other screens for a result, and onActivityResult passes each
 * RESULT_OK reply by request code to an order method that stores the choice in fields. getData
 * checks the text fields and the reviewer, builds the form from those fields and hands it to the
 * presenter's getDayPlan. requestSuccess shows the reply message, posts an event and closes the
 * screen.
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
import com.lorvavel.jointoffice.utils.DateUtil;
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
 * 新建日志
 */
@RequiresPresenter(NewDayPlanActivityPresenter.class)
public class NewDayPlanActivity extends BeamBaseActivity<NewDayPlanActivityPresenter>
        implements View.OnClickListener, GridDeleteInterface, ChatMoreFragment.WorkMoreGridItemClickListener {
    @BindView(R.id.new_day_plan_toolbar)
    Toolbar toolbar;
    @BindView(R.id.new_day_plan_cancel)
    TextView tvCancel;
    @BindView(R.id.new_day_plan_send)
    TextView tvSend;
    @BindView(R.id.new_day_plan_date)
    TextView tvData;//日期
    /**
     * Shown, and preset from the start date, only for templates "2" and "3". It is hidden for "1",
     * where sending skips the date comparison.
     */
    @BindView(R.id.new_day_plan_end_data)//结束日期，可编辑
            TextView new_day_plan_end_data;
    @BindView(R.id.new_day_plan_week)
    TextView tvWeek;//星期
    @BindView(R.id.new_day_plan_select_date)
    LinearLayout linearLayout_select;//选择日期
    /**
     * Each of the three text fields must be non-empty before getData sends anything. The toast for
     * an empty field shows that field's hint, which initView takes from the hint1 to hint3 extras.
     */
    @BindView(R.id.new_day_plan_zong_jie)
    EditText etZongJie;
    @BindView(R.id.new_day_plan_plan)
    EditText etPlan;
    @BindView(R.id.new_day_plan_harvest)
    EditText etHarvest;
    @BindView(R.id.new_day_plan_title)
    TextView tv_title;

    @BindView(R.id.new_day_plan_place_click)
    LinearLayout linearLayout_place;
    @BindView(R.id.new_day_plan_place)
    TextView tvPlace;
    @BindView(R.id.new_day_plan_place_delete)
    ImageView iv_delete_place;

    /**
     * Made visible only for template "1" in initView, so bookkeeping can be added only to that
     * template.
     */
    @BindView(R.id.new_log_money_linear_click)
    LinearLayout new_log_money_linear_click;
    @BindView(R.id.new_log_money_content)
    TextView new_log_money_content;
    @BindView(R.id.new_log_money_delete)
    ImageView new_log_money_delete;

    @BindView(R.id.new_day_plan_record_click)
    LinearLayout linearLayout_record;
    @BindView(R.id.new_day_plan_record_time)
    TextView tv_record_time;
    @BindView(R.id.new_day_plan_record_delete)
    ImageView iv_delete_record;

    @BindView(R.id.new_day_plan_file_click)
    LinearLayout linearLayout_file;
    @BindView(R.id.new_day_plan_file)
    TextView tv_plan_file;
    @BindView(R.id.new_day_plan_file_size)
    TextView new_day_plan_file_size;
    @BindView(R.id.new_day_plan_file_delete)
    ImageView iv_delete_plan;

    @BindView(R.id.new_day_plan_express_btn)
    LinearLayout linearLayout_express;//表情
    @BindView(R.id.new_day_plan_picture_btn)
    LinearLayout linearLayout_picture;//图片
    @BindView(R.id.new_day_plan_voice_btn)
    LinearLayout linearLayout_voice;//语音
    @BindView(R.id.new_day_plan_at_btn)
    LinearLayout linearLayout_at;//at
    @BindView(R.id.new_day_plan_location_btn)
    LinearLayout linearLayout_location;//位置
    @BindView(R.id.new_day_plan_more_btn)
    LinearLayout linearLayout_more;//更多

    @BindView(R.id.new_day_plan_range_btn)
    LinearLayout linearLayout_range;//范围
    @BindView(R.id.new_day_plan_range)
    TextView tvPlanRange;//范围
    @BindView(R.id.new_day_plan_comment_btn)
    LinearLayout linearLayout_comment;//点评
    @BindView(R.id.new_day_plan_comment)
    TextView tvPlanComment;//点评
    /**
     * Shows imageList through GridCommonDeleteAdapter. Deleting from it calls back into
     * refreshGridView.
     */
    @BindView(R.id.show_image_gridView)
    CustomGridView deleteGridView;

    @BindView(R.id.relative_log_select_date)
    RelativeLayout relative_log_select_date;//布局

    /**
     * The express and more panels each get a detector in which the other panel is passed as the
     * second view.
     */
    @BindView(R.id.emotion_layout_express)
    RelativeLayout emotion_layout_express;//表情
    @BindView(R.id.viewpager_express)
    NoScrollViewPager viewpager_express;

    @BindView(R.id.emotion_layout_more)
    RelativeLayout emotion_layout_more;//更多
    @BindView(R.id.viewpager_more)
    NoScrollViewPager viewpager_more;

    /**
     * The request codes are distinct, so onActivityResult can tell the replies apart.
     * REQUEST_CODE_CHOOSE_FILE is started from onItemClick, not from onClick.
     */
    public static final int REQUEST_CODE_CHOOSE_PICTURE = 200;//系统图片
    public static final int REQUEST_CODE_CHOOSE_VOICE = 230;
    public static final int REQUEST_CODE_CHOOSE_PERSON = 220;
    public static final int REQUEST_CODE_CHOOSE_FILE = 240;
    public static final int REQUEST_CODE_CHOOSE_AT = 210;
    public static final int REQUEST_CODE_CHOOSE_MAP = 190;
    public static final int REQUEST_CODE_CHOOSE_DIANPING = 180;
    public static final int REQUEST_CODE_WRITE_MONEY = 250;//记账
    /**
     * Holds the picked image paths followed by one empty entry. This same list object is handed to
     * the adapter in initData and afterwards is only cleared and refilled, never reassigned.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * Replaced by each picker result and passed back to the picker as its selected list.
     * refreshGridView removes from it at the same index as imageList, so the two must keep the
     * same order.
     */
    private List<MediaItem> mMediaSelectedList;
    /**
     * Empty means no recording. getData adds an audio part only when voicePath is non-empty, but
     * it always sends voiceLong.
     */
    private String voicePath = "";//语音路径
    private String voiceLong = "";//语音时间

    private GridCommonDeleteAdapter gridCommonDeleteAdapter;//动态图片
    /**
     * Starts with an empty list from initData. The range button uses the list's size to choose
     * between the contact picker and the range screen.
     */
    private SelectData rangeSelectData;
    private SelectData atSelectData;//atselectdata
    /**
     * getData refuses to send unless this object's colleague count is above zero, and it sends
     * only the first selected entry's name and id.
     */
    private SelectData dianPingSelectData;//点评人
    /**
     * Paths uploaded as "attach" parts. workFileBeanList holds display entries for the same files
     * in the same order, and the two lists are filled and cleared together.
     */
    private List<String> fileSelectData = new ArrayList<>();//path
    private List<WorkFileBean> workFileBeanList;//文件
    private GlobalOnItemClickManagerUtils globalOnItemClickListener;

    /**
     * 0.0 for both means that no place is set. getData adds the map part only when either value is
     * non-zero.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    private EmotionInputDetector mExpressDetector;
    private String title;
    private String hint1;//hint
    private String hint2;//hint
    private String hint3;//hint
    /**
     * "1", "2" or "3" selects which date fields show and how moBanTime is built. initView
     * overwrites this default with the intent extra.
     */
    private String moBan = "";//模板类型

    /**
     * These three are set together by moneyInfo and reset together by the delete button. While
     * isWriteMoney is true, the bookkeeping row does not open the editor.
     */
    private boolean isWriteMoney;//是否填写记账
    private double totalMoney;//总金额
    private String moneyInfoJson = "";//记账json传递数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because binding looks up every
        // field's view id in it.
        setContentView(R.layout.new_day_plan);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(false);
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        // initView needs only the bound views and the extras. initData runs last and creates the
        // lists and SelectData objects that onClick, getData and onActivityResult read, and the
        // express detector that onBackPressed uses.
        initView();
        initEvent();
        initData();
    }

    private void initData() {
        // dianPingSelectData gets no select list here, unlike the other two; getData checks that
        // list for null before using it.
        workFileBeanList = new ArrayList<>();
        mMediaSelectedList = new ArrayList<>();
        rangeSelectData = new SelectData();
        rangeSelectData.setSelectList(new ArrayList<SelectData.selectBean>());//赋值空值
        atSelectData = new SelectData();
        dianPingSelectData = new SelectData();

        atSelectData.setSelectList(new ArrayList<SelectData.selectBean>());
        // imageList is still empty at this point, so the grid shows no images until the picker
        // returns.
        gridCommonDeleteAdapter = new GridCommonDeleteAdapter(this, imageList);
        deleteGridView.setAdapter(gridCommonDeleteAdapter);
        showExpress();
        showMore();
    }

    private void initView() {
        // The title, the template type and the three hints all come from intent extras. moBan
        // decides which date fields are shown below.
        title =   getIntent().getStringExtra("title");
        moBan =   getIntent().getStringExtra("moBan");
        tv_title.setText(title);
        hint1 = getIntent().getStringExtra("hint1");
        hint2 = getIntent().getStringExtra("hint2");
        hint3 = getIntent().getStringExtra("hint3");
        etZongJie.setHint(hint1);
        etPlan.setHint(hint2);
        etHarvest.setHint(hint3);
        // All three templates start on the date string from DateUtil.getCurDataDouble. Template
        // "1" shows its weekday via Week.getWeek. Templates "2" and "3" show "-" for the weekday
        // and fill the end date from getNextWeekData or getNextMonthData. Any other moBan value
        // leaves the date fields unset.
        String curDataDouble = DateUtil.getCurDataDouble();
        if(moBan.equals("1")){//日志
            tvData.setText(curDataDouble);
            tvWeek.setText(Week.getWeek(curDataDouble));
            new_day_plan_end_data.setVisibility(View.GONE);
            new_log_money_linear_click.setVisibility(View.VISIBLE);
        }else if(moBan.equals("2")){//周志
            tvWeek.setText("-");
            new_day_plan_end_data.setVisibility(View.VISIBLE);
            tvData.setText(curDataDouble);
            String nextWeekData = DateUtil.getNextWeekData(curDataDouble);
            new_day_plan_end_data.setText(nextWeekData);
        }else if(moBan.equals("3")){//月志
            tvWeek.setText("-");
            new_day_plan_end_data.setVisibility(View.VISIBLE);
            tvData.setText(curDataDouble);
            String nextMonthData = DateUtil.getNextMonthData(curDataDouble);
            new_day_plan_end_data.setText(nextMonthData);
        }
    }

    /**
     * linearLayout_more is not registered here. It is handed to an EmotionInputDetector in
     * showMore, as linearLayout_express is in showExpress.
     */
    private void initEvent() {
        tvCancel.setOnClickListener(this);
        tvSend.setOnClickListener(this);
        tvData.setOnClickListener(this);
        linearLayout_select.setOnClickListener(this);
        linearLayout_place.setOnClickListener(this);
        iv_delete_place.setOnClickListener(this);
        linearLayout_record.setOnClickListener(this);
        new_log_money_linear_click.setOnClickListener(this);//记账
        new_log_money_delete.setOnClickListener(this);//记账删除
        iv_delete_record.setOnClickListener(this);
        linearLayout_file.setOnClickListener(this);
        iv_delete_plan.setOnClickListener(this);
        linearLayout_express.setOnClickListener(this);
        linearLayout_picture.setOnClickListener(this);
        linearLayout_voice.setOnClickListener(this);
        linearLayout_at.setOnClickListener(this);
        linearLayout_location.setOnClickListener(this);
        linearLayout_comment.setOnClickListener(this);
        linearLayout_range.setOnClickListener(this);
        new_day_plan_end_data.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each tapped view is matched by id. An id with no case does nothing.
        switch (view.getId()) {
            case R.id.new_log_money_linear_click://记账
                // Once a bookkeeping result has come back, isWriteMoney stays true until the line
                // is deleted, and tapping the row no longer opens the editor.
                if(!isWriteMoney){
                    Intent intent = new Intent(NewDayPlanActivity.this, WorkLogMoneyActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_WRITE_MONEY);
                }
                break;
            case R.id.new_day_plan_cancel:
                finish();
                break;
            case R.id.new_day_plan_send://发送
                // Every path through this case calls getData with "0", marking the entry as not a
                // draft. For templates "2" and "3", sending goes ahead only when
                // Week.compareDate2(start, end) returns false; otherwise a string-resource toast
                // is shown.
                if (!moBan.equals("1")) {//如果是周志或者月志判断 开始日期小于结束日期才能提交
                    boolean b = Week.compareDate2(tvData.getText().toString(), new_day_plan_end_data.getText().toString());
                    if (!b) {
                        getData("0");//草稿标识 0：不是 1：是
                    } else {
                        DialogUIUtils.showToast(getResources().getString(R.string.attendance_count_text_seven));
                    }
                } else {
                    getData("0");//草稿标识 0：不是 1：是
                }
                break;
            //开始日期
            case R.id.new_day_plan_date:
                // The picker shows year, month and day only: the first three type flags are true.
                // It always opens on today's date, not on the date currently shown. Only template
                // "1" recomputes the weekday label, so the others keep "-".
                TimePickerView startDateTimepicker = new TimePickerView.Builder(NewDayPlanActivity.this , new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tvData.setText(DateUtil.getDay(date.getTime()));
                        if (moBan.equals("1")) {//日志显示所选日期的星期
                            tvWeek.setText(Week.getWeek(tvData.getText().toString()));
                        }
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "", "", "").build();
                startDateTimepicker.setDate(Calendar.getInstance());
                if (!startDateTimepicker.isShowing()) {
                    startDateTimepicker.show();
                }
                break;
            //结束日期
            case R.id.new_day_plan_end_data:
                // Needs a start date first. The picker then opens on the current end date, whose
                // dashes are turned into slashes before the Date(String) constructor parses it.
                if (TextUtils.isEmpty(tvData.getText().toString().trim())) {
                    DialogUIUtils.showToast("请先选择开始时间");
                    return;
                }
                TimePickerView endDateTimepicker = new TimePickerView.Builder(NewDayPlanActivity.this , new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        new_day_plan_end_data.setText(DateUtil.getDay(date.getTime()));
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "", "", "").build();
                String endDateInit = new_day_plan_end_data.getText().toString();
                //初始化为当前结束日期
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date(endDateInit.replaceAll("-", "/")));
                endDateTimepicker.setDate(calendar);
                if (!endDateTimepicker.isShowing()) {
                    endDateTimepicker.show();
                }
                break;
            //记账删除
            case R.id.new_log_money_delete:
                // Clearing all four values lets the row open the editor again, and getData then
                // sends an empty moneyInfo and a money value of "0.0".
                new_log_money_content.setText("");
                isWriteMoney = false;
                moneyInfoJson = "";
                totalMoney = 0;
                break;
            //位置
            case R.id.new_day_plan_place_click://点击进入定位界面
                // Reopens the map with the stored coordinates. It is started without a result
                // request, so it does not update the place.
                Intent intent = new Intent(this, MapLocationActivity.class);
                intent.putExtra("Map_Latitude", latitude);
                intent.putExtra("Map_longitude", longitude);
                startActivity(intent);
                break;
            //位置
            case R.id.new_day_plan_place_delete:
                // Zeroing both coordinates makes getData leave out the map part, and the empty
                // tvPlace text makes it leave out the address part.
                tvPlace.setText("");
                latitude = 0.0;
                longitude = 0.0;
                linearLayout_place.setVisibility(View.GONE);
                break;
            //播放录音
            case R.id.new_day_plan_record_click://播放录音
                // This row becomes visible only after orderVoice has stored both the path and the
                // length. The length text is parsed into an int for the player.
                Intent intentPlay = new Intent(this, PlayVoiceActivity.class);
                intentPlay.putExtra("filePath",voicePath );
                intentPlay.putExtra("totalTime", Integer.parseInt(voiceLong));
                startActivity(intentPlay);
                break;
            //语音删除
            case R.id.new_day_plan_record_delete:
                // Resets both voice fields to empty, so getData sends no audio part and an empty
                // voiceLong.
                tv_record_time.setText("");
                voicePath = "";
                voiceLong = "";
                linearLayout_record.setVisibility(View.GONE);
                break;
            //点击文件夹
            case R.id.new_day_plan_file_click:
                // Does nothing when no files are chosen. Otherwise it lists workFileBeanList in a
                // dialog. Tapping an entry of type "3" opens the photo viewer on that single URL
                // at index 0; any other type opens the file details screen with the path, type,
                // size and name. Any exception is only printed.
                try {
                    if (workFileBeanList.size() > 0) {
                        View file_roomview = View.inflate(this, R.layout.work_file_list, null);
                        ListView listRoom = (ListView) file_roomview.findViewById(R.id.work_file_list_view);
                        WorkFileListAdapter myAdapter = new WorkFileListAdapter(workFileBeanList, this);
                        listRoom.setAdapter(myAdapter);
                        final Dialog show = DialogUIUtils.showCustomAlert(this, file_roomview).show();
                        listRoom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                WorkFileBean fileBean = workFileBeanList.get(position);
                                if (fileBean.getFileType().equals("3")) {
                                    show.dismiss();
                                    ArrayList<String> picturePaths = new ArrayList<String>();
                                    Intent picIntent = new Intent(NewDayPlanActivity.this, PhotoViewPagerActivity.class);
                                    picturePaths.add(fileBean.getUrl());
                                    picIntent.putExtra("imageUrl", picturePaths);
                                    picIntent.putExtra("index", 0);
                                    startActivity(picIntent);
                                } else {
                                    show.dismiss();
                                    Intent intent = new Intent(NewDayPlanActivity.this, FileDetailsActivity.class);
                                    intent.putExtra("file_path", fileBean.getUrl());
                                    intent.putExtra("file_type", fileBean.getFileType());
                                    intent.putExtra("file_size", fileBean.getLength());
                                    intent.putExtra("file_name", fileBean.getName());
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            //文件夹删除
            case R.id.new_day_plan_file_delete:
                // Both file lists are cleared, so the next send has no "attach" parts and the file
                // dialog would have nothing to show.
                tv_plan_file.setText("");
                new_day_plan_file_size.setText("");
                fileSelectData.clear();
                workFileBeanList.clear();
                linearLayout_file.setVisibility(View.GONE);
                break;
            //图片
            case R.id.new_day_plan_picture_btn://图片选择
                choosePhoto();
                break;
            //语音
            case R.id.new_day_plan_voice_btn://语音
                // The recording screen's reply comes back through onActivityResult to orderVoice.
                Intent intentVoice = new Intent(this, AddVoiceActivity.class);
                startActivityForResult(intentVoice, REQUEST_CODE_CHOOSE_VOICE);
                break;
            //@
            case R.id.new_day_plan_at_btn:
                //@
                Intent intentatCY = new Intent(this, ContactsMainActivity.class);
                intentatCY.putExtra("contactsmainactivitybean", atSelectData);
                startActivityForResult(intentatCY, REQUEST_CODE_CHOOSE_AT);
                break;
            //定位
            case R.id.new_day_plan_location_btn:
                // The chosen place comes back through getMyLocation, which sets the coordinates
                // and shows the place row.
                Intent intentLocation = new Intent(this, MapLocationActivity.class);
                intentLocation.putExtra("MapLocationActivity", "MapLocationActivity");
                intentLocation.putExtra("Map_Latitude", 0);
                intentLocation.putExtra("Map_longitude", 1);
                startActivityForResult(intentLocation, REQUEST_CODE_CHOOSE_MAP);
                break;
            //点评人
            case R.id.new_day_plan_comment_btn:
                // The reply comes back to orderExecutor, which rejects a choice that includes the
                // signed-in member.
                Intent intentExecutor = new Intent(this, ContactsMainActivity.class);
                intentExecutor.putExtra("contactsmainactivitytype", 2);
                intentExecutor.putExtra("contactsmainactivityradio", 1);
                startActivityForResult(intentExecutor, REQUEST_CODE_CHOOSE_DIANPING);
                break;
            //范围
            case R.id.new_day_plan_range_btn:
                // With no range chosen, the contact picker opens and its reply goes to
                // orderPerson. Otherwise the range screen opens without a result request, so
                // nothing returns from it.
                int toalSize = rangeSelectData.getSelectList().size();
                // 未选择范围时进入选人界面
                if (toalSize == 0) {
                    Intent intentSelect = new Intent(this, ContactsMainActivity.class);
                    intentSelect.putExtra("contactsmainactivitybean", rangeSelectData);
                    startActivityForResult(intentSelect, REQUEST_CODE_CHOOSE_PERSON);
                } else {
                    // 进入范围界面
                    Intent intentRange = new Intent(this, MessageRangeActivity.class);
                    intentRange.putExtra("messagerangeactivitybean", rangeSelectData);
                    startActivity(intentRange);
                }
                break;
        }
    }

    /**
     * 更多
     */
    private void showMore() {
        // Builds one entry per element of WorkTypeStringsUtil.imageThreeInt, taking the title at
        // the same index from imageThreeStringText, so the text array must be at least as long.
        // The single ChatMoreFragment page reports taps to onItemClick.
        ArrayList<WorkMoreBean> workMoreBeen = new ArrayList<>();
        for (int i = 0; i < WorkTypeStringsUtil.imageThreeInt.length; i++) {
            WorkMoreBean workMoreBean = new WorkMoreBean();
            workMoreBean.setId(WorkTypeStringsUtil.imageThreeInt[i]);
            workMoreBean.setTitle(WorkTypeStringsUtil.imageThreeStringText[i]);
            workMoreBeen.add(workMoreBean);
        }
        ArrayList<Fragment> fragments = new ArrayList<>();
        ChatMoreFragment chatEmotionFragment = ChatMoreFragment.newInstance(workMoreBeen);
        fragments.add(chatEmotionFragment);
        CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager_more.setAdapter(adapter);
        viewpager_more.setCurrentItem(0);
        // Unlike the express detector, this one is not stored, so onBackPressed consults only the
        // express panel.
        EmotionInputDetector.with(this).setEmotionView(emotion_layout_more)
                .setView(emotion_layout_express)
                .setViewPager(viewpager_more)
                .bindToEmotionButton(linearLayout_more)
                .build();
    }

    /**
     * 表情
     */
    private void showExpress() {
        // The detector is kept in mExpressDetector for back handling. The shared emoji click
        // handler starts on etZongJie, and each of the three text fields re-attaches it when it
        // gains focus, so emoji go into whichever field gained focus last.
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
                .bindToEmotionButton(linearLayout_express)
                .build();
        globalOnItemClickListener = GlobalOnItemClickManagerUtils.getInstance(this);
        globalOnItemClickListener.attachToEditText(etZongJie);//初始赋值
        etZongJie.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    globalOnItemClickListener.attachToEditText(etZongJie);
                }
            }
        });
        etPlan.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    globalOnItemClickListener.attachToEditText(etPlan);
                }
            }
        });
        etHarvest.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    globalOnItemClickListener.attachToEditText(etHarvest);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The back press is first offered to the express detector, and the screen closes only when
        // the detector returns false.
        if (!mExpressDetector.interceptBackPress()) {
            super.onBackPressed();
        }
    }

    private void requestPicturePara() {
        // Allows several photos, up to 10, and passes the current selection along. The picker's
        // reply comes back to orderImage.
        MediaOptions options = new MediaOptions.Builder().canSelectMultiPhoto(true)
                .setMaxPhotoSelectNum(10).setMediaListSelected(mMediaSelectedList).build();
        if (options != null) {
            MediaPickerActivity.open(NewDayPlanActivity.this, REQUEST_CODE_CHOOSE_PICTURE, options);
        }
    }

    //成功回调
    public void requestSuccess(BaseReturnMessage baseReturnMessage) {
        // Posts WorkMessageAddEvent(2) on the default EventBus so subscribers hear of the new
        // entry, and then closes this screen.
        DialogUIUtils.showToast(baseReturnMessage.getMessage());
        EventBus.getDefault().post(new MEventIndex.WorkMessageAddEvent(2));
        finish();
    }

    /**
     * 上传数据
     */
    public void getData(String type) {
        MultipartBody.Builder requestBody = null;
        try {
            // Checks run in a fixed order: summary, plan, experience, then reviewer. The first
            // failure shows its toast and returns before any form part is built.
            if (TextUtils.isEmpty(etZongJie.getText())) {
                DialogUIUtils.showToast(etZongJie.getHint().toString());
                return;
            }
            if (TextUtils.isEmpty(etPlan.getText())) {
                DialogUIUtils.showToast(etPlan.getHint().toString());
                return;
            }
            if (TextUtils.isEmpty(etHarvest.getText())) {
                DialogUIUtils.showToast(etHarvest.getHint().toString());
                return;
            }
            if (dianPingSelectData.getColleague()<= 0) {
                DialogUIUtils.showToast("请选择点评人");
                return;
            }
            // All parts go into one form-encoded body. Text fields are added after the file, image
            // and audio parts.
            requestBody = new MultipartBody.Builder();
            requestBody.setType(MultipartBody.FORM);
            /*************************** 添加文档参数 ***********************************/
            for (int i = 0; i < fileSelectData.size(); i++) {
                File files = new File(fileSelectData.get(i));
                RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), files);
                requestBody.addFormDataPart("attach", files.getName(), body);
            }
            //前台多添加了一个空值，需要去除，不能改
            int imagePosition = imageList.size() - 1;
            // Leaves out exactly one trailing entry, which is the empty add-cell path that
            // orderImage appends after the picked images; the grid keeps it.
            /*************************** 添加图片参数 ***********************************/
            for (int i = 0; i < imagePosition; i++) {
                File file = new File(imageList.get(i));
                RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
                requestBody.addFormDataPart("image", file.getName(), body);
            }
            /*************************** 添加语音参数 ***********************************/
            if (voicePath != null && !"".equals(voicePath)) {
                File files = new File(voicePath);
                RequestBody body = RequestBody.create(MediaType.parse("audio/*"), files);
                requestBody.addFormDataPart("audio", files.getName(), body);
            }
            /*************************** at人员 ***********************************/
            List<RangeBean> rangeBeenAt = new ArrayList<>();
            // "_person" is added only when atSelectData and its list are non-null. An empty list
            // sends an empty string; otherwise it sends a Gson array of id and type objects.
            if (atSelectData != null) {
                List<SelectData.selectBean> selectList = atSelectData.getSelectList();
                if (selectList != null) {
                    for (int i = 0; i < selectList.size(); i++) {
                        RangeBean bean = new RangeBean();
                        bean.setId(selectList.get(i).getId());
                        bean.setType(selectList.get(i).getType());
                        rangeBeenAt.add(bean);
                    }
                    //转json
                    if (rangeBeenAt.size() == 0) {
                        requestBody.addFormDataPart("_person", "");
                    } else {
                        String json = new Gson().toJson(rangeBeenAt);
                        requestBody.addFormDataPart("_person", json);
                    }
                }
            }
            rangeBeenAt.clear();
            /*************************** 点评人 ***********************************/
            if (dianPingSelectData != null) {
                List<SelectData.selectBean> selectList = dianPingSelectData.getSelectList();
                if (selectList != null && selectList.size() != 0) {
                    requestBody.addFormDataPart("reviewPersonName", selectList.get(0).getName());
                    requestBody.addFormDataPart("reviewPersonId", selectList.get(0).getId());
                }
            }
            rangeBeenAt.clear();
            /*************************** 范围 ***********************************/
            List<SelectData.selectBean> rangeList = rangeSelectData.getSelectList();
            if (rangeList != null) {
                List<RangeBean> rangeBean = new ArrayList<>();
                for (int i = 0; i < rangeList.size(); i++) {
                    RangeBean bean = new RangeBean();
                    bean.setId(rangeList.get(i).getId());
                    bean.setType(rangeList.get(i).getType());
                    rangeBean.add(bean);
                }
                //转json
                String json = new Gson().toJson(rangeBean);
                requestBody.addFormDataPart("range", json);
            }
            if (moBan.equals("1")) {//日志
                String moBanTime = tvData.getText().toString() + " " + tvWeek.getText().toString();
                //模板时间：日期 + 星期
                requestBody.addFormDataPart("moBanTime", moBanTime);
            } else if (moBan.equals("2")) {
                //模板时间：开始年份 + 开始月.日-结束月.日
                String s_date = tvData.getText().toString();
                // Takes the first four characters as the year and everything from index 5 onward
                // as month and day. Example: a "yyyy-MM-dd" start and end give "yyyy年
                // MM.dd-MM.dd". A shorter date text throws here, and the catch below handles it.
                String sub_date = s_date.substring(0, 4);
                String sub_date2 = s_date.substring(5, s_date.length());
                String end_date = new_day_plan_end_data.getText().toString();
                String end_date2 = end_date.substring(5, end_date.length());
                String moBanTime = sub_date + "年 " + sub_date2.replace("-", ".") + "-" + end_date2.replace("-", ".");
                requestBody.addFormDataPart("moBanTime", moBanTime);
            } else {
                //模板时间：结束日期的年月
                String end_date = new_day_plan_end_data.getText().toString();
                // Reached for every moBan other than "1" and "2". It keeps the first seven
                // characters of the end date, so "yyyy-MM-dd" gives "yyyy-MM".
                String sub_end_date = end_date.substring(0, 7);
                requestBody.addFormDataPart("moBanTime", sub_end_date);
            }
            requestBody.addFormDataPart("moBan", moBan);
            requestBody.addFormDataPart("workSummary", etZongJie.getText().toString().trim());
            requestBody.addFormDataPart("workPlan", etPlan.getText().toString().trim());
            requestBody.addFormDataPart("experience", etHarvest.getText().toString().trim());
            requestBody.addFormDataPart("wangPanJson", "");
            // stopTime carries tvData, the start date, for every template.
            requestBody.addFormDataPart("stopTime", tvData.getText().toString());
            requestBody.addFormDataPart("voiceLength", voiceLong);
            requestBody.addFormDataPart("moneyInfo", moneyInfoJson);
            // Concatenating the double gives Java's text form, for example "0.0" when no
            // bookkeeping is set.
            requestBody.addFormDataPart("money", totalMoney + "");
            requestBody.addFormDataPart("isDraft", type);//是否草稿 0：不是 1：是
            if (!TextUtils.isEmpty(tvPlace.getText().toString())) {
                requestBody.addFormDataPart("address", tvPlace.getText().toString());
            }
            // Sent as "latitude,longitude" whenever either value is non-zero.
            if (latitude != 0.0 || longitude != 0.0) {
                requestBody.addFormDataPart("map", latitude + "," + longitude);
            }
            requestBody.addFormDataPart("phoneModel", "Android");
        } catch (Exception e) {
            // Any failure while building the form shows a toast and nulls the builder, so the
            // check below sends nothing.
            e.printStackTrace();
            DialogUIUtils.showToast("参数异常");
            requestBody = null;
        }

        if (requestBody != null) {
            RequestBody requestBody1 = requestBody.build();
            getPresenter().getDayPlan(requestBody1);
        }
    }

    private void orderImage(Intent data) {
        // The grid is shown before the null check. A picker result replaces every earlier path, so
        // picking again replaces the images rather than adding to them.
        deleteGridView.setVisibility(View.VISIBLE);
        mMediaSelectedList = MediaPickerActivity.getMediaItemSelected(data);
        if (mMediaSelectedList != null) {
            imageList.clear();
            MultipartBody.Builder requestBody = new MultipartBody.Builder();
            requestBody.setType(MultipartBody.FORM);
            for (MediaItem item : mMediaSelectedList) {
                String path = item.getPathOrigin(getApplicationContext());
                imageList.add(path);
            }
            // The trailing empty path is the grid's add cell. getData leaves it out of the upload,
            // and refreshGridView relies on it being last.
            imageList.add("");
            // Turns on the adapter's add cell, which pairs with the empty entry just added.
            gridCommonDeleteAdapter.isShowAdd(true);
            gridCommonDeleteAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 语音
     */
    private void orderVoice(Intent data) {
        // The "time" text is stored as it is and formatted into the label; the play button later
        // parses it as an int.
        voicePath = data.getStringExtra("path");
        voiceLong = data.getStringExtra("time");
        linearLayout_record.setVisibility(View.VISIBLE);
        tv_record_time.setText(String.format(getString(R.string.message_notify_list_add_voice_long), voiceLong));
    }

    //范围人员
    private void orderPerson(Intent data) {
        // The label depends on the counts. Example: 3 colleagues and 0 departments use the
        // colleague-only string with "3". Both counts above zero use the combined string, and
        // neither count, or a null result, falls back to the default range text.
        rangeSelectData = (SelectData) data.getExtras().getSerializable("selectData");
        if (rangeSelectData != null) {
            if (rangeSelectData.getColleague() > 0
                    && rangeSelectData.getDepartment() > 0) {
                tvPlanRange.setText(String.format(getString(R.string.message_notify_list_add_colleague_department),
                        String.valueOf(rangeSelectData.getColleague()),
                        String.valueOf(rangeSelectData.getDepartment())));
            } else if (rangeSelectData.getColleague() > 0) {
                tvPlanRange.setText(String.format(getString(R.string.message_notify_list_add_colleague),
                        String.valueOf(rangeSelectData.getColleague())));
            } else if (rangeSelectData.getDepartment() > 0) {
                tvPlanRange.setText(String.format(getString(R.string.message_notify_list_add_department),
                        String.valueOf(rangeSelectData.getDepartment())));
            } else {
                tvPlanRange.setText(R.string.message_notify_list_add_range);
            }
        } else {
            tvPlanRange.setText(R.string.message_notify_list_add_range);
        }
    }

    //文件回调
    private void orderFile(Intent data) {
        // Acts only when at least one file comes back, and then replaces the earlier selection.
        // The type comes from the text after the last dot, compared case-sensitively: "a.jpg"
        // gives "3", "a.mp4" gives "4", and "a.JPG" or a name with no dot gives "7".
        ArrayList<File> file = (ArrayList<File>) data.getSerializableExtra("paths");
        //文件
        if (file.size() > 0) {
            fileSelectData.clear();
            workFileBeanList.clear();
            long totalLenth = 0L;
            for (File value : file) {
                WorkFileBean workFileBean = new WorkFileBean();
                fileSelectData.add(value.getAbsolutePath());
                String path = value.getName();
                workFileBean.setName(path);
                workFileBean.setUrl(value.getAbsolutePath());
                if (path.contains(".")) {
                    int point = path.lastIndexOf(".");
                    String substring = path.substring(point + 1, path.length());
                    if (substring.equals("jpg") || substring.equals("jpeg") || substring.equals("png")
                            || substring.equals("gif") || substring.equals("bmp")) {
                        workFileBean.setFileType("3");
                    } else if (substring.equals("mp4")) {
                        workFileBean.setFileType("4");
                    } else {
                        workFileBean.setFileType("7");
                    }
                } else {
                    workFileBean.setFileType("7");
                }
                //读取文件大小
                try (FileInputStream fis = new FileInputStream(value)) {
                    int len = fis.available();
                    workFileBean.setLength(FileSizeUtil.formatFileSize(len));
                    totalLenth = totalLenth + len;
                } catch (Exception e) {
                    e.printStackTrace();
                    workFileBean.setLength("0B");
                }
                workFileBeanList.add(workFileBean);
            }
            linearLayout_file.setVisibility(View.VISIBLE);
            // The count label uses the number of returned files; the size label formats the summed
            // lengths.
            tv_plan_file.setText(String.format(getString(R.string.message_notify_list_add_file_count), String.valueOf(file.size())));
            new_day_plan_file_size.setText(String.format(getString(R.string.message_notify_list_add_file_size), FileSizeUtil.formatFileSize(totalLenth)));
        }
    }

    /**
     * at
     */
    private void orderAt(Intent data) {
        atSelectData = (SelectData) data.getExtras().getSerializable("selectData");
        if (atSelectData != null) {
            List<SelectData.selectBean> selectList = atSelectData.getSelectList();
            // Each chosen colleague's at-name not yet in the harvest field is appended to it,
            // whichever field has focus.
            for (SelectData.selectBean colleague : selectList) {
                if (!etHarvest.getText().toString().contains(colleague.getAtname()))
                    etHarvest.setText(etHarvest.getText() + colleague.getAtname());
            }
            // After the names are appended, the whole experience text is rebuilt as a span string
            // for the selected list, made clickable, and the cursor is moved to its end.
            SpannableString spandText = KeywordUtil.matcherSearchTitle(R.color.picker_color, etHarvest.getText().toString(), atSelectData.getSelectList(), true);
            etHarvest.setText(spandText);
            etHarvest.setMovementMethod(LinkMovementMethod.getInstance());
            etHarvest.setSelection(etHarvest.getText().length());
        }
    }

    private void getMyLocation(Intent data) {
        // Missing coordinate extras default to 0.0, which getData treats as no map point.
        String newLocal = data.getStringExtra("MyLocal");
        latitude = data.getDoubleExtra("latitude", 0.0);
        longitude = data.getDoubleExtra("longitude", 0.0);
        linearLayout_place.setVisibility(View.VISIBLE);
        tvPlace.setText(newLocal);
    }

    //记账回调
    private void moneyInfo(Intent data) {
        // num and totalMoney fill the label text. Setting isWriteMoney stops the row from opening
        // the editor again until the delete button clears it.
        isWriteMoney = true;
        moneyInfoJson = data.getStringExtra("moneyInfoJson");
        String num = data.getStringExtra("num");
        totalMoney = data.getDoubleExtra("totalMoney", 0.0);
        new_log_money_content.setText(String.format(getResources().getString(R.string.work_log_apply_text), num, String.valueOf(totalMoney)));
    }

    /**
     * 点评人
     */
    private void orderExecutor(Intent data) {
        dianPingSelectData = (SelectData) data.getExtras().getSerializable("selectData");
        if (dianPingSelectData != null) {
            // A result with no colleagues resets the label but keeps that selection as
            // dianPingSelectData, so sending stays blocked at the reviewer check.
            if (dianPingSelectData.getColleague() > 0) {//点评人不能自己评价
                List<SelectData.selectBean> selectList = dianPingSelectData.getSelectList();
                boolean isHaveSelf = false;
                for(int i = 0 ; i < selectList.size() ; i++ ){
                    // The reviewer may not be the signed-in member, compared by id against the
                    // stored member id. When a match is found, the choice is dropped, a toast is
                    // shown and the label keeps its previous text.
                    if(selectList.get(i).getId().equals(SharedPreferencesUtil.getInstance(NewDayPlanActivity.this).getUserMemberid())){
                        isHaveSelf = true;
                    }
                }
                if(isHaveSelf){
                    dianPingSelectData = new SelectData();
                    DialogUIUtils.showToast("点评人不能是自己");
                }else{
                    // The label shows the colleague count followed by the fixed suffix.
                    tvPlanComment.setText(dianPingSelectData.getColleague() + "个点评人");
                }
            } else {
                tvPlanComment.setText("点评人");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result Intent, for any request code, resets the range label to its default when no
        // range is chosen. A non-null Intent without RESULT_OK shows the generic error toast.
        if (data == null) {
            if (rangeSelectData.getSelectList().isEmpty()) tvPlanRange.setText(R.string.message_notify_list_add_range);
        } else if (resultCode == RESULT_OK) {
            // Each request code goes to the one handler that reads that screen's extras.
            if (requestCode == REQUEST_CODE_CHOOSE_PICTURE) {
                orderImage(data);
            } else if (requestCode == REQUEST_CODE_CHOOSE_VOICE) {
                orderVoice(data);//语音播放
            } else if (requestCode == REQUEST_CODE_CHOOSE_PERSON) {
                orderPerson(data);
            } else if (requestCode == REQUEST_CODE_CHOOSE_FILE) {
                orderFile(data);
            } else if (requestCode == REQUEST_CODE_CHOOSE_AT) {
                orderAt(data);
            } else if (requestCode == REQUEST_CODE_CHOOSE_MAP) {//位置
                getMyLocation(data);
            } else if (requestCode == REQUEST_CODE_CHOOSE_DIANPING) {//点评
                orderExecutor(data);
            } else if (requestCode == REQUEST_CODE_WRITE_MONEY) {//记账金额
                moneyInfo(data);
            }
        } else {
            DialogUIUtils.showToast("出现未知错误，请重新尝试!");
        }
    }

    @Override
    public void refreshGridView(int position) {
        // Removes the same index from both lists. Example: one image picked gives [path, ""];
        // deleting index 0 leaves only the add-cell entry, size 1, so the add cell is turned off
        // and the grid hidden.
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
        // Opens the picker only while fewer media items than PIC_NUM are selected; otherwise it
        // shows a toast.
        if (mMediaSelectedList.size() < PIC_NUM) {
            requestPicturePara();
        } else {
            DialogUIUtils.showToast("最多可选十张");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions come from the ChatMoreFragment grid. Only position 2 starts anything, the file
        // chooser, whose reply goes to orderFile; positions 0, 1 and 3 only show a toast, and any
        // other position does nothing.
        switch (position) {
            case 0:
                DialogUIUtils.showToast("正在完善...");
                break;
            case 1:
                DialogUIUtils.showToast("正在完善...");
                break;
            case 2://文件
                Intent intentFile = new Intent(this, FileChooserActivity2.class);
                startActivityForResult(intentFile, REQUEST_CODE_CHOOSE_FILE);
                break;
            case 3:
                DialogUIUtils.showToast("正在完善...");
                break;
        }
    }
}
