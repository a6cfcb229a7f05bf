/*
 * A screen where the user picks a date on a month calendar and a time on a TimePicker, then
 * returns both as text to the activity that started it. onCreate binds the views, sets up the
 * toolbar and then calls init and initEvent. The listeners set in initEvent copy each choice into
 * two text views, select_time_set_date and select_time_set_shijian, which hold the screen's chosen
 * state. The confirm button reads those texts into a result Intent under the keys set_date and
 * set_time, while cancel just finishes without setting a result.
 */
package com.lorvavel.jointoffice.module.contacts.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.utils.time.MonthDateView;
import com.lorvavel.jointoffice.utils.time.WeekDayView;

/**
 * 自定义时间选择组件
 */

public class SelectTimeActivity extends AppCompatActivity {

    @BindView(R.id.select_time_toolbar)
    Toolbar toolbar;
    @BindView(R.id.select_time_cancel)
    TextView select_time_cancel;
    @BindView(R.id.select_time_sure)
    TextView select_time_sure;

    @BindView(R.id.select_time_set_date)
    TextView select_time_set_date;//记录选择的日期
    @BindView(R.id.select_time_set_shijian)
    TextView select_time_set_shijian;//记录选择的时间

    @BindView(R.id.select_time_left)
    ImageView select_time_left;
    @BindView(R.id.select_time_set_right)
    ImageView select_time_set_right;

    @BindView(R.id.select_time_show_date)
    TextView select_time_show_date;
    @BindView(R.id.select_time_show_week_text)
    TextView select_time_show_week_text;

    @BindView(R.id.select_time_weekdayview)
    WeekDayView select_time_weekdayview;
    @BindView(R.id.select_time_monthdateview)
    MonthDateView select_time_monthdateview;

    @BindView(R.id.select_time_timepicker)
    TimePicker select_time_timepicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_time);
        ButterKnife.bind(this);
        // Registers this activity with the application singleton through addActivity.
        MyApplication.getInstance().addActivity(this);
        // Must come after ButterKnife.bind, because toolbar stays null until binding has run.
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);//展示用户导航向上的按钮
            actionBar.setDisplayShowTitleEnabled(false);//不展示标题
            // This second call overrides the true set two lines above, so the up arrow ends up
            // hidden.
            actionBar.setDisplayHomeAsUpEnabled(false);//不显示向左的小箭头
        }

        init();

        initEvent();

    }

    private void init(){
        //首先通过后去的日期与周几再赋值
        select_time_monthdateview.setTextView(select_time_show_date, select_time_show_week_text);
        select_time_timepicker.setEnabled(true);
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        //选择取消返回
        select_time_cancel.setOnClickListener(v -> finish());

        //点击确定返回
        select_time_sure.setOnClickListener(v->{
            // If the user never picked a date or time, these views still hold whatever text the
            // layout gave them, so the result carries that text instead of a choice.
            String date = select_time_set_date.getText().toString();
            String time = select_time_set_shijian.getText().toString();
            Intent intent = new Intent();
            intent.putExtra("set_date",date);
            intent.putExtra("set_time",time);
            // The caller gets RESULT_OK with both strings; cancel never calls setResult, so in
            // that case the caller sees the activity's default result.
            setResult(RESULT_OK,intent);
            finish();
        });

        //点击日期按钮
        select_time_monthdateview.setDateClick(new MonthDateView.DateClick() {
            @Override
            public void onClickOnDate() {
                Toast.makeText(SelectTimeActivity.this.getApplication(), "点击了：" + select_time_monthdateview.getmSelDay(), Toast.LENGTH_SHORT).show();
                String year = select_time_monthdateview.getmSelYear() + "";
                // One is added to the month before it is written, so a month value of 2 becomes
                // "3". No part is padded, so a month value of 2 with day 7 ends the text as
                // "-3-7".
                String month = (select_time_monthdateview.getmSelMonth() + 1) + "";
                String day = select_time_monthdateview.getmSelDay() + "";
                select_time_set_date.setText(year+"-"+month+"-"+day);

            }
        });

        //点击向左的按钮
        select_time_left.setOnClickListener(v ->{
            // The arrows only ask the calendar to page back or forward; the chosen date text
            // changes only when a day is clicked.
            select_time_monthdateview.onLeftClick();
        });

        //点击向右的按钮
        select_time_set_right.setOnClickListener(v ->{
            select_time_monthdateview.onRightClick();
        });

        //时间选择
        select_time_timepicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                // Neither part is padded, so 9 hours and 5 minutes are written as "9:5". The text
                // changes only when the picker fires this listener, so an untouched picker leaves
                // the layout's text.
                select_time_set_shijian.setText(hourOfDay+":"+minute);
            }
        });
    }
}
