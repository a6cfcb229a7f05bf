/*
 * Login screen. It binds its views, registers the push service and registers itself with
 * MyApplication. It fills the inputs from saved preferences and then wires the click handlers. The
 * login button is enabled only while both inputs pass Utility.requiredFieldValid, which
 * afterTextChanged re-checks on every edit. A tap validates the inputs, shows the tie dialog and
 * hands a LoginPara plus the chosen country id to LoginActivityPresenter. The country id comes
 * back from CountryListActivity through onActivityResult.
 */
package com.lorvavel.jointoffice.module.login.vp;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.countryselect.CountryListActivity;
import com.lorvavel.jointoffice.module.login.beam.LoginPara;
import com.lorvavel.jointoffice.utils.PushUtil;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.lorvavel.jointoffice.utils.Utility;
import com.lorvavel.jointoffice.view.ClearEditText;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Beam creates the LoginActivityPresenter named here, and getPresenter returns it.
 */
@RequiresPresenter(LoginActivityPresenter.class)
public class LoginActivity extends BeamBaseActivity<LoginActivityPresenter> implements TextWatcher{

    @BindView(R.id.login_new_user_btn)
    TextView login_new_user_btn;
    @BindView(R.id.login_btn)
    Button login_btn;
    @BindView(R.id.login_phone_input)
    ClearEditText login_phone_input;
    @BindView(R.id.login_password_input)
    ClearEditText login_password_input;
    @BindView(R.id.login_forget_password_btn)
    TextView login_forget_password_btn;
    @BindView(R.id.login_more_btn)
    TextView login_more_btn;
    @BindView(R.id.login_select_country)
    LinearLayout login_select_country;
    @BindView(R.id.login_country_id)
    TextView login_country_id;
    @BindView(R.id.login_code_btn)
    TextView login_code_btn;

    /**
     * The only request started for a result here; onActivityResult matches it to recognise the
     * country picker reply.
     */
    private static final int REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        // Binding must follow setContentView, because the views are looked up in the layout it
        // inflates; every bound field is null before this line.
        ButterKnife.bind(this);
        PushUtil.registerGeTuiPush(this);  //初始化个推
        MyApplication.getInstance().addActivity(this);
        init();
        // init runs before initEvent attaches the text watchers, so prefilling the inputs does not
        // call afterTextChanged; init therefore enables the button itself.
        initEvent();
    }

    public void init(){
        if (!TextUtils.isEmpty(SharedPreferencesUtil.getInstance(LoginActivity.this).getUserName())){
            login_phone_input.setText(SharedPreferencesUtil.getInstance(this).getUserName());
        }
        if (!TextUtils.isEmpty(SharedPreferencesUtil.getInstance(LoginActivity.this).getUserPwd())){
            login_password_input.setText(SharedPreferencesUtil.getInstance(LoginActivity.this).getUserPwd());
        }
        // The button is enabled only when both saved values were found; otherwise its state is
        // left as the layout defines it.
        if (!TextUtils.isEmpty(login_phone_input.getText().toString()) && !TextUtils.isEmpty(login_password_input.getText().toString())){
            login_btn.setEnabled(true);
        }
    }

    public void initEvent() {

        login_phone_input.addTextChangedListener(this);
        login_password_input.addTextChangedListener(this);

        login_new_user_btn.setOnClickListener(v -> {
            Intent intent = new Intent(this, RegisterActivity.class);
            intent.putExtra(RegisterActivity.REGISTERPHONE, login_phone_input.getText().toString());
            startActivity(intent);
        });


        login_btn.setOnClickListener(v -> {
            // The phone field is checked first, so with both fields empty only the phone input
            // shakes and only its toast appears.
            if (TextUtils.isEmpty(login_phone_input.getText())) {
                login_phone_input.setShakeAnimation();
                DialogUIUtils.showToast(R.string.login_phone_isempty);
            } else if (TextUtils.isEmpty(login_password_input.getText())) {
                login_password_input.setShakeAnimation();
                DialogUIUtils.showToast(R.string.login_password_isempty);
            } else {
                DialogUIUtils.showTie(this);
                LoginPara loginpara = new LoginPara(login_phone_input.getText().toString(), login_password_input.getText().toString());
                // The country id is passed as whatever text the label shows, which is the layout's
                // text until a country is picked.
                getPresenter().login(loginpara,  login_country_id.getText().toString(), null);
            }
        });

        login_forget_password_btn.setOnClickListener(v -> {
            Intent intent = new Intent(this, ForgetPasswordActivity.class);
            intent.putExtra(ForgetPasswordActivity.FORGETPASSWORDPHONE, login_phone_input.getText().toString());
            startActivity(intent);
        });

        login_more_btn.setOnClickListener(v -> {
            List<TieBean> strings = new ArrayList<TieBean>();
            strings.add(new TieBean(getResources().getString(R.string.reporttheloss)));
            strings.add(new TieBean(getResources().getString(R.string.cancel)));
            // The sheet has two entries: position 0 opens ReportTheLossActivity, and position 1
            // (cancel) does nothing in this listener.
            DialogUIUtils.showSheet(this, strings, "", Gravity.CENTER,true, false, new DialogUIItemListener() {
                @Override
                public void onItemClick(CharSequence text, int position) {
                    if (position == 0) {
                        Intent intent = new Intent(LoginActivity.this, ReportTheLossActivity.class);
                        startActivity(intent);

                    }
                }
            }).show();
        });

        login_select_country.setOnClickListener(v -> {
            Intent intent = new Intent(this, CountryListActivity.class);
            startActivityForResult(intent, REQUEST_CODE);
        });

        login_code_btn.setOnClickListener(v -> {
            Intent intent = new Intent(this, LoginCodeActivity.class);
            intent.putExtra(LoginCodeActivity.LOGINCODEPHONE, login_phone_input.getText().toString());
            startActivity(intent);
            // Unlike the register and forgot-password buttons, this one finishes the login screen,
            // so back does not return here.
            finish();
        });
    }

    /**
     * 接收选择的国家码
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read only on RESULT_OK for this request, which avoids using it on a cancelled
        // pick. A missing "country_id" extra gives null, which shows as empty text.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            String id = data.getStringExtra("country_id");
            login_country_id.setText(id);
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
        // One watcher serves both inputs, so s is ignored and both fields are re-checked after any
        // edit to either.
        boolean b = Utility.requiredFieldValid(login_phone_input)
                && Utility.requiredFieldValid(login_password_input);
        login_btn.setEnabled(b);
    }
}
