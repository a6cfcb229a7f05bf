/*
 * Composes a new work share and sends it through the presenter as a multipart form. Views are
 * bound in onCreate and given click listeners. Each attachment button starts a picker with
 * startActivityForResult, and onActivityResult routes the result by request code to an order*
 * method that fills a field: imageList, fileSelectData, voicePath/voiceLong, latitude/longitude,
 * atSelectData, rangeSelectData or zhiSelectData. The send button calls getData, which checks the
 * text and the receipt selection, turns every filled field into form parts and passes the body to
 * createWorkShare. requestSuccess closes the screen once the share is created.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.app.Activity;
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

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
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
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.MediaOptions;
import vn.tungdx.mediapicker.activities.MediaPickerActivity;

/**
 * The annotation ties WorkNewShareActivityPresenter to this activity; getPresenter() in getData
 * returns that instance, and its createWorkShare receives the finished request body.
 */
@RequiresPresenter(WorkNewShareActivityPresenter.class)
public class WorkNewShareActivity extends BeamBaseActivity<WorkNewShareActivityPresenter> implements View.OnClickListener, GridDeleteInterface, ChatMoreFragment.WorkMoreGridItemClickListener {

    /**
     * The bound fields are package-private because the generated WorkNewShareActivity$$ViewBinder
     * in the same package assigns them directly; making them private would break binding.
     */
    @BindView(R.id.work_new_share_toolbar)
    Toolbar toolbar;
    @BindView(R.id.work_new_share_cancel)
    TextView tvCancel;
    @BindView(R.id.work_new_share_send)
    TextView tvOrderSend;
    @BindView(R.id.work_new_share_input)
    EditText etInput;
    @BindView(R.id.work_new_share_place_click)
    LinearLayout layoutPlace;
    @BindView(R.id.work_new_share_place)
    TextView tvOrderPlace;
    @BindView(R.id.work_new_share_place_delete)
    ImageView ivPlaceDelete;
    @BindView(R.id.work_new_share_record_click)
    LinearLayout layoutRecord;
    @BindView(R.id.work_new_share_record_time)
    TextView tvOrderRecord;
    @BindView(R.id.work_new_share_record_delete)
    ImageView ivRecordDelete;
    @BindView(R.id.work_new_share_file_click)
    LinearLayout layoutFile;
    @BindView(R.id.work_new_share_file_size)
    TextView tvOrderFileSize;
    @BindView(R.id.work_new_share_file)
    TextView tvOrderFileNum;
    @BindView(R.id.work_new_share_file_delete)
    ImageView ivFileDelete;
    @BindView(R.id.work_new_share_express_btn)
    LinearLayout layoutOrderExpress;
    @BindView(R.id.work_new_share_picture_btn)
    LinearLayout layoutOrderPicture;
    @BindView(R.id.work_new_share_voice_btn)
    LinearLayout layoutOrderVoice;
    @BindView(R.id.work_new_share_at_btn)
    LinearLayout layoutOrderAt;
    @BindView(R.id.work_new_share_location_btn)
    LinearLayout layoutOrderLocation;
    @BindView(R.id.work_new_share_more_btn)
    LinearLayout layoutOrderMore;
    @BindView(R.id.show_image_gridView)//显示图片的gridview
            CustomGridView deleteGridView;
    /**
     * Wraps imageList itself, so orderImage and refreshGridView only change the list and call
     * notifyDataSetChanged.
     */
    private GridCommonDeleteAdapter gridCommonDeleteAdapter;
    //跳转页面返回的碼
    public final static int REQUEST_CODE_CHOOSE_PICTURE = 200;
    /**
     * onActivityResult dispatches on these codes, so each must be unique; a new picker needs its
     * own code here and its own branch there.
     */
    public final static int REQUEST_CODE_CHOOSE_VOICE = 230;
    public final static int REQUEST_CODE_CHOOSE_PERSON = 220;
    public final static int REQUEST_CODE_CHOOSE_AT = 210;
    public final static int REQUEST_CODE_CHOOSE_MAP = 190;
    public final static int REQUEST_CODE_CHOOSE_FILE = 240;
    public final static int REQUEST_CODE_CHOOSE_EXECUTOR = 180;//选择执行人
    /**
     * The items the media picker last returned; they are passed back when the picker opens, and
     * refreshGridView removes from this list at the same index as imageList.
     */
    private List<MediaItem> mMediaSelectedList;
    /**
     * Paths shown in the picture grid and uploaded as "image" parts by getData; orderImage
     * rebuilds it on every pick.
     */
    private List<String> imageList = new ArrayList<>();

    //范围
    @BindView(R.id.work_new_share_range_btn)
    LinearLayout layoutOrderRange;
    @BindView(R.id.work_new_share_range)
    TextView tvRange;
    //@
    private SelectData atSelectData;
    //指令执行人
    @BindView(R.id.work_new_share_executor_btn)
    LinearLayout layoutOrderExecutor;
    @BindView(R.id.work_new_share_executor)
    TextView tvExecutor;

    //表情图标
    @BindView(R.id.emotion_layout_express)
    RelativeLayout emotion_layout_express;

    //关联表情和内容的辅助类
    private EmotionInputDetector mExpressDetector;
    /**
     * Holds the single ChatEmotionFragment page set up in showExpress.
     */
    @BindView(R.id.viewpager_express)
    NoScrollViewPager viewpager_express;
    //更多item
    @BindView(R.id.emotion_layout_more)
    RelativeLayout emotion_layout_more;
    /**
     * Holds the single ChatMoreFragment page set up in showMore; clicks on its items come back
     * through onItemClick.
     */
    @BindView(R.id.viewpager_more)
    NoScrollViewPager viewpager_more;

    //语音
    private String voicePath = "";//语音地址
    /**
     * An empty path means there is no recording: getData adds an audio part only for a non-empty
     * path but sends voiceLength in every case, empty when nothing was recorded.
     */
    private String voiceLong = "";//语音时长
    //地图,纬度和经度
    private double latitude, longitude;

    //选择的文件列表
    private List<WorkFileBean> workFileBeanList;
    //文件返回
    private List<String> fileSelectData = new ArrayList<>();

    //范围
    private SelectData rangeSelectData, zhiSelectData;


    /**
     * Order matters here: setContentView must come before ButterKnife.bind so the ids resolve,
     * initEvent needs the bound views, and initData creates mExpressDetector, which onBackPressed
     * uses.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_new_share);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        // The toolbar becomes the action bar with its title and home-up arrow hidden; the layout's
        // own cancel and send views act as its controls.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        initView();
        initEvent();
        initData();
    }

    /**
     * The grid adapter receives the imageList instance kept in the field, so later edits to that
     * list show up in the grid.
     */
    private void initData() {

        //显示图片
        gridCommonDeleteAdapter = new GridCommonDeleteAdapter(this, imageList);
        deleteGridView.setAdapter(gridCommonDeleteAdapter);
        //表情
        showExpress();
        //更多
        showMore();
    }

    /**
     * Gives the range and @ selections empty non-null lists, so the range click and getData can
     * read getSelectList() right away; zhiSelectData gets no list here, and getData checks it for
     * null.
     */
    private void initView() {
        workFileBeanList = new ArrayList<>();
        mMediaSelectedList = new ArrayList<>();
        rangeSelectData = new SelectData();
        rangeSelectData.setSelectList(new ArrayList<>());
        atSelectData = new SelectData();
        zhiSelectData = new SelectData();
        atSelectData.setSelectList(new ArrayList<>());
    }

    /**
     * The express and more buttons are not registered here; EmotionInputDetector binds their
     * clicks in showExpress and showMore.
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

    }

    /**
     * Handles every view registered in initEvent, routing by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //取消
            case R.id.work_new_share_cancel:
                finish();
                break;
            //发送
            case R.id.work_new_share_send:
                // "0" becomes the isDraft form value.
                getData("0");
                break;
            case R.id.work_new_share_place_click:
                // Opens the map with the current coordinates to view them; it is not started for a
                // result, so nothing comes back into this screen.
                Intent placeIntent = new Intent(this, MapLocationActivity.class);
                placeIntent.putExtra("Map_Latitude", latitude);
                placeIntent.putExtra("Map_longitude", longitude);
                startActivity(placeIntent);
                break;
            //位置删除
            case R.id.work_new_share_place_delete:
                tvOrderPlace.setText("");
                // Setting both coordinates to 0 makes getData leave out the map part, which it
                // sends only when either one is nonzero.
                latitude = 0;
                longitude = 0;
                layoutPlace.setVisibility(View.GONE);
                break;
            //语音
            case R.id.work_new_share_record_click:
                Intent intent4 = new Intent(this, PlayVoiceActivity.class);
                intent4.putExtra("filePath", voicePath);
                // voiceLong is the time string that orderVoice received from the recorder; it is
                // parsed to an int for the player.
                intent4.putExtra("totalTime", Integer.parseInt(voiceLong));
                startActivity(intent4);
                break;
            //语音删除
            case R.id.work_new_share_record_delete:
                // With an empty path, getData skips the audio part.
                voicePath = "";
                voiceLong = "";
                tvOrderRecord.setText("");
                layoutRecord.setVisibility(View.GONE);
                break;
            //文件
            case R.id.work_new_share_file_click:
                try {
                    // With no files listed, the tap does nothing; any exception while building the
                    // dialog is caught and only printed.
                    if (workFileBeanList.size() > 0) {
                        View view = View.inflate(this, R.layout.work_file_list, null);
                        ListView listview = (ListView) view
                                .findViewById(R.id.work_file_list_view);
                        WorkFileListAdapter adapter = new WorkFileListAdapter(
                                workFileBeanList, this);
                        listview.setAdapter(adapter);
                        final Dialog dialog = DialogUIUtils.showCustomAlert(this, view).show();
                        listview.setOnItemClickListener((parent, view1, position, id) -> {
                            WorkFileBean fileDetails = workFileBeanList.get(position);
                            // orderFile gives type "3" to image extensions, so those open in the
                            // photo pager as a one-item list at index 0; any other type opens the
                            // file details screen with its path, type, size and name.
                            if (fileDetails.getFileType().equals("3")) {
                                dialog.dismiss();
                                // 进入图片放大界面
                                ArrayList<String> data = new ArrayList<>();
                                Intent intent2 = new Intent(this, PhotoViewPagerActivity.class);
                                data.add(fileDetails.getUrl());
                                intent2.putExtra("imageUrl", data);
                                intent2.putExtra("index", 0);
                                startActivity(intent2);
                            } else {
                                // 进入文件详情
                                dialog.dismiss();
                                Intent intent3 = new Intent(this,
                                        FileDetailsActivity.class);
                                intent3.putExtra("file_path",
                                        fileDetails.getUrl());
                                intent3.putExtra("file_type",
                                        fileDetails.getFileType());
                                intent3.putExtra("file_size",
                                        fileDetails.getLength());
                                intent3.putExtra("file_name", fileDetails.getName());
                                startActivity(intent3);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            //文件删除
            case R.id.work_new_share_file_delete:
                // Clears the upload paths and both labels, so getData sends no attach parts after
                // this.
                fileSelectData.clear();
                tvOrderFileSize.setText("");
                tvOrderFileNum.setText("");
                layoutFile.setVisibility(View.GONE);
                break;
            //图片
            case R.id.work_new_share_picture_btn:
                // choosePhoto checks the picture limit before opening the picker.
                choosePhoto();
                break;
            //语音
            case R.id.work_new_share_voice_btn:
                Intent intent = new Intent(this, AddVoiceActivity.class);
                startActivityForResult(intent, REQUEST_CODE_CHOOSE_VOICE);
                break;
            //@
            case R.id.work_new_share_at_btn:
                Intent intent_at = new Intent(this, ContactsMainActivity.class);
                // Passing the current atSelectData lets the contact picker start from the earlier
                // choice; the result is handled in orderAt.
                intent_at.putExtra("contactsmainactivitybean", atSelectData);
                startActivityForResult(intent_at, REQUEST_CODE_CHOOSE_AT);
                break;
            //位置地图
            case R.id.work_new_share_location_btn:
                Intent mapIntent = new Intent(this, MapLocationActivity.class);
                // Starts the map for a result; the chosen place comes back through getMyLocation.
                mapIntent.putExtra("MapLocationActivity", "MapLocationActivity");
                mapIntent.putExtra("Map_Latitude", 0);
                mapIntent.putExtra("Map_longitude", 1);
                startActivityForResult(mapIntent, REQUEST_CODE_CHOOSE_MAP);
                break;
            //指令执行人
            case R.id.work_new_share_executor_btn:
                Intent exe_intent = new Intent(this, ContactsMainActivity.class);
                // Opens the contact picker with type 2 and no earlier selection; the result is
                // handled in orderExecutor.
                exe_intent.putExtra("contactsmainactivitytype", 2);
                startActivityForResult(exe_intent, REQUEST_CODE_CHOOSE_EXECUTOR);
                break;
            //范围
            case R.id.work_new_share_range_btn:
                // With no range chosen, the tap opens the contact picker; once a range exists, it
                // opens MessageRangeActivity to show that range.
                if (rangeSelectData.getSelectList().size() == 0) {
                    Intent intent_choose_person = new Intent(this, ContactsMainActivity.class);
                    intent_choose_person.putExtra("contactsmainactivitybean", rangeSelectData);
                    startActivityForResult(intent_choose_person, REQUEST_CODE_CHOOSE_PERSON);
                } else {
                    Intent persondetailsIntent = new Intent(this, MessageRangeActivity.class);
                    persondetailsIntent.putExtra("messagerangeactivitybean", rangeSelectData);
                    startActivity(persondetailsIntent);
                }
                break;

        }
    }

    //显示更多
    private void showMore() {
        // Builds one WorkMoreBean for each entry of imageThreeInt, taking the title at the same
        // index from imageThreeStringText, which therefore must be at least as long.
        final ArrayList<WorkMoreBean> moreBeans = new ArrayList<>();
        for (int i = 0; i < WorkTypeStringsUtil.imageThreeInt.length; i++) {
            WorkMoreBean workMoreBean = new WorkMoreBean();
            workMoreBean.setId(WorkTypeStringsUtil.imageThreeInt[i]);
            workMoreBean.setTitle(WorkTypeStringsUtil.imageThreeStringText[i]);
            moreBeans.add(workMoreBean);
        }
        ArrayList<Fragment> moreFragmentList = new ArrayList<>();
        // Every bean goes into one ChatMoreFragment, so the more pager has a single page, and it
        // is selected.
        ChatMoreFragment moreFragment = ChatMoreFragment.newInstance(moreBeans);
        moreFragmentList.add(moreFragment);
        CommonFragmentPagerAdapter viewPagerMoreAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), moreFragmentList);
        viewpager_more.setAdapter(viewPagerMoreAdapter);
        viewpager_more.setCurrentItem(0);
        // This detector uses the more panel as its own panel and the express panel as the other
        // view; showExpress reverses them, so each detector knows both panels. Only the express
        // detector is kept in a field.
        EmotionInputDetector.with(this)
                .setEmotionView(emotion_layout_more)
                .setView(emotion_layout_express)
                .setViewPager(viewpager_more)
                .bindToEmotionButton(layoutOrderMore)
                .build();
    }

    //表情
    private void showExpress() {
        // Sets up a single ChatEmotionFragment page in the express pager and selects it.
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        ChatEmotionFragment chatExpressionFragment = new ChatEmotionFragment();
        fragmentList.add(chatExpressionFragment);
        CommonFragmentPagerAdapter viewPagerExpressAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewpager_express.setAdapter(viewPagerExpressAdapter);
        viewpager_express.setCurrentItem(0);
        // This detector is kept in mExpressDetector because onBackPressed asks it first.
        mExpressDetector = EmotionInputDetector.with(this)
                .setEmotionView(emotion_layout_express)
                .setView(emotion_layout_more)
                .setViewPager(viewpager_express)
                .bindToEmotionButton(layoutOrderExpress)
                .build();
        // Attaches the shared item-click manager to etInput, so that the emotion fragment's item
        // clicks go to the message text.
        GlobalOnItemClickManagerUtils globalOnItemClickListener = GlobalOnItemClickManagerUtils.getInstance(this);
        globalOnItemClickListener.attachToEditText(etInput);
    }

    @Override
    public void onBackPressed() {
        // The express detector gets first chance at the back press; the activity handles it only
        // when interceptBackPress returns false.
        if (!mExpressDetector.interceptBackPress()) {
            super.onBackPressed();
        }
    }


    //获取数据，进行正文
    public void getData(String type) {
        // Each check returns before the builder is made, so a failed check sends nothing: the text
        // must be non-empty, and zhiSelectData must report at least one colleague, which only
        // orderExecutor sets.
        MultipartBody.Builder task = null;
        try {
            //内容
            if (TextUtils.isEmpty(etInput.getText())) {
                DialogUIUtils.showToast("请输入指令内容");
                return;
            }
            //回执人
            if (zhiSelectData.getColleague() <= 0) {
                DialogUIUtils.showToast("请选择回执人");
                return;
            }
            task = new MultipartBody.Builder();
            // FORM sets the request to multipart/form-data, which gives the text fields and the
            // file parts their form-field names.
            task.setType(MultipartBody.FORM);
            // 文件
            for (int i = 0; i < fileSelectData.size(); i++) {
                // Each chosen path becomes one "attach" part of type application/octet-stream,
                // named with the file's own name.
                File file = new File(fileSelectData.get(i));
                //申明给服务端传递一个mimetype类型的文件参数
                RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                //添加到请求头
                task.addFormDataPart("attach", file.getName(), body);
            }
            /**
             *  最后一个是添加图片的图片，移除掉之后在进行上传
             *  */
            int lastPosition = imageList.size() - 1;
            // imageList ends with an empty placeholder for the add tile, appended by orderImage,
            // so it is skipped when the pictures are attached. For example, three picks give a
            // size of 4: index 3 is skipped and 3 "image" parts are sent. imageList itself keeps
            // the placeholder.
            if (lastPosition >= 0) {
                // 移除掉最后一个是添加图片的图片
                // 图片
                for (int i = 0; i < lastPosition; i++) {
                    File file = new File(imageList.get(i));
                    //申明给服务端传递一个mimetype类型的图片文件参数
                    RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
                    //添加到请求头
                    task.addFormDataPart("image", file.getName(), body);
                }

            }
            // 语音
            if (!(voicePath == null) && !"".equals(voicePath)) {
                File file = new File(voicePath);
                //申明给服务端传递一个mimetype类型的语音文件参数
                RequestBody body = RequestBody.create(MediaType.parse("audio/*"), file);
                //添加到请求头
                task.addFormDataPart("audio", file.getName(), body);
            }
            //@
            List<RangeBean> atRangeBeanList = new ArrayList<>();
            // atRangeBeanList is reused for the @ people, the receipt people and the range, and is
            // cleared after each, so each part carries only its own entries.
            if (atSelectData != null) {
                List<SelectData.selectBean> selectList = atSelectData.getSelectList();
                if (selectList != null) {
                    for (int i = 0; i < selectList.size(); i++) {
                        RangeBean rangeBean = new RangeBean();
                        rangeBean.setId(selectList.get(i).getId());
                        rangeBean.setType(selectList.get(i).getType());
                        atRangeBeanList.add(rangeBean);
                    }
                    // An empty @ selection sends "_person" as an empty string rather than a JSON
                    // array; the receipt section below does the same for "receipt".
                    if (atRangeBeanList.size() == 0) {
                        task.addFormDataPart("_person", "");
                    } else {
                        task.addFormDataPart("_person", new Gson().toJson(atRangeBeanList));
                    }
                }
            }
            // Clearing here keeps the @ entries out of the receipt JSON.
            atRangeBeanList.clear();
            //回执
            if (zhiSelectData != null) {
                List<SelectData.selectBean> zhi_select_list = zhiSelectData.getSelectList();
                if (zhi_select_list != null) {
                    for (int i = 0; i < zhi_select_list.size(); i++) {
                        RangeBean rangeBean = new RangeBean();
                        rangeBean.setId(zhi_select_list.get(i).getId());
                        rangeBean.setType(zhi_select_list.get(i).getType());
                        atRangeBeanList.add(rangeBean);
                    }
                    if (atRangeBeanList.size() == 0) {
                        task.addFormDataPart("receipt", "");
                    } else {
                        task.addFormDataPart("receipt", new Gson().toJson(atRangeBeanList));
                    }
                }
            }
            // Clearing here keeps receipt entries out of the range JSON.
            atRangeBeanList.clear();

            //范围
            List<SelectData.selectBean> rangeSelectList = rangeSelectData.getSelectList();
            // Unlike _person and receipt, range is sent as JSON whenever the list is non-null, so
            // an empty selection serializes as "[]".
            if (rangeSelectList != null) {
                for (int i = 0; i < rangeSelectList.size(); i++) {
                    RangeBean range = new RangeBean();
                    range.setId(rangeSelectList.get(i).getId());
                    range.setType(rangeSelectList.get(i).getType());
                    atRangeBeanList.add(range);
                }
                task.addFormDataPart("range", new Gson().toJson(atRangeBeanList));
            }
            //获取内容
            task.addFormDataPart("body", etInput.getText().toString().trim());
            //文档集合
            task.addFormDataPart("wangPanJson", "");
            // 语音长度
            task.addFormDataPart("voiceLength", voiceLong);
            // 是否草稿
            task.addFormDataPart("isDraft", type);
            //地址
            if (!TextUtils.isEmpty(tvOrderPlace.getText().toString())) {
                // The address comes from the place label, so after a place delete empties the
                // label, no address part is sent.
                task.addFormDataPart("address", tvOrderPlace.getText().toString());
            }
            //地图
            if (!(latitude == 0 && longitude == 0)) {
                // The coordinates are joined with a comma, for example latitude 31.2 and longitude
                // 121.5 give "31.2,121.5".
                task.addFormDataPart("map", latitude + "," + longitude);
            }
            //手机标识
            task.addFormDataPart("phoneModel", "Android");
        } catch (Exception e) {
            // Any exception while building the form stops the send with a toast, so a partial
            // request is never passed on.
            e.printStackTrace();
            DialogUIUtils.showToast("参数异常");
            return;
        }
        // task is set only once both checks have passed, and any exception after that has already
        // returned, so reaching here means the form is complete.
        if (task != null) {
            RequestBody requestBody = task.build();
            getPresenter().createWorkShare(requestBody);
        }
    }

    public void requestSuccess(BaseReturnMessage baseReturnMessage) {
        // Public callback for a created share: it shows the returned message, posts
        // WorkMessageAddEvent(7) on the default EventBus for its subscribers and then closes this
        // screen.
        DialogUIUtils.showToast(baseReturnMessage.getMessage());
        EventBus.getDefault().post(new MEventIndex.WorkMessageAddEvent(7));
        finish();
    }

    /**
     * 相册获取
     */
    private void requestPicturePara() {
        // Multi-select is allowed up to 10 photos, and the earlier picks are passed in so they
        // come back preselected.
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
     * 显示图片
     **/
    private void orderImage(Intent data) {
        // The grid is made visible before the null check, so it shows even if the picker returned
        // no list.
        deleteGridView.setVisibility(View.VISIBLE);
        mMediaSelectedList = MediaPickerActivity.getMediaItemSelected(data);
        if (mMediaSelectedList != null) {
            // The list is replaced, not added to, because the picker returns the whole selection,
            // including the preselected items.
            imageList.clear();
            MultipartBody.Builder task = new MultipartBody.Builder();
            task.setType(MultipartBody.FORM);
            for (MediaItem mediaItem : mMediaSelectedList) {
                String path = mediaItem.getPathOrigin(getApplicationContext());
                imageList.add(path);
            }
            imageList.add("");
            // Together with the trailing "" entry, isShowAdd(true) makes the adapter show the add
            // tile.
            gridCommonDeleteAdapter.isShowAdd(true);
            gridCommonDeleteAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 语音返回
     **/
    private void orderVoice(Intent data) {
        // The recorder returns the file path in "path" and the length as a string in "time".
        voicePath = data.getStringExtra("path");
        voiceLong = data.getStringExtra("time");
        layoutRecord.setVisibility(View.VISIBLE);
        // The length is inserted into the voice label resource as a string.
        tvOrderRecord.setText(String.format(getString(R.string.message_notify_list_add_voice_long), voiceLong));
    }

    /**
     * 指定人员
     **/
    private void orderPerson(Intent data) {
        // Replaces the whole range selection with the picker's result, then picks a label from the
        // counts.
        rangeSelectData = (SelectData) data.getExtras().getSerializable("selectData");
        if (rangeSelectData != null) {
            // Both counts positive uses the combined format, for example 3 colleagues and 2
            // departments fill in "3" and "2"; with only one positive, that one's format is used;
            // with neither, the default range text is shown.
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

    /**
     * 选择文件
     **/
    @SuppressWarnings("unchecked")
    private void orderFile(Intent data) {
        // The picker returns the chosen files as a serializable ArrayList under "paths".
        ArrayList<File> f = (ArrayList<File>) data.getSerializableExtra("paths");
        // An empty result leaves the earlier selection and labels as they were; a non-empty one
        // replaces both lists.
        if (f.size() > 0) {
            fileSelectData.clear();
            workFileBeanList.clear();
            long sizeResult = 0;
            for (File file : f) {
                WorkFileBean workFileBean = new WorkFileBean();
                fileSelectData.add(file.getAbsolutePath());
                String fileName = file.getName();
                workFileBean.setName(fileName);
                workFileBean.setUrl(file.getAbsolutePath());
                // The extension is whatever follows the last dot, for example "archive.tar.gz"
                // gives "gz"; a name with no dot is type "7".
                if (fileName.contains(".")) {
                    int index = fileName.lastIndexOf(".");
                    String extend = fileName.substring(index + 1,
                            fileName.length());
                    // The match is case-sensitive: "a.png" gets type "3", "clip.mp4" gets "4",
                    // while "a.PNG" and "report.pdf" get "7".
                    if (extend.equals("jpg") || extend.equals("jpeg") || extend.equals("png")
                            || extend.equals("gif") || extend.equals("bmp")) {
                        workFileBean.setFileType("3");
                    } else if (extend.equals("mp4")) {
                        workFileBean.setFileType("4");
                    } else {
                        workFileBean.setFileType("7");
                    }
                } else {
                    workFileBean.setFileType("7");
                }
                /**
                 * 获取文件大小
                 */
                try (FileInputStream fis = new FileInputStream(file)) {
                    // available() is taken as the file's byte count; it feeds both the per-file
                    // length text and the running total.
                    int sizeMethod = fis.available();
                    workFileBean.setLength(FileSizeUtil
                            .formatFileSize(sizeMethod));
                    sizeResult = sizeResult + sizeMethod;
                } catch (Exception e) {
                    e.printStackTrace();
                    // A file that cannot be read shows "0B" and adds nothing to the total, but it
                    // still stays in both lists.
                    workFileBean.setLength("0B");
                }
                workFileBeanList.add(workFileBean);
            }
            layoutFile.setVisibility(View.VISIBLE);
            // The count label uses the number of files returned, and the size label uses the
            // formatted sum of the readable files.
            tvOrderFileNum.setText(String.format(getString(R.string.message_notify_list_add_file_count),String.valueOf(f.size())));
            tvOrderFileSize.setText(String.format(getString(R.string.message_notify_list_add_file_size), FileSizeUtil.formatFileSize(sizeResult)));
        }
    }

    /**@人**/
    private void orderAt(Intent data){
        // Appends each picked name's @ text that the input does not already contain, then
        // restyles the whole text through KeywordUtil so every name is highlighted and clickable.
        atSelectData = (SelectData) data.getExtras().getSerializable("selectData");
        if (atSelectData != null) {
            // The contains check keeps a name from being appended twice, for example when the same
            // person is picked again.
            for (SelectData.selectBean bean : atSelectData.getSelectList()) {
                if (!etInput.getText().toString().contains(bean.getAtname()))
                    etInput.setText(etInput.getText() + bean.getAtname());
            }
            SpannableString ss = KeywordUtil.matcherSearchTitle(R.color.picker_color,
                    etInput.getText().toString(), atSelectData.getSelectList(),true);
            etInput.setText(ss);
            // LinkMovementMethod is what lets the clickable spans in the styled text respond to
            // taps.
            etInput.setMovementMethod(LinkMovementMethod.getInstance());
            // setText moves the cursor to the start, so it is put back at the end of the text.
            etInput.setSelection(etInput.getText().length());
        }
    }
    /**地理位置**/
    private void getMyLocation(Intent data){
        // Missing coordinate extras default to 0, and if both are 0, getData sends no map part.
        String newLocal = data.getStringExtra("MyLocal");
        latitude = data.getDoubleExtra("latitude", 0);
        longitude = data.getDoubleExtra("longitude", 0);
        layoutPlace.setVisibility(View.VISIBLE);
        tvOrderPlace.setText(newLocal);
    }
    /**指定执行人**/
    private void orderExecutor(Intent data){
        // A non-null result replaces the receipt selection; a null one leaves the field as it was.
        zhiSelectData = (SelectData) data.getExtras().getSerializable("selectData");
        if (zhiSelectData != null) {
            if (zhiSelectData.getColleague() > 0) {
                List<SelectData.selectBean> zhi_select_list = zhiSelectData.getSelectList();
                boolean isSelf = false;
                for (int i2 = 0; i2 < zhi_select_list.size(); i2++) {
                    // Each chosen id is compared with the logged-in member id stored in
                    // SharedPreferencesUtil.
                    if (zhi_select_list.get(i2).getId().equals(SharedPreferencesUtil
                            .getInstance(this).getUserMemberid())) {
                        isSelf = true;
                    }
                }
                if (isSelf) {
                    // If the user picked themselves, the selection is replaced with a fresh
                    // SelectData and a toast explains why, so the label keeps its earlier text.
                    zhiSelectData = null;
                    zhiSelectData = new SelectData();
                    DialogUIUtils.showToast("回执人不能是自己");
                } else {
                    // The label shows the colleague count, for example 2 becomes "2个回执人".
                    tvExecutor.setText(zhiSelectData.getColleague()+"个回执人");
                }
            } else {
                // With no colleagues chosen, the label falls back to the default prompt resource.
                tvExecutor.setText(getResources().getString(R.string.work_new_notice_text_six));
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result without data, whatever the request code, resets the range label text when no
        // range is chosen.
        if (data == null) {
            if (rangeSelectData.getSelectList().isEmpty()) tvRange.setText(R.string.message_notify_list_add_range);
        } else {
            // A result that carries data but is not RESULT_OK shows an error toast; a request code
            // with no branch below is ignored.
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == REQUEST_CODE_CHOOSE_PICTURE) {
                    orderImage(data);
                } else if (requestCode == REQUEST_CODE_CHOOSE_VOICE) {
                    orderVoice(data);
                } else if (requestCode == REQUEST_CODE_CHOOSE_PERSON) {
                    orderPerson(data);
                } else if (requestCode == REQUEST_CODE_CHOOSE_FILE) {
                    orderFile(data);
                }else if (requestCode == REQUEST_CODE_CHOOSE_AT) {
                    orderAt(data);
                }else if (requestCode == REQUEST_CODE_CHOOSE_MAP) {
                    getMyLocation(data);
                }else if (requestCode == REQUEST_CODE_CHOOSE_EXECUTOR){
                    orderExecutor(data);
                }
            } else {
                DialogUIUtils.showToast("出现未知错误，请重新尝试!");
            }
        }

    }

    @Override
    public void refreshGridView(int position) {
        // Example: two pictures give [a, b, ""]; deleting index 0 leaves [b, ""] and the grid
        // stays visible; deleting again leaves only [""], size 1, so the add tile and the grid are
        // hidden.
        if (imageList != null) {
            imageList.remove(position);
            // The same index is removed from the picker list, so that the next picker call
            // preselects only the pictures that remain.
            mMediaSelectedList.remove(position);
            if ((imageList.size() == 1)) {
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
        // Opens the picker only while the selected count is below PIC_NUM; otherwise a toast
        // reports the limit.
        if (mMediaSelectedList.size() < PIC_NUM) {
            requestPicturePara();
        } else {
            DialogUIUtils.showToast("最多可选十张");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is the item's index in the more grid; position 2 opens the file chooser,
        // whose result goes to orderFile, and positions 0, 1 and 3 only show a toast.
        switch (position){
            case 0:
                DialogUIUtils.showToast("正在完善...");
                break;

            case 1:
                DialogUIUtils.showToast("正在完善...");
                break;

            case 2:
                //文件
                Intent intent = new Intent(this,FileChooserActivity2.class);
                startActivityForResult(intent,REQUEST_CODE_CHOOSE_FILE);
                break;

            case 3:
                DialogUIUtils.showToast("正在完善...");
                break;
        }
    }
}
