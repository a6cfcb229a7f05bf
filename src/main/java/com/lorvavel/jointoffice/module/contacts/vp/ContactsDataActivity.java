/*
 * Shows one contact's profile and offers actions on it. onCreate inflates the layout, binds the
 * view fields through ButterKnife and installs the toolbar as the action bar. init then reads the
 * member id from the launching Intent and asks the presenter for that member's data while a
 * loading dialog shows. onRestart repeats that request, so the screen reloads each time it comes
 * back from being stopped. setData copies a UserInfoBean into the views, and initEvent wires the
 * edit, dial and SMS buttons, which read the phone number back from the view setData filled.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.lorvavel.jointoffice.module.login.beam.UserInfoBean;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.lorvavel.jointoffice.utils.exception.ExceptionSave;
import com.lorvavel.jointoffice.utils.imagecache.ImageCache;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

/**
 * Beam creates a ContactsDataActivityPresent for this activity, and getPresenter in init and
 * onRestart returns that instance.
 */
@RequiresPresenter(ContactsDataActivityPresent.class)
public class ContactsDataActivity extends BeamBaseActivity<ContactsDataActivityPresent> {

    // 获取数据
    private UserInfoBean userInfoBean;

    /**
     * Intent extra key for the member id to show. The edit button reuses the same key to pass the
     * id on to ContactsEditdataActivity.
     */
    public final static String CONTACTSDATAACTIVITYMEMBERID = "contactsdataactivitymemberid";
    private String memberid;
    /**
     * Extra key whose value init stores in type. The value is null when the caller sets no such
     * extra.
     */
    public final static String CONTACTSDATAACTIVITYTYPE = "contactsdataactivitytype";
    private String type;

    @BindView(R.id.contacts_data_toolbar)
    Toolbar toolbar;// 头部
    @BindView(R.id.contacts_data_title)
    TextView contacts_data_title;// 头部标题

    @BindView(R.id.contacts_data_head_pic)
    ImageView contacts_data_head_pic;// 头像

    @BindView(R.id.contacts_data_edit)
    TextView contacts_data_edit;// 编辑

    @BindView(R.id.contacts_data_name)
    TextView contacts_data_name;// 名字

    @BindView(R.id.contacts_data_position)
    TextView contacts_data_position;// 职位

    @BindView(R.id.contacts_data_sex_linear)
    LinearLayout contacts_data_sex_linear;
    @BindView(R.id.contacts_data_sex)
    TextView contacts_data_sex;// 性别
    @BindView(R.id.contacts_data_tell_number)
    TextView contacts_data_tell_number;// 电话号
    @BindView(R.id.contacts_data_tell)
    ImageView contacts_data_tell;// 打电话
    @BindView(R.id.contacts_data_message)
    ImageView contacts_data_message;// 发短信

    @BindView(R.id.contacts_data_phone_email)
    TextView contacts_data_phone_email;// 邮箱
    @BindView(R.id.contacts_data_report)
    TextView contacts_data_report;// 汇报对象
    @BindView(R.id.contacts_data_report_click)
    LinearLayout contacts_data_report_click;// 汇报对象
    @BindView(R.id.contacts_data_main_sector)
    TextView contacts_data_main_sector;// 主部门
    @BindView(R.id.contacts_data_charge)
    TextView contacts_data_charge;// 部门负责人
    @BindView(R.id.contacts_data_subsidiary_sector)
    TextView contacts_data_subsidiary_sector;// 副部门

    @BindView(R.id.contacts_data_weixin)
    TextView contacts_data_weixin;// 微信
    @BindView(R.id.contacts_data_qq)
    TextView contacts_data_qq;// QQ
    @BindView(R.id.contacts_data_work_introduce)
    TextView contacts_data_work_introduce;// 工作介绍
    @BindView(R.id.contacts_data_mail_linear_view)
    View contacts_data_mail_linear_view;
    @BindView(R.id.contacts_data_mail_linear)
    View contacts_data_mail_linear;

    @BindView(R.id.contacts_data_report_image)
    ImageView contacts_data_report_image;// 汇报对象箭头

    @BindView(R.id.contacts_data_main_linear)
    LinearLayout contacts_data_main_linear;//主部门linear
    @BindView(R.id.contacts_data_main_view)
    View contacts_data_main_view;//主部门下边的线

    @BindView(R.id.contacts_data_charge_linear)
    LinearLayout contacts_data_charge_linear;//部门负责人
    @BindView(R.id.contacts_data_charge_view)
    View contacts_data_charge_view;//部门负责人下边的线

    @BindView(R.id.contacts_data_subsidiary_linear)
    LinearLayout contacts_data_subsidiary_linear;//副部门
    @BindView(R.id.contacts_data_subsidiary_view)
    View contacts_data_subsidiary_view;//副部门下边的线

    @BindView(R.id.contacts_data_bottom_linear)
    LinearLayout contacts_data_bottom_linear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_data);
        // Must come after setContentView, because the generated binder looks up each id in the
        // inflated layout and throws on the first one it cannot find.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        // 加载头部，并且设置显示，及隐藏的一些操作
        setSupportActionBar(toolbar);
        // 通过AppCompatActivity拿到ActionBar
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // 表现为 toolbar 左上角返回键可见
            actionBar.setDisplayHomeAsUpEnabled(true);
            // 表现为 toolbar 左上角标题不显示
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // init may call finish when no member id was passed, but initEvent still runs afterwards
        // and attaches its listeners.
        init();
        initEvent();
    }

    /**
     * 初始化数据
     */
    private void init() {
        memberid = getIntent().getStringExtra(CONTACTSDATAACTIVITYMEMBERID);
        // Only an absent extra is rejected here; an empty id passes through and is sent to the
        // presenter as it is.
        if(memberid==null){
            DialogUIUtils.showToast(R.string.contacts_message_no_data);
            finish();
            return;
        }
        type =  getIntent().getStringExtra(CONTACTSDATAACTIVITYTYPE);
        // 当前用户观看自己隐藏打电话发短信
        if (memberid.equals(SharedPreferencesUtil.getInstance(this).getUserMemberid())) {
            // This branch is the user's own profile: memberid matches the logged-in member id read
            // from SharedPreferences. A null stored id never matches, because equals is called on
            // memberid, which is non-null here.
            contacts_data_edit.setVisibility(View.VISIBLE);
            contacts_data_message.setVisibility(View.GONE);
            contacts_data_tell.setVisibility(View.GONE);
        } else {
            contacts_data_edit.setVisibility(View.GONE);
            contacts_data_message.setVisibility(View.VISIBLE);
            contacts_data_tell.setVisibility(View.VISIBLE);
        }
        // 获取数据
        getPresenter().getUserInfo(memberid);
        // 显示弹出框
        DialogUIUtils.showTie(this);
    }

    /**
     * Runs when the activity returns from being stopped, for example after the edit screen closes.
     * The dialog and fetch repeat so that changed data shows again, and memberid is still the
     * value init set.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // 显示弹出框
        DialogUIUtils.showTie(this);
        // 获取数据
        getPresenter().getUserInfo(memberid);
    }

    private void initEvent() {
        // Passes the same member id on, so the edit screen works on the profile shown here. init
        // makes this button visible only on one's own profile.
        contacts_data_edit.setOnClickListener(view -> {// 编辑自己信息
            Intent intent = new Intent(this, ContactsEditdataActivity.class);
            intent.putExtra(CONTACTSDATAACTIVITYMEMBERID, memberid);
            startActivity(intent);
        });
        contacts_data_tell.setOnClickListener(view -> {// 打电话
            // The number is read from the view, not from the bean. So before setData fills it, or
            // when the mobile is empty, a tap does nothing.
            if (TextUtils.isEmpty(contacts_data_tell_number.getText().toString())) {
                return;
            }
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            // For example, the text 12345 becomes tel:12345.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contacts_data_tell_number.getText().toString()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
        contacts_data_message.setOnClickListener(view -> {// 发短信
            if (TextUtils.isEmpty(contacts_data_tell_number.getText().toString())) {
                return;
            }
            // ACTION_SENDTO with an smsto: URI opens a messaging app addressed to that number,
            // behind the same empty-number guard as dialing.
            Uri uri = Uri.parse("smsto:" + contacts_data_tell_number.getText().toString());
            Intent sendIntent = new Intent(Intent.ACTION_SENDTO, uri);
            startActivity(sendIntent);
        });
    }

    /**
     * 数据设置
     *
     * @param bean 数据
     */
    public void setData(UserInfoBean bean) {
        // Any exception while filling the views, such as a null bean, is passed to ExceptionSave.
        // Views set before the failure keep their new values.
        try {
            userInfoBean = bean;
            ImageCache.setCircleTransStringView(bean.getPicture(), contacts_data_head_pic, ContactsDataActivity.this);//头像
            contacts_data_name.setText(bean.getName());
            contacts_data_position.setText(bean.getJobName());// 职位
            // Putting the literal first keeps a null gender from throwing. Any value other than
            // the three handled leaves the sex text unchanged.
            if ("0".equals(bean.getGender())) {
                contacts_data_sex.setText(R.string.contacts_data_text_secrecy);// 保密
            } else if ("1".equals(bean.getGender())) {
                contacts_data_sex.setText(R.string.contacts_data_text_boy);// 男
            } else if ("2".equals(bean.getGender())) {
                contacts_data_sex.setText(R.string.contacts_data_text_girl);// 女
            }
            contacts_data_tell_number.setText(bean.getMobile());// 电话号
            contacts_data_phone_email.setText(bean.getMail());// 邮箱
            // With a report target name, the arrow shows and the row is enabled. Otherwise a fixed
            // no-target string shows and the row is disabled, so its click listener below never
            // fires.
            if(!TextUtils.isEmpty(bean.getHuiBaoDuiXiangName())) {
                contacts_data_report.setText(bean.getHuiBaoDuiXiangName());
                contacts_data_report_image.setVisibility(View.VISIBLE);
                contacts_data_report_click.setEnabled(true);
            }else{
                contacts_data_report.setText(MyApplication.getInstance().getString(R.string.wu_hui_bao_dui_xiang));
                contacts_data_report_image.setVisibility(View.GONE);
                contacts_data_report_click.setEnabled(false);
            }
            contacts_data_main_sector.setText(bean.getZhubumenName());// 主部门
            contacts_data_charge.setText(bean.getBumenfuzerenName());// 部门负责人
            contacts_data_subsidiary_sector.setText(bean.getFubumen());// 副部门
            contacts_data_weixin.setText(bean.getWeChat());// 微信
            contacts_data_qq.setText(bean.getQq());// QQ
            contacts_data_work_introduce.setText(bean.getGongZuoJieShao());// 工作介绍
            // This listener is set again on every setData call, replacing the previous one. The
            // lambda captures this bean, so a click opens ContactsMessageActivity for the latest
            // data's report target, passed under a literal extra key.
            contacts_data_report_click.setOnClickListener(view -> {
                // 点击汇报对象则可以去寻找这个通讯录信息
                Intent intent = new Intent(ContactsDataActivity.this, ContactsMessageActivity.class);
                intent.putExtra("contactsmessageactivitymemberid", bean.getHuiBaoDuiXiang());
                startActivity(intent);
            });
        } catch (Exception e) {
            ExceptionSave.ExceptionSetData(this, e);
        }
    }
}
