/*
 * Shows the invite-a-colleague screen, which has a toolbar with an up button and no title. Below
 * it are four option rows: text message, WeChat, email and copying an invite link. onCreate sets
 * the layout, binds the views, registers with the application object and sets up the toolbar, then
 * calls init and initEvent. A click on any row shows a toast naming that action.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

@RequiresPresenter(MyInviteColleagueActivityPresent.class)
public class MyInviteColleagueActivity extends BeamBaseActivity<MyInviteColleagueActivityPresent> {

    @BindView(R.id.my_invite_colleague_toolbar)
    Toolbar toolbar;//我的模块toolbar
    @BindView(R.id.my_invite_colleague_duanxin)
    RelativeLayout my_invite_colleague_duanxin;//短信
    @BindView(R.id.my_invite_colleague_weixin)
    RelativeLayout my_invite_colleague_weixin;//微信
    @BindView(R.id.my_invite_colleague_email)
    RelativeLayout my_invite_colleague_email;//邮件
    @BindView(R.id.my_invite_colleague_lianjie)
    RelativeLayout my_invite_colleague_lianjie;//复制邀请链接

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_invite_colleague);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        // setSupportActionBar comes first so that getSupportActionBar returns this toolbar. The
        // null check skips the up button and title settings if no action bar is returned.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);//设置返回键
            actionBar.setDisplayShowTitleEnabled(false);//标题栏不显示
        }
        // Both calls must come after ButterKnife.bind, because initEvent sets click listeners on
        // the bound rows and would fail on null fields.
        init();
        initEvent();
    }

    //初始化
    private void init() {

    }

    //初始化事件
    private void initEvent() {
        //短信
        my_invite_colleague_duanxin.setOnClickListener(v -> DialogUIUtils.showToast("发短信"));
        //微信
        my_invite_colleague_weixin.setOnClickListener(v -> DialogUIUtils.showToast("微信"));
        //邮件
        my_invite_colleague_email.setOnClickListener(v -> DialogUIUtils.showToast("进入新建邮件"));
        //复制邀请链接
        my_invite_colleague_lianjie.setOnClickListener(v -> DialogUIUtils.showToast("复制邀请链接"));
    }
}
