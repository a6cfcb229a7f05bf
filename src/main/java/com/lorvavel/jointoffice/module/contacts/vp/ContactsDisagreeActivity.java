/*
 * Sets up a screen, paired with ContactsDisagreeActivityPresent, that holds a toolbar, cancel and
 * send texts, a text input, and a horizontally scrolling image picker. It also holds record and
 * file rows with delete icons, and a row of button layouts. onCreate inflates the layout and binds
 * all eighteen fields through the matching ViewBinder. It then registers the activity with the
 * application object, installs the toolbar without a title, and finally calls init and then
 * initEvent.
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

/**
 * The annotation names the presenter class paired with this activity, and the generic argument of
 * BeamBaseActivity must match it.
 */
@RequiresPresenter(ContactsDisagreeActivityPresent.class)
public class ContactsDisagreeActivity extends BeamBaseActivity<ContactsDisagreeActivityPresent> {


    /**
     * Field names and types must match the ViewBinder, which assigns them by name; changing a type
     * here changes the cast made there.
     */
    @BindView(R.id.contacts_disagree_toolbar)
    Toolbar toolbar;


    @BindView(R.id.contacts_disagree_cancel)
    TextView contacts_disagree_cancel;

    @BindView(R.id.contacts_disagree_send)
    TextView contacts_disagree_send;


    @BindView(R.id.contacts_disagree_input)
    EditText contacts_disagree_input;


    @BindView(R.id.contacts_disagree_scrollview)
    HorizontalScrollView contacts_disagree_scrollview;


    @BindView(R.id.contacts_disagree_show_pic)
    ImageShowPickerView contacts_disagree_show_pic;


    @BindView(R.id.contacts_disagree_record_click)
    LinearLayout contacts_disagree_record_click;

    @BindView(R.id.contacts_disagree_record_time)
    TextView contacts_disagree_record_time;

    @BindView(R.id.contacts_disagree_record_delete)
    ImageView contacts_disagree_record_delete;


    @BindView(R.id.contacts_disagree_file_click)
    LinearLayout contacts_disagree_file_click;


    @BindView(R.id.contacts_disagree_file)
    TextView contacts_disagree_file;

    @BindView(R.id.contacts_disagree_file_delete)
    ImageView contacts_disagree_file_delete;


    @BindView(R.id.contacts_disagree_express_btn)
    LinearLayout contacts_disagree_express_btn;


    @BindView(R.id.contacts_disagree_picture_btn)
    LinearLayout contacts_disagree_picture_btn;

    @BindView(R.id.contacts_disagree_at_btn)
    LinearLayout contacts_disagree_at_btn;


    @BindView(R.id.contacts_disagree_record_btn)
    LinearLayout contacts_disagree_record_btn;

    @BindView(R.id.contacts_disagree_file_btn)
    LinearLayout contacts_disagree_file_btn;


    @BindView(R.id.contacts_disagree_range_btn)
    LinearLayout contacts_disagree_range_btn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_disagree);
        // This must follow setContentView, because the lookups search the inflated layout;
        // setSupportActionBar below needs toolbar already bound.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            // This is applied after the earlier true, so the toolbar ends up without an up arrow.
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        init();
        initEvent();
    }

    /**
     * This runs after binding and toolbar setup, so code here may use every bound field.
     */
    private void init() {


    }

    private void initEvent() {


    }

}
