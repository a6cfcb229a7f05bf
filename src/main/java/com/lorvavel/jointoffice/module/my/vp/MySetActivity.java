/*
 * Shows the settings screen, which has a toolbar and nine rows, and wires each row in initEvent. A
 * row either opens another activity or shows a toast. The quit row asks for confirmation and then
 * hands a LoginOutPara to the presenter's loginOut. The presenter calls requestSuccess only when
 * the server accepts the logout, and that method ends the app through ExitAppUtils. onCreate must
 * bind the views before initEvent runs, because every listener is attached to a bound field.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsDataActivity;
import com.lorvavel.jointoffice.module.my.bean.LoginOutPara;
import com.lorvavel.jointoffice.utils.ExitAppUtils;
import com.lorvavel.jointoffice.utils.MobileInfoUtil;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIListener;
import com.igexin.sdk.PushManager;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

/**
 * 我的设置详情
 */
@RequiresPresenter(MySetActivityPresent.class)
public class MySetActivity extends BeamBaseActivity<MySetActivityPresent> {
    @BindView(R.id.my_set_toolbar)
    Toolbar toolbar;
    @BindView(R.id.my_set_data)
    RelativeLayout my_set_data;
    @BindView(R.id.my_set_card)
    RelativeLayout my_set_card;
    @BindView(R.id.my_set_security)
    RelativeLayout my_set_security;
    @BindView(R.id.my_set_news)
    RelativeLayout my_set_news;
    @BindView(R.id.my_set_privacy)
    RelativeLayout my_set_privacy;
    @BindView(R.id.my_set_routine)
    RelativeLayout my_set_routine;
    @BindView(R.id.my_set_invite)
    RelativeLayout my_set_invite;
    @BindView(R.id.my_set_about)
    RelativeLayout my_set_about;
    @BindView(R.id.my_set_quit)
    RelativeLayout my_set_quit;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind, because binding looks up the ids in
        // this content view and fails if any is missing.
        setContentView(R.layout.my_set);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        //toolbar设置
        setSupportActionBar(toolbar);
        //设置返回在toolbar中的标题记载后方可设置
        final ActionBar ab = getSupportActionBar();
        // The null check is needed because getSupportActionBar may return null. When the action
        // bar is present, the up arrow is shown and the default title is hidden.
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowTitleEnabled(false);
        }

        init();

        initEvent();
    }

    /**
     * 初始化
     */
    private void init() {



    }

    /**
     * 设置监听器
     */
    private void initEvent() {
        my_set_data.setOnClickListener(v -> {
            Intent i = new Intent(this, ContactsDataActivity.class);
            // Extras are read back by key, so these two key strings must match what
            // ContactsDataActivity reads. The id is the stored member id taken from
            // SharedPreferencesUtil.
            i.putExtra("contactsdataactivitymemberid", SharedPreferencesUtil.getInstance(MySetActivity.this).getUserMemberid());
            i.putExtra("contactsdataactivitytype", "edit");
            startActivity(i);
        });

        // The card, news, privacy, invite and about rows only show a toast and open nothing.
        my_set_card.setOnClickListener(v -> {
            DialogUIUtils.showToast("正在完善...");

        });

        my_set_security.setOnClickListener(v -> {
            Intent i = new Intent(this, MySecurityActivity.class);
            startActivity(i);
        });
        my_set_news.setOnClickListener(v -> {
            DialogUIUtils.showToast("正在完善...");

        });
        my_set_privacy.setOnClickListener(v -> {
            DialogUIUtils.showToast("正在完善...");

        });
        my_set_routine.setOnClickListener(v -> {
            Intent i = new Intent(this, MyRoutineSetActivity.class);
            startActivity(i);
        });
        my_set_invite.setOnClickListener(v -> {
            DialogUIUtils.showToast("正在完善...");

        });
        my_set_about.setOnClickListener(v -> {
            DialogUIUtils.showToast("正在完善...");

        });
        my_set_quit.setOnClickListener(v -> {
            // The alert has an empty title and takes its message from a string resource. Only the
            // positive button sends the logout request; the negative callback does nothing.
            DialogUIUtils.showMdAlert(this, "", MyApplication.getInstance().getString(R.string.my_set_text_eleven), new DialogUIListener() {
                @Override
                public void onPositive() {
                    LoginOutPara loginOutPara = new LoginOutPara();
                    loginOutPara.setCid(PushManager.getInstance().getClientid(MySetActivity.this));//个推id
                    loginOutPara.setDevice("Android");//设备类型
                    // Every field of the request is a string, and type is always "2" from this
                    // screen.
                    loginOutPara.setType("2");
                    loginOutPara.setModel(MobileInfoUtil.getSystemModel());//机型
                    loginOutPara.setIp(MobileInfoUtil.getIPAddress(MySetActivity.this));//IP
                    // The presenter shows the progress dialog and handles the response, so nothing
                    // more happens here after the call.
                    getPresenter().loginOut(loginOutPara);
                }

                @Override
                public void onNegative() {

                }
            }).show();

        });
    }

    /**
     * 退出登录
     */
    public void requestSuccess() {
        // Only the presenter calls this, after a response whose operation flag is true. exitApp
        // receives this activity as its context.
        ExitAppUtils.exitApp(this,true);
    }
}
