/*
 * Shows the new-message notification settings screen: four check boxes and two time rows, which
 * are shown while the do-not-disturb box is checked. onCreate sets the layout, binds the views,
 * installs the toolbar as the action bar and then wires the listeners, in that order because each
 * step needs what the previous one produced. Tapping the start or end row builds a fresh time
 * picker dialog, and its confirm button writes the picked time as text into that row's TextView.
 * The time field is the only state the two dialogs share.
 */
package com.lorvavel.jointoffice.module.my.vp;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.dou361.dialogui.DialogUIUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

/**
 * 新消息提醒界面
 */
@RequiresPresenter(MyNewsNotifyActivityPresent.class)
public class MyNewsNotifyActivity extends BeamBaseActivity<MyNewsNotifyActivityPresent> {
    /**
     * ButterKnife.bind in onCreate fills these fields from the IDs given. They stay null until
     * then, and an ID missing from the content view makes binding fail.
     */
    @BindView(R.id.my_news_notify_toolbar)
    Toolbar toolbar;
    @BindView(R.id.my_news_notify_state)
    TextView my_news_notify_state;
    @BindView(R.id.my_news_notify_detail)
    CheckBox my_news_notify_detail;
    @BindView(R.id.my_news_notify_voice)
    CheckBox my_news_notify_voice;
    @BindView(R.id.my_news_notify_shock)
    CheckBox my_news_notify_shock;
    @BindView(R.id.my_news_notify_disturb)
    CheckBox my_news_notify_disturb;
    @BindView(R.id.my_news_notify_star_time_layout)
    RelativeLayout my_news_notify_star_time_layout;
    @BindView(R.id.my_news_notify_star_time)
    TextView my_news_notify_star_time;
    @BindView(R.id.my_news_notify_end_time_layout)
    RelativeLayout my_news_notify_end_time_layout;
    @BindView(R.id.my_news_notify_end_time)
    TextView my_news_notify_end_time;

    /**
     * Scratch for the time a confirm press shows, shared by the start and end dialogs. Confirm
     * sets it from its own dialog's picker just before reading it, as hour:minute without zero
     * padding, so 21 and 30 give "21:30".
     */
    private String time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before ButterKnife.bind, which looks up the @BindView IDs in this content view.
        setContentView(R.layout.my_news_notify);
        // After this every @BindView field is set, which setSupportActionBar and initEvent rely
        // on.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        //使用Toolbar自定义ActionBar
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the back arrow and hidden title are applied only
        // when a bar exists.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            //显示返回按钮
            actionBar.setDisplayHomeAsUpEnabled(true);
            //不显示默认的标题
            actionBar.setDisplayShowTitleEnabled(false);
        }
        init();
        // Runs last, once every bound field is set, because each listener it adds goes on a bound
        // view.
        initEvent();
    }

    private void init() {

    }

    /**
     * Attaches listeners to the four check boxes and the two time rows; the toolbar and the three
     * TextViews get none.
     */
    private void initEvent() {
        my_news_notify_detail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

            }
        });
        my_news_notify_voice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

            }
        });
        my_news_notify_shock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

            }
        });
        my_news_notify_disturb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked shows both time rows. Unchecked uses GONE rather than INVISIBLE, so the
                // rows also give up their space. This runs only when the box changes, so nothing
                // here sets the rows' visibility when the screen opens.
                if (b == true) {
                    my_news_notify_star_time_layout.setVisibility(View.VISIBLE);
                    my_news_notify_end_time_layout.setVisibility(View.VISIBLE);
                } else {
                    my_news_notify_star_time_layout.setVisibility(View.GONE);
                    my_news_notify_end_time_layout.setVisibility(View.GONE);
                }
            }
        });
        // Each tap inflates a new dialog view. No picker state carries over from an earlier dialog.
        my_news_notify_star_time_layout.setOnClickListener(view -> {
            // 时间选择弹框
            final View my_select_time_dialog = View.inflate(MyNewsNotifyActivity.this, R.layout.my_select_time_dialog, null);
            final TextView my_select_time_dialog_title = (TextView) my_select_time_dialog.findViewById(R.id.my_select_time_dialog_title);
            // The title and the TextView written on confirm are the only differences from the
            // end-time dialog below.
            my_select_time_dialog_title.setText(MyApplication.getInstance().getString(R.string.my_news_notify_text_sixteen));
            final TimePicker my_select_time_dialog_timepicker =
                    (TimePicker) my_select_time_dialog.findViewById(R.id.my_select_time_dialog_timepicker);
            final TextView my_select_time_dialog_cancel =
                    (TextView) my_select_time_dialog.findViewById(R.id.my_select_time_dialog_cancel);
            final TextView my_select_time_dialog_sure =
                    (TextView) my_select_time_dialog.findViewById(R.id.my_select_time_dialog_sure);
            // show() returns the Dialog that both buttons dismiss. It is captured once per tap, so
            // each dialog's buttons close only that dialog.
            final Dialog dialog = DialogUIUtils.showCustomAlert(MyNewsNotifyActivity.this, my_select_time_dialog,
                    Gravity.CENTER, true, false).show();
            // 弹框点击事件
            my_select_time_dialog_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancel leaves the start-time text as it was, though time may already hold a
                    // value written by the picker's listener.
                    DialogUIUtils.dismiss(dialog);
                }
            });
            // Pressing confirm reads the picker's current time itself, so an unmoved picker still
            // gives the time it shows, and what this listener writes is overwritten before any
            // read.
            my_select_time_dialog_timepicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
                @Override
                public void onTimeChanged(TimePicker timePicker, int hour, int minute) {
                    time = hour + ":" + minute;
                }
            });
            my_select_time_dialog_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getCurrentHour gives 0 to 23 whatever the picker's display mode, so 2:05 PM
                    // becomes 14 and 5, shown as "14:5".
                    time = my_select_time_dialog_timepicker.getCurrentHour() + ":" + my_select_time_dialog_timepicker.getCurrentMinute();
                    my_news_notify_star_time.setText(time);
                    // Dismissed after the text is set, so the row already shows the new time when
                    // the dialog closes.
                    DialogUIUtils.dismiss(dialog);
                }
            });

        });
        // Builds the same dialog as the start row but uses the my_news_notify_text_thirteen title
        // and writes to my_news_notify_end_time. Nothing here checks the end time against the
        // start time.
        my_news_notify_end_time_layout.setOnClickListener(view -> {
            // 时间选择弹框
            final View my_select_time_dialog = View.inflate(MyNewsNotifyActivity.this, R.layout.my_select_time_dialog, null);
            final TextView my_select_time_dialog_title = (TextView) my_select_time_dialog.findViewById(R.id.my_select_time_dialog_title);
            my_select_time_dialog_title.setText(MyApplication.getInstance().getString(R.string.my_news_notify_text_thirteen));
            final TimePicker my_select_time_dialog_timepicker =
                    (TimePicker) my_select_time_dialog.findViewById(R.id.my_select_time_dialog_timepicker);
            final TextView my_select_time_dialog_cancel =
                    (TextView) my_select_time_dialog.findViewById(R.id.my_select_time_dialog_cancel);
            final TextView my_select_time_dialog_sure =
                    (TextView) my_select_time_dialog.findViewById(R.id.my_select_time_dialog_sure);
            final Dialog dialog = DialogUIUtils.showCustomAlert(MyNewsNotifyActivity.this, my_select_time_dialog,
                    Gravity.CENTER, true, false).show();
            // 弹框点击事件
            my_select_time_dialog_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closing with cancel keeps the previous end time on screen.
                    DialogUIUtils.dismiss(dialog);
                }
            });
            // As in the start dialog, this write is replaced by the confirm handler before the end
            // text is set.
            my_select_time_dialog_timepicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
                @Override
                public void onTimeChanged(TimePicker timePicker, int hour, int minute) {
                    time = hour + ":" + minute;
                }
            });
            my_select_time_dialog_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads this dialog's own picker, so a time chosen earlier in the start dialog
                    // never reaches the end text, even though both write the same field.
                    time = my_select_time_dialog_timepicker.getCurrentHour() + ":" + my_select_time_dialog_timepicker.getCurrentMinute();
                    my_news_notify_end_time.setText(time);
                    DialogUIUtils.dismiss(dialog);
                }
            });

        });

    }
}
