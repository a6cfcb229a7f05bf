/*
 * Shows the email account settings screen. onCreate inflates email_count_set, binds the annotated
 * views, registers the activity with the application, and installs the toolbar as the action bar
 * with an up arrow and no title. init and initEvent then run in that order. Only initEvent does
 * work: it attaches click handlers to the signature row and the quit text, and each handler shows
 * a toast. The annotation names EmailCountSetActivityPresenter as this screen's presenter.
 */
package com.lorvavel.jointoffice.module.email.vp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

/**
 * 邮箱账户设置页面
 */
@RequiresPresenter(EmailCountSetActivityPresenter.class)
public class EmailCountSetActivity extends BeamBaseActivity<EmailCountSetActivityPresenter> {
    @BindView(R.id.email_count_set_toolbar)
    Toolbar toolbar;
    @BindView(R.id.email_count_set_nickname)
    TextView email_count_set_nickname;
    @BindView(R.id.email_count_set_address)
    TextView email_count_set_address;
    @BindView(R.id.email_count_set_sign_show)
    TextView email_count_set_sign_show;
    @BindView(R.id.email_count_set_sign)
    RelativeLayout email_count_set_sign;
    @BindView(R.id.email_count_set_quit)
    TextView email_count_set_quit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.email_count_set);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout. The toolbar field is used right afterwards.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar may return null, so the up arrow and title settings are applied only
        // when an action bar exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        init();
        initEvent();
    }

    private void init() {

    }

    private void initEvent() {
        email_count_set_sign.setOnClickListener(v -> DialogUIUtils.showToast("设置邮箱签名"));

        email_count_set_quit.setOnClickListener(v -> DialogUIUtils.showToast("退出账号"));
    }
}
