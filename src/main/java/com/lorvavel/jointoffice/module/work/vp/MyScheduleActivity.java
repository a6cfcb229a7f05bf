/*
 * Shows a month calendar that marks the days holding schedules, with a list of the schedules for
 * one chosen day, and loads both through the presenter. A month request (type "1") and a day
 * request (type "2") share one presenter call and one callback, getListStringData, which checks
 * the type field to decide which part of the response to apply. A month response marks its days
 * and then requests the day held in dateArr, so type flips between the two values during one load.
 * The stringTime field holds both month strings such as "yyyy-3" and day strings such as
 * "yyyy-03-05".
 */
package com.lorvavel.jointoffice.module.work.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.module.work.adapter.MyScheduleAdapter;
import com.lorvavel.jointoffice.module.work.bean.WorkMyScheduleBean;
import com.lorvavel.jointoffice.module.work.bean.WorkMySchedulePara;
import com.lorvavel.jointoffice.utils.DateUtil;
import com.lorvavel.jointoffice.view.calendar.CalendarBean;
import com.lorvavel.jointoffice.view.calendar.CalendarFactory;
import com.lorvavel.jointoffice.view.calendar.CalendarUtil;
import com.lorvavel.jointoffice.view.calendar.CalendarUtilPx;
import com.lorvavel.jointoffice.view.calendar.MyCalendarView;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@RequiresPresenter(MyScheduleActivityPresenter.class)
public class MyScheduleActivity extends BeamBaseActivity<MyScheduleActivityPresenter> {

    @BindView(R.id.my_schedule_toolbar)
    Toolbar toolbar;
    @BindView(R.id.my_schedule_calendar_title)
    TextView tvCalendar;
    @BindView(R.id.my_schedule_calendar_add)
    ImageView ivAdd;
    @BindView(R.id.calendarView)
    MyCalendarView calendarView;
    @BindView(R.id.mListView)
    ListView mListView;

    private List<WorkMyScheduleBean.MySchedule> mList;
    private MyScheduleAdapter myScheduleAdapter;
    private String stringTime = "";
    private List<String> stringList = new ArrayList<>();
    private int[] dateArr;
    private String type;

    public static final int INTENT_CODE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_schedule_layout);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setSupportActionBar(toolbar);
        ActionBar mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setDisplayHomeAsUpEnabled(true);
            mActionBar.setDisplayShowTitleEnabled(false);
        }
        // Order matters: initView creates mList and the adapter that initData's click listener
        // clears, and initData sets stringTime before getData sends it.
        initView();
        initEvent();
        initData();
        getData();
    }


    /**
     * 初始化数据
     */
    private void initData() {

        // getYMD yields year, month and day at indexes 0 to 2; the month is used unpadded here, so
        // month 3 gives "yyyy-3".
        dateArr = CalendarUtil.getYMD(new Date());
        stringTime = dateArr[0] + "-" + dateArr[1];
        tvCalendar.setText(dateArr[0] + "年" + dateArr[1] + "月");

        setAdapter();
        calendarView.setOnItemClickListener((view, position, bean) -> {
            // Day keys are zero-padded, e.g. month 3 day 5 gives "yyyy-03-05", the same form
            // refreshView sends.
            stringTime = bean.year + "-" + getDisPlayNumber(bean.moth) + "-" + getDisPlayNumber(bean.day);
            // Only days flagged as having schedules trigger a request; any other day just empties
            // the list without a network call.
            if (bean.isSelectServiceDay == 1) {
                requestHaveDay(stringTime);
            } else {
                mList.clear();
                myScheduleAdapter.notifyDataSetChanged();
            }
        });

        calendarView.setData(CalendarFactory.getMonthOfDayList(dateArr[0], dateArr[1]));

    }

    private void getData() {
        // Type "1" asks for the days in the stringTime month that have schedules; the callback
        // reads the type field to apply the answer.
        type = "1";
        WorkMySchedulePara para = new WorkMySchedulePara(type, stringTime, "");
        getPresenter().getProgramList(para);
    }

    /**
     * 对数据进行回调处理
     */
    public void getListStringData(WorkMyScheduleBean resultBean) {

        List<String> list = resultBean.getProgramList();
        // Month data is applied only while type is still "1"; if a day request has been sent
        // since, this part is skipped.
        if (list != null && type.equals("1")) {
            stringList.clear();
            if (stringTime.contains("-")) {
                String[] stringTimes = stringTime.split("-");
                String teamName = stringTimes[1];
                // replace drops every "0" in the month part, so "yyyy-03" becomes "yyyy-3",
                // matching the unpadded form used for the keys.
                if (teamName.startsWith("0")) {
                    stringTime = stringTimes[0] + "-" + teamName.replace("0", "");
                }
            }
            for (int i = 0; i < list.size(); i++) {
                String teamName = list.get(i);
                // Each returned day is unpadded too: "05" keeps only its second character and
                // becomes "5".
                if (teamName.startsWith("0")) {
                    teamName = teamName.substring(1, 2);
                }
                // Builds the key the calendar matches, e.g. month string "yyyy-3" and day "5" give
                // "yyyy/3/5".
                stringList.add(stringTime.replace("-", "/") + "/" + teamName);
            }

            refreshView();
        }
        List<WorkMyScheduleBean.MySchedule> schedules = resultBean.getProgramListDetail();
        // Day details replace the list only when non-empty and type is "2"; an empty answer leaves
        // the list that requestHaveDay already cleared.
        if (schedules != null && schedules.size() > 0 && type.equals("2")) {
            mList.clear();
            mList.addAll(schedules);
            myScheduleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 刷新界面
     */
    private void refreshView() {

        // Passes the marked days, then rebuilds the month from dateArr so the calendar redraws
        // with them.
        calendarView.setShowItemList(stringList);
        List<CalendarBean> list = CalendarFactory.getMonthOfDayList(dateArr[0], dateArr[1]);
        calendarView.setData(list);

        // Then selects the dateArr day, padded as in the click listener, e.g. "yyyy-03-05", and
        // requests its schedules.
        stringTime = dateArr[0] + "-" + getDisPlayNumber(dateArr[1]) + "-" + getDisPlayNumber(dateArr[2]);
        requestHaveDay(stringTime);

    }

    /**
     * 获得具体一天数据
     */
    private void requestHaveDay(String time) {
        // While type is "2", any month response that arrives later is dropped. The earlier day's
        // schedules are cleared, so a day without schedules shows an empty list.
        type = "2";
        mList.clear();
        myScheduleAdapter.notifyDataSetChanged();
        WorkMySchedulePara para = new WorkMySchedulePara(type, "", time);
        getPresenter().getProgramList(para);
    }

    /**
     * 设置适配器
     */
    private void setAdapter() {
        calendarView.setAdapter((convertView, parent, bean) -> {

            // A new cell view is inflated for every day and convertView is not used; each cell is
            // sized 48 by 48 through CalendarUtilPx.px.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_schedule_item_calendar, null);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(CalendarUtilPx.px(48), CalendarUtilPx.px(48));
            view.setLayoutParams(layoutParams);

            TextView tvCalendar = (TextView) view.findViewById(R.id.text);

            // 获取日历天数
            tvCalendar.setText(bean.day + "");

            // 判断是否是本月
            if (bean.mothFlag != 0) {
                tvCalendar.setTextColor(getResources().getColor(R.color.word_three));
            } else {
                tvCalendar.setTextColor(getResources().getColor(R.color.word_one));
            }

            return view;
        });
    }

    /**
     * Pads to two digits: 7 gives "07", 12 gives "12".
     */
    private String getDisPlayNumber(int time) {
        if (time < 10) {
            return "0" + time;
        } else {
            return "" + time;
        }
    }

    private void initEvent() {

        // 时间选择器
        tvCalendar.setOnClickListener(v -> {
            TimePickerView pvData = new TimePickerView.Builder(this, (date, v1) -> {
                // The picked date replaces dateArr, so the later refreshView rebuilds that month
                // and selects that date's day.
                dateArr = CalendarUtil.getYMD(date);

                stringTime = DateUtil.getDataMonth(date.getTime());
                String dataString = DateUtil.getDataMonthHan(stringTime);
                tvCalendar.setText(dataString);

                // The previous day's schedules are cleared at once, before the month request
                // returns.
                mList.clear();
                myScheduleAdapter.notifyDataSetChanged();

                setAdapter();

                // Setting type back to "1" lets the coming month response be applied in
                // getListStringData.
                type = "1";
                WorkMySchedulePara para = new WorkMySchedulePara(type, stringTime, "");
                getPresenter().getProgramList(para);

            })
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setLabel("年", "月", "", "", "", "")
                    .isCenterLabel(true)
                    .build();
            // The picker opens at today's date, not at the month currently shown.
            pvData.setDate(Calendar.getInstance());
            pvData.show();
        });

        // 添加日程安排
        ivAdd.setOnClickListener(v -> {
            Intent intent = new Intent(this, WorkNewScheduleActivity.class);
            // INTENT_CODE lets onActivityResult recognise the return from the add screen.
            startActivityForResult(intent, INTENT_CODE);
        });
    }

    private void initView() {
        mList = new ArrayList<>();
        myScheduleAdapter = new MyScheduleAdapter(this, mList, R.layout.my_schedule_listview_item);
        mListView.setAdapter(myScheduleAdapter);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results without an Intent are ignored entirely, including the super call.
        if (data != null) {
            if (resultCode == RESULT_OK && requestCode == INTENT_CODE) {

                String time = data.getStringExtra("data_time");
                // Resets stringTime to the unpadded month held in dateArr, so the reload targets
                // the month on screen.
                stringTime = dateArr[0] + "-" + dateArr[1];

                try {
                    if (time != null && !time.equals("")) {
                        if (time.equals("-")) {
                            String[] stringTimes = time.split("-");
                            String teamName = stringTimes[1];
                            if (teamName.startsWith("0")) {
                                stringTime = stringTimes[0] + "-" + stringTimes[1];
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Reloads the month's marked days after the add screen returns; getData sets type
                // back to "1".
                getData();
            }
            super.onActivityResult(requestCode, resultCode, data);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases data held by CalendarFactory, which is reached through static calls and so is
        // not freed with the activity.
        CalendarFactory.clear();
    }
}
