/*
 * Screen for composing an overtime approval request: body text, photos, a voice clip, a location,
 * files, @-mentions, a list of approvers and a set of people to remind. Each attachment is chosen
 * in another activity started for a result, and onActivityResult sends the reply to an order…
 * method by request code. Those methods store the choice in the fields and update the matching row
 * or grid. getData checks the input, turns the fields into one multipart form and passes it to the
 * presenter's createWorkApproval. The photo list and the approver list each end with an empty
 * placeholder entry for the grid's add cell; getData removes it while building the form and then
 * puts it back.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Display;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.beam.BaseReturnMessage;
import com.lorvavel.jointoffice.module.base.select.ContactsMainActivity;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.module.map.MapLocationActivity;
import com.lorvavel.jointoffice.module.message.base.AddVoiceActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageRangeActivity;
import com.lorvavel.jointoffice.module.skydrive.bean.RangeBean;
import com.lorvavel.jointoffice.utils.KeywordUtil;
import com.lorvavel.jointoffice.utils.Utility;
import com.lorvavel.jointoffice.view.CustomGridView;
import com.lorvavel.jointoffice.view.commonadapter.GridOverTimeApprovalAdapter;
import com.lorvavel.jointoffice.view.commonadapter.GridOverTimeDeleteAdapter;
import com.dou361.dialogui.DialogUIUtils;
import com.google.gson.Gson;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/*
 * Description:加班审批页面
 */
@RequiresPresenter(WorkOvertimeApprovalTwoActivityPresenter.class)
public class WorkOvertimeApprovalTwoActivity extends BeamBaseActivity<WorkOvertimeApprovalTwoActivityPresenter> implements View.OnClickListener {
    /**
     * Request codes for the screens started for a result. They must stay distinct, because
     * onActivityResult tells replies apart only by comparing these values; REQUEST_CODE_CHOOSE_MAP
     * is used by two launches, and both replies go to getMyLocation.
     */
    public final static int REQUEST_CODE_CHOOSE_PICTURE = 200;
    public final static int REQUEST_CODE_CHOOSE_VOICE = 230;
    public final static int REQUEST_CODE_CHOOSE_PERSON = 220;
    public final static int REQUEST_CODE_CHOOSE_FILE = 240;
    public final static int REQUEST_CODE_CHOOSE_AT = 210;
    public final static int REQUEST_CODE_CHOOSE_MAP = 190;
    public final static int REQUEST_CODE_CHOOSE_SHENPI = 180;
    @BindView(R.id.work_overtime_approval_two_toolbar)
    Toolbar toolbar;
    @BindView(R.id.work_overtime_approval_two_cancel)
    TextView cancel;
    @BindView(R.id.work_overtime_approval_two_send)
    TextView send;
    @BindView(R.id.show_image_gridView)
    CustomGridView gridView;
    /**
     * Shows mList, the chosen photo paths. When mList is not empty its last entry is an
     * empty-string placeholder for the add cell.
     */
    private GridOverTimeDeleteAdapter gridViewDeleteAdapter;
    @BindView(R.id.work_overtime_approval_two_gridview)
    CustomGridView work_overtime_approval_two_gridview;
    /**
     * Shows selectBeanList, with the empty placeholder bean last.
     */
    private GridOverTimeApprovalAdapter gridViewApprovalAdapter;
    @BindView(R.id.work_overtime_approval_two_input)
    EditText input;
    @BindView(R.id.work_overtime_approval_two__delete)
    ImageView tv_time_delete;
    @BindView(R.id.work_overtime_approval_two_jiaban)
    TextView tv_time;
    //语音
    @BindView(R.id.work_overtime_approval_two_record_click)
    LinearLayout work_overtime_approval_two_record_click;
    @BindView(R.id.work_overtime_approval_two_record_delete)
    ImageView work_overtime_approval_two_record_delete;
    @BindView(R.id.work_overtime_approval_two_record_time)
    TextView work_overtime_approval_two_record_time;
    //位置
    @BindView(R.id.work_overtime_approval_two_place_click)
    LinearLayout work_overtime_approval_two_place_click;
    @BindView(R.id.work_overtime_approval_two_place_delete)
    ImageView work_overtime_approval_two_place_delete;
    @BindView(R.id.work_overtime_approval_two_place)
    TextView work_overtime_approval_two_place;
    //附件
    @BindView(R.id.work_overtime_approval_two_file_click)
    LinearLayout work_overtime_approval_two_file_click;
    @BindView(R.id.work_overtime_approval_two_file_delete)
    ImageView work_overtime_approval_two_file_delete;
    @BindView(R.id.work_overtime_approval_two_file)
    TextView work_overtime_approval_two_file;
    //底下功能区
    @BindView(R.id.work_overtime_approval_two_express_btn)
    LinearLayout work_overtime_approval_two_express_btn;
    @BindView(R.id.work_overtime_approval_two_picture_btn)
    LinearLayout work_overtime_approval_two_picture_btn;
    @BindView(R.id.work_overtime_approval_two_voice_btn)
    LinearLayout work_overtime_approval_two_voice_btn;
    @BindView(R.id.work_overtime_approval_two_at_btn)
    LinearLayout work_overtime_approval_two_at_btn;
    @BindView(R.id.work_overtime_approval_two_location_btn)
    LinearLayout work_overtime_approval_two_location_btn;
    @BindView(R.id.work_overtime_approval_two_more_btn)
    LinearLayout work_overtime_approval_two_more_btn;
    //提醒的人们
    @BindView(R.id.work_overtime_approval_two_range_btn)
    LinearLayout work_overtime_approval_two_range_btn;
    @BindView(R.id.work_overtime_approval_two_range)
    TextView work_overtime_approval_two_range;
    //所有的数据
    private List<String> mList;//上传的照片
    /**
     * An empty voicePath means no clip; getData adds the audio part only when it is non-empty.
     */
    private String voicePath = ""; //上传的语音
    private String voiceLong = "";//上传的语音时长
    /**
     * Reminder selection. When its list is non-empty, the range button opens the viewer instead of
     * the contacts picker.
     */
    private SelectData rangeSelectData;
    private SelectData atSelectData;//at功能返回的值
    /**
     * Only a holding slot for the approver picker's reply; orderExecutor copies its entries into
     * selectBeanList, which getData sends.
     */
    private SelectData shenpiSelectData;//审批人功能返回的值
    /**
     * Always ends with one empty selectBean, so a size of 1 means no approver is chosen yet.
     */
    private List<SelectData.selectBean> selectBeanList;//审批人列表

    /**
     * Absolute paths of the chosen files, each sent as an annex part. The file row's delete button
     * clears it.
     */
    private List<String> fileSelectData = new ArrayList<>();
    //屏幕宽度高度
    public static int mScreenHeight;
    public static int mScreenWidth;
    /**
     * Both are 0 when no location is chosen; getData then sends "0.0,0.0" as the map part.
     */
    private double latitude;//上传的位置维度
    private double longitude;//上传的位置经度
    /**
     * Taken from the TimeLong extra, default 0. It is only displayed in tv_time.
     */
    private int timeLong;//加班时长


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, and bind must run before
        // setSupportActionBar, because toolbar is null until it is bound.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_overtime_approval_two);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            // The toolbar is used without the up arrow or a title; cancel and send are views in
            // the layout.
            mActionBar.setDisplayHomeAsUpEnabled(false);
            mActionBar.setDisplayShowTitleEnabled(false);
        }

        // init builds the lists and adapters; initEvent then attaches the click listener to the
        // bound views.
        init();
        initEvent();
    }

    private void init() {
        timeLong = getIntent().getIntExtra("TimeLong", 0);
        // A missing extra shows "0".
        tv_time.setText(String.valueOf(timeLong));
        //获取屏幕的宽高
        Display display = getWindowManager().getDefaultDisplay();
        mScreenHeight = display.getHeight();
        mScreenWidth = display.getWidth();
        // Starts empty, with no placeholder, so the photo grid shows nothing until orderImage
        // fills it.
        mList = new ArrayList<>();
        //初始化选择数据
        rangeSelectData = new SelectData();
        rangeSelectData.setSelectList(new ArrayList<SelectData.selectBean>());
        atSelectData = new SelectData();
        atSelectData.setSelectList(new ArrayList<SelectData.selectBean>());
        shenpiSelectData = new SelectData();
        shenpiSelectData.setSelectList(new ArrayList<SelectData.selectBean>());
        selectBeanList = new ArrayList<>();
        // This empty bean is the add cell. getData and orderExecutor both expect it in the last
        // position.
        selectBeanList.add(new SelectData.selectBean());//默认添加一个item，用于显示添加执行人
        // The adapters are built on mList and selectBeanList. Every method below that changes
        // either list calls notifyDataSetChanged afterward.
        gridViewApprovalAdapter = new GridOverTimeApprovalAdapter(this, selectBeanList);
        gridViewDeleteAdapter = new GridOverTimeDeleteAdapter(this, mList);
        // The delete adapter receives this activity, which exposes reflush for removing a photo by
        // position.
        gridViewDeleteAdapter.setWorkOvertimeApprovalTwoActivity(this);
        gridView.setAdapter(gridViewDeleteAdapter);//一开始这是个空，适配器控制是否可见
        work_overtime_approval_two_gridview.setAdapter(gridViewApprovalAdapter);
    }

    /**
     * Every listener is this activity, so all clicks go to the switch in onClick.
     */
    private void initEvent() {
        cancel.setOnClickListener(this);
        send.setOnClickListener(this);
        tv_time_delete.setOnClickListener(this);
        work_overtime_approval_two_record_click.setOnClickListener(this);
        work_overtime_approval_two_record_delete.setOnClickListener(this);
        work_overtime_approval_two_place_click.setOnClickListener(this);
        work_overtime_approval_two_place_delete.setOnClickListener(this);
        work_overtime_approval_two_file_click.setOnClickListener(this);
        work_overtime_approval_two_file_delete.setOnClickListener(this);
        //底下功能区
        work_overtime_approval_two_place_delete.setOnClickListener(this);
        work_overtime_approval_two_express_btn.setOnClickListener(this);
        work_overtime_approval_two_picture_btn.setOnClickListener(this);
        work_overtime_approval_two_voice_btn.setOnClickListener(this);
        work_overtime_approval_two_at_btn.setOnClickListener(this);
        work_overtime_approval_two_location_btn.setOnClickListener(this);
        work_overtime_approval_two_more_btn.setOnClickListener(this);
        //提醒的人点击事件
        work_overtime_approval_two_range_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Views registered in initEvent that have no case here fall through
        // the switch with no action.
        switch (v.getId()) {
            case R.id.work_overtime_approval_two_cancel:
                finish();
                break;
            case R.id.work_overtime_approval_two_send:
                getData();
                break;
            case R.id.work_overtime_approval_two_place_click://位置消息后点击事件
                // Passes the coordinates already chosen to the map screen. Its reply comes back
                // under the map request code and replaces them in getMyLocation.
                Intent intent = new Intent(WorkOvertimeApprovalTwoActivity.this, MapLocationActivity.class);
                intent.putExtra("Map_Latitude", latitude);
                intent.putExtra("Map_longitude", longitude);
                startActivityForResult(intent, REQUEST_CODE_CHOOSE_MAP);
                break;
            case R.id.work_overtime_approval_two_place_delete: //关闭位置
                // Resetting to 0 makes getData send "0.0,0.0" and an empty address for the
                // location.
                latitude = 0;
                longitude = 0;
                work_overtime_approval_two_place.setText("");
                work_overtime_approval_two_place_click.setVisibility(View.GONE);
                break;
            case R.id.work_overtime_approval_two_record_delete://关闭语音
                // With voicePath empty, getData skips the audio part and sends an empty
                // voiceLength.
                voicePath = "";
                voiceLong = "";
                work_overtime_approval_two_record_time.setText("");
                work_overtime_approval_two_record_click.setVisibility(View.GONE);
                break;
            case R.id.work_overtime_approval_two_file_delete://关闭文件
                // Clearing the list means getData adds no annex parts.
                fileSelectData.clear();
                work_overtime_approval_two_file.setText("");
                work_overtime_approval_two_file_click.setVisibility(View.GONE);
                break;
            case R.id.work_overtime_approval_two_picture_btn://选择多张照片
                selectPicture();
                break;
            case R.id.work_overtime_approval_two_voice_btn://语音消息
                Intent intentMessage = new Intent(WorkOvertimeApprovalTwoActivity.this, AddVoiceActivity.class);
                startActivityForResult(intentMessage, REQUEST_CODE_CHOOSE_VOICE);
                break;
            case R.id.work_overtime_approval_two_at_btn://at功能
                // Passes the current mention selection to the contacts picker; its reply goes to
                // orderAt.
                Intent intentAt = new Intent(WorkOvertimeApprovalTwoActivity.this, ContactsMainActivity.class);
                intentAt.putExtra("contactsmainactivitybean", atSelectData);//将数据传到通信录界面
                startActivityForResult(intentAt, REQUEST_CODE_CHOOSE_AT);//有返回值的跳转
                break;
            case R.id.work_overtime_approval_two_location_btn://获取当前位置
                Intent intentMap = new Intent(WorkOvertimeApprovalTwoActivity.this, MapLocationActivity.class);
                intentMap.putExtra("MapLocationActivity", "MapLocationActivity");
                intentMap.putExtra("Map_Latitude", 0);
                intentMap.putExtra("Map_longitude", 1);
                startActivityForResult(intentMap, REQUEST_CODE_CHOOSE_MAP);
                break;

            case R.id.work_overtime_approval_two_range_btn://提醒的人点击事件
                // Example: on the first tap the list is empty, so the contacts picker opens for a
                // result. After people are chosen, later taps open MessageRangeActivity with
                // startActivity, which returns no result here.
                if (!(rangeSelectData.getSelectList().size() == 0)) {
                    Intent intentNotify = new Intent(WorkOvertimeApprovalTwoActivity.this, MessageRangeActivity.class);
                    intentNotify.putExtra("messagerangeactivitybean", rangeSelectData);//将数据传入
                    startActivity(intentNotify);
                } else {
                    Intent intentRange = new Intent(WorkOvertimeApprovalTwoActivity.this, ContactsMainActivity.class);
                    intentRange.putExtra("contactsmainactivitybean", rangeSelectData);//将数据传到通信录界面
                    startActivityForResult(intentRange, REQUEST_CODE_CHOOSE_PERSON);//有返回值的跳转
                }
                break;
        }
    }

    /**
     * 发布工单申请成功
     */
    public void requestSuccess(BaseReturnMessage message) {
        // Shows the message text from the server reply as a toast.
        DialogUIUtils.showToast(message.getMessage());
    }

    /**
     * 获取传回的所有数据和网络请求
     */
    public void getData() {
        // Checks run in order: an empty body shows the input's hint as a toast, and a
        // selectBeanList holding only the placeholder shows a prompt to choose an approver. Only
        // after both pass is the form built.
        if (TextUtils.isEmpty(input.getText())) {
            DialogUIUtils.showToast(input.getHint().toString());
        } else if (selectBeanList.size() <= 1) {//只有用于添加的空item，尚未选择审批人
            DialogUIUtils.showToast("请选择审批人");
        } else {
            // Every piece of the request becomes a part of one multipart form; text fields are
            // added as plain form parts.
            MultipartBody.Builder builder = new MultipartBody.Builder();//多表单请求，并设置为表单格式比较保险
            builder.setType(MultipartBody.FORM);
            // Each file is sent under the key annex, with names file0, file1 and so on in list
            // order.
            for (int i = 0; i < fileSelectData.size(); i++) {
                RequestBody requestBodyFile = RequestBody.create(MediaType.parse("application/octet-stream"), new File(fileSelectData.get(i)));
                builder.addFormDataPart("annex", "file" + i, requestBodyFile);
            }
            //上传的照片，最后一项是用于添加的空item
            int IMAGE_COUNT = mList.size() - 1;
            if (IMAGE_COUNT > 0) {
                mList.remove(IMAGE_COUNT);
                for (int i = 0; i < mList.size(); i++) {
                    RequestBody bodyImage = RequestBody.create(MediaType.parse("image/*"), new File(mList.get(i)));
                    builder.addFormDataPart("image", "jpg", bodyImage);
                }
                mList.add("");
            }
            //上传的语音
            if ((voicePath != null) && (!"".equals(voicePath))) {
                RequestBody voiceBody = RequestBody.create(MediaType.parse("audio/*"), new File(voicePath));
                builder.addFormDataPart("audio", "wav", voiceBody);
            }
            //所有都是RangeBean
            List<RangeBean> rangeBeanList = new ArrayList<>();
            //At功能
            if (atSelectData != null) {
                List<SelectData.selectBean> page = atSelectData.getSelectList();
                if (page != null) {
                    for (int i = 0; i < page.size(); i++) {
                        RangeBean rangeBean = new RangeBean();
                        rangeBean.setId(page.get(i).getId());
                        rangeBean.setType(page.get(i).getType());
                        rangeBeanList.add(rangeBean);
                    }
                    if (rangeBeanList.size() == 0) {
                        builder.addFormDataPart("_person", "");
                    } else {
                        Gson gson = new Gson();
                        String jsonStringAt = gson.toJson(rangeBeanList);
                        builder.addFormDataPart("_person", jsonStringAt);
                    }
                }
            }
            // The list is reused by the next two sections, so it is cleared to keep mentions out
            // of the approver JSON.
            rangeBeanList.clear();
            //审批人数
            if (selectBeanList != null) {
                // IMAGE_ROW is the placeholder's index. Example: [A, B, placeholder] gives 2, so
                // the placeholder is removed, A and B are serialized under approvalPerson, and a
                // new placeholder is appended. Validation above ensures the index is at least 1
                // here.
                int IMAGE_ROW = selectBeanList.size() - 1;
                if (!(IMAGE_ROW == 0)) {
                    selectBeanList.remove(IMAGE_ROW);
                    for (int i = 0; i < selectBeanList.size(); i++) {
                        RangeBean rangeBean = new RangeBean();
                        rangeBean.setId(selectBeanList.get(i).getId());
                        rangeBean.setType(selectBeanList.get(i).getType());
                        rangeBeanList.add(rangeBean);
                    }
                    selectBeanList.add(new SelectData.selectBean());
                    if (rangeBeanList.size() == 0) {
                        builder.addFormDataPart("approvalPerson", "");
                    } else {
                        Gson gson = new Gson();
                        String jsonStringApproval = gson.toJson(rangeBeanList);
                        builder.addFormDataPart("approvalPerson", jsonStringApproval);
                    }
                }
            }
            rangeBeanList.clear();
            //提醒的人们
            List<SelectData.selectBean> page = rangeSelectData.getSelectList();
            if (page != null) {
                for (int i = 0; i < page.size(); i++) {
                    RangeBean rangeBean = new RangeBean();
                    rangeBean.setId(page.get(i).getId());
                    rangeBean.setType(page.get(i).getType());
                    rangeBeanList.add(rangeBean);
                }
                if (rangeBeanList.size() == 0) {
                    builder.addFormDataPart("range", "");
                } else {
                    Gson gson = new Gson();
                    String jsonString = gson.toJson(rangeBeanList);
                    builder.addFormDataPart("range", jsonString);
                }
            }
            // Fixed type 0, then the body text. The keys after it are sent as empty strings by
            // this screen.
            String type = "0";
            builder.addFormDataPart("type", type);
            builder.addFormDataPart("body", input.getText().toString());
            //时长
            builder.addFormDataPart("overTime", "");
            builder.addFormDataPart("leave", "");
            builder.addFormDataPart("travel", "");
            builder.addFormDataPart("travelAll", "");
            builder.addFormDataPart("travelReb", "");
            builder.addFormDataPart("workDuration", "");
            builder.addFormDataPart("reb", "");
            builder.addFormDataPart("phoneModel", "");
            builder.addFormDataPart("wangPanJson", "");

            //语音时长
            builder.addFormDataPart("voiceLength", voiceLong);
            builder.addFormDataPart("isDraft", "1");
            //位置
            builder.addFormDataPart("address", work_overtime_approval_two_place.getText().toString());
            // Doubles are joined with a comma; for example 30.5 and 114.25 give "30.5,114.25".
            builder.addFormDataPart("map", latitude + "," + longitude);

            RequestBody requestBody = builder.build();
            // The built form goes to the presenter, which runs the request.
            getPresenter().createWorkApproval(requestBody);

        }
    }

    /**
     * delete completed
     */
    public void reflush(int position) {
        // Removes the photo at the given position. If only the placeholder is left (for example
        // ["a", ""] after removing index 0), the add cell is hidden as well.
        if (mList != null) {
            mList.remove(position);
        }
        if (mList.size() == 1) {
            gridViewDeleteAdapter.isShowAdd(false);
        }
        gridViewDeleteAdapter.notifyDataSetChanged();
    }

    /**
     * delete completed
     */
    public void reflushApproval(int position) {
        // Removes the approver at the given position and redraws the grid. The placeholder's
        // position in the list moves down by one.
        if (selectBeanList != null) {
            selectBeanList.remove(position);
        }
        gridViewApprovalAdapter.notifyDataSetChanged();
    }

    /**
     * 选择审批人
     */
    public void selectApproval() {
        // Opens the contacts picker in mode 2. Its reply comes back under
        // REQUEST_CODE_CHOOSE_SHENPI and is merged by orderExecutor.
        Intent intent = new Intent(WorkOvertimeApprovalTwoActivity.this, ContactsMainActivity.class);
        intent.putExtra("contactsmainactivitytype", 2);//将数据传到通信录界面
        startActivityForResult(intent, REQUEST_CODE_CHOOSE_SHENPI);//有返回值的跳转
    }

    /**
     * open the camera and select photo继续添加图片
     */
    public void selectPicture() {
        // PICTURE_COUNT is 0 only when mList holds exactly 10 entries (nine photos plus the
        // placeholder); in that case the picker does not open.
        int PICTURE_COUNT = mList.size() - 10;
        if (PICTURE_COUNT != 0) {
            requestPicturePara();
        }
    }


    /**
     * 调用相册（可以选择多张照片，并对其规格进行设置）
     */
    private void requestPicturePara() {
        // Opens the gallery picker for all MIME types, up to 10 items, with numbered selection and
        // grid cells one third of the screen width. The reply arrives under
        // REQUEST_CODE_CHOOSE_PICTURE.
        Matisse.from(WorkOvertimeApprovalTwoActivity.this)
                .choose(MimeType.allOf())
                .countable(true)
                .maxSelectable(10)
                .gridExpectedSize(mScreenWidth / 3)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.8f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE_PICTURE);
    }

    /**
     * 添加的照片
     */
    private void orderImage(Intent data) {
        // A non-empty result replaces all earlier photos rather than adding to them. Each Uri
        // becomes a file path, and the placeholder is appended last. An empty result leaves mList
        // unchanged.
        List<Uri> list = Matisse.obtainResult(data);
        if (list.size() != 0) {
            mList.clear();
            for (Uri uri : list) {
                String path = Utility.getRealFilePath(this, uri);
                mList.add(path);
            }
            mList.add("");
            gridViewDeleteAdapter.isShowAdd(true);
            gridViewDeleteAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 语音的param
     */
    private void orderVoice(Intent data) {
        // The voice screen returns the file under path and the length under time; the length fills
        // the format string for the record row.
        voicePath = data.getStringExtra("path");
        voiceLong = data.getStringExtra("time");
        work_overtime_approval_two_record_click.setVisibility(View.VISIBLE);
        work_overtime_approval_two_record_time.setText(String.format(getString(R.string.message_notify_list_add_voice_long), voiceLong));
    }

    /**
     * 添加的提醒的人们
     */
    private void orderPerson(Intent data) {
        // The reply replaces the whole reminder selection. The label depends on the counts: both
        // colleagues and departments above zero use the combined text, one above zero uses its own
        // text, and none or a null reply shows the default prompt. Example: 3 colleagues and 0
        // departments give the colleague text with "3".
        rangeSelectData = (SelectData) data.getExtras().getSerializable("selectData");
        if (rangeSelectData != null) {
            if (rangeSelectData.getColleague() > 0 && rangeSelectData.getDepartment() > 0) {
                work_overtime_approval_two_range.setText(String.format(getString(R.string.message_notify_list_add_colleague_department), String.valueOf(rangeSelectData.getColleague()), String.valueOf(rangeSelectData.getDepartment())));
            } else {
                if (rangeSelectData.getColleague() > 0) {
                    work_overtime_approval_two_range.setText(String.format(getString(R.string.message_notify_list_add_colleague), String.valueOf(rangeSelectData.getColleague())));
                } else {
                    if (rangeSelectData.getDepartment() > 0) {
                        work_overtime_approval_two_range.setText(String.format(getString(R.string.message_notify_list_add_department), String.valueOf(rangeSelectData.getDepartment())));
                    } else {
                        work_overtime_approval_two_range.setText(R.string.message_notify_list_add_range);
                    }
                }
            }
        } else {
            work_overtime_approval_two_range.setText(R.string.message_notify_list_add_range);
        }
    }

    /**
     * 添加的文件
     */
    private void orderFile(Intent data) {
        // A non-empty reply replaces the stored paths with the files' absolute paths, shows the
        // file row and labels it with the count of returned files.
        ArrayList<File> list = (ArrayList<File>) data.getSerializableExtra("paths");
        if (list.size() > 0) {
            fileSelectData.clear();
            long s = 0;
            for (File file : list) {
                fileSelectData.add(file.getAbsolutePath());
                try (FileInputStream fis = new FileInputStream(file)) {
                    int fileLen = fis.available();
                    s += fileLen;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            work_overtime_approval_two_file_click.setVisibility(View.VISIBLE);
            work_overtime_approval_two_file.setText(String.format(getString(R.string.message_notify_list_add_file_count), String.valueOf(list.size())));
        }
    }

    /**
     * Appends each selected person's at-name to the body. The body is then reset to a span built
     * by KeywordUtil, which marks the mentions in picker_color. LinkMovementMethod lets those
     * spans respond to touch, and the cursor moves to the end.
     */
    private void orderAt(Intent data) {
        atSelectData = (SelectData) data.getExtras().getSerializable("selectData");
        if (atSelectData != null) {
            for (SelectData.selectBean bean : atSelectData.getSelectList()) {
                // Concatenating the Editable with a string produces plain text, so earlier styling
                // is lost here; the highlight call below then rebuilds it.
                input.setText(input.getText() + bean.getAtname());
            }
            //关键词高亮
            SpannableString stringBuilder = KeywordUtil.matcherSearchTitle(R.color.picker_color, input.getText().toString(), atSelectData.getSelectList(), true);
            input.setText(stringBuilder);
            input.setMovementMethod(LinkMovementMethod.getInstance());
            input.setSelection(input.getText().length());
        }
    }


    /**
     * 添加的位置
     */
    private void getMyLocation(Intent data) {
        // Missing extras give 0 coordinates, the same value that means no location in getData.
        String newLocal = data.getStringExtra("MyLocal");
        latitude = data.getDoubleExtra("latitude", 0);
        longitude = data.getDoubleExtra("longitude", 0);
        work_overtime_approval_two_place_click.setVisibility(View.VISIBLE);
        work_overtime_approval_two_place.setText(newLocal);
    }


    /**
     * 添加的审批人们
     */
    private void orderExecutor(Intent data) {
        // Merges the picked approvers into selectBeanList. Example: [A, placeholder] plus a pick
        // of [B] gives [A, B, placeholder], so repeated picks add up. A null reply shows an error
        // toast, and the grid is redrawn in every case.
        shenpiSelectData = (SelectData) data.getExtras().getSerializable("selectData");
        if (shenpiSelectData != null) {
            List<SelectData.selectBean> page = shenpiSelectData.getSelectList();
            if (page != null) {
                if (page.size() != 0) {
                    //选择这些执行人，重新填充内容
                    if (selectBeanList.size() > 0) {
                        selectBeanList.remove(selectBeanList.size() - 1);
                    }
                    for (int i = 0; i < page.size(); i++) {
                        selectBeanList.add(page.get(i));
                    }
                    selectBeanList.add(new SelectData.selectBean());
                }
            }
        } else {
            DialogUIUtils.showToast("出现未知错误，请重新尝试!");
        }
        gridViewApprovalAdapter.notifyDataSetChanged();
    }



    /**
     * 接收返回的页面
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A range pick with no data resets the reminder label to its default prompt. A non-OK
        // result that has data shows an error toast.
        if (data == null) {
            // Only the reminder picker reacts to an empty reply, by showing the default label;
            // empty replies to other requests are ignored.
            if (requestCode == REQUEST_CODE_CHOOSE_PERSON) {
                work_overtime_approval_two_range.setText(R.string.message_notify_list_add_range);
            }
        } else if (resultCode == RESULT_OK) {
            // Replies are sent on by request code. A code with no match here is ignored.
            if (requestCode == REQUEST_CODE_CHOOSE_PICTURE) {
                //选择的多张照片
                orderImage(data);
            } else if (requestCode == REQUEST_CODE_CHOOSE_VOICE) {//选择的语音
                orderVoice(data);
            } else if (requestCode == REQUEST_CODE_CHOOSE_PERSON) {//选择的提醒的人
                orderPerson(data);
            } else if (requestCode == REQUEST_CODE_CHOOSE_FILE) {//选择的文件
                orderFile(data);
            } else if (requestCode == REQUEST_CODE_CHOOSE_AT) {//选择的at功能的部分
                orderAt(data);
            } else if (requestCode == REQUEST_CODE_CHOOSE_MAP) {//传回的位置信息
                getMyLocation(data);
            } else if (requestCode == REQUEST_CODE_CHOOSE_SHENPI) {//传回的审批人的通讯录
                orderExecutor(data);
            }
        } else {
            DialogUIUtils.showToast("出现未知错误，请重新尝试!");
        }
    }

}
