/*
 * Screen that lets the user send an agreeing reply to an approval: opinion text plus optional
 * photos, a voice clip, files, a place and a hand-drawn signature. onCreate binds views, reads the
 * approval and member ids from the launching intent, then sets up the image grid and click
 * handlers. Attachment buttons start other activities, and onActivityResult routes their results
 * by request code into shared fields such as imageList, voicePath, fileSelectData, atSelectData
 * and signPath. getData reads those fields back into one multipart form for the presenter's
 * workApproval. requestSuccess then removes the temporary signature file, posts a
 * WorkMessageAddEvent and finishes with RESULT_OK.
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.beam.BaseReturnMessage;
import com.lorvavel.jointoffice.module.base.beam.MEventIndex;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.module.map.MapLocationActivity;
import com.lorvavel.jointoffice.module.message.base.AddVoiceActivity;
import com.lorvavel.jointoffice.module.skydrive.bean.RangeBean;
import com.lorvavel.jointoffice.module.work.adapter.GridCommonDeleteAdapter;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.lorvavel.jointoffice.utils.KeywordUtil;
import com.lorvavel.jointoffice.view.CustomGridView;
import com.lorvavel.jointoffice.view.GridDeleteInterface;
import com.lorvavel.jointoffice.view.PlayVoiceActivity;
import com.lorvavel.jointoffice.view.WritePadDialog;
import com.dou361.dialogui.DialogUIUtils;
import com.google.gson.Gson;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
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
 * The Beam framework creates a WorkApprovalSignActivityPresenter for this activity from this
 * annotation, and getPresenter in getData returns that instance.
 */
@RequiresPresenter(WorkApprovalSignActivityPresenter.class)
public class WorkApprovalSignActivity extends BeamBaseActivity<WorkApprovalSignActivityPresenter> implements View.OnClickListener, GridDeleteInterface {

    /**
     * The five request codes are distinct values, so onActivityResult can tell which launched
     * activity is returning a result.
     */
    public static final int REQUEST_CODE_CHOOSE_AT = 210; //@选人
    public static final int REQUEST_CODE_CHOOSE_PICTURE = 200; //选择的图片
    public static final int REQUEST_CODE_CHOOSE_MAP = 190; //选择的地址
    public static final int REQUEST_CODE_CHOOSE_VOICE = 230; //语音
    public static final int REQUEST_CODE_CHOOSE_FILE = 240; //选择文件

    @BindView(R.id.work_approval_agree_toolbar)
    Toolbar toolbar;
    @BindView(R.id.work_approval_agree_send)
    TextView work_approval_agree_send;

    @BindView(R.id.work_approval_agree_input)
    EditText work_approval_agree_input;   //主要内容


    /**
     * Grid of chosen images. Its adapter is built over imageList in initData, and the grid is
     * redrawn after notifyDataSetChanged calls in orderImage and refreshGridView.
     */
    @BindView(R.id.show_image)
    CustomGridView deleteGridView;

    @BindView(R.id.work_approval_agree_place_click)
    LinearLayout work_approval_agree_place_click;
    @BindView(R.id.work_approval_agree_place)
    TextView work_approval_agree_place;
    @BindView(R.id.work_approval_agree_place_delete)
    ImageView work_approval_agree_place_delete;

    @BindView(R.id.work_approval_agree_record_click)
    LinearLayout work_approval_agree_record_click;
    @BindView(R.id.work_approval_agree_record_time)
    TextView work_approval_agree_record_time;
    @BindView(R.id.work_approval_agree_record_delete)
    ImageView work_approval_agree_record_delete;

    @BindView(R.id.work_approval_agree_file_click)
    LinearLayout work_approval_agree_file_click;
    @BindView(R.id.work_approval_agree_file)
    TextView work_approval_agree_file;  //其他附件
    @BindView(R.id.work_approval_agree_file_delete)
    ImageView work_approval_agree_file_delete;

    /**
     * The signature preview container and the pad button below swap visibility. After a signature
     * is drawn the preview shows and the button hides, and deletePicture reverses this.
     */
    @BindView(R.id.work_approval_agree_add_relative)
    RelativeLayout work_approval_agree_add_relative;
    @BindView(R.id.work_approval_agree_add_iv)
    ImageView work_approval_agree_add_iv;
    @BindView(R.id.work_approval_agree_add_delete)
    LinearLayout work_approval_agree_add_delete;
    @BindView(R.id.work_approval_agree_add_linear)
    LinearLayout work_approval_agree_add_linear;   //显示手写板的按钮

    //下方的
    @BindView(R.id.work_approval_agree_next_person_relative)
    RelativeLayout work_approval_agree_next_person_relative;
    @BindView(R.id.work_approval_agree_next_person_tv)
    TextView work_approval_agree_next_person_tv; //人员姓名
    @BindView(R.id.work_approval_agree_next_check)
    CheckBox work_approval_agree_next_check;

    @BindView(R.id.work_approval_agree_next_confirm_btn)
    LinearLayout work_approval_agree_next_confirm_btn;
    @BindView(R.id.work_approval_agree_next_express_btn)
    LinearLayout work_approval_agree_next_express_btn;
    @BindView(R.id.work_approval_agree_next_picture_btn)
    LinearLayout work_approval_agree_next_picture_btn;
    @BindView(R.id.work_approval_agree_next_voice_btn)
    LinearLayout work_approval_agree_next_voice_btn;
    @BindView(R.id.work_approval_agree_next_at_btn)
    LinearLayout work_approval_agree_next_at_btn;
    @BindView(R.id.work_approval_agree_next_file_btn)
    LinearLayout work_approval_agree_next_file_btn;


    //上传的数据
    private GridCommonDeleteAdapter gridCommonDeleteAdapter;
    /**
     * Kept in step with imageList by index. orderImage rebuilds imageList from it, refreshGridView
     * removes the same position from both, and it is passed back to the picker as the
     * preselection.
     */
    private List<MediaItem> mMediaSelectedList; // 多选选中的图片
    /**
     * Starts empty, is refilled whole by orderImage and is shrunk one entry at a time by
     * refreshGridView.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * An empty string means no recording. getData adds the audio part only when it is non-empty,
     * and the record-delete click resets it to empty.
     */
    private String voicePath = "";
    /**
     * Duration text from the recorder result; it is shown in the record label and parsed to an int
     * when the clip is played back.
     */
    private String voiceLong = "";
    /**
     * Absolute paths of attached files. orderFile replaces the whole list on each non-empty
     * result, and getData sends each path as an annex part.
     */
    private List<String> fileSelectData = new ArrayList<>();
    /**
     * Mentioned people. initData gives it an empty list, so getData sends an empty _person field
     * when nobody has been picked.
     */
    private SelectData atSelectData;
    /**
     * Holds the drawn signature only between the pad callback and createFile, which reads this
     * field; the callback nulls it right afterwards.
     */
    private Bitmap mSignBitmap;
    /**
     * Path of the JPEG written by createFile. Null or empty means no signature; otherwise getData
     * uploads the file as the picture part.
     */
    private String signPath;
    /**
     * Last chosen map point, sent to the map screen as its starting coordinates. Both values stay
     * 0.00 until a location result arrives.
     */
    private double latitude = 0.00;
    private double longitude = 0.00;


    private String uid = "";  //审批id，用于详情的代入
    private String memberId = "";  //成员id


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_approval_agree);

        // Binding must follow setContentView, because views are looked up in the inflated layout.
        // It must also come before setSupportActionBar and initData, which use bound fields.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);

        setSupportActionBar(toolbar);
        ActionBar mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setDisplayHomeAsUpEnabled(true);
            mActionBar.setDisplayShowTitleEnabled(false);
        }

        // initData runs before initEvent, so the adapter and the empty mention list exist before
        // any click can reach code that uses them.
        initData();
        initEvent();
    }

    private void initEvent() {
        // Every view here routes to the single onClick switch below. The add-delete view is not
        // listed because its click is bound to deletePicture through the OnClick annotation.
        work_approval_agree_send.setOnClickListener(this);

        work_approval_agree_place_click.setOnClickListener(this);
        work_approval_agree_place_delete.setOnClickListener(this);

        work_approval_agree_record_click.setOnClickListener(this);
        work_approval_agree_record_delete.setOnClickListener(this);

        work_approval_agree_file_click.setOnClickListener(this);
        work_approval_agree_file_delete.setOnClickListener(this);

        work_approval_agree_add_linear.setOnClickListener(this);
        work_approval_agree_next_person_relative.setOnClickListener(this);

        work_approval_agree_next_confirm_btn.setOnClickListener(this);
        work_approval_agree_next_express_btn.setOnClickListener(this);
        work_approval_agree_next_picture_btn.setOnClickListener(this);
        work_approval_agree_next_voice_btn.setOnClickListener(this);
        work_approval_agree_next_at_btn.setOnClickListener(this);
        work_approval_agree_next_file_btn.setOnClickListener(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null intent returns before the result code is checked, so a result with no data shows
        // no toast. A non-OK result that does carry data shows the generic error toast.
        if (data == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE_PICTURE) { //选择照片
                orderImage(data);
            } else if (requestCode == REQUEST_CODE_CHOOSE_VOICE) {  // 语音
                orderVoice(data);
            } else if (requestCode == REQUEST_CODE_CHOOSE_FILE) {  //选择文件
                orderFile(data);
            } else if (requestCode == REQUEST_CODE_CHOOSE_AT) {  // 设置@谁
                orderAt(data);
            } else if (requestCode == REQUEST_CODE_CHOOSE_MAP) {  // 选择地址
                getMyLocation(data);
            }
        } else {
            DialogUIUtils.showToast("出现未知错误，请重新尝试!");
        }
    }


    private void initData() {
        // getStringExtra returns null when an extra is missing, which replaces the empty-string
        // defaults of uid and memberId.
        uid = getIntent().getStringExtra("uid");
        memberId = getIntent().getStringExtra("memberId");

        // The selection starts as an empty list, so choosePhoto can read its size before any
        // picture result has arrived.
        mMediaSelectedList = new ArrayList<>();

        atSelectData = new SelectData();
        atSelectData.setSelectList(new ArrayList<>());

        gridCommonDeleteAdapter = new GridCommonDeleteAdapter(this, imageList);
        deleteGridView.setAdapter(gridCommonDeleteAdapter);
    }


    @Override
    public void onClick(View v) {
        // Each case either launches another screen, clears one attachment, or only shows a
        // placeholder toast. The send case is the only one that builds and submits the form.
        switch (v.getId()) {
            case R.id.work_approval_agree_send:  //提交
                getData();
                break;
            case R.id.work_approval_agree_place_click:  ///点击定位
                // The current coordinates go out as the map's starting point; the chosen place
                // comes back under REQUEST_CODE_CHOOSE_MAP to getMyLocation.
                Intent placeIntent = new Intent(WorkApprovalSignActivity.this, MapLocationActivity.class);
                placeIntent.putExtra("Map_Latitude", latitude);
                placeIntent.putExtra("Map_longitude", longitude);
                startActivityForResult(placeIntent, REQUEST_CODE_CHOOSE_MAP);
                break;
            case R.id.work_approval_agree_place_delete: ////删除
                // Clearing the text and hiding the row leaves latitude and longitude unchanged, so
                // reopening the map starts from the last chosen point.
                work_approval_agree_place.setText("");
                work_approval_agree_place_click.setVisibility(View.GONE);
                break;
            case R.id.work_approval_agree_record_click:  ///点击语音
                Intent intent = new Intent(WorkApprovalSignActivity.this, PlayVoiceActivity.class);
                intent.putExtra("filePath", voicePath);
                intent.putExtra("totalTime", Integer.parseInt(voiceLong));
                startActivity(intent);
                break;
            case R.id.work_approval_agree_record_delete: //删除语音
                // Resetting voicePath to empty is what keeps getData from adding the audio part;
                // voiceLong keeps its old value until the next recording.
                work_approval_agree_record_time.setText("");
                voicePath = "";
                work_approval_agree_record_click.setVisibility(View.GONE);
                break;
            case R.id.work_approval_agree_file_delete: //删除文件
                work_approval_agree_file.setText("");
                // Emptying fileSelectData makes getData send no annex parts.
                fileSelectData.clear();
                work_approval_agree_file_click.setVisibility(View.GONE);
                break;
            case R.id.work_approval_agree_add_linear: //手写笔
                // The pad hands back the drawn image, which is cast to Bitmap. createFile reads
                // mSignBitmap rather than taking a parameter, so it must run while the field is
                // set, before the field is cleared at the end of the callback.
                WritePadDialog writeTabletDialog = new WritePadDialog(this, newBitmap -> {
                    mSignBitmap = (Bitmap) newBitmap;
                    signPath = createFile();
                    work_approval_agree_add_iv.setImageBitmap(mSignBitmap);
                    work_approval_agree_add_relative.setVisibility(View.VISIBLE);
                    work_approval_agree_add_linear.setVisibility(View.GONE);
                    // Only the field reference is dropped: the preview ImageView keeps showing the
                    // bitmap, and the JPEG at signPath is what getData uploads.
                    mSignBitmap = null;
                });
                writeTabletDialog.show();

                break;
            case R.id.work_approval_agree_next_person_relative: //@通讯录
                DialogUIUtils.showToast("正在完善...");
                break;
            case R.id.work_approval_agree_next_express_btn: //表情按钮
                DialogUIUtils.showToast("正在完善...");
                break;
            case R.id.work_approval_agree_next_picture_btn: //选择图片按钮
                choosePhoto();
                break;
            case R.id.work_approval_agree_next_at_btn: //选择@人员按钮
                DialogUIUtils.showToast("正在完善...");
                break;
            case R.id.work_approval_agree_next_voice_btn: //语音录制
                Intent voiceIntent = new Intent(WorkApprovalSignActivity.this, AddVoiceActivity.class);
                startActivityForResult(voiceIntent, REQUEST_CODE_CHOOSE_VOICE);
                break;
            case R.id.work_approval_agree_next_file_btn: //文件按钮
                DialogUIUtils.showToast("正在完善...");

                break;
            case R.id.work_approval_agree_next_confirm_btn: //返回详情步骤
                // Opens the detail screen for the same approval with isFinish set to 1. This
                // activity is not finished, so it stays underneath.
                Intent intent1 = new Intent(WorkApprovalSignActivity.this, WorkApprovalDetailActivity.class);
                intent1.putExtra("isFinish", 1);
                intent1.putExtra("approval_id", uid);
                startActivity(intent1);
                break;
        }
    }

    @OnClick(R.id.work_approval_agree_add_delete)
    public void deletePicture(View view) {
        // Deletes the saved signature file when there is one and empties signPath, which leaves
        // the picture part out of the next getData. The layout then swaps back to showing the pad
        // button.
        if (!StringUtil.isEmpty(signPath)) {
            File file = new File(signPath);
            if (file.exists()) {
                file.delete();
            }
            signPath = "";
        }

        work_approval_agree_add_linear.setVisibility(View.VISIBLE);
        work_approval_agree_add_relative.setVisibility(View.GONE);

    }

    @Override
    public void onDestroy() {
        if (mSignBitmap != null && !mSignBitmap.isRecycled()) {
            mSignBitmap.recycle();
            System.gc();
        }
        super.onDestroy();
    }


    /**
     * Wraps up a submission. The temporary signature JPEG is deleted, the reply message is shown,
     * the event is posted on the default EventBus, and RESULT_OK is returned to the caller before
     * the screen closes.
     */
    public void requestSuccess(BaseReturnMessage bean) {
        if (!StringUtil.isEmpty(signPath)) {
            File file = new File(signPath);
            if (file.exists()) {
                file.delete();
            }
        }
        DialogUIUtils.showToast(bean.getMessage());
        EventBus.getDefault().post(new MEventIndex.WorkMessageAddEvent(1));
        setResult(RESULT_OK, new Intent());
        finish();
    }

    public void getData() {
        // TextUtils.isEmpty treats null and zero-length text as empty, so no text blocks
        // submission even when attachments exist. Whitespace-only text still passes.
        if (TextUtils.isEmpty(work_approval_agree_input.getText())) {
            DialogUIUtils.showToast("内容不能为空!");
        } else {
            MultipartBody.Builder requestBody = new MultipartBody.Builder();
            requestBody.setType(MultipartBody.FORM);
            //添加普通文件
            for (int i = 0; i < fileSelectData.size(); i++) {
                RequestBody id = RequestBody.create(MediaType.parse("application/octet-stream"), new File(fileSelectData.get(i)));
                requestBody.addFormDataPart("annex", "file" + i, id);
            }

            //添加图片（去掉末尾的添加占位项）
            int i = imageList.size() - 1;
            if (i >= 0) {
                for (int j = 0; j < i; j++) {
                    // Every image part uses the filename jpg and a wildcard image type, whatever
                    // the real file format.
                    requestBody.addFormDataPart("image", "jpg", RequestBody.create(MediaType.parse("image/*"), new File(imageList.get(j))));
                }
            }

            if (voicePath != null && !"".equals(voicePath)) {
                //添加语音
                requestBody.addFormDataPart("audio", "wav", RequestBody.create(MediaType.parse("audio/*"), new File(voicePath))); // 添加
            }

            //解析@文体
            List<RangeBean> rangeBeanList = new ArrayList<>();
            // _person becomes a JSON array of id/type pairs, one per mentioned person, or an empty
            // string when the list exists but holds nobody. If atSelectData or its list is null,
            // the field is left out entirely.
            if (atSelectData != null) {
                List<SelectData.selectBean> s = atSelectData.getSelectList();
                if (s != null) {
                    for (int k = 0; k < s.size(); k++) {
                        RangeBean rangeBean = new RangeBean();
                        rangeBean.setId(s.get(k).getId());
                        rangeBean.setType(s.get(k).getType());
                        rangeBeanList.add(rangeBean);
                    }
                    if (rangeBeanList.size() == 0) {
                        requestBody.addFormDataPart("_person", "");
                    } else {
                        requestBody.addFormDataPart("_person", new Gson().toJson(rangeBeanList));
                    }
                }
            }


            // Fixed fields follow. isAgree is always 1 here, and phoneModel is the literal
            // Android.
            requestBody.addFormDataPart("uid", uid);
            requestBody.addFormDataPart("memberid", memberId); //成员uid

            requestBody.addFormDataPart("body", work_approval_agree_input.getText().toString());
            requestBody.addFormDataPart("isAgree", "1");
            requestBody.addFormDataPart("phoneModel", "Android");
            // The signature goes last as the picture part, with the filename jpg like the gallery
            // images.
            if (signPath != null && !signPath.equals("")) {
                requestBody.addFormDataPart("picture", "jpg", RequestBody.create(MediaType.parse("image/*"), new File(signPath)));
            }
            RequestBody requestBody1 = requestBody.build();   //构建请求体
            // Submission is handed to the presenter and no state changes here afterwards, so
            // another tap on send builds and submits the form again.
            getPresenter().workApproval(requestBody1);     //提交审批

        }

    }


    /**
     * 选择相片
     */
    private void requestPicturePara() {
        // The picker opens with the current selection preselected and a cap of ten photos. Its
        // result is therefore the full new selection, not just additions, which is why orderImage
        // clears imageList first.
        MediaOptions options = new MediaOptions
                .Builder()
                .canSelectMultiPhoto(true)
                .setMaxPhotoSelectNum(10)
                .setMediaListSelected(mMediaSelectedList)
                .build();
        if (null != options) {
            MediaPickerActivity.open(this, REQUEST_CODE_CHOOSE_PICTURE, options);
        }
    }


    //选择图片后的处理
    private void orderImage(Intent data) {

        // The grid is made visible before the null check, so it shows even when no selection comes
        // back.
        deleteGridView.setVisibility(View.VISIBLE);
        // The returned list replaces mMediaSelectedList and becomes the preselection for the next
        // picker launch.
        mMediaSelectedList = MediaPickerActivity.getMediaItemSelected(data);
        if (mMediaSelectedList != null) {
            imageList.clear();
            MultipartBody.Builder requestBody = new MultipartBody.Builder();
            requestBody.setType(MultipartBody.FORM);
            for (MediaItem mediaItem : mMediaSelectedList) {
                // getPathOrigin resolves each item to its original file path, which getData later
                // opens as a File for upload.
                String imagePath = mediaItem.getPathOrigin(getApplicationContext());
                imageList.add(imagePath);
            }
            // The placeholder must stay last, because getData leaves out the final entry and
            // refreshGridView treats size 1 as empty.
            imageList.add("");

            // Turns the add option back on, since refreshGridView turns it off when removals leave
            // only the placeholder.
            gridCommonDeleteAdapter.isShowAdd(true);
            gridCommonDeleteAdapter.notifyDataSetChanged();

        }
    }


    private void orderVoice(Intent data) {
        // The recorder returns both the file path and the duration as strings; the duration is
        // shown through a format string resource.
        voicePath = data.getStringExtra("path");
        voiceLong = data.getStringExtra("time");

        work_approval_agree_record_click.setVisibility(View.VISIBLE);
        work_approval_agree_record_time.setText(String.format(getString(R.string.message_notify_list_add_voice_long), voiceLong));

    }


    private void orderFile(Intent data) {
        // 添加文件
        ArrayList<File> add_file = (ArrayList<File>) data.getSerializableExtra("paths");
        if (add_file.size() > 0) {
            fileSelectData.clear();
            long fileSize = 0;
            for (File x : add_file) {
                fileSelectData.add(x.getAbsolutePath());
                // try-with-resources closes each stream even if available throws. Failures are
                // only printed, and the path has already been added to fileSelectData.
                try (FileInputStream fis = new FileInputStream(x)) {
                    int len = fis.available();
                    fileSize += len;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            work_approval_agree_file_click.setVisibility(View.VISIBLE);
            // The label shows the file count; three files, for example, fill the format's
            // placeholder with "3".
            work_approval_agree_file.setText(String.format(getString(R.string.message_notify_list_add_file_count), String.valueOf(add_file.size())));  ///文件的描述
        }
    }


    private void orderAt(Intent data) {
        // The new selection replaces atSelectData, so getData's _person field reflects only the
        // latest pick.
        atSelectData = (SelectData) data.getExtras().getSerializable("selectData");
        if (atSelectData != null) {
            // Each mention name is appended to the current text in turn. The full text, a colour
            // resource and the selection then go to KeywordUtil, and its SpannableString replaces
            // the text.
            for (SelectData.selectBean s : atSelectData.getSelectList()) {
                work_approval_agree_input.setText(work_approval_agree_input.getText() + s.getAtname());
            }
            SpannableString spannableString = KeywordUtil.matcherSearchTitle(R.color.picker_color, work_approval_agree_input.getText().toString(), atSelectData.getSelectList(), true);
            work_approval_agree_input.setText(spannableString);
            // LinkMovementMethod lets clickable spans in the text receive taps. The cursor is then
            // moved to the end so typing continues after the last name.
            work_approval_agree_input.setMovementMethod(LinkMovementMethod.getInstance());
            work_approval_agree_input.setSelection(work_approval_agree_input.getText().length());

        }
    }

    private void getMyLocation(Intent data) {
        // The place name goes to the label, and the coordinates are kept for the next map launch;
        // missing coordinates fall back to 0.00.
        String location = data.getStringExtra("MyLocal");
        latitude = data.getDoubleExtra("latitude", 0.00);
        longitude = data.getDoubleExtra("longitude", 0.00);

        work_approval_agree_place_click.setVisibility(View.VISIBLE);
        work_approval_agree_place.setText(location);  //添加地址
    }


    @Override
    public void refreshGridView(int position) {
        // position indexes both imageList and mMediaSelectedList, so the two must stay in the same
        // order. Example: with [a, b, ""] and position 0, both lists drop a, imageList becomes [b,
        // ""] and the grid stays visible.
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

    /**
     * 选择图片
     */
    @Override
    public void choosePhoto() {
        // The limit is checked against the picker selection rather than imageList, so the trailing
        // placeholder never counts toward it.
        if (mMediaSelectedList.size() < PIC_NUM) {
            requestPicturePara();
        } else {
            DialogUIUtils.showToast("最多可选十张");
        }
    }

    /**
     * Writes mSignBitmap as a quality-100 JPEG to one fixed file name under
     * MyApplication.sdCardPath, replacing any earlier signature file. It returns that path even
     * when nothing was written, for example when mSignBitmap is null or an IOException was caught.
     */
    private String createFile() {
        FileOutputStream outStream = null;
        ByteArrayOutputStream baos = null;
        String path = MyApplication.sdCardPath + File.separator + "work_approval_sign_temp.jpg";
        try {
            baos = new ByteArrayOutputStream();
            if (null != mSignBitmap) {
                mSignBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                byte[] bytes = baos.toByteArray();
                if (null != bytes) {
                    File file = new File(path);
                    if (file.exists()) {
                        file.delete();
                    }
                    // Parent directories are created first so that opening the FileOutputStream
                    // does not fail on a missing folder.
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                    outStream = new FileOutputStream(file);
                    outStream.write(bytes);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed in finally, so the file handle is released even when the
            // write throws.
            try {
                if (null != baos) {
                    baos.close();
                }
                if (null != outStream) {
                    outStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return path;
    }


}
