/*
 * Collects an approval request from the user and submits it through the presenter as one multipart
 * form. The request holds body text, picked pictures, a voice clip, files, a location, mentioned
 * people, approvers and a range. onCreate binds the views, asks for storage and camera
 * permissions, builds the lists and adapters in init, and wires every control to onClick. onClick
 * starts pickers with distinct request codes, and onActivityResult routes each result to an order
 * method that updates fields, labels and lists. getData then reads that shared state into the
 * form. mList and selectBeanList carry one trailing placeholder entry, which getData removes
 * before building the form and adds back afterwards.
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
import com.lorvavel.jointoffice.view.commonadapter.GridViewApprovalAdapter;
import com.lorvavel.jointoffice.view.commonadapter.GridViewDeleteAdapter;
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
 * Beam builds the presenter named here, and getPresenter() in getData returns it.
 */
@RequiresPresenter(WorkCommanApprovalActivityPresenter.class)
public class WorkCommanApprovalActivity extends BeamBaseActivity<WorkCommanApprovalActivityPresenter> implements View.OnClickListener {
    @BindView(R.id.work_comman_approval_two_toolbar)
    Toolbar toolbar;
    /**
     * Shows the picture paths held in mList through gridViewDeleteAdapter.
     */
    @BindView(R.id.show_image_gridView)
    CustomGridView gridView;
    @BindView(R.id.work_comman_approval_two_cancel)
    TextView tv_cancel;//取消
    @BindView(R.id.work_comman_approval_two_send)
    TextView tv_send;//发送
    @BindView(R.id.work_comman_approval_two_input)
    EditText input;//输入框

    @BindView(R.id.work_comman_approval_two_place_click)
    LinearLayout work_comman_approval_two_place_click;//位置
    @BindView(R.id.work_comman_approval_two_place)
    TextView work_comman_approval_two_place;//位置
    @BindView(R.id.work_comman_approval_two_place_delete)
    ImageView work_comman_approval_two_place_delete;//位置删除
    @BindView(R.id.work_comman_approval_two_record_click)
    LinearLayout work_comman_approval_two_record_click;//录音
    @BindView(R.id.work_comman_approval_two_record_time)
    TextView work_comman_approval_two_record_time;//录音
    @BindView(R.id.work_comman_approval_two_record_delete)
    ImageView work_comman_approval_two_record_delete;//录音删除
    @BindView(R.id.work_comman_approval_two_file_click)
    LinearLayout work_comman_approval_two_file_click;//文件
    @BindView(R.id.work_comman_approval_two_file)
    TextView work_comman_approval_two_file;//文件
    @BindView(R.id.work_comman_approval_two_file_delete)
    ImageView work_comman_approval_two_file_delete;//文件删除
    /**
     * Shows selectBeanList through gridViewApprovalAdapter, including the trailing blank bean.
     */
    @BindView(R.id.work_comman_approval_two_gridview)
    CustomGridView work_comman_approval_two_gridview;//添加常用审批人

    @BindView(R.id.work_comman_approval_two_picture_btn)
    LinearLayout work_comman_approval_two_picture_btn;//图片选择
    @BindView(R.id.work_comman_approval_two_express_btn)
    LinearLayout work_comman_approval_two_express_btn;//表情选择
    @BindView(R.id.work_comman_approval_two_voice_btn)
    LinearLayout work_comman_approval_two_voice_btn;//语音
    @BindView(R.id.work_comman_approval_two_at_btn)
    LinearLayout work_comman_approval_two_at_btn;//提醒谁看
    @BindView(R.id.work_comman_approval_two_location_btn)
    LinearLayout work_comman_approval_two_location_btn;//发布位置
    @BindView(R.id.work_comman_approval_two_more_btn)
    LinearLayout work_comman_approval_two_more_btn;//更多
    @BindView(R.id.work_comman_approval_two_range_btn)
    LinearLayout work_comman_approval_two_range_btn;//发布范围
    @BindView(R.id.work_comman_approval_two_range)
    TextView work_comman_approval_two_range;//发布范围


    /**
     * These are static, so they are shared by all instances. init overwrites them on every create,
     * and requestPicturePara reads the width to size the picker grid.
     */
    public static int mScreenHeight;
    public static int mScreenWidth;
    /**
     * An empty voicePath means no recording, and getData then adds no audio part. voiceLong is
     * still sent as voiceLength even when it is empty.
     */
    private String voicePath = "";//语音路径
    private String voiceLong = "";//语音时长
    /**
     * Empty until pictures are picked. After a pick it holds the file paths followed by one ""
     * entry, so a list with one picture has size 2.
     */
    private List<String> mList;
    /**
     * Replaced as a whole by each file pick and emptied by the file delete button. getData sends
     * one annex part per entry.
     */
    private List<String> fileSelectData = new ArrayList<>();//上传文件的路径

    /**
     * Whether its select list is empty decides which screen the range button opens.
     */
    private SelectData rangeSelectData;//发布范围的Bean类
    private SelectData atSelectData;   //提醒谁看Bean
    private SelectData shenpiSelectData;   //常用审批人

    GridViewDeleteAdapter gridViewDeleteAdapter;
    private GridViewApprovalAdapter gridViewApprovalAdapter;
    /**
     * Approvers followed by one blank bean. A size of 1 therefore means that no approver has been
     * chosen, and getData refuses to send.
     */
    private List<SelectData.selectBean> selectBeanList;


    /**
     * 位置对应的经纬度*/
    private double latitude;//纬度
    /**
     * Both stay 0 until a location is picked and are reset to 0 by the place delete button.
     * getData sends them as "latitude,longitude".
     */
    private double longitude;//经度

    /**
     * 常用审批管理*/
    public static final int REQUEST_CODE_CHOOSE_SHENPI= 180;
    /**
     * onActivityResult matches results against these values alone, so every code must stay
     * distinct.
     */
    public static final int REQUEST_CODE_CHOOSE_PICTURE = 200;//图片选择
    public static final int REQUEST_CODE_CHOOSE_MAP = 190;//地图位置
    public static final int REQUEST_CODE_CHOOSE_AT = 210;//提醒谁看
    public static final int REQUEST_CODE_CHOOSE_PERSON = 220;//个人选择
    public static final int REQUEST_CODE_CHOOSE_VOICE = 230;//语音选择
    public static final int REQUEST_CODE_CHOOSE_FILE = 240;//文件选择
    /**
     * The order matters: the layout must be set before ButterKnife.bind, and the views must be
     * bound before the toolbar, adapters and listeners are used.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_comman_approval);
        ButterKnife.bind(this);
        getRequestPermissions();//请求权限
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        // init runs before initEvent, so the lists and adapters exist before any click can reach
        // onClick or getData.
        init();
        initEvent();
    }

    /**
     * Reads the display size and creates empty selections for range, mentions and approvers. It
     * then seeds selectBeanList with its blank bean and attaches both adapters to their grids.
     */
    private void init() {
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
        // With this seed, selectBeanList starts at size 1, which the size check in getData treats
        // as no approver.
        selectBeanList.add(new SelectData.selectBean());//初始化默认数据，这里是为了加1个加号定义

        gridViewApprovalAdapter = new GridViewApprovalAdapter(this, selectBeanList);
        gridViewDeleteAdapter = new GridViewDeleteAdapter(this, mList);
        // Gives the picture adapter a reference back to this activity. reflush takes a position in
        // mList.
        gridViewDeleteAdapter.setWorkCommanApprovalActivity(this);
        gridView.setAdapter(gridViewDeleteAdapter);
        work_comman_approval_two_gridview.setAdapter(gridViewApprovalAdapter);
    }

    private void initEvent() {
        tv_cancel.setOnClickListener(this);
        tv_send.setOnClickListener(this);
        work_comman_approval_two_place_click.setOnClickListener(this);
        work_comman_approval_two_place_delete.setOnClickListener(this);
        work_comman_approval_two_record_click.setOnClickListener(this);
        work_comman_approval_two_record_delete.setOnClickListener(this);
        work_comman_approval_two_file_click.setOnClickListener(this);
        work_comman_approval_two_file_delete.setOnClickListener(this);

        work_comman_approval_two_picture_btn.setOnClickListener(this);
        work_comman_approval_two_express_btn.setOnClickListener(this);
        work_comman_approval_two_voice_btn.setOnClickListener(this);
        work_comman_approval_two_at_btn.setOnClickListener(this);
        work_comman_approval_two_location_btn.setOnClickListener(this);
        work_comman_approval_two_more_btn.setOnClickListener(this);
        work_comman_approval_two_range_btn.setOnClickListener(this);
    }

    /**
     * Dispatches on the view id. Ids that have no case, such as the express and more buttons, do
     * nothing.
     */
    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.work_comman_approval_two_cancel:
                finish();
                break;

            case R.id.work_comman_approval_two_send:
                // getData may return early with a toast and send nothing.
                getData();//发送
                break;

            case R.id.work_comman_approval_two_place_click://位置
                Intent intents1 = new Intent(this, MapLocationActivity.class);
                // Passes the current coordinates, which are 0 if no location has been picked yet.
                intents1.putExtra("Map_Latitude", latitude);//纬度
                intents1.putExtra("Map_longitude", longitude);//经度
                startActivityForResult(intents1, REQUEST_CODE_CHOOSE_MAP);
                break;

            case R.id.work_comman_approval_two_place_delete:
                // After this reset, getData sends an empty address and the map value "0.0,0.0".
                work_comman_approval_two_place.setText("");
                latitude = 0;
                longitude = 0;
                work_comman_approval_two_place_click.setVisibility(View.GONE);
                break;

            case R.id.work_comman_approval_two_record_delete://录音
                // Emptying voicePath makes getData leave out the audio part. The label shows the
                // now empty voiceLong.
                voicePath = "";
                voiceLong = "";
                work_comman_approval_two_record_time.setText(voiceLong);
                work_comman_approval_two_record_click.setVisibility(View.GONE);
                break;

            case R.id.work_comman_approval_two_file_delete:
                fileSelectData.clear();
                work_comman_approval_two_file.setText("");
                work_comman_approval_two_file_click.setVisibility(View.GONE);
                break;

            // selectPicture may do nothing when mList holds exactly ten entries.
            case R.id.work_comman_approval_two_picture_btn:
                selectPicture();//图片选择
                break;
            case R.id.work_comman_approval_two_voice_btn:
                Intent intents = new Intent(this, AddVoiceActivity.class);
                startActivityForResult(intents, REQUEST_CODE_CHOOSE_VOICE);
                break;
            case R.id.work_comman_approval_two_at_btn://提醒谁看
                intent = new Intent(this, ContactsMainActivity.class);
                // Passes the current mention selection to the contact picker, and the result comes
                // back to orderAt.
                intent.putExtra("contactsmainactivitybean",atSelectData);
                startActivityForResult(intent, REQUEST_CODE_CHOOSE_AT);
                break;
            case R.id.work_comman_approval_two_location_btn://发布位置
                Intent intent1 = new Intent(this, MapLocationActivity.class);
                intent1.putExtra("MapLocationActivity", "MapLocationActivity");
                intent1.putExtra("Map_Latitude", 0);
                intent1.putExtra("Map_longitude", 1);
                startActivityForResult(intent1, REQUEST_CODE_CHOOSE_MAP);
                break;
            case R.id.work_comman_approval_two_range_btn://发布范围
                // When no range has been picked yet, this opens the contact picker for a result
                // handled by orderPerson. Otherwise it opens MessageRangeActivity with
                // startActivity, so no result returns and rangeSelectData stays as it is.
                if (!(rangeSelectData.getSelectList().size() != 0)) {
                    intent = new Intent(this, ContactsMainActivity.class);
                    intent.putExtra("contactsmainactivitybean",rangeSelectData);
                    startActivityForResult(intent, REQUEST_CODE_CHOOSE_PERSON);
                } else {
                    intent = new Intent(this, MessageRangeActivity.class);
                    intent.putExtra("messagerangeactivitybean",rangeSelectData);
                    startActivity(intent);
                }
                break;
        }
    }
    /**
     * Shows the message text of a BaseReturnMessage as a toast.
     */
    public void requestSuccess(BaseReturnMessage message) {
        DialogUIUtils.showToast(message.getMessage());
    }

    /**
     * Builds and sends the form. It returns early with a toast when the text box is empty. Both
     * trailing placeholders are left out of the parts built from mList and selectBeanList, and both
     * lists end with them again afterwards. Apart from "_person", "approvalPerson" and "range",
     * each part is appended exactly once and in a fixed order.
     */
    public void getData(){
        // Text is checked first, and the toast shows the input's hint. The approver check runs
        // only when some text is present.
        if (TextUtils.isEmpty(input.getText())){
            DialogUIUtils.showToast(input.getHint().toString());
            return;
        }
        // A size of 1 or less means only the blank bean is present, so no approver has been
        // chosen.
        if (selectBeanList.size() <= 1){
            DialogUIUtils.showToast("请选择审批人");
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        // 文件
        for (int i = 0; i < fileSelectData.size(); i++) {
            RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), new File(fileSelectData.get(i)));
            builder.addFormDataPart("annex", "file" + i, fileBody);
        }
        // 图片
        int mlistcount = mList.size() - 1; // 去掉最后加上去的图标
        // Example: mList is ["a.jpg", "b.jpg", ""], so mlistcount is 2. The "" is removed, two
        // "image" parts are added, and "" is put back. An empty mList gives -1 and adds no parts.
        if (mlistcount > 0) {
            mList.remove(mList.size() - 1);
            for (int i = 0; i < mList.size(); i++) {
                File filess = new File(mList.get(i));//filePath 图片地址
                RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), filess);
                builder.addFormDataPart("image", "jpg", imageBody);//后台接收图片流的参数名
            }
            // Restores the placeholder, so the grid and later calls see the same list shape as
            // before the send.
            mList.add("");
        }

        // 语音
        if (voicePath != null && !"".equals(voicePath)) { // 路径
            File mFile = new File(voicePath);
            RequestBody voiceBody = RequestBody.create(MediaType.parse("audio/*"), mFile);
            builder.addFormDataPart("audio", "wav", voiceBody);               //后台接收语音的参数名
        }

        List<RangeBean> mlist = new ArrayList<>();
        List<SelectData.selectBean> list;

        // 提醒谁看
        if (atSelectData != null) {
            list = atSelectData.getSelectList();
            if (list != null){
                for (int i = 0; i < list.size(); i++) {
                    RangeBean rangeBean = new RangeBean();
                    rangeBean.setId(list.get(i).getId());
                    rangeBean.setType(list.get(i).getType());
                    mlist.add(rangeBean);
                }
                if (mlist.size() == 0) {
                    builder.addFormDataPart("_person", "");
                } else {
                    builder.addFormDataPart("_person", new Gson().toJson(mlist));
                }
            }
            // mlist is reused for approvers and range, and clearing it here keeps the mention
            // entries out of those parts.
            mlist.clear();
        }

        if  (selectBeanList != null){
            mlistcount = selectBeanList.size() - 1;
            // Because of the early return above, the size is at least 2 here. Example: [p1, blank]
            // gives mlistcount 1, removes the blank, sends [p1] as JSON and adds a new blank bean.
            if (mlistcount != 0){
                selectBeanList.remove(selectBeanList.size()-1);
                for (int i=0;i<selectBeanList.size();i++){
                    RangeBean rangeBean = new RangeBean();
                    rangeBean.setId(selectBeanList.get(i).getId());
                    rangeBean.setType(selectBeanList.get(i).getType());
                    mlist.add(rangeBean);
                }
                selectBeanList.add(new SelectData.selectBean());
                if (mlist.size() == 0) {
                    builder.addFormDataPart("approvalPerson", "");
                } else {
                    builder.addFormDataPart("approvalPerson", new Gson().toJson(mlist));
                }
            }
            // Cleared again so that the range JSON holds only range entries.
            mlist.clear();
        }

        // 范围
        list = rangeSelectData.getSelectList();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                RangeBean rangeBean = new RangeBean();
                rangeBean.setId(list.get(i).getId());
                rangeBean.setType(list.get(i).getType());
                mlist.add(rangeBean);
            }
            if (mlist.size() == 0) {
                builder.addFormDataPart("range", "");
            } else {
                builder.addFormDataPart("range", new Gson().toJson(mlist));
            }
        }
        // These parts carry fixed values, and all of them are empty strings apart from type, the
        // body text and voiceLength.
        builder.addFormDataPart("type", "0");


        //各种信息 内容、时间什么的
        builder.addFormDataPart("body", input.getText().toString());
        builder.addFormDataPart("overTime", ""); //选择的加班时间
        builder.addFormDataPart("leave", "");
        builder.addFormDataPart("travel", "");
        builder.addFormDataPart("travelAll", "");
        builder.addFormDataPart("travelReb", "");
        builder.addFormDataPart("workDuration",  "");
        builder.addFormDataPart("reb", "");
        builder.addFormDataPart("phoneModel", "");
        builder.addFormDataPart("wangPanJson", ""); // 网盘文件信息
        builder.addFormDataPart("voiceLength", voiceLong);

        // isDraft is always "1", and address is taken from the place label text.
        builder.addFormDataPart("isDraft", "1");
        builder.addFormDataPart("address", work_comman_approval_two_place.getText().toString());
        // Java formats doubles with a decimal point, so coordinates that were never set are sent
        // as "0.0,0.0".
        builder.addFormDataPart("map", latitude +","+ longitude);

        RequestBody reqBody = builder.build();
        // The form is handed to the presenter, and sending and responses are handled there.
        getPresenter().createWorkApproval(reqBody);
    }

    /**
     * 删除图片
     */
    public void reflush(int position) {
        // Example: removing position 0 from ["a.jpg", "b.jpg", ""] leaves ["b.jpg", ""]. Once only
        // one entry is left, isShowAdd(false) is called before the grid is refreshed.
        if (mList != null) {
            mList.remove(position);
        }
        if (mList.size() == 1) {
            gridViewDeleteAdapter.isShowAdd(false);
        }
        gridViewDeleteAdapter.notifyDataSetChanged();
    }

    /**
     * 删除常用审批人
     */
    public void reflushApproval(int position) {
        if (selectBeanList != null) {
            // Removes the bean at the given position of selectBeanList and refreshes the approver
            // grid.
            selectBeanList.remove(position);
        }
        gridViewApprovalAdapter.notifyDataSetChanged();
    }

    public void selectApproval(){
        Intent intent2;
        intent2 = new Intent(this, ContactsMainActivity.class);
        // The result comes back under REQUEST_CODE_CHOOSE_SHENPI and is handled by orderExecutor.
        intent2.putExtra("contactsmainactivitytype",2);
        startActivityForResult(intent2, REQUEST_CODE_CHOOSE_SHENPI);//审批选择结果
    }

    public void selectPicture(){
        // Opens the picker unless mList holds exactly ten entries.
        if ((mList.size() - 10) != 0) {
            requestPicturePara();
        }
    }

    /**
     * 相册、相机读写权限
     */
    private void getRequestPermissions() {
        //当前版本的一个判断
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            new RxPermissions(this)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA)
                    .subscribe(granted -> {
                        if (!granted) {
                            DialogUIUtils.showToast("请在设置中获取相机和图库权限，否则将无法获取图片！");
                        }
                    });
        }
    }
    /**
     * 此方法用来定义图片获取的格式.
     */
    private void requestPicturePara() {
        // Requires init to have set mScreenWidth first. For example, a width of 1080 gives a grid
        // cell size of 360. At most 10 items can be chosen, and the result returns under
        // REQUEST_CODE_CHOOSE_PICTURE.
        Matisse.from(this)
                .choose(MimeType.allOf())    //选择mime的类型
                .countable(true)             //true:选中后显示数字;false:选中后显示对号
                .maxSelectable(10)           //可选的最大数
                .gridExpectedSize(mScreenWidth/3)//图片显示的表格大小
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//排列方式
                .thumbnailScale(0.8f)        //图片加载器的缩放
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE_PICTURE);
    }

    /**
    *  获取图片
    * @param data
    */
    private void orderImage(Intent data) {
        List<Uri> uriList = Matisse.obtainResult(data);
        // An empty result leaves the current pictures as they are. A non-empty result replaces
        // mList completely instead of adding to it.
        if (uriList.size() != 0) {
            mList.clear();
            for (Uri uri : uriList) {
                String realFilePath = Utility.getRealFilePath(this, uri);
                mList.add(realFilePath);
            }
            // Adds the trailing placeholder that getData and reflush count on.
            mList.add("");
            gridViewDeleteAdapter.isShowAdd(true);
            gridViewDeleteAdapter.notifyDataSetChanged();
        }
    }
    /**
     * 获取语音
     *
     * @param data
     */
    private void orderVoice(Intent data) {
        // Takes the path and duration extras from the recorder result and shows the duration in
        // the record label.
        voicePath = data.getStringExtra("path");
        voiceLong = data.getStringExtra("time");
        work_comman_approval_two_record_click.setVisibility(View.VISIBLE);
        work_comman_approval_two_record_time.setText(String.format(getString(R.string.message_notify_list_add_voice_long), voiceLong));
    }

    /**
     * 发布范围
     *
     * @param data
     */
    private void orderPerson(Intent data) {
        // Replaces rangeSelectData with the picker's selection. The label then reports colleague
        // and department counts, or falls back to the default prompt.
        rangeSelectData = (SelectData) data.getExtras().getSerializable("selectData");
        if (rangeSelectData != null) {
            // Example: 3 colleagues and 0 departments skips this branch and shows the
            // colleague-only text with "3".
            if (rangeSelectData.getColleague() > 0 && rangeSelectData.getDepartment() > 0) {
                work_comman_approval_two_range.setText(String.format(getString(R.string.message_notify_list_add_colleague_department),
                        String.valueOf(rangeSelectData.getColleague()), String.valueOf(rangeSelectData.getDepartment())));
            } else if (rangeSelectData.getColleague() > 0) {
                work_comman_approval_two_range.setText(String.format(getString(R.string.message_notify_list_add_colleague), String.valueOf(rangeSelectData.getColleague())));
            } else if (rangeSelectData.getDepartment() > 0) {
                work_comman_approval_two_range.setText(String.format(getString(R.string.message_notify_list_add_department), String.valueOf(rangeSelectData.getDepartment())));
            } else {
                work_comman_approval_two_range.setText(R.string.message_notify_list_add_range);
            }
        } else {
            work_comman_approval_two_range.setText(R.string.message_notify_list_add_range);
        }
    }

    /**
     * 文件
     *
     * @param data
     */
    private void orderFile(Intent data) {
        ArrayList<File> files = (ArrayList<File>) data.getSerializableExtra("paths");
        // Only a non-empty list replaces fileSelectData. The label shows how many files were
        // picked.
        if (files.size() > 0) {
            fileSelectData.clear();
            long sum_file = 0;
            for (File file : files) {
                fileSelectData.add(file.getAbsolutePath());
                try (FileInputStream fis = new FileInputStream(file)) {
                    int fileLen = fis.available();
                    sum_file = sum_file + fileLen;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            work_comman_approval_two_file_click.setVisibility(View.VISIBLE);
            work_comman_approval_two_file.setText(String.format(getString(R.string.message_notify_list_add_file_count), String.valueOf(files.size())));
        }
    }

    /**
     * 获取提醒谁看
     *
     * @param data
     */
    private void orderAt(Intent data) {
        // Replaces the mention selection, appends each person's at-name to the text, and then
        // styles those names.
        atSelectData = (SelectData) data.getExtras().getSerializable("selectData");
        if (atSelectData != null) {
            for (SelectData.selectBean bean : atSelectData.getSelectList()) {
                input.setText(input.getText()+bean.getAtname());
            }
            // The text is rebuilt as a SpannableString based on the selected names.
            SpannableString spannableString = KeywordUtil
                    .matcherSearchTitle(R.color.picker_color, input.getText().toString(), atSelectData.getSelectList(), true);
            input.setText(spannableString);
            // LinkMovementMethod lets clickable spans in the text react to touches.
            input.setMovementMethod(LinkMovementMethod.getInstance());
            // Moves the cursor to the end, after the appended names.
            input.setSelection(input.getText().length());
        }
    }

    /**
     * 位置
     */
    private void getMyLocation(Intent data) {
        String myLocal = data.getStringExtra("MyLocal");
        // Missing extras default to 0, which matches the unset state.
        latitude = data.getDoubleExtra("latitude", 0);
        longitude = data.getDoubleExtra("longitude", 0);
        work_comman_approval_two_place_click.setVisibility(View.VISIBLE);
        work_comman_approval_two_place.setText(myLocal);
    }

    /**
     * 常用审批结果
     */
    private void orderExecutor(Intent data) {
        // The chosen approvers are added before the blank bean, which is then added back. Earlier
        // approvers stay, and duplicates are not filtered out.
        shenpiSelectData = (SelectData) data.getExtras().getSerializable("selectData");
        if (shenpiSelectData != null) {
            List<SelectData.selectBean> str = shenpiSelectData.getSelectList();
            if (!(str == null || str.size() == 0)) {
                // Removes the trailing blank bean, so the new approvers come before it rather than
                // after.
                if (selectBeanList.size() > 0) {
                    selectBeanList.remove(selectBeanList.size() - 1);
                }
                for (int i = 0; i < str.size(); i++) {
                    selectBeanList.add(str.get(i));
                }
                selectBeanList.add(new SelectData.selectBean());
            }
        } else {
            DialogUIUtils.showToast("出现未知错误，请重新尝试!");
        }
        // The grid is refreshed in every case, including when nothing changed.
        gridViewApprovalAdapter.notifyDataSetChanged();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A range-picker result without data, such as a cancel, resets the range label to its
        // default prompt.
        if (data == null) {
            if (requestCode == REQUEST_CODE_CHOOSE_PERSON) {
                work_comman_approval_two_range.setText(R.string.message_notify_list_add_range);
            }
        } else {
            // With data present, only RESULT_OK results are sent to a handler according to
            // requestCode. Any other result code shows an error toast.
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
