/*
 * Shows the contacts_reply layout with its toolbar as the action bar and exposes eighteen of its
 * views as fields: text views, an EditText input, a horizontal scroll view, an
 * ImageShowPickerView, record and file rows, and six LinearLayout buttons. onCreate inflates the
 * layout, binds the fields through ButterKnife, registers with MyApplication and configures the
 * action bar, in that order, before init and initEvent run. ContactsReplyActivityPresent is
 * attached through the RequiresPresenter annotation.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;
import com.syvadex.imageshowpickerview.ImageShowPickerView;

@RequiresPresenter(ContactsReplyActivityPresent.class)
public class ContactsReplyActivity extends BeamBaseActivity<ContactsReplyActivityPresent> {
    /**
     * Each BindView id must exist in contacts_reply with a matching widget class, or
     * ButterKnife.bind in onCreate throws.
     */
    @BindView(R.id.contacts_reply_toolbar)
    Toolbar toolbar;
    @BindView(R.id.contacts_reply_cancel)
    TextView contacts_reply_cancel;
    @BindView(R.id.contacts_reply_send)
    TextView contacts_reply_send;
    @BindView(R.id.contacts_reply_input)
    EditText contacts_reply_input;

    @BindView(R.id.contacts_reply_scrollview)
    HorizontalScrollView contacts_reply_scrollview;
    @BindView(R.id.contacts_reply_show_pic)
    ImageShowPickerView contacts_reply_show_pic;
    @BindView(R.id.contacts_reply_record_click)
    LinearLayout contacts_reply_record_click;
    @BindView(R.id.contacts_reply_record_time)
    TextView contacts_reply_record_time;
    @BindView(R.id.contacts_reply_record_delete)
    ImageView contacts_reply_record_delete;
    @BindView(R.id.contacts_reply_file_click)
    LinearLayout contacts_reply_file_click;
    @BindView(R.id.contacts_reply_file)
    TextView contacts_reply_file;
    @BindView(R.id.contacts_reply_file_delete)
    ImageView contacts_reply_file_delete;

    @BindView(R.id.contacts_reply_express_btn)
    LinearLayout contacts_reply_express_btn;
    @BindView(R.id.contacts_reply_picture_btn)
    LinearLayout contacts_reply_picture_btn;
    @BindView(R.id.contacts_reply_at_btn)
    LinearLayout contacts_reply_at_btn;
    @BindView(R.id.contacts_reply_record_btn)
    LinearLayout contacts_reply_record_btn;
    @BindView(R.id.contacts_reply_file_btn)
    LinearLayout contacts_reply_file_btn;
    @BindView(R.id.contacts_reply_range_btn)
    LinearLayout contacts_reply_range_btn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_reply);
        // This must run after setContentView; until it returns, every bound field is null.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);

        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the display flags are set only when a bar
        // exists.
        if (supportActionBar != null){
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setDisplayHomeAsUpEnabled(false);
        }
        // These run last so both methods can rely on the bound fields and the configured action
        // bar.
        init();
        initEvent();
    }

    private void init() {
    }

    private void initEvent() {

    }
}
