/*
 * Collects a phone number and a country code, then asks ForgetPasswordPresenter.getVerification
 * for a verification code. The country code starts from the login_timezone string and is replaced
 * by the result returned from CountryListActivity. The phone field may be prefilled from the
 * FORGETPASSWORDPHONE extra. As the phone field's TextWatcher, the activity enables the next
 * button only while Utility.requiredFieldValid accepts the input.
 */
package com.lorvavel.jointoffice.module.login.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.countryselect.CountryListActivity;
import com.lorvavel.jointoffice.module.login.beam.VerificationCodePara;
import com.lorvavel.jointoffice.utils.Utility;
import com.lorvavel.jointoffice.view.ClearEditText;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

@RequiresPresenter(ForgetPasswordPresenter.class)
public class ForgetPasswordActivity extends BeamBaseActivity<ForgetPasswordPresenter> implements TextWatcher{
    @BindView(R.id.forget_password_toolbar)
    Toolbar toolbar;
    @BindView(R.id.forget_password_select_country)
    LinearLayout forget_password_select_country;
    @BindView(R.id.forget_password_next_btn)
    TextView forget_password_next_btn;
    @BindView(R.id.forget_password_country)
    TextView forget_password_country;

    @BindView(R.id.forget_password_phone_input)
    ClearEditText forget_password_phone_input;

    /**
     * Request code shared by the startActivityForResult call in initEvent and the check in
     * onActivityResult; both must use the same value.
     */
    private static final int REQUEST_CODE = 1;

    /**
     * Country code sent with the request. init sets it to the login_timezone string, and it is
     * replaced by the country_id extra when a country is picked.
     */
    private String country_id;

    /**
     * Intent extra key that init reads to prefill the phone field.
     */
    public static String FORGETPASSWORDPHONE = "forgetpasswordphone";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forget_password);
        ButterKnife.bind(this);
        // Registers this activity with MyApplication, the same object whose exitActivity
        // CodeActivityPresenter.setPhone calls after a phone change.
        MyApplication.getInstance().addActivity(this);
        //使用自定义toolbar替代actionBar
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);//显示后退按钮
            actionBar.setDisplayShowTitleEnabled(false);
        }

        init(); //初期化页面

        initEvent(); //初期化事件
    }

    //初期化页面
    public void init(){
        country_id = getString(R.string.login_timezone);
        // The watcher is attached before the prefill, so setText fires afterTextChanged and the
        // next button's enabled state matches the prefilled number.
        forget_password_phone_input.addTextChangedListener(this);
        if(!TextUtils.isEmpty(getIntent().getStringExtra(FORGETPASSWORDPHONE))){
            forget_password_phone_input.setText(getIntent().getStringExtra(FORGETPASSWORDPHONE));
        }
    }

    //点击事件
    //初期化事件
    public void initEvent(){
        //选择国家点击事件
        forget_password_select_country.setOnClickListener(view->{
            Intent intent = new Intent(this, CountryListActivity.class);
            startActivityForResult(intent, REQUEST_CODE);//启动Activity，并且可以获取返回值
        });

        //下一步点击事件
        forget_password_next_btn.setOnClickListener(view -> {
            // Empty input shakes the field and shows a toast, so the request is never sent with an
            // empty number.
            if(TextUtils.isEmpty(forget_password_phone_input.getText())){
                forget_password_phone_input.setShakeAnimation();
                DialogUIUtils.showToast(R.string.forget_password_phone_isempty);
            }else{
                // The waiting dialog is opened here, before the presenter call; nothing in this
                // activity closes it.
                DialogUIUtils.showTie(this);
                VerificationCodePara verificationCodePara = new VerificationCodePara(
                        forget_password_phone_input.getText().toString(),country_id);
                getPresenter().getVerification(verificationCodePara);
            }

        });
    }

    //接收返回数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for REQUEST_CODE with RESULT_OK are used, and a cancelled pick keeps the
        // previous country_id. Example: extras country "China" and country_id "+86" set the label
        // to "China+86".
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) { //接收返回值并对结果进行处理
                country_id = data.getStringExtra("country_id");
                String country = data.getStringExtra("country");
                forget_password_country.setText(country+country_id);
            }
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
        // Runs after each edit, including the prefill in init, so the button's enabled state
        // follows the current text.
        boolean valid = Utility.requiredFieldValid(forget_password_phone_input);
        forget_password_next_btn.setEnabled(valid);
    }

}
