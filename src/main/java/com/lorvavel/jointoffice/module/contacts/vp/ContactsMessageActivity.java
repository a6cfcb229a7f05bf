/*
 * Shows one member of the contacts list, chosen by a member id passed in the launching intent, and
 * offers actions on that person. onCreate binds the views, reads the intent extras and asks the
 * presenter to load the member; the presenter's result comes back through setData, which fills the
 * views and keeps the bean the click handlers read. Starring goes through the presenter too, and
 * star is the method that updates the star icon and tells other screens to refresh. Calling,
 * opening a chat, exporting to the phone's address book and opening related screens all happen in
 * the click handlers set up in initEvent.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.app.Dialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.chat.activity.CreateGroupActivityPresenter;
import com.lorvavel.jointoffice.module.login.beam.UserInfoBean;
import com.lorvavel.jointoffice.module.message.beam.CreateGroupMessageBean;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIListener;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import de.greenrobot.event.EventBus;

import io.rong.imkit.RongIM;

import java.util.ArrayList;

/**
 * 联系人信息界面
 */
@RequiresPresenter(ContactsMessageActivityPresent.class)
public class ContactsMessageActivity extends BeamBaseActivity<ContactsMessageActivityPresent> {

    @BindView(R.id.contacts_message_headpic)
    ImageView contacts_message_headpic;
    @BindView(R.id.contacts_message_name)
    TextView contacts_message_name;
    @BindView(R.id.contacts_message_position)
    TextView contacts_message_position;
    @BindView(R.id.contacts_message_tell)
    LinearLayout contacts_message_tell;
    @BindView(R.id.contacts_message_email)
    LinearLayout contacts_message_email;
    @BindView(R.id.contacts_message_check_linear)
    LinearLayout contacts_message_check_linear;
    @BindView(R.id.contacts_message_check)
    ImageView contacts_message_check;    //星标
    @BindView(R.id.contacts_message_new_build)
    LinearLayout contacts_message_new_build;
    @BindView(R.id.contacts_message_back)
    LinearLayout contacts_message_back;
    @BindView(R.id.contacts_message_reprot_click)
    RelativeLayout contacts_message_reprot_click;
    @BindView(R.id.contacts_message_report)
    TextView contacts_message_report;//汇报对象
    @BindView(R.id.contacts_message_email_address)
    TextView contacts_message_email_address;
    @BindView(R.id.contacts_message_more)
    RelativeLayout contacts_message_more;
    @BindView(R.id.contacts_message_work_message)
    RelativeLayout contacts_message_work_message;

    /**
     * 人的id
     */
    private String memberid = "";
    /**
     * 选中  0 为非选中   1 为选中
     */
    private String xingbiao = "";
    /**
     * 用户的bean
     */
    private UserInfoBean userInfoBean;

    /**
     * 通讯录信息界面  传入的memberid参数，这个字段是根据哪个id查看的
     */
    public static final String CONTACTSMESSAGEACTIVITYMEMBERID = "contactsmessageactivitymemberid";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, and binding must finish before init
        // and initEvent, because both of them touch the bound view fields.
        setContentView(R.layout.contacts_message);
        butterknife.ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        init();
        initEvent();
    }

    /**
     * 初始化数据
     */
    private void init() {
        memberid = getIntent().getStringExtra(CONTACTSMESSAGEACTIVITYMEMBERID);
        xingbiao = getIntent().getStringExtra("xingbiao");
        // With no member id there is nothing to load, so the screen shows a toast and closes;
        // finish does not stop onCreate, so initEvent still runs and attaches its listeners.
        if (TextUtils.isEmpty(memberid)) {
            DialogUIUtils.showToast(R.string.contacts_message_no_data);//暂无联系人数据
            finish();
        } else {
            // userInfoBean stays null until the presenter hands data to setData. The listeners
            // below that read userInfoBean do nothing until that has happened.
            getPresenter().getUserInfo(memberid);
        }
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        // Any other value, including a missing extra, leaves the star view in its layout default
        // state until setData shows the star the server holds.
        if ("0".equals(xingbiao)) {
            contacts_message_check.setSelected(false);
        } else if ("1".equals(xingbiao)) {
            contacts_message_check.setSelected(true);
        }
        contacts_message_tell.setOnClickListener((v) -> {//监听打电话
            if (userInfoBean == null) return;
            // ACTION_DIAL only opens the dialer with the number filled in (for example
            // "tel:13800000000"), so the user still has to place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + userInfoBean.getMobile()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
        contacts_message_email.setOnClickListener((v) -> {//创建群聊后打开单聊会话
            // The request is one member id and the person's name; once the presenter reports the
            // group as created, the callback opens a private chat with that same member. Any
            // exception while building the request is printed and the click does nothing more.
            try {
                ArrayList<String> stringList = new ArrayList<>();
                CreateGroupActivityPresenter groupActivityPresenter = new CreateGroupActivityPresenter();
                CreateGroupMessageBean groupMessageBean = new CreateGroupMessageBean();
                stringList.add(userInfoBean.getMemberid());
                groupMessageBean.setMemberidlist(stringList);
                groupMessageBean.setName(userInfoBean.getName());
                groupActivityPresenter.createGroup(groupMessageBean, ((id, name) -> {
                        RongIM.getInstance().startPrivateChat(ContactsMessageActivity.this, userInfoBean.getMemberid(), userInfoBean.getName());
                }));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        contacts_message_check_linear.setOnClickListener((v) -> {//点击控制星标
            // The choice follows the icon's current state, so a selected star asks the presenter
            // to remove it and an unselected one asks to add it; the icon itself is not changed
            // here, star is what updates it.
            if (contacts_message_check.isSelected()) {
                getPresenter().noStar(memberid);//不需要星标
            } else {
                getPresenter().setStar(memberid);//需要星标
            }
        });
        contacts_message_new_build.setOnClickListener((v) -> {//导出到手机通讯录
            if (userInfoBean == null) return;
            DialogUIUtils.showMdAlert(ContactsMessageActivity.this, MyApplication.getInstance().getString(R.string.contact_export_text_six), MyApplication.getInstance().getString(R.string.contact_export_text_seven), new DialogUIListener() {
                @Override
                public void onPositive() {
                    //显示加载框
                    Dialog dialig = DialogUIUtils.showLoading(ContactsMessageActivity.this, getString(R.string.contact_export_text_three), true, false, false, true).show();
                    addContact(userInfoBean.getName(), userInfoBean.getMobile());
                    DialogUIUtils.showToast(getString(R.string.contact_export_text_four));
                    DialogUIUtils.dismiss(dialig);
                }

                @Override
                public void onNegative() {

                }
            }).show();
        });
        /**
         * 汇报对象点击事件
         */
        contacts_message_reprot_click.setOnClickListener((v) -> {
            if (userInfoBean == null) return;
            // Compares the reporting target's id with the logged-in user's member id from shared
            // preferences; if they match, the user's own data screen opens, otherwise another
            // instance of this screen opens for the superior, so the chain of superiors can be
            // walked one screen at a time.
            if (userInfoBean.getHuiBaoDuiXiang().equals(SharedPreferencesUtil.getInstance(getApplicationContext()).getUserInfo().getMemberid()))//如果上级是自己
            {
                Intent intent = new Intent(getApplicationContext(), ContactsDataActivity.class);
                intent.putExtra("contactsdataactivitymemberid", userInfoBean.getHuiBaoDuiXiang());//传递汇报对象（自己）的id
                startActivity(intent);
            } else {
                Intent intent = new Intent(getApplicationContext(), ContactsMessageActivity.class);
                intent.putExtra(CONTACTSMESSAGEACTIVITYMEMBERID, userInfoBean.getHuiBaoDuiXiang());//传递汇报对象的id
                startActivity(intent);
            }
        });
        // Unlike the other handlers, this one needs only memberid, so it works before setData has
        // run.
        contacts_message_more.setOnClickListener((v) -> {//打开详细信息界面
            Intent intent = new Intent(ContactsMessageActivity.this, ContactsDataActivity.class);
            intent.putExtra("contactsdataactivitymemberid", memberid);
            intent.putExtra("contactsdataactivitytype", "noedit");//不可修改
            startActivity(intent);
        });
        contacts_message_work_message.setOnClickListener((v) -> {//打开个人工作信息界面
            if (userInfoBean == null) return;
            Intent intent = new Intent(ContactsMessageActivity.this, ContactsPersonalMessageActivity.class);
            intent.putExtra("memberid", memberid);
            intent.putExtra("touxiang", userInfoBean.getPicture());
            intent.putExtra("mingzi", userInfoBean.getName());
            intent.putExtra("zhiwei", userInfoBean.getJobName());
            startActivity(intent);
        });

        /**
         * 返回
         */
        contacts_message_back.setOnClickListener((v) -> {
            this.finish();
        });
    }

    /**
     * 设置星标是否为选中状态
     *
     * @param isselect true = 选中 false=未选中
     */
    public void star(boolean isselect) {
        // The flag stored under "mark" and the empty-string event work together: the event wakes
        // any EventBus subscriber for String events, and the stored value tells it that the
        // contact list needs reloading.
        contacts_message_check.setSelected(isselect);
        //        通知刷新联系人
        SharedPreferencesUtil.getInstance(this).putString("mark", "shua_xin_lian_xi_ren");
        EventBus.getDefault().post("");
    }

    /**
     * 设置用户详细数据
     */
    public void setData(UserInfoBean userInfo) {
        try {
            // The bean is stored first so the click handlers can use it even if a later step below
            // throws.
            userInfoBean = userInfo;
            // Only the value "1" selects the star; any other value, including null, clears it,
            // overriding whatever the "xingbiao" extra set earlier.
            contacts_message_check.setSelected("1".equals(userInfo.getIsStar()));
            //                    设置头像
            ImageCache.setCircleTransStringView(userInfo.getPicture(), contacts_message_headpic, ContactsMessageActivity.this);
            contacts_message_name.setText(userInfo.getName());
            contacts_message_position.setText(userInfo.getJobName());
            // Without a reporting target the row is disabled and shows the greyed placeholder
            // text, so its click handler cannot open a screen with an empty id.
            if (TextUtils.isEmpty(userInfo.getHuiBaoDuiXiang())) {
                contacts_message_reprot_click.setEnabled(false);
                contacts_message_report.setTextColor(getResources().getColor(R.color.word_three));
                contacts_message_report.setText(R.string.contacts_message_no_five);
            } else {
                contacts_message_reprot_click.setEnabled(true);
                contacts_message_report.setTextColor(getResources().getColor(R.color.word_one));
                contacts_message_report.setText(userInfo.getHuiBaoDuiXiangName());//汇报对象
            }
            // An empty mail value leaves the address view's existing text in place instead of
            // clearing it.
            if (!TextUtils.isEmpty(userInfo.getMail())) {
                contacts_message_email_address.setText(userInfo.getMail());//电子邮件
            }
        } catch (Exception e) {
            // Any failure while filling the views is handed to ExceptionSave; views set before the
            // failure keep their new values.
            ExceptionSave.ExceptionSetData(this, e);
        }
    }

    /**
     * 联系人新建，完成
     *
     * @param name        this is new the name of the concat
     * @param phoneNumber this is the phone num of the concat
     */
    public void addContact(String name, String phoneNumber) {
        // Inserts one new contact into the platform contacts provider in three steps, reusing a
        // single ContentValues that is cleared between steps so no column from one row leaks into
        // the next.
        ContentValues values = new ContentValues();
        // 第一步，须要在raw_contacts表里加一条空的联系人记录
        Uri rawContactUri = getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, values);
        // The insert returns the new row's URI, and parseId reads the number at its end, for
        // example a URI ending in "/raw_contacts/42" gives 42; both data rows below are linked to
        // the contact through this id.
        long rawContactId = ContentUris.parseId(rawContactUri);
        values.clear();

        // 第二步，须要在data表里加名字的信息
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        // The MIME type tells the provider how to read the row, here as a name whose given-name
        // column holds the whole name passed in.
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, name);
        getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        values.clear();

        // 第三步，须要在data表里加电话信息
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, phoneNumber);
        // The number is stored as a mobile-type phone entry on the same raw contact.
        values.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
        getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
    }
}
