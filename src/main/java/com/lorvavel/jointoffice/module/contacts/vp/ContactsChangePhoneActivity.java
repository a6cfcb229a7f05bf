/*
 * Lets the user enter a new phone number with a country code and request a verification code for
 * it. The country row opens a country picker for a result, and onActivityResult writes the chosen
 * code into the code label. The send button checks that the input is not empty, then shows a
 * confirmation dialog with code and number. On confirm it shows a loading indicator and passes
 * both values, trimmed, to the presenter's register, whose callbacks dismiss the indicator.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.countryselect.CountryListActivity;
import com.lorvavel.jointoffice.module.login.beam.RegisterPara;
import com.lorvavel.jointoffice.view.ClearEditText;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

@RequiresPresenter(ContactsChangePhoneActivityPresent.class)
public class ContactsChangePhoneActivity extends BeamBaseActivity<ContactsChangePhoneActivityPresent> {

    /**
     * Ties the picker's result to its request; onActivityResult ignores results carrying any other
     * code.
     */
    private static final int REQUEST_CODE = 1;//请求码
    @BindView(R.id.contacts_change_phone_toolbar)
    Toolbar toolbar;
    @BindView(R.id.contacts_change_phone_country)
    LinearLayout contacts_change_phone_country;
    @BindView(R.id.contacts_change_phone_country_id)
    TextView contacts_change_phone_country_id;
    @BindView(R.id.contacts_change_phone_input)
    ClearEditText contacts_change_phone_input;
    @BindView(R.id.contacts_change_phone_btn)
    TextView contacts_change_phone_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_change_phone);

        // Runs after setContentView so the fields are found in this layout; initEvent below needs
        // them non-null.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        init();
        initEvent();
    }

    private void init() {

    }

    private void initEvent() {
        contacts_change_phone_country.setOnClickListener(v -> {
            Intent intent = new Intent(ContactsChangePhoneActivity.this, CountryListActivity.class);
            // The chosen code comes back through onActivityResult with REQUEST_CODE.
            startActivityForResult(intent, REQUEST_CODE);//打开带返回值的页面
        });

        contacts_change_phone_btn.setOnClickListener(v -> {
            // TextUtils.isEmpty rejects only a zero-length string, so input made of spaces passes
            // here and is sent after trimming.
            if (TextUtils.isEmpty(contacts_change_phone_input.getText().toString())) {
                //手机号码不能为空
                DialogUIUtils.showToast(R.string.contacts_change_phone_text_two);
            } else {
                View my_send_code_dialog = View.inflate(this, R.layout.my_send_code_dialog, null);
                TextView my_send_code_dialog_tell = (TextView) my_send_code_dialog.findViewById(R.id.my_send_code_dialog_tell);
                TextView my_send_code_dialog_cancel = (TextView) my_send_code_dialog.findViewById(R.id.my_send_code_dialog_cancel);
                TextView my_send_code_dialog_sure = (TextView) my_send_code_dialog.findViewById(R.id.my_send_code_dialog_sure);
                // Joins the label text and the raw input with one space, so the user sees the
                // values that will be sent, apart from trimming.
                my_send_code_dialog_tell.setText(contacts_change_phone_country_id.getText().toString() + " " + contacts_change_phone_input.getText().toString());
                // The dialog's buttons are wired after show, and each of them closes this dialog
                // reference.
                final Dialog dialog = DialogUIUtils.showCustomAlert(this, my_send_code_dialog, Gravity.CENTER, true, false).show();
                my_send_code_dialog_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                my_send_code_dialog_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The confirm dialog closes before the loading indicator appears; the
                        // presenter's callbacks dismiss that indicator.
                        dialog.dismiss();
                        DialogUIUtils.showTie(ContactsChangePhoneActivity.this);
                        // RegisterPara takes the mobile number first and the country code second.
                        RegisterPara registerPara = new RegisterPara(contacts_change_phone_input.getText().toString().trim(), contacts_change_phone_country_id.getText().toString().trim());
                        getPresenter().register(registerPara);
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 得到数据
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            String id = data.getStringExtra("country_id");
            contacts_change_phone_country_id.setText(id);

        }
    }
}
