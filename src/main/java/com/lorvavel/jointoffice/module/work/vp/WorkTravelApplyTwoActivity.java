/*
 * Second step of a travel-reimbursement approval form: shows the count and total carried in from
 * the previous screen, collects text, approvers, images, a voice clip, files, @-mentioned people,
 * a location and a visibility range, then sends them as one multipart form. Picker screens are
 * started with startActivityForResult, and onActivityResult routes each request code to an order*
 * handler that updates the matching field and label. Two lists end in a placeholder entry that the
 * grid adapters show as an "add" cell: mList of image paths ends with "" and selectBeanList of
 * approvers ends with an empty selectBean. getData strips those placeholders while building the
 * request and puts them back afterwards. The finished body goes to the presenter's
 * createWorkApproval, and requestSuccess shows the server's message.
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
import com.lorvavel.jointoffice.module.base.select.bean.SelectData.selectBean;
import com.lorvavel.jointoffice.module.map.MapLocationActivity;
import com.lorvavel.jointoffice.module.message.base.AddVoiceActivity;
import com.lorvavel.jointoffice.module.message.vp.MessageRangeActivity;
import com.lorvavel.jointoffice.module.skydrive.bean.RangeBean;
import com.lorvavel.jointoffice.utils.KeywordUtil;
import com.lorvavel.jointoffice.utils.Utility;
import com.lorvavel.jointoffice.view.CustomGridView;
import com.lorvavel.jointoffice.view.commonadapter.GridTravelApplyApprovalAdapter;
import com.lorvavel.jointoffice.view.commonadapter.GridTravelApplyDeleteAdapter;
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
 * The presenter is created through the Beam annotation, and getPresenter() returns it in getData.
 */
@RequiresPresenter(WorkTravelApplyTwoActivityPresenter.class)
public class WorkTravelApplyTwoActivity extends BeamBaseActivity<WorkTravelApplyTwoActivityPresenter>
        implements View.OnClickListener {
    /**
     * Each request code is distinct, and onActivityResult maps each one to its handler: 180
     * approvers, 190 map, 200 images, 210 @ people, 220 range, 230 voice, 240 files.
     */
    public static final int REQUEST_CODE_CHOOSE_SHENPI = 180;
    public static final int REQUEST_CODE_CHOOSE_MAP = 190;
    public static final int REQUEST_CODE_CHOOSE_PICTURE = 200;
    public static final int REQUEST_CODE_CHOOSE_AT = 210;
    public static final int REQUEST_CODE_CHOOSE_PERSON = 220;
    public static final int REQUEST_CODE_CHOOSE_VOICE = 230;
    public static final int REQUEST_CODE_CHOOSE_FILE = 240;
    /**
     * Static and set in init from the default display. requestPicturePara uses a third of
     * mScreenWidth as the picker grid cell size.
     */
    public static int mScreenWidth;
    public static int mScreenHeight;
    /**
     * Image paths for the upload grid, followed by one "" placeholder once images are chosen. For
     * example, 3 picked images give a size of 4.
     */
    private List<String> mList;
    @BindView(R.id.work_travel_apply_two_toolbar)
    Toolbar toolbar;
    @BindView(R.id.work_travel_apply_two_send)
    TextView send;
    @BindView(R.id.work_travel_apply_two_cancel)
    TextView cancel;
    @BindView(R.id.show_image_gridView)
    CustomGridView gridView;
    @BindView(R.id.work_travel_apply_two_gridview)
    CustomGridView work_travel_apply_two_gridview;
    @BindView(R.id.work_travel_apply_two_input)
    EditText input;
    @BindView(R.id.work_travel_apply_two_record_click)
    LinearLayout work_travel_apply_two_record_click;
    @BindView(R.id.work_travel_apply_two_record_time)
    TextView work_travel_apply_two_record_time;
    @BindView(R.id.work_travel_apply_two_record_delete)
    ImageView work_travel_apply_two_record_delete;
    @BindView(R.id.work_travel_apply_two_place_click)
    LinearLayout work_travel_apply_two_place_click;
    @BindView(R.id.work_travel_apply_two_place)
    TextView work_travel_apply_two_place;
    @BindView(R.id.work_travel_apply_two_place_delete)
    ImageView work_travel_apply_two_place_delete;
    @BindView(R.id.work_travel_apply_two_file_click)
    LinearLayout work_travel_apply_two_file_click;
    @BindView(R.id.work_travel_apply_two_file)
    TextView work_travel_apply_two_file;
    @BindView(R.id.work_travel_apply_two_file_delete)
    ImageView work_travel_apply_two_file_delete;
    @BindView(R.id.work_travel_apply_two_express_btn)
    LinearLayout work_travel_apply_two_express_btn;
    @BindView(R.id.work_travel_apply_two_picture_btn)
    LinearLayout work_travel_apply_two_picture_btn;
    @BindView(R.id.work_travel_apply_two_voice_btn)
    LinearLayout work_travel_apply_two_voice_btn;
    @BindView(R.id.work_travel_apply_two_at_btn)
    LinearLayout work_travel_apply_two_at_btn;
    @BindView(R.id.work_travel_apply_two_location_btn)
    LinearLayout work_travel_apply_two_location_btn;
    @BindView(R.id.work_travel_apply_two_more_btn)
    LinearLayout work_travel_apply_two_more_btn;
    @BindView(R.id.work_travel_apply_two_range_btn)
    LinearLayout work_travel_apply_two_range_btn;
    @BindView(R.id.work_travel_apply_two_range)
    TextView work_travel_apply_two_range;
    @BindView(R.id.work_travel_apply_two_baoxiao)
    TextView work_travel_apply_two_baoxiao;
    /**
     * Empty until orderVoice runs and again after the voice delete. getData adds an audio part
     * only when this is non-empty.
     */
    private String voicePath = "";//语音文件路径
    /**
     * Sent as voiceLength even when empty.
     */
    private String voiceLong = "";//语音文件时长
    private GridTravelApplyDeleteAdapter gridViewDeleteAdapter;
    private GridTravelApplyApprovalAdapter gridViewApprovalAdapter;
    /**
     * Approvers shown in the approval grid. It always ends with an empty selectBean, so a size of
     * 1 means no approver has been chosen yet.
     */
    private List<SelectData.selectBean> selectBeanList;
    /**
     * Replaced wholesale by orderPerson with the object the contacts picker returns. Its list size
     * decides whether the range button opens the picker or the read-only range view.
     */
    private SelectData rangeSelectData;
    private SelectData atSelectData;
    private SelectData shenpiSelectData;
    /**
     * Both stay 0.0 until a map result arrives or the location is deleted, and both are sent in
     * the map part.
     */
    private double latitude;
    private double longitude;
    /**
     * Absolute paths from the file picker, replaced on each non-empty pick. Each path becomes one
     * "annex" part.
     */
    private List<String> fileSelectData = new ArrayList<String>();//选择的文件列表
    /**
     * Read from the launching Intent with a default of 0 and used only in the reimbursement
     * summary label.
     */
    private int travelNum;
    private int budget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_travel_apply_two);
        // Must run after setContentView and before anything reads the bound fields, including
        // setSupportActionBar(toolbar) and init below.
        ButterKnife.bind(this);
        //获取相关权限
        getRequestPermissions();
        //向application添加activity
        MyApplication.getInstance().addActivity(this);
        // The toolbar becomes the action bar, but its default title and up button are turned off,
        // so the layout's own cancel and send views act as the controls.
        setSupportActionBar(toolbar);
        /**关闭ToolBar默认显示的标题*/
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            //不显示系统返回按钮
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // init creates the adapters and selection holders that the click handlers read, so it runs
        // before initEvent wires those handlers.
        init();
        initEvent();


    }

    /**
     * Sets up the empty state: three SelectData holders with empty lists, the approver list
     * holding only its placeholder, and an empty image list. Each list is bound to its grid
     * adapter.
     */
    private void init() {
        travelNum = getIntent().getIntExtra("travelNum",0);
        budget = getIntent().getIntExtra("budget",0);
        // A missing extra shows as 0, for example "0个报销事项，共0元".
        work_travel_apply_two_baoxiao.setText(travelNum+"个报销事项，共"+budget+"元");
        Display display = getWindowManager().getDefaultDisplay();
        mScreenHeight = display.getHeight();
        mScreenWidth = display.getWidth();
        mList = new ArrayList<String>();
        rangeSelectData = new SelectData();
        rangeSelectData.setSelectList(new ArrayList<selectBean>());
        atSelectData = new SelectData();
        atSelectData.setSelectList(new ArrayList<selectBean>());
        shenpiSelectData = new SelectData();
        shenpiSelectData.setSelectList(new ArrayList<selectBean>());
        selectBeanList = new ArrayList<>();
        selectBeanList.add(new selectBean());
        gridViewApprovalAdapter = new GridTravelApplyApprovalAdapter(this, selectBeanList);
        gridViewDeleteAdapter = new GridTravelApplyDeleteAdapter(this, mList);
        // Gives the image adapter a reference back to this activity, the kind of link needed for a
        // callback such as reflush.
        gridViewDeleteAdapter.setWorkTravelApplyTwoActivity(this);
        gridView.setAdapter(gridViewDeleteAdapter);
        work_travel_apply_two_gridview.setAdapter(gridViewApprovalAdapter);


    }

    /**
     * Every listener is this activity, so all taps go through the switch in onClick.
     */
    private void initEvent() {
        cancel.setOnClickListener(this);//取消按钮
        send.setOnClickListener(this);//发送按钮
        work_travel_apply_two_record_click.setOnClickListener(this);
        work_travel_apply_two_record_delete.setOnClickListener(this);//删除语音文件
        work_travel_apply_two_place_click.setOnClickListener(this);//地址点击
        work_travel_apply_two_place_delete.setOnClickListener(this);//删除地址
        work_travel_apply_two_file_click.setOnClickListener(this);
        work_travel_apply_two_file_delete.setOnClickListener(this);//删除选择文件
        work_travel_apply_two_place_delete.setOnClickListener(this);//删除地址
        work_travel_apply_two_express_btn.setOnClickListener(this);//快递按钮
        work_travel_apply_two_picture_btn.setOnClickListener(this);//图片按钮
        work_travel_apply_two_voice_btn.setOnClickListener(this);//语音按钮
        work_travel_apply_two_at_btn.setOnClickListener(this);//@按钮
        work_travel_apply_two_location_btn.setOnClickListener(this);//位置按钮
        work_travel_apply_two_more_btn.setOnClickListener(this);//更多按钮
        work_travel_apply_two_range_btn.setOnClickListener(this);//范围按钮
    }


    /**
     * Dispatches on view id. Taps that start a picker only launch it, and the result is applied
     * later in onActivityResult.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.work_travel_apply_two_cancel://取消按钮
                this.finish();
                break;
            case R.id.work_travel_apply_two_send://发送按钮
                getData();
                break;
            case R.id.work_travel_apply_two_place_click://查看位置
                // Reopens the map with the stored coordinates, so an earlier pick is shown again.
                // The result also comes back under REQUEST_CODE_CHOOSE_MAP.
                Intent PlaceIntent = new Intent(this, MapLocationActivity.class);
                PlaceIntent.putExtra("Map_Latitude", latitude);
                PlaceIntent.putExtra("Map_longitude", longitude);
                startActivityForResult(PlaceIntent, REQUEST_CODE_CHOOSE_MAP);
                break;
            case R.id.work_travel_apply_two_place_delete://删除位置
                work_travel_apply_two_place.setText("");
                // Resets the coordinates to 0 so the map part sends "0.0,0.0", the same value as
                // before any pick.
                latitude = 0;
                longitude = 0;
                work_travel_apply_two_place_click.setVisibility(View.GONE);
                break;
            case R.id.work_travel_apply_two_record_delete://删除语音
                work_travel_apply_two_record_time.setText("");
                voicePath = "";
                voiceLong = "";
                work_travel_apply_two_record_click.setVisibility(View.GONE);
                break;
            case R.id.work_travel_apply_two_file_delete://删除文件
                work_travel_apply_two_file.setText("");
                fileSelectData.clear();
                work_travel_apply_two_file_click.setVisibility(View.GONE);
                break;
            case R.id.work_travel_apply_two_picture_btn://图片按钮
                selectPicture();
                break;
            case R.id.work_travel_apply_two_voice_btn://语音按钮
                Intent voiceIntent = new Intent(this, AddVoiceActivity.class);
                startActivityForResult(voiceIntent, REQUEST_CODE_CHOOSE_VOICE);
                break;
            case R.id.work_travel_apply_two_at_btn://@按钮
                Intent selectIntent = new Intent(this, ContactsMainActivity.class);
                selectIntent.putExtra("contactsmainactivitybean", atSelectData);
                startActivityForResult(selectIntent, REQUEST_CODE_CHOOSE_AT);
                break;
            case R.id.work_travel_apply_two_location_btn://位置按钮
                // The location button opens the same map screen under the same request code, with
                // the "MapLocationActivity" extra added and fixed coordinate extras.
                Intent mapIntent = new Intent(this, MapLocationActivity.class);
                mapIntent.putExtra("MapLocationActivity", "MapLocationActivity");
                mapIntent.putExtra("Map_Latitude", 0);
                mapIntent.putExtra("Map_longitude", 1);
                startActivityForResult(mapIntent, REQUEST_CODE_CHOOSE_MAP);
                break;
            case R.id.work_travel_apply_two_range_btn://添加范围
                //查看范围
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

    public void requestSuccess(BaseReturnMessage baseReturnMessage) {
        DialogUIUtils.showToast(baseReturnMessage.getMessage());
    }

    /**
     * Validates, then builds and submits the form. Text must be non-empty, or the input's hint is
     * shown as the toast. At least one real approver is needed beyond the placeholder. Parts are
     * added in a fixed order: files, images, audio, _person, approvalPerson, range, then the
     * scalar fields.
     */
    public void getData() {
        if (TextUtils.isEmpty(input.getText())) {
            DialogUIUtils.showToast(input.getHint().toString());
        } else if (selectBeanList.size() <= 1) {
            // 列表末尾始终是一个添加占位项
            DialogUIUtils.showToast("请选择审批人");
        } else {
            MultipartBody.Builder build = new MultipartBody.Builder();
            build.setType(MultipartBody.FORM);
            for (int i = 0; i < fileSelectData.size(); i++) {
                // Each selected file is sent as an "annex" part named file0, file1 and so on, in
                // selection order.
                RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), new File(fileSelectData.get(i)));
                build.addFormDataPart("annex", "file" + i, body);
            }
            // Counts real image paths by excluding the trailing placeholder. For example,
            // ["a","b",""] gives 2, while [""] gives 0 and an empty list gives -1, and in both of
            // those cases no image parts are sent.
            int MListNum = mList.size() - 1;
            if (MListNum > 0) {
                // Removes the placeholder from mList itself while adding parts, so the entries left
                // are all paths, then puts it back.
                mList.remove(MListNum);//图片
                for (int i = 0; i < mList.size(); i++) {
                    String file = mList.get(i);
                    build.addFormDataPart("image", "jpg", RequestBody.create(MediaType.parse("image/*"), new File(file)));
                }
                // Restores the placeholder so the grid again shows its add cell after sending.
                mList.add("");
            }
            if (voicePath != null && !"".equals(voicePath)) {
                build.addFormDataPart("audio", "wav", RequestBody.create(MediaType.parse("audio/*"), new File(voicePath)));
            }
            // One list is reused for the three person groups, so it is cleared before each group.
            // Each group is serialized with Gson as a JSON array of id/type pairs, or sent as an
            // empty string when the group has no entries.
            List<RangeBean> rangeBeanList = new ArrayList<RangeBean>();
            if (atSelectData != null) {
                List<selectBean> atSelectDataList = atSelectData.getSelectList();
                if (atSelectDataList != null) {
                    for (int i = 0; i < atSelectDataList.size(); i++) {
                        RangeBean rangeBean = new RangeBean();
                        rangeBean.setId(atSelectDataList.get(i).getId());
                        rangeBean.setType(atSelectDataList.get(i).getType());
                        rangeBeanList.add(rangeBean);
                    }
                    if (rangeBeanList.size() == 0) {
                        build.addFormDataPart("_person", "");
                    } else {
                        build.addFormDataPart("_person", new Gson().toJson(rangeBeanList));
                    }
                }

            }
            rangeBeanList.clear();
            if (selectBeanList != null) {
                int selectBeanListNum = selectBeanList.size() - 1;
                // The earlier size check already guarantees at least 2 entries here. For example,
                // [A,B,placeholder] gives 2: the placeholder is dropped, A and B are sent, and a
                // new placeholder is appended.
                if (selectBeanListNum != 0) {
                    selectBeanList.remove(selectBeanListNum);
                    for (int i = 0; i < selectBeanList.size(); i++) {
                        RangeBean rangeBean = new RangeBean();
                        rangeBean.setId(selectBeanList.get(i).getId());
                        rangeBean.setType(selectBeanList.get(i).getType());
                        rangeBeanList.add(rangeBean);
                    }
                    selectBeanList.add(new selectBean());
                    if (rangeBeanList.size() == 0) {
                        build.addFormDataPart("approvalPerson", "");
                    } else {
                        build.addFormDataPart("approvalPerson", new Gson().toJson(rangeBeanList));
                    }
                }
            }
            rangeBeanList.clear();
            List<selectBean> atSelectDataList = rangeSelectData.getSelectList();
            if (atSelectDataList != null) {
                for (int i = 0; i < atSelectDataList.size(); i++) {
                    RangeBean rangeBean = new RangeBean();
                    rangeBean.setId(atSelectDataList.get(i).getId());
                    rangeBean.setType(atSelectDataList.get(i).getType());
                    rangeBeanList.add(rangeBean);
                }
                if (rangeBeanList.size() == 0) {
                    build.addFormDataPart("range", "");
                } else {
                    build.addFormDataPart("range", new Gson().toJson(rangeBeanList));
                }

            }
            // The fields from overTime to wangPanJson are always sent empty, and type is fixed at
            // "0".
            build.addFormDataPart("type", "0");
            build.addFormDataPart("body", input.getText().toString());
            build.addFormDataPart("overTime", "");
            build.addFormDataPart("leave", "");
            build.addFormDataPart("travel", "");
            build.addFormDataPart("travelAll","");
            build.addFormDataPart("travelReb", "");
            build.addFormDataPart("workDuration", "");
            build.addFormDataPart("reb", "");
            build.addFormDataPart("phoneModel", "");
            build.addFormDataPart("wangPanJson", "");
            build.addFormDataPart("voiceLength", voiceLong);
            build.addFormDataPart("isDraft","1");//是否为草稿0是，1否
            build.addFormDataPart("address", work_travel_apply_two_place.getText().toString());
            // Sent as "latitude,longitude" using Java's double formatting. For example, 31.2 and
            // 121.5 give "31.2,121.5".
            build.addFormDataPart("map", latitude + "," + longitude);
            RequestBody requestBody = build.build();
            getPresenter().createWorkApproval(requestBody);

        }
    }

    /**
     * Removes one image by its grid position and refreshes the grid. When only the placeholder
     * remains (size 1), the adapter's add cell is hidden.
     */
    public void reflush(int position) {
        if (mList != null) {
            mList.remove(position);
        }
        //如果为零张时删除向下添加的数据
        if (mList.size() == 1) {
            gridViewDeleteAdapter.isShowAdd(false);
        }
        gridViewDeleteAdapter.notifyDataSetChanged();
    }

    /**
     * Removes an approver by grid position. Callers must not pass the placeholder's position,
     * because every other method relies on the placeholder staying last.
     */
    public void reflushApproval(int position) {
        if (selectBeanList != null) {
            selectBeanList.remove(position);
        }
        gridViewApprovalAdapter.notifyDataSetChanged();
    }

    /**
     * 选择审批人
     */
    public void selectApproval() {
        // Contacts picker in its type-2 mode. orderExecutor handles the result.
        Intent executorIntent = new Intent(this, ContactsMainActivity.class);
        executorIntent.putExtra("contactsmainactivitytype", 2);
        startActivityForResult(executorIntent, REQUEST_CODE_CHOOSE_SHENPI);
    }

    /**
     * Opens the picker unless mList holds exactly 10 entries. For example, an empty list gives -10
     * and opens the picker, while 9 paths plus the placeholder give 0 and do nothing.
     */
    public void selectPicture() {
        int mListNum = mList.size() - 10;
        if (mListNum != 0) {
            requestPicturePara();
        }
    }

    /**
     * 多种权限同时获取
     * WRITE_EXTERNAL_STORAGE   外部存储写入权限
     * READ_EXTERNAL_STORAGE    外部存储读取权限
     * CAMERA                   照相权限
     */
    private void getRequestPermissions() {
        // Runtime permission requests exist only from Android 6.0 (API 23). Below that level the
        // manifest grants apply and nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermission = new RxPermissions(this);
            rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA)
                    .subscribe(granted -> {
                        if (!granted) {
                            DialogUIUtils.showToast("请在设置中获取相机和图库权限，否则将无法获取图片！");
                        }
                    });
        }
    }

    /**
     * 调用相册和照相需要的参数和权限问题
     */
    private void requestPicturePara() {
        // Opens the Matisse picker with up to 10 items of any supported type. The result arrives
        // under REQUEST_CODE_CHOOSE_PICTURE and is handled by orderImage.
        Matisse.from(this)
                .choose(MimeType.allOf())// 图片类型
                .countable(true) // true:选中后显示数字;false:选中后显示对号
                .maxSelectable(10)// 可选的最大数
                .gridExpectedSize(mScreenWidth / 3)// 图片显示表格的大小
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 图像选择和预览活动所需的方向
                .thumbnailScale(0.8f)// 缩放比例
                .imageEngine(new GlideEngine())// 图片加载引擎
                .forResult(REQUEST_CODE_CHOOSE_PICTURE);// 请求码
    }

    /**
     * 处理图片问题
     *
     * @param data
     */
    private void orderImage(Intent data) {
        // A non-empty pick replaces all earlier images instead of adding to them. The placeholder
        // is appended again and the add cell re-enabled. An empty result leaves the grid
        // unchanged.
        List<Uri> mSelected;
        mSelected = Matisse.obtainResult(data);
        if (mSelected.size() != 0) {
            mList.clear();
            for (Uri uri : mSelected) {
                String path = Utility.getRealFilePath(this, uri);
                mList.add(path);
            }
            mList.add("");
            gridViewDeleteAdapter.isShowAdd(true);
            gridViewDeleteAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 处理语音问题
     *
     * @param data
     */
    private void orderVoice(Intent data) {
        // Takes the clip's path and its duration text from the voice screen's result, then shows
        // the voice row with that duration in the formatted label.
        voicePath = data.getStringExtra("path");
        voiceLong = data.getStringExtra("time");
        work_travel_apply_two_record_click.setVisibility(View.VISIBLE);
        work_travel_apply_two_record_time.setText(String.format(getString(R.string.message_notify_list_add_voice_long), voiceLong));
    }

    /**
     * 处理选择人员
     *
     * @param data
     */
    private void orderPerson(Intent data) {
        // Replaces the range holder with the picker's object. The label then depends on the
        // counts: both colleagues and departments, only one of them, or neither, which falls back
        // to the default prompt.
        rangeSelectData = (SelectData) data.getExtras().getSerializable("selectData");
        if (rangeSelectData != null) {
            if (rangeSelectData.getColleague() > 0 && rangeSelectData.getDepartment() > 0) {
                work_travel_apply_two_range.setText(String.format(getString(R.string.message_notify_list_add_colleague_department), String.valueOf(rangeSelectData.getColleague()), String.valueOf(rangeSelectData.getDepartment())));
            } else if (rangeSelectData.getColleague() > 0) {
                work_travel_apply_two_range.setText(String.format(getString(R.string.message_notify_list_add_colleague), String.valueOf(rangeSelectData.getColleague())));
            } else if (rangeSelectData.getDepartment() > 0) {
                work_travel_apply_two_range.setText(String.format(getString(R.string.message_notify_list_add_department), String.valueOf(rangeSelectData.getDepartment())));
            } else {
                work_travel_apply_two_range.setText(R.string.message_notify_list_add_range);
            }
        } else {
            work_travel_apply_two_range.setText(R.string.message_notify_list_add_range);
        }
    }

    /**
     * 处理文件问题
     *
     * @param data
     */
    private void orderFile(Intent data) {
        // A non-empty pick replaces the earlier file list with absolute paths, and the label shows
        // how many were picked. Sizes come from available() on an opened stream and are summed
        // into a local. A file that fails to open only logs the error, and its path is still kept.
        ArrayList<File> paths = (ArrayList<File>) data.getSerializableExtra("paths");
        if (paths.size() > 0) {
            fileSelectData.clear();
            long fileSize = 0;
            for (File file : paths) {
                fileSelectData.add(file.getAbsolutePath());
                try (FileInputStream fis = new FileInputStream(file)) {
                    int len = fis.available();
                    fileSize = fileSize + len;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            work_travel_apply_two_file_click.setVisibility(View.VISIBLE);
            work_travel_apply_two_file.setText(String.format(getString(R.string.message_notify_list_add_file_count), String.valueOf(paths.size())));
        }
    }

    /**
     * 处理@问题
     *
     * @param data
     */
    private void orderAt(Intent data) {
        // Appends each chosen person's at-name to the current text, then rebuilds the text as a
        // SpannableString with those names highlighted. LinkMovementMethod makes the spans respond
        // to taps, and the cursor is moved to the end.
        atSelectData = (SelectData) data.getExtras().getSerializable("selectData");
        if (atSelectData != null) {
            for (selectBean selectbean : atSelectData.getSelectList()) {
                input.setText(input.getText() + selectbean.getAtname());
            }
            SpannableString ss = KeywordUtil.matcherSearchTitle(R.color.picker_color, input.getText().toString(), atSelectData.getSelectList(), true);
            input.setText(ss);
            input.setMovementMethod(LinkMovementMethod.getInstance());
            input.setSelection(input.getText().length());//移动焦点到最后
        }
    }

    /**
     * 获取选中的地址回来
     *
     * @param data
     */
    private void getMyLocation(Intent data) {
        String myLocal = data.getStringExtra("MyLocal");
        latitude = data.getDoubleExtra("latitude", 0);
        longitude = data.getDoubleExtra("longitude", 0);
        work_travel_apply_two_place_click.setVisibility(View.VISIBLE);
        work_travel_apply_two_place.setText(myLocal);
    }

    private void orderExecutor(Intent data) {
        // Moves the placeholder to the end of the newly added approvers. For example, [A,
        // placeholder] plus picks [B, C] becomes [A, B, C, placeholder]. An empty pick leaves the
        // list as it was, and a null result shows an error toast. The grid refreshes in every
        // case.
        shenpiSelectData = (SelectData) data.getExtras().getSerializable("selectData");
        if (shenpiSelectData != null) {
            List<SelectData.selectBean> developSelectList = shenpiSelectData.getSelectList();
            if (developSelectList != null && developSelectList.size() != 0) {
                if (selectBeanList.size() > 0) {
                    selectBeanList.remove(selectBeanList.size() - 1);
                }
                for (int i = 0; i < developSelectList.size(); i++) {
                    selectBeanList.add(developSelectList.get(i));
                }
                selectBeanList.add(new selectBean());
            }
        } else {
            DialogUIUtils.showToast("出现未知错误，请重新尝试!");
        }
        gridViewApprovalAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A range pick with no Intent resets the range label to its default prompt. A result
        // with data but not RESULT_OK shows a toast.
        if (data == null) {
            if (requestCode == REQUEST_CODE_CHOOSE_PERSON) {
                work_travel_apply_two_range.setText(R.string.message_notify_list_add_range);
            }
        } else {
            // Each handler assumes a RESULT_OK Intent that carries its expected extras. Request
            // codes not listed here are ignored.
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
                DialogUIUtils.showToast("出现未知错误，请重新尝试!");
            }
        }
    }
}
