/*
 * Lets the user pick a gender for a contact profile and send it to the server through the
 * presenter. onCreate inflates the layout, binds views, sets up the toolbar and then calls init
 * and initEvent in that order. init takes the current gender from the launch intent and preselects
 * it. The click handlers keep sexFlag in step with the highlighted row. Save passes sexFlag to
 * ContactSetSexActivityPresent.updateGender, which closes this screen on success.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

/**
 * The Beam framework creates a ContactSetSexActivityPresent for this activity, and getPresenter
 * returns it.
 */
@RequiresPresenter(ContactSetSexActivityPresent.class)
public class ContactSetSexActivity extends BeamBaseActivity<ContactSetSexActivityPresent>{

    @BindView(R.id.contacts_set_sex_toolbar)
    Toolbar toolbar;
    @BindView(R.id.contacts_set_sex_man_tv)
    TextView contacts_set_sex_man_tv;
    @BindView(R.id.contacts_set_sex_man_pic)
    ImageView contacts_set_sex_man_pic;
    @BindView(R.id.contacts_set_sex_click_man)
    RelativeLayout contacts_set_sex_click_man;
    @BindView(R.id.contacts_set_sex_women_tv)
    TextView contacts_set_sex_women_tv;
    @BindView(R.id.contacts_set_sex_women_pic)
    ImageView contacts_set_sex_women_pic;
    @BindView(R.id.contacts_set_sex_click_women)
    RelativeLayout contacts_set_sex_click_women;
    @BindView(R.id.contact_set_sex_save)
    TextView contact_set_sex_save;//保存

    /**
     * This is the value sent on save. It stays 0 unless init or a row click changes it, so a
     * screen saved with no selection sends 0.
     */
    private int sexFlag = 0;//0代表保密、1代表男、2代表女

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_set_sex);
        // Binding must come before setSupportActionBar and init, because both read the bound
        // fields.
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

    private void init(){
        String sex = getIntent().getStringExtra("contacts_editdata_sex");
        // When the extra is missing or empty, or is "保密", nothing changes: the layout's initial
        // look stays and sexFlag stays 0.
        if(sex==null||sex.equals("")||sex.equals("保密")){
            //保密
        }else{
            // An unrecognised value matches neither branch here and is handled the same as the
            // secret case.
            if(sex.equals("男")){
                contacts_set_sex_man_tv.setTextColor(getResources().getColor(R.color.word_six));
                contacts_set_sex_man_pic.setVisibility(View.VISIBLE);
                contacts_set_sex_women_tv.setTextColor(getResources().getColor(R.color.word_one));
                contacts_set_sex_women_pic.setVisibility(View.INVISIBLE);
                sexFlag = 1;
            }else if (sex.equals("女")){
                contacts_set_sex_man_tv.setTextColor(getResources().getColor(R.color.word_one));
                contacts_set_sex_man_pic.setVisibility(View.INVISIBLE);
                contacts_set_sex_women_tv.setTextColor(getResources().getColor(R.color.word_six));
                contacts_set_sex_women_pic.setVisibility(View.VISIBLE);
                sexFlag = 2;
            }
        }
    }

    private void initEvent(){

        // Each row click repeats the styling from init. It highlights the chosen text with
        // word_six, shows its tick, dims the other row with word_one and hides its tick.
        contacts_set_sex_click_man.setOnClickListener(view ->{
                contacts_set_sex_man_tv.setTextColor(getResources().getColor(R.color.word_six));
                contacts_set_sex_man_pic.setVisibility(View.VISIBLE);
                contacts_set_sex_women_tv.setTextColor(getResources().getColor(R.color.word_one));
                contacts_set_sex_women_pic.setVisibility(View.INVISIBLE);
                sexFlag = 1;
        });
        contacts_set_sex_click_women.setOnClickListener(view ->{
                contacts_set_sex_man_tv.setTextColor(getResources().getColor(R.color.word_one));
                contacts_set_sex_man_pic.setVisibility(View.INVISIBLE);
                contacts_set_sex_women_tv.setTextColor(getResources().getColor(R.color.word_six));
                contacts_set_sex_women_pic.setVisibility(View.VISIBLE);
                sexFlag = 2;
        });
        // Only the current sexFlag is read when save is tapped, so the last row tapped decides the
        // value sent.
        contact_set_sex_save.setOnClickListener(view -> getPresenter().updateGender(sexFlag));

    }

}
