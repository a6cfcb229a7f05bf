/*
 * Shows a security settings screen for the signed-in user. onCreate sets the layout, binds views,
 * registers with MyApplication and configures the toolbar, then calls init and initEvent. init
 * fills my_security_phone from the stored user name. initEvent sends the bind-phone row to
 * ContactsBindMobileActivity and the update-password row to ContactsSetPasswordActivity. The
 * account-protect row and the switch only show a toast.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsBindMobileActivity;
import com.lorvavel.jointoffice.module.contacts.vp.ContactsSetPasswordActivity;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

@RequiresPresenter(MySecurityActivityPresent.class)
public class MySecurityActivity extends BeamBaseActivity<MySecurityActivityPresent> {
    @BindView(R.id.my_security_toolbar)
    Toolbar toolbar;
    @BindView(R.id.my_security_bind_phone)
    LinearLayout my_security_bind_phone;
    @BindView(R.id.my_security_phone)
    TextView my_security_phone;
    @BindView(R.id.my_security_count_protect)
    RelativeLayout my_security_count_protect;
    @BindView(R.id.my_security_update_pass)
    RelativeLayout my_security_update_pass;
    @BindView(R.id.my_security_switch)
    CheckBox my_security_switch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_security);
        // Binding must come after setContentView, since the fields stay null until the views are
        // found in that layout.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The action bar may be null, so the up arrow and hidden title are set only when one
        // exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        init();
        initEvent();
    }

    private void init() {
        // The phone label shows whatever getUserName returns from SharedPreferencesUtil; the label
        // is set once here and is not refreshed after returning from the bind-mobile screen.
        my_security_phone.setText(SharedPreferencesUtil.getInstance(this).getUserName());
    }

    private void initEvent() {
        // Each row starts its screen with a plain intent that carries no extras and asks for no
        // result.
        my_security_bind_phone.setOnClickListener(v -> {
            Intent intent = new Intent(this, ContactsBindMobileActivity.class);
            startActivity(intent);
        });
        my_security_count_protect.setOnClickListener(v -> DialogUIUtils.showToast("正在完善..."));
        my_security_update_pass.setOnClickListener(v -> {
            Intent intent = new Intent(this, ContactsSetPasswordActivity.class);
            startActivity(intent);
        });
        my_security_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only switching on shows the toast; switching off does nothing, and the checked
                // state is neither saved nor reverted.
                if (isChecked) {
                    DialogUIUtils.showToast("正在完善...");
                }

            }
        });
    }


}
