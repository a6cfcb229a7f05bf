/*
 * Shows five tappable rows for choosing a kind of mailbox, and each row opens EmailLoginActivity
 * with an email_login_type extra that names the choice. onCreate inflates the layout, binds the
 * views, registers the activity through addActivity and installs the toolbar as the action bar.
 * Only after that does it attach the click listeners. Binding has to come before initEvent,
 * because the listeners are set on the bound fields and those fields are null until binding.
 */
package com.lorvavel.jointoffice.module.email.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

@RequiresPresenter(EmailSelectActivityPresenter.class)
public class EmailSelectActivity extends BeamBaseActivity<EmailSelectActivityPresenter> {


    /**
     * The binder assigns and clears these fields by name, so renaming a field means changing the
     * binder too.
     */
    @BindView(R.id.email_select_toolbar)
    Toolbar toolbar;
    @BindView(R.id.email_select_name_one)
    LinearLayout email_select_name_one;
    @BindView(R.id.email_select_name_two)
    LinearLayout email_select_name_two;
    @BindView(R.id.email_select_name_three)
    LinearLayout email_select_name_three;
    @BindView(R.id.email_select_name_four)
    LinearLayout email_select_name_four;
    @BindView(R.id.email_select_name_five)
    LinearLayout email_select_name_five;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.email_select);
        // Fills every field annotated with @BindView; before this call each of them is null.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);

        // Once the toolbar becomes the action bar, getSupportActionBar returns it. The up arrow is
        // shown and the title hidden only when a bar is actually returned.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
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
        // Each row starts a new EmailLoginActivity that carries only the email_login_type string,
        // and the receiver tells the choices apart by that value. For example, the first row sends
        // qq_personal and the fifth sends other.
        email_select_name_one.setOnClickListener(v -> {
            Intent intent = new Intent(EmailSelectActivity.this, EmailLoginActivity.class);
            intent.putExtra("email_login_type","qq_personal");
            startActivity(intent);
        });
        email_select_name_two.setOnClickListener(v -> {
            Intent intent = new Intent(EmailSelectActivity.this, EmailLoginActivity.class);
            intent.putExtra("email_login_type","qq_enterprise");
            startActivity(intent);

        });
        email_select_name_three.setOnClickListener(v -> {
            Intent intent = new Intent(EmailSelectActivity.this, EmailLoginActivity.class);
            intent.putExtra("email_login_type","163_personal");
            startActivity(intent);

        });
        email_select_name_four.setOnClickListener(v -> {
            Intent intent = new Intent(EmailSelectActivity.this, EmailLoginActivity.class);
            intent.putExtra("email_login_type","163_enterprise");
            startActivity(intent);

        });
        email_select_name_five.setOnClickListener(v -> {
            Intent intent = new Intent(EmailSelectActivity.this, EmailLoginActivity.class);
            intent.putExtra("email_login_type","other");
            startActivity(intent);
        });
    }
}
