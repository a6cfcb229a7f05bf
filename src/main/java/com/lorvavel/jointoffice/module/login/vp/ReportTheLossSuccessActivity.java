/*
 * Confirmation screen that the presenter opens after a successful loss request, with a toolbar up
 * arrow and one button that starts LoginActivity. onCreate binds the views before init and
 * initEvent use them.
 */
package com.lorvavel.jointoffice.module.login.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

@RequiresPresenter(ReportTheLossSuccessPresenter.class)
public class ReportTheLossSuccessActivity extends BeamBaseActivity<ReportTheLossSuccessPresenter> {

    @BindView(R.id.report_the_loss_success_toolbar)
    Toolbar toolbar;
    @BindView(R.id.report_the_loss_success_btn)
    TextView report_the_loss_success_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_the_loss_success);
        ButterKnife.bind(this);
        // Registers this activity with MyApplication, as the operation screen also does.
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        init();
        initEvent();
    }

    /**
     * Empty; kept so onCreate follows the same init and initEvent order as the operation screen.
     */
    public void init() {
    }

    public void initEvent() {
        report_the_loss_success_btn.setOnClickListener(v -> {
            Intent intent = new Intent(this, LoginActivity.class);
            // The intent carries no flags, and this activity is not finished here.
            startActivity(intent);
        });
    }
}
