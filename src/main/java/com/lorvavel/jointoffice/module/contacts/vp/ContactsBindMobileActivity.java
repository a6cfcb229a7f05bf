/*
 * A screen that shows the stored user name in its number field and opens
 * ContactsChangePhoneActivity when the button is tapped. onCreate inflates contacts_bind_mobile,
 * binds the views, registers with MyApplication and installs the toolbar with an up arrow and no
 * title. Then it fills the field (init) and attaches the click listener (initEvent).
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;
import com.jude.beam.expansion.BeamBaseActivity;

//绑定手机号
public class ContactsBindMobileActivity extends BeamBaseActivity {
	@BindView(R.id.contacts_bind_mobile_toolbar)
	Toolbar toolbar;
	//手机号
	@BindView(R.id.contacts_bind_mobile_number)
	TextView contacts_bind_mobile_number;
	//绑定手机号
	@BindView(R.id.contacts_bind_mobile_btn)
	TextView contacts_bind_mobile_btn;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contacts_bind_mobile);
		ButterKnife.bind(this);
		MyApplication.getInstance().addActivity(this);
		setSupportActionBar(toolbar);

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayShowTitleEnabled(false);
		}
		
		//初始化
		init();
		//初始化事件
		initEvent();
	}
	
	private void init(){
		// The displayed value is whatever SharedPreferencesUtil returns from getUserName for this
		// context. It is read once at creation, so a later change is not shown until the screen is
		// recreated.
		contacts_bind_mobile_number.setText(SharedPreferencesUtil.getInstance(ContactsBindMobileActivity.this).getUserName());
	}
	
	private void initEvent(){
		// The listener holds the activity through the anonymous inner class for as long as the
		// button keeps it.
		contacts_bind_mobile_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				//跳转到换绑手机号
				Intent intent = new Intent(ContactsBindMobileActivity.this,ContactsChangePhoneActivity.class);
				// This activity is not finished, so pressing back from the change-phone screen
				// returns here.
				startActivity(intent);
			}
		});
	}
}
