/*
 * Builds and sends an approval form. The user types a body, picks an approval list, and may add
 * images, a voice clip, a location, files, mentioned people and a viewing range. onCreate binds
 * the views, init seeds the state (the approver list starts with one trailing placeholder, and the
 * image list gets an empty trailing entry after each pick), and initEvent sends every click to
 * onClick. Most buttons open a screen with startActivityForResult; onActivityResult routes each
 * result by request code to a handler that updates the shared fields and labels. Send runs
 * getData, which validates the form, turns all this state into a multipart body and hands it to
 * the presenter's createWorkApproval.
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
import com.lorvavel.jointoffice.view.commonadapter.GridCommonApplyApprovalAdapter;
import com.lorvavel.jointoffice.view.commonadapter.GridCommonApplyDeleteAdapter;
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
 * Beam creates the presenter class named in this annotation, and getPresenter() in getData returns
 * that instance.
 */
@RequiresPresenter(WorkCommonApplyTwoActivityPresenter.class)
public class WorkCommonApplyTwoActivity extends BeamBaseActivity<WorkCommonApplyTwoActivityPresenter> implements View.OnClickListener {


    @BindView(R.id.work_common_apply_two_send)
    TextView send;
    @BindView(R.id.work_common_apply_two_cancel)
    TextView cancel;
    @BindView(R.id.show_image_gridView)
    CustomGridView gridView;
    /**
     * Holds the body text. getData will not send while it is empty and shows its hint as the
     * message, and orderAt appends mention names to it.
     */
    @BindView(R.id.work_common_apply_two_input)
    EditText input;
    /**
     * Shows the budget extra read in init inside a fixed sentence; when the extra is missing, 0 is
     * shown.
     */
    @BindView(R.id.work_common_apply_two_baoxiao)
    TextView work_common_apply_two_baoxiao;

    //语音
    @BindView(R.id.work_common_apply_two_record_click)
    LinearLayout work_common_apply_two_record_click;
    //删除语音
    @BindView(R.id.work_common_apply_two_record_delete)
    ImageView work_common_apply_two_record_delete;
    //语音长度
    @BindView(R.id.work_common_apply_two_record_time)
    TextView work_common_apply_two_record_time;


    //位置
    @BindView(R.id.work_common_apply_two_place_click)
    LinearLayout work_common_apply_two_place_click;
    //删除位置
    @BindView(R.id.work_common_apply_two_place_delete)
    ImageView work_common_apply_two_place_delete;
    //位置名字
    @BindView(R.id.work_common_apply_two_place)
    TextView work_common_apply_two_place;


    //文件
    @BindView(R.id.work_common_apply_two_file_click)
    LinearLayout work_common_apply_two_file_click;
    //删除文件
    @BindView(R.id.work_common_apply_two_file_delete)
    ImageView work_common_apply_two_file_delete;
    //文件数量
    @BindView(R.id.work_common_apply_two_file)
    TextView work_common_apply_two_file;

    //底部弹框
    //报销事项
    @BindView(R.id.work_common_apply_two_express_btn)
    LinearLayout work_common_apply_two_express_btn;
    //图片
    @BindView(R.id.work_common_apply_two_picture_btn)
    LinearLayout work_common_apply_two_picture_btn;
    //语音
    @BindView(R.id.work_common_apply_two_voice_btn)
    LinearLayout work_common_apply_two_voice_btn;
    //@人
    @BindView(R.id.work_common_apply_two_at_btn)
    LinearLayout work_common_apply_two_at_btn;
    //位置
    @BindView(R.id.work_common_apply_two_location_btn)
    LinearLayout work_common_apply_two_location_btn;
    //更多
    @BindView(R.id.work_common_apply_two_more_btn)
    LinearLayout work_common_apply_two_more_btn;
    //范围
    @BindView(R.id.work_common_apply_two_range_btn)
    LinearLayout work_common_apply_two_range_btn;
    //范围人数
    @BindView(R.id.work_common_apply_two_range)
    TextView work_common_apply_two_range;
    //审批人
    @BindView(R.id.work_common_apply_two_gridview)
    CustomGridView work_common_apply_two_gridview;
    @BindView(R.id.work_common_apply_toolbar)
    Toolbar toolbar;

    //屏幕的宽高
    public static int mScreenHeight;
    /**
     * Both screen sizes are static, so they are set by whichever instance last ran init and are
     * shared by all instances. requestPicturePara divides the width by 3 for the picker grid, so
     * init must run before any picture pick.
     */
    public static int mScreenWidth;

    //报销数量
    private int budget;
    //图片集合
    private List<String> mList;

    /**
     * Adapter over mList. After an image pick, mList holds the chosen paths followed by one
     * empty-string entry. getData, reflush and selectPicture all count on that trailing entry.
     */
    private GridCommonApplyDeleteAdapter gridViewDeleteAdapter;

    /**
     * Adapter over selectBeanList. init starts that list with one empty selectBean, and
     * orderExecutor and getData keep an empty selectBean last, so a size of 1 means no approver
     * has been chosen.
     */
    private GridCommonApplyApprovalAdapter gridViewApprovalAdapter;

    //审批人
    private List<SelectData.selectBean> selectBeanList;

    //图片的请求码
    public static final int REQUEST_CODE_CHOOSE_PICTURE = 200;
    //定位的请求码
    public static final int REQUEST_CODE_CHOOSE_MAP = 190;
    //语音的请求码
    public static final int REQUEST_CODE_CHOOSE_VOICE = 230;
    //人员的请求码
    public static final int REQUEST_CODE_CHOOSE_PERSON = 220;
    //@的请求码
    public static final int REQUEST_CODE_CHOOSE_AT = 210;
    //审批人
    public static final int REQUEST_CODE_CHOOSE_SHENPI = 180;
    //文件
    public static final int REQUEST_CODE_CHOOSE_FILE = 240;

    //语音路径
    private String voicePath = "";
    //语音长度
    private String voiceLong = "";
    //经纬度信息
    private double latitude, longitude;

    //查看范围实体类
    private SelectData rangeSelectData;
    //@实体类
    private SelectData atSelectData;
    //审批实体类
    private SelectData shenpiSelectData;
    //文件
    private List<String> fileSelectData = new ArrayList<>();

    /**
     * ButterKnife.bind has to run before init and initEvent, because both use the bound fields.
     * The permission request only starts here; its answer arrives later and at most shows a toast.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_common_apply_two);
        ButterKnife.bind(this);
        getRequestPermissions();
        MyApplication.getInstance().addActivity(this);
        // The toolbar becomes the action bar, with both the up arrow and the title turned off.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        init();
        initEvent();
    }


    /**
     * Reads the budget, records the display size and gives the at, range and approval selections
     * empty lists. That way a fresh screen's size checks and intents find an empty list instead of
     * null.
     */
    private void init() {
        budget = getIntent().getIntExtra("budget", 0);
        work_common_apply_two_baoxiao.setText("报销事项共计" + budget + "元");
        Display display = getWindowManager().getDefaultDisplay();
        mScreenHeight = display.getHeight();
        mScreenWidth = display.getWidth();
        mList = new ArrayList<>();
        rangeSelectData = new SelectData();
        rangeSelectData.setSelectList(new ArrayList<SelectData.selectBean>());
        atSelectData = new SelectData();
        atSelectData.setSelectList(new ArrayList<SelectData.selectBean>());
        shenpiSelectData = new SelectData();
        shenpiSelectData.setSelectList(new ArrayList<SelectData.selectBean>());
        selectBeanList = new ArrayList<>();
        // This empty selectBean is the trailing placeholder. getData's size <= 1 check treats a
        // list that holds only it as having no approver.
        selectBeanList.add(new SelectData.selectBean());
        gridViewApprovalAdapter = new GridCommonApplyApprovalAdapter(this, selectBeanList);
        gridViewDeleteAdapter = new GridCommonApplyDeleteAdapter(this, mList);
        // The image adapter is given a reference to this activity in addition to mList.
        gridViewDeleteAdapter.setWorkCommonApplyTwoActivity(this);
        gridView.setAdapter(gridViewDeleteAdapter);
        work_common_apply_two_gridview.setAdapter(gridViewApprovalAdapter);
    }

    /**
     * Every listener is this activity, so each click arrives in onClick, which switches on the
     * view ID.
     */
    private void initEvent() {
        cancel.setOnClickListener(this);
        send.setOnClickListener(this);
        work_common_apply_two_record_click.setOnClickListener(this);
        work_common_apply_two_record_delete.setOnClickListener(this);
        work_common_apply_two_place_click.setOnClickListener(this);
        work_common_apply_two_place_delete.setOnClickListener(this);
        work_common_apply_two_file_click.setOnClickListener(this);
        work_common_apply_two_file_delete.setOnClickListener(this);
        work_common_apply_two_place_delete.setOnClickListener(this);
        work_common_apply_two_express_btn.setOnClickListener(this);
        work_common_apply_two_picture_btn.setOnClickListener(this);
        work_common_apply_two_voice_btn.setOnClickListener(this);
        work_common_apply_two_at_btn.setOnClickListener(this);
        work_common_apply_two_location_btn.setOnClickListener(this);
        work_common_apply_two_more_btn.setOnClickListener(this);
        work_common_apply_two_range_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.work_common_apply_two_cancel:
                finish();
                break;
            case R.id.work_common_apply_two_send:
                getData();
                break;
            case R.id.work_common_apply_two_place_click:
                // Opens the map with the coordinates already held, both 0 if none have been
                // picked. The result returns under REQUEST_CODE_CHOOSE_MAP and is handled by
                // getMyLocation.
                Intent local = new Intent(this, MapLocationActivity.class);
                local.putExtra("Map_Latitude", latitude);
                local.putExtra("Map_longitude", longitude);
                startActivityForResult(local, REQUEST_CODE_CHOOSE_MAP);
                break;
            case R.id.work_common_apply_two_place_delete:
                // After this reset, the next send reports an empty address and a map value of
                // 0.0,0.0.
                work_common_apply_two_place.setText("");
                latitude = 0;
                longitude = 0;
                work_common_apply_two_place_click.setVisibility(View.GONE);
                break;
            case R.id.work_common_apply_two_record_delete:
                // getData checks for an empty voicePath to leave out the audio part. voiceLong is
                // still sent, as an empty voiceLength.
                voicePath = "";
                voiceLong = "";
                work_common_apply_two_record_time.setText("");
                work_common_apply_two_record_click.setVisibility(View.GONE);
                break;
            case R.id.work_common_apply_two_file_delete:
                work_common_apply_two_file.setText("");
                // With the paths cleared, the next send carries no annex parts.
                fileSelectData.clear();
                work_common_apply_two_file_click.setVisibility(View.GONE);
                break;
            case R.id.work_common_apply_two_picture_btn:
                selectPicture();
                break;
            case R.id.work_common_apply_two_voice_btn:
                Intent voiceIntent = new Intent(this, AddVoiceActivity.class);
                startActivityForResult(voiceIntent, REQUEST_CODE_CHOOSE_VOICE);
                break;
            case R.id.work_common_apply_two_at_btn:
                Intent atIntent = new Intent(this, ContactsMainActivity.class);
                atIntent.putExtra("contactsmainactivitybean", atSelectData);
                startActivityForResult(atIntent, REQUEST_CODE_CHOOSE_AT);
                break;
            case R.id.work_common_apply_two_location_btn:
                // Uses the same map screen and request code as place_click, so getMyLocation
                // handles the result from both buttons. The extras are passed as they stand.
                Intent location = new Intent(this, MapLocationActivity.class);
                location.putExtra("MapLocationActivity", "MapLocationActivity");
                location.putExtra("Map_Latitude", 0);
                location.putExtra("Map_longitude", 1);
                startActivityForResult(location, REQUEST_CODE_CHOOSE_MAP);
                break;
            case R.id.work_common_apply_two_range_btn:
                // With nothing selected yet, the contact picker opens for a result. Once a range
                // exists, the list screen opens with plain startActivity, so nothing it returns
                // reaches onActivityResult and rangeSelectData is left unchanged.
                if (rangeSelectData.getSelectList().size() == 0) {
                    Intent selectPerson = new Intent(this, ContactsMainActivity.class);
                    selectPerson.putExtra("contactsmainactivitybean", rangeSelectData);
                    startActivityForResult(selectPerson, REQUEST_CODE_CHOOSE_PERSON);
                } else {
                    Intent messagerange = new Intent(this, MessageRangeActivity.class);
                    messagerange.putExtra("messagerangeactivitybean", rangeSelectData);
                    startActivity(messagerange);
                }
                break;
        }
    }

    /**
     * Shows the server message as a toast. Nothing here resets the form or closes the screen.
     */
    public void requestSuccess(BaseReturnMessage baseReturnMessage) {
        DialogUIUtils.showToast(baseReturnMessage.getMessage());
    }

    /**
     * Validation comes first. An empty body toasts the input's hint, and a selectBeanList of size
     * 1 (placeholder only) toasts a request to pick an approver. The form is built only when both
     * checks pass, so nothing is sent on either failure.
     */
    public void getData() {
        if (TextUtils.isEmpty(input.getText())) {
            DialogUIUtils.showToast(input.getHint().toString());
        } else if (selectBeanList.size() <= 1) {
            DialogUIUtils.showToast("请选择审批人");
        } else {
            MultipartBody.Builder build = new MultipartBody.Builder();
            build.setType(MultipartBody.FORM);
            //添加文件
            for (int i = 0; i < fileSelectData.size(); i++) {
                // Each file path becomes an annex part with the file name file0, file1 and so on,
                // sent as raw bytes.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), new File(fileSelectData.get(i)));
                build.addFormDataPart("annex", "file" + i, requestBody);
            }
//      添加图片
            int tempMyInt = mList.size() - 1;
            // A value above 0 means at least one image sits before the trailing empty entry. For
            // [a, b, ""] the index is 2: that entry is removed, a and b are sent as image parts,
            // and the empty entry is put back so the adapter still sees it. An empty list gives -1
            // and a placeholder-only list gives 0, and neither sends any images.
            if (tempMyInt > 0) {
                mList.remove(tempMyInt);
                for (int i = 0; i < mList.size(); i++)
                    build.addFormDataPart("image", "jpg", RequestBody.create(MediaType.parse("image/*"), new File(mList.get(i))));
                mList.add("");
            }
//      添加语音
            if (voicePath != null && !"".equals(voicePath)) {
                // Added only when a clip has been recorded; voicePath is empty after init or after
                // record_delete.
                build.addFormDataPart("audio", "wav", RequestBody.create(MediaType.parse("audio/*"), new File(voicePath)));
            }
//      @人员集合
            List<RangeBean> atList = new ArrayList<>();
            // atList is reused for the mention, approval and range sections and is cleared between
            // them, so each JSON part holds only its own entries. Each entry keeps only id and
            // type. With no mentions, _person is still sent, as an empty string.
            if (atSelectData != null) {
                List<SelectData.selectBean> selectList = atSelectData.getSelectList();
                if (selectList != null) {
                    for (int i = 0; i < selectList.size(); i++) {
                        RangeBean bean = new RangeBean();
                        bean.setId(selectList.get(i).getId());
                        bean.setType(selectList.get(i).getType());
                        atList.add(bean);
                    }
                    if (atList.size() == 0) {
                        build.addFormDataPart("_person", "");
                    } else {
                        build.addFormDataPart("_person", new Gson().toJson(atList));
                    }
                }
            }
            atList.clear();
//      审批人
            if (selectBeanList != null) {
                // When only the placeholder is present, size - 1 is 0 and the approvalPerson part
                // is left out entirely. Otherwise the trailing placeholder is removed before
                // serialising and added back afterwards. For example, [A, B, P] sends A and B.
                int index = selectBeanList.size() - 1;
                if (index != 0) {
                    selectBeanList.remove(index);
                    for (int i = 0; i < selectBeanList.size(); i++) {
                        RangeBean bean = new RangeBean();
                        bean.setId(selectBeanList.get(i).getId());
                        bean.setType(selectBeanList.get(i).getType());
                        atList.add(bean);
                    }
                    selectBeanList.add(new SelectData.selectBean());
                    if (atList.size() == 0) {
                        build.addFormDataPart("approvalPerson", "");
                    } else {
                        build.addFormDataPart("approvalPerson", new Gson().toJson(atList));
                    }
                }
            }
            atList.clear();
//      查看范围
            List<SelectData.selectBean> selectList1 = rangeSelectData.getSelectList();
            // Follows the same pattern as _person: an empty range still sends the range part as an
            // empty string.
            if (selectList1 != null) {
                for (int i = 0; i < selectList1.size(); i++) {
                    RangeBean bean = new RangeBean();
                    bean.setId(selectList1.get(i).getId());
                    bean.setType(selectList1.get(i).getType());
                    atList.add(bean);
                }
                if (atList.size() == 0) {
                    build.addFormDataPart("range", "");
                } else {
                    build.addFormDataPart("range", new Gson().toJson(atList));
                }
            }
            // Every send includes these fixed parts; type is always 0 and isDraft always 1,
            // whatever was entered.
            build.addFormDataPart("type", "0");
            build.addFormDataPart("body", input.getText().toString());
            build.addFormDataPart("overTime", "");
            build.addFormDataPart("leave", "");
            build.addFormDataPart("travel", "");
            build.addFormDataPart("travelAll", "");
            build.addFormDataPart("travelReb", "");
            build.addFormDataPart("workDuration", "");
            build.addFormDataPart("reb", "");
            build.addFormDataPart("phoneModel", "");
            build.addFormDataPart("wangPanJson", "");

            build.addFormDataPart("voiceLength", voiceLong);
            build.addFormDataPart("isDraft", "1");
            // address is the location label's text, so it is empty unless a location was picked.
            // map joins the two coordinates with a comma; for example, 1.5 and 2.25 give 1.5,2.25.
            build.addFormDataPart("address", work_common_apply_two_place.getText().toString());
            build.addFormDataPart("map", latitude + "," + longitude);

            RequestBody requestBody = build.build();
            // The finished body is passed to the presenter; no local state is cleared here.
            getPresenter().createWorkApproval(requestBody);
        }
    }

    /**
     * 图片展示刷新
     *
     * @param position
     */
    public void reflush(int position) {
        // Removes the image at position, then checks what is left. A size of 1 means only the
        // trailing empty entry remains, so the add tile is turned off and the grid hidden;
        // otherwise the grid stays visible. For example, [a, ""] with position 0 becomes [""] and
        // the grid is hidden.
        if (mList != null) {
            mList.remove(position);
        }
        if (mList.size() == 1) {
            gridViewDeleteAdapter.isShowAdd(false);
            gridView.setVisibility(View.GONE);
        } else {
            gridView.setVisibility(View.VISIBLE);
        }
        gridViewDeleteAdapter.notifyDataSetChanged();
    }

    /**
     * 审批人刷新
     *
     * @param position
     */
    public void reflushApproval(int position) {
        // Removes the entry at position and redraws the grid. Removing the last index would drop
        // the placeholder that getData and orderExecutor expect as the final element.
        if (selectBeanList != null) {
            selectBeanList.remove(position);
        }
        gridViewApprovalAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the contact picker with a type extra of 2. The choice returns under
     * REQUEST_CODE_CHOOSE_SHENPI, and orderExecutor adds it to the list.
     */
    public void selectApproval() {
        Intent intent = new Intent(this, ContactsMainActivity.class);
        intent.putExtra("contactsmainactivitytype", 2);
        startActivityForResult(intent, REQUEST_CODE_CHOOSE_SHENPI);
    }

    public void selectPicture() {
        // Opens the picker unless mList holds exactly ten entries, for example nine images plus
        // the empty entry, where 10 - 10 = 0. Any other size opens it, including an empty list,
        // which gives -10.
        int tempMyInt = mList.size() - 10;
        if (tempMyInt != 0) {
            requestPicturePara();
        }
    }

    /**
     * 获取权限
     */
    private void getRequestPermissions() {
        // Runtime permissions only exist from API 23 (M), so older versions skip the request.
        // RxPermissions emits a single flag that is true only when all three permissions are
        // granted, so refusing any one of them shows the toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity instance
            rxPermissions
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                    )
                    .subscribe(granted -> {
                        if (!granted) {
                            DialogUIUtils.showToast("请在设置中获取相机和图库权限，否则将无法获取图片！");
                        }
                    });
        }
    }

    /**
     * 请求图片的参数
     */
    private void requestPicturePara() {
        // The picker accepts every MIME type and up to 10 items with numbered selection, and its
        // grid cells are a third of mScreenWidth. The chosen Uris return to onActivityResult under
        // REQUEST_CODE_CHOOSE_PICTURE.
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
     * 图片
     *
     * @param data
     */
    private void orderImage(Intent data) {
        List<Uri> selected = Matisse.obtainResult(data);
        // An empty selection leaves the current images as they are. Otherwise the list is replaced
        // rather than added to, the empty trailing entry is put back after the real paths, and the
        // add tile is switched on.
        if (selected.size() != 0) {
            mList.clear();
            for (Uri uri : selected) {
                String realFilePath = Utility.getRealFilePath(this, uri);
                mList.add(realFilePath);
            }
            mList.add("");
            gridViewDeleteAdapter.isShowAdd(true);
            gridViewDeleteAdapter.notifyDataSetChanged();


        }
    }

    /**
     * 语音
     *
     * @param data
     */
    private void orderVoice(Intent data) {
        // path and time are kept for getData, and the voice row is shown with the length filled
        // into a string resource.
        voicePath = data.getStringExtra("path");
        voiceLong = data.getStringExtra("time");
        work_common_apply_two_record_click.setVisibility(View.VISIBLE);
        work_common_apply_two_record_time.setText(String.format(getString(R.string.message_notify_list_add_voice_long), voiceLong));
    }

    /**
     * 查看范围
     *
     * @param data
     */
    private void orderPerson(Intent data) {
        // The extra replaces rangeSelectData outright. The label depends on the counts: if both
        // are above 0 the combined text is used, otherwise the text for whichever single count is
        // above 0, otherwise the prompt. For example, colleague 3 and department 0 show the
        // colleague text with 3.
        rangeSelectData = (SelectData) data.getExtras().getSerializable("selectData");
        if (rangeSelectData != null) {
            if (rangeSelectData.getColleague() > 0 && rangeSelectData.getDepartment() > 0) {
                work_common_apply_two_range.setText(String.format(getString(R.string.message_notify_list_add_colleague_department), String.valueOf(rangeSelectData.getColleague()), String.valueOf(rangeSelectData.getDepartment())));
            } else {
                if (rangeSelectData.getColleague() > 0) {
                    work_common_apply_two_range.setText(String.format(getString(R.string.message_notify_list_add_colleague), String.valueOf(rangeSelectData.getColleague())));
                } else if (rangeSelectData.getDepartment() > 0) {
                    work_common_apply_two_range.setText(String.format(getString(R.string.message_notify_list_add_department), String.valueOf(rangeSelectData.getDepartment())));
                } else {
                    work_common_apply_two_range.setText(R.string.message_notify_list_add_range);
                }
            }
        } else {
            work_common_apply_two_range.setText(R.string.message_notify_list_add_range);
        }
    }

    /**
     * 文件
     *
     * @param data
     */
    private void orderFile(Intent data) {
        // The paths extra is read as a list of File. A non-empty list replaces fileSelectData with
        // absolute paths and sets the count label to the list size; an empty list leaves the
        // earlier files in place.
        ArrayList<File> list = (ArrayList<File>) data.getSerializableExtra("paths");
        long s = 0;
        if (list.size() > 0) {
            fileSelectData.clear();
            for (File item : list) {
                fileSelectData.add(item.getAbsolutePath());
                try (FileInputStream fis = new FileInputStream(item)) {
                    int fileLen0fByte = fis.available();
                    s += fileLen0fByte;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            work_common_apply_two_file_click.setVisibility(View.VISIBLE);
            work_common_apply_two_file.setText(String.format(getString(R.string.message_notify_list_add_file_count), String.valueOf(list.size())));
        }
    }

    /**
     * 艾特
     *
     * @param data
     */
    private void orderAt(Intent data) {
        // Replaces atSelectData, then appends each chosen atname to the body. Joining
        // input.getText() with a string gives plain text and loses any earlier styling, so
        // afterwards the whole body is styled again by KeywordUtil against the selected names,
        // made clickable, and the cursor is moved to the end.
        atSelectData = (SelectData) data.getExtras().getSerializable("selectData");
        if (null != atSelectData) {
            for (SelectData.selectBean item : atSelectData.getSelectList()) {
                input.setText(input.getText() + item.getAtname());
            }
            SpannableString spannableString = KeywordUtil.matcherSearchTitle(R.color.picker_color, input.getText().toString(), atSelectData.getSelectList(), true);
            input.setText(spannableString);
            input.setMovementMethod(LinkMovementMethod.getInstance());
            input.setSelection(input.getText().length());
        }
    }

    /**
     * 位置
     *
     * @param data
     */
    private void getMyLocation(Intent data) {
        // Missing coordinate extras become 0. The name fills the location label, which getData
        // later sends as address.
        String myLocal = data.getStringExtra("MyLocal");
        latitude = data.getDoubleExtra("latitude", 0);
        longitude = data.getDoubleExtra("longitude", 0);
        work_common_apply_two_place_click.setVisibility(View.VISIBLE);
        work_common_apply_two_place.setText(myLocal);
    }

    /**
     * 选择审批人
     *
     * @param data
     */
    private void orderExecutor(Intent data) {
        shenpiSelectData = (SelectData) data.getExtras().getSerializable("selectData");
        if (shenpiSelectData != null) {
            List<SelectData.selectBean> selectList = shenpiSelectData.getSelectList();

            // When the result list is non-empty, the trailing placeholder is removed, the chosen
            // entries are appended and a new placeholder is added; for example, [A, P] plus [B, C]
            // becomes [A, B, C, P]. New entries are not checked against those already present. An
            // empty result leaves the list as it was, and the adapter is refreshed in every case.
            if (selectList != null && selectList.size() != 0) {
                if (selectBeanList.size() > 0) {
                    selectBeanList.remove(selectBeanList.size() - 1);
                }
                for (int i = 0; i < selectList.size(); i++) {
                    selectBeanList.add(selectList.get(i));
                }
                selectBeanList.add(new SelectData.selectBean());
            }
        } else {
            DialogUIUtils.showToast("出现未知错误，请重新尝试!");
        }
        gridViewApprovalAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int req, int res, Intent data) {
        // A range pick with no data resets the range label to its prompt. A result that has data
        // but is not RESULT_OK only shows a toast.
        if (data == null) {
            if (req == REQUEST_CODE_CHOOSE_PERSON) {
                work_common_apply_two_range.setText(R.string.message_notify_list_add_range);
            }
        } else {
            if (res == RESULT_OK) {
                // Each request code goes to exactly one handler; a code with no branch here is
                // ignored.
                if (req == REQUEST_CODE_CHOOSE_PICTURE) {
                    //图片
                    orderImage(data);
                } else if (req == REQUEST_CODE_CHOOSE_VOICE) {
                    //语音
                    orderVoice(data);
                } else if (req == REQUEST_CODE_CHOOSE_PERSON) {
                    //查看范围
                    orderPerson(data);
                } else if (req == REQUEST_CODE_CHOOSE_FILE) {
                    //文件
                    orderFile(data);
                } else if (req == REQUEST_CODE_CHOOSE_AT) {
                    //艾特
                    orderAt(data);
                } else if (req == REQUEST_CODE_CHOOSE_MAP) {
                    //位置
                    getMyLocation(data);
                } else if (req == REQUEST_CODE_CHOOSE_SHENPI) {
                    orderExecutor(data);
                }
            } else {
                DialogUIUtils.showToast("出现未知错误，请重新尝试!");
            }
        }

    }
}
