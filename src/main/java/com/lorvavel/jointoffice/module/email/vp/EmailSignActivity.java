/*
 * Screen where the user types an email signature and taps save, which shows the typed text as a
 * toast. onCreate inflates the layout, binds the toolbar, save button and input field through
 * ButterKnife, and makes the toolbar the action bar. It then attaches the save listener.
 */
package com.lorvavel.jointoffice.module.email.vp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

@RequiresPresenter(EmailSignActivityPresenter.class)
public class EmailSignActivity extends BeamBaseActivity<EmailSignActivityPresenter> {
    @BindView(R.id.email_sign_toolbar)
    Toolbar toolbar;
    @BindView(R.id.email_sign_save)
    TextView email_sign_save;
    @BindView(R.id.email_sign_input)
    EditText email_sign_input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.email_sign);
        // Binding must follow setContentView, since the annotated views can only be found once the
        // layout is inflated.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the back arrow and the hidden title are set only
        // when a bar exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        init();
        initEvent();
    }

    private void init(){

    }

    private void initEvent(){
        email_sign_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read when the button is tapped, so an empty field gives an empty
                // toast.
                String content = email_sign_input.getText().toString();
                DialogUIUtils.showToast(content);
            }
        });
    }
}
