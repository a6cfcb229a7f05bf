/*
 * Shows a screen with a toolbar and one button that opens ReportTheLossOperationActivity. onCreate
 * binds the views, registers the activity with MyApplication and sets up the toolbar. It then
 * calls init, which does nothing, and initEvent, which attaches the button's click listener.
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

@RequiresPresenter(ReportTheLossPresenter.class)
public class ReportTheLossActivity extends BeamBaseActivity<ReportTheLossPresenter> {


    @BindView(R.id.report_the_loss_toolbar)
    Toolbar toolbar;
    @BindView(R.id.report_the_loss_btn)
    TextView report_the_loss_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_the_loss);
        ButterKnife.bind(this);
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

    public void init() {

    }

    public void initEvent() {
        //举报遗失
        report_the_loss_btn.setOnClickListener(view -> {
            // Calling finish right after startActivity removes this screen from the back stack, so
            // returning from the operation screen skips it.
            Intent intent = new Intent(this,ReportTheLossOperationActivity.class);
            startActivity(intent);
            finish();

        });
    }
}
