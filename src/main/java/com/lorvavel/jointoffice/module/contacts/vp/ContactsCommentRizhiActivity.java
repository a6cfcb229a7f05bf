/*
 * Screen for writing a comment with text, a star grade, up to ten pictures, one voice clip and any
 * number of chosen files, then sending all of it as one multipart form through the presenter's
 * dianPing. The intent extras uid, memberId, type and typeTitle set what the comment targets and
 * which title is shown. The attach buttons start picker activities for a result. onActivityResult
 * routes each reply by request code to orderImage, orderVoice or orderFile, which store paths in
 * fields that getData reads when the send view is tapped. requestSuccess closes the screen after a
 * send, and onDestroy posts an event carrying type and uid whenever the screen is destroyed.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.beam.BaseReturnMessage;
import com.lorvavel.jointoffice.module.base.beam.MEventIndex;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.module.message.base.AddVoiceActivity;
import com.lorvavel.jointoffice.module.skydrive.bean.RangeBean;
import com.lorvavel.jointoffice.module.skydrive.vp.FileDetailsActivity;
import com.lorvavel.jointoffice.module.work.adapter.GridCommonDeleteAdapter;
import com.lorvavel.jointoffice.module.work.adapter.WorkFileListAdapter;
import com.lorvavel.jointoffice.module.work.bean.WorkFileBean;
import com.lorvavel.jointoffice.module.work.expression.adapter.CommonFragmentPagerAdapter;
import com.lorvavel.jointoffice.module.work.expression.fragment.ChatEmotionFragment;
import com.lorvavel.jointoffice.module.work.expression.util.EmotionInputDetector;
import com.lorvavel.jointoffice.module.work.expression.util.GlobalOnItemClickManagerUtils;
import com.lorvavel.jointoffice.module.work.vp.WorkLogDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkOrderDetailActivity;
import com.lorvavel.jointoffice.module.work.vp.WorkTaskDetailActivity;
import com.lorvavel.jointoffice.utils.FileSizeUtil;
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
 * Names ContactsCommentRizhiActivityPresent as the presenter that getPresenter() returns. The grid
 * adapter is built with this activity, which serves as the grid's GridDeleteInterface
 * (refreshGridView, choosePhoto) and as the rating bar's listener.
 */
@RequiresPresenter(ContactsCommentRizhiActivityPresent.class)
public class ContactsCommentRizhiActivity extends BeamBaseActivity<ContactsCommentRizhiActivityPresent> implements GridDeleteInterface, RatingBar.OnRatingBarChangeListener {
    //调用图库时的请求码
    public static final int REQUEST_CODE_CHOOSE_PICTURE = 200;
    //调用@名单时的请求码
    public static final int REQUEST_CODE_CHOOSE_AT = 210;
    //调用语音时的请求码
    public static final int REQUEST_CODE_CHOOSE_VOICE = 230;
    //调用文件管理的请求码
    public static final int REQUEST_CODE_CHOOSE_FILE = 240;
    @BindView(R.id.contacts_comment_rizhi_toolbar)
    Toolbar toolbar;
    @BindView(R.id.contacts_comment_rizhi_cancel)
    TextView contacts_comment_rizhi_cancel;
    @BindView(R.id.work_comment_title)
    TextView work_comment_title;
    @BindView(R.id.contacts_comment_rizhi_send)
    TextView contacts_comment_rizhi_send;
    @BindView(R.id.contacts_comment_rizhi_input)
    EditText contacts_comment_rizhi_input;
    @BindView(R.id.contacts_comment_rizhi_ratingbar)
    RatingBar contacts_comment_rizhi_ratingbar;
    @BindView(R.id.contacts_comment_rizhi_pingfen_level)
    TextView contacts_comment_rizhi_pingfen_level;
    @BindView(R.id.show_image_gridView)
    CustomGridView deleteGridView;
    @BindView(R.id.contacts_comment_rizhi_record_click)
    LinearLayout contacts_comment_rizhi_record_click;
    @BindView(R.id.contacts_comment_rizhi_record_time)
    TextView contacts_comment_rizhi_record_time;
    @BindView(R.id.contacts_comment_rizhi_record_delete)
    ImageView contacts_comment_rizhi_record_delete;
    @BindView(R.id.contacts_comment_rizhi_file_click)
    LinearLayout contacts_comment_rizhi_file_click;
    @BindView(R.id.contacts_comment_rizhi_file)
    TextView contacts_comment_rizhi_file;
    @BindView(R.id.contacts_comment_rizhi_file_size)
    TextView contacts_comment_rizhi_file_size;
    @BindView(R.id.contacts_comment_rizhi_file_delete)
    ImageView contacts_comment_rizhi_file_delete;
    @BindView(R.id.contacts_comment_rizhi_range_btn)
    LinearLayout contacts_comment_rizhi_range_btn;
    @BindView(R.id.contacts_comment_rizhi_express_btn)
    LinearLayout contacts_comment_rizhi_express_btn;
    @BindView(R.id.contacts_comment_rizhi_picture_btn)
    LinearLayout contacts_comment_rizhi_picture_btn;
    @BindView(R.id.contacts_comment_rizhi_at_btn)
    LinearLayout contacts_comment_rizhi_at_btn;
    @BindView(R.id.contacts_comment_rizhi_record_btn)
    LinearLayout contacts_comment_rizhi_record_btn;
    @BindView(R.id.contacts_comment_rizhi_file_btn)
    LinearLayout contacts_comment_rizhi_file_btn;
    @BindView(R.id.emotion_layout_express)
    RelativeLayout emotion_layout_express;
    @BindView(R.id.viewpager_express)
    NoScrollViewPager viewpager_express;

    /**
     * Built in showExpress. onBackPressed uses it without a null check, so showExpress must have
     * run before any back press.
     */
    private EmotionInputDetector mExpressDetector;
    /**
     * The delete button resets both fields to "". getData attaches audio only when voicePath is
     * non-empty, but it always sends voiceLong, so with no clip voiceLength is sent as "".
     */
    private String voicePath = "";//语音文件路径
    private String voiceLong = "";//语音长度
    /**
     * Read from the intent. The range button maps "3" and "5" to the task and order detail screens
     * and anything else to the log detail; onDestroy parses this value as an int.
     */
    private String type;
    private String typeTitle;
    private String uid;
    private String memberId;
    /**
     * Absolute paths of the chosen files, sent as "attach" parts. orderFile fills this list in
     * step with workFileBeanList, and the file delete button empties it.
     */
    private List<String> fileSelectData = new ArrayList<>();
    /**
     * Display entries for the chosen files, one per file in the same order, listed in the dialog
     * opened from the file row.
     */
    private List<WorkFileBean> workFileBeanList;
    /**
     * Holds the picker's current selection. It is passed back to the picker so it opens with these
     * items preselected, and its size is what choosePhoto checks against the limit of ten.
     */
    private List<MediaItem> mMediaSelectedList;
    private GridCommonDeleteAdapter gridCommonDeleteAdapter;//图片列表适配器
    /**
     * After a pick, this holds one path per selected item plus a trailing "" for the add tile, so
     * its indexes match mMediaSelectedList up to the tile.
     */
    private List<String> imageList = new ArrayList<>();//图片文件路径
    /**
     * initView seeds this with an empty list, and nothing in this class adds to it, so getData
     * sends an empty _person part.
     */
    private SelectData atSelectData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_comment_rizhi);
        // Binding must follow setContentView, because the views are looked up in the layout it
        // just inflated. It must also come before initView, which writes to work_comment_title.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
        }

        // The order matters. initView reads the extras and creates the lists, initData builds the
        // grid adapter and the emotion panel, and initEvent then wires listeners that use both.
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        workFileBeanList = new ArrayList<>();
        mMediaSelectedList = new ArrayList<>();
        atSelectData = new SelectData();
        atSelectData.setSelectList(new ArrayList<>());
        uid = getIntent().getStringExtra("uid");
        typeTitle = getIntent().getStringExtra("typeTitle");
        memberId = getIntent().getStringExtra("memberId");
        type = getIntent().getStringExtra("type");
        // A missing typeTitle leaves the layout's title text unchanged. "task" selects the first
        // title, and any other value selects the second.
        if (!TextUtils.isEmpty(typeTitle)) {
            if (typeTitle.equals("task")) {
                work_comment_title.setText("点评任务");
            } else {
                work_comment_title.setText("点评指令");
            }
        }
    }

    private void initData() {
        // Built over imageList. orderImage and refreshGridView change that list and then call
        // notifyDataSetChanged on this adapter.
        gridCommonDeleteAdapter = new GridCommonDeleteAdapter(this, imageList);
        deleteGridView.setAdapter(gridCommonDeleteAdapter);
        showExpress();
    }

    private void initEvent() {
        contacts_comment_rizhi_ratingbar.setOnRatingBarChangeListener(this);
        contacts_comment_rizhi_cancel.setOnClickListener(v -> {
            finish();
        });
        //发送评论
        contacts_comment_rizhi_send.setOnClickListener(v -> {
            getData();
        });
        // Opens the detail of the log, task or instruction being reviewed, with isFinish passed as 1.
        contacts_comment_rizhi_range_btn.setOnClickListener(v -> {
            // Any type other than "3" or "5", including null, falls through to the log detail
            // screen and the ri_zhi_id key.
            Intent intent = new Intent(this, "3".equals(type) ? WorkTaskDetailActivity.class : "5".equals(type) ? WorkOrderDetailActivity.class : WorkLogDetailActivity.class);
            intent.putExtra("3".equals(type) ? "ren_wu_id" : "5".equals(type) ? "zhi_ling_id" : "ri_zhi_id", uid);
            intent.putExtra("isFinish", 1);
            startActivity(intent);
        });
        //删除语音
        contacts_comment_rizhi_record_delete.setOnClickListener(v -> {
            // Clearing voicePath is what stops getData from attaching the removed clip, since that
            // is the field it checks.
            voicePath = "";
            voiceLong = "";
            contacts_comment_rizhi_record_time.setText("");
            contacts_comment_rizhi_record_click.setVisibility(View.GONE);
        });
        //语音点击事件
        contacts_comment_rizhi_record_click.setOnClickListener(v -> {
            // This guard protects the int parse below: playback starts only when there is a path
            // and a length other than "" or "0". For example, voiceLong "12" opens
            // PlayVoiceActivity with totalTime 12.
            if (!TextUtils.isEmpty(voicePath) && !TextUtils.isEmpty(voiceLong) && !voiceLong.equals("0")) {
                Intent intent = new Intent(this, PlayVoiceActivity.class);
                intent.putExtra("filePath", voicePath);
                intent.putExtra("totalTime", Integer.parseInt(voiceLong));
                startActivity(intent);
            }
        });
        //添加语音
        contacts_comment_rizhi_record_btn.setOnClickListener(v -> {
            Intent voiceIntent = new Intent(this, AddVoiceActivity.class);
            // The reply comes back through onActivityResult to orderVoice, which reads the "path"
            // and "time" extras.
            startActivityForResult(voiceIntent, REQUEST_CODE_CHOOSE_VOICE);
        });
        //添加图片
        contacts_comment_rizhi_picture_btn.setOnClickListener(v -> {
            choosePhoto();
        });
        //添加文件
        contacts_comment_rizhi_file_btn.setOnClickListener(v -> {
            Intent intent = new Intent(ContactsCommentRizhiActivity.this, FileChooserActivity2.class);
            // The reply is handled by orderFile, which expects an ArrayList of File under "paths".
            startActivityForResult(intent, REQUEST_CODE_CHOOSE_FILE);
        });
        //查看文件详情
        contacts_comment_rizhi_file_click.setOnClickListener(v -> {
            try {
                // With no files chosen, the tap does nothing. Otherwise a dialog lists
                // workFileBeanList, and any exception while building it is only logged.
                if (workFileBeanList.size() > 0) {
                    View view = View.inflate(this, R.layout.work_file_list, null);
                    ListView listView = view.findViewById(R.id.work_file_list_view);
                    WorkFileListAdapter workFileListAdapter = new WorkFileListAdapter(workFileBeanList, this);
                    listView.setAdapter(workFileListAdapter);
                    final Dialog show = DialogUIUtils.showCustomAlert(ContactsCommentRizhiActivity.this, view).show();
                    //条目点击事件
                    listView.setOnItemClickListener((adapterView, view1, position, l) -> {
                        // The position indexes workFileBeanList directly, because the adapter was
                        // built over that list. Type "3", which orderFile gives to image
                        // extensions, opens the single local path in the photo viewer at index 0.
                        // Every other type goes to FileDetailsActivity with path, type, formatted
                        // size and name. Both branches dismiss the dialog first.
                        WorkFileBean workFileBean = workFileBeanList.get(position);
                        if (workFileBean.getFileType().equals("3")) {
                            show.dismiss();
                            ArrayList<String> imageList = new ArrayList<>();
                            Intent intent = new Intent(this, PhotoViewPagerActivity.class);
                            imageList.add(workFileBean.getUrl());
                            intent.putExtra("imageUrl", imageList);
                            intent.putExtra("index", 0);
                            startActivity(intent);
                        } else {
                            show.dismiss();
                            Intent intent = new Intent(this, FileDetailsActivity.class);
                            intent.putExtra("file_path", workFileBean.getUrl());
                            intent.putExtra("file_type", workFileBean.getFileType());
                            intent.putExtra("file_size", workFileBean.getLength());
                            intent.putExtra("file_name", workFileBean.getName());
                            startActivity(intent);
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        //删除文件
        contacts_comment_rizhi_file_delete.setOnClickListener(v -> {
            // Only the path list is cleared, which is enough to stop "attach" parts from being
            // sent; the file row is then hidden.
            fileSelectData.clear();
            contacts_comment_rizhi_file.setText("");
            contacts_comment_rizhi_file_click.setVisibility(View.GONE);
        });
        //@名单
        contacts_comment_rizhi_at_btn.setOnClickListener(v -> {
            DialogUIUtils.showToast("正在完善...");
        });
    }

    /**
     * 初始化表情
     */
    private void showExpress() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        ChatEmotionFragment chatEmotionFragment = new ChatEmotionFragment();
        fragments.add(chatEmotionFragment);
        CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager_express.setAdapter(adapter);
        viewpager_express.setCurrentItem(0);
        // The detector ties the express button to the emotion panel and its pager; it is kept in a
        // field for onBackPressed.
        mExpressDetector = EmotionInputDetector.with(this).setEmotionView(emotion_layout_express).setViewPager(viewpager_express).bindToEmotionButton(contacts_comment_rizhi_express_btn).build();
        GlobalOnItemClickManagerUtils globalOnItemClickListener = GlobalOnItemClickManagerUtils.getInstance(this);
        globalOnItemClickListener.attachToEditText(contacts_comment_rizhi_input);
    }

    @Override
    public void onBackPressed() {
        // Back goes to the detector first; the activity's normal back handling runs only when
        // interceptBackPress returns false.
        if (!mExpressDetector.interceptBackPress()) {
            super.onBackPressed();
        }
    }

    //请求参数
    public void getData() {
        // Blank input stops the send with a toast. No other part is required, so a comment can be
        // sent with text alone.
        if (TextUtils.isEmpty(contacts_comment_rizhi_input.getText())) {
            DialogUIUtils.showToast("请输入点评内容");
        } else {
            MultipartBody.Builder build = new MultipartBody.Builder();
            build.setType(MultipartBody.FORM);
            //添加文件
            for (int i = 0; i < fileSelectData.size(); i++) {
                // Each chosen file becomes an "attach" part with a generic binary media type,
                // named after the file.
                File file = new File(fileSelectData.get(i));
                RequestBody imageBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                build.addFormDataPart("attach", file.getName(), imageBody);
            }
            //添加图片
            int imageSize = imageList.size() - 1;
            // imageSize is the last index, or -1 when imageList is empty. For example, two photos
            // give ["a","b",""], so index 2 is the empty tile, which is dropped before two "image"
            // parts are added.
            if (imageSize >= 0) {
                if (imageList.get(imageSize).isEmpty()) imageList.remove(imageSize); // the add tile; gone already on a retry
                for (int i = 0; i < imageList.size(); i++) {
                    File file = new File(imageList.get(i));
                    build.addFormDataPart("image", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                }
            }
            //添加语音
            if (voicePath != null && !"".equals(voicePath)) {
                File file = new File(voicePath);
                build.addFormDataPart("audio", file.getName(), RequestBody.create(MediaType.parse("audio/*"), file));
            }
            //@名单
            List<RangeBean> rangeBeanList = new ArrayList<>();
            // _person is written only when atSelectData and its list are non-null. An empty
            // selection sends "" rather than "[]"; otherwise each entry becomes a RangeBean with
            // id and type, serialised as a JSON array.
            if (atSelectData != null) {
                List<SelectData.selectBean> selectList = atSelectData.getSelectList();
                if (selectList != null) {
                    for (int i = 0; i < selectList.size(); i++) {
                        RangeBean rangeBean = new RangeBean();
                        rangeBean.setId(selectList.get(i).getId());
                        rangeBean.setType(selectList.get(i).getType());
                        rangeBeanList.add(rangeBean);
                    }
                    if (rangeBeanList.size() == 0) {
                        build.addFormDataPart("_person", "");
                    } else {
                        build.addFormDataPart("_person", new Gson().toJson(rangeBeanList));
                    }
                }
            }
            //其他参数
            build.addFormDataPart("body", contacts_comment_rizhi_input.getText().toString().trim());
            build.addFormDataPart("uid", uid);
            build.addFormDataPart("memberId", memberId);
            // The rating is truncated to an int; for example, 3.5 stars send grade "3".
            build.addFormDataPart("grade", String.valueOf((int) contacts_comment_rizhi_ratingbar.getRating()));
            build.addFormDataPart("voiceLength", voiceLong);
            build.addFormDataPart("type", type);
            build.addFormDataPart("phoneModel", "Android");
            RequestBody requestBody = build.build();
            //发送请求
            getPresenter().dianPing(requestBody);
        }
    }

    @Override
    public void onActivityResult(int req, int res, Intent data) {
        // A null data intent is ignored even on a failure result, so a picker that returns no data
        // shows no toast. A non-OK result that does carry data shows the error toast.
        if (data != null) {
            if (res == RESULT_OK) {
                // Each request code routes to its own handler; a RESULT_OK reply with any other
                // code is ignored.
                if (req == REQUEST_CODE_CHOOSE_PICTURE) {
                    orderImage(data);
                } else if (req == REQUEST_CODE_CHOOSE_VOICE) {
                    orderVoice(data);
                } else if (req == REQUEST_CODE_CHOOSE_FILE) {
                    orderFile(data);
                }
            } else {
                DialogUIUtils.showToast("出现未知错误，请重新尝试!");
            }
        }
    }

    //处理图片
    private void orderImage(Intent data) {
        // The grid is made visible before the selection is checked, so it stays visible even when
        // the picker returns no list.
        deleteGridView.setVisibility(View.VISIBLE);
        List<MediaItem> selectedList = MediaPickerActivity.getMediaItemSelected(data);
        if (selectedList != null) {
            // The picker returns the whole selection, which replaces the old one, so imageList is
            // rebuilt from scratch rather than appended to.
            mMediaSelectedList = selectedList;
            imageList.clear();
            MultipartBody.Builder build = new MultipartBody.Builder();
            build.setType(MultipartBody.FORM);
            for (MediaItem mediaItem : mMediaSelectedList) {
                String pathOrigin = mediaItem.getPathOrigin(getApplicationContext());
                imageList.add(pathOrigin);
            }
            // The trailing "" is the add tile. getData drops it from the end before sending, and
            // refreshGridView treats a list of size one as holding only this tile.
            imageList.add("");
            gridCommonDeleteAdapter.isShowAdd(true);
            gridCommonDeleteAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 点评成功
     */
    public void requestSuccess(BaseReturnMessage returnMessage) {
        DialogUIUtils.showToast(returnMessage.getMessage());
        // RESULT_OK with an empty intent tells the starting activity the comment was sent. finish
        // then leads to onDestroy, which posts its event.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    //处理语音
    private void orderVoice(Intent data) {
        // The new clip replaces any earlier one. Its length is shown with a trailing ″, so "12" is
        // displayed as 12″.
        voicePath = data.getStringExtra("path");
        voiceLong = data.getStringExtra("time");
        contacts_comment_rizhi_record_click.setVisibility(View.VISIBLE);
        contacts_comment_rizhi_record_time.setText(voiceLong + "″");
    }

    //处理文件
    private void orderFile(Intent data) {
        // An empty list leaves the earlier selection in place; a non-empty one replaces both the
        // path list and the display list.
        ArrayList<File> files = (ArrayList<File>) data.getSerializableExtra("paths");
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
                // The type comes from the text after the last dot and is matched case-sensitively.
                // "a.b.png" gives "png" and type "3", and "clip.mp4" gives "4". "PHOTO.JPG", or a
                // name with no dot, gives "7".
                if (fileName.contains(".")) {
                    //判断文件类型
                    int lastIndexOf = fileName.lastIndexOf(".");
                    String substring = fileName.substring(lastIndexOf + 1, fileName.length());
                    if (substring.equals("jpg") || substring.equals("jpeg") || substring.equals("png") || substring.equals("gif") || substring.equals("bmp")) {
                        workFileBean.setFileType("3");
                    } else if (substring.equals("mp4")) {
                        workFileBean.setFileType("4");
                    } else {
                        workFileBean.setFileType("7");
                    }
                } else {
                    workFileBean.setFileType("7");
                }
                //文件大小
                try (FileInputStream fis = new FileInputStream(file)) {
                    // The size comes from available() on a fresh stream. If opening or reading
                    // fails, the entry shows "0B" and adds nothing to the total.
                    final int fileLen = fis.available();
                    workFileBean.setLength(FileSizeUtil.formatFileSize(fileLen));
                    fileSize += fileLen;
                } catch (Exception e) {
                    e.printStackTrace();
                    workFileBean.setLength("0B");
                }
                workFileBeanList.add(workFileBean);
            }
            contacts_comment_rizhi_file_click.setVisibility(View.VISIBLE);
            // Shows the file count and the summed size through format strings. For example, files
            // of 1000 and 2000 bytes give a total of 3000 bytes, formatted by FileSizeUtil.
            contacts_comment_rizhi_file.setText(String.format(getString(R.string.message_notify_list_add_file_count), String.valueOf(files.size())));
            contacts_comment_rizhi_file_size.setText(String.format(getString(R.string.message_notify_list_add_file_size), FileSizeUtil.formatFileSize(fileSize)));
        }
    }


    /**
     * 打开相册选择图片
     */
    private void requestPicturePara() {
        // Allows selecting several photos, up to ten, with the current selection preselected, so
        // the picker's reply is the complete new set.
        MediaOptions options = new MediaOptions.Builder()
                .canSelectMultiPhoto(true)
                .setMaxPhotoSelectNum(10)
                .setMediaListSelected(mMediaSelectedList).build();
        if (options != null) {
            MediaPickerActivity.open(this, REQUEST_CODE_CHOOSE_PICTURE, options);
        }
    }

    /**
     * GridDeleteInterface 的实现方式
     */
    @Override
    public void refreshGridView(int position) {
        // Removes the same position from both lists; they stay aligned because imageList was built
        // from mMediaSelectedList in order. For example, two photos plus the tile make size 3.
        // Deleting one leaves 2 and the grid stays visible. Deleting the other leaves only the
        // tile, so the tile is turned off and the grid is hidden.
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
     * 选择图片，最多十张
     */
    @Override
    public void choosePhoto() {
        // The limit counts mMediaSelectedList, not imageList, so the add tile does not count
        // toward the ten.
        if (mMediaSelectedList.size() < 10) {
            requestPicturePara();
        } else {
            DialogUIUtils.showToast("最多可选十张");
        }
    }

    /**
     * 评分条监听
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The rating is truncated, so 2.5 falls under case 2. A value below 1 is pushed back to 1,
        // and that setRating reports the change to this listener again, so case 1 then sets the
        // label. Values above 5 leave the label unchanged.
        switch ((int) rating) {
            case 0:
                contacts_comment_rizhi_ratingbar.setRating(1);
                break;
            case 1:
                contacts_comment_rizhi_pingfen_level.setText(MyApplication.getInstance().getString(R.string.contacts_comment_rizhi_text_eight));
                break;
            case 2:
                contacts_comment_rizhi_pingfen_level.setText(MyApplication.getInstance().getString(R.string.contacts_comment_rizhi_text_nine));
                break;
            case 3:
                contacts_comment_rizhi_pingfen_level.setText(MyApplication.getInstance().getString(R.string.contacts_comment_rizhi_text_ten));
                break;
            case 4:
                contacts_comment_rizhi_pingfen_level.setText(MyApplication.getInstance().getString(R.string.contacts_comment_rizhi_text_elven));
                break;
            case 5:
                contacts_comment_rizhi_pingfen_level.setText(MyApplication.getInstance().getString(R.string.contacts_comment_rizhi_text_twlve));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Runs on every destroy, whether or not a comment was sent. A type that is null or not
            // numeric makes parseInt throw NumberFormatException, which is caught, so no event is
            // posted.
            EventBus.getDefault().post(new MEventIndex.WorkMessageReplaceEvent(Integer.parseInt(type), uid));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
