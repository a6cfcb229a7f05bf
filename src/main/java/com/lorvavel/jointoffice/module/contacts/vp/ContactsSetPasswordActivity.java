/*
 * Provides a password-change screen with three password inputs (current, new and confirm), a tap
 * area for each that switches its text between shown and masked, and a commit button. The activity
 * registers itself as the TextWatcher of all three inputs, so the button's enabled state is
 * re-evaluated after every edit. On commit it requires each input to hold at least six characters
 * and the new and confirm values to match, and shows a toast otherwise. When the checks pass, it
 * builds a PassWordBean with the stored user name and passes it to the presenter's updatePassword.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.contacts.bean.PassWordBean;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.lorvavel.jointoffice.utils.Utility;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

/**
 * Beam creates a ContactsSetPasswordActivityPresent for this activity, and getPresenter returns
 * that instance in the commit handler.
 */
@RequiresPresenter(ContactsSetPasswordActivityPresent.class)
public class ContactsSetPasswordActivity extends BeamBaseActivity<ContactsSetPasswordActivityPresent> implements TextWatcher {
    @BindView(R.id.contacts_set_password_toolbar)
    Toolbar toolbar;
    @BindView(R.id.contacts_set_originalpwd_input)
    EditText contacts_set_originalpwd_input;
    @BindView(R.id.contacts_setorinal_pwd_linear)
    LinearLayout contacts_setorinal_pwd_linear;
    @BindView(R.id.contacts_setorinal_pwd_hidden)
    ImageView contacts_setorinal_pwd_hidden;
    @BindView(R.id.contacts_set_newpwd_input)
    EditText contacts_set_newpwd_input;
    @BindView(R.id.contacts_setnew_pwd_linear)
    LinearLayout contacts_setnew_pwd_linear;
    @BindView(R.id.contacts_setnew_pwd_hidden)
    ImageView contacts_setnew_pwd_hidden;
    @BindView(R.id.contacts_set_surepwd_input)
    EditText contacts_set_surepwd_input;
    @BindView(R.id.contacts_setsure_pwd_linear)
    LinearLayout contacts_setsure_pwd_linear;
    @BindView(R.id.contacts_setsure_pwd_hidden)
    ImageView contacts_setsure_pwd_hidden;
    @BindView(R.id.contacts_set_password_commit_btn)
    TextView contacts_set_password_commit_btn;

    /**
     * Each flag is true while its input shows plain text. All three start false, so the first tap
     * on each input switches it to shown.
     */
    private boolean mbDisplayFlg1 = false;
    private boolean mbDisplayFlg2 = false;
    private boolean mbDisplayFlg3 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_set_password);
        // Binding must come after setContentView so the ids resolve, and before init and
        // initEvent, which use the bound fields right away.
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

    private void init() {
        // One watcher serves all three inputs, so afterTextChanged re-checks all three no matter
        // which input changed.
        contacts_set_originalpwd_input.addTextChangedListener(this);
        contacts_set_newpwd_input.addTextChangedListener(this);
        contacts_set_surepwd_input.addTextChangedListener(this);
    }

    private void initEvent() {
        // Each tap flips mbDisplayFlg1. From false it applies HideReturnsTransformationMethod and
        // icon_show; from true it goes back to PasswordTransformationMethod and icon_hidden.
        contacts_setorinal_pwd_linear.setOnClickListener(v -> {
            if (!mbDisplayFlg1) {
                mbDisplayFlg1 = true;
                contacts_setorinal_pwd_hidden.setImageResource(R.mipmap.icon_show);
                contacts_set_originalpwd_input.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                contacts_set_originalpwd_input.setSelection(contacts_set_originalpwd_input.getText().length());//使光标始终在最后
            } else {
                mbDisplayFlg1 = false;
                contacts_setorinal_pwd_hidden.setImageResource(R.mipmap.icon_hidden);
                contacts_set_originalpwd_input.setTransformationMethod(PasswordTransformationMethod.getInstance());
                contacts_set_originalpwd_input.setSelection(contacts_set_originalpwd_input.getText().length());
            }
        });

        // This is the same toggle for the new password, driven by mbDisplayFlg2. The three flags
        // are independent, so each input keeps its own shown or masked state.
        contacts_setnew_pwd_linear.setOnClickListener(v -> {
            if (!mbDisplayFlg2) {
                mbDisplayFlg2 = true;
                contacts_setnew_pwd_hidden.setImageResource(R.mipmap.icon_show);
                contacts_set_newpwd_input.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                contacts_set_newpwd_input.setSelection(contacts_set_newpwd_input.getText().length());
            } else {
                mbDisplayFlg2 = false;
                contacts_setnew_pwd_hidden.setImageResource(R.mipmap.icon_hidden);
                contacts_set_newpwd_input.setTransformationMethod(PasswordTransformationMethod.getInstance());
                contacts_set_newpwd_input.setSelection(contacts_set_newpwd_input.getText().length());
            }
        });

        // This is the same toggle for the confirmation input, driven by mbDisplayFlg3.
        contacts_setsure_pwd_linear.setOnClickListener(v -> {
            if (!mbDisplayFlg3) {
                mbDisplayFlg3 = true;
                contacts_setsure_pwd_hidden.setImageResource(R.mipmap.icon_show);
                contacts_set_surepwd_input.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                contacts_set_surepwd_input.setSelection(contacts_set_surepwd_input.getText().length());
            } else {
                mbDisplayFlg3 = false;
                contacts_setsure_pwd_hidden.setImageResource(R.mipmap.icon_hidden);
                contacts_set_surepwd_input.setTransformationMethod(PasswordTransformationMethod.getInstance());
                contacts_set_surepwd_input.setSelection(contacts_set_surepwd_input.getText().length());
            }
        });

        // The inputs are checked in order: current, then new, then confirm. Each must be non-empty
        // and at least 6 characters long, and the first failure shows
        // setpassword_loginpassword_password and stops. Example: current "abc123", new "abcdef",
        // confirm "abcdeg" all pass the length check, but the mismatch shows
        // contacts_set_password_text_ten and no request is sent.
        contacts_set_password_commit_btn.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(contacts_set_originalpwd_input.getText()) && contacts_set_originalpwd_input.getText().toString().length() >= 6) {
                if (!TextUtils.isEmpty(contacts_set_newpwd_input.getText()) && contacts_set_newpwd_input.getText().toString().length() >= 6) {
                    if (!TextUtils.isEmpty(contacts_set_surepwd_input.getText()) && contacts_set_surepwd_input.getText().toString().length() >= 6) {
                        if (!contacts_set_newpwd_input.getText().toString().equals(contacts_set_surepwd_input.getText().toString())) {
                            DialogUIUtils.showToast(R.string.contacts_set_password_text_ten);
                        } else {
                            // The bean carries the stored user name, the current password and the
                            // new password. The confirmation text is only compared and is never
                            // sent.
                            PassWordBean passWordBean = new PassWordBean(SharedPreferencesUtil.getInstance(this).getUserName(), contacts_set_originalpwd_input.getText().toString(), contacts_set_newpwd_input.getText().toString());
                            // The presenter owns the network call, the loading dialog and what
                            // happens after a success.
                            getPresenter().updatePassword(passWordBean);
                        }
                    } else
                        DialogUIUtils.showToast(R.string.setpassword_loginpassword_password);
                } else
                    DialogUIUtils.showToast(R.string.setpassword_loginpassword_password);
            } else
                DialogUIUtils.showToast(R.string.setpassword_loginpassword_password);
        });
    }

    //=============================TextWatcher==========================================
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The button is enabled only while all three inputs pass Utility.requiredFieldValid. This
        // runs after every edit and is separate from the six-character check made at commit.
        boolean requiredField1 = Utility.requiredFieldValid(contacts_set_originalpwd_input);
        boolean requiredField2 = Utility.requiredFieldValid(contacts_set_newpwd_input);
        boolean requiredField3 = Utility.requiredFieldValid(contacts_set_surepwd_input);

        contacts_set_password_commit_btn.setEnabled(requiredField1 && requiredField2 && requiredField3);
    }
}
