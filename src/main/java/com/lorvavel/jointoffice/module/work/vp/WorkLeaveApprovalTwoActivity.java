/*
 * Form for composing a leave request, where the user types a text, picks approvers, images, a
 * recording, a location, @-mentions and a visible range. Each pick is made in another activity
 * started for a result. onActivityResult sends each result, by request code, to a handler that
 * updates the shared state and the labels. That state is mList for image paths and selectBeanList
 * for approvers, each ending in an empty placeholder entry, plus three SelectData holders. On
 * send, getData checks the form, builds a multipart body from all of this state and passes it to
 * the presenter's createWorkApproval, and requestSuccess shows the reply message. onCreate must
 * bind the views before init and initEvent run.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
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
import com.lorvavel.jointoffice.view.commonadapter.GridLeaveApprovalAdapter;
import com.lorvavel.jointoffice.view.commonadapter.GridLeaveDeleteApprovalTwoAdapter;
import com.dou361.dialogui.DialogUIUtils;
import com.google.gson.Gson;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;
import com.tbruyelle.rxpermissions.RxPermissions;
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

/**
 * 审批  请假 添加页面
 */

@RequiresPresenter(WorkLeaveApprovalTwoActivityPresenter.class)
public class WorkLeaveApprovalTwoActivity extends BeamBaseActivity<WorkLeaveApprovalTwoActivityPresenter>
        implements View.OnClickListener {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate and stay null until then, so no
     * method that reads them may run before that call.
     */
    @BindView(R.id.work_leave_approval_two_toolbar)
    Toolbar toolbar;
    @BindView(R.id.work_leave_approval_two_cancel)
    TextView cancel;
    @BindView(R.id.work_leave_approval_two_send)
    TextView send;
    /**
     * This grid shows the picked image paths from mList through the delete adapter. The other grid
     * shows the approvers in selectBeanList.
     */
    @BindView(R.id.show_image_gridView)
    CustomGridView gridView;
    @BindView(R.id.work_leave_approval_two_gridview)
    CustomGridView work_leave_approval_two_gridview;
    @BindView(R.id.work_leave_approval_two_input)
    EditText input;

    //请假时长
    @BindView(R.id.work_leave_approval_two_qingjia_click)
    LinearLayout work_leave_approval_two_qingjia_click;
    @BindView(R.id.work_leave_approval_two_qingjia)
    TextView work_leave_approval_two_qingjia;
    @BindView(R.id.work_leave_approval_two_qingjia_delete)
    ImageView work_leave_approval_two_qingjia_delete;
    //录音
    @BindView(R.id.work_leave_approval_two_record_click)
    LinearLayout work_leave_approval_two_record_click;
    @BindView(R.id.work_leave_approval_two_record_delete)
    ImageView work_leave_approval_two_record_delete;
    @BindView(R.id.work_leave_approval_two_record_time)
    TextView work_leave_approval_two_record_time;
    //地点
    @BindView(R.id.work_leave_approval_two_place_click)
    LinearLayout work_leave_approval_two_place_click;
    @BindView(R.id.work_leave_approval_two_place_delete)
    ImageView work_leave_approval_two_place_delete;
    @BindView(R.id.work_leave_approval_two_place)
    TextView work_leave_approval_two_place;
    //文件
    @BindView(R.id.work_leave_approval_two_file_click)
    LinearLayout work_leave_approval_two_file_click;
    @BindView(R.id.work_leave_approval_two_file_delete)
    ImageView work_leave_approval_two_file_delete;
    @BindView(R.id.work_leave_approval_two_file)
    TextView work_leave_approval_two_file;
    //工具
    @BindView(R.id.work_leave_approval_two_express_btn)
    LinearLayout work_leave_approval_two_express_btn;
    @BindView(R.id.work_leave_approval_two_picture_btn)
    LinearLayout work_leave_approval_two_picture_btn;
    @BindView(R.id.work_leave_approval_two_voice_btn)
    LinearLayout work_leave_approval_two_voice_btn;
    @BindView(R.id.work_leave_approval_two_at_btn)
    LinearLayout work_leave_approval_two_at_btn;
    @BindView(R.id.work_leave_approval_two_location_btn)
    LinearLayout work_leave_approval_two_location_btn;
    @BindView(R.id.work_leave_approval_two_more_btn)
    LinearLayout work_leave_approval_two_more_btn;
    @BindView(R.id.work_leave_approval_two_range_btn)
    LinearLayout work_leave_approval_two_range_btn;
    @BindView(R.id.work_leave_approval_two_range)
    TextView work_leave_approval_two_range;


    private GridLeaveApprovalAdapter leaveApprovalAdapter;
    private GridLeaveDeleteApprovalTwoAdapter leaveDeleteApprovalTwoAdapter;
    /**
     * Holds image file paths. After any non-empty pick it ends with a "" placeholder that getData
     * strips before uploading and reflush counts when deciding whether to hide the add slot.
     */
    private List<String> mList;
    /**
     * Set in init from the default display. Because the fields are static, every instance of this
     * screen shares the last values written. requestPicturePara uses a third of the width as the
     * picker's grid cell size.
     */
    public static int mScreenHeight;
    public static int mScreenWidth;
    /**
     * onActivityResult tells results apart by these codes. The place row and the location button
     * both use REQUEST_CODE_CHOOSE_MAP, so both results go to getMyLocation.
     */
    public static final int REQUEST_CODE_CHOOSE_PICTURE = 200;
    public static final int REQUEST_CODE_CHOOSE_SHENPI = 180;
    public static final int REQUEST_CODE_CHOOSE_MAP = 190;
    public static final int REQUEST_CODE_CHOOSE_AT = 210;
    public static final int REQUEST_CODE_CHOOSE_VOICE = 230;
    public static final int REQUEST_CODE_CHOOSE_PERSON = 220;
    public static final int REQUEST_CODE_CHOOSE_FILE = 240;

    /**
     * init seeds this list with one empty bean, so a size of 1 means no approver has been picked
     * yet. orderExecutor always keeps an empty bean last.
     */
    private List<SelectData.selectBean> selectBeanList;
    private SelectData atSelectData;
    private SelectData shenpiSelectData;
    private SelectData rangeSelectData;
    /**
     * An empty or null voicePath makes getData leave out the audio part. voiceLong is sent as
     * voiceLength even when it is empty.
     */
    private String voicePath = "";
    private String voiceLong = "";
    /**
     * Both values start at 0 and go back to 0 when the place is deleted. getData sends them joined
     * with a comma.
     */
    private double latitude, longitude;
    /**
     * Absolute paths of the attached files. getData uploads each one as its own annex part.
     */
    private List<String> fileSelectData = new ArrayList<String>();
    private int timeNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, and bind must run before init and
        // initEvent, because both of those call methods on the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_leave_approval_two);
        ButterKnife.bind(this);
        // The permission request finishes asynchronously and does not hold up the rest of
        // onCreate.
        getRequestPermissions();
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            //给左上角的图标的左边加上一个返回的图标
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        init();
        initEvent();
    }

    private void init() {
        Intent intent = getIntent();
        // When the extra is missing, timeNum is 0 and the label reads 一共0小时.
        timeNum = intent.getIntExtra("timeNum", 0);
        work_leave_approval_two_qingjia.setText("一共" + timeNum + "小时");
        Display display = getWindowManager().getDefaultDisplay();
        mScreenHeight = display.getHeight();
        mScreenWidth = display.getWidth();
        mList = new ArrayList<>();
        // Each SelectData starts with an empty select list, so later code can call
        // getSelectList().size() without a null check. For example, onClick checks the range
        // list's size.
        rangeSelectData = new SelectData();
        rangeSelectData.setSelectList(new ArrayList<SelectData.selectBean>());
        atSelectData = new SelectData();
        atSelectData.setSelectList(new ArrayList<SelectData.selectBean>());
        shenpiSelectData = new SelectData();
        shenpiSelectData.setSelectList(new ArrayList<SelectData.selectBean>());
        selectBeanList = new ArrayList<>();
        // This is the placeholder bean that the approver list keeps last. getData's size check
        // relies on it.
        selectBeanList.add(new SelectData.selectBean());
        leaveApprovalAdapter = new GridLeaveApprovalAdapter(this, selectBeanList);
        leaveDeleteApprovalTwoAdapter = new GridLeaveDeleteApprovalTwoAdapter(this, mList);
        leaveDeleteApprovalTwoAdapter.setWorkLeaveApprovalTwoActivity(this);
        gridView.setAdapter(leaveDeleteApprovalTwoAdapter);
        work_leave_approval_two_gridview.setAdapter(leaveApprovalAdapter);
    }

    /**
     * Every listener is this activity, so the handling for all these views lives in the single
     * switch in onClick.
     */
    private void initEvent() {
        cancel.setOnClickListener(this);
        send.setOnClickListener(this);

        work_leave_approval_two_record_click.setOnClickListener(this);
        work_leave_approval_two_record_delete.setOnClickListener(this);

        work_leave_approval_two_place_click.setOnClickListener(this);
        work_leave_approval_two_place_delete.setOnClickListener(this);

        work_leave_approval_two_file_click.setOnClickListener(this);
        work_leave_approval_two_file_delete.setOnClickListener(this);

        work_leave_approval_two_place_delete.setOnClickListener(this);

        work_leave_approval_two_express_btn.setOnClickListener(this);

        work_leave_approval_two_qingjia_delete.setOnClickListener(this);
        work_leave_approval_two_picture_btn.setOnClickListener(this);
        work_leave_approval_two_voice_btn.setOnClickListener(this);
        work_leave_approval_two_at_btn.setOnClickListener(this);
        work_leave_approval_two_location_btn.setOnClickListener(this);
        work_leave_approval_two_more_btn.setOnClickListener(this);
        work_leave_approval_two_range_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Ids without a case fall through the switch and do
        // nothing.
        switch (v.getId()) {
            //返回布局
            case R.id.work_leave_approval_two_cancel:
                finish();
                break;
            //发送
            case R.id.work_leave_approval_two_send:
                getData();
                break;
            //请假删除
            case R.id.work_leave_approval_two_qingjia_delete:
                // Only the label and its row are cleared. timeNum keeps its value.
                work_leave_approval_two_qingjia.setText("");
                work_leave_approval_two_qingjia_click.setVisibility(View.GONE);
                break;

            //定位
            case R.id.work_leave_approval_two_place_click:
                // Passes the current coordinates to the map, so a place picked earlier is the
                // starting point. The result comes back to getMyLocation.
                Intent placeIntent = new Intent(this, MapLocationActivity.class);
                placeIntent.putExtra("Map_Latitude", latitude);
                placeIntent.putExtra("Map_longitude", longitude);
                startActivityForResult(placeIntent, REQUEST_CODE_CHOOSE_MAP);
                break;
            //定位删除
            case R.id.work_leave_approval_two_place_delete:
                // Resetting the coordinates to 0 makes getData send an empty address and a map
                // value of "0.0,0.0".
                work_leave_approval_two_place.setText("");
                latitude = 0;
                longitude = 0;
                work_leave_approval_two_place_click.setVisibility(View.GONE);
                break;
            //录音删除
            case R.id.work_leave_approval_two_record_delete:
                work_leave_approval_two_record_time.setText("");
                // Clearing voicePath to "" is what makes getData skip the audio part.
                voicePath = "";
                voiceLong = "";
                work_leave_approval_two_record_click.setVisibility(View.GONE);
                break;
            //删除文件
            case R.id.work_leave_approval_two_file_delete:
                work_leave_approval_two_file.setText("");
                // With the list emptied, getData adds no annex parts.
                fileSelectData.clear();
                work_leave_approval_two_file_click.setVisibility(View.GONE);
                break;
            //图片上传
            case R.id.work_leave_approval_two_picture_btn:
                selectPicture();
                break;
            //语音录入
            case R.id.work_leave_approval_two_voice_btn:
                Intent voiceIntent = new Intent(this, AddVoiceActivity.class);
                startActivityForResult(voiceIntent, REQUEST_CODE_CHOOSE_VOICE);
                break;
            case R.id.work_leave_approval_two_at_btn:
                // Passes the current @ selection to the contact picker. orderAt then replaces
                // atSelectData with what comes back.
                Intent selectIntent = new Intent(this, ContactsMainActivity.class);
                selectIntent.putExtra("contactsmainactivitybean", atSelectData);
                startActivityForResult(selectIntent, REQUEST_CODE_CHOOSE_AT);
                break;
            case R.id.work_leave_approval_two_location_btn:
                // Its result uses the same request code as the place row, so getMyLocation handles
                // both.
                Intent mapIntent = new Intent(this, MapLocationActivity.class);
                mapIntent.putExtra("MapLocationActivity", "MapLocationActivity");
                mapIntent.putExtra("Map_Latitude", 0);
                mapIntent.putExtra("Map_longitude", 1);
                startActivityForResult(mapIntent, REQUEST_CODE_CHOOSE_MAP);
                break;
            //可见范围
            case R.id.work_leave_approval_two_range_btn:
                //可见范围
                if (rangeSelectData.getSelectList().size() == 0) {
                    // With nothing selected yet, the contact picker opens for a result, which
                    // orderPerson handles.
                    Intent rangeIntent = new Intent(this, ContactsMainActivity.class);
                    rangeIntent.putExtra("contactsmainactivitybean", rangeSelectData);
                    startActivityForResult(rangeIntent, REQUEST_CODE_CHOOSE_PERSON);
                } else {
                    // Once a range exists, it is only shown, through startActivity rather than
                    // startActivityForResult, so rangeSelectData is not updated from this screen.
                    Intent rangeIntent = new Intent(this, MessageRangeActivity.class);
                    rangeIntent.putExtra("messagerangeactivitybean", rangeSelectData);
                    startActivity(rangeIntent);
                }
                break;
        }
    }

    /**
     * Shows the server's message as a toast and leaves the form and this screen as they are.
     */
    public void requestSuccess(BaseReturnMessage baseReturnMessage) {
        DialogUIUtils.showToast(baseReturnMessage.getMessage());
    }

    public void getData() {
        // The hint text doubles as the error message, so the field's hint must be set in the
        // layout.
        if (TextUtils.isEmpty(input.getText())) {
            DialogUIUtils.showToast(input.getHint().toString());
            return;
        }
        //列表末尾是一个空的占位项，只有它时表示未选择审批人
        if (selectBeanList.size() <= 1) {
            DialogUIUtils.showToast("请选择审批人");
            return;
        }

        MultipartBody.Builder build = new MultipartBody.Builder();
        build.setType(MultipartBody.FORM);
        // Each attached file becomes a part named annex, with file names file0, file1 and so on.
        for (int i = 0; i < fileSelectData.size(); i++) {
            RequestBody imageBody = RequestBody.create(MediaType.parse("application/octet-stream"), new File(fileSelectData.get(i)));
            build.addFormDataPart("annex", "file" + i, imageBody);//不管几个文件对应后台的 参数只有一个
        }

        // After any pick, mList ends with an empty placeholder. With 3 images the size is 4 and
        // itemNum is 3, so index 3 is removed before upload. An empty list gives -1 and a lone
        // placeholder gives 0, so no image is sent. The placeholder is added back after the parts
        // are built.
        int itemNum = mList.size() - 1;
        if (itemNum > 0) {
            mList.remove(itemNum);
            for (int i = 0; i < mList.size(); i++) {
                build.addFormDataPart("image", "jpg", RequestBody.create(MediaType.parse("image/*"), new File(mList.get(i))));//不管几个文件对应后台的 参数只有一个
            }
            mList.add("");
        }

        // The null check also covers orderVoice storing a missing path extra.
        if (voicePath != null && !"".equals(voicePath)) {
            build.addFormDataPart("audio", "wav", RequestBody.create(MediaType.parse("audio/*"), new File(voicePath)));//不管几个文件对应后台的 参数只有一个
        }
        // One list is reused for the @, approver and range JSON. It is cleared between them so
        // that each JSON value holds only its own entries.
        List<RangeBean> rangeBeanList = new ArrayList<>();
        // If atSelectData or its list is null, no _person part is added at all. An empty list
        // sends "".
        if (atSelectData != null) {
            List<SelectData.selectBean> selectDatasAt = atSelectData.getSelectList();
            if (selectDatasAt != null) {
                //@
                for (int i = 0; i < selectDatasAt.size(); i++) {
                    RangeBean rangeBean = new RangeBean();
                    rangeBean.setId(selectDatasAt.get(i).getId());
                    rangeBean.setType(selectDatasAt.get(i).getType());
                    rangeBeanList.add(rangeBean);
                }
                if (rangeBeanList.size() == 0) {
                    build.addFormDataPart("_person", "");
                } else {
                    Gson gson = new Gson();
                    String jsonAt = gson.toJson(rangeBeanList);
                    build.addFormDataPart("_person", jsonAt);
                }
            }
        }

        rangeBeanList.clear();
        if (selectBeanList != null) {
            // The size check at the top of this method guarantees at least two items here. So
            // lastItem is at least 1, and the trailing placeholder is removed from selectBeanList
            // before serialising and added back afterwards.
            int lastItem = selectBeanList.size() - 1;
            if (lastItem != 0) {
                selectBeanList.remove(lastItem);
                //审批人
                for (int i = 0; i < selectBeanList.size(); i++) {
                    RangeBean rangeBean = new RangeBean();
                    rangeBean.setId(selectBeanList.get(i).getId());
                    rangeBean.setType(selectBeanList.get(i).getType());
                    rangeBeanList.add(rangeBean);
                }
                // The placeholder goes back right after the copy, so the approver grid still shows
                // its add slot after sending.
                selectBeanList.add(new SelectData.selectBean());
                if (rangeBeanList.size() == 0) {
                    build.addFormDataPart("approvalPerson", "");
                } else {
                    Gson gson = new Gson();
                    String jsonPerson = gson.toJson(rangeBeanList);
                    build.addFormDataPart("approvalPerson", jsonPerson);
                }

            }
        }

        rangeBeanList.clear();
        List<SelectData.selectBean> selectData = rangeSelectData.getSelectList();
        if (selectData != null) {
            //可见范围
            for (int i = 0; i < selectData.size(); i++) {
                RangeBean rangeBean = new RangeBean();
                rangeBean.setId(selectData.get(i).getId());
                rangeBean.setType(selectData.get(i).getType());
                rangeBeanList.add(rangeBean);
            }
            if (rangeBeanList.size() == 0) {
                build.addFormDataPart("range", "");
            } else {
                Gson gson = new Gson();
                String json = gson.toJson(rangeBeanList);
                build.addFormDataPart("range", json);
            }
        }

        //类型
        build.addFormDataPart("type", "0");
        //审核内容
        build.addFormDataPart("body", input.getText().toString());


        //加班时间
        build.addFormDataPart("overTime", "");
        //请假
        build.addFormDataPart("leave", "");
        //出差
        build.addFormDataPart("travel", "");

        build.addFormDataPart("travelAll", "");
        build.addFormDataPart("travelReb", "");

        build.addFormDataPart("workDuration", "");

        build.addFormDataPart("reb", "");
        build.addFormDataPart("phoneModel", "");
        build.addFormDataPart("wangPanJson", "");
        //语音长度
        build.addFormDataPart("voiceLength", voiceLong);
        //草稿箱
        build.addFormDataPart("isDraft", "1");
        build.addFormDataPart("address", work_leave_approval_two_place.getText().toString());
        // For example, latitude 30.5 and longitude 114.3 give "30.5,114.3". With no location
        // picked, the value is "0.0,0.0".
        build.addFormDataPart("map", latitude + "," + longitude);
        RequestBody body = build.build();
        // Only the body goes to the presenter. No form state is reset here, so the entered data
        // stays on screen.
        getPresenter().createWorkApproval(body);
    }


    //刷新gridview
    public void reflush(int position) {
        if (mList != null) {
            mList.remove(position);
        }
        if (mList.size() == 1) {
            leaveDeleteApprovalTwoAdapter.isShowAdd(false);
        }
        leaveDeleteApprovalTwoAdapter.notifyDataSetChanged();
    }

    //刷新gridview
    public void reflushApproval(int position) {
        if (selectBeanList != null) {
            selectBeanList.remove(position);
        }
        leaveApprovalAdapter.notifyDataSetChanged();
    }


    public void selectApproval() {
        // The contact picker is opened with the type extra 2, and its result goes to orderExecutor
        // through REQUEST_CODE_CHOOSE_SHENPI.
        Intent executorIntent = new Intent(this, ContactsMainActivity.class);
        executorIntent.putExtra("contactsmainactivitytype", 2);
        startActivityForResult(executorIntent, REQUEST_CODE_CHOOSE_SHENPI);
    }

    public void selectPicture() {
        // pictureItem is 0 only when mList holds exactly ten entries, such as nine paths plus the
        // placeholder. In every other case the picker opens. For example, an empty list gives -10.
        int pictureItem = mList.size() - 10;
        if (pictureItem != 0) {
            requestPicturePara();
        }
    }


    /**
     * 添加权限
     */
    private void getRequestPermissions() {
        int sdkVersion = Build.VERSION.SDK_INT;
        // Runtime permission requests exist only from Android M on. On older versions the
        // permissions are granted at install.
        if (sdkVersion >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity instance
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .subscribe(granted -> {
                        // A denial only shows a toast. Picking pictures is not blocked here.
                        if (!granted) {
                            DialogUIUtils.showToast("请在设置中获取相机和图库权限，否则将无法获取图片！");
                        }
                    });
        }
    }

    /**
     * 跳到图片选择器界面
     */
    private void requestPicturePara() {
        // The picker allows up to 10 items of any type. On a 1080-pixel-wide screen the expected
        // grid cell size is 360. The result returns under REQUEST_CODE_CHOOSE_PICTURE to
        // orderImage.
        Matisse.from(this)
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
     * 获取图片List
     *
     * @param data
     */
    private void orderImage(Intent data) {
        List<Uri> mSelected = Matisse.obtainResult(data);
        // An empty pick leaves the earlier images in place. A non-empty pick replaces them all and
        // then appends the placeholder.
        if (mSelected.size() != 0) {
            mList.clear();
            for (Uri uri : mSelected) {
                String realFilePath = Utility.getRealFilePath(WorkLeaveApprovalTwoActivity.this, uri);
                mList.add(realFilePath);
            }
            mList.add("");
            leaveDeleteApprovalTwoAdapter.isShowAdd(true);
            leaveDeleteApprovalTwoAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 录音回调
     *
     * @param data
     */
    private void orderVoice(Intent data) {
        // Reads the recording's path and duration from the extras, shows the record row and fills
        // the duration label.
        voicePath = data.getStringExtra("path");
        voiceLong = data.getStringExtra("time");
        work_leave_approval_two_record_click.setVisibility(View.VISIBLE);
        work_leave_approval_two_record_time.setText(String.format(getString(R.string.message_notify_list_add_voice_long), voiceLong));
    }


    private void orderPerson(Intent data) {
        // The returned selection replaces the previous range. The label then depends on the
        // counts: colleagues 3 and departments 0 pick the colleague-only text filled with "3", and
        // both counts at 0 fall back to the default range text.
        rangeSelectData = (SelectData) data.getExtras().getSerializable("selectData");
        if (rangeSelectData != null) {
            if (rangeSelectData.getColleague() > 0 && rangeSelectData.getDepartment() > 0) {
                work_leave_approval_two_range.setText(String.format(getString(R.string.message_notify_list_add_colleague_department), String.valueOf(rangeSelectData.getColleague()), String.valueOf(rangeSelectData.getDepartment())));
            } else if (rangeSelectData.getColleague() > 0) {
                work_leave_approval_two_range.setText(String.format(getString(R.string.message_notify_list_add_colleague), String.valueOf(rangeSelectData.getColleague())));
            } else if (rangeSelectData.getDepartment() > 0) {
                work_leave_approval_two_range.setText(String.format(getString(R.string.message_notify_list_add_department), String.valueOf(rangeSelectData.getDepartment())));
            } else {
                work_leave_approval_two_range.setText(R.string.message_notify_list_add_range);
            }
        } else {
            work_leave_approval_two_range.setText(R.string.message_notify_list_add_range);
        }
    }

    private void orderFile(Intent data) {
        // This local mList holds the picked File objects and shadows the image path field of the
        // same name, which is not touched here.
        ArrayList<File> mList = (ArrayList<File>) data.getSerializableExtra("paths");
        // An empty pick keeps the earlier attachments. A non-empty pick replaces fileSelectData
        // and shows the count of files picked.
        if (mList.size() > 0) {
            long selectSize = 0;
            fileSelectData.clear();
            for (File file : mList) {
                fileSelectData.add(file.getAbsolutePath());
                try (FileInputStream fis = new FileInputStream(file)) {
                    int fileLen = 0;
                    fileLen = fis.available();
                    selectSize = selectSize + fileLen;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            work_leave_approval_two_file_click.setVisibility(View.VISIBLE);
            work_leave_approval_two_file.setText(String.format(getString(R.string.message_notify_list_add_file_count), String.valueOf(mList.size())));
        }
    }

    /**
     * 提到某人
     *
     * @param data
     */
    private void orderAt(Intent data) {
        // The new selection replaces atSelectData, so only the latest pick is sent as _person.
        // Each picked name is still appended to the text, so picking again adds the names a second
        // time.
        atSelectData = (SelectData) data.getExtras().getSerializable("selectData");
        if (atSelectData != null) {
            for (SelectData.selectBean atBean : atSelectData.getSelectList()) {
                input.setText(input.getText() + atBean.getAtname());
            }
            // The highlighting is built from the whole text and the picked list, then set back
            // into the input, and LinkMovementMethod lets the marked spans react to touches.
            SpannableString spannableString = KeywordUtil.matcherSearchTitle(R.color.picker_color, input.getText().toString(), atSelectData.getSelectList(), true);
            //高亮显示被@的人
            input.setText(spannableString);
            input.setMovementMethod(LinkMovementMethod.getInstance());
            //EditView文本框中的光标移动到文字结尾后
            input.setSelection(input.getText().length());
        }
    }

    //获取我的位置
    private void getMyLocation(Intent data) {
        String newLocal = data.getStringExtra("MyLocal");
        // Missing coordinate extras default to 0, which matches the values after a place is
        // deleted.
        latitude = data.getDoubleExtra("latitude", 0);
        longitude = data.getDoubleExtra("longitude", 0);
        work_leave_approval_two_place_click.setVisibility(View.VISIBLE);
        work_leave_approval_two_place.setText(newLocal);
    }


    /**
     * 审批人
     *
     * @param data
     */
    private void orderExecutor(Intent data) {
        // New picks are added to the approvers already chosen rather than replacing them. For
        // example, [A, placeholder] plus picks [B, C] gives [A, B, C, placeholder]. A null or
        // empty pick leaves the list unchanged, but the grid is still redrawn.
        shenpiSelectData = (SelectData) data.getExtras().getSerializable("selectData");
        List<SelectData.selectBean> selectDatas;
        if (shenpiSelectData != null) {
            selectDatas = shenpiSelectData.getSelectList();
            if (selectDatas != null && selectDatas.size() != 0) {
                if (selectBeanList.size() > 0) {
                    selectBeanList.remove(selectBeanList.size() - 1);
                }
                for (int i = 0; i < selectDatas.size(); i++) {
                    selectBeanList.add(selectDatas.get(i));
                }
                selectBeanList.add(new SelectData.selectBean());
            }
        } else {
            DialogUIUtils.showToast("出现未知错误，请重新尝试!");
        }
        leaveApprovalAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result without data stops here. Only the range picker also resets the range label.
        if (data == null) {
            if (requestCode == REQUEST_CODE_CHOOSE_PERSON) {
                work_leave_approval_two_range.setText(R.string.message_notify_list_add_range);
            }
            return;
        }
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
            } else if (requestCode == REQUEST_CODE_CHOOSE_SHENPI) {
                orderExecutor(data);
            }
        } else {
            // A result that comes back with data but without RESULT_OK shows a generic error
            // toast, whatever its request code.
            DialogUIUtils.showToast("出现未知错误，请重新尝试!");
        }
    }
}
