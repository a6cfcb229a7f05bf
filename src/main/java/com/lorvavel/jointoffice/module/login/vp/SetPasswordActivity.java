/*
 * Screen where the user enters a new password for a phone number passed in by intent. onCreate
 * binds the views, registers the activity with the application and installs the toolbar, then init
 * reads the phone number and watches the input while initEvent wires the show/hide toggle and the
 * next button. The next button hands a parameter object to the presenter and picks the
 * set-password or forgot-password request by whether a type extra is present; the presenter
 * reports the outcome.
 */
package com.lorvavel.jointoffice.module.login.vp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.login.beam.ForgetPasswordPara;
import com.lorvavel.jointoffice.module.login.beam.SetPasswordPara;
import com.lorvavel.jointoffice.utils.Utility;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

@RequiresPresenter(SetPasswordActivityPresenter.class)
public class SetPasswordActivity extends BeamBaseActivity<SetPasswordActivityPresenter> implements TextWatcher {
    /**
     * Intent extra keys: SETPASSWORDPHONE carries the phone number, and any non-empty
     * SETPASSWORDTYPE value selects the forgot-password request.
     */
    public static String SETPASSWORDPHONE = "setpasswordphone";
    public static String SETPASSWORDTYPE = "setpasswordtype";

    @BindView(R.id.setpassword_toolbar)
    Toolbar toolbar;

    @BindView(R.id.setpassword_pwd_input)
    EditText setpassword_pwd_input;
    @BindView(R.id.setPassword_hidden)
    ImageView setPassword_hidden;
    @BindView(R.id.setPassword_linear)
    LinearLayout setPassword_linear;

    @BindView(R.id.setpassword_next_btn)
    TextView setpassword_next_btn;

    /**
     * False means the input is masked; only the toggle row flips it.
     */
    private boolean mbDisplayFlg = false;
    /**
     * Replaced in init by the SETPASSWORDPHONE extra, which is null if the intent lacks that
     * extra.
     */
    private String telephone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setpassword);
        // Binding has to come before setSupportActionBar, init and initEvent, since all of them
        // use the bound fields.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);

        setSupportActionBar(toolbar);  //替换actionbar
        final ActionBar actionBar = getSupportActionBar();//获取toolbar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);  //不显示home键
            actionBar.setDisplayShowTitleEnabled(false);  //不显示默认的应用名
        }
        init();
        initEvent();
    }

    public void init() {
        setpassword_pwd_input.addTextChangedListener(this);
        telephone = getIntent().getStringExtra(SETPASSWORDPHONE);
    }

    public void initEvent() {
        // Each tap flips mbDisplayFlg and swaps the icon and the transformation together, then
        // moves the cursor to the end of the text.
        setPassword_linear.setOnClickListener(v -> {
            if (!mbDisplayFlg) {
                mbDisplayFlg = true;
                setPassword_hidden.setImageResource(R.mipmap.icon_show);
                setpassword_pwd_input.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                setpassword_pwd_input.setSelection(setpassword_pwd_input.getText().length());
            } else {
                mbDisplayFlg = false;
                setPassword_hidden.setImageResource(R.mipmap.icon_hidden);
                setpassword_pwd_input.setTransformationMethod(PasswordTransformationMethod.getInstance());
                setpassword_pwd_input.setSelection(setpassword_pwd_input.getText().length());
            }
        });
        setpassword_next_btn.setOnClickListener(v -> {
            // Requires at least six characters: for example, "abc12" (5) shows the toast, while
            // "abc123" (6) goes on to the presenter.
            if (!TextUtils.isEmpty(setpassword_pwd_input.getText()) && setpassword_pwd_input.getText().toString().length() >= 6) {
                // An empty or missing SETPASSWORDTYPE extra means a normal set-password request,
                // and any other value sends a ForgetPasswordPara instead; both paths show the
                // dialog that the presenter later closes with dismssTie.
                if(TextUtils.isEmpty(getIntent().getStringExtra(SETPASSWORDTYPE))){
                    DialogUIUtils.showTie(this);
                    SetPasswordPara setPasswordPara=new SetPasswordPara(telephone,setpassword_pwd_input.getText().toString());
                    getPresenter().setPassword(setPasswordPara);
                }else{
                    DialogUIUtils.showTie(this);
                    ForgetPasswordPara setPasswordPara=new ForgetPasswordPara(telephone,setpassword_pwd_input.getText().toString());
                    getPresenter().forgetSetPassword(setPasswordPara);
                }
            } else {
                DialogUIUtils.showToast(R.string.setpassword_loginpassword_password);
            }
        });
    }

    //输入框监听接口
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, so the button's enabled state always follows
        // Utility.requiredFieldValid; the six-character rule is checked separately on click.
        boolean valid = Utility.requiredFieldValid(setpassword_pwd_input);
        setpassword_next_btn.setEnabled(valid);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returning true consumes the back key-up before the base class handles it, so back does
        // not leave this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
