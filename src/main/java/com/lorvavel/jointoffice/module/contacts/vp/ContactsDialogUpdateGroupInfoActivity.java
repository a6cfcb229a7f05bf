/*
 * Shows a chat group's head picture and name, and lets a user flagged as manager change either
 * one. onCreate binds the views, registers the activity with MyApplication and sets up the
 * toolbar. It then reads the intent extras in initData before initEvent fills the views, so the
 * extras must be read first. Tapping the name row opens the rename screen for a result. Tapping
 * the picture row opens a photo picker, and the chosen photos are packed into a multipart form and
 * sent through the presenter's updateGroupPicture. Each change ends by posting a
 * MessageGroupInfoUpdateEvent on the default EventBus that carries only the changed value, with
 * the other value null.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.beam.MEventIndex;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.MediaOptions;
import vn.tungdx.mediapicker.activities.MediaPickerActivity;

@RequiresPresenter(ContactsDialogUpdateGroupInfoPresent.class)
public class ContactsDialogUpdateGroupInfoActivity extends BeamBaseActivity<ContactsDialogUpdateGroupInfoPresent> {

    /********传递数据的标签*********/
    public static final String CONTACTS_DIALOG_SEARCH_MESSAGE_ACTIVITY_ID = "contacts_dialog_search_message_activity_id";
    /**
     * onActivityResult also reads this key from the rename screen's result intent, so that screen
     * must return the new name under the same key.
     */
    public static final String CONTACTS_DIALOG_SEARCH_MESSAGE_ACTIVITY_NAME = "contacts_dialog_search_message_activity_name";
    public static final String CONTACTS_DIALOG_SEARCH_MESSAGE_ACTIVITY_URL = "contacts_dialog_search_message_activity_url";
    /**
     * The boolean stored under this key becomes isManage, which decides whether either row reacts
     * to taps.
     */
    public static final String CONTACTS_DIALOG_SEARCH_MESSAGE_ACTIVITY_IS_MESSAGE = "contacts_dialog_search_message_activity_is_message";

    /*****requestCode标注******/
    private static final int REQUEST_VIDEO_IMAGE_CODE = 40;
    /**
     * These codes let onActivityResult tell the photo picker's result apart from the rename
     * screen's result.
     */
    private static final int REQUEST_RENAME = 50;

    /*******绑定的view*********/
    @BindView(R.id.contacts_dialog_update_group_toolbar)
    Toolbar toolbar;
    @BindView(R.id.contacts_dialog_update_group_layout_head_pic)
    LinearLayout contacts_dialog_update_group_layout_head_pic;
    @BindView(R.id.contacts_dialog_update_group_head_pic)
    ImageView contacts_dialog_update_group_head_pic;
    @BindView(R.id.contacts_dialog_update_group_layout_name)
    LinearLayout contacts_dialog_update_group_layout_name;
    @BindView(R.id.contacts_dialog_update_group_name)
    TextView contacts_dialog_update_group_name;

    /***********数据***********/
    private String chatId = "";
    private String headUrl = "";
    private String groupName = "";
    /**
     * This is false unless the caller passes true. While it is false, both click handlers do
     * nothing.
     */
    private boolean isManage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_dialog_update_group_info);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        initData();
        initEvent();
    }

    private void initData() {
        isManage = getIntent().getBooleanExtra(CONTACTS_DIALOG_SEARCH_MESSAGE_ACTIVITY_IS_MESSAGE, false);
        chatId = getIntent().getStringExtra(CONTACTS_DIALOG_SEARCH_MESSAGE_ACTIVITY_ID);
        headUrl = getIntent().getStringExtra(CONTACTS_DIALOG_SEARCH_MESSAGE_ACTIVITY_URL);
        groupName = getIntent().getStringExtra(CONTACTS_DIALOG_SEARCH_MESSAGE_ACTIVITY_NAME);
        // When StringUtil.isEmpty reports chatId empty, the activity is asked to finish. finish()
        // does not return from onCreate, so initEvent still runs with whatever extras were read.
        if (StringUtil.isEmpty(chatId)) {
            finish();
        }
    }

    private void initEvent() {
        contacts_dialog_update_group_name.setText(groupName);
        ImageCache.setSquareStringPersonView(headUrl, contacts_dialog_update_group_head_pic, this);

        // The rename screen receives the name view's current text, not the original extra. A name
        // already changed in this session is therefore the one that gets edited.
        contacts_dialog_update_group_layout_name.setOnClickListener(view -> {
            if (isManage) {
                Intent intent = new Intent(ContactsDialogUpdateGroupInfoActivity.this, ContactsDialogUpdateGroupRenameActivity.class);
                intent.putExtra("contacts_dialog_update_group_rename_activity_name", contacts_dialog_update_group_name.getText().toString());
                intent.putExtra("contacts_dialog_update_group_rename_activity_id", chatId);
                startActivityForResult(intent, REQUEST_RENAME);
            }
        });

        contacts_dialog_update_group_layout_head_pic.setOnClickListener(view -> {
            if (isManage) {
                choosePhoto();
            }
        });
    }

    /****************
     * 选择图片
     **************/
    private void choosePhoto() {
        MediaOptions.Builder builder = new MediaOptions.Builder();
        // The options allow photos only. MediaPickerActivity returns the selection to
        // onActivityResult under REQUEST_VIDEO_IMAGE_CODE.
        MediaOptions options = builder.selectPhoto().build();
        if (options != null) {
            MediaPickerActivity.open(this, REQUEST_VIDEO_IMAGE_CODE, options);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any null result intent ends handling here, whatever the request or result code.
        if (data == null)
            return;
        switch (requestCode) {
            case REQUEST_VIDEO_IMAGE_CODE:
                if (resultCode == RESULT_OK) {//获取图片,返回MediaItem对象集合
                    List<MediaItem> mMediaSelectedList = MediaPickerActivity.getMediaItemSelected(data);
                    if (mMediaSelectedList != null) {
                        // Each selected item becomes an "image" file part read from its original
                        // path, and one "id" field holding chatId comes last. For two photos, the
                        // form has three parts in that order.
                        MultipartBody.Builder build = new MultipartBody.Builder();
                        build.setType(MultipartBody.FORM);
                        //设置文件
                        for (MediaItem mediaItem : mMediaSelectedList) {
                            RequestBody imageBody = RequestBody.create(MediaType.parse("application/octet-stream"), new File(mediaItem.getPathOrigin(getApplicationContext())));
                            build.addFormDataPart("image", new File(mediaItem.getPathOrigin(getApplicationContext())).getName(), imageBody);
                        }
                        build.addFormDataPart("id", chatId);
                        RequestBody body = build.build();
                        getPresenter().updateGroupPicture(body);
                    }
                }
                break;

            // resultCode is not checked in this branch. Whatever string the result intent holds
            // under the NAME key, null included, becomes the displayed name and is posted with a
            // null picture URL.
            case REQUEST_RENAME:
                String s = data.getStringExtra(CONTACTS_DIALOG_SEARCH_MESSAGE_ACTIVITY_NAME);
                contacts_dialog_update_group_name.setText(s);
                EventBus.getDefault().post(new MEventIndex.MessageGroupInfoUpdateEvent(null, s));
                break;
        }
    }

    /**
     * The picture presenter calls this after an accepted upload. It reloads the image view from
     * the new URL and posts that URL with a null name.
     */
    public void requestSuccess(String headImageUrl){
        ImageCache.setSquareStringPersonView(headImageUrl,contacts_dialog_update_group_head_pic,this);
        EventBus.getDefault().post(new MEventIndex.MessageGroupInfoUpdateEvent(headImageUrl, null));
    }
}
