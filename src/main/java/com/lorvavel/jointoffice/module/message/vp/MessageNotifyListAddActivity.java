/*
 * Composes a notification from a title, content, read range, read-confirm flag, photos, a voice
 * clip, files and @-mentioned people, then hands it to the presenter's addNotify as a multipart
 * form. Pickers open with startActivityForResult under the request codes below. onActivityResult
 * routes each returned Intent to an order* method, which rewrites the shared state (imageList,
 * mMediaSelectedList, voicePath, voiceLong, rangeSelectData, fileSelectData, atSelectData) and its
 * labels. The send handler reads only that state plus the two text fields, so it uploads whatever
 * the last picks left. onCreate must bind views, then run initData, then initEvent, because the
 * handlers use both the views and the initial empty selections.
 */
package com.lorvavel.jointoffice.module.message.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.select.ContactsMainActivity;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.module.message.base.AddVoiceActivity;
import com.lorvavel.jointoffice.module.message.beam.MessageNotifyResult;
import com.lorvavel.jointoffice.module.skydrive.bean.RangeBean;
import com.lorvavel.jointoffice.module.work.adapter.GridCommonDeleteAdapter;
import com.lorvavel.jointoffice.utils.KeywordUtil;
import com.lorvavel.jointoffice.utils.filemanage.afilechooser.FileChooserActivity2;
import com.lorvavel.jointoffice.view.ClearEditText;
import com.lorvavel.jointoffice.view.CustomGridView;
import com.lorvavel.jointoffice.view.GridDeleteInterface;
import com.lorvavel.jointoffice.view.PlayVoiceActivity;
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

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.MediaOptions;
import vn.tungdx.mediapicker.activities.MediaPickerActivity;

/**
 * Beam creates the named presenter for this activity, and getPresenter returns that instance in
 * the send handler.
 */
@RequiresPresenter(MessageNotifyListAddActivityPresent.class)
public class MessageNotifyListAddActivity extends BeamBaseActivity<MessageNotifyListAddActivityPresent> implements GridDeleteInterface{

    /**
     * These fields are package-private because the generated binder in this package assigns them
     * directly. They are null until ButterKnife.bind runs.
     */
    @BindView(R.id.message_notify_list_add_toolbar)
    Toolbar toolbar;
    @BindView(R.id.message_notify_list_add_cancel)
    LinearLayout message_notify_list_add_cancel;//返回按钮
    @BindView(R.id.message_notify_list_add_send)
    LinearLayout message_notify_list_add_send;//发送按钮
    @BindView(R.id.message_notify_list_add_title)
    ClearEditText message_notify_list_add_title;//标题
    @BindView(R.id.message_notify_list_add_content)
    EditText message_notify_list_add_content;//内容

    @BindView(R.id.message_notify_list_add_range_btn)
    LinearLayout message_notify_list_add_range_btn;//阅读范围按钮
    @BindView(R.id.message_notify_list_add_range)
    TextView message_notify_list_add_range;//阅读范围
    @BindView(R.id.message_notify_list_add_range_no_confirm_btn)
    LinearLayout message_notify_list_add_range_no_confirm_btn;//阅读确认按钮
    @BindView(R.id.message_notify_list_add_range_confirm)
    ImageView message_notify_list_add_range_confirm;//阅读确认

    @BindView(R.id.message_notify_list_add_picture_btn)
    LinearLayout message_notify_list_add_picture_btn;//图片按钮
    @BindView(R.id.message_notify_list_add_ly_btn)
    LinearLayout message_notify_list_add_ly_btn;//语音按钮
    @BindView(R.id.message_notify_list_add_at_btn)
    LinearLayout message_notify_list_add_at_btn;//@按钮
    @BindView(R.id.message_notify_list_add_file_btn)
    LinearLayout message_notify_list_add_file_btn;//文件按钮
    @BindView(R.id.message_notify_list_add_file_delete)
    ImageView message_notify_list_add_file_delete;//文件删除
    @BindView(R.id.message_notify_list_add_file_click)
    LinearLayout message_notify_list_add_file_click;//预览文件块
    @BindView(R.id.message_notify_list_add_file_name)
    TextView message_notify_list_add_file_name;//文件数
    @BindView(R.id.message_notify_list_add_file_size)
    TextView message_notify_list_add_file_size;//文件总大小
    /**
     * Shows the chosen photos through gridCommonDeleteAdapter. Its delete and add taps come back
     * through refreshGridView and choosePhoto.
     */
    @BindView(R.id.show_image_gridView)
    CustomGridView deleteGridView;
    @BindView(R.id.message_notify_list_add_record_delete)
    ImageView message_notify_list_add_record_delete;//语音删除
    @BindView(R.id.message_notify_list_add_record_click)
    LinearLayout message_notify_list_add_record_click;//播放语音
    @BindView(R.id.message_notify_list_add_record_time)
    TextView message_notify_list_add_record_time;//语音时间




    //选择相片状态码
    public static final int REQUEST_CODE_CHOOSE_PICTURE = 200;
    /**
     * Built over the same imageList instance, so any change to that list appears after
     * notifyDataSetChanged.
     */
    private GridCommonDeleteAdapter gridCommonDeleteAdapter;

    //选择@人员状态码
    public static final int REQUEST_CODE_CHOOSE_AT = 210;

    //选择通知范围
    public static final int REQUEST_CODE_CHOOSE_PERSON = 220;

    /**
     * Request code for the voice recorder. Its result goes to orderVoice.
     */
    public static final int REQUEST_CODE_CHOOSE_VOICE = 230;

    /**
     * Request code for the file chooser. Its result goes to orderFile.
     */
    public static final int REQUEST_CODE_CHOOSE_FILE = 240;

    /**
     * Toggled by the read-confirm button and sent as isConfirm, with "1" when true and "2" when
     * false.
     */
    private boolean confirmFlag = false;

    private List<String> filePath = new ArrayList<String>();
    /**
     * Photo paths from the last pick, followed by one "" entry added by orderImage. It stays empty
     * until the first pick.
     */
    private List<String> imageList = new ArrayList<String>();

    /**
     * An empty string means no voice clip. Send skips the audio part for null or "".
     */
    private String voicePath = "";

    /**
     * Duration text from the recorder. The play handler parses it as an int, so it must hold a
     * decimal integer once a clip exists.
     */
    private String voiceLong = "";

    /**
     * Passed back to the picker so earlier choices start preselected. Its indices line up with
     * imageList without the trailing "".
     */
    private List<MediaItem> mMediaSelectedList;

    /**
     * Read-range selection. orderPerson replaces it with the picker's result or with a fresh empty
     * one.
     */
    private SelectData rangeSelectData;

    private SelectData atSelectData;

    /**
     * Absolute paths of the chosen files, each uploaded as an "annex" part.
     */
    private List<String> fileSelectData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_notify_list_add);
        // Binding must follow setContentView, because the lookups search the inflated layout.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        //去除默认Title显示
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // initData runs first because the range and delete-key handlers call
        // getSelectList().size() on the selections it creates.
        initData();
        initEvent();
    }

    /**
     * Both selections start with empty lists so the handlers can read their sizes without null
     * checks.
     */
    private void initData() {
        mMediaSelectedList = new ArrayList<>();
        rangeSelectData = new SelectData();
        rangeSelectData.setSelectList(new ArrayList<SelectData.selectBean>());
        atSelectData = new SelectData();
        atSelectData.setSelectList(new ArrayList<SelectData.selectBean>());
        gridCommonDeleteAdapter = new GridCommonDeleteAdapter(this, imageList);
        deleteGridView.setAdapter(gridCommonDeleteAdapter);

    }

    public void requestSuccess(MessageNotifyResult result) {
        DialogUIUtils.showToast(result.getMessage());
    }

    private void initEvent() {

        message_notify_list_add_cancel.setOnClickListener(v -> finish());

        // Title is checked before content, so only the first missing field is reported and nothing
        // is sent.
        message_notify_list_add_send.setOnClickListener(v -> {
            if (TextUtils.isEmpty(message_notify_list_add_title.getText())) {
                DialogUIUtils.showToast(R.string.message_notify_list_add_no_title);
            } else if (TextUtils.isEmpty(message_notify_list_add_content.getText())) {
                DialogUIUtils.showToast(R.string.message_notify_list_add_no_content);
            } else {

                MultipartBody.Builder build = new MultipartBody.Builder();
                // FORM makes the body multipart/form-data.
                build.setType(MultipartBody.FORM);

                // Part file names follow the index: two files go out as file0 and file1 under
                // "annex".
                for (int i = 0; i < fileSelectData.size(); i++) {
                    final RequestBody imageBody = RequestBody.create(MediaType.parse("application/octet-stream"), new File(fileSelectData.get(i)));
                    build.addFormDataPart("annex", "file" + i, imageBody);
                }

                //图片
                int imageSize = imageList.size() - 1;//像片最后一张为默认图
                // With three photos imageList holds four entries, so imageSize is 3 and parts 0 to
                // 2 are sent. An empty list gives -1 and no image parts.
                if (imageSize >= 0) {
                    // The placeholder is left out, and the grid's list stays as it is for a retry.
                    for (int i = 0; i < imageSize; i++) {

                        build.addFormDataPart("image", "jpg", RequestBody.create(MediaType.parse("image/*"), new File(imageList.get(i))));
                    }
                }

                // The voice delete handler resets voicePath to "", which drops this part.
                if (voicePath != null && !"".equals(voicePath)) {
                    build.addFormDataPart("audio", "wav", RequestBody.create(MediaType.parse("audio/*"), new File(voicePath)));
                }


                // One list is filled for the @ people, sent as "_person", then cleared and reused
                // for the range.
                List<RangeBean> rangeBeanList = new ArrayList<>();
                if (atSelectData != null) {
                    List<SelectData.selectBean> selectList = atSelectData.getSelectList();
                    if (selectList != null) {
                        for (int i = 0; i < selectList.size(); i++) {
                            RangeBean bean = new RangeBean();
                            bean.setId(selectList.get(i).getId());
                            bean.setType(selectList.get(i).getType());
                            rangeBeanList.add(bean);
                        }
                        // An empty selection sends an empty string, not "[]". Otherwise Gson
                        // writes a JSON array of id and type objects.
                        if (rangeBeanList.size() == 0) {
                            build.addFormDataPart("_person", "");
                        } else {
                            build.addFormDataPart("_person", new Gson().toJson(rangeBeanList));
                        }
                    }
                }
                // Clearing here keeps the @ entries out of the range JSON.
                rangeBeanList.clear();
                List<SelectData.selectBean> selectList = rangeSelectData.getSelectList();
                if (selectList != null) {
                    for (int i = 0; i < selectList.size(); i++) {
                        RangeBean bean = new RangeBean();
                        bean.setId(selectList.get(i).getId());
                        bean.setType(selectList.get(i).getType());
                        rangeBeanList.add(bean);
                    }
                    if (rangeBeanList.size() == 0) {
                        build.addFormDataPart("range", "");
                    } else {
                        build.addFormDataPart("range", new Gson().toJson(rangeBeanList));
                    }

                }

                build.addFormDataPart("isConfirm", confirmFlag ? "1" : "2");
                build.addFormDataPart("title", message_notify_list_add_title.getText().toString());
                build.addFormDataPart("content", message_notify_list_add_content.getText().toString());
                RequestBody requestBody = build.build();

                // The presenter performs the request. Its success path can report back through
                // requestSuccess.
                getPresenter().addNotify(requestBody);

            }
        });

        //选择范围
        message_notify_list_add_range_btn.setOnClickListener(v -> {
            // With no range yet, this opens the contacts picker for a result. Otherwise it opens
            // MessageRangeActivity with plain startActivity, so nothing it does comes back through
            // onActivityResult.
            if (rangeSelectData.getSelectList().size() == 0){
                Intent intent = new Intent(MessageNotifyListAddActivity.this, ContactsMainActivity.class);
                intent.putExtra("contactsmainactivitybean",rangeSelectData);
                startActivityForResult(intent, REQUEST_CODE_CHOOSE_PERSON);
            } else {
                Intent intent = new Intent(MessageNotifyListAddActivity.this, MessageRangeActivity.class);
                intent.putExtra("messagerangeactivitybean",rangeSelectData);
                startActivity(intent);

            }

        });

        //选择确认
        message_notify_list_add_range_no_confirm_btn.setOnClickListener(v -> {
            // Each tap flips the flag and swaps the icon to match, so the flag and the icon never
            // disagree.
            if (confirmFlag) {
                confirmFlag = false;
                message_notify_list_add_range_confirm.setImageResource(R.mipmap.icon_not_confirm);
            } else {
                confirmFlag = true;
                message_notify_list_add_range_confirm.setImageResource(R.mipmap.icon_need_confirm);
            }
        });

        //上传照片
        message_notify_list_add_picture_btn.setOnClickListener(v -> requestPicturePara());

        message_notify_list_add_file_btn.setOnClickListener(v -> {
            //选择文件
            Intent fileIntent = new Intent(MessageNotifyListAddActivity.this, FileChooserActivity2.class);
            // The chosen files come back in the "paths" extra and go to orderFile.
            startActivityForResult(fileIntent, REQUEST_CODE_CHOOSE_FILE);
        });

        message_notify_list_add_file_click.setOnClickListener(v -> {
            //查看文件
        });

        //选择@
        message_notify_list_add_at_btn.setOnClickListener(v -> {
            // The current @ selection is passed in so the picker can start from it.
            Intent selectIntent = new Intent(MessageNotifyListAddActivity.this, ContactsMainActivity.class);
            selectIntent.putExtra("contactsmainactivitybean",atSelectData);
            startActivityForResult(selectIntent, REQUEST_CODE_CHOOSE_AT);
        });

        //上传语音
        message_notify_list_add_ly_btn.setOnClickListener(v -> {
            Intent voiceIntent = new Intent(MessageNotifyListAddActivity.this, AddVoiceActivity.class);
            startActivityForResult(voiceIntent, REQUEST_CODE_CHOOSE_VOICE);
        });

        message_notify_list_add_record_click.setOnClickListener(v ->{
            Intent intent = new Intent(MessageNotifyListAddActivity.this,PlayVoiceActivity.class);
            intent.putExtra("filePath",voicePath);
            // This parse throws NumberFormatException when voiceLong is not an integer string. The
            // row is only shown after orderVoice has set it.
            intent.putExtra("totalTime",Integer.parseInt(voiceLong));
            startActivity(intent);
        });


        //删除@用户
        message_notify_list_add_content.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 处理删除键
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Each search starts at the previous match. Two entries with the same name
                    // therefore map to successive occurrences in the text.
                    int index = 0;
                    int position = message_notify_list_add_content.getSelectionStart();

                    for (int i = 0; i < atSelectData.getSelectList().size(); i++) {
                        int last = index;
                        index = message_notify_list_add_content.getText().toString().indexOf(atSelectData.getSelectList().get(i).getAtname(), index);
                        if (index != -1) {
                            // A cursor at position 0 has nothing before it, so no name is removed.
                            if (position != 0) {
                                if (position >= index && position <= index + atSelectData.getSelectList().get(i).getAtname().length()) {
                                    String content = message_notify_list_add_content.getText().toString();
                                    message_notify_list_add_content.setText(content.substring(0, index) + content.substring(index + atSelectData.getSelectList().get(i).getAtname().length()));
                                    atSelectData.getSelectList().remove(i);
                                    message_notify_list_add_content.setSelection(index);
                                    // Consuming the key stops the EditText from also deleting one
                                    // character after the name is gone.
                                    return true;
                                }

                            }

                        } else {
                            // A name that is not found restores the earlier start, so the next
                            // name is searched from the last match.
                            index = last;
                        }
                    }
                }
                // Returning false lets the EditText handle the key normally.
                return false; // 默认返回 false
            }
        });

        // Clearing fileSelectData means the next send uploads no annex parts.
        message_notify_list_add_file_delete.setOnClickListener(v -> {
            filePath.clear();
            fileSelectData.clear();
            message_notify_list_add_file_name.setText("");
            message_notify_list_add_file_size.setText("");
            message_notify_list_add_file_click.setVisibility(View.GONE);
        });

        // voiceLong is left as it was. Only voicePath decides whether audio is sent.
        message_notify_list_add_record_delete.setOnClickListener(v -> {
            voicePath = "";
            message_notify_list_add_record_time.setText("");
            message_notify_list_add_record_click.setVisibility(View.GONE);
        });


    }

    private void requestPicturePara() {
        // Allows several photos, up to 10, with the current list preselected.
        MediaOptions options = new MediaOptions.Builder().canSelectMultiPhoto(true).setMaxPhotoSelectNum(10).setMediaListSelected(mMediaSelectedList).build();
        if (options != null) {
            MediaPickerActivity.open(this, REQUEST_CODE_CHOOSE_PICTURE, options);
        }
    }


    /**
     * Replaces imageList with the picked paths plus a trailing "". Picking two photos gives [p1,
     * p2, ""]. A null pick result leaves the list as it was, though the grid is still made
     * visible.
     */
    private void orderImage(Intent data) {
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

    private void orderVoice(Intent data) {

        // The recorder returns its file in "path" and the length in "time". The label shows that
        // time through a format string.
        voicePath = data.getStringExtra("path");
        voiceLong = data.getStringExtra("time");

        message_notify_list_add_record_click.setVisibility(View.VISIBLE);

        message_notify_list_add_record_time.setText(String.format(getString(R.string.message_notify_list_add_voice_long), voiceLong));

    }

    /**
     * Sets the label from the counts. Three colleagues and no departments use the colleague-only
     * string with "3", and zero of both shows the default. A missing selection is replaced by an
     * empty one so the range handler can still read its size.
     */
    private void orderPerson(Intent data) {
        rangeSelectData = (SelectData) data.getExtras().getSerializable("selectData");
        if (rangeSelectData != null) {
            if (rangeSelectData.getColleague() > 0 && rangeSelectData.getDepartment() > 0) {
                message_notify_list_add_range.setText(String.format(getString(R.string.message_notify_list_add_colleague_department), String.valueOf(rangeSelectData.getColleague()), String.valueOf(rangeSelectData.getDepartment())));
            } else if (rangeSelectData.getColleague() > 0) {
                message_notify_list_add_range.setText(String.format(getString(R.string.message_notify_list_add_colleague), String.valueOf(rangeSelectData.getColleague())));
            } else if (rangeSelectData.getDepartment() > 0) {
                message_notify_list_add_range.setText(String.format(getString(R.string.message_notify_list_add_department), String.valueOf(rangeSelectData.getDepartment())));
            } else message_notify_list_add_range.setText(R.string.message_notify_list_add_range);
        } else {
            rangeSelectData = new SelectData();
            rangeSelectData.setSelectList(new ArrayList<SelectData.selectBean>());
            message_notify_list_add_range.setText(R.string.message_notify_list_add_range);
        }
    }

    /**
     * Replaces fileSelectData only when the result has at least one file, so an empty result keeps
     * the earlier choice. The size label is the sum of available() over the files, and a file that
     * fails to open is still listed but adds nothing.
     */
    private void orderFile(Intent data) {
        ArrayList<File> files = (ArrayList<File>) data.getSerializableExtra("paths");
        if (files.size() > 0) {
            fileSelectData.clear();
            long s = 0L;
            for (File file : files) {
                //将文件加入列表
                fileSelectData.add(file.getAbsolutePath());
                try (FileInputStream fis = new FileInputStream(file)) {
                    int fileLen = fis.available();
                    s += fileLen;   //返回可供读取的长度
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            message_notify_list_add_file_click.setVisibility(View.VISIBLE);
            message_notify_list_add_file_name.setText(String.format(getString(R.string.message_notify_list_add_file_count), String.valueOf(files.size())));
            message_notify_list_add_file_size.setText(String.format(getString(R.string.message_notify_list_add_file_size), String.valueOf(s)));
        }
    }

    /**
     * Replaces the @ selection, appends each selected name to the content, then sets the text
     * returned by KeywordUtil.matcherSearchTitle. LinkMovementMethod lets its spans respond, and
     * the cursor moves to the end.
     */
    private void orderAt(Intent data) {
        atSelectData = (SelectData) data.getExtras().getSerializable("selectData");
        if (atSelectData != null) {
            for (SelectData.selectBean atBean : atSelectData.getSelectList()) {
                //设置输入框内容为@的名字
                message_notify_list_add_content.setText(message_notify_list_add_content.getText() + atBean.getAtname());
            }
            SpannableString spannableString = KeywordUtil.matcherSearchTitle(R.color.picker_color, message_notify_list_add_content.getText().toString(), atSelectData.getSelectList(), true);
            message_notify_list_add_content.setText(spannableString);
            message_notify_list_add_content.setMovementMethod(LinkMovementMethod.getInstance());
            message_notify_list_add_content.setSelection(message_notify_list_add_content.getText().length());//光标移到最后
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A range pick with no intent only resets the range label to its default. The stored
        // selections are left as they were.
        if (data == null) {
            //选择范围选择人员范围
            if (requestCode == REQUEST_CODE_CHOOSE_PERSON) {
                message_notify_list_add_range.setText(R.string.message_notify_list_add_range);
            }
        } else if (resultCode == RESULT_OK) {

            if (requestCode == REQUEST_CODE_CHOOSE_PICTURE) {
                //选择图片
                orderImage(data);
            } else if (requestCode == REQUEST_CODE_CHOOSE_VOICE) {
                orderVoice(data);
            } else if (requestCode == REQUEST_CODE_CHOOSE_PERSON) {
                orderPerson(data);
            } else if (requestCode == REQUEST_CODE_CHOOSE_FILE) {
                orderFile(data);
            } else if (requestCode == REQUEST_CODE_CHOOSE_AT) {
                //选择@人员范围
                orderAt(data);
            }
        } else {
            DialogUIUtils.showToast("出现未知错误，请重新尝试!");
        }
    }

    @Override
    public void refreshGridView(int position) {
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

        if (mMediaSelectedList.size() < PIC_NUM) {
            requestPicturePara();
        } else {
            DialogUIUtils.showToast("最多可选十张");
        }
    }

}
