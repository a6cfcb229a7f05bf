/*
 * Shows a list of reminder choices and returns the checked ones to the calling screen; each choice
 * is a row with a label, an image and a checkbox. onCreate inflates the layout, binds the views
 * and sets up the toolbar, then creates the shared map and attaches the listeners. Each checkbox
 * listener restyles its row and adds or removes the row's label text under a fixed integer key in
 * that map. Tapping the done text puts the map into a result intent, adds the current-time label
 * if nothing is checked, and finishes the activity.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.HashMap;

/**
 * 功能：通讯录提醒选择
 * 类名：ContactsRemindSelectActivity
 */
public class ContactsRemindSelectActivity extends BeamBaseActivity {
    /**
     * These fields are package-visible rather than private because the binder in this package
     * assigns them directly; each stays null until ButterKnife.bind runs in onCreate. This one is
     * the done control.
     */
    @BindView(R.id.contacts_remind_select_text_three)
    TextView contacts_remind_select_text_three;
    /**
     * Set as the support action bar in onCreate, so it must already be bound before that call.
     */
    @BindView(R.id.contacts_remind_select_toolbar)
    Toolbar toolbar;
    /**
     * This row's label text is both its map value and the fallback stored when nothing is checked.
     */
    @BindView(R.id.contacts_remind_select_current_tv)
    TextView contacts_remind_select_current_tv;
    @BindView(R.id.contacts_remind_select_current_image)
    ImageView contacts_remind_select_current_image;
    /**
     * Key 1 belongs to this checkbox and is also the key of the fallback entry, so the two can
     * never yield two separate entries.
     */
    @BindView(R.id.contacts_remind_select_current_checkbox)
    CheckBox contacts_remind_select_current_checkbox;
    @BindView(R.id.contacts_remind_select_one_tv)
    TextView contacts_remind_select_one_tv;
    @BindView(R.id.contacts_remind_select_one_image)
    ImageView contacts_remind_select_one_image;
    @BindView(R.id.contacts_remind_select_one_checkbox)
    CheckBox contacts_remind_select_one_checkbox;
    @BindView(R.id.contacts_remind_select_two_tv)
    TextView contacts_remind_select_two_tv;
    @BindView(R.id.contacts_remind_select_two_image)
    ImageView contacts_remind_select_two_image;
    @BindView(R.id.contacts_remind_select_two_checkbox)
    CheckBox contacts_remind_select_two_checkbox;
    @BindView(R.id.contacts_remind_select_three_tv)
    TextView contacts_remind_select_three_tv;
    @BindView(R.id.contacts_remind_select_three_image)
    ImageView contacts_remind_select_three_image;
    @BindView(R.id.contacts_remind_select_three_checkbox)
    CheckBox contacts_remind_select_three_checkbox;
    @BindView(R.id.contacts_remind_select_four_tv)
    TextView contacts_remind_select_four_tv;
    @BindView(R.id.contacts_remind_select_four_image)
    ImageView contacts_remind_select_four_image;
    @BindView(R.id.contacts_remind_select_four_checkbox)
    CheckBox contacts_remind_select_four_checkbox;
    @BindView(R.id.contacts_remind_select_five_tv)
    TextView contacts_remind_select_five_tv;
    @BindView(R.id.contacts_remind_select_five_image)
    ImageView contacts_remind_select_five_image;
    @BindView(R.id.contacts_remind_select_five_checkbox)
    CheckBox contacts_remind_select_five_checkbox;
    @BindView(R.id.contacts_remind_select_six_tv)
    TextView contacts_remind_select_six_tv;
    @BindView(R.id.contacts_remind_select_six_image)
    ImageView contacts_remind_select_six_image;
    @BindView(R.id.contacts_remind_select_six_checkbox)
    CheckBox contacts_remind_select_six_checkbox;
    @BindView(R.id.contacts_remind_select_eight_tv)
    TextView contacts_remind_select_eight_tv;
    @BindView(R.id.contacts_remind_select_eight_image)
    ImageView contacts_remind_select_eight_image;
    @BindView(R.id.contacts_remind_select_eight_checkbox)
    CheckBox contacts_remind_select_eight_checkbox;
    @BindView(R.id.contacts_remind_select_nine_tv)
    TextView contacts_remind_select_nine_tv;
    @BindView(R.id.contacts_remind_select_nine_image)
    ImageView contacts_remind_select_nine_image;
    @BindView(R.id.contacts_remind_select_nine_checkbox)
    CheckBox contacts_remind_select_nine_checkbox;

    /**
     * Shared by all checkbox listeners and the done handler; keys identify rows, and values hold
     * each row's label text as it was when checked. Assigned in init, so it is null until onCreate
     * reaches that call.
     */
    private HashMap<Integer, String> hashMap; // 存储提醒的时间
    /**
     * Key used by the nine row for both put and remove; both calls read this field, so changing
     * its value changes the key for both.
     */
    private int next_week = 9720;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because the binder looks up each field's ID among
        // this activity's views and throws if one is absent.
        setContentView(R.layout.contacts_remind_select);
        ButterKnife.bind(this);
        // Registers this activity with the application-wide instance.
        MyApplication.getInstance().addActivity(this);
        // Relies on toolbar having been assigned by the bind call above.
        setSupportActionBar(toolbar); //绑定toolbar
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the display options are set only when a bar
        // exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true); //显示后退按钮
            actionBar.setDisplayShowTitleEnabled(false); //不显示标题
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // init must come before initEvent so that the map the handlers write into exists before
        // any of them can run.
        init();
        initEvent();
    }

    /**
     * Replaces the map with an empty one, so the selection starts empty on every onCreate.
     */
    private void init() {
        hashMap = new HashMap<>();
    }

    /**
     * Attaches one click handler and nine checkbox listeners; all of them read or write hashMap,
     * and each listener touches only its own key.
     */
    private void initEvent() {
        //点击完成按钮，返回选择的提醒时间
        contacts_remind_select_text_three.setOnClickListener(v -> {
            Intent intent = new Intent();
            // Example: with nothing checked, the result holds {1: current label}; with rows one
            // and three checked, it holds {5: one label, 30: three label} and no key 1, because
            // the fallback applies only to an empty map.
            if (hashMap.size() == 0) { //如果未勾选，将“当前时间”存储
                hashMap.put(1, contacts_remind_select_current_tv.getText().toString());
            }
            // HashMap is Serializable, so it travels as a serializable extra under the name
            // "hashMap", and the receiver must read it with that same name.
            intent.putExtra("hashMap", hashMap);
            // The result is set before finish so that it reaches the caller when this activity
            // closes.
            setResult(RESULT_OK, intent);
            finish();
        });
        // 按钮被勾选
        contacts_remind_select_current_checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The checked state drives three things together: text colour, image visibility and
            // the map entry; keep them in step when changing a row.
            if (isChecked) {
                // word_six marks a checked row and word_three an unchecked one; the else branch
                // restores the latter.
                contacts_remind_select_current_tv.setTextColor(getResources().getColor(R.color.word_six));
                contacts_remind_select_current_image.setVisibility(View.VISIBLE);
                // Stores the label as shown at this moment; a later change to the text does not
                // update an entry already in the map.
                hashMap.put(1, contacts_remind_select_current_tv.getText().toString());
            } else {
                contacts_remind_select_current_tv.setTextColor(getResources().getColor(R.color.word_three));
                contacts_remind_select_current_image.setVisibility(View.GONE);
                // Removing only this row's key leaves the other rows' entries in place.
                hashMap.remove(1);
            }
        });

        // Same pattern as the current row under key 5: checking adds {5: label}, and unchecking
        // removes it again.
        contacts_remind_select_one_checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                contacts_remind_select_one_tv.setTextColor(getResources().getColor(R.color.word_six));
                contacts_remind_select_one_image.setVisibility(View.VISIBLE);
                hashMap.put(5, contacts_remind_select_one_tv.getText().toString());
            } else {
                contacts_remind_select_one_tv.setTextColor(getResources().getColor(R.color.word_three));
                contacts_remind_select_one_image.setVisibility(View.GONE);
                hashMap.remove(5);
            }
        });
        // Each following row repeats the pattern with its own distinct key (15, 30, 60, 120, 1080,
        // 2520, next_week); two rows sharing a key would overwrite and remove each other's entry.
        contacts_remind_select_two_checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                contacts_remind_select_two_tv.setTextColor(getResources().getColor(R.color.word_six));
                contacts_remind_select_two_image.setVisibility(View.VISIBLE);
                hashMap.put(15, contacts_remind_select_two_tv.getText().toString());
            } else {
                contacts_remind_select_two_tv.setTextColor(getResources().getColor(R.color.word_three));
                contacts_remind_select_two_image.setVisibility(View.GONE);
                hashMap.remove(15);
            }
        });
        contacts_remind_select_three_checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                contacts_remind_select_three_tv.setTextColor(getResources().getColor(R.color.word_six));
                contacts_remind_select_three_image.setVisibility(View.VISIBLE);
                hashMap.put(30, contacts_remind_select_three_tv.getText().toString());
            } else {
                contacts_remind_select_three_tv.setTextColor(getResources().getColor(R.color.word_three));
                contacts_remind_select_three_image.setVisibility(View.GONE);
                hashMap.remove(30);
            }
        });
        contacts_remind_select_four_checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                contacts_remind_select_four_tv.setTextColor(getResources().getColor(R.color.word_six));
                contacts_remind_select_four_image.setVisibility(View.VISIBLE);
                hashMap.put(60, contacts_remind_select_four_tv.getText().toString());
            } else {
                contacts_remind_select_four_tv.setTextColor(getResources().getColor(R.color.word_three));
                contacts_remind_select_four_image.setVisibility(View.GONE);
                hashMap.remove(60);
            }
        });
        contacts_remind_select_five_checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                contacts_remind_select_five_tv.setTextColor(getResources().getColor(R.color.word_six));
                contacts_remind_select_five_image.setVisibility(View.VISIBLE);
                hashMap.put(120, contacts_remind_select_five_tv.getText().toString());
            } else {
                contacts_remind_select_five_tv.setTextColor(getResources().getColor(R.color.word_three));
                contacts_remind_select_five_image.setVisibility(View.GONE);
                hashMap.remove(120);
            }
        });
        contacts_remind_select_six_checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                contacts_remind_select_six_tv.setTextColor(getResources().getColor(R.color.word_six));
                contacts_remind_select_six_image.setVisibility(View.VISIBLE);
                hashMap.put(1080, contacts_remind_select_six_tv.getText().toString());
            } else {
                contacts_remind_select_six_tv.setTextColor(getResources().getColor(R.color.word_three));
                contacts_remind_select_six_image.setVisibility(View.GONE);
                hashMap.remove(1080);
            }
        });
        contacts_remind_select_eight_checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                contacts_remind_select_eight_tv.setTextColor(getResources().getColor(R.color.word_six));
                contacts_remind_select_eight_image.setVisibility(View.VISIBLE);
                hashMap.put(2520, contacts_remind_select_eight_tv.getText().toString());
            } else {
                contacts_remind_select_eight_tv.setTextColor(getResources().getColor(R.color.word_three));
                contacts_remind_select_eight_image.setVisibility(View.GONE);
                hashMap.remove(2520);
            }
        });
        // Uses the next_week field instead of a literal, in both the put and the remove branch.
        contacts_remind_select_nine_checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                contacts_remind_select_nine_tv.setTextColor(getResources().getColor(R.color.word_six));
                contacts_remind_select_nine_image.setVisibility(View.VISIBLE);
                hashMap.put(next_week, contacts_remind_select_nine_tv.getText().toString());
            } else {
                contacts_remind_select_nine_tv.setTextColor(getResources().getColor(R.color.word_three));
                contacts_remind_select_nine_image.setVisibility(View.GONE);
                hashMap.remove(next_week);
            }
        });
    }

}
