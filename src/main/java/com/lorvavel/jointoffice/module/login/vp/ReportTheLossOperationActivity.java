/*
 * Screen where the user enters a phone number and password, passes a slider check and submits a
 * loss request through ReportTheLossOperationPresenter. Text changes on both inputs and the slider
 * callback all lead into afterTextChanged. That method enables the next button only when the
 * slider has passed and both fields pass Utility.requiredFieldValid. The click handler checks the
 * slider and empty fields again, calls showTie and hands a LossPara to the presenter, which later
 * either calls setSeekBar or finishes the screen. A separate row opens CountryListActivity for a
 * result whose country_id extra is shown in report_the_loss_country.
 */
package com.lorvavel.jointoffice.module.login.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.base.countryselect.CountryListActivity;
import com.lorvavel.jointoffice.module.login.beam.LossPara;
import com.lorvavel.jointoffice.utils.Utility;
import com.lorvavel.jointoffice.view.ClearEditText;
import com.lorvavel.jointoffice.view.SliderValidationView;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

/**
 * Beam creates and attaches the named presenter, so getPresenter in the click handler returns a
 * ReportTheLossOperationPresenter.
 */
@RequiresPresenter(ReportTheLossOperationPresenter.class)
public class ReportTheLossOperationActivity extends BeamBaseActivity<ReportTheLossOperationPresenter> implements SeekBar.OnSeekBarChangeListener, TextWatcher, SliderValidationView.SliderValidationInterface {

    @BindView(R.id.report_the_loss_operation_toolbar)
    Toolbar toolbar;
    @BindView(R.id.reportthelossoperation_next_relative)
    TextView reportthelossoperation_next_relative;
    @BindView(R.id.report_the_loss_operation_phone_input)
    ClearEditText report_the_loss_operation_phone_input;
    @BindView(R.id.report_the_loss_operation_password_input)
    ClearEditText report_the_loss_operation_password_input;
    @BindView(R.id.report_the_loss_operation_select_country)
    LinearLayout report_the_loss_operation_select_country;
    @BindView(R.id.report_touch_view)
    SliderValidationView sliderValidationView;
    @BindView(R.id.report_the_loss_country)
    TextView report_the_loss_country;
    /**
     * Matched in onActivityResult to tell the country list's result apart from any other request.
     */
    private static final int REQUEST_CODE = 0x1;

    /**
     * Slider result as read by afterTextChanged to enable the button; it is always set together
     * with isValidation.
     */
    private boolean flag = false;

    /**
     * Field check result from the latest afterTextChanged call.
     */
    private boolean valid = false;

    /**
     * Slider result as read by the click handler; it starts false, so a click before the slider
     * passes shows the verification toast.
     */
    private boolean isValidation = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_the_loss_operation);
        // Must follow setContentView, because binding looks the views up in the layout just set,
        // and init and initEvent below use those fields.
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

    public void init() {
        report_the_loss_operation_phone_input.addTextChangedListener(this);
        report_the_loss_operation_password_input.addTextChangedListener(this);
        sliderValidationView.setSliderValidationInterface(this);
    }

    public void initEvent() {
        reportthelossoperation_next_relative.setOnClickListener(v -> {
            // Checks run in the order slider, phone, password, so only the first failure shows a
            // toast; for example, with the slider passed and an empty phone, the phone input
            // shakes and the password is not checked.
            if (!isValidation) {
                DialogUIUtils.showToast(R.string.reportthelossoperation_verification_fail);
            } else if (TextUtils.isEmpty(report_the_loss_operation_phone_input.getText())) {
                report_the_loss_operation_phone_input.setShakeAnimation();
                DialogUIUtils.showToast(R.string.reportthelossoperation_phone_isempty);
            } else if (TextUtils.isEmpty(report_the_loss_operation_password_input.getText())) {
                report_the_loss_operation_password_input.setShakeAnimation();
                DialogUIUtils.showToast(R.string.reportthelossoperation_password_isempty);
            } else {
                DialogUIUtils.showTie(this);
                LossPara lossPara = new LossPara(
                        report_the_loss_operation_phone_input.getText().toString(),
                        report_the_loss_operation_password_input.getText().toString());
                // The presenter calls dismssTie on success, on error and on a thrown exception,
                // pairing with the showTie call above.
                getPresenter().loss(lossPara);
            }
        });
        report_the_loss_operation_select_country.setOnClickListener(v -> {
            Intent intent = new Intent(this, CountryListActivity.class);
            startActivityForResult(intent, REQUEST_CODE);
        });
    }

    /**
     * The presenter calls this when the server returns a false flag; the body is empty, so that
     * path changes nothing on this screen beyond the presenter's toast.
     */
    public void setSeekBar() {
    }

    /**
     * The three SeekBar listener methods only satisfy the interface and do nothing.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions are required: a cancelled pick does not return RESULT_OK, so it is
        // ignored and the previous country text stays.
        if (requestCode == REQUEST_CODE&&resultCode==RESULT_OK){
            // The country_id string is shown as is in the country text view.
            String id=data.getStringExtra("country_id");
            report_the_loss_country.setText(id);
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
        // Both fields are checked again on every change, so the parameter s is never read; that is
        // why validation can pass null.
        valid = Utility.requiredFieldValid(report_the_loss_operation_phone_input)
                && Utility.requiredFieldValid(report_the_loss_operation_password_input);
        // Example: with the slider passed and both fields valid, the button is enabled; clearing
        // either field or a failed slider disables it again.
        if (flag && valid) {
            reportthelossoperation_next_relative.setEnabled(true);
        } else {
            reportthelossoperation_next_relative.setEnabled(false);
        }
    }

    @Override
    public void validation(boolean isSlider) {
        isValidation = isSlider;
        flag = isSlider;
        // Runs the button check at once, so a slider result takes effect without waiting for the
        // next keystroke.
        afterTextChanged(null);
    }
}
