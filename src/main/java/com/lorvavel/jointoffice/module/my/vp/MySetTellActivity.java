/*
 * Screen where the user enters a phone number in two parts and saves it. onCreate inflates the
 * layout, binds the views, and installs the toolbar as action bar with an up arrow and no title.
 * It then wires the save button: a click checks both fields and passes the joined number to the
 * presenter's updatePhone, which makes the network call and closes this screen on success.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

/**
 * 个人设置联系电话
 */
@RequiresPresenter(MySetTellActivityPresent.class)
public class MySetTellActivity extends BeamBaseActivity<MySetTellActivityPresent> {

    @BindView(R.id.my_set_tell_toolbar) Toolbar toolbar;
    @BindView(R.id.my_set_tell_save) TextView my_set_tell_save;
    @BindView(R.id.my_set_tell_number) EditText my_set_tell_number;
    @BindView(R.id.my_set_tell_fen_number) EditText my_set_tell_fen_number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_set_tell);
        // ButterKnife绑定
        ButterKnife.bind(this);
        // baseAty完成者
        MyApplication.getInstance().addActivity(this);
        // 初始化
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        init();
        // Must run after ButterKnife.bind, because the click listener dereferences the bound
        // fields.
        initEvent();
    }

    private void init(){
    }

    private void initEvent(){
        my_set_tell_save.setOnClickListener(v -> {
            // If either field is empty, a toast is shown and nothing is sent; otherwise the two
            // parts are joined with a hyphen, so "010" and "1234" become "010-1234". isEmpty does
            // not trim, so a field holding only spaces passes this check.
            if (TextUtils.isEmpty(my_set_tell_number.getText().toString()) || TextUtils.isEmpty(my_set_tell_fen_number.getText().toString())){
                DialogUIUtils.showToast(getString(R.string.contact_set_sex_text_four));
            }else {
                getPresenter().updatePhone(my_set_tell_number.getText().toString()+"-"+my_set_tell_fen_number.getText().toString());
            }
        });
    }
}
