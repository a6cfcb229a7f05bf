/*
 * Shows a screen with a toolbar, five checkboxes and two clickable rows. onCreate inflates the
 * layout, binds the view fields and registers the activity with MyApplication. It then installs
 * the toolbar as the action bar with an up arrow and no title, and runs init and initEvent.
 * initEvent attaches a check-change listener to each checkbox and a click listener to each row.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

/**
 * Names MyContactsPrivacySetActivityPresent as the presenter class, the same type given to
 * BeamBaseActivity's type parameter.
 */
@RequiresPresenter(MyContactsPrivacySetActivityPresent.class)
public class MyContactsPrivacySetActivity extends BeamBaseActivity<MyContactsPrivacySetActivityPresent> {
    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before it runs.
     */
    @BindView(R.id.my_contacts_privacy_set_toolbar)
    Toolbar toolbar;
    @BindView(R.id.my_contacts_privacy_set_checkbox_one)
    CheckBox my_contacts_privacy_set_checkbox_one;
    @BindView(R.id.my_contacts_privacy_set_checkbox_two)
    CheckBox my_contacts_privacy_set_checkbox_two;
    @BindView(R.id.my_contacts_privacy_set_checkbox_three)
    CheckBox my_contacts_privacy_set_checkbox_three;
    @BindView(R.id.my_contacts_privacy_set_checkbox_four)
    CheckBox my_contacts_privacy_set_checkbox_four;
    @BindView(R.id.my_contacts_privacy_set_checkbox_five)
    CheckBox my_contacts_privacy_set_checkbox_five;
    @BindView(R.id.my_contacts_privacy_set_click_see)
    RelativeLayout my_contacts_privacy_set_click_see;
    @BindView(R.id.my_contacts_privacy_set_click_unsee)
    RelativeLayout my_contacts_privacy_set_click_unsee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up each required
        // view in it and fails if one is absent.
        setContentView(R.layout.my_contacts_privacy_set);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the toolbar options are set only when a bar
        // exists.
        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);//设置返回键可用
            ab.setDisplayShowTitleEnabled(false);
        }
        // Both helpers run after binding, because initEvent dereferences the bound checkbox and
        // row fields and would throw on null.
        init();
        initEvent();
    }

    private void init() {
    }

    private void initEvent() {
        // Each checkbox gets its own listener, and isChecked carries the state after the toggle.
        my_contacts_privacy_set_checkbox_one.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        my_contacts_privacy_set_checkbox_two.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        my_contacts_privacy_set_checkbox_three.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        my_contacts_privacy_set_checkbox_four.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        my_contacts_privacy_set_checkbox_five.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        my_contacts_privacy_set_click_see.setOnClickListener(v -> {
        });
        my_contacts_privacy_set_click_unsee.setOnClickListener(v -> {
        });
    }


}
