/*
 * Collects a phone number and region code for account registration and hands them to
 * RegisterActivityPresenter. onCreate inflates the layout, binds views, registers the activity
 * with MyApplication and sets up the toolbar. It then runs init (default region and an optional
 * prefilled number) and initEvent (all listeners). The next button's enabled state depends on two
 * shared fields: flag mirrors the agreement checkbox, and valid holds the last Utility check of
 * the phone field. Picking a region launches CountryListActivity, whose result replaces
 * countryName and countryId; these are sent with the number when the button is pressed.
 */
package com.lorvavel.jointoffice.module.login.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.countryselect.CountryListActivity;
import com.lorvavel.jointoffice.module.login.beam.RegisterPara;
import com.lorvavel.jointoffice.utils.Utility;
import com.lorvavel.jointoffice.view.ClearEditText;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

@RequiresPresenter(RegisterActivityPresenter.class)
public class RegisterActivity extends BeamBaseActivity<RegisterActivityPresenter> implements TextWatcher {

    /**
     * Intent extra key under which a caller can pass a phone number to prefill the input.
     */
    public static String REGISTERPHONE = "registertelephone";
    /**
     * Matched in onActivityResult to recognise the region picker's result.
     */
    private static final int REQUEST_CODE = 2;
    private String countryName = "";//手机所在区域
    private String countryId = "";//区域编号

    /**
     * flag is true while the agreement checkbox is checked. valid caches
     * Utility.requiredFieldValid on the phone field after each edit. Both start false.
     */
    private boolean flag = false;
    private boolean valid = false;

    @BindView(R.id.register_toolbar)
    Toolbar toolbar;
    @BindView(R.id.register_select_country)
    LinearLayout register_select_country;
    @BindView(R.id.register_next_btn)
    TextView register_next_btn;
    @BindView(R.id.register_phone_input)
    ClearEditText register_phone_input;
    @BindView(R.id.register_server_content)
    TextView register_server_content;
    @BindView(R.id.register_country_select)
    TextView register_country_select;
    @BindView(R.id.register_agree_select)
    CheckBox register_agree_select;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register);
        // Views must be bound before setSupportActionBar(toolbar), init and initEvent, because all
        // three dereference the bound fields.
        ButterKnife.bind(this);
        //加入退出App栈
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
        // Resource defaults stand until the region picker returns. Because init runs before
        // initEvent attaches the text listener, prefilling from REGISTERPHONE does not call
        // afterTextChanged, so valid stays false until the user edits the field.
        countryName = getString(R.string.register_default_country);
        countryId = getString(R.string.register_default_code);

        if (!TextUtils.isEmpty(getIntent().getStringExtra(REGISTERPHONE))) {
            register_phone_input.setText(getIntent().getStringExtra(REGISTERPHONE));
        }
    }

    public void initEvent() {

        //添加输入框监听事件
        register_phone_input.addTextChangedListener(this);

        //切换国籍代码
        register_select_country.setOnClickListener(view -> {
            Intent intent = new Intent(RegisterActivity.this, CountryListActivity.class);
            startActivityForResult(intent, REQUEST_CODE);
        });

        // The click checks the number again. Empty input, or a length other than 11, shakes the
        // field and shows a toast; for example, a 10-digit number is rejected here even if the
        // button was enabled. Otherwise a progress dialog opens with showTie, which the presenter
        // dismisses, and the number with the current countryId is passed to register.
        register_next_btn.setOnClickListener(view -> {
            if (TextUtils.isEmpty(register_phone_input.getText())) {
                register_phone_input.setShakeAnimation();
                DialogUIUtils.showToast(R.string.register_phone_isempty);
            } else if (register_phone_input.getText().length() != 11) {
                register_phone_input.setShakeAnimation();
                DialogUIUtils.showToast(R.string.register_phone_fault1);
            } else {
                //发送验证码
                DialogUIUtils.showTie(RegisterActivity.this);
                RegisterPara registerPara = new RegisterPara(register_phone_input.getText().toString(), countryId);
                getPresenter().register(registerPara);
            }
        });

        //查看协议
        register_server_content.setOnClickListener(view -> {
            DialogUIUtils.showToast("服务协议");
        });

        //选中协议按钮
        register_agree_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // When checked, the button is enabled if the last text check passed or, failing
                // that, if the field is merely non-empty. So a prefilled number that was never
                // edited (valid still false) still enables it. Unchecking disables the button in
                // every case.
                if (isChecked) {
                    flag = true;
                    if (flag == true && valid == true) {
                        register_next_btn.setEnabled(true);
                    } else if (flag == true && !TextUtils.isEmpty(register_phone_input.getText().toString())) {
                        register_next_btn.setEnabled(true);
                    }
                } else {
                    flag = false;
                    register_next_btn.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for REQUEST_CODE updates the region. The extras "country" and
        // "country_id" are stored and shown as name and code joined by one space.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            countryName = data.getStringExtra("country");
            countryId = data.getStringExtra("country_id");
            //修改国家代码
            register_country_select.setText(countryName + " " + countryId);
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    //配合控制下一步按钮
    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit. The button is enabled only when flag and valid are both true, so
        // typing can disable a button the checkbox listener enabled on a non-empty but invalid
        // field.
        valid = Utility.requiredFieldValid(register_phone_input);
        if (flag == true && valid == true) {
            register_next_btn.setEnabled(true);
        } else {
            register_next_btn.setEnabled(false);
        }
    }
}
