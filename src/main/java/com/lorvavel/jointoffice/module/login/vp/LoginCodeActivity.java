/*
 * Runs the SMS-code login screen. Click handlers check the phone and code fields and pass requests
 * to LoginCodeActivityPresenter, and a 60-second resend countdown starts once the presenter
 * reports that a code was sent. The activity is the TextWatcher for both inputs and updates
 * whether the login and get-code buttons are enabled after every edit. A country picked in
 * CountryListActivity comes back through onActivityResult and is sent with the phone number when a
 * code is requested.
 */
package com.lorvavel.jointoffice.module.login.vp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.countryselect.CountryListActivity;
import com.lorvavel.jointoffice.module.login.beam.LoginVerificationPara;
import com.lorvavel.jointoffice.module.login.beam.VerificationCodePara;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.lorvavel.jointoffice.utils.Utility;
import com.lorvavel.jointoffice.view.ClearEditText;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

/**
 * 短信验证码登录界面
 */
@RequiresPresenter(LoginCodeActivityPresenter.class)
public class LoginCodeActivity extends BeamBaseActivity<LoginCodeActivityPresenter> implements TextWatcher {

    /**
     * Intent extra key. When the extra is present and non-empty, init copies it into the phone
     * field.
     */
    public static String LOGINCODEPHONE = "logincodetelephone";
    @BindView(R.id.logincode_new_user_btn)
    TextView logincode_new_user_btn;// 注册
    @BindView(R.id.logincode_btn)
    Button logincode_btn;// 登录
    //手机号码输入框
    @BindView(R.id.logincode_phone_input)
    ClearEditText logincode_phone_input;
    //验证码输入框
    @BindView(R.id.logincode_code_input)
    ClearEditText logincode_code_input;
    @BindView(R.id.logincode_pwd_login_btn)
    TextView logincode_pwd_login_btn;// 密码登录
    @BindView(R.id.logincode_select_country)
    LinearLayout logincode_select_country;// 国家
    @BindView(R.id.logincode_get_code_btn)
    TextView logincode_get_code_btn;// 获取验证码
    @BindView(R.id.logincode_country_id)
    TextView logincode_country_id;//国家ID
    //获取国家信息返回code
    private static final int REQUEST_CODE = 3;
    /**
     * Seconds left on the resend countdown. CountDown() starts one only when this is 60, 0 or
     * below and no countdown thread is running.
     */
    private int CountDownTime = 60;
    /**
     * Written as false by the countdown thread when it ends and read on the calling thread in
     * CountDown, so it is volatile.
     */
    private volatile boolean countDownRunning = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logincode);
        // Binding must follow setContentView because the views are looked up in that layout. It
        // must precede init, which dereferences the bound fields.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        init();
        initEvent();
    }

    public void init() {
        // The listeners are attached before the phone is prefilled below, so the prefill runs
        // afterTextChanged and the button states match the text.
        logincode_phone_input.addTextChangedListener(this);
        logincode_code_input.addTextChangedListener(this);

        if (!TextUtils.isEmpty(getIntent().getStringExtra(LOGINCODEPHONE))) {
            logincode_phone_input.setText(getIntent().getStringExtra(LOGINCODEPHONE));
        }
    }

    public void initEvent() {
        //注册
        logincode_new_user_btn.setOnClickListener(view -> {
            Intent intent = new Intent(LoginCodeActivity.this, RegisterActivity.class);
            intent.putExtra(RegisterActivity.REGISTERPHONE,logincode_phone_input.getText().toString());
            startActivity(intent);
        });
        //登录
        logincode_btn.setOnClickListener(view -> {
            // The phone is checked before the code, so only one shake and toast is shown per tap.
            if (TextUtils.isEmpty(logincode_phone_input.getText())) {
                logincode_phone_input.setShakeAnimation();
                DialogUIUtils.showToast(R.string.code_login_phone_isempty);
            } else if (TextUtils.isEmpty(logincode_code_input.getText())) {
                logincode_code_input.setShakeAnimation();
                DialogUIUtils.showToast(R.string.code_login_password_isempty);
            } else {
                // Opens the loading dialog. Each presenter path dismisses it with dismssTie,
                // either on failure or once user info arrives.
                DialogUIUtils.showTie(this);
                LoginVerificationPara loginVerificationPara = new LoginVerificationPara(logincode_phone_input.getText().toString(), logincode_code_input.getText().toString());
                getPresenter().verificationLogin(loginVerificationPara);
            }
        });
        //密码登录
        logincode_pwd_login_btn.setOnClickListener(view -> {
            Intent intent = new Intent(LoginCodeActivity.this, LoginActivity.class);
            // Stores the phone typed here together with the previously saved password and a false
            // flag, then finishes this screen so Back does not return to it.
            SharedPreferencesUtil.getInstance(LoginCodeActivity.this).saveUserLoginInfo(false,logincode_phone_input.getText().toString(),SharedPreferencesUtil.getInstance(
                    LoginCodeActivity.this).getUserPwd(),"");
            startActivity(intent);
            finish();
        });
        //选择国家
        logincode_select_country.setOnClickListener(view -> {
            Intent intent = new Intent(LoginCodeActivity.this, CountryListActivity.class);
            // The picked country comes back in onActivityResult under REQUEST_CODE.
            startActivityForResult(intent, REQUEST_CODE);
        });
        //获取验证码
        logincode_get_code_btn.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(logincode_phone_input.getText())) {
                DialogUIUtils.showTie(this);
                // The country id is whatever logincode_country_id currently shows. This is the
                // layout's initial text until a country is picked.
                VerificationCodePara verificationCodePara = new VerificationCodePara(logincode_phone_input.getText().toString(), logincode_country_id.getText().toString());
                getPresenter().getVerification(verificationCodePara);
            } else {
                DialogUIUtils.showToast(R.string.code_login_phone_isempty);
            }
        });
    }

    /**
     * 发送验证码成功
     */
    public void setVerfication() {
        // Called by the presenter after the server confirms the code was sent. The button stays
        // unclickable until the countdown handler restores it.
        DialogUIUtils.showToast(getString(R.string.base_code_hint));
        CountDown();
        logincode_get_code_btn.setClickable(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply with this request code updates the country; other replies leave
        // the shown id unchanged.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            String id = data.getStringExtra("country_id");
            logincode_country_id.setText(id);
        }
    }


    /**
     * A background thread sends the remaining seconds once per second to a Handler. The Handler
     * updates the get-code button text and restores it when the count reaches zero.
     */
    public void CountDown() {
        //计时器，1代表计时中，2代表倒计时结束
        Handler handler = new Handler() {
            @SuppressLint("NewApi")
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    // msg.obj holds the boxed Integer count and is compared by its string form.
                    if ("0".equals(msg.obj.toString())) {
                        logincode_get_code_btn.setText(getString(R.string.code_type_two));
                        logincode_get_code_btn.setClickable(true);
                    } else {
                        logincode_get_code_btn.setText(String.format(getString(R.string.code_type_two_time), msg.obj.toString()));
                    }
                } else {
                    logincode_get_code_btn.setText(getString(R.string.code_type_two));
                    logincode_get_code_btn.setClickable(true);
                }
            }
        };

        // Example: after a finished countdown, CountDownTime is -1 and countDownRunning is false,
        // so a new call resets the count to 60 and starts again.
        if (!countDownRunning && (CountDownTime <= 0 || CountDownTime >= 60)) {
            CountDownTime = 60;
            countDownRunning = true;
        } else {
            return;
        }
        new Thread() {
            @Override
            public void run() {
                try {
                    // Looping until -1 means 0 is also posted. Starting at 60, this sends 61
                    // countdown messages (60 down to 0) and then one end message.
                    while (CountDownTime != -1) {
                        Message message = new Message();
                        message.what = 1;
                        message.obj = CountDownTime;
                        handler.sendMessage(message);
                        CountDownTime--;
                        Thread.sleep(1000);
                    }
                    Message message = new Message();
                    message.what = 2;
                    handler.sendMessage(message);
                } catch (Exception e) {
                    // Any exception, such as an interrupted sleep, is only printed. The flag below
                    // is still cleared on both paths so a later countdown can start.
                    e.printStackTrace();
                }
                countDownRunning = false;

            }
        }.start();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Login is enabled only when both fields pass requiredFieldValid. Getting a code depends
        // on the phone field alone.
        boolean isLogin = Utility.requiredFieldValid(logincode_phone_input)
                && Utility.requiredFieldValid(logincode_code_input);
        logincode_btn.setEnabled(isLogin);               // 登录按钮

        boolean isVerif = Utility.requiredFieldValid(logincode_phone_input);
        logincode_get_code_btn.setEnabled(isVerif); //验证码获取限制
    }

}
