/*
 * A screen built from the contacts_agree layout and paired with ContactsAgreeActivityPresent.
 * onCreate inflates the layout, binds the annotated view fields through ButterKnife and registers
 * the activity with MyApplication. It then installs the bound toolbar as the action bar and calls
 * init and initEvent in that order. The fields cover the text input, an image picker, recording
 * and file rows with delete icons, action buttons, a signature area, a next-approval row and a
 * reminder checkbox.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;
import com.syvadex.imageshowpickerview.ImageShowPickerView;

/**
 * Tells the Beam base activity which presenter class to create and attach to this activity.
 */
@RequiresPresenter(ContactsAgreeActivityPresent.class)
public class ContactsAgreeActivity extends BeamBaseActivity<ContactsAgreeActivityPresent> {
	@BindView(R.id.contacts_agree_toolbar)
	Toolbar toolbar;
	//取消
	@BindView(R.id.contacts_agree_cancel)
	TextView contacts_agree_cancel;
	//发起
	@BindView(R.id.contacts_agree_send)
	TextView contacts_agree_send;
	//内容
	@BindView(R.id.contacts_agree_input)
	EditText contacts_agree_input;
	/**
	 * Horizontal scroll container bound alongside the picture view.
	 */
	@BindView(R.id.contacts_agree_scrollview)
	HorizontalScrollView contacts_agree_scrollview;
	//图片展示控件
	@BindView(R.id.contacts_agree_show_pic)
	ImageShowPickerView contacts_agree_show_pic;
	//录音控制
	@BindView(R.id.contacts_agree_record_click)
	LinearLayout contacts_agree_record_click;
	/**
	 * Label inside the recording row.
	 */
	@BindView(R.id.contacts_agree_record_time)
	TextView contacts_agree_record_time;
	/**
	 * Icon inside the recording row.
	 */
	@BindView(R.id.contacts_agree_record_delete)
	ImageView contacts_agree_record_delete;
	//文件控制
	@BindView(R.id.contacts_agree_file_click)
	LinearLayout contacts_agree_file_click;
	/**
	 * Text inside the file row.
	 */
	@BindView(R.id.contacts_agree_file)
	TextView contacts_agree_file;
	@BindView(R.id.contacts_agree_file_delete)
	ImageView contacts_agree_file_delete;
	//快递
	@BindView(R.id.contacts_agree_express_btn)
	LinearLayout contacts_agree_express_btn;
	//图片
	@BindView(R.id.contacts_agree_picture_btn)
	LinearLayout contacts_agree_picture_btn;
	//@
	@BindView(R.id.contacts_agree_at_btn)
	LinearLayout contacts_agree_at_btn;
	//录音
	@BindView(R.id.contacts_agree_record_btn)
	LinearLayout contacts_agree_record_btn;
	//文件
	@BindView(R.id.contacts_agree_file_btn)
	LinearLayout contacts_agree_file_btn;
	//可见范围
	@BindView(R.id.contacts_agree_range_btn)
	LinearLayout contacts_agree_range_btn;
	//添加签名
	@BindView(R.id.contacts_agree_add_sign)
	LinearLayout contacts_agree_add_sign;
	//显示签名
	@BindView(R.id.contacts_agree_show_sign)
	RelativeLayout contacts_agree_show_sign;
	//签名图片
	@BindView(R.id.contacts_agree_sign_pic)
	ImageView contacts_agree_sign_pic;
	//删除签名
	@BindView(R.id.contacts_agree_delete_sign)
	ImageView contacts_agree_delete_sign;
	//下一审批
	@BindView(R.id.contacts_agree_next_shenpi)
	RelativeLayout contacts_agree_next_shenpi;
	/**
	 * Text inside the next-approval row.
	 */
	@BindView(R.id.contacts_agree_next_shenpi_name)
	TextView contacts_agree_next_shenpi_name;
	//提醒
	@BindView(R.id.contacts_agree_remind)
	CheckBox contacts_agree_remind;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The base class runs first so Beam can set up the presenter before the views exist.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contacts_agree);
		// Must follow setContentView, because the views are looked up in the inflated layout.
		// Before this call, every bound field is null.
		ButterKnife.bind(this);
		MyApplication.getInstance().addActivity(this);
		// Relies on the toolbar field being bound by the call above.
		setSupportActionBar(toolbar);
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayShowTitleEnabled(false);
			// This overrides the earlier setDisplayHomeAsUpEnabled(true), so the up arrow ends up
			// hidden and the title is off as well.
			actionBar.setDisplayHomeAsUpEnabled(false);
		}

		// Runs only after binding, so both helpers can use every view field.
		init();
		initEvent();
	}
	
	private void init(){
		
	}
	
	private void initEvent(){
		
	}
}
