/*
 * Collects an SMS verification code for a phone number passed in by the calling screen and sends
 * it to CodeActivityPresenter. The intent supplies the phone number, the country code and a type
 * string, and the type decides which presenter call the Next button and the resend link make. On
 * creation, a background thread counts down from 60 seconds and posts each value to a Handler. The
 * Handler updates the timer text on the UI thread and, at the end, swaps the timer for the resend
 * options. A TextWatcher on the input enables Next only while the input passes
 * Utility.requiredFieldValid.
 */
package com.lorvavel.jointoffice.module.login.vp;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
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
import com.lorvavel.jointoffice.module.contacts.bean.ShouJiHaoPara;
import com.lorvavel.jointoffice.module.login.beam.LoginVerificationPara;
import com.lorvavel.jointoffice.module.login.beam.RegisterFillinPara;
import com.lorvavel.jointoffice.module.login.beam.RegisterPara;
import com.lorvavel.jointoffice.module.login.beam.VerificationCodePara;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.lorvavel.jointoffice.utils.Utility;
import com.lorvavel.jointoffice.view.ClearEditText;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

/**
 * The annotation ties this activity to CodeActivityPresenter, which getPresenter() returns for the
 * verification, phone-change and resend calls below.
 */
@RequiresPresenter(CodeActivityPresenter.class)
public class CodeActivity extends BeamBaseActivity<CodeActivityPresenter> implements TextWatcher {
    @BindView(R.id.code_toolbar)
    Toolbar toolbar;
    @BindView(R.id.code_input)
    ClearEditText code_input;
    @BindView(R.id.code_time_start)
    TextView code_time_start;
    @BindView(R.id.code_type_linear)
    LinearLayout code_type_linear;
    @BindView(R.id.code_next)
    Button code_next;
    @BindView(R.id.code_country_id)
    TextView code_country_id;
    @BindView(R.id.code_telephone_number)
    TextView code_telephone_number;
    @BindView(R.id.code_short_message)
    TextView code_short_message;
    @BindView(R.id.code_telephone)
    TextView code_telephone;

    /**
     * Intent extra keys that the caller uses to pass the phone number, the country code and the
     * flow type read in init.
     */
    public static String CODEPHONE = "codephone";
    public static String CODECOUNTRYCODE = "codecountrycode";
    public static String CODECOUNTRYTYPE = "forgetpasswordtype";
    private Intent intent;
    /**
     * Remaining seconds, written by the counter thread and read on the UI thread. CountDown only
     * starts a new counter when this is at most 0 or at least 60 and no counter thread is running.
     */
    private int CountDownTime = 60;
    /**
     * CountDown sets this before it starts the counter thread, and that thread clears it when it
     * finishes, so a second CountDown call cannot start a parallel countdown. It is volatile so
     * the UI thread sees the thread's final write.
     */
    private volatile boolean countDownRunning = false;
    private String telephone = "";
    private String country_id = "";
    private String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.code);
        // Must follow setContentView, because the binder looks up the views in the layout just
        // set, and every later step uses the bound fields.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (null != ab) {
            ab.setDisplayHomeAsUpEnabled(false);
            ab.setDisplayShowTitleEnabled(false);
        }
        init();
        initEvent();

    }

    public void init() {
        code_input.addTextChangedListener(this);
        intent = getIntent();
        telephone = intent.getStringExtra(CODEPHONE);
        country_id = intent.getStringExtra(CODECOUNTRYCODE);
        type = intent.getStringExtra(CODECOUNTRYTYPE);
        code_telephone_number.setText(telephone);
        code_country_id.setText(country_id);
        // The first countdown starts as soon as the screen is created, and CountDownTime still
        // holds its initial 60, so the start condition in CountDown holds.
        CountDown();
    }

    public void initEvent() {

        //下一步
        code_next.setOnClickListener(v -> {
            // An empty input only shows the failure toast and clears the field after 1000 ms. A
            // non-empty input shows a loading dialog and is submitted.
            if (!TextUtils.isEmpty(code_input.getText())) {
                DialogUIUtils.showTie(this);
                // The type routes the code: "reportloss" goes to verificationLogin, and
                // "changephone" goes to setPhone together with the stored user name. Any other
                // value, including null and "forgetpassword", goes to registerFillin.
                if ("reportloss".equals(type)) {
                    LoginVerificationPara loginVerificationPara = new LoginVerificationPara(telephone, code_input.getText().toString());
                    getPresenter().verificationLogin(loginVerificationPara);
                } else if ("changephone".equals(type)) {
                    ShouJiHaoPara shouJiHaoPara = new ShouJiHaoPara(SharedPreferencesUtil.getInstance(this).getUserName(),telephone, code_input.getText().toString());
                    getPresenter().setPhone(shouJiHaoPara);
                } else {
                    RegisterFillinPara registerFillinPara = new RegisterFillinPara(telephone, code_input.getText().toString());
                    getPresenter().registerFillin(registerFillinPara);
                }
            } else {
                DialogUIUtils.showToast(R.string.code_fail);
                code_input.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        code_input.setText(null);
                    }
                }, 1000);

            }
        });

        //短信接收
        code_short_message.setOnClickListener(v -> {
            DialogUIUtils.showTie(this);
            // "forgetpassword" and "reportloss" (codes for a registered phone) request a code
            // through getVerification. Every other type, including null, resends through
            // againRegister.
            if ("forgetpassword".equals(type) || "reportloss".equals(type)) {
                VerificationCodePara verificationCodePara = new VerificationCodePara(telephone, country_id);
                getPresenter().getVerification(verificationCodePara);
            } else if ("changephone".equals(type)) {
                RegisterPara registerPara = new RegisterPara(telephone, country_id);
                getPresenter().againRegister(registerPara);
            } else {
                RegisterPara registerPara = new RegisterPara(telephone, country_id);
                getPresenter().againRegister(registerPara);
            }
        });

        //语音电话
        code_telephone.setOnClickListener(v -> {
            new AlertDialog.Builder(this)
                    .setMessage("你将收到办公协同电话播报的语音验证码，请注意接听")
                    .setPositiveButton("确定接听", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    })
                    .create().show();
        });

    }

    //倒计时
    public void againCode() {
        // Hides the resend options and shows the timer before restarting, the reverse of what the
        // Handler does when a countdown ends.
        code_type_linear.setVisibility(View.GONE);
        code_time_start.setVisibility(View.VISIBLE);
        CountDown();
    }

    //倒计时
    public void CountDown() {
        try {
            // When CountDown is called on the UI thread, as from init, this Handler is bound to
            // that thread's Looper. handleMessage therefore runs there and may touch views while
            // the counter runs on its own thread.
            final Handler mhandler = new Handler() {
                @SuppressLint("NewApi")
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);

                    // Message 1 carries the remaining seconds to format into the code_time string.
                    // Any other value, sent once after the loop, ends the countdown display.
                    if (msg.what == 1) {
                        code_time_start.setText(String.format(getString(R.string.code_time), msg.obj.toString()));
                    } else {
                        code_type_linear.setVisibility(View.VISIBLE);
                        code_time_start.setVisibility(View.GONE);
                    }
                }
            };
            // A new counter starts only if none is running and the previous one has finished
            // (value -1) or never started (value 60). A call in the middle of a countdown does
            // nothing.
            if (!countDownRunning && (CountDownTime <= 0 || CountDownTime >= 60)) {
                // Reset here because a finished run leaves the value at -1.
                CountDownTime = 60;
                countDownRunning = true;
                new Thread() {
                    public void run() {
                        try {
                            // Starting at 60, the loop posts 60, 59, down to 0, decrementing after
                            // each post and sleeping one second. It exits when the value reaches
                            // -1, so a full run takes about 61 seconds and posts 61 timer
                            // messages.
                            while (CountDownTime != -1) {
                                Message message = new Message();
                                message.what = 1;
                                message.obj = CountDownTime;
                                mhandler.sendMessage(message);
                                CountDownTime--;
                                Thread.sleep(1000);
                            }
                            Message message = new Message();
                            message.what = 2;
                            mhandler.sendMessage(message);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Cleared outside the try, so the flag is reset whether the loop finishes
                        // or throws.
                        countDownRunning = false;

                    }
                }.start();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, including the delayed clear in the Next handler, so Next is
        // enabled or disabled to match the input's current content.
        boolean isAllValid = Utility.requiredFieldValid(code_input);
        code_next.setEnabled(isAllValid);
    }
}
