/*
 * A screen that creates a group chat from a member id list passed in by the launching intent. The
 * user types a group name and taps OK, and the activity builds a CreateGroupMessageBean from that
 * name and the ids and passes it to the presenter. The presenter calls back only when the server
 * returns a non-empty id, and the activity then closes itself and opens the new group's chat.
 * Tapping the image opens a photo picker, and the picked photo comes back through
 * onActivityResult, which shows it as a circle in the image view.
 */
package com.lorvavel.jointoffice.module.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.message.beam.CreateGroupMessageBean;
import com.lorvavel.jointoffice.module.work.utils.util.StringUtil;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;
import com.lorvavel.jointoffice.view.ClearEditText;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.MediaOptions;
import vn.tungdx.mediapicker.activities.MediaPickerActivity;

/**
 * Activity - 创建群聊页面
 */
@RequiresPresenter(CreateGroupActivityPresenter.class)
public class CreateGroupActivity extends BeamBaseActivity<CreateGroupActivityPresenter> {

    /**
     * Intent extra key under which the caller puts the member id list that initData reads.
     */
    public static final String CREATE_GROUP_ACTIVITY_TAG = "create_group_activity_tag";
    //群名称输入框
    @BindView(R.id.group_input)
    ClearEditText group_input;
    //确定按钮
    @BindView(R.id.group_tv_ok)
    TextView group_tv_ok;
    @BindView(R.id.files_my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.group_image)
    ImageView group_image;

    /**
     * Passed to the media picker when it opens, and matched again in onActivityResult to route its
     * result to orderImage.
     */
    public static final int REQUEST_CODE_CHOOSE_PICTURE = 200;//选择图片请求码

    /**
     * Member ids from the launching intent, passed unchanged into the bean. This is null when the
     * intent has no such extra.
     */
    private ArrayList<String> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_group_layout);
        // Binding must follow setContentView so that the ids resolve in the inflated layout, and
        // the toolbar field is needed on the next lines.
        ButterKnife.bind(this);

        MyApplication.getInstance().addActivity(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        initData();

        initView();
    }

    private void initData() {
        mList = getIntent().getStringArrayListExtra(CREATE_GROUP_ACTIVITY_TAG);
    }

    private void initView() {
        group_tv_ok.setOnClickListener(view -> {
            //点击确定按钮
            String mGroup_input = group_input.getText().toString();
            // An empty name shows the input's hint text as the toast, so the hint also serves as
            // the prompt.
            if (StringUtil.isEmpty(mGroup_input)) {
                DialogUIUtils.showToast(group_input.getHint().toString());
            } else {
                CreateGroupMessageBean messageBean = new CreateGroupMessageBean();//创建群聊
                messageBean.setMemberidlist(mList);
                messageBean.setName(mGroup_input);

                // The callback runs only after the server returns a non-empty id. It closes this
                // screen first and then opens the group chat under that id and the typed name.
                getPresenter().createGroup(messageBean, (id, name) -> {
                    finish();
                    RongIM.getInstance().startGroupChat(this, id, name);
                });
            }
        });

        group_image.setOnClickListener(view -> {//点击选择群组头像

            requestPicturePara();
        });
    }

    /**
     * 请求调用图片库参数
     */
    private void requestPicturePara() {
        MediaOptions.Builder builder = new MediaOptions.Builder();
        MediaOptions options = builder.selectPhoto().build();

        // Opens the picker for photos only, and its result returns to onActivityResult under
        // request code 200.
        if (options != null)
            MediaPickerActivity.open(this, REQUEST_CODE_CHOOSE_PICTURE, options);
    }

    /**
     * 处理照片
     */
    private void orderImage(Intent data) {

        List<MediaItem> mMediaSelectedList = MediaPickerActivity.getMediaItemSelected(data);
        if (mMediaSelectedList != null) {

            //1.创建Multipart 请求数据
            MultipartBody.Builder build = new MultipartBody.Builder();
            build.setType(MultipartBody.FORM);

            // Only the first selected item is used. Its original path is loaded as a circular
            // image into group_image.
            String path = mMediaSelectedList.get(0).getPathOrigin(this);
            ImageCache.setCircleTransStringView(path, group_image, this);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null intent is ignored with no toast. A non-null intent with any result other than
        // RESULT_OK shows the generic error toast.
        if (data != null) {
            if (resultCode == RESULT_OK) {
                // With RESULT_OK, request codes other than 200 fall through with no action.
                switch (requestCode) {
                    case REQUEST_CODE_CHOOSE_PICTURE://选择图片请求码
                        orderImage(data);
                        break;
                }
            } else {
                DialogUIUtils.showToast("出现未知错误，请重新尝试!");
            }
        }
    }
}
