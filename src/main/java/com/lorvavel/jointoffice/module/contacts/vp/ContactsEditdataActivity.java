/*
 * Shows one member's profile on an edit screen and sends the user to separate screens to change
 * each field. onCreate binds the views, registers for EventBus events and sets up the toolbar,
 * then init reads the member id from the intent and asks the presenter for that member's info.
 * setData receives the loaded UserInfoBean, fills the text views, and attaches a click handler to
 * each editable row. Results from the photo picker and the person picker come back through
 * onActivityResult and go to the presenter, either as a head picture upload or as a new report
 * target. A matching close event finishes the screen, and onDestroy unregisters from EventBus.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.beam.MEventIndex;
import com.lorvavel.jointoffice.module.base.select.ContactsMainActivity;
import com.lorvavel.jointoffice.module.base.select.bean.SelectData;
import com.lorvavel.jointoffice.module.login.beam.UserInfoBean;
import com.lorvavel.jointoffice.module.my.vp.MySetTellActivity;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.MediaOptions;
import vn.tungdx.mediapicker.activities.MediaPickerActivity;

/**
 * The annotation ties this screen to ContactsEditdataActivityPresent, which getPresenter returns
 * for the data requests and updates below.
 */
@RequiresPresenter(ContactsEditdataActivityPresent.class)
public class ContactsEditdataActivity extends BeamBaseActivity<ContactsEditdataActivityPresent> {

    /**
     * 调用contactsEditdataActivity所用的会员ID
     */
    public static final String CONTACTSDATAACTIVITYMEMBERID = "contactsdataactivitymemberid";
    /**
     * 关闭联系人编辑详情界面（editdata）
     */
    public static final String CONTACTS_EDIT_ACTIVITY_CLOSE = "contacts_edit_activity_close";
    /**
     * Request code for the person picker opened from the report row; onActivityResult routes it to
     * orderExecutor.
     */
    public static final int REQUEST_CODE_CHOOSE_DIANPING = 0xB4;
    /**
     * Request code for the photo picker opened from the head picture row; onActivityResult turns
     * its result into an upload.
     */
    private static final int REQUEST_VIDEO_IMAGE_CODE = 40;

    /**
     * The view fields are left package-private because the view binder assigns them directly.
     */
    @BindView(R.id.contacts_editdata_toolbar)
    Toolbar toolbar;

    @BindView(R.id.contacts_editdata_set_head_pic)
    LinearLayout contacts_editdata_set_head_pic;
    @BindView(R.id.contacts_editdata_head_pic)
    ImageView contacts_editdata_head_pic;
    @BindView(R.id.contacts_editdata_nickname)
    TextView contacts_editdata_nickname;
    @BindView(R.id.contacts_editdata_count)
    TextView contacts_editdata_count;
    @BindView(R.id.contacts_editdata_set_password)
    LinearLayout contacts_editdata_set_password;
    @BindView(R.id.contacts_editdata_set_sex)
    LinearLayout contacts_editdata_set_sex;
    @BindView(R.id.contacts_editdata_sex)
    TextView contacts_editdata_sex;
    @BindView(R.id.contacts_editdata_set_position)
    LinearLayout contacts_editdata_set_position;
    @BindView(R.id.contacts_editdata_position)
    TextView contacts_editdata_position;
    @BindView(R.id.contacts_editdata_set_report)
    LinearLayout contacts_editdata_set_report;
    @BindView(R.id.contacts_editdata_report)
    TextView contacts_editdata_report;
    @BindView(R.id.contacts_editdata_set_phone)
    LinearLayout contacts_editdata_set_phone;
    @BindView(R.id.contacts_editdata_phone)
    TextView contacts_editdata_phone;
    @BindView(R.id.contacts_editdata_set_tell)
    LinearLayout contacts_editdata_set_tell;
    @BindView(R.id.contacts_editdata_tell)
    TextView contacts_editdata_tell;
    @BindView(R.id.contacts_editdata_set_weixin)
    LinearLayout contacts_editdata_set_weixin;
    @BindView(R.id.contacts_editdata_weixin)
    TextView contacts_editdata_weixin;
    @BindView(R.id.contacts_editdata_set_email)
    LinearLayout contacts_editdata_set_email;
    @BindView(R.id.contacts_editdata_email)
    TextView contacts_editdata_email;
    @BindView(R.id.contacts_editdata_set_qq)
    LinearLayout contacts_editdata_set_qq;
    @BindView(R.id.contacts_editdata_qq)
    TextView contacts_editdata_qq;
    @BindView(R.id.contacts_editdata_work_introduce)
    TextView contacts_editdata_work_introduce;

    /**
     * 会员ID
     */
    private String memberid;



    /**
     * Set at the top of setData before the null check, so after a failed load it holds null.
     */
    private UserInfoBean userInfoBean;


    /**
     * Replaced wholesale by each picker result, not appended to.
     */
    private List<MediaItem> mMediaSelectedList = new ArrayList<>();

    /**
     * Set by refreshHead and cleared by the next setData, so the head-image broadcast and chat
     * cache update happen only once per refresh.
     */
    private boolean isRefreshHead = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_editdata);
        ButterKnife.bind(this);
        // Registration is paired with the unregister in onDestroy. Without that pairing, EventBus
        // keeps a reference to the finished screen.
        EventBus.getDefault().register(this);
        MyApplication.getInstance().addActivity(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // init runs after binding because it may finish the screen or start a request whose result
        // fills the bound views.
        init();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // onRestoreInstanceState runs after onCreate, so a saved id replaces the one init read
            // from the intent.
            memberid = savedInstanceState.getString("memberid");
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putString("memberid", memberid);
        }
    }


    /**
     * 初始化 页面
     */
    private void init() {
        // A missing id shows a toast and finishes the screen without contacting the presenter.
        memberid = getIntent().getStringExtra(CONTACTSDATAACTIVITYMEMBERID);
        if (memberid == null) {
            DialogUIUtils.showToast(R.string.contacts_message_no_data);
            finish();
        } else {
            DialogUIUtils.showTie(this);
            refreshHead();
        }
    }

    /**
     * 刷新头像
     */
    public void refreshHead() {
        // The flag is set before the request, so the setData call that follows knows this load
        // came from a refresh.
        isRefreshHead = true;
        getPresenter().getUserInfo(memberid);
    }


    /**
     * 填充数据
     */
    public void setData(UserInfoBean userInfoBean) {
        // Any exception while filling the views is passed to ExceptionSave, and execution
        // continues, so the click handlers below are still attached.
        try {
            ContactsEditdataActivity.this.userInfoBean = userInfoBean;

            if (userInfoBean == null) {
                DialogUIUtils.showToast(getResources().getString(R.string.string_request_filed));
                return;
            }
            // Other setData calls only redraw this screen. After a refresh, the flag is reset
            // first, then other listeners are told to reload the head image, and the chat
            // library's cached name and picture for this member are replaced.
            if (isRefreshHead) {
                isRefreshHead = false;
                EventBus.getDefault().post(new MEventIndex.MessageStringUpdateEvent(
                        "joint_office_child_fragment_refresh_head_image_tag"));
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(
                        userInfoBean.getMemberid(),
                        userInfoBean.getName(),
                        Uri.parse(userInfoBean.getPicture())));
            }

            // The picture URL is cached under "pictureHead" and committed right away, before the
            // image is loaded into the view.
            SharedPreferencesUtil spUtil = SharedPreferencesUtil.getInstance(this);
            spUtil.putString("pictureHead", userInfoBean.getPicture());
            spUtil.commit();
            ImageCache.setCircleTransStringView(
                    userInfoBean.getPicture(),
                    contacts_editdata_head_pic,
                    ContactsEditdataActivity.this
            );
            contacts_editdata_nickname.setText(userInfoBean.getName());
            // The account text comes from the stored login user name, not from the loaded member
            // data.
            contacts_editdata_count.setText(SharedPreferencesUtil.getInstance(this).getUserName());
            // Gender codes "0", "1" and "2" each map to a string resource. Any other value,
            // including null, leaves the sex text as it was.
            if ("0".equals(userInfoBean.getGender())) {
                contacts_editdata_sex.setText(R.string.contacts_data_text_secrecy);
            } else if ("1".equals(userInfoBean.getGender())) {
                contacts_editdata_sex.setText(R.string.contacts_data_text_boy);
            } else if ("2".equals(userInfoBean.getGender())) {
                contacts_editdata_sex.setText(R.string.contacts_data_text_girl);
            }
            contacts_editdata_position.setText(userInfoBean.getJobName());
            contacts_editdata_phone.setText(userInfoBean.getMobile());
            contacts_editdata_tell.setText(userInfoBean.getPhone());
            contacts_editdata_email.setText(userInfoBean.getMail());
            // An empty or missing report-target name shows a fallback string instead of a blank.
            if (!TextUtils.isEmpty(userInfoBean.getHuiBaoDuiXiangName())) {
                contacts_editdata_report.setText(userInfoBean.getHuiBaoDuiXiangName());
            } else {
                contacts_editdata_report.setText(MyApplication.getInstance().getString(R.string.wu_hui_bao_dui_xiang));
            }
            contacts_editdata_weixin.setText(userInfoBean.getWeChat());
            contacts_editdata_qq.setText(userInfoBean.getQq());
            contacts_editdata_work_introduce.setText(userInfoBean.getGongZuoJieShao());
        } catch (Exception e) {
            ExceptionSave.ExceptionSetData(ContactsEditdataActivity.this, e);
        }

        /**
         * 设置头像
         */
        contacts_editdata_set_head_pic.setOnClickListener(view -> {
            MediaOptions.Builder builder = new MediaOptions.Builder();
            // Only photos can be picked. The result comes back to onActivityResult under
            // REQUEST_VIDEO_IMAGE_CODE.
            MediaOptions options = builder.selectPhoto().build();
            if (options != null) {
                MediaPickerActivity.open(ContactsEditdataActivity.this, REQUEST_VIDEO_IMAGE_CODE, options);
            }
        });
        /**
         * 重置密码
         */
        contacts_editdata_set_password.setOnClickListener(view -> {
            Intent intent = new Intent(ContactsEditdataActivity.this, ContactsSetPasswordActivity.class);
            startActivity(intent);
        });
        /**
         * 设置性别
         */
        contacts_editdata_set_sex.setOnClickListener(view -> {
            Intent intent = new Intent(ContactsEditdataActivity.this, ContactSetSexActivity.class);
            // The text now shown, not a gender code, is handed to the sex screen.
            intent.putExtra("contacts_editdata_sex", contacts_editdata_sex.getText().toString());
            startActivity(intent);
        });
        /**
         * 设置汇报对象
         */
        contacts_editdata_set_report.setOnClickListener(view -> {
            Intent executorIntent = new Intent(this, ContactsMainActivity.class);
            executorIntent.putExtra("contactsmainactivitytype", 2);
            executorIntent.putExtra("contactsmainactivityradio", 1);
            // Started for a result so the chosen person returns to onActivityResult under
            // REQUEST_CODE_CHOOSE_DIANPING.
            startActivityForResult(executorIntent, REQUEST_CODE_CHOOSE_DIANPING);
        });
        /**
         * 设置手机
         */
        contacts_editdata_set_phone.setOnClickListener(view -> {
            Intent intent = new Intent(ContactsEditdataActivity.this, ContactsBindMobileActivity.class);
            startActivity(intent);
        });
        /**
         * 设置电话
         */
        contacts_editdata_set_tell.setOnClickListener(view -> {
            Intent intent = new Intent(ContactsEditdataActivity.this, MySetTellActivity.class);
            startActivity(intent);
        });
        /**
         * 设置微信
         */
        contacts_editdata_set_weixin.setOnClickListener(view -> {
            // ContactsSetPositionActivity edits several fields, chosen by updateFlag: "2" WeChat,
            // "3" email, "4" QQ and "5" work introduction. content pre-fills the value now on
            // screen.
            Intent intent = new Intent(ContactsEditdataActivity.this, ContactsSetPositionActivity.class);
            intent.putExtra("updateFlag", "2");
            intent.putExtra("content", contacts_editdata_weixin.getText().toString());
            startActivity(intent);
        });
        /**
         * 设置Email
         */
        contacts_editdata_set_email.setOnClickListener(view -> {
            Intent intent = new Intent(ContactsEditdataActivity.this, ContactsSetPositionActivity.class);
            intent.putExtra("updateFlag", "3");
            intent.putExtra("content", contacts_editdata_email.getText().toString());
            startActivity(intent);
        });
        /**
         * 设置QQ
         */
        contacts_editdata_set_qq.setOnClickListener(view -> {
            Intent intent = new Intent(ContactsEditdataActivity.this, ContactsSetPositionActivity.class);
            intent.putExtra("updateFlag", "4");
            intent.putExtra("content", contacts_editdata_qq.getText().toString());
            startActivity(intent);
        });
        /**
         * 设置工作简介
         */
        contacts_editdata_work_introduce.setOnClickListener(view -> {
            Intent intent = new Intent(ContactsEditdataActivity.this, ContactsSetPositionActivity.class);
            intent.putExtra("updateFlag", "5");
            intent.putExtra("content", contacts_editdata_work_introduce.getText().toString());
            startActivity(intent);
        });
    }

    /**
     * 解析选人数据
     *
     * @param data 选人数据
     */
    private void orderExecutor(Intent data) {
        // Reads the SelectData stored under "selectData" and sends the id of the first selected
        // person to updateObjec. Nothing is sent unless the colleague count is above zero.
        if (data != null) {
            Bundle bundle = data.getExtras();
            SelectData dianPingSelectData = (SelectData) bundle.getSerializable("selectData");
            if (dianPingSelectData != null) {
                // For example, picking one colleague gives a count of 1, and selectList.get(0)
                // holds that person, whose id becomes the new report target.
                if (dianPingSelectData.getColleague() > 0) {
                    List<SelectData.selectBean> selectList = dianPingSelectData.getSelectList();
                    getPresenter().updateObjec(selectList.get(0).getId());
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CloseActivityMessage(MEventIndex.CloseActivityMessage closeActivityMessage) {
        if (closeActivityMessage != null) {
            // Other close events, each with a different tag, are ignored, so one event type can
            // close different screens.
            if (closeActivityMessage.ActivityName.equals(CONTACTS_EDIT_ACTIVITY_CLOSE)) {
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker, or one that returns no data, leaves everything unchanged.
        if (data == null || resultCode != RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_VIDEO_IMAGE_CODE:
                if (data != null) {
                    mMediaSelectedList = MediaPickerActivity.getMediaItemSelected(data);
                    if (mMediaSelectedList != null && mMediaSelectedList.size() > 0) {
                        MultipartBody.Builder mBuilder = new MultipartBody.Builder();
                        mBuilder.setType(MultipartBody.FORM);
                        for (MediaItem mediaItem : mMediaSelectedList) {
                            // Each picked file becomes a part named "image", sent as raw bytes
                            // with its own file name. All parts go into one multipart form, so a
                            // multi-pick is sent as a single request.
                            RequestBody imageBody = RequestBody.create(MediaType.parse("application/octet-stream"), new File(mediaItem.getPathOrigin(getApplicationContext())));
                            mBuilder.addFormDataPart("image", new File(mediaItem.getPathOrigin(getApplicationContext())).getName(), imageBody);
                        }
                        RequestBody requestBody = mBuilder.build();
                        DialogUIUtils.showTie(this);
                        // The presenter gets the whole form body, and a dialog is shown before the
                        // upload starts.
                        getPresenter().updateHead(requestBody);
                    }
                }
                break;
            case REQUEST_CODE_CHOOSE_DIANPING:
                //设置汇报对象
                orderExecutor(data);
                break;
            default:
                break;
        }
    }
}
